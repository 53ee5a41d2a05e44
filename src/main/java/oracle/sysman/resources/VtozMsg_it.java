/*
 * Supplies Italian display text for a plan, script, privilege and history interface as a table of
 * string keys paired with message strings, which java.util.ResourceBundle looks up by key at run
 * time. ResourceBundle.getBundle picks a class with the _it suffix when the requested locale is
 * Italian. Any key absent here is sought in the parent bundles of that lookup chain. Data takes
 * one path: the base class calls getContents, turns the rows into a key map, and callers then read
 * values with getString. Nothing is computed here. The only rules are those of the key map and of
 * the text formats inside the values.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Inheriting from ListResourceBundle means only getContents must be supplied; the base class
 * builds a map from it on the first lookup and answers handleGetObject and getKeys from that map.
 * Keys are numeric strings such as "3002", not integers, so a caller must pass the same text. An
 * unlisted key falls through to the parent bundle, and getString throws MissingResourceException
 * if no bundle in the chain has it. Rows may appear in any order because lookup goes through the
 * map; "9101" sits inside the 1000 block and "9022" precedes "9011" with no effect.
 */
public class VtozMsg_it extends ListResourceBundle
                        implements VtozMsgID
{
    /**
     * Called by the base class, not by code that only wants a string. It hands back the one static
     * table instead of building a new one per call, so the rows exist once per class load. Each
     * row must be a two-element array with a String key and a non-null value, because the base
     * class throws NullPointerException for a null key or value when it loads its map.
     */
    public Object[][] getContents()
    { 
        // The base class reads this array once and keeps its own map, so edits to the array's
        // elements after the first lookup do not reach the bundle.
        return contents;
    }

    /**
     * Values with placeholders such as {0} double each apostrophe (l''editor in "3002", l''oggetto
     * in "9110", l''opzione in "9144"), while values without placeholders use single ones
     * ("9143"). Under java.text.MessageFormat rules a doubled apostrophe prints as one, so "3002"
     * formatted with EMP yields "Impossibile avviare l'editor delle direttive per EMP.". Keep this
     * split when editing: a lone apostrophe in a formatted pattern opens a quoted section and
     * hides any placeholder after it. Long texts are joined with +, so each piece must keep its
     * trailing space, and line breaks are embedded as \n.
     */
    static final Object[][] contents =
    {
        { "9010", "Errore durante l'apertura del file" },
        { "1", "Crea"},
        { "2", "Generale"},

        { "500", "Schema:"},
        { "501", "{0} per {1}:"},

        { "1000", "Campione" },
        { "1001", "Campione" },
        { "1002", "Opzioni del campione:" },
        { "1003", "Copia dati della tabella" },
        { "9101", 
          "Selezionare questa opzione per copiare i dati della tabella nei database di destinazione, sostituendo \n" + 
          "i dati esistenti."
        },
        { "1004", "Questa impostazione è ignorata nei seguenti casi:" },
        { "1005", 
          "    - se questo campione è stato modificato, i relativi dati della tabella non verranno copiati nel \n" +
          "    database di destinazione."
        },
        { "1006", 
          "    - se è stata selezionata l'opzione Copia dati della tabella nella scheda Opzione di propagazione di questo piano di \n" +
          "    modifica, i dati della tabella per i campioni del piano, tranne quelli modificati, verranno copiati \n" +
          "    nel database di destinazione. I dati della tabella per i campioni modificati non verranno copiati."
        },

        { "2000", "Aggiungi al piano"},
        { "2001", "Dipendenze"},
        { "2002", "Elementi dipendenti"},

        // Policies and change views
        { "3000", "Visualizza modifiche" },
        { "3001", "Modifica direttiva..."},
        { "3002", "Impossibile avviare l''editor delle direttive per {0}. L''oggetto corrispondente potrebbe non esistere più nel database di origine del piano." },
        { "3003", "Direttiva"},
        { "3004", "Azione"},
        { "3005", "Attributo"},
        { "3006", "Valore"},
        { "3007", "Aggiungi"},
        { "3008", "Elimina"},
        { "3009", "Cambia"},
        { "3010", "Direttiva"},
        { "3011", "Visualizza modifiche"},
        { "3012", "Chiudi" },
        { "3013", "Aggiorna modifiche"},
        { "3014", "Modifica applicabilità..."},
        { "3015", "Modifica applicabilità della direttiva" },
        { "3016", "Modifiche mostrate eseguite a partire da: " },
        { "3017", " ... " },
        { "3018", "Visualizza modifiche eseguite a partire da: " },
        { "3019", "Definizione iniziale" },
        { "3020", "Versione {0}" },
        { "3021", "Visualizza modifiche a partire dalla versione" },

        { "3022", "Elimina oggetto dal database..." },
        { "3023", "Questa azione eliminerà l'oggetto dal database. I contenuti correnti " +
                  "della direttiva verranno eliminati.\n\nContinuare?" },

        // Privileges
        { "4000", "Includi"},
        { "4001", "Escludi"},
        { "4002", "Aggiorna"},
        { "4003", "Include il privilegio o i privilegi selezionati nel piano di modifica" },
        { "4004", "Rimuove il privilegio o i privilegi selezionati dal piano di modifica" },
        { "4005", "Aggiorna il privilegio o i privilegi del piano selezionato con il privilegio o i privilegi più recenti del database" },
        { "4006", "Privilegi" },
        { "4007", "Assegnabile?" },
        { "4008", "Predefinito?" },
        { "4009", "Nel piano?" },
        { "4010", "Privilegio" },
        { "4011", "Assegnatario" },
        { "4012", "Concedente" },
        { "4013", "Oggetto" },
        { "4014", "Ruolo" },
        { "4015", "True" },
        { "4016", "False" },
        { "4017", "Privilegi" },
        { "4018", "Privilegi dell'oggetto" },
        { "4019", "Privilegi dell'oggetto (concedente)" },
        { "4020", "Ruolo" },
        { "4021", "Ruolo (concesso)" },
        { "4022", "Privilegi di sistema" },
        { "4023", "Errore durante il recupero delle informazioni sul campione." },

        { "5000",  "Questo piano è temporaneo e sarà eliminato se non verrà salvato. " +
                   "Scegliere Annulla per tornare indietro e salvare. Scegliere OK per continuare ed eliminare il piano." },
        { "5001", "Avviso di salvataggio" },

        // Menu items & commands
        { "5002", "Salva piano"},
        { "5003", "Salva piano con nome"},
        { "5004", "Annulla"},
        { "5005", "Esegue uno script che annulla le modifiche" },
        { "5006", "Esegui"},
        { "5007", "Esegue lo script" },
        { "5008", "Sottometti come job..."},
        { "5009", "Annulla"},
        { "5010", "Interrompi"},
        { "5011", "Interrompe lo script attualmente in esecuzione" },
        { "5012", "Conserva"},
        { "5013", "Esegue lo script che rimuove ogni elemento temporaneo per supportare la funzione 'Annulla'" },
        { "5014", "Continua"},
        { "5015", "Esegue lo script dal passo completato pi\u00f9 di recente" },

        { "5016", "Job" },
        { "5017", "Log di esecuzione" },
        { "5019", "job interrotto" },
        { "5020", "Esecuzione dello script completata." },
        { "5021", "Esecuzione dello script non riuscita." },
        { "5022", "Valore di uscita:" },
        { "5023", "Il piano è stato modificato dopo la generazione dello script.\n Eseguire comunque lo script?"},
        { "5024", "Il piano è stato modificato dopo la generazione dello script e lo script ha avvertenze. \n Eseguire comunque lo script?"},
        { "5025", "Alcuni messaggi di avvertenza sono stati inclusi nel report sull'impatto al momento della generazione dello script. Si consiglia di analizzare questi messaggi prima di eseguire lo script.\n Eseguire lo script ora?"},
        { "5026", "Lo script contiene errori e non può essere eseguito. Controllare la diagnostica del report sull'impatto, correggere le cause degli errori e generare un nuovo script."},
        { "5027", "Problemi script"},
        { "5028", "L'utente non dispone dei privilegi DBA. L'esecuzione dello script non riuscirà se tenterà di eseguire delle operazioni per le quali non si dispone di privilegi appropriati.\n\nEseguire lo script ora?" },

        // Script generation
        { "6000", "Genera"},
        { "6001", "Interrompi"},
        { "6002", "Non avviato"},
        { "6003", "{0}% completato..."},
        { "6004", "?"},
        { "6005", "Conversione interrotta."},
        { "6006", "Non riuscito"},
        { "6007", "Ultima conversione non riuscita."},
        { "6008", "Completata"},
        { "6009", "Ultima conversione completata."},
        { "6043", "Completata con avvertenze"},
        { "6044", "Ultima conversione completata, con avvertenze."},
        { "6045", "Completata con errori di conversione"},
        { "6046", "Ultima conversione completata, con errori di conversione."},

        // Script page
        { "6010", "Modifica script Oracle Tcl"},
        { "6013", "Annullare le modifiche?"},
        { "6014", "Lo script è stato modificato. Chiudere e annullare le modifiche?"},
        { "6015", "Annulla le modifiche e chiudi"},
        { "6016", "Summary di script" },
        { "6017", "Altre modifiche..." },
        { "6018", "Elimina script modificato..." },
        { "6019", "Visualizza script..." },
        { "6020", "Script" },
        { "6021", " -- Scegliere Genera per creare un report sull'impatto e uno script."},
        { "6022", "Conversione in corso"},
        { "6023", "Report sull'impatto"},
        { "6024", "Log sull'impatto:"},
        { "6025", "Opzioni"},
        { "6026", "Mapping di schemi"},
        { "6027", " -- Lo script è stato modificato e salvato.\n -- Eventuali problemi relativi allo script modificato verranno visualizzati come errori durante\n -- l'esecuzione dello script."},
        { "6029", "Modifica script..."},
        { "6030", "Nessuno script trovato"},
        { "6047", "Opzioni avanzate" },

        // Schema mapping and temporary tablespace
        { "6031", "\nÈ possibile che esistano oggetti di database corrispondenti in schemi con nomi differenti. Ad esempio, la tabella SALES nello schema FINANCE e la tabella SALES nello schema FINANCE_V2.\n\nIndividuare eventuali schemi mappati selezionandoli e facendo clic sul pulsante freccia."},
        { "6032", "Database di origine"},
        { "6033", "Database di destinazione"},
        { "6034", "Tablespace temporanea"},
        { "6035", "Utilizza sempre"},
        { "6036", "Utilizza se richiesto"},
        { "6037", "<nessuna specificata>"},
        { "6038",
          "È stato specificato che deve essere sempre utilizzata una tablespace temporanea, senza per\u00f2 averne specificata una.\n" + 
          " Specificare una tablespace." },
        { "6039", 
          "Seleziona una tablespace da utilizzare per memorizzare temporaneamente i dati durante l'esecuzione dello script." },

        { "6042", "Salva con nome..." },

        { "6048", "Intervallo di commit" },
        { "6049", "Utilizza intervallo di commit" },
        { "6050", "   righe" },

        // Save dialogs
        { "7000", "Salva"},
        { "7001", "Piano"},
        { "7002", "Nome piano:"},
        { "7003", "Database di origine:"},
        { "7004", "Descrizione:"},

        // Propagation options
        { "7005", "Opzioni di propagazione" },
        { "7006", "Ignora attributi fisici" },
        { "7007", "Ignora tablespace"},
        { "7008", "Opzioni di memorizzazione:" },
        { "7009", "Elimina le colonne che non si trovano nell'origine" },
        { "7010", "Revoca i privilegi che non si trovano nell'origine" },
        { "7011", "Opzioni vincoli:" },
        { "7012", "Elimina i vincoli che non si trovano nell'origine" },
        { "7013", "Corrispondenza dei vincoli:" },
        { "7014", "per definizione" },
        { "7015", "per nome" },
        { "7016", "Ignora le differenze dei nomi" },
        { "7017", "Nessuna modifica" },
        { "7018", "Valore" },
        { "7019", "Ridimensiona del" },
        { "7020", "Aumenta le dimensioni dell'extent precedente del:" },
        { "7021", "Utilizzo dello spazio del blocco di dati" },
        { "7022", "Sostituzione per tutti i campioni tabella, indice e cluster" },
        { "7023", "Percentuale soglia di spazio utilizzato (solo per tabella e cluster): " },
        { "7024", "Modificatore di attributi fisici" },
        { "7025", "Attributi fisici..." },
        { "7026", "Si è specificata la necessità di modificare uno o più attributi ma non i relativi valori o scale.\nSpecificare il valore o i valori oppure la scala o le scale."}, 
        { "7027", "Ridimensiona spazio di memorizzazione del" },
        { "7028", "%" },
        { "7029", "Personalizza modificando" },
        { "7030", "Si è specificato di voler ridimensionare lo spazio di memorizzazione ma non si è specificata una scala positiva.\nSpecificare la scala." },
        { "7031", "Attributi fisici:" },
        { "7032", "Ignora" },
        { "7033",
          "Utilizza le impostazioni dei singoli campioni" },
        { "7034",
          "Si applica alle dimensioni degli extent iniziali e successivi."
        },
        { "7035", "Altre opzioni:" },
        { "7036", "Numero massimo non valido di dimensioni extent iniziale. Il numero non deve essere inferiore al Numero minimo di dimensioni extent iniziale." }, 
        { "7037", "Numero massimo non valido di transazioni. Il numero non deve essere inferiore al Numero iniziale di transazioni." },

        // Baseline
        { "9000", "Baseline" },
        { "9001", "Nome baseline:" },
        { "9002", "Database:" },
        { "9003", "Creato:" },
        { "9004", "Descrizione:" },
        { "9005", "Specifica di applicabilità:" },

        // Destination
        { "8000", "Destinazione" },
        { "8001", "Database di destinazione:" },
        { "8002", "Stato corrente:" },
        { "8003", "Descrizione:" },

        // Save window titles and file filters
        { "9006", "Salva con nome..."},
        { "9007", "*.sql"},
        { "9008", "Salva script"},

        { "9022", "Stampa..."},
        { "9011", "*.html"},
        { "9012", "Salva log sull'impatto"},
        { "9013", "*.log"},
        { "9014", "Salva log di esecuzione"},
        { "9015", "Salva script TCL"},
        { "9016", "*.tcl"},
 
        { "9017", "Date"},
        { "9018", "Creato: "},
        { "9019", "Modificato: "},

        // Table column headings
        { "9020", "OK"},
        { "9021", "Annulla"},
        { "9023", "Nome"},
        { "9024", "Operazione"},
        { "9025", "Data di inizio"},
        { "9027", "Ultimo aggiornamento: "},
        { "9047", "Stato"},
        { "9048", "Tipo"},
        { "9049", "Proprietario"},
        { "9062", "Destinazione/i" },

        // History
        { "9077", "Cronologia" },
        { "9079", "In sospeso" },
        { "9080", "Cronologia" },
        { "9081", "Questa azione eliminerà in modo permanente i record della cronologia dal database. " +
                  "Continuare?" },
        { "9082", "Record della cronologia eliminati" },
        { "9083",
          "Selezionare un elemento prima di utilizzare questa operazione." },
        { "9084",
         "Sono stati selezionati più elementi. Selezionarne solo uno." },

        { "9085", "Interrompi" },
        { "9086", "Aggiorna" },
        { "9087", "Vai a" },
        { "9088", "Salva lista" },
        { "9089", "Chiudi" },

        { "9095", "Sposta nella cronologia" },
        { "9090", "Conserva" },
        { "9091", "Rimuovi" },
        { "9092", "Annulla" },
        { "9093", "Versione" },

        { "9094", "Impossibile manipolare l'oggetto poiché non esiste nel repository. "+
                  "Esiste solo il record della cronologia di questo oggetto. È possibile cancellare "+
                  "i vecchi record della cronologia." },
        { "9096",
          "Questa azione sposterà nella pagina Cronologia i task attivi selezionati. Sarà possibile " +
          "eliminarli dalla cronologia in seguito. Continuare?" },
        { "9100",
          "Questa azione sposterà nella pagina Cronologia i task in sospeso selezionati. Si consiglia, " +
          "invece, di scegliere il pulsante Vai a per completare i task. " +
          "Spostandoli, sarà comunque possibile completarli dalla pagina Cronologia. Spostarli?" },
        { "9028", "Errore durante il recupero delle informazioni su questo piano." },
        { "9029", "Errore durante il recupero delle informazioni su questo piano." },

        // Comparison
        { "9030", "Confronto" },
        { "9031", "Nome confronto: " },
        { "9032", "Descrizione: " },
        { "9033", "Specifica di applicabilità:" },

        // Errors
        { "9034", "Impossibile creare un campione per " }, 

        { "9035", "Connessione al repository interrotta." },
        { "9036", "Impossibile recuperare le informazioni sul campione. " },

        { "9037", "Errore durante la visualizzazione delle informazioni sullo script." },
        { "9038", "Errore durante il recupero dell'output di conversione." },
        { "9039", "Errore durante il salvataggio della descrizione di destinazione." },
        { "9040", "Errore durante l'aggiornamento di una definizione di direttiva." },
        { "9041", "Errore durante il salvataggio della direttiva." },
        { "9042", "Errore durante l'avvio dell'editor delle direttive." },
        { "9043", "Errore di sistema" },
        { "9044", "Tipo di pagina dei privilegi non valido" },
        { "9045", "Errore:" },
        { "9046", "Inizializzazione non corretta" },

        { "9050",
          "Errore durante il recupero dell'output del job precedente. " },
        { "9051", "Errore durante l'esecuzione dello script." },
        { "9052", "Errore durante l'esecuzione interattiva dello script." },
        { "9053",
          "Tentativo di recupero dello stato di uscita del processo in esecuzione." },
        { "9054",
          "Errore durante la creazione di un file script. " },
        { "9055", "Errore durante la memorizzazione dell'output del job IMMED." },

        { "9056",
          "L'oggetto di destinazione non è stato inizializzato in maniera sufficiente" },

        { "9058", "Opzioni" },

        { "9059", "Errore durante il recupero delle informazioni sullo stato di destinazione." },
        { "9060", "Errore durante l'esecuzione di questa operazione." },  
        { "9061", "Errore durante l'esecuzione dell'operazione Salva stato.   " },

        { "9063", "Errore durante l'impostazione del nome del piano." },
        { "9064", "Errore durante l'impostazione del nome del database di origine." },
        { "9065", "Errore durante l'impostazione della descrizione del piano." },
        { "9066", "Confronto SQL logico" },

        { "9067", "Errore durante l'impostazione di un'opzione per questo piano. " },

        { "9068", "Errore durante l'inizializzazione della pagina delle opzioni dello script: " },

        { "9069",  "Problema nelle credenziali di destinazione" }, 
        { "9070", "Errore durante il salvataggio della tablespace temporanea." },
        { "9071", "Errore durante il salvataggio dell'impostazione per l'utilizzo della tablespace temporanea." },

        { "9072", "Errore durante la determinazione dello stato di destinazione." },

        { "9073", "Impossibile visualizzare le informazioni sullo script. " },
        { "9074", "Errore durante il recupero dell'output di conversione." },
        { "9075", "Errore durante la modifica dello script." },
        { "9076", "Errore durante l'eliminazione dello script modificato." },
        { "9097", 
          "La richiesta di modifica include una modifica della password. La password non sarà " +
          "cifrata e qualsiasi amministratore di sistema sarà in grado di vederla, ad esempio nello " +
          "script generato. Per evitare che ciò avvenga, non utilizzare Change Manager per " + 
          "modificare le password." },

        // Viewer titles
        { "9098", "Report sui task in sospeso di Change Manager" },
        { "9099", "Report della cronologia di Change Manager" },

        // Additional strings & labels
        { "9102", "Visualizzatore del log di esecuzione: " },
        { "9103", "Istruzioni SQL generate" },
        { "9104", "Inizializzazione in corso..." },
        { "9105", "Caricamento del report sull'impatto in corso..." },
        { "9106", "Pronto" },

        { "9107", "Utilizza campione originale" },
        { "9108", "Utilizza campione modificato" },

        { "9110", "Impossibile mostrare l''oggetto {0}."},
        { "9109", "Errore durante la visualizzazione dell'oggetto campione."}, 
        { "9111", "Errore durante l'aggiornamento della definizione del campione."}, 
        { "9112", "Il campione presenta alcune modifiche. Eliminarle?"},

        // Running the script as a job
        { "9113",
          "Lo script è stato sottomesso per essere eseguito come job denominato \"{0}\".\n" +
          "Utilizzare la console per avere ulteriori dettagli, per interrompere o \n per correggere gli errori di esecuzione relativi al job sottomesso.\n" +
          "I pulsanti in questa pagina diventeranno attivi quando si rigenera lo script." },
        { "9114",
          "Se si sottomette come job, lo script generato verrà eseguito e le modifiche diverranno " +
          "permanenti. Una volta sottomesso il job, non sarà possibile annullare le modifiche o " +
          "correggere errori di esecuzione da Change Manager. Sarà necessario utilizzare OEM Console " +
          "per controllare lo stato del job sottomesso. Continuare?" },
        { "9115", "Sottometti" },
        { "9116", "Non è stato trovato alcuno script da eseguire. Generare lo script." },

        // Options for samples applied to the destination
        { "9117", "Se esiste l'oggetto di destinazione per un campione:" },
        { "9118", 
          "Applicare le modifiche di qualsiasi campione esistente alla definizione del campione originale, quindi \n" +
          "risolvere le differenze tra la definizione del campione e l'oggetto \n" +
          "di destinazione." },
        { "9123",
          "Non risolvere le differenze tra la definizione del campione e l'oggetto \n" +
          "di destinazione, ma applicare le modifiche apportate al campione a partire da:" },

        { "9119",
          "Definizione del campione" },
        { "9120",
          "Questa versione del piano:" },
        { "9121",
          "Se per un campione non esiste l'oggetto di destinazione, la definizione del campione \n" +
          "e le eventuali modifiche verranno applicate al database di destinazione." },
        { "9122", 
          "Esecuzione più recente dello script su questa destinazione" },
        { "9124", "Versione"},

        // Data copy options
        { "9125", "Opzioni di copia dei dati "},
        { "9126",
          "Consente la copia dei dati per tutte le tabelle contenute in questo piano. Verranno copiati "
        + "anche gli eventuali dati della tabella necessari per il mantenimento dell'integrità referenziale.\n"
        + "Selezionare un'opzione per la copia dei dati."
        },
        { "9127", "Tutti i dati in tutte le tabelle" },
        { "9128", "Una percentuale di dati in tutte le tabelle:" },
        { "9129", "%" },
        { "9130",
          "La quantità effettiva di dati copiati è approssimativa e soggetta alle dipendenze delle tabelle." 
        },
        { "9131", "Definisci le opzioni di copia dei dati per ogni tabella" },
        { "9132", 
          "Per specificare queste opzioni, utilizzare la scheda Generale del campione di tabella. "
       +  "Se non vengono specificate opzioni per una tabella, ne verranno copiati solo i dati "
       +  "necessari per il mantenimento dell'integrità referenziale." },

        { "9133", "Copia dati statistici dell'optimizer" },
        { "9134",
          "Copia le statistiche dell'optimizer per tutte le tabelle e gli indici dipendenti contenuti in "
        + "questo piano. È necessario che le statistiche siano già state generate nel database di origine "
        + "con il comando ANALYZE o con l'Analisi guidata. Questa opzione è disponibile solo con database di "
        + "origine e di destinazione della versione 8.1.7 o successiva."
        },

        { "9135",
          "Selezionare un'opzione per la copia dei dati. Verranno anche copiati i dati di questa tabella eventualmente "
        + "necessari per il mantenimento dell'integrità referenziale."
        },

        { "9136", "Tutti i dati in questa tabella" },
        { "9137", "Una percentuale di dati in questa tabella:" },
        { "9138", "%" },
        { "9139",
          "La quantità effettiva di dati copiati è approssimativa e soggetta alle dipendenze della tabella." 
        },
        { "9140", "Dati che soddisfano la condizione seguente"},
        { "9141",
          "Immettere qui di seguito una clausola WHERE per selezionare il subset di dati da copiare da "
       +  "questa tabella. Se non viene immessa nessuna clausola, verranno copiati da questa tabella "
       +  "solo i dati necessari per il mantenimento dell'integrità referenziale.\n"
       +  "IMPORTANTE: non utilizzare la parola chiave WHERE per iniziare la clausola "
       +  "e non terminare la clausola con un punto e virgola."
        },
        { "9143",
          "Tutti i dati di tutte le tabelle contenute in questo piano verranno copiati. "
        + "Per creare un subset della quantità di dati copiati per tabella, \u00e8 necessario "
        + "selezionare le opzioni della scheda Opzioni di copia dei dati del piano, come riportato di seguito.\n\n"
        + "     - Selezionare l'opzione Copia dati della tabella per questo piano.\n"
        + "     - Selezionare l'opzione Definisci le opzioni di copia dei dati per ogni tabella.\n\n"
        + "È quindi possibile utilizzare questa pagina per definire le opzioni di copia dei dati per questa tabella."
        },
        { "9144",
          "Verrà copiato il {0}% dei dati di tutte le tabelle contenute in questo piano. "
        + "Per creare un subset della quantità di dati copiati per tabella, è necessario "
        + "selezionare le opzioni della scheda Opzioni di copia dei dati del piano, come riportato di seguito.\n\n"
        + "     - Selezionare l''opzione Copia dati della tabella per questo piano.\n"
        + "     - Selezionare l''opzione Definisci le opzioni di copia dei dati per ogni tabella.\n\n"
        + "È quindi possibile utilizzare questa pagina per definire le opzioni di copia dei dati per questa tabella."
        },
        { "9142",
          "Non sono state specificate opzioni di copia dei dati per questo piano. Definire tali opzioni "
        + "nella scheda Opzioni di copia dei dati del piano per tutti i dati da copiare."
        }

    };
}
