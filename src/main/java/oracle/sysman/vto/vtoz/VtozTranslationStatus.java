/*
 * Receives translation status callbacks and mirrors them into its public fields and into the
 * shared script property sheet. getTieObject wraps this instance in a
 * _tie_VbozTranslatorStatusCallback, so the tie's updateCurrentStatus, updateProgress and
 * updateStatusText calls are handled here. Each update stores its value first, then touches the
 * static VtozScriptPropertySheet.m_scriptPropertySheet only when that sheet exists and its
 * m_historyId equals the call's historyID. A non-zero status is passed to a matching sheet and
 * removes the translation entry for that history ID, and a progress of 100 or more ends generation
 * on the sheet.
 */
package oracle.sysman.vto.vtoz;

import java.awt.Container;

import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.Meter;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations;
import oracle.sysman.vbo.vboz._tie_VbozTranslatorStatusCallback;

public class VtozTranslationStatus implements VbozTranslatorStatusCallbackOperations
{
   public int m_progress       = 0;
   public String m_statusText  = null;
   public short m_status      = 0;

   private VtozTranslationListener m_translationListener = null;

   public VtozTranslationStatus(int progress, String messageKey, short status)
   {
      m_progress   = progress;
      m_statusText = messageKey;
      m_status = status;
   }

   public void addTranslationListener (VtozTranslationListener listener)
   {
      // Replaces any earlier listener, because only one is held; passing null turns the
      // doUpdateMCW notification off.
      m_translationListener = listener;
   }


   public VbozTranslatorStatusCallback getTieObject()
   {
      return new _tie_VbozTranslatorStatusCallback(this);
   }

   public void updateCurrentStatus ( int historyID, short status)
   {
      m_status = status;
      // The listener is told about every status update, zero or not, and m_status already holds
      // the new value when it runs.
      if(m_translationListener != null)
      {
         m_translationListener.doUpdateMCW();
      }

      // a non-zero status is reported to the sheet and ends the translation entry
      if(VtozScriptPropertySheet.m_scriptPropertySheet != null)
      {
         if(VtozScriptPropertySheet.m_scriptPropertySheet.m_historyId == historyID && status != 0)
         {
            VtozScriptPropertySheet.m_scriptPropertySheet.translationStatus(status);
         }
      }
      // Entry removal does not depend on the sheet being open or matching: any non-zero status
      // removes the entry for this history ID.
      if(status != 0)
      {
         VtozScriptPropertySheet.removeTransEntry(historyID);
      }
   }

   public void updateProgress ( int historyID, short progress)
   {
      m_progress = progress;

      if(VtozScriptPropertySheet.m_scriptPropertySheet != null)
      {
         if(VtozScriptPropertySheet.m_scriptPropertySheet.m_historyId == historyID)
         {
            Object fillers[]  = new Object[1];
            fillers[0] = Integer.toString(progress);

            // A fresh 0 to 100 model is set on each matching update; for example, progress 40
            // draws the meter at 40 of 100.
            BoundedRangeModelImpl model = new BoundedRangeModelImpl(0, 100, progress);
            ((Meter) VtozScriptPropertySheet.m_scriptPropertySheet.m_progressBar).setModel(model);

            ((Container) VtozScriptPropertySheet.m_scriptPropertySheet).validate();

            // At 100 or more, the label shows message 6003 with the progress value filled in,
            // generation is switched off, and the sheet is told generation is complete.
            if(progress >= 100)
            {
               VtozScriptPropertySheet.m_scriptPropertySheet.m_progressLabel.setText(VtozPropertySheet.m_vtozMsgBundle.getMessage("6003",false,
                                                                    fillers));
               VtozScriptPropertySheet.m_scriptPropertySheet.setGenerating(false);
               ((Container) VtozScriptPropertySheet.m_scriptPropertySheet).validate();
               VtozScriptPropertySheet.m_scriptPropertySheet.generationComplete();
            }
         }
      }
   }

   public void updateStatusText (int historyID, String messageKey)
   {
      m_statusText = messageKey;

      if(VtozScriptPropertySheet.m_scriptPropertySheet != null)
      {
         if(VtozScriptPropertySheet.m_scriptPropertySheet.m_historyId == historyID)
         {
            VtozScriptPropertySheet.m_scriptPropertySheet.showStatusText( messageKey);
         }
      }
   }
}
