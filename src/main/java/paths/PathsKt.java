package paths;

import collections.CollectionUtils;

import app.chat.base.Preconditions;

import annotations.NotNull;

public final class PathsKt {
    @NotNull
    public static final String toPath(@NotNull Path2 path) {
        Preconditions.checkNotNullParameter(path, "<this>");
        // Segments are joined with "/", so ["a", "b"] becomes "a/b".
        return CollectionUtils.joinToString(path.getSegments(), "/", null, null, 0, null, null, 62, null);
    }
}
