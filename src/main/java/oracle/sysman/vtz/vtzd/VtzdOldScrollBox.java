/*
 * Scroll box for the old-file text area that mirrors its horizontal scrolling onto the new file's
 * scroll box. The box registers itself for both adjustment directions, but forwards only
 * horizontal changes, through the new box's adjustValue. setNewScrollBox must be called before the
 * first horizontal adjustment, because the reference starts out null.
 */
package oracle.sysman.vtz.vtzd;

import java.awt.Adjustable;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class VtzdOldScrollBox extends ScrollBox 
                                 implements AdjustmentListener
{

    private VtzdNewScrollBox m_newScrollBox = null;


    public VtzdOldScrollBox(VtzdOldTextArea ta, int horizontal, int vertical) {
        
        super(ta, horizontal, vertical);

        this.addHAdjustmentListener(this);
        this.addVAdjustmentListener(this);

    }


    /**
     * Any exception thrown while setting the position is caught and ignored, so a call from the
     * other box cannot fail.
     */
    public void adjustValue(Point where) {
        try {
            this.setScrollPosition(where);
        } catch (Exception ex) {
        }
    }
     

    //////////////////////////// Interfaces Overidden //////////////////////////

    public void adjustmentValueChanged(AdjustmentEvent e) {
        // Runs the ScrollBox's own handling first so this view scrolls before its position is
        // copied.
        super.adjustmentValueChanged(e);
        Adjustable aa = e.getAdjustable();
        int value = aa.getValue();
        int type = e.getAdjustmentType();
        int orientation = aa.getOrientation();
        // Vertical changes are not forwarded here; the text areas copy the vertical position on
        // key and mouse release.
        if (orientation == Adjustable.HORIZONTAL) {
            Point p = this.getScrollPosition();
            p.x = value;
            m_newScrollBox.adjustValue(p);
        }
    }


    ////////////////////////// Public methods ////////////////////////////

    public void setNewScrollBox(VtzdNewScrollBox nsb) {
        m_newScrollBox = nsb;
    }





}
