/*
 * Shows tooltips for header items whose content does not fit. A single shared instance maps a
 * pointer position to the header item under it and skips items whose painter fits. It then builds
 * a tooltip site from the item's value, formatted if needed, placed over that item.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.ewt.EwtComponent;
import oracle.ewt.header.Header;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

public class ViwHeaderToolTipClient implements ToolTipClient{
    private static ToolTipClient _sToolTipClient = new ViwHeaderToolTipClient();
    // preferred tool tip alignments, tried in order
    private static final int[] _ALIGNMENTS = { 17, 16, 5, 6, 7, 10, 11, 12 };

    protected ViwHeaderToolTipClient() { }

    /**
     * Reads the raw value from the header's data source; when the item uses a FormatPainter, its
     * format turns that value into the text the tip shows.
     */
    protected Object getItemToolTipValue( Header header, int item ) {
	    Object obj = header.getDataSource().getData( item );
	    Painter painter = header.getPainter( item );
	    if ( painter instanceof FormatPainter ) {
	        obj = ( (FormatPainter) painter ).getFormat().format( obj );
	    }
	    return obj;
    }
    /**
     * Retrieves the shared instance of this class.
     */
    public static ToolTipClient getToolTipClient() {
        return _sToolTipClient;
    }
    public ToolTipSite getToolTipSite( Component component, int x, int y ) {
        Header header = (Header) component;
        //convert from Graphics space to canvas space
        Point canvasPoint = ((EwtComponent) header).convertOuterToCanvas( x, y );
        // Uses the raw x with the canvas y; a negative result means no item is under the pointer,
        // so no tooltip.
        int item = header.getItemAt( x, canvasPoint.y );
        if ( item < 0 ) {
            return null;
        }
        if ( !shouldDisplay( header, item ) ) {
            return null;
        }
        Object obj = getItemToolTipValue( header, item );
        Point itemPoint = new Point( header.getItemPosition( item ), 0 );
        Point point = ((EwtComponent) header).convertCanvasToOuter( itemPoint.x, itemPoint.y );
        // The region starts at the item's outer position, is as wide as the item and reaches 5
        // pixels past the pointer's canvas y.
        Rectangle region = new Rectangle( point.x, point.y,
	            header.getItemSize( item ),
	            canvasPoint.y + 5 );
        return new ToolTipSite( obj, region, _ALIGNMENTS, MLLabelToolTip.getToolTip() );
    }

  /**
   * True only when the painter wants more room than the item has along the header's axis: a
   * preferred width of 120 in an 80-wide item of a horizontal header gives true, while vertical
   * headers compare heights.
   */
  protected boolean shouldDisplay( Header header, int item ) {
      int size = header.getItemSize( item );
      Dimension d = header.getPainter( item ).getPreferredSize( header.getItemPaintContext( item ) );
      if ( header.isHorizontal() ) {
          return d.width > size;
      } else {
          return d.height > size;
      }
  }
}
