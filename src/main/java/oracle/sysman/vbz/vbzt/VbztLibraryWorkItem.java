package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Work item for a library. The object layer has no object class for this kind, so such an
 * object cannot be read from a database: the translator reaches this item only as a dependency
 * of another object (VbztWorkItem.objectStringToClassString("LIBRARY")), and initializing it
 * fails the way a missing source object does, so it is logged as not copied and left out of the
 * script. Its rule tables stay empty.
 */
public class VbztLibraryWorkItem extends VbztSchemaWorkItem
{
    /**
     * Static and never filled: shared by every library item, so no alter or validity rule ever
     * applies.
     */
    private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
    private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

    /**
     * There is no translator-wide counter for this kind, so each item counts for itself.
     */
    private VbztWorkItemStats m_stats = new VbztWorkItemStats();

    /**
     * The session is never used: init(type) runs, then the exception always follows.
     */
    void init(int type, VdbAutoCommitSession session)
            throws VboInitFailureException
    {
        init(type);
        // Code 0 and no arguments; the message is LIBRARY followed by the entry key.
        throw new VboInitFailureException(0, "LIBRARY " + getEntryKey(), new String[] {});
    }

    protected VbzuRuleHash getAlterHash()
    {
        return m_alterHash;
    }

    /**
     * For example, DROP LIBRARY "S"."N" for schema S and name N.
     */
    protected String getDropText(boolean ignoreNameChange)
    {
        // Schema and name are quoted, so their case is kept exactly as stored.
        return new StringBuffer("DROP LIBRARY \"")
               .append(getSchemaName())
               .append("\".\"")
               .append(getObjectName())
               .append("\"")
               .toString();
    }

    /**
     * Null: there is no object class for this kind (see init).
     */
    public VboDBObjectImpl getNewDBObjectImpl()
    {
        return null;
    }

    protected VbzuRuleHash getValidityHash()
    {
        return m_validityHash;
    }

    public int getVxxObjectType()
    {
        // Looked up by name, so the index follows VxxTypeConstants rather than a fixed number.
        return VxxTypeConstants.typeNameToIndex("LIBRARY");
    }

    VbztWorkItemStats getWorkItemStats()
    {
        return m_stats;
    }
}
