// Stands in for the object tools' command handler for database objects selected in the console's
// navigator: it listens to the system command adapter and removes the selected objects (command
// 911) of the types it handles through their tool objects. Its static helpers open a session on a database target with the
// user's preferred credentials (after the checks the tools need), name the target's discovered
// type and close a session.
package oracle.sysman.vto;

import java.awt.Component;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtoDBObjectCommandHandler implements CommandListener
{
  /** The system command that removes the selected objects. */
  public static final int REMOVE = 911;

  private static final MessageBundle s_msg = MessageBundle.getMessageBundle("Vto");
  private static final String[] DB_TYPES =
    { "oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst" };

  protected BufferedFrame m_frame;
  protected ImageLoader m_imageLoader;
  protected EMSelectionManager m_selectionManager;
  protected VtaDbSessionManager m_sessionManager;
  protected VtoApp m_vtoApp;
  protected VboDBServer m_dbServer;
  protected EMClient m_client;

  public VtoDBObjectCommandHandler(BufferedFrame frame, ImageLoader imageLoader,
                                   EMSelectionManager selectionManager,
                                   VtaDbSessionManager sessionManager, VtoApp app,
                                   VboDBServer dbServer)
  {
    this(frame, imageLoader, selectionManager, sessionManager, app, dbServer, null);
  }

  public VtoDBObjectCommandHandler(BufferedFrame frame, ImageLoader imageLoader,
                                   EMSelectionManager selectionManager,
                                   VtaDbSessionManager sessionManager, VtoApp app,
                                   VboDBServer dbServer, EMClient client)
  {
    m_frame = frame;
    m_imageLoader = imageLoader;
    m_selectionManager = selectionManager;
    m_sessionManager = sessionManager;
    m_vtoApp = app;
    m_dbServer = dbServer;
    m_client = client;
  }

  /** Listens to the commands of the adapter. */
  public void setAdapter(ApplicationAdapter adapter)
  {
    adapter.addCommandListener(this);
  }

  public void commandIssued(CommandEvent event)
  {
    if (event instanceof SystemEvent)
      commandIssued((SystemEvent) event);
    else if (event.getCommandId() == REMOVE)
      commandIssued(new SystemEvent(event.getSource(), event.getCommand(), event.getCommandId()));
  }

  /** Carries out a system command on the selection; false when it does not apply. */
  public boolean commandIssued(SystemEvent event)
  {
    if (event.getCommandId() == REMOVE)
      return _doRemove();
    return false;
  }

  /**
   * Whether the handler acts on objects of the type id; the navigator's schema, storage and
   * security objects have handlers of their own, this one takes the others.
   */
  protected boolean handlesType(int vxxType)
  {
    return !VxxTypeConstants.isSchemaType(vxxType) && !VxxTypeConstants.isStorageType(vxxType)
      && !VxxTypeConstants.isSecurityType(vxxType);
  }

  /** Removes each selected database object, after asking; false when nothing was removed. */
  public boolean _doRemove()
  {
    EMSelection[] selections = m_selectionManager == null ? null
                                                          : m_selectionManager.getAllSelections();
    if (selections == null || selections.length == 0)
      return false;
    boolean removed = false;
    for (EMSelection sel : selections)
    {
      String vtoClass = sel.getVtoType();
      if (vtoClass == null || !sel.isNodeTypeInstance() || !handlesType(sel.getVxxType()))
        continue;
      VdbIDLSession session = sel.getTargetSession();
      if (session == null && m_sessionManager != null && sel.getTargetName() != null)
        session = m_sessionManager.getTargetSession(sel.getTargetName());
      if (session == null)
        continue;
      try
      {
        VtoObject obj = (VtoObject) Class.forName(vtoClass)
          .getConstructor(String.class, VdbIDLSession.class, int.class, VboDBServer.class)
          .newInstance(sel.getID(), session, Integer.valueOf(-1), m_dbServer);
        if (m_vtoApp != null)
        {
          if (!m_vtoApp.getVtoPSManager().dismiss(obj))
            continue;
          obj.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
        }
        obj.setFrame(m_frame);
        if (obj.getRemoveOptions(m_frame))
        {
          obj.removeFromDataSource();
          removed = true;
        }
      }
      catch (java.lang.reflect.InvocationTargetException e)
      {
        alert(m_frame, e.getTargetException().getMessage());
      }
      catch (Exception e)
      {
        alert(m_frame, VtoDBObject.failure(e).getMessage());
      }
    }
    return removed;
  }

  private static void alert(Component parent, String message)
  {
    BufferedFrame f = parent instanceof BufferedFrame ? (BufferedFrame) parent
                                                      : oracle.sysman.vtx.VtxWindowsUtil.getFrame(parent);
    new AppAlert(f, message == null ? "" : message, 0, 1).runAlert();
  }

  /**
   * The type the console discovered for the database target (database, parallel server or its
   * instance), or "" when it is not a known database target.
   */
  public static String getDiscoveredTargetTypeOnSelection(String target, EMClient client,
                                                          BufferedFrame frame)
  {
    try
    {
      for (String type : DB_TYPES)
        for (Target t : ((Client) client).getTargetManager().getTargets(type))
          if (t.name.equalsIgnoreCase(target))
            return t.type;
    }
    catch (Exception e)
    {
      alert(frame, s_msg.getMessage("2008", false) + VtoDBObject.failure(e).getMessage());
    }
    return "";
  }

  /**
   * A session on the database target with the user's preferred credentials, or null (after
   * telling the user) when the user logged on another way, has no valid preferred credentials for
   * the database (or, when asked, for its node), lacks the privileges, or (when asked) the database
   * is not open.
   */
  public static VdbIDLSession validatePreferredCredential(EMClient client, BufferedFrame frame,
                                                          String target, boolean checkDBState,
                                                          boolean checkNodeCreds)
  {
    if (((Client) client).wasAlternateLogin())
    {
      alert(frame, s_msg.getMessage("2007", false));
      return null;
    }
    VdbIDLSession session = null;
    String nodeName = "";
    boolean nodeOK = false;
    boolean dbOK = false;
    try
    {
      VboDBServer server = EMClient.getBackendVboDBServer();
      if (server == null)
      {
        alert(frame, s_msg.getMessage("2014", true));
        return null;
      }
      User user = ((Client) client).getUserManager().getCurrentUser();
      if (user == null || client.getSessionKey() == null)
      {
        if (user != null)
          user.release();
        alert(frame, s_msg.getMessage("2015", true));
        return null;
      }
      Target db = new Target(target, "oracle_sysman_database");
      Target node = ((Client) client).getTargetManager().getNode(db);
      if (node != null)
      {
        nodeName = node.name;
        nodeOK = filled(user.getPreferredCredential(new Target(nodeName, "oracle_sysman_node")));
      }
      dbOK = filled(user.getPreferredCredential(db));
      user.release();
      session = new VdbIDLSession(server.getSessionPrefCreds(client.getSessionKey(), target));
      if (session.isRealConnection() && !session.checkSysPrivs())
      {
        closeSession(frame, session);
        alert(frame, MessageBundle.getMessageBundle("VtaDB").getMessage("1000", true));
        return null;
      }
      if (checkDBState)
      {
        int state = session.getDatabaseState();
        if (state != 3)
        {
          closeSession(frame, session);
          alert(frame, s_msg.getMessage(state == 2 ? "2010" : "2009", false));
          return null;
        }
      }
      if (checkNodeCreds && !nodeOK)
      {
        closeSession(frame, session);
        alert(frame, s_msg.getMessage("2004", false, new Object[] { nodeName }));
        return null;
      }
      return session;
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      if (session != null)
        closeSession(frame, session);
      if (dbOK && e.oracleError != 1017)
        alert(frame, s_msg.getMessage("2008", false) + (e.reason == null ? "" : e.reason));
      else if (checkNodeCreds && !nodeOK)
        alert(frame, s_msg.getMessage("2005", false, new Object[] { nodeName }));
      else
        alert(frame, s_msg.getMessage("2003", false));
      return null;
    }
    catch (Exception e)
    {
      if (session != null)
        closeSession(frame, session);
      alert(frame, s_msg.getMessage("2008", false) + VtoDBObject.failure(e).getMessage());
      return null;
    }
  }

  private static boolean filled(PreferredCredential c)
  {
    return c != null && c.getUsername() != null && c.getUsername().length() > 0
      && c.getPassword() != null && c.getPassword().length() > 0;
  }

  /** Closes the session; a failure is shown to the user. */
  public static void closeSession(BufferedFrame frame, VdbIDLSession session)
  {
    if (session == null)
      return;
    try
    {
      session.close();
    }
    catch (Exception e)
    {
      alert(frame, VtoDBObject.failure(e).getMessage());
    }
  }
}
