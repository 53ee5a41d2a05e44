/*
 * Backend callback for one translation run, reached through the tie object. Each progress, status
 * or text update is first stored in the public fields, which initializeTransStatus reads later.
 * The update is then forwarded to the UI only if the shared m_scriptPropertySheet is set and is
 * showing the same history id.
 */
package oracle.sysman.vto.vtoz;

import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.Meter;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations;
import oracle.sysman.vbo.vboz._tie_VbozTranslatorStatusCallback;

class VtozBaselineTranslationStatus implements VbozTranslatorStatusCallbackOperations
{
   public int    m_progress   = 0;
   public String m_statusText = null;
   public short  m_status     = 0;

   // Constructor
   VtozBaselineTranslationStatus(     int    progress,
                                      String statusText,
                                      short  status)
   {
      m_progress = progress;
      m_statusText = statusText;
      m_status = status;
   }

   /**
    * Wraps this object in the tie class so it can be passed to startTranslation; each call creates
    * a new wrapper.
    */
   public VbozTranslatorStatusCallback getTieObject()
   {
      return new _tie_VbozTranslatorStatusCallback(this);
   }

   /**
    * Replaces the shared sheet for every callback, not only this one.
    */
   public void setPS(VtozBaselineScriptPropertySheet ps)
   {
      VtozBaselineScriptPropertySheet.m_scriptPropertySheet = ps;
   }

   public void updateCurrentStatus(int  historyId, short status)
   {
      m_status = status;

      // Status 0 is stored but not forwarded; only nonzero status codes from the matching run
      // reach the script page.
      if (VtozBaselineScriptPropertySheet.m_scriptPropertySheet != null           &&
          (((VtozScriptPropertySheet)VtozBaselineScriptPropertySheet.m_scriptPropertySheet).
           m_historyId == historyId) &&
          status != 0)
      {
         VtozBaselineScriptPropertySheet.m_scriptPropertySheet.translationStatus(status);
      }
   }

   public void updateProgress(int historyId,  short progress)
   {
      m_progress = progress;

      if (VtozBaselineScriptPropertySheet.m_scriptPropertySheet != null           &&
          (((VtozScriptPropertySheet)VtozBaselineScriptPropertySheet.m_scriptPropertySheet).
           m_historyId == historyId))
      {
         Object[] parts = {Integer.toString(progress)};
         // Model range is 0 to 100 with progress as the current value, so a progress of 60 fills
         // 60 percent of the meter.
         BoundedRangeModelImpl brm =  new BoundedRangeModelImpl(0, 100, progress);
               ((Meter)((VtozScriptPropertySheet)
                     VtozBaselineScriptPropertySheet.m_scriptPropertySheet).m_progressBar).
                  setModel(brm);
               VtozBaselineScriptPropertySheet.m_scriptPropertySheet.validate();
               // At 100 or more, the label shows message 6003 with the progress and the generating
               // state is cleared, so the button returns to its start state.
               if (progress >= 100)
               {
                  ((VtozScriptPropertySheet)VtozBaselineScriptPropertySheet.
                   m_scriptPropertySheet).m_progressLabel.
                     setText(VtozPropertySheet.m_vtozMsgBundle.getMessage("6003",false,parts));

                  // Clear the generating state.
                  ((VtozScriptPropertySheet)VtozBaselineScriptPropertySheet.
                   m_scriptPropertySheet).setGenerating(false);
                  VtozBaselineScriptPropertySheet.m_scriptPropertySheet.validate();
               }
      }
   }

   public void updateStatusText(    int    historyId,
                                    String statusText)
   {
      m_statusText = statusText;

      // Text from a run other than the one the sheet shows is stored but not displayed.
      if (VtozBaselineScriptPropertySheet.m_scriptPropertySheet != null           &&
          (((VtozScriptPropertySheet)VtozBaselineScriptPropertySheet.
            m_scriptPropertySheet).m_historyId == historyId))
         ((VtozScriptPropertySheet)VtozBaselineScriptPropertySheet.
          m_scriptPropertySheet).showStatusText(statusText);
   }
}
