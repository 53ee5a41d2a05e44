/*
 * Provides the shared base for a tree-and-detail console screen, with subclasses supplying the
 * tree, images, item opening and preference hooks. The constructor builds a ViwClientComponent and
 * either connects it to the OMS or, in testing mode, marks it as an alternate login. initClient
 * then fills the right-hand panel, builds the tree and, on alternate login only, loads saved
 * preferences from a properties file. Selection changes swap the right-hand side between a report
 * detail view and the banner, and m_curSel records the selected report. isExitAllowed cleans up
 * database sessions and, on alternate login, writes m_properties back to the same file.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Image;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import oracle.ewt.dTree.DTree;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

abstract public class ViwTreeDetailComponent extends TreeDetailAppComponent implements VxxOEMKeySource
{
   /*************************************************************************/
   /*                          Constructors                                 */
   /*************************************************************************/
  
   public ViwTreeDetailComponent(ViwApp app)
   {
      super(app);

      m_app = app;

      try
      {
         // The frame and launch context come from casting the app to WebApplication. Any failure
         // in this block is only traced, so m_client can stay null, and the later methods that
         // dereference it would then throw.
         m_client = new ViwClientComponent(
            ((WebApplication)m_app).getFrame(), m_app,
            ((WebApplication)m_app).getLaunchContext(), 
            createApplicationName(), false, m_app);

         // In testing mode no OMS connection is made. The alternate-login flag then sends
         // initClient and isExitAllowed down the preference-file path and makes getVdvUser return
         // null.
         if (m_app.isTESTING())
            ((Client)m_client).setAlternateLogin(true);
         else
         {
            // creates connection to the oms
            m_client.launchClient();			
         }
      }
      catch (Exception e)
      {
         ViwUtil.TRACE(e);
      }

   }

   /**
    * Detaches the tree root and drops references held by this component before the superclass
    * finalizer runs.
    */
   protected void finalize() throws Throwable
   {
      ViwUtil.VERBOSE_TRACE(this.toString() + ".finalize()");
      
      ((DTree)getTreeMaster().getTree()).setRoot(null);

      m_curSel      = null;
      m_rhsImage    = null;
      m_app         = null;
      m_client      = null;
      m_properties  = null;
      m_fontMetrics = null;
      super.finalize();
   }
      
   public void            changeOptions()              {}; 

   public ViwApp          getApp()                   { return m_app; };

   public ViwClientComponent getClientComponent ()
   {
      return m_client;
   }

   /**
    * The metrics are computed once, from the font in effect at the first call, and reused
    * afterwards.
    */
   public FontMetrics     getFontMetrics()
   {
      if (m_fontMetrics != null)
         return m_fontMetrics;
      m_fontMetrics = getFontMetrics(getFont());
      return m_fontMetrics;
   }

   /**
    * Delegates to the client component, so it needs the constructor to have created m_client.
    */
   public VxxOEMKey       getOEMKey    ()        { return m_client.getOEMKey(); }

   public Properties      getProperties()        { return m_properties; };

   /**
    * Returns the cached user if there is one and gives null on alternate login. Otherwise it asks
    * the backend user manager for the session user. If the lookup fails, the error is traced and
    * m_vdvUser stays null, so the next call tries again.
    */
   protected VdvUser getVdvUser()
   {
      if (m_vdvUser != null)
         // already done this
         return m_vdvUser;

      else if (((Client)m_client).wasAlternateLogin())
         // no oms session to look the user up with
         return null;

      else
      {
         // get it from oms
         VxxOEMKey oemKey = m_client.getOEMKey();
         try
         {
            m_vdvUser = EMClient.getBackendUserManager().getUser(
               oemKey, ((Client)m_client).getSessionUsername());
         }
         catch (Exception e)
         {
            VxxtTRACE.stackTrace(e);
         }
      }
      
      return m_vdvUser;
   }
      
   protected void              initClient()
   {
      // Call super, TreeDetailAppComponent init.
      super.initClient();

      // The banner image is kept so that updateCurrentSelection can show it again when a
      // non-report node is selected.
      m_rhsImage = getRHSImage();

      if (m_rhsImage != null)
      {
         getTreeDetail().showBannerPanel(m_rhsImage);

         LWComponent c = getTreeDetail();

         c.getAccessibleContext().setAccessibleName(
            ViwCMUtil.getMessage("3245"));
      }
      else
      {
         // Without a banner image, the right-hand side shows a text message instead.
         LWTextArea text = new LWTextArea(ViwUtil.getMessage("3036"));
         getTreeDetail().showComponent(text);
      }

      Image appTitleImage = getAppTitleImage();
      if (appTitleImage != null)
      {
         getContainer().addTitleAreaImage(appTitleImage);
      }


      // initialize the tree
      initTree();

      // Preferences are read only after initTree, so a subclass's setPreference(true) override
      // runs once the tree exists and m_properties is loaded.
      if (((Client)m_client).wasAlternateLogin())
      {
         // only read from preference file on alternate login
         loadPreference();
         setPreference(true);
      }
   }

   /**
    * Always returns true, so exit is never blocked. The work is in the side effects: session
    * cleanup first, then saving preferences on alternate login.
    */
   public boolean        isExitAllowed()
   {
      ViwUtil.TRACE("ViwTreeDetailComponent.isExitAllowed()");
      // cleanup all session
      ((ViwSessionManager)m_client.getDbSessionManager()).doCleanup();

      // preferences are only persisted on alternate login
      if (!((Client)m_client).wasAlternateLogin())
         return true;

      String fileName = getPreferenceFileName();
      
      // The base getPreferenceFileName returns "", so nothing is saved unless a subclass supplies
      // a file name.
      if (fileName.equals(""))
         // refuse to persist at all if no file name specified
         return true;
      
      // Pending option edits of the selected report are pushed into its options first, so the
      // setPreference(false) call below collects them.
      if (m_curSel != null && m_curSel instanceof ViwTreeObjReport)
         // update any changes made to the report options that 
         // haven't been applied
         ((ViwTreeObjReport)m_curSel).getOptions().update();

      try
      {  
         // setPreference(false) lets subclasses write their current state into m_properties before
         // it is saved.
         setPreference(false);
       
         FileOutputStream fos = new FileOutputStream(fileName);
         // A failure while writing is traced and ignored, and exit still goes ahead.
         m_properties.save(fos, getPreferenceComments());
         fos.close();
      }

      catch (Exception e)
      {
         // just print it out
         ViwUtil.TRACE("Ignored exception in saving preference");
         ViwUtil.TRACE(e);
      }

      return true;
   }

   abstract public void          openItem(ViwTreeObj obj);

   /**
    * m_curSel is null whenever the last selection was not a report, so openItem implementations
    * receive null in that case.
    */
   public void              openSelectedItem()
   {
      // Open selection
      openItem(m_curSel);
   } 
 
   abstract protected void  showAboutBox();

   /**
    * Each report selection builds a fresh ViwDetailComponent. Any other selection, including null,
    * shows the banner or an empty panel, and m_curSel is cleared so it only ever holds a report.
    */
   public void updateCurrentSelection(ViwTreeObj newSel)
   {
      // Get the user object for the selected object and display it in the
      // right-hand side.
      // 1. show the detail component if selection is a report
      // 2, show the banner image otherwise
      if (newSel != null  && newSel instanceof ViwTreeObjReport)
      {
         ViwDetailComponent detailComp = new ViwDetailComponent(
            getApp(), (ViwTreeObjReport)newSel );
         getTreeDetail().showComponent(detailComp);
         m_curSel = newSel;
      }
      else 
      {
         if (m_rhsImage != null)
         {
            getTreeDetail().showBannerPanel(m_rhsImage);

            LWComponent c = getTreeDetail();

            c.getAccessibleContext().setAccessibleName(
               ViwCMUtil.getMessage("3245"));
            
         }
         else
         {
            // if no rhs image, show nothing on the rhs panel
            getTreeDetail().showComponent(null);

         }
         m_curSel = null;
      }
   }

   /**
    * Flushes unapplied option edits of the selected report, if any. The instanceof test already
    * rules out null.
    */
   public void updateOptions()
   {
      if (m_curSel != null && m_curSel instanceof ViwTreeObjReport)
         ((ViwTreeObjReport)m_curSel).getOptions().update();
   }


   abstract protected ApplicationName createApplicationName();

   abstract public void addNode(String s);
   abstract public void doConnect();
   abstract public void expandNode(String s);


   abstract protected void initTree();

   abstract protected Image  getAppTitleImage();
   abstract protected String getLaunchContextType();
   abstract protected Image  getRHSImage();

   // method for revealing the nature of the component to subclasses
   abstract protected String getType();
   
   /*************************************************************************/
   /*                    Preferences Support                                */
   /*************************************************************************/
 
   private void loadPreference()
   {
      // An empty file name skips loading. A missing or unreadable file is only traced, leaving
      // m_properties as it was, which is empty at startup.
      String fileName = getPreferenceFileName();

      if (fileName.equals(""))
         // nothing to load if no file name specified
         return;

      try
      {
         FileInputStream fis = new FileInputStream(fileName);
         m_properties.load(fis);
         fis.close();
      }
      catch (Exception e)
      {
         ViwUtil.TRACE("Ignored errors in loading preference file "+fileName);
      }
   }

   /**
    * The preference hooks below default to empty strings and a no-op setPreference, which disables
    * saving and loading until a subclass overrides them.
    */
   protected String getPreferenceComments(){return "";}

   protected String getPreferenceFileName(){return "";}

   protected String getPreferencePrefix(){return "";}

   /**
    * The default separator is "/", for building hierarchical preference keys.
    */
   protected String getPreferenceSeperator(){return "/";};

   protected void setPreference(boolean onStartup){}

   /*************************************************************************/
   /*                          private data members                         */
   /*************************************************************************/

   // keep track of current selection to save options
   private ViwTreeObj m_curSel             = null; 
   private Image      m_rhsImage           = null; 
   private ViwApp     m_app                = null;  
   /**
    * Created eagerly, so loadPreference and isExitAllowed never see a null Properties object.
    */
   private Properties m_properties         = new Properties();  
   private FontMetrics m_fontMetrics= null;

   /**
    * Caches the backend user looked up by getVdvUser.
    */
   private VdvUser    m_vdvUser            = null;
 
   /**
    * Null if the constructor failed to create the client.
    */
   protected ViwClientComponent m_client   = null;
}
