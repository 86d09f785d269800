/*
 * Collects Frame coordinates through chained setters that store each argument with its sign bit
 * cleared, and build hands the collected values to a new Frame.
 */
package app.text.model;

public final class FrameBuilder {
    Long left;
    Long right;
    Long axisMin;
    Long axisMax;
    Long top;
    Long bottom;

    public FrameBuilder() {
    }

    /**
     * Every setter here unboxes its argument, so null throws NullPointerException; masking with
     * Long.MAX_VALUE clears the sign bit, turning -5 into 9223372036854775803 and leaving 42
     * unchanged.
     */
    public final FrameBuilder setAxisMin(Long value) {
        this.axisMin = value & 9223372036854775807L;
        return this;
    }

    public final FrameBuilder setAxisMax(Long value) {
        this.axisMax = value & 9223372036854775807L;
        return this;
    }

    public final FrameBuilder setLeft(Long left) {
        this.left = left & 9223372036854775807L;
        return this;
    }

    public final FrameBuilder setTop(Long top) {
        this.top = top & 9223372036854775807L;
        return this;
    }

    public final FrameBuilder setRight(Long right) {
        this.right = right & 9223372036854775807L;
        return this;
    }

    public final FrameBuilder setBottom(Long bottom) {
        this.bottom = bottom & 9223372036854775807L;
        return this;
    }

    /**
     * Can be called repeatedly; each call makes a separate Frame from the values set so far.
     */
    public final Frame build() {
        return new Frame(this, null);
    }
}
