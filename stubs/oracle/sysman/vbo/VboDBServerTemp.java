// Stand-in for the business-object framework's transient object server: an in-process server for
// objects made for a single task and not kept.
package oracle.sysman.vbo;

public class VboDBServerTemp extends VboDBServerFat
{
    public VboDBServerTemp()
    {
    }
}
