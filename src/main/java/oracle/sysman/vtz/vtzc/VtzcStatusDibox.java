/*
 * Shows a non-modal progress dialog for a two-phase database comparison, with left and right
 * sources and counts, a phase 2 counter and progress bar, a message line, a sound checkbox, and
 * Halt and Dismiss buttons. The owning VtzcDbComponent is called back for sound, halting and its
 * frame title. Public setters update the labels and progress state. The start methods shrink the
 * dialog to the view size, and the done methods dismiss it and then restore the full size and
 * phase 1 panel. Each progress update also appends a percentage to the component's frame title,
 * replacing the previous one.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtzcStatusDibox extends BufferedDialog
		implements ActionListener, ItemListener, WindowListener
{

	VtzcDbComponent m_dbDiffComponent;

	LWCheckbox m_soundCheckBox;
	VtxButtonPanel buttonPanel = new VtxButtonPanel();
	PushButton m_dismissButton;
	PushButton m_haltButton;

	LWLabel m_leftCount;
	LWLabel m_rightCount;

	LWLabel m_leftSource;
	LWLabel m_rightSource;

	LWLabel m_phase1Status;
	LWLabel m_phase2Status;

	MultiLineLabel m_message;

	/**
	 * Phase 2 progress state; a current value below zero blanks the counter text, as reset does
	 * with -1.
	 */
	int m_phase2Maximum = 0;
	int m_phase2Current = 0;
	/**
	 * Percentage text last appended to the frame title, so the next update can strip it; it is
	 * null until the first percentage is shown.
	 */
	private String m_titleSuffix = null;
	LWLabel m_phase2Progress;
	ProgressBar m_progressMeter;

	private EwtContainer phase2Panel = null;
	private EwtContainer phase1Panel = null;

	GridBagLayout m_gridBagLayout = new GridBagLayout();

	/**
	 * Shared by all instances: Vtz supplies the dialog texts and Vtoz only the percentage text.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtz");
	private static MessageBundle m_vtozMsgBundle = new MessageBundle("Vtoz");

	/**
	 * Full dialog size; VIEW_WIDTH and VIEW_HEIGHT give the smaller size used while filtering or
	 * reading.
	 */
	public static final int WIDTH = 510;
	public static final int HEIGHT = 265;

	public static final int VIEW_WIDTH = 510;
	public static final int VIEW_HEIGHT = 140;

	private EwtContainer content = null;

	//
	// Public Constructors
	//
	public VtzcStatusDibox(BufferedFrame f, VtzcDbComponent dbDiffComponent)
	{
		super(f, false); // non-modal

		m_dbDiffComponent = dbDiffComponent;

		this.setTitle(getMsg("7325"));
		((Dialog)this).setResizable(true);

		setOriginalSize();

		// Container holding all panels
		content = new EwtContainer();
		// The same GridBagLayout instance is set on every container built here; constrain casts
		// each container's layout to GridBagLayout, so any container it receives must use one.
		content.setLayout(m_gridBagLayout);

		phase1Panel = new EwtContainer();
		phase1Panel.setLayout(m_gridBagLayout);
		EwtContainer p = new EwtContainer();
		p.setLayout(m_gridBagLayout);

		p.setBorderPainter(UIManager.createGroupBoxPainter(getMsg("7326")));

		// Sources row layout: a blank spacer sits in column 0, the left source and count in
		// columns 1 and 2, and the right source and count in 3 and 4. The counts use fill 2
		// (HORIZONTAL) and weightx 1 to take the spare width, and anchor 17 is WEST.
		constrain(p, new LWLabel("      "), 0, 0, 1, 1, 0, 17, 0.0, 0.0, 1, 4, 1, 1);

		m_leftSource = new LWLabel("   ");
		constrain(p, m_leftSource, 1, 0, 1, 1, 0, 17, 0.0, 0.0, 1, 4, 1, 1);
		setLeftSource(getMsg("7327"));

		m_rightSource = new LWLabel("   ");
		constrain(p, m_rightSource, 3, 0, 1, 1, 0, 17, 0.0, 0.0, 1, 4, 1, 1);
		setRightSource(getMsg("7328"));

		m_leftCount = new LWLabel("0");
		constrain(p, m_leftCount, 2, 0, 1, 1, 2, 17, 1.0, 0.0, 1, 1, 1, 1);

		m_rightCount = new LWLabel("0");
		constrain(p, m_rightCount, 4, 0, 1, 1, 2, 17, 1.0, 0.0, 1, 1, 1, 1);

		phase1Panel.setBorderPainter(UIManager.createGroupBoxPainter(getMsg("7329")));

		m_phase1Status = new LWLabel(getMsg("7209"));
		constrain(phase1Panel, m_phase1Status, 0, 0, 1, 1, 2, 17, 1.0, 0.0, 1, 8, 1, 1);

		constrain(phase1Panel, p, 0, 1, 1, 1, 2, 17, 1.0, 0.0, 1, 4, 1, 1);

		phase2Panel = new EwtContainer();
		phase2Panel.setLayout(m_gridBagLayout);
		phase2Panel.setBorderPainter(UIManager.createGroupBoxPainter(getMsg("7330")));

		m_phase2Status = new LWLabel(getMsg("7331"));
		constrain(phase2Panel, m_phase2Status, 0, 0, 2, 1, 2, 17, 1.0, 0.0, 1, 4, 1, 1);

		m_phase2Progress = new LWLabel("     ");
		constrain(phase2Panel, m_phase2Progress, 0, 1, 1, 1, 2, 17, 1.0, 0.0, 1, 4, 1, 1);

		// Starts with an empty range; updateProgressIndicator replaces the model on every change
		// instead of updating it.
		BoundedRangeModelImpl brm = new BoundedRangeModelImpl(0, 1, 0);
		m_progressMeter = new ProgressBar();
		m_progressMeter.setModel(brm);


		constrain(phase2Panel, m_progressMeter, 1, 1, 1, 1, 2, 17, 3.0, 0.0, 1, 8, 1, 8);

		m_message = new MultiLineLabel(WordWrapper.getTextWrapper(), "...");

		m_message.setAlignment(1);

		Font font = m_message.getFont();
		if (font != null)
		{
			font = new Font(font.getName(), 2, font.getSize()); // 2 = italic.
			m_message.setFont(font);
		}

		m_soundCheckBox = new LWCheckbox(getMsg("7332"), false);
		m_soundCheckBox.addItemListener(this);

		m_haltButton = buttonPanel.add(getMsg("7333"));
		m_haltButton.addActionListener(this);
		m_dismissButton = buttonPanel.add(getMsg("7335"));
		m_dismissButton.addActionListener(this);
		m_haltButton.getAccessibleContext().setAccessibleName(getMsg("7333"));
		m_dismissButton.getAccessibleContext().setAccessibleName(getMsg("7335"));


		// Rows 0, 1, 3, 4 and 5 are used. Only the message row has weighty 1 and fill 1 (BOTH), so
		// it absorbs extra height on resize, and the buttons anchor at 16 (SOUTHWEST).
		constrain(content, phase1Panel, 0, 0, 1, 1, 2, 18, 1.0, 0.0, 1, 8, 1, 8);
		constrain(content, phase2Panel, 0, 1, 1, 1, 2, 18, 1.0, 0.0, 1, 8, 1, 8);
		constrain(content, m_message, 0, 3, 1, 1, 1, 18, 1.0, 1.0, 1, 8, 1, 8);
		constrain(content, m_soundCheckBox, 0, 4, 1, 1, 2, 18, 1.0, 0.0, 1, 8, 1, 8);
		constrain(content, buttonPanel, 0, 5, 1, 1, 2, 16, 1.0, 0.0, 1, 8, 1, 8);

		this.add(content);

		addWindowListener(this);
		validate();
		this.doLayout();
		// showCenter sets the bounds last, keeping the full size from setOriginalSize and adding a
		// centred position.
		showCenter();
	}

	@Override
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == m_dismissButton)
		{
			onDismiss();
		}

		if (event.getSource() == m_haltButton)
		{
			onHalt();
		}

	}

	private void constrain(Container container, Component component, int gridX, int gridY, int gridW, int gridH)
	{
		constrain(container, component, gridX, gridY, gridW, gridH, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 0, 0);
	}

	/**
	 * Builds fresh constraints for each component; insets are set only when their sum is positive,
	 * otherwise the default zero insets remain. Example: 1, 4, 1, 1 gives a top of 1 and a left of
	 * 4.
	 */
	private void constrain(Container container, Component component, int gridX, int gridY, int gridW, int gridH, int fill, int anchor, double weightx, double weighty, int top, int left, int bottom,
						   int right)
	{
		GridBagConstraints cns = new GridBagConstraints();
		cns.gridx = gridX;
		cns.gridy = gridY;
		cns.gridwidth = gridW;
		cns.gridheight = gridH;
		cns.fill = fill;
		cns.anchor = anchor;
		cns.weightx = weightx;
		cns.weighty = weighty;
		if (((top + left) + bottom) + right > 0)
		{
			cns.insets = new Insets(top, left, bottom, right);
		}

		((GridBagLayout)container.getLayout()).setConstraints(component, cns);

		container.add(component);
	}

	private void constrain(Container container, Component component, int gridX, int gridY, int gridW, int gridH, int inst, int insl, int insb, int insr)
	{
		constrain(container, component, gridX, gridY, gridW, gridH, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, inst, insl, insb, insr);
	}

	@Override
	public Dimension getMinimumSize()
	{
		return new Dimension(300, 400);
	}

	private String getMsg(String token)
	{
		return m_msgBundle.getMessage(token, false);
	}

	private String getMsg(String token, String param1)
	{
		return m_msgBundle.getMessage(token, false, new Object[]{param1});
	}

	private String getMsg(String token, String param1, String param2)
	{
		return m_msgBundle.getMessage(token, false, new Object[]{param1, param2});
	}

	@Override
	public void itemStateChanged(ItemEvent event)
	{

		Object source = event.getSource();

		if (source == m_soundCheckBox)
		{
			// Forwards the checkbox state each time it toggles, so the component holds the latest
			// choice.
			m_dbDiffComponent.setAudioOn(m_soundCheckBox.getState());
		}

	}

	/**
	 * Both Dismiss and closing the window end here; the dialog is hidden and its resources
	 * released.
	 */
	private void onDismiss()
	{
		this.setVisible(false);

		this.dispose();
	}

	private void onHalt()
	{
		// The button is relabelled and disabled before halting, so it cannot be pressed again
		// while the comparison stops.
		setButtonLabel(m_haltButton, getMsg("7334"), false);
		m_dbDiffComponent.haltComparison();
	}

	/**
	 * Returns labels, counters and the Halt button to their starting state so the dialog can serve
	 * another run; current -1 blanks the counter text.
	 */
	public void reset()
	{
		this.setTitle(getMsg("7325"));
		setLeftCount(0);
		setRightCount(0);
		setLeftSource(getMsg("7327"));
		setRightSource(getMsg("7328"));
		setMessageArea(" ");
		setPhase1Status(getMsg("7209"));
		setPhase2Status(getMsg("7331"));
		setPhase2Maximum(0);
		setPhase2Current(-1);
		setButtonLabel(m_haltButton, getMsg("7333"), true);
	}

	public void setButtonLabel(PushButton button, String text, boolean isEnabled)
	{
		button.setLabel(text);
		((LWComponent)button).setEnabled(isEnabled);

		this.validate();
	}

	/**
	 * The final message depends on synchWizEnabled; texts, progress and title are all set before
	 * onDismiss hides the dialog.
	 */
	public void setComparisonComplete()
	{
		setButtonLabel(m_haltButton, getMsg("7339"), false);
		if (m_dbDiffComponent.synchWizEnabled())
		{
			setMessageArea(getMsg("7067"));
		}
		else
		{
			setMessageArea(getMsg("7338"));
		}
		updateProgressIndicator();
		this.setTitle(getMsg("7340"));

		onDismiss();
	}

	public void setFilterDone()
	{

		// Setting current to the maximum makes counter and bar show completion before dismissing;
		// the full size and phase 1 panel are then restored, undoing setFilterStart and
		// setPanelVisibility(false).
		setPhase2Current(m_phase2Maximum);
		setPhase2Status(getMsg("7207"));
		setButtonLabel(m_haltButton, getMsg("7339"), false);

		onDismiss();
		setOriginalSize();
		phase1Panel.setVisible(true);

	}

	public void setFilterStart()
	{
		setSize(VIEW_WIDTH, VIEW_HEIGHT);
		setPhase2Status(getMsg("7206"));
	}

	public void setLeftCount(int theCount)
	{
		m_leftCount.setText(String.valueOf(theCount) + " ");
	}

	public void setLeftSource(String sourceName)
	{
		m_leftSource.setText(getMsg("7336", sourceName));
		this.validate();
	}

	public void setMessageArea(String text)
	{
		m_message.setText(text);
		this.doLayout();
		this.validate();
	}

	public void setOriginalSize()
	{
		setSize(WIDTH, HEIGHT);
	}

	/**
	 * Hides or shows the phase 1 panel and sound checkbox together; while hidden, the phase 2
	 * group loses its border and shows a fixed status text, and showing again restores border and
	 * status.
	 */
	public void setPanelVisibility(boolean Visable)
	{
		phase1Panel.setVisible(Visable);

		m_soundCheckBox.setVisible(Visable);

		if (Visable == false)
		{
			setPhase2Status("Loading Comparison");
			phase2Panel.setBorderPainter(null);
		}
		else
		{
			phase2Panel.setBorderPainter(UIManager.createGroupBoxPainter(getMsg("7330")));
			m_phase2Status.setText(getMsg("7331"));
			m_soundCheckBox.setVisible(Visable);
		}
	}

	public void setPhase1Status(String status)
	{
		m_phase1Status.setText(status);
	}

	public void setPhase2Current(int value)
	{
		m_phase2Current = value;
		updateProgressIndicator();
	}

	public void setPhase2Maximum(int value)
	{
		m_phase2Maximum = value;
		updateProgressIndicator();
	}

	public void setPhase2Status(String status)
	{
		m_phase2Status.setText(status);
	}

	/**
	 * Mirrors setFilterDone for the reading step, with its own status text.
	 */
	public void setReadDone()
	{
		setPhase2Current(m_phase2Maximum);
		setPhase2Status(getMsg("10417"));
		onDismiss();
		setOriginalSize();
		phase1Panel.setVisible(true);
		setButtonLabel(m_haltButton, getMsg("7339"), false);
	}

	public void setReadStart()
	{
		setSize(VIEW_WIDTH, VIEW_HEIGHT);
		setPhase2Status(getMsg("10418"));
	}

	public void setRightCount(int theCount)
	{
		m_rightCount.setText(String.valueOf(theCount) + " ");
	}

	public void setRightSource(String sourceName)
	{
		m_rightSource.setText(getMsg("7336", sourceName));
		this.validate();
	}

	private void showCenter()
	{
		// Centres the full-size dialog with integer division. Example: on a 1920 by 1080 screen, x
		// = 960 - 255 = 705 and y = 540 - 132 = 408.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setBounds((screenSize.width / 2) - (WIDTH / 2), (screenSize.height / 2) - (HEIGHT / 2), WIDTH, HEIGHT);
	}

	private void updateProgressIndicator()
	{
		// A negative current shows blanks; otherwise current and maximum are formatted into
		// message 7337.
		if (m_phase2Current < 0)
		{
			m_phase2Progress.setText("  ");
		}
		else
		{
			String sCurrent = String.valueOf(m_phase2Current);
			String sMaximum = String.valueOf(m_phase2Maximum);
			m_phase2Progress.setText(getMsg("7337", sCurrent, sMaximum));


		}
		// With both values zero the meter gets range 0 to 1 at value 1 instead of an empty range;
		// otherwise it uses maximum and current directly.
		if ((m_phase2Current == 0) && (m_phase2Maximum == 0))
		{
			m_progressMeter.setModel(new BoundedRangeModelImpl(0, 1, 1));
		}
		else
		{
			m_progressMeter.setModel(new BoundedRangeModelImpl(0, m_phase2Maximum, m_phase2Current));
		}
		// Percentage is rounded and needs a positive maximum, so the division never divides by
		// zero. Example: 37 of 120 gives round(30.83), so 31. The text replaces the percentage
		// that the previous update added to the frame title.
		if (m_phase2Maximum > 0 && m_phase2Current > 0)
		{
			String pctStr = Integer.toString(Math.round(100f * m_phase2Current / m_phase2Maximum));
			pctStr = m_vtozMsgBundle.getMessage("6003", false, new Object[]{pctStr});

			String title = m_dbDiffComponent.getFrameTitle();
			// If the title no longer ends with the remembered suffix, it is kept whole and the new
			// suffix is appended after it.
			if (m_titleSuffix != null && title != null && title.endsWith(m_titleSuffix))
			{
				title = title.substring(0, title.length() - m_titleSuffix.length());
			}
			m_titleSuffix = "  " + pctStr;
			m_dbDiffComponent.setFrameTitle(title + m_titleSuffix);

		}

	}

	/**
	 * The other window events need no handling; only windowClosing acts.
	 */
	@Override
	public void windowActivated(WindowEvent e)
	{
	}

	@Override
	public void windowClosed(WindowEvent e)
	{
	}

	@Override
	public void windowClosing(WindowEvent e)
	{
		// Closing from the window frame behaves exactly like the Dismiss button.
		onDismiss();
	}

	@Override
	public void windowDeactivated(WindowEvent e)
	{
	}

	@Override
	public void windowDeiconified(WindowEvent e)
	{
	}

	@Override
	public void windowIconified(WindowEvent e)
	{
	}

	@Override
	public void windowOpened(WindowEvent e)
	{
	}

}
