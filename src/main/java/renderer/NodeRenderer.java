package renderer;

import java.util.ArrayList;
import java.util.List;

import rendering.Visitor;
import rendering.Renderer;

import extensions.ExtensionMarker;

import nodes.Node;

import buffer.TextBuffer;

/**
 * Renders a tree of nodes as text.
 * <p>
 * Start with the {@link #builder()} method to configure the renderer. Example:
 * <pre><code>
 * NodeRenderer renderer = NodeRenderer.builder().setMode(OutputMode.COMPACT).build();
 * renderer.renderToString(node);
 * </code></pre>
 */
public class NodeRenderer implements Renderer {

    private final OutputMode mode;
    /**
     * Builder-added factories in insertion order, followed by the built-in plain-text factory;
     * fixed once the renderer is constructed.
     */
    private final List<VisitorFactory> extensions;

    /**
     * Create a new builder for configuring an {@link NodeRenderer}.
     *
     * @return a builder
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String renderToString(Node node) {
        StringBuilder sb = new StringBuilder();
        render(node, sb);
        return sb.toString();
    }

    @Override
    public void render(Node node, Appendable output) {
        // Each call gets a fresh writer and fresh visitors, so last-character, prefix and
        // pending-break state never carries over between renders.
        RenderContext context = new RenderContext(new MarkupWriter(output, mode));
        context.emit(node);
    }

    /**
     * Builder for configuring an {@link NodeRenderer}. See methods for default configuration.
     */
    public static class Builder {

        private OutputMode mMode = OutputMode.COMPACT;
        private List<VisitorFactory> mExtensions = new ArrayList<VisitorFactory>();

        public Builder() {
        }

        /**
         * Set whether line breaks are written as spaces instead of newlines. Default false.
         *
         * @param stripNewlines whether to write line breaks as spaces
         * @return {@code this}
         * @deprecated use {@link #setMode(OutputMode)} instead
         */
        @Deprecated
        public Builder setStripNewlines(boolean stripNewlines) {
            // Passing false resets the mode to COMPACT, overriding any mode set earlier with
            // setMode.
            mMode = stripNewlines ? OutputMode.STRIP : OutputMode.COMPACT;
            return this;
        }

        /**
         * Set the output mode; see the {@link OutputMode} enum.
         *
         * @param mode the output mode
         * @return {@code this}
         */
        public Builder setMode(OutputMode mode) {
            mMode = mode;
            return this;
        }

        /**
         * Add a factory for an extension to the {@code NodeRenderer} that this builder will create.
         * Extensions can extend the rendering by providing their own node visitors (see {@link VisitorFactory} and
         * {@link Visitor}).
         *
         * @param visitorFactory the extension to add
         * @return {@code this}
         */
        public Builder addExtension(VisitorFactory visitorFactory) {
            mExtensions.add(visitorFactory);
            return this;
        }

        /**
         * Applies the given extensions; only {@link BuilderExtension} instances take effect.
         *
         * @param extensions the extensions for configuring the rendering
         * @return {@code this}
         */
        public Builder addExtensions(Iterable<? extends ExtensionMarker> extensions) {
            for (ExtensionMarker extension : extensions) {
                // Anything that is not a BuilderExtension is skipped without error; extensions run
                // in iteration order and may call addExtension or setMode on this builder.
                if (extension instanceof BuilderExtension) BuilderExtension.class.cast(extension).extend(this);
            }
            return this;
        }

        /**
         * Return a configured {@code NodeRenderer} based on the current settings in this builder.
         *
         * @return an {@code NodeRenderer}
         */
        public NodeRenderer build() {
            return new NodeRenderer(this);
        }
    }

    private NodeRenderer(Builder builder) {
        this.mode = builder.mMode;
        // The builder's list is copied, so adding extensions after build() does not affect this
        // renderer; the extra slot is for the built-in factory.
        this.extensions = new ArrayList<VisitorFactory>(builder.mExtensions.size() + 1);
        this.extensions.addAll(builder.mExtensions);

        // The built-in plain-text visitor factory is added last.
        this.extensions.add(new VisitorFactory() {
            @Override
            public Visitor createVisitor(RenderOutput output) {
                return new PlainTextVisitor(output);
            }
        });
    }

    private class RenderContext implements RenderOutput {

        private final MarkupWriter markup;
        private final TextBuffer output = new TextBuffer();

        private RenderContext(MarkupWriter markup) {
            this.markup = markup;

            // Visitors are registered in factory order, so the plain-text visitor is added to the
            // buffer last.
            for (VisitorFactory extension : extensions) {
                Visitor visitor = extension.createVisitor(this);
                output.addVisitor(visitor);
            }
        }

        @Override
        public void emit(Node node) {
            output.add(node);
        }

        @Override
        public MarkupWriter getState() {
            return markup;
        }

        @Override
        public OutputMode getMode() {
            return mode;
        }

        @Override
        public boolean isLegacyMode() {
            // True only for STRIP, the mode that setStripNewlines(true) selects.
            return mode == OutputMode.STRIP;
        }
    }

    /**
     * Extension for {@link Builder}.
     */
    public interface BuilderExtension extends ExtensionMarker {
        /**
         * @param builder the {@link Builder} to extend
         */
        void extend(Builder builder);
    }
}
