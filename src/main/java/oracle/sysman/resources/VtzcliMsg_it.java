/*
 * Provides the Italian wording of the same message catalogue as a ListResourceBundle, found by
 * ResourceBundle.getBundle for an Italian locale through the _it suffix. Messages are fetched by
 * four-digit string keys. Entries with a {0} placeholder are formatted with MessageFormat, so key
 * 0005 formatted with baseline_1 reads "Baseline baseline_1 inesistente nel repository.".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookups that miss here continue in the parent bundle linked by getBundle, and end in
 * MissingResourceException if nothing in the chain defines the key.
 */
public class VtzcliMsg_it extends ListResourceBundle implements VtzcliMsgID
{
    /**
     * The same static array is returned on every call, and ListResourceBundle loads it into its
     * internal map the first time a message is requested.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Each row pairs a key with its text, and neither may be null or loading fails. Keys must stay
     * unique since a duplicate silently replaces the earlier row. The usage rows begin with
     * literal tab characters to indent them under "Uso: ", and the identity row ends with two
     * newlines to leave a gap before the examples. In 2014 the apostrophe of dell''esecuzione is
     * doubled because MessageFormat treats a lone quote as an escape marker.
     */
    static final Object[][] contents = 
    { 
        { "0000","Operazione completata" },
        { "0001","Errore di sintassi nella riga di comando." },
        { "1001","Uso: " },
        { "1002","	ocm login <identity>" },
        { "1003","	ocm logout <identity>" },
        { "1004","	ocm capture <flags> baseline-spec-name <identity>" },
        { "1005","	ocm compare <flags> comparison-spec-name <identity>" },
        { "1006","	ocm generate <flags> planName databaseName <identity>" },
        { "1007","	ocm execute <flags> planName databaseName <options> <identity>" },
        { "1008","		options: -d{forward|backward|cleanup}" },
        { "1009","		         -s{cleanup|exit}" },
        { "1010","		         -e{undo|exit}" },
        { "1011","		flags:   -l" },
        { "1015","		identity:-id{identity name}\n\n" },
        { "1013","	Esempi: ocm login -idFOOBAR" },
        { "1014","	          ocm capture -l baseline_1 -idFOOBAR" },
        { "0008","Script attualmente in esecuzione...interruzione in corso" },
        { "2002","Errore di esecuzione dello script..." },
        { "2003","Errore nell'esecuzione del cleanup" },
        { "2004","Errore nell'esecuzione dell'annullamento" },
        { "2005","Cleanup completato" },
        { "2006","Annullamento completato" },
        { "2007","Esecuzione dello script completata..." },
        { "2008","....esecuzione del cleanup in corso" },
        { "2009","....esecuzione dell'annullamento in corso" },
        { "0003","Le credenziali non sono riuscite a effettuare il login a Oracle Management Server" },
        { "2011","Eccezione: {0}" },
        { "2012","Errore: {0}" },
        { "2014","Stato di uscita dell''esecuzione: {0}" },
        { "0009","Esecuzione non riuscita" },
        { "2016","Esecuzione completata" },
        { "2017","Errore durante il recupero dello stato di uscita del processo in esecuzione." },
        { "2018","Errore durante il tentativo di salvataggio dello stato." },
        { "2001","Errore durante il tentativo di salvataggio dello stato: {0} " },
        { "2010","Errore durante il tentativo di memorizzazione dell'output del job IMMED." },
        { "2015","L'oggetto di destinazione non è stato inizializzato in maniera sufficiente" },
        { "0005","Baseline {0} inesistente nel repository." },
        { "0006","Confronto {0} inesistente nel repository." },
        { "0007","Piano di modifica {0} inesistente nel repository." },
        { "0004","Si è verificato un errore di elaborazione." },
        { "0002","Impossibile trovare il repository specificato." },
        { "0010","Generazione completata con avvertenze." },
        { "0011","Generazione completata con errori." },
        { "0012","Generazione non riuscita" },
        { "2019","Generazione completata senza errori." },
        { "0013","Si è verificato un problema relativo al database di destinazione {0}." },
        { "0014","Credenziali preferenziali non definite per il database di destinazione {0}." },
        { "2020","Operazione ({0}) completata." },
        { "0015","Non è stata impostata alcuna credenziale di login a Management Server.  > ocm login username/password@management_server_node" },
        { "2021","Oracle Change Manager - CLI" },
        { "2022","Identità {0} non trovata..." },
    };
    
}
