/*
 * Checked exception that carries an optional message and nothing else.
 */
package oracle.sysman.vtz;

public class VtzImportExportException extends Exception
{
	public VtzImportExportException ()
	{
	}
	public VtzImportExportException (String msg )
	{
		super ( msg);
	}

};
