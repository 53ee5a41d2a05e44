/*
 * Abstract base for payloads that describe one database object by integer type id, schema and
 * name. Two static factories map the type id to the matching VtoObject class. getEmptyVtoObject
 * builds an object from the server alone. getVtoForExisting opens a named existing object through
 * an admin session and marks it with setASMMode(true). The instance helpers call these factories
 * with the stored type, schema and name. Both factories handle ids 0 to 17 and 28 to 33, and only
 * getVtoForExisting also handles 25.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtog.VtogDatafile;
import oracle.sysman.vto.vtog.VtogRollbackSegment;
import oracle.sysman.vto.vtog.VtogTablespace;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolRefreshGroup;
import oracle.sysman.vto.vtol.VtolSnapshotLog;
import oracle.sysman.vto.vtos.VtosArrayType;
import oracle.sysman.vto.vtos.VtosCluster;
import oracle.sysman.vto.vtos.VtosDBLink;
import oracle.sysman.vto.vtos.VtosFunction;
import oracle.sysman.vto.vtos.VtosIndex;
import oracle.sysman.vto.vtos.VtosObjectType;
import oracle.sysman.vto.vtos.VtosPackage;
import oracle.sysman.vto.vtos.VtosPackageBody;
import oracle.sysman.vto.vtos.VtosProcedure;
import oracle.sysman.vto.vtos.VtosSequence;
import oracle.sysman.vto.vtos.VtosSynonym;
import oracle.sysman.vto.vtos.VtosTable;
import oracle.sysman.vto.vtos.VtosTableType;
import oracle.sysman.vto.vtos.VtosTrigger;
import oracle.sysman.vto.vtos.VtosView;
import oracle.sysman.vto.vtoy.VtoyProfile;
import oracle.sysman.vto.vtoy.VtoyRole;
import oracle.sysman.vto.vtoy.VtoyUser;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTypeConstants;

/** Base class for payloads for propagules */

public abstract class VtzpPropagulePayload extends VtzpPayload
{
  /**
   * Selects which VtoObject class the factories build, and whether the name is schema-qualified.
   */
  protected int m_typeId;
  protected int m_objId;
  protected String m_schema;
  protected String m_name;

