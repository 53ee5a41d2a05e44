/*
 * Second page of the analysis wizard, used to view the analysis results and add exemplars. The
 * left side holds a tree built from the plan and the problem names found by the test page's
 * dependency or grant thread. The right side, info, shows one of three things for the selected
 * node: a property sheet, a grid with multiple-row selection, or a placeholder image. The tree is
 * built on the first onSelection only, guarded by doTest. Before a sheet is replaced, and on page
 * validation, its contents are saved unless it is a dependency sheet. setInfoPanel puts
 * propertyPanel into info, or the image when propertyPanel is null.
 */
package oracle.sysman.vtz.vtzy;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeExpansionListener;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTATreeNode;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtox.VtoxDependencySheet;
import oracle.sysman.vto.vtoz.VtozASMPropertySheet;
import oracle.sysman.vto.vtoz.VtozDependency;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vto.vtoz.VtozPropagule;
import oracle.sysman.vto.vtoz.VtozPropertySheet;
import oracle.sysman.vto.vtoz.VtozSubobject;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.vtzg.VtzgTreeNode;
import oracle.sysman.vtz.vtzp.VtzpDefFolderPayload;
import oracle.sysman.vtz.vtzp.VtzpPayload;
import oracle.sysman.vtz.vtzp.VtzpPropagulePayload;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzyEditPage extends VtzBaseWizardPage implements HTreeSelectionListener, HTreeExpansionListener, WizardValidateListener
{
  /**
   * Created in loadTree, so it is null until the page is first selected.
   */
  HTree sTree;        

  /**
   * Right-hand panel; setInfoPanel replaces everything in it on each change.
   */
  EwtContainer info;
  /**
   * Holds sTree; its scroll display policies are changed around each node expansion.
   */
  ScrollBox  sB;
  EwtContainer ip;   
  
  /**
   * Placeholder shown by setInfoPanel when there is no property panel; it is registered with the
   * wizard's image tracker under ID 1.
   */
  Image                 image                           = null;
  /**
   * Current sheet; it is null while a grid or the placeholder is shown, so the save steps skip it.
   */
  VtoPropertySheet propertySheet = null;
  EwtContainer  propertyPanel = null;
  
  /**
   * While true, the next onSelection resets the info panel and rebuilds the tree; it is cleared
   * after the first build.
   */
  private boolean doTest = true;
  
  public VtzyEditPage(EwtContainer p, String title, VtzBaseWizard w)
  {
    super(p,title,w);
    buildMainPanel();
  }
  
  private void buildMainPanel()
  { 
    this.addWizardValidateListener(this);

    image = super.wiz.getImageBundle().getImage("1400");
    // Adds the image to tracker group 1, which the wizard's image thread waits on before marking
    // the last images done.
    super.wiz.globalTracker.addImage(image,1);
    
    MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
    VtzBaseWizard.getMessageBundle().getMessage("4033",false));
    label.setAlignment(1);
    label.setFont(super.wiz.theFont);
    
    sB = new ScrollBox();
    sB.setHDisplayPolicy(0);
    sB.setVDisplayPolicy(0);
    sB.setBackground(Color.white);
    
    // create components for informational panel
    EwtContainer cc = new EwtContainer();
    EwtContainer ccDown = null;
    EwtContainer ccUp = null;
    
    LWComponent helpDown;
    LWComponent helpUp;
    
    helpDown = new PushButton(VtzBaseWizard.getMessageBundle().getMessage("4033",false));
    helpUp = new PushButton(VtzBaseWizard.getMessageBundle().getMessage("4034",false));

    GridBagLayout ipGbl = new GridBagLayout();
    GridBagConstraints ipGbc = new GridBagConstraints();
    cc.setLayout(ipGbl);
    cc.setBorder(new MarginBorder(0,0,0,5));
    
    // add the tree    
    ipGbc.gridx = 0;
    ipGbc.gridy = 0;
    ipGbc.gridwidth = 2;
    // A weighty of 100 against 1 for the button row gives nearly all extra height to the tree's
    // scroll box, which spans both columns.
    ipGbc.weighty = 100;
    ipGbc.weightx = 1;
    ipGbc.anchor      = GridBagConstraints.NORTHWEST;
    ipGbc.fill        = GridBagConstraints.BOTH;
    ipGbl.setConstraints(sB,ipGbc);
    cc.add(sB);
    
    ipGbc.gridx = 0;
    ipGbc.gridy = 1;
    ipGbc.gridwidth = 1;
    ipGbc.weighty = 1;
    ipGbc.weightx = 1;
    ipGbc.anchor      = GridBagConstraints.NORTHWEST;
    ipGbc.fill        = GridBagConstraints.NONE;
    
    // left button
    ccDown = new EwtContainer();
    ccDown.setBorder(new MarginBorder(5,0,5,0));
    ccDown.setLayout(new GridLayout(1,1));
    ccDown.add(helpDown);
    
    ipGbl.setConstraints(ccDown,ipGbc);
    cc.add(ccDown);

    ipGbc.gridx = 1;
    ipGbc.gridy = 1;
    ipGbc.gridwidth = 1;
    ipGbc.weighty = 1;
    ipGbc.weightx = 1;
    ipGbc.anchor      = GridBagConstraints.NORTHEAST;
    ipGbc.fill        = GridBagConstraints.NONE;

    // right button
    ccUp = new EwtContainer();
    ccUp.setBorder(new MarginBorder(5,0,5,0));
    ccUp.setLayout(new GridLayout(1,1));
    ccUp.add(helpUp);
    
    ipGbl.setConstraints(ccUp,ipGbc);
    cc.add(ccUp); 
    
    // Both buttons are placed in the layout but kept hidden, and no listener is attached to them.
    helpDown.setVisible(false);
    helpUp.setVisible(false);
    
    ip = new EwtContainer();
    ip.setLayout(new BorderLayout());
    ip.add(label,BorderLayout.NORTH); 
    ip.add(cc,BorderLayout.CENTER); 
    
    info = new EwtContainer();

    // Hands the left panel ip and the info panel to the base page's layout.
    wizardLayout(ip,info);    
  }   

  public void hTreeItemCollapsed(HTreeEvent treeevent) 
  {
  }
  
  public void hTreeItemCollapsing(HTreeEvent treeevent) 
  {
  }
  
  /**
   * Also called directly by loadTree with a built event to fill the root; every item expanded must
   * be a VtzgTreeNode or the cast fails.
   */
  public void hTreeItemExpanded(HTreeEvent h) 
  {
    // change the scroll bar policy while the node is fixed up
    sB.setHDisplayPolicy(2);
    sB.setVDisplayPolicy(2);
    
    ((VtzgTreeNode)h.getItem()).fixDown();
     
    // restore the scroll bar policy
    sB.setHDisplayPolicy(0);
    // Restores the policy of 0 that buildMainPanel set.
    sB.setVDisplayPolicy(0);
  }
  
  public void hTreeItemExpanding(HTreeEvent treeevent) 
  {
  }
  
  public void hTreeSelectionChanged(HTreeEvent h)
  {
    wiz.wzd.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    
    // The outgoing sheet's edits are saved before any new sheet replaces it; dependency sheets are
    // never saved here.
    if(propertySheet != null && !(propertySheet instanceof VtoxDependencySheet))
      ((VtozPropertySheet)propertySheet).saveContents();
    
    String n = null;
    VTATreeNode tNode = null;
    
    //get selected items
    HTreeItem[] ssItem = sTree.getSelectedItems();
    
    // The tree is in single-selection mode, so only the one-item case is handled; with no
    // selection nothing changes except the cursor reset.
    if(ssItem.length == 1) 
    {
      // get the name of the node
      if(((VTATreeNode)ssItem[0]).getSchema() != null)
        n = new StringBuffer().append(((VTATreeNode)ssItem[0]).getSchema()).append(".").append(((VTATreeNode)ssItem[0]).getName()).toString();
      else
        n = ((VTATreeNode)ssItem[0]).getName();
      
      // turn the subItem into VtoObject
      tNode  = (VTATreeNode)ssItem[0].getParent();
      
      // Only the root has no parent; it gets an ASM property sheet over the wizard's plan rather
      // than over a tree object.
      if(tNode == null) // root so show must advanced property sheet
      {
        if(propertySheet != null && !(propertySheet instanceof VtoxDependencySheet))
          ((VtozPropertySheet)propertySheet).saveContents();
        
        propertyPanel = new EwtContainer();
        propertySheet = new VtozASMPropertySheet(wiz);
        propertySheet.createEmbedded(((VtzyAnalysisWizard)wiz).getVtozPlan(),propertyPanel);
        propertySheet.setAdvMode(true);
        
        setInfoPanel();
      }
      else // property sheet maker should be the parent
      {
        VdbIDLSession session = null;
        VtzpPayload pp = (VtzpPayload)tNode.getPayload();
        VtoObject obj = null;
        
        // Objects under a propagule payload are read through the source session; all others use
        // the repository session.
        if(pp instanceof VtzpPropagulePayload)
          session = ((VtzyAnalysisWizard)wiz).getSourceSession();
        else
          session = ((VtzyAnalysisWizard)wiz).getRepSession();
        
        // A null object means the node has no object of its own, and its data is shown as a grid
        // in the else branch.
        obj = tNode.getObjectForNode(n,session,-1,((VtzyAnalysisWizard)wiz).getVboServer());
        
        if(obj != null)
        {
          obj.setASMMode(true);
          propertyPanel = new EwtContainer();
          propertyPanel.setLayout(new BorderLayout());  
          
          if(propertySheet != null && !(propertySheet instanceof VtoxDependencySheet))
            ((VtozPropertySheet)propertySheet).saveContents();
          
          try
          {
            // subobjects are handled like the dependency case below
            if(obj instanceof VtozSubobject)
              throw new ClassCastException();
            
            // A ClassCastException from this cast, or the forced one above for subobjects, sends
            // control to the recovery path below.
            propertySheet = (VtozPropertySheet)((VtzpPayload)tNode.getPayload()).getPropertySheetForChild(obj,wiz,n);
          }
          catch(ClassCastException d)
          {
            // check to see if this is propagule and fix it
            try
            {
              VtozPropagule propag = null;
              VboObject boObj = null;
              
              // back up two levels to get the propagule and fix the session
              VTATreeNode t = (VTATreeNode)((HTreeItem)tNode).getParent();
              // The parent of tNode looks up the propagule by tNode's name on the repository
              // session, and its source session is then set to the wizard's.
              propag = (VtozPropagule)t.getObjectForNode(((VTATreeNodeBase)tNode).getName(),((VtzyAnalysisWizard)wiz).getRepSession(),-1,((VtzyAnalysisWizard)wiz).getVboServer());
              propag.setSourceSession(((VtzyAnalysisWizard)wiz).getSourceSession());
              // fix up again in case this is propagule
              boObj = propag.getBackendObj();

              // A subobject takes the propagule's backend object as is; any other object takes the
              // inner object only when the backend is an exemplar.
              if(obj instanceof VtozSubobject)
                  ((VtozSubobject)obj).setBackendObj(boObj); 
              else
                if(boObj instanceof VbozExemplar)
                {
                  VbozExemplar eTemp = VbozExemplarHelper.narrow(boObj);
                  obj.setBackendObj(eTemp.getVboObject());
                }
              
              // if dependency set the exemplar and inits
              if(obj instanceof VtozDependency)              
              {
                ((VtozDependency)obj).setExemplarObject((VtozExemplar)propag);
                ((VtozDependency)obj).setReposSession(((VtzyAnalysisWizard)wiz).getRepSession());
                ((VtozDependency)obj).setSourceSession(((VtzyAnalysisWizard)wiz).getSourceSession());
              }
              // still needed a depend
              if(obj instanceof VtozDependency)
                propertySheet = ((VtzpPayload)tNode.getPayload()).getPropertySheetForChild(obj,wiz,n);
              else
                // not a depend but object
                propertySheet = (VtozPropertySheet)((VtzpPayload)tNode.getPayload()).getPropertySheetForChild(propag,wiz,n);
            } 
            catch(VboInsufficientInitException f)
            {
              VxxtTRACE.stackTrace(f);
              propertySheet = null;
              propertyPanel = null;
            }
          }

          // If the recovery path traced a VboInsufficientInitException, no sheet is shown and
          // the placeholder image is used.
          if(propertySheet != null)
          {
            propertySheet.createEmbedded(obj,propertyPanel);
            propertySheet.setAdvMode(true);
          }
          
          setInfoPanel();
        } 
        else // so show grid
        {
          if(propertySheet != null && !(propertySheet instanceof VtoxDependencySheet))
            ((VtozPropertySheet)propertySheet).saveContents();
          
          propertySheet = null;
          // The node supplies the grid's data source, which is run on the repository session.
          String r = ((VTATreeNode)ssItem[0]).getGridDataSourceAction();

          // allow multiple rows to be selected
          MultiColumnWidget rb = new EMMultiColumnWidget(r,((VtzyAnalysisWizard)wiz).getRepSession(),info);
          // Multiple-row selection lets several grid rows be chosen at once.
          rb.getTable().getGrid().setGridSelection(new MultipleRowSelection());
          
          propertyPanel = new EwtContainer();
          propertyPanel.setLayout(new GridLayout(1,1)); 
          propertyPanel.add(rb);

          setInfoPanel();
        }  
      }  
    }  
    
    // Reached on every path that does not throw, so the wait cursor set at the start is cleared.
    wiz.wzd.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }   

  public void hTreeSelectionChanging(HTreeEvent treeevent) 
  {
  }

  /**
   * Needs the test page's analysis thread for the wizard's type, because its problem names label
   * the tree.
   */
  private void loadTree() throws VboInsufficientInitException
  {
    sTree = new HTree(); 
    sTree.addSelectionListener(this);
    sTree.addExpansionListener(this);
    sTree.setLineStyle(3);
    sTree.setButtonStyle(3);
    sTree.setMultipleMode(false);

    String[]     dProblemNames = null;
    String[]     gProblemNames = null;
    
    // Only the array for the wizard's type is filled; the other stays null, and a type that is
    // neither constant leaves both null.
    if(((VtzyAnalysisWizard)wiz).getAnalysisType() == VtzyAnalysisWizard.DEPEND_ANALYSIS_TYPE)
      dProblemNames = ((VtzyAnalysisWizard)wiz).getDependThread().getProblemNames();
    else if(((VtzyAnalysisWizard)wiz).getAnalysisType() == VtzyAnalysisWizard.GRANT_ANALYSIS_TYPE)
      gProblemNames = ((VtzyAnalysisWizard)wiz).getGrantThread().getProblemNames();
      
    // The tree container is set before the root node is created.
    VTATreeNodeBase.setContainer(sTree);
    VtzgTreeNode pl = new VtzgTreeNode(((VtzyAnalysisWizard)wiz).getRepSession(),167,null,((VtzyAnalysisWizard)wiz).getPlanName(), dProblemNames,gProblemNames);
    pl.setPayload(new VtzpDefFolderPayload(((VtzyAnalysisWizard)wiz).getRepSession(),((VtzyAnalysisWizard)wiz).getPlanId(),wiz));
    // A null parent makes pl the tree's single root; it is labelled with the plan name and its
    // payload is tied to the plan id.
    sTree.addItem(null,pl);
    pl.setExpanded(true);
    
    sB.setContent(sTree);
    
    // expand the items in the tree by mocking the start up of the tree
    hTreeItemExpanded(new HTreeEvent(sTree,2001,pl));
  }

  /**
   * Runs each time the page is shown; the title is always reset, but the tree is only built while
   * doTest is true.
   */
  public void onSelection() throws VtzException
  {
    // change cursor to wait while we are doing all this
    wiz.wzd.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    
    super.onSelection();
    
    ((BufferedDialog)(wiz.wzd)).setTitle(new StringBuffer("Analysis").append(VtzBaseWizard.getMessageBundle().getMessage("0007",false)).append("View/Add Exemplars").
    append(VtzBaseWizard.getMessageBundle().getMessage("0006",false)).append(2).append(VtzBaseWizard.getMessageBundle().getMessage("0008",false)).
    append(VtzyAnalysisWizard.TotalPages).toString());

    if(doTest)
    {
      try 
      {
        propertyPanel = null;
        // Shows the placeholder image first, so an exception in loadTree leaves the image rather
        // than a stale sheet.
        setInfoPanel();

        loadTree();
      } 
      catch(VboInsufficientInitException ex) 
      {
        VxxtTRACE.stackTrace(ex);
      }
      
      // Cleared even when loadTree failed, so a rebuild happens only after setDoTest(true).
      doTest = false;
    } 

    // Records this page as the last one shown in the wizard's shared field.
    wiz.previousPage = VtzyAnalysisWizard.EditPage; 

    // change cursor back
    wiz.wzd.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }  
  
  /**
   * Package-private so that other pages of this wizard can ask for the tree to be rebuilt on the
   * next visit.
   */
  void setDoTest(boolean doTest)
  {
    this.doTest = doTest;
  }
  
  private void setInfoPanel()
  {
    info.removeAll();
    // A 1-by-1 grid makes the single child fill the whole panel.
    info.setLayout(new GridLayout(1,1));

    if(propertyPanel != null)
      info.add(propertyPanel);
    else
    {
      ImageCanvas canvas = new ImageCanvas(image);
      // The placeholder canvas is given a fixed size of 190 by 380.
      canvas.setSize(190,380);
      info.add(canvas);
    }    
    
    // Lays out the panel again so the swapped child appears at once.
    info.validate();
  }

  // save the data in the grid
  public void wizardValidatePage(WizardEvent evt)
  {
    // Saves the sheet's contents when the wizard validates this page, with the same
    // dependency-sheet exclusion as the selection handler.
    if(propertySheet != null && !(propertySheet instanceof VtoxDependencySheet)) 
      ((VtozPropertySheet)propertySheet).saveContents();
  }
}
