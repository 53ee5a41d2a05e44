/*
 * Provides the Spanish text for a set of user-interface messages as a
 * java.util.ListResourceBundle, keyed by short strings of digits. The only state is one static
 * two-column table; getContents hands it to the ListResourceBundle machinery, which reads it on
 * the first lookup and answers later getString or getObject calls from that. Values are returned
 * exactly as stored, so any {0} or {1} slots and embedded line breaks are left for the caller to
 * fill or lay out.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _es suffix is the java.util.ResourceBundle naming rule for a Spanish-locale bundle of base
 * name oracle.sysman.resources.VtozMsg. When ResourceBundle.getBundle loads it that way, a key
 * this table lacks is looked up in the parent bundle chain, and MissingResourceException is thrown
 * only if no bundle in the chain has the key. The class declares no members of VtozMsgID itself
 * and adds nothing beyond the table and its accessor, so all lookup logic is inherited from
 * ListResourceBundle.
 */
public class VtozMsg_es extends ListResourceBundle implements VtozMsgID
{
    /**
     * ListResourceBundle calls this once per bundle instance, lazily on the first key lookup, and
     * copies every key-value pair into its own lookup map. Changes to the array made after that
     * first lookup are therefore not seen by that instance. A null key or value in a row makes
     * that copy fail with NullPointerException; every row below holds two non-null String
     * literals.
     */
    public Object[][] getContents()
    {
        // The static array itself is returned rather than a copy, so every instance of this bundle
        // reads the same rows.
        return contents;
    }

