package oracle.sysman.vbo.vboz;

import java.io.Serializable;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Leaf for one database object. It holds the object's id, a comparison state and the diff results,
 * and these are serialized. The left and right object instances are transient, so they are gone
 * after the tree is read back from bytes. Tree searches treat a state of 0 as an item still
 * waiting for comparison.
 */
class VbozCompTreeLeaf extends VbozCompTreeObject implements Serializable {

    static final long serialVersionUID = -3283257386495479736L;
    /**
     * Starts at -1. The constructor then sets the caller's state.
     */
    private int m_state = -1;
    private VbzuDiffCollection m_compResults = null;
    private VbzuDBObjectId m_dbObjId = null;
    private transient VboDBObjectImpl m_leftVbo = null;
    /**
     * Transient, so it is null after deserialization, and fast mode will skip the leaf until the
     * object is loaded again.
     */
    private transient VboDBObjectImpl m_rightVbo = null;

    public VbozCompTreeLeaf(VbozCompTreeNode parent, VbzuDBObjectId dbObjId,
                            int state) {
        super(parent);
        m_expanded = true;
        setState(state);
        m_dbObjId = dbObjId;
    }

    void dump(String prefix) {

        System.out.println(prefix + "Leaf Node...");

        System.out.println(prefix + "  DBObjId: " + m_dbObjId.toString());
        System.out.println(prefix + "  State: " + m_state);
        super.dump(prefix);
    }

    public VbzuDiffCollection getCompResults() {
        return m_compResults;
    }

    public VbzuDBObjectId getDbObjId() {
        return m_dbObjId;
    }

    public VboDBObjectImpl getLeftVbo() {
        return m_leftVbo;
    }

    public String getName() {
        return m_dbObjId.getName();
    }

    public VboDBObjectImpl getRightVbo() {
        return m_rightVbo;
    }

    public String getSchema() {
        return m_dbObjId.getSchema();
    }

    public int getState() {
        return m_state;
    }

    public int getType() {
        return m_dbObjId.getType();
    }

    /**
     * Only state 0 counts. The flag is ignored because a leaf has nothing below it.
     */
    VbozCompTreeLeaf getUnknownVisibleLeaf(boolean onlyIfAllOpen) {
        if (m_state == 0) {
            return this;
        } //Found a visible unknown leaf
        else {
            return null;
        }
    }

    /**
     * Joins the parts selected by the mask with dots. With type name T, parent key S and name N,
     * ALL_MASKS gives "T.S.N" and OBJECT_MASK alone gives "N", with no leading dot.
     */
    protected String key(int keyMask) {
        String key = "";
        String conj = "";

        if ( (keyMask & VbozCompTreeObject.TYPE_MASK) != 0) {
            key += VxxTypeConstants.typeIndextoName(m_dbObjId.getType());
            conj = ".";
        }
        if ( (keyMask & VbozCompTreeObject.SCHEMA_MASK) != 0) {
            // The parent builds its own key with the same mask.
            key += conj +
                m_parent.key(keyMask);
            conj = ".";
        }
        if ( (keyMask & VbozCompTreeObject.OBJECT_MASK) != 0) {
            key += conj + m_dbObjId.getName();
        }

        return key;
    }

    public void setCompResults(VbzuDiffCollection diffCollection) {
        m_compResults = diffCollection;
    }

    public void setLeftVbo(VboDBObjectImpl vbo) {
        m_leftVbo = vbo;
    }

    public void setRightVbo(VboDBObjectImpl vbo) {
        m_rightVbo = vbo;
    }

    /**
     * Setting the state it already has does nothing.
     */
    public void setState(int state) {
        if (m_state == state) {
            return;
        }

        m_state = state;
    }
}
