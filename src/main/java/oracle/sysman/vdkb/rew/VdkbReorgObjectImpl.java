/*
 * Implements the reorganization job object on the server side. Two VdkbReorgObjectAttributes
 * instances hold the state: current receives each setter's value, and original holds the saved
 * copy, whose reorg option saveSelectiveState refreshes. Initialization is flag-driven:
 * initFromDataSource reads nothing and only calls setInit with GENERAL_INIT, which most accessors
 * then test through checkInit, so they throw VboInsufficientInitException until it is set. A
 * static message bundle supplies the job type and description text, and getTieObject wraps the
 * instance in a _tie_VdkbReorgObject that getImplObject unwraps again.
 */
package oracle.sysman.vdkb.rew;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdkbReorgObjectImpl extends VboDBJobObjectImpl implements VdkbReorgObjectOperations
{
    /**
     * Expects a _tie_VdkbReorgObject such as getTieObject returns; any other VboObject fails the
     * cast with ClassCastException.
     */
    protected VboObjectImpl getImplObject(VboObject vboobj)
    {
        return (VboObjectImpl) ((_tie_VdkbReorgObject) vboobj)._delegate();
    }

    public VboObject getTieObject()
    {
        return new _tie_VdkbReorgObject(this);
    }

    private VdkbReorgObjectAttributes original;
    private VdkbReorgObjectAttributes current;

    /**
     * Static, so it is loaded once, in the locale of the first object built by the no-argument
     * constructor, and shared by every instance.
     */
    private static MessageBundle m_msgBundle;

    private VdkbReorgObjectSQLList sqlList;

    public VdkbReorgObjectImpl()
    {
        if (m_msgBundle == null)
        {
            m_msgBundle = MessageBundle.getMessageBundle("VdkbRew",
                    getLocale());
        }
        current = new VdkbReorgObjectAttributes();
        original = new VdkbReorgObjectAttributes();
        sqlList = new VdkbReorgObjectSQLList();
    }

    /**
     * The argument is not read; construction is the same as the no-argument constructor.
     */
    public VdkbReorgObjectImpl(boolean createNative)
    {
        this();
    }

    /**
     * m_msgBundle is loaded only by the no-argument constructor, so getJobType and initCreating
     * need that constructor to have run at least once in this class.
     */
    public VdkbReorgObjectImpl(VboDBServerTemp serverTemp)
    {
        super(serverTemp);
        sqlList = new VdkbReorgObjectSQLList();
        original = new VdkbReorgObjectAttributes();
        current = new VdkbReorgObjectAttributes();
    }

    protected String getJobType()
    {
        return m_msgBundle.getMessage("3000", false);
    }

    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    /**
     * Typed view of getCurrent so callers can reach the package fields directly.
     */
    private VdkbReorgObjectAttributes getCurrentAttr()
    {
        return (VdkbReorgObjectAttributes) getCurrent();
    }

    protected VboAttributesObject getOriginal()
    {
        return original;
    }

    private VdkbReorgObjectAttributes getOriginalAttr()
    {
        return (VdkbReorgObjectAttributes) getOriginal();
    }

    protected void saveState()
    {
        super.saveState();
    }

    /**
     * The base class first saves its own properties for the mask; then, when bit 1 (GENERAL_INIT)
     * is set, only the reorg option is copied from current to original, while the scratch TS
     * values and target name are not copied here. Example: propSetType 3 gives 3 & 1 = 1, so the
     * option is copied; propSetType 2 gives 0, so it is not.
     */
    public void saveSelectiveState(int propSetType)
    {
        super.saveSelectiveState(propSetType);
        if ((propSetType & 1) > 0)
        {
            getOriginalAttr().m_reorgOption = getCurrentAttr().m_reorgOption;
        }
    }

    protected void validate() throws VboValidateException
    {
    }

    public void updateDataSource(boolean flushCache) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException
    {
        super.updateDataSource(flushCache);
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        throw new VboDataSourceUpdateException(0, "test", new String[0]);
    }

    protected void setInitFlags(int flags)
    {
        super.setInit(flags);
    }

    /**
     * Only the GENERAL_INIT bit is acted on and the other bits are ignored. Example: flags 5 gives
     * 5 & 1 = 1, so initGeneral runs; flags 4 gives 0, so nothing happens.
     */
    protected void initFromDataSource(int flags) throws VboInitFailureException
    {
        if ((flags & VdkbReorgObject.GENERAL_INIT) > 0)
        {
            initGeneral();
        }
    }

    protected void initGeneral()
    {
        setInit(VdkbReorgObject.GENERAL_INIT);
    }

    /**
     * After the base creation setup, the job description comes from the message bundle; if
     * setJobDescription reports insufficient init, the stack trace is written and the failure is
     * rethrown as VboInitFailureException with a bundle message.
     */
    public void initCreating(Locale locale, VdbAutoCommitSession target)
            throws VboInitFailureException
    {
        super.initCreating(locale, target);
        try
        {
            setJobDescription(m_msgBundle.getMessage("3001", false));
        } catch (VboInsufficientInitException e)
        {
            VxxtTRACE
                    .out("VdkbReorgObjectImple.initCreating: VboInsufficientInitException");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle
                    .getMessage("1508", true), new String[] {});
        }
    }

    /**
     * Reads m_dbname without calling checkInit, unlike the other accessors.
     */
    public String getTargetName() throws VboInsufficientInitException
    {
        return getCurrentAttr().m_dbname;
    }

    /**
     * Checks GENERAL_INIT, then returns a one-element array holding the target name.
     */
    public String[] getTargets() throws VboInsufficientInitException
    {
        checkInit(VdkbReorgObject.GENERAL_INIT);
        String[] s = new String[1];
        s[0] = getTargetName();
        return s;
    }

    public void setTargetName(String strTargetName)
            throws VboInsufficientInitException
    {
        checkInit(VdkbReorgObject.GENERAL_INIT);
        getCurrentAttr().m_dbname = strTargetName;
    }

    public ReorgOptionType getReorgOption() throws VboInsufficientInitException
    {
        checkInit(VdkbReorgObject.GENERAL_INIT);
        return getCurrentAttr().m_reorgOption;
    }

    public void setReorgOption(ReorgOptionType optionType) throws VboInsufficientInitException
    {
        checkInit(VdkbReorgObject.GENERAL_INIT);
        getCurrentAttr().m_reorgOption = optionType;
    }

    public boolean isUsingScratchTS() throws VboInsufficientInitException
    {
        checkInit(VdkbReorgObject.GENERAL_INIT);
        return getCurrentAttr().m_useScratchTS;
    }

    public void setUsingScratchTS(boolean useScratchTS) throws VboInsufficientInitException
    {
        checkInit(VdkbReorgObject.GENERAL_INIT);
        getCurrentAttr().m_useScratchTS = useScratchTS;

    }

    public String getScratchTS() throws VboInsufficientInitException
    {
        checkInit(VdkbReorgObject.GENERAL_INIT);
        return getCurrentAttr().m_scratchTSName;
    }

    public void setScratchTS(String tsName)
            throws VboInsufficientInitException
    {
        checkInit(VdkbReorgObject.GENERAL_INIT);
        getCurrentAttr().m_scratchTSName = tsName;
    }
}
