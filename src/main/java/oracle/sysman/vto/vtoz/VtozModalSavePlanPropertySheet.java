/*
 * A save-plan sheet that adds its own OK and Cancel buttons and records which one closed it, for
 * the caller to read through planWasSaved.
 */
package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class VtozModalSavePlanPropertySheet extends VtozASMPropertySheet 
{
   private boolean planSaved = false;

   public VtozModalSavePlanPropertySheet(ImageLoader varLoader)
   {
      super(varLoader);
   }
	
   protected void addButtons()
   {
      // The own OK and Cancel are added before the superclass adds its buttons.
      addOKButton(VtozPropertySheet.m_vtozMsgBundle.getMessage("7000", false));
      addCancelButton();
      super.addButtons();
   }
	    
   public void onCancel() 
   {
      planSaved = false;
      super.onCancel();       
   }

   public void onOK()
   {
      planSaved = true;
      super.onOK();
   }
	    
   public boolean planWasSaved()
   {	    
      return planSaved;
   }
	
}
