package oracle.sysman.vdkt.rew;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.Launchable;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* Class that acts as the Console wrapper for the general Reorg Wizard.
 */

public class VdktReorgWizardFrame extends VtoWizardFrame implements ImageLoader, Launchable
{

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VdktRew");

	private VxxnImage m_imgBundle = null;
    private LaunchContext m_launchContext;
    private LaunchComponent m_launchedFrom;
    private DisplayableDelegate m_displayable;
    private VdbIDLSession m_sess = null;

    private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
    private static MessageBundle m_vtaMsgBundle = MessageBundle.getMessageBundle("VtaDB");

public VdktReorgWizardFrame()
{
    super("VdktReorgWizardFrame");
    m_displayable = new DisplayableDelegate(this);
    m_imgBundle = new VxxnImage(this, "VdktRew");
}

/**
 * Closes the Session object used by the Reorg wizard.
 */

private void closeConnection()
{
	if (m_sess != null)
	{
		// Any exception while probing the session leaves shouldClose false, so a session in an
		// unknown state is left alone rather than closed.
		boolean shouldClose = false;

		try
		{
			shouldClose = m_sess.isRealConnection();
		}
		catch (Exception ex)
		{
			// in the case of anything that throws any exception do not try to close
			// the connection

			shouldClose = false;
		}

		// Only a real connection is closed here; close failures are traced and swallowed so
		// shutdown continues.
		if (shouldClose)
		{
			try
			{
				m_sess.close();
			}
			catch (VdbLostConnectionException ex)
			{
				VxxtTRACE.out("Exception from VdktReorgWizardFrame.dismiss : " + ex.reason);
			}
			catch (VdbSQLException ex)
			{
				VxxtTRACE.out("Exception from VdktReorgWizardFrame.dismiss : " + ex.reason + ":" + ex.sqlStmt);
			}
		}
	}
}

/**
  * closeSession closes the Session object by invoking the close method.
  *
  * @param    frame        the parent frame
  * @param    sess         a Session object to be closed
  */

private void closeSession(BufferedFrame frame, VdbIDLSession sess)
{
    // A null session is a no-op, which lets the error paths call this even before a session was
    // created.
    if (sess == null)
    {
        return;
    }

	try
	{
		sess.close();
	}

    catch (VdbLostConnectionException x1)
	{
		VxxtTRACE			.out("VdktReorgWizardFrame.closeSession(): VdbLostConnectionException: " + x1.reason);

		// Close failures are rethrown unchecked, so a caller already raising its own error loses
		// it to this one.
		throw new RuntimeException(x1.reason);
	}

	catch (VdbSQLException x2)
	{
		VxxtTRACE			.out("VdktReorgWizardFrame.closeSession(): VdbSQLException: " + x2.reason + ":"
								+ x2.sqlStmt);

		throw new RuntimeException(x2.reason + "\n" + x2.sqlStmt);
	}
}

/**
 * Called when the app is stopped before it dismisses itself; the session must still be released
 * here.
 */
public void destroy()
{
	// If this reorgApp was stopped before it could
	// dismiss itself, destroy() will be called.  We
	// still need to clean up resources in this case

	closeConnection();
}

protected void dismiss(boolean b)
{
	// The session is closed before the frame is hidden and disposed, so no live connection
	// outlives the window.
	closeConnection();

    setVisible(false);

    // If we're dismissed externally, instead of dismissing ourselves,
    // be sure to notify the fact to the launch component.

    if (m_launchedFrom != null)
    {
        m_launchedFrom.removeLaunchedApp(this);
    }
    m_displayable.destroy();
    super.dispose();
}

public String getDisplayName()
{
    return m_msgBundle.getMessage("3002", false);
}

public Displayable getDisplayableComponent()
{
    return m_displayable;
}

public final Image getImage(URL url)
{
    Image loImage = null;

    if (url != null)
    {
        loImage = Toolkit.getDefaultToolkit().getImage(url);
        if (loImage != null)
        {
            // MediaTracker blocks until the image has loaded, so callers get a fully loaded image;
            // an interrupt just returns the image as it stands.
            MediaTracker loTracker = new MediaTracker(this);
            try
            {
                loTracker.addImage(loImage, 0);
                loTracker.waitForID(0);
            }
            catch (InterruptedException ex)
            {}
        }
    }

    return loImage;
}

VxxnImage getImageBundle()
{
    return m_imgBundle;
}

/*
* hasAccessToJob method will return true/false if the OEM user has access
* to the job
*
* @param  client EMClient object
* @param  principal the session key of the user whose access is being validated
*/

private boolean hasAccessToJob(EMClient client, VxxOEMKey principal)
{
	boolean retVal = false;

	try
	{
		// do we have access to the job used to create the reorg unit
		retVal = EMClient.getBackendSecurityService().getPrincipalDetails(principal, (((Client) client).getSessionUsername())).hasAccessToJob;
	}

	catch (Exception e)
	{
		e			.printStackTrace();
	}

	return retVal;
}

public void init()
{
}

/**
 * launchComponent refers to the agent component that is performing the launch.
 *
 * @param launchComp A reference to the agent(component) that handles the launchable
 */
public void setLaunchComponent(LaunchComponent launchComp)
{
    this.m_launchedFrom = launchComp;
}

public void setLaunchContext(Object launchContext)
{
    this.m_launchContext = (LaunchContext) launchContext;

}

//
// The actual method that does the pack, show, etc
//

public void start()
{
	// a parent frame is required

	if (m_launchContext.frame == null)
	{
		throw new RuntimeException();
	}

	// Get various launch context objects

	String targetType, targetId;
	targetType = m_launchContext.targetType;
	targetId = m_launchContext.targetIdentifier;


	// Only database, ops and ops-instance targets are accepted; a null or empty identifier is
	// rejected with the same message.
	if ((targetType == null) || (targetId == null) || !(targetType.equals("oracle_sysman_database") || targetType.equals("oracle_sysman_ops") || targetType.equals("oracle_sysman_opsinst")) ||
	(targetId .equals("" )) )
	{
		throw new RuntimeException(m_msgBundle.getMessage("1000", false));
	}

	EMClient client = (EMClient) m_launchContext.client;
    EMClient.getBackendVboDBServer();
    BufferedFrame parentFrame = (BufferedFrame) m_launchContext.frame;

    String targetName = targetId;

	int aVis = 25;

    //
	// Make sure we are dealing with a version that EM supports
    //

    String targetVersion = VtoDBObjectCommandHandler.getDiscoveredTargetTypeOnSelection(targetName,
								client,
								parentFrame);
    // An empty discovered type means the target version is not supported.
    if (targetVersion .equals( "") )
	{
        // error for unsupported version

        throw new RuntimeException(m_msgBundle.getMessage("1001", false));
	}

    //
	// Must have a valid preferred credential
    //

    m_sess = validatePreferredCredential(client, parentFrame,
        targetName, true, true);

    // A null session means the database was in some state other than open, mounted or
    // standby-mounted, or node credentials were missing.
    if (m_sess == null)
	{
        throw new RuntimeException(m_msgBundle.getMessage("1009", false));
	}

    //
	// Set the wait cursor, then build and show the wizard
    //

    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, parentFrame);

