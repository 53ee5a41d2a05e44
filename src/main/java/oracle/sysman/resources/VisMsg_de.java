/*
 * Supplies the German wording for a monitoring console for SAP R/3 systems. It covers the names
 * and descriptions of five alert conditions, their critical and warning threshold labels, alarm
 * and warning messages with placeholders, login field labels, two folder names, and texts for node
 * and SAP system information pages. All of it is one static table of key/value rows that
 * getContents hands to ListResourceBundle, which turns it into a lookup map the first time a key
 * is requested. The Spanish and French bundles carry the same key set, so switching language
 * changes only which class ResourceBundle.getBundle picks for the locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Under the ResourceBundle naming scheme the _de suffix makes this class the match for German
 * locales such as de or de_DE when no more specific class exists. Keys are looked up here first. A
 * key absent from the table is passed on to the parent bundle set by getBundle, and if no bundle
 * in the chain has it, getString throws MissingResourceException rather than returning null.
 */
public class VisMsg_de extends ListResourceBundle implements VisMsgID
{
	/**
	 * ListResourceBundle calls this lazily, once per instance, when the first key is requested,
	 * and copies each row into a HashMap in array order. Each row must be a String key followed by
	 * a non-null value: a non-String key fails with ClassCastException and a null key or value
	 * with NullPointerException during that load. Because rows are inserted in order, a repeated
	 * key would keep only its last value. Equal texts such as "Kennwort bestätigen" under 42 and
	 * 48, or the memory data name under 2, 10 and 18, sit under distinct keys, so nothing is
	 * overwritten.
	 */
	public Object [][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so every instance of this
		// class reads the same rows. The rows are fixed at class initialization and nothing in
		// this class changes them afterwards. The backslash-u escapes in the texts are turned into
		// umlauts by the compiler, so the stored values hold the real characters.
		return contents;
	}

