package oracle.sysman.vtz.vtzo;

import java.awt.event.ActionEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDeployWizInterface;
import oracle.sysman.vtz.VtzDeployWizardObject;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.VtzSchemaMapDiffList;
import oracle.sysman.vtz.VtzSchemaMapDiffObject;
import oracle.sysman.vtz.VtzSchemaMapWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This Page in the Wizard consists two list boxes which consists of 'from'
 * items and 'to'items in it. It allows the user to select items and map them
 * into a list box , thus mapping the database items.
 */
public class VtzoSchemaMapWizardPage extends VtzSchemaMapWizardPage
    implements ItemListener, WizardValidateListener
{
  public VtzDeployWizardObject          pageDeployObject;
  public VtzDeployWizInterface          deploywiz;
  private int                    sourcePlanId;
  private String                 destinationDbName;

  /*###
  *
  * Constructor for class VtzoSchemaMapWizardPage This class consists of
  * constructor of the Super Class of VtzoSchemaMapWizardPage
  */

  public VtzoSchemaMapWizardPage(EwtContainer appPanel, String label,
      String tooltip, VtzBaseWizard clonedWizard, VtzSchemaMapDiffList diffList)
  {
    super(appPanel, label, "", clonedWizard,diffList);
  }

  public void actionPerformed(ActionEvent e)
  {
    try
    {
      if (e.getSource() == addButton)
      {
        VbozSchemaMap schemaMapObject = createSchemaMapObject();
        deploywiz.getVbozDest().saveSchemaMapObject(schemaMapObject);// saving the  schema map object to the appropriate deployment interface object
      } else if (e.getSource() == deleteButton)
      {
        VbozSchemaMap schemaMapObject = getExistingSchemaMapObject();
        // A null result means no mapped row is selected, so there is nothing to remove.
        if (schemaMapObject != null)
          deploywiz.getVbozDest().removeSchemaMapObject(schemaMapObject);// removing the schema map object from the appropriate deployment interface object
      }
      // The map is saved to or removed from the destination before the super class updates the
      // list boxes, and canAdvance then reads the new mapped count.
      super.actionPerformed(e);
      this.canAdvance();
    } catch (VbozDestinationException ve)
    {
      VxxtTRACE.out("VbozDestinationException in VtozSchemaMapWizardPage.actionPerformed " + ve.reason);
      // A destination failure ends the application with exit code 2 and shows message 0026 with
      // the reason.
      wiz.getVtzApp().exitApp(2,
          true,
          VtzBaseWizard.getMessageBundle().getMessage("0026", false)
              + "" + ve.reason);
    }catch(VboInsufficientInitException vb)
    {
     VxxtTRACE.out("VboInsufficientInitException in VtozSchemaMapWizardPage.actionPerformed ");
      wiz.getVtzApp().exitApp(2,
          true,
          VtzBaseWizard.getMessageBundle().getMessage("0026", false)
              + "" + "VboInsufficientInitException");
    }
  }

  /*###
   *
   * This method is being overridden from the super class and just calls the
   * method addControls of the super class.
   */
  public void addControlsToDataArea()
  {
    super.addControls();
  }

  public void canAdvance()
  {
    // The page may advance only while at least one schema pair is mapped.
    if (mappedSchemaListBox.getItemCount() > 0)
    {
      this.setCanAdvance(true);
    } else
    {
      this.setCanAdvance(false);
    }
  }

  /*###
  *
  * Helper function to create new schema map objects.
  */
  public VbozSchemaMap createSchemaMapObject()
  {
    VbozSchemaMap schemaMapObject = new VbozSchemaMap();
    // Both sides come from the current list selections and may be null if nothing is selected.
    schemaMapObject.leftschema = leftSchemaListBox.getSelectedItem();
    schemaMapObject.rightschema = rightSchemaListBox.getSelectedItem();
    return schemaMapObject;
  }

  public boolean databaseNamesModified()
  {
    // The name check compares references, not text, so an equal name in a new String object still
    // counts as modified and forces a reload.
    if ((deploywiz.getPlanId() != sourcePlanId)
        || (pageDeployObject.getDestinationDatabaseName() != destinationDbName))
      return true;
    return false;
  }

  public void displaySchemaMaps()
  {
    try
    {
      VbozSchemaMap[] schemaMapObject = deploywiz.getVbozDest()
          .getSchemaMapObjects();
      if (schemaMapObject != null)
      {
        for (int i = 0; i < schemaMapObject.length; i++)
        {
          addLeftRightSelectedItemsToMapListBox(schemaMapObject[i].leftschema,
              schemaMapObject[i].rightschema);
          addLeftRightSchemaToMapList(schemaMapObject[i].leftschema,
              schemaMapObject[i].rightschema);
          searchAndDeleteLeftSchemaItem(schemaMapObject[i].leftschema);
          searchAndDeleteRightSchemaItem(schemaMapObject[i].rightschema);
        }
      }
    } catch (VbozDestinationException ve)
    {
      VxxtTRACE.out("VbozDestinationException in VtozSchemaMapWizardPage.displaySchemaMaps "
          + ve.reason);
      wiz.getVtzApp().exitApp(2,
          true,
          VtzBaseWizard.getMessageBundle().getMessage("0026", false)
              + "" + ve.reason);
    }catch(VboInsufficientInitException vb)
    {
    VxxtTRACE.out("VboInsufficientInitException in VtozSchemaMapWizardPage.displaySchemaMaps ");
      wiz.getVtzApp().exitApp(2,
          true,
          VtzBaseWizard.getMessageBundle().getMessage("0026", false)
              + "" + "VboInsufficientInitException");
    }
  }

  /*###
   *
   * Method to find schemamap object which is selected for deletion in the
   * mapped schema list box This depends mainly on the fact that the item in the
   * schema map list box is individually same in the respective sourcelist box
   */
  public VbozSchemaMap getExistingSchemaMapObject()
  {
    VbozSchemaMap schemaMapObject = new VbozSchemaMap();
    // This depends on the mapped list index matching the super class diff object at that index.
    VtzSchemaMapDiffObject diffSchemaMapObject = getSchemaMapObjectAtIndex(mappedSchemaListBox.getSelectedIndex());
    if (diffSchemaMapObject != null)
    {
      schemaMapObject.leftschema = diffSchemaMapObject.getLeftSchemaName();
      schemaMapObject.rightschema = diffSchemaMapObject.getRightSchemaName();
      return schemaMapObject;
    }
    return null;
  }

  /*###
   *
   * loadDefaultInitialFields is called when the wizard is displayed to fill in
   * the title. If the plan or destination database changed, it reloads the
   * schema lists from both sides and shows the saved schema maps.
   */
  public void loadDefaultInitialFields()
  {
    try
    {
      wiz.getVtzApp().setWaitCursor();
      deploywiz.displayTitle(this);

      // Reloading only on change keeps user edits in the lists when the page is selected again
      // with the same plan and destination.
      if (databaseNamesModified())
      {
        int mappingItemCount = 0;
        int mappingListIndex = 0;
        String sourceDbLabel = "";
        Object sourceDbProps = null;
        sourcePlanId = deploywiz.getPlanId();
        sourceDbLabel = "";
        String destDbName = VtozPlan.getServiceName(deploywiz
            .getRepositorySession(), sourcePlanId);
        VdbIDLSession sourceIDLSession = wiz.getVtzApp()
            .getServiceSession(destDbName);

        // With no session for the plan's service name, nothing is reloaded and sourcePlanId is
        // already updated, so the next selection skips the reload unless the destination name
        // changed.
        if (sourceIDLSession != null)
        {
          destinationDbName = pageDeployObject.getDestinationDatabaseName();
          loadIDLSourceDatabaseSchemaNames(sourceIDLSession);
          loadRightDatabaseSchemaNames(pageDeployObject.getDestSession());
          setSourceLabel(sourceIDLSession.getService());
          setDestLabel(destinationDbName);
          // Lists are cleared and refilled before the saved maps are shown, because
          // displaySchemaMaps removes each mapped schema from the left and right lists.
          clearListBoxes();
          fillListBoxes();
          displaySchemaMaps();
          canAdvance();
        }
      }

    } finally
    {
      // The default cursor comes back even when loading throws, so the wait cursor never sticks.
      wiz.getVtzApp().setDefaultCursor();
    }
  }

  /**
   * Updates whether the page can advance after a click in the lists.
   */
  public void mouseClicked(MouseEvent e)
  {
    super.mouseClicked(e);
    this.canAdvance();
  }

  /**
   * Runs the super class selection handling, then loads the page fields.
   */
  public void onSelection() throws VtzException
  {
    super.onSelection();
    this.loadDefaultInitialFields();
  }

  public void onShow()
  {

    ((LWComponent) (getParent())).setHelpBook("master");
    ((LWComponent) (getParent())).setHelpTopic("vtzMap_Schema_page");

  }

  /**
   * Method called to save Deploy Object
   * 
   * @param deployWizObject
   */
  public void saveDeployObject(VtzDeployWizardObject deployWizObject)
  {
    this.pageDeployObject = deployWizObject;
  }

  /**
   * This function saves the Deploy Interface Object passed into it
   */
  public void saveWizard(VtzDeployWizInterface _deploywiz)
  {
    deploywiz = _deploywiz;
  }

  public void wizardValidatePage(WizardEvent e)
  {

  }

}
