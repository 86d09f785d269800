/*
 * Main question-bank screen that links to the collected, wrong-answer and simulation screens. A
 * broadcast receiver, registered in onCreate and unregistered in onDestroy, calls updateTitle and
 * notifies the current TypeChangeListener whenever its action arrives. The collected and
 * wrong-answer links pass ExamPrefs.getCurrentId() as the exam type.
 */
package com.altatro.tiku.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.model.ViewExamType;

import broadcast.BroadcastHelper;
import app.codec.DecoderFacade;

import app.media.ExamPrefs;

/**
 * 功能:题库主界面
 */
public class TiKuMainActivity extends TiKuBaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, TiKuMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionTextView().setText(String.format(getString(R.string.stringRes2131822974), getString(R.string.stringRes2131820545)));
        // The action to listen for is decoded at run time. It must be paired with the
        // unregisterReceiver in onDestroy so the receiver does not outlive the activity.
        BroadcastHelper.getInstance(this).registerReceiver(receiver,
                new IntentFilter(DecoderFacade.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastHelper.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * Takes a View so it fits a click-handler signature. The current exam id is read at click
     * time, not at creation.
     */
    public void showExamCollect(View view ) {
        CollectedListActivity.start( this,ViewExamType.COLLECTED, ExamPrefs.getCurrentId());
    }

    public void showExamError(View view ) {
        CollectedListActivity.start( this,ViewExamType.WRONG, ExamPrefs.getCurrentId());
    }

    public void showSimulations(View view ) {
        SimulationsActivity.start(this);
    }

    /**
     * The field is set at construction, so it is already non-null when onCreate registers it. The
     * listener is null-checked because none may have been set yet.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTitle();
            if (typeChangeListener != null) {
                typeChangeListener.onExamTypeChanged();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.layoutTiKuMain;
    }

    @Override
    public void setTypeChangeListener(TypeChangeListener typeChangeListener) {
        this.typeChangeListener = typeChangeListener;
    }
}
