/*
 * Treats a database role as a work item in the diff-and-translate process. Two static rule tables,
 * filled once in the static block, decide which attribute differences may be altered in place and
 * which must pass validity checks. Initialization and `doObjectSpecific` read the role's
 * authentication type, taking it from the `IDENTIFIED_BY` diff when one exists. When password
 * authentication is involved, they log impact messages through the shared `m_wist`. Generated SQL
 * and definition text swap the masked password for a fixed placeholder, and drop text and
 * dependent queries are built from the object name.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxRoleDepend;
import oracle.sysman.vbo.vboy.VboyRoleImpl;
import oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztRoleWorkItem
  extends VbztGranteeWorkItem
{
  /**
   * Rule table shared by every instance and returned by `getAlterHash`; `NAME` maps to `False`,
   * while each other listed attribute maps to `True`.
   */
  private static VbzuRuleHash m_alterHash = new VbzuRuleHash();

  /**
   * Validity rule table returned by `getValidityHash`; `NAME` is checked by `VbztRoleNameVC`
   * instead of a fixed rule.
   */
  private static VbzuRuleHash m_validityHash = new VbzuRuleHash();
  static
  {
    m_alterHash.put(VbzuDiffAttribute.NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.IDENTIFIED_BY, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ROLE_PASSWORD, VbztDiffRule.True);




    m_alterHash.put(VbzuDiffAttribute.EXISTENCE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.SYSPRIV_ADMIN, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ROLE_ADMIN, VbztDiffRule.True);
    // `COLUMNPRIV_GRANTABLE` appears only in the alter table, so the validity table has no rule
    // for it.
    m_alterHash.put(VbzuDiffAttribute.COLUMNPRIV_GRANTABLE, VbztDiffRule.True);


    m_validityHash.put(VbzuDiffAttribute.NAME, new VbztRoleNameVC());
    m_validityHash.put(VbzuDiffAttribute.IDENTIFIED_BY, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.ROLE_PASSWORD, VbztDiffRule.True);



    m_validityHash.put(VbzuDiffAttribute.EXISTENCE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.SYSPRIV_ADMIN, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.ROLE_ADMIN, VbztDiffRule.True);


  }

  /**
   * Always returns false; the only effect is an impact log when the entry's attribute type is 39
   * and its old value equals the `PASSWORD` authentication type.
   */
  protected boolean checkAndAddDependency(VbztTranslator trans, VbzuDiffEntry entry)
  {
    String depObjType = null;
    String depObjName = null;
    String depSchema = null;
    String grantee = null;
    boolean granted = true;
    String owner = null;

    VboyRoleImpl role = (VboyRoleImpl)getVboDBObjectImpl();

    switch (entry.getAttributeType().getAttributeType())
    {
    case 39:
      // Assumes the old value is a `VbzuIntegerDiffValue`; any other value type throws
      // `ClassCastException`.
      if (((VbzuIntegerDiffValue)entry.getOldValue()).intValue() == AuthenticationType.PASSWORD.value())
      {
        this.m_wist.logImpact("0010", "0003", new VbztComment("2174", getObjectName()), new VbztComment("1069"), getVxxObjectType(), getEntryKey());
      }


      break;
    default:
    }

    if (depObjType != null)
    {
      addDependentElement(depObjName, null, depSchema, VxxTypeConstants.typeIndextoName(9), null, getObjectName(), granted, owner, depObjType, trans);
    }

    return false;
  }

  public void doExemplarSpecificInit()
    throws VboInitFailureException, VboInsufficientInitException
  {
    VboyRoleImpl role = (VboyRoleImpl)getVboDBObjectImpl();

    // With no role object, the method returns before `super.doExemplarSpecificInit()` runs, so the
    // parent initialization is skipped as well.
    if (role == null) {
      return;
    }
    super.doExemplarSpecificInit();

    // Uses the role's stored authentication type, not any diff, so an exemplar role currently
    // using a password always logs this impact.
    if (role.getAuthenticationType() == AuthenticationType.PASSWORD.value())
    {

      this.m_wist.logImpact("0010", "0003", new VbztComment("2095", getObjectName()), new VbztComment("1039"), getVxxObjectType(), getEntryKey());
    }
  }

  /**
   * Works out the effective authentication type and logs up to two impacts. Example: the role
   * stores `PASSWORD` and the `IDENTIFIED_BY` diff's new value is another type; `authType` takes
   * the new value, so the first block logs nothing, but the old value `PASSWORD` triggers the
   * second log.
   */
  protected void doObjectSpecific(VbzuDBObjectId ancestorId, VbzuDBObjectId descendantId)
    throws VdbSQLException, VdbLostConnectionException
  {
    int authType;
    try
    {
      VboyRoleImpl role = (VboyRoleImpl)getVboDBObjectImpl();
      if (role == null) {
        return;
      }
      authType = role.getAuthenticationType();
      VbzuDiffEntry authEntry = 
        VbzuDiffCollection.getScalarDiffEntry(
        getRightDiffs(), 
        VbzuDiffAttribute.IDENTIFIED_BY);
      // A diff on `IDENTIFIED_BY` overrides the stored type, so the check below sees the target
      // state rather than the current one.
      if (authEntry != null)
      {
        authType = ((VbzuIntegerDiffValue)authEntry.getNewValue()).intValue();
      }
      if (authType == AuthenticationType.PASSWORD.value())
      {
        // The impact is logged only when no `USER_PASSWORD` diff accompanies password
        // authentication.
        if (VbzuDiffCollection.getScalarDiffEntry(
          getRightDiffs(), 
          VbzuDiffAttribute.USER_PASSWORD) == null)
        {

          // Nothing is logged when `getType()` is 0.
          if (getType() != 0)
          {
            String reason;
            // The reason code passed to the log depends only on whether the item was an exemplar.
            if (getWasExemplar())
            {


              reason = "1039";
            }
            else
            {
              reason = "1030";
            }
            this.m_wist.logImpact("0010", "0003", new VbztComment("2135", ancestorId.getName()), new VbztComment(reason), getVxxObjectType(), getEntryKey());
          }
        }
      }

      // This check is independent of the block above, so both impacts can be logged for the same
      // item.
      if (authEntry != null && ((VbzuIntegerDiffValue)authEntry.getOldValue()).intValue() == AuthenticationType.PASSWORD.value())
      {
        this.m_wist.logImpact("0010", "0003", new VbztComment("2174", ancestorId.getName()), new VbztComment("1069"), getVxxObjectType(), getEntryKey());
      }

    }
    catch (VboInsufficientInitException e)
    {
      // Any `VboInsufficientInitException` from the try block becomes a logged impact plus a stack
      // trace, and the method then returns normally.
      this.m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1005"), getVxxObjectType(), getEntryKey());

      VxxtTRACE.stackTrace(e);
    }
  }

  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }

  protected String getDefinitionText()
    throws VboInsufficientInitException
  {
    String  altered = new String("********");

    // Replace the masked password with a placeholder
    String definition = super.getDefinitionText();
    // Only the first run of eight asterisks is replaced; later occurrences stay in the text.
    int index = definition.indexOf(altered);
    if (index < 0)
    {
      return definition;
    }
    // Example: for `IDENTIFIED BY ********`, `index` is 14, and the result is `IDENTIFIED BY
    // ChangeThisPassword`.
    String substitute = new StringBuffer(String.valueOf(definition.substring(0, index))).append("ChangeThisPassword").append(definition.substring(index + altered.length())).toString();

    return substitute; } 
  private static String getDropText(String name) { return new StringBuffer("DROP ROLE \"").append(name).append("\"").toString(); }

  /**
   * Uses the diff-side name from `getObjectName()` when `useDiffValue` is true or no object impl
   * exists; otherwise it uses the impl's name. A role named `R1` yields `DROP ROLE "R1"`.
   */
  protected String getDropText(boolean useDiffValue)
  {
    String name = getObjectName();

    ServerObjectImpl vboObj = getVboDBObjectImpl();
    if (!useDiffValue && vboObj != null) {
      name = vboObj.getName();
    }
    String dropText = new StringBuffer("DROP ROLE \"").append(name).append("\"").toString();
    return dropText;
  }

  public VboDBObjectImpl getNewDBObjectImpl()
  {
    return new VboyRoleImpl();
  }

  /**
   * Masks the password in the generated SQL the same way `getDefinitionText` does: the first
   * `********` becomes `ChangeThisPassword`.
   */
  protected String getSQLText()
    throws VboInsufficientInitException
  {
    String  altered = new String("********");

    // Replace the masked password with a placeholder
    String SQL_Statement = super.getSQLText();
    int index = SQL_Statement.indexOf(altered);
    if (index < 0)
    {
      return SQL_Statement;
    }
    String substitute = new StringBuffer(String.valueOf(SQL_Statement.substring(0, index))).append("ChangeThisPassword").append(SQL_Statement.substring(index + altered.length())).toString();

    return substitute;
  }

  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }

  public int getVxxObjectType()
  {
    // Returns the same code 9 that `checkAndAddDependency` passes to `typeIndextoName`.
    return 9;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    // Statistics for this item are counted in the `roleStats` bucket of the shared `m_wist`.
    return this.m_wist.roleStats;
  }

  /**
   * Runs the dependents query for this role name, with an empty second argument, on the
   * translator's session, then hands back the query object for the caller to read.
   */
  protected VboxDependQuery queryDependents(VbztTranslator trans)
    throws VdbSQLException, VdbLostConnectionException
  {
    VboxRoleDepend dep_query = new VboxRoleDepend(trans.getSession());

    dep_query.getDependents(getObjectName(), "");

    return dep_query;
  }
}
