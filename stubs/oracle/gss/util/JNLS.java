// Stand-in for the database's NLS character set names by language: the character set a Windows
// client commonly uses for each NLS language.
package oracle.gss.util;

public class JNLS {
  private static final String[][] WINDOWS_CHARSETS = {
    {"AMERICAN", "WE8MSWIN1252"}, {"ENGLISH", "WE8MSWIN1252"}, {"GERMAN", "WE8MSWIN1252"},
    {"SPANISH", "WE8MSWIN1252"}, {"FRENCH", "WE8MSWIN1252"}, {"ITALIAN", "WE8MSWIN1252"},
    {"PORTUGUESE", "WE8MSWIN1252"}, {"BRAZILIAN PORTUGUESE", "WE8MSWIN1252"},
    {"JAPANESE", "JA16SJIS"}, {"KOREAN", "KO16MSWIN949"}, {"SIMPLIFIED CHINESE", "ZHS16GBK"},
    {"TRADITIONAL CHINESE", "ZHT16MSWIN950"}};

  /** For each language, its common character sets on the platform (one each here). */
  public static String[][] getCommonCharsets(String[] languages, String platform) {
    String[][] out = new String[languages.length][];
    for (int i = 0; i < languages.length; i++) {
      String cs = getCharset(languages[i]);
      out[i] = new String[] {cs != null ? cs : "AL32UTF8"};
    }
    return out;
  }

  /** The character set of an NLS language, or null when it is not known. */
  public static String getCharset(String language) {
    return language == null ? null
        : NLSLocale.lookup(WINDOWS_CHARSETS, language.trim().toUpperCase());
  }
}
