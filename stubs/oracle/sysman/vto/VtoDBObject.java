// Stands in for the object tools' database object: a tool object whose business object lives in a
// database. It asks the object server for the business object, by interface name: an existing
// one read by name (the int is the init flags, -1 for all attribute groups), a new one to create,
// or a new one made like another tool object's. Its default sheet has one page that shows the
// object's definition (the statement that creates it as it is).
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Dimension;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtoDBObject extends VtoObject
{
  private String m_backendClass;

  /** An object with no business object and no server yet. */
  protected VtoDBObject()
  {
  }

  /** An object with no business object yet (one is set later with setBackendObj). */
  protected VtoDBObject(VboDBServer server)
  {
    super(server);
  }

  /** The existing object with the name, read through the session. */
  public VtoDBObject(String backendClass, String name, VdbIDLSession session, int flags,
                     VboDBServer server) throws VtoCreationFailureException
  {
    super(server);
    m_backendClass = backendClass;
    setIDLSession(session);
    try
    {
      setBackendObj(server.getExistingSessObject(backendClass, session.getCORBASession(), name,
                                                 flags));
    }
    catch (Exception e)
    {
      throw failure(e);
    }
  }

  /** The existing object with the name, read through a session opened with the credentials. */
  public VtoDBObject(String backendClass, String name, VxxTargetCredentials creds, int flags,
                     VboDBServer server) throws VtoCreationFailureException
  {
    this(backendClass, name, open(creds), flags, server);
  }

  /** A new object to create through the session. */
  public VtoDBObject(String backendClass, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(server);
    m_backendClass = backendClass;
    setIDLSession(session);
    try
    {
      setBackendObj(server.getSessObjectForCreate(backendClass, session.getCORBASession()));
    }
    catch (Exception e)
    {
      throw failure(e);
    }
  }

  /** A new object to create through a session opened with the credentials. */
  public VtoDBObject(String backendClass, VxxTargetCredentials creds, VboDBServer server)
    throws VtoCreationFailureException
  {
    this(backendClass, open(creds), server);
  }

  /** A new object to create through the session, with the attributes of the original. */
  public VtoDBObject(String backendClass, VtoObject original, VdbIDLSession session,
                     VboDBServer server) throws VtoCreationFailureException
  {
    this(backendClass, session, server);
    copyFrom(original);
  }

  /** A new object like the original, through a session opened with the credentials. */
  public VtoDBObject(String backendClass, VtoObject original, VxxTargetCredentials creds,
                     VboDBServer server) throws VtoCreationFailureException
  {
    this(backendClass, original, open(creds), server);
  }

  private static VdbIDLSession open(VxxTargetCredentials creds) throws VtoCreationFailureException
  {
    try
    {
      return new VdbIDLSession(new VdbSessionFactory().getSession(creds));
    }
    catch (Exception e)
    {
      throw failure(e);
    }
  }

  static VtoCreationFailureException failure(Exception e)
  {
    String reason = e.getMessage();
    try
    {
      reason = (String) e.getClass().getField("reason").get(e);
    }
    catch (ReflectiveOperationException | ClassCastException ignored)
    {
      // not a user exception with a reason: the message says it
    }
    return new VtoCreationFailureException(reason != null ? reason : e.toString());
  }

  /** The servant behind a business object reference of the in-process object server. */
  protected static VboObjectImpl servant(VboObject ref)
  {
    if (ref instanceof VboObjectImpl)
      return (VboObjectImpl) ref;
    try
    {
      return (VboObjectImpl) ref.getClass().getMethod("_delegate").invoke(ref);
    }
    catch (ReflectiveOperationException | ClassCastException | NullPointerException e)
    {
      return null;
    }
  }

  /**
   * Sets values of the business object's current attributes, as differences (their new values);
   * a page writes the user's edits this way, so the object's modifications show them at once.
   */
  protected static void applyChanges(VtoObject object, VbzuDiffEntry... entries) throws VtoException
  {
    VbzuDiffCollection changes = new VbzuDiffCollection();
    try
    {
      for (VbzuDiffEntry e : entries)
        changes.insert(e);
      byte[] left = object.getBackendObj().applyDiffs(changes.toByteArray());
      if (!VbzuDiffCollection.fromByteArray(left).isEmpty())
        throw new VtoException(VbzuDiffCollection.fromByteArray(left).elements().nextEntry().toString());
    }
    catch (VbzuUniquenessException | VboInsufficientInitException e)
    {
      throw new VtoException(e.toString());
    }
  }

  /** Takes the current attributes of the original's business object; this one stays new. */
  private void copyFrom(VtoObject original) throws VtoCreationFailureException
  {
    if (original == null || original.getBackendObj() == null)
      return;
    VboObjectImpl from = servant(original.getBackendObj());
    VboObjectImpl to = servant(getBackendObj());
    if (from == null || to == null)
      throw new VtoCreationFailureException("The object to copy is not in this process");
    try
    {
      to.initFromByteArray(from.serializeCurrent());
    }
    catch (Exception e)
    {
      throw failure(e);
    }
    to.setCreating(true);
  }

  /** The business object's interface name. */
  public String getBackendClassName()
  {
    return m_backendClass;
  }

  /** The session the object works through. */
  public VdbAutoCommitSession getAutoCommitSession()
  {
    VdbIDLSession s = getIDLSession();
    return s == null ? null : (VdbAutoCommitSession) s.getCORBASession();
  }

  /** The type string of a database object type id. */
  protected static String typeOf(int typeId)
  {
    return VxxTypeConstants.typeIndextoVxxName(typeId);
  }

  public String getPropertySheetDialogTitle()
  {
    return super.getPropertySheetDialogTitle();
  }

  public VtoPropertyPage getPageAt(int index)
  {
    return index == 0 ? new DefinitionPage(m_vtoMsgBundle.getMessage("3001", false)) : null;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(450, 350);
  }

  /** The page that shows the object's definition (read only). */
  static class DefinitionPage extends VtoDBPropertyPage
  {
    private LWTextArea m_text;

    DefinitionPage(String title)
    {
      super(title);
    }

    protected void onCreatePage()
    {
      setLayout(new BorderLayout());
      m_text = new LWTextArea();
      m_text.setEditable(false);
      add(m_text, BorderLayout.CENTER);
    }

    protected void initializePage() throws VtoException
    {
      VboObject backend = getVtoObject() == null ? null : getVtoObject().getBackendObj();
      String text = "";
      if (backend instanceof VboDBObject)
      {
        try
        {
          text = ((VboDBObject) backend).getDefinitionText();
        }
        catch (VboInsufficientInitException e)
        {
          throw new VtoException(e.toString());
        }
      }
      else if (backend != null)
        text = backend.getName();
      m_text.setText(text == null ? "" : text);
    }
  }
}
