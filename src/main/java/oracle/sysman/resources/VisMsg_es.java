/*
 * Holds the Spanish texts for the SAP R/3 monitoring console as key/value rows. These cover five
 * alert conditions with their thresholds and alarm and warning messages, connection and credential
 * labels, two folder names, and node and SAP system status texts. getContents returns the static
 * table, and ListResourceBundle builds its lookup map from it on first use, so every later lookup
 * is a map read. Keys match the German and French bundles one for one, which lets callers change
 * language purely through the Locale passed to ResourceBundle.getBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for Spanish locales such as es or es_ES when no more specific
 * class is found. A key missing here falls through to the parent bundle in the chain. getString
 * throws MissingResourceException only when no bundle in that chain holds the key.
 */
public class VisMsg_es extends ListResourceBundle implements VisMsgID
{
	/**
	 * Read by ListResourceBundle the first time a key is needed, with each row put into a HashMap
	 * key-first in array order. A row whose key is not a String, or whose key or value is null,
	 * makes that first lookup fail with ClassCastException or NullPointerException. Repeated texts
	 * such as "Confirmar Contraseña" under keys 42 and 48, or the memory data name under 2, 10 and
	 * 18, are separate keys, so none overwrites another.
	 */
	public Object [][] getContents()
	{
		// Hands back the static array itself, so all instances share these rows, which are fixed
		// when the class is initialized. The compiler converts the backslash-u escapes, so values
		// like "Contraseña" are stored as ordinary Unicode text.
		return contents;
	}

