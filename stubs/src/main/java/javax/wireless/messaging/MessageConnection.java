/* Stand-in for the J2ME runtime's wireless messaging MessageConnection (the SMS line). */
package javax.wireless.messaging;

import java.io.IOException;

public interface MessageConnection {
	String TEXT_MESSAGE = "text";

	Message newMessage(String type);

	void send(Message m) throws IOException;

	void close() throws IOException;
}
