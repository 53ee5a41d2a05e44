/*
 * Recaptures an existing baseline. reCapture loads the baseline by its id in m_cpid and looks up
 * the credentials of its source database. It then opens a VtzbProgressPage whose only client is
 * this object. Execute starts the capture with a callback tied to this object. The capture reports
 * back through setProgress, setProgressPageText, captureDone and reportException, all of which
 * write to that same page. The last two also close it through finish. reCapture must run first,
 * because it fills m_baseline, m_sourceCred and m_page, which every later call uses.
 */
package oracle.sysman.vtz.vtzb;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozCaptureCallbackOperations;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz._tie_VbozCaptureCallback;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Captures a new version of an existing baseline from its source database, with its stored
 * criteria, and shows the capture in a VtzbProgressPage (the explorer's and the baseline
 * viewer's Recapture, and the capture wizard's Now).
 */
public class VtzbReCapture implements VtzbProgressPageClient, VbozCaptureCallbackOperations
{
   /**
    * One bundle shared by all instances; every dialog text and progress line is looked up in it by
    * numeric key with getMessage(key, false).
    */
   private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");

   private String           m_versionNo;
   private String           m_userName;
   private String           m_cpid;
   private String           m_planName;
   private BufferedFrame    m_frame;
   private VdbIDLSession    m_session;
   private VtzApplication   m_app;
   private VboDBServer      m_server;

   /**
    * Set by reCapture and set back to null by cleanUp, so Execute and Cancel are only meant to run
    * between those two calls.
    */
   private VbozBaseline     m_baseline = null;
   /**
    * Handed to startCapture in Execute; when it comes back null from the lookup, reCapture opens
    * no page at all.
    */
   private VxxTargetCredentials m_sourceCred = null;
   /**
    * Stays null unless reCapture gets through both the baseline load and the credential lookup;
    * every capture callback writes to it.
    */
   private VtzbProgressPage m_page = null;

   /**
    * @param versionNo the version the caller shows, with userName, cpid and planName the key of
    *        the running capture
    * @param session a repository session
    * @param explorerApp the explorer the capture is started from
    */
   public VtzbReCapture(String versionNo, String userName, String cpid, String planName,
                        BufferedFrame frame, VdbIDLSession session, VtzApplication app,
                        VboDBServer server, VtziExplorerApp explorerApp)
   {
      // The four key values are kept to rebuild, in cleanUp, the key of the running capture, and
      // to return them from getNewFullBaselineName.
      m_versionNo = versionNo;
      m_userName = userName;
      m_cpid = cpid;
      m_planName = planName;
      m_frame = frame;
      m_session = session;
      m_app = app;
      m_server = server;
   }

   /**
    * Reads the baseline and the credentials of its source database, then shows the progress
    * window, which starts the capture.
    */
   public void reCapture()
   {
      String sourceDb = null;
      try
      {
         // The back-end object is narrowed to VbozBaseline and then cast to VbozPlan to read the
         // source database name, so it has to implement both interfaces.
         VtozBaseline vtozBaseline = new VtozBaseline(m_cpid, m_session, -1, m_server, m_app);
         m_baseline = VbozBaselineHelper.narrow(vtozBaseline.getBackendObj());
         sourceDb = ((VbozPlan) m_baseline).getSourceDb();
      }
      catch (VtoCreationFailureException e)
      {
         VxxtTRACE.stackTrace(e);
         // Both load failures are traced, give the same message and end the method before any
         // credentials are asked for or any page is shown.
         showError(m_vtzMsgBundle.getMessage("9064", false));
         return;
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.stackTrace(e);
         showError(m_vtzMsgBundle.getMessage("9064", false));
         return;
      }

      // A null result makes this method return without any message of its own.
      m_sourceCred = VtzApp.getServiceCredentials(sourceDb);
      if (m_sourceCred == null)
         return;

      // The title is message 9039, a space and the plan name; because the client array holds only
      // this object, the page's Execute, Cancel and cleanUp calls all come back here.
      m_page = new VtzbProgressPage(m_frame, m_vtzMsgBundle.getMessage("9039", false) + " " + m_planName,
                                    new VtzbProgressPageClient[] { this }, m_vtzMsgBundle, m_app);
      m_page.showProgress();
   }

   private void showError(String message)
   {
      AppAlert alert = m_app.getVtzApp().getEwtAlert(message, 0, 1);
      alert.runAlert();
      alert.dispose();
   }

   // VtzbProgressPageClient

   public boolean Execute(VtzbProgressPage page) throws Exception
   {
      // Always returns false; the end of the capture is signalled later by captureDone or
      // reportException, both of which call finish.
      page.addText(m_vtzMsgBundle.getMessage("9063", false) + " " + m_planName);
      m_baseline.startCapture(new _tie_VbozCaptureCallback(this), VtzApp.getDomainUser(), m_sourceCred);
      return false;
   }

   public boolean Cancel(VtzbProgressPage page)
   {
      // If the user's answer is 4, false is returned and the capture keeps running; any other
      // answer goes to the two-argument Cancel, which stops it.
      AppAlert alert = m_app.getVtzApp().getEwtAlert(m_vtzMsgBundle.getMessage("9068", false), 1, 5);
      int answer = alert.runAlert();
      alert.dispose();
      if (answer == 4)
         return false;
      return Cancel(page, true);
   }

   public boolean Cancel(VtzbProgressPage page, boolean cancelAllClients)
   {
      // Returns true as soon as the stop request has been made; the cancelAllClients flag is not
      // read.
      page.addText(m_vtzMsgBundle.getMessage("9069", false));
      m_baseline.stopCapture();
      return true;
   }

   public void cleanUp(VtzbProgressPage page)
   {
      // The key joins the four values with dots in constructor order, for example version 3, user
      // ADMIN, id 42 and plan P1 give "3.ADMIN.42.P1".
      VtziExplorerApp.removeRunningCapture(m_versionNo + "." + m_userName + "." + m_cpid + "." + m_planName);
      m_baseline = null;
   }

   public String[][] getNewFullBaselineName(VtzbProgressPage page)
   {
      // A single row holding the four key values, in the same order as the running-capture key.
      return new String[][] { { m_versionNo, m_userName, m_cpid, m_planName } };
   }

   // VbozCaptureCallbackOperations: called by the capture's thread

   public void captureDone(int result)
   {
      // A cancelled page gets message 10102; otherwise the result is written between two messages,
      // so a result of 5 reads "<9066> 5 <9067>".
      if (m_page.isProcessingCancelled())
         m_page.addText(m_vtzMsgBundle.getMessage("10102", false));
      else
         m_page.addText(m_vtzMsgBundle.getMessage("9066", false) + " " + result + " "
                        + m_vtzMsgBundle.getMessage("9067", false));
      finish();
   }

   public void reportException(String message)
   {
      // Ends the page the same way as captureDone, after showing the back end's message as a
      // progress line.
      m_page.addText(message);
      finish();
   }

   public boolean setProgress(int progress)
   {
      // The page's cancelled flag is passed back to the capture as the return value, and
      // setProgressPageText does the same.
      m_page.setValue(progress);
      return m_page.isProcessingCancelled();
   }

   public boolean setProgressPageText(String text)
   {
      m_page.addText(text);
      return m_page.isProcessingCancelled();
   }

   private void finish()
   {
      // Marks processing as complete before calling setFinished.
      m_page.setProcessingComplete(true);
      m_page.setFinished();
   }
}
