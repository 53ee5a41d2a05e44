package oracle.sysman.vdkt.utilities.reports;

import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdkt.utilities.alerts.VdktAlert;

/**
 *
 * Base tab for reports; print and save buttons are added to the button panel
 * and the content can be saved to a file chosen in a file dialog
 *
 **/

public abstract class VdktReportBaseTab extends VdktButtonPanelTab implements ActionListener
{

    protected static final String DOT = ".";
    
    /**
     * Read once when the class loads; later changes to user.dir are not seen.
     */
    private static final String DEFAULT_DIR = System.getProperty("user.dir");

    private VdktReportSave m_saveObj = new VdktReportSave();

    private PushButton    m_printButton   = null;
    private PushButton    m_saveButton    = null;

    private String        m_defaultDirectory = DEFAULT_DIR;
    private String        m_extension      = null;
    private String        m_fileName       = null;

    private static MessageBundle m_msgBundle = new MessageBundle("VdktUtilitiesReports");



    /**
     * Constructor
     *
     * @param compOwner  owner
     * @param sTitle     title(name)
     */
    public VdktReportBaseTab(Component compOwner, String sTitle)
    {
        // The owner is not passed on, so getFrame returns the placeholder frame and dialogs have
        // no real parent.
        super(null,sTitle);
        init();
    }

    
    public VdktReportBaseTab(Frame compOwner, String sTitle)
    {
        super(null,sTitle);
        init();
    }

    
    public VdktReportBaseTab(String sTitle)
    {
        super(null,sTitle);
        init();
    }

