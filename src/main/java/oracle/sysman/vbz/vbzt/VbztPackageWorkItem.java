package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosPackageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxPackageDepend;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The work item that encapsulates package-specific Vbz behavior.
 * <P>
 * This class contains no public or protected fields.
 */

public class VbztPackageWorkItem extends VbztSchemaWorkItem
{
	// access to hashes of validity rules and hashes of update actions
	private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
	private static VbzuRuleHash m_validityHash = new VbzuRuleHash();
	static
	{
		// Name and schema changes map to the False action, so they cannot be applied by ALTER;
		// body and status changes map to True.
		m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.BODY, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.STATUS, VbztDiffRule.True);

		// Each attribute that has an alter action also has a validity rule here, so both hashes
		// cover the same four attributes.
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
	//| Process description or definition, then call super method to check for
	//| contained objects.
	
	protected void checkAndAddDependency(VbztTranslator trans)
	{
		String container_class_type = null;
		String container_name = null;
		String container_owner = null;
		String reason = null;

		// The superclass pass runs first, and the owning user dependency is added after it.
		super.checkAndAddDependency(trans);

		// handle user
		container_class_type = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
		// The owning user is always a hard dependency of the package, so the owner must exist
		// before the package is created.
		this.addDependentElement(
				container_class_type,             // description class type
				container_owner,                  // desc. resolved owner
	            this.getSchemaName(),  // desc. intr. owner
				VxxTypeConstants.typeIndextoName(5),
				this.getSchemaName(),  // definition owner (for () resolve)
				this.getObjectName(),  // definition obj name
				true,                             // dependency is hard
				null,                             // requires fk 
				"OWNER",
	            trans);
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

	    // Only the owner attribute creates a dependency here; every other attribute leaves reason
	    // null and nothing is added.
	    switch(entry.getAttributeType().getAttributeType())
		{
	      case 31: // owner
	        container_class_type = 
	            "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
	        container_owner = ((VbzuStringDiffValue)entry.getNewValue()).
	            stringValue();
	        // Owner values taken from an exemplar are kept as they are; all other owner values go
	        // through the schema map.
	        if ( !m_wasExemplar) 
	            container_owner = 
	                trans.getSchemaMap().applyMap(container_owner);

	        // The mapped owner is written back into the entry, so later steps see the mapped name
	        // and not the source name.
	        entry.setNewValue(new VbzuStringDiffValue(container_owner));

	        hard = true;
	        fk = null;
	        reason = "OWNER";
	        break;
	        
	      default:
	        break;
	    }

		if (reason != null)
		{
			this.addDependentElement(
					container_class_type,             // description class type
					container_owner,                  // desc. resolved owner
		            this.getSchemaName(),  // desc. intr. owner
					VxxTypeConstants.typeIndextoName(5),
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

	//- dropCreateHierarchy ---------------------------------------------------
	//| Determine whether dependency forces drop & recreate.

	protected boolean dropCreateHierarchy(VboxDependRow dr, VbztWorkItem child)
	{
		// A hard dependency forces the dependent to be dropped and recreated; a soft one does not.
		return (dr.isHard());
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
		// The names are quoted as given, so case and special characters are kept, for example DROP
		// PACKAGE "S"."P".
		text.append("DROP PACKAGE \"");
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
		return new VbosPackageImpl();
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
		return 5;
	}
	
	//- getWorkItemStats (1) --------------------------------------------------
	//| Return stats object for object type.

	VbztWorkItemStats getWorkItemStats()
	{
		return this.m_wist.packageStats;
	}

	//- queryDependents -------------------------------------------------------
	//| Fill query dependents.

	protected VboxDependQuery queryDependents(VbztTranslator trans)
		throws  VdbSQLException,
		        VdbLostConnectionException
	{
		VboxPackageDepend pdq = new VboxPackageDepend(trans.getSession());
		pdq.getDependents(this.getObjectName(), this.getSchemaName());
		return pdq;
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
		else if (type == "PACKAGE")
		{
			// a converted item becomes a plain change of name and schema
	        diff = null;
		    // A work item in state 3 moves to state 4 here, so the rename is then handled as a
		    // change of name and schema.
		    if (this.getState() == 3)
		    {
		        this.setState(4);
		    }

			// name diff entry
			VbzuDiffEntry name_diff = 
			    VbzuDiffCollection.
			        getScalarDiffEntry(this.getRightDiffs(),
			                           VbzuDiffAttribute.OBJECT_NAME);

			// schema diff entry
			VbzuDiffEntry schema_diff = 
			    VbzuDiffCollection.
			        getScalarDiffEntry(this.getRightDiffs(),
			                           VbzuDiffAttribute.SCHEMA_NAME);

			// check modifications from diffs if exists
			if (name_diff != null)
			{
				String name_val = ((VbzuStringDiffValue)
					name_diff.getNewValue()).stringValue();
				// An existing name diff that disagrees with the rename target is kept and only
				// reported as an impact.
				if ( !name_val.equals(newId.getName()))
				{
					trans.logImpact("0010", "0003",
						new VbztComment("2080"),
						new VbztComment("1028"),
						this.getVxxObjectType(),
						this.getEntryKey());
				}
			}
			else
			{
				// With no name diff present, one is added carrying the new name, so the rename
				// shows up as a name change.
				name_diff = new VbzuDiffEntry();
				name_diff.init(
		            VbzuDiffAttribute.OBJECT_NAME,
		            VbzuDiffSubobject.NONE,
		            null,
		            new VbzuStringDiffValue(newId.getName()));
		        this.insertRightDiffs(name_diff);
			}

			if (schema_diff != null)
			{
				String schema_val = ((VbzuStringDiffValue)
					schema_diff.getNewValue()).stringValue();
				// An existing schema diff that disagrees with the new schema is kept and reported,
				// not overwritten.
				if ( !schema_val.equals(newId.getSchema()))
				{
					trans.logImpact("0010", "0003",
						new VbztComment("2081"),
						new VbztComment("1028"),
						this.getVxxObjectType(),
						this.getEntryKey());
				}
			}
			else
			{
				schema_diff = new VbzuDiffEntry();
				schema_diff.init(
		            VbzuDiffAttribute.SCHEMA_NAME,
		            VbzuDiffSubobject.NONE,
		            null,
		            new VbzuStringDiffValue(newId.getSchema()));
		        this.insertRightDiffs(schema_diff);
			}
		}
		else if (type == "REFERENCED")
		{
			trans.logImpact("0010", "0003",
				new VbztComment("2078", oldId.toString(), newId.toString()),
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
				new VbztComment("1017"),
				this.getVxxObjectType(),
				this.getEntryKey());
		}

		// Only the OWNER branch sets diff; every other branch leaves it null.
		if (diff != null)
		{
			this.insertRightDiffs(diff);
		}
		return;
	}
}
