package oracle.sysman.resources;

import java.util.ListResourceBundle;

//--------------------------------------------------------------------------
//       Change Manager - Text Messages (German)
//--------------------------------------------------------------------------

public class VtzMsg_de extends ListResourceBundle implements VtzMsgID
{
  /**
   * Hands the whole key/value table to `ListResourceBundle`, which reads it to build its internal
   * key lookup before the first string is served. Lookups by key therefore never reach this method
   * directly. The keys are matched as exact strings, so `"0006"` is found but `"6"` is not. A key
   * absent here is searched for in a parent bundle, if the family has one, and `getString` throws
   * `MissingResourceException` when no bundle holds it. When the same key appears twice in the
   * table, the superclass's lookup map keeps the pair listed later.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. Any change a caller makes to its
    // rows would therefore alter the table for every later reader. Every row must be a two-element
    // array with the key first and a non-null value second, because `ListResourceBundle` rejects
    // null keys and values with a `NullPointerException` when it builds its lookup.
    return contents;
  }

  // string constants
  static final Object[][] contents =
  {
 	{"0011", "Bei dem Versuch, sich bei der Datenbank anzumelden, ist ein Fehler aufgetreten. Wenn die Datenbank hochgefahren ist, nehmen Sie Verbindung mit Oracle Support auf."},
	{"0013", "Fehler beim Aufbau der Verbindung zu Datenbank \"{0}\".  Wenn die Datenbank hochgefahren ist, nehmen Sie Verbindung mit Oracle " +
					" Support auf."},
	{"0014", "Systemfehler: Initialisierung von \"{0}\" nicht erfolgreich. Bei dem Versuch, die Anwendung Change Management Pack zu starten, ist ein Fehler aufgetreten. Nehmen Sie Verbindung mit Oracle Support auf."},
	{"0015", 	"Das Programm wird abgebrochen."},
 	{"0026", "Systemfehler. Bei dem Versuch, das Oracle Enterprise Manager-Repository zu aktualisieren, ist ein Fehler aufgetreten. Nehmen Sie Verbindung " +
		"mit Oracle Support auf."},

	{"0027", "Beim Starten der Anwendung Change Management Pack ist ein Fehler aufgetreten. " +
		"Wenn die Datenbank, bei der sich die Anwendung anmelden m\u00f6chte, hochgefahren ist, nehmen Sie Verbindung mit " +
		"Oracle Support auf."},

 	{"0028", "Systemfehler: Bei dem Versuch, BridgeAppJRENative.dll zu laden, ist ein Fehler aufgetreten. Nehmen Sie Verbindung mit Oracle Support auf."},


	{"7301", "Die Audio-Funktionen der Anwendung sind wegen eines Problems mit dem Audio-Treiber auf dem Client-System " +
		"nicht verf\u00fcgbar. Schalten Sie die Audio-Funktion bei der Benutzung dieser Anwendung aus."},

      {"7302",	"Eine Datenbank-Session f\u00fcr den sp\u00e4teren Gebrauch durch das Objekt-Anzeigefenster des Vergleichs-Anzeigefensters kann " +
		"nicht erstellt werden. Wenn die Datenbanken, bei denen sich die Anwendung anmelden m\u00f6chte, hochgefahren sind, " +
		"nehmen Sie Verbindung mit Oracle Support auf."},



      {"7304", "SQL-Exception oder Exception wegen unterbrochener Verbindung. " +
		"Wenn die Datenbank, bei der sich die Anwendung anmelden m\u00f6chte, hochgefahren ist, nehmen Sie Verbindung mit " +
		"Oracle Support auf."},

      {"7305", "Systemfehler: Bei der Identifizierung ausgew\u00e4hlter Datenbankobjekte, \"{0}\", ist eine SQL-Exception " +
		"aufgetreten. Nehmen Sie Verbindung mit Oracle Support auf."},
      {"7306", "Die Datenbankverbindung wurde bei der Identifizierung ausgew\u00e4hlter Datenbankobjekte unterbrochen:({0}). Wenn die Datenbanken, bei denen " +
		"sich die Anwendung anmelden m\u00f6chte, hochgefahren sind, nehmen Sie Verbindung mit " +
		"Oracle Support auf."},
      {"7307", "Systemfehler: Keine Geltungsbereichsspezifikation vorhanden. Nehmen Sie Verbindung mit " +
		"Oracle Support auf."},
      {"7309",  "Nicht erkannter Typ: {0}; DB ObjectId="},
      {"7310", "Unerwarteter Datenbank-Objekttyp ({0}) beim Vergleich von ({1}) angetroffen. Dieser Objekttyp wird bei Vergleichen nicht unterst\u00fctzt. Benutzen Sie diesen Objekttyp nicht in Vergleichen."},
      {"7311", "Systemfehler: Beim Lesen einer Baseline ist ein unerwarteter Deserialisierungs-Fehler aufgetreten: {0}. Nehmen Sie Verbindung mit Oracle Support auf."},
      {"7313", "Fehler bei dem Versuch, Baseline-Objekt {0} zu initialisieren. Versuchen Sie, die Liste mit Baselines abzugleichen, und vergleichen Sie die Baselin(s) " +
		"dann erneut. Wenn der Fehler weiter auftritt, nehmen Sie Verbindung mit Oracle Support auf."},
      {"7314", "Systemfehler: Eine SQL-Exception, {0}, ist beim Laden der Baseline-Definitionen aufgetreten. Nehmen Sie Verbindung mit Oracle Support auf."},
	{"7315", "Bei dem Versuch, sich bei der Datenbank anzumelden, ist eine Exception wegen unterbrochener Verbindung, {0},  aufgetreten. " +
		"Wenn die Datenbanken, bei denen sich die Anwendung anmelden m\u00f6chte, hochgefahren sind, nehmen Sie Verbindung mit Oracle Support auf."},
      {"7316", "Unerwarteter Fehler beim Lesen von Baseline-Objekt {0} aus dem Oracle Enterprise Manager-Repository. Wenn die Repository-Datenbank, bei der " +
		"sich die Anwendung anmelden m\u00f6chte, hochgefahren ist, nehmen Sie Verbindung mit " +
		"Oracle Support auf."},

	 {"7319", "Bei dem Versuch, ein Anzeigeobjekt (wie z.B. ein Attributblatt) f\u00fcr {0} zu erstellen, ist ein unerwarteter Fehler " +
		"aufgetreten. Wenn die Datenbank, bei der sich die Anwendung anmelden m\u00f6chte, hochgefahren ist, nehmen Sie Verbindung mit " +
		"Oracle Support auf."},
      {"7320", "Nicht erkannter Blattknoten-Status ={0}"},
	{"7321", "Unerwarteter Fehler bei Initialisierung von Vergleichs-Anzeigefenster aufgetreten. Wenn die Datenbank, bei der sich die Anwendung anmelden " +
		"m\u00f6chte, hochgefahren ist, nehmen Sie Verbindung " +
		"mit Oracle Support auf."},
      {"7323", "Systemfehler: Fehler bei dem Versuch, ein Statussymbol (Grafikbild) f\u00fcr Status {0} abzurufen. Nehmen Sie Verbindung mit Oracle Support auf."},
      {"7324", "Systemfehler: Nullwert an NeedsComparison \u00fcbergeben. Nehmen Sie Verbindung mit Oracle Support auf."},



	{"8003", 		"Eine Session mit der Quelldatenbank des Plans kann nicht ge\u00f6ffnet werden.\nBeheben Sie das Problem, und wiederholen Sie den Versuch." },

	{"8005", "Bei dem Versuch, ein neues Muster einer \u00c4nderungsanforderung zu erstellen, ist ein Fehler aufgetreten. Wenn die Quelldatenbank und das Oracle Enterprise Manager-Repository hochgefahren sind, nehmen Sie Verbindung mit Oracle Support auf." },

	{"8006", "Bei dem Versuch, eine neue \u00c4nderungsanforderung f\u00fcr eine Anweisung zu erstellen, ist ein Fehler aufgetreten. Wenn die Quelldatenbank und das Oracle Enterprise Manager-Repository hochgefahren sind, nehmen Sie Verbindung mit Oracle Support auf." },

	{"8044",	"Bei dem Versuch, eine Verbindung zu der Datenbank herzustellen, ist ein Fehler aufgetreten. Wenn die Datenbank, bei der " +
				"sich die Anwendung anmelden m\u00f6chte, hochgefahren ist, nehmen Sie Verbindung mit Oracle Support auf."},

	{"8045",	"Systemfehler: Beim Lesen von \u00c4nderungsanforderungen aus der Repository-Datenbank von Oracle Enterprise Manager ist ein SQL-Fehler aufgetreten. Nehmen Sie " +
							"Verbindung mit Oracle Support auf."},

//			---
// 					Baseline
//			---

        { "9001", "Systemfehler: Fehler bei Objektinitialisierung. Oracle Change Management Pack hat die erforderliche Initialisierung zur Ausf\u00fchrung dieses Vorgangs nicht abgeschlossen. Nehmen Sie Verbindung mit Oracle Support auf." },

 	{"9005", "Beim Aufbau der Verbindung zu der Datenbank ist ein Fehler aufgetreten. Wenn die Datenbank, bei der sich die Anwendung anmelden m\u00f6chte, hochgefahren ist, " +
		"nehmen Sie Verbindung zu Oracle Support auf."},





	{"9010", 	"Systemfehler: Fehler beim Initialisieren der Baseline. Oracle Change Management Pack hat die erforderliche Initialisierung zur Durchf\u00fchrung dieses Vorgangs nicht " +
		"abgeschlossen. Nehmen Sie Verbindung mit Oracle Support auf."},

	{"9019", 	"Baseline konnte nicht gel\u00f6scht werden. Dies kann geschehen, wenn die Repository-Datenbank von Oracle Enterprise Manager heruntergefahren ist oder wenn Oracle Change Management Pack die erforderliche Initialisierung f\u00fcr " +
		"das L\u00f6schen der Baseline nicht abgeschlossen hat. Wenn die Repository-Datenbank von Oracle Enterprise Manager hochgefahren ist, nehmen Sie Verbindung " +
		"mit Oracle Support auf."},
	{"9020", 	"Datenbankverbindung bei dem Versuch unterbrochen, Baselines zu l\u00f6schen. Wenn die Repository-Datenbank von Oracle Enterprise Manager, bei der " +
		"sich die Anwendung anmelden m\u00f6chte, hochgefahren ist, nehmen Sie Verbindung mit " +
		"Oracle Support auf."},

	{"9064", "Systemfehler: Fehler beim Initialisieren der Baseline. Oracle Change Management Pack hat die erforderliche Initialisierung zur " +
		"Durchf\u00fchrung dieses Vorgangs nicht abgeschlossen. Nehmen Sie Verbindung mit Oracle Support auf."},

	{"9079", "Beim Abrufen von SQL-Text ist ein Fehler aufgetreten, weil die letzte Skriptgenerierung nicht erfolgreich war. " +
		"Generieren Sie das Skript erneut, wodurch der SQL-Text erstellt wird."},

 	{"9081", "Systemfehler: Fehler beim Initialisieren des Ziels. Oracle Change Management Pack hat die erforderliche Initialisierung f\u00fcr " +
		"das Zielobjekt nicht abgeschlossen. Nehmen Sie Verbindung mit Oracle Support auf."},

 	{"9092", "Fehler beim \u00d6ffnen von Ausgabedatei. Dieser Fehler kann auftreten, wenn Baselines, Vergleiche oder \u00c4nderungspl\u00e4ne in eine Datei " +
		"exportiert werden. Stellen Sie sicher, dass Sie die erforderlichen Berechtigungen haben, um in das ausgew\u00e4hlte Verzeichnis zu schreiben."},

	{"9105", "Systemfehler: Fehler beim Erfassen einer Baseline. Oracle Change Management Pack hat diesen Vorgang nicht erfolgreich abgeschlossen. Nehmen Sie Verbindung mit Oracle Support auf."},

	{"9108", "Systemfehler: Ein Anwendungs-Initialisierungsfehler ist bei dem Versuch aufgetreten, das Werkzeug Baseline erstellen zu starten. Nehmen Sie Verbindung mit Oracle Support auf."},


//			---
//			Plan Deploy Wizard
//			---

         { "9609", "Bei dem Versuch, eine neue Plan-ID einzulesen, ist ein Fehler aufgetreten. Wenn die Quelldatenbank und/oder das Oracle Enterprise Manager-Repository hochgefahren sind, nehmen Sie Verbindung mit Oracle Support auf."},

	{"9611", "{0} {1} ist schon vorhanden. Das Change Management Pack-Objekt kann nicht mit seinem aktuellen Namen importiert werden, weil ein anderes Change Management Pack-Objekt mit diesem Namen schon in dem Oracle Enterprise Manager-Repository vorhanden ist. Geben Sie in " +
		"dem Dialogfeld einen eindeutigen Namen f\u00fcr das Objekt ein (mit dem das Objekt importiert werden kann), " +
		"oder klicken Sie auf \u00dcberspringen (um den Importierenvorgang f\u00fcr das Objekt abzubrechen)."},



	{"0006", ": Schritt "},
	{"0007", " -- "},
	{"0008", " von "},

	{"0009", "Thread von Wizard Image wird geladen"},

	{"0010", "Repository-Anmeldeinformationen"},

	{"0058", "OMS-Anmeldeinformationen"},

	{"0061", "Alter Name:"},

	{"0062", "Neuer Name: "},

	{"0056", "Anmeldung bei einem Repository (Repository V1)" },
	{"0057", "Anmeldung bei OMS (Repository V2)" },

	{"0059", "Dom\u00e4ne:" },

	{"0020", " hat ein Problem erkannt, das einen weiteren Gebrauch verhindern kann."},
	{"0021", "In der Anwendung, die Sie ausf\u00fchren, ist ein Fehler aufgetreten. Wenn Sie die Anwendung nicht beenden m\u00f6chten, kann es zu einem Funktionalit\u00e4tsverlust kommen, bis Sie die Anwendung neu starten.\n\nM\u00f6chten Sie die Anwendung beenden?" },
	{"0022", "{0} beenden?" },
	{"0025", "Wenn Sie auf OK klicken, wird die Anwendung beendet." },

	{"0029", "Alle" },
	{"0030", "Nur diese Typen:" },
	{"0031", "Nicht-Schema-Typen" },
	{"0032", "Schema-Typen" },
	{"0033", "Cluster" },
	{"0034", "Package" },
	{"0035", "Synonym" },
	{"0036", "Datenbank-Link" },
	{"0037", "Package-Body" },
	{"0038", "Tabelle" },
	{"0039", "Prozedur" },
	{"0040", "Trigger" },
	{"0041", "Index" },
	{"0042", "Sequenz" },
	{"0043", "Ansicht" },
	{"0044", "Profil" },
	{"0045", "Tablespace" },
	{"0046", "Benutzer" },
	{"0047", "Rolle" },
	{"0048", "Funktion" },
	{"0049", "Rollback-Segment" },


	{"0050", "Quelle: " },
	{"0051", "Ziel:" },
	{"0052", "Standard-Datenbank" },

	{"0053", "Materialized View (Snapshot)" },
	{"0054", "Materialized View-Log (Snapshot-Log)" },
	{"0055", "Anmeldeinformationen" },

	{"0064", "Aktualisieren-Gruppe" },


	{"0065", "ein Repository" },

	{"0066", "Warnung! Keine Zieldienste gefunden. Eine Standalone-Anwendung ben\u00f6tigt eine Datei mit ID-Daten, um die Liste mit Zieldiensten abzurufen. " +
		"Erstellen Sie die Datei mit ID-Daten mit der EM-Konsole, und starten Sie Change Manager neu."},

	{"1005", "Von einer Anwendung Change Management generierter Plan" },
	{"1006", "Von einer Anwendung Change Management generiertes Ziel" },

	{"1010", "Klicken Sie auf Generieren, um das Skript zu erstellen." },


	{"1011", "Schemaobjekte" },

	{"1015", "Schlie\u00dfen" },
	{"1018", "Job wird momentan ausgef\u00fchrt oder wurde weitergeleitet.\nSoll dieser Job gel\u00f6scht oder sollen die Ergebnisse der Ausf\u00fchrung angezeigt werden?" },
	{"1019", "Nein, der Job soll nicht abgebrochen werden." },
	{"1020", "Ja, der Job soll abgebrochen werden" },

	{"1021", 	"Dieser Bereich wird das Skript enthalten, das aus \n" +
					"dem Plan generiert wird, wenn dieser fertig ist.\n" +
					"Wenn 'Speichern bei Fertigstellung' angesto\u00dfen wird, wird der Plan \n" +
					"gespeichert, wenn der Assistent beendet wird. \nBei Auswahl von Fertig wird das Skript ausgef\u00fchrt.\n" +
					"Dies kann l\u00e4ngere Zeit dauern" },
	{"1022", "Dieser Bereich enth\u00e4lt die Auswirkungen der \u00c4nderungen an dem Objekt. Wenn Sie auf Weiter klicken, wird das Skript generiert." },
	{"1023", "\u00c4nderungen als Plan speichern?" },
	{"1024", "Aus \u00c4nderungen generiertes Skript ausf\u00fchren?" },

//
// Schema name maps message
//

	{"1025", "M\u00f6glicherweise sind \u00fcbereinstimmende Datenbankobjekte in Schemata mit unterschiedlichen Namen vorhanden, " +
		 "z.B. die " +
		 "Tabelle SALES im Schema FINANCE und die Tabelle SALES im Schema FINANCE_V2.. \n\n" },

	{"1026", "Sind \u00fcbereinstimmende Datenbankobjekte in Schemata mit unterschiedlichen Namen vorhanden?" },

	{"1027", "Nein" },

	{"1028", "Ja" },


	{"10095", "Ja, Schemanamen sollen zugeordnet werden" },
	{"1029", "W\u00e4hlen Sie ein Schema aus der linken und rechten Liste, " +
			" und klickenSie dann auf den Pfeil nach unten, " +
			"um das Paar in der Liste mit entsprechenden Schemata aufzunehmen." },

	{"1030", "Wenn Ihr Skript erfolgreich generiert wurde, klicken Sie auf ''Ausf\u00fchren'' um es auszuf\u00fchren. \n " +
			"Wenn Sie mit den Ergebnissen der Ausf\u00fchrung einverstanden sind, " +
			"klicken Sie auf ''Behalten'' Sonst klicken Sie auf ''R\u00fcckg\u00e4ngig''." },
	{"1031", "Skript ausf\u00fchren" },

	{"1032", "Sie haben das Skript ausgef\u00fchrt, haben jedoch nicht auf Behalten (um die \u00c4nderungen zu " +
		 "akzeptieren und aufzur\u00e4umen) oder R\u00fcckg\u00e4ngig  geklickt (um die Auswirkungen der Skriptausf\u00fchrung r\u00fcckg\u00e4ngig zu machen). " +
                 "Klicken Sie auf  Abbrechen  um zur\u00fcckzugehen und dies nachzuholen. \nAlternativ klicken Sie " +
		 "auf  OK  um den Vorgang zu beenden. Die Daten wurden in einem Plan namens " },
	{"1033", "gespeichert. Sie k\u00f6nnen den Plan mit dem Plan Manager bearbeiten. \n" },

	{"1038", "Info Oracle Change Management Pack" },
	{"1039", "Oracle Change Management Pack\n Version {0}\n Copyright (c) " +
                     "1998, 2002 Oracle Corporation. Alle Rechte vorbehalten." },

	{"1054", "&Kurzanleitung" },

	{"1040", "Oracle Change Manager" },

	{"1053",  "Kopieren von {0} " +
                 "best\u00e4tigen"},

	{"1042", "Bei dem Versuch, eine \u00c4nderungsanforderung zu l\u00f6schen, " +
		"ist ein Fehler aufgetreten. Die \u00c4nderungsanforderung ist m\u00f6glicherweise " +
		"nicht in dem Plan vorhanden, wenn sie von einer anderen Change Management Pack-Anwendung " +
		"gel\u00f6scht wurde, die aktuell ge\u00f6ffnet ist. Wenn Sie Plan Editor verwenden, " +
		"schlie\u00dfen Sie das Fenster Neue \u00c4nderungsanforderungen und \u00f6ffnen es erneut. " +
		"Wenn  Sie eine der anderen Anwendungen " +
		"benutzen, klicken Sie auf Zur\u00fcck und danach auf Weiter. Damit wird " +
		"die Anzeige abgeglichen und zeigt nur noch aktuell vorhandene \u00c4nderungsanforderungen." },

	{"1048", 	"Anmeldung bei Repository..." },

	{"1062", "DB Alter" },
	{"1063", "Baseline erstellen" },
	{"1064", "Datenbankobjekte vergleichen" },
	{"1065", "DB Propagate" },
	{"1066", "DB Quick Change" },

	{"1067", "Datenbankobjekte suchen" },

	{"1068",	"Plan-Editor" },

	{"10000", "Change Manager" },
	{"1069", "Deploy" },
	{"1070", "DB Synchronize" },
//
// Quick Change
//

	{"2001", "Oracle DB Quick Change" },
	{"2002", "Einf\u00fchrung" },
	{"2003", "Zieldatenbank ausw\u00e4hlen" },
	{"2004", "W\u00e4hlen Sie den Namen der Zieldatenbank, die die zu \u00e4ndernde Objektdefinition enth\u00e4lt:" },
	{"2005",  "Mit Oracle DB Quick Change k\u00f6nnen Sie schnell eine oder mehrere \u00c4nderungen an einer einzigen Objektdefinition vornehmen."},

	{"2006", "Objektauswahl" },
	{"2007", "Datenbankobjekt ausw\u00e4hlen" },
	{"2008", "W\u00e4hlen Sie das Datenbankobjekt, das Sie \u00e4ndern m\u00f6chten, aus dem folgenden Baum aus: " },

	{"2009", "Bearbeiten" },

	{"2012", "Auswirkungsbericht" },
	{"2013", "Skript-Zusammenfassung" },
	{"2015", "Daten als \u00c4nderungsplan zur sp\u00e4teren Benutzung speichern." },
	{"2016", "Keine \u00c4nderungen an dem Objekt vorgenommen!" },

//
// Alter
//

	{"3001",  "Oracle DB Alter" },
	{"3002", "Einf\u00fchrung" },
	{"3003",  "Einf\u00fchrung" },

	{"3004", 			   	"Oracle DB Alter hilft Ihnen bei der \u00c4nderung von einer oder mehreren Objektdefinitionen in einer oder mehreren Datenbanken.\n " +
			      	"Oracle DB Alter f\u00fchrt Sie durch die folgenden Schritte:\n " +
					"1. W\u00e4hlen Sie einen bestehenden \u00c4nderungsplan zur Bearbeitung, oder erstellen Sie einen neuen \u00c4nderungsplan.\n " +
					"2. W\u00e4hlen Sie die zu \u00e4ndernden Objektdefinitionen.\n " +
					"3. Geben Sie die \u00c4nderungen an den Objektdefinitionen an.\n " +
					"4. W\u00e4hlen Sie eine Zieldatenbank, auf der die angegebenen \u00c4nderungen der Objektdefinition vorgenommen werden sollen.\n " +
					"5. Generieren Sie ein Skript zur Ausf\u00fchrung der \u00c4nderungen.\n " +
					"6. F\u00fchren Sie das Skript aus." },

	{"3005", "Planauswahl" },
        {"3006", "\u00c4nderungsplan erstellen..." },
	{"3007", "Pl\u00e4ne gespeichert in" },
	{"3008", "W\u00e4hlen Sie einen bestehenden Plan zur Bearbeitung aus dem Baum unten, oder klicken Sie auf \u00c4nderungsplan erstellen, um einen neuen Plan zu erstellen." },

	{"3009", "Anweisungen bearbeiten" },


	{"3014", "W\u00e4hlen Sie eine \u00c4nderungsanforderung, um sie anzuzeigen bzw. zu bearbeiten." },



//     Change Plan Information panel

       {"3011", "Plan-Informationen" },
//     Change Plan Deploy panel

       {"3013",  "Skript ausf\u00fchren" },

//
// Propagate
//


//     Propagate Introduction panel

	{"4001",  "Oracle DB Propagate" },
	{"4002",  "Einf\u00fchrung" },
	{"4003",  "Einf\u00fchrung" },

	{"4004", 	"Mit Oracle DB Propagate k\u00f6nnen Sie eine oder mehrere Objektdefinitionen clonen. Sie k\u00f6nnen " +
					"Objektdefinitionen, sowie deren Daten, von einem Schema zu einem anderen Schema oder von " +
					"einer Datenbank zu einer anderen weiterreichen." },

//	Change Plan Wizard panel

	{"4005", "Planauswahl" },
	{"4006", "Details Objekt" },

	{"4012", "Analyse" },
	{"4023", "Muster bearbeiten" },
// panel for change plan options

	{"4024", "Planoptionen" },

        {"4026", "Die folgenden Muster verf\u00fcgen \u00fcber freie Abh\u00e4ngigkeiten:" },
        {"4027", "Es sind keine freien Abh\u00e4ngigkeiten in dem Plan vorhanden" },

        {"4028", "Die folgenden Muster verf\u00fcgen \u00fcber freie Berechtigungen:" },
        {"4029", "Es sind keine freien Berechtigungen in dem Plan vorhanden" },

        {"4030", "Attribute" },
        {"4031", "Zugriffsberechtigungen" },
       {"4032", "Abh\u00e4ngigkeiten" },

	{"4033", "Muster hinzuf\u00fcgen" },
	{"4034", "Muster entfernen" },

//
// Synchronize
//


//     Synchronize Introduction panel

	{"5001",  "Oracle DB Synchronize" },
	{"5002", "Einf\u00fchrung" },
	{"5003",	"Mit dem Werkzeug Datenbankobjekte vergleichen werden Datenbankobjekt-Definitionen\n" +
			"aus zwei Metadatenquellen verglichen und die Vergleichsergebnisse gespeichert. Verwenden Sie den\n" +
			"Synchronisations-Assistenten f\u00fcr den ausgew\u00e4hlten Vergleich, um eine oder \n" +
			"mehrere Definitionen aus einer Metadatenquelle auf der anderen Metadatenquelle zu reproduzieren.\n" +
			"Dadurch werden die ausgew\u00e4hlten Definitionen auf beiden Quellen synchronisiert (identisch gemacht).\n" +
			"\n" +

			"In dem Synchronisations-Assistenten:\n\n" +

			"1. W\u00e4hlen Sie die Richtung der Synchronisierung, indem Sie die\n" +
			"    Metadatenquelle w\u00e4hlen, deren Definitionen Sie auf der anderen Metadatenquelle reproduzieren m\u00f6chten.\n\n" +

			"2. W\u00e4hlen Sie die zu synchronisierenden individuellen Definitionen.\n\n" +

			"3. Geben Sie einen Namen f\u00fcr den \u00c4nderungsplan an, der zur Synchronisierung der\n" +
			"     ausgew\u00e4hlten Definitionen generiert wird.\n\n" +
			"4. Generieren Sie den \u00c4nderungsplan.\n\n" +
			"5. F\u00fchren Sie den \u00c4nderungsplan aus.\n\n" +
			"6. \u00dcbernehmen Sie die von dem Plan vorgenommenen \u00c4nderungen oder machen sie r\u00fcckg\u00e4ngig.\n" },




//	Synchronization direction dialog panel

	{"5004", "Synchronisationsrichtung" },
	{"5005", "Welche Richtung?" },
	{"5006", "W\u00e4hlen Sie die Richtung, in der die Synchronisierung vorgenommen werden soll. \n" +
			"Anders ausgedr\u00fcckt, w\u00e4hlen Sie die Definitionen der Metadatenquelle, die \n" +
			"auf der anderen Metadatenquelle reproduziert werden sollen." },
	{"5007", "Von:" },
	{"5008", "Nach:" },

//	Object selection panel

	{"5009", "Objektauswahl" },
	{"5010", "Objekt(e) w\u00e4hlen" },
	{"5011", "\nW\u00e4hlen Sie eine oder mehrere zu synchronisierende Objektdefinitionen:" },
	{"5012", "Status" },
	{"5013", "Typ" },
	{"5014", "Schema" },
	{"5015", "Name" },
	{"5016", "KEINE" },
	{"5017", "DIFFERENCES" },
	{"5018", "FOUND" },
	{"5019", 	"" },


// summary info panel

	{"5020", "Planerstellung" },
	{"5021", "Planerstellung" },

	{"5025", 	"\n\n" +
					   " Ein \u00c4nderungsplan wird erstellt, um die angeforderte " +
					   "Synchronisierung durchzuf\u00fchren. \n\n\n\n" },

	{"5027", "Muster anzeigen/hinzuf\u00fcgen"},

	{"5028", "Plan \u00e4ndern" },


	{"10412", "Muster bearbeiten"},

//
// Deployment
//

	{"6000", "Oracle Deploy" },

// target database done message

	{"6001", "Zieldatenbank" },

// Schema Name maps message
	{"6003", "Schemata zuordnen?" },

	{"6004", "Schemata zuordnen" },

// Impact Report plus Script Summary title

	{"6006", "Auswirkungsbericht und Skript" },

// main script panel

        {"6008", "Bei welcher Datenbank sollen die \u00c4nderungen angewendet werden?"},

	{"6009", 	""},

        {"6010", "Aktueller Status" },

        {"6011", "Generieren" },

        {"6012", "Warten. \u00dcbersetzung in Arbeit..." },

        {"6013", "Unterbrechen" },

        {"6014", "Klicken Sie auf Generieren, um ein Skript f\u00fcr die Zieldatenbank zu generieren." },

//
// Compare messages
//

//  ATP Start panel

	{"7008", "An welcher Datenbank sind Sie interessiert?" },


//		---
//		Comparison Wizard
//		---

//	assistant title

   	{"7009", "Datenbankobjekte vergleichen" },

	//page 1

   	{"7010", "Datenbank ausw\u00e4hlen" },

	{"7011", "Welche Schemata sollen verglichen werden?\n\n" },

	{"7012", "Einige Schemata" },

	{"7013", "Alle Schemata" },

	{"7014", "Vergleich begrenzen?" },

	{"7015", "Welche Objekttypen sollen verglichen werden?" },

	//page 2

	{"7016", "Objekttypen ausw\u00e4hlen" },

	{"7017", "Welche Schemata sollen verglichen werden?" },


	{"7018", "Linkes Schema" },

	{"7019", "Rechtes Schema" },

	//page 3

	{"7020", "Schemata ausw\u00e4hlen" },

	{"7021",	"Welche Schemata sollen verglichen werden? " +
			" (Klicken Sie auf das H\u00e4kchen oder X, um Schemata " +
			"auszuw\u00e4hlen bzw. die Auswahl aufzuheben.)" },


	{"10093", "Mit den Kontrollk\u00e4stchen geben Sie an, welche Schemata verglichen werden sollen..." },

	{"7022", "Ausw\u00e4hlen"},

	{"7023", "Auswahl aufheben"},

	{"7024", "Auswahl filtern"},

	// page 2

        {"7025",  "Mit dem Werkzeug Datenbankobjekte vergleichen k\u00f6nnen Sie Objektdefinitionen aus zwei Schemata in derselben Datenbank oder Baseline vergleichen. " +
		"Au\u00dferdem k\u00f6nnen Sie Objektdefinitionen aus zwei Datenbanken, zwei Baselines oder einer Datenbank und einer " +
		"Baseline vergleichen. \n" +
		" Was m\u00f6chten Sie vergleichen?\n" },

	{"7026", "Objektdefinitionen aus 2 Schemata in einer Datenbank oder einer Baseline." },

        {"7027", "Objektdefinitionen aus 2 Datenbanken, 2 Baselines oder einer" },

        {"7028", "      Datenbank und einer Baseline" },

	{"7029", "Was vergleichen?" },

	{"7031", "Links" },

	{"7032", "Rechts" },

	{"7033", "Datenbank" },

	{"7034", "Baseline" },

	{"7035", "Welche Datenbanken sollen verglichen werden?" },

	{"7036", "Linke Datenbank" },

        {"7037", "Rechte Datenbank" },

	{"7038", "Datenbanken ausw\u00e4hlen" },

	{"7039", "Zugeordnete Schemata" },

	{"7040", "Baseline ausw\u00e4hlen" },

	{"7041", "An welcher Baseline sind Sie interessiert?" },

	{"7043", "Datenbank und Baseline ausw\u00e4hlen" },

	{"7044", "Welche Datenbank und Baseline soll verglichen werden?" },

	{"7045", "Linke Baseline" },

        {"7046", "Rechte Baseline" },

	{"7047", "Welche Baseline und Datenbank soll verglichen werden?" },

	{"7048", "Baseline und Datenbank ausw\u00e4hlen" },

	{"7049", "Baselines ausw\u00e4hlen" },

	{"7050", "Welche Baselines sollen verglichen werden?" },

	{"7051", "Vergleichsoptionen" },

	{"7068",  "W\u00e4hlen Sie Optionen, die das Werkzeug Datenbankobjekte vergleichen bei dem Vergleich " +
                  "benutzen soll:" },

	{"7052", "Assistent Datenbankobjekte vergleichen" },

	{"7053",	"Probleme bei der Anmeldung bei der Datenbank " },

	{"7054", "Beheben Sie das Problem, und wiederholen Sie den Versuch!" },



        // Options

       {"7055",  "Physikalische Attribute ignorieren" },
       {"7056",  "Tablespace ignorieren" },

       {"7057", "Speicherattribute:" },
       {"7058", "Constraint-Attribute:" },
       {"7059", "Constraints aktualisieren:" },
       {"7060",  "nach Definition " },
       {"7061",  "nach Name " },
       {"7062",  "Namensdifferenzen ignorieren" },

       { "7063", "Vergleichen?" },

       { "7064", "Zugeordnet zu" },

       { "7065", "--NONE--"},

       { "7066", "  <-->  "},

	{ "10413", "Logischer SQL-Vergleich" },

	// general options
	{ "10414", "Allgemeine Optionen:" },

	{ "7072", "Statistiken vergleichen" },

       { "7069",  "Sie k\u00f6nnen Objekte mit allen Namen vergleichen oder " +
                 "eine Liste mit Namensmustern angeben. M\u00f6chten Sie Objekte mit beliebigen Namen vergleichen?" },

	{ "10411", "Namen unten eingeben" },

	{ "10409", "Es wurden keine Datenbankobjektnamen angegeben.\n\n" +
		"F\u00fcgen Sie ein oder mehrere Namensmuster zu der Liste Datenbankobjektnamen hinzu." },

        { "7070", "Geh\u00f6rt: "},

	{ "10405", "Sie haben keine Schemata f\u00fcr diesen Vergleich angegeben. Sie m\u00fcssen " +
			"mindestens ein Schema ausw\u00e4hlen." },

	{ "7201", "Aktualisierung erfolgt..." },

	{ "7202", "Erneute Initialisierung erfolgt..." },

        { "7203", "Hilfe f\u00fcr Datenbankobjekte vergleichen wird gestartet..." },

	{ "7204", "Synchronisations-Assistent"},

	{ "7205", "Starten von {0}..."},

	{ "7206", "Vorgang in Arbeit anzeigen/filtern..." },

	{ "7207", "Vorgang anzeigen/filtern abgeschlossen" },

 	{ "7209", "Initialisierung erfolgt..." },

 	{ "7210", "Verbindung mit linker Metadaten-Quelle..." },

 	{ "7211", "Verbindung mit rechter Metadaten-Quelle..." },

       // COMPARE EVENT

	{ "7212", "Vergleichs-Anzeigefenster: {0} -- {1}" },

	{ "7213", "Identifizieren der angegebenen Elemente in: {0}" },

	{ "7214", "Phase 1: {0}" },

	{ "7215", "Phase 2: {0}" },

	{ "7216", "{0} {1}" },

	{ "7218", "Identifiziert: {0}" },

	{ "7219", "Abgeschlossen." },

	{ "7220", "Tipp: Elemente w\u00e4hlen/einblenden f\u00fcr n\u00e4chsten Vergleich durch {0}." },


       // START/END EVENTS

	{ "7221", "Beginn..." },

	{ "7222", "Vergleich von {0}" },

	{ "7223", "Vergleich abgeschlossen" },


	{ "10475", "Vergleich abgebrochen" },

       // ItemNotFound EVENT

       { "7224", "Vergleich unterbrochen" },

       { "7225", "{0} {1} nicht gefunden in {2}" },

       // MATCH EVENT

       { "7226", "Die Objektdefinitionen f\u00fcr {0} {1} sind \u00e4quivalent." },

       // END EVENT

       { "7227",   "Der Vergleich von {0} wurde nicht abgeschlossen." },

       { "7228",  "Objekt-Anzeigefenster" },

	// error if low virtual memory on OMS.
	{ "7229",  "OMS hatte bei der Ausf\u00fchrung des Vergleichs keinen Speicherplatz mehr." },

//	Progress dialog, etc.

       { "7325", "Fortschritt des Vergleichs" },
       { "7326", "Objektz\u00e4hler" },
       { "7327", "<linke Quelle>" },
       { "7328", "     <rechte Quelle>" },
       { "7329", "Phase 1: " },
       { "7330", "Phase 2: " },
      { "7331",  "(Vergleich von DB-Objektpaaren beginnt, wenn Phase 1 abgeschlossen ist)" },

       { "7332", "Klang?" },
       { "7333", "Unterbrechen" },
       { "7334", "Wird unterbrochen" },
       { "7335", "Schlie\u00dfen" },
       {  "7336", "{0}:" },
       {  "7337", "{0} von {1}" },
	{ "7338", "Tipp: Um einen anderen Vergleich zu starten, w\u00e4hlen Sie " +
                 "\\'Neuer Vergleich...\\' im Men\u00fc \\'Datei\\'." },
	{ "7339",  "Fertig" },

	{ "7340", "Zusammenfassung des Vergleichs"},

        { "7067", "Tipp: Mit dem Synchronisations-Assistenten k\u00f6nnen Sie Differenzen in Objektdefinitionen beheben."},

        // compare window title
        { "7071", "Vergleich erstellen: {0} -- {1}" },

        //Comparison viewer menu

  	{ "7250", "&Anzeigen" },
  	{ "7251", "E&xtras" },


  	{ "7252", "&Identisch" },
  	{ "7253", "&Unterschiedlich" },
  	{ "7254", "Nur &links" },
  	{ "7255", "Nur &rechts" },
  	{ "7256", "&Objekte anzeigen..." },
  	{ "7257", "&Neuer Vergleich..." },
  	{ "7258", "Ve&rgleich wiederholen" },
  	{ "7259", "&Zusammenfassung des Vergleichs anzeigen" },
  	{ "7260", "&Vergleichs-Anzeigefenster" },
  	{ "7261", "&Bericht..." },
  	{ "7262", "&Synchronisations-Assistent..." },

        //tool tip

        { "7263",  "Zusammenfassung des Vergleichs anzeigen" },
        { "7264", "Vergleich wiederholen" },
        { "7265",  "Text&differenz zeigen" },
	// --- for viewer toolbar
        { "7266", "Letzte" },
        { "7267", "Vorletzte" },


	{ "7275", "Neuer Vergleich..." },
	{ "7276", "Elemente anzeigen, die identisch sind"},
	{ "7277", "Elemente anzeigen, die unterschiedlich sind"},
	{ "7278", "Elemente anzeigen, die nur auf der linken Seite stehen"},
	{ "7279", "Elemete anzeigen, die nur auf der rechten Seite stehen"},
	{ "7280", "Synchronisations-Assistent..."},
	{ "7281", "Object Viewer starten"},

	{ "7282", "Hilfe"},

  	{ "7283", "Objekt anzeigen..." },
  	{ "7284", "Objekte anzeigen..." },
  	{ "7285", "Bericht..." },

	{ "7286", "Elemente verbergen, die identisch sind"},
	{ "7287", "Elemente verbergen, die unterschiedlich sind"},
	{ "7288", "Elemente verbergen, die nur auf der linken Seite stehen"},
	{ "7289", "Elemente verbergen, die nur auf der rechten Seite stehen"},
	{ "7290", "Textdifferenz zeigen"},

 	{ "7400", "Attribut" },
 	{ "7401", "{" },
 	{ "7402", "}" },

 	{ "7403", "Ist vorhanden"},
 	{ "7404", "Status"},
 	{ "7405", "Typ"},
 	{ "7406", "Schema"},
 	{ "7407", "Name"},

 	{ "7408", "<-->"},

 	{ "7409", "DB_Diff"},

 	{ "7410", "Identisch"},
 	{ "7411", "Unterschiedlich"},
 	{ "7412", "Nur links"},
 	{ "7413", "Nur rechts"},
 	{ "7414", "Unbekannt"},

	// labels for report dialog
	{ "7500", "Berichtoptionen ausw\u00e4hlen"},
	{ "7501", "Was soll in dem Bericht aufgenommen werden?" },
	{ "7502", "Baum anzeigen?"  },
	{ "7503", "Voll eingeblendet?"  },
	{ "7504", "Details des Vergleichs anzeigen" },
	{ "7505", "OK" },
	{ "7506", "Abbrechen" },
	{ "7507", "Bericht schreiben in..." },
	{ "7508", "Vergleichsbericht" },
	{ "7509", "Vergleich von {0} und {1}" },
	{ "7510", "Vergleichsspezifikation" },
	{ "7511", "Ergebniszusammenfassung" },
	{ "7512", "Vergleichsbaum (voll eingeblendet)" },
	{ "7513", "Vergleichsbaum" },
	{ "7514", "Was soll verglichen werden?" },
	{ "7515", "Schema-Zuordnung" },
	{ "7516", "Vergleichsoptionen" },
	{ "7517", "Baseline" },
	{ "7518", "Datenbank" },
	{ "7519", "Zwei Schemata in {0} {1}" },
	{ "7520", "Tablespace ignorieren?" },
	{ "7521", "Speicherattribute ignorieren?" },
	{ "7522", "Constraints nach Name aktualisieren?" },
	{ "7523", "Namensdifferenzen bei Constraints ignorieren?" },
	{ "7524", "Identisch" },
	{ "7525", "Unterschiedlich" },
	{ "7526", "Nur links" },
	{ "7527", "Nur rechts" },
	{ "7528", "Nicht verglichen" },
	{ "7529", "Gesamt" },
	{ "7530", "Attribut" },
	{ "7532", "*** Im aktuellen Baum wurden keine unterschiedlichen Objektpaare gefunden." },
	{ "7533", "Links {0}:" },
	{ "7534", "Rechts {0}:" },
	{ "7535", "Typen:" },
	{ "7536", "Schema" },
	{ "7537", "Schemata:" },
	{ "7538", "Details Vergleich" },
	{ "7539", "Namensfilter:" },
	{ "7540", "In diesem Abschnitt werden die Unterschiede beschrieben, die f\u00fcr jedes Objektpaar ermittelt wurden.\n\n" },

	{ "7541", "Nicht signifikate Textunterschiede ignorieren?" },
	{ "7542", "Statistiken vergleichen?" },

	{ "7543", "Liste mit Differenzen in" },

// Plan Editor

	{"8000", "Plan-Editor" },
	{"10001", "Oracle Change Manager" },
	{"8002", "Bereit" },

	{"8008", "&Bearbeiten" },
	{"8009", "&Ansicht" },
	{"8010", "&Plan" },
	{"8011", "&Werkzeuge" },
	{"8012", "En&tfernen" },
	{"8013", "Ab&gleichen" },
	{"8017", "\u00c4nderungs&plan erstellen..." },
	{"8018", "Neue \u00c4&nderungsanforderungen..." },
	{"8019", "Neues &Ziel...",},
	{"8020", "DB &Quick Change..." },
	{"8021", "DB &Alter..." },
	{"8022", "DB &Propagate..." },
	{"8023", "DB Deplo&y..." },

        { "8026", "Pl\u00e4ne/Baselines/Vergleiche &exportieren...", },
        { "8027", "Pl\u00e4ne/Baselines/Vergleiche &importieren...", },
        { "8028", "&Datenbankobjekte suchen...", },

	{"8031", "\u00c4nderungspl\u00e4ne f\u00fcr {0}" },

	{"8032", "Skript" },
	{"8033",  "Ausf\u00fchren" },

	{"8034", "Attribute" },
	{"8035", "Berechtigungen" },
	{"8036", "Abh\u00e4ngigkeiten" },

	{"8046", "\u00c4nderungsanforderungen" },
	{"8047", "Ziele" },

// toolbar tool tips

	{"8050", "Aktualisieren" },
	{"8051", "\u00c4nderungsplan erstellen..." },
	{"8052", "Neue \u00c4nderungsanforderungen..." },
	{"8053", "Neues Ziel..." },
	{"8054", "DB Quick Change..." },
	{"8055", "DB Alter..." },
	{"8056", "DB Propagate..." },
	{"8057", "Baseline erstellen..." },
	{"8058", "Datenbankobjekte vergleichen..." },
	{"8059", "Datenbankobjekte suchen..." },
	{"8060", "Entfernen" },
	{"8061", "Hilfe" },

	{"8064", "Bei dem Versuch, das Werkzeug Export, Import oder Deploy zu starten, ist ein Fehler aufgetreten. Wenn das Change Management Pack-Objekt, das in der Change Management Pack-Anwendung ausgew\u00e4hlt wurde, f\u00fcr " +
		"den Vorgang geeignet ist, der mit dem Werkzeug ausgef\u00fchrt wird, nehmen Sie Verbindung mit Oracle Support auf."},

	{ "8065", "&Objekt" },
	{"8066", "OMS hatte bei der Ausf\u00fchrung des SQL-Skripts keinen Speicherplatz mehr." },

// additional columns for changes pane on Plan Editor

		{"8500", "Muster" },
		{"8501", "Anweisung" },
		{"8502", "Elementtyp" },
		{"8503", "DB-Typ" },
		{"8504", "Schema" },
		{"8505", "Name" },

// additional columns for Targets pane

		{"8506", "Datenbank" },
		{"8507", "Aktueller Status" },

// columns for Plan pane

		{"8508", "Plan" },
		{"8509", "Quelldatenbank" },
		{"8510", "Erstellungsdatum" },
		{"8511", "\u00c4nderungsdatum" },
		{"8512", "Neueste Version" },

//Baseline Object Explorer - Delete Baselines dialog

       {"9000", "Baseline erstellen"},

       {"9003", "Baseline"},
       {"9006", "Datenbank"},

       {"9004", "Erstellt"},

       // used by baseline explorer

       {"9007", "L\u00f6schen"},

       {"9008", "."},

       {"9009",  "W\u00e4hlen Sie eine Baseline."},

       {"9002",  "L\u00f6schen von Baseline wird initialisiert..."},

       {"9012", "Beschreibung"},
       {"9013", "\u00c4hnliche erstellen..." },
       {"9015", "Baselines l\u00f6schen..."},
       {"9016", "W\u00e4hlen Sie die zu entfernenden Baselines, und klicken Sie auf L\u00f6schen."},
       {"9017", "Baseline anzeigen..."},
       {"9018", "W\u00e4hlen Sie eine der bestehenden Baselines zur Anzeige, und klicken Sie auf Weiter." },

//Delete Baselines dialog

       {"9021", "L\u00f6schen von Baseline vom Benutzer abgebrochen"},
       {"9022", "..."},
       {"9023", "Baseline wird gel\u00f6scht"},
       {"9024", "Gel\u00f6scht"},
       {"9025", "L\u00f6schen von Baseline"},
       {"9026", "Nicht erfolgreich:"},
       {"9028", " - Schritt 2 von 2"},
       {"9029", " - Schritt 2 von 6"},
       {"9031", "L\u00f6schen von Baseline wird beendet..."}, // cancel processing
       {"9125", "Aktuelle Anforderung wird abgeschlossen..."},
       {"9126", "L\u00f6schen von Baseline beendet"},

//Delete Baselines modal dialogs

       {"9032", "W\u00e4hlen Sie eine Baseline."},
       {"9033", "M\u00f6chten Sie die ausgew\u00e4hlte(n) Baseline(s) wirklich l\u00f6schen? " },
       {"9011", "Fortschritt Baseline l\u00f6schen"},

 // Create Baseline dialog - start page and main panel

       {"9035", "Ihre neue Baseline kann aus jeder der folgenden Datenbanken erstellt werden. W\u00e4hlen Sie " +
                               "die Datenbank, die Sie mit Ihrer neuen Baseline verkn\u00fcpfen m\u00f6chten."},
       {"9036", "Verf\u00fcgbare Datenbank:"},
       {"9037", "W\u00e4hlen Sie eine Datenbank."},
       {"9038", " - Schritt 2 von 8"},
       {"9034", " - Schritt 3 von 6"},

       {"9039", "Baseline erfassen"},

       {"9042", "SQL Zeigen"},

       {"9043", "Einf\u00fchrung..."},

       {"9044", " - Seite 1 von 8"},
       {"9045", "Mit diesem Assistenten k\u00f6nnen Sie schnell eine Baseline erstellen. W\u00e4hlen Sie einen der " +
			"folgenden Modi, und klicken Sie auf Weiter."},


	{"9051", " - Schritt 1 von 6"},

	{"9054", "Ausgabe"},
	{"9055",  "Geben Sie die Ausgabeinformationen f\u00fcr die neue Baseline an. Die Baseline " +
			"muss einen eindeutigen Namen haben."},

	{"9056",  "Welchen Namen soll die neue Baseline haben?"},

	{"9057",  "Geben Sie eine kurze Beschreibung der neuen Baseline an:"},

	{"9058",  "Geben Sie den Namen der neuen Baseline an."},

	{"9059",  "Ein unerwarteter Fehler ist aufgetreten: "},

	{"9060",  "Das Erstellen der Baseline wird beendet."},

	{"9061",  "Geben Sie einen eindeutigen Namen f\u00fcr die neue Baseline an."},

	{"9063",  "Baseline wird initialisiert"},

	{"9066",  "Baseline erstellt mit"},

	{"9067",  "Objekten."},

        {"9068",  "Erstellen der Baseline beenden?"},

        {"9069",  "Erstellen der Baseline wird beendet..."},

        {"9070", "Baseline wird gel\u00f6scht..."},

	{"9071",   "Fehler beim L\u00f6schen der Baseline: "},

	{"9072", " - Schritt 4 von 8"},
	{"9073", " - Schritt 6 von 6"},

	{"9075", "Baseline-SQL..." },
        {"9076", "Schritt 3 von 3 - Baseline-Attribute" },
        {"9077", "Details " },
	{"9078", "Speichern..." },
	{"9082", " -- SQL f\u00fcr Baseline" },
        {"9083", "Generierung von SQL-Text wird initialisiert..."},
        {"9085", "Baseline-SQL generiert"},
        {"9086", "Erstellen von Baseline-SQL beenden?" },
        {"9087", "Generieren von SQL-Text wird beendet..."},
	{"9088",  "Baseline-Attribute" },

	{"9090", "Baseline-SQL speichern"},
	{"9091", ".sql"},

	{"9138", " -- HINWEIS:  Dieses SQL-Skript ist nicht als ausf\u00fchrbares Skript gedacht." },
	{"9139", " --   Benutzen Sie DB Propagate oder den Synchronisations-Assistenten des Werkzeugs Datenbankobjekte vergleichen, um ein ausf\u00fchrbares Skript\n" +
			" --   zu generieren, das auf die Zieldatenbank zugeschnitten ist." },

	{"9093", "Schemata..."},
	{"9094", "Sie haben angegeben, dass die neue Baseline Schemaobjekte enth\u00e4lt."},
	{"9095", "Schemata"},
	{"9096", "Welche Schemata sollen in der Baseline aufgenommen werden?"},
	{"9097", "Alle"},
	{"9098", "Nur diese Schemata"},
	{"9099",  "W\u00e4hlen Sie ein oder mehrere Schemata."},

	{"9100", " - Schritt 5 von 8"},
	{"10098", " - Schritt 6 von 8"},
	{"9101", " - Schritt 5 von 6"},
	{"9102", "Abbrechen"},
	{"9103", "Fortschritt:"},
	{"9104", "Ergebnisse:"},
	{"9106", "Schlie\u00dfen"},
	{"9107", "Verarbeitung abgeschlossen."},
	{"9110", "SQL Zeigen"},

	{"9111", "Fehler beim Schlie\u00dfen von bestehender Quell-Session"},

//     Object type panel

	{"9112", "Objekttypen..."},
	{"9113", "Eine Baseline enth\u00e4lt einen Snapshot der Datenbankobjekt-Typen, " +
			"die in den ausgew\u00e4hlten Schemata vorhanden sind."},

	{"9114", " - Schritt 3 von 8"},
	{"9115", " - Schritt 4 von 6"},
	{"9116", "Geben Sie die Objekttypen f\u00fcr die neue Baseline an."},
	{"9117",  "Welche Objekttypen sollen in der Baseline aufgenommen werden?"},

        {"9118", " - Schritt 7 von 8"},
        {"9119", " - Schritt 8 von 8"},

        {"9120", "Generieren"},
        {"9121", "M\u00f6chten Sie SQL f\u00fcr Ihre Baseline verwenden? " +
                 "(Die Generierung von SQL erfordert zus\u00e4tzliche Zeit.)"},
	{"10092", "Nein (Sie k\u00f6nnen SQL jederzeit sp\u00e4ter generieren)"},

	{"9127", "Erfassen"},

   {"9128", "Geben Sie die Kriterien an, die zur Angabe der zu erfassenden Datenbankobjekte benutzt werden. " +
		"Bei der Angabe der Schemata und Namen k\u00f6nnen Sie Platzhalter verwenden." },
	{"9129", "Baseline-Kriterien definieren..."},
   {"9130", " - Schritt 2 von 5"},
	{"10097", " - Schritt 4 von 5"},
	{"9131", " - Schritt 5 von 5"},
   {"9132", "Baseline {0} wird erfasst. Klicken Sie auf die Schaltfl\u00e4che " +
			"Unterbrechen, um zu stoppen."},
	{"9133", "Baseline erfassen..."},
	{"9134", "SQL generieren"},
   {"9135", "Die SQL f\u00fcr diese Baseline ist nicht vorhanden. Klicken " +
			"Sie auf die Schaltfl\u00e4che \\'Generieren\\', um die SQL f\u00fcr " +
			"Ihre Baseline zu erstellen. Wenn die Verarbeitung abgeschlossen " +
			"ist, klicken Sie auf die Schaltfl\u00e4che \\'Weiter\\', um die generierte " +
			"SQL anzuzeigen."},
	{"9136", "Verarbeitung "},
	{"9137", " - Schritt 3 von 5"},

	{"9140", "Baseline-SQL" },

	{"9141", " - Schritt 1 von 5" },

	{"9142", "Neue Baseline erstellen" },


	{"9143", "Basis" },
	{"9144", "Neue Baseline erstellen" },
	{"9013", "Wie eine bestehende Baseline" },
	{"9145",  "Ein schrittweiser Prozess, bei dem Sie die Gruppe mit " +
			"Objektdefinitionen angeben k\u00f6nnen, die in einer Baseline aufgenommen werden sollen." },
	{"9146",  "Eine pr\u00e4zise L\u00f6sung, bei der Sie die Gruppe mit Objektdefinitionen " +
			"zur Aufnahme in einer Baseline angeben k\u00f6nnen. " },
	{"9014", "Vereinfacht das Erstellen einer neuen Baseline basierend auf " +
			"Kriterien, die in einer bestehenden Baseline verwendet werden. Kann auch benutzt werden, um " +
			"eine bestehende Baseline mit ihren Originalkriterien erneut zu erfassen." },

	{"10102", "Baseline unterbrochen!!\n" },

	{"9147",  "Die Metadaten f\u00fcr {0} werden gelesen. Dies kann l\u00e4nger dauern." },

	// error if low virtual memory on OMS.
	{"9148",  "OMS hatte beim Erfassen der Baseline keinen Speicherplatz mehr." },

	// Export/Import messages for plans, baselines and compare result

	{"9202",  "Fortschritt bei Pl\u00e4ne/Baselines/Vergleiche exportieren"},

	{"9205",  "Auswahl von Plan/Baseline/Vergleich" },

	{"9206",  "Typ" },

	{"9207",  "Name" },

	{"9208",  "Nein" },

	{"9209",  "Pl\u00e4ne" },

	{"9210",  "Oder" },

	{"9211",  "Baselines" },

	{"9212",  "Gefunden" },

	{"9213",  "W\u00e4hlen Sie die Pl\u00e4ne/Baselines/Vergleiche, die exportiert werden sollen, und klicken Sie auf OK.\n" +
				  "Danach w\u00e4hlen Sie eine Datei, in die die ausgew\u00e4hlten Pl\u00e4ne/Baselines/Vergleiche exportiert werden." },

	{"9217",  "Wird momentan exportiert: {0} {1}.{2}... " },

	{"9219",  "Fortschritt gesamter Export-Vorgang:" },

	{"9220",  "Export abgeschlossen" },

	{"9221",  "Pl\u00e4ne/Baselines/Vergleiche in welche Datei exportieren?" },

	{"9222",  "Fortschritt bei Pl\u00e4ne/Baselines/Vergleiche importieren" },

	{"9224",   "Die angegebene Datei ist nicht vorhanden. Pr\u00fcfen Sie den Dateinamen, " +
				"und wiederholen Sie den Versuch." },

	{"9225",  "W\u00e4hlen Sie die Pl\u00e4ne/Baselines/Vergleiche, die importiert werden sollen, und klicken Sie auf OK." },

	{"9226",  "Repository-Version:   " },
	{"9227",  "Export-Datum:   " },
	{"9228",  "Export-Benutzer:   " },

	{"9229",  "Pl\u00e4ne/Baselines/Vergleiche aus welcher Datei importieren?" },

	{"9232",  "Import abgeschlossen" },

	{"9231",  "Fortschritt gesamter Import-Vorgang:" },

	{"9230",  "Wird momentan importiert {0} {1}.{2}... " },

	{"9236",  "Datei-Header" },

	{"9237",  "Datei-Inhalt" },

	{"9238",  "Plan-/Baseline-/Vergleichsname aufl\u00f6sen" },


	{"9239",   "Der Name von Plan/Baseline/Vergleich wird schon in dem Repository benutzt. Um " +
					"den Namen zu \u00e4ndern, geben Sie einen neuen Namen ein und klicken auf die Schaltfl\u00e4che \"Name \u00e4ndern\". " +
					"Um Plan/Baseline/Vergleich zu \u00fcberspringen, klicken Sie auf die Schaltfl\u00e4che \"\u00dcberspringen\"." },

	{"9240",  "Name \u00e4ndern" },
	{"9241",  "Plan \u00fcberspringen" },
	{"9242",  "Baseline \u00fcberspringen" },
	{"9243",  "Vergleich \u00fcberspringen" },

	{"9244",  "Der neue Name von Plan/Baseline/Vergleich darf nicht leer sein" },

	{"9245",  "Neue \u00c4nderungsanforderungen" },

	{"9246", "F\u00fcgen Sie \u00c4nderungsanforderungen zu dem \u00c4nderungsplan hinzu, indem Sie Datenbankobjekte in " +
			"der Quelldatenbank ausw\u00e4hlen und in den \u00c4nderungsplan verschieben." },

	{"9247",  "Quelldatenbank" },

	{"9248",  "\u00c4nderungsplan" },

	{"9249",  "Beim Exportieren von Plan/Baseline/Vergleich ist ein unerwarteter Fehler aufgetreten." },
	{"9250",  "Beim Importieren von Plan/Baseline/Vergleich ist ein unerwarteter Fehler aufgetreten." },

	{"9251", "Unterbrechen" },
	{"9252", "Entfernen" },

	{"9253",  "Muster" },
	{"9254",  "Anweisung" },

	{"9255",  "Import-Vorgang vom Benutzer abgebrochen " },
	{"9256",  "Export-Vorgang vom Benutzer abgebrochen " },


	{"9258", "Name f\u00fcr Alle \u00e4ndern" },
	{"9259",   "Alle \u00fcberspringen" },


	// --- copy service

   	{"4067", "Welchen Weiterreichen-Typ m\u00f6chten Sie verwenden?" },
	{"4068",
			"Clont Objektdefinitionen und Daten, wobei " +
			"bestehende Daten in der Zieldatenbank ersetzt werden. " +
			"Quell- und Zieldatenbank d\u00fcrfen nicht identisch sein. " },

	{"4069", "L\u00e4sst mehr Weiterreichungsm\u00f6glichkeiten beim Clonen von Objekten zu. " +
			"Dies umfasst die M\u00f6glichkeit, " +
			"Weiterreichungsdaten zu speichern, Schemazuordnungen anzuwenden und Teilmengen " +
			"von Daten zu kopieren. " },

	{"4036",  "Schnelles Weiterreichen" },

	{"4037", "Benutzerdefiniertes Weiterreichen" },

	{"4038", "Allgemeine Optionen" },

	{"4039", "Datenbanken ausw\u00e4hlen" },

	{"4040", "Weiterreichungszusammenfassung" },

	{"4041", "Sie k\u00f6nnen eine neue Weiterreichung vornehmen oder mit " +
			"der vorhergehenden Weiterreichung fortfahren, die " +
			"in einem \u00c4nderungsplan gespeichert wurde." },

	{"4042", "Neue Weiterreichung" },

	{"4043", "Mit vorheriger Weiterreichung fortfahren" },

	{"4044", "Planname:" },


	{"4045", "W\u00e4hlen Sie die Quell- und die Zieldatenbank, an der Sie interessiert sind. " +
			"\u00c4nderungen werden an der Zieldatenbank vorgenommen."},

	{"4046", "Quelldatenbank" },

	{"4047", "Zieldatenbank" },

	{"4048",  "Sie haben die folgenden Optionen f\u00fcr die Weiterreichung ausgew\u00e4hlt. " +
                 "Pr\u00fcfen Sie, ob diese Optionen korrekt sind, und klicken Sie dann auf die " +
                 "Schaltfl\u00e4che 'Weiter', um fortzufahren und das Skript zu generieren und " +
                 "auszuf\u00fchren." },



	{"4049", "Planoptionen" },

	{"4050", "Weiterzureichende Datenbankobjekte" },

	{"4051", "Wichtig" },

	{"4052", "Die ausgew\u00e4hlten Objektdefinitionen und die zugeh\u00f6rigen " +
			"Daten werden an die Zieldatenbank weitergereicht und ersetzen (gegebenenfalls) die entsprechenden" +
			"Objektdefinitionen und Daten in der Zieldatenbank." },

	{"4053", "Modus" },

	{"4054", "\u00c4nderungsanforderungen f\u00fcr die ausgew\u00e4hlten Objekte werden erstellt..." },

	{"4055", "Anmeldung bei der Quelldatenbank erfolgt..." },

	{"4056", "Anzahl von zu verarbeitenden Objekten wird berechnet..." },

        {"4057", "{0} Datenbankobjekte werden kopiert." },
        {"4058", "Verarbeitung von {0} Dienst. {1}" },
        {"4059", "Kopierenvorgang wird beendet..." },
        {"4060", "Plan wird gel\u00f6scht..." },

	{ "4061", "M\u00f6chten Sie Objekte aus Schema {0} in Schema {1} in Datenbank {2} kopieren?  \n\n" +
			"Klicken Sie auf OK, um den DB Propagate-Assistenten zu starten, " +
			"der ein Skript f\u00fcr das Ausf\u00fchren der Kopierenanforderung erstellt."},
	{ "4062", "M\u00f6chten Sie {0} {1} zu Schema {2} in Datenbank {3} kopieren?  \n\n" +
						"Klicken Sie auf OK, um den DB Propagate-Assistenten zu starten, " +
						"der ein Skript zur Ausf\u00fchrung der Kopierenanforderung generiert."},
	{ "4063", "M\u00f6chten Sie Objekt(e) in Schema {0} in Datenbank {1} kopieren?  \n\n" +
															"Klicken Sie auf OK, um den DB Propagate-Assistenten zu starten, " +
															"der ein Skript f\u00fcr das Ausf\u00fchren der Kopierenanforderung erstellt."},
	{ "4064", "M\u00f6chten Sie {0} {1} zu Datenbank {2} kopieren?  \n\n" +
																	"Klicken Sie auf OK, um den DB Propagate-Assistenten zu starten, " +
																	"der ein Skript zur Ausf\u00fchrung der Kopierenanforderung generiert." },
	{"4065", "F\u00fcr den Typ {0} wird keine Kopierenfunktion unterst\u00fctzt." },

//
// Messages specific to the export/import dialog window
//

	{"9601",  "Abbrechen" },
	{"9602",  "Pl\u00e4ne/Baselines/Vergleiche importieren" },
	{"9603",  "Pl\u00e4ne/Baselines/Vergleiche exportieren" },
	{"9604",  "*.cm92dmp" },

	{"9605",  "Importieren von Pl\u00e4nen/Baselines/Vergleichen beenden?" },
	{"9607",  "Exportieren von Pl\u00e4nen/Baselines/Vergleichen beenden?" },




	{"9606",  "Importieren wird beendet..." },
	{"9608",  "Exportieren wird beendet..." },


	{"9257",  "Ung\u00fcltige Repository-Version: "},

//
// Database objects types for import dialog
//

	{"9612",  "Plan" },

	{"9613",  "Baseline" },

	{"9614",  "Vergleich" },

	{"9615",  "OK" },

	{"9616",  "OK" },

//
// 9700 messages for diff objects search dialog
//

      {"9700", "Suchkriterien"},
      {"9701", "Gefundene Objekt(e): "},
      {"9702", "&Jetzt suchen"},
      {"9703", "Suche l\u00f6s&chen"},
      {"9704", "Schlie\u00dfen"},

// objects profile dialog

      { "9706", "Datenbankobjekte suchen"},
      {"9707", "Unterbrechen"},


      {"9708", "&Datenbank:"},
      {"9709", "Objekttyp:"},
      {"9710", "Objekttypen:"},
      {"9711", "Alle Schemaobjekte"},
      {"9712", "Alle Nicht-Schemaob."},
      {"9713", "Schemata: "},
      {"9714", "Beliebiges Schema"},
      {"9715", "SYS, SYSTEM ausschlie\u00dfen"},
      {"9716", "Hinzuf\u00fcgen..."},
      {"9717",  "Entfernen"},

      {"9718",  "&Suchen nach:"},
      {"9719",  "Beliebiger Objektname"},
      {"9720", "Angegebene Objektnamen"},
      {"9722", "ja"},
      {"9723", "nein"},
      {"9724", "OK"},
      {"9725", "Abbrechen"},

      {"9726", "Name hinzuf\u00fcgen" },

      {"9727",  "Gro\u00df-/Kleinschreibung beachten"},

      {"9728",  "Namen ausw\u00e4hlen" },
      {"9730",   "Datenbankobjektnamen:" },

// comparison results dialog

	{"9733", "(Linke Baseline)" },
	{"9734", "(Rechte Baseline)" },

	{"9731", "(Linke Datenbank)" },
	{"9732", "(Rechte Datenbank)" },

	{"9735",  "Typ" },
	{"9736",  "Schema" },
	{"9737",  "Name" },

	{"9738",  "Erstellt" },
	{"9739",  "Zuletzt ge\u00e4ndert" },
	{"9740",  "Bearbeiten..." },
	{"9743",  "Abh\u00e4ngigkeiten anzeigen..." },
	{"9741",  "Ansicht..." },

	// toolbar

	{"9742",  "\u00c4hnliche erstellen..." },

        {"9744", "Schemata ausw\u00e4hlen"},

	{"9745", "Verf\u00fcgbare Schemata:" },
	{"9746", "Ausgew\u00e4hlte Schemata:" },




	{"9747",  "Typen" },

        {"9748",  "Schemata" },

	{"9749",  "Namen" },

	{"9750",  "Ausgew\u00e4hlt" },



	{"9751",  "Diese Aktion l\u00f6scht Ihre Suchkriterien. " +
                  "Fortfahren?" },

	{"9752",  "Suche wird initialisiert..." },

	{"9756",  "Ergebnisbericht von Datenbankobjekte suchen" },

	{"9757",  "Liste speichern..." },
	{"9759",  "Erweitert" },

	{"9760", "Geben Sie den Namen eines Datenbankobjekts ein. Sie k\u00f6nnen auch einen teilweisen Namen" +
      		                 " eingeben, indem Sie \"*\" f\u00fcr mehrere Zeichen und \"?\" f\u00fcr ein einzelnes " +
                		 "Zeichen eingeben." },


        {"9761", "Session konnte nicht erstellt werden."},

        {"10303", "Datum nicht verf\u00fcgbar" },
	{"9762", "Die in der Anweisung angegebenen \u00c4nderungen k\u00f6nnen an mehr als einem " +
        	"Datenbankobjekt durchgef\u00fchrt werden. Mit diesem Register identifizieren Sie die " +
        	"Datenbankobjekte, an denen die \u00c4nderungen der Anweisung durchgef\u00fchrt werden sollen." },

//
// Baseline Folder Explorer context menu, etc.
//

	{"10002", "Baseline-Anzeigefenster" },
	{"10003", "Baseline-Anzeigefenster" },
	{"10004", "Ver&sionen zeigen..." },
	{"10005", "V&ergleich zeigen..." },
	{"10006", "\u00c4n&derungsplan bearbeiten..." },
	{"10007", "B&aseline zeigen..." },
	{"10008", "&Baseline erstellen..." },
	{"10009", "Datenbankobjekte &vergleichen..." },

	{"10010", "Version" },
	{"10011", "Versionen f\u00fcr {0}" },

	{"10012", "Gesamte Versionen: " },

	{"10013", "Zeigen..." },
	{"10014", "Entfernen..." },
	{"10015", "Zuletzt ge\u00e4ndert am" },

	{"10016", "Zuletzt verglichen am" },
	{"10099", "Dies ist eine Baseline-Spezifikation, f\u00fcr die keine " +
			"Versionen vorhanden sind. Um die erste Version der " +
			"Baseline zu erstellen, klicken Sie im Men\u00fc Objekt auf Neu erfassen." },
	{"10100", "Dies ist ein Plan, f\u00fcr den keine Versionen vorhanden sind." },
	{"10101", "Dies ist eine Vergleichsspezifikation, f\u00fcr die keine Versionen " +
			"vorhanden sind. Um die erste Version des Vergleichs zu erstellen, klicken Sie im " +
			"Men\u00fc Objekt auf Vergleich wiederholen." },

	{"10018", "Version(en) erfolgreich gel\u00f6scht" },
	{"10019", "Diese Aktion l\u00f6scht die Version(en) permanent aus dem " +
			"Repository.\nFortfahren?"},

        {"10020", "Fehler beim Starten von DBA Studio " },
        {"10021", "&Historie zeigen..." },
        {"10022", "DBA &Studio..." },

	{"10056", "DBA Studio..." },
	{"10057", "Historie zeigen..." },

	{"10023", "Wann ausf\u00fchren?" },

  {"10024",  "Wann m\u00f6chten Sie die Baseline erfassen?" },
  {"10025",   "Jetzt" },
  {"10026",    "Sp\u00e4ter" },
  {"10027",     "Je nach Anzahl von Objekten, die in einer Baseline erfasst " +
			"werden, kann der Erfassenvorgang einige Minuten oder sogar Stunden " +
			"dauern. Wenn Sie die Baseline-Spezifikation jetzt speichern, k\u00f6nnen Sie " +
			"die Baseline sp\u00e4ter im interaktiven oder Stapelmodus erfassen. " +
			"Weitere Informationen finden Sie in der Hilfe. " },
  {"10028",      "Ihre Baseline-Spezifikation wurde erstellt. Da Sie \\'Sp\u00e4ter\\' " +
				"angegeben haben, sind noch keine Versionen der Baseline vorhanden.\n\n" +
				"Sie k\u00f6nnen die Baseline-Spezifikation " +
				"sp\u00e4ter verwenden, um die Baseline aufzuf\u00fcllen. Hierzu benutzen Sie " +
				"eine der folgenden Methoden:\n" +
				"    - W\u00e4hlen Sie die Baseline im Navigatorbaum von Change Manager, und klicken Sie auf Neu erfassen im Men\u00fc Objekt\n" +
				"    - Benutzen Sie den OCM-Befehl CAPTURE.  (Weitere Einzelheiten finden Sie in der Hilfe.)" },

  	{"10079", "Das Apostroph ist in Namen von Baselines nicht zul\u00e4ssig. " +
			"Geben Sie einen Baseline-Namen ein, der kein Apostroph enth\u00e4lt. " },


  //
  // Messages for Object Profile
  //

	{"10029", "Details vergleichen" },
	{"10030", "Vergleichsanzeigefenster kann nicht ge\u00f6ffnet werden - Der letzte " +
				"ausgef\u00fchrte Vergleich wurde m\u00f6glicherweise wegen Fehlern nicht richtig gespeichert." },
	{"10031", "Fehler beim \u00d6ffnen von Vergleichs-Anzeigefenster!" },
	{"10032", "Vergleich wird gespeichert..." },
	{"10033", "Vergleich &speichern..." },
	{"10034", "Neue Version &speichern" },
	{"10035", "Textdifferenz-Anzeigefenster" },
	{"10036", "Vergleich speichern?" },
	{"10037", "Sie sind dabei, den Vergleich zu schlie\u00dfen. " +
			"Vergleichsspezifikation und -ergebnisse speichern? " },
	{"10038", "Versionsnummer: {0}"},
	{"10039", "Vergleichsspezifikation und -ergebnisse k\u00f6nnen nicht gespeichert werden."},
	{"10040", "Dialogfeld Vergleich speichern kann nicht ge\u00f6ffnet werden."},
	{"10041", "Fortfahren?" },
	{"10042", "Warnung! Der Vorgang benutzt aktuelle Metadaten, Sie zeigen jedoch einen " +
		        "vorher gespeicherten Vergleich an. Sie sollten den Vergleich erneut ausf\u00fchren, bevor Sie fortfahren.\nM\u00f6chten Sie fortfahren?" },
	{"10043", "Exception beim Speichern von Vergleich!" },



		{ "10044", "Objektnamen ausw\u00e4hlen" },
		{ "10045", "Je nach Anzahl von Objekten, die verglichen werden, kann der Vergleichenvorgang " +
				"einige Minuten oder sogar Stunden dauern. Wenn Sie die Vergleichsspezifikation " +
				"jetzt speichern, k\u00f6nnen Sie den Vergleich sp\u00e4ter im interaktiven oder Stapelmodus " +
				"vornehmen. Weitere Informationen finden Sie in der Hilfe. " },

		{ "10400", "Vorgang wird abgebrochen!" },

		{"10401", "Die in der Vergleichsspezifikation angegebene Baseline ist nicht mehr vorhanden. Der Vorgang wird abgebrochen..." },

		{"10402", "Bei der Pr\u00fcfung auf Vorhandensein einer Baseline ist eine Exception aufgetreten! Pr\u00fcfen Sie, ob auf das Repository zugegriffen werden kann, und wiederholen " +
			"Sie den Synchronisationsvorgang. Wenn der Vorgang wieder nicht erfolgreich verl\u00e4uft, nehmen Sie Verbindung mit Oracle Support " +
			"auf."},

		{ "10403",	"Das Objekt {0}, {1} fehlt in {2}. Es muss seit Durchf\u00fchrung " +
			    "des Vergleichs entfernt worden sein." },

		{ "10404", "Objekt-Anzeigefenster kann nicht angezeigt werden..." },

		{ "10407", "Nein, nur Objekte mit angegebenen Namen vergleichen" },

		{ "10408", "Ja, Objekte ungeachtet des Namens vergleichen" },

		{ "10410", "Sie k\u00f6nnen partielle Namen eingeben, wobei ''*'' mehreren Zeichen und ''?'' " +
 		        "einem einzelnen Zeichen entspricht." },


        { "10046",  "Vorherige Differenz (F7)" },

        { "10047",  "N\u00e4chste Differenz (F8)" },

	{ "10048", "Gel\u00f6schte Zeilen " },

	{ "10049", "Eingef\u00fcgte Zeilen " },

	{ "10050", "Ge\u00e4nderte Zeilen " },

        { "10051", "Baseline f\u00fcr {0}" },

        { "10052", "&Neu erfassen..." },

	{ "10053", "Neu erfassen..." },

	{ "10054", "Datenbankobjekte erfassen" },

	{ "10055", "Baseline-Version ausw\u00e4hlen: " },



	{ "10058", "Eigent\u00fcmer" },
	{ "10059", "Id" },

        { "10060", "Versions-Nummer:{0}" },

	{ "10078", "[Letzte Version]" },

        { "10061", "Zuletzt ge\u00e4ndert am..." },

	{ "10062",	"Vergleichsname"},

	{ "10063",	"Linksb\u00fcndiger Typ"},

	{ "10064",	"Rechtsb\u00fcndiger Typ"},

	{ "10065",	"Linksb\u00fcndiger Name"},

	{ "10066",	"Rechtsb\u00fcndiger Name"},

	{ "10106",	"\u00c4nderungsdatum"},

	{ "10107",	"Nicht ausgef\u00fchrt"},

	{ "10067", 	"&Plan zeigen..."},

	{ "10068", 	"Objekte von Change Manager " },

	{ "10069", "Wann m\u00f6chten Sie den Vergleich ausf\u00fchren?" },

	{ "10070",      	"Ihre Vergleichsspezifikation wurde erstellt. Da Sie 'Sp\u00e4ter' angegeben haben, sind noch keine Versionen des Vergleichs vorhanden.\n\n" +
				"Sie k\u00f6nnen die Vergleichsspezifikation sp\u00e4ter verwenden, um den Vergleich durchzuf\u00fchren und die Ergebnisse " +
				"zu speichern. Hierzu verwenden Sie eine der folgenden Methoden:\n" +
				"    - W\u00e4hlen Sie den Vergleich im Navigatorbaum von Change Manager, und klicken Sie auf Vergleich wiederholen im Men\u00fc Objekt\n" +
				"    - Benutzen Sie den OCM-Befehl COMPARE. (Weitere Einzelheiten finden Sie in der Hilfe.)" },

	{ "10071", "W\u00e4hlen Sie eine der folgenden Optionen, um einen neuen \u00c4nderungsplan zu erstellen." },

	{ "10072", "\u00c4nderungsplan-Optionen erstellen" },

	{ "10073", "Manuelles Erstellen:" },

	{ "10074", "DB Alter:" },

	{ "10075",  "DB Propagate:" },

	{ "10086",  "DB Quick Change:" },

	{ "10087",  "    \u00c4ndern Sie eine Datenbankobjektdefinition in einer einzelnen Datenbank." },

	{ "10088",  "    Erstellen Sie einen leeren \u00c4nderungsplan.  (F\u00fcr erfahrene Benutzer.)" },

	{ "10089",  "    \u00c4ndern Sie eine oder mehrere Datenbankobjektdefinitionen in einer oder mehreren Datenbanken." },


	{ "10090",      	"    Synchronisieren Sie Datenbankobjektdefinitionen aus einer Master-Datenbank." },


	// remove object before its viewer window is closed

	{"10076",	"Sie k\u00f6nnen \"{0}\" nicht entfernen, weil das Objekt ge\u00f6ffnet " +
				"ist und m\u00f6glicherweise benutzt wird. Schlie\u00dfen Sie das Fenster, bevor " +
				"Sie fortfahren." },

	{ "10077",	"Der Benutzer, der sich bei {0} anmelden m\u00f6chte, hat keine " +
			    "Select-Berechtigungen. Beheben Sie das Problem, und wiederholen Sie den " +
			    "Versuch." },


	{"10080",	"Change Manager wird gestartet..."},


	{"10081",	"Dieses Repository enth\u00e4lt keine Change Management Pack-Objekte (\u00c4nderungspl\u00e4ne, " +
				"Baselines oder Vergleiche). Diese Objekte werden in dem Navigatorbaum angezeigt, " +
				"nachdem sie mit einem der Change Manager-Werkzeuge erstellt wurden, die auf der " +
				"rechten Seite des Fensters angezeigt werden." },

	{"10082",	"Die unten aufgef\u00fchrten Change Manager-Anwendungen werden noch benutzt. " +
				"Wenn Sie Change Manager beenden, werden diese ebenfalls beendet. " +
				"Wenn gerade Vorg\u00e4nge ausgef\u00fchrt werden, werden diese beendet. \n" +
				"M\u00f6chten Sie die aufgef\u00fchrten Anwendungen wirklich beenden und " +
				"Oracle Change Manager beenden?\n" +
				"{0}" },

	{"10083",	"Sie sind nicht Eigent\u00fcmer des ausgew\u00e4hlten Change Management Pack-Objekts, d.h. " +
				"Sie k\u00f6nnen es nicht \u00e4ndern. Da Sie nicht Eigent\u00fcmer des ausgew\u00e4hlten Objekts sind, " +
				"sind einige Steuerelemente m\u00f6glicherweise deaktiviert." },

	{"10084",

		"F\u00fcr die Objekte in dieser Vergleichsspezifikation wurde kein Vergleich ausgef\u00fchrt. W\u00e4hlen Sie " +
		"die Option Vergleich wiederholen im Men\u00fc Datei, um den Vergleich durchzuf\u00fchren. " },



	{"10085",
			"Ausstehende Tasks wurden noch nicht ausgef\u00fchrt. \n\n" +
            "F\u00fcr ausstehende Tasks ist \"Behalten\" oder \"R\u00fcckg\u00e4ngig\" erforderlich, damit sie abgeschlossen " +
			"werden k\u00f6nnen. Sie sollten dieses Tasks so schnell wie m\u00f6glich ausf\u00fchren. " +
			" \"Behalten\" oder \"R\u00fcckg\u00e4ngig\" wird m\u00f6glicherweise sp\u00e4ter nicht erfolgreich ausgef\u00fchrt, wenn bestimmte \u00c4nderungen " +
			"an Daten oder Metadaten f\u00fcr Objekte vorgenommen werden, die von der Task referenziert werden." +
                        "\n\n Change Manager beenden? "},



	// comparison wizard
	{"10094", "Es wurden keine Datenbankobjekte gefunden, die den angegebenen Vergleichskriterien entsprechen."},


	{"10096", "Der Name \"{0}\" wird in das Feld Name hinzuf\u00fcgen eingegeben, wurde jedoch nicht zu der " +
		             "Liste mit Datenbankobjektnamen hinzugef\u00fcgt. \n\n" +
			    "M\u00f6chten Sie auf den Pfeil nach rechts klicken, um diesen Namen zu der Liste mit " +
			    "Datenbankobjektnamen hinzuzuf\u00fcgen?" },


       {"10103", "Der Vorgang Datenbankobjekte vergleichen wird noch ausgef\u00fchrt. " +
                                     "M\u00f6chten Sie den Vorgang wirklich beenden?" },

       {"10104", "Das Werkzeug Baseline erstellen wird noch ausgef\u00fchrt. " +
                                       "M\u00f6chten Sie das Werkzeug wirklich beenden?" },

       {"10105", "Der folgende SQL-Fehler ist aufgetreten.\n\n" +
                 " \"{0}\" \n" +
                 "Bitte pr\u00fcfen Sie die angegebene Geltungsbereichsspezifikation, um den SQL-Fehler wenn m\u00f6glich zu korrigieren."
       },






	{ "10300", "\u00c4nderungsanforderungen f\u00fcr {0}" },

	{ "10301", "Sie haben eine Baseline ausgew\u00e4hlt, die mit der Option \\'Sp\u00e4ter erfassen\\' " +
			"erstellt, jedoch niemals erfasst wurde. " +
				"\nSie m\u00fcssen eine Baseline erfassen, bevor Sie sie benutzen k\u00f6nnen.\n" +
				"W\u00e4hlen Sie die Baseline in Change Manager, und klicken Sie auf \\'Neu erfassen\\' im " +
				"Men\u00fc Objekt. " },


	{ "10302", ";" },




	{"10415", "Vergleichs-Anzeigefenster" },

	{"10416", "Doppelklicken, um Textdifferenzen anzuzeigen..." },

	{"10417", "Vergleich geladen..." },

	{"10418", "Vergleich wird geladen. Bitte warten..." },

	{"10419", "Fortschritt erfassen..." },

	{"10420", "Um diesen Vorgang ausf\u00fchren zu k\u00f6nnen, m\u00fcssen Sie bei dem Oracle Management Server (OMS) " +
			"angemeldet sein. Hierzu k\u00f6nnen Sie DBA-Studio neu starten und sich bei dem OMS anmelden. Sie " +
			"k\u00f6nnen Oracle Change Manager auch direkt aus dem Start-Men\u00fc starten." },



       {"10450", "Es wurden keine Differenzen gefunden!" },

       {"10451", "Gesamtanzahl von Differenzen : {0} " },

       {"10452", "Differenz {0} von {1}" },

	{"7073",   "Alles ausw\u00e4hlen" },
	{"7074",   "Gesamte Auswahl aufheben" },

	{"10453",  "Alle Schematpyen" },
	{"10454",  "Alle Nicht-Schematypen" },
	{"10455",  "Archive-Log" },
	{"10456",  "Redo-Log-Gruppen" },
	{"10457",  "Array-Typ" },
	{"10458",  "Dimension" },
	{"10465",  "DataFile" },
	{"10459",  "Java-Quelle" },
	{"10473",  "Java-Klasse" },
	{"10460",  "Objekttyp" },
	{"10461",  "Tabellentyp" },
	{"10462",  "Queue" },
	{"10463",   "Queue-Tabelle" },
	{"10464", "Initialisierungsparameter" },
	{"10466",  "Initialisierungsparameter werden verarbeitet" },
	{"10467",  "Initialisierungsparameter erfassen" },
	{"10468",  "Objektberechtigungen erfassen" },
	{"10469",  "Inhalt" },
	{"10470",  "Hinzuf\u00fcgen" },
	{"10471",  "Entfernen" },
	{"10472",  "Ziel {0} in erkannter Liste nicht gefunden. " +
			"Sie k\u00f6nnen neue Ziele mit dem Discovery-Assistenten in der Oracle Enterprise Manager-Konsole hinzuf\u00fcgen." },

	{"10474",  "L\u00e4sst zu, dass alle Daten f\u00fcr alle Tabellen in diesem Plan kopiert werden. " +
			"Um nur eine Teilmenge der Daten zu kopieren, m\u00fcssen Sie " +
			"den benutzerdefinierten Weiterreichungsmodus dieses Assistenten benutzen." },

	{"10476", "Sie m\u00f6chten Ihre Daten in einem neuen Plan f\u00fcr den sp\u00e4teren Gebrauch speichern, haben jedoch keinen Namen f\u00fcr den neuen " +
			  "Plan angegeben.\nGeben Sie einen Namen f\u00fcr den Plan an." },


  }; // contents

} // VtzMsg_de.java
