/*
 * Translates the differences found for one tablespace into impact messages and into script steps,
 * where each step pairs forward SQL with revert SQL. Two static rule tables, filled once when the
 * class loads, map each diff attribute to an alter rule and a validity rule. The checking methods
 * log impacts through the translator and flag entries that cannot be applied, such as extent
 * changes on a tablespace that will be locally managed, or local management on a database older
 * than 8.1. The generator methods write into a VbztScript. forceRebuildOnly, set from the two
 * rebuild flags, decides between a coalesce step and a full drop and create. Reverse alter SQL is
 * produced by swapping the object's original and current states around the same SQL generator.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxTablespaceDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

public class VbztTablespaceWorkItem extends VbztWorkItem

{
  short m_SQLTextFlag = 0;

  /**
   * Shared by every instance and filled only by the static block below; getAlterHash returns this
   * same table.
   */
  static private VbzuRuleHash m_alterHash = new VbzuRuleHash();

  /**
   * Like the alter table, this is static and shared, and getValidityHash returns it.
   */
  static private VbzuRuleHash m_validityHash = new VbzuRuleHash();

  /**
   * Set from outside through setAddingDatafile; genRightAlterCP reads it to add three revert
   * comments to the last alter step.
   */
  private boolean m_addingDatafile = false;
  /**
   * Makes setState append the drop/create dependency message at most once per work item, however
   * many times the state is set to 4.
   */
  private boolean m_dropMsgAdded = false;
  /**
   * Becomes true only after the missing scratch tablespace impact has been logged, so later hard
   * dependents skip the check.
   */
  private boolean m_noScratchTSMsgGiven = false;
  /**
   * Together with m_dropCreateReally this drives forceRebuildOnly, which is true only when this
   * flag is set and the other is not.
   */
  private boolean m_forceRebuild = false;
  private boolean m_dropCreateReally = false;
  /**
   * Keeps checkLocal from logging the pre-8.1 impact more than once per item.
   */
  private boolean m_lclMgmtCommentGiven = false;

  /**
   * m_lclyMgd caches the answer of willBeLocallyManaged, and m_lclyMgdChecked marks that the
   * answer has been computed.
   */
  private boolean m_lclyMgd = false;
  private boolean m_lclyMgdChecked = false;


  // Static block to set up hash tables for ALTER and VALIDITY Types.

  static
  {
    // Attributes mapped to VbztDiffRule.True share that one rule object, while name, existence and
    // online each get a tablespace rule instance of their own.
    m_alterHash.put(VbzuDiffAttribute.NAME, new VbztTablespaceNameCA());
    m_alterHash.put(
      VbzuDiffAttribute.EXISTENCE,
      new VbztTablespaceDFExistenceCA());
    m_alterHash.put(VbzuDiffAttribute.ONLINE, new VbztTablespaceOnlineCA());
    m_alterHash.put(VbzuDiffAttribute.SIZE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.AUTOEXTEND, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INCREMENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MAXSIZE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.OFFLINE_HOW, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.READONLY, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.TEMP_TABLESPACE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INIEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MINEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MINIMUM_EXT, VbztDiffRule.True);

    // LOCALLY_MANAGED, ALLOCATION_TYPE, ALLOCATION and FORCE_REBUILD each get a separate
    // VbztTablespaceCantAlterCA instance.
    m_alterHash.put(
      VbzuDiffAttribute.LOCALLY_MANAGED,
      new VbztTablespaceCantAlterCA());
    m_alterHash.put(
      VbzuDiffAttribute.ALLOCATION_TYPE,
      new VbztTablespaceCantAlterCA());
    m_alterHash.put(
      VbzuDiffAttribute.ALLOCATION,
      new VbztTablespaceCantAlterCA());
    m_alterHash.put(VbzuDiffAttribute.LOGGING, VbztDiffRule.True);
    m_alterHash.put(
      VbzuDiffAttribute.FORCE_REBUILD,
      new VbztTablespaceCantAlterCA());
    // UNDO_TABLESPACE is mapped to VbztDiffRule.False here but to VbztTablespaceUndoVC in the
    // validity table.
    m_alterHash.put(VbzuDiffAttribute.UNDO_TABLESPACE, VbztDiffRule.False);

    //********** VALIDITY TABLE *******************

    m_validityHash.put(VbzuDiffAttribute.NAME, new VbztTablespaceNameVC());
    m_validityHash.put(
      VbzuDiffAttribute.EXISTENCE,
      new VbztTablespaceDFExistenceVC());
    m_validityHash.put(VbzuDiffAttribute.ONLINE, new VbztTablespaceOnlineVC());
    m_validityHash.put(VbzuDiffAttribute.SIZE, VbztDiffRule.True);
    m_validityHash.put(
      VbzuDiffAttribute.AUTOEXTEND,
      new VbztTablespaceAutoExtendVC());
    m_validityHash.put(VbzuDiffAttribute.INCREMENT, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.MAXSIZE, VbztDiffRule.True);
    m_validityHash.put(
      VbzuDiffAttribute.OFFLINE_HOW,
      new VbztTablespaceOfflineHowVC());
    m_validityHash.put(VbzuDiffAttribute.READONLY, VbztDiffRule.True);
    m_validityHash.put(
      VbzuDiffAttribute.TEMP_TABLESPACE,
      new VbztTablespaceTempVC());
    // The extent storage attributes use the generic extent validity rules from VbztDiffRule rather
    // than tablespace classes.
    m_validityHash.put(VbzuDiffAttribute.INIEXTENT, VbztDiffRule.IniExtentVC);
    m_validityHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.NextExtentVC);
    m_validityHash.put(
      VbzuDiffAttribute.PCTINCREASE,
      VbztDiffRule.PctIncreaseVC);
    m_validityHash.put(VbzuDiffAttribute.MINEXTENT, VbztDiffRule.MinExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.MaxExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.MINIMUM_EXT, VbztDiffRule.True);
    // The three local-management attributes all map to VbztDiffRule.False for validity, and
    // FORCE_REBUILD has no validity entry at all.
    m_validityHash.put(
      VbzuDiffAttribute.LOCALLY_MANAGED,
      VbztDiffRule.False);
    m_validityHash.put(
      VbzuDiffAttribute.ALLOCATION_TYPE,
      VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.ALLOCATION, VbztDiffRule.False);
    m_validityHash.put(
      VbzuDiffAttribute.UNDO_TABLESPACE,
      new VbztTablespaceUndoVC());
  }


  // Public

  public boolean amAddingDatafiles()
  {
    return m_addingDatafile;
  }

  //******************
  // Check and add dependency for a tablespace.
  //******************

  protected void checkAndAddDependency(VbztTranslator wist)
  {
    // Logs an impact when the current object is locally managed and the database is older than
    // 8.1. Impacts are sent to the m_wist field, and a null object produces no check.
    VbogTablespaceImpl ts =
      (VbogTablespaceImpl) ((VbztWorkItem) this).getVboDBObjectImpl();

    try
    {
      if (ts != null)
      {
        if (ts.isLocal())
        {
          String version = "8.1";

          if (((VboDBObjectImpl) ts).compareDBVersionTo(version) < 0)
          {
            // ****** Tablespace local but pre 8i - impossible
            m_wist.logImpact(
              "0010",
              "0005",
              new VbztComment("2192"),
              new VbztComment("1076"),
              getVxxObjectType(),
              getEntryKey());
          }
        }
      }
    }
    catch (VdbSQLException sqle)
    {
      // Each failure is logged with its reason and then swallowed, so the caller carries on as if
      // the check had passed.
      m_wist.logImpact(
        "0009",
        "0002",
        new VbztComment("2011", sqle.reason),
        new VbztComment("1019"),
        getVxxObjectType(),
        getEntryKey());
    }
    catch (VdbLostConnectionException lcex)
    {
      m_wist.logImpact(
        "0009",
        "0002",
        new VbztComment("2012", lcex.reason),
        new VbztComment("1019"),
        getVxxObjectType(),
        getEntryKey());
    }
    catch (VboInsufficientInitException iiex)
    {
      m_wist.logImpact(
        "0009",
        "0002",
        new VbztComment("0008", "2123"),
        new VbztComment("1019"),
        getVxxObjectType(),
        getEntryKey());
    }
  }

  //**********
  // Determine if the existence of an attribute above precludes the change.
  //*************

  protected boolean checkAndAddDependency(
    VbztTranslator wist,
    VbzuDiffEntry entry)
  {
    // Returns true when the entry cannot be applied, choosing the rule by the entry's numeric
    // attribute type. Types not listed in the switch always pass.
    boolean cantDoIt = false;
    String objs = "";

    switch (entry.getAttributeType().getAttributeType())
    {
      case 1 :
      {
        ((VbzuBoolDiffValue) entry.getNewValue()).booleanValue();
        break;
      }

      case 14 :
      case 16 :
      case 18 :
      case 19 :
      case 21 :
      case 153 :
      {
        // willBeLocallyManaged caches its answer, so a run of extent entries costs one lookup, but
        // an impact naming the attribute is logged for each blocked entry.
        if (willBeLocallyManaged())
        {
          // ***** can't modify extent stuff if tablespace locally managed

          cantDoIt = true;
          wist.logImpact(
            "0010",
            "0005",
            new VbztComment(
              "2221",
              entry.getAttributeType().toString()),
            new VbztComment("1047"),
            this.getVxxObjectType(),
            getEntryKey());
        }
        break;
      }

      case 34 :
      {
        if (!((VbzuComparableObject) entry.getSubObjectType()).equals(
          VbzuDiffSubobject.TABLESPACE_DF))
        {
          // ******* if not datafile quotas, cannot handle yet.
        }

        break;
      }

      case 192 :
      {

        // Only a new value of true needs the version check; an entry whose new value is false
        // leaves cantDoIt false.
        if (((VbzuBoolDiffValue) (entry.getNewValue())).booleanValue())
        {
          cantDoIt = !checkLocal(true);
        }

        break;
      }

      case 193 :
      case 194 :
      {
        // These two types need the version check whatever their value; checkLocal(true) logs its
        // impact only the first time.
        cantDoIt = !checkLocal(true);
        break;
      }

    }

    if (cantDoIt)
    {
      // A blocked entry is handed to insertDeletedDiffs before the method returns true.
      this.insertDeletedDiffs(entry);
      if (objs != null && !objs.equals(""))
      {
        wist.logImpact(
          "0009",
          "0003",
          new VbztComment("2116", objs),
          new VbztComment("1047"),
          this.getVxxObjectType(),
          getEntryKey());

      }
    }

    return cantDoIt;
  }

  /**
   * Returns false only when a current object exists and the database is older than 8.1. A null
   * object, or a SQL or connection failure, leaves the result true. If toLog is false, nothing
   * about the version is logged.
   */
  private boolean checkLocal(boolean toLog)
  {
    boolean isLocal = true;

    // Locally managed tablespaces need a database version of 8.1 or later.

    try
    {

      VboDBObjectImpl ts = (VbogTablespaceImpl) (((VbztWorkItem) this)
        .getVboDBObjectImpl());

      if (ts != null)
      {
        String version = "8.1";
        if (ts.compareDBVersionTo(version) < 0)
        {
          //******** Only one instance of this message required
          if ((!m_lclMgmtCommentGiven) && toLog)
          {
            m_wist.logImpact(
              "0010",
              "0005",
              new VbztComment("2192"),
              new VbztComment("1047"),
              this.getVxxObjectType(),
              getEntryKey());

            m_lclMgmtCommentGiven = true;
          }

          isLocal = false;
        }

      }
    }
    catch (VdbSQLException sqle)
    {
      m_wist.logImpact(
        "0009",
        "0002",
        new VbztComment("2011", sqle.reason),
        new VbztComment("1019"),
        getVxxObjectType(),
        getEntryKey());
    }
    catch (VdbLostConnectionException lcex)
    {
      m_wist.logImpact(
        "0009",
        "0002",
        new VbztComment("2012", lcex.reason),
        new VbztComment("1019"),
        getVxxObjectType(),
        getEntryKey());
    }
    return isLocal;
  }

  /**
   * Reports an undo tablespace only as an impact and returns nothing, so callers learn of it only
   * through the translator's log.
   */
  void checkUndoTSDropCreate()
  {
    VbogTablespaceImpl ts =
      (VbogTablespaceImpl) (((VbztWorkItem) this).getVboDBObjectImpl());

    try
    {
      if (ts != null && ts.isUndo())
      {
        // Can't create undo tablespace in db

        m_wist.logImpact(
          "0010",
          "0002",
          new VbztComment("2236"),
          new VbztComment("1021"),
          this.getVxxObjectType(),
          getEntryKey());
      }
    }
    catch (VboInsufficientInitException iiex)
    {
      m_wist.logImpact(
        "0009",
        "0002",
        new VbztComment("0008", "2123"),
        new VbztComment("1019"),
        getVxxObjectType(),
        getEntryKey());
    }

  }


  void doExemplarSpecificInit() throws VboInitFailureException, VboInsufficientInitException
  {
    // After the inherited initialisation, clears datafile reuse on the current object; if there is
    // no current object, this step is skipped.
    super.doExemplarSpecificInit();

    VbogTablespaceImpl current = (VbogTablespaceImpl) getVboDBObjectImpl();
    if (current != null)
    {
      current.setAllDatafileReuse(false);
    }
  }

  //******************
  // Validate objects.
  //******************

  protected void doObjectSpecific(
    VbzuDBObjectId originalId,
    VbzuDBObjectId currentId)
    throws VdbSQLException, VdbLostConnectionException
  {

    // Dependents are found by this tablespace's name; SQL and connection failures propagate to the
    // caller.
    VboxDependQuery deps = queryDependents(m_wist);

    Enumeration enumer = VboxDependRow.getDependVector(deps).elements();

    while (enumer.hasMoreElements())
    {
      VboxDependRow depObj = (VboxDependRow) enumer.nextElement();

      // The loop stops at the first dependent whose type name maps to index 10, so a call logs at
      // most one such impact.
      if (VxxTypeConstants.typeNameToIndex(depObj.getType()) == 10)
      {

        // *********** There is a materialized view in the tablespace. this cannot be.

        m_wist.logImpact(
          "0009",
          "0002",
          new VbztComment("2207"),
          new VbztComment("1019"),
          this.getVxxObjectType(),
          getEntryKey());

        break;
      }

    }

  }

  //******************
  // Method for dependency tree building.
  //******************

  protected boolean dropCreateHierarchy(
    VboxDependRow dep,
    VbztWorkItem newItem)
  {

    // Returns false for a soft dependency after linking the dependent into the tree. A hard
    // dependency returns true, so the dependent's hierarchy is used.
    if (!dep.isHard())
    {
      // ******** A soft dependency needs no drop and recreate.

      newItem.addToDependencyTree(this);

      return false;
    }

    if (!m_noScratchTSMsgGiven)
    {
      // ********** Make sure a scratch tablespace is specified.

      if ((newItem.getVxxObjectType() == 13)
        || (newItem.getVxxObjectType() == 4))
      {

        try
        {
          if (m_wist.getTempTablespace() == null
            || (m_wist.getTempTablespace().equals("")))
          {
            // ********** Not specified - process can't go ahead.

            m_wist.logImpact(
              "0010",
              "0002",
              new VbztComment("2169", this.getObjectName()),
              new VbztComment("1067"),
              this.getVxxObjectType(),
              getEntryKey());
            // The flag is set only on this path, so if lookup fails with an exception, the check
            // runs again for the next hard dependent.
            m_noScratchTSMsgGiven = true;
          }

        }
        catch (VdbSQLException sqle)
        {
          m_wist.logImpact(
            "0009",
            "0002",
            new VbztComment("2011", sqle.reason),
            new VbztComment("1005"),
            this.getVxxObjectType(),
            getEntryKey());
        }
        catch (VdbLostConnectionException lcex)
        {
          m_wist.logImpact(
            "0009",
            "0002",
            new VbztComment("2012", lcex.reason),
            new VbztComment("1005"),
            this.getVxxObjectType(),
            getEntryKey());
        }

      }

    }

    return true; // use the hierarchy from the dependent
  }

  private boolean forceRebuildOnly()
  {
    // For example, forceRebuild true with dropCreateReally false gives true, while both true gives
    // false and a full drop/create.
    return (m_forceRebuild && (!m_dropCreateReally));
  }



  public void genCleanupCP(VbztScript scptToUse)
    throws
      VboInsufficientInitException,
      VdbSQLException,
      VdbLostConnectionException
  {
    // Adds a cleanup step that takes the tablespace offline and then drops it, both under the work
    // item's own object name.
    scptToUse.bodyCleanup(
      VbztScript.SQL,
      getOfflineText(this.getObjectName()));
    scptToUse.bodyCleanup(VbztScript.SQL, getDropText(true));
  }

  public void genCleanupUL(VbztScript scptToUse)
    throws VboInsufficientInitException
  {
    // Nothing to clean up.
  }

  /**
   * Adds two steps, each pairing forward SQL with its revert: offline, reverted by online, then
   * the drop, reverted by the object's definition text. A null left object adds nothing.
   */
  public void genLeftDropCP(VbztScript scptToUse)
    throws
      VboInsufficientInitException,
      VdbSQLException,
      VdbLostConnectionException
  {

    VboDBObjectImpl leftObj =
      ((VbztWorkItem) this).getVboDBObjectImpl();

    if (leftObj != null)
    {

      scptToUse.putStep(
        null,
        getOfflineText(this.getObjectName()),
        getOnlineText(this.getObjectName()));

      // Drop and schedule for recreation.

      scptToUse.putStep(
        this.getLeftComments(),
        getDropText(true),
        leftObj.getDefinitionText());
    }
  }

  public void genLeftDropCreateUL(VbztScript scptToUse)
    throws
      VboInsufficientInitException,
      VdbSQLException,
      VdbLostConnectionException

  {
    VboDBObjectImpl leftObj =
      ((VbztWorkItem) this).getVboDBObjectImpl();

    if (leftObj != null)
    {
      // This writes the same two steps as genLeftDropCP, but leaves them out when only a force
      // rebuild is needed.
      if (!forceRebuildOnly())
      {
        // *********** Not forcerebuild only --> drop/create

        scptToUse.putStep(
          null,
          getOfflineText(this.getObjectName()),
          getOnlineText(this.getObjectName()));

        scptToUse.putStep(
          this.getLeftComments(),
          getDropText(true),
          leftObj.getDefinitionText());

      }
    }
  }

  public void genLeftDropUL(VbztScript scptToUse)
    throws
      VboInsufficientInitException,
      VdbSQLException,
      VdbLostConnectionException
  {
    VboDBObjectImpl leftObj =
      ((VbztWorkItem) this).getVboDBObjectImpl();

    if (leftObj != null)
    {
      // Same rule as genLeftDropCreateUL: a force rebuild alone writes no offline or drop steps
      // here.
      if (!forceRebuildOnly())
      {
        scptToUse.putStep(
          null,
          getOfflineText(this.getObjectName()),
          getOnlineText(this.getObjectName()));

        scptToUse.putStep(
          this.getLeftComments(),
          getDropText(true),
          leftObj.getDefinitionText());
      }
    }
  }


  public void genRightAlterCP(VbztScript scptToUse)
    throws
      VboInsufficientInitException,
      VdbSQLException,
      VdbLostConnectionException
  {
    // ********** Only generate steps if there are right diffs.

    VbogTablespaceImpl current =
      (VbogTablespaceImpl) (((VbztWorkItem) this).getVboDBObjectImpl());

    // The method returns without writing anything when there is no current object or no right
    // diffs. It also returns when forward SQL could not be built, in which case getSqlVector has
    // already logged why.
    if (current == null)
    {
      return;
    }

    if ((this.getRightDiffs() == null) || (this.getRightDiffs().isEmpty()))
    {
      return;
    }
    Vector rightStmts = getSqlVector();
    if (rightStmts == null)
    {
      return;
    }
    Vector riteStmts = null;

    // try to create reverse alter statements.

    riteStmts = this.reverseAlterVector();

    String sqlRite = null;
    int lastStep = 0;
    int leg;

    // comments go with the first step only
    Vector comments = this.getRightComments();

    for (leg = 0; leg < rightStmts.size(); ++leg)
    {
      sqlRite = null;
      // Reverse statements are paired with forward ones by position; when the reverse list is
      // shorter or missing, the extra forward steps get a null revert.
      if (riteStmts != null && leg < riteStmts.size())
      {
        sqlRite = this.getSqlText(riteStmts, leg);
      }

      // lastStep keeps the step number putStep returns for the final statement. With an empty
      // forward vector it stays 0.
      lastStep =
        scptToUse.putStep(
          comments,
          this.getSqlText(rightStmts, leg),
          sqlRite);

      comments = null;
    }

    // Add revert comments when datafiles are being added

    if (this.amAddingDatafiles())
    {
      // The three revert comments are attached to the last alter step in this order.
      scptToUse.putCommentRevert(
        lastStep,
        new VbztComment("0003"));
      scptToUse.putCommentRevert(
        lastStep,
        new VbztComment("3024"));
      scptToUse.putCommentRevert(
        lastStep,
        new VbztComment("3022"));
    }
  }

  public void genRightCreateCP(VbztScript scptToUse)
    throws
      VboInsufficientInitException,
      VdbSQLException,
      VdbLostConnectionException
  {

    VboDBObjectImpl rightObj =
      ((VbztWorkItem) this).getVboDBObjectImpl();

    if (rightObj != null)
    {
      // Creates from the definition with a drop as its revert, then brings the tablespace online
      // with offline as its revert. getDropText(false) names the new object.
      scptToUse.putStep(
        this.getRightComments(),
        rightObj.getDefinitionText(),
        getDropText(false));

      scptToUse.putStep(
        null,
        getOnlineText(((ServerObjectImpl) rightObj).getName()),
        getOfflineText(((ServerObjectImpl) rightObj).getName()));
    }
  }

  public void genRightDropCreateCP(VbztScript scptToUse)
    throws
      VboInsufficientInitException,
      VdbSQLException,
      VdbLostConnectionException
  {

    VboDBObjectImpl rightObj =
      ((VbztWorkItem) this).getVboDBObjectImpl();

    if (rightObj != null)
    {
      // A force rebuild alone writes a coalesce step with no revert. Alter steps follow only when
      // the right diffs hold more than one entry; with exactly one, the coalesce step is all that
      // is written.
      if (forceRebuildOnly())
      {
        // Coalesce only

        scptToUse.putStep(
          null,
          getCoalesceText(((ServerObjectImpl) rightObj).getName()),
          null);

        if (this.getRightDiffs().getSize() > 1)
        {
          this.genRightAlterCP(scptToUse);
        }

      }
      else
      {
        // The full rebuild path writes the same two steps as genRightCreateCP.
        scptToUse.putStep(
          this.getRightComments(),
          rightObj.getDefinitionText(),
          getDropText(false));

        scptToUse.putStep(
          null,
          getOnlineText(((ServerObjectImpl) rightObj).getName()),
          getOfflineText(((ServerObjectImpl) rightObj).getName()));

      }
    }
  }

  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }

  private String getCoalesceText(String tbspName)
  {
    // The name is wrapped in double quotes; for a tablespace named SALES this gives ALTER
    // TABLESPACE "SALES" COALESCE.
    String buf =
      "ALTER TABLESPACE \""
        + tbspName
        + "\" COALESCE";

    return buf;
  }

  protected String getDropText(boolean entryname)
  //****** Uses the object name, or the current object's name if entryname is false.
  {
    String testName;

    ServerObjectImpl newObj =
      ((VbztWorkItem) this).getVboDBObjectImpl();

    // With entryname false and an object named X the result is DROP TABLESPACE "X". When entryname
    // is true, or the object is null, the work item's object name is used instead.
    if (!entryname && (newObj != null))
    {
      testName = newObj.getName();
    }
    else
    {
      testName = this.getObjectName();
    }

    String dropText = "DROP TABLESPACE \"" + testName + "\"";

    return dropText;

  }

  public VboDBObjectImpl getNewDBObjectImpl()
  {
    // Returns a new, empty tablespace object on every call.
    return new VbogTablespaceImpl();
  }

  private static String getOfflineText(String tbspName)
  {
    // Example: for SALES this builds ALTER TABLESPACE "SALES" OFFLINE NORMAL, and getOnlineText
    // gives the matching ONLINE form.
    String buf =
      "ALTER TABLESPACE \""
        + tbspName
        + "\" OFFLINE NORMAL";
    return buf;
  }

  private static String getOnlineText(String tbspName)
  {
    String buf =
      "ALTER TABLESPACE \""
        + tbspName
        + "\" ONLINE";
    return buf;
  }

  protected String getSqlText(Vector sqlV, int subscript)
  {
    // The subscript must lie within the vector; elementAt throws otherwise, and each element is
    // cast to String.
    return (String) sqlV.elementAt(subscript);
  }

  private Vector getSqlVector()
    throws VboInsufficientInitException

  // Returns a vector of individual sql statements
  {
    try
    {

      VbogTablespaceImpl curr =
        (VbogTablespaceImpl) (((VbztWorkItem) this)
          .getVboDBObjectImpl());

      if (curr != null)
      {
        // SQL or connection failures are logged and null is returned, so callers must cope with
        // a null vector.
        return curr.doSQLTextArray(
          VboDBObjectImpl.SHOW_SQL,
          VbogTablespaceImpl.ALLFLAGS);
      }
    }
    catch (VdbSQLException sqle)
    {
      m_wist.logImpact(
        "0009",
        "0002",
        new VbztComment("2011", sqle.reason),
        new VbztComment("1019"),
        getVxxObjectType(),
        getEntryKey());
    }
    catch (VdbLostConnectionException lcex)
    {
      m_wist.logImpact(
        "0009",
        "0002",
        new VbztComment("2012", lcex.reason),
        new VbztComment("1019"),
        getVxxObjectType(),
        getEntryKey());
    }

    // This null is also returned when there is no current object.
    return null;
  }

  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }

  public int getVxxObjectType()
  {
    // Every tablespace item reports this one fixed type code, and it is passed with every impact
    // the class logs.
    return 14;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    // The stats come from the translator's tablespaceStats, shared by all tablespace items of that
    // translator.
    return m_wist.tablespaceStats;
  }

  public boolean mustUnloadLoad(boolean local)
  {
    // True for states 4 and 1; the local argument has no effect on the result.
    return (
      (this.getState() == 4)
        || (this.getState() == 1));
  }

  protected VboxDependQuery queryDependents(VbztTranslator wist)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The query uses the session of the translator passed in, not m_wist, and an empty second
    // argument to getDependents.
    VboxTablespaceDepend depSet =
      new VboxTablespaceDepend(
        wist.getSession());

    depSet.getDependents(this.getObjectName(), "");

    return (VboxDependQuery)depSet;
  }

  protected Vector reverseAlterVector()
    throws VboInsufficientInitException

  //*****************
  // Returns a vector of the sql statements required to 'undo' a tablespace
  // alter.
  //****************
  {
    VboObjectImpl currObject =
      (VboObjectImpl) (((VbztWorkItem) this)
        .getVboDBObjectImpl());

    if (currObject == null)
    {
      return null;
    }

    // Swapping original and current makes the same SQL generator produce statements that undo the
    // alter. The second swap puts the object back for later callers.
    currObject.switchOriginalAndCurrent();

    Vector rite = getSqlVector();

    currObject.switchOriginalAndCurrent();

    return rite;
  }

  public void setAddingDatafile(boolean addingDatafile)
  {
    this.m_addingDatafile = addingDatafile;
  }

  /**
   * Read only through forceRebuildOnly, together with m_forceRebuild.
   */
  void setDropCreateReally(boolean set)
  {
    m_dropCreateReally = set;
  }

  void setForceRebuild(boolean set)
  {
    m_forceRebuild = set;
  }


  protected void setState(int value)

  // *******************
  // Adds the drop/create message once, the first time the state becomes 4.
  // **********************
  {
    // The state is stored by the parent first, then the one-time message is added to this item's
    // dependency message list.
    super.setState(value);

    if ((m_dropMsgAdded == false)
      && (value == 4))
    {
      VbztDependencyMsg dMsg =
        VbztDependencyMsg.createDropCreateTSMsg(this.getObjectName());

      this.getDependencyMsgs().addElement(dMsg);
      m_dropMsgAdded = true;
    }
  }

  private boolean willBeLocallyManaged()
  {
    boolean isLocal = m_lclyMgd;

    // Only the first call does any work; later calls return the cached m_lclyMgd even if the diffs
    // have changed since.
    if (!m_lclyMgdChecked)
    {

      VbzuDiffValue lcl =
        VbzuDiffCollection.getScalarAttribute(
          this.getRightDiffs(),
          VbzuDiffAttribute.LOCALLY_MANAGED);

      // With no LOCALLY_MANAGED diff, the answer comes from the current object. A null object
      // gives false, and an init failure is logged and leaves the earlier value, which starts as
      // false.
      if (lcl == null)
      // **** If not specified, just dependent on current state
      {
        VbogTablespaceImpl tblspce =
          (VbogTablespaceImpl) (((VbztWorkItem) this)
            .getVboDBObjectImpl());

        try
        {
          isLocal = ((tblspce != null) && (tblspce.isLocal()));
        }
        catch (VboInsufficientInitException iiex)
        {
          m_wist.logImpact(
            "0009",
            "0002",
            new VbztComment("0008", "2123"),
            new VbztComment("1019"),
            getVxxObjectType(),
            getEntryKey());
        }

      }
      else
      {
        // With a diff present, both the new value must be true and the database must be 8.1 or
        // later. For example, true on an 8.0 database gives false, and nothing is logged because
        // toLog is false.
        isLocal = ((VbzuBoolDiffValue) lcl).booleanValue() && (checkLocal(false));
      }

      // The result is cached even when it came from a logged failure.
      m_lclyMgd = isLocal;
      m_lclyMgdChecked = true;
    }

    return isLocal;
  }

}
