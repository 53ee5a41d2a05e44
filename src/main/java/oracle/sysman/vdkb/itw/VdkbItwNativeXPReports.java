package oracle.sysman.vdkb.itw;

/**
 * Writes the script and report files for the current tuning session on a background thread.
 */
public class VdkbItwNativeXPReports extends VdkbItwNativeXPThread 
   implements Runnable
{
   // CONSTRUCTOR
   public VdkbItwNativeXPReports(VdkbItwAttributesObject currAttrs)
   {
      super(currAttrs);
   }

   
   /*****************************************************************************
   * Call Rule Engine to generate script reports
   * @param repConnStr - Repository connection string, format: repuser/pwd@repSCD
   * @param tuneId - Tuning Session ID
   * @param scriptName - Name of the SQL script to be generated
   * @param repName - Name of the report file to be generated
   * @return boolean - success status
   *****************************************************************************/
   private native boolean generateReports(String repConnStr, int tuneId, 
                                          String scriptName, String repName);


   /*****************************************************************************
   * Thread.run() for generating script and state reports
   * @return void
   *****************************************************************************/
   public void run()
   {
      // Uses the stored tune ID as it is, even if it is still UNKNOWN_OBJ_ID.
      if ((generateReports(m_currAttrs.getRepConnStr(),
                           m_currAttrs.getXPTuneId(),
                           m_currAttrs.getScriptName(),
                           m_currAttrs.getReportName()) == true) &&
          (getXPThreadListener() != null))
      {
         getXPThreadListener().procThreadComplete();
      }

      // The thread reference and file names are cleared whether or not the call succeeded, so
      // stale names do not carry over to the next run.
      setXPThread(null);

      m_currAttrs.setScriptName(null);
      m_currAttrs.setReportName(null);
   }


   /*****************************************************************************
   * Launch Thread for generating script and state reports
   * @return a Thread object  
   *****************************************************************************/
   public Thread startGenReportsThread()
   {
      if (getXPThread() == null)
      {
         setXPThread(new Thread(this));
         getXPThread().start();
      }

      return getXPThread();
   }

}

  // END CLASS VdkbItwNativeXPReports
