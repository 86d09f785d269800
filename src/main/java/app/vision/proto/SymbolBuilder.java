/*
 * Passes SymbolMessage.DEFAULT_INSTANCE to BaseBuilder, and the package constructor ignores its
 * ValueKindMapB argument.
 */
package app.vision.proto;

public final class SymbolBuilder extends BaseBuilder implements MessageView {
    private SymbolBuilder() {
        super(SymbolMessage.DEFAULT_INSTANCE);
    }
    SymbolBuilder(ValueKindMapB unused) {
        this();
    }
}
