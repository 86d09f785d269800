/*
 * Shows and edits recite settings backed by the NativeRecite singleton and a ReciteDBInfo snapshot
 * of its values. onCreate sets the layout, takes the shared preferences, finds views in initView
 * and then fills them in loadSettings; loadSettings needs both prefs and the views, so it comes
 * last. Public static helpers serve as handlers for outside listeners and callbacks. Those that
 * change a setting write both the dbInfo field and the matching NativeRecite setter, keeping the
 * two in step. Some helpers check that the activity is alive before touching views.
 */
package com.altatro.recite.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import com.altatro.daily.IOUtils;
import com.altatro.dict.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.widget.MultiTextSwitchCompat;
import com.altatro.recite.widget.NumberPickerView;
import com.altatro.recite.widget.SettingItemLayout;
import com.altatro.utils.EuUtil;

import java.text.DecimalFormat;

import app.codec.DecoderFacade;

import app.bridge.NumberPickerDialogListener;
import app.bridge.SettingLayoutClickListener;
import app.config.ReciteHelper;
import app.prefs.BaseApplication;

import app.media.StorageFileUtils;

import app.ui.HostCheck;
import app.ui.NativeDialogHelper;
import app.ui.ReminderScheduler;

public class ReciteSettingActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    public static final int RESULT_CODE_RESET = 18;
    public static final int REQUEST_CODE_PICK = 17;
    public static final String encodedText;
    private SettingItemLayout cacheLayout;
    private SettingItemLayout maxReviewLayout;
    private SwitchCompat overrideSwitch;
    private SwitchCompat secondSwitch;
    private XMenuWindow menuWindow;
    private boolean syncing;
    private MultiTextSwitchCompat reviewModeSwitch;
    protected SwitchCompat autoSyncSwitch;
    private boolean rebooting;
    /**
     * A local copy of the native database settings. Handlers update its fields next to the
     * matching NativeRecite setter. It is reloaded with getDbInfo on load, after a book change and
     * after a sync.
     */
    protected ReciteDBInfo dbInfo;
    private SwitchCompat reciteSwitch;
    private SharedPreferences prefs;
    private SettingItemLayout bookLayout;
    private SettingItemLayout dialogLayout;
    private float ratio;
    SettingItemLayout syncLayout;
    private RelativeLayout container;
    private String selectedValue;
    private SwitchCompat autoSwitch;
    private MultiTextSwitchCompat offlineModeSwitch;
    private SwitchCompat soundSwitch;
    /**
     * The singleton is captured at construction and shared with ReciteSettingActivity$2, which
     * calls getDbInfo through it.
     */
    NativeRecite nativeRecite = NativeRecite.getInstance();

    static {
        // Binds the native implementations of this class's methods.
        NativeUtil.classes3Ini0(202);
        encodedText = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * A dialog click handler that does nothing with either argument.
     */
    public static void ignoreDialogClick(DialogInterface dialog, int which) {}

    /**
     * Stores the picked value in dbInfo and in the native store, then shows it in the subtitle.
     * The picker built in onClick limits it to 0 through 500. For example, picking 40 formats
     * recite_max_review_count with 40.
     */
    public static void onMaxReviewCountPicked(ReciteSettingActivity activity, NumberPickerView picker,
            DialogInterface dialog, int which) {
        activity.dbInfo.cfg_max_review_count = picker.getValue();
        activity.nativeRecite.setMaxReviewCount(activity.dbInfo.cfg_max_review_count);
        activity.maxReviewLayout.setSubTitle(activity.getString(R.string.recite_max_review_count,
                Integer.valueOf(activity.dbInfo.cfg_max_review_count)));
    }

    /**
     * Checked maps to support level 0 and unchecked to 2. onBookChanged shows its unit-count alert
     * only when the level is below 2, so checking this switch enables that alert.
     */
    public static void onOverrideUnitChecked(ReciteSettingActivity activity, CompoundButton button, boolean isChecked) {
        ReciteDBInfo info = activity.dbInfo;
        int support;
        if (isChecked) {
            support = 0;
        } else {
            support = 2;
        }
        info.cfg_override_book_unit_support = support;
        activity.nativeRecite.setOverrideBookUnitSupport(support);
    }

    /**
     * Joins the two pickers' shown contents around a string decoded on each call. The menu is
     * dismissed first, then the joined text goes to the callback.
     */
    public static void onTimeConfirmed(NumberPickerView firstPicker, NumberPickerView secondPicker, XMenuWindow window,
            ValueCallback2 callback, View view) {
        String value = firstPicker.getContentByCurrValue()
                + DecoderFacade.decode(new byte[]{}, new byte[]{})
                + secondPicker.getContentByCurrValue();
        window.dismiss();
        callback.onValueChosen(value);
    }

    /**
     * Uses only the activity argument. It sets result code -1, which is RESULT_OK, with no data
     * intent.
     */
    public static void markResultOk(ReciteSettingActivity activity, int requestCode, String filePath, String dlgTitle,
            String dlgInfo) {
        activity.setResult(-1, null);
    }

    public static void dismissWithToast(ReciteSettingActivity activity) {
        activity.dismissBaseProgressDialog();
        EuUtil.showToast(activity, R.string.recite_action_done);
    }

    /**
     * Nothing happens when changed is false. Otherwise dbInfo is reloaded first, so the max review
     * subtitle and the unit-support check read the new book's settings.
     */
    public static void onBookChanged(ReciteSettingActivity activity, boolean changed, String bookName) {
        if (changed) {
            activity.dbInfo = activity.nativeRecite.getDbInfo();
            activity.bookLayout.setSubTitle(bookName);
            activity.maxReviewLayout.setSubTitle(activity.getString(R.string.recite_max_review_count,
                    Integer.valueOf(activity.dbInfo.cfg_max_review_count)));
            // The alert reports the new book's unit count. It appears only while unit override
            // support is below 2, which the override handler sets as 0.
            if (activity.dbInfo.cfg_override_book_unit_support < 2) {
                EuUtil.showAlertDialog(activity,
                        String.format(activity.getString(R.string.z3),
                        Integer.valueOf(activity.nativeRecite.getDbInfo().getMetaBean().unitcount)),
                        activity.getString(R.string.A3));
            }
        }
    }

    public static void setFormattedValue(ReciteSettingActivity activity, SettingItemLayout settingItemLayout,
            boolean success, Double value) {
        // If the activity is gone, everything is skipped, including closing the dialog. value must
        // not be null, since DecimalFormat.format rejects null.
        if (!HostCheck.isActivityAlive(activity)) {
            return;
        }
        activity.dismissBaseProgressDialog();
        settingItemLayout.setSubTitle(new DecimalFormat(DecoderFacade.decode(new byte[]{},
                new byte[]{})).format(value));
    }

    public static String getArrayItem(String[] items, int index) {
        // String.valueOf turns a null item into the text "null". An index outside the array
        // throws.
        return String.valueOf(items[index]);
    }

    public static void onSyncModeChecked(ReciteSettingActivity activity, CompoundButton button, boolean isChecked) {
        // Checks run in order: a non-VIP user gets the VIP dialog, then a logged-out user is sent
        // to LoginActivity. In both cases the offline mode switch is forced off and nothing else
        // runs.
        if (!NativeDialogHelper.isVip()) {
            activity.offlineModeSwitch.setChecked(false);
            ReciteHelper.showVipDialog(activity);
            return;
        }
        if (!UserSessionApi.isLoggedIn()) {
            activity.offlineModeSwitch.setChecked(false);
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // Only a switch turned on while the database is open resets the sync state; turning it off
        // does nothing here.
        if (isChecked && activity.nativeRecite.isDbOpen()) {
            activity.nativeRecite.resetSyncState();
        }
    }

    public static void performSpinnerClick(EuSpinner spinner, View view) {
        // Opens the spinner as if it had been tapped; the view argument is not used.
        spinner.performClick();
    }

    /**
     * Clears both the app's file cache and the native cache, then shows a size of zero without
     * measuring again.
     */
    public static void onClearCacheClick(ReciteSettingActivity activity, SettingItemLayout layout, View view) {
        StorageFileUtils.clearCache(activity.getApplicationContext());
        NativeRecite.clearCache();
        layout.setSubTitle(IOUtils.readableFileSize(0L));
    }

    /**
     * Stores the chosen time, shows it in the dialog row's subtitle and passes it to
     * ReminderScheduler.setTime with a true flag.
     */
    public static void onReminderTimeSet(ReciteSettingActivity activity, String time) {
        activity.selectedValue = time;
        activity.dialogLayout.setSubTitle(time);
        ReminderScheduler.setTime(activity, true, activity.selectedValue);
    }

    public static void dismissMenu(XMenuWindow window, View view) {
        window.dismiss();
    }

    /**
     * Gives the numbered classes access to the private performSync method and the cacheLayout
     * field.
     */
    static void access$2000(ReciteSettingActivity activity) {
        activity.performSync();
    }

    static SettingItemLayout access$2700(ReciteSettingActivity activity) {
        return activity.cacheLayout;
    }

    /**
     * Only the book, max review, cache and sound views are found here. The cache row gets its own
     * SettingLayoutClickListener, while the max review row uses this activity's onClick.
     */
    private void initView() {
        bookLayout = findViewById(R.id.recite_setting_book);
        maxReviewLayout = findViewById(R.id.recite_setting_max_review);
        maxReviewLayout.setOnClickListener(this);
        cacheLayout = findViewById(R.id.recite_setting_cache);
        cacheLayout.setOnClickListener(new SettingLayoutClickListener(this, cacheLayout));
        soundSwitch = findViewById(R.id.recite_setting_sound);
    }

    private native boolean isOfflineEnabled();

    private void loadSettings() {
        // Reads a fresh dbInfo from the native store, so the subtitles reflect the current
        // database.
        dbInfo = nativeRecite.getDbInfo();
        bookLayout.setSubTitle(dbInfo.cfg_dbName);
        maxReviewLayout.setSubTitle(getString(R.string.recite_max_review_count, Integer.valueOf(dbInfo.cfg_max_review_count)));
        // The sound switch starts from the recite_sound_effect preference, which defaults to false
        // when absent.
        soundSwitch.setChecked(prefs.getBoolean("recite_sound_effect", false));
        // The listener is attached after setChecked, so restoring the saved state does not fire
        // onCheckedChanged and write it straight back.
        soundSwitch.setOnCheckedChangeListener(this);
    }

    private native void startAutoSync();

    private native boolean isReviewModeOn();

    private native void refreshDbInfo();

    private native void showSyncDialog();

    public static native XMenuWindow showTimePickerMenu(Context context, String value, ValueCallback2 callback);

    private native void resetSettings();

    public static native void sendRebootBroadcast(Context context);

    private native void performSync();

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the sound switch registers this activity as its checked listener in loadSettings,
        // so its state is what reaches setOptionEnabled.
        nativeRecite.setOptionEnabled(isChecked);
    }

    @Override
    public void onClick(View view) {
        // A fresh picker is built on every click, limited to 0 through 500 and starting at the
        // current max review count. OK hands the picker to NumberPickerDialogListener; cancel
        // closes the dialog without changes.
        NumberPickerView picker = new NumberPickerView(this);
        picker.setMinValue(0);
        picker.setMaxValue(500);
        picker.setValue(dbInfo.cfg_max_review_count);
        new AlertDialog.Builder(this).setTitle(R.string.recite_setting_max_review).setView(picker)
                .setPositiveButton(android.R.string.ok, new NumberPickerDialogListener(this, picker))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recite_setting);
        // prefs must be set before loadSettings, which reads the sound preference from it.
        prefs = BaseApplication.preferences;
        initView();
        loadSettings();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected native Class<?> getMainActivityClass();

    protected native void launchTingBase();

    protected native String getTitleText();

    protected native boolean shouldShowSync();

    protected native boolean shouldShowReminder();

    /**
     * Broadcast receiver with a native onReceive. Being a static nested class, the system can
     * create it without an activity instance.
     */
    public static class RebootReceiver extends BroadcastReceiver {
        static {
            NativeUtil.classes3Ini0(187);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    }

    /**
     * Receives the text built by onTimeConfirmed; onReminderTimeSet takes a string of the same
     * kind.
     */
    public interface ValueCallback2 {
        void onValueChosen(String str);
    }
}
