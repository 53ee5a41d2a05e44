package oracle.sysman.vdkb.itw;

/**
 * Loads the native "xpcrto" library once, when the class is first used. Every native method in
 * this class and its subclasses depends on that library. The class also holds the shared
 * attributes that the native callbacks write to.
 */
public class VdkbItwNativeExpert
{
   static
   {
      System.loadLibrary("xpcrto");
   }
   
   // Declare class/instance vars
   protected VdkbItwAttributesObject m_currAttrs;

   // CONSTRUCTOR(S)
   public VdkbItwNativeExpert(VdkbItwAttributesObject v)
   {
      m_currAttrs = v;
   }

   
   // Declare native method signatures
   /*****************************************************************************
   * Release Rule Engine resources
   * @param repConnStr - Repository connection string, format: repuser/pwd@repSCD
   * @param tuneId - Tuning Session ID
   * @return deleteTuneSession - success status
   *****************************************************************************/
   public native boolean deleteTuneSession(String repConnStr, int tuneId);

   
   /*****************************************************************************
   * Handle exception callback from native code
   * @param msg - error message string
   * @return void
   *****************************************************************************/
   private void exceptionCb(String msg) throws Exception
   {
      throw new VdkbItwExpertException(msg);
   }

   
   /*****************************************************************************
   * Initialize Rule Engine
   * @return void
   *****************************************************************************/
   public native void initRuleEngine() throws Exception;
      
   
   /*****************************************************************************
   * Set Client Pointer callback method
   * @param clientPtr - client pointer
   * @return void
   *****************************************************************************/
   private void setXPClientPtrCb(int clientPtr)
   {
      m_currAttrs.setXPClientPtr(clientPtr);
   }


   /*****************************************************************************
   * Set tuning session unique ID callback method
   * @param tuneId - unique tuning session id
   * @return void
   *****************************************************************************/
   protected void setXPTuneIdCb(int tuneId)
   {
      m_currAttrs.setXPTuneId(tuneId);
   }

}

  // END CLASS VdkbItwNativeExpert
