/*
 * Shows a tree of object types in a scroll box and enables Next only while the tree reports a
 * selection. The tree calls back through the VtzTreeClient methods to toggle advancing. On
 * validation the choice is copied into the capture wizard's diff object: either the whole type set
 * is marked, or each selected label is matched against localized message texts to set one flag per
 * type. Create runs from the constructor, while CreateEx later sets the title, which depends on
 * the wizard mode.
 */
package oracle.sysman.vtz.vtzb;

import java.awt.BorderLayout;
import java.net.MalformedURLException;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtz.VtzBaseWizard2;
import oracle.sysman.vtz.VtzBaseWizardPage2;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzObjectTypesDTree;
import oracle.sysman.vtz.VtzTreeClient;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page where the user picks the object types of the new baseline (basic and create-like
 * modes); the chosen types are written into the diff object when the page is validated.
 */
public class VtzbObjectTypesPage extends VtzBaseWizardPage2 implements VtzTreeClient
{
   private String              m_strBanner;
   /**
    * Assigned only in setTitleEx, which also puts it on the wizard; it is still null when Create
    * hands it to the base class.
    */
   private String              m_strTitle;
   /**
    * Created in Create and read on every validation; it is the only source of the selected types
    * and of the all-types and instance answers.
    */
   private VtzObjectTypesDTree m_tree = null;

   public VtzbObjectTypesPage(EwtContainer parent, String name, VtzBaseWizard2 wiz)
      throws MalformedURLException
   {
      super(parent, name, wiz, 1);
      Create();
   }

   private void Create()
   {
      m_strBanner = getMessageBundle().getMessage("9112", false);
      // Next waits until a type is picked
      setCanAdvance(false);

      EwtContainer contentContainer = new EwtContainer();
      contentContainer.setLayout(new BorderLayout(0, 5));
      contentContainer.setBorderPainter(new FixedBorderPainter(0, 5, 0, 0));

      LWComponent instructions = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                    getMessageBundle().getMessage("9113", false));
      instructions.setAlignment(1);
      contentContainer.add("North", instructions);

      EwtContainer treePanel = new EwtContainer();
      treePanel.setLayout(new BorderLayout(0, 5));
      treePanel.add("North", new LWLabel(getMessageBundle().getMessage("9117", false)));
      // The page passes itself as the tree's client, so selection changes reach
      // noSelectionNotification and typeSelectionNotification.
      m_tree = new VtzObjectTypesDTree(this, true, true, true);
      ScrollBox scrollBox = new ScrollBox(m_tree);
      scrollBox.setHDisplayPolicy(0);
      scrollBox.setVDisplayPolicy(0);
      treePanel.add("Center", scrollBox);
      contentContainer.add("Center", treePanel);

      super.Create(m_strBanner, "1412", m_strTitle, contentContainer);

      VxxtTRACE.out("Created VtzbObjectTypesPage");
   }

   protected void CreateEx()
   {
      setTitleEx();
   }

   public void noSelectionNotification()
   {
      // Called by the tree when nothing is selected; turning Next off keeps the user from leaving
      // this page with an empty choice.
      setCanAdvance(false);
   }

   public void typeSelectionNotification()
   {
      setCanAdvance(true);
   }

   public void onShow()
   {
      ((LWComponent) getParent()).setHelpBook("master");
      ((LWComponent) getParent()).setHelpTopic("vtzObject_Types_page_Create_Baseline");
   }

   private void setTitleEx()
   {
      // Modes 1 and 2 choose different title texts; any other mode keeps the earlier value of
      // m_strTitle, which is null before the first assignment, and that value still goes to
      // setTitle.
      switch (((VtzbDBCaptureWizard) getWizard()).getWizardMode())
      {
         case 1:
            m_strTitle = m_Wiz.getApplicationName() + getMessageBundle().getMessage("9034", false);
            break;
         case 2:
            m_strTitle = m_Wiz.getApplicationName() + getMessageBundle().getMessage("9100", false);
            break;
         default:
            break;
      }
      getWizard().setTitle(m_strTitle);
   }

   public void wizardValidatePage(WizardEvent e)
   {
      // The cast ties this page to VtzbDBCaptureWizard; in any other wizard it throws
      // ClassCastException.
      VtzbDBCaptureWizard wiz = (VtzbDBCaptureWizard) getWizard();
      VtzDiffWizardObject diffObject = wiz.getDiffObject();
      Vector selectedTypes = m_tree.getSelectedTypes();

      // a new type set each time, in case the user comes back to change it
      diffObject.createObjectTypeSet();
      // The instance answer is recorded before the all-types check, so it is stored on both
      // branches below.
      diffObject.setCaptureInstanceParam(m_tree.hasUserSelectedInstanceType());

      // All types means every schema type and every non-schema type; for example, all schema types
      // picked but one non-schema type left out gives false, and the selected labels are then
      // mapped one by one.
      boolean bAll = m_tree.hasUserSelectedAllSchemaTypes() && m_tree.hasUserSelectedAllNonSchemaTypes();
      wiz.setAnyType(bAll);
      if (bAll)
      {
         diffObject.setAllObjectTypeSet(true);
      }
      else
      {
         // Each label goes through setDiffObjectType; a label that matches none of the texts sets
         // nothing.
         for (int i = 0; i < selectedTypes.size(); i++)
            setDiffObjectType((String) selectedTypes.elementAt(i), diffObject);
      }
   }

   /**
    * Turns on the flag of the type the tree shows under that label.
    */
   private void setDiffObjectType(String pType, VtzDiffWizardObject diffObject)
   {
      // Labels are compared with the bundle texts as the tree shows them, so both must come from
      // the same bundle; the checks are separate ifs, so every text that equals the label sets its
      // flag.
      if (pType.equals(getMessageBundle().getMessage("0033", false)))
         diffObject.setClusterObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0036", false)))
         diffObject.setDatabaseLinkObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0048", false)))
         diffObject.setFunctionObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0041", false)))
         diffObject.setIndexObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0034", false)))
         diffObject.setPackageObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0037", false)))
         diffObject.setPackageBodyObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0039", false)))
         diffObject.setProcedureObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0064", false)))
         diffObject.setRefreshgroupObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0042", false)))
         diffObject.setSequenceObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0053", false)))
         diffObject.setSnapshotObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0054", false)))
         diffObject.setSnapshotLogObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0035", false)))
         diffObject.setSynonymObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0038", false)))
         diffObject.setTableObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0040", false)))
         diffObject.setTriggerObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0043", false)))
         diffObject.setViewObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0044", false)))
         diffObject.setProfileObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0047", false)))
         diffObject.setRoleObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0049", false)))
         diffObject.setRollbackSegmentObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0045", false)))
         diffObject.setTablespaceObjectType(true);
      if (pType.equals(getMessageBundle().getMessage("0046", false)))
         diffObject.setUserObjectType(true);
   }
}
