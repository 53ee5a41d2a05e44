package oracle.sysman.vtz.vtzc;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import oracle.ewt.dTree.DTreeSimpleParent;

/**
 * Pre-order walk for reports: each node is returned before its children, with one element
 * prefetched.
 */
public class  VtzcTreeEnumForReportWriter implements Enumeration
{
	VtzcItem m_root;
	VtzcTreeEnumForReportWriter m_currEnum;
	int m_currChildNumber;
	VtzcItem m_returnNext;

	public VtzcTreeEnumForReportWriter(VtzcItem root)
	{
		m_root      = root;
		m_currChildNumber =0;
		// The root must be non-null; unlike VtzcTreeEnum, null is not handled here.
		if ( ((DTreeSimpleParent)m_root).getItemCount() == 0)
			m_currEnum = null;
		else
			m_currEnum = new VtzcTreeEnumForReportWriter((VtzcItem) (((DTreeSimpleParent) m_root).getItem(0)));
		// The root is returned first; each later call prefetches the element after the one it
		// returns.
		m_returnNext = m_root;
	}

	public boolean hasMoreElements()
	{
		return (m_returnNext != null);
	}

	public Object  nextElement() throws NoSuchElementException
	{
		if (!hasMoreElements())
		{
			throw new NoSuchElementException();
		}

		VtzcItem rval = m_returnNext;

		if (m_currEnum == null)
		{
			// no child enumeration, so nothing follows
			m_returnNext = null;
		}
		else if (m_currEnum.hasMoreElements() == false)
		{
			// out of current enumeration, so increase child number
			m_currChildNumber++;
			if (m_currChildNumber >= ((DTreeSimpleParent) m_root).getItemCount())
			{
				// we are all done.
				m_returnNext = null;
				m_currEnum = null;
			}
			else
			{
				// create new child enumeration and get its root
				m_currEnum = new VtzcTreeEnumForReportWriter((VtzcItem)(((DTreeSimpleParent) m_root).getItem(m_currChildNumber) ));
				// The new child's own root is taken at once, so it follows the previous child's
				// subtree.
				m_returnNext = (VtzcItem)m_currEnum.nextElement();
			}
		}
		else
		{
			// get next node from current child
			m_returnNext = (VtzcItem)m_currEnum.nextElement();
		}
		return rval;
	}
}
