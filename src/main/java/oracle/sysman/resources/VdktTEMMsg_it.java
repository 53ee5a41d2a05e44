/*
 * Supplies the Italian text for the tablespace map tool as a Java resource bundle, where each
 * numeric string key maps to one display value. The standard ResourceBundle lookup picks this
 * class when the requested locale is Italian, because the class name ends in "_it". It then calls
 * getContents to build its key-to-value table. Most values are messages, menu items, column
 * headers, legend labels and progress text. Some values are layout data kept as strings: font
 * sizes, a font name and widths that the caller must parse itself. The entries are grouped in
 * numbered series, such as 1000 for start-up errors, 3000 for menus and headers, 4100 for legend
 * labels and 4140 for progress messages, which keeps the keys of related screens together.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Resolves a key only through its contents table, so a key that is not listed here makes the
 * lookup fall to the parent bundle if one exists; if none has it, getString throws
 * MissingResourceException. Every key used by the tool must therefore appear here under exactly
 * the same string, for example "3014", the key of the close label "Chiudi".
 */
public class VdktTEMMsg_it extends ListResourceBundle implements VdktTEMMsgID {
	/**
	 * Returns the shared static array directly, not a new array for each call. ListResourceBundle
	 * calls this method when the first lookup arrives and copies the pairs into its own table, so
	 * later lookups do not read the array again. Each inner array must be a key, then a value; a
	 * null key or value makes that loading throw a NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Holds key/value pairs in an order that has no effect, because lookup goes by key: "1006"
	 * comes before "1003" and "4116" sits among the 4030 entries, yet each still resolves. No key
	 * appears twice in this table, so each lookup has one answer. Long messages are joined from
	 * several literals with "+" at compile time, so a space must end one piece or begin the next,
	 * as in "Per avviare " + "la mappa". Values such as "{0} byte" or "Dimensione (MB): {0}" hold
	 * a {0} mark that the caller replaces with a value, and "\n" inside the 4157 and 4158 texts
	 * breaks the shown message onto new lines. The "&" in labels such as "&Visualizza" and
	 * "S&trumenti" is part of the stored text. Entries "4030" to "4032" ("12", "10", "9") are font
	 * sizes and "4070" to "4080" are numeric layout values, all kept as strings. A translator who
	 * edits them changes sizes, not words, and any value that is not a plain number would break a
	 * caller that parses it as an integer.
	 */
	static final Object[][] contents = {
	  { "1000",
	    "Nessuna tablespace selezionata. Impossibile avviare la mappa tablespace. Selezionare "+
	    "una tablespace nella struttura del Navigator prima di tentare di avviare la mappa tablespace." },
    { "1001",
      "Inizializzazione della mappa tablespace non riuscita. Disconnettersi e riprovare." },
    { "1002",
      "Si è tentato di avviare la mappa tablespace con privilegi insufficienti. Per avviare " +
      "la mappa tablespace è necessario disporre del privilegio SELECT ANY DICTIONARY." },
    { "1006",
      "Si è tentato di avviare la mappa tablespace con privilegi insufficienti. Per avviare " +
      "la mappa tablespace è necessario disporre del ruolo SELECT_CATALOG_ROLE. Inoltre, è " +
      "necessario il privilegio SELECT TABLE per le seguenti tabelle: SYS.FET$, SYS.FILE$, SYS.TS$, SYS.UET$." },
    { "1007",
      "Si è tentato di avviare la mappa tablespace con privilegi insufficienti. Per avviare " +
      "la mappa tablespace è necessario disporre del ruolo SELECT_CATALOG_ROLE. Inoltre, è " +
      "necessario il privilegio SELECT TABLE per le seguenti tabelle: SYS.FET$, SYS.FILEXT$, SYS.TS$, SYS.UET$." },    
	  { "1003",
	    "La tablespace selezionata è una tablespace temporanea. La mappa tablespace è disponibile solo per " +
	    "le tablespace permanenti." },
    { "1004",
      "La tablespace selezionata è una tablespace di undo. La mappa tablespace non è disponibile per " +
      "le tablespace di undo." },
	  { "1005",
	    "La tablespace selezionata è una tablespace non in linea gestita localmente. Per visualizzare la " +
	    "mappa tablespace per una tablespace gestita localmente, è necessario che la tablespace sia in linea." },    
    { "3000", "Mappa tablespace" },
    { "3001", "Raccolta dei dati della mappa tablespace e della lista dei segmenti in corso..." },
    { "3010", "Stampa" },
    { "3011", "Riepilogo e mappa tablespace..." },
    { "3012", "Report di analisi tablespace..." },
    { "3013", "Salva report di analisi tablespace..." },
    { "3014", "Chiudi" },
    { "3015", "&Visualizza" },
    { "3016", "Aggiorna" },
    { "3017", "Ingrandisci" },
    { "3018", "Riduci" },
    { "3019", "S&trumenti" },
    { "3020", "Riorganizza tablespace..." },
    { "3021", "Riorganizza segmenti selezionati..." },
    { "3022", "Esegui il coalesce degli extent liberi" },
    { "3023", "Opzioni di analisi della tablespace..." },
    { "3060", "Mostra mappa grafica" },
    { "3061", "Mostra mappa in formato tabulare" },
    { "3025", "Mappa tablespace" },
    { "3026", "Analisi delle tablespace" },
    { "3027", "Report di analisi tablespace" },
    { "3028", "Reorg?" },
    { "3029", "Analisi" }, 
    { "3030", "Type" },
    { "3031", "Nome segmento" },
    { "3032", "Extents" },
    { "3033", "Dimensione (blocchi)" },
    { "3034", "MaxExtents" },
    { "3035", "Next(kbytes)" },
    { "3036", "PctIncrease" },
    { "4200", "Extent" },
    { "4201", "Nome segmento" },
    { "4202", "ID blocco" },
    { "4203", "ID extent" },
    { "4204", "Dimensione extent (blocchi)" },
    { "4205", "Nome file" },
    { "3043", "Nessun segmento presente in questa tablespace." },
    { "3044", "Impossibile eseguire lo zoom. Memoria libera insufficiente per creare l'immagine della mappa." },
    { "3045", "Memoria libera insufficiente per creare l'immagine della mappa con il fattore di scala predefinito. "+
                "È stato utilizzato un fattore di scala inferiore ed è possibile che la conseguente visualizzazione della mappa includa chunk neri o rossi." },
    { "3046", "L'oggetto non verrà inserito all'avvio della Riorganizzazione guidata." },
    { "3047", "L'oggetto verrà inserito all'avvio della Riorganizzazione guidata." },
    { "3048", "L'analisi della tablespace non è stata eseguita." },
    { "3049", "Il segmento non contiene i problemi rilevati dall'analisi della tablespace." },
    { "3050", "Il segmento ha lo stato di avvertenza per uno o più problemi. Per visualizzare i risultati "+
                "dell'analisi, fare clic sulla scheda Report di analisi tablespace."},
    { "3051", "Il segmento ha lo stato di alert per uno o più problemi."+
                " Per visualizzare i risultati dell'analisi, fare clic sulla scheda Report di analisi tablespace."},
    { "3055", "Nome segmento:" },
    { "3056", "ID blocco: " },
    { "3057", "ID extent: " },
    { "3058", "Dimensione (blocchi): " },
    { "3059", "Datafile: " },
        
    //---- 4220 series is for the segment graphics
    { "4220", "Non selezionato per la riorganizzazione"},
    { "4221", "Selezionato per la riorganizzazione"},
    { "4222", "L'analisi non è stata eseguita"},
    { "4223", "Avvertenza"},
    { "4224", "Alert"},
    { "4225", "OK"},
    { "4226", "Cache"},
    { "4227", "Cluster"},
    { "4228", "Indice"},
    { "4229", "Partizione indice"},
    { "4230", "Indice LOB"},
    { "4231", "Partizione LOB"},
    { "4232", "Segmento LOB"},
    { "4233", "Segmento di rollback"},
    { "4234", "Tabella"},
    { "4235", "Partizione tabella"},
    { "4236", "Temporaneo"},

    //----- 4020 series for GUI labels
    { "4020", "Guida in linea della mappa tablespace" },
    { "4022", "vdkttem" },
    { "4030", "12" },     // title font size, as string
    { "4031", "10" },     // use plain font, as string
    { "4032", "9" },      // use smaller plain font, as string
    { "4033", "Arial" },
    { "4034", "Riepilogo e mappa tablespace" },
    { "4116", "Tablespace: " },
    { "4036", "Database: " },
    { "4037", "Database locale" },
    { "4038", "Generato:" },
    { "4035", "Stato:" },
    { "4039", "In linea, sola lettura" },
    { "4040", "In linea, lettura/scrittura" },
    { "4041", "Non in linea" },
    { "4042", "Sommario:" },
    { "4043", "Temporaneo" },
    { "4044", "Permanente" },
    { "4045", "Log: " },
    { "4046", "Abilitato" },
    { "4047", "Disabilitato" },
    { "4048", "Gestione degli extent:" },
    { "4049", "Gestiti dal dizionario" },
    { "4050", "Gestiti localmente, allocazione uniforme" },
    { "4051", "Gestiti localmente, allocazione del sistema" },
    { "4052", "Gestione dei segmenti: " },
    { "4053", "Automatica" },
    { "4054", "Manuale" },
    { "4055", "Dimensione blocco: " },
    { "4056", "{0} byte" },
    { "4060", "Nome datafile" },
    { "4062", "Utilizzato (MB)" },
    { "4063", "Dimensione (MB)" },
    { "4064", "Percentuale utilizzata" },
    { "4065", "Totale per la tablespace:" },
    { "4066", "Estensione automatica" },
    { "4067", "Sì" },
    { "4068", "No" },
    // numeric layout values, as strings
    { "4070", "220" },
    { "4072", "65" },
    { "4073", "65" },
    { "4074", "65" },
    { "4075", "65" },
    { "4076", "80" },
    { "4077", "100" },
    { "4078", "210" },
    { "4079", "50" },
    { "4080", "70" },
    { "4085", "" },
    { "4086", "WARNING" },
    { "4087", "ALERT" },
    { "4088", "L'analisi della tablespace non è stata eseguita per questa tablespace." },
    
  //---- 4100 series for the legend labels
    { "4095", "Mappa extent tablespace" },
    { "4096", "Lista dei datafile" },
    { "4097", "Lista dei segmenti" },
    { "4100", "Utilizzati" },
    { "4101", "Selezionati" },
    { "4102", "Liberi" },
    { "4103", "Intestazione" },
    { "4104", "Dimensione (MB): {0}" },
    { "4105", "Spazio utilizzato (MB): {0}" },
    { "4106", "Percentuale utilizzata: {0}" },
    { "4107", "Estensione automatica: {0}" },
    { "4108", "Sì" },
    { "4109", "No" },
    { "4110", "Gestione degli extent: {0}" },
    { "4111", "Dizionario" },
    { "4112", "Locale" },
    { "4113", "Dimensione blocco (KB): {0}" },
    
    { "4115", "Nessun segmento presente in questa tablespace." },
    
  //---- 4120 series for the Tablespace analysis options panel

    { "4120",  "Opzioni di analisi della tablespace" },
    { "4121",  "OK" },
    { "4122",  "Annulla" },
    { "4123",  "Reimposta sui valori predefiniti" },
    { "4124",  "Verifica la presenza dei seguenti problemi nella sessione corrente" },
    { "4126",  "Rileva i segmenti all'interno di" },
    { "4127",  "extent del relativo MAXEXTENTS" },
    { "4128",  "Rileva i segmenti con più di" },
    { "4129",  "% di concatenamento/migrazione di righe" },
    { "4130",  "Alert" },
    { "4131",  "Rileva i segmenti composti da più di" },
    { "4132",  "extent" },
    { "4133",  "Rileva i segmenti che non possono essere estesi a causa di spazio libero insufficiente" },
    { "4134",  "Rileva gli indici frammentati" },
    { "4135",  "Avvertenze" },
    { "4136",  "Rileva gli oggetti utente nella tablespace SYSTEM" },
    { "4137",  "Rileva i segmenti che utilizzano un valore di PCTINCREASE diverso da zero" },
    { "4138",  "Le seguenti opzioni devono contenere valori maggiori di 0:" },
    { "4139",  "È necessario selezionare almeno un'opzione per l'analisi della tablespace." },
    
    //----- 4140 series for Tablespace map panel messages
    { "4145",  "Aggiornamento: dati della mappa tablespace e della lista dei segmenti" },
    { "4146",  "Aggiornamento: " },
    { "4147",  "Raccolta:" },
    { "4148",  "Utilizzo dei dati raccolti in precedenza:" },
    { "4149",  "Dati della mappa tablespace e della lista dei segmenti" },
    { "4150",  "Dati sul concatenamento di righe" },
    { "4151",  "Dati sulla frammentazione dell'indice" },
    { "4152",  "Verifica dei problemi sulla gestione dello spazio" },
    { "4153",  "Generazione e caricamento del report di analisi tablespace" },
    { "4154",  "Mappa tablespace: elaborazione in corso" },
    { "4155",  "Annullamento in corso..." },
    { "4156",  "Elaborazione eseguita." },
    { "4157",  "Elaborazione eseguita. Per visualizzare i risultati dell'analisi, fare\nclic sulla scheda Report di analisi tablespace." },
    { "4158",  "Elaborazione eseguita. Per visualizzare i risultati dell'analisi, fare clic sulla\nscheda Report di analisi tablespace. I segmenti con problemi che\npossono essere corretti utilizzando la Riorganizzazione guidata\nsono stati anche selezionati per essere riorganizzati." },
    { "4159",  "Elaborazione non riuscita." },
    { "4160",  "Elaborazione annullata dall'utente." },
    { "4161",  "L'elaborazione è stata interrotta in modo forzato." },
    { "4162",  "Annulla" },
    { "4163",  "Chiudi" },
    { "4164",  "Mostra dettagli" },
    { "4165",  "Nascondi dettagli" },
    { "4166",  "Generazione del report in corso" },
    { "4167",  "Caricamento del report in corso" },    
    
	};
}
