package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * The attributes object of a VbozComparison. The comparison keeps its values in its own
 * fields, so this holds nothing beyond what VboAttributesObject holds.
 */
public class VbozComparisonAttributes extends VboAttributesObject implements Cloneable
{
	static final long serialVersionUID = 1L;

	/**
	 * Shallow copy.
	 */
	public Object clone() {
		// Field values are copied, and the objects they refer to are shared with the original.
		try {
			return (super.clone());
		} catch (CloneNotSupportedException e) {
			// The caller gets null, not an exception, when cloning is refused.
			return null;
		}
	}

}
