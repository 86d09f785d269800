package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DicInfo;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.card.DicOnlineAdapter;
import app.codec.ChildClickListener;
import app.codec.DecoderFacade;

import yuku.ambilwarna.AmbilWarnaDialog;

public class OnLineDictActivity extends BaseActivity implements ChildClickListener {

    private final static String TAG;

    public static final int REQUEST_CODE = 101; // 请求码

    private RecyclerView recyclerView; // 列表容器
    private DicOnlineAdapter adapter;
    private androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper;

    private ArrayList<DicOnlineInfo> onlineDicts; // 在线词典列表数据
    private DicInfo dicInfo; // 词典配置信息

    private SwitchCompat autoExpandSwitch;
    private Set<String> selectedDicts = new HashSet<>();
    private boolean loading = false;

    static {
        NativeUtil.classes2Ini0(1466);
        TAG = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    public static void onAutoExpandChanged(OnLineDictActivity activity, CompoundButton button, boolean checked) {
        activity.dicInfo.AutoExpand = checked;
    }

    public static void onAddDialogShown(OnLineDictActivity activity, AlertDialog dialog, EditText name,
            EditText spell, int[] color, DialogInterface dialogInterface) {
        dialog.getButton(-1).setOnClickListener(view -> onConfirmClicked(activity, name, spell, color, dialog, view));
        dialog.getButton(-2).setOnClickListener(view -> onCancelClicked(dialog, view));
    }

    public static void onColorClicked(OnLineDictActivity activity, int[] color, LinearLayout layout, View view) {
        new AmbilWarnaDialog(activity, color[0], new OnLineDictActivity$2(activity, color, layout)).show();
    }

    public static void onCancelClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onConfirmClicked(OnLineDictActivity activity, EditText name, EditText spell, int[] color,
            AlertDialog dialog, View view) {
        if (activity.addDict(name, spell, color[0])) {
            dialog.dismiss();
        }
    }

    static ArrayList access$2000(OnLineDictActivity activity) {
        return activity.onlineDicts;
    }

    static DicOnlineAdapter access$2400(OnLineDictActivity activity) {
        return activity.adapter;
    }

    static boolean access$2500(OnLineDictActivity activity, boolean value) {
        activity.loading = value;
        return value;
    }

    private native void initView();

    @Override
    protected native void onCreate(Bundle form);

    @Override
    protected native void onActivityResult(int request, int result, Intent data);

    private native void refreshList();

    @Override
    public native void onBackPressed();

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    private native boolean addDict(EditText name, EditText spell, int color);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    private native boolean checkSelection();

    private native void loadDicts();

    private native void setLoading(boolean isLoading);

    @Override
    public native void onChildClick(View view, int position);
}
