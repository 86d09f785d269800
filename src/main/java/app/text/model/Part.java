/*
 * Pairs an optional PartCategory with a non-negative index set through PartBuilder. It defines
 * value equality over its fields, so Parts with equal values can serve as map keys or set members.
 */
package app.text.model;

import org.jetbrains.annotations.Nullable;

import app.common.ObjectUtils;

public final class Part {
    private final PartCategory category;
    private final Integer index;
    private final Integer extraInt;
    private final Boolean extraFlag;

    /**
     * extraInt and extraFlag are always null here, so among Parts built this way equals and
     * hashCode depend only on category and index; the Stub13 argument is ignored.
     */
    Part(PartBuilder builder, Stub13 stub) {
        this.category = builder.category;
        this.index = builder.index;
        this.extraInt = null;
        this.extraFlag = null;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Part)) {
            return false;
        }
        Part other = (Part) obj;
        return ObjectUtils.equal(this.category, other.category) && ObjectUtils.equal(this.index, other.index) && ObjectUtils.equal(this.extraInt, other.extraInt) && ObjectUtils.equal(this.extraFlag, other.extraFlag);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal Parts always get equal hash
        // codes.
        return ObjectUtils.hash(this.category, this.index, this.extraInt, this.extraFlag);
    }

    @FieldInfo(value = 1)
    public final @Nullable PartCategory getCategory() {
        return this.category;
    }

    @FieldInfo(value = 2)
    public final @Nullable Integer getIndex() {
        return this.index;
    }
}
