/*
 * Second-level settings screen for the recite feature. onCreate reads a page type from the
 * launching intent, takes the ReciteDBInfo from NativeRecite, and shows either an order-picker
 * page or the general settings page. An order page finishes with RESULT_OK and the chosen order in
 * resultIntent. The general page opens those pages with startActivityForResult, and
 * onActivityResult writes the returned value back through NativeRecite. The static helpers are
 * listener bodies that take the activity explicitly and mostly edit reciteDbInfo fields directly.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;
import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.CustomizeToolbarActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.adapter.HomeThemeSkinAdapter;
import com.altatro.dict.ui.widget.dialog.LiJuTagFilterDialog;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.widget.MultiTextSwitchCompat;
import com.altatro.recite.widget.NumberPickerView;
import com.altatro.recite.widget.SettingItemLayout;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.List;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.DecoderFacade;
import app.prefs2.PrefKeys;

import app.card.FlaggedItem;

import app.ui.BitmapBlur;
import com.altatro.dict.util.PurchaseUtils;
import app.ui.FilePicker;

import app.bridge.SubSettingActionListener;
import app.bridge.SubSettingRefreshTask;

import app.media.PermissionRequester;
import app.media.StorageFileUtils;

/**
 * 二级设置：
 */
public class SubSettingActivity extends BaseActivity {
    /**
     * Page types and request codes share one number space. 24 and 18 are each the page type sent
     * under EXTRA_SUB_TYPE and also the request code of the call that opens that page, which is
     * how onActivityResult tells the two results apart.
     */
    public static final int SUB_PAGE_22                = 22;
    /**
     * Page type that onPermissionResult uses when it reopens this activity.
     */
    public static final int SUB_PAGE_AFTER_PERMISSION  = 25;
    public static final int REQUEST_CARD_ORDER         = 24;
    public static final int REQUEST_CODE_33            = 33;
    public static final int REQUEST_HOME_BG_STYLE      = 32;
    public static final int REQUEST_NEWWORD_ORDER      = 18;
    public static final int SUB_PAGE_20                = 20;
    public static final int SUB_PAGE_23                = 23;
    /**
     * Extra keys, each assigned exactly once by the static initializer below.
     */
    public static final String EXTRA_SUB_TYPE;
    public static final String EXTRA_NEWWORD_ORDER;
    public static final String EXTRA_KEY_OTHER;

    private SettingItemLayout dueTimeLayout;
    /**
     * Page type read in onCreate; it is SUB_PAGE_22 when the launching intent has no such extra.
     */
    private int currentType;
    private ReciteDBInfo reciteDbInfo;
    private SwitchCompat switchSync;
    private SwitchCompat switchAutoSpeak;
    private SwitchCompat switchSoundEffect;
    private SwitchCompat switchAutoPlay;
    private SwitchCompat switchLocked;
    private HomeThemeSkinAdapter themeSkinAdapter;
    private MultiTextSwitchCompat multiTextSwitch;
    private SwitchCompat switchHomeBg;
    private SwitchCompat switchReciteReminder;
    private SwitchCompat switchDueBlock;
    private SwitchCompat switchVoice;
    private FrameLayout containerLayout;
    /**
     * Order value picked on an order page; only onOrderTypeChecked sets it.
     */
    private int selectedType;
    /**
     * Created in onCreate and handed back to the caller by onOrderTypeChecked; access$2600 can
     * replace it.
     */
    private Intent resultIntent;
    private SwitchCompat switchNotify;
    private SwitchCompat switchBackground;
    private SwitchCompat switchAlgorithm;
    /**
     * Created lazily on the first tag-filter click and reused after that.
     */
    private LiJuTagFilterDialog tagFilterDialog;
    private SwitchCompat switchTagFilter;
    private SwitchCompat switchShowCardAfterMaster;
    private SwitchCompat switchAllowPeekNewWord;
    private SwitchCompat switchBrightness;
    private SwitchCompat switchPeek;
    private int pendingRequest = 0;
    private boolean isProcessing = false;

