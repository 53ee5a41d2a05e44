package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosProcedureImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxProcedureDepend;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The <code>VbztProcedureWorkItem</code> is the subclass of 
 * <code>VbztSchemaWorkItem</code> that encapsulates procedure-specific
 * behavior.
 * <P>
 * This class contains no public or protected fields.
 */

public class VbztProcedureWorkItem extends VbztSchemaWorkItem
{
	// access to hashes of validity rules and hashes of update actions
	private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
	private static VbzuRuleHash m_validityHash = new VbzuRuleHash();
	static
	{
		m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.BODY,        VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.STATUS,      VbztDiffRule.True);

		m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME,
			VbztDiffRule.ObjectNameVC);
	    m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME,
	        VbztDiffRule.SchemaNameVC);
	    m_validityHash.put(VbzuDiffAttribute.BODY,
			VbztDiffRule.PLSqlBodyVC);
		m_validityHash.put(VbzuDiffAttribute.STATUS,
			VbztDiffRule.True);
	} 

	//- checkAndAddDependency -------------------------------------------------
	//| Process description or definition.

	protected void checkAndAddDependency(VbztTranslator trans)
	{
	    // nothing to do without an in-memory definition
	    VboObjectImpl obj = this.getVboDBObjectImpl();
	    // Without an in-memory definition, neither the superclass pass nor any dependency is
	    // recorded.
	    if (obj == null)
	    {
	        return;
	    }

	    // description processing from superclass
	    super.checkAndAddDependency(trans);

		String container_class_type = null;
		String container_name = null;
		String container_owner = null;
		String reason = null;
		boolean hard = false;
		String fk = null;

		// handle user
		container_class_type = 
	            "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
		this.addDependentElement(
				container_class_type,   	// description class type
				container_owner,            // desc. resolved owner
	            this.getSchemaName(),  		// desc. intr. owner
				VxxTypeConstants.typeIndextoName(7),
				this.getSchemaName(),  		// definition owner (for () resolve)
				this.getObjectName(),  		// definition obj name
				true,                       // dependency is hard
				null,                       // requires fk
				"OWNER",
	            trans);

		// procedure dependents

		Enumeration ex = obj.getDependencies().elements();

		while (ex.hasMoreElements())
		{
			VboxDependRow dr = (VboxDependRow)ex.nextElement();
			String depend_type = dr.getType();

			container_class_type = VbztWorkItem.objectStringToClassString(
				depend_type);
			container_owner = dr.getSchema();
			// The schema map is applied before the empty check, so an owner that maps to "" also
			// becomes null.
			container_owner = trans.getSchemaMap().applyMap(container_owner);
			container_name = dr.getName();

			// An empty owner is stored as null, so the dependency is left without a resolved
			// owner.
			if (container_owner.equals(""))
			{
				container_owner = null;
			}
			
			hard = dr.isHard();
			fk = dr.getFKName();
		    reason = dr.getReason();
		    this.addDependentElement(
					container_class_type,  // description class type
					container_owner,       // desc. resolved owner
		            container_name,        // desc. name
					VxxTypeConstants.typeIndextoName(7),
					this.getSchemaName(),  // definition owner (for () resolve)
					this.getObjectName(),  // definition obj name
					hard,                  // dependency is hard
					fk,                    // requires fk 
					reason,
					trans,
                    "0003");
        }
        return;
    }

	//- checkAndAddDependency (2) ---------------------------------------------
	//| Specific object checks.

	protected boolean checkAndAddDependency(
		VbztTranslator  trans,
		VbzuDiffEntry   entry)
	{
	    String stype = null;
		String container_owner = null;
		String reason = null;
		String container_class_type = null;
		boolean hard = false;
		String fk = null;

	    switch(entry.getAttributeType().getAttributeType())
		{
	      case 31: // owner
	        container_class_type = 
	            "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
	        container_owner = ((VbzuStringDiffValue)entry.getNewValue()).
	            stringValue();
	        if ( !m_wasExemplar) 
	            container_owner = 
	                trans.getSchemaMap().applyMap(container_owner);

	        entry.setNewValue(new VbzuStringDiffValue(container_owner));

	        hard = true;
	        fk = null;
	        reason = "OWNER";
	        break;
	        
	      default:
	        break;
	    }

		// Here the mapped owner is passed as the introduced owner and the resolved owner is null,
		// unlike the package version.
		if (reason != null)
		{
			this.addDependentElement(
					container_class_type,             // description class type
					null,                             // desc. resolved owner
		            container_owner,                  // desc. intr. owner
					VxxTypeConstants.typeIndextoName(7),
					this.getSchemaName(),  // definition owner (for () resolve)
					this.getObjectName(),  // definition obj name
					hard,                             // dependency is hard
					fk,                               // requires fk 
					reason,
		            trans);
		}

		// This method always returns false, whichever attribute was handled.
		return false;
	}

	//- getAlterHash ----------------------------------------------------------
	//| Returns the hash of ALTER statements update actions hash.

	protected VbzuRuleHash getAlterHash()
	{
		return m_alterHash;
	}

	//- getDropText -----------------------------------------------------------
	//| Return the text to drop this type (for rebuild schema).

	protected String getDropText(boolean from_db)
	{
		StringBuffer text = new StringBuffer();
		String s_name = this.getSchemaName();
		String o_name = this.getObjectName();
		VbosSchemaObjectImpl obj =
			(VbosSchemaObjectImpl)this.getVboDBObjectImpl();

		// Unless from_db is set, the in-memory object's names take precedence over the work item's
		// names.
		if ( !from_db && obj != null)
		{
			s_name = obj.getSchemaName();
			o_name = obj.getObjectName();
		}
		text.append("DROP PROCEDURE \"");
		text.append(s_name);
		text.append("\".\"");
		text.append(o_name);
		text.append("\"");

		return text.toString();
	}

	//- getNewDBObjectImpl (other) --------------------------------------------
	//| Return an object of the proper type.

	public VboDBObjectImpl getNewDBObjectImpl()
	{
		return new VbosProcedureImpl();
	}

	//- getValidityHash -------------------------------------------------------
	//| Returns the hash of ALTER statements validity rules.

	protected VbzuRuleHash getValidityHash()
	{
		return m_validityHash;
	}

	//- getVxxObjectType ------------------------------------------------------
	//| Return the object type.

	public int getVxxObjectType()
	{
		return 7;
	}
	
	//- getWorkItemStats (1) --------------------------------------------------
	//| Return stats object for object type.

	VbztWorkItemStats getWorkItemStats()
	{
		return this.m_wist.procedureStats;
	}

	//- queryDependents -------------------------------------------------------
	//| Fill query dependents.

	protected VboxDependQuery queryDependents(VbztTranslator trans)
		throws  VdbSQLException,
		        VdbLostConnectionException
	{
		VboxProcedureDepend prdq = new VboxProcedureDepend(trans.getSession());
		prdq.getDependents(this.getObjectName(), this.getSchemaName());
		return prdq;
	}

	//- renameMsg (1) ---------------------------------------------------------
	//| Writes informational message about rename, and adjusts diffs list to
	//| account for the name change.

	protected void renameMsg(VbzuDBObjectId oldId, VbzuDBObjectId newId, 
		String type, String reason, VbztTranslator trans)
	{
	    VbzuDiffEntry diff = null;
		// message to log
		trans.writeLogLine(
			new VbztComment("3201",
				this.getEntryKey(),
				oldId.toString(),
				newId.toString()));

		// owner; handled by the schema work item
		if (type == "OWNER")
		{
			diff = this.handleSchemaRename(oldId, newId, trans);
		}
		else if (type == "REFERENCED")
		{
			trans.logImpact("0010", "0003",
				new VbztComment("2077", oldId.toString(), newId.toString()),
				new VbztComment("1033"),
				this.getVxxObjectType(),
				this.getEntryKey());
		}
		else
		{
			trans.logImpact("0009", "0002",
				new VbztComment("2002",
					oldId.toString(),
					newId.toString()),               
				new VbztComment("1005"),
				this.getVxxObjectType(),
				this.getEntryKey());
		}

		// Only the OWNER branch produces a diff to insert.
		if (diff != null)
		{
			this.insertRightDiffs(diff);
		}
		return;
	}
}
