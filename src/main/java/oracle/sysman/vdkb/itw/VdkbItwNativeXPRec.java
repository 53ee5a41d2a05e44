package oracle.sysman.vdkb.itw;

/**
 * Generates tuning recommendations on a background thread.
 */
public class VdkbItwNativeXPRec extends VdkbItwNativeXPThread implements Runnable
{

   // CONSTRUCTOR
   public VdkbItwNativeXPRec(VdkbItwAttributesObject currAttrs)
   {
      super(currAttrs);
   }


   /*****************************************************************************
   * Call Rule Engine to generate recommendations
   * @param repConnStr - Repository connection string, format: repuser/pwd@repSCD
   * @param tgConnStr - Target DB connection string, format: user/pwd@tgSCD
   * @param tgSvcName - Target DB Net service name 
   * @param tgDBConnectAs - connection privilege for target (normal/SYS)
   * @param domainUserName - Domain Name for the target user
   * @param appName - Application type being tuned
   * @param refNewFlag - if true, will re-fetch data from target and store in repository
   * @param worstSQLFlag - if true will generate SQL tuning recommendation 
   * @param schemaNames - array of schma names to be considered for tuning
   * @return boolean - success status
   *****************************************************************************/
   private native boolean genRecommendations(String repConnStr, 
                                             String tgConnStr, 
                                             String tgSvcName,
                                             String tgDBConnectAs,
                                             String domainUserName,
                                             String appName, 
                                             boolean refNewFlag,
                                             boolean worstSQLFlag,
                                             String schemaNames[]);
   

   /*****************************************************************************
   * Thread.run() for generating tuning recommendations
   * @return void
   *****************************************************************************/
   public void run()
   {
      boolean delTuneSessionOK = true;
      int tuneId = m_currAttrs.getXPTuneId();

      // Deletes any earlier tuning session before starting a new one. If that delete fails, the
      // tune ID is left as it was and generation is skipped.
      if (tuneId != VdkbItwAttributesObject.UNKNOWN_OBJ_ID)
      {
         delTuneSessionOK = deleteTuneSession(m_currAttrs.getRepConnStr(), tuneId);

         if (delTuneSessionOK == true)
         {
            m_currAttrs.setXPTuneId(VdkbItwAttributesObject.UNKNOWN_OBJ_ID);
         }
      }

      if (m_currAttrs.getTraceMode())
      {
         System.out.println(" > Generating Recommendations... \n");
      }

      // The listener is told only when both the delete and the generation succeed. The native call
      // is skipped entirely if the delete failed.
      if ((delTuneSessionOK == true) && 
          (genRecommendations(m_currAttrs.getRepConnStr(),
                              m_currAttrs.getTargDbConnStr(),
                              m_currAttrs.getTargDbSvcDisplay(),
                              m_currAttrs.getTargDbSvcConnectAs(),
                              m_currAttrs.getDomainUser(),
                              m_currAttrs.getApplType(), 
                              m_currAttrs.getRefreshWorkload(), 
                              m_currAttrs.getWorstSQLFocus(), 
                              m_currAttrs.getSelectedSchema()) == true) &&
          (getXPThreadListener() != null))
      {
         getXPThreadListener().procThreadComplete();
      }

      // Always resets the thread reference and ID, so later cancel requests do nothing and the
      // next start creates a new thread.
      setXPThread(null);
      setXPThreadId(0);
   }
   
   
   /*****************************************************************************
   * Launch thread to generate tuning recommendations
   * @return void
   *****************************************************************************/
   public void startGenRecThread()
   {
      // Does nothing if a thread is already running.
      if (getXPThread() == null)
      {
         setXPThread(new Thread(this));
         getXPThread().start();
      }
   }
   
}

 // END CLASS VdkbItwNativeXPRec
