/*
 * Supplies the French text of a reorganization wizard's messages, titles, prompts and summary
 * labels as a ListResourceBundle keyed by digit strings. ResourceBundle.getBundle picks this class
 * for a French locale by its _fr suffix and creates it through the public no-argument constructor.
 * On the first lookup, the superclass calls getContents and copies the rows into its own lookup
 * map, and getString then answers from that map. A key absent here is resolved through the parent
 * bundle chain that getBundle links in. If no bundle in that chain has the key,
 * MissingResourceException is thrown.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, getContents is the only method it has to write:
 * handleGetObject and getKeys come from the superclass and read the map built from that array. The
 * class must stay public, because getBundle loads it by name through reflection. If it cannot be
 * loaded, lookups for a French locale fall back to a less specific bundle.
 */
public class VdktRewMsg_fr extends ListResourceBundle
    implements VdktRewMsgID
{

    /**
     * The constructor must stay public and take no arguments, because getBundle instantiates the
     * class reflectively. Requiring an argument would make loading fail, and French lookups would
     * then fall back to another bundle. It sets nothing, because all the text lives in the static
     * table.
     */
    public VdktRewMsg_fr()
    {
    }

    /**
     * Each row must be a two-element pair with a String key first and a non-null value second. The
     * superclass reads the rows this way when it builds its map, and a null key or value makes
     * that load throw NullPointerException. The load happens lazily on the first lookup, not at
     * construction.
     */
    public Object[][] getContents()
    {
        // The shared static array itself is returned, not a copy, so every instance hands out the
        // same array. The superclass keeps its own map built from the rows. A change made to the
        // array after that map is built does not show in lookups on an already loaded bundle.
        return contents;
    }

    /**
     * Keys are strings of digits, so callers must pass exactly the same text: "3001" matches,
     * while "03001" does not. Row order does not affect lookup, since entries go into a map; 3113
     * sits before 3102, and 3190–3197 come after 6002. Each key appears once here; a repeated key
     * would let the later row replace the earlier one. Values come back verbatim, including
     * embedded \n, the leading blank lines of 3073 and 3190, and the trailing spaces in "Nom :  ".
     * Entries 3080, 3081, 3109, 3111 and 6002 hold file names, date or time pattern text or a bare
     * word rather than French prose.
     */
    static final Object contents[][] = {
        {
            "1000", "Impossible de lancer l'assistant Réorganisation car aucune base de données cible n'a été sélectionnée. Sélectionnez une base de données cible dans l'arborescence du Navigateur avant de lancer l'assistant Réorganisation."
        }, {
            "1001", "Impossible de lancer l'assistant Réorganisation car la base de données cible a été configurée manuellement. Repérez la base de données cible à l'aide de l'assistant Repérage que vous pouvez lancer depuis le menu du Navigateur de la console Oracle Enterprise Manager. Un agent Intelligent Agent actif doit être exécuté sur le noeud contenant la base de données cible."
        }, {
            "1007", "L'assistant Réorganisation ne prend pas en charge la réorganisation de l'intégralité d'un schéma. Sélectionnez chacun des objets de schéma à réorganiser."
        }, {
            "1008", "L'assistant Réorganisation ne prend pas en charge la réorganisation des conteneurs. Sélectionnez chacun des objets de schéma à réorganiser."
        }, {
            "1009", "Impossible de lancer l'assistant Réorganisation à cause d'un problème relatif à la validation des informations d'identification et de connexion de la cible. Vérifiez que les informations d'identification et de connexion de la base de données et du noeud ont été correctement définies dans le paramètre Informations d'identification et de connexion."
        }, {
            "1010", "Impossible de lancer l'assistant Réorganisation car aucun segment cible n'a été sélectionné. Avant de lancer l'assistant Réorganisation, sélectionnez des segments dans la liste en cliquant sur la colonne Réorg. ?."
        }, {
            "3001", "Assistant Réorganisation"
        }, {
            "3002", "Assistant Réorganisation"
        }, {
            "3006", "Bienvenue"
        }, {
            "3007", "Afficher cette page la prochaine fois"
        }, {
            "3008", "La réorganisation est nécessaire pour :"
        }, {
            "3009", "     - Déplacer des objets vers un autre espace disque logique\n     - Recréer des objets avec des attributs de stockage optimaux\n     - Reconstruire les tables fragmentées\n     - Reconstruire les index fragmentés\n     - Réparer les lignes migrées"
        }, {
            "3010", "La réorganisation est un processus long ayant une incidence sur la disponibilité des objets. Par conséquent, elle doit être ciblée pour optimiser les performances de l'application en influant le moins possible sur la disponibilité. Par exemple, au lieu de reconstruire l'intégralité d'un espace disque logique, vous pouvez obtenir le même résultat en ne traitant que certains des objets qu'il contient.\n\nLa réorganisation peut être exécutée immédiatement ou programmée pour être exécutée aux heures creuses pour optimiser la disponibilité des objets. "
        }, {
            "3011", "La réorganisation de l'espace disque logique est nécessaire pour :"
        }, {
            "3012", "     - Résoudre les problèmes de fragmentation de l'espace libre d'un espace disque logique"
        }, {
            "3013", "La réorganisation est un processus long ayant une incidence sur la disponibilité des objets. Par conséquent, elle doit être ciblée pour optimiser les performances de l'application en influant le moins possible sur la disponibilité.\n\nLa réorganisation peut être exécutée immédiatement ou programmée pour être exécutée aux heures creuses pour optimiser la disponibilité des objets. "
        }, {
            "3014", "La réorganisation est nécessaire pour :"
        }, {
            "3015", "     - Déplacer des objets vers un autre espace disque logique\n     - Recréer des objets avec des attributs de stockage optimaux\n     - Reconstruire les tables fragmentées\n     - Reconstruire les index fragmentés\n     - Réparer les lignes migrées"
        }, {
            "3016", "La réorganisation est un processus long ayant une incidence sur la disponibilité des objets. Par conséquent, elle doit être ciblée pour optimiser les performances de l'application en influant le moins possible sur la disponibilité.\n\nLa réorganisation peut être exécutée immédiatement ou programmée pour être exécutée aux heures creuses pour optimiser la disponibilité des objets. "
        }, {
            "3020", "Option de réorganisation"
        }, {
            "3021", "Quel type de réorganisation voulez-vous effectuer ?"
        }, {
            "3022", "Réorganiser les objets de schéma"
        }, {
            "3023", "Cette option permet de modifier les attributs de stockage d'un objet ou de résoudre les problèmes liés à l'espace."
        }, {
            "3024", "Réorganiser l'intégralité de l'espace disque logique"
        }, {
            "3025", "Cette option permet d'effectuer une réorganisation et une défragmentation complètes de l'espace disque logique."
        }, {
            "3026", "Réparer les lignes migrées"
        }, {
            "3027", "Cette option permet de réparer les lignes migrées sans réorganiser l'intégralité de la table."
        }, {
            "3030", "Sélection d'objet"
        }, {
            "3031", "Sélectionnez les objets à réorganiser."
        }, {
            "3032", "Sélectionnez des objets pour réparer les lignes migrées."
        }, {
            "3033", "Disponible"
        }, {
            "3034", "Sélectionné"
        }, {
            "3035", "Ajouter"
        }, {
            "3036", "Supprimer"
        }, {
            "3037", "Interrompre"
        }, {
            "3038", "Impossible d'ajouter les objets suivants."
        }, {
            "3040", "Méthode de réorganisation de l'espace disque logique"
        }, {
            "3041", "Quelle méthode voulez-vous utiliser pour réorganiser l'espace disque logique ?"
        }, {
            "3042", "Recréer les objets à l'aide des attributs de stockage de l'espace disque logique"
        }, {
            "3043", "Cette option permet de garantir que tous les objets de l'espace disque logique ont la même taille d'ensemble de blocs contigus. Il s'agit de l'option recommandée, car elle évite les problèmes de fragmentation de l'espace libre des espaces disque logiques."
        }, {
            "3044", "Recréer les objets en utilisant les attributs de stockage existants"
        }, {
            "3045", "Cette option permet de garantir que tous les objets situés dans l'espace disque logique sont recréés avec leur taille d'ensemble de blocs contigus actuelle."
        }, {
            "3050", "Attributs d'objet"
        }, {
            "3051", "Vous pouvez modifier lors de la réorganisation les attributs des objets schéma sélectionnés. Sélectionnez un objet pour modifier ses attributs. Cliquez sur Suivant une fois toutes les modifications nécessaires apportées."
        }, {
            "3055", "Espace disque logique de travail"
        }, {
            "3056", "Les réorganisations sont effectuées dans la base de données et elles requièrent un espace libre suffisant. Si un objet schéma n'est pas déplacé vers un autre espace disque logique, une quantité d'espace temporaire est requise lors de la réorganisation."
        }, {
            "3057", "Les réorganisations sont effectuées dans la base de données et elles requièrent un espace libre suffisant. Pour optimiser la disposition de l'espace disque logique, tous les objets situés dans l'espace disque logique seront déplacés vers un espace disque logique de travail lors de la réorganisation."
        }, {
            "3058", "La réparation des lignes migrées est effectuée dans la base de données et nécessite un espace libre suffisant. Pendant la réparation, les lignes problématiques seront déplacées vers un espace temporaire."
        }, {
            "3059", "Quel espace disque logique dispose de suffisamment d'espace libre ?"
        }, {
            "3060", "Espace disque logique actuel"
        }, {
            "3061", "Utilisez cette option si vous disposez d'un espace suffisant dans l'espace disque logique actuel de l'objet pour conserver deux copies de l'objet. Cette option est la plus rapide car les données ne sont déplacées qu'une seule fois."
        }, {
            "3062", "Utilisez cette option si vous disposez d'un espace suffisant dans l'espace disque logique actuel de l'objet pour conserver deux copies des lignes qui sont en cours de réparation."
        }, {
            "3063", "Utilisez cette option si l'espace disque logique de l'objet ne dispose pas de suffisamment d'espace pour stocker deux copies de l'objet."
        }, {
            "3065", "Utilisez cette option si vous ne disposez pas d'un espace suffisant dans l'espace disque logique actuel de l'objet pour conserver deux copies des lignes qui sont en cours de réparation."
        }, {
            "3066", "Méthode de réorganisation"
        }, {
            "3067", "Certains types d'objet, selon la version d'Oracle Server, peuvent être réorganisés en ligne. Ce type de réorganisation augmente leur disponibilité, mais il prend plus de temps."
        }, {
            "3068", "Souhaitez-vous que la réorganisation favorise la vitesse ou la disponibilité ?"
        }, {
            "3069", "Vitesse (réorganisation hors ligne)"
        }, {
            "3070", "Utilisez cette option si la disponibilité n'est pas une priorité ou si une fenêtre de maintenance permet la programmation de la réorganisation. Cette option permet d'obtenir la réorganisation la plus rapide."
        }, {
            "3071", "Disponibilité (réorganisation en ligne)"
        }, {
            "3072", "Utilisez cette option lorsqu'une disponibilité élevée des objets est importante. Cette fonction optimise la disponibilité."
        }, {
            "3073", "\n\nRemarque : une fois la table réorganisée en ligne, toutes les contraintes associées sont renommées conformément au format de nom existant, auquel est ajouté le suffixe $$OCMinterim."
        }, {
            "3075", "Rapport d'impact et récapitulatif du travail"
        }, {
            "3076", "Générez et visualisez le rapport d'impact et le récapitulatif du travail."
        }, {
            "3077", "Rapport d'impact"
        }, {
            "3078", "Récapitulatif du travail"
        }, {
            "3079", "Générer..."
        }, {
            "3080", "ReorgImpactRpt.html"
        }, {
            "3081", "ReorgScript.html"
        }, {
            "3085", "Assistant Réorganisation : Travail en cours"
        }, {
            "3086", "Génération du récapitulatif d'impact et du script de travail"
        }, {
            "3087", "Annulation..."
        }, {
            "3088", "Traitement effectué."
        }, {
            "3089", "Echec du traitement"
        }, {
            "3090", "Traitement annulé par l'utilisateur"
        }, {
            "3091", "Arrêt imposé du traitement"
        }, {
            "3092", "Annuler"
        }, {
            "3093", "Fermer"
        }, {
            "3094", "Afficher les détails"
        }, {
            "3095", "Masquer les détails"
        }, {
            "3100", "Programmer"
        }, {
            "3101", "Saisissez les informations de programmation du travail à soumettre, puis cliquez sur Fin pour afficher le récapitulatif du travail."
        }, {
            "3113", "Saisissez les informations de programmation du travail à soumettre."
        }, {
            "3102", "Indiquez le nom et la description du travail."
        }, {
            "3103", "Nom :  "
        }, {
            "3104", "Description :  "
        }, {
            "3105", "Quand voulez-vous programmer le travail ?"
        }, {
            "3106", "Immédiatement"
        }, {
            "3107", "Soumettre pour exécuter ultérieurement"
        }, {
            "3108", "Date : "
        }, {
            "3109", "M/d/yyyy"
        }, {
            "3110", "Heure : "
        }, {
            "3111", "h:mm a"
        }, {
            "3112", "Vous devez indiquer un nom de travail valide."
        }, {
            "3120", "Cluster"
        }, {
            "3121", "Table"
        }, {
            "3122", "Partition de table"
        }, {
            "3123", "Index"
        }, {
            "3124", "Partition d'index"
        }, {
            "3125", "Objets dépendants"
        }, {
            "3140", "Assistant Réorganisation - Récapitulatif"
        }, {
            "3141", "Général"
        }, {
            "3142", "Option de réorganisation :"
        }, {
            "3143", "Réorganiser la totalité de l'espace disque logique"
        }, {
            "3144", "Réorganiser les objets schéma"
        }, {
            "3145", "Réparer les lignes migrées"
        }, {
            "3146", "Méthode de réorganisation :"
        }, {
            "3147", "Favoriser la vitesse"
        }, {
            "3148", "Favoriser la disponibilité"
        }, {
            "3149", "Destination :"
        }, {
            "3150", "Espace disque logique de travail :"
        }, {
            "3151", "Espace disque logique actuel"
        }, {
            "3152", "Informations sur le travail"
        }, {
            "3153", "Nom :"
        }, {
            "3154", "Description :"
        }, {
            "3155", "Programmation :"
        }, {
            "3156", "Soumettre le travail maintenant"
        }, {
            "3157", "Soumettre le travail ultérieurement"
        }, {
            "3158", "Date :"
        }, {
            "3159", "Heure :"
        }, {
            "3160", "Objets sélectionnés"
        }, {
            "3180", "Plan de réorganisation"
        }, {
            "3181", "Plan généré par l'assistant Réorganisation"
        }, {
            "5000", "Vous n'avez sélectionné aucun objet en vue de le réorganiser. Sélectionnez au moins un objet, puis continuez."
        }, {
            "5001", "Des attributs ont été modifiés. Voulez-vous appliquer ces modifications au plan de réorganisation ?"
        }, {
            "5002", "Une erreur s'est produite lors de la génération du récapitulatif d'impact et du script de travail.  "
        }, {
            "5003", "Un avertissement a été détecté lors de la génération du récapitulatif d'impact et du script de travail.  "
        }, {
            "5004", "Une erreur a été détectée lors de la génération de l'état sur l'impact et du script de travail.  "
        }, {
            "5005", "Voulez-vous continuer ?"
        }, {
            "5006", "Le récapitulatif d'impact et le script de travail n'ont pas été générés. Cliquez sur le bouton Générer pour les générer avant de continuer."
        }, {
            "5007", "La génération de nouveaux récapitulatif d'impact et script de travail purge les données existantes. Souhaitez-vous réellement générer de nouveaux récapitulatif d'impact et script de travail ?"
        }, {
            "5008", "Aucun espace disque logique ne peut être utilisé comme espace disque logique de travail. Désélectionnez-en au moins un en vue de la réorganisation."
        }, {
            "5009", "Conseil : agrandissez la fenêtre de l'assistant pour voir tous les attributs de l'objet sélectionné."
        }, {
            "5010", "Vous disposez de privilèges insuffisants pour sélectionner des objets de schéma. Vous devez posséder le rôle SELECT_CATALOG_ROLE et le privilège SELECT sur les tables SYS.OBJ$ et SYS.USER$."
        }, {
            "6000", "Assistant Réorganisation d'Oracle - Aide"
        }, {
            "6002", "vdktrew"
        }, {
            "3190", "\n\nRemarque : une fois la table réorganisée en ligne, toutes les contraintes associées sont renommées conformément au format de nom existant, auquel est ajouté le suffixe $OEM."
        }, {
            "3191", "Génère et affiche le rapport d'impact et le récapitulatif du travail.\nRemarque : le récapitulatif du travail est un récapitulatif du script. Le script en cours comprend la base de données et les instructions OraTcl nécessaires pour l'exécution du travail."
        }, {
            "3192", "Génération du rapport d'impact et du récapitulatif du travail"
        }, {
            "3193", "Une erreur s'est produite lors de la génération du rapport d'impact et du récapitulatif du travail.  "
        }, {
            "3194", "Un avertissement a été détecté lors de la génération du rapport d'impact et du récapitulatif du travail.  "
        }, {
            "3195", "Une erreur a été détectée lors de la génération du rapport d'impact et du récapitulatif du travail.  "
        }, {
            "3196", "Le rapport d'impact et le récapitulatif du travail n'ont pas été générés. Cliquez sur le bouton Générer pour les générer avant de continuer."
        }, {
            "3197", "La génération d'un nouveau rapport d'impact et d'un nouveau récapitulatif du travail purge les données existantes. Souhaitez-vous réellement générer les nouveaux rapport d'impact et récapitulatif du travail ?"
        }
    };
}
