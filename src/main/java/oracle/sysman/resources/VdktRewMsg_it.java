/*
 * Supplies the Italian text of the reorganization wizard's messages as a
 * java.util.ListResourceBundle: a static table pairs numeric string keys with display strings, and
 * getContents hands that table to the base class. ResourceBundle.getBundle picks this class
 * through its _it suffix when an Italian locale is asked for under the VdktRewMsg base name. It
 * then loads the table into its lookup map on first use and answers getString calls by key. Keys
 * are grouped by area: launch errors in the 1000s, page titles, options and labels in the 3000s,
 * prompts and warnings in the 5000s, help entries in the 6000s.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written here; key lookup, caching
 * and the parent chain come from the base class. A key not found in this table is looked up in the
 * parent bundle, if the chain has one. If no bundle in the chain holds the key, getString throws
 * MissingResourceException rather than returning null, so every key a caller asks for must exist
 * here or in a parent.
 */
public class VdktRewMsg_it extends ListResourceBundle implements VdktRewMsgID 
{

	/**
	 * Returns the shared static array itself, not a copy. The base class calls this only when it
	 * first builds its lookup map for a bundle instance and keeps that map afterwards, so each row
	 * is read once per instance. A change made to the array after that first lookup would not be
	 * seen by that instance.
	 */
	public Object[][] getContents()
	{
     		// Lookups match on the String key, for example getString("3001") yields
     		// "Riorganizzazione guidata" and getString("3109") yields "M/d/yyyy"; passing the
     		// integer 3001 through getObject would not match, because every key in the table is a
     		// String.
     		return contents;
	}

