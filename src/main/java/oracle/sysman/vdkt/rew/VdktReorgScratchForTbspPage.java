package oracle.sysman.vdkt.rew;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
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
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page for a tablespace reorganization, where a scratch tablespace is always used and the
 * user only picks which one.
 */
public class VdktReorgScratchForTbspPage extends VtoDBWizardPage
{
    // default detail msg bundle
    private static MessageBundle    m_msgBundle             = new MessageBundle("VdktRew");
    
    // member vars
    private VdkbReorgObject         m_obj;                              // the Reorg Object
    private VdktReorgWizardObject   m_wizObj        = null;             // the Reorg wizard Object 
    private ImageBundle             m_imgBundle     = null;
    
    // page members
    private LWChoice                m_tablespaces   = null;
    /**
     * Selection saved on entry to onShow, before the list is refilled; wizardValidatePage compares
     * against it to decide whether the report must be regenerated.
     */
    private String                  m_curTablespace = null;

/**
* Reorg constructor
*/
    public VdktReorgScratchForTbspPage(VdkbReorgObject obj)
    {
        super(m_msgBundle.getMessage("3055", false), obj);
        //set the default m_obj to obj
        m_obj = obj;
    }

/**
* Reorg wizard constructor
*/
    public VdktReorgScratchForTbspPage(VdkbReorgObject obj, VdktReorgWizardObject wizObj)
    {
        this(obj);
        //set the default m_wizObj to wizObj
        m_wizObj = wizObj;
    }

/**
* Creates the options panel.
*/
    private EwtContainer createOptionsPanel()
    {
        EwtContainer c = new EwtContainer();
        c.setLayout(new GridBagLayout());
        c.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3059", false)));
        
        // create the tablespace choice
        m_tablespaces = new LWChoice();
        // Registering is required by the listener pattern, but itemStateChanged on this page does
        // nothing.
        m_tablespaces.addItemListener(this);
        
        // set up the constraints for the list box and add it in
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.weightx = 100;
        gc.weighty = 0;
        gc.fill = GridBagConstraints.BOTH;
        gc.insets = new Insets(10, 10, 5, 5);
        // This later assignment replaces the BOTH fill above, so the choice stretches horizontally
        // only.
        gc.fill = GridBagConstraints.HORIZONTAL;
        c.add(m_tablespaces, gc);
        
        // return the container
        return c;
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
        // The list is rebuilt on every show, because the tablespaces chosen for reorganization may
        // differ each time the wizard reaches this page.
        super.onShow();
        // save the current TS.
        m_curTablespace = m_tablespaces.getSelectedItem();
        
        // clear out the list so we don't get duplicate items.
        m_tablespaces.removeAll();
        
        // fetch the tablespaces
        VdbSQLList sqlList = (VdbSQLList) new VdktReorgSQLList();
        try
        {
            // fetch the selected object(s) name(s)
            String[] selectedObjects = m_wizObj.getSelectedObjectNames();
            VdbStringResultSet tablespaces = doSQLQuery(sqlList.getSQLItem("GetScratchTablespaceNames"));
            
            // loop through all the tablespaces
            for (int i=0; i<tablespaces.getNumRows(); i++)
            {
                // fetch the tablespace name and reset the selected flag
                String ts = tablespaces.getItem(i,0);
                // A tablespace that is itself being reorganized cannot serve as its own scratch
                // area, so names matching a selected object are skipped. For example, with
                // tablespaces A, B and C and A selected, the list shows B and C.
                boolean isSelected = false;
                
                // loop through all selected objects
                for (int x=0; x< selectedObjects.length; x++)
                {
                    // if tablespace name matches one of the selected object,
                    // then break; and indicate not to add it in to the scratch
                    // tablespace list.
                    if (ts.equals(selectedObjects[x]))
                    {
                        isSelected = true;
                        break;
                    }
                }
                
                // if the tablespace is not one of the selected objects, add it
                // in to the scratch tablespace list.
                if (!isSelected)
                {
                    m_tablespaces.addItem(ts);
                }
            }
            // get the scratch tablespace name
            String scratchTS = m_obj.getScratchTS();
            // The list is rebuilt each time, so the stored scratch tablespace must be re-selected;
            // if that name is no longer listed, the choice keeps its default selection.
            m_tablespaces.select(scratchTS);
        }
        catch (VdbLostConnectionException vlce)
        {
            // A failure is only traced; the list may then be empty and the page falls through to
            // the empty-list check below.
            VxxtTRACE.out("Exception: VdktReorgScratchOnlyTablespacePage.onCreatePage: " +
                          vlce.reason);
            vlce.printStackTrace();
        }
        catch (VdbSQLException vse)
        {
            VxxtTRACE.out("Exception: VdktReorgScratchOnlyTablespacePage.onCreatePage: " +
                          vse.reason);
            vse.printStackTrace();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VdktReorgScratchOnlyTablespacePage.onCreatePage: " + 
                e.necessaryInit );
            e.printStackTrace();
        }
        // no scratch tablespace is available: alert the user and go back
        // to the previous page.
        if(m_tablespaces.getItemCount() == 0)
        {
            BufferedFrame parentFrame = VtxWindowsUtil.getFrame(((WizardPage)this).getContent());
            AppAlert alert = new AppAlert(parentFrame, 2, 1);
            alert.setMessage(m_msgBundle.getMessage("5008", false));
            WindowUtils.centerWindow(alert, parentFrame);
            alert.runAlert();
            // The page navigates back because it always requires a scratch tablespace and cannot
            // offer the user a way to proceed without one.
            getWizard().gotoPreviousPage(this, false);
        }            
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
                                            m_msgBundle.getMessage("3057", false)), BorderLayout.NORTH);

        // create options panel
        EwtContainer c = createOptionsPanel();
        // create the inset panel
        c = createFixedBorderPanel(c);
        // add the panel to the primary container  
        primaryContainer.add(c, BorderLayout.CENTER);
        
    }
    public void itemStateChanged(ItemEvent e)
    {
    }

/**
* Validates the page and passes the scratch tablespace choice on.  
*/    
    public void wizardValidatePage(WizardEvent evt)
    {
        String curTablespace = m_tablespaces.getSelectedItem();

        // get the script generator object
        VdktReorgScriptGenerator scriptGen = m_wizObj.getScriptGenerator();
        
        if (scriptGen == null)
            return;
            
        // A null snapshot, as on the first show, never triggers regeneration. The comparison
        // rereads the choice instead of using curTablespace.
        if( m_curTablespace != null
              && !m_curTablespace.equals(m_tablespaces.getSelectedItem()))
        {
            m_wizObj.setGenerateReport(true);
        }
        
        try 
        {
            // pass the info into the script generator and the Reorg Object
            scriptGen.bUsingScratchTS(true);
            m_obj.setUsingScratchTS(true);
            scriptGen.useScratchTS(curTablespace);
            m_obj.setScratchTS(curTablespace);
        }
        catch (VboInsufficientInitException ie)
        {
            VxxtTRACE.out("VboInsufficientInitException: VdktReorgScratchOnlyTablespacePage.wizardValidatePage: " +
                          ie.necessaryInit);
            ie.printStackTrace();
        }
        catch (VboDataSourceUpdateException de)
        {
            VxxtTRACE.out("VboDataSourceUpdateException: VdktReorgScratchOnlyTablespacePage.wizardValidatePage: " +
                          de.reason);
            de.printStackTrace();
        }
        catch (VboValidateException ve)
        {
            VxxtTRACE.out("VboValidateException: VdktReorgScratchOnlyTablespacePage.wizardValidatePage: " +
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
