/*
 * Holds one ItemData together with a mutable selected flag; the item is fixed at construction
 * after a null check through Kotlin's Intrinsics, while the flag can be flipped later with
 * setSelected.
 */
package app.card;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import app.codec.DecoderFacade;

public final class FlaggedItem {
    private boolean selected;
    @NotNull
    private final ItemData item;

    public FlaggedItem(@NotNull ItemData item, boolean selected) {
        Intrinsics.checkNotNull(item,DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.item = item;
        this.selected = selected;
    }

    @NotNull
    public final ItemData getItem() {
        return this.item;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }
}
