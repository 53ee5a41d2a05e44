/*
 * Supplies the Spanish VdkbRew texts for a locale with language es. Its rows are keyed by the
 * VdkbRewMsgID constants, which ListResourceBundle indexes on first use through getContents, and
 * keys absent here resolve in the English base bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg_es extends ListResourceBundle implements VdkbRewMsgID
{

   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The word before the colon in IR_OBJ_DETAILS_WHY_NOTES2 repeats the IR_OBJ_EXPLICIT label, so
    * a change to one text usually goes with a change to the other.
    */
   static final Object[][] contents = {
      {VdkbRewMsgID.REORG_JOB_TYPE, "Reorganizar" },
      {VdkbRewMsgID.REORG_TASK_DESC, "Este trabajo realiza la reorganizaci\u00f3n de objetos en la base de datos." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_WHY_NOTES2, "Explicit: El objeto se ha incluido expl\u00edcitamente en el plan." },
      {VdkbRewMsgID.IR_OBJ_EXPLICIT, "Explicit" },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES2, "Modificar: Una o m\u00e1s sentencias ALTER modifican el objeto y/o el objeto tiene privilegios y roles otorgados o revocados." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES3, "Borrar-Volver a Crear: El objeto se borra y se vuelve a crear debido a un cambio que no se puede realizar con una sentencia ALTER." },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES4, "Regenerar: Una o m\u00e1s sentencias regeneran el objeto. (Por ejemplo, regeneraci\u00f3n para un tablespace completo.)" },
      {VdkbRewMsgID.IR_OBJ_DETAILS_ACTION_NOTES5, "Ninguna: El objeto no aparece en el archivo de comandos." }
   };
}
