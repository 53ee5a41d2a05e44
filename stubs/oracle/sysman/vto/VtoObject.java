// Stands in for the object tools' base object: the client side of one business object. It holds
// the business object (its "backend"), the object server that made it and the session it works
// through, tells its listeners when the object is created, modified or removed, and describes
// the property sheet that shows it (its pages, their sizes, the sheet class). Modes: read-only,
// advanced (all pages instead of the basic ones), change-management (ASM) and reorganization
// wizard mode.
package oracle.sysman.vto;

import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozComparison;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vdb.VdbIDLSession;

public abstract class VtoObject extends GuiObject
{
  protected static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

  /** The advanced mode the next object starts in: the one last chosen. */
  private static boolean s_initAdvMode = false;

  private VboObject m_backend;
  private VboDBServer m_server;
  private VdbIDLSession m_session;
  private VtoPropertySheet m_ps;
  private BufferedFrame m_frame;
  private final Vector<VtoAdminObjectListener> m_listeners = new Vector<VtoAdminObjectListener>();

  private boolean m_readOnly;
  private boolean m_asm;
  private boolean m_advanced = s_initAdvMode;
  private boolean m_reorgWiz;

  private VtoObject m_parent;
  private VboObject m_propaguleBackend;
  private VtoObject m_propaguleFrontend;

  protected VtoObject()
  {
  }

  protected VtoObject(VboDBServer server)
  {
    m_server = server;
  }

  // ---- the business object

  public VboObject getBackendObj()
  {
    return m_backend;
  }

  public void setBackendObj(VboObject backend)
  {
    m_backend = backend;
  }

  public VboDBServer getServer()
  {
    return m_server;
  }

  protected void setServer(VboDBServer server)
  {
    m_server = server;
  }

  /** The session the business object works through. */
  protected VdbIDLSession getIDLSession()
  {
    return m_session;
  }

  protected void setIDLSession(VdbIDLSession session)
  {
    m_session = session;
  }

  /** The object this one belongs to (a script's destination, a directive's plan), if any. */
  public VtoObject getParentObject()
  {
    return m_parent;
  }

  public void setParentObject(VtoObject parent)
  {
    m_parent = parent;
  }

  /** The business object of the propagule (exemplar) this object shows, if any. */
  public VboObject getPropaguleBackendObj()
  {
    return m_propaguleBackend;
  }

  public void setPropaguleBackendObj(VboObject backend)
  {
    m_propaguleBackend = backend;
  }

  public VtoObject getPropaguleFrontendObj()
  {
    return m_propaguleFrontend;
  }

  public void setPropaguleFrontendObj(VtoObject frontend)
  {
    m_propaguleFrontend = frontend;
  }

  /** A new object that is not in its data source yet. */
  public boolean isCreating()
  {
    return m_backend != null && m_backend.isCreating();
  }

  /**
   * The object's name: a plan's, baseline's or comparison's own name, a destination's database,
   * the object a change request (exemplar, directive) stands for (SCHEMA.NAME), else its business
   * object's name.
   */
  public String getObjectName()
  {
    try
    {
      if (m_backend instanceof VbozPlan)
        return ((VbozPlan) m_backend).getObjectName();
      if (m_backend instanceof VbozComparison)
        return ((VbozComparison) m_backend).getComparisonName();
      if (m_backend instanceof VbozDestination)
        return ((VbozDestination) m_backend).getDestinationName();
      if (m_backend instanceof VbozPropagule)
      {
        String schema = ((VbozPropagule) m_backend).getDbObjSchema();
        String name = ((VbozPropagule) m_backend).getDbObjName();
        return schema == null || schema.length() == 0 ? name : schema + "." + name;
      }
    }
    catch (VboInsufficientInitException e)
    {
      // not read yet: known by its key
    }
    return m_backend == null ? null : m_backend.getName();
  }

  // ---- what the sheet shows

  public String getType()
  {
    return "";
  }

