/*
 * Builds the wizard page where the user picks one of three application types and hands the choice
 * to the backend object; each type is a grouped checkbox with an explanation label beneath it.
 * onCreatePage lays out an intro label and then createAppPanel, which adds a label naming the
 * target database's service above the choice panel from createAppChoicePanel. That panel is filled
 * by createChoicePanel, which calls createChoice once per option. When the wizard validates the
 * page, wizardValidatePage maps the selected checkbox to an application type string and passes it
 * to setApplType.
 */
package oracle.sysman.vdkt.itw;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.itw.VdkbItwObjectImpl;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * Page used to gather information about the application type.
 */
public class VdktItwPgAppType extends VtoWizardPage
{
    // selected application type
    private LWCheckboxGroup m_AppType;
    /**
     * Kept so wizardValidatePage can identify the selected box by reference comparison.
     */
    private LWCheckbox m_OLTP;
    private LWCheckbox m_DW;
    private LWCheckbox m_Multi;

    /**
     * Backend object that supplies the target service name and receives the chosen application
     * type; VdktItwObjectImpl passes the same instance to every page it creates.
     */
    private VdkbItwObjectImpl m_obj;

    // international strings
    private static MessageBundle m_msgBundle = new MessageBundle("VdktItw");

    public VdktItwPgAppType(VdkbItwObjectImpl back_end)
    {
        super(m_msgBundle.getMessage("3031", false), null);
        m_obj = back_end;
    }

    // create application type panel
    private EwtContainer createAppChoicePanel()
    {
        // The label and details arrays run in parallel: index 0 is the first choice (kept in
        // m_OLTP), 1 the second (m_DW) and 2 the third (m_Multi).
        int choices = 3;
        LWCheckbox[] checkboxes = new LWCheckbox[choices];
        String[] labels = new String[choices];
        labels[0] =     m_msgBundle.getMessage("3034", false);
        labels[1] =     m_msgBundle.getMessage("3036", false);
        labels[2] =     m_msgBundle.getMessage("3038", false);
        String[] details = new String[choices];
        details[0] =    m_msgBundle.getMessage("3035", false);
        details[1] =    m_msgBundle.getMessage("3037", false);
        details[2] =    m_msgBundle.getMessage("3039", false);
        // One-element array used as an out-parameter so createChoicePanel can hand back the group
        // it creates.
        LWCheckboxGroup[] group = new LWCheckboxGroup[1];
        EwtContainer panel = createChoicePanel(choices, checkboxes, labels,
                                              details, group);
        m_AppType = group[0];
        m_OLTP    = checkboxes[0];
        m_DW      = checkboxes[1];
        m_Multi   = checkboxes[2];
        // createChoicePanel checks the first box; checking the third box afterward in the same
        // group leaves multipurpose as the initial selection.
        m_Multi.setState(true);
        return panel;
    }

    // create application type panel including a text explaining the work done
    // in this panel
    private EwtContainer createAppPanel()
    {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new BorderLayout(0, 10));

