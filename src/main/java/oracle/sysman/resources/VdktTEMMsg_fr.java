/*
 * French text for the Tablespace Map screens: error messages, menu entries, column headings,
 * report labels, analysis options and progress text, each stored under a numeric string key. The
 * class supplies them as a ListResourceBundle, whose lookup methods read the pairs from
 * getContents. When a bundle is loaded through ResourceBundle.getBundle with a French locale, the
 * _fr suffix selects this class; a key not found here is then searched in any parent bundle, and a
 * key found nowhere makes getString throw MissingResourceException. The pairs are plain data with
 * no state beyond the static table, so entries can be changed or added without touching any logic.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is defined here; key lookup, getKeys and the parent chain are inherited from
 * ListResourceBundle. The class also implements VdktTEMMsgID but declares nothing from it in this
 * body. Because the class is public and has an implicit no-argument constructor,
 * ResourceBundle.getBundle can instantiate it by name.
 */
public class VdktTEMMsg_fr extends ListResourceBundle implements VdktTEMMsgID{
  /**
   * ListResourceBundle calls this method once, on the first lookup, and copies the pairs into its
   * own table. Later changes to the returned array therefore do not reach a bundle instance that
   * has already loaded. Each row must be a two-element array whose first element is a String key.
   * Lookups match the key string exactly, so "1000" finds the first row but " 1000" or the integer
   * 1000 does not.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned as it is, so every instance hands the same rows to the
    // superclass. Because it is not copied, writing into its rows would change the text seen by
    // any instance that loads afterwards.
    return contents;
  }

  /**
   * The rows are not kept in numeric order: 1006 and 1007 come before 1003, and 4116 sits between
   * 4034 and 4036. Row order makes no difference to lookup, so a new row can go anywhere. If two
   * rows shared a key, ListResourceBundle would keep whichever one it read last. A few values are
   * bare numbers, such as "12" under key 4030, or the word "Arial" rather than prose. They are
   * still Strings, so a caller must fetch them with getString and parse them itself. Entries 4056,
   * 4104 to 4107, 4110 and 4113 hold a {0} placeholder. Formatting "Taille (Mo) : {0}" with
   * java.text.MessageFormat and the argument 42 gives "Taille (Mo) : 42". Under MessageFormat a
   * single apostrophe starts a quoted section, so a placeholder entry that needs an apostrophe, as
   * many French strings do, must write it as two. The placeholder entries here contain none.
   * Entries 4157 and 4158 contain \n escapes, so their text already holds line breaks at those
   * points. If wording is edited, those breaks have to be moved by hand.
   */
  static final Object[][] contents =  
  {
    {
       "1000",
       "Vous ne pouvez pas lancer Tablespace Map, car aucun espace disque logique n'est sélectionné. Sélectionnez un espace disque logique dans l'arborescence du Navigateur avant de lancer Tablespace Map." 
    }
    ,
    {
       "1001",
       "Echec de l'initialisation de Tablespace Map. Déconnectez-vous et réessayez." 
    }
    ,
    {
       "1002",
       "Tentative de lancement de Tablespace Map avec des privilèges insuffisants. Le privilège SELECT ANY DICTIONARY est requis pour lancer cet utilitaire. " 
    }
    ,
    {
       "1006",
      "Tentative de lancement de Tablespace Map avec des privilèges insuffisants. Le rôle SELECT_CATALOG_ROLE est requis pour lancer cet utilitaire. En outre, le privilège SELECT TABLE est requis pour les tables suivantes : SYS.FET$, SYS.FILE$, SYS.TS$ et SYS.UET$." 
    }
    ,
    {
       "1007",
       "Tentative de lancement de Tablespace Map avec des privilèges insuffisants. Le rôle SELECT_CATALOG_ROLE est requis pour lancer cet utilitaire. En outre, le privilège SELECT TABLE est requis pour les tables suivantes : SYS.FET$, SYS.FILEXT$, SYS.TS$ et SYS.UET$."
    }
    ,
    {
       "1003",
       "L'espace disque logique sélectionné est temporaire. Tablespace Map n'est disponible que pour les espaces disque logiques permanents."
    }
    ,
    {
       "1004",
       "L'espace disque logique sélectionné est un espace disque logique d'annulation (undo). Tablespace Map n'est pas disponible pour les espaces disques logique d'annulation."
    }
    ,
    {
       "1005",
       "L'espace disque logique sélectionné est hors ligne et géré localement. La topographie d'un espace disque logique géré localement ne peut être affichée que si cet espace est en ligne."
    }
    ,
    {
       "3000",
       "Tablespace Map" 
    }
    ,
    {
       "3001",
       "Collecte des données Tablespace Map et de celles de la liste de segments..." 
    }
    ,
    {
       "3010",
       "Imprimer"
    }
    ,
    {
       "3011",
       "Topographie et récapitulatif de l'espace disque logique..."
    }
    ,
    {
       "3012",
       "Etat d'analyse des espaces disque logiques..." 
    }
    ,
    {
       "3013",
       "Enregistrer l'état d'analyse des espaces disque logiques..."
    }
    ,
    {
       "3014",
       "Fermer"
    }
    ,
    {
       "3015",
       "&Affichage"
    }
    ,
    {
       "3016",
       "Régénérer"
    }
    ,
    {
       "3017",
       "Zoom avant"
    }
    ,
    {
       "3018",
       "Zoom arrière"
    }
    ,
    {
       "3019",
       "&Outils"
    }
    ,
    {
       "3020",
       "Réorganiser l'espace disque logique..." 
    }
    ,
    {
       "3021",
       "Réorganiser les segments sélectionnés..."
    }
    ,
    {
       "3022",
       "Fusionner les ensembles de blocs contigus libres"
    }
    ,
    {
       "3023",
       "Options d'analyse des espaces disque logiques..." 
    }
    ,
    {
       "3060",
       "Afficher la topologie graphique"
    }
    ,
    {
       "3061",
       "Afficher la topologie tabulaire"
    }
    ,
    {
       "3025",
       "Tablespace Map"
    }
    ,
    {
       "3026",
       "Analyse des espaces disque logiques"
    }
    ,
    {
       "3027",
       "Etat d'analyse des espaces disque logiques"
    }
    ,
    {
       "3028",
       "Réorg. ?"
    }
    ,
    {
       "3029",
       "Analyse"
    }
    ,
    {
       "3030",
       "Type"
    }
    ,
    {
       "3031",
       "Nom de segment"
    }
    ,
    {
       "3032",
       "Ensembles de blocs contigus"
    }
    ,
    {
       "3033",
       "Taille (blocs)"
    }
    ,
    {
       "3034",
       "MaxExtents"
    }
    ,
    {
       "3035",
       "Suivant (Ko)"
    }
    ,
    {
       "3036",
       "PctIncrease"
    }
    ,
    {
       "4200",
       "Ensemble de blocs contigus"
    }
    ,
    {
       "4201",
       "Nom du segment"
    }
    ,
    {
       "4202",
       "ID de bloc"
    }
    ,
    {
       "4203",
       "ID d'ensemble de blocs contigus"
    }
    ,
    {
       "4204",
       "Taille de l'ensemble de blocs contigus (blocs)"
    }
    ,
    {
       "4205",
       "Nom de fichier"
    }
    ,
    {
       "3043",
       "Cet espace disque logique ne contient aucun segment."
    }
    ,
    {
       "3044",
       "Impossible d'appliquer le zoom car la mémoire libre est insuffisante pour créer l'image de la topographie."
    }
    ,
    {
       "3045",
       "La mémoire libre était insuffisante pour créer l'image de la topographie à l'aide du facteur de mise à l'échelle par défaut. Un facteur de mise à l'échelle inférieur a été utilisé. Des tranches mémoire noires ou rouges risquent par conséquent d'apparaître sur l'affichage de la topographie."
    }
    ,
    {
       "3046",
       "L'objet ne sera pas inclus lors du lancement de l'assistant Réorganisation."
    }
    ,
    {
       "3047",
       "L'objet sera inclus lors du lancement de l'assistant Réorganisation."
    }
    ,
    {
       "3048",
       "L'analyse des espaces disque logiques n'a pas été effectuée."
    }
    ,
    {
       "3049",
       "Le segment ne comporte aucun problème détectable par l'analyse des espaces disque logiques."
    }
    ,
    {
       "3050",
       "Le segment présente des problèmes avec un statut d'avertissement. Pour afficher les résultats de l'analyse, cliquez sur l'onglet Etat d'analyse des espaces disque logiques."
    }
    ,
    {
       "3051",
       "Ce segment présente des problèmes avec un statut d'alerte. Pour afficher les résultats de l'analyse, cliquez sur l'onglet Etat d'analyse des espaces disque logiques."
    }
    ,
    {
       "3055",
       "Nom du segment : "
    }
    ,
    {
       "3056",
       "ID du bloc : "
    }
    ,
    {
       "3057",
       "ID de l'ensemble de blocs contigus : "
    }
    ,
    {
       "3058",
       "Taille (blocs) : "
    }
    ,
    {
       "3059",
       "Fichier de données : "
    }
    ,
    {
       "4220",
       "Non sélectionné pour la réorganisation"
    }
    ,
    {
       "4221",
       "Sélectionné pour la réorganisation"
    }
    ,
    {
       "4222",
       "L'analyse n'a pas été exécutée"
    }
    ,
    {
       "4223",
       "Avertissement"
    }
    ,
    {
       "4224",
       "Alerte"
    }
    ,
    {
       "4225",
       "OK"
    }
    ,
    {
       "4226",
       "Cache"
    }
    ,
    {
       "4227",
       "Cluster"
    }
    ,
    {
       "4228",
       "Index"
    }
    ,
    {
       "4229",
       "Partition d'index"
    }
    ,
    {
       "4230",
       "Index LOB"
    }
    ,
    {
       "4231",
       "Partition LOB"
    }
    ,
    {
       "4232",
       "Segment LOB"
    }
    ,
    {
       "4233",
       "Segment d'annulation"
    }
    ,
    {
       "4234",
       "Table"
    }
    ,
    {
       "4235",
       "Partition de table"
    }
    ,
    {
       "4236",
       "Temporaire"
    }
    ,
    {
       "4020",
       "Aide de Tablespace Map"
    }
    ,
    {
       "4022",
       "vdkttem"
    }
    ,
    {
       "4030",
       "12"
    }
    ,
    {
       "4031",
       "10"
    }
    ,
    {
       "4032",
       "9"
    }
    ,
    {
       "4033",
       "Arial"
    }
    ,
    {
       "4034",
       "Topographie et récapitulatif de l'espace disque logique"
    }
    ,
    {
       "4116",
       "Espace disque logique : "
    }
    ,
    {
       "4036",
       "Base de données : "
    }
    ,
    {
       "4037",
       "Base de données locale"
    }
    ,
    {
       "4038",
       "Généré : "
    }
    ,
    {
       "4035",
       "Statut : "
    }
    ,
    {
       "4039",
       "En ligne, lecture seule"
    }
    ,
    {
       "4040",
       "En ligne, lecture/écriture"
    }
    ,
    {
       "4041",
       "Hors ligne"
    }
    ,
    {
       "4042",
       "Contenu : "
    }
    ,
    {
       "4043",
       "Temporaire"
    }
    ,
    {
       "4044",
       "Permanent"
    }
    ,
    {
       "4045",
       "Journalisation : "
    }
    ,
    {
       "4046",
       "Activé"
    }
    ,
    {
       "4047",
       "Désactivé"
    }
    ,
    {
       "4048",
       "Gestion des ensembles de blocs contigus : "
    }
    ,
    {
       "4049",
       "Géré par dictionnaire"
    }
    ,
    {
       "4050",
       "Géré localement, allocation uniforme"
    }
    ,
    {
       "4051",
       "Géré localement, allocation système"
    }
    ,
    {
       "4052",
       "Gestion des segments : "
    }
    ,
    {
       "4053",
       "Automatique"
    }
    ,
    {
       "4054",
       "Manuelle"
    }
    ,
    {
       "4055",
       "Taille du bloc : "
    }
    ,
    {
       "4056",
       "{0} octets"
    }
    ,
    {
       "4060",
       "Nom du fichier de données"
    }
    ,
    {
       "4062",
       "Espace utilisé (Mo)"
    }
    ,
    {
       "4063",
       "Taille (Mo)"
    }
    ,
    {
       "4064",
       "Utilisé (%)"
    }
    ,
    {
       "4065",
       "Total pour l'espace disque logique :"
    }
    ,
    {
       "4066",
       "Extension automatique"
    }
    ,
    {
       "4067",
       "Oui"
    }
    ,
    {
       "4068",
       "Non"
    }
    ,
    {
       "4070",
       "220"
    }
    ,
    {
       "4072",
       "65"
    }
    ,
    {
       "4073",
       "65"
    }
    ,
    {
       "4074",
       "65"
    }
    ,
    {
       "4075",
       "65"
    }
    ,
    {
       "4076",
       "80"
    }
    ,
    {
       "4077",
       "100"
    }
    ,
    {
       "4078",
       "210"
    }
    ,
    {
       "4079",
       "50"
    }
    ,
    {
       "4080",
       "70"
    }
    ,
    {
       "4085",
       ""
    }
    ,
    {
       "4086",
       "WARNING"
    }
    ,
    {
       "4087",
       "ALERT"
    }
    ,
    {
       "4088",
       "L'analyse de cet espace disque logique n'a pas été effectuée."
    }
    ,
    {
       "4095",
       "Tablespace Extent Map"
    }
    ,
    {
       "4096",
       "Liste des fichiers de données"
    }
    ,
    {
       "4097",
       "Liste des segments"
    }
    ,
    {
       "4100",
       "Utilisé"
    }
    ,
    {
       "4101",
       "Sélectionné"
    }
    ,
    {
       "4102",
       "Libre"
    }
    ,
    {
       "4103",
       "En-tête"
    }
    ,
    {
       "4104",
       "Taille (Mo) : {0}"
    }
    ,
    {
       "4105",
       "Utilisé (Mo) : {0}"
    }
    ,
    {
       "4106",
       "% utilisé : {0}"
    }
    ,
    {
       "4107",
       "Extension automatique : {0}"
    }
    ,
    {
       "4108",
       "Oui"
    }
    ,
    {
       "4109",
       "Non"
    }
    ,
    {
       "4110",
       "Gestion des ensembles de blocs contigus : {0}"
    }
    ,
    {
       "4111",
       "Dictionnaire"
    }
    ,
    {
       "4112",
       "Locale"
    }
    ,
    {
       "4113",
       "Taille du bloc (Ko) : {0}"
    }
    ,
    {
       "4115",
       "Cet espace disque logique ne contient aucun segment."
    }
    ,
    {
       "4120",
       "Options d'analyse des espaces disque logiques"
    }
    ,
    {
       "4121",
       "OK"
    }
    ,
    {
       "4122",
       "Annuler"
    }
    ,
    {
       "4123",
       "Réinitialiser les paramètres par défaut"
    }
    ,
    {
       "4124",
       "Rechercher les problèmes suivants dans la session en cours"
    }
    ,
    {
       "4126",
       "Détecter les segments dans"
    }
    ,
    {
       "4127",
       "ensembles de blocs contigus de la valeur MAXEXTENTS"
    }
    ,
    {
       "4128",
       "Détecter les segments avec plus de"
    }
    ,
    {
       "4129",
       "% de chaînage/migration de ligne"
    }
    ,
    {
       "4130",
       "Alertes"
    }
    ,
    {
       "4131",
       "Détecter les segments composés de plus de"
    }
    ,
    {
       "4132",
       "ensembles de blocs contigus"
    }
    ,
    {
       "4133",
       "Détecter les segments ne pouvant pas être étendus car l'espace libre est insuffisant."
    }
    ,
    {
       "4134",
       "Détecter les index fragmentés"
    }
    ,
    {
       "4135",
       "Avertissements"
    }
    ,
    {
       "4136",
       "Détecter les objets utilisateur dans l'espace disque logique SYSTEM"
    }
    ,
    {
       "4137",
       "Détecter les segments utilisant un paramètre PCTINCREASE non nul"
    }
    ,
    {
       "4138",
       "Les options suivantes doivent contenir des valeurs supérieures à 0 :"
    }
    ,
    {
       "4139",
       "Vous devez sélectionner au moins une option d'analyse des espaces disque logiques."
    }
    ,
    {
       "4145",
       "Régénération : données Tablespace Map et données de la liste des segments"
    }
    ,
    {
       "4146",
       "Régénération : "
    }
    ,
    {
       "4147",
       "Collecte : "
    }
    ,
    {
       "4148",
       "Données précédemment collectées utilisées : "
    }
    ,
    {
       "4149",
       "Données Tablespace Map et données de la liste des segments"
    }
    ,
    {
       "4150",
       "Données de chaînage de ligne"
    }
    ,
    {
       "4151",
       "Données de fragmentation d'index"
    }
    ,
    {
       "4152",
       "Recherche de problèmes de gestion de l'espace"
    }
    ,
    {
       "4153",
       "Génération et chargement de l'état d'analyse de l'espace disque logique"
    }
    ,
    {
       "4154",
       "Tablespace Map : traitement en cours"
    }
    ,
    {
       "4155",
       "Annulation..."
    }
    ,
    {
       "4156",
       "Traitement terminé."
    }
    ,
    {
       "4157",
       "Traitement terminé. Pour afficher les résultats de l'analyse,\ncliquez sur l'onglet Etat d'analyse des espaces disque logiques."
    }
    ,
    {
       "4158",
       "Traitement terminé. Pour afficher les résultats de l'analyse, cliquez sur l'onglet \nEtat d'analyse des espaces disque logiques. Les segments problématiques\npouvant être corrigés à l'aide de l'assistant Réorganisation ont également été sélectionnés\npour la réorganisation."
    }
    ,
    {
       "4159",
       "Echec du traitement"
    }
    ,
    {
       "4160",
       "Traitement annulé par l'utilisateur"
    }
    ,
    {
       "4161",
       "Arrêt forcé du traitement"
    }
    ,
    {
       "4162",
       "Annuler"
    }
    ,
    {
       "4163",
       "Fermer"
    }
    ,
    {
       "4164",
       "Afficher les détails"
    }
    ,
    {
       "4165",
       "Masquer les détails"
    }
    ,
    {
       "4166",
       "Génération de l'état"
    }
    ,
    {
       "4167",
       "Chargement de l'état"
    }
  };
}
