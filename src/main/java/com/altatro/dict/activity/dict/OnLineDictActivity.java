/*
 * Shows the online dictionaries held by the native dictionary library and lets the user reorder,
 * add and open them. onCreate builds the RecyclerView with a drag helper, then loadDicts pulls the
 * visible list through JniApi and installs a fresh adapter. The add menu item opens a dialog whose
 * OK button is rewired after it is shown, so addDict can reject empty input and keep the dialog
 * open; a valid entry is written through JniApi and the list is reloaded. Tapping a row opens
 * OnlineDictDetailActivity for that row's dictID, and any return from that screen triggers another
 * reload.
 */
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DicInfo;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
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

    /**
     * Serves both as the options-menu item id for "add" and as the request code when opening the
     * detail screen.
     */
    public static final int REQUEST_CODE = 101; // 请求码

    private RecyclerView recyclerView; // 列表容器
    private DicOnlineAdapter adapter;
    private androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper;

    /**
     * Replaced, not updated, on every loadDicts call. OnLineDictActivity$1 reads it through
     * access$2000, so drags always act on the current instance.
     */
    private ArrayList<DicOnlineInfo> onlineDicts; // 在线词典列表数据
    private DicInfo dicInfo; // 词典配置信息

    private SwitchCompat autoExpandSwitch;
    private Set<String> selectedDicts = new HashSet<>();
    private boolean loading = false;

    static {
        NativeUtil.classes2Ini0(1466);
        TAG = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Copies the switch state into the AutoExpand flag of dicInfo; nothing in this method stores
     * it anywhere else.
     */
    public static void onAutoExpandChanged(OnLineDictActivity activity, CompoundButton button, boolean checked) {
        activity.dicInfo.AutoExpand = checked;
    }

    /**
     * Runs once the dialog is showing, which is when its buttons exist. -1 and -2 are
     * DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. Replacing their click listeners removes
     * AlertDialog's automatic dismiss, so OK closes the dialog only when onConfirmClicked decides
     * to.
     */
    public static void onAddDialogShown(OnLineDictActivity activity, AlertDialog dialog, EditText name,
            EditText spell, int[] color, DialogInterface dialogInterface) {
        dialog.getButton(-1).setOnClickListener(view -> onConfirmClicked(activity, name, spell, color, dialog, view));
        dialog.getButton(-2).setOnClickListener(view -> onCancelClicked(dialog, view));
    }

    /**
     * Opens the picker starting from color[0] and hands the same array to OnLineDictActivity$2, so
     * that array is the slot onConfirmClicked reads later.
     */
    public static void onColorClicked(OnLineDictActivity activity, int[] color, LinearLayout layout, View view) {
        new AmbilWarnaDialog(activity, color[0], new OnLineDictActivity$2(activity, color, layout)).show();
    }

    public static void onCancelClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses only when addDict accepts the input. If a field is empty, the dialog stays open
     * with its text intact.
     */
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

    /**
     * Sets the loading flag and returns the value it was given, so a caller can use it inline.
     */
    static boolean access$2500(OnLineDictActivity activity, boolean value) {
        activity.loading = value;
        return value;
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // itemTouchHelper must exist before loadDicts runs, because loadDicts hands it to each new
        // adapter; onCreate keeps that order by calling initView first.
        itemTouchHelper = new androidx.recyclerview.widget.ItemTouchHelper(new OnLineDictActivity$1(this));
        itemTouchHelper.attachToRecyclerView(recyclerView);
        autoExpandSwitch = findViewById(R.id.auto_expand_switch);
    }

    @Override
    protected void onCreate(Bundle form) {
        super.onCreate(form);
        setContentView(R.layout.activity_online_dict);
        setupStandardActionbar(getString(R.string.online_dict_title));
        initView();
        loadDicts();
    }

    /**
     * Reloads regardless of the request or result code, so changes made in the detail screen
     * appear on return.
     */
    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        refreshList();
    }

    private void refreshList() {
        loadDicts();
    }

    /**
     * RESULT_OK is set before super finishes the activity, so the caller receives OK when the user
     * leaves with back.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, REQUEST_CODE, 0, R.string.online_dict_add).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    /**
     * Both fields must be non-empty; otherwise a toast is shown and false keeps the dialog open. A
     * valid entry is stored with id 0 and visible set to true, and then the list is reloaded.
     */
    private boolean addDict(EditText name, EditText spell, int color) {
        if (name.getText().length() == 0 || spell.getText().length() == 0) {
            EuUtil.showToast(this, R.string.online_dict_empty);
            return false;
        }
        JniApi.setSingleOnlineDictInfo(0, name.getText().toString(), spell.getText().toString(), color, true, JniApi.ptr_DicLib());
        refreshList();
        return true;
    }

    /**
     * Any item other than add goes to the superclass. The dialog is built with null button
     * listeners so that the buttons exist; the real handlers are attached in onAddDialogShown once
     * the dialog is shown.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != REQUEST_CODE) {
            return super.onOptionsItemSelected(item);
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_online_dict_edit, null);
        EditText name = view.findViewById(R.id.online_dict_name);
        EditText spell = view.findViewById(R.id.online_dict_url);
        // A one-element holder, starting as the opaque 0xff3f7fbf, so the picker listener and the
        // confirm handler share one mutable color.
        int[] color = {0xff3f7fbf};
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.online_dict_add).setView(view)
                .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).create();
        dialog.setOnShowListener(shown -> onAddDialogShown(this, dialog, name, spell, color, shown));
        dialog.show();
        return true;
    }

    private native boolean checkSelection();

    /**
     * Builds a new adapter around the freshly fetched list each time instead of notifying the old
     * one. The adapter also receives itemTouchHelper, and this activity becomes its child-click
     * listener.
     */
    private void loadDicts() {
        onlineDicts = JniApi.getVisibleOnlineLibList(JniApi.ptr_DicLib());
        adapter = new DicOnlineAdapter(this, onlineDicts, itemTouchHelper);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    private native void setLoading(boolean isLoading);

    /**
     * position indexes onlineDicts, the list the adapter was built on, so it maps to the tapped
     * entry. The detail screen receives only the dictID and loads the rest itself.
     */
    @Override
    public void onChildClick(View view, int position) {
        Intent intent = new Intent(this, OnlineDictDetailActivity.class);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), onlineDicts.get(position).dictID);
        startActivityForResult(intent, REQUEST_CODE);
    }
}
