/*
 * Package-specific ViwCommand subclass that adds only a public no-argument constructor.
 */
package oracle.sysman.viw.viwCM;

public class ViwCMCommand extends ViwCommand {

	public ViwCMCommand()
	{}
}
