package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbog.VbogDatafileImpl;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;

/**
 * Work item for a datafile (type index 2). A datafile is created and resized through its
 * tablespace (VbztTablespaceWorkItem), so none of its attributes is altered here: both rule tables
 * stay empty.
 */
public class VbztDatafileWorkItem extends VbztWorkItem
{
  /**
   * Shared by all datafile items and never filled here, so no attribute change yields an ALTER.
   */
  private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
  private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }

  /**
   * For example, ALTER DATABASE DATAFILE '/u01/a.dbf' OFFLINE DROP. The left side uses the entry's
   * name, the right side prefers the implementation's name when one exists.
   */
  protected String getDropText(boolean left)
  {
    String name = getObjectName();

    VboDBObjectImpl datafile = getVboDBObjectImpl();

    // Only the right side, and only when an implementation exists, takes the implementation's
    // name.
    if (!left && datafile != null)
      name = datafile.getName();

    return new StringBuffer("ALTER DATABASE DATAFILE '")
           .append(name)
           .append("' OFFLINE DROP")
           .toString();
  }

  /**
   * A rebuilt tablespace drops and adds its data files itself (VbztTablespaceWorkItem), so its
   * drop-create message needs no impact note here.
   */
  protected void dropCreateTSMsg(String tsName, String tableName, String oldDefaultTSName,
                                 VbztTranslator wist)
  {
  }

  public VboDBObjectImpl getNewDBObjectImpl()
  {
    // A new implementation for this kind, not yet read from a database.
    return new VbogDatafileImpl();
  }

  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }

  public int getVxxObjectType()
  {
    // 2 is the datafile type index given in the class comment.
    return 2;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    // Counts go to the translator's shared datafile counter, unlike the kinds that count per item.
    return m_wist.datafileStats;
  }
}
