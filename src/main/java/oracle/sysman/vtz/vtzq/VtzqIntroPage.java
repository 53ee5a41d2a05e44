/*
 * Offers a single-selection list of services and records the user's choice in the quick change
 * wizard. Each selection reloads the list from the application, preselects an entry and enables
 * advancing once something is selected. On next, it stores the selected service, its session and
 * its credentials in the wizard, and stays on the page when no session is returned.
 */
package oracle.sysman.vtz.vtzq;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;

/**
 * Validates its own page through the listener registered in buildMainPanel.
 */
public class VtzqIntroPage extends VtzBaseWizardPage
      implements WizardValidateListener
{

   /**
    * Runs parallel to the list items, so a selected list index maps straight back to its Target.
    */
   Target[] serviceList = null;

   LWList   awtc = null;

   public VtzqIntroPage(EwtContainer _cc,
                        String _helpTopic,
                        VtzqQuickChangeWizard _wiz)
   {

      super(_cc,
            _helpTopic,
            _wiz);
      buildMainPanel();
      _cc.setHelpBook("master");
      _cc.setHelpTopic("vtzSelect_Destination_Database_page_Quick_Change");
   }

   private void buildMainPanel()
   {

      // Advancing stays disabled until onSelection finds a selected entry.
      setCanAdvance(false);
      // add a listener for validation of values.
      this.addWizardValidateListener(this);

      MultiLineLabel l1 = new MultiLineLabel(WordWrapper.getTextWrapper(), VtzBaseWizard.getMessageBundle().getMessage("2003", false));
      l1.setFont(wiz.theFont);
      l1.setAlignment(1);
      
      Image img = wiz.getImageBundle().getImage("1000");
      wiz.globalTracker.addImage(img, 0);

      ImageCanvas ic = new ImageCanvas(img);
      
      EwtContainer ewc = new EwtContainer();
      ewc.setLayout(new BorderLayout(5, 5));
      ewc.add(l1, "North");
      ewc.add(ic, "Center");

      // single-selection list of services
      awtc = new LWList(0,
                          false);
 
      awtc.setBackground(Color.white);

      String headingStr = VtzBaseWizard.getMessageBundle().getMessage("2005", false);
      String selectStr = VtzBaseWizard.getMessageBundle().getMessage("2004", false);
       
      LWComponent awtl = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                          headingStr + selectStr);
    
      awtl.setAlignment(1);
      // Ties the list to the heading label for accessibility.
      AccessibleUtils.setLabeledBy(awtc,
                                   awtl);

      EwtContainer awtpnl = new EwtContainer();
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      awtpnl.setLayout(gridbag);
      // The panel is given a size of 570 by 570 before its grid bag layout sizes the rows.
      awtpnl.setSize(570,570);
      
      // The label row gets weighty 1 and the list row weighty 100, so nearly all extra height goes
      // to the list. Both rows fill in both directions.
      c.gridx = 0;
      c.gridy = 0;
      c.weighty = 1.0;
      c.weightx = 1.0;
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.BOTH;
      gridbag.setConstraints(awtl,
                             c);
      awtpnl.add(awtl);
      c.gridx = 0;
      c.gridy = 1;
      c.weighty = 100.0;
      c.weightx = 1.0;
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.BOTH;
      gridbag.setConstraints(awtc,
                             c);
      awtpnl.add(awtc);
      
      wizardLayout(ewc,
                   awtpnl);
   }

   public void onSelection() throws VtzException
   {

     super.onSelection();
      // get the services.... from the server
      awtc.removeAll(); // get rid of old ones

      // A null result leaves the list empty, and whether the page can advance is left unchanged.
      serviceList = wiz.getVtzApp().getServices();

      if (serviceList != null)
      {
         String serviceName;
         for (int ii = 0; ii < serviceList.length; ii++)
         {
            serviceName = serviceList[ii].name;
            awtc.addItem(serviceName);

            // The first service is preselected. A later service whose name equals defaultServer,
            // ignoring case, replaces that selection, so the last such match wins.
            if (ii == 0)
               ((LWDataSourceList) awtc).select(ii);

            // The names are compared without regard to case.
            if (serviceName.equalsIgnoreCase(wiz.defaultServer))
            {
               ((LWDataSourceList) awtc).select(ii);
            }
         }
         // Maps the selected index back into serviceList; with no selection, the current service
         // and the advance state are left as they were.
         if (((LWDataSourceList)awtc).getSelectedIndex() !=  -1)
         {
           ((VtzqQuickChangeWizard)wiz).m_currService = serviceList[((LWDataSourceList)awtc).getSelectedIndex()];
           setCanAdvance(true);           
         }  

      }

      // The literal numbers 1 and 6 are concatenated between bundle messages to form the title.
      if (wiz != null)
      {
         wiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("2001", false) + VtzBaseWizard.getMessageBundle().getMessage("0007", false)
                      + VtzBaseWizard.getMessageBundle().getMessage("2002", false) + VtzBaseWizard.getMessageBundle().getMessage("0006", false)
                      + 1 + VtzBaseWizard.getMessageBundle().getMessage("0008", false) + 6);
      }

      // Marks this page as the last one shown, for the pages that read previousPage.
      wiz.previousPage = 0;
   }
   
   /**
    * User has selected the next button for the current database page
    */

   public void wizardValidatePage(WizardEvent e)
   {
      // The wait cursor is reset to the default cursor on every path through this method.
      wiz.getVtzApp().setWaitCursor();

      // With nothing selected this is null; the current service and defaultServer then keep their
      // earlier values.
      String serviceName = ((LWDataSourceList) awtc).getSelectedItem();

      if (serviceName != null)
      {
         ((VtzqQuickChangeWizard)wiz).m_currService = serviceList[((LWDataSourceList) awtc)
                                                   .getSelectedIndex()];
         ((LWDataSourceList) awtc).getSelectedIndex();

         // The chosen name becomes defaultServer, so onSelection preselects it next time and the
         // destination for the edit is built from it.
         wiz.defaultServer = serviceName;
      }

      String action = "";

      ((VtzqQuickChangeWizard)wiz).m_sourceSession = wiz.getVtzApp()
            .getServiceSession(serviceName);      

      // get the service credentials ...
      ((VtzqQuickChangeWizard)wiz).m_sourceCred = VtzApp
            .getServiceCredentials(serviceName);      

      // A null source session cancels the event, which keeps the wizard on this page.
      if (((VtzqQuickChangeWizard)wiz).m_sourceSession == null)
      {
         wiz.getVtzApp().setDefaultCursor();
         ((Cancelable) e).cancel();
      }

      wiz.getVtzApp().setDefaultCursor();
   }
   
}
