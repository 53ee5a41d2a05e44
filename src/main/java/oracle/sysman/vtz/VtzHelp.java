/*
 * Help component that adds a documentation book and a second, hidden book to the inherited help
 * system, reporting a missing first book class in an alert.
 */
package oracle.sysman.vtz;

import oracle.sysman.emSDK.client.appContainer.EMACHelp;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzHelp extends EMACHelp implements VtzAppComponent {

  private VtzApplication m_theApp;

  public VtzHelp(VtzApplication vtzApp) {
    m_theApp = vtzApp;
  }


  public void addHelpBook(String helpId) {
    Class theClass = null;

    try {
      // The class is loaded by name, so a missing help class surfaces as ClassNotFoundException,
      // which is traced and shown to the user in an alert that is then disposed.
      theClass = Class.forName("oracle.sysman.help.vtz.VtzusDoc");
      super.addBook(theClass, "/oracle/sysman/help/master{0}", "master", helpId);
    }
    catch (ClassNotFoundException e) {
      VxxtTRACE.stackTrace(e);
      AppAlert alert = getVtzApp().getEwtAlert(e.getMessage(), 0, 4);
      alert.runAlert();
      alert.dispose();
    }

    // Add the vtc help book as well
    try {
      // The second book's title comes from the VtaDB message bundle; if its class is missing, the
      // failure is only traced, not alerted.
      MessageBundle mBundle = MessageBundle.getMessageBundle("VtaDB");

      theClass = Class.forName("oracle.sysman.help.vtc.VtcDoc");
      String helpTitle = mBundle.getMessage("3005", false);
      // Add Tasks Help in the new book.
      super.addBook(theClass, "/oracle/sysman/help/master{0}", "master",
                    helpTitle);

      // hide the vtc book
      setVisible("vtc", false);

    }
    catch (ClassNotFoundException e) {
      VxxtTRACE.stackTrace(e);
    }

  }

  public VtzApplication getApp() {
    return m_theApp;
  }

  public VtzApp getVtzApp() {
      return m_theApp.getVtzApp();
  }
}
