/*
 * Looks up the AppButton with id R.id.ߔ from an Activity or a Fragment by casting the host to
 * CachedViewFinder and asking it for that id, typed as AppButton. All three methods pass the same
 * id and type, so they differ only in how the finder is obtained.
 */
package ui.viewext.aiwrite;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nPublicAiwriteGrammarHeaderView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PublicAiwriteGrammarHeaderView.kt\nkotlinx/android/synthetic/main/public_aiwrite_grammar_header_view/PublicAiwriteGrammarHeaderViewKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 PublicAiwriteGrammarHeaderView.kt\nkotlinx/android/synthetic/main/public_aiwrite_grammar_header_view/PublicAiwriteGrammarHeaderViewKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class PublicAiwriteGrammarHeaderViewKt {
    /**
     * The activity must implement CachedViewFinder, or the cast throws ClassCastException. A null
     * activity is rejected before the cast.
     */
    public static final AppButton findAppButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ߔ, AppButton.class);
    }

    /**
     * Same lookup as findAppButton, for a fragment that implements CachedViewFinder.
     */
    public static final AppButton findAppButtonInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ߔ, AppButton.class);
    }

    private static final AppButton findAppButtonInContainer(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.ߔ, AppButton.class);
    }
}
