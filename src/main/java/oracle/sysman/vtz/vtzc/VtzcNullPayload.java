/*
 * Gives a payload that reports no child objects. Both constructors set an empty grid query and
 * disable it. Child class, payload, SQL list and every VtoObject lookup return null and the child
 * type is 0, while getChildren still runs the "GetClusters" query and getChildLabel labels row i.
 */
package oracle.sysman.vtz.vtzc;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaDbApp.VTADbPayloadBase;
import oracle.sysman.vtaDbApp.VTAPayload;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vto.VtoObject;

public class VtzcNullPayload extends VTAPayload {
  public VtzcNullPayload () {
    super();
    this.setGridDataSourceQueryAction (new String (""));
    this.disable();
  } // end constructor

  public VtzcNullPayload (VdbIDLSession vdbIdlSession) {
    super(vdbIdlSession);
    this.setGridDataSourceQueryAction (new String (""));
    this.disable();
  } // end constructor

  public String getChildClassName (int nIndex) {
    return null;
  } // end getChildClassName

  /**
   * Joins a leading space, the schema and the object name of row i; for example schema "S" and
   * object "T" give " S.T".
   */
  public String getChildLabel (int i) {
    StringBuffer sb = new StringBuffer ("");
    sb.append(" "); //$NON-NLS-1$
    sb.append(getSchemaName(i));
    sb.append(".");  //$NON-NLS-1$
    sb.append(getObjName(i));
    return sb.toString();
  }  // end getChildLabel

  public VTAPayloadBase getChildPayload (int i) {
    return null;
  } // end getChildPayload

  public int getChildType (int nIndex) {
    return 0;
  } // end getChildType

  // fetches the rows through the "GetClusters" query
  public void getChildren()
    throws VdbSQLException, VdbLostConnectionException
  {
    // Runs the named query through the base class, even though the payload was disabled when it
    // was built.
    execute("GetClusters"); //$NON-NLS-1$
  }  // end getChildren

  public oracle.sysman.vdb.VdbSQLList getSQLList() {
    return null;
  }
  public VtoObject getVtoObject (String SchemaName, oracle.sysman.vdb.VdbIDLSession vdbIDLSession, int DbId, VboDBServer dbServer) {
    return null;
  }
  public VtoObject getVtoObject (oracle.sysman.vdb.VdbIDLSession vdbIDLSession, VboDBServer VDBServer) {
   return null;
 }
 public VtoObject getVtoObject (VtoObject vto, oracle.sysman.vdb.VdbIDLSession VdbIDLSession, VboDBServer VDBServer) {
   return null;
 }

} // end public class VtzcNullPayload extends VTAPayload
