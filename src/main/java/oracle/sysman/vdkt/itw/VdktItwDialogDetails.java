/*
 * Shows the details text of one recommendation from a VdktItwTreeRecChild in a modal, resizable
 * dialog, with a read-only scrolling text area and a single OK button below it. The constructor
 * stores the frame and the recommendation and then builds the whole layout through createDetails,
 * so both fields must be set before that call. The OK button and the window close box both dispose
 * the dialog.
 */
package oracle.sysman.vdkt.itw;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The Details dialog shows details for a specific recommendation
 */
public class VdktItwDialogDetails extends BufferedDialog implements ActionListener, WindowListener
{
	private VdktItwTreeRecChild m_recommendation;
	private Frame m_frame;
	
	// Internationalization message bundle
	private static MessageBundle m_msgBundle = new MessageBundle("VdktItw");

	// Contructor: Create a modal dialog
	public VdktItwDialogDetails(Frame frame,
				    VdktItwTreeRecChild rc)
	{
		// The last argument makes the dialog modal; the same title is set here and again in
		// createDetails.
		super(frame, m_msgBundle.getMessage("3088", false), true);

		m_frame =frame;
		m_recommendation = rc;
		createDetails();
	}

	// ActionListener interface event handler
	public void actionPerformed(ActionEvent event)
	{
		// Only the OK button registers this listener, so any action event closes the dialog.
		dispose();
	}

	// create the OK button panel
	private EwtContainer createButtonPanel()
	{
		EwtContainer panel = new EwtContainer();
		panel.setLayout(new FlowLayout(FlowLayout.CENTER));
		PushButton button = new LWButton(m_msgBundle.getMessage("4003", false));
		button.addActionListener(this);
		panel.add(button);
		return panel;
	}

	// create the dialog
	public void createDetails()
	{
		setTitle(m_msgBundle.getMessage("3088", false));

		Dimension intDimension = new Dimension(600,300);
		setSize(intDimension);
	        setLayout(new BorderLayout());
		setResizable(true);

		LWTextArea details = new LWTextArea(getDetails());

		details.setEditable(false);
		// Style 0 is Font.PLAIN; a monospaced face makes characters line up in columns.
		Font f = new Font("monospaced",0,12);
                details.setFont(f);	    // set font to the text area

		add(new ScrollBox(details, 0, 0),"Center");
		add(createButtonPanel(), "South");		
		// Watch for a window killed message
		this.addWindowListener(this);
		
		// center the dialog on the main Wizard frame
		WindowUtils.centerWindow(this, m_frame);
	}

	/**
	 * Returns the recommendation's details, using an empty string in place of null so the text
	 * area is never built from null.
	 */
	private String getDetails()
	{
		String details = m_recommendation.getRec().getDetails();
		if (details == null) details = "";
		return details;
	}

	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowClosing(WindowEvent e)
	{
	    dispose();
	}
	public void windowDeactivated(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowOpened(WindowEvent e) {}
}
