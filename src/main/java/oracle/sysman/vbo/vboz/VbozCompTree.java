/*
 * Root of a comparison tree. Its children are type nodes, kept sorted and found by type name, and
 * each type node holds the leaves for database objects. Leaves reach the root's pools through the
 * parent chain. getItemForComparison picks the next leaf in state 0: first from the selected node,
 * then from the expanded tree, then from the unknown pool. The tree is saved as bytes by Java
 * serialization. Transient fields come back empty or at defaults, and readObject recreates only
 * the unknown pool and the lock.
 */
package oracle.sysman.vbo.vboz;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.Enumeration;

import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vxx.VxxTypeConstants;

class VbozCompTree extends VbozCompTreeNode implements Serializable {

    static final long serialVersionUID = 587329322474125431L;

    /**
     * The only pool that is serialized. The unknown pool is rebuilt empty after deserialization,
     * so its entries are lost.
     */
    private VbozCompTreeObjList m_leafPool;
    private transient int m_unknownCount = 0;
    private transient VbozCompTreeObjList m_unknownLeafPool;
    private transient VbozCompTreeObject m_selectedNode = null;
    /**
     * Guards addOrUpdateLeaf. It is transient, so readObject has to recreate it, or the
     * synchronized block would get a null lock.
     */
    private transient Object m_addOrUpdateLock = new Object();
    private transient Enumeration m_unknownLeafEnum = null;
    /**
     * When true, an unknown leaf is only offered once both its left and right objects are set.
     */
    private transient boolean m_fastMode = false;

    public VbozCompTree() {
        // The root has no parent and starts with room for one child.
        super(null, 1);
        m_unknownLeafPool = new VbozCompTreeObjList(7);
        m_leafPool = new VbozCompTreeObjList(7);
        // The root starts expanded so a search with onlyIfAllOpen set can descend. After
        // deserialization this transient flag is false until setExpanded resets it.
        m_expanded = true;
    }

    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
    {
        // Restores the leaf pool, the children and the parent links. The transient fields need the
        // lines below.
        in.defaultReadObject();
        m_unknownLeafPool = new VbozCompTreeObjList(7);
        m_addOrUpdateLock = new Object();
    }

    /**
     * Finds or creates the type node for dbObjId's type and hands the leaf work to it. The node is
     * chosen by dbObjId.getType(), while the type argument is only passed along.
     */
    public VbozCompTreeLeaf addOrUpdateLeaf(VbzuDBObjectId dbObjId, int type, int state, String fullConfigClName) {
        VbozCompTreeLeaf leafNode = null;
        VbozCompTreeType typeNode = null;
        synchronized (m_addOrUpdateLock)
        {
            // The sorted list compares this name string against each node's key and returns -1
            // when no node matches.
            int index = m_children.search(VxxTypeConstants.typeIndextoName(dbObjId.getType()));
            typeNode = null;
            if (index != -1)
            {
                typeNode = (VbozCompTreeType) m_children.elementAt(index);
            }
            else {
                // insertElement keeps the list sorted, so later searches by name still work.
                typeNode = new VbozCompTreeType(this, dbObjId.getType());
                m_children.insertElement(typeNode);
            }
            leafNode = typeNode.addOrUpdateLeaf(dbObjId, type, state, fullConfigClName);
        }
        return leafNode;
    }

    void addToLeafPool(VbozCompTreeLeaf vbo) {
        m_leafPool.insertElement(vbo);
    }

    void addToUnknownLeafPool(VbozCompTreeLeaf vbo) {
        m_unknownLeafPool.insertElement(vbo);
    }

    void dump() {
        System.out.println("******DUMPING COMPARISON TREE***********");
        System.out.println("ROOT NODE");
        super.dump("");
        System.out.println(
            "******Dumping the unknown leaf pool, count = " + m_unknownCount);
        Enumeration unknownEnum = m_unknownLeafPool.elements();
        while (unknownEnum.hasMoreElements()) {
            VbozCompTreeObject currnode = (VbozCompTreeObject) unknownEnum.
                nextElement();
            currnode.dump("\t");
        }
    }

    /**
     * Returns the root when type is -1 or no type node matches. Otherwise the type node resolves
     * schema and name.
     */
    VbozCompTreeObject findNode(int type, String schema, String name) {
        int i;
        if (type != -1) {
            i = m_children.search(VxxTypeConstants.typeIndextoName(type));
            if (i != -1) {
                return ( (VbozCompTreeNode) m_children.elementAt(i)).
                    findNode(type, schema, name);
            }
        }

        return this;
    }


