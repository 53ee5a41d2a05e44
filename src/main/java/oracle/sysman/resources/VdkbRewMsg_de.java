/*
 * Supplies the German VdkbRew texts, which getBundle picks for a German locale through the _de
 * suffix. Rows use the VdkbRewMsgID constants as keys, and any key not listed here comes from the
 * English base bundle VdkbRewMsg.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg_de extends ListResourceBundle implements VdkbRewMsgID
{

   /**
    * ListResourceBundle fetches this table once, on first lookup, and builds its key map from it.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * This table has the same key set as VdkbRewMsg, so every German message is translated. A row
    * removed here would be quietly replaced by its English text.
    */
   static final Object[][] contents = {
      {VdkbRewMsgID.REORG_JOB_TYPE, "Reorganisieren" },
      {VdkbRewMsgID.REORG_TASK_DESC, "Dieser Job f\u00fchrt die Reorganisation von Objekten in der Datenbank durch." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_WHY_NOTES2, "Explizit: Das Objekt wurde explizit in dem Plan aufgenommen." },
      {VdkbRewMsgID.IR_OBJ_EXPLICIT, "Explizit" },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES2, "ALTER: Das Objekt wird von einer oder mehreren ALTER-Anweisungen ge\u00e4ndert, und/oder dem Objekt sind Berechtigungen und Rollen erteilt oder entzogen." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES3, "L\u00f6schen-Neu erstellen: Das Objekt wird wegen einer \u00c4nderung, die nicht mit einer ALTER-Anweisung ausgef\u00fchrt werden kann, gel\u00f6scht und neu erstellt." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES4, "Neu generiert: Das Objekt wird von einer oder mehreren Anweisungen neu generiert. (Zum Beispiel, ein ganzer Tablespace wird neu generiert.)" },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES5, "NONE: Das Objekt wird nicht in dem Skript angezeigt." }
   };
}
