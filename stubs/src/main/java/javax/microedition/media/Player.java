/* Stand-in for the J2ME runtime's media Player (the calls the game makes). */
package javax.microedition.media;

public interface Player {
	void realize() throws MediaException;

	void prefetch() throws MediaException;

	void setLoopCount(int count);

	/** "VolumeControl" gives a javax.microedition.media.control.VolumeControl. */
	Object getControl(String type);

	void start() throws MediaException;

	void stop() throws MediaException;
}
