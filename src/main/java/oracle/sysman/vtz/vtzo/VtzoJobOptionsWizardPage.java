/*
 * Job options wizard page that records the chosen execution mode on the deployment wizard and
 * redraws the page title each time the page is selected. The wizard interface comes in through
 * saveWizard and is used both by checkbox events and by selection handling. saveDeployObject keeps
 * the deployment object in pageDeployObject.
 */
package oracle.sysman.vtz.vtzo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDeployWizInterface;
import oracle.sysman.vtz.VtzDeployWizardObject;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.VtzJobOptionsWizardPage;

public class VtzoJobOptionsWizardPage extends VtzJobOptionsWizardPage implements
    ItemListener, ActionListener, ImageLoader
{
  /**
   * Null until saveWizard runs, so saveWizard must come before onSelection or any checkbox event,
   * since both dereference this field without a check.
   */
  public VtzDeployWizInterface          wiz;
  public VtzDeployWizardObject          pageDeployObject;


  public VtzoJobOptionsWizardPage(EwtContainer parentComponent, String name, String helpTopicID, VtzBaseWizard clonedWizard)
      throws MalformedURLException
  {
    // The helpTopicID argument goes unused; the super class receives an empty string in its place.
    super(parentComponent, name, "", clonedWizard);
  }


  public void actionPerformed(ActionEvent arg0)
  {
  }


  public void addControlsToDataArea()
  {
    super.addControls();
  }

  /**
   * Method called to save the deployment wizard object
   * 
   * @param deployWizObject
   */
  public void saveDeployObject(VtzDeployWizardObject deployWizObject)
  {
    this.pageDeployObject = deployWizObject;
  }
  
  public final Image getImage( URL url)
  {
    return null;
  }



  /**
   * Events from any source other than the two checkboxes leave the execution mode unchanged.
   */
  public void itemStateChanged(ItemEvent arg0)
  {
    // 0 = immediate execution, 1 = batch execution
    if (arg0.getSource() == this.execImmedChkBox)
      this.wiz.setExecMode(0);
    else if (arg0.getSource() == this.execBatchChkBox)
      this.wiz.setExecMode(1);
  }


  public void loadDefaultInitialFields()
  {

    this.wiz.displayTitle(this);

  }


  public void onSelection() throws VtzException
  {
    // The title is shown only after the super class selection handling returns without throwing.
    super.onSelection();

    this.loadDefaultInitialFields();    
  }


  /**
   * Method called to save the deployment wizard
   * 
   * @param wiz
   */
  public void saveWizard(VtzDeployWizInterface wiz)
  {
    this.wiz = wiz;
  }

}
