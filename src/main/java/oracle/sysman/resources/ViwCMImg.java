package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle that maps the ViwCM image IDs to classpath paths of GIF files. Each entry is keyed
 * by a ViwCMImgID constant, so changing a constant's value changes which key callers must use.
 */
public class ViwCMImg
extends ListResourceBundle implements ViwCMImgID
{
	/**
	 * Returns the static table unchanged, which ListResourceBundle indexes on first use.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * CONCURRENT_MANAGER_ICON points under the via image directory, unlike the others under viw.
	 * The constants must be distinct: two equal ID values would leave only one of the entries
	 * reachable.
	 */
	static final Object[][] contents =
	{
		{ APPLICATION_ICON, "/oracle/sysman/viw/images/ViwCM16.gif" },
		{ APPLICATION_ICON_BIG, "/oracle/sysman/viw/images/ViwCM32.gif" },

		{ INSTANCE_RHS, "/oracle/sysman/viw/images/ViwCMRHS.gif" },

		{ TREE_REPORT_BY_TIME_ICON, "/oracle/sysman/viw/images/oracle_sysman_viw_cmreportbytime.gif" },

		{ TREE_REPORT_ICON, "/oracle/sysman/viw/images/oracle_sysman_viw_cmreport.gif" },

            // GIF correspondente ao Nó de Raiz "Concurrent Manger"
		{ TREE_ROOT_ICON, "/oracle/sysman/viw/images/oracle_sysman_viw_cmroot.gif" },

		{ APP_TITLE, "/oracle/sysman/viw/images/ViwAppTitle.gif" },

		// GIF correspondente a ConcurrentManagerOverview
		{ CONCURRENT_MANAGER_ICON, "/oracle/sysman/via/images/cmanager_s.gif" },

			// GIF correspondente ao Repositório CMANAGER
            { CMAN_REPOSITORY_ICON, "/oracle/sysman/viw/images/ViwRepository.gif" },

		{ TREE_REPORT_TUNING_ICON, "/oracle/sysman/viw/images/ViwReportTA.gif" }
	};
	// end contents
}
// end class ViwCMImg
