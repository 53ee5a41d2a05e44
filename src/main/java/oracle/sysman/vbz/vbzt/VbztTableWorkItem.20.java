package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxTableDepend;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
    private Hashtable m_columnInfo = null;
    private Hashtable m_renamedColumns = null;
    protected Vector m_fkConstraints = null;
    private boolean m_fkTypesLookedAt = false;
    private boolean m_rebuildAllPartitions = false;
    private boolean m_tableIsClustered = false;
    private boolean m_isIOT = false;
    private boolean m_wasIOT = false;
    private boolean m_repairRows = false;
    private boolean m_longColumns = false;
    private boolean m_isXMLTypeTable = false;
    private VbzuDiffEntry m_lastColExistenceDE = null;

    private void putColumnInfo(String columnName, VbztColumnInfo sodvInfo)
    {
        // Removing first means a null value clears the entry, and a non-null value always replaces
        // any earlier one.
        m_columnInfo.remove(columnName);
        if (sodvInfo != null)
            m_columnInfo.put(columnName, sodvInfo);
    }

    protected VboxDependQuery queryDependents(VbztTranslator vt)
    	throws VdbSQLException, VdbLostConnectionException
    {
        VboxTableDepend td = new VboxTableDepend(vt.getSession());

        // An XMLTYPE table gets no dependents.
        
        if (m_isXMLTypeTable)
            return td;

        // In repair-rows mode, the check-dependents query is used instead of the full dependents
        // query.
        if (m_repairRows)
            td.getCheckDependents(getObjectName(), getSchemaName());
        else
            td.getDependents(getObjectName(), getSchemaName());
        return td;
    }

    private boolean overflowDropCreatedTS()
    {
    	if (tablespaceDropCreatesExist())
    	{
	    	Vector vec = getTablespaceDropCreates();
	    	for (int i=0; i<vec.size(); i++)
	    	{
	    		TablespaceDropCreate tdc = (TablespaceDropCreate) vec.elementAt(i);
	    		// This is true if any tablespace drop/create entry has object type 3.
	    		if (tdc.getObjectType() == 3)
	    			return true;
	    	}
    	}
		return false;    	
    }

    private String overflowPartitionsDropCreatedTS(String partitionName)
    {
    	if (tablespaceDropCreatesExist())
    	{
	    	Vector vec = getTablespaceDropCreates();
	    	for (int i=0; i<vec.size(); i++)
	    	{
	    		TablespaceDropCreate tdc = (TablespaceDropCreate) vec.elementAt(i);
	    		// The first matching entry wins, and null means no match. Type 5 entries must
	    		// carry a non-null subobject name, because equals is called on it.
	    		if (tdc.getObjectType() == 5 &&
	    			tdc.getSubobjectName().equals(partitionName))
	    		{
	    			return tdc.getTablespaceName();
	    		}
	    	}
    	}
		return null;    	
    }

    private String partitionsDropCreatedTS(String partitionName)
    {
    	if (tablespaceDropCreatesExist())
    	{
	    	Vector vec = getTablespaceDropCreates();
	    	for (int i=0; i<vec.size(); i++)
	    	{
	    		TablespaceDropCreate tdc = (TablespaceDropCreate) vec.elementAt(i);
	    		// This is the same lookup as above, but for object type 0.
	    		if (tdc.getObjectType() == 0 &&
	    			tdc.getSubobjectName().equals(partitionName))
	    		{
	    			return tdc.getTablespaceName();
	    		}
	    	}
    	}
		return null;    	
    }

    public void putNewColumnName(String oldColName, String newColName)
    {
        // The entry stays keyed by the old name, and only m_newName changes. A null new name just
        // drops the entry and leaves m_renamedColumns unchanged.
        VbztColumnInfo sodvInfo = (VbztColumnInfo)m_columnInfo.remove(oldColName);
        if (newColName != null)
        {
            if (sodvInfo == null)
                m_columnInfo.put(oldColName, new VbztColumnInfo(newColName, 0, 0, 0));
            else
            {
                sodvInfo.m_newName = newColName;
                m_columnInfo.put(oldColName, sodvInfo);
            }

            // This is the reverse map, new name to old name, so later lookups by the new name can
            // find the original column.
            m_renamedColumns.put(newColName, oldColName);
        }
    }

    public void putNewColumnDatatype(String colName, VbzuDatatypeDiffValue newDtype)
    {
        // An existing entry has every datatype field overwritten, so object-type details from an
        // earlier call are replaced even when the new type is not 13.
        VbztColumnInfo sodvInfo = (VbztColumnInfo)m_columnInfo.remove(colName);
        if (sodvInfo == null)
        {
        	// datatype 13 is an object type
        	if (newDtype.datatype() == 13)
	            sodvInfo = new VbztColumnInfo(colName, newDtype.getSchema(), newDtype.getName(), newDtype.isDatatypeRef(), newDtype.getScopeSchema(), newDtype.getScopeTable());
        	else
	            sodvInfo = new VbztColumnInfo(colName, newDtype.datatype(), newDtype.length(), newDtype.scale());
            m_columnInfo.put(colName, sodvInfo);
        }
        else
        {
            sodvInfo.m_datatype = newDtype.datatype();
            sodvInfo.m_length = newDtype.length();
            sodvInfo.m_scale = newDtype.scale();
	        sodvInfo.m_ref = newDtype.isDatatypeRef();
	        sodvInfo.m_dtSchema = newDtype.getSchema();
	        sodvInfo.m_dtName = newDtype.getName();
	        sodvInfo.m_scopeSchema = newDtype.getScopeSchema();
	        sodvInfo.m_scopeTable = newDtype.getScopeTable();
            m_columnInfo.put(colName, sodvInfo);
        }
    }

    private boolean isDiffEntryApplicable(VbzuDiffEntry de)
    {
        boolean bIsApplicable = true;

        // With no table implementation there is nothing to compare against, so every entry counts
        // as applicable.
        VbosTableImpl vTblObjImpl = (VbosTableImpl)getVboDBObjectImpl();
        
        if (vTblObjImpl == null)
            return true;
        
        switch (de.getAttributeType().getAttributeType())
        {
            case 103 :
                String columnName = de.getSubObjectIdName();

                VbosTabColumn column = vTblObjImpl.getCurrentColumns().columnWithName(columnName);

                if (column != null)
                {
                    VbzuDatatypeDiffValue newDTypeDiffValue = (VbzuDatatypeDiffValue)de.getNewValue();
                    VbzuDatatypeDiffValue oldDTypeDiffValue = null;

                    try
                    {
                        // If the current datatype cannot be read, the failure is only traced and
                        // the entry stays applicable.
                        oldDTypeDiffValue = VbosTableImpl.getDatatypeDiffValue(column, m_wist.getSession());
                    }
                    catch (VbzuAssertionException vae)
                    {
                        VxxtTRACE.stackTrace(vae);
                    }
                    
                    // Not applicable if the datatype is unchanged
                    if ((oldDTypeDiffValue != null) && newDTypeDiffValue.equals(oldDTypeDiffValue))
                        bIsApplicable = false;
                }
                
                break;

            case 1 :
		        if (((VbzuComparableObject)de.getSubObjectType()).equals(VbzuDiffSubobject.COLUMN))
		        {
	                // if the previous column existence diff entry was for the same column
	                // with the opposite existence value, we should log an error
	                
	                if ((m_lastColExistenceDE != null) && (de.getSubObjectIdName().equals(m_lastColExistenceDE.getSubObjectIdName())))
	                {
	                    VbzuBoolDiffValue newBool = (VbzuBoolDiffValue)de.getNewValue();
	                    VbzuBoolDiffValue lastBool = (VbzuBoolDiffValue)m_lastColExistenceDE.getNewValue();
	                    
	                    if (newBool.booleanValue() ^
	                        lastBool.booleanValue())
	                    {
	                        m_wist.logImpact("0009", "0002", new VbztComment("2255", de.getSubObjectIdName()),
	                                         new VbztComment("1019"), getVxxObjectType(), getEntryKey());
	                    }
	                }
	                
	                // This is updated for every column existence entry, whether or not it matched.
	                m_lastColExistenceDE = de;
		        }
                break;

            case 30 :
		        if (((VbzuComparableObject)de.getSubObjectType()).equals(VbzuDiffSubobject.COLUMN))
		        {
					try
					{
                        // This is a trial apply. It is reverted after both outcomes, so the table
                        // implementation is left as it was. An init failure leaves the entry
                        // applicable.
                        vTblObjImpl.applyDiff(de);
					}
					catch(VboDiffNotAppliedException ve)
					{
						bIsApplicable = false;
					}
					catch(VboInsufficientInitException vie)
					{
						VxxtTRACE.stackTrace(vie);
					}

                    vTblObjImpl.revert();
		        }
				
				break;
        }
        
        return bIsApplicable;
    }
    
    public boolean mustUnloadLoad(boolean hasLOBDatatype)
    {
        // The flags read below are set by doTableAnalysis, so it must run first.
        doTableAnalysis();

        //
        // If it was an IOT and the state is 4 or 1
        // then unload/load will be used
        //
        if (m_wasIOT && ((getState() == 4) || (getState() == 1)))
            return true;
        else
            return hasLOBDatatype;
    }

    private boolean isPrimaryKeyColumn(String colName)
    {
        VbosTableImpl vTblObjImpl = (VbosTableImpl)getVboDBObjectImpl();
        
        if (vTblObjImpl != null)
        {
		    String[] pkeyColsCurrent = null;
			
			try
			{
				// If the key columns cannot be read, an impact is logged and the column is treated
				// as not being in the primary key.
				pkeyColsCurrent = vTblObjImpl.getPrimKeyConsCols();
			}
			catch(VboInsufficientInitException vie)
			{
                m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
                VxxtTRACE.stackTrace(vie);
				return false;
			}
			
            // Names are matched with exact, case-sensitive string equality.
            for (int i = 0; i < pkeyColsCurrent.length; i++)
                if (pkeyColsCurrent[i].equals(colName))
                    return true;
        }
        
    	return false;
    }

    private void lookAtFKTypes()
    {
        if (!m_fkTypesLookedAt)
        {
            // The flag is set before the work, so repeat or reentrant calls do nothing.
            // m_fkConstraints must be non-null once the analysis has run.
            m_fkTypesLookedAt = true;
            
            // Make sure the table analysis has been done
            
            doTableAnalysis();
    
            Enumeration e = m_fkConstraints.elements();
            while (e.hasMoreElements())
            {
    	        checkRefdColumnTypes((VbosTabConstraint)e.nextElement());
            }
        }
    }
    
    public boolean noLongColumns()
    {
        doTableAnalysis();
        return m_longColumns == false;
    }

    static boolean isLOBDatatype(int datatype)
    {
        return ((datatype == 9)
                || (datatype == 10)
                || (datatype == 11)
                || (datatype == 12));
    }

    private static boolean isLongDatatype(int datatype)
    {
        return ((datatype == 3)
                || (datatype == 6));
    }

    public boolean isNewTableClustered()
    {
        doTableAnalysis();
        return m_tableIsClustered;
    }

    public boolean isNewTableIOT()
    {
        doTableAnalysis();
        return m_isIOT;
    }

    public boolean isRebuildAllPartitions()
    {
        doTableAnalysis();
        return m_rebuildAllPartitions;
    }

}
