/*
 * Base for tree nodes and leaves. It holds the parent link and the expanded flag, and defines bit
 * masks that choose which parts (type, schema, object) go into a key.
 */
package oracle.sysman.vbo.vboz;

import java.io.Serializable;

abstract class VbozCompTreeObject implements Serializable {
    public static final long serialVersionUID = 7651137667003172663L;
    public final static int TYPE_MASK = 0x01;
    public final static int SCHEMA_MASK = 0x02;
    public final static int OBJECT_MASK = 0x04;
    /**
     * All three part bits together: 1 | 2 | 4 = 7.
     */
    public final static int ALL_MASKS = 0x07;
    protected VbozCompTreeNode m_parent;
    /**
     * Transient, so it is false after deserialization unless it is set again.
     */
    protected transient boolean m_expanded = false;

    VbozCompTreeObject(VbozCompTreeNode parent) {
        m_parent = parent;
    }

    void dump(String prefix) {
        System.out.println(prefix + "  m_expanded: " + m_expanded);
    }

    abstract VbozCompTreeLeaf getUnknownVisibleLeaf(boolean onlyIfAllOpen);

    /**
     * The mask picks which parts of the path make up the returned string.
     */
    abstract protected String key(int keyMask);
}