    static {
        // Runs first in class initialization, ahead of the three key assignments.
        NativeUtil.classes3Ini0(108);
        EXTRA_SUB_TYPE = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_NEWWORD_ORDER = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_KEY_OTHER = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Opens this same activity as the card-order page and passes the current cfg_card_order_type
     * under a second key. The result comes back to onActivityResult under REQUEST_CARD_ORDER.
     */
    public static void openCardOrderSetting(SubSettingActivity activity, View view) {
        Intent intent = new Intent(activity, SubSettingActivity.class);
        intent.putExtra(EXTRA_SUB_TYPE, REQUEST_CARD_ORDER);
        intent.putExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), activity.reciteDbInfo.cfg_card_order_type);
        activity.startActivityForResult(intent, REQUEST_CARD_ORDER);
    }

    /**
     * Any skin after position 0 needs a logged-in user, and then either the privileged flag or a
     * purchase. The first missing requirement opens LoginActivity or RegActivity and stops.
     */
    public static void onThemeSkinItemChildClick(SubSettingActivity activity, BaseQuickAdapter adapter, View view,
            int position) {
        // 非默认皮肤需要登录并注册
        if (position > 0) {
            if (!UserSessionApi.isLoggedIn()) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            }
            // Privileged users skip the purchase check here, unlike in onPickImageClick.
            if (!FeatureFlags.isPrivileged(activity) && !PurchaseUtils.isPurchased()) {
                activity.startActivity(new Intent(activity, RegActivity.class));
                return;
            }
        }
        // Only clicks on the theme_skin_item view go further; clicks on other child views do
        // nothing after the gate.
        if (view.getId() == R.id.theme_skin_item) {
            // Each adapter item is cast to FlaggedItem. An unselected item is handed to ˋ, and
            // that ends the click.
            if (!((FlaggedItem) activity.themeSkinAdapter.getData().get(position)).isSelected()) {
                activity.ˋ(position);
                return;
            }
            // Tapping the already selected item at position 1 opens the background style page. For
            // example, if you are logged in, have purchased and position 1 is selected,
            // HomeBgStyleConfigActivity starts with REQUEST_HOME_BG_STYLE; an already selected
            // item at any other position does nothing.
            if (position == 1) {
                activity.startActivityForResult(new Intent(activity, HomeBgStyleConfigActivity.class),
                        REQUEST_HOME_BG_STYLE);
            }
        }
    }

    /**
     * Ignores the button and writes the new checked state straight to EuUtil.
     */
    public static void onUtilOptionChanged(CompoundButton button, boolean checked) {
        EuUtil.setOptionEnabled(checked);
    }

    public static void onAllowPeekNewWordChanged(SubSettingActivity activity, CompoundButton button, boolean checked) {
        // Copies the button's current state into the config object in memory; nothing is saved
        // here.
        activity.reciteDbInfo.cfg_allow_peek_new_word = button.isChecked();
    }

    public static void openCustomizeToolbar(SubSettingActivity activity, View view) {
        Intent intent = new Intent(activity, CustomizeToolbarActivity.class);
        intent.putExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), true);
        activity.startActivity(intent);
    }

    /**
     * Uses the same login-then-purchase gate as the skin list but has no privileged bypass. Only
     * after both checks pass does the single-file picker start, and it delivers to
     * SubSettingActivity$5.
     */
    public static void onPickImageClick(SubSettingActivity activity, View view) {
        if (!UserSessionApi.isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        if (!PurchaseUtils.isPurchased()) {
            activity.startActivity(new Intent(activity, RegActivity.class));
            return;
        }
        FilePicker.getInstance().pickSingle(new SubSettingActivity$5(activity));
    }

    public static void onPrefSwitchChanged(CompoundButton button, boolean checked) {
        // Written to the app-wide preferences with apply, which commits in memory at once and
        // writes to disk asynchronously.
        BaseApplication.preferences.edit().putBoolean(PrefKeys.KEY_SWITCH_OPTION, checked).apply();
    }

    /**
     * which selects the level: 0, 1 and 2 map to level1, level2 and level3, and any other value
     * returns with nothing changed. For example, which 1 with picker value 6 stores 360 in
     * cfg_due_time_interval_level2, and the subtitle shows 360 / 60 = 6.
     */
    public static void onDueIntervalPicked(SubSettingActivity activity, int which, NumberPickerView picker,
            DialogInterface dialog, int button) {
        // All three layouts are looked up on every call, even though at most one is updated.
        SettingItemLayout level1Layout = (SettingItemLayout) activity.findViewById(R.id.due_interval_level1);
        SettingItemLayout level2Layout = (SettingItemLayout) activity.findViewById(R.id.due_interval_level2);
        SettingItemLayout level3Layout = (SettingItemLayout) activity.findViewById(R.id.due_interval_level3);
        // 选择器单位为小时，保存为分钟
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    return;
                }
                activity.reciteDbInfo.cfg_due_time_interval_level3 = picker.getValue() * 60;
                level3Layout.setSubTitle(String.format(activity.getString(R.string.due_interval_format),
                        Integer.valueOf(activity.reciteDbInfo.cfg_due_time_interval_level3 / 60)));
                return;
            }
            activity.reciteDbInfo.cfg_due_time_interval_level2 = picker.getValue() * 60;
            level2Layout.setSubTitle(String.format(activity.getString(R.string.due_interval_format),
                    Integer.valueOf(activity.reciteDbInfo.cfg_due_time_interval_level2 / 60)));
            return;
        }
        activity.reciteDbInfo.cfg_due_time_interval_level1 = picker.getValue() * 60;
        level1Layout.setSubTitle(String.format(activity.getString(R.string.due_interval_format),
                Integer.valueOf(activity.reciteDbInfo.cfg_due_time_interval_level1 / 60)));
    }

    /**
     * Pushes the sound-effect switch state to NativeRecite and saves at once, so switchSoundEffect
     * must be bound before this is called.
     */
    public static void applyNativeOption(SubSettingActivity activity) {
        NativeRecite.getInstance().setOptionEnabled(activity.switchSoundEffect.isChecked());
        NativeRecite.getInstance().saveConfig();
    }

    /**
     * Gives static callers a way to reach the private ॱ.
     */
    public static void invokeNativeUpdate(SubSettingActivity activity) {
        activity.ॱ();
    }

    /**
     * Ignores the permission list and opens a fresh instance of this screen with page type
     * SUB_PAGE_AFTER_PERMISSION. No result is expected back.
     */
    public static void onPermissionResult(SubSettingActivity activity, List list) {
        Intent intent = new Intent(activity, SubSettingActivity.class);
        intent.putExtra(EXTRA_SUB_TYPE, SUB_PAGE_AFTER_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * Level indices 0, 1 and 2 here match the which values handled by onDueIntervalPicked, and the
     * second argument is that level's current value in minutes.
     */
    public static void onDueLevel2Click(SubSettingActivity activity, View view) {
        activity.ˊ(1, activity.reciteDbInfo.cfg_due_time_interval_level2);
    }

    public static void onDialogButtonClick(DialogInterface dialog, int button) {}

    public static void openHomeBgStyleConfig(SubSettingActivity activity) {
        activity.startActivityForResult(new Intent(activity, HomeBgStyleConfigActivity.class), REQUEST_HOME_BG_STYLE);
    }

    public static void onShowCardAfterMasterChanged(SubSettingActivity activity, CompoundButton button,
            boolean checked) {
        // Reads isChecked from the button rather than the checked argument; for an ordinary change
        // callback the two agree.
        activity.reciteDbInfo.cfg_show_card_after_master = button.isChecked();
    }

    public static void onRequestPermissionClick(SubSettingActivity activity, View view) {
        // The request result goes to a SubSettingActionListener bound to this activity.
        PermissionRequester.requestStorageAccess(activity, new SubSettingActionListener(activity));
    }

    /**
     * Maps each order_type_N button id to N, and any id not listed falls back to 1. For example, a
     * check on order_type_5 returns 5.
     */
    public static void onOrderTypeChecked(SubSettingActivity activity, RadioGroup group, int checkedId) {
        if (checkedId == R.id.order_type_6) {
            activity.selectedType = 6;
        } else if (checkedId == R.id.order_type_2) {
            activity.selectedType = 2;
        } else if (checkedId == R.id.order_type_3) {
            activity.selectedType = 3;
        } else if (checkedId == R.id.order_type_0) {
            activity.selectedType = 0;
        } else if (checkedId == R.id.order_type_4) {
            activity.selectedType = 4;
        } else if (checkedId == R.id.order_type_5) {
            activity.selectedType = 5;
        } else if (checkedId == R.id.order_type_7) {
            activity.selectedType = 7;
        } else if (checkedId == R.id.order_type_8) {
            activity.selectedType = 8;
        } else {
            activity.selectedType = 1;
        }
        // onActivityResult reads the value under EXTRA_NEWWORD_ORDER for both request codes, so
        // the key written here must be that same string or the caller sees the default 0.
        activity.resultIntent.putExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), activity.selectedType);
        // -1 is RESULT_OK. Finishing right away means one tap both picks the order and returns it.
        activity.setResult(-1, activity.resultIntent);
        activity.finish();
    }

    public static void onTagFilterClick(SubSettingActivity activity, View view) {
        if (activity.tagFilterDialog == null) {
            activity.tagFilterDialog = new LiJuTagFilterDialog(activity);
        }
        activity.tagFilterDialog.show();
    }

    public static void onWarningSwitchChanged(SubSettingActivity activity, CompoundButton button, boolean checked) {
        // Only switching on shows the warning. The positive button has a null listener, so it just
        // dismisses the dialog and the switch stays on.
        if (checked) {
            new androidx.appcompat.app.AlertDialog.Builder(activity).setMessage(R.string.switch_warning_message)
                    .setPositiveButton(R.string.dialog_confirm, null).show();
        }
    }

    public static void resetSeekBar(SeekBar bar, View view) {
        // The progress is reset to a fixed 92 whatever view triggered the call.
        bar.setProgress(92);
    }

    public static void onToggleLayoutVisibility(LinearLayout layout, CompoundButton button, boolean checked) {
        // 0 is View.VISIBLE and 8 is View.GONE, so the layout takes no space while the button is
        // unchecked.
        layout.setVisibility(checked ? 0 : 8);
    }

    /**
     * Stores the enabled flag and two float settings (0.92 and 0.4) as three separate apply calls
     * before any image work. It then decodes the file at path, blurs it at scale 0.92, overlays
     * black at alpha 0.4 and writes the result to EuUtil's background image path.
     */
    public static void saveBlurredBackground(SubSettingActivity activity, String path) {
        BaseApplication.preferences.edit()
                .putBoolean(DecoderFacade.decode(new byte[]{},
                new byte[]{}), true).apply();
        BaseApplication.preferences.edit()
                .putFloat(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0.92F).apply();
        BaseApplication.preferences.edit()
                .putFloat(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0.4F).apply();
        Bitmap bitmap = BitmapBlur.blurWithScale(activity, BitmapFactory.decodeFile(path), 0.92F);
        File file = new File(EuUtil.getBackgroundImagePath());
        // -16777216 is opaque black (0xFF000000), so the overlay darkens the blurred image rather
        // than tinting it.
        EuUtil.drawColorOverlay(bitmap, EuUtil.applyAlpha(-16777216, 0.4F));
        // Decoding, blurring and the disk write all run on the calling thread; only the refresh is
        // posted to the UI thread afterwards.
        StorageFileUtils.saveBitmap2File(file, bitmap);
        activity.runOnUiThread(new SubSettingRefreshTask(activity));
    }

    public static void onAlgorithmChecked(SubSettingActivity activity, View primaryDetailView,
            View secondaryDetailView, RadioGroup group, int checkedId) {
        // The checked button's tag must hold an integer. An unparsable tag prints the stack trace
        // and falls back to algorithm 0.
        String tag = group.findViewById(checkedId).getTag().toString();
        int algorithm;
        try {
            algorithm = Integer.parseInt(tag);
        } catch (Exception e) {
            e.printStackTrace();
            algorithm = 0;
        }
        activity.reciteDbInfo.cfg_algorithm = algorithm;
        // The primary detail view is shown only for algorithm_option_primary and the secondary one
        // only for algorithm_option_secondary; any other button hides both. For example, tag "2"
        // on the secondary option gives cfg_algorithm 2, primary gone and secondary visible.
        primaryDetailView.setVisibility(checkedId == R.id.algorithm_option_primary ? 0 : 8);
        secondaryDetailView.setVisibility(checkedId != R.id.algorithm_option_secondary ? 8 : 0);
    }

    /**
     * Works like openCardOrderSetting, but for new words: it passes cfg_newword_order under
     * EXTRA_NEWWORD_ORDER and uses REQUEST_NEWWORD_ORDER as both page type and request code.
     */
    public static void openNewWordOrderSetting(SubSettingActivity activity, View view) {
        Intent intent = new Intent(activity, SubSettingActivity.class);
        intent.putExtra(EXTRA_SUB_TYPE, REQUEST_NEWWORD_ORDER);
        intent.putExtra(EXTRA_NEWWORD_ORDER, activity.reciteDbInfo.cfg_newword_order);
        activity.startActivityForResult(intent, REQUEST_NEWWORD_ORDER);
    }

    public static void onDueLevel3Click(SubSettingActivity activity, View view) {
        activity.ˊ(2, activity.reciteDbInfo.cfg_due_time_interval_level3);
    }

    public static void scrollByOffset(NestedScrollView view, int offset) {
        view.scrollBy(0, offset);
    }

    public static void showFileDialog(SubSettingActivity activity, TextView view, File file, View clickedView) {
        // The dialog message is the file message followed by the text of view. The confirm
        // listener SubSettingActivity$2 carries file so its actions know which file the dialog was
        // about.
        EuUtil.showConfirmDialog(activity, activity.getString(R.string.file_dialog_title),
                activity.getString(R.string.file_dialog_message) + view.getText(),
                activity.getString(R.string.dialog_confirm), activity.getString(R.string.dialog_cancel),
                new SubSettingActivity$2(activity, file));
    }

    public static void onDueLevel1Click(SubSettingActivity activity, View view) {
        activity.ˊ(0, activity.reciteDbInfo.cfg_due_time_interval_level1);
    }

    public static void onRunNativeTaskClick(SubSettingActivity activity, View view) {
        // The progress dialog is shown before the task starts; SubSettingActivity$3 receives the
        // outcome.
        activity.showBaseProgressDialog();
        NativeRecite.getInstance().runTask(new SubSettingActivity$3(activity));
    }

    /**
     * Package-level accessors for the private reciteDbInfo and resultIntent. access$2600 stores
     * the given intent and returns that same reference.
     */
    static ReciteDBInfo access$2400(SubSettingActivity activity) {
        return activity.reciteDbInfo;
    }

    static Intent access$2500(SubSettingActivity activity) {
        return activity.resultIntent;
    }

    static Intent access$2600(SubSettingActivity activity, Intent intent) {
        activity.resultIntent = intent;
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentType = getIntent().getIntExtra(EXTRA_SUB_TYPE, SUB_PAGE_22);
        // Keeps the ReciteDBInfo from NativeRecite; the static handlers change its fields in
        // place.
        reciteDbInfo = NativeRecite.getInstance().getDbInfo();
        // Created before either layout is chosen, so onOrderTypeChecked always has an intent to
        // fill.
        resultIntent = new Intent();
        // Both order pages share one layout and return straight after wiring the group, so none of
        // the general page's click listeners are set for them.
        if (currentType == REQUEST_CARD_ORDER || currentType == REQUEST_NEWWORD_ORDER) {
            setContentView(R.layout.activity_sub_setting_order);
            ((RadioGroup) findViewById(R.id.sub_setting_order_group))
                    .setOnCheckedChangeListener((group, checkedId) -> onOrderTypeChecked(this, group, checkedId));
            return;
        }
        // Every other page type, including the default 22, uses the general layout with three
        // entries that open the two order pages and the background style page.
        setContentView(R.layout.activity_sub_setting);
        findViewById(R.id.sub_setting_card_order).setOnClickListener(v -> openCardOrderSetting(this, v));
        findViewById(R.id.sub_setting_newword_order).setOnClickListener(v -> openNewWordOrderSetting(this, v));
        findViewById(R.id.sub_setting_home_bg).setOnClickListener(v -> openHomeBgStyleConfig(this));
    }

    private native void ˆ();

    /**
     * Called by the due-level click handlers with a level index from 0 to 2 and that level's
     * current minutes.
     */
    private native void ˊ(int which, int initialValue);

    /**
     * Receives the adapter position of a skin that was not yet selected.
     */
    private native void ˋ(int position);

    private native void ٴ();

    private native void ॱ();

    /**
     * Package-visible so that SubSettingActivity$4.onRadioChecked can pass it the checked button's
     * tag.
     */
    final native void ၺ(String tag);

    private native String ၻ(int value);

    private native void ၼ(int id, String title, String[] entries, String[] entryValues, String currentValue,
            int requestCode);

    private native void ၽ();

    private native void ၾ();

    private native void ၿ();

    private native void ႀ();

    private native void ႁ();

    private native void ႎ();

    private native void Ⴧ();

    public static native void Ⴭ();

    private native void ჽ();

    private native void ჾ();

    private native void ჿ();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are dropped before any extra is read.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Both request codes read the same extra, defaulting to 0.
        int value = data.getIntExtra(EXTRA_NEWWORD_ORDER, 0);
        if (requestCode == REQUEST_CARD_ORDER) {
            // Card order is written into reciteDbInfo, and the whole object is saved through
            // saveAdvancedConfig.
            reciteDbInfo.cfg_card_order_type = value;
            NativeRecite.getInstance().saveAdvancedConfig(reciteDbInfo);
        } else if (requestCode == REQUEST_NEWWORD_ORDER) {
            // New-word order goes only through setNewWordOrder and does not touch reciteDbInfo
            // here. Any other request code, such as REQUEST_HOME_BG_STYLE, does nothing here after
            // super.
            NativeRecite.getInstance().setNewWordOrder(value);
        }
    }
}
