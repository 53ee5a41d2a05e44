package oracle.sysman.vdkt.itw;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.itw.VdkbItwObjectImpl;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * Wizard page that chooses the evaluation focus, either worst SQL or user-selected schemas. It
 * records the choice on the shared VdkbItwObjectImpl when the page is validated.
 */
public class VdktItwPgEvalFoc extends VtoWizardPage
{
  private LWCheckboxGroup m_evalFocus;
  private LWCheckbox m_worstSQL;
  private VtxConstrainedMLLabel m_worstSQLDesc;
  private LWCheckbox m_userSelect;
  private VtxConstrainedMLLabel m_userSelectDesc;

  private Shuttle m_shuttle;
  private LWList m_availableSchema = new LWList();
  private LWList m_selectedSchema = new LWList();
  private ListPicker m_availablePicker;
  private ListPicker m_selectedPicker;

  private VdkbItwObjectImpl m_obj;

  private static MessageBundle m_msgBundle = new MessageBundle("VdktItw");
  private VxxnImage m_imgBundle;

  public VdktItwPgEvalFoc(VdkbItwObjectImpl object)
  {
    // The page title comes from the shared "VdktItw" message bundle.
    super(m_msgBundle.getMessage("3050", false), null);
    m_obj = object;
  }

  private EwtContainer createFocusChoicePanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;

    m_evalFocus = new LWCheckboxGroup();

    String evalFocusStr = m_msgBundle.getMessage("3053", false);
    String userSelectStr = m_msgBundle.getMessage("3055", false);

