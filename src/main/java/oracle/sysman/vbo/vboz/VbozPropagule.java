/*
 * Declares accessors for a propagule's database object (its name, schema, plan id, object id and
 * type) and a setter for its CORBA source session. Every accessor except setSourceSession declares
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbCORBASession;

/**
 *
 * Represents a Propagule
 */
public interface VbozPropagule extends VbozObject
{
	String getDbObjName() throws VboInsufficientInitException;
	void setDbObjName(String name) throws VboInsufficientInitException;
	String getDbObjSchema()  throws VboInsufficientInitException;
	void setDbObjSchema(String schema) throws VboInsufficientInitException;
	int getPlanId() throws VboInsufficientInitException;
	void setPlanId(int routeId) throws VboInsufficientInitException;
	int getDbObjId() throws VboInsufficientInitException;
	int getDbObjTypeId() throws VboInsufficientInitException;
	String getDbObjTypeName() throws VboInsufficientInitException;
	void setDbObjTypeId(int objTypeId) throws VboInsufficientInitException;
	void setSourceSession(VdbCORBASession sourceSession);
}