	// The wait cursor must be reset on both paths; other exceptions escape with it still set.
	try
	{
		String title = m_msgBundle.getMessage("3002", false);
		VdktReorgWizard loWizard = new VdktReorgWizard(this, true, title);
		loWizard			.setAutoTitle(true);

		VdktReorgWizardObject obj = new VdktReorgWizardObject(m_sess,
			EMClient.getBackendVboDBServer(),
			client,
			null);
		obj			.setLaunchedFromConsole(true);
		obj			.setTargetType(targetVersion);
		loWizard			.createWizard(obj, this);
		// Route 0 is set only after createWizard, once the pages exist.
		obj			.setRoute(0);

		add(loWizard);
		pack();

		Image frameIcon = m_imgBundle.getImage("1005");
		if (frameIcon != null)
		{
			setIconImage(frameIcon);
		}

		setVisible(true);

        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, parentFrame);

       	}

		catch (VtoCreationFailureException prex)
		{
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, parentFrame);

			throw new RuntimeException(prex.reason);
	}

}

/**
* validatePreferredCredential - verify existence of preferred credential.
* This method verifies the following:
* <ol>
* <li>Preferred credentials (database and node) are set for the user and can connect
* <li>Necessary sysdba privileges exist for the user and can connect as sysdba
* </ol>
*
* @param client the EMClient object to use
* @param frame the frame to which the wizard is to be associated with
* @param targetName the target name of the database.
* @param bCheckDBState whether the database must be open
* @param bCheckNodeCreds whether node credentials and job access are required
* @return the Session object created
* @see VdbIDLSession
*/

