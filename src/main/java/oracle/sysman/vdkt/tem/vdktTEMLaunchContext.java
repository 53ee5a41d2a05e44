package oracle.sysman.vdkt.tem;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.vbo.VboDBServer;

/**
 *  This class is used to encapsulate a launch context.  A launch context is the set of parameters
 *  passed to a launchable that contains information about the circumstances under which the launchable
 *  is being launched.
 *
 */
public class vdktTEMLaunchContext extends LaunchContext
{

  /**
   * Database server handed to the launched application; this class adds no other fields to the
   * launch context.
   */
  public VboDBServer vboDbServer;

}//class vdktTEMLaunchContext
