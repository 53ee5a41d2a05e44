// Stand-in for the console's help system of an application: the help books it registered (class,
// path, name, title; a book can be hidden) and the showing of a topic. The help contents
// themselves are not here, so a topic is shown as a note naming it and its book.
package oracle.sysman.emSDK.client.appContainer;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class EMACHelp
{
  private final Map m_books = new LinkedHashMap();
  private final Map m_hidden = new LinkedHashMap();

  /** Registers a help book (the class that holds it, its path, its name and its title). */
  public void addBook(Class bookClass, String path, String name, String title)
  {
    m_books.put(name, new String[] { bookClass == null ? null : bookClass.getName(), path, title });
  }

  public void setVisible(String name, boolean visible)
  {
    if (visible)
      m_hidden.remove(name);
    else
      m_hidden.put(name, Boolean.TRUE);
  }

  public boolean isVisible(String name)
  {
    return m_books.containsKey(name) && !m_hidden.containsKey(name);
  }

  public String getTitle(String name)
  {
    String[] b = (String[]) m_books.get(name);
    return b == null ? null : b[2];
  }

  /** Shows a topic of a book (null topic: the book's contents). */
  public void showTopic(Component owner, String book, String topic)
  {
    String title = getTitle(book);
    JOptionPane.showMessageDialog(owner, "Help " + (topic == null || topic.length() == 0
                                                    ? "contents" : "topic: " + topic)
                                         + "\nBook: " + (title != null ? title : book)
                                         + "\n(The help books are not installed.)");
  }
}
