/*
 * Shows a bottom sheet of study categories, used either to tag one customized word entry with
 * categories and a star rating or, in group-select mode, to choose categories for a group.
 * onViewCreated reads the arguments and sets the mode, then configStar prepares the rating widget
 * and initStudyCategoryList loads categories through JniApi, builds them into a tree with
 * CategoryTree, preselects matching roots and binds them to a RecyclerView. Each tap flips a
 * node's isSelect and keeps totalSelectedCount and the count label in step. confirm hands the
 * selection to the group callback or writes tags and rating back through JniApi, then dismisses.
 * Layout and configuration changes resize the sheet through resetHeight.
 */
package com.altatro.dict.ui.widget.dialog;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.StudyCategoryListActivity;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.EuWordStudyRateSelector;
import com.altatro.dict.ui.widget.StudyListDictAdapter;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.codec.CategoryNode;
import app.codec.DecoderFacade;

import app.ui.CategoryTree;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nStudyListBottomDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StudyListBottomDialog.kt\ncom/altatro/dict/ui/widget/dialog/StudyListBottomDialog\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 DialogBottomStudyList.kt\nkotlinx/android/synthetic/main/dialog_bottom_study_list/DialogBottomStudyListKt\n*L\n1#1,333:1\n1869#2,2:334\n1869#2,2:336\n1869#2,2:348\n1869#2,2:350\n55#3:338\n51#3:339\n55#3:340\n51#3:341\n55#3:342\n51#3:343\n34#3:344\n30#3:345\n55#3:346\n51#3:347\n55#3:352\n51#3,5:353\n55#3:358\n51#3:359\n55#3:360\n51#3:361\n*S KotlinDebug\n*F\n+ 1 StudyListBottomDialog.kt\ncom/altatro/dict/ui/widget/dialog/StudyListBottomDialog\n*L\n147#1:334,2\n161#1:336,2\n231#1:348,2\n245#1:350,2\n165#1:338\n165#1:339\n166#1:340\n166#1:341\n181#1:342\n181#1:343\n196#1:344\n196#1:345\n204#1:346\n204#1:347\n297#1:352\n297#1:353,5\n185#1:358\n185#1:359\n186#1:360\n186#1:361\n*E\n")
public final class StudyListBottomDialog extends BottomSheetDialogFragment implements ViewFinder2 {
    /**
     * Receives the final star rating after confirm, or 0 after deleteWord.
     */
    public interface StudyFlagChangeCallback {
        void onStarChange(int rating);
    }


    /**
     * The entry being edited, taken from the arguments in onViewCreated and null when none was
     * passed; its category tags preselect roots, and confirm rewrites its tags and rating.
     */
    @Nullable
    private CustomizeListItem currentCusItem;

    @Nullable
    private GroupSelectCallback groupSelectCallback;
    /**
     * Chooses which path confirm takes, and also hides the star selector and the delete button and
     * switches the count label's text.
     */
    private boolean isGroupSelectMode;

    /**
     * Assigned in configStar; getStarContainer throws if it is read before then.
     */
    public EuWordStudyRateSelector starContainer;

    @Nullable
    private StudyFlagChangeCallback studyFlagChangeCallback;
    /**
     * Raised for each preselected root in initStudyCategoryList and moved by one per toggle in
     * selectChange; reset to 0 on every reload. It drives the count label and the rating reset in
     * confirm.
     */
    private int totalSelectedCount;

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int TYPE_STUDY_CATEGORY = 0;
    public static final int TYPE_STUDY_CATEGORY_EDIT = 1;

    @NotNull
    public static final String KEY_GROUP_SELECT_MODE = DecoderFacade.decode(new byte[]{}, new byte[]{});

    @NotNull
    public static final String KEY_GROUPS = DecoderFacade.decode(new byte[]{}, new byte[]{});

    /**
     * Backing list for the adapter; click positions coming from the adapter index into this list.
     */
    @NotNull
    private final ArrayList<CategoryNode> mStudyItems = new ArrayList<>();

    /**
     * Flattened display order produced by flattenRoots, then copied into mStudyItems.
     */
    @NotNull
    private final ArrayList<CategoryNode> nodes = new ArrayList<>();

