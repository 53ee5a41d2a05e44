package oracle.sysman.vtz.vtzd;

import java.awt.Adjustable;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * Scroll box for the new text whose scroll events are mirrored onto the old side's scroll box.
 */
public class VtzdNewScrollBox extends ScrollBox
                                   implements AdjustmentListener
{


   private VtzdOldScrollBox m_oldScrollBox = null;


  /**
   * Creates a scroll box around the new text area and listens to both
   * of its scroll bars.
   */
  public VtzdNewScrollBox( VtzdNewTextArea comp, int axis,
                                             int axis1)
  {
    super(comp, axis, axis1);

    addHAdjustmentListener(this);
    addVAdjustmentListener(this);


  }

  /**
   * Moves this scroll box to the given position, ignoring any failure.
   */
  public void adjustValue( Point point )
  {
    try {
      setScrollPosition(point);
    } catch (Exception exce) {

    }
  }



  /**
   * Keeps the old scroll box in step with this one.
   */
  public void adjustmentValueChanged( AdjustmentEvent adjustmentevent1 )
  {


    // The base handler moves this pane first; the old pane is then moved to match.
    super.adjustmentValueChanged(adjustmentevent1);

    Adjustable adjustable = adjustmentevent1.getAdjustable();
    adjustmentevent1.getAdjustmentType();

    // handle X and Y Axis events
    if (adjustable.getOrientation() == Adjustable.HORIZONTAL)
    {
      // Track H adjustment:
      int i = adjustable.getValue();
      Point scrollPos = getScrollPosition();
      scrollPos.x=i;
      // setOldScrollBox must have been called first, or this throws NullPointerException.
      m_oldScrollBox.adjustValue(scrollPos);
    } else if (adjustable.getOrientation() == Adjustable.VERTICAL)
    {
      // Track V adjustment: the value is in pixels, as the horizontal one is.
      int i =  adjustable.getValue();

      Point scrollPos = getScrollPosition();
      scrollPos.y= i;

      m_oldScrollBox.adjustValue(scrollPos);
    }


  }


  public void setOldScrollBox(VtzdOldScrollBox sb) {
    m_oldScrollBox = sb;
  }


}
