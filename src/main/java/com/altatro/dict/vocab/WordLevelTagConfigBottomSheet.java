/*
 * Bottom sheet that lists word-level tags, lets the user toggle each tag's visibility by tapping
 * its row, and lets them change its color through a color picker. onViewCreated fills the adapter
 * from WordLevelTagManager, and the click handlers then edit the Tag objects held in the adapter
 * in place. Save hands that same list back to WordLevelTagManager, runs the optional dismiss
 * callback and closes the sheet. Reset only swaps the adapter contents for the default tags, so
 * nothing is stored until Save is pressed, and Cancel closes without storing.
 */
package com.altatro.dict.vocab;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.codec.DecoderFacade;

import androidx.core.content.ContextCompat;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * 词级标签配置 BottomSheet
 *
 * 用户可切换显示/隐藏、修改颜色。
 */
@SourceDebugExtension("SMAP\nWordLevelTagConfigBottomSheet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WordLevelTagConfigBottomSheet.kt\ncom/altatro/dict/vocab/WordLevelTagConfigBottomSheet\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,133:1\n1788#2,4:134\n*S KotlinDebug\n*F\n+ 1 WordLevelTagConfigBottomSheet.kt\ncom/altatro/dict/vocab/WordLevelTagConfigBottomSheet\n*L\n88#1:134,4\n*E\n")
public final class WordLevelTagConfigBottomSheet extends BottomSheetDialogFragment implements ViewFinder2 {

    public static final String TAG = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final Companion Companion = new Companion(null);
    /**
     * Backs findViewByIdCached, which delegates every lookup to this cache.
     */
    private ViewCache viewCache = new ViewCache();
    /**
     * Created in onViewCreated; the click handlers and openColorPicker read it, so they depend on
     * the view having been created first.
     */
    private BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> adapter;
    /**
     * Optional; onSaveClicked runs it after saving and before dismissing, and cancel never runs
     * it.
     */
    private Runnable onDismissCallback;

    public WordLevelTagConfigBottomSheet() {
        super();
    }

