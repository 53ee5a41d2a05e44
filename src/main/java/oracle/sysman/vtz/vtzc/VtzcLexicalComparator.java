/*
 * Orders tree items by their labels with String.compareTo, so the order is case-sensitive and
 * follows character codes.
 */
package oracle.sysman.vtz.vtzc;

import oracle.ewt.util.Comparator;

class VtzcLexicalComparator implements Comparator
{
    public int compare(Object one, Object two)
    {
		// Items are ordered by their labels.
		VtzcItem itemOne = (VtzcItem)one;
		VtzcItem itemTwo = (VtzcItem)two;
	    int compareString =	 itemOne.getLabel().compareTo(itemTwo.getLabel());
        return compareString;
    }

}
