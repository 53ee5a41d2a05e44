package oracle.sysman.vbo.vboz;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * Base for inner tree nodes. It holds a sorted child list, forwards pool registration up the
 * parent chain, and dumps its children recursively. VbozCompTree overrides the pool methods, so
 * each chain ends at the root.
 */
abstract class VbozCompTreeNode extends VbozCompTreeObject implements
    Serializable {
    public static final long serialVersionUID = -7287014531139099484L;
    protected VbozCompTreeObjList m_children;

    VbozCompTreeNode(VbozCompTreeNode parent, int childCount) {
        super(parent);
        m_children = new VbozCompTreeObjList(childCount);
    }

    void addToLeafPool(VbozCompTreeLeaf vbo) {
        // Relies on reaching a node that overrides this method. A node whose parent is null and
        // does not override it would throw.
        m_parent.addToLeafPool(vbo);
    }

    void addToUnknownLeafPool(VbozCompTreeLeaf vbo) {
        m_parent.addToUnknownLeafPool(vbo);
    }
    void dump(String prefix) {
        super.dump(prefix);
        System.out.println(prefix + "  m_children...");
        Enumeration childEnum = m_children.elements();
        while (childEnum.hasMoreElements()) {
            VbozCompTreeObject node = (VbozCompTreeObject) childEnum.
                nextElement();
            node.dump(prefix + "\t");
        }

    }
    /**
     * Each subclass resolves the part of the path it owns.
     */
    abstract VbozCompTreeObject findNode(int type, String schema, String name);
}
