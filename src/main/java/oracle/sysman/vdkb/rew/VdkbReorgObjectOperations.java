/*
 * Lists the reorg operations VdkbReorgObjectImpl must provide, the same methods VdkbReorgObject
 * declares, on top of the base job object operations. The tie object that getTieObject returns
 * wraps an implementation of this interface.
 */
package oracle.sysman.vdkb.rew;

import oracle.sysman.vbo.VboDBJobObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;

public interface VdkbReorgObjectOperations extends VboDBJobObjectOperations
{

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
