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
import com.altatro.dict.activity.BaseActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

public class OnlineDictDetailActivity extends BaseActivity {

    private final int editRequestCode = 101;
    private final int deleteRequestCode = 102;

    private TextView nameView;
    private TextView summaryView;
    private ImageView colorView;
    private SwitchCompat visibleSwitch;

    private DicOnlineInfo dicInfo; // 在线词典信息对象

    static {
        NativeUtil.classes2Ini0(223);
    }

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

    public static void onConfirmClicked(OnlineDictDetailActivity activity, EditText name, EditText spell,
            AlertDialog dialog, View view) {
        if (activity.applyEdits(name, spell)) {
            dialog.dismiss();
        }
    }

    public static void onColorClicked(OnlineDictDetailActivity activity, LinearLayout layout, View view) {
        DicOnlineInfo info = activity.dicInfo;
        // Force the stored color to be fully opaque before showing the picker
        info.color = info.color | 0xff000000;
        new AmbilWarnaDialog(activity, info.color, new OnlineDictDetailActivity$1(activity, layout)).show();
    }

    public static void onEditDialogShown(OnlineDictDetailActivity activity, AlertDialog dialog, EditText name,
            EditText spell, DialogInterface dialogInterface) {
        dialog.getButton(-1).setOnClickListener(view -> onConfirmClicked(activity, name, spell, dialog, view));
        dialog.getButton(-2).setOnClickListener(view -> onCancelClicked(dialog, view));
    }

    static DicOnlineInfo access$2000(OnlineDictDetailActivity activity) {
        return activity.dicInfo;
    }

    private native void initView(); // 初始化视图组件

    private native void loadDetails();

    private native void showEditDialog();

    private native void saveChanges();

    @Override
    protected native void onCreate(Bundle form);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    private native boolean applyEdits(EditText name, EditText spell);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    public native void updateDictInfo(DicOnlineInfo item);
}
