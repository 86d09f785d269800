/*
 * Screen for browsing and editing study categories as a tree. ໞ loads the categories from
 * CustomizeManager, builds a tree with CategoryTree and puts it into a CategoryAdapter on the
 * RecyclerView. The add menu item and each row's edit action open the same dialog through ྈ, and
 * its OK button runs saveCategory. saveCategory stores the item through JniApi, then patches the
 * adapter in place: it adds a new node, redraws or re-defaults an existing one, or moves it under
 * the parent held in selectedItem. selectedItem and spinner are shared with the numbered listener
 * and adapter classes, which read and set them directly or through the access$ methods.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.app.NativeUtil;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.TreeNodeAdapter;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashSet;

import strings.StringDecoder;

import app.base.BaseActivity;

import app.codec.CategoryNode;
import app.codec.CustomizeManager;
import app.ui.CategoryTree;

public class StudyCategoryListActivity extends BaseActivity {
    public final static String TAG;
    /**
     * updateSpinner compares its type argument with 0, the value of TYPE_ROOT, to choose the
     * top-level path.
     */
    public final static int TYPE_ROOT = 0;
    public final static int TYPE_LEAF = 1;
    public final static int TYPE_CHILD = 2;
    /**
     * Also serves as the menu item id, which onOptionsItemSelected matches to open an empty add
     * dialog.
     */
    private final static int REQUEST_ADD_CATEGORY = 100;
    private final static int REQUEST_EDIT_CATEGORY = 101;
    private final static int REQUEST_DELETE_CATEGORY = 102;
    private final static int REQUEST_SET_DEFAULT = 103;
    private final static int REQUEST_MOVE_CATEGORY = 105;
    private int selectedIndex = 0;
    androidx.recyclerview.widget.ItemTouchHelper layoutManager;
    public RecyclerView recyclerView;
    private ArrayList<CategoryItem> categoryItems;
    private CustomizeListItem customizeItem;
    private boolean isLoading;
    /**
     * Parent chosen for the category being added or edited; null means top level. The adapter in
     * StudyCategoryListActivity$7 sets it, and saveCategory reads it to decide where a node is
     * placed.
     */
    CategoryNode selectedItem = null;
    /**
     * Rebuilt with two titles on each parent change: the root label at index 0 and the chosen
     * parent or a prompt at index 1.
     */
    EuSpinner spinner = null;
    /**
     * ໞ replaces it whole on each reload, while saveCategory changes it in place for single adds,
     * edits and moves.
     */
    private CategoryAdapter categoryAdapter;
    HashSet<Long> selectedIds = new HashSet<>();

    static {
        // registers the native method bodies of this class
        NativeUtil.classes2Ini0(297);
        TAG = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * These static bridges let other classes in this package reach private members; access$2000
     * reloads the whole list through ໞ.
     */
    static void access$2000(StudyCategoryListActivity activity) {
        activity.ໞ();
    }

    static CustomizeListItem access$2400(StudyCategoryListActivity activity) {
        return activity.customizeItem;
    }

    static CustomizeListItem access$2500(StudyCategoryListActivity activity, CustomizeListItem item) {
        activity.customizeItem = item;
        return item;
    }

    static CategoryAdapter access$2600(StudyCategoryListActivity activity) {
        return activity.categoryAdapter;
    }

    static void access$3000(StudyCategoryListActivity activity, boolean isDefault, CategoryItem item) {
        activity.ໟ(isDefault, item);
    }

    static boolean access$3100(StudyCategoryListActivity activity) {
        return activity.isLoading;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Every close through finish hands the caller RESULT_OK with an extra, so the caller gets
        // a result whichever way the screen ends via finish.
        setResult(RESULT_OK, new Intent().putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        super.finish();
    }

    /**
     * Row adapter for the category tree with check boxes turned on; its static helpers route row
     * events back to the adapter or the outer activity.
     */
    class CategoryAdapter extends TreeNodeAdapter {

        static {
            NativeUtil.classes2Ini0(494);
        }

        CategoryAdapter(ArrayList<CategoryNode> data,
                        Activity activity,
                        RecyclerView recyclerView) {
            super(data, activity, recyclerView, true);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final CategoryNode item) {
            super.convert(holder, item);
        }

        private native void u0884(CategoryItem item, CompoundButton checkbox, boolean isChecked);

        /**
         * Flips the row's check box, which in turn fires its checked-change listener. A row layout
         * with no R.id.checkbox is left untouched.
         */
        public static void toggleCheckBox(View view) {
            CompoundButton checkbox = (CompoundButton) view.findViewById(R.id.checkbox);
            if (checkbox != null) {
                checkbox.setChecked(!checkbox.isChecked());
            }
        }

        /**
         * A CategoryNode is passed where u0884 expects a CategoryItem, so CategoryNode must stay a
         * subtype of CategoryItem.
         */
        public static void onCheckedChange(CategoryAdapter adapter, CategoryNode item, CompoundButton buttonView, boolean isChecked) {
            adapter.u0884(item, buttonView, isChecked);
        }

        /**
         * Opens the shared add/edit dialog prefilled with this node, so confirming it runs
         * saveCategory in edit mode for that node.
         */
        public static void onEditClick(CategoryAdapter adapter, CategoryNode categoryItem, View view) {
            adapter.activity().ྈ(categoryItem);
        }

        /**
         * Gives the static helpers above access to the outer activity instance that owns this
         * adapter.
         */
        private StudyCategoryListActivity activity() {
            return StudyCategoryListActivity.this;
        }
    }

    /**
     * AsyncTask whose stages run in order: onPreExecute on the UI thread, doInBackground on a
     * worker thread, then onPostExecute back on the UI thread with the Boolean result.
     */
    private class SaveCategoryTask extends AsyncTask<CategoryItem, Integer, Boolean> {

        CategoryNode pendingItem;

        static {
            NativeUtil.classes2Ini0(496);
        }

        @Override
        protected native Boolean doInBackground(CategoryItem... categoryToSave);

        @Override
        protected native void onPostExecute(Boolean status);

        @Override
        protected native void onPreExecute();
    }

    /**
     * A type of 0 takes the top-level path: it hides the parent list, clears selectedItem and
     * shows the prompt at position 0, then returns. Any other type shows the list and preselects
     * position 1, which is the current parent's name or the prompt when none is chosen yet.
     */
    public static void updateSpinner(StudyCategoryListActivity studyCategoryListActivity, RecyclerView spinnerRef, EditText category, CategoryItem item, int typeLeaf, String title, String app, String noCategory) {
        if (typeLeaf == 0) {
            // top level chosen: hide the parent list and clear the selected parent
            spinnerRef.setVisibility(View.GONE);
            studyCategoryListActivity.selectedItem = null;
            studyCategoryListActivity.spinner.titleList(new String[]{studyCategoryListActivity.getString(R.string.category_root), studyCategoryListActivity.getString(R.string.category_select_parent)})
                    .defaultValuePos(0).build();
            return;
        }
        // The name field loses focus and the keyboard closes before the parent list becomes
        // visible.
        category.clearFocus();
        EuUtil.hideKeyboard(studyCategoryListActivity, category);
        spinnerRef.setVisibility(View.VISIBLE);
        studyCategoryListActivity.ྉ(spinnerRef, item);
        EuSpinner spinner = studyCategoryListActivity.spinner;
        String rootTitle = studyCategoryListActivity.getString(R.string.category_root);
        CategoryItem selected = studyCategoryListActivity.selectedItem;
        spinner.titleList(new String[]{rootTitle, selected == null ? studyCategoryListActivity.getString(R.string.category_select_parent) : selected.name})
                .defaultValuePos(1).build();
    }

    /**
     * Called from the dialog's OK button: a null item means create, and anything else is an
     * existing node being edited. The name and id are written before any tree change, so later
     * steps see the stored id.
     */
    public static void saveCategory(StudyCategoryListActivity activity, CategoryItem item, EditText category, CheckBox isDefault, DialogInterface dialog, int which) {
        CategoryItem target;
        if (item == null) {
            target = new CategoryItem();
        } else {
            target = item;
        }
        // A blank field is not rejected: saving with an empty name stores the
        // category_default_name string instead.
        if ((target.name = category.getText().toString()).isEmpty()) {
            target.name = activity.getString(R.string.category_default_name);
        }
        // Both new and edited items take the id returned by JniApi, and that id is then used to
        // mark the default.
        target.id = JniApi.addStudyCategoryItem(JniApi.ptr_Customize(), target);
        if (item == null) {
            // A new item is wrapped in a fresh node and added under selectedItem; the default flag
            // is set on the node only after JniApi records it.
            CategoryNode node = new CategoryNode(target);
            if (isDefault.isChecked()) {
                JniApi.makeStudyCategoryItemDefault(JniApi.ptr_Customize(), target.id);
                node.isDefault = true;
            }
            activity.categoryAdapter.addItem(node, activity.selectedItem);
        } else {
            // The cast needs the edited item to be a CategoryNode. Any exception here is only
            // logged, after the name and id have already been stored, so only the on-screen update
            // is skipped.
            try {
                CategoryNode node = (CategoryNode) item;
                // When the parent is unchanged, no move is needed. A default item goes through
                // selectDefault at its row index; otherwise only its row is redrawn.
                if (activity.selectedItem == node.getParentNode()) {
                    if (isDefault.isChecked()) {
                        JniApi.makeStudyCategoryItemDefault(JniApi.ptr_Customize(), target.id);
                        CategoryAdapter adapter = activity.categoryAdapter;
                        adapter.selectDefault(adapter.getData().indexOf(node));
                    } else {
                        CategoryAdapter adapter = activity.categoryAdapter;
                        adapter.notifyItemChanged(adapter.getData().indexOf(node));
                    }
                } else {
                    // parent changed: move the node under the newly selected parent
                    if (isDefault.isChecked()) {
                        JniApi.makeStudyCategoryItemDefault(JniApi.ptr_Customize(), target.id);
                        node.isDefault = true;
                        activity.categoryAdapter.clearDefault();
                    }
                    // Moving detaches the node from its old parent first. It is attached only when
                    // a parent is selected, so with no parent only the removal happens.
                    // refreshVisibleData then recomputes the rows, because positions shift after a
                    // move.
                    node.removeFromParent();
                    CategoryNode parent = activity.selectedItem;
                    if (parent != null) {
                        parent.addChild(node);
                        node.setParentNode(activity.selectedItem);
                    }
                    activity.categoryAdapter.refreshVisibleData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Rebuilds the options menu and closes the keyboard once the tree has been updated.
        activity.invalidateOptionsMenu();
        EuUtil.hideKeyboard(activity, category);
    }

    /**
     * Full reload: it reads the categories again, rebuilds the tree and installs a new adapter.
     * recyclerView must already be assigned, so onCreate calls this only after findViewById.
     */
    private void ໞ() {
        categoryItems = CustomizeManager.getCategories();
        categoryAdapter = new CategoryAdapter(new CategoryTree().build(categoryItems), this, recyclerView);
        recyclerView.setAdapter(categoryAdapter);
    }

    private native void ໟ(boolean isDefault, CategoryItem item);

    private native void ྉ(RecyclerView spinnerRef, CategoryItem item);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_category_list);
        setupStandardActionbar(getString(R.string.study_category_edit));
        recyclerView = findViewById(R.id.recycler_view);
        // The layout manager is set before ໞ attaches the adapter, so the list can lay out its
        // rows as soon as it gets data.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ໞ();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, REQUEST_ADD_CATEGORY, 0, R.string.category_add).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    /**
     * Shared add/edit dialog: a non-null item prefills the name and default box. OK passes the
     * same item on to saveCategory, and Cancel only closes the dialog.
     */
    private void ྈ(CategoryItem item) {
        View view = getLayoutInflater().inflate(R.layout.dialog_study_category, null);
        EditText name = view.findViewById(R.id.category_name);
        CheckBox isDefault = view.findViewById(R.id.category_default);
        if (item != null) {
            name.setText(item.name);
            isDefault.setChecked(item.isDefault);
        }
        new AlertDialog.Builder(this).setTitle(R.string.category_add).setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> saveCategory(this, item, name, isDefault, dialog, which))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the add item is handled here; every other id goes to the superclass.
        if (item.getItemId() == REQUEST_ADD_CATEGORY) {
            ྈ(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public native boolean onContextItemSelected(MenuItem item);
    @Override
    public native void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo);

}
