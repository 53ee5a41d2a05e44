package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * French bundle, picked by ResourceBundle for locales whose language is "fr".
 */
public class ViwMsg_fr extends ListResourceBundle implements ViwMsgID
{

 // This method returns the resources for this locale:
  public Object[][] getContents()
  {
    // Returns the static array directly; it is read once when the bundle loads.
    return contents;
  }

  /**
   * In entries that go through MessageFormat, a single quote starts quoted text, so an apostrophe
   * is written as two quotes ("d''enregistrement" shows as "d'enregistrement"). Entries written
   * with a single quote only show correctly if used as plain strings without formatting. Keep this
   * rule when editing any text that holds {0} or {1}.
   */
  static final Object[][] contents =
  {


      // This is the message verbage for NO_DATA_FOUND exception, 
      // e.g., on the status bar of the report view window:
      // "_______________________________ contains no data for the selected options."
      // __0__________ : file name
      {ViwMsgID.NO_DATA_FOUND,
       "{0} ne contient aucune information\n" +
       "concernant les options indiquées."
      },


      // This is the message verbage for NO_DRILL_SOURCE exception, 
      // e.g., on the alert popup
      // "A drill source selection was not found.\nPlease select a drill source."
      {ViwMsgID.NO_DRILL_SOURCE,
       "Aucune source de hiérarchisation n'a été sélectionnée.\n" +
       "Sélectionnez l'élément à partir duquel vous souhaitez hiérarchiser et réessayez."
      },


      // This is the message verbage for TOO_MANY_CONNECTIONS exception, 
      // "_______________________________ has reached its maximum number of database connections."
      // __0__________ : host name
      {ViwMsgID.TOO_MANY_CONNECTIONS,
       "{0} a atteint le nombre maximal de connexions de base de données.\n\n" + 
         "Causes possibles : les états actuels extraient toujours des données ou des " +
         "états précédemment annulés utilisent toujours une connexion.\n\n " + 
         "Attendez qu''une connexion de base de données se libère, puis réessayez."
      },


      // This is the message verbage for ERROR_SAVING_FILE exception, 
      // e.g., on the status bar of the report view window:
      // "Error Saving File:  ______________.
      // ____________________."
      // __0__________ : file name
      // __1__________ : exception message
      {ViwMsgID.ERROR_SAVING_FILE,
       "Erreur d''enregistrement du fichier :  {0}\n>>> {1}"
      },


      // This is the message verbage for LOGIN_FAILED 
      // __0__________ : exception message
      {ViwMsgID.LOGIN_FAILED,
       "Echec de la connexion. \nRaison :  {0}"
      },



      // This is the message verbage for a SQL Exception 
      // e.g., in stack trace:
      // ">>>SQL Exception encountered: 
      // >>>Reason: ________________
      // __0__________ : reason
      // ___________________________
      // __1__________ : FullSQL
      {ViwMsgID.SQL_EXCEPTION,
       ">>>Exception SQL rencontrée : \n" +
       ">>>Raison : {0}\n" +
       ">>>SQL Statement:\n{1}"
      },

      // This is the message verbage for the opening of a report window.
      // "Show Report"
      {ViwMsgID.MENUITEM_OPEN, "Afficher l'état"},

      // This is the message verbage for the report that is being opened.
      // "Opening ________________"
      // _0__________ : report title
      {ViwMsgID.STATUS_REP_OPENING, "Ouverture de {0}..."},


      // This is the message verbage for the report window title.
      // "_______________________ - ____________"
      // _0__________ : report title
      // __1__________ : file name
      {ViwMsgID.REP_WINDOW_TITLE, "{0} - {1}"},


      // This is the message verbage for "Cancel"
      {ViwMsgID.BUTTONTEXT_CANCEL, "Annuler"},
      

      // This is the message verbage for "File" menu
      {ViwMsgID.MENUITEM_FILE, "Fichier"},

      // This is the message verbage for the Close menu item.
      {ViwMsgID.MENUITEM_CLOSE, "Fermer"},

      // This is the message verbage for the Drill menu item.
      {ViwMsgID.MENUITEM_DRILL, "Hiérarchiser vers le bas"},

      // This is the message verbage for the Save As menu item.
      {ViwMsgID.MENUITEM_SAVEAS, "Enregistrer sous..."},

      // This is the message verbage for the Help menu item.
      {ViwMsgID.MENUITEM_HELP, "Aide"},


      // This is the message verbage for the About item.
      {ViwMsgID.MENUITEM_ABOUT, "A propos de"},


      // This is the message verbage for the Print menu item.
      {ViwMsgID.MENUITEM_PRINT, "Imprimer"},


      // This is the message verbage for the Properties menu item.
      {ViwMsgID.MENUITEM_PROPERTIES, "Propriétés"},


      // This is the message verbage for the Copy menu item.
      {ViwMsgID.MENUITEM_COPY, "Copier"},


      // This is the message verbage for the Save As file dialog title
      {ViwMsgID.TITLE_SAVEASFILE, "Enregistrer dans un fichier..."},


      // This is the message verbage for the Help contents menu item.
      {ViwMsgID.HELP_CONTENTS, "Sommaire"},


      // This is the message verbage for the "&File" menu item.
      {ViwMsgID.REPORT_MENU_FILE, "&Fichier"},


      // This is the message verbage for the "Properties" menu item.
      {ViwMsgID.REPORT_MENUITEM_PROPERTIES, "P&ropriétés"},


      // This is the message verbage for the "Drill Down" menu item.
      {ViwMsgID.REPORT_MENUITEM_DRILL, "&Hiérarchiser vers le bas"},


      // This is the message verbage for the "Save &As..." menu item.
      {ViwMsgID.REPORT_MENUITEM_SAVEAS, "&Enregistrer sous..."},


      // This is the message verbage for the "&Print" menu item.
      {ViwMsgID.REPORT_MENUITEM_PRINT, "&Imprimer"},


      // This is the message verbage for the "&Close" menu item.
      {ViwMsgID.REPORT_MENUITEM_CLOSE, "&Fermer"},


      // This is the message verbage for the "&Edit" menu item.
      {ViwMsgID.REPORT_MENU_EDIT, "&Modifier"},


      // This is the message verbage for the "&Copy" menu item.
      {ViwMsgID.REPORT_MENUITEM_COPY, "&Copier"},


      // This is the message verbage for the "&Help" menu item.
      {ViwMsgID.REPORT_MENU_HELP, "&Aide"},


      // This is the message verbage for the "Help &Contents" menu item.
      {ViwMsgID.REPORT_MENUITEM_HELP_CONTENTS, "&Sommaire"},


      // This is the message verbage for "General":  as a general tab of the property sheet.
      {ViwMsgID.DETAIL_GENERAL_TITLE, "Général"},

      // This is the message verbage for "Options":  as a options tab of the property sheet.
      {ViwMsgID.DETAIL_OPTIONS_TITLE, "Options"},

      // This is the message verbage for "Drill Source":  a tab of the property sheet.
      {ViwMsgID.DETAIL_DRILLSOURCE_TITLE, "Source de hiérarchisation"},

      // This is the message verbage for "SQL Text":  a tab of the property sheet.
      {ViwMsgID.DETAIL_SQLTEXT_TITLE, "Texte SQL"},


      // This is the message verbage for the "Name" label.
      {ViwMsgID.DETAIL_GENERAL_NAME, "Nom :"},


      // This is the message verbage for the "Description" label.
      {ViwMsgID.DETAIL_GENERAL_DESC, "Description :"},


      // This is the message verbage for the Copyright.
      {ViwMsgID.ORACLE_COPYRIGHT, 
       "(c) Oracle Corporation 1999, 2002. Tous droits réservés."
      },

      // This is the message verbage for the "Report created at" label
      // _0__________ : create date
      {ViwMsgID.LABLE_CREATE_TIME,
       "Etat créé à l''aide d''Oracle Enterprise Manager à {0}"},

      // This is the message verbage for the "Properties" dialog title
      {ViwMsgID.DETAIL_PROPERTIES, "Propriétés de l'état"},


      // This is the message verbage for the "&Connect" menu item.
      {ViwMsgID.CMD_CONNECT, "&Connecter"},


      // This is the message verbage for the "Show &Report" menu item.
      {ViwMsgID.CMD_OPEN, "Afficher l'é&tat"},


      // This is the message verbage for the "Change Connection" menu item.
      {ViwMsgID.CMD_CHANGE_CONNECTION, "&Ajouter une connexion..."},


      // This is the message verbage for the "&Using Help" menu item.
      {ViwMsgID.CMD_USING_HELP, "&Utilisation de l'aide"},


      // This is the message verbage for the message: "no items have been selected"
      // e.g., when a user selects "open profile" or "properties," but there
      // is no item selected in the source.
      {ViwMsgID.DETAIL_NO_ITEMS_SELECTED, "Aucun élément de l'arborescence n'a été sélectionné"},


      // This is the message verbage for the property sheet title.
      {ViwMsgID.PROPERTIES_DIALOG_TITLE, "Propriétés"},


      // This is the message verbage for the "Retrieving Data" status
      {ViwMsgID.STATUS_RETRIEVING_DATA, "Extraction des données"},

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
      {ViwMsgID.STATUS_RECORD_N, "Enregistrement {0}"},


      // This is the message verbage for the "Limit number of rows fetched" label
      {ViwMsgID.DETAIL_OPTIONS_GROUP_LIMIT_ROWS, "Limiter le nombre de lignes extraites"},

      // This is the message verbage for the "Limit Rows" label
      {ViwMsgID.DETAIL_OPTIONS_LIMIT_ROWS, "Limiter les lignes extraites à :"},

      // This is the message verbage for the "No limit on rows" label
      {ViwMsgID.DETAIL_OPTIONS_NO_LIMIT_ROWS, "Aucune limite"},

      // This is the message verbage for the "Parent Report Name" label
      {ViwMsgID.DETAIL_PARENT_REPORT_NAME, "Nom de l'état parent :"},

      // This is the message verbage for the "Parent Report Options" label
      {ViwMsgID.DETAIL_PARENT_REPORT_OPTIONS, "Options de l'état parent :"},

      // This is the message verbage for the "Drilldown context" label
      {ViwMsgID.DETAIL_DRILLDOWN_CONTEXT, "Contexte de hiérarchisation vers le bas (ID du traitement) :"},

      // This is the message verbage for the operation cancelled but no data
      {ViwMsgID.OPERATION_CANCELLED, "Opération annulée\n\nPas de données à afficher"},

      // This is the message verbage for the operation cancelled with data
      {ViwMsgID.OPERATION_CANCELLED_WITH_DATA, "Opération annulée\n\nAffichage des données extraites avant l'annulation"},

      // This is the message verbage for the "Refresh" menu item label
      {ViwMsgID.MENUITEM_REFRESH, "Régénérer"},


      // This is the message verbage for the "Change Connection" label
      {ViwMsgID.LABEL_CMD_CHANGE_CONNECTION, "Ajouter une connexion..."},

      // This is the message verbage for the "Connect" label
      {ViwMsgID.LABEL_CMD_CONNECT, "Connecter"},
      
      // This is the message verbage for the "Ok" label
      {ViwMsgID.BUTTONTEXT_OK, "OK"},
      
      // This is the message verbage for the "Ready" status text
      {ViwMsgID.STATUS_READY, "Prêt"},

      // This is the message verbage for the connect name
      {ViwMsgID.CONNECT_NAME, "{0}@{1}"},

      // This is the message verbage for the connect name for local connection
      {ViwMsgID.CONNECT_NAME_LOCAL, "{0}@[Base de données locale]"},

      // This is the message verbage for the label: "this report is a drilldown from the following parent report:"
      {ViwMsgID.LABEL_THIS_IS_A_DRILLDOWN, "Cet état est un état de hiérarchisation à partir de l'état parent suivant."},

      // This is the message verbage for the label: "number of rows fetched"
      {ViwMsgID.LABEL_NUMBER_OF_ROWS, "Nombre de lignes extraites :"},

      // This is the message verbage for the "Save As Type" dialog title
      {ViwMsgID.SAVEASTYPE_DIALOG_TITLE, "Type de fichier"},
      
      // This is the message verbage for "HTML (Hypertext Markup Language)"
      {ViwMsgID.SAVEAS_HTML_LABEL, "HTML (Hypertext Markup Language)"},

      // This is the message verbage for "CSV (Comma-Separated Values)"
      {ViwMsgID.SAVEAS_CSV_LABEL, "CSV (Valeurs séparées par des virgules)"},

      // This is the message verbage for "Select the type of file you want to save:"
      {ViwMsgID.SAVEAS_TYPE_DESC, "Sélectionnez le type de fichier à enregistrer :"},

      // This is the message verbage for "record fetched"
      {ViwMsgID.RECORDS_RETRIEVED, "{0} enregistrements extraits"},

      // This is the message verbage for "record .. of .."
      {ViwMsgID.RECORDS_RETRIEVED_BY_ROW, " Enregistrement {0} sur {1}"},

      // This is the message verbage for the page number.
      // "Page: 1"
      {ViwMsgID.LABEL_PAGE, "Page : {0}"},

      // This is the message verbage for the "Show Details" button
      {ViwMsgID.LABEL_SHOW_DETAILS, "Afficher les détails"},

      // This is the message verbage for the "Hide Details" button
      {ViwMsgID.LABEL_HIDE_DETAILS, "Masquer les détails"},
      
      // This is the message verbage for the UNKNOWN
      {ViwMsgID.UNKNOWN, "Inconnu"},

      // This is the message verbage for the "&Add Connection" label
      {ViwMsgID.CMD_ADD_CONNECTION, "&Ajouter une connexion..."},

      // This is the message verbage for the "Add Connection" label
      {ViwMsgID.LABEL_CMD_ADD_CONNECTION, "Ajouter une connexion..."},

      // This is the message verbage for the Copyright.
      {ViwMsgID.ORACLE_COPYRIGHT2, 
       "(c) Oracle Corporation 1999, 2002. Tous droits réservés."},
  };
}
