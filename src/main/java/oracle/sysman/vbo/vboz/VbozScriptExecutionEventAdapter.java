/*
 * Passes script-execution events on to every registered listener and keeps bookkeeping for each
 * execution id: its running thread, an OraTcl shell process, an alternate repository session and a
 * direction code. Listeners are added through addVbozScriptExecutionListener, and each event
 * method forwards its arguments unchanged. The four tables are created lazily on the first put, so
 * lookups before any put return null or -1. Entries stay until the matching remove call, and
 * removing an id from one table leaves the other tables untouched.
 */
package oracle.sysman.vbo.vboz;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.vdb.VdbAutoCommitSession;

public class VbozScriptExecutionEventAdapter
    implements VbozScriptExecutionListener {

  public VbozScriptExecutionEventAdapter() {
  }

  public void startScriptExecution(VbozScriptExecutionEvent evt, int execId,
                                   String code) {
    // The manager exists only after the first listener is added, so events raised before then are
    // dropped without notice.
    if (listenerManager == null) {
      return;
    }

    // Listeners are called in the order the manager enumerates them, and an exception thrown by
    // one stops delivery to those after it.
    Enumeration enumeration = listenerManager.getListeners();
    if (enumeration == null) {
      return;
    }

    while (enumeration.hasMoreElements()) {
      VbozScriptExecutionListener listener = (VbozScriptExecutionListener)
          enumeration.nextElement();
      listener.startScriptExecution(evt, execId, code);
    }
  }

  public void stopScriptExecution(VbozScriptExecutionEvent evt, int execId,
                                  boolean isUser, String code) {
    if (listenerManager == null) {
      return;
    }

    Enumeration enumeration = listenerManager.getListeners();
    if (enumeration == null) {
      return;
    }

    while (enumeration.hasMoreElements()) {
      VbozScriptExecutionListener listener = (VbozScriptExecutionListener)
          enumeration.nextElement();
      listener.stopScriptExecution(evt, execId, isUser, code);
    }
  }

  public void executionError(VbozScriptExecutionEvent evt, int execId) {

    if (listenerManager == null) {
      return;
    }

    Enumeration enumeration = listenerManager.getListeners();
    if (enumeration == null) {
      return;
    }

    while (enumeration.hasMoreElements()) {
      VbozScriptExecutionListener listener = (VbozScriptExecutionListener)
          enumeration.nextElement();
      listener.executionError(evt, execId);
    }
  }

  /**
   * Keys are boxed to Integer, so a lookup with an equal int finds the entry, and putting the same
   * key again replaces the earlier thread.
   */
  public void addScriptExecutionThread(int key, Thread t) {
    if (m_runningExecutions == null) {
      m_runningExecutions = new Hashtable();
    }
    m_runningExecutions.put(new Integer(key), t);
  }

  public Thread getScriptExecutionThread(int key) {
    if (m_runningExecutions != null) {
      return (Thread) m_runningExecutions.get(new Integer(key));
    }
    return null;
  }

  public void removeScriptExecutionThread(int key) {
    if (m_runningExecutions != null) {
      m_runningExecutions.remove(new Integer(key));
    }
  }

  public void updateStatus(VbozScriptExecutionEvent evt, int execId,
                           String status) {
    if (listenerManager == null) {
      return;
    }
    Enumeration enumeration = listenerManager.getListeners();
    if (enumeration == null) {
      return;
    }

    while (enumeration.hasMoreElements()) {
      VbozScriptExecutionListener listener = (VbozScriptExecutionListener)
          enumeration.nextElement();
      listener.updateStatus(evt, execId, status);
    }
  }

  public void addVbozScriptExecutionListener(VbozScriptExecutionListener
                                             listener) {
    if (listenerManager == null) {
      listenerManager = new ListenerManager();
    }
    listenerManager.addListener(listener);
  }

  public void removeVbozScriptExecutionListener(VbozScriptExecutionListener
                                                listener) {
    if (listenerManager != null) {
      listenerManager.removeListener(listener);
    }
  }

  /**
   * One session is kept per execution id; a later add replaces the stored reference, and nothing
   * here closes the session.
   */
  public void addAlternateReposSession(int execId, VdbAutoCommitSession session) {
    if (m_alternateReposSessions == null) {
      m_alternateReposSessions = new Hashtable();
    }
    m_alternateReposSessions.put(new Integer(execId), session);
  }

  public VdbAutoCommitSession getAlternateReposSession(int execId) {
    if (m_alternateReposSessions != null) {
      return (VdbAutoCommitSession) m_alternateReposSessions.get(new Integer(
          execId));
    }
    return null;
  }

  public void removeAlternateReposSession(int execId) {
    if (m_alternateReposSessions != null) {
      m_alternateReposSessions.remove(new Integer(execId));
    }
  }

  /**
   * One process is kept per execution id; a later add replaces the stored reference, and nothing
   * here ends or waits on the process.
   */
  public void addOraTclShellProcess(int execId, Process process) {
    if (m_oratclshellProcesses == null) {
      m_oratclshellProcesses = new Hashtable();
    }
    m_oratclshellProcesses.put(new Integer(execId), process);
  }

  public Process getOraTclShellProcess(int execId) {
    if (m_oratclshellProcesses != null) {
      return (Process) m_oratclshellProcesses.get(new Integer(execId));
    }
    return null;
  }

  public void removeOraTclShellProcess(int execId) {
    if (m_oratclshellProcesses != null) {
      m_oratclshellProcesses.remove(new Integer(execId));
    }
  }

  /**
   * Returns -1 both when no directions have ever been registered and when this key has none, so a
   * stored direction of -1 looks the same as a missing one.
   */
  public int getExecDirection(int key) {
    if (m_execDirections != null) {
      Integer direction = (Integer) m_execDirections.get(new Integer(key));
      if (direction != null) {
        return direction.intValue();
      }
      return -1;
    }
    return -1;
  }

  public void removeExecDirection(int key) {
    if (m_execDirections != null) {
      m_execDirections.remove(new Integer(key));
    }
  }

  public void registerExecDirection(int key, int direction) {
    if (m_execDirections == null) {
      m_execDirections = new Hashtable();
    }
    m_execDirections.put(new Integer(key), new Integer(direction));
  }

  /**
   * Stays null until addVbozScriptExecutionListener first runs, which is why every event method
   * checks it first.
   */
  private ListenerManager listenerManager = null;
  /**
   * Each table maps an Integer execution id to one object and is created only by its add or
   * register method.
   */
  private Hashtable m_runningExecutions = null;
  private Hashtable m_oratclshellProcesses = null;
  private Hashtable m_alternateReposSessions = null;
  private Hashtable m_execDirections = null;
}
