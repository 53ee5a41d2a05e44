package oracle.sysman.vbz.vbzt;

import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbol.VbolSnapshotLogImpl;
import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxSnapshotLogDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class handles the steps needed to change a SNAPSHOT LOG object for 
 * use in a translation.
 */
public class VbztSnapshotLogWorkItem extends VbztSchemaWorkItem
{
  private static VbzuRuleHash m_alterHash;
  private static VbzuRuleHash m_validityHash;

  static
  {
    m_alterHash = new VbzuRuleHash();

    // Owner, master table and tablespace cannot be altered in place.
    // The log type and the filter columns have their own change actions.
    m_alterHash.put(VbzuDiffAttribute.ON_SCHEMA, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.ON_OBJECT, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.TABLESPACE, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.ROWID_SNAPSHOT,
                     new VbztSnapLogTypeCA());
    m_alterHash.put(VbzuDiffAttribute.PK_SNAPSHOT,
                     new VbztSnapLogTypeCA());
    m_alterHash.put(VbzuDiffAttribute.EXISTENCE,
                     new VbztSnapLogFilterColsCA());

    // Storage parameters can be altered, except INIEXTENT and MINEXTENT.
    m_alterHash.put(VbzuDiffAttribute.INIEXTENT, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MINEXTENT, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTFREE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTUSED, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INITRANS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MAXTRANS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.FREELISTS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.FREELIST_GROUPS, VbztDiffRule.True);

    m_alterHash.put(VbzuDiffAttribute.PARALLEL, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.DEGREE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INSTANCES, VbztDiffRule.True);

    m_alterHash.put(VbzuDiffAttribute.LOGGING, VbztDiffRule.True);

    // Validity rules; NEXTEXTENT, MAXEXTENT and PCTINCREASE get
    // dedicated validity checks.
    m_validityHash = new VbzuRuleHash();

    m_validityHash.put(VbzuDiffAttribute.ON_SCHEMA, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.ON_OBJECT, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.TABLESPACE, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.ROWID_SNAPSHOT,
                        VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.PK_SNAPSHOT, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.EXISTENCE, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.INIEXTENT, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.NEXTEXTENT,
                        VbztDiffRule.NextExtentVC);
    m_validityHash.put(VbzuDiffAttribute.MINEXTENT, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.MAXEXTENT,
                        VbztDiffRule.MaxExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.PCTINCREASE,
                        VbztDiffRule.PctIncreaseVC);
    m_validityHash.put(VbzuDiffAttribute.PCTFREE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.PCTUSED, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.INITRANS, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.MAXTRANS, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.FREELISTS, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.FREELIST_GROUPS,
                        VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.PARALLEL, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.DEGREE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.INSTANCES, VbztDiffRule.True);
  }

  // Snapshot logs implicitly depend on the unique constraints of their
  // master table, which the dependency tree does not capture by name.
  // Attach this item to the master table's unique constraint node.
  private void attachToMasterTableConstraints()
  {
    VbolSnapshotLogImpl obj =
      (VbolSnapshotLogImpl)getVboDBObjectImpl();

    if (obj == null) 
    {
      return;
    }

    VbztTableWorkItem table = null;
    try
    {
      String tableName = obj.getMasterTable();
      String schemaName = obj.getSchemaName();
      table = (VbztTableWorkItem)
        m_wist.findWorkItem(!m_wist.isBaseline(),
                             "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                             schemaName, tableName, getVxxObjectType(),
                             getEntryKey());
    }
    catch (VboInsufficientInitException e)
    {
      // we never should get these. It means that the Vbo logic is broken
      // somehow.
      m_wist.logImpact(
        "0009", // worklog entry, fail because of Vbo initialization bug
        "0002", // file entry, skipping <object> due to error
        new VbztComment(
          "0008", // $objectName
          "2123"), // master table
        new VbztComment("1005"), // (note that error has occurred)
        getVxxObjectType(), getEntryKey());
    }

    if (table != null)
    {    
      VbztConstraintNode cons =
        m_wist.findOrCreateUniqueConstraint(table);
      if (cons != null)
      {
        addToDependencyTree(cons);
      }
    }
  }

