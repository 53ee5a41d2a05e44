package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectTypeImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
   The workitem class for tables; it affects many DB objects.
*/
public class VbztTableWorkItem extends VbztSchemaWorkItem  
{
  /**
   * When true, genCleanupAlterCP emits the recovery table cleanup.
   */
  private boolean m_alterDropColumn = false;

  /**
   * When true, genCleanupUL emits the recovery table cleanup.
   */
  private boolean m_dropCreatedInUL = false;

  // Selects, together with the online and index-organized flags,
  // whether constraints are re-added under interim names.
  private boolean m_onlineUseTempTS= false;

  // Schema names collected from tables whose foreign keys
  // reference this table
  private Vector m_references;

/////////////////////////////////////////////////////////////////

  // dropCreateHierarchy
  // Decides whether the dependent object described by the relationship
  // is dropped and recreated along with this table. Constraints and
  // nested tables get impact messages; tables referring to this one
  // through a foreign key get their constraint dependencies wired up.
  // 
  protected boolean dropCreateHierarchy(VboxDependRow relationship,
                                        VbztWorkItem fkObjectDoingReferring)
  {
    int objectType =  VxxTypeConstants.
      typeNameToIndex(relationship.getType());

    // This runs before the switch, so it applies whatever the dependent's type is. The referring
    // table records this table under type index 13, keyed by the foreign key name.
    if(m_wist.getDataMoverMode()
       && relationship.getReason().equals("FK_REF_OBJECT")
       && fkObjectDoingReferring instanceof VbztTableWorkItem)
    {
      VbztTableWorkItem tableFkObject = 
          (VbztTableWorkItem)fkObjectDoingReferring;
      tableFkObject.addDependencyTable(
          new VboxDependRow(VxxTypeConstants.
                            typeIndextoName(13),
                            getSchemaName(), 
                            getObjectName(), // "this"
                            true, 
                            relationship.getFKName(),
                            "FK_REF_OBJECT"));
    }

    switch(objectType)
    {
    // In state 4 or 1 only an impact is logged. Otherwise the dependent is dropped and recreated
    // only when the relationship is hard and the state is 2.
    case 32:
      if(getState() == 4)
      {
        m_wist.
          logImpact("0010", "0003",
                    new VbztComment("2149",
                                    relationship.getSchema() +
                                    "." +
                                    relationship.getName()),
                    new VbztComment("1055"),
                    13, getEntryKey());
        return false;
      }
      else if(getState() == 1)
      {
        m_wist.
          logImpact("0010", "0003",
                    new VbztComment("2239",
                                    relationship.getSchema() +
                                    "." +
                                    relationship.getName()),
                    new VbztComment("1055"),
                    13, getEntryKey());
        return false;
      }

      if(relationship.isHard())
      {
        if(getState() == 2)
        {
          return true;
        }
        return false;
      }

      return false;

    // These types are never dropped and recreated. The impact is keyed by the dependent's
    // qualified name, not by this entry's key.
    case 30:
    case 28:
    case 29:
      m_wist.
        logImpact("0009", "0002",
                  new VbztComment("2096",
                                  relationship.getSchema() +
                                  "." +
                                  relationship.getName()),
                  new VbztComment("1019"),
                  objectType,
                  relationship.getSchema() + "." + relationship.getName());
      return false;

    // This case always returns false. It only collects referencing schemas and wires up foreign
    // key dependencies.
    case 13:

      if(relationship.isHard())
      {
        if(getState() == 4 ||
           getState() == 2)
        {
          String next = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

          // This applies only when this table's schema name is unchanged.
          if(getSchemaName().equals(next) && 
             relationship.getReason().equals("FK_REF_OBJECT"))
          {
            // Collect the schemas of the tables whose foreign keys
            // reference this table
            String fkNewSchemaName = ((VbztSchemaWorkItem)fkObjectDoingReferring).
              getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

            String fkSchemaName = 
              ((VbztSchemaWorkItem)fkObjectDoingReferring).getSchemaName();

            // A schema is added only when it differs from this table's schema and from the
            // referring table's current schema. Duplicates are not filtered.
            if(!fkNewSchemaName.equals(next) && !fkNewSchemaName.equals(fkSchemaName))
            {
              m_references.addElement(fkNewSchemaName);
            }
          }

          if(relationship.getReason() == 
             "FK_REF_OBJECT")
          {
            fkObjectDoingReferring.
              dropCreateFKMsg(relationship.getFKName(),
                              relationship.getReason(),
                              true,
                              m_wist);
            if(fkObjectDoingReferring instanceof VbztTableWorkItem)
            {
              // the referring table's foreign key waits for the
              // unique constraint of this (referenced) table
              VbztTableWorkItem tableFkObject = (VbztTableWorkItem)fkObjectDoingReferring;
              VbztTableWorkItem referencedTable = this;
              VbztConstraintNode uniqueCons = 
                m_wist.findOrCreateUniqueConstraint(referencedTable);
              VbztConstraintNode fkNode = 
                m_wist.findOrCreateForeignConstraint(tableFkObject);

              // fkNode "waits" for uniquecons
              fkNode.addToDependencyTree(uniqueCons);
            }
          }
        }
      }
      return false;

      // end case TABLE, end switch
    }

    // Any other hard dependency, and a referencing object of type 17,
    // is dropped and recreated with this table.
    if(relationship.isHard())
    {
      return true;
    }
    if(objectType == 17 && relationship.getReason() == "REFERENCED")
    {
      return true;
    }

    return false;
  }

