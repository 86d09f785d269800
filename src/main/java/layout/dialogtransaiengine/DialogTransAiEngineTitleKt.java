/*
 * Looks up the TextView under R.id.engine_title from an Activity or a Fragment. It null-checks the
 * receiver, casts it to CachedViewFinder and delegates to findViewByIdCached with TextView.class.
 * The public method names say DialogTransTitle while the id is engine_title; the id constant is
 * what decides which view comes back.
 */
package layout.dialogtransaiengine;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * 按id查找布局中的View，查询经过缓存
 */
@SourceDebugExtension("SMAP\nItemDialogTransAiEngineTitle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemDialogTransAiEngineTitle.kt\nkotlinx/android/synthetic/main/item_dialog_trans_ai_engine_title/ItemDialogTransAiEngineTitleKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 ItemDialogTransAiEngineTitle.kt\nkotlinx/android/synthetic/main/item_dialog_trans_ai_engine_title/ItemDialogTransAiEngineTitleKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class DialogTransAiEngineTitleKt {
    public static final TextView findDialogTransTitle(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // A receiver that does not implement CachedViewFinder throws ClassCastException here,
        // after the null check has already passed.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.engine_title, TextView.class);
    }

    public static final TextView findDialogTransTitleInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.engine_title, TextView.class);
    }

    /**
     * This form starts from a finder, so it needs neither the null check nor the cast.
     */
    private static final TextView findDialogTransTitleInContainer(CachedViewFinder $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.engine_title, TextView.class);
    }
}
