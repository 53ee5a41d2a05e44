package oracle.sysman.vto.vtoz;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtz.VtzApplication;

/**
 * Editor of a destination's script in the form the script shell runs: shows the script (the
 * edited one when there is one) in a modal window; Save stores the text as the destination's
 * edited script, "Discard Edits and Quit" leaves it as it was.
 */
public class VtozScriptEditor implements ActionListener
{
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

  private VbozDestination m_destination;
  private BufferedFrame m_frame;
  private boolean m_editable;
  private VtzApplication m_theApp;
  private BufferedDialog m_dialog;
  private CodeEditor m_editor;
  private PushButton m_saveButton;
  private PushButton m_quitButton;
  private String m_originalText;
  private boolean m_saved = false;

  /**
   * historyId is the translation the script belongs to (the destination's current one); editable
   * false shows the script only.
   */
  public VtozScriptEditor(BufferedFrame frame, VbozDestination destination, int historyId,
                          boolean editable, VtzApplication app)
    throws VboInsufficientInitException, VbozDestinationException
  {
    m_destination = destination;
    m_frame = frame;
    m_editable = editable;
    m_theApp = app;

    VbozLogLine[] lines = destination.getOraTclScriptLines();
    StringBuffer buffer = new StringBuffer();
    // A null array gives empty text and a null entry gives an empty line. Every line is followed
    // by "\n", so non-empty text ends with a newline.
    for (int i = 0; lines != null && i < lines.length; i++)
    {
      if (lines[i] != null)
        buffer.append(lines[i].line);
      buffer.append("\n");
    }
    // The loaded text is kept so quit can tell whether anything was edited.
    m_originalText = buffer.toString();

    m_dialog = new BufferedDialog(frame, m_vtozMsgBundle.getMessage("6010", false), true);
    m_editor = new CodeEditor(m_originalText);
    m_editor.setEditable(editable);
    m_dialog.add(new ScrollBox(m_editor, 0, 0), BorderLayout.CENTER);

    VtxButtonPanel buttons = new VtxButtonPanel();
    if (editable)
    {
      m_saveButton = new PushButton(m_vtozMsgBundle.getMessage("7000", false));
      m_saveButton.addActionListener(this);
      buttons.add(m_saveButton);
    }
    // The quit button's label depends on whether the editor is editable.
    m_quitButton = new PushButton(m_vtozMsgBundle.getMessage(editable ? "6015" : "9089", false));
    m_quitButton.addActionListener(this);
    buttons.add(m_quitButton);
    m_dialog.add(buttons, BorderLayout.SOUTH);
    // Closing the window goes through quit, so unsaved edits ask for confirmation there too.
    m_dialog.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e)
      {
        quit();
      }
    });
    m_dialog.setSize(640, 480);
    m_dialog.setLocationRelativeTo(frame);
  }

  public void actionPerformed(ActionEvent e)
  {
    // In a read-only editor m_saveButton is null, so no event source matches it.
    if (e.getSource() == m_saveButton)
    {
      try
      {
        // If the store fails, the dialog stays open with the text kept and the reason shown.
        // m_saved is set only after a successful store.
        m_destination.storeOraTclScript(toLines(m_editor.getText()));
        m_saved = true;
        m_dialog.dispose();
      }
      catch (Exception ex)
      {
        String reason = (ex instanceof VbozDestinationException)
          ? ((VbozDestinationException)ex).reason : ex.getMessage();
        AppAlert alert = m_theApp.getVtzApp().getEwtAlert(
          m_vtozMsgBundle.getMessage("9075", false) + reason, 0, 1);
        alert.runAlert();
        alert.dispose();
      }
    }
    else if (e.getSource() == m_quitButton)
      quit();
  }

  /**
   * Shows the editor until the user saves or quits; true when the script was saved.
   */
  public boolean doEditing() throws IOException
  {
    // The dialog is modal, so setVisible returns only after it is disposed, and m_saved is final
    // by then.
    m_dialog.setVisible(true);
    return m_saved;
  }

  /**
   * Leaves the editor; edits made are dropped once the user confirms.
   */
  private void quit()
  {
    // Read-only or unchanged text closes without asking. Any answer but 1 keeps the editor open.
    if (m_editable && !m_editor.getText().equals(m_originalText))
    {
      AppAlert confirm = new AppAlert(m_frame, m_vtozMsgBundle.getMessage("6014", false), 1, 5);
      confirm.setTitle(m_vtozMsgBundle.getMessage("6013", false));
      confirm.setDefaultButton(4);
      int answer = confirm.runAlert();
      confirm.dispose();
      if (answer != 1)
        return;
    }
    m_dialog.dispose();
  }

  /**
   * The script's lines, numbered from 0; an empty line is kept as one space, as the repository
   * stores it.
   */
  static VbozLogLine[] toLines(String text) throws IOException
  {
    Vector v = new Vector();
    BufferedReader in = new BufferedReader(new StringReader(text));
    String s;
    while ((s = in.readLine()) != null)
      v.addElement(s.length() == 0 ? " " : s);
    VbozLogLine[] lines = new VbozLogLine[v.size()];
    for (int i = 0; i < lines.length; i++)
      lines[i] = new VbozLogLine(i, (String)v.elementAt(i));
    return lines;
  }
}
