/*
 * Receives the results of creating a new plan: VtzNewPlanDialogBox passes it the plan and backend
 * plan objects after the sheet reports success.
 */
package oracle.sysman.vtz;

import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface VtzNewPlaner {

    public void setSourceCred(VxxTargetCredentials value) ;

    public void setSourceSession(VdbIDLSession sess); 

    public void setVbozPlan(VbozPlan vboPlan);

    public void setVtozPlan (VtozPlan vtoPlan) ;

}
