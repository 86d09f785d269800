package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

public class SpeakingPracticeActivity extends BaseSpeakingActivity {

    static {
        NativeUtil.classes2Ini0(960);
    }

    public static void handleBack(SpeakingPracticeActivity activity, View view) {
        ၚ(activity, view);
    }

    public static void handleListItemClick(SpeakingPracticeActivity activity, BaseQuickAdapter adapter, View view, int position) {
        ဨ(activity, adapter, view, position);
    }

    @Override
    public native void initView();

    @NotNull
    public native Class<?> ဢ();

    @Override
    protected native void onResume();

    @Override
    public native int ຑ();

    @Override
    public native void ຠ();

    public native void ၛ(final String topicId, final String topicTitle, final String questionId, final String questionTitle, final int mode);

    private static final native void ဨ(final SpeakingPracticeActivity speakingPracticeActivity, final BaseQuickAdapter baseQuickAdapter, final View view, final int n);

    private static final native void ၚ(final SpeakingPracticeActivity speakingPracticeActivity, final View view);
}
