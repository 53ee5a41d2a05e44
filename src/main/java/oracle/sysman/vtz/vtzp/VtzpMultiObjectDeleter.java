/*
 * A Runnable whose constructor ignores its component argument and whose run does nothing.
 */
package oracle.sysman.vtz.vtzp;

public class VtzpMultiObjectDeleter implements Runnable
{
    public VtzpMultiObjectDeleter(VtzpDbComponent vtzpdb)
    {
    }


    public void run()
    {
    }
}
