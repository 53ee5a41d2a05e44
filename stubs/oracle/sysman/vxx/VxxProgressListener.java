// Stand-in for a listener told of a long task's progress.
package oracle.sysman.vxx;

public interface VxxProgressListener {
}
