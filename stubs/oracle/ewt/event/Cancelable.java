// Stands in for the UI toolkit's cancelable event: a listener calls cancel() to veto the change
// the event announces.
package oracle.ewt.event;

public interface Cancelable
{
  void cancel();

  boolean isCancelled();
}
