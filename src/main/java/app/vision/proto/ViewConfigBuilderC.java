/*
 * ViewConfigBuilderC ignores its FieldIndexMapC argument and passes
 * ViewConfigExtra.DEFAULT_INSTANCE to MessageBuilder. ViewConfigExtra creates it with null.
 */
package app.vision.proto;

public final class ViewConfigBuilderC extends MessageBuilder implements MessageLike {
    // Never used; always throws.
    private ViewConfigBuilderC() {
        super(null);
        throw null;
    }

    ViewConfigBuilderC(FieldIndexMapC unused) {
        super(ViewConfigExtra.DEFAULT_INSTANCE);
    }
}
