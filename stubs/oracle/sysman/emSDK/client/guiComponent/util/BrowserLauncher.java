// Stand-in for the console's quick tour launcher: the quick tour page (a class-path name, "{0}"
// standing for the language) in a window of its own, reused when given back; a page that is not
// installed is named instead.
package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.BorderLayout;
import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.util.WindowUtils;

public class BrowserLauncher
{
  /** Shows the page; returns the window, to be handed back on the next call. */
  public static Object showInQuickTour(Frame owner, Object previous, Object bookClass, String page)
  {
    BufferedDialog window = previous instanceof BufferedDialog
                            && ((BufferedDialog) previous).isDisplayable()
                            ? (BufferedDialog) previous : null;
    if (window == null)
    {
      window = new BufferedDialog(owner != null ? owner : new Frame(), "Quick Tour", false);
      window.addWindowListener(oracle.ewt.util.WindowUtils.getWindowCloser());
    }
    window.removeAll();
    window.add(new IceBrowserComponent("quicktour", String.valueOf(bookClass), page)
                 .getICEBrowserPanel(), BorderLayout.CENTER);
    window.setSize(600, 450);
    WindowUtils.centerWindow(window, owner);
    window.setVisible(true);
    return window;
  }
}
