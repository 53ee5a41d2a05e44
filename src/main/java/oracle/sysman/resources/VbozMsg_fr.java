/*
 * Supplies the French messages of a java.util.ListResourceBundle family, mapping numeric string
 * keys to user-facing text. ResourceBundle.getBundle selects this class by the _fr suffix when a
 * French locale is requested, and any key not listed here is looked up in the less specific parent
 * bundle. Keys fall into ranges: 1000s for filter labels, 2000s for errors and script progress,
 * 3000 to 5000s for confirmations and plan names, and 6000s for operation, job and script status.
 * The class keeps no state beyond its static table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the lookup work, building handleGetObject and getKeys from the pairs
 * that getContents returns, so this subclass only has to supply the table.
 */
public class VbozMsg_fr extends ListResourceBundle implements VbozMsgID
{

    /**
     * ListResourceBundle calls this when the first key is looked up and copies every pair into its
     * own map. Row order therefore has no effect on lookup, which is why 2011 after 2021 or 6034
     * before 6031 changes nothing. Each key must be a non-null String, or loading the bundle
     * throws.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy. The base class reads it once per bundle
        // instance and answers later lookups from its map.
        return contents;
    }
    /**
     * Each row is {key, message}. Messages with {0}, {1} and {2} are java.text.MessageFormat
     * patterns that the caller fills in order. For example, 2001 formatted with "X" gives:
     * Etes-vous sûr de vouloir supprimer la destination "X" ? Under MessageFormat a doubled
     * apostrophe, as in l''exemplaire of 4000, prints as one. Key 5004 holds a date-time picture,
     * not prose. Keys absent from the numbering, such as 2010 or 6035, resolve through the parent
     * bundle, and if no bundle has them, MissingResourceException is raised.
     */
    static final Object contents[][] = {

        // LOCALIZE THIS        
        {"1000", "Types d'objet :"}, // This string appears in a dropdown box to restrict the types of objects to study
        {"1001", "Sch\u00e9mas :"}, // This string appears in a dropdown box to restrict the schemas of objects to study
        {"1002", "Dernier"}, // This string appears in a dropdown box to restrict the studied objects to the most recent
        {"1003", "Avant-dernier"}, // This string appears in a dropdown box to restrict the studied objects to the second most recent
        {"1004", " Capturez les \u00e9l\u00e9ments suivants : "}, // This string appears in a dropdown box to restrict which object versions gets captured

        // Errors/Warnings/Hints
        {"2000", "Entrez une destination valide."},
        {"2001", "Etes-vous s\u00fbr de vouloir supprimer la destination \"{0}\" ?"},
        {"2002", "Ce plan contient d\u00e9j\u00e0 la destination \"{0}\"."},
        {"2003", "Conversion commenc\u00e9e..."},
        {"2004", "Erreur de conversion en "},
        {"2005", "Copier les donn\u00e9es : "},
        {"2006", "Script modifi\u00e9 introuvable pour la destination \"{0}\"."},
        {"2007", "Indicateurs introuvables pour la destination \"{0}\"."},
        {"2008", "Aucun script g\u00e9n\u00e9r\u00e9"},
        {"2009", "G\u00e9n\u00e9ration du script"},
        {"2019", "Script g\u00e9n\u00e9r\u00e9 : aucune erreur"},
        {"2020", "Script g\u00e9n\u00e9r\u00e9 : avertissements"},
        {"2021", "Script g\u00e9n\u00e9r\u00e9 : erreurs"},
        {"2011", "Echec de la g\u00e9n\u00e9ration du script"},
        {"2012", "Travail soumis"},
        {"2013", "Ex\u00e9cution"},
        {"2014", "Annulation des modifications"},
        {"2015", "Ex\u00e9cution r\u00e9ussie"},
        {"2016", "Echec de l''ex\u00e9cution"},
        {"2017", "Modifications enregistr\u00e9es"},
        {"2018", "Modifications annul\u00e9es"},

        // COnfirmations
        {"3000", "Etes-vous s\u00fbr de vouloir supprimer la directive de {0}{1}\"{2}\" ?"},
        {"4000", "Etes-vous s\u00fbr de vouloir supprimer l''exemplaire de {0}{1}\"{2}\"?"},
        {"5000", "Un plan nomm\u00e9 \"{0}\" existe d\u00e9j\u00e0.\nS\u00e9lectionnez un autre nom.\nPour obtenir la liste compl\u00e8te des noms de plan de modification existants, ouvrez le dossier relatif aux plans dans l''arborescence du Navigateur de Change Manager."},
        {"5001", "Entrez un nom de plan valide."},
        {"5002", "Entrez un nom de plan ne commen\u00e7ant pas par \"{0}\"."},
        {"5003", "Etes-vous s\u00fbr de vouloir supprimer le plan d''ex\u00e9cution \"{0}\"?"},
        {"5004", "DD-MON-YYYY  HH24:MI:SS"},
        {"5005", "Plan introuvable"},
        {"5006", "Etes-vous s\u00fbr de vouloir enlever la ligne de base \"{0}\" ?"},
        {"5007", "Etes-vous s\u00fbr de vouloir enlever la comparaison \"{0}\" ?"},

        // LOCALIZE THIS

        {"6000", "G\u00e9n\u00e9ration"},//generate
        {"6001", "Ex\u00e9cuter"},//execute
        {"6002", "Annuler l'ex\u00e9cution"},//rollback
        {"6003", "Conserver l'ex\u00e9cution"},//commit
        {"6004", "Capturer"},//snapshot
        {"6005", "Comparaison"},//comparison
        {"6006", "Ex\u00e9cution r\u00e9ussie. L'option \"Conserver\" ou \"Annuler\" n'a pas \u00e9t\u00e9 ex\u00e9cut\u00e9e."},
        {"6007", "Echec de l'ex\u00e9cution"},
        {"6008", "Conversion non d\u00e9marr\u00e9e"},
        {"6009", "Conversion en cours"},
        {"6010", "Conversion r\u00e9ussie"},
        {"6011", "La conversion effectu\u00e9e contient des avertissements."},
        {"6012", "La conversion effectu\u00e9e contient des erreurs."},
        {"6013", "Echec de la conversion"},
        {"6014", "Travail soumis"},
        {"6015", "Ex\u00e9cution en cours"},
        {"6016", "R\u00e9tablissement de l'ex\u00e9cution"},
        {"6017", "Ex\u00e9cution r\u00e9ussie"},
        {"6018", "Ex\u00e9cution valid\u00e9e"},
        {"6019", "Ex\u00e9cution abandonn\u00e9e"},
        {"6020", "Statut de la capture inconnu"},
        {"6021", "Capture en cours"},
        {"6022", "Capture interrompue"},
        {"6023", "Captur\u00e9"},
        {"6024", "Echec de la capture"},
        {"6025", "Statut de la comparaison inconnu"},
        {"6026", "Comparaison en cours"},
        {"6027", "Comparaison interrompue"},
        {"6028", "Compar\u00e9"},
        {"6029", "Echec de la comparaison"},
        {"6030", "ID de lancement non valide"},
        {"6034", "Obsol\u00e8te"},
        {"6031", "Vous ne pouvez pas enlever la derni\u00e8re version de l'objet. Dans Change Manager, si vous effectuez cette op\u00e9ration via l'option Enlever du menu Objet, toutes les versions de cet objet seront enlev\u00e9es."},
        {"6032", "Une comparaison intitul\u00e9e \"{0}\" existe d\u00e9j\u00e0.\nS\u00e9lectionnez un autre nom."},
        {"6033", "Indiquez un nom de comparaison."},
        {"6036", "\"Non applicable\""},

        {"6070", "Erreur lors de la tentative d'ex\u00e9cution du script. "},
        {"6071", "interrompu !"},
        {"6072", "Script ex\u00e9cut\u00e9 avec succ\u00e8s."},
        {"6073", "Valeur de fermeture :"},
        {"6074", "Echec de l'ex\u00e9cution du script."},
        {"6075", "Tentative d'obtention du statut de fermeture d'un processus en cours d'ex\u00e9cution. "},
        {"6076", "Erreur lors de la tentative d'obtention de la sortie du travail pr\u00e9c\u00e9dent. "},
        {"6077", "Erreur lors de la tentative de stockage de la sortie du travail IMMED."},
        {"6078", "L'objet de destination n'\u00e9tait pas suffisamment initialis\u00e9"},
        {"6079", "Indiquez un nom de base de donn\u00e9es source valide"},
        {"6080", "Impossible d'ex\u00e9cuter le script : Oracle Change Manager n'est \npas correctement install\u00e9 ou la m\u00e9moire de l'application est satur\u00e9e."},
        {"6081", "Exception SQL : "},
        {"6082", "Connexion perdue : "},
        {"6083", "Erreur de transaction : "},
        {"6084", "Exception lors de la tentative de conversion : "},
    };
}
