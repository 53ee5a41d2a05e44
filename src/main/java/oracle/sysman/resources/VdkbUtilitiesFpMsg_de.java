/*
 * German bundle for the tablespace space, quota and extent messages, chosen by getBundle for
 * German locales; it defines every key the default bundle does, so these lookups never reach the
 * parent.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbUtilitiesFpMsg_de extends ListResourceBundle implements VdkbUtilitiesFpMsgID
{
  /**
   * Must stay public and argument-free, since getBundle instantiates class-based bundles through
   * reflection.
   */
  public VdkbUtilitiesFpMsg_de() {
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
   * Translations keep each key's placeholder numbers so the same argument order fills every
   * locale's text: QUOTA_ACTION with (APP_USER, USERS, 50, MB) renders "Quota von Benutzer
   * APP_USER in Tablespace USERS auf mindestens 50MB erhöhen." No apostrophe appears here, so no
   * MessageFormat quote doubling is needed.
   */
  static final Object[][] contents = {
      {INSUFFICIENT_SPACE_AUTO_EXTEND_DISABLED_ERROR, "Nicht genügend freier Platz im Tablespace {0}.\n"
          + "Verfügbarer freier Platz: {1}{2}.\n"
          + "Erforderlicher freier Platz: {3}{2}."},

      {INSUFFICIENT_SPACE_AUTO_EXTEND_ENABLED_ERROR, "Nicht genügend freier Platz in Tablespace {0}.\n"
          + "Verfügbarer freier Platz mit automatischer Erweiterung: {1}{2}.\n"
          + "Erforderlicher freier Platz: {3}{2}."},

      {INSUFFICIENT_SPACE_AUTO_EXTEND_ENABLED_ACTION, "Tablespace {0} auf den Wert vergrößern, der in der Ressourcen-Warnung für Tablespace {0} vorgeschlagen wird."},

      {INSUFFICIENT_QUOTA_ERROR, "Nicht ausreichende Tablespace-Quota für Tablespace {0}.\n"
          + "Verfügbare Tablespace-Quota: {1}{2}.\n"
          + "Erforderliche Tablespace-Quota: {3}{2}."},

      {INSUFFICIENT_QUOTA_ACTION, "Quota von Benutzer {0} in Tablespace {1} auf den Wert vergrößern, der in der Ressourcen-Warnung für Benutzer {0} vorgeschlagen wird."},

      {INSUFFICIENT_NUM_EXTENTS_ERROR, "Einstellung für Max. Extents zu niedrig.\n"
          + "Aktuelle Einstellung von MAXEXTENTS: {0} Extents."},

      {INSUFFICIENT_NUM_EXTENTS_ACTION, "Einstellung MAXEXTENTS auf mindestens {0} Extents erhöhen."},

      {TABLESPACE_AUTO_EXTEND_DISABLED_ERROR, "Nicht genügend freier Platz in Tablespace {0}.\n"
          + "Einige Vorgänge mit Tablespace {0} werden möglicherweise nicht korrekt ausgeführt."},

      {TABLESPACE_AUTO_EXTEND_DISABLED_ACTION, "Tablespace {0} auf mindestens {1}{2} vergrößern."},

      {TABLESPACE_AUTO_EXTEND_ENABLED_ERROR, "Nicht genügend freier Platz in Tablespace {0} selbst mit automatischer Erweiterung.\n"
          + "Einige Vorgänge mit Tablespace {0} werden möglicherweise nicht erfolgreich ausgeführt."},

      {TABLESPACE_AUTO_EXTEND_ENABLED_ACTION, "Tablespace {0} auf mindestens {1}{2} vergrößern."},

      {QUOTA_ERROR, "Nicht ausreichende Quota für Benutzer {0} in Tablespace {1}.\n"
          + "Einige Vorgänge für Benutzer {0} in Tablespace {1} werden möglicherweise nicht erfolgreich ausgeführt."},

      {QUOTA_ACTION, "Quota von Benutzer {0} in Tablespace {1} auf mindestens {2}{3} erhöhen."},

  };

}
