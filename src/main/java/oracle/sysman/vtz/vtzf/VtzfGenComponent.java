package oracle.sysman.vtz.vtzf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This component is used by the main dialog.It draws the UI fields and an image in the general tab page of the
 * application.
 */
public class VtzfGenComponent extends VtzfBase
        implements FocusListener, ItemListener, KeyListener
{

    private LWLabel         m_patternLabel    = null;
    private LWTextField     m_patternText     = null;
    private LWLabel         m_dbServiceLabel  = null;
    private LWChoice        m_choiceService   = null;
    private ImageCanvas     m_imageComponent;
    private EwtComponent    m_baseComponent   = new EwtComponent();
    private EwtComponent    m_imagePanel      = new EwtComponent();
    private EwtComponent    m_basePanel       = new EwtComponent();
    private MultiLineLabel  m_tip;
    private String          m_defaultService;
    private VtzfApp         m_parent;


    /**
     * Constructor
     *
     * @param VtzfApp            -    parent application window <br>
     * @param String             -    default database service <br>
     */
    public VtzfGenComponent(VtzfApp e, String defaultService)
    {
        super();

        m_parent         = e;
        m_defaultService = defaultService;

        create();
    }


    private void addControls()
    {
        GridBagLayout       gridbag = new GridBagLayout();
        GridBagConstraints  gbc     = new GridBagConstraints();

        m_baseComponent.setLayout(gridbag);

        GridBagLayout       gridbag1 = new GridBagLayout();
        GridBagConstraints  gbc1     = new GridBagConstraints();

        m_imagePanel.setLayout(gridbag1);

        // filler the space right to the image component but on the left
        // of the pattern naem
        gbc1.gridx      = 0;
        gbc1.gridy      = 0;
        gbc1.weightx    = 2;
        gbc1.weighty    = 1;
        gbc1.anchor     = gbc1.NORTHWEST;
        gbc1.insets     = new Insets(40, 25, 0, 15);
        gbc1.gridheight = 0;
        gbc1.fill       = gbc1.BOTH;
        gbc1.gridwidth  = 2;

        // The image takes two columns and all remaining rows so it fills the west panel beside the
        // fields.
        m_imagePanel.add(m_imageComponent, gbc1);

        // Pattern Name
        gbc.gridx      = 0;
        gbc.gridy      = 0;
        gbc.weightx    = 0;
        gbc.weighty    = 0;
        gbc.anchor     = gbc.NORTHWEST;
        gbc.insets     = new Insets(40, 0, 0, 5);
        gbc.gridwidth  = gbc.RELATIVE;
        m_baseComponent.add(m_patternLabel, gbc);

        gbc.gridx      = 1;
        gbc.gridy      = 0;
        gbc.weightx    = 0;
        gbc.weighty    = 0;
        gbc.anchor     = gbc.NORTHWEST;
        gbc.gridwidth  = gbc.REMAINDER;
        gbc.fill       = gbc.HORIZONTAL;
        gbc.insets     = new Insets(40, 0, 0, 20);
        m_baseComponent.add(m_patternText, gbc);

        //DB Service
        gbc.gridx      = 0;
        gbc.gridy      = 1;
        gbc.weightx    = 0;
        gbc.weighty    = 0;
        gbc.gridwidth  = gbc.RELATIVE;
        gbc.insets     = new Insets(20, 0, 0, 5);
        m_baseComponent.add(m_dbServiceLabel, gbc);

        gbc.gridx      = 1;
        gbc.gridy      = 1;
        gbc.weightx    = 0;
        gbc.weighty    = 0;
        gbc.gridwidth  = gbc.REMAINDER;
        gbc.fill       = gbc.HORIZONTAL;
        gbc.insets     = new Insets(20, 0, 0, 20);
        m_baseComponent.add(m_choiceService, gbc);

        // The tip icon
        Image      tipImage = new ImageBundle(m_parent, "Vtoi").getImage("1008");
        ImageCanvas imageIcon = new ImageCanvas(tipImage);

        gbc.gridx      = 0;
        gbc.gridy      = 2;
        gbc.weightx    = 0;
        gbc.weighty    = 0;
        gbc.anchor     = gbc.NORTHWEST;
        gbc.insets     = new Insets(20, 0, 0, 0);
        gbc.fill       = gbc.BOTH;
        gbc.gridwidth  = gbc.RELATIVE;
        m_baseComponent.add(imageIcon, gbc);

        // The Tip
        gbc.gridx      = 1;
        gbc.gridy      = 2;
        // Only the tip row has nonzero weights, so it absorbs all extra space and keeps the fields
        // above packed at the top.
        gbc.weightx    = 1;
        gbc.weighty    = 1;
        gbc.anchor     = gbc.NORTHWEST;
        gbc.insets     = new Insets(20, 0, 0, 20);
        gbc.gridwidth  = gbc.REMAINDER;
        m_baseComponent.add(m_tip, gbc);

        m_basePanel.setLayout(new BorderLayout());
        m_basePanel.add(m_imagePanel, BorderLayout.WEST);
        m_basePanel.add(m_baseComponent, BorderLayout.CENTER);
    }




    /**
     * Creates the UI components of this page.
     */

    private void create()
    {
        Image   tmpImage;

        tmpImage = getImageBundle().getImage("2018");
        m_imageComponent = new ImageCanvas(tmpImage);

        String tmpStr = getMessageBundle().getMessage("9760", false);
        m_tip = new MultiLineLabel(WordWrapper.getTextWrapper(), tmpStr);
        ((LWComponent) m_tip).setAlignment(1);

        m_patternLabel = new LWLabel(getMessageBundle().getMessage("9718", false));
        MnemonicUtils.processMnemonic(m_patternLabel);

        m_patternText  = new LWTextField();
        ((Component) m_patternText).setName("searchText");
        ((LWTextComponent) m_patternText).requestFocus();
        ((Component) m_patternText).addFocusListener(this);
        ((Component) m_patternText).addKeyListener(this);
        // if the current dialog has selected sources, pass to the textField
        initSearchText();
        m_patternLabel.setLabelFor(m_patternText);

        m_dbServiceLabel = new LWLabel(getMessageBundle().getMessage("9708", false));
        MnemonicUtils.processMnemonic(m_dbServiceLabel);
        m_choiceService = new LWChoice();

        //current database combobox
        initServiceChoice();
        m_dbServiceLabel.setLabelFor(m_choiceService);

        // The item listener and component name are attached only when the database is editable;
        // itemStateChanged relies on that name.
        if (m_parent.getDataObject().isDatabaseReadonly() == false)
        {
            m_choiceService.addItemListener(this);
            ((Component) m_choiceService).setName("choiceService");
        }
        else
        {
            m_choiceService.setEnabled(false);
        }

        addControls();
    }


    /**
     * Callback method to perform destroy actions
     */
    public void destroy()
    {
        try
        {
            VxxtTRACE.out("VtzfGenComponent.destroy() called.");

            // Only the first session of the diff object is closed here; SQL and lost-connection
            // failures are traced and swallowed so teardown goes on.
            if (m_parent.getDataObject().getDiffObj() != null)
            {
                VdbIDLSession sess1 = m_parent.getDataObject().getDiffObj().getSession1();

                if (sess1 != null)
                {
                    sess1.close();
                }
            }
        }
        catch (VdbSQLException ex1)
        {
            VxxtTRACE.out(ex1);
        }
        catch (VdbLostConnectionException ex2)
        {
            VxxtTRACE.out(ex2);
        }
    }


    /**
     * enable the text text field
     *
     * @param boolean - if the text field will be enabled, the value of this param is true <br>
     */
    public void enableTextfield(boolean b)
    {
        ((LWTextComponent) m_patternText).setEnabled(b);
    }


    public void focusGained(FocusEvent e)
    {
        ;
    }


    public void focusLost(FocusEvent e)
    {
        //if the text has not changed, do not create another diffObject
        initInputSearchString();
    }


    public EwtComponent getComponent()
    {
        // Callers never receive null; a fresh empty component is handed back if the base panel was
        // never built.
        return (m_basePanel != null) ? m_basePanel : (new EwtComponent());
    }


    /**
     * This function is used to return the selected databse service name in the combo box
     *
     * @return
     */
    public String getService()
    {
        if (m_choiceService != null)
        {
            return m_choiceService.getSelectedItem();
        }
        else
        {
            // An empty string stands for "no choice list" so callers can compare without a null
            // check.
            return "";
        }
    }


    /**
     * This function is used to set the searchString and name in the diffObject based on the current value in the text
     * field.
     */

    private void initInputSearchString()
    {
        // The stored search string carries a leading "0" in front of the typed text, so an empty
        // field gives exactly "0" and is caught by the comparison below. Typing "EMP" stores
        // "0EMP".
        String prefix = new String("0");
        String str    = prefix + m_patternText.getText();

        if (!str.equals(prefix))
        {
            // A comma means a list of names rather than one pattern; the stored search string is
            // cleared and an empty name is added instead of the text.
            if (str.indexOf(",") != -1 && !m_parent.getDataObject().getSearchStr().equals(""))
            {
                m_parent.getDataObject().setSearchStr("");
                m_parent.getDataObject().getDiffObj().addNameToNamesVector(new String(""));
            }
            else if (!m_parent.getDataObject().getSearchStr().equals(str))
            {
                m_parent.getDataObject().getDiffObj().cleanNamesVector();

                Vector                names  = new Vector(1);

                names.addElement(str);
                m_parent.getAdvComp().initNamesList(names);
                m_parent.getDataObject().getDiffObj().setAnyName(false);
                m_parent.getDataObject().setSearchStr(str);
            }
            else
            {
                m_parent.getDataObject().setSearchStr(str);
            }
        }
        else
        {
            // An empty field clears the search string and turns off the any-name flag rather than
            // matching everything.
            m_parent.getDataObject().getDiffObj().setAnyName(false);
            m_parent.getDataObject().setSearchStr("");
        }

        //should add the input name to name vector
        m_parent.getDataObject().getDiffObj().addNameToNamesVector(str);
    }


    /**
     * This function is used to display the text in the textField. There are two conditions--- 1 the diffObject doesn't
     * contain scale object 2 the diffObject's scale object contains name vector. The name vector could contain only one
     * element. The name vector could be a list of names which the users selects from the context menu of Diff.
     */
    private void initSearchText()
    {
        if (m_parent.getDataObject().getContextSpec() != null)
        {
            Vector names = m_parent.getDataObject().getContextSpec().getNames();

            // A context spec with names shows the first name in the field and stores it with the
            // "0" prefix; any further names are not shown here.
            if (!names.isEmpty())
            {
                String prefix = new String("0");
                String tmp    = (String) (names.firstElement());
                ((LWTextComponent) m_patternText).setText(tmp);

                String str = prefix + tmp;
                m_parent.getDataObject().setSearchStr(str);
            }
            else
            {
                // An empty name list means the selection covers every name, so "*" is shown and
                // the any-name flag is set.
                String prefix = new String("0");
                String tmp = "*";
                ((LWTextComponent) m_patternText).setText(tmp);

                String str = prefix + tmp;
                m_parent.getDataObject().setSearchStr(str);
                m_parent.getDataObject().getDiffObj().setAnyName(true);
            }
        }
        else
        {
            ((LWTextComponent) m_patternText).setText("*");
            m_parent.getDataObject().setSearchStr("");
        }
    }


    /**
     * This function is used to add all the available database services to the combo box. The default database service
     * is the one which is on the context menu and not readonly.
     */

    public void initServiceChoice()
    {
        int         selectedIndex  = -1;
        String      defaultService = VtzApp.getContextDBService();
        Target      services[]     = null;
        Target      service        = null; // represents one element of services[]
        String      name           = null; // the name of one service
        int         i              = 0;


        services = VtzApp.getServices();

        if ((services != null))
        {
            for (i = 0; i < services.length; i++)
            {
                name = services[i].name;

                m_choiceService.addItem(name);

                // Only the first match is kept, so with duplicate names the earliest entry wins.
                // The compare ignores case.
                if (selectedIndex == -1)
                {
                    // An explicit default service given to the constructor takes precedence over
                    // the context service from the application; the latter is consulted only when
                    // none was given.
                    if (m_defaultService != null)
                    {
                        if (name.equalsIgnoreCase(m_defaultService))
                        {
                            selectedIndex = m_choiceService.getItemCount() - 1;
                        }
                    }
                    else
                    {
                        VxxtTRACE.out("Default Context Service: " + defaultService);

                        if ((defaultService != null) && name.equalsIgnoreCase(defaultService))
                        {
                            selectedIndex = m_choiceService.getItemCount() - 1;
                        }
                    }
                }
            }
        }


        // Select the default.
        if (selectedIndex != -1)
        {
            m_choiceService.select(selectedIndex);
        }
        else if ((m_defaultService == null) && (services != null) && (services.length > 0))
        {
            service  = services[0];
            m_parent.getDataObject().setService(getService());
        }
    }


    public void itemStateChanged(ItemEvent e)
    {
        String s = ((Component) e.getSource()).getName();

        // Only the service choice carries this name, and it is set only when the database is not
        // read-only, so read-only mode never updates the service here.
        if (s.equals("choiceService"))
        {
            // Choice lists report both a deselect and a select; acting only on SELECTED avoids
            // storing the deselected item.
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                m_parent.getDataObject().setService(m_choiceService.getSelectedItem());
            }
        }
    }


    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            // The search string is refreshed first so the find started below sees the latest text
            // even without a focus change.
            initInputSearchString();

            if (!m_patternText.getText().equals(""))
            {
                // only start the find when the user has entered something
                // in the 'Search' field
                m_parent.actionPerformed(new ActionEvent(m_parent.getFindButton(), ActionEvent.ACTION_PERFORMED, null));
            }
        }
    }


    public void keyReleased(KeyEvent e)
    {
        ;
    }


    public void keyTyped(KeyEvent e)
    {
        ;
    }


    public void onSetFocus()
    {
        ((LWTextComponent) m_patternText).requestFocus();
    }


    /**
     * display the given text in text field
     *
     * @param strin - the string to be shown <br>
     */
    public void setTextfield(String strin)
    {
        ((LWTextComponent) m_patternText).setText(strin);
    }
}
