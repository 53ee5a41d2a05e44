// Stand-in for the business-object framework's servant base: an object keeps a current and an
// original attribute set, knows which attribute groups (init level bits) it has loaded, and
// writes itself to its data source on commit (add when creating, else update), or takes back
// its changes on revert. Subclasses load the groups (initFromDataSource) and hold the sets.
package oracle.sysman.vbo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;

public abstract class VboObjectImpl extends ServerObjectImpl implements VboObjectOperations
{
    /** The framework's own messages. */
    protected static MessageBundle vboMsgBundle = MessageBundle.getMessageBundle("Vbo");

    /** Init level bits loaded so far; all bits while creating. */
    private int m_init;
    private boolean m_creating;
    private boolean m_simpleDiff;
    private Vector m_dependencies;

    // ---- what a kind of object supplies

    protected abstract VboAttributesObject getCurrent();
    protected abstract VboAttributesObject getOriginal();
    protected abstract void setCurrent(VboAttributesObject attributes);
    protected abstract void setOriginal(VboAttributesObject attributes);

    /** Loads the attribute groups named by the bits and marks them loaded with setInit. */
    protected abstract void initFromDataSource(int flags) throws VboInitFailureException;

    /** The remote reference that wraps this servant. */
    public abstract VboObject getTieObject();

    /** Checks the current attributes before they are written. */
    protected void validate() throws VboValidateException
    {
    }

    /** Writes a new object to the data source. */
    public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException
    {
    }

    /** Writes the changes of an existing object to the data source. */
    protected void doUpdate() throws VboDataSourceUpdateException, VboInsufficientInitException
    {
    }

    // ---- init levels

    public void checkInit(int flags) throws VboInsufficientInitException
    {
        if ((m_init & flags) != flags)
            throw new VboInsufficientInitException(flags & ~m_init);
    }

    public void setInit(int flags)
    {
        m_init |= flags;
    }

    /** The init bits a change-manager capture asks for; -1 is all, -2 all but grants (bit 2). */
    public int reducedCMInitFlags(int flags)
    {
        return flags == -2 ? ~2 : flags;
    }

    public boolean isCreating()
    {
        return m_creating;
    }

    public void setCreating(boolean creating)
    {
        m_creating = creating;
        if (creating)
            m_init = -1;
    }

    public void init(int flags) throws VboInitFailureException
    {
        if (m_creating)
            return;
        int missing = flags & ~m_init;
        // only what is loaded now becomes original: changes made to loaded values stay changes
        if (missing != 0)
        {
            initFromDataSource(missing);
            saveSelectiveState(missing);
        }
    }

    public void reinit() throws VboInitFailureException
    {
        int loaded = m_init;
        m_init = 0;
        if (!m_creating && loaded != 0)
            init(loaded);
    }

    // ---- current and original

    public VboAttributesObject getCurrAttr()
    {
        return getCurrent();
    }

    /** A copy of an attribute set (its clone() declares CloneNotSupportedException). */
    private static VboAttributesObject copyOf(VboAttributesObject a)
    {
        try
        {
            return (VboAttributesObject) a.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new InternalError(e.toString());
        }
    }

    public void initFromAttributes(VboAttributesObject attributes)
    {
        setCurrent(attributes);
        setOriginal(copyOf(attributes));
    }

    /** Copies the current values of the groups named by the bits into the original set. */
    protected void saveSelectiveState(int flags)
    {
        getOriginal().name = getCurrent().name;
    }

    /** Makes the current values the original ones. */
    protected void saveState()
    {
        setOriginal(copyOf(getCurrent()));
    }

    public void revert()
    {
        setCurrent(copyOf(getOriginal()));
    }

    public void switchOriginalAndCurrent()
    {
        VboAttributesObject current = getCurrent();
        setCurrent(getOriginal());
        setOriginal(current);
    }

    public boolean isModified()
    {
        return !Arrays.equals(toBytes(getCurrent()), toBytes(getOriginal()));
    }

    public String getName()
    {
        return getCurrent().name;
    }

    public void setName(String name)
    {
        getCurrent().name = name;
    }

    public Vector getDependencies()
    {
        return m_dependencies;
    }

    public void setDependencies(Vector dependencies)
    {
        m_dependencies = dependencies;
    }

    // ---- byte form of the current attributes

