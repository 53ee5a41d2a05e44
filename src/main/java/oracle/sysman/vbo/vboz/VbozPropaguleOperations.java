/*
 * Declares the accessors for a propagule: the id, schema, name, type id and type name of a
 * database object, plus a plan id, on top of the inherited object operations. The id and type name
 * can only be read, and the type is set only by its id. Every method except setSourceSession
 * declares VboInsufficientInitException, so callers must handle it even for plain reads.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbCORBASession;

/**
 * This interface specifies all operations associated with data items propagule object
 */
public interface VbozPropaguleOperations extends VbozObjectOperations
{
    public int getDbObjId() throws VboInsufficientInitException;
    public String getDbObjSchema() throws VboInsufficientInitException;
    public String getDbObjName() throws VboInsufficientInitException;
    public int getDbObjTypeId() throws VboInsufficientInitException;
    public String getDbObjTypeName() throws VboInsufficientInitException;
    public int  getPlanId() throws VboInsufficientInitException;
    public void setDbObjName( String aName) throws VboInsufficientInitException;
    public void setDbObjSchema( String aSchema) throws VboInsufficientInitException;
    public void setDbObjTypeId( int aTypeId) throws VboInsufficientInitException;
    public void setPlanId( int aPlanId) throws VboInsufficientInitException;
    /**
     * Takes a CORBA session and, unlike the other setters, declares no checked exception.
     */
    public void setSourceSession( VdbCORBASession aSession);
}
