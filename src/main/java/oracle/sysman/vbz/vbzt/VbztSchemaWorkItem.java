/*
 * Base work item for objects held in a schema, keyed as "schema.object". setEntryKey splits such a
 * key into the schema, pre-map schema and object names, and getEntryKey rebuilds it.
 * getNewSchemaName and getNewDBObjectId prefer a value from the right diffs over the current name.
 * The message helpers turn column and object changes into logged impacts, with codes chosen by
 * dependency type. renameMsg sends owner renames through handleSchemaRename, which records the old
 * owner before delegating, and stores the result as a right diff. handleObjectGrants gathers the
 * object's grants from the database and the plan and hands them on; for tables it adds REFERENCES
 * grants.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuGrantId;
import oracle.sysman.vbz.vbzu.VbzuGrants;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxBugCheckException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VbztSchemaWorkItem extends VbztWorkItem
{

/**
 * Current owner, used by getEntryKey and getOldDBObjectId; setSchemaName changes it without
 * touching m_preMapSchemaName.
 */
String m_schemaName;
/**
 * Set together with m_schemaName only by setEntryKey, so it keeps the key's owner after a later
 * setSchemaName call.
 */
String m_preMapSchemaName;
/**
 * Private, so only handleSchemaRename sets it, and nothing in this class resets it.
 */
