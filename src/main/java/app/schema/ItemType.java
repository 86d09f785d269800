/*
 * Item kinds with explicit numbers 0 to 3 from getValue, so reordering the constants keeps their
 * numbers.
 */
package app.schema;

public enum ItemType implements NumberedEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    private final int value;

    ItemType(int i) {
        this.value = i;
    }

    @Override // app.schema.NumberedEnum
    public final int getValue() {
        return this.value;
    }
}
