/*
 * Hosts the database capture wizard in a top-level frame and starts it in three ways: from a
 * console application with an optional explorer, from launch credentials and a target selection,
 * or standalone through main. Each path builds the wizard and returns without showing anything
 * when there is no EM client; otherwise it adds the wizard to the frame and shows it. The
 * mode-taking and credential paths then set the wizard mode, call initPages and jump to the
 * database page. Exceptions thrown while building the wizard are swallowed.
 */
package oracle.sysman.vtz.vtzb;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.MalformedURLException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard2;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;

public class VtzbDBCaptureWizardApp extends VtoWizardFrame implements WindowListener {
   /**
    * Null until a constructor builds the wizard, and it stays null if that construction throws one
    * of the caught exceptions; show and windowClosing use it with no null check, so they need it
    * set.
    */
   VtzbDBCaptureWizard wizard =null;

   /**
    * Constructor:  For standalone execution
    */
   public VtzbDBCaptureWizardApp() {
     this((VtoApp)null, (VtziExplorerApp)null);
   }

   /**
    * Constructor
    */
   public VtzbDBCaptureWizardApp(int wizMode, String dbserverName,
		  						 VtoApp vtoapp, 
								 VtziExplorerApp explorerApp) {

      this(null, explorerApp);
      // Execution gets past this check even when the delegate returned early for a missing EM
      // client, because wizard is assigned before that check.
      if (wizard == null)
        return;
      ((VtzBaseWizard2) getWizard()).setVtoApp(vtoapp);
      // The mode is set before initPages so the pages are built for it; the database page, for
      // example, enables Next at once only in mode 2.
      wizard.setWizardMode(wizMode);
      wizard.initPages();
      wizard.setCurrentCMUsername(dbserverName);
      // The caller chose the mode: start past the intro page, whose choice would replace it.
      ((VtzBaseWizard2) wizard).selectPage(wizard.getDatabasePage(), false);
   }

   public VtzbDBCaptureWizardApp(Credential creds, EMSelection selection) {      
      // With credentials, they reach the wizard inside a LaunchContext; without them, the wizard
      // is built from the selection alone. Both branches then run the same mode 6 setup.
      if (creds != null) {
          LaunchContext launchContext = new LaunchContext();
          launchContext.credentials = creds;
          
          try {
            wizard = new VtzbDBCaptureWizard(this, false, null, launchContext, selection );
            ((VtzBaseWizard2) wizard).getVtzApp();
            // The check reads static state on VtzApp after getVtzApp has been called on the
            // wizard; with no client, the frame is never added to or shown.
            if (VtzApp.getEMClient() == null)
              return;
            ((VtzBaseWizard2) wizard).setVtoApp(null);
            wizard.setWizardMode(6);
            wizard.initPages();

            this.add(wizard);
            this.show();
            this.toFront();
            ((VtzBaseWizard2) wizard).selectPage(wizard.getDatabasePage(),false);
          }catch (VdbSQLException e) {
          } catch (VdbLostConnectionException e) {
          } catch (MalformedURLException mue) {
          }
      }
      else {
          try {
            // If this constructor throws one of the caught exceptions, wizard stays null and no
            // page is selected.
            wizard = new VtzbDBCaptureWizard(this, false, null, selection );
            ((VtzBaseWizard2) wizard).getVtzApp();
            if (VtzApp.getEMClient() == null)
              return;
            ((VtzBaseWizard2) wizard).setVtoApp(null);
            wizard.setWizardMode(6);
            wizard.initPages();

            this.add(wizard);
            this.show();
            this.toFront();
            ((VtzBaseWizard2) wizard).selectPage(wizard.getDatabasePage(),false);
          }catch (VdbSQLException e) {
          } catch (VdbLostConnectionException e) {
          } catch (MalformedURLException mue) {
          }
      }
   }

   /**
    * Constructor
    * @param vtoapp the Vto application
    * @param explorerApp the explorer application, or null
    */
   public VtzbDBCaptureWizardApp(VtoApp vtoapp, VtziExplorerApp explorerApp) {
      try {
        wizard = new VtzbDBCaptureWizard(this, false, explorerApp);
        ((VtzBaseWizard2) wizard).getVtzApp();
        if (VtzApp.getEMClient() == null)
          return;

        wizard.setCurrentCMUsername(VtzApp.getDomainUser());

        ((VtzBaseWizard2) getWizard()).setVtoApp(vtoapp);

        this.add(wizard);
        this.show();
        this.toFront();
      } catch (VdbSQLException vdbe) {
      } catch (VdbLostConnectionException vse) {
      } catch (MalformedURLException mue) {
      }
   }

   public VtzbDBCaptureWizard getWizard() {
      return wizard;
   }

   public static void main(String[] args) {
      // Started alone: the console's application frame, whose help the wizard takes, is a plain frame.
      ClientRuntime.getDefault().setResource("EMSDK_APP_FRM_RSC", new BufferedFrame());
      // The no-argument constructor passes null for both applications.
      new VtzbDBCaptureWizardApp();
   }

   public void show() {
     pack();
     // pack lays the frame out first, then the size is replaced by the wizard's own width and
     // height; centering comes last so it uses that final size.
     this.setSize(((VtzBaseWizard2) wizard).getWidth(), ((VtzBaseWizard2) wizard).getHeight());
     WindowUtils.centerWindow(this);
     super.show();
   }

   // Expose WindowListener methods
   public void windowActivated(WindowEvent event) {
      validate();
   }

   public void windowClosed(WindowEvent event) {
   }

   /**
    * Closing is forwarded to the wizard's own handler, while the other window events only
    * revalidate the frame or bring it to the front.
    */
   public void windowClosing(WindowEvent event) {
      ((VtzBaseWizard2) wizard).windowClosing(event);
   }

   public void windowDeactivated(WindowEvent event) {
   }

   public void windowDeiconified(WindowEvent event) {
   }

   public void windowIconified(WindowEvent event) {
   }

   public void windowOpened(WindowEvent event) {
     this.toFront();
     this.validate();
   }
}
