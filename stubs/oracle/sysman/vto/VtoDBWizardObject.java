// Stands in for the object tools' database wizard object: a wizard object whose data is a new
// business object made by the object server through a database session; Finish writes it.
package oracle.sysman.vto;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;

public class VtoDBWizardObject extends VtoWizardObject
{
  private final VboObject m_backend;
  private String m_targetType;

  public VtoDBWizardObject(String backendClass, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(server);
    try
    {
      m_backend = server.getSessObjectForCreate(backendClass, session.getCORBASession());
    }
    catch (Exception e)
    {
      throw VtoDBObject.failure(e);
    }
  }

  public VboObject getBackendObj()
  {
    return m_backend;
  }

  /** The kind of target (database release) the wizard works on. */
  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void updateDataSource()
    throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
    m_backend.updateDataSource(true);
  }
}
