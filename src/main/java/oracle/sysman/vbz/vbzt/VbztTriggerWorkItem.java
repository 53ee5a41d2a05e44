package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxTriggerDepend;
import oracle.sysman.vbz.vbzu.VbzuBfrOrAftrDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class implements the work item methods specific to Triggers.
 *
 */
public class VbztTriggerWorkItem
       extends VbztSchemaWorkItem
{
  /* Rule hashes...apply to attributes of pair-wise diff structures */
  private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
  private static VbzuRuleHash m_validityHash = new VbzuRuleHash();
  static
  {
    m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.TIME, 
		    VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.DELETE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INSERT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.UPDATE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.TRIGGER_EVENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ON_OBJECT, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.ON_SCHEMA, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.BODY, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.UPD_COL_LIST, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.FOR_EACH_ROW, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.OLD_REF, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.NEW_REF, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.WHEN_CONDITION, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ENABLED, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.STATUS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.OBJECT_TYPE, VbztDiffRule.False);

    m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME, 
		       VbztDiffRule.ObjectNameVC);
    m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME, 
		       VbztDiffRule.SchemaNameVC);
    m_validityHash.put(VbzuDiffAttribute.TIME, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.DELETE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.INSERT, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.UPDATE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.BODY, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.OLD_REF, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.NEW_REF, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.WHEN_CONDITION, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.ENABLED, VbztDiffRule.True);

    m_validityHash.put(VbzuDiffAttribute.OBJECT_TYPE, 
		       new VbztTriggerObjTypeVC());

  }

  /** Work item class of the object the trigger is defined on, as set
   *  by setOnDependencies().
   */
  private String m_onDependentType = null;

  /** Name of the object the trigger is defined on, as set by
   *  setOnDependencies().
   */
  private String m_onDependentName = null;

  /** Schema of the object the trigger is defined on, as set by
   *  setOnDependencies().
   */
  private String m_onDependentSchema = null;

  /** Identifies if the setOnDependencies()  method has been called
   *  during a particular trigger's dependency processing.
   */
  private boolean m_onDependentCheckDone = false;

  /** Identifies whether the repair-rows action was chosen
   */
  private boolean m_repairRows = false;


  /**************************/
  /*    OBJECT METHODS      */
  /**************************/

  /** Generates an informational log line when the datatype of a
   *  column is modified.
   *
   *  @param oldText DDL text of old column datatype
   *  @param newText DDL text of new column datatype
   *  @param changedItem type of dependency (ON_OBJECT, or REFERENCED)
   *  @param translator pointer to the WIST
   */
  protected void changeColumnDatatypeMsg(final String oldText,
					 final String newText,
					 final String changedItem,
					 final VbztTranslator translator)
  {
    // The change items are compared with == against string literals, so this matches only when the
    // caller passes those same interned literals; an ON_OBJECT datatype change logs nothing.
    if (changedItem == "REFERENCED")
    {
      translator.logImpact("0010", "0003", 
                           new VbztComment("2145", oldText, newText),
	                   new VbztComment("1027"),
	                   getVxxObjectType(),
	                   getEntryKey());
    }
    else if (changedItem != "ON_OBJECT")
    {
      translator.logImpact("0009", "0002", 
                           new VbztComment("2024", oldText),
                           new VbztComment("1017"),
	                   getVxxObjectType(), getEntryKey());

    }
  }

  /** Adds the dependencies of this trigger on its owner, on the object
   *  it is defined on and on the objects referenced by it.
   *
   * @param translator reference to WIST
   */
  protected void checkAndAddDependency(final VbztTranslator translator) 
  {
    final VbosTriggerImpl dbobj
      = (VbosTriggerImpl) getVboDBObjectImpl();
    if (dbobj == null)
    {
      return;
    }
    
    try
    {
      super.checkAndAddDependency(translator);

      // if the trigger's object type is not valid, no dependencies
      // are picked up at all
      VbzuDiffEntry onObjectType = new VbzuDiffEntry();
      onObjectType.init(VbzuDiffAttribute.ON_OBJECT,
                      VbzuDiffSubobject.NONE, null, 
                      new VbzuStringDiffValue(dbobj.getObjectType()));
      // Validity is checked against a diff entry built from the object's current type, so an
      // invalid type stops all dependency collection except what the superclass call already
      // added.
      if (!((new VbztTriggerObjTypeVC()).fire(onObjectType, this)))
      {
        return ;
      }

      // Maps the before/after/instead-of code 2 to 0 and every other code to 1; the result is not
      // read again in this method.
      int instdof = dbobj.getBeforeAfterInsteadof() == 2 ? 0 : 1;

      String fkName = null;
      boolean hard_dep = true;
                                           
      // Every trigger depends hard on its owning user; the owner is its own schema, and that
      // schema is passed as the name with no schema of its own.
      addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem",
                          null, 
                          getSchemaName(),
			  VxxTypeConstants.typeIndextoName(15),
			  getSchemaName(),
			  getObjectName(), hard_dep,
			  fkName, "OWNER", translator);

      // triggers have a hard dependency on the object they are defined on
      if (setOnDependencies(false))
      {
        addDependentElement(m_onDependentType,
		    m_onDependentSchema, m_onDependentName,
		    VxxTypeConstants.typeIndextoName(15),
		    getSchemaName(),
		    getObjectName(), hard_dep, fkName,
		    "ON_OBJECT", translator);
      }

      // and finally, add dependencies onto other objects referenced
      // by this trigger -- usually none, but it's good to check...
      Enumeration depEnum = dbobj.getDependencies().elements();
      while (depEnum.hasMoreElements())
      {
        VboxDependRow row = (VboxDependRow) depEnum.nextElement();

	String childType = VbztWorkItem.objectStringToClassString(
		      row.getType());
	// Referenced schemas go through the translator's schema map so the dependency points at the
	// mapped schema; an empty result becomes null, meaning no schema.
	String childSchema = translator.getSchemaMap()
		.applyMap(row.getSchema());
	String childName = row.getName();
        if (childSchema.equals(""))
        {
          childSchema = null; 
        }
        boolean isHardDep = row.isHard();
        String rowFkName = row.getFKName();
        String depTyp = row.getReason();

        // Hard references are logged with impact code "0002" and soft ones with "0003".
        addDependentElement(childType,
                      childSchema, childName,
		      VxxTypeConstants.typeIndextoName(15),
		      getSchemaName(),
		      this.getObjectName(), isHardDep,
		      rowFkName, depTyp, translator,
		      isHardDep ? "0002" : "0003");
	}

    }
    catch(VboInsufficientInitException vboiie)
    {
      // fail sql statement
      translator.logImpact("0009", "0002", 
                           new VbztComment("0008", "2123"),
                           new VbztComment("1005"),
	                   getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(vboiie);
    }
    
  }


  /** Adds the dependency implied by a single diff entry.
   *
   *  @param translator reference to WIST
   *  @param de diff entry to check
   *  @return always false
   */
  protected boolean checkAndAddDependency(final VbztTranslator translator,
					  final VbzuDiffEntry de)
  {
    final VbosTriggerImpl dbobj
    = (VbosTriggerImpl) getVboDBObjectImpl();
    if (dbobj == null)
    {
      return false;
    }
    

    String schemaName = null;
    String depName = null;
    String depType = null;
    String depReason = null;
    boolean hard_dep = true;
    String fkName = null;

    try
    {
        // Only attribute codes 31, 62, 63 and 98 imply a dependency; any other attribute falls
        // through with depReason left null, so nothing is added.
        switch (de.getAttributeType().getAttributeType())
        {
	case 31:
          // we need to add a dependency on the owner
	    depName = ((VbzuStringDiffValue) de.getNewValue()).stringValue();
	    // The mapped owner name is written back into the diff entry, so the diff and the
	    // dependency both carry the same name.
	    if (!m_wasExemplar)
	    {
              depName = translator.getSchemaMap().applyMap(depName);
	    }
	    de.setNewValue(new VbzuStringDiffValue(depName));
            depType = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
            depReason = "OWNER";
	    break;
	case 62:
	case 63:
	case 98:
          // Shares setOnDependencies' one-time flag with the single-argument overload, so
          // whichever runs first decides the cached on-object values.
          if (setOnDependencies(true))
          {
	    depType = m_onDependentType;
	    depName = m_onDependentName;
	    schemaName = m_onDependentSchema;
	    depReason = "ON_OBJECT";
          }
          break;
        default:
          break;
	}
	if (depReason != null)
	{
          addDependentElement(depType,
		schemaName, depName,
		VxxTypeConstants.typeIndextoName(15),
		getSchemaName(),
		this.getObjectName(), hard_dep, fkName,
		depReason, translator);
	}
    }
    catch(VboInsufficientInitException vboiie)
    {
      translator.logImpact("0009", "0002", 
                           new VbztComment("0008", "2123"),
                           new VbztComment("1005"),
	                   getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(vboiie);
    }

    // Always returns false, including after a dependency has been added.
    return false;
  }


  /** Generates an informational log line when a dependent column is
   *  removed.
   *
   *  @param columnName column name of the removed column
   *  @param objectName name of the object that owned the removed column
   *  @param changedItem type of dependency (ON_OBJECT, or REFERENCED)
   *  @param translator reference to WIST
   */
  protected void dropColumnMsg(final String columnName,
			       final String objectName,
			       final String changedItem,
			       final VbztTranslator translator)
  {
    
    final VbosTriggerImpl dbobj
      = (VbosTriggerImpl) getVboDBObjectImpl();
    if (dbobj == null)
    {
      return;
    }

    VbzuDiffEntry dp = null;
    try {
      // For ON_OBJECT the dropped column is removed from the update column list; other kinds only
      // log an impact.
      if (changedItem == "ON_OBJECT")
      {
	// if the column is one of the columns specified to fire the
        // trigger, it has to be removed from the update column list
        VbzuDiffEntry updEntry =
	  VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
				  VbzuDiffAttribute.UPD_COL_LIST);
        VbzuColumnListDiffValue colLst = null;
        // With no UPD_COL_LIST entry in the right diffs, one is built from the columns that fire
        // the trigger, so the edit starts from the current state.
        if (updEntry == null)
        {
          // make it out of the FROZEN copy
          colLst = new VbzuColumnListDiffValue();
	  VbosTriOnUpdColumn[] columns =  dbobj.getOnUpdColumns();
          for (int i = 0; i < columns.length; i++)
          {
	    if (columns[i].fireTrigger)
            {
              colLst.addEntry(columns[i].name);
            }
          }
	  updEntry = new VbzuDiffEntry(VbzuDiffAttribute.UPD_COL_LIST, 
	    				       VbzuDiffSubobject.NONE, 
	    				       (VbzuDiffSubobjectId) null, 
	    				       (VbzuDiffValue) colLst);
        }
        else
        {
          colLst = (VbzuColumnListDiffValue) 
	  		updEntry.getNewValue();
        }
        // with the column list in hand 
        String[] columns = colLst.getEntries();
        for (int i = 0; i < columns.length; i++)
        {
	  // Stops at the first match, so only one occurrence of the name is removed; with no match dp
	  // stays null and the right diffs are left unchanged.
	  if (columns[i].equals(columnName))
	  {
	    // this one must be removed
	    colLst.removeEntryAt(i);

	    translator.logImpact("0010", "0003", 
                            new VbztComment("2062", columnName),
	                    new VbztComment("1032"),
	                    getVxxObjectType(),
	                    getEntryKey());
            // now we need to update the update column list appropriately
	    dp = updEntry;
            break;
	  }
	}
	// if the column is not in the list, there is nothing to remove
      }
      else if (changedItem == "REFERENCED")
      {
          translator.logImpact("0010", "0003",
                          new VbztComment("2062", columnName),
                          new VbztComment("1033"),
                          getVxxObjectType(), getEntryKey());
      }
      else
      {
        translator.logImpact("0009", "0002",
                             new VbztComment("2046", columnName),
                             new VbztComment("1017"),
                             getVxxObjectType(), getEntryKey());
      }
    } catch ( VboInsufficientInitException ex ){ VxxtTRACE.stackTrace(ex); }
    // A newly built or edited list entry is stored only after the try block, and only when a
    // column was actually removed.
    if ( dp != null ) insertRightDiffs(dp);
  }


  /** Adds the statements that alter the dependent object
   *  (the implementation object) to the script
   *
   * @param script the script to add the steps to
   * @throws VdbLostConnectionException 
   * @throws VdbSQLException 
   * @throws VboInsufficientInitException 
   */
  protected void genLeftAlterCP(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    super.genLeftAlterCP(script);

    VbosTriggerImpl dbObj =
        (VbosTriggerImpl)getVboDBObjectImpl();
    if (dbObj == null)
    {
      return;
    }
    
    // create the trigger revert
    if (getRepairRows())
    {
        repairRowsTriggerLeft(dbObj, script);
        return;
    }
  }

  /** Adds the statements that re-create the dependent object
   *  (the implementation object) to the script
   *
   * @param script the script to add the steps to
   * @throws VdbLostConnectionException 
   * @throws VdbSQLException 
   * @throws VboInsufficientInitException 
   */
  protected void genRightAlterCP(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    super.genRightAlterCP(script);

    VbosTriggerImpl dbObj =
        (VbosTriggerImpl)getVboDBObjectImpl();
    if (dbObj == null)
    {
      return;
    }
    
    // create the trigger revert
    if (getRepairRows())
    {
        repairRowsTriggerRight(dbObj, script);
        return;
    }
  }

  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }


  /**
   * Creates the drop statement including quotes.
   * 
   * @param useWorkItemNames
   */
  String getDropText (boolean useWorkItemNames)
  {
    String ownerName = getSchemaName();
    String objectName = getObjectName();

    VbosSchemaObjectImpl so =
	  (VbosSchemaObjectImpl)getVboDBObjectImpl();

    // Work item names are the default; the object's own names are used only when asked and an
    // object exists, for example when the two differ after a rename.
    if ( !useWorkItemNames && so != null)
    {
      ownerName = so.getSchemaName();
      objectName = so.getObjectName();
    }
    return "DROP TRIGGER \"" + ownerName + "\".\"" + objectName + "\"";

  }
  
  /**
   * Returns the new before/after/instead-of value for a trigger in its
   * incarnation after this work item.  We look for a diff entry
   * indicating that the when value of the trigger has changed, and
   * accordingly, return the new value or the current value.
   *
   *  @return new when value
   */
  public int getNewBfrAftrInstdof()
  {
    VbzuDiffValue dv = VbzuDiffCollection.getScalarAttribute(
                         getRightDiffs(),
                         VbzuDiffAttribute.TIME);
    // Without a TIME diff the current timing is returned; 0 is returned when there is no object or
    // it fails to load.
    if (dv == null)
    {
      try
      {
        VbosTriggerImpl trigg =
          (VbosTriggerImpl) getVboDBObjectImpl();
        if (trigg != null)
        {
          return trigg.getBeforeAfterInsteadof();
        }
        return 0;
      }
      catch(VboInsufficientInitException e)
      {
        m_wist.logImpact("0009", "0002", 
                         new VbztComment("0008", "2123"), 
	                 new VbztComment("1010"),
	                 getVxxObjectType(), getEntryKey());
	VxxtTRACE.stackTrace(e);
        return 0;
      }
    }
    else
    {
      return(((VbzuBfrOrAftrDiffValue) dv).getWhen());
    }
  }

  /**
   * Returns a new VboDBObjectImpl instance.
   *
   *  @return the object impl
   */
  public VboDBObjectImpl getNewDBObjectImpl()
  {
    return new VbosTriggerImpl();
  }

  /**
   * Returns the new ON_OBJECT value for a trigger in its
   * incarnation after this work item.  We look for a diff entry
   * indicating that the object the trigger is defined on has changed,
   * and accordingly, return the new value or the current value.
   *
   *  @return new on object name
   */
  public String getNewOnObjectName()
  {
    VbzuDiffValue dv = VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                         VbzuDiffAttribute.ON_OBJECT);
    if (dv == null)
    {
      // Returns null when there is no object; when loading fails, the empty string is returned
      // instead.
      String onObjName = "";
      try
      {
        VbosTriggerImpl trigg =
          (VbosTriggerImpl) getVboDBObjectImpl();
        if (trigg != null)
        {
          onObjName = trigg.getOnTable();
        }
        else
        {
          onObjName = null;
        }
      }
      catch(VboInsufficientInitException e)
      {
        m_wist.logImpact("0009", "0002", 
                         new VbztComment("0008", "2123"), 
	                 new VbztComment("1010"),
	                 getVxxObjectType(), getEntryKey());
	VxxtTRACE.stackTrace(e);
      }
      return (onObjName);
    }
    else
    {
      return(((VbzuStringDiffValue) dv).stringValue());
    }
  }

  /**
   * Returns the new ON_SCHEMA value for a trigger in its
   * incarnation after this work item.  We look for a diff entry
   * indicating that the schema of the object the trigger is defined on
   * has changed, and accordingly, return the new value or the current
   * value.
   *
   *  @return new on schema name
   */
  public String getNewOnSchemaName()
  {
    VbzuDiffValue dv = VbzuDiffCollection.getScalarAttribute(
                         getRightDiffs(),
                         VbzuDiffAttribute.ON_SCHEMA);
    if (dv == null)
    {
      // Same fallbacks as getNewOnObjectName: null when there is no object, the empty string on a
      // load failure.
      String onSchemaName = "";
      try
      {
        VbosTriggerImpl trigg =
          (VbosTriggerImpl) getVboDBObjectImpl();
        if (trigg != null)
        {
          onSchemaName = trigg.getOnSchema();
        }
        else
        {
          onSchemaName = null;
        }
      }
      catch(VboInsufficientInitException e)
      {
        m_wist.logImpact("0009", "0002", 
                         new VbztComment("0008", "2123"), 
	                 new VbztComment("1010"),
	                 getVxxObjectType(), getEntryKey());
	VxxtTRACE.stackTrace(e);
      }
      return (onSchemaName);
    }
    else
    {
      return(((VbzuStringDiffValue) dv).stringValue());
    }
  }

  /**
   * Creates the rename statement including quotes.
   */
  public static String getRenameText(String schemaName, String oldName, String newName)
  {
    return "ALTER TRIGGER \"" + schemaName + "\".\"" + oldName + "\" RENAME TO \"" + newName + "\"";
  }

  /**
   * Returns whether the repair rows step has to be added.
   */
  public boolean getRepairRows()
  {
    return m_repairRows;
  }

  /**
   * Retrieves the oracle object type for the object implemented by
   * this class.
   */
  public int getVxxObjectType()
  {
    // Type 15 is the value passed as the trigger type in every addDependentElement call in this
    // class.
    return 15; 
  }

  /**
   * Gets the trigger statistics from the WIST
   */
  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist.triggerStats;
  }
  
  /** Queries the RCS to determine all objects which depend (and should
   *  be dropped) when this object is dropped.
   *
   *  @param translator WIST reference
   *
   *  @return a query object which has the dependents stored internally
   * @throws VdbLostConnectionException 
   * @throws VdbSQLException 
   */
  protected VboxDependQuery queryDependents(final VbztTranslator translator)
                throws VdbSQLException, VdbLostConnectionException
  {
    VboxTriggerDepend depquery = 
		new VboxTriggerDepend(translator.getSession());
    depquery.getDependents(getObjectName(), getSchemaName());

    return (depquery);
  }

  /** Generates an informational log line when a dependent column is
   *  renamed.
   *
   *  @param oldText old column name
   *  @param newText new column name
   *  @param objectName name of the object that owns the renamed column
   *  @param changedItem type of dependency (ON_OBJECT, or REFERENCED)
   *  @param translator reference to WIST
   */
  protected void renameColumnMsg(final String oldText,
				 final String newText,
				 final String objectName,
				 final String changedItem,
				 final VbztTranslator translator)
  {

    final VbosTriggerImpl dbobj
	= (VbosTriggerImpl) getVboDBObjectImpl();
    if (dbobj == null)
    {
      return;
    }
    VbzuDiffEntry dp = null;
    try {
      if (changedItem == "ON_OBJECT")
      {
	// if the column is one of the columns specified to fire the
	// trigger, it has to be renamed in the update column list
	VbzuDiffEntry updEntry = 
		VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
				       VbzuDiffAttribute.UPD_COL_LIST);
	VbzuColumnListDiffValue colLst = null;
        if (updEntry == null)
        {
          // make it out of the FROZEN copy
          colLst = new VbzuColumnListDiffValue();
	  VbosTriOnUpdColumn[] columns = dbobj.getOnUpdColumns();
          for (int i = 0; i < columns.length; i++)
          {
	    if (columns[i].fireTrigger)
            {
              colLst.addEntry(columns[i].name);
            }
          }
	  updEntry = new VbzuDiffEntry(VbzuDiffAttribute.UPD_COL_LIST, 
				       VbzuDiffSubobject.NONE, 
				       (VbzuDiffSubobjectId) null, 
				       (VbzuDiffValue) colLst);
        }
        else
        {
          colLst = 
		(VbzuColumnListDiffValue) updEntry.getNewValue();
        }
        // with the column list in hand
        String[] vector = colLst.getEntries();
        for (int i = 0; i < vector.length; i++)
        {
	  // Renames in place at the same index, keeping the column order of the update list.
	  if (vector[i].equals(oldText))
	  {
	    colLst.removeEntryAt(i);
	    colLst.insertEntryAt(newText, i);
	    dp = updEntry;
            break;
	  }
        }
	// if the column is not in the list, there is nothing to rename
      }
      else if (changedItem == "REFERENCED")
      {
          translator.logImpact("0010", "0003",
                             new VbztComment("2061", oldText.toString(), newText.toString()),
                             new VbztComment("1020"),
                             getVxxObjectType(), getEntryKey());
      }
      else
      {
        translator.logImpact("0009", "0002",
                             new VbztComment("2004", oldText.toString(), newText.toString()),
                             new VbztComment("1017"),
                             getVxxObjectType(), getEntryKey());
      }
    } catch ( VboInsufficientInitException ex ){ VxxtTRACE.stackTrace(ex); }
    if ( dp != null ) insertRightDiffs(dp);
  }

  /**
   *  Determines the actions required when a parent object of this work
   *  item is renamed, and logs the rename.
   *
   *  @param oldId id of the object before the rename
   *  @param newId id of the object after the rename
   *  @param changedItem type of dependency (OWNER, ON_OBJECT, or REFERENCED)
   *  @param newText not used
   *  @param translator reference to WIST
   */
  protected void renameMsg(final VbzuDBObjectId oldId,
			   final VbzuDBObjectId newId,
			   final String changedItem,
			   final String newText,
			   final VbztTranslator translator)
  {
    translator.writeLogLine(new VbztComment("3201", 
				getEntryKey(), oldId.toString(), 
						newId.toString()));
    final VbosTriggerImpl dbobj
       = (VbosTriggerImpl) getVboDBObjectImpl();
    if (dbobj == null)
    {
      return;
    }
    VbzuDiffEntry dp = null;
    // Owner renames are handled by the schema-rename logic, and its diff entry is inserted at the
    // end of this method.
    if (changedItem == "OWNER")
    {
      dp = handleSchemaRename(oldId, newId, translator);
    }
    else if (changedItem == "ON_OBJECT")
    {
      try
      {
        VbzuDiffEntry typeDiff;
        
	// A pending OBJECT_TYPE change in the right diffs overrides the object's current type when
	// deciding which renames apply.
	String onObjTypeStr = dbobj.getObjectType();
	typeDiff = 
	  VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
		VbzuDiffAttribute.OBJECT_TYPE);
	if (typeDiff != null)
	{
	  onObjTypeStr 
	    = ((VbzuStringDiffValue) typeDiff.getNewValue()).stringValue();
	}

        // renamed table or view
        if (oldId.getType() == 13 ||
	    oldId.getType() == 17)
	{
          if (onObjTypeStr.equals("TABLE") ||
	      onObjTypeStr.equals("VIEW"))
          {
            dp = null;
            VbzuDiffEntry onObjDiffEntry = 
		VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
			      VbzuDiffAttribute.ON_OBJECT);
            VbzuDiffEntry onSchDiffEntry = 
			VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
				      VbzuDiffAttribute.ON_SCHEMA);

            String onObjNam = dbobj.getOnTable();
            String onObjSch = dbobj.getOnSchema();

            if (onObjDiffEntry != null)
            {
              onObjNam = ((VbzuStringDiffValue) 
			onObjDiffEntry.getNewValue()).stringValue();
            }
            if (onSchDiffEntry != null)
            {
              onObjSch = ((VbzuStringDiffValue) 
                        onSchDiffEntry.getNewValue()).stringValue();
            }

            if (onObjNam.equals(oldId.getName()) &&
                onObjSch.equals(oldId.getSchema()))
            {
              // need to make the rename
              if (onObjDiffEntry == null)
              {
                onObjDiffEntry = new VbzuDiffEntry();
                onObjDiffEntry.init(VbzuDiffAttribute.ON_OBJECT,
                                VbzuDiffSubobject.NONE, null,
				new VbzuStringDiffValue(newId.getName()));
              }
              else
              {
                onObjDiffEntry.setNewValue
				(new VbzuStringDiffValue(newId.getName()));
              }

              if (onSchDiffEntry == null)
              {
                onSchDiffEntry = new VbzuDiffEntry();
                onSchDiffEntry.init(VbzuDiffAttribute.ON_SCHEMA,
                                VbzuDiffSubobject.NONE, null,
                                new VbzuStringDiffValue(newId.getSchema()));
              }
              else
              {
                onSchDiffEntry.setNewValue
				(new VbzuStringDiffValue(newId.getSchema()));
              }
              // then add dependencies to the tree...
              insertRightDiffs(onObjDiffEntry);
              insertRightDiffs(onSchDiffEntry);
            }
          }
	}
	else if (oldId.getType() == 16)
        {
          // renamed schema
          if (onObjTypeStr.equals("SCHEMA"))
          {
            VbzuDiffEntry onSchDiffEntry = 
		VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
			      VbzuDiffAttribute.ON_SCHEMA);

            String onSchNam = dbobj.getOnSchema();

            if (onSchDiffEntry != null)
            {
              onSchNam = ((VbzuStringDiffValue) 
			onSchDiffEntry.getNewValue()).stringValue();
            }
 
            if (onSchNam.equals(oldId.getName()))
            {
              if (onSchDiffEntry == null)
              {
                onSchDiffEntry = new VbzuDiffEntry();
                onSchDiffEntry.init(VbzuDiffAttribute.ON_SCHEMA,
                                VbzuDiffSubobject.NONE, null,
                                new VbzuStringDiffValue(newId.getName()));
              }
              else
              {
                onSchDiffEntry.setNewValue
				(new VbzuStringDiffValue(newId.getName()));
              }

              // then add dependencies to the tree...
              insertRightDiffs(onSchDiffEntry);
            }
          }
	}

      } 
      catch (VboInsufficientInitException e)
      {
	translator.logImpact("0009", "0002", 
			     new VbztComment("0008", "2123"), 
			     new VbztComment("1005"),
			     getVxxObjectType(), getEntryKey());
	VxxtTRACE.stackTrace(e);
      }
    }
    else if (changedItem == "REFERENCED")
    {
      translator.logImpact("0010", "0003",
                          new VbztComment("2060", oldId.toString(), newId.toString()),
	                  new VbztComment("1031"),
	                  getVxxObjectType(), getEntryKey());
    }
    else
    {
      translator.logImpact("0009", "0002",
                          new VbztComment("2002", oldId.toString(), newId.toString()),
                          new VbztComment("1017"),
                          getVxxObjectType(), getEntryKey());
    }
    if (dp != null)
    {
      insertRightDiffs(dp);
    }
  }


  /**
   *  Handles a dependent object which has rows that have to be repaired
   *
   *  @param schemaName schema of the object to repair
   *  @param repairName name of the object to repair
   *  @param repairType type of dependency (ON_OBJECT, or REFERENCED)
   *  @param individual not used
   *  @param translator reference to WIST
   */
  protected void repairRowsMsg(final String schemaName,
			       final String repairName,
			       final String repairType,
			       final boolean individual,
			       final VbztTranslator translator)
  {
    // Only ON_OBJECT sets the repair flag and links the table work item of type 13, so
    // genLeftAlterCP and genRightAlterCP add the disable and enable steps.
    if (repairType == "ON_OBJECT")
    {
      // mark this work item and add the table it is defined on
      // to the dependency tree
      setRepairRows();
      VbztTableWorkItem repairroot = (VbztTableWorkItem)
              translator.findWorkItem(true,
                           VbztWorkItem.vxxObjTypeToWorkItemString(13),
                      schemaName, repairName, getVxxObjectType(),
                      getEntryKey());
      addToDependencyTree(repairroot);      
    }
    else if (repairType != "REFERENCED")
    {
        translator.logImpact("0009", "0002",
		  new VbztComment("3502", repairType, repairName),
	          new VbztComment("1017"),
	          getVxxObjectType(), getEntryKey());
    }
  }
  
  protected String repairRowsRevert1Text(final String triggerName, final String schemaName)
  {
      // Enables the trigger; this is the revert of the left-side disable step and the main
      // statement of the right side.
      return "ALTER TRIGGER " + 
		VbztWorkItem.getQuotedName(schemaName) + "." +
                VbztWorkItem.getQuotedName(triggerName) + " ENABLE"; 
  }  

  protected String repairRowsStep1Text(final String triggerName, final String schemaName)
  {
      return "ALTER TRIGGER " + 
		VbztWorkItem.getQuotedName(schemaName) + "." + 
                VbztWorkItem.getQuotedName(triggerName) + " DISABLE"; 
  }  

  /** Adds the step that disables the trigger, with enabling it as revert
   *  @param trigg the trigger implementation
   *  @param script the script to add the step to
   * @throws VdbLostConnectionException 
   * @throws VdbSQLException 
   * @throws VboInsufficientInitException 
   */
  public void repairRowsTriggerLeft(final VbosTriggerImpl trigg, VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    // The trigger name comes from the implementation object while the schema comes from the work
    // item, so a pending rename of either shows up in the statements.
    String triggerName = ((VbosSchemaObjectImpl) trigg).getObjectName();
      String schemaName = getSchemaName();

      Vector preStmt = null;
      String stmt = repairRowsStep1Text(triggerName, schemaName);
      String postStmt = repairRowsRevert1Text(triggerName, schemaName);

      // The incremented step number is not used; putStep alone adds the step.
      int rollback = script.getStepNo();
      rollback++;
      
      script.putStep(preStmt, stmt, postStmt);
      
      return ;
  }
  
  /** Adds the step that enables the trigger, with disabling it as revert
   *  @param trigg the trigger implementation
   *  @param script the script to add the step to
   * @throws VdbLostConnectionException 
   * @throws VdbSQLException 
   * @throws VboInsufficientInitException 
   */
  public void repairRowsTriggerRight(final VbosTriggerImpl trigg, VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    String triggerName = ((VbosSchemaObjectImpl) trigg).getObjectName();
      String schemaName = getSchemaName();

      Vector preStmt = null;
      String stmt = repairRowsRevert1Text(triggerName, schemaName);
      String postStmt = repairRowsStep1Text(triggerName, schemaName);

      // As in repairRowsTriggerLeft, the computed rollback number is not used.
      int rollback = script.getStepNo();
      rollback++;
      
      script.putStep(preStmt, stmt, postStmt);
      
      return ;
  }

  /**
   * Set on-object dependent name variables. Note that since these fields are
   * cached, the caller will need to reflect the most recent values for the
   * arguments accordingly.
   *
   * @param useRChngs whether to take the right diffs into account
   * @return true if the fields were set by this call and the trigger
   *         is not a DATABASE type trigger.
   *
   * @see #m_onDependentType
   * @see #m_onDependentName
   * @see #m_onDependentSchema
   *
   * @throws VboInsufficientInitException
   */
  private boolean setOnDependencies(boolean useRChngs)
    throws VboInsufficientInitException
  {
    // Runs at most once per work item: the flag is set before any check, so a second call returns
    // false even if the first bailed out on a null object, and the cached fields keep whatever the
    // first call stored.
    if (m_onDependentCheckDone)
    {
      // already been done
      return false;
    }

    // Set before the null check and the type checks, so a DATABASE trigger or a missing object
    // also counts as done and is never retried.
    m_onDependentCheckDone = true;

    final VbosTriggerImpl dbobj
	= (VbosTriggerImpl) getVboDBObjectImpl();
    if (dbobj == null)
    {
      return false;
    }

    VbzuDiffEntry onObjTyp = null;
    VbzuDiffEntry onSchNam = null;
    if (useRChngs)
    {
      onObjTyp = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                VbzuDiffAttribute.OBJECT_TYPE);
      onSchNam = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                VbzuDiffAttribute.ON_SCHEMA);
    }
    String onObjTypeStr = null;
    if (onObjTyp != null)
    {
      onObjTypeStr = ((VbzuStringDiffValue) 
		onObjTyp.getNewValue()).stringValue();
    }
    else
    {
      onObjTypeStr = dbobj.getObjectType();
    }
 
    if (onObjTypeStr != null)
    {
      // DATABASE triggers get no on-object dependency; false tells both callers to add nothing.
      if (onObjTypeStr.equals("DATABASE"))
      {
        return false;
      }

      // For a SCHEMA trigger the dependency is on the user work item, and the schema name goes
      // into m_onDependentName while m_onDependentSchema stays as it was.
      if (onObjTypeStr.equals("SCHEMA"))
      {
        m_onDependentType = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
        if (onSchNam != null)
        {
            String onSchTmp = ((VbzuStringDiffValue) onSchNam.getNewValue()).stringValue();
            if (!m_wasExemplar)
            {
                // The schema map is applied only when the work item was not built from an
                // exemplar, and here only to the cached name; the diff entry itself keeps the
                // unmapped value.
                onSchTmp = m_wist.getSchemaMap().applyMap(onSchTmp);
             }
	    m_onDependentName = onSchTmp;
        }
        else
        {
	    m_onDependentName = dbobj.getOnSchema();
        }
        return true;
      }

      // Only TABLE and VIEW set m_onDependentType here; any other non-null type leaves the
      // previous value, which may still be null, while name and schema are still filled in below.
      if (onObjTypeStr.equals("TABLE"))
      {
        // INSTEAD OF triggers on tables means
        // dependency on views...
        if (getNewBfrAftrInstdof() == VbzuBfrOrAftrDiffValue.INSTEAD_OF.getWhen())
        {
          m_onDependentType = "oracle.sysman.vbz.vbzt.VbztViewWorkItem";
        }
        else
        {
          m_onDependentType = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
        }
      }
      else
      if (onObjTypeStr.equals("VIEW"))
      {
        m_onDependentType = "oracle.sysman.vbz.vbzt.VbztViewWorkItem";
      }
    }

    // Right-diff values win over the object's current values only when useRChngs is true; without
    // them the object's stored ON_OBJECT and ON_SCHEMA are used.
    VbzuDiffEntry onObjNam = null;
    if (useRChngs)
    {
      onObjNam = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                VbzuDiffAttribute.ON_OBJECT);
    }
    if (onObjNam != null)
    {
      m_onDependentName = ((VbzuStringDiffValue) onObjNam.getNewValue()).stringValue();
    }
    else
    {
      m_onDependentName = dbobj.getOnTable();
    }

    String onSchTmp = dbobj.getOnSchema();
    if (onSchNam != null)
    {
      onSchTmp = ((VbzuStringDiffValue) 
			onSchNam.getNewValue()).stringValue();
      // Unlike the SCHEMA branch, the mapped schema is also written back into the ON_SCHEMA diff
      // entry, so later readers of the right diffs see the mapped name.
      if (!m_wasExemplar)
      {
        onSchTmp = m_wist.getSchemaMap().applyMap(onSchTmp);
	onSchNam.setNewValue(new VbzuStringDiffValue(onSchTmp));
      }
    }
    m_onDependentSchema = onSchTmp;
    return true;
  }

  /** Using this flag, we will determine whether to add the
   *  repair rows step.
   */
  void setRepairRows()
  {
    m_repairRows = true;
  }

  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }
}
