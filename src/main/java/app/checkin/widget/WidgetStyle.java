/*
 * Immutable nine-field value holder with equality and hashing over every field, a copy method and
 * a masked copy$default, positional componentN accessors and named getters. The constructor and
 * copy both reject a null name, description or hint, so those fields are never null in any
 * instance. Several int parameters carry resource annotations that differ from their names:
 * styleId is @ColorRes, marginTop, columns and paddingStart are @DrawableRes, and iconRes is
 * @DimenRes.
 */
package app.checkin.widget;

import androidx.annotation.DrawableRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import app.codec.DecoderFacade;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class WidgetStyle {
    private final int styleId;
    
    @NotNull
    private final String name;
    
    @NotNull
    private final String description;
    
    @NotNull
    private final String hint;
    
    private final int marginTop;
    
    private final int columns;
    
    /**
     * Exposed through getPaddingEnd and component7; no getter carries this field's own name.
     */
    private final int paddingStart;
    
    private final int iconRes;
    
    private final boolean isDark;
    
    public WidgetStyle(@ColorRes int styleId, @NotNull String name, @NotNull String description,
            @NotNull String hint, @DrawableRes int marginTop, @DrawableRes int columns,
            @DrawableRes int paddingStart, @DimenRes int iconRes, boolean isDark) {
        super();
        // Each check throws before any field is assigned, so a rejected call leaves no instance
        // behind.
        Intrinsics.checkNotNullParameter(name, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(description, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(hint, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.styleId = styleId;
        this.name = name;
        this.description = description;
        this.hint = hint;
        this.marginTop = marginTop;
        this.columns = columns;
        this.paddingStart = paddingStart;
        this.iconRes = iconRes;
        this.isDark = isDark;
    }
    
    /**
     * Bits 0x1 through 0x100 map to the nine parameters in order, and a set bit keeps the value
     * from style. With mask 0x1FE, only styleId comes from the arguments, so the result differs
     * from style in that field alone. The last argument is ignored.
     */
    public static WidgetStyle copy$default(WidgetStyle style, int styleId, String name, String description,
            String hint, int marginTop, int columns, int paddingStart, int iconRes, boolean isDark, int mask,
            Object unused) {
        return style.copy((mask & 1) != 0 ? style.styleId : styleId, (mask & 2) != 0 ? style.name : name,
                (mask & 4) != 0 ? style.description : description, (mask & 8) != 0 ? style.hint : hint,
                (mask & 0x10) != 0 ? style.marginTop : marginTop, (mask & 0x20) != 0 ? style.columns : columns,
                (mask & 0x40) != 0 ? style.paddingStart : paddingStart, (mask & 0x80) != 0 ? style.iconRes : iconRes,
                (mask & 0x100) != 0 ? style.isDark : isDark);
    }
    
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetStyle)) {
            return false;
        }
        WidgetStyle other = (WidgetStyle) o;
        if (styleId != other.styleId) {
            return false;
        }
        // Strings are compared with Intrinsics.areEqual, which uses equals, while the int and
        // boolean fields use ==.
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(hint, other.hint)) {
            return false;
        }
        if (marginTop != other.marginTop) {
            return false;
        }
        if (columns != other.columns) {
            return false;
        }
        if (paddingStart != other.paddingStart) {
            return false;
        }
        if (iconRes != other.iconRes) {
            return false;
        }
        return isDark == other.isDark;
    }
    
    @Override
    public int hashCode() {
        // Folds the fields with factor 31 in the same order equals checks them. The boolean adds
        // Boolean.hashCode, which is 1231 for true and 1237 for false. The three strings are
        // non-null by construction, so calling hashCode on them cannot throw.
        return (((((((styleId * 31 + name.hashCode()) * 31 + description.hashCode()) * 31 + hint.hashCode()) * 31
                + marginTop) * 31 + columns) * 31 + paddingStart) * 31 + iconRes) * 31 + Boolean.hashCode(isDark);
    }
    
    @Override
    @NotNull
    public String toString() {
        // Joins all nine fields in declaration order between decoded label pieces and closes with
        // a parenthesis.
        return DecoderFacade.decode(new byte[]{}, new byte[]{}) + styleId
                + DecoderFacade.decode(new byte[]{}, new byte[]{}) + name
                + DecoderFacade.decode(new byte[]{}, new byte[]{}) + description
                + DecoderFacade.decode(new byte[]{}, new byte[]{}) + hint
                + DecoderFacade.decode(new byte[]{}, new byte[]{}) + marginTop
                + DecoderFacade.decode(new byte[]{}, new byte[]{}) + columns
                + DecoderFacade.decode(new byte[]{}, new byte[]{}) + paddingStart
                + DecoderFacade.decode(new byte[]{}, new byte[]{}) + iconRes
                + DecoderFacade.decode(new byte[]{}, new byte[]{}) + isDark + ")";
    }
    
    /**
     * component1 to component9 follow constructor order, so destructuring must list the fields in
     * that order.
     */
    public final int component1() {
        return styleId;
    }
    
    @NotNull
    public final String component2() {
        return name;
    }
    
    @NotNull
    public final String component3() {
        return description;
    }
    
    @NotNull
    public final String component4() {
        return hint;
    }
    
    public final int component5() {
        return marginTop;
    }
    
    public final int component6() {
        return columns;
    }
    
    public final int component7() {
        return paddingStart;
    }
    
    public final int component8() {
        return iconRes;
    }
    
    public final boolean component9() {
        return isDark;
    }
    
    @NotNull
    public final WidgetStyle copy(@ColorRes int styleId, @NotNull String name, @NotNull String description,
            @NotNull String hint, @DrawableRes int marginTop, @DrawableRes int columns,
            @DrawableRes int paddingStart, @DimenRes int iconRes, boolean isDark) {
        // These checks run before the constructor's own, so a null string fails inside copy first.
        Intrinsics.checkNotNullParameter(name, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(description, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(hint, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return new WidgetStyle(styleId, name, description, hint, marginTop, columns, paddingStart, iconRes, isDark);
    }
    
    public final int getColumns() {
        return columns;
    }
    
    public final int getStyleId() {
        return styleId;
    }
    
    /**
     * Returns the paddingStart field, the value passed as the seventh constructor argument.
     */
    public final int getPaddingEnd() {
        return paddingStart;
    }
    
    public final int getIconResId() {
        return iconRes;
    }
    
    @NotNull
    public final String getName() {
        return name;
    }
    
    public final int getMarginTop() {
        return marginTop;
    }
    
    /**
     * Returns isDark as given; equals and hashCode both include it.
     */
    public final boolean isDarkTheme() {
        return isDark;
    }
    
    @NotNull
    public final String getHint() {
        return hint;
    }
    
    @NotNull
    public final String getDescription() {
        return description;
    }
}
