package oracle.sysman.vtz;

import java.awt.Dialog;
import java.awt.Frame;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vto.VtoAdminObjectEvent;

public interface VtzApplication 
{

  /**
   * Id for an application whose type is not known.
   */
  public static final int UNKNOWN = -1;

  /**
   * Application type ids run from 0 to 7 and are returned by getApplicationID; each value must
   * stay unique.
   */
  public static final int PLANMAN = 0;
  public static final int CAPTURE = 1;
  public static final int ALTER = 2;
  public static final int DIFF = 3;
  public static final int QUICK = 4;
  public static final int PROPAGATE=5;
  public static final int SEARCH = 6;
  public static final int MIGRATE = 7;
  
  
  /*
   * Each application has a name.  This will be returned so we know
   * 
   * what kind of application we are running.
   */ 
  public String getApplicationName();
  
  /**
   * Returns one of the constants above, or UNKNOWN.
   */
  public int getApplicationID();
  
  public String getApplicationBaseName();

  public String getApplicationIconImageName();

  public String getApplicationLargeIconImageName();

  /*
   * Get the VtzApp.  The VtzApp is the Dialog used for the applet or the
   * 
   * application.
   */
  public VtzApp getVtzApp();
  
  /*
   * Get the actual Dialog object used in an application.
   */
  public Dialog getApplicationDialog();
  
  /*
   * Get the Frame of the application.
   */
  public Frame getApplicationFrame();
  
  /*
   * Exit the application.
   */

  public void exitApplication();
  
  /*
   * Refresh the tree for the given administration object event.
   */
  public void refreshTree(VtoAdminObjectEvent event);
  
  
  /**
   * Used by VtzAppLogonCallback to resolve images; it may be called only when an application is
   * present.
   */
  public ImageLoader getImageLoader();

  /*
   * Launched Application Context.
   */
  public Object getLaunchContext ();

  public void setLaunchContext ( Object context );

  public WebApplication getWebApp();
}
