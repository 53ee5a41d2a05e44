/*
 * Records whether a new-plan sheet closed with OK or Cancel and, on OK, captures the backend
 * object's name for the caller to read.
 */
package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class VtozModalNewPlanPropertySheet extends VtozASMPropertySheet 
{
   private boolean planCreated = false;
   private String m_createdPlanName="";

   public VtozModalNewPlanPropertySheet(ImageLoader varLoader)
   {
      super(varLoader);
   }

   public String getCreatedPlanName() 
   {
      return m_createdPlanName; 
   }	    	     
   
   public void onCancel() 	
   {
      planCreated = false;
      super.onCancel();       
   }

   public void onOK()	
   {
      planCreated = true;
	
      // save the name of the created plan
      ServerObject serverObj = (ServerObject)(this.getObject().getBackendObj());
      // Read before super.onOK; after a cancel it stays empty.
      m_createdPlanName=serverObj.getName();
      super.onOK();
   }
    
   public boolean planWasCreated()
   {
      return planCreated;
   }


}
