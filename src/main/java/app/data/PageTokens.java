package app.data;

import androidx.annotation.NonNull;

import android.os.Bundle;

import java.util.ArrayList;

import androidx.annotation.Keep;

/**
 * Provides helper functions for page token support.
 */
public final class PageTokens {

    /** String key for the next page token metadata. */
    public static final @NonNull @Keep String NEXT_PAGE_TOKEN = "next_page_token";
    /** String key for the previous page token metadata. */
    public static final @NonNull @Keep String PREV_PAGE_TOKEN = "prev_page_token";

    /**
     * Private constructor; the class only offers static helpers and is never instantiated.
     */
    private PageTokens() { }

    /**
     * Helper utility for freezing a given {@link DataBuffer}. The DataBuffer will automatically be
     * closed after the freeze operation.
     *
     * @param buffer Buffer to freeze.
     * @param <T> Frozen buffer type.
     * @param <E> Snapshottable, non-frozen buffer type.
     *
     * @return ArrayList containing frozen elements.
     */
    public static @NonNull <T, E extends Freezable<T>> ArrayList<T>
    freezeAndClose(@NonNull DataBuffer<E> buffer) {
        // Presized to the row count, so adding every frozen element needs no regrowth.
        ArrayList<T> list = new ArrayList<>(buffer.getCount());
        try {
            // Each element is frozen while the buffer is still open; after close the live elements
            // can no longer be read.
            for (E elem : buffer) {
                list.add(elem.freeze());
            }
        }
        finally {
            // Runs in finally, so the buffer is closed even if freeze() throws partway; in that
            // case no list is returned.
            buffer.close();
        }
        return list;
    }

    /**
     * Checks whether the given buffer is non-null and has a data count greater than zero.
     *
     * @param buffer A possibly null, possibly empty data buffer.
     *
     * @return True if {@code buffer} is non-null and has data, false otherwise.
     */
    public static boolean hasData(@NonNull DataBuffer<?> buffer) {
        // Returns false for a null buffer as well as for one with zero rows.
        return buffer != null && buffer.getCount() > 0;
    }

    /**
     * @param buffer A non-null, possibly empty data buffer.
     *
     * @return True if the result contains a next page token, false otherwise.
     */
    public static boolean hasNextPage(@NonNull DataBuffer<?> buffer) {
        Bundle bundle = buffer.getMetadata();
        // A buffer without metadata, such as one with a null holder, never reports another page.
        if (bundle != null) {
            // Only a non-null string under the key counts as a token.
            if (bundle.getString(NEXT_PAGE_TOKEN) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param buffer A non-null, possibly empty data buffer.
     *
     * @return True if the result contains a previous page token, {@code false} otherwise.
     */
    public static boolean hasPrevPage(@NonNull DataBuffer<?> buffer) {
        Bundle bundle = buffer.getMetadata();
        if (bundle != null) {
            if (bundle.getString(PREV_PAGE_TOKEN) != null) {
                return true;
            }
        }
        return false;
    }
}
