package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosFunctionImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxFunctionDepend;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

public class VbztFunctionWorkItem extends VbztSchemaWorkItem
{
  // static variables
  private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
  private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

  static
  {
    // A change of name or schema cannot be applied by altering the existing function.
    m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);
    // If both functions exist, the body can be replaced and the status set
    m_alterHash.put(VbzuDiffAttribute.BODY, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.STATUS, VbztDiffRule.True);

    // Each attribute has its own validity rule, while the status is always accepted.
    m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.ObjectNameVC);
    m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.SchemaNameVC);
    m_validityHash.put(VbzuDiffAttribute.BODY, VbztDiffRule.PLSqlBodyVC);
    m_validityHash.put(VbzuDiffAttribute.STATUS, VbztDiffRule.True);
  }

  /**
   * Checks to see if there are dependencies to the old or new object and resolves them as necessary.
   */

  protected void checkAndAddDependency(VbztTranslator a_trans)
  {
    // A null object means the new function does not exist, as when dropping.
    VboObjectImpl vboObj = this.getVboDBObjectImpl();

    // If dropping, don't look at the dependence of the new object, as it doesn't exist
    if (vboObj == null)
      return;

    // The superclass dependencies are added only after the null check, so a drop adds none at all.
    super.checkAndAddDependency(a_trans);

    // Depend on the owning user
    this.addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem",
                             null,
                             this.getSchemaName(), VxxTypeConstants.typeIndextoName(3),
                             this.getSchemaName(),
                             getObjectName(),true,null,"OWNER",a_trans);

    // Add dependencies of the source
    Enumeration e = vboObj.getDependencies().elements();
    while (e.hasMoreElements())
    {
      VboxDependRow theDep = (VboxDependRow) e.nextElement();

      String className = VbztWorkItem.objectStringToClassString(theDep.getType());
      String depSchema = a_trans.getSchemaMap().applyMap(theDep.getSchema());
      String depObj = theDep.getName();
      // An empty dependency schema is passed on as null rather than as an empty name.
      if (depSchema.equals(""))
        depSchema = null;
      boolean isHard = theDep.isHard();
      String constraintName = theDep.getFKName();
      String deptype = theDep.getReason();
      this.addDependentElement(className,
                               depSchema,
                               depObj,
                               VxxTypeConstants.typeIndextoName(3),
                               this.getSchemaName(), getObjectName(),
                               isHard, constraintName, deptype, a_trans, "0003");
    }
  }

  /**
   * Adds the dependency implied by a changed attribute.
   * For functions, only a change of the owning schema adds a dependency,
   * on the owning user.
   */

  protected boolean checkAndAddDependency(VbztTranslator a_trans, VbzuDiffEntry a_entry)
  {
    String schemaName = null;
    String depItemType = null;
    String depSQL = null;
    boolean isHard = false;
    String constraintName = null;
    switch (a_entry.getAttributeType().getAttributeType())
    {
    // Only this attribute type adds a dependency; for any other type depSQL stays null and nothing
    // is added.
    case 31:
    {
      depItemType = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
      // This cast assumes the new value of this attribute is always a string value.
      schemaName = ((VbzuStringDiffValue) a_entry.getNewValue()).stringValue();
      // Schema mapping not applied if came from exemplar...
      if(!m_wasExemplar)
      {
        schemaName  = a_trans.getSchemaMap().applyMap(schemaName);
      }
      // The mapped name is written back into the entry, so later steps see the same schema that
      // the dependency was added for.
      a_entry.setNewValue(new VbzuStringDiffValue(schemaName));
      isHard = true;
      constraintName = null;
      depSQL = "OWNER";
      break;
    }
    }
    // The schema has been changed; depend on the owning user
    if (depSQL != null)
    {
      this.addDependentElement(depItemType,
                               null,
                               schemaName, VxxTypeConstants.typeIndextoName(3),
                               this.getSchemaName(), getObjectName(),
                               isHard, constraintName, depSQL, a_trans);
    }
    // This always returns false, whichever attribute changed.
    return false;
  }

  /**
   * Returns the methods Alter hash.
   */
  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }

  /**
   * Returns the text to be used for drop.
   */
  protected String getDropText(boolean a_fromExemplar)
  {
    String schemaName = this.getSchemaName();
    String objName = this.getObjectName();

    VbosSchemaObjectImpl vboObj = (VbosSchemaObjectImpl) this.getVboDBObjectImpl();
    // Outside the exemplar case, the names come from the object being dropped when it is present,
    // so the statement names it as it exists rather than by this item's names.
    if (!a_fromExemplar && (vboObj != null))
    {
      schemaName = vboObj.getSchemaName();
      objName = vboObj.getObjectName();
    }

    // Both names are double-quoted so their case is kept as is, e.g. schema S and name F give DROP
    // FUNCTION "S"."F".
    String sql = new StringBuffer().append("DROP FUNCTION \"").append(schemaName).append("\".\"").
                 append(objName).append("\"").toString();

    return sql;
  }

  /**
   * @return an instance of VbosFunctionImpl
   */
  public VboDBObjectImpl getNewDBObjectImpl()
  {
    return new VbosFunctionImpl();
  }

  /**
   * Returns the methods Validity hash
   */
  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }

  /**
   * Returns the function object type.
   */
  public int getVxxObjectType()
  {
    // This is the same index passed to typeIndextoName in the dependency calls above, so keep the
    // two in step.
    return 3;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist.functionStats;
  }

  /**
   * Queries the dependencies to this object.
   */
  protected VboxDependQuery queryDependents(VbztTranslator a_trans) throws VdbSQLException,
          VdbLostConnectionException
  {
    VboxFunctionDepend theDepends = new VboxFunctionDepend(a_trans.getSession());
    String schemaName = getSchemaName();
    String objName = getObjectName();

    theDepends.getDependents(objName, schemaName);

    return theDepends;
  }

  /**
   * Write a message to the logfile that describes the fact that a change had to be made to this
   * object due to a rename of the object that is being pointed for this dependency.
   */
  protected void renameMsg(VbzuDBObjectId a_oldId, VbzuDBObjectId a_newId, String a_oldSQL,
          String a_newSQL, VbztTranslator a_trans)
  {
    a_trans.writeLogLine(new VbztComment("3201",
                                         getEntryKey(),
                                         a_oldId.toString(),
                                         a_newId.toString()));

    // Only a change of owner produces a diff, which is then inserted; the other branches only log
    // the impact.
    VbzuDiffEntry diff = null;
    if ("OWNER".equals(a_oldSQL))
    {
      diff = handleSchemaRename(a_oldId, a_newId, a_trans);
    }
    else if ("REFERENCED".equals(a_oldSQL))
    {
      a_trans.logImpact("0010",
                        "0003",
                        new VbztComment("2079", a_oldId.toString(), a_newId.toString()),
                        new VbztComment("1033"),
                        this.getVxxObjectType(),
                        this.getEntryKey());
    }
    else
    {
      a_trans.logImpact("0009",
                        "0002",
                        new VbztComment("2002", a_oldId.toString(), a_newId.toString()),
                        new VbztComment("1005"),
                        this.getVxxObjectType(),
                        this.getEntryKey());
    }

    if (diff != null)
    {
      this.insertRightDiffs(diff);
    }

  }
}
