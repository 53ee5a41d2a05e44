// Stands in for the object tools' dependency object: the dependencies (objects it refers to) and
// dependents (objects that refer to it) of one database object, read from the database through the
// business-object framework's dependency queries and shown on two pages. It knows which nodes the
// user selected (and tells the console's selection manager when it has one); subclasses may grey
// out nodes (enableNode) and act on the sheet's buttons.
package oracle.sysman.vto.vtox;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtoxDependency extends VtoDBObject implements ActionListener
{
  /** The dependency query class of each type id (others use the general one). */
  private static final String[] QUERIES = new String[34];

  static
  {
    String[] names = { "Cluster", "DBLink", "Datafile", "Function", "Index", "Package",
                       "PackageBody", "Procedure", "Profile", "Role", "RollbackSgmt", "Sequence",
                       "Synonym", "Table", "Tablespace", "Trigger", "User", "View" };
    for (int i = 0; i < names.length; i++)
      QUERIES[i] = names[i];
    QUERIES[31] = "RefreshGroup";
    QUERIES[32] = "Snapshot";
    QUERIES[33] = "SnapshotLog";
  }

  final int m_objType;
  private final String m_name;
  private final VdbIDLSession m_session;
  private final EMSelectionManager m_selectionManager;
  private EMSelection[] m_selection;

  public VtoxDependency(int type, String name, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    this(type, name, session, server, null, null, null);
  }

  public VtoxDependency(int type, String name, VdbIDLSession session, VboDBServer server,
                        ApplicationAdapter adapter, Object unused,
                        EMSelectionManager selectionManager) throws VtoCreationFailureException
  {
    super(server);
    if (session == null)
      throw new VtoCreationFailureException("No session for the dependencies of " + name);
    m_objType = type;
    m_name = name;
    m_session = session;
    m_selectionManager = selectionManager;
  }

  public String getObjectName()
  {
    return m_name;
  }

  public VdbIDLSession getSourceSession()
  {
    return m_session;
  }

  public String getType()
  {
    return "oracle_sysman_dependency";
  }

  public String getDisplayName()
  {
    return VxxTypeConstants.typeIndextoDisplayName(m_objType) + " " + m_name;
  }

  public int getNumBasicPages()
  {
    return 2;
  }

  public VtoPropertyPage getPageAt(int index)
  {
    return index == 0 || index == 1 ? new VtoxDependencyPage(this, index) : null;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtox.VtoxDependencySheet";
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(420, 380);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * The objects the named one depends on (dependents false) or that depend on it (true), each as
   * { schema, name, type name }.
   */
  Vector<String[]> query(int type, String qName, boolean dependents) throws Exception
  {
    String schema = "";
    String name = qName;
    int dot = qName.indexOf('.');
    if (dot >= 0)
    {
      schema = qName.substring(0, dot);
      name = qName.substring(dot + 1);
    }
    String kind = type >= 0 && type < QUERIES.length && QUERIES[type] != null ? QUERIES[type] : "";
    VdbAutoCommitSession s = (VdbAutoCommitSession) m_session.getCORBASession();
    VboxDependQuery q = (VboxDependQuery) Class.forName("oracle.sysman.vbo.vbox.Vbox" + kind
                                                        + (kind.length() > 0 ? "Depend" : "DependQuery"))
      .getConstructor(VdbAutoCommitSession.class).newInstance(s);
    if (dependents)
      q.getDependents(name, schema);
    else
      q.getDependencies(name, schema);
    Vector<String[]> rows = new Vector<String[]>();
    while (q.nextDependency())
      rows.addElement(new String[] { q.getDepSchema(), q.getDepName(), q.getDepType() });
    return rows;
  }

  /** Greys out a node that can't be acted on; a subclass says which. */
  public void enableNode(VtoxDependNode node)
  {
  }

  /** The nodes selected on the page shown (as console selections whose data is the node). */
  public EMSelection[] getSelectionList()
  {
    return m_selection;
  }

  void setSelection(Vector<VtoxDependNode> nodes)
  {
    if (nodes.isEmpty())
    {
      m_selection = null;
    }
    else
    {
      m_selection = new EMSelection[nodes.size()];
      for (int i = 0; i < nodes.size(); i++)
      {
        VtoxDependNode n = nodes.elementAt(i);
        Selection sel = new Selection(VxxTypeConstants.typeIndextoVxxName(n.getQType()),
                                      n.getQName());
        sel.setData(n);
        sel.setVxxType(n.getQType());
        sel.setVtoType(VxxTypeConstants.typeIndextoVtoClassName(n.getQType()));
        sel.setTargetSession(m_session);
        sel.setTargetName(m_session.getService());
        if (!n.isFolder())
          sel.setNodeTypeInstance();
        m_selection[i] = sel;
      }
    }
    if (m_selectionManager != null)
      m_selectionManager.setSelections(m_selection == null ? new EMSelection[0] : m_selection);
  }

  public void actionPerformed(ActionEvent e)
  {
  }

  protected void cleanup()
  {
    m_selection = null;
    super.cleanup();
  }
}
