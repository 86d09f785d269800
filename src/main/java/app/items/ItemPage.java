package app.items;

import java.util.ArrayList;

import app.text.StringDecoder;

import app.chat.base.u2bbu2cb;
import app.chat.base.u2bbuff9e;

import oOoOoO.u2c6u2cf;
import oOoOoO.u2c6u2d1;

public final class ItemPage {
    private int limit;
    private int offset;
    @u2c6u2cf
    private ArrayList<Item> items;
    
    public ItemPage() {
        this(null, 0, 0, 7, null);
    }

    // Every argument whose bit is set in mask is replaced by the page's current value.
    public static ItemPage copy$default(ItemPage page, ArrayList items, int offset, int limit, int mask, Object obj) {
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
    public boolean equals(@u2c6u2d1 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemPage)) {
            return false;
        }
        ItemPage other = (ItemPage) obj;
        if (!u2bbuff9e.ԭ(this.items, other.items)) {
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
    @u2c6u2cf
    public String toString() {
        return StringDecoder.decode(new byte[0], new byte[0]) + this.items + StringDecoder.decode(new byte[0], new byte[0]) + this.offset + StringDecoder.decode(new byte[0], new byte[0]) + this.limit + ')';
    }

    @u2c6u2cf
    public final ArrayList<Item> component1() {
        return this.items;
    }

    public final int component2() {
        return this.offset;
    }

    public final int component3() {
        return this.limit;
    }

    @u2c6u2cf
    public final ItemPage copy(@u2c6u2cf ArrayList<Item> items, int offset, int limit) {
        u2bbuff9e.ށ(items, StringDecoder.decode(new byte[0], new byte[0]));
        return new ItemPage(items, offset, limit);
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getOffset() {
        return this.offset;
    }

    @u2c6u2cf
    public final ArrayList<Item> getItems() {
        return this.items;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setItems(@u2c6u2cf ArrayList<Item> items) {
        u2bbuff9e.ށ(items, StringDecoder.decode(new byte[0], new byte[0]));
        this.items = items;
    }

    public ItemPage(@u2c6u2cf ArrayList<Item> items, int offset, int limit) {
        u2bbuff9e.ށ(items, StringDecoder.decode(new byte[0], new byte[0]));
        this.items = items;
        this.offset = offset;
        this.limit = limit;
    }

    // Arguments whose bit is set in mask fall back to their defaults.
    public ItemPage(ArrayList items, int offset, int limit, int mask, u2bbu2cb marker) {
        this((mask & 1) != 0 ? new ArrayList() : items, (mask & 2) != 0 ? 0 : offset, (mask & 4) != 0 ? 0 : limit);
    }
}
