/*
 * Holds a header's label and name; toString returns the label for display.
 */
package oracle.sysman.viw.viwCM;

public class ViwHeader {
  String m_label;
  String m_name;
   
  ViwHeader(String header, String headerName) {
			m_label = header;
			m_name = headerName;
	}
  
  public String toString() {
    return m_label;
  }
}
