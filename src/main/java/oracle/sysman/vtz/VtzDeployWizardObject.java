/*
 * Holds a destination database name for a deployment wizard and opens a session and credentials
 * for it through the application. It also owns a schema map difference list, created empty along
 * with the object. Set the name before calling createDestinationSession, which first closes any
 * session already held.
 */
package oracle.sysman.vtz;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtzDeployWizardObject implements VtzAppComponent
{
    private String              _destName = "";         // destination database name
    private VdbIDLSession        m_DestSession= null;    // session to the destination
    private VtzSchemaMapDiffObject    schemaMapObject=null;
    private VtzSchemaMapDiffList      schemaMapList=null;
    private VxxTargetCredentials m_DestCred= null;
    private VtzApplication       m_theApp;       // the application
 
    

public VtzDeployWizardObject(VtzApplication theApp)
{
    m_theApp = theApp;                      // set the application 
    schemaMapList = new VtzSchemaMapDiffList();
}

public void closeDestinationSession()
{
    // Passes whatever session is held, which is null before the first createDestinationSession;
    // the field is not cleared afterwards.
    m_theApp.getVtzApp().closeSession(m_DestSession);
}

public void createDestinationSession()
{
    // close any existing session
    closeDestinationSession();
   
    // The session comes from the application instance, while the credentials come from a static
    // VtzApp call; both are looked up by _destName.
    m_DestSession = getVtzApp().getServiceSession(_destName);        
    m_DestCred=VtzApp.getServiceCredentials(_destName);
}

public VtzApplication getApp()
{
    return m_theApp;
}

public VdbIDLSession getDestSession()
{
    return m_DestSession;
}

public String getDestinationDatabaseName()
{
    return _destName;
}

public VtzSchemaMapDiffList getSchemaMapDiffList() 
{
    return schemaMapList;
}

public VtzApp getVtzApp()
{
    return m_theApp.getVtzApp();
}

public void setDestinationDatabaseName(String destName)
{
    _destName=destName;
}
}
