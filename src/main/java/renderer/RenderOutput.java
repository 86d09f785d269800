package renderer;

import renderer.u2071u2bc;

import oOooo0oo.u2c9u2cf;

/**
 * Gives visitors their writer state and mode; PlainTextVisitor passes each child node to emit.
 */
public interface RenderOutput {

    // State

    u2071u2bc getState();

    OutputMode getMode();

    @Deprecated
    boolean isLegacyMode();

    // Render control

    void emit(u2c9u2cf node);
}
