/*
 * Binds AI grammar suggestions into card rows of a list and keeps one row selected. Each row shows
 * its change through a custom text view: a replacement as the original and new text joined by icon
 * spans, and an insertion or deletion with a line style. Rows are tinted by the kind of change,
 * using theme-dependent colors and icons that are built once, on first use. Selection lives in
 * selectedModel: the first row bound while it is null becomes selected, and card taps move the
 * selection through selectItem, which refreshes every row. The fix and dismiss buttons notify the
 * listener, then remove the item from the data source and the list; the ask-reason button asks the
 * listener for an explanation and redraws the reason area when the callback reports success.
 */
package com.altatro.dict.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.AiGrammarDataSource;
import com.altatro.dict.model.AiGrammarItemModel;
import com.altatro.dict.ui.widget.GrammarWithLineTextView;
import com.altatro.utils.EuUtil;

import app.card.AiGrammarListener;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rows are inflated from R.layout.item_ai_grammar. The listener is optional, and every call to it
 * is skipped while it is null.
 */
public final class AiGrammarAdapter extends BaseQuickAdapter<AiGrammarItemModel, BaseViewHolder> {
    @NotNull
    private final AiGrammarDataSource dataSource;
    @NotNull
    private final FragmentActivity context;
    @Nullable
    private AiGrammarListener listener;
    @NotNull
    private final Lazy replaceColorLazy;
    /**
     * Layout position of the selected row. convert rewrites it whenever it binds the selected
     * item, and it stays 0 until then.
     */
    private int selectedPosition;
    /**
     * The single item whose selected flag this adapter set. It is null until the first bind, which
     * makes convert pick that item.
     */
    @Nullable
    private AiGrammarItemModel selectedModel;
    @NotNull
    private final Lazy edgeIconDrawableLazy;
    @NotNull
    private final Lazy arrowIconDrawableLazy;
    @NotNull
    private final Lazy insertDeleteColorLazy;

    public AiGrammarAdapter(@NotNull AiGrammarDataSource dataSource, @NotNull FragmentActivity context) {
        // The data source's list becomes the adapter's data.
        super(R.layout.item_ai_grammar, dataSource.getAiGrammarList());
        this.dataSource = dataSource;
        this.context = context;
        // Each Lazy is filled by its create helper on first read and then reused, so a theme
        // switch after that point does not change these colors or icons for this adapter instance.
        this.edgeIconDrawableLazy = LazyKt.lazy(() -> createEdgeIconDrawable(this));
        this.arrowIconDrawableLazy = LazyKt.lazy(() -> createArrowIconDrawable(this));
        this.replaceColorLazy = LazyKt.lazy(() -> createReplaceColor(this));
        this.insertDeleteColorLazy = LazyKt.lazy(() -> createInsertDeleteColor(this));
    }

    public final void setListener(@Nullable AiGrammarListener listener) {
        this.listener = listener;
    }

    @NotNull
    public final FragmentActivity getContext() {
        return this.context;
    }

    @Nullable
    public final AiGrammarListener getListener() {
        return this.listener;
    }

    public final int getReplaceColor() {
        return ((Number)this.replaceColorLazy.getValue()).intValue();
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int value) {
        this.selectedPosition = value;
    }

    @Nullable
    public final AiGrammarItemModel getSelectedModel() {
        return this.selectedModel;
    }

    public final void setSelectedModel(@Nullable AiGrammarItemModel value) {
        this.selectedModel = value;
    }

    @NotNull
    public final AiGrammarDataSource getDataSource() {
        return this.dataSource;
    }

    @NotNull
    public final Drawable getArrowIconDrawable() {
        return (Drawable)this.arrowIconDrawableLazy.getValue();
    }

    @NotNull
    public final Drawable getEdgeIconDrawable() {
        return (Drawable)this.edgeIconDrawableLazy.getValue();
    }

    public final int getInsertDeleteColor() {
        return ((Number)this.insertDeleteColorLazy.getValue()).intValue();
    }

