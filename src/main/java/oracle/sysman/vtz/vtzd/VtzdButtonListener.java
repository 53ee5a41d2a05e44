package oracle.sysman.vtz.vtzd;

/**
 * Listener for navigation button pressing events.
 */
public interface VtzdButtonListener
{
  void nextDiff();
  void previousDiff();
  public boolean moreNextDiffs();
  public boolean morePrevDiffs();
}
