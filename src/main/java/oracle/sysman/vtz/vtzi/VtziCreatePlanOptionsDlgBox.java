/*
 * Modal dialog that lets the user pick one of four ways to create a change plan, each shown as a
 * checkbox in a single group with a description label beneath it. OK and Cancel record the choice
 * in m_okpressed and then dispose the dialog. The plan is only created afterwards, from
 * windowClosed, so the dialog is already gone when a wizard or plan sheet appears. The quick,
 * alter and propagate options each construct their wizard. The manual option builds a plan against
 * the session and server, sets its active user, and passes it to the application's property sheet
 * manager.
 */
package oracle.sysman.vtz.vtzi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.popup.PopupDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtza.VtzaAlterWizard;
import oracle.sysman.vtz.vtzg.VtzgPropagateWizard;
import oracle.sysman.vtz.vtzq.VtzqQuickChangeWizard;

/**
 *         Vto create change plan options panel window
 * 
 */
@SuppressWarnings("serial")

public class VtziCreatePlanOptionsDlgBox extends BufferedDialog implements ActionListener, WindowListener, ItemListener
{
	private VtxPSButtonPanel m_buttonPanel;

	private VtoApp m_vtoApp = null;

	/**
	 * Set by actionPerformed just before dismissal and read in windowClosed; it stays false when
	 * the window is closed from its frame, so that path creates no plan.
	 */
	private boolean m_okpressed = false;

	private ImageCanvas m_imageComponent;

	private PushButton m_cancelButton = null;

	private PushButton m_okButton = null;


	private VtxGBPanel m_ButtonPanel = null;

	/**
	 * WIDTH and HEIGHT are the dialog size in pixels; they are static and not final, so a change
	 * affects every dialog built afterwards.
	 */
	static int WIDTH = 620;

	static int HEIGHT = 335;

	private VtzApplication m_theApp = null;

	private VdbIDLSession m_sess = null;

	private VboDBServer m_vboServer = null;

	/**
	 * All four option checkboxes share one LWCheckboxGroup, so at most one is checked at a time;
	 * the quick option starts checked.
	 */
	private LWCheckbox m_createPlanQuick;

	private LWCheckbox m_createPlanManually;

	private LWCheckbox m_createPlanUsingAlter;

	private LWCheckbox m_createPlanUsingPropagate;

	private LWLabel m_labelQuick;

	private LWLabel m_labelAlter;

	private LWLabel m_labelPropagate;

	private LWLabel m_labelManually;

	private static MessageBundle m_vtzMsgBundle = MessageBundle.getMessageBundle("Vtz");

	private static MessageBundle m_vtkMsgBundle = MessageBundle.getMessageBundle("Vtk");

	private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

	private ImageBundle m_vtzImageBundle = null;

	private ImageLoader m_imgLoader = null;

	/***************************************************************************
	 * Constructor. *
	 **************************************************************************/

	public VtziCreatePlanOptionsDlgBox(BufferedFrame parent, String title, VdbIDLSession sess, VboDBServer vboServer,
			VtzApplication theApp, VtoApp vtoApp, ImageLoader imgLoader)
	{
		super(parent, title, true);
		m_vtoApp = vtoApp;
		m_theApp = theApp;
		m_sess = sess;
		m_vboServer = vboServer;
		m_imgLoader = imgLoader;

		setLayout(new BorderLayout());
		setSize(WIDTH, HEIGHT);

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension screenSize = toolkit.getScreenSize();

		// Centres the dialog on the screen, e.g. on a 1280x1024 screen x = 640 - 310 = 330 and y =
		// 512 - 167 = 345, since integer division drops the half pixel.
		setBounds(screenSize.width / 2 - getSize().width / 2, screenSize.height / 2 - getSize().height / 2,
				getSize().width, getSize().height);

		// Row 0 holds the heading label and row 3 holds the option panel, both weighted to take
		// spare space.
		VtxGBPanel gb = new VtxGBPanel();

		m_vtzImageBundle = new ImageBundle(m_imgLoader, "Vtz");
		Image planImage = m_vtzImageBundle.getImage("2020");

		m_imageComponent = new ImageCanvas(planImage);
		add(m_imageComponent, BorderLayout.WEST);

		LWLabel lwl4 =
				new LWLabel(m_vtzMsgBundle.getMessage("10071", false));
		lwl4.setAlignment(Label.CENTER);
		gb.add(lwl4, 0, 0, 1, 1, 0, 18, 1.0, 1.0, 20, 0, 0, 0, 0, 0);
		gb.add(createPlanOptionControls(), 0, 3, 1, 1, 0, 18, 1.0, 1.0,
				0, 10, 5, 10, 0, 0);

		add(gb, BorderLayout.CENTER);

		VtxGBPanel gbButtonPanel = new VtxGBPanel();
		// Must run before the next lines, which use m_buttonPanel and m_okButton; both stay null
		// until it fills them.
		createButtonPanel();

		gbButtonPanel.add(m_buttonPanel, 0, 0, 1, 1, 0, 13, 1.0, 0.0, 6, 0, 0, 0);
		add(gbButtonPanel, BorderLayout.SOUTH);
		addWindowListener(this);

		m_okButton.requestFocus();
		setHelpProvider(VtzApp.getAttachedHelpBookObject());
	}

