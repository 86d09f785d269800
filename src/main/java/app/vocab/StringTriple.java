/*
 * Holds three non-null strings as an immutable value, mirroring the two-string pair with one more
 * field. The constructor and copy check all three arguments with Intrinsics.checkNotNullParameter
 * before assignment. copyDefault uses mask bits 1, 2 and 4 for first, second and third. Both
 * equals and hashCode depend on every field, in order.
 */
package app.vocab;

import app.codec.DecoderFacade;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable value holding three non-null strings.
 */
public final class StringTriple {
    @NotNull
    private final String first;
    @NotNull
    private final String second;
    @NotNull
    private final String third;

    /**
     * Every check runs before any assignment, so a null third argument throws and no instance is
     * returned.
     */
    public StringTriple(@NotNull String first, @NotNull String second, @NotNull String third) {
        Intrinsics.checkNotNullParameter(first, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(second, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(third, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns the first element.
     */
    @NotNull
    public final String getFirst() {
        return this.first;
    }

    /**
     * Returns the second element.
     */
    @NotNull
    public final String getSecond() {
        return this.second;
    }

    /**
     * Returns the third element.
     */
    @NotNull
    public final String getThird() {
        return this.third;
    }

    /**
     * Returns a string representation including all three values.
     */
    @Override
    @NotNull
    public String toString() {
        // Three DecoderFacade.decode results come before the three fields in turn, and a closing
        // parenthesis ends the text.
        return DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.first + DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.second + DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.third + ")";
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
    public final String component3() {
        return this.third;
    }

    @NotNull
    public final StringTriple copy(@NotNull String first, @NotNull String second, @NotNull String third) {
        Intrinsics.checkNotNullParameter(first, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(second, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(third, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return new StringTriple(first, second, third);
    }

    // Copies the source, taking each value from it whose bit is set in the mask.
    public static StringTriple copyDefault(StringTriple source, String first, String second, String third, int mask, Object unused) {
        // Example: mask 5 (bits 1 and 4) takes first and third from the source and keeps the
        // supplied second, while mask 7 yields a copy equal to the source.
        if ((mask & 1) != 0) {
            first = source.first;
        }

        if ((mask & 2) != 0) {
            second = source.second;
        }

        if ((mask & 4) != 0) {
            third = source.third;
        }

        return source.copy(first, second, third);
    }

    @Override
    public int hashCode() {
        // Example: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026; large hashes wrap under int
        // overflow, and the result stays deterministic.
        return ((this.first.hashCode() * 31 + this.second.hashCode()) * 31) + this.third.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StringTriple)) {
            return false;
        } else {
            StringTriple other = (StringTriple) o;
            // Fields are compared from first to third, and the method returns false at the first
            // mismatch.
            if (!Intrinsics.areEqual(this.first, other.first)) {
                return false;
            } else if (!Intrinsics.areEqual(this.second, other.second)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.third, other.third);
            }
        }
    }
}
