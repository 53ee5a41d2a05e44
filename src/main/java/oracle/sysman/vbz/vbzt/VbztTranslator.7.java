package oracle.sysman.vbz.vbzt;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDBObjectIdEnum;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuGrantId;
import oracle.sysman.vbz.vbzu.VbzuNames;
import oracle.sysman.vbz.vbzu.VbzuOwnedDBObjId;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpObject;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpQuotaUsage;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpSpaceUsage;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* See the VBZT package description for a more complete explanation of the 
*   translator.
*/
public class VbztTranslator extends VbzuSymbolTable implements Runnable
{
  /**
  * Session used when enumerating scopes.
  */
  private VdbAutoCommitSession m_sess = null;


  /**
  * Session passed to failure prediction.
  */
  private VdbAutoCommitSession m_sourceSess = null;


  /**
  * Baseline mode flag; no failure prediction is recorded while it is set.
  */
  boolean m_baseline = false;


  /**
  * Whether failure prediction is enabled.
  */
  private boolean m_failurePrediction = false;

  private VdkbuFpObject m_fpObject = null;


  /**
  * Names of the objects in the translation.
  */
  private VbzuNames m_transNames;


  /**
  * These contain all the items asserted as being required, and are checked
  *   against the contents of <code>m_transNames</code> by reportMissingNames.
  */
  private VbzuNames m_requiredNames;


  /**
  * These contain all the items we want to remove.
  */
  private Vector m_removeRequiredVector;




  /**
  * Use the built in failure prediction logic to record the fact that the given
  * object, of the specified type and located in the given tablespace, is being
  * removed.
  * @param    impl The object to remove.
  * @param    tablespaceName the tablespace.
  * @param    objectType name of object type.
  * @param    partitionName name of the partition if the object is an index
  *             being dropped from a partitioned table or null otherwise.
  * @param    debugString String to use for debugging information.
  * @see      #removeObjectFromTablespace(VbosStorageImpl,String,String,String,String,int)
  */
  void removeObjectFromTablespace(VbosStorageImpl impl,
                                  String tablespaceName,
                                  String objectType,
                                  String partitionName,
                                  String debugString)
                                throws VdbSQLException,
                                       VdbLostConnectionException,
                                       VboInitFailureException,
                                       VboInsufficientInitException
  {
    // Segment kind 0 frees only the regular or index segment.
    removeObjectFromTablespace(impl, tablespaceName, objectType, partitionName, debugString, 0);
  }


  /**
  * Use the built in failure prediction logic to record the fact that the given
  * object, of the specified type and located in the given tablespace, is being
  * removed.
  * @param    impl The object to remove.
  * @param    tablespaceName the tablespace.
  * @param    objectType name of object type.
  * @param    debugString String to use for debugging information.
  * @param    segmentKind indication which segment type(s) are to be freed.
  */
  void removeObjectFromTablespace(VbosStorageImpl impl,
                                  String tablespaceName,
                                  String objectType,
                                  String debugString,
                                  int segmentKind)
                                throws VdbSQLException,
                                       VdbLostConnectionException,
                                       VboInitFailureException,
                                       VboInsufficientInitException
  {
    // No partition applies for this form of the call.
    removeObjectFromTablespace(impl, tablespaceName, objectType, null, debugString, segmentKind);
  }


