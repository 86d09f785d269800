/*
 * Speaking topic list built on BaseSpeakingActivity. It supplies its layout and wires a toolbar
 * back action and a RecyclerView over the base class's item list. It then opens a question list
 * screen with the chosen topic and question passed as intent extras.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.altatro.dict.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.listeners.ItemClickListener;
import app.listeners.TopicClickListenerA;

import org.jetbrains.annotations.NotNull;

public class SpeakingPracticeActivity extends BaseSpeakingActivity {

    static {
        NativeUtil.classes2Ini0(960);
    }

    /**
     * Static entry point for the toolbar's back action; it finishes the activity.
     */
    public static void handleBack(SpeakingPracticeActivity activity, View view) {
        ၚ(activity, view);
    }

    public static void handleListItemClick(SpeakingPracticeActivity activity, BaseQuickAdapter adapter, View view, int position) {
        ဨ(activity, adapter, view, position);
    }

    @Override
    public void initView() {
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new TopicClickListenerA(this));
        // The view must be stored here before ຓ() is used on the next lines; otherwise ຓ() returns
        // null.
        ྈ(findViewById(R.id.recyclerView));
        ຓ().setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the list instance that the base class holds.
        SpeakingTopicListActivity.ItemAdapter adapter = new SpeakingTopicListActivity.ItemAdapter(ຐ());
        adapter.setOnItemClickListener(new ItemClickListener(this));
        ຓ().setAdapter(adapter);
    }

    @NotNull
    public Class<?> ဢ() {
        return CommonSpeakingQuestionListActivity.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int ຑ() {
        return R.layout.activity_speaking_practice;
    }

    @Override
    public native void ຠ();

    /**
     * Puts the five values under EXTRA_KEY_1 to EXTRA_KEY_5 in argument order, with mode as an int
     * extra, then starts the screen that ဢ() names.
     */
    public void ၛ(final String topicId, final String topicTitle, final String questionId, final String questionTitle, final int mode) {
        startActivity(new Intent(this, ဢ()).putExtra(EXTRA_KEY_1, topicId).putExtra(EXTRA_KEY_2, topicTitle)
                .putExtra(EXTRA_KEY_3, questionId).putExtra(EXTRA_KEY_4, questionTitle).putExtra(EXTRA_KEY_5, mode));
    }

    private static final native void ဨ(final SpeakingPracticeActivity speakingPracticeActivity, final BaseQuickAdapter baseQuickAdapter, final View view, final int n);

    private static final void ၚ(final SpeakingPracticeActivity speakingPracticeActivity, final View view) {
        speakingPracticeActivity.finish();
    }
}
