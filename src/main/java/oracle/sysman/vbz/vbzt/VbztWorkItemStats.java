package oracle.sysman.vbz.vbzt;

/**
  * A container for various statistics generated during translation.
  */
public class VbztWorkItemStats {

  /**
   * The constructor is package-private, so only this package creates stats. The counters are
   * public fields starting at zero and are updated directly, with no synchronization.
   */
  VbztWorkItemStats() {}

  /**
    * The total number of objects that were dropped.
    */
  public int totalDropped = 0;

  /**
    * The total number of objects that were altered.
    */
  public int totalAltered = 0;

  /**
    * The total number of objects that had both drop and an create drops
    * generated for them.  These are objects that had to be
    * dropped and re-created because an ALTER would not work to change their attributes.
    */
  public int totalDropCreated = 0;

  /**
    * The total number of additional object created.  Some objects were created as part
    * of cascades.  I.E. tables needed to other tables to be created for constraint
    * processing, etc.
    */
  public int totalCreated = 0;

  /**
    * The total number of objects moved, simply involves an alter to a new tablespace.
    */
  public int totalAlterMoved = 0;

  /**
    * The total number of objects found to be the same in both databases.  They will
    * neither be altered nor dropped and recreated.
    */
  public int totalInPlan = 0;
}