  /**
  * Use the built in failure prediction logic to record the fact that the given
  * object, of the specified type and located in the given tablespace, is being
  * removed.
  * @param    impl The object to remove.
  * @param    tablespaceName the tablespace.
  * @param    objectType name of object type.
  * @param    partitionName name of the partition if the object is an index
  *             being dropped from a partitioned table or null otherwise.
  * @param    debugString String to use for debugging information.
  * @param    segmentKind indication which segment type(s) are to be freed:
  *             0 regular, 1 overflow, 2 both.
  */
  void removeObjectFromTablespace(VbosStorageImpl impl,
                                  String tablespaceName,
                                  String objectType,
                                  String partitionName,
                                  String debugString,
                                  int segmentKind)
                                throws VdbSQLException,
                                       VdbLostConnectionException,
                                       VboInitFailureException,
                                       VboInsufficientInitException
  {
    // Nothing is recorded in baseline mode or when failure prediction is off; the call then does
    // nothing at all.
    if (!m_baseline && m_failurePrediction)
    {
      if (tablespaceName == null)
      {
        VxxtTRACE.out("removeObjectFromTablespace called with null tablespace:");
        VxxtTRACE.stackTrace();
      }
      else if (tablespaceName == null)
      {
        VxxtTRACE.out("removeObjectFromTablespace() called with null tablespace:");
        VxxtTRACE.stackTrace();
      }
      else
      {
        // The impl is cast to both VbosSchemaObjectImpl and ServerObjectImpl, so callers must pass
        // an object that is both, or a ClassCastException follows.
        String schemaName = ((VbosSchemaObjectImpl) impl).getSchemaName();
        String name = ((ServerObjectImpl)impl).getName();
        if (VxxtTRACE.isLevelEnabled(2))
        {
          String segmentDescription = null;
          switch (segmentKind)
          {
          case 0:
            segmentDescription = "regular or index segment of ";
            break;
          case 1:
            segmentDescription = "overflow segment of ";
            break;
          case 2:
            segmentDescription = "index and overflow segments of ";
            break;
          default:
            segmentDescription = "BAD ARGUMENT ";
            break;
          }
          VxxtTRACE.out(new StringBuffer("--- Removing ").append(segmentDescription).append(objectType).append(" ").append(name).append(" from tablespace ").append(tablespaceName).append(": ").append(debugString).toString());
        }
        // A missing space or quota usage object only produces a trace line; the removal is skipped
        // without an exception.
        VdkbuFpSpaceUsage spaceUsage = getSpaceUsage(tablespaceName);
        if (spaceUsage == null)
        {
          VxxtTRACE.out(new StringBuffer("Failed to get spaceUsage object for ").append(tablespaceName).toString());
        }
        else
        {
          VdkbuFpQuotaUsage quotaUsage = getQuotaUsage(schemaName);
          if (quotaUsage == null)
          {
            VxxtTRACE.out(new StringBuffer("Failed to get quotaUsage object for ").append(schemaName).toString());
          }
          else
          {
            try
            {
              // Kind 2 makes both calls: the regular segment first, then the overflow segment,
              // which is marked by the last argument being true. Any other value outside 0 to 2
              // records nothing, and the trace shows it as a bad argument.
              if ((segmentKind == 0)
              || (segmentKind == 2))
              {
                m_fpObject.removeObjectFromTS(spaceUsage, quotaUsage, impl, m_sourceSess, partitionName, false);
              }
              if ((segmentKind == 1)
              || (segmentKind == 2))
              {
                m_fpObject.removeObjectFromTS(spaceUsage, quotaUsage, impl, m_sourceSess, partitionName, true);
              }
            }
            catch (VboInitFailureException vboife)
            {
              VxxtTRACE.out("VboInitFailureException from failure prediction.");
              VxxtTRACE.stackTrace(vboife);
            }
          }
        }
      }
    }
  }


  /**
  * Adds an object to the list of objects to remove.
  * @param    ownerType Type of owning object.
  * @param    ownerSchema Owner schema.
  * @param    ownerName Name of owning object.
  * @param    ownerOther Role or privilege name, or null.
  * @param    objectType Type of dependency object.
  * @param    objectSchema Schema of the object, or null.
  * @param    objectName Name of the object, or action, or null.
  */
  void removeRequired(int ownerType,
                      String ownerSchema,
                      String ownerName,
                      String ownerOther,
                      int objectType,
                      String objectSchema,
                      String objectName)
  {
    // No duplicate check is made here, unlike requiredName, so repeated calls add repeated
    // entries.
    m_removeRequiredVector.addElement(new VbzuOwnedDBObjId(ownerType, ownerSchema, ownerName, ownerOther, new VbzuDBObjectId(objectType, objectSchema, objectName)));
  }


