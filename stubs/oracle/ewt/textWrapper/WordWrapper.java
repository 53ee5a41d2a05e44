// Stands in for the UI toolkit's word wrapper: breaks lines between words, or inside a word
// too long for a line of its own.
package oracle.ewt.textWrapper;

public class WordWrapper extends TextWrapper
{
  private static final WordWrapper _sWrapper = new WordWrapper();

  public static TextWrapper getTextWrapper()
  {
    return _sWrapper;
  }

  protected int breakIndex(String line, int fit)
  {
    for (int i = fit; i > 0; i--)
    {
      if (Character.isWhitespace(line.charAt(i)))
        return i;
    }
    return fit;
  }
}
