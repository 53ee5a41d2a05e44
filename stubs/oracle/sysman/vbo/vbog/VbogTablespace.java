// Stand-in for the business-object framework's remote reference to a tablespace, with the calls
// of the tablespace map: its data files, segments and extents (chunks), and the analysis of its
// segments.
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;

public interface VbogTablespace extends VboDBObject
{
    boolean isLocal() throws VboInsufficientInitException;
    boolean isReadOnly() throws VboInsufficientInitException;
    boolean isOnline() throws VboInsufficientInitException;
    boolean isTemp() throws VboInsufficientInitException;
    boolean isLogging() throws VboInsufficientInitException;
    boolean isAutoSegmentSpaceMgmt() throws VboInsufficientInitException;
    int getAllocation() throws VboInsufficientInitException;
    int getBlockSize() throws VboInsufficientInitException;
    VbogDatafileItem[] getAllDatafileItems() throws VboInsufficientInitException;

    void setTEMFlag(boolean flag);
    void setRefresh(boolean refresh);
    VbogTEMSegmentItem[] getSegList() throws VboInsufficientInitException;
    int[][] getChunkList() throws VboInsufficientInitException;
    VbogTEMDatafileItem[] getDfList() throws VboInsufficientInitException;

    VbogTEMPerformTests getDefaultTests();
    VbogTEMTestPrefs getDefaultPrefs();
    VbogTEMPerformTests getCurrentTests() throws VboInsufficientInitException;
    VbogTEMTestPrefs getCurrentPrefs() throws VboInsufficientInitException;
    void setCurrentTests(VbogTEMPerformTests tests) throws VboInsufficientInitException;
    void setCurrentPrefs(VbogTEMTestPrefs prefs) throws VboInsufficientInitException;
    VbogTEMWIPSteps getWIPSteps() throws VboInsufficientInitException;
    void doTEMAnalysis() throws VboInsufficientInitException;
    VbogTEMWIPMessage[] getWIPMessages() throws VboInsufficientInitException;
    void cancelAnalysis() throws VboInsufficientInitException;
    int[] getAnalysisFlags() throws VboInsufficientInitException;
    String getAnalysisReport() throws VboInsufficientInitException, VboInitFailureException;
    void updateAnalysisReport() throws VboInsufficientInitException;
    void setInReorg(int segment, boolean inReorg) throws VboInsufficientInitException;
    void updateInReorgFlags() throws VboInsufficientInitException;
    boolean[] getInReorgFlags() throws VboInsufficientInitException;
}