  /**
  * First render a scope, then for every object in the scope, create the
  * directive work items. When there is no scope spec or it is the default
  * one for the given object, the work items are created for that object only.
  * @param    scopeId Scope id to enumerate.
  * @param    objectType the parent object type.
  * @param    owner the parent object's schema.
  * @param    parent the parent object's name.
  * @param    data passed on to createDirectiveWorkItems.
  * @see      VbzuScopeSpec
  * @see      VbzuScopeEnum
  * @see      VbztTranslator#createDirectiveWorkItems
  */
  private void renderScopeAndCreateDirectiveWorkItems(int scopeId,
                                                      int objectType,
                                                      String owner,
                                                      String parent,
                                                      byte[] data)
                                                    throws VdbSQLException,
                                                           VdbLostConnectionException,
                                                           VdbTransactionException
  {
    VbzuScopeSpec vss = getScopeSpec(scopeId);
    // When there is no scope spec, or the spec only names this object, enumeration is skipped and
    // only the parent gets work items.
    if (vss == null || vss.isScopeSpecDefault(objectType, owner, parent))
    {
      createDirectiveWorkItems(scopeId, objectType, owner, parent, data);
    }
    else
    {
      // Enumerates the scope through m_sess, and each object it yields gets work items under the
      // same scope id and data.
      VbzuScopeEnum vse = new VbzuScopeEnum(vss, m_sess, null, false, false, 0);
      while (vse.next())
      {
        VbzuDBObjectId curObj = vse.objId();
        createDirectiveWorkItems(scopeId, curObj.getType(), curObj.getSchema(), curObj.getName(), data);
      }
    }
  }


