/*
 * Immutable text record built by TextBuilder: value, kind, name and target come from the builder,
 * while label, note, count and both flags are always set to null by the constructor. Only value,
 * kind, name and target have getters, and equals and hashCode read those same four fields through
 * ObjectUtils, so they alone decide how two instances compare and hash.
 */
package app.model3;

import org.jetbrains.annotations.Nullable;

import app.common.ObjectUtils;

public final class Text {
    private final String value;
    private final String label;
    private final TextKind kind;
    private final String note;
    private final String name;
    private final TextTarget target;
    private final Long count;
    private final Boolean flagA;
    private final Boolean flagB;

    Text(TextBuilder builder, TextOptions options) {
        this.value = TextBuilder.getValue(builder);
        this.label = null;
        this.kind = TextBuilder.getKind(builder);
        this.note = null;
        this.name = TextBuilder.getName(builder);
        this.target = TextBuilder.getTarget(builder);
        this.count = null;
        this.flagA = null;
        this.flagB = null;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Same reference counts as equal at once, without comparing any field.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null and for other types, so equals(null) returns false before
        // any field is read.
        if (!(obj instanceof Text)) {
            return false;
        }
        Text other = (Text) obj;
        return ObjectUtils.equal(this.value, other.value) &&
                ObjectUtils.equal(null, null) &&
                ObjectUtils.equal(this.kind, other.kind) &&
                ObjectUtils.equal(null, null) &&
                ObjectUtils.equal(this.name, other.name) &&
                ObjectUtils.equal(this.target, other.target) &&
                ObjectUtils.equal(null, null) &&
                ObjectUtils.equal(null, null) &&
                ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Argument order follows the equals comparison, with null in the slots of the fields the
        // constructor always leaves null.
        return ObjectUtils.hash(this.value, null, this.kind, null, this.name, this.target, null, null, null);
    }

    @Nullable
    @FieldInfo(number = 6)
    public final TextTarget getTarget() {
        return target;
    }

    @Nullable
    @FieldInfo(number = 3)
    public final TextKind getKind() {
        return kind;
    }

    @Nullable
    @FieldInfo(number = 5)
    public final String getName() {
        return name;
    }

    @Nullable
    @FieldInfo(number = 1)
    public final String getValue() {
        return value;
    }
}
