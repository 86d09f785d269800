/*
 * Shows one dictionary's details and settings, taken from a serialized DicInfo intent extra, and
 * hands the edited DicInfo back to the caller through setResult. In settings mode, switches and
 * dialogs write directly into that DicInfo, and the full-text switch adds a purchase check, a
 * server status query and an optional upload. In download mode the settings area is hidden and the
 * activity binds DictDownloadService. The single menu item then starts or stops the download, and
 * status and progress come back through the DictDownloadResultReceiver installed when the service
 * connects. Leaving by back, delete or a finished download ends the activity with a result code
 * and the DicInfo.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.altatro.dict.DicInfo;
import com.altatro.dict.OnlineSpeechManager;
import com.altatro.dict.R;
import app.codec.BaseCallback;
import app.base.BaseActivity;
import com.altatro.dict.activity.dict.SingleDictionarySearchActivity;
import com.altatro.dict.service.DictDownloadResultReceiver;
import com.altatro.dict.service.DictDownloadService;
import com.altatro.dict.util.ConfirmListener;
import com.altatro.dict.util.DialogUtils;
import com.altatro.dict.util.DictIconUtils;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.PurchaseUtils;
import com.altatro.io.http.ProgressCallback2;
import com.altatro.io.http.RequestCallback;
import com.altatro.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResultCallback so the receiver created in onServiceConnected can deliver download
 * status and progress to onResult.
 */
public class DictDetailActivity extends BaseActivity implements DictDownloadResultReceiver.ResultCallback {

    /**
     * Intent extra key: when true, the activity works as a download screen instead of a settings
     * screen.
     */
    public static final String DOWNLOAD_ACTION_KEY = "downloadAction";
    /**
     * Intent extra key: when true, the download starts on its own once the service connects, and
     * the finish result code becomes 5 instead of 3.
     */
    public static final String AUTO_DOWNLOAD_KEY = "autoDownload";
    public static final String DICT_INFO_KEY = "dictInfo";
    public static final int REQUEST_CODE_DICT = 100;
    /**
     * Returned with the DicInfo when deletion is confirmed; -2 cannot clash with RESULT_OK (-1) or
     * RESULT_CANCELED (0). Nothing is deleted here; the choice is only reported through this
     * result.
     */
    public static final int RESULT_DICT_DELETED = -2;

    /**
     * Every switch and dialog mutates this object in place, so edits only reach the caller through
     * the DicInfo put into the result intent.
     */
    DicInfo dicInfo;
    TextView dictNameView;
    TextView darkModeView;
    TextView actionTitle;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why updateDownloadState checks it before
     * refreshing the title.
     */
    MenuItem deleteMenuItem;

    LinearLayout actionLayout;
    SwitchCompat enableSwitch;
    SwitchCompat expandSwitch;
    SwitchCompat fulltextSwitch;
    SwitchCompat onlineSearchSwitch;
    SwitchCompat simpleChineseSwitch;

    /**
     * Chooses the mode: refreshViews, the menu item and onResult all branch on it.
     */
    private boolean isDownloadAction;
    private boolean isAutoDownload;
    private DictDownloadService downloadService;
    /**
     * Holds bindService's return value so unbindDownloadService only unbinds a binding that was
     * actually made.
     */
    private boolean isBound;
    /**
     * Set only around the programmatic setChecked(true) after a successful upload, so
     * onFulltextToggled skips its purchase check, status query and upload prompt for that change.
     */
    private boolean isUpdatingFulltext;
    /**
     * A final int with a constant initializer, so it can serve as a case label in
     * onOptionsItemSelected.
     */
    private final int menuDeleteId = 101;

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only for the service's local binder, that is, a binding in the same
            // process.
            downloadService = ((DictDownloadService.LocalBinder) service).getService();
            // resultReceiver is static on the service, so this replaces any receiver set before;
            // unbindDownloadService sets it back to null. The Handler is built in a connection
            // callback on the main thread, so results arrive on the UI thread.
            DictDownloadService.resultReceiver = new DictDownloadResultReceiver(new Handler(), DictDetailActivity.this);
            if (isAutoDownload) {
                // Posted on the main thread with a 1000 ms delay rather than run at once.
                new Handler().postDelayed(() -> updateDownloadState(), 1000);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After a disconnect the binding stays registered, so unbindDownloadService still
            // unbinds. Only the service reference is cleared.
            downloadService = null;
        }

