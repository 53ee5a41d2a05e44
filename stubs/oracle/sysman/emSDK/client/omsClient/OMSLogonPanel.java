// Stand-in for the logon dialog's management server panel: user, password and the management
// server's host (which may be fixed, as for a console started from a browser).
package oracle.sysman.emSDK.client.omsClient;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;

public class OMSLogonPanel extends LogonPanel
{
  private final boolean m_hostEditable;
  private LWTextField m_user;
  private LWPasswordField m_password;
  private LWTextField m_host;

  public OMSLogonPanel()
  {
    this(new OMSLogonInfo("", "", ManagementServer.host()), true);
  }

  public OMSLogonPanel(OMSLogonInfo info, boolean hostEditable)
  {
    super(info);
    m_hostEditable = hostEditable;
  }

  public void createPanel()
  {
    setLayout(new GridBagLayout());
    m_user = new LWTextField(20);
    m_password = new LWPasswordField();
    m_host = new LWTextField(20);
    m_host.setEditable(m_hostEditable);
    row(0, "User name:", m_user);
    row(1, "Password:", m_password);
    row(2, "Management server:", m_host);
  }

  private void row(int y, String label, java.awt.Component field)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridy = y;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(4, 4, 0, 4);
    add(new LWLabel(label), c);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1;
    add(field, c);
  }

  public void updateGUIFromData()
  {
    OMSLogonInfo info = (OMSLogonInfo) getLogonInfo();
    m_user.setText(info.username == null ? "" : info.username);
    m_password.setText(info.password == null ? "" : info.password);
    m_host.setText(info.host == null || info.host.length() == 0 ? ManagementServer.host()
                                                                 : info.host);
  }

  public void updateDataFromGUI()
  {
    OMSLogonInfo info = (OMSLogonInfo) getLogonInfo();
    info.username = m_user.getText().trim();
    info.password = m_password.getText();
    info.host = m_host.getText().trim();
  }

  protected void onSetActive()
  {
    if (m_user != null)
      m_user.requestFocus();
  }
}
