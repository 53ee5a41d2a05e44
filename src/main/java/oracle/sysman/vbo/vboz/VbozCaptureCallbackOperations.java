/*
 * The same four callback operations as VbozCaptureCallback, without the CORBA object base type.
 */
package oracle.sysman.vbo.vboz;

public interface VbozCaptureCallbackOperations {
    void captureDone(int result  );
    void reportException(String message  );
    boolean setProgress(int progress  );
    boolean setProgressPageText(String text  );
}
