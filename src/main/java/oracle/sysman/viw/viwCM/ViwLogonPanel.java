/*
 * Builds a three-row logon form (user name, password, service) and copies its field text to and
 * from a ViwLogonInfo. createPanel must run first, because it creates the text fields that
 * updateDataFromGUI and updateGUIFromData use without null checks. Data moves only on request:
 * updateGUIFromData fills the fields from the info object and updateDataFromGUI reads them back
 * into it.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class ViwLogonPanel extends LogonPanel {
  private LWLabel m_usernameLabel;
  private LWLabel m_passwordLabel;
  private LWLabel m_serviceLabel;
  private LWTextField m_usernameTF;
  private LWPasswordField m_passwordTF;
  private LWTextField m_serviceTF;

  private ViwLogonInfo m_logonInfo;

  /**
   * Starts from a ViwLogonInfo built from three empty strings.
   */
  public ViwLogonPanel() {
    this(new ViwLogonInfo("","",""));
  }

  public ViwLogonPanel(ViwLogonInfo logonInfo) {
    super(logonInfo);
    m_logonInfo = logonInfo;
  }

  /**
   * Places component in the container with GridBag constraints built from the arguments, where h
   * and w are grid height and width and x and y the cell. The container must already use a
   * GridBagLayout, or the cast throws ClassCastException. Callers pass -1 (RELATIVE) for x and y,
   * and width 0 (REMAINDER) for each text field, so every label and field pair forms its own row.
   */
  private void addComponent(Container container, Component component,
                            int anchor, int fill, int h, int w, int x, int y,
                            Insets insets, int ipadx, int ipady, double vx,
                            double vy)  {
    GridBagLayout gbl = ((GridBagLayout)container.getLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = h;
    gbc.gridwidth = w;
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = vx;
    gbc.weighty = vy;

    gbl.setConstraints(component, gbc);
    container.add(component);
  }


  public void createPanel() {
    // Must come before the addComponent calls, which cast this layout to GridBagLayout.
    setLayout(new GridBagLayout());

    MessageBundle mBundle = MessageBundle.getMessageBundle("Vtc");
    // The service label comes from a different bundle than the user name and password labels.
    MessageBundle vtkBundle = MessageBundle.getMessageBundle("Vtk");


    m_usernameLabel = new LWLabel(mBundle.getMessage("3502"));
    addComponent(this, m_usernameLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1,1,-1,-1,new Insets(5,5,0,0),0,0,0.0,0.0);
    m_usernameTF = new LWTextField();
    m_usernameTF.requestFocus();
    m_usernameLabel.setLabelFor(m_usernameTF);
    // Width 0 ends the row after the field, and weightx 1.0 gives the field all extra width while
    // labels keep their natural size.
    addComponent(this, m_usernameTF,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1,0,-1,-1,new Insets(5,5,0,0),0,0,1.0,0.0);

    m_passwordLabel = new LWLabel(mBundle.getMessage("3503"));
    addComponent(this, m_passwordLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1,1,-1,-1,new Insets(5,5,0,0),0,0,0.0,0.0);
    m_passwordTF = new LWPasswordField();
    m_passwordLabel.setLabelFor(m_passwordTF);
    addComponent(this, m_passwordTF,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1,0,-1,-1,new Insets(5,5,0,0),0,0,1.0,0.0);

    m_serviceLabel = new LWLabel(vtkBundle.getMessage("3009"));
    addComponent(this, m_serviceLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1,1,-1,-1,new Insets(5,5,0,0),0,0,0.0,0.0);
    m_serviceTF = new LWTextField();
    m_serviceLabel.setLabelFor(m_serviceTF);
    addComponent(this, m_serviceTF,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1,0,-1,-1,new Insets(5,5,0,0),0,0,1.0,0.0);

  }

  /**
   * Skipped until createPanel has built the field. Empty text only puts the caret at 0; otherwise
   * all text is selected, e.g. "scott" selects 0 to 5, so typing replaces it.
   */
  protected void onSetActive() {
    if(m_usernameTF != null)
    {
      m_usernameTF.requestFocus();
      String str = m_usernameTF.getText();
      if (str.length() == 0)
        ((LWTextComponent) m_usernameTF).setSelectionStart(0);
      else
        ((LWTextComponent) m_usernameTF).select(0, str.length());
    }
  }

  /**
   * Copies the current text of all three fields into the object from getLogonInfo(), which must be
   * a ViwLogonInfo or the cast fails.
   */
  public void updateDataFromGUI() {
    ViwLogonInfo logonInfo = (ViwLogonInfo)getLogonInfo();
    logonInfo.username = m_usernameTF.getText();
    logonInfo.password = m_passwordTF.getText();
    logonInfo.service = m_serviceTF.getText();
  }

  /**
   * Reverse of updateDataFromGUI: overwrites all three fields, the password included, from the
   * info object.
   */
  public void updateGUIFromData() {
    ViwLogonInfo logonInfo = (ViwLogonInfo)getLogonInfo();

    ((LWTextComponent) m_usernameTF).setText(logonInfo.username);
    ((LWTextComponent) m_passwordTF).setText(logonInfo.password);
    ((LWTextComponent) m_serviceTF).setText(logonInfo.service);
  }
}
