/*
 * Shows a bottom-sheet dialog for editing vocabulary collection settings and writes them to
 * BaseApplication.preferences. It edits four switches, a two-option spinner, two tag grids and a
 * selected book id. After the view is created, onViewCreated runs bindViews, setupRecyclerViews,
 * setupListeners and restoreState in that order; each later step reads fields set by an earlier
 * one. Most edits live only in the views, the TagItem lists and the spinnerValue and bookId fields
 * until Save calls saveSettings, which commits them with one apply. Clearing or picking a book is
 * the exception, because it writes the book id at once. Any change in content size goes through
 * Companion.adjustSheetHeight, which refits the sheet and keeps it expanded.
 */
package com.altatro.dict.vocab;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.WordHintLevel;
import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.recite.ui.BookSelectActivity;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.DecoderFacade;

import androidx.core.content.ContextCompat;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;

/**
 * Every view field stays null until bindViews runs, and each later read goes through a null check
 * that throws an uninitialized-property exception. No method that touches a view may run before
 * onViewCreated. The class also satisfies ViewFinder2 by forwarding to a ViewCache instance.
 */
@SourceDebugExtension("SMAP\nVocabCollectionSettingsFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabCollectionSettingsFragment.kt\ncom/altatro/dict/vocab/VocabCollectionSettingsFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,597:1\n1869#2,2:598\n1563#2:600\n1634#2,3:601\n774#2:604\n865#2,2:605\n1573#2:607\n1604#2,4:608\n1563#2:612\n1634#2,3:613\n774#2:616\n865#2,2:617\n1563#2:619\n1634#2,3:620\n774#2:623\n865#2,2:624\n774#2:626\n865#2,2:627\n1869#2,2:629\n*S KotlinDebug\n*F\n+ 1 VocabCollectionSettingsFragment.kt\ncom/altatro/dict/vocab/VocabCollectionSettingsFragment\n*L\n358#1:598,2\n371#1:600\n371#1:601,3\n371#1:604\n371#1:605,2\n491#1:607\n491#1:608,4\n506#1:612\n506#1:613,3\n521#1:616\n521#1:617,2\n521#1:619\n521#1:620,3\n557#1:623\n557#1:624,2\n558#1:626\n558#1:627,2\n570#1:629,2\n*E\n")
public final class VocabCollectionSettingsFragment extends BottomSheetDialogFragment implements ViewFinder2 {
    private static final double MAX_SHEET_WIDTH_DP = 400.0d;
    public static final int GONE_VISIBILITY = 8;
    public static final int DEFAULT_SPAN_COUNT = 4;
    /**
     * Added to the toolbar height in computeMaxHeight, and the total is subtracted from the
     * container height to get the sheet's height limit.
     */
    private static final double SHEET_PADDING_DP = 20.0d;
    public static final int NARROW_SPAN_COUNT = 6;
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Invoked after Save, after clearing a stored book and after a valid book pick in
     * onActivityResult, but not by the close button or reset; when null, nothing is notified.
     */
    @Nullable
    private Function0<Unit> dismissListener;

    private EuSpinner spinner;

    private ImageView infoIcon;

    /**
     * Boolean chosen in the spinner. It is read from preferences before setupSpinner so it can
     * serve as the spinner's default, updated by the selection listener, forced to false by
     * resetToDefaults and written out by saveSettings.
     */
    private boolean spinnerValue;

    private LinearLayout phraseContainer;

    private Button resetButton;

    private TextView bookNameText;

    private SwitchCompat tagToggle;

    private SwitchCompat hintToggle;

    private TextView clearBookText;

    private View clearRow;

    private RecyclerView tagRecycler;

    private LinearLayout tagsContainer;

    private ImageView helpIcon;

    private RecyclerView moreTagRecycler;

    private TextView selectAllText;

    private SwitchCompat wordToggle;

    private Button saveButton;

    private SwitchCompat phraseToggle;

    private TextView bookSelectText;

    private View closeButton;

    private TextView moreTagsText;

    /**
     * Column count shared by both tag grids. It stays 4 unless BaseApplication.isTestMode is set,
     * and then bindViews raises it to 6 or 8 before setupRecyclerViews reads it.
     */
    private int spanCount = DEFAULT_SPAN_COUNT;

    /**
     * Holds either the empty string, meaning no book, or an id that has passed isValidBookId:
     * loadBookId returns only these two kinds, onActivityResult checks before assigning, and
     * clearBook and resetToDefaults assign the empty string.
     */
    @NotNull
    private String bookId = "";

    /**
     * Built on first access by createTagAdapter. It backs tagRecycler and, through restoreState,
     * holds the phrase hint types from WordHintLevel.
     */
    @NotNull
    private final Lazy tagAdapterLazy = LazyKt.lazy(() -> {
        return initTagAdapter(this);
    });

    /**
     * A second adapter from the same factory, so it has the same item click behaviour and colours.
     * It backs moreTagRecycler with the visible word-level tags plus a trailing more cell added by
     * updateTagList.
     */
    @NotNull
    private final Lazy moreAdapterLazy = LazyKt.lazy(() -> {
        return initMoreAdapter(this);
    });

    /**
     * Used only by findViewByIdCached; the fragment's own view fields are bound with plain
     * findViewById in bindViews.
     */
    @NotNull
    private ViewCache delegate = new ViewCache();

    public static final void access$setSpinnerValue$p(VocabCollectionSettingsFragment vocabCollectionSettingsFragment, boolean z) {
        vocabCollectionSettingsFragment.spinnerValue = z;
    }

    /**
     * Style for the dialog window itself. The layout's own theme attributes come from the separate
     * theme applied in onCreateView.
     */
    @Override
    public int getTheme() {
        return R.style.VocabCollectionSettingsTheme;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // The inflater is cloned around a ContextThemeWrapper built from the activity and
        // EuUtil.getThemeResId, so attributes in the layout resolve against that theme.
        // attachToRoot is false because the fragment framework attaches the returned view.
        return layoutInflater.cloneInContext(new ContextThemeWrapper(requireActivity(), EuUtil.getThemeResId())).inflate(R.layout.fragment_vocab_collection_settings, viewGroup, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, once the dialog and its design_bottom_sheet frame exist. The
        // background change comes first, so the height pass posted by adjustSheetHeight measures
        // the restyled sheet.
        applyBackground();
        Companion.adjustSheetHeight(this);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, bundle);
        // Order matters. bindViews fills the view fields and spanCount, which setupRecyclerViews
        // reads. Listeners are attached before restoreState, so restored switch states that differ
        // from the layout's initial states go through toggleVisibility.
        bindViews(view);
        setupRecyclerViews();
        setupListeners();
        restoreState();
    }