        // The same startDownload call serves both start and stop; afterwards the menu title is
        // recomputed from the service's task map.
        private void updateDownloadState() {
            downloadService.startDownload(dicInfo);
            if (deleteMenuItem != null) {
                updateDeleteMenuItem(deleteMenuItem);
            }
        }
    };

    private void showDeleteDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        AlertDialog ad = dialog.create();
        ad.setTitle(this.getString(R.string.tool_dict_mng_delete_lib));
        ad.setMessage(this.getString(R.string.tool_dict_mng_delete_libstr) + dicInfo.DicName + "?");
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; the cancel handler
        // does nothing, so the dialog just closes.
        ad.setButton(-2, this.getString(R.string.MENU_cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        ad.setButton(-1, this.getString(R.string.MENU_delete),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent data = new Intent();
                        data.putExtra(DICT_INFO_KEY, dicInfo);
                        setResult(RESULT_DICT_DELETED, data);
                        finish();
                    }
                });
        ad.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // In download mode this item acts as the download/stop button; updateDeleteMenuItem sets
        // its title and visibility.
        deleteMenuItem = menu.add(Menu.NONE, menuDeleteId, 0, R.string.tool_dict_mng_btn_delete);
        deleteMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        updateDeleteMenuItem(deleteMenuItem);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Download mode only changes the title; settings mode also hides the item. Example: dictID 7,
     * not built in, not a speech library, and allowed by allowDeleteLib gives a visible "delete".
     * A speech library with RecordCount 0 or any dictID of 0 or below gives a hidden item.
     */
    private void updateDeleteMenuItem(MenuItem item) {
        if (isDownloadAction) {
            // "Stop" appears only when the service is bound and already holds a task for this
            // dictID; while unbound the title falls back to "download".
            if (downloadService != null && DictDownloadService.tasks.containsKey(dicInfo.dictID)) {
                item.setTitle(R.string.tool_dict_btn_stop_download);
            } else {
                item.setTitle(R.string.tool_dict_btn_download);
            }
        } else {
            if (dicInfo.dictID > 0 && !JniApi.isBuildInLib(dicInfo.dictID) && (!dicInfo.IsSpeechLib || dicInfo.RecordCount != 0)
                    && JniApi.allowDeleteLib(dicInfo.dictID, JniApi.ptr_DicLib())) {
                item.setVisible(true);
                item.setTitle(R.string.tool_dict_mng_btn_delete);
            } else {
                item.setVisible(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case menuDeleteId:
            // Nothing happens before the service connects; after the call the title is recomputed,
            // flipping between download and stop.
            if (isDownloadAction) {
                if (downloadService != null) {
                    downloadService.startDownload(dicInfo);
                    updateDeleteMenuItem(item);
                }
            } else if (dicInfo.dictID > 0 || (dicInfo.dictID <= 0 && !JniApi.isBuildInLib(dicInfo.dictID))) {
                showDeleteDialog();
            }
            // break leads to super.onOptionsItemSelected, so the delete case returns the
            // superclass's answer, while home returns true directly.
            break;
        case android.R.id.home:
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty entry is ignored and the old name kept; a non-empty one replaces both UserDicName
     * and DicName.
     */
    private void showEditNameDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        final EditText editText = new EditText(this);
        int textColor = DisplayUtils.getAttrColor(this, R.attr.dict_text_color1);
        int hintColor = DisplayUtils.getAttrColor(this, R.attr.dict_normal_input_text_hint_color);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        editText.setText(dicInfo.DicName);
        // 18 dp converted to pixels is used as the left padding around the EditText.
        int padding = DisplayUtils.dpToPx(this, 18.0);
        dialog.setTitle(R.string.tool_dict_edit_message).setView(editText, padding, 0, 0, 0)
                .setPositiveButton(R.string.common_button_ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String newTag = editText.getText().toString();
                        if (!TextUtils.isEmpty(newTag)) {
                            dicInfo.UserDicName = newTag;
                            dicInfo.DicName = newTag;
                            dictNameView.setText(newTag);
                        }
                    }
                })
                .setNegativeButton(R.string.common_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setCancelable(true);
        dialog.create().show();
    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_OK with the possibly edited DicInfo; this is the path that
        // carries switch changes back to the caller.
        Intent data = new Intent();
        data.putExtra(DICT_INFO_KEY, dicInfo);
        setResult(Activity.RESULT_OK, data);
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the field is replaced here; getSerializableExtra yields null when the extra is
        // absent.
        dicInfo = (DicInfo) intent.getSerializableExtra(DICT_INFO_KEY);
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Unbinds and clears the static receiver before the activity is torn down, so the service
        // stops calling back into it.
        unbindDownloadService();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding starts before the DicInfo check; if the activity then finishes early, onDestroy
        // still unbinds because isBound was recorded.
        bindDownloadService();
        this.setContentView(R.layout.dict_mng_detail_info);
        getSupportActionBar().setTitle(R.string.tool_dict_info_type);
        dicInfo = (DicInfo) getIntent().getSerializableExtra(DICT_INFO_KEY);
        // With no DicInfo extra there is nothing to show, so the activity closes before touching
        // any view.
        if (dicInfo == null) {
            this.finish();
            return;
        }
        dictNameView = (TextView) findViewById(R.id.dict_name);
        dictNameView.setText(dicInfo.DicName);
        actionTitle = findViewById(R.id.dict_action_title);
        actionLayout = findViewById(R.id.dict_action_layout);
        enableSwitch = (SwitchCompat) findViewById(R.id.dict_switch_enable);
        expandSwitch = (SwitchCompat) findViewById(R.id.dict_switch_expand);
        fulltextSwitch = (SwitchCompat) findViewById(R.id.dict_switch_fulltext);
        onlineSearchSwitch = (SwitchCompat) findViewById(R.id.dict_switch_localnotexist);
        simpleChineseSwitch = (SwitchCompat) findViewById(R.id.dict_switch_simple_chinese);
        darkModeView = (TextView) findViewById(R.id.dict_dark_invert_mode);
        TextView changeNameView = (TextView) findViewById(R.id.dict_edit_name);
        TextView searchAllWordView = (TextView) findViewById(R.id.dict_search_all_word);
        ImageView iconView = (ImageView) findViewById(R.id.dict_icon);
        // The icon is loaded at 30 by 30; when loadIcon yields null, a default drawable chosen
        // from the DicInfo is shown.
        Drawable icon = DictIconUtils.loadIcon(dicInfo.IconPath, 30, 30);
        iconView.setImageDrawable(icon != null ? icon
                : ContextCompat.getDrawable(this, DictIconUtils.getDefaultIconRes(dicInfo)));
        changeNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditNameDialog();
            }
        });
        searchAllWordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DictDetailActivity.this, SingleDictionarySearchActivity.class);
                // The search screen receives the dictionary id and record count under the keys
                // "dict_id" and "dict_count".
                intent.putExtra("dict_id", dicInfo.dictID);
                intent.putExtra("dict_count", dicInfo.RecordCount);
                startActivity(intent);
            }
        });
        ((TextView) findViewById(R.id.dict_info_ver)).setText(String.valueOf(dicInfo.DicVersion));
        TextView catTv = (TextView) findViewById(R.id.dict_info_cat);
        // The default category is written into dicInfo itself, not just shown, so it travels back
        // to the caller in the result.
        if (dicInfo.DicCategory == null)
            dicInfo.DicCategory = getString(R.string.tool_dict_info_default);
        catTv.setText(dicInfo.DicCategory);
        TextView dictType = (TextView) findViewById(R.id.dict_info_type);
        if (dicInfo.IsOnlineDict) {
            dictType.setText(R.string.tool_dict_mng_type_oln);
        } else {
            dictType.setText(R.string.tool_dict_mng_type_local);
        }
        TextView countTv = (TextView) findViewById(R.id.dict_info_count);
        // A RecordCount of 0 or below is shown as "unknown" rather than as a number.
        if (dicInfo.RecordCount > 0) {
            countTv.setText(String.valueOf(dicInfo.RecordCount));
        } else {
            countTv.setText(R.string.tool_dict_info_unknown);
        }
        ((TextView) findViewById(R.id.dict_info_size)).setText(dicInfo.getFileSizeStr());
        ((TextView) findViewById(R.id.dict_info_path)).setText(dicInfo.DicPath);
        ((TextView) findViewById(R.id.dict_info_detail)).setText(dicInfo.DicDescription);
        // Read after the views are filled but before refreshViews, which depends on
        // isDownloadAction.
        isDownloadAction = getIntent().getBooleanExtra(DOWNLOAD_ACTION_KEY, false);
        isAutoDownload = getIntent().getBooleanExtra(AUTO_DOWNLOAD_KEY, false);
        refreshViews();
    }

    private void onOnlineSearchChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored as 1 when checked and 0 otherwise, matching the == 1 test used when the switch is
        // set up.
        dicInfo.OnlineSearchType = isChecked ? 1 : 0;
    }

    private void bindDownloadService() {
        // bindService returns false when the binding cannot be made; BIND_AUTO_CREATE creates the
        // service if it is not running.
        isBound = bindService(new Intent(this, DictDownloadService.class), serviceConnection,
                BIND_AUTO_CREATE);
    }

    private void unbindDownloadService() {
        if (isBound) {
            // Clearing the static receiver stops the service from delivering results to this
            // activity once it unbinds.
            DictDownloadService.resultReceiver = null;
            if (serviceConnection != null) {
                unbindService(serviceConnection);
            }
            isBound = false;
        }
    }

    /**
     * Returns true when purchased. Otherwise the comma-separated id list from JniApi is stripped
     * of "-1," and "-1" entries, and any remainder blocks the action: "-1," becomes "" and passes,
     * while "-1,12" becomes "12" and opens the purchase dialog.
     */
    private boolean checkFulltextPurchase() {
        if (!PurchaseUtils.isPurchased()) {
            String dictIds = JniApi.getOnlineFulltextDictIds(JniApi.ptr_DicLib());
            dictIds = dictIds.replace("-1,", "").replace("-1", "").trim();
            if (dictIds.length() > 0) {
                DialogUtils.showConfirmDialog(this,
                        getString(R.string.main_menu_reg), getString(R.string.tool_dict_fulltext_purchase_msg),
                        getString(R.string.recite_purchase_continue),
                        getString(R.string.common_button_cancel),
                        new ConfirmListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm(int dialogId) {
                                startActivity(new Intent(DictDetailActivity.this, RegActivity.class));
                            }
                        });
                // Unchecking here re-enters onFulltextToggled with false, which sets
                // EnableFullText to false.
                fulltextSwitch.setChecked(false);
                return false;
            }
        }
        return true;
    }

    /**
     * Returns without calling finalCallback when dictID is negative. onFailure reports false
     * directly, while a non-null response is parsed on the UI thread.
     */
    private void loadFullTextStatus(final RequestCallback finalCallback) {
        if (dicInfo.dictID < 0) {
            return;
        }
        ArrayList<DicInfo> list = new ArrayList<>();
        list.add(dicInfo);
        OnlineSpeechManager.getInstance().queryFullTextStatus(list, new BaseCallback<String>() {
            @Override
            public void onFailure(int errorCode, Exception e) {
                finalCallback.onResult(false, null);
            }

            @Override
            public void onResult(final String response) {
                // For a null response, finalCallback is not called at all, so no upload prompt
                // follows.
                if (response != null) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Only the first object of the response array is read; its "code"
                                // becomes FullTextStatus.
                                JSONArray array = new JSONArray(response);
                                JSONObject json = array.getJSONObject(0);
                                dicInfo.FullTextStatus = json.getInt("code");
                                // A positive code labels the switch with the server's description;
                                // 0 or below unchecks it, which runs onFulltextToggled(false) and
                                // clears EnableFullText.
                                if (dicInfo.FullTextStatus > 0) {
                                    String appended = " (" + json.getString("description") + ")";
                                    fulltextSwitch.setText(getString(R.string.left_menu_search) + appended);
                                } else {
                                    fulltextSwitch.setChecked(false);
                                }
                                // Success is reported whenever parsing works, whatever the code;
                                // the caller decides what a code of 0 means.
                                finalCallback.onResult(true, null);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                finalCallback.onResult(false, null);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Unchecking simply stores false. Checking runs the purchase check, and on success it stores
     * true at once while the status query runs asynchronously.
     */
    private void onFulltextToggled(CompoundButton buttonView, boolean isChecked) {
        if (isUpdatingFulltext)
            return;

        boolean enabled = isChecked;
        if (isChecked) {
            if (!checkFulltextPurchase()) {
                enabled = false;
            } else {
                loadFullTextStatus(new RequestCallback() {
                    @Override
                    public void onResult(boolean isSuccess, String string) {
                        // Runs for success and failure alike; through enableSwitch's listener it
                        // also sets IsVisible to true.
                        enableSwitch.setChecked(true);
                        // A status of 0 leads to an upload prompt. Cancelling it unchecks the
                        // switch and clears EnableFullText, and confirming uploads just this
                        // dictionary.
                        if (dicInfo.FullTextStatus == 0) {
                            DialogUtils.showConfirmDialog(DictDetailActivity.this,
                                    getString(R.string.tool_dict_fulltext_upload_title),
                                    getString(R.string.tool_dict_fulltext_upload_msg),
                                    getString(R.string.tool_dict_fulltext_upload_button),
                                    getString(R.string.common_button_cancel),
                                    new ConfirmListener() {
                                        @Override
                                        public void onCancel() {
                                            fulltextSwitch.setChecked(false);
                                            dicInfo.EnableFullText = false;
                                        }

                                        @Override
                                        public void onConfirm(int dialogId) {
                                            final List<DicInfo> list = new ArrayList<DicInfo>();
                                            list.add(dicInfo);
                                            uploadFullText(list);
                                        }
                                    });
                        }
                    }
                });
            }
        }
        // Runs before the asynchronous status callback, so EnableFullText reflects the purchase
        // check rather than the server's answer.
        dicInfo.EnableFullText = enabled;
    }

    private void refreshViews() {
        // The early return also skips all listener wiring, so in download mode the hidden switches
        // write nothing back.
        if (isDownloadAction) {
            actionTitle.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            return;
        }

        // Checked states are set before the listeners are attached, so loading the initial values
        // does not write back into dicInfo or start the full-text flow.
        enableSwitch.setChecked(dicInfo.IsVisible);
        expandSwitch.setChecked(dicInfo.AutoExpand);
        simpleChineseSwitch.setChecked(dicInfo.CharConversion == 1);
        onlineSearchSwitch.setChecked(dicInfo.OnlineSearchType == 1);
        onlineSearchSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onOnlineSearchChanged(buttonView, isChecked));

        // These blocks run in order and later ones can override earlier ones. For example, a
        // speech library with dictID -24 first hides the online-search switch and then shows it
        // again.
        if (dicInfo.IsOnlineDict && dicInfo.dictID > 0) {
            onlineSearchSwitch.setVisibility(View.VISIBLE);
            findViewById(R.id.dict_switch_localnotexist).setVisibility(View.VISIBLE);
            simpleChineseSwitch.setVisibility(View.GONE);
            findViewById(R.id.dict_search_all_word).setVisibility(View.GONE);
            darkModeView.setVisibility(View.GONE);
        }
        if (dicInfo.dictID <= 0) {
            darkModeView.setVisibility(View.GONE);
            simpleChineseSwitch.setVisibility(View.GONE);
            findViewById(R.id.dict_search_all_word).setVisibility(View.GONE);
        }
        if (dicInfo.IsSpeechLib) {
            darkModeView.setVisibility(View.GONE);
            expandSwitch.setVisibility(View.GONE);
            simpleChineseSwitch.setVisibility(View.GONE);
            findViewById(R.id.dict_search_all_word).setVisibility(View.GONE);
            findViewById(R.id.dict_edit_name).setVisibility(View.GONE);
            onlineSearchSwitch.setVisibility(View.GONE);
        }
        if (dicInfo.dictID == -24) {
            onlineSearchSwitch.setVisibility(View.VISIBLE);
        }
        // The full-text switch is shown only for MDX dictionaries or dictID -1; when it is already
        // enabled, the status is re-queried with a no-op callback only to refresh the label and
        // check state.
        if (dicInfo.isMdx() || dicInfo.dictID == -1) {
            fulltextSwitch.setVisibility(View.VISIBLE);
            fulltextSwitch.setChecked(dicInfo.EnableFullText);
            if (dicInfo.EnableFullText) {
                loadFullTextStatus(new RequestCallback() {
                    @Override
                    public void onResult(boolean isSuccess, String string) {
                    }
                });
            }
        }
        fulltextSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onFulltextToggled(buttonView, isChecked));
        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dicInfo.IsVisible = isChecked;
            }
        });
        expandSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dicInfo.AutoExpand = isChecked;
            }
        });
        simpleChineseSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dicInfo.CharConversion = isChecked ? 1 : 0;
            }
        });

        // Each tap in the list stores its index straight into DarkStyle; OK has no listener and
        // only closes the dialog, so there is nothing to confirm or undo.
        darkModeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DictDetailActivity.this);
                builder.setTitle(R.string.tool_dict_mng_btn_dark_invert_mode)
                        .setSingleChoiceItems(getResources().getStringArray(R.array.dict_dark_invert_mode), dicInfo.DarkStyle,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dicInfo.DarkStyle = which;
                                    }
                                })
                        .setPositiveButton(DictDetailActivity.this.getString(R.string.common_button_ok), null);
                builder.show();
            }
        });
    }

    /**
     * Shows a non-cancelable progress dialog scaled 0 to 100 while OnlineSpeechManager uploads the
     * given dictionaries.
     */
    final void uploadFullText(final List<DicInfo> onlineFulltextDictList) {

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle(getString(R.string.common_processing));
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.show();
        dialog.setMax(100);
        dialog.setCancelable(false);
        OnlineSpeechManager.getInstance().uploadFullText(onlineFulltextDictList,
                new ProgressCallback2<String>() {

            @Override
            public void onProgress(long downloadSize, long totalSize) {
                // Converts bytes to a percentage: 512 of 2048 gives 512 * 100 / 2048 = 25.
                dialog.setProgress((int) (downloadSize * 100 / totalSize));
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        // Unchecking without the guard runs onFulltextToggled(false), so a failed
                        // upload also leaves EnableFullText false.
                        fulltextSwitch.setChecked(false);
                        DisplayUtils.showToast(DictDetailActivity.this, getString(R.string.validate_invalidate_net));
                    }
                });
            }

            @Override
            public void onResult(String errorString) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        // The guard keeps this setChecked(true) from re-running the purchase
                        // check, status query and upload prompt in onFulltextToggled.
                        isUpdatingFulltext = true;
                        fulltextSwitch.setChecked(true);
                        isUpdatingFulltext = false;
                        DisplayUtils.showToast(DictDetailActivity.this,
                                getString(R.string.tool_dict_fulltext_upload_finish));
                    }
                });
            }
        });

    }

    @Override
    public void onResult(int resultCode, Bundle resultData) {
        // Results are used only in download mode; the "dictInfo" parcelable tells which dictionary
        // an event belongs to.
        if (isDownloadAction) {
            DicInfo info = resultData.getParcelable("dictInfo");
            // 1: download status changed, 2: progress update
            if (resultCode == 1) {
                int downloadStatus = resultData.getInt("downloadStatus");
                // Events for other dictionaries are ignored, since the static receiver gets
                // results for any task the service runs.
                if (dicInfo.dictID == info.dictID) {

                    if (downloadStatus == 2 || downloadStatus == 4) {

                        // Rebuilding the menu calls onCreateOptionsMenu again, so the
                        // download/stop title is recomputed from the service's task map.
                        invalidateOptionsMenu();

                        findViewById(R.id.download_hint).setVisibility(View.GONE);
                        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
                        progressBar.setProgress(0);

                    } else if (downloadStatus == 3) {

                        Intent data = new Intent();
                        data.putExtra(DICT_INFO_KEY, dicInfo);
                        // Result code 5 marks a finish that started automatically and 3 one
                        // started by hand; both carry the DicInfo.
                        if (isAutoDownload) {
                            setResult(5, data);
                        } else {
                            setResult(3, data);
                        }
                        finish();
                    }
                }
            } else if (resultCode == 2) {
                if (dicInfo.dictID == info.dictID) {
                    View downloadHintView = findViewById(R.id.download_hint);
                    // The progress bar is updated only when the layout has a download hint view.
                    if (downloadHintView != null) {
                        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
                        downloadHintView.setVisibility(View.VISIBLE);
                        int progress = resultData.getInt("progress");
                        progressBar.setProgress(progress);
                    }
                }
            }
        }
    }
}
