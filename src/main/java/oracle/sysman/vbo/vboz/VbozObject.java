package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Interface definition: VbozObject.
 * Parent of every repository object interface (plan, baseline, comparison, destination,
 * propagule, task); it adds addToDataSource to VboDBObject.
 */
public interface VbozObject extends VboDBObject
{
	/**
	 * Operation addToDataSource
	 */
	void addToDataSource()
		throws VboDataSourceUpdateException, VboInsufficientInitException;

}
