/*
 * Because each value comes from a method call, the fields are not compile-time constants: callers
 * read them at run time, and the first access runs every decode.
 */
package app.codec;

import strings.StringDecoder;

/**
 * Encoded string constants, decoded when the interface is initialized.
 */
public interface StringKeys {
    String Key1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String Key2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String Key3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String Key4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String Key5 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
