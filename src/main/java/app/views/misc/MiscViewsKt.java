package app.views.misc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MiscViewsKt {
    /**
     * This uses the same id as PeldeniaViewsKt.findTextView, and findLinearLayout below shares
     * its id with PeldeniaViewsKt.findLinearLayout. Changing an id in one file leaves the other
     * on the old one.
     */
    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ڕ, TextView.class);
    }

    public static final TextView findTextView2(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.य़, TextView.class);
    }

    public static final TextView findTextView3(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.స, TextView.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ڮ, LinearLayout.class);
    }
}
