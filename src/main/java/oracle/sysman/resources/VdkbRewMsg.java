/*
 * Holds the English texts for the VdkbRew messages about a database object reorganization job and
 * its per-object notes, keyed by the VdkbRewMsgID constants. With no locale suffix, it is the
 * bundle getBundle falls back to when no locale-specific VdkbRew class supplies a key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg extends ListResourceBundle implements VdkbRewMsgID
{

   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Keys are referenced through VdkbRewMsgID, so their string values live in one place, shared by
    * the locale variants that list their own rows.
    */
   static final Object[][] contents = {
      {VdkbRewMsgID.REORG_JOB_TYPE, "Reorganize" },
      {VdkbRewMsgID.REORG_TASK_DESC, "This job performs the reorganization of objects in the database." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_WHY_NOTES2, "Explict: The object was explicitly included in the plan." },
      {VdkbRewMsgID.IR_OBJ_EXPLICIT, "Explict" },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES2, "Alter: The object is modified by one or more ALTER statements, and/or has privileges and roles granted to it or revoked from it." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES3, "Drop-Recreate: The object is dropped and recreated because of a change that cannot be carried out with an ALTER statement." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES4, "Rebuilt: The object is rebuilt by one or more statements.  (For example, rebuilding an entire tablespace.)" },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES5, "None: The object does not appear in the script." }
   };
}
