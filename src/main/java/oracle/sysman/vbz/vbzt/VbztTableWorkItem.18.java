package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
	private String m_oldPKName = null;
	private boolean m_droppingPK = false;
	private boolean m_pkDeferrable = false;
	private Hashtable m_columnInfo = null;
	private String m_longToLobColName = null;
	private Vector m_dependencyTables = null;

	private String m_composedPredicate = null;


	/**
	 * Builds a brace-delimited spec for the LONG-capable copy: old names, new names, new types,
	 * the SELECT, the INSERT prefix, then the commit interval. Returns null when there is no table
	 * impl.
	 */
	private String getCloneDataText(String dbLinkName)
	{
		String s = null;
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			String dbLink = "";
			String predicateWhereClause = getPredicateWhereClause();
			String cloneCount = getCommitInterval() + " ";

			// A null link name leaves dbLink empty, so the SELECT reads the local table.
			if (dbLinkName != null)
			{
				dbLink = "@" + dbLinkName;
			}
				// The source is read under the pre-map schema and the work item name, while the
				// target uses the impl's schema and name.
				s = "{ " + getOldColumnsText (tab, " ", true) + " } " +
					"{ " + getNewColumnsText (tab, " ", true) + " } " +
					"{ " + getNewColumnsTypeList (tab, " ", true) + " } " +
					"{ SELECT " + getOldColumnsText (tab, ", ", true) +
					" FROM " + "\"" + getPreMapSchemaName() + "\".\"" + getObjectName() + "\"" + dbLink +
					predicateWhereClause +  " } " +
					"{ INSERT INTO \"" + tab.getSchemaName() + "\".\"" + tab.getObjectName() + "\" ( " +
					getNewColumnsText (tab, ", ", true) + " ) VALUES } " +
					cloneCount;
		}
		return s;
	}



	/**
	 * Unlike getColumnOldNameEnum, this does not run doTableAnalysis first.
	 */
	VbztColumnInfo getColumnInfo(String oldName)
	{
		return (VbztColumnInfo) m_columnInfo.get(oldName);
	}


	Enumeration getColumnOldNameEnum()
	{
		doTableAnalysis();
		return m_columnInfo.keys();
	}

	protected int getCommitInterval()
	{
		return m_wist.getCommitInterval();
	}


	protected String getComposedPredicate()
	{
		return m_composedPredicate;
	}

	/**
	 * Constraint storage clauses are turned off before generation. On a SQL or lost-connection
	 * error the impact is logged and an empty vector is returned.
	 */
	protected Vector getDefinitionTextVector(short operation) throws VboInsufficientInitException
	{
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();
		Vector defs = new Vector();
		if (tab != null)
		{

			try
			{
				// generate the definition without the constraint storage clauses
				tab.setUseConstraintStorage(false);

				defs = tab.doSQLTextArray(VboDBObjectImpl.DEFINITION, operation);

			}
			catch (VdbSQLException sqlExc)
			{
				m_wist.logImpact("0009", "0002",
						new VbztComment("2011", sqlExc.reason),
						new VbztComment("1008"), getVxxObjectType(),
						getEntryKey());
				VxxtTRACE.stackTrace(sqlExc);
			}
			catch (VdbLostConnectionException lcp)
			{
				m_wist.logImpact("0009", "0002",
						new VbztComment("2012", lcp.reason),
						new VbztComment("1008"),	getVxxObjectType(),
						getEntryKey());
				VxxtTRACE.stackTrace(lcp);
			}
		}
		return defs;
	}


	/**
	 * Reads m_dependencyTables without analysis, so it must already be set.
	 */
	protected Enumeration getDependencyTablesEnum()
	{
		return m_dependencyTables.elements();
	}

	/**
	 * Returns the text to insert the dropped columns, with the ROWID, into the recovery table:
	 * INSERT INTO <table> ( "OCM$$ROWID", <cols> ) SELECT ROWID, <cols> FROM <table>
	 * @param origTable the name of the table to insert into
	 * @param dropCols the columns to drop
	 */
	private String getDropColInsertText(String origTable, VbosTabColumn[] dropCols)
	{

		VbosTabColumn col;
		VbosSchemaObjectImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			String insertionColList = "";

			for ( int i = 0; i < dropCols.length; i++ )
			{
				// A separator goes only between names; for two columns the list is "A", "B".
				if ( i > 0 )
					insertionColList += ", ";

				col = dropCols[i];
				insertionColList += "\"" + col.name + "\"";

			}

			// The ROWID is kept in "OCM$$ROWID" so the revert update can match rows with T.ROWID =
			// R."OCM$$ROWID".
			return "INSERT /*+ APPEND */ INTO \"" + getSchemaName() + "\".\"" + origTable + "\" ( \"OCM$$ROWID\", " + insertionColList + " ) " +
				"SELECT ROWID, " + insertionColList + " FROM " + "\"" + tab.getSchemaName() + "\".\"" + tab.getObjectName() + "\"";
		}
		return null;
	}



	/**
	 * Gets the Create Table statement for the Drop Column
	 * recovery table, formatted as "CREATE TABLE ...."
	 * includes ROWID column plus the 'drop' columns
	 *
	 * Just like:
	 *      CREATE TABLE  "SCHEMA"."TABLE" ( "OCM$$ROWID" ROWID, "EMPNAME" VARCHAR2(20))
	 */
	private String getDropColRecoTableDef(String recoTablName, VbosTabColumn[] dropCols, String creationColList)
	{

		VbosTabColumn col;
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			VdbAutoCommitSession onlineConn = tab.getSession();

			if ( onlineConn != null )
			{

				String creationString = "CREATE TABLE  \"" + getSchemaName() + "\".\"" + recoTablName + "\" ( \"OCM$$ROWID\" ROWID";

				for ( int i = 0; i < dropCols.length; i++ )
				{

					col = dropCols[i];


					String token = VbosTabColumnList.datatypeDesc(col,onlineConn);


					creationString += ", \"" + col.name + "\" " + token;                       }

				creationString += ")";

				return creationString;
			}
		}
		return null;
	}


	/**
	 * Get an "Update using sub-query" statement that updates
	 * the original table with the values in the recovery table,
	 * using T.ROWID = R."OCM$$ROWID"
	 * This is used in the revert statement generation for
	 * dropping columns
	 *
	 * Generated SQL is
	 *      UPDATE "SCHEMA"."EMPLOYEE" T SET ( "EMPNAME" ) =
	 *          ( SELECT "EMPNAME" FROM
	 *              "SCHEMA"."RECOVERY" R WHERE T.ROWID = R."OCM$$ROWID" )
	 *
	 *@param recovTableName the name of the recovery table
	 *@param origSchemaName the schema of the table to update
	 *@param origTableName the name of the table to update
	 *@param dropCols the columns that were dropped; used in both
	 *parts of the "set" clause
	 */
	private String getDropColRevertUpdateText(String recovTableName, String origSchemaName, String origTableName, VbosTabColumn[] dropCols)
	{

		String updateString = "UPDATE \"" + origSchemaName + "\".\"" + origTableName + "\" T SET ( ";
		String creationCollist = "";
		VbosTabColumn col;

		for ( int i = 0; i < dropCols.length; i++)
		{
			if ( i > 0 )
				creationCollist += ", ";
			col = dropCols[i];

			creationCollist += "\"" + col.name + "\"";
		}

		updateString += creationCollist + " ) = ( SELECT " + creationCollist + " FROM \"" + getSchemaName() + "\".\"" + recovTableName + "\" R WHERE T.ROWID = R.\"OCM$$ROWID\" )";

		return updateString;
	}


	private String getDropText(String schemaName, String objectName)
	{
		return "DROP TABLE \"" + schemaName + "\".\"" + objectName + "\"";
	}


	/**
	 * Post-map uses the work item's schema and name. Pre-map uses the impl's, falling back to the
	 * work item's when there is no impl.
	 */
	protected String getDropText(boolean post_map)
	{
		String schemaName = getSchemaName();
		String objectName = getObjectName();

		VbosSchemaObjectImpl tab = (VbosSchemaObjectImpl) getVboDBObjectImpl();

		if (!post_map && tab != null)
		{
			schemaName = tab.getSchemaName();
			objectName = tab.getObjectName();
		}

		return getDropText(schemaName, objectName);
	}


	/**
	 * CASCADE CONSTRAINTS lets the drop go through when other tables hold foreign keys to this
	 * one.
	 */
	private String getDropTextWithCascadeConstraints (boolean post_map)
	{
		return(getDropText(post_map) + " CASCADE CONSTRAINTS");
	} // getDropTextWithCascadeConstraints -


	/**
	 * Runs doTableAnalysis first so the cached flag reflects the current table.
	 */
	boolean getDroppingPK()
	{
		doTableAnalysis();
		return m_droppingPK;
	}


	/**
	 * Returns null for an empty array. For {"A","B"} the result is ( 'A-1', 'B-2' ), numbered from
	 * 1.
	 */
	private String getIndexColListString (String[] colList)
	{
		StringBuffer s = null;

		if (colList.length == 0)
		{
			return null;
		}
		else
		{
			s = new StringBuffer("( ");
			for (int i = 0; i<colList.length; ++i)
			{
				if (i == 0)
				{
					s.append("'");
				}
				else
				{
					s.append(", '");
				}
				s.append(colList[i]);
				s.append('-');
				s.append(Integer.toString(i+1));
				s.append("'");
			}
			s.append(" )");
			return s.toString();
		}
	} // getIndexColListString -


	private String getInsertSelectCloneDataText(String dbLinkName)
	{
		String s = null;
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)       {

                        String dbLink = "";
                        String predicateWhereClause = getPredicateWhereClause()
;
                        if ( dbLinkName  != null )
                        {
                                dbLink = "@" + dbLinkName;
                        }
                s = "INSERT /*+ APPEND */ INTO " +
                        "\"" + tab.getSchemaName()  + "\".\"" + tab.getObjectName() + "\" ( " +
                        getNewColumnsText (tab, ", ", true) + " ) " +
                        "SELECT " + getOldColumnsText (tab, ", ", true) +
                        " FROM " + "\"" + getPreMapSchemaName() + "\".\"" + getObjectName() + "\"" + dbLink +
                        predicateWhereClause;
        }
		return s;
	} // getInsertSelectCloneDataText -


	private String getInsertText ()
	{
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			// loads the table from its recovery table
			String s = "INSERT /*+ APPEND */ INTO "
							+ "\"" + tab.getSchemaName() + "\".\"" + tab.getObjectName()
								+ "\" ( "	+ getNewColumnsText (tab, ", ", false) + " ) "
							+ "SELECT "
								+ getOldColumnsText (tab, ", ", false, true) + " FROM "
								+ "\"" + getSchemaName() + "\".\""
									+ getRecoveryName (getObjectName()) + "\"";
			return s;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Copies the table into its recovery table.
	 */
	private String getInsertTextUL ()
	{
		VbosSchemaObjectImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			return getInsertTextUL (tab.getObjectName(), getRecoveryName(getObjectName()));
		}
		else
		{
			return null;
		}
	}



	/*
	 * Copies origObjName into recoveryName using the old column names.
	 */

	private String getInsertTextUL (String origObjName, String recoveryName)
	{
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			String s = "INSERT /*+ APPEND */ INTO "
							+ "\"" + getSchemaName() + "\".\""
									+ recoveryName
								+ "\" ( "	+ getOldColumnsText (tab, ", ", false) + " ) "
							+ "SELECT "
								+ getOldColumnsText (tab, ", ", false) + " FROM "
								+ "\"" + tab.getSchemaName() + "\".\""
									+ origObjName + "\"";
			return s;
		}
		else
		{
			return null;
		}
	}

	private String getInterimName(String tableName)
	{
		return (getGeneratedName(tableName, "$OEM"));
	} // getInterimName -

	/**
	 * The name is inserted as given, with no quoting, so callers pass it already quoted and
	 * qualified.
	 */
	private static String getLockTableSQL(String tableName)
	{
		return "LOCK TABLE " + tableName + " IN EXCLUSIVE MODE";
	} // getLockTableSQL -


	private String getLongInsertText()
	{
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			String s = "{ " + getOldColumnsText (tab, " ", false) + " } " +
				"{ " + getNewColumnsText (tab, " ", false) + " } " +
				"{ " + getNewColumnsTypeList (tab, " ", false) + " } " +
				"{ SELECT " + getOldColumnsText (tab, ", ", false, true) +
				" FROM " + "\"" + getSchemaName() + "\".\""
								+ getRecoveryName (getObjectName()) + "\" } "  +
				"{ INSERT INTO \"" + tab.getSchemaName() + "\".\"" + tab.getObjectName() + "\" ( " +
				getNewColumnsText(tab, ", ", false) + " ) VALUES } " +
				getCommitInterval() + " ";
			return s;
		}
		return null;
	}

	/**
	 * Copies the table into its recovery table, handling LONG columns.
	 */
	private String getLongInsertTextUL()
	{
		VbosSchemaObjectImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			return getLongInsertTextUL (tab.getObjectName(), getRecoveryName(getObjectName()));

		}
		return null;
	}

	/**
	* Similar to getInsertSelectCloneDataText, but handles LONG columns
	* and expects that it is only used to load interim tables
	**/
	private String getLongInsertTextUL(String origObjectName, String recoveryName)
	{
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			String s = "{ " + getOldColumnsText (tab, " ", false) + " } " +
				"{ " + getOldColumnsText (tab, " ", false) + " } " +
				"{ " + getNewColumnsTypeList (tab, " ", false) + " } " +
				"{ SELECT " + getOldColumnsText (tab, ", ", false) +
				" FROM " + "\"" + tab.getSchemaName() + "\".\""
								+ origObjectName + "\" } "  +
				"{ INSERT INTO \"" + getSchemaName() + "\".\"" + recoveryName + "\" ( " +
				getOldColumnsText(tab, ", ", false) + " ) VALUES } " +
				getCommitInterval() + " ";
			return s;
		}
		return null;
	}

	/**
	* Copies the recovery table back into the table, handling LONG columns.
	**/
	private String getLongRevertInsertTextUL()
	{
		VbosSchemaObjectImpl tab = (VbosTableImpl) getVboDBObjectImpl();
		if (tab != null)
		{
			// this is a revert so swap function params
			return getLongInsertTextUL(getRecoveryName(getObjectName()),tab.getObjectName());
		}
		return null;
	}



	/**
	 * Falls back to the old name when there is no entry or the entry has no new name. m_columnInfo
	 * is read without doTableAnalysis, so it must already be set.
	 */
	public String getNewColumnName (String oldColName)
	{
		VbztColumnInfo info = null;
		String newName = null;
		info = (VbztColumnInfo) m_columnInfo.get(oldColName);

		if (info != null)
		{
			newName = info.m_newName;
		}

		if (newName == null)
		{
			newName = oldColName;
		}

		return newName;
	} // getNewColumnName -



	private String getNewColumnsText(VbosTableImpl tab, String separator,
			boolean cloneProcess)
	{
		try
		{
			VbosTabColumn col = null;
			StringBuffer selectText = new StringBuffer();

			VbosTabColumnList currentColList = tab.getCurrentColumns();
		 	Enumeration en = currentColList.elements();
			boolean first = true;
			while (en.hasMoreElements())
			{
				col = (VbosTabColumn) en.nextElement();
				if ( includeColumn(cloneProcess, col) ) {
					if (first)
					{
						first = false;
					}
					else
					{
						selectText.append(separator);
					}

					selectText.append("\"" + col.name + "\"");
				}
			}
			return new String(selectText);
		}
		catch (Exception exc)
		{
			VxxtTRACE.stackTrace(exc);
			return null;
		}
	}

	/**
	 * Each type description is wrapped in double quotes and resolved on the work item session.
	 */
	private String getNewColumnsTypeList(VbosTableImpl tab, String separator,
			boolean cloneProcess)
	{
		try
		{
			VbosTabColumn col = null;
			StringBuffer selectText = new StringBuffer();

			VbosTabColumnList currentColList = tab.getCurrentColumns();
		 	Enumeration en = currentColList.elements();
			boolean first = true;
			while (en.hasMoreElements())
			{
				col = (VbosTabColumn) en.nextElement();
				if ( includeColumn(cloneProcess, col) ) {
					if (first)
					{
						first = false;
					}
					else
					{
						selectText.append(separator);
					}

					selectText.append("\""
					   + VbosTabColumnList.datatypeDesc (col, m_wist.getSession())
					   + "\"");

				}

			}
			return new String(selectText);
		}
		catch (Exception exc)
		{
			VxxtTRACE.stackTrace(exc);
			return null;
		}
	}

	/**
	*@return a new VbosTableImpl
	*/
	public VboDBObjectImpl getNewDBObjectImpl()
	{
		return (VboDBObjectImpl) new VbosTableImpl();
	} // getNewDBObjectImpl -

	/**
	 * Old and new column lists are built from the same current-column walk and the same
	 * includeColumn filter, so they line up by position in INSERT ... SELECT; change the filter in
	 * all of these helpers together.
	 */
	private String getOldColumnsText(VbosTableImpl tab, String separator,
			boolean cloneProcess)
	{
		return getOldColumnsText(tab,separator,cloneProcess,false);
	}

	/**
	 * Maps each current column to its original column by ordinal, so the ordinal must not change
	 * between the two lists. On any exception the whole list comes back null.
	 */
	private String getOldColumnsText(VbosTableImpl tab, String separator,
			boolean cloneProcess, boolean longtoLOB)
	{
		try
		{
			VbosTabColumn col = null;
			StringBuffer selectText = new StringBuffer();

			VbosTabColumnList origColList = tab.getOriginalColumns();
			VbosTabColumnList currentColList = tab.getCurrentColumns();
		 	Enumeration en = currentColList.elements();
			boolean first = true;

			// the NLS translation depends on whether the database is 9.0 or later
			boolean is90orAfter = (((VboDBObjectImpl) tab).
									compareDBVersionTo("9.0") >= 0);
			while (en.hasMoreElements())
			{
				col = (VbosTabColumn) en.nextElement();
				if ( includeColumn(cloneProcess, col) ) {
					if (first)
					{
						first = false;
					}
					else
					{
						selectText.append(separator);
					}

					VbosTabColumn origCol = null;

					String colText = null;
					if (cloneProcess)
						colText = "\"" + col.name + "\"";
					else if ( longtoLOB )
					{
						// With no LONG-to-LOB column set, every column goes through
						// doNLSTranslate; only the one matching original name is wrapped in
						// TO_LOB.
						if ((m_longToLobColName == null) ||
								(!m_longToLobColName.equals(origColList.
								columnWithOrdinal(col.ordinal).name)))
						{
							origCol = origColList.columnWithOrdinal(col.ordinal);
							colText = doNLSTranslate(origCol,col,is90orAfter);
						}
						else
						{
							colText = "TO_LOB(\"" + origColList.columnWithOrdinal(col.ordinal).name + "\")";
						}
					}
					else
					{
						origCol = origColList.columnWithOrdinal(col.ordinal);
						colText = "\""+origCol.name + "\"";
					}
					selectText.append(colText);
				}
			}
			return new String(selectText);
		}
		catch (Exception exc)
		{
			VxxtTRACE.stackTrace(exc);
			return null;
		}
	}


	/**
	 * Runs doTableAnalysis first so the cached name is filled in.
	 */
	String getOldPKName()
	{
		doTableAnalysis();
		return m_oldPKName;
	}


	/**
	 * Returns the tablespace of the first entry with object type 3, or null if there is none.
	 */
	private String getOriginalOverflowTablespaceName()
	{
		if (tablespaceDropCreatesExist())
		{
			Vector tds = getTablespaceDropCreates();
			for (int i=0; i<tds.size(); ++i)
			{
				TablespaceDropCreate td = (TablespaceDropCreate) tds.elementAt(i);
				if (td.getObjectType() == 3)
				{
					return td.getTablespaceName();
				}
			}
			return null;
		}
		else
		{
			return null;
		}
	}



	/**
	 * Returns the tablespace of the first entry with object type 2, or null if there is none.
	 */
	private String getOriginalTableTablespaceName()
	{
		if (tablespaceDropCreatesExist())
		{
			Vector tds = getTablespaceDropCreates();
			for (int i=0; i<tds.size(); ++i)
			{
				TablespaceDropCreate td = (TablespaceDropCreate) tds.elementAt(i);
				if (td.getObjectType() == 2)
				{
					return td.getTablespaceName();
				}
			}
			return null;
		}
		else
		{
			return null;
		}
	}


	private String getOverflowClause (String tablespaceName)
	{
		return (" OVERFLOW TABLESPACE \"" + tablespaceName + "\"");
	} // getOverflowClause -


	/**
	 * Returns the first current constraint whose type is "PRIMARY", or null.
	 */
	private VbosTabConstraint getPKConstraint(VbosTableImpl tab)
	{
		VbosTabConstraint cn = null;

		// find the primary key constraint, if any
		Enumeration conList = tab.getCurrentConstraints().elements();
		while (conList.hasMoreElements())
		{
			cn = (VbosTabConstraint) conList.nextElement();
			if (cn.type.equals("PRIMARY"))
			{
				return cn;
			}
		}
		return null;
	} // getPKConstraint -

	/**
	 * Runs doTableAnalysis first so the cached flag is filled in.
	 */
	boolean getPKDeferrable()
	{
		doTableAnalysis();
		return m_pkDeferrable;
	}


}
