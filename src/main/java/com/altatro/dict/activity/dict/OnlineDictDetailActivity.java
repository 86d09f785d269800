/*
 * Shows one online dictionary, chosen by the dictID extra, and writes each change straight back
 * through JniApi. loadDetails reads the entry into dicInfo and fills in the name, URL and
 * visibility views. The visibility switch and the edit dialog both change dicInfo and then call
 * updateDictInfo, which stores all fields and sets RESULT_OK. The edit dialog, opened from the
 * options menu, rewires its buttons after it is shown so that empty fields keep it open.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.util.JniApi;

import app.codec.DecoderFacade;

import yuku.ambilwarna.AmbilWarnaDialog;

public class OnlineDictDetailActivity extends BaseActivity {

    /**
     * Menu item id for the edit action; this class does not use it as a request code.
     */
    private final int editRequestCode = 101;
    private final int deleteRequestCode = 102;

    private TextView nameView;
    private TextView summaryView;
    private ImageView colorView;
    private SwitchCompat visibleSwitch;

    /**
     * Loaded in loadDetails and changed in place by the handlers, so each write sends the whole
     * current entry.
     */
    private DicOnlineInfo dicInfo; // 在线词典信息对象

    static {
        NativeUtil.classes2Ini0(223);
    }

    /**
     * Flips visible on the shared dicInfo and writes the full entry, including name, URL and
     * color.
     */
    public static void onVisibleChanged(OnlineDictDetailActivity activity, CompoundButton button, boolean visible) {
        DicOnlineInfo info = activity.dicInfo;
        info.visible = visible;
        activity.updateDictInfo(info);
    }

    public static void onSaveClicked(OnlineDictDetailActivity activity, View view) {
        activity.saveChanges();
    }

    public static void onCancelClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Closes the dialog only when applyEdits accepts both fields.
     */
    public static void onConfirmClicked(OnlineDictDetailActivity activity, EditText name, EditText spell,
            AlertDialog dialog, View view) {
        if (activity.applyEdits(name, spell)) {
            dialog.dismiss();
        }
    }

    /**
     * Example of the opacity step: a stored 0x003f7fbf becomes 0xff3f7fbf, while a color whose
     * alpha is already 0xff stays the same. The change is made on dicInfo itself but is not
     * written through JniApi here.
     */
    public static void onColorClicked(OnlineDictDetailActivity activity, LinearLayout layout, View view) {
        DicOnlineInfo info = activity.dicInfo;
        // Force the stored color to be fully opaque before showing the picker
        info.color = info.color | 0xff000000;
        new AmbilWarnaDialog(activity, info.color, new OnlineDictDetailActivity$1(activity, layout)).show();
    }

    /**
     * -1 and -2 are BUTTON_POSITIVE and BUTTON_NEGATIVE. Setting listeners on them after show
     * replaces the default dismiss, which leaves the decision to close to onConfirmClicked.
     */
    public static void onEditDialogShown(OnlineDictDetailActivity activity, AlertDialog dialog, EditText name,
            EditText spell, DialogInterface dialogInterface) {
        dialog.getButton(-1).setOnClickListener(view -> onConfirmClicked(activity, name, spell, dialog, view));
        dialog.getButton(-2).setOnClickListener(view -> onCancelClicked(dialog, view));
    }

    static DicOnlineInfo access$2000(OnlineDictDetailActivity activity) {
        return activity.dicInfo;
    }

    private void initView() { // 初始化视图组件
        nameView = findViewById(R.id.online_dict_name);
        summaryView = findViewById(R.id.online_dict_url);
        visibleSwitch = findViewById(R.id.online_dict_visible);
    }

    private void loadDetails() {
        // If the intent lacks the extra, 0 is used as the dictionary id.
        dicInfo = JniApi.getSingleOnlineLibInfo(getIntent().getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0), JniApi.ptr_DicLib());
        nameView.setText(dicInfo.dicName);
        summaryView.setText(dicInfo.rawUrl);
        visibleSwitch.setChecked(dicInfo.visible);
        // The listener is attached after setChecked, so filling in the stored state does not
        // trigger a write back.
        visibleSwitch.setOnCheckedChangeListener((button, visible) -> onVisibleChanged(this, button, visible));
    }

    private void showEditDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_online_dict_edit, null);
        EditText name = view.findViewById(R.id.online_dict_name);
        EditText spell = view.findViewById(R.id.online_dict_url);
        name.setText(dicInfo.dicName);
        spell.setText(dicInfo.rawUrl);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view)
                .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).create();
        dialog.setOnShowListener(shown -> onEditDialogShown(this, dialog, name, spell, shown));
        dialog.show();
    }

    private native void saveChanges();

    @Override
    protected void onCreate(Bundle form) {
        super.onCreate(form);
        setContentView(R.layout.activity_online_dict_detail);
        initView();
        loadDetails();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, editRequestCode, 0, R.string.history_edit).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    /**
     * Rejects an empty name or URL without any message, leaving the dialog open. Otherwise it
     * updates dicInfo, stores it, and refreshes the two labels from it.
     */
    private boolean applyEdits(EditText name, EditText spell) {
        if (name.getText().length() == 0 || spell.getText().length() == 0) {
            return false;
        }
        dicInfo.dicName = name.getText().toString();
        dicInfo.rawUrl = spell.getText().toString();
        updateDictInfo(dicInfo);
        nameView.setText(dicInfo.dicName);
        summaryView.setText(dicInfo.rawUrl);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == editRequestCode) {
            showEditDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends every field of item, not only the changed one, so the stored entry matches the object.
     * Setting RESULT_OK tells the caller that something changed.
     */
    public void updateDictInfo(DicOnlineInfo item) {
        JniApi.setSingleOnlineDictInfo(item.dictID, item.dicName, item.rawUrl, item.color, item.visible, JniApi.ptr_DicLib());
        setResult(RESULT_OK);
    }
}
