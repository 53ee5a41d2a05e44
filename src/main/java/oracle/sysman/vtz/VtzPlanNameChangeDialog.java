/*
 * Asks the user how to settle one name conflict during an import, and records the answer for the
 * caller to read once the modal dialog has closed. The constructor lays out the message, the
 * original name, a field seeded with a proposed name, and three buttons, all handled by
 * actionPerformed. Each button, or closing the window, sets at most one of three flags and then
 * disposes the dialog; an empty name keeps the dialog open instead. The getters then report which
 * flag was set and, for a rename, the trimmed name.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Modal dialog shown while importing when a plan, baseline or comparison of the same name is
 * already in the repository: the user types a new name, skips the object, or skips all the
 * objects that still conflict. The caller shows it and then reads the choice.
 */
public class VtzPlanNameChangeDialog extends BufferedDialog implements ActionListener
{
    private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");

    private LWTextField m_newNameField;
    private PushButton m_changeButton;
    private PushButton m_skipButton;
    private PushButton m_skipAllButton;

    /**
     * At most one of these three flags becomes true each time the dialog is shown: the change,
     * skip or skip-all path, or the window-closing handler, sets its own flag and then disposes.
     */
    private boolean m_changeName = false;
    private boolean m_skip = false;
    private boolean m_skipAll = false;
    /**
     * Starts as the proposed name from the constructor and is replaced by the trimmed field text
     * only when the change button succeeds.
     */
    private String m_newName;
    /**
     * Kept so the empty-name alert is parented to the same frame as the dialog.
     */
    private BufferedFrame m_frame;

    /**
     * planType 0 plan, 1 baseline, any other a comparison (it names the skip button).
     */
    public VtzPlanNameChangeDialog(String originalName, String newName, int planType,
                                   BufferedFrame frame)
    {
        super(frame, m_vtzMsgBundle.getMessage("9238", false), true);
        m_newName = newName;
        m_frame = frame;

        EwtContainer panel = new EwtContainer(new BorderLayout(5, 5));
        panel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

        MultiLineLabel text = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                 m_vtzMsgBundle.getMessage("9239", false));
        text.setAlignment(1);
        panel.add(text, BorderLayout.NORTH);

        EwtContainer names = new EwtContainer(new GridLayout(2, 2, 5, 5));
        names.add(new LWLabel(m_vtzMsgBundle.getMessage("0061", false)));
        names.add(new LWLabel(originalName));
        names.add(new LWLabel(m_vtzMsgBundle.getMessage("0062", false)));
        // A null proposal is shown as an empty field.
        m_newNameField = new LWTextField(newName == null ? "" : newName);
        names.add(m_newNameField);
        panel.add(names, BorderLayout.CENTER);

        // The comparison key is the default, so planType 2, which the import passes for
        // comparisons, keeps it, as does any value other than 0 and 1.
        String skipKey = "9243";
        if (planType == 0)
            skipKey = "9241";
        else if (planType == 1)
            skipKey = "9242";
        m_changeButton = new PushButton(m_vtzMsgBundle.getMessage("9240", false));
        m_skipButton = new PushButton(m_vtzMsgBundle.getMessage(skipKey, false));
        m_skipAllButton = new PushButton(m_vtzMsgBundle.getMessage("9259", false));
        m_changeButton.addActionListener(this);
        m_skipButton.addActionListener(this);
        m_skipAllButton.addActionListener(this);
        VtxButtonPanel buttons = new VtxButtonPanel();
        buttons.add(m_changeButton);
        buttons.add(m_skipButton);
        buttons.add(m_skipAllButton);
        panel.add(buttons, BorderLayout.SOUTH);

        add(panel);

        // closing the window skips the object
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            {
                m_skip = true;
                dispose();
            }
        });

        pack();
        setLocationRelativeTo(frame);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_changeButton)
        {
            // Trimming makes a name of only spaces count as empty, and surrounding spaces never
            // reach m_newName.
            String name = m_newNameField.getText().trim();
            if (name.length() == 0)
            {
                Alert alert = new Alert(m_frame,
                                        m_vtzMsgBundle.getMessage("9244", false), 0, 1);
                alert.runAlert();
                alert.dispose();
                // Returning before dispose leaves the dialog open with no flag set, so the user
                // can correct the name or pick another button.
                return;
            }
            m_newName = name;
            m_changeName = true;
        }
        else if (e.getSource() == m_skipButton)
            m_skip = true;
        else if (e.getSource() == m_skipAllButton)
            m_skipAll = true;
        else
            return;
        // Reached only after one flag was set; events from any other source returned above without
        // closing the dialog.
        dispose();
    }

    /**
     * True when the user gave a new name; the next conflict asks again.
     */
    public boolean getChangeName()
    {
        return m_changeName;
    }

    public String getNewName()
    {
        return m_newName;
    }

    public boolean getSkip()
    {
        return m_skip;
    }

    /**
     * True when the user skipped this and every later conflicting object.
     */
    public boolean getSkipAll()
    {
        return m_skipAll;
    }
}