    static byte[] toBytes(Object o)
    {
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(o);
            out.close();
            return bytes.toByteArray();
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public byte[] serializeCurrent()
    {
        return toBytes(getCurrent());
    }

    public void initFromByteArray(byte[] bytes) throws VboInitFailureException
    {
        initFromByteArray(bytes, true);
    }

    /**
     * Takes the attributes serializeCurrent wrote; as the original ones too when asked. The object
     * is then an existing one: its SQL text is the changes made to it, not its CREATE.
     */
    public void initFromByteArray(byte[] bytes, boolean alsoOriginal) throws VboInitFailureException
    {
        try
        {
            VboAttributesObject a = (VboAttributesObject)
                new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
            setCurrent(a);
            setOriginal(copyOf(a));
            m_init = -1;
            m_creating = false;
        }
        catch (IOException | ClassNotFoundException | ClassCastException e)
        {
            throw new VboInitFailureException(0, e.toString(), new String[0]);
        }
    }

    // ---- differences

    /** The differences from one attribute set to another of this kind of object. */
    protected VbzuDiffCollection compareAttributes(VboAttributesObject from, VboAttributesObject to)
    {
        return new VbzuDiffCollection();
    }

    /** The differences from this object to another of its kind (old: this, new: other). */
    public VbzuDiffCollection compare(VboObjectImpl other)
    {
        return compareAttributes(getCurrent(), other.getCurrent());
    }

    /** Sets the new value of one difference on the current attributes. */
    public void applyDiff(VbzuDiffEntry entry) throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        throw new VboDiffNotAppliedException(String.valueOf(entry));
    }

    /** The differences from the original to the current attributes. */
    public VbzuDiffCollection getModifications()
    {
        return compareAttributes(getOriginal(), getCurrent());
    }

    public byte[] getObjectMods()
    {
        return getModifications().toByteArray();
    }

    public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
    {
        VbzuDiffCollection notApplied = new VbzuDiffCollection();
        VbzuDiffEntryEnum e = VbzuDiffCollection.fromByteArray(diffs).elements();
        VbzuDiffEntry entry;
        while ((entry = e.nextEntry()) != null)
        {
            try
            {
                applyDiff(entry);
            }
            catch (VboDiffNotAppliedException ex)
            {
                try
                {
                    notApplied.insert(entry);
                }
                catch (oracle.sysman.vbz.vbzu.VbzuUniquenessException dup)
                {
                    // already listed
                }
            }
        }
        return notApplied.toByteArray();
    }

    public void useSimpleDiff(boolean simple)
    {
        m_simpleDiff = simple;
    }

    /** The servant behind a remote reference of this framework. */
    protected VboObjectImpl getImplObject(VboObject tie)
    {
        if (tie instanceof VboObjectImpl)
            return (VboObjectImpl) tie;
        try
        {
            return (VboObjectImpl) tie.getClass().getMethod("_delegate").invoke(tie);
        }
        catch (ReflectiveOperationException | ClassCastException e)
        {
            return null;
        }
    }

    public boolean sameBaseObject(VboObject other)
    {
        VboObjectImpl impl = getImplObject(other);
        return impl != null && impl.getClass() == getClass()
            && String.valueOf(impl.getName()).equals(String.valueOf(getName()));
    }

    // ---- the admin-object operations

    public void updateDataSource(boolean flag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        validate();
        if (isCreating())
            addToDataSource();
        else
            doUpdate();
        setCreating(false);
        saveState();
    }

    public void initialize(int mode) throws InitFailureException
    {
        try
        {
            init(mode);
        }
        catch (VboInitFailureException e)
        {
            throw new InitFailureException(e.reason);
        }
    }

    public void reinitialize() throws InitFailureException
    {
        try
        {
            reinit();
        }
        catch (VboInitFailureException e)
        {
            throw new InitFailureException(e.reason);
        }
    }

    public void commit(boolean flag)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        try
        {
            updateDataSource(flag);
        }
        catch (VboValidateException e)
        {
            throw new ValidateException(e.reason);
        }
        catch (VboDataSourceUpdateException e)
        {
            throw new DataSourceUpdateException(e.reason);
        }
        catch (VboInsufficientInitException e)
        {
            throw new InsufficientInitException(e.getMessage());
        }
    }

    public void remove() throws DataSourceUpdateException
    {
        try
        {
            removeFromDataSource();
        }
        catch (VboDataSourceUpdateException e)
        {
            throw new DataSourceUpdateException(e.reason);
        }
    }

    public String getRemoveWarning()
    {
        return "";
    }

    public boolean sameDataSourceObject(ServerObject other)
    {
        return other instanceof VboObject && sameBaseObject((VboObject) other);
    }

    public void cleanUp()
    {
    }
}
