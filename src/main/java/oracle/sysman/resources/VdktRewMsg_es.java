/*
 * Supplies Spanish text for a reorganization wizard as a Java resource bundle that maps numeric
 * string keys to display strings. The standard ResourceBundle lookup instantiates the class and
 * calls getContents, then serves each value by its key. The key blocks are 1000s for messages
 * explaining why the wizard cannot start, 3000s for page titles, labels, option texts and summary
 * fields, 5000s for validation and confirmation prompts, and 6000s for help entries. No state
 * changes after class loading, so the only shared data is the static table read through
 * getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what ResourceBundle.getBundle matches for a Spanish locale when the requested
 * base name is oracle.sysman.resources.VdktRewMsg. Keys this class lacks are looked up in a less
 * specific parent bundle of the same base name if one exists; otherwise MissingResourceException
 * is thrown. Because it extends ListResourceBundle, every value here is an Object, and getString
 * works only because each entry holds a String.
 */
public class VdktRewMsg_es extends ListResourceBundle implements VdktRewMsgID {

  /**
   * ResourceBundle.getBundle creates list bundles reflectively, so this class must keep a public
   * no-argument constructor. Removing it or making it non-public would make loading fail, and
   * callers would silently fall back to a parent bundle or get MissingResourceException. It sets
   * no state because all data is in the static table.
   */
  public VdktRewMsg_es() { }

