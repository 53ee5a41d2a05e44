/*
 * Shows two texts side by side, marks their differences and lets the user step from one changed
 * line to the next. The constructor builds every widget on the owner frame's grid and cross-links
 * the two scroll boxes and text areas. startTextDiff then creates the VtzdDiff held in tDiff and
 * runs the comparison. The navigation methods read tDiff's changed line numbers and the caret row,
 * move with tDiff.jumpLocation and report the position in the count label through setDiffCount.
 * tDiff is null until startTextDiff has run, so getCurrentRow and every navigation method need
 * that call first.
 */
package oracle.sysman.vtz.vtzd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Vector;

import javax.swing.SwingConstants;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyleMap;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.border.SeparatorBorder;
import oracle.ewt.graphics.separator.InsetSeparatorPainter;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.popup.PopupFrame;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * Acts as the image loader through getImage, and as the toolbar's button listener once addButtons
 * registers it.
 */
public class VtzdDiffViewer extends BufferedDialog implements ImageLoader,
                                                              VtzdButtonListener
{

  private VtzdButtonToolbar m_toolbarToggle = null;
  private String m_objectInfo = "";
  private String m_leftDB = "";
  private String m_rightDB = "";
  private HelpButton m_helpButton = null;
  /**
   * Message Bundle helper object
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtz");
  private EwtContainer m_toolBarContainer;

  private VxxnImage m_vtzImgBundle;

  LWLabel m_diffCountLabel = null;
  LWLabel m_oldLabel = null;
  LWLabel m_newLabel = null;
  VtzdOldTextArea m_oldTextArea = null;
  VtzdNewTextArea m_newTextArea = null;
  VtzdOldScrollBox m_oldSB = null;
  VtzdNewScrollBox m_newSB = null;


  Splitter m_splitter = null;


  /**
   * @param frame
   */
  public VtzdDiffViewer( BufferedFrame frame )
  {
    super(frame,"Diff Viewer", false);
    m_vtzImgBundle=new VxxnImage(this, "Vtz");

    // The outer grid sits on the owner frame, not on this dialog. Row 0 holds the toolbar and
    // count label, row 1 the separator, row 2 the splitter with both panes, and row 3 the colour
    // legend and help button.
    GridBagLayout gridBag = new GridBagLayout();
    GridBagConstraints constraintsR = new GridBagConstraints();
    ((PopupFrame)frame).setLayout(gridBag);

    EwtContainer tmpac =
                                  addButtons();
    constraintsR.gridx = 0;
    constraintsR.gridy = 0;
    constraintsR.anchor = GridBagConstraints.NORTHWEST;
    constraintsR.weightx = 1.0;
    constraintsR.weighty = 1.0;
    constraintsR.fill = GridBagConstraints.NONE;

    // setConstraints stores a copy, so constraintsR can be changed and reused for each later
    // component without altering this one.
    gridBag.setConstraints(tmpac, constraintsR);
    ((Container)frame).add(tmpac);


    // Starts as blank spaces; setDiffCount fills it in once a diff has run.
    m_diffCountLabel = new LWLabel("  ");

    constraintsR.gridx = 1;
    constraintsR.gridy= 0;
    constraintsR.anchor = GridBagConstraints.NORTHEAST;
    constraintsR.weightx = 1.0;
    constraintsR.weighty = 1.0;
    constraintsR.fill = GridBagConstraints.NONE;

    gridBag.setConstraints(m_diffCountLabel, constraintsR);
    ((Container)frame).add(m_diffCountLabel);


    // Add the separator
    EwtComponent sc =
    new EwtContainer(new BorderLayout());

    MarginBorder marginBorder = new MarginBorder(5,0,5,0);
    sc.setBorder(new SeparatorBorder(2,
                    InsetSeparatorPainter.getSeparatorPainter(),
                    SwingConstants.HORIZONTAL,
                    marginBorder));


    // Constraints.
    constraintsR.gridx = 0;
    constraintsR.gridy = 1;
    // This gridwidth is never reset on constraintsR, so the splitter, legend and help button below
    // also span both columns.
    constraintsR.gridwidth = 2;
    constraintsR.anchor = GridBagConstraints.NORTHWEST;
    constraintsR.weightx = 100;
    constraintsR.weighty = 1.0;
    constraintsR.fill = GridBagConstraints.HORIZONTAL;
    gridBag.setConstraints(sc, constraintsR);
    ((Container)frame).add(sc);

   //---------------------
    // OLD  Label / TextArea
    //---------------------


    EwtContainer ocont = new EwtContainer();

    // Each pane puts its label in row 0 and its scroll box in row 1. With row weights 1 and 100,
    // 101 spare pixels of height give about 1 to the label row and 100 to the text.
    GridBagLayout gridBago = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    ((Container)ocont).setLayout(gridBago);

    m_oldLabel = new LWLabel("Old File/Text");


    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.weighty = 1.0;
    constraints.weightx = 1.0;

    gridBago.setConstraints(m_oldLabel, constraints);
    // Changing gridwidth after setConstraints does not touch the label, because the layout already
    // holds its own copy.
    constraints.gridwidth = 1;
    ((Container)ocont).add(m_oldLabel);



    // Both text areas are read-only and use a 12-point monospaced font, so the columns of the two
    // versions line up.
    m_oldTextArea = new VtzdOldTextArea("");

    m_oldTextArea.setTextStyleMap(oracle.bali.kodiak.TextStyleMap.getDefault());

    ((LWTextComponent)m_oldTextArea).setFont(new Font("monospaced",Font.PLAIN,12));

    ((LWTextComponent)m_oldTextArea).setEditable(false);

    m_oldLabel.setLabelFor(m_oldTextArea);

    m_oldSB = new VtzdOldScrollBox(m_oldTextArea, 0, 2);

    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 1.0;
    constraints.weighty = 100;
    constraints.fill = GridBagConstraints.BOTH;

    gridBago.setConstraints(m_oldSB, constraints);
    ((Container)ocont).add(m_oldSB);


    //---------------------
    // NEW  Label / TextArea
    //---------------------

    EwtContainer ncont = new EwtContainer();

     ((Container)ncont).setLayout(gridBago);

    m_newLabel = new LWLabel("New File/Text");


    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = 2;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.weighty = 1.0;
    constraints.weightx = 1.0;

    gridBago.setConstraints(m_newLabel, constraints);
    constraints.gridwidth = 1;
    ((Container)ncont).add(m_newLabel);



    m_newTextArea = new VtzdNewTextArea("");

    ((LWTextComponent)m_newTextArea).setFont(new Font("monospaced",Font.PLAIN,12));

    ((LWTextComponent)m_newTextArea).setEditable(false);

    m_newTextArea.setTextStyleMap(oracle.bali.kodiak.TextStyleMap.getDefault());



    m_newLabel.setLabelFor(m_newTextArea);

    m_newSB = new VtzdNewScrollBox(m_newTextArea, 0, 0);

    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 1.0;
    constraints.weighty = 100;
    constraints.fill = GridBagConstraints.BOTH;

    gridBago.setConstraints(m_newSB, constraints);
    ((Container)ncont).add(m_newSB);


    // The old pane is the splitter's first component and the new pane its second.
    m_splitter = new Splitter(ocont, ncont, false);
    ((LWComponent)ocont).setBackground(Color.lightGray);
    ((LWComponent)ncont).setBackground(Color.lightGray);
    ((Component)frame).setBackground(Color.lightGray);

    constraintsR.gridx = 0;
    constraintsR.gridy = 2;
    constraintsR.anchor = GridBagConstraints.NORTHWEST;
    constraintsR.weightx = 1.0;
    constraintsR.weighty = 100;
    constraintsR.fill = GridBagConstraints.BOTH;
    constraintsR.gridwidth = 2;
    gridBag.setConstraints(m_splitter, constraintsR);

    ((Container)frame).add(m_splitter);


    // Colour legend: three labels in a one-row GridLayout, ordered blue, red, green, each taking
    // its text from the message bundle.
    LWLabel labelBlue = new LWLabel("");
    LWLabel labelGreen = new LWLabel("");
    LWLabel labelRed = new LWLabel("");

    Container labelC = new EwtContainer();
    labelC.setLayout(new GridLayout());

    labelC.add(labelBlue);
    labelC.add(labelRed);
    labelC.add(labelGreen);


    labelBlue.setText(m_msgBundle.getMessage("10048", false));
    ((LWComponent)labelBlue).setForeground(Color.blue);
    ((LWComponent)labelBlue).setBackground(Color.lightGray);

    labelRed.setText(m_msgBundle.getMessage("10050", false));
    ((LWComponent)labelRed).setForeground(Color.red);
    ((LWComponent)labelRed).setBackground(Color.lightGray);

    // Color.darker scales each channel by 0.7, so green 255 becomes 178 and then 124 after the
    // second call.
    Color dg = Color.green.darker().darker();
    labelGreen.setText(m_msgBundle.getMessage("10049", false));
    ((LWComponent)labelGreen).setForeground(dg);
    ((LWComponent)labelGreen).setBackground(Color.lightGray);

    constraintsR.gridx = 0;
    constraintsR.gridy = 3;
    constraintsR.anchor = GridBagConstraints.NORTHWEST;
    constraintsR.weightx = 1.0;
    constraintsR.weighty = 1.0;
    constraintsR.fill = GridBagConstraints.NONE;

    gridBag.setConstraints(labelC, constraintsR);
    ((Container)frame).add(labelC);

    // The change manager's help book exists once one of its applications has started; the viewer
    // started alone (VtzdDiffViewerApp) keeps the frame's own help.
    if (!VtzApp.openChangeManagerApplications.isEmpty())
      frame.setHelpProvider(VtzApp.getAttachedHelpBookObject());

    // The help book and topic are set on the frame that hosts all the widgets.
    m_helpButton = new HelpButton();
    frame.setHelpBook("master");
    frame.setHelpTopic("vtzText_Difference_Viewer");

    // The help button shares cell (0,3) with the legend; the NORTHEAST anchor puts it at the right
    // edge while the legend keeps the left.
    constraintsR.gridx = 0;
    constraintsR.gridy = 3;
    constraintsR.anchor = GridBagConstraints.NORTHEAST;
    constraintsR.weightx = 1.0;
    constraintsR.weighty = 1.0;
    constraintsR.fill = GridBagConstraints.NONE;

    gridBag.setConstraints(m_helpButton, constraintsR);
    ((Container)frame).add(m_helpButton);



    Dimension buffsize = ((Component)this).getSize();

    int widthtaken = 0;

    // The splitter starts at a third of the dialog's current width, for example 300 when the width
    // is 900.
    int pos = (buffsize.width)/3;

    m_splitter.setSplitterPosition(pos);

    // following is done so we can access each others scroll boxes.
    m_oldSB.setNewScrollBox(m_newSB);
    // VtzdNewScrollBox forwards each horizontal and vertical scroll value to the old box through
    // adjustValue, so this link has to exist before the user scrolls the new pane.
    m_newSB.setOldScrollBox(m_oldSB);


    // Both text areas get the same pair of scroll boxes and, below, a back-reference to this
    // viewer.
    m_oldTextArea.setScrollBoxes(m_oldSB,m_newSB);
    m_newTextArea.setScrollBoxes(m_oldSB,m_newSB);


    m_oldTextArea.setDiffViewer(this);
    m_newTextArea.setDiffViewer(this);



    ((Container)this).validate();

  }

  /**
   * Builds the container holding the navigation toolbar.
   */
  public EwtContainer addButtons( )
  {
    m_toolBarContainer = new EwtContainer();

    m_toolbarToggle = new VtzdButtonToolbar();

    // The viewer registers itself on the toolbar, so toolbar button events come back through the
    // VtzdButtonListener methods.
    m_toolbarToggle.addButtonListener(this);

    ((Container)m_toolBarContainer).add(m_toolbarToggle);

    return m_toolBarContainer;

  }

  /**
   * Returns the caret row of whichever text area tDiff reports as active: the new one if so, the
   * old one otherwise. tDiff must already exist.
   */
  public int getCurrentRow() {

    int i =0;
    CodeEditor.Position p;

    if (tDiff.isNewTextAreaActive()) {
      p = m_newTextArea.currentCaretPos();
    } else {
      p = m_oldTextArea.currentCaretPos();
    }
    return p.getRow();
  }

  public VtzdDiff getDiffObject( ) {
    return tDiff;
  }

  /**
   * Blocks until the image has finished loading by waiting on a MediaTracker. An interrupt ends
   * the wait early, and the image is returned either way.
   */
  public final Image getImage(URL url)
  {
    Image image = Toolkit.getDefaultToolkit().getImage(url);
    if (image != null)
    {
      MediaTracker mediatracker = new MediaTracker(this);
      try
      {
        mediatracker.addImage(image, 0);
        mediatracker.waitForID(0);
      }
      catch (InterruptedException interruptedexception) {}
    }
    return image;
  }

  /**
   * Gets the objectInfo attribute of this viewer
   *
   * @return    The objectInfo value
   */
  public String getObjectInfo( )
  {
    return m_objectInfo;
  }


  /**
   * Set by startTextDiff from its standAlone argument; false until then.
   */
  private boolean m_standAlone = false;
  public boolean isStandAlone() {
    return m_standAlone;
  }
  public void jumpLocation( int row)
  {
    tDiff.jumpLocation(row);
  }
  /**
   * Scans every changed line number, in any order, for one greater than the caret row. With
   * changes at 3, 10 and 20 and the caret on 20, it returns false.
   */
  public boolean moreNextDiffs()
  {
    Vector lineNos = tDiff.getChangedLineNumbers();
    int cc = getCurrentRow();
    int jcc;


    // look for any changed row after the cc.

    for(int i1=0; i1 < lineNos.size(); i1++)
    {
      jcc = ((Integer)(lineNos.elementAt(i1))).intValue();
      if ( jcc > cc) {
        return true;
      }
    }
    return false;
  }
  /**
   * Same scan as moreNextDiffs, looking for a smaller row instead. With changes at 3, 10 and 20
   * and the caret on 3, it returns false.
   */
  public boolean morePrevDiffs()
  {
    Vector lineNos = tDiff.getChangedLineNumbers();
    int cc = getCurrentRow();
    int jcc;


    // look for any changed row before the cc.

    for(int i1=0; i1 < lineNos.size(); i1++)
    {
      jcc = ((Integer)(lineNos.elementAt(i1))).intValue();
      if ( jcc < cc) {
        return true;
      }
    }
    return false;
  }
  /**
   * Treats the changed line numbers as ascending and jumps to the first change after the caret
   * row. With changes at 3, 10 and 20, a caret on 1 jumps to 3 and shows 1 of 3, a caret on 5
   * jumps to 10 (2 of 3), and a caret on 10 jumps to 20 (3 of 3). With no changes the loop never
   * runs and nothing moves.
   */
  public void nextDiff()
  {

    Integer iiV = null;
    Integer iiVNext = null;
    Vector lineNos = tDiff.getChangedLineNumbers();
    int cc = getCurrentRow();
    int i1 = 0;

    // get first position of row greater than the cc.

    try {
    for(i1=0; i1 < lineNos.size(); i1++)
    {

      iiV = (Integer)(lineNos.elementAt(i1));
      // Reading past the last element throws ArrayIndexOutOfBoundsException, so the last change is
      // never compared inside the loop and control passes to the catch block.
      iiVNext = (Integer)(lineNos.elementAt(i1+1));

      if ( cc <  iiV.intValue() ) {
        tDiff.jumpLocation(iiV);
        setDiffCount(i1+1,lineNos.size());
        return;
      } else if ( cc > iiV.intValue() && cc < iiVNext.intValue()) {
            tDiff.jumpLocation(iiVNext);
        setDiffCount(i1+2,lineNos.size());
        return;
      } else if (cc == iiV.intValue()) {
            tDiff.jumpLocation(iiVNext);
        setDiffCount(i1+2,lineNos.size());
        return;
      }


    }
    } catch (ArrayIndexOutOfBoundsException abe) {
      // Reached once the loop hits the last change without returning, which with a single change
      // happens at once. If the caret is beyond that change, jumpLocation(-1) is called and the
      // count is left as it was; otherwise the caret jumps to the last change and the count shows
      // it, e.g. 3 of 3.
      if ( cc > iiV.intValue() ){
        tDiff.jumpLocation(-1);
      } else {
      if ( iiV != null ) {
          tDiff.jumpLocation(iiV);
        setDiffCount(i1+1,lineNos.size());
      }
      }
    }


  }
  /**
   * Treats the changed line numbers as ascending and jumps to the change at or before the caret,
   * except that a caret exactly on a later change moves to the one before it. With changes at 3,
   * 10 and 20, a caret on 1 calls jumpLocation(-1) with no count update. A caret on 3, 5 or 10
   * goes to 3 (1 of 3), and one on 15 or 20 goes to 10 (2 of 3).
   */
  public void previousDiff()
  {


    Integer iiV = null;
    Integer iiVNext = null;
    Vector lineNos = tDiff.getChangedLineNumbers();
    int cc = getCurrentRow();
    int i1 = 0;

    // get last position of row not greater than the cc.

    try {
    for(i1=0; i1 < lineNos.size(); i1++)
    {
      iiV = (Integer)(lineNos.elementAt(i1));
      iiVNext = (Integer)(lineNos.elementAt(i1+1));

      if ( cc <  iiV.intValue() ) {
        tDiff.jumpLocation(-1);
        return;
      } else if (cc == iiV.intValue()) {
        tDiff.jumpLocation(iiV);
        setDiffCount(i1+1,lineNos.size());
        return;
      } else if ( cc > iiV.intValue() && cc < iiVNext.intValue()) {

        tDiff.jumpLocation(iiV);
        setDiffCount(i1+1,lineNos.size());
        return;
      } else if (cc == iiVNext.intValue()) {
        tDiff.jumpLocation(iiV);
        setDiffCount(i1+1,lineNos.size());
        return;
      }


    }
    } catch (ArrayIndexOutOfBoundsException abe) {
      // Reached once the loop hits the last change without returning. The caret then jumps to that
      // change, so a caret on 25 with changes ending at 20 goes to 20 and the count shows 3 of 3.
      if ( iiV != null ) {
        tDiff.jumpLocation(iiV);
      setDiffCount(i1+1,lineNos.size());
      }
    }
  }

  int m_diffVectorValue=-1;
  /**
   * Created afresh by each startTextDiff call and shared with both text areas; null before the
   * first call.
   */
  VtzdDiff tDiff = null;

  /**
   * Picks one of three bundle messages: key 10450 when totalDiff is 0, key 10451 with only the
   * total when currentDiff is -1, and otherwise key 10452 with the current and total counts, e.g.
   * 2 and 3. The parent is then revalidated so the new label text is laid out.
   */
  private void setDiffCount(int currentDiff, int totalDiff) {
    String msgS = "";

    if (totalDiff == 0) {
      msgS = m_msgBundle.getMessage("10450", false);
    } else if(currentDiff == -1) {
      msgS = m_msgBundle.getMessage("10451", false, new Object[]{
                             new Integer(totalDiff)});
    } else {
      msgS = m_msgBundle.getMessage("10452", false, new Object[]{
                             new Integer(currentDiff), new Integer(totalDiff)
                                                         });
    }

    // whatever totalDiff is send by the caller, we use it.
     m_diffCountLabel.setText(msgS);

     ((Component)this).getParent().validate();

  }
  /**
   * Only stored; nothing else in this class reads the two names.
   */
  public void setDBs(String leftDB, String rightDB) {
    m_leftDB = leftDB;
    m_rightDB = rightDB;
  }
  public void setLabels(String oldl, String  newl) {
    m_oldLabel.setText(oldl);
    m_newLabel.setText(newl);
  }


  public void  setNextButton() {
    m_toolbarToggle.moreNextDiffs();

  }
  public void setObjectInfo(String info)
  {
    m_objectInfo = info;
  }


  public void setPrevButton() {
    m_toolbarToggle.morePrevDiffs();
  }

  /**
   * Runs a diff of the two sources, shows the result in both text areas
   * and updates the toolbar buttons and the difference count.
   */
   public void startTextDiff(String oldObjS, String newObjS, int option,
                                                boolean ignoreWhiteSpace, boolean standAlone)
   {
     String oldObj = oldObjS;
     String newObj = newObjS;
     m_standAlone = standAlone;

    // Each call replaces the previous diff. A new VtzdDiff is built, and both text areas are
    // pointed at it and it at them before doDiff runs with the given option and white-space flag.
    tDiff = new VtzdDiff();
    m_oldTextArea.setDiffObject(tDiff);


    m_newTextArea.setDiffObject(tDiff);

    tDiff.setOldTextArea(m_oldTextArea);
    tDiff.setNewTextArea(m_newTextArea);
    tDiff.doDiff(oldObj, newObj, option, ignoreWhiteSpace);

    setNextButton();
    setPrevButton();

    int totalDiff = tDiff.getChangedLineNumbers().size();

    // Passing -1 shows the total alone, or the no-change message when the total is 0, because
    // setDiffCount tests totalDiff first.
    setDiffCount(-1,totalDiff);

   }


}