    /**
     * Respond to actions
     *
     * @param ae ActionEvent
     */
    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getSource() == m_printButton)
        {
            print();
        }
        else if (ae.getSource() == m_saveButton)
        {
            save();
        }
    }
    
    /**
     * Return the default directory for a save
     *
     * @return String directory
     */
    protected String getDirectory()
    {
        return m_defaultDirectory;
    }

    /**
     * Return the input filter extension
     *
     * @return String
     */
    public String getExtension()
    {
        return m_extension;
    }
    /**
     * Return the file name
     *
     * @return String
     */
    public String getFileName()
    {
        return m_fileName;
    }


    /**
     * Return the message bundle
     *
     * @return MessageBundle
     */
    protected MessageBundle getMessageBundle()
    {
        return m_msgBundle;
    }

    protected VdktReportSave getSaveObject()
    {
        return m_saveObj;
    }

    /**
     * Creates the panel
     */
    private void init()
    {

        Container buttonPanel = getBaseButtonPanel();

        m_printButton = new PushButton(m_msgBundle.getMessage("3003", false));
        MnemonicUtils.processMnemonic(m_printButton);
        m_printButton.addActionListener(this);
        // Both buttons start disabled; subclasses enable them through setButtonState once there is
        // content.
        m_printButton.setEnabled(false);
        buttonPanel.add(m_printButton);


        m_saveButton = new PushButton(m_msgBundle.getMessage("3002", false));
        MnemonicUtils.processMnemonic(m_saveButton);
        m_saveButton.addActionListener(this);
        m_saveButton.setEnabled(false);
        buttonPanel.add(m_saveButton);

    }

    protected abstract boolean isReportEmpty();
    
    protected abstract void print();
    
    /**
     * Getter method.
     *
     * @return the Enabled property - which is the enabled property
     * of the contained print button
     */
    public boolean printEnabled()
    {
        return m_printButton.isEnabled();
    }

    /**
     * Getter Method
     *
     * @return the Visible property - which is the visibility property
     * of the contained print button
     */
    public boolean printVisible()
    {
        return m_printButton.isVisible();
    }

    /**
     * Save the contents. Use the file save dialog to get
     * the filename and directory
     */
    protected void save()
    {
        FileDialog fs = new FileDialog(getFrame(), "Save as...");
        fs.setMode(FileDialog.SAVE);
        // With no file name or extension set, string concatenation shows "null" in the dialog.
        fs.setFile(m_fileName + m_extension);
        fs.setDirectory(m_defaultDirectory);
        // Blocks until the user closes the dialog, because the file dialog is modal.
        fs.show();
        try
        {
            String fileName = fs.getFile();

            // A null name means the user cancelled, so nothing is saved.
            if (fileName != null)
            {
                // If a DOT then take the extension from the file name
                if (fileName.indexOf(DOT) != -1)
                {
                    // A typed extension replaces the stored one and stays in effect for later
                    // saves.
                    m_extension = fileName.substring(fileName.lastIndexOf(DOT));
                }

                // If no DOT then set extension
                if (fileName.indexOf(DOT) == -1)
                {
                    // The name has no dot here, so the stored extension is appended; for example
                    // "report" with ".html" becomes "report.html".
                    fileName = fileName + m_extension;
                }

                save(fileName,fs.getDirectory());
            }
        }
        catch (Exception e)
        {
            // Any failure from the subclass save is shown to the user rather than thrown.
            VdktAlert alert = new VdktAlert (this.getFrame(), e.getMessage(),
                                        0, 1);
            alert.runAlert();
        }
    }

    protected abstract void save(String filename, String directory) throws Exception;
    
    /**
     * Getter method.
     *
     * @return the Enabled property - which is the enabled property
     * of the contained save button
     */
    public boolean saveEnabled()
    {
        return m_saveButton.isEnabled();
    }

    /**
     * Getter Method
     *
     * @return the Visible property - which is the visibility property
     * of the contained save button
     */
    public boolean saveVisible()
    {
        return m_saveButton.isVisible();
    }

    /**
     * Print and save are always enabled or disabled together, following isReportEmpty.
     */
    protected void setButtonState()
    {
        boolean enabled = !isReportEmpty();
        
        setPrintEnabled(enabled);
        setSaveEnabled(enabled);
    }
    
    /**
     * Set the default directory for a save
     *
     * @param  String directory
     */
    public void setDirectory(String directory)
    {
        if (directory != null)
        {
            m_defaultDirectory = directory;
        }
    }

    /**
     * Set the extension filter
     *
     * @param String
     */
    protected void setExtension(String extension)
    {
        // Null or blank values are ignored, so the previous extension remains.
        if ((extension != null) && (extension.trim().length() != 0))
        {
            m_extension = extension;
        }
    }

    /**
     * Set the file name; an extension in it becomes the extension filter
     *
     * @param String
     */
    public void setFileName(String filename)
    {
        // The part from the last dot on becomes the extension; for example "a.b.txt" gives name
        // "a.b" and extension ".txt".
        if ((filename != null) && (filename.indexOf(DOT) != -1))
        {
            setExtension(filename.substring(filename.lastIndexOf(DOT)));
            filename = filename.substring(0,filename.lastIndexOf(DOT));
        }

        // A name that is blank once the extension is removed, such as ".txt", leaves the old name
        // in place but still changes the extension.
        if ((filename != null) && (filename.trim().length() != 0))
        {
            m_fileName = filename;
        }
    }

    
    /**
     * Setter method.
     *
     * @param printEnabled the enabled property of the contained print button
     */
    public void setPrintEnabled(boolean printEnabled)
    {
        m_printButton.setEnabled(printEnabled);
    }

    /**
     * Setter Method
     *
     * @param printVisible the visibility property of the contained print button
     */
    public void setPrintVisible(boolean printVisible)
    {
        m_printButton.setVisible(printVisible);
    }



    /**
     * Setter method.
     *
     * @param saveEnabled the enabled property of the contained save button
     */
    public void setSaveEnabled(boolean saveEnabled)
    {
        m_saveButton.setEnabled(saveEnabled);
    }

    /**
     * Setter Method
     *
     * @param saveVisible the visibility property of the contained save button
     */
    public void setSaveVisible(boolean saveVisible)
    {
        m_saveButton.setVisible(saveVisible);
    }
}
