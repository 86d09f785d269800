/*
 * Fetches three text views from a given root view through ViewFinder. Each getter passes one fixed
 * resource id and TextView as the expected class.
 */
package ralnomex;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import viewcache.ViewFinder;

public final class RalnoMexViewsKt {
    public static final TextView getFirstTextView(View view) {
        return ViewFinder.findView(view, R.id.llMisDefine, TextView.class);
    }

    public static final TextView getSecondTextView(View view) {
        return ViewFinder.findView(view, R.id.tv_text2, TextView.class);
    }

    public static final TextView getThirdTextView(View view) {
        return ViewFinder.findView(view, R.id.tv_text3, TextView.class);
    }
}
