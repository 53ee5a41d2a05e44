/*
 * Supplies a shuttle page with the plan id, repository and source sessions, and server it loads
 * from, and shows page titles.
 */
package oracle.sysman.vtz;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;

public interface VtzShuttleWizardPageInterface
{

    public abstract VdbIDLSession getSReposSession();

    public abstract VdbIDLSession getSSourceSession();

    public abstract VboDBServer getSVboServer();

    public abstract int getSPlanId();

    public abstract void displayTitle(VtzBaseWizardPage vtzbasewizardpage);
}
