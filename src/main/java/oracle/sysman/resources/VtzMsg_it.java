/*
 * Supplies Italian user-interface text and error messages through the standard Java ResourceBundle
 * mechanism, keyed by numeric strings such as "0011" or "10476". The class extends
 * ListResourceBundle, so the only behavior it adds is handing back a single static table of
 * key/value pairs from getContents. ListResourceBundle turns that table into its own lookup map
 * the first time a key is requested, and then answers getString and getObject from that map. Many
 * values are java.text.MessageFormat patterns with placeholders like {0}, so callers fill them in
 * after lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _it suffix is the ResourceBundle locale suffix for Italian, so for an Italian locale
 * ResourceBundle.getBundle with base name oracle.sysman.resources.VtzMsg picks this class by name.
 * A key that is absent here is then looked up in the parent bundle chain, and getString throws
 * MissingResourceException if no bundle has it.
 */
public class VtzMsg_it extends ListResourceBundle implements VtzMsgID
{ 
  /**
   * ListResourceBundle calls this method when it builds its lookup map, and reads each row as key
   * at index 0 and value at index 1. Keys are compared as strings, so leading zeros count: "0011"
   * and "11" are different keys, and a caller must pass the exact four- or five-digit text. Values
   * come back as Object, and getString casts them to String, which holds here because every value
   * in the table is a String literal. When a value goes through MessageFormat, '' becomes one
   * apostrophe and {n} becomes argument n. For example, "7225" with arguments "Tabella", "SALES"
   * and "X" gives "Tabella SALES non trovati in X".
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // reads the same rows. ListResourceBundle reads those rows into its map on first use and then
    // answers from that map.
    return contents;
  }   
  
  // Keys are message numbers; when a key occurs twice, the later entry wins.
  static final Object[][] contents = {
      // Error messages
      {"0011", "Si è verificato un errore durante il tentativo di connessione al database. Se il database è disponibile, contattare il Supporto Oracle."},
      {"0013", "Errore durante la connessione al database \"{0}\". Se il database è disponibile, contattare il Supporto Oracle." },
      {"0014", "Errore di sistema: inizializzazione di \"{0}\" non riuscita. Si è verificato un errore durante il tentativo di avvio dell''applicazione Change Management Pack. Contattare il Supporto Oracle."},
      {"0015", "Il programma verrà terminato."},
      {"0026", "Errore di sistema: si è verificato un errore durante il tentativo di aggiornamento del repository di Oracle Enterprise Manager. Contattare il Supporto Oracle."},  
      {"0027","Si è verificato un errore durante l'avvio dell'applicazione Change Management Pack. Se il database al quale l'applicazione sta tentando di connettersi è disponibile, contattare il Supporto Oracle." },
      {"0028","Errore di sistema: si è verificato un errore durante il tentativo di caricamento di BridgeAppJRENative.dll. Contattare il Supporto Oracle."},
      {"7301","Le funzioni audio dell\'applicazione non sono disponibili a causa di un problema con il driver audio sul sistema client. Disattivare l\'audio durante l\'utilizzo di quest\'applicazione."},
      {"7302","Impossibile creare una sessione del database per utilizzo futuro da parte del visualizzatore side-by-side Object Viewer di Comparison Viewer. Se il database o i database ai quali l\'applicazione sta tentando di connettersi sono disponibili, contattare il Supporto Oracle."},
      {"7304","Eccezione SQL o eccezione di perdita della connessione. Se il database al quale l\'applicazione sta tentando di connettersi è disponibile, contattare il Supporto Oracle."},
      {"7305","Errore di sistema: si è verificata un''eccezione SQL durante l''identificazione degli oggetti di database selezionati, \"{0}\". Contattare il Supporto Oracle."},
      {"7306","La connessione al database è stata interrotta durante l''identificazione degli oggetti di database selezionati:({0}). Se il database o i database ai quali l''applicazione sta tentando di connettersi sono disponibili, contattare il Supporto Oracle."},
      {"7307","Errore di sistema: non è stata individuata alcuna specifica di applicabilità. Contattare il Supporto Oracle."},
      {"7309","Tipo non riconosciuto: {0}; DB ObjectId="},
      {"7310","Object type del database non previsto ({0}) rilevato durante il confronto ({1}). Questo object type non è supportato per i confronti. Non utilizzarlo nei confronti."},
      {"7311","Errore di sistema: durante la lettura di una baseline, si è verificato un errore imprevisto di annullamento della serializzazione: {0}. Contattare il Supporto Oracle."},
      {"7313","Si è verificato un errore durante il tentativo di inizializzazione dell''oggetto baseline {0}. Tentare di aggiornare la lista delle baseline, quindi confrontare nuovamente la baseline o le baseline. Se l''errore continua a verificarsi, contattare il Supporto Oracle."},
      {"7314","Errore di sistema: si è verificato un errore di eccezione SQL, {0}, durante il caricamento delle definizioni della baseline. Contattare il Supporto Oracle."},
      {"7315","Si è verificata un''eccezione di perdita della connessione, {0}, durante il tentativo di connessione al database. Se il database o i database ai quali l''applicazione sta tentando di connettersi sono disponibili, contattare il Supporto Oracle."},
      {"7316","Si è verificato un errore imprevisto durante la lettura dell''oggetto baseline {0} dal repository di Oracle Enterprise Manager. Se il database del repository al quale l''applicazione sta tentando di connettersi è disponibile, contattare il Supporto Oracle."},
      {"7319","Si è verificato un errore imprevisto durante il tentativo di creazione di un oggetto di visualizzazione (come una pagina delle proprietà) per {0}. Se il database al quale l''applicazione sta tentando di connettersi è disponibile, contattare il Supporto Oracle."},
      {"7320","Stato del nodo foglia non riconosciuto={0}"},
      {"7321","Si è verificato un errore imprevisto durante l\'inizializzazione di Comparison Viewer. Se il database al quale l\'applicazione sta tentando di connettersi è disponibile, contattare il Supporto Oracle."},
      {"7323","Errore di sistema: si è verificato un errore durante il tentativo di recupero di un''icona di stato (immagine grafica) per lo stato {0}. Contattare il Supporto Oracle."},
      {"7324","Errore di sistema: un valore nullo è stato passato a NeedsComparison. Contattare il Supporto Oracle."},
      {"8003","Impossibile aprire una sessione sul database di origine del piano\nRisolvere il problema e riprovare."},
      {"8005","Si è verificato un errore durante il tentativo di creare una nuova richiesta di modifica di campione. Se il database di origine e il repository di Oracle Enterprise Manager sono disponibili, contattare il Supporto Oracle."},
      {"8006","Si è verificato un errore durante il tentativo di creare una nuova richiesta di modifica di direttiva. Se il database di origine e il repository di Oracle Enterprise Manager sono disponibili, contattare il Supporto Oracle."},
      {"8044","Si è verificato un errore durante il tentativo di stabilire una connessione al database. Se il database al quale l\'applicazione sta tentando di connettersi è disponibile, contattare il Supporto Oracle."},
      {"8045","Errore di sistema: si è verificato un errore SQL durante la lettura delle richieste di modifica dal database del repository di Oracle Enterprise Manager. Contattare il Supporto Oracle."},
      {"9001","Errore di sistema: errore di inizializzazione dell\'oggetto. Oracle Change Management Pack non ha completato l\'inizializzazione necessaria a eseguire questa operazione. Contattare il Supporto Oracle."},
      {"9005","Si è verificato un errore durante la connessione al database. Se il database al quale l\'applicazione sta tentando di connettersi è disponibile, contattare il Supporto Oracle."},
      {"9010","Errore di sistema: errore durante l\'inizializzazione della baseline. Oracle Change Management Pack non ha completato l\'inizializzazione necessaria a eseguire quest\'operazione. Contattare il Supporto Oracle."},
      {"9019","Eliminazione della baseline non riuscita. È possibile che ciò si verifichi se il database del repository di Oracle Enterprise Manager non è disponibile o se Oracle Change Management Pack non ha completato l\'inizializzazione necessaria a eseguire l\'eliminazione della baseline. Se il database del repository di Oracle Enterprise Manager è disponibile, contattare il Supporto Oracle."},
      {"9020","La connessione al database è stata interrotta durante il tentativo di eliminazione delle baseline. Se il database del repository di Oracle Enterprise Manager al quale l\'applicazione sta tentando di connettersi è disponibile, contattare il Supporto Oracle."},
      {"9064","Errore di sistema: errore durante l\'inizializzazione della baseline. Oracle Change Management Pack non ha completato l\'inizializzazione necessaria a eseguire quest\'operazione. Contattare il Supporto Oracle."},
      {"9079","Si è verificato un errore durante il recupero del testo SQL. L\'ultima generazione dello script non è riuscita. Generare nuovamente lo script che creerà il testo SQL."},
      {"9081","Errore di sistema: errore durante l\'inizializzazione della destinazione. Oracle Change Management Pack non ha completato l\'inizializzazione necessaria per l\'oggetto di destinazione. Contattare il Supporto Oracle."},
      {"9092","Errore durante l\'apertura del file di output. È possibile che questo errore si verifichi durante l\'esportazione in un file di baseline, confronti o piani di modifica. Assicurarsi di disporre dei privilegi necessari per scrivere nella directory selezionata."},
      {"9105","Errore di sistema: errore durante l\'acquisizione di una baseline. Oracle Change Management Pack non ha completato l\'operazione. Contattare il Supporto Oracle."},
      {"9108","Errore di sistema: si è verificato un errore di inizializzazione dell\'applicazione durante il tentativo di avviare lo strumento Crea baseline. Contattare il Supporto Oracle."},
      {"9609","Si è verificato un errore durante il tentativo di ottenere un nuovo ID del piano. Se il database di origine e/o il repository di Oracle Enterprise Manager sono disponibili, contattare il Supporto Oracle."},
      {"9611","{0} {1} esiste già. È impossibile importare l''oggetto di Change Management Pack con il nome corrente. Un oggetto di Change Management Pack con questo nome esiste già nel repository di Oracle Enterprise Manager. Nella finestra di dialogo, immettere un nome univoco per l''oggetto che consenta di importare l''oggetto o fare clic su Ignora per annullare l''operazione d''importazione dell''oggetto."},

      {"0006", ": passo"},
      {"0007", " -- "},
      {"0008", " di "},
      {"0009", "Thread di caricamento dell\'immagine per la procedura guidata"},


      {"0010", "Informazioni di login al repository"},
      {"0058", "Informazioni di login a OMS"},
      
      {"0061","Vecchio nome: "},
      {"0062","Nuovo nome:"},
      
      
      {"0056","Connessione a un repository (repository V1)"},
      {"0057","Eseguire la connessione a OMS (repository V2)"},

      {"0059","Dominio:"},


      {"0020", " ha rilevato un problema che potrebbe impedire l\'utilizzo futuro."},
      {"0021","Errore nell\'applicazione che si sta eseguendo. Se si sceglie di non uscire dall\'applicazione, la funzionalità potrebbe essere compromessa fino al riavvio successivo.\n\nUscire?"},
      {"0022","Uscire da {0}?"},
      {"0025","Scegliendo OK, l\'applicazione verrà terminata."},
      {"0029","Tutti"},
      {"0030","Solo questi tipi:"},
      {"0031","Tipi non inclusi nello schema"},
      {"0032","Tipi dello schema "},
      {"0033", "Cluster"},
      {"0034", "Package"},
      {"0035", "Sinonimo"},
      {"0036","Database link"},
      {"0037","Package body"},
      {"0038", "Tabella"},
      {"0039", "Procedura"},
      {"0040", "Trigger"},
      {"0041","Indice" },
      {"0042","Sequenza" },
      {"0043","Vista" },
      {"0044","Profilo"},
      {"0045","Tablespace"},
      {"0046","Utente"},
      {"0047","Ruolo"},
      {"0048","Funzione"},
      {"0049", "Segmento di rollback"},
      {"0050","Origine:"},
      {"0051", "Destinazione: "},
      {"0052","Database predefinito"},
      {"0053", "Vista materializzata (snapshot)"},
      {"0054", "Log delle viste materializzate (log di snapshot)"},
      {"0055","Informazioni di login"},

      {"0064","Aggiorna gruppo"},
      
      {"0065", "un repository"},
      
      {"0066",
       "Avvertenza: non è stato trovato alcun servizio di destinazione. " +
          "L\'applicazione standalone necessita di un file " +
       "delle credenziali per recuperare la lista dei servizi di destinazione. " +
       "Utilizzare Enterprise Manager Console per creare il file delle credenziali e " +
       "riavviare Change Manager."},

      {"1005", "Piano generato da un\'applicazione di Change Management"},
      {"1006", "Destinazione generata da un\'applicazione di Change Management"},
      {"1010","Fare clic su Genera per creare uno script."},
      {"1011", "Oggetti dello schema"},
      {"1015","Chiudi"},
      
      {"1018",
       "Il job è attualmente in esecuzione o è stato sottomesso\n" +
       "Eliminare questo job o visualizzare i risultati dell\'esecuzione?"
      },
      {"1019", "No, non annullare il job."},
      {"1020", "Sì, annulla il job"},
      {"1021", 
       "Quest\'area conterrà lo script generato\n" +
       "dal piano quando sarà pronto\n" +
       "Facendo clic su \"Salva quando terminato\", il piano\n" + 
       "verrà salvato all\'uscita dalla procedura guidata\n" +
       "Selezionando il pulsante Fine, lo script viene eseguito. \n" +
       "È possibile che quest\'operazione richieda molto tempo"
      },

      {"1022",
       "Quest\'area conterrà l\'impatto delle modifiche sull\'oggetto. " +
       "Facendo clic su Avanti, lo script verrà generato."},

      {"1023",
       "Salvare le modifiche come piano?"},
      {"1024", "Eseguire lo script generato dalle modifiche?"},
      
      {"1025",
       "È possibile che esistano oggetti di database corrispondenti in schemi " +
       "con nomi differenti. Ad esempio, la tabella SALES nello schema FINANCE " +
       "e la tabella SALES nello schema FINANCE_V2\n" +
       "\n"},
      {"1026",
       "Esistono oggetti di database corrispondenti in schemi con nomi differenti?"},
      {"1027","No"},
      {"1028","Sì"},
      {"10095",  "Sì, consenti di mappare i nomi dello schema"},
      {"1029",
       "Selezionare uno schema dalle liste di sinistra e di destra, quindi fare clic sulla "+
       "freccia rivolta verso il basso per includere la coppia nella lista "+
       "degli schemi corrispondenti."},
      {"1030",
       "Se la generazione dello script è stata " +
       "completata, fare clic su \'Esegui\' per eseguirlo\n" +
       "Se l\'utente è soddisfatto dei risultati dell\'esecuzione, scegliere " +
       "\'Conserva\', in caso contrario, scegliere \'Annulla\'."
      },
      
      {"1031", "Esegui script"},
      {"1032",
       "\u00c8 stato eseguito lo script ma non è stato scelto Conserva (per accettare " +
       "le modifiche ed eseguire il cleanup) o Annulla (per " +
       "invertire gli effetti dell\'esecuzione). " +
       "Scegliere Annulla per annullare ed eseguire quest\'operazione\n" +
       "In alternativa, scegliere OK per uscire. " +
       "Il lavoro è stato salvato in un piano denominato"},
      {"1033",
       ". È possibile modificare il piano " +
       "utilizzando Plan Manager\n"},
      
      {"1038", "Informazioni su Oracle Change Management Pack"},
      {"1039", 
       "Oracle Change Management Pack\n Versione {0}\n "+
        "Copyright (c) 1998, 2002 Oracle Corporation. Tutti i diritti riservati."},

      {"1054", "&Esercitazione rapida"}, 
      {"1040", "Oracle Change Manager"},

      {"1053", "Conferma la copia di {0}"},
      {"1042","Si è verificato un errore durante il tentativo di eliminazione di una richiesta di modifica. È possibile che la richiesta di modifica non sia presente nel piano se è stata eliminata da un\'altra applicazione di Change Management Pack attualmente aperta. Se si sta utilizzando Plan Editor, chiudere la finestra Nuove richieste di modifica e riaprirla. Se l\'utente sta utilizzando una delle altre applicazioni, fare clic su Avanti, quindi su Indietro. Così facendo verrà aggiornata la visualizzazione, in modo che vengano mostrate solo le richieste di modifica attualmente esistenti."},

      {"1048","Connessione al repository in corso..."},
      
      //Application node names
      {"1062", "DB Alter"},
      {"1063", "Crea baseline"},
      {"1064", "Confronta oggetti di database"},
      {"1065", "DB Propagate"},
      {"1066", "DB Quick Change"},
      {"1067","Trova oggetti di database"},
      {"1068", "Plan Editor"},
      {"10000", "Change Manager"},
      {"1069", "Distribuisci"},
      {"1070", "Sincronizzazione di DB"},
      //Wizard titles and labels
      {"2001", "Oracle DB Quick Change"},
      {"2002", "Introduzione"},
      {"2003", "Seleziona database di destinazione"},
      {"2004", "Selezionare il nome del database di destinazione che contiene la definizione dell\'oggetto da modificare:"},
      {"2005", 
       "Oracle DB Quick Change consente di apportare una o più modifiche a una singola definizione dell\'oggetto in modo rapido."},
      {"2006", "Selezione degli oggetti"},
      {"2007", "Selezionare un oggetto di database"},
      {"2008", "Dalla struttura sottostante, selezionare l\'oggetto di database da modificare: "},
      {"2009", "Modifica"},
      {"2012", "Report sull\'impatto"},
      {"2013", "Summary di script"},
      {"2015", "Salva il lavoro come piano di modifica per un utilizzo futuro."},
      {"2016", "Non è stata apportata alcuna modifica all\'oggetto."},
      //Wizard titles and labels
      {"3001", "Oracle DB Alter"},
      {"3002", "Introduzione"},
      {"3003", "Introduzione"},
      {"3004", 
       "Oracle DB Alter assiste l\'utente nella modifica di una o più definizioni dell\'oggetto in uno o più database\n" +
       "Oracle DB Alter guiderà l\'utente nei passi riportati di seguito:\n" +
       " 1. Selezione di un piano di modifica esistente sul quale lavorare o creazione di un nuovo piano di modifica\n" +
       " 2. Selezione delle definizioni dell\'oggetto da modificare\n" +
       " 3. Specifica delle modifiche alle definizioni dell\'oggetto\n" +
       " 4. Selezione di un database di destinazione nel quale apportare le modifiche alla definizione dell\'oggetto\n" +
       " 5. Generazione di uno script per eseguire le modifiche\n" +
       " 6. Esecuzione dello script."},
      {"3005", "Selezione del piano"},
      {"3006", "Crea piano di modifica..."},
      {"3007", "Piani individuati in"}, 
      {"3008", 
       "Dalla struttura sottostante, selezionare un piano esistente da modificare o fare clic su Crea piano di modifica per creare un nuovo piano"}, 
      {"3009", "Modifica direttive"},
      {"3014", "Selezionare una richiesta di modifica da visualizzare e/o modificare."},
      {"3011", "Informazioni sul piano"},
      {"3013", "Esegui script"},
      //Wizard titles and labels
      {"4001", "Oracle DB Propagate"},
      {"4002", "Introduzione"},
      {"4003", "Introduzione"},
      {"4004", 
       "Oracle DB Propagate aiuta l\'utente nell\'operazione di clonazione di una o più definizioni degli oggetti. È possibile propagare le definizioni degli oggetti e i relativi dati da uno schema a un altro oppure da un database a un altro."},
      {"4005", "Selezione del piano"},
      {"4006","Dettagli sugli oggetti"},
      {"4012","Analisi"},
      {"4023","Modifica campioni"},
      {"4024","Opzioni del piano"},
      {"4026","I campioni riportati di seguito presentano dipendenze non valide:"},
      {"4027","Non esistono dipendenze non valide nel piano"},
      {"4028","I campioni riportati di seguito presentano privilegi non validi:"},
      {"4029","Non esistono privilegi non validi nel piano"},
      {"4030","Attributi"},
      {"4031","Privilegi"},
      {"4032","Dipendenze"},
      {"4033","Aggiungi campioni"},
      {"4034","Rimuovi campioni"},
      //Wizard titles and labels
      {"5001", "Sincronizzazione di Oracle DB"},
      {"5002", "Introduzione"},
      {"5003", 
       "Lo strumento Confronta oggetti di database esegue il confronto delle definizioni dell\'oggetto di database\n" +
       "in base a due origini di metadati e salva i risultati del confronto. Per il confronto\n" +
       "selezionato, utilizzare la Sincronizzazione guidata per riprodurre una o\n" +
       "più definizioni da un\'origine di metadati all\'altra\n" +
       "Quest\'operazione sincronizza le definizioni selezionate (le rende uguali) in entrambe le origini\n" +
       "\n" +
       "Nella Sincronizzazione guidata sarà possibile:\n" +
       "\n" +
       "1. Scegliere la direzione della sincronizzazione, selezionando\n" +
       "     l\'origine di metadati contenente le definizioni da riprodurre nell\'altra origine di metadati\n" +
       "\n" +
       "2. Selezionare le singole definizioni da sincronizzare\n" +
       "\n" +
       "3. Specificare un nome per il piano di modifica che verrà generato per sincronizzare\n" +
       "     le definizioni selezionate\n" +
       "\n" +
       "4. Generare il piano di modifica\n" +
       "\n" +
       "5. Eseguire il piano di modifica\n" +
       "\n" +
       "6. Conservare o annullare le modifiche apportate dal piano\n" },
      {"5004","Direzione della sincronizzazione"},
      {"5005","Specificare la direzione."},
      {"5006",
       "Scegliere la direzione nella quale dovrà avvenire la sincronizzazione. \n" +
       "In altre parole, scegliere quali definizioni dell\'origine di metadati \n" + 
       "riprodurre nell\'altra origine di metadati."},
      {"5007", "Da:"},
      {"5008", "A:"},
      {"5009", "Selezione degli oggetti"},
      {"5010","Seleziona gli oggetti"},
      {"5011", 
       "\nSelezionare una o più definizioni dell\'oggetto da sincronizzare:"},
      {"5012","Stato"},
      {"5013","Tipo"},
      {"5014","Schema"},
      {"5015","Nome"},
      {"5016","NO"},
      {"5017","DIFFERENCES"},
      {"5018","FOUND"},
      {"5019","" },
      {"5020",  "Creazione del piano"},
      {"5021","Creazione del piano"},
      {"5025", 
       "\n\n È in costruzione un piano di modifica per eseguire la sincronizzazione richiesta. \n" + 
       "\n\n\n\n"},
      {"5027","Visualizza/Aggiungi campioni"},

      {"5028","Modifica il piano"},
      {"10412","Modifica campioni"},
      
      //Wizard titles and labels
      {"6000", "Oracle Deploy"},
      {"6001", "Database di destinazione"},
      {"6003", "Mappare gli schemi?"}, 
      {"6004", "Mappa gli schemi"}, 
      {"6006", "Script e report sull\'impatto"},
      {"6008", "Specificare il database a cui applicare le modifiche."},
      {"6009", ""},
      {"6010", "Stato corrente"},
      {"6011", "Genera"}, 
      {"6012", "Attendere. Conversione in corso..."}, 
      {"6013", "Interrompi"},
      {"6014",  
       "Fare clic su Genera per generare un nuovo script per il database di destinazione."},
      //Wizard titles and labels
      {"7008",  "Specificare il database di proprio interesse."},
      {"7009",  "Confronta oggetti del database"},
      {"7010",  "Selezione del database"},
      {"7011",  "Specificare gli schemi da confrontare\n\n"},
      {"7012",  "Alcuni schemi"},
      {"7013",  "Tutti gli schemi"}, 
      {"7014",  "Limitare il confronto?"},
      {"7015",  "Specificare i tipi di oggetti da confrontare."},
      {"7016",  "Selezione degli object type"}, 
      {"7017",  "Specificare gli schemi da confrontare."}, 
      {"7018",  "Schema di sinistra"},
      {"7019",  "Schema di destra"},
      {"7020",  "Selezione degli schemi"},
      {"7021",  
       "Specificare gli schemi da confrontare (fare clic sul segno di spunta o sulla X "+
       "per selezionare/deselezionare gli schemi)."},
      {"10093",  
       "Utilizzare le caselle di controllo per indicare quali schemi confrontare..."},
      {"7022",  "Seleziona"},
      {"7023",  "Deseleziona"},
      {"7024",  "Selezione del filtro"},
      {"7025",  
       "È possibile utilizzare lo strumento Confronta oggetti del database per eseguire il confronto delle definizioni dell\'oggetto da due schemi nello stesso database o nella stessa baseline. Inoltre, è possibile eseguire il confronto delle definizioni dell\'oggetto da due database, due baseline o un database e una baseline\n "+
       "Specificare gli elementi da confrontare.\n" },
      {"7026",  "Definizioni dell\'oggetto da due schemi in un database o una baseline."},
      {"7027",  "Definizioni dell\'oggetto da due database, due baseline o un"},
      {"7028",  "      database e una baseline"},
      {"7029",  "Specificare gli elementi da confrontare"},
      {"7031", "Sinistra"},
      {"7032", "Destra"},
      {"7033", "Database" },
      {"7034", "Baseline"},
      {"7035",  "Specificare quali database confrontare."},
      {"7036", "Database di sinistra"},
      {"7037", "Database di destra"},
      {"7038",  "Selezione dei database"},
      {"7039",  "Schemi su cui è stato eseguito il mapping"},
      {"7040", "Selezione della baseline"},
      {"7041", "Specificare la baseline di proprio interesse."},
      {"7043",  "Selezione di database e baseline"},
      {"7044", "Specificare il database e la baseline da confrontare."},
      {"7045", "Baseline di sinistra"},
      {"7046", "Baseline di destra"},
      {"7047",  "Specificare la baseline e il database da confrontare."},
      {"7048",  "Selezione di baseline e database"},
      {"7049",  "Selezione delle baseline"},
      {"7050",  "Specificare le baseline da confrontare."},
      {"7051",  
       "Opzioni del confronto"},
      {"7068", 
       "Selezionare le opzioni per lo strumento Confronta oggetti del database durante il confronto:"},      
      {"7052",  "Confronto guidato degli oggetti di database"}, 
      
      {"7053", "Problemi incontrati durante il tentativo di connessione al database "},
      {"7054", "Risolvere il problema e riprovare."},
      
      {"7055", "Ignora attributi fisici"},
      {"7056", "Ignora tablespace"},
      {"7057", "Attributi di memoria:"},
      {"7058", "Attributi del vincolo:"},
      {"7059", "Corrispondenza dei vincoli:"},
      {"7060", "per definizione"},
      {"7061", "per nome"},
      {"7062", "Ignora differenze di nome"},
      {"7063", "Confrontare?"},
      {"7064", "Mappa a"},
      {"7065", "--NONE--"},
      {"7066", "  <-->  "},
      {"10413", "Confronto SQL logico"},
      {"10414", "Opzioni generali:"},
      {"7072", "Confronta le statistiche"},

      {"7069",
       "\u00c8 possibile eseguire il confronto di oggetti con qualsiasi nome o " +
       "fornire una lista di pattern di nomi. Confrontare oggetti con qualsiasi nome?"},
      {"10411", "Immettere i nomi di seguito"},
      {"10409",
       "Non è stato specificato alcun nome di oggetto di database.\n\n" +
       "Aggiungere uno o più pattern di nome alla lista di nomi di oggetto " +
       "del database."},
      {"7070", "Di proprietà di:"},
      {"10405",  
       "Non è stato selezionato nessuno schema per questo confronto. È necessario "+
       "selezionare almeno uno schema."}, 
      {"7201", "Aggiornamento in corso..."},
      {"7202", "Nuova inizializzazione in corso..."},
      {"7203", "Avvio della Guida per Confronta oggetti di database in corso..."},
      {"7204", "Sincronizzazione guidata"},
      {"7205", "Avvio in corso di {0}..."},
      {"7206", "Operazione di visualizzazione o applicazione del filtro in corso..."},
      {"7207", "Operazione di visualizzazione o applicazione del filtro completata"},
      {"7209", "Inizializzazione in corso..."},
      {"7210", "Connessione all\'origine di metadati di sinistra in corso..."},
      {"7211", "Connessione all\'origine di metadati di destra in corso..."},
      {"7212", "Comparison Viewer: {0} -- {1}"},
      {"7213", "\u00C8 in corso l''identificazione degli elementi specificati in: {0}"},
      {"7214","Fase 1: {0}"},
      {"7215","Fase 2: {0}"},
      {"7216","{0} {1}"},
      {"7218", "Identificati: {0}"}, 
      {"7219",  "Completa."}, 
      {"7220",
       "Suggerimento: per specificare a {0} gli elementi sui quali eseguire il " +
       "confronto successivo, selezionare/esporre " +
       "gli elementi richiesti."},
      {"7221", "Inizio in corso..."},
      {"7222", "Confronto in corso di {0}"},
      {"7223", "Confronto completo"},
      {"10475", "Confronto interrotto"},
      {"7224", "Confronto interrotto"},
      {"7225", "{0} {1} non trovati in {2}"}, 
      {"7226", "Le definizioni dell''oggetto per {0} {1} sono equivalenti."}, 
      {"7227", "Il confronto di {0} non è stato completato."},
      {"7228", "Objects Viewer"},
      {"7229", "OMS ha esaurito la memoria durante l\'esecuzione del confronto."},
      

      {"7325", "Avanzamento del confronto"}, 
      {"7326", "Conteggi degli oggetti"},
      {"7327", "<origine di sinistra>"},
      {"7328", "     <origine di destra>"},
      {"7329", "Fase 1: "},
      {"7330", "Fase 2: "},
      {"7331", "(Il confronto delle coppie di oggetti del DB inizierà una volta completata la Fase 1)"},
      {"7332", "Suono?"},
      {"7333", "Interrompi"},
      {"7334", "Interruzione in corso"},
      {"7335", "Chiudi"},
      {"7336", "{0}:"},
      {"7337", "{0} di {1}"},
      {"7338", "Suggerimento: per avviare un altro confronto, selezionare \"Nuovo confronto...\" dal menu \"File\"."},
      {"7339", "Operazione completata"},
      {"7340", "Riepilogo del confronto"},
      {"7067", "Suggerimento: utilizzare la Sincronizzazione guidata per correggere le differenze nelle definizioni dell\'oggetto."},
      
      
      //Main Compare Viewer Form
      
      {"7071", "Crea confronto: {0} -- {1}"},
      {"7250", "&Visualizza"},
      {"7251", "&Strumenti"},
      {"7252", "&Uguale"},
      {"7253", "&Diverso"}, 
      {"7254", "Solo &sinistra"},
      {"7255", "Solo &destra"},
      {"7256", "&Visualizza oggetti..."},
      {"7257", "&Nuovo confronto..."},
      {"7258", "Ripeti &confronto"}, 
      {"7259", "&Mostra riepilogo del confronto"},
      {"7260", "&Comparison Viewer"}, 
      {"7261", "&Report..."}, 
      {"7262", "&Sincronizzazione guidata..."},
      {"7263", "Mostra riepilogo del confronto"},
      {"7264", "Ripeti confronto"},
      {"7265", "Mostra &differenza del testo"}, 
      {"7266", "Più recente"},
      {"7267", "Secondo più recente"}, 
      {"7275", "Nuovo confronto..."}, 
      {"7276", "Mostra elementi uguali"},
      {"7277", "Mostra elementi differenti"},
      {"7278", "Mostra elementi che si trovano solo sulla sinistra"},
      {"7279", "Mostra elementi che si trovano solo sulla destra"},
      {"7280", "Sincronizzazione guidata..."},
      {"7281","Avvia Object Viewer"},
      {"7282", "?"},
      {"7283", "Visualizza oggetto..."},
      {"7284","Visualizza oggetti..."},
      {"7285", "Report..."},
      {"7286","Nascondi elementi uguali"},
      {"7287","Nascondi elementi differenti"},
      {"7288","Nascondi elementi che si trovano solo sulla sinistra"},
      {"7289","Nascondi elementi che si trovano solo sulla destra"},
      {"7290","Mostra differenza di testo"},
          
      
      //Compare Viewer column headers

      {"7400", "Attributo"}, 
      {"7401","{"},
      {"7402","}"},
      {"7403", "Esiste"}, 
      {"7404", "Stato"},
      {"7405", "Tipo"}, 
      {"7406", "Schema"}, 
      {"7407", "Nome"}, 
      {"7408", "<-->"}, 
      {"7409", "DB_Diff"},
      
      
      {"7410", "Uguale"}, 
      {"7411", "Diverso"}, 
      {"7412", "Solo sinistra"}, 
      {"7413", "Solo destra"}, 
      {"7414", "Sconosciuto"},

      // Compare Viewer Report Wizard

      {"7500", "Selezione delle opzioni del report"},
      {"7501", "Specificare cosa includere nel report."},
      {"7502", "Mostrare struttura?"},
      {"7503", "Completamente espansa?"},
      {"7504", "Mostra dettagli del confronto"},
      {"7505", "OK"},
      {"7506", "Annulla"},
      {"7507", "Scrivi report in..."},
      {"7508", "Report del confronto"},
      
      {"7509", "Confronto di {0} e {1}"},
      {"7510", "Specifica confronto"},
      {"7511","Riepilogo dei risultati"},
      {"7512","Struttura del confronto (completamente espansa)"},
      {"7513","Struttura del confronto"},
      {"7514","Elementi da confrontare"},
      {"7515",  "Mappa dello schema"},
      {"7516",  "Opzioni del confronto"},
      {"7517","baseline"},
      {"7518","database" },
      {"7519","Due schemi in {0} {1}"},
      {"7520", "Ignorare tablespace?"},
      {"7521", "Ignorare attributi di memoria?"},
      {"7522", "Corrispondenza dei vincoli per nome?"},
      {"7523", "Ignorare differenze di nome del vincolo?"},
      {"7524","Uguale"},
      {"7525","Diverso"},
      {"7526","Solo di sinistra"},
      {"7527","Solo di destra"},
      {"7528","Non confrontati"},
      {"7529","Totale"},
      {"7530", "Attributo" },
      
      {"7532",
       "*** Nella struttura corrente, non è stata trovata alcuna coppia di " + 
       "oggetti con differenze."},
      
      {"7533", "Sinistra {0}:"},
      {"7534", "Destra {0}:"},
      {"7535", "Tipi:"},
      {"7536", "schema"},
      {"7537", "Schemi:"},
      {"7538",  "Dettagli del confronto"},
      {"7539", "Filtro del nome:"},
      {"7540", "Questa sezione mostra in modo dettagliato le differenze individuate per ogni coppia di oggetto\n\n"},
      {"7541","Ignorare differenze di testo non significative?"},
      {"7542", "Confrontare statistiche?"},
      {"7543", "Lista di differenze in"},




      {"8000", "Plan Editor"}, 
      {"10001", "Oracle Change Manager"}, 
      {"8002", "Pronto"}, 

      //StatusLabels and Menus
      {"8008", "&Modifica"},
      {"8009", "&Visualizza"},
      {"8010", "&Piano"},
      {"8011", "&Strumenti"},
      {"8012", "&Rimuovi"},
      {"8013", "&Aggiorna"},
      {"8017", "Crea &piano di modifica..."},
      {"8018", "Nuove richieste di &modifica..."},
      {"8019", "Nuova &destinazione..."},
      {"8020", "DB Q&uick Change..."},
      {"8021", "DB &Alter..."},
      {"8022", "DB &Propagate..."},
      {"8023", "Distribuzi&one di DB..."},
      {"8026","&Esporta piani/baseline/confronti..."},
      {"8027","&Importa piani/baseline/confronti..."},
      {"8028","&Trova oggetti di database..."},
      
      {"8031",  "Piano/i di modifica per {0}"},
      {"8032",  "Script"},
      {"8033",  "Esegui"},
      {"8034",  "Attributi"},
      {"8035",  "Privilegi"},
      {"8036",  "Dipendenze"},
      {"8046",  "Richieste di modifica"},
      {"8047",  "Destinazioni"},
      
      //Action Labels and Menus
      {"8050", "Aggiorna"},
      {"8051","Crea piano di modifica..."},
      {"8052", "Nuove richieste di modifica..."},
      {"8053", "Nuova destinazione..."},
      {"8054", "DB Quick Change..."},
      {"8055","DB Alter..."},
      {"8056", "DB Propagate..."},
      {"8057", "Crea baseline..."},
      {"8058", "Confronta oggetti di database..."},
      {"8059","Trova oggetti di database..."},
      {"8060", "Rimuovi"},

      {"8061", "?"},
      {"8064", 
       "Si è verificato un errore imprevisto durante il tentativo di avviare lo strumento Export, " +
        "Import o Deploy. Se l\'oggetto di Change Management Pack selezionato " +
        "nell\'applicazione Change Management Pack è " +
        "idoneo all\'operazione eseguita dallo strumento, contattare il Supporto Oracle."
      },
      
        
      {"8065", "&Oggetto"},
      {"8066", "OMS ha esaurito la memoria durante l\'esecuzione dello script SQL."},
      
      {"8500", "Campione"},
      {"8501", "Direttiva"},
      {"8502", "Tipo di elemento"},
      {"8503", "Tipo di DB"},
      {"8504", "Schema"},
      {"8505", "Nome"},
      {"8506", "Database"},
      {"8507", "Stato corrente"},
      {"8508", "Piano"},
      {"8509", "Database di origine"},
      {"8510", "Data di creazione"},
      {"8511", "Data di modifica"},
      {"8512","Ultima versione"},
      
      {"9000", "Crea baseline"},
      {"9003", "Baseline"},
      {"9004", "Creato"},
      {"9006", "Database"},
      {"9007", "Elimina"},
      {"9008", "."},
      {"9009", "Selezionare una baseline."},
      {"9002", "Inizializzazione dell\'eliminazione della baseline in corso..."},
      {"9012", "Descrizione"},
      {"9013", "Crea con copia..."},
      {"9015", "Elimina baseline..."},
      {"9016", "Selezionare le baseline da rimuovere e fare clic su Elimina."},
      {"9017","Visualizza baseline..."},
      {"9018", "Selezionare una delle baseline esistenti da visualizzare e fare clic su Avanti."},
      {"9021", "Eliminazione della baseline annullata dall\'utente"},
      {"9022", "..."},
      {"9023", "Eliminazione della baseline in corso"},
      {"9024", "Eliminata"},
      {"9025", "Eliminazione della baseline"},

      {"9026", "Non riuscita:"},
      {"9028", " - Passo 2 di 2"},
      {"9029", " - Passo 2 di 6"},
      {"9031", "Interruzione dell\'eliminazione della baseline in corso..."},
      {"9125", "Completamento della richiesta corrente in corso..."},
      {"9126", "Eliminazione della baseline terminata"},
      {"9032","Selezionare una baseline." },
      {"9033", "Eliminare le baseline selezionate? "},
      {"9011","Avanzamento dell\'eliminazione della baseline" },
      {"9035", "È possibile creare la nuova baseline da uno dei seguenti database. Selezionare il database da associare alla nuova baseline."},
      {"9036", "Database disponibile:"},
      {"9037", "Selezionare un database."},
      {"9038", " - Passo 2 di 8"},
      {"9034", " - Passo 3 di 6"},
      {"9039", "Recupera baseline..."},
      {"9042", "Visualizza SQL"},
      {"9043", "Introduzione..."},
      {"9044", " - Pagina 1 di 8"},
      {"9045",
       "Questa procedura guidata assisterà l\'utente nella creazione rapida di una baseline. "+
       "Selezionare una delle modalità sottostanti e fare clic su Avanti."},
      {"9051", " - Passo 1 di 6"},
      {"9054", "Output..."},
      {"9055",
       "Specificare le informazioni di output per la nuova baseline. È necessario che il nome della baseline sia univoco."},
      {"9056","Specificare il nome da attribuire alla nuova baseline."},
      {"9057","Fornire una breve descrizione della nuova baseline:"},
      {"9058", "Specificare il nome della nuova baseline."}, 
      {"9059","Si è verificato un errore imprevisto: "},
      {"9060","La creazione della baseline verrà terminata."},
      {"9061","Specificare un nome univoco per la nuova baseline."},
      {"9063", "Inizializzazione della baseline in corso"},
      {"9066", "Baseline creata con"},
      {"9067", "Oggetti."},
      {"9068", "Interrompere la creazione della baseline?"},
      {"9069", "Interruzione della creazione della baseline in corso..."},
      {"9070", "Eliminazione della baseline in corso..."},
      {"9071", "Errore durante l\'eliminazione della baseline: "},
      {"9072", " - Passo 4 di 8"},
      {"9073", " - Passo 6 di 6"},
      {"9075", "Script SQL della baseline..."},
      {"9076", "Passo 3 di 3 - Propriet\u00e0 della baseline"},
      
      {"9077", "Dettagli"},
      
      {"9078", "Salva..."},
      {"9082", " -- Script SQL per la baseline"},
      {"9083", "Inizializzazione della generazione del testo SQL in corso..."},
      {"9085", "Script SQL della baseline generato"},
      {"9086", "Interrompere la creazione dello script SQL della baseline?"},
      {"9087", "Interruzione della generazione del testo SQL in corso..."},
      {"9088", "Propriet\u00e0 della baseline"},
      {"9090", "Salva script SQL della baseline"},
      {"9091", ".sql"},
      {"9138", " -- NOTA: questo script SQL non è concepito per essere eseguibile."},
      {"9139", " --   Utilizzare Propagazione di DB o la sincronizzazione guidata dello strumento Confronta gli oggetti di database per generare uno script\n --   eseguibile adatto al database di destinazione."},
      {"9093", "Schemi..."},
      {"9094", "L'utente ha specificato che la nuova baseline conterrà oggetti dello schema."},
      {"9095", "Schemi"},
      {"9096", "Specificare gli schemi da includere nella baseline."},
      {"9097", "Tutti"},
      {"9098", "Solo questi schemi"},
      {"9099", "Selezionare uno o più schemi."},
      {"9100", " - Passo 5 di 8"},
      {"10098", " - Passo 6 di 8"},
      {"9101", " - Passo 5 di 6"},
      {"9102", "Annulla"},
      {"9103", "Avanzamento:"},
      {"9104", "Risultati:"},
      {"9106", "Chiudi"},
      {"9107", "Elaborazione completata."},
      {"9110", "Visualizza SQL"},
      {"9111", "Errore durante la chiusura della sessione di origine corrente"},
      {"9112","Object type..."},
      {"9113", "Una baseline contiene uno snapshot degli object type del database presenti negli schemi selezionati."},
      {"9114", " - Passo 3 di 8"},
      {"9115", " - Passo 4 di 6"},
      {"9116", "Identificare gli object type per la nuova baseline."},
      {"9117", "Specificare i tipi di oggetti da includere nella baseline."},
      {"9118", " - Passo 7 di 8"},
      {"9119", " - Passo 8 di 8"},
      {"9120", "Genera"},
      {"9121", 
       "Si desidera uno script SQL per la nuova baseline? "+
       "(La generazione dello script SQL richiede tempo ulteriore)."},
      {"10092", "No (sar\u00E0 possibile generare lo script SQL in un secondo momento)"},
      {"9127", "Recupera"},
      {"9128", 
       "Specificare i criteri utilizzati per identificare gli oggetti di "+
       "database da recuperare. È possibile utilizzare " +
       "caratteri jolly per specificare schemi e nomi."},
      {"9129", "Definisci i criteri della baseline..."},
      {"9130", " - Passo 2 di 5"},
      {"10097", " - Passo 4 di 5"},
      {"9131", " - Passo 5 di 5"},
      {"9132", "" +
       "Recupero della baseline {0} in corso. Fare clic sul pulsante " +
       "Interrompi per interrompere l''operazione."},
      {"9133", "Recupera baseline..."},
      {"9134", "Genera script SQL"},
      {"9135", 
       "Lo script SQL per questa baseline non esiste, fare clic sul pulsante Genera " +
       "per crearlo. Una volta completato il processo, fare clic sul pulsante Avanti per visualizzare " +
       "lo script SQL generato."},
      {"9136", "Elaborazione in corso"},
      {"9137", " - Passo 3 di 5"},
      {"9140", "Script SQL della baseline"},
      {"9141", " - Passo 1 di 5"},
      {"9142", "Crea una nuova baseline"},
      {"9143", "Di base"},
      {"9144", "Crea una nuova baseline"},
      // Overrides the earlier "9013" entry
      {"9013", "Come una baseline esistente"},
      {"9145", "Un processo guidato che consente di specificare il set "+
       "di definizioni dell\'oggetto da includere in una baseline."},
      {"9146", "Un approccio conciso che consente di specificare il set " +
       "di definizioni dell\'oggetto da includere in una baseline."},
      {"9014","Semplifica il processo di creazione di una nuova baseline in base"+
       " a criteri utilizzati in una baseline esistente. È possibile utilizzarlo per recuperare una baseline "+
       "esistente utilizzando i criteri originali."},
      {"10102", "Baseline interrotta!\n"},
      {"9147", "Lettura dei metadati per {0} in corso. È possibile che quest''operazione "+
       "richieda alcuni minuti. "},
      {"9148", "OMS ha esaurito la memoria durante l\'acquisizione della baseline."},
      
      {"9202","Avanzamento dell\'esportazione di piani/baseline/confronti"},

      {"9205","Selezione del piano/baseline/confronto"},
      {"9213","Selezionare i piani/baseline/confronti da esportare e fare clic su OK\n"+
       "Quindi, selezionare un file nel quale effettuare l\'esportazione."},
      {"9206","Tipo"}, 
      {"9207","Nome"},
      {"9208","No" },
      {"9212","Trovata"},
      {"9209","Piani"},
      {"9210","O"},
      {"9211","Baseline"},
      
      {"9217","Esportazione in corso: {0} {1}.{2}... "},
      {"9219", "Avanzamento totale dell\'esportazione:"},
      {"9220","Esportazione completa"}, 
      
      {"9221","Specificare il file in cui esportare piani/baseline/confronti."},
      
      {"9222","Avanzamento dell\'importazione di piani/baseline/confronti"},
      
      {"9224","Il file specificato non esiste. Controllare il nome del file e riprovare."},
      
      {"9225","Selezionare i piani/baseline/confronti da importare e fare clic su OK."
       },
      {"9226","Versione del repository:"},
      {"9227","Data di esportazione:"},
      {"9228","Esporta utente:"},
      
      {"9229","Specificare il file dal quale importare piani/baseline/confronti."},
      
      {"9232","Importazione completa"},
      {"9231","Avanzamento totale dell\'importazione:"},
      {"9230","Importazione in corso di {0} {1}.{2}... "},
      {"9236","Intestazione del file"}, 
      {"9237","Contenuto file"},
      
      {"9238","Risolvi il nome del piano/baseline/confronto"},
      {"9239","Il nome del piano/baseline/confronto è già utilizzato in questo repository. Per modificare il nome, immettere un nuovo nome e fare clic sul pulsante \"Cambia nome\". Per ignorare questo piano/baseline/confronto fare clic sul pulsante \"Ignora\"."},
      {"9240","Cambia nome"},
      {"9241","Ignora piano"},
      {"9242","Ignora baseline"},
      {"9243","Ignora confronto"},
      {"9244","È necessario specificare il nuovo nome del piano/baseline/confronto"},

      {"9245", "Nuove richieste di modifica"},
      {"9246", "Aggiungere le richieste di modifica al piano di " + 
       "modifica selezionando gli oggetti di database dal " + 
       "database di origine e spostandoli nel piano di modifica."},
      {"9247", "Database di origine"},
      {"9248", "Piano di modifica"},

      {"9249", "Si è verificato un errore imprevisto durante l'esportazione del piano/baseline/confronto."},

      {"9250", "Si è verificato un errore imprevisto durante l\'importazione del piano/baseline/confronto."},
      {"9251", "Interrompi"},
      {"9252", "Rimuovi"},
      {"9253", "Campione"},
      {"9254", "Direttiva"},
      {"9255", "Importazione annullata dall\'utente"},
      {"9256", "Esportazione annullata dall\'utente"},
      {"9258", "Cambia nome a tutti"},
      {"9259", "Ignora tutti"},

      {"4067",  "Specificare il tipo di propagazione da utilizzare."}, 
      {"4068",  "Clona le definizioni degli oggetti e i dati sostituendo i dati esistenti "+
       "nel database di destinazione. I database di origine e di " +
       "destinazione devono essere distinti."}, 
      {"4069",  
       "Consente di utilizzare un numero maggiore di opzioni di propagazione durante la " +
       "clonazione degli oggetti. Tali opzioni comprendono la possibilit\u00E0 di salvare " +
       "il lavoro di propagazione, applicando le mappe degli schemi e copiando i subset di dati."},

      {"4036",  "Propagazione rapida"},
      {"4037", "Propagazione personalizzata"}, 
      {"4038", "Opzioni generali"},
      {"4039", "Selezione dei database"},
      {"4040", "Riepilogo della propagazione"},          
      {"4041",  
       "È possibile eseguire un nuovo lavoro di propagazione o continuare con un "+
       "lavoro di propagazione precedente che è stato salvato in un piano di " +
       "modifica."},
      {"4042", "Nuovo lavoro di propagazione"},
      {"4043", "Continuare con il lavoro di propagazione precedente"},
      {"4044", "Nome del piano:"},
      {"4045",  
       "Selezionare il database di origine e di destinazione di proprio " +
       "interesse. Le modifiche verranno apportate nel database di destinazione."}, 
      {"4046", "Database di origine"},
      {"4047", "Database di destinazione"},
      {"4048",
       "Sono state scelte le seguenti opzioni di propagazione. " +
       "Verificare che queste opzioni siano corrette, quindi fare clic sul pulsante " +
       "Avanti per procedere con la generazione e l\'esecuzione dello script."},
      {"4049", "Opzioni del piano"},
      {"4050", "Oggetti di database da propagare"},
      {"4051", "Importante"},
      {"4052",
       "Le opzioni dell\'oggetto selezionate e i dati associati verranno propagati "+
       "nel database di destinazione, sostituendo le definizioni e i " +
       "dati dell\'oggetto corrispondenti (se esistenti) nel database di destinazione."},
      {"4053", "Modalit\u00E0"}, 

      {"4054",  
       "Creazione delle richieste di modifica per gli oggetti selezionati in corso..."}, 
      {"4055", "Connessione al database di origine in corso..."},
      {"4056", "Calcolo del numero di oggetti da elaborare in corso..."},
      {"4057",  "{0} oggetti di database verranno copiati."}, 
      {"4058",  "Elaborazione del servizio {0} in corso. {1}"},
      {"4059",  "Interruzione della copia in corso..."},
      {"4060", "Eliminazione del piano in corso..."},
      {"4061",  
       "Copiare gli oggetti presenti nello schema {0} nello schema {1} del database " +
       "{2}?\n\n"+
       "Fare clic su OK per avviare la procedura guidata DB Propagate, che "+
       "generer\u00E0 uno script per risolvere la richiesta di copia."},
      {"4062",  
       "Copiare {0} {1} nello schema {2} del database {3}?\n\n" +
       "Fare clic su OK per avviare la procedura guidata DB Propagate, che " +
       "generer\u00E0 uno script per risolvere la richiesta di copia."},
      {"4063", 
       "Copiare gli oggetti presenti nello schema {0} nel database {1}?"+
       "\n\nFare clic su OK per avviare la procedura guidata DB Propagate, che "+
       "generer\u00E0 uno script per risolvere la richiesta di copia."
      },
      {"4064",
       "Copiare {0} {1} nel database {2}?"+
       "\n\nFare clic su OK per avviare la procedura guidata DB Propagate, che "+
       "generer\u00E0 uno script per risolvere la richiesta di copia."
      },
      {"4065",  "Funzione di copia per il tipo {0} non supportata."}, 
      
      {"9601",  "Annulla"}, 
      {"9602",  "Importa piani/baseline/confronti"}, 
      {"9603",  "Esporta piani/baseline/confronti"}, 
      {"9604",  "*.cm92dmp"},
      {"9605",  "Interrompere l\'importazione del piano/baseline/confronto?"},
      {"9607",  "Interrompere l\'esportazione del piano/baseline/confronto?"},
      {"9606", "Interruzione dell\'importazione in corso..."},
      {"9608", "Interruzione dell\'esportazione in corso..."},
      {"9257", "Versione del repository non valida: "}, 

      {"9612", "Piano"},
      {"9613", "Baseline"},
      {"9614", "Confronto"},
      {"9615",  "OK"},
      {"9616", "OK"},


      // Search
      {"9700", "Criteri di ricerca"},
      {"9701", "Oggetti trovati: "},
      {"9702", "&Trova adesso"},
      {"9703", "Cancell&a ricerca"},
      {"9704", "Chiudi"},
      {"9706", "Trova oggetti di database"},
      {"9707", "Interrompi"},
      {"9708", "&Database: "},
      {"9709", "Object type:"},
      {"9710", "Object type:"},
      {"9711", "Tutti gli oggetti dello schema"},
      {"9712", "Tutti gli oggetti non inclusi nello schema"},
      {"9713", "Schemi: "},
      {"9714", "Qualsiasi schema"},
      {"9715", "Escludi SYS, SYSTEM"},
      {"9716", "Aggiungi..."},
      {"9717", "Rimuovi"},
      {"9718", "&Cerca:"},
      {"9719", "Qualsiasi nome dell\'oggetto"},
      {"9720", "Nomi dell\'oggetto specificati"},
      {"9722", "s\u00ec"},
      {"9723", "no"},
      {"9724", "OK"},
      {"9725", "Annulla"},
      {"9726", "Aggiungi nome"},
      {"9727", "Corrispondenza maiuscole/minuscole"},
      {"9728", "Selezionare i nomi"},
      {"9730", "Nomi dell\'oggetto di database:"},
      {"9733", "(Baseline di sinistra)"},
      {"9734", "(Baseline di destra)"},
      {"9731", "(Database di sinistra)"},
      {"9732", "(Database di destra)"},
      {"9735", "Tipo"},
      {"9736", "Schema"},
      {"9737", "Nome"},
      {"9738", "Creato"},
      {"9739", "Ultima modifica"},
      {"9740", "Modifica..."},
      {"9741", "Visualizza..."},
      {"9742", "Crea con copia..."},
      {"9743", "Mostra dipendenze..."},
      {"9744", "Selezionare gli schemi"},
      {"9745", "Schemi disponibili:"},
      {"9746", "Schemi selezionati:"},
      {"9747", "Tipi"},
      {"9748", "Schemi"},
      {"9749", "Nomi"},
      {"9750", "Selezionato"},
      {"9751", "Quest\'azione eliminer\u00e0 i criteri di ricerca. Continuare?"},
      {"9752", "Inizializzazione della ricerca in corso..."},
      {"9756", "Trova report dei risultati degli oggetti di database"},
      {"9757", "Salva lista..."},
      {"9759", "Avanzate"}, 
      {"9760",
       "Immettere un nome per l\'oggetto di database. Oppure, immettere " +
       "un nome parziale utilizzando \"*\" per consentire la corrispondenza con " +
       "più caratteri e \"?\" per consentire la corrispondenza con un singolo carattere."},
      
      {"9761", "Creazione della sessione non riuscita."},

      {"10303", "Data non disponibile"},

      {"9762", 
       "\u00C8 possibile apportare le modifiche specificate nella direttiva " +
       "a pi\u00F9 di un oggetto di database. Utilizzare questa pagina per " +
       "identificare gli oggetti di database ai quali apportare le modifiche della direttiva."},
      
      {"10002",                       "Baseline Viewer"},
      {"10003",                                      "Baseline Viewer"},
      {"10004",                        "Mostra &versioni..."},
      {"10005",                        "Visualizza &confronto..."},
      {"10006",                            "Edita &piano di modifica..."},
      {"10007",                         "Visualizza &baseline..."},
      {"10008",                             "Crea &baseline..."},
      {"10009",                     "&Confronta oggetti di database..."},
      {"10010",                                    "Versione"},
      {"10011",                              "Versioni per {0}"},
      {"10012",                              "Versioni totali:"},
      {"10013",                                "Visualizza..."},
      {"10014",                              "Rimuovi..."},
      {"10015",                             "Ultima modifica a"},
      {"10016",                            "Ultimo confronto su"},
      {"10099",                           "Questa \u00e8 una specifica baseline per la quale non esiste alcuna versione. Per creare la prima versione della baseline, fare clic su Recupera nuovamente dal menu Oggetto."},
      {"10100",                          "Questo \u00e8 un piano per il quale non esiste alcuna versione."},
      {"10101",                           "Questa \u00e8 una specifica di confronto per la quale non esiste alcuna versione. Per creare la prima versione del confronto fare clic su Ripeti, dal menu Oggetto."},
      {"10018",                      "Eliminazione delle versioni completata"},
      {"10019",                              "Quest\'azione eliminer\u00e0 le versioni dal repository in modo permanente\nProcedere?"},
      {"10020",               "Errore durante l\'avvio di DBA Studio "},
      {"10021",                       "Mostra &cronologia..."},
      {"10022",                           "DBA &Studio..."},
      {"10056",                           "DBA Studio..."},
      {"10057",                       "Mostra cronologia..."},
            
      {"10023",                            "Specificare il momento dell\'esecuzione."},
      {"10024",                            "Specificare quando recuperare la baseline."},
      {"10025",                            "Ora"},
      {"10026",                            "Dopo"},
      {"10027",                                     "A seconda del numero di oggetti recuperati in una baseline, è possibile che l\'operazione di recupero richieda alcuni minuti o perfino ore. Salvando la specifica baseline ora, sar\u00E0 possibile recuperare la baseline successivamente in modalit\u00E0 interattiva o batch. Consultare la Guida per ulteriori informazioni."},
      {"10028",                                    "È stata creata la specifica baseline. Dal momento che l\'utente ha specificato \"Successivamente\", non esiste ancora alcuna versione della baseline\n\nSar\u00E0 possibile utilizzare la specifica baseline successivamente per immettere dati nella baseline. Per eseguire quest\'operazione, utilizzare uno dei metodi riportati di seguito:\n    - selezionare la baseline nella struttura del Navigator di Change Manager e fare clic su Recupera nuovamente dal menu Oggetto\n    - utilizzare il comando OCM CAPTURE (consultare la Guida per i dettagli)."},
      {"10079",                         "Il carattere apostrofo non \u00E8 valido per i nomi di baseline. Immettere un nome di baseline che non contenga apostrofi."},
      {"10029",                                    "Confronta dettagli"},
      {"10030",                     "Impossibile aprire Comparison Viewer - L\'ultima esecuzione del confronto non \u00E8 stata salvata in modo corretto a causa di errori."},
      {"10031",                   "Errore durante l\'apertura di Comparison Viewer."},
      {"10032",                       "Salvataggio del confronto in corso..."},
      {"10033",                    "&Salva confronto..."},
      {"10034",         "&Salva nuova versione"},
      {"10035",                        "Text Difference Viewer"},
      {"10036",     "Salvare il confronto?"},
      {"10037",   "L\'utente ha richiesto la chiusura del confronto. Salvare la specifica e i risultati del confronto? "},
      {"10038", "Numero della versione: {0}"},

      {"10043",    "Eccezione durante il salvataggio del confronto."},
      {"10039",  "Impossibile salvare la specifica e i risultati del confronto."},
      {"10040",                  "Impossibile aprire la finestra di dialogo Salva confronto."},
      {"10041",                                           "Procedere?"},
      {"10042", "Avvertenza: l\'operazione utilizzer\u00E0 i metadati correnti, ma l\'utente sta visualizzando un confronto salvato in precedenza. \u00C8 possibile che l\'utente desideri eseguire nuovamente il confronto prima di procedere\nProcedere?"},
      {"10044",                                    "Selezione dei nomi oggetto"},
      {"10045",                                    "A seconda del numero di oggetti confrontati, \u00e8 possibile che l'operazione di confronto richieda alcuni minuti o perfino ore. Salvando la specifica del confronto ora, sar\u00e0 possibile eseguire il confronto successivamente in modalit\u00e0 interattiva o batch. Consultare la Guida per ulteriori informazioni."},
      {"10400",                                    "Annullamento dell'operazione in corso."},
      {"10401",                                    "La baseline indicata nella specifica del confronto non esiste pi\u00f9. Annullamento dell'operazione in corso..."},
      {"10402",                                    "Si \u00e8 verificata un'eccezione durante il controllo dell'esistenza della baseline. Accertarsi che il repository sia accessibile e ritentare l'operazione di sincronizzazione. Se l'operazione non riesce nuovamente, contattare il Supporto Oracle."},
      {"10403",                                    "L''oggetto {0}, {1} manca da {2}. \u00c8 possibile che sia stato rimosso da quando \u00e8 stato eseguito il confronto."},
      {"10404",                                    "Impossibile visualizzare il visualizzatore side-by-side..."},
      {"10407",                                    "No, confronta solo oggetti con nomi specificati"},
      {"10408",                                    "S\u00ec, confronta oggetti senza tenere conto del nome"},
      {"10410",                                    "\u00c8 possibile immettere nomi parziali, utilizzando \"*\" per consentire la corrispondenza con pi\u00f9 caratteri e \"?\" per consentire la corrispondenza con un singolo carattere."},
      {"10046",                                    "Differenza precedente (F7)"},
      {"10047",                                    "Differenza successiva (F8)"},
      {"10048",                                    "Elementi eliminati"},
      {"10049",                                    "Righe inserite"},
      {"10050",                                    "Righe modificate"},
      {"10051",                                    "Baseline per {0}"},
      {"10052",                                    "&Recupera nuovamente..."},
      {"10053",                                    "Recupera nuovamente..."},
      {"10054",                                    "Recupera oggetti di database"},
      {"10055",                                    "Selezionare la versione della baseline:"},
      
      {"10058",                            "Proprietario"},
      {"10059",                               "Id"},
      {"10060",                             "Numero della versione:{0}"}, 
      {"10078",                      "[ultima versione]"}, 
      {"10061",                      "Ultima modifica su..."},
      {"10062",                     "Nome confronto"},
      {"10063",                                    "Tipo di sinistra"},
      {"10064",                                    "Tipo di destra"},
      {"10065",                                    "Nome di sinistra"},
      {"10066",                                    "Nome di destra"},
      {"10106",                          "Data di modifica"},
      {"10107",                         "Non eseguita"},
      {"10067",                           "Visualizza &piano..."},
      {"10068",                              "Oggetti di Change Manager "},
      {"10069", "Specificare quando eseguire il confronto."}, 
      {"10070",                                    "\u00C8 stata creata la specifica del confronto. Dal momento che l\'utente ha specificato \"Successivamente\", non esiste ancora alcuna versione del confronto\n\nSar\u00E0 possibile utilizzare la specifica del confronto successivamente, per eseguire il confronto e salvare i risultati. Per eseguire quest\'operazione, utilizzare uno dei metodi riportati di seguito:\n    - selezionare il confronto nella struttura del Navigator di Change Manager e fare clic su Ripeti confronto dal menu Oggetto\n    - utilizzare il comando OCM COMPARE (consultare la Guida per i dettagli)."},
      {"10071",                                     "Selezionare una delle seguenti opzioni per creare un nuovo piano di modifica."},
      {"10072",                                 "Crea opzioni del piano di modifica"},
      {"10073",                           "Creazione manuale:"},
      {"10088",                          "    Crea un piano di modifica vuoto (per utenti esperti)."},
      {"10074",                            "DB Alter:"},
      {"10087",                           "    Modifica una definizione dell\'oggetto di database in un solo database."},
      {"10075",                        "DB Propagate:"},
      {"10090",                       "    Sincronizza le definizioni dell\'oggetto di database da un database principale."},
      
      {"10086",                        "DB Quick Change:"},
      {"10089",                       "    Modifica una o più definizioni dell\'oggetto di database in uno o più database."},
      
      {"10076",       "Impossibile rimuovere \"{0}\". \u00C8 aperto e potrebbe essere in uso. Chiudere la finestra prima di procedere."},
      
      {"10077",                 "L''utente che sta tentando di connettersi a {0} non dispone dei privilegi di selezione. Risolvere il problema e riprovare."},
      {"10080",                "Avvio di Change Manager in corso..."},
      {"10081",                                "Questo repository non contiene oggetti di Change Management Pack (piani di modifica, baseline o confronti). Questi oggetti figurano nella struttura del Navigator dopo essere stati creati con uno degli strumenti di Change Manager descritti nel testo nella parte destra della finestra."},
      {"10082",                                    "Le applicazioni di Change Manager elencate di seguito sono ancora in uso. Uscendo da Change Manager, l''utente uscir\u00E0 anche dalle applicazioni. Se ci sono operazioni in corso, verranno terminate.\nUscire dalle applicazioni elencate e da Oracle Change Manager?\n {0}"},
      {"10083",                                    "L\'utente non dispone dell\'oggetto di Change Management Pack selezionato e non pu\u00F2 quindi modificarlo. Per lo stesso motivo, \u00E8 possibile che alcuni controlli siano disabilitati."},
      {"10084",                                  "Non \u00E8 stato eseguito un confronto per gli oggetti in questa specifica del confronto. Scegliere l\'opzione Ripeti confronto dal menu File per eseguire il confronto."},
      {"10085",                        "Esistono task in sospeso. \n\nPer completarli, \u00E8 necessario scegliere \"Conserva\" o \"Annulla\". \u00C8 opportuno completare questi task al pi\u00F9 presto, in quanto successivamente \u00E8 possibile che le operazioni \"Conserva\" o \"Annulla\" non riescano se l\'utente apporta modifiche ai dati o ai metadati degli oggetti a cui i task fanno riferimento\n\nUscire da Change Manager? "},


      {"10094", "Non è stato trovato alcun oggetto di database che soddisfa i criteri di confronto specificati."},

      {"10096",
      "Il nome \"{0}\" è stato immesso nel campo Aggiungi nome, ma non è stato aggiunto alla lista di nomi di oggetti del database\n\nFare clic sulla freccia destra per aggiungere questo nome alla lista di nomi di oggetti di database?"},
      {"10103",
       "Il confronto degli oggetti di database è ancora in corso. Uscire?"},
      {"10104",
       "Lo strumento Crea baseline è ancora in attività. Uscire?"},

       {"10105", 
        "Si è verificato il seguente errore SQL\n\n \"{0}\" \n"
        + "Verificare la specifica di applicabilità fornita per correggere, se possibile, l''errore SQL."},
       
      {"10300", "Richieste di modifica per {0}"},

      {"10301", "\u00C8 stata selezionata una baseline creata con l\'opzione \"Recupera successivamente\", ma non \u00E8 stata mai recuperata\n\u00C8 necessario recuperare una baseline prima che sia possibile utilizzarla\nIn Change Manager, selezionare la baseline e fare clic su Recupera nuovamente dal menu Oggetto."},
      
      {"10302",
       ";"},

      {"10415",
       "Comparison Viewer"},
      {"10416",
       "Fare doppio clic per visualizzare le differenze del testo..."},
      {"10417", "Confronto caricato..."},
      {"10418", "Caricamento del confronto in corso. Attendere..."},
      {"10419", "Avanzamento del recupero..."},

      {"10420", "Per eseguire quest\'operazione, è necessario essere connessi a Oracle Management Server (OMS). È possibile eseguire quest\'operazione riavviando DBA Studio ed eseguendo il log a OMS. È possibile anche avviare Oracle Change Manager direttamente dal menu Avvio."},
      {"10450",
       "Non è stata riscontrata alcuna differenza."},
      {"10451",
       "Numero totale delle differenze: {0} "},
      {"10452",
       "Differenza {0} di {1}"},
      {"7073","Seleziona tutto"},
      {"7074","Deseleziona tutto"},

    {"10453","Tutti i tipi di schema"},
    {"10454", "Tutti i tipi non inclusi nello schema"},
    {"10455",   "Log di archivio"},
    {"10456",   "Gruppi di redo log"},
    {"10457",   "Tipo di array"},
    {"10458",   "Dimensione"},
    {"10465",   "Datafile"},
    {"10459", "Origine java"},
    {"10473", "Classe Java"},
    {"10460", "Object type"},
    {"10461", "Tipo di tabella"},
    {"10462", "Coda"},
    {"10463", "Tabella di coda"},
    {"10464", "Parametri di inizializzazione"},
    
    {"10466", "Elaborazione dei parametri di inizializzazione"},
    {"10467", "Recuperare i parametri di inizializzazione"},
    {"10468", "Recuperare i privilegi dell\'oggetto"},
    {"10469", "Contenuto"},
    
    {"10470", "Aggiungi"},
    {"10471", "Rimuovi"},
    {"10472", "Destinazione {0} non trovata nella lista. Per aggiungere nuove destinazioni, utilizzare la Ricerca guidata in Oracle Enterprise Manager Console."},
    {"10474", "Consentire la copia di tutti i dati di tutte le tabelle nel piano. Per dividere i dati copiati in subset, è necessario utilizzare la modalità di propagazione personalizzata di questa procedura guidata."},
    
    {"10476",
     "Si è scelto di salvare il lavoro in un nuovo piano per un utilizzo futuro, ma non è stato fornito un nome per il nuovo piano.\nSpecificare un nome per il piano." }
  };  
}
