package oracle.sysman.vdkt.itw;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleParent;

public class VdktItwTreeCheckParent extends VdktItwTreeCheckItem
{

	/**
	* Constructor 
	*
	*/
	public VdktItwTreeCheckParent(String title, Image checked, Image unchecked, Image grey_checked)
    {
		super(title,unchecked);

		// store the images
		setUncheckedImage(checked);
		setCheckedImage(unchecked);
		setGreyCheckedImage(grey_checked);
	}

	public void addChild(VdktItwTreeCheckItem child)
	{
		super.addItem(child);
		// Assumes every child is a VdktItwTreeCheckChild. A child added with a different state
		// makes the parent recount, so a mixed set turns it grey.
		if (((VdktItwTreeCheckChild)child).getState() != this.getState())
			childChangedState();
	}

	/**
	* gets called when a child changes its state. Counts the checked children and
	* sets the state of the parent accordingly:
	* none checked -> unchecked, all checked -> checked, otherwise grey checked.
	*/
	public void childChangedState()
	{
		int nofChilds = super.getItemCount();
		int state = this.getState();
					
		int checkedItem=0;
		// Recounts every child on each call rather than keeping a running total. With no children,
		// checkedItem is 0, so the parent becomes unchecked.
		for(int i=0; i<nofChilds; i++)
		{
			// state 1 = checked
			if(((VdktItwTreeCheckChild)(super.getItem(i))).getState() == 1)
				checkedItem++;
		}

		// states: 0 = unchecked, 1 = checked, 2 = grey checked
		if (checkedItem == 0)
			setState(0);
		else if (checkedItem == nofChilds)
			setState(1);
		else 
			setState(2);													 
	}
	
	/**
	* Updates all children of this parent according to this parent's state.
	* If parent was set though user interaction all children have to follow.
	*/
	public void setStateOfChildren()
	{
		int nofChilds = this.getItemCount();
		int state = this.getState();

		// Each child is given the parent's state value as it stands, and is flagged as changed
		// whether the change came from the user or from code.
		for(int i=0; i<nofChilds; i++)
		{
			VdktItwTreeCheckChild c = (VdktItwTreeCheckChild) super.getItem(i);
			c.setState(state);
			// call to set the flag. This also covers the case where the state of the 
			// parent is changed by code
			c.setInitStateChanged(true);
		}
	}

}
