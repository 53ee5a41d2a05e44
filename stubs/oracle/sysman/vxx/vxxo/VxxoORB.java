// Stand-in for the console's ORB handle, through which a client makes its callback objects
// reachable by the servers. Servants run in-process here, so a callback is reachable as it is;
// no instance is created unless a console hands one out.
package oracle.sysman.vxx.vxxo;

public abstract class VxxoORB extends com.visigenic.vbroker.orb.ORB {
  public abstract void register(org.omg.CORBA.Object callback);

  public abstract void deregister(org.omg.CORBA.Object callback);
}
