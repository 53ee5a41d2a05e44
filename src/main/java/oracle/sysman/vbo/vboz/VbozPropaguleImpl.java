/*
 * Keeps, for one named database object in a plan (plan id, type, schema and name), a numeric
 * object id in a propagule table, and creates the row when it is missing. Ids are cached under a
 * dotted key in a table shared by all instances and in a per-instance table, and the per-instance
 * table lets removeNamedObjects evict only what this instance added. Identity comes first from the
 * dotted qualified object name, and initializeGeneral then overwrites it from the stored row. The
 * add, update and remove paths also run UpdatePlanModDate on the plan and turn Vdb exceptions into
 * VboDataSourceUpdateException. On add, only directive instances write a non-empty serialized
 * scope; doUpdate rewrites the scope column for any instance.
 */
package oracle.sysman.vbo.vboz;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;

public abstract class VbozPropaguleImpl
  extends oracle.sysman.vbo.vboz.VbozImpl
  implements oracle.sysman.vbo.vboz.VbozPropaguleOperations
{
  /**
   * static known objects cache
   */
   static Hashtable nameIdCache = new Hashtable();
   /**
    * Holds the keys (and ids) this instance put into nameIdCache, so removeNamedObjects can take
    * out exactly those keys.
    */
   protected Hashtable m_nameIds = new Hashtable();


  /**
   * Fields
   */
  static final int NULL_DB_OBJ_ID = 0;

  /**
   * Attribute snapshots exposed through getOriginal/getCurrent and replaced by
   * setOriginal/setCurrent; getObjectName reads the qualified name from m_current.
   */
  private VbozPropaguleAttributes m_original;
  private VbozPropaguleAttributes m_current;
  /**
   * Latched by isModified: once isCreating() has been seen true it stays true, and nothing in this
   * class clears it.
   */
  private boolean m_stateModified = false;

  /**
   * Used as an index into the scope spec's type array in initScopeDefault, so it must be a valid
   * index before that runs.
   */
  protected int m_dbType = -1;
  protected String m_dbTypeName = "UNKNOWN";
  /**
   * A null schema means the object has no schema; cache keys then use "NULL" and the insert binds
   * SQL NULL.
   */
  protected String m_propaguleSchema = null;
  protected String m_propaguleName = "";
  protected int m_planId;
  protected int m_dbObjId = NULL_DB_OBJ_ID;
  /**
   * -1 means the qualified name carried no version number.
   */
  protected int m_versionNo = -1;

  /**
   * Only directive instances read this from column 5 when initialized; on add it is written only
   * for directives, but doUpdate writes it for every instance.
   */
  protected VbzuScopeSpec m_scopeSpec = new VbzuScopeSpec();

  private oracle.sysman.vdb.VdbAutoCommitSession m_sourceSession = null;


  /**
   * Constructor
   */
  public VbozPropaguleImpl()
  {
    // Both snapshots start empty and non-null, so getCurrent and getOriginal never return null
    // before a setter runs.
    m_original = new VbozPropaguleAttributes();
    m_current = new VbozPropaguleAttributes();
  }

  /**
   * Methods
   */

   private void addNamedObject( String        name
                              , String        schema
                              , int           type
                              , int           planId
                              , int           objId
                              )
   {
    // Builds the key with "NULL" in place of a null schema, e.g. name EMP, null schema, type 3,
    // plan 7 gives "EMP.NULL.3.7", then stores the same Integer in the shared cache and in this
    // instance's table.
    Integer i = null;
    String key = null;
    i = new Integer(objId);
    if (schema == null)
      {
      key = deriveKey(name, "NULL", type, planId);
      }
    else
      {
      key = deriveKey(name, schema, type, planId);
      }
    nameIdCache.put(key, i);
    m_nameIds.put(key, i);
   }

  /**
   * Finds or creates the propagule row and stores its id in m_dbObjId, then updates the plan
   * timestamp. Only when both succeed is setCreating(false) reached, so after a failure the object
   * is still in the creating state and the scope setters keep editing the scope spec.
   */
  public void addToDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException,
           oracle.sysman.vbo.VboInsufficientInitException
  {

// to make sure that there is an entry in propagules table for this

       m_dbObjId = assureNamedObjectInPlan ( m_propaguleName
                                           , m_propaguleSchema
                                           , m_dbType
                                           , m_planId
                                           , m_dbTypeName
                                           );

  try
    {
  updatePlanTimestamp(m_planId);
    }
  catch (oracle.sysman.vdb.VdbLostConnectionException lce)
    {
    oracle.sysman.vxx.vxxt.VxxtTRACE.out("Error updating plan timestamp: lost connection");
    oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(lce);
    // The lost-connection error code is kept, but the message is fixed and the argument array is
    // empty.
    throw new oracle.sysman.vbo.VboDataSourceUpdateException(
                                                            lce.oracleError,
                                                           "Error updating plan timestamp: lost connection",
                                                           new String[0]
                                                          );
    }
  catch (oracle.sysman.vdb.VdbSQLException se)
    {
    oracle.sysman.vxx.vxxt.VxxtTRACE.out("Error updating plan timestamp: " + se.reason);
    oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(se);
    throw new oracle.sysman.vbo.VboDataSourceUpdateException(
                                                             se.oracleError,
                                                             "Error updating plan timestamp: " + se.reason,
                                                             new String[0]
                                                          );
    }

    // From here on isCreating() is false, so setDbObjName, setDbObjSchema and setDbObjTypeId
    // change only the fields and leave the scope spec alone.
    setCreating(false);

  }

/**
 *  assureNamedObjectInPlan makes sure that an object  with the type,schema,
 *  name triplet occurs in the given plan.  If it already in the plan, then return
 *  its number.  If it is not already in the plan, then add it and return the
 *  id.
 */

    protected int assureNamedObjectInPlan ( String name
                                           ,String schema
                                           ,int type
                                           ,int planId
                                           ,String typeName
                                          )
      throws VboDataSourceUpdateException,
             VboInsufficientInitException
    {

      oracle.sysman.vdb.VdbStatement stmt = null;
      // -1 serves as the "not found" value throughout this method and getIdForNamedObject.
      int objId = -1;

        // Looks in the cache first, then queries; a hit returns at once and skips the insert and
        // the timestamp-free path below.
        objId = getIdForNamedObject ( name
                                     , schema
                                     , type
                                     , planId
                                    );

        if (objId != -1)
          { // hey this already exists in a plan
          return objId;
          }

// existing row not found, create a new one
        try
          {
          // The new id is fetched before the insert so it can be bound as a parameter; the first
          // result column holds the value.
          stmt = createStatement(((oracle.sysman.vdb.VdbSQLList)VbozPropaguleSQLList.sqlList).getSQLItem("GetNewDBObjId"));

          oracle.sysman.vdb.VdbResultSet rs = executeQuery(stmt);
          if ( rs.next() )
            {
            objId = rs.getInt(1);
            stmt.close();
//
//didn't find it before so now we insert new
//
            stmt = createStatement(((oracle.sysman.vdb.VdbSQLList)VbozPropaguleSQLList.sqlList).getSQLItem("AddPropagule"));
            // Binding order must match the AddPropagule placeholders: plan, id, type, schema,
            // name, then the scope bytes.
            stmt.bindParameter(planId);
            stmt.bindParameter(objId);
            stmt.bindParameter(type);
             // An empty schema is stored as SQL NULL, the same as a null one, which matches
             // getIdForNamedObject's choice of the schema-less query for both.
             if ((schema !=null)&&(!schema.equals("")))
                {
                stmt.bindParameter(schema);
                }
             else
                {
                stmt.bindParameter((String) null);
                }
            stmt.bindParameter(name);
            // A zero-length array is bound for non-directives and for a default scope, and
            // initializeGeneral reads null or empty bytes as "use the default scope".
            byte[] serializedScope = new byte[0];
            if (this instanceof VbozDirectiveImpl)
              {
              if (!isScopeDefault())
                { // something other than default
                try
                  {
                  serializedScope = m_scopeSpec.toByteArray();
                  }
                catch (Exception ex)
                  {
                  String str = "An unexpected Serialization Exception has Occurred: " + ex;
                  oracle.sysman.vxx.vxxt.VxxtTRACE.out(str);
                  oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(ex);
                  // This statement is not covered by the inner finally, so it is closed here
                  // before the exception leaves the method.
                  stmt.close();
                  throw new VboDataSourceUpdateException(0, str, new String[0]);
                  }
              oracle.sysman.vxx.vxxt.VxxtTRACE.out("Writing Directive Scope: ");
              oracle.sysman.vxx.vxxt.VxxtTRACE.out(m_scopeSpec.toString());
            }
          }

          // The scope parameter is bound in every case, so the statement always receives its sixth
          // value.
          stmt.bindParameter(serializedScope);
          try
            {
            if (this instanceof VbozDirectiveImpl)
              {
              oracle.sysman.vxx.vxxt.VxxtTRACE.out("Writing New Directive");
              }
            else if (this instanceof VbozExemplarImpl)
              {
              oracle.sysman.vxx.vxxt.VxxtTRACE.out("Writing New Exemplar");
              }
            oracle.sysman.vxx.vxxt.VxxtTRACE.out("Plan ID: " + planId);
            oracle.sysman.vxx.vxxt.VxxtTRACE.out("Type: " + type);
            oracle.sysman.vxx.vxxt.VxxtTRACE.out("Schema: " + schema);
            oracle.sysman.vxx.vxxt.VxxtTRACE.out("Name: " + name);
            executeDML(stmt);
          }
          catch (oracle.sysman.vdb.VdbSQLException sexc)
          {
            // error 1 (unique constraint) is tolerated
            if (sexc.oracleError != 1)
            {
              oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(sexc);

              // The rethrown exception is closed by the finally and then converted by the outer
              // VdbSQLException handler into a VboDataSourceUpdateException.
              throw sexc;
            };
            // the row already exists, so use its id rather than the unused new one
            objId = getIdForNamedObject(name, schema, type, planId);
          }
          finally
          {
            // Closes the insert statement on success, on the tolerated error and on rethrow alike.
            if (stmt != null) stmt.close();
          };
        }
        else
          {
// sorry couldn't find a legit ID
           stmt.close();
          }
      }
      catch(oracle.sysman.vdb.VdbSQLException sexc)
      {
        oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(sexc);
        // The failing SQL text is passed as the single message argument.
        throw new VboDataSourceUpdateException(sexc.oracleError,
                                               sexc.getMessage(),
                                               new String[] {sexc.sqlStmt});
      }
      catch(oracle.sysman.vdb.VdbLostConnectionException lexc)
      {
        oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(lexc);
        throw new VboDataSourceUpdateException(lexc.oracleError,
                                               lexc.getMessage(),
                                               new String[0]);
      };
    // Caches the final id, which is either the new id or the one re-read after the tolerated
    // error, so the next lookup for the same key hits the cache.
    if (objId != -1)
      {
      addNamedObject (name, schema, type, planId, objId);
      }
    else
      {
      throw new VboDataSourceUpdateException(0,
                                             "Added planDbObj not found",
                                             new String[0] );
      }

   return objId;
  }



  /**
   * Joins the four parts with dots, e.g. name EMP, schema SCOTT, type 3, plan 7 gives
   * "EMP.SCOTT.3.7".
   */
  static String deriveKey(String name,
                          String schema,
                          int    type,
                          int    planId)
  {
  return name+"."+schema+"."+type+"."+planId;
  }


  /**
   * Rewrites the scope column first, then the plan timestamp. A scope failure already arrives as
   * VboDataSourceUpdateException and skips the timestamp, so the two catch blocks below only see
   * errors from updatePlanTimestamp.
   */
  protected void doUpdate()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {

  try
  {
    updateScopeSpec();
    updatePlanTimestamp(m_planId);
  }
  catch (oracle.sysman.vdb.VdbLostConnectionException lce)
    {
    oracle.sysman.vxx.vxxt.VxxtTRACE.out("Error updating plan timestamp: lost connection");
    oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(lce);
    throw new oracle.sysman.vbo.VboDataSourceUpdateException(
                                                             lce.oracleError,
                                                             "Error updating plan timestamp: lost connection",
                                                             new String[0]
                                                          );
    }
  catch (oracle.sysman.vdb.VdbSQLException se)
    {
    oracle.sysman.vxx.vxxt.VxxtTRACE.out("Error updating plan timestamp: " + se.reason);
    oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(se);
    throw new oracle.sysman.vbo.VboDataSourceUpdateException(
                                                             se.oracleError,
                                                             "Error updating plan timestamp: " + se.reason,
                                                             new String[0]
                                                          );
    }

  }

  protected VboAttributesObject getCurrent()
  {
    return (VboAttributesObject)m_current;
  }

  /**
   * checkInit(1) asks for init level 1, the level initFromDataSource sets after initializeGeneral
   * succeeds; the same check guards the other getters and setters below.
   */
  public int getDbObjId()
    throws VboInsufficientInitException
  {
// make sure we are initialized enough to get the name
    checkInit(1);

    return m_dbObjId;
  }

  public String getDbObjName()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
// make sure we are initialized enough to get the name
    checkInit(1);

     return m_propaguleName;
  }


  public String getDbObjSchema()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
