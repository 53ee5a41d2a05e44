/*
 * Supplies the German message table for the Vboz resource family, which ResourceBundle.getBundle
 * picks for locales whose language is German. For example, Locale.GERMANY first tries
 * VbozMsg_de_DE, finds none, and then uses this class. Its rows use the same VbozMsgID keys as
 * VbozMsg, and VbozMsg is installed as its parent, so a key added only to the base table still
 * resolves under German, but in English. Non-ASCII letters such as ü are written as Unicode
 * escapes, which the compiler resolves before parsing, so the text does not depend on the source
 * file's encoding.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implements VbozMsgID for unqualified key names, as the base bundle does. When loading with the
 * default control, getBundle links this class to VbozMsg through setParent, so getObject looks
 * here first and then in VbozMsg. A key found in neither makes getString throw
 * MissingResourceException.
 */
public class VbozMsg_de extends ListResourceBundle implements VbozMsgID {
  
    /**
     * The only method this class defines; getString, getKeys and the rest come from
     * ListResourceBundle and ResourceBundle. ListResourceBundle calls it when it first needs a key
     * and builds its own map from the rows, so later edits to the array elements would not show
     * through.
     */
    public Object[][] getContents() {
        // Returns the static table shared by every instance of this class.
        return contents;
    }
  
