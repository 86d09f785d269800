package app.binding.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import synthetic.ViewLookup;

import app.chat.base.u2bbuff9e;

import oOoOoO.u2c6u2cf;

// View lookups resolved relative to a given root view.
public final class ViewFinderKt {
    /**
     * Looks up imgRight under the given view as an AppButton. These take a root View rather than
     * an Activity or Fragment, so no CachedViewHost cast is involved.
     */
    public static final AppButton findAppButton(@u2c6u2cf View $this$imgRightFix) {
        u2bbuff9e.ށ($this$imgRightFix, "<this>");
        return ViewLookup.findViewById($this$imgRightFix, R.id.imgRight, AppButton.class);
    }

    public static final AppButton findSecondAppButton(@u2c6u2cf View $this$imgSecondRightFix) {
        u2bbuff9e.ށ($this$imgSecondRightFix, "<this>");
        return ViewLookup.findViewById($this$imgSecondRightFix, R.id.imgSecondRight, AppButton.class);
    }

    public static final RecyclerView findRecyclerView(@u2c6u2cf View $this$rcvToolbarFix) {
        u2bbuff9e.ށ($this$rcvToolbarFix, "<this>");
        return ViewLookup.findViewById($this$rcvToolbarFix, R.id.rcvToolbar, RecyclerView.class);
    }

    /**
     * Returns the view with id toolbarView.
     */
    public static final View findView(@u2c6u2cf View $this$viewFix) {
        u2bbuff9e.ށ($this$viewFix, "<this>");
        return ViewLookup.findViewById($this$viewFix, R.id.toolbarView, View.class);
    }
}