  protected void changeColumnDatatypeMsg(
    String _name, String _newType,
    String _kind, VbztTranslator _tranny)
  {
    VbolSnapshotLogImpl obj =
      (VbolSnapshotLogImpl)getVboDBObjectImpl();

    if (obj == null)
    {
      return;
    }

    // _kind is compared by reference, so only the interned literal passed by the caller matches;
    // an equal string built at runtime falls through both branches and nothing happens.
    if (_kind == "PK_COLUMN")
    {
      // A primary key snapshot log has to be re-created when a primary
      // key column changes its datatype.
      if (isPrimaryKeySnapshotLog())
      {
        // State 4 is the same state set whenever this item must be re-created, here and in the
        // drop, constraint and rename handlers.
        setState(4);
      }
    }
    else if (_kind == "NON_PK_COLUMN")
    {
      // If a filter column changes its type, the snapshot log
      // has to be re-created.
      boolean	found	= false;
      // If the filter columns cannot be read, found stays false, the impact is logged and the
      // state is left unchanged.
      try
      {
        VbolColumn cols[] = obj.getFilterColumns();
        for (int i = 0; i < cols.length; i++)
        {
          // Filter column names are matched case-sensitively against the changed column name.
          if (cols[i].name.equals(_name))
          {
            found = true;
            break;
          }
        }
      }
      catch (VboInsufficientInitException e)
      {
        m_wist.logImpact(
          "0009", // worklog entry, fail because of Vbo initialization bug
          "0002", // file entry, skipping <object> due to error
          new VbztComment(
            "0008", // $objectName
            "2123"), // master table
          new VbztComment("1005"), // (note that error has occurred)
          getVxxObjectType(), getEntryKey());
      }
      if (found)
      {
        setState(4);
      }
    }
  }

