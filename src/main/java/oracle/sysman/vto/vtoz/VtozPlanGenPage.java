/*
 * Shows and edits a plan's name, source database, description and dates on one page of a property
 * sheet. onCreatePage builds the widgets: a drop-down of known databases while the plan is being
 * created, otherwise a read-only source field and date labels. initializePage then fills them from
 * the plan, so it must run after onCreatePage, because it uses the name and description fields
 * without null checks. Edits go back to the plan when the name or description field loses focus,
 * when a database is picked, when Enter is pressed in the name field, or when updateObject runs.
 */
package oracle.sysman.vto.vtoz;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxWeightedGridLayout;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * General page for maintaining a plan: its name, its source database (chosen from the known
 * databases while the plan is being created), its description and its dates.
 */
public class VtozPlanGenPage extends VtoDBPropertyPage
  implements FocusListener, KeyListener, ItemListener
{
  /**
   * Shares the sheet's message bundle; m_vtzMsgBundle below supplies only the alert text for a
   * rejected plan name.
   */
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");

  /**
   * Holds the narrowed plan set by setObject; every edit on this page is written straight into it.
   */
  private VbozPlan m_plan = null;
  private VtozPlan m_vtoPlan = null;
  /**
   * Read only inside onCreatePage, so setNameEditable has any effect only if it is called before
   * the page is created.
   */
  private boolean m_nameEditable = true;
  private LWTextField m_textPlanName = null;
  private LWChoice m_sourceChoice = null;
  /**
   * Created only for an existing plan, while m_sourceChoice is created only for a new one;
   * initializePage's null check relies on this.
   */
  private LWTextField m_textSourceName = null;
  private LWTextArea m_textDescription = null;
  /**
   * Both date labels exist only for an existing plan; initializePage tests only the create label
   * and assumes the modified label exists with it.
   */
  private LWLabel m_labelCreateDate = null;
  private LWLabel m_labelModifiedDate = null;

  public VtozPlanGenPage(VbozPlan plan, VtozPlan vtoPlan)
  {
    super(m_vtozMsgBundle.getMessage("2", false));
    setObject(plan);
    m_vtoPlan = vtoPlan;
  }

  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {
    // Losing focus is the usual moment a typed name or description is committed to the plan.
    if (e.getComponent() == m_textPlanName)
      lostFocusPlanName();
    else if (e.getComponent() == m_textDescription)
      lostFocusDescriptionText();
  }

  protected VboObject getObject()
  {
    return m_plan;
  }

  protected void initializePage() throws VtoException
  {
    try
    {
      m_textPlanName.setText(m_plan.getObjectName());
      if (m_textSourceName != null)
        m_textSourceName.setText(m_plan.getSourceDb());
      m_textDescription.setText(m_plan.getDescription());
      if (m_labelCreateDate != null)
      {
        m_labelCreateDate.setText(m_plan.getCreateDate());
        m_labelModifiedDate.setText(m_plan.getModifiedDate());
      }
    }
    catch (VboInsufficientInitException e)
    {
      // The half-built page is cleared and the failure is rethrown as a VtoException, so the
      // caller learns the plan could not be shown.
      removeAll();
      VxxtTRACE.out("Error attempting to get information for this plan.");
      VxxtTRACE.stackTrace(e);
      throw new VtoException(m_vtozMsgBundle.getMessage("9028", false));
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_sourceChoice)
      selectedSourceDb();
  }

  public void keyPressed(KeyEvent e)
  {
    // Enter stores the name before the sheet is committed, as focus may not have left the field
    if (e.getKeyCode() == KeyEvent.VK_ENTER && e.getComponent() == m_textPlanName)
    {
      lostFocusPlanName();
      getPS().onOK();
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
    // The page itself, the name field and the description field all register this listener, so any
    // typed key marks the page modified.
    setModified(true);
  }

  private void lostFocusDescriptionText()
  {
    try
    {
      m_plan.setDescription(m_textDescription.getText());
    }
    catch (VboInsufficientInitException e)
    {
      reportError(m_vtozMsgBundle.getMessage("9065", false), null, null);
      VxxtTRACE.out("Error attempting to set the plan description.");
      VxxtTRACE.stackTrace(e);
    }
  }

  private void lostFocusPlanName()
  {
    // Worked example: " A'b " trims to "A'b", which holds a quote, so the user is alerted, the
    // field is cleared and the plan's name becomes "".
    String name = m_textPlanName.getText().trim();
    // single quotes are not allowed in the plan name
    if (name.indexOf("'") != -1)
    {
      // A new Frame is made only to own the alert, which is disposed once runAlert returns.
      AppAlert alert = new AppAlert(new Frame(), m_vtzMsgBundle.getMessage("10079", false), 1, 1);
      alert.runAlert();
      alert.dispose();
      m_textPlanName.setText("");
      name = "";
    }
    try
    {
      // The name is set both as the plan's object name and as its server-object name.
      m_plan.setObjectName(name);
      ((ServerObject)m_plan).setName(name);
    }
    catch (VboInsufficientInitException e)
    {
      reportError(m_vtozMsgBundle.getMessage("9063", false), null, null);
      VxxtTRACE.out("Error attempting to set the plan name.");
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Create UI components and lay them out
   */
  protected void onCreatePage()
  {
    // Decides which source widget is built and whether the dates panel appears at all.
    boolean creating = ((ServerObject)m_plan).isCreating();
    // Read-only mode needs a non-null m_vtoPlan that reports it; it makes the name and description
    // fields uneditable.
    boolean readOnly = (m_vtoPlan != null) && m_vtoPlan.isReadOnlyMode();

    EwtContainer topPanel = new EwtContainer();
    int[] wi = { 1, 2 };
    topPanel.setLayout(new VtxWeightedGridLayout(2, 2, wi));
    topPanel.setBorderPainter(new FixedBorderPainter(0, 10, 0, 0));

    LWLabel labelName = new LWLabel(m_vtozMsgBundle.getMessage("7002", false), 1);
    topPanel.add(labelName);
    m_textPlanName = new LWTextField();
    m_textPlanName.addFocusListener(this);
    m_textPlanName.addKeyListener(this);
    m_textPlanName.setEditable(m_nameEditable && !readOnly);
    topPanel.add(m_textPlanName);
    labelName.setLabelFor(m_textPlanName);

    LWLabel labelSource = new LWLabel(m_vtozMsgBundle.getMessage("7003", false), 1);
    topPanel.add(labelSource);
    if (creating)
    {
      // a new plan takes its source database from the known databases
      m_sourceChoice = new LWChoice();
      // If there are no services, the choice stays empty and the default selection at the end is
      // skipped.
      Target[] services = VtzApp.getServices();
      if (services != null)
        for (int i = 0; i < services.length; i++)
          m_sourceChoice.addItem(services[i].name);
      m_sourceChoice.addItemListener(this);
      topPanel.add(m_sourceChoice);
      labelSource.setLabelFor(m_sourceChoice);
    }
    else
    {
      m_textSourceName = new LWTextField();
      m_textSourceName.setEditable(false);
      topPanel.add(m_textSourceName);
      labelSource.setLabelFor(m_textSourceName);
    }

    EwtContainer allTop = new EwtContainer();
    allTop.setLayout(new BorderLayout());
    ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtoz");
    allTop.add(BorderLayout.WEST, new ImageCanvas(imgBundle.getImage("1000")));
    allTop.add(BorderLayout.CENTER, topPanel);

    EwtContainer descriptionPanel = new EwtContainer();
    descriptionPanel.setLayout(new BorderLayout());
    LWLabel labelDescription = new LWLabel(m_vtozMsgBundle.getMessage("7004", false), 1);
    m_textDescription = new LWTextArea("");
    m_textDescription.setRows(5);
    m_textDescription.addFocusListener(this);
    m_textDescription.addKeyListener(this);
    m_textDescription.setEditable(!readOnly);
    descriptionPanel.add(BorderLayout.NORTH, labelDescription);
    descriptionPanel.add(BorderLayout.CENTER, new ScrollBox(m_textDescription, 0, 0));
    labelDescription.setLabelFor(m_textDescription);

    GridBagLayout grid = new GridBagLayout();
    GridBagConstraints cons = new GridBagConstraints();
    setLayout(grid);
    cons.gridx = 0;
    cons.gridy = 0;
    cons.gridwidth = GridBagConstraints.REMAINDER;
    cons.weightx = 1.0;
    cons.anchor = GridBagConstraints.NORTHWEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    grid.setConstraints(allTop, cons);
    add(allTop);

    // The same constraints object is reused, so gridx, gridwidth, anchor and weightx carry over
    // from the top row.
    cons.insets = new Insets(10, 0, 10, 10);
    cons.gridy = 1;
    // A vertical weight of 1 gives the description row the page's spare height.
    cons.weighty = 1.0;
    cons.fill = GridBagConstraints.BOTH;
    grid.setConstraints(descriptionPanel, cons);
    add(descriptionPanel);

    // the dates exist only once the plan is in the repository
    if (!creating)
    {
      EwtContainer datesPanel = new EwtContainer();
      // Reuses the top panel's weights; the first row holds a heading and a blank label.
      datesPanel.setLayout(new VtxWeightedGridLayout(3, 2, wi));
      datesPanel.add(new LWLabel(m_vtozMsgBundle.getMessage("9017", false), 1));
      datesPanel.add(new LWLabel());
      datesPanel.add(new LWLabel(m_vtozMsgBundle.getMessage("9018", false), 1));
      m_labelCreateDate = new LWLabel();
      datesPanel.add(m_labelCreateDate);
      datesPanel.add(new LWLabel(m_vtozMsgBundle.getMessage("9019", false), 1));
      m_labelModifiedDate = new LWLabel();
      datesPanel.add(m_labelModifiedDate);

      cons.gridy = 2;
      // Vertical weight goes back to 0 so the dates row takes no spare height from the
      // description.
      cons.weighty = 0.0;
      cons.fill = GridBagConstraints.HORIZONTAL;
      grid.setConstraints(datesPanel, cons);
      add(datesPanel);
    }

    addKeyListener(this);

    if (m_sourceChoice != null && m_sourceChoice.getItemCount() > 0)
    {
      // selectedSourceDb is called directly, so a new plan gets the first database as its default
      // source and the page is marked modified without the user picking one.
      m_sourceChoice.select(0);
      selectedSourceDb();
    }
  }

  public void onSetActive()
  {
    ((LWComponent)getPS()).setHelpBook("master");
    ((LWComponent)getPS()).setHelpTopic("vtzGeneral_page_Plan");
    super.onSetActive();
  }

  /**
   * Called only when m_sourceChoice exists, after a pick or the default selection, and stores the
   * chosen database name in the plan.
   */
  private void selectedSourceDb()
  {
    try
    {
      m_plan.setSourceDb(m_sourceChoice.getSelectedItem());
      setModified(true);
    }
    catch (VboInsufficientInitException e)
    {
      reportError(m_vtozMsgBundle.getMessage("9064", false), null, null);
      VxxtTRACE.out("Error attempting to set the source database name.");
      VxxtTRACE.stackTrace(e);
    }
  }

  public void setNameEditable(boolean editable)
  {
    m_nameEditable = editable;
  }

  public void setObject(VboObject vboObj)
  {
    // Narrows the generic object to a plan; every plan access on this page goes through the
    // result.
    m_plan = VbozPlanHelper.narrow(vboObj);
  }

  protected void updateObject()
  {
    // Pushes both text fields even if focus never left them; the source database is not pushed
    // here because it is already stored on each selection.
    lostFocusPlanName();
    lostFocusDescriptionText();
  }
}
