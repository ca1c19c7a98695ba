/* Stand-in for the J2ME runtime's rms RecordStoreException. */
package javax.microedition.rms;

public class RecordStoreException extends Exception {
	public RecordStoreException(String message) {
		super(message);
	}
}
