package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German bundle, picked by ResourceBundle for locales whose language is "de". A key missing here
 * is looked up in the parent bundle chain rather than failing at once.
 */
public class ViwMsg_de extends ListResourceBundle implements ViwMsgID
{

 // This method returns the resources for this locale:
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it once when
    // the bundle is first loaded, so later changes to the array are not seen.
    return contents;
  }

  /**
   * Each row is a {key, value} pair with a String key from ViwMsgID and a non-null value; a null
   * in either makes loading throw. If a key appears twice, the later row wins. Values with {0},
   * {1} are MessageFormat patterns, for example CONNECT_NAME "{0}@{1}" with "scott" and "orcl"
   * gives "scott@orcl"; the index order must match the arguments callers pass.
   */
  static final Object[][] contents =
  {


      // This is the message verbage for NO_DATA_FOUND exception, 
      // e.g., on the status bar of the report view window:
      // "_______________________________ contains no data for the selected options."
      // __0__________ : file name
      {ViwMsgID.NO_DATA_FOUND,
       "{0} enthält keine Daten \nfür die angegebenen Optionen."
      },


      // This is the message verbage for NO_DRILL_SOURCE exception, 
      // e.g., on the alert popup
      // "A drill source selection was not found.\nPlease select a drill source."
      {ViwMsgID.NO_DRILL_SOURCE,
       "Keine Auswahl für Aufgliederungsquelle gefunden.\nWählen Sie ein Element, von dem aus aufgegliedert werden soll, und wiederholen Sie diesen Vorgang."
      },


      // This is the message verbage for TOO_MANY_CONNECTIONS exception, 
      // "_______________________________ has reached its maximum number of database connections."
      // __0__________ : host name
      {ViwMsgID.TOO_MANY_CONNECTIONS,
       "{0} hat die Höchstanzahl von Datenbankverbindungen erreicht.\n\n" + 
         "Dies könnte darauf zurückzuführen sein, dass aktuelle Berichte immer noch Daten " +
         "abrufen oder dass vorher abgebrochene Berichte weiterhin eine Verbindung belegen.\n\n " + 
         "Bitte warten Sie, bis eine Datenbankverbindung verfügbar wird, und wiederholen Sie diesen Vorgang."
      },


      // This is the message verbage for ERROR_SAVING_FILE exception, 
      // e.g., on the status bar of the report view window:
      // "Error Saving File:  ______________.
      // ____________________."
      // __0__________ : file name
      // __1__________ : exception message
      {ViwMsgID.ERROR_SAVING_FILE,
       "Fehler beim Speichern der Datei:  {0}\n>>> {1}"
      },


      // This is the message verbage for LOGIN_FAILED 
      // __0__________ : exception message
      {ViwMsgID.LOGIN_FAILED,
       "Anmeldung nicht erfolgreich. \nUrsache:  {0}"
      },



      // This is the message verbage for a SQL Exception 
      // e.g., in stack trace:
      // ">>>SQL Exception encountered: 
      // >>>Reason: ________________
      // __0__________ : reason
      // ___________________________
      // __1__________ : FullSQL
      {ViwMsgID.SQL_EXCEPTION,
       ">>>SQL-Exception angetroffen: \n" +
       ">>>Ursache: {0}\n" +
       ">>>SQL-Anweisung:\n{1}"
      },

      // This is the message verbage for the opening of a report window.
      // "Show Report"
      {ViwMsgID.MENUITEM_OPEN, "Bericht zeigen"},

      // This is the message verbage for the report that is being opened.
      // "Opening ________________"
      // _0__________ : report title
      {ViwMsgID.STATUS_REP_OPENING, "Wird geöffnet {0}..."},


      // This is the message verbage for the report window title.
      // "_______________________ - ____________"
      // _0__________ : report title
      // __1__________ : file name
      {ViwMsgID.REP_WINDOW_TITLE, "{0} - {1}"},


      // This is the message verbage for "Cancel"
      {ViwMsgID.BUTTONTEXT_CANCEL, "Abbrechen"},
      

      // This is the message verbage for "File" menu
      {ViwMsgID.MENUITEM_FILE, "Datei"},

      // This is the message verbage for the Close menu item.
      {ViwMsgID.MENUITEM_CLOSE, "Schließen"},

      // This is the message verbage for the Drill menu item.
      {ViwMsgID.MENUITEM_DRILL, "Aufgliedern"},

      // This is the message verbage for the Save As menu item.
      {ViwMsgID.MENUITEM_SAVEAS, "Speichern unter..."},

      // This is the message verbage for the Help menu item.
      {ViwMsgID.MENUITEM_HELP, "Hilfe"},


      // This is the message verbage for the About item.
      {ViwMsgID.MENUITEM_ABOUT, "Info"},


      // This is the message verbage for the Print menu item.
      {ViwMsgID.MENUITEM_PRINT, "Drucken"},


      // This is the message verbage for the Properties menu item.
      {ViwMsgID.MENUITEM_PROPERTIES, "Attribute"},


      // This is the message verbage for the Copy menu item.
      {ViwMsgID.MENUITEM_COPY, "Kopieren"},


      // This is the message verbage for the Save As file dialog title
      {ViwMsgID.TITLE_SAVEASFILE, "Datei speichern unter..."},


      // This is the message verbage for the Help contents menu item.
      {ViwMsgID.HELP_CONTENTS, "Inhalt"},


      // This is the message verbage for the "&File" menu item.
      {ViwMsgID.REPORT_MENU_FILE, "&Datei"},


      // This is the message verbage for the "Properties" menu item.
      {ViwMsgID.REPORT_MENUITEM_PROPERTIES, "A&ttribute"},


      // This is the message verbage for the "Drill Down" menu item.
      {ViwMsgID.REPORT_MENUITEM_DRILL, "&Aufgliedern"},


      // This is the message verbage for the "Save &As..." menu item.
      {ViwMsgID.REPORT_MENUITEM_SAVEAS, "&Speichern unter..."},


      // This is the message verbage for the "&Print" menu item.
      {ViwMsgID.REPORT_MENUITEM_PRINT, "&Drucken"},


      // This is the message verbage for the "&Close" menu item.
      {ViwMsgID.REPORT_MENUITEM_CLOSE, "&Schließen"},


      // This is the message verbage for the "&Edit" menu item.
      {ViwMsgID.REPORT_MENU_EDIT, "&Bearbeiten"},


      // This is the message verbage for the "&Copy" menu item.
      {ViwMsgID.REPORT_MENUITEM_COPY, "&Kopieren"},


      // This is the message verbage for the "&Help" menu item.
      {ViwMsgID.REPORT_MENU_HELP, "&Hilfe"},


      // This is the message verbage for the "Help &Contents" menu item.
      {ViwMsgID.REPORT_MENUITEM_HELP_CONTENTS, "&Inhalt"},


      // This is the message verbage for "General":  as a general tab of the property sheet.
      {ViwMsgID.DETAIL_GENERAL_TITLE, "Allgemein"},

      // This is the message verbage for "Options":  as a options tab of the property sheet.
      {ViwMsgID.DETAIL_OPTIONS_TITLE, "Optionen"},

      // This is the message verbage for "Drill Source":  a tab of the property sheet.
      {ViwMsgID.DETAIL_DRILLSOURCE_TITLE, "Aufgliederungsquelle"},

      // This is the message verbage for "SQL Text":  a tab of the property sheet.
      {ViwMsgID.DETAIL_SQLTEXT_TITLE, "SQL-Text"},


      // This is the message verbage for the "Name" label.
      {ViwMsgID.DETAIL_GENERAL_NAME, "Name:"},


      // This is the message verbage for the "Description" label.
      {ViwMsgID.DETAIL_GENERAL_DESC, "Beschreibung:"},


      // This is the message verbage for the Copyright.
      {ViwMsgID.ORACLE_COPYRIGHT, 
       "Copyright (c) 1999, 2002, Oracle Corporation. Alle Rechte vorbehalten."},

      // This is the message verbage for the "Report created at" label
      // _0__________ : create date
      {ViwMsgID.LABLE_CREATE_TIME,
       "Bericht wurde mit Oracle Enterprise Manager um {0} erstellt"},

      // This is the message verbage for the "Properties" dialog title
      {ViwMsgID.DETAIL_PROPERTIES, "Berichtattribute"},


      // This is the message verbage for the "&Connect" menu item.
      {ViwMsgID.CMD_CONNECT, "A&nmelden"},


      // This is the message verbage for the "Show &Report" menu item.
      {ViwMsgID.CMD_OPEN, "Bericht &zeigen"},


      // This is the message verbage for the "Change Connection" menu item.
      {ViwMsgID.CMD_CHANGE_CONNECTION, "Verbindung &hinzufügen..."},


      // This is the message verbage for the "&Using Help" menu item.
      {ViwMsgID.CMD_USING_HELP, "Hilfe &verwenden"},


      // This is the message verbage for the message: "no items have been selected"
      // e.g., when a user selects "open profile" or "properties," but there
      // is no item selected in the source.
      {ViwMsgID.DETAIL_NO_ITEMS_SELECTED, "Keine Baumelemente ausgewählt"},


      // This is the message verbage for the property sheet title.
      {ViwMsgID.PROPERTIES_DIALOG_TITLE, "Attribute"},


      // This is the message verbage for the "Retrieving Data" status
      {ViwMsgID.STATUS_RETRIEVING_DATA, "Daten werden abgerufen"},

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
      {ViwMsgID.STATUS_RECORD_N, "Datensatz {0}"},

      
      // This is the message verbage for the "Limit number of rows fetched" label
      {ViwMsgID.DETAIL_OPTIONS_GROUP_LIMIT_ROWS, "Anzahl von abgerufenen Zeilen begrenzen"},

      // This is the message verbage for the "Limit Rows" label
      {ViwMsgID.DETAIL_OPTIONS_LIMIT_ROWS, "Abgerufene Zeilen begrenzen auf:"},
      
      // This is the message verbage for the "No limit on rows" label
      {ViwMsgID.DETAIL_OPTIONS_NO_LIMIT_ROWS, "Kein Grenzwert"},

      // This is the message verbage for the "Parent Report Name" label
      {ViwMsgID.DETAIL_PARENT_REPORT_NAME, "Übergeordneter Berichtname:"},

      // This is the message verbage for the "Parent Report Options" label
      {ViwMsgID.DETAIL_PARENT_REPORT_OPTIONS, "Übergeordnete Berichtoptionen:"},
      
      // This is the message verbage for the "Drilldown context" label
      {ViwMsgID.DETAIL_DRILLDOWN_CONTEXT, "Aufgliederungskontext (Anforderungs-ID):"},

      // This is the message verbage for the operation cancelled but no data
      {ViwMsgID.OPERATION_CANCELLED, "Vorgang abgebrochen\n\nKeine anzuzeigenden Daten vorhanden"},

      // This is the message verbage for the operation cancelled with data
      {ViwMsgID.OPERATION_CANCELLED_WITH_DATA, "Vorgang abgebrochen\n\nDaten, die vor Klicken auf die Schaltfläche Abbrechen abgerufen wurden, werden angezeigt"},

      // This is the message verbage for the "Refresh" menu item label
      {ViwMsgID.MENUITEM_REFRESH, "Aktualisieren"},


      // This is the message verbage for the "Change Connection" label
      {ViwMsgID.LABEL_CMD_CHANGE_CONNECTION, "Verbindung hinzufügen..."},

      // This is the message verbage for the "Connect" label
      {ViwMsgID.LABEL_CMD_CONNECT, "Anmelden"},
      
      // This is the message verbage for the "Ok" label
      {ViwMsgID.BUTTONTEXT_OK, "OK"},
      
      // This is the message verbage for the "Ready" status text
      {ViwMsgID.STATUS_READY, "Bereit"},

      // This is the message verbage for the connect name
      {ViwMsgID.CONNECT_NAME, "{0}@{1}"},

      // This is the message verbage for the connect name for local connection
      {ViwMsgID.CONNECT_NAME_LOCAL, "{0}@[Lokale Datenbank]"},

      // This is the message verbage for the label: "this report is a drilldown from the following parent report:"
      {ViwMsgID.LABEL_THIS_IS_A_DRILLDOWN, "Dieser Bericht ist ein Aufgliederungsbericht aus dem folgenden übergeordneten Bericht."},

      // This is the message verbage for the label: "number of rows fetched"
      {ViwMsgID.LABEL_NUMBER_OF_ROWS, "Anzahl von abgerufenen Zeilen:"},

      // This is the message verbage for the "Save As Type" dialog title
      {ViwMsgID.SAVEASTYPE_DIALOG_TITLE, "Speichern unter Dateityp"},
      
      // This is the message verbage for "HTML (Hypertext Markup Language)"
      {ViwMsgID.SAVEAS_HTML_LABEL, "HTML (Hypertext Markup Language)"},

      // This is the message verbage for "CSV (Comma-Separated Values)"
      {ViwMsgID.SAVEAS_CSV_LABEL, "CSV (Comma-Separated Values)"},

      // This is the message verbage for "Select the type of file you want to save:"
      {ViwMsgID.SAVEAS_TYPE_DESC, "Wählen Sie den Typ der zu speichernden Datei:"},

      // This is the message verbage for "record fetched"
      {ViwMsgID.RECORDS_RETRIEVED, "{0} Datensätze abgerufen"},

      // This is the message verbage for "record .. of .."
      {ViwMsgID.RECORDS_RETRIEVED_BY_ROW, " Datensatz {0} von {1}"},

      // This is the message verbage for the page number.
      // "Page: 1"
      {ViwMsgID.LABEL_PAGE, "Seite: {0}"},
      
      // This is the message verbage for the "Show Details" button
      {ViwMsgID.LABEL_SHOW_DETAILS, "Details anzeigen"},
      
      // This is the message verbage for the "Hide Details" button
      {ViwMsgID.LABEL_HIDE_DETAILS, "Details verbergen"},

      // This is the message verbage for the UNKNOWN
      {ViwMsgID.UNKNOWN, "Unbekannt"},

      // This is the message verbage for the "&Add Connection" label
      {ViwMsgID.CMD_ADD_CONNECTION, "Verbindung &hinzufügen..."},

      // This is the message verbage for the "Add Connection" label
      {ViwMsgID.LABEL_CMD_ADD_CONNECTION, "Verbindung hinzufügen..."},

      // This is the message verbage for the Copyright.
      {ViwMsgID.ORACLE_COPYRIGHT2, 
       "Copyright (c) 1999, 2002, Oracle Corporation. Alle Rechte vorbehalten."},

  };
}
