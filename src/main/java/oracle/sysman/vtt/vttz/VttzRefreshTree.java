/*
 * Declares a single refreshTree callback; implementers define what refreshing does.
 */
package oracle.sysman.vtt.vttz;

public interface VttzRefreshTree
{

    public abstract void refreshTree();
}
