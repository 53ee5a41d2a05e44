package oracle.sysman.vdkt.itw;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdkb.itw.VdkbItwRecTable;

public class VdktItwTreeRecParent extends VdktItwTreeCheckParent
{
	/*
	 *	The implementation recommendation table being represented by this tree item.
	 */
	private VdkbItwRecTable m_recTable;

	/**
	* Constructor 
	*
	*/
	public VdktItwTreeRecParent(String title, VdkbItwRecTable recTable, Image unchecked, Image checked, Image grey)
	{
		super(title,unchecked,checked,grey);

		// store the rec
		setRecTable(recTable);

		// change AccessibleType
		MessageBundle msgBundle = new MessageBundle("VdktItw");
		// The starting accessible text is the checked message, whatever the starting state. It
		// only follows the real state once setState runs.
		String accMsg = msgBundle.getMessage("3083",false);
		this.setAccessibleType(accMsg);
	}

	/*
	 * Returns the accessible type text for the current state of the tree item
	 */
	public String getAdaMsg()
	{
		MessageBundle msgBundle = new MessageBundle("VdktItw");
		String accessible;

		// states: 0 = unchecked, 1 = checked, otherwise grey checked
		if (this.getState() == 1)
		{
			// Any state other than 0 or 1 falls through to the grey-checked text.
			accessible = msgBundle.getMessage("3083",false);
		}
		else if (this.getState() == 0)
		{
			accessible = msgBundle.getMessage("3084",false);
		}
		else
		{
			accessible = msgBundle.getMessage("3085",false);
		}

		return accessible;
	}

	/**
	* Returns the rec table
	*/
	public VdkbItwRecTable getRecTable()
	{
		return m_recTable;
	}

	/*
	 * Sets the initStateChanged flag
	 */
	protected void setInitStateChanged(boolean initStateChanged)
	{
		super.setInitStateChanged(initStateChanged);

		// As with the child items, only a true flag reaches the rec table. A false flag stays
		// local.
		if (initStateChanged && getRecTable() != null)
		{
			getRecTable().setInitStateChanged(initStateChanged);
		}
	}

	/**
	* sets the recs
	*/
	public void setRecTable(VdkbItwRecTable recTable)
	{
		m_recTable = recTable;
	}

	/*
	 * Sets the state and updates the accessible type of the tree item
	 */
	public void setState(int state)
	{
		// Refreshed after the base call, so the text matches the new state. The base call may also
		// change the children's states.
		super.setState(state);

		// Change accessible name
		this.setAccessibleType(getAdaMsg());
	}

}
