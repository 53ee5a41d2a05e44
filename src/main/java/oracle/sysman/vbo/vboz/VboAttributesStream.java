package oracle.sysman.vbo.vboz;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboStreamInterface;
import oracle.sysman.vbo.vbog.VbogDatafileImpl;
import oracle.sysman.vbo.vbog.VbogRollbackSegmentImpl;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigImpl;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectImpl;
import oracle.sysman.vbo.vbol.VbolRefreshGroupImpl;
import oracle.sysman.vbo.vbol.VbolSnapshotLogImpl;
import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosDBLinkImpl;
import oracle.sysman.vbo.vbos.VbosFunctionImpl;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosPackageBodyImpl;
import oracle.sysman.vbo.vbos.VbosPackageImpl;
import oracle.sysman.vbo.vbos.VbosProcedureImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbo.vbos.VbosSynonymImpl;
import oracle.sysman.vbo.vbos.VbosTableAttributesInitHelper;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbos.VbosViewImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxFunctionDepend;
import oracle.sysman.vbo.vbox.VboxPackageBodyDepend;
import oracle.sysman.vbo.vbox.VboxProcedureDepend;
import oracle.sysman.vbo.vbox.VboxTriggerDepend;
import oracle.sysman.vbo.vbox.VboxViewDepend;
import oracle.sysman.vbo.vboy.VboyProfileImpl;
import oracle.sysman.vbo.vboy.VboyRoleImpl;
import oracle.sysman.vbo.vboy.VboyUserImpl;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

/**
 *
 * DESCRIPTION: 
 * This class is used to create vbos using either existing or newly created VboAttributesObjects.
 */
public class VboAttributesStream implements VboStreamInterface
{
  /**
   * Keyed by getKey(vbo); getNextVbo removes each returned object's entry, so the table drains as
   * the stream is consumed.
   */
  private Hashtable          m_attributesTable = new Hashtable();   // The table of attributes for the non-scope cases
  private Vector             m_resultSetVector = new Vector();
  private int                m_objType = 0;                         // The type of object you want
  private Enumeration        m_attrEnum = null;                     // An enumeration of the above
  private VdbAutoCommitSession m_autoSess = null;                    // if we need them this object has a DB connection
  private VbzuScopeEnum      m_scopeEnum = null;                    // The enum to use when a scope has been spec.
  private VboDBObjectImpl   m_vbo = null;                          // The vbo built for the current object
  private int                m_initFlags = 0;                       // The flags to init the stream with
  private boolean            m_includeDependencies = false;         // enable dependencies
  private boolean            m_instanceParam = false;               // if this is for initialization params
  private VbzuScopeSpec      m_scopeSpec = null;                    // the scope spec in ScopeEnum

  /**
   * Constructor
   * @param scopeSpec scope to retrieve objects from
   * @param autoSess session used to read the objects
   * @param initFlags flags to init the objects with
   * @param objType type of object to retrieve objects for
   * @param includeDependencies whether dependencies are attached to the returned vbos
   */
  public VboAttributesStream(
    VbzuScopeSpec scopeSpec, VdbAutoCommitSession autoSess, 
    int initFlags, int objType, boolean includeDependencies)
    throws VboInitFailureException, 
           VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    m_autoSess = autoSess;
    m_objType = objType;
    m_initFlags = initFlags;
    m_includeDependencies = includeDependencies;
    m_scopeSpec = scopeSpec;

