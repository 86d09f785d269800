/*
 * Serializable saved reading spot holding an href, a created value, a title, a ReadingLocation and
 * an optional TextContext. All fields are final and set once by the constructor, which rejects a
 * null href, title or locations.
 */
package app.reader;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.net.TextContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 书签...
 */

public class Bookmark implements Serializable {


    private final long created;
    private final @NotNull String href;
    private final @NotNull ReadingLocation locations;
    private final @Nullable TextContext text;
    private final @NotNull String title;

    public final long getCreated() {
        return created;
    }

    public final @NotNull String getHref() {
        return href;
    }

    public final @NotNull ReadingLocation getLocations() {
        return locations;
    }

    public final @Nullable TextContext getText() {
        return text;
    }

    public final @NotNull String getTitle() {
        return title;
    }


    public Bookmark(@NotNull String href,
                    long created,
                    @NotNull String title,
                    @NotNull ReadingLocation locations,
                    @Nullable TextContext text) {
        // Intrinsics.checkNotNull throws on null for the three required fields. text is stored
        // without a check because it may be null.
        Intrinsics.checkNotNull(href, "href");
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(locations, "locations");
        this.href = href;
        this.created = created;
        this.title = title;
        this.locations = locations;
        this.text = text;
    }
}
