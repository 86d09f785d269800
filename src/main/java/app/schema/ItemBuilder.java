/*
 * Collects the four parts of an Item (a Message002, a Message039, an ItemPart and an ItemType)
 * through setters that return the builder for chaining, then build passes the builder to the Item
 * constructor. The setters check nothing, so any part never set stays null in the builder.
 */
package app.schema;

public final class ItemBuilder {
    private Message002 first;
    private Message039 second;
    private ItemPart third;
    private ItemType type;

    /**
     * Package-private static accessors expose each private field to other app.schema classes;
     * setting a field again replaces the earlier value.
     */
    static ItemType accessType(ItemBuilder itemBuilder) {
        return itemBuilder.type;
    }

    static ItemPart accessThird(ItemBuilder itemBuilder) {
        return itemBuilder.third;
    }

    static Message039 accessSecond(ItemBuilder itemBuilder) {
        return itemBuilder.second;
    }

    static Message002 accessFirst(ItemBuilder itemBuilder) {
        return itemBuilder.first;
    }

    public final ItemBuilder setType(ItemType itemType) {
        this.type = itemType;
        return this;
    }

    public final ItemBuilder setThird(ItemPart itemPart) {
        this.third = itemPart;
        return this;
    }

    public final ItemBuilder setSecond(Message039 secondValue) {
        this.second = secondValue;
        return this;
    }

    public final ItemBuilder setFirst(Message002 firstValue) {
        this.first = firstValue;
        return this;
    }

    public final Item build() {
        return new Item(this, null);
    }
}
