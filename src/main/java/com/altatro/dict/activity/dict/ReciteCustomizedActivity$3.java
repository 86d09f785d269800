/*
 * Handles a choice from an item list for ReciteCustomizedActivity. It holds the word models, a
 * StringBuilder and a needOption flag captured when it was built. The constructor stores the list
 * and the builder by plain assignment, so later changes that the creator makes to them are visible
 * when the native onItemChosen runs.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import java.util.ArrayList;

import app.ui.ItemCallback;

public final class ReciteCustomizedActivity$3 implements ItemCallback {
    final ReciteCustomizedActivity this$0;
    final ReciteCustomizedActivity $activity;
    final ArrayList<AiWriterBuilder.WordModel> $words;
    final StringBuilder $ss;
    final boolean $needOption;

    static {
        NativeUtil.classes2Ini0(22);
    }

    ReciteCustomizedActivity$3(ReciteCustomizedActivity reciteCustomizedActivity, ReciteCustomizedActivity reciteCustomizedActivity2, ArrayList<AiWriterBuilder.WordModel> arrayList, StringBuilder sb, boolean z) {
        this.this$0 = reciteCustomizedActivity;
        this.$activity = reciteCustomizedActivity2;
        this.$words = arrayList;
        this.$ss = sb;
        this.$needOption = z;
    }

    @Override // app.ui.ItemCallback
    public native void onItemChosen(String str, String str2, String str3, String str4, boolean z);
}
