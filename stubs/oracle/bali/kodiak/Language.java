// Stand-in for the UI toolkit's language definition of the code editor: splits a line into
// tokens (keywords, comments, strings, numbers, plain text) for painting them in their styles.
package oracle.bali.kodiak;

import java.util.HashSet;
import java.util.Set;

public class Language
{
  public static final int PLAIN = 0;
  public static final int KEYWORD = 1;
  public static final int COMMENT = 2;
  public static final int STRING = 3;
  public static final int NUMBER = 4;
  static final int KINDS = 5;

  /**
   * @param keywords the language's keywords (matched without regard to case)
   * @param lineComment what starts a comment up to the end of the line
   * @param quotes the characters that delimit strings
   */
  public Language(String[] keywords, String lineComment, String quotes)
  {
    for (int i = 0; i < keywords.length; i++)
      _keywords.add(keywords[i].toUpperCase());
    _lineComment = lineComment;
    _quotes = quotes;
  }

  /**
   * The kind of each character of a line.
   */
  public int[] getTokenKinds(String line)
  {
    int n = line.length();
    int[] kinds = new int[n];
    int i = 0;
    while (i < n)
    {
      char c = line.charAt(i);
      int start = i;
      int kind = PLAIN;
      if (_lineComment != null && line.startsWith(_lineComment, i))
      {
        i = n;
        kind = COMMENT;
      }
      else if (_quotes.indexOf(c) >= 0)
      {
        i = line.indexOf(c, i + 1);
        i = (i < 0) ? n : i + 1;
        kind = STRING;
      }
      else if (Character.isDigit(c))
      {
        while (i < n && (Character.isDigit(line.charAt(i)) || line.charAt(i) == '.'))
          i++;
        kind = NUMBER;
      }
      else if (Character.isLetter(c) || c == '_')
      {
        while (i < n && (Character.isLetterOrDigit(line.charAt(i)) || line.charAt(i) == '_' ||
                         line.charAt(i) == '$' || line.charAt(i) == '#'))
          i++;
        if (_keywords.contains(line.substring(start, i).toUpperCase()))
          kind = KEYWORD;
      }
      else
        i++;
      for (int j = start; j < i; j++)
        kinds[j] = kind;
    }
    return kinds;
  }

  private Set<String> _keywords = new HashSet<String>();
  private String _lineComment;
  private String _quotes;
}
