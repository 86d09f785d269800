/*
 * Holds a policy, key and value copied once from an EntryBuilder into final fields, exposed
 * through getters that may return null.
 */
package app.codec2;

import markers.Immutable;

@Immutable
public final class CacheEntry {

    private final ProtoDescriptor policy;
    private final KeyType key;
    private final ValueType value;

    /**
     * readValue returns the builder's policy and readPolicy returns its value, so each field
     * matches its setter; the second argument is ignored.
     */
    CacheEntry(EntryBuilder builder, Stub22 unused) {
        super();
        this.policy = EntryBuilder.readValue(builder);
        this.key = EntryBuilder.readKey(builder);
        this.value = EntryBuilder.readPolicy(builder);
    }

    @Rank(rank = 50)
    @org.jetbrains.annotations.Nullable
    public final ValueType getValue() {
        return value;
    }

    @Rank(rank = 2)
    @org.jetbrains.annotations.Nullable
    public final KeyType getKey() {
        return key;
    }

    @Rank(rank = 1)
    @org.jetbrains.annotations.Nullable
    public final ProtoDescriptor getPolicy() {
        return policy;
    }
}
