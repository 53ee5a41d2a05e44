package oracle.sysman.vto.vtoz;

import java.awt.Image;

import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

////////////////////////////////////////////////////////////////////////////////
// This Class is responsible for painting a Image in the given Cell.
// Image package for Grant table is created since the backend object
// contains state information in the Digit format.
// Getting image to be painted based on the numerical value
// of the state, passed in as a String.
// @see oracle.ewt.painter.ImagePainter
////////////////////////////////////////////////////////////////////////////////
public class VtozGrantsStateCellPainter extends ImagePainter
{
 
  // Image bundle object which stores images of a package,
  // and is given ( or loaded ) package name
  private ImageBundle m_vtozImgBundle = null;

  ////////////////////////////////////////////////////////////////////////////////
  // The constructor creates an image bundle for the given image
  // package name.
  // @param pImageLoader The Image loader used to load the images.
  ////////////////////////////////////////////////////////////////////////////////
  public VtozGrantsStateCellPainter( ImageLoader pImageLoader )
  {
    // Call the base class constructor with 0 options
    super( 0 );

    // Load the image package into image bundle
    // E.g. Vtoz refers here to imagepackage Vtoz.xx
    m_vtozImgBundle = new ImageBundle(pImageLoader, "Vtoz") ; 
  }

//////////////////////////////////////////////////////////////////////////////
  // This method returns the Image object that can be used in painting the cell.
  // This method gets the image to be used for painting the cell
  // @param value is of type Object and represents
  // the value of the cell whose image is to be obtained.
  // @return the Image object that can be used in painting the cell.
  //////////////////////////////////////////////////////////////////////////////
  
  public Image getCellImage(Object value)
  {
    Image img = null;
    int   valueInDigit = -1;

    // Cast the obect into String to extract the values of state.
    try
    {
       valueInDigit = Integer.parseInt((String)value);
    }
    catch( NumberFormatException e )
    {
      VxxtTRACE.out( "VTCEImageCellPainter : Invalid data : "+value, 
                     16) ;
    }
    // An unparsed value stays -1, so it takes the default image.
    switch(valueInDigit)
    {
      // Each known state value has its own image.
      case 1:
      {
         img = m_vtozImgBundle.getImage("1012");
         break;
      }
      case 2:
      {
         img = m_vtozImgBundle.getImage("1013");
         break;
      }
      case 3:
      {
         img = m_vtozImgBundle.getImage("1014");
         break;
      }
      case 4:
      {
         img = m_vtozImgBundle.getImage("1015");
         break;
      }
      // Any other value, including invalid data, uses the default image
      default:
      {
         img = m_vtozImgBundle.getImage("1011");
         break;
      }
    }
    return img;
    
  }

 ////////////////////////////////////////////////////////////////////////////////
 // This method is responsible to paint the image in the corresponding cell.
 // This method returns the Image object that can be used in painting the cell.
 // This method overrides the method getImageData() of ImagePainter Class.
 // @param pc of type PaintContext, from which the data needs to be got.
 // Here the state value is extracted from the paint context.
 // @return image That is to be displayed by the paint method.
 ////////////////////////////////////////////////////////////////////////////////
  
 public Image getImageData(PaintContext pc)
 {
    // The cell's label text carries the state digit, for example "2", which selects image "1013".
    Image image = getCellImage(pc.getPaintData(PaintContext.LABEL_KEY));
    return  image;
 }
}
