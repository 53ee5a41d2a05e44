/*
 * Checks whether a column's datatype change in a table diff can be carried out, and returns false
 * when it cannot. fire reads the new datatype attributes and the old ones, copying the new values
 * into the old ones when no old value exists. It then switches on the new datatype code to test
 * the ranges for length, precision, scale and length unit, and whether the old type may turn into
 * the new one. Each finding is reported through logImpact on the work item's m_wist, with the work
 * item cast to VbztDepTreeNode; checkLengthUnit and checkLongAndIOT report the same way. Some
 * limits depend on the database version of the work item's table object.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A VbztDiffRule whose work item must be both a VbztDepTreeNode and a VbztTableWorkItem, because
 * the methods below cast it to each of these.
 */
class VbztTableDatatypeVC
  extends VbztDiffRule
{

/**
 * Passes a null or empty spec. Any other value is upper-cased and trimmed and must then equal BYTE
 * or CHAR, so " char " passes, while "BYTES" or a blank "  " fails and logs "2222" with the raw
 * spec and the column name. Callers write checkLengthUnit(...) && result with the call first, so
 * the unit is checked and logged even when an earlier range check has already failed.
 */
private boolean checkLengthUnit(VbztWorkItem p_workItem,
                                String p_columnName,
                                String p_lengthUnitSpec)
{
    boolean l_result = true;
    if ((p_lengthUnitSpec != null) && !p_lengthUnitSpec.equals(""))
    {
        String l_lengthUnit = p_lengthUnitSpec.toUpperCase().trim();
        if (!l_lengthUnit.equals("BYTE") && !l_lengthUnit.equals("CHAR"))
        {
            l_result = false;
            ((VbztDepTreeNode) p_workItem).m_wist.logImpact("0010",
                                                                        "0002",
                                                                        new VbztComment("2222",
                                                                                        p_lengthUnitSpec, p_columnName),
                                                                        new VbztComment("1020"), ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                                                                        ((VbztDepTreeNode) p_workItem).getEntryKey());
        }
    }
    return l_result;
}// checkLengthUnit

/**
 * Fails only when the table was an IOT and the new definition is one too, and then logs "2231". A
 * table that becomes an IOT, or stops being one, passes.
 */
private boolean checkLongAndIOT(VbztWorkItem p_workItem)
{
    VbztTableWorkItem l_tableWorkItem = (VbztTableWorkItem) p_workItem;
    if (l_tableWorkItem.wasTableIOT() && l_tableWorkItem.isNewTableIOT())
    {
        ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
            "0010", "0002",
            new VbztComment("2231"),
            new VbztComment("1020"), ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
            ((VbztDepTreeNode) p_workItem).getEntryKey());
        return false;
    }
    return true;
}// checkLongAndIOT

/**
 * Returns true unless a check for the new datatype sets result to false. Some branches only log an
 * impact and leave result as it is.
 */
