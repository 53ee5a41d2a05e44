package oracle.sysman.vto.vtoz;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozComparison;
import oracle.sysman.vbo.vboz.VbozComparisonHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxWeightedGridLayout;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//
// - Purpose: this class displays the COMPARISON general info page
//

public class VtozComparisonGenPage extends VtoDBPropertyPage
 implements FocusListener, KeyListener,ItemListener, TextListener
{
 private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

 private VbozComparison   m_obj = null;
 private LWTextField  m_compareName = null;
 private LWTextArea   m_descriptionText = null;
 protected IceBrowserComponent m_iceBrowser = null;
 /**
  * The same viewport name is given to the browser at construction and when it is reconfigured in
  * initializePage.
  */
 private String m_viewPortName = "ocmcomparisongenpage";

 private boolean m_addkeyListener = true;
  /**
   * Class constructor.
   *
   * @param obj  The VbozComparison object to be displayed.
   * @param addListener  Whether a key listener is added to the name field.
   */
  public VtozComparisonGenPage(VbozComparison obj, boolean addListener)
  {
    super(m_vtozMsgBundle.getMessage("2", false));
    setObject(obj);
    // Stored after setObject; only read in onCreatePage, so it must be set before the page is
    // created.
    m_addkeyListener = addListener; // flag to determine wether we need a listener
  }

  protected void cleanup()
  {
    super.cleanup();

    // The browser exists only for existing comparisons, so it is null while creating.
    if (m_iceBrowser != null)
    {
      m_iceBrowser.disposeICEBrowser();
    }
  }

 /**
  * FocusListener interface implementation. Handles focus gained events.
  *
  * @param evt  The FocusEvent that triggered the action.
  */
  public void focusGained(FocusEvent evt)
  {
  }

 /**
  * FocusListener interface implementation. Handles focus lost events.
  *
  * @param evt  The FocusEvent that triggered the action.
  */
  public void focusLost(FocusEvent evt)
  {
    if (evt.getComponent() == m_compareName)
      lostFocusComparisonName();
    else if (evt.getComponent() == m_descriptionText)
      lostFocusComparisonDescription();
  }
 /**
  * Should return the object used for the page.
  *
  * @return The VboObject corresponding to the page.
  */
  protected VboObject getObject()
  {
    return m_obj;
  }

 /**
  * Initializes the page with the right values.
  *
  * @exception VtoException  Thrown when a back-end initialization error ocurs.
  */
  protected void initializePage() throws VtoException
  {
  try
   {
     // Read before init(1), so the mode is taken from the object's state as it was when the page
     // opened.
     boolean creating = m_obj.isCreating();

     m_obj.init(1);
     m_compareName.setText(m_obj.getComparisonName()); 
     
     // Only a new comparison enables the name and description fields, and only an existing one
     // shows the HTML spec, matching the panels built in onCreatePage.
     if (creating)
     {
       m_compareName.setEnabled(true);    
       m_descriptionText.setEnabled(true);
     }
     else
     {
       // before we append, we need to clear and reopen the viewport
       m_iceBrowser.closeViewport();
       // Closing and reconfiguring first keeps a re-initialized page from appending the spec twice
       // to the same viewport.
       m_iceBrowser.configureViewPort(m_viewPortName);   
       m_iceBrowser.htmlAppend(m_obj.getComparisonSpecInHTML());
     }
     m_descriptionText.setText(m_obj.getDescription());

   }
   catch (VboInitFailureException ex)
     {
       VxxtTRACE.out("Unable to get information for this comparison.");
       VxxtTRACE.stackTrace(ex);

       // The backend failure is traced with its stack and then replaced by a generic VtoException,
       // so callers never see the original cause.
       throw new VtoException("Unable to get information for this comparison.");
     }
  }

  public void itemStateChanged(ItemEvent evt)
  {
  }
 /**
  * KeyListener interface implementation. Handles key press events.
  *
  * @param evt  The KeyEvent that triggered the action.
  */
  public void keyPressed(KeyEvent evt)
  {
    // Is this the enter/return key?
    if (evt.getKeyCode() == KeyEvent.VK_ENTER)
    {
      // The name is pushed to the object and sheet before OK, because Enter may arrive before the
      // field loses focus.
      lostFocusComparisonName();
      getPS().onOK();
    }
  }
 /**
  * KeyListener interface implementation. Handles key release events.
  *
  * @param evt  The KeyEvent that triggered the action.
  */
  public void keyReleased(KeyEvent evt)
  {
  }
 /**
  * KeyListener interface implementation. Handles typed key events.
  *
  * @param evt  The KeyEvent that triggered the action.
  */
  public void keyTyped(KeyEvent evt)
  {
  }

 /**
  * Detect the coming to an end of a typing session for the description.
  */
  private void lostFocusComparisonDescription()
  {
    // Pass the description on to the comparison property sheet
    if (getPS() instanceof VtozComparisonPropertySheet)
    {
      ((VtozComparisonPropertySheet)getPS()).setDescription(m_descriptionText.getText().trim());
    }
    
    // The sheet receives the trimmed text but the object stores the untrimmed description.
    m_obj.setDescription(m_descriptionText.getText());
    setModified(true);
  }

 /**
  * Detect the coming to an end of a typing session for the comparison name.
  */
  private void lostFocusComparisonName()
  {
    // Pass the comparison name on to the comparison property sheet
    if (getPS() instanceof VtozComparisonPropertySheet)
    {
      ((VtozComparisonPropertySheet)getPS()).setComparisonName(m_compareName.getText().trim());
    }
    
    // The trimmed name goes to both the comparison name and the server object name so they stay
    // equal.
    m_obj.setComparisonName(m_compareName.getText().trim());
    ((ServerObject)m_obj).setName(m_compareName.getText().trim());
    // Called on every keystroke through textValueChanged, so any edit marks the page modified even
    // if the text returns to its old value.
    setModified(true);
  }

 /**
  * This method gets called when the page is created.
  */
  protected void onCreatePage()
  {
    boolean creating = m_obj.isCreating();

    Component c = null;
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    setLayout(gb);

    // top: image on the left, name label in the center and name field on the right
    EwtContainer panel1 = new EwtContainer();
    // Column weights 1 and 2 split each top panel's width one third to two thirds.
    int[] weights = {1, 2};
    panel1.setLayout(new VtxWeightedGridLayout(1, 1, weights));

    EwtComponent comp = (EwtComponent)panel1;
    FixedBorderPainter border1 = new FixedBorderPainter(0, 10, 0, 0);
    comp.setBorderPainter(border1);

    // name label
    c = new LWLabel(m_vtozMsgBundle.getMessage("9031", false), 1);
    panel1.add(c);

    EwtContainer panel2 = new EwtContainer();
    panel2.setLayout(new VtxWeightedGridLayout(1, 1, weights));

    comp = (EwtComponent)panel2;
    comp.setBorderPainter(border1);

    m_compareName = new LWTextField(40);
    m_compareName.addFocusListener(this);
    ((LWLabel)c).setLabelFor(m_compareName);
    // The key listener is optional; focus and text listeners are always attached.
    if (m_addkeyListener)

      m_compareName.addKeyListener(this);

    m_compareName.addTextListener(this);
    panel2.add(m_compareName);

    // add two panels to top panel
    Container topPanel = new EwtContainer();
    topPanel.setLayout(new BorderLayout());

    // image shown on the left of the top panel
    ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtz");
    ImageCanvas iconCanvas = new ImageCanvas(imgBundle.getImage("1602"));

    topPanel.add(BorderLayout.WEST, iconCanvas);
    topPanel.add(BorderLayout.CENTER, panel1);
    topPanel.add(BorderLayout.EAST, panel2);

    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = gbc.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = gbc.HORIZONTAL;
    gbc.anchor = gbc.NORTHWEST;
    gb.setConstraints(topPanel, gbc);
    add(topPanel);

    // notes
    Container notesPanel = new EwtContainer();
    notesPanel.setLayout(new BorderLayout());
    c = new LWLabel(m_vtozMsgBundle.getMessage("9032", false), 1);
    m_descriptionText = new LWTextArea("");
    m_descriptionText.setRows(5);
    m_descriptionText.addFocusListener(this);
    
    m_descriptionText.addTextListener(this);
    notesPanel.add(BorderLayout.NORTH, c);
    notesPanel.add(BorderLayout.CENTER, new ScrollBox(m_descriptionText, 0, 0));
    // associate label with text
    ((LWLabel)c).setLabelFor(m_descriptionText);

    // These insets and the later constraints are reused for the spec panel too, since gbc is not
    // reset.
    gbc.insets = new Insets(10, 0, 10, 10);
    
    gbc.gridx = 0;
    gbc.gridy = 1;
    
    gbc.weighty = 0.0;
    // While creating, the notes panel takes the spare height; otherwise the spec panel below does.
    if (creating)
    {
      gbc.weighty = 4.0;
      gbc.fill = gbc.BOTH;
    }  
    else
      gbc.fill = gbc.HORIZONTAL;
    
    gb.setConstraints(notesPanel, gbc);
    add(notesPanel);

    // now add the comparison spec panel
    if (!creating)
    {
      Container compareSpecPanel = new EwtContainer();
      compareSpecPanel.setLayout(new BorderLayout());
      compareSpecPanel.add(BorderLayout.NORTH, new LWLabel(m_vtozMsgBundle.getMessage("9033", false), 1));
    
      // create the browser and add it
      m_iceBrowser = new IceBrowserComponent(m_viewPortName);
      String strvpName = null;
    
      compareSpecPanel.add(BorderLayout.CENTER, m_iceBrowser.getICEBrowserPanel());
    
      gbc.gridx = 0;
      gbc.gridy = 2;
      gbc.fill = gbc.BOTH;
      gbc.weighty = 4.0;
      gb.setConstraints(compareSpecPanel, gbc);
      add(compareSpecPanel);
   }
  }

  public void onSetActive()
  {
    ((LWComponent)getPS()).setHelpProvider(VtzApp.getAttachedHelpBookObject());
    ((LWComponent)getPS()).setHelpBook("master");
    ((LWComponent)getPS()).setHelpTopic("vtzGeneral_page_comparison");

    
    super.onSetActive();
  }
 /**
  * Should set the object for the property page.
  *
  * @param obj  The VboObject to set the page for.
  */
  public void setObject(VboObject obj)
  {
    m_obj = VbozComparisonHelper.narrow(obj);
  }

 /**
  * TextListener implementation. Handles text value changed events.
  *
  * @param evt  The TextEvent that triggered the action.
  */
  public void textValueChanged(TextEvent evt)
  {
    // Every text change is handled like a focus loss, so the sheet and object track the fields as
    // the user types.
    if (evt.getSource() == m_descriptionText)
      lostFocusComparisonDescription();
    else if (evt.getSource() == m_compareName)
      lostFocusComparisonName();
  }
}
