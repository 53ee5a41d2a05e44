/*
 * Declares the contract of a reorganization job object on top of the database job object: a reorg
 * option, a target name and a scratch TS flag and name. Each accessor may throw
 * VboInsufficientInitException when the data it needs has not been initialized.
 */
package oracle.sysman.vdkb.rew;

import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;

public interface VdkbReorgObject extends VboDBJobObject
{
    /**
     * Bit flag for general initialization; the implementation passes it to checkInit before most
     * accessors and tests it in initFromDataSource and saveSelectiveState.
     */
    int GENERAL_INIT = 1;

    ReorgOptionType getReorgOption() throws VboInsufficientInitException;

    String getScratchTS() throws VboInsufficientInitException;

    String getTargetName() throws VboInsufficientInitException;

    boolean isUsingScratchTS() throws VboInsufficientInitException;

    void saveSelectiveState(int objFlags);

    void setReorgOption(ReorgOptionType optionType) throws VboInsufficientInitException;

    void setScratchTS(String tsName) throws VboInsufficientInitException;

    void setTargetName(String strTargetName) throws VboInsufficientInitException;

    void setUsingScratchTS(boolean useScratchTS) throws VboInsufficientInitException;

}
