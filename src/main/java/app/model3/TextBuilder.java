/*
 * Mutable, chainable builder holding four of Text's fields: value, kind, name and target. Each
 * setter overwrites one field and returns this, and a field never set stays null. The Text
 * constructor reads them through the static getters, and build makes a new Text on each call.
 */
package app.model3;

public final class TextBuilder {
    private String value;
    private TextKind kind;
    private String name;
    private TextTarget target;

    static TextTarget getTarget(TextBuilder builder) {
        return builder.target;
    }

    static TextKind getKind(TextBuilder builder) {
        return builder.kind;
    }

    static String getName(TextBuilder builder) {
        return builder.name;
    }

    static String getValue(TextBuilder builder) {
        return builder.value;
    }

    public final TextBuilder setName(String n) {
        name = n;
        return this;
    }

    public final TextBuilder setTarget(TextTarget t) {
        target = t;
        return this;
    }

    public final TextBuilder setValue(String v) {
        value = v;
        return this;
    }

    public final TextBuilder setKind(TextKind k) {
        kind = k;
        return this;
    }

    public final Text build() {
        return new Text(this, null);
    }
}
