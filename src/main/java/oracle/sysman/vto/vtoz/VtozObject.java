package oracle.sysman.vto.vtoz;

import oracle.ewt.alert.Alert;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is a superclass of all of the manager's objects (ASM service, plan,
 * rollback plan, unused task, etc.) It is equivalent to its superclass, but
 * adds some methods and attributes specific to managers:
 *   1) methods to get VtoApplication objects.
 *   2) additionally, it is an application component.
 */
public abstract class VtozObject extends VtoDBObject
                                 implements Runnable, VtzAppComponent
{
  /**
   * The message bundle (Vto)
   */
   static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
  
  /**
   * The application
   */
   private VtzApplication m_theApp;
  
  /**
   * default constructor
   */
   public VtozObject()
   {
   }
  
  /**
   * constructs a dbobject given a type and a backend object name. This
   * constructor is used by its subclases when the name of the db object
   * is not yet known, but there's a need for a VTO object.
   */
   public VtozObject(String i_fullClassName,
		     String i_name,
		     VdbIDLSession i_session,
                     int i_dbId,VboDBServer i_dataSource,
		     VtzApplication i_app) 
               throws VtoCreationFailureException
   {
    // The application is stored only after the superclass constructor returns, so getApp() answers
    // null for any call the superclass makes during construction.
    super(i_fullClassName,i_name,i_session,i_dbId,i_dataSource);
    m_theApp=i_app;
   }
  
  /**
   * constructs a dbobject given a type and target credentials. This
   * constructor is used by its subclases when the name of the db object
   * is not yet known, but there's a need for a VTO object.
   */
   public VtozObject(String i_fullClassName,
		     String i_name,
		     VxxTargetCredentials i_creds,
                     int i_dbId,VboDBServer i_dataSource,
		     VtzApplication i_app) 
               throws VtoCreationFailureException
   {
    super(i_fullClassName,i_name,i_creds,i_dbId,i_dataSource);
    m_theApp=i_app;
   }


  /**
   * constructs a vtolocal db object given a backend obj 
   */
   public VtozObject(String i_name,
                     VdbIDLSession i_session,
                     VboDBServer i_dataSource,
		     VtzApplication i_app) 
               throws VtoCreationFailureException
   {
    super(i_name,i_session,i_dataSource);
    m_theApp=i_app;
   }

   /**
    * constructs a local vtoDBobject from a local langauge backend
    * object
    */
   public VtozObject(String i_name,
		     VtoObject i_original,
		     VdbIDLSession i_session,
		     VboDBServer i_dataSource,VtzApplication i_app) 
               throws VtoCreationFailureException
   {
    super(i_name,i_original,i_session,i_dataSource);
    m_theApp=i_app;
   }

  /**
   * constructs a remote vto db object 
   * (this constructor creates the backend db object).
   */
   public VtozObject(String i_name,
                     VtoObject     i_original,
		     VxxTargetCredentials i_creds,     
                     VboDBServer i_dataSource,VtzApplication i_app) 
               throws VtoCreationFailureException
   {
    super(i_name,i_original,i_creds,i_dataSource);
    m_theApp=i_app;
   }

  /**
   * constructs a vtozDBobject from a backend db object
   */
   public VtozObject(String i_name,
		     VxxTargetCredentials i_credentials,
		     VboDBServer i_dataSource,VtzApplication i_app) 
               throws VtoCreationFailureException
   {
    super(i_name,i_credentials,i_dataSource);
    m_theApp=i_app;
   }

  /**
   * get the application associated with this manager object.
   */
   public VtzApplication getApp() { return m_theApp; }

  /**
   * get the title for the property sheet containing this object.
   */
   public String  getPropertySheetDialogTitle()
   {
    String l_title=null;
    if (isCreating())
    {
     Object[] args =new Object[1];
     args[0] = getDisplayName();
     // Message 3009 takes one argument, the display name; a new object has no backend name yet to
     // show.
     l_title=m_vtoMsgBundle.getMessage("3009",false,args);
    }
    else
    {
     // Only objects past creation are assumed to have a backend object whose name can go into the
     // title.
     ServerObject inst=getBackendObj();
     Object[] args=new Object[2];
     args[0]=getDisplayName();
     // Message 3010 takes two arguments: the display name and then the backend object's name.
     args[1]=inst.getName();
     l_title=m_vtoMsgBundle.getMessage("3010",false,args);
    }

    return l_title;
   }

  /**
   * get the application associated with this Vtz object.
   */
   public VtzApp getVtzApp() { return m_theApp.getVtzApp(); }

  /**
   * suggest that the object remove itself from its data source.
   * If the backend object has a remove warning, the user is asked to
   * confirm first; returns false if the user declines. Otherwise the
   * removal runs on a new thread (see run()).
   */
   public boolean removeFromDataSourceMaybe() throws VboDataSourceUpdateException
   {
    // the manager superclass provides a generic mechanism for
    // warning the user that it's possible unusual things will
    // happen.
    ServerObject inst=(ServerObject)getBackendObj();
    // A non-empty warning means the user must confirm; the code calls equals on the result, so
    // getRemoveWarning is expected to return "" rather than null when there is nothing to warn
    // about.
    String warningMessage=inst.getRemoveWarning();
    if (!warningMessage.equals(""))
    {
     AppAlert l_alert=getVtzApp().
                         getEwtAlert(warningMessage,
                                    1,
                                    3);
     ((Alert) l_alert).setDefaultButton(1);
     // A result of 2 from the alert is taken as the user declining, and nothing is removed.
     if (l_alert.runAlert() == 2)
       return false;
    }

    // put this on a new thread
    (new Thread(this)).start();
    // True means the removal was started, not that it succeeded; failures are only traced by
    // run().
    return true;
   }

  /**
   * the remover thread removes the backend object from its data source
   * and then marks this object as removed.
   */
   public void run() 
   {
      try
      {
        // objectRemoved() is reached only if the backend removal did not throw, so a failed
        // removal leaves this object marked as present.
        getBackendObj().removeFromDataSource();
        objectRemoved();
      }
      catch (VboDataSourceUpdateException e)
      {
          // The exception cannot reach the caller from here because this runs on its own thread,
          // so it is only traced.
          VxxtTRACE.out("Caught data source update exception in remover thread.");
          VxxtTRACE.stackTrace(e);     
      } 
   }



};
