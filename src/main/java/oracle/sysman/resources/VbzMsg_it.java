/*
 * Supplies the Italian text for a set of numbered messages: severity labels, impact-report
 * headings and notes, script-generation progress lines, and warnings about objects, columns,
 * constraints and tablespaces. The class is a ListResourceBundle, so the standard ResourceBundle
 * lookup finds it for an Italian locale under the base name oracle.sysman.resources.VbzMsg. A key
 * missing here falls back to the parent bundle in that chain. Callers look a message up by its
 * numeric string key. When a text has {0}, {1} placeholders, the caller supplies arguments by
 * index. Nothing in this file formats text or chooses which message to show.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VbzMsgID lets code in this class use anything that interface declares without
 * qualifying it. The bundle keeps no other state: its content is entirely the static table below.
 * Adding a key here only affects the Italian locale. A key present only here and in no parent
 * bundle would be missing for other locales.
 */
public class VbzMsg_it extends ListResourceBundle implements VbzMsgID
{
  /**
   * ListResourceBundle calls this when it first needs a lookup and copies each key/value pair into
   * its own table. The order of rows therefore does not affect lookup. If two rows shared a key,
   * the later row's value would replace the earlier one. A null key or value would make that load
   * throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. The array is read when the lookup table
    // is first built, so later changes to it would not change what lookups return.
    return contents;
  }
  /**
   * Each row is a two-element pair: a message number written as a string, then its Italian text.
   * Keys are compared as exact strings, so a leading zero matters: "0007" and "7" are different
   * keys. Texts with {n} placeholders double every apostrophe, as in l''utente {0}. If a caller
   * formats them with java.text.MessageFormat, the doubled apostrophe prints as one, while a
   * single apostrophe would begin a quoted run and hide the placeholders after it. Some texts
   * carry their own layout, such as HTML tags, &nbsp; entities, \n and \t escapes, or leading
   * spaces. An edit should keep these as they are.
   */
  static final Object[][] contents = {
{ "1049",
"Si è verificato un errore SQL durante il salvataggio del log sull'impatto.  \n"
}, 
{ "3118",
"Si è verificato un errore durante la lettura del piano di modifica.  \n"
}, 
{ "3119",
"Si è verificato un errore durante il cleanup delle sessioni del database.  \n"
}, 
{ "3120",
"Si è verificato un errore imprevisto durante la generazione dello script.  \n"
}, 
{ "3121",
"Si è verificato un errore durante il salvataggio dello script generato.  \n"
}, 
{"1009",
"Il generatore di script ha rilevato un'eccezione imprevista durante l'analisi del cluster."
}, 
{"1014",
"L'istruzione SQL generata potrebbe non essere valida."
}, 
{"1015",
"Impossibile applicare gli aggiornamenti che comprendono questo oggetto."
}, 
{"1016",
"Apportare le necessarie modifiche all'oggetto e generare nuovamente lo script."
}, 
{"1001",
"Ciò si è verificato durante il salvataggio dello script nel repository."
}, 
{"1002",
"Ciò si è verificato durante l'inizializzazione del piano attraverso la lettura dal repository."
}, 
{"1003",
"Ciò si è verificato durante l'inizializzazione di un oggetto del piano."
}, 
{"1004",
"Ciò si è verificato durante l'accesso al database di destinazione."
}, 
{"1005",
"Ciò si è verificato durante l'elaborazione delle dipendenze tra gli oggetti."
}, 
{"1006",
"Ciò si è verificato durante l'aggiornamento della lista dei ruoli predefiniti dell'utente."
}, 
{"1007",
"Ciò si è verificato durante l'elaborazione delle opzioni del piano."
}, 
{"1008",
"Ciò si è verificato durante la generazione dello script SQL."
}, 
{
"1010",
"Ciò si è verificato durante la convalida delle modifiche del trigger."
}, 
{
"1012",
"Ciò si è verificato durante l'analisi dei privilegi dell'oggetto."
}, 
{
"1013",
"Ciò si è verificato durante la convalida delle modifiche all'oggetto."
}, 
{
"1065",
"Ciò si è verificato durante l'analisi delle modifiche all'oggetto."
}, 
{
"1017",
"Il problema potrebbe generare uno script non valido, in cui non sono state prese in considerazione tutte le dipendenze."
}, 
{
"1018",
"Ciò causerà la generazione di uno script non valido. Verificare il riferimento, risolvere il problema e generare nuovamente lo script."
}, 
{
"1019",
"Ciò causerà la generazione di uno script non valido."
}, 
{
"1020",
"Lo script non sarà valido. Apportare le necessarie modifiche all'oggetto e generare nuovamente lo script."
}, 
{
"1021",
"Lo script non verrà eseguito correttamente. Apportare le necessarie modifiche all'oggetto e generare nuovamente lo script."
}, 
{
"1022",
"Questa preferenza è stata indicata nella pagina degli attributi di propagazione del piano corrente."
}, 
{
"1023",
"Lo script eliminerà il vincolo. Se si desidera che ciò non avvenga, rivedere e correggere le modifiche."
}, 
{
"1024",
"Lo script modificherà il vincolo, eliminando il riferimento. Se si desidera che ciò non avvenga, rivedere e correggere le modifiche."
}, 
{
"1025",
"Se si desidera invertire le operazioni dello script corrente, creare un piano separato per eliminare la colonna."
}, 
{
"1026",
"Ciò dipende dai dati effettivi che sono in fase di conversione."
}, 
{
"1027",
"Si consiglia di esaminare il testo dell'oggetto e di modificarlo per risolvere il problema."
}, 
{
"1029",
"L'oggetto potrebbe essere creato con uno stato non valido. Verificare i risultati dopo l'esecuzione dello script."
}, 
{
"1030",
"È stata utilizzata una password temporanea. Cambiare la password nel piano oppure dopo aver eseguito lo script."
}, 
{
"1031",
"Si consiglia di esaminare il testo del body e di modificarlo per risolvere il problema."
}, 
{
"1028",
"Si consiglia di esaminare il testo del package body e di modificarlo per risolvere il problema."
}, 
{
"1032",
"Il generatore di script ha rimosso il riferimento. Ciò potrebbe causare la generazione di uno script non valido."
}, 
{"1033",
"Potrebbe essere generato uno script non valido. Verificare il riferimento e correggerlo, se necessario."
}, 
{"1034",
"*** Lo script contiene errori. ***"
}, 
{"1035",
"*** Lo script non verrà eseguito.    ***"
}, 
{"1062",
"*** Lo script contiene AVVERTENZE SULLE RISORSE. ***"
}, 
{"1063",
"*** Risolvere i problemi prima di eseguire lo script.      ***"
}, 
{"1036",
"*** Lo script contiene AVVERTENZE. ***"
}, 
{"1037",
"*** Lo script contiene messaggi INFORMATIVI. ***"
}, 
{"1038",
"Analizzare il report sull'impatto."
}, 
{"1039",
"È stata utilizzata una password temporanea. Cambiarla dopo aver eseguito lo script."
}, 
{"1040",
"Problema dovuto a uno script eseguito in precedenza, la cui esecuzione non è stata completata. Completare l'esecuzione dello script oppure annullarla."
}, 
{"1041",
"Lo script non creerà una tabella partizionata."
}, 
{"1042",
"Lo script non applicherà le modifiche relative alle partizioni."
}, 
{"1043",
"La colonna verrà eliminata dall'indice. Controllare lo script per verificare che sia l'operazione desiderata."
}, 
{"1044",
"L'indice verrà eliminato. Controllare lo script per verificare che sia l'operazione desiderata."
}, 
{"1045",
"Se non si tratta dell'operazione desiderata, cambiare l'ultimo valore nella direttiva per questa sequenza."
}, 
{"1046",
"Se non si tratta dell'operazione desiderata, cambiare l'ultimo valore nel campione della sequenza."
}, 
{"1047",
"Questa modifica verrà ignorata."
}, 
{"1048",
"Se si desidera invertire le operazioni dello script corrente, creare un piano separato per cambiare la colonna."
}, 
{"1073",
"Lo script non applicherà le modifiche relative alla compressione della chiave di indice."
}, 
{"1050",
"È possibile definire un solo indice su un set di colonne specifico."
}, 
{"1052",
"Lo script potrebbe non essere eseguito correttamente."
}, 
{"1053",
"Una chiave univoca richiede un indice univoco. Un indice univoco non può coesistere con un indice bitmap."
}, 
{"1054",
"Utilizzare una direttiva per cambiare la query snapshot in modo che faccia riferimento al nuovo nome."
}, 
{"1055",
"Modificare, se necessario, lo snapshot dopo l'esecuzione dello script."
}, 
{"1056",
"Se si desidera invertire le operazioni dello script corrente, creare un piano separato per impostare la data in modo che non sia specificata."
}, 
{"1057",
"Ciò si è verificato durante l''accesso al database di origine. {0}"
}, 
{"1058",
"Impossibile copiare dati di origine o statistiche su questo oggetto."
}, 
{"1059",
"La specifica di applicabilità o il mapping di schemi per questa richiesta di modifica sono in conflitto con un'altra specifica o un altro mapping."
}, 
{"1060",
"I blocchi PL/SQL per l'esecuzione e l'annullamento di un passo non corrispondono."
}, 
{"1061",
"Lo script disabiliterà il vincolo. Se si desidera che ciò non avvenga, rivedere e correggere le modifiche."
}, 
{"1064",
"<p> <p>Lo script non riuscirà se tenterà di operare sui riferimenti o se ne creerà dei nuovi per gli oggetti al di fuori dello schema e l'utente non dispone dei privilegi appropriati su quegli oggetti. <p>Lo script sarà completato se eseguito all'interno dello schema, a meno che non tenti una delle seguenti operazioni:<P><LI>creazione degli oggetti (ad esempio un trigger) per i quali l'utente non dispone del corretto privilegio (ad esempio, CREATE TRIGGER);</LI> <p><LI>copia dei dati dalle tabelle per le quali l'utente non dispone del privilegio SELECT.</LI>"
}, 
{"1067",
"Specificare una tablespace temporanea e generare nuovamente lo script."
}, 
{"1068",
"Assicurarsi che gli utenti abbiano privilegi sufficienti."
}, 
{"1069",
"Se si intende eseguire lo script di annullamento, modificarlo per cambiare la password temporanea oppure cambiare la password in seguito."
}, 
{"1070",
"Se si desidera invertire questa modifica, creare un piano separato."
}, 
{"1071",
"Utilizzare una direttiva o altri mezzi per assegnare una chiave primaria alla tabella, quindi generare nuovamente lo script."
}, 
{"1072",
"Prima di eseguire lo script assicurarsi che il log di snapshot esista o che venga creato nello script."
}, 
{"1074",
"Lo script modificherà l'indice in non UNIQUE."
}, 
{"1075",
"Cambiare il nome del vincolo, cambiare la definizione del vincolo in modo che corrisponda all'indice oppure cambiare il nome o lo schema dell'indice, quindi generare nuovamente lo script."
}, 
{"1076",
"Lo script creerà la tablespace con la gestione degli extent del dizionario."
}, 
{"1077",
"Lo script creerà la tabella senza cluster. Se questa non è la scelta desiderata, modificare la lista delle colonne di clusterizzazione in modo che corrisponda a quella della tabella."
}, 
{"1078",
"Lo script eliminerà dall'indice la partizione o le partizioni corrispondenti."
}, 
{"1079",
"Lo script creerà l'oggetto senza partizioni."
}, 
{"1080",
"Lo script concederà a {0} il privilegio REFERENCES sull''oggetto spostato o rinominato."
}, 
{"1081",
"Lo script non verrà eseguito se non è stato aggiunto lo stesso numero di partizioni all'indice nel piano."
}, 
{"1082",
"Lo script non verrà eseguito se il numero e il valore massimo delle partizioni della tabella di base non corrispondono."
}, 
{"1083",
"Lo script creerà l'utente senza privilegi di utente proxy."
}, 
{"1084",
"Apportare le necessarie modifiche all'oggetto e generare nuovamente lo script. Cambiare la funzione \"Ultimo valore\" della sequenza in modo da modificare il valore di avvio."
}, 
{"1085",
"Se lo script non riesce a eseguire l'annullamento, modificare il passo di ripristino nello script e cambiare il valore minimo o massimo a seconda della necessità."
}, 
{"1086",
"Lo script creerà una tabella con una lista adattata delle colonne di clusterizzazione."
}, 
{"1087",
"Scegliere una tablespace PERMANENT come tablespace temporanea oppure impostare la tablespace {0} su PERMANENT e generare nuovamente lo script."
}, 
{"1088",
"Scegliere una nuova tablespace temporanea e generare nuovamente lo script."
}, 
{"1089",
"Impostare la tablespace {0} su ONLINE e READ WRITE prima di eseguire lo script oppure scegliere una tablespace diversa e generare nuovamente lo script."
}, 
{"1090",
"Se si desidera invertire le operazioni dello script corrente, creare un piano separato per eliminare il segmento dati di overflow."
}, 
{"1091",
"Se questa colonna è inclusa in un vincolo, lo script potrebbe non essere eseguito correttamente."
}, 
{"1092",
"Ciò si è verificato durante la generazione dei passi dello script di propagazione delle statistiche."
}, 
{"1093",
"Rimuovere gli aggiornamenti da questo campione o non copiare i dati della tabella in questo piano."
}, 
{"1094",
"Rimuovere questa direttiva o non copiare i dati della tabella in questo piano."
}, 
{"1095",
"Le statistiche non verranno propagate."
}, 
{"1096",
"Nessun commit intermedio verrà eseguito durante la copia dei dati della tabella."
}, 
{"1097",
"Assicurarsi che l''utente {0} possegga l''oggetto oppure che disponga dei privilegi sull''oggetto e del privilegio di sistema ANALYZE ANY."
}, 
{"1098",
"Ciò si è verificato durante l'elaborazione dei privilegi."
}, 
{"1099",
"Ciò si è verificato durante una fase della conversione sconosciuta."
}, 
{"1100",
"Ciò si è verificato durante l'analisi delle modifiche."
}, 
{"1101",
"Ciò si è verificato durante l'inizializzazione del translator Change Manager."
}, 
{"1102",
"Ciò si è verificato durante il cleanup del translator Change Manager."
}, 
{
"2001",
"L''oggetto {0} dipende da questo oggetto. Il generatore di script non è stato in grado di gestire questa dipendenza."
}, 
{
"2002",
"Il generatore di script non può gestire la ridenominazione di {0} in {1} per questo oggetto."
}, 
{
"2003",
"La convalida del blocco PL/SQL di questo oggetto verrà completata al momento dell'esecuzione dello script."
}, 
{
"2004",
"Il generatore di script non può gestire la ridenominazione della colonna {0} in {1} per questo oggetto."
}, 
{
"2005",
"La colonna {0} è stata eliminata dal piano, ma l''indice vi fa riferimento."
}, 
{
"2006",
"Il generatore di script non può gestire l''eliminazione della colonna {0} per questo oggetto."
}, 
{
"2007",
"Le dimensioni dell'attributo PCTFREE devono essere comprese tra 0 e 100."
}, 
{
"2008",
"L''indice fa riferimento allo schema {0} che non esiste nel database di destinazione e non è incluso nel piano."
}, 
{
"2009",
"L''indice fa riferimento all''oggetto {0} che non esiste nel database di destinazione e non è incluso nel piano."
}, 
{
"2010",
"{0} {1} non è stato rimosso anche se non esiste nell''origine."
}, 
{"2011",
"Si è verificata un''eccezione SQL imprevista. : {0} "
}, 
{"2012",
"Si è verificata un''eccezione imprevista di interruzione della connessione. : {0} "
}, 
{"2013",
"La baseline fa riferimento a un oggetto, ma questo non è incluso nella baseline."
}, 
{"2014",
"L'oggetto incluso nel piano non è stato trovato nel database di destinazione."
}, 
{"2015",
"L'indice contiene una lista di colonne vuota. Specificare almeno una colonna."
}, 
{"2016",
"L''indice contiene una colonna {0} che non fa parte della tabella {1}."
}, 
{"2017",
"Il generatore di script non può gestire la dipendenza della chiave esterna su {0}."
}, 
{"2018",
"Il vincolo CHECK {0} fa riferimento a una colonna il cui nome è stato cambiato da {1} a {2}. Il generatore di script non può correggere questo problema."
}, 
{"2020",
"È stata eliminata la colonna {0} cui fa riferimento {1}, un vincolo UNIQUE o PRIMARY di questa tabella."
}, 
{"2021",
"È stata eliminata la colonna {0} cui fa riferimento {1}, un vincolo CHECK di questa tabella. Il generatore di script non può correggere questo problema."
}, 
{"2022",
"È stata eliminata la colonna {0} cui fa riferimento {1}, un vincolo FOREIGN KEY di questa tabella."
}, 
{"2024",
"Il generatore di script non può gestire la modifica del tipo di dati della colonna {0} per questo oggetto."
}, 
{"2026",
"Il generatore di script non può gestire l''eliminazione dell''indice {0} per questo oggetto."
}, 
{"2027",
"La conversione del tipo di dati della colonna {0}, come specificato nel piano, potrebbe non riuscire in fase di esecuzione."
}, 
{"2028",
"La conversione del tipo di dati della colonna {0}, come specificato nel piano, non è valida e non riuscirà in fase di esecuzione."
}, 
{"2029",
"È stato rilevato un tipo di dati sconosciuto durante l''elaborazione della tabella per la colonna {0}."
}, 
{"2030",
"La lunghezza di un tipo di dati CHAR della colonna {0} deve essere compresa tra 1 e 2000."
}, 
{"2031",
"La lunghezza di un tipo di dati VARCHAR2 della colonna {0} deve essere compresa tra 1 e 2000 per le release di database precedenti a Oracle 8.0 e tra 1 e 4000 per le release successive."
}, 
{"2032",
"La precisione di un tipo di dati NUMBER della colonna {0} deve essere compresa tra 1 e 38."
}, 
{"2033",
"La scala di un tipo di dati NUMBER della colonna {0} deve essere compresa tra -84 e 127."
}, 
{"2034",
"La lunghezza di un tipo di dati RAW della colonna {0} deve essere compresa tra 1 e 2000."
}, 
{"2035",
"Impossibile convertire il tipo di dati non carattere della colonna {0} in ROWID."
}, 
{"2036",
"Impossibile convertire il tipo di dati non carattere della colonna {0} in MLSLABEL."
}, 
{"2037",
"Lo script aggiungerà la colonna {0}, ma lo script di recupero non la eliminerà."
}, 
{"2038",
"Il generatore di script non può gestire la modifica di posizione della colonna {0} nella posizione {1}."
}, 
{"2040",
"La lista delle colonne di questo cluster contiene nomi duplicati. Le colonne nella lista devono avere nomi univoci."
}, 
{"2041",
"È stato rilevato uno stato imprevisto {0} durante la generazione dello script."
}, 
{"2042",
"Per quel che riguarda questo oggetto, il generatore di script non può gestire il messaggio {0} che avvisa dell''eliminazione dell''indice {1}."
}, 
{"2043",
"Per quel che riguarda questo oggetto, il generatore di script non può gestire il messaggio {0} che avvisa dell''eliminazione di {1}."
}, 
{"2044",
"Per quel che riguarda questo oggetto, il generatore di script non può gestire il messaggio {0} che avvisa dell''eliminazione e della nuova creazione di {1}."
}, 
{"2045",
"Per quel che riguarda questo oggetto, il generatore di script non può gestire il messaggio {0} che avvisa della ridenominazione di {1} in {2}."
}, 
{"2046",
"Per quel che riguarda questo oggetto, il generatore di script non può gestire il messaggio {0} che avvisa dell''eliminazione della colonna {1}."
}, 
{"2047",
"Per quel che riguarda questo oggetto, il generatore di script non può gestire il messaggio {0} che avvisa dell''aggiunta della colonna {1}."
}, 
{"2048",
"Per quel che riguarda questo oggetto, il generatore di script non può gestire il messaggio {0} che avvisa dello spostamento di una colonna da {1} a {2}."
}, 
{"2168",
"Per quel che riguarda questo oggetto, il generatore di script non può gestire il messaggio che avvisa dell''eliminazione della tablespace {0}."
}, 
{"2049",
"Impossibile trovare l''oggetto {0} nel database o nel piano. Il generatore di script non può, di conseguenza, risolvere la dipendenza ({1}), che comprende l''oggetto."
}, 
{"2051",
"Impossibile rinominare l''oggetto in {0}. Un ruolo con lo stesso nome è già esistente o è in fase di creazione nel piano."
}, 
{"2052",
"La vista fa riferimento all''oggetto {0} il cui nome è stato cambiato in {1}."
}, 
{"2053",
"L''oggetto fa riferimento alla colonna {0} che è in fase di eliminazione."
}, 
{"2054",
"La convalida della vista verrà completata al momento dell'esecuzione dello script."
}, 
{"2055",
"Il vincolo {0} non è univoco nello schema {1}."
}, 
{"2056",
"È necessaria una password per creare o ricreare l''utente {0}."
}, 
{"2057",
"Impossibile rinominare l''utente in {0}. Un utente con lo stesso nome è già esistente nel database o è in fase di creazione nel piano."
}, 
{"2058",
"La tablespace {0} cui si fa riferimento non è stata trovata nel database e non è inclusa nel piano."
}, 
{"2059",
"Il profilo {0} cui si fa riferimento non è stato trovato nel database e non è incluso nel piano."
}, 
{"2060",
"Il trigger fa riferimento all''oggetto {0}, il cui nome è stato cambiato in {1}. Il generatore di script non può correggere questo problema."
}, 
{"2061",
"Il trigger fa riferimento a una colonna il cui nome è stato cambiato da {0} in {1}. Il generatore di script non può correggere questo problema."
}, 
{"2062",
"Il trigger fa riferimento alla colonna {0} che è stata eliminata. Il generatore di script non può correggere questo problema."
}, 
{"2063",
"Questo trigger fa riferimento a {0} {1}, che non esiste nel database di destinazione e non è in fase di creazione nel piano."
}, 
{"2064",
"Questo trigger fa riferimento allo schema {0}, che non esiste nel database di destinazione e non è in fase di creazione nel piano."
}, 
{"2065",
"Impossibile rinominare la tablespace in {0}. Una tablespace con lo stesso nome è già esistente o è in fase di creazione nel piano."
}, 
{"2066",
"Il valore assoluto dell'attributo di incremento di una sequenza deve essere maggiore o uguale al valore massimo meno il valore minimo."
}, 
{"2067",
"Il valore dell'attributo di incremento della sequenza non può essere uguale a 0."
}, 
{"2068",
"L'attributo del valore massimo deve essere maggiore del valore minimo e maggiore o uguale al valore iniziale o finale."
}, 
{"2069",
"Il valore dell'attributo della cache di una sequenza deve essere maggiore o uguale a 2."
}, 
{"2070",
"L'attributo del valore minimo deve essere minore del valore massimo e minore o uguale al valore iniziale o finale."
}, 
{"2071",
"Impossibile rinominare il segmento di rollback SYSTEM."
}, 
{"2072",
"Impossibile rinominare il segmento di rollback. Un segmento di rollback denominato {0} è già esistente nella destinazione o è in fase di creazione nel piano."
}, 
{"2073",
"Impossibile modificare la tablespace del segmento di rollback SYSTEM."
}, 
{"2074",
"Impossibile mettere fuori linea il segmento di rollback SYSTEM."
}, 
{"2075",
"Impossibile modificare il segmento di rollback SYSTEM."
}, 
{"2076",
"Impossibile rinominare il profilo. Un profilo denominato {0} è già esistente nella destinazione o è in fase di creazione nel piano."
}, 
{"2077",
"La procedura fa riferimento all''oggetto {0} il cui nome è stato cambiato in {1}. Il generatore di script non può correggere questo problema."
}, 
{"2078",
"Il package fa riferimento all''oggetto {0} il cui nome è stato cambiato in {1}. Il generatore di script non può correggere questo problema."
}, 
{"2079",
"La funzione fa riferimento all''oggetto {0} il cui nome è stato cambiato in {1}. Il generatore di script non può correggere questo problema."
}, 
{"2080",
"Il nome di un package e il package body corrispondente sono stati modificati in maniera diversa. È necessario utilizzare lo stesso nome per un package e per il package body corrispondente."
}, 
{"2081",
"Lo schema di un package e il package body corrispondente sono stati modificati in maniera diversa. Un package e il package body corrispondente devono trovarsi nello stesso schema."
}, 
{"2082",
"Impossibile trovare {0}, che partecipa al privilegio {1}, nel database di destinazione o nel piano."
}, 
{"2083",
"Le dimensioni dell'attributo degli extent massimi devono essere maggiori o uguali a 1."
}, 
{"2085",
"Le dimensioni dell'attributo dell'extent iniziale devono essere maggiori o uguali a 0."
}, 
{"2086",
"Le dimensioni dell'attributo dell'extent successivo devono essere maggiori o uguali a 0."
}, 
{"2087",
"Le dimensioni dell'attributo PCTINCREASE devono essere comprese tra 0 e 100."
}, 
{"2088",
"Impossibile cambiare il proprietario di questo oggetto in {0}. Lo schema non esiste nel database di destinazione e non è in fase di creazione nel piano."
}, 
{"2089",
"Impossibile rinominare l''oggetto in {0}. Un oggetto con lo stesso nome è già esistente nel database di destinazione o nel piano."
}, 
{"2090",
"Le dimensioni dell'attributo INITRANS devono essere comprese tra 1 e 255."
}, 
{"2091",
"Le dimensioni dell'attributo MAXTRANS devono essere comprese tra 1 e 255."
}, 
{"2092",
"La somma dei valori degli attributi PCTFREE e PCTUSED deve essere minore del 100%."
}, 
{"2093",
"Le dimensioni dell'attributo FREELIST devono essere maggiori di 1."
}, 
{"2094",
"Le dimensioni dell'attributo FREELIST GROUP devono essere maggiori di 1."
}, 
{"2095",
"È necessaria una password per creare o ricreare {0}."
}, 
{"2096",
"Il tipo di dati {0} è stato definito dall''utente e non è supportato da questa versione del prodotto."
}, 
{"2098",
"La colonna {0} è già esistente e non può essere aggiunta. I nomi delle colonne devono essere univoci all''interno di una tabella."
}, 
{"2099",
"La colonna {0} è già in fase di aggiunta. I nomi delle colonne devono essere univoci all''interno di una tabella."
}, 
{"2100",
"La colonna {0} non esiste, quindi non può essere eliminata."
}, 
{"2101",
"La colonna {0} non può essere eliminata più di una volta."
}, 
{"2103",
"L''oggetto fa riferimento alla colonna {0} che è stata rinominata in {1}."
}, 
{"2104",
"Per questo oggetto esiste la tabella di recupero {0}."
}, 
{"2105",
"Per questo object type non esiste una regola di modifica per {0}."
}, 
{"2106",
"Per questo object type non esiste una regola di validità per {0}."
}, 
{"2107",
"Tabella partizionata. Una tabella partizionata non può essere in cluster."
}, 
{"2108",
"Tabella in cluster. Una tabella in cluster non può essere partizionata."
}, 
{"2109",
"Una tabella non può essere in cluster e partizionata allo stesso tempo."
}, 
{"2110",
"La destinazione non supporta le tabelle partizionate."
}, 
{"2111",
"Impossibile trovare l''oggetto nel database di destinazione. È stato aggiunto al piano in seguito a una relazione elemento dipendente/dipendenza con {0}, {1}."
}, 
{"2112",
"Impossibile aggiungere il vincolo PRIMARY KEY {0}. Il vincolo PRIMARY KEY {1} è già esistente per questa tabella."
}, 
{"2113",
"La colonna {0} in fase di eliminazione faceva parte delle colonne di clusterizzazione di questa tabella."
}, 
{"2114",
"L'analisi della dipendenza DROP non è implementata per questo object type."
}, 
{"2115",
"Questa sequenza è in fase di nuova creazione, di conseguenza il suo valore corrente verrà reimpostato sul valore iniziale."
}, 
{"2116",
"Questa versione del prodotto non supporta {0}"
}, 
{"2117",
"Lo script modificherà la colonna {0} aumentandone le dimensioni e/o cambiandone il tipo di dati, ma lo script di recupero non annullerà questa modifica."
}, 
{"2172",
"Il vincolo {0} non è univoco nello schema. Il vincolo in conflitto esiste poiché è stata specificata la preferenza che conserva i vincoli non presenti nell''origine."
}, 
{"2173",
"Lo script di annullamento richiede una password per ricreare l''utente {0}."
}, 
{"2174",
"Lo script di annullamento richiede una password per ricreare il ruolo {0}."
}, 
{"2178",
"Il generatore di script non può gestire l''eliminazione della chiave primaria {0} per questo oggetto."
}, 
{"2179",
"Il vincolo {0}, supportato da questo indice, è stato eliminato dal piano. Le modifiche all''indice indicate in questo piano verranno ignorate."
}, 
{"2182",
"La compressione della chiave di indice non è supportata dalle release Server precedenti a Oracle 8.1."
}, 
{"2191",
"La precisione di un tipo di dati FLOAT della colonna {0} deve essere compresa tra 1 e 126."
}, 
{
"2118",
"Un altro indice è definito su {0}. "
}, 
{
"2119",
"Una chiave esterna richiede l''esistenza di una chiave univoca o primaria su {0}."
}, 
{
"2120",
"La chiave esterna {0} fa riferimento a una chiave univoca o primaria in fase di eliminazione."
}, 
{
"2121",
"La lunghezza della lista delle colonne in cluster di questa tabella non corrisponde alla lunghezza della lista delle colonne del cluster {0}.{1}."
}, 
{
"2122",
"Il tipo di dati della colonna {0} non corrisponde al relativo tipo di dati nella colonna {1} del cluster {2}.{3}."
}, 
{
"2123",
"Inizializzazione insufficiente di un oggetto."
}, 
{
"2124",
"Nel vincolo FOREIGN KEY {0} il tipo di dati della colonna {1} non corrisponde al relativo tipo di dati nella colonna {2} della tabella {3}.{4}."
}, 
{"2125",
"Lo script aggiungerà il datafile {0}, ma lo script di recupero non lo eliminerà."
}, 
{"2126",
"Impossibile mettere fuori linea una tablespace se il database è in modalità NOARCHIVELOG."
}, 
{"2127",
"Impossibile rendere temporanea la tablespace se non è vuota."
}, 
{"2128",
"Il parametro compatibile dell'istanza di database deve essere impostato almeno su 7.2 per poter utilizzare la funzione AUTOEXTEND."
}, 
{"2129",
"È stata eliminata la colonna {0} che fa parte del vincolo FOREIGN KEY {1}."
}, 
{"2130",
"Il privilegio REFERENCES che supporta la chiave esterna {0} è stato revocato."
}, 
{"2131",
"Una chiave esterna richiede il privilegio REFERENCES su {0}."
}, 
{"2132",
"È stato specificato un valore non valido, pari a \"{0}\", per l''attributo {1}."
}, 
{"2133",
"\"{0}\" non è un nome di schema valido."
}, 
{"2134",
"\"{0}\" non è un nome di oggetto valido."
}, 
{"2135",
"È necessaria una password per creare o ricreare il ruolo {0}."
}, 
{"2136",
"Una tablespace temporanea è richiesta dallo script per copiare temporaneamente l'oggetto. Non ne è stata specificata alcuna nella pagina delle opzioni dello script."
}, 
{"2137",
"Il cluster non ha un indice. Impossibile accedere alle tabelle che utilizzano questo cluster."
}, 
{"2138",
"Si è verificato un conflitto tra la chiave univoca e l''indice bitmap su {0}."
}, 
{"2139",
"La possibilità di avere extent illimitati non è supportata dalle release Server precedenti a Oracle 7.3."
}, 
{"2140",
"Impossibile mettere fuori linea un datafile se il database è in modalità NOARCHIVELOG."
}, 
{"2141",
"Impossibile rinominare un datafile se il database è in modalità NOARCHIVELOG."
}, 
{
"2142",
"Gli indici Reverse non sono supportati dalle release Server precedenti a Oracle 8.0."
}, 
{
"2143",
"L'attributo REVERSE non può essere utilizzato su un indice bitmap."
}, 
{
"2144",
"Il tipo di dati {0} della colonna {1} non è supportato da questa versione del prodotto."
}, 
{
"2145",
"L''oggetto fa riferimento alla colonna {0} il cui tipo di dati è stato cambiato in {1}."
}, 
{
"2146",
"Le tabelle organizzate a indice non sono supportate da questa versione del prodotto."
}, 
{
"2147",
"Gli snapshot aggiornabili non sono supportati da questa versione del prodotto."
}, 
{
"2148",
"La tabella principale {0} per questo snapshot è stata rinominata. Lo snapshot potrebbe non essere più valido."
}, 
{"2149",
"Lo snapshot {0} di questa tabella non verrà eliminato e creato nuovamente. Lo snapshot potrebbe non essere più valido."
}, 
{
"2150",
"Lo script imposterà {0}, ma lo script di recupero non ripristinerà l''impostazione in base alla quale non è specificata alcuna data."
}, 
{
"2151",
"{0} è un attributo Oracle 8.0 e non è supportato da questa destinazione."
}, 
{
"2152",
"Impossibile trovare il nome globale per il database di origine {0}."
}, 
{
"2153",
"Nel database di destinazione deve esistere un database link chiamato {0} , necessario per copiare i dati o le statistiche della tabella da {1}. Creare il database link o deselezionare l''opzione ''Copia dati'' o ''Copia statistiche''."
}, 
{
"2154",
"Il generatore di script non può gestire l''aggiunta o la rimozione dello snapshot {0} per questo gruppo di aggiornamento."
}, 
{
"2155",
"{0}, {1}, si trova già nel piano."
}, 
{
"2156",
"Il gruppo di aggiornamento {0} verrà creato automaticamente una volta creato lo snapshot {1}."
}, 
{
"2157",
"Lo snapshot si trova nel gruppo di aggiornamento {0}, ma quest''ultimo non si trova nel piano o nella destinazione."
}, 
{
"2158",
"Lo script rimuove il vincolo PRIMARY KEY dalla tabella principale {0} per questo log di snapshot."
}, 
{
"2159",
"Lo script cambia il vincolo PRIMARY KEY della tabella principale {0} in modo che questo log di snapshot includa la colonna {1}."
}, 
{
"2160",
"Colonna di filtro per il log di snapshot. Lo script la rimuoverà dal set delle colonne di filtro."
}, 
{
"2161",
"Il piano sta tentando di creare una colonna LOB in questa tabella del database di destinazione. Le colonne LOB non sono supportate dalle release Server precedenti a Oracle 8.0."
}, 
{
"2162",
"Impossibile eseguire il partizionamento di una tabella con una colonna LONG."
}, 
{
"2163",
"Impossibile aggiungere una colonna LONG a una tabella partizionata."
}, 
{
"2164",
"La chiave esterna {0} fa riferimento a una chiave univoca o primaria in fase di disabilitazione. È impossibile eseguire questa operazione senza disabilitare o eliminare anche la chiave esterna."
}, 
{
"2166",
"L''utente {0} non dispone dei privilegi DBA. \n"
}, 
{
"2169",
"La tablespace {0} sta per essere eliminata e in seguito creata nuovamente o rigenerata, senza che sia stata specificata alcuna tablespace temporanea. Impossibile riposizionare gli oggetti memorizzati nella tablespace."
}, 
{
"2170",
"Per abilitare la riscrittura della query, sia l'utente che desidera eseguirla che il proprietario della vista materializzata (snapshot) hanno bisogno del privilegio [GLOBAL] QUERY REWRITE."
}, 
{
"2171",
"In questa versione del prodotto, questa operazione non è supportata su una tabella partizionata contenente una colonna LOB."
}, 
{
"2175",
"Le tabelle con tipi di partizione diversi da quello basato su intervalli non sono supportate in questa versione del prodotto."
}, 
{
"2176",
"Lo script aggiungerà il tipo di aggiornamento, ma lo script di recupero non lo eliminerà."
}, 
{
"2177",
"Lo script aggiungerà la colonna o le colonne di filtro, ma lo script di recupero non le eliminerà."
}, 
{
"2180",
"Lo script cambia questo snapshot in snapshot di chiave primaria, ma la relativa tabella principale {0} non ha una chiave primaria."
}, 
{
"2181",
"Lo script crea o cambia questo snapshot per ottenere un aggiornamento di tipo FAST. La relativa tabella principale {0} deve avere un log di snapshot, ma il Translator non può stabilire se ne esiste uno."
}, 
{
"2183",
"Il vincolo {0} è stato modificato in DEFERRABLE. Questo indice UNIQUE non può supportare un vincolo DEFERRABLE."
}, 
{
"2184",
"L''oggetto è memorizzato nella tablespace {0} gestita localmente. Impossibile cambiare il parametro o i parametri relativi agli extent."
}, 
{
"2185",
"La partizione o la colonna {0} di questo oggetto è memorizzata nella tablespace {1} gestita localmente. Impossibile cambiare il parametro o i parametri relativi agli extent per la partizione o la colonna."
}, 
{
"2186",
"Almeno una partizione di questo oggetto è memorizzata nella tablespace {0} gestita localmente. Impossibile cambiare il parametro o i parametri relativi agli extent di tutto l''oggetto."
}, 
{
"2187",
"L''indice associato a questo oggetto è memorizzato nella tablespace {0} gestita localmente. Impossibile cambiare il parametro o i parametri relativi agli extent."
}, 
{
"2188",
"Impossibile eseguire il partizionamento di una tabella con una colonna LOB nelle release Server precedenti a Oracle 8.1."
}, 
{
"2189",
"Impossibile aggiungere una colonna LOB a una tabella partizionata nelle release Server precedenti a Oracle 8.1."
}, 
{
"2190",
"Il set di colonne {0} di questo indice non corrisponde al set di colonne {1} del vincolo {2} nella tabella {3}. Il server non potrà creare un nuovo indice denominato {4} per implementare il vincolo poiché un indice con lo stesso nome è già esistente."
}, 
{
"2192",
"Le tablespace gestite localmente non sono supportate dalle release Server precedenti a Oracle 8.1."
}, 
{
"2193",
"Una o più partizioni sono state eliminate dalla tabella supportata da questo indice partizionato localmente."
}, 
{
"2194",
"Tutte le partizioni sono state eliminate dall'oggetto."
}, 
{
"2195",
"Una chiave esterna è in fase di creazione o modifica per fare riferimento alla tabella {0} che viene spostata e/o rinominata in {1}."
}, 
{
"2196",
"Il piano sta tentando di aggiungere un vincolo UNIQUE o PRIMARY KEY {0} alla colonna/e {1}, ma un vincolo {2} è già esistente o viene già aggiunto."
}, 
{
"2197",
"Un vincolo UNIQUE o PRIMARY KEY è in fase di creazione con il nome {0} o di ridenominazione con lo stesso nome. Esiste già un indice con quel nome nello schema, quindi il vincolo non può essere denominato in questo modo."
}, 
{
"2198",
"Impossibile creare l''oggetto. Un oggetto denominato {0} è già esistente nel database di destinazione."
}, 
{
"2199",
"Questo campione modifica lo schema dell''oggetto in {0}. Nei campioni non sono permesse modifiche allo schema."
}, 
{
"2200",
"Questo campione modifica il nome dell''oggetto in {0}. Nei campioni non sono permesse modifiche ai nomi."
}, 
{
"2201",
"Il piano aggiunge una o più partizioni. È necessario specificare le partizioni per aumentare il limite superiore. Change Manager non verifica questa operazione."
}, 
{
"2202",
"Il piano aggiunge una o più partizioni alla tabella supportata da questo indice partizionato localmente. Change Manager non aggiungerà automaticamente le partizioni corrispondenti all'indice."
}, 
{
"2203",
"Il piano aggiunge o elimina una o più partizioni a questo indice partizionato localmente."
}, 
{
"2204",
"Il piano modifica il limite superiore della partizione {0}. Change Manager non verifica che lo script risultante crei partizioni per aumentare il limite superiore."
}, 
{
"2205",
"Il piano tenta di aggiungere o rimuovere utenti proxy per questo utente. Gli utenti proxy non sono supportati da questa versione del prodotto."
}, 
{
"2206",
"La definizione di questo utente include informazioni su utenti proxy. Gli utenti proxy non sono supportati da questa versione del prodotto."
}, 
{
"2207",
"Questa tablespace contiene uno o più segmenti di rollback e non può essere eliminata o creata."
}, 
{
"2208",
"La versione della release del database di destinazione non supporta i trigger sugli oggetti {0}."
}, 
{
"2209",
"L'attributo del valore iniziale di una sequenza deve essere maggiore o uguale al valore minimo e minore o uguale al valore massimo."
}, 
{
"2211",
"Il valore corrente approssimativo di questa sequenza al momento della creazione del campione verrà utilizzato come valore iniziale della sequenza."
}, 
{
"2212",
"Il valore corrente approssimativo di questa sequenza al momento della generazione dello script verrà utilizzato come valore iniziale della sequenza."
}, 
{
"2213",
"Lo script modifica il valore minimo o massimo della sequenza. Se il valore corrente della sequenza non è compreso nell'intervallo risultante, lo script potrebbe non essere eseguito correttamente o non annullare l'operazione."
}, 
{
"2214",
"La tabella e il suo cluster {0}.{1} stanno eliminando o aggiungendo le colonne corrispondenti."
}, 
{
"2215",
"La lunghezza di un tipo di dati NCHAR della colonna {0} deve essere compresa tra 1 e {1} nel database di destinazione."
}, 
{
"2216",
"La lunghezza di un tipo di dati NVARCHAR2 della colonna {0} deve essere compresa tra 1 e {1} nel database di destinazione."
}, 
{
"2217",
"La tablespace temporanea {0} specificata nelle opzioni è di tipo TEMPORARY. Non è possibile utilizzare una tablespace TEMPORARY come tablespace temporanea."
}, 
{
"2218",
"La tablespace temporanea {0} specificata nelle opzioni non si trova più nel database di destinazione."
}, 
{
"2219",
"La tablespace temporanea {0} specificata nelle opzioni si trova nello stato {1}. La tablespace temporanea deve essere ONLINE."
}, 
{"2220",
"Le Object Table non sono supportate da questa versione del prodotto."
}, 
{"2221",
"Questa tablespace viene (o verrà) gestita localmente. L''attributo {0} non è applicabile alle tablespace gestite localmente."
}, 
{"2222",
"L''unità di lunghezza \"{0}\" specificata per la colonna {1} non è valida. Le unità di lunghezza valide sono BYTE o CHAR."
}, 
{
"2223",
"Lo script aggiungerà un segmento dati di overflow, ma lo script di recupero non lo eliminerà."
}, 
{
"2224",
"Questo oggetto di direttiva e tutti gli oggetti che hanno dipendenze totali su di esso verranno rimossi dal database."
}, 
{
"2225",
"Controllare lo script per verificare che sia l'operazione desiderata."
}, 
{
"2226",
"Il piano tenta di rimuovere la chiave primaria da una tabella organizzata a indice (IOT). Una IOT deve avere una chiave primaria."
}, 
{
"2227",
"Il piano cambia questa tabella in una tabella organizzata a indice (IOT). Una IOT deve avere una chiave primaria abilitata, non differibile e non differita."
}, 
{
"2228",
"Il piano cambia questa tabella in una tabella organizzata a indice (IOT). Una IOT non può avere vincoli non PRIMARY UNIQUE."
}, 
{
"2229",
"Il piano tenta di aggiungere un vincolo non PRIMARY UNIQUE a una tabella organizzata a indice (IOT). Una IOT non può avere vincoli non PRIMARY UNIQUE."
}, 
{
"2230",
"Il piano cambia questa tabella in una tabella organizzata a indice (IOT). Una IOT non può avere una colonna LONG."
}, 
{
"2231",
"Il piano tenta di aggiungere una colonna LONG (o cambiare una colonna esistente in LONG) a una tabella organizzata a indice (IOT). Una IOT non può avere una colonna LONG."
}, 
{
"2232",
"Il piano tenta di rendere una tabella organizzata a indice (IOT) parte di un cluster. Una IOT non può essere una tabella in cluster."
}, 
{
"2233",
"Il piano cambia questa tabella in una tabella organizzata a indice (IOT). Una IOT non può far parte di un cluster."
}, 
{
"2234",
"Il database di destinazione utilizza la gestione di undo automatica. Impossibile creare un segmento di rollback in questo database."
}, 
{
"2235",
"Il piano cambia questa tablespace in una tablespace di undo (o viceversa). Tale modifica non è consentita."
}, 
{
"2236",
"A causa di una o più modifiche questa tablespace di undo viene eliminata e ricreata. Change Manager non può eliminare una tablespace di undo."
}, 
{
"2237",
"La chiave primaria, {0}, di questa tabella viene disabilitata o resa differibile o differita. La chiave primaria di una tabella organizzata a indice (IOT) non può essere disabilitata, differibile o differita."
}, 
{
"2238",
"La colonna \"{0}\" è una colonna LOB con ENABLE STORAGE IN ROW. Impossibile utilizzare questa opzione in una tabella organizzata a indice (IOT) senza un segmento di overflow."
}, 
{
"2239",
"Lo snapshot {0} su questa tabella non sarà eliminato e ricreato nel passo di annullamento. Lo snapshot potrebbe non essere più valido."
}, 
{
"2240",
"Il piano cambia il tipo di dati della colonna {0} da un tipo numerico a LONG."
}, 
{
"2241",
"Il piano tenta di modificare questa tabella interna di Change Manager. Se la tabella viene modificata, lo script non può essere eseguito correttamente. "
}, 
{
"2242",
"Riferimento circolare rilevato da OEM Data Mover tramite la chiave esterna \"{0}\" sulla tabella \"{1}.{2}\"."
}, 
{
"2243",
"Elemento di lavoro della tabella per \"{0}.{1}\" non trovato da OEM Data Mover."
}, 
{
"2244",
"Impossibile copiare i dati da \"{0}.{1}\" a causa del seguente errore causato dal predicato SQL \"{2}\": \"{3}\"."
}, 
{
"2245",
"La nuova modalità di aggiornamento {0} è incompatibile con il segmento di rollback locale della vista materializzata."
}, 
{
"2246",
"Un piano di modifica che copia dati della tabella non può contenere campioni aggiornabili come questo."
}, 
{
"2247",
"Un piano di modifica che copia dati della tabella non può contenere direttive come questa."
}, 
{
"2248",
"La propagazione delle statistiche non è supportata nella versione del database 8.0 o precedente."
}, 
{
"2249",
"La propagazione delle statistiche non è supportata dalla versione del database 8.0 o precedente."
}, 
{
"2250",
"È possibile che la copia di dati da \"{0}.{1}\" non riesca perché il predicato SQL \"{2}\" potrebbe contenere riferimenti a colonne ambigui. I predicati della copia di dati devono essere sempre completamente qualificati."
}, 
{
"2251",
"Questa tabella ha una colonna LONG e una o più colonne LOB. Non esistono metodi per copiare i dati di questa tabella da un database remoto."
}, 
{
"2252",
"Questa tabella ha una o più colonne LOB ed è stato specificato un intervallo di commit. Il metodo utilizzato per copiare i dati della tabella non consente commit intermedi."
}, 
{
"2253",
"Impossibile esportare le statistiche per questo oggetto. È possibile che le credenziali in uso nel database di origine non dispongano dei privilegi adeguati."
}, 
{
"2254",
"Una tabella nel database di destinazione, \"{0}.{1}\", dispone di una chiave esterna definita in questa tabella. Se, dopo aver copiato i dati provenienti dall''origine in \"{2}\", il vincolo FOREIGN KEY non viene soddisfatto, l''esecuzione dello script non riuscirà."
}, 
{
"2255",
"La richiesta di modifica tenta di eliminare e aggiungere la colonna {0}. Il generatore di script non può a gestire questa richiesta."
}, 
{
"2256",
"L'operazione che si è tentato di eseguire non è supportata per gli indici di join bitmap in questa versione del prodotto."
}, 
{
"2257",
"L'operazione che si è tentato di eseguire non è supportata per gli indici funzionali in questa versione del prodotto."
}, 
{
"2258",
"Lo script sposta la partizione {0} sulla tablespace {1}, che ha una dimensione del blocco diversa. Tutte le partizioni devono occupare tablespace che hanno la stessa dimensione del blocco."
}, 
{
"2259",
"Lo script memorizza temporaneamente la partizione {0} nella tablespace temporanea {1}, che ha una dimensione del blocco diversa. Tutte le partizioni devono occupare tablespace che hanno la stessa dimensione del blocco."
}, 
{
"2260",
"La partizione in questo oggetto occupa tablespace con dimensioni del blocco diverse. Tutte le partizioni devono occupare tablespace che hanno la stessa dimensione del blocco."
}, 
{
"2261",
"La partizione in questo segmento di overflow della tabella organizzata a indice occupa tablespace con dimensioni del blocco diverse. Tutte le partizioni del segmento di overflow deve occupare tablespace che hanno la stessa dimensione del blocco."
}, 
{
"2262",
"Lo script memorizza temporaneamente la partizione del segmento di overflow {0} nella tablespace temporanea {1}, che ha una dimensione del blocco diversa. Tutte le partizioni del segmento di overflow devono occupare tablespace che hanno la stessa dimensione del blocco."
}, 
{
"2263",
"Lo script sposta la partizione del segmento di overflow {0} sulla tablespace {1}, che ha una dimensione del blocco diversa. Tutte le partizioni del segmento di overflow devono occupare tablespace che hanno la stessa dimensione del blocco."
}, 
{"3101",
"Il vincolo FOREIGN KEY {0} è in fase di eliminazione poiché anche la tabella cui fa riferimento è in fase di eliminazione."
}, 
{"3102",
"Il vincolo era comunque in fase di eliminazione."
}, 
{"3103",
"I vincoli qui eliminati possono essere, se necessario, ricreati dopo aver creato nuovamente gli oggetti dai quali dipendono."
}, 
{"3104",
"Il corpo del vincolo {0} sarà diverso dall''originale poiché una colonna cui si fa riferimento al suo interno è stata rinominata da {1} in {2}."
}, 
{"3105",
"Il vincolo {0} è in fase di eliminazione poiché la colonna {1} cui si fa riferimento al suo interno è in fase di eliminazione."
}, 
{"3106",
"Il corpo del vincolo {0} sarà diverso dall''originale poiché la colonna {1} cui si fa riferimento al suo interno è in fase di eliminazione."
}, 
{"3107",
"Il vincolo {0} verrà eliminato dall''originale poiché l''indice che lo supporta è in fase di eliminazione."
}, 
{"3108",
"Alcuni vincoli FOREIGN KEY sono in fase di eliminazione per evitare problemi di riferimenti circolari esterni."
}, 
{"3109",
"Alcuni vincoli UNIQUE sono in fase di eliminazione poiché, se esistessero, non sarebbe possibile eliminare l'indice che li supporta."
}, 
{"3110",
"Le chiavi esterne eliminate in precedenza per evitare problemi di riferimenti circolari verranno create nuovamente."
}, 
{"3111",
"I vincoli UNIQUE eliminati in precedenza per eliminare l'indice che li supportava verranno creati nuovamente."
}, 
{"3112",
"Questi vincoli verranno ricreati, se necessario, dopo aver ricreato gli indici che li supportano."
}, 
{"3113",
"ERRORE: impossibile eliminare un datafile."
}, 
{"3123",
"Il vincolo FOREIGN KEY {0} è in fase di disabilitazione poiché anche la tabella cui fa riferimento è in fase di disabilitazione."
}, 
{"3124",
"{0}"
}, 
{"0007",
""
}, 
{"0008",
"Eccezione imprevista: {0}"
}, 
{"0001",
"FATAL"
}, 
{"0002",
"ERROR"
}, 
{"0011",
"RESOURCE WARNING"
}, 
{"0003",
"WARNING"
}, 
{"0005",
"INFORMATION"
}, 
{"0006",
"NO ERRORS"
}, 
{"0009",
"Sistema"
}, 
{"0010",
"Piano"
}, 
{"0004",
"WARNING"
}, 
{"3122",
": generazione script completata"
}, 
{"3001",
"Ridenominazione del cluster come passo separato."
}, 
{"3002",
"Verifica dello svuotamento della cache in modo che la ridenominazione sia visibile a tutti."
}, 
{"3003",
"Ridenominazione del cluster per il recupero. Il cleanup rimuoverà il vecchio cluster."
}, 
{"3008",
"Ridenominazione dell'indice del cluster per il recupero. Anche il cluster è stato rinominato. I dati del cluster non sarebbero disponibili con l'indice."
}, 
{"3009",
"Ridenominazione dell'indice in un passo separato."
}, 
{"3010",
"Messa fuori linea del segmento di rollback prima della sua eliminazione."
}, 
{"3011",
"Ridenominazione della tabella in un passo separato."
}, 
{"3012",
"Ridenominazione della tabella per il recupero. Il cleanup rimuoverà la vecchia tabella."
}, 
{"3013",
"Eliminazione di tutti i vincoli della tabella. La tabella continuerà a essere utilizzata per il recupero, mentre i vincoli verranno ricreati sulla nuova tabella. "
}, 
{"3014",
"Per spostare i dati della tabella che contengono una colonna di tipo LONG è necessario eseguire una procedura PL/SQL."
}, 
{"3015",
"Generazione dello script per {0}"
}, 
{"3017",
"  Ultima modifica del piano:\t{0}"
}, 
{"3018",
"  Database di destinazione:\t{0}"
}, 
{"3019",
"  Inizio generazione:\t{0}"
}, 
{"3020",
"  Fine generazione:\t{0}"
}, 
{"3021",
"  Lo script di recupero non annullerà le colonne aggiunte."
}, 
{"3022",
"  Vedere il report sull'impatto."
}, 
{"3023",
"  Lo script di recupero non annullerà i tipi di dati delle colonne modificati se sono state aumentate le dimensioni del tipo di dati."
}, 
{"3024",
"  Lo script di recupero non annullerà i datafile aggiunti."
}, 
{"3025",
"  Lo script di recupero non annullerà le modifiche alla data poiché non era stata specificata la data originale."
}, 
{"3026",
"  Lo script non creerà esplicitamente il gruppo di aggiornamento."
}, 
{"3027",
"  Assicurarsi che non sia necessario avere un gruppo di aggiornamento o aggiungerne uno al piano."
}, 
{"3028",
"  Lo script convertirà il log di snapshot in modo che utilizzi l'aggiornamento ROWID."
}, 
{"3029",
"  Lo script di recupero non annullerà un segmento dati di overflow aggiunto."
}, 
{"3030",
"Spostamento delle statistiche degli oggetti nel database di destinazione."
}, 
{"3301",
"Sezione di intestazione dello script"
}, 
{"3302",
"Inizio dello script principale"
}, 
{"3303",
"Direzione di esecuzione dello script: {0}"
}, 
{"3304",
"Esecuzione come utente {0}"
}, 
{"3305",
"Verificare che l'utente abbia i privilegi necessari per eseguire lo script."
}, 
{"3307",
"Assicurarsi che l'utente abbia privilegi DBA."
}, 
{"3308",
"AVVERTENZA durante il controllo dei privilegi: l'utente"
}, 
{"3309",
"AVVERTENZA: l'utente"
}, 
{"3310",
"AVVERTENZA: l''utente {0} non ha i privilegi richiesti per eseguire questo script."
}, 
{"3311",
"AVVERTENZA durante il controllo dei privilegi: l''utente {0} non dispone dei privilegi DBA. \n -- L''esecuzione dello script non riuscirà se tenterà di eseguire operazioni per le quali non si dispone dei privilegi appropriati.\n"
}, 
{"3312",
"Informazioni sulla generazione dello script"
}, 
{"3313",
"Controller dell'esecuzione dello script"
}, 
{"3314",
"Esecuzione dello script completata."
}, 
{"3315",
"ERRORE durante la selezione da {0}"
}, 
{"3316",
"ERRORE durante l''operazione di FETCH da {0}"
}, 
{"3317",
"ERRORE durante l''accesso a {0}"
}, 
{"3318",
"Inizio del cleanup delle tabelle di recupero in corso..."
}, 
{"3319",
"Cleanup delle tabelle di recupero completato."
}, 
{"3320",
"Copia dei dati mediante: "
}, 
{"3321",
"ERRORE: si è verificato un errore durante la generazione dello script. Chiusura in corso..."
}, 
{"3322",
"ERRORE durante l''eliminazione della voce da {0}"
}, 
{"3324",
"*** Copia con blocco PLSQL non riuscita a causa delle dimensioni dei dati LONG... Utilizzo di oramovelong in corso. Questa operazione potrebbe richiedere del tempo..."
}, 
{"3325",
"Copia dei dati LONG non riuscita."
}, 
{"3326",
"Priv CM - modificare tutti gli orachangeuser in modo che richiamino cmchangeuser."
}, 
{"3327",
"Procedi"
}, 
{"3328",
"Ripristina"
}, 
{"3329",
"Cleanup"
}, 
{"3330",
"Procedi e cleanup"
}, 
{"3331",
"** Sconosciuto **"
}, 
{"3401",
"IMPACT REPORT"
}, 
{"3403",
"Nome piano:"
}, 
{"3404",
"Destinazione:"
}, 
{"3405",
"ID conversione:"
}, 
{"3406",
"Livello dei messaggi di errore più gravi:"
}, 
{"3407",
"Le differenze degli attributi fisici vengono ignorate."
}, 
{"3408",
"Le differenze degli attributi fisici non vengono ignorate."
}, 
{"3409",
"&nbsp;&nbsp;&nbsp; Opzioni di memorizzazione:"
}, 
{"3422",
""
}, 
{"3410",
"Le differenze delle tablespace vengono ignorate."
}, 
{"3411",
"Le differenze delle tablespace non vengono ignorate."
}, 
{"3412",
"Le colonne che non si trovano nelle tabelle di origine vengono eliminate."
}, 
{"3413",
"Le colonne che non si trovano nelle tabelle di origine non vengono eliminate."
}, 
{"3414",
"&nbsp;&nbsp;&nbsp; Opzioni delle colonne:"
}, 
{"3415",
"I privilegi esistenti vengono conservati."
}, 
{"3416",
"I privilegi esistenti che non si trovano nell'origine non vengono conservati."
}, 
{"3417",
"&nbsp;&nbsp;&nbsp; Opzioni dei privilegi:"
}, 
{"3418",
"La corrispondenza tra i vincoli viene creata in base alla definizione."
}, 
{"3419",
"La corrispondenza tra i vincoli viene creata in base al nome."
}, 
{"3420",
"&nbsp;&nbsp;&nbsp; Opzioni dei vincoli:"
}, 
{"3423",
"I vincoli che non si trovano nelle tabelle di origine non vengono eliminati."
}, 
{"3424",
"I vincoli che non si trovano nelle tabelle di origine vengono eliminati."
}, 
{"3425",
"Le differenze dei nomi dei vincoli non sono rilevanti."
}, 
{"3426",
"Le differenze dei nomi dei vincoli sono rilevanti."
}, 
{"3427",
"Ultima modifica del piano:"
}, 
{"3428",
"Inizio generazione:"
}, 
{"3429",
"Completamento generazione:"
}, 
{"3452",
"Riepilogo del piano e della generazione"
}, 
{"3430",
"Generazione dello script: avvertenze ed errori"
}, 
{"3433",
"Statistiche sulla generazione del riepilogo"
}, 
{"3453",
"Dettagli sugli oggetti"
}, 
{"3435",
"Sono presenti {0} oggetti di database cui viene fatto esplicito riferimento nel piano."
}, 
{"3436",
"Sono stati inoltre presi in considerazione altri {0} oggetti durante l''analisi delle dipendenze. In totale sono stati valutati {1} oggetti."
}, 
{"3438",
"La tabella seguente riepiloga gli oggetti modificati nello script. Nota: non tutti gli oggetti del piano hanno un riferimento nello script."
}, 
{"3441",
"Totale nello script"
}, 
{"3442",
"Eliminati"
}, 
{"3443",
"Modificati"
}, 
{"3444",
"Eliminati/Ricreati"
}, 
{"3421",
"Creati"
}, 
{"3445",
"TOTAL"
}, 
{"3446",
"Object type"
}, 
{"3447",
"Nome oggetto"
}, 
{"3448",
"Note"
}, 
{
"3449",
"&nbsp;&nbsp;&nbsp; Opzione di copia dei dati:"
}, 
{
"3450",
"Dati copiati o sostituiti dall'origine alla destinazione per tutti i campioni."
}, 
{
"3451",
"Dati copiati o sostituiti dall'origine alla destinazione per alcuni campioni."
}, 
{
"3454",
"La tabella seguente elenca ogni oggetto nel piano, spiega perché vi è stato incluso e indica l'azione eseguita dallo script generato."
}, 
{
"3456",
"Causa dell'inserimento nel piano"
}, 
{
"3457",
"Azione"
}, 
{
"3461",
"Nessuna"
}, 
{
"3462",
"Un oggetto può trovarsi nel piano per una delle seguenti cause:"
}, 
{
"3463",
"\"Direttiva\" o \"Campione\": l'oggetto è stato esplicitamente incluso nel piano come direttiva o campione."
}, 
{
"3464",
"L'oggetto dipende da un altro oggetto nel piano. Se possibile, questa dipendenza viene descritta nella tabella."
}, 
{
"3466",
"Le possibili azioni sono le seguenti:"
}, 
{
"3467",
"ALTER: l'oggetto viene modificato da una o più istruzioni ALTER e/o all'oggetto sono stati concessi o revocati privilegi e ruoli."
}, 
{
"3468",
"DROP: l'oggetto viene eliminato perché non più necessario."
}, 
{
"3469",
"DROP/CREATE: l'oggetto viene eliminato e ricreato a causa di una modifica che non può essere eseguita utilizzando un'istruzione ALTER."
}, 
{
"3470",
"Nessuna: l'oggetto non compare nello script. Ad esempio, il piano contiene un campione che corrisponde alla definizione esistente dell'oggetto."
}, 
{
"3471",
"La seguente tabella riepiloga eventuali avvertenze ed errori rilevati durante la generazione dello script."
}, 
{
"3472",
"Nessuna avvertenza o errore nella generazione dello script."
}, 
{"3201",
"{0}- Elaborazione della ridenominazione di {1} in {2}."
}, 
{"3202",
"Elaborazione di {0} in corso..."
}, 
{"3203",
"Generazione iniziata..."
}, 
{"3204",
"{0} è già stato elaborato."
}, 
{"3205",
"Aggiunta di {0} alla struttura delle dipendenze di {1} in corso..."
}, 
{"3206",
"Verifica degli elementi dipendenti di {0} in corso..."
}, 
{"3207",
"Verifica delle nuove dipendenze aggiunte a {0} in corso..."
}, 
{"3208",
"Passo 1: caricamento della tabella dei simboli dal piano di modifica..."
}, 
{"3209",
"Passo 2: rilevamento delle nuove dipendenze aggiunte o rimosse..."
}, 
{"3210",
"Passo 3: creazione delle strutture delle dipendenze ed elaborazione degli elementi di lavoro..."
}, 
{"3211",
"Passo 4: elaborazione dei privilegi vecchi e nuovi sugli oggetti..."
}, 
{"3212",
"Passo 5: generazione dello script..."
}, 
{"3214",
"Elaborazione degli elementi dipendenti di {0} in corso..."
}, 
{"3215",
"Generazione dello script completata."
}, 
{"3216",
"Generazione dello script non riuscita"
}, 
{"3217",
"È stata creata una voce per {0}."
}, 
{"3218",
"Elaborazione di {0} oggetti in corso...."
}, 
{"3219",
"Nuova concessione dei privilegi per {0} oggetti in corso..."
}, 
{"3220",
"Elaborazione delle modifiche dei privilegi per {0} oggetti in corso..."
}, 
{"3473",
"ALTER"
}, 
{"3474",
"CREATE"
}, 
{"3475",
"DROP"
}, 
{"3476",
"DROP-CREATE"
}, 
{"3477",
"REBUILT"
}, 
{"3501",
"ALTER/MOVE"
}, 
{"3478",
"Stato sconosciuto"
}, 
{"3479",
"Direttiva"
}, 
{"3480",
"Campione"
}, 
{"3481",
"Sconosciuto"
}, 
{"3482",
"Tipo di elemento di lavoro non valido"
}, 
{"3483",
"Opzioni di propagazione (solo per campioni)"
}, 
{"3484",
"Proprietario"
}, 
{"3485",
"Definito su"
}, 
{"3486",
"Con vincolo FOREIGN KEY"
}, 
{"3487",
"il"
}, 
{"3488",
"Fa riferimento a"
}, 
{"3489",
"Con tablespace predefinita"
}, 
{"3490",
"Con tablespace temporanea"
}, 
{"3491",
"Con tablespace predefinita e temporanea"
}, 
{"3492",
"Memorizzato in"
}, 
{"3493",
"Posizione in cluster"
}, 
{"3494",
"Supporta"
}, 
{"3495",
"Esegue il log delle modifiche in"
}, 
{"3496",
"Con partizione"
}, 
{"3497",
"memorizzato in"
}, 
{"3498",
"Con colonna LOB"
}, 
{"3499",
"Memorizza un indice per una colonna LOB in"
}, 
{"3500",
"Memorizza un segmento di overflow IOT in"
}, 
{"3502",
"Per quel che riguarda questo oggetto, il generatore di script non può gestire il messaggio {0} che avvisa della riparazione della colonna migrata {1}."
}, 
{"3503",
"Impossibile eseguire la riorganizzazione dell'oggetto in linea."
}, 
{"3504",
"L'opzione in linea è ignorata."
}, 
{"3505",
"Per eseguire la riorganizzazione in linea di questo oggetto è necessario riorganizzare l'intero oggetto."
}, 
{"3506",
"Se questa non è la soluzione desiderata, specificare nella pagina sul metodo di riorganizzazione che si desidera favorire la velocità e rigenerare lo script."
}, 
{"3512",
"Analisi delle risorse"
}, 
{"3513",
"Durante la generazione dello script sono stati controllati i seguenti tipi di risorse, al fine di verificare che siano sufficienti per l''esecuzione dello script. Vedere la sezione \"{0}\" per i dettagli su eventuali controlli non riusciti."
}, 
{"3514",
"L'analisi delle risorse non è stata eseguita."
}, 
{"3515",
"Tipo di risorsa"
}, 
{"3516",
"Spiegazione"
}, 
{"3517",
"Risultato"
}, 
{"3518",
"Spazio disponibile"
}, 
{"3519",
"Numero di extent"
}, 
{"3520",
"Quota utenti"
}, 
{"3521",
"Verifica che vi sia spazio sufficiente per gli oggetti temporanei e finali durante e dopo l'esecuzione dello script."
}, 
{"3522",
"Verifica che il numero di extent da creare in una tablespace non superi il numero massimo consentito."
}, 
{"3523",
"Verifica che i proprietari dell'oggetto abbiano una quota della tablespace sufficiente per memorizzare gli oggetti temporanei e finali."
}, 
{"3524",
"OK"
}, 
{"3525",
"Non riuscito"
}};
}
