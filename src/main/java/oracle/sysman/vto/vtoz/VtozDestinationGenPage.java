/*
 * Property page that shows and edits the general settings of one backend destination. onCreatePage
 * lays out an icon, a database-service choice, a read-only status field for existing destinations
 * and a description area. When the destination is new, it fills the choice with service targets
 * not yet used in the plan. initializePage then loads values from the backend into those controls,
 * so it depends on them having been created first. A choice selection renames the backend
 * destination at once, and the description is written back when its area loses focus and again in
 * updateObject.
 */
package oracle.sysman.vto.vtoz;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtozDestinationGenPage
  extends VtoDBPropertyPage
  implements FocusListener, KeyListener, ItemListener
{
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
  private LWChoice m_dbService;
  private LWTextArea m_descriptionText;
  private LWTextField m_statusText;
  private VbozDestination obj;
  
  /**
   * The page title comes from the bundle; the given destination is narrowed and kept in obj.
   */
  public VtozDestinationGenPage(VbozDestination destination)
  {
    super(m_vtozMsgBundle.getMessage("2", false));
    
    setObject(destination);
  }
  
  public void focusGained(FocusEvent event) {}
  
  /**
   * Saves the description whenever the description area loses focus, so edits reach the backend
   * without waiting for updateObject.
   */
  public void focusLost(FocusEvent event)
  {
    if (event.getComponent() == m_descriptionText) {
      lostFocusDescriptionText();
    }
  }
  
  protected VboObject getObject()
  {
    return obj;
  }
  
  protected void initializePage()
    throws VtoException
  {
    try
    {
      // The creating flag is read before init and decides both whether the choice is replaced and
      // whether it stays enabled.
      boolean creating = ((ServerObject)obj).isCreating();
      ((VboObject)obj).init(1);
      // For an existing destination, the choice holds only its current database name and the
      // status field shows its state. That field exists only in this case, as onCreatePage builds
      // it only when not creating.
      if (!creating)
      {
        m_dbService.removeAll();
        m_dbService.addItem(obj.getDestinationName());
        m_statusText.setText(obj.getStateText());
      }
      // The service can be picked only while creating; afterwards the choice is disabled.
      m_dbService.setEnabled(creating);
      m_descriptionText.setText(obj.getDescription());
    }
    catch (VboInitFailureException e)
    {
      removeAll();
      VxxtTRACE.out("Error attempting to get destination information: " + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VtoException("Error attempting to get destination information.");
    }
    catch (VboInsufficientInitException e)
    {
      removeAll();
      VxxtTRACE.out("Error attempting to get destination information.");
      VxxtTRACE.stackTrace(e);
      throw new VtoException("Error attempting to get destination information.");
    }
    catch (VbozDestinationException e)
    {
      removeAll();
      VxxtTRACE.out("Error attempting to get destination information: " + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VtoException("Error attempting to get destination information.");
    }
  }
  
  public void itemStateChanged(ItemEvent event)
  {
    if (event.getSource() == m_dbService) {
      selectedDbService();
    }
  }
  
  public void keyPressed(KeyEvent event) {}
  
  public void keyReleased(KeyEvent event) {}
  
  /**
   * Any key typed in the description area marks the page modified; the text itself is saved on
   * focus loss.
   */
  public void keyTyped(KeyEvent event)
  {
    setModified(true);
  }
  
  /**
   * A backend failure is traced and reported through a bundle message, and the page text is left
   * as typed.
   */
  private void lostFocusDescriptionText()
  {
    try
    {
      obj.setDescription(m_descriptionText.getText());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Error attempting to save destination description.");
      VxxtTRACE.stackTrace(e);
      reportError(m_vtozMsgBundle.getMessage("9039", false), null, null);
    }
  }
  
  /**
   * Column 0 holds the icon, column 1 the labels and column 2 the inputs that stretch. Anchor 18
   * is NORTHWEST, 17 WEST and 11 NORTH; fill 0 is NONE, 2 HORIZONTAL and 1 BOTH.
   */
  protected void onCreatePage()
  {
    boolean creating = ((ServerObject)obj).isCreating();
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    setLayout(layout);
    
    ImageCanvas canvas = new ImageCanvas(VTATreeNodeBase.getTypeIcon(VtzTypeConstants.VTZ_TYPE_DESTINATION));
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.fill = 0;
    constraints.anchor = 18;
    layout.setConstraints(canvas, constraints);
    add(canvas);
    
    LWLabel serviceLabel = new LWLabel(m_vtozMsgBundle.getMessage("8001", false), 1);
    constraints.gridx = 1;
    layout.setConstraints(serviceLabel, constraints);
    add(serviceLabel);
    
    m_dbService = new LWChoice();
    m_dbService.addItemListener(this);
    constraints.gridx = 2;
    constraints.weightx = 100.0D;
    constraints.anchor = 17;
    constraints.fill = 2;
    layout.setConstraints(m_dbService, constraints);
    add(m_dbService);
    serviceLabel.setLabelFor(m_dbService);
    if (!creating)
    {
      LWLabel statusLabel = new LWLabel(m_vtozMsgBundle.getMessage("8002", false), 1);
      m_statusText = new LWTextField(30);
      m_statusText.setEditable(false);
      statusLabel.setLabelFor(m_statusText);
      constraints.gridx = 1;
      // Puts the status row at gridy 1, which pushes the description label to row 2 and the scroll
      // box to row 3. When creating, they land on rows 1 and 2.
      constraints.gridy += 1;
      constraints.weightx = 0.0D;
      constraints.gridheight = 1;
      constraints.fill = 0;
      constraints.anchor = 18;
      layout.setConstraints(statusLabel, constraints);
      add(statusLabel);
      
      constraints.gridx = 2;
      constraints.weightx = 100.0D;
      constraints.anchor = 17;
      constraints.fill = 2;
      layout.setConstraints(m_statusText, constraints);
      add(m_statusText);
    }
    LWLabel descriptionLabel = new LWLabel(m_vtozMsgBundle.getMessage("8003", false), 1);
    m_descriptionText = new LWTextArea();
    // Style 0 is Font.PLAIN, giving a plain 12-point monospaced text area.
    m_descriptionText.setFont(new Font("monospaced", 0, 12));
    descriptionLabel.setLabelFor(m_descriptionText);
    m_descriptionText.addFocusListener(this);
    m_descriptionText.addKeyListener(this);
    constraints.gridx = 0;
    constraints.gridy += 1;
    constraints.gridheight = 1;
    // gridwidth 0 is REMAINDER, so the description label and scroll box span every column from 0
    // onward.
    constraints.gridwidth = 0;
    layout.setConstraints(descriptionLabel, constraints);
    add(descriptionLabel);
    
    ScrollBox scrollBox = new ScrollBox(m_descriptionText, 0, 0);
    constraints.gridy += 1;
    // gridheight 0 is REMAINDER, and together with the weights of 100 and fill BOTH, the scroll
    // box takes all leftover space.
    constraints.gridheight = 0;
    constraints.anchor = 11;
    constraints.weightx = 100.0D;
    constraints.weighty = 100.0D;
    constraints.fill = 1;
    layout.setConstraints(scrollBox, constraints);
    add(scrollBox);
    if (creating)
    {
      Target[] services = VtzApp.getServices();
      // With no service targets, the choice stays empty and nothing is selected.
      if (services == null) {
        return;
      }
      VdbStringResultSet resultSet = null;
      try
      {
        // Databases already used as destinations in the latest version of this plan
        String query = "select db_name from vbz$destinations d where cp_id = " + obj.getPlanId() + " and flags != -1 " + "and version_no = " + " (select max(version_no) from vbz$destinations where cp_id = d.cp_id and db_name = d.db_name)";
        resultSet = new VdbStringResultSet(((VboDBObject)obj).executeQuery(query));
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.stackTrace(e);
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.stackTrace(e);
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.stackTrace(e);
      }
      // If the query failed, resultSet is still null here and the choice stays empty.
      if (resultSet == null) {
        return;
      }
      // Every database name returned by the query is collected so it can be excluded from the
      // choice.
      int numRows = resultSet.getNumRows();
      Vector usedNames = new Vector();
      for (int row = 0; row < numRows; row++) {
        usedNames.addElement(resultSet.getItem(row, 0));
      }
      int added = 0;
      // Offers only unused services: for services A, B and C with B already used, the choice lists
      // A and C.
      for (int k = 0; k < services.length; k++)
      {
        Target target = services[k];
        if (!usedNames.contains(target.name))
        {
          m_dbService.addItem(target.name);
          added++;
        }
      }
      // If every service is already used, a whitespace-only entry is added so select(0) below has
      // an item to select.
      if (added == 0) {
        m_dbService.addItem("    ");
      }
      // selectedDbService is called directly so the backend name matches the initial selection and
      // the page is marked modified.
      m_dbService.select(0);
      selectedDbService();
    }
  }
  
  /**
   * Points the sheet's help at this page's topic before the base class activates it.
   */
  protected void onSetActive()
  {
    getPS().setHelpBook("master");
    getPS().setHelpTopic("vtzGeneral_page_Destination_Database");
    super.onSetActive();
  }
  
  /**
   * Renames the backend destination to the chosen service and marks the page modified.
   */
  private void selectedDbService()
  {
    ((ServerObject)obj).setName(m_dbService.getSelectedItem());
    setModified(true);
  }
  
  public void setObject(VboObject object)
  {
    obj = VbozDestinationHelper.narrow(object);
  }
  
  /**
   * Applying the page only needs to flush the description, since the service name is written on
   * each selection.
   */
  protected void updateObject()
    throws VtoException
  {
    lostFocusDescriptionText();
  }
}
