/*
 * Holds six optional Long coordinates (left, right, top, bottom, and an axis minimum and maximum)
 * taken from a FrameBuilder. Each getter returns null for a field that was never set. Set values
 * are never negative because the builder clears their sign bit.
 */
package app.text.model;

import org.jetbrains.annotations.Nullable;

public final class Frame {
    private final Long left;
    private final Long right;
    private final Long axisMin;
    private final Long axisMax;
    private final Long top;
    private final Long bottom;

    /**
     * Copies the builder's current values, so later setter calls on the same builder leave this
     * Frame unchanged; the Stub10 argument is ignored, and build passes null for it.
     */
    Frame(FrameBuilder builder, Stub10 stub) {
        this.left = builder.left;
        this.right = builder.right;
        this.axisMin = builder.axisMin;
        this.axisMax = builder.axisMax;
        this.top = builder.top;
        this.bottom = builder.bottom;
    }

    @FieldInfo(value = 3)
    public final @Nullable Long getAxisMin() {
        return this.axisMin;
    }

    @FieldInfo(value = 4)
    public final @Nullable Long getAxisMax() {
        return this.axisMax;
    }

    @FieldInfo(value = 1)
    public final @Nullable Long getLeft() {
        return this.left;
    }

    @FieldInfo(value = 5)
    public final @Nullable Long getTop() {
        return this.top;
    }

    @FieldInfo(value = 2)
    public final @Nullable Long getRight() {
        return this.right;
    }

    @FieldInfo(value = 6)
    public final @Nullable Long getBottom() {
        return this.bottom;
    }
}
