package com.altatro.activity;

import com.altatro.dict.activity.BaseActivity;

/** Edits the user's self-introduction; UserCommonActivity.startEditIntro opens it. */
public class EditIntroActivity extends BaseActivity {
}
