package oracle.sysman.vto.vtoz;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vtz.VtzSavePlanDialogBox;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is the "Schedule Job" property sheet. It is created
 * using the modeless dialog box feature of the Obj. Mgr. and can
 * offer a button for saving the plan.
 */
public class VtozImedExecJobPropertySheet extends VtozJobPropertySheet
{
   
   private PushButton m_save;
   
   private int m_execMode;
   
   private VtozPlan m_vtPlan = null;
   
   private VbozPlan m_vbPlan = null;
   
   private BufferedFrame frame = null;
   
   private boolean exit = false;
   
   private boolean m_advanced = true;
  
   private ImageLoader m_imgLoader = null;
   
   private boolean m_savePlan = false;
  
   /**
    * Constructor for modeless dialog box constructor.
    */
   public VtozImedExecJobPropertySheet(VtozDestination vtozObject,
   		ImageLoader imgLoader,VtozPlan vtPlan, VbozPlan vbPlan, int execModeString,
   		boolean isAdvanced, boolean savePlan)
   {
     super(vtozObject, imgLoader);
     m_execMode = execModeString;
     m_imgLoader = imgLoader;
     m_vtPlan = vtPlan;
     m_vbPlan = vbPlan;
     m_advanced = isAdvanced;
     m_savePlan = savePlan;
   }
  
   /**
    * Method which handles event for pre-defined plan story.
    */
   public void actionPerformed(ActionEvent evt) 
   {
     // Handle the Save Plan button
     if (evt.getSource() == m_save)
     {
         new VtzSavePlanDialogBox(frame, m_vtPlan, m_vbPlan, m_imgLoader, m_advanced);
         // The label is recomputed after the save dialog because saving may give the plan a real
         // name. A name that starts with "PLAN$_", or an empty name, marks a temporary plan and
         // selects message 5002; any other name selects 5003.
         if(((oracle.sysman.emSDK.adminObj.server.ServerObject)m_vbPlan).getName().startsWith("PLAN$_") ||
         ((oracle.sysman.emSDK.adminObj.server.ServerObject)m_vbPlan).getName().equals(""))  
           m_save.setLabel(m_vtozMsgBundle.getMessage("5002",false));
         else
           m_save.setLabel(m_vtozMsgBundle.getMessage("5003",false));   
     }      
     else
     {
       super.actionPerformed(evt);
     }
   }

   /**
    * Method which adds the "Save Plan" button to the property sheet 
    * created to display plan.
    */
   protected void addButtons()
   {
     // The Save button exists only when saving was requested and a plan is given. If it is absent,
     // actionPerformed never matches m_save.
     if(m_savePlan && (m_vbPlan != null))
     {
       if(((oracle.sysman.emSDK.adminObj.server.ServerObject)m_vbPlan).getName().startsWith("PLAN$_") ||
         ((oracle.sysman.emSDK.adminObj.server.ServerObject)m_vbPlan).getName().equals(""))   
         m_save = addOneButton(m_vtozMsgBundle.getMessage("5002",false));
       else
         m_save = addOneButton(m_vtozMsgBundle.getMessage("5003",false));
     }              
     super.addButtons();
   }
   
   /**
    * Create the pages associated with the property sheet for display.
    */
   protected void addPages()
   {
    super.addPages();
    // This must run after super.addPages(), which makes the job object build its page. The sheet
    // then takes that same page instance.
    super.m_jobPage = ((VtozImedExecJob)this.getObject()).
      getJobPage();
   }

   /**
    * Method which acts as an entrypoint to create schedule job.
    */
   public void createModeless(
       VtozImedExecJob job, 
       BufferedFrame appFrame
   )
   {
      frame = appFrame;
      // The frame is stored before delegating so the save dialog and close alert use it as their
      // parent.
      super.createModeless(job,frame);
   }
   
   /**
    * Enables the buttons of the property sheet.
    */
   protected void enableButtons()
   {
    super.enableButtons();
   }
   
   /**
    * Gets the execution methodology for the job for this
    * class. 
    */
   public short getExecutionMode()
   {
    // The execution mode passed to the constructor: 0 immediate, 1 batch.
    short execMode = (short) m_execMode;
    return execMode;
   }
   
   /**
    * Cancels this dialog box
    */
   public void onCancel()
   {
	super.onCancel();
    // When setKillVirtualMachine(true) has been called, cancelling ends the whole JVM after the
    // base cancel.
    if (exit)
    {
      System.exit(0);
    }
   }
   
   /**
    * Method for setting whether or not to exit the virtual machine on cancel.
    */
   public void setKillVirtualMachine(boolean exit)
   {
      this.exit = exit;
   }
   
   /**
    * Method which gets invoked when user clicks on Window Close Button (X).
    */
   public void windowClosing(WindowEvent evt)
   {
   
     // Only a temporary plan, with a "PLAN$_" prefix or an empty name, asks for confirmation. A
     // null m_vbPlan asks nothing.
     if(m_vbPlan != null && (((oracle.sysman.emSDK.adminObj.server.ServerObject)m_vbPlan).getName().startsWith("PLAN$_") ||
  ((oracle.sysman.emSDK.adminObj.server.ServerObject)m_vbPlan).getName().equals("")))
  {
    
    AppAlert confirmPlanSave = 
           new AppAlert(
             frame,
             m_vtozMsgBundle.getMessage("5000",false),
             1,
             5);
    
    ((BufferedDialog) confirmPlanSave).setTitle(
        m_vtozMsgBundle.getMessage("5001",false));  
    
    // The alert is placed so that its top-left corner is 150 and 85 pixels up-left of screen
    // centre. On a 1280x1024 screen this gives (490, 427).
    Dimension dims = Toolkit.getDefaultToolkit().getScreenSize();
        
    ((Component) confirmPlanSave).setLocation(new Point(dims.width/2 - 150,
          dims.height/2 - 85));  
    
    Toolkit.getDefaultToolkit().beep();
    int retNum = confirmPlanSave.runAlert();
    // A return of 1 removes the temporary plan and goes on closing. Any other answer returns and
    // leaves the window open.
    if (retNum == 1)
    {
        try{
	        ((oracle.sysman.vbo.VboObject)m_vbPlan).removeFromDataSource();           
        }
        catch (VboDataSourceUpdateException dsue)
        {
          VxxtTRACE.out("Error removing temporary plan.");
          VxxtTRACE.stackTrace(dsue);
          // If removing the plan fails, the error is reported and closing still goes on.
          this.reportError("Error removing temporary plan.", null, null);
        }
    }
    else
    {
      return;
    }
  }
    if (exit)
    {
      System.exit(0);
    }
    else
    {
      super.windowClosing(evt);
    }
   }
}