  public String getDisplayName()
  {
    return getType();
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  /** The number of pages in advanced mode (the basic ones included). */
  public int getNumAdvancedPages()
  {
    return getNumBasicPages();
  }

  public int getNumPages()
  {
    return m_advanced ? getNumAdvancedPages() : getNumBasicPages();
  }

  public VtoPropertyPage getPageAt(int index)
  {
    return null;
  }

  public PropertyPage createPageAt(int index)
  {
    return getPageAt(index);
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(400, 400);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(300, 300);
  }

  public boolean arePagesResizable()
  {
    return false;
  }

  /** Whether a sheet that shows this object must rebuild its pages to show the other one. */
  public boolean mustReplacePages(VtoObject other)
  {
    return other == null || other.getClass() != getClass() || other.getNumPages() != getNumPages();
  }

  /** The sheet's class: the reorganization wizard's sheet in its mode, else a plain sheet. */
  public String getPropertySheetClassName()
  {
    return m_reorgWiz ? "oracle.sysman.vdkt.rew.VdktReorgPropertySheet" : null;
  }

  public String getPropertySheetDialogTitle()
  {
    String name = getObjectName();
    if (isCreating() || name == null)
      return m_vtoMsgBundle.getMessage("3009", false, new Object[] { getDisplayName() });
    return m_vtoMsgBundle.getMessage("3010", false, new Object[] { getDisplayName(), name });
  }

  /** A new sheet for this object (not yet shown); it becomes the object's sheet. */
  public VtoPropertySheet getPropertySheet(ImageLoader loader)
  {
    VtoPropertySheet ps = _getPropertySheet(loader);
    if (ps != null)
      m_ps = ps;
    return ps;
  }

  public PropertySheet createPropertySheet(ImageLoader loader)
  {
    return getPropertySheet(loader);
  }

  /** Makes the sheet named by getPropertySheetClassName, or a plain one. */
  protected VtoPropertySheet _getPropertySheet(ImageLoader loader)
  {
    String name = getPropertySheetClassName();
    if (name != null)
    {
      try
      {
        return (VtoPropertySheet) Class.forName(name).getConstructor(ImageLoader.class)
          .newInstance(loader);
      }
      catch (ReflectiveOperationException | ClassCastException e)
      {
        // a sheet class without an image loader constructor: the plain sheet shows the pages
      }
    }
    return new VtoPropertySheet(loader);
  }

  /** The sheet that shows this object, or null when none does. */
  public VtoPropertySheet getPS()
  {
    return m_ps;
  }

  public VtoPropertySheet getPropSheet()
  {
    return m_ps;
  }

  void setPS(VtoPropertySheet ps)
  {
    m_ps = ps;
  }

  public BufferedFrame getFrame()
  {
    if (m_frame == null && m_ps != null)
      return oracle.sysman.vtx.VtxWindowsUtil.getFrame(m_ps);
    return m_frame;
  }

  public void setFrame(BufferedFrame frame)
  {
    m_frame = frame;
  }

  // ---- modes

  public boolean isReadOnlyMode()
  {
    return m_readOnly;
  }

  public void setReadOnlyMode(boolean readOnly)
  {
    m_readOnly = readOnly;
  }

  public boolean isASMMode()
  {
    return m_asm;
  }

  public void setASMMode(boolean asm)
  {
    m_asm = asm;
  }

  public boolean getAdvMode()
  {
    return m_advanced;
  }

  public void setAdvMode(boolean advanced)
  {
    m_advanced = advanced;
    s_initAdvMode = advanced;
  }

  public static boolean getInitAdvMode()
  {
    return s_initAdvMode;
  }

  public boolean isReorgWizMode()
  {
    return m_reorgWiz;
  }

  public void setReorgWizMode(boolean reorgWiz)
  {
    m_reorgWiz = reorgWiz;
  }

  // ---- data source

  /** Writes the object to its data source (adds a new one); listeners hear of it. */
  public void updateDataSource(boolean commit)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    if (m_backend == null)
      return;
    boolean creating = m_backend.isCreating();
    m_backend.updateDataSource(commit);
    if (creating)
      objectCreated();
    else
      objectModified();
  }

  /** Takes back the changes not yet written. */
  public void revert()
  {
    if (m_backend != null)
      m_backend.revert();
  }

  /** Asks the user whether to remove the object; true goes ahead. */
  public boolean getRemoveOptions(BufferedFrame frame)
  {
    String name = getObjectName();
    Object[] args = { getDisplayName(), name == null ? "" : name };
    String warning = m_backend == null ? "" : m_backend.getRemoveWarning();
    String message = m_vtoMsgBundle.getMessage("3011", false, args);
    if (warning != null && warning.length() > 0)
      message = message + "\n" + warning;
    AppAlert alert = new AppAlert(frame != null ? frame : getFrame(), message, 1, 3);
    return alert.runAlert() == 1;
  }

  /** Removes the object from its data source; listeners hear of it. */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    if (m_backend == null)
      return;
    m_backend.removeFromDataSource();
    objectRemoved();
  }

  /** Lets go of the sheet and of the listeners; called when the sheet goes away. */
  protected void cleanup()
  {
    m_ps = null;
  }

  // ---- events

  public void addVtoAdminObjectListener(VtoAdminObjectListener listener)
  {
    if (listener != null && !m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public void removeVtoAdminObjectListener(VtoAdminObjectListener listener)
  {
    m_listeners.removeElement(listener);
  }

  private VtoAdminObjectListener[] listeners()
  {
    synchronized (m_listeners)
    {
      return m_listeners.toArray(new VtoAdminObjectListener[m_listeners.size()]);
    }
  }

  protected VtoAdminObjectEvent constructCreatedEvent()
  {
    return new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_CREATED, getType(),
                                   getObjectName(), this);
  }

  protected VtoAdminObjectEvent constructModifiedEvent()
  {
    return new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_MODIFIED, getType(),
                                   getObjectName(), this);
  }

  protected VtoAdminObjectEvent constructRemovedEvent()
  {
    return new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_REMOVED, getType(),
                                   getObjectName(), this);
  }

  public void objectCreated()
  {
    VtoAdminObjectEvent event = constructCreatedEvent();
    for (VtoAdminObjectListener l : listeners())
      l.objectCreated(event);
  }

  public void objectModified()
  {
    VtoAdminObjectEvent event = constructModifiedEvent();
    for (VtoAdminObjectListener l : listeners())
      l.objectModified(event);
  }

  public void objectRemoved()
  {
    VtoAdminObjectEvent event = constructRemovedEvent();
    for (VtoAdminObjectListener l : listeners())
      l.objectRemoved(event);
  }
}
