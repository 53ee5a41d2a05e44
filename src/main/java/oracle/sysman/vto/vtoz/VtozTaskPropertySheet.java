package oracle.sysman.vto.vtoz;

import java.awt.Color;
import java.awt.Label;
import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApplication;

/**
 * Property sheet for one task whose extra buttons change label, visibility and enabled state with
 * the selected page.
 */
public class VtozTaskPropertySheet extends VtozPropertySheet
{
   static MessageBundle m_vtozMsgBundle = new MessageBundle("Vtoz");
   VtzApplication m_theApp = null;

   PushButton m_pageButton = null;
   PushButton m_goToButton = null;
   PushButton m_refreshButton = null;
   PushButton m_extractButton = null;
   PushButton m_purgeButton = null;
   PushButton m_closeButton = null;

   Label   m_lastUpdated = null;
   /* holds a reference to a VtozTask object. */
   VtozTask m_taskObj = null;

   public VtozTaskPropertySheet(ImageLoader imgLoader, VtzApplication theAppIn, VtozTask taskObj)
   {
      super(imgLoader);
      m_theApp = theAppIn;
      m_taskObj = taskObj;
   }

   // Callback for button push. Allows for dynamic changing of button functions
   public void actionPerformed(ActionEvent e)
   {

      // The task acted on is the sheet's current object, not the one passed to the constructor and
      // returned by getTaskObj.
      VtozTask taskObj = (VtozTask)getObject(); // Task Object

      // One button serves several actions, so the action is chosen by comparing its current label
      // with the bundle messages that setButtons or addButtons gave it; a label matching none of
      // them does nothing.
      if(e.getSource() == m_pageButton)
      {
         String buttonLabel = m_pageButton.getLabel();

         if (buttonLabel.equals(m_vtozMsgBundle.getMessage("9085", false)))
         {
            taskObj.onInterrupt();
         }
         else if(buttonLabel.equals(m_vtozMsgBundle.getMessage("9090", false)))
         {
            taskObj.onKeep();
         }
         else if(buttonLabel.equals(m_vtozMsgBundle.getMessage("9092", false)))
         {
            taskObj.onUndo();
         }
         else if(buttonLabel.equals(m_vtozMsgBundle.getMessage("9091", false)))
         {
            taskObj.onRemove();
         }
      }
      else if (e.getSource() == m_goToButton)
      {
         taskObj.onGoTo();
      }
      else if (e.getSource() == m_refreshButton)
      {
         taskObj.onRefresh();
      }
      else if (e.getSource() == m_extractButton)
      {
         taskObj.onExtract();
      }
      else if (e.getSource() == m_purgeButton)
      {
         taskObj.onPurge();
      }
      else
         super.actionPerformed(e);
   }

   // Adds some custom buttons to the Property Sheet
   protected void addButtons()
   {
      // The custom buttons exist only while the object is being created; otherwise only help and
      // the label are added, and the methods below that use the button fields would fail on null.
      if(getObject().isCreating())
    {
           m_pageButton = addOneButton(m_vtozMsgBundle.getMessage("9085", false)); // interrupt/keep/undo
           m_pageButton.setVisible(true);
           m_pageButton.setEnabled(true);

           m_refreshButton = addOneButton(m_vtozMsgBundle.getMessage("9086", false)); // refresh
           m_refreshButton.setVisible(true);
           m_refreshButton.setEnabled(true);

           // Go To and Purge start hidden; setButtons shows them for the pages that use them.
           m_goToButton = addOneButton(m_vtozMsgBundle.getMessage("9087", false)); // Go To
           m_goToButton.setVisible(false);

           m_purgeButton = addOneButton(m_vtozMsgBundle.getMessage("9095", false)); // Purge
           m_purgeButton.setVisible(false);

           m_extractButton = addOneButton(m_vtozMsgBundle.getMessage("9088", false)); // extract
           m_extractButton.setVisible(true);

           // Close is the cancel button, so pressing it reaches onCancel through the base sheet.
           m_closeButton = addCancelButton(m_vtozMsgBundle.getMessage("9089", false)); // close
     }
      addHelpButton();

      // The label starts empty; getLabel hands it out so it can be filled in later, and white text
      // on the panel background keeps it readable.
      m_lastUpdated = new Label("");
      m_lastUpdated.setBackground(getButtonPanel().getBackground());
      m_lastUpdated.setForeground(Color.white);
      getButtonPanel().add(m_lastUpdated);

      // Layout is redone because buttons were added after the panel was built.
      getButtonPanel().doLayout(); // Get the containing button panel to redraw
   }

