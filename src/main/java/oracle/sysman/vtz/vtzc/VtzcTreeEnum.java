/*
 * Walks a VtzcItem subtree in post-order: a nested VtzcTreeEnum fully enumerates each child
 * subtree before the start item itself is returned last.
 */
package oracle.sysman.vtz.vtzc;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import oracle.ewt.dTree.DTreeSimpleParent;

public class  VtzcTreeEnum implements Enumeration
{
	VtzcItem m_start;
	VtzcTreeEnum m_currEnum;
	int m_currChildNumber;
	boolean m_hasMoreElements;

	public VtzcTreeEnum(VtzcItem start)
	{
		m_start      = start;
		m_currChildNumber =0;
		// A null start, or one with no children, yields just the start item; m_hasMoreElements
		// begins true even for null, so a null start is returned once.
		if (   m_start == null
			|| ((DTreeSimpleParent) m_start).getItemCount() == 0)
			m_currEnum = null;
		else
			m_currEnum = new VtzcTreeEnum((VtzcItem) (((DTreeSimpleParent) m_start).getItem(0)));
		m_hasMoreElements = true;
	}

	public boolean hasMoreElements()
	{
		return m_hasMoreElements;
	}

	public Object  nextElement() throws NoSuchElementException
	{
		if (!hasMoreElements())
		{
			throw new NoSuchElementException();
		}
		// if no child enu, then return the start
		if (m_currEnum == null)
		{
			m_hasMoreElements = false;
			return m_start;
		}

		// When the current child's walk is spent, move to the next child; past the last child,
		// return the start and finish. For A with leaf children B and C, the order is B, C, A.
		if (m_currEnum.hasMoreElements() == false)
		{
			// out of current enumeration, so increase child number
			m_currChildNumber++;
			if (m_currChildNumber >= ((DTreeSimpleParent) m_start).getItemCount())
			{
				m_hasMoreElements = false;
				return m_start;
			}
			m_currEnum = new VtzcTreeEnum((VtzcItem)(((DTreeSimpleParent) m_start).getItem(m_currChildNumber) ));
		}
		return (VtzcItem)m_currEnum.nextElement();
	}
}
