/*
 * Checked exception for a failed connection to the SAP service; it keeps its own copy of the
 * message.
 */
package oracle.sysman.vis;

//-------------------VisConnectException------------------------------------//
 public 
 class 
 VisConnectException
   extends
     Exception
 {
   private String m_message = null;
   public VisConnectException(String message)
   {
     super(message);
     this.m_message = message;
   }
   /**
    * Returns the bare message without the class-name prefix of Throwable.toString;
    * VisGetSAPInfoJob.run searches this text for VIS error codes.
    */
   public String toString()
   {
     return m_message;
   }
   }
