// Stand-in for a panel of the console's logon dialog: one kind of logon. The dialog calls
// createPanel() once, updateGUIFromData() to show the logon information, onSetActive() when the
// panel is chosen and updateDataFromGUI() before OK. This base panel is the standalone repository
// logon: it only says so (the repository's credentials are asked for next).
package oracle.sysman.emSDK.client.guiComponent.logon;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public class LogonPanel extends LWContainer
{
  private final LogonInfo m_info;

  public LogonPanel()
  {
    this(new LogonInfo());
  }

  public LogonPanel(LogonInfo info)
  {
    m_info = info;
  }

  public LogonInfo getLogonInfo()
  {
    return m_info;
  }

  public void createPanel()
  {
    setLayout(new BorderLayout());
    add(new MultiLineLabel("Log on to a standalone repository, without a management server. "
                           + "The repository's user name, password and service are asked for next."),
        BorderLayout.CENTER);
  }

  public void updateGUIFromData()
  {
  }

  public void updateDataFromGUI()
  {
  }

  protected void onSetActive()
  {
  }

  void activate()
  {
    onSetActive();
  }
}
