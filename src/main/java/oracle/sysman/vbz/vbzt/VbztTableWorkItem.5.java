package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
    /**
     * Defaults to false. When set, prelude indexes are built unpartitioned in the scratch
     * tablespace, and the constraint names in createANewAddFKContraintLike switch between interim
     * and original names depending on the pass.
     */
    private boolean m_onlineUseTempTS = false;
    /**
     * Appends one constraint-adding text to statements and one to altStatements, each for extend
     * retargeted to newTable.
     */
    private void createANewAddFKContraintLike(Vector statements, Vector altStatements,
                                              VbztTableWorkItem tItem, VbosTableImpl impl,
                                              VbosTabConstraint extend, String newTable,
                                              boolean isPrelude)

        throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
    {
        // Create statements to add back the constraint on the new table.
        String addCBack   = extend.name;
        String addCBack2  = extend.name;
        if (m_onlineUseTempTS)
        {
            if (isPrelude)
            {
                addCBack  = getReferencingInterimName(extend.name);
            }
            else
            {
                addCBack2  = getReferencingInterimName(extend.name);
            }
        }
        else
        {
            addCBack  = getReferencingInterimName(extend.name);
            addCBack2  = getReferencingInterimName(addCBack);
        }

        short ordinal = extend.ordinal;
        boolean oldNew = extend.isNew;
        String oldName = extend.name;
        String oldRefdTable = extend.refdTable;
        boolean oldDisable = extend.disable;
        boolean oldNoValidate = extend.noValidate;
        // extend is the constraint object held by impl. It is pointed at newTable as new, disabled
        // and not validated only while doSQLText runs, and the saved values are written back after
        // both texts are built.
        extend.ordinal = -1;
        extend.isNew = true;
        extend.name = addCBack;
        extend.refdTable = newTable;
        extend.noValidate = true;
        extend.disable = true;
        String workItemSql1;
        workItemSql1 = impl.doSQLText(VboDBObjectImpl.SHOW_SQL,
                                      VbosTableImpl.ONLY_ADD_CONSTRAINTS );
        // Only the name differs between the two texts. Every other field set above stays in place
        // for the second call.
        extend.name = addCBack2;
        String workItemSql2;
        workItemSql2 = impl.doSQLText(VboDBObjectImpl.SHOW_SQL,
                                      VbosTableImpl.ONLY_ADD_CONSTRAINTS );
        statements.addElement(workItemSql1);
        altStatements.addElement(workItemSql2);
        extend.refdTable = oldRefdTable;
        extend.ordinal = ordinal;
        extend.isNew = oldNew;
        extend.name = oldName;
        extend.noValidate = oldNoValidate;
        extend.disable = oldDisable;
    }

    public void createDependencyCheck(VbztTranslator translator)
    {
        handleAllFKs(translator);
    }


    private void createDependentObjects(String newTable, Vector statements,
                                        Vector altStatements, String schemaName,
                                        String tableName, boolean isPrelude)
        throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
    {
        try
        {
            Vector deps = getDependents();
            String scratchTablespace = getScratchTablespace();

            // Each handled dependent adds the same number of entries to statements and
            // altStatements: one each for an index or trigger, two each for a referencing table.
            // Entries at the same position in the two vectors therefore belong together.
            for(Enumeration e = deps.elements(); e.hasMoreElements(); )
            {
                VboxDependRow dep = (VboxDependRow) e.nextElement();

                int wiOType = VxxTypeConstants.typeNameToIndex(dep.getType());
                String wiSchName = dep.getSchema();
                String wiObjName = dep.getName();
                String reason = dep.getReason();


                // Skip over unrecognized object types.
                String dependent_class = vxxObjTypeToWorkItemString( wiOType );
                if( dependent_class == "Unknown_class" )
                    continue;

                // Index dependent on another object than the table itself
                if( (wiOType == 4) &&
                    ( !schemaName.equals(wiSchName) ||
                      !tableName.equals(wiObjName)
                    ) )
                {
                    VbztIndexWorkItem iItem;
                    VbosIndexImpl idx;

                    iItem =  (VbztIndexWorkItem)m_wist.findWorkItem(m_wist.isBaseline() == false,
                                                                dependent_class,
                                                                wiSchName, wiObjName,
                                                                this.getVxxObjectType(),
                                                                this.getEntryKey() );
                    idx = (VbosIndexImpl)iItem.getVboDBObjectImpl();

                    if( idx != null )
                    {
                        // Saved so the partitioned flag can be put back after each definition
                        // text. asmSetUnpartitioned with the negated value restores what was read
                        // here.
                        boolean idx_was_assigned_to_smalltableTS =
                            idx.asmIsPartitioned();

                        if (isPrelude == false)
                        {
                            // Outside the prelude, the pending right diffs are folded into the
                            // index object and then cleared. Both definition texts therefore carry
                            // them, and they are not applied a second time.
                            iItem.applyDiffs(iItem.getRightDiffs());
                            iItem.setRightDiffs(null);
                            iItem.addIndexToTablespace(getScratchTablespace(), isPrelude);
                        }
                        else
                        {
                            if (m_onlineUseTempTS)
                            {
                                // Create the index in temporary tablespace for the prelude,
                                // move into correct tablespace after.
                               idx.setTablespace(scratchTablespace);
                               idx.asmSetUnpartitioned(true);
                               iItem.addIndexToTablespace(getScratchTablespace(), isPrelude);
                            }
                        }

                        // Generate statement to create the index on the new table.
                        String oldOnObject = idx.getOnObject();
                        String oldObjName = ((VbosSchemaObjectImpl)idx).getObjectName();
                        idx.setOnObjectOnly(newTable);
                        ((VbosSchemaObjectImpl)idx).setObjectName(getInterimName(oldObjName));
                        String workItemSql1 = iItem.getDefinitionText();
                        // The partitioned flag is restored before each revert, both here and after
                        // the second text.
                        idx.asmSetUnpartitioned(!idx_was_assigned_to_smalltableTS);
                        idx.revert();

                        // Outside the prelude with m_onlineUseTempTS set, only the alternative
                        // statement is built for the scratch tablespace.
                        if ( (isPrelude == false) && m_onlineUseTempTS)
                        {
                            idx.setTablespace(scratchTablespace);
                            idx.asmSetUnpartitioned(true);
                        }

                        // Generate the alternative statement after the revert.
                        String workItemSql2 = iItem.getDefinitionText();
                        idx.asmSetUnpartitioned(!idx_was_assigned_to_smalltableTS);
                        idx.revert();

                        statements.addElement(workItemSql1);
                        altStatements.addElement(workItemSql2);

                        // The on-object is set back only after both texts are built, leaving the
                        // index pointing at its original table.
                        idx.setOnObjectOnly( oldOnObject );


                    } else {
                        VxxtTRACE.out("Index object impl null");
                    }

                }
                // Trigger defined on the table
                else if( (wiOType == 15) && (reason == "ON_OBJECT") )
                {

                    VbztTriggerWorkItem tItem;
                    VbosTriggerImpl trg;


                    tItem =  (VbztTriggerWorkItem)m_wist.findWorkItem(m_wist.isBaseline() == false,
                                                               dependent_class,
                                                               wiSchName, wiObjName,
                                                               this.getVxxObjectType(),
                                                               this.getEntryKey() );

                    trg = (VbosTriggerImpl)tItem.getVboDBObjectImpl();

                    if( trg != null )
                    {
                        String oldOnObject = trg.getOnTable();
                        String oldObjName = ((VbosSchemaObjectImpl)trg).getObjectName();
                        // Both trigger texts are built on newTable: the first uses the interim
                        // name, the second the original name. The on-table is set back afterwards.
                        trg.setOnTable(newTable);
                        ((VbosSchemaObjectImpl)trg).setObjectName(getInterimName(oldObjName));
                        String workItemSql1 = tItem.getDefinitionText();

                        ((VbosSchemaObjectImpl)trg).setObjectName(oldObjName);
                        String workItemSql2 = tItem.getDefinitionText();

                        statements.addElement(workItemSql1);
                        altStatements.addElement(workItemSql2);

                        trg.setOnTable( oldOnObject );
                    } else {
                        VxxtTRACE.out("Trigger object impl null");
                    }

                }
                // Referencing table
                else if( wiOType == 13 )
                {
                    // Retrieve the referencing object and determine if the referenced object
                    // is in this work item.. if so, generate a statement to create a
                    // new constraint on the new table replacing  the constraint being droppped.
                    VbztTableWorkItem tItem =
                        (VbztTableWorkItem)m_wist.findWorkItem(
                            m_wist.isBaseline() == false, dependent_class,
                            wiSchName, wiObjName, this.getVxxObjectType(), this.getEntryKey() );

                    // When the referencing table is this work item's own table, no lock or
                    // constraint statements are added for it.
                    if( tItem == this )
                    {
                        // The referenced object is also being dropped.
                        continue;
                    }


                    // The constraint is safe to reinstate.
                    VbosTableImpl tbl =
                        (VbosTableImpl)(tItem).getVboDBObjectImpl();
                    VbosTabConstraint extend = null;
                    if( tbl != null )
                    {
                        extend =
                            tbl.getConstraint( dep.getFKName() );

                        // The same lock statement goes into both vectors ahead of the constraint
                        // pair, so the vectors stay aligned.
                        String workItemSql = getLockTableSQL("\"" + wiSchName + "\".\"" + wiObjName + "\"");
                        statements.addElement(workItemSql);
                        altStatements.addElement(workItemSql);

                        createANewAddFKContraintLike(statements, altStatements,
                                                     tItem, tbl, extend,
                                                     newTable, isPrelude);

                    }

                } // end of if table object.

            } // for all dependent objects
        } catch (VboInitFailureException e) {
            // The exception ends the whole loop and is not rethrown. Entries already added for
            // earlier dependents stay in both vectors.
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008", e.toString()),
                             new VbztComment("1008"),
                             getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(e);
        }
    }


    protected void disableEnableFKMsg(String fkCName, String msgNum,
                                      boolean isPrelude, VbztTranslator transform)
    {
        /* Called because the referenced object got (or is getting) dropped.
           Either we've got a foreign constraint that's disabled or we need
           to disable and then we have to re-enable it on a new referenced
           parent object created with a temporary name.
        */


        if (msgNum == "FK_REF_OBJECT")
        {
            transform.findOrCreateForeignConstraint(this);

            /* Check if the foreign constraint is disabled. */
            VbzuDiffCollection f_diffs = getRightDiffs();
            VbzuDiffCollection f_prelude_diffs = getFKPreludeDiffs();
            VbzuDiffSubobjectId id = new VbzuDiffSubobjectId(fkCName);

            /* Nothing to do if the prelude already changes the enabled state
               of the constraint. */
            if( VbzuDiffCollection.getScalarSubObjectAttribute(
                    f_prelude_diffs, VbzuDiffSubobject.CONSTRAINT,
                    id, VbzuDiffAttribute.ENABLED,
                    2) != null )
                return;

            // An existence change in the prelude diffs takes precedence. The right diffs are
            // checked only when the prelude has none.
            VbzuBoolDiffValue rValueBool = (VbzuBoolDiffValue)
                VbzuDiffCollection.getScalarSubObjectAttribute(
                    f_prelude_diffs, VbzuDiffSubobject.CONSTRAINT,
                    id, VbzuDiffAttribute.EXISTENCE,
                    2);
            if( rValueBool == null )
            {
                rValueBool = (VbzuBoolDiffValue)
                    VbzuDiffCollection.getScalarSubObjectAttribute(
                        f_diffs, VbzuDiffSubobject.CONSTRAINT,
                        id, VbzuDiffAttribute.EXISTENCE,
                        2);
            }
            // A constraint that is created or dropped goes through dropCreateFKMsg instead, and no
            // disable entry is added.
            if( rValueBool != null)
            {
                // The constraint itself is created or dropped; handle it by drop and create.
                dropCreateFKMsg(fkCName, msgNum, isPrelude, transform);
                return;
            }


            // Create a disable element in the prelude.. provide that one isn't there
            // already
            VbzuDiffEntry disableState =
                new VbzuDiffEntry(VbzuDiffAttribute.ENABLED,
                                  VbzuDiffSubobject.CONSTRAINT,
                                  id,
                                  VbzuBoolDiffValue.FALSE );
            // From here on, the prelude diffs hold a disable entry for this constraint.
            insertFKPreludeDiffs(disableState);


            // In the prelude, when the right diffs hold nothing for this constraint, only the
            // disable entry is recorded and the block below is skipped.
            if( VbzuDiffCollection.getScalarSubObjectAttribute(
                    f_diffs, VbzuDiffSubobject.CONSTRAINT,
                    id, VbzuDiffAttribute.ANY,
                    2)  != null ||
                    isPrelude == false )
            {

                // A message is emitted only when the right diffs do not already set the enabled
                // state. In the prelude it becomes a prelude comment, otherwise an impact log.
                if ((VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(
                    f_diffs, VbzuDiffSubobject.CONSTRAINT,
                    id, VbzuDiffAttribute.ENABLED,
                    2) == null)
                {
                // The foreign constraint is not currently disabled. It has to be.
                    if (isPrelude)
                    {
                        addFKPreludeComment(new VbztComment("3123",
                                                            fkCName) );
                    }
                    else
                    {
                        transform.logImpact("0010",
                        "0003",
                        new VbztComment("2164",
                                        fkCName),
                        new VbztComment("1061"),
                        getVxxObjectType(), getEntryKey() );
                    }
                }

                /* Remove all the attributes of this FK constraint from f_diffs;
                   in the prelude they are moved onto the FK wrapup diffs.
                   Refer to insertFKPreludeDiffs and insertFKWrapupDiffs. */

                VbzuDiffEntryEnum enumFKAttribs = VbzuDiffCollection.getSubObjectEnumeration(
                    f_diffs, VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(fkCName) );
                if( enumFKAttribs != null )
                {
                    // Entries are removed through the enumeration while walking it, which relies
                    // on it being a VbzuBtreeEnum, or the cast fails. Outside the prelude the
                    // attributes are dropped rather than moved.
                    for( VbzuDiffEntry currAttrib = enumFKAttribs.nextEntry();
                         currAttrib != null; currAttrib = enumFKAttribs.nextEntry())
                    {
                        if (isPrelude)
                        {
                            insertFKWrapupDiffs(currAttrib);
                        }
                        ((VbzuBtreeEnum)enumFKAttribs).removeCurrentElement();
                    }

                }

                if( isPrelude == false )
                {
                    // The same disable entry already inserted into the prelude diffs is added to
                    // the wrapup diffs as well.
                    insertFKWrapupDiffs(disableState);

                }

            }

        }
        else {
            // Any other message only logs an impact. No diffs are changed.
            transform.logImpact("0009",
                             "0002",
                             new VbztComment("2017", fkCName),
                             new VbztComment("1017"),
                             getVxxObjectType(), getEntryKey());
        }

    }

} // end VbztTableWorkItem
