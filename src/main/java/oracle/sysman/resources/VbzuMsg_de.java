/*
 * Gives German text for the same twenty keys as the base VbzuMsg table, in the same row layout, so
 * a German lookup finds every key here without falling back to the base table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_de extends ListResourceBundle implements VbzuMsgID
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Placeholders {0} and {1} stay in the same roles as in the English text. Labels 1020, 1021,
   * 1023 and 1024 end at the colon with no trailing space, unlike 1022, 1025 and 1026 here and
   * every label in the base table.
   */
  static final Object[][] contents =
  {
    { "1001", "Versuch, nicht eindeutigen Eintrag in eindeutigen B-Baum einzufügen."},
    { "1002", "VbzuIntegerDiffValue( t ) für Typ {0} aufgerufen, der einen Größenwert erfordert."},
    { "1003", "VbzuIntegerDiffValue( t ) für unbekannten Typ {0} aufgerufen"},
    { "1004", "VbzuIntegerDiffValue( t, s ) für Typ {0} aufgerufen, der Größen- (Gesamtstellen-) Wert nicht benutzt."},
    { "1005", "VbzuIntegerDiffValue( t, s ) für Typ {0} aufgerufen, der Größen- (Gesamtstellen-) oder Nachkommastellenwert nicht benutzt."},
    { "1008", "Nicht erkannter Wert für Refresh-Typ"},
    { "1010", "Unbekannter Zugriffsberechtigungstyp {0}."},
    { "1011", "Unbekannter Nachkommastellenwert {0} in {1}."},
    { "1012", "Ungültiger Schema-Objektname."},
    { "1016", "Speicherbereich nicht gefunden: {0}"},
    { "1019", "VbzuIntegerDiffValue( t, s ) für Typ {0} aufgerufen, der Wert für Längeneinheit nicht benutzt."},
    { "1017", "<Standardwert>"},
    { "1018", "Differenzen bei index-organisierten Tabellen werden in diesem Release von OCM nicht unterstützt."},
    { "1020", "Instanzparameter:"},
    { "1021", "Berechtigungen aufnehmen:"},
    { "1022", "Namen: "},
    { "1023", "Typen:"},
    { "1024", "Instanzparameter erfassen:"},
    { "1025", "SYS/SYSTEM ignorieren: "},
    { "1026", "Schemata: "},
  };
}
