/*
 * Reads a container view and two text views out of a given root view. Each getter passes one fixed
 * resource id and its expected class to ViewFinder.
 */
package obderel;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import viewcache.ViewFinder;

public final class ObdeRelViewsKt {
    public static final View getContainerView(View view) {
        return ViewFinder.findView(view, R.id.containerView, View.class);
    }

    public static final TextView getFirstTextView(View view) {
        return ViewFinder.findView(view, R.id.remotion_sentence_en_tv, TextView.class);
    }

    public static final TextView getSecondTextView(View view) {
        return ViewFinder.findView(view, R.id.remotion_sentence_cn_tv, TextView.class);
    }
}
