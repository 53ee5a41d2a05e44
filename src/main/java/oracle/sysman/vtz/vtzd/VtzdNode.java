/*
 * Builds a binary search tree of text lines, kept balanced with red-black recoloring and
 * rotations, and classifies each line by how often it appears in the old and the new file. Callers
 * pass every line of both files through createNewNode, which uses findNode to locate or insert the
 * line's node and runs the balancing fix-up only when the node was just inserted. The root is a
 * static field, so every node belongs to one tree shared across calls until nullifyRootNode clears
 * it. isLineUnique then tells which lines occur exactly once in each file, and getLineNum gives
 * that line's number in the old file.
 */
package oracle.sysman.vtz.vtzd;

public class VtzdNode {

    ////////////////////////////  Private fields //////////////////////////////

    /*  A binary tree is used to find unique lines in the text source.  Each
     *  line is given a classification.  This class represents one node
     *  of the binary tree and holds the classification given to its line.
    */
    private static VtzdNode m_rootNode = null; 
    private VtzdNode m_leftNode = null;
    private VtzdNode m_rightNode = null;
    private VtzdNode m_parentNode = null;   
    private int m_lineNumber;
    private int m_lineState;
    private String m_currentLine;

    /**
     * Line states: a node starts as m_newNode, moves to a one-time state on its first sighting, to
     * m_inOldAndNew on a single sighting in the other file, and to m_otherKind on any further
     * sighting.
     */
    final static int m_newNode = 0;
    final static int m_oldOneTime = 1;
    final static int m_newOneTime = 2;
    final static int m_inOldAndNew = 3;
    final static int m_otherKind = 4;





    ////////////// Red black management constants and fields /////////////

    final static int RED = 0;
    final static int BLACK = 1;
    /**
     * Never assigned in the constructor, so a new node starts at 0, which equals RED.
     */
    private int m_color;





    /////////////////////////   Methods /////////////////////////////////////

    
    VtzdNode(String aCurrentLine) {
        m_leftNode = null;
        m_rightNode = null;
        m_parentNode = null;
        // State 0 is m_newNode, which createNewNode uses to tell that findNode has just inserted
        // this node.
        m_lineState = 0;
        m_currentLine = aCurrentLine;
    }




    /* createNewNode(String, boolean, int) finds or adds the node for the
     * given line and updates its classification depending on whether the
     * line comes from the old or the new file.  For the old file the line
     * number is recorded as well.
     */
    public static VtzdNode createNewNode(String line, boolean oldfile, int curLineNum) {
        VtzdNode n = null;

        n = findNode(line);
        // Only a just-inserted node needs the red-black fix-up; an existing node is already in
        // place.
        if (n.m_lineState == m_newNode) {
            rotate(n);
            if (oldfile) {
                n.m_lineState = m_oldOneTime;
            } else {
                n.m_lineState = m_newOneTime;
            }
        } else if ((n.m_lineState == m_oldOneTime && !oldfile) ||
                   (n.m_lineState == m_newOneTime && oldfile)) {
            n.m_lineState = m_inOldAndNew;
        } else {
            n.m_lineState = m_otherKind;
        }

        // Each old-file sighting overwrites the number, so a line seen twice in the old file keeps
        // the later number; for a unique line it is its single old line number.
        if (oldfile) {
            n.m_lineNumber = curLineNum;
        }
        return (n);
    }

    /*
     *  Looks through the binary tree and attempts to locate the current 
     *  node containing the text in line; if can  
     *  find one it returns that node; if not the line is added as a new
     *  node.
     */
    public static VtzdNode findNode(String line) {
        VtzdNode walk = m_rootNode;
        // The first line of an empty tree becomes the root.
        if (m_rootNode == null) {
            m_rootNode = new VtzdNode(line);
            return (m_rootNode);
        }
        for (;;) {
            int comp = walk.m_currentLine.compareTo(line);
            if (comp == 0) {
                return (walk);
            } else if (comp > 0) {
                if (walk.m_rightNode == null) {
                    walk.m_rightNode = new VtzdNode(line);
                    walk.m_rightNode.m_parentNode = walk;
                    return (walk.m_rightNode);
                } else {
                    walk = walk.m_rightNode;
                }
            }
            // When comp is 0 or positive this test is false, so each loop pass takes at most one
            // step down.
            if (comp < 0) {
                if (walk.m_leftNode == null) {
                    walk.m_leftNode = new VtzdNode(line);
                    walk.m_leftNode.m_parentNode = walk;
                    return (walk.m_leftNode);
                } else {
                    walk = walk.m_leftNode;
                }
            }
        }
    }

