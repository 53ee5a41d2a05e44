/*
 * Delays slider changes: waits 750 milliseconds, then applies the view's latest threshold and
 * removes itself from the view so that the next change starts a new thread.
 */
package oracle.sysman.viw.viwCM;

public class ViwCMByTimeThread extends Thread {
    ViwCMByTimeView m_view = null;
	
    ViwCMByTimeThread(ViwCMByTimeView p_viw) {
        m_view = p_viw;
    }

    protected void finalize()
    throws Throwable {
        m_view = null;
        super.finalize();
    }

    public void run() {
        Thread.currentThread();
        try {
            // An interrupted sleep is ignored and the threshold is still applied.
            sleep(750);
        } catch (InterruptedException ie) {
        }
		
        m_view.updateThreshold(m_view.getCurThreshold());
        m_view.setThread(null);
    }
}
