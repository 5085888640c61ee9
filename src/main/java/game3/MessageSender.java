package game3;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

/** Sends one text message and fires the success or the failure button (index 140). */
public final class MessageSender implements Runnable {
	private final Button successCallback;
	private final Button failureCallback;
	private final String payloadText;
	private final String suffix;
	private final String address;

	static {
		Static.regClass(140);
		cinitclone();
	}

	public static void cinitclone() {
	}

	MessageSender(String address, String payloadText, String suffix, Button successCallback, Button failureCallback) {
		this.address = address;
		this.payloadText = payloadText;
		this.suffix = suffix;
		this.successCallback = successCallback;
		this.failureCallback = failureCallback;
	}

	public final void run() {
		try {
			MessageConnection connection = (MessageConnection) Connector.open(this.address);
			TextMessage message = (TextMessage) connection.newMessage(Strings.decodeHexXor(""));
			message.setAddress(this.address);
			message.setPayloadText(this.payloadText);
			connection.send(message);
			System.out.println(new StringBuffer().append(Strings.decodeHexXor("")).append(this.payloadText)
					.append(Strings.decodeHexXor("")).append(this.suffix).toString());
			this.successCallback.fire();
		} catch (Exception exception) {
			this.failureCallback.fire();
		}
	}

	public static void clears() {
	}
}
