// Stands in for the console libraries' message bundle Types: the object types' accessible names.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class TypesMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "3014", "Tree node" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