    /**
     * A null array gives null. The cast fails with ClassCastException if the stream holds some
     * other class.
     */
    public static VbozCompTree fromByteArray(byte[] byteArray)
    throws ClassNotFoundException, OptionalDataException, IOException, StreamCorruptedException
    {
        if (byteArray != null) {
            ByteArrayInputStream in = new ByteArrayInputStream(byteArray);
            ObjectInputStream objin = new ObjectInputStream(in);
            objin.close();

            return (VbozCompTree) objin.readObject();

        }
        return null;
    }

    /**
     * Scans the pool in list order and returns the first leaf in state 0. In fast mode that leaf
     * must also have both sides loaded.
     */
    private VbozCompTreeLeaf getAnyUnknownItemForComparison() {
        for (int i = 0; i < m_unknownLeafPool.size(); i++) {
            VbozCompTreeLeaf leaf = (VbozCompTreeLeaf)m_unknownLeafPool.elementAt(i);
            if (leaf.getState() == 0 &&
                ((m_fastMode && leaf.getLeftVbo() != null &&
                leaf.getRightVbo() != null) || !m_fastMode)) {
                return leaf;
            }
        }
        return null;
    }

    /**
     * Tries three sources in order: the selected subtree, then the whole tree while it is
     * expanded, then the unknown pool.
     */
    public VbozCompTreeLeaf getItemForComparison() {
        VbozCompTreeLeaf item = null;
        VbozCompTreeObject node = null;

        node = m_selectedNode;  //The selected node
        // A selection that resolved to the root is skipped here, and the next step covers it.
        if (node != null && node != this) {
            // Passes false, so the all-open requirement of the full-tree search below does not
            // apply to the selected subtree.
            item = node.getUnknownVisibleLeaf(false);
        }

        if (item == null)
        {
            // Returns null at once if the root is collapsed.
            item = this.getUnknownVisibleLeaf(true);
        }

       // If no node was visible, try the unknown leaf pool.
        if (item == null)
        {
            item = getAnyUnknownItemForComparison();
        }
        return item;
    }

        public VbozCompTreeObjList getLeafPool() {
        return m_leafPool;
    }

    /**
     * Counts the entries in the unknown pool, not m_unknownCount.
     */
    public int getUnknownCount() {
        return m_unknownLeafPool.size();
    }

    /**
     * Walks the type nodes in sorted name order and stops at the first one that yields a leaf.
     */
    VbozCompTreeLeaf getUnknownVisibleLeaf(boolean onlyIfAllOpen) {
        VbozCompTreeLeaf leaf = null;
        Enumeration objEnum;

        if (onlyIfAllOpen && !m_expanded) {
            return null;
        }

        objEnum = m_children.elements();
        while (objEnum.hasMoreElements() && (leaf == null)) {
            VbozCompTreeNode currnode = (VbozCompTreeNode) objEnum.
                nextElement();
            leaf = currnode.getUnknownVisibleLeaf(onlyIfAllOpen);
        }

        return leaf;
    }

    /**
     * The root adds nothing to the keys built from it.
     */
    protected String key(int keyMask) {
        return "";
    }

    public void selectNode(int type, String schema, String name) {
        m_selectedNode = findNode(type, schema, name);
    }

    /**
     * The name is replaced by "" in the lookup, so only type and schema pick the node. A type of
     * -1 changes the root itself.
     */
    public void setExpanded(int type, String schema, String name,
                            boolean state) {
        VbozCompTreeObject node = findNode(type, schema, "");
        node.m_expanded = state;
    }

    /**
     * True turns on fast mode, which affects how the unknown pool is searched.
     */
    public void setSpeed(boolean coarseSpeed) {
        m_fastMode = coarseSpeed;
    }

    public byte[] toByteArray() throws IOException
    {
        ByteArrayOutputStream byteout =  new ByteArrayOutputStream();

        ObjectOutputStream oout = new ObjectOutputStream(byteout);
        // Writes the whole reachable tree, including parent links and leaves. Transient fields
        // such as the leaves' left and right objects are not written.
        oout.writeObject(this);
        oout.flush();
        oout.close();
        return byteout.toByteArray();
    }
}
