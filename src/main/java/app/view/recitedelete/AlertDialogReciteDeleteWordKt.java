/*
 * Finds the CheckBox with id R.id.delete_word_check from a Fragment or an Activity. Each public
 * overload null-checks the receiver, casts it to CachedViewFinder, and calls findViewByIdCached
 * with the finder, the id and CheckBox.class. The host must implement that interface, or the cast
 * throws ClassCastException.
 */
package app.view.recitedelete;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nAlertDialogReciteDeleteWord.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AlertDialogReciteDeleteWord.kt\nkotlinx/android/synthetic/main/alert_dialog_recite_delete_word/AlertDialogReciteDeleteWordKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 AlertDialogReciteDeleteWord.kt\nkotlinx/android/synthetic/main/alert_dialog_recite_delete_word/AlertDialogReciteDeleteWordKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class AlertDialogReciteDeleteWordKt {
    public static final CheckBox findCheckBox(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.delete_word_check, CheckBox.class);
    }

    /**
     * This matches the Fragment overload except for the receiver type, so both hosts resolve the
     * same id.
     */
    public static final CheckBox findCheckBox(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.delete_word_check, CheckBox.class);
    }

    /**
     * This runs the same lookup for a receiver already typed as the finder, with no null check.
     */
    private static final CheckBox findCheckBox(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.delete_word_check, CheckBox.class);
    }
}
