/*
 * Supplies the Italian VdkbRew texts for a locale with language it. The rows are keyed by the
 * VdkbRewMsgID constants and indexed by ListResourceBundle when getContents is first called, and
 * missing keys fall back to the English base bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg_it extends ListResourceBundle implements VdkbRewMsgID
{

   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * In the notes rows, the English labels before each colon, such as Alter and Rebuilt, stay in
    * English, and the explanation after the colon is in Italian.
    */
   static final Object[][] contents = {
      {VdkbRewMsgID.REORG_JOB_TYPE, "Riorganizza" },
      {VdkbRewMsgID.REORG_TASK_DESC, "Questo job esegue la riorganizzazione degli oggetti nel database." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_WHY_NOTES2, "Explict: l'oggetto \u00e8 stato esplicitamente incluso nel piano." },
      {VdkbRewMsgID.IR_OBJ_EXPLICIT, "Explict" },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES2, "Alter: l'oggetto viene modificato da una o pi\u00f9 istruzioni ALTER e/o dispone di privilegi e ruoli che gli sono stati concessi o revocati." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES3, "Drop-Recreate: l'oggetto viene eliminato e creato di nuovo a causa di una modifica non consentita con un'istruzione ALTER.\r\n" },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES4, "Rebuilt: l'oggetto viene ricreato da una o pi\u00f9 istruzioni (ad esempio, ricreazione di un'intera tablespace)." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES5, "None: l'oggetto non \u00e8 presente nello script." }
   };
}
