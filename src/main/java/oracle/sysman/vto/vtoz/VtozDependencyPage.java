/*
 * Property page for a VtozDependency data source that runs the inherited dependency page with ASM
 * mode switched on and keeps the owning sheet's add-to-plan button in step with the data source.
 * After each tree selection change and each activation it asks the VtozDependency for the button
 * state and enables or disables the sheet's button to match. On activation it also picks a help
 * topic by comparing the page title with two bundle messages.
 */
package oracle.sysman.vto.vtoz;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtox.VtoxDependencyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class implements the property page for dependency information
 * for the Volume Tree Node
 *
 */
public class VtozDependencyPage extends VtoxDependencyPage
{
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;


  public VtozDependencyPage(VtozDependency dataSource, int mode)
  {
    super(dataSource, mode);
    setASMMode(true);
  }


  public void cleanup()
  {
    VxxtTRACE.out("VtozDependencyPage.cleanup() called");
    super.cleanup();
  }


  public void dTreeSelectionChanged(DTreeSelectionEvent event)
  {
    super.dTreeSelectionChanged(event);
    setAddToPlanButtonState();
  }


  public void onSetActive()
  {
    ((LWComponent)getPS()).setHelpBook("master");

    if(getTitle().equals(m_vtozMsgBundle.getMessage("2001",false)))
     ((LWComponent)getPS()).setHelpTopic("vtzDependencies_page");

    else if(getTitle().equals(m_vtozMsgBundle.getMessage("2002",false)))
      ((LWComponent)getPS()).setHelpTopic("vtzDependents_page");

    super.onSetActive();

    setAddToPlanButtonState();
  }

  private void setAddToPlanButtonState()
  {
    boolean fNexusSelected = false;

    // With no dependency object the button is disabled; the parent sheet must be a
    // VtozDependencySheet for the cast below to succeed.
    if(getDependencyObject()!=null)
      fNexusSelected =((VtozDependency)getDependencyObject()).getAddToPlanButtonState();

    ((LWComponent)((VtozDependencySheet)getPS()).getAddToPlanButton()).setEnabled(fNexusSelected);
  }
}
