/*
 * Plan-selection page of the alter wizard: a tree of plans inside a scroll box, with a button that
 * creates a new plan. The first onSelection builds the tree and later visits refresh it; the
 * root's first item, kept as m_parentNode, holds the plans. Selection and expansion events call
 * setNextButton, which allows Next only for a plan node. On Next, wizardValidatePage loads the
 * chosen plan and its backend into the wizard and opens a session and credentials for the plan's
 * service. m_selectedPlanName carries the name to reselect after a new plan is created, after an
 * expansion and on a return visit.
 */
package oracle.sysman.vtz.vtza;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSingleSelection;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtt.vttz.VttzSubObjectChildNode;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.VtzNewPlanDialogBox;
import oracle.sysman.vtz.VtzOnlyPlansObjectsSource;

/** This is the page in the wizard that lets the user select a plan or
 * create a new one.
 */
public class VtzaSelectPage extends VtzBaseWizardPage implements WizardValidateListener, ActionListener,DTreeSelectionListener, DTreeExpansionListener
{
  ScrollBox             sB = null;
  DataDrivenTree        sTree = null;
  TreeRootNode          rootNode = null;
  EwtContainer          scrollBoxHolder = null;
  PushButton            newPlan = new PushButton(VtzBaseWizard.getMessageBundle().getMessage("3006", false));
  boolean               validate = true;
  private DTreeItem     lastNode = null;
  private DTreeItem     lastFinishedNode = null;
  /**
   * Tree node under the root that holds the plans; it is set when the tree is first built.
   */
  private DTreeItem     m_parentNode = null;
  private int           planId=-1;
  private DTreeSingleSelection m_singleSelect = null;
  /**
   * Name of the plan to reselect; while it is empty, onSelection does no reselection.
   */
  String m_selectedPlanName = "";


  public VtzaSelectPage(EwtContainer aParent, String aPage, VtzaAlterWizard aWiz)
  {
    super(aParent, aPage, aWiz);

     buildMainPanel();
  }//VtzaSelectPage()

  public void actionPerformed(ActionEvent ae)
  {

     // Only the new-plan button is handled here; any other source goes to the base class.
     if ((PushButton)ae.getSource() == newPlan) {

      wiz.getVtzApp().setWaitCursor();

      // The wait cursor is shown while the dialog is constructed, and planCreated is read once the
      // constructor returns.
      VtzNewPlanDialogBox nPlanBox = new VtzNewPlanDialogBox(wiz, wiz,
                                ((VtzaAlterWizard)wiz).getRepositorySession(),
                                        ((VtzaAlterWizard)wiz).m_vboServer,
                                       (VtzaAlterWizard)wiz, false, wiz);

      wiz.getVtzApp().setDefaultCursor();

      if (nPlanBox.planCreated() == true) {  // Try to update the tree.

         // The tree is reloaded so the new plan appears before the box is scrolled and the plan
         // selected.
         sTree.refreshTree(null);

        // Conditionally scroll to bottom
        int ch = sB.getContentSize().height;
        // Example: content 700 high in a box 570 high scrolls to 130, which shows the bottom;
        // content 500 high needs no scroll.
        int cv = ((Component)sB).getSize().height;

        if ((ch) > cv) {
           sB.setScrollPosition(0, ch-cv);
        }


        // Select the new plan; a collapsed parent node selects it through the expansion listener.
        m_selectedPlanName = nPlanBox.getCreatedPlanName();
        // If the parent is collapsed, expanding it fires dTreeItemExpanded, which selects the plan
        // and updates Next, so the method returns early and skips the call at its end.
        if(!m_parentNode.isExpanded()) {
          m_parentNode.setExpanded(true);
          return;
        }
        else
          selectPlan(m_singleSelect,m_parentNode,m_selectedPlanName);

      }


    } else
           super.actionPerformed(ae);

    // Next is recomputed after any action, including those the base class handles.
    setNextButton();
  }