    /**
     * Restyles the sheet only when a context exists and FeatureFlags.isAnyFlagCOrD returns true;
     * otherwise the dialog keeps the look given by its theme and layout.
     */
    private final void applyBackground() {
        View findViewById;
        Context context = getContext();
        if (context == null || !FeatureFlags.isAnyFlagCOrD(context)) {
            return;
        }
        View view = getView();
        // Removes the inner container's background so only the drawable set on the sheet frame
        // below shows. It is skipped when the view or the container id is missing.
        if (view != null && (findViewById = view.findViewById(R.id.content_container)) != null) {
            findViewById.setBackground(null);
        }
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            // The frame is looked up by the material library's design_bottom_sheet id, because the
            // sheet wraps the fragment view in that frame. A dialog that is not a
            // BottomSheetDialog is left unchanged.
            FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (frameLayout != null) {
                frameLayout.setBackgroundResource(com.altatro.dict.R.drawable.bottom_sheet_background);
                // The drawable is tinted with the theme colour from sheetBackgroundColor, so the
                // shape comes from the drawable and the colour follows the active theme.
                frameLayout.setBackgroundTintList(ColorStateList.valueOf(EuUtil.getThemeColor(context, R.attr.sheetBackgroundColor)));
            }
        }
    }

    /**
     * Looks up every view field once. Each result is checked for null, so a layout missing any of
     * these ids fails here and not later in a handler. The casts fix the widget type each id must
     * have.
     */
    private final void bindViews(View view) {
        View viewFindViewById = view.findViewById(R.id.help_icon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.helpIcon = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.collection_spinner);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.spinner = (EuSpinner) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.hint_switch);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.hintToggle = (SwitchCompat) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.word_switch);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.wordToggle = (SwitchCompat) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.tag_switch);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.tagToggle = (SwitchCompat) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.tags_container);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.tagsContainer = (LinearLayout) viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.info_icon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.infoIcon = (ImageView) viewFindViewById7;
        View viewFindViewById8 = view.findViewById(R.id.select_all_text);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById8, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.selectAllText = (TextView) viewFindViewById8;
        View viewFindViewById9 = view.findViewById(R.id.tag_recycler);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById9, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.tagRecycler = (RecyclerView) viewFindViewById9;
        View viewFindViewById10 = view.findViewById(R.id.phrase_switch);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById10, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.phraseToggle = (SwitchCompat) viewFindViewById10;
        View viewFindViewById11 = view.findViewById(R.id.phrase_container);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById11, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.phraseContainer = (LinearLayout) viewFindViewById11;
        View viewFindViewById12 = view.findViewById(R.id.more_tags_text);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById12, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.moreTagsText = (TextView) viewFindViewById12;
        View viewFindViewById13 = view.findViewById(R.id.more_tag_recycler);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById13, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.moreTagRecycler = (RecyclerView) viewFindViewById13;
        View viewFindViewById14 = view.findViewById(R.id.book_select_text);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById14, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.bookSelectText = (TextView) viewFindViewById14;
        View viewFindViewById15 = view.findViewById(R.id.clear_row);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById15, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.clearRow = viewFindViewById15;
        View viewFindViewById16 = view.findViewById(R.id.clear_book_text);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById16, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.clearBookText = (TextView) viewFindViewById16;
        View viewFindViewById17 = view.findViewById(R.id.book_name_text);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById17, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.bookNameText = (TextView) viewFindViewById17;
        View viewFindViewById18 = view.findViewById(R.id.save_button);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById18, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.saveButton = (Button) viewFindViewById18;
        View viewFindViewById19 = view.findViewById(R.id.reset_button);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById19, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.resetButton = (Button) viewFindViewById19;
        View viewFindViewById20 = view.findViewById(R.id.close_button);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById20, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.closeButton = viewFindViewById20;
        // In test mode the grids get more columns: 8 when EuUtil.isTablet reports true for this
        // context, 6 otherwise. This must run before setupRecyclerViews creates the
        // GridLayoutManagers.
        if (BaseApplication.isTestMode) {
            this.spanCount = EuUtil.isTablet(requireContext()) ? 8 : 6;
        }
    }

    /**
     * Wires every control. Switches change section visibility, the two text links select all cells
     * of one grid, the book links start a pick or clear the book, the icons show dialogs, Save
     * commits and dismisses, Close only dismisses, and Reset restores defaults in the views.
     */
    private final void setupListeners() {
        ImageView imageView = this.infoIcon;
        View closeView = null;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            imageView = null;
        }
        imageView.setOnClickListener(view -> {
            setupListeners$lambda$4(this, view);
        });
        SwitchCompat switchCompat2 = this.tagToggle;
        if (switchCompat2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat2 = null;
        }
        switchCompat2.setOnCheckedChangeListener((button, z) -> {
            setupListeners$lambda$6(this, button, z);
        });
        SwitchCompat switchCompat3 = this.phraseToggle;
        if (switchCompat3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat3 = null;
        }
        switchCompat3.setOnCheckedChangeListener((button2, z2) -> {
            setupListeners$lambda$8(this, button2, z2);
        });
        TextView textView = this.selectAllText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            textView = null;
        }
        textView.setOnClickListener(view2 -> {
            setupListeners$lambda$9(this, view2);
        });
        TextView textView2 = this.moreTagsText;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            textView2 = null;
        }
        textView2.setOnClickListener(view3 -> {
            setupListeners$lambda$10(this, view3);
        });
        TextView textView3 = this.bookSelectText;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            textView3 = null;
        }
        textView3.setOnClickListener(view4 -> {
            setupListeners$lambda$11(this, view4);
        });
        View view5 = this.clearBookText;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            view5 = null;
        }
        view5.setOnClickListener(view6 -> {
            setupListeners$lambda$12(this, view6);
        });
        ImageView imageView2 = this.helpIcon;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            imageView2 = null;
        }
        imageView2.setOnClickListener(view7 -> {
            setupListeners$lambda$13(this, view7);
        });
        Button button4 = this.resetButton;
        if (button4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            button4 = null;
        }
        button4.setOnClickListener(view8 -> {
            setupListeners$lambda$14(this, view8);
        });
        Button button5 = this.saveButton;
        if (button5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            button5 = null;
        }
        button5.setOnClickListener(view9 -> {
            setupListeners$lambda$15(this, view9);
        });
        View view10 = this.closeButton;
        if (view10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } else {
            closeView = view10;
        }
        closeView.setOnClickListener(view11 -> {
            setupListeners$lambda$16(this, view11);
        });
    }

    /**
     * Loads saved state into the views. Hint and word default to off, the tag and phrase switches
     * to on, and when no stored value exists the spinner falls back to false. The phrase hint grid
     * is filled, the word-level grid is built, and the book label comes last.
     */
    private final void restoreState() {
        // Must be read before setupSpinner, which uses spinnerValue as the spinner's default
        // value.
        this.spinnerValue = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        setupSpinner();
        SwitchCompat switchCompat = this.tagToggle;
        if (switchCompat == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat = null;
        }
        // Setting the checked state here fires the listener from setupListeners only when the
        // stored value differs from the current state, so container visibility is also set
        // explicitly further down.
        switchCompat.setChecked(BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true));
        SwitchCompat switchCompat2 = this.phraseToggle;
        if (switchCompat2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat2 = null;
        }
        switchCompat2.setChecked(BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true));
        SwitchCompat switchCompat3 = this.hintToggle;
        if (switchCompat3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat3 = null;
        }
        switchCompat3.setChecked(BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false));
        SwitchCompat switchCompat4 = this.wordToggle;
        if (switchCompat4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat4 = null;
        }
        switchCompat4.setChecked(BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false));
        BaseQuickAdapter<TagItem, BaseViewHolder> tagAdapter = getTagAdapter();
        String[] phraseHintTypeIds = WordHintLevel.getPhraseHintTypeIds();
        Intrinsics.checkNotNullExpressionValue(phraseHintTypeIds, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        List<String> listAsList = ArraysKt.asList(phraseHintTypeIds);
        String[] phraseHintTypeNames = WordHintLevel.getPhraseHintTypeNames();
        Intrinsics.checkNotNullExpressionValue(phraseHintTypeNames, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Ids and display names are paired by position; populateAdapter falls back to the id when
        // a name is missing at that index.
        populateAdapter(tagAdapter, listAsList, ArraysKt.asList(phraseHintTypeNames), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Passing null makes updateTagList use the stored word-level selection if its key exists,
        // or WordLevelTagManager's defaults if not.
        updateTagList(null);
        LinearLayout linearLayout = this.tagsContainer;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            linearLayout = null;
        }
        SwitchCompat switchCompat5 = this.tagToggle;
        if (switchCompat5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat5 = null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE. This covers the case where setChecked did not
        // change the state and therefore did not call the listener.
        linearLayout.setVisibility(switchCompat5.isChecked() ? 0 : 8);
        LinearLayout linearLayout2 = this.phraseContainer;
        if (linearLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            linearLayout2 = null;
        }
        SwitchCompat switchCompat6 = this.phraseToggle;
        if (switchCompat6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat6 = null;
        }
        linearLayout2.setVisibility(switchCompat6.isChecked() ? 0 : 8);
        // Runs last because updateBookLabel changes the book rows and then refits the sheet height
        // with every section already in its final state.
        reloadBook();
    }

    /**
     * Configures EuSpinner with two titles and starts it on the text form of spinnerValue. Each
     * selection turns the chosen value string back into a boolean.
     */
    private final void setupSpinner() {
        EuSpinner euSpinner = this.spinner;
        if (euSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            euSpinner = null;
        }
        euSpinner.titleList(new String[]{getString(R.string.collection_option_first), getString(R.string.collection_option_second)}).valueList(new String[]{}).defaultValue(String.valueOf(this.spinnerValue)).valueType(3).selectedListener(new EuSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, @NotNull String label, @NotNull String value, @NotNull String extra) {
                Intrinsics.checkNotNullParameter(label, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(value, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(extra, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                // Boolean.parseBoolean returns true only for "true" in any letter case, so every
                // other value string, including an empty one, stores false.
                VocabCollectionSettingsFragment.this.spinnerValue = Boolean.parseBoolean(value);
            }
        }).build();
    }

    /**
     * Gives both grids a GridLayoutManager with spanCount columns, a spacing decoration, their
     * adapter and no overscroll effect. Each grid gets its own decoration instance from
     * createItemDecoration.
     */
    private final void setupRecyclerViews() {
        RecyclerView recyclerView = this.tagRecycler;
        RecyclerView recyclerView2 = null;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            recyclerView = null;
        }
        // requireContext is safe here because this runs from onViewCreated, when the fragment is
        // attached.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), this.spanCount));
        RecyclerView recyclerView3 = this.tagRecycler;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            recyclerView3 = null;
        }
        recyclerView3.addItemDecoration(createItemDecoration());
        RecyclerView recyclerView4 = this.tagRecycler;
        if (recyclerView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            recyclerView4 = null;
        }
        recyclerView4.setAdapter(getTagAdapter());
        RecyclerView recyclerView5 = this.tagRecycler;
        if (recyclerView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            recyclerView5 = null;
        }
        // 2 is View.OVER_SCROLL_NEVER, so the grid shows no edge glow inside the scrolling sheet.
        recyclerView5.setOverScrollMode(2);
        RecyclerView recyclerView6 = this.moreTagRecycler;
        if (recyclerView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            recyclerView6 = null;
        }
        recyclerView6.setLayoutManager(new GridLayoutManager(requireContext(), this.spanCount));
        RecyclerView recyclerView7 = this.moreTagRecycler;
        if (recyclerView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            recyclerView7 = null;
        }
        recyclerView7.addItemDecoration(createItemDecoration());
        RecyclerView recyclerView8 = this.moreTagRecycler;
        if (recyclerView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            recyclerView8 = null;
        }
        recyclerView8.setAdapter(getOtherTagAdapter());
        RecyclerView recyclerView9 = this.moreTagRecycler;
        if (recyclerView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } else {
            recyclerView2 = recyclerView9;
        }
        recyclerView2.setOverScrollMode(2);
    }

    /**
     * Adds spacing on the right and bottom of every cell and none on the left or top, so cells in
     * a row are separated by one gap each. The pixel value comes from EuUtil.dpToPx for 10 and is
     * computed again on every offset query.
     */
    private final RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(rect, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(view, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(parent, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(state, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                rect.right = EuUtil.dpToPx(VocabCollectionSettingsFragment.this.requireContext(), 10.0d);
                rect.bottom = EuUtil.dpToPx(VocabCollectionSettingsFragment.this.requireContext(), 10.0d);
            }
        };
    }

    /**
     * The first call builds the adapter through the lazy, which calls requireContext, so this must
     * not be called before the fragment is attached; later calls return the same instance.
     */
    private final BaseQuickAdapter<TagItem, BaseViewHolder> getTagAdapter() {
        return (BaseQuickAdapter) tagAdapterLazy.getValue();
    }

    private final BaseQuickAdapter<TagItem, BaseViewHolder> createTagAdapter() {
        // The first colour depends on EuUtil.isNightMode. The others come from theme attributes
        // and EuUtil.getResInt, and the adapter starts with an empty list that is filled later
        // through setNewData.
        VocabCollectionSettingsFragment$createTagAdapter$1 adapter = new VocabCollectionSettingsFragment$createTagAdapter$1(ContextCompat.getColor(requireContext(), EuUtil.isNightMode() ? R.color.tag_color_night : R.color.tag_color_day), EuUtil.getThemeColor(requireContext(), R.attr.tagPrimaryColor), EuUtil.getResInt(requireContext()), EuUtil.getThemeColor(requireContext(), R.attr.tagSecondaryColor), R.layout.item_vocab_tag, new ArrayList<TagItem>());
        // Both adapters come from this method, so this click handler also serves the word-level
        // grid, which is the only grid that gets a more cell.
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> createTagAdapter$lambda$1(adapter, this, quickAdapter, itemView, position));
        return adapter;
    }

    /**
     * A click on a normal cell flips its selected flag and redraws only that position with
     * notifyItemChanged. A click on the more cell opens the tag configuration sheet, and its own
     * flag is left unchanged.
     */
    private static final void createTagAdapter$lambda$1(VocabCollectionSettingsFragment$createTagAdapter$1 adapter, VocabCollectionSettingsFragment this$0, BaseQuickAdapter quickAdapter, View view, int position) {
        // The trailing "more" cell opens the tag configuration instead of toggling
        if (((TagItem) adapter.getData().get(position)).isMoreFlag()) {
            this$0.openTagConfig();
            return;
        }
        ((TagItem) adapter.getData().get(position)).setSelected(!((TagItem) adapter.getData().get(position)).isChecked());
        adapter.notifyItemChanged(position);
    }

    private static final void setupListeners$lambda$4(VocabCollectionSettingsFragment this$0, View it) {
        this$0.showInfoDialog(R.string.info_title, R.string.info_message);
    }

    /**
     * The tag switch shows or hides the tag section, and toggleVisibility then refits the sheet
     * height to the new content.
     */
    private static final void setupListeners$lambda$6(VocabCollectionSettingsFragment this$0, CompoundButton button, boolean z) {
        Intrinsics.checkNotNullParameter(button, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        LinearLayout linearLayout = this$0.tagsContainer;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            linearLayout = null;
        }
        this$0.toggleVisibility(linearLayout, z);
    }

    /**
     * The phrase switch does the same for the phrase section.
     */
    private static final void setupListeners$lambda$8(VocabCollectionSettingsFragment this$0, CompoundButton button, boolean z) {
        Intrinsics.checkNotNullParameter(button, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        LinearLayout linearLayout = this$0.phraseContainer;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            linearLayout = null;
        }
        this$0.toggleVisibility(linearLayout, z);
    }

    /**
     * Only selects; there is no deselect-all path, so a second tap leaves every cell selected and
     * triggers no refresh.
     */
    private static final void setupListeners$lambda$9(VocabCollectionSettingsFragment this$0, View it) {
        this$0.selectUnselectedIn(this$0.getTagAdapter());
    }

    /**
     * Applies the same select-all to the word-level grid; the more cell is skipped inside
     * selectUnselectedIn.
     */
    private static final void setupListeners$lambda$10(VocabCollectionSettingsFragment this$0, View it) {
        this$0.selectUnselectedIn(this$0.getOtherTagAdapter());
    }

    /**
     * Starts BookSelectActivity from this fragment. onActivityResult accepts a result only with
     * request code 17 and RESULT_OK.
     */
    private static final void setupListeners$lambda$11(VocabCollectionSettingsFragment this$0, View it) {
        BookSelectActivity.start(this$0, true);
    }

    private static final void setupListeners$lambda$12(VocabCollectionSettingsFragment this$0, View it) {
        this$0.clearBook();
    }

    private static final void setupListeners$lambda$13(VocabCollectionSettingsFragment this$0, View it) {
        this$0.showInfoDialog(R.string.help_title, R.string.help_message);
    }

    private static final void setupListeners$lambda$14(VocabCollectionSettingsFragment this$0, View it) {
        this$0.resetToDefaults();
    }

    /**
     * saveSettings calls apply first, and apply updates the in-memory preferences at once, so a
     * dismiss listener that reads preferences sees the new values. The sheet closes afterwards.
     */
    private static final void setupListeners$lambda$15(VocabCollectionSettingsFragment this$0, View it) {
        this$0.saveSettings();
        Function0<Unit> function0 = this$0.dismissListener;
        if (function0 != null) {
            function0.invoke();
        }
        this$0.dismiss();
    }

    /**
     * Closes without saving, so switch, spinner and tag edits are dropped. A book clear or book
     * pick made earlier is already stored.
     */
    private static final void setupListeners$lambda$16(VocabCollectionSettingsFragment this$0, View it) {
        this$0.dismiss();
    }

    /**
     * Keeps a single listener; a second call replaces the first.
     */
    public final void setOnDismissListener(@NotNull Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.dismissListener = listener;
    }

    /**
     * Skipped when the fragment is not added, because requireActivity would throw then. The dialog
     * has only an OK button that closes it.
     */
    private final void showInfoDialog(int i, int i2) {
        if (isAdded()) {
            new AlertDialog.Builder(requireActivity(), EuUtil.getAlertDialogTheme()).setTitle(i).setMessage(i2).setPositiveButton(R.string.ok, null).show();
        }
    }

    /**
     * Snapshots the ids checked in the word-level grid and the tag ids visible now, then shows
     * WordLevelTagConfigBottomSheet. When that sheet is dismissed, the callback rebuilds the grid
     * from both snapshots, so unsaved choices survive the trip even though nothing was written to
     * preferences.
     */
    private final void openTagConfig() {
        List<TagItem> data = getOtherTagAdapter().getData();
        Intrinsics.checkNotNullExpressionValue(data, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Iterable iterable = (Iterable) data;
        Collection checkedItems = new ArrayList();
        for (Object element : iterable) {
            if (((TagItem) element).isChecked()) {
                checkedItems.add(element);
            }
        }
        Collection checkedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));
        Iterator it = checkedItems.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            checkedIds.add(((TagItem) item).getTagId());
        }
        // Ids of the cells checked at this moment, taken from the live adapter rather than from
        // preferences.
        Set wordLevelAtSave = CollectionsKt.toSet(checkedIds);
        Set tagsAtOpen = WordLevelTagManager.getVisibleTagIds();
        WordLevelTagConfigBottomSheet setting = new WordLevelTagConfigBottomSheet();
        // The callback captures both snapshots. It runs only when the config sheet reports
        // dismissal, and the grid is not touched until then.
        setting.setOnDismissCallback(() -> openTagConfig$lambda$26(this, wordLevelAtSave, tagsAtOpen));
        setting.show(getParentFragmentManager(), DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Example: checked {a, b}, visible at open {a, b, c}, visible at close {b, c, d}. Kept is {b}
     * and newly visible is {d}, so b and d end up selected while c stays unselected and a
     * disappears. Returns Unit because it is passed as a callback that must return a value.
     */
    private static final Unit openTagConfig$lambda$26(VocabCollectionSettingsFragment this$0, Set wordLevelAtSave, Set tagsAtOpen) {
        // Keep earlier selections that are still visible and select tags that became visible
        Set tagsAtClose = WordLevelTagManager.getVisibleTagIds();
        Intrinsics.checkNotNull(tagsAtClose);
        Set keptTags = CollectionsKt.intersect(wordLevelAtSave, tagsAtClose);
        Intrinsics.checkNotNull(tagsAtOpen);
        this$0.updateTagList(CollectionsKt.union(keptTags, CollectionsKt.subtract(tagsAtClose, tagsAtOpen)));
        // The number of visible tags may have changed, so the sheet height is refitted after the
        // grid is rebuilt.
        Companion.adjustSheetHeight(this$0);
        return Unit.INSTANCE;
    }

    private static final BaseQuickAdapter initTagAdapter(VocabCollectionSettingsFragment this$0) {
        return this$0.createTagAdapter();
    }

    /**
     * Same factory as the phrase hint adapter; only the data later set on the two adapters
     * differs.
     */
    private static final BaseQuickAdapter initMoreAdapter(VocabCollectionSettingsFragment this$0) {
        return this$0.createTagAdapter();
    }

    private final BaseQuickAdapter<TagItem, BaseViewHolder> getOtherTagAdapter() {
        return (BaseQuickAdapter) moreAdapterLazy.getValue();
    }

    /**
     * Replaces bookId with the stored id, or with the empty string when the stored id does not
     * resolve, and refreshes the book rows.
     */
    private final void reloadBook() {
        this.bookId = loadBookId();
        updateBookLabel();
    }

    /**
     * Does nothing when no book is set. Otherwise it writes the empty id at once and notifies the
     * dismiss listener without closing the sheet.
     */
    private final void clearBook() {
        if (this.bookId.length() == 0) {
            return;
        }
        this.bookId = "";
        // Written immediately with its own apply, not held until Save, so the clear survives even
        // if the sheet is then closed without saving.
        BaseApplication.preferences.edit().putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "").apply();
        updateBookLabel();
        Function0<Unit> function0 = this.dismissListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Shows change-book text, the clear row and the book's name when bookId resolves to a book,
     * and select-book text with the row hidden otherwise. A null cfg_dbName shows as an empty
     * name, and the sheet is refitted because the clear row may have appeared or vanished.
     */
    private final void updateBookLabel() {
        ReciteDBInfo recite = this.bookId.length() > 0 ? new ReciteDBInfo(this.bookId) : null;
        // True only when bookId is non-empty and a ReciteDBInfo built from it has a cfg_db_id
        // other than -1, the same test as isValidBookId.
        boolean z = (recite == null || recite.cfg_db_id == -1) ? false : true;
        TextView textView = this.bookSelectText;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            textView = null;
        }
        textView.setText(z ? R.string.change_book : R.string.select_book);
        View view = this.clearRow;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            view = null;
        }
        view.setVisibility(z ? 0 : 8);
        TextView textView3 = this.bookNameText;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } else {
            textView2 = textView3;
        }
        String str = "";
        if (z) {
            String str2 = recite.cfg_dbName;
            if (str2 != null) {
                str = str2;
            }
        }
        textView2.setText(str);
        Companion.adjustSheetHeight(this);
    }

    /**
     * Reads the stored book id, treating a missing value or null as empty. It may adopt an id from
     * a second key, and it returns the empty string for any id that does not pass isValidBookId.
     */
    private final String loadBookId() {
        String string = BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
        if (string == null) {
            string = "";
        }
        String bookId = string;
        // With no stored book here, adopt a valid book id kept under the other key once
        if (FeatureFlags.isAnyFlagCOrD(getContext()) && bookId.length() == 0 && !BaseApplication.preferences.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            String string2 = BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
            String dictBookId = string2 == null ? "" : string2;
            if (isValidBookId(dictBookId)) {
                // The adopted id is persisted under the first key, so the next call reads it
                // directly and does not consult the second key.
                BaseApplication.preferences.edit().putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), dictBookId).apply();
                bookId = dictBookId;
            }
        }
        String bookId2 = bookId;
        // A stale id that no longer resolves to a book becomes the empty string here; the stored
        // preference itself is left as it was.
        return isValidBookId(bookId2) ? bookId2 : "";
    }

    /**
     * Null and empty ids are rejected without building a ReciteDBInfo. Any other id counts as
     * valid when its ReciteDBInfo has a cfg_db_id other than -1.
     */
    private final boolean isValidBookId(String bookId) {
        if (bookId == null || bookId.length() == 0) {
            return false;
        }
        ReciteDBInfo recite = new ReciteDBInfo(bookId);
        return recite.cfg_db_id != -1;
    }

    /**
     * Builds one TagItem per id and replaces the adapter's data. With no stored key every item
     * starts selected; otherwise only ids in the stored set are. Example: ids [a, b, c] with a
     * stored set {b} gives only b selected, and a missing key gives all three selected.
     */
    private final void populateAdapter(BaseQuickAdapter<TagItem, BaseViewHolder> baseQuickAdapter, List<String> list, List<String> list2, String str) {
        boolean hasPref = hasPref(str);
        Set<String> selected = loadSelectedTagIds(str);
        Iterable<String> ids = list;
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
        int index = 0;
        for (Object item : ids) {
            int nextIndex = index + 1;
            // Guards against the int index wrapping negative on an extremely long list.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String id = (String) item;
            String title;
            // A missing names list or a shorter one falls back to the id. Example: with three ids
            // and two names, the third cell shows its id as its title.
            if (list2 == null || (title = CollectionsKt.getOrNull(list2, index)) == null) {
                title = id;
            }
            // Mask 8 leaves isMore at its default of false, while the selected flag is passed
            // explicitly.
            items.add(new TagItem(title, id, !hasPref || selected.contains(id), false, 8, null));
            index = nextIndex;
        }
        baseQuickAdapter.setNewData(CollectionsKt.toList(items));
    }

    /**
     * Rebuilds the word-level grid from WordLevelTagManager.getVisibleTags in that order. A
     * non-null set wins; otherwise the stored selection is used if its key exists, and
     * WordLevelTagManager's defaults if it does not.
     */
    private final void updateTagList(Set<String> set) {
        String key = DecoderFacade.decode(new byte[]{}, new byte[]{});
        boolean storedExists = hasPref(key);
        // Because hasPref checks only that the key exists, a stored empty value gives an empty
        // set, so no tags are selected and the defaults are not used.
        Set selectedIds = set == null ? storedExists ? loadSelectedTagIds(key) : WordLevelTagManager.getDefaultSelectedTagIds() : set;
        List<WordLevelTagManager.Tag> visibleTags = WordLevelTagManager.getVisibleTags();
        Intrinsics.checkNotNullExpressionValue(visibleTags, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Iterable<WordLevelTagManager.Tag> tags = visibleTags;
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));
        for (WordLevelTagManager.Tag tag : tags) {
            String str = tag.title;
            Intrinsics.checkNotNullExpressionValue(str, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            String str2 = tag.id;
            Intrinsics.checkNotNullExpressionValue(str2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            items.add(new TagItem(str, str2, selectedIds.contains(tag.id), false, 8, null));
        }
        List adapterList = CollectionsKt.toList(items);
        String string = getString(R.string.more_tags);
        Intrinsics.checkNotNullExpressionValue(string, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        String moreTagId = WordLevelTagManager.MORE_TAG_ID;
        Intrinsics.checkNotNullExpressionValue(moreTagId, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // The more cell is appended last, starts unselected and has isMore true. Item clicks,
        // select-all, reset and saving all check that flag and treat this cell apart from real
        // tags.
        adapterList.add(new TagItem(string, moreTagId, false, true));
        getOtherTagAdapter().setNewData(adapterList);
    }

    /**
     * Reports whether the key exists at all, whatever its value. This lets an empty stored
     * selection be told apart from a selection that was never saved.
     */
    private final boolean hasPref(String key) {
        return BaseApplication.preferences.contains(key);
    }

    /**
     * Splits the stored string, trims each part and drops empty parts. A missing key reads as the
     * empty string and yields an empty set, and repeated ids collapse into one entry.
     */
    private final Set<String> loadSelectedTagIds(String key) {
        String string = BaseApplication.preferences.getString(key, "");
        String csv = string == null ? "" : string;
        Iterable parts = (Iterable) StringsKt.split(csv, new String[]{}, false, 0);
        Collection trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Object part = it.next();
            trimmed.add(StringsKt.trim((String) part).toString());
        }
        Collection nonEmpty = new ArrayList();
        for (Object element : trimmed) {
            if (((String) element).length() > 0) {
                nonEmpty.add(element);
            }
        }
        return CollectionsKt.toSet(nonEmpty);
    }

    /**
     * Puts every setting into one editor and commits with a single apply, so preferences never
     * hold half of a save. It writes the spinner, the four switches, both tag selections and
     * bookId.
     */
    private final void saveSettings() {
        SharedPreferences.Editor mPrefsEditor = BaseApplication.preferences.edit();
        mPrefsEditor.putBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), this.spinnerValue);
        String decode = DecoderFacade.decode(new byte[]{}, new byte[]{});
        SwitchCompat switchCompat = this.tagToggle;
        if (switchCompat == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat = null;
        }
        mPrefsEditor.putBoolean(decode, switchCompat.isChecked());
        String decode2 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        SwitchCompat switchCompat2 = this.phraseToggle;
        if (switchCompat2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat2 = null;
        }
        mPrefsEditor.putBoolean(decode2, switchCompat2.isChecked());
        String decode3 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        SwitchCompat switchCompat3 = this.hintToggle;
        if (switchCompat3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat3 = null;
        }
        mPrefsEditor.putBoolean(decode3, switchCompat3.isChecked());
        String decode4 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        SwitchCompat switchCompat4 = this.wordToggle;
        if (switchCompat4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat4 = null;
        }
        mPrefsEditor.putBoolean(decode4, switchCompat4.isChecked());
        // The editor is checked for null before being passed to saveTagSelection, which requires a
        // non-null editor.
        Intrinsics.checkNotNull(mPrefsEditor);
        // The phrase hint grid is saved with z set, so a fully selected grid removes its key;
        // populateAdapter reads a missing key back as all selected.
        saveTagSelection(mPrefsEditor, getTagAdapter(), DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        // The word-level grid is saved with z unset, so even a full selection is stored
        // explicitly; updateTagList would otherwise fall back to the defaults, which may differ
        // from a full selection.
        saveTagSelection(mPrefsEditor, getOtherTagAdapter(), DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        // Writes bookId as it is, including the empty string after reset, so Save also commits a
        // cleared book.
        mPrefsEditor.putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), this.bookId);
        mPrefsEditor.apply();
    }

    /**
     * Stores the ids of the checked cells, leaving out the more cell, or removes the key. Removal
     * happens when there are no real cells, or when z is set and every real cell is checked.
     */
    private final void saveTagSelection(SharedPreferences.Editor editor, BaseQuickAdapter<TagItem, BaseViewHolder> baseQuickAdapter, String str, boolean z) {
        List<TagItem> data = baseQuickAdapter.getData();
        Intrinsics.checkNotNullExpressionValue(data, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Iterable iterable = (Iterable) data;
        Collection realCells = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (!((TagItem) element).isMoreFlag()) {
                realCells.add(element);
            }
        }
        Collection checkedCells = new ArrayList();
        Iterator it2 = realCells.iterator();
        while (it2.hasNext()) {
            Object element2 = it2.next();
            if (((TagItem) element2).isChecked()) {
                checkedCells.add(element2);
            }
        }
        // When z is set, a fully selected list is stored as no entry
        if (realCells.isEmpty() || (z && checkedCells.size() >= realCells.size())) {
            editor.remove(str);
        } else {
            // A limit of -1 means no truncation, so the trailing "..." never appears; each cell
            // contributes its getTagId.
            editor.putString(str, CollectionsKt.joinToString(checkedCells, DecoderFacade.decode(new byte[]{}, new byte[]{}), "", "", -1, "...", (Function1<TagItem, CharSequence>) item -> saveTagSelection$lambda$0(item)));
        }
    }

    private static final CharSequence saveTagSelection$lambda$0(TagItem item) {
        return item.getTagId();
    }

    /**
     * Selects every real cell that is not yet selected and leaves the more cell alone. The whole
     * list is redrawn only if at least one cell changed.
     */
    private final void selectUnselectedIn(BaseQuickAdapter<TagItem, BaseViewHolder> baseQuickAdapter) {
        List<TagItem> data = baseQuickAdapter.getData();
        Intrinsics.checkNotNullExpressionValue(data, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        boolean changed = false;
        for (TagItem item : data) {
            if (!item.isMoreFlag() && !item.isChecked()) {
                changed = true;
                item.setSelected(true);
            }
        }
        if (changed) {
            baseQuickAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Restores defaults in the views and fields only. Nothing reaches preferences until Save, and
     * the dismiss listener is not called. The phrase hint grid becomes fully selected, and the
     * word-level grid is set to WordLevelTagManager's defaults.
     */
    private final void resetToDefaults() {
        selectUnselectedIn(getTagAdapter());
        Set defaultIds = WordLevelTagManager.getDefaultSelectedTagIds();
        List<TagItem> data = getOtherTagAdapter().getData();
        Intrinsics.checkNotNullExpressionValue(data, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        for (TagItem item : data) {
            // Selected only when the cell is a real tag and its id is in the default set; the more
            // cell is always left unselected.
            item.setSelected((item.isMoreFlag() || !defaultIds.contains(item.getTagId())) ? false : true);
        }
        getOtherTagAdapter().notifyDataSetChanged();
        SwitchCompat switchCompat = this.tagToggle;
        if (switchCompat == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat = null;
        }
        switchCompat.setChecked(true);
        SwitchCompat switchCompat2 = this.phraseToggle;
        if (switchCompat2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat2 = null;
        }
        switchCompat2.setChecked(true);
        SwitchCompat switchCompat3 = this.hintToggle;
        if (switchCompat3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat3 = null;
        }
        switchCompat3.setChecked(false);
        SwitchCompat switchCompat4 = this.wordToggle;
        if (switchCompat4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            switchCompat4 = null;
        }
        switchCompat4.setChecked(false);
        // Set directly rather than through the spinner's selection listener, so the field is false
        // whether or not setSelection below reports a selection.
        this.spinnerValue = false;
        EuSpinner euSpinner = this.spinner;
        if (euSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            euSpinner = null;
        }
        euSpinner.setSelection(0);
        // Cleared only in memory here; the stored id changes only when Save writes bookId.
        this.bookId = "";
        updateBookLabel();
        LinearLayout linearLayout = this.tagsContainer;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            linearLayout = null;
        }
        // Both sections are made visible explicitly, because setChecked(true) calls the switch
        // listeners only when the state actually changes.
        linearLayout.setVisibility(0);
        LinearLayout linearLayout2 = this.phraseContainer;
        if (linearLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            linearLayout2 = null;
        }
        linearLayout2.setVisibility(0);
        Companion.adjustSheetHeight(this);
    }

    /**
     * Shows the view when z is true and hides it with GONE otherwise, then refits the sheet
     * because its content height changed.
     */
    private final void toggleVisibility(View view, boolean z) {
        view.setVisibility(z ? 0 : 8);
        Companion.adjustSheetHeight(this);
    }

    /**
     * One grid cell: a display title, a tag id, a mutable selected flag and a flag marking the
     * more cell. The selected flag takes part in equals and hashCode, so an item's hash changes
     * whenever it is toggled.
     */
    public static final class TagItem {

        @NotNull
        private final String title;

        @NotNull
        private final String id;
        private boolean selected;
        private final boolean isMore;

        /**
         * Each set bit in i keeps the current value of one field: 1 title, 2 id, 4 selected, 8
         * isMore. The result is built through copyWith, so the receiver is never changed.
         */
        public static TagItem copy$default(TagItem tagItem, String str, String str2, boolean z, boolean z2, int i, Object obj) {
            if ((i & 1) != 0) {
                str = tagItem.title;
            }
            if ((i & 2) != 0) {
                str2 = tagItem.id;
            }
            if ((i & 4) != 0) {
                z = tagItem.selected;
            }
            if ((i & 8) != 0) {
                z2 = tagItem.isMore;
            }
            return tagItem.copyWith(str, str2, z, z2);
        }

        public TagItem(@NotNull String title, @NotNull String id, boolean selected, boolean isMore) {
            Intrinsics.checkNotNullParameter(title, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(id, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            this.title = title;
            this.id = id;
            this.selected = selected;
            this.isMore = isMore;
        }

        /**
         * Bits 4 and 8 of i replace selected and isMore with false, so new TagItem(t, id, x,
         * false, 8, null) keeps x and defaults isMore.
         */
        public TagItem(String str, String str2, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, str2, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2);
        }

        /**
         * getTagId and getId, isChecked and isSelected, getLabel and getTitle, and isMoreFlag and
         * isMoreItem each return the same field.
         */
        @NotNull
        public final String getTagId() {
            return this.id;
        }

        public final boolean isChecked() {
            return this.selected;
        }

        @NotNull
        public final String getLabel() {
            return this.title;
        }

        public final boolean isMoreFlag() {
            return this.isMore;
        }

        /**
         * The only mutator; title, id and isMore are fixed when the item is built.
         */
        public final void setSelected(boolean z) {
            this.selected = z;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        @NotNull
        public final String getId() {
            return this.id;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        public final boolean isMoreItem() {
            return this.isMore;
        }

        /**
         * Returns a new item and leaves this one unchanged, so changing a copy does not affect the
         * adapter's list.
         */
        @NotNull
        public final TagItem copyWith(@NotNull String title, @NotNull String id, boolean selected, boolean isMore) {
            Intrinsics.checkNotNullParameter(title, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(id, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            return new TagItem(title, id, selected, isMore);
        }

        @Override
        @NotNull
        public String toString() {
            // Joins the four field values with fixed labels between them and closes with a
            // parenthesis.
            return DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.title + DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.id + DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.selected + DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.isMore + ')';
        }

        @Override
        public int hashCode() {
            // Combines the four field hashes with the usual multiply-by-31 chain, in the same
            // field order that equals compares.
            return (((((this.title.hashCode() * 31) + this.id.hashCode()) * 31) + Boolean.hashCode(this.selected)) * 31) + Boolean.hashCode(this.isMore);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TagItem)) {
                return false;
            }
            TagItem tagItem = (TagItem) other;
            // Equal only when title, id, both flags and the type all match, so the same tag with a
            // different selection is not equal.
            return Intrinsics.areEqual(this.title, tagItem.title) && Intrinsics.areEqual(this.id, tagItem.id) && this.selected == tagItem.selected && this.isMore == tagItem.isMore;
        }
    }

    /**
     * Forwards to the ViewCache held in delegate, passing the finder, id and expected class
     * unchanged.
     */
    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull CachedViewFinder findCached, int id, @NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(findCached, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(cls, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return (T) this.delegate.findViewByIdCached(findCached, id, cls);
    }

    /**
     * Handles the result of the book picker. Only request code 17 with a result code of -1,
     * Activity.RESULT_OK, is accepted, and a missing intent or extra reads as an empty id.
     */
    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 17 && i2 == -1) {
            String stringExtra = intent != null ? intent.getStringExtra(DecoderFacade.decode(new byte[]{}, new byte[]{})) : null;
            String newBookId = stringExtra == null ? "" : stringExtra;
            // An empty or unresolvable id is ignored, so the current book, its label and the
            // stored value stay as they were.
            if (isValidBookId(newBookId)) {
                this.bookId = newBookId;
                // Stored at once, as clearBook does, so the pick survives even if the sheet is
                // then closed without Save; the listener is told afterwards.
                BaseApplication.preferences.edit().putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), newBookId).apply();
                updateBookLabel();
                Function0<Unit> function0 = this.dismissListener;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        }
    }

    /**
     * Holds the sheet-fitting logic as a stateless helper that takes the fragment as a parameter,
     * so it can be called from any point in the lifecycle.
     */
    public static final class Companion {

        /**
         * The marker argument is ignored; this only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns without effect unless the fragment's dialog is a BottomSheetDialog and its view,
         * context and activity all exist; this makes calls made before onStart or after detach
         * no-ops. The actual sizing is posted to the sheet frame.
         */
        public final void adjustSheetHeight(@NotNull BottomSheetDialogFragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Dialog dialog = fragment.getDialog();
            BottomSheetDialog dialog2 = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
            if (dialog2 == null) {
                return;
            }
            View view = fragment.getView();
            if (view == null) {
                return;
            }
            Context context = fragment.getContext();
            if (context == null) {
                return;
            }
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            FrameLayout sheetView = (FrameLayout) dialog2.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheetView != null) {
                // Posting defers measurement until the frame has been laid out, so the parent and
                // sheet widths read in the callback are real values rather than zero.
                sheetView.post(() -> {
                    adjustSheetHeight$lambda$22$lambda$20$lambda$19$lambda$18(sheetView, activity, context, view, dialog2);
                });
            }
        }

        /**
         * Measures the fragment view at the sheet's width with a height limit and sets the sheet
         * frame's height to that measured height, capped at the limit. It then expands the sheet
         * and turns off the collapsed state.
         */
        private static final void adjustSheetHeight$lambda$22$lambda$20$lambda$19$lambda$18(FrameLayout sheetView, FragmentActivity activity, Context context, View rootView, BottomSheetDialog dialog) {
            // Fit the sheet to its content, capped by the available height, and open it expanded
            ViewParent parent = sheetView.getParent();
            View parentView;
            if (parent instanceof View) {
                parentView = (View) parent;
            } else {
                parentView = null;
            }
            // Uses the sheet's parent as the height reference, falling back to the window's decor
            // view when the parent is not a View.
            View container = parentView == null ? activity.getWindow().getDecorView() : parentView;
            int containerHeight = container.getHeight();
            // With a container height of zero no sizing is done, but the sheet is still expanded
            // below.
            if (containerHeight > 0) {
                Companion companion = VocabCollectionSettingsFragment.Companion;
                int maxHeight = companion.computeMaxHeight(context, containerHeight);
                // 1073741824 is MeasureSpec.EXACTLY, so the content is measured at exactly the
                // width chosen by measureWidth.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(companion.measureWidth(sheetView, rootView, activity), 1073741824);
                // Integer.MIN_VALUE as a mode is MeasureSpec.AT_MOST, so the content may report
                // any height up to maxHeight.
                rootView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE));
                ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
                // Example: content measuring 900 pixels against a 1100 limit gives 900, and
                // content measuring 1500 gives 1100, which leaves the rest to scroll.
                layoutParams.height = Math.min(rootView.getMeasuredHeight(), maxHeight);
                sheetView.setLayoutParams(layoutParams);
                sheetView.requestLayout();
            }
            BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
            // Skipping the collapsed state together with state 3, STATE_EXPANDED, keeps the sheet
            // fully open, and dragging it down leads to hiding rather than a half-open position.
            behavior.setSkipCollapsed(true);
            behavior.setState(3);
        }

        /**
         * Subtracts the toolbar height and the SHEET_PADDING_DP offset from the container height,
         * then caps the result at the pixel value for 400. Example: with a 2000 container, a
         * toolbar height of 150, a padding of 55 and a cap of 1100, 2000 minus 205 gives 1795, so
         * 1100 is returned.
         */
        private final int computeMaxHeight(Context context, int screenHeight) {
            int chromeReserve = EuUtil.getToolbarHeight(context) + EuUtil.dpToPx(context, VocabCollectionSettingsFragment.SHEET_PADDING_DP);
            int heightCap = RangesKt.coerceAtMost(screenHeight - chromeReserve, EuUtil.dpToPx(context, 400.0d));
            return heightCap;
        }

        /**
         * Prefers the sheet frame's width, then the fragment view's width, and falls back to the
         * decor view's width when both are still zero.
         */
        private final int measureWidth(FrameLayout sheetView, View rootView, FragmentActivity activity) {
            if (sheetView.getWidth() > 0) {
                return sheetView.getWidth();
            }
            if (rootView.getWidth() > 0) {
                return rootView.getWidth();
            }
            return activity.getWindow().getDecorView().getWidth();
        }
    }
}
