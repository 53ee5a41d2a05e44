/*
 * Checks that a repository connection holds the EXPERT product through EMRepositoryManager, and
 * throws VdkbItwRepMgrException with no message when that check fails.
 */
package oracle.sysman.vdkb.itw;

import java.awt.Frame;

import oracle.sysman.emSDK.repository.repmgr.EMRepositoryManager;
import oracle.sysman.vdb.VdbAutoCommitSession;

public class VdkbItwRepMgr
{
    public void validateRepository(VdbAutoCommitSession dbConn) throws VdkbItwRepMgrException
    {
        if (!EMRepositoryManager.validateProduct(new Frame(), dbConn, "EXPERT"))
        {
            throw new VdkbItwRepMgrException();
        }
    }
}
