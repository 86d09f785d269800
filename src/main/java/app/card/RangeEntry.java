/*
 * Holds a span with a name, an optional key and integer start and end bounds, all set once in the
 * constructor and only read afterwards. Name and key may be null. Start and end are stored as
 * given, with no ordering check.
 */
package app.card;

import org.jetbrains.annotations.Nullable;

public final class RangeEntry {

    @Nullable
    private final String name;

    @Nullable
    private final String key;

    private final int start;

    private final int end;

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getEnd() {
        return this.end;
    }

    public RangeEntry(@Nullable String name, @Nullable String key, int start, int end) {
        this.name = name;
        this.key = key;
        this.start = start;
        this.end = end;
    }
}
