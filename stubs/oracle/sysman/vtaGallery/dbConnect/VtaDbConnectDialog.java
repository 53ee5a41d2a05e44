// Stands in for the console libraries' database connect dialog: asks for the user name, password,
// service and role ("connect as") of a database logon, with a choice to save them as preferred
// credentials, and hands them to its callback.
package oracle.sysman.vtaGallery.dbConnect;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtaDbConnectDialog extends BufferedDialog
{
  /** The roles a user may connect as, as the data layer names them ("" is a normal logon). */
  private static final String[] ROLES = { "", "SYSOPER", "SYSDBA" };

  private final VtaDbConnectDialogCallback m_callback;
  private final boolean m_alternate;
  private final LWTextField m_username = new LWTextField(20);
  private final LWPasswordField m_password = new LWPasswordField();
  private final LWTextField m_service = new LWTextField(20);
  private final LWChoice m_role = new LWChoice();
  private final LWCheckbox m_savePC;

  /**
   * helpTopic: the help topic (null: none); defaults: the credentials shown at first;
   * alternate: a logon to a standalone repository rather than through the management server.
   */
  public VtaDbConnectDialog(BufferedFrame frame, ImageLoader loader,
                            VtaDbConnectDialogCallback callback, String helpTopic,
                            VxxTargetCredentials defaults, boolean alternate, boolean modal,
                            String title)
  {
    super(frame, title == null ? "" : title, modal);
    m_callback = callback;
    m_alternate = alternate;
    MessageBundle vtk = MessageBundle.getMessageBundle("Vtk");
    MessageBundle vtaDb = MessageBundle.getMessageBundle("VtaDB");
    if (helpTopic != null)
    {
      setHelpBook("master");
      setHelpTopic(helpTopic);
    }
    m_role.addItem("Normal");
    m_role.addItem("SYSOPER");
    m_role.addItem("SYSDBA");
    m_savePC = new LWCheckbox(vtaDb.getMessage("3010", false));
    if (defaults != null)
    {
      m_username.setText(defaults.username == null ? "" : defaults.username);
      m_password.setText(defaults.password == null ? "" : defaults.password);
      m_service.setText(defaults.service == null ? "" : defaults.service);
      for (int i = 0; i < ROLES.length; i++)
        if (ROLES[i].equalsIgnoreCase(defaults.role == null ? "" : defaults.role))
          m_role.select(i);
    }

    VtxGBPanel fields = new VtxGBPanel();
    row(fields, 0, vtk.getMessage("3014", false), m_username);
    row(fields, 1, vtk.getMessage("3015", false), m_password);
    row(fields, 2, vtk.getMessage("3009", false), m_service);
    row(fields, 3, vtk.getMessage("3010", false), m_role);
    fields.add(m_savePC, 0, 4, 2, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0,
               5, 10, 5, 10);
    add(fields, BorderLayout.CENTER);

    VtxButtonPanel buttons = new VtxButtonPanel();
    PushButton ok = buttons.add(vtk.getMessage("3000", false));
    PushButton cancel = buttons.add(vtk.getMessage("3001", false));
    ok.setDefault(true);
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (m_callback == null || m_callback.onConnectDialogOk(VtaDbConnectDialog.this))
          dispose();
      }
    });
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        cancel();
      }
    });
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        cancel();
      }
    });
    add(buttons, BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(frame);
  }

  private static void row(VtxGBPanel panel, int y, String label, java.awt.Component field)
  {
    LWLabel l = new LWLabel(label);
    l.setLabelFor(field);
    panel.add(l, 0, y, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 5, 10,
              0, 5);
    panel.add(field, 1, y, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0,
              5, 0, 0, 10);
  }

  private void cancel()
  {
    if (m_callback != null)
      m_callback.onConnectDialogCancel(this);
    dispose();
  }

  public String getUsername()
  {
    return m_username.getText().trim();
  }

  public String getPassword()
  {
    return m_password.getText();
  }

  public String getService()
  {
    return m_service.getText().trim();
  }

  /** The role: "", "SYSOPER" or "SYSDBA". */
  public String getRole()
  {
    int i = m_role.getSelectedIndex();
    return ROLES[i < 0 ? 0 : i];
  }

  /** Whether the user asked to save these as preferred credentials. */
  public boolean getSavePC()
  {
    return m_savePC.getState();
  }

  /** Whether this is a logon to a standalone repository. */
  public boolean isAlternateLogin()
  {
    return m_alternate;
  }
}
