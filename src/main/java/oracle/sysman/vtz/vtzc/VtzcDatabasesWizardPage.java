/*
 * A wizard page where the user picks a left and a right database, and where both connections are
 * opened before the wizard moves on. loadDefaultInitialFields fills both list boxes, applies a
 * default selection on the first visit and copies the chosen names into the shared diff object.
 * canAdvance enables the next step only when both names are non-empty. On validation,
 * wizardValidatePage stores the selections and calls validateMultiDatabaseParams, which reopens
 * session 1 and session 2 and cancels the move on any failure. saveDiffObject and saveWizard must
 * run first, since these methods dereference pageDiffObject and diffwiz.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzDualSourceWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzcDatabasesWizardPage extends VtzDualSourceWizardPage implements ItemListener, WizardValidateListener
{
  /**
   * Targets returned by loadDatabases when the left and right list boxes are filled.
   */
  private Target[] m_lserviceList = null;
  private Target[] m_rserviceList = null;
  public VtzDiffWizardObject pageDiffObject; //saved local Diffwizard object
  public VtzcDiffWiz diffwiz;   //saved local Diffwizard
  /**
   * Name selected in both lists on the first visit; it stays empty unless setDefaultContext is
   * called.
   */
  private String m_defaultDB = "";
  private String title;
  
  
  /**
   * Creates the databases page.
   *
   * @exception java.net.MalformedURLException
   */
  public VtzcDatabasesWizardPage(EwtContainer wizard, String wizTitle, String helpTarget, VtzBaseWizard wiz) throws MalformedURLException
  {
      super(wizard, wizTitle, "", wiz );
      this.title = wizTitle;
  }

  /**
   * Runs the superclass setup first so that m_introLabel and both database panels exist, then
   * replaces the intro text and gives each panel a titled group-box border.
   */
  public void addControls()
  {
    super.addControls();
    m_introLabel.setText(VtzBaseWizard.getMessageBundle().getMessage("7035",false));
    ((EwtComponent)leftDatabasePanel).setBorderPainter( UIManager.createGroupBoxPainter( VtzBaseWizard.getMessageBundle().getMessage("7036",false) ) );
    ((EwtComponent)rightDatabasePanel).setBorderPainter( UIManager.createGroupBoxPainter( VtzBaseWizard.getMessageBundle().getMessage("7037",false) ) );
  }
  
  public void addCurrentPanels()
  {
    super.addCurrentPanels();
  }

  /**
   * Check the state of controls on the Databases page.
   *
   *
   * @return true if both the left and the right database names are set
   */
  public boolean canAdvance()
  {

    // By default, assume that we cant advance
    //  until we determine otherwise

    if (!(pageDiffObject.getLeftDatabaseName().equals("") || pageDiffObject.getRightDatabaseName().equals("")))
    {
      // Both names must be non-empty, and the result is also pushed into the page's advance state.
      // Example: left and right both set enables Next, while left set and right empty falls
      // through to false.
      super.setCanAdvance(true);
      return true;
    }

    super.setCanAdvance(false);
    return false;
    
  }

  public String getDefaultContext(){
    return m_defaultDB;
  }


  /**
   * Implementation of ItemListener method.
   *
   */

  public void itemStateChanged(ItemEvent evt)
  {
  }
  
  public void loadDefaultInitialFields()
  {
    diffwiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009",false)
      + VtzBaseWizard.getMessageBundle().getMessage("0007",false)
      + VtzBaseWizard.getMessageBundle().getMessage("7038",false)
      + VtzBaseWizard.getMessageBundle().getMessage("0006",false)
      + "2"
      + VtzBaseWizard.getMessageBundle().getMessage("0008",false)
      + "11"
      );


    // The wait cursor covers database loading and is reset at the end on both branches.
    wiz.getVtzApp().setWaitCursor();


    // Load the available databases into both lists

    m_lserviceList = this.diffwiz.loadDatabases(this.ldbnamesListBox);
    // Each list box is filled by its own call, so either one can end up empty.
    m_rserviceList = this.diffwiz.loadDatabases(this.rdbnamesListBox);


    // Selection only proceeds when both lists have entries; otherwise Next stays disabled.
    if( ( this.ldbnamesListBox.getItemCount() > 0) && ( this.rdbnamesListBox.getItemCount() > 0) )
    {
      diffwiz.selectItem( ldbnamesListBox, rdbnamesListBox );
      // Both names being empty means the diff object holds no earlier choice, so the default
      // context overrides what selectItem picked. On later visits setDefaultDB is skipped.
      if( (pageDiffObject.getLeftDatabaseName().equals("") ) && ( pageDiffObject.getRightDatabaseName().equals("") ))
      {
        setDefaultDB( getDefaultContext() );
      }
      // Whatever is selected now is copied into the diff object, so canAdvance checks the current
      // choice.
      pageDiffObject.setLeftDatabaseName( this.ldbnamesListBox.getSelectedItem() );
      pageDiffObject.setRightDatabaseName( this.rdbnamesListBox.getSelectedItem() );
      canAdvance();
    }
    else
    {
      ((WizardPage)this).setCanAdvance(false);
    }

    wiz.getVtzApp().setDefaultCursor();
    super.forceLayout();
    super.setFocus();
  }

  public Image loadPageImage()
  {
    return wiz.getImageBundle().getImage("1711");

  }

  /**
   * Shows help for the page.
   *
   *
   */
  public void onShow()
  {
    ((LWComponent)this.getParent()).setHelpBook("master");
    ((LWComponent)this.getParent()).setHelpTopic("vtzSelect_Databases_page_Compare_Database_Objects");
  }

  public void saveDiffObject(VtzDiffWizardObject obj)
  {
    pageDiffObject = obj;
  }

  public void saveWizard(VtzcDiffWiz diffwiz)
  {
    this.diffwiz = diffwiz;
  }

  public void setDefaultContext(String target){
    m_defaultDB = target;
  }

  /**
   * Selects the entry equal to db in each list, independently. The loop leaves i equal to the item
   * count when nothing matches, which skips select. With items A and B, db B selects index 1,
   * while db C leaves the selection as it was.
   */
  public void setDefaultDB(String db)
  {
    if(ldbnamesListBox.getItemCount()>0)
    {
      String tempStr = "";
      int limit = ldbnamesListBox.getItemCount();
      int i;
      for ( i=0; i<limit; i++ )
      {
         tempStr = ldbnamesListBox.getItem(i);
         if(tempStr.equals(db))
         {
           break;
         }
      }
      if(i<ldbnamesListBox.getItemCount())
      {
        ldbnamesListBox.select(i);
      }
    }

    if(rdbnamesListBox.getItemCount()>0)
    {
      String tempStr = "";
      int limit = rdbnamesListBox.getItemCount();
      int i;
      for ( i=0; i<limit; i++ )
      {
         tempStr = rdbnamesListBox.getItem(i);
         if(tempStr.equals(db))
         {
           break;
         }
      }
      if(i<rdbnamesListBox.getItemCount())
      {
        rdbnamesListBox.select(i);
      }
    }
  }

  /**
   * Returns true when the page must not advance, and false only when both sessions have been
   * opened. If canAdvance is false, it returns true at once without connecting.
   */
  public boolean validateMultiDatabaseParams()
  {
        String m_connectDiffMsg = VtzBaseWizard.getMessageBundle().getMessage("7053",false);
        String m_returnToExitMsg = VtzBaseWizard.getMessageBundle().getMessage("7054",false);
        
        if(this.canAdvance())
        {
          ((WizardPage)this).setCanAdvance( false);

          wiz.getVtzApp().setWaitCursor();
          // Recorded before connecting; wizardValidatePage clears these on failure and sets them
          // to the current names on success.
          pageDiffObject.setOldLeftDatabaseName(this.ldbnamesListBox.getSelectedItem());
          pageDiffObject.setOldRightDatabaseName(this.rdbnamesListBox.getSelectedItem());

          // Try to connect to the database
          try
          {
            // An existing session is closed before a new one is created, so revisiting the page
            // with other databases does not keep the old connection open.
            if(pageDiffObject.getSession1() != null)
            {
              pageDiffObject.getSession1().close();
            }
    
            pageDiffObject.createSession1();
           
            // A null session without an exception still counts as a failure.
            if(pageDiffObject.getSession1() == null)
            {
              wiz.getVtzApp().setDefaultCursor();
              return true;
            }
    
          }
          catch (VdbSQLException vdbSqlException)
          {
            // On a database error, report it and exit
            String m_errMsg = m_connectDiffMsg + pageDiffObject.getLeftDatabaseName() + ".";
            // The message is the connect text, the left name, a period, the exception reason, a
            // period and the exit text; exitApp receives it with code 1.
            m_errMsg += vdbSqlException.reason + ".";
            m_errMsg = m_errMsg + m_returnToExitMsg;
            wiz.getVtzApp().exitApp( 1, true, m_errMsg);
            wiz.getVtzApp().setDefaultCursor();
            VxxtTRACE.out(vdbSqlException.reason);
            VxxtTRACE.stackTrace(vdbSqlException);
            return true;
          }
          catch (VdbLostConnectionException slce)
          {
            String m_errMsg = m_connectDiffMsg + pageDiffObject.getLeftDatabaseName() + ".";
            m_errMsg += slce.reason + ".";
            m_errMsg = m_errMsg + m_returnToExitMsg;
            wiz.getVtzApp().exitApp( 1, true, m_errMsg);
            wiz.getVtzApp().setDefaultCursor();
            VxxtTRACE.out(slce.reason);
            VxxtTRACE.stackTrace(slce);
            return true;
          }


          // The right database goes through the same steps with session 2, and its messages name
          // the right database.
          try
          {
            if(pageDiffObject.getSession2() != null)
            {
              pageDiffObject.getSession2().close();
            }
    
            pageDiffObject.createSession2();

            if(pageDiffObject.getSession2() == null)
            {
              wiz.getVtzApp().setDefaultCursor();
              return true;
            }
    
          }
          catch (VdbSQLException vdbSqlException)
          {
            // On a database error, report it and exit
            String m_errMsg = m_connectDiffMsg + pageDiffObject.getRightDatabaseName() + ".";
            m_errMsg += vdbSqlException.reason + ".";
            m_errMsg = m_errMsg + m_returnToExitMsg;
            wiz.getVtzApp().exitApp( 1, true, m_errMsg);
            VxxtTRACE.out(vdbSqlException.reason);
            VxxtTRACE.stackTrace(vdbSqlException);
            return true;
          }
          catch (VdbLostConnectionException slce)
          {
            String m_errMsg = m_connectDiffMsg + pageDiffObject.getRightDatabaseName() + ".";
            m_errMsg += slce.reason + ".";
            m_errMsg = m_errMsg + m_returnToExitMsg;
            wiz.getVtzApp().exitApp( 1, true, m_errMsg);
            wiz.getVtzApp().setDefaultCursor();
            VxxtTRACE.out(slce.reason);
            VxxtTRACE.stackTrace(slce);
            return true;
          }

        wiz.getVtzApp().setDefaultCursor();
        return false;

      }
    return true;
  }

  /**
   * Runs when the wizard validates the page: it copies the current selections, then tries both
   * connections.
   */
  public void wizardValidatePage(WizardEvent evt)
  {
      pageDiffObject.setLeftDatabaseName(this.ldbnamesListBox.getSelectedItem() );
      pageDiffObject.setRightDatabaseName(this.rdbnamesListBox.getSelectedItem() );
      boolean errorStatus =  this.validateMultiDatabaseParams();
       if(errorStatus)
       {
            ((Cancelable)evt).cancel();
            // On failure the event is cancelled so the wizard stays on this page, the old names
            // are cleared, and Next is enabled again for another try.
            pageDiffObject.setOldLeftDatabaseName("");
            pageDiffObject.setOldRightDatabaseName("");
            ((WizardPage)this).setCanAdvance( true);
       }
       else if(!errorStatus)
       {
          // On success, the names just connected are kept as the old names.
          pageDiffObject.setOldLeftDatabaseName(pageDiffObject.getLeftDatabaseName());
          pageDiffObject.setOldRightDatabaseName(pageDiffObject.getRightDatabaseName());
       }
  }
}