  /**
  * Reports duplicate names in any category.
  */
  void reportDuplicateNames()
  {
    VbzuOwnedDBObjId oo1, oo2;
    VbzuDBObjectIdEnum e;
    VbzuDBObjectId savedId1;
    String savedOther1;
    // part 1: type 35 names equal apart from owner and other
    e = m_transNames.getTypedEnum(35);
    // Relies on the enumeration returning type 35 entries sorted, so equal names sit next to each
    // other and one comparison with the next entry finds a duplicate. The loop ends when nextEntry
    // returns null, so a compareTo against null on the last entry must not throw.
    for (oo1 = (VbzuOwnedDBObjId) e.nextEntry(); oo1 != null; oo1 = oo2)
    {
      savedId1 = oo1.getOwner();
      // The owner and the other field are masked in place so compareTo matches on the remaining
      // fields only. The saved values are put back at the end of the pass, so any exit before that
      // leaves the stored entry changed.
      oo1.setOwner(VbzuOwnedDBObjId.ANY_OWNER);
      savedOther1 = ((VbzuDBObjectId) oo1).getOther();
      ((VbzuDBObjectId) oo1).setOther("ANY STRING");
      oo2 = (VbzuOwnedDBObjId) e.nextEntry();
      if (oo1.compareTo(oo2) == 0)
      {
        // owners whose schema is the "2010" marker get a different message
        if (savedId1.getSchema().equals("2010")
         || oo2.getOwner().getSchema().equals("2010"))
          logImpact("0010", "0002",
              new VbztComment("2172", ((VbzuDBObjectId) oo2).getName()),
              new VbztComment("1021"),
              oo2.getOwner().getType(),
              ((VbzuDBObjectId) oo2).getSchema(),
              oo2.getOwner().getName());
        else
          logImpact("0010", "0002",
                    new VbztComment("2055",
                                    ((VbzuDBObjectId) oo2).getName(),
                                    ((VbzuDBObjectId) oo2).getSchema()
                                   ),
                    new VbztComment("1021"),
                    oo2.getOwner().getType(),
                    oo2.getOwner().getQualifiedName());
      }
      // Restores the masked fields before moving on; oo2 becomes the next oo1, and comparisons and
      // later lookups in m_transNames depend on the original values.
      oo1.setOwner(savedId1);
      ((VbzuDBObjectId) oo1).setOther(savedOther1);
    }
    // part 2: type 4 names equal apart from owner
    e = m_transNames.getTypedEnum(4);
    // Same adjacent-pair scan as above, for type 4 entries, masking only the owner.
    for (oo1 = (VbzuOwnedDBObjId) e.nextEntry(); oo1 != null; oo1 = oo2)
    {
      savedId1 = oo1.getOwner();
      oo1.setOwner(VbzuOwnedDBObjId.ANY_OWNER);
      oo2 = (VbzuOwnedDBObjId) e.nextEntry();
      if (oo1.compareTo(oo2) == 0)
      {
        // A null other field is shown as empty text rather than appended as "null".
        String value = ((VbzuDBObjectId) oo2).getOther();
        if(value == null)
          value = "";
        logImpact("0010", "0002",
                  new VbztComment("2118",
                                  ((VbzuDBObjectId) oo2).getQualifiedName() +
                                  value
                                 ),
                  new VbztComment("1050"),
                  oo2.getOwner().getType(),
                  oo2.getOwner().getQualifiedName());
      }
      oo1.setOwner(savedId1);
    }

    // part 3: type 37 names equal apart from owner
    e = m_transNames.getTypedEnum(37);
    // Same adjacent-pair scan for type 37. Unlike the type 4 pass, a null other field here is
    // appended as is.
    for (oo1 = (VbzuOwnedDBObjId) e.nextEntry(); oo1 != null; oo1 = oo2)
    {
      savedId1 = oo1.getOwner();
      oo1.setOwner(VbzuOwnedDBObjId.ANY_OWNER);
      oo2 = (VbzuOwnedDBObjId) e.nextEntry();
      if (oo1.compareTo(oo2) == 0)
      {
        logImpact("0010", "0002",
                  new VbztComment("2138",
                    ((VbzuDBObjectId) oo2).getQualifiedName() +
                    ((VbzuDBObjectId) oo2).getOther()
                    ),
                  new VbztComment("1053"),
                  oo2.getOwner().getType(),
                  oo2.getOwner().getQualifiedName());
      }
      oo1.setOwner(savedId1);
    }

    // part 4: type 38 names equal apart from the owner's other field
    e = m_transNames.getTypedEnum(38);
    // For type 38 entries the owner's other field is masked instead of the owner itself, so two
    // entries that differ only there count as duplicates.
    for (oo1 = (VbzuOwnedDBObjId) e.nextEntry(); oo1 != null; oo1 = oo2)
    {
      savedOther1 = oo1.getOwner().getOther();
      oo1.getOwner().setOther("ANY STRING");
      oo2 = (VbzuOwnedDBObjId) e.nextEntry();
      if (oo1.compareTo(oo2) == 0)
      {
        String pre     = "";
        String pre2    = "";
        int    quickSnail = -1;
        if (!(savedOther1 == null || oo2.getOwner().getOther() == null))
        {
          // When the saved owner text contains " ADDED", everything before its last occurrence
          // becomes the first prefix. Otherwise the text before the last space of each owner is
          // taken, with the roles of the two entries swapped. For example, "X ADDED" gives "X".
          // Text with no space would make substring get an end index of -1.
          if ((quickSnail = savedOther1.lastIndexOf(" ADDED")) != -1)
          {
            pre=savedOther1.substring(0,quickSnail);
            pre2=oo2.getOwner().getOther().substring(0,oo2.getOwner().getOther().lastIndexOf(" "));
          }
          else
          {
            pre=oo2.getOwner().getOther().substring(0,oo2.getOwner().getOther().lastIndexOf(" "));
            pre2=savedOther1.substring(0,savedOther1.lastIndexOf(" "));
          }
        }
        logImpact("0010", "0002",
                  new VbztComment("2196",
                    pre,
                    ((VbzuDBObjectId) oo2).getOther(),
                    pre2
                    ),
                  new VbztComment("1021"),
                  oo2.getOwner().getType(),
                  oo2.getOwner().getQualifiedName());
      }
      // Puts back the owner's other field that was masked for the comparison.
      oo1.getOwner().setOther(savedOther1);
    }
  }


