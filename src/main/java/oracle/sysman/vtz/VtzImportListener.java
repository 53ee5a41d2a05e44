/*
 * Callback interface whose single method asks implementers to refresh a tree.
 */
package oracle.sysman.vtz;

public interface VtzImportListener
{
	public void refreshTree ();
};
