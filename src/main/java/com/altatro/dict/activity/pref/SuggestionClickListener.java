/*
 * A click listener that remembers one adapter position and, on click, forwards to the static
 * SuggestionAdapter.onItemClick. The index is fixed when the listener is created, so it names the
 * position as it was at that time.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class SuggestionClickListener implements View.OnClickListener
{
    public final SuggestionAdapter owner;
    public final int index;

    static {
        NativeUtil.classes2Ini0(950);
    }
    
    public SuggestionClickListener(final SuggestionAdapter owner, final int index) {
        this.owner = owner;
        this.index = index;
    }
    
    @Override
    public final void onClick(final View view) {
        // Passes the owning adapter explicitly because onItemClick is static. It also passes the
        // stored index and the clicked view.
        SuggestionAdapter.onItemClick(owner, index, view);
    }
}
