/*
 * Code editor that shows the old file of a comparison, colors each row from the diff object's old
 * color vector, and keeps its scroll position in step with the new file's view. jumpLocation
 * selects a line and scrolls both scroll boxes so that the line sits near the middle. Key and
 * mouse events mark the old area as the active one, copy its scroll position to the new box and
 * refresh the viewer's previous and next buttons. setDiffObject, setDiffViewer and setScrollBoxes
 * must all be called before rows are painted or events arrive, because each field starts null.
 */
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

public class VtzdOldTextArea extends CodeEditor implements KeyListener, MouseListener

{

    ////////////////////////////  Private fields //////////////////////////////

    private VtzdDiff       m_diffObject = null;
    private VtzdOldScrollBox m_oldSB = null;
    private VtzdNewScrollBox m_newSB = null;
    private VtzdDiffViewer m_diffViewer = null;

    ////////////////////////////////////////////////////////////////////////////


    public VtzdOldTextArea(String ress)
    {
        // The editor registers itself for key and mouse events, so the handlers below run on its
        // own events.
        super(ress);
        super.addKeyListener(this);
        super.addMouseListener(this);
    }


/**
 * Adds a newline after the text, so each call ends in a new row.
 */
public void appendText(String text) {
        super.append(text);
        super.append("\n");
    }


public Position currentCaretPos() {
        return super.getSelectionEndPosition();
}


public Color getRowForeground(int rowNumber) {

    // rowNumber indexes the vector directly, so it must hold one entry per displayed row.
    Vector colorLStyle = m_diffObject.getOldColorVector();

    // Matching is by equals against the diff object's GREEN, RED and BLUE values; any other entry
    // falls through to black.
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


/**
 * A line of -1 only gives the area focus, with no selection or scrolling.
 */
public void jumpLocation(int line) {

    if (line == -1)   {
        super.requestFocus();
        return;
    }
    else {
        int rowHeightPixels;
        Font aTextFont = new Font("monospaced", Font.PLAIN, 15);
        // The row height is taken as the font point size, 15 pixels.
        rowHeightPixels = aTextFont.getSize();   /* Fontheight in pixels */
        /* Adjust the scrollbar thumb of both text areas 
         * according to line number selected.
         */
        Point where = m_oldSB.getScrollPosition();

        where.y = rowHeightPixels * line;

        /* Select the text indicated by line
         */
        CodeEditor.Position beginning = super.getPosition(0, line);
        // The selection runs from column 0 to column 80 of the line.
        CodeEditor.Position end = super.getPosition(80, line);
        super.setCaretPosition(beginning);
        super.select(beginning, end);
        /* Adjust the display to place the text centrally
         * depending on the total height of the text area.
         */
        int newHeight = rowHeightPixels* super.getPreferredRows()/2;
        if (where.y - newHeight > 0) {
            where.y -= newHeight;
        } else {
            where.y = 0;
        }
        // Both boxes get the same point, so the two views stay aligned; the x value is the old
        // box's current one.
        m_newSB.setScrollPosition(where);
        m_oldSB.setScrollPosition(where);
        super.requestFocus();
    }

}


                                                                               

    //////////////////////// Interfaces Overidden //////////////////////////
 
 
  public void keyPressed(KeyEvent evt) {
  }

  public void keyReleased(KeyEvent evt) {

    // Passing false marks the old area, not the new one, as the active one.
    m_diffObject.newTextAreaActive(false);
    // Copies the position after keys that move the caret, so the new view follows the old one.
    Point where = m_oldSB.getScrollPosition();
    m_newSB.setScrollPosition(where);
    // The buttons are refreshed after each key release or click, so their state follows the newly
    // active area.
    m_diffViewer.setPrevButton();
    m_diffViewer.setNextButton();

  }

  public void keyTyped(KeyEvent evt) {    
  }


  public void mouseClicked(MouseEvent anEvent) {
     m_diffObject.newTextAreaActive(false);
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
   * Copies the scroll position after a mouse action in the editor, so the new view stays aligned.
   */
  public void mouseReleased(MouseEvent anEvent) {
    Point where = m_oldSB.getScrollPosition();
    m_newSB.setScrollPosition(where);
  }





    ////////////////////////// Other used methods ////////////////////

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
