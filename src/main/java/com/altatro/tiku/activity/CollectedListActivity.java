/*
 * Screen that lists either collected questions or wrongly answered ones for one exam type, chosen
 * by the ViewExamType given at launch. start puts the view type and exam type into the intent.
 * onCreate reads them back before it chooses the title.
 */
package com.altatro.tiku.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.altatro.dict.R;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.ViewExamType;
import com.altatro.utils.EuUtil;

/**
 * 功能:错题与收藏
 */
public class CollectedListActivity extends TiKuBaseActivity {

    public ViewExamType viewType;

    private void readIntentExtras() {
        Intent intent = getIntent();
        examType = intent.getStringExtra(ExamState.EXAM_TYPE);
        viewType = (ViewExamType) intent.getSerializableExtra(ExamState.VIEW_TYPE);
    }

    /**
     * Launches only for COLLECTED or WRONG; any other view type, including null, does nothing.
     */
    public static void start(Activity activity, ViewExamType viewType, String examType) {
        if (viewType == ViewExamType.COLLECTED || viewType == ViewExamType.WRONG) {
            Intent intent = new Intent(activity, CollectedListActivity.class);
            intent.putExtra(ExamState.VIEW_TYPE, viewType);
            intent.putExtra(ExamState.EXAM_TYPE, examType);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EuUtil.setStatusBarColor(this, Color.WHITE);
        // Has to run after super.onCreate and before the title choice below, which reads viewType.
        readIntentExtras();
        // Any value other than COLLECTED, including a missing extra, gets the second title.
        if(ViewExamType.COLLECTED == viewType){
            getActionTextView().setText(getString(R.string.stringId2131820608));
        }else{
            getActionTextView().setText(getString(R.string.stringId2131820609));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layoutCollectedList;
    }
}
