/*
 * Decides whether a changed column datatype is an allowed conversion, based on the old and new
 * type codes and lengths from the diff entry. A missing old value (a new column) is accepted, and
 * a former cluster column is rejected. Otherwise the new type code picks which old codes may
 * convert to it, always with a length that does not shrink. Each accepted conversion also records
 * a recovery warning on the work item. Database errors and unknown type codes are logged as
 * impacts through the work item's m_wist and yield false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 The VbztTableDatatypeCA rule handles the condition when a table subobject datatype has changed.
 This rule does not spawn new workItems.
*/

class VbztTableDatatypeCA extends VbztDiffRule
{
  /**
      Fires the VbztTableDatatypeCA rule.
      @param diffEntry The diffEntry object.
      @param workItem The workItem object.
      @return boolean True only if the table datatype conversion is valid. False otherwise.
   */
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
  {
    // Both values must be VbzuDatatypeDiffValue instances, and the new value must be present
    // whenever the old one is, since its datatype is read unconditionally below.
    VbzuDatatypeDiffValue oldDatatype = (VbzuDatatypeDiffValue)diffEntry.getOldValue();
    VbzuDatatypeDiffValue newDatatype = (VbzuDatatypeDiffValue)diffEntry.getNewValue();

    // Any path that does not set result explicitly, such as a caught exception or a shrinking
    // code-2 length, returns this false.
    boolean result = false;

    String subObjIdName = diffEntry.getSubObjectIdName();

    /*
     * If there is no old value, then we are adding a new column to the table.
     */
    if (oldDatatype == null)
      result = true;
    else if( ((VbztTableWorkItem)workItem).wasClusterColumn(subObjIdName) )
      result = false;
    else
    {
      /*
       * Get the attributes of the old and new columns
       */
      int oldDataType = oldDatatype.datatype();
      int newDataType = newDatatype.datatype();
      int oldLength = oldDatatype.length();
      int newLength = newDatatype.length();
      oldDatatype.scale();
      newDatatype.scale();

      // Only the code 15 and 16 branches use this object, for a database version check, and they
      // test it for null first.
      VboDBObjectImpl tabImpl = (VbosTableImpl)(workItem.getVboDBObjectImpl());

      /*
        Validate the transform by checking the new type and then checking the allowed old types.
        A conversion is only allowed when the length is not being decreased.
      */

      switch (newDataType)
      {
        // Codes 0 and 1 convert to each other in either direction. For example, old code 1 with
        // length 20 to new code 0 with length 30 is accepted, while 30 to 20 is rejected.
        case 0:
        {
          if( ((oldDataType == 0) && (newLength >= oldLength) ||
              ((oldDataType == 1) && (newLength >= oldLength)) ))
          {
            ((VbztTableWorkItem)workItem).warnColumnDatatypeOnRecovery(subObjIdName);
            result = true;
          }
          else
            result = false;
        }
        break;

        case 1:
        {
          if( ((oldDataType == 1) && (newLength >= oldLength) ||
              ((oldDataType == 0) && (newLength >= oldLength)) ))
          {
            ((VbztTableWorkItem)workItem).warnColumnDatatypeOnRecovery(subObjIdName);
            result = true;
          }
          else
            result = false;
        }
        break;

        case 2:
        {
          // An unspecified length (-1) counts as the maximum of 38
          if (newLength == -1)
            newLength = 38;
          if (oldDataType == 2)
          {
            if (oldLength == -1)
              oldLength = 38;
            // With old length 20 and new length 10, result keeps its initial false. With old -1
            // and new 40, the old length counts as 38, so the change is accepted.
            if (newLength >= oldLength)
            {
              ((VbztTableWorkItem)workItem).warnColumnDatatypeOnRecovery(subObjIdName);
              result = true;
            }
          }
          else
            result = false;
        }
        break;

        // Codes 3, 4 and 6 through 14 are rejected whatever the old type or lengths.
        case 3:
        {
          result = false;
        }
        break;

        case 4:
        {
          result = false;
        }
        break;

        case 5:
        {
          // Code 5 accepts only itself as the old type.
          if( (oldDataType == 5) && (newLength >= oldLength) )
          {
            ((VbztTableWorkItem)workItem).warnColumnDatatypeOnRecovery(subObjIdName);
            result = true;
          }
          else
            result = false;
        }
        break;

        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        {
          result = false;
        }
        break;

        case 13:
        {
          result = false;
        }
        break;

        case 14:
        {
          result = false;
        }
        break;

        case 15:
        {
          try {
          // Codes 15 and 16 convert to each other when the length does not shrink. Codes 0 and 1
          // convert to 15 only if the version comparison against "9.0" is not negative. That
          // comparison is evaluated last, so the database is queried only when the type and length
          // tests already pass.
          if ( (((oldDataType == 15) && (newLength >= oldLength))) ||
               (((oldDataType == 16) && (newLength >= oldLength))) ||
               (((oldDataType == 1) || (oldDataType == 0)) &&
                (newLength >= oldLength) && (tabImpl != null) && (tabImpl.compareDBVersionTo("9.0") >= 0)))
          {
            ((VbztTableWorkItem)workItem).warnColumnDatatypeOnRecovery(subObjIdName);
            result = true;
          }
          else
            result = false;

          } catch (VdbSQLException sqle) {
               ((VbztDepTreeNode)workItem).m_wist.logImpact("0009","0002",
                                                              new VbztComment("2011",sqle.reason),
                                                              new VbztComment("1065"),((VbztDepTreeNode)workItem).getVxxObjectType(),
                                                              ((VbztDepTreeNode)workItem).getEntryKey());
               VxxtTRACE.stackTrace(sqle);
          } catch (VdbLostConnectionException lc) {
                   ((VbztDepTreeNode)workItem).m_wist.logImpact("0009","0002",
                                                                  new VbztComment("2012",lc.reason),
                                                                  new VbztComment("1065"),((VbztDepTreeNode)workItem).getVxxObjectType(),
                                                                  ((VbztDepTreeNode)workItem).getEntryKey());
                   VxxtTRACE.stackTrace(lc);
          }

        }
        break;

        case 16:
        {
          try {
          // This accepts the same cases as code 15 with 15 and 16 swapped. Because && binds
          // tighter than ||, the null and version tests still apply only to the 0/1 alternative.
          if ( (((oldDataType == 16) && (newLength >= oldLength))) ||
               (((oldDataType == 15) && (newLength >= oldLength))) ||
               (((oldDataType == 1) || (oldDataType == 0)) &&
                (newLength >= oldLength)) && (tabImpl != null) && (tabImpl.compareDBVersionTo("9.0") >= 0))
           {
            ((VbztTableWorkItem)workItem).warnColumnDatatypeOnRecovery(subObjIdName);
             result = true;
          }
          else
            result = false;
          } catch (VdbSQLException sqle) {
               ((VbztDepTreeNode)workItem).m_wist.logImpact("0009","0002",
                                                               new VbztComment("2011",sqle.reason),
                                                               new VbztComment("1065"),((VbztDepTreeNode)workItem).getVxxObjectType(),
                                                               ((VbztDepTreeNode)workItem).getEntryKey());
               VxxtTRACE.stackTrace(sqle);
             } catch (VdbLostConnectionException lc) {
                 ((VbztDepTreeNode)workItem).m_wist.logImpact("0009","0002",
                                                                  new VbztComment("2012",lc.reason),
                                                                  new VbztComment("1065"),((VbztDepTreeNode)workItem).getVxxObjectType(),
                                                                  ((VbztDepTreeNode)workItem).getEntryKey());
                 VxxtTRACE.stackTrace(lc);
             }

        }
        break;


        // An unrecognised new type code logs an impact naming the column and rejects the change.
        default:
        {
          ((VbztDepTreeNode)workItem).m_wist.logImpact("0009","0002",
                                                          new VbztComment("2029",subObjIdName),
                                                          new VbztComment("1019"),((VbztDepTreeNode)workItem).getVxxObjectType(),
                                                          ((VbztDepTreeNode)workItem).getEntryKey());
          result = false;
        }
        break;
      }
    }

    return result;
  }
}
