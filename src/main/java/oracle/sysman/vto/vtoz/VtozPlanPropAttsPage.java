/*
 * Edits a plan's propagation options and writes each change to the plan as soon as a check box or
 * the spin box reports it, not when the sheet saves. onCreatePage builds the controls and
 * registers the page on the button, the spin box and all twelve check boxes. initializePage then
 * sets each control from the plan's getters. itemStateChanged and spinBoxValueChanged call the
 * matching setters and mark the page modified. The plan stores a storage scale of -1 when sizes
 * are not scaled, and the page maps that to the unchecked scale box.
 */
package oracle.sysman.vto.vtoz;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Propagation options page of a plan: how physical attributes and tablespaces are treated,
 * scaling of storage sizes, what is dropped or revoked at the destination when it is not in the
 * source, how constraints are matched, and the logical SQL compare. Each choice is written to
 * the plan as it is made.
 */
public class VtozPlanPropAttsPage extends VtoDBPropertyPage
  implements ItemListener, ActionListener, SpinBoxListener
{
  /**
   * Shares the property sheet's bundle, so every message id used on this page is looked up in the
   * "Vtoz" bundle.
   */
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

  /**
   * Null until setObject runs from the constructor; every getter and setter call on the page goes
   * through it.
   */
  private VbozPlan m_plan = null;

  /**
   * These three share one LWCheckboxGroup, so one is selected at a time. The plan keeps the choice
   * as two flags, ignore physical and PMO active, and use exemplar is the case where both are
   * false.
   */
  private LWCheckbox m_ignorePhysical;
  private LWCheckbox m_useExemplarPhysical;
  private LWCheckbox m_customizePhysical;
  private PushButton m_physicalButton;
  private LWCheckbox m_ignoreTablespace;
  private LWCheckbox m_scaleStorage;
  /**
   * Range 1 to 1000 without wrapping and 100 by default; its value reaches the plan only while
   * m_scaleStorage is checked.
   */
  private NumericSpinBox m_scaleBox;
  /**
   * These three are inverted against the plan: checked means the plan's matching preserve flag is
   * false.
   */
  private LWCheckbox m_dropColumns;
  private LWCheckbox m_revokeGrants;
  private LWCheckbox m_dropConstraints;
  /**
   * Match by definition and match by name share a group; ignore names is enabled only under match
   * by definition.
   */
  private LWCheckbox m_matchByDefinition;
  private LWCheckbox m_matchByName;
  private LWCheckbox m_ignoreNames;
  private LWCheckbox m_logicalSQLCompare;

  public VtozPlanPropAttsPage(VbozPlan plan)
  {
    super(m_vtozMsgBundle.getMessage("7005", false));
    setObject(plan);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_physicalButton)
    {
      VtozPMODialog dialog = new VtozPMODialog(VtxWindowsUtil.getFrame(this), m_plan,
                                               m_vtozMsgBundle.getMessage("7024", false));
      dialog.setPropPage(this);
      dialog.setVisible(true);
    }
  }

  protected VboObject getObject()
  {
    return m_plan;
  }

  protected void initializePage() throws VtoException
  {
    try
    {
      // Ignore physical takes precedence over PMO active; for example, a plan with both flags true
      // still shows ignore, and with both false it shows use exemplar.
      if (m_plan.getIgnorePhysical())
        m_ignorePhysical.setState(true);
      else if (m_plan.getPMOActive())
        m_customizePhysical.setState(true);
      else
        m_useExemplarPhysical.setState(true);
      // The customize dialog can be opened only while customize is the selected choice.
      m_physicalButton.setEnabled(m_customizePhysical.getState());
      m_ignoreTablespace.setState(m_plan.getIgnoreTablespace());

      // -1 means storage sizes are not scaled
      int scale = m_plan.getStorageScale();
      // For example, a scale of 250 checks the box and shows 250 in the enabled spin box. A scale
      // of -1 unchecks it and leaves the spin box disabled at its previous value, 100 on a fresh
      // page.
      m_scaleStorage.setState(scale != -1);
      if (scale != -1)
        m_scaleBox.setIntValue(scale);
      m_scaleBox.setEnabled(scale != -1);

      // A false preserve flag shows as a checked drop or revoke box.
      m_dropColumns.setState(!m_plan.getPreserveColumns());
      m_revokeGrants.setState(!m_plan.getPreserveGrants());
      m_dropConstraints.setState(!m_plan.getPreserveConstraints());
      boolean byDefinition = m_plan.getMatchConstsByDef();
      m_matchByDefinition.setState(byDefinition);
      m_matchByName.setState(!byDefinition);
      m_ignoreNames.setState(m_plan.getMatchConstsIgnoreNames());
      ((LWComponent)m_ignoreNames).setEnabled(byDefinition);
      m_logicalSQLCompare.setState(m_plan.getDoLogicalSQLCompareState());
    }
    catch (VboInsufficientInitException e)
    {
      // Clears the page's components before reporting failure, so a page whose plan cannot be read
      // shows no stale controls.
      removeAll();
      VxxtTRACE.out("Error attempting to get options for this plan.");
      VxxtTRACE.stackTrace(e);
      throw new VtoException(m_vtozMsgBundle.getMessage("9028", false));
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    Object source = e.getSource();
    try
    {
      // Both flags are recomputed from the current states, whichever of the three fired. Selecting
      // customize, for example, gives ignore false and PMO active true, and the event from the box
      // that was deselected writes the same values again.
      if (source == m_ignorePhysical || source == m_useExemplarPhysical
          || source == m_customizePhysical)
      {
        m_plan.setIgnorePhysical(m_ignorePhysical.getState());
        m_plan.setPMOActive(m_customizePhysical.getState());
        m_physicalButton.setEnabled(m_customizePhysical.getState());
      }
      else if (source == m_ignoreTablespace)
        m_plan.setIgnoreTablespace(m_ignoreTablespace.getState());
      else if (source == m_scaleStorage)
      {
        m_scaleBox.setEnabled(m_scaleStorage.getState());
        // Turning scaling on writes the spin box's current value, for example 100 on a fresh page;
        // turning it off writes -1.
        m_plan.setStorageScale(m_scaleStorage.getState() ? m_scaleBox.getIntValue() : -1);
      }
      else if (source == m_dropColumns)
        m_plan.setPreserveColumns(!m_dropColumns.getState());
      else if (source == m_revokeGrants)
        m_plan.setPreserveGrants(!m_revokeGrants.getState());
      else if (source == m_dropConstraints)
        m_plan.setPreserveConstraints(!m_dropConstraints.getState());
      else if (source == m_matchByDefinition || source == m_matchByName
               || source == m_ignoreNames)
      {
        ((LWComponent)m_ignoreNames).setEnabled(m_matchByDefinition.getState());
        // Ignore names only counts under match by definition: with match by name selected and
        // ignore names still checked, the plan gets false and false.
        m_plan.setMatchConstsByDef(m_matchByDefinition.getState(),
                                   m_matchByDefinition.getState() && m_ignoreNames.getState());
      }
      else if (source == m_logicalSQLCompare)
        m_plan.setDoLogicalSQLCompareState(m_logicalSQLCompare.getState());
      else
        return;
      // Reached only for a known source; other sources return above without marking the page
      // modified.
      setModified(true);
    }
    catch (VboInsufficientInitException ex)
    {
      // A failed write is shown with message 9067 and traced, and the page is not marked modified.
      reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
      VxxtTRACE.out("Error attempting to set an option for this plan.");
      VxxtTRACE.stackTrace(ex);
    }
  }

  /**
   * Places one component per call in a new row at column 0, with the given left inset. It relies
   * on the caller's shared constraints for gridy, fill, width and weights, so the caller's changes
   * to them carry into later rows.
   */
  private void addRow(EwtContainer panel, GridBagLayout gbl, GridBagConstraints gbc,
                      java.awt.Component c, int indent)
  {
    gbc.gridx = 0;
    gbc.gridy++;
    gbc.insets = new Insets(2, indent, 2, 5);
    gbl.setConstraints(c, gbc);
    panel.add(c);
  }

  protected void onCreatePage()
  {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    setLayout(gbl);
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // Starts at -1 because addRow increments gridy before placing, so the first row is row 0.
    gbc.gridy = -1;

    // physical attributes
    addRow(this, gbl, gbc, new LWLabel(m_vtozMsgBundle.getMessage("7031", false), 1), 5);
    LWCheckboxGroup physical = new LWCheckboxGroup();
    m_ignorePhysical = new LWCheckbox(m_vtozMsgBundle.getMessage("7032", false), physical, false);
    // Use exemplar is selected until initializePage applies the plan's choice.
    m_useExemplarPhysical = new LWCheckbox(m_vtozMsgBundle.getMessage("7033", false), physical, true);
    m_customizePhysical = new LWCheckbox(m_vtozMsgBundle.getMessage("7029", false), physical, false);
    m_physicalButton = new PushButton(m_vtozMsgBundle.getMessage("7025", false));
    m_physicalButton.addActionListener(this);
    // Puts the customize box and its button side by side in two equal cells of one row.
    EwtContainer customizeRow = new EwtContainer(new GridLayout(1, 2, 5, 0));
    customizeRow.add(m_customizePhysical);
    customizeRow.add(m_physicalButton);
    addRow(this, gbl, gbc, m_ignorePhysical, 20);
    addRow(this, gbl, gbc, m_useExemplarPhysical, 20);
    // Row containers are placed without horizontal fill so their cells keep their preferred
    // widths; fill is restored afterwards for the single components.
    gbc.fill = GridBagConstraints.NONE;
    addRow(this, gbl, gbc, customizeRow, 20);
    gbc.fill = GridBagConstraints.HORIZONTAL;

    // storage
    addRow(this, gbl, gbc, new LWLabel(m_vtozMsgBundle.getMessage("7008", false), 1), 5);
    m_ignoreTablespace = new LWCheckbox(m_vtozMsgBundle.getMessage("7007", false));
    addRow(this, gbl, gbc, m_ignoreTablespace, 20);
    m_scaleStorage = new LWCheckbox(m_vtozMsgBundle.getMessage("7027", false));
    m_scaleBox = new NumericSpinBox();
    m_scaleBox.setMinimum(1);
    m_scaleBox.setMaximum(1000);
    m_scaleBox.setWrapping(false);
    m_scaleBox.setIntValue(100);
    m_scaleBox.addSpinBoxListener(this);
    EwtContainer scaleRow = new EwtContainer(new GridLayout(1, 3, 5, 0));
    scaleRow.add(m_scaleStorage);
    scaleRow.add(m_scaleBox);
    scaleRow.add(new LWLabel(m_vtozMsgBundle.getMessage("7028", false), 1));
    gbc.fill = GridBagConstraints.NONE;
    addRow(this, gbl, gbc, scaleRow, 20);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    addRow(this, gbl, gbc, new LWLabel(m_vtozMsgBundle.getMessage("7034", false), 1), 40);

    // constraints
    addRow(this, gbl, gbc, new LWLabel(m_vtozMsgBundle.getMessage("7011", false), 1), 5);
    m_dropConstraints = new LWCheckbox(m_vtozMsgBundle.getMessage("7012", false));
    addRow(this, gbl, gbc, m_dropConstraints, 20);
    addRow(this, gbl, gbc, new LWLabel(m_vtozMsgBundle.getMessage("7013", false), 1), 20);
    LWCheckboxGroup match = new LWCheckboxGroup();
    m_matchByDefinition = new LWCheckbox(m_vtozMsgBundle.getMessage("7014", false), match, false);
    m_matchByName = new LWCheckbox(m_vtozMsgBundle.getMessage("7015", false), match, true);
    m_ignoreNames = new LWCheckbox(m_vtozMsgBundle.getMessage("7016", false));
    addRow(this, gbl, gbc, m_matchByDefinition, 35);
    // Indented deeper than the match boxes because it qualifies match by definition.
    addRow(this, gbl, gbc, m_ignoreNames, 50);
    addRow(this, gbl, gbc, m_matchByName, 35);

    // other options
    addRow(this, gbl, gbc, new LWLabel(m_vtozMsgBundle.getMessage("7035", false), 1), 5);
    m_dropColumns = new LWCheckbox(m_vtozMsgBundle.getMessage("7009", false));
    m_revokeGrants = new LWCheckbox(m_vtozMsgBundle.getMessage("7010", false));
    m_logicalSQLCompare = new LWCheckbox(m_vtozMsgBundle.getMessage("9066", false));
    addRow(this, gbl, gbc, m_dropColumns, 20);
    addRow(this, gbl, gbc, m_revokeGrants, 20);
    // Only the last row gets vertical weight, so it takes all spare height and the rows stay
    // packed at the top under the northwest anchor.
    gbc.weighty = 1.0;
    addRow(this, gbl, gbc, m_logicalSQLCompare, 20);

    // The button and spin box have their own listeners above; these are the twelve check box
    // fields.
    LWCheckbox[] boxes = { m_ignorePhysical, m_useExemplarPhysical, m_customizePhysical,
                           m_ignoreTablespace, m_scaleStorage, m_dropConstraints,
                           m_matchByDefinition, m_matchByName, m_ignoreNames, m_dropColumns,
                           m_revokeGrants, m_logicalSQLCompare };
    for (int i = 0; i < boxes.length; i++)
      boxes[i].addItemListener(this);
  }

  /**
   * Points the sheet's help at this page's topic before the superclass activates the page.
   */
  public void onSetActive()
  {
    ((LWComponent)getPS()).setHelpBook("master");
    ((LWComponent)getPS()).setHelpTopic("vtzPropagation_Options_page_Plan");
    super.onSetActive();
  }

  public void setObject(VboObject vboObj)
  {
    // Keeps the narrowed plan reference that getObject returns and every option read and write
    // uses.
    m_plan = VbozPlanHelper.narrow(vboObj);
  }

  public void spinBoxValueChanged(SpinBoxEvent e)
  {
    // Spin changes while scaling is off are not written. Checking the scale box later writes
    // whatever value the spin box then holds.
    if (m_scaleStorage.getState())
    {
      try
      {
        m_plan.setStorageScale(m_scaleBox.getIntValue());
        setModified(true);
      }
      catch (VboInsufficientInitException ex)
      {
        reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
        VxxtTRACE.stackTrace(ex);
      }
    }
  }

  /**
   * Each choice is written to the plan as it is made.
   */
  protected void updateObject()
  {
  }
}
