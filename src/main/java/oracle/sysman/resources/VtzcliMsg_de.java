/*
 * Supplies the German texts of the command-line tool as a ListResourceBundle under the same
 * VtzcliMsgID keys as VtzcliMsg. For a German locale (language "de"), ResourceBundle.getBundle
 * picks this class and sets VtzcliMsg as its parent. Lookups try this table first and fall back to
 * the English texts only for a key missing here. A key found here never reaches the parent, so
 * each row fully replaces the English text, including its {0} slot, tabs and trailing newlines.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The bundle contains locale-specific objects for the VtzcliPackage.
 */
public class VtzcliMsg_de extends ListResourceBundle
                          implements VtzcliMsgID
{
    /**
     * Hands ListResourceBundle the static German table to index by key; nothing is built per call,
     * and the same array comes back every time.
     */
    public Object[][] getContents()
    {
        return contents;
    }


    /**
     * Rows mirror the base table key for key and in the same order, so an ID added to VtzcliMsg
     * can get its German row at the matching place. Only prose is translated: command names, flags
     * such as -l and -id, option words like forward or cleanup, FOOBAR and the login hint
     * username/password@management_server_node stay as in the base texts.
     * VTZCLI_STATUS_EXCEPTION_THROWN and VTZCLI_TITLE keep the English wording. Each {0} must be
     * kept where the base text has one. For example, "0005" with baseline_1 gives "Baseline
     * baseline_1 ist im Repository nicht vorhanden." Non-ASCII letters are written as Unicode
     * escapes, which the compiler resolves before parsing.
     */
    static final Object[][] contents =  {
        {VTZCLI_SUCCESS,                 "Erfolgreich"},
        {VTZCLI_SYNTAX_ERROR,            "Fehler in Befehlszeilensyntax."},
        {USAGE,                          "Nutzung:"},
        {USAGE_LOGIN,                    "\tocm login <Identit\u00e4t>"},
        {USAGE_LOGOUT,                   "\tocm logout <Identit\u00e4t>"},
        {USAGE_CAPTURE,                  "\tocm capture <Flags> baseline-spec-name <Identit\u00e4t>"},
        {USAGE_COMPARE,                  "\tocm compare <Flags> comparison-spec-name <Identit\u00e4t>"},
        {USAGE_GENERATE,                 "\tocm generate <Flags> planName databaseName <Identit\u00e4t>"},
        {USAGE_EXECUTE,                  "\tocm execute <Flags> planName databaseName <Optionen> <Identit\u00e4t>"},
        {USAGE_EXEC_OPTION_D,            "\t\tOptionen: -d{forward|backward|cleanup}"},
        {USAGE_EXEC_OPTION_S,            "\t\t         -s{cleanup|exit}"},
        {USAGE_EXEC_OPTION_E,            "\t\t         -e{undo|exit}"},
        {USAGE_LOGGING_FLAG,             "\t\tFlags:   -l"},
        {USAGE_IDENTITY,                 "\t\tIdentit\u00e4t:-id{Identit\u00e4tsname}\n\n"},
        {USAGE_EXAMPLES1,                "\tBeispiele: ocm login -idFOOBAR"},
        {USAGE_EXAMPLES2,                "\t          ocm capture -l baseline_1 -idFOOBAR"},
        {VTZCLI_STATUS_SCRIPT_ALREADY_EXECUTING, "Skript wird momentan ausgef\u00fchrt ... wird abgebrochen"},
        {VTZCLI_STATUS_SCRIPT_EXEC_ERROR,"Fehler bei Skriptausf\u00fchrung..."},
        {VTZCLI_STATUS_SCRIPT_CLEANUP_ERROR, "Fehler bei Ausf\u00fchrung von Aufr\u00e4umvorgang"},
        {VTZCLI_STATUS_SCRIPT_UNDO_ERROR, "Fehler bei Ausf\u00fchrung von R\u00fcckg\u00e4ngig-Vorgang"},
        {VTZCLI_STATUS_SCRIPT_CLEANUP_SUCCESS, "Aufr\u00e4umen erfolgreich"},
        {VTZCLI_STATUS_SCRIPT_UNDO_SUCCESS, "Vorgang R\u00fcckg\u00e4ngig erfolgreich"},
        {VTZCLI_STATUS_SCRIPT_EXECUTION_SUCCESS, "Skriptausf\u00fchrung erfolgreich..."},
        {VTZCLI_STATUS_SCRIPT_EXECUTING_CLEANUP, "....wird aufger\u00e4umt"},
        {VTZCLI_STATUS_SCRIPT_EXECUTING_UNDO, "....wird r\u00fcckg\u00e4ngig gemacht"},
        {VTZCLI_STATUS_OMS_CREDENTIALS_NOLOGIN,    "ID-Daten konnten sich nicht bei Oracle Management Server anmelden"},
        {VTZCLI_STATUS_EXCEPTION_THROWN, "Exception: {0}"},
        {VTZCLI_STATUS_ERROR_REPORTED, "Fehler: {0}"},
        {VTZCLI_STATUS_EXECUTION_STATUS, "Ausf\u00fchrungs-Beendigungsstatus: {0}"},
        {VTZCLI_STATUS_EXECUTION_FAILED, "Ausf\u00fchrung nicht erfolgreich"},
        {VTZCLI_STATUS_EXECUTION_SUCCEEDED, "Ausf\u00fchrung erfolgreich"},
        {VTZCLI_STATUS_PROCESS_EXIT_STATUS_ERROR, "Fehler beim Ermitteln von Beendigungsstatus von laufendem Prozess."},
        {VTZCLI_STATUS_PROCESS_SAVE_STATUS_ERROR, "Fehler bei dem Versuch, den Status zu speichern."},
        {VTZCLI_STATUS_PROCESS_SAVE_STATUS_ERROR_R, "Fehler bei dem Versuch, den Status zu speichern: {0} "},
        {VTZCLI_STATUS_PROCESS_SAVE_IMMED_JOB_OUTPUT, "Fehler bei dem Versuch, Job-Ausgabe IMMED zu speichern."},
        {VTZCLI_STATUS_PROCESS_SAVE_DEST_NOT_INITTED, "Das Zielobjekt war nicht ausreichend initialisiert"},
        {VTZCLI_CANNOT_FIND_BASELINE_ERROR, "Baseline {0} ist im Repository nicht vorhanden."},
        {VTZCLI_CANNOT_FIND_COMPARISON_ERROR, "Vergleich {0} ist im Repository nicht vorhanden."},
        {VTZCLI_CANNOT_FIND_CHANGE_PLAN_ERROR, "\u00c4nderungsplan {0} ist im Repository nicht vorhanden."},
        {VTZCLI_PROCESSING_ERROR,        "Ein Verarbeitungsfehler ist aufgetreten."},
        {VTZCLI_NO_REPOSITORY_ERROR,     "Das angegebene Repository konnte nicht gefunden werden."},
        {VTZCLI_STATUS_GENERATED_WITH_WARNINGS, "Generierung mit Warnungen abgeschlossen."},
        {VTZCLI_STATUS_GENERATED_WITH_ERRORS,   "Generierung mit Fehlern abgeschlossen."},
        {VTZCLI_STATUS_GENERATION_FAILED,"Generierung nicht erfolgreich"},
        {VTZCLI_STATUS_GENERATION_SUCCEEDED, "Generierung erfolgreich ohne Fehler."},
        {VTZCLI_DESTINATION_EXCEPTION,    "Bei der angegebenen Zieldatenbank, {0}, ist ein Problem aufgetreten."},
        {VTZCLI_DEST_NO_PREF_CREDS,       "F\u00fcr die Zieldatenbank, {0}, sind keine bevorzugten ID-Daten definiert."},
        {VTZCLI_OPERATION_SUCCESSFUL, "Vorgang ({0}) erfolgreich abgeschlossen."},
        {VTZCLI_STATUS_OMS_NOT_LOGGED_ON, "Es wurden keine ID-Daten f\u00fcr die Anmeldung bei dem Management-Server festgelegt!  > ocm login username/password@management_server_node"},
        {VTZCLI_TITLE, "Oracle Change Manager - CLI"},
        {VTZCLI_IDENTITY_NOT_FOUND, "Identit\u00e4t {0} nicht gefunden..."},
    };
}
