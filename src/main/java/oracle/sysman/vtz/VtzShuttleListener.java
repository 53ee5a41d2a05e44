/*
 * Callback interface that the left and right shuttles set on each other.
 */
package oracle.sysman.vtz;

public interface VtzShuttleListener
{
    public abstract void setNodeDetails(int i, String s, String s1, int j);
    public abstract void itemsSelectedShuttle(boolean flag);
}
