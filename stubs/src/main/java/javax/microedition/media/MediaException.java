/* Stand-in for the J2ME runtime's media MediaException. */
package javax.microedition.media;

public class MediaException extends Exception {
	public MediaException(String message) {
		super(message);
	}
}
