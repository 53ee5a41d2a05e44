package oracle.sysman.vdkt.rew;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class that handles the Property Sheet for the various tree objects
 * of the Reorg Wizard.
 * <p>
 * Changes made in the Property Sheet are written to the object, which is
 * then updated in the Reorg Script through the script generator of the
 * VdktReorgWizardObject. In case of errors during an update operation,
 * the errors are shown in alert boxes.
 * @see VdktReorgOneClusterProxy
 * @see VdktReorgOnePartitionProxy
 * @see VdktReorgOneTableProxy
 * @see VdktReorgWizardObject
*/
public class VdktReorgPropertySheet
    extends VtoPropertySheet
{

    static MessageBundle m_MsgBundle = new MessageBundle("VdktRew");

    // ATTRIBUTES

    // wizard object supplying the script generator
    private VdktReorgWizardObject          m_wizObj = null;

    // rebind VtoPropertySheet constructor
    public VdktReorgPropertySheet(ImageLoader loader)
    {
	super(loader);
    }

    /**
     * Adds the Help button to the Property Sheet using the
     * method in the superclass
     */
    protected void addButtons()
    {
	((PropertySheet)this).addHelpButton();
    }

    /**
     * Method to do cleanup before shutting down the property sheet
     */
    protected void cleanup()
    {
        super.cleanup();
    }

    /**
     * Returns the wizard object bound to this property sheet
     */
    public VdktReorgWizardObject getReorgWizardObject()
    {
	return m_wizObj;
    }

    /**
     * If the associated wizard object is not null, a new report is
     * requested, the object is updated in the script and the modified
     * state is reset; 1 is returned then. Otherwise 2 is returned.
     */
    protected int interruptAlert()
    {
	VxxtTRACE.out
	    ("In VdktReorgPropertySheet.interruptAlert");
	
	// 2 is the result when no wizard is bound; 1 means changes were pushed to the script.
	int i = 2;

	if (m_wizObj != null)
	{
	    // since there were alterations, it is
	    // now necessary to make another report
	    m_wizObj.setGenerateReport (true);

	    // Passes false so the user is not notified here, yet script generator errors still reach
	    // the error dialog.
	    updateDataSource(false);

	    // Modified state is cleared even if the update failed, since the result of
	    // updateDataSource is ignored.
	    resetModified();

	    i = 1;
	}

	return i;
    }

    /**
     * Reinitializes the property sheet contents on the basis of
     * the given VtoObject; delegates to the superclass.
     */
    public boolean reinit(VtoObject in_vtoObj)
    {
	return super.reinit(in_vtoObj);
    } 

    /**
     * Saves the field entries in the Property Sheet
     * uses superclass methods to update object
     * If some of the fields were modified in the Property Sheet,
     * the data source (the Reorg Script) is updated accordingly.
     */
    public boolean saveContents()
    {
        VxxtTRACE.out("In VdktReorgPropertySheet.saveContents");

	// Assume that updation is permissible
	boolean result = true;

	// Have fields been modified ?
	updateModified();
		
	// If fields have been modified, update them
	if (((VtoPropertySheet)this).isModified())
	{
	    // Only modified fields trigger a script update; an unchanged sheet saves as success
	    // without touching the script.
	    result = updateDataSource(true);
	}
	
	// If all modified fields have been successfully updated ...
	if (result)
	{
	    // Modified state is kept on failure so a later save tries again.
	    resetModified();
	}
        return result;   
    }

    /**
     * Setter function to be called by the proxy classes of the different tree
     * objects
     * used to pass a wizard object to the property sheet
     */
    public void setReorgWizardObject(VdktReorgWizardObject in_vdktReorgWizObj)
    {
	m_wizObj = in_vdktReorgWizObj;
    }

    /**
     * Method to update data and display
     * uses own specialized update method
     * uses VtoPropertySheet methods for updating the display
     */
    private void updateAndDisplay()
    {
	VxxtTRACE.out("In VdktReorgPropertySheet.updateAndDisplay");
	
 	// Not read anywhere in this method.
 	int currentProxy = 0;
 	     	 
 	// Disable the buttons while updating
 	((VtoPropertySheet)this).setAllButtonsEnabled(false);

 	// Update data source
 	if (!updateDataSource(true))
 	{
 	    ((VtoPropertySheet)this).setAllButtonsEnabled(true);

 	    // Buttons are re-enabled on this early exit too, so a failed update never leaves the sheet
 	    // locked.
 	    return;
 	}
 	
 	// Update display
 	((VtoPropertySheet)this).updateDisplay();
 
 	// Re-enable the buttons
 	((VtoPropertySheet)this).setAllButtonsEnabled(true);

    } 

    /**
     * Method to update the object from the property sheet and then
     * update it in the Reorg Script
     * uses VtoPropertySheet methods for showing errors arising out of
     * the operation and for the cursor behavior
     */
    protected boolean updateDataSource(boolean i_bNotifyUser)
    {
        VxxtTRACE.out("In VdktReorgPropertySheet.updateDataSource");
        
        // Assume that updation is successful
        boolean result = true;

        VdkbReorgScriptGeneratorException vdkbReorgScriptGeneratorException = null;

	// Looked up before changing the cursor so alerts have a parent frame.
	BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
        
	// 3 is the wait cursor
	((VtoPropertySheet)this).changeCursor(3);

	try
        {
            // From the tree objects' property sheet's, whatever
	    // may have been changed is accordingly set in the
	    // object
            ((VtoPropertySheet)this).updateObject();
        }

        catch (VtoException vtoException)
        {
	    // On failure the script is not touched and the cursor is restored before returning.
	    AppAlert appAlert = new ExceptionAlert(parentFrame, vtoException);
	    appAlert.runAlert();

	    // 0 is the default cursor
	    ((VtoPropertySheet)this).changeCursor(0);

	    return false;
        }        

	// Using the object updated above, accordingly alter the REW script
	VdktReorgScriptGenerator scriptGen = null;

	// Without a bound wizard there is no script generator and the update fails silently, with no
	// dialog.
	if (m_wizObj != null)
	    scriptGen = m_wizObj.getScriptGenerator();

	if (scriptGen == null)
	    result = false;
	else
	{
            try
            {
                // Writes the object just updated from the fields back into the reorg script.
                scriptGen.updateObjectInScript(((VtoPropertySheet)this).getObject());

		result = true;

		VxxtTRACE.out("  updateObjectInScript succeeded");
            }
            catch (VdkbReorgScriptGeneratorException x)
            {
                VxxtTRACE.out
		    ("VdktReorgScriptGeneratorException: " +
		     "VdktReorgPropertySheet.updateAndDisplay: " + x.reason);
                x.printStackTrace();
		vdkbReorgScriptGeneratorException = x;
            }
	}

        // The error dialog is shown whatever the notify flag is.
        if (vdkbReorgScriptGeneratorException != null)
        {
            ((VtoPropertySheet)this).showUpdateErrorDlg(vdkbReorgScriptGeneratorException);
	    result = false;
        }

	((VtoPropertySheet)this).changeCursor(0);

        // The cursor is reset on every path past the object update.
        return result;
    }

}
