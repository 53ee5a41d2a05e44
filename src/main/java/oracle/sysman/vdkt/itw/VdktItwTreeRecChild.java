package oracle.sysman.vdkt.itw;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdkb.itw.VdkbItwRecommendation;

public class VdktItwTreeRecChild extends VdktItwTreeCheckChild
{
	/*
	 *	The implementation recommendation being represented by this tree item.
	 */
	private VdkbItwRecommendation m_rec;

	/**
	* Constructor 
	*
	*/
	public VdktItwTreeRecChild(String title, VdkbItwRecommendation rec, Image unchecked, Image checked)

  {
		super(title,unchecked,checked);

		// store the rec
		setRec(rec);


	}

	public VdktItwTreeRecChild (String title, VdkbItwRecommendation rec, Image checked, Image unchecked, int state)
	{
		super(title, checked, unchecked, state);

		// store the rec
		setRec(rec);
	}

	/*
	 * Returns the accessible type text for the current state of the tree item
	 */
	public String getAdaMsg()
	{
		MessageBundle msgBundle = new MessageBundle("VdktItw");
		String accessible;

		// The accessible text depends only on whether this item is checked, so it always tracks
		// the rec's implement flag.
		if (isRecImplemented())
		{
			accessible = msgBundle.getMessage("3086",false);
		}
		else
		{
			accessible = msgBundle.getMessage("3087",false);
		}

		return accessible;
	}

	/**
	 * Returns the rec
	 */
	public VdkbItwRecommendation getRec()
	{
		return m_rec;
	}

	/*
	 * Returns a flag indicating whether the rec is implemented.
	 */
	public boolean isRecImplemented()
	{
		boolean implementRec = false;

		// state 1 = checked
		if (this.getState() == 1)
		{
			implementRec = true;
		}

		return implementRec;
	}

	/*
	 * Sets the initStateChanged flag
	 */
	protected void setInitStateChanged(boolean initStateChanged)
	{
		super.setInitStateChanged(initStateChanged);

		// Only a true flag is passed on to the rec. Setting false clears this item's flag but
		// leaves the rec's flag as it was.
		if (initStateChanged && getRec() != null)
		{
			getRec().setInitStateChanged(initStateChanged);
		}
	}

	/**
	* sets the rec
	*/
	public void setRec(VdkbItwRecommendation rec)
	{
		m_rec = rec;
	}					

	/*
	 * Sets the implement flag of the rec object inside the tree item
	 */
	public void setState(int state)
	{
		// The base state has to be set first, because isRecImplemented reads it. The rec is then
		// told to implement exactly when the state is 1 (checked). A null rec skips this step but
		// still refreshes the accessible text.
		super.setState(state);

		if (m_rec != null)
		{
			m_rec.setImplementRec(isRecImplemented());
		}

		// Change access name
		this.setAccessibleType(getAdaMsg());
	}				

}
