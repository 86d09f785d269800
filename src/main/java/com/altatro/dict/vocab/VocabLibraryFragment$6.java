/*
 * Receives the result of a vocabulary sync and reports it on the main thread. onResult posts the
 * success flag and message to showResult, which stops the swipe-refresh spinner and shows a toast.
 * On success the fragment state is also persisted; on failure only the toast is shown.
 */
package com.altatro.dict.vocab;

import android.content.Context;

import callbacks.ResultCallback;
import com.altatro.R;
import com.altatro.utils.EuUtil;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import app.media.AppExecutors;

@SourceDebugExtension("SMAP\nVocabLibraryFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabLibraryFragment.kt\ncom/altatro/dict/vocab/VocabLibraryFragment$syncVocab$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1031:1\n1#2:1032\n*E\n")
public final class VocabLibraryFragment$6 implements ResultCallback {
    final VocabLibraryFragment this$0;

    VocabLibraryFragment$6(VocabLibraryFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * A non-blank errorMsg is shown as given on both paths; only a null or blank one is replaced
     * by the default success or failure string. Toasts are skipped when the fragment is not added,
     * since requireContext would then throw.
     */
    private static final void showResult(VocabLibraryFragment this$0, boolean success, String errorMsg) {
        // The spinner is stopped before any isAdded check, so it is cleared even when no toast can
        // be shown.
        VocabLibraryFragment.getSwipeRefreshLayout(this$0).setRefreshing(false);
        // A success on a detached fragment falls into the second branch, where isAdded is again
        // false, so nothing more happens.
        if (success && this$0.isAdded()) {
            Context context = this$0.requireContext();
            String string = errorMsg;
            // Fall back to the default message when none or a blank one was given
            if (string == null || StringsKt.isBlank(string)) {
                string = this$0.getString(R.string.Ib);
            }
            EuUtil.showToast(context, string);
            VocabLibraryFragment.persistState(this$0);
            return;
        }
        if (this$0.isAdded()) {
            Context context2 = this$0.requireContext();
            String string2 = errorMsg;
            if (string2 == null || StringsKt.isBlank(string2)) {
                string2 = this$0.getString(R.string.ߑ);
            }
            EuUtil.showToast(context2, string2);
        }
    }

    @Override
    public void onResult(boolean success, String errorMsg) {
        // Posting through AppExecutors keeps the view and toast calls off whichever thread
        // delivers the result.
        AppExecutors.instance.runOnMain(() -> VocabLibraryFragment$6.showResult(this.this$0, success, errorMsg));
    }
}