   /**
    * Disables the actions while the sheet is busy; Remove, Go To and Close are only touched on the
    * History page.
    */
   public void disableButtons()
   {
      VtoPropertyPage page = getSelectedPage();

      m_refreshButton.setEnabled(false);
      m_extractButton.setEnabled(false);

      // If the History page is selected, show its buttons but keep them disabled
      if(page instanceof VtozHistoryTaskPage)
      {
         // The label is reset to Remove so actionPerformed maps a later push to onRemove.
         m_pageButton.setLabel(m_vtozMsgBundle.getMessage("9091", false)); // Remove
         m_pageButton.setVisible(true);
         m_pageButton.setEnabled(false);
         m_goToButton.setVisible(true);
         m_goToButton.setEnabled(false);
         m_purgeButton.setVisible(false);
         m_closeButton.setEnabled(false);
         getButtonPanel().doLayout(); // Get the containing button panel to redraw
      }
      // Validate runs on every page so the enable changes above are redrawn.
      getButtonPanel().validate();
   }

   public java.awt.Label getLabel()
   {
      return m_lastUpdated;
   }

   /* returns a reference to the TaskObj that was passed in the
      constructor.
   */
   public VtozTask getTaskObj()
   {
      return m_taskObj;
   }

   // Callback for Cancel button
   // Marks the History page as interrupted before cleaning up.
   public void onCancel()
   {
      VtoPropertyPage page = getSelectedPage();
      // Only the History page is flagged as interrupted; cleanup runs for every page.
      if(page instanceof VtozHistoryTaskPage)
      {
         VtozHistoryTaskPage pg = (VtozHistoryTaskPage)getSelectedPage();
         pg.setInterrupted(true);
      }
      super.cleanup();
   }

   // Sets the buttons to the desired configuration
   public void setButtons()
   {
      // Every call first restores refresh, extract and close, then sets the page-specific buttons,
      // so it also undoes disableButtons.
      VtoPropertyPage page = getSelectedPage();

      /* selectively enable/disable the desired buttons and/or change their names
        depending on the page that is now selected
      */

      m_refreshButton.setVisible(true);
      m_refreshButton.setEnabled(true);
      m_extractButton.setVisible(true);
      m_extractButton.setEnabled(true);
      m_closeButton.setVisible(true);
      m_closeButton.setEnabled(true);

      // A page of another type keeps the page, Go To and Purge buttons as they were.
      if(page instanceof VtozActiveTaskPage)
      {
         m_pageButton.setVisible(false);
         m_goToButton.setVisible(false);
         m_purgeButton.setVisible(true);
         getButtonPanel().doLayout(); // Get the containing button panel to redraw
      }
      else if(page instanceof VtozPendingTaskPage)
      {
         m_pageButton.setVisible(false);
         m_goToButton.setVisible(true);
         m_goToButton.setEnabled(true);
         m_purgeButton.setVisible(true);
         getButtonPanel().doLayout(); // Get the containing button panel to redraw
      }
      else if(page instanceof VtozHistoryTaskPage)
      {
         {
            // The same button becomes Remove here; actionPerformed relies on this label to call
            // onRemove.
            m_pageButton.setLabel(m_vtozMsgBundle.getMessage("9091", false)); // Remove
            m_pageButton.setVisible(true);
            m_pageButton.setEnabled(true);
            m_goToButton.setVisible(true);
            m_goToButton.setEnabled(true);
            m_purgeButton.setVisible(false);
            getButtonPanel().doLayout(); // Get the containing button panel to redraw
         }
      } // end if page instanceof VtozHistoryTaskPage

      getButtonPanel().validate();
   }

   public void setGoToButton(boolean state)
   {
      m_goToButton.setEnabled(state);
   }

   public void setPageButton(boolean state)
   {
      m_pageButton.setEnabled(state);
   }

}
