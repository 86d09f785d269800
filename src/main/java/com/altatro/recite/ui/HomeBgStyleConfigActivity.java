package com.altatro.recite.ui;

import com.altatro.dict.activity.BaseActivity;

/**
 * Picks the style of the home background; SubSettingActivity starts it for REQUEST_HOME_BG_STYLE. Its clicks and
 * tasks are app.bridge.HomeBgStyleClickListener, HomeBgStylePreviewClickListener, HomeBgStyleRunnable(2).
 */
public class HomeBgStyleConfigActivity extends BaseActivity {
}
