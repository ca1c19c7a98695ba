/* Stand-in for the J2ME runtime's wireless messaging Message. */
package javax.wireless.messaging;

public interface Message {
	void setAddress(String address);
}
