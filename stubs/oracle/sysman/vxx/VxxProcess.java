// Stand-in for process helpers: the charset of the files and pipes shared with child processes,
// which is the platform's.
package oracle.sysman.vxx;

import java.nio.charset.Charset;

public class VxxProcess {
  public static String getNLSFileCharset() {
    return Charset.defaultCharset().name();
  }
}