    // Focus choice #1
    m_worstSQL = new LWCheckbox(evalFocusStr, m_evalFocus, true);
    m_worstSQL.addItemListener(this);
    m_worstSQLDesc = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                               m_msgBundle.getMessage("3054", false));
    m_worstSQLDesc.setMinimumPreferred(true);

    // Focus choice #2
    m_userSelect = new LWCheckbox(userSelectStr, m_evalFocus, false);
    m_userSelect.addItemListener(this);
    m_userSelectDesc = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                 m_msgBundle.getMessage("3056",
                                                                        false));
    m_userSelectDesc.setMinimumPreferred(true);

    // Selecting which candidate schemas... This uses a shuttle component
    // with the "From" Picker lists all candidate schemas and the "To" Picker
    // to show selected ones. Users can move items between the two pickers
    LWLabel fromLabel = new LWLabel(m_msgBundle.getMessage("3057", false));
    LWLabel toLabel = new LWLabel(m_msgBundle.getMessage("3058", false));

    ((LWDataSourceList)m_availableSchema).setMultipleMode(true);
    ((LWDataSourceList)m_selectedSchema).setMultipleMode(true);
    m_availablePicker = new ListPicker(m_availableSchema);
    fromLabel.setLabelFor(m_availablePicker.getComponent());
    // Sorting stays off until user-select is first chosen, and itemStateChanged then turns it on
    // for both pickers.
    m_availablePicker.setSortItems(false);
    m_selectedPicker = new ListPicker(m_selectedSchema);
    toLabel.setLabelFor(m_selectedPicker.getComponent());
    m_selectedPicker.setSortItems(false);

    m_shuttle = new Shuttle();
    m_shuttle.setFromHeader(fromLabel);
    m_shuttle.setFromPicker(m_availablePicker);
    m_shuttle.setToHeader(toLabel);
    m_shuttle.setToPicker(m_selectedPicker);
    m_shuttle.setReorderingAllowed(false);
    m_shuttle.setMoveAllAllowed(false);
    // The worst-SQL checkbox is created selected and user-select unselected, so the shuttle starts
    // disabled.
    m_shuttle.setEnabled(m_userSelect.getState());

    // Layout everything together
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 100;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.BOTH;
    // The checkbox is indented 10 pixels. Its description, added next with a 24-pixel inset, sits
    // under the checkbox text.
    gbc.insets = new Insets(5, 10, 0, 0);
    panel.add(m_worstSQL, gbc);
    gbc.insets = new Insets(5, 24, 0, 0);
    panel.add(m_worstSQLDesc, gbc);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 100;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(5, 10, 0, 0);
    panel.add(m_userSelect, gbc);
    gbc.insets = new Insets(5, 24, 0, 0);
    panel.add(m_userSelectDesc, gbc);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // The shuttle is the last row and the only one with vertical weight, so it takes all leftover
    // height.
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.weightx = 100;
    gbc.weighty = 100;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(5, 20, 0, 0);
    panel.add(m_shuttle, gbc);

    return panel;
  }

  private EwtContainer createFocusPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new BorderLayout(0, 0));
    panel.add(new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                  m_msgBundle.getMessage("3052", false)),
              BorderLayout.NORTH);

    // Now add evaluation focus choices to the main panel
    panel.add(createFocusChoicePanel(), BorderLayout.CENTER);

    return panel;
  }

  public LWList getAvailableSchema()
  {
    // This reads through the shuttle's "From" picker, which wraps m_availableSchema, rather than
    // using the field directly.
    return m_shuttle.getFromPicker().getList();
  }

  public String getEvalFocus()
  {
    // The two checkboxes share one group, so exactly one is selected. The value returned is that
    // checkbox's display label from the message bundle.
    return m_evalFocus.getSelectedCheckbox().getLabel();
  }

  private VxxnImage getImgBundle()
  {
    if (m_imgBundle == null)
      m_imgBundle = new VxxnImage(getImageLoader(), "VdktItw");
    return m_imgBundle;
  }

  public String[] getSelectedSchema()
  {
    LWDataSourceList itemlist = null;

    // When the worst-SQL choice is on, itemlist stays null here, so callers in this class check
    // m_userSelect before calling this method.
    if (true == m_userSelect.getState())
    {
      ListPicker picker = m_shuttle.getToPicker();
      itemlist = (LWDataSourceList)(picker.getList());
    }
    return(itemlist.getItems());
  }

  protected void initializePage()
  {
  }

  /**
   * Both checkboxes share this listener, and the current states are read rather than the event.
   * Only the checkbox that is on decides what happens.
   */
  public void itemStateChanged(ItemEvent e)
  {
    // There are two scenarios:
    // 1) worstSQL is checked, then disable the shuttle and clear selections
    // 2) userSelect is checked, and list is empty, then retrieve schemas from
    // backend. In either case the shuttle is enabled.

    if (m_worstSQL.getState())
    {
      // Worst SQL evaluation
      // Disable shuttle
      m_shuttle.setEnabled(false);
      // Clear the selections in both lists
      m_availablePicker.deselectAll();
      // Deselecting does not move items back, so schemas already in the "To" list stay there while
      // the shuttle is disabled.
      m_selectedPicker.deselectAll();
    }
    else if (true == m_userSelect.getState())
    {
      // Sorting is switched on before the schema list is filled, so fetched names appear sorted.
      m_availablePicker.setSortItems(true);
      m_selectedPicker.setSortItems(true);
      // If list is empty, retrieve schemaList from backend
      if (0 == getAvailableSchema().getItemCount())
      {
        // Turn the cursor into a busy cursor
        VtoWizardFrame vtoWizardFrame = getWizard().getWizFrame();
        Cursor busyCursor = null;

        try
        {
          // setCursor returns a cursor that the finally block passes back to setCursor. If the
          // call itself throws, null is what gets passed back.
          busyCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), vtoWizardFrame);
          setAvailableSchema(readTargetDBSchemaList());
        }
        finally
        {
          VtxWindowsUtil.setCursor(busyCursor, vtoWizardFrame);
        }
      }
      m_shuttle.setEnabled(true);
    }
  }

  /**
   * The widgets are built here rather than in the constructor, under a busy cursor that is
   * restored in the finally block.
   */
  protected void onCreatePage()
  {
    // Turn the cursor into a busy cursor
    VtoWizardFrame vtoWizardFrame = getWizard().getWizFrame();
    Cursor busyCursor = null;

    try
    {
      busyCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), vtoWizardFrame);

      // Clear selectedSchema
      m_selectedSchema = new LWList();

      // Set up the page
      Container panel = createTitledPanel();
      createPagePanel(getImgBundle().getImage("1002"), panel);

      // The Center panel of the page
      Container centerPanel = new EwtContainer();
      // The 10-pixel vertical gap separates the instruction label from the focus panel.
      centerPanel.setLayout(new BorderLayout(0, 10));
      panel.add(centerPanel, BorderLayout.CENTER);

      // First, instruction label
      centerPanel.add(new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                    m_msgBundle.getMessage("3051", false)),
                BorderLayout.NORTH);

      // Now add the focus panel into the center panel
      centerPanel.add(createFocusPanel(), BorderLayout.CENTER);
    }
    // Reset the cursor in a try-finally block to ensure that
    // the original cursor is restored even if an error occurs
    // during processing
    finally
    {
      VtxWindowsUtil.setCursor(busyCursor, vtoWizardFrame);
    }
  }

  public String[] readTargetDBSchemaList()
  {
    String[] schema_list = null;

    try
    {
      // Any failure is reported in an alert and null is returned. setAvailableSchema treats null
      // as "nothing to add".
      schema_list = m_obj.getTargetDBSchema();
    }
    catch(Exception e)
    {
      String alertTitle = m_msgBundle.getMessage("5008", false);
      VdktItwWizard itwWizard = (VdktItwWizard)getWizard();
      itwWizard.launchAlert(0, alertTitle, e.getMessage());
    }
    return schema_list;
  }

  public void setAvailableSchema(String[] schema_list)
  {
    // Nothing to add when the schema list could not be read
    if (schema_list == null)
      return;
    // Items are appended without checking for duplicates. The only caller in this class runs this
    // when the list is empty.
    for (int i=0; i<schema_list.length; i++)
      m_availableSchema.add(schema_list[i]);
  }

  protected void setHelp()
  {
    setHelpBook(m_msgBundle.getMessage("6002", false));
    setHelpTopic("vdktitwSchema_Selection");
  }

  public void setObject(VboObject obj)
  {
  }

  /**
   * Cancelling the event keeps the wizard on this page. This happens only when user-select is
   * chosen and the "To" list is empty.
   */
  public void wizardValidatePage(WizardEvent e)
  {
    // Do some checking here. Cancel out if no schema is selected
    if ( (true == m_userSelect.getState()) &&
         (0 == getSelectedSchema().length))
    {
      ((Cancelable) e).cancel();
      String alertTitle = m_msgBundle.getMessage("5002", false);
      VdktItwWizard itwWizard = (VdktItwWizard)getWizard();
      itwWizard.launchAlert(0, alertTitle, null);
    }
    else
    {
      // User selections is valid. Go to next wizard page.
      m_obj.setWorstSQLFocus(m_worstSQL.getState());
      // Null tells the object that no schemas were picked by hand.
      if (true == m_userSelect.getState())
        m_obj.setSelectedSchema(getSelectedSchema());
      else
        m_obj.setSelectedSchema(null);
    }
  }
}