  private void buildMainPanel() {

    newPlan.addActionListener(this);
    addWizardValidateListener(this);

    scrollBoxHolder = new EwtContainer();
    scrollBoxHolder.setLayout(new BorderLayout());

    MultiLineLabel txt1 = new MultiLineLabel(WordWrapper.getTextWrapper(),
                          VtzBaseWizard.getMessageBundle().getMessage("3008", false));
    txt1.setAlignment(1);

    scrollBoxHolder.add(txt1, BorderLayout.NORTH);

    sB = new ScrollBox();
    sB.setHDisplayPolicy(0);
    sB.setVDisplayPolicy(0);
    sB.setSize(380,570);
    ((LWComponent)sB).setBackground(Color.white);
    AccessibleUtils.setLabeledBy(sB, txt1);
    // Here we gotta build the new plan button too.
    EwtContainer plansHolder = new EwtContainer();
    plansHolder.setLayout(new BorderLayout(0, 3));

    plansHolder.add(sB, BorderLayout.CENTER);

    VtxButtonPanel plansButtonPanel = new VtxButtonPanel();

    plansButtonPanel.add(newPlan);

    plansHolder.add(plansButtonPanel, BorderLayout.SOUTH);
    String s = VtzBaseWizard.getMessageBundle().getMessage("3006", false);
    ((LWComponent)newPlan).getAccessibleContext().setAccessibleName(s);
    scrollBoxHolder.add(plansHolder, BorderLayout.CENTER);

    MultiLineLabel txt2 = new MultiLineLabel(WordWrapper.getTextWrapper(),
                          VtzBaseWizard.getMessageBundle().getMessage("3005", false));
    txt2.setAlignment(1);
    txt2.setFont(wiz.theFont);

    // Creation graphic
    Image flash = wiz.getImageBundle().getImage("1101");
    wiz.globalTracker.addImage(flash, 1);
    ImageCanvas newFlash = new ImageCanvas(flash);

    newFlash.setSize(190,380);

    EwtContainer leftContainer = new EwtContainer();
    leftContainer.setLayout(new BorderLayout());

    leftContainer.add(txt2, BorderLayout.NORTH);
    leftContainer.add(newFlash, BorderLayout.CENTER);

    // The picture panel is the first argument and the tree panel the second.
    wizardLayout(leftContainer, scrollBoxHolder);
 }

  public void dTreeItemCollapsed(DTreeItemEvent w) { setNextButton(); }

  public void dTreeItemCollapsing(DTreeItemEvent w) {}

  /**
   * Runs for every expansion, so a pending plan name is selected as soon as the parent's children
   * appear.
   */
  public void dTreeItemExpanded(DTreeItemEvent w) {

   selectPlan(m_singleSelect,m_parentNode,m_selectedPlanName);
   setNextButton();
  }

  public void dTreeItemExpanding(DTreeItemEvent w) {}

  public void dTreeSelectionChanged(DTreeSelectionEvent w) { setNextButton(); }

  public void dTreeSelectionChanging(DTreeSelectionEvent w) {}

  /**
   * Next is turned off first and stays off until setNextButton below finds a valid selection.
   */
  public void onSelection() throws VtzException {

   setCanAdvance(false);

    super.onSelection();
    validate = true;

    wiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("3001", false)
               + VtzBaseWizard.getMessageBundle().getMessage("0007", false)
               + VtzBaseWizard.getMessageBundle().getMessage("3005", false)
               + VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 2
               + VtzBaseWizard.getMessageBundle().getMessage("0008", false) + 10);

     // The tree is built only on the first visit; later visits just refresh it, so the listeners,
     // the selection model and m_parentNode remain the same objects.
     if (sTree == null) {

      sTree = new DataDrivenTree();

      ((DTree)sTree).addSelectionListener(this);
      ((DTree)sTree).addExpansionListener(this);

      m_singleSelect = new DTreeSingleSelection();
      ((DTree)sTree).setSelection(m_singleSelect);

      String rootNodeLabel = "";
      // The plans source gets message 8031, formatted with the domain user as its argument.
      String message = VtzBaseWizard.getMessageBundle().getMessage("8031", false,
                                                                   new Object[] { VtzApp.getDomainUser() });
     VtzOnlyPlansObjectsSource ovb = new VtzOnlyPlansObjectsSource(sTree,message,wiz);
     rootNode = new TreeRootNode("",null,ovb,null,"oracle_sysman_database_container");

      ((DTree)sTree).setRoot(rootNode);

      // The root's first item is taken as the plans parent and expanded straight away so its plans
      // show.
      m_parentNode = ((DTreeDeferringRoot)rootNode).getItem(0);

      if(!m_parentNode.isExpanded())
        m_parentNode.setExpanded(true);

      sB.setContent(sTree);

    }
    else {

      sTree.refreshTree(null);
    }

