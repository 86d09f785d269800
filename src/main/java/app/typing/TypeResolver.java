/*
 * Declares, as an interface extending Types, queries that classify elements, look up their
 * descriptions and sources, and transform or compare types, with every behaviour left to
 * implementations.
 */
package app.typing;

import app.model.GenericType;
import app.model.Types;
import app.model.Type;
import app.model.Element;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.source.Source;

import app.scope.Scope;
import app.scope.Description;

/**
 * Type queries on elements and types.
 */
public interface TypeResolver extends Types {

    boolean isNested(@NotNull Element element);
    boolean isInline(@NotNull Element element);

    @Nullable Description describe(@NotNull Element element);

    /**
     * Both source lookups may return null, so callers must check the result before use.
     */
    @Nullable Source findSource(@NotNull Element element);
    @Nullable Source findOrigin(@NotNull Element element);

    @Nullable Type upperBound(@NotNull Type type);

    /**
     * Unlike upperBound, both transformations are annotated to never return null.
     */
    @NotNull Type normalize(@NotNull Type type);
    @NotNull Type erase(@NotNull GenericType type);

    boolean isAssignable(@NotNull Type subtype, @NotNull Scope scope);
}
