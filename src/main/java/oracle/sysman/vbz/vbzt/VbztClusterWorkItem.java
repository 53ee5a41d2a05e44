package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxClusterDepend;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztClusterWorkItem extends VbztSchemaWorkItem
{
  // The m_alterHash holds, per attribute of a cluster, the rule
  // telling whether a diff of that attribute can be applied as an ALTER.

  private static VbzuRuleHash m_alterHash = new VbzuRuleHash();

  // The m_validityHash holds, per attribute, the rule used to
  // check whether a diff of that attribute is valid.

  private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

  // This says if we have done the analysis, including checking
  // for indeces.
  private boolean m_clusterAnalysisDone = false;

  // set to false when the analysis finds a duplicate column name
  private boolean m_columnNamesUnique = true;


  // a table to store column names as they will look on the right
  // when the alter script is done.  We build it as we do the
  // analysis.  The hash contains elements of two kinds of keys:
  // by colname and by ordinal number.
  private Hashtable m_clusterColumnInfo = null;

  private int m_numCols = 0;

  static
  {
    //***** ALTERS

    m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME,      VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME,      VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.TABLESPACE,       VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.INITRANS,         VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MAXTRANS,         VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTFREE,          VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTUSED,          VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INIEXTENT,        VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.PCTINCREASE,      VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.NEXTEXTENT,       VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MINEXTENT,        VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.MAXEXTENT,        VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.FREELISTS,        VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.FREELIST_GROUPS,  VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.DEGREE,           VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INSTANCES,        VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INDEX,            VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.HASH_COLUMN,      VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.HASH_KEYS,        VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.DEF_HASH_FUNC,    VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.PARALLEL,         VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.EXISTENCE,        VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.COLUMN_DATATYPE,  VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.COLUMN_NAME,      VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.POSITION,         VbztDiffRule.False);
    // SIZE is the only attribute whose alter rule is a custom rule object rather than a fixed True
    // or False.
    m_alterHash.put(VbzuDiffAttribute.SIZE,             new VbztHashSize());
    m_alterHash.put(VbzuDiffAttribute.CACHE,            VbztDiffRule.False);

    // FORCE_REBUILD has an alter rule but no validity rule.
    m_alterHash.put(VbzuDiffAttribute.FORCE_REBUILD,        VbztDiffRule.False);


    //****** VALIDITY

    m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME,      VbztDiffRule.ObjectNameVC);
    m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME,      VbztDiffRule.SchemaNameVC);
    m_validityHash.put(VbzuDiffAttribute.TABLESPACE,       VbztDiffRule.TablespaceVC);
    m_validityHash.put(VbzuDiffAttribute.INITRANS,         VbztDiffRule.IniTransVC);
    m_validityHash.put(VbzuDiffAttribute.MAXTRANS,         VbztDiffRule.MaxTransVC);
    // PCTFREE and PCTUSED share one validity rule, so each is checked together with the other.
    m_validityHash.put(VbzuDiffAttribute.PCTFREE,          VbztDiffRule.PctFreeAndUsedVC);
    m_validityHash.put(VbzuDiffAttribute.PCTUSED,          VbztDiffRule.PctFreeAndUsedVC);
    m_validityHash.put(VbzuDiffAttribute.INIEXTENT,        VbztDiffRule.IniExtentVC);
    m_validityHash.put(VbzuDiffAttribute.PCTINCREASE,      VbztDiffRule.PctIncreaseVC);
    m_validityHash.put(VbzuDiffAttribute.NEXTEXTENT,       VbztDiffRule.NextExtentVC);
    m_validityHash.put(VbzuDiffAttribute.MINEXTENT,        VbztDiffRule.MinExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.MAXEXTENT,        VbztDiffRule.MaxExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.FREELISTS,        VbztDiffRule.FreeListsVC);
    m_validityHash.put(VbzuDiffAttribute.FREELIST_GROUPS,  VbztDiffRule.FreeListGroupVC);
    m_validityHash.put(VbzuDiffAttribute.DEGREE,           VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.INSTANCES,        VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.INDEX,            VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.HASH_COLUMN,      VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.HASH_KEYS,        VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.DEF_HASH_FUNC,    VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.PARALLEL,         VbztDiffRule.True);
    // Column existence and column names are checked by cluster-specific rules. The column-name
    // rule relies on the duplicate check done in the analysis.
    m_validityHash.put(VbzuDiffAttribute.EXISTENCE,        new VbztClusterExistenceVC());
    m_validityHash.put(VbzuDiffAttribute.COLUMN_DATATYPE,  VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.COLUMN_NAME,      new VbztClusterColumnNameVC());
    m_validityHash.put(VbzuDiffAttribute.POSITION,         VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.SIZE,             VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.CACHE,            VbztDiffRule.True);
   }

  /**
   * Did every column have a different name?
   */
  public boolean areColumnNamesUnique()
  {
    // The analysis runs on demand, so the result is ready without a prior dependency pass.
    if (!m_clusterAnalysisDone)
    {
      doClusterAnalysis();
    }
    return m_columnNamesUnique;
  }

  /**
   * Adds the dependencies of the cluster: on its owner and, unless the
   * tablespace is ignored or is "<DEFAULT>", on its tablespace.
   */
  protected void checkAndAddDependency(VbztTranslator translator)
  {
    // The column analysis must run before any dependencies are added. It is guarded, so calling it
    // again after the first successful run costs nothing.
    doClusterAnalysis();

    super.checkAndAddDependency(translator);

    // Add a dependency on the owner.

    addDependentElement (
       "oracle.sysman.vbz.vbzt.VbztUserWorkItem",
        null,
        this.getSchemaName(),
        VxxTypeConstants.typeIndextoName(0),
        this.getSchemaName(),
        this.getObjectName(),
        true,
        null,
        "OWNER",
        translator);

    // Add a dependency on the tablespace, except for the default one.

    try
    {
      VbosClusterImpl vbosClusterImpl = (VbosClusterImpl) getVboDBObjectImpl();
      if (m_ignoreTablespace || vbosClusterImpl == null)
      {
        // don't handle tablespace at all
      }
      else
      {
        String defaultClass = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
        // getTablespace() is dereferenced without a null check, so a null tablespace here throws.
        String tabSpace = vbosClusterImpl.getTablespace();
        // "<DEFAULT>" is compared in upper case using the translator's locale, so a differently
        // cased spelling still counts as the default tablespace.
        if (!tabSpace.toUpperCase(translator.getLocale()).equals("<DEFAULT>")) // Check for default space
        {
          addDependentElement (
                               defaultClass,
                               null,
                               tabSpace,
                               VxxTypeConstants.typeIndextoName(0),
                               this.getSchemaName(),
                               this.getObjectName(),
                               true,
                               null,
                               "STORAGE",
                               translator);
        }
      }
    }
    catch (VboInsufficientInitException ex)
    {
      translator.logImpact (
          "0009",
          "0002",
          new VbztComment("0008", "2123"),
          new VbztComment("1005"),
          getVxxObjectType(),
          getEntryKey());
      VxxtTRACE.stackTrace(ex);
    }
  }


  /**
   * Cluster-specific dependency checks.
   *
   * @return boolean  always false
   */

 protected boolean checkAndAddDependency(VbztTranslator translator, VbzuDiffEntry diffEntry)
 {

   // If null, we just don't add any dependency
   String className = null;
   String objName = null;
   String dependencyKind = null;
   boolean required = true;  // Indicate dependency is required
   String dependencyParam = null;

   doClusterAnalysis();

   switch (diffEntry.getAttributeType().getAttributeType())
   {
     case 13: // tablespace
       {
         objName = ((VbzuStringDiffValue) diffEntry.getNewValue()).stringValue();

         // An empty tablespace name adds no dependency
         if (objName.length() != 0)
         {
           className = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
           dependencyKind = "STORAGE";
         }
       }
     break;

     case 31: // schema name
     {
       objName = ((VbzuStringDiffValue) diffEntry.getNewValue()).stringValue();

       // If we are not in the exemplar, then the schema map may apply to this
       // item

       if (!m_wasExemplar)
       {
         String mappedName = translator.getSchemaMap().applyMap(objName);
         objName = mappedName;
       }
       // The mapped name is written back into the diff entry, so later alter generation sees the
       // mapped schema, not the original one.
       VbzuStringDiffValue newMappedString = new VbzuStringDiffValue(objName);
       diffEntry.setNewValue(newMappedString);

     }
     // These assignments lie outside the inner block, so every schema-name diff adds an OWNER
     // dependency, whether or not the map changed the name.
     className = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
     dependencyKind = "OWNER";
     break;

     case 57: // index / hash cluster
       {
         // Only a change to a hash cluster (a false value) adds a message; a change to an index
         // cluster adds no dependency.
         boolean isIndexCluster = ((VbzuBoolDiffValue) diffEntry.getNewValue()).booleanValue();
         if (!isIndexCluster)
         {
           VbztDependencyMsg msg  = VbztDependencyMsg.createIndexClusterToHashMsg(this.getSchemaName(), this.getObjectName());
           getDependencyMsgs().addElement(msg);
         }
       }
     break;

     default:
     break;
   }


   // A dependency is added only when a case above set its kind; every other attribute falls
   // through with nothing added.
   if (dependencyKind != null)
   {
     addDependentElement(className, null, objName,
                         VxxTypeConstants.typeIndextoName(0),
                         this.getSchemaName(),
                         this.getObjectName(),
                         required, dependencyParam, dependencyKind, translator);
   }

   // This always returns false, whatever dependency was added.
   return false;
 }