	/***************************************************************************
	 * EVENT HANDLERS *
	 **************************************************************************/

	public void actionPerformed(ActionEvent e)
	{
		// A source other than the two buttons leaves m_okpressed unchanged, but every action still
		// dismisses the dialog.
		if (e.getSource() == m_cancelButton)
		{
			m_okpressed = false;
		}
		else if (e.getSource() == m_okButton)
		{
			m_okpressed = true;
		}
		// Disposing fires windowClosed, which starts plan creation when OK was the button pressed.
		onDismiss();
	}

	private void createButtonPanel()
	{
		String strMessage = "";

		m_buttonPanel = new VtxPSButtonPanel();

		strMessage = m_vtkMsgBundle.getMessage("3000", false);
		m_okButton = m_buttonPanel.addButton(strMessage);
		m_okButton.setDefault(true);

		m_okButton.addActionListener(this);

		strMessage = m_vtkMsgBundle.getMessage("3001", false);
		m_cancelButton = m_buttonPanel.addButton(strMessage);

		m_cancelButton.addActionListener(this);

		HelpButton helpButton = new HelpButton();
		// The help book and topic are set on the dialog itself; the help button is only added to
		// the panel.
		setHelpBook("master");
		setHelpTopic("vtzCreate_Change_Plan_Options_dialog_box");		
		
		m_buttonPanel.addHelpButton(helpButton);
	}

	private void createPlan()
	{

				// The wait cursor goes on the parent window, because this dialog has already been
				// disposed when windowClosed calls this method.
				VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this.getParent());
				
