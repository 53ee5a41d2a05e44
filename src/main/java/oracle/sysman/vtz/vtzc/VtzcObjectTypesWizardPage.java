/*
 * Collects which database object types a compare wizard should include, using an object-type tree
 * supplied by the superclass. The owning wizard must pass in its shared diff object through
 * saveDiffObject and itself through saveWizard before the page is built or shown, because
 * addControls, loadDefaultInitialFields and wizardValidatePage all dereference them.
 * loadDefaultInitialFields rebuilds the tree when needed and applies any default type. The tree
 * callbacks switch the ability to advance on and off. wizardValidatePage then writes the chosen
 * types into the diff object and turns later wizard pages on or off according to the choice.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.Image;
import java.net.MalformedURLException;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzObjectTypesDTree;
import oracle.sysman.vtz.VtzObjectTypesWizardPage;
import oracle.sysman.vtz.VtzTreeClient;

/** 
 * <p> This page is used to get the object type selection.</p>
 */

public class VtzcObjectTypesWizardPage extends VtzObjectTypesWizardPage
                                      implements WizardValidateListener, VtzTreeClient
{              
    
  /**
   * Shared selection state for the wizard, written through saveDiffObject and read by most methods
   * here; they throw NullPointerException if it was never set.
   */
  public VtzDiffWizardObject pageDiffObject;
  /**
   * Owning wizard, set by saveWizard; used for the title and to enable or disable later pages.
   */
  public VtzcDiffWiz diffwiz;
  private String title = "";
  /**
   * Value of the db-or-baseline-group flag at the last loadDefaultInitialFields call, kept so a
   * change can be detected on the next call.
   */
  private boolean currentState = false;
  /**
   * False until loadDefaultInitialFields has built the tree once, then true for good, so the
   * rebuild there runs on the first call and afterwards only when the flag changes.
   */
  private boolean first_time = false;

  //Stores the default tree item to be selected. 
  private int m_defaultType = -1;
  

  public VtzcObjectTypesWizardPage(EwtContainer parent, String displayName, String imageAlt,
                                         VtzBaseWizard wizard)
                                         throws MalformedURLException 
  {
    // The superclass receives an empty third argument, and displayName is also kept locally as
    // title.
    super( parent, displayName,"",wizard);
    title = displayName;

  }

  /**
   * Create and show the page
   */

  public void addControls()
  {    
    // Both branches build the tree with this page as its client and start with advancing disabled;
    // the group case passes false for the last two tree flags, the other case passes true.
    if (pageDiffObject.getDbOrBlGroupSelected()) {
      super.addControls(this,true,false,false);
      this.setCanAdvance(false);
    }
    else {
      super.addControls(this,true,true,true);
      this.setCanAdvance(false);
    }

  }

  
  /**
   * Returns -1 unless setDefaultContext has been called; loadDefaultInitialFields treats any
   * negative value as no default.
   */
  public int getDefaultContext()
  {
    return m_defaultType;  
  }

  public void loadDefaultInitialFields()
  {

      // The title is built from the same message pieces in both branches and differs only in its
      // trailing number, 8 when the flag is set and 11 otherwise.
      if (pageDiffObject.getDbOrBlGroupSelected()) {

    ((VtzBaseWizard)diffwiz).setTitle( (VtzBaseWizard.getMessageBundle().getMessage("7009", false))
                                   + (VtzBaseWizard.getMessageBundle().getMessage("0007", false))
                                   + (VtzBaseWizard.getMessageBundle().getMessage("7016", false))
                                   + (VtzBaseWizard.getMessageBundle().getMessage("0006", false))                                   
                                   + 3
                                   + (VtzBaseWizard.getMessageBundle().getMessage("0008", false))
                                   + 8);

      }
      else {

    ((VtzBaseWizard)diffwiz).setTitle( (VtzBaseWizard.getMessageBundle().getMessage("7009", false))
                                   + (VtzBaseWizard.getMessageBundle().getMessage("0007", false))
                                   + (VtzBaseWizard.getMessageBundle().getMessage("7016", false))
                                   + (VtzBaseWizard.getMessageBundle().getMessage("0006", false))
                                   + 3
                                   + (VtzBaseWizard.getMessageBundle().getMessage("0008", false))
                                   + 11);
        
      }
    
      // Rebuild the tree only on the first call or when the group flag differs from the last call;
      // for example, true then true skips the second rebuild and keeps the user's picks, while
      // true then false rebuilds with the other tree flags.
      if ((pageDiffObject.getDbOrBlGroupSelected() != this.currentState) || (!this.first_time)) {      
       if (pageDiffObject.getDbOrBlGroupSelected()) 
        reinitTree(this,true,false,false);
       else
        reinitTree(this,true,true,true);


       // A default type at or above zero is pre-selected in the tree and counts as a selection, so
       // advancing is enabled right away.
       if (getDefaultContext() >= 0) {
         setDefaultType(getDefaultContext());
         setCanAdvance(true);
       }

         this.first_time = true;
      }
      
      // Remember the flag after any rebuild so the next call can compare against it.
      if (pageDiffObject.getDbOrBlGroupSelected()) 
        this.currentState = true;
      else
        this.currentState = false;
  }       

  public Image loadPageImage()
  {
      // wiz is inherited from the superclass and is not set on this page.
      return wiz.getImageBundle().getImage("1713");
  }

  /**
   * Blocks advancing while the tree reports no selection; typeSelectionNotification turns it back
   * on.
   */
  public void noSelectionNotification() 
  {
      setCanAdvance(false);
  }
  
  /**
   * Points the parent component's help at this page's topic each time the page is shown.
   */
  public void onShow()
  {
    ((LWComponent)  this.getParent()).setHelpBook("master");
    ((LWComponent)  this.getParent()).setHelpTopic("vtzSelect_Object_Types_page_Compare_Database_Objects");    
  }

  public void saveDiffObject(VtzDiffWizardObject page_object)
  {
     this.pageDiffObject = page_object;

  }

  public void saveWizard(VtzcDiffWiz wizardObject)
  {
      this.diffwiz = wizardObject;

  }

  /**
   * Takes effect only if called before a loadDefaultInitialFields call that rebuilds the tree,
   * since the default is applied only there.
   */
  public void setDefaultContext(int defaultType) {
    m_defaultType = defaultType;    
  }

    
  public void setDefaultType(int defaultType)
  {
     // Assumes the superclass tree is a VtzObjectTypesDTree; any other type throws
     // ClassCastException.
     VtzObjectTypesDTree tree = (VtzObjectTypesDTree) getTree();
     tree.setDefaultSelection(defaultType);        
  }

    
  /**
   * Maps one type name from the tree to a flag on pageDiffObject. Most names are compared with
   * message bundle text, a few with fixed English strings. The tests are independent ifs, so a
   * name equal to several entries sets several flags and an unmatched name sets none. Flags are
   * only ever set to true here, never cleared, and a null pType throws NullPointerException.
   */
  private void setDiffObjectType(String pType)
  {
    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0044",false)))
      pageDiffObject.setProfileObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0045",false)))
      pageDiffObject.setTablespaceObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0049",false)))
      pageDiffObject.setRollbackSegmentObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0047",false)))
      pageDiffObject.setRoleObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0046",false)))
      pageDiffObject.setUserObjectType(true);

    // This and the other fixed-string tests match only when the tree supplies exactly that text.
    if(pType.equals("DataFile"))
        pageDiffObject.setDatafileObjectType(true);

    if(pType.equals("Archive Log"))
        pageDiffObject.setArchiveLogObjectType(true);

    if(pType.equals("Redo Log Groups"))
        pageDiffObject.setRedoLogGroupsObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0033",false)))
      pageDiffObject.setClusterObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0064",false)))
      pageDiffObject.setRefreshgroupObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0036",false)))
      pageDiffObject.setDatabaseLinkObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0041",false)))
      pageDiffObject.setIndexObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0048",false)))
      pageDiffObject.setFunctionObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0034",false)))
      pageDiffObject.setPackageObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0037",false)))
      pageDiffObject.setPackageBodyObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0039",false)))
      pageDiffObject.setProcedureObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0042",false)))
      pageDiffObject.setSequenceObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0038",false)))
      pageDiffObject.setTableObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0040",false)))
      pageDiffObject.setTriggerObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0035",false)))
      pageDiffObject.setSynonymObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0043",false)))
      pageDiffObject.setViewObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0053",false)))
      pageDiffObject.setSnapshotObjectType(true);

    if(pType.equals(VtzBaseWizard.getMessageBundle().getMessage("0054",false)))
      pageDiffObject.setSnapshotLogObjectType(true);

    if(pType.equals("Queue"))
      pageDiffObject.setQueueObjectType(true);

    if(pType.equals("Queue Table"))
      pageDiffObject.setQueueTableObjectType(true);

    if(pType.equals("Java Source"))
      pageDiffObject.setJavaSourceObjectType(true);

    if(pType.equals("Java Class"))
      pageDiffObject.setJavaClassObjectType(true);

    if(pType.equals("Array Type"))
      pageDiffObject.setArrayTypeObjectType(true);

    if(pType.equals("Object Type"))
      pageDiffObject.setObjectTypeObjectType(true);

    if(pType.equals("Table Type"))
      pageDiffObject.setTableTypeObjectType(true);

      if(pType.equals("Dimension"))
      pageDiffObject.setDimensionObjectType(true);



      }
  
    
  /**
   * Enables advancing once the tree reports a type selection.
   */
  public void typeSelectionNotification()
  {
      setCanAdvance(true);
  }
   
  /* 
   * put the selected object types into a list.
   */

  public void wizardValidatePage(WizardEvent event)
  {

      VtzObjectTypesDTree tree2 = (VtzObjectTypesDTree)this.getTree();
      Vector selectedTypes = tree2.getSelectedTypes();

      // createObjectTypeSet runs before any per-type flag below is written.
      pageDiffObject.createObjectTypeSet();
      // Instance-parameter capture is set to follow the tree's instance-type choice on every
      // validation, whether true or false.
      if ( tree2.hasUserSelectedInstanceType())
           pageDiffObject.setCaptureInstanceParam(true);
      else pageDiffObject.setCaptureInstanceParam(false);

      // When every schema and every non-schema type is picked, only the all-types flag is set and
      // the per-type loop is skipped; otherwise each selected name goes through setDiffObjectType.
      if (tree2.hasUserSelectedAllNonSchemaTypes() && tree2.hasUserSelectedAllSchemaTypes()) {
          pageDiffObject.setAllObjectTypeSet(true);
      }  else {
        pageDiffObject.setAllObjectTypeSet(false);

        for ( int i = 0; i < selectedTypes.size(); i++) {
          String objtype = (String) selectedTypes.elementAt(i);
          setDiffObjectType(objtype);
        }
      }

      // Read only after this page has written its flags to pageDiffObject in this pass.
      boolean pOnlyNonSchemaTypesSelected = pageDiffObject.hasUserSelectedOnlyNonSchemaTypes();

      // Disable the remaining instance pages if no object types but the instance parameters were selected

      if (!pageDiffObject.hasUserSelectedTypes() && pageDiffObject.getCaptureInstanceParam()) {
          diffwiz.disableRemInstancePages();
      } else {
          // Any other outcome, including types chosen together with instance parameters,
          // re-enables those pages, so going back and changing the choice undoes an earlier
          // disable.
          diffwiz.enableRemInstancePages();
      }

      // If only non-schema objects have been selected, disable the remaining dual database pages.

      if (pOnlyNonSchemaTypesSelected) {

        diffwiz.disableRemDualDbPages();

        boolean pDiffBlGroups = pageDiffObject.getDbOrBlGroupSelected();

      } else {
          // Re-enables the dual database pages whenever the selection is not only non-schema
          // types, reversing any disable from an earlier pass.
          diffwiz.enableRemDualDbPages();
      }
  }

}
