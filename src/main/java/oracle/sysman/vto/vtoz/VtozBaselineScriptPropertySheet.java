/*
 * Runs and watches the translation of a baseline SQL object's plan into a backend destination, and
 * shows its progress on a script property sheet. The generate button toggles between starting and
 * stopping the translation. getVbozDestination builds the destination from the object's plan on
 * first use and caches it. Each started run registers a VtozBaselineTranslationStatus callback in
 * m_activeTranslations, keyed by the history id the backend returns. initializeTransStatus resets
 * the state, reads the current history id and stored status, and chooses the progress and status
 * messages. It also publishes this sheet in the static m_scriptPropertySheet so callbacks can
 * reach it, and dispose clears that reference.
 */
package oracle.sysman.vto.vtoz;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtozBaselineScriptPropertySheet extends VtozScriptPropertySheet
{
   /**
    * Taken from the baseline source in addPages and null before that, so displayLogs and
    * translationStatus do nothing until pages are added.
    */
   private VtozBaselineSQLScriptPage  m_scriptPage = null;
   /**
    * Destination created once by getVbozDestination and then reused by every start, stop and log
    * request.
    */
   private VbozDestination      m_vbozDestination = null;
   /**
    * Single shared sheet that VtozBaselineTranslationStatus callbacks update; set by
    * initializeTransStatus or setPS and cleared by dispose, so only one sheet at a time receives
    * backend updates.
    */
   public static VtozBaselineScriptPropertySheet m_scriptPropertySheet = null;

   public VtozBaselineScriptPropertySheet(ImageLoader imageLoader)
   {
      super(imageLoader,true);
   }

   /**
    * Handles only the generate button; every other source goes to the superclass handler.
    */
   public void actionPerformed(ActionEvent actionEvent)
   {
      Component component = (Component) getImageLoader();

      if (actionEvent.getSource() == m_generateButton)
      {
         try
         {
            // Fetched before the branch so that both the stop path and the start path have a
            // destination.
            if (m_vbozDestination == null)
               m_vbozDestination = getVbozDestination();

            // m_generating decides the action: true means a run is active and the click stops it,
            // false means the click starts a new run.
            if (m_generating)
            {
               // Stopping the translation.
               m_generateButton.setEnabled(false);
               // Painted immediately so the disabled button shows before the blocking backend call
               // runs.
               m_generateButton.paintImmediate();
               component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
               m_vbozDestination.stopTranslation();
               // Removing the callback means a later initializeTransStatus no longer finds live
               // progress for this history id; the Integer key matches by value.
               m_activeTranslations.remove(new Integer(m_historyId));

               // Toggle the generating state.
               setGenerating(!m_generating);

               // Restore the default cursor.
               component.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
               System.gc();
               enableGenerateButton();
            }
            else
            {
               // Starting the translation.
               m_generateButton.setEnabled(false);
               m_generateButton.paintImmediate();

               // Update our destination object with any changes the user may have made.
               updateDataSource(false);
               component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

               // Callback starts at progress 0, empty text and status 0, and the backend updates
               // it through the tie object.
               VtozBaselineTranslationStatus callbackObj = new VtozBaselineTranslationStatus(0,"",(short)0);
               // The returned history id identifies this run; callbacks compare it with
               // m_historyId before touching the UI.
               m_historyId = m_vbozDestination.startTranslation(callbackObj.getTieObject(),VtzApp.getDomainUser());
               // Registered so that initializeTransStatus can restore this run's text and progress
               // if the sheet is reinitialised while the run is active.
               m_activeTranslations.put(new Integer(m_historyId),callbackObj);

               // Toggle the generating state.
               setGenerating(!m_generating);

               // Restore the default cursor.
               component.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
               // Sends status 0 with the new history id to the script page.
               translationStatus((short)0);
               enableGenerateButton();
            }
         }
         catch (VboInsufficientInitException  vboInsufficientInitException)
         {
            // All failures of the toggle report the same message; the finally block below restores
            // the cursor and the button.
            reportError(m_vtozMsgBundle.getMessage("9029",false),null,null);
            VxxtTRACE.out("Error attempting to perform this operation.");
            VxxtTRACE.stackTrace(vboInsufficientInitException);
         }
         catch (VboInitFailureException  vboInitFailureException)
         {
            reportError(m_vtozMsgBundle.getMessage("9029",false),null,null);
            VxxtTRACE.out("Error attempting to perform this operation.");
            VxxtTRACE.stackTrace(vboInitFailureException);
         }
         catch (VdbSQLException  vdbSQLException)
         {
            reportError(m_vtozMsgBundle.getMessage("9029",false),null,null);
            VxxtTRACE.out("Error attempting to perform this operation.");
            VxxtTRACE.stackTrace(vdbSQLException);
         }
         catch (VtoCreationFailureException  vtoCreationFailureException)
         {
            reportError(m_vtozMsgBundle.getMessage("9029",false),null,null);
            VxxtTRACE.out("Error attempting to perform this operation.");
            VxxtTRACE.stackTrace(vtoCreationFailureException);
         }
         catch (VbozDestinationException vbozDestinationException)
         {
            reportError(m_vtozMsgBundle.getMessage("9029",false),null,null);
            VxxtTRACE.out("Error attempting to perform this operation.");
            VxxtTRACE.stackTrace(vbozDestinationException);
         }
         finally
         {
            component.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            enableGenerateButton();
         }
      }
      else
      {
         super.actionPerformed(actionEvent);
      }
   }

   /**
    * Pages are created by the superclass first; the cast requires the sheet's object to be a
    * VtozBaselineSQL.
    */
   protected void addPages()
   {
      super.addPages();

      VtozBaselineSQL source = (VtozBaselineSQL) getObject();
      m_scriptPage = source.getScriptPage();
   }

   public void displayLogs()
   {
      // Passes the cached destination, which is still null if no destination has been fetched yet.
      if (m_scriptPage != null)
         m_scriptPage.outputScriptLines(m_vbozDestination);
   }

   public void dispose()
   {
      // Cleared before disposal so that callbacks for later updates no longer reach this sheet.
      m_scriptPropertySheet = null;
      super.dispose();
   }

   public PushButton  getGenerateButton()
   {
      return m_generateButton;
   }

   /**
    * Lazily builds the destination named planId.versionNo.NULL; for example plan 12 at version 3
    * gives "12.3.NULL". It wraps the destination in a VtozDestination with the repository session
    * and database server, then narrows the backend object and initialises it. Creation errors
    * propagate to the caller.
    */
   VbozDestination getVbozDestination()
      throws VboInitFailureException,
      VdbSQLException,
      VtoCreationFailureException,
      VboInsufficientInitException
   {
      if (m_vbozDestination == null)
      {
         VtozBaselineSQL tmpSource = (VtozBaselineSQL)getObject();
         VbozPlan sourceObj  = VbozBaselineHelper.narrow(((VtoObject)tmpSource).getBackendObj());

         // create instance of VtozDestination within this container...
         String temp = sourceObj.getPlanId() + "." +
            sourceObj.getCurrentVersionNo() +
            "." + "NULL";
         VtozDestination destObj = new VtozDestination(
                                                       temp,
                                                       ((VtozSubobject)tmpSource).getVtzApp().getVboRepositorySession(),
                                                       0,
                                                       VtzApp.getVboDBServer(),
                                                       ((VtozSubobject)tmpSource).getApp());
         // set the planid.
         destObj.setPlanId(sourceObj.getPlanId());

         // The field is assigned before init runs, so if init throws, later calls return this
         // object without initialising it again.
         m_vbozDestination = VbozDestinationHelper.narrow(((VtoObject)destObj).getBackendObj());

         // initialize the destination object...
         ((VboObject)m_vbozDestination).init(-1);
      }

      return m_vbozDestination;
   }  // getVbozDestination

   /**
    * Restores the sheet's view of the translation state. A failure to get the destination reports
    * message 9029 and leaves the status at -1. A failure to read the status reports 9072. The
    * status code then selects the label and status text.
    */
   public void initializeTransStatus()
   {
      // Reset the translation state.
      m_historyId        = -1;
      m_transStatus      = -1;

      VbozDestination vbozDestination = null;
      try
      {
         vbozDestination = getVbozDestination();
      }
      catch (VboInsufficientInitException vboInsufficientInitException)
      {
         reportError(m_vtozMsgBundle.getMessage("9029",false),null,null);
         VxxtTRACE.out("Error attempting to perform this operation.");
         VxxtTRACE.stackTrace(vboInsufficientInitException);
      }
      catch (VboInitFailureException vboInitFailureException)
      {
         reportError(m_vtozMsgBundle.getMessage("9029",false),null,null);
         VxxtTRACE.out("Error attempting to perform this operation.");
         VxxtTRACE.stackTrace(vboInitFailureException);
      }
      catch (VdbSQLException  vdbSQLException)
      {
         reportError(m_vtozMsgBundle.getMessage("9029",false),null,null);
         VxxtTRACE.out("Error attempting to perform this operation.");
         VxxtTRACE.stackTrace(vdbSQLException);
      }
      catch (VtoCreationFailureException vtoCreationFailureException)
      {
         reportError(m_vtozMsgBundle.getMessage("9029",false),null,null);
         VxxtTRACE.out("Error attempting to perform this operation.");
         VxxtTRACE.stackTrace(vtoCreationFailureException);
      }

      // Published even when the destination lookup failed, so callbacks matching this sheet's
      // history id still update it.
      m_scriptPropertySheet = this;

      try
      {
         // If getVbozDestination failed above, vbozDestination is null and the lookups are skipped.
         if (vbozDestination != null)
         {
            // A history id of -1 means no translation is recorded; the stored-status lookup is
            // skipped and m_transStatus stays -1.
            m_historyId = vbozDestination.getCurrentHistoryId();

            if (m_historyId != -1)
               m_transStatus = vbozDestination.getLastStoredStatus();
         }
      }
      catch (VboInsufficientInitException vboInsufficientInitException)
      {
         reportError(m_vtozMsgBundle.getMessage("9072",false),null,null);
         VxxtTRACE.out("Error attempting to determine destination status.");
         VxxtTRACE.stackTrace(vboInsufficientInitException);
      }
      catch(VbozDestinationException vbozDestinationException)
      {
         reportError(m_vtozMsgBundle.getMessage("9072",false)+ vbozDestinationException.reason, null, null);
         VxxtTRACE.out("Error attempting to determine destination status.");
         VxxtTRACE.stackTrace(vbozDestinationException);
      }

      // Reset the generating state.
      setGenerating(false);

      // -1 shows only message 6002, and 0 means a run in progress. 2, 3 and 4 each have a fixed
      // pair of messages, and any other code falls to the default pair.
      switch(m_transStatus)
      {
         case -1:
            showStatusText(m_vtozMsgBundle.getMessage("6002",false));
            break;
         case 0:
            {
               VtozBaselineTranslationStatus cb =
                  (VtozBaselineTranslationStatus)m_activeTranslations.get(
                                                                          new Integer(m_historyId));
               String text, progress;

               // A callback exists only for runs started through this class in the current
               // session; it supplies live text and progress, for example progress 40 formats
               // message 6003 with "40". It also switches the button back to its stop state.
               if (cb != null)
               {
                  text = cb.m_statusText;
                  progress = Integer.toString(cb.m_progress);

                  // Toggle the generating state.
                  setGenerating(true);
               }
               else
               {
                  // No live callback, for example a run started elsewhere, so generic messages
                  // replace the real text and progress.
                  text = m_vtozMsgBundle.getMessage("6005",false);
                  progress = m_vtozMsgBundle.getMessage("6004",false);
               }

               // Message arguments.
               Object[] parts = {progress};

               m_progressLabel.setText(m_vtozMsgBundle.getMessage("6003",false,parts));
               showStatusText(text);
            }
            break;
         case 2:
            m_progressLabel.setText(m_vtozMsgBundle.getMessage("6043",false));
            showStatusText(m_vtozMsgBundle.getMessage("6044",false));
            break;
         case 3:
            m_progressLabel.setText(m_vtozMsgBundle.getMessage("6045",false));
            showStatusText(m_vtozMsgBundle.getMessage("6046",false));
            break;
         case 4:
            m_progressLabel.setText(m_vtozMsgBundle.getMessage("6006",false));
            showStatusText(m_vtozMsgBundle.getMessage("6007",false));
            break;
         default:
            m_progressLabel.setText(m_vtozMsgBundle.getMessage("6008",false));
            showStatusText(m_vtozMsgBundle.getMessage("6009",false));
            break;
      }
      // Re-lays out the sheet after the label and status text have changed.
      validate();
   } // initializeTransStatus

   /**
    * Forwards the status with the current history id; has no effect before addPages has set the
    * script page.
    */
   public void translationStatus(short status)
   {
      if (m_scriptPage != null)
         m_scriptPage.translationStatus(m_historyId,status);
   }
}
