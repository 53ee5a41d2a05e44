/*
 * Property sheet that adds an add-to-plan button to the inherited dependency sheet and sends the
 * button's clicks to the VtozDependency data source. The button starts disabled and is shown or
 * hidden as the display mode changes. VtozDependencyPage enables it through getAddToPlanButton.
 * Help for dependency pages is chosen by matching the selected page's title against two bundle
 * messages.
 */
package oracle.sysman.vto.vtoz;

import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtox.VtoxDependencySheet;

/**
 * The contents of the seeded property sheet
 *
 */
public class VtozDependencySheet extends VtoxDependencySheet
{

  static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
  private LWButton     m_addToPlanButton = new LWButton(m_vtozMsgBundle.getMessage("2000",false));

  public VtozDependencySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
    m_addToPlanButton.setEnabled(false);
  }

  public void actionPerformed(ActionEvent event)
  {
    super.actionPerformed(event);

    if(getDisplayMode()==0)
      m_addToPlanButton.setVisible(true);

    else if(getDisplayMode()==1)
      m_addToPlanButton.setVisible(false);
  }

  protected void addButtons()
  {
    // The button is placed on the sheet only in dialog mode 2, but the data source is registered
    // as its listener in every mode.
    if(getDialogMode()==2)
    {
      addOneComponent(m_addToPlanButton);
    }

    VtozDependency theDS = (VtozDependency)getObject();
    PushButton pb = (PushButton)m_addToPlanButton;
    pb.addActionListener(theDS);
    super.addButtons();
  }

  protected void cleanup()
  {
    // After cleanup getAddToPlanButton returns null, so pages must not touch the button
    // afterwards.
    m_addToPlanButton = null;
    super.cleanup();
  }


  public LWButton getAddToPlanButton()
  {
     return m_addToPlanButton;
  }


  public void onHelp()
  {
    PropertyPage page =(VtoPropertyPage)(getTabPanel().getSelectedPage().getContent());

    super.setHelpBook("master");

    if(page instanceof VtozDependencyPage)
    {
      if(page.getTitle().equals(m_vtozMsgBundle.getMessage("2001",false)))
        setHelpTopic("vtzDependencies_page");

      else if(page.getTitle().equals(m_vtozMsgBundle.getMessage("2002",false)))
        setHelpTopic("vtzDependents_page");

      showHelp();
    }
  }
}
