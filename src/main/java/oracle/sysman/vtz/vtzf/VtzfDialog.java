package oracle.sysman.vtz.vtzf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzGridPanel;

/**
 * Dialog wrapping the advanced search component; OK keeps the edited scope, Cancel discards it.
 */
public class VtzfDialog extends BufferedDialog implements WindowListener,
	ActionListener,VtzfCompClient
 {

	private VtzfAdvComponent m_vtzfAdvComponent ;
	private VtzfApp m_vtzfApp ;
	private VdbIDLSession m_vdbIDLSession ;
	private VbzuScopeSpec m_vbzuScopeSpec ;
	private PushButton m_buttonOK;
	private PushButton m_buttonCancel;
	private HelpButton m_buttonHelp;
	private VtxPSButtonPanel m_buttonContainer = null;
	private VtzGridPanel m_vtzDialogPanel= new VtzGridPanel();
	private VtzGridPanel m_vtzMainPanel = new VtzGridPanel() ;
	private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
	String m_strTitle ;
	boolean m_bModal ;
	Frame m_frame ;
	String m_strService=null ;
	int WIDTH = 640;
	int HEIGHT = 400;            /* properties and attributes */

	/**
	 * The help provider is set before create so the help button added there has a provider.
	 */
	public VtzfDialog(Frame frame, String title, boolean bModal,
		VdbIDLSession vdbIDLSession,String strService,
		VbzuScopeSpec vbzuScopeSpec,
			VtzApplication applet)
		{
			super(frame, title, bModal );
			m_strTitle = title ;
			m_bModal = bModal ;
			m_frame = frame ;
			m_vdbIDLSession=vdbIDLSession ;
			m_vbzuScopeSpec = vbzuScopeSpec;
			m_strService = strService ;
			this.setHelpProvider(VtzApp.getAttachedHelpBookObject() );

			create(applet);
		} /**
	 * Called when an action occurs.
	 *
	 * @param event action event
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Buttons are told apart by the names set in create, so renaming one there breaks this
		// dispatch.
		Component component = (Component) event.getSource();
		String sComponentName = component.getName();
		if(sComponentName.equals("buttonOK") )
		{
			dispose();			
		}
		else if( sComponentName.equals("buttonCancel"))
		{
			// Clearing the component is what makes getDiffObject and getScopeSpec return null
			// after Cancel.
			m_vtzfAdvComponent = null ;
			dispose();		

		}
	}
	
			   
	/**
	 * The arguments are ignored; the fixed WIDTH and HEIGHT fields set the position, e.g. on a
	 * 1280 by 1024 screen the corner lands at 320, 312.
	 */
	public void centerWindow(int width, int height, Frame par)  {   
		Dimension ss = Toolkit.getDefaultToolkit().getScreenSize(); 
		setBounds((ss.width / 2) - (WIDTH / 2),(ss.height / 2)-(HEIGHT / 2), getSize().width,getSize().height);   

	}  
	private void create(VtzApplication applet)
		{
			setLayout(new BorderLayout());
		

			m_buttonContainer = new VtxPSButtonPanel();
			// Without a scope spec the app starts empty; otherwise it is seeded with the given
			// spec.
			if( m_vbzuScopeSpec==null)
			{
				this.m_vtzfApp = new VtzfApp( this,m_vdbIDLSession,m_frame,
					m_strService,VtzfInput.TYPES_READONLY,applet);

				m_vtzfAdvComponent= m_vtzfApp.getAdvComp();
			}
			else
			{
				this.m_vtzfApp = new VtzfApp( this,m_vdbIDLSession,m_frame,
					m_strService,VtzfInput.TYPES_READONLY,applet,
					m_vbzuScopeSpec);
				m_vtzfAdvComponent= m_vtzfApp.getAdvComp(); 
				
			}

			
		m_buttonOK = m_buttonContainer.addButton(m_vtzMsgBundle.getMessage( "9724", false ));
		((LWComponent)m_buttonOK).setName( "buttonOK");
		m_buttonOK.addActionListener(this);
		m_buttonCancel = m_buttonContainer.addButton(m_vtzMsgBundle.getMessage( "9725", false ));
		((LWComponent)m_buttonCancel).setName( "buttonCancel");
		m_buttonCancel.addActionListener(this);
		 
		m_buttonHelp = new HelpButton();
		
		((Component)m_buttonHelp).setName( "buttonHelp" );
		m_buttonContainer.addHelpButton(m_buttonHelp);
		setHelpBook("master");

		setHelpTopic("vtzEdit_Directive_Scope_dialog_box");

		// The search component takes all extra space; the button row stays at its preferred
		// height, right aligned.
		m_vtzMainPanel.add(m_vtzfAdvComponent.getContainer(),0,0,1,1,GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,1.0,1.0,0,0,0,0);
		m_vtzMainPanel.add(m_buttonContainer, 0, 1, 1, 1, 0,GridBagConstraints.EAST,0, 0.0, 0, 0, 0, 10);
		m_vtzDialogPanel.add(m_vtzMainPanel,0,0,1,1,GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,1.0,1.0,0,0,0,0);
		LWComponent lwCompMesg = new MultiLineLabel(WordWrapper.getTextWrapper(), 
			m_vtzMsgBundle.getMessage("9762",false) );
		// centered
		lwCompMesg.setAlignment(1);
		add("North", lwCompMesg );  
		add("Center", m_vtzDialogPanel);
		setSize( WIDTH, HEIGHT );
		addWindowListener(this);


		}
	/**
	 * Returns null once the dialog was cancelled, whether or not data was entered.
	 */
	public VtzDiffWizardObject getDiffObject()
	{
		if ( m_vtzfAdvComponent==null)
		{
			return null ;
		}
		else
		{
		return m_vtzfApp.getDataObject().getDiffObj() ;
		}
	}
	/**
	 * Returns null after Cancel; otherwise the scope is built from the component's current state.
	 */
	public VbzuScopeSpec getScopeSpec()
	{
		if ( m_vtzfAdvComponent==null)
		{
			return null ;
		}
		else
		{
			return  m_vtzfApp.getDataObject().getScopeSpec(m_vtzfAdvComponent);
		}
	}

	/**
	 * Notifies the client of the new result count.
	 *
	 * @param   count   The number of items in the current result set.
	 *
	 */
	public void setResultCount(int count)
	{

	} 

	/**
	 * Notifies the client of the currently selected item in the result set.
	 *
	 * @param   item   The number of the currently selected item.
	 *
	 */
	public void setResultItem(int item)
		{

		}
	
		/**
		 * Provides the search component results instance.
		 *
		 */
		public void setResultsComponent(VtzfResultsComponent resultsComponent)
		{

		}

		/**
		 * Notifies the client of the result up front search types.
		 *
		 */
		public void selectedTypes(int selectedTypes)
		{

		}

		/**
		 * Notifies the client the search has completed.
		 *
		 */
		public void setSearchComplete()
		{

		}
		    
	public void setValidExpression(VtzfAdvComponent vtzfAdvComponent,
		boolean bValid)
		{

		}

		/**
		 * Invoked when window is activated.
		 * <p>
		 * Free listener type event. See EventObject for information on properties of
		 * free listener type events.
		 *
		 * @see java.awt.event.WindowEvent
		 *
		 * @param e the WindowEvent
		 */
		public void windowActivated(WindowEvent e)
		{

		}

		/**
		 * Invoked when window is closed.
		 * <p>
		 * Free listener type event. See EventObject for information on properties of
		 * free listener type events.
		 *
		 * @see java.awt.event.WindowEvent
		 *
		 * @param e the WindowEvent
		 */
		public void windowClosed(WindowEvent e)
		{

		}

		/**
		 * Invoked when window is in the process of being closed.
		 * <p>
		 * Free listener type event. See EventObject for information on properties of
		 * free listener type events.
		 *
		 * @see java.awt.event.WindowEvent
		 *
		 * @param e the WindowEvent
		 */
		public void windowClosing(WindowEvent e)
		{
			// Closing the window clears the component before disposing, so it behaves like Cancel,
			// not OK.
			m_vtzfAdvComponent = null ;
			dispose();
		}

		/**
		 * Invoked when window is deactivated.
		 * <p>
		 * Free listener type event. See EventObject for information on properties of
		 * free listener type events.
		 *
		 * @see java.awt.event.WindowEvent
		 *
		 * @param e the WindowEvent
		 */
		public void windowDeactivated(WindowEvent e)
		{

		}

		/**
		 * Invoked when window is deiconified.
		 * <p>
		 * Free listener type event. See EventObject for information on properties of
		 * free listener type events.
		 *
		 * @see java.awt.event.WindowEvent
		 *
		 * @param e the WindowEvent
		 */
		public void windowDeiconified(WindowEvent e)
		{

		}

		/**
		 * Invoked when window is iconified.
		 * <p>
		 * Free listener type event. See EventObject for information on properties of
		 * free listener type events.
		 *
		 * @see java.awt.event.WindowEvent
		 *
		 * @param e the WindowEvent
		 */
		public void windowIconified(WindowEvent e)
		{

		}

		/**
		 * Invoked when window is opened.
		 * <p>
		 * Free listener type event. See EventObject for information on properties of
		 * free listener type events.
		 *
		 * @see java.awt.event.WindowEvent
		 *
		 * @param e the WindowEvent
		 */
		public void windowOpened(WindowEvent e)
		{

		}
	    /**
	     * Positioned just before showing so the centering uses the current screen size.
	     */
	    public void show()
		{
			centerWindow(WIDTH,HEIGHT,this.m_frame);
			super.show();
		}
}
