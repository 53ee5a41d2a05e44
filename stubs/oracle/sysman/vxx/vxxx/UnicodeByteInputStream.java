// Stand-in for a stream of a string's characters as UTF-16 (big-endian) bytes, as a statement
// binds a long text column from it (VdbStatement.bindUnicodeStream).
package oracle.sysman.vxx.vxxx;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public class UnicodeByteInputStream extends ByteArrayInputStream {
  private final String m_text;

  public UnicodeByteInputStream(String text) {
    super(text.getBytes(StandardCharsets.UTF_16BE));
    m_text = text;
  }

  /** The text the stream was made from. */
  public String getString() {
    return m_text;
  }
}
