/*
 * Adapts database profiles to the work-item framework of this package by supplying
 * profile-specific rules and SQL. Two static rule tables are filled once when the class loads,
 * shared by every instance, and handed out through getAlterHash and getValidityHash. For diff
 * entries whose attribute code is 123 through 129, checkAndAddDependency checks the database
 * version; below 8.0 it removes the change through insertDeletedDiffs and logs an impact record.
 * The remaining methods supply the DROP PROFILE text, a new VboyProfileImpl, the object type code,
 * the statistics slot and a dependents query keyed by the object name.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxProfileDepend;
import oracle.sysman.vbo.vboy.VboyProfileImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztProfileWorkItem extends VbztWorkItem
{

    /**
     * Shared by all instances; NAME maps to VbztDiffRule.False, and each of the sixteen limit and
     * password attributes maps to VbztDiffRule.True.
     */
    private static VbzuRuleHash m_alterHash    =  new VbzuRuleHash();
    /**
     * NAME gets its own VbztProfileNameVC check, while the same sixteen attributes as in
     * m_alterHash map to VbztDiffRule.True.
     */
    private static VbzuRuleHash m_validityHash =  new VbzuRuleHash();

    static {
	m_alterHash.put(VbzuDiffAttribute.NAME, VbztDiffRule.False );
	m_alterHash.put(VbzuDiffAttribute.CPU_PER_SESS, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.SESS_PER_USER, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.CPU_PER_CALL, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.CONNECT_TIME, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.IDLE_TIME, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.LOG_READ_P_SESS, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.LOG_READ_P_CALL, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.COMPOSITE_LIMIT, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.PRIVATE_SGA, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.PWD_FAIL, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.LOCK_TIME, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.GRACE_TIME, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.PWD_EXPIRE, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.PWD_RMBR_NUM, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.PWD_RMBR_FOR, VbztDiffRule.True );
	m_alterHash.put(VbzuDiffAttribute.PWD_COMPLEX, VbztDiffRule.True );
    }

    static {
	m_validityHash.put(VbzuDiffAttribute.NAME,          new VbztProfileNameVC());
	m_validityHash.put(VbzuDiffAttribute.CPU_PER_SESS, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.SESS_PER_USER, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.CPU_PER_CALL, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.CONNECT_TIME, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.IDLE_TIME, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.LOG_READ_P_SESS, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.LOG_READ_P_CALL, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.COMPOSITE_LIMIT, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.PRIVATE_SGA, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.PWD_FAIL, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.LOCK_TIME, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.GRACE_TIME, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.PWD_EXPIRE, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.PWD_RMBR_NUM, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.PWD_RMBR_FOR, VbztDiffRule.True );
	m_validityHash.put(VbzuDiffAttribute.PWD_COMPLEX, VbztDiffRule.True );
    }

    /*----------------------------------------------------------------*
     * checkAndAddDependency
     *----------------------------------------------------------------*/
    protected boolean checkAndAddDependency(VbztTranslator translator,
					    VbzuDiffEntry diff_entry) {

	// Never reassigned, so the method returns false on every path; its only effects are the
	// removal and logging below.
	boolean addDependency = false;

	switch (diff_entry.getAttributeType().getAttributeType()) {
	case 123:
	case 124:
	case 125:
	case 126:
	case 127:
	case 128:
	case 129:

	    try {
		// A null implementation skips the version check and leaves the diff entry untouched.
		VboDBObjectImpl tmp_imp = getVboDBObjectImpl();
		if (tmp_imp != null) {
		    // these limits are not supported before 8.0
		    if (tmp_imp.compareDBVersionTo("8.0") < 0) {
			insertDeletedDiffs(diff_entry); 
			    
			// Logged against this item's type code and entry key so that the removed change is
			// reported.
			translator.logImpact (
			      "0009", 
			      "0003",
			      new VbztComment("2151", 
					      diff_entry.getAttributeType().toString()),
			      new VbztComment("1047"),
			      getVxxObjectType(),
			      getEntryKey());
		    }
		}
	    } catch (VdbLostConnectionException e) {
		// Connection and SQL failures are only traced, so the entry is kept and the method still
		// returns false.
		VxxtTRACE.stackTrace(e);
	    } catch (VdbSQLException e) {
		VxxtTRACE.stackTrace(e);
	    }
	    break;
	default:
	    break;
	}    

	return (addDependency);
    }

    /*----------------------------------------------------------------*
     * Profiles have no drop/create hierarchy.
     *----------------------------------------------------------------*/
    protected boolean dropCreateHierarchy(VboxDependRow row, VbztWorkItem Obj) {
	return (false);
    }

    protected VbzuRuleHash getAlterHash() {
	return m_alterHash;
    }

    protected String getDropText(boolean use_nameinmap) {
	// A false use_nameinmap means the drop serves a dependency, and the implementation's own name
	// then replaces the object name when an implementation exists.
	boolean drop_for_depend = !use_nameinmap;
	
	//set the "use" name
	String drop_name = getObjectName();
	VboDBObjectImpl drop_imp = getVboDBObjectImpl();
	
	if (drop_for_depend) {
	    if (drop_imp != null)
		drop_name = drop_imp.getName();
	}
	
	// For a name PROF1 this builds DROP PROFILE "PROF1" CASCADE, with the name placed inside
	// double quotes as given.
	StringBuffer s = new StringBuffer("DROP PROFILE ");
	
	s.append("\"");
	s.append(drop_name);
	s.append("\"");
	s.append(" CASCADE");   
	
	return s.toString();
    }

    public VboDBObjectImpl getNewDBObjectImpl() {
	// Gives the caller a new VboyProfileImpl on each call.
	return new VboyProfileImpl();
    }

    /*----------------------------------------------------------------*
     * getValidityHash
     *----------------------------------------------------------------*/
    protected VbzuRuleHash getValidityHash() {
	return m_validityHash;
    }

    /*----------------------------------------------------------------*
     * getVxxObjectType
     *----------------------------------------------------------------*/
    public int getVxxObjectType () {
	// The same code is passed to translator.logImpact in checkAndAddDependency.
	return 8;
    }

    /*----------------------------------------------------------------*
     * getWorkItemStats
     *----------------------------------------------------------------*/
    VbztWorkItemStats getWorkItemStats() {
	return m_wist.profileStats;
    }

    /*----------------------------------------------------------------*
     * queryDependents
     *----------------------------------------------------------------*/
    protected VboxDependQuery queryDependents(VbztTranslator trans)
	throws VdbSQLException, VdbLostConnectionException {

	// Builds the query on the translator's session, runs getDependents for this object's name with
	// an empty second argument, and returns the query object afterwards.
	VboxProfileDepend depend = new VboxProfileDepend(trans.getSession());
	depend.getDependents(getObjectName(), "");
	return depend;
    }

}