// make sure we are initialized enough to get the name
    checkInit(1);

     return m_propaguleSchema;
  }

  public int getDbObjTypeId ()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
// make sure we are initialized enough to get the name
    checkInit(1);

     return m_dbType;
  }

  public String getDbObjTypeName ()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
// make sure we are initialized enough to get the name
    checkInit(1);

     return m_dbTypeName;
  }



  /**
   * Returns the cached id if present; otherwise it queries, caches a hit through addNamedObject
   * and returns -1 when no row matches, without touching the database for cache hits.
   */
  private int getIdForNamedObject  (String name,
                                    String schema,
                                    int    type,
                                    int    planId)
    throws VboDataSourceUpdateException
  {

 int Id = lookUpNamedObject (name, schema, type, planId);

    if (Id != -1)
      {
      return Id;
      }

/* didn't hit in cache from earlier selects
 *  do the usual select...
 */
  try
  {
    oracle.sysman.vdb.VdbStatement st = null;
    // The schema query binds four values (plan, type, schema, name) and the schema-less one binds
    // three, so an empty schema is treated as no schema.
    if ((schema !=null)&&(!schema.equals("")))
      {
      st = getSchemaIdStatement();
      st.bindParameter(planId);
      st.bindParameter(type);
      st.bindParameter(schema);
      st.bindParameter(name);
      }
    else
      {
      st = getNonSchemaIdStatement();
      st.bindParameter(planId);
      st.bindParameter(type);
      st.bindParameter(name);
      }

    oracle.sysman.vdb.VdbResultSet rs = executeQuery(st);
    if ( rs.next() )
    {
      Id = rs.getInt(1);
      // The statement is closed before caching and returning; the miss branch closes it as well.
      st.close();
      addNamedObject (name, schema, type, planId, Id);
      return Id;
    }
    else
    {
      st.close();
      return -1;
    }
  }
  catch(oracle.sysman.vdb.VdbSQLException sexc)
  {
    oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(sexc);
    throw new VboDataSourceUpdateException(sexc.oracleError,
                                           sexc.getMessage(),
                                           new String[] {sexc.sqlStmt});
  }
  catch(oracle.sysman.vdb.VdbLostConnectionException lexc)
  {
    oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(lexc);
    throw new VboDataSourceUpdateException(lexc.oracleError,
                                           lexc.getMessage(),
                                           new String[0]);
  }

  }

  private oracle.sysman.vdb.VdbStatement getNonSchemaIdStatement()
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
  {
    oracle.sysman.vdb.VdbStatement st = null;
    // Created from the propagule SQL list each call; the caller binds the parameters and closes
    // it.
    st = createStatement(((oracle.sysman.vdb.VdbSQLList)VbozPropaguleSQLList.sqlList).getSQLItem("GetNonschemaPropIdEtc"));
    return st;
  }

  public String getObjectName()
    {
      // parseQualifiedName consumes this dotted value during initializeGeneral.
      return ((Attributes)m_current).name;
    }

  protected VboAttributesObject getOriginal()
  {
    return (VboAttributesObject)m_original;
  }

  public int getPlanId()
    throws VboInsufficientInitException
  {
// make sure we are initialized enough to get the planId
    checkInit(1);
     return m_planId;
  }

  private oracle.sysman.vdb.VdbStatement getSchemaIdStatement()
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
  {
    oracle.sysman.vdb.VdbStatement st = null;
    st = createStatement(((oracle.sysman.vdb.VdbSQLList)VbozPropaguleSQLList.sqlList).getSQLItem("GetSchemaPropIdEtc"));
    return st;
  }

  protected oracle.sysman.vdb.VdbAutoCommitSession getSourceSession()
  {
  return m_sourceSession;
  }

  public VboObject getTieObject()
  {
    // A new wrapper is built on every call, so two calls do not return the same object.
    return new _tie_VbozPropagule(this);
  }
  /**
   * Either of the two low bits triggers the full init, e.g. checkLevel 2 gives 2 & 2 = 2 > 0 and
   * runs it, while checkLevel 4 does nothing. setInit(1) is reached only if initializeGeneral
   * returns without throwing.
   */
  protected void initFromDataSource(int checkLevel)
    throws VboInitFailureException
  {
        // all have to have the Type ID, schema and name to be able
        // to do the fundamental init:
        if ((checkLevel & 1) > 0
            || (checkLevel & 2) > 0)
          {
          initializeGeneral();
              setInit(1);
          }
      // otherwise initFromDataSource will still work fine but may not do any work


  }

  private void initScopeDefault()
    {
    // Sets the current type's flag to true, without clearing other flags, and writes the array
    // back.
    boolean[] types = m_scopeSpec.getTypes();
    types[m_dbType] = true;
    m_scopeSpec.setTypes(types);
    if (m_propaguleSchema != null)
      {
      // The default scope holds exactly the object's own schema (or no schema when it is null) and
      // its own name, each encoded with the true flag.
      Vector schemas = new Vector(1);
      schemas.addElement(VbzuScopeSpec.createEncodedName(m_propaguleSchema, true));
      m_scopeSpec.setSchemas(schemas);
      }
    else
      {
      Vector schemas = new Vector(0);
      m_scopeSpec.setSchemas(schemas);
      }
    Vector names = new Vector(1);
    names.addElement(VbzuScopeSpec.createEncodedName(m_propaguleName, true));
    m_scopeSpec.setNames(names);
    oracle.sysman.vxx.vxxt.VxxtTRACE.out("Propagule Scope Initialized to Default: ");
    oracle.sysman.vxx.vxxt.VxxtTRACE.out(m_scopeSpec.toString());
    }

  /**
   * Parses the qualified name to get m_dbObjId, then loads plan, type, schema and name for that
   * id, overwriting any parsed values. If no row is found, only a trace is written and the parsed
   * values stay.
   */
  protected void initializeGeneral()
    throws oracle.sysman.vbo.VboInitFailureException
  {

  parseQualifiedName(getObjectName());

  try
    {
    oracle.sysman.vdb.VdbStatement stmt = null;
    stmt = createStatement(((oracle.sysman.vdb.VdbSQLList)VbozPropaguleSQLList.sqlList).getSQLItem("GetPropaguleInfo"));
    stmt.bindParameter(m_dbObjId);

    oracle.sysman.vdb.VdbResultSet rset = executeQuery(stmt);
    if (rset.next())
      {
      m_planId = rset.getInt(1);
      m_dbType = rset.getInt(2);
      // Display name derived from the stored type index; it stays "UNKNOWN" when no row is found.
      m_dbTypeName = oracle.sysman.vxx.VxxTypeConstants.typeIndextoDisplayName(m_dbType);

      m_propaguleSchema = rset.getString(3);
      m_propaguleName = rset.getString(4);
// is scope info there?
      if (this instanceof VbozDirectiveImpl)
        {
        // Column 5 is read only for directives; for other subclasses m_scopeSpec keeps its
        // constructor default.
        byte[] serializedScopeSpec = rset.getBytes(5);
        if (serializedScopeSpec != null && serializedScopeSpec.length != 0)
          {
          try
            {
            m_scopeSpec = VbzuScopeSpec.fromByteArray(serializedScopeSpec);
            oracle.sysman.vxx.vxxt.VxxtTRACE.out("Existing Scope Spec Initialized: ");
            oracle.sysman.vxx.vxxt.VxxtTRACE.out(m_scopeSpec.toString());
            }
          catch (Exception ex)
            {
            String str = "An unexpected Deserialization Exception has Occurred: " + ex;
            oracle.sysman.vxx.vxxt.VxxtTRACE.out(str);
            oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(ex);
            throw new VboInitFailureException(0, str,
                    new String[0]);
            }
          }
        else
          {
          // No stored scope, so the default is rebuilt from the values just loaded.
          initScopeDefault();
          }
        }
      }
    else
      {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("Tried but didn't find Propagule " + m_dbObjId);
      }

    stmt.close();
    }
  catch (oracle.sysman.vdb.VdbSQLException sexc) {

    oracle.sysman.vxx.vxxt.VxxtTRACE.out("Exception from VbozPropagule during initialization : " + sexc.reason);
    oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(sexc);
    throw new oracle.sysman.vbo.VboInitFailureException(sexc.oracleError, sexc.reason,
        new String[0]);
  }
  catch (oracle.sysman.vdb.VdbLostConnectionException lexc) {
    oracle.sysman.vxx.vxxt.VxxtTRACE.out("Exception from VbozPropagule during initialization : " + lexc.reason);
    oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(lexc);
    throw new oracle.sysman.vbo.VboInitFailureException(lexc.oracleError, lexc.reason,
        new String[0]);
  }
}

  /**
   * Reports true if the latch is already set or the object is still being created; once true it
   * keeps returning true.
   */
  public boolean isModified()
  {
    if (m_stateModified == false)
    {
      m_stateModified = isCreating();
    }

  return m_stateModified;
  }

  private boolean isScopeDefault()
    {
    // Compares against the default made from the current type, schema and name, so after a rename
    // the stored scope may no longer count as default.
    return m_scopeSpec.isScopeSpecDefault(m_dbType, m_propaguleSchema, m_propaguleName);
    }

  /**
   * Reads only the shared cache; returns -1 when the key is absent.
   */
  private static int lookUpNamedObject (String name,
                                        String schema,
                                        int type,
                                        int planId)
  {
  String key = deriveKey (name, schema, type, planId);
    if (nameIdCache.containsKey(key))
      {
      return ((Integer)nameIdCache.get(key)).intValue();
      }
  return -1;
  }

  /**
   * Accepts three shapes: "42" sets only the id; "42.3" sets id 42 and version 3;
   * "7.42.X.SCOTT.EMP.3" sets plan 7 and id 42, skips X, then sets schema SCOTT, name EMP and
   * version 3. Without the trailing ".3" the name is EMP and the version is -1. Non-numeric id or
   * plan fields throw NumberFormatException out of this method.
   */
  protected void parseQualifiedName(String name)
    {
    int dot = 0;
    dot = name.indexOf('.');
    if ( dot != -1 )
      {
      // Whether this first number is a plan id or an object id depends on whether a second dot
      // follows.
      int firstNumber = Integer.parseInt(name.substring(0, dot));
      int newStart = dot+1;
      dot = name.indexOf('.', newStart);
      if ( dot != -1 )
        {
        m_planId = firstNumber;
        m_dbObjId = Integer.parseInt(name.substring(newStart, dot));
        newStart = dot+1;
        dot = name.indexOf('.', newStart);
        if ( dot != -1 )
          {
//
// third field is skipped
//
          name.substring(newStart, dot);
          }
        // Moves past the third field, so newStart points at the schema field in the long form.
        newStart = dot+1;
        dot = name.indexOf('.', newStart);
        if ( dot != -1 )
          {
          m_propaguleSchema = name.substring(newStart, dot);
          }
        newStart = dot+1;
        dot = name.indexOf('.', newStart);
        try
          {
          if ( dot != -1 )
            {
            m_propaguleName = name.substring(newStart, dot);
            // Everything after the fifth dot is the version; if it is not numeric, the catch below
            // only traces, leaving the name set and m_versionNo unchanged.
            m_versionNo = Integer.parseInt(name.substring(dot+1));
            oracle.sysman.vxx.vxxt.VxxtTRACE.out("**** Perversely Qualified Name: "+name);
            }
          else
            {
            m_propaguleName = name.substring(newStart);
            m_versionNo = -1;
            oracle.sysman.vxx.vxxt.VxxtTRACE.out("***** MISSING Version Number for obj: "+name+".  Using assuming latest.");
            }
          }
          catch (java.lang.NumberFormatException e)
            {
            oracle.sysman.vxx.vxxt.VxxtTRACE.out("*****NumberFormatException.."+e.getMessage());
            }
        }
      else
        {
        m_dbObjId = firstNumber;
        // In the two-field form the second field is the version, and a non-numeric value is not
        // caught here.
        m_versionNo = Integer.parseInt(name.substring(newStart));
        oracle.sysman.vxx.vxxt.VxxtTRACE.out("**** Adequately Qualified Name: "+name);
        }
      }
    else
      {
      m_dbObjId = Integer.parseInt(name);
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("***** MISSING Version Number for obj: "+ m_dbObjId
                +".  Using assuming latest.");
      }
    }
