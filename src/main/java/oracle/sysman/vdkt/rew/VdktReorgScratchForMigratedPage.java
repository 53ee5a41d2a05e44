package oracle.sysman.vdkt.rew;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vto.VtoDBWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page that lets the user choose whether the migrated-rows reorganization uses a scratch
 * tablespace and, if so, which one.
 */
public class VdktReorgScratchForMigratedPage extends VtoDBWizardPage
{
    // default detail msg bundle
    private static MessageBundle    m_msgBundle             = new MessageBundle("VdktRew");

    // member vars
    private VdkbReorgObject         m_obj;                        // the Reorg Object
    private VdktReorgWizardObject   m_wizObj;
    private ImageBundle             m_imgBundle             = null;

    // page members
    private LWCheckbox              m_scratchTablespace     = null;
    private LWChoice                m_tablespaces           = null;
    /**
     * Snapshot of the selected tablespace taken in onShow; it is null if the choice was empty when
     * the page was shown.
     */
    private String                  m_curTablespace         = null;
    /**
     * Snapshot of the checkbox state taken in onShow, so that wizardValidatePage can tell whether
     * the user changed the option while on the page.
     */
    private boolean                 m_scratchSelected       = false;    // this var is used to determine   
                                                                         //   if the scratch TS option was changed
/**
* Reorg constructor
*/
    public VdktReorgScratchForMigratedPage(VdkbReorgObject obj)
    {
        // The title key "3055" is also used by getTitle and as the label of the second option, so
        // all three always show the same text.
        super(m_msgBundle.getMessage("3055", false), obj);
        //set the default m_obj to obj
        m_obj = obj;
    }

/**
* Reorg wizard constructor
*/
    public VdktReorgScratchForMigratedPage(VdkbReorgObject obj, VdktReorgWizardObject wizObj)
    {
        // m_wizObj is set only by this constructor; with the one-argument constructor,
        // wizardValidatePage dereferences a null m_wizObj.
        this(obj);
        //set the default m_wizObj to wizObj
        m_wizObj = wizObj;
    }

/**
* Gets the title of the wizard page.
*/
    public String getTitle()
    {
        String title = "";
        if (m_msgBundle!=null)
        {
            title = m_msgBundle.getMessage("3055", false);
        }
        return title;
    }

/**
* Gets the relevant image to be displayed on the wizard page.
*/
    public Image getImage()
    {
        Image image = null;
        // get the image bundle
        ImageBundle imgBun = getImgBundle();
        if (imgBun != null)
        {
            // get the image at index 1001
            image = imgBun.getImage("1001");
        }
        // return the image
        return image;
    }

/**
* Initializes the wizard page.  
*/
    protected void initializePage()
    {
    }

/**
* Called before this page is shown.
*/
    protected void onShow()
    {
	    super.onShow();
	    // onShow reads both widgets, so onCreatePage must already have run and created them before
	    // the page is shown.
	    m_scratchSelected = m_scratchTablespace.getState();
        m_curTablespace = m_tablespaces.getSelectedItem();
    }

/**
* Creates the GUI components and lays them out within the page.
*/
    protected void onCreatePage()
    {
        // create a new title panel               
        Container titledPanel = createTitledPanel();
        // create the page panel
        createPagePanel(getImage(), titledPanel);

        //primary container within the titledPanel
        EwtContainer primaryContainer;
        //set the layout
        primaryContainer = new EwtContainer();
        primaryContainer.setLayout(new BorderLayout(0, 10));
        titledPanel.add(primaryContainer, BorderLayout.CENTER);

        // create and add the label
        primaryContainer.add(new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                            m_msgBundle.getMessage("3058", false)), BorderLayout.NORTH);


        // Now lets create the tablespace options panel
        
        // create and setup the choice container
        LWCheckboxGroup[] cbGroup = new LWCheckboxGroup[1];
        LWCheckbox[]    cb      = null;
        EwtContainer    c       = null;
        
        // Both label arrays must hold as many entries as the option count passed to
        // createOptionsPanel, which is 2 here.
        cb = new LWCheckbox[2];
        String[] strTmp1 = new String[2];
        strTmp1[0] = m_msgBundle.getMessage("3060", false);
        strTmp1[1] = m_msgBundle.getMessage("3055", false);
        String[] strTmp2 = new String[2];
        strTmp2[0] = m_msgBundle.getMessage("3062", false);
        strTmp2[1] = m_msgBundle.getMessage("3065", false);
        c = createOptionsPanel(true, m_msgBundle.getMessage("3059", false), 2, cb, strTmp1, strTmp2, cbGroup );
        // Index 1 is the second option, the one whose label is "3055"; its state alone decides
        // whether a scratch tablespace is used.
        m_scratchTablespace = cb[1];
        
        // create the tablespace choice
        m_tablespaces = new LWChoice();
        // Selections in the choice also reach itemStateChanged, but that method ignores any source
        // that is not an LWCheckbox.
        m_tablespaces.addItemListener(this);
        
