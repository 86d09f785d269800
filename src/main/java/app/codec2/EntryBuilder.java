/*
 * Mutable builder collecting a policy, key and value through chained setters; build hands itself
 * to CacheEntry, which reads the fields through the static readers.
 */
package app.codec2;

public final class EntryBuilder {

    private ProtoDescriptor policy;
    private KeyType key;
    private ValueType value;

    public EntryBuilder() {
    }

    /**
     * Despite its name, returns the value field, while readValue returns policy; CacheEntry's
     * constructor depends on exactly this pairing.
     */
    static ValueType readPolicy(EntryBuilder builder) {
        return builder.value;
    }

    static KeyType readKey(EntryBuilder builder) {
        return builder.key;
    }

    static ProtoDescriptor readValue(EntryBuilder builder) {
        return builder.policy;
    }

    public final EntryBuilder setKey(KeyType key) {
        this.key = key;
        return this;
    }

    public final EntryBuilder setValue(ValueType value) {
        this.value = value;
        return this;
    }

    public final EntryBuilder setPolicy(ProtoDescriptor policy) {
        this.policy = policy;
        return this;
    }

    public final CacheEntry build() {
        return new CacheEntry(this, null);
    }
}