//
// end parse entry
//

  /**
   * Remove version of this ObjectEntry from the Repository
   * @exception VboDataSourceUpdateException thrown when operation fails.
   */

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
  // The plan timestamp is updated before the delete, and the cache entry is removed only after the
  // delete succeeds. With the tolerated error, the method returns normally and the cache entry
  // stays.
  try
    {
    VdbParamList plist = new VdbParamList();

    // The id is passed as its decimal string in the parameter list for RemovePropagule.
    plist.addItem(Integer.toString(m_dbObjId));
    updatePlanTimestamp(m_planId);
    executeDML(((VdbSQLList)VbozPropaguleSQLList.sqlList).getSQLItem("RemovePropagule"), plist);
    // and finally, takes it out of the cache!
    removeNamedObject(m_propaguleName, m_propaguleSchema, m_dbType, m_planId);

    }
  catch (VdbSQLException sexc)
    {
    // error 2292 (integrity constraint) is tolerated
    if (sexc.oracleError != 2292)
      {
      oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(sexc);
      throw new VboDataSourceUpdateException( 0,
                                              sexc.reason,
                                              new String[]{sexc.sqlStmt} );
      }
    }
  catch (VdbLostConnectionException excLostConnection)
    {
    oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(excLostConnection);
    throw new VboDataSourceUpdateException( excLostConnection.oracleError,
                                            excLostConnection.reason,
                                            new String[0] );
    }
  }

 /**
  * Uses the same null-to-"NULL" key rule as addNamedObject so the keys it removes line up with the
  * ones added there.
  */
 private void removeNamedObject( String        name,
                                 String        schema,
                                 int           type,
                                 int           planId
                              )
    {
    String key = null;

    if (schema == null) {
      key = deriveKey(name, "NULL", type, planId);
    }
    else {
      key = deriveKey(name, schema, type, planId);
    }
    nameIdCache.remove(key);
    m_nameIds.remove(key);
    }
  /**
   * Evicts every key this instance recorded from the shared cache, including ones another instance
   * may also rely on, then starts an empty per-instance table.
   */
  protected void removeNamedObjects()
    {
    for (Enumeration e = m_nameIds.keys() ; e.hasMoreElements() ;)
      {
      String key = (String)e.nextElement();
      nameIdCache.remove(key);
      }
    m_nameIds = new Hashtable();
    }

  protected void saveSelectiveState(int flavor)
  {
    super.saveSelectiveState(flavor);
  }

  protected void setCurrent(VboAttributesObject newAttr)
  {
    m_current = (VbozPropaguleAttributes)newAttr;
  }

  public void setDbObjId(int dbObjId)
  {
      // Unlike the other setters there is no checkInit here, so the id can be set before
      // initialization.
      m_dbObjId = dbObjId;
  }

  /**
   * While creating, the scope's name list is replaced by the single encoded new name; after
   * creation only the field changes and the scope spec keeps its names.
   */
  public void setDbObjName(String dbObjName)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {

    checkInit(1);

// while scoping propagule names and schemas, we need to add a
// new scope name or schema entry for each change

    if (isCreating())
      {
      Vector names = new Vector(1);
      names.addElement(VbzuScopeSpec.createEncodedName(dbObjName, true));
      m_scopeSpec.setNames(names);
      }
    m_propaguleName = dbObjName;
    }

  public void setDbObjSchema(String dbObjSchema)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
