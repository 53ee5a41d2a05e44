/*
 * Supplies the Italian texts of the VisMsg resource bundle: ResourceBundle.getBundle picks this
 * class for an Italian locale, ListResourceBundle calls getContents, and each getString is
 * answered by key from the pairs in contents. Keys "0" to "39" form five groups of eight, one per
 * monitored event (roll area, page area, extended memory, buffer, response time), each with title,
 * description, data name, critical and warning threshold labels, alert and warning patterns and an
 * occurrence label. Later keys hold login field labels, folder names and node and SAP system
 * status texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VisMsgID brings that interface's constants into scope, but the contents array
 * writes its keys as string literals, so each literal must match the key a caller passes to
 * getString.
 */
public class VisMsg_it
extends ListResourceBundle implements VisMsgID
{
	/**
	 * Returns the shared static table itself, not a copy; ListResourceBundle reads it to build its
	 * key lookup on the first request, and later lookups use that lookup.
	 */
	public Object[][] getContents()
	{
		// A key absent from this table is looked up in the parent bundle that getBundle links for
		// the broader locale; MissingResourceException follows only if no bundle in that chain has
		// it.
		return contents;
	}

	/**
	 * Each row is {key, value}, and lookups go by key alone, so equal texts under different keys
	 * (2, 10 and 18) are separate entries. Values holding {0}, {1} and {2} are
	 * java.text.MessageFormat patterns, which is why their apostrophe is doubled as l''evento: a
	 * lone quote would open a quoted section and leave the placeholders after it unreplaced. For
	 * example, key 5 formatted with ("PRD", "critica", "92") gives "Alert per i dati sulla memoria
	 * SAP R/3 PRD. È stata superata la soglia critica per l'evento Utilizzo della roll area in
	 * memoria (%). Valore corrente = 92."
	 */
	static final Object[][] contents =
	{

			{ "0", "Roll area in memoria troppo piccola" },
			{ "1", "La roll area in memoria è completa e il roll file è in uso" },
			{ "2", "Dati sulla memoria SAP R/3" },
			{ "3", "Soglia critica (Utilizzo della roll area in memoria (%))" },
			{ "4", "Soglia di avvertenza per l'evento Utilizzo della roll area in memoria (%)" },
			{ "5", "Alert per i dati sulla memoria SAP R/3 {0}. È stata superata la soglia {1} per l''evento Utilizzo della roll area in memoria (%). Valore corrente = {2}." },
			{ "6", "Avvertenza per i dati sulla memoria SAP R/3 {0}. È stata superata la soglia {1} per l''evento Utilizzo della roll area in memoria (%). Valore corrente = {2}." },
			{ "7", "Numero di ricorrenze" },
			{ "8", "Page area in memoria troppo piccola" },
			{ "9", "La page area in memoria è completa e il page file è in uso" },
			{ "10", "Dati sulla memoria SAP R/3" },
			{ "11", "Soglia critica (Utilizzo della page area in memoria (%))" },
			{ "12", "Soglia di avvertenza per l'evento Utilizzo della page area in memoria (%)" },
			{ "13", "Alert per i dati sulla memoria SAP R/3 {0}. È stata superata la soglia {1} per l''evento Utilizzo della page area in memoria (%). Valore corrente = {2}." },
			{ "14", "Avvertenza per i dati sulla memoria SAP R/3 {0}. È stata superata la soglia {1} per l''evento Utilizzo della page area in memoria (%). Valore corrente = {2}." },
			{ "15", "Numero di ricorrenze" },
			{ "16", "Memoria estesa troppo piccola" },
			{ "17", "La memoria estesa configurata è troppo piccola" },
			{ "18", "Dati sulla memoria SAP R/3" },
			{ "19", "Soglia critica (Utilizzo della memoria estesa (%))" },
			{ "20", "Soglia di avvertenza per l'evento Utilizzo della memoria estesa (%)" },
			{ "21", "Alert per i dati sulla memoria SAP R/3 {0}. È stata superata la soglia {1} per l''evento Utilizzo della memoria estesa (%). Valore corrente = {2}." },
			{ "22", "Avvertenza per i dati sulla memoria SAP R/3 {0}. È stata superata la soglia {1} per l''evento Utilizzo della memoria estesa (%). Valore corrente = {2}." },
			{ "23", "Numero di ricorrenze" },
			{ "24", "Prestazioni del buffer scarso" },
			{ "25", "Prestazioni del buffer di un'istanza dell'applicazione è troppo scarso" },
			{ "26", "Dati sulle prestazioni del buffer" },
			{ "27", "Soglia critica (Prestazioni del buffer (%))" },
			{ "28", "Soglia di avvertenza per l'evento Prestazioni del buffer (%)" },
			{ "29", "Alert per i dati sul rapporto di corrispondenze del buffer {0}. È stata superata la soglia {1} per l''evento Prestazioni del buffer (%). Valore corrente = {2}." },
			{ "30", "Avvertenza per i dati sulle prestazioni del buffer {0}. È stata superata la soglia {1} per l''evento Prestazioni del buffer (%). Valore corrente = {2}." },
			{ "31", "Numero di ricorrenze" },
			{ "32", "Tempo di risposta scarso" },
			{ "33", "Il tempo di risposta di un processo di dialogo è troppo alto" },
			{ "34", "Dati sul tempo di risposta" },
			{ "35", "Soglia critica (Tempo di risposta (sec))" },
			{ "36", "Soglia di avvertenza per l'evento Tempo di risposta (sec)" },
			{ "37", "Alert per i dati sul tempo di risposta {0}. È stata superata la soglia per l''evento Tempo di risposta (sec) per {1}. Valore corrente = {2}." },
			{ "38", "Avvertenza per i dati sul tempo di risposta {0}. È stata superata la soglia {1} per l''evento Tempo di risposta (sec).  Valore corrente = {2}." },
			{ "39", "Numero di ricorrenze" },


			{ "40", "Nome utente" },
			{ "41", "Password" },
			{ "42", "Conferma password" },
			{ "43", "Client SAP R/3" },
			{ "44", "Servizio" },
			{ "46", "Sistema SAP R/3" },
			{ "47", "Sistemi SAP R/3" },
			{ "48", "Conferma password" },


			{ "folder_oracle_VIS_performance", "Prestazioni" },
			{ "folder_oracle_VIS_memory", "Memoria" },


			{ "51", "Management Pack per SAP/R3" },


			{ "60", "Versione agente: " },
			{ "61", "Informazioni sul sistema per il nodo {0}" },


			{ "62", "Nome del sistema operativo:" },
			{ "63", "Versione del sistema operativo:" },
			{ "64", "Informazioni sul sistema operativo non disponibili. Per ottenerle, eseguire l'aggiornamento alla versione agente 8.1.7 o successiva." },
			{ "65", "Non disponibile" },
			{ "66", "Disponibile" },
			{ "67", "Informazioni sulla versione agente non disponibili." },
			{ "68", "Il nodo sembra essere stato configurato manualmente. Le informazioni sul sistema operativo non sono disponibili per i nodi configurati manualmente. Aggiornare il nodo se ora dispone di un agente." },
			{ "69", "Dettagli" },
			{ "70", "Il nodo {0} controlla il sistema SAP {1}" },


			{ "71", "Generale" },
			{ "72", "Informazioni sul sistema SAP/R3 non disponibili" },
			{ "73", "Informazioni sul sistema SAP/R3" },
			{ "74", "Contatto dell'agente e del sistema SAP/R3 per ottenere informazioni sullo stato di SAP/R3 e altri dettagli in corso..." },
			{ "75", "Connessione al sistema SAP non riuscita: {0}" },
			{ "76", "Informazioni sul sistema SAP non disponibili. Per ottenerle, aggiornare il computer indicato in basso che controlla questo sistema SAP in modo che utilizzi la versione 9i o successiva dell'agente." },
			{ "77", "Informazioni sul sistema SAP non disponibili. Le credenziali preferenziali per il sistema SAP sembrano non essere valide." },
			{ "78", "Informazioni sul sistema SAP non disponibili. L'agente non risponde." },
			{ "79", "Il sistema SAP/R3 non è disponibile." },
			{ "80", "Ulteriori informazioni:\n\n" },
			{ "81", "Modifica credenziali..." },
			{ "82", "Release SAP R/3: {0}" },
			{ "83", "Release database: {0}" }
	};
}