        // set up the constraints for the list box and add it in
        GridBagConstraints sgc = new GridBagConstraints();
        sgc.gridwidth = GridBagConstraints.REMAINDER;
        sgc.weightx = 100;
        sgc.weighty = 0;
        sgc.fill = GridBagConstraints.BOTH;
        sgc.insets = new Insets(5, 25, 5, 0);
        // This later assignment replaces the BOTH fill above, so the choice stretches horizontally
        // only.
        sgc.fill = GridBagConstraints.HORIZONTAL;
        // This replaces the weighty of 0 set above, so the choice's row takes extra vertical
        // space.
        sgc.weighty = 10;
        c.add(m_tablespaces, sgc);
        
        // fetch the tablespaces
        VdbSQLList sqlList = (VdbSQLList) new VdktReorgSQLList();
        try
        {
            VdbStringResultSet tablespaces = doSQLQuery(sqlList.getSQLItem("GetScratchTablespaceNames"));
            
            // If the query returns no rows, the choice stays empty and getSelectedItem returns
            // null later on.
            for (int i=0; i<tablespaces.getNumRows(); i++)
            {
                m_tablespaces.addItem(tablespaces.getItem(i,0));
            }
            
            // The choice starts disabled; itemStateChanged enables it only while the scratch
            // option is checked.
            m_tablespaces.setEnabled(false);
        }
        catch (VdbLostConnectionException vlce)
        {
            // On a query failure the error is only traced, so the page still builds with a choice
            // that has no items.
            VxxtTRACE.out("Exception: VdktReorgScratchTablespacePage.onCreatePage: " +
                          vlce.reason);
            vlce.printStackTrace();
        }
        catch (VdbSQLException vse)
        {
            VxxtTRACE.out("Exception: VdktReorgScratchTablespacePage.onCreatePage: " +
                          vse.reason + ":" + vse.sqlStmt);
            vse.printStackTrace();
        }
        
        // create the inset panel
        c = createFixedBorderPanel(c);
        // add the panel to the primary container  
        primaryContainer.add(c, BorderLayout.CENTER);
    }

    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() instanceof LWCheckbox)
        {
            // The checkbox state is read back from m_scratchTablespace instead of the event, so a
            // change to either option keeps the choice in step.
            m_tablespaces.setEnabled(m_scratchTablespace.getState());
        }
    }

/**
* Validates the page and passes the scratch tablespace choice on.  
*/    
    public void wizardValidatePage(WizardEvent evt)
    {
        boolean bState = m_scratchTablespace.getState();
        String curTablespace = m_tablespaces.getSelectedItem();
        // The report is regenerated when the option is toggled or when the scratch tablespace
        // changes while the option is on. A null m_curTablespace equals only a null current
        // selection.
        if((m_scratchSelected != bState) || (bState && (m_curTablespace == null ? curTablespace != null : !m_curTablespace.equals(curTablespace))))
        {
            m_wizObj.setGenerateReport(true);
        }

        // get the script generator object
        VdktReorgScriptGenerator scriptGen = m_wizObj.getScriptGenerator();
        // With no script generator, nothing is written to the generator or to m_obj, although the
        // report flag may already be set.
        if (scriptGen == null)
            return;
        try
        {
            // pass the info into the script generator and the Reorg Object
            scriptGen.bUsingScratchTS(bState);
            m_obj.setUsingScratchTS(bState);
            // When the option is off, the previously stored scratch tablespace name is left
            // unchanged in m_obj.
            if (bState)
            {
                scriptGen.useScratchTS(curTablespace);
                m_obj.setScratchTS(curTablespace);
            }
        }
        catch (VboInsufficientInitException ie)
        {
            VxxtTRACE.out("VboInsufficientInitException: VdktReorgScratchTablespacePage.wizardValidatePage: " +
                          ie.necessaryInit);
            ie.printStackTrace();
        }
        catch (VboDataSourceUpdateException de)
        {
            VxxtTRACE.out("VboDataSourceUpdateException: VdktReorgScratchTablespacePage.wizardValidatePage: " +
                          de.reason);
            de.printStackTrace();
        }
        catch (VboValidateException ve)
        {
            VxxtTRACE.out("VboValidateException: VdktReorgScratchTablespacePage.wizardValidatePage: " +
                          ve.reason);
            ve.printStackTrace();
        }
    }

/**
* Sets the help.
*/
    protected void setHelp()
    {
        setHelpBook("vdktrew");
        setHelpTopic("vdktrewScratch_Tablespace");
    }

/**
* setObject() ignores the VboObject.
*/
    public void setObject(VboObject obj)
    {
        // empty
    }

    /**
     * Lazily creates the image bundle on first use, because getImageLoader is called from here and
     * not from the constructor.
     */
    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "VdktRew");
        }

        return m_imgBundle;
    }
}
