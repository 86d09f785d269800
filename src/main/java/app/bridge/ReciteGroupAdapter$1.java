/*
 * Span-size lookup capturing a ReciteGroupAdapter and the GridLayoutManager it serves; the native
 * getSpanSize tells the grid how many columns the item at a position occupies.
 */
package app.bridge;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.GridLayoutManager;

class ReciteGroupAdapter$1 extends GridLayoutManager.SpanSizeLookup {
    @Override
    public native int getSpanSize(int position);

    final ReciteGroupAdapter adapter;

    final GridLayoutManager manager;

    static {
        NativeUtil.classes3Ini0(93);
    }

    ReciteGroupAdapter$1(final ReciteGroupAdapter adapter, final GridLayoutManager manager) {
        this.adapter = adapter;
        this.manager = manager;
    }
}
