package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableTypeImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

/*
 * Work item for managing a table type
 */
public class VbztTableTypeWorkItem
    extends VbztSchemaWorkItem
{
  /**
   * Both hashes are shared by every table type work item and start empty.
   */
  private static VbzuRuleHash m_alterHash;
  private static VbzuRuleHash m_validityHash;

  static
  {
    m_alterHash = new VbzuRuleHash();
    m_validityHash = new VbzuRuleHash();
  }

  /*
   * Adds the dependency of an existing table type on its owning user.
   */

  protected void checkAndAddDependency(VbztTranslator t)
  {
    VboDBObjectImpl p = getVboDBObjectImpl();
    // Without an existing object there is no owner to depend on.
    if (p == null)
    {
      return;
    }

    // The base class dependencies are added first, then the owner dependency.
    super.checkAndAddDependency(t);

    // Collect arguments
    String cls = null;
    String itemName = null;
    String owner = null;
    String typeName = null;
    String schema = null;
    String otherName = null;
    String subObjectName = null;
    String dependencyReason = null;
    boolean dependencyCases = true;

    // The owner is looked up as a user work item named by this item's schema.
    cls = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
    // Get owner
    itemName = null;
    owner = getSchemaName();
    typeName =
      VxxTypeConstants.typeIndextoName(getVxxObjectType());
    schema = getSchemaName();
    otherName = getObjectName();
    subObjectName = null;
    dependencyReason = "OWNER";
    this.addDependentElement(cls,
                             itemName,
                             owner,
                             typeName,
                             schema,
                             otherName,
                             dependencyCases,
                             subObjectName,
                             dependencyReason,
                             t);

  }

  /*
   * Adds the dependency implied by a difference entry. For an owner change
   * the new owner is mapped through the schema map (unless this item came
   * from an exemplar) and written back into the entry.
   */

  protected boolean checkAndAddDependency(VbztTranslator t,
                                          VbzuDiffEntry d)
  {

    // Collect arguments
    String cls = null;
    String itemName = null;
    String owner = null;
    String typeName = null;
    String schema = null;
    String otherName = null;
    String subObjectName = null;
    String dependencyReason = null;
    String newValue = null;
    boolean dependencyCases = false;

    boolean returnTrue = false;

    // Only attribute type 31 (the owning schema) adds a dependency; any other attribute leaves
    // dependencyReason null and adds nothing.
    switch (d.getAttributeType().getAttributeType())
    {

      // Owning schema.
      case 31 :
        cls = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
        itemName = null;
        dependencyCases = true;
        newValue =
          ((VbzuStringDiffValue) d.getNewValue())
            .stringValue();
        // Exemplar names are kept as given; other owners are mapped through the schema map.
        if (!m_wasExemplar)
        {
          newValue = t.getSchemaMap().applyMap(newValue);
        }
        // The mapped name is written back so that later consumers of the entry see the destination
        // owner.
        d.setNewValue(new VbzuStringDiffValue(newValue));
        owner = newValue;
        subObjectName = null;
        typeName =
          VxxTypeConstants.typeIndextoName(getVxxObjectType());
        schema = getSchemaName();
        otherName = getObjectName();
        dependencyReason = "OWNER";
        break;
    }

    if (dependencyReason != null)
    {
      this.addDependentElement(cls,
                               itemName,
                               owner,
                               typeName,
                               schema,
                               otherName,
                               dependencyCases,
                               subObjectName,
                               dependencyReason,
                               t);
    }
    // Always false here, whether or not a dependency was added.
    return returnTrue;
  }

  /*
   * Retrieve object's alter rule hash.
   */

  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }

  /*
   * Return drop statement.
   */

  protected String getDropText(boolean useOld)
  {
    // By default the names come from the work item itself.
    VbztSchemaWorkItem wi = this;
    String schemaName = wi.getSchemaName();
    String objectName = wi.getObjectName();

    // Otherwise, use discerned name from existing object.
    VbosSchemaObjectImpl timpl =
      (VbosSchemaObjectImpl) wi.getVboDBObjectImpl();
    // When useOld is false and an object exists, the object's own names are used instead.
    if (!useOld && timpl != null)
    {
      schemaName = timpl.getSchemaName();
      objectName = timpl.getObjectName();
    }

    // Composite result.
    StringBuffer rtn = new StringBuffer("DROP TYPE \"");
    rtn.append(schemaName);
    rtn.append("\".\"");
    rtn.append(objectName);
    rtn.append("\"");
    return rtn.toString();
  }

  /*
   * Dereference creator of VboDBObjectImpl instance.
   */

  public VboDBObjectImpl getNewDBObjectImpl()
  {
    return new VbosTableTypeImpl();
  }

  /*
   * Retrieve object's validity rule hash.
   */

  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }

  public int getVxxObjectType()
  {
    // Fixed object type index for table types, which typeIndextoName turns into the type name used
    // for dependencies.
    return 29;
  }

  /*
   * Return the statistics kept for table type work items.
   */

  VbztWorkItemStats getWorkItemStats()
  {
    return this.m_wist.tableTypeStats;
  }

  // Query dependents in source.
  protected VboxDependQuery queryDependents(VbztTranslator tranx)
      throws VdbSQLException,
      VdbLostConnectionException
  {
    // Returning null tells the caller there is nothing to query.
    VboxDependQuery querier = null;
    // Table types have no dependents to query.
    return querier;
  }

  /*
   * Handles the rename of a referenced object. An owner rename is turned
   * into a difference entry that is added through insertRightDiffs; any
   * other rename is logged as not handled.
   */

  protected void renameMsg(VbzuDBObjectId oldId,
                           VbzuDBObjectId newId,
                           String name,
                           String subObjectName,
                           VbztTranslator tranx)
  {
    tranx.writeLogLine(new VbztComment("3201",
                                       this.getEntryKey(),
                                       oldId.toString(),
                                       newId.toString()));
    VbzuDiffEntry addDiff = null;
    // Compared by reference, so only the "OWNER" constant instance itself matches; an equal string
    // built at run time does not.
    if (name == "OWNER")
    {
      addDiff = this.handleSchemaRename(oldId, newId, tranx);
    }
    else
    {
      tranx.logImpact("0009",
                      "0002",
                      new VbztComment("2002",
                                      oldId.toString(),
                                      newId.toString()),
                      new VbztComment("1005"),
                      this.getVxxObjectType(),
                      getEntryKey());
    }

    // handleSchemaRename may return null, in which case nothing is added.
    if (addDiff != null)
    {
      this.insertRightDiffs(addDiff);
    }
  }
}
