// Stands in for the object tools' wizard page of a database wizard: a wizard page whose business
// object lives in a database, which it can query.
package oracle.sysman.vto;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

public class VtoDBWizardPage extends VtoWizardPage
{
  public VtoDBWizardPage(String label, VboObject object)
  {
    super(label, object);
  }

  /** Runs the statement in the database of the page's object. */
  protected VdbStringResultSet doSQLQuery(VdbSQLItem item)
    throws VdbLostConnectionException, VdbSQLException
  {
    if (!(m_object instanceof VboDBObject))
      throw new VdbSQLException("The page has no database object", 0, 0, item.getStatement());
    return new VdbStringResultSet(((VboDBObject) m_object).executeQuery(item.getStatement()));
  }
}
