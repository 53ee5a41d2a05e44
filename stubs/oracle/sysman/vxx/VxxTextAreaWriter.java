// Stand-in for a Writer that appends what is written to a text area (for progress output).
package oracle.sysman.vxx;

import java.io.Writer;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.lwText.LWTextArea;

public class VxxTextAreaWriter extends Writer {
  private final LWTextArea m_area;

  public VxxTextAreaWriter(LWTextArea area) {
    m_area = area;
  }

  public LWTextArea getTextArea() {
    return m_area;
  }

  public void write(char[] buf, int off, int len) {
    final String text = new String(buf, off, len);
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        m_area.append(text);
      }
    });
  }

  public void flush() {
  }

  public void close() {
  }
}