  public VtzpPropagulePayload(VdbIDLSession session, int objId, int typeId,
			      String schema, String name,
			      VtzApplication app)
  {
    super(session, app);
    m_objId = objId;
    m_typeId = typeId;
    m_schema = schema;
    m_name = name;
    return;
  }
  protected VtoObject getEmptyVtoObject(VboDBServer server)
    throws VtoCreationFailureException
  {
    // Uses the type stored at construction.
    return getEmptyVtoObject(server, m_typeId);
  }
  public static VtoObject getEmptyVtoObject(VboDBServer server, int typeId)
    throws VtoCreationFailureException
  {
    VtoObject vto = null;
    // An id with no case here, such as 18 or 25, leaves vto null, and null is returned, so callers
    // must check for it.
    switch (typeId)
    {
      case 0:
        vto = new VtosCluster(server);
      break;
      case 2:
        vto = new VtogDatafile(server);
      break;
      case 1:
        vto = new VtosDBLink(server);
      break;
      case 3:
        vto = new VtosFunction(server);
      break;
      case 4:
        vto = new VtosIndex(server);
      break;
      case 5:
        vto = new VtosPackage(server);
      break;
      case 6:
        vto = new VtosPackageBody(server);
      break;
      case 7:
        vto = new VtosProcedure(server);
      break;
      case 8:
        vto = new VtoyProfile(server);
      break;
      case 9:
        vto = new VtoyRole(server);
      break;
      case 10:
        vto = new VtogRollbackSegment(server);
      break;
      case 11:
        vto = new VtosSequence(server);
      break;
      case 12:
        vto = new VtosSynonym(server);
      break;
      case 13:
        vto = new VtosTable(server);
      break;
      case 14:
        vto = new VtogTablespace(server);
      break;
      case 15:
        vto = new VtosTrigger(server);
      break;
      case 16:
        vto = new VtoyUser(server);
      break;
      case 17:
        vto = new VtosView(server);
      break;
      case 28:
      {
	vto = new VtosArrayType(server);
	break;
      }
      case 29:
      {
	vto = new VtosTableType(server);
	break;
      }
      case 30:
      {
	vto = new VtosObjectType(server);
	break;
      }
      case 31:
      {
	vto = new VtolRefreshGroup(server);
	break;
      }
      case 32:
      {
	vto = new VtolOneSnapshotItem(server);
	break;
      }
      case 33:
      {
	vto = new VtolSnapshotLog(server);
	break;
      }
    }            
    return vto;
  }
  public String  getSchemaName(int ordinal) { return null; }
  /**
   * Opens the object this payload describes, using the stored type, schema and name and the
   * caller's open mode.
   */
  protected VtoObject getSecondaryVtoObject(VdbIDLSession adminSess,
					    int openmode,
					    VboDBServer server )
    throws VtoCreationFailureException
  {
    return
      getVtoForExisting(adminSess, openmode, server, m_typeId,
			m_schema, m_name);
  }
  public static VtoObject getVtoForExisting(VdbIDLSession adminSess,
					    int openmode,
					    VboDBServer server,
					    int typeId,
					    String schema, String name)
    throws VtoCreationFailureException
  {
    VtoObject vto = null;
    String fullName = name;
    // Only types that VxxTypeConstants reports as schema types get a qualified name. For example,
    // schema "APP" and name "ORDERS" give "APP.ORDERS". Other types use the name alone, and the
    // schema is ignored.
    if (VxxTypeConstants.isSchemaType(typeId))
    {
      fullName = schema + "." + name;
    }
    
    // stored-code types (3, 5, 6, 7) always open with mode 1
    switch (typeId)
    {
      case 0:
	vto = new VtosCluster(fullName, adminSess, openmode, server);
      break;
      case 2:
	vto = new VtogDatafile(fullName, adminSess, openmode, server);
      break;
      case 1:
	vto = new VtosDBLink(fullName, adminSess, openmode, server);
      break;
      case 3:
	vto = new VtosFunction(fullName, adminSess, 1, server);
      break;
      case 4:
	vto = new VtosIndex(fullName, adminSess, openmode, server);
      break;
      case 6:
	vto = new VtosPackageBody(fullName, adminSess, 1,
				  server);
      break;
      case 5:
	vto = new VtosPackage(fullName, adminSess, 1, server);
      break;
      case 7:
	vto = new VtosProcedure(fullName, adminSess, 1,
				server);
      break;
      case 8:
	vto = new VtoyProfile(fullName, adminSess, openmode, server);
      break;
      case 9:
	vto = new VtoyRole(fullName, adminSess, openmode, server);
      break;
      case 10:
	vto = new VtogRollbackSegment(fullName, adminSess, 
				      openmode, server);
      break;
      case 11:
	vto = new VtosSequence(fullName, adminSess, openmode, server);
      break;
      case 12:
	vto = new VtosSynonym(fullName, adminSess, openmode, server);
      break;
      case 13:
	vto = new VtosTable(fullName, adminSess, openmode, server);
      break;
      case 14:
	vto = new VtogTablespace(fullName, adminSess, openmode, server);
      break;
      case 15:
	vto = new VtosTrigger(fullName, adminSess, openmode, server);
      break;
      case 16:
	vto = new VtoyUser(fullName, adminSess, openmode, server);
      break;
      case 17:
	vto = new VtosView(fullName, adminSess, openmode, server);
      break;
      case 28:
      {
	vto = new VtosArrayType(fullName, adminSess, openmode, server);
	break;
      }
      case 29:
      {
	vto = new VtosTableType(fullName, adminSess, openmode, server);
	break;
      }
      case 30:
      {
	vto = new VtosObjectType(fullName, adminSess, openmode, server);
	break;
      }
      case 31:
      {
	vto = new VtolRefreshGroup(fullName, adminSess, openmode, server);
	break;
      }
      case 32:
      {
	vto = new VtolOneSnapshotItem(fullName, adminSess, openmode, server);
	break;
      }
      case 33:
      {
	vto = new VtolSnapshotLog(fullName, adminSess, openmode, server);
	break;
      }
      // Handled only by this factory. Its open mode is the caller's, like most types.
      case 25:
	vto = new VtoiInitParamCurConfig(fullName, adminSess,
					 openmode, server);
	break;
    }    
    // typeId must match one of the cases above. Otherwise vto is still null here, and this call
    // throws NullPointerException instead of returning null.
    vto.setASMMode(true);
    return vto;
  } 
}