    /**
     * Rows mirror VbozMsg key for key, in the same order, with German text. Placeholders keep
     * their indexes: PLAN_EXISTS still puts {0} inside the quotes, and DIRECTIVE_REMOVE_WARNING
     * keeps {0}{1} before the quoted {2}, so a caller passing the same arguments gets a correct
     * sentence in either language. The embedded \n in PLAN_EXISTS, COMPARISON_EXISTS and
     * ORATCLSH_LAUNCH_ERROR breaks lines at the same points as the English text.
     * PLAN_DATETIME_FORMAT is left untranslated, identical to the base value.
     */
    static final Object[][] contents = {
          // Queries on Schemas and Object types
          { SSPEC_OBJECTTYPES, "Objekttypen:"},  
          { SSPEC_SCHEMAS, "Schemata:"},    

          // Baseline Menu Items
          { MENU_LATEST, "Letzte"},
          { MENU_SECONDLATEST, "Vorletzte"},        
          { BASE_CAPTURE, " Folgendes erfassen"},
           
          // Destinations
          { DEST_ENTER_VALID_DEST, "Bitte geben Sie ein g\u00fcltiges Ziel an."},
          { DEST_REMOVE_WARNING, "M\u00f6chten Sie Ziel \"{0}\" wirklich entfernen?"},
          { DEST_ALREADY_EXISTS, "Dieser Plan enth\u00e4lt schon Ziel \"{0}\"."},
          { DEST_TRANS_STARTED, "\u00dcbersetzung begonnen..." },
          { DEST_TRANS_ERROR_AT, "\u00dcbersetzungsfehler bei "},
          { DEST_SCRIPT_COPY_DATA, "Daten kopieren: " },
          { DEST_NO_EDITED_SCRIPT, "Editiertes Skript f\u00fcr Ziel \"{0}\" nicht gefunden." },
          { DEST_NO_FLAGS_FOUND, "Flags f\u00fcr Ziel \"{0}\" nicht gefunden." },

          // messages for destination Transaction
          { DEST_TXN_NO_SCRIPT, "Kein Skript generiert." },
          { DEST_TXN_GEN_SCRIPT, "Skript wird generiert" },
          { DEST_TXN_GEN_FAILED, "Skriptgenerierung nicht erfolgreich." },
          { DEST_EXE_JOB_SUBMITTED, "Job weitergeleitet." },
          { DEST_EXE_EXECUTING, "Ausf\u00fchrung von" },
          { DEST_EXE_REVERTING, "\u00c4nderungen werden r\u00fcckg\u00e4ngig gemacht" },
          { DEST_EXE_SUCCEEDED, "Ausf\u00fchrung erfolgreich." },
          { DEST_EXE_FAILED, "Ausf\u00fchrung nicht erfolgreich." },
          { DEST_EXE_ACCEPTED, "\u00c4nderungen wurden endg\u00fcltig gemacht." },
          { DEST_EXE_ABANDONED, "\u00c4nderungen wurden verworfen." },
          
          // messages for translation View
          { DEST_TXN_SCRIPT_GEN_NOERR, "Skript generiert: keine Fehler" },
          { DEST_TXN_SCRIPT_GEN_WARN, "Skript generiert: Warnungen" },
          { DEST_TXN_SCRIPT_GEN_ERR, "Skript generiert: Fehler" },

          // Directives
          { DIRECTIVE_REMOVE_WARNING, "M\u00f6chten Sie die Anweisung f\u00fcr {0}{1}\"{2}\" wirklich entfernen?" },

          // Exemplars
          { EXEMPLAR_REMOVE_WARNING, "M\u00f6chten Sie das Muster f\u00fcr {0}{1}\"{2}\" wirklich entfernen?" },

          // Plans
          { PLAN_EXISTS, "Es ist schon ein Plan mit der Bezeichnung \"{0}\" vorhanden.\nBitte w\u00e4hlen Sie einen anderen Namen.\nEine vollst\u00e4ndige Liste mit bestehenden Namen von \u00c4nderungspl\u00e4nen finden Sie in Ihrem Ordner Pl\u00e4ne im Navigatorbaum von Change Manager."},
          { PLAN_NAME_INVALID, "Bitte geben Sie einen g\u00fcltigen Plannamen an."},
          { PLAN_NAME_RESERVED, "Bitte geben Sie einen Plannamen an, der nicht mit \"{0}\" beginnt."},
          { PLAN_REMOVE_WARNING, "M\u00f6chten Sie Plan \"{0}\" wirklich entfernen?"},
          { PLAN_DATETIME_FORMAT, "DD-MON-YYYY  HH24:MI:SS" },  
          { PLAN_NOT_FOUND, "Plan nicht gefunden." },
      { BASELINE_REMOVE_WARNING, "M\u00f6chten Sie Baseline \"{0}\" wirklich entfernen?"},
      { COMP_REMOVE_WARNING, "M\u00f6chten Sie Vergleich \"{0}\" wirklich entfernen?"},

          // Task Transactions

          { GENERATION, "Generierung"},
          { DO_EXECUTE, "Ausf\u00fchren"},
          { UNDO_EXECUTE, "Ausf\u00fchrung r\u00fcckg\u00e4ngig machen"},
          { KEEP_EXECUTE, "Ausf\u00fchrung beibehalten"},
          { CAPTURE, "Erfassen"},
          { COMPARISON, "Vergleich"},
          { FWD_EXECUTE_NOT_COMMIT, "Ausf\u00fchrung erfolgreich , \"Behalten\" oder \"R\u00fcckg\u00e4ngig\" nicht ausgef\u00fchrt"},
          { FAILED_EXECUTE,"Ausf\u00fchrung nicht erfolgreich"},
          { TRANSLATION_NOT_STARTED, "\u00dcbersetzung nicht gestartet"},
          { TRANSLATION_UNDERWAY, "\u00dcbersetzung erfolgt"},
          { TRANSLATION_DONE_NOERR, "\u00dcbersetzung erfolgreich"},
          { TRANSLATION_DONE_WARN, "\u00dcbersetzung mit Warnungen abgeschlossen"},
          { TRANSLATION_DONE_ERR, "\u00dcbersetzung mit Fehlern abgeschlossen"},
          { TRANSLATION_FAILED, "\u00dcbersetzung nicht erfolgreich"},
          { JOB_SUBMITTED, "Job weitergeleitet"},
          { EXECUTING_FORWARD, "Wird ausgef\u00fchrt"},
          { EXECUTING_BACKWARD, "Ausf\u00fchrung wird zur\u00fcckgeschrieben"},
          { EXECUTION_SUCCEEDED, "Ausf\u00fchrung erfolgreich"},
          { EXECUTION_COMMITTED, "Ausf\u00fchrung festgeschrieben"},
          { EXECUTION_ABANDONED, "Ausf\u00fchrung abgebrochen"},                                            
          { CAPTURE_NO_STATE, "Unbekannter Erfassungsstatus"},
          { CAPTURING, "Wird erfasst"},
          { CAPTURE_INTERRUPTED,"Erfassung unterbrochen"},
          { CAPTURED,"Erfasst"},
          { CAPTURE_FAILED,"Erfassung nicht erfolgreich"},
          { DIFF_NO_STATE, "Unbekannter Vergleichsstatus"},
          { COMPARING, "Wird verglichen"},
          { DIFF_INTERRUPTED,"Vergleich unterbrochen"},
          { COMPARED,"Verglichen"},
          { DIFF_FAILED,"Vergleich nicht erfolgreich"},
          { INVALID_LAUNCH_ID,"Ung\u00fcltige Start-Id."},
          { STALE_TASK,"Veraltet"},
          { CANNOT_DELETE_LATEST_VERSION, "Sie k\u00f6nnen die neueste Version des Objekts hier nicht entfernen. Wenn Sie die neueste Version mit der Option Entfernen aus dem Men\u00fc Objekt in Change Manager entfernen, werden alle Versionen des Objekts entfernt. "  },
          { COMPARISON_EXISTS, "Es ist schon ein Vergleich mit der Bezeichnung \"{0}\" vorhanden.\nBitte w\u00e4hlen Sie einen anderen Namen."},
          { COMPARISON_NAME_INVALID, "Bitte geben Sie einen Vergleichsnamen an."},
          { TASK_TARGET_IS_NULL, "\"Nicht anwendbar\""},

          // Script run related messages
          { SCRIPT_EXECUTE_ERR, "Fehler bei dem Versuch, das Skript auszuf\u00fchren." },
          { JOB_INTERRUPTED, "Unterbrochen!" },
          { JOB_SUCCEEDED, "Skript erfolgreich ausgef\u00fchrt." },
          { JOB_EXIT_VALUE, "Beendigungswert:" },
          { JOB_FAILED, "Skriptausf\u00fchrung nicht erfolgreich." },
          { EXIT_STATUS_ERR, "Versuch, Beendigungsstatus von laufendem Prozess abzurufen." },
          { NO_JOB_OUTPUT_ERR, "Fehler bei dem Versuch, vorherige Jobausgabe abzurufen." },
          { IMMED_JOB_OUT_ERR, "Fehler bei dem Versuch, IMMED-Jobausgabe zu speichern." },
          { DEST_OBJ_INIT_ERR, "Das Zielobjekt war nicht ausreichend initialisiert" },
          { INVALID_SOURCEDB, "Geben Sie einen g\u00fcltigen Quell-Datenbanknamen an" },
          { ORATCLSH_LAUNCH_ERROR, "Das Skript kann nicht ausgef\u00fchrt werden, wahrscheinlich weil Oracle Change Manager \nnicht richtig installiert ist oder die Anwendung keinen Speicherplatz mehr hat." },

          

          // Error prefixes
          { SQL_ERROR,"SQL-Exception: "},
          { LOSTCONNECTION_ERROR,"Verbindung unterbrochen: "},      
          { TXN_ERROR,"Transaktionsfehler:"},      
          { TRANSLATE_ERROR,"Exception bei \u00dcbersetzungsversuch: "},           



};
} // VbozMsg_de