  /**
  * Reports the required names that are not satisfied.
  */
  void reportMissingNames()
  {
    VbzuDBObjectIdEnum vdboie = m_requiredNames.elements();
    VbzuOwnedDBObjId voo = null;
    while ((voo = (VbzuOwnedDBObjId) vdboie.nextEntry()) != null)
    {
      // Type 38 and type 4 requirements are met simply by the name being present among the
      // translation names. Type 36 requirements are privilege checks, described below.
      if (((VbzuDBObjectId)voo).getType() == 38)
      {
        if (getTransNames().getObject(voo) == null)
        {
          logImpact("0010",
                    "0002",
                    new VbztComment("2119",
                      ((VbzuDBObjectId)voo).getQualifiedName() + "." +
                      ((VbzuDBObjectId)voo).getOther()
                      ),
                    new VbztComment("1021"),
                    voo.getOwner().getType(),
                    voo.getOwner().getQualifiedName());
        }
      }
      else if (((VbzuDBObjectId)voo).getType() == 4)
      {
        if (getTransNames().getObject(voo) == null)
        {
          logImpact("0010",
                    "0003",
                    new VbztComment("2137"),
                    new VbztComment("1052"),
                    voo.getOwner().getType(),
                    voo.getOwner().getQualifiedName());
        }
      }
      else if (((VbzuDBObjectId)voo).getType() == 36)
      {
        //check for table work items
        VbztTableWorkItem vtwi =
                (VbztTableWorkItem) findWorkItem(true,
                                                 "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                 ((VbzuDBObjectId)voo).getSchema(),
                                                 ((VbzuDBObjectId)voo).getName(),
                                                 voo.getOwner().getType(),
                                                 voo.getOwner().getQualifiedName());

        // Builds a REFERENCES grant key to the owner's schema on the required object, used to
        // search the table work item's sorted grant list. It is searched first with no column,
        // then with the required column name.
        VbzuDBObjectId foreignId =
                new VbzuDBObjectId(16,
                                    "",
                                    voo.getOwner().getSchema());
        VbzuDBObjectId primaryId =
                new VbzuDBObjectId(16,
                                    "",
                                    ((VbzuDBObjectId)voo).getSchema());
        VbzuDBObjectId subjectId =
                new VbzuDBObjectId(13,
                                   ((VbzuDBObjectId)voo).getSchema(),
                                   ((VbzuDBObjectId)voo).getName());
        VbzuGrantId fvgid =
            new VbzuGrantId(2,
                            "REFERENCES",
                            foreignId,
                            primaryId,
                            subjectId,
                            "");
        VbzuGrant fvg =
            new VbzuGrant(fvgid, true, false, false);

        boolean exist = false;
        boolean planGrantFound = false;
        int foundAt ;
        // Were grants requested?
        if ((foundAt = ((VxxSortedList)vtwi.getGrants()).searchByKey(fvg))
                  != -1)
        {
          exist = true;
          planGrantFound = ((VbzuGrant) ((Vector)
                  vtwi.getGrants()).elementAt(foundAt)).getPlanGrantFlag();
        }

        if(!planGrantFound)
        {
          fvg.getGrantId().setColumnName(
                        ((VbzuDBObjectId)voo).getOther());
          if ((foundAt = ((VxxSortedList)vtwi.getGrants()).searchByKey(fvg))
                        != -1)
          {
            exist = true;
            planGrantFound = ((VbzuGrant) ((Vector)
                  vtwi.getGrants()).elementAt(foundAt)).getPlanGrantFlag();
          }
        }

        //Check in database
        if(!planGrantFound && (!exist))
        {
          planGrantFound = isPrivInDB(voo.getOwner().getSchema(),
                                      ((VbzuDBObjectId)voo).getSchema(),
                                      ((VbzuDBObjectId)voo).getName(),
                                      ((VbzuDBObjectId)voo).getOther(),
                                      voo.getOwner().getType(),
                                      voo.getOwner().getQualifiedName()
                                      );
        }

        if(!planGrantFound)
        {
          logImpact("0010",
                    "0002",
                    new VbztComment("2131",
                      ((VbzuDBObjectId)voo).getQualifiedName() + "." +
                      ((VbzuDBObjectId)voo).getOther()
                      ),
                    new VbztComment("1021"),
                    voo.getOwner().getType(),
                    voo.getOwner().getQualifiedName());
        }
        else
        {
          // Foreign key dependency wiring happens only for a grant found in the plan, and only
          // when the owner carries a non-empty qualifier.
          if(exist)
          {
            String qualificand = voo.getOwner().getOther();
            if(qualificand!=null && !qualificand.equals(""))
            {
              VbztTableWorkItem dvtwi =(VbztTableWorkItem)
                           findWorkItem(false, "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                        voo.getOwner().getSchema(),
                                        voo.getOwner().getName(), -1, null);
              if(dvtwi!=null)
              {
                dvtwi.dropCreateFKMsg(qualificand, "FK_REF_OBJECT", true, this);
                // Makes the owner's foreign constraint depend on the referenced table work item,
                // and records the owner's schema among the referenced table's references.
                findOrCreateForeignConstraint(dvtwi).addToDependencyTree(vtwi);
                vtwi.getReferences().addElement(((VbztSchemaWorkItem)dvtwi).getSchemaName());
              }
            }
          }
        }
      }
    } // end of while loop
  }


