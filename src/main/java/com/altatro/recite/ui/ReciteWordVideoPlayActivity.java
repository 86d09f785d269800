package com.altatro.recite.ui;

import android.os.Bundle;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.WordVideoModel;

import java.util.ArrayList;

/**
 * Plays the word videos handed in EXTRA_VIDEOS one page each, in the review fragment when EXTRA_REVIEW
 * is set and in the default one otherwise.
 */
public class ReciteWordVideoPlayActivity extends BaseActivity {
    public static final String EXTRA_VIDEOS = "videos";
    public static final String EXTRA_REVIEW = "review";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ReciteWordVideoPlayFragment fragment = getIntent().getBooleanExtra(EXTRA_REVIEW, false)
                    ? ReviewPlayFragmentFactory.INSTANCE.invoke() : DefaultPlayFragmentFactory.INSTANCE.invoke();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    @SuppressWarnings("unchecked")
    public ArrayList<WordVideoModel> getVideos() {
        ArrayList<WordVideoModel> videos = (ArrayList<WordVideoModel>) getIntent().getSerializableExtra(EXTRA_VIDEOS);
        return videos != null ? videos : new ArrayList<>();
    }
}
