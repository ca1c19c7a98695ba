/* Stand-in for the J2ME runtime's io Connector: only "sms://" connections, the game's billing channel; a send fails as unpaid (IOException) unless a test calls setSmsPaid(true). */
package javax.microedition.io;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class Connector {
	private static boolean smsPaid;

	/** For tests only: whether the billing SMS goes through. */
	public static void setSmsPaid(boolean paid) {
		smsPaid = paid;
	}

	public static Object open(String name) throws IOException {
		if (!name.startsWith("sms://"))
			throw new IOException("no connection for " + name);
		return new MessageConnection() {
			public Message newMessage(String type) {
				return new TextMessage() {
					public void setAddress(String address) {
					}

					public void setPayloadText(String text) {
					}
				};
			}

			// Only the smsPaid flag decides the outcome and nothing is sent, whereas a real
			// MessageConnection transmits the message.
			public void send(Message m) throws IOException {
				if (!smsPaid)
					throw new IOException("not paid");
			}

			public void close() {
			}
		};
	}
}
