/*
 * An item decoration that gives every child of a RecyclerView the same fixed offsets, read from a
 * map keyed by the KEY_TOP, KEY_LEFT, KEY_RIGHT and KEY_BOTTOM constants. For each side whose key
 * maps to a non-null value, getItemOffsets writes that value into the out rect. Sides without a
 * value keep what the rect already held. The map is kept by reference and returned by getOffsets,
 * so entries put in later apply from the next offset query.
 */
package app.card;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.codec.DecoderFacade;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class MarginDecoration extends RecyclerView.ItemDecoration {

    @JvmField
    @NotNull
    public static final String KEY_TOP = DecoderFacade.decode(new byte[0], new byte[0]);

    @JvmField
    @NotNull
    public static final String KEY_BOTTOM = DecoderFacade.decode(new byte[0], new byte[0]);

    @JvmField
    @NotNull
    public static final String KEY_LEFT = DecoderFacade.decode(new byte[0], new byte[0]);

    @JvmField
    @NotNull
    public static final String KEY_RIGHT = DecoderFacade.decode(new byte[0], new byte[0]);

    @NotNull
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);

    @NotNull
    private final HashMap<String, Integer> offsets;

    public MarginDecoration(@NotNull HashMap<String, Integer> offsets) {
        // A null map throws here at construction rather than on the first layout pass.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
            offsets,
            DecoderFacade.decode(new byte[0], new byte[0])
        );
        this.offsets = offsets;
    }

    @Override
    public void getItemOffsets(
        @NotNull Rect outRect,
        @NotNull View view,
        @NotNull RecyclerView parent,
        @NotNull RecyclerView.State state
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
            outRect,
            DecoderFacade.decode(new byte[0], new byte[0])
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
            view,
            DecoderFacade.decode(new byte[0], new byte[0])
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
            parent,
            DecoderFacade.decode(new byte[0], new byte[0])
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
            state,
            DecoderFacade.decode(new byte[0], new byte[0])
        );
        // Each side is handled on its own. For example, a map holding only a top of 16 sets top to
        // 16 and leaves left, right and bottom as the rect had them. A key mapped to null counts
        // as absent.
        if (this.offsets.get(KEY_TOP) != null) {
            Integer num = this.offsets.get(KEY_TOP);
            kotlin.jvm.internal.Intrinsics.checkNotNull(num);
            outRect.top = num.intValue();
        }
        if (this.offsets.get(KEY_LEFT) != null) {
            Integer num2 = this.offsets.get(KEY_LEFT);
            kotlin.jvm.internal.Intrinsics.checkNotNull(num2);
            outRect.left = num2.intValue();
        }
        if (this.offsets.get(KEY_RIGHT) != null) {
            Integer num3 = this.offsets.get(KEY_RIGHT);
            kotlin.jvm.internal.Intrinsics.checkNotNull(num3);
            outRect.right = num3.intValue();
        }
        if (this.offsets.get(KEY_BOTTOM) != null) {
            Integer num4 = this.offsets.get(KEY_BOTTOM);
            kotlin.jvm.internal.Intrinsics.checkNotNull(num4);
            outRect.bottom = num4.intValue();
        }
    }

    @NotNull
    public final HashMap<String, Integer> getOffsets() {
        // This returns the live map, not a copy, so callers can change the offsets in place.
        return this.offsets;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