        /**
         * Keys 0 to 39 form five blocks of eight, one per alert condition (in-memory roll area,
         * page area, extended memory, buffer hit rate, response time), each in the order title,
         * description, data name, critical label, warning label, alarm message, warning message,
         * occurrence label. In the messages {0} follows the data name, {1} is the threshold and
         * {2} the current value. Formatted with java.text.MessageFormat, key 5 with ("X", 80, 95)
         * gives "Alarm für SAP R/3-Speicherdaten X, belegte In-Memory Roll Area (%) Schwellwert 80
         * überschritten. Aktueller Wert = 95." Trailing commas inside rows add no element.
         */
        static final Object [][] contents = {

               {"0",
                "In-Memory Roll Area zu klein"},

                {"1",
                "In-Memory Roll Area ist voll, und die Roll File wird benutzt."},

                {"2",
                "SAP R/3-Speicherdaten"},

                {"3",
                        "Kritische Schwelle (belegte In-Memory Roll Area (%))"},

                {"4",
                        "Warnschwelle (belegte In-Memory Roll Area (%))"},

                {"5",
                "Alarm f\u00fcr SAP R/3-Speicherdaten {0}, "
                      +"belegte In-Memory Roll Area (%) "
                      +"Schwellwert {1} \u00fcberschritten. "
                      +"Aktueller Wert = {2}."},

                {"6",
                "Warnung f\u00fcr SAP R/3-Speicherdaten {0}, "
                      +"belegte In-Memory Roll Area (%) "
                      +"Schwellwert {1} \u00fcberschritten. "
                      +"Aktueller Wert = {2}."},

                {"7",
                        "Anzahl von Vorkommen"},

                {"8",
                        "In-Memory Page Area zu klein"},

                {"9",
                "In-Memory Page Area ist voll, und die Page File wird benutzt."},

                {"10",
                "SAP R/3-Speicherdaten"},

                {"11",
                    "Kritische Schwelle (belegte In-Memory Page Area (%))",
                                },

                {"12",
                    "Warnschwelle (belegte In-Memory Page Area (%))",
                },


                {"13",
                "Alarm f\u00fcr SAP R/3-Speicherdaten {0}, "
                  +"belegte In-Memory Page Area (%) "
                  +"Schwellwert {1} \u00fcberschritten. "
                  +"Aktueller Wert = {2}.",
                 },

                {"14",
                "Warnung f\u00fcr SAP R/3-Speicherdaten {0}, "
                  +"belegte In-Memory Page Area (%) "
                  +"Schwellwert {1} \u00fcberschritten. "
                  +"Aktueller Wert = {2}." ,
                },


                {"15",
                        "Anzahl von Vorkommen" ,
                },

                {"16",
                        "Erweiterungsspeicher zu klein",
                },

                {"17",
                        "Der konfigurierte Erweiterungsspeicher ist zu klein.",
                },


                {"18",
                        "SAP R/3-Speicherdaten",
                },


                {"19",
                        "Kritische Schwelle (belegter ES (%))",
                },
                {"20",
                        "Warnschwelle (belegter ES (%))",
                },
                {"21",
                "Alarm f\u00fcr SAP R/3-Speicherdaten {0}, "
                  +"belegter ES (%) "
                  +"Schwellwert {1} \u00fcberschritten. "
                  +"Aktueller Wert = {2}.",
                },
                {"22",
                "Warnung f\u00fcr SAP R/3-Speicherdaten {0}, "
                  +"belegter ES (%) "
                  +"Schwellwert {1} \u00fcberschritten. "
                  +"Aktueller Wert = {2}.",
                },

                {"23",
                        "Anzahl von Vorkommen" ,
                },

                {"24",
                        "Puffer-Trefferrate fehlerhaft" ,
                },

                {"25",
                        "Die Puffer-Trefferrate einer " +
                        "Anwendungsinstanz ist zu fehlerhaft.",
                },


                {"26",
                        "Puffer-Trefferrate",
                },


                {"27",
                        "Kritische Schwelle (Puffer-Trefferrate (%))",
                },
                {"28",
                        "Warnschwelle (Puffer-Trefferrate (%))",
                },
                {"29",
                "Alarm f\u00fcr Puffer-Trefferrate {0}, "
                  +"Puffer-Trefferrate (%) "
                  +"Schwellwert {1} \u00fcberschritten. "
                  +"Aktueller Wert = {2}.",
                },
                {"30",
                "Warnung f\u00fcr Puffer-Trefferrate {0}, "
                  +"Puffer-Trefferrate (%) "
                  +"Schwellwert {1} \u00fcberschritten. "
                  +"Aktueller Wert = {2}.",
                },

                {"31",
                        "Anzahl von Vorkommen" ,
                },

                {"32",
                        "Antwortzeit ung\u00fcltig" ,
                },

                {"33",
                        "Die Antwortzeit eines Dialog-Workprozesses ist zu " +
                        "hoch.",
                },


                {"34",
                        "Antwortzeitdaten",
                },


                {"35",
                        "Kritische Schwelle (Antwortzeit (Sek.))",
                },
                {"36",
                        "Warnschwelle (Antwortzeit (Sek.))",
                },
                {"37",
                "Alarm f\u00fcr Antwortzeitdaten {0}, "
                  +"Antwortzeit (Sek.) "
                  +"Schwellwert {1} \u00fcberschritten. "
                  +"Aktueller Wert = {2}.",
                },
                {"38",
                "Warnung f\u00fcr Antwortzeitdaten {0}, "
                  +"Antwortzeit (Sek.) "
                  +"Schwellwert {1} \u00fcberschritten. "
                  +"Aktueller Wert = {2}.",
                },

                {"39",
                        "Anzahl von Vorkommen" ,
                },

                {"40",
                        "Benutzername" ,
                },
                {"41",
                        "Kennwort" ,
                },
                {"42",
                        "Kennwort best\u00e4tigen" ,
                },
                {"43",
                        "SAP R/3-Client" ,
                },
                {"44",
                        "Dienst" ,
                },
                {"46",
                        "SAP R/3-System",
                },
                {"47",
                        "SAP R/3-Systeme",
                },
                {"48",
                        "Kennwort best\u00e4tigen" ,
                },
                {"folder_oracle_VIS_performance",
                        "Leistung",
                },
                {"folder_oracle_VIS_memory",
                        "Speicher",
                },
        	{"51",
			"Management Pack for SAP/R3" },
		{"60",
			"Version von Agent: " },

		{"61",
			"Systeminformationen f\u00fcr Knoten {0}" },

		{"62",
			"BS-Name:" },

		{"63",
			"BS-Version:" },
		{"64",
			"Betriebssystem-Informationen nicht verf\u00fcgbar. Um "
			+"Betriebssystem-Informationen zu erhalten, nehmen Sie "
			+"einen Upgrade auf Version 8.1.7 oder h\u00f6her des "
			+"Agenten vor."},

		{"65",
			"Heruntergefahren"},

		{"66",
			"Hochgefahren"},
  		{"67",
		    "Informationen \u00fcber Version des Agenten sind nicht verf\u00fcgbar."},
		{"68",
		 "Dies scheint ein manuell konfigurierter Knoten zu sein. F\u00fcr manuell konfigurierte Knoten sind keine Betriebssystem-Informationen verf\u00fcgbar. Aktualisieren Sie den Knoten, wenn er jetzt \u00fcber einen Agenten verf\u00fcgt."},
		{"69",
			"Details"},
		{"70",
			"Knoten {0} \u00fcberwacht SAP-System {1}"},

                {"71",
                        "Allgemein"},

                {"72",
		    "Informationen \u00fcber das SAP/R3-System sind nicht verf\u00fcgbar"},
                {"73",
		    "SAP/R3-Systeminformationen"},
                {"74",
		    "Verbindung mit Agenten und SAP/R3-System wird "+
                      "aufgenommen, um SAP/R3-Status und andere Informationen " +
                      "abzurufen..."},
                {"75",
                    "Verbindung zu SAP-System konnte nicht hergestellt werden: {0}"
                    },
                {"76",
                    "SAP-Systeminformationen sind nicht verf\u00fcgbar. Um SAP-Systeminformationen " +
                        "abzurufen, nehmen Sie einen Upgrade des (unten aufgef\u00fchrten) Rechners, " +
                        "der dieses SAP-System \u00fcberwacht, auf Version 9i oder h\u00f6her des Agenten vor."
                    },
                {"77",
                 "SAP-Systeminformationen sind nicht verf\u00fcgbar. Die bevorzugten ID-Daten f\u00fcr das " +
                     "SAP-System scheinen falsch zu sein."
                 },
                {"78",
                 "SAP-Systeminformationen sind nicht verf\u00fcgbar. Der " +
                     "Agent reagiert nicht."
                 },
                {"79",
                 "SAP/R3-System ist heruntergefahren."
                 },
                {"80",
                 "Zus\u00e4tzliche Informationen:\n\n"
                 },
                {"81",
                    "ID-Daten \u00e4ndern..."},

                {"82",
                    "SAP R/3-Release:   {0}"},

                {"83",
                    "Datenbank-Release:  {0}"},

	};

}