/**
 * Adds dependency messages for new, dropped, retyped and repositioned columns.
 */
  private void checkColumnsForDropsRenamesDatatypeAndPosition() throws
                                  VdbSQLException,
                                  VdbLostConnectionException
  {
    int indexCount = 0;
    VbosClusterImpl leftCluster = null;

    String objName;
    VbzuDatatypeDiffValue attrValue;
    VbzuIntegerDiffValue intAttrValue;

    VbzuDiffEntryEnum colEntrys = VbzuDiffCollection.getSubObjectIdEnumeration(this.getRightDiffs(), VbzuDiffSubobject.COLUMN);
    if (colEntrys != null)
    {
      VbzuDiffEntry subObjectDiffEntry;
      while ( (subObjectDiffEntry = colEntrys.nextEntry()) != null)
      {
        attrValue = (VbzuDatatypeDiffValue)(VbzuDiffCollection.getScalarSubObjectAttribute(this.getRightDiffs(), VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(subObjectDiffEntry.getSubObjectIdName()), VbzuDiffAttribute.COLUMN_DATATYPE));
        intAttrValue = (VbzuIntegerDiffValue)(VbzuDiffCollection.getScalarSubObjectAttribute(this.getRightDiffs(), VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(subObjectDiffEntry.getSubObjectIdName()), VbzuDiffAttribute.POSITION));
        VbzuBoolDiffValue ddd = (VbzuBoolDiffValue)(VbzuDiffCollection.getScalarSubObjectAttribute(this.getRightDiffs(), VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(subObjectDiffEntry.getSubObjectIdName()), VbzuDiffAttribute.EXISTENCE));
        leftCluster = (VbosClusterImpl)getVboDBObjectImpl();
        objName = subObjectDiffEntry.getSubObjectIdName();
        int colIndex = -1;

        if (leftCluster != null)
        {
           // colIndex stays -1 when there is no left cluster or the name is not found. The drop
           // message then carries "-1" as its key.
           colIndex = leftCluster.getOriginalClusterColumnList().indexOfName(objName);
        }

        doDependentColumns(colIndex, objName,
                            ddd,
                            intAttrValue, attrValue);
        // indexCount is counted but never read.
        indexCount++;
      }
    }
  }

 // Checks cluster index for this object and its schema name.

 public void checkForClusterIndex() throws VboInsufficientInitException
 {

   VbosClusterImpl leftCluster = (VbosClusterImpl)getVboDBObjectImpl();

   if (leftCluster != null)
   {
     boolean isIndexCluster = leftCluster.isHashCluster();
     VbzuDiffEntry attributeDiff = VbzuDiffCollection.getScalarDiffEntry(this.getRightDiffs(), VbzuDiffAttribute.INDEX);
     if (attributeDiff != null)
     {
       boolean newIndexStatus = ((VbzuBoolDiffValue) attributeDiff.getNewValue()).booleanValue();
       // An INDEX diff overrides the left cluster's type: true means the cluster becomes an index
       // cluster, and false means it becomes a hash cluster.
       isIndexCluster = !(newIndexStatus);
     }

     // The index lookup and the required-name check run only when the resulting value is false.
     if (!isIndexCluster)
     {
       m_wist.doesIndexExistOnCluster(this.getSchemaName(), this.getObjectName(), getVxxObjectType(), this.getEntryKey());
       String schemaName = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

       m_wist.requiredName(4, schemaName, this.getObjectName(), null,
                             getVxxObjectType(), this.getSchemaName(), this.getObjectName());
     }

   }
 }

 /**
  * One of the validity tests require knowledge about what is going to
  * happen to the columns.  We have to do a "pre-pass" of the columns
  * list to see what it will look like when we are done.  We can then
  * detect, for example, when we have a duplicate column name.
  */
 private void doClusterAnalysis()
 {
   // This early return lets every accessor call the analysis without checking the flag first.
   if (m_clusterAnalysisDone)
   {
     // this allows unconditional calls on the user side
     return;
   }

   try
   {
     VbosClusterImpl leftCluster = (VbosClusterImpl)getVboDBObjectImpl();

     if (leftCluster != null)
     {
       // check for the cluster index first
       checkForClusterIndex();

       Hashtable clusterColumnInfo = getClusterColumnInfo();

       // Columns are copied rather than stored directly, so the pretended renames and retypes
       // below never change the objects held by the left cluster.
       for (Enumeration columnList = ((Vector)leftCluster.getCurrentColumns()).elements();
           columnList.hasMoreElements(); /* no update */)
       {
         VbosClusterColumn oldColumn = (VbosClusterColumn) columnList.nextElement();
         VbosClusterColumn column = new VbosClusterColumn(oldColumn.name,
                                                          oldColumn.datatype,
                                                          oldColumn.length,
                                                          oldColumn.precision,
                                                          oldColumn.ordinal,
                                                          oldColumn.lengthUnit);

         // we find this item by column name or by ordinal number
         clusterColumnInfo.put(oldColumn.name, column);
         clusterColumnInfo.put(new Integer(oldColumn.ordinal), column);
         m_numCols++;
       }

       // now pretend to do the column ops
       m_columnNamesUnique = true;

       // remove any dropped columns
       VbzuDiffEntryEnum colEntrys = VbzuDiffCollection.getSubObjectIdEnumeration(this.getRightDiffs(),
                                                                                  VbzuDiffSubobject.COLUMN);
       if (colEntrys != null)
       {
         VbzuDiffEntry subObjectDiffEntry;
         while ( /* no test */ (subObjectDiffEntry = colEntrys.nextEntry()) != null)
         {
           VbzuDiffEntry boolDiff = VbzuDiffCollection.getScalarSubObjectEntry(
                this.getRightDiffs(), VbzuDiffSubobject.COLUMN, subObjectDiffEntry.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);


           // false means drop the column
           if ((boolDiff != null) &&
               (((VbzuBoolDiffValue)(boolDiff.getNewValue())).booleanValue() == false   ))
           {
             // Dropped columns are removed before any renames are applied, so a column renamed to
             // the name of a dropped column is not reported as a duplicate.
             VbosClusterColumn oldColumn = (VbosClusterColumn) clusterColumnInfo.remove(subObjectDiffEntry.getSubObjectId().getName());
             if (oldColumn != null)
             {
               // since we do remove by name and by number, we need to
               // remove both hash entities.
               clusterColumnInfo.remove(new Integer(oldColumn.ordinal));
               // m_numCols counts columns, not map entries, so it goes down by one even though two
               // keys were removed.
               m_numCols--;
             }
           }
         }
       }

       // modify and add
       colEntrys = VbzuDiffCollection.getSubObjectIdEnumeration(this.getRightDiffs(),
                                                                VbzuDiffSubobject.COLUMN);
       if (colEntrys != null)
       {
         VbzuDiffEntry subObjectDiffEntry;
         while ( /* no test */ (subObjectDiffEntry = colEntrys.nextEntry()) != null)
         {
           String colName = subObjectDiffEntry.getSubObjectId().getName();
           VbosClusterColumn column = null;

           VbzuDiffEntry boolDiff = VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
                                                                               VbzuDiffSubobject.COLUMN,
                                                                               subObjectDiffEntry.getSubObjectId(),
                                                                               VbzuDiffAttribute.EXISTENCE);
           // true means it will exist on the right side.
           if ((boolDiff != null) &&
               (((VbzuBoolDiffValue)(boolDiff.getNewValue())).booleanValue() == true   ))
           {
             // new columns always go at the end
             column = new VbosClusterColumn();
             column.name = colName;
             // A new column takes the current count as its ordinal. For example, with three
             // columns left after drops, the first added column gets ordinal 3 and the count
             // becomes 4.
             column.ordinal = (short) m_numCols;
             m_numCols++;
           }

           VbzuDiffEntry nameDiff = VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
               VbzuDiffSubobject.COLUMN, subObjectDiffEntry.getSubObjectId(),
               VbzuDiffAttribute.COLUMN_NAME);
           VbzuDiffEntry numberDiff = VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
               VbzuDiffSubobject.COLUMN, subObjectDiffEntry.getSubObjectId(),
               VbzuDiffAttribute.POSITION);
           VbzuDiffEntry datatypeDiff = VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
               VbzuDiffSubobject.COLUMN, subObjectDiffEntry.getSubObjectId(),
               VbzuDiffAttribute.COLUMN_DATATYPE);

           if (column == null)
           {
             // an existing column: take it out by name and put it back
             // below with its new name, number or datatype
             column = (VbosClusterColumn) clusterColumnInfo.remove(colName);
           }

           if (column != null)
           {
             if (nameDiff != null)
             {
               column.name = ( (VbzuStringDiffValue) (nameDiff.getNewValue())).stringValue();
             }
             if (numberDiff != null)
             {
               // New ordinals and lengths are cast to short, like the values copied from the left
               // cluster.
               column.ordinal = (short) ((VbzuIntegerDiffValue) (numberDiff.getNewValue())).intValue();
             }
             if (datatypeDiff != null)
             {
               column.length = (short) ((VbzuDatatypeDiffValue) (datatypeDiff.getNewValue())).length();
               column.precision = (short) ((VbzuDatatypeDiffValue) (datatypeDiff.getNewValue())).scale();
               column.datatype = VxxDatatypeConstants.typeIndexToName(((VbzuDatatypeDiffValue) (datatypeDiff.getNewValue())).datatype());
             }

             // A non-null return means another column already holds this name on the right side.
             // The ordinal entry for this column is then never added, and analysis stops at the
             // first duplicate.
             Object oldColumn1 = clusterColumnInfo.put(column.name, column);
             // did we have a problem with duplicate names and get
             // an old item back
             if (oldColumn1 != null)
             {
               m_columnNamesUnique = false;
               // Exit the loop .. no need to analyze further once we have this error
               break;
             }
             else
             {
               clusterColumnInfo.put(new Integer(column.ordinal), column);
             }
           }

         }

       }
     }
     // This is set only when the analysis finishes without an exception. After a
     // VboInsufficientInitException it stays false, so the next call runs the whole analysis
     // again.
     m_clusterAnalysisDone = true;
   }
   catch (VboInsufficientInitException ex)
   {
     m_wist.logImpact (
         "0009",
         "0002",
         new VbztComment("0008", "2123"),
         new VbztComment("1009"),
         getVxxObjectType(),
         getEntryKey());
     VxxtTRACE.stackTrace(ex);
   }
 }

 private void doDependentColumns(int index, String objName,
                                    VbzuBoolDiffValue ddd,
                                    VbzuIntegerDiffValue intAttrValue, VbzuDatatypeDiffValue attrValue) throws
                                  VdbSQLException,
                                  VdbLostConnectionException
  {
    VbztDependencyMsg entry;

    if (intAttrValue != null)
    {
      entry = VbztDependencyMsg.createColumnPositionMsg(objName, intAttrValue.intValue());
      getDependencyMsgs().addElement(entry);
    }
    if (ddd != null)
    {
      // true means it will exist on the right side
      if (ddd.booleanValue())
      {
        entry = VbztDependencyMsg.createAddColumnMsg(objName);
      }
      else
      {
        // A dropped column is identified by its left-side list index, not by name; an added column
        // is identified by name.
        String indexKey = Integer.toString(index);
        entry = VbztDependencyMsg.createDropColumnMsg(indexKey);
      }
      getDependencyMsgs().addElement(entry);
    }
    if (attrValue != null)
    {
      entry = VbztDependencyMsg.createColumnDatatypeMsg(objName,
                                                        attrValue.toString());
      getDependencyMsgs().addElement(entry);
    }
  }


  /**
   * Cluster-specific column dependency checks.
   */
  protected void doObjectSpecific(VbzuDBObjectId leftID,
                                  VbzuDBObjectId rightID) throws VdbSQLException, VdbLostConnectionException
  {
    checkColumnsForDropsRenamesDatatypeAndPosition();
  }

  protected void dropCreateTSMsg(String tableScapeName, String tableSchemaName, String tableName, VbztTranslator
      translator)
  {
    // nothing to do for a cluster
  }

  /**
   * Generate script to drop the cluster under its recovery name.
   */
  public void genCleanupCP(VbztScript toStrings)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    // The cleanup drop targets the recovery name of this object, not its current name.
    String newName = getDropText(getSchemaName(), VbztWorkItem.getRecoveryName(getObjectName()));
    toStrings.bodyCleanup(VbztScript.SQL, newName);
  }

  /**
   * Cluster cleanup does nothing.
   */
  public void genCleanupUL(VbztScript toStrings)
    throws VboInsufficientInitException
  {
    // nothing to do here
  }

  /**
   * Not supported for a cluster; only logs an impact.
   */
  public void genLeftDropCP(VbztScript toStrings)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    m_wist.logImpact (
        "0009",
        "0002",
        new VbztComment("3120"),
        new VbztComment("1008"),
        getVxxObjectType(),
        getEntryKey());
  }

  /**
   * Not supported for a cluster; only logs an impact.
   */
  public void genLeftDropCreateCP(VbztScript toStrings)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    m_wist.logImpact (
        "0009",
        "0002",
        new VbztComment("3120"),
        new VbztComment("1008"),
        getVxxObjectType(),
        getEntryKey());
  }

  /**
   * Removes the cluster from its tablespace and generates the drop step,
   * with its definition as the undo text.
   */
  public void genLeftDropCreateUL(VbztScript toStrings)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    VbosClusterImpl leftCluster = (VbosClusterImpl)getVboDBObjectImpl();

    try
    {
      if (leftCluster != null)
      {
        m_wist.removeObjectFromTablespace(leftCluster, leftCluster.getTablespace(), getTypeName(),
                                          "genLeftDropCreateUL");
      }

      // The undo text for the left drop is the cluster's definition, so undoing the step
      // re-creates it.
      toStrings.putStep(this.getLeftComments(), getDropText(true),
                               this.getDefinitionText());
    }
    catch (VboInitFailureException ex)
    {
      m_wist.logImpact (
          "0009",
          "0002",
          new VbztComment("0008", ex.toString()),
          new VbztComment("1008"),
          getVxxObjectType(),
          getEntryKey());
      VxxtTRACE.stackTrace(ex);
    }

  }

  /**
   * Removes the cluster from its tablespace and generates the drop step,
   * with its definition as the undo text.
   */
  public void genLeftDropUL(VbztScript toStrings)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    VbosClusterImpl leftCluster = (VbosClusterImpl)getVboDBObjectImpl();

    try
    {
      if (leftCluster != null)
      {
        m_wist.removeObjectFromTablespace(leftCluster, leftCluster.getTablespace(), getTypeName(),
                                          "genLeftDropUL");
      }

      toStrings.putStep(this.getLeftComments(), getDropText(true),
                               this.getDefinitionText());
    }
    catch (VboInitFailureException ex)
    {
      m_wist.logImpact (
          "0009",
          "0002",
          new VbztComment("0008", ex.toString()),
          new VbztComment("1008"),
          getVxxObjectType(),
          getEntryKey());
      VxxtTRACE.stackTrace(ex);
    }

  }

  /**
   * Generates the ALTER step for the right diffs; a name change is not
   * handled and only logs an impact.
   */
  public void genRightAlterCP(VbztScript toStrings)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
     VbzuDiffCollection diffs = this.getRightDiffs();
     // With no right diffs, no step is written at all.
     if (diffs == null || diffs.isEmpty())
       return;

    VbosSchemaObjectImpl rightObject = (VbosSchemaObjectImpl) getVboDBObjectImpl();
    if (rightObject != null)
    {
      // A name difference is not handled; log a message instead.
      if (!getObjectName().equals(rightObject.getObjectName()))
      {
        m_wist.logImpact (
            "0009",
            "0002",
            new VbztComment("3120"),
            new VbztComment("1008"),
            getVxxObjectType(),
            getEntryKey());
      }
      else
      {
        String newSql = ((VboDBObjectImpl)rightObject).getSQLText();
        String oldSql = reverseAlter();
        // The undo text for the step is built by reverseAlter from the same diffs.
        toStrings.putStep(getRightComments(), newSql, oldSql);
      }
    }
  }

  /**
   * Not supported for a cluster; only logs an impact.
   */
  public void genRightDropCreateCP(VbztScript toStrings)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    m_wist.logImpact (
        "0009",
        "0002",
        new VbztComment("3120"),
        new VbztComment("1008"),
        getVxxObjectType(),
        getEntryKey());
  }

  /**
   * Adds the cluster to its tablespace and generates the create step,
   * with the drop as the undo text.
   */
  public void genRightDropCreateUL(VbztScript toStrings)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    VbosClusterImpl rightCluster = (VbosClusterImpl)getVboDBObjectImpl();

    if (rightCluster != null)
    {
      // Enabling online reorganization only adds an impact message; the drop-and-create step is
      // still generated.
      if (m_wist.getOnlineReorgEnabled())
      {
        m_wist.logImpact (
            "0010",
            "0005",
            new VbztComment("3503"),
            new VbztComment("3504"),
            getVxxObjectType(),
            getEntryKey());

      }

      try
      {
        String oldOwner = null;
        // The old owner is passed only when the owner was renamed; otherwise null is passed.
        if (ownerWasRenamed())
        {
          oldOwner = getOldOwnerName();
        }

        m_wist.addObjectToTablespace(rightCluster, rightCluster.getTablespace(), oldOwner,
                                     getTypeName(), getPreMapSchemaName(), "genRightDropCreateUL");

        // The create text comes from the right object's definition, and the undo is a drop using
        // the right-side names (getDropText(false)).
        toStrings.putStep(this.getRightComments(),
                          ((VboDBObjectImpl)rightCluster).getDefinitionText(),
                          getDropText(false));

      }
      catch (VboInitFailureException ex)
      {
        m_wist.logImpact (
            "0009",
            "0002",
            new VbztComment("0008", ex.toString()),
            new VbztComment("1008"),
            getVxxObjectType(),
            getEntryKey());
        VxxtTRACE.stackTrace(ex);
      }
    }
  }

  /**
   * This is the set of diffs which can be used in an alter
   */
  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }

  /**
   * The cluster's columns as they would be on the right side, built by
   * the analysis and keyed by column name and by ordinal position.
   */
  public Hashtable getClusterColumnInfo()
  {
    // The table is created lazily and never reset, so repeated analysis would keep adding to the
    // same table.
    if (m_clusterColumnInfo == null)
    {
      m_clusterColumnInfo = new Hashtable();
    }
    return m_clusterColumnInfo;
  }


  /**
   * Builds the DROP CLUSTER statement for the given schema and name.
   */
  private String getDropText(String schema, String name)
  {
    // Each name is wrapped in double quotes, so it keeps its case exactly. A quote inside a name
    // is not escaped.
    StringBuffer retVal = new StringBuffer("DROP CLUSTER \"");
    retVal.append(schema).append("\".\"");
    retVal.append(name).append("\"");
    String dropText = retVal.toString();
    return dropText;
  }

  protected String getDropText(boolean usingLeft)
  {
    String schemaName = getSchemaName();
    String objectName = getObjectName();

    if (!usingLeft)
    {
      // For the right side, the impl's schema and name replace the work item's, when an impl
      // exists.
      VbosSchemaObjectImpl currentImpl = (VbosSchemaObjectImpl)getVboDBObjectImpl();
      if (currentImpl != null)
      {
        schemaName = currentImpl.getSchemaName();
        objectName = currentImpl.getObjectName();
      }
    }

    return getDropText(schemaName, objectName);
  }


  public VboDBObjectImpl getNewDBObjectImpl()
  {
    return new VbosClusterImpl();
  }


  /**
   * Number of columns
   */
  public int getNumCols()
  {
    // The column count is only meaningful after the analysis; before that it would read 0.
    if (!m_clusterAnalysisDone)
    {
      doClusterAnalysis();
    }
    return m_numCols;
  }

  /**
   * This is the set of rules used to check whether a diff is valid
   */
  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }


  /**
   * What type is this object?
   */
  public int getVxxObjectType()
  {
    return 0;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist.clusterStats;
  }

  private void insertSupportingIndex()
  {
  }

  public boolean isClusterAnalysisDone()
  {
    return m_clusterAnalysisDone;
  }

  public boolean mustUnloadLoad(boolean workItemHasDataChanges)
  {
    // Unload and reload are needed when there are data changes or when the state is anything other
    // than 2.
    return workItemHasDataChanges || getState() != 2;
  }

  /**
   * Required method of VbztWorkItem interface.  Get a query that
   * can run to get dependent objects' names and types.
   */
  protected VboxDependQuery queryDependents(VbztTranslator translator)
    throws VdbSQLException, VdbLostConnectionException
  {
    VboxClusterDepend dependents = new VboxClusterDepend(translator.getSession());
    dependents.getDependents(getObjectName(), getSchemaName());
    return dependents;
  }

  protected void renameMsg(VbzuDBObjectId leftId, VbzuDBObjectId rightId, String tag, String role, VbztTranslator
      translator)
  {
    VbzuDiffEntry ourDiff = null;

    // write it to the log
    translator.writeLogLine(new VbztComment("3201", this.getEntryKey(), leftId.toString(), rightId.toString()));

    // Tags are compared with ==, so only the very same String instances as the literals "OWNER"
    // and "STORAGE" match. An equal string built at runtime falls through to the impact message.
    if (tag == "OWNER")
    {
      ourDiff = this.handleSchemaRename(leftId, rightId, translator);
    }
    else if (tag == "STORAGE")
    {
      ourDiff = this.handleObjectRename(VbzuDiffAttribute.TABLESPACE, leftId, rightId, translator);
    }
    else
    {
      translator.logImpact (
          "0009",
          "0002",
          new VbztComment("2002", leftId.toString(), rightId.toString()),
          new VbztComment("1017"),
          this.getVxxObjectType(),
          this.getEntryKey());
    }

    // A rename produces a diff that is queued with the right diffs, so the later alter step acts
    // on it.
    if (ourDiff != null)
    {
      // and make sure we eventually take action for it when we do the alter stuff
      insertRightDiffs(ourDiff);
    }
  }

}
