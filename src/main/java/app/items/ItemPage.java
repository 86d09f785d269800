/*
 * Describes a window over a list of Item objects by an offset and a limit, with value-based
 * equality, hashing, a string form and positional accessors. Every public entry point that takes
 * the items list rejects null and stores the list by reference. Changes made through getItems, or
 * to a list that was passed in, therefore show through the page. The masked constructor and
 * copy$default fill chosen arguments with defaults or with the page's current values.
 */
package app.items;

import java.util.ArrayList;

import strings.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemPage {
    private int limit;
    private int offset;
    @NotNull
    private ArrayList<Item> items;
    
    public ItemPage() {
        // Mask 7 sets all three bits, so the page starts with a fresh empty list and an offset and
        // limit of 0.
        this(null, 0, 0, 7, null);
    }

    // Every argument whose bit is set in mask is replaced by the page's current value.
    public static ItemPage copy$default(ItemPage page, ArrayList items, int offset, int limit, int mask, Object obj) {
        // Bits map to 1 items, 2 offset, 4 limit. Mask 1 reuses the same list object, so both
        // pages then share it.
        if ((mask & 1) != 0) {
            items = page.items;
        }
        if ((mask & 2) != 0) {
            offset = page.offset;
        }
        if ((mask & 4) != 0) {
            limit = page.limit;
        }
        return page.copy(items, offset, limit);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemPage)) {
            return false;
        }
        ItemPage other = (ItemPage) obj;
        // ArrayList equality compares element by element with Item.equals. Two pages are equal
        // when their items match in the same order and their offset and limit match.
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (this.offset != other.offset) {
            return false;
        }
        return this.limit == other.limit;
    }

    @Override
    public int hashCode() {
        return (((this.items.hashCode() * 31) + this.offset) * 31) + this.limit;
    }

    @Override
    @NotNull
    public String toString() {
        return StringDecoder.decode(new byte[0], new byte[0]) + this.items + StringDecoder.decode(new byte[0], new byte[0]) + this.offset + StringDecoder.decode(new byte[0], new byte[0]) + this.limit + ')';
    }

    @NotNull
    public final ArrayList<Item> component1() {
        return this.items;
    }

    public final int component2() {
        return this.offset;
    }

    public final int component3() {
        return this.limit;
    }

    @NotNull
    public final ItemPage copy(@NotNull ArrayList<Item> items, int offset, int limit) {
        // Throws on a null list before the page is built.
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(new byte[0], new byte[0]));
        return new ItemPage(items, offset, limit);
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getOffset() {
        return this.offset;
    }

    @NotNull
    public final ArrayList<Item> getItems() {
        return this.items;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setItems(@NotNull ArrayList<Item> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(new byte[0], new byte[0]));
        this.items = items;
    }

    public ItemPage(@NotNull ArrayList<Item> items, int offset, int limit) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(new byte[0], new byte[0]));
        this.items = items;
        this.offset = offset;
        this.limit = limit;
    }

    // Arguments whose bit is set in mask fall back to their defaults.
    public ItemPage(ArrayList items, int offset, int limit, int mask, DefaultConstructorMarker marker) {
        // When bit 1 is clear, a null items argument reaches the three-argument constructor and is
        // rejected there.
        this((mask & 1) != 0 ? new ArrayList() : items, (mask & 2) != 0 ? 0 : offset, (mask & 4) != 0 ? 0 : limit);
    }
}
