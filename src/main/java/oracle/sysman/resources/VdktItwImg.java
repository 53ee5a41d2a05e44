package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Image bundle of the index tuning wizard. Only the recommendations' check box images are here
 * (1003 unchecked, 1004 checked, 1005 grey checked: the states of VdktItwTreeCheckItem as
 * VdktItwPgRec hands them over); the wizard's other pictures are blank placeholders.
 */
public class VdktItwImg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The values are class-path resource names of images, not images. The keys 1003-1005 must stay
	 * in step with the check box states that the recommendations tree asks for.
	 */
	static final Object[][] contents =
	{
	   {"1003", "/oracle/sysman/vdkt/itw/images/unchecked.gif"},
	   {"1004", "/oracle/sysman/vdkt/itw/images/checked.gif"},
	   {"1005", "/oracle/sysman/vdkt/itw/images/greyChecked.gif"},
	};
}
