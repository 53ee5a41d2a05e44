// Stand-in for the auxiliary finalizer: objects queued from finalize() have doFinalization() run
// on one background daemon thread, so slow cleanup (closing sessions) stays off the VM's
// finalizer thread.
package oracle.sysman.vxx;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VxxAuxFinalizer {
  private static VxxAuxFinalizeable s_head;
  private static Thread s_thread;

  public static synchronized void addFinalizeable(VxxAuxFinalizeable obj) {
    obj.setNextFinalizeable(s_head);
    s_head = obj;
    if (s_thread == null) {
      s_thread = new Thread(VxxAuxFinalizer::run, "VxxAuxFinalizer");
      s_thread.setDaemon(true);
      s_thread.start();
    }
    VxxAuxFinalizer.class.notifyAll();
  }

  private static synchronized VxxAuxFinalizeable take() throws InterruptedException {
    while (s_head == null)
      VxxAuxFinalizer.class.wait();
    VxxAuxFinalizeable obj = s_head;
    s_head = obj.getNextFinalizeable();
    obj.setNextFinalizeable(null);
    return obj;
  }

  private static void run() {
    try {
      while (true) {
        try {
          take().doFinalization();
        } catch (RuntimeException e) {
          VxxtTRACE.stackTrace(e);
        }
      }
    } catch (InterruptedException e) {
      // the program is ending
    }
  }
}
