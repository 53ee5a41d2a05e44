/*
 * Base for the worker classes that run a native expert operation on a thread of their own and
 * report its progress to a single listener. It keeps the running Thread, an id used to cancel the
 * native operation, and the listener. Subclasses store the Thread when they start it and clear it
 * at the end of run, so that a later start can create a new one. The native code reports progress
 * through the callback methods, and each of them forwards to the listener only when one is set.
 */
package oracle.sysman.vdkb.itw;

import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VdkbItwNativeXPThread extends VdkbItwNativeExpert
{
   // Declare class/instance vars
   private static MessageBundle m_msgBundle = new MessageBundle("VdkbItw");

   /**
    * Non-null while a subclass's worker thread runs; the subclass start methods create a new
    * thread only when this is null.
    */
   private Thread m_thread = null;
   /**
    * Zero means there is no cancellable native operation, and cancelOperation does nothing while
    * it stays zero.
    */
   private int m_threadId = 0;
   private VdkbItwThreadListener m_threadListener = null;


   // CONSTRUCTOR
   public VdkbItwNativeXPThread(VdkbItwAttributesObject currAttrs)
   {
      super(currAttrs);
   }


   /*****************************************************************************
   * Add thread listeners
   * @param listener - listener
   * @return void
   *****************************************************************************/
   public void addThreadListener(VdkbItwThreadListener listener)
   {
      // Replaces any earlier listener instead of adding to a list, so only the last one set
      // receives callbacks.
      m_threadListener = listener;
   }


   /*****************************************************************************
   * Handle cancel callback from native code
   * @return void
   *****************************************************************************/
   protected void cancelCb()
   {
      String cancelledMsg = null;

      if (m_threadListener != null)
      {
         // The text is sent before procThreadCancelled, so the listener gets the message ahead of
         // the cancel notice.
         cancelledMsg = m_msgBundle.getMessage("3001", false);
         m_threadListener.procThreadMessage(cancelledMsg);

         m_threadListener.procThreadCancelled();
      }
   }


   /*****************************************************************************
   * Cancel Currently Executing Oracle Expert Operation
   * @return void
   *****************************************************************************/
   public void cancelOperation()
   {
      String cancelSubMsg = null;
      // Read once into a local so that the zero check and the native cancel call use the same id.
      int threadId = getXPThreadId();

      if (threadId != 0)
      {
         if (m_threadListener != null)
         {
            cancelSubMsg = m_msgBundle.getMessage("3000", false);
            m_threadListener.procThreadMessage(cancelSubMsg);
         }

         // The listener is told before the native cancel is requested; with no listener set, the
         // cancel still goes ahead.
         cancelThreadOper(threadId);
      }
   }

   /*****************************************************************************
   * Cancel Operation Expert Thread
   * @param threadId - Expert thread ID
   * @return boolean - success status
   *****************************************************************************/
   protected native boolean cancelThreadOper(int threadId);
   
   
   /*****************************************************************************
   * Handle exception callback from native code
   * @param msg - error message string
   * @return void
   *****************************************************************************/
   protected void exceptionCb(String msg) throws Exception
   {
      // Unlike the parent version, which throws VdkbItwExpertException, this one forwards the
      // message and returns normally; with no listener set, the message is not reported anywhere.
      if (m_threadListener != null)
      {
         m_threadListener.procThreadException(msg);
      }
   }


   /*****************************************************************************
   * Protected Get Methods
   * @return
   *****************************************************************************/
   protected Thread getXPThread()
   {
      return m_thread;
   }


   protected int getXPThreadId()
   {
     return m_threadId;
   }


   protected VdkbItwThreadListener getXPThreadListener()
   {
      return m_threadListener;
   }
   
   
   /*****************************************************************************
   * Protected Set Methods
   * @param thread
   *****************************************************************************/   
   protected void setXPThread(Thread thread)
   {
      m_thread = thread;
   }


   protected void setXPThreadId(int tuneId)
   {
      // Stores the argument as the thread id that cancelOperation reads, whatever the parameter is
      // called.
      m_threadId = tuneId;
   }


   protected void setXPThreadListner(VdkbItwThreadListener listener)
   {
      // Has the same effect as addThreadListener.
      m_threadListener = listener;
   }


   /*****************************************************************************
   * Handle step callback from native code
   * @return void
   *****************************************************************************/
   protected void stepCb() throws InterruptedException
   {
      if (m_threadListener != null)
      {
         m_threadListener.procThreadStep();
      }
   }


   /*****************************************************************************
   * Handle the Work-In-Progress Callback from native code
   * @return
   *****************************************************************************/
   protected void wipCb(String subMsg)
   {
      if (m_threadListener != null)
      {
         // Passes native work-in-progress text straight through and is skipped when no listener is
         // set.
         m_threadListener.procThreadMessage(subMsg);
      }
   }

}

 // END CLASS VdkbItwNativeXPThread
