/*
 * Builds and drives the wizard's final page, where the user picks what to do with the
 * recommendations held by the wizard's object: apply them, write them to an SQL script file, or
 * save them under a tuning session name. onCreatePage lays out the page. choicesEnabled runs again
 * on each onShow; it enables only the choices that apply and pre-selects one. Listeners keep each
 * option's label, text field and browse button in step with its checkbox, and m_scriptNameText and
 * m_expertTSNameText keep the chosen names while fields are cleared and refilled. On validation,
 * wizardValidatePage checks the entries, passes the choices to the object through setImplAndSave,
 * and runs the chosen steps in a progress dialog.
 */
package oracle.sysman.vdkt.itw;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.io.File;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.itw.VdkbItwObjectImpl;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * Acts as the browse button's action listener and the session name field's focus listener, and is
 * also registered as item listener on the three checkboxes.
 */
public class VdktItwPgImplement extends VtoWizardPage
    implements ActionListener, FocusListener
{
    /**
     * Indices passed to optionsEnabled to pick which option's controls to update.
     */
    private static final int IMPL=0;
    private static final int SCRIPT=1;
    private static final int EXPERT_TS=2;
    private static final int NUMBER_OF_OPTIONS=3;
    /**
     * The tuning session option is offered only when a file with this name exists in the working
     * directory.
     */
    private static final String XP_EXECUTABLE_FILE = "xpui.exe";
    private static final String DEFAULT_FILE = "itw";
    private static final String SQL = "sql";
    private static final String DOT = ".";
    private static final String STAR = "*";
    private LWCheckbox m_implRec = null;
    private LWCheckbox m_saveScript = null;
    private LWCheckbox m_saveExpertTS = null;
    private VtxConstrainedMLLabel m_implRecDesc = null;
    private VtxConstrainedMLLabel m_saveExpertTSDesc = null;
    private LWLabel m_scriptLabel = null;
    private LWLabel m_expertTSLabel = null;
    private LWTextField m_scriptName = null;
    /**
     * Full script path shown in the script field whenever that option is on; seeded in
     * onCreatePage and replaced by the browse dialog.
     */
    private String m_scriptNameText = null;
    private LWTextField m_expertTSName = null;
    /**
     * Session name, seeded from the object in onCreatePage and updated on focus loss; its length
     * is what validation checks against 48 characters.
     */
    private String m_expertTSNameText = null;
    private LWButton m_scriptButton = null;
    /**
     * Replaced with a new client each time the progress dialog is built; its progress state
     * decides whether the page stays open afterwards.
     */
    private VdktItwProgressClient m_client = null;
    private VdkbItwObjectImpl m_obj = null;
    /**
     * Static because the constructor needs the page title inside its super call, before any
     * instance field exists.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("VdktItw");
    private VxxnImage m_imgBundle;
    public VdktItwPgImplement(VdkbItwObjectImpl obj) {
        super(m_msgBundle.getMessage("3141", false), null);
        m_obj = obj;
    }
    public void actionPerformed(ActionEvent ae) {
        // If the dialog is cancelled, createBrowseDialog returns the previous path, so the field
        // keeps its value.
        if (ae.getSource() == m_scriptButton) {
	  m_scriptNameText=createBrowseDialog(m_scriptNameText,SQL);
	  m_saveScript.setLabel(m_msgBundle.getMessage("3146", false));
          m_scriptName.setText(m_scriptNameText);
        }
    }
    private void choicesEnabled () {
        // Apply and save-to-script are enabled only when the object has at least one
        // recommendation; a null or empty vector disables both.
        Vector rec = m_obj.getRecommendations();
        boolean enableRec=false;
	boolean enableXP=false;
        int permanentOptions =0;
	if ((rec != null) && (rec.size() > 0)) {
          enableRec=true;
        }
	m_implRec.setEnabled(enableRec);
        m_implRecDesc.setEnabled(enableRec);
        m_saveScript.setEnabled(enableRec);
	m_scriptLabel.setEnabled(enableRec);
        m_scriptName.setEnabled(enableRec);
	//check if expert ts is available
	File xpExe = new File(System.getProperty("user.dir")+"\\"+XP_EXECUTABLE_FILE);
	if (xpExe.exists()) {
	  enableXP=true;
        }
	m_saveExpertTS.setEnabled(enableXP);
        m_saveExpertTSDesc.setEnabled(enableXP);
	//default one option
	if(m_saveScript.isEnabled()){
	  m_saveScript.setState(true);
          optionsEnabled(SCRIPT,true);
	}else if(m_saveExpertTS.isEnabled()){
          m_saveExpertTS.setState(true);
          optionsEnabled(EXPERT_TS,true);
        }
    }
    /**
     * Splits the default path at its last file.separator: "/tmp/itw.sql" gives directory "/tmp"
     * and file "itw.sql". With no separator, pos is -1, the whole string becomes the file name and
     * the directory comes from the temp.dir property.
     */
    private String createBrowseDialog(String defaultPathName,String fileExtention) {
        String outputPathname=null;
        VtoWizardFrame oui = ((VtoWizardPage)this).getWizard().getWizFrame();
        FileDialog fd=new FileDialog(oui);
        fd.setMode(FileDialog.SAVE);
	int pos=defaultPathName.lastIndexOf(System.getProperty("file.separator"));
	String pathName=(pos < 0) ? null : defaultPathName.substring(0,pos);
	String fileName=defaultPathName.substring((pos+1),defaultPathName.length() );
	if (fileName != null) {
	  fd.setFile(fileName);
	}
	else {
	  fd.setFile(STAR+DOT+fileExtention);
	}
	if (pathName != null) {
	  fd.setDirectory(pathName);
	}
	else {
	  fd.setDirectory(System.getProperty("temp.dir"));
	}	
	fd.setVisible(true);
	// FileDialog is modal, so this runs after the user closes it; null means the dialog was
	// cancelled.
	String selection= fd.getFile();
	if (selection == null) {
	  outputPathname =defaultPathName;
	}
	else { //the dialog does not pick up the extension, so add it if not present
	  // An extension is added only when the chosen name has no dot: "report" becomes directory
	  // plus "report.sql", while "report.txt" is kept as typed.
	  if ( selection.indexOf(DOT) != -1 ){
	    outputPathname =fd.getDirectory()+selection;
	  }
	  else {
	    outputPathname =fd.getDirectory()+selection+DOT+fileExtention;
	  }
	}
        return outputPathname;
    }

    /**
     * Each option's optionsEnabled call comes right after that option's controls are created,
     * because it touches them. choicesEnabled runs last since it uses all of them.
     */
    private EwtContainer createOptionsPanel() {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());
	GridBagConstraints m_gridCon = new GridBagConstraints();
        m_gridCon.anchor = GridBagConstraints.NORTHWEST;
	//Implement Recommendations
        m_implRec = new LWCheckbox(m_msgBundle.getMessage("3144", false), false);
        m_implRec.addItemListener(this);
        m_implRecDesc = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
	  m_msgBundle.getMessage("3145", false));
	m_implRecDesc.setMinimumPreferred(true);
        optionsEnabled(IMPL,m_implRec.getState());
	//Save Recommendations to a Script
        m_saveScript = new LWCheckbox(m_msgBundle.getMessage("3146", false), false);
        m_saveScript.addItemListener(this);
	m_scriptLabel = new LWLabel(m_msgBundle.getMessage("3150",false));
        m_scriptName = new LWTextField(32);
	m_scriptLabel.setLabelFor(m_scriptName);
	m_scriptButton = new LWButton(m_msgBundle.getMessage("3152",false));
        ((PushButton)m_scriptButton).addActionListener(this);
        EwtContainer scriptName= createSaveFilenamePanel(m_scriptLabel,m_scriptName,m_scriptButton);
        optionsEnabled(SCRIPT,m_saveScript.getState());
        //Save Recommendations to Expert Tune Session
        m_saveExpertTS = new LWCheckbox(m_msgBundle.getMessage("3147", false), false);
        m_saveExpertTS.addItemListener(this);
        m_saveExpertTSDesc = new VtxConstrainedMLLabel (WordWrapper.getTextWrapper(),
          m_msgBundle.getMessage("3148",false));
	m_saveExpertTSDesc.setMinimumPreferred(true);
	m_expertTSLabel = new LWLabel(m_msgBundle.getMessage("3151",false));
        m_expertTSName = new LWTextField(32);
	m_expertTSLabel.setLabelFor(m_expertTSName);
        // Captures a typed session name when the field loses focus, which is the only way typed
        // text reaches m_expertTSNameText.
        m_expertTSName.addFocusListener(this);
        EwtContainer expertTSName=createSaveNamePanel(m_expertTSLabel,m_expertTSName);
        optionsEnabled(EXPERT_TS,m_saveExpertTS.getState());
        choicesEnabled();
        // Every row uses REMAINDER so each component sits on its own line; the larger left insets
        // indent the descriptions and file rows under their checkboxes.
        m_gridCon.gridwidth = GridBagConstraints.REMAINDER;
        m_gridCon.weightx = 100.0d;
        m_gridCon.weighty = 0.0d;
	m_gridCon.fill = GridBagConstraints.BOTH;
        m_gridCon.insets = new Insets(10,1,0,0);
        panel.add(m_implRec,m_gridCon);
        m_gridCon.gridwidth = GridBagConstraints.REMAINDER;
        m_gridCon.weightx = 100.0d;
        m_gridCon.weighty = 0.0d;
	m_gridCon.fill = GridBagConstraints.BOTH;
        m_gridCon.insets = new Insets(10,17,0,0);
        panel.add(m_implRecDesc,m_gridCon);
        m_gridCon.gridwidth = GridBagConstraints.REMAINDER;
        m_gridCon.weightx = 1.0d;
        m_gridCon.weighty = 0.0d;
        m_gridCon.fill = GridBagConstraints.BOTH;
        m_gridCon.insets = new Insets(20,1,0,0);
        panel.add(m_saveScript,m_gridCon);
        m_gridCon.gridwidth = GridBagConstraints.REMAINDER;
        m_gridCon.weightx = 100.0d;
        m_gridCon.weighty = 0.0d;
	m_gridCon.fill = GridBagConstraints.BOTH; 
        m_gridCon.insets = new Insets(0,6,0,0);
        panel.add(scriptName,m_gridCon);
        m_gridCon.gridwidth = GridBagConstraints.REMAINDER;
        m_gridCon.weightx = 1.0d;
        m_gridCon.weighty = 0.0d;
        m_gridCon.fill = GridBagConstraints.BOTH;
        m_gridCon.insets = new Insets(15,1,0,0);
	panel.add(m_saveExpertTS,m_gridCon);
	m_gridCon.gridwidth = GridBagConstraints.REMAINDER;
        m_gridCon.weightx = 100.0d;
        m_gridCon.weighty = 0.0d;
	m_gridCon.fill = GridBagConstraints.BOTH;
        m_gridCon.insets = new Insets(10,17,0,0);
        panel.add(m_saveExpertTSDesc,m_gridCon);
	m_gridCon.gridwidth = GridBagConstraints.REMAINDER;
        m_gridCon.weightx = 100.0d;
        // Only this last row takes extra vertical space, which keeps the rows above packed at the
        // top.
        m_gridCon.weighty = 1.0d;
        m_gridCon.fill = GridBagConstraints.BOTH;
        m_gridCon.insets = new Insets(5,7,0,0);
	panel.add(expertTSName,m_gridCon);
        return panel;
    }
    /**
     * Order matters here. setImplAndSave passes the choices to the object before getImplSteps is
     * read, and each returned string becomes one progress step.
     */
    private void createProgressDialog() {
	m_client = new VdktItwProgressClient(m_obj);
	String title = m_msgBundle.getMessage("3161", false);
        final VtxProgressDialog progressGo= new VtxProgressDialog(
	  ((VtoWizardPage)this).getWizard().getWizFrame(),title, m_client);
        m_client.setProgressDialog(progressGo);
	setImplAndSave();
	String progressSteps[] = m_obj.getImplSteps();
	final VtxProgressDialogStep twoSteps[] = new VtxProgressDialogStep[progressSteps.length];
	for (int i=0; i < twoSteps.length; i++) {
	  // A final copy is needed so the anonymous step class can capture it.
	  final String desc= new String(progressSteps[i]);
	  twoSteps[i]=new VtxProgressDialogStep(){
	    public int getBounds() {return 0;}
	    public String getDescription() { return desc;}
	  };
	}
	// Checked boxes are listed in a fixed order (script, apply, session) and capped at the step
	// count. With script and session checked and two steps this gives [script, session] and no
	// apply index; with all three checked and three steps, apply is step 1.
	int currentStep=0;
	LWCheckbox [] implChkBox = new LWCheckbox[twoSteps.length];
	if ( (m_saveScript.getState()) && (currentStep < implChkBox.length)) {
	  implChkBox[currentStep]=m_saveScript;
	  currentStep=currentStep+1;
	}
	if ( (m_implRec.getState()) && (currentStep < implChkBox.length)) {
	  implChkBox[currentStep]=m_implRec;
	  m_client.setStepNumberOfImplementOption(new Integer (currentStep));
	  currentStep=currentStep+1;
	}
	if ( (m_saveExpertTS.getState()) && (currentStep < implChkBox.length)) {
	  implChkBox[currentStep]=m_saveExpertTS;
	  currentStep=currentStep+1;
	}
	m_client.setSelectedOptions(implChkBox);
	progressGo.create(true,getImgBundle().getImage("1001"), null,twoSteps);
        progressGo.setVisible(true);
    }
    
    private EwtContainer createSaveFilenamePanel(LWLabel label, LWTextField tf, LWButton button) {
        EwtContainer panel = new EwtContainer ();
	panel.setLayout(new FlowLayout(FlowLayout.LEFT,10,5));
        panel.add(label);
	panel.add(tf);
	panel.add(button);
	return panel;		
    }
    private EwtContainer createSaveNamePanel(LWLabel label, LWTextField tf) {
        EwtContainer panel = new EwtContainer ();
	panel.setLayout(new FlowLayout(FlowLayout.LEFT,10,5));
        panel.add(label);
	panel.add(tf);
	return panel;		
    }
    /**
     * True when the text is empty or only whitespace.
     */
    private boolean emptyName(LWTextField tf){
        boolean yesNo = true;
        String name = tf.getText();
	name = name.trim();
	if ( name.length()>0) yesNo = false;
	return yesNo;
    }
    
    //Start of FocusListener methods
    public void focusGained(FocusEvent fe){}
    /**
     * Blank text is ignored, so clearing the field keeps the last non-blank name.
     */
    public void focusLost(FocusEvent fe){
	String fileName= m_expertTSName.getText().trim();
        if((fileName != null) && (fileName.length() > 0)) {
      	  m_expertTSNameText = fileName;
        }
    }
    //End of FocusListener methods
    
    private VxxnImage getImgBundle () 
    {
      // Created on first use, since it needs the page's image loader.
      if (m_imgBundle == null)
         m_imgBundle = new VxxnImage(((VtoWizardPage)this).getImageLoader(), "VdktItw");
      return m_imgBundle;
    }
    protected void initializePage() {
    }
    //Start of ItemListener methods
    public void itemStateChanged(ItemEvent ie){
        Object source=ie.getSource();
	if (source == m_implRec){
          optionsEnabled(IMPL,m_implRec.isEnabled());
	}else if (source == m_saveScript){
          optionsEnabled(SCRIPT,m_saveScript.getState());
	}else if (source == m_saveExpertTS){
          optionsEnabled(EXPERT_TS,m_saveExpertTS.getState());
        }
    }
    /**
     * Only one gap is reported: the script name is checked before the session name.
     */
    private boolean missingData(){
        boolean missing = false;
	if (( m_saveScript.getState()) && ( emptyName(m_scriptName)))
	  missing = true;
	else if ((m_saveExpertTS.getState()) && ( emptyName(m_expertTSName)))
	  missing = true;
	return missing;
    }

   
    protected void onCreatePage() {
      //default script path: temp.dir property + default file name + default file extension
      m_scriptNameText=new StringBuffer(String.valueOf(System.getProperty("temp.dir"))).append(DEFAULT_FILE).append(".").append(SQL).toString();
      Container container = ((VtoWizardPage)this).createTitledPanel();
      ((VtoWizardPage)this).createPagePanel(getImgBundle().getImage("1002"), container);
      // Container to hold layout stuff
      Container labelPanel = new EwtContainer ();
      labelPanel.setLayout(new BorderLayout(0,10));
      container.add(labelPanel, "Center");
      VtxConstrainedMLLabel tempLabel = 
        new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), 
                                  m_msgBundle.getMessage("3142", false));
      
      labelPanel.add(tempLabel, "North");
      EwtContainer optionsPanel = createOptionsPanel();
      labelPanel.add(optionsPanel, "Center");
      // Runs after createOptionsPanel, whose choicesEnabled call decides whether the session
      // option is enabled.
      if((m_saveExpertTS != null) && (m_saveExpertTS.isEnabled())){
	m_expertTSNameText = m_obj.getTuneSessionName();
      }
    }
    protected void onShow(){
        // Re-run on every show so a change in the recommendations made on earlier pages updates
        // which options are offered.
        choicesEnabled ();
        super.onShow();
    }
    /**
     * True when at least one of the three boxes is checked, whether enabled or not.
     */
    private boolean optionSelected(){
        int numberOfOptions=0;
	if (m_implRec.getState()){
	  numberOfOptions++;
	}
	if (m_saveScript.getState()){
	  numberOfOptions++;
	}
	if (m_saveExpertTS.getState()){
	  numberOfOptions++;
	}
	if (numberOfOptions == 0)
	  return false; 
        else
	  return true;
    }
    /**
     * For script and session, the label, field and button follow isEnabled. The field is emptied
     * only when the option is off and its box unchecked; otherwise the saved text is put back, so
     * re-checking a box restores the earlier name.
     */
    private void optionsEnabled (int panel, boolean isEnabled) {
        switch (panel) {
	case IMPL:
	  m_implRecDesc.setEnabled(true);
	  break;
	case SCRIPT:
          m_scriptLabel.setEnabled(isEnabled);
	  m_scriptName.setEnabled(isEnabled);
          m_scriptButton.setEnabled(isEnabled);
	  if (!isEnabled && !m_saveScript.getState()){
      	    m_scriptName.setText("");
          }
          else{
	    m_scriptName.setText(m_scriptNameText);
	  }
	  break;
	case EXPERT_TS:
          m_expertTSLabel.setEnabled(isEnabled);
          m_expertTSName.setEnabled(isEnabled);
	  if (!isEnabled && !m_saveExpertTS.getState()){
            m_expertTSName.setText("");
          }
	  else{
	    m_expertTSName.setText(m_expertTSNameText);
          }
	  break;
	}
    }
    protected void setHelp() {
        ((VtoWizardPage)this).setHelpBook(m_msgBundle.getMessage("6002", false));
        ((VtoWizardPage)this).setHelpTopic("vdktitwFinish");
    }
    /**
     * An action is passed to the object only when its box is both checked and enabled; names are
     * trimmed first.
     */
    private void setImplAndSave() {
        if ((m_implRec.getState()) && (m_implRec.isEnabled())) {
          m_obj.implementRecs(true,true); 
        }
        if ((m_saveScript.getState()) && (m_saveScript.isEnabled())) {
          String fileName= m_scriptName.getText();
          m_obj.setExpertScriptName(fileName.trim());
        }
        if ((m_saveExpertTS.getState()) && (m_saveExpertTS.isEnabled())) {
          String fileName= m_expertTSName.getText();
          m_obj.setExpertTSName(fileName.trim());
        }
    }

    public void setObject(VboObject obj) {
    }
    //Start of VtoWizardListener methods
    public void wizardValidatePage(WizardEvent evt) {
	if (missingData()){
          ((Cancelable)evt).cancel();
          String msg_s = m_msgBundle.getMessage("5006", false);
          ((VdktItwWizard)((VtoWizardPage)this).getWizard()).launchAlert(0,msg_s,null);
        }
        else if (!optionSelected()) {
          String msg_s = null;
	  // The message depends on whether the apply option is available.
	  if (m_implRec.isEnabled())
            msg_s = m_msgBundle.getMessage("5015", false);
	  else
	    msg_s = m_msgBundle.getMessage("5016", false);
          if (!(((VdktItwWizard)((VtoWizardPage)this).getWizard()).launchAlert(1,msg_s,null)))
            ((Cancelable)evt).cancel();
        }
	else if((m_expertTSName.isEnabled()) && (m_expertTSNameText.length() > 48)){
            ((Cancelable)evt).cancel();
            String msg_s = m_msgBundle.getMessage("5018", false, new Object[]{m_expertTSNameText});
            ((VdktItwWizard)((VtoWizardPage)this).getWizard()).launchAlert(0,msg_s,null);
        }
	else {
          //Make sure that the recs are set correctly before continuing
          try {
            // Recommendations are set on the object again before running, when there are any.
            final Vector rec = m_obj.getRecommendations();
            if ((rec != null) && (rec.size() > 0)){
              m_obj.setImplementRecs(rec);
            }
	    createProgressDialog();
            int state = m_client.getProgressState();
            // For progress states 4 and 6 the option controls are refreshed, Back is disabled and
            // the page stays open.
            if ((state == 4) || (state == 6)) {
              optionsEnabled(IMPL,m_implRec.isEnabled());
              optionsEnabled(SCRIPT,m_saveScript.isEnabled());
              optionsEnabled(EXPERT_TS,m_saveExpertTS.isEnabled());
              ((VdktItwWizard)((VtoWizardPage)this).getWizard()).setEnableBackButton(false);
              ((Cancelable)evt).cancel();
            }
           }
           catch(Exception ex) {
             ((Cancelable)evt).cancel();
             // Any failure cancels the move and shows a fixed message with the exception text as
             // detail.
             String msg_s = ex.getMessage();
             String msg = m_msgBundle.getMessage("5013", false);
             ((VdktItwWizard)((VtoWizardPage)this).getWizard()).launchAlert(0,msg,msg_s);
           }
        }
    }
}
