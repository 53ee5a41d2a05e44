package oracle.sysman.vto.vtoz;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtz.VtzSchemaMapDiffList;
import oracle.sysman.vtz.VtzSchemaMapDiffObject;
import oracle.sysman.vtz.VtzSchemaMapWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The schema mapping panel of a destination's script options: the schemas of the plan's source
 * database, the schemas of the destination database and the pairs mapped between them. Each pair
 * added or removed is saved to the destination at once. Read-only when the user may not update
 * the plan.
 */
public class VtozSchemaMapper extends VtzSchemaMapWizardPage
{
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
  private static ImageBundle m_vtzImgBundle = new ImageBundle("Vtz");

  private VbozDestination m_destination;
  private boolean m_readOnly;

  /**
   * Lays the mapping panel into the given container.
   */
  public VtozSchemaMapper(EwtContainer panel, VtzSchemaMapDiffList mapList,
                          VbozDestination destination, int isUpdatable)
    throws MalformedURLException
  {
    super(panel, "", "", null, mapList);
    m_destination = destination;
    // Read-only when either the NO_ACCESS or the EXECUTE_ACCESS bit is set; other bits leave the
    // mapping editable.
    m_readOnly = ((isUpdatable & VtziExplorerApp.NO_ACCESS) != 0)
      || ((isUpdatable & VtziExplorerApp.EXECUTE_ACCESS) != 0);
    addControls();
    setDefaultTitle(m_vtozMsgBundle.getMessage("6031", false));
  }

  /**
   * Saves an added pair to, or removes the selected pair from, the destination before the lists
   * change.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Read-only: nothing is saved and super is not called, so the lists do not change.
    if (m_readOnly)
      return;
    try
    {
      // The pair is saved to the destination before super moves the items; on failure it returns
      // first, so the lists stay as they were.
      if (e.getSource() == addButton)
        m_destination.saveSchemaMapObject(selectedPair());
      else if (e.getSource() == deleteButton)
        removeSelectedPair();
    }
    catch (VbozDestinationException ex)
    {
      VxxtTRACE.out("VbozDestinationException in VtozSchemaMapper.actionPerformed " + ex.reason);
      reportError(ex.reason);
      return;
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.stackTrace(ex);
      reportError(ex.getMessage());
      return;
    }
    super.actionPerformed(e);
  }

  protected Image getBackImage()
  {
    return m_vtzImgBundle.getImage("1403");
  }

  protected Image getFrontImage()
  {
    return m_vtzImgBundle.getImage("1404");
  }

  /**
   * Loads the schemas of both databases and shows the pairs the destination already maps.
   */
  public void loadSchemaNames(VdbIDLSession sourceSession, VdbIDLSession destSession)
  {
    loadIDLSourceDatabaseSchemaNames(sourceSession);
    loadRightDatabaseSchemaNames(destSession);
    setSourceLabel(sourceSession.getService());
    setDestLabel(destSession.getService());
    clearListBoxes();
    fillListBoxes();
    try
    {
      VbozSchemaMap[] maps = m_destination.getSchemaMapObjects();
      // A null array counts as no stored pairs.
      for (int i = 0; maps != null && i < maps.length; i++)
      {
        // Each stored pair is shown, and its two schemas are taken out of the unmapped lists.
        addLeftRightSelectedItemsToMapListBox(maps[i].leftschema, maps[i].rightschema);
        addLeftRightSchemaToMapList(maps[i].leftschema, maps[i].rightschema);
        searchAndDeleteLeftSchemaItem(maps[i].leftschema);
        searchAndDeleteRightSchemaItem(maps[i].rightschema);
      }
    }
    catch (VbozDestinationException ex)
    {
      VxxtTRACE.out("VbozDestinationException in VtozSchemaMapper.loadSchemaNames " + ex.reason);
      reportError(ex.reason);
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.stackTrace(ex);
      reportError(ex.getMessage());
    }
    // Both buttons start disabled after loading.
    addButton.setEnabled(false);
    deleteButton.setEnabled(false);
  }

  /**
   * A double click on a mapped pair removes it, from the destination too.
   */
  public void mouseClicked(MouseEvent e)
  {
    // Single clicks go straight to super; a double click in read-only mode does nothing, not even
    // super.
    if (e.getClickCount() == 2)
    {
      if (m_readOnly)
        return;
      try
      {
        removeSelectedPair();
      }
      catch (VbozDestinationException ex)
      {
        reportError(ex.reason);
        return;
      }
      catch (VboInsufficientInitException ex)
      {
        reportError(ex.getMessage());
        return;
      }
    }
    super.mouseClicked(e);
  }

  private void removeSelectedPair()
    throws VbozDestinationException, VboInsufficientInitException
  {
    int index = mappedSchemaListBox.getSelectedIndex();
    // With no pair selected nothing is removed and no error is shown.
    if (index < 0)
      return;
    VtzSchemaMapDiffObject pair = getSchemaMapObjectAtIndex(index);
    VbozSchemaMap map = new VbozSchemaMap();
    map.leftschema = pair.getLeftSchemaName();
    map.rightschema = pair.getRightSchemaName();
    m_destination.removeSchemaMapObject(map);
  }

  private void reportError(String message)
  {
    // The alert is disposed after it has run.
    AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(mappedSchemaListBox), message, 0, 1);
    alert.runAlert();
    alert.dispose();
  }

  private VbozSchemaMap selectedPair()
  {
    VbozSchemaMap map = new VbozSchemaMap();
    map.leftschema = leftSchemaListBox.getSelectedItem();
    map.rightschema = rightSchemaListBox.getSelectedItem();
    return map;
  }

  /**
   * No pair can be added when the plan may not be updated.
   */
  public void setButtonsState()
  {
    // In read-only mode the button states are left as loadSchemaNames set them, both disabled.
    if (!m_readOnly)
      super.setButtonsState();
  }

  public void setDestination(VbozDestination destination)
  {
    m_destination = destination;
  }

  /**
   * No validation: the page is always accepted.
   */
  public void wizardValidatePage(WizardEvent e)
  {
  }
}
