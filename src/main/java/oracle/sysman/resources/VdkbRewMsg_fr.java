/*
 * Supplies the French VdkbRew texts, selected by getBundle for a locale with language fr. Rows are
 * keyed by the VdkbRewMsgID constants and read once by ListResourceBundle through getContents. Any
 * key not listed here resolves in the English base bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg_fr extends ListResourceBundle implements VdkbRewMsgID
{

   /**
    * Returns the static table that ListResourceBundle turns into its key map on first lookup.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The labels before each colon are in upper case, matching the IR_OBJ_EXPLICIT row, and the
    * sentence after the colon is the translated explanation.
    */
   static final Object[][] contents = {
      {VdkbRewMsgID.REORG_JOB_TYPE, "R\u00e9organiser" },
      {VdkbRewMsgID.REORG_TASK_DESC, "Ce travail r\u00e9organise les objets dans la base de donn\u00e9es." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_WHY_NOTES2, "EXPLICIT : l'objet a \u00e9t\u00e9 ajout\u00e9 au plan de fa\u00e7on explicite." },
      {VdkbRewMsgID.IR_OBJ_EXPLICIT, "EXPLICIT" },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES2, "ALTER : l'objet est modifi\u00e9 par des instructions ALTER, et/ou des privil\u00e8ges et des r\u00f4les lui ont \u00e9t\u00e9 attribu\u00e9s ou ont \u00e9t\u00e9 r\u00e9voqu\u00e9s." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES3, "DROPRECREATE : l'objet est supprim\u00e9 et recr\u00e9\u00e9 car la modification demand\u00e9e est irr\u00e9alisable avec une instruction ALTER." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES4, "REBUILT : l'objet est reconstruit \u00e0 l'aide d'instructions. (Par exemple, la totalit\u00e9 d'un espace disque logique peut \u00eatre reconstruit.)" },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES5, "NONE : l'objet n'appara\u00eet pas dans le script." }
   };
}
