/*
 * Declares the string keys under which ViwCMImg stores image paths; interface fields are
 * implicitly public static final, and values must stay distinct so no two images share a key.
 */
package oracle.sysman.resources;

public interface ViwCMImgID
{

	// IDs para arquivos GIF

	// ID do prefixo.
	String facility = "ViwCM";

	String	APPLICATION_ICON				= "0001";
	String	APPLICATION_ICON_BIG			= "0002";
	String	INSTANCE_RHS					= "1000";
	String	TREE_REPORT_ICON				= "1001";
	String	TREE_REPORT_BY_TIME_ICON		= "1002";
	String	CONCURRENT_MANAGER_ICON			= "1003";
	String	TREE_ROOT_ICON					= "1004";
    String	APP_TITLE						= "1015";
     String  CMAN_REPOSITORY_ICON            = "0016";
	String	TREE_REPORT_TUNING_ICON			= "1017";
}
// end class ViwCMImgID
