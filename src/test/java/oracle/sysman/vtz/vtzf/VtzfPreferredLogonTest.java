/*
 * Drives the explorer's object search through its GUI against a fresh backend. It answers each
 * window as it appears: the search dialog, then the logon dialog, then the warning alert. It then
 * checks two results: the search grid fills, and the credentials file on disk gains a TARGET1
 * entry. Every step waits for the next window or state before it acts. dialogWith finds the search
 * dialog by one of its button labels rather than by class.
 */
package oracle.sysman.vtz.vtzf;

import static oracle.sysman.vtz.WizardUser.find;
import static oracle.sysman.vtz.WizardUser.onEdt;
import static oracle.sysman.vtz.WizardUser.pick;
import static oracle.sysman.vtz.WizardUser.push;
import static oracle.sysman.vtz.WizardUser.showing;
import static oracle.sysman.vtz.WizardUser.type;
import static oracle.sysman.vtz.WizardUser.waitFor;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ConsoleLauncher;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtz.WizardUser;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;

import org.junit.jupiter.api.Test;

/**
 * The explorer's Tools > Find Database Objects with no preferred credentials stored: Find Now on
 * TARGET1 asks for the database's logon; given with "Save as preferred credentials" ticked (and
 * the warning that none are stored yet answered OK), the logon is saved and the search runs.
 */
class VtzfPreferredLogonTest
{
  @Test
  void findSavesTheLogonTickedAsPreferredCredentialsAndSearches() throws Exception
  {
    BackendDatabases dbs = new BackendDatabases("vtzflogon");
    WizardUser.logOn(dbs);
    Path saved = dbs.dir().resolve("credentials.properties");
    // Empties the credentials file before the console starts, so no preferred logon is stored, the
    // warning alert later appears, and the final read sees only what this run wrote.
    Files.writeString(saved, "");
    ConsoleLauncher.main(new String[] {VtziExplorerApp.class.getName()});
    VtziExplorerApp explorer = waitFor(() -> find(VtziExplorerApp.class));
    // Posted with invokeLater so the test thread does not wait on the command that opens the
    // search dialog; the dialog is then awaited by polling for it.
    EventQueue.invokeLater(() -> explorer.getCommandAdapter().commandIssued(new CommandEvent(explorer, 11539)));
    Dialog search = waitFor(() -> dialogWith("Find Now"));
    pick(find(search, LWChoice.class, null), "TARGET1");
    push(search, "Find Now");

    VtaDbConnectDialog logon = waitFor(() -> find(VtaDbConnectDialog.class));
    assertNotNull(logon, "Find Now asks for TARGET1's logon");
    type(find(logon, LWTextField.class, null), "ADMIN");
    type(find(logon, LWPasswordField.class, null), "ADMIN");
    onEdt(() -> {
      // Ticks the first checkbox in the logon dialog, the save-as-preferred box, on the event
      // thread.
      find(logon, LWCheckbox.class, null).setState(true);
      return null;
    });
    push(logon, "OK");
    push(waitFor(() -> find(AppAlert.class)), "OK"); // no preferred credentials are stored yet: save these

    // The condition holds only once a results grid is showing inside the search dialog and has at
    // least one row.
    assertNotNull(waitFor(() -> {
      EMMultiColumnWidget results = showing(search, EMMultiColumnWidget.class);
      return results != null && results.getGrid().getDataSource().getRowCount() > 0;
    }), "the search lists TARGET1's objects");
    String credentials = Files.readString(saved);
    // The whole file is the failure message, so a miss shows what was actually saved.
    assertTrue(credentials.contains("TARGET1.username=ADMIN"), credentials);
    assertFalse(logon.isShowing(), "the logon dialog closes");
  }

  /**
   * Scans every open window and returns the first showing dialog that contains a component
   * labelled with the button text, or null while none does.
   */
  private static Dialog dialogWith(String button)
  {
    for (Window w : Window.getWindows())
      if (w instanceof Dialog && w.isShowing() && find(w, Component.class, button) != null)
        return (Dialog) w;
    return null;
  }
}
