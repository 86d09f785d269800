/*
 * Immutable holder of five ints (width, height, marginX, marginY and radius), with value-based
 * equals, hashCode and toString, plus positional componentN accessors and copy. copy builds a
 * fresh instance, and copy$default fills each masked parameter from the source object. The radius
 * value is declared @DrawableRes, so it is handled as a drawable resource id.
 */
package app.checkin.widget;

import androidx.annotation.DrawableRes;

import app.codec.DecoderFacade;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class WidgetSize {
    private final int width;
    private final int height;
    private final int marginX;
    private final int marginY;
    private final int radius;
    
    public WidgetSize(int width, int height, int marginX, int marginY, @DrawableRes int radius) {
        super();
        this.width = width;
        this.height = height;
        this.marginX = marginX;
        this.marginY = marginY;
        this.radius = radius;
    }
    
    /**
     * Each mask bit, from 1 for width up to 0x10 for radius, keeps that field from size; a clear
     * bit takes the argument instead. With mask 0x1E and width 200, only the width changes. The
     * final argument is ignored.
     */
    public static WidgetSize copy$default(WidgetSize size, int width, int height, int marginX, int marginY,
            int radius, int mask, Object unused) {
        return size.copy((mask & 1) != 0 ? size.width : width, (mask & 2) != 0 ? size.height : height,
                (mask & 4) != 0 ? size.marginX : marginX, (mask & 8) != 0 ? size.marginY : marginY,
                (mask & 0x10) != 0 ? size.radius : radius);
    }
    
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and the class is final, so the comparison stays symmetric.
        if (!(o instanceof WidgetSize)) {
            return false;
        }
        WidgetSize other = (WidgetSize) o;
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        if (marginX != other.marginX) {
            return false;
        }
        if (marginY != other.marginY) {
            return false;
        }
        return radius == other.radius;
    }
    
    @Override
    public int hashCode() {
        // Folds the five fields in declaration order with factor 31, over the same fields equals
        // compares. For width 1 and all else 0, this gives 31^4 = 923521. Overflow wraps silently.
        return (((width * 31 + height) * 31 + marginX) * 31 + marginY) * 31 + radius;
    }
    
    @Override
    @NotNull
    public String toString() {
        // Joins the five fields in declaration order between decoded label pieces and closes with
        // a parenthesis.
        return DecoderFacade.decode(new byte[]{}, new byte[]{}) + width
                + DecoderFacade.decode(new byte[]{}, new byte[]{}) + height
                + DecoderFacade.decode(new byte[]{}, new byte[]{}) + marginX
                + DecoderFacade.decode(new byte[]{}, new byte[]{}) + marginY
                + DecoderFacade.decode(new byte[]{}, new byte[]{}) + radius + ")";
    }
    
    /**
     * component1 to component5 return the fields in constructor order, for positional unpacking.
     */
    public final int component1() {
        return width;
    }
    
    public final int component2() {
        return height;
    }
    
    public final int component3() {
        return marginX;
    }
    
    public final int component4() {
        return marginY;
    }
    
    public final int component5() {
        return radius;
    }
    
    @NotNull
    public final WidgetSize copy(int width, int height, int marginX, int marginY, @DrawableRes int radius) {
        return new WidgetSize(width, height, marginX, marginY, radius);
    }
    
    public final int getRadius() {
        return radius;
    }
    
    public final int getHeight() {
        return height;
    }
    
    public final int getWidth() {
        return width;
    }
    
    public final int getMarginY() {
        return marginY;
    }
    
    public final int getMarginX() {
        return marginX;
    }
}
