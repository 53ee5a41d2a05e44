/*
 * Holds one impact message about a named object, and orders entries by object type, then name,
 * severity, message type and first text.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;

class VbztImpactEntry extends VbzuComparableObject
{
	protected String m_messageType, m_severity, m_firstText, m_secondText;

	protected int    m_vxxObjectType;

	protected String m_name;

	public VbztImpactEntry(String messageType, String severity, String firstText, String secondText, int vxxObjectType,
			String name)
	{
		m_messageType = messageType;
		m_severity = severity;
		m_firstText = firstText;
		m_secondText = secondText;
		m_vxxObjectType = vxxObjectType;
		m_name = name;
	}
	public int compareTo(VbzuComparableObject comp)
	{
		int result = 0;
		// Comp must be another VbztImpactEntry, or the cast throws ClassCastException.
		VbztImpactEntry entry = (VbztImpactEntry) comp;

		if ((result = m_vxxObjectType - entry.m_vxxObjectType) == 0) { //same Vxx object type
			// Name, severity, message type and first text must be non-null, since compareTo is
			// called on them directly.
			if ((result = m_name.compareTo(entry.m_name)) == 0) { //same Vxx object name
				if ((result = m_severity.compareTo(entry.m_severity)) == 0) { //same severity
					if ((result = m_messageType.compareTo(entry.m_messageType)) == 0) { //same message type
						// Second text plays no part, so entries that differ only there compare as
						// equal.
						result = m_firstText.compareTo(entry.m_firstText); //compare first text
					}
				}
			}
		}
		return result;
	}

};
