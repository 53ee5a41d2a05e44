// Stand-in for the console's mnemonic helper: a label written with '&' before a letter ("&File")
// shows without the marker ("&&" is a literal '&'); for a container, its components are done too.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Method;

public class MnemonicUtils
{
  public static void processMnemonic(Component c)
  {
    strip(c, "getLabel", "setLabel");
    strip(c, "getText", "setText");
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        processMnemonic(child);
  }

  /** The text without its mnemonic marker. */
  public static String removeMarker(String s)
  {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < s.length(); i++)
    {
      char ch = s.charAt(i);
      if (ch == '&' && i + 1 < s.length())
        ch = s.charAt(++i);
      b.append(ch);
    }
    return b.toString();
  }

  private static void strip(Component c, String getter, String setter)
  {
    try
    {
      Method get = c.getClass().getMethod(getter);
      Method set = c.getClass().getMethod(setter, String.class);
      Object label = get.invoke(c);
      if (label instanceof String && ((String) label).indexOf('&') >= 0)
        set.invoke(c, removeMarker((String) label));
    }
    catch (NoSuchMethodException e)
    {
      // not a labelled component
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
