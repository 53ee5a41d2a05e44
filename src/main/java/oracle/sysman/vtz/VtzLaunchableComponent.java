/*
 * Registers an application with the default launch component. The constructor stores the
 * application, records the default launcher and calls start, which adds this object to it; destroy
 * removes it. The display name comes from the application, while the displayable component is null
 * and init and setLaunchContext do nothing.
 */
package oracle.sysman.vtz;

import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.Launchable;

public class VtzLaunchableComponent implements Launchable
{
	private LaunchComponent launchedFrom = null;
    private LaunchComponent launcher = null;
    private VtzApplication m_theApp = null;
    
    public VtzLaunchableComponent(VtzApplication application)
    {
		m_theApp = application;

    	// Set Default Launcher.
    	launcher = LaunchComponent.getDefault();

    	// Initialize Launcher.
    	setLaunchComponent(launcher);

    	// Notify launcher that Launchable is started.
    	start();
    }

	/**
	 * Removal errors are printed, not thrown, so destroy never fails its caller.
	 */
	public void destroy()
	{
		try
		{
			if (launchedFrom != null)
			{
			   launchedFrom.removeLaunchedApp(this);
			}
		}
		catch (Exception ex)
		{ 
			ex.printStackTrace();
		}
	}

    public String getDisplayName()
    {
    	return m_theApp.getApplicationName();
    }

    public Displayable getDisplayableComponent()
    {
	    return(null);
    }

    public void init()
    {
	    return;
    }

    /**
     * start and destroy do nothing while this is null, so it must be set before them.
     */
    public void setLaunchComponent(LaunchComponent launchedFrom)
    {
	    this.launchedFrom = launchedFrom;
    }

    public void setLaunchContext(Object obj)
    {
		// No Launch Context.
		return;
    }

    public void start()
    {
		try
		{
			if (launchedFrom != null)
			{
			   launchedFrom.addLaunchedApp(this);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
    }
}
