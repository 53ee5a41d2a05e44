/*
 * Shows the schemas of both sides in left and right lists so the user can pair them into a mapped
 * list, then hands the result to the shared diff object. On load, each side is refilled either
 * from a live session or from a baseline query. This happens only when the database names differ
 * from those last loaded, so earlier mappings survive a return visit. Every click or action
 * recomputes whether Next is allowed, and validation copies the page's schema name vectors into
 * the diff object. saveDiffObject and saveWizard must run before loading.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.event.ActionEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.net.MalformedURLException;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzSchemaMapDiffList;
import oracle.sysman.vtz.VtzSchemaMapWizardPage;

/**
 *  Left and right panels for mapping the schemas  
 *  of both sides. 
 *
 */
public class VtzcSchemaMapWizardPage extends VtzSchemaMapWizardPage  
                                    implements ItemListener, WizardValidateListener
{
  public VtzDiffWizardObject pageDiffObject;
  public VtzcDiffWiz diffwiz;
  /**
   * Database names from the last reload; both start null, so the first load always counts as a
   * change.
   */
  private String rightDatabaseName;
  private String leftDatabaseName;
  /**
   * Schema to preselect after a reload, set through setDefaultContext.
   */
  private String m_defaultSchema = "";
  
  
  public VtzcSchemaMapWizardPage(EwtContainer parent, String firstName, String secondName, VtzBaseWizard diff,
                                 VtzSchemaMapDiffList list) throws MalformedURLException

  {
      super(parent, firstName, "", diff, list);
      
  }
  
  public void actionPerformed( ActionEvent event)
  {
    super.actionPerformed(event);
    // The superclass handling may add or remove mappings, so the Next state is recomputed after
    // it.
    canAdvance();
  } 
  
  public  void addControls()
  {
    super.addControls();
    
  }
  
  public void canAdvance()
  {
    // Next is allowed only while at least one schema pair sits in the mapped list.
    if(mappedSchemaListBox.getItemCount() > 0)
    {
      setCanAdvance(true);
    }
    else
    {
      setCanAdvance(false);   
    }
    
  } 

  public boolean databaseNamesModified()
  {
    // The cached names are the equals arguments, so a null cache yields false here instead of
    // throwing.
    if(pageDiffObject.getLeftDatabaseName().equals(leftDatabaseName) && 
      pageDiffObject.getRightDatabaseName().equals(rightDatabaseName))
    {
      return false;   
    }
    else
    {
      return true;   
    }   
  }

  public String getDefaultContext()
  {
    return  m_defaultSchema; 
  }
  
  /**
   * Called by the wizard framework to load the beginning state of the page
   */
  public void loadDefaultInitialFields()
  {       
    String strDBName        = "";
    String newBorderName    = "";  
    
    // new WizardTitle
    diffwiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009",false) 
                 +
                 VtzBaseWizard.getMessageBundle().getMessage("0007",false) +   
                 VtzBaseWizard.getMessageBundle().getMessage("6004",false)  +  
                 VtzBaseWizard.getMessageBundle().getMessage("0006",false) + 
                 5 + VtzBaseWizard.getMessageBundle().getMessage("0008",false) + 11);

    // Skipping the reload when the names are unchanged keeps the lists and mappings the user
    // already built.
    if (databaseNamesModified())
    {
      int count =0;
      int rcount=0;
      Object obj = null;
      Object robj = null;
      
      // Cached before loading, so the next visit compares against these names.
      leftDatabaseName = pageDiffObject.getLeftDatabaseName();
      rightDatabaseName = pageDiffObject.getRightDatabaseName();
                              
      boolean isLLoaded ;
      boolean isRLoaded ;
      
      // For a live database, the border shows the database name and the names come from the
      // session. Otherwise the border joins the baseline user, database name and baseline version
      // with two bundle texts, and the names come from the wizard's baseline query.
      if(pageDiffObject.getCompareDatabaseLeftSelected())
      { 
        strDBName = pageDiffObject.getLeftDatabaseName();

        leftSchemaPanel.setBorderPainter(UIManager.createGroupBoxPainter(  strDBName)); 

        isLLoaded = super.loadLeftDatabaseSchemaNames(pageDiffObject.getSession1()); 
        leftSchemaListBox.getAccessibleContext().setAccessibleName(leftDatabaseName);
      }
      else
      {
        newBorderName = pageDiffObject.getLeftBaselineUser()+
                       VtzBaseWizard.getMessageBundle().getMessage("9008",false) + 
                       pageDiffObject.getLeftDatabaseName() + 
                       VtzBaseWizard.getMessageBundle().getMessage("10302",false)
                                + pageDiffObject.getLeftBaselineVersion(); 
        leftSchemaPanel.setBorderPainter(  UIManager.createGroupBoxPainter(  newBorderName)); 

        isLLoaded= ((VtzSchemaMapWizardPage)this).loadLeftSchemaNamesFromVector(diffwiz.executeLBaselineQuery());    
        leftSchemaListBox.getAccessibleContext().setAccessibleName(newBorderName);

      }
      
      if(pageDiffObject.getCompareDatabaseRightSelected())
      { 

        strDBName =pageDiffObject.getRightDatabaseName();
        rightSchemaPanel.setBorderPainter(UIManager.createGroupBoxPainter(  strDBName)); 

        isRLoaded = super.loadRightDatabaseSchemaNames(pageDiffObject.getSession2());    
        rightSchemaListBox.getAccessibleContext().setAccessibleName(rightDatabaseName);

      }
      else
      {
        newBorderName = pageDiffObject.getRightBaselineUser()+
                       VtzBaseWizard.getMessageBundle().getMessage("9008",false) + 
                        pageDiffObject.getRightDatabaseName() + 
                        VtzBaseWizard.getMessageBundle().getMessage("10302",false)
                        + pageDiffObject.getRightBaselineVersion(); 
        rightSchemaPanel.setBorderPainter(UIManager.createGroupBoxPainter(  newBorderName)); 

        isRLoaded = ((VtzSchemaMapWizardPage)this).loadRightSchemaNamesFromVector(diffwiz.executeRBaselineQuery());    
        rightSchemaListBox.getAccessibleContext().setAccessibleName(newBorderName);

      }

      // Finish is allowed only if both sides loaded their schema names.
      if(isLLoaded && isRLoaded)
      {
        diffwiz.enableFinish();   
      }
      else
      {
        diffwiz.disableFinish();
      }
      
      ((VtzSchemaMapWizardPage)this).clearListBoxes();
      
      // refill both list boxes
      ((VtzSchemaMapWizardPage)this).fillListBoxes();       
         
      // Preselection runs after the refill because it searches the freshly filled lists.
      setDefaultSchema(getDefaultContext()); 
      
      canAdvance();
      
      // The list contents and borders have changed, so layout is forced before focus is set.
      super.forceLayout();
      super.setFocus();
    }        
  }
  
  public void mouseClicked(MouseEvent event) 
  {
    super.mouseClicked(event);
    // A click may change the mapped list, so the Next state is recomputed after the superclass
    // handles it.
    canAdvance();
  } 
  
  public void onShow()
  {   
    ((LWComponent) getParent()).setHelpBook("master");
    ((LWComponent) getParent()).setHelpTopic("vtzMap_Schema_page_Compare_Database_Objects");
  }

  public void saveDiffObject(VtzDiffWizardObject pageDiffObject) 
  {
    this.pageDiffObject = pageDiffObject;
  }

  public void saveWizard(VtzcDiffWiz diffwiz) 
  {
    this.diffwiz = diffwiz;
  }

  public void setDefaultContext(String value)
  {
    m_defaultSchema = value;
  }
  
  /** select the input schema in the left and right lists, over-riding the
     defaults.
     
     the schema is selected in each list that contains it.
   */    
    public void setDefaultSchema(String sn)
    {

        boolean found = false;
        int idx = 0;

        // search through left,
        
        if (leftSchemaListBox.getItemCount() > 0 )
        {
          
           // The loop increments idx after a match before the guard sees found, so idx ends one
           // past the match. For items A, B, C and sn B, the match is at 1, idx leaves the loop as
           // 2, and select(1) picks B.
           for(idx = 0; ((idx < leftSchemaListBox.getItemCount()) && !found); idx++ )
           {
              if (leftSchemaListBox.getItem(idx).equals(sn))
              {
                 found = true;
              }
           }

           // When sn is absent from a list, this method selects nothing there and any earlier
           // selection stays.
           if(found)
           {
             leftSchemaListBox.select(idx-1);             
             ((VtzSchemaMapWizardPage)this).setSelectedLeftSchema(sn);
           }                       
        }
        
        // then search the right list
        if (rightSchemaListBox.getItemCount() > 0)
        {
          found = false;
          idx = 0;
          
          for(idx = 0; ((idx < rightSchemaListBox.getItemCount()) && !found); idx++ )
           {
              if (rightSchemaListBox.getItem(idx).equals(sn))
              {
                 found = true;
              }
           }

           if(found)
           {
             rightSchemaListBox.select(idx-1);
             ((VtzSchemaMapWizardPage)this).setSelectedRightSchema(sn);
           }                
        }     
        
        // Add and delete go through setButtonsState only when both lists have a selection;
        // otherwise both are disabled.
        if((leftSchemaListBox.getSelectedItem() != null) &&
          (rightSchemaListBox.getSelectedItem() != null))
        {            
          ((VtzSchemaMapWizardPage)this).setButtonsState();
        }
        else
        {
          addButton.setEnabled(false);
          deleteButton.setEnabled(false);
        }       
    }
  
   public void wizardValidatePage(WizardEvent wizardEvent)
    {
      int i =0;
      int j=0;
      String left = "";  
      String right = "";
      
      //clear object vectors here
      
      pageDiffObject.removeLeftSchemaNamesVector();
      // All four vectors are cleared first, so repeated validations replace the names instead of
      // appending them.
      pageDiffObject.removeRightSchemaNamesVector();
      pageDiffObject.removeoLeftSchemaNamesVector();
      pageDiffObject.removeoRightSchemaNamesVector();

      Vector lVector = ((VtzSchemaMapWizardPage)this).getLeftSchemaNamesVector();
      Vector rVector = ((VtzSchemaMapWizardPage)this).getRightSchemaNamesVector();
       
      // Each left name goes into both the plain and the o-named left vectors, and the right names
      // below are handled the same way; the casts require the page vectors to hold Strings.
      for(i=0; i<lVector.size(); i++)
      {
        left = (String)lVector.elementAt(i);       
        
        pageDiffObject.addLeftSchemaNameToVector(left);
        pageDiffObject.addoLeftSchemaNameToVector(left);
       
      }
      for(i=0; i<rVector.size(); i++)
      {
        right = (String)rVector.elementAt(i);        
       
        pageDiffObject.addRightSchemaNameToVector(right);
        pageDiffObject.addoRightSchemaNameToVector(right);
      }      
    }
}
