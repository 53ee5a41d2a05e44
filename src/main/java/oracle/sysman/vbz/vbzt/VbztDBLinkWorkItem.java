/*
 * Compares and scripts one database link. The two rule tables are filled once per class and
 * returned by getAlterHash and getValidityHash. Dependency hooks tie the link to its owning user,
 * both at first and again when a diff entry changes the owner. During init and per-object checks,
 * links of type 3 whose password is not in the right diffs get an impact logged. The drop,
 * drop-create and create generators write script steps from getDropText and getDefinitionText;
 * both read the original or the current public flag from the link's VbosDBLinkImpl.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosDBLinkImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDBLinkDepend;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztDBLinkWorkItem extends VbztSchemaWorkItem
{
/* static stuff */
static private VbzuRuleHash m_alterHash    = new VbzuRuleHash();
static private VbzuRuleHash m_validityHash = new VbzuRuleHash();

/**
 * Both tables key the same seven attributes. Each one maps to VbztDiffRule.False in the alter
 * table, while its validity rule is a name check or True.
 */
static
{
  m_alterHash   .put(VbzuDiffAttribute.OBJECT_NAME,     VbztDiffRule.False);
  m_alterHash   .put(VbzuDiffAttribute.SCHEMA_NAME,     VbztDiffRule.False);
  m_alterHash   .put(VbzuDiffAttribute.PUBLIC,          VbztDiffRule.False);
  m_alterHash   .put(VbzuDiffAttribute.USER,            VbztDiffRule.False);
  m_alterHash   .put(VbzuDiffAttribute.PASSWORD,        VbztDiffRule.False);
  m_alterHash   .put(VbzuDiffAttribute.CONNECT_STRING,  VbztDiffRule.False);
  m_alterHash   .put(VbzuDiffAttribute.LINK_TYPE,       VbztDiffRule.False);

  m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME,     VbztDiffRule.ObjectNameVC );
  m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME,     VbztDiffRule.SchemaNameVC );
  m_validityHash.put(VbzuDiffAttribute.PUBLIC,          VbztDiffRule.True);
  m_validityHash.put(VbzuDiffAttribute.USER,            VbztDiffRule.True);
  m_validityHash.put(VbzuDiffAttribute.PASSWORD,        VbztDiffRule.True);
  m_validityHash.put(VbzuDiffAttribute.CONNECT_STRING,  VbztDiffRule.True);
  m_validityHash.put(VbzuDiffAttribute.LINK_TYPE,       VbztDiffRule.True);
}
/* end static stuff */


/* public methods
 ***********************************************************************************************/

/** Adds the dependency on the owning user.
 * We will use -
 *    OWNER (user name)
 **/
protected void checkAndAddDependency(VbztTranslator translator)
{
  // With no object impl, the method returns before the superclass call, so no dependency at all is
  // added, not even the inherited ones.
  if (((VbosDBLinkImpl)getVboDBObjectImpl()) == null)
    return;
  super.checkAndAddDependency(translator);

  String theOwner       = getSchemaName();
  String theName        = getObjectName();
  String theSchemaName  = theOwner;
  // Type index 1 is the same index that getVxxObjectType returns for this class.
  String theType        = VxxTypeConstants.typeIndextoName(1);
  boolean isSimple      = true;
  String  theValue      = null;

  String theOperString  = "OWNER";
  String theFromClass   = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
  // Names VbztUserWorkItem as the source class and the owner as the dependent name, with "OWNER"
  // as the operation; the extra value stays null.
  addDependentElement(theFromClass, null, theOwner, theType, theSchemaName, theName, isSimple, theValue, theOperString, translator);

}


/** Adds the dependency on the user named by a changed diff entry.
 * Always returns false.
 **/
