/*
 * Provides Spanish text for the twenty Vbzu keys and mirrors the base VbzuMsg table row for row,
 * including 1019 placed before 1017. getContents gives ResourceBundle the static array, and the
 * key map is built from it on first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_es extends ListResourceBundle implements VbzuMsgID
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each text with a placeholder keeps the numbered arguments of its English counterpart; for
   * example, 1011 still takes the scale value as {0} and the enclosing item as {1}.
   */
  static final Object[][] contents =
  {
    { "1001", "Se ha intentado insertar una entrada no única en un árbol B único."},
    { "1002", "VbzuIntegerDiffValue( t ) llamado para tipo {0} que necesita un valor de tamaño."},
    { "1003", "VbzuIntegerDiffValue( t ) llamado para tipo desconocido {0}"},
    { "1004", "VbzuIntegerDiffValue( t, s ) llamado para tipo {0} que no utiliza el valor de tamaño (precisión)."},
    { "1005", "VbzuIntegerDiffValue( t, s ) llamado para tipo {0} que no utiliza el valor de tamaño (precisión) o de escala."},
    { "1008", "Valor de tipo de coincidencia desconocido"},
    { "1010", "Tipo de otorgamiento desconocido {0}."},
    { "1011", "Valor de escala desconocido {0} en {1}."},
    { "1012", "Nombre del objeto de esquema no válido."},
    { "1016", "No se ha encontrado el cubo: {0}"},
    { "1019", "VbzuIntegerDiffValue( t, s ) llamado para tipo {0} que no utiliza el valor de unidad de longitud."},
    { "1017", "<Por Defecto>"},
    { "1018", "Esta versión de OCM no soporta las diferencias de tablas organizadas por índices."},
    { "1020", "Parámetros de Instancia: "},
    { "1021", "Incluir Permisos: "},
    { "1022", "Nombres: "},
    { "1023", "Tipos: "},
    { "1024", "Capturar Parámetros de Instancia: "},
    { "1025", "Ignorar SYS/SYSTEM: "},
    { "1026", "Esquemas: "},
  };
}
