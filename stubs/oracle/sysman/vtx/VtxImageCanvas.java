// Stands in for the console libraries' image canvas: the toolkit's image canvas, showing one image.
package oracle.sysman.vtx;

import java.awt.Image;

import oracle.ewt.imageCanvas.ImageCanvas;

public class VtxImageCanvas extends ImageCanvas
{
  public VtxImageCanvas(Image image)
  {
    super(image);
  }
}