private boolean m_ownerRenamed = false;
private String  m_oldOwnerName = null;

  protected void changeColumnDatatypeMsg(String sColumnName,
                                         String sNewDatatype,
                                         String sDepType, VbztTranslator wist)
  {

    // The == test compares references, so this branch runs only for the same interned "REFERENCED"
    // string, such as the literal; any other value, even an equal string built at run time, takes
    // the else branch. The same holds for the other dependency-type and "OWNER" tests.
    if (sDepType == "REFERENCED")
    {
      wist.logImpact("0010", "0003",
                    new VbztComment("2145",sColumnName, sNewDatatype),
                    new VbztComment("1027"),getVxxObjectType(),getEntryKey());
    }
    else
    {
      wist.logImpact("0009", "0002",
                    new VbztComment("2024", sColumnName),
                    new VbztComment("1017"),getVxxObjectType(),getEntryKey());
    }
  }

  protected void checkAndAddDependency( VbztTranslator wist)
  {
    return;
  }

  
  private void checkForMoveGrants(VbzuGrants gm) throws VxxBugCheckException
  {
   // Throws ClassCastException on a non-table item; handleObjectGrants calls this only when the
   // object type names VbztTableWorkItem.
   VbztTableWorkItem thisAsTable = (VbztTableWorkItem) this;   
    
   VbosTableImpl tobj = (VbosTableImpl)  getVboDBObjectImpl();
   
   // Without a loaded table implementation there is no owner or table name to grant on, so no
   // grants are built.
   if (tobj == null)
   {
      return;
   }
   
   String sOwner = tobj.getSchemaName();
    
   VbzuGrants mvGrants   = new VbzuGrants(0);
   // Each reference is read as a String and used as the grantee name.
   Enumeration refstuff = thisAsTable.getReferences().elements();
    
   while (refstuff.hasMoreElements())
   {
      String sTab = (String)refstuff.nextElement();

      String sGrantee = sTab;
      String sPrivOrRole = "REFERENCES";
      String sGrantor = sOwner;      
      String sObject = tobj.getObjectName();      
      String sName = "";
    
      // Caution this position of user and name is different from
      //   the constructor for dependencies when reading from plan
      VbzuDBObjectId user = new VbzuDBObjectId(16,"",sGrantor);
      VbzuDBObjectId grtee= new VbzuDBObjectId(16,"",sGrantee);
      VbzuDBObjectId obj = new VbzuDBObjectId(13,sGrantor,sObject);
    
      // For owner SCOTT, table EMP and reference HR, the key reads: SCOTT grants REFERENCES on
      // SCOTT.EMP to HR.
      VbzuGrantId a_key = new VbzuGrantId(2,
                                          sPrivOrRole,
                                          grtee, user,
                                          obj,sName);
      VbzuGrant a_grant = new VbzuGrant(a_key,false,false,false);
      // Marks the grant as coming from the plan rather than from the database.
      a_grant.setPlanGrantFlag(true);
      mvGrants.insertElement(a_grant);
    }

    // The grants built here are handed on together, through the work item's own m_wist.
    this.handleGrantCollection(this.m_wist,mvGrants);
    return;
  } 
  
  protected void dropColumnMsg(String sColumnName,
                               String sNewDatatype,
                               String sDepType, VbztTranslator wist)
  {
    // An ON_OBJECT dependency logs nothing; REFERENCED and every other type each log a different
    // impact.
    if (sDepType == "ON_OBJECT")
    {
       //drop column on this object, no error for index on row
    }
    else if (sDepType == "REFERENCED")
    {
      wist.logImpact("0010", "0003",
                    new VbztComment("2053",sColumnName),
                    new VbztComment("1027"),getVxxObjectType(),getEntryKey());
    }
    else
    {
      wist.logImpact("0009", "0002",
                    new VbztComment("2006", sColumnName),
                    new VbztComment("1017"),getVxxObjectType(),getEntryKey());
    }
  }

  protected boolean dropCreateHierarchy(VboxDependRow dep, VbztWorkItem dependFraction)
  {
    return(true);
  }

  public String getEntryKey()
  {
    // String.valueOf turns a null schema into "null". Schema SCOTT and object EMP give
    // "SCOTT.EMP", which setEntryKey splits back.
    StringBuffer sb = new StringBuffer(String.valueOf(getSchemaName()));
    sb.append(".").append(getObjectName());
    return(sb.toString());
  }

  protected VbzuDBObjectId getNewDBObjectId()
  {
    return(new VbzuDBObjectId(getVxxObjectType(),
                              getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                              getNewObjectName(VbzuDiffAttribute.OBJECT_NAME)));
  }

  public String getNewSchemaName(VbzuDiffAttribute theAttribute)
  {
    VbzuDiffValue y = null;

    // With no right diffs, or no value for the attribute, the current schema name is returned
    // unchanged.
    if (getRightDiffs() != null)
    {
      y = getRightDiffs().getScalarAttribute(theAttribute);
    }

    if (y == null)
    {
      return(getSchemaName());
    }
    return(((VbzuStringDiffValue) y).stringValue());
  }

  protected VbzuDBObjectId getOldDBObjectId()
  {
    return(new VbzuDBObjectId(getVxxObjectType(),
                              getSchemaName(), getObjectName()));
  }

  protected String getOldOwnerName()
  {
    return(m_oldOwnerName);
  }
  
  public String getPreMapSchemaName()
  {
    return(m_preMapSchemaName);
  }

  public String getSchemaName()
  {
    return(m_schemaName);
  }

  public void handleObjectGrants(VbztTranslator wist)
  {
    VbzuGrants gm = new VbzuGrants(0);
    // Grants are read only in these states or when the item is to be deleted. Otherwise gm stays
    // empty but is still passed to handleGrantCollection.
    if ( this.getState() == 4 ||
         this.getState() == 2 ||
         this.getState() == 3 ||
         this.getDeleteDirective())
    {
      wist.writeLogLine(new VbztComment("3202",getEntryKey()));
      VbzuDBObjectId fullName = new VbzuDBObjectId(getVxxObjectType(),
                                                   getSchemaName(),
                                                   getObjectName());
      try
      {
        // A baseline run skips the database read, so only plan grants can be gathered.
        if (wist.isBaseline() == false)
        {
          gm.initFromDB(wist.getSession(),fullName,
                         2,3);
        }
        // Grants from the plan are merged into those read from the database, so gm holds both.
        if (this.getInPlan() == true)
        {
          //This work item is a new object from plan, then derive grants
          // from all plans
          VbzuGrants gm2 = new VbzuGrants(0);
          gm2.initFromPlan(wist.getACRepoSession(),
                       wist.getPlanId(),getDbObjId(),wist.getSchemaMap(),
                       2,3);
          gm.merge(gm2);
        }
      }
      catch (VdbSQLException vse)
      {
        // SQL and connection failures are logged, and the grants gathered before the failure are
        // not handled.
        wist.logImpact("0009", "0002",
                      new VbztComment("0008", vse.toString()),
                      new VbztComment("1004"),getVxxObjectType(),getEntryKey());
        VxxtTRACE.stackTrace(vse);
        return;
      }
      catch (VdbLostConnectionException vce)
      {
        wist.logImpact("0009", "0002",
                      new VbztComment("0008", vce.toString()),
                      new VbztComment("1004"),getVxxObjectType(),getEntryKey());
        VxxtTRACE.stackTrace(vce);
        return;
      }
    }
    // Reached only when neither exception occurred.
    this.handleGrantCollection(wist,gm);

    // Tables also need REFERENCES grants for the schemas referencing them
    try
    {
        // Only table items get the added REFERENCES grants. A VxxBugCheckException from them is
        // traced and does not stop the method.
        if (this.getObjectType().equals("oracle.sysman.vbz.vbzt.VbztTableWorkItem"))
        {
           checkForMoveGrants(gm);
        }
    }
    catch (VxxBugCheckException e)
    {
       VxxtTRACE.stackTrace(e);
    }
    return;
  }

  /**
   * called whenever the schema portion of the object's name changes
   */
  protected VbzuDiffEntry handleSchemaRename(VbzuDBObjectId old ,
                                             VbzuDBObjectId neww,
                                             VbztTranslator wist)
  {
    // The old owner is recorded before delegating, so ownerWasRenamed and getOldOwnerName hold it
    // whatever handleObjectRename returns.
    m_ownerRenamed = true;
    m_oldOwnerName = old.getName();
    // handle global consequences
    return(handleObjectRename(VbzuDiffAttribute.SCHEMA_NAME,old,neww,wist));
  }

  protected boolean ownerWasRenamed()
  {
    return(m_ownerRenamed);
  }

  protected void renameColumnMsg(String sOldName, 
                                 String sNewName, 
                                 String sColumn,
                                 String sDepType, VbztTranslator wist)
  {
    if (sDepType == "ON_OBJECT")
    {
       //rename column on same object, no error for unique index on row
    }
    else if (sDepType == "REFERENCED")
    {
      wist.logImpact("0010", "0003",
                     new VbztComment("2103", sOldName, sNewName),
                     new VbztComment("1027"),
                     getVxxObjectType(),getEntryKey());
    }
    else
    {
      wist.logImpact("0009","0002",
                     new VbztComment("2004",sOldName,sNewName),
                     new VbztComment("1017"),
                     getVxxObjectType(),
                     getEntryKey());
    }
    return;
  }

  protected void renameMsg(VbzuDBObjectId sOldName, VbzuDBObjectId sNewName,
                           String sObjtype, String sField, VbztTranslator wist)
  {
    wist.writeLogLine(new VbztComment("3201",getEntryKey(),sOldName.toString(),sNewName.toString()));
    VbzuDiffEntry retval = null;
    // Only owner renames yield a diff entry. Other renames are logged as an impact, and retval
    // stays null.
    if (sObjtype == "OWNER")
    {
      retval = handleSchemaRename(sOldName,sNewName,wist);
    }
    else
    {
      wist.logImpact("0009","0002",
                     new VbztComment("2002",sOldName.toString(),sNewName.toString()),
                      new VbztComment("1005"),getVxxObjectType(),getEntryKey());
    }
    // Stores the rename's diff entry among the right diffs; a null result adds nothing.
    if (retval != null)
    {
       insertRightDiffs(retval);
    }
    return;
  }

  public void setEntryKey(String sKey)
  {
    try
    {
      // Splits at the first dot: "A.B.C" gives schema A and object "B.C". A key without a dot
      // makes substring(0, -1) throw, which is caught, so no names change. A null key throws
      // NullPointerException, which is not caught.
      int i = sKey.indexOf('.');
      String sOwner = sKey.substring(0,i);
      setSchemaName(sOwner);
      // The key's owner is also kept as the pre-map name, so a mapped name set later through
      // setSchemaName does not overwrite it.
      setPreMapSchemaName(sOwner);
      setObjectName(sKey.substring(i+1));
    }
    catch (StringIndexOutOfBoundsException siobe)
    {
      //ignore
    }
  }

  public void setPreMapSchemaName(String sOwner)
  {
    m_preMapSchemaName = sOwner;
  }

  public void setSchemaName(String oneName)
  {
    m_schemaName =  oneName;
  }
}