  protected void dropCreateTSMsg(String tablespaceName,
                                 String currentOwner,
                                 String createOwner,
                                 VbztTranslator translator)
  {
    // The drop/create is only recorded here, and nothing is logged.
    getTablespaceDropCreates().
      addElement(new TablespaceDropCreate(tablespaceName,
                                          currentOwner,
                                          createOwner));
  } // dropCreateTSMsg
  
  // Drops the named foreign key: wraps a constraint existence FALSE
  // entry in the FK prelude and wrapup diffs and removes the
  // constraint's entries from the right side diffs.
  protected void dropFKBecausePrivRevokedMsg(String fkName)
  {
    // The returned node is not kept, so the call matters only for its effect.
    m_wist.findOrCreateForeignConstraint(this);
    VbzuDiffCollection rightSide = getRightDiffs();
    VbzuDiffEntry rightValue = 
      new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                        VbzuDiffSubobject.CONSTRAINT,
                        new VbzuDiffSubobjectId(fkName),
                        VbzuBoolDiffValue.FALSE);

    // add Constraint existence FALSE

    insertFKPreludeDiffs(rightValue);
    // The lookup runs after the prelude insert. A null result means the right side holds no
    // existence entry for this constraint, and only a warning is logged.
    VbzuBoolDiffValue existence = 
      (VbzuBoolDiffValue)
      VbzuDiffCollection.getScalarSubObjectAttribute
      (rightSide, VbzuDiffSubobject.CONSTRAINT,
       new VbzuDiffSubobjectId(fkName),
       VbzuDiffAttribute.EXISTENCE,
       2);
    if(existence == null)
    {
      // issue a warning
      m_wist.
        logImpact("0010", "0003",
                  new VbztComment("2130", fkName),
                  new VbztComment("1023"),
                  getVxxObjectType(), getEntryKey());
    }

