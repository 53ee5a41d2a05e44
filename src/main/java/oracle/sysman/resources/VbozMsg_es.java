/*
 * Supplies the Spanish message table for the Vboz resource family, which ResourceBundle.getBundle
 * uses for locales whose language is es. For example, a request for language es and country MX
 * tries VbozMsg_es_MX and, failing that, this class. Its rows cover the same VbozMsgID keys, in
 * the same order, as VbozMsg and VbozMsg_de, so the VbozMsg parent is reached only for keys later
 * added to the base table alone. Accented letters and the opening mark ¿ are written as Unicode
 * escapes, which keeps the source file ASCII.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implements VbozMsgID so the table can name keys unqualified. Keys are matched by string value,
 * so a caller asking the VbozMsg family for "6028" under a Spanish locale gets "Comparado" from
 * this class, while the base gives "Compared" for the same key.
 */
public class VbozMsg_es extends ListResourceBundle implements VbozMsgID {
  
    /**
     * The one method this subclass supplies. ListResourceBundle builds its key map from the
     * returned rows when first asked for a key, and throws NullPointerException for a row with a
     * null key or text.
     */
    public Object[][] getContents() {
        // Returns the shared static table rather than a new array.
        return contents;
    }
  
    /**
     * Each row keeps its key from VbozMsg; only the text changes. Placeholders keep their indexes
     * across languages: DEST_REMOVE_WARNING puts {0} inside the quotes as the English and German
     * rows do, and DIRECTIVE_REMOVE_WARNING and EXEMPLAR_REMOVE_WARNING keep {0}{1} ahead of the
     * quoted {2}. TASK_TARGET_IS_NULL includes literal double quotes in its text, matching the
     * other languages. The trailing space in prefix texts such as SQL_ERROR and TRANSLATE_ERROR is
     * part of the value, as in the base table. PLAN_DATETIME_FORMAT stays identical to the base
     * pattern.
     */
    static final Object[][] contents = {
          // Queries on Schemas and Object types
          { SSPEC_OBJECTTYPES, "Tipos de Objetos:"},  
          { SSPEC_SCHEMAS, "Esquemas:"},    

          // Baseline Menu Items
          { MENU_LATEST, "\u00daltimo"},
          { MENU_SECONDLATEST, "Pen\u00faltimo"},        
          { BASE_CAPTURE, " Capturar lo siguiente: "},
           
          // Destinations
          { DEST_ENTER_VALID_DEST, "Especifique un destino v\u00e1lido."},
          { DEST_REMOVE_WARNING, "\u00bfSeguro que desea eliminar el destino \"{0}\"?"},
          { DEST_ALREADY_EXISTS, "Este plan ya contiene el destino \"{0}\"."},
          { DEST_TRANS_STARTED, "Traducci\u00f3n Iniciada..." },
          { DEST_TRANS_ERROR_AT, "Error de traducci\u00f3n en "},
          { DEST_SCRIPT_COPY_DATA, "Copiar datos: " },
          { DEST_NO_EDITED_SCRIPT, "No se ha encontrado el archivo de comandos editado del destino \"{0}\"." },
          { DEST_NO_FLAGS_FOUND, "No se han encontrado los indicadores del destino \"{0}\"." },

          // messages for destination Transaction
          { DEST_TXN_NO_SCRIPT, "No se ha generado ning\u00fan archivo de comandos." },
          { DEST_TXN_GEN_SCRIPT, "Generando archivo de comandos" },
          { DEST_TXN_GEN_FAILED, "Fallo en la generaci\u00f3n de archivo de comandos." },
          { DEST_EXE_JOB_SUBMITTED, "Trabajo ejecutado." },
          { DEST_EXE_EXECUTING, "Ejecutando" },
          { DEST_EXE_REVERTING, "Revirtiendo cambios" },
          { DEST_EXE_SUCCEEDED, "La ejecuci\u00f3n se ha realizado correctamente." },
          { DEST_EXE_FAILED, "Fallo en la ejecuci\u00f3n." },
          { DEST_EXE_ACCEPTED, "Se han realizado cambios permanentes." },
          { DEST_EXE_ABANDONED, "Se han abandonado los cambios." },
          
          // messages for translation View
          { DEST_TXN_SCRIPT_GEN_NOERR, "Archivo de comandos generado: sin errores" },
          { DEST_TXN_SCRIPT_GEN_WARN, "Archivo de comandos generado: advertencias" },
          { DEST_TXN_SCRIPT_GEN_ERR, "Archivo de comandos generado: errores" },

          // Directives
          { DIRECTIVE_REMOVE_WARNING, "\u00bfSeguro que desea eliminar la directiva de {0}{1}\"{2}\"?" },

          // Exemplars
          { EXEMPLAR_REMOVE_WARNING, "\u00bfSeguro que desea eliminar el ejemplar de {0}{1}\"{2}\"?" },

          // Plans
          { PLAN_EXISTS, "Ya existe un plan llamado \"{0}\".\nSeleccione un nombre diferente.\nPara obtener una lista completa de los nombres de planes de cambios existentes, consulte el contenido de la carpeta de planes en el \u00e1rbol del navegador de Change Manager."},
          { PLAN_NAME_INVALID, "Especifique un nombre de plan v\u00e1lido."},
          { PLAN_NAME_RESERVED, "Especifique un nombre de plan que no empiece por \"{0}\"."},
          { PLAN_REMOVE_WARNING, "\u00bfSeguro que desea eliminar el plan \"{0}\"?"},
          { PLAN_DATETIME_FORMAT, "DD-MON-YYYY  HH24:MI:SS" },  
          { PLAN_NOT_FOUND, "No se ha encontrado el plan." },
      { BASELINE_REMOVE_WARNING, "\u00bfSeguro que desea eliminar la l\u00ednea base \"{0}\"?"},
      { COMP_REMOVE_WARNING, "\u00bfSeguro que desea eliminar la comparaci\u00f3n \"{0}\"?"},

          // Task Transactions

          { GENERATION, "Generaci\u00f3n"},
          { DO_EXECUTE, "Ejecutar"},
          { UNDO_EXECUTE, "Deshacer ejecuci\u00f3n"},
          { KEEP_EXECUTE, "Mantener ejecuci\u00f3n"},
          { CAPTURE, "Captura"},
          { COMPARISON, "Comparaci\u00f3n"},
          { FWD_EXECUTE_NOT_COMMIT, "La ejecuci\u00f3n se ha realizado correctamente, no se ha realizado \"Mantener\" o \"Deshacer\""},
          { FAILED_EXECUTE,"Fallo en la ejecuci\u00f3n"},
          { TRANSLATION_NOT_STARTED, "No se ha iniciado la traducci\u00f3n"},
          { TRANSLATION_UNDERWAY, "La traducci\u00f3n se est\u00e1 ejecutando"},
          { TRANSLATION_DONE_NOERR, "La traducci\u00f3n se ha realizado correctamente"},
          { TRANSLATION_DONE_WARN, "La traducci\u00f3n ha terminado con advertencias"},
          { TRANSLATION_DONE_ERR, "La traducci\u00f3n ha terminado con errores"},
          { TRANSLATION_FAILED, "Fallo en la traducci\u00f3n"},
          { JOB_SUBMITTED, "Trabajo ejecutado"},
          { EXECUTING_FORWARD, "Ejecutando"},
          { EXECUTING_BACKWARD, "Revirtiendo ejecuci\u00f3n"},
          { EXECUTION_SUCCEEDED, "La ejecuci\u00f3n se ha realizado correctamente"},
          { EXECUTION_COMMITTED, "Ejecuci\u00f3n validada"},
          { EXECUTION_ABANDONED, "Se ha abandonado la ejecuci\u00f3n"},                                            
          { CAPTURE_NO_STATE, "Estado de captura desconocido"},
          { CAPTURING, "Capturando"},
          { CAPTURE_INTERRUPTED,"Captura interrumpida"},
          { CAPTURED,"Capturado"},
          { CAPTURE_FAILED,"Fallo en la captura"},
          { DIFF_NO_STATE, "Estado de comparaci\u00f3n desconocido"},
          { COMPARING, "Comparando"},
          { DIFF_INTERRUPTED,"Comparaci\u00f3n interrumpida"},
          { COMPARED,"Comparado"},
          { DIFF_FAILED,"Fallo en la comparaci\u00f3n"},
          { INVALID_LAUNCH_ID,"Identificador de inicio no v\u00e1lido."},
          { STALE_TASK,"Anticuado"},
          { CANNOT_DELETE_LATEST_VERSION, "No puede eliminar la \u00faltima versi\u00f3n del objeto aqu\u00ed. Si elimina la \u00faltima versi\u00f3n utilizando la opci\u00f3n Eliminar del men\u00fa Objeto de Change Manager, se eliminar\u00e1n todas las versiones del objeto."  },
          { COMPARISON_EXISTS, "Ya existe una comparaci\u00f3n llamada \"{0}\".\nSeleccione un nombre diferente."},
          { COMPARISON_NAME_INVALID, "Especifique un nombre de comparaci\u00f3n."},
          { TASK_TARGET_IS_NULL, "\"No aplicable\""},
          
          // Script run related messages
          { SCRIPT_EXECUTE_ERR, "Error al intentar ejecutar el archivo de comandos. " },
          { JOB_INTERRUPTED, "interrumpido" },
          { JOB_SUCCEEDED, "La ejecuci\u00f3n del archivo de comandos se ha realizado correctamente." },
          { JOB_EXIT_VALUE, "Valor de Salida:" },
          { JOB_FAILED, "Fallo en la ejecuci\u00f3n del archivo de comandos." },
          { EXIT_STATUS_ERR, "Se ha intentado obtener el estado de salida del proceso en ejecuci\u00f3n. " },
          { NO_JOB_OUTPUT_ERR, "Error al intentar obtener la salida del trabajo anterior. " },
          { IMMED_JOB_OUT_ERR, "Error al intentar almacenar la salida del trabajo IMMED." },
          { DEST_OBJ_INIT_ERR, "El objeto de destino no se ha inicializado suficientemente" },
          { INVALID_SOURCEDB, "Especifique un nombre de base de datos origen v\u00e1lido" },
          { ORATCLSH_LAUNCH_ERROR, "No se ha podido ejecutar el archivo de comandos probablemente porque Oracle Change Manager \nno se ha instalado correctamente o porque la aplicaci\u00f3n se ha quedado sin memoria." },

          // Error prefixes
          { SQL_ERROR,"Excepci\u00f3n SQL: "},
          { LOSTCONNECTION_ERROR,"Conexi\u00f3n perdida: "},      
          { TXN_ERROR,"Error de transacci\u00f3n: "},      
          { TRANSLATE_ERROR,"Excepci\u00f3n al intentar traducir: "},      



};
} // VbozMsg_es