   	/**
   	 * Each row is a two-element pair of a String key made of digits and its value. The base class
   	 * casts each key to String and rejects a null key or value, so a new row must keep that shape.
   	 * Rows go into a map in order, so a repeated key would replace the earlier row without error.
   	 * Row order does not affect lookup, which is why 3113 follows 3101 and the 3190s come after
   	 * 6002. Values 3080, 3081, 3109, 3111, 3180 and 6002 are file names, patterns or identifiers
   	 * rather than sentences, and 3009 and 3015 use embedded \n breaks and leading spaces to lay
   	 * out list lines.
   	 */
   	static final Object[][] contents = {

      {"1000", "Nessun database di destinazione selezionato. Impossibile avviare la Riorganizzazione guidata. Selezionare un database di destinazione nella struttura del Navigator prima di tentare di avviare la Riorganizzazione guidata."},
	  {"1001", "Il database di destinazione è stato configurato manualmente. Impossibile avviare la Riorganizzazione guidata. Trovare il database di destinazione utilizzando la Ricerca guidata che può essere avviata dal menu del Navigator di Oracle Enterprise Manager Console. È necessario che un intelligent agent attivo sia in esecuzione sullo stesso nodo in cui è posizionato il database di destinazione."},
   	  {"1007", "La Riorganizzazione guidata non supporta attualmente la riorganizzazione di uno schema intero. Selezionare i singoli oggetti dello schema da riorganizzare."},
	  {"1008", "La Riorganizzazione guidata non supporta la riorganizzazione dei contenitori. Selezionare i singoli oggetti dello schema da riorganizzare."},
      {"1009", "È stato rilevato un problema durante la convalida delle credenziali preferenziali per la destinazione. Impossibile avviare la Riorganizzazione guidata. Verificare che le credenziali per il database e per il nodo in 'Credenziali preferenziali' siano state impostate in modo corretto."},
      {"1010", "Nessun segmento di destinazione selezionato. Impossibile avviare la Riorganizzazione guidata. Prima di avviare la Riorganizzazione guidata, selezionare uno o più segmenti dalla lista dei segmenti facendo clic sulla colonna Reorg?."},
      // -- Titoli delle pagine --
      {"3001", "Riorganizzazione guidata"},
      {"3002", "Riorganizzazione guidata"},
      {"3006", "Benvenuti"},
      {"3007", "Visualizza questa pagina in futuro"},
      {"3008", "La riorganizzazione è necessaria per:"},
      {"3009", "     - riposizionare gli oggetti in un'altra tablespace;\n     - ricreare gli oggetti con attributi di memoria ottimali;\n     - ricreare le tabelle frammentate;\n     - ricreare gli indici frammentati;\n     - correggere le righe migrate."},
      {"3010", "La riorganizzazione è un'operazione che richiede tempo e che incide sulla disponibilità degli oggetti. È necessario quindi fare in modo che al miglioramento delle prestazioni delle applicazioni corrisponda un impatto minimo sulla disponibilità. Ad esempio, invece di ricreare un'intera tablespace, è possibile ottenere gli stessi risultati positivi concentrando l'attività su oggetti selezionati all'interno della tablespace.\n\nÈ possibile eseguire le riorganizzazioni immediatamente oppure pianificarne l'esecuzione durante le ore di minore utilizzo degli oggetti, in modo da assicurare la massima disponibilità degli stessi."},
      {"3011", "La riorganizzazione della tablespace è necessaria per:"},
      {"3012", "     - correggere la frammentazione dello spazio libero della tablespace."},
      {"3013", "La riorganizzazione è un'operazione che richiede tempo e che incide sulla disponibilità degli oggetti. È necessario quindi fare in modo che al miglioramento delle prestazioni delle applicazioni corrisponda un impatto minimo sulla disponibilità.\n\nÈ possibile eseguire le riorganizzazioni immediatamente oppure pianificarne l'esecuzione durante le ore di minore utilizzo degli oggetti, in modo da assicurare la massima disponibilità degli stessi."},
      {"3014", "La riorganizzazione è necessaria per:"},
      {"3015", "     - riposizionare gli oggetti in un'altra tablespace;\n     - ricreare gli oggetti con attributi di memoria ottimali;\n     - ricreare le tabelle frammentate;\n     - ricreare gli indici frammentati;\n     - correggere le righe migrate."},
      {"3016", "La riorganizzazione è un'operazione che richiede tempo e che incide sulla disponibilità degli oggetti. È necessario quindi fare in modo che al miglioramento delle prestazioni delle applicazioni corrisponda un impatto minimo sulla disponibilità.\n\nÈ possibile eseguire le riorganizzazioni immediatamente oppure pianificarne l'esecuzione durante le ore di minore utilizzo degli oggetti, in modo da assicurare la massima disponibilità degli stessi."},

      // -- Costanti relative alle opzioni di riorganizzazione --
      {"3020", "Opzioni di riorganizzazione"},
      {"3021", "Scegliere il tipo di riorganizzazione da eseguire."},
      {"3022", "Riorganizza gli oggetti dello schema"},
      {"3023", "Utilizzare questa opzione per modificare gli attributi di memoria di un oggetto o per eliminare i problemi relativi allo spazio."},
      {"3024", "Riorganizza un'intera tablespace"},
      {"3025", "Utilizzare questa opzione per eseguire la riorganizzazione e la deframmentazione completa della tablespace."},
      {"3026", "Correggi le righe migrate"},
      {"3027", "Utilizzare questa opzione per correggere le righe migrate senza riorganizzare l'intera tabella."},

      // -- Costanti relative alla selezione degli oggetti --
      {"3030", "Selezione degli oggetti"},
      {"3031", "Selezionare uno o più oggetti da riorganizzare."},
      {"3032", "Selezionare uno o più oggetti per correggere le righe migrate."},
      {"3033", "Disponibile"},
      {"3034", "Selezionato"},
      {"3035", "Aggiungi"},
      {"3036", "Rimuovi"},
      {"3037", "Interrompi"},
      {"3038", "Impossibile aggiungere il seguente oggetto o i seguenti oggetti."},

      // -- Costanti relative al metodo di riorganizzazione della tablespace --
      {"3040", "Metodo di riorganizzazione della tablespace"},
      {"3041", "Scegliere il metodo da utilizzare per la riorganizzazione della tablespace."},
      {"3042", "Ricrea gli oggetti utilizzando gli attributi di memoria della tablespace"},
      {"3043", "Utilizzare questa opzione perché tutti gli oggetti presenti nella tablespace abbiano la stessa dimensione di extent. Questa è l'opzione consigliata in quanto elimina i problemi relativi alla frammentazione dello spazio libero della tablespace."},
      {"3044", "Ricrea gli oggetti utilizzando gli attributi di memoria esistenti"},
      {"3045", "Utilizzare questa opzione perché tutti gli oggetti nella tablespace vengano ricreati utilizzando le dimensioni di extent esistenti."},

      // -- Costanti relative agli attributi degli oggetti --
      {"3050", "Attributi oggetti"},
      {"3051", "Gli attributi degli oggetti dello schema selezionati possono essere modificati durante la riorganizzazione. Selezionare un oggetto per modificarne gli attributi. Una volta apportate tutte le modifiche necessarie, fare clic su Avanti."},

      // -- Costanti per la pagina relativa allo spazio temporaneo --
      {"3055", "Tablespace temporanea"},
      {"3056", "Le riorganizzazioni vengono eseguite all'interno del database e richiedono spazio libero sufficiente. Se un oggetto dello schema non viene riposizionato in una tablespace diversa, durante la riorganizzazione è necessario disporre di spazio temporaneo. "},
      {"3057", "Le riorganizzazioni vengono eseguite all'interno del database e richiedono spazio libero sufficiente. Per ottimizzare il layout della tablespace, durante la riorganizzazione tutti gli oggetti presenti nella tablespace verranno spostati in una tablespace temporanea."},
      {"3058", "La correzione delle righe migrate viene eseguita all'interno del database e richiede spazio libero sufficiente. Durante la correzione, le righe che presentano dei problemi verranno spostate nello spazio temporaneo."},
      {"3059", "Specificare la tablespace con spazio libero sufficiente."},
      {"3060", "Tablespace corrente"},
      {"3061", "Utilizzare questa opzione se lo spazio della tablespace corrente dell'oggetto è sufficiente per gestire due copie dell'oggetto. Questa opzione è la più veloce in quanto i dati vengono spostati una sola volta."},
      {"3062", "Utilizzare questa opzione se lo spazio della tablespace corrente dell'oggetto è sufficiente per gestire due copie delle righe in correzione."},
      {"3063", "Utilizzare questa opzione se lo spazio della tablespace corrente dell'oggetto non è sufficiente per gestire due copie dell'oggetto."},
      {"3065", "Utilizzare questa opzione se lo spazio della tablespace corrente dell'oggetto non è sufficiente per gestire due copie delle righe in correzione."},

      // -- Costanti per il metodo di riorganizzazione --
      {"3066", "Metodo di riorganizzazione"},
      {"3067", "A seconda della versione del server Oracle, è possibile riorganizzare in linea alcuni object type. La riorganizzazione in linea è più lenta ma consente una maggiore disponibilità degli oggetti."}, 
      {"3068", "Specificare se la riorganizzazione deve favorire la velocità o la disponibilità."},
      {"3069", "Velocità (riorganizzazione non in linea)"},
      {"3070", "Utilizzare questa opzione quando la disponibilità non costituisce un problema oppure quando esiste una finestra di gestione nella quale è possibile pianificare la riorganizzazione. Questa opzione consentirà una riorganizzazione più veloce."},
      {"3071", "Disponibilità (riorganizzazione in linea)"}, 
      {"3072", "Utilizzare questa opzione quando è importante l'alta disponibilità degli oggetti. L'opzione consente di ottenere una disponibilità maggiore."},
	  {"3073", "\n\nNota: una volta completata la riorganizzazione in linea di una tabella, tutti i vincoli associati a quella tabella vengono rinominati utilizzando il nome esistente con l'aggiunta di un suffisso $$OCMinterim."},

      // -- Costanti per la pagina relativa al report sull'impatto e allo script di job --
      {"3075", "Report sull'impatto e summary di job"},
      {"3076", "Generare e visualizzare il report sull'impatto e il summary di job."},
      {"3077", "Report sull'impatto"},
      {"3078", "Summary di job"},
      {"3079", "Genera..."},
      {"3080", "ReorgImpactRpt.html"},
      {"3081", "ReorgScript.html"},

      // -- Costanti per la pagina relativa ai risultati --
      {"3085", "Riorganizzazione guidata: elaborazione in corso"},
      {"3086", "Generazione del report sull'impatto e dello script di job"},
      {"3087", "Annullamento in corso..."},
      {"3088", "Elaborazione completata."},
      {"3089", "Elaborazione non riuscita."},
      {"3090", "Elaborazione annullata dall'utente."},
      {"3091", "L'elaborazione è stata interrotta in modo forzato."},
      {"3092", "Annulla"},
      {"3093", "Chiudi"},
      {"3094", "Mostra dettagli"},
      {"3095", "Nascondi dettagli"},

      // -- Costanti per la pagina Sottometti un job --
      {"3100", "Pianificazione"},
      {"3101", "Immettere le informazioni sulla pianificazione del job da sottomettere, quindi scegliere Fine per visualizzare un summary di job."},
      {"3113", "Immettere le informazioni sulla pianificazione del job da sottomettere."},
      {"3102", "Specificare il nome e la descrizione del job."},
      {"3103", "Nome:"},
      {"3104", "Descrizione: "},
      {"3105", "Specificare quando pianificare il job."},
      {"3106","Immediatamente"},
      {"3107","Sottomettere in seguito"} ,
      {"3108","Data:"},	    
      {"3109","M/d/yyyy"},
      {"3110","Ora:"},	    
      {"3111","h:mm a"},
      {"3112","Specificare un nome di job valido."},

      // -- Costanti varie --
      {"3120", "Cluster"},
      {"3121", "Tabella"},
      {"3122", "Partizione tabella"},
      {"3123", "Indice"},
      {"3124", "Partizione indice"},
      {"3125", "Elementi dipendenti"},

      // -- Summation page --
      {"3140", "Riepilogo della Riorganizzazione guidata"},
      {"3141", "Generale"},
      {"3142", "Opzioni di riorganizzazione:"},
      {"3143", "Riorganizza intera tablespace"},
      {"3144", "Riorganizza gli oggetti dello schema"},
      {"3145", "Correggi le righe migrate"},
      {"3146", "Metodo di riorganizzazione:"},
      {"3147", "Favorisci la velocità"},
      {"3148", "Favorisci la disponibilità"},
      {"3149", "Destinazione:"},
      {"3150", "Tablespace temporanea:"},
      {"3151", "Tablespace corrente"},
      {"3152", "Informazioni sul job"},
      {"3153", "Nome:"},
      {"3154", "Descrizione:"},
      {"3155", "Pianificazione:"},
      {"3156", "Sottometti il job ora"},
      {"3157", "Sottometti il job in seguito"},
      {"3158", "Data:"},
      {"3159", "Ora:"},
      {"3160", "Oggetti selezionati"},


	//--TEMPLATE--//
	{"3180","ReorgPlan"},
	{"3181","Piano generato dalla Riorganizzazione guidata."},



// -- Riorganizzazione e alcuni attributi --

      {"5000", "Nessun oggetto selezionato per la riorganizzazione. Selezionare almeno un oggetto prima di continuare."},
      {"5001", "Sono stati modificati uno o più attributi. Applicare queste modifiche al piano di riorganizzazione?"},
      {"5002", "Si è verificato un errore durante la generazione del report sull'impatto e dello script di job."},
      {"5003", "È stato rilevato un messaggio di avvertenza durante la generazione del report sull'impatto e dello script di job."},
      {"5004", "È stato rilevato un errore durante la generazione del report sull'impatto e dello script di job."},
      {"5005", "Continuare?"},
      {"5006", "Il report sull'impatto e lo script di job non sono stati generati. Scegliere il pulsante Genera per generarli prima di continuare."},
      {"5007", "Se si genera un nuovo report sull'impatto e un nuovo script di job, i dati esistenti verranno cancellati. Si è certi di voler generare un nuovo report sull'impatto e un nuovo script di job?"},
      {"5008", "Nessuna tablespace disponibile da utilizzare come tablespace temporanea. Deselezionare almeno una tablespace per la riorganizzazione."},
      {"5009", "Suggerimento: aumentare le dimensioni della procedura guidata per visualizzare meglio tutti gli attributi dell'oggetto selezionato."},
      {"5010", "Non si dispone di privilegi sufficienti per selezionare gli oggetti dello schema. È necessario disporre del ruolo SELECT_CATALOG_ROLE e del privilegio SELECT sulle tabelle SYS.OBJ$, SYS.USER$."}, 

      // -- Riorganizzazione per i numeri della guida --
      {"6000","Guida di Riorganizzazione guidata"},


      {"6002","vdktrew"},




	  {"3190","\n\nNota: una volta completata la riorganizzazione in linea di una tabella, tutti i vincoli associati a quella tabella vengono rinominati aggiungendo un suffisso $OEM al nome esistente."}, 
      {"3191","Generare e visualizzare il report sull'impatto e il summary di job.\nNota: il summary di job è un riepilogo dello script. Lo script effettivo comprende le istruzioni del database e OraTcl necessarie per l'esecuzione del job."},
      {"3192", "Generazione del report sull'impatto e del summary di job"},
      {"3193","Si è verificato un errore durante la generazione del report sull'impatto e del summary di job."},
      {"3194","È stato rilevato un messaggio di avvertenza durante la generazione del report sull'impatto e del summary di job."},
      {"3195", "È stato rilevato un errore durante la generazione del report sull'impatto e del summary di job."},
      {"3196", "Il report sull'impatto e il summary di job non sono stati generati. Scegliere il pulsante Genera per generarli prima di continuare."},
      {"3197", "Se si genera un nuovo report sull'impatto e un nuovo summary di job, verranno cancellati i dati esistenti. Si è certi di voler generare un nuovo report sull'impatto e un nuovo summary di job?"}

   };

}