private VdbIDLSession validatePreferredCredential(EMClient client, BufferedFrame frame,
												  String targetName, boolean bCheckDBState, boolean bCheckNodeCreds)
{
   	//
	// - create a session
	//
	// If EM credential set, create the database session
	// If node and database credentials SET, create the database session
	// - check for sysdba privs (must be done for database preferred credential)
	//
	// If database preferred credential FAILS, tell user bad database pref cred
	// elseIf node preferred credential FAILS, tell user bad node pref cred or
	// privs
	// elseIf sysdba privs FAILS, tell user bad privs for user on database
	// elseSUCESS
	// - create the database session
    //

	if ( ( (Client) client).wasAlternateLogin())
	{
		// An alternate login is refused before any server lookup or session is made.
		throw new RuntimeException(m_vtoMsgBundle.getMessage("2007", false));
	}

    VxxOEMKey principal;
	VboDBServer vboServer;
	VdbIDLSession retSess = null;
	User user = null;
	Target target = null;
	UserManager userMgr = null;
	PreferredCredential pc = null;
	PreferredCredential pcd = null;
	boolean bDBOK = false;
	boolean bNodeOK = false;
	String nodeName = "";
	// The database preferred credential is always looked up under the database target type,
	// whatever type was launched.
	String targetType = "oracle_sysman_database";

	try
	{
		vboServer = EMClient.getBackendVboDBServer();
		if (vboServer == null)
		{
			throw new RuntimeException(m_vtoMsgBundle.getMessage("2014", true));
		}

		userMgr = ((Client) client).getUserManager();
		if (userMgr == null)
		{
			throw new RuntimeException(m_vtoMsgBundle.getMessage("2015", true));
		}

        user = userMgr.getCurrentUser();
		if (user == null)
		{
			throw new RuntimeException(m_vtoMsgBundle.getMessage("2015", true));
		}

        principal = client.getSessionKey();
		if (principal == null)
		{
			user			.release();
			throw new RuntimeException(m_vtoMsgBundle.getMessage("2015", true));
		}

		// Job access is checked before any credential lookup; without it the method fails at once.
		if (bCheckNodeCreds == true)
		{
			if (hasAccessToJob(client, principal) == false)
			{
				user			.release();
				throw new RuntimeException(
					m_vtoMsgBundle.getMessage("4304", false));
			}
		}

		Target currentTarget = new Target(targetName,targetType);
		Target nodeTarget = ((Client) client).getTargetManager().getNode(currentTarget);
        nodeName = nodeTarget.name;
		target = new Target(nodeName, "oracle_sysman_node");
		pc = user.getPreferredCredential(target);
		target = new Target(targetName,targetType );
		pcd = user.getPreferredCredential(target);

        // The user is released once both credentials are read; the earlier failure branches
        // release it themselves.
        user.release();

		// A credential counts only if it exists and both username and password are non-null and
		// non-empty.
		if ( (pc != null)
			&& !(pc.getUsername() == null || pc.getUsername() .equals(
				""))
			&& !(pc.getPassword() == null || pc.getPassword().equals( ""))
		)
	{
		bNodeOK = true;
	}

		if ( (pcd != null)
			&& !(pcd.getUsername() == null || pcd.getUsername() .equals(
				""))
			&& !(pcd.getPassword() == null || pcd.getPassword().equals( ""))
		)
	{
		bDBOK = true;
	}

        // create the session

		retSess = new VdbIDLSession(vboServer.getSessionPrefCreds(
			principal,
			targetName));
		// From here bDBOK is forced true once the session is created, so the later 2003 error is
		// reached only when the session is null.
		if (retSess != null)
		{

		// A real connection without sysdba privileges is closed before the error is raised.
		if (retSess.isRealConnection() && !retSess.checkSysPrivs())
		{
			closeSession(frame, retSess);
			throw new RuntimeException(m_vtaMsgBundle.getMessage("1000", true));
		}

		if (bCheckDBState == true)
		{
			int state = -1;
		state = retSess.getDatabaseState();

		// only OPEN state (3) works

		if (state != 3)
		{

			// database is mounted as standby
			if (state == 1)
			{
				throw new RuntimeException(m_vtoMsgBundle.
					getMessage("2009", false));
			}

			// database is mounted
			if (state == 2)
			{
				throw new RuntimeException(m_vtoMsgBundle.
					getMessage("2010", false));
			}
			// any other state: close the session and give up
			closeSession(frame, retSess);
			retSess = null;
			return null;

		}
	}

		bDBOK = true;

		if (bCheckNodeCreds == true)
		{
			// Missing node credentials close the session, and the 2004 error below then reports
			// the node name.
			if (!bNodeOK)
			{
				closeSession(frame, retSess);
				retSess = null;
			}
		}
	}
		if (bCheckNodeCreds)
		{
			// Both credentials missing gives a single combined message naming the node.
			if (!bNodeOK && !bDBOK)
			{
				throw new RuntimeException(m_vtoMsgBundle.getMessage("2005", false, new Object[] {nodeName}));
			}
		}
		if (!bDBOK)
		{
			throw new RuntimeException(m_vtoMsgBundle.
										getMessage("2003", false));
		}
		if (bCheckNodeCreds == true)
		{
			if (!bNodeOK)
		{
				throw new RuntimeException(m_vtoMsgBundle.
					getMessage("2004", false,
					new Object[] {nodeName}));
		}
		}
		return retSess;
	}

	catch (BadParameterException vx1)
	{
		VxxtTRACE			.out("VdktReorgWizardFrame.validatePreferredCredential(): BadParameterException: " + vx1.getMessage());
		vx1			.printStackTrace();
		String sRet = m_vtoMsgBundle.getMessage("2008",
				false);

		sRet			+= vx1.getMessage();

		closeSession(frame, retSess);
		retSess			= null;

		throw new RuntimeException(sRet);
	}

	catch (InitException vx2)
	{
		VxxtTRACE			.out("VdktReorgWizardFrame.validatePreferredCredential(): InitException: " + vx2.getMessage());
		vx2			.printStackTrace();
		String sRet = m_vtoMsgBundle.getMessage("2008",
				false);

		sRet			+= vx2.getMessage();

		closeSession(frame, retSess);
		retSess			= null;

		throw new RuntimeException(sRet);
	}

	catch (InternalException vx3)
	{
		VxxtTRACE			.out("VdktReorgWizardFrame.validatePreferredCredential(): InternalException: " + vx3.getMessage());
		vx3			.printStackTrace();
		String sRet = m_vtoMsgBundle.getMessage("2008",
				false);

		sRet			+= vx3.getMessage();

		closeSession(frame, retSess);
		retSess			= null;

		throw new RuntimeException(sRet);
	}

	catch (VdbSQLException vx4)
	{
		VxxtTRACE			.out("VdktReorgWizardFrame.validatePreferredCredential(): VdbSQLException: " + vx4.reason + ":" + vx4.sqlStmt);
		// check if logon failure (ORA-01017) or something else
        if (bDBOK && vx4.oracleError != 1017)
        {
			String sRet = m_vtoMsgBundle.getMessage("2008", false);

		if (vx4.reason != null)
		{
			sRet			+= vx4.reason;
		}

		throw new RuntimeException(sRet);
	}
        else
        {
			// checking if need to complain for node cred

			if (bCheckNodeCreds == true && !bNodeOK)
			{
				throw new RuntimeException(m_vtoMsgBundle.getMessage("2005", false, new Object[] {nodeName}));
			}
			throw new RuntimeException(m_vtoMsgBundle.getMessage("2003", false));
		}
	}

	catch (VdbLostConnectionException vx5)
	{
		VxxtTRACE			.out("VdktReorgWizardFrame.validatePreferredCredential(): VdbLostConnectionException: " + vx5.reason);
		String sRet = m_vtoMsgBundle.getMessage("2008",
												false);

		sRet			+= vx5.reason;

		closeSession(frame, retSess);
		retSess			= null;

		throw new RuntimeException(sRet);
	}

	catch (VxxInvalidOEMKeyException vx6)
	{
		VxxtTRACE			.out("VdktReorgWizardFrame.validatePreferredCredential(): VxxInvalidOEMKeyException: " + vx6.reason);
		String sRet = m_vtoMsgBundle.getMessage("2008",
												false);

		sRet			+= vx6.reason;

		closeSession(frame, retSess);
		retSess			= null;

		throw new RuntimeException(sRet);
	}

    catch (Exception ex)
	{
		String sRet = ex.getMessage();
		// An exception with a null or empty message falls back to the generic 2008 text.
		if (sRet == null || sRet.equals( ""))
	{
			sRet			= m_vtoMsgBundle.getMessage("2008",
				false);
		}
		closeSession(frame, retSess);
		retSess			= null;
		throw new RuntimeException(sRet);
	}
}

/**
 * The VdktReorgWizardFrame has a trivial implementation for the displayable component.
 */
private class DisplayableDelegate implements Displayable
{
    private VdktReorgWizardFrame m_frame;

    public DisplayableDelegate(VdktReorgWizardFrame frame)
    {
        this.m_frame = frame;
    }

    public void destroy()
	{
	}

	public Component getDisplay()
	{
        return m_frame;
    }

    public void init()
	{
	}

    public boolean isExitAllowed()
    {
        return true;
    }
}
}
