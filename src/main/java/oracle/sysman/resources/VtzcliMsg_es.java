/*
 * Supplies the Spanish texts of the command-line tool as a ListResourceBundle under the
 * VtzcliMsgID keys. For a Spanish locale, ResourceBundle.getBundle returns this class chained to
 * VtzcliMsg as its parent. A key found here is answered from this table and never reaches the
 * English text, while a key absent here falls through to the parent. Lookup therefore depends only
 * on each key string matching its constant, not on row position.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The bundle contains locale-specific objects for the VtzcliPackage.
 */
public class VtzcliMsg_es extends ListResourceBundle
                          implements VtzcliMsgID
{
    /**
     * Gives ListResourceBundle the static Spanish table to index. The field itself is returned, so
     * every call yields the same array and all instances share its rows.
     */
    public Object[][] getContents()
    {
        return contents;
    }


    /**
     * Rows follow the base table with the same keys in the same order, so the two can be compared
     * side by side and a new ID added at matching places. Command names, flags and option words
     * are kept as in the base texts, while labels like flags and identity are translated. Unlike
     * the German table, the login hint in VTZCLI_STATUS_OMS_NOT_LOGGED_ON also translates its
     * placeholder words. Each {0} is kept: "0014" with argument db1 gives "No se han definido las
     * credenciales preferidas para la base de datos destino db1." The trailing comma after the
     * last row is legal in a Java array initializer and adds no empty row.
     */
    static final Object[][] contents =  {
        {VTZCLI_SUCCESS,                 "Correcto"},
        {VTZCLI_SYNTAX_ERROR,            "Error en la sintaxis de la l\u00ednea de comandos."},
        {USAGE,                          "Sintaxis: "},
        {USAGE_LOGIN,                    "\tocm login <identidad>"},
        {USAGE_LOGOUT,                   "\tocm logout <identidad>"},
        {USAGE_CAPTURE,                  "\tocm capture <indicadores> baseline-spec-name <identidad>"},
        {USAGE_COMPARE,                  "\tocm compare <indicadores> comparison-spec-name <identidad>"},
        {USAGE_GENERATE,                 "\tocm generate <indicadores> planName databaseName <identidad>"},
        {USAGE_EXECUTE,                  "\tocm execute <indicadores> planName databaseName <opciones> <identidad>"},
        {USAGE_EXEC_OPTION_D,            "\t\topciones: -d{forward|backward|cleanup}"},
        {USAGE_EXEC_OPTION_S,            "\t\t         -s{cleanup|exit}"},
        {USAGE_EXEC_OPTION_E,            "\t\t         -e{undo|exit}"},
        {USAGE_LOGGING_FLAG,             "\t\tindicadores:   -l"},
        {USAGE_IDENTITY,                 "\t\tidentidad:-id{nombre de la identidad}\n\n"},
        {USAGE_EXAMPLES1,                "\tEjemplos: ocm login -idFOOBAR"},
        {USAGE_EXAMPLES2,                "\t          ocm capture -l baseline_1 -idFOOBAR"},
        {VTZCLI_STATUS_SCRIPT_ALREADY_EXECUTING, "El archivo de comandos se est\u00e1 ejecutando actualmente...abortando"},
        {VTZCLI_STATUS_SCRIPT_EXEC_ERROR,"Error en la ejecuci\u00f3n del archivo de comandos..."},
        {VTZCLI_STATUS_SCRIPT_CLEANUP_ERROR, "Error en la ejecuci\u00f3n de limpieza"},
        {VTZCLI_STATUS_SCRIPT_UNDO_ERROR, "Error en la ejecuci\u00f3n de deshacer"},
        {VTZCLI_STATUS_SCRIPT_CLEANUP_SUCCESS, "Limpieza correcta"},
        {VTZCLI_STATUS_SCRIPT_UNDO_SUCCESS, "Deshacer correcto"},
        {VTZCLI_STATUS_SCRIPT_EXECUTION_SUCCESS, "Ejecuci\u00f3n del archivo de comandos correcta..."},
        {VTZCLI_STATUS_SCRIPT_EXECUTING_CLEANUP, "....ejecutando limpieza"},
        {VTZCLI_STATUS_SCRIPT_EXECUTING_UNDO, "....ejecutando deshacer"},
        {VTZCLI_STATUS_OMS_CREDENTIALS_NOLOGIN,    "Fallo de las credenciales al conectar a Oracle Management Server"},
        {VTZCLI_STATUS_EXCEPTION_THROWN, "Excepci\u00f3n: {0}"},
        {VTZCLI_STATUS_ERROR_REPORTED, "Error: {0}"},
        {VTZCLI_STATUS_EXECUTION_STATUS, "Estado de salida de la ejecuci\u00f3n: {0}"},
        {VTZCLI_STATUS_EXECUTION_FAILED, "Fallo de ejecuci\u00f3n"},
        {VTZCLI_STATUS_EXECUTION_SUCCEEDED, "Ejecuci\u00f3n correcta"},
        {VTZCLI_STATUS_PROCESS_EXIT_STATUS_ERROR, "Error al obtener el estado de salida del proceso en ejecuci\u00f3n."},
        {VTZCLI_STATUS_PROCESS_SAVE_STATUS_ERROR, "Error al intentar guardar el estado."},
        {VTZCLI_STATUS_PROCESS_SAVE_STATUS_ERROR_R, "Error al intentar guardar el estado: {0} "},
        {VTZCLI_STATUS_PROCESS_SAVE_IMMED_JOB_OUTPUT, "Error al intentar almacenar la salida del trabajo IMMED."},
        {VTZCLI_STATUS_PROCESS_SAVE_DEST_NOT_INITTED, "El objeto de destino no se ha inicializado suficientemente"},
        {VTZCLI_CANNOT_FIND_BASELINE_ERROR, "La l\u00ednea base {0} no existe en el repositorio."},
        {VTZCLI_CANNOT_FIND_COMPARISON_ERROR, "La comparaci\u00f3n {0} no existe en el repositorio."},
        {VTZCLI_CANNOT_FIND_CHANGE_PLAN_ERROR, "El plan de cambios {0} no existe en el repositorio."},
        {VTZCLI_PROCESSING_ERROR,        "Se ha producido un error de procesamiento."},
        {VTZCLI_NO_REPOSITORY_ERROR,     "No se ha encontrado el repositorio especificado."},
        {VTZCLI_STATUS_GENERATED_WITH_WARNINGS, "Generaci\u00f3n terminada con advertencias."},
        {VTZCLI_STATUS_GENERATED_WITH_ERRORS,   "Generaci\u00f3n terminada con errores."},
        {VTZCLI_STATUS_GENERATION_FAILED,"Fallo de generaci\u00f3n"},
        {VTZCLI_STATUS_GENERATION_SUCCEEDED, "La generaci\u00f3n se ha realizado correctamente sin errores."},
        {VTZCLI_DESTINATION_EXCEPTION,    "Se ha producido un problema con la base de datos destino {0} especificada."},
        {VTZCLI_DEST_NO_PREF_CREDS,       "No se han definido las credenciales preferidas para la base de datos destino {0}."},
        {VTZCLI_OPERATION_SUCCESSFUL, "La operaci\u00f3n ({0}) ha terminado correctamente."},
        {VTZCLI_STATUS_OMS_NOT_LOGGED_ON, "No se ha definido ninguna credencial de conexi\u00f3n a Oracle Management Server  > ocm login usuario/contrase\u00f1a@nodo_management_server"},
        {VTZCLI_TITLE, "Oracle Change Manager - CLI"},
        {VTZCLI_IDENTITY_NOT_FOUND, "No se ha encontrado la identidad {0}..."},
    };
}
