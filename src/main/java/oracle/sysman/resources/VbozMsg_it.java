/*
 * Holds the Italian message table of the same ListResourceBundle family, picked by
 * ResourceBundle.getBundle through the _it suffix for Italian locales. It uses the same key set
 * and ranges as the other locale bundles, so code can ask for any key by number and receive
 * Italian text. Keys missing here fall back to the parent bundle in the lookup chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so only the pair table has to be provided; key enumeration and
 * retrieval come from the base class.
 */
public class VbozMsg_it extends ListResourceBundle implements VbozMsgID
{

    /**
     * The base class calls this to load the bundle and turns the rows into a hash lookup. Keys are
     * therefore matched by value, not by position, and each key has to be a non-null String.
     */
    public Object[][] getContents()
    {
        // Passes back the shared static array unchanged. ResourceBundle caches bundle instances,
        // and each instance reads the table only when it first loads.
        return contents;
    }
    /**
     * Rows pair a string key with its message. Where a message has {n} markers, MessageFormat
     * replaces them with the caller's arguments. For example, 3000 with "a", "b" and "T" gives:
     * Rimuovere la direttiva per ab"T"? The \" escapes put literal double quotes around the
     * inserted name. Key 5004 keeps the same date-time picture as the French table. Missing
     * numbers such as 2010 resolve through the parent bundle, and otherwise raise
     * MissingResourceException.
     */
    static final Object contents[][] = {

        // LOCALIZE THIS        
        {"1000", "Object type:"}, // This string appears in a dropdown box to restrict the types of objects to study
        {"1001", "Schemi:"}, // This string appears in a dropdown box to restrict the schemas of objects to study
        {"1002", "Pi\u00f9 recente"}, // This string appears in a dropdown box to restrict the studied objects to the most recent
        {"1003", "Secondo pi\u00f9 recente"}, // This string appears in a dropdown box to restrict the studied objects to the second most recent
        {"1004", " Recuperare quanto segue: "}, // This string appears in a dropdown box to restrict which object versions gets captured

        // Errors/Warnings/Hints
        {"2000", "Specificare una destinazione valida."},
        {"2001", "Rimuovere la destinazione \"{0}\"?"},
        {"2002", "Questo piano contiene gi\u00e0 la destinazione \"{0}\"."},
        {"2003", "Conversione avviata..."},
        {"2004", "Errore di conversione in"},
        {"2005", "Copia dati: "},
        {"2006", "Impossibile trovare lo script modificato per la destinazione \"{0}\"."},
        {"2007", "Impossibile trovare i flag per la destinazione \"{0}\"."},
        {"2008", "Nessuno script generato."},
        {"2009", "Generazione script in corso"},
        {"2019", "Script generato: nessun errore"},
        {"2020", "Script generato: avvertenze"},
        {"2021", "Script generato: errori"},
        {"2011", "Generazione dello script non riuscita."},
        {"2012", "Job sottomesso."},
        {"2013", "Esecuzione in corso"},
        {"2014", "Ripristino modifiche in corso"},
        {"2015", "Esecuzione completata."},
        {"2016", "Esecuzione non riuscita."},
        {"2017", "Modifiche rese permanenti."},
        {"2018", "Modifiche annullate."},

        // COnfirmations
        {"3000", "Rimuovere la direttiva per {0}{1}\"{2}\"?"},
        {"4000", "Rimuovere il campione per {0}{1}\"{2}\"?"},
        {"5000", "Piano denominato \"{0}\" gi\u00e0 esistente.\nSelezionare un altro nome.\nPer una lista completa dei nomi dei piani di modifica esistenti, vedere il contenuto della cartella dei piani nella struttura del Navigator di Change Manager."},
        {"5001", "Specificare un nome del piano valido."},
        {"5002", "Specificare un nome del piano che non inizi per \"{0}\"."},
        {"5003", "Rimuovere il piano \"{0}\"?"},
        {"5004", "DD-MON-YYYY  HH24:MI:SS"},
        {"5005", "Piano non trovato."},
        {"5006", "Rimuovere la baseline \"{0}\"?"},
        {"5007", "Rimuovere il confronto \"{0}\"?"},

        // LOCALIZE THIS


        {"6000", "Generazione"}, //generate
        {"6001", "Esegui"}, //execute
        {"6002", "Annulla esecuzione"}, //rollback
        {"6003", "Conserva esecuzione"}, //commit
        {"6004", "Recupera"}, //snapshot
        {"6005", "Confronto"}, //comparison
        {"6006", "Esecuzione completata. Operazioni \"Conserva\" o \"Annulla\" non eseguite"},
        {"6007", "Esecuzione non riuscita"},
        {"6008", "Conversione non avviata"},
        {"6009", "Conversione in corso"},
        {"6010", "Conversione completata"},
        {"6011", "Conversione completata con avvertenze"},
        {"6012", "Conversione completata con errori"},
        {"6013", "Conversione non riuscita"},
        {"6014", "Job sottomesso"},
        {"6015", "Esecuzione in corso"},
        {"6016", "Ripristino esecuzione in corso"},
        {"6017", "Esecuzione completata"},
        {"6018", "Commit dell'esecuzione completato"},
        {"6019", "Esecuzione annullata"},
        {"6020", "Stato del recupero sconosciuto"},
        {"6021", "Recupero in corso"},
        {"6022", "Recupero interrotto"},
        {"6023", "Recuperato"},
        {"6024", "Recupero non riuscito"},
        {"6025", "Stato del confronto sconosciuto"},
        {"6026", "Confronto in corso"},
        {"6027", "Confronto interrotto"},
        {"6028", "Confrontato"},
        {"6029", "Confronto non riuscito"},
        {"6030", "ID di avvio non valido."},
        {"6034", "Non pi\u00f9 valido"},
        {"6031", "Impossibile rimuovere la versione pi\u00f9 recente dell'oggetto. Se si rimuove la versione pi\u00f9 recente mediante l'opzione Rimuovi del menu Oggetto in Change Manager, verranno rimosse tutte le versioni dell'oggetto."},
        {"6032", "Confronto denominato \"{0}\" gi\u00e0 esistente.\nSelezionare un altro nome."},
        {"6033", "Specificare un nome di confronto."},
        {"6036", "\"Non applicabile\""},

        {"6070", "Errore durante l'esecuzione dello script."},
        {"6071", "job interrotto"},
        {"6072", "Esecuzione dello script completata."},
        {"6073", "Valore di uscita:"},
        {"6074", "Esecuzione dello script non riuscita."},
        {"6075", "Tentativo di recupero dello stato di uscita del processo in esecuzione."},
        {"6076", "Errore durante il recupero dell'output del job precedente. "},
        {"6077", "Errore durante la memorizzazione dell'output del job IMMED."},
        {"6078", "L'oggetto di destinazione non \u00e8 stato inizializzato in maniera sufficiente"},
        {"6079", "Specificare un nome del database di origine valido"},
        {"6080", "Impossibile eseguire lo script. Possibili cause: Oracle Change Manager \nnon \u00e8 stato installato correttamente oppure l'applicazione ha esaurito la memoria."},
        {"6081", "Eccezione SQL: "},
        {"6082", "Connessione interrotta: "},
        {"6083", "Errore di transazione:"},
        {"6084", "Eccezione durante il tentativo di conversione: "},
    };
}
