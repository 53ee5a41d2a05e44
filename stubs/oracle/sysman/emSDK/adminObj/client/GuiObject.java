// Stand-in for the console's admin object as its user interface sees it: a named object shown in
// a property sheet of pages.
package oracle.sysman.emSDK.adminObj.client;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public abstract class GuiObject
{
  /** The object's type (null: none given). */
  public String getType()
  {
    return null;
  }

  /** The name the object is shown under. */
  public abstract String getDisplayName();

  public abstract int getNumPages();

  /** Makes the page at an index (null: none). */
  public abstract PropertyPage createPageAt(int index);

  /** Shows the object's property sheet in a container. */
  public PropertySheet launchInView(ImageLoader loader, java.awt.Container container)
  {
    PropertySheet sheet = createPropertySheet(loader);
    sheet.createEmbedded(this, container);
    return sheet;
  }

  /** The sheet the object is shown in. */
  public PropertySheet createPropertySheet(ImageLoader loader)
  {
    return new PropertySheet(loader);
  }
}
