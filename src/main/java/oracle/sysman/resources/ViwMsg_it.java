/*
 * Supplies the Italian texts for this message family through the standard ListResourceBundle
 * mechanism. ResourceBundle.getBundle finds this class by its _it suffix and creates it through
 * the public no-argument constructor. On the first lookup, the superclass reads the rows from
 * getContents into a map keyed by the first element. Each value is a plain label, a label whose &
 * marks the menu mnemonic letter, or a MessageFormat pattern whose {0} and {1} the caller fills.
 * Key 2002 writes un''eccezione because MessageFormat reads a lone apostrophe as the start of
 * quoted text, which would hide the {0} and {1} that follow.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * @see ListResourceBundle
 * @see java.util.ResourceBundle
 */
public class ViwMsg_it extends ListResourceBundle implements ViwMsgID
{

  /**
   * The contents of this resource bundle as a table mapping keyword/value
   * tuples.
   */
  static final Object[][]  contents = new Object[][]
  {
    // BASE CORE MESSAGES (1000-2999)
    { "1002", "{0} non contiene alcun dato \nper le opzioni specificate." }, 
    { "1003", "Nessuna origine espansione selezionata.\nSelezionare un elemento da espandere e riprovare." },
    { "1005", "{0} ha raggiunto il numero massimo di connessioni al database.\n\nPossibili cause: i report correnti stanno ancora recuperando i dati oppure i report precedentemente annullati stanno ancora utilizzando una connessione.\n\n Attendere che la connessione al database diventi disponibile, quindi riprovare." }, 
    { "1004", "Errore durante il salvataggio del file: {0}\n>>> {1}" },
    { "1006", "Login non riuscito. \nCausa: {0}" },   
    { "2002", ">>>Si \u00e8 verificata un''eccezione SQL: \n>>>Causa: {0}\n>>>Istruzione SQL:\n{1}" },
    
    // BASE MESSAGES (3000-3999)
    { "3010", "Mostra report" },
    { "3011", "Apertura di {0} in corso..." },
    { "3012", "{0} - {1}" },
    { "3109", "Annulla" },
    { "3110", "File" },
    { "3111", "Chiudi" },
    { "3112", "Espandi" },
    { "3114", "Salva con nome..." },
    { "3115", "?" },
    { "3116", "Informazioni su" },
    { "3117", "Stampa" }, 
    { "3118", "Propriet\u00e0" }, 
    { "3113", "Copia" }, 
    { "3119", "Salva come file..." },
    { "3120", "Sommario" },

    // ** Mnemonics
    { "3121", "&File" }, 
    { "3122", "P&ropriet\u00e0" },
    { "3123", "&Espandi" }, 
    { "3124", "&Salva con nome..." },
    { "3125", "&Stampa" }, 
    { "3126", "&Chiudi" }, 
    { "3127", "&Modifica" }, 
    { "3128", "&Copia" }, 
    { "3129", "&?" },  
    { "3130", "&Sommario" },

    // (Generic messages) Tabs, Column headers, etc.
    { "3013", "Generale" }, 
    { "3014", "Opzioni" }, 
    { "3015", "Origine espansione" },
    { "3016", "Testo SQL" }, 

    // Properties sheet labels
    { "3020", "Nome:" },
    { "3021", "Descrizione:" },

    // Misc.
    { "3022", "Copyright (c) 1999, 2002, Oracle Corporation. Tutti i diritti riservati."},
    { "3023", "Report creato con Oracle Enterprise Manager alle {0}" },   

    { "3037", "Propriet\u00e0 del report" },
    
    // Menu Items
    { "3031", "&Connetti" },
    { "3033", "Mostra &report" },
    { "3032", "&Aggiungi connessione..." },
    { "3034", "&Uso della Guida" },

    { "3036", "Nessun elemento della struttura selezionato" },
    { "3506", "Propriet\u00e0" },
    { "3138", "Recupero dati in corso" },
    { "3142", "{0}.{1}" },
    { "3143", ".html" },
    { "3144", ".csv" },  
    { "3145", ".txt" },  
    { "3136", "Record {0}" },
    { "3187", "Limita il numero di righe recuperate" },
    { "3188", "Limita le righe recuperate a:" },
    { "3189", "Nessun limite" },
    { "3202", "Nome report padre:" }, 
    { "3203", "Opzioni report padre:" }, 
    { "3204", "Contesto espansione (ID richiesta):" },
    
    { "3503", "Operazione annullata\n\nNessun dato da visualizzare" },
    { "3504", "Operazione annullata\n\nVisualizzazione dei dati recuperati prima che venisse scelto il pulsante Annulla" },
    { "3507", "Aggiorna" },
    { "3508", "Aggiungi connessione..." },
    { "3030", "Connetti" },
    { "3509", "OK" },
    { "3510", "Pronto" },
    { "3511", "{0}@{1}" },
    { "3512", "{0}@[database locale]" },
    { "3513", "Questo report \u00e8 stato espanso dal seguente report padre." },
    { "3514", "Numero di righe recuperate:" },
    
    { "3515", "Salva come tipo di file" },
    { "3516", "HTML (Hypertext Markup Language)" },
    { "3517", "CSV (Comma-Separated Values)" },
    { "3518", "Selezionare il tipo di file che si desidera salvare:" },
    { "3519", "{0} record recuperati" },
    { "3520", " Record {0} su {1}" },
    { "3038", "Pagina: {0}" },
    { "3039", "Mostra dettagli" },
    { "3040", "Nascondi dettagli" },
  
    { "4000", "Sconosciuto" }, 
    { "3521", "&Aggiungi connessione..." },
    { "3522", "Aggiungi connessione..." },
    { "3523", "Copyright (c) 1999, 2002, Oracle Corporation. Tutti i diritti riservati."},
  };


  /**
   * Constructor (required)
   */
  public ViwMsg_it()
  {
  } // public ViwMsg_it()


  /**
   * Hands ListResourceBundle the shared static table. The superclass reads it once, on the first
   * lookup, and throws NullPointerException for a null key or value. A repeated key keeps the
   * value of its later row, so row order does not affect lookups. Example: getBundle on this
   * family with Locale.ITALIAN, then getString("3109"), yields Annulla.
   */
  public Object[][] getContents()
  {
    // The array itself is returned, not a copy, so a caller that changes its rows changes them for
    // every later instance of this class. A bundle that has already built its lookup map keeps the
    // values it read. Formatting example: pattern 3519 with argument 25 gives "25 record
    // recuperati".
    return contents;
  } // public Object[][] getContents()

} // public class ViwMsg_it extends ListResourceBundle implements ViwMsgID
