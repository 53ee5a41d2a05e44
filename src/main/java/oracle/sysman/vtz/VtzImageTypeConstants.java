package oracle.sysman.vtz;

// This class contains the wizard image type constants that are used
// for displaying images within the wizards.
public class VtzImageTypeConstants
{
  /**
   * Image priority values used by wizards; lower means earlier.
   */
  public static final int        topPriority = 0;
  public static final int   lastPriority = 1;
}
