/*
 * A wizard page that hosts the job execution window. The constructor builds the layout once: a
 * side container with message 1031 over image 1504, and an info grid with header label 1030 on row
 * 0 and an empty job panel on row 1. addJobWindow later fills the job panel with a new VtzeIFrame
 * for the given plan, destination and server, shows it and revalidates the grid. If the window
 * cannot be created, the application exits with message 0026 plus the error text. getExecWin
 * returns the last window made, or null before the first call.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.vtze.VtzeIFrame;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzJobWizardPage
  extends VtzBaseWizardPage
  implements WizardValidateListener
{

  protected EwtContainer info = null;
  protected VtzeIFrame execWin = null;
  private EwtContainer jobPanel = null;

  public VtzJobWizardPage(EwtContainer fatherContainer,
                                 String title, VtzBaseWizard wiz) {
    super(fatherContainer,title,wiz);

    // buildMainPanel reads the inherited wiz field, so it runs only after the super constructor.
    buildMainPanel();
  }

  /*  adds the job execution window
   *
   */
  public void addJobWindow(VtozDestination destination, VtozPlan plan,
                           VbozPlan vdbzplan, VboDBServer dbServ,
                           boolean is9iCat, int createdPlanType,
                           boolean connSysorSysdba, boolean keepTempImpDB

    ){
    try {
      // Clearing first keeps one execution window in the panel; a later call replaces the earlier
      // one.
      jobPanel.removeAll();
      execWin = new VtzeIFrame(destination, plan, vdbzplan, dbServ,
                               is9iCat, createdPlanType, connSysorSysdba);
      // The flag is the inverse of keepTempImpDB: keeping the temporary import database turns it
      // off.
      execWin.setKillVirtualMachine(!keepTempImpDB);
      execWin.showExecutionWindow();
      jobPanel.add(execWin);
      // Revalidating the info grid lays out the newly added window.
      info.validate();
    } catch (VtoCreationFailureException e) {
      VxxtTRACE.stackTrace(e);
      VtzApp mainApp = wiz.getVtzApp();
      String dialogMessage =  VtzBaseWizard.getMessageBundle().
        getMessage("0026",false);
      // Exits the application with the 0026 message followed by the exception text.
      mainApp.exitApp(2,true,dialogMessage + e.getMessage());
    }

  }

  public void buildMainPanel(){
    addWizardValidateListener(this);

    LWComponent headerLabel = new MultiLineLabel(
      WordWrapper.getTextWrapper(),
      VtzBaseWizard.getMessageBundle().getMessage("1030",false));
    headerLabel.setAlignment(1);

    MultiLineLabel runProcedurePanelLabel = new MultiLineLabel(
        WordWrapper.getTextWrapper(),
        VtzBaseWizard.getMessageBundle().getMessage("1031",false));
    runProcedurePanelLabel.setFont(wiz.theFont);
    runProcedurePanelLabel.setAlignment(1);

    Image runImg = wiz.getImageBundle().getImage("1504");
    wiz.globalTracker.addImage(runImg,0);

    ImageCanvas runCanv = new ImageCanvas(runImg);

    info = new EwtContainer();

    GridBagLayout infoL = new GridBagLayout();
    GridBagConstraints infoCons = new GridBagConstraints();
    info.setLayout(infoL);
    info.setBorderPainter(new FixedBorderPainter(0,5,0,0));

    infoCons.gridx=0;              // Put label in first column
    infoCons.gridy=0;              // Put it in first row
    infoCons.gridwidth=1;          // One horizontal column
    infoCons.weighty=1.0;          // absorb extra vertical space
    infoCons.weightx=1.0;
    infoCons.anchor = GridBagConstraints.NORTHWEST;
    infoCons.fill = GridBagConstraints.HORIZONTAL;
    infoL.setConstraints(headerLabel,infoCons);
    info.add(headerLabel);

    infoCons.gridwidth=1;
    jobPanel = new EwtContainer();
    // A one-cell grid makes the single execution window fill the whole panel.
    jobPanel.setLayout(new GridLayout(1,1));
    infoCons.gridx=0;
    infoCons.gridy=1;
    infoCons.weightx=1.0;
    // With weight 100 here against 1 on the header row, about 100 of every 101 extra pixels of
    // height go to the job panel.
    infoCons.weighty=(double)(100);
    infoCons.anchor = GridBagConstraints.NORTHWEST;
    infoCons.fill = GridBagConstraints.BOTH;
    infoL.setConstraints(jobPanel,infoCons);
    info.add(jobPanel);

    // The header label is named as the accessible label of the job panel.
    AccessibleUtils.setLabeledBy(jobPanel, headerLabel);

    EwtContainer runProcedureContainer = new EwtContainer();
    runProcedureContainer.setLayout(new BorderLayout());
    runProcedureContainer.add(runProcedurePanelLabel,BorderLayout.NORTH);
    runProcedureContainer.add(runCanv,BorderLayout.CENTER);

    wizardLayout(runProcedureContainer,info);

  }

  public void wizardValidatePage(WizardEvent wizEvent) {
  }

  public VtzeIFrame getExecWin() {
    return execWin;
  }
}