public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem p_workItem)
{
    // Both values must be VbzuDatatypeDiffValue. The new value is read unconditionally below,
    // while a null old value marks a column being added.
    VbzuDatatypeDiffValue oldDiffValues =
        (VbzuDatatypeDiffValue) diffEntry.getOldValue();
    VbzuDatatypeDiffValue newDiffValues =
        (VbzuDatatypeDiffValue) diffEntry.getNewValue();
    String columnName = diffEntry.getSubObjectIdName();
    // All of these initial values are overwritten below, before any of them is used.
    int newDatatype = -1;
    int newLength = -1;
    int newScale = -1;
    String newLengthUnit = null;
    boolean newDatatypeRef = false;
    String newSchema = "";
    String newName = "";
    String scopeSchema = "";
    String scopeTable = "";
    int oldDatatype = 0;
    int oldLength = 0;
    int oldScale = 0;
    String oldLengthUnit = "";
    boolean oldDatatypeRef = false;
    String oldSchema = "";
    String oldName = "";
    String oldScopeSchema = "";
    String oldScopeTable = "";

    newDatatype = newDiffValues.datatype();
    newLength = newDiffValues.length();
    newScale = newDiffValues.scale();
    newLengthUnit = newDiffValues.lengthUnit();
    newDatatypeRef = newDiffValues.isDatatypeRef();
    newSchema = newDiffValues.getSchema();
    newName = newDiffValues.getName();
    scopeSchema = newDiffValues.getScopeSchema();
    scopeTable = newDiffValues.getScopeTable();

    // For an added column the old side mirrors the new one, so the same-type growth tests pass.
    // For example, a new type-1 column of length 10 gets oldDatatype 1 and oldLength 10, and 10 >=
    // 10 holds.
    if (oldDiffValues == null)
    {  // adding a column, make up old values
        oldDatatype = newDatatype;
        oldLength = newLength;
        oldScale = newScale;
        oldLengthUnit = newLengthUnit;
        oldDatatypeRef = newDatatypeRef;
        oldSchema = newSchema;
        oldName = newName;
        oldScopeSchema = scopeSchema;
        oldScopeTable = scopeTable;
    }
    else
    {
        oldDatatype = oldDiffValues.datatype();
        oldLength = oldDiffValues.length();
        oldScale = oldDiffValues.scale();
        oldLengthUnit = oldDiffValues.lengthUnit();
        oldDatatypeRef = oldDiffValues.isDatatypeRef();
        oldSchema = oldDiffValues.getSchema();
        oldName = oldDiffValues.getName();
        oldScopeSchema = oldDiffValues.getScopeSchema();
        oldScopeTable = oldDiffValues.getScopeTable();
    }

    // Starts true and is only ever set to false, so one failed check decides the outcome even if
    // later checks pass.
    boolean result = true;

    // Set only in cases 15 and 16, from m_wist.getNLSCharLength, where it is the upper length
    // limit.
    int maxColumns = -1;
    // The object must be a VbosTableImpl for this cast. When it is null, the version-dependent
    // rules are skipped: case 1 does not apply its pre-8.0 limit, and cases 9 to 11 do not accept
    // the conversion from 3 or 6.
    VboDBObjectImpl dbImpl =
        (VbosTableImpl) p_workItem.getVboDBObjectImpl();
    try
    {
        // Each case first checks the new length or scale against its range, where -1 means
        // undefined and always passes. It then compares the old datatype code with the codes the
        // new type may come from.
        switch (newDatatype)
        {
        // The length must lie in 1..2000 or be -1. For example, 0 and 2001 fail and log "2030",
        // while -1 passes.
        case 0:
            if (  // valid length?
             (newLength > 2000 || newLength < 1) &&
             (newLength != -1))
            {
                result = false;
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment("2030",
                                    columnName),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
            }  // valid length?
            // valid lengthunit
            result = checkLengthUnit(p_workItem, columnName,
                                     newLengthUnit) && result;

            // may only grow in size
            if (!((oldDatatype == 0 &&
                   newLength >= oldLength) ||
                  (oldDatatype == 1 &&
                   newLength >= oldLength) ||
                  ((oldDatatype == 15 ||
                    oldDatatype == 16) &&
                   newLength >= oldLength)))
            {
                // Reached when the old type is none of 0, 1, 15 or 16, or is one of them but the
                // length shrank. Old types in the convertible list log "2027" with "1026", and all
                // others log "2028". For example, old type 0 going from length 50 to 20 logs
                // "2027", and old type 3 logs "2028".
                result = false;

                if (  // convertable
                 (oldDatatype != 2 &&
                  oldDatatype != 1 &&
                  oldDatatype != 0 &&
                  oldDatatype != 4 &&
                  oldDatatype != 5 &&
                  oldDatatype != 7 &&
                  oldDatatype != 15 &&
                  oldDatatype != 16))
                {
                    // no, the datatype isn't convertible
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0002",
                        new VbztComment(
                            "2028",
                            columnName),
                        new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
                }  // datatype isn't convertible
                else
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0003",
                        new VbztComment(
                            "2027",
                            columnName),
                        new VbztComment(
                            "1026"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
            }  // shrinkage?

            break;

        // The length must lie in 1..4000 or be -1. When dbImpl reports a version below 8.0, any
        // length over 2000 also fails. So 3000 fails there but passes on 8.1, and -1 passes on
        // both.
        case 1:
            // valid?
            if (  // out of range
             ((newLength > 4000 || newLength < 1) &&
              (newLength != -1)) ||  // pre 8.0 specific
             ((dbImpl != null && dbImpl.compareDBVersionTo("8.0") < 0) &&
              (newLength > 2000)))
            {  // complain
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment(
                        "2031",
                        columnName),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());

                result = false;
            }  // invalid

            // valid lengthunit
            result = checkLengthUnit(p_workItem, columnName,
                                     newLengthUnit) && result;
            // grew?
            if (  // strategy
             !((oldDatatype == 1 &&
                newLength >= oldLength) ||
               (oldDatatype == 0 &&
                newLength >= oldLength) ||
               ((oldDatatype == 15 ||
                 oldDatatype == 16) &&
                newLength >= oldLength)))
            {
                // Same growth and convertibility rule as case 0, with old type 1 tested first.
                result = false;
                if (  // convertable
                 (oldDatatype != 2 &&
                  oldDatatype != 1 &&
                  oldDatatype != 0 &&
                  oldDatatype != 4 &&
                  oldDatatype != 5 &&
                  oldDatatype != 7 &&
                  oldDatatype != 15 &&
                  oldDatatype != 16))
                {
                    // no, the datatype isn't convertible
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0002",
                        new VbztComment(
                            "2028",
                            columnName),
                        new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
                }  // datatype isn't convertible
                else
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0003",
                        new VbztComment(
                            "2027",
                            columnName),
                        new VbztComment(
                            "1026"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
            }  // shrinkage?
            break;

        // The precision must lie in 1..38 or be -1, otherwise "2032" is logged.
        case 2:
            // valid?
            if (  // out of range
             ((newLength > 38 || newLength < 1) &&
              // or for non-defined.
              (newLength != -1)))
            {
                result = false;
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment(
                        "2032",
                        columnName),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
            }
            // The scale must lie in -84..127, so for example 128 or -85 logs "2033".
            if ((newScale > 127 || newScale < -84) &&
                (newScale != -1))
            {
                result = false;
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment(
                        "2033",
                        columnName),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
            }

            // an undefined precision counts as the maximum
            if (newLength == -1)
                newLength = 38;
            // An undefined old precision maps to 38 only when the old type is also 2, so two
            // undefined precisions compare equal. An undefined old precision against a new
            // precision of 10 counts as shrinking.
            if ((oldDatatype == 2) &&
                (oldLength == -1))
                oldLength = 38;

            // Only an old type 2 whose precision is no larger than the new one passes. Any other
            // old type fails, logging "2027" for 1, 0, 15 or 16 and "2028" for the rest, for
            // example old type 7.
            if (!(oldDatatype == 2 &&
                  newLength >= oldLength))
            {
                result = false;
                if (  // convertable
                 (oldDatatype != 2 &&
                  oldDatatype != 1 &&
                  oldDatatype != 0 &&
                  oldDatatype != 15 &&
                  oldDatatype != 16))
                {
                    // no, the datatype isn't convertible
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0002",
                        new VbztComment(
                            "2028",
                            columnName),
                        new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
                }  // datatype isn't convertible
                else
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0003",
                        new VbztComment(
                            "2027",
                            columnName),
                        new VbztComment(
                            "1026"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
            }  // shrinkage?

            break;

        // Old types 15, 16 and 9 to 12 log "2028", and old types 2 or 14 log "2240" with "1091".
        // Any other old type, including an added column, logs nothing here before the IOT check.
        case 3:
            if (oldDatatype == 15 ||
                oldDatatype == 16 ||
                oldDatatype == 9 ||
                oldDatatype == 10 ||
                oldDatatype == 11 ||
                oldDatatype == 12)
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment(
                        "2028",
                        columnName),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
            if (oldDatatype == 2 ||
                oldDatatype == 14)
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0003",
                    new VbztComment(
                        "2240",
                        columnName),
                    new VbztComment("1091"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
            // checkLongAndIOT logs "2231" by itself when the table is an IOT both before and after
            // the change.
            checkLongAndIOT(p_workItem);
            break;

        // An unchanged type 4, or an added column, logs nothing. Old types 1, 0, 15 or 16 log
        // "2027", and any other old type logs "2028".
        case 4:
            if (oldDatatype != 4)
            {
                if (  // convertable
                 (oldDatatype != 1 &&
                  oldDatatype != 0 &&
                  oldDatatype != 15 &&
                  oldDatatype != 16))
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0002",
                        new VbztComment(
                            "2028",
                            columnName),
                        new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
                else
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0003",
                        new VbztComment(
                            "2027",
                            columnName),
                        new VbztComment(
                            "1026"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
            }
            break;

        // The length must lie in 1..2000 or be -1, otherwise "2034" is logged.
        case 5:
            // valid?
            if (  // out of range
             ((newLength > 2000 || newLength < 1) &&
              (newLength != -1)))
            {
                result = false;
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment("2034",
                                    columnName),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
            }  // invalid

            // Old types outside 1, 0, 16, 15, 3 and 5 log "2028". Among those types, "2027" is
            // logged unless the old type is 5 and its length does not exceed the new one. For
            // example, old type 5 going from length 100 to 200 logs nothing, from 300 to 200 logs
            // "2027", and old type 1 at any length logs "2027".
            if (  // convertable
             (oldDatatype != 1 &&
              oldDatatype != 0 &&
              oldDatatype != 16 &&
              oldDatatype != 15 &&
              oldDatatype != 3 &&
              oldDatatype != 5))
            {
                // no, the datatype isn't convertible
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment(
                        "2028",
                        columnName),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
            }  // datatype isn't convertible
            else if (!(oldDatatype == 5 &&
                       oldLength <= newLength))
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0003",
                    new VbztComment(
                        "2027",
                        columnName),
                    new VbztComment(
                        "1026"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
            break;

        // Old types 5 or 6 log nothing, old types 1, 0, 16, 15 or 3 log "2027", and every other
        // old type logs "2028". The IOT check follows in every case.
        case 6:
            if (  // convertable
             (oldDatatype != 1 &&
              oldDatatype != 0 &&
              oldDatatype != 16 &&
              oldDatatype != 15 &&
              oldDatatype != 3 &&
              oldDatatype != 5 &&
              oldDatatype != 6))
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment(
                        "2028",
                        columnName),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
            else if (oldDatatype != 5 &&
                     oldDatatype != 6)
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0003",
                    new VbztComment(
                        "2027",
                        columnName),
                    new VbztComment(
                        "1026"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
            checkLongAndIOT(p_workItem);
            break;

        // Only an existing column whose old type is not 7, 0 or 1 fails, logging "2035".
        case 7:
            // valid
            if (oldDiffValues != null &&
                oldDatatype != 7 &&
                oldDatatype != 0 &&
                oldDatatype != 1)
            {
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment(
                        "2035",
                        columnName),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
                result = false;
            }
            break;

        // Accepts the same old types as case 7, and logs "2036" on failure.
        case 8:
            // valid
            if (oldDiffValues != null &&
                oldDatatype != 7 &&
                oldDatatype != 0 &&
                oldDatatype != 1)
            {
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment(
                        "2036",
                        columnName),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
                result = false;
            }
            break;

        // Nothing is checked for an added column or an unchanged type. Otherwise the change must
        // qualify as an upcast below.
        case 9:
        case 10:
        case 11:
            // valid
            if (oldDiffValues != null &&
                oldDatatype != newDatatype)
            {
                boolean upcastWarranted = false;
                // Accepted changes are old 0 or 1 unless the new type is 11, old 15 or 16 unless
                // the new type is 10, and old 5 to 9. For example, old 1 to 9 is accepted, old 1
                // to 11 is not, and old 16 to 11 is.
                if (
                    (((oldDatatype == 0 ||
                       oldDatatype == 1) &&
                      (newDatatype != 11)) ||
                     ((oldDatatype == 15 ||
                       oldDatatype == 16) &&
                      (newDatatype != 10))) ||
                    (oldDatatype == 5 &&
                     newDatatype == 9))
                {
                    upcastWarranted = true;
                    // Of the accepted changes, only those to 9 from a type other than 5 log
                    // "2027". Old 0 to 10, for example, passes without a log.
                    if (newDatatype == 9 &&
                        oldDatatype != 5)
                        ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                            "0010",
                            "0003",
                            new VbztComment(
                                "2027",
                                columnName),
                            new VbztComment(
                                "1026"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                            ((VbztDepTreeNode) p_workItem).getEntryKey());
                }  // OK
                else if (  // long to lob conversion, from 8.1 on
                 ((oldDatatype == 3 && newDatatype == 10) ||
                  (oldDatatype == 6 && newDatatype == 9)) &&
                 dbImpl != null &&
                 dbImpl.compareDBVersionTo("8.1") >= 0)
                {
                    ((VbztTableWorkItem) p_workItem).setLongToLobColName(diffEntry.getSubObjectIdName());
                    // Old 3 to 10, or old 6 to 9, is also accepted when dbImpl reports 8.1 or
                    // later; the column name has just been recorded on the table work item through
                    // setLongToLobColName. With dbImpl null, such a change falls through to the
                    // complaint below.
                    upcastWarranted = true;
                }
                // so complain
                if (!upcastWarranted)
                {
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0002",
                        new VbztComment(
                            "2028",
                            columnName),
                        new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
                    // Any other change, for example old 2 to 9, logs "2028" and fails.
                    result = false;
                }  // complain
            }
            break;

        // Only an unchanged type 12 passes, or an added column, whose copied old values match the
        // new ones.
        case 12:
            if (oldDatatype != 12)
            {
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment("2028",
                                    columnName),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
                result = false;
            }
            break;

        // "2144" is logged with the type name from typeIndexToName for every type-13 column, added
        // ones included. An existing column then fails with "2028" when the type code, the ref
        // flag, the schema or the name differs from the old value.
        case 13:
            ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                "0009",
                "0002",
                new VbztComment(
                    "2144",
                    VxxDatatypeConstants.typeIndexToName(
                        newDatatype),
                    columnName),
                new VbztComment("1019"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                ((VbztDepTreeNode) p_workItem).getEntryKey());
            // if old value is null, table is not yet defined
            if (oldDiffValues != null &&
                (oldDatatype != 13 ||
                 oldDatatypeRef != newDatatypeRef ||
                 !(oldSchema.equals(newSchema)) ||
                 !(oldName.equals(newName))))
            {
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment(
                        "2028",
                        columnName),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
                result = false;
            }
            break;

        // The precision must lie in 1..126 or be -1, otherwise "2191" is logged.
        case 14:
            // valid?
            if (  // out of range
             ((newLength > 126 || newLength < 1) &&
              (newLength != -1)))
            {
                result = false;
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment("2191",
                                    columnName),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
            }  // valid

            // an undefined precision counts as the maximum
            if (newLength == -1)
                newLength = 126;
            if ((oldDatatype == 14) &&
                (oldLength == -1))
                oldLength = 126;

            // Any old type other than 14 fails regardless of precision, logging "2027" for 2, 1,
            // 0, 15 or 16 and "2028" otherwise. For example, old 2 to 14 logs "2027". An old type
            // 14 passes at any precision.
            if (oldDatatype != 14)
            {
                result = false;
                if (  // convertable
                 (oldDatatype != 2 &&
                  oldDatatype != 1 &&
                  oldDatatype != 0 &&
                  oldDatatype != 15 &&
                  oldDatatype != 16))
                {
                    // no, the datatype isn't convertible
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0002",
                        new VbztComment(
                            "2028",
                            columnName),
                        new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
                }  // datatype isn't convertible
                else
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0003",
                        new VbztComment(
                            "2027",
                            columnName),
                        new VbztComment(
                            "1026"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
            }

            break;

        // The upper limit comes from m_wist.getNLSCharLength(2000), not from a fixed number.
        // Message "2215" carries that limit as text together with the column name.
        case 15:
            maxColumns =
                    ((VbztDepTreeNode) p_workItem).m_wist.getNLSCharLength(2000);
            // valid?
            if (  // out of range
             ((newLength > maxColumns || newLength < 1) &&
              // or for non-defined.
              (newLength != -1)))
            {
                result = false;
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment(
                        "2215",
                        columnName, (new Integer(maxColumns)).toString()),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
            }  // invalid

            // valid lengthunit
            result = checkLengthUnit(p_workItem, columnName,
                                     newLengthUnit) && result;

            // valid, check for growth
            if (!((oldDatatype == 15 &&
                   newLength >= oldLength) ||
                  (oldDatatype == 16 &&
                   newLength >= oldLength) ||
                  ((oldDatatype == 0 ||
                    oldDatatype == 1) &&
                   newLength >= oldLength)))
            {
                // Reached when the old type is outside 15, 16, 0 and 1, or when the length shrank.
                // Those four codes are exactly the convertible set, so the first case logs "2028"
                // and a shrink logs "2027", for example old 16 going from length 100 to 80.
                result = false;
                if (  // convertable
                 (oldDatatype != 16 &&
                  oldDatatype != 15 &&
                  oldDatatype != 1 &&
                  oldDatatype != 0))
                {
                    // no, the datatype isn't convertible
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0002",
                        new VbztComment(
                            "2028",
                            columnName),
                        new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
                }  // datatype isn't convertible
                else
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0003",
                        new VbztComment(
                            "2027",
                            columnName),
                        new VbztComment(
                            "1026"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
            }  // shrinkage?
            break;

        // Same checks as case 15, but the limit comes from getNLSCharLength(4000) and the range
        // message is "2216".
        case 16:
            maxColumns =
                    ((VbztDepTreeNode) p_workItem).m_wist.getNLSCharLength(4000);
            // valid?
            if (  // out of range
             ((newLength > maxColumns || newLength < 1) &&
              // or for non-defined.
              (newLength != -1)))
            {
                ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment(
                        "2216",
                        columnName, (new Integer(maxColumns)).toString()),
                    new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                    ((VbztDepTreeNode) p_workItem).getEntryKey());
                result = false;
            }  // invalid

            // valid lengthunit
            result = checkLengthUnit(p_workItem, columnName,
                                     newLengthUnit) && result;

            // grew?
            if (!((oldDatatype == 16 &&
                   newLength >= oldLength) ||
                  (oldDatatype == 15 &&
                   newLength >= oldLength) ||
                  ((oldDatatype == 0 ||
                    oldDatatype == 1) &&
                   newLength >= oldLength)))
            {
                // Same growth rule as case 15. For example, old 0 going from length 500 to 400
                // logs "2027", and old type 5 logs "2028".
                result = false;
                if (  // convertable
                 (oldDatatype != 16 &&
                  oldDatatype != 15 &&
                  oldDatatype != 1 &&
                  oldDatatype != 0))
                {
                    // no, the datatype isn't convertible
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0002",
                        new VbztComment(
                            "2028",
                            columnName),
                        new VbztComment("1020"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
                }  // datatype isn't convertible
                else
                    ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                        "0010",
                        "0003",
                        new VbztComment(
                            "2027",
                            columnName),
                        new VbztComment(
                            "1026"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                        ((VbztDepTreeNode) p_workItem).getEntryKey());
            }  // not grown
            break;

        // unknown types
        default:
            ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
                "0009",
                "0002",
                new VbztComment("2029",
                                columnName),
                new VbztComment("1019"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
                ((VbztDepTreeNode) p_workItem).getEntryKey());
            // Any type code outside 0..16 logs "2029" and fails.
            result = false;
            break;
        }// switch
    }// try
    catch (VdbSQLException boo)
    {  // could not get the database version due to an error
        ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
            "0009",
            "0002",
            new VbztComment("2011",
                            boo.reason),
            new VbztComment("1065"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
            ((VbztDepTreeNode) p_workItem).getEntryKey());
        VxxtTRACE.stackTrace(boo);
    }// catch
    catch (VdbLostConnectionException boo)
    {  // db is gone
        ((VbztDepTreeNode) p_workItem).m_wist.logImpact(
            "0009",
            "0002",
            new VbztComment("2012",
                            boo.reason),
            new VbztComment("1065"),  ((VbztDepTreeNode) p_workItem).getVxxObjectType(),
            ((VbztDepTreeNode) p_workItem).getEntryKey());
        VxxtTRACE.stackTrace(boo);
    }// catch
    // Returns false if any check failed before the switch ended. A caught exception leaves result
    // unchanged, so a failed version lookup in case 1 before any other failure still returns true
    // after "2011" or "2012" is logged.
    return result;
}// fire
}// VbztTableDatatypeVC
