/*
 * Paints grid cells whose data is a state number as one of nine icons, looked up by that number in
 * an array filled once at construction.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ImageCellPainter;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzcStateCellPainter extends ImageCellPainter
{
	//--------------------------
	// constructor
	//--------------------------

	public VtzcStateCellPainter(VtzApplication app)
	{
		int i;
		// Fill the _StateImages array with Images
		for (i = 0; i < 9; i++)
		{
			// The array initializer runs before this loop even though the field is declared below
			// it; indices 0 to 8 each get an icon.
			_StateImages[i] = VtzcItem.getMappedStateIcon(i, app.getVtzApp());
		}
	}

	//--------------------------
	// Member variables
	//--------------------------

	private Image[] _StateImages = new Image[9];

	//--------------------------
	// Overridden methods
	//--------------------------

	public void paint(Graphics g, int col, int row, int width, int height, Object data,
					  Appearance appearance, boolean paintSelected)
	{
		if (data == null)
		{
			VxxtTRACE.out("paint: data=null");
		}
		else
		{
			// Surrounding spaces are trimmed, so " 3 " paints icon 3; a null cell is only traced
			// and nothing is painted.
			String strStateIndex = ((String)data).trim();
			int state = new Integer(strStateIndex).intValue();

			super.paint(g, col, row, width, height, _StateImages[state],
					appearance, paintSelected);

		}
	}

}
