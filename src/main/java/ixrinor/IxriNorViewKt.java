/*
 * Looks up the sentence recycler view under a given root view by its resource id, passing the
 * expected class to ViewFinder.
 */
package ixrinor;

import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.remotion.RemotionSentenceRecyclerView;

import viewcache.ViewFinder;

public final class IxriNorViewKt {
    public static final RemotionSentenceRecyclerView getRecyclerView(View view) {
        return ViewFinder.findView(view, R.id.sentence_recycle_view, RemotionSentenceRecyclerView.class);
    }
}
