package oracle.sysman.vtz;

// Interface class that contains a signal method.
// Anyone who wishes to send this signal to anyone can implement this method
public interface VtzExecutionInterfaceObject
{
	public void executionSignal ();

}
