/*
 * Holds one mutable record of key, value, kind, prefix and suffix, with value-based equality,
 * hashing, a string form and positional accessors. Instances come from the five-argument
 * constructor or from the masked constructor, which swaps chosen arguments for defaults. copy and
 * copy$default build new instances from an existing one. Any string field may be null, and the
 * setters change fields in place.
 */
package app.items;

import strings.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Item {
    @Nullable
    private String key;
    @Nullable
    private String prefix;
    @Nullable
    private String suffix;
    private int kind;
    @Nullable
    private String value;
    
    /**
     * The mask 31 sets all five bits, so every argument is ignored and the item starts with empty
     * strings and kind 0, not nulls.
     */
    public Item() {
        this(null, null, 0, null, null, 31, null);
    }

    // Every argument whose bit is set in mask is replaced by the item's current value.
    public static Item copy$default(Item item, String key, String value, int kind, String prefix, String suffix, int mask, Object obj) {
        // Bits map to argument positions: 1 key, 2 value, 4 kind, 8 prefix, 16 suffix. For
        // example, mask 5 keeps the current key and kind and takes the passed value, prefix and
        // suffix. The trailing obj is never read.
        if ((mask & 1) != 0) {
            key = item.key;
        }
        if ((mask & 2) != 0) {
            value = item.value;
        }
        if ((mask & 4) != 0) {
            kind = item.kind;
        }
        if ((mask & 8) != 0) {
            prefix = item.prefix;
        }
        if ((mask & 16) != 0) {
            suffix = item.suffix;
        }
        return item.copy(key, value, kind, prefix, suffix);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Item)) {
            return false;
        }
        Item other = (Item) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals, so
        // fields compare by content in constructor order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (this.kind != other.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefix, other.prefix)) {
            return false;
        }
        return Intrinsics.areEqual(this.suffix, other.suffix);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals by multiplying by 31, with a null string
        // counting as 0, so equal items hash alike. The int arithmetic can wrap silently. Because
        // the setters change these fields, an item altered while stored in a hash-based collection
        // gets a different hash.
        String key = this.key;
        int result = (key == null ? 0 : key.hashCode()) * 31;
        String value = this.value;
        result = ((result + (value == null ? 0 : value.hashCode())) * 31 + this.kind) * 31;
        String prefix = this.prefix;
        result = (result + (prefix == null ? 0 : prefix.hashCode())) * 31;
        String suffix = this.suffix;
        return result + (suffix != null ? suffix.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Joins the pieces returned by StringDecoder.decode with the five fields in constructor
        // order and ends with a closing parenthesis.
        return StringDecoder.decode(new byte[0], new byte[0]) + this.key + StringDecoder.decode(new byte[0], new byte[0]) + this.value + StringDecoder.decode(new byte[0], new byte[0]) + this.kind + StringDecoder.decode(new byte[0], new byte[0]) + this.prefix + StringDecoder.decode(new byte[0], new byte[0]) + this.suffix + ')';
    }

    /**
     * component1 through component5 return the fields in constructor order (key, value, kind,
     * prefix, suffix) for positional unpacking.
     */
    @Nullable
    public final String component1() {
        return this.key;
    }

    @Nullable
    public final String component2() {
        return this.value;
    }

    public final int component3() {
        return this.kind;
    }

    @Nullable
    public final String component4() {
        return this.prefix;
    }

    @Nullable
    public final String component5() {
        return this.suffix;
    }

    @NotNull
    public final Item copy(@Nullable String key, @Nullable String value, int kind, @Nullable String prefix, @Nullable String suffix) {
        return new Item(key, value, kind, prefix, suffix);
    }

    @Nullable
    public final String getSuffix() {
        return this.suffix;
    }

    @Nullable
    public final String getPrefix() {
        return this.prefix;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    public final int getKind() {
        return this.kind;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    public final void setSuffix(@Nullable String suffix) {
        this.suffix = suffix;
    }

    public final void setPrefix(@Nullable String prefix) {
        this.prefix = prefix;
    }

    public final void setValue(@Nullable String value) {
        this.value = value;
    }

    public final void setKind(int kind) {
        this.kind = kind;
    }

    public final void setKey(@Nullable String key) {
        this.key = key;
    }

    public Item(@Nullable String key, @Nullable String value, int kind, @Nullable String prefix, @Nullable String suffix) {
        this.key = key;
        this.value = value;
        this.kind = kind;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    // Arguments whose bit is set in mask fall back to their defaults.
    public Item(String key, String value, int kind, String prefix, String suffix, int mask, DefaultConstructorMarker marker) {
        // Here the defaults are empty strings and 0. For example, mask 24 replaces prefix and
        // suffix with empty strings and keeps the given key, value and kind.
        this((mask & 1) != 0 ? "" : key, (mask & 2) != 0 ? "" : value, (mask & 4) != 0 ? 0 : kind, (mask & 8) != 0 ? "" : prefix, (mask & 16) != 0 ? "" : suffix);
    }
}
