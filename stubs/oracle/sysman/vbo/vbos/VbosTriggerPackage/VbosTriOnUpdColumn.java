// Stand-in for the business-object framework's description of one column an UPDATE OF trigger
// names, and whether updating it fires the trigger.
package oracle.sysman.vbo.vbos.VbosTriggerPackage;

public final class VbosTriOnUpdColumn implements java.io.Serializable
{
    public String name;
    public boolean fireTrigger = true;

    public VbosTriOnUpdColumn()
    {
    }
}
