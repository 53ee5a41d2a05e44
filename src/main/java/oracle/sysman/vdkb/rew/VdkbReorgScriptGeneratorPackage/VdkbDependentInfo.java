package oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage;

/**
 * Plain data struct: one object that depends on an object of the reorganization (its schema,
 * name, console type string and object type id). Fields stay public and in this order because
 * VdkbDependentInfoHelper reads and writes them in declaration order.
 */
public final class VdkbDependentInfo implements java.io.Serializable
{
    public String objSchema;
    public String objName;
    public String objType;
    public int vxxObjectId;

    /**
     * The strings start null and vxxObjectId starts at 0; callers assign every field.
     */
    public VdkbDependentInfo()
    {
    }
}
