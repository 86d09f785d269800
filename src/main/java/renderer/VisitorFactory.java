package renderer;

import oOoOo0oO.u2bcu1d62;

/**
 * Creates a node renderer for the given output.
 */
public interface VisitorFactory {

    /**
     * PlainTextVisitor keeps list nesting per instance, so sharing one visitor across outputs
     * would mix list numbering.
     */
    u2bcu1d62 createVisitor(RenderOutput output);
}
