// Stand-in for the trace facility. Tracing is off until traceEnabled(true), configure(...) or
// enableDebugTracing() turns it on; lines then go to stderr, or to the file configure names.
// A message with a level is written when that level is at most the trace level (default 5).
package oracle.sysman.vxx.vxxt;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VxxtTRACE {
  private static boolean s_enabled;
  private static int s_level = 5;
  private static boolean s_threads;
  private static PrintWriter s_out = new PrintWriter(System.err, true);

  public static synchronized void traceEnabled(boolean enabled) {
    s_enabled = enabled;
  }

  public static synchronized void setTraceLevel(Integer level) {
    s_level = level == null ? 5 : level.intValue();
  }

  public static synchronized void setTraceThreadsOption(boolean showThreads) {
    s_threads = showThreads;
  }

  /** Turns tracing on at every level. */
  public static synchronized void enableDebugTracing() {
    s_enabled = true;
    s_level = Integer.MAX_VALUE;
  }

  /**
   * Sets where and how tracing writes: toWindow (there is no trace window here, so it writes to
   * stderr), enabled, showThreads, toFile with fileName (appended to), threadTracing.
   */
  public static synchronized void configure(boolean toWindow, boolean enabled, boolean showThreads,
      boolean toFile, String fileName, boolean threadTracing) {
    s_enabled = enabled;
    s_threads = showThreads || threadTracing;
    PrintWriter out = new PrintWriter(System.err, true);
    if (toFile && fileName != null && fileName.length() > 0) {
      try {
        out = new PrintWriter(new FileWriter(fileName, true), true);
      } catch (IOException e) {
        out.println("Cannot open trace file " + fileName + ": " + e);
      }
    }
    s_out = out;
  }

  public static synchronized boolean isLevelEnabled(int level) {
    return s_enabled && level <= s_level;
  }

  public static synchronized void out(String text) {
    if (s_enabled)
      write(text);
  }

  public static synchronized void out(String text, int level) {
    if (isLevelEnabled(level))
      write(text);
  }

  public static synchronized void out(Throwable t) {
    if (s_enabled)
      write(String.valueOf(t));
  }

  public static synchronized void out(Object o) {
    if (s_enabled)
      write(String.valueOf(o));
  }

  public static synchronized void stackTrace(Throwable t) {
    if (s_enabled) {
      write(String.valueOf(t));
      t.printStackTrace(s_out);
    }
  }

  /** The stack of the calling thread. */
  public static synchronized void stackTrace() {
    if (s_enabled)
      stackTrace(new Throwable("stack trace"));
  }

  private static void write(String text) {
    StringBuffer line =
        new StringBuffer(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date())).append(' ');
    if (s_threads)
      line.append('[').append(Thread.currentThread().getName()).append("] ");
    s_out.println(line.append(text));
  }
}
