/*
 * Shows a small settings card for the floating quick-search view with no transitions, placed
 * beside a touch point passed in the launching intent. init positions the card, then binds two
 * checkable toggles and a word/sentence radio group to preferences, writing each change at once
 * with apply. Picking a mode closes the card after half a second, and tapping outside, a
 * configuration change or cancelling the close dialog also finish it. Confirming close turns the
 * floating view's preference off, starts and stops its service, releases the quick-search manager
 * and resets the app.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.altatro.admin.AppSettings;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import app.base.BaseActivity;
import com.altatro.dict.service.QuickSearchSmallViewService;
import com.altatro.utils.DisplayUtils;
import com.altatro.utils.QuickSearchManager;

/**
 * 弹出快速选取单词界面
 */
public class PickWordDialogActivity extends BaseActivity {
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit plays no transition, matching the entrance
        // disabled in onCreate.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The card is closed rather than relaid out, because placeNearTouch computed its margins
        // from the screen size at creation.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);// 禁用动画
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_screentrans_layout);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setFinishOnTouchOutside(true);
    }

    @Override
    protected void setTheme() {
        if (DisplayUtils.isInkTheme()) {
            this.setTheme(R.style.Theme_Peldenia_Ink);
        }
    }

    private void init() {
        placeNearTouch();

        final RadioGroup rg = (RadioGroup) this.findViewById(R.id.rg_dict_mode);

        CheckedTextView tvToggleLongTouchSearch = (CheckedTextView) this.findViewById(R.id.tv_card_longpress_serch);
        // The checkbox shows the inverse of the stored flag, so checked means long-press search is
        // off. The default is true, so it starts unchecked, and toggleLongTouchSearch writes the
        // inverse back.
        tvToggleLongTouchSearch.setChecked(!AppSettings.prefs.getBoolean("QuickSearchSmallView_LongTouchSearch", true));
        tvToggleLongTouchSearch.setOnClickListener(v -> toggleLongTouchSearch(tvToggleLongTouchSearch, v));

        CheckedTextView tvAutoReset = (CheckedTextView) this.findViewById(R.id.tv_auto_anim_to_edge);
        boolean reset = AppSettings.prefs.getBoolean("QuickSearchSmallView_AutoResetPos", true);
        tvAutoReset.setChecked(reset);
        tvAutoReset.setOnClickListener(v -> toggleAutoResetPos(tvAutoReset, v));

        boolean sentenceMode = AppSettings.prefs.getBoolean("KEY_PREF_QUICKSEARCHSMALLVIEW_IS_SENTENCE_MODE", false);
        rg.check(sentenceMode ? R.id.rb_dict_sentence : R.id.rb_dict_word);
        // The listener is attached after the saved mode is checked, so restoring that mode neither
        // writes the preference nor schedules the delayed finish.
        rg.setOnCheckedChangeListener(this::onSearchModeChanged);
        final TextView tvClose = (TextView) findViewById(R.id.tv_quick_search_close);
        tvClose.setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View v) {
        showCloseDialog();
    }

    private static void toggleAutoResetPos(CheckedTextView tvAutoReset, View v) {
        tvAutoReset.toggle();
        AppSettings.prefs.edit().putBoolean("QuickSearchSmallView_AutoResetPos", tvAutoReset.isChecked()).apply();
    }

    private void showCloseDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.lp_close_title)
                .setMessage(R.string.lp_close_message)
                .setPositiveButton(R.string.common_button_ok, (dialog, which) -> onCloseConfirm(dialog, which))
                .setNegativeButton(R.string.common_button_cancel, (dialog, which) -> onCloseCancel(dialog, which))
                .create().show();
    }

    private void onCloseCancel(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * 点击窗口外部时，退出此Activity
     */

    private void onOutsideTouch(View view) {
        finish();
    }

    private void onCloseConfirm(DialogInterface dialog, int which) {
        // The floating view's preference is cleared before the service calls and the app reset
        // that follow.
        AppSettings.prefs.edit().putBoolean("tool_general_quicksearchsmallview", false).apply();
        startService(new Intent(this, QuickSearchSmallViewService.class));
        stopService(new Intent(this, QuickSearchSmallViewService.class));
        QuickSearchManager.getInstance().release();
        MainApplication.resetApp(this);
        finish();
    }

    private void onSearchModeChanged(RadioGroup group, int checkedId) {
        AppSettings.prefs.edit().putBoolean("KEY_PREF_QUICKSEARCHSMALLVIEW_IS_SENTENCE_MODE", checkedId == R.id.rb_dict_sentence).apply();
        // The finish is posted on the group 500 ms later, so the newly checked button can be drawn
        // before the card closes.
        group.postDelayed(this::finish, 500);

    }

    private static void toggleLongTouchSearch(CheckedTextView tvToggleLongTouchSearch, View v) {
        tvToggleLongTouchSearch.toggle();
        AppSettings.prefs.edit().putBoolean("QuickSearchSmallView_LongTouchSearch", !tvToggleLongTouchSearch.isChecked()).apply();
    }

    private void placeNearTouch() {
        View view = (CardView) findViewById(R.id.menu_trans_root);
        if (DisplayUtils.isNightMode()) {
            view.setBackgroundResource(R.color.n_base_background);
            DisplayUtils.applyStatusBarColor(this);
        } else if (DisplayUtils.isBlackMode()) {
            view.setBackgroundResource(R.color.b_base_background);
            DisplayUtils.applyStatusBarColor(this);
        }

        Intent intent = getIntent();
        // Missing extras fall back to -1.
        int x = intent.getIntExtra("pointX", -1);
        int y = intent.getIntExtra("pointY", -1);
        int w = intent.getIntExtra("viewW", -1);
        int h = intent.getIntExtra("viewH", -1);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        int mw = layoutParams.width;
        int mh = layoutParams.height;
        int mx = 0, my = 0;
        int screenWidth = DisplayUtils.getScreenWidth(this);
        int screenHeight = DisplayUtils.getScreenHeight(this);
        int screenHalfWidth = screenWidth / 2;
        int screenHalfHeight = screenHeight / 2;
        // Centred placement is used when the card is wider than the free space on both sides of
        // the view. For example, with a 1080 px screen, a 600 px card and a view at x=500 with
        // w=100, both sides are too small (500 and 480). mx becomes 240, and the card goes above
        // the view if the view's vertical centre is in the lower half, otherwise below it.
        if (mw > x && mw > screenWidth - x - w) {
            mx = (screenWidth - mw) / 2;
            if (y + h / 2 >= screenHalfHeight) {
                my = y - mh;
            } else {
                my = y + h;
            }
        } else {
            // The card goes on the side facing the screen centre. If the view's centre is right of
            // the middle, the card is placed to its left (mx = x - mw); otherwise it is placed to
            // its right.
            if (x + w / 2 > screenHalfWidth) {
                mx = x - mw;
            } else {
                mx = x + w;
            }
            // The card's top lines up with the view's vertical centre. If that would be past the
            // screen's half height, the card shifts up so its bottom lines up with the view's
            // centre instead.
            my = y + h / 2;
            if (my > screenHalfHeight) {
                my = y - mh + h / 2;
            }
        }
        // On a screen wider than it is tall, the vertical margin is forced to 0 and the card sits
        // at the top.
        if (screenHalfWidth > screenHalfHeight) {
            my = 0;
        }
        layoutParams.setMargins(mx, my, 0, 0);
        view.setLayoutParams(layoutParams);

        ViewGroup rootView = (ViewGroup) view.getParent();
        // Clicks on the card's parent outside the card finish the activity.
        rootView.setOnClickListener(v -> onOutsideTouch(v));
    }
}
