package oracle.sysman.vbz.vbzt;

/**
 * Represents a dependency of a database object. For script ordering
 * purposes, a table with a foreign key should be considered to be dependent
 * on the table involved in the <CODE>FOREIGN</CODE> and 
 * <CODE>REFERENCES</CODE> phrases of a constraint.
 */

class VbztDependencyEntry {
	/** 
	 * The database object's type
	 * as represented by the lexical name of the
	 * entry.
	 */
	private String m_depObjectType;

	/**
	 * The database object's name
	 */
	private String m_depObjectName;
	
	/**
	 * The reason that the database object is depended on
	 */
	private String m_reason;

	/**
	 * For foreign keys, the foreign key name. We need this because
	 * two foreign keys can point to the same table
	 */
	private String m_fkName;
		/**
	 * Constructs an instance.
	 * @param theType
	 * @param theName
	 * @param reason
	 * @param fkname
	 */
	public VbztDependencyEntry(String theType, String theName, String reason, String fkname) {
		m_depObjectType = theType;
		m_depObjectName = theName;
		m_reason = reason;
		m_fkName = fkname;
	}


	/**
	 * Returns the foreign key name for the dependency, for tables (only)
	 * @return Foreign key dependency name.
	 */
	String getDepForeignKey() {
		return m_fkName;
	}
	
	/**
	 * Returns the database entry's name on which the entry is dependent.
	 * @return Database entry name.
	 */
	String getDepName() {
		return m_depObjectName;
	}

	/**
	 * Returns the database entry's type on which the entry is dependent.
	 * @return Database entry type.
	 */
	String getDepType() {
		return m_depObjectType;
	}

	/**
	 * Returns the reason for the dependency
	 * @return The reason
	 */
	String getReason() {
		return m_reason;
	}

	/**
	 * Returns true if this dependency and the argument are the same
	 * @param depType
	 * @param depName
	 * @param reason for the Dependency 
	 * @param fkname
	 * @return True if this dependency and the argument are the same.
	 */
	boolean sameAs(String depType, String depName, String reason, String fkname) {
		// The type, name and reason must not be null, or equals() throws. A null foreign key name
		// matches only another null.
		return (
			depType.equals(m_depObjectType)
				&& depName.equals(m_depObjectName)
				&& reason.equals(m_reason) 
				&& ((fkname==null && m_fkName == null) || (fkname !=null && fkname.equals(m_fkName))));
				
	}

	/**
	 * Compares this dependency with another, including the foreign key name.
	 * @param theEntry
	 * @return True if the arguments are equal
	 */
	boolean sameAs(VbztDependencyEntry theEntry) {
		// Two dependencies on the same table that differ only in foreign key name are treated as
		// different, so both are kept.
		return sameAs(
			theEntry.getDepType(), theEntry.getDepName(), theEntry.getReason(), theEntry.getDepForeignKey());
	}
}
