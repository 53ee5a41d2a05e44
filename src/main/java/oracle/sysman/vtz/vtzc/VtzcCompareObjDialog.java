/*
 * Shows one or two database objects in a dialog, each in its own embedded property sheet with ASM
 * and advanced mode turned on. With both objects present, the sheets sit side by side in a
 * splitter in a wider window; with one, that sheet fills the centre. A tab choice is carried by
 * page index to each sheet whose page at that index is visible. The dismiss button and closing the
 * window both hide and dispose the dialog.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozCompareObjPropSheet;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtz.VtzApp;

public class VtzcCompareObjDialog extends BufferedDialog implements ActionListener,
																WindowListener, TabPanelListener
{
  private VtoObject m_leftObj;
  private boolean m_leftIsBaseline;
  private VtoObject m_rightObj;
  private boolean m_rightIsBaseline;
  private VtozCompareObjPropSheet m_leftPS;
  private VtozCompareObjPropSheet m_rightPS;
  private HelpButton m_helpButton	= null;
  private PushButton m_dismissButton	= null;
  private VtzcCompareContainer m_containerRight = null;
  private VtzcCompareContainer m_containerLeft	= null;

  /**
   * One sheet uses WIDTH by HEIGHT; two sheets side by side use DBL_WIDTH by HEIGHT.
   */
  private static final int WIDTH = 500;
  private static final int DBL_WIDTH = 875;
  private static final int HEIGHT = 560;
  private boolean m_oldReadOnly;
  static private MessageBundle m_msgBundle = new MessageBundle("Vtz");
  
  public VtzcCompareObjDialog(BufferedFrame parent,
		  					   ImageLoader imgLdr,
		  					   VtoObject left, boolean leftBaseline,
		  					   VtoObject right, boolean rightBaseline) 
  {
    super(parent, m_msgBundle.getMessage("7228", false), false);
    this.setHelpProvider(VtzApp.getAttachedHelpBookObject());
    m_leftObj = left;
    m_leftIsBaseline = leftBaseline;
    m_rightObj = right;
    m_rightIsBaseline = rightBaseline;
    this.setLayout(new BorderLayout());
    // A null side gets no container or property sheet, and the later layout adds only the
    // containers that exist.
    if(m_leftObj != null)
	{
      m_leftObj.setASMMode(true); // turn on ASM mode    
      m_containerLeft = new VtzcCompareContainer();
      
      m_containerLeft.setLayout(new BorderLayout());
      // The dialog itself is handed to each sheet, together with that side's baseline flag.
      m_leftPS = new VtozCompareObjPropSheet(imgLdr, this, leftBaseline);
      m_leftPS.createEmbedded(m_leftObj, m_containerLeft);
      m_leftPS.setAdvMode(true); // turn on advanced mode
    }
    
    if(m_rightObj != null)
	{
      m_rightObj.setASMMode(true);// turn on ASM mode
      m_containerRight = new VtzcCompareContainer();
      m_containerRight.setLayout(new BorderLayout());
      m_rightPS = new VtozCompareObjPropSheet(imgLdr, this, rightBaseline);
      m_rightPS.createEmbedded(m_rightObj, m_containerRight);
	  m_rightPS.setAdvMode(true);//turn on advanced mode
	}
	
	if(m_containerLeft != null && m_containerRight != null)
	{
	  this.setSize(DBL_WIDTH, HEIGHT);
    }
    else
    {
	this.setSize(WIDTH, HEIGHT);
    } 

    Toolkit tk = Toolkit.getDefaultToolkit();
    Dimension screen = tk.getScreenSize();
    // Centres the window, then shifts it 25 pixels right and down. For example, on a 1280 x 1024
    // screen the two-sheet size 875 x 560 starts at x = 640 - 437 + 25 = 228 and y = 512 - 280 +
    // 25 = 257.
    setBounds(screen.width / 2 - getSize().width / 2  + 25,
			  screen.height / 2 - getSize().height / 2 + 25,
			  getSize().width, getSize().height);	  
    if(m_containerLeft != null && m_containerRight != null)
    {
      Splitter splitter = new Splitter(false);
      this.add(BorderLayout.CENTER, splitter);
      splitter.add(m_containerLeft);
      splitter.add(m_containerRight);
    }
      
    else if(m_containerLeft != null)
      this.add(BorderLayout.CENTER, m_containerLeft);
    else//must be m_containerRight
      this.add(BorderLayout.CENTER, m_containerRight);
    		  
    VtxButtonPanel buttonPanel = new VtxButtonPanel();
	m_dismissButton = buttonPanel.add(m_msgBundle.getMessage("7335", false));

    m_helpButton = new HelpButton();
    m_helpButton.setHelpBook("master");
    m_helpButton.setHelpTopic("vtzComparison_Viewer_Object_Viewer");

	buttonPanel.add(m_helpButton);    
	this.add("South", buttonPanel);

    // Only the dismiss button gets a listener here; the help button is set up only with a book and
    // a topic.
    m_dismissButton.addActionListener(this);

    this.addWindowListener(this);
  }

  public void actionPerformed(ActionEvent  e)
  {
    if(e.getSource() == m_dismissButton) 
	  doDismiss();
  } 
  private void doDismiss()
  {  
    setVisible(false);
    dispose();    
  }  
  /**
   * Keeps both sheets on the same tab. The selected page index is applied to each existing sheet
   * whose page at that index is visible.
   */
  public void tabPanelSelectionChanged(TabPanelEvent e)
  {
    int pageIndex = e.getPage().getIndex();
    if( m_leftPS != null && m_leftPS.getTabPanel().getPage( pageIndex ).isVisible( ) )
      m_leftPS.selectPage(pageIndex);
    if( m_rightPS != null && m_rightPS.getTabPanel().getPage( pageIndex ).isVisible( ) )
      m_rightPS.selectPage(pageIndex);
  }
  public void tabPanelSelectionChanging(TabPanelEvent e){}
  public void windowActivated(WindowEvent  e) {}
  public void windowClosed(WindowEvent  e) {}
  /**
   * Closing the window takes the same path as the dismiss button.
   */
  public void windowClosing(WindowEvent  e)
  {
    doDismiss();
  }
  public void windowDeactivated(WindowEvent  e) {}
  public void windowDeiconified(WindowEvent  e) {}
  public void windowIconified(WindowEvent  e) {}
  public void windowOpened(WindowEvent  e) {}
}