  /**
  * Adds a required name to the set of required names if it isn't there
  *   already; no error or warning occurs on reinsertion.
  * @param    ownerType Type of owning object, from VbzuDBObjectId.
  * @param    ownerSchema Owner schema.
  * @param    ownerName Name of owning object.
  * @param    ownerOther role or privilege name, or null.
  * @param    objectType Type of dependency object, from VbzuDBObjectId.
  * @param    objectSchema Schema of required object, or null.
  * @param    objectName Name of required object, or action, or null.
  * @see      #requiredPrivs
  */
  void requiredName(int ownerType,
                    String ownerSchema,
                    String ownerName,
                    String ownerOther,
                    int objectType,
                    String objectSchema,
                    String objectName)
  {
    requiredName(ownerType, ownerSchema, ownerName, ownerOther,
                 objectType, objectSchema, objectName, null);
  }


  /**
  * Adds a required name to the set of required names if it isn't there
  *   already; no error or warning occurs on reinsertion.
  * @param    ownerType Type of owning object, from VbzuDBObjectId.
  * @param    ownerSchema Owner schema.
  * @param    ownerName Name of owning object.
  * @param    ownerOther Role or privilege name, or null.
  * @param    objectType Type of dependency object, from VbzuDBObjectId.
  * @param    objectSchema Schema of required object, or null.
  * @param    objectName Name of required object, or action, or null.
  * @param    objectOther Other details such as column or privilege name.
  * @see      #requiredPrivs
  */
  void requiredName(int ownerType,
                    String ownerSchema,
                    String ownerName,
                    String ownerOther,
                    int objectType,
                    String objectSchema,
                    String objectName,
                    String objectOther)
  {
    try
    {
      // The objectOther value is set before insert so that it takes part in uniqueness; entries
      // that differ only in it are kept separately.
      VbzuDBObjectId dbid =
        new VbzuDBObjectId(objectType, objectSchema, objectName);
      dbid.setOther(objectOther);
      m_requiredNames.insert(new VbzuOwnedDBObjId(ownerType,
                                                  ownerSchema,
                                                  ownerName,
                                                  ownerOther,
                                                  dbid));
    }
    catch (VbzuUniquenessException vbzue)
    {
      // ignore the duplicate
    }
  }


  /**
  * Adds a list of required privileges to <code>m_requiredNames</code>, if they
  *   are not already there.
  * @param    ownerSchema the schema of the object which depends on the
  *             privileges being entered.
  * @param    ownerName the name of the object which depends on the privileges
  *             being entered.
  * @param    privileges the privileges being registered as dependencies.
  * @param    objectType the type of the required object.
  * @param    objectSchema the schema of the required object.
  * @param    objectName the name of the required object.
  * @param    objectOther other details of the required object.
  * @see      #requiredName
  */
  void requiredPrivs(String ownerSchema,
                     String ownerName,
                     String [] privileges,
                     int objectType,
                     String objectSchema,
                     String objectName,
                     String objectOther)
  {
    // Each privilege becomes its own type 36 requirement, with the privilege carried in the
    // owner's other field. A null array throws, and an empty array adds nothing.
    for (int q = 0; q < privileges.length; q++)
    {
      requiredName(36,
                ownerSchema, ownerName,
                privileges[q],
                objectType,
                objectSchema, objectName, objectOther);
    }
  }

}
