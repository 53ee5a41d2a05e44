package oracle.sysman.vtz.vtzd;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;

/**
 * Editable view of the new file. Key and mouse activity here marks the new side as active and
 * copies this side's scroll position to the old side.
 */
public class VtzdNewTextArea extends CodeEditor
                             implements KeyListener, MouseListener
{

    ////////////////////////////  Private fields //////////////////////////////

    private VtzdDiff       m_diffObject = null;
    private VtzdOldScrollBox m_oldSB = null;
    private VtzdNewScrollBox m_newSB = null;
    private VtzdDiffViewer m_diffViewer = null;



    ////////////////////////////  Methods     /////////////////////////////////


    public VtzdNewTextArea(String ress)
    {
        // The area listens to its own key and mouse events. The handlers use the diff, viewer and
        // scroll box fields without null checks, so the three setters must run before any user
        // input arrives.
        super(ress);
        super.addKeyListener(this);
        super.addMouseListener(this);
    }



/**
 * Each call adds exactly one line, ending it with a newline.
 */
public void appendText(String text) {
        super.append(text);
        super.append("\n");

    }

public Position currentCaretPos() {
        return super.getSelectionEndPosition();
}


public Color getRowForeground(int rowNumber) {

    /* Changes the text colour of each line according to its colour
     * classification
     */
    Vector colorLStyle = m_diffObject.getNewColorVector();
    // The colour comes from the diff's colour vector for the new file, so rowNumber must be a
    // valid index into that vector.
    if (colorLStyle.elementAt(rowNumber).equals(m_diffObject.GREEN)) {
            return Color.green.darker().darker();
        } else if (colorLStyle.elementAt(rowNumber).equals(m_diffObject.RED)) {
            return Color.red;
        } else if (colorLStyle.elementAt(rowNumber).equals(m_diffObject.BLUE)) {
            return Color.blue;
        } else {
            return Color.black;
        }

}




/* jumpLocation(int) selects the given line and scrolls both text areas
 * so that the selected line is shown near the middle of the visible area,
 * if possible.  A line of -1 only requests the focus.
 */
public void jumpLocation(int line) {
    if (line == -1)   {
        super.requestFocus();
        return;
    }
    else {
        int rowHeightPixels;
        // Row height is taken as the font's point size rather than measured metrics. For example,
        // line 40 gives y = 15 * 40 = 600 pixels.
        Font aTextFont = new Font("monospaced", Font.PLAIN, 15);
        rowHeightPixels = aTextFont.getSize();
        /* Adjust the scrollbar thumb of both text areas according
         * to line number selected.
         */
        Point where = m_newSB.getScrollPosition();

        where.y = rowHeightPixels * line;

        /* Select the text indicated by line
         */
        CodeEditor.Position beginning = super.getPosition(0, line);
        // Column 80 bounds the selection, so a longer line is selected only up to that column.
        CodeEditor.Position end = super.getPosition(80, line);
        super.setCaretPosition(beginning);
        super.select(beginning, end);
        /* Adjust the display to place the text centrally
         * depending on the total height of the text area.
         */
        int newHeight =  rowHeightPixels * super.getPreferredRows()/2;
        // Subtracts half the preferred height so the line sits mid-view, without going below 0.
        // With 20 preferred rows, half is 15 * 20 / 2 = 150 pixels, so y = 600 becomes 450.
        if (where.y >= newHeight) {
            where.y -= newHeight;
        } else {
            where.y = 0;
        }

        // Both boxes get the same point so the two texts stay vertically aligned.
        m_newSB.setScrollPosition(where);
        m_oldSB.setScrollPosition(where);
        super.requestFocus();
    }

}


                                                                               

    //////////////////////////// Interfaces Overidden //////////////////////////
 
 
  public void keyPressed(KeyEvent evt) {
  }

  public void keyReleased(KeyEvent evt) {

    // The active side is recorded first, then the Prev and Next buttons are refreshed.
    m_diffObject.newTextAreaActive(true);
    Point where = m_newSB.getScrollPosition();
    m_oldSB.setScrollPosition(where);
    m_diffViewer.setPrevButton();
    m_diffViewer.setNextButton();


  }

  public void keyTyped(KeyEvent key) {    
  }


  public void mouseClicked(MouseEvent anEvent) {
     m_diffObject.newTextAreaActive(true);
     m_diffViewer.setPrevButton();
     m_diffViewer.setNextButton();

  }

  public void mouseEntered(MouseEvent anEvent) {
  }

  public void mouseExited(MouseEvent anEvent) {
  }

  public void mousePressed(MouseEvent anEvent) {

  }

  /**
   * When a drag or click ends, the old box follows the new box's position.
   */
  public void mouseReleased(MouseEvent anEvent) {

    Point where = m_newSB.getScrollPosition();
    m_oldSB.setScrollPosition(where);

  }




    ////////// Other used methods ////////////////////

    public void setDiffObject(VtzdDiff aDiff) {
        m_diffObject = aDiff;
    }
    
    public void setDiffViewer(VtzdDiffViewer viewer) {
        m_diffViewer = viewer;
    }

    public void setScrollBoxes(VtzdOldScrollBox osb, VtzdNewScrollBox nsb) {
        m_oldSB = osb;
        m_newSB = nsb;
    }

}
