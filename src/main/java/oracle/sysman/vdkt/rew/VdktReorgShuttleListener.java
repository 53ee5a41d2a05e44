package oracle.sysman.vdkt.rew;

/*
 * Notified when a moving-node process starts and when it is done.
 */
public interface VdktReorgShuttleListener {
	public void movingNodeProcessStart();
	public void movingNodeProcessDone();
}
