// Stand-in for the vendor ORB class. The generated helpers bind to a named object through it;
// this program runs its servants in-process, so no instance of this ORB is ever created and the
// helpers' bind path (which checks for this class) answers BAD_PARAM.
package com.visigenic.vbroker.orb;

import org.omg.CORBA.BindOptions;

public abstract class ORB extends org.omg.CORBA.ORB {

  /** Looks up the object with the given repository id and name on the given host. */
  public abstract org.omg.CORBA.Object bind(String repositoryId, String objectName, String host,
      BindOptions options);
}
