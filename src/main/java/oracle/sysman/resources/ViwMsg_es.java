package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Spanish bundle, picked by ResourceBundle for locales whose language is "es". It must hold the
 * same keys as the other translated bundles, or the missing ones fall back to the parent.
 */
public class ViwMsg_es extends ListResourceBundle implements ViwMsgID
{

 // This method returns the resources for this locale:
  public Object[][] getContents()
  {
    // Returns the static array directly; ListResourceBundle copies its entries into a lookup table
    // on first access.
    return contents;
  }

  /**
   * Rows pair a ViwMsgID key with text. Placeholder numbers must match the other locales, because
   * callers pass the same argument list whatever the language.
   */
  static final Object[][] contents =
  {


      // This is the message verbage for NO_DATA_FOUND exception, 
      // e.g., on the status bar of the report view window:
      // "_______________________________ contains no data for the selected options."
      // __0__________ : file name
      {ViwMsgID.NO_DATA_FOUND,
       "{0} no contiene datos \n" +
       "para las opciones especificadas."
      },


      // This is the message verbage for NO_DRILL_SOURCE exception, 
      // e.g., on the alert popup
      // "A drill source selection was not found.\nPlease select a drill source."
      {ViwMsgID.NO_DRILL_SOURCE,
       "No se ha encontrado ninguna selección de origen de cambio de nivel.\n" +
       "Seleccione un elemento desde el que cambiar de nivel y vuelva a intentar esta operación."
      },


      // This is the message verbage for TOO_MANY_CONNECTIONS exception, 
      // "_______________________________ has reached its maximum number of database connections."
      // __0__________ : host name
      {ViwMsgID.TOO_MANY_CONNECTIONS,
       "{0} ha alcanzado su número máximo de conexiones a la base de datos.\n\n" + 
         "Esto se puede deber a que los informes actuales todavía están recuperando datos o a que " +
         "los informes cancelados anteriormente todavía están utilizando una conexión.\n\n " + 
         "Espere a que la conexión a la base de datos esté disponible y vuelva a intentar esta operación."
      },


      // This is the message verbage for ERROR_SAVING_FILE exception, 
      // e.g., on the status bar of the report view window:
      // "Error Saving File:  ______________.
      // ____________________."
      // __0__________ : file name
      // __1__________ : exception message
      {ViwMsgID.ERROR_SAVING_FILE,
       "Error al Guardar el Archivo:  {0}\n>>> {1}"
      },


      // This is the message verbage for LOGIN_FAILED 
      // __0__________ : exception message
      {ViwMsgID.LOGIN_FAILED,
       "Fallo de Conexión. \nMotivo:  {0}"
      },



      // This is the message verbage for a SQL Exception 
      // e.g., in stack trace:
      // ">>>SQL Exception encountered: 
      // >>>Reason: ________________
      // __0__________ : reason
      // ___________________________
      // __1__________ : FullSQL
      {ViwMsgID.SQL_EXCEPTION,
       ">>>Se ha encontrado una excepción SQL: \n" +
       ">>>Motivo: {0}\n" +
       ">>>Sentencia SQL:\n{1}"
      },

      // This is the message verbage for the opening of a report window.
      // "Show Report"
      {ViwMsgID.MENUITEM_OPEN, "Mostrar Informe"},

      // This is the message verbage for the report that is being opened.
      // "Opening ________________"
      // _0__________ : report title
      {ViwMsgID.STATUS_REP_OPENING, "Abriendo {0}..."},


      // This is the message verbage for the report window title.
      // "_______________________ - ____________"
      // _0__________ : report title
      // __1__________ : file name
      {ViwMsgID.REP_WINDOW_TITLE, "{0} - {1}"},


      // This is the message verbage for "Cancel"
      {ViwMsgID.BUTTONTEXT_CANCEL, "Cancelar"},
      

      // This is the message verbage for "File" menu
      {ViwMsgID.MENUITEM_FILE, "Archivo"},

      // This is the message verbage for the Close menu item.
      {ViwMsgID.MENUITEM_CLOSE, "Cerrar"},

      // This is the message verbage for the Drill menu item.
      {ViwMsgID.MENUITEM_DRILL, "Desplegar"},

      // This is the message verbage for the Save As menu item.
      {ViwMsgID.MENUITEM_SAVEAS, "Guardar como..."},

      // This is the message verbage for the Help menu item.
      {ViwMsgID.MENUITEM_HELP, "Ayuda"},


      // This is the message verbage for the About item.
      {ViwMsgID.MENUITEM_ABOUT, "Acerca de"},


      // This is the message verbage for the Print menu item.
      {ViwMsgID.MENUITEM_PRINT, "Imprimir"},


      // This is the message verbage for the Properties menu item.
      {ViwMsgID.MENUITEM_PROPERTIES, "Propiedades"},


      // This is the message verbage for the Copy menu item.
      {ViwMsgID.MENUITEM_COPY, "Copiar"},


      // This is the message verbage for the Save As file dialog title
      {ViwMsgID.TITLE_SAVEASFILE, "Guardar como Archivo..."},


      // This is the message verbage for the Help contents menu item.
      {ViwMsgID.HELP_CONTENTS, "Contenido"},


      // This is the message verbage for the "&File" menu item.
      {ViwMsgID.REPORT_MENU_FILE, "&Archivo"},


      // This is the message verbage for the "Properties" menu item.
      {ViwMsgID.REPORT_MENUITEM_PROPERTIES, "&Propiedades"},


      // This is the message verbage for the "Drill Down" menu item.
      {ViwMsgID.REPORT_MENUITEM_DRILL, "&Desplegar"},


      // This is the message verbage for the "Save &As..." menu item.
      {ViwMsgID.REPORT_MENUITEM_SAVEAS, "G&uardar como..."},


      // This is the message verbage for the "&Print" menu item.
      {ViwMsgID.REPORT_MENUITEM_PRINT, "&Imprimir"},


      // This is the message verbage for the "&Close" menu item.
      {ViwMsgID.REPORT_MENUITEM_CLOSE, "&Cerrar"},


      // This is the message verbage for the "&Edit" menu item.
      {ViwMsgID.REPORT_MENU_EDIT, "&Editar"},


      // This is the message verbage for the "&Copy" menu item.
      {ViwMsgID.REPORT_MENUITEM_COPY, "&Copiar"},


      // This is the message verbage for the "&Help" menu item.
      {ViwMsgID.REPORT_MENU_HELP, "A&yuda"},


      // This is the message verbage for the "Help &Contents" menu item.
      {ViwMsgID.REPORT_MENUITEM_HELP_CONTENTS, "&Contenido"},


      // This is the message verbage for "General":  as a general tab of the property sheet.
      {ViwMsgID.DETAIL_GENERAL_TITLE, "General"},

      // This is the message verbage for "Options":  as a options tab of the property sheet.
      {ViwMsgID.DETAIL_OPTIONS_TITLE, "Opciones"},

      // This is the message verbage for "Drill Source":  a tab of the property sheet.
      {ViwMsgID.DETAIL_DRILLSOURCE_TITLE, "Origen de Cambio de Nivel"},

      // This is the message verbage for "SQL Text":  a tab of the property sheet.
      {ViwMsgID.DETAIL_SQLTEXT_TITLE, "Texto SQL"},


      // This is the message verbage for the "Name" label.
      {ViwMsgID.DETAIL_GENERAL_NAME, "Nombre:"},


      // This is the message verbage for the "Description" label.
      {ViwMsgID.DETAIL_GENERAL_DESC, "Descripción:"},


      // This is the message verbage for the Copyright.
      {ViwMsgID.ORACLE_COPYRIGHT, 
       "Copyright (c) 1999, 2002, Oracle Corporation. Todos los Derechos Reservados."},

      // This is the message verbage for the "Report created at" label
      // _0__________ : create date
      {ViwMsgID.LABLE_CREATE_TIME,
       "Informe creado con Oracle Enterprise Manager a las {0}"},

      // This is the message verbage for the "Properties" dialog title
      {ViwMsgID.DETAIL_PROPERTIES, "Propiedades del Informe"},


      // This is the message verbage for the "&Connect" menu item.
      {ViwMsgID.CMD_CONNECT, "&Conectar"},


      // This is the message verbage for the "Show &Report" menu item.
      {ViwMsgID.CMD_OPEN, "Mostrar &Informe"},


      // This is the message verbage for the "Change Connection" menu item.
      {ViwMsgID.CMD_CHANGE_CONNECTION, "&Agregar Conexión..."},


      // This is the message verbage for the "&Using Help" menu item.
      {ViwMsgID.CMD_USING_HELP, "&Uso de la Ayuda"},


      // This is the message verbage for the message: "no items have been selected"
      // e.g., when a user selects "open profile" or "properties," but there
      // is no item selected in the source.
      {ViwMsgID.DETAIL_NO_ITEMS_SELECTED, "No se han seleccionado objetos del árbol"},


      // This is the message verbage for the property sheet title.
      {ViwMsgID.PROPERTIES_DIALOG_TITLE, "Propiedades"},


      // This is the message verbage for the "Retrieving Data" status
      {ViwMsgID.STATUS_RETRIEVING_DATA, "Recuperando Datos"},

      // This is the message verbage for the default file name.
      {ViwMsgID.DEFAULT_FILENAME, "{0}.{1}"},

      // This is the message verbage for the "html" suffix.
      {ViwMsgID.FILENAME_HTML_SUFFIX, "html"},

      // This is the message verbage for the "csv" suffix.
      {ViwMsgID.FILENAME_CSV_SUFFIX, "csv"},

      // This is the message verbage for the "txt" suffix.
      {ViwMsgID.FILENAME_TXT_SUFFIX, "txt"},

      // This is the message verbage for the record number on the status bar.
      // "Record 12"
      // __0__________ : Record number
      {ViwMsgID.STATUS_RECORD_N, "Registro {0}"},

      
      // This is the message verbage for the "Limit number of rows fetched" label
      {ViwMsgID.DETAIL_OPTIONS_GROUP_LIMIT_ROWS, "Limitar Número de Filas Recuperadas"},

      // This is the message verbage for the "Limit Rows" label
      {ViwMsgID.DETAIL_OPTIONS_LIMIT_ROWS, "Limitar Filas Recuperadas a:"},
      
      // This is the message verbage for the "No limit on rows" label
      {ViwMsgID.DETAIL_OPTIONS_NO_LIMIT_ROWS, "Sin Límite"},

      // This is the message verbage for the "Parent Report Name" label
      {ViwMsgID.DETAIL_PARENT_REPORT_NAME, "Nombre del Informe Principal:"},

      // This is the message verbage for the "Parent Report Options" label
      {ViwMsgID.DETAIL_PARENT_REPORT_OPTIONS, "Opciones del Informe Principal:"},

      // This is the message verbage for the "Drilldown context" label
      {ViwMsgID.DETAIL_DRILLDOWN_CONTEXT, "Contexto de Despliegue (Identificador de Solicitud):"},

      // This is the message verbage for the operation cancelled but no data
      {ViwMsgID.OPERATION_CANCELLED, "Operación Cancelada\n\nNo hay datos que mostrar"},

      // This is the message verbage for the operation cancelled with data
      {ViwMsgID.OPERATION_CANCELLED_WITH_DATA, "Operación Cancelada\n\nMostrando los datos recuperados antes de hacer clic en el botón Cancelar"},

      // This is the message verbage for the "Refresh" menu item label
      {ViwMsgID.MENUITEM_REFRESH, "Refrescar"},


      // This is the message verbage for the "Change Connection" label
      {ViwMsgID.LABEL_CMD_CHANGE_CONNECTION, "Agregar Conexión..."},

      // This is the message verbage for the "Connect" label
      {ViwMsgID.LABEL_CMD_CONNECT, "Conectar"},

      // This is the message verbage for the "Ok" label
      {ViwMsgID.BUTTONTEXT_OK, "Aceptar"},
      
      // This is the message verbage for the "Ready" status text
      {ViwMsgID.STATUS_READY, "Preparado"},

      // This is the message verbage for the connect name
      {ViwMsgID.CONNECT_NAME, "{0}@{1}"},

      // This is the message verbage for the connect name for local connection
      {ViwMsgID.CONNECT_NAME_LOCAL, "{0}@[Base de Datos Local]"},

      // This is the message verbage for the label: "this report is a drilldown from the following parent report:"
      {ViwMsgID.LABEL_THIS_IS_A_DRILLDOWN, "Este informe es un informe desplegable del siguiente informe principal."},

      // This is the message verbage for the label: "number of rows fetched"
      {ViwMsgID.LABEL_NUMBER_OF_ROWS, "Número de Filas Recuperadas:"},

      // This is the message verbage for the "Save As Type" dialog title
      {ViwMsgID.SAVEASTYPE_DIALOG_TITLE, "Guardar como Tipo de Archivo"},
      
      // This is the message verbage for "HTML (Hypertext Markup Language)"
      {ViwMsgID.SAVEAS_HTML_LABEL, "HTML (Lenguaje Hypertext Markup)"},

      // This is the message verbage for "CSV (Comma-Separated Values)"
      {ViwMsgID.SAVEAS_CSV_LABEL, "CSV (Valores Separados por Coma)"},

      // This is the message verbage for "Select the type of file you want to save:"
      {ViwMsgID.SAVEAS_TYPE_DESC, "Seleccione el tipo de archivo que desea guardar:"},

      // This is the message verbage for "record fetched"
      {ViwMsgID.RECORDS_RETRIEVED, "{0} Registros Recuperados"},

      // This is the message verbage for "record .. of .."
      {ViwMsgID.RECORDS_RETRIEVED_BY_ROW, " Registro {0} de {1}"},

      // This is the message verbage for the page number.
      // "Page: 1"
      {ViwMsgID.LABEL_PAGE, "Página: {0}"},
      
      // This is the message verbage for the "Show Details" button
      {ViwMsgID.LABEL_SHOW_DETAILS, "Mostrar Detalles"},
      
      // This is the message verbage for the "Hide Details" button
      {ViwMsgID.LABEL_HIDE_DETAILS, "Ocultar Detalles"},

      // This is the message verbage for the UNKNOWN
      {ViwMsgID.UNKNOWN, "Desconocido"},

      // This is the message verbage for the "&Add Connection" label
      {ViwMsgID.CMD_ADD_CONNECTION, "&Agregar Conexión..."},

      // This is the message verbage for the "Add Connection" label
      {ViwMsgID.LABEL_CMD_ADD_CONNECTION, "Agregar Conexión..."},

      // This is the message verbage for the Copyright.
      {ViwMsgID.ORACLE_COPYRIGHT2, 
       "Copyright (c) 1999, 2002, Oracle Corporation. Todos los Derechos Reservados."},


  };
}