    @Nullable
    @Override
    public final <T extends View> T findViewByIdCached(@NotNull CachedViewFinder cachedViewFinder, int id, @NotNull Class<T> type) {
        Intrinsics.checkNotNullParameter(cachedViewFinder, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(type, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return viewCache.findViewByIdCached(cachedViewFinder, id, type);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Inflates through a clone of the inflater wrapped around the activity with the dialog
        // theme, so the sheet's views take that theme rather than the fragment's default one.
        LayoutInflater ctxInflater = inflater.cloneInContext(new ContextThemeWrapper(requireActivity(), EuUtil.getDialogTheme()));
        View view = ctxInflater.inflate(R.layout.bottom_sheet_word_level_tag_config, container, false);
        Intrinsics.checkNotNullExpressionValue(view, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called after super.onStart, which shows the dialog, so the shared helper works on a
        // sheet that is already displayed.
        VocabCollectionSettingsFragment.Companion.adjustSheetHeight(this);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.tag_list);
        adapter = createAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // The adapter is created empty and receives the full tag list here, so each row reflects
        // the stored configuration when the sheet opens.
        adapter.setNewData(WordLevelTagManager.getAllTags());

        Button saveBtn = view.findViewById(R.id.save_button);
        WordLevelTagConfigBottomSheet self = this;
        saveBtn.setOnClickListener(self::onSaveClicked);

        Button resetBtn = view.findViewById(R.id.reset_button);
        resetBtn.setOnClickListener(self::onResetClicked);

        view.findViewById(R.id.cancel_button).setOnClickListener(this::onCancelClicked);
    }

    public final void setOnDismissCallback(@NotNull Runnable callback) {
        Intrinsics.checkNotNullParameter(callback, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.onDismissCallback = callback;
    }

    /**
     * Paints the chip as a rectangle with 4dp corners, filled with hexColor and bordered by a 1dp
     * line in the stroke color. Color.parseColor throws IllegalArgumentException if hexColor is
     * not a color string it accepts.
     */
    private void applyColorChip(View view, String hexColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(EuUtil.dpToPx(requireContext(), 4.0));
        gd.setColor(Color.parseColor(hexColor));
        gd.setStroke(
            EuUtil.dpToPx(requireContext(), 1.0),
            ContextCompat.getColor(requireContext(), R.color.tag_color_stroke)
        );
        view.setBackground(gd);
    }

    private BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> tagAdapter = new BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder>(R.layout.item_word_level_tag, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, WordLevelTagManager.Tag item) {
                Intrinsics.checkNotNullParameter(helper, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                // A null item leaves the recycled row unchanged.
                if (item == null) return;

                ((TextView) helper.getView(R.id.tag_title)).setText(item.title);
                ((android.widget.CheckBox) helper.getView(R.id.tag_visible)).setChecked(item.visible);

                View colorChip = helper.getView(R.id.tag_color);
                Intrinsics.checkNotNullExpressionValue(colorChip, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                WordLevelTagConfigBottomSheet.this.applyColorChip(colorChip, item.color);

                // Registering the chip as a child click target routes chip taps to the item-child
                // listener below instead of to the row click.
                helper.addOnClickListener(R.id.tag_color);
            }
        };

        // Item click: toggle visibility
        tagAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
            WordLevelTagManager.Tag item = tagAdapter.getData().get(position);
            // Only showing a hidden tag is limited; hiding a visible one always goes through.
            if (!item.visible) {
                List<WordLevelTagManager.Tag> tags = tagAdapter.getData();
                Intrinsics.checkNotNullExpressionValue(tags, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                int count = 0;
                // Counts the currently visible tags; the negative check guards against the counter
                // wrapping past Integer.MAX_VALUE.
                for (WordLevelTagManager.Tag tag : tags) {
                    if (tag.visible && ++count < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }

                // At most 7 tags may be visible
                if (count >= 7) {
                    // With 7 tags already visible, tapping an eighth shows a short toast naming
                    // the limit and leaves that tag hidden; with 6 visible, the toggle proceeds.
                    Toast.makeText(requireContext(), getString(R.string.word_level_tag_visible_limit, Integer.valueOf(7)), 0).show();
                    return;
                }
            }

            // Flips the flag on the Tag object held by the adapter and redraws only that row; the
            // change is kept only if Save later passes the list on.
            item.visible = !item.visible;
            tagAdapter.notifyItemChanged(position);
        });

        // Color picker
        tagAdapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.tag_color) {
                openColorPicker(position);
            }
        });

        return tagAdapter;
    }

    private void onSaveClicked(View it) {
        // Passes the adapter's current list, including in-place edits and any reset, to the
        // manager. Saving happens before the callback runs and before the sheet is dismissed.
        WordLevelTagManager.saveConfiguration(adapter.getData());
        if (onDismissCallback != null) {
            onDismissCallback.run();
        }
        dismiss();
    }

    private void onResetClicked(View it) {
        // Replaces the list with the defaults in the adapter only; they are stored only if Save is
        // pressed afterward.
        adapter.setNewData(WordLevelTagManager.getDefaultTags());
    }

    private void onCancelClicked(View it) {
        dismiss();
    }

    private void openColorPicker(final int position) {
        final WordLevelTagManager.Tag item = adapter.getData().get(position);

        // Opens the picker on the tag's current color, which must parse with Color.parseColor.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(requireContext(), Color.parseColor(item.color),
            new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    StringCompanionObject formatHelper = StringCompanionObject.INSTANCE;
                    // Masking with 0xFFFFFF drops the alpha byte, so opaque red 0xFFFF0000 becomes
                    // 0xFF0000 before it is formatted into the stored color string.
                    String hexColor = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{color & 0xFFFFFF}, 1));
                    Intrinsics.checkNotNullExpressionValue(hexColor, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    item.color = hexColor;
                    adapter.notifyItemChanged(position);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            });
        dialog.show();
    }

    /**
     * Holds no state; its only instance is the Companion field, created through the marker
     * constructor.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
