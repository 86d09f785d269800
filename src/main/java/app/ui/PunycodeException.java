/*
 * Checked exception that Punycode throws with one of the two message strings held here.
 */
package app.ui;

import app.codec.ByteStringDecoder;

public class PunycodeException extends Exception {

	public static String OVERFLOW_MESSAGE = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
	public static String BAD_INPUT_MESSAGE = ByteStringDecoder.decode(new byte[] {}, new byte[] {});

	public PunycodeException(final String msg) {
		super(msg);
	}

}
