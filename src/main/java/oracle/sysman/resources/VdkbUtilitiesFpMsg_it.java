/*
 * Italian bundle for the tablespace space, quota and extent messages, chosen by getBundle for
 * Italian locales; it covers every key of the default bundle and doubles each apostrophe in its
 * texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Resource Bundle corresponding to Message IDs and Message Strings
 * Each row contains a key = Message ID and value = Message String
 */
public class VdkbUtilitiesFpMsg_it extends ListResourceBundle implements VdkbUtilitiesFpMsgID
{
  /**
   * Must stay public and argument-free, since getBundle instantiates class-based bundles through
   * reflection.
   */
  public VdkbUtilitiesFpMsg_it() {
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
   * Apostrophes are doubled for MessageFormat. In QUOTA_ACTION, a single quote in "dell'utente"
   * would quote everything to the end of the pattern, because an unmatched quote closes only
   * there, leaving {0} through {3} unfilled. As written, (APP_USER, USERS, 50, MB) gives
   * "Aumentare la quota dell'utente APP_USER nella tablespace USERS almeno fino a 50MB."
   */
  static final Object[][] contents = {

      {INSUFFICIENT_SPACE_AUTO_EXTEND_DISABLED_ERROR, "Spazio libero insufficiente nella tablespace {0}.\n"
          + "Spazio libero disponibile: {1}{2}.\n"
          + "Spazio libero richiesto: {3}{2}."},

      {INSUFFICIENT_SPACE_AUTO_EXTEND_ENABLED_ERROR, "Spazio libero insufficiente nella tablespace {0}.\n"
          + "Spazio libero disponibile con estensione automatica: {1}{2}.\n"
          + "Spazio libero richiesto: {3}{2}."},

      {INSUFFICIENT_SPACE_AUTO_EXTEND_ENABLED_ACTION, "Aumentare le dimensioni della tablespace {0} fino a raggiungere il valore suggerito nell''avvertenza sulle risorse per la tablespace {0}."},

      {INSUFFICIENT_QUOTA_ERROR, "Quota di tablespace insufficiente per la tablespace {0}.\n"
          + "Quota disponibile di tablespace: {1}{2}.\n"
          + "Quota richiesta di tablespace: {3}{2}."},

      {INSUFFICIENT_QUOTA_ACTION, "Aumentare la quota dell''utente {0} nella tablespace {1} fino al valore suggerito nell''avvertenza sulle risorse per l''utente {0}."},

      {INSUFFICIENT_NUM_EXTENTS_ERROR, "Valore del numero massimo di extent impostato troppo basso.\n"
          + "Impostazione di MAXEXTENTS corrente: {0} extent."},

      {INSUFFICIENT_NUM_EXTENTS_ACTION, "Aumentare l''impostazione di MAXEXTENTS almeno fino a: {0} extent."},

      {TABLESPACE_AUTO_EXTEND_DISABLED_ERROR, "Spazio libero insufficiente nella tablespace {0}.\n"
          + "Alcune operazioni che riguardano la tablespace {0} potrebbero non riuscire."},

      {TABLESPACE_AUTO_EXTEND_DISABLED_ACTION, "Aumentare le dimensioni della tablespace {0} almeno fino a {1}{2}."},

      {TABLESPACE_AUTO_EXTEND_ENABLED_ERROR, "Spazio libero insufficiente nella tablespace {0} anche con estensione automatica.\n"
          + "Alcune operazioni che riguardano la tablespace {0} potrebbero non riuscire."},

      {TABLESPACE_AUTO_EXTEND_ENABLED_ACTION, "Aumentare le dimensioni della tablespace {0} almeno fino a {1}{2}."},

      {QUOTA_ERROR, "Quota insufficiente per l''utente {0} nella tablespace {1}.\n"
          + "Alcune operazioni per l''utente {0} nella tablespace {1} potrebbero non riuscire."},

      {QUOTA_ACTION, "Aumentare la quota dell''utente {0} nella tablespace {1} almeno fino a {2}{3}."},

  };

}
