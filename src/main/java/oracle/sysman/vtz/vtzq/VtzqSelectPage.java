/*
 * A wizard page that shows a tree of property folders and types in a scroll box, asks the user to
 * pick one type node, and offers a save checkbox that starts checked. Each time the page is shown,
 * onSelection either builds a new plan, back-end plan and tree, or keeps the existing tree and
 * rechecks the current selection. Tree selection events go through isItemSelected, which records
 * the selected type node and decides whether the wizard may advance. On validation, the recorded
 * node and the checkbox state go to the wizard through m_typeNode and doSave.
 */
package oracle.sysman.vtz.vtzq;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.vtzp.VtzpNewPropFldrNode;
import oracle.sysman.vtz.vtzp.VtzpNewPropTypeNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzqSelectPage 
	extends VtzBaseWizardPage 
	implements DTreeSelectionListener,
		WizardValidateListener,
		ItemListener
{
	/**
	 * Default server the tree was last built for; it stays null until the first build, so the
	 * first onSelection always builds the tree.
	 */
	private	String			lastServer	= null;
	ScrollBox				sB			= null;
	DTree					sTree	 	= null;
	EwtContainer			scrollBoxHolder = null;
	private LWCheckbox 	m_save;
	private EwtContainer 	centerPanel = null;
	/**
	 * Set only by isItemSelected and read only in wizardValidatePage; it keeps its last value when
	 * the selection holds no type node.
	 */
	private VtzpNewPropTypeNode m_selectedItem = null;

	public VtzqSelectPage(EwtContainer parent, 
						  String desc, 
						  VtzqQuickChangeWizard wiz)
	{
		super(parent, desc, wiz);
		buildMainPanel();
		parent.setHelpBook("master");
		parent.setHelpTopic("vtzSelect_Database_Object_page_Quick_Change");
	}

	private void buildMainPanel()
	{
		// Registering the page itself makes wizardValidatePage run when the wizard validates this
		// page.
		addWizardValidateListener(this); 

		Image  im = wiz.getImageBundle().getImage("1001");
		wiz.globalTracker.addImage(im,1);
		ImageCanvas panel = new ImageCanvas(im);

		centerPanel = new EwtContainer();
		centerPanel.setLayout(new BorderLayout());

		EwtContainer south = new EwtContainer();
		south.setLayout(new BorderLayout());
	
		EwtContainer fldnt = new EwtContainer();

		fldnt.setSize(10,10);
	
		sB = new ScrollBox();
		sB.setHDisplayPolicy(0);
		sB.setVDisplayPolicy(0);
		sB.setSize(380,570);
		sB.setBackground(Color.white);

		MultiLineLabel chkBoxLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
			VtzBaseWizard.getMessageBundle().getMessage("2015", false));

		m_save = new LWCheckbox(chkBoxLabel.getText(), true);

		// itemStateChanged is empty, so the checkbox state is read only at validation time.
		m_save.addItemListener(this);

		south.add(m_save, "North");

		AccessibleUtils.setLabeledBy(m_save, chkBoxLabel);
	
		MultiLineLabel mtemp = new MultiLineLabel(WordWrapper.getTextWrapper(), 
													VtzBaseWizard.getMessageBundle().getMessage("2008", false));
		mtemp.setAlignment(1);
		AccessibleUtils.setLabeledBy(sB, mtemp);
		centerPanel.add(mtemp,"North");
		centerPanel.add(sB,"Center");

		centerPanel.add(fldnt, "South");
		
		scrollBoxHolder = new EwtContainer();
		scrollBoxHolder.setLayout(new BorderLayout());

		scrollBoxHolder.add(centerPanel,"Center");
		scrollBoxHolder.add(south, "South");

		MultiLineLabel mess =
			new MultiLineLabel(WordWrapper.getTextWrapper(), 
								VtzBaseWizard.getMessageBundle().getMessage("2007", false));

		mess.setFont(wiz.theFont);
		mess.setAlignment(3);

		EwtContainer t = new EwtContainer();
		t.setLayout(new BorderLayout());
		t.add(mess, "North");
		t.add(panel, "Center");

		wizardLayout(t, scrollBoxHolder);
	}
	
	public void dTreeSelectionChanged(DTreeSelectionEvent event)
	{

		// Next is enabled only while the selection contains a type node; selecting only folders
		// leaves it disabled.
		if (isItemSelected())
			setCanAdvance(true);
		else
			setCanAdvance(false);
	
	}
	
	public void dTreeSelectionChanging(DTreeSelectionEvent event){}
	
	/**
	 * Walks every selection range item by item from the range's start index under that range's
	 * parent, and stops at the first VtzpNewPropTypeNode, storing it. For example, a range with
	 * start 3 and count 2 checks items 3 and 4 of its parent. Expects sTree to be built.
	 */
	public boolean isItemSelected()
	{
		DTreeRangeSet rs = sTree.getSelection().getSelectionRanges();

		for(int i = 0; i < rs.getCount(); i++)
		{
			DTreeRange range = rs.getRange(i);

			int index = range.getStartIndex();

			for(int j = 0; j < range.getCount(); j++)
			{
				DTreeItem item = range.getParent().getItem(index++);

				if(item instanceof VtzpNewPropTypeNode)
				{
					m_selectedItem = (VtzpNewPropTypeNode)item;
					return true;
				}
			}
		}
		return false;
	}

	public void itemStateChanged(ItemEvent e)
	{ }

	public void onSelection()
		throws VtzException
	{
		String previousTitle = "";

		try
		{
			super.onSelection();
  
			// The integers 2 and 6 are added as text because the left operand is already a String.
			wiz.setTitle(
				VtzBaseWizard.getMessageBundle().getMessage("2001", false) +
				VtzBaseWizard.getMessageBundle().getMessage("0007", false) +
				VtzBaseWizard.getMessageBundle().getMessage("2006", false) +
				VtzBaseWizard.getMessageBundle().getMessage("0006", false) +
				2 + 
				VtzBaseWizard.getMessageBundle().getMessage("0008", false) +
				6);

			// Advancing is disabled first and re-enabled below only when a type node is already
			// selected.
			setCanAdvance(false);
	  
			// The tree is rebuilt when none exists, when no server has been recorded, or when the
			// wizard comes from page 0 and the default server differs from lastServer. For
			// example, with lastServer "A", previousPage 0 and defaultServer "B", the tree is
			// rebuilt. With previousPage 1 the old tree is kept even if the server changed.
			if(sTree   	==	null || 
		   		lastServer	== 	null || 
		   		(wiz.previousPage	== 	0 && !lastServer.equals(wiz.defaultServer)))
			{
				// An existing plan is cleaned up and the wizard's m_vbDir and m_vtDir are cleared
				// before the new plans replace it.
				if(((VtzqQuickChangeWizard)wiz).m_plan != null)
				{
					((VtzqQuickChangeWizard)wiz).cleanUp();
	
					((VtzqQuickChangeWizard)wiz).m_vbDir = null;
					((VtzqQuickChangeWizard)wiz).m_vtDir = null;
				}

				((VtzqQuickChangeWizard)wiz).m_plan = VtzBaseWizard.getNewVtozPlan(wiz.getRepositorySession(), 
						((VtzqQuickChangeWizard)wiz).m_vboServer, wiz); 

				((VtzqQuickChangeWizard)wiz).m_planBackEnd = VtzBaseWizard.getNewVbozPlan(((VtzqQuickChangeWizard)wiz).m_plan,
												wiz.defaultServer);

				// The new tree replaces the old one in the scroll box; its listener keeps Next in
				// step with the selection.
				sTree 	= new DTree();
     	 		sTree.addSelectionListener(this);

				int planid = ((VtzqQuickChangeWizard)wiz).m_planBackEnd.getPlanId();
	 			VtzpNewPropFldrNode rootNode = null;

				DTreeSimpleRoot root = new DTreeSimpleRoot();
   		 	 	sTree.setRoot(root);

        	 	// The root folder node is tied to the back-end plan's id, so it must be created
        	 	// after m_planBackEnd is set.
        	 	rootNode = new VtzpNewPropFldrNode(
												((VtzqQuickChangeWizard)wiz).m_sourceSession.getService(), 
								  				VTATreeNodeBase.getTypeIcon(168), 
												wiz, 
												wiz.getRepositorySession(),
	     						  				((VtzqQuickChangeWizard)wiz).m_sourceSession, 
								  				planid, 
												0, 
												null, 
												-1, 
								  				false,
												wiz); 
			   
			   	
				((DTreeSimpleParent)root).addItem(rootNode);
				sB.setContent(sTree);
 
				// Expanding the root makes its children visible right away.
				rootNode.setExpanded(true);
				// Recording the server means a later visit from page 0 rebuilds only if the
				// default server has changed.
				lastServer = wiz.defaultServer;			
			}
			else
			{
				if (isItemSelected())
					setCanAdvance(true);
			}

			// Marks this page as the last one shown; the rebuild check above treats 0 as arriving
			// from the first page.
			wiz.previousPage = 1;
		}
		
			catch (VboInsufficientInitException e)
			{
				((VtzqQuickChangeWizard)wiz).cleanUp();
				// Each failure cleans up the wizard, traces the stack and rethrows as
				// VtzException, so centerPanel.validate below is skipped.
				VxxtTRACE.stackTrace(e);
				throw new VtzException("VboInsufficientInitException");
			}
			catch (VboDataSourceUpdateException e)
			{
				((VtzqQuickChangeWizard)wiz).cleanUp();
				VxxtTRACE.stackTrace(e);
				throw new VtzException("VboDataSourceException: " + e.reason);
			}
			catch (VtoCreationFailureException e)
			{
				((VtzqQuickChangeWizard)wiz).cleanUp();
				VxxtTRACE.stackTrace(e);
				throw new VtzException("VtoCreationFailureException: " + e.getMessage());
			}

		centerPanel.validate();
	}
		 
   	/**
   	 * Hands the last recorded type node and the save choice to the wizard.
   	 */
   	public void wizardValidatePage(WizardEvent e)
   	{
		((VtzqQuickChangeWizard)wiz).m_typeNode = m_selectedItem;
		((VtzqQuickChangeWizard)wiz).doSave(m_save.getState());
   	}
}
