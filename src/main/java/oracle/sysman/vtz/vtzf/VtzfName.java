/*
 * Runs a modal dialog that wraps a VtzfNameComponent for choosing names, with OK, Cancel and Help
 * buttons beneath it. Either constructor records its owner and builds the layout through create().
 * A caller then invokes showEx(), which blocks until the dialog is disposed. It returns the status
 * code that actionPerformed stored. getSelectedNames() reads the chosen names from the embedded
 * component, so it is meant to be called after showEx() returns.
 */
package oracle.sysman.vtz.vtzf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.border.SeparatorBorder;
import oracle.ewt.graphics.separator.InsetSeparatorPainter;
import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzGridPanel;

/**
 * As a VtzfNamesClient, the dialog receives selection-count callbacks, and it listens to its own
 * window and button events.
 */
class VtzfName extends BufferedDialog implements WindowListener, ActionListener, VtzfNamesClient
{
	/**
	 * Set only by the VtzfComponent constructor; unused by the methods here.
	 */
	private VtzfComponent          m_vtzfComponent;
	/**
	 * Set only by the VtzfAdvComponent constructor and handed to VtzfNameComponent in create();
	 * otherwise null.
	 */
	private VtzfAdvComponent       m_vtzfAdvComponent;
	private Frame                  m_frame;
	private LWTextField            m_textAdd;
	private MarginBorder           margin = new MarginBorder(5, 0, 5, 0);
	private SeparatorBorder        m_separatorBorder = new SeparatorBorder(2, InsetSeparatorPainter.getSeparatorPainter(), 0, margin);
	private LWButton               m_buttonOK;
	private VtzfNameComponent      m_vtzfNameComponent;
	
	ImageBundle m_vtzImgBundle = new ImageBundle("Vtz");
	private static MessageBundle   m_vtzMsgBundle = new MessageBundle("Vtz");
	private EMDataSource           m_vtaDataSrcSelected;
  private EMMultiColumnWidget    m_vtaMCWSelected;
  private String[] m_strMCWHeaderSelected = {m_vtzMsgBundle.getMessage( "9750", false )};
  private VtzfExpression         m_vtfExpression;
  private VtzGridPanel           m_vtzMainPanel        = new VtzGridPanel();
  private VtzGridPanel           m_vtzDialogPanel      = new VtzGridPanel();
  private VtzGridPanel           m_vtzButtonPanel      = new VtzGridPanel();
  private VtzGridPanel           m_vtzAvailablePanel   = new VtzGridPanel();
  private VtzGridPanel           m_vtzShuttlePanel     = new VtzGridPanel();
  private VtzGridPanel           m_vtzSelectedPanel    = new VtzGridPanel();
  private EwtContainer           m_containerButtons    = new EwtContainer(new EqualRowLayout(5, 2, 2));
  private static int             WIDTH                 = 600;
  private static int             HEIGHT                = 450;
  /**
   * Holds 1 after OK and 4 after Cancel; it keeps its default of 0 if the window is closed without
   * either button.
   */
  private int                    m_nReturnStatus;
  
	VtzfName(VtzfAdvComponent adv, Frame f)
	{
		// Passing true makes the dialog modal, which is what lets showEx() wait for the user
		// before returning a status.
		super(f, "", true);
		m_frame=f;
		
		m_vtzfAdvComponent=adv;
		// The owner fields must be set before this call, because create() passes
		// m_vtzfAdvComponent to the name component.
		create();
	}
	VtzfName(VtzfComponent vtzf, Frame f)
	{
		super(f, "", true);	
		m_frame=f;
		m_vtzfComponent=vtzf;
		create();
	}
	public void actionPerformed(ActionEvent e)
	{
		// Buttons are told apart by the names assigned in create(), not by object identity, so
		// those names must stay in step with the strings below.
		String str = ((Component)e.getSource()).getName();

		if (str.equals("buttonOK"))  //Ok
		{
			m_nReturnStatus = 1;
			// Disposing ends the modal show() in showEx(), which then returns the status just set.
			dispose();
		}
		else if (str.equals("buttonCancel"))
		{
			m_nReturnStatus = 4;
			dispose();
		}
	}
	
  /** Looks up the defined images, creates and lays out the dialog. */
	private void create()
	{
		setTitle(m_vtzMsgBundle.getMessage( "9728", false ));

		setLayout( new BorderLayout());
    setSize( WIDTH, HEIGHT); 
    setResizable( true );

    m_vtzImgBundle.getImage("1396");
    m_vtzImgBundle.getImage("1398");
    
    add("Center", m_vtzDialogPanel);
    
    // The dialog passes itself as the VtzfNamesClient so that selection changes reach
    // selectedItemCount.
    m_vtzfNameComponent = new VtzfNameComponent(m_vtzfAdvComponent, this);  //create the Second panel
	
		m_vtzDialogPanel.add(m_vtzfNameComponent.getContainer(), 0, 0, 1, 1, 1, 18, 1.0, 1.0, 15, 10, 5, 10 );
		
		// Buttons
		m_buttonOK = new LWButton(m_vtzMsgBundle.getMessage("9724", false));
		m_buttonOK.setName("buttonOK");
		m_buttonOK.addActionListener(this);
		m_buttonOK.setEnabled(true);  
		m_containerButtons.add(m_buttonOK);

		LWButton buttonCancel  = new LWButton(m_vtzMsgBundle.getMessage("9725", false));
		buttonCancel.setName("buttonCancel");
		buttonCancel.addActionListener(this);
		m_containerButtons.add(buttonCancel);
		
		HelpButton help = new HelpButton();	       
		help.setHelpBook("master");
		help.setHelpTopic("vtzSelect_Names_dialog_box");
		m_containerButtons.add(help); 
		
		EwtContainer panelTemp = new EwtContainer( new BorderLayout () );
		panelTemp.add("Center", m_containerButtons );
		panelTemp.setBorder(m_separatorBorder);
		
		m_vtzDialogPanel.add(panelTemp, 0, 1, 1, 1, 2, 13, 1.0, 0.0, 0, 10, 0, 10);

		// Registered so that windowClosing can dispose the dialog.
		addWindowListener(this);
		    
		((BufferedFrame)m_frame).setHelpBook("master");
		((BufferedFrame)m_frame).setHelpTopic("vtzSelect_Names_dialog_box");
	}
		
  /** Returns the selected names. */
	public Vector getSelectedNames()
	{
	  // Reads straight from the embedded component; no copy is kept in this dialog.
	  return m_vtzfNameComponent.getSelectedNames();
	}
	
	/** Implementation of the VtzfNamesClient interface.
	To be called when the number of items in the selected list changes; the OK button is always kept enabled. */
	public void selectedItemCount (int count)
	{
	  // The count is ignored, so OK stays enabled even when nothing is selected.
	  m_buttonOK.setEnabled(true);
	}
	
  /** Centers the dialog and pops it up. Returns 1 for OK or 4 for Cancel, according to what button the user pressed. */
	public int showEx()
	{
		VtzApp.centerWindow(this);
    // For this modal dialog the call returns only after dispose(), so the next line reads the
    // final status.
    super.show();
	  return m_nReturnStatus;
	}

  public void windowActivated(WindowEvent e) {}
  public void windowClosed(WindowEvent e) {}
  /**
   * Disposes without setting m_nReturnStatus, so showEx() returns whatever value the field already
   * holds.
   */
  public void windowClosing(WindowEvent e) { dispose(); }
  public void windowDeactivated(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowOpened(WindowEvent e) {}
} //End class VtzfName