				// Options are tested in the order quick, manual, alter, propagate; since the group
				// allows one selection, at most one branch runs, and none runs if nothing is
				// checked.
				if (m_createPlanQuick.getState() == true)
				{
					createPlanQuick();
				}
				else if (m_createPlanManually.getState() == true)
				{
					createPlanManually();
				}
				else if (m_createPlanUsingAlter.getState() == true)
				{
					createPlanUsingAlter();
				}
				else if (m_createPlanUsingPropagate.getState() == true)
				{
					createPlanUsingPropagate();
				}
						
				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this.getParent());
				
	}

	private void createPlanManually()
	{
		Object params[] = new Object[1];
		params[0] = m_sess.getService();
		m_vtoMsgBundle.getMessage("3400", false, params);
		VtoObject chplan = null;

		try
		{
			// ccmUserName is always empty here, so the else branch sets the active user to the
			// domain user from VtzApp.
			String ccmUserName = "";

			chplan = new VtozPlan(m_sess, m_vboServer, m_theApp);
			try 
			{
				VbozPlan vtoplan = VbozPlanHelper.narrow(chplan.getBackendObj());
				if (ccmUserName != null && !ccmUserName.equals(""))
				{
					vtoplan.setCurrentActiveCMUserName(ccmUserName);
				}
				else
				{
					vtoplan.setCurrentActiveCMUserName(VtzApp.getDomainUser());
				}
			}
			catch (VboInsufficientInitException vie) 
			{
				// Rewrapping lets the outer catch handle both failures alike, by returning without
				// showing any plan.
				throw(new VtoCreationFailureException(vie.getMessage()));
			}
		}
		catch (VtoCreationFailureException e)
		{
			return;
		}

		// Reached only after the plan was created and its user set; the plan is wired to the
		// application's event adapter before its sheet is shown.
		chplan.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
		m_vtoApp.getVtoPSManager().show(chplan);
	}

	private EwtContainer createPlanOptionControls()
	{
		EwtContainer panel = new EwtContainer();

		// Eight rows in one column: each option checkbox is followed by its description label, in
		// the order quick, alter, propagate, manual.
		panel.setLayout(new GridLayout(8, 1));

		LWCheckboxGroup chBoxGrp = new LWCheckboxGroup();

		m_createPlanQuick = new LWCheckbox(m_vtzMsgBundle.getMessage("10086", false),
				chBoxGrp, true);

		m_createPlanQuick.addItemListener(this);

		m_createPlanQuick.setFont(new Font("Times", Font.BOLD, 12));
		panel.add(m_createPlanQuick);

		m_labelQuick =
				new LWLabel(m_vtzMsgBundle.getMessage("10087", false));
		m_labelQuick.setAlignment(Label.CENTER);
		panel.add(m_labelQuick);

		m_createPlanUsingAlter =
				new LWCheckbox(m_vtzMsgBundle.getMessage("10074", false), chBoxGrp,
						false);

		m_createPlanUsingAlter.addItemListener(this);

		m_createPlanUsingAlter.setFont(new Font("Times", Font.BOLD, 12));
		panel.add(m_createPlanUsingAlter);

		m_labelAlter = new LWLabel(m_vtzMsgBundle.getMessage("10089",
				false));
		m_labelAlter.setAlignment(Label.CENTER);
		panel.add(m_labelAlter);

		m_createPlanUsingPropagate =
				new LWCheckbox(m_vtzMsgBundle.getMessage("10075", false),
						chBoxGrp, false);

		m_createPlanUsingPropagate.addItemListener(this);

		m_createPlanUsingPropagate.setFont(new Font("Times", Font.BOLD, 12));
		panel.add(m_createPlanUsingPropagate);

		m_labelPropagate =
				new LWLabel(m_vtzMsgBundle
						.getMessage("10090", false));
		m_labelPropagate.setAlignment(Label.CENTER);
		panel.add(m_labelPropagate);

		m_createPlanManually =
				new LWCheckbox(m_vtzMsgBundle.getMessage("10073", false),
						chBoxGrp, false);

		m_createPlanManually.addItemListener(this);

		m_createPlanManually.setFont(new Font("Times", Font.BOLD, 12));
		panel.add(m_createPlanManually);

		m_labelManually =
				new LWLabel(m_vtzMsgBundle.getMessage("10088", false));
		m_labelManually.setAlignment(Label.CENTER);
		panel.add(m_labelManually);

		return panel;
	}

	private void createPlanQuick()
	{
		// Only constructs the wizard; no reference to it is kept here.
		new VtzqQuickChangeWizard();
	}

	private void createPlanUsingAlter()
	{
		new VtzaAlterWizard();
	}

	private void createPlanUsingPropagate()
	{
		new VtzgPropagateWizard();
	}

	/**
	 * Left empty because the selection is read from the checkbox states only when createPlan runs.
	 */
	public void itemStateChanged(ItemEvent ie)
	{}

	private void onDismiss()
	{
		this.setVisible(false);
		dispose();
	}

	/**
	 * Plan creation does not happen here but later, when the dialog is closed with OK.
	 */
	public void showDialogBox()
	{
		super.setVisible(true);
	}

	public void windowActivated(WindowEvent sEvt)
	{}

	/**
	 * Fires after dispose in onDismiss, so creation starts only once the dialog has been torn
	 * down.
	 */
	public void windowClosed(WindowEvent sEvt)
	{
		if (m_okpressed)
		{
			createPlan();
		}
	}

	/**
	 * Closing from the window frame takes the same path as the buttons without setting
	 * m_okpressed.
	 */
	public void windowClosing(WindowEvent sEvt)
	{
		onDismiss();
	}

	public void windowDeactivated(WindowEvent sEvt)
	{}

	public void windowDeiconified(WindowEvent sEvt)
	{}

	public void windowIconified(WindowEvent sEvt)
	{}

	public void windowOpened(WindowEvent sEvt)
	{}

}
