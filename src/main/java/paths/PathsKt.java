/*
 * Joins a Path2's segments with "/" and no prefix or suffix, so segments a, b, c give "a/b/c";
 * limit -1 never truncates.
 */
package paths;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PathsKt {
    @NotNull
    public static final String toPath(@NotNull Path2 path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        return CollectionsKt.joinToString(path.getSegments(), "/", "", "", -1, "...", null);
    }
}
