/*
 * Provides the French wording of the SAP R/3 monitoring console. It covers alert titles and
 * descriptions, critical and warning threshold labels, alarm and warning messages with {0}, {1}
 * and {2} placeholders, credential and connection field labels, folder names, and the texts of
 * node and SAP system information pages. getContents returns the static contents table, and
 * ListResourceBundle loads it into a map when the first key is requested. Its keys are the same as
 * in the German and Spanish bundles, so one key yields the matching text in each language and only
 * the Locale decides which comes back.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for French locales such as fr or fr_FR unless a more
 * specific class exists. Lookups start in this table. Unknown keys continue to the parent bundle,
 * and getString throws MissingResourceException when the whole chain lacks the key.
 */
public class VisMsg_fr extends ListResourceBundle implements VisMsgID
{
	/**
	 * ListResourceBundle calls this lazily, on the first lookup of an instance, and stores each
	 * row key-first in a HashMap, in array order. Rows must hold a String key and a non-null
	 * value; otherwise that first lookup fails with ClassCastException or NullPointerException.
	 * Texts such as "Nombre d'occurrences" appear under several keys (7, 15, 23, 31, 39) and
	 * "Confirmer le mot de passe" under 42 and 48. Each key is its own entry, so no row overwrites
	 * another, whereas a repeated key would keep only its last value.
	 */
	public Object [][] getContents()
	{
		// Returns the one static array, not a copy, so all instances read identical rows fixed at
		// class initialization. The compiler replaces the backslash-u escapes with the accented
		// characters, so a value such as "Mémoire" is stored as plain Unicode text. The space
		// before each colon in keys such as 60, 62 and 80 is part of the value.
		return contents;
	}

