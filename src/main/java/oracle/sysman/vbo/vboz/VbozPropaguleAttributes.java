package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboAttributesObject;

public class VbozPropaguleAttributes extends  VboAttributesObject implements Cloneable
{
    static final long serialVersionUID = 1924307454402307387L;

	/**
	 * Creates and returns a copy of this object.
	 *
	 *@return a copy of this object.
	 */
	public Object clone()
	{
		Object clonedObject = null;
		try
		{
			clonedObject = super.clone();
		}
		catch (CloneNotSupportedException cnse)
		{
			clonedObject = null;
		}
		return clonedObject;
	}

}
