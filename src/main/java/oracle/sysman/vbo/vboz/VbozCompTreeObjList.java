/*
 * Sorted list of tree objects ordered by key strings. It also accepts plain strings as search
 * keys.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vxx.VxxSortedList;

public class VbozCompTreeObjList extends VxxSortedList {
    public VbozCompTreeObjList(int arraySize) {
        super(arraySize);
    }

    public void checkInstanceOf(Object o) throws ClassCastException {
        // The cast alone is the check. Anything that is not a tree object throws
        // ClassCastException.
        VbozCompTreeObject item = (VbozCompTreeObject) o;
    }

    public int compareWithMask(Object left, Object right, int keyMask) {
        // Either side may be a plain key string or a tree object

        String leftString = "";
        String rightString = "";

        if (left instanceof String) {
            leftString = (String) left;
        }
        else {
            leftString = ( (VbozCompTreeObject) left).key(keyMask);
        }

        if (right instanceof String) {
            rightString = (String) right;
        }
        else {
            rightString = ( (VbozCompTreeObject) right).key(keyMask);
        }

        // Plain String ordering, so it is case-sensitive. Comparing "B" with a node whose key is
        // "A" gives a positive result.
        return leftString.compareTo(rightString);
    }

    protected void setMask(int keyMask) {
        // Keys are built and compared with the same mask.
        super.keyMask = super.compareMask = keyMask;
    }
}
