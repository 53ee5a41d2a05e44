package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A schema work item for a table. It rewrites constraint diffs when a column is dropped or an FK
 * constraint is dropped and re-created. It records impacts and name requirements through the
 * translator.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem {

        /**
         * Cleared in dropCreateFKMsg when the right diffs already hold an existence entry whose
         * value is true for the FK constraint.
         */
        private boolean m_fkCommentsWanted = true;
        /**
         * While false, dropCreateFKMsg logs comment 2017 for every non-FK_REF_OBJECT type. When
         * true, CHECK is exempt.
         */
        private boolean m_repairRows = false;

        /**
         * Adjusts the constraint conName of kind conType when the entry equal to schema is removed
         * from its column list. If other columns remain, that entry is pruned. If it was the only
         * one, an existence-false entry suppresses the constraint. conType is compared with ==, so
         * it must be the same String instance as the literal for a branch to match. Any other
         * value logs comment 2006 and changes no diffs. If the table impl is null, nothing at all
         * is logged.
         */
        protected void dropColumnMsg(String schema, String conName, String conType,
                                                                        VbztTranslator tran)
        {
                // 0: right diffs, 1: FK wrapup diffs, 2: UK wrapup diffs
                int diffTarget = 0;
                // The default target is the right diffs. The UNIQUE and FK_REF_OBJECT branches
                // switch both diffs and diffTarget to their wrapup collection when the constraint
                // exists only through the prelude.
                VbzuDiffCollection diffs = getRightDiffs();
                VbzuDiffEntry newEntry = null;

                VbosTableImpl impl = (VbosTableImpl)getVboDBObjectImpl();
                if (impl == null)
                        return;

    // This constraint is consulted only when no BODY diff exists for it.
    VbosTabConstraint theConstraint = impl.getConstraint(conName);

                VbzuDiffSubobjectId subObject =
                        new VbzuDiffSubobjectId(conName);

                // construct change message for impact analysis

                if (conType == "CLUSTER")
                {
                        // The CLUSTER branch only reports. It never sets newEntry, so no diff is
                        // inserted.
                        try
                        {
                                checkClusterColumnList(impl.getCluster(), impl.getClusterSchema(),
                                        impl.getCurrentClusterColumns());
                        }
                        catch (VboInsufficientInitException fromVbo)
                        {
                                // The impact goes through m_wist rather than the tran argument.
                                // The exception is then traced, and the method continues normally.
                                m_wist.logImpact("0009",
                                        "0002",
                                        new VbztComment("0008", "2123"),
                                        new VbztComment("1019"),
                                        getVxxObjectType(),
                                        getEntryKey());
                                VxxtTRACE.stackTrace(fromVbo);
                        }
                }
                else if (conType == "UNIQUE")
                {
                        // UNIQUE branch: an existing right-diff existence entry decides whether
                        // the column list is edited.
                        VbzuDiffEntry existEntry = VbzuDiffCollection.
                                getScalarSubObjectEntry(getRightDiffs(),
                                        VbzuDiffSubobject.CONSTRAINT, 
                                        subObject,
                                        VbzuDiffAttribute.EXISTENCE, 2);
                        boolean applyDiff = false;
                        diffTarget = 0;
                        diffs = getRightDiffs();
                        
                        // A right-diff existence entry only enables the change when its new value
                        // is true. An entry that drops the constraint (false) leaves applyDiff
                        // false, so nothing is logged or inserted.
                        if (existEntry != null)
                        {
                                VbzuBoolDiffValue post = (VbzuBoolDiffValue)existEntry.getNewValue();
                                if (post.booleanValue())
                                        applyDiff = true;
                        }

                        // With no existence diff in the right diffs, the constraint is handled
                        // through the UK prelude/wrapup pair. The prelude lookup result is stored
                        // but not tested, and applyDiff is forced true. The body is then read
                        // from, and the result later written to, the UK wrapup diffs (target 2).
                        if (existEntry == null)
                        {
                                existEntry = VbzuDiffCollection.
                                        getScalarSubObjectEntry(getUKPreludeDiffs(),
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                VbzuDiffAttribute.EXISTENCE, 
                                                2);
                                applyDiff = true;
                                diffTarget = 2;
                                diffs = getUKWrapupDiffs();
                        }

                        if (applyDiff)
                        {
                                // diffs is the right diffs or the UK wrapup diffs, depending on
                                // the test above.
                                VbzuDiffEntry bodyEntry = VbzuDiffCollection.
                                        getScalarSubObjectEntry(diffs,
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                VbzuDiffAttribute.BODY, 
                                                2);

                                // When no body diff exists, the constraint's current body from the
                                // impl is used. Once edited, this entry is inserted into the
                                // target collection below.
                                if (bodyEntry == null)
                                {
                                        bodyEntry = impl.getBodyDiffEntry(theConstraint);
                                }
                                // The body value is cast to VbzuColumnListDiffValue. Any other
                                // value type raises ClassCastException here.
                                VbzuCommaListDiffValue colDiff = 
                                        (VbzuColumnListDiffValue) bodyEntry.getNewValue();
                                String newCols[] = colDiff.getEntries();
                                // Only the first entry equal to schema is handled; the loop breaks
                                // after it. If no entry matches, newEntry stays null.
                                for (int i = 0; i < newCols.length; ++i)
                                {
                                        if (newCols[i].equals(schema))
                                        {
                                                // With more than one column, the entry is removed in
                                                // place and the edited body entry becomes the
                                                // result.
                                                if (newCols.length > 1)
                                                {
                                                        colDiff.removeEntryAt(i);
                                                        newEntry = bodyEntry;
                                                        tran.logImpact("0010",
                                                                        "0003",
                                                                        new VbztComment("2020", 
                                                                                schema,
                                                                                conName),

                                                                        new VbztComment("1024"),
                                                                        getVxxObjectType(),
                                                                        getEntryKey());
                                                        addUKWrapupComment(
                                                                new VbztComment("3106",conName, schema));
                                                        // must remove & replace the multimap entries
                                                        String tranSchemaT = getNewSchemaName(
                                                             VbzuDiffAttribute.SCHEMA_NAME);
                                                        String tranTableT = getNewObjectName(
                                                             VbzuDiffAttribute.OBJECT_NAME);

                                                        // The removeName call gets the column set built from
                                                        // newCols, read before removeEntryAt. The insertName
                                                        // call gets a fresh getEntries() result. Both use
                                                        // the table's new schema and object names. So the
                                                        // type 38 entry tagged EXISTING under the old set is
                                                        // swapped for one tagged ADDED under the reduced
                                                        // set. For example, (A,B,C) minus B removes "A,B,C
                                                        // EXISTING" and inserts "A,C ADDED".
                                                        tran.removeName(38,
                                                                tranSchemaT, tranTableT,
                                                                VbztTranslator.getStringSetFromStringArray(newCols),
                                                                getVxxObjectType(),
                                                                getSchemaName(),
                                                                getObjectName(), conName + " EXISTING");
                                                        tran.insertName(38, 
                                                                tranSchemaT, tranTableT,
                                                                VbztTranslator.getStringSetFromStringArray(
                                                                        colDiff.getEntries()),
                                                                getVxxObjectType(),
                                                                getSchemaName(),
                                                                getObjectName(), conName + " ADDED");

                                                }
                                                else if (newCols.length == 1)
                                                {
                                                        // can suppress constraint
                                                        newEntry = new VbzuDiffEntry(
                                                                VbzuDiffAttribute.EXISTENCE,
                                                                VbzuDiffSubobject.CONSTRAINT, 
                                                                subObject,
                                                                new VbzuBoolDiffValue(false));
                                                        // The single column is the whole key, so the
                                                        // constraint itself is turned off. If diffs already
                                                        // holds an entry equal to this one, newEntry is
                                                        // cleared: nothing is logged, no comment is added,
                                                        // and nothing is inserted.
                                                        if (diffs == null || diffs.get(newEntry) == null)
                                                        {
                                                                tran.logImpact("0010",
                                                                  "0003",
                                                                  new VbztComment("2020", schema, 
                                                                        conName),

                                                                  new VbztComment("1024"),
                                                                getVxxObjectType(),
                                                                                getEntryKey());
                                                                 addUKPreludeComment(
                                                                        new VbztComment("3105", conName, schema));
                                                        }
                                                        else
                                                        {
                                                                newEntry = null;

                                                        }

                                                }
                                                break;
                                        }
                                }
                        }
                }
                else if (conType == "CHECK")
                {
                        // The CHECK branch reads only the right diffs and always targets them
                        // (diffTarget 0).
                        VbzuDiffEntry bodyEntry = VbzuDiffCollection.
                                getScalarSubObjectEntry(getRightDiffs(),
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                VbzuDiffAttribute.BODY, 
                                                2);

                        if (bodyEntry != null)
                        {
                                VbzuStringDiffValue sdiff = 
                                        (VbzuStringDiffValue)bodyEntry.getNewValue();

                                // This is a substring test on the new check text, so any
                                // occurrence of schema anywhere in the text drops the whole check
                                // constraint.
                                if (sdiff.stringValue().lastIndexOf(schema) >= 0)
                                {
                                        newEntry = new VbzuDiffEntry(
                                                                VbzuDiffAttribute.EXISTENCE,
                                                                VbzuDiffSubobject.CONSTRAINT, 
                                                                subObject,
                                                                new VbzuBoolDiffValue(false));

                                                tran.logImpact("0010",
                                                        "0003",
                                                new VbztComment("2021", schema, 
                                                         conName),
                                                         
                            new VbztComment("1023"),
                                          getVxxObjectType(), getEntryKey());
                                                addRightComment(new VbztComment("3105", conName, schema));
                                        }
                        }
                        else if (VbzuDiffCollection.
                                getScalarSubObjectEntry(getRightDiffs(),
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                VbzuDiffAttribute.EXISTENCE, 
                                                2) == null)
                        {
                                newEntry = new VbzuDiffEntry(
                                                                VbzuDiffAttribute.EXISTENCE,
                                                                VbzuDiffSubobject.CONSTRAINT, 
                                                                subObject,
                                                                new VbzuBoolDiffValue(false));
                                tran.logImpact("0010",
                            "0003",
                                  new VbztComment("2021", schema, 
                                                         conName),
                          new VbztComment("1023"),
                                          getVxxObjectType(), getEntryKey());
                                addRightComment(new VbztComment("3105", conName, schema));
                        }


                }
                else if (conType == "FK_REF_OBJECT")
                {
                        // The FK_REF_OBJECT branch follows the UNIQUE pattern, using the FK
                        // prelude and wrapup diffs with target 1.
                        VbzuDiffEntry existEntry = VbzuDiffCollection.
                                getScalarSubObjectEntry(getRightDiffs(),
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                VbzuDiffAttribute.EXISTENCE, 2);
                        boolean applyDiff = false;

                        if (existEntry != null)
                        {
                                VbzuBoolDiffValue post = (VbzuBoolDiffValue)existEntry.getNewValue();
                                if (post.booleanValue())
                                        applyDiff = true;
                        }

                        if (existEntry == null)
                        {
                                existEntry = VbzuDiffCollection.
                                        getScalarSubObjectEntry(getFKPreludeDiffs(),
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                VbzuDiffAttribute.EXISTENCE, 
                                                2);
                                applyDiff = true;
                                // If the right diffs hold an existence entry whose value is true,
                                // diffTarget stays 0 and diffs stays the right diffs.
                                diffTarget = 1;
                                diffs = getFKWrapupDiffs();
                        }

                        if (applyDiff)
                        {
                                VbzuDiffEntry bodyEntry = VbzuDiffCollection.
                                        getScalarSubObjectEntry(diffs,
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                VbzuDiffAttribute.BODY, 
                                                2);

                                if (bodyEntry == null)
                                {
                                        // The fallback wraps the impl's current FK value in a new
                                        // BODY entry. That entry is not in any collection until it
                                        // is inserted as newEntry.
                                        VbzuForeignKeyDiffValue bodyVal = 
                                                (impl.getForeignKeyDiffValue(theConstraint));
                                        bodyEntry = new VbzuDiffEntry(
                                                VbzuDiffAttribute.BODY,
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                bodyVal);
                                }
                                VbzuForeignKeyDiffValue fkvd = 
                                        (VbzuForeignKeyDiffValue)bodyEntry.getNewValue();
                                // The loop scans referenced columns and stops at the first entry
                                // equal to schema.
                                String newRefdCols[] = fkvd.getReferencedColumns();
                                for (int i = 0; i < newRefdCols.length; ++i)
                                {
                                        if (newRefdCols[i].equals(schema))
                                        {
                                                // have a choice; suppressing the entire fk (and then
                                                // adding a new one) or suppressing only the affected
                                                // columns.  We do the latter when the fk has
                                                // multiple columns.

                                                String refdTableT = fkvd.getRefdTable();
                                                String refdSchemaT = fkvd.getRefdSchema();

                                        // special case where the referenced object is being renamed and our fk
                                        // references the old column.

                                                VbztTableWorkItem refdItem = (VbztTableWorkItem)tran.
                                                        findWorkItem(!tran.isBaseline(),
                                                                "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                                 refdSchemaT,
                                                                 refdTableT,
                                                                getVxxObjectType(), getEntryKey());
                                                // When the referenced table has its own work item,
                                                // its new schema and object names are used instead.
                                                // This keeps the multimap keys consistent with the
                                                // names the translator records for a renamed table.
                                                if (refdItem != null)
                                                {
                                                        refdTableT = refdItem.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                                                        refdSchemaT = refdItem.
                                                                getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                                                }

                                                // must remove both the referenced & the foreign key
                                                // multimap entries.
                                                String multimapString = VbztTranslator.
                                                        getStringSetFromStringArray(
                                                                newRefdCols);


                                                // Both requirements are removed before the length
                                                // check, so they go away even when the single-column
                                                // path below finds an equal entry already present
                                                // and records nothing. Type 36 is keyed by the
                                                // single matched name, and type 38 by the full
                                                // referenced-column set before pruning.
                                                tran.removeRequired(36,
                                                        refdSchemaT, refdTableT, schema,
                                                        getVxxObjectType(), getSchemaName(),
                                                        getObjectName());

                                                tran.removeRequired(38, 
                                                        refdSchemaT,refdTableT,
                                                        multimapString,
                                                        getVxxObjectType(), getSchemaName(),
                                                        getObjectName());

                                                                // Key and referenced columns are positional pairs,
                                                                // so the same index is deleted from both lists to
                                                                // keep them aligned. For example, key (A,B)
                                                                // referencing (X,Y) with a match at index 1 leaves
                                                                // key (A) referencing (X).
                                                                if (newRefdCols.length > 1)
                                                                {
                                                        // prune out the entry that corresponds 
                                                        // to the columns
                                                            fkvd.deleteRefdColumnAt(i);
                                                            fkvd.deleteKeyColumnAt(i);
                                                    newEntry = bodyEntry;
                                                        // issue the warning of dropping the col here.
                                                            tran.logImpact("0010",
                                                            "0003",

                                                                new VbztComment("2022", schema, 
                                                                                conName),
                                                                new VbztComment("1024"),
                                                        getVxxObjectType(), getEntryKey());

                                                                addFKWrapupComment(
                                                                        new VbztComment("3106", 
                                                                                conName, schema));
                                                                        
                                                       // rebuild the reverse multimap only
                                                  multimapString = VbztTranslator.
                                                                getStringSetFromStringArray(
                                                                                fkvd.getReferencedColumns());
                                            // Only the type 38 requirement is re-added, using the
                                            // pruned referenced-column set. The type 36 entry
                                            // removed above is not restored.
                                            tran.requiredName(38,
                                                                refdSchemaT, refdTableT, multimapString,
                                                                          getVxxObjectType(), getSchemaName(),
                                                                          getObjectName());
                                                                }
                                                                else if (newRefdCols.length == 1)
                                                                {
                                                // can suppress the entire fk
                                                                        newEntry = new VbzuDiffEntry(
                                                                                VbzuDiffAttribute.EXISTENCE,
                                                                                VbzuDiffSubobject.CONSTRAINT, 
                                                                                subObject,
                                                                                new VbzuBoolDiffValue
                                                                                        (false));
                                                        if (diffs == null || diffs.get(newEntry) == null)
                                                        {
                                                    tran.logImpact("0010",
                                                            "0003",
                                                                                        new VbztComment("2022", schema, conName),
                                        new VbztComment("1024"),
                                                                getVxxObjectType(), getEntryKey());

                                                                        addFKPreludeComment(
                                                               new VbztComment("3105", conName, schema));

                                                        }
                                                        else
                                                        {
                                                                newEntry = null;
                                                        }
                                                }
                                        break;
                                        }
                                }

                                }
                                // This runs after every FK_REF_OBJECT call, whether or not a
                                // column matched or a diff was produced.
                                lookAtFKTypes();


                        }
                        else if (conType == "REFERENCES")
                        {
                                // This branch matches on the FK's own key columns, not the
                                // referenced ones. Unlike FK_REF_OBJECT, diffTarget stays 0 and
                                // diffs stays the right diffs even on the prelude path. The body
                                // is always looked up in the right diffs.
                                VbzuDiffEntry existEntry = VbzuDiffCollection.
                                        getScalarSubObjectEntry(getRightDiffs(),
                                                        VbzuDiffSubobject.CONSTRAINT, 
                                                        subObject,
                                                        VbzuDiffAttribute.EXISTENCE, 
                                                        2);
                                boolean applyDiff = false;
                                if (existEntry != null)
                                {
                                        VbzuBoolDiffValue post = (VbzuBoolDiffValue)existEntry.getNewValue();
                                        if (post.booleanValue())
                                                applyDiff = true;
                                }
                                if (existEntry == null)
                                {
                                        existEntry = VbzuDiffCollection.
                                                getScalarSubObjectEntry(getFKPreludeDiffs(),
                                                                VbzuDiffSubobject.CONSTRAINT, 
                                                                subObject,
                                                                VbzuDiffAttribute.EXISTENCE, 
                                                                2);
                                        applyDiff = true;
                                }

                                if (applyDiff)
                                {
                                        VbzuDiffEntry bodyEntry = VbzuDiffCollection.
                                                getScalarSubObjectEntry(getRightDiffs(),
                                                        VbzuDiffSubobject.CONSTRAINT, 
                                                        subObject,
                                                        VbzuDiffAttribute.BODY, 
                                                        2);

                                        if (bodyEntry == null)
                                        {
                                                VbzuForeignKeyDiffValue bodyVal = 
                                                        (impl.getForeignKeyDiffValue(theConstraint));
                                                bodyEntry = new VbzuDiffEntry(
                                                        VbzuDiffAttribute.BODY,
                                                        VbzuDiffSubobject.CONSTRAINT, 
                                                        subObject,
                                                        bodyVal);
                                        }
                                        VbzuForeignKeyDiffValue fkvd = 
                                                (VbzuForeignKeyDiffValue)bodyEntry.getNewValue();
                                        // Matching is against key columns, but the type 38
                                        // multimap string is built from the referenced columns.
                                        String newFKCols[] = fkvd.getKeyColumns();
                                        for (int i = 0; i < newFKCols.length; ++i)
                                        {
                                                if (newFKCols[i].equals(schema))
                                                {
                                        String refdTableT = fkvd.getRefdTable();
                                        String refdSchemaT = fkvd.getRefdSchema();


                                                        // have a choice; suppressing the entire fk (and then
                                                        // adding a new one) or suppressing only the affected
                                                        // columns.  We do the latter when the fk has
                                                        // multiple columns.

                                                // special case where the referenced object is being renamed and our fk
                                               // references the old column.

                                      VbztTableWorkItem refdItem = (VbztTableWorkItem)tran.
                                                        findWorkItem(!tran.isBaseline(),
                                                        "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                     refdSchemaT, refdTableT, getVxxObjectType(), getEntryKey());
                                                if (refdItem != null)
                                                {
                                                refdTableT = refdItem.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                                                refdSchemaT = refdItem.
                                                        getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                                                }
                                                // must remove both the referenced & the foreign key
                                                // multimap entries.
                                                String multimapString = 
                                                        VbztTranslator.
                                                        getStringSetFromStringArray(
                                                                fkvd.getReferencedColumns());

                                                tran.removeRequired(36,
                                                        refdSchemaT,
                                                        refdTableT, schema, getVxxObjectType(), 
                                                            getSchemaName(), getObjectName());

                                                tran.removeRequired(38,
                                                        refdSchemaT,
                                                         refdTableT,
                                                        multimapString,
                                                        getVxxObjectType(), getSchemaName(),
                                                         getObjectName());

                                                if (newFKCols.length > 1)
                                                {
                                                        // prune out the entry that corresponds to the columns
                                                        fkvd.deleteKeyColumnAt(i);
                                                        fkvd.deleteRefdColumnAt(i);

                                                // A multi-column key is kept with the column removed
                                                // and logs comment 2129. A single-column key is
                                                // suppressed and logs 2022, matching the
                                                // FK_REF_OBJECT branch.
                                                newEntry = bodyEntry;
                                                        // issue the warning while the constraint
                                                        // is retained.
                                tran.logImpact("0010",
                                                               "0003",
                                                                                new VbztComment("2129", schema, conName),
                                                                                  new VbztComment("1024"),
                                                                                  getVxxObjectType(), getEntryKey());

                                                                        addFKWrapupComment(
                                                                                new VbztComment("3106", 
                                                                                conName, schema));
                                    // rebuild the multimap for the referenced table
                                                       multimapString = VbztTranslator.
                                                                getStringSetFromStringArray(
                                                                                fkvd.getReferencedColumns());

                    tran.requiredName(38,
                                                                                refdSchemaT, refdTableT,
                                                                                multimapString,
                                          getVxxObjectType(), getSchemaName(),
                                          getObjectName());
                                                }
                                                else if (newFKCols.length == 1)
                                                {
                                                // can suppress the entire fk
                                         newEntry = new VbzuDiffEntry(
                                                                VbzuDiffAttribute.EXISTENCE,
                                         VbzuDiffSubobject.CONSTRAINT, subObject,
                                                                new VbzuBoolDiffValue(false));
                                                        // In this branch diffs is always the right diffs, so
                                                        // the duplicate test and the final insert both apply
                                                        // to the right diffs.
                                                        if (diffs == null || diffs.get(newEntry) == null)
                                                        {
                                                         tran.logImpact("0010",
                                                         "0003",
                                new VbztComment("2022", schema, conName),

                                                        new VbztComment("1024"),
                                                                                getVxxObjectType(), getEntryKey());

                                                                        addFKPreludeComment(
                                                                                   new VbztComment("3105", 
                                                                                conName, schema));
                                                        }
                                                        else
                                                        {
                                                                newEntry = null;
                                                        }
                                                }
                                        break;
                                        }
                                }
                        }
                }
                else
                {
                        // For an unrecognised constraint type, the impact is logged and newEntry
                        // stays null.
                        tran.logImpact("0009",
                            "0002",
                                new VbztComment("2006", schema),
                        new VbztComment("1017"),
                                getVxxObjectType(),
                        getEntryKey());
                }
                // diffTarget picks the collection that receives the result: 0 for the right diffs
                // (the default), 1 for the FK wrapup diffs, and 2 for the UK wrapup diffs. When
                // newEntry is null, no collection is touched.
                if (newEntry != null)
                {
                        switch (diffTarget)
                        {
                                default:
                                        insertRightDiffs(newEntry);
                                        break;
                                case 2:
                                        insertUKWrapupDiffs(newEntry);
                                        break;
                                case 1:
                                        insertFKWrapupDiffs(newEntry);
                                        break;
                        }
                }
        }

        /**
         * Handles an FK constraint that is dropped and re-created. For FK_REF_OBJECT, it stages an
         * existence-false entry in the FK prelude diffs. It then moves or discards the right diffs
         * aimed at the constraint. For other types it only logs comment 2017, unless m_repairRows
         * is set and the type is CHECK.
         */
        protected void dropCreateFKMsg(String conName, String conType, boolean reworkedCons,
                                                                        VbztTranslator tran)
        {
                doTableAnalysis();

                if (conType == "FK_REF_OBJECT")
                {
                        // This runs before the prelude check, so it happens even when the method
                        // returns early below.
                        tran.findOrCreateForeignConstraint(this);
                        VbzuDiffCollection right = getRightDiffs();
                        VbzuDiffCollection fkpre = getFKPreludeDiffs();
                        VbzuDiffSubobjectId subObject =
                                new VbzuDiffSubobjectId(conName);

                        // If a prelude existence entry for this constraint is already present, the
                        // work was done by an earlier call, so a repeat call changes nothing.
                        if (VbzuDiffCollection.
                                getScalarSubObjectAttribute(fkpre,
                                        VbzuDiffSubobject.CONSTRAINT, 
                                        subObject, VbzuDiffAttribute.EXISTENCE, 
                                        2) != null)
                        {
                                // nothing to do for the ref-obj
                                return;
                        }

                        // The prelude drop is inserted before the decision below, so it is always
                        // recorded once the early return is passed.
                        VbzuDiffEntry preDiff = new VbzuDiffEntry(
                                VbzuDiffAttribute.EXISTENCE, 
                                VbzuDiffSubobject.CONSTRAINT, subObject, 
                                VbzuBoolDiffValue.FALSE
                                );
                        insertFKPreludeDiffs(preDiff);
                        // if either create or drop is not involved, then cannot just
                        // let this happen automatically

                        if ((VbzuDiffCollection.getScalarSubObjectAttribute(right,
                                        VbzuDiffSubobject.CONSTRAINT, subObject,
                                        VbzuDiffAttribute.ANY, 
                                        2) != null)
                                ||
                                !reworkedCons)
                        {
                                VbzuBoolDiffValue existVal = (VbzuBoolDiffValue)
                                VbzuDiffCollection.getScalarSubObjectAttribute(right,
                                        VbzuDiffSubobject.CONSTRAINT,
                                        subObject,
                                        VbzuDiffAttribute.EXISTENCE,
                                            2);

                                // With no existence change in the right diffs, a reworked
                                // constraint only gets a prelude comment. Otherwise the drop is
                                // logged, and the type 38 requirement on the referenced columns is
                                // removed through m_wist.
                                if (existVal == null)
                                {
                                        if (reworkedCons)
                                        {
                                                addFKPreludeComment(new VbztComment("3101",conName));
                                        }
                                        else
                                        {
                                                tran.logImpact("0010",
                                                  "0003",
                                                new VbztComment("2120", conName),
                                                  new VbztComment("1023"),
                                                  getVxxObjectType(), getEntryKey());

                                                // drop the dependency on the referenced columns
                                                VbosTableImpl tdimpl = (VbosTableImpl)getVboDBObjectImpl();
                                                if (tdimpl != null)
                                                {
                        // This branch works from the constraint's current definition: its
                        // referenced schema, table and columns.
                        VbosTabConstraint theConstraint = tdimpl.getConstraint(conName);
                        String refdColArray = VbztTranslator.
                        getStringSetFromStringArray(theConstraint.columns.refdColumns);
                        m_wist.removeRequired(38,
                                                                                        theConstraint.refdSchema,
                                                                                        theConstraint.refdTable,
                                                                                        refdColArray,
                                                getVxxObjectType(),
                        getSchemaName(), getObjectName());
                                                }
                                        }

                                }
                else if (existVal.booleanValue())
                                {
                                        // The right diffs already create the constraint, so FK
                                        // comments are switched off.
                                        m_fkCommentsWanted = false;
                                }


                                // handle these regardless of the re-eval computations

                                // look for attribute diffs that were targetted at the ref-obj & pull
                                // them out.
                                VbzuDiffEntryEnum enu = VbzuDiffCollection.getSubObjectEnumeration(right,
                                        VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(conName));

                                // Every right-diff entry for this constraint is removed from the
                                // right diffs through the enumeration. The entries are copied to
                                // the FK wrapup diffs only when reworkedCons is true. The
                                // enumeration must be a VbzuBtreeEnum for the cast to succeed.
                                VbzuDiffEntry personalEntry;
                                if (enu != null)
                                {
                                        for (personalEntry = enu.nextEntry();
                                                personalEntry != null;
                                                personalEntry = enu.nextEntry())
                                        {
                                                if (reworkedCons)
                                                {
                                                        insertFKWrapupDiffs(personalEntry);
                                                }
                                                ((VbzuBtreeEnum)enu).removeCurrentElement();
                                        }
                                }

                                // If the constraint is not reworked, the same existence-false
                                // entry also goes into the FK wrapup diffs. The constraint then
                                // stays dropped after the wrapup phase.
                                if (!reworkedCons)
                                {
                                        insertFKWrapupDiffs(preDiff);
                                }

                        } //endif either create or drop not involved, so must force
                } //endif fk constraint

                else if (!m_repairRows || conType != "CHECK")
                {
                        // This else belongs to the FK_REF_OBJECT test. Every other type logs here,
                        // except CHECK when m_repairRows is true.
                        tran.logImpact("0009",
                            "0002",
                                new VbztComment("2017",conName),
                        new VbztComment("1017"),
                                getVxxObjectType(),
                        getEntryKey());

                }
        }

}
