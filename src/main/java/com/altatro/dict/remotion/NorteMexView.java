/*
 * A FrameLayout that inflates a word-list screen, binds the given items into a RecyclerView
 * through a BaseQuickAdapter, and forwards button, toggle and row clicks to the Listener. The
 * constructor wires the views in a fixed order: buttons, then icon, then list. This sets
 * originalArticleButton and adapter before the methods that use them. currentIndex, showExp and
 * the isMarked predicate are shared state read on every row bind; setCurrentIndex and the exp
 * toggle change them and then ask the adapter to rebind. When dismissOnAction is true, the close,
 * finish and row handlers also run dismissAction, if set, after notifying the listener.
 */
package com.altatro.dict.remotion;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import strings.StringDecoder;

import app.ui.LayoutUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NorteMexView extends FrameLayout {

    /**
     * Stored without copying and handed to the adapter as its data; refreshItem bounds-checks
     * positions against its size.
     */
    private final @NotNull
    List<RemotionDataModel> items;
    /**
     * Row drawn with highlight colours unless that row is marked; also the position scrolled to
     * once the list is built.
     */
    private int currentIndex;
    private boolean iconTinted;
    private boolean showExp;
    private boolean enableOriginalArticle;
    /**
     * Final, so the blank footer and the auto-dismiss after close, finish and row clicks are fixed
     * at construction.
     */
    private final boolean dismissOnAction;
    private @NotNull final Listener listener;
    /**
     * Called with a row position on every bind and every item click; true greys the row, disables
     * it and swallows its clicks.
     */
    private @NotNull final Function1<Integer, Boolean> isMarked;
    /**
     * Set from outside after construction; while null, handlers only notify the listener and
     * nothing is dismissed.
     */
    private @Nullable Function0<Unit> dismissAction;

    private RecyclerView recyclerView;
    private BaseQuickAdapter<RemotionDataModel, BaseViewHolder> adapter;
    private TextView listTitleView;
    private TextView toggleView;
    private ImageView colorIcon;
    private View originalArticleButton;

    public NorteMexView(@NotNull Context context,
                                @NotNull List<? extends RemotionDataModel> items,
                                int currentIndex,
                                boolean iconTinted,
                                boolean showExp,
                                boolean enableOriginalArticle,
                                boolean dismissOnAction,
                                @NotNull Listener listener,
                                @NotNull Function1<? super Integer, Boolean> isMarked) {
        super(context);
        this.items = (List<RemotionDataModel>) items;
        this.currentIndex = currentIndex;
        this.enableOriginalArticle = enableOriginalArticle;
        this.dismissOnAction = dismissOnAction;
        this.listener = listener;
        // isMarked is only ever invoked with Integer positions, so narrowing its wildcard type
        // here holds for every call this class makes.
        this.isMarked = (Function1<Integer, Boolean>) isMarked;
        this.iconTinted = iconTinted;
        this.showExp = showExp;

        // attachToRoot is true, so the findViewById calls below and in the init methods search the
        // inflated children of this view.
        LayoutInflater.from(context).inflate(R.layout.remotion_word_list_view, this, true);
        View titleView = findViewById(R.id.list_title);
        listTitleView = (TextView) titleView;
        listTitleView.setText(context.getString(R.string.word_list_title));

        // Order matters: initClickListeners assigns originalArticleButton before
        // updateOriginalArticleState uses it, and initRecyclerView creates the adapter that
        // setCurrentIndex and the exp toggle rely on.
        initClickListeners();
        initImageView();
        initRecyclerView();
    }

    /**
     * Rebinds only the old and new rows so the highlight moves, then scrolls the new row to 100dp
     * below the top; e.g. moving from 2 to 5 rebinds rows 2 and 5 and places row 5 at the offset.
     */
    public final void setCurrentIndex(int index) {
        if (index == currentIndex) {
            return;
        }
        int oldIndex = currentIndex;
        currentIndex = index;

        adapter.notifyItemChanged(oldIndex);
        adapter.notifyItemChanged(index);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(index, EuUtil.dpToPx(100.0));
        }
    }

    @Nullable
    public final Function0<Unit> getDismissAction() {
        return dismissAction;
    }

    public final void setDismissAction(@Nullable Function0<Unit> dismissAction) {
        this.dismissAction = dismissAction;
    }

    public final boolean getEnableOriginalArticle() {
        return enableOriginalArticle;
    }

    /**
     * Only stores the flag; the button's alpha and clickability change only through
     * updateOriginalArticleState.
     */
    public final void setEnableOriginalArticle(boolean enable) {
        enableOriginalArticle = enable;
    }

    public final void setListTitle(@NotNull String title) {
        listTitleView.setText(title);
    }

    /**
     * Disabled dims the button to 40% alpha and makes it non-clickable; enabled restores full
     * alpha and clicks.
     */
    public final void updateOriginalArticleState(boolean enable) {
        if (enableOriginalArticle != enable) {
            enableOriginalArticle = enable;
        }

        View btn = originalArticleButton;
        if (enableOriginalArticle) {
            btn.setAlpha(1.0f);
            btn.setClickable(true);
        } else {
            btn.setAlpha(0.4f);
            btn.setClickable(false);
        }
    }

    public final void refreshItem(int position) {
        // Out-of-range positions are ignored; with three items, position 3 or -1 returns without
        // rebinding.
        if (position < 0 || position >= items.size()) {
            return;
        }

        adapter.notifyItemChanged(position);
    }

    private void initClickListeners() {
        // This button's click is reported as onCloseClick; its enabled look is applied right after
        // the field is assigned.
        View closeButton = findViewById(R.id.original_article_button);
        originalArticleButton = closeButton;
        View.OnClickListener onClickListener = v -> handleOriginalArticleClick(this, v);
        closeButton.setOnClickListener(onClickListener);
        updateOriginalArticleState(enableOriginalArticle);

        // Prev, next and finish buttons are optional in the layout; the null checks let a layout
        // omit any of them.
        View prevButton = findViewById(R.id.prev_button);
        if (prevButton != null) {
            View.OnClickListener onClickListener1 = v -> handlePrevClick(this, v);
            prevButton.setOnClickListener(onClickListener1);
        }

        View nextButton = findViewById(R.id.next_button);
        if (nextButton != null) {
            View.OnClickListener onClickListener2 = v -> handleNextClick(this, v);
            nextButton.setOnClickListener(onClickListener2);
        }

        View finishButton = findViewById(R.id.finish_button);
        if (finishButton != null) {
            View.OnClickListener onClickListener3 = v -> handleFinishClick(this, v);
            finishButton.setOnClickListener(onClickListener3);
        }
    }

    /**
     * Notifies the listener first, then dismisses only when dismissOnAction is set and an action
     * has been supplied.
     */
    private static void handleOriginalArticleClick(NorteMexView listView, View v) {
        listView.listener.onCloseClick();
        if (listView.dismissOnAction) {
            Function0<Unit> function0 = listView.dismissAction;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    private static void handlePrevClick(NorteMexView listView, View v) {
        listView.listener.onPrevClick();
    }

    private static void handleNextClick(NorteMexView listView, View v) {
        listView.listener.onNextClick();
    }

    /**
     * Same order as the close handler: listener callback, then the optional dismiss.
     */
    private static void handleFinishClick(NorteMexView listView, View v) {
        listView.listener.onFinishClick();
        if (listView.dismissOnAction) {
            Function0<Unit> function0 = listView.dismissAction;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    /**
     * The tint colour is resolved once and captured by the toggle lambda, so every toggle reuses
     * it; without a color_icon view the toggle button is not wired either.
     */
    private void initImageView() {
        View imageView = findViewById(R.id.color_icon);
        if (imageView != null) {
            colorIcon = (ImageView) imageView;
            int iconColor = ContextCompat.getColor(getContext(), R.color.icon_tint_color);
            updateIconTint(iconColor);

            View toggleButton = findViewById(R.id.color_toggle_button);
            if (toggleButton != null) {
                View.OnClickListener onClickListener = v -> handleColorToggleClick(this, iconColor, v);
                toggleButton.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * colorIcon must already be assigned, which initImageView does before its first call.
     */
    private void updateIconTint(int iconColor) {
        if (iconTinted) {
            colorIcon.setColorFilter(iconColor);
        } else {
            colorIcon.clearColorFilter();
        }
    }

    /**
     * Flips the tint flag, reapplies it to the icon, then reports the new state.
     */
    private static void handleColorToggleClick(NorteMexView listView, int iconColor, View v) {
        listView.iconTinted = !listView.iconTinted;
        listView.updateIconTint(iconColor);
        listView.listener.onImageToggled(listView.iconTinted);
    }

    /**
     * Colours and text sizes are computed once here and captured by the adapter's convert, so a
     * theme change after construction is not picked up by rows.
     */
    private void initRecyclerView() {
        View recyclerView = findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            this.recyclerView = (RecyclerView) recyclerView;
            int wordFgColor = EuUtil.getColorFromAttr(getContext(), R.attr.word_text_color);
            int expFgColor = EuUtil.getColorFromAttr(getContext(), R.attr.exp_text_color);
            int selectedMainColor = EuUtil.getThemeColor(getContext());
            // Highlighted explanations use the theme colour through adjustAlpha with factor 0.7;
            // marked rows use the explanation colour with factor 0.4.
            int selectedSubColor = EuUtil.adjustAlpha(selectedMainColor, 0.7f);
            int normalSubColor = EuUtil.adjustAlpha(expFgColor, 0.4f);

            // Row text sizes are the LayoutUtil offsets reduced by 2 and 3 respectively.
            float mainTextSize = LayoutUtil.primaryOffset - 2.0f;
            float subTextSize = LayoutUtil.secondaryOffset - 3.0f;

            this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            this.adapter = new BaseQuickAdapter<RemotionDataModel, BaseViewHolder>(R.layout.item_remotion_word, items) {
                @Override
                protected void convert(@NotNull BaseViewHolder helper, @Nullable RemotionDataModel item) {
                    // Marked items are greyed out and disabled
                    boolean marked = isMarked.invoke(helper.getLayoutPosition());
                    // A marked row is never highlighted, even when it sits at currentIndex.
                    boolean highlighted = !marked && helper.getLayoutPosition() == currentIndex;

                    TextView wordTextView = helper.getView(R.id.word_text);
                    TextView expTextView = helper.getView(R.id.exp_text);
                    wordTextView.setTextSize(mainTextSize);
                    expTextView.setTextSize(subTextSize);
                    String word = (item == null || item.word == null) ? "" : item.word;
                    // Label is the 1-based position, then a decoded string, then the word;
                    // position 0 with word apple starts with 1 and ends with apple.
                    wordTextView.setText((helper.getLayoutPosition() + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + word);

                    // Colour precedence: marked rows use normalSubColor for both texts,
                    // highlighted rows use the theme-based pair, others use the attribute colours.
                    int wordColor = marked ? normalSubColor : (highlighted ? selectedMainColor : wordFgColor);
                    int expColor = marked ? normalSubColor : (highlighted ? selectedSubColor : expFgColor);
                    wordTextView.setTextColor(wordColor);
                    expTextView.setTextColor(expColor);
                    helper.itemView.setEnabled(!marked);

                    String expText = (item == null) ? "" : (item.exp == null ? "" : item.exp);
                    // The explanation is shown only when the toggle is on and exp is non-empty,
                    // while its text is set from getDisplayExp either way.
                    boolean shouldShowExp = showExp && !TextUtils.isEmpty(expText);

                    expTextView.setText(item != null ? item.getDisplayExp(false, "") : null);
                    expTextView.setVisibility(shouldShowExp ? View.VISIBLE : View.GONE);

                    // With the toggle on, a row without exp reports onExpMissing on every bind,
                    // including rebinds from notifyItemChanged and notifyDataSetChanged.
                    if (showExp && item != null && TextUtils.isEmpty(expText)) {
                        listener.onExpMissing(helper.getLayoutPosition());
                    }

                    // The divider is hidden on the last data row; counting getData() leaves the
                    // optional footer out.
                    helper.setVisible(R.id.divider, helper.getLayoutPosition() != this.getData().size() - 1);
                }
            };

            RecyclerView rv = this.recyclerView;
            BaseQuickAdapter<RemotionDataModel, BaseViewHolder> localAdapter = this.adapter;
            // A 32dp blank footer is added only in dismissOnAction mode.
            if (dismissOnAction) {
                View blankFooter = new View(getContext());
                blankFooter.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        EuUtil.dpToPx(32.0)
                ));
                localAdapter.addFooterView(blankFooter);
            }

            BaseQuickAdapter.OnItemClickListener onItemClickListener =
                    (quickAdapter, view, position) -> handleItemClick(this, quickAdapter, view, position);
            localAdapter.setOnItemClickListener(onItemClickListener);
            rv.setAdapter(localAdapter);

            View expToggle = findViewById(R.id.exp_toggle);
            // The initial scroll to currentIndex runs only inside this branch, so a layout without
            // exp_toggle starts at the top.
            if (expToggle != null) {
                this.toggleView = (TextView) expToggle;
                toggleView.setText(getContext().getString(showExp ? R.string.exp_toggle_on : R.string.exp_toggle_off));

                View.OnClickListener onClickListener = v -> handleExpToggleClick(this, v);
                toggleView.setOnClickListener(onClickListener);

                RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(
                            currentIndex,
                            EuUtil.dpToPx(100.0)
                    );
                }
            }
        }
    }

    /**
     * Marked rows do nothing on click: no listener call and no dismiss.
     */
    private static void handleItemClick(NorteMexView listView, BaseQuickAdapter adapter, View view, int position) {
        if (listView.isMarked.invoke(position)) {
            return;
        }
        listView.listener.onItemClick(position);
        if (listView.dismissOnAction) {
            Function0<Unit> function0 = listView.dismissAction;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    /**
     * Flips showExp, relabels the toggle, rebinds every row so each recomputes visibility, then
     * reports the new state.
     */
    private static void handleExpToggleClick(NorteMexView listView, View v) {
        listView.showExp = !listView.showExp;
        listView.toggleView.setText(listView.getContext().getString(listView.showExp ? R.string.exp_toggle_on : R.string.exp_toggle_off));
        listView.adapter.notifyDataSetChanged();
        listView.listener.onExpToggled(listView.showExp);
    }

    /**
     * Callbacks from the view; onImageToggled and onExpToggled receive the new flag value, and
     * onItemClick and onExpMissing receive an adapter position.
     */
    public interface Listener {
        void onCloseClick();
        void onPrevClick();
        void onNextClick();
        void onItemClick(int position);
        void onImageToggled(boolean selected);
        void onExpToggled(boolean showExp);
        void onExpMissing(int position);
        void onFinishClick();
    }
}