        // create the label
        // get the associated DB's service name
        final Object[] stringArgs = getTargetDB();
        // Message 3033 is formatted with the target service name; getTargetDB turns a null name
        // into an empty string.
        final VtxConstrainedMLLabel label =
            new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                      m_msgBundle.getMessage("3033", false,
                                                             stringArgs));
        label.setMinimumPreferred(true);
        panel.add(label, BorderLayout.NORTH);

        // create application type panel
        panel.add(createAppChoicePanel(), BorderLayout.CENTER);
        return panel;
    }

    // create one choice checkbox followed by its explanation label
    private LWCheckbox createChoice(EwtContainer panel,
                                    LWCheckboxGroup group,
                                    String label, String details,
                                    boolean checked)
    {
        GridBagConstraints gbc = new GridBagConstraints();
        LWCheckbox checkbox    = new LWCheckbox(label, group, checked);

        // The page itself receives the item events from each checkbox.
        checkbox.addItemListener(this);

        // REMAINDER ends the row, so each checkbox and each explanation label sits on a row of its
        // own.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx   = 100;
        gbc.weighty   = 0;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        gbc.insets    = new Insets(0, 10, 0, 0);
        panel.add(checkbox, gbc);

        // A null explanation becomes an empty string before the label is built.
        if (details == null)
            details = "";

        final VtxConstrainedMLLabel expLabel =
            new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), details);
        expLabel.setMinimumPreferred(true);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx   = 100;
        // Labels get weighty 120 while checkboxes get 0, so extra vertical space goes to the
        // explanation rows; the 25-pixel left inset indents each label under its checkbox, which
        // has a 10-pixel inset.
        gbc.weighty   = 120;
        gbc.ipady     = 2;
        gbc.fill      = GridBagConstraints.BOTH;
        gbc.insets    = new Insets(0, 25, 0, 0);
        panel.add(expLabel, gbc);
        return checkbox;
    }

    // create choice panel
    private EwtContainer createChoicePanel(int count,
                                           LWCheckbox[] checkboxes,
                                           String[] labels,
                                           String[] details,
                                           LWCheckboxGroup[] group)
    {
        int i;
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());
        group[0] = new LWCheckboxGroup();

        for (i = 0; i < count; i++)
        {
            // Only i == 0 is created checked, so the first choice starts selected until
            // createAppChoicePanel changes it.
            checkboxes[i] = createChoice(panel, group[0], labels[i], details[i],
                                         (i == 0));
        }

        return panel;
    }

    public LWCheckbox getAppType()
    {
        // wizardValidatePage compares this result with each stored checkbox; a result that matches
        // none of them sets no application type.
        return m_AppType.getSelectedCheckbox();
    }

    private VxxnImage m_imgBundle;

    private VxxnImage getImgBundle()
    {
        // The image bundle is created on first use and reused afterward.
        if (m_imgBundle == null)
            m_imgBundle = new VxxnImage(getImageLoader(), "VdktItw");

        return m_imgBundle;
    }

    // get target DB's service name as message arguments
    public Object[] getTargetDB()
    {
        Object[] stringArgs = new Object[1];
        String serviceName = m_obj.getTargetService();

        // Example: a null service name yields the array {""}, so the message argument is an empty
        // string.
        if (serviceName == null)
            serviceName = "";

        stringArgs[0] = serviceName;

        return stringArgs;
    }

    protected void initializePage() {}

    protected void onCreatePage()
    {
        Container mainPanel = createTitledPanel();
        // Image 1002 from the VdktItw bundle is passed to createPagePanel together with the titled
        // panel.
        Image image = getImgBundle().getImage("1002");
        createPagePanel(image, mainPanel);
        Container comp = new EwtContainer();
        comp.setLayout(new BorderLayout(0, 10));
        mainPanel.add(comp, BorderLayout.CENTER);
        final VtxConstrainedMLLabel label =
            new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                      m_msgBundle.getMessage("3032", false));
        comp.add(label, BorderLayout.NORTH);
        comp.add(createAppPanel(), BorderLayout.CENTER);
    }

    protected void setHelp()
    {
        setHelpBook(m_msgBundle.getMessage("6002", false));
        setHelpTopic(VdktItwHelpID.VdktItwPgAppType);
    }

    public void setObject(VboObject o) {}

    public void wizardValidatePage(WizardEvent e)
    {
        // Each branch compares references, so the stored checkbox fields must be the same objects
        // that were added to the group.
        if (getAppType() == m_OLTP)
        {
            m_obj.setApplType("oltp");
        }
        else if (getAppType() == m_DW)
        {
            m_obj.setApplType("data warehousing");
        }
        else if (getAppType() == m_Multi)
        {
            m_obj.setApplType("multipurpose");
        }
    }
}
