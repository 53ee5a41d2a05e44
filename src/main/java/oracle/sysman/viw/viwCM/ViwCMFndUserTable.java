/*
 * Maps the fnd_user table, registered as fcu, and exposes its user_name column as a labelled
 * report item.
 */
package oracle.sysman.viw.viwCM;

public class ViwCMFndUserTable extends ViwCMFndTable
{
	// fields
	private ViwCMFndItem	m_UserName			= null;	

	// methods
public	ViwCMFndUserTable()
{
	super(	"fnd_user",
			"fcu" );
	m_UserName = new ViwCMFndItem(	this,
									"fcu.user_name",
									ViwCMUtil.getMessage("3049"));
}
	ViwCMFndItem	UserName() {return m_UserName;}
	
	}
