/*
 * Supplies localized labels for the service type and its container type from the "Vis" bundle. Any
 * other type gets an empty string.
 */
package oracle.sysman.vis;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VisNLSInfo implements TargetNLSDriver {
  private static String TYPE = "oracle_sysman_sap";
  /**
   * Static, so calling setLocale on any instance switches the bundle for all instances.
   */
  private static MessageBundle m_msg = new MessageBundle("Vis");

  public VisNLSInfo() {
    VxxtTRACE.out("SAP: VisNLSInfo(): TRACE");
  }

  public String getAbbrLabel(String type) {

        // The comparison ignores case. A null type throws a NullPointerException.
        if (type.equalsIgnoreCase(TYPE)){
            // The abbreviated label uses key "46", the same key as the full label.
            return(m_msg.getMessage("46" , false));
        } else {
            return("");
        }
    }

    public String getLabel(String type) {

        if (type.equalsIgnoreCase(TYPE)) {
            return(m_msg.getMessage("46", false));
        } else if (type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
              {
               return(m_msg.getMessage("47", false));
              } else {
            return("");
        }
    }

    public void setLocale(String locale) {
        // Replaces the shared bundle. Labels fetched afterwards come from the new locale.
        m_msg = new MessageBundle("Vis", locale);
    }

    public void setLocale(Locale locale) {
        m_msg = new MessageBundle("Vis", locale);
    }

} // end public class VisNLSInfo implements TargetNLSDriver
