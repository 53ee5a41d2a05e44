/*
 * Supplies the Spanish text for one family of message keys through the standard ResourceBundle
 * mechanism. The class name ends in _es, so ResourceBundle.getBundle with base name
 * oracle.sysman.resources.VtzMsg and a Spanish locale resolves to this class. A single static
 * table pairs numeric string keys with error texts, progress and status lines, wizard captions,
 * dialog prompts, report headings and menu labels. ListResourceBundle calls getContents on the
 * first lookup, copies the pairs into its own map, and answers every later getString or getObject
 * from that map. A key absent here is then searched in whatever parent bundle getBundle links in;
 * if no bundle in the chain has it, getString throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Holds data only: all lookup, caching and parent fallback come from ListResourceBundle. getBundle
 * creates the class by reflection, so it needs a public no-argument constructor; the implicit
 * default one serves that need, and adding only constructors with parameters would stop the bundle
 * from loading. Non-ASCII letters in the values are written as Unicode escape sequences, which the
 * compiler translates before parsing, so the text does not depend on the source file's encoding.
 * Values with {0}, {1} follow java.text.MessageFormat pattern syntax and need the caller to supply
 * the arguments. For example, formatting key 7337, "{0} de {1}", with 3 and 10 gives "3 de 10".
 */
public class VtzMsg_es extends ListResourceBundle implements VtzMsgID
{
	/**
	 * ListResourceBundle calls this method when it builds its lookup map, once per instance, on
	 * the first key lookup. After that the map answers all lookups, not this array, so changes
	 * made to the array's elements later are not seen by that instance. Each row must be exactly a
	 * String key followed by a non-null value. A null key or value makes the map building throw
	 * NullPointerException, and a key that is not a String fails its cast. Rows go into the map in
	 * array order, so when a key repeats, the later row replaces the earlier one.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, not a new copy, so every instance of this bundle reads
		// the same rows. Because each instance copies the rows into its own map on its first
		// lookup, a change made to the array elements through this reference would show only in
		// instances that have not yet done a lookup. Values from instances that have already built
		// their map stay as they were.
		return contents;
	}

	/**
	 * Each inner array is one key/value pair, and a key is compared as an exact string. So "0011"
	 * and "11" would be different keys. Mixing four- and five-digit keys, and grouping them under
	 * the section comments, has no effect on lookup; order matters only for repeats. Key "9013"
	 * occurs twice, first in the Advanced Screen group and again in the new BLM design group, so
	 * lookups return the second value. The trailing comma in the 10301 row is allowed by Java
	 * array initializers, so that row still has two elements. Leading and trailing spaces, as in
	 * ": Paso " and " de ", are part of the values, and so are embedded newline escapes. Among the
	 * values with {n} placeholders, none contains an apostrophe. MessageFormat treats an
	 * apostrophe as the start of quoted text, so one added to such a value must be doubled.
	 */
	static final Object[][] contents =
	{
	/* --- Errores VTZ --------- */
	{"0011",
		"Se ha producido un error al intentar conectar a la "
		+ "base de datos. Si la base de datos est\u00E1 activa, "
		+ "p\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{"0013",
		"Error al establecer la conexi\u00F3n a la base de datos \"{0}\". "
		+ "Si la base de datos est\u00E1 activa, p\u00F3ngase en "
		+ "contacto con los Servicios de Soporte Oracle."
	},
	{"0014",
		"Error del sistema: Fallo de la inicializaci\u00F3n de \"{0}\". "
		+ "Se ha producido un error al intentar iniciar la aplicaci\u00F3n del Paquete Oracle "
		+ "Change Management. P\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{"0015",
		"El programa se terminar\u00E1."
	},
	{"0026",
		"Error del sistema: Se ha producido un error al intentar actualizar el "
		+ "repositorio de Oracle Enterprise Manager. P\u00F3ngase en contacto con los "
		+ "Servicios de Soporte Oracle."
	},
	{"0027",
		"Se ha producido un error al iniciar la aplicaci\u00F3n del Paquete Oracle Change "
		+ "Management. Si la base de datos a la que se intenta conectar la "
		+ "aplicaci\u00F3n est\u00E1 activa, p\u00F3ngase en contacto con los Servicios de "
		+ "Soporte Oracle."
	},
	{"0028",
    	"Error del sistema: Se ha producido un error al intentar cargar "
    	+ "BridgeAppJRENative.dll. P\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},

	/*Bulk Msgs*/
	{
	    "7301",
		"Las funciones de audio de la aplicaci\u00F3n no son v\u00E1lidas debido a un problema con el controlador de audio en el sistema del cliente. Desactive el audio mientras utiliza esta aplicaci\u00F3n."
	},
	{
    	"7302",
		"No se ha podido crear una sesi\u00F3n de base de datos para que "
	    + "la utilice posteriormente el visor de objetos del Visor de Comparaci\u00F3n. "
  		+ "Si las bases de datos a las que se intenta conectar la aplicaci\u00F3n "
  		+ "est\u00E1n activas, p\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
	    "7304",
	    "Excepci\u00F3n SQL o excepci\u00F3n de conexi\u00F3n perdida. Si la base de "
    	+ "datos a la que se intenta conectar la aplicaci\u00F3n est\u00E1 activa, "
    	+ "p\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
		"7305",
		"Error del sistema: Se ha producido una excepci\u00F3n SQL al identificar "
		+ "los objetos de base de datos seleccionados, \"{0}\". P\u00F3ngase en "
		+ "contacto con los Servicios de Soporte Oracle."
	},
	{
		"7306",
		"Se ha perdido la conexi\u00F3n a la base de datos al identificar los "
		+ "objetos de base de datos seleccionados:({0}). "
  		+ "Si las bases de datos a las que se intenta conectar la aplicaci\u00F3n "
  		+ "est\u00E1n activas, p\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
	    "7307",
		"Error del sistema: No hab\u00EDa ninguna especificaci\u00F3n de \u00E1mbito "
		+ "presente. P\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
	    "7309",
	    "Tipo no reconocido: {0}; Identificador de Objeto de Base de Datos="
	},
	{
	    "7310",
		"Se ha encontrado un tipo de objeto de base de datos anticipado ({0}) al comparar ({1}). Este "
		+ "tipo de objeto no est\u00E1 soportado para las comparaciones. No utilice este "
		+ "tipo de objeto en comparaciones."
	},
	{
    	"7311",
		"Error del sistema: Se ha producido un error de deserializaci\u00F3n inesperado al leer una l\u00EDnea "
		+ "base: {0}. P\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
		"7313",
		"Se ha producido un error al intentar inicializar el objeto de l\u00EDnea base {0}. "
		+ "Intente refrescar la lista de l\u00EDneas base, a continuaci\u00F3n compare la l\u00EDnea o l\u00EDneas base de nuevo. "
		+ "Si el error contin\u00FAa, p\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
		"7314",
		"Error del sistema: Se ha producido un error de excepci\u00F3n SQL, {0}, al cargar "
		+ "las definiciones de la l\u00EDnea base. P\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
	   	"7315",
	    "Se ha producido una excepci\u00F3n de conexi\u00F3n perdida, {0}, al intentar "
		+ "conectar a la base de datos. Si las bases de datos a las que se intenta "
		+ "conectar la aplicaci\u00F3n est\u00E1n activas, p\u00F3ngase en contacto con los "
		+ "Servicios de Soporte Oracle."
	},
	{
		"7316",
		"Error inesperado al leer el objeto de l\u00EDnea base {0} "
		+ "desde el repositorio de Oracle Enterprise Manager. Si la base de datos del "
		+ "repositorio a la que se intenta conectar la aplicaci\u00F3n est\u00E1 activa, p\u00F3ngase en "
		+ "contacto con los Servicios de Soporte Oracle."
	},
	{
	    "7319",
		"Se ha producido un error inesperado al intentar crear un objeto de visualizaci\u00F3n (como una p\u00E1gina de propiedades) para {0}. Si "
		+ "la base de datos a la que se intenta conectar la aplicaci\u00F3n "
		+ "est\u00E1 activa, p\u00F3ngase en contacto con los Servicios de "
		+ "Soporte Oracle."
	},
	{
		"7320",
	    "Estado del nodo hoja no reconocido={0}"
	},
	{
		"7321",
		"Se ha producido un error anticipado durante la inicializaci\u00F3n del Visor de Comparaci\u00F3n. "
		+ "Si la base de datos a la que se intenta conectar la aplicaci\u00F3n est\u00E1 activa, p\u00F3ngase "
		+ "en contacto con los Servicios de Soporte Oracle."
	},
	{
		"7323",
		"Error del sistema: Se ha producido un error al intentar recuperar un icono de estado "
		+ "(imagen de gr\u00E1ficos) para el estado {0}. P\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
	    "7324",
		"Error del Sistema: Valor nulo transferido a NeedsComparison. P\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	/*--Msg added for the Adhoc Window--*/
	{
		"8003",
		"No se ha podido abrir una sesi\u00F3n en la base de datos origen del plan.\n Corrija el problema y vuelva a intentarlo."
	},
	{
		"8005",
		"Se ha producido un error al intentar crear una nueva solicitud de cambio de ejemplar. Si "
		+ "la base de datos origen y el repositorio de Oracle Enterprise Manager est\u00E1n "
		+ "activos, p\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
		"8006",
		"Se ha producido un error al intentar crear una nueva solicitud de cambio de directiva. Si "
		+ "la base de datos origen y el repositorio de Oracle Enterprise Manager est\u00E1n "
		+ "activos, p\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
		"8044",
		"Se ha producido un error al intentar establecer una conexi\u00F3n con la base de datos. "
		+ "Si la base de datos a la que se intenta conectar la aplicaci\u00F3n "
		+ "est\u00E1 activa, p\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
		"8045",
		"Error del sistema: Se ha producido un error de SQL al leer las solicitudes de cambio desde la base de datos del "
		+ "repositorio de Oracle Enterprise Manager. P\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},

	{
		"9001",
		"Error del sistema: Fallo al inicializar el objeto. El Paquete Oracle Change "
		+ "Management no ha terminado la inicializaci\u00F3n necesaria para realizar esta operaci\u00F3n. "
		+ "P\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
		"9005",
		"Se ha producido un error al intentar conectar con la base de datos. "
		+ "Si la base de datos a la que se intenta conectar la aplicaci\u00F3n "
		+ "est\u00E1 activa, p\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
		"9010",
		"Error del sistema: Error al inicializar la l\u00EDnea base. El Paquete Oracle "
		+ "Change Management no ha terminado la inicializaci\u00F3n necesaria para realizar "
		+ "esta operaci\u00F3n. P\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
		"9019",
		"Fallo al suprimir la l\u00EDnea base. Se puede producir si la base de "
		+ "datos del repositorio de Oracle Enterprise Manager est\u00E1 ca\u00EDda o si el "
		+ "Paquete Oracle Change Management no ha terminado la inicializaci\u00F3n "
		+ "necesaria para realizar la supresi\u00F3n de la l\u00EDnea base. Si la base "
		+ "de datos del repositorio de Oracle Enterprise Manager est\u00E1 activa, "
		+ "p\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
		"9020",
		"Se ha perdido la conexi\u00F3n con la base de datos al intentar "
		+ "suprimir las l\u00EDneas base. Si la base de datos del repositorio de "
		+ "Oracle Enterprise Manager a la que se intenta conectar la "
		+ "aplicaci\u00F3n est\u00E1 activa, p\u00F3ngase en contacto con los Servicios de "
		+ "Soporte Oracle."
	},
	{
		"9064",
		"Error del sistema: Fallo al inicializar la l\u00EDnea base. El Paquete Oracle "
		+ "Change Management no ha terminado la inicializaci\u00F3n necesaria para realizar "
		+ "esta operaci\u00F3n. P\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
		"9079",
		"Se ha producido un error al recuperar el texto SQL debido a un fallo "
		+ "en la generaci\u00F3n de los \u00FAltimos archivos de comandos. Vuelva a generar "
		+ "el archivo de comandos, con lo que se crear\u00E1 el texto SQL."
	},
	{
		"9081",
		"Error del sistema: Error al inicializar destino. El Paquete Oracle "
		+ "Change Management no ha terminado la inicializaci\u00F3n necesaria "
		+ "para el objeto de destino. P\u00F3ngase en contacto con los Servicios de Soporte Oracle."
	},
	{
		"9092",
		"Error al abrir el archivo de salida. Este error se puede producir "
	    + "al exportar las l\u00EDneas base, comparaciones o planes de cambio a un "
	    + "archivo. Aseg\u00FArese de que tiene los privilegios necesarios para "
	    + "escribir en el directorio seleccionado."
	},
	{
		"9105",
		"Error del sistema: Error al capturar una l\u00EDnea base. El Paquete Oracle "
		+ "Change Management no ha terminado esta operaci\u00F3n correctamente. P\u00F3ngase en contacto "
		+ "con los Servicios de Soporte Oracle."
	},
	{
		"9108",
		"Error del sistema: Se ha producido un error de inicializaci\u00F3n de la "
		+ "aplicaci\u00F3n al intentar iniciar la herramienta Crear L\u00EDnea Base. P\u00F3ngase "
		+ "en contacto con los Servicios de Soporte Oracle."
	},

	{
		"9609",
		"Se ha producido un error al intentar obtener un nuevo identificador de plan. "
		+ "Si la base de datos origen y/o el repositorio de Oracle Enterprise "
		+ "Manager est\u00E1n activos, p\u00F3ngase en contacto con los Servicios de "
		+ "Soporte Oracle."
	},
	{
		"9611",
		"{0} {1} ya existe. Este objeto del Paquete Oracle Change Management "
		+ "no se puede importar con el nombre actual porque ya existe otro "
		+ "objeto del Paquete Oracle Change Management con este nombre en "
		+ "el repositorio de Oracle Enterprise Manager. En el recuadro de "
		+ "di\u00E1logo, introduzca un nombre \u00FAnico para el objeto (que permite "
		+ "la importaci\u00F3n del objeto) o haga clic en Saltar (para cancelar "
		+ "la operaci\u00F3n de importaci\u00F3n del objeto)."
	},

	/*UI Msgs*/
	{"0006", ": Paso " },
	{"0007", " -- " },
	{"0008", " de "},
	{"0009", "Thread de Carga de Imagen del Asistente"},
	{"0010", "Informaci\u00F3n de Conexi\u00F3n al Repositorio"},
	{"0058", "Informaci\u00F3n de Conexi\u00F3n a OMS"},
	{"0061", "Nombre Antiguo: "},
	{"0062", "Nombre Nuevo: "},


	{"0056", "Conectar a un Repositorio (repositorio V1)"  },
    {"0057", "Conectar a OMS (repositorio V2)"},
    {"0059", "Dominio:"},

	{"0020" ,	" ha detectado un problema que puede impedir el uso"+
				" posterior."},
	{"0021" ,	"Se ha producido un error en la aplicaci\u00F3n que se estaba ejecutando." +
				" Si no sale de la aplicaci\u00F3n, se puede producir una perdida de" +
				" funcionalidad hasta que reinicie.\n\n\u00BFDesea salir?"},
	{"0022" ,	"\u00BFSalir de {0}?"},
	{"0025" ,	"Al hacer clic en Aceptar terminar\u00E1 la aplicaci\u00F3n."},
	{"0029", "Todo"},
	{"0030", "S\u00F3lo estos tipos:"},
	{"0031", "Tipos de no Esquemas"},
	{"0032", "Tipos de Esquemas"},
	{"0033", "Agrupamiento"},
	{"0034", "Paquete"},
	{"0035", "Sin\u00F3nimo"},
	{"0036", "Enlace de Base de Datos"},
	{"0037", "Cuerpo del Paquete"},
	{"0038", "Tabla"},
	{"0039", "Procedimiento"},
	{"0040", "Disparador"},
	{"0041", "\u00CDndice"},
	{"0042", "Secuencia"},
	{"0043", "Vista"},
	{"0044", "Perfil"},
	{"0045", "Tablespace"},
	{"0046", "Usuario"},
    {"0047", "Rol"},
	{"0048", "Funci\u00F3n"},
	{"0049", "Segmento de Rollback"},
	{"0050", "Origen: "},
	{"0051", "Destino: "},
	{"0052", "Base de Datos por Defecto"},
	{"0053", "Vista Materializada (Instant\u00E1nea)"},
	{"0054", "Log de Vistas Materializadas (Log de Instant\u00E1neas)"},
	{"0055", "Informaci\u00F3n de Conexi\u00F3n"},
	{"0064", "Grupo de Refrescamiento"},
	{"0065", "un repositorio"},
	{"0066", "\u00A1Advertencia! No se han encontrado servicios de destino. La aplicaci\u00F3n aut\u00F3noma necesita un archivo de credenciales para recuperar la lista de servicios de destino. Utilice la consola de EM para crear el archivo de credenciales y reinicie Change Manager."},

	/*Commandgen Msgs*/
	{"1005", "Plan Generado por una aplicaci\u00F3n de Change Management"},
	{"1006", "Destino Generado por una aplicaci\u00F3n de Change Management"},
    {"1010", "Haga clic en Generar para crear un archivo de comandos."},
    {"1011", "Objetos de Esquema"},
    {"1015", "Cerrar"},
    {"1018", "El trabajo se est\u00E1 ejecutando actualmente o se ha ejecutado.\n" +
             "\u00BFDesea suprimir este trabajo o ver los resultados de la ejecuci\u00F3n?"},
    {"1019", "No, no deseo cancelar el trabajo."},
    {"1020", "S\u00ED, deseo cancelar el trabajo"},
	{"1021", "Esta \u00E1rea contendr\u00E1 el archivo de comandos generado \na partir del plan una vez preparado.\nSi hace clic en 'Guardar al Terminar' " +
	"el plan \nse guardar\u00E1 al salir del asistente. \nTerminar ejecuta el archivo de comandos.\nEsta operaci\u00F3n puede tardar"},

	{"1022", "Esta \u00E1rea contendr\u00E1 los resultados de los cambios del objeto. Al hacer clic en Siguiente, se genera el archivo de comandos."},
	{"1023", "\u00BFDesea guardar los cambios como plan?"},
	{"1024", "\u00BFDesea ejecutar el archivo de comandos generado a partir de los cambios?"},
	{"1025", "Puede que tenga objetos de la base de datos correspondientes en esquemas con nombres diferentes, por ejemplo, la tabla SALES del esquema FINANCE y la tabla SALES del esquema FINANCE_V2.  \n\n"},
	{"1026", "\u00BFTiene objetos de la base de datos correspondientes en esquemas con nombres diferentes?"},
	{"1027", "No"},
	{"1028", "S\u00ED"},
	{"10095", "S\u00ED, asignar los nombres de esquema"},
	{"1029", "Seleccione un esquema tanto de la lista de la izquierda como de la derecha, a continuaci\u00F3n, haga clic en la flecha abajo para incluir el par de la lista de esquemas correspondientes."},

	{"1030", "Si el archivo de comandos se ha generado correctamente, haga clic en 'Ejecutar' para ejecutarlo.\n" +
		     "Si est\u00E1 satisfecho con los resultados de la ejecuci\u00F3n, haga clic en 'Mantener'. De lo contrario," +
		     " haga clic en 'Deshacer'"},
    {"1031", "Ejecutar Archivo de Comandos"},
    {"1032", "Ha ejecutado el archivo de comandos pero no ha hecho clic en Mantener (para aceptar los " +
             "cambios y limpiar) o Deshacer (para revertir los efectos de la ejecuci\u00F3n del archivo de " +
             "comandos). Haga clic en Cancelar para volver atr\u00E1s y realizar esta operaci\u00F3n.\n Como alternativa," +
             " haga clic en Aceptar para salir. El trabajo se ha guardado en un plan llamado "},
    {"1033", ". Puede editar el plan utilizando el gestor de planes. \n"},

    {"1038" ,		  "Acerca del Paquete Oracle Change Management"},
	{"1039" ,		  "Paquete Oracle Change Management\n Versi\u00F3n {0}\n Copyright (c) 1998, 2002 Oracle Corporation. Todos los Derechos Reservados."},
	{"1054", "Realizar &Repaso R\u00E1pido"},



	{"1040" ,		  "Oracle Change Manager"},
	{"1053" , "Confirmar Copia de {0}"},

	{"1042", "Se ha producido un error al intentar suprimir una solicitud de cambio. La solicitud de " +
	"cambio no debe estar presente en el plan si otra aplicaci\u00F3n del Paquete Oracle Change " +
	"Management actualmente abierta la ha suprimido. Si est\u00E1 utilizando el Editor de Planes, cierre " +
	"la ventana Nuevas Solicitudes de Cambios y vuelva a abrirla. Si est\u00E1 utilizando otra de las " +
	"aplicaciones, haga clic en Atr\u00E1s y, a continuaci\u00F3n, haga clic en Siguiente. Estas acciones refrescan la " +
	"pantalla para mostrar s\u00F3lo las solicitudes de cambio actualmente existentes."},

	{"1048" , "Conectando al repositorio..."},

	{"1062", "Modificaci\u00F3n de la Base de Datos"},
	{"1063", "Crear L\u00EDnea Base"},
	{"1064", "Comparar Objetos de Base de Datos"},
	{"1065", "Propagaci\u00F3n de la Base de Datos"},
	{"1066", "Cambio R\u00E1pido de la Base de Datos"},
	{"1067", "Buscar Objetos de Base de Datos"},
	{"1068", "Editor de Planes"},
	{"10000" , "Oracle Change Manager"},
	{"1069" , "Desarrollar"},
	{"1070", "Sincronizaci\u00F3n de la Base de Datos"},
	/* SmartsPlan msgs*/

	{"2001", "Cambio R\u00E1pido de la Base de Datos Oracle"},
	{"2002", "Introducci\u00F3n"},
	{"2003", "Seleccionar Base de Datos Destino"},
	{"2004", "Seleccione el nombre de la base de datos destino que contiene la definici\u00F3n del objeto que desea cambiar:"},
	{"2005","Cambio R\u00E1pido de la Base de Datos Oracle le permite realizar de forma r\u00E1pida uno o m\u00E1s cambios en una definici\u00F3n de objeto \u00FAnica."},
	{"2006", "Selecci\u00F3n de Objetos"},
	{"2007", "Seleccionar Objeto de Base de Datos"},
	{"2008", "Seleccione, en el siguiente \u00E1rbol, el objeto de base de datos que desea editar: "},
	{"2009", "Editar"},

	{"2012", "Informe de Impacto"},
	{"2013", "Resumen de Archivo de Comandos"},

	{"2015", "Guardar trabajo como plan de cambios para uso posterior."},
	{"2016", "\u00A1No se han realizado cambios en el objeto!"},



	/*ManyBasics msgs*/
	{"3001", "Modificaci\u00F3n de la Base de Datos Oracle"},
	{"3002", "Introducci\u00F3n"},
	{"3003", "Introducci\u00F3n"},
	{"3004", "Modificaci\u00F3n de la Base de Datos Oracle le ayuda a cambiar una o mas definiciones " +
	"de objetos en una o m\u00E1s bases de datos.\n " +
    "Modificaci\u00F3n de la Base de Datos Oracle le guiar\u00E1 por los siguientes pasos:\n " +
    "1. Seleccione un plan de cambios existente con \u00E9l que trabajar o cree un nuevo plan de cambios.\n " +
    "2. Seleccione las definiciones de objetos que desee cambiar\n " +
    "3. Especifique los cambios de las definiciones de objetos.\n " +
    "4. Seleccione una base de datos destino en la que desee realizar los cambios de definici\u00F3n de " +
    "objeto especificados\n " +
    "5. Genere un archivo de comandos para realizar los cambios\n " +
    "6. Ejecute el archivo de comandos."},
	{"3005", "Selecci\u00F3n de Plan"},
	{"3006", "Crear Plan de Cambios..."},
	{"3007", "Planes ubicados en"},


	{"3008", "Seleccione, en el siguiente \u00E1rbol, un plan existente para editarlo o " +
			"haga clic en Crear Plan de Cambios para crear un nuevo plan"},

	{"3009", "Editar Directivas"},
	{"3014", "Seleccione una solicitud de cambio para verla y/o modificarla."},

	{"3011", "Informaci\u00F3n de Plan"},
	{"3013", "Ejecutar Archivo de Comandos"},

	{"4001", "Propagaci\u00F3n de la Base de Datos Oracle"},

	{"4002", "Introducci\u00F3n"},
	{"4003", "Introducci\u00F3n"},


	{"4004", "Propagaci\u00F3n de la Base de Datos Oracle le ayuda a clonar una o m\u00E1s definiciones " +
			"de objetos. Puede propagar definiciones de objetos, as\u00ED como sus datos, desde un " +
			"esquema a otro o desde una base de datos a otra."},


	{"4005", "Selecci\u00F3n de Plan"},
	{"4006", "Detalles del Objeto"},
	{"4012", "An\u00E1lisis"},

	{"4023", "Editar Ejemplares"},
	{"4024", "Opciones del Plan"},

	{"4026", "Los siguientes ejemplares tienen dependencias inconexas:"},
	{"4027", "No hay dependencias inconexas en el plan"},
	{"4028", "Los siguientes ejemplares tienen permisos inconexos:"},
	{"4029", "No hay permisos inconexos en el plan"},

	{"4030", "Atributos"},
	{"4031", "Permisos"},
	{"4032", "Dependencias"},

	{"4033", "Agregar Ejemplares"},
	{"4034", "Eliminar Ejemplares"},


	{"5001", "Sincronizaci\u00F3n de la Base de Datos Oracle"},
	{"5002", "Introducci\u00F3n"},
	{"5003", "La herramienta Comparar Objetos de Base de Datos compara definiciones " +
			"de objetos de la base de datos\nde dos or\u00EDgenes de metadatos y guarda " +
			"los resultados de la comparaci\u00F3n. Para la \ncomparaci\u00F3n seleccionada, " +
			"utilice el Asistente de Sincronizaci\u00F3n para reproducir una o\n" +
			"m\u00E1s definiciones de un origen de metadatos en el otro origen de metadatos.\n" +
			"De esta forma se sincronizan las definiciones seleccionadas (se convierten " +
			"en id\u00E9nticas) en ambos or\u00EDgenes.\n\n" +
			"En el asistente de Sincronizaci\u00F3n, deber\u00E1:\n\n" +
			"1. Seleccionar la direcci\u00F3n de la sincronizaci\u00F3n seleccionando el origen de metadatos\n" +
			"    cuyas definiciones desea reproducir en el otro origen de metadatos.\n\n" +
			"2. Seleccionar las definiciones individuales que desea sincronizar.\n\n" +
			"3. Especificar un nombre para el plan de cambios que se generar\u00E1 para sincronizar\n" +
			"     las definiciones seleccionadas.\n\n" +
			"4. Generar el plan de cambios.\n\n" +
			"5. Ejecutar el plan de cambios.\n\n" +
			"6. Mantener o deshacer los cambios realizados por el plan.\n"
	},

	{"5004", "Direcci\u00F3n de Sincronizaci\u00F3n"},
	{"5005", "\u00BFQu\u00E9 Direcci\u00F3n?"},
	{"5006", "Seleccione la direcci\u00F3n en la que se debe realizar la sincronizaci\u00F3n. \n" +
			 "Es decir, seleccione las definiciones del origen de metadatos que se deben\n" +
			 "reproducir en el otro origen de metadatos."},
	{"5007", "De:"},
	{"5008", "A:"},

	{"5009", "Selecci\u00F3n de Objetos"},
	{"5010", "Seleccionar Objeto(s)"},
	{"5011", "\nSeleccione una o m\u00E1s definiciones de objeto para sincronizar:"},

	{"5012", "Estado"},
	{"5013", "Tipo"},
	{"5014", "Esquema"},
	{"5015", "Nombre"},

	{"5016", "NO"},
	{"5017", "DIFFERENCES"},
	{"5018", "FOUND"},
	{"5019", ""},

	{"5020" , "Creaci\u00F3n de Plan"},
	{"5021" , "Creaci\u00F3n de Plan"},

	{"5025", "\n\n Se est\u00E1 creando un plan de cambios para realizar la sincronizaci\u00F3n solicitada." +
			 " \n\n\n\n" },

	{"5027", "Ver/Agregar Ejemplares"},
	{"5028", "Modificar Plan"},
	{"10412", "Editar Ejemplares"},

    // CommandGen Msgs
    {"6000" , "Oracle Deploy"},
    {"6001" , "Base de Datos Destino"},
    {"6003" , "\u00BFAsignar Esquemas?"},
    {"6004" , "Asignar Esquemas"},
    {"6006" , "Archivo de Comandos e Informe de Impacto"},

	{"6008" , "\u00BFEn qu\u00E9 base de datos desea aplicar los cambios?"},
	{"6009" , ""},
	{"6010" , "Estado Actual"},
	{"6011" , "Generar"},
	{"6012" , "Espere. Traducci\u00F3n en curso..."},
	{"6013" , "Interrumpir"},
	{"6014" , "Haga clic en Generar para generar un nuevo archivo " +
					"de comandos para la base de datos destino."},


	//SVW Msgs
	{"7008" , "\u00BFEn qu\u00E9 base de datos est\u00E1 interesado?"},
	{"7009" , "Comparar Objetos de Base de Datos"},
	{"7010" , "Seleccionar Base de Datos"},


	{"7011" , "\u00BFQu\u00E9 esquemas desea comparar?\n\n"},
	{"7012" , "Algunos esquemas"},
	{"7013" , "Todos los esquemas"},

	{"7014" , "\u00BFLimitar Comparaci\u00F3n?"},
	{"7015" , "\u00BFQu\u00E9 tipos de objetos desea comparar?"},
	{"7016" , "Seleccionar Tipos de Objetos"},

	{"7017" , "\u00BFQu\u00E9 esquemas desea comparar?"},
	{"7018" , "Esquema Izquierdo"},
	{"7019" , "Esquema Derecho"},
	{"7020" , "Seleccionar Esquemas"},

	{"7021" , "\u00BFQu\u00E9 esquemas desea comparar?" +
			" (Active la marca de control o X para seleccionar / anular la selecci\u00F3n de esquemas.)"},
	{"10093", "Utilice las casillas de control para indicar los esquemas que desea comparar..."},
	{"7022" , "Seleccionar"},
	{"7023" , "Anular Selecci\u00F3n"},

	{"7024" , "Selecci\u00F3n de Filtro"},


	{"7025" , "Puede utilizar la herramienta Comparar Objetos de Base de Datos para comparar " +
			"definiciones de objetos de dos esquemas de la misma base de datos o l\u00EDnea base." +
			" Tambi\u00E9n puede comparar definiciones de objetos de dos bases de datos, dos " +
			"l\u00EDneas base o una base de datos y una l\u00EDnea base."  +
               "  \n \u00BFQu\u00E9 desea comparar?\n"
	},

	{"7026" , "Definiciones de objeto de 2 esquemas de una base de datos o una l\u00EDnea base."},
	{"7027" , "Definiciones de objeto de 2 bases de datos, 2 l\u00EDneas base o una"},
	{"7028" , "      base de datos y una l\u00EDnea base"},
	{"7029" , "\u00BFQu\u00E9 Desea Comparar?"},

	{"7031" , "Izquierda"},
	{"7032" , "Derecha"},

	{"7033" , "Base de Datos"},
	{"7034" , "L\u00EDnea Base"},

	{"7035" , "\u00BFQu\u00E9 bases de datos desea comparar?"},
	{"7036" , "Base de Datos Izquierda"},
	{"7037" , "Base de Datos Derecha"},
	{"7038" , "Seleccionar Bases de datos"},

	{"7039" , "Esquemas Asignados"},

	{"7040" , "Seleccionar L\u00EDnea Base"},
	{"7041" , "\u00BFEn qu\u00E9 l\u00EDnea base est\u00E1 interesado?"},
	{"7043" , "Seleccionar Base de Datos y L\u00EDnea Base"},
	{"7044" , "\u00BFQu\u00E9 base de datos y l\u00EDnea base desea comparar?"},
	{"7045" , "L\u00EDnea Base Izquierda"},
	{"7046" , "L\u00EDnea Base Derecha"},
	{"7047" , "\u00BFQu\u00E9 l\u00EDnea base y base de datos desea comparar?"},
	{"7048" , "Seleccionar L\u00EDnea Base y Base de Datos"},

	{"7049" , "Seleccionar L\u00EDneas Base"},
	{"7050" , "\u00BFQu\u00E9 l\u00EDneas base desea comparar?"},

	{"7051" , "Opciones de Comparaci\u00F3n"},

	{"7068" , "Seleccione las opciones de la herramienta Comparar Objetos de Base de Datos para utilizarlas al comparar:"},

	{"7052" , "Asistente de Comparaci\u00F3n de Objetos de Base de Datos"},
	{"7053" , "Se han encontrado problemas al intentar conectar a la base de datos "},
	{"7054" , "\u00A1Corrija el problema y vuelva a intentarlo!"},

	{"7055" , "Ignorar atributos f\u00EDsicos"},
	{"7056" , "Ignorar tablespace"},
	{"7057" , "Atributos de Almacenamiento:"},
	{"7058" , "Atributos de Restricci\u00F3n:"},
	{"7059" , "Coincidir Restricciones:"},
	{"7060" , "por definici\u00F3n "},
	{"7061" , "por nombre "},

	{"7062" , "Ignorar diferencias de nombre"},
	{"7063" , "\u00BFComparar?"},
	{"7064" , "Corresponde a"},

	{"7065" , "--NONE--"} ,
	{"7066" , "  <-->  "},
	{"10413", "Comparaci\u00F3n L\u00F3gica de SQL"},
	{"10414", "Opciones Generales: "},
	{"7072" , "Comparar Estad\u00EDsticas"},
	{"7069" , "Puede comparar objetos con cualquier nombre o puede proporcionar una lista de patrones de nombres. " +
		"\u00BFDesea comparar objetos con cualquier nombre?"	} ,
	{"10411", "Introduzca los nombres a continuaci\u00F3n "  },
	{"10409", "No hay nombres de objetos de base de datos especificados.\n\n"+
		"Agregue uno o m\u00E1s patrones de nombres a la lista "+
		"de Nombres de Objetos de Base de Datos."},
	{"7070", "Propiedad de: "},
	{"10405", "No ha seleccionado ning\u00FAn esquema para esta comparaci\u00F3n. " +
		"Debe seleccionar al menos un esquema."},


	/* SVW Msgs */

	{"7201" , "Refrescando..." },
	{"7202" , "Reinicializando..." },

	{"7203" , "Iniciando la ayuda para Comparar Objetos de Base de Datos..." },
	{"7204" , "Asistente de Sincronizaci\u00F3n" },
	{"7205" , "Iniciando {0}..." },
	{"7206" , "Operaci\u00F3n mostrar/filtrar en curso..." },
	{"7207" , "Operaci\u00F3n mostrar/filtrar terminada" },

	{"7209", "Inicializando..." },
	{"7210", "Conectando al origen de metadatos izquierdo..." },
	{"7211", "Conectando al origen de metadatos derecho..." },
	{"7212", "Visor de Comparaci\u00F3n: {0} -- {1}" },
	{"7213", "Identificando los elementos especificados en: {0}" },
	{"7214", "Fase 1: {0}" },
	{"7215", "Fase 2: {0}" },
	{"7216", "{0} {1}" },
	{"7218", "Identificado: {0}" },
	{"7219", "Terminado." },
	{"7220", "Consejo: Para indicar a {0} los elementos que debe comparar a continuaci\u00F3n, seleccione/exponga los elementos deseados." },
	{"7221", "Iniciando..." },
	{"7222", "Comparando {0}" },
	{"7223", "Comparaci\u00F3n terminada" },
	{"10475", "Comparaci\u00F3n abortada" },
	{"7224", "Comparaci\u00F3n interrumpida" },
	{"7225", "No se ha encontrado {0} {1} en {2}" },
	{"7226", "Las definiciones de objetos de {0} {1} son equivalentes." },
	{"7227", "La comparaci\u00F3n de {0} no se ha terminado." },
	{"7228", "Visor de Objetos" },
	{"7229", "OMS se ha quedado sin memoria al realizar la comparaci\u00F3n." },
	{"7325", "Progreso de Comparaci\u00F3n" },
	{"7326", "Recuento de Objetos" },
	{"7327", "<origen izquierdo>" },
	{"7328", "     <origen derecho>" },
	{"7329", "Fase 1: " },
	{"7330", "Fase 2: " },
	{"7331", "(La comparaci\u00F3n de pares de objetos de la base de datos empezar\u00E1 cuando se haya terminado la Fase 1)" },
	{"7332", "\u00BFSonido?" },
	{"7333", "Interrumpir" },
	{"7334", "Interrumpiendo" },
	{"7335", "Cerrar" },
	{"7336", "{0}:" },
	{"7337", "{0} de {1}" },
	{"7338", "Consejo: Para iniciar otra comparaci\u00F3n, seleccione 'Nueva Comparaci\u00F3n...' del men\u00FA 'Archivo'." },
	{"7339", "Listo" },
	{"7340", "Resumen de Comparaci\u00F3n" },

	{"7067" , "Consejo: Utilice el Asistente de Sincronizaci\u00F3n para corregir diferencias en las definiciones de objetos." },
	{"7071" , "Crear Comparaci\u00F3n: {0} -- {1}" },

	{"7250" , "&Ver" },
	{"7251" , "&Herramientas" },
	{"7252" , "&Igual" },
	{"7253" , "&Diferente" },
	{"7254" , "S\u00F3lo I&zquierda" },
	{"7255" , "S\u00F3lo Dere&cha" },
	{"7256" , "Ver &Objetos..." },
	{"7257" , "&Nueva Comparaci\u00F3n..." },
	{"7258" , "Repetir Co&mparaci\u00F3n" },
	{"7259" , "Mos&trar Resumen de Comparaci\u00F3n" },
	{"7260" , "Vi&sor de Comparaci\u00F3n" },
	{"7261" , "In&forme..." },
	{"7262" , "&Asistente de Sincronizaci\u00F3n..." },
	{"7263" , "Mostrar Resumen de Comparaci\u00F3n" },
	{"7264" , "Repetir Comparaci\u00F3n" },
	{"7265" , "Mostrar Dif&erencia de Texto" },
	{"7266" , "\u00DAltimo" },
	{"7267" , "Pen\u00FAltimo" },
	{"7275" , "Nueva Comparaci\u00F3n..." },
	{"7276" , "Mostrar elementos iguales" },
	{"7277" , "Mostrar elementos diferentes" },
	{"7278" , "Mostrar elementos de la izquierda s\u00F3lo" },
	{"7279" , "Mostrar elementos de la derecha s\u00F3lo" },
	{"7280" , "Asistente de Sincronizaci\u00F3n..." },
	{"7281" , "Iniciar el Visor de Objetos" },
	{"7282" , "Ayuda" },
	{"7283" , "Ver Objeto..." },
	{"7284" , "Ver Objetos..." },
	{"7285" , "Informe..." },
	{"7286" , "Ocultar elementos que son iguales" },
	{"7287" , "Ocultar elementos que son diferentes" },
	{"7288" , "Ocultar elementos de la izquierda s\u00F3lo" },
	{"7289" , "Ocultar elementos de la derecha s\u00F3lo" },
	{"7290" , "Mostrar Diferencia de Texto" },

	{"7400" , "Atributo" },
	{"7401" , "{" },
	{"7402" , "}" },
	{"7403" , "Existe" },
	{"7404" , "Estado" },
	{"7405" , "Tipo" },
	{"7406" , "Esquema" },
	{"7407" , "Nombre" },
	{"7408" , "<-->" },
	{"7409" , "DB_Diff" },
	{"7410" , "Igual" },
	{"7411" , "Diferente" },
	{"7412" , "S\u00F3lo Izquierda" },
	{"7413" , "S\u00F3lo Derecha" },
	{"7414" , "Desconocido" },

	/* Report */
	{"7500" , "Seleccionar Opciones del Informe" },
	{"7501" , "\u00BFQu\u00E9 desea incluir en el informe?" },
	{"7502" , "\u00BFMostrar \u00C1rbol?" },
	{"7503" , "\u00BFCompletamente Ampliado?" },
	{"7504" , "Mostrar detalles de la comparaci\u00F3n" },
	{"7505" , "Aceptar" },
	{"7506" , "Cancelar" },
	{"7507" , "Escribir informe en..." },
	{"7508" , "Informe de Comparaci\u00F3n" },
	{"7509" , "Comparaci\u00F3n de {0} y {1}" },
	{"7510" , "Especificaci\u00F3n de Comparaci\u00F3n" },
	{"7511" , "Resumen de Resultados" },
	{"7512" , "\u00C1rbol de Comparaci\u00F3n (completamente ampliado)" },
	{"7513" , "\u00C1rbol de Comparaci\u00F3n" },
	{"7514" , "Qu\u00E9 Comparar" },
	{"7515" , "Asignaci\u00F3n de Esquemas" },
	{"7516" , "Opciones de Comparaci\u00F3n" },
	{"7517" , "l\u00EDnea base" },
	{"7518" , "base de datos" },
	{"7519" , "Dos esquemas en {0} {1}" },
	{"7520" , "\u00BFIgnorar Tablespace?" },
	{"7521" , "\u00BFIgnorar Atributos de Almacenamiento?" },
	{"7522" , "\u00BFCoincidir Restricciones por Nombre?" },
	{"7523" , "\u00BFIgnorar Diferencias de Nombre de Restricci\u00F3n?" },
	{"7524" , "Igual" },
	{"7525" , "Diferente" },
	{"7526" , "S\u00F3lo izquierda" },
	{"7527" , "S\u00F3lo derecha" },
	{"7528" , "No comparado" },
	{"7529" , "Total" },
	{"7530" , "Atributo" },
	{"7532" , "*** En el \u00E1rbol actual, no se han encontrado pares de objetos diferentes." },
	{"7533" , "Izquierda {0}:" },
	{"7534" , "Derecha {0}:" },
	{"7535" , "Tipos:" },
	{"7536" , "esquema" },
	{"7537" , "Esquemas:" },
	{"7538" , "Detalles de la Comparaci\u00F3n" },
	{"7539" , "Filtro de nombre:" },
	{"7540" , "Esta secci\u00F3n detalla las diferencias detectadas en cada par de objetos.\n\n" },
	{"7541" , "\u00BFIgnorar Diferencias de Texto Insignificantes?" },
	{"7542" , "\u00BFComparar Estad\u00EDsticas?" },
	{"7543" , "Lista de Diferencias en " },

	{"8000" , "Editor de Planes" },
	{"10001" , "Oracle Change Manager" },
	{"8002" , "Preparado" },
	{"8008" , "&Editar" },
	{"8009" , "&Ver" },
	{"8010" , "&Plan" },
	{"8011" , "&Herramientas" },
	{"8012" , "E&liminar" },
	{"8013" , "&Refrescar" },
	{"8017" , "&Crear Plan de Cambios..." },
	{"8018" , "Nuevas &Solicitudes de Cambios..." },
	{"8019" , "Nuevo &Destino..." },
	{"8020" , "Cam&bio R\u00E1pido de la Base de Datos..." },
	{"8021" , "&Modificaci\u00F3n de la Base de Datos..." },
	{"8022" , "Propa&gaci\u00F3n de la Base de Datos..." },
	{"8023" , "Des&arrollo de la Base de Datos..." },
	{"8026" , "E&xportar Planes/L\u00edneas Base/Comparaciones..." },
	{"8027" , "&Importar Planes/L\u00edneas Base/Comparaciones..." },
	{"8028" , "B&uscar Objetos de Base de Datos..." },
	{"8031" , "Cambiar Plan(es) para {0}" },
	{"8032" , "Archivo de comandos" },
	{"8033" , "Ejecutar" },
	{"8034" , "Atributos" },
	{"8035" , "Permisos" },
	{"8036" , "Dependencias" },

	/*Adhoc Window msgs*/
	{"8046", "Cambiar Solicitudes"},
	{"8047", "Destinos"},


	{ "8050", "Refrescar"},
    { "8051", "Crear Plan de Cambios..."},
    { "8052", "Nuevas Solicitudes de Cambios..."},
    { "8053", "Nuevo Destino..."},
    { "8054", "Cambio R\u00E1pido de la Base de Datos..."},
    { "8055", "Modificaci\u00F3n de la Base de Datos..."},
    { "8056", "Propagaci\u00F3n de la Base de Datos..."},
    { "8057", "Crear L\u00EDnea Base..."},
   { "8058", "Comparar Objetos de Base de Datos..."},
    { "8059", "Buscar Objetos de Base de Datos..."},

    { "8060", "Eliminar"},
    { "8061", "Ayuda"},
    { "8064", "Se ha producido un error inesperado al intentar iniciar la " +
    		           "herramienta Exportar, Importar o Desarrollar. Si el " +
    		           "objeto seleccionado en la aplicaci\u00F3n del " +
                   "Paquete Oracle Change Management es el correcto " +
                   "para la operaci\u00F3n que realiza la herramienta, " +
                   "p\u00F3ngase en contacto con los Servicios de " +
                   "Soporte Oracle."},

    {"8065", "Ob&jeto"},

    { "8066", "OMS se ha quedado sin memoria al ejecutar"
                 + " el archivo de comandos SQL." },


   /*Table Layout msgs for Adhoc window*/

   {"8500", "Ejemplar" },
   {"8501", "Directiva" },
   {"8502", "Tipo de Elemento" },
   {"8503", "Tipo de Base de Datos" },
   {"8504", "Esquema" },
   {"8505", "Nombre" },
   {"8506", "Base de Datos" },
   {"8507", "Estado Actual" },
   {"8508", "Plan" },



   {"8509", "Base de Datos Origen" },
   {"8510", "Fecha de Creaci\u00F3n" },
   {"8511", "Fecha de Modificaci\u00F3n" },
   {"8512", "\u00DAltima Versi\u00F3n" },


	/*Msgs added for BLM*/

	{"9000", "Crear L\u00EDnea Base" },

	/*Basic Screen*/
	{"9003", "L\u00EDnea Base" },
	{"9006", "Base de Datos" },
	{"9004", "Creado" },
	{"9007" ,"Suprimir"},
	{"9008", "." },
	{"9009", "Seleccionar L\u00EDnea Base." },
	{"9002", "Inicializando Supresi\u00F3n de L\u00EDnea Base..."},

	/* Advanced Screen */
	{"9012" , "Descripci\u00F3n" },
	{"9013" ,"Crear como..." },
	{"9015" ,"Suprimir L\u00EDneas Base..." },
	{"9016" ,"Seleccione las l\u00EDneas base que desea eliminar y" +
			 " haga clic en Suprimir." },
	{"9017" ,"Ver L\u00EDnea Base..." },
	{"9018" ,"Seleccione una de las l\u00EDneas base existentes para " +
			 "verla y haga clic en Siguiente." },
	{"9021" ,"Supresi\u00F3n de L\u00EDnea Base Cancelada por el Usuario"},
	{"9022" , "..."},
	{"9023", "Suprimiendo L\u00EDnea Base" },

	{"9024", "Suprimida" },
	{"9025", "Supresi\u00F3n de L\u00EDnea Base" },
	{"9026", "Fallo:" },
	{"9028", " - Paso 2 de 2" },

	/* Capture Screen */
	{"9029" , " - Paso 2 de 6" },
	{"9031" , "Terminando Supresi\u00F3n de L\u00EDnea Base..." },
	{"9125" , "Terminando Solicitud Actual..." },
	{"9126" , "Supresi\u00F3n de L\u00EDnea Base Terminada" },
	{"9032" , "Seleccionar L\u00EDnea Base." },
	{"9033" , "\u00BFSeguro que desea suprimir las l\u00EDneas base seleccionadas? " },
	{"9011" , "Progreso de Supresi\u00F3n de L\u00EDnea Base" },
	/* Introduction Screen */
	{"9035" , "La nueva l\u00EDnea base se puede crear desde cualquiera de las " +
			  "bases de datos siguientes. Seleccione la base de datos que desea " +
			  "asociar a la nueva l\u00EDnea base." },
	{"9036" , "Base de Datos Disponible:" },
	{"9037" , "Seleccionar base de datos." },
	{"9038" , " - Paso 2 de 8" },
	{"9034" , " - Paso 3 de 6" },

	/* Capture Baseline*/
	{"9039" , "Capturar L\u00EDnea Base ..."},

	/* Save Capture Baseline*/
	{"9042" , "Ver SQL" },
	{"9043" , "Introducci\u00F3n..." },

	/* BLMCapBaseline Msgs */
	{"9044" , " - P\u00E1gina 1 de 8" },
	{"9045" , "Este asistente le ayudar\u00E1 a crear de forma r\u00E1pida una " +
			  "l\u00EDnea base. Seleccione uno de los modos que aparecen a continuaci\u00F3n y " +
			  "haga clic en Siguiente."},
	{"9051" , " - Paso 1 de 6" },
	{"9054" , "Salida..." },
	{"9055" , "Especifique la informaci\u00F3n de salida de la nueva l\u00EDnea base." +
			  " La l\u00EDnea base debe tener un nombre \u00FAnico." },
	{"9056" , "\u00BFQu\u00E9 nombre desea asignar a la nueva l\u00EDnea base?" },
	{"9057" , "Proporcione una breve descripci\u00F3n de la nueva l\u00EDnea base:" },
	{"9058" , "Especifique el nombre de la nueva l\u00EDnea base." },
	{"9059" , "Se ha producido un error inesperado: " },
	{"9060" , "Se terminar\u00E1 la creaci\u00F3n de la l\u00EDnea base." },
	{"9061" , "Especifique un \u00FAnico nombre para la nueva l\u00EDnea base." },
	{"9063" , "Inicializando L\u00EDnea Base" },
	{"9066" , "L\u00EDnea Base Creada con" },
	{"9067" , "Objetos." },
	{"9068" , "\u00BFTerminar Creaci\u00F3n de L\u00EDnea Base?" },
	{"9069" , "Terminando Creaci\u00F3n de L\u00EDnea Base..." },
	{"9070" , "Suprimiendo L\u00EDnea Base..." },
	{"9071" , "Error al Suprimir la L\u00EDnea Base: " },
	{"9072" , " - Paso 4 de 8" },
	{"9073" , " - Paso 6 de 6" },
	{"9075" , "SQL de L\u00EDnea Base..." },
	{"9076" , "Paso 3 de 3 - Propiedades de la L\u00EDnea Base" },
	{"9077" , "Detalles " },
	{"9078" , "Guardar..." },

	/* BLMCreateSQLText msgs */
	{"9082" , " -- SQL para L\u00EDnea Base" },
	{"9083" , "Inicializando Generaci\u00F3n de Texto SQL..." },
	{"9085" , "SQL de L\u00EDnea Base Generado" },
	{"9086" , "\u00BFTerminar Creaci\u00F3n de SQL de L\u00EDnea Base?" },
	{"9087" , "Terminando Generaci\u00F3n de Texto SQL..." },
	{"9088" , "Propiedades de la L\u00EDnea Base" },

	{"9090" , "Guardar SQL de L\u00EDnea Base" },
	{"9091" , ".sql" },
	{"9138" , " -- NOTA: No se pretende que este archivo de comandos SQL sea ejecutable." },
	{"9139" , " --   Utilice Propagaci\u00F3n de la Base de Datos o el Asistente de " +
			  "Sincronizaci\u00F3n de la herramienta Comparar Objetos de Base de Datos " +
			  "para generar un ejecutable\n --  archivo de comandos personalizado " +
			  "para la base de datos destino." },

	/* Select Schemas */
	{"9093" , "Esquemas..." },
	{"9094" , "Ha especificado que la nueva l\u00EDnea base contenga objetos de esquema." },
	{"9095" , "Esquemas" },
	{"9096" , "\u00BFQu\u00E9 esquemas desea incluir en la l\u00EDnea base?" },
	{"9097" , "Todo" },
	{"9098" , "S\u00F3lo Estos Esquemas" },
	{"9099" , "Seleccione uno o m\u00E1s esquemas." },
	{"9100" , " - Paso 5 de 8" },
	{"10098" , " - Paso 6 de 8" },
	{"9101" , " - Paso 5 de 6" },

	/* Generate and Capture */
	{"9102" , "Cancelar" },
	{"9103" , "Progreso:" },
	{"9104" , "Resultados:" },
	{"9106" , "Cerrar" },
	{"9107" , "Procesamiento Terminado." },
	{"9110" , "Ver SQL" },

	/*Error Messages*/
	{"9111" , "Error al Cerrar Sesi\u00F3n de Origen Existente" },

	 /* Select Object Types */
	{"9112" , "Tipos de Objetos..." },
	{"9113" , "Una l\u00EDnea base contiene una instant\u00E1nea de los tipos de objetos de la base de " +
			  "datos presentes en los esquemas seleccionados." },
	{"9114" , " - Paso 3 de 8" },
	{"9115" , " - Paso 4 de 6" },
	{"9116" , "Identifique los tipos de objetos de la nueva l\u00EDnea base." },
	{"9117" , "\u00BFQu\u00E9 tipos de objetos desea incluir en la l\u00EDnea base?" },
	{"9118" , " - Paso 7 de 8" },
	{"9119" , " - Paso 8 de 8" },
	{"9120" , "Generar" },
	{"9121" , "\u00BFDesea generar SQL para la nueva l\u00EDnea base?" +
			  " (La generaci\u00F3n de SQL conlleva tiempo adicional.)" },
	{"10092", "No (Puede generar SQL m\u00E1s tarde)" },
	{"9127" , "Capturar" },
	{"9128" , "Especifique los criterios utilizados para identificar " +
			"los objetos de base de datos que desea capturar. Puede utilizar " +
			"comodines al especificar los esquemas y nombres."},
	{"9129" , "Definir Criterios de L\u00EDnea Base..." },
	{"9130" , " - Paso 2 de 5" },
	{"10097" , " - Paso 4 de 5" },
	{"9131" , " - Paso 5 de 5" },
	{"9132" , "Capturando la l\u00EDnea base {0}. Haga clic en el bot\u00F3n Interrumpir para parar." },
	{"9133" , "Capturar L\u00EDnea Base..." },
	{"9134" , "Generar SQL" },
	{"9135" , "No existe el SQL para esta l\u00EDnea base. Haga clic en el " +
			"bot\u00F3n Generar para crear SQL para la l\u00EDnea base. " +
			"Al terminar el proceso, haga clic en el bot\u00F3n Siguiente " +
			"para ver el SQL generado." },
	{"9136" , "Procesando " },
	{"9137" , " - Paso 3 de 5" },
	{"9140" , "SQL de L\u00EDnea Base" },

	/*For new BLM design*/
	{"9141" , " - Paso 1 de 5" },
	{"9142" , "Crear Nueva L\u00EDnea Base" },
	{"9143" , "B\u00E1sica" },

	{"9144" , "Crear Nueva L\u00EDnea Base" },
	{"9013" , "Como L\u00EDnea Base Existente" },
	{"9145" , "Proceso detallado que permite especificar el juego de definiciones de objetos a incluir en una l\u00EDnea base." },
	{"9146" , "Enfoque conciso que le permite especificar el juego de definiciones de objetos a incluir en una l\u00EDnea base." },
	{"9014" , "Simplifica el proceso de creaci\u00F3n de una nueva l\u00EDnea base seg\u00FAn los criterios utilizados en una l\u00EDnea base existente. Tambi\u00E9n se puede utilizar para volver a capturar una l\u00EDnea base existente utilizando los criterios originales." },
    { "10102", "L\u00EDnea Base Interrumpida\n" },
    {"9147", "Leyendo los metadatos para {0}. Puede tardar unos minutos. "},
    { "9148", "OMS se ha quedado sin memoria al capturar la l\u00EDnea base." },


	/* Version Mgr Texts */

	/* ExportDialog */
	{"9202" , "Progreso de Exportar Planes/L\u00edneas Base/Comparaciones" },
	{"9205" , "Selecci\u00F3n de Plan/L\u00ednea Base/Comparaci\u00F3n" },
    {"9206" , "Tipo" },
    {"9207" , "Nombre" },
    {"9208" , "No" },
    {"9209" , "Planes" },
    {"9210" , "O" },
    {"9211" , "L\u00edneas Base" },
    {"9212" , "Encontrado(s)" },
	{"9213" , "Seleccione los planes/l\u00edneas base/comparaciones que desea exportar " +
		      "y haga clic en Aceptar.\nA continuaci\u00F3n," +
              " seleccione el archivo en el que se exportar\u00E1n los " +
              "planes/l\u00edneas base/comparaciones seleccionados." },
 	{"9217" , "Exportando Actualmente: {0} {1}.{2}... " },
	{"9219" , "Proceso Total de Exportaci\u00f3n:" },
    {"9220" , "Exportaci\u00F3n Terminada" },
	{"9221" , "\u00BFExportar Planes/L\u00edneas Base/Comparaciones a qu\u00E9 archivo?" },

	/* Import Dialog */
	{"9222" , "Progreso de Importar Planes/L\u00edneas Base/Comparaciones" },
	{"9224" , "El archivo especificado no existe. Compruebe el nombre " +
			  "de archivo y vuelva a intentarlo." },

    {"9225" , "Seleccione los planes/l\u00edneas base/comparaciones que desea " +
    		  "importar y haga clic en Aceptar." },
    {"9226" , "Versi\u00F3n del Repositorio:   " },
	{"9227" , "Fecha de Exportaci\u00F3n:   " },
	{"9228" , "Usuario de Exportaci\u00F3n:   " },
	{"9229" , "\u00BFImportar Planes/L\u00edneas Base/Comparaciones desde qu\u00E9 archivo?" },
	{"9232" , "Importaci\u00f3n Terminada" },
	{"9231" , "Proceso Total de Importaci\u00f3n:" },
	{"9230" , "Importando Actualmente {0} {1}.{2}... " },
	{"9236" , "Cabecera del Archivo" },
	{"9237" , "Contenido del Archivo" },

	/*Conflict Dialog*/
    {"9238" , "Resolver Nombre de Plan/L\u00ednea Base/Comparaci\u00f3n" },
    {"9239" , "El nombre del plan/l\u00ednea base/comparaci\u00f3n ya se ha utilizado " +
    		  "en este repositorio. Para cambiar el tipo de nombre por un nuevo " +
    		  "nombre haga clic en el bot\u00f3n \"Cambiar Nombre\". Para saltar " +
    		  "este plan/l\u00ednea base/comparaci\u00f3n haga clic en el bot\u00f3n \"Saltar\"." },
    {"9240" , "Cambiar Nombre" },
    {"9241" , "Saltar Plan" },
    {"9242" , "Saltar L\u00ednea Base" },
    {"9243" , "Saltar Comparaci\u00f3n" },
	{"9244" , "El nuevo nombre del plan/l\u00ednea base/comparaci\u00f3n no puede estar en blanco" },

	{"9249" , "Se ha producido un error inesperado durante la exportaci\u00f3n " +
			  "del plan/l\u00ednea base/comparaci\u00f3n." },
	{"9250" , "Se ha producido un error inesperado durante la importaci\u00f3n " +
			  "del plan/l\u00ednea base/comparaci\u00f3n." },

	/* Change Request Viewer */
	{"9245", "Nuevas Solicitudes de Cambios"},
	{"9246", "Agregue solicitudes de cambios al plan de cambios " +
			 "seleccionando objetos de base de datos en la base de " +
			 "datos origen y movi\u00E9ndolos al plan de cambios."},
	{"9247", "Base de Datos Origen"},
	{"9248", "Plan de Cambios"},
	{"9251", "Interrumpir"},
	{"9252", "Eliminar"},
	{"9253", "Ejemplar"},
	{"9254", "Directiva"},
	{"9255", "Importaci\u00F3n Cancelada por el Usuario "},
	{"9256" , "Exportaci\u00F3n Cancelada por el Usuario "},
	{"9258" , "Cambiar Nombre para Todo"},
	{"9259" , "Saltar Todo"},

	/* AdHocWizard */

	{ "4067" , "\u00BFQu\u00E9 tipo de propagaci\u00F3n desea utilizar?"},

	{ "4068", "Clona definiciones de objetos y datos sustituyendo los datos " +
	"existentes en la base de datos destino. Las bases de datos " +
	"origen y destino no deben ser la misma." },


	{ "4069", "Permite m\u00E1s opciones de propagaci\u00F3n al clonar objetos, " +
			"incluida la capacidad de guardar el trabajo de propagaci\u00F3n, " +
			"aplicar asignaciones de esquemas y copiar subjuegos de datos." },

	{ "4036" , "Propagaci\u00F3n R\u00E1pida" },
	{ "4037" , "Propagaci\u00F3n Personalizada" },
	{ "4038" , "Opciones Generales" },
	{ "4039" , "Seleccionar Bases de Datos" },
	{ "4040" , "Resumen de Propagaci\u00F3n" },
	{ "4041" , "Puede realizar un nuevo trabajo de propagaci\u00F3n o continuar con un trabajo de propagaci\u00F3n anterior guardado en un plan de cambios." },
	{ "4042" , "Nuevo trabajo de propagaci\u00F3n" },
	{ "4043" , "Continuar con el trabajo de propagaci\u00F3n anterior" },

	{ "4044" , "Nombre del Plan:" },
	{ "4045" , "Seleccione la base de datos origen y destino en la que est\u00E1 interesado. Los cambios se realizar\u00E1n en la base de datos destino." },

	{ "4046" , "Base de Datos Origen" },
	{ "4047" ,"Base de Datos Destino" },

	{ "4048" , "Ha elegido las siguientes opciones para la propagaci\u00F3n. Verifique que estas opciones son correctas y, a continuaci\u00F3n, haga clic en el bot\u00F3n Siguiente para continuar, generando y ejecutando el archivo de comandos." },
	{ "4049" , "Opciones del Plan" },
	{ "4050" , "Objetos de la base de datos a propagar" },
	{ "4051" , "Importante" },
	{ "4052" , "Las definiciones de objetos seleccionadas y los datos asociados " +
			   "se propagar\u00E1n a la base de datos destino, sustituyendo las " +
			   "correspondientes definiciones de objetos y datos (si los hay) que " +
			   "existen en la base de datos destino." },
	{ "4053" , "Modo" },
	{ "4054" , "Creando solicitudes de cambios para los objetos seleccionados..." },
	{ "4055" , "Conectando a la base de datos origen..." },
	{ "4056" , "Calculando el n\u00famero de objetos a procesar..." },
	{ "4057" , "Se copiar\u00e1n {0} objetos de base de datos." },
	{ "4058" , "Procesando el servicio {0}. {1}" },
	{ "4059" , "Terminando Copia..." },
	{ "4060" , "Suprimiendo Plan..." },
	{ "4061" , "\u00BFDesea copiar los objetos del esquema {0} en el esquema {1} de la base de datos {2}?  \n\n" +
		     "Haga clic en Aceptar para iniciar el Asistente de Propagaci\u00F3n " +
		     "de la Base de Datos, que generar\u00E1 un archivo de comandos " +
		     "para satisfacer la solicitud de copia." },

    {"4062" , "\u00BFDesea copiar {0} {1} en el esquema {2} de la base de datos {3}?  \n\n" +
	          "Haga clic en Aceptar para iniciar el Asistente de Propagaci\u00F3n " +
		      "de la Base de Datos, que generar\u00E1 un archivo de comandos " +
		      "para satisfacer la solicitud de copia." },

    {"4063" , "\u00BFDesea copiar objetos del esquema {0} en la base de datos {1}?  \n\n" +
	          "Haga clic en Aceptar para iniciar el Asistente de Propagaci\u00F3n " +
		      "de la Base de Datos, que generar\u00E1 un archivo de comandos " +
		      "para satisfacer la solicitud de copia." },

    {"4064" , "\u00BFDesea copiar {0} {1} en la base de datos {2}?  \n\n" +
	          "Haga clic en Aceptar para iniciar el Asistente de Propagaci\u00F3n " +
		      "de la Base de Datos, que generar\u00E1 un archivo de comandos " +
		      "para satisfacer la solicitud de copia." },

    {"4065" , "No se soporta la funci\u00F3n de copia para el tipo {0}." },


	/* Dialog Messages*/
	/* ExportImportProgressDialog and supporting threads*/
        {"9601" , "Cancelar"},
        {"9602" , "Importar Planes/L\u00edneas Base/Comparaciones"},
        {"9603" , "Exportar Planes/L\u00edneas Base/Comparaciones"},
        {"9604" , "*.cm92dmp"},
        {"9605" , "\u00BFTerminar Importaci\u00F3n de Plan/L\u00ednea Base/Comparaci\u00f3n?"},
        {"9607" , "\u00BFTerminar Exportaci\u00F3n de Plan/L\u00ednea Base/Comparaci\u00f3n?"},
        {"9606" , "Terminando Importaci\u00F3n..."},
        {"9608" , "Terminando Exportaci\u00F3n..."},
		{"9257" , "Versi\u00F3n del Repositorio no V\u00e1lida: "},
		{"9612" , "Plan"},
		{"9613" , "L\u00ednea Base"},
		{"9614" , "Comparaci\u00F3n"},
		{"9615" , "Aceptar"},

	{"9616" , "Aceptar"},

	/* Find database objects */
	{"9700" , "Criterios de B\u00FAsqueda" },
    {"9701" , "Objeto(s) Encontrado(s): " },
    {"9702" , "Buscar &Ahora" },
    {"9703" , "Limpia&r B\u00FAsqueda" },
    {"9704" , "Cerrar" },
    {"9706" , "Buscar Objetos de Base de Datos" },
    {"9707" , "Interrumpir" },

    {"9708" , "&Base de Datos: " },
    {"9709" , "Tipo de Objeto:" },
    {"9710" , "Tipos de Objetos:" },
    {"9711" , "Todos los Objetos de Esquema" },
    {"9712" , "Todos los Objetos de no Esquema" },


    {"9713" , "Esquemas: " },
    {"9714" , "Cualquier Esquema" },
    {"9715" , "Excluir SYS, SYSTEM" },
    {"9716" , "Agregar..." },
    {"9717" , "Eliminar" },
    {"9718" , "&Buscar:" },
    {"9719" , "Cualquier Nombre de Objeto" },
    {"9720" , "Nombres de Objetos Especificados" },
    {"9722" , "s\u00ED" },
    {"9723" , "no" },
    {"9724" , "Aceptar" },
    {"9725" , "Cancelar" },
    {"9726" , "Agregar Nombre" },
    {"9727" , "Coincidir May\u00FAsculas/Min\u00FAsculas" },
    {"9728" , "Seleccionar Nombres" },
    {"9730" , "Nombres de Objetos de Base de Datos:" },
    {"9733" , "(L\u00EDnea Base Izquierda)" },
    {"9734" , "(L\u00EDnea Base Derecha)" },
    {"9731" , "(Base de Datos Izquierda)" },
    {"9732" , "(Base de Datos Derecha)" },
    {"9735" , "Tipo" },
    {"9736" , "Esquema" },
    {"9737" , "Nombre" },
    {"9738" , "Creado" },
    {"9739" , "Fecha de Modificaci\u00F3n" },
    {"9740" , "Editar..." },
    {"9741" , "Ver..." },
    {"9742" , "Crear como..." },
    {"9743" , "Mostrar Dependencias..." },
    {"9744" , "Seleccionar Esquemas" },
    {"9745" , "Esquemas Disponibles:" },
    {"9746" , "Esquemas Seleccionados:" },
    {"9747" , "Tipos" },
    {"9748" , "Esquemas" },
    {"9749" , "Nombres" },
    {"9750" , "Seleccionado" },
   {"9751" , "Esta acci\u00F3n limpiar\u00E1 los criterios de b\u00fasqueda. \u00BFDesea continuar?" },

    {"9756", "Informe de Resultados de B\u00fasqueda de Objetos de Base de Datos"},
    {"9757", "Guardar Lista..."},
    {"9752", "Inicializando B\u00FAsqueda..."},
    {"9759", "Avanzado"},
    {"9760", "Introduzca un nombre de objeto de base de datos. O bien, introduzca parte del " +
              "nombre utilizando \"*\" para que coincidan varios caracteres y \"?\" para hacer coincidir "+
              "un s\u00F3lo car\u00E1cter."},
     {"9761", "Fallo al crear la sesi\u00F3n."},
     {"10303", "Fecha no disponible"},
    {"9762", "Los cambios especificados en la directiva se pueden realizar en " +
              "m\u00E1s de un objeto de base de datos. Utilice esta p\u00E1gina para identificar " +
              "los objetos de base de datos en los que desea que se realicen los cambios de la directiva."},

	/*Baseline Viewer Msgs*/

    {"10002","Visor de L\u00EDnea Base"},
    {"10003", "Visor de L\u00EDnea Base"},

    {"10004", "Mostrar &Versiones..."},
    {"10005", "Ver &Comparaci\u00F3n..."},


    {"10006", "Editar &Plan de Cambios..."},
    {"10007", "Ver &L\u00EDnea Base..."},
    {"10008", "Crear L\u00EDnea &Base..."},
    {"10009", "Co&mparar Objetos de Base de Datos..."},
	{"10010", "Versi\u00F3n"},

	//Version Manager Msgs
    {"10011", "Versiones para {0}" },
    {"10012", "Versiones Totales: " },
    {"10013", "Ver..."},
    {"10014", "Eliminar..."},
    {"10015", "Fecha de Modificaci\u00F3n"},
    {"10016", "Fecha del \u00DAltima Comparaci\u00F3n"},
    {"10099", "\u00C9sta es una especificaci\u00F3n de l\u00EDnea base para la que no existe ninguna versi\u00F3n." +
      " Para crear la primera versi\u00F3n de la l\u00EDnea base, en el men\u00FA Objeto, haga clic en Volver a Capturar."},
    {"10100", "\u00C9ste es un plan para el que no existe ninguna versi\u00F3n."},
    {"10101", "\u00C9sta es una especificaci\u00F3n de comparaci\u00F3n para la que no existe ninguna versi\u00F3n. " +
      "Para crear la primera versi\u00F3n de la comparaci\u00F3n, en el men\u00FA Objeto, haga clic en Repetir Comparaci\u00F3n."},


    {"10018", "Versi\u00F3n(es) suprimida(s) correctamente"},
    {"10019", "Esta acci\u00F3n suprimir\u00E1 las versiones de forma permanente del repositorio.\n" +
      "\u00BFDesea continuar?"},

    {"10020", "Error al iniciar Oracle DBA Studio "},
    {"10021", "Mostrar &Historial..."},
    {"10057","Mostrar Historial..."},
    {"10022", "Oracle DBA &Studio..."},
    {"10056","Oracle DBA Studio..."},

    //msgs for VersionDialog
    {"10023", "\u00BFCu\u00E1ndo Ejecutar?"},
    {"10024", "\u00BFCu\u00E1ndo desea capturar la l\u00EDnea base?"},
    {"10025", "Ahora"},
    {"10026", "M\u00E1s Tarde"},
    {"10027", "Seg\u00FAn el n\u00FAmero de objetos capturados en una l\u00EDnea base, la operaci\u00F3n de captura " +
                "puede tardar varios minutos o incluso horas. Si guarda la especificaci\u00F3n de l\u00EDnea base ahora, " +
                "puede capturar la l\u00EDnea base m\u00E1s tarde en modo interactivo o por lotes. " +
                "Consulte la ayuda para obtener m\u00E1s informaci\u00F3n."},
    {"10028" , "Se ha creado la especificaci\u00F3n de l\u00EDnea base. Puesto que ha especificado '" +
		               "M\u00E1s Tarde', no existen a\u00FAn versiones de la l\u00EDnea base.\n\n" +
                     "Puede utilizar la especificaci\u00F3n de l\u00EDnea base m\u00E1s tarde " +
                     "para rellenar la l\u00EDnea base. Para ello, utilice uno de estos " +
                     "m\u00E9todos:\n    - Seleccione la l\u00EDnea base del \u00E1rbol del navegador " +
                     "de Oracle Change Manager y haga clic en Volver a Capturar " +
                     "del men\u00FA Objeto\n    - Utilice el comando OCM CAPTURE. " +
                     "(Consulte la ayuda para obtener m\u00E1s informaci\u00F3n.)"},
    {"10079", "El car\u00E1cter ap\u00F3strofe no es v\u00E1lido para los nombres de l\u00EDnea base. Introduzca una l\u00EDnea base que no contenga ning\u00FAn car\u00E1cter ap\u00F3strofe."},


    //comparison viewer msgs
    {"10029", "Detalles de la Comparaci\u00F3n"},
    {"10030", "No se puede abrir el Visor de Comparaci\u00F3n: Puede que la \u00FAltima ejecuci\u00F3n de la comparaci\u00F3n no se haya guardado correctamente debido a errores."},
    {"10031", "\u00A1Error al abrir el Visor de Comparaci\u00F3n!"},
    {"10032", "Guardando Comparaci\u00F3n..."},

    {"10033", "&Guardar Comparaci\u00F3n..."},
    {"10034", "&Guardar Nueva Versi\u00F3n"},
    {"10035", "Visor de Diferencia de Texto"},
    {"10036", "\u00BFGuardar Comparaci\u00F3n?"},
    {"10037", "Est\u00E1 a punto de cerrar la comparaci\u00F3n. \u00BFDesea guardar la especificaci\u00F3n y los resultados de la comparaci\u00F3n? "},
    {"10038", "N\u00FAmero de Versi\u00F3n: {0}"},
    {"10043", "\u00A1Excepci\u00F3n al Guardar la Comparaci\u00F3n!"},

    {"10039", "No se ha podido guardar la especificaci\u00F3n y los resultados de la comparaci\u00F3n."},

    {"10040", "No se puede abrir el recuadro de di\u00E1logo Guardar Comparaci\u00F3n."},
    {"10041", "\u00BFContinuar?"},

    {"10042", "\u00A1\u00A1Advertencia!! La operaci\u00F3n utilizar\u00E1 los metadatos actuales, " +
         "pero se est\u00E1 mostrando una comparaci\u00F3n guardada anteriormente. " +
        "Puede volver a ejecutar la comparaci\u00F3n antes de continuar.\n\u00BFDesea continuar?"},

    {"10044", "Seleccionar Nombres de Objetos"},

    {"10045", "Seg\u00FAn el n\u00FAmero de objetos comparados, la operaci\u00F3n de comparaci\u00F3n puede " +
            "tardar varios minutos o incluso horas. Si guarda la especificaci\u00F3n de comparaci\u00F3n ahora, " +
            "puede realizar la comparaci\u00F3n m\u00E1s tarde en modo interactivo o en modo por lotes. " +
            "Consulte la ayuda para obtener m\u00E1s informaci\u00F3n."},

    {"10400","\u00A1Cancelando operaci\u00F3n!"},
    {"10401","La l\u00EDnea base especificada en la especificaci\u00F3n de comparaci\u00F3n ya no existe. " +
          "Cancelando la operaci\u00F3n..."},
    {"10402","Se ha producido una excepci\u00F3n al comprobar la existencia de una l\u00EDnea base. " +
          "Confirme que se puede acceder al repositorio y vuelva a intentar la operaci\u00F3n de " +
          "sincronizaci\u00F3n. Si la operaci\u00F3n contin\u00FAa fallando, p\u00F3ngase en contacto con " +
          "los Servicios de Soporte Oracle."},
    {"10403","Falta el objeto {0}, {1} de {2}. Se debe haber eliminado tras realizar la comparaci\u00F3n."},
    {"10404","No se puede mostrar el visor..."},
    {"10407","No, comparar s\u00F3lo los objetos con nombres especificados"},
    {"10408","S\u00ED, comparar los objetos independientemente del nombre"},
    {"10410" ,"Puede introducir parte del nombre, utilizando '*' para que coincidan " +
              "varios caracteres y '?' para hacer coincidir s\u00F3lo un car\u00E1cter."},

     /* Comparison Viewer */
    { "10046", "Diferencia Anterior (F7)"},
    { "10047", "Siguiente Diferencia (F8)"},
    { "10048", "L\u00EDneas Suprimidas " },
    { "10049", "L\u00EDneas Insertadas " },
    { "10050", "L\u00EDneas Cambiadas " },
    { "10051", "L\u00EDnea Base para {0}" },

    /* Baseline */
    { "10052", "&Volver a Capturar..." },
    { "10053", "Volver a Capturar..." },
    { "10054", "Capturar Objetos de Base de Datos" },
    { "10055", "Seleccionar Versi\u00F3n de la L\u00EDnea Base: " },

	{ "10058","Propietario" },
	{ "10059","Identificador" },
    {"10060", "N\u00FAmero de Versi\u00F3n:{0}"},
    {"10078", "[\u00DAltima Versi\u00F3n]"},
    {"10061", "Fecha de Modificaci\u00F3n..."},
	{"10062", "Nombre de la Comparaci\u00F3n"},
    {"10063", "Tipo Izquierdo"},
    {"10064", "Tipo Derecho"},
    {"10065", "Nombre Izquierdo"},
    {"10066", "Nombre Derecho"},
	{"10106", "Fecha de Modificaci\u00F3n"},
	{"10107", "No Realizado"},

	{"10067", "Ver &Plan..."},
	{"10068", "Cambiar Objetos del Gestor "},
	{"10069", "\u00BFCu\u00E1ndo desea ejecutar la comparaci\u00F3n?"},
    {"10070", "Se ha creado la especificaci\u00F3n de comparaci\u00F3n. Puesto que ha " +
        "especificado 'M\u00E1s Tarde', no existen a\u00FAn versiones de la comparaci\u00F3n.\n\n" +
           "Puede utilizar la especificaci\u00F3n de comparaci\u00F3n m\u00E1s tarde para realizar " +
           "la comparaci\u00F3n y guardar los resultados. Para ello, utilice uno de estos m\u00E9todos:\n    " +
           "- Seleccione la comparaci\u00F3n del \u00E1rbol del navegador de Oracle Change Manager " +
           "y haga clic en Repetir Comparaci\u00F3n del men\u00FA Objeto\n    - Utilice el comando OCM " +
           "COMPARE. (Consulte la ayuda para obtener m\u00E1s informaci\u00F3n.)"},

	/* Plan Creation Msgs */
	{"10071", "Seleccione una de las siguientes opciones para crear un nuevo plan de cambios."},
	{"10072", "Opciones de Crear Plan de Cambios"},
	{"10073", "Creaci\u00F3n Manual:"},
	{"10074", "Modificaci\u00F3n de la Base de Datos:"},
	{"10075", "Propagaci\u00F3n de la Base de Datos:"},
	{"10086", "Cambio R\u00E1pido de la Base de Datos:"},

	{"10087", "    Cambiar una definici\u00F3n de objeto de la base de datos en una sola base de datos."},
	{"10088", "    Crear un plan de cambios vac\u00EDo. (Para los usuarios con m\u00E1s experiencia.)"},
	{"10089", "    Cambiar una o m\u00E1s definiciones de objetos de base de datos en una o m\u00E1s bases de datos."},
	{"10090", "    Sincronizar las definiciones de objetos de base de datos desde una base de datos maestra."},

	{"10076","No puede eliminar \"{0}\" porque est\u00E1 abierto y puede estar en uso. Cierre la ventana antes de continuar."},
	{"10077", "El usuario que intenta conectarse a {0} no tiene privilegios de selecci\u00F3n. Solucione el problema y vuelva a intentarlo."},

	{"10080","Iniciando Oracle Change Manager..."},

	{"10081","Este repositorio no contiene ning\u00FAn objeto del Paquete Change Management (planes de cambios, l\u00EDneas base o comparaciones). Estos objetos aparecen en el \u00E1rbol del navegador despu\u00E9s de ser creados con una de las herramientas de Change Manager descritas en el texto situado en la parte derecha de la ventana."},

	{"10082","Las aplicaciones de Oracle Change Manager que aparecen a continuaci\u00F3n est\u00E1n en uso. " +
	"Si sale de Oracle Change Manager tambi\u00E9n saldr\u00E1 de estas aplicaciones. " +
	"Si hay alguna operaci\u00F3n est\u00E1 en curso, se terminar\u00E1n.\n " +
	"\u00BFSeguro que desea salir de las aplicaciones que aparecen en la lista y de Oracle Change Manager?\n {0}"},

   {"10083", "No es el propietario del objeto seleccionado del Paquete Oracle Change " +
   	   "Management, lo que significa que no puede modificarlo. Ya que no posee " +
   	   "el objeto seleccionado, algunos controles pueden estar desactivados."},

	{"10084","No se ha realizado una comparaci\u00F3n para los objetos de esta " +
			 "especificaci\u00F3n de comparaci\u00F3n. Seleccione la opci\u00F3n Repetir Comparaci\u00F3n" +
			 " en el men\u00FA Archivo para realizar la comparaci\u00F3n."},

	{"10085","Hay tareas pendientes. \n\n" +
			 "Las tareas pendientes necesitan las opciones \"Mantener\" o \"Deshacer\" para que se terminen. " +
			 "Debe terminar estas tareas. Las opciones \"Mantener\" o \"Deshacer\" pueden fallar m\u00E1s adelante si se producen " +
			 "cambios en los datos o metadatos para los objetos a los que hace referencia la " +
			 "tarea.\n\n \u00BFDesea salir de Oracle Change Manager? "},

	{"10094","No se han encontrado objetos de base de datos que cumplan los criterios de comparaci\u00F3n especificados."},

	{"10096","El nombre \"{0}\" se ha introducido en el campo Agregar Nombre, pero no se ha agregado" +
			" a la lista Nombres de Objetos de Base de Datos. \n\n" +
			"\u00BFDesea hacer clic en la flecha a la derecha para agregar este nombre a la lista" +
			" Nombres de Objetos de Base de Datos?"},



	{"10103","La opci\u00F3n Comparar Objetos de Base de Datos est\u00E1 en curso. \u00BFSeguro que desea salir?"},
	{"10104","La herramienta Crear L\u00EDnea Base est\u00E1 en curso. \u00BFSeguro que desea salir?"},

	{"10105", "Se ha producido el siguiente error de SQL.\n\n \"{0}\"" +
		" \nCompruebe la especificaci\u00F3n de \u00E1mbito proporcionada para corregir el error de SQL si es posible." },
	{"10300", "Cambiar Solicitudes para {0}"},
    {"10301", "Ha seleccionado una l\u00EDnea base creada con la opci\u00F3n 'capturar m\u00E1s tarde' pero no se ha capturado nunca. \n" +
			    "Debe capturar una l\u00EDnea base antes de poder utilizarla. \n" +
			    "En Oracle Change Manager, seleccione la l\u00EDnea base y haga clic en Volver a Capturar del men\u00FA Objeto.",},
	{"10302", ";"},

	{"10415", "Visor de Comparaci\u00F3n"},
	{"10416", "Haga clic dos veces para ver las diferencias del texto..."},
	{"10417", "Comparaci\u00F3n Cargada..."},
	{"10418", "Cargando Comparaci\u00F3n. Espere..."},
	{"10419", "Progreso de Captura..."},
	{"10420", "Para realizar esta operaci\u00F3n, debe estar conectado a Oracle Management Server (OMS). " +
		             "Para ello, reinicie DBA Studio y con\u00E9ctese a OMS. " +
		             "Tambi\u00E9n puede iniciar Oracle Change Manager directamente desde el men\u00FA Inicio."},
    // Compare Data msgs
	{"10450","\u00A1No se han encontrado diferencias!"},
	{"10451","N\u00FAmero Total de Diferencias: {0} "},
	{"10452","Diferencia {0} de {1}"},
	{"7073","Seleccionar Todo"},
	{"7074","Anular la Selecci\u00F3n de Todo"},
	{"10453","Todos los Tipos de Esquemas"},
	{"10454","Todos los Tipos de no Esquemas"},
	{"10455","Archive Log"},
	{"10456","Grupos de Redo Logs"},
	{"10457","Tipo de Matriz"},
	{"10458","Dimensi\u00F3n"},
	{"10465","Archivo de Datos"},
	{"10459","Origen Java"},
	{"10473","Clase Java"},
	{"10460","Tipo de Objeto"},
	{"10461","Tipo de Tabla"},
	{"10462","Cola"},
	{"10463","Tabla de Colas"},
	{"10464","Par\u00E1metros de Inicializaci\u00F3n"},
	{"10466","Procesando par\u00E1metros de inicializaci\u00F3n"},
	{"10467","Capturar par\u00E1metros de inicializaci\u00F3n"},
	{"10468","Capturar permisos de objetos"},
    {"10469","Contenido"},
	// Manage Destinations msgs
	{"10470","Agregar"},
	{"10471","Eliminar"},
  	{"10472","No se ha encontrado el destino {0} en la lista detectada. Puede agregar nuevos destinos utilizando el Asistente de Detecci\u00F3n de la Consola de Oracle Enterprise Manager."},
   	{"10474","Permita la copia de todos los datos para todas las tablas de este plan. Para crear un subjuego de los datos copiados, debe utilizar el modo Propagaci\u00F3n Personalizada de este asistente."},

  {"10476","Ha seleccionado guardar el trabajo en un nuevo plan para uso posterior, pero no ha proporcionado un nombre para el nuevo plan.\nEspecifique un nombre de plan."}


	};
}