  protected void checkAndAddDependency(
    VbztTranslator _tranny)
  {
    VbolSnapshotLogImpl obj =
      (VbolSnapshotLogImpl)getVboDBObjectImpl();

    if (obj == null) 
    {
      return;
    }

    try
    {
      // The generic dependencies are added first, inside the same try, so an init failure in the
      // superclass is logged the same way as one from this object.
      super.checkAndAddDependency(_tranny);

      String ownerName = obj.getSchemaName();
      String tableName = obj.getMasterTable();

      addDependentElement(
        "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
        ownerName,
        tableName,
        VxxTypeConstants.typeIndextoName(33),
        getSchemaName(), getObjectName(), true, null,
        "ON_OBJECT", _tranny);

      if (!m_ignoreTablespace)
      {
        String dependentType =
          "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
        String name = obj.getTablespace();
        // A tablespace shown as "<DEFAULT>" in any case is not a real tablespace, so no dependency
        // is added for it; the translator's locale is used for the upper-casing.
        if (!name.toUpperCase(_tranny.getLocale()).equals("<DEFAULT>"))
        {
          addDependentElement(
            dependentType, (String)null, name,
            VxxTypeConstants.typeIndextoName(33),
            getSchemaName(), getObjectName(), true, null,
            "STORAGE", _tranny);
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      _tranny.logImpact(
        "0009", // worklog entry, fail because of Vbo initialization bug
        "0002", // file entry, skipping <object> due to error
        new VbztComment(
          "0008", // $objectName
          "2123"), // master table
        new VbztComment("1005"), // (note that error has occurred)
        getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
  }

  // check for dependencies in diff entries
  protected boolean checkAndAddDependency(
    VbztTranslator _tranny,
    VbzuDiffEntry _diff)
  {
    VbolSnapshotLogImpl obj =
      (VbolSnapshotLogImpl)getVboDBObjectImpl();

    if (obj == null) 
    {
      return false;
    }

    String schemaToCheck = null;
    String name = null;
    String dependentName = null;
    String dependentType = null;
    String flavor = null;
    boolean required = true;

    try
    {
      // Only the tablespace, master schema and master table attributes add a dependency; every
      // other attribute leaves flavor null and nothing is added.
      switch (_diff.getAttributeType().getAttributeType())
      {
        case 13: // tablespace
          dependentType =
            "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
          name = ((VbzuStringDiffValue)_diff.getNewValue()).
            stringValue();
          // An empty new tablespace name leaves flavor null, so no dependency is added for it.
          if (name.length() != 0)
          {
            flavor = "STORAGE";
            required = true;
            dependentName = null;
          }
          break;

        case 62: // schema of the master table
        {
          String newSchemaName =
            ((VbzuStringDiffValue)_diff.getNewValue()).stringValue();

          // apply the schema mapping unless this object came from
          // an exemplar
          if (!m_wasExemplar)
          {
            newSchemaName =
              _tranny.getSchemaMap().applyMap(newSchemaName);
          }
          // The mapped schema is written back into the diff entry, so later readers of this diff
          // see the translated name and not the input one.
          _diff.setNewValue(new VbzuStringDiffValue(newSchemaName));

          // if the master table itself is unchanged, depend on it
          // in the new schema
          if (VbzuDiffCollection.getScalarDiffEntry(
                getRightDiffs(), 
                VbzuDiffAttribute.ON_OBJECT) == null)
          {
            schemaToCheck = newSchemaName;
            name = obj.getMasterTable();
            // The result of this lookup is not used.
            VbzuDiffCollection.getScalarDiffEntry(
                                    getRightDiffs(), 
                                    VbzuDiffAttribute.OBJECT_TYPE);
            dependentType = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
            flavor = "ON_OBJECT";
          }
          break;
        }

        case 63: // master table
        {
          VbzuDiffEntry schemaDiff = 
            VbzuDiffCollection.getScalarDiffEntry(
                                    getRightDiffs(), 
                                    VbzuDiffAttribute.ON_SCHEMA);
          // With no schema change pending, the master table is looked up in this item's own
          // schema.
          String newSchemaName = getSchemaName();
          if (schemaDiff != null)
          {
            newSchemaName =
              ((VbzuStringDiffValue)schemaDiff.getNewValue()).stringValue();
          }
          schemaToCheck = newSchemaName;
          name = ((VbzuStringDiffValue)_diff.getNewValue()).
            stringValue();
          dependentType = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
          flavor = "ON_OBJECT";
          break;
        }
      }

      if (flavor != null)
      {
        addDependentElement(dependentType, schemaToCheck, name,
          VxxTypeConstants.typeIndextoName(33),
          getSchemaName(), getObjectName(), required, dependentName,
          flavor, _tranny);
      }
    }
    catch (VboInsufficientInitException e)
    {
      _tranny.logImpact(
        "0009", // worklog entry, fail because of Vbo initialization bug
        "0002", // file entry, skipping <object> due to error
        new VbztComment(
          "0008", // $objectName
          "2123"), // master table
        new VbztComment("1005"), // (note that error has occurred)
        getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }

    // Always false, whether or not a dependency was added.
    return false;
  }

  protected void doObjectSpecific(
    VbzuDBObjectId _oldID, VbzuDBObjectId _newID)
    throws VdbSQLException, VdbLostConnectionException
  {
    // a primary key snapshot log depends on the constraints of its
    // master table.
    if (isPrimaryKeySnapshotLog())
    {
      attachToMasterTableConstraints();
    }
    // The attachment is made before the superclass step runs.
    super.doObjectSpecific(_oldID, _newID);
  }

  protected void dropColumnMsg(
    String _name,
    String _oldName,
    String _kind, VbztTranslator _tranny)
  {
    VbolSnapshotLogImpl obj =
      (VbolSnapshotLogImpl)getVboDBObjectImpl();

    if (obj == null)
    {
      return;
    }

    try
    {
      // Only a drop of a master table column is handled; any other kind is logged as an error and
      // skipped.
      if (_kind == "ON_OBJECT")
      {
        boolean found = false;
        // a column is being dropped. If it is a filter column of the
        // snapshot log, mark the filter column as dropped.
        VbolColumn cols[] = obj.getFilterColumns();
        for (int i = 0; i < cols.length; i++)
        {
          if (cols[i].name.equals(_name))
          {
            found = true;
            break;
          }
        }
        if (found)
        {
          VbzuDiffSubobjectId colId =
            new VbzuDiffSubobjectId(_name);
          VbzuDiffEntry colExists =
            VbzuDiffCollection.getScalarSubObjectEntry(
              getRightDiffs(), VbzuDiffSubobject.FILTER_COLUMN,
              colId, VbzuDiffAttribute.EXISTENCE);
          if (colExists != null)
          {
            // An existing existence entry is only switched from true to false; one already false
            // stays as it is.
            if (((VbzuBoolDiffValue)colExists.getNewValue()).
                 booleanValue())
            {
              colExists.setNewValue(new VbzuBoolDiffValue(false));
            }
          }
          else
          {
            colExists =new VbzuDiffEntry();

            // A new entry records the filter column going from existing (true) to not existing
            // (false).
            colExists.init(VbzuDiffAttribute.EXISTENCE,
                           VbzuDiffSubobject.FILTER_COLUMN, colId,
                           new VbzuBoolDiffValue(true),
                           new VbzuBoolDiffValue(false));
            insertRightDiffs(colExists);
          }
        }
      }
      else
      {
        _tranny.logImpact("0009", // worklog entry, fail because of l2l error
                          "0002", // file entry, skipping <old> due to error.
                          new VbztComment("2046", _name),
                          new VbztComment("1017"),
                          getVxxObjectType(), getEntryKey());
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);
    }
  }

  // If a constraint of the master table is dropped or re-created, the
  // snapshot log is re-created; filter columns covered by the constraint
  // are removed, or a primary key log becomes a rowid log.
  protected void dropCreateFKMsg(
    String _name,
    String _oldName,
    boolean _primary,
    VbztTranslator _tranny)
  {
    VbolSnapshotLogImpl obj =
      (VbolSnapshotLogImpl)getVboDBObjectImpl();

    if (obj == null)
    {
      return;
    }

    // Only this literal, compared by reference, starts the re-creation; any other _oldName leaves
    // the item untouched.
    if (_oldName == "SNAPSHOT_LOG")
    {
      setState(4);
      attachToMasterTableConstraints();
      try
      {
        String tableName = obj.getMasterTable();
        String tableSchemaName = obj.getSchemaName();

        VbztDepTreeNode tableItem = (VbztTableWorkItem)_tranny.findWorkItem(
         !_tranny.isBaseline(),
         "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
         tableSchemaName, tableName, getVxxObjectType(), getEntryKey());
            
        if (tableItem != null)
        {
          boolean	removeColumns	= true;

          // A missing existence entry means the constraint keeps existing, so removeColumns stays
          // true.
          VbzuDiffEntry constraintEntry = 
            VbzuDiffCollection.getScalarSubObjectEntry(
              tableItem.getRightDiffs(), 
              VbzuDiffSubobject.CONSTRAINT, 
              new VbzuDiffSubobjectId(_name),
              VbzuDiffAttribute.EXISTENCE);
          if (constraintEntry != null)
          { 
            // If the constraint is being dropped (new existence false), its columns are not
            // removed; instead a primary key log is switched to a rowid log below.
            removeColumns = 
              ((VbzuBoolDiffValue)constraintEntry.getNewValue()).booleanValue(); 
          }

          if (removeColumns)
          {
            constraintEntry = 
              VbzuDiffCollection.getScalarSubObjectEntry(
                tableItem.getRightDiffs(), 
                VbzuDiffSubobject.CONSTRAINT, 
                new VbzuDiffSubobjectId(_name),
                VbzuDiffAttribute.PRIMARY);
            if (constraintEntry != null)
            { 
              // A constraint that stays but stops being the primary key also leads to the rowid
              // switch, not to column removal.
              removeColumns = 
                ((VbzuBoolDiffValue)constraintEntry.getNewValue()).booleanValue(); 
            }
          }

          if (removeColumns)
          {
            constraintEntry = 
              VbzuDiffCollection.getScalarSubObjectEntry(
                tableItem.getRightDiffs(), 
                VbzuDiffSubobject.CONSTRAINT, 
                new VbzuDiffSubobjectId(_name),
                VbzuDiffAttribute.BODY);
           
            // Without a BODY entry nothing is removed, and the method falls through past the else
            // branch with no rowid switch.
            if (constraintEntry != null)
            { 
              String columnNames[] = ((VbzuUniqueDiffValue)constraintEntry.getNewValue()).
                                      getEntries();

              // The filter columns are read once, before any removal, so the loop tests against
              // the list as it was on entry.
              VbolColumn filterColumns[] = obj.getFilterColumns();

              for (int i = 0; i < columnNames.length; i++)
              {
                for (int f = 0; f < filterColumns.length; f++)
                {
                  if (columnNames[i].equals(filterColumns[f].name))
                  {
                    // Each filter column that is also a column of the changed constraint is
                    // removed from the filter and the loss is logged.
                    obj.removeFilterColumn(filterColumns[f].name);

                    // note that the column was removed from the
                    // filter columns
                    m_wist.logImpact(
                      "0010", // worklog entry, something can be lost
                      "0003", // justify continuing.
                      new VbztComment(
                        "2159",
                        tableSchemaName + "." + tableName,
                        filterColumns[f].name),
                      new VbztComment("2160"), 
                      getVxxObjectType(), getEntryKey());
                  }
                }
              }
              // Returning here skips the primary key to rowid switch, which only applies when the
              // constraint is dropped or loses its primary status.
              return;
            }
          } 
          // The constraint is dropped or is no longer the primary key.
          else if (isPrimaryKeySnapshotLog())
          {
            // turn the primary key snapshot log into a rowid snapshot log
            insertScalarEntryRightDiffs(
              VbzuDiffAttribute.PK_SNAPSHOT,
              VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
            insertScalarEntryRightDiffs(
              VbzuDiffAttribute.ROWID_SNAPSHOT,
              VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);

            m_wist.logImpact(
              "0010", "0003",
              new VbztComment("2158", tableSchemaName + "." + tableName), 
              new VbztComment("3028"),
              getVxxObjectType(), getEntryKey());
          }
        }
      }
      catch (VboInsufficientInitException e)
      {
        m_wist.logImpact(
          "0009", // worklog entry, fail because of Vbo initialization bug
          "0002", // file entry, skipping <object> due to error
          new VbztComment(
            "0008", // $objectName
            "2123"), // master table
          new VbztComment("1005"), // (note that error has occurred)
          getVxxObjectType(), getEntryKey());
      }
    }
  }

  // These generate the change plans for this type of object. One can look
  // at the parent class in VbztWorkItem to better grasp the terminology.
  protected void genLeftDropCP( 
    VbztScript _script)
    throws VboInsufficientInitException,
      VdbSQLException, VdbLostConnectionException
  {
    // from 8.1 on the drop is done as the owner of the snapshot log
    if (getVboDBObjectImpl().compareDBVersionTo("8.1") < 0)
    {
      super.genLeftDropCP(_script);
    }
    else
    {
      // The step changes to the owner named by getSchemaName() before the drop.
      _script.putStep(
        getLeftComments(), getDropText(true), getDefinitionText(), 
        VbztScript.CHANGE_USER_PROCEED_STEP_FLAG, getSchemaName());
    }
  }

  // from 8.1 on the drop is done as the owner of the snapshot log
  protected void genLeftDropCreateCP( 
    VbztScript _script)
    throws VboInsufficientInitException,
      VdbSQLException, VdbLostConnectionException
  {
    if (getVboDBObjectImpl().compareDBVersionTo("8.1") < 0)
    {
      super.genLeftDropCreateCP(_script);
    }
    else
    {
      _script.putStep(
        getLeftComments(), getDropText(true), getDefinitionText(), 
        VbztScript.CHANGE_USER_PROCEED_STEP_FLAG, getSchemaName());
    }
  }

  protected void genRightAlterCP(
    VbztScript _script)
    throws VboInsufficientInitException,
      VdbSQLException, VdbLostConnectionException
  {
    VbolSnapshotLogImpl obj =
      (VbolSnapshotLogImpl)getVboDBObjectImpl();
    if (obj == null)
    {
      return;
    }

    // Pair each alter statement with the statement that reverts it.
    Vector notToAlter2 = obj.doSQLTextArray(VboDBObjectImpl.SHOW_SQL);
    ((VboObjectImpl)obj).switchOriginalAndCurrent();
    Vector toAlterBack2 = obj.doSQLTextArray(VboDBObjectImpl.SHOW_SQL);
    ((VboObjectImpl)obj).switchOriginalAndCurrent();

    // and add'em to the output file.
    for (int i = 0; i < notToAlter2.size() ; i++)
    {
      String altToGo = null;

      if (i < toAlterBack2.size())
      {
        altToGo = (String)toAlterBack2.elementAt(i);
      }

      _script.putStep(null,
        (String)notToAlter2.elementAt(i), altToGo);
    }
  }

  // from 8.1 on the create is done as the new owner of the snapshot log
  protected void genRightDropCreateCP( 
    VbztScript _script)
    throws VboInsufficientInitException,
      VdbSQLException, VdbLostConnectionException
  {
    if (getVboDBObjectImpl().compareDBVersionTo("8.1") < 0)
    {
      super.genRightDropCreateCP(_script);
    }
    else
    {
      // The create runs as the mapped new owner, taken from the ON_SCHEMA diff, and its revert
      // drops on the new master table.
      _script.putStep(getRightComments(), getDefinitionText(), 
             getDropText(false), VbztScript.CHANGE_USER_REVERT_STEP_FLAG,
             getNewSchemaName(VbzuDiffAttribute.ON_SCHEMA));
    }
  }

  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }

  protected String getDropText(boolean _useLeftSide)
    throws VboInsufficientInitException
  {
    VbolSnapshotLogImpl obj = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    if (obj == null)
    {
      return null;
    }

    String ownerName;
    String tableName;

    // The left side names the master table as it was before the change, under this item's schema;
    // the right side uses the object's current master table and schema.
    if (_useLeftSide)
    {
      ownerName = getSchemaName();
      tableName = obj.getOriginalMasterTable();
    }
    else
    {
      ownerName = obj.getSchemaName();
      tableName = obj.getMasterTable();
    }

    // Owner and table are quoted, so case and special characters in the names are kept exactly.
    StringBuffer sql = new StringBuffer("DROP ");
    sql.append("SNAPSHOT LOG ON \"");
    sql.append(ownerName);
    sql.append("\".\"");
    sql.append(tableName);
    sql.append("\"");
    return sql.toString();
  }

  public VboDBObjectImpl getNewDBObjectImpl()
  {
    VbolSnapshotLogImpl obj = new VbolSnapshotLogImpl();
    return obj;
  }

  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }

  public int getVxxObjectType()
  {
    // Type 33 is the same index passed to typeIndextoName when this item's dependencies are added.
    return 33;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist.snapshotLogStats;
  }

  private boolean isPrimaryKeySnapshotLog()
  {
    VbolSnapshotLogImpl obj =
      (VbolSnapshotLogImpl)getVboDBObjectImpl();

    if (obj == null) 
    {
      return false;
    }

    boolean result = false;

    try
    {
      // If the log type cannot be read, the impact is logged and the log is treated as not primary
      // key.
      if (obj.getPrimaryKey())
      {
        result = true;
      }
    }
    catch (VboInsufficientInitException e)
    {
      m_wist.logImpact(
        "0009", // worklog entry, fail because of Vbo initialization bug
        "0002", // file entry, skipping <object> due to error
        new VbztComment(
          "0008", // $objectName
          "2123"), // master table
        new VbztComment("1005"), // (note that error has occurred)
        getVxxObjectType(), getEntryKey());
    }

    return result;
  }

  protected VboxDependQuery queryDependents(
    VbztTranslator _tranny)
    throws VdbSQLException, VdbLostConnectionException
  {
    VboxSnapshotLogDepend depQuery =
      new VboxSnapshotLogDepend(_tranny.getSession());
    depQuery.getDependents(getObjectName(), getSchemaName());
    return depQuery;
  }

  protected void renameColumnMsg(
    String _oldName, String _newName, String _unusedName,
    String _kind, VbztTranslator _tranny)
  {
    VbolSnapshotLogImpl obj =
      (VbolSnapshotLogImpl)getVboDBObjectImpl();

    if (obj == null)
    {
      return;
    }

    try
    {
      // Only a rename of a master table column is handled; any other kind is logged as an error
      // and skipped.
      if (_kind == "ON_OBJECT")
      {
        boolean found = false;
        // A column is being renamed. If it is one of our filter
        // columns, the filter column has to be renamed as well.
        VbolColumn cols[] = obj.getFilterColumns();
        for (int i = 0; i < cols.length; i++)
        {
          if (cols[i].name.equals(_oldName))
          {
            found = true;
            break;
          }
        }
        if (found)
        {
          // look for a name entry of the filter column; if there is
          // none, insert one that records the rename.
          VbzuDiffSubobjectId colId =
            new VbzuDiffSubobjectId(_oldName);
          VbzuDiffEntry nameEntry =
            VbzuDiffCollection.getScalarSubObjectEntry(
              getRightDiffs(), VbzuDiffSubobject.FILTER_COLUMN,
              colId, VbzuDiffAttribute.NAME);
          if (nameEntry != null)
          {
            // This compares the diff value object with a plain String; the new value is
            // overwritten only when that comparison is false.
            if (!((VbzuStringDiffValue)nameEntry.getNewValue()).
                   equals(_newName))
            {
              nameEntry.setNewValue(new VbzuStringDiffValue(_newName));
            }
          }
          else
          {
            nameEntry = new VbzuDiffEntry();

            // The new entry is keyed by the old column name and records the rename from the old to
            // the new name.
            nameEntry.init(VbzuDiffAttribute.NAME,
                           VbzuDiffSubobject.FILTER_COLUMN, colId,
                           new VbzuStringDiffValue(_oldName),
                           new VbzuStringDiffValue(_newName));
            insertRightDiffs(nameEntry);
          }
        }
      }
      else
      {
        _tranny.logImpact(
          "0009", // worklog entry, fail because of l2l error
          "0002", // file entry, skipping <old> due to error.
          new VbztComment("2004", _oldName.toString(), _newName.toString()),
          new VbztComment("1017"),
          getVxxObjectType(), getEntryKey());
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);
    }
  }

  protected void renameMsg(
    VbzuDBObjectId _oldId,
    VbzuDBObjectId _newId,
    String _oldInstruction,
    String _newInstruction,
    VbztTranslator _tranny)
  {
    _tranny.writeLogLine(
      new VbztComment("3201", getEntryKey(), _oldId.toString(),
        _newId.toString()));

    VbolSnapshotLogImpl obj =
      (VbolSnapshotLogImpl)getVboDBObjectImpl();

    if (obj == null)
    {
      return;
    }

    VbzuDiffEntry newEntry = null;

    // Owner and ON_OBJECT are matched by reference, like the other literal checks here.
    if (_oldInstruction == "OWNER")
    {
      // nothing to do for an owner rename
    }
    else if (_oldInstruction == "ON_OBJECT")
    {
      try
      {
        // The state is set and the constraint attachment made before checking whether the renamed
        // table is our master table, so both happen even when the method returns early below.
        setState(4);
        attachToMasterTableConstraints();
        newEntry = null;
        VbzuDiffEntry tableNameDiff = 
          VbzuDiffCollection.getScalarDiffEntry(
            getRightDiffs(), VbzuDiffAttribute.ON_OBJECT);

        VbzuDiffEntry schemaDiff = 
          VbzuDiffCollection.getScalarDiffEntry(
            getRightDiffs(), VbzuDiffAttribute.ON_SCHEMA);

        // the current name and schema of the master table
        String tableName = null;
        String schemaName = null;

        tableName =
          obj.getMasterTable();
        schemaName =
          obj.getSchemaName();

        // A pending ON_OBJECT or ON_SCHEMA diff gives the name the master table will have, which is
        // the one compared with the renamed object.
        if (tableNameDiff != null)
        {
          tableName = ((VbzuStringDiffValue)
            tableNameDiff.getNewValue()).stringValue();
        }

        if (schemaDiff != null)
        {
          schemaName = ((VbzuStringDiffValue)
            schemaDiff.getNewValue()).stringValue();
        }

        // only a rename of our master table concerns us
        if (!(tableName.equals(_oldId.getName()) &&
              schemaName.equals(_oldId.getSchema())))
        {
          return;
        }

        // The table name diff is looked up and a new one is created as ON_OBJECT, with
        // no old value given.
        if (tableNameDiff == null)
        {
          tableNameDiff = new VbzuDiffEntry();
          tableNameDiff.init(VbzuDiffAttribute.ON_OBJECT, 
                             VbzuDiffSubobject.NONE, null,
                             new VbzuStringDiffValue(_newId.getName()));
        }
        else
        {
          tableNameDiff.setNewValue(
            new VbzuStringDiffValue(_newId.getName()));
        }
        if (schemaDiff == null)
        {
          schemaDiff = new VbzuDiffEntry();
          schemaDiff.init(VbzuDiffAttribute.ON_SCHEMA, 
                             VbzuDiffSubobject.NONE, null,
                             new VbzuStringDiffValue(_newId.getSchema()));
        }
        else
        {
          schemaDiff.setNewValue(
            new VbzuStringDiffValue(_newId.getSchema()));
        }

        // Both diffs are inserted, whether they were just created or already present and updated.
        insertRightDiffs(tableNameDiff);
        insertRightDiffs(schemaDiff);
      }
      catch (VboInsufficientInitException e)
      {
        _tranny.logImpact(
          "0009", // worklog entry, fail because of Vbo initialization bug
          "0002", // file entry, skipping <object> due to error
          new VbztComment(
            "0008", // $objectName
            "2123"), // master table
          new VbztComment("1005"), // (note that error has occurred)
          getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
    }
    else
    {
      _tranny.logImpact(
        "0009", // worklog entry, fail because of l2l error
        "0002", // file entry, skipping <old> due to error.
        new VbztComment(
          "2002", _oldId.toString(), _newId.toString()),
        new VbztComment("1017"),
        getVxxObjectType(), getEntryKey());
    }

    // newEntry is never set to anything but null in this method, so this insert does not run.
    if (newEntry != null)
    {
      insertRightDiffs(newEntry);
    }
  }
}
