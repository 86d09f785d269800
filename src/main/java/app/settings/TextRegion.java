/*
 * Immutable value holding one marked region of text: a page index, a color index, the text, a
 * label and the rectangles that cover it. Equality and hashing combine all five fields, copy and
 * copy$default build modified copies, and each property can be read through two getters that
 * return the same field. The rect array is stored and returned without copying, so callers share
 * it with the instance.
 */
package app.settings;

import android.graphics.RectF;

import java.util.Arrays;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextRegion {

    private final int pageIndex;

    private final int colorIndex;

    @NonNull
    private final String text;

    @NonNull
    private final String label;

    @NonNull
    private final RectF[] rects;

    /**
     * The indices are not checked, so negative or out-of-range page and color values are stored as
     * given.
     */
    public TextRegion(int pageIndex, int colorIndex, @NonNull String text, @NonNull String label, @NonNull RectF[] rects) {
        Intrinsics.checkNotNull(text, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNull(label, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNull(rects, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        this.pageIndex = pageIndex;
        this.colorIndex = colorIndex;
        this.text = text;
        this.label = label;
        this.rects = rects;
    }

    /**
     * Copies the receiver, keeping its own value for each property whose bit is set in the mask.
     */
    public static TextRegion copy$default(TextRegion receiver, int pageIndex, int colorIndex, String text, String label, RectF[] rects, int i, Object obj) {
        // Each set bit keeps the receiver's value instead of the argument: i = 0x11 keeps
        // pageIndex and rects from the receiver and takes colorIndex, text and label from the
        // arguments, while i = 0 takes every argument.
        return receiver.copy(
                (i & 1) != 0 ? receiver.pageIndex : pageIndex,
                (i & 2) != 0 ? receiver.colorIndex : colorIndex,
                (i & 4) != 0 ? receiver.text : text,
                (i & 8) != 0 ? receiver.label : label,
                (i & 0x10) != 0 ? receiver.rects : rects
        );
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TextRegion)) {
            return false;
        }

        TextRegion otherTextRegion = (TextRegion) other;

        if (this.pageIndex != otherTextRegion.pageIndex) {
            return false;
        }

        if (this.colorIndex != otherTextRegion.colorIndex) {
            return false;
        }

        if (!Intrinsics.areEqual(this.text, otherTextRegion.text)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.label, otherTextRegion.label)) {
            return false;
        }

        // Arrays compare by reference here, so two regions whose rect arrays are separate but hold
        // equal contents are not equal.
        if (!Intrinsics.areEqual(this.rects, otherTextRegion.rects)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: pageIndex 2 and colorIndex 3 give 2 * 31 + 3 = 65
        // before the text hash is added, and int overflow simply wraps.
        int result = this.pageIndex;
        result = result * 31 + this.colorIndex;
        result = result * 31 + this.text.hashCode();
        result = result * 31 + this.label.hashCode();
        // Arrays.hashCode hashes the rect contents, which still agrees with equals because
        // identical arrays have identical contents. Changing a rect through getRects changes the
        // hash of a region that is already in a hash set.
        result = result * 31 + Arrays.hashCode(this.rects);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Joins decoded field labels with each value and Arrays.toString of the rects, then closes
        // with a parenthesis.
        return
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + this.pageIndex
                        + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + this.colorIndex
                        + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + this.text
                        + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + this.label
                        + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + Arrays.toString(this.rects)
                        + ")";
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final int getColorIndex() {
        return this.colorIndex;
    }

    @NonNull
    public final String getText() {
        return this.text;
    }

    @NonNull
    public final String getLabel() {
        return this.label;
    }

    @NonNull
    public final RectF[] getRects() {
        // Returns the stored array itself, so writes into it change this region.
        return this.rects;
    }

    /**
     * Returns a new TextRegion with the given properties.
     */
    @NonNull
    public final TextRegion copy(int pageIndex, int colorIndex, @NonNull String text, @NonNull String label, @NonNull RectF[] rects) {
        Intrinsics.checkNotNull(text, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNull(label, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNull(rects, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // Builds a fresh instance, but the rect array is passed through, so the copy shares it
        // with its source unless a new array is given.
        return new TextRegion(pageIndex, colorIndex, text, label, rects);
    }

    /**
     * Alias of {@link #getLabel()}
     */
    @NonNull
    public final String getTitle() {
        return this.label;
    }

    /**
     * Alias of {@link #getRects()}
     */
    @NonNull
    public final RectF[] getBounds() {
        // Returns the same array as getRects, not a copy.
        return this.rects;
    }

    /**
     * Alias of {@link #getColorIndex()}
     */
    public final int getStyleIndex() {
        return this.colorIndex;
    }

    /**
     * Alias of {@link #getText()}
     */
    @NonNull
    public final String getContent() {
        return this.text;
    }

    /**
     * Alias of {@link #getPageIndex()}
     */
    public final int getPage() {
        return this.pageIndex;
    }
}
