/*
 * Settings screen for the card player: a switch stored in BaseApplication.preferences, a button
 * that opens a tag filter dialog and a button that starts PlayCardFlowSettingActivity. Switch
 * changes are written at once, and changing the switch keyed by Config2.encodedText165 makes
 * finish report RESULT_OK so the caller knows to refresh.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.Group;
import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.ui.widget.dialog.LiJuTagFilterDialog;

import app.prefs.BaseApplication;
import app.wordcard.click.PlayCardSettingCheckedListener;
import app.wordcard.click.PlayCardSettingClickListener1;
import app.wordcard.click.PlayCardSettingClickListener2;

import app.codec.Config2;

public class PlayCardSettingActivity extends BaseActivity{
    private Group group;
    /**
     * Set when that switch changes and never cleared; read only in finish.
     */
    private boolean needRefresh;

    private LiJuTagFilterDialog tagFilterDialog;

    static {
        NativeUtil.classes2Ini0(1306);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_card_setting);
        initView();
    }

    private void initView() {
        CompoundButton liJuSwitch = findViewById(R.id.play_card_setting_switch);
        // The tag carries the preference key, so onSwitchChanged can store any switch it is
        // attached to without knowing which one it is.
        liJuSwitch.setTag(Config2.encodedText165);
        liJuSwitch.setChecked(BaseApplication.preferences.getBoolean(Config2.encodedText165, false));
        liJuSwitch.setOnCheckedChangeListener(new PlayCardSettingCheckedListener(this));
        findViewById(R.id.play_card_setting_tags).setOnClickListener(new PlayCardSettingClickListener1(this));
        findViewById(R.id.play_card_setting_flow).setOnClickListener(new PlayCardSettingClickListener2(this));
    }

    public static void onTagFilterClick(PlayCardSettingActivity activity, View v) {
        // The dialog is built on the first tap and reused after that.
        if (activity.tagFilterDialog == null) {
            activity.tagFilterDialog = new LiJuTagFilterDialog(activity);
        }
        activity.tagFilterDialog.show();
    }

    public static void onFlowSettingClick(PlayCardSettingActivity activity, View v) {
        activity.startActivity(new Intent(activity, PlayCardFlowSettingActivity.class));
    }

    // Stores the switch state under the key held in its tag
    public static void onSwitchChanged(PlayCardSettingActivity activity, CompoundButton button, boolean checked) {
        String tag = (String) button.getTag();
        // apply updates the in-memory value at once and writes to disk in the background.
        BaseApplication.preferences.edit().putBoolean(tag, checked).apply();
        if (tag.equals(Config2.encodedText165)) {
            activity.needRefresh = true;
        }
    }

    @Override
    public void finish() {
        // With no change no result is set, so the caller receives RESULT_CANCELED.
        if (needRefresh) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    public static void onSpinnerClick(EuSpinner spinner, View view) {
        spinner.performClick();
    }

    public static native void showOptionsDialog(BaseActivity context,
                                                int titleId, String prefKey, String[] entries, String[] entryValuesAI,
                                                String defaultValue, int columns, boolean showDesc);

    public static native void showValueDialog(BaseActivity context, int titleId, String prefKey, String currValue, int columns, boolean intValue);
}
