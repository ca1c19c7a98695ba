/* Stand-in for the J2ME runtime's wireless messaging TextMessage. */
package javax.wireless.messaging;

public interface TextMessage extends Message {
	void setPayloadText(String text);
}
