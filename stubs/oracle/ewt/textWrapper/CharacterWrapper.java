// Stands in for the UI toolkit's character wrapper: fills each line with as many characters as
// fit, breaking anywhere.
package oracle.ewt.textWrapper;

public class CharacterWrapper extends TextWrapper
{
  private static final CharacterWrapper _sWrapper = new CharacterWrapper();

  public static TextWrapper getTextWrapper()
  {
    return _sWrapper;
  }

  protected int breakIndex(String line, int fit)
  {
    return fit;
  }
}
