/*
 * Drives the comparison and translation of a sequence. Two static tables map each diff attribute
 * to a rule. The alter table says whether a change can be made by altering. The validity table
 * names the check for a new value, and several of those checks call back into lastValueDefaulted
 * and getCurrentStartWithValue here. The other methods build the drop statement, record the owning
 * user as a required dependency, log impacts about unknown start values or changed ranges, query
 * dependents through the translator's session and report whether the sequence will ascend.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxSequenceDepend;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztSequenceWorkItem extends VbztSchemaWorkItem
{
  /**
   * Shared by every sequence work item; filled once in the static block below and returned by
   * getAlterHash.
   */
  private static VbzuRuleHash m_alterHash      = new VbzuRuleHash();
  /**
   * Shared by every sequence work item; returned by getValidityHash and holding one rule per
   * attribute.
   */
  private static VbzuRuleHash m_validityHash   = new VbzuRuleHash();

static
{
  // specify default actions
  m_alterHash.put  (VbzuDiffAttribute.OBJECT_NAME,  VbztDiffRule.False);
  m_alterHash.put  (VbzuDiffAttribute.SCHEMA_NAME,  VbztDiffRule.False);

  // Attributes mapped to True are treated as alterable in place; those mapped to False are not.
  m_alterHash.put  (VbzuDiffAttribute.INCREMENT,    VbztDiffRule.True);
  m_alterHash.put  (VbzuDiffAttribute.MIN_VAL,      VbztDiffRule.True);
  m_alterHash.put  (VbzuDiffAttribute.MAX_VAL,      VbztDiffRule.True);
  m_alterHash.put  (VbzuDiffAttribute.CYCLE,        VbztDiffRule.True);
  m_alterHash.put  (VbzuDiffAttribute.ORDER,        VbztDiffRule.True);
  m_alterHash.put  (VbzuDiffAttribute.START_WITH,   VbztDiffRule.False); // Cannot be changed
  m_alterHash.put  (VbzuDiffAttribute.LAST_VALUE,   VbztDiffRule.False); // Cannot be changed
  m_alterHash.put  (VbzuDiffAttribute.CACHE,        VbztDiffRule.True);

  // specify validity check actions
  m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME,  VbztDiffRule.ObjectNameVC);
  m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME,  VbztDiffRule.SchemaNameVC);

  // Range, increment, last value and cache get their own checks; each rule object here is shared
  // by all sequence work items.
  m_validityHash.put(VbzuDiffAttribute.INCREMENT,    new VbztSequenceIncrementVC());
  m_validityHash.put(VbzuDiffAttribute.MIN_VAL,      new VbztSequenceMinValVC());
  m_validityHash.put(VbzuDiffAttribute.MAX_VAL,      new VbztSequenceMaxValVC());
  m_validityHash.put(VbzuDiffAttribute.LAST_VALUE,   new VbztSequenceLastValVC());
  m_validityHash.put(VbzuDiffAttribute.CYCLE,        VbztDiffRule.True);
  m_validityHash.put(VbzuDiffAttribute.ORDER,        VbztDiffRule.True);
  m_validityHash.put(VbzuDiffAttribute.START_WITH,   VbztDiffRule.True);
  m_validityHash.put(VbzuDiffAttribute.CACHE,        new VbztSequenceCacheVC());
}

