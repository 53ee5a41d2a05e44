// Stand-in for the console's logon dialog: one panel per kind of logon (a choice picks the
// panel), OK / Cancel / Help buttons that fire action events "OK", "CANCEL" and "HELP" from the
// dialog; the listeners log on and close it (or leave it open to try again).
package oracle.sysman.emSDK.client.guiComponent.logon;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;

public class LogonDialog extends BufferedDialog
{
  private final String m_helpHtml;
  private final Vector m_panels = new Vector();
  private final CardLayout m_cards = new CardLayout();
  private final EwtContainer m_cardPanel = new EwtContainer(m_cards);
  private final LWChoice m_choice = new LWChoice();
  private final EwtContainer m_choiceRow = new EwtContainer(new BorderLayout(6, 0));
  private ActionListener m_listeners;
  private int m_current = -1;
  private int m_default;

  public LogonDialog(Frame parent, String title, boolean modal, Image icon)
  {
    this(parent, title, modal, icon, null);
  }

  public LogonDialog(Frame parent, String title, boolean modal, Image icon, String helpHtml)
  {
    super(parent != null ? parent : new Frame(), title, modal);
    m_helpHtml = helpHtml;
    EwtContainer body = new EwtContainer(new BorderLayout(10, 8));
    body.setBorder(BorderFactory.createEmptyBorder(10, 10, 6, 10));
    if (icon != null)
    {
      LWLabel l = new LWLabel();
      l.setImage(icon);
      body.add(l, BorderLayout.WEST);
    }
    m_choiceRow.add(new LWLabel("Log on to:"), BorderLayout.WEST);
    m_choiceRow.add(m_choice, BorderLayout.CENTER);
    m_choiceRow.setVisible(false);
    body.add(m_choiceRow, BorderLayout.NORTH);
    body.add(m_cardPanel, BorderLayout.CENTER);
    add(body, BorderLayout.CENTER);
    EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(button("OK", "OK"));
    buttons.add(button("Cancel", "CANCEL"));
    buttons.add(button("Help", "HELP"));
    add(buttons, BorderLayout.SOUTH);
    m_choice.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        show(m_choice.getSelectedIndex());
      }
    });
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        fire("CANCEL");
      }
    });
  }

  private PushButton button(String label, final String command)
  {
    PushButton b = new PushButton(label);
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        fire(command);
      }
    });
    return b;
  }

  private void fire(String command)
  {
    if ("OK".equals(command) && m_current >= 0)
      ((LogonPanel) m_panels.elementAt(m_current)).updateDataFromGUI();
    ActionListener l = m_listeners;
    if (l != null)
      l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));
    else if ("CANCEL".equals(command))
      dispose();
  }

  public synchronized void addActionListener(ActionListener l)
  {
    m_listeners = AWTEventMulticaster.add(m_listeners, l);
  }

  public synchronized void removeActionListener(ActionListener l)
  {
    m_listeners = AWTEventMulticaster.remove(m_listeners, l);
  }

  public void addLogonPanel(String title, LogonPanel panel)
  {
    panel.createPanel();
    panel.updateGUIFromData();
    m_panels.addElement(panel);
    m_cardPanel.add(panel, String.valueOf(m_panels.size() - 1));
    m_choice.addItem(title == null || title.length() == 0 ? "Logon " + m_panels.size()
                     : MnemonicUtils.removeMarker(title));
    m_choiceRow.setVisible(m_panels.size() > 1);
    if (m_current < 0 || m_panels.size() - 1 == m_default)
      show(m_panels.size() - 1);
  }

  /** The panel shown first (by its position). */
  public void setDefaultLogon(int index)
  {
    m_default = index;
    if (index < m_panels.size())
      show(index);
  }

  private void show(int index)
  {
    if (index < 0 || index >= m_panels.size())
      return;
    m_current = index;
    m_cards.show(m_cardPanel, String.valueOf(index));
    if (m_choice.getSelectedIndex() != index)
      m_choice.select(index);
    ((LogonPanel) m_panels.elementAt(index)).activate();
  }

  /** The logon information of the panel shown. */
  public LogonInfo getLogonInfo()
  {
    return m_current < 0 ? null : ((LogonPanel) m_panels.elementAt(m_current)).getLogonInfo();
  }

  /** Brings the dialog and the shown panel forward again (after a failed logon). */
  public void setActiveFocus()
  {
    toFront();
    if (m_current >= 0)
      ((LogonPanel) m_panels.elementAt(m_current)).activate();
  }

  public String getHelpHtml()
  {
    return m_helpHtml;
  }

  public void setVisible(boolean visible)
  {
    if (visible && !isVisible())
    {
      pack();
      WindowUtils.centerWindow(this, getOwner());
    }
    super.setVisible(visible);
  }
}