    //triggered if we come from the edit page with an already selected plan.
    if(!m_selectedPlanName.equals(""))
      selectPlan(m_singleSelect,m_parentNode,m_selectedPlanName);

     // Next is recomputed after any reselection; previousPage 1 marks step 2.
     setNextButton();
     wiz.previousPage=1;

    ((EwtComponent)sB).validate();
  }//onSelection()

  public void onShow()
  {
     ((LWComponent)getParent()).setHelpBook("master");
     ((LWComponent)getParent()).setHelpTopic("vtzPlan_Selection_page_DB_Alter");

  }

  /**
   * Next is allowed only for a selected node that has a parent and is not the plans parent.
   * Selecting nothing or the plans container keeps Next off, while a plan under it turns Next on
   * and is kept in lastNode.
   */
  public void setNextButton() {
    DTreeItem item = super.getTreeSelectedItem(m_singleSelect);
    if(item == null)
      setCanAdvance(false);
    else if(item == null || item.getParent()==null || item == m_parentNode)
      setCanAdvance(false);
    else {
      setCanAdvance(true);
      lastNode = item;
    }
  }
  /**
   * Loads the selected plan and opens a session to its service. The page
   * change is cancelled when no session can be obtained.
   */
  public void wizardValidatePage(WizardEvent w)
  {
    // Stays "-1" when the selected item is not a VttzSubObjectChildNode, and that value is then
    // used as the plan name.
    String planName = "-1" ;
    String displayName = "";
    wiz.getVtzApp().setWaitCursor();
    DTreeItem item = super.getTreeSelectedItem(m_singleSelect);
    if (item instanceof VttzSubObjectChildNode) {
       planName = ((VttzSubObjectChildNode)item).getID();
       displayName = ((VttzSubObjectChildNode)item).getLabel();
    }

    String planEssentials = "";
         lastFinishedNode = item;
         lastNode = item;
        DTreeItem parent = item.getParent();
        if (lastNode != null) {
          try {
            // Only tree child nodes load a plan: the plan is built from the node's id with plan id
            // -1, and its backend is narrowed for the id, version and session lookups.
            if (lastNode instanceof TreeChildNode) {
              TreeChildNode selected = (TreeChildNode) lastNode ;

              ((VtzaAlterWizard)wiz).m_plan = new VtozPlan(
                  planName, wiz.getRepositorySession(), -1, ((VtzaAlterWizard)wiz).m_vboServer, wiz);

              ((VtzaAlterWizard)wiz).m_planBackEnd = VbozPlanHelper.narrow
                  (((VtoObject) ((VtzaAlterWizard)wiz).m_plan).getBackendObj());

              String plnName = "";

              // The service is found from the plan id that the backend reports, and the
              // application is asked for a session to it.
              String serviceName = VtozPlan.getServiceName(wiz.getRepositorySession(),
                                                           ((VtzaAlterWizard)wiz).m_planBackEnd.getPlanId());

              ((VtzaAlterWizard)wiz).m_sourceSession = wiz.getVtzApp().getServiceSession(serviceName);

              wiz.getVtzApp().setDefaultCursor();

              // With no session, the move to the next page is cancelled; otherwise the service
              // credentials are saved on the wizard.
              if (((VtzaAlterWizard)wiz).m_sourceSession == null) {
                 ((Cancelable)w).cancel();
              } else {
                 ((VtzaAlterWizard)wiz).m_sourceCred = VtzApp.getServiceCredentials(serviceName);
              }

              // The display label is kept so that a return to this page reselects the same plan in
              // onSelection.
              m_selectedPlanName = displayName;
           }
        } catch(VboInsufficientInitException e){

               // Either failure ends the application with code 1 and the exception message.
               wiz.getVtzApp().exitApp(1, true, e.getMessage());
               ((Cancelable)w).cancel();
        } catch(VtoCreationFailureException e){
               wiz.getVtzApp().exitApp(1, true, e.getMessage());
               ((Cancelable)w).cancel();

        } finally {
           // The cursor is reset in every outcome, including after the exits above.
           wiz.getVtzApp().setDefaultCursor();
        }
     }
  }
}
