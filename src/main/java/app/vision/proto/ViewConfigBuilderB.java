/*
 * ViewConfigBuilderB ignores its FieldIndexMapB argument and passes ViewConfigExt.DEFAULT_INSTANCE
 * to MessageBuilder. ViewConfigExt creates it with null.
 */
package app.vision.proto;

public final class ViewConfigBuilderB extends MessageBuilder implements MessageLike {
    // Never used; always throws.
    private ViewConfigBuilderB() {
        super(null);
        throw null;
    }

    ViewConfigBuilderB(FieldIndexMapB unused) {
        super(ViewConfigExt.DEFAULT_INSTANCE);
    }
}
