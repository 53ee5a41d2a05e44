package oracle.sysman.vbo.vboz;

import java.io.Serializable;
import java.util.Enumeration;

import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The comparison tree's node for one object type, a child of VbozCompTree. Its children are one
 * node per schema (keyed by the schema name; "" for objects without a schema), whose children
 * are the leaves (keyed by the object name). A leaf gets the schema part of its key from its
 * parent, which is why the schema level exists.
 */
class VbozCompTreeType extends VbozCompTreeNode implements Serializable {

    static final long serialVersionUID = 1L;

    private int m_type;

    VbozCompTreeType(VbozCompTreeNode parent, int type) {
        super(parent, 7);
        m_type = type;
    }

    /**
     * Adds the object seen on one side (1 left, 2 right) to the tree. A new leaf takes the side as
     * its state (only on that side so far); a leaf already added from the other side takes the
     * given state and goes to the pool of leaves still to compare. fullConfigClName is the
     * display name of the right-side schema; the leaf is found by the object id alone.
     */
    VbozCompTreeLeaf addOrUpdateLeaf(VbzuDBObjectId dbObjId, int side, int state,
                                     String fullConfigClName) {
        // Maps a null schema to "", so objects without a schema share one node and search is never
        // given null.
        String schema = schemaKey(dbObjId.getSchema());
        int index = m_children.search(schema);
        SchemaNode schemaNode;
        if (index != -1) {
            schemaNode = (SchemaNode) m_children.elementAt(index);
        }
        else {
            // The first object of a schema creates that schema's node.
            schemaNode = new SchemaNode(this, schema);
            m_children.insertElement(schemaNode);
        }
        return schemaNode.addOrUpdateLeaf(dbObjId, side, state);
    }

    VbozCompTreeObject findNode(int type, String schema, String name) {
        // Only when both the schema and the name are empty is the type node itself meant. A name
        // with a null schema is still looked up under the "" schema node.
        if ((schema == null || schema.equals("")) && (name == null || name.equals(""))) {
            return this;
        }
        int index = m_children.search(schemaKey(schema));
        // An unknown schema gives the nearest node that does exist, this type node, and never
        // null.
        if (index == -1) {
            return this;
        }
        return ((SchemaNode) m_children.elementAt(index)).findNode(type, schema, name);
    }

    VbozCompTreeLeaf getUnknownVisibleLeaf(boolean onlyIfAllOpen) {
        // Leaves under a collapsed node are not visible, so the search stops here when every level
        // must be open.
        if (onlyIfAllOpen && !m_expanded) {
            return null;
        }
        VbozCompTreeLeaf leaf = null;
        Enumeration objEnum = m_children.elements();
        // Stops at the first match, in child order, so the first schema that has such a leaf wins.
        while (objEnum.hasMoreElements() && (leaf == null)) {
            leaf = ((VbozCompTreeObject) objEnum.nextElement()).getUnknownVisibleLeaf(onlyIfAllOpen);
        }
        return leaf;
    }

    /**
     * keyMask is ignored. The key is the name of the type index, and it orders this node among its
     * siblings.
     */
    protected String key(int keyMask) {
        return VxxTypeConstants.typeIndextoName(m_type);
    }

    private static String schemaKey(String schema) {
        return schema == null ? "" : schema;
    }

    /**
     * The node for one schema within a type; its children are the leaves, sorted by object name.
     */
    static class SchemaNode extends VbozCompTreeNode implements Serializable {

        static final long serialVersionUID = 1L;

        private String m_schema;

        SchemaNode(VbozCompTreeNode parent, String schema) {
            super(parent, 7);
            m_schema = schema;
            m_children.setMask(OBJECT_MASK);
        }

        VbozCompTreeLeaf addOrUpdateLeaf(VbzuDBObjectId dbObjId, int side, int state) {
            VbozCompTreeLeaf leaf;
            // Searches by object name only. The schema is already fixed by this node.
            int index = m_children.search(dbObjId.getName());
            if (index == -1) {
                leaf = new VbozCompTreeLeaf(this, dbObjId, side);
                m_children.insertElement(leaf);
                // A new leaf keeps its side (1 or 2) as its state until the other side reports it.
                addToLeafPool(leaf);
            }
            else {
                leaf = (VbozCompTreeLeaf) m_children.elementAt(index);
                // Only a leaf seen so far on the other side alone is updated. Example: a leaf
                // created from side 1 has state 1, and a call for side 2 sets the given state and
                // pools it. A repeat from the same side, or a leaf already past state 1 or 2, is
                // left alone.
                if (leaf.getState() != side && (leaf.getState() == 1 || leaf.getState() == 2)) {
                    leaf.setState(state);
                    addToUnknownLeafPool(leaf);
                }
            }
            return leaf;
        }

        VbozCompTreeObject findNode(int type, String schema, String name) {
            if (name == null || name.equals("")) {
                return this;
            }
            int index = m_children.search(name);
            // An unknown name gives the schema node, not null.
            return index == -1 ? (VbozCompTreeObject) this
                               : (VbozCompTreeObject) m_children.elementAt(index);
        }

        VbozCompTreeLeaf getUnknownVisibleLeaf(boolean onlyIfAllOpen) {
            if (onlyIfAllOpen && !m_expanded) {
                return null;
            }
            VbozCompTreeLeaf leaf = null;
            Enumeration objEnum = m_children.elements();
            while (objEnum.hasMoreElements() && (leaf == null)) {
                leaf = ((VbozCompTreeObject) objEnum.nextElement()).getUnknownVisibleLeaf(onlyIfAllOpen);
            }
            return leaf;
        }

        /**
         * "" for objects without a schema, as set by schemaKey.
         */
        protected String key(int keyMask) {
            return m_schema;
        }
    }
}
