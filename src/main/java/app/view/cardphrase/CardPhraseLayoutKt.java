/*
 * Finds the RecyclerView with id R.id.recycler_view from a Fragment or an Activity that implements
 * CachedViewFinder. Each public overload null-checks the receiver, casts it to that interface, and
 * asks it for the view with the id and RecyclerView.class. A receiver that does not implement the
 * interface throws ClassCastException at the cast.
 */
package app.view.cardphrase;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nCardPhraseLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CardPhraseLayout.kt\nkotlinx/android/synthetic/main/card_phrase_layout/CardPhraseLayoutKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 CardPhraseLayout.kt\nkotlinx/android/synthetic/main/card_phrase_layout/CardPhraseLayoutKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class CardPhraseLayoutKt {
    public static final RecyclerView findRecyclerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.recycler_view, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.recycler_view, RecyclerView.class);
    }

    /**
     * This runs the same lookup as the public overloads without the null check or the cast, for a
     * receiver already typed as the finder.
     */
    private static final RecyclerView findRecyclerView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.recycler_view, RecyclerView.class);
    }
}
