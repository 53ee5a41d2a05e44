/*
 * Receives callbacks over the life of a script execution, each carrying the event and the
 * execution id. Stop also passes an isUser flag and a code, and updateStatus passes status text.
 */
package oracle.sysman.vbo.vboz;

import java.util.EventListener;

public interface VbozScriptExecutionListener
    extends EventListener {
  public void startScriptExecution(VbozScriptExecutionEvent evt, int execId,
                                   String code);

  public void stopScriptExecution(VbozScriptExecutionEvent evt, int execId,
                                  boolean isUser, String code);

  public void executionError(VbozScriptExecutionEvent evt, int execId);

  public void updateStatus(VbozScriptExecutionEvent evt, int execId,
                           String status);

}
