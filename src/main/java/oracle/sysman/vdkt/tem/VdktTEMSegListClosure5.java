/*
 * Wraps a fixed text as a progress dialog step, reporting it as the description with bounds always
 * zero.
 */
package oracle.sysman.vdkt.tem;

import oracle.sysman.vtx.VtxProgressDialogStep;

final
class VdktTEMSegListClosure5 implements VtxProgressDialogStep {
    private final String fullText;
    
    VdktTEMSegListClosure5(String string) {
        fullText = string;
    }
    
    public int getBounds() {
        return 0;
    }
    
    public String getDescription() {
        return fullText;
    }
}
