/*
 * CORBA object interface through which a capture reports progress, page text, exceptions and
 * completion.
 */
package oracle.sysman.vbo.vboz;

public interface VbozCaptureCallback extends com.inprise.vbroker.CORBA.Object {
    void captureDone(int result  );
    void reportException(String message  );
    boolean setProgress(int progress  );
    boolean setProgressPageText(String text  );
}