// FRAMEWORK METHODS

  public int getVxxObjectType()
  {
    // The same type index 11 is passed to VxxTypeConstants.typeIndextoName when dependencies are
    // added below.
    return 11;
  }

  protected void doObjectSpecific(VbzuDBObjectId existingId,
                                  VbzuDBObjectId newSchemaId)
           throws VdbSQLException,
                  VdbLostConnectionException
  {
    // An exemplar source only logs its own impact; otherwise the start-value check below applies.
    if(getWasExemplar())
    {
      m_wist.logImpact("0010",
                       "0003",
                       new VbztComment("2211"),
                       new VbztComment("1046"),
                       getVxxObjectType(),
                       getEntryKey());
    }
    else
    {
      // Logs an impact only when both START_WITH and LAST_VALUE are absent from the right-side
      // diffs; either one present is enough to skip it.
      if((VbzuDiffCollection.getScalarAttribute(
            getRightDiffs(), VbzuDiffAttribute.START_WITH) == null) &&
         (VbzuDiffCollection.getScalarAttribute(
            getRightDiffs(), VbzuDiffAttribute.LAST_VALUE) == null))
      {
        // If neither last_value nor start_with were new values,
        // then we don't know what these values are.

        m_wist.logImpact("0010",
                         "0003",
                         new VbztComment("2212"),
                         new VbztComment("1045"),
                         getVxxObjectType(),
                         getEntryKey());
      }
    }
  }

  // A changed min or max value is reported as an impact of the alter
  protected void cascadeAlter(VbztTranslator tran)
  {
    // MIN_VAL is looked up first and MAX_VAL only if it is absent, so one impact is logged even
    // when both bounds change.
    VbzuDiffValue rangeVal =
      VbzuDiffCollection.getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.MIN_VAL);

    if(rangeVal == null)
    {
      rangeVal =
        VbzuDiffCollection.getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.MAX_VAL);
    }

    if(rangeVal != null)
    {
      m_wist.logImpact("0010",
                       "0003",
                       new VbztComment("2213"),
                       new VbztComment("1085"),
                       getVxxObjectType(),
                       getEntryKey());
    }
  }

  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }

  /**
   * currentNames true keeps the work item's own names; false with a snapshot uses the snapshot's
   * owner and name instead.
   */
  protected String getDropText(boolean currentNames)
  {
    String dropString = null;
    String ownerName  = getSchemaName();
    String objectName = getObjectName();

    VbosSchemaObjectImpl currentSnapshot = (VbosSchemaObjectImpl)
      this.getVboDBObjectImpl();

     if(!currentNames && (currentSnapshot != null))
    {
      ownerName = currentSnapshot.getSchemaName();
      objectName = currentSnapshot.getObjectName();
    }

    // Both names are wrapped in double quotes as they stand, so owner OWN and sequence SEQ1 give
    // DROP SEQUENCE "OWN"."SEQ1".
    StringBuffer dSB = new StringBuffer("DROP SEQUENCE ");

    dSB.append("\"");
    dSB.append(ownerName);
    dSB.append("\"");
    dSB.append(".");
    dSB.append("\"");
    dSB.append(objectName);
    dSB.append("\"");

    dropString = dSB.toString();

    return dropString;
  }

  /**  A hook to make sure our object specific security deps got created */
  protected void checkAndAddDependency(VbztTranslator tran)
  {
    // The inherited dependencies are added first, then the owning user is recorded as a required
    // dependency enabled as OWNER.
    super.checkAndAddDependency(tran);

    String                 missId = null;
    String                 comment = null;

    addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem",
                        missId,
                        getSchemaName(),
                        VxxTypeConstants.typeIndextoName(11),
                        getSchemaName(),
                        getObjectName(),
                        true,
                        comment,
                        "OWNER",
                        tran);
  }

  protected boolean checkAndAddDependency(VbztTranslator tran,
                                          VbzuDiffEntry entry)
  {
    String                 missId = null;
    String                 className = null;
    String                 schemaName = null;
    String                 missName  = null;
    String                 comment = null;
    String                 enablerName = null;
    boolean                isDfteReq = false;

    switch(entry.getAttributeType().getAttributeType())
    {
      // For attribute type 31 the new value is taken as a schema name; other attribute types add
      // no dependency.
      case 31:
      {
        className = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
        schemaName = ((VbzuStringDiffValue) entry.getNewValue()).stringValue();

        // Only a non-exemplar source has its schema name passed through the translator's schema
        // map.
        if(!m_wasExemplar)
        {
          schemaName = tran.getSchemaMap().applyMap(schemaName);
        }

        // The mapped name is written back into the entry, so later steps see the mapped schema
        // rather than the original.
        entry.setNewValue(new VbzuStringDiffValue(schemaName));

        missName = schemaName;
        isDfteReq = true;
        comment = null;
        enablerName = "OWNER";
        break;
      }

      default: break;
    }

    if(enablerName != null)
    {
      addDependentElement(className,
                          missId,
                          missName,
                          VxxTypeConstants.typeIndextoName(11),
                          getSchemaName(),
                          getObjectName(),
                          isDfteReq,
                          comment,
                          enablerName,
                          tran);
    }

    // Returns false in every case, including when a dependency was added.
    return false;
  }

  // VBO ROUTINES

  protected VboxDependQuery queryDependents(VbztTranslator tran)
            throws VdbSQLException,
                   VdbLostConnectionException
  {
    // The query object runs against the translator's session and is returned after it has fetched
    // the dependents of this sequence.
    VboxSequenceDepend dq = new VboxSequenceDepend(tran.getSession());

    dq.getDependents(getObjectName(),
                     getSchemaName());


    return dq;
  }

  public    VboDBObjectImpl getNewDBObjectImpl()
  {
    return new VbosSequenceImpl();
  }

  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }

  /**
   * Starts from true and lets the snapshot, then a new INCREMENT, override it; an increment of
   * "-5" gives false and "5" gives true.
   */
  boolean willBeAscending()
  {
    boolean asc = true; // oracle default

    try
    {
      VbosSequenceImpl currentSnap =
        (VbosSequenceImpl )( getVboDBObjectImpl());

      if(currentSnap != null)
      {
        asc = currentSnap.isAscending();
      }

      VbzuStringDiffValue incrVal =
        (VbzuStringDiffValue)
          (VbzuDiffCollection.getScalarAttribute(
            getRightDiffs(), VbzuDiffAttribute.INCREMENT));

      if(incrVal != null)
      {
        asc = !incrVal.stringValue().startsWith("-");
      }
    }
    catch(VboInsufficientInitException e)
    {
      m_wist.logImpact("0009",
                       "0002",
                       new VbztComment("0008",
                                       "2123"),
                       new VbztComment("1011"),
                       getVxxObjectType(),
                       getEntryKey());
      VxxtTRACE.stackTrace(e);
    }

    return asc;
  }

  /**
   * True only when a LAST_VALUE diff exists and is blank after trimming; an absent LAST_VALUE
   * returns false.
   */
  boolean lastValueDefaulted()
  {
    VbzuStringDiffValue lastVal =
        (VbzuStringDiffValue)
          ( VbzuDiffCollection.getScalarAttribute(
              getRightDiffs(), VbzuDiffAttribute.LAST_VALUE));

    if((lastVal != null) &&
       (lastVal.stringValue().trim().equals("")))
    {
      return true;
    }

    return false;
  }

  float getCurrentStartWithValue()
  {
    // Hierarchy of Last_Value, Start_With, Current_Start_With, 0

    float currentStart = 0;
    // useExisting stays true while no source has yielded a number, passing control to the next
    // source in turn.
    boolean useExisting = true;
    VbzuStringDiffValue attrVal =
      (VbzuStringDiffValue)( VbzuDiffCollection.getScalarAttribute(
                                 getRightDiffs(), VbzuDiffAttribute.LAST_VALUE));
    // A present but unparsable or blank LAST_VALUE does not stop the search: with LAST_VALUE ""
    // and START_WITH "5" the result is 5.0.
    if(attrVal != null)
    {
      useExisting = false;

      try
      {
        currentStart = Float.valueOf(attrVal.stringValue()).floatValue();
      }
      catch (Exception e)
      {
        useExisting = true;
      }
    }

    if(useExisting)
    {
      attrVal =
        (VbzuStringDiffValue)( VbzuDiffCollection.getScalarAttribute(
                                   getRightDiffs(), VbzuDiffAttribute.START_WITH));
      if(attrVal != null)
      {
        useExisting = false;
        try
        {
              currentStart = Float.valueOf(attrVal.stringValue()).floatValue();
        }
        catch (Exception e)
        {
          useExisting = true;
        }
      }
    }

    // Only when neither diff gives a number is the snapshot's last value parsed; failing that, the
    // result stays 0.
    if(useExisting)
    {
      VbosSequenceImpl seq = (VbosSequenceImpl )( getVboDBObjectImpl());

      if(seq != null)
      {
        try
         {
           currentStart = Float.valueOf(seq.getLast()).floatValue();
         }
         catch(VboInsufficientInitException e)
         {
           // Insufficient initialisation is logged and traced, and the method still returns 0.
           m_wist.logImpact("0009",
                       "0002",
                       new VbztComment("0008",
                                       "2123"),
                       new VbztComment("1011"),
                       getVxxObjectType(),
                       getEntryKey());
          VxxtTRACE.stackTrace(e);
         }
         catch(Exception e) {} // cannot trust this number to be castable
      }
    }

    return currentStart;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    // Returns the sequence counters held in the stats object shared through m_wist.
    return m_wist.sequenceStats;
  }
}
