package oracle.sysman.vdkt.rew;

//---------------------------------------------------------------------
// Utility class to represent an item selected by the user in a page
// of the wizard.
//---------------------------------------------------------------------

public class VdktReorgWizardSelectedItem
{
		String m_name = null;
		int m_type = -1;
		boolean m_isSegment = false;

		/**
		 * The two-argument form always marks the item as not a segment.
		 */
		public VdktReorgWizardSelectedItem(String aName, int aType)
		{
			m_name = aName;
			m_type = aType;
			m_isSegment = false;
		}

		public VdktReorgWizardSelectedItem(String aName, int aType, boolean aIsSegment)
		{
			m_name = aName;
			m_type = aType;
			m_isSegment = aIsSegment;
		}

		public String getName()
		{
			return m_name;
		}

		public int getType()
		{
			return m_type;
		}

		public boolean isSegment()
		{
			return m_isSegment;
		}
	}