  static final Object[][] contents = {
// START_RESOURCE_DEFS
     { "1000",
         "No se puede iniciar el Asistente de Reorganizaci\u00f3n porque no se ha seleccionado ninguna base de datos destino. " +
         "Seleccione una base de datos destino del \u00e1rbol del navegador antes de iniciar el Asistente de Reorganizaci\u00f3n." },
     { "1001",
         "No se puede iniciar el Asistente de Reorganizaci\u00f3n porque la base de datos destino se ha configurado " +
         "manualmente. Detecte la base de datos destino utilizando el Asistente de Detecci\u00f3n que se puede " +
         "iniciar desde el men\u00fa  Navegador de la Consola de Oracle Enterprise Manager. Tenga en cuenta que " +
         "Oracle Intelligent Agent debe estar activo y en ejecuci\u00f3n en el mismo nodo que la base de datos destino." },
     { "1007",
         "El Asistente de Reorganizaci\u00f3n no soporta actualmente la reorganizaci\u00f3n de un esquema completo. Seleccione los objetos concretos del esquema que desea reorganizar." },
     { "1008", 
         "El Asistente de Reorganizaci\u00f3n no soporta la reorganizaci\u00f3n de contenedores. Seleccione los objetos concretos del esquema que desea reorganizar." },
         { "1009", 
         "No se ha podido iniciar el  Asistente de Reorganizaci\u00f3n debido a un problema " +
         "con la validaci\u00f3n de las credenciales preferidas para el destino. Verifique " +
         "que se han definido correctamente las credenciales para la base de datos y el nodo " +
         "en los valores de 'Credenciales Preferidas'." },                   
     { "1010", 
         "No se ha podido iniciar el Asistente de Reorganizaci\u00f3n porque no se ha seleccionado ning\u00fan segmento de destino. " +
		     "Antes de iniciar el Asistente de Reorganizaci\u00f3n, seleccione uno o m\u00e1s segmentos de la lista de segmentos, haciendo clic " +
		     "en la columna \u00bfReorganizar?." },
     { "3001", "Asistente de Reorganizaci\u00f3n" },
     { "3002", "Asistente de Reorganizaci\u00f3n" },
     { "3006", "Bienvenido" },
     { "3007", "Mostrar esta p\u00e1gina la pr\u00f3xima vez" },
     { "3008", "La reorganizaci\u00f3n es necesaria para:" },
     { "3009", 
         "     - Reubicar objetos en otro tablespace\n" +
         "     - Volver a crear objetos con atributos de almacenamiento \u00f3ptimos\n" +
         "     - Reconstruir tablas que est\u00e1n fragmentadas\n" +
         "    - Reconstruir \u00edndices que est\u00e1n fragmentados\n" +
         "     - Reparar filas migradas" },
     { "3010",
         "Las reorganizaciones pueden tardar bastante tiempo e influir en la disponibilidad de los objetos. Como resultado, " +
         "las reorganizaciones se deben dirigir a la maximizaci\u00f3n del rendimiento de las aplicaciones con un impacto de " +
         "disponibilidad m\u00ednimo. Por ejemplo, en lugar de reconstruir un tablespace completo, puede obtener los mismos " +
         "beneficios centr\u00e1ndose en los objetos seleccionados en el tablespace.\n\nLas reorganizaciones se pueden ejecutar " +
         "de forma inmediata o se puede planificar su ejecuci\u00f3n durante las horas libres para maximizar la disponibilidad de " +
         "los objetos. " },
     { "3011", "La reorganizaci\u00f3n de tablespaces es necesaria para:" },
     { "3012", "     - Reparar la fragmentaci\u00f3n de espacio libre del tablespace" },
     { "3013",
     "Las reorganizaciones pueden tardar bastante tiempo e influir en la disponibilidad de los objetos. Como resultado, " +
     "las reorganizaciones se deben dirigir a la maximizaci\u00f3n del rendimiento de las aplicaciones con un impacto " +
     "de disponibilidad m\u00ednimo.\n\nLas reorganizaciones se pueden ejecutar de forma inmediata o se puede " +
     "planificar su ejecuci\u00f3n durante las horas libres para maximizar la disponibilidad de los objetos. " },
     { "3014", "La reorganizaci\u00f3n es necesaria para:" },
     { "3015",
         "     - Reubicar objetos en otro tablespace\n" +
         "     - Volver a crear objetos con atributos de almacenamiento \u00f3ptimos\n" +
         "     - Reconstruir tablas que est\u00e1n fragmentadas\n" +
         "    - Reconstruir \u00edndices que est\u00e1n fragmentados\n" +
         "     - Reparar filas migradas" },    
     { "3016",
          "Las reorganizaciones pueden tardar bastante tiempo e influir en la disponibilidad de los objetos. Como resultado, las " +
          "reorganizaciones se deben dirigir a la maximizaci\u00f3n del rendimiento de las aplicaciones con un impacto de " +
          "disponibilidad m\u00ednimo.\n\nLas reorganizaciones se pueden ejecutar de forma inmediata o se puede planificar " +
          "su ejecuci\u00f3n durante las horas libres para maximizar la disponibilidad de los objetos. " },
     { "3020", "Opci\u00f3n de Reorganizaci\u00f3n" },
     { "3021", "\u00bfQu\u00e9 tipo de reorganizaci\u00f3n desea realizar?" },
     { "3022", "Reorganizar Objetos de Esquema" },
     { "3023",
         "Utilice esta opci\u00f3n para cambiar los atributos de almacenamiento de un objeto o para eliminar los problemas relacionados con el espacio." },
     { "3024", "Reorganizar Tablespace Completo" },
     { "3025",
         "Utilice esta opci\u00f3n para realizar la reorganizaci\u00f3n y la desfragmentaci\u00f3n de un tablespace completo." },
     { "3026", "Reparar Filas Migradas" },
     { "3027",
         "Utilice esta opci\u00f3n para reparar las filas migradas sin la necesidad de reorganizar la tabla completa." },
     { "3030", "Selecci\u00f3n de Objetos" },
     { "3031", "Seleccione uno o m\u00e1s objetos que se vayan a reorganizar." },
     { "3032", "Seleccione uno o m\u00e1s objetos para reparar las filas migradas." },
     { "3033", "Disponible" },
     { "3034", "Seleccionado" },
     { "3035", "Agregar" },
     { "3036", "Eliminar" },
     { "3037", "Interrumpir" },
     { "3038", "No se pueden agregar los siguientes objetos." },
     { "3040", "M\u00e9todo de Reorganizaci\u00f3n del Tablespace" },
     { "3041", "\u00bfQu\u00e9 m\u00e9todo se debe utilizar al reorganizar el tablespace?" },
     { "3042", "Volver a crear objetos utilizando los atributos de almacenamiento de tablespace" },
     { "3043",
         "Utilice esta opci\u00f3n para asegurarse de que todos los objetos del tablespace tienen el mismo tama\u00f1o de extensi\u00f3n. " +
         "\u00c9sta es la opci\u00f3n recomendada ya que elimina los problemas de fragmentaci\u00f3n de espacio libre del tablespace." },
     { "3044", "Volver a crear objetos utilizando los atributos de almacenamiento existentes" },
     { "3045",
         "Utilice esta opci\u00f3n para asegurarse de que todos los objetos del tablespace se vuelven a crear utilizando los tama\u00f1os de extensi\u00f3n existentes." },
     { "3050", "Atributos de Objeto" },
     { "3051",
         "Se pueden cambiar los atributos de los objetos de esquema seleccionados durante la reorganizaci\u00f3n. " +
         "Seleccione un objeto para cambiar sus atributos. Cuando termine de realizar todos los cambios necesarios, " +
         "haga clic en Siguiente." },
     { "3055", "Tablespace de Trabajo Temporal" },
     { "3056",
         "Las reorganizaciones se realizan dentro de la base de datos y necesitan suficiente espacio libre. Cuando un objeto de esquema " +
         "no se est\u00e1 reubicando en un tablespace diferente, se necesita espacio temporal durante la reorganizaci\u00f3n." },
     { "3057",
         "Las reorganizaciones se realizan dentro de la base de datos y necesitan suficiente espacio libre. Para optimizar el " +
         "dise\u00f1o del tablespace, todos los objetos del tablespace se mover\u00e1n a un tablespace de trabajo temporal durante la reorganizaci\u00f3n." },
     { "3058",
         "La reparaci\u00f3n de filas migradas se realiza dentro de la base de datos y necesita suficiente espacio libre. " +
     	 "Las filas problem\u00e1ticas se mover\u00e1n a un espacio temporal durante la reparaci\u00f3n." },
     { "3059", "\u00bfQu\u00e9 tablespace tiene suficiente espacio libre?" },
     { "3060", "Tablespace Actual" },
     { "3061",
         "Utilice esta opci\u00f3n si tiene suficiente espacio en el tablespace actual del objeto para mantener dos copias del objeto. " +
         "\u00c9sta es la opci\u00f3n m\u00e1s r\u00e1pida ya que los datos se mueven una sola vez." },
     { "3062",    
         "Utilice esta opci\u00f3n si tiene suficiente espacio en el tablespace actual del objeto para mantener dos copias de las filas que se est\u00e1n reparando." },
     { "3063",
         "Utilice esta opci\u00f3n si no tiene suficiente espacio en el tablespace actual del objeto para mantener dos copias del objeto." },
     { "3065",
         "Utilice esta opci\u00f3n si no tiene suficiente espacio en el tablespace actual del objeto para mantener dos copias de las filas que se est\u00e1n reparando." },     
     { "3066", "M\u00e9todo de Reorganizaci\u00f3n" },
     { "3067",
         "Algunos tipos de objetos, dependiendo de la versi\u00f3n de Oracle Server, se pueden reorganizar en l\u00ednea. " +
 "Con una reorganizaci\u00f3n en l\u00ednea, los objetos tienen una disponibilidad m\u00e1s alta pero la " +
 "reorganizaci\u00f3n es m\u00e1s lenta." },
     { "3068", "\u00bfDesea que la reorganizaci\u00f3n favorezca la velocidad o la disponibilidad?" },
     { "3069", "Velocidad (Reorganizaci\u00f3n Fuera de L\u00ednea)" },
     { "3070",
         "Utilice esta opci\u00f3n cuando la disponibilidad no sea una preocupaci\u00f3n o exista una ventana de mantenimiento donde se pueda " +
         "planificar la reorganizaci\u00f3n. Esta opci\u00f3n da como resultado una reorganizaci\u00f3n m\u00e1s r\u00e1pida." },
     { "3071", "Disponibilidad (Reorganizaci\u00f3n en L\u00ednea)" },
     { "3072",
         "Utilice esta opci\u00f3n cuando sea importante una alta disponibilidad de los objetos. Esta opci\u00f3n da como resultado la disponibilidad m\u00e1s alta." },
     { "3073",
         "\n\n"+
         "Nota: Cuando termine la reorganizaci\u00f3n de una tabla en l\u00ednea, todas las restricciones asociadas a esa tabla se cambian de nombre utilizando " +
         "el nombre existente m\u00e1s un sufijo $$OCMinterim." },
     { "3075", "Informe de Impacto y Resumen de Trabajo" },
     { "3076", "Generar y ver el informe de impacto y el resumen de trabajo." },
     { "3077", "Informe de Impacto" },
     {"3078", "Resumen de Trabajo"},
     { "3079", "Generar..." },
     { "3080", "ReorgImpactRpt.html" },
     { "3081", "ReorgScript.html" },
     { "3085", "Asistente de Reorganizaci\u00f3n: Trabajo en Curso" },
     { "3086", "Generando Resumen de Impacto y Archivo de Comandos de Trabajo" },     
     { "3087", "Cancelando..." },
     { "3088", "Procesamiento terminado." },
     { "3089", "Fallo de procesamiento." },
     { "3090", "Procesamiento cancelado por el usuario." },
     { "3091", "Se ha forzado la terminaci\u00f3n del procesamiento." },
     { "3092", "Cancelar" },
     { "3093", "Cerrar" },
     { "3094", "Mostrar Detalles" },
     { "3095", "Ocultar Detalles" },
     { "3100", "Planificaci\u00f3n" },
     { "3101", "Introduzca la informaci\u00f3n de planificaci\u00f3n para ejecutar el trabajo y, " +
         "a continuaci\u00f3n, haga clic en Terminar para ver un resumen de trabajo." },
     { "3113", "Introduzca la informaci\u00f3n de planificaci\u00f3n para ejecutar el trabajo." },
     { "3102", "Especifique el nombre y la descripci\u00f3n del trabajo." },
     { "3103", "Nombre:  " },
     { "3104", "Descripci\u00f3n:  " },
     { "3105", "\u00bfCu\u00e1ndo desea planificar el trabajo?" },
     { "3106", "Inmediatamente" },
     { "3107", "Ejecutar m\u00e1s tarde" },
     { "3108", "Fecha: " },
     { "3109", "M/d/yyyy" },
     { "3110", "Hora: " },
     { "3111", "h:mm a" },
     { "3112", "Debe especificar un nombre de trabajo v\u00e1lido." },
     { "3120", "Agrupamiento" },
     { "3121", "Tabla" },
     { "3122", "Partici\u00f3n de Tabla" },
     { "3123", "\u00cdndice" },
     { "3124", "Partici\u00f3n de \u00cdndice" },
     { "3125", "Dependientes" },
     { "3140", "Resumen del Asistente de Reorganizaci\u00f3n" },
     { "3141", "General" },
     { "3142", "Opci\u00f3n de Reorganizaci\u00f3n:" },
     { "3143", "Reorganizar Tablespace Completo" },
     { "3144", "Reorganizar Objetos de Esquema" },
     { "3145", "Reparar Filas Migradas" },
     { "3146", "M\u00e9todo de Reorganizaci\u00f3n:" },
     { "3147", "Favorecer la velocidad" },
     { "3148", "Favorecer la disponibilidad" },
     { "3149", "Destino:" },
     { "3150", "Tablespace de Trabajo Temporal:" },
     { "3151", "Tablespace Actual" },
     { "3152", "Informaci\u00f3n del Trabajo" },
     { "3153", "Nombre:" },
     { "3154", "Descripci\u00f3n:" },
     { "3155", "Planificaci\u00f3n:" },
     { "3156", "Ejecutar el trabajo ahora" },
     { "3157", "Ejecutar el trabajo m\u00e1s adelante" },
     { "3158", "Fecha:" },
     { "3159", "Hora:" },
     { "3160", "Objetos Seleccionados" },
     { "3180", "ReorgPlan" },
     { "3181", "Plan generado por el Asistente de Reorganizaci\u00f3n." },
    { "5000",
        "No se han seleccionado objetos para la reorganizaci\u00f3n. Seleccione al menos un objeto antes de continuar." },
    { "5001",
        "Se ha modificado uno o m\u00e1s atributos. \u00bfDesea aplicar estas modificaciones al plan de reorganizaci\u00f3n?" },
    { "5002", "Se ha producido un error al generar el resumen de impacto y el archivo de comandos de trabajo.  " },
    { "5003", "Se ha detectado una advertencia al generar el resumen de impacto y el archivo de comandos de trabajo.  " },
    { "5004", "Se ha detectado un error al generar el resumen de impacto y el archivo de comandos de trabajo.  " },
    { "5005", "\u00bfDesea continuar?" },
    { "5006",    
	    "No se ha generado el resumen de impacto y el archivo de comandos de trabajo. Haga clic en el bot\u00f3n Generar para generarlos antes de continuar." },
    { "5007",
      	    "La generaci\u00f3n de res\u00famenes de impacto y archivos de comandos de trabajo nuevos depura los datos existentes. " +
	    "\u00bfSeguro que desea generar un nuevo resumen de impacto y archivo de comandos de trabajo?" },
    { "5008",
      	    "No hay tablespaces disponibles para utilizar como tablespace de trabajo temporal. " +
	    "Anule la selecci\u00f3n de al menos un tablespace para la reorganizaci\u00f3n." },
    { "5009", "Consejo: Aumente el tama\u00f1o del asistente para ver mejor todos los atributos del objeto seleccionado." },
    { "5010",
       "No tiene privilegios suficientes para seleccionar los objetos de esquema. Debe tener el rol SELECT_CATALOG_ROLE " +
       "y el privilegio SELECT en las tablas SYS.OBJ$, SYS.USER$." },
    { "6000", "Ayuda del Asistente de Reorganizaci\u00f3n de Oracle" },
    { "6002", "vdktrew" },
    { "3190",
        "\n\n"+
        "Nota: Cuando termine la reorganizaci\u00f3n de una tabla en l\u00ednea, todas las restricciones asociadas a esa tabla se cambian de nombre utilizando " +
        "el nombre existente m\u00e1s un sufijo $OEM." },
    { "3191", 
        "Generar y ver el informe de impacto y el resumen de trabajo.\n" +
        "Nota: El resumen de trabajo es un resumen del archivo de comandos. El archivo de comandos real incluye tanto la base de datos como las sentencias OraTcl necesarias para la ejecuci\u00f3n de trabajos." }, 
    { "3192", "Generando Informe de Impacto y Resumen de Trabajo" },
    { "3193", "Se ha producido un error al generar el informe de impacto y el resumen de trabajo.  " },
    { "3194", "Se ha detectado una advertencia al generar el informe de impacto y el resumen de trabajo.  " },
    { "3195", "Se ha detectado un error al generar el informe de impacto y el resumen de trabajo.  " },	
    { "3196",    
      "No se ha generado el informe de impacto y el resumen de trabajo. Haga clic en el bot\u00f3n Generar para generarlos antes de continuar." },
    { "3197",
      "La generaci\u00f3n de informes de impacto y res\u00famenes de trabajo nuevos depura los datos existentes. " +
      "\u00bfSeguro que desea generar un nuevo informe de impacto y resumen de trabajo?" }

// END_RESOURCE_DEFS
  };

  /**
   * ListResourceBundle calls this when it builds its key map, on the first lookup made against
   * this bundle instance. The return value must be a non-null array of key/value pairs.
   */
  @Override
public Object[][] getContents()
  {
    // The same static array is returned on every call. The map ListResourceBundle builds from it
    // holds the strings, so later lookups by key do not scan the array row by row.
    return contents;
  }
}
