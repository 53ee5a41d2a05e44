/*
 * Adds integration-framework access to the database static item source: it passes the tree and
 * session to the superclass and keeps the owning application and a version string, which getApp
 * and getVtzApp expose.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;

/**
 *
 * Subclasses the VttDbStaticItemSource so that it can be used in the Integration Framework
 */
public abstract class VttzDbStaticItemSource extends VttDbStaticItemSource implements VtzAppComponent
{

    /**
     * Empty until the constructor replaces it with the given version; being protected, subclasses
     * can read it.
     */
    protected String m_versionNo = "";
    private VtzApplication m_theApp;


// ------------------------------------------ Constructors --------------------------------------------------------------------


    public VttzDbStaticItemSource(DataDrivenTree dataTree, VdbIDLSession session, VtzApplication theApp,
                                  String versionNo)
    {
        super(dataTree, session);
        m_theApp = theApp;
        m_versionNo = versionNo;
    }


// ---------------------------------------- Accessors (Public) ----------------------------------------------------------
    public VtzApplication getApp()
    {
        return m_theApp;
    }


    public VtzApp getVtzApp()
    {
        // Delegates to the stored application, so a null theApp fails here.
        return m_theApp.getVtzApp();
    }
}
