// Stand-in for the console's registry kept in a properties file: keys and values read when first
// asked for, changed in memory and written back by saveRegistry().
package oracle.sysman.emSDK.common.registry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class PropertiesFileRegistry
{
  private final File m_file;
  private Properties m_values;

  public PropertiesFileRegistry(String fileName)
  {
    m_file = new File(fileName);
  }

  private synchronized Properties values() throws IOException
  {
    if (m_values == null)
    {
      Properties p = new Properties();
      if (m_file.isFile())
        try (InputStream in = new FileInputStream(m_file))
        {
          p.load(in);
        }
      m_values = p;
    }
    return m_values;
  }

  private static void check(String key)
  {
    if (key == null || key.trim().length() == 0 || key.indexOf(' ') >= 0)
      throw new InvalidKeyException("Not a registry key: \"" + key + "\"");
  }

  public String get(String key) throws IOException
  {
    check(key);
    String v = values().getProperty(key);
    if (v == null)
      throw new NotFoundException("No registry entry " + key + " in " + m_file);
    return v;
  }

  public void put(String key, String value) throws IOException
  {
    check(key);
    values().setProperty(key, value == null ? "" : value);
  }

  public void removeKey(String key) throws IOException
  {
    check(key);
    if (values().remove(key) == null)
      throw new NotFoundException("No registry entry " + key + " in " + m_file);
  }

  public synchronized void saveRegistry() throws IOException
  {
    File dir = m_file.getAbsoluteFile().getParentFile();
    if (dir != null && !dir.isDirectory() && !dir.mkdirs())
      throw new IOException("Cannot make " + dir);
    try (OutputStream out = new FileOutputStream(m_file))
    {
      values().store(out, "Console client registry");
    }
  }
}
