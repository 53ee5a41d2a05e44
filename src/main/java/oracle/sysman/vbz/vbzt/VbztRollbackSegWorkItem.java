/*
 * Acts as the work item for rollback segments, which a comparison and deployment uses to produce
 * script steps. Two static rule tables drive alter decisions and validity checks. The first
 * checkAndAddDependency overload warns when the database uses AUTO undo mode and records the
 * segment's tablespace as a STORAGE dependency. The second overload does the same for a changed
 * tablespace attribute in a diff entry. The drop and create generators set the object's offline
 * flag while they build step text and restore it afterwards. They bracket the step with ALTER
 * ROLLBACK SEGMENT OFFLINE or ONLINE steps when the segment was not already offline.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogRollbackSegmentImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxRollbackSgmtDepend;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztRollbackSegWorkItem extends VbztWorkItem
{
// Private fields
  private static VbzuRuleHash          m_alterHash = new VbzuRuleHash();         // rules for rb_segs alter statements
  private static VbzuRuleHash      m_validityHash  = new VbzuRuleHash();         // contains entries for each allowed type of alter - used to generate validity checks.

//
//  Static constructor to initialise hashes
//
  static
  {
    // Nine attributes are mapped here. Only ONLINE, NEXTEXTENT, MAXEXTENT and PCTINCREASE map to
    // True; NAME, PUBLIC, TABLESPACE, INIEXTENT and MINEXTENT map to False.
    m_alterHash.put(VbzuDiffAttribute.NAME,       VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.PUBLIC,       VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.TABLESPACE,   VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.ONLINE,       VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INIEXTENT,    VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.NEXTEXTENT,   VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MINEXTENT,    VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.MAXEXTENT,      VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTINCREASE,  VbztDiffRule.True);

    // Every attribute in the alter table also gets a validity check. Six use checks specific to
    // rollback segments, and NEXTEXTENT, PCTINCREASE and MAXEXTENT reuse shared instances held by
    // VbztDiffRule.
    m_validityHash.put(VbzuDiffAttribute.NAME,    new VbztRollbackSegNameVC());
    m_validityHash.put(VbzuDiffAttribute.PUBLIC,  new VbztRollbackSegPublicVC());
    m_validityHash.put(VbzuDiffAttribute.TABLESPACE,        new VbztRollbackSegTablespaceVC());
    m_validityHash.put(VbzuDiffAttribute.ONLINE,  new VbztRollbackSegOnlineVC());
    m_validityHash.put(VbzuDiffAttribute.INIEXTENT,           new VbztRollbackSegIniExtentVC());
    m_validityHash.put(VbzuDiffAttribute.NEXTEXTENT,          VbztDiffRule.NextExtentVC);
    m_validityHash.put(VbzuDiffAttribute.PCTINCREASE,         VbztDiffRule.PctIncreaseVC);
    m_validityHash.put(VbzuDiffAttribute.MINEXTENT,           new VbztRollbackSegMinExtentsVC());
    m_validityHash.put(VbzuDiffAttribute.MAXEXTENT,           VbztDiffRule.MaxExtentsVC);
  }

  /**
   * Check for conditions that change the current behavior of deployment (on create). For Rollback segments, this is:
   * -> deploying a rollback segment in a DB that is currently in auto undo mode
   *
   * This warning does not test to see if deployment of the rollback segment will actually fail.
   */
  protected void checkAndAddDependency(VbztTranslator old_translator)
  //>>>>>
  {
    // With no object implementation there is nothing to inspect, so neither the warning nor any
    // dependency is produced.
    VbogRollbackSegmentImpl rbSeg = (VbogRollbackSegmentImpl)getVboDBObjectImpl();
    if (rbSeg == null)
      return;

    // Undo_Management: warn when the database runs in AUTO undo mode
    // and undo errors are not suppressed.
    String undoMode =
      m_wist.getStringParameterValue(
        "undo_management",null,
        getVxxObjectType(),
        getEntryKey());

    // The comparison is case-sensitive, so only the exact value AUTO triggers the check.
    if (undoMode != null && undoMode.equals("AUTO"))
    {
      String errors = m_wist.getStringParameterValue(
        "undo_suppress_errors","false",getVxxObjectType(),getEntryKey());

      // The impact warning is logged only when undo_suppress_errors reads exactly "false"; any
      // other value skips it.
      if (errors.equals("false"))
      {
        // Log warning
        old_translator.logImpact(
          "0010",
          "0002",
          new VbztComment("2234"),
          new VbztComment("1021"),
          getVxxObjectType(),
          getEntryKey()
        );
      }
    }

    // End Undo_Management

    String   aspName   = null;
    String   aspFriendly  = null;
    String   aspDBLink = null;

    // A VboInsufficientInitException raised while reading the tablespace or adding the dependency
    // is logged as an impact and traced, not rethrown.
    try
    {
      // *****  Gather Dependencies  *****
      // ----------------------------------

      // Tablespace
      if (!m_ignoreTablespace)
      {
        // Here aspName carries the tablespace work item's class name, not an object name; it goes
        // in the first argument of addDependentElement.
        aspName = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";

        String aspTablespace = rbSeg.getTablespace();

        // The name is upper-cased with the translator's locale, so "<default>" in any letter case
        // is treated as the placeholder and adds no dependency.
        if (!aspTablespace.toUpperCase(old_translator.getLocale()).equals("<DEFAULT>"))
        {

          addDependentElement(
            aspName,
            aspDBLink,
            aspTablespace,
            VxxTypeConstants.typeIndextoName(10),
            aspFriendly,
            getObjectName(),
            true,
            null,
            "STORAGE",
            old_translator);
        }
      }
    }

    catch (VboInsufficientInitException vboex)
    {
      old_translator.logImpact(
        "0009",
        "0002",
        new VbztComment("0008","2123"),
        new VbztComment("1005"),
        getVxxObjectType(),
        getEntryKey());

      VxxtTRACE.stackTrace(vboex);
    }
  }


  /**
   * Check for rollback segment dependencies
   *
   *
   */
  protected boolean checkAndAddDependency(VbztTranslator old_translator,VbzuDiffEntry entry)
  //>>>>>
  {
    String aspDBLink     = null;
    String aspName     = null;
    String aspFriendly  = null;
    String dependencyType  = null;
    boolean     isSpecified   = true;
    String     ownerName   = null;

    // Only attribute type 13 is handled; for any other attribute dependencyType stays null and
    // nothing is added.
    switch (entry.getAttributeType().getAttributeType())
    {
      case 13 :

        aspName = ( (VbzuStringDiffValue) entry.getNewValue()).stringValue();
        // An empty new tablespace name leaves dependencyType null, so no dependency is recorded.
        if (aspName.length() != 0)
        {
          // Despite the variable names, the class name goes in the first argument slot and the
          // tablespace name in the third, the same order as the other overload.
          aspDBLink   = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
          dependencyType = "STORAGE";
        }

    }

    if (dependencyType != null)
    {
      addDependentElement(
        aspDBLink,
        aspFriendly,
        aspName,
        VxxTypeConstants.typeIndextoName(10),
        null,
        getObjectName(),
        isSpecified,
        ownerName,
        dependencyType,
        old_translator);
    }

    // Returns false in every case, whether or not a dependency was added.
    return false;
  }

  protected void dropCreateTSMsg(String aspName,String path,String type,VbztTranslator old_translator)
  //>>>>>

  {

  }

  /**
   * Example for an online segment RBS1: a comment and the step ALTER ROLLBACK SEGMENT "RBS1"
   * OFFLINE (revert ONLINE), then DROP ROLLBACK SEGMENT "RBS1" with the definition as its revert
   * text.
   */
  public void genLeftDropCP(VbztScript old_script)
  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  //>>>>
  {
    VbogRollbackSegmentImpl dbObjImpl = (VbogRollbackSegmentImpl)getVboDBObjectImpl();
    if (dbObjImpl == null)
      return;
      
    // offLined is true when the segment is currently online and so must be taken offline first.
    boolean   offLined  = !dbObjImpl.isOffLine();
    
    if (offLined)
    {
      dbObjImpl.setOffLine(true);

      // The comment is keyed to the step number one past the current one, the number the OFFLINE
      // step will take.
      int   nextStepNo = old_script.getStepNo();
      
      old_script.putCommentProceed(++nextStepNo,new VbztComment("3010"));
      old_script.putStep(null,getOnOffText(getObjectName(),"OFFLINE"),getOnOffText(getObjectName(),"ONLINE"));
    }

    // The definition used as revert text is generated while the offline flag is still set.
    old_script.putStep(getLeftComments(),getDropText(true),getDefinitionText());
    
    if (offLined)
    {
      // Restoring the flag leaves the object's state as it was before the call.
      dbObjImpl.setOffLine(false);
    }
  }

  public void genLeftDropCreateCP(VbztScript old_script)
  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  //>>>>
  {
    genLeftDropCP(old_script);
  }

  public void genRightCreateCP(VbztScript old_script)
  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  //>>>>
  {
    VbogRollbackSegmentImpl dbObjImpl = (VbogRollbackSegmentImpl)getVboDBObjectImpl();
    if (dbObjImpl == null)
      return;
      
    // Here the order is reversed: the create step runs first, then an ONLINE step with OFFLINE as
    // its revert.
    boolean   offLined  = !dbObjImpl.isOffLine();
    
    if (offLined)
    {
      dbObjImpl.setOffLine(true);
    }

    old_script.putStep(getRightComments(),getDefinitionText(),getDropText(false));
    
    if (offLined)
    {
      dbObjImpl.setOffLine(false);
      // Uses the implementation's own name, the same choice getDropText(false) makes for this
      // side.
      old_script.putStep(null,getOnOffText(dbObjImpl.getName(),"ONLINE"),getOnOffText(dbObjImpl.getName(),"OFFLINE"));
    }
  }

  public void genRightDropCreateCP(VbztScript old_script)
  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  //>>>>
  {
    genRightCreateCP(old_script);
  }

  protected VbzuRuleHash getAlterHash()
  //>>>>>
  {
    return m_alterHash;
  }

  /**
   * Example: name RBS1 gives DROP ROLLBACK SEGMENT "RBS1".
   */
  private static String getDropText(String name)
   //===========================================
   {
     StringBuffer stBuff = new StringBuffer("DROP ROLLBACK SEGMENT \"");

     stBuff.append(name);
     stBuff.append("\"");

     return stBuff.toString();
   }

  protected String getDropText(boolean left)   // Pass side as flag
  //===================================
  {
    String name = getObjectName();

    ServerObjectImpl rbSeg = getVboDBObjectImpl();

    // The left side always uses getObjectName; the right side uses the implementation's name when
    // one exists.
    if (!left && rbSeg != null)
      name = rbSeg.getName();
      
    return getDropText(name);
  }

  public VboDBObjectImpl getNewDBObjectImpl()
  //>>>>>
  {
    return new VbogRollbackSegmentImpl();
  }

  /**
   * Example: ("RBS1", "ONLINE") gives ALTER ROLLBACK SEGMENT "RBS1" ONLINE.
   */
  private static String getOnOffText(String name,String onOff)
  //>>>>
  {
    StringBuffer  stBuff  = new StringBuffer("ALTER ROLLBACK SEGMENT \"");

    stBuff.append(name);
    stBuff.append("\" ");
    stBuff.append(onOff);

    return stBuff.toString();
  }

  protected VbzuRuleHash getValidityHash()
  //>>>>>
  {
    return m_validityHash;
  }

  public int getVxxObjectType()
  {
    return 10;
  }

  VbztWorkItemStats getWorkItemStats()
  //>>>>>-
  {
    return m_wist.rollbackSegmentStats;
  }

  protected VboxDependQuery queryDependents(VbztTranslator old_translator)
  throws VdbSQLException, VdbLostConnectionException
  //>>>>>
  {
    VboxRollbackSgmtDepend rollbackSgmtDepend  = new VboxRollbackSgmtDepend(old_translator.getSession());

    // The second argument is passed as an empty string.
    rollbackSgmtDepend.getDependents(getObjectName(),"");

    return rollbackSgmtDepend;
  }

 protected void renameMsg(VbzuDBObjectId id1,VbzuDBObjectId id2,String dependencyType,String aspName,VbztTranslator old_translator)
  //>>>>>
  {
    // The rename is always written to the log. An impact entry follows only for dependency types
    // other than STORAGE.
    old_translator.writeLogLine(new VbztComment("3201",getEntryKey(),id1.toString(),id2.toString()));
    
    VbzuDiffEntry           newEntry      = null;
    
    if (!"STORAGE".equals(dependencyType))
      old_translator.logImpact("0009","0002",new VbztComment("2002",id1.toString(),id2.toString()),new VbztComment("1017"),getVxxObjectType(),getEntryKey());

    if (newEntry != null)
      insertRightDiffs(newEntry);
  }
}