    VbzuDiffEntryEnum fkEnum = 
      VbzuDiffCollection.
      getSubObjectEnumeration(rightSide,
                              VbzuDiffSubobject.CONSTRAINT,
                              new VbzuDiffSubobjectId(fkName));
    if(fkEnum != null)
    {
      // Every remaining entry of the constraint is removed. Each removal is followed by nextEntry,
      // and the enumeration must be a VbzuBtreeEnum.
      VbzuDiffEntry entry = fkEnum.nextEntry();
      while(entry != null)
      {
        ((VbzuBtreeEnum)fkEnum).removeCurrentElement();   
        entry = fkEnum.nextEntry();
      }
    }
    // The wrapup entry is inserted only after the removal loop has finished.
    insertFKWrapupDiffs(rightValue);
  }

  /**
   * Adds to disableCommands the SQL that adds all constraints of the
   * current table except the primary key. Foreign keys are added as
   * DISABLE NOVALIDATE; depending on the online, index-organized and
   * m_onlineUseTempTS flags the constraints get their interim names.
   * The original values of the constraints are restored afterwards.
   */

  private void enableNonForeignAndNonPKConstraints(String tableName,
                                          VbosTableImpl currentTable,
                                          Vector disableCommands,
                                          boolean doingOnLine,
                                          boolean doingIndexOrganized)
    throws VboInsufficientInitException, VdbLostConnectionException,
           VdbSQLException
  {
    // save the original values of constraints if they were changed
    Vector originalConstraints = new Vector();

    // go through all the constraints of the current table
    Vector currentConstraints = (Vector)currentTable.getCurrentConstraints();
    Enumeration enumeration = currentConstraints.elements();
    boolean constraintsModified = false;
    while(enumeration.hasMoreElements())
    {
      VbosTabConstraint current = (VbosTabConstraint)enumeration.nextElement();

      if(!current.type.equals("PRIMARY"))
      {
        constraintsModified = true;
        ConsNameOridinalAndState originalCons = new
          ConsNameOridinalAndState(current);

        String consName = current.name;
        boolean consDisable = current.disable;
        boolean  consNoValidate = current.noValidate;

        // we always turn foreign keys to DISABLE NOVALIDATE
        if(current.type.equals("FOREIGN"))
        {
          consDisable = true; // = DISABLE
          consNoValidate = true; // = NOVALIDATE
        }

        // Interim names are used in three cases: neither online nor m_onlineUseTempTS; online with
        // m_onlineUseTempTS and not index-organized; index-organized with m_onlineUseTempTS and
        // not online. Every other combination keeps the constraint's own name.
        if(((!m_onlineUseTempTS) && (!doingOnLine)) ||
           (doingOnLine && (!doingIndexOrganized) && m_onlineUseTempTS) ||
           ((!doingOnLine) && doingIndexOrganized && m_onlineUseTempTS))
        {
          consName = getInterimName(current.name);
        }

        // The values are substituted in place on the constraint, and originalCons keeps what is
        // needed to undo this.
        originalCons.substValues(consName, // name
                                 (short) -1, // primary key index
                                 consDisable,
                                 consNoValidate);
        // add the changed constraint to the stack
        originalConstraints.addElement(originalCons);
      }
    }

    // We have redirected the constraints, use a
    // command to add the constraints with the changed values
    if(constraintsModified)
    {
      String cmd = currentTable.
        doSQLText(VboDBObjectImpl.SHOW_SQL,
                  VbosTableImpl.ONLY_ADD_CONSTRAINTS);
      disableCommands.addElement(cmd);
    }

    // restore the original (target) values of the constraint
    for(int i = 0; i < originalConstraints.size(); i++)
    {
      ((ConsNameOridinalAndState)originalConstraints.elementAt(i)).
        restoreOriginalCons();
    }
  }

  /**
   For a column datatype diff entry (attribute type 103), re-reads the
   old value from the current table's column when the stored old value
   differs from the column's datatype, length or precision.
  */
  private void fixDiffEntryOldValue(VbzuDiffEntry diffentry)
  {
    VboDBObjectImpl baseobject = getVboDBObjectImpl();
    if(baseobject == null)
    {
      return;
    }
    // This cast assumes the base object is a table.
    VbosTableImpl asTable = (VbosTableImpl)baseobject;
    switch(diffentry.getAttributeType().getAttributeType())
    {
    case 103:
      String columnName = diffentry.getSubObjectIdName();
      VbosTabColumn columnWithName = asTable.getCurrentColumns().columnWithName(columnName);
      if(columnWithName != null)
      {
        // non-predefined (user-defined) types count as type 13
        int columnIndex = 13;
        if(VbosObjectTypeImpl.
           isPredefinedType(columnWithName.datatype,
                            m_wist.getSession()))
        {
          columnIndex = VxxDatatypeConstants.
            typeNameToIndex(columnWithName.datatype);
        }
        VbzuDatatypeDiffValue datatypeDiff =
          (VbzuDatatypeDiffValue)diffentry.getOldValue();
        // A null old value is left untouched. A mismatch in any one of datatype, length or scale
        // triggers the re-read.
        if((datatypeDiff != null) &&
           ((columnIndex != datatypeDiff.datatype()) ||
            (columnWithName.length != datatypeDiff.length()) ||
            (columnWithName.precision != datatypeDiff.scale())))
        {
          // only do if the datatype changed from what 
          // is correctly stored in the diffentry
          try
          {
            diffentry.
              setOldValue(VbosTableImpl.
                          getDatatypeDiffValue(columnWithName,
                                               m_wist.
                                               getSession()));
          }
          catch(VbzuAssertionException vbzae)
          {
            // On an assertion the old value stays as it was, and only a trace is written.
            VxxtTRACE.stackTrace(vbzae);
          }
        }
      }
    } // end switch
  }

  /**
   Generates the cleanup of the recovery table when a column
   was dropped by an alter.
   */
  protected void genCleanupAlterCP(VbztScript script)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
      if (m_alterDropColumn)
      {
        genCleanupCP(script);
      }
    }
  public void genCleanupCP(VbztScript script)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    String recoveryName = VbztWorkItem.getRecoveryName(getObjectName());
    // The drop is always emitted, whether or not the recovery table exists yet.
    script.bodyCleanup(VbztScript.SQL,
                       getDropText(getSchemaName(), recoveryName));
    // If a table with the recovery name is already in the database, an impact is logged in
    // addition to the drop.
    if (m_wist.isSchemaObjectInDB(getVxxObjectType(),
                                  this.getSchemaName(),
                                  recoveryName,
                                  this.getVxxObjectType(),
                                  getEntryKey()))
    {
      m_wist.logImpact("0010", "0002",
                       new VbztComment("2104", recoveryName),
                       new VbztComment("1040"), getVxxObjectType(),
                       getEntryKey());
    }
  }

  public void genCleanupUL(VbztScript bodyScript)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
    {
      // check to see if we created a recovery table
      if (m_dropCreatedInUL)
      {
        genCleanupCP(bodyScript);
      }
    }
}
