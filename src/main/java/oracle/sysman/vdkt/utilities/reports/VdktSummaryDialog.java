/*
 * Builds a summary as rows of an HTML table and shows it in a modal dialog with OK, Cancel and
 * Help buttons. Construction sets up the embedded browser and starts the table markup in a buffer.
 * Callers then add categories, label/value pairs and bare values, which are only appended to that
 * buffer. runSummaryDialog hands the buffer to the browser, shows the dialog and reports whether
 * OK closed it. Calling htmlClear after construction also drops the opening tags written there.
 */
package oracle.sysman.vdkt.utilities.reports;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWScrollPane;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *
 * Summary Dialog
 *
 **/

public class VdktSummaryDialog extends BufferedDialog implements ActionListener,
                                                                   WindowListener
{
    /**
     * Only the OK button sets this to true; Cancel and closing the window set it back to false,
     * and runSummaryDialog returns it.
     */
    private boolean m_okButtonPressed    = false;
    /**
     * Cleared by the first addCategory call, so the first category gets no spacer row above it.
     */
    private boolean m_addFirstCategory   = true;

    private LWScrollPane m_scrollBox     = null;
    private Frame        m_frame         = null;

    private LWButton     m_ok            = null;
    private LWButton     m_cancel        = null;

    private String       m_title         = null;

    private LWContainer   m_summaryText   = null;

    private GridBagConstraints    m_gbc            = null;
    
    /**
     * Used when the browser is created and again each time htmlClear reconfigures the viewport.
     */
    private static final String VIEW_PORT_NAME = "summaryReport";

    private IceBrowserComponent m_iceBrowser   = null;
    
    /**
     * Collects the table rows until runSummaryDialog passes them to the browser. Category, label
     * and value text goes in as given, so any markup in it is rendered.
     */
    StringBuffer    m_appendedHTML = null;

    private static MessageBundle m_msgBundle = new MessageBundle("VdktUtilitiesReports");


    /**
     * VdktSummaryDialog Constructor
     * @param owner  owner frame
     * @param title  dialog title
     * @param modal  modal
     */
    public VdktSummaryDialog(Frame owner, String title, boolean modal)
    {
        // Passes true for modal, so show() in runSummaryDialog waits until a button or the window
        // close disposes the dialog.
        super(owner, title, true);
        m_frame = owner;
        m_title = title;

        addWindowListener(this);
        createSummaryDialog();
    }



    /**
     * respond to OK and Cancel
     */
    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getSource() == m_ok)
        {
            m_okButtonPressed = true;
            // Disposing ends the wait in runSummaryDialog, which then reads the flag set just
            // above.
            this.dispose();
        }
        else if (ae.getSource() == m_cancel)
        {
            m_okButtonPressed = false;
            this.dispose();
        }
    }
    
    /**
     * Add a new category to the list
     *
     * @param  category category to add
     */
    public void addCategory(String category)
    {
        String categoryString = "";

        // Puts an empty spacer row before every category except the first. For example,
        // addCategory("A") then addCategory("B") gives the rows A, spacer, B.
        if (m_addFirstCategory == false)
        {
            categoryString = categoryString +
            "<TR><TD VALIGN=TOP>&nbsp;</TD>" +
            "<TD VALIGN=TOP></TD></TR>";
        }

        if (m_addFirstCategory)
        {
            m_addFirstCategory = false;
        }

        categoryString = categoryString +
        "<TR><TD VALIGN=TOP><FONT face=Arial><STRONG>" + category + "</STRONG></FONT></TD>" +
        "<TD VALIGN=TOP></TD></TR>";
        
        m_appendedHTML.append(categoryString);

    }

    /**
     * Add a label value combination
     *
     * @param label  label
     * @param value  value
     */
    public void addLabelValue(String label,String value)
    {
        // Opens a row with the label cell; the value cell built next closes it, so the two strings
        // must be appended together and in this order.
        String labelString = "<TR><TD VALIGN=TOP><FONT face=Arial size=2>" + label + "</FONT> </TD>";
        String valueString = "<TD VALIGN=TOP><FONT color=#0000ff><FONT size=2><FONT face=Arial>" +
            value + "</FONT> </FONT>  </FONT></TD></TR>";

        m_appendedHTML.append(labelString);
        m_appendedHTML.append(valueString);
    }

    /**
     * Add a value
     *
     * @param value  value
     */
    public void addValue(String value)
    {
        // Leaves the label column empty, so the value lines up under the values of the rows above,
        // for example as a second value for the previous label.
        String valueString = "<TR><TD VALIGN=TOP></TD><TD VALIGN=TOP><FONT color=#0000ff size=2>"
            + value + "</FONT></TD></TR>";
        
        m_appendedHTML.append(valueString);
    }

    /**
     *
     * get the Button
     */
    private LWContainer createButtonPanel()
    {

        LWContainer buttonPanel = new LWContainer();
        LayoutManager gb =
            new FlowLayout(FlowLayout.RIGHT);

        buttonPanel.setLayout(gb);

        // Add the buttons
        m_ok = new LWButton(m_msgBundle.getMessage("3004", false));
        MnemonicUtils.processMnemonic(m_ok);
        m_ok.addActionListener(this);
        m_ok.setLeftmost(true);

        buttonPanel.add(m_ok);

        m_cancel = new LWButton(m_msgBundle.getMessage("3005", false));
        MnemonicUtils.processMnemonic(m_cancel);
        m_cancel.addActionListener(this);
        m_cancel.setRightmost(true);

        buttonPanel.add(m_cancel);

        // Cancel is the default button
        m_cancel.setDefault(true);

        // Create help button that uses the F1 key by default
        HelpButton helpButton = new HelpButton();

        // FlowLayout.RIGHT keeps the order in which buttons are added, so Help sits at the right
        // end after OK and Cancel.
        buttonPanel.add(helpButton);

        return buttonPanel;
    }

    /**
     * Create simple panel
     */
    private void createSummaryDialog()
    {
        setSize(new Dimension(500, 400));
        setLayout(new BorderLayout());
        setResizable(true);


        m_appendedHTML = new StringBuffer();
        m_iceBrowser = new IceBrowserComponent(VIEW_PORT_NAME);
        
        // Resets the viewport and replaces the buffer, so the opening HTML and TABLE tags must be
        // appended after this call.
        htmlClear();
        m_appendedHTML.append("<HTML><BODY bgcolor=\"#CDCDCD\"" + "><P><TABLE>");
        
        this.add(m_iceBrowser.getICEBrowserPanel(), "Center");

        this.add(createButtonPanel(), "South");

        // Centering comes after setSize so that the position is worked out from the 500 by 400
        // size.
        WindowUtils.centerWindow(this, m_frame);


    }

    public void htmlClear()
    {

        m_iceBrowser.closeViewport();
        m_iceBrowser.configureViewPort(VIEW_PORT_NAME);
        m_iceBrowser.htmlClear();
        m_appendedHTML = new StringBuffer();
    }

    /**
     * Start summary dialog.
     */
    public boolean runSummaryDialog()
    {
        // Everything added so far reaches the browser in this single append.
        m_iceBrowser.htmlAppend(m_appendedHTML.toString());
        
        m_appendedHTML.append("</TABLE></P></BODY></HTML>");
        this.show();

        return m_okButtonPressed;
    }

    /**
     * Window Stuff
     *
     * @param e  window event
     */
    public void windowActivated(WindowEvent e)
    {
    }
    public void windowClosed(WindowEvent e)
    {
    }

    /**
     * closing the window
     *
     * @param e  window event
     */
    public void windowClosing(WindowEvent e)
    {
        // Closing the window is treated the same as Cancel, so runSummaryDialog returns false.
        m_okButtonPressed = false;
        this.dispose();
    }
    public void windowDeactivated(WindowEvent e)
    {
    }
    public void windowDeiconified(WindowEvent e)
    {
    }
    public void windowIconified(WindowEvent e)
    {
    }
    public void windowOpened(WindowEvent e)
    {
    }
}