        /**
         * The forty alert rows run in five blocks of eight, one per condition, each ordered title,
         * description, data name, critical label, warning label, alarm message, warning message,
         * occurrence label. In the messages {1} is the threshold and {2} the current value.
         * Formatted with java.text.MessageFormat, key 37 with ("X", 2, 5) yields "Alerta para
         * Datos de Tiempo de Respuesta X, se ha cruzado el umbral de 2 de Tiempo de Respuesta
         * (seg). Valor actual = 5." The trailing spaces in 62 and 63 and the two newlines closing
         * 80 are part of the values and appear wherever the text is shown.
         */
        static final Object [][] contents = {

               {"0",
                "\u00c1rea de Rollback en Memoria demasiado Peque\u00f1a"},

                {"1",
                "El \u00e1rea de rollback en memoria est\u00e1 llena y se "
                +"ha utilizado el archivo de rollback"},

                {"2",
                "Datos de Memoria de SAP R/3"},

                {"3",
                        "Umbral Cr\u00edtico (\u00c1rea de Rollback en "
                        +"Memoria Usada (%))"},

                {"4",
                        "Umbral de Advertencia (\u00c1rea de Rollback en "
                        +"Memoria Usada (%))"},

                {"5",
                "Alerta para Datos de Memoria de SAP R/3 {0}, "
                  +"se ha cruzado el umbral de {1} de \u00c1rea de "
                  +"Rollback en Memoria Usada (%). "
                  +"Valor actual = {2}."},

                {"6",
                "Advertencia para Datos de Memoria de SAP R/3 {0}, "
                  +"se ha cruzado el umbral de {1} de \u00c1rea de "
                  +"Rollback en Memoria Usada (%). "
                  +"Valor actual = {2}."},

                {"7",
					"N\u00famero de Incidencias"},

                {"8",
					"\u00c1rea de P\u00e1ginas en Memoria demasiado " +
					"Peque\u00f1a" },

                {"9",
					"El \u00e1rea de p\u00e1ginas en memoria est\u00e1 " +
					"llena y se ha utilizado el archivo de p\u00e1ginas" },

                {"10",
					"Datos de Memoria de SAP R/3" },

                {"11",
					"Umbral Cr\u00edtico (\u00c1rea de P\u00e1ginas en " +
					"Memoria Usada (%))" },

                {"12",
					"Umbral de Advertencia (\u00c1rea de P\u00e1ginas en " +
					"Memoria Usada (%))" },


                {"13",
                "Alerta para Datos de Memoria de SAP R/3 {0}, "
                  +"se ha cruzado el umbral de {1} de \u00c1rea de "
                  +"P\u00e1ginas en Memoria Usada (%). "
                  +"Valor actual = {2}." },

                {"14",
                "Advertencia para Datos de Memoria de SAP R/3 {0}, "
                  +"se ha cruzado el umbral de {1} de \u00c1rea de "
                  +"P\u00e1ginas en Memoria Usada (%). "
                  +"Valor actual = {2}."},


                {"15",
                        "N\u00famero de Incidencias" },

                {"16",
                        "Memoria Extendida demasiado Peque\u00f1a" },

                {"17",
                        "La memoria extendida configurada es demasiado " +
                        "peque\u00f1a" },


                {"18",
                        "Datos de Memoria de SAP R/3" },


                {"19",
                        "Umbral Cr\u00edtico (Memoria Extendida Usada (%))" },
                {"20",
                        "Umbral de Advertencia (Memoria Extendida Usada (%))" },
                {"21",
                "Alerta para Datos de Memoria de SAP R/3 {0}, "
                  +"se ha cruzado el umbral de {1} de Memoria "
                  +"Extendida Usada (%). "
                  +"Valor actual = {2}.", },

                {"22",
                "Advertencia para Datos de Memoria de SAP R/3 {0}, "
                  +"se ha cruzado el umbral de {1} de Memoria "
                  +"Extendida Usada (%). "
                  +"Valor actual = {2}." },

                {"23",
                        "N\u00famero de Incidencias" },

                {"24",
                        "Calidad de Buffer Mala" },

                {"25",
                        "La calidad de buffer de una instancia de la " +
                        "aplicaci\u00f3n es demasiado mala" },


                {"26",
                        "Datos de Calidad de Buffer" },


                {"27",
                        "Umbral Cr\u00edtico (Calidad de Buffer (%))" },
                {"28",
                        "Umbral de Advertencia (Calidad de Buffer (%))" },
                {"29",
                "Alerta para Datos de Calidad de Buffer {0}, "
                  +"se ha cruzado el umbral de {1} de Calidad de "
                  +"Buffer (%). "
                  +"Valor actual = {2}.", },
                {"30",
                "Advertencia para Datos de Calidad de Buffer {0}, "
                  +"se ha cruzado el umbral de {1} de Calidad de "
                  +"Buffer (%). "
                  +"Valor actual = {2}." },

                {"31",
                        "N\u00famero de Incidencias" },

                {"32",
                        "Tiempo de Respuesta Malo" },

                {"33",
                        "El tiempo de respuesta de un proceso de trabajo es " +
                        "demasiado alto" },


                {"34",
                        "Datos de Tiempo de Respuesta" },


                {"35",
                        "Umbral Cr\u00edtico (Tiempo de Respuesta (seg))" },
                {"36",
                "Umbral de Advertencia (Tiempo de Respuesta (seg))" },
                {"37",
                "Alerta para Datos de Tiempo de Respuesta {0}, "
                  +"se ha cruzado el umbral de {1} de Tiempo de "
                  +"Respuesta (seg). "
                  +"Valor actual = {2}.", },
                {"38",
                "Advertencia para Datos de Tiempo de Respuesta {0}, "
                  +"se ha cruzado el umbral de {1} de Tiempo de "
                  +"Respuesta (seg). "
                  +"Valor actual = {2}." },

                {"39",
                        "N\u00famero de Incidencias" },

                {"40",
                        "Usuario" },
                {"41",
                        "Contrase\u00f1a" },
                {"42",
                        "Confirmar Contrase\u00f1a" },
                {"43",
                        "Cliente de SAP R/3" },
                {"44",
                        "Servicio" },
                {"46",
                        "Sistema SAP R/3" },
                {"47",
                        "Sistemas SAP R/3" },
                {"48",
                        "Confirmar Contrase\u00f1a" },
                {"folder_oracle_VIS_performance",
                        "Rendimiento" },
                {"folder_oracle_VIS_memory",
                        "Memoria" },
		{"51",
			"Paquete Oracle Management para SAP/R3" },
		{"60",
			"Versi\u00f3n del Agente: " },

		{"61",
			"Informaci\u00f3n del Sistema para el Nodo {0}" },

		{"62",
			"Nombre del Sistema Operativo:         " },

		{"63",
			"Versi\u00f3n del Sistema Operativo:      " },
		{"64",
			"La informaci\u00f3n del sistema operativo no est\u00e1 "+
            "disponible. Para obtener dicha informaci\u00f3n, actualice "+
			"la versi\u00f3n del agente a 8.1.7 o superior."},

		{"65",
			"Ca\u00eddo"},

		{"66",
			"Activo"},
  		{"67",
            "La informaci\u00f3n sobre la versi\u00f3n del agente no " +
            "est\u00e1 disponible."},
	    {"68",
	 	 "Esto parece ser un nodo configurado manualmente. La " +
		 "informaci\u00f3n del sistema operativo no est\u00e1 disponible " +
		 "para nodos configurados manualmente. Refresque el nodo si actualmente " +
		 "tiene un agente." },
		{"69",
			"Detalles"},
	    {"70",
			"El nodo {0} controla el sistema SAP {1}"},
        {"71",
            "General"},
        {"72",
            "La informaci\u00f3n del sistema SAP/R3 no est\u00e1 disponible"},
        {"73",
                    "Informaci\u00f3n del Sistema SAP/R3"},
        {"74",
		    "Contactando al agente y al sistema SAP/R3 para obtener " +
            "el estado de SAP/R3 y otra informaci\u00f3n..." },
        {"75",
         "Fallo al conectar al sistema SAP: {0}"
             },
        {"76",
         "La informaci\u00f3n del sistema SAP no est\u00e1 disponible. Para obtener dicha " +
             "informaci\u00f3n, actualice la m\u00e1quina (como se muestra a continuaci\u00f3n) " +
             "que controla este sistema SAP para poder utilizar la versi\u00f3n 9i o superior del agente."
         },
        {"77",
         "La informaci\u00f3n del sistema SAP no est\u00e1 disponible. Sus credenciales " +
             "preferidas para el sistema SAP no son correctas."
         },
        {"78",
         "La informaci\u00f3n del sistema SAP no est\u00e1 disponible. " +
             "El agente no responde."
         },
        {"79",
         "El sistema SAP/R3 est\u00e1 ca\u00eddo."
         },
        {"80",
         "Informaci\u00f3n adicional:\n\n"
         },
        {"81",
            "Modificar Credenciales..."},

        {"82",
            "Versi\u00f3n de SAP R/3:   {0}"},

        {"83",
            "Versi\u00f3n de la Base de Datos:  {0}"},

	};

}
