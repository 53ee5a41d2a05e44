package oracle.sysman.vdkb.itw;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Runs implementation of the current tuning session's recommendations on a background thread.
 */
public class VdkbItwNativeXPImpl extends VdkbItwNativeXPThread implements Runnable
{
   // Declare class/instance vars
   private static MessageBundle m_msgBundle = new MessageBundle("VdkbItw");


   // CONSTRUCTOR
   public VdkbItwNativeXPImpl(VdkbItwAttributesObject currAttrs)
   {
      super(currAttrs);
   }


   /**
    * Lists one message for each selected implementation output, in the order script, immediate
    * implementation, tablespace. The array is trimmed to the number of steps chosen. With nothing
    * selected it returns an empty array, not null.
    */
   public String[] getImplSteps()
   {
      final int MAX_STEPS = 3;

      String[] implSteps = new String[MAX_STEPS];
      String[] truncIS = null;

      int stepCnt = 0;

      if (m_currAttrs.getScriptName() != null)
      {
         implSteps[stepCnt++] = m_msgBundle.getMessage("3004", false);
      }

      if (m_currAttrs.getImplementsNow())
      {
         implSteps[stepCnt++] = m_msgBundle.getMessage("3005", false);
      }

      if (m_currAttrs.getExpertTSName() != null)
      {
         implSteps[stepCnt++] = m_msgBundle.getMessage("3006", false);
      }

      if (stepCnt != MAX_STEPS)
      {
         truncIS = new String[stepCnt ];

         for (int i = 0; i < stepCnt ; i++)
         {
            truncIS[i] = implSteps[i];
         }
         
         return truncIS;
      }

      return implSteps;
   }


   /*****************************************************************************
   * Implement recommendation from native code
   * @param repConnStr - Repository connection string, format: repuser/pwd@repSCD
   * @param tuneId - tuning session ID obtained from oracle expert engine
   * @param impNow - indicates if recommendation is to be implemented immediately
   * @param scriptName - name of sql script file to be generated
   * @param reportName - name of implementation report file to be generated
   * @return boolean - success status
   *****************************************************************************/
   private native boolean implementRec(String repConnStr, int tuneId, 
                                       boolean impNow, String scriptName, 
                                       String reportName, String expertTSName);

   
   /*****************************************************************************
   * Thread.run() for implementing recommendations
   * @return void
   *****************************************************************************/
   public void run()
   {
      if (implementRec(m_currAttrs.getRepConnStr(),
                       m_currAttrs.getXPTuneId(),
                       m_currAttrs.getImplementsNow(),
                       m_currAttrs.getScriptName(), 
                       m_currAttrs.getReportName(), 
                       m_currAttrs.getExpertTSName()) == true)
      {
         // After a successful implementation the session is treated as used up, so the next
         // recommendation run does not try to delete it.
         m_currAttrs.setXPTuneId(VdkbItwAttributesObject.UNKNOWN_OBJ_ID);

         if (getXPThreadListener() != null)
         {
            getXPThreadListener().procThreadComplete();
         }
      }

      // Clears the thread reference and the one-shot options whether or not the native call
      // succeeded, so the next start creates a new thread with fresh inputs.
      setXPThread(null);

      m_currAttrs.setImplementNow(false);
      m_currAttrs.setScriptName(null);
      m_currAttrs.setReportName(null);
      m_currAttrs.setExpertTSName(null);
   }

   
   /*****************************************************************************
   * Launch Thread for implementing recommendations
   * @return a Thread object
   *****************************************************************************/
   public Thread startImplRecThread()
   {
      // Starts a thread only if none is running. Otherwise it returns the existing thread.
      if (getXPThread() == null)
      {
         setXPThread(new Thread(this));
         getXPThread().start();
      }

      return getXPThread();
   }

}

  // END CLASS VdkbItwNativeXPImpl
