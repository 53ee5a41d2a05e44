package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * 
 * VbozTaskAttributes.java defines the structure
 * for attributes that populate the VbozTask object.
 * 
 * 
 */
public class VbozTaskAttributes extends VboAttributesObject implements
		Cloneable {

	static final long serialVersionUID = -741029027895334870L;

	/**
	 * 
	 * Create the duplicate copy of VbozTaskAttributes
	 * 
	 * @return - returns the duplicated object.
	 * 
	 */
	public Object clone() {
		try {
			// The copy comes from Object.clone and is shallow, so any reference fields are shared
			// with the original.
			return (super.clone());
		} catch (CloneNotSupportedException e) {
			// Because this class implements Cloneable, this path is not expected to run; callers
			// would get null if it did.
			return null;
		}
	}

}
