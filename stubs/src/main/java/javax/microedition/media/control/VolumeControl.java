/* Stand-in for the J2ME runtime's media VolumeControl. */
package javax.microedition.media.control;

public interface VolumeControl {
	int setLevel(int level);
}