    /**
     * Category ids as strings that start out selected; replaced from the KEY_GROUPS argument only
     * when that string is non-blank.
     */
    @NotNull
    private ArrayList<String> groupIds = new ArrayList<>();

    /**
     * Holds the built tree and is also handed to the adapter; confirm reads selections back from
     * it with flattenAll, so the isSelect flags on its nodes are the selection state.
     */
    @NotNull
    private final CategoryTree treeNodeHelper = new CategoryTree();

    /**
     * Memoizes lookups made through findViewByIdCached.
     */
    @NotNull
    private ViewCache viewCache = new ViewCache();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * One-shot listener: it calls resetHeight after the next layout and then removes itself so
     * later layouts do not resize again. onResume adds a new one on each resume.
     */
    private final void addGlobaLayoutListener(View view) {
        // Recompute the sheet height once, after the next layout pass.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                StudyListBottomDialog.this.resetHeight();
                v.removeOnLayoutChangeListener(this);
            }
        });
    }

    /**
     * Finds the behavior on the parent of the fragment's root view, so that parent must carry
     * CoordinatorLayout.LayoutParams. Returns null when the behavior is not a BottomSheetBehavior.
     * Each call replaces the sheet callback and forces the expanded state.
     */
    private final BottomSheetBehavior<?> getBottomSheetBehaviour() {
        ViewParent parent = requireView().getParent();
        ViewGroup.LayoutParams layoutParams = ((View) parent).getLayoutParams();
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (behavior == null || !(behavior instanceof BottomSheetBehavior)) {
            return null;
        }
        BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior) behavior;
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // 5 is BottomSheetBehavior.STATE_HIDDEN, so swiping the sheet away dismisses the
                // fragment as well.
                if (newState == 5) {
                    StudyListBottomDialog.this.dismiss();
                }
            }
        });
        // 3 is STATE_EXPANDED; because setPeekHeight comes through here, every height reset
        // re-expands the sheet.
        bottomSheetBehavior.setState(3);
        return bottomSheetBehavior;
    }

    /**
     * Runs from onViewCreated and again after category editing returns, so it clears all lists and
     * the count before rebuilding. It then fetches categories, builds the tree, preselects, and
     * binds a fresh adapter.
     */
    private final void initStudyCategoryList() {
        ArrayList<CategoryItem> arrayList = new ArrayList<>();
        JniApi.getCusCategoryList(JniApi.ptr_Customize(), arrayList);
        this.mStudyItems.clear();
        this.nodes.clear();
        this.totalSelectedCount = 0;
        // build returns only the roots; flattenRoots expands them into the rows stored in nodes.
        ArrayList<CategoryNode> rootNodes = this.treeNodeHelper.build(arrayList);
        this.nodes.addAll(this.treeNodeHelper.flattenRoots(rootNodes));
        // Only root nodes get type 0 and are checked for preselection. A match in the item's tags
        // wins, and continue skips the group id check for that node.
        Iterator<CategoryNode> it = rootNodes.iterator();
        while (it.hasNext()) {
            CategoryNode next = it.next();
            next.setType(0);
            if (this.currentCusItem != null) {
                ArrayList<Long> categoryTag = this.currentCusItem.getCategoryTag();
                if (categoryTag != null && categoryTag.contains(Long.valueOf(next.id))) {
                    next.isSelect = true;
                    this.totalSelectedCount++;
                    continue;
                }
            }
            Iterator<String> it2 = this.groupIds.iterator();
            while (it2.hasNext()) {
                String str = it2.next();
                // Every matching id adds to the count; for example, a root with id 7 and groupIds
                // ["7"] becomes selected and the count becomes 1. A non-blank id that is not a
                // number makes Long.parseLong throw NumberFormatException.
                if (!StringsKt.isBlank(str) && next.id == Long.parseLong(str)) {
                    next.isSelect = true;
                    this.totalSelectedCount++;
                }
            }
        }
        Iterator<CategoryNode> it3 = this.nodes.iterator();
        while (it3.hasNext()) {
            CategoryNode next2 = it3.next();
            this.mStudyItems.add(next2);
        }
        // Shows the count of preselected roots before the list is bound.
        updateCountText();
        findViewByIdCached(this, R.id.rvPhrasesList, RecyclerView.class)
                .setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        RecyclerView recyclerView = findViewByIdCached(this, R.id.rvPhrasesList, RecyclerView.class);
        // A new adapter is made on each load; a row click and a tap on its select icon both lead
        // to selectChange.
        BaseQuickAdapter studyListDictAdapter = new StudyListDictAdapter(this.mStudyItems, this.treeNodeHelper);
        studyListDictAdapter.setOnItemClickListener((baseQuickAdapter, itemView, position) ->
                onStudyItemClick(this, baseQuickAdapter, itemView, position));
        studyListDictAdapter.setOnItemChildClickListener((baseQuickAdapter, itemView, position) ->
                onStudyItemChildClick(this, baseQuickAdapter, itemView, position));
        recyclerView.setAdapter(studyListDictAdapter);
        // Posted so the scroll runs after the RecyclerView has had a chance to lay out its rows.
        findViewByIdCached(this, R.id.rvPhrasesList, RecyclerView.class).post(() -> scrollToFirstSelected(this));
    }

    /**
     * The position is the adapter position, which matches the index in mStudyItems.
     */
    private static final void onStudyItemClick(StudyListBottomDialog studyListBottomDialog, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        studyListBottomDialog.selectChange(i, studyListBottomDialog.mStudyItems);
    }

    private static final void onStudyItemChildClick(StudyListBottomDialog studyListBottomDialog, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Of the row's child views, only the select icon toggles the row.
        if (view.getId() == R.id.ivSelectIcon) {
            studyListBottomDialog.selectChange(i, studyListBottomDialog.mStudyItems);
        }
    }

    // Brings the first selected item into view if it is not already laid out.
    private static final void scrollToFirstSelected(StudyListBottomDialog studyListBottomDialog) {
        // Only the first selected item matters. A non-null view holder means that row is already
        // laid out, so no scroll happens, and the loop stops at the first match either way.
        if (studyListBottomDialog.mStudyItems.size() > 0) {
            int size = studyListBottomDialog.mStudyItems.size();
            for (int i = 0; i < size; i++) {
                if (studyListBottomDialog.mStudyItems.get(i).isSelect) {
                    RecyclerView recyclerView = studyListBottomDialog.findViewByIdCached(studyListBottomDialog, R.id.rvPhrasesList, RecyclerView.class);
                    if (recyclerView.findViewHolderForAdapterPosition(i) == null) {
                        studyListBottomDialog.findViewByIdCached(studyListBottomDialog, R.id.rvPhrasesList, RecyclerView.class).scrollToPosition(i);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Sets the peek height to 80% of the screen height; for example, a 2000 px screen gives 1600
     * px. The list height is fixed at 160 dp in landscape and 420 dp in portrait, converted with
     * dpToPx. The list's parent must be a ConstraintLayout for the cast to hold.
     */
    private final void resetHeight() {
        setPeekHeight((int) (EuUtil.getScreenHeight(getActivity()) * 0.8d));
        View recyclerView = (RecyclerView) findViewByIdCached(this, R.id.rvPhrasesList, RecyclerView.class);
        // When the list is not found, only the peek height changes.
        if (recyclerView != null) {
            ViewGroup.LayoutParams layoutParams = findViewByIdCached(this, R.id.rvPhrasesList, RecyclerView.class).getLayoutParams();
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
            layoutParams2.height = EuUtil.dpToPx(EuUtil.isLandscape(getContext()) ? 160.0d : 420.0d);
            recyclerView.setLayoutParams(layoutParams2);
        }
    }

    /**
     * In group mode the selector is hidden (8 is View.GONE). Otherwise it starts from the item's
     * rating, or from 1 when there is no item.
     */
    public final void configStar(@NotNull View view) {
        View viewFindViewById = view.findViewById(R.id.euStarContainer);
        setStarContainer((EuWordStudyRateSelector) viewFindViewById);
        if (this.isGroupSelectMode) {
            getStarContainer().setVisibility(8);
            return;
        }
        EuWordStudyRateSelector starContainer = getStarContainer();
        CustomizeListItem customizeListItem = this.currentCusItem;
        starContainer.initRating(customizeListItem != null ? customizeListItem.rating : 1);
    }

    /**
     * Group mode collects selected nodes from the whole tree through flattenAll, not just the
     * roots, passes them to the callback if one is set, and dismisses.
     */
    public final void confirm() {
        if (this.isGroupSelectMode) {
            ArrayList<CategoryItem> arrayList = new ArrayList<>();
            Iterator<CategoryNode> it = this.treeNodeHelper.flattenAll().iterator();
            while (it.hasNext()) {
                CategoryItem next = it.next();
                if (next.isSelect) {
                    arrayList.add(next);
                }
            }
            GroupSelectCallback groupSelectCallback = this.groupSelectCallback;
            if (groupSelectCallback != null) {
                groupSelectCallback.onConfirm(arrayList);
            }
            dismiss();
            return;
        }
        // Otherwise the item's tags are rebuilt from scratch: cleared here, then refilled below
        // with the ids of the selected nodes.
        CustomizeListItem customizeListItem = this.currentCusItem;
        ArrayList<Long> categoryTag = customizeListItem != null ? customizeListItem.getCategoryTag() : null;
        if (categoryTag != null) {
            categoryTag.clear();
        }
        CustomizeListItem customizeListItem2 = this.currentCusItem;
        if (customizeListItem2 != null) {
            customizeListItem2.rating = getStarContainer().getRating();
        }
        // With nothing selected, the stored rating is forced to 0 whatever the stars show; the
        // callback below still receives the selector's rating.
        if (this.totalSelectedCount == 0) {
            CustomizeListItem customizeListItem3 = this.currentCusItem;
            if (customizeListItem3 != null) {
                customizeListItem3.rating = 0;
            }
        }
        Iterator<CategoryNode> it2 = this.treeNodeHelper.flattenAll().iterator();
        while (it2.hasNext()) {
            CategoryNode next2 = it2.next();
            // Selected nodes of type 1 are left out of the tags. Roots were set to type 0 in
            // initStudyCategoryList, and other nodes keep whatever type CategoryTree gave them.
            if (next2.getType() != 1 && next2.isSelect) {
                CustomizeListItem customizeListItem4 = this.currentCusItem;
                ArrayList<Long> categoryTag2 = customizeListItem4 != null ? customizeListItem4.getCategoryTag() : null;
                if (categoryTag2 != null) {
                    categoryTag2.add(Long.valueOf(next2.id));
                }
            }
        }
        JniApi.setStudyCategory(JniApi.ptr_Customize(), this.currentCusItem);
        StudyFlagChangeCallback studyFlagChangeCallback = this.studyFlagChangeCallback;
        if (studyFlagChangeCallback != null) {
            studyFlagChangeCallback.onStarChange(getStarContainer().getRating());
        }
        dismiss();
    }

    /**
     * Clears the study rate for the item's idx, passing -1, and resets the stars and the callback
     * to 0. It dereferences currentCusItem, so an item must have been passed in the arguments.
     */
    public final void deleteWord() {
        long jPtr_Customize = JniApi.ptr_Customize();
        CustomizeListItem customizeListItem = this.currentCusItem;
        JniApi.eraseStudyRate(jPtr_Customize, customizeListItem.idx, -1L);
        getStarContainer().setStarCount(0);
        StudyFlagChangeCallback studyFlagChangeCallback = this.studyFlagChangeCallback;
        if (studyFlagChangeCallback != null) {
            studyFlagChangeCallback.onStarChange(0);
        }
        dismiss();
    }

    /**
     * Delegates to viewCache; the result is null when no view with that id is found.
     */
    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull CachedViewFinder finder, int id, @NotNull Class<T> clazz) {
        return this.viewCache.findViewByIdCached(finder, id, clazz);
    }

    @Nullable
    public final CustomizeListItem getCurrentCusItem() {
        return this.currentCusItem;
    }

    @NotNull
    public final ArrayList<String> getGroupIds() {
        return this.groupIds;
    }

    @Nullable
    public final GroupSelectCallback getGroupSelectCallback() {
        return this.groupSelectCallback;
    }

    @NotNull
    public final ArrayList<CategoryNode> getMStudyItems() {
        return this.mStudyItems;
    }

    @NotNull
    public final ArrayList<CategoryNode> getNodes() {
        return this.nodes;
    }

    /**
     * Throws UninitializedPropertyAccessException until configStar has run; the return null after
     * the throw is never reached.
     */
    @NotNull
    public final EuWordStudyRateSelector getStarContainer() {
        EuWordStudyRateSelector euWordStudyRateSelector = this.starContainer;
        if (euWordStudyRateSelector != null) {
            return euWordStudyRateSelector;
        }
        Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Nullable
    public final StudyFlagChangeCallback getStudyFlagChangeCallback() {
        return this.studyFlagChangeCallback;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogThemeNoFloatingView;
    }

    public final boolean isGroupSelectMode() {
        return this.isGroupSelectMode;
    }

    /**
     * Reloads the category list only when the result is -1 (Activity.RESULT_OK) and the returned
     * string extra equals the expected marker. That result comes from the activity started in
     * onEditCategoryClick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        String from = data != null ? data.getStringExtra(DecoderFacade.decode(new byte[]{}, new byte[]{})) : null;
        if (Intrinsics.areEqual(DecoderFacade.decode(new byte[]{}, new byte[]{}), from) && resultCode == -1) {
            initStudyCategoryList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetHeight();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is cloned with the theme from EuUtil.getThemeResId, so the layout resolves
        // its attributes from that theme.
        LayoutInflater layoutInflaterCloneInContext = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), EuUtil.getThemeResId()));
        return layoutInflaterCloneInContext.inflate(R.layout.dialog_bottom_study_list, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireView throws IllegalStateException when there is no view; the exception is caught
        // so that onResume still completes.
        try {
            View viewRequireView = requireView();
            addGlobaLayoutListener(viewRequireView);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In dev mode the edit_text_path view is shown (0 is View.VISIBLE).
        if (EuUtil.isDevMode()) {
            View viewFindViewById = view.findViewById(R.id.edit_text_path);
            if (viewFindViewById != null) {
                viewFindViewById.setVisibility(0);
            }
        }
        // The arguments overwrite currentCusItem and isGroupSelectMode even when they were set
        // earlier through setters, and a missing Bundle yields null and false. groupIds is
        // replaced only when KEY_GROUPS is present and non-blank.
        Bundle arguments = getArguments();
        this.currentCusItem = arguments != null ? (CustomizeListItem) arguments.getParcelable(CustomizeListItem.IntentExtraName) : null;
        Bundle arguments2 = getArguments();
        this.isGroupSelectMode = arguments2 != null ? arguments2.getBoolean(KEY_GROUP_SELECT_MODE, false) : false;
        Bundle arguments3 = getArguments();
        String string = arguments3 != null ? arguments3.getString(KEY_GROUPS) : null;
        if (string != null && !StringsKt.isBlank(string)) {
            this.groupIds = new ArrayList<>(StringsKt.split(string, new String[]{}, false, 0));
        }
        // configStar must run before confirm can read the star selector. Both calls depend on the
        // mode flag read above.
        configStar(view);
        initStudyCategoryList();
        // In group mode the delete button is hidden; otherwise it calls deleteWord. The result is
        // cast without a null check, so the layout must contain btnMove.
        AppButton appButton = (AppButton) view.findViewById(R.id.btnMove);
        if (this.isGroupSelectMode) {
            appButton.setVisibility(8);
        } else {
            appButton.setOnClickListener(view2 -> onDeleteClick(this, view2));
        }
        AppButton appButton2 = (AppButton) view.findViewById(R.id.btnStudy);
        if (appButton2 != null) {
            // In group mode the confirm button gets 20 dp start, end and bottom margins.
            int iDpToPx = EuUtil.dpToPx(20.0d);
            if (this.isGroupSelectMode) {
                ViewGroup.LayoutParams layoutParams = appButton2.getLayoutParams();
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
                layoutParams2.setMarginStart(iDpToPx);
                layoutParams2.setMarginEnd(iDpToPx);
                layoutParams2.bottomMargin = iDpToPx;
                appButton2.setLayoutParams(layoutParams2);
            }
            appButton2.setOnClickListener(view2 -> onConfirmClick(this, view2));
        }
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.ibCancel);
        if (imageButton != null) {
            imageButton.setOnClickListener(view2 -> onCancelClick(this, view2));
        }
        ((TextView) view.findViewById(R.id.tvEditCategory)).setOnClickListener(view2 -> onEditCategoryClick(this, view2));
    }

    private static final void onDeleteClick(StudyListBottomDialog studyListBottomDialog, View view) {
        studyListBottomDialog.deleteWord();
    }

    private static final void onConfirmClick(StudyListBottomDialog studyListBottomDialog, View view) {
        studyListBottomDialog.confirm();
    }

    private static final void onCancelClick(StudyListBottomDialog studyListBottomDialog, View view) {
        studyListBottomDialog.dismiss();
    }

    /**
     * Starts StudyCategoryListActivity with request code 0 and three extras; onActivityResult
     * reloads the list when it returns.
     */
    private static final void onEditCategoryClick(StudyListBottomDialog studyListBottomDialog, View view) {
        studyListBottomDialog.startActivityForResult(new Intent(studyListBottomDialog.getContext(), StudyCategoryListActivity.class)
                .putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 1)
                .putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), true)
                .putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{})), 0);
    }

    /**
     * Flips the item's flag, asks the adapter to rebind that row, and moves the count by one. For
     * example, tapping a selected row when the count is 2 leaves it unselected with a count of 1.
     */
    private final void selectChange(int position, List<CategoryNode> studyItems) {
        studyItems.get(position).isSelect = !studyItems.get(position).isSelect;
        RecyclerView.Adapter adapter = findViewByIdCached(this, R.id.rvPhrasesList, RecyclerView.class).getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        if (studyItems.get(position).isSelect) {
            this.totalSelectedCount++;
        } else {
            this.totalSelectedCount--;
        }
        updateCountText();
    }

    public final void setCurrentCusItem(@Nullable CustomizeListItem customizeListItem) {
        this.currentCusItem = customizeListItem;
    }

    public final void setGroupIds(@NotNull ArrayList<String> arrayList) {
        this.groupIds = arrayList;
    }

    public final void setGroupSelectCallback(@Nullable GroupSelectCallback groupSelectCallback) {
        this.groupSelectCallback = groupSelectCallback;
    }

    /**
     * This flag is overwritten from the arguments in onViewCreated.
     */
    public final void setGroupSelectMode(boolean groupSelectMode) {
        this.isGroupSelectMode = groupSelectMode;
    }

    /**
     * Does nothing when there is no bottom sheet behavior. When there is one,
     * getBottomSheetBehaviour also expands the sheet and replaces its callback.
     */
    public final void setPeekHeight(int height) {
        BottomSheetBehavior<?> bottomSheetBehaviour = getBottomSheetBehaviour();
        if (bottomSheetBehaviour == null) {
            return;
        }
        bottomSheetBehaviour.setPeekHeight(height);
    }

    public final void setStarContainer(@NotNull EuWordStudyRateSelector euWordStudyRateSelector) {
        this.starContainer = euWordStudyRateSelector;
    }

    public final void setStudyFlagChangeCallback(@Nullable StudyFlagChangeCallback studyFlagChangeCallback) {
        this.studyFlagChangeCallback = studyFlagChangeCallback;
    }

    /**
     * Picks the group or study format string by mode and fills its single placeholder with
     * totalSelectedCount, formatted with String.format in the default locale.
     */
    private final void updateCountText() {
        TextView textView = findViewByIdCached(this, R.id.tvSelectCount, TextView.class);
        if (this.isGroupSelectMode) {
            String string = getString(R.string.select_category_for_group_count);
            String str = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(this.totalSelectedCount)}, 1));
            textView.setText(str);
            return;
        }
        String string2 = getString(R.string.study_words_count);
        String str2 = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(this.totalSelectedCount)}, 1));
        textView.setText(str2);
    }
}