    // Index, synonym, table and view are read in bulk into m_attributesTable now; instance params
    // are read later in getNextVbo; every other type is enumerated one at a time through
    // m_scopeEnum.
    switch( objType )
    {
      case 4: // index
        VbosIndexImpl.initAttributesTableFromDataSource(m_attributesTable, scopeSpec, m_autoSess, m_initFlags);
        m_attrEnum = m_attributesTable.elements();
        break;
        
      case 12: // synonym
        VbosSynonymImpl.initAttributesTableFromDataSource(m_attributesTable, scopeSpec, m_autoSess, m_initFlags);
        m_attrEnum = m_attributesTable.elements();
        break;
        
      case 13: // table
        VbosTableAttributesInitHelper.initAttributesTableFromDataSource(m_attributesTable, scopeSpec, m_autoSess, m_initFlags);
        m_attrEnum = m_attributesTable.elements();
        break;

      case 17: // view
        VbosViewImpl.initAttributesTableFromDataSource(m_attributesTable, scopeSpec, m_autoSess, m_initFlags);
        m_attrEnum = m_attributesTable.elements();
        break;

      // m_attrEnum and m_scopeEnum stay null here; getNext returns null for this type and
      // getNextVbo handles the single read.
      case 25: // instance params
        /**
         * Used to get only current instance params (exactly one) must be subclasses of VboDBObjectImpl
         */
        m_instanceParam = true;
        break;
      
      default:
        // other types are read through a scope enumerator,
        // using a scope spec that serves only to limit the results to the desired type
        boolean[] types = new boolean[167];
        for( int i = 0; i < types.length; ++i ) types[i] = false; // fill in the array

        // add specific types
        types[ objType ] = true;
        
        // Built from the caller's spec so its limits are kept while only the requested type is
        // switched on.
        VbzuScopeSpec realSpec = new VbzuScopeSpec(scopeSpec);
        realSpec.setTypes(types);

        m_scopeEnum = new VbzuScopeEnum(
        realSpec, m_autoSess, "", 
        false,  // get objects only, not types 
        false,  // use fireOnFailure
        0);

        break;
    }
  } 

  /**
   * Key format is schema.object for schema objects, for example "SCOTT.EMP", and the plain name
   * otherwise; vbo must be a ServerObjectImpl if it is not a schema object.
   */
  private String getKey(VboDBObjectImpl vbo)
  {
    if( vbo instanceof VbosSchemaObjectImpl )
    {
      return (((VbosSchemaObjectImpl)vbo).getSchemaName() + "." + 
              ((VbosSchemaObjectImpl)vbo).getObjectName() );
    }
    else
    {
      return ((ServerObjectImpl)vbo).getName();
    }
  }

  /**
   * Returns the next object(s) attributes, null if none left
   * @return VboAttributesObject or null
   */
  public VboAttributesObject getNext() 
    throws VboInitFailureException, 
           VdbSQLException, VdbLostConnectionException
  {
    VboAttributesObject retAttr = null;
    // Cleared so getNextVbo can tell whether this call already built a vbo.
    m_vbo = null;

    switch( m_objType )
    {
      // Index and table entries are turned into a full vbo so finishInit can complete their
      // attributes before they are returned.
      case 4: // index
        if( m_attrEnum != null && m_attrEnum.hasMoreElements() )
        {
          VboAttributesObject tmpAttr = (VboAttributesObject)m_attrEnum.nextElement();
          m_vbo = VboAttributesStream.getVboFromType(m_objType);
          m_vbo.initCreating(((ServerObjectImpl)m_vbo).getLocale(), 
          m_autoSess);
          ((VboObjectImpl)m_vbo).initFromAttributes(tmpAttr);
          ((VbosIndexImpl)m_vbo).finishInit(m_initFlags);
          retAttr = ((VboObjectImpl)m_vbo).getCurrAttr();
        }
        break;

      case 12: // synonym
      // Synonyms and views are returned as read; getNextVbo builds their vbo from the attributes.
      case 17: // view
        if( m_attrEnum != null && m_attrEnum.hasMoreElements() )
        {
          retAttr = (VboAttributesObject)m_attrEnum.nextElement();
        }
        break;

      case 13: // table
        if( m_attrEnum != null && m_attrEnum.hasMoreElements() )
        {
          VboAttributesObject tmpAttr = (VboAttributesObject)m_attrEnum.nextElement();
          m_vbo = VboAttributesStream.getVboFromType(m_objType);
          m_vbo.initCreating(((ServerObjectImpl)m_vbo).getLocale(), 
          m_autoSess);
          ((VboObjectImpl)m_vbo).initFromAttributes(tmpAttr);
          ((VbosTableImpl)m_vbo).finishInit(m_initFlags);
          retAttr = ((VboObjectImpl)m_vbo).getCurrAttr();
        }
        break;

      case 25: // instance params
        // Always null here; the single instance-param read happens in getNextVbo.
        break;

      case 16: // user
      case 9:  // role
        // m_scopeEnum is set only by the constructor's default branch; a user or role stream that
        // reaches here with it null throws NullPointerException.
        if( m_scopeEnum.next())
        {
          String objName = (m_scopeEnum.objId()).getQualifiedName();

          m_vbo = VboAttributesStream.getVboFromType(m_objType);
          
          // Users and roles differ only in the argument passed to reducedCMInitFlags, which
          // depends on the scope spec's getDoNotCaptureGrants setting.
          if( m_scopeSpec != null && m_scopeSpec.getDoNotCaptureGrants() )
          {
            m_vbo.initExistingCurrentOnly(((ServerObjectImpl)m_vbo).getLocale(),
              m_autoSess, 
              objName, 
              ((VboObjectImpl)m_vbo).reducedCMInitFlags(-2));
          }
          else
          {
            m_vbo.initExistingCurrentOnly(((ServerObjectImpl)m_vbo).getLocale(),
                              m_autoSess, 
                              objName, 
                              ((VboObjectImpl)m_vbo).reducedCMInitFlags(-1));
          }
          retAttr = ((VboObjectImpl)m_vbo).getCurrAttr(); 
        }
        break;

      default:     
        if( m_scopeEnum.next())
        {
          String objName = (m_scopeEnum.objId()).getQualifiedName();

          m_vbo = VboAttributesStream.getVboFromType(m_objType);

          // use the method to initialize from disk depending on the vbo type:
          // VBOL objects get initExisting, others receive initExistingCurrentOnly
          if( (Object)m_vbo instanceof VbolRMBaseObjectImpl )
          {
            m_vbo.initExisting(((ServerObjectImpl)m_vbo).getLocale(), 
                               m_autoSess, 
                               objName, 
                               ((VboObjectImpl)m_vbo).reducedCMInitFlags(-1));
          }
          else
          {
            m_vbo.initExistingCurrentOnly(((ServerObjectImpl)m_vbo).getLocale(),m_autoSess, objName, ((VboObjectImpl)m_vbo).reducedCMInitFlags(-1));
          }

          retAttr = ((VboObjectImpl)m_vbo).getCurrAttr(); 
        }
        break;
    }
    return retAttr; 
  }

  /**
   * Returns the next object, null if none left
   * @return VboDBObjectImpl or subclass thereof
   */
  public VboDBObjectImpl getNextVbo() 
    throws VboInitFailureException, 
           VdbSQLException, VdbLostConnectionException    
  {
    VboDBObjectImpl vbo = null;
    VboAttributesObject attr = null;
    
    // The instance-param flag is cleared after the first read, so the second call goes through
    // getNext and returns null; this yields exactly one object.
    if( !m_instanceParam )
    { 
      attr = getNext(); 
    }
    else
    {
      // instance param vbo single retrieval
      m_instanceParam = false;
      m_vbo = VboAttributesStream.getVboFromType(m_objType);
      m_vbo.initExisting(
        ((ServerObjectImpl)m_vbo).getLocale(), m_autoSess,
        MessageBundle.getMessageBundle("Vtz").getMessage("10464", false), 
        m_initFlags);
      attr = ((VboObjectImpl)m_vbo).getCurrAttr();
    }
    // return if there is none left
    if( attr == null )
    {
      return null;
    }

    // attributes read without a vbo still need one built from them
    if( m_vbo == null ) 
    {
      m_vbo = VboAttributesStream.getVboFromType(m_objType);
      m_vbo.initCreating(((ServerObjectImpl)m_vbo).getLocale(), 
                         m_autoSess);
      ((VboObjectImpl)m_vbo).initFromAttributes(attr);
    }

    // get and put dependencies
    if( m_includeDependencies )
    {
      VboxDependQuery dq = null;
      Vector dependency = null;
          
      switch( m_objType )
      {
        case 3: // function
          dq = new VboxFunctionDepend(m_autoSess);
          break;
        case 6: // package body
          dq = new VboxPackageBodyDepend(m_autoSess);
          break;
        case 7: // procedure
          dq = new VboxProcedureDepend(m_autoSess);
          break;
        case 15: // trigger
          dq = new VboxTriggerDepend(m_autoSess);
          break;
        case 17: // view
          dq = new VboxViewDepend(m_autoSess);
          break;
        default:
          break;
      }

      // Only function, package body, procedure, trigger and view have a dependency query; the cast
      // assumes those types are schema objects.
      if( dq != null )
        {
          dq.getDependencies(((VbosSchemaObjectImpl)m_vbo).getObjectName(),
                   ((VbosSchemaObjectImpl)m_vbo).getSchemaName());
          dependency = VboxDependRow.getDependVector(dq);
        }
      
      // When dependencies are requested, other types get an empty vector instead of null.
      if( dependency == null ) 
        { 
          dependency = new Vector(0); 
        }
      
      ((VboObjectImpl)m_vbo).setDependencies(dependency);
    }
       if (m_attributesTable != null)
       {
         // Drops the returned object's entry so the table keeps only the objects not yet returned;
         // for scope-enumerated types the table is empty and this does nothing.
         m_attributesTable.remove( getKey(m_vbo) );
       }

       vbo = m_vbo;
     
       return vbo; 
  }

  /**
   * Unlisted type codes fall through and return null, which callers then dereference.
   */
  public static VboDBObjectImpl getVboFromType(int objType)
  {
       Object obj = null;
       
       switch (objType) 
       {
         case 0: // cluster
               obj = new VbosClusterImpl(); 
               break;
         case 3: // function
               obj = new VbosFunctionImpl(); 
               break;
         case 4: // index
               obj = new VbosIndexImpl(); 
               break;
         case 5: // package
               obj = new VbosPackageImpl(); 
               break;
         case 6: // package body
               obj = new VbosPackageBodyImpl(); 
               break;
         case 7: // procedure
               obj = new VbosProcedureImpl(); 
               break;
         case 8: // profile
               obj = new VboyProfileImpl(); 
               break;
         case 9: // role
               obj = new VboyRoleImpl(); 
               break;
         case 10: // rollback segment
               obj = new VbogRollbackSegmentImpl(); 
               break;
         case 11: // sequence
               obj = new VbosSequenceImpl(); 
               break;
         case 12: // synonym
               obj = new VbosSynonymImpl(); 
               break;
         case 13: // table
               obj = new VbosTableImpl(); 
               break;
         case 14: // tablespace
               obj = new VbogTablespaceImpl(); 
               break;
         case 15: // trigger
               obj = new VbosTriggerImpl(); 
               break;
         case 16: // user
               obj = new VboyUserImpl(); 
               break;
         case 17: // view
               obj = new VbosViewImpl(); 
               break;
         case 2: // datafile
               obj = new VbogDatafileImpl(); 
               break;
         case 33: // snapshot log
               obj = new VbolSnapshotLogImpl(); 
               break;
         case 31: // refresh group
               obj = new VbolRefreshGroupImpl(); 
               break;
         case 1: // database link
               obj = new VbosDBLinkImpl(); 
               break;
         case 32: // snapshot item
               obj = new VbolOneSnapshotItemImpl(); 
               break;
         case 25: // instance params
               obj = new VboiInitParamCurConfigImpl(); 
               break;
      }

      return (VboDBObjectImpl)obj;
  }

}