protected boolean checkAndAddDependency(VbztTranslator translator, VbzuDiffEntry theDiffEntry)
{
    VbzuDiffAttribute theAttribute = theDiffEntry.getAttributeType();
    int theAttrId = theAttribute.getAttributeType();
    String theFromClass  = null;
    String theValue      = null;
    boolean isSimple     = false;
    String extraData     = null;
    String theOperString = null;

    // Only attribute id 31 adds a dependency. For any other id theOperString stays null, so the
    // check below skips the call.
    switch(theAttrId)
    {
      case 31:
        theFromClass  = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
        // The user name is taken from the entry's new value, so the dependency points at the user
        // the link is moving to, not at the current getSchemaName.
        theValue      = ((VbzuStringDiffValue) theDiffEntry.getNewValue()).stringValue();
        isSimple      = true;
        extraData     = null;
        theOperString = "OWNER";
        break;

      default:
        break;
    }
    if (theOperString != null)
      addDependentElement(theFromClass, null, theValue, VxxTypeConstants.typeIndextoName(1), getSchemaName(), getObjectName(), isSimple, extraData, theOperString, translator);

  // Returns false in every case, whether or not a dependency was added.
  return false;
}


/* do one-time exemplar init.
 */
public void doExemplarSpecificInit() throws VboInitFailureException, VboInsufficientInitException
{
  // A missing impl ends exemplar init before the base init runs.
  VbosDBLinkImpl vco = (VbosDBLinkImpl)getVboDBObjectImpl();
  if (vco == null)
    return;

  // The base init runs first; only then is the link type read for the impact check.
  super.doExemplarSpecificInit(); // do base init
  /** links of type 3: log an impact for this link **/
  if (vco.getLinkType() == 3)
  {
    // Unlike doObjectSpecific, this check ignores the password and always uses result message
    // "1039".
    m_wist.logImpact("0010", "0003",
                     new VbztComment("2095", getObjectName()),
                     new VbztComment("1039"),
                     getVxxObjectType(), getEntryKey());
  }
}


/* If the link ends up with type 3 and its password is not changed,
 * log an impact (unless the work item type is 0).
 **/
protected void doObjectSpecific(VbzuDBObjectId lAttrs, VbzuDBObjectId rAttrs)
throws VdbSQLException, VdbLostConnectionException
{
    try
    {
      VbosDBLinkImpl vco = (VbosDBLinkImpl)getVboDBObjectImpl();
      if (vco == null)
        return;

      int newLinkType = vco.getLinkType();
      // A LINK_TYPE entry in the right diffs replaces the current type. For example, a current
      // type of 1 with a diff whose new value is 3 gives newLinkType 3.
      VbzuDiffEntry diffEntry = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.LINK_TYPE);
      if (diffEntry != null)
        newLinkType     = ((VbzuIntegerDiffValue)diffEntry.getNewValue()).intValue();

      // All three must hold: the final type is 3, no PASSWORD diff is present, and the work item
      // type is not 0.
      if (newLinkType == 3
          && VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.PASSWORD) == null
          && getType() != 0)
      {
        String resMsg = null;
        // Exemplar items get result message "1039", others "1030"; the impact names the left
        // object's name.
        if (getWasExemplar())
          resMsg = "1039";
        else
          resMsg = "1030";
        m_wist.logImpact("0010", "0003",
                         new VbztComment("2095", lAttrs.getName()),
                         new VbztComment(resMsg),
                         getVxxObjectType(), getEntryKey());
      }
    }
    catch (VboInsufficientInitException inx)
    {
      // An insufficient-init failure is not rethrown. It logs its own impact and a stack trace, so
      // the caller goes on.
      m_wist.logImpact("0009", "0002",
                       new VbztComment("0008", "2123"),
                       new VbztComment("1005"),
                       getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(inx);
    }
}


/** Drop the link on the left side; private links also pass the schema name.
 **/
public void genLeftDropCP(VbztScript theScript)
throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
{
  VbosDBLinkImpl         vco = (VbosDBLinkImpl)getVboDBObjectImpl();
  if (vco == null)
    return;
  // The left side drops the link as it exists now, so the original public flag picks the step
  // form.
  boolean isPublic = vco.getOriginalPublic();

  // Public links get a three-argument step; private links also pass the schema name to putStep.
  if (isPublic)
    theScript.putStep(getLeftComments(), getDropText(true), getDefinitionText());
  else
    theScript.putStep(getLeftComments(), getDropText(true), getDefinitionText(), getSchemaName());
}
/**
 * Builds the same step as genLeftDropCP.
 */
