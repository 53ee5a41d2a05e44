/*
 * Supplies the French text for the command-line tool's messages as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for a French locale by the _fr suffix. The bundle calls
 * getContents once and indexes the rows by their four-digit string keys, which callers then look
 * up. Rows containing {0} are MessageFormat patterns whose placeholder is filled at run time, so
 * formatting key 2014 with the value 3 gives "Statut de sortie de l'exécution : 3".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * A key absent from this table is resolved by the parent bundle that getBundle chains in, and
 * getObject throws MissingResourceException if no bundle in the chain has it.
 */
public class VtzcliMsg_fr extends ListResourceBundle implements VtzcliMsgID
{
    /**
     * ListResourceBundle reads the returned rows into its lookup map on first use and then serves
     * every lookup from that map.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Row order has no effect because lookup goes through a map, so 0008 may follow 1014. A
     * repeated key would let the later row overwrite the earlier one, and a null key or value
     * makes loading throw. In the {0} patterns an apostrophe is written twice, as in n''existe,
     * because MessageFormat reads a single quote as the start of quoted text and prints '' as one
     * quote.
     */
    static final Object[][] contents = 
    { 
        { "0000","Succès" },
        { "0001","Erreur de syntaxe de la ligne de commande" },
        { "1001","Syntaxe : " },
        { "1002","	ocm login <identity>" },
        { "1003","	ocm logout <identity>" },
        { "1004","	ocm capture <flags> baseline-spec-name <identity>" },
        { "1005","	ocm compare <flags> comparison-spec-name <identity>" },
        { "1006","	ocm generate <flags> planName databaseName <identity>" },
        { "1007","	ocm execute <flags> planName databaseName <options> <identity>" },
        { "1008","		options: -d{forward|backward|cleanup}" },
        { "1009","		         -s{cleanup|exit}" },
        { "1010","		         -e{undo|exit}" },
        { "1011","		flags:   -l" },
        { "1015","		identity:-id{identity name}\n\n" },
        { "1013","	Examples: ocm login -idFOOBAR" },
        { "1014","	          ocm capture -l baseline_1 -idFOOBAR" },
        { "0008","Exécution du script... Abandon" },
        { "2002","Erreur d'exécution du script..." },
        { "2003","Erreur lors du nettoyage" },
        { "2004","Erreur lors de l'annulation" },
        { "2005","Nettoyage réussi" },
        { "2006","Annulation réussie" },
        { "2007","Script exécuté avec succès..." },
        { "2008","....exécution du nettoyage" },
        { "2009","....exécution de l'annulation" },
        { "0003","Connexion impossible à Oracle Management Server via les informations d'identification et de connexion" },
        { "2011","Exception : {0}" },
        { "2012","Erreur : {0}" },
        { "2014","Statut de sortie de l''exécution : {0}" },
        { "0009","Echec de l'exécution" },
        { "2016","Exécution réussie" },
        { "2017","Erreur lors de l'obtention du statut de sortie du processus en cours d'exécution" },
        { "2018","Erreur lors de la tentative d'enregistrement du statut" },
        { "2001","Erreur lors de la tentative d''enregistrement du statut : {0} " },
        { "2010","Erreur lors de la tentative de stockage de la sortie du travail IMMED" },
        { "2015","Initialisation insuffisante de l'objet de destination" },
        { "0005","La ligne de base {0} n''existe pas dans le référentiel." },
        { "0006","La comparaison {0} n''existe pas dans le référentiel." },
        { "0007","Le plan de modification {0} n''existe pas dans le référentiel." },
        { "0004","Une erreur de traitement s'est produite." },
        { "0002","Référentiel indiqué introuvable" },
        { "0010","La génération effectuée contient des avertissements." },
        { "0011","La génération effectuée contient des erreurs." },
        { "0012","Echec de la génération" },
        { "2019","La génération s'est terminée sans erreur." },
        { "0013","Un problème s''est produit dans la base de données cible indiquée, {0}." },
        { "0014","Les informations d''identification et de connexion n''ont pas été définies pour la base de données cible {0}." },
        { "2020","Exécution réussie de l''opération ({0})" },
        { "0015","Aucune information d'identification et de connexion à Management Server n'a été définie ! > ocm login username/password@management_server_node" },
        { "2021","Oracle Change Manager - CLI" },
        { "2022","Identité {0} introuvable..." },
    };
    
}
