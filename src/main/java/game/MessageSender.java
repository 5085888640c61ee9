/*
 * Sends one text message over a wireless messaging connection and reports the result through one
 * of two widget callbacks. The constructor stores the destination address, the body text, a log
 * suffix and both callbacks. run opens a connection to the address, builds a text message, sends
 * it, prints the body and suffix, and then dispatches the success widget. Any exception along that
 * path dispatches the failure widget instead.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class MessageSender implements Runnable {
	private final Widget successCallback;
	private final Widget failureCallback;
	private final String payloadText;
	private final String suffix;
	private final String address;

	static {
		Static.regClass(140);
		cinitclone();
	}

	public static void cinitclone() {
	}

	MessageSender(String address, String payloadText, String suffix, Widget successCallback, Widget failureCallback) {
		this.address = address;
		this.payloadText = payloadText;
		this.suffix = suffix;
		this.successCallback = successCallback;
		this.failureCallback = failureCallback;
	}

	public final void run() {
		try {
			// The same address string both opens the connection and is set as the message
			// destination below.
			MessageConnection connection = (MessageConnection) Connector.open(this.address);
			TextMessage message = (TextMessage) connection.newMessage(StringDecoder.decodeHexXor(""));
			message.setAddress(this.address);
			message.setPayloadText(this.payloadText);
			connection.send(message);
			System.out.println(new StringBuffer().append(StringDecoder.decodeHexXor("")).append(this.payloadText)
					.append(StringDecoder.decodeHexXor("")).append(this.suffix).toString());
			this.successCallback.dispatch();
		} catch (Exception exception) {
			this.failureCallback.dispatch();
		}
	}

	public static void clears() {
	}
}