    /**
     * Binds one row: the title, the icon tint by change kind, selection, the change text, the
     * reason area and the click handlers. A null item still gets its card deselected and its
     * handlers set; the fix and dismiss handlers ignore a null item.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, @Nullable AiGrammarItemModel item) {
        CardView cardView = holder.getView(R.id.cardView);
        ImageView iconView = holder.getView(R.id.iconView);
        TextView tvTitleLeft = holder.getView(R.id.tvTitleLeft);
        GrammarWithLineTextView grammarText = holder.getView(R.id.grammarText);
        TextView fixButton = holder.getView(R.id.actionButton);
        TextView dialButton = holder.getView(R.id.dismissButton);
        TextView askReasonButton = holder.getView(R.id.askReasonButton);
        if(item != null) {
            tvTitleLeft.setText(item.getTitleTag(this.context));
            // Replacements use the theme color, while insertions and deletions share a second
            // color. Any other kind sets no color filter.
            if(item.typeReplace()) {
                iconView.setColorFilter(this.getReplaceColor());
            }
            else if(item.typeDelete() || item.typeInsert()) {
                iconView.setColorFilter(this.getInsertDeleteColor());
            }

            // The first bound item becomes the initial selection
            if(this.selectedModel == null) {
                item.setSelected(true);
                this.selectedModel = item;
                if(this.listener != null) {
                    AiGrammarListener listener = this.listener;
                    if(listener != null) {
                        listener.onGrammarItemClick(item);
                    }
                }
            }

            // Tapping a card selects its item and notifies the listener.
            cardView.setOnClickListener((v) -> {
                AiGrammarAdapter.onCardClick(this, item, v);
            });
            // selectItem redraws every row, so this runs again after each selection and records
            // where the newly selected row now sits.
            if(item.getSelected()) {
                this.selectedPosition = holder.getLayoutPosition();
            }

            this.bindGrammarText(grammarText, fixButton, item, 3);
        }

        if(cardView != null) {
            cardView.setSelected(item != null ? item.getSelected() : false);
        }
        if(fixButton != null) {
            fixButton.setOnClickListener((v) -> {
                AiGrammarAdapter.onFixClick(item, this, holder, v);
            });
        }

        if(dialButton != null) {
            dialButton.setOnClickListener((v) -> {
                AiGrammarAdapter.onDismissClick(item, this, holder, v);
            });
        }

        // This runs on every bind, so a recycled holder never keeps the reason of the item it
        // showed before.
        if(item != null) {
            this.updateReasonView(item, holder);
        }

        if(askReasonButton != null) {
            askReasonButton.setOnClickListener((v) -> {
                AiGrammarAdapter.onAskReasonClick(askReasonButton, this, item, holder, v);
            });
        }

    }

    /**
     * Moves the selection to item. It does nothing if item is already selected; otherwise it
     * clears the previous item's flag, stores the new item and redraws all rows. Passing
     * silent=true skips the listener, so code can change the selection without triggering the
     * click callback.
     */
    public final void selectItem(@NotNull AiGrammarItemModel item, boolean silent) {
        if(!item.getSelected()) {
            item.setSelected(true);
            AiGrammarItemModel previous = this.selectedModel;
            if(previous != null) {
                previous.setSelected(false);
            }

            this.selectedModel = item;
            this.notifyDataSetChanged();
            if(!silent && this.listener != null) {
                AiGrammarListener listener = this.listener;
                if(listener != null) {
                    listener.onGrammarItemClick(item);
                }
            }
        }

    }

    /**
     * Picks the arrow icon in priority order: a theme level above 0 wins, then dark mode, then the
     * custom theme, then the default icon.
     */
    private final Drawable resolveIconDrawable() {
        if(EuUtil.getThemeLevel() > 0) {
            return this.loadScaledDrawable(R.drawable.ai_grammar_arrow_icon_theme);
        }
        if(EuUtil.isDarkMode()) {
            return this.loadScaledDrawable(R.drawable.ai_grammar_arrow_icon_dark);
        }
        if(EuUtil.isCustomTheme()) {
            return this.loadScaledDrawable(R.drawable.ai_grammar_arrow_icon_custom);
        }
        return this.loadScaledDrawable(R.drawable.ai_grammar_default_icon);
    }