    public String getLine() {
        return (m_currentLine);
    }

    public int getLineNum() {
        return (m_lineNumber);
    }

    public int getLineState() {
        return (m_lineState);
    }

    /**
     * True only for state 3, that is, a line seen exactly once in the old file and exactly once in
     * the new one.
     */
    public boolean isLineUnique() {

        return (m_lineState == m_inOldAndNew);

    }





    /**
     * Lifts the right child into near's place, and moves that child's left subtree to become
     * near's right subtree, so the search order is kept.
     */
    private static void leftRotate(VtzdNode near) {
        VtzdNode child = near.m_rightNode;
        if (child == null) {
            return;
        }
        near.m_rightNode = child.m_leftNode;
        if (child.m_leftNode != null) {
            child.m_leftNode.m_parentNode = near;
        }
        child.m_parentNode = near.m_parentNode;
        // When near was the root, the static root must now point at the lifted child.
        if (near.m_parentNode == null) {
            m_rootNode = child;
        } else if (near == (near.m_parentNode.m_leftNode)) {
            near.m_parentNode.m_leftNode = child;
        } else {
            near.m_parentNode.m_rightNode = child;
        }
        child.m_leftNode = near;
        near.m_parentNode = child;
    }

    /**
     * Clears the shared tree; without this, lines from an earlier comparison keep their states and
     * counts.
     */
    public static void nullifyRootNode() {
        m_rootNode = null;
    }
    void printLine() {  }



    /**
     * Mirror of leftRotate: lifts the left child and hands its right subtree to near as its left
     * subtree.
     */
    private static void rightRotate(VtzdNode near) {
        VtzdNode child = near.m_leftNode;
        if (child == null) {
            return;
        }
        near.m_leftNode = child.m_rightNode;
        if (child.m_rightNode != null) {
           child.m_rightNode.m_parentNode = near;
        }
        child.m_parentNode = near.m_parentNode;
        if (near.m_parentNode == null) {
            m_rootNode = child;
        } else if (near == (near.m_parentNode.m_rightNode)) {
            near.m_parentNode.m_rightNode = child;
        } else {
            near.m_parentNode.m_leftNode = child;
        }
        child.m_rightNode = near;
        near.m_parentNode = child;
    }

    public static void rotate(VtzdNode near) {
        near.m_color = RED;

        // Loops while the node and its parent are both red; a red parent is never the root, since
        // the root ends every call black.
        while (near != m_rootNode && near.m_parentNode.m_color == RED) {
            if (near.m_parentNode == near.m_parentNode.m_parentNode
                    .m_leftNode) {
                VtzdNode child = near.m_parentNode.m_parentNode.m_rightNode;
                // A red uncle is fixed by recoloring alone, then the check moves up two levels to
                // the grandparent.
                if (child != null && child.m_color == RED) {
                    near.m_parentNode.m_color = BLACK;
                    child.m_color = BLACK;
                    near.m_parentNode.m_parentNode.m_color = RED;
                    near = near.m_parentNode.m_parentNode;
                } else {
                    // An inner child is first rotated into the outer position so that a single
                    // rotation at the grandparent finishes the fix.
                    if (near == near.m_parentNode.m_rightNode) {
                        near = near.m_parentNode;
                        leftRotate(near);
                    }
                    near.m_parentNode.m_color = BLACK;
                    if (near.m_parentNode.m_parentNode != null) {
                        near.m_parentNode.m_parentNode.m_color = RED;
                        rightRotate(near.m_parentNode.m_parentNode);
                    }
                }
            } else {
                VtzdNode child = near.m_parentNode.m_parentNode.m_leftNode;
                if (child != null && child.m_color == RED) {
                    near.m_parentNode.m_color = BLACK;
                    child.m_color = BLACK;
                    near.m_parentNode.m_parentNode.m_color = RED;
                    near = near.m_parentNode.m_parentNode;
                } else {
                    if (near == near.m_parentNode.m_leftNode) {
                        near = near.m_parentNode;
                        rightRotate(near);
                    }
                    near.m_parentNode.m_color = BLACK;
                    if (near.m_parentNode.m_parentNode != null) {
                        near.m_parentNode.m_parentNode.m_color = RED;
                        leftRotate(near.m_parentNode.m_parentNode);
                    }
                }
            }
        }
        // Keeps the root black, which is also what lets the loop stop at the root.
        m_rootNode.m_color = BLACK;
    }





}
