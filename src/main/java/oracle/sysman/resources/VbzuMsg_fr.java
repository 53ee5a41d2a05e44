/*
 * Holds French text for the twenty Vbzu keys, in the same layout and order as the base table, and
 * returns it through ListResourceBundle's getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_fr extends ListResourceBundle implements VbzuMsgID
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Texts with placeholders, such as 1004, 1010 and 1019, write each apostrophe doubled, while
   * texts without any, such as 1001, 1012 and 1020, write it single; new or edited entries follow
   * the same split.
   */
  static final Object[][] contents =
  {
    { "1001", "Tentative d'insertion d'une entrée non unique dans une arborescence btree unique."},
    { "1002", "VbzuIntegerDiffValue( t ) appelée pour le type {0} qui exige une valeur de taille."},
    { "1003", "VbzuIntegerDiffValue( t ) appelée pour un type inconnu : {0}"},
    { "1004", "VbzuIntegerDiffValue( t, s ) appelée pour le type {0}, qui n''utilise pas de valeur de taille (précision)."},
    { "1005", "VbzuIntegerDiffValue( t, s ) appelée pour le type {0}, qui n''utilise pas de valeur de taille (précision) ni d''échelle."},
    { "1008", "Valeur de type de mise en correspondance non reconnue"},
    { "1010", "Type d''autorisation inconnu : {0}."},
    { "1011", "Valeur d''échelle inconnue ({0}) dans {1}."},
    { "1012", "Nom d'objet schéma non valide."},
    { "1016", "Bucket non trouvé : {0}"},
    { "1019", "VbzuIntegerDiffValue( t, s ) a été appelée pour le type {0}, qui n''utilise pas la valeur d''unité de longueur."},
    { "1017", "<Par défaut>"},
    { "1018", "Les différences de tables organisées en index ne sont pas prises en charges par cette version d'OCM."},
    { "1020", "Paramètres d'instance : "},
    { "1021", "Inclure les autorisations : "},
    { "1022", "Noms : "},
    { "1023", "Types : "},
    { "1024", "Capture des paramètres d'instance : "},
    { "1025", "Ignorer SYS/SYSTEM : "},
    { "1026", "Schémas : "},
  };
}
