// Stand-in for the HTML viewer's engine: keeps named viewports, renders HTML into them with
// Swing's editor pane and reports loading and rendering as property changes of the viewport
// ("contentLoading": "start"/"end"/"error", "contentLoadingProgress": "<name> <loaded> <total>",
// "contentRendering": "start"/"end", "outstandingImages": "0").
package ice.storm;

import java.awt.EventQueue;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.Vector;

public class StormBase
{
  /**
   * The viewport of that name, made the first time it is asked for.
   */
  public Viewport getViewport(String name)
  {
    Viewport v = (Viewport)_viewports.get(name);
    if (v == null)
    {
      v = new Viewport(name);
      _viewports.put(name, v);
    }
    return v;
  }

  public void closeViewport(String name)
  {
    final Viewport v = (Viewport)_viewports.remove(name);
    if (v != null)
      onEventThread(new Runnable()
      {
        public void run()
        {
          v.getPane().setText("");
        }
      });
  }

  public void addPropertyChangeListener(PropertyChangeListener l, String viewportName)
  {
    listeners(viewportName).addElement(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l, String viewportName)
  {
    listeners(viewportName).removeElement(l);
  }

  /**
   * Shows content of the given type ("text/html" or "text/plain") in the named viewport.
   */
  public void renderContent(String content, String contentType, String viewportName)
  {
    final Viewport v = getViewport(viewportName);
    final String text = (content == null) ? "" : content;
    ContentLoader loader = new ContentLoader(v, text, contentType);
    fire(v, "contentLoading", null, "start");
    try
    {
      v.getPane().setContentType(contentType == null ? "text/html" : contentType);
      fire(v, "contentRendering", null, "start");
      // a page's own META charset line would make the HTML reader drop the text it was handed
      v.getPane().getDocument().putProperty("IgnoreCharsetDirective", Boolean.TRUE);
      onEventThread(new Runnable()
      {
        public void run()
        {
          v.getPane().setText(text);
          v.getPane().setCaretPosition(0);
        }
      });
    }
    catch (RuntimeException e)
    {
      fire(v, "contentLoading", null, "error");
      return;
    }
    fire(v, "contentLoadingProgress", null,
         viewportName + " " + text.length() + " " + text.length());
    fire(v, "contentLoading", loader, "end");
    fire(v, "outstandingImages", null, "0");
    fire(v, "contentRendering", null, "end");
  }

  /**
   * Changes the document on the event thread, which lays the page out: changed from another
   * thread, its lock and the tree lock were taken in both orders (a deadlock).
   */
  private static void onEventThread(Runnable change)
  {
    if (EventQueue.isDispatchThread())
    {
      change.run();
      return;
    }
    try
    {
      EventQueue.invokeAndWait(change);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    catch (InvocationTargetException e)
    {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      throw new IllegalStateException(e.getCause());
    }
  }

  private Vector listeners(String viewportName)
  {
    Vector l = (Vector)_listeners.get(viewportName);
    if (l == null)
    {
      l = new Vector();
      _listeners.put(viewportName, l);
    }
    return l;
  }

  private void fire(Viewport v, String property, Object oldValue, Object newValue)
  {
    Vector l = (Vector)listeners(v.getName()).clone();
    PropertyChangeEvent e = new PropertyChangeEvent(v, property, oldValue, newValue);
    for (int i = 0; i < l.size(); i++)
      ((PropertyChangeListener)l.elementAt(i)).propertyChange(e);
  }

  private Hashtable _viewports = new Hashtable();
  private Hashtable _listeners = new Hashtable();
}
