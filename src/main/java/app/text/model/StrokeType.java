/*
 * Lists four stroke types whose explicit codes 0 to 3 are returned by getNumber, independent of
 * declaration order.
 */
package app.text.model;

public enum StrokeType implements ProtoEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    private final int code;

    StrokeType(int code) {
        this.code = code;
    }

    @Override // ProtoEnum
    public final int getNumber() {
        return this.code;
    }
}
