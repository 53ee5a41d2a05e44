/*
 * Supplies Italian text for the twenty Vbzu keys, row for row with the base VbzuMsg table,
 * returned by getContents as one static array.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_it extends ListResourceBundle implements VbzuMsgID
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The only doubled apostrophe, in 1019, sits in a text that also carries a {0} placeholder. This
   * matches the French bundle's split between texts with placeholders and plain texts.
   */
  static final Object[][] contents =
  {
    { "1001", "Si è tentato di inserire una voce non univoca in una struttura B-Tree univoca."},
    { "1002", "Richiamato VbzuIntegerDiffValue( t ) per il tipo {0} che richiede un valore di dimensione."},
    { "1003", "Richiamato VbzuIntegerDiffValue( t ) per il tipo sconosciuto {0}"},
    { "1004", "Richiamato VbzuIntegerDiffValue( t, s ) per il tipo {0} che non utilizza il valore di dimensione (precisione)."},
    { "1005", "Richiamato VbzuIntegerDiffValue( t, s ) per il tipo {0} che non utilizza il valore di dimensione (precisione) o di scala."},
    { "1008", "Valore del tipo di corrispondenza non riconosciuto"},
    { "1010", "Tipo di privilegio {0} sconosciuto."},
    { "1011", "Valore di scala {0} sconosciuto in {1}."},
    { "1012", "Nome oggetto schema non valido."},
    { "1016", "Bucket non trovato: {0}"},
    { "1019", "Richiamato VbzuIntegerDiffValue( t, s ) per il tipo {0} che non utilizza il valore dell''unità di lunghezza."},
    { "1017", "<Predefinito>"},
    { "1018", "Le differenze di tabelle organizzate in indici non sono supportate in questa release di OCM."},
    { "1020", "Parametri istanza: "},
    { "1021", "Includi privilegi: "},
    { "1022", "Nomi: "},
    { "1023", "Tipi: "},
    { "1024", "Recupera parametri istanza: "},
    { "1025", "Ignora SYS/SYSTEM: "},
    { "1026", "Schemi: "},
  };
}
