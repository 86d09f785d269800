/*
 * Immutable value holder pairing a source item with its list of string-triple entries, both
 * required non-null at construction. Equality and hash code are derived from both fields together.
 * copy builds a new holder, and copy$default fills any omitted argument from an existing holder
 * according to a bit mask.
 */
package com.altatro.dict.vocab;

import com.altatro.dict.VocabSourceItem;

import java.util.List;

import app.codec.DecoderFacade;

import app.vocab.StringTriple;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 来源条目 VocabSourceItem 及其下的条目列表
 */
final class VocabSourceBundle {

    @NotNull
    private final VocabSourceItem item;
    @NotNull
    private final List<StringTriple> entries;

    /**
     * Both arguments are checked before assignment, so a null item or list fails here rather than
     * later in hashCode or equals.
     */
    public VocabSourceBundle(@NotNull VocabSourceItem item, @NotNull List<StringTriple> entries) {
        Intrinsics.checkNotNullParameter(item, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(entries, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.item = item;
        this.entries = entries;
    }

    public String toString() {
        return DecoderFacade.decode(new byte[]{}, new byte[]{}) + item + DecoderFacade.decode(new byte[]{}, new byte[]{}) + entries + ')';
    }

    /**
     * Combines the two field hashes as item*31 + entries; for an item hash of 2 and an entries
     * hash of 5 the result is 67. Equal holders give equal hashes because equals compares the same
     * two fields.
     */
    public int hashCode() {
        int result = item.hashCode();
        result = result * 31 + entries.hashCode();
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VocabSourceBundle)) {
            return false;
        } else {
            VocabSourceBundle otherBundle = (VocabSourceBundle) other;
            if (!Intrinsics.areEqual(item, otherBundle.item)) {
                return false;
            } else {
                return Intrinsics.areEqual(entries, otherBundle.entries);
            }
        }
    }

    @NotNull
    public final VocabSourceItem component1() {
        return item;
    }

    @NotNull
    public final List<StringTriple> component2() {
        return entries;
    }

    @NotNull
    public final VocabSourceBundle copy(@NotNull VocabSourceItem item, @NotNull List<StringTriple> entries) {
        Intrinsics.checkNotNullParameter(item, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(entries, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return new VocabSourceBundle(item, entries);
    }

    /**
     * Bit 1 of mask keeps the existing item and bit 2 keeps the existing entries; mask 3
     * reproduces bundle's values, and mask 0 uses both arguments as given.
     */
    public static VocabSourceBundle copy$default(VocabSourceBundle bundle, VocabSourceItem item, List entries, int mask, Object marker) {
        if ((mask & 1) != 0) {
            item = bundle.item;
        }

        if ((mask & 2) != 0) {
            entries = bundle.entries;
        }

        return bundle.copy(item, entries);
    }

    @NotNull
    public final List<StringTriple> getEntries() {
        return entries;
    }

    @NotNull
    public final VocabSourceItem getItem() {
        return item;
    }
}