    // Scales the drawable bounds with the system font scale
    private final Drawable loadScaledDrawable(int resId) {
        // For a 24×24 icon and a font scale of 1.3, both products are 31.2 and the int cast
        // truncates them, so the bounds become 31×31. ImageSpan draws at these bounds, so the
        // icons grow with the text.
        float scale = this.context.getResources().getConfiguration().fontScale;
        Drawable drawable = this.context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, (int)(drawable.getIntrinsicWidth() * scale), (int)(drawable.getIntrinsicHeight() * scale));
        return drawable;
    }

    /**
     * The replace color follows the theme color resolved for the activity.
     */
    private static final int createReplaceColor(AiGrammarAdapter adapter) {
        return EuUtil.getThemeColor(adapter.context);
    }

    private static final Drawable createArrowIconDrawable(AiGrammarAdapter adapter) {
        return adapter.resolveIconDrawable();
    }

    /**
     * This one Drawable instance serves both edge spans in every row.
     */
    private static final Drawable createEdgeIconDrawable(AiGrammarAdapter adapter) {
        return adapter.loadScaledDrawable(R.drawable.ai_grammar_edge_icon);
    }

    /**
     * Writes the change into grammarText and the fix button label. Nothing happens unless both
     * display strings are non-null, and a kind other than replace, insert or delete leaves the
     * text untouched.
     */
    private final void bindGrammarText(GrammarWithLineTextView grammarText, TextView fixButton, AiGrammarItemModel item, int position) {
        if(item.fromDisplay() != null && item.toDisplay() != null) {
            if(fixButton != null) {
                fixButton.setText(item.getModifyBtnText(this.context));
            }

            if(item.typeReplace()) {
                // For fromDisplay "teh" and toDisplay "the", the text is "teh   the" and prefixLen
                // is 3. The spans below then cover indexes 3, 4 and 5, which are exactly the three
                // spaces.
                String text = item.fromDisplay() + "   " + item.toDisplay();
                String newStrFirst = item.fromDisplay();
                int prefixLen = newStrFirst.length();
                if(grammarText != null) {
                    // Replacements draw no line; the icons between the old and new text mark the
                    // change instead.
                    grammarText.setLineMode(GrammarWithLineTextView.Companion.getLINE_STYLE_NONE());
                }
                if(grammarText != null) {
                    // The three separating spaces are drawn as edge, arrow and edge icons
                    SpannableString spannableString = new SpannableString(text);
                    ImageSpan edgeSpan = new ImageSpan(this.getEdgeIconDrawable(), 0);
                    int arrowStart = prefixLen + 1;
                    // Flag 17 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and alignment 0 is ALIGN_BOTTOM.
                    // Each span covers one space character and draws an image in its place.
                    spannableString.setSpan(edgeSpan, prefixLen, arrowStart, 17);
                    ImageSpan arrowSpan = new ImageSpan(this.getArrowIconDrawable(), 0);
                    int arrowEnd = prefixLen + 2;
                    spannableString.setSpan(arrowSpan, arrowStart, arrowEnd, 17);
                    ImageSpan endSpan = new ImageSpan(this.getEdgeIconDrawable(), 0);
                    spannableString.setSpan(endSpan, arrowEnd, prefixLen + 3, 17);
                    grammarText.setText(spannableString);
                }
            }
            else if(item.typeInsert()) {
                // Insertions and deletions show both display strings joined with no separator.
                // They differ only in line mode: bottom here, middle for deletions.
                if(grammarText != null) {
                    grammarText.setLineMode(GrammarWithLineTextView.Companion.getLINE_STYLE_BOTTOM());
                }

                if(grammarText != null) {
                    grammarText.setText(item.fromDisplay() + item.toDisplay());
                }
            }
            else if(item.typeDelete()) {
                if(grammarText != null) {
                    grammarText.setLineMode(GrammarWithLineTextView.Companion.getLINE_STYLE_MIDDLE());
                }

                if(grammarText != null) {
                    grammarText.setText(item.fromDisplay() + item.toDisplay());
                }
            }
        }

    }

    private static final void onCardClick(AiGrammarAdapter adapter, AiGrammarItemModel item, View view) {
        adapter.selectItem(item, false);
    }

    /**
     * Only items with a uuid are handled. The listener hears onItemEdited before the item is
     * removed from the data source and the row is animated out.
     */
    private static final void onFixClick(AiGrammarItemModel item, AiGrammarAdapter adapter, BaseViewHolder holder, View view) {
        if(item != null && item.getUuid() != null) {
            if(adapter.listener != null) {
                AiGrammarListener listener = adapter.listener;
                if(listener != null) {
                    listener.onItemEdited(item);
                }
            }

            adapter.dataSource.removeItem(item);
            // The position is read at click time rather than captured at bind time, so it reflects
            // any earlier removals that shifted this row.
            adapter.notifyItemRemoved(holder.getLayoutPosition());
        }

    }

    /**
     * Same flow as the fix button, except the listener receives onItemRemoved.
     */
    private static final void onDismissClick(AiGrammarItemModel item, AiGrammarAdapter adapter, BaseViewHolder holder, View view) {
        if(item != null && item.getUuid() != null) {
            if(adapter.listener != null) {
                AiGrammarListener listener = adapter.listener;
                if(listener != null) {
                    listener.onItemRemoved(item);
                }
            }

            adapter.dataSource.removeItem(item);
            adapter.notifyItemRemoved(holder.getLayoutPosition());
        }

    }

    /**
     * On success, the reason area is rebuilt from item.getReason(); on failure, nothing changes
     * here.
     */
    private static final void onReasonResult(AiGrammarItemModel item, AiGrammarAdapter adapter, BaseViewHolder holder, boolean success, String reason) {
        if(success && item != null) {
            adapter.updateReasonView(item, holder);
        }

    }

    /**
     * Disables the button and shows the asking text while the listener fetches an explanation. The
     * callback may arrive later, and it still targets the holder captured at click time.
     */
    private static final void onAskReasonClick(TextView askReasonButton, AiGrammarAdapter adapter, AiGrammarItemModel item, BaseViewHolder holder, View view) {
        askReasonButton.setClickable(false);
        askReasonButton.setText(adapter.context.getString(R.string.asking));
        if(adapter.listener != null) {
            AiGrammarListener listener = adapter.listener;
            if(listener != null) {
                listener.applyGrammarItem(item, (success, reason) -> {
                    AiGrammarAdapter.onReasonResult(item, adapter, holder, success, reason);
                });
            }
        }

    }

    /**
     * Returns true when item has non-empty reason text. In that case it hides the ask button with
     * INVISIBLE (4), so the button keeps its space, makes the right icon VISIBLE (0), and fills
     * the content with 12dp top and 16dp bottom padding.
     */
    private final boolean updateReasonView(AiGrammarItemModel item, BaseViewHolder holder) {
        TextView askReasonButton = holder.getView(R.id.askReasonButton);
        TextView reasonContent = holder.getView(R.id.reasonContent);
        TextView rightIconBtn = holder.getView(R.id.rightIconBtn);
        if(item.getReason() != null) {
            CharSequence reason = item.getReason();
            if(reason.length() > 0) {
                if(askReasonButton != null) {
                    askReasonButton.setVisibility(4);
                }

                if(rightIconBtn != null) {
                    rightIconBtn.setVisibility(0);
                }

                if(reasonContent != null) {
                    reasonContent.setText(item.getReason());
                }

                if(reasonContent != null) {
                    reasonContent.setPadding(0, EuUtil.dpToPx(12.0), 0, EuUtil.dpToPx(16.0));
                }

                return true;
            }
        }

        // For a null or empty reason, this restores the clickable ask button and its label, hides
        // the right icon, and empties the content and removes its padding. That undoes anything a
        // previous bind of this holder showed.
        if(askReasonButton != null) {
            askReasonButton.setVisibility(0);
        }

        if(rightIconBtn != null) {
            rightIconBtn.setVisibility(4);
        }

        if(reasonContent != null) {
            reasonContent.setText("");
        }

        if(askReasonButton != null) {
            askReasonButton.setClickable(true);
        }

        if(askReasonButton != null) {
            askReasonButton.setText(this.context.getString(R.string.ask_reason));
        }

        if(reasonContent != null) {
            reasonContent.setPadding(0, 0, 0, 0);
        }

        return false;
    }

    /**
     * Unlike the arrow icon, this checks the custom theme before dark mode and never consults the
     * theme level.
     */
    private static final int createInsertDeleteColor(AiGrammarAdapter adapter) {
        if(EuUtil.isCustomTheme()) {
            return ContextCompat.getColor(adapter.context, R.color.ai_grammar_insert_delete_custom);
        }
        else {
            if(EuUtil.isDarkMode()) {
                return ContextCompat.getColor(adapter.context, R.color.ai_grammar_insert_delete_dark);
            }
            else {
                return ContextCompat.getColor(adapter.context, R.color.ai_grammar_insert_delete);
            }
        }
    }
}
