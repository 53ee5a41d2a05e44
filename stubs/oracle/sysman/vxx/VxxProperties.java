// Stand-in for reading an application's settings file: its entries become system properties, which
// the callers then read. A missing file changes nothing.
package oracle.sysman.vxx;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VxxProperties {
  public static void getAppProperties(String fileName) {
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(fileName)) {
      p.load(in);
    } catch (IOException e) {
      VxxtTRACE.out("No settings read from " + fileName + ": " + e);
      return;
    }
    for (String name : p.stringPropertyNames())
      System.setProperty(name, p.getProperty(name));
  }
}
