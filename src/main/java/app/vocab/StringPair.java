/*
 * Holds two non-null strings as an immutable value with field-wise equality, a matching hash and
 * positional component accessors. The constructor and copy reject null arguments through
 * Intrinsics.checkNotNullParameter before any field is set. copyDefault takes each field from
 * either the supplied value or the source, chosen by mask bit, then delegates to copy, which
 * builds a fresh instance through the constructor.
 */
package app.vocab;

import app.codec.DecoderFacade;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable value holding two non-null strings.
 */
public final class StringPair {
    @NotNull
    private final String first;
    @NotNull
    private final String second;

    public StringPair(@NotNull String first, @NotNull String second) {
        Intrinsics.checkNotNullParameter(first, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(second, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.first = first;
        this.second = second;
    }

    /**
     * Returns first value.
     */
    @NotNull
    public final String getFirst() {
        return this.first;
    }

    /**
     * Returns second value.
     */
    @NotNull
    public final String getSecond() {
        return this.second;
    }

    /**
     * Returns a string representation including both values.
     */
    @Override
    @NotNull
    public String toString() {
        // Interleaves two DecoderFacade.decode results with first and second, in declaration
        // order, and ends with a closing parenthesis.
        return DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.first + DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.second + ")";
    }

    @NotNull
    public final String component1() {
        return this.first;
    }

    @NotNull
    public final String component2() {
        return this.second;
    }

    @NotNull
    public final StringPair copy(@NotNull String first, @NotNull String second) {
        Intrinsics.checkNotNullParameter(first, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(second, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return new StringPair(first, second);
    }

    // Copies the source, taking each value from it whose bit is set in the mask.
    public static StringPair copyDefault(StringPair source, String first, String second, int mask, Object unused) {
        // Example: mask 2 keeps the supplied first but takes source.second; when a bit is clear, a
        // null argument fails the null check in copy.
        if ((mask & 1) != 0) {
            first = source.first;
        }

        if ((mask & 2) != 0) {
            second = source.second;
        }

        return source.copy(first, second);
    }

    @Override
    public int hashCode() {
        // The hash depends on order: value hashes 1 and 2 give 1*31+2 = 33, while swapping them
        // gives 2*31+1 = 63.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StringPair)) {
            return false;
        } else {
            StringPair other = (StringPair) o;
            // Both values must match, so a pair and its swapped form are unequal, which stays
            // consistent with hashCode.
            if (!Intrinsics.areEqual(this.first, other.first)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.second, other.second);
            }
        }
    }
}
