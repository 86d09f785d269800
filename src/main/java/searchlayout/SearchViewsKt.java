/*
 * Typed lookups of the views in one layout, each starting from a View the caller holds. Every
 * method rejects a null receiver, then passes ViewFinder.findView a fixed resource ID and the
 * expected class and returns that result as is. The methods share no state, so any of them can be
 * called in any order. A new view is added by copying one method with its own ID and class.
 */
package searchlayout;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

public final class SearchViewsKt {
    /**
     * The ImageView lookups keep name and ID in step: findImageView1 through findImageView5 read
     * imageView1Id through imageView5Id.
     */
    public static final ImageView findImageView1(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.imageView1Id, ImageView.class);
    }

    public static final ImageView findImageView2(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.imageView2Id, ImageView.class);
    }

    public static final ImageView findImageView3(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.imageView3Id, ImageView.class);
    }

    /**
     * Reads textView6Id, not textView1Id, unlike findTextView1 in ScrollViewsKt. Importing that
     * package's helper instead would look up a different ID.
     */
    public static final TextView findTextView1(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.textView6Id, TextView.class);
    }

    public static final ImageView findImageView4(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.imageView4Id, ImageView.class);
    }

    /**
     * From here on, the TextView numbers match their IDs: findTextView2 to findTextView5 read
     * textView2Id to textView5Id.
     */
    public static final TextView findTextView2(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.textView2Id, TextView.class);
    }

    public static final TextView findTextView3(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.textView3Id, TextView.class);
    }

    public static final EditText findEditText1(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.editText1Id, EditText.class);
    }

    public static final ImageView findImageView5(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.imageView5Id, ImageView.class);
    }

    /**
     * SearchEditText.class types the result as that widget, so callers need no cast.
     */
    public static final SearchEditText findSearchEditText(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.searchEditTextId, SearchEditText.class);
    }

    /**
     * These lookups read relativeLayout1Id to relativeLayout4Id, while ScrollViewsKt's methods of
     * the same names read relativeLayout5Id and relativeLayout6Id. The same name finds a different
     * view in each file.
     */
    public static final RelativeLayout findRelativeLayout1(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.relativeLayout1Id, RelativeLayout.class);
    }

    public static final ConstraintLayout findConstraintLayout1(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.constraintLayout1Id, ConstraintLayout.class);
    }

    public static final EditText findEditText2(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.editText2Id, EditText.class);
    }

    public static final ConstraintLayout findConstraintLayout2(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.constraintLayout2Id, ConstraintLayout.class);
    }

    public static final RelativeLayout findRelativeLayout2(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.relativeLayout2Id, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayout3(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.relativeLayout3Id, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayout4(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.relativeLayout4Id, RelativeLayout.class);
    }

    /**
     * SoundAmplitudeView.class gives the caller that view type directly.
     */
    public static final SoundAmplitudeView findSoundAmplitudeView(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.soundAmplitudeViewId, SoundAmplitudeView.class);
    }

    /**
     * The class argument sets the declared return type. If the view at frameLayoutId changes type,
     * this argument must change with it.
     */
    public static final FrameLayout findFrameLayout(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.frameLayoutId, FrameLayout.class);
    }

    public static final TextView findTextView4(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.textView4Id, TextView.class);
    }

    /**
     * This last lookup follows the same steps as every method above: null check first, then
     * findView.
     */
    public static final TextView findTextView5(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.textView5Id, TextView.class);
    }
}
