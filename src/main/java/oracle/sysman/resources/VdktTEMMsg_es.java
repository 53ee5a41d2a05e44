/*
 * Supplies the Spanish text for the tablespace map tool's messages, labels, menu items and report
 * fields as a Java resource bundle, keyed by numeric strings. ResourceBundle.getBundle picks this
 * class for a Spanish locale because of the _es suffix, then calls getContents to build its key
 * table on first lookup. All data sits in one static two-column array that getContents hands back.
 * Each entry is a key followed by its value, and the order of entries does not matter because
 * lookups go by key. A key missing here is looked up in the parent bundle that getBundle chains
 * in, and a MissingResourceException is thrown if no bundle has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to supply the key/value array; the base
 * class handles lookup, caching and parent fallback. Implementing VdktTEMMsgID makes any constants
 * declared by that interface reachable through this class as well. The class holds no instance
 * state, so every instance serves the same table.
 */
public class VdktTEMMsg_es extends ListResourceBundle implements VdktTEMMsgID
{

  /**
   * Called by the ListResourceBundle machinery to fill its lookup map, which happens once per
   * bundle instance and is then cached. The base class throws NullPointerException for a null key
   * or value, so each row must have two non-null entries.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every caller and every bundle
    // instance reads the same rows.
    return contents;
  }


  static final Object[][] contents =
  {
    {
      "1000",
      "No se puede iniciar el Mapa de Tablespaces porque no se ha seleccionado ningún tablespace. Seleccione un tablespace del árbol del navegador antes de intentar iniciar el Mapa de Tablespaces."
    },
    {
      "1001",
      "Fallo al inicializar el Mapa de Tablespaces. Desconecte y vuelva a intentarlo."
    },
    {
      "1002",
      "Se ha intentado iniciar el Mapa de Tablespaces con privilegios insuficientes. Se necesita el privilegio SELECT ANY " +
      "DICTIONARY para iniciar el Mapa de Tablespaces. "
    },
    {
      "1006",
      "Se ha intentado iniciar el Mapa de Tablespaces con privilegios insuficientes. Se necesita el rol SELECT_CATALOG_ROLE " +
      "para iniciar el Mapa de Tablespaces. También se necesita el privilegio SELECT TABLE para las siguientes tablas: " +
      "SYS.FET$, SYS.FILE$, SYS.TS$, SYS.UET$."
    },
    {
      "1007",
      "Se ha intentado iniciar el Mapa de Tablespaces con privilegios insuficientes. Se necesita el rol SELECT_CATALOG_ROLE " +
      "para iniciar el Mapa de Tablespaces. También se necesita el privilegio SELECT TABLE para las siguientes tablas: " +
      "SYS.FET$, SYS.FILEXT$, SYS.TS$, SYS.UET$."
    },
    {
      "1003",
      "El tablespace seleccionado es un tablespace temporal. El Mapa de Tablespaces sólo está disponible para tablespaces permanentes."
    },
    {
      "1004",
      "El tablespace seleccionado es un tablespace de deshacer. El Mapa de Tablespaces no está disponible para tablespaces de deshacer."
    },
    {
      "1005",
      "El tablespace seleccionado es un tablespace gestionado localmente y offline. Para ver el Mapa de Tablespaces para un tablespace gestionado localmente, el tablespace debe estar online."
    },
    {
      "3000",
      "Mapa de Tablespaces"
    },
    {
      "3001",
      "Recopilando Mapa de Tablespaces y Datos de la Lista de Segmentos..."
    },
    {
      "3010",
      "Imprimir"
    },
    {
      "3011",
      "Mapa y Resumen de Tablespaces..."
    },
    {
      "3012",
      "Informe de Análisis del Tablespace..."
    },
    {
      "3013",
      "Guardar Informe de Análisis del Tablespace..."
    },
    {
      "3014",
      "Cerrar"
    },
    {
      "3015",
      "&Ver"
    },
    {
      "3016",
      "Refrescar"
    },
    {
      "3017",
      "Ampliar"
    },
    {
      "3018",
      "Reducir"
    },
    {
      "3019",
      "&Herramientas"
    },
    {
      "3020",
      "Reorganizar Tablespace..."
    },
    {
      "3021",
      "Reorganizar Segmentos Seleccionados..."
    },
    {
      "3022",
      "Fusionar Extensiones Libres"
    },
    {
      "3023",
      "Opciones de Análisis del Tablespace..."
    },
    {
      "3060",
      "Mostrar Mapa Gráfico"
    },
    {
      "3061",
      "Mostrar Mapa Tabular"
    },
    {
      "3025",
      "Mapa de Tablespaces"
    },
    {
      "3026",
      "Análisis del Tablespace"
    },
    {
      "3027",
      "Informe de Análisis del Tablespace"
    },
    {
      "3028",
      "¿Reorganizar?"
    },
    {
      "3029",
      "Análisis"
    },
    {
      "3030",
      "Tipo"
    },
    {
      "3031",
      "Nombre del Segmento"
    },
    {
      "3032",
      "Extensiones"
    },
    {
      "3033",
      "Tamaño (bloques)"
    },
    {
      "3034",
      "Número Máximo de Extensiones"
    },
    {
      "3035",
      "Siguiente (KB)"
    },
    {
      "3036",
      "PctIncrease"
    },
    {
      "4200",
      "Extensión"
    },
    {
      "4201",
      "Nombre del Segmento"
    },
    {
      "4202",
      "Identificador de Bloque"
    },
    {
      "4203",
      "Identificador de Extensión"
    },
    {
      "4204",
      "Tamaño de Extensión (bloques)"
    },
    {
      "4205",
      "Nombre de Archivo"
    },
    {
      "3043",
      "No hay ningún segmento en este tablespace."
    },
    {
      "3044",
      "No se ha podido realizar la ampliación ya que no hay suficiente memoria libre para crear la imagen del mapa."
    },
    {
      "3045",
      "No hay suficiente memoria libre para crear la imagen del mapa con el factor de escala por defecto. Se ha utilizado un factor de escala menor y, como resultado, puede que haya fragmentos negros o rojos en la visualización del mapa."
    },
    {
      "3046",
      "No se incluirá el objeto al iniciar el Asistente de Reorganización."
    },
    {
      "3047",
      "Se incluirá el objeto al iniciar el Asistente de Reorganización."
    },
    {
      "3048",
      "No se ha realizado el análisis del tablespace."
    },
    {
      "3049",
      "El segmento no tiene los problemas detectados en el análisis del tablespace."
    },
    {
      "3050",
      "El segmento tiene un estado de advertencia para uno o más problemas. Para ver los resultados del análisis, haga clic en el separador Informe de Análisis del Tablespace."
    },
    {
      "3051",
      "El segmento tiene un estado de alerta para uno o más problemas. Para ver los resultados del análisis, haga clic en el separador Informe de Análisis del Tablespace."
    },
    {
      "3055",
      "Nombre del Segmento: "
    },
    {
      "3056",
      "Identificador de Bloque: "
    },
    {
      "3057",
      "Identificador de Extensión: "
    },
    {
      "3058",
      "Tamaño (bloques): "
    },
    {
      "3059",
      "Archivo de Datos: "
    },
    {
      "4220",
      "No seleccionado para la reorganización"
    },
    {
      "4221",
      "Seleccionado para la reorganización"
    },
    {
      "4222",
      "No se ha realizado el análisis"
    },
    {
      "4223",
      "Advertencia"
    },
    {
      "4224",
      "Alerta"
    },
    {
      "4225",
      "Aceptar"
    },
    {
      "4226",
      "Caché"
    },
    {
      "4227",
      "Agrupamiento"
    },
    {
      "4228",
      "Índice"
    },
    {
      "4229",
      "Partición de Índice"
    },
    {
      "4230",
      "Índice LOB"
    },
    {
      "4231",
      "Partición LOB"
    },
    {
      "4232",
      "Segmento LOB"
    },
    {
      "4233",
      "Segmento de Rollback"
    },
    {
      "4234",
      "Tabla"
    },
    {
      "4235",
      "Partición de Tabla"
    },
    {
      "4236",
      "Temporal"
    },
    {
      "4020",
      "Ayuda del Mapa de Tablespaces"
    },
    {
      "4022",
      "vdkttem"
    },
    {
      "4030",
      "12"
    },
    {
      "4031",
      "10"
    },
    {
      "4032",
      "9"
    },
    {
      "4033",
      "Arial"
    },
    {
      "4034",
      "Mapa y Resumen de Tablespaces"
    },
    {
      "4116",
      "Tablespace: "
    },
    {
      "4036",
      "Base de Datos: "
    },
    {
      "4037",
      "Base de Datos Local"
    },
    {
      "4038",
      "Generada: "
    },
    {
      "4035",
      "Estado: "
    },
    {
      "4039",
      "Online, Sólo Lectura"
    },
    {
      "4040",
      "Online, Lectura/Escritura"
    },
    {
      "4041",
      "Offline"
    },
    {
      "4042",
      "Contenido: "
    },
    {
      "4043",
      "Temporal"
    },
    {
      "4044",
      "Permanente"
    },
    {
      "4045",
      "Registro: "
    },
    {
      "4046",
      "Activado"
    },
    {
      "4047",
      "Desactivado"
    },
    {
      "4048",
      "Gestión de Extensiones: "
    },
    {
      "4049",
      "Gestionadas por Diccionario"
    },
    {
      "4050",
      "Gestionadas Localmente, Asignación Uniforme"
    },
    {
      "4051",
      "Gestionadas Localmente, Asignación de Sistema"
    },
    {
      "4052",
      "Gestión de Segmentos: "
    },
    {
      "4053",
      "Automática"
    },
    {
      "4054",
      "Manual"
    },
    {
      "4055",
      "Tamaño del Bloque: "
    },
    {
      "4056",
      "{0} Bytes"
    },
    {
      "4060",
      "Nombre de Archivo de Datos"
    },
    {
      "4062",
      "Usado (M)"
    },
    {
      "4063",
      "Tamaño (M)"
    },
    {
      "4064",
      "Usado %"
    },
    {
      "4065",
      "Total para el tablespace:"
    },
    {
      "4066",
      "Extensión Automática"
    },
    {
      "4067",
      "Sí"
    },
    {
      "4068",
      "No"
    },
    {
      "4070",
      "220"
    },
    {
      "4072",
      "65"
    },
    {
      "4073",
      "65"
    },
    {
      "4074",
      "65"
    },
    {
      "4075",
      "65"
    },
    {
      "4076",
      "80"
    },
    {
      "4077",
      "100"
    },
    {
      "4078",
      "210"
    },
    {
      "4079",
      "50"
    },
    {
      "4080",
      "70"
    },
    {
      "4085",
      ""
    },
    {
      "4086",
      "WARNING"
    },
      {
      "4087",
      "ALERT"
    },
    {
      "4088",
      "No se ha realizado el análisis de tablespace para este tablespace."
    },
    {
      "4095",
      "Mapa de Extensiones de Tablespaces"
    },
    {
      "4096",
      "Lista de Archivos de Datos"
    },
    {
      "4097",
      "Lista de Segmentos"
    },
    {
      "4100",
      "Usado"
    },
    {
      "4101",
      "Seleccionado"
    },
    {
      "4102",
      "Libre"
    },
    {
      "4103",
      "Cabecera"
    },
    {
      "4104",
      "Tamaño (M): {0}"
    },
    {
      "4105",
      "Usado (M): {0}"
    },
    {
      "4106",
      "Usado %: {0}"
    },
    {
      "4107",
      "Extensión Automática: {0}"
    },
    {
      "4108",
      "Sí"
    },
    {
      "4109",
      "No"
    },
    {
      "4110",
      "Gestión de Extensiones: {0}"
    },
    {
      "4111",
      "Diccionario"
    },
    {
      "4112",
      "Local"
    },
    {
      "4113",
      "Tamaño del Bloque (K): {0}"
    },
    {
      "4115",
      "No existe ningún segmento en este tablespace."
    },
    {
      "4120",
      "Opciones de Análisis del Tablespace"
    },
    {
      "4121",
      "Aceptar"
    },
    {
      "4122",
      "Cancelar"
    },
    {
      "4123",
      "Restablecer Valores por Defecto"
    },
    {
      "4124",
      "Comprobar los siguientes problemas en la sesión actual"
    },
    {
      "4126",
      "Detectar los segmentos que estén en"
    },
    {
      "4127",
      "extensiones de MAXEXTENTS"
    },
    {
      "4128",
      "Detectar los segmentos con más de"
    },
    {
      "4129",
      "% encadenamiento/migración de filas"
    },
    {
      "4130",
      "Alertas"
    },
    {
      "4131",
      "Detectar los segmentos formados por más de"
    },
    {
      "4132",
      "extensiones"
    },
    {
      "4133",
      "Detectar los segmentos que no se pueden ampliar debido a que no hay suficiente espacio libre"
    },
    {
       "4134",
        "Detectar índices fragmentados"
    },
    {
      "4135",
      "Advertencias"
    },
    {
      "4136",
      "Detectar los objetos de usuario en el tablespace SYSTEM"
    },
    {
      "4137",
      "Detectar los segmentos utilizando un PCTINCREASE distinto de cero"
    },
    {
      "4138",
      "Las siguientes opciones deben contener valores mayores que 0:"
    },
    {
      "4139",
      "Debe seleccionar al menos una opción para el análisis del tablespace."
    },
    {
      "4145",
      "Refrescando: Mapa de Tablespaces y Datos de la Lista de Segmentos",
    },
    {
      "4146",
      "Refrescando: "
    },
    {
      "4147",
      "Recopilando: "
    },
    {
      "4148",
      "Utilizando Recopilación Anterior: "
    },
    {
      "4149",
      "Mapa de Tablespaces y Datos de la Lista de Segmentos"
    },
    {
      "4150",
      "Datos de Encadenamiento de Filas"
    },
    {
      "4151",
      "Datos de Fragmentación de Índices"
    },
    {
      "4152",
      "Comprobando Elementos de Gestión de Espacio"
    },
    {
      "4153",
      "Generando y Cargando el Informe de Análisis del Tablespace"
    },
    {
      "4154",
      "Mapa de Tablespaces: Trabajo en Curso"
    },
    {
      "4155",
      "Cancelando..."
    },
    {
      "4156",
      "Procesamiento terminado."
    },
    {
      "4157",
      "Procesamiento terminado. Para ver los resultados del análisis,\n" +
      "haga clic en el separador Informe de Análisis del Tablespace."
    },
    {
      "4158",
      "Procesamiento terminado. Para ver los resultados del análisis, haga clic en el \n" +
      "separador Informe de Análisis del Tablespace. Los segmentos problemáticos\n" +
      "que se pueden corregir con el Asistente de Reorganización también se\n" +
      "han seleccionado para la reorganización."
    },
    {
      "4159",
      "Fallo de procesamiento."
    },
    {
      "4160",
       "Procesamiento cancelado por el usuario."
    },
    {
      "4161",
      "Se ha forzado la terminación del procesamiento."
    },
    {
      "4162",
      "Cancelar"
    },
    {
      "4163",
      "Cerrar"
    },
    {
      "4164",
      "Mostrar Detalles"
    },
    {
      "4165",
      "Ocultar Detalles"
    },
    {
      "4166",
      "Generando informe"
    },
    {
      "4167",
      "Cargando informe"
    },

  };
}
