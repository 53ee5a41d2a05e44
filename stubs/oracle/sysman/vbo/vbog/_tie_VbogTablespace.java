// Stand-in for the business-object framework's tie of a tablespace: the reference handed out
// for the servant, passing every operation to it.
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo._tie_VboDBObject;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;

public class _tie_VbogTablespace extends _tie_VboDBObject implements VbogTablespace
{
    private static final String[] __ids = { "IDL:oracle/sysman/vbo/vbog/VbogTablespace:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    public _tie_VbogTablespace(VbogTablespaceImpl delegate)
    {
        super(delegate);
    }

    public String[] _ids()
    {
        return __ids;
    }

    public boolean isLocal() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).isLocal();
    }

    public boolean isReadOnly() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).isReadOnly();
    }

    public boolean isOnline() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).isOnline();
    }

    public boolean isTemp() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).isTemp();
    }

    public boolean isLogging() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).isLogging();
    }

    public boolean isAutoSegmentSpaceMgmt() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).isAutoSegmentSpaceMgmt();
    }

    public int getAllocation() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).getAllocation();
    }

    public int getBlockSize() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).getBlockSize();
    }

    public VbogDatafileItem[] getAllDatafileItems() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).getAllDatafileItems();
    }

    public void setTEMFlag(boolean flag)
    {
        ((VbogTablespaceImpl) m_delegate).setTEMFlag(flag);
    }

    public void setRefresh(boolean refresh)
    {
        ((VbogTablespaceImpl) m_delegate).setRefresh(refresh);
    }

    public VbogTEMSegmentItem[] getSegList() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).getSegList();
    }

    public int[][] getChunkList() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).getChunkList();
    }

    public VbogTEMDatafileItem[] getDfList() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).getDfList();
    }

    public VbogTEMPerformTests getDefaultTests()
    {
        return ((VbogTablespaceImpl) m_delegate).getDefaultTests();
    }

    public VbogTEMTestPrefs getDefaultPrefs()
    {
        return ((VbogTablespaceImpl) m_delegate).getDefaultPrefs();
    }

    public VbogTEMPerformTests getCurrentTests() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).getCurrentTests();
    }

    public VbogTEMTestPrefs getCurrentPrefs() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).getCurrentPrefs();
    }

    public void setCurrentTests(VbogTEMPerformTests tests) throws VboInsufficientInitException
    {
        ((VbogTablespaceImpl) m_delegate).setCurrentTests(tests);
    }

    public void setCurrentPrefs(VbogTEMTestPrefs prefs) throws VboInsufficientInitException
    {
        ((VbogTablespaceImpl) m_delegate).setCurrentPrefs(prefs);
    }

    public VbogTEMWIPSteps getWIPSteps() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).getWIPSteps();
    }

    public void doTEMAnalysis() throws VboInsufficientInitException
    {
        ((VbogTablespaceImpl) m_delegate).doTEMAnalysis();
    }

    public VbogTEMWIPMessage[] getWIPMessages() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).getWIPMessages();
    }

    public void cancelAnalysis() throws VboInsufficientInitException
    {
        ((VbogTablespaceImpl) m_delegate).cancelAnalysis();
    }

    public int[] getAnalysisFlags() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).getAnalysisFlags();
    }

    public String getAnalysisReport() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).getAnalysisReport();
    }

    public void updateAnalysisReport() throws VboInsufficientInitException
    {
        ((VbogTablespaceImpl) m_delegate).updateAnalysisReport();
    }

    public void setInReorg(int segment, boolean inReorg) throws VboInsufficientInitException
    {
        ((VbogTablespaceImpl) m_delegate).setInReorg(segment, inReorg);
    }

    public void updateInReorgFlags() throws VboInsufficientInitException
    {
        ((VbogTablespaceImpl) m_delegate).updateInReorgFlags();
    }

    public boolean[] getInReorgFlags() throws VboInsufficientInitException
    {
        return ((VbogTablespaceImpl) m_delegate).getInReorgFlags();
    }
}
