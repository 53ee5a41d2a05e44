// Stand-in for the vendor ORB's base class of generated servants (the *ImplBase classes). In this
// program servants are handed out in-process as plain Java references: a helper's narrow() returns
// the servant itself, and calls go straight to its methods, so no ORB dispatches to it.
package com.inprise.vbroker.CORBA.portable;

public abstract class Skeleton extends ObjectImpl {

  protected Skeleton() {
  }

  /** The name would publish the servant under that name; nothing is published in-process. */
  protected Skeleton(String objectName) {
  }
}