// make sure we are initialized enough to set the name
    checkInit(1);

// while scoping propagule names and schemas, we need to add a
// new scope name or schema entry for each change

    if (isCreating())
      {
      if (dbObjSchema != null)
        {
        Vector schemas = new Vector(1);
        schemas.addElement(VbzuScopeSpec.createEncodedName(dbObjSchema, true));
        m_scopeSpec.setSchemas(schemas);
        }
      else
        {
        Vector schemas = new Vector(0);
        m_scopeSpec.setSchemas(schemas);
        }

      }
    m_propaguleSchema = dbObjSchema;
  }

  /**
   * While creating, the new type's flag is set to true but earlier flags are not cleared, so
   * setting type 3 then 5 leaves both flagged; dbObjType must be a valid index into that array.
   */
  public void setDbObjTypeId (int dbObjType)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
// make sure we are initialized enough to set the name
    checkInit(1);

// while scoping propagule types, we need to add remember that we
// a) encountered this type and b) should always use its definition

    if (isCreating())
      {
      boolean[] types = m_scopeSpec.getTypes();
      types[dbObjType] = true;
      m_scopeSpec.setTypes(types);
      }
    m_dbType = dbObjType;
  }

  protected void setOriginal(VboAttributesObject newAttr)
  {
    m_original = (VbozPropaguleAttributes)newAttr;
  }

  public void setPlanId(int dbPlanId)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