    static final Object[][] contents =
    {
        { "9010", "Error al abrir el archivo"},

        { "1", "Crear" },
        { "2", "General" },

        // Oracle object labels
        { "500", "Esquema:" },
        { "501", "{0} para {1}:" },

        // Instance editing
        { "1000", "Ejemplar" },
        { "1001", "Ejemplar" },
        { "1002", "Opciones de Ejemplar:" },

        { "1003", "Copiar Datos de Tabla" },
        { "9101", "Seleccione esta opción para copiar los datos de la tabla en las bases de datos destino, sustituyendo \nlos datos existentes." },
        { "1004", "En los siguientes casos, se ignora este valor:" },
        { "1005", "    - Si este ejemplar es un ejemplar modificado, los datos de la tabla no se copian en la \n    base de datos destino." },
        { "1006", "    - Si se selecciona Copiar Datos de Tabla en el separador Opciones de Propagación de este plan de \n    cambios, los datos de la tabla de los ejemplares del plan (excepto los ejemplares modificados) se copian \n    en la base de datos destino. Los datos de la tabla de los ejemplares modificados no se copian." },

        // Object actions
        { "2000", "Agregar al Plan" },
        { "2001", "Dependencias" },
        { "2002", "Dependientes" },

        // Directive Editor
        { "3000", "Ver Cambios" },
        { "3001", "Editar Directiva..." },
        { "3002", "No se ha podido iniciar el editor de directivas para {0}. Puede que el objeto correspondiente ya no exista en la base de datos origen del plan." },
        // Directive editor dialog
        { "3003", "Directiva" },
        { "3004", "Acción" },
        { "3005", "Atributo" },
        { "3006", "Valor" },
        { "3007", "Agregar" },
        { "3008", "Borrar" },
        { "3009", "Cambiar" },
        { "3010", "Directiva" },
        { "3011", "Ver Cambios" },
        { "3012", "Cerrar" },
        { "3013", "Refrescar Cambios" },
        { "3014", "Editar Ámbito..." },
        { "3015", "Editar Ámbito de Directiva" },
        { "3016", "Cambios Mostrados desde: " },
        { "3017", " ... " },
        { "3018", "Ver Cambios desde: " },
        { "3019", "Definición Inicial" },
        { "3020", "Versión {0}" },
        { "3021", "Ver Cambios desde la Versión" },
        { "3022", "Borrar Objeto de Base de Datos..." },
        { "3023", "Se borrará el objeto de la base de datos. Se desechará el contenido de la directiva actual.\n\n¿Desea continuar?" },

        // Permission editor
        { "4000", "Incluir" },
        { "4001", "Excluir" },
        { "4002", "Refrescar" },
        { "4003", "Incluir los permisos seleccionados en el plan de cambios" },
        { "4004", "Eliminar los permisos seleccionados del plan de cambios" },
        { "4005", "Refrescar los permisos del plan seleccionado con los permisos más recientes de la base de datos" },
        { "4006", "Permisos" },
        { "4007", "¿Se puede otorgar?" },
        { "4008", "¿Por defecto?" },
        { "4009", "¿En el plan?" },
        { "4010", "Privilegio" },
        { "4011", "Persona a la que se le otorga el derecho de acceso" },
        { "4012", "Otorgante" },
        { "4013", "Objeto" },
        { "4014", "Rol" },
        { "4015", "Verdadero" },
        { "4016", "Falso" },
        { "4017", "Permisos" },
        { "4018", "Privilegios de Objeto" },
        { "4019", "Privilegios de Objeto (Otorgante)" },
        { "4020", "Rol" },
        { "4021", "Rol (Otorgado)" },
        { "4022", "Privilegios del Sistema" },
        { "4023", "Error al obtener la información del ejemplar." },

        // Plan
        { "5000", "Este plan es temporal y se suprimirá a menos que se guarde. Haga clic en Cancelar para volver atrás y guardar. Haga clic en Aceptar para continuar y suprimir el plan." },
        { "5001", "Atención" },
        { "5002", "Guardar Plan" },
        { "5003", "Guardar Plan como" },
        { "5004", "Deshacer" },
        { "5005", "Ejecutar un archivo de comandos para deshacer los cambios" },
        { "5006", "Ejecutar" },
        { "5007", "Ejecutar el archivo de comandos" },
        { "5008", "Ejecutar como Trabajo..." },
        { "5009", "Cancelar" },
        { "5010", "Interrumpir" },
        { "5011", "Interrumpir el archivo de comandos que se está ejecutando actualmente" },
        { "5012", "Mantener" },
        { "5013", "Ejecutar el archivo de comandos para eliminar los elementos temporales para soportar el botón \\'Deshacer\\'" },
        { "5014", "Continuar" },
        { "5015", "Ejecutar el archivo de comandos desde el último paso terminado correctamente" },
        { "5016", "Trabajo" },
        { "5017", "Log de Ejecución" },
        { "5019", "interrumpido" },
        { "5020", "La ejecución del archivo de comandos se ha realizado correctamente." },
        { "5021", "Fallo en la ejecución del archivo de comandos." },
        { "5022", "Valor de Salida:" },
        { "5023", "El plan se ha modificado desde que se generó el archivo de comandos.\n ¿Desea ejecutar el archivo de comandos de todas formas?" },
        { "5024", "El plan se ha modificado desde que se generó el archivo de comandos y éste tiene advertencias. \n ¿Desea ejecutar el archivo de comandos de todas formas?" },
        { "5025", "Cuando se generó el archivo de comandos, se incluyeron mensajes de advertencia en el informe de impacto. Si no lo ha hecho aún, debe revisar las advertencias antes de ejecutar el archivo de comandos.\n ¿Desea ejecutar el archivo de comandos ahora?" },
        { "5026", "El archivo de comandos tiene errores y no se puede ejecutar. Examine el diagnóstico del Informe de Impacto, corrija la causa de los errores y genere un nuevo archivo de comandos." },
        { "5027", "Problemas del Archivo de Comandos" },
        { "5028", "No tiene privilegios de DBA. El archivo de comandos fallará si intenta realizar operaciones sin el privilegio adecuado.\n\n¿Desea ejecutar el archivo de comandos ahora?" },

        // Script generation
        { "6000", "Generar" },
        { "6001", "Interrumpir" },
        { "6002", "No iniciado" },
        { "6003", "{0}% terminado..." },
        { "6004", "?" },
        { "6005", "Se ha interrumpido la traducción." },
        { "6006", "Fallo" },
        { "6007", "Fallo de la última traducción." },
        { "6008", "Correcto" },
        { "6009", "La última traducción se ha realizado correctamente." },
        { "6043", "Correcto, con advertencias" },
        { "6044", "La última traducción se ha realizado correctamente, con advertencias." },
        { "6045", "Correcto, con errores de traducción" },
        { "6046", "La última traducción se ha realizado correctamente, con errores de traducción." },
        { "6010", "Editar Archivo de Comandos de TCL de Oracle" },
        { "6013", "¿Seguro que desea desechar las ediciones?" },
        { "6014", "Ha modificado el archivo de comandos. ¿Seguro que desea salir y desechar estas ediciones?" },
        { "6015", "Desechar Ediciones y Salir" },
        { "6016", "Resumen de Archivo de Comandos" },
        { "6017", "Realizar más ediciones..." },
        { "6018", "Desechar el archivo de comandos editado..." },
        { "6019", "Ver Archivo de Comandos..." },
        { "6020", "Archivo de Comandos" },
        { "6021", " -- Haga clic en Generar para generar un informe de impacto y un archivo de comandos." },
        { "6022", "La traducción se está ejecutando" },
        { "6023", "Informe de Impacto" },
        { "6024", "Log de Impacto:" },
        { "6025", "Opciones" },
        { "6026", "Asignación de Esquemas" },
        { "6027", " -- El archivo de comandos se ha editado y guardado.\n -- Los problemas del archivo de comandos editado aparecerán como errores durante\n -- la ejecución del archivo de comandos." },
        { "6029", "Editar Archivo de Comandos..." },
        { "6030", "No se ha encontrado ningún archivo de comandos" },
        { "6047", "Opciones Avanzadas" },

        // Schema mapping
        { "6031", "\nPuede que tenga objetos de base de datos en esquemas con nombres diferentes, por ejemplo, la tabla SALES del esquema FINANCE y la tabla SALES del esquema FINANCE_V2.\n\nIdentifique los esquemas asignados seleccionando los esquemas y haciendo clic en el botón de flecha." },
        { "6032", "Base de Datos Origen" },
        { "6033", "Base de Datos Destino" },

        // Temporary tablespace
        { "6034", "Tablespace de Trabajo Temporal" },
        { "6035", "Usar Siempre" },
        { "6036", "Usar si es Necesario" },
        { "6037", "<ninguno especificado>" },
        { "6038", "Ha especificado que se debe utilizar siempre un tablespace de trabajo temporal, pero no ha especificado un tablespace.\n Especifique un tablespace." },
        { "6039", "Seleccione un tablespace para utilizarlo para almacenamiento temporal durante la ejecución del archivo de comandos." },
        { "6042", "Guardar como..." },


        { "6048", "Intervalo de Validación" },
        { "6049", "Usar Intervalo de Validación " },
        { "6050", "   filas" },

        // Plan and propagation options
        { "7000", "Guardar" },
        { "7001", "Plan" },
        { "7002", "Nombre del Plan:" },
        { "7003", "Base de Datos Origen:" },
        { "7004", "Descripción:" },
        { "7005", "Opciones de Propagación" },
        { "7006", "Ignorar Atributos Físicos" },
        { "7007", "Ignorar Tablespace"},
        { "7008", "Opciones de Almacenamiento:" },
        { "7009", "Borrar las columnas que no están en el origen" },
        { "7010", "Revocar los permisos que no están en el origen" },
        { "7011", "Opciones de Restricción:" },
        { "7012", "Borrar las restricciones que no están en el origen" },
        { "7013", "Coincidir Restricciones:" },
        { "7014", "por definición" },
        { "7015", "por nombre" },
        { "7016", "Ignorar diferencias de nombre" },
        { "7017", "Sin Cambios" },
        { "7018", "Valor" },
        { "7019", "Escalar en" },
        { "7020", "Aumentar Tamaño de Extensión Anterior en:" },
        { "7021", "Uso de Espacio de Bloque de Datos" },
        { "7022", "Sustituir para todos los ejemplares de tabla, índice y agrupamiento" },
        { "7023","Porcentaje del umbral de espacio utilizado (sólo para tabla y agrupamiento): " },
        { "7024", "Modificador de Atributos Físicos" },
        { "7025", "Atributos Físicos..." },
        { "7026", "Ha especificado la modificación de algunos atributos pero no ha indicado los valores o escalas.\nEspecifíquelos." },

        // Storage attributes
        { "7027", "Escalar Tamaño de Almacenamiento en" },
        { "7028", "%" },
        { "7029", "Personalizar Modificando" },
        { "7030", "Ha indicado que se escale el tamaño de almacenamiento pero no ha especificado una escala positiva.\nEspecifíquela." },
        { "7031", "Atributos Físicos:" },
        { "7032", "Ignorar" },
        { "7033", "Usar valores de ejemplares individuales" },
        { "7034", "Se aplica a los tamaños de extensión inicial y siguiente." },
        { "7035", "Otras Opciones:" },
        { "7036", "Número máximo de tamaño de extensión inicial no válido. No debe ser menor que el número mínimo de tamaño de extensión inicial."},
        { "7037", "Número máximo de transacciones no válido. No debe ser menor que el número inicial de transacciones."},

        // Baseline
        { "9000", "Línea Base" },
        { "9001", "Nombre de la Línea Base:" },
        { "9002", "Base de Datos:" },
        { "9003", "Creado:" },
        { "9004", "Descripción:" },
        { "9005", "Especificación de Ámbito:" },

        // Target
        { "8000", "Destino" },
        { "8001", "Base de Datos Destino:" },
        { "8002", "Estado Actual:" },
        { "8003", "Descripción:" },
        { "9006", "Guardar como..." },
        { "9007", "*.sql" },
        { "9008", "Guardar Archivo de Comandos" },

        { "9022", "Imprimir..." },

        { "9011", "*.html" },
        { "9012", "Guardar Log de Impacto" },
        { "9013", "*.log" },
        { "9014", "Guardar Log de Ejecución" },
        { "9015", "Guardar Archivo de Comandos de TCL" },
        { "9016", "*.tcl" },

        // Dates
        { "9017", "Fechas"},
        { "9018", "Creado: "},
        { "9019", "Modificado: "},

        // Generic Buttons
        { "9020", "Aceptar" },
        { "9021", "Cancelar" },

        // Task lists and history
        { "9023", "Nombre" },
        { "9024", "Operación" },
        { "9025", "Fecha de Inicio" },
        { "9027", "Última Actualización el: " },
        { "9047", "Estado" },
        { "9048", "Tipo" },
        { "9049", "Propietario" },
        { "9062", "Destino(s)" },
        { "9077", "Historial" },
        { "9079", "Pendiente" },
        { "9080", "Historial" },
        { "9081", "Esta acción suprimirá los registros del historial de la base de datos permanentemente... ¿Desea continuar?" },
        { "9082", "Los registros del historial se han suprimido correctamente" },
        { "9083", "Para utilizar esta operación, seleccione primero un elemento." },
        { "9084", "Ha seleccionado más de un elemento. Seleccione sólo uno." },
        { "9085", "Interrumpir" },
        { "9086", "Refrescar" },
        { "9087", "Ir a" },
        { "9088", "Guardar Lista" },
        { "9089", "Cerrar" },
        { "9095", "Mover a Historial" },
        { "9090", "Mantener" },
        { "9091", "Eliminar" },
        { "9092", "Deshacer" },
        { "9093", "Versión" },
        { "9094", "No puede manipular este objeto porque no existe en el repositorio. Sólo existe el registro del historial de este objeto. Puede que desee limpiar los registros antiguos del historial." },
        { "9096", "Esta acción moverá las tareas activas seleccionadas a la página Historial. Puede eliminarlas del historial  más tarde... ¿Desea continuar?" },
        { "9100", "Esta acción moverá las tareas pendientes seleccionadas a la página Historial. En su lugar, se recomienda utilizar el botón Ir a y terminar las tareas. Sin embargo, si las mueve, puede terminarlas desde la página Historial. ¿Desea moverlas?" },

        // Generic comparison
        { "9028", "Error al intentar obtener información para este plan." },
        { "9029", "Error al intentar obtener información para este plan." },
        { "9030", "Comparación" },
        { "9031", "Nombre de la Comparación: " },
        { "9032", "Descripción: " },
        { "9033", "Especificación de Ámbito: " },

        // User messages
        { "9034", "No se ha podido crear el ejemplar para " },
        { "9035", "Se ha perdido la conexión al repositorio." },
        { "9036", "No se ha podido obtener la información del ejemplar." },
        { "9037", "Error al intentar mostrar la información del archivo de comandos." },
        { "9038", "Error al intentar obtener la salida de la traducción." },
        { "9039", "Error al intentar guardar la descripción del destino." },
        { "9040", "Error al intentar actualizar una definición de directiva." },
        { "9041", "Error al guardar la directiva." },
        { "9042", "Error al intentar iniciar el editor de directivas." },
        { "9043", "Error del sistema" },
        { "9044", "Tipo de página de permisos no válida" },
        { "9045", "Error:" },
        { "9046", "No se ha inicializado correctamente" },
        { "9050", "Error al intentar obtener la salida del trabajo anterior. "},
        { "9051", "Error al intentar ejecutar el archivo de comandos. "},
        { "9052", "Error al intentar ejecutar el archivo de comandos de forma interactiva. "},
        { "9053", "Se ha intentado obtener el estado de salida del proceso en ejecución. "},
        { "9054", "Error al intentar crear un archivo de comandos. "},
        { "9055", "Error al intentar almacenar la salida del trabajo IMMED." },
        { "9056", "El objeto de destino no se ha inicializado suficientemente" },
        { "9058", "Opciones" },
        { "9059", "Error al intentar obtener información de estado del destino. " },
        { "9060", "Error al intentar realizar esta operación.  " },
        { "9061", "Error al intentar guardar el estado.   " },
        { "9063", "Error al intentar definir el nombre del plan.   " },
        { "9064", "Error al intentar definir el nombre de la base de datos origen.   " },
        { "9065", "Error al intentar definir la descripción del plan.  " },
        { "9066", "Comparación Lógica de SQL" },
        { "9067", "Error al intentar definir una opción para este plan. " },
        { "9068", "Error al intentar inicializar la página de opciones del archivo de comandos: " },
        { "9069", "Problema en las credenciales del destino" },
        { "9070", "Error al intentar guardar el tablespace de trabajo temporal." },
        { "9071", "Error al intentar guardar el valor de uso de tablespace de trabajo temporal." },
        { "9072", "Error al intentar determinar el estado del destino.  " },
        { "9073", "No se ha podido mostrar la información del archivo de comandos. " },
        { "9074", "Error al intentar obtener la salida de la traducción.  " },
        { "9075", "Error al intentar editar el archivo de comandos.  " },
        { "9076", "Error al intentar desechar el archivo de comandos editado." },

        // Other
        { "9097", "La solicitud de cambio incluye un cambio de contraseña. La contraseña no estará cifrada y cualquier Administrador del Sistema puede verla (por ejemplo, en el archivo de comandos generado). Para evitar que ocurra esto, no utilice Change Manager para cambiar las contraseñas." },
        { "9098", "Informe de Tareas Pendientes de Change Manager" },
        { "9099", "Informe de Historial de Change Manager"},
        { "9102", "Visor de Logs de Ejecución: "},
        { "9103", "SQL Generado"},

        { "9104", "Inicializando..." },
        { "9105", "Cargando el Informe de Impacto." },
        { "9106", "Preparado" },
        { "9107", "Usar Ejemplar Original" },
        { "9108", "Usar Ejemplar Modificado" },
        { "9110", "No se ha podido mostrar el objeto {0}." },
        { "9109", "Error al intentar mostrar el objeto de ejemplar." },
        { "9111", "Error al intentar actualizar una definición del ejemplar." },
        { "9112", "Este ejemplar tiene algunas modificaciones. ¿Seguro que desea desechar estas modificaciones?" },
        { "9113", "El archivo de comandos se ha ejecutado como trabajo llamado \"{0}\".\nUtilice la consola si necesita más información, necesita abortar o \n si desea corregir los errores de ejecución de este trabajo ejecutado.\nLos botones de esta página están disponibles cuando se vuelve a generar el archivo de comandos." },
        { "9114", "La ejecución como trabajo ejecutará el archivo de comandos generado y los cambios serán permanentes. Una vez ejecutado el trabajo, no podrá deshacer los cambios ni corregir los errores de ejecución de Change Manager. Deberá utilizar la Consola de OEM para controlar el estado del trabajo ejecutado. ¿Desea continuar?" },
        { "9115", "Ejecutar" },
        { "9116", "No se ha encontrado ningún archivo de comandos para la ejecución. Genere el archivo de comandos." },

        // Applying changes to existing and non-existing targets
        { "9117", "Si existe el objeto de destino para un ejemplar:" },
        { "9118", "Aplicar los cambios de cualquier ejemplar existente a la definición del ejemplar original y, a continuación, \nreconciliar las diferencias entre la definición del ejemplar y el objeto de \ndestino." },
        { "9123", "No reconciliar las diferencias entre la definición del ejemplar y el \nobjeto de destino, pero aplicar los cambios realizados en el ejemplar desde:" },
        { "9119", "Se ha definido el ejemplar" },
        { "9120", "Esta versión del plan: " },
        { "9121", "Si no existe el objeto de destino para un ejemplar, la definición del ejemplar \ny sus cambios (si los hay) se aplican en la base de datos destino." },
        { "9122", "La última vez que se ejecutó este archivo de comandos en esta base de datos destino" },
        { "9124", "Versión " },

        // Data copy options
        { "9125", "Opciones de Copia de Datos "},
        { "9126", "Permita la copia de datos para todas las tablas de este plan. También se copiarán los datos de la tabla necesarios para mantener la integridad referencial.\nSeleccione una opción para copiar los datos." },
        { "9127", "Todos los Datos de Todas las Tablas" },
        { "9128", "Un Porcentaje de Datos de Todas las Tablas:" },
        { "9129", "%" },
        { "9130", "La cantidad real de datos copiados es aproximada y está sujeta a dependencias de la tabla." },
        { "9131", "Definir Opciones de Copia de Datos para Cada Tabla" },
        { "9132", "Utilice el separador General del ejemplar de la tabla para especificar estas opciones. Si no se especifican opciones para una tabla, sólo se copiarán los datos necesarios para mantener la integridad referencial de esa tabla." },
        { "9133", "Copiar Datos de Estadísticas del Optimizador" },
        { "9134", "Copie las estadísticas del optimizador para todas las tablas e índices dependientes en este plan. Las estadísticas se deben haber generado en la base de datos origen con el comando ANALYZE o el Asistente de Análisis. Esta opción sólo está disponible para bases de datos origen y destino versiones 8.1.7 o superiores." },
        { "9135", "Seleccione una opción para copiar los datos. También se copiarán los datos de la tabla necesarios para mantener la integridad referencial." },
        { "9136", "Todos los Datos de Esta Tabla" },
        { "9137", "Un Porcentaje de Datos de Esta Tabla:" },
        { "9138", "%" },
        { "9139", "La cantidad real de datos copiados es aproximada y está sujeta a dependencias de la tabla." },
        { "9140", "Datos que Cumplan la Siguiente Condición" },
        { "9141", "Introduzca una cláusula WHERE para seleccionar el subjuego de datos que desea copiar de esta tabla. Si no se introduce ninguna cláusula, sólo se copiarán los datos necesarios para mantener la integridad referencial de esta tabla.\nIMPORTANTE: No utilice la palabra clave WHERE para iniciar la cláusula o termínela con punto y coma." },
        { "9143", "Se copiarán todos los datos de todas las tablas contenidos en este plan. Para crear un subjuego de los datos copiados por tabla, debe realizar las siguientes selecciones en el separador Opciones de Copia de Datos del plan:\n\n     - Seleccione la opción Copiar Datos de Tabla para este plan\n     - Seleccione la opción Definir Opciones de Copia de Datos para Cada Tabla\n\nA continuación, puede utilizar esta página para definir las opciones de copia de datos para esta tabla." },
        { "9144", "Se copiará el {0}% de los datos de todas las tablas contenidos en este plan. Para crear un subjuego de los datos copiados por tabla, debe realizar las siguientes selecciones en el separador Opciones de Copia de Datos del plan:\n\n     - Seleccione la opción Copiar Datos de Tabla para este plan\n     - Seleccione la opción Definir Opciones de Copia de Datos para Cada Tabla\n\nA continuación, puede utilizar esta página para definir las opciones de copia de datos para esta tabla." },
        { "9142", "No se ha especificado ninguna opción de copia de datos para este plan. Debe definir las opciones de copia de datos para este plan en el separador Opciones de Copia de Datos del plan para los datos que desea copiar." },
    };
}
