/*
 * French bundle for the tablespace space, quota and extent messages, chosen by getBundle for
 * French locales and covering every key of the default bundle. Unlike the German and Spanish
 * tables, its texts contain apostrophes, and each one is written doubled.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbUtilitiesFpMsg_fr extends ListResourceBundle implements VdkbUtilitiesFpMsgID
{
  /**
   * Must stay public and argument-free, since getBundle instantiates class-based bundles through
   * reflection.
   */
  public VdkbUtilitiesFpMsg_fr() {
    super();
  }

  /**
   * Returns the static table itself, not a copy; ListResourceBundle loads it into its lookup map
   * once, on first use.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * A lone single quote would open a MessageFormat quoted section, dropping the apostrophe and
   * printing later placeholders literally. Written doubled, TABLESPACE_AUTO_EXTEND_DISABLED_ERROR
   * with (USERS) becomes "L'espace libre dans l'espace disque logique USERS est insuffisant." Any
   * new French text must follow the same doubling.
   */
  static final Object[][] contents = {

      {INSUFFICIENT_SPACE_AUTO_EXTEND_DISABLED_ERROR, "L''espace libre dans l''espace disque logique {0} est insuffisant.\n"
          + "Espace libre disponible : {1}{2}.\n"
          + "Espace libre requis : {3}{2}."},

      {INSUFFICIENT_SPACE_AUTO_EXTEND_ENABLED_ERROR, "L''espace libre disponible dans l''espace disque logique {0} est insuffisant.\n"
          + "Espace libre disponible avec extension automatique : {1}{2}.\n"
          + "Espace libre requis : {3}{2}."},

      {INSUFFICIENT_SPACE_AUTO_EXTEND_ENABLED_ACTION, "Augmentez la taille de l''espace disque logique {0} pour qu''elle soit égale à la valeur proposée dans l''avertissement relatif aux ressources de l''espace disque logique {0}."},

      {INSUFFICIENT_QUOTA_ERROR, "Quota insuffisant pour l''espace disque logique {0}.\n"
          + "Quota d''espace disque logique disponible : {1}{2}.\n"
          + "Quota d''espace disque logique requis : {3}{2}."},

      {INSUFFICIENT_QUOTA_ACTION, "Augmentez le quota de l''utilisateur {0} dans l''espace disque logique {1} pour qu''il soit égal à la valeur proposée dans l''avertissement relatif aux ressources de l''utilisateur {0}."},

      {INSUFFICIENT_NUM_EXTENTS_ERROR, "Nombre maximal d''ensemble de blocs contigus trop faible\n"
          + "Paramètre MAXEXTENTS actuel : {0} ensembles de blocs contigus"},

      {INSUFFICIENT_NUM_EXTENTS_ACTION, "Augmentez la valeur du paramètre MAXEXTENTS à au moins {0} ensembles de blocs contigus."},

      {TABLESPACE_AUTO_EXTEND_DISABLED_ERROR, "L''espace libre dans l''espace disque logique {0} est insuffisant.\n"
          + "Certaines opérations impliquant l''espace disque logique {0} risquent d''échouer."},

      {TABLESPACE_AUTO_EXTEND_DISABLED_ACTION, "Augmentez la taille de l''espace disque logique {0} à {1}{2} au moins."},

      {TABLESPACE_AUTO_EXTEND_ENABLED_ERROR, "L''espace libre dans l''espace disque logique {0} est insuffisant, même avec l''extension automatique.\n"
          + "Certaines opérations impliquant l''espace disque logique {0} risquent d''échouer."},

      {TABLESPACE_AUTO_EXTEND_ENABLED_ACTION, "Augmentez la taille de l''espace disque logique {0} à {1}{2} au moins."},

      {QUOTA_ERROR, "Quota insuffisant de l''utilisateur {0} dans l''espace disque logique {1}.\n"
          + "Une partie des opérations que l''utilisateur {0} effectue dans l''espace disque logique {1} risquent d''échouer."},

      {QUOTA_ACTION, "Augmentez le quota de l''utilisateur {0} dans l''espace disque logique {1} à {2}{3} au moins."},

  };

}
