package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTree;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardValidateListener;

/**
 * Wizard page on which the user picks the object types to work on, from a VtzObjectTypesDTree.
 * Subclasses supply the page image and read the selection when the page is validated.
 */
public abstract class VtzObjectTypesWizardPage extends VtzBaseWizardPage
  implements WizardValidateListener
{
  /**
   * The title is kept for the banner label that addControls builds.
   */
  private String title = "";
  private VtzObjectTypesDTree m_tree = null;
  private EwtContainer m_treePanel = null;

  public VtzObjectTypesWizardPage(EwtContainer panel, String title, String label,
                                  VtzBaseWizard wizard)
  {
    super(panel, title, wizard);
    this.title = title;
  }

  /**
   * Lays out the page: banner on the left, the question and the type tree on the right.
   */
  public void addControls(VtzTreeClient client, boolean schemaTypes,
                          boolean nonSchemaTypes, boolean instanceType)
  {
    // The page listens to its own validation; subclasses read the tree's selection there.
    addWizardValidateListener(this);

    Image                 imgBanner = loadPageImage();
    // The banner image is registered with the wizard's tracker under id 1.
    wiz.globalTracker.addImage(imgBanner,1);
    EwtContainer                  panelLeft = new EwtContainer();
    panelLeft.setLayout(new BorderLayout());
    MultiLineLabel                lblBanner = new MultiLineLabel(WordWrapper.getTextWrapper(), title);
    lblBanner.setAlignment(3);
    lblBanner.setFont(new Font("Times",Font.BOLD,16));
    panelLeft.add(lblBanner,BorderLayout.NORTH);
    panelLeft.add(new ImageCanvas(imgBanner));

    EwtContainer panelRight = new EwtContainer();
    panelRight.setLayout(new BorderLayout(0, 5));
    panelRight.setBorderPainter(new FixedBorderPainter(0, 5, 0, 0));
    MultiLineLabel lb = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                           VtzBaseWizard.getMessageBundle().getMessage("7015", false));
    lb.setAlignment(1);
    panelRight.add(lb, BorderLayout.NORTH);

    m_treePanel = new EwtContainer();
    // A 1 by 1 grid makes the scroll box fill the whole tree area.
    m_treePanel.setLayout(new GridLayout(1,1));
    panelRight.add(m_treePanel, BorderLayout.CENTER);
    // m_treePanel must exist before reinitTree runs, so reinitTree may only be called after
    // addControls.
    reinitTree(client, schemaTypes, nonSchemaTypes, instanceType);

    wizardLayout(panelLeft, panelRight);
  }

  public DTree getTree()
  {
    return m_tree;
  }

  public abstract Image loadPageImage();

  /**
   * Replaces the tree by a new one with the asked folders and nothing selected.
   */
  public void reinitTree(VtzTreeClient client, boolean schemaTypes,
                         boolean nonSchemaTypes, boolean instanceType)
  {
    // The old tree and its selection are dropped, and getTree returns the new tree from then on.
    m_tree = new VtzObjectTypesDTree(client, schemaTypes, nonSchemaTypes, instanceType);
    ScrollBox sbox = new ScrollBox(m_tree);
    sbox.setHDisplayPolicy(0);
    sbox.setVDisplayPolicy(0);
    m_treePanel.removeAll();
    m_treePanel.add(sbox);
    // Revalidating lays out the new scroll box while the page is already showing.
    m_treePanel.validate();
  }
}
