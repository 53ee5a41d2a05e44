/*
 * Spanish text for all nine VttzMsgID keys. ListResourceBundle builds its map from getContents,
 * and a null key or value in any row would make that load fail.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_es extends ListResourceBundle implements VttzMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {INTERRUPT_GENERATION, "Interrumpir Generaci\u00f3n"},
    {GENERATE_SCRIPT, "Generar Archivo de Comandos"},
    {CAPTURED_DB_OBJECTS, "Objetos de Base de Datos"},
    {GENERATED_SQL, "SQL Generado"},
    {PLANS, "Planes"},
    {BASELINES, "L\u00edneas Base"},
    {COMPARISONS, "Comparaciones"},
    {CHANGE_MGR_USERS, "Usuarios de Change Manager"},
    {CAPTURED_INIT_PARAM, "Par\u00e1metros de Inicializaci\u00f3n"}
  };
}
