/*
 * Spanish bundle for the tablespace space, quota and extent messages, chosen by getBundle for
 * Spanish locales; its table covers every key of the default bundle, so none of these lookups
 * falls through to the parent.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbUtilitiesFpMsg_es extends ListResourceBundle implements VdkbUtilitiesFpMsgID
{
  /**
   * Must stay public and argument-free, since getBundle instantiates class-based bundles through
   * reflection.
   */
  public VdkbUtilitiesFpMsg_es() {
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
   * Placeholder numbering matches the default bundle, so the same argument order works:
   * TABLESPACE_AUTO_EXTEND_DISABLED_ACTION with (USERS, 200, MB) yields "Aumente el tamaño del
   * tablespace USERS hasta al menos 200MB." INSUFFICIENT_NUM_EXTENTS_ERROR and its action take
   * only {0}, the extent count.
   */
  static final Object[][] contents = {

      {INSUFFICIENT_SPACE_AUTO_EXTEND_DISABLED_ERROR, "No hay suficiente espacio libre en el tablespace {0}.\n"
        	  + "Espacio libre disponible: {1}{2}.\n"
          + "Espacio libre necesario: {3}{2}."},

      {INSUFFICIENT_SPACE_AUTO_EXTEND_ENABLED_ERROR, "No hay suficiente espacio libre en el tablespace {0}.\n"
          + "Espacio libre disponible con extensión automática: {1}{2}.\n"
          + "Espacio libre necesario: {3}{2}."},

      {INSUFFICIENT_SPACE_AUTO_EXTEND_ENABLED_ACTION, "Aumente el tamaño del tablespace {0} al valor sugerido en la advertencia de recursos para el tablespace {0}."},

      {INSUFFICIENT_QUOTA_ERROR, "No hay suficiente cuota de tablespace para el tablespace {0}.\n"
          + "Cuota de tablespace disponible: {1}{2}.\n"
          + "Cuota de tablespace necesaria: {3}{2}."},

      {INSUFFICIENT_QUOTA_ACTION, "Aumente la cuota del usuario {0} en el tablespace {1} al valor sugerido en la advertencia de recursos para el usuario {0}."},

      {INSUFFICIENT_NUM_EXTENTS_ERROR, "El valor de extensiones máximas es demasiado bajo.\n"
          + "Valor actual de MAXEXTENTS: {0} extensiones."},

      {INSUFFICIENT_NUM_EXTENTS_ACTION, "Aumente el valor de MAXEXTENTS hasta al menos {0} extensiones."},

      {TABLESPACE_AUTO_EXTEND_DISABLED_ERROR, "No hay suficiente espacio libre en el tablespace {0}.\n"
          + "Pueden fallar algunas operaciones relacionadas con el tablespace {0}."},

      {TABLESPACE_AUTO_EXTEND_DISABLED_ACTION, "Aumente el tamaño del tablespace {0} hasta al menos {1}{2}."},

      {TABLESPACE_AUTO_EXTEND_ENABLED_ERROR, "No hay suficiente espacio libre en el tablespace {0} incluso con extensión automática.\n"
          + "Pueden fallar algunas operaciones relacionadas con el tablespace {0}."},

      {TABLESPACE_AUTO_EXTEND_ENABLED_ACTION, "Aumente el tamaño del tablespace {0} hasta al menos {1}{2}."},

      {QUOTA_ERROR, "No hay suficiente cuota del usuario {0} en el tablespace {1}.\n"
          + "Pueden fallar algunas operaciones para el usuario {0} en el tablespace {1}."},

      {QUOTA_ACTION, "Aumente la cuota del usuario {0} en el tablespace {1} hasta al menos {2}{3}."},

  };

}
