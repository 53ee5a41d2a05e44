// Stand-in for an object whose cleanup runs on the auxiliary finalizer thread (VxxAuxFinalizer)
// instead of in finalize(); the queue is a chain through the objects themselves.
package oracle.sysman.vxx;

public interface VxxAuxFinalizeable {
  void doFinalization();
  VxxAuxFinalizeable getNextFinalizeable();
  void setNextFinalizeable(VxxAuxFinalizeable next);
}
