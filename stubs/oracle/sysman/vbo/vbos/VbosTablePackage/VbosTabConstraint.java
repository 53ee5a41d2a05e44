// Stand-in for the business-object framework's description of one table constraint: name, kind
// ("PRIMARY", "UNIQUE", "FOREIGN" or "CHECK"), columns (and referenced table and columns for a
// foreign key with its delete rule, condition for a check), state flags, and whether it is new to
// the table.
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosTabConstraint implements java.io.Serializable
{
    public String name;
    public short ordinal;
    public String type;
    public VbosConsColumns columns = new VbosConsColumns();
    public String condition;
    public String refdSchema;
    public String refdTable;
    public String refdConsName;
    /** A foreign key's ON DELETE rule, "CASCADE" or "SET NULL"; null for none. */
    public String deleteRule;
    public boolean deferrable;
    public boolean deferred;
    public boolean disable;
    public boolean noValidate;
    public boolean isNew;

    public VbosTabConstraint()
    {
    }
}
