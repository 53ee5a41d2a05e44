// Stand-in for the console's standalone repository logon: a dialog asks for the repository's
// user name, password and service (filled in from the console settings' standalone.repository.*
// when set), checks that they connect, and gives them back; StandaloneRepUnavailException when the
// user cancels. No product check is asked.
package oracle.sysman.emSDK.repository;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.BorderFactory;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.emSDK.repository.repmgr.StandaloneRepUnavailException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

public class StandaloneRepository
{
  public static VxxTargetCredentials getStandaloneReposInfo(String product, int version)
    throws StandaloneRepUnavailException
  {
    final BufferedDialog dialog = new BufferedDialog(new Frame(), "Standalone Repository Logon", true);
    final LWTextField user = new LWTextField(value("standalone.repository.username"), 20);
    final LWPasswordField password = new LWPasswordField();
    password.setText(value("standalone.repository.password"));
    final LWTextField service = new LWTextField(value("standalone.repository.service"), 20);
    EwtContainer fields = new EwtContainer(new GridBagLayout());
    fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 4, 10));
    row(fields, 0, "User name:", user);
    row(fields, 1, "Password:", password);
    row(fields, 2, "Service:", service);
    dialog.add(fields, BorderLayout.CENTER);
    final VxxTargetCredentials[] result = new VxxTargetCredentials[1];
    PushButton ok = new PushButton("OK");
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        VxxTargetCredentials c = new VxxTargetCredentials(user.getText().trim(), password.getText(),
                                                          service.getText().trim(), "",
                                                          Locale.getDefault().toString());
        String problem = check(c);
        if (problem != null)
          new AppAlert(dialog, problem, 0, 1).runAlert();
        else
        {
          result[0] = c;
          dialog.dispose();
        }
      }
    });
    PushButton cancel = new PushButton("Cancel");
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        dialog.dispose();
      }
    });
    dialog.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dialog.dispose();
      }
    });
    EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    dialog.add(buttons, BorderLayout.SOUTH);
    dialog.pack();
    WindowUtils.centerWindow(dialog);
    dialog.setVisible(true);
    dialog.getOwner().dispose(); // the frame made to own it: left, it keeps the program running
    if (result[0] == null)
      throw new StandaloneRepUnavailException("No standalone repository was logged on to.");
    return result[0];
  }

  /** Why the credentials do not connect, or null when they do. */
  private static String check(VxxTargetCredentials c)
  {
    if (c.username.length() == 0 || c.service.length() == 0)
      return "Enter the repository's user name and service.";
    try
    {
      VdbCORBASession s = new VdbSessionFactory().getSession(c);
      new VdbIDLSession(s).close();
      return null;
    }
    catch (Exception e)
    {
      return "Cannot connect to " + c.username + "@" + c.service + ": " + e.getMessage();
    }
  }

  private static String value(String key)
  {
    String v = ManagementServer.get(key);
    return v == null ? "" : v;
  }

  private static void row(EwtContainer panel, int y, String label, java.awt.Component field)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridy = y;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(4, 4, 0, 4);
    panel.add(new LWLabel(label), c);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1;
    panel.add(field, c);
  }
}
