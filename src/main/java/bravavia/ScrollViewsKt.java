/*
 * Typed lookups of the views in one layout, each starting from a View the caller already holds.
 * Every method rejects a null receiver, then passes ViewFinder.findView a fixed resource ID and
 * the expected widget class and returns that result unchanged. The methods share no state, so they
 * can be called in any order.
 */
package bravavia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuScrollView;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

public final class ScrollViewsKt {
    /**
     * The number in a method's name does not follow its ID: this one reads relativeLayout5Id.
     * Check the R.id argument, not the name, before changing a lookup.
     */
    public static final RelativeLayout findRelativeLayout1(@NonNull View receiver) {
        // checkNotNullParameter fails fast on a null receiver, before any view search starts.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.relativeLayout5Id, RelativeLayout.class);
    }

    public static final TextView findTextView1(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.textView1Id, TextView.class);
    }

    public static final RecyclerView findRecyclerView1(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.recyclerView1Id, RecyclerView.class);
    }

    /**
     * The class argument fixes the return type, so callers get an EuScrollView with no cast of
     * their own.
     */
    public static final EuScrollView findEuScrollView(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.euScrollViewId, EuScrollView.class);
    }

    /**
     * Reads textView7Id. findTextView3 and findTextView4 below continue with textView8Id and
     * textView9Id.
     */
    public static final TextView findTextView2(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.textView7Id, TextView.class);
    }

    public static final TextView findTextView3(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.textView8Id, TextView.class);
    }

    public static final RelativeLayout findRelativeLayout2(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.relativeLayout6Id, RelativeLayout.class);
    }

    public static final RecyclerView findRecyclerView2(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.recyclerView2Id, RecyclerView.class);
    }

    public static final TextView findTextView4(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.textView9Id, TextView.class);
    }

    /**
     * HostViewsKt's Activity and Fragment helpers read the same ten IDs, so a renamed ID must be
     * changed in both files.
     */
    public static final LinearLayout findLinearLayout(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.linearLayoutId, LinearLayout.class);
    }
}