public void genLeftDropCreateCP(VbztScript theScript)
throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
{
  VbosDBLinkImpl         vco = (VbosDBLinkImpl)getVboDBObjectImpl();
  if (vco == null)
    return;

  boolean isPublic = vco.getOriginalPublic();

  if (isPublic)
    theScript.putStep(getLeftComments(), getDropText(true), getDefinitionText());
  else
    theScript.putStep(getLeftComments(), getDropText(true), getDefinitionText(), getSchemaName());
}
public void genRightCreateCP(VbztScript theScript)
throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
{
  VbosDBLinkImpl         vco = (VbosDBLinkImpl)getVboDBObjectImpl();
  if (vco == null)
    return;

  // Create uses the current public flag, so a link that changes from private to public is created
  // as public.
  if (vco.getPublic())
    theScript.putStep(getRightComments(), getDefinitionText(), getDropText(false));
  else
  {
    String schemaName = null;
    // If a public link becomes private, the schema is the destination credential's user name,
    // upper-cased unless quoted. Otherwise the link's own schema name is used.
    if (vco.getOriginalPublic())
      schemaName = VxxString.upCaseIfNotQuoted(this.m_wist.getDestCred().username);
    else
      schemaName = vco.getSchemaName();
    theScript.putStep(getRightComments(), getDefinitionText(), getDropText(false), schemaName);
  }
}
public void genRightDropCreateCP(VbztScript theScript)
throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
{
  // Drop-create on the right side writes exactly the create step.
  genRightCreateCP(theScript); // same as create
}


/* protected methods
 ************************************************************************************************/
protected VbzuRuleHash getAlterHash()                        { return m_alterHash; }
protected VbzuRuleHash getValidityHash()                     { return m_validityHash; }
public    int          getVxxObjectType()                    { return 1; }
public    VboDBObjectImpl getNewDBObjectImpl()               { return new VbosDBLinkImpl(); }
protected VboxDependQuery queryDependents(VbztTranslator translator)
        throws VdbSQLException, VdbLostConnectionException
{
  // Dependents are looked up by the link's name and schema on the translator's session.
  VboxDBLinkDepend toRet = new VboxDBLinkDepend(translator.getSession());
  toRet.getDependents(getObjectName(), getSchemaName());
  return toRet;
}
VbztWorkItemStats  getWorkItemStats()        { return m_wist.dblinkStats; }


/** Replace the masked password in the definition with a placeholder password.
 **/
protected String getDefinitionText()   throws VboInsufficientInitException
{
  String defString = super.getDefinitionText();
  // Only the first run of eight asterisks is replaced, and the +8 skips exactly that run. For
  // example, "IDENTIFIED BY ******** USING" becomes "IDENTIFIED BY ChangeThisPassword USING". If
  // no run is found, the text is returned unchanged.
  int i = defString.indexOf("********");
  if (i < 0)
    return defString;
  else
    return defString.substring(0, i) + "ChangeThisPassword" + defString.substring(i + 8);
}


/* isOldDB: use the original public flag and our own name; otherwise the link's current values */
protected String getDropText(boolean isOldDB) throws VboInsufficientInitException
{
  // Defaults from this work item are used when isOldDB is true; otherwise the impl's own schema
  // and object names replace them.
  String theUser  = getSchemaName();
  String theName  = getObjectName();

  boolean isPublic = false;

  VbosDBLinkImpl vco = (VbosDBLinkImpl)getVboDBObjectImpl();
  // Returns null instead of text when there is no impl.
  if (vco == null)
    return null;

  if (isOldDB)
  {
    isPublic    = vco.getOriginalPublic();
  }
  else
  {
    theUser     = ((VbosSchemaObjectImpl)vco).getSchemaName();
    theName     = ((VbosSchemaObjectImpl)vco).getObjectName();
    isPublic    = vco.getPublic();
  }

  String theText = null;
  if (isPublic)
    theText = "DROP PUBLIC DATABASE LINK \"";
  else
    theText = "DROP DATABASE LINK \"";
  // Only the link name goes into the text, in double quotes. For example, a public link L gives
  // DROP PUBLIC DATABASE LINK "L".
  theText += (theName + "\"");
  return theText;
}

} /* end class VbztDBLinkWorkItem */