// make sure we are initialized enough to set the name
    checkInit(1);
    m_planId = dbPlanId;
  }

  public void setSourceSession(oracle.sysman.vdb.VdbAutoCommitSession session)
  {
  m_sourceSession = session;
  }

  /**
   * Maps a CORBA session to the local auto-commit session with the same session id; a null
   * argument clears the field. If the lookup throws VboInitFailureException it is ignored and
   * m_sourceSession keeps its previous value.
   */
  public void setSourceSession(oracle.sysman.vdb.VdbCORBASession corbaSession)
  {
  try
    {
    if (corbaSession != null)
      {
      m_sourceSession = getDBServer().findSession(corbaSession.getSessionId());
      }
    else
      {
      m_sourceSession = null;
      }
    }
  catch (VboInitFailureException ife)
    {}
  }
  /**
   * Updates the modification date of the given plan.
   *
   * Throws oracle.sysman.vdb.VdbSQLException
   */
    protected void updatePlanTimestamp(int planId)
    throws VdbSQLException,
           VdbLostConnectionException
    {
      VdbStatement st = null;

      try
        {
        st = createStatement(((oracle.sysman.vdb.VdbSQLList)
                               VbozPlanSQLList.sqlList).getSQLItem("UpdatePlanModDate"));

        st.bindParameter(planId);
        executeDML(st);
      }
      finally
        {
        try
          {
          if (st != null)
          {
            st.close();
          }
      }
      catch (VdbSQLException e)
      {
      }
      catch (VdbLostConnectionException f)
      {
      }
      }
    }
  /**
   * Writes a zero-length array when the scope equals the default, so stored rows hold bytes only
   * for user-set scopes. Parameters are bound as scope bytes first, then the object id.
   */
  private void  updateScopeSpec()
    throws VboDataSourceUpdateException
    {
    byte[] serializedScopeSpec = new byte[0];

    if (!isScopeDefault())
      { // scope spec set by user
      try
        {
        serializedScopeSpec = m_scopeSpec.toByteArray();
        }
      catch (Exception ex)
        {
        String str = "An unexpected Serialization Exception has Occurred: " + ex;
        oracle.sysman.vxx.vxxt.VxxtTRACE.out(str);
        oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(ex);
        throw new VboDataSourceUpdateException(0, str,
                new String[0]);
        }
      }
    else
      { // scope spec == original propagule spec
        oracle.sysman.vxx.vxxt.VxxtTRACE.out("Default Propagule Scope not Saved: ");
        oracle.sysman.vxx.vxxt.VxxtTRACE.out(m_scopeSpec.toString());
      }

    try
      {
      oracle.sysman.vdb.VdbStatement st = createStatement(((oracle.sysman.vdb.VdbSQLList)VbozPropaguleSQLList.sqlList).getSQLItem("UpdatePropagule"));
      st.bindParameter(serializedScopeSpec);
      st.bindParameter(m_dbObjId);
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("Updating Propagule Scope: ");
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(m_scopeSpec.toString());
      executeDML(st);
      st.close();
      }
      catch(oracle.sysman.vdb.VdbSQLException sexc)
        {
        oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(sexc);
        throw new VboDataSourceUpdateException(sexc.oracleError,
                                               sexc.getMessage(),
                                               new String[] {sexc.sqlStmt});
        }
      catch(oracle.sysman.vdb.VdbLostConnectionException lexc)
        {
        oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(lexc);
        throw new VboDataSourceUpdateException(lexc.oracleError,
                                               lexc.getMessage(),
                                               new String[0]);
        }
    }
  /**
   * Empty hook; this class keeps no extra state to refresh here.
   */
  protected void updateState()
    {
    }
  /**
   * No checks are made here; subclasses that need validation must override it.
   */
  protected void validate() {
  }
}
