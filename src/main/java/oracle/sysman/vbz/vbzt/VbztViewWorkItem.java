package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosViewImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxViewDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class defines the VbztTranslationWorkItemImpl for Views and provides
 * view-specific implementations for various behavioral methods.
 */
public class VbztViewWorkItem extends VbztSchemaWorkItem {

  /**
    * The alter attribute hash map for views.
    */
  private static VbzuRuleHash m_alterHash; //Put together in a static code block below.

  /**
    * The validitity check attribute hash map for views.
    */
  private static VbzuRuleHash m_validityHash; //Put together in a static code block below.

  static {
    // Both maps are static and filled once at class load, so every view work item shares them;
    // getAlterHash and getValidityHash return these same instances.
    m_alterHash = new VbzuRuleHash();
    m_validityHash = new VbzuRuleHash();
    // We can do a CREATE OR REPLACE VIEW for the following
    m_alterHash.put(VbzuDiffAttribute.QUERY_TEXT, //View text
                    VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.READ_ONLY, //WITH READ ONLY
                    VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.CHECK_OPTION, //Whether the view is WITH CHECK OPTION
                    VbztDiffRule.True);    
    m_alterHash.put(VbzuDiffAttribute.CONSTRAINT_NAME, //Check option name
                    VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ALIASES, //List of aliases
                    VbztDiffRule.True);
    // Name and schema changes map to False, while the view body attributes, FORCE and STATUS map
    // to True.
    m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME,
                    VbztDiffRule.False);  
    m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME,
                    VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.FORCE, 
                    VbztDiffRule.True);

    m_alterHash.put(VbzuDiffAttribute.STATUS, 
                    VbztDiffRule.True);

    
    // Every attribute in the alter hash also has an entry here; query text and constraint name get
    // their own rules, and name and schema changes use the shared name checks.
    m_validityHash.put(VbzuDiffAttribute.QUERY_TEXT, //View text
                       new VbztViewQueryTextVC());
    m_validityHash.put(VbzuDiffAttribute.READ_ONLY, //WITH READ ONLY
                       VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.CHECK_OPTION, //Whether the view is WITH CHECK OPTION
                       VbztDiffRule.True);    
    m_validityHash.put(VbzuDiffAttribute.CONSTRAINT_NAME, //Check option name
                       new VbztViewConstraintNameVC());
    m_validityHash.put(VbzuDiffAttribute.ALIASES, //List of aliases
                       VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.FORCE, 
                       VbztDiffRule.True);           
    m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME,
                       VbztDiffRule.ObjectNameVC);  
    m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME,
                       VbztDiffRule.SchemaNameVC);
    m_validityHash.put(VbzuDiffAttribute.STATUS, 
                       VbztDiffRule.True);
            
  }

  /**
    * Default constructor.
    */
  public VbztViewWorkItem() {
    super();
  }

  /**
    * Logs that an alter statement cascades and adds the views that
    * reference <TT>this</TT> view to the dependency tree.
    *
    * @param logger The log with which to do the logging.
    */
  protected void cascadeAlter(VbztTranslator logger) {

    // The indent opened here is closed at the end of the method, so every dependent's messages
    // nest under this line.
    logger.writeLogLine(new VbztComment("3214", getEntryKey()));
    logger.incrLogIndent();

    Enumeration dependents = getDependents().elements();

    while (dependents.hasMoreElements()) {

      VboxDependRow currDep = (VboxDependRow) dependents.nextElement();

      int depType = VxxTypeConstants.typeNameToIndex(
                       currDep.getType());

      String depSchema = currDep.getSchema();
      String depName = currDep.getName();
      String depReason = currDep.getReason();
      boolean depHard = currDep.isHard();


      // Only dependents of this class's own type (17, the value getVxxObjectType returns) that
      // reference this view are pulled in, and only when this view exists in the database.
      if (depType == 17 && depReason.equals("REFERENCED") &&
          (this.getVboDBObjectImpl() != null)) {
        // The lookup uses the opposite side from the one being processed. The cast relies on the
        // found item belonging to the class name given.
        VbztDepTreeNode depAdd = ((VbztViewWorkItem)logger.findWorkItem(
                                                                !logger.isBaseline(),
                                                                "oracle.sysman.vbz.vbzt.VbztViewWorkItem",
                                                                depSchema,
                                                                depName,
                                                                getVxxObjectType(),
                                                                getEntryKey()));

        // A referencing view with no work item is skipped.
        if (depAdd != null)
          depAdd.addToDependencyTree(this);
      }
    }
    // Must pair with incrLogIndent above.
    logger.decrLogIndent();
  }

  /**
    * Sends various messages based on reason type to a log file.
    *
    * @param parentName The new or old (depending on the dependency situation)
    * name of the parent object.
    * @param newName The new name of the <TT>this</TT> object.
    * @param dependencyReason The type of the dependency being worked on.  This is
    * one of the attributes of a dependency.
    * @param logger A logger to whom <TT>this</TT> logs own its own behalf.
    */
  protected void changeColumnDatatypeMsg(String parentName,
                                         String newName,
                                         String dependencyReason,
                                         VbztTranslator logger) {
    // Logging is skipped only when the reason is the same object as the "REFERENCED" literal; any
    // other reason logs an impact.
    if (dependencyReason != "REFERENCED")
      logger.logImpact(
                       "0009",
                       "0002",
                       new VbztComment("2024", parentName),
                       new VbztComment("1017"),
                       getVxxObjectType(),
                       getEntryKey());
  }

  /**
    * Loads the dependency info for <TT>this</TT> view.
    *
    * @param backToPlan The plan translator of origin.
    *
    */
  protected void checkAndAddDependency(VbztTranslator backToPlan) {

    VbosViewImpl currentVboDBObjectImpl =
                  (VbosViewImpl) getVboDBObjectImpl();

    // A view not found in the database gets no dependencies at all, not even the owner dependency.
    if (currentVboDBObjectImpl == null)
      return;

    // Superclass dependencies are added before the constraint name, the owner and the stored
    // dependencies.
    super.checkAndAddDependency(backToPlan);

    try {
      // Only a view WITH CHECK OPTION reserves its constraint name in its schema.
      if (currentVboDBObjectImpl.isWithCheckOption())
        m_wist.insertName(
                35,
                getSchemaName(),
                currentVboDBObjectImpl.getConstraint(),
                getVxxObjectType(),
                getSchemaName(),
                getObjectName());
    }
    catch (VboInsufficientInitException vbos_ex) {

      // An init failure is logged and processing continues, so the owner and stored dependencies
      // are still added.
      backToPlan.logImpact("0009",
                           "0002",
                           new VbztComment("0008", "2123"),
                           new VbztComment("1005"),
                           getVxxObjectType(),
                           getEntryKey());
      VxxtTRACE.stackTrace(vbos_ex);
    }

    String depName = null;
    String depSchema = null;
    int depType = 0;

    // Add a dependency on the user
    addDependentElement(
                       "oracle.sysman.vbz.vbzt.VbztUserWorkItem",
                       null,
                       getSchemaName(),
                       VxxTypeConstants.typeIndextoName(17),
                       getSchemaName(),
                       getObjectName(),
                       true,
                       null,
                       "OWNER",
                       backToPlan);

    // Stored dependencies are added last, after the owner dependency.
    doStoredDependencies(currentVboDBObjectImpl, backToPlan);
  }

  /**
    * Decides how dependencies on <TT>this</TT> object are to be handled.
    *
    * @param invalidEntry A diff entry describing a conflict for <TT>this</TT> view.
    * @param backToPlan The plan translator of origin.
    *
    */
  protected boolean checkAndAddDependency(VbztTranslator backToPlan, VbzuDiffEntry invalidEntry) {

    // Returns false on every path; all effects are side effects on the plan.
    VbosViewImpl currentVboDBObjectImpl =
                  (VbosViewImpl) getVboDBObjectImpl();


    // With no database object there is nothing to compare against, so nothing is recorded.
    if (currentVboDBObjectImpl == null)
      return false;

    String depName = null;
    String depSchema = null;
    int depType = 0;
    String reason = null;
    boolean isHard = false;
    String fkName = null;
    boolean forceRecompile = false;

    // Each case sets at most the recompile flag or an owner dependency. The shared steps after the
    // switch act on those results.
    switch (invalidEntry.getAttributeType().getAttributeType()) {

    // The only thing that matters here is the
    // dependency on the schema.  All others
    // must be handled during the alter.

    case 91:
      // Stored dependencies are redone only for the exemplar side.
      if (m_wasExemplar)  {
        // Check for dependent dependencies
        doStoredDependencies(currentVboDBObjectImpl, backToPlan);
      }
      break;

    case 31:
      // This holds a work item class name and is passed in the class slot of addDependentElement.
      depSchema = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
      depName = ((VbzuStringDiffValue)invalidEntry.getNewValue()).stringValue();

      // Only non-exemplar names go through the plan's schema map. The mapped name replaces the
      // entry's new value, so later steps see the mapped name.
      if (!m_wasExemplar)
        depName = backToPlan.getSchemaMap().applyMap(depName);

      invalidEntry.setNewValue(new VbzuStringDiffValue(depName));

      // This isn't an update to a view
      reason = "OWNER";
      isHard = true;
      break;

    case 93:
      // The new boolean value decides whether the old constraint name is released below.
      forceRecompile = ((VbzuBoolDiffValue)invalidEntry.getNewValue()).booleanValue();
      break;

    case 94:

      try {
        // When the plan matches constraints ignoring names, the exemplar's change is kept as
        // deleted diffs, and no rename or release happens.
        if (m_wasExemplar &&
            backToPlan.getPlanImpl().getMatchConstsIgnoreNames()) {
          insertDeletedDiffs(invalidEntry);
          break;
        }


        String newName = ((VbzuStringDiffValue)invalidEntry.getNewValue()).stringValue();

        // It is always a rename
        forceRecompile = true;

        // The new name is reserved in the target schema under the same name kind that the release
        // below uses.
        backToPlan.insertName(35,
                              getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                              newName,
                              getVxxObjectType(),
                              getSchemaName(),
                              getObjectName()
                                         );

      }
      catch (VboInsufficientInitException vbos_ex) {

        // If this exception comes after forceRecompile was set, the old name is still released
        // below.
        backToPlan.logImpact("0009",
                             "0002",
                             new VbztComment("0008", "2123"),
                             new VbztComment("1007"),
                             getVxxObjectType(),
                             getEntryKey());
        VxxtTRACE.stackTrace(vbos_ex);
      }
      break;
    }

    if (forceRecompile) {
      try {
        // Releasing the current name keeps a rename or recompile from leaving the old constraint
        // name reserved in the target schema.
        String constName = currentVboDBObjectImpl.getConstraint();

        // A null or empty name means there is no check option constraint to release.
        if (constName != null && constName.length() != 0) {
          // Release the old check option constraint name
          backToPlan.removeName(35,
                                getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                constName,
                                getVxxObjectType(),
                                getSchemaName(),
                                getObjectName());
        }
      }
      catch (VboInsufficientInitException vbos_ex) {
        backToPlan.logImpact("0009",
                             "0002",
                             new VbztComment("0008", "2123"),
                             new VbztComment("1005"),
                             getVxxObjectType(),
                             getEntryKey());
        VxxtTRACE.stackTrace(vbos_ex);
      }
    }
    // Actually add a reason to depend if and only if necessary
    if (reason != null)
      addDependentElement(
                         depSchema,
                         null,
                         depName,
                         VxxTypeConstants.typeIndextoName(17),
                         getSchemaName(),
                         getObjectName(),
                         isHard,
                         fkName,
                         reason,
                         backToPlan);
    return false;
  }


  private void doStoredDependencies(VbosViewImpl currentVboDBObjectImpl, VbztTranslator backToPlan)  {

    String addName = null;
    String addSchema = null;
    int depType = 0;
    boolean isHard;

    // Check for dependent dependencies
    Vector dependents = getStoredDependencies();

    // With no stored dependencies there is nothing to add.
    if (dependents == null)
      return;

    Enumeration currEntry = dependents.elements();

    String ct = null;

    // Loop through dependency vector
    // and add dependencies for the elements of the vector
    while (currEntry.hasMoreElements()) {

      VboxDependRow currDep = (VboxDependRow) currEntry.nextElement();

      // get dependent object's information
      String depClass = VbztWorkItem.objectStringToClassString(
                                 currDep.getType());

      // Schemas go through the plan's schema map, and an empty result becomes null.
      String depSchema = backToPlan.getSchemaMap().applyMap(
                                  currDep.getSchema());

      String depName = currDep.getName();

      if (depSchema.equals(""))
        depSchema = null;

      // if obj depends on me, then it is a hard dependency
      if ((getState() == 4 && getType() == 1) ||
          getType() == 0)
        isHard = true;
      else
        isHard = currDep.isHard();

      String fkName = currDep.getFKName();

      String reason = currDep.getReason();


      addDependentElement(
                         depClass,
                         depSchema,
                         depName,
                         VxxTypeConstants.typeIndextoName(17),
                         getSchemaName(),
                         getObjectName(),
                         isHard,
                         fkName,
                         reason,
                         backToPlan,
                         "0003");
    }
  }

  /**
    * Returns the current <TT>alterHash</TT> variable.
    *
    * @return The value of the attribute.
    */
  protected VbzuRuleHash getAlterHash() {
    return m_alterHash;
  }

  /**
    * Returns the drop text for <TT>this</TT> view.
    *
    * @param inPlan Gets the name given in the plan instead of looking up
    * the object in the database.
    * @return Drop text for <TT>this</TT> view.
    */
  protected String getDropText(boolean inPlan) {
    String objSchemaName = getSchemaName();
    String objObjectName = getObjectName();

    VbosSchemaObjectImpl schemaVboDBObjectImpl =
                         (VbosSchemaObjectImpl) getVboDBObjectImpl();

    // If inPlan is set or there is no database object, the plan's names are used.
    if (!inPlan && (schemaVboDBObjectImpl != null)) {
      objSchemaName = schemaVboDBObjectImpl.getSchemaName();
      objObjectName = schemaVboDBObjectImpl.getObjectName();
    }

    // Quoted, schema-qualified view name
    StringBuffer stmt = new StringBuffer("DROP VIEW \"");
    // Both parts are double-quoted, so the names keep their exact case. Schema S and view V give
    // DROP VIEW "S"."V".
    stmt.append(objSchemaName);
    stmt.append("\".\"");
    stmt.append(objObjectName);
    stmt.append("\"");
    return stmt.toString();
  }

  /**
    * Returns a VbosViewImpl.
    *
    * @return A VbosViewImpl.
    */
  public VboDBObjectImpl getNewDBObjectImpl() {
    return new VbosViewImpl();
  }


  /**
    * Returns the current <TT>validityCheckHash</TT> variable.
    *
    * @return The value of the attribute.
    */
  protected VbzuRuleHash getValidityHash() {
    return m_validityHash;
  }

  /**
    * Id for the type of object this work item will handle.
    *
    * @return The object type, as determined by VxxTypeConstants.
    */
  public int getVxxObjectType()
  {
    // This value is also the type index that cascadeAlter and the dependency code compare against.
    return 17;
  }

  VbztWorkItemStats getWorkItemStats() {
    return m_wist.viewStats;
  }

  /**
    * Queries dependencies for <TT>this</TT> view.
    *
    * @param recreator The translator whose session is used for the query.
    * @return The VboxDependQuery describing the dependent objects.
    */
  protected VboxDependQuery queryDependents(VbztTranslator recreator)
                                            throws VdbSQLException,
                                            VdbLostConnectionException {

    // Dependents are queried by the plan's view and schema names on the translator's session.
    VboxViewDepend retVal = new VboxViewDepend(recreator.getSession());

    retVal.getDependents(getObjectName(),
                         getSchemaName());

    return retVal;
  }

  /**
    * Sends various messages based on reason type to a log file, and adds the schema
    * rename to the <TT>rightComparison</TT> container if appropriate.
    *
    * @param parentOldName The old name of the parent object.
    * @param parentNewName The new name of the parent object.
    * @param dependencyReason The type of the dependency being worked on.  This is
    * one of the attributes of a dependency.
    * @param ruleDetails Details of the dependency being worked on.  This is
    * one of the attributes of a dependency.
    * @param logger A logger to whom <TT>this</TT> logs own its own behalf.
    */
  protected void renameMsg(VbzuDBObjectId parentOldName,
                           VbzuDBObjectId parentNewName,
                           String dependencyReason,
                           String ruleDetails,
                           VbztTranslator logger) {
    logger.writeLogLine(new VbztComment("3201",
                                        getEntryKey(),
                                        parentOldName.toString(),
                                        parentNewName.toString()));

    VbzuDiffEntry toSchemaDiff = null;

    // These compare the reason's text with the literals. The last else belongs to the REFERENCED
    // test, so any other reason logs a general impact.
    if ("OWNER".equals(dependencyReason))
      toSchemaDiff = handleSchemaRename(parentOldName,
                                        parentNewName,
                                        logger);
    else
      if ("REFERENCED".equals(dependencyReason))
        logger.logImpact(
                "0010",
                "0003",
                new VbztComment("2052",
                parentOldName.toString(),
                parentNewName.toString()),
                new VbztComment("1020"),
                getVxxObjectType(),
                getEntryKey());
    else
      logger.logImpact(
            "0009",
            "0002",
            new VbztComment("2002",
            parentOldName.toString(),
            parentNewName.toString()),
            new VbztComment("1017"),
            getVxxObjectType(),
            getEntryKey());

    // Only the OWNER branch can produce a diff, and it is added to the right-side diffs.
    if (toSchemaDiff != null)
      insertRightDiffs(toSchemaDiff);

  }

  protected boolean setState(
           int newState,
           VboxDependRow dep,
           VbztWorkItem parent) {

    boolean doInsert = true;
    // A view already in state 3 that only references the parent keeps its state and is not
    // inserted. Every other case takes the new state. The return value tells the caller whether to
    // insert.
    if (newState == 4 &&
        getState() == 3 &&
        dep.getReason().equals("REFERENCED"))
      doInsert = false;
    else
      setState(newState);

    return doInsert;
  }
}