        /**
         * Alert rows 0 to 39 come in five blocks of eight, each in a fixed order per condition:
         * title, description, data name, critical label, warning label, alarm message, warning
         * message, occurrence label. In the alarm and warning messages the apostrophe is written
         * twice, as in l''événement, because java.text.MessageFormat reads a single quote as the
         * start of quoted text and '' as one apostrophe; texts without placeholders use a single
         * one. Formatted with ("X", 80, 95), key 5 yields "Alerte pour les données de mémoire SAP
         * R/3, X. Le seuil de l'événement In-Memory Roll Area Used (%), 80, a été dépassé. Valeur
         * actuelle = 95."
         */
        static final Object [][] contents = {

               {"0",
                "Roll Area en m\u00e9moire insuffisante"},

                {"1",
                "La Roll Area en m\u00e9moire est pleine et le Roll File est utilis\u00e9"},

                {"2",
                "Donn\u00e9es relatives \u00e0 la m\u00e9moire SAP R/3"},

                {"3",
                        "Seuil critique (Roll Area en m\u00e9moire utilis\u00e9e "
                                +"(%))"},

                {"4",
                        "Seuil d'avertissement (Roll Area en m\u00e9moire "
                                +"utilis\u00e9e (%))"},

                {"5",
                "Alerte pour les donn\u00e9es de m\u00e9moire SAP R/3, "
                  +"{0}. Le seuil de l''\u00e9v\u00e9nement "
                        +"In-Memory Roll Area Used (%), {1}, a \u00e9t\u00e9 d\u00e9pass\u00e9. "
                        +"Valeur actuelle = {2}."},

                {"6",
                "Avertissement pour les donn\u00e9es de m\u00e9moire SAP R/3, "
                  +"{0}. Le seuil de l''\u00e9v\u00e9nement "
                        +"In-Memory Roll Area Used (%), {1}, a \u00e9t\u00e9 d\u00e9pass\u00e9. "
                        +"Valeur actuelle = {2}."},

                {"7",
					"Nombre d'occurrences"},

                {"8",
					"Page Area en m\u00e9moire insuffisante" },

                {"9",
					"La Page Area en m\u00e9moire est pleine et le Page "
					+"File est utilis\u00e9" },

                {"10",
					"Donn\u00e9es relatives \u00e0 la m\u00e9moire SAP R/3" },

                {"11",
					"Seuil critique (Page Area en m\u00e9moire utilis\u00e9e "
					+"(%))" },

                {"12",
					"Seuil d'avertissement (Page Area en m\u00e9moire "
					+"utilis\u00e9e (%))" },


                {"13",
                "Alerte pour les donn\u00e9es de m\u00e9moire SAP R/3, "
                  +"{0}. Le seuil de l''\u00e9v\u00e9nement "
                  +"In-Memory Page Area Used (%), {1}, a "
                  +"\u00e9t\u00e9 d\u00e9pass\u00e9. "
                  +"Valeur actuelle = {2}." },

                {"14",
                "Avertissement pour les donn\u00e9es de m\u00e9moire SAP R/3, "
                  +"{0}. Le seuil de l''\u00e9v\u00e9nement "
                  +"In-Memory Page Area Used (%), {1}, a "
                  +"\u00e9t\u00e9 d\u00e9pass\u00e9. "
                  +"Valeur actuelle = {2}." },


                {"15",
                        "Nombre d'occurrences" },

        {"16",
                        "M\u00e9moire \u00e9tendue insuffisante" },

        {"17",
                        "La m\u00e9moire \u00e9tendue configur\u00e9e est "
                        +"insuffisante" },


        {"18",
                        "Donn\u00e9es relatives \u00e0 la m\u00e9moire SAP R/3" },


                {"19",
                        "Seuil critique (m\u00e9moire \u00e9tendue utilis\u00e9e "
                                +"(%))" },
                {"20",
                        "Seuil d'avertissement (m\u00e9moire \u00e9tendue utilis\u00e9e (%))" },
                {"21",
                "Alerte pour les donn\u00e9es de m\u00e9moire SAP R/3, "
                  +"{0}. Le seuil de l''\u00e9v\u00e9nement "
                        +"Extended Memory Used (%), {1}, a "
                        +"\u00e9t\u00e9 d\u00e9pass\u00e9. "
                        +"Valeur actuelle = {2}." },

        {"22",
                "Avertissement pour les donn\u00e9es de m\u00e9moire SAP R/3, "
                  +"{0}. Le seuil de l''\u00e9v\u00e9nement "
                  +"Extended Memory Used (%), {1}, a "
                        +"\u00e9t\u00e9 d\u00e9pass\u00e9. "
                        +"Valeur actuelle = {2}." },

                {"23",
                        "Nombre d'occurrences" },

                {"24",
                        "Mauvais taux de succ\u00e8s de tampon" },

                {"25",
                        "Le taux de succ\u00e8s de tampon d'une "
                                +"instance d'application est insuffisant." },


                {"26",
                        "Taux de succ\u00e8s de tampon" },


                {"27",
                        "Seuil critique (Taux de succ\u00e8s de tampon (%))" },
                {"28",
                "Seuil d'avertissement (Taux de succ\u00e8s de tampon (%))" },
                {"29",
                "Alerte pour les donn\u00e9es de taux de succ\u00e8s de tampon, "
                  +"{0}. Le seuil de l''\u00e9v\u00e9nement "
                        +"Buffer Quality (%), {1}, a "
                        +"\u00e9t\u00e9 d\u00e9pass\u00e9. "
                        +"Valeur actuelle = {2}." },
                {"30",
                "Avertissement pour les donn\u00e9es de taux de succ\u00e8s de "
                  +"tampon, "
                  +"{0}. Le seuil de l''\u00e9v\u00e9nement "
                        +"Buffer Quality (%), {1}, a \u00e9t\u00e9 d\u00e9pass\u00e9. "
                        +"Valeur actuelle = {2}." },

                {"31",
                        "Nombre d'occurrences" },

                {"32",
                        "Mauvais temps de r\u00e9ponse" },

                {"33",
                        "Le temps de r\u00e9ponse d'un processus de "
                                +"dialogue est trop \u00e9lev\u00e9." },


                {"34",
                        "Donn\u00e9es relatives au temps de r\u00e9ponse" },


                {"35",
                        "Seuil critique (Temps de r\u00e9ponse (s))" },
                {"36",
                "Seuil d'avertissement (Temps de r\u00e9ponse (s))" },
                {"37",
                "Alerte pour les donn\u00e9es de temps de r\u00e9ponse {0}. "
                  +"Le seuil de l''\u00e9v\u00e9nement "
                        +"Work Process Response Time (sec), {1}, a "
                        +"\u00e9t\u00e9 d\u00e9pass\u00e9. "
                        +"Valeur actuelle = {2}." },
                {"38",
                "Avertissement pour les donn\u00e9es de temps de r\u00e9ponse {0}. "
                  +"Le seuil de l''\u00e9v\u00e9nement "
                        +"Work Process Response Time (s), {1}, a \u00e9t\u00e9 d\u00e9pass\u00e9. "
                        +"Valeur actuelle = {2}." },

                {"39",
                        "Nombre d'occurrences" },

                {"40",
                        "Nom utilisateur" },
                {"41",
                        "Mot de passe" },
                {"42",
                        "Confirmer le mot de passe" },
                {"43",
                        "Client SAP R/3" },
                {"44",
                        "Service" },
                {"46",
                        "Syst\u00e8me SAP R/3" },
                {"47",
                        "Syst\u00e8mes SAP R/3" },
                {"48",
                        "Confirmer le mot de passe" },
                {"folder_oracle_VIS_performance",
                        "Performances" },
                {"folder_oracle_VIS_memory",
                        "M\u00e9moire" },
		{"51",
			"Management Pack pour SAP/R3" },
		{"60",
			"Version de l'agent : " },

		{"61",
			"Informations syst\u00e8me pour le noeud {0}" },

		{"62",
			"Nom du syst\u00e8me d'exploitation :         " },

		{"63",
			"Version du syst\u00e8me d'exploitation :      " },

		{"64",
			"Les informations concernant le syst\u00e8me d'exploitation " +
			"ne sont pas disponibles. Pour les obtenir, mettez \u00e0 niveau " +
			"l'agent vers la version 8.1.7 ou sup\u00e9rieure."},

		{"65",
			"Arr\u00eat\u00e9"},

		{"66",
			"Actif"},
  		{"67",
		       "Les informations concernant la version de l'agent ne sont pas disponibles"},
		{"68",
		       "Ce noeud semble avoir \u00e9t\u00e9 configur\u00e9 "
			 + "manuellement. Les informations concernant le syst\u00e8me d'exploitation "
			 + "ne sont pas disponibles pour ce type de noeud. R\u00e9g\u00e9n\u00e9rez le "
		       + "noeud s'il est d\u00e9sormais dot\u00e9 d'un agent."},
		{"69",
			"D\u00e9tails"},
	    {"70",
			"Le noeud {0} surveille le syst\u00e8me SAP {1}"},

        {"71",
                        "G\u00e9n\u00e9ral"},

        {"72",
		    "Les informations concernant le syst\u00e8me SAP/R3 ne sont pas disponibles"},

        {"73",
		    "Informations sur le syst\u00e8me SAP/R3"},

        {"74",
		    "Contact de l'agent et du syst\u00e8me SAP/R3 pour obtenir le statut " +
            "SAP/R3 et d'autres informations..."},

        {"75",
         "Echec de la connexion au syst\u00e8me SAP : {0}"
             },

        {"76",
         "Les informations concernant le syst\u00e8me SAP ne sont pas disponibles. Pour les obtenir, " +
         "mettez \u00e0 niveau l'ordinateur (illustr\u00e9 ci-dessous) " +
         "surveillant ce syst\u00e8me vers la version 9i ou une version sup\u00e9rieure de l'agent."
         },

        {"77",
         "Les informations concernant le syst\u00e8me SAP ne sont pas disponibles. Vos " +
             "informations d'identification et de connexion \u00e0 ce dernier sont incorrectes."
         },

        {"78",
         "Les informations concernant le syst\u00e8me SAP ne sont pas disponibles. L'agent " +
             "ne r\u00e9pond pas."
         },

        {"79",
         "Le syst\u00e8me SAP/R3 est arr\u00eat\u00e9."
         },

        {"80",
         "Informations suppl\u00e9mentaires :\n\n"
         },

        {"81",
                "Modifier les informations d'identification et de connexion..."},

        {"82",
                "Version de SAP R/3 : {0}"},

        {"83",
                "Version de la base de donn\u00e9es : {0}"},

	};

}
