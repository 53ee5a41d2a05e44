/*
 * Builds a wizard page with a bold title and a banner image in one panel, and a prompt with two
 * radio options in the other. The constructor only stores the title and wizard; addControls does
 * all the layout and registers the page as its own validate listener. Both options report item
 * changes to this page, but its handler does nothing, so code that needs the choice reads
 * yesCancel and noCancel directly.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;

public class VtzDeleteJobQWizardPage extends VtzBaseWizardPage  
implements WizardValidateListener, ItemListener 
{
    private VtzBaseWizard  wiz;
    String title = "";
    
    /**
     * Protected so that subclasses or package code can read which option is selected; noCancel
     * starts out selected.
     */
    protected LWCheckbox yesCancel, noCancel;
    
    public VtzDeleteJobQWizardPage(EwtContainer container, String title1, 
                                  VtzBaseWizard wiz) throws MalformedURLException
    {
        super(container,title1,wiz);
        title = title1;
        this.wiz = wiz;
    }
    
    public void  loadDefaultInitialFields()
    {}
    
    public void wizardValidatePage(WizardEvent event)
    {}
    
    public void addControls()
    {
    
        addWizardValidateListener(this);

        Image                 imgBannerLarge1 = wiz.getImageBundle().getImage("1402");
        // Registers the banner image on the wizard's shared MediaTracker under ID 1, so it can be
        // waited on while it loads.
        wiz.globalTracker.addImage(imgBannerLarge1,1);
        ImageCanvas                   imgCanvas = new ImageCanvas(imgBannerLarge1);

        EwtContainer                  panelRight = new EwtContainer();
        panelRight.setLayout(new BorderLayout());
        MultiLineLabel                lblBanner = new MultiLineLabel(WordWrapper.getTextWrapper(), title);
        lblBanner.setAlignment(3);
        lblBanner.setFont(new Font("Times",Font.BOLD,16));
        panelRight.add(lblBanner,BorderLayout.NORTH);
        // Added without a constraint, so BorderLayout places the image in CENTER, below the title.
        panelRight.add(imgCanvas);

        GridBagLayout                 gbl = new GridBagLayout();
        GridBagConstraints            gbc = new GridBagConstraints();

      // create left panel. contains text and radio buttons
        EwtContainer panelLeft=new EwtContainer();
        panelLeft.setLayout(new BorderLayout());
        panelLeft.setSize(570,
                          570);

        // create lable at top of left panel
        MultiLineLabel lb=new MultiLineLabel(WordWrapper.getTextWrapper(),
                                             VtzBaseWizard.getMessageBundle().getMessage("1018", false));
        lb.setAlignment(1);
        panelLeft.add(lb,BorderLayout.NORTH);

        // create panel for radio buttons
        LWCheckboxGroup group = new LWCheckboxGroup();
        EwtContainer panelRadio=new EwtContainer();
        // Two rows and one column: the options stack vertically in the order they are added,
        // noCancel first.
        panelRadio.setLayout(new GridLayout(2,1));

        // Sharing group makes the two checkboxes a radio pair; the true argument makes this option
        // the default choice.
        noCancel=new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("1019", false),
                                group,true);

        noCancel.addItemListener(this);
        panelRadio.add(noCancel);

        yesCancel=new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("1020", false),
                                 group,false);
        yesCancel.addItemListener(this);
        panelRadio.add(yesCancel);

        // add the panel containing the radio buttons to the left panel
        EwtContainer panel=new EwtContainer();
        panel.setLayout(new BorderLayout());
        // Placing the radio panel at NORTH of a wrapper keeps the options at their preferred
        // height instead of stretching them to fill the center.
        panel.add(panelRadio,BorderLayout.NORTH);

        panelLeft.add(panel,BorderLayout.CENTER);
        // The panel holding the title and image is passed as the first argument, and the prompt
        // with its options as the second.
        wizardLayout(panelRight, panelLeft);    
    
    }
    
    public void enableOrDisableFinishButton()
    {}
    
    public void itemStateChanged(ItemEvent e)
    {}
    
}
