// Stands in for the object tools' wizard frame: the top-level window a tool wizard runs in when
// it is a program of its own (or launched by the console); it carries the help book of the tool
// and closes itself on dismiss.
package oracle.sysman.vto;

import oracle.ewt.lwAWT.BufferedFrame;

public class VtoWizardFrame extends BufferedFrame
{
  private Class m_helpBookClass;
  private String m_helpTopicFormat;

  public VtoWizardFrame()
  {
    super();
  }

  public VtoWizardFrame(String title)
  {
    super(title);
  }

  /**
   * Registers the tool's help book: its class, the topic format ({0} is a topic), its name and
   * its title; help shown from the frame opens in that book.
   */
  public void addHelpBook(Class helpBook, String topicFormat, String bookName, String title)
  {
    m_helpBookClass = helpBook;
    m_helpTopicFormat = topicFormat;
    setHelpBook(bookName);
  }

  public void setHelpTopic(String topic)
  {
    if (m_helpTopicFormat != null && topic != null && m_helpTopicFormat.contains("{0}"))
      topic = java.text.MessageFormat.format(m_helpTopicFormat, topic);
    super.setHelpTopic(topic);
  }

  /** Closes the frame (and frees it when destroy is set). */
  protected void dismiss(boolean destroy)
  {
    setVisible(false);
    if (destroy)
      dispose();
  }
}
