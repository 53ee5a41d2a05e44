/*
 * Builds the layout of a yes/no question page: the banner image under the page title on one side,
 * and the explanation, the question and two radio buttons on the other, handed to wizardLayout.
 * The class registers itself as the item listener of both buttons but leaves itemStateChanged
 * unimplemented, so each concrete subclass must supply the reaction to a choice.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;

/**
 * Question page asking whether corresponding objects lie in schemas having different names.
 * The two radio buttons report their changes to the subclass, which adds or removes the schema
 * mapping page of its wizard.
 */
public abstract class VtzSchemaMapQWizardPage extends VtzBaseWizardPage
  implements ItemListener
{
    /**
     * Kept from the constructor because addControls shows it again as the bold banner heading.
     */
    private String title = "";
    /**
     * Protected so the subclass's item handler can tell which of the two buttons changed.
     */
    protected LWCheckbox noSchemaMatchRadioButton;
    protected LWCheckbox yesSchemaMatchRadioButton;

    public VtzSchemaMapQWizardPage(EwtContainer panel, String title, String label,
                                   VtzBaseWizard wizard)
    {
        super(panel, title, wizard);
        this.title = title;
    }

    public void addControls()
    {
        Image                 imgBanner = wiz.getImageBundle().getImage("1502");
        wiz.globalTracker.addImage(imgBanner,1);
        ImageCanvas                   imgCanvas = new ImageCanvas(imgBanner);

        EwtContainer                  panelRight = new EwtContainer();
        panelRight.setLayout(new BorderLayout());
        MultiLineLabel                lblBanner = new MultiLineLabel(WordWrapper.getTextWrapper(), title);
        lblBanner.setAlignment(3);
        lblBanner.setFont(new Font("Times",Font.BOLD,16));
        panelRight.add(lblBanner,BorderLayout.NORTH);
        panelRight.add(imgCanvas);

        // left panel: the explanation, the question and the radio buttons
        EwtContainer panelLeft=new EwtContainer();
        panelLeft.setLayout(new BorderLayout());
        panelLeft.setSize(570, 570);

        // The explanation is two message texts joined with no separator, so any spacing between
        // them must come from the texts themselves.
        MultiLineLabel lb=new MultiLineLabel(WordWrapper.getTextWrapper(),
                                             VtzBaseWizard.getMessageBundle().getMessage("1025", false)
                                             + VtzBaseWizard.getMessageBundle().getMessage("1026", false));
        lb.setAlignment(1);
        panelLeft.add(lb,BorderLayout.NORTH);

        // Sharing one group makes the two checkboxes act as radio buttons: selecting one clears
        // the other.
        LWCheckboxGroup group = new LWCheckboxGroup();
        EwtContainer panelRadio=new EwtContainer();
        panelRadio.setLayout(new GridLayout(2,1));

        // "no" is selected first
        noSchemaMatchRadioButton=new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("1027", false),
                                                group,true);
        // The listener is added only after the initial state is set in the constructor, so
        // building the buttons fires no item event to the subclass.
        noSchemaMatchRadioButton.addItemListener(this);
        panelRadio.add(noSchemaMatchRadioButton);

        yesSchemaMatchRadioButton=new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("10095", false),
                                                 group,false);
        yesSchemaMatchRadioButton.addItemListener(this);
        panelRadio.add(yesSchemaMatchRadioButton);

        EwtContainer panel=new EwtContainer();
        panel.setLayout(new BorderLayout());
        // The radio panel sits at the NORTH of its own BorderLayout container, so the two buttons
        // keep their preferred height instead of stretching over the free space.
        panel.add(panelRadio,BorderLayout.NORTH);

        panelLeft.add(panel,BorderLayout.CENTER);
        wizardLayout(panelRight, panelLeft);
    }
}
