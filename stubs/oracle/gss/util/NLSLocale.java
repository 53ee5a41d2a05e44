// Stand-in for the mapping of Java locales to the database's NLS language and territory names.
package oracle.gss.util;

import java.util.Locale;

public class NLSLocale {
  private static final NLSLocale s_instance = new NLSLocale();

  // Java language (or language_COUNTRY) -> NLS language
  private static final String[][] LANGUAGES = {
    {"en", "AMERICAN"}, {"en_GB", "ENGLISH"}, {"de", "GERMAN"}, {"es", "SPANISH"},
    {"fr", "FRENCH"}, {"it", "ITALIAN"}, {"ja", "JAPANESE"}, {"ko", "KOREAN"},
    {"pt", "PORTUGUESE"}, {"pt_BR", "BRAZILIAN PORTUGUESE"}, {"zh", "SIMPLIFIED CHINESE"},
    {"zh_TW", "TRADITIONAL CHINESE"}};
  // Java country -> NLS territory
  private static final String[][] TERRITORIES = {
    {"US", "AMERICA"}, {"GB", "UNITED KINGDOM"}, {"DE", "GERMANY"}, {"ES", "SPAIN"},
    {"FR", "FRANCE"}, {"IT", "ITALY"}, {"JP", "JAPAN"}, {"KR", "KOREA"}, {"BR", "BRAZIL"},
    {"PT", "PORTUGAL"}, {"CN", "CHINA"}, {"TW", "TAIWAN"}};

  public static NLSLocale getInstance() {
    return s_instance;
  }

  public String getNLSLanguage(Locale locale) {
    String full = lookup(LANGUAGES, locale.getLanguage() + "_" + locale.getCountry());
    return full != null ? full : lookup(LANGUAGES, locale.getLanguage());
  }

  public String getNLSTerritory(Locale locale) {
    return lookup(TERRITORIES, locale.getCountry());
  }

  static String lookup(String[][] table, String key) {
    for (String[] row : table)
      if (row[0].equals(key))
        return row[1];
    return null;
  }
}
