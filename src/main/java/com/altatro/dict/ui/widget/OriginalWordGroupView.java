/*
 * Shows a scrollable list of related dictionary entries and sends the word of a tapped entry to a
 * registered callback. Entries from index 1 onward are used, and index 0 is never shown. Indices 1
 * and 2 fill two fixed item views that are looked up once at construction. Indices 3 and up get
 * newly inflated item views, with optional divider views between them. After binding, setYuanxing
 * caps the scroll view's height at a possibly fractional number of items by summing child heights,
 * first at once and again after a post when real sizes exist.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;

import java.util.ArrayList;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;

@SourceDebugExtension("SMAP\nOriginalWordGroupView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OriginalWordGroupView.kt\ncom/altatro/dict/ui/widget/OriginalWordGroupView\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,223:1\n1#2:224\n*E\n")
public final class OriginalWordGroupView extends LinearLayout {
    /**
     * Zero or below means no cap, so the height wraps its content. Positive values may be
     * fractional: 2.5 shows two items and half of the third.
     */
    private float maxVisibleItemCount;
    @Nullable
    private WordCallback wordCallback;
    private ScrollView yuanxingScrollView;
    private LinearLayout yuanxingContainer;
    private View yuanxingView;
    private View yuanxingView2;
    private TextView yuanxingWord;
    private TextView yuanxingWord2;
    private TextView yuanxingExplain;
    private TextView yuanxingExplain2;
    /**
     * Starts true. Once hideDivide sets it false, no code here sets it back, so later lists get
     * neither the fixed divider nor dividers between added items.
     */
    private boolean dividerVisible;

    @JvmOverloads
    public OriginalWordGroupView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.dividerVisible = true;
        // Attaching to this view puts the layout's children inside it, so initViews can find them
        // with this.findViewById.
        LayoutInflater.from(context).inflate(R.layout.yuanxing_item, this, true);
        this.initViews();
    }

    @JvmOverloads
    public OriginalWordGroupView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @JvmOverloads
    public OriginalWordGroupView(@NotNull Context context) {
        this(context, null, 0);
    }

    @Nullable
    public final WordCallback getWordCallback() {
        return this.wordCallback;
    }

    public final void setWordCallback(@Nullable WordCallback wordCallback) {
        this.wordCallback = wordCallback;
    }

    public final void hideDivide() {
        this.dividerVisible = false;
        this.findViewById(R.id.yuanxingDivider).setVisibility(8);
    }

    private final void initViews() {
        var view = this.findViewById(R.id.yuanxingScrollView);
        this.yuanxingScrollView = (ScrollView)view;
        view = this.findViewById(R.id.yuanxingContainer);
        this.yuanxingContainer = (LinearLayout)view;
        view = this.findViewById(R.id.yuanxingItem);
        this.yuanxingView = view;
        view = this.findViewById(R.id.yuanxingItem2);
        this.yuanxingView2 = view;
        view = this.findViewById(R.id.yuanxingWord);
        this.yuanxingWord = (TextView)view;
        view = this.findViewById(R.id.yuanxingWord2);
        this.yuanxingWord2 = (TextView)view;
        view = this.findViewById(R.id.yuanxingExplain);
        this.yuanxingExplain = (TextView)view;
        view = this.findViewById(R.id.yuanxingExplain2);
        this.yuanxingExplain2 = (TextView)view;
        // setColorFilter reads yuanxingExplain's color, so it must run after that field is
        // assigned.
        this.setColorFilter();
    }

    /**
     * SRC_ATOP keeps each icon's shape but paints it in the explanation text's color. Only the two
     * fixed icons are tinted here.
     */
    private final void setColorFilter() {
        ((ImageView)this.findViewById(R.id.yuanxingIcon)).setColorFilter(this.yuanxingExplain.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);
        ((ImageView)this.findViewById(R.id.yuanxingIcon2)).setColorFilter(this.yuanxingExplain.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Serves both fixed items and added ones: the first item's ids are tried, and the "2" ids are
     * the fallback for yuanxingView2. A view holding neither id makes the setText calls below
     * throw.
     */
    private final void bindYuanxingItem(View view, DBIndex dBIndex) {
        var top = (TextView)view.findViewById(R.id.yuanxingWord);
        if (top == null) {
            top = (TextView)view.findViewById(R.id.yuanxingWord2);
        }
        var bottom = (TextView)view.findViewById(R.id.yuanxingExplain);
        if (bottom == null) {
            bottom = (TextView)view.findViewById(R.id.yuanxingExplain2);
        }
        if (view != this.yuanxingView) {
            // Extra items copy the text sizes of the first item
            if (view != this.yuanxingView2) {
                // getTextSize returns pixels but setTextSize(float) takes sp, so dividing by
                // scaledDensity converts back. For example, 42px at scaledDensity 3 gives 14sp.
                top.setTextSize(this.yuanxingWord.getTextSize() / this.getResources().getDisplayMetrics().scaledDensity);
                bottom.setTextSize(this.yuanxingExplain.getTextSize() / this.getResources().getDisplayMetrics().scaledDensity);
            }
        }

        top.setText(dBIndex.word);
        bottom.setText(dBIndex.compactExp);
        // The listener reads the word from the tag, not from dBIndex. Rebinding the same view
        // replaces both the tag and the listener.
        view.setTag(dBIndex.word);
        view.setOnClickListener((v)-> {
            Object tag = v.getTag();
            String word = null;
            if (tag instanceof String) {
                word = (String)tag;
            }

            // A missing or empty word, or no callback, makes the tap do nothing.
            if (!TextUtils.isEmpty(word)) {
                WordCallback callback = this.wordCallback;
                if (callback != null) {
                    callback.jumpToDictDetail(word);
                }
            }
        });
    }

    public final void setYuanxing(@Nullable ArrayList<DBIndex> arrayList) {
        // Drops items added by an earlier call so they do not pile up.
        this.clearExtraViews();
        DBIndex dBIndex;
        // At least two entries are needed because index 0 is skipped. Size 2 shows only
        // yuanxingView, size 3 shows both fixed items, and size 5 also adds items for indices 3
        // and 4.
        if (arrayList != null && arrayList.size() > 1) {
            this.yuanxingScrollView.setVisibility(0);
            // Visibility 0 is VISIBLE and 8 is GONE. The fixed divider shows only when the second
            // fixed item is also shown.
            this.findViewById(R.id.yuanxingDivider).setVisibility(this.dividerVisible && arrayList.size() > 2 ? 0 : 8);
            dBIndex = arrayList.get(1);
            this.bindYuanxingItem(this.yuanxingView, dBIndex);
            this.yuanxingView.setVisibility(0);
            if (arrayList.size() > 2) {
                dBIndex = arrayList.get(2);
                this.bindYuanxingItem(this.yuanxingView2, dBIndex);
                this.yuanxingView2.setVisibility(0);
            } else {
                this.yuanxingView2.setVisibility(8);
                this.yuanxingWord2.setText("");
            }

            int color;
            if (this.dividerVisible) {
                // The theme's dividerColor is resolved once per call and reused for every added
                // divider. recycle sits in finally so the array is returned even if getColor
                // throws.
                TypedArray typedArray = this.getContext().obtainStyledAttributes(new int[]{R.attr.dividerColor});

                try {
                    color = typedArray.getColor(0, 0);
                } finally {
                    typedArray.recycle();
                }
            } else {
                color = 0;
            }

            int size = arrayList.size();

            for(int index = 3; index < size; ++index) {
                if (this.dividerVisible) {
                    LinearLayout container = this.yuanxingContainer;
                    View view = new View(this.getContext());
                    // -1 is MATCH_PARENT. The height is half the density, rounded and at least
                    // 1px: density 2.75 gives (int)1.875 = 1, and density 4 gives (int)2.5 = 2.
                    view.setLayoutParams(new LayoutParams(-1, RangesKt.coerceAtLeast((int)(view.getResources().getDisplayMetrics().density * 0.5F + 0.5F), 1)));
                    view.setBackgroundColor(color);
                    container.addView(view);
                }

                // Take a fresh item view out of a newly inflated copy of the layout
                LinearLayout inflatedContainer = (LinearLayout)((ScrollView)LayoutInflater.from(this.getContext()).inflate(R.layout.yuanxing_item, this.yuanxingContainer, false).findViewById(R.id.yuanxingScrollView)).findViewById(R.id.yuanxingContainer);
                View yuanxingItem = inflatedContainer.findViewById(R.id.yuanxingItem);
                // The item still has its inflated parent, and a view with a parent cannot be added
                // to another, so it is removed first.
                ViewParent parent = yuanxingItem.getParent();
                LinearLayout parentLayout;
                if (parent instanceof LinearLayout) {
                    parentLayout = (LinearLayout)parent;
                } else {
                    parentLayout = null;
                }

                if (parentLayout != null) {
                    parentLayout.removeView(yuanxingItem);
                }

                yuanxingItem.setVisibility(0);
                this.bindYuanxingItem(yuanxingItem, arrayList.get(index));
                ImageView icon = (ImageView)yuanxingItem.findViewById(R.id.yuanxingIcon);
                // Added items are tinted here because setColorFilter only covers the two fixed
                // icons.
                icon.setColorFilter(this.yuanxingExplain.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);
                this.yuanxingContainer.addView(yuanxingItem);
            }

            // The first pass uses whatever sizes exist now. The posted pass runs after layout,
            // when children have real heights, and scrolls back to the first item.
            this.updateVisibleHeight();
            this.yuanxingScrollView.post(()-> {
                this.updateVisibleHeight();
                this.yuanxingScrollView.scrollTo(0, 0);
            });
        } else {
            this.setYuanXingGone();
        }

    }

    /**
     * Also drops added items, but leaves the fixed divider's visibility unchanged.
     */
    public final void setYuanXingGone() {
        this.yuanxingScrollView.setVisibility(8);
        this.yuanxingView.setVisibility(8);
        this.yuanxingView2.setVisibility(8);
        this.clearExtraViews();
    }

    public final void setMaxVisibleItemCount(float count) {
        this.maxVisibleItemCount = count;
        // Takes effect at once, so it may be called before or after setYuanxing.
        this.updateVisibleHeight();
    }

    /**
     * Returns the pixels cut off when at most maxItems items are shown: the uncapped height
     * (maxItems 0) minus the capped height, floored at 0. For example, 300 - 180 = 120. It returns
     * 0 when the scroll view is not VISIBLE.
     */
    public final int getHiddenHeightAfterItemCount(float maxItems) {
        if (this.yuanxingScrollView.getVisibility() != 0) {
            return 0;
        } else {
            int hiddenHeight = this.getYuanxingHeight(0.0F) - this.getYuanxingHeight(maxItems);
            return RangesKt.coerceAtLeast(hiddenHeight, 0);
        }
    }

    // Sums the heights of the visible children; with maxItems > 0 it stops after that many
    // word items, counting a fractional last item proportionally. Returns 0 if a child has no height.
    private final int getYuanxingHeight(float maxItems) {
        // The width is used only to measure children not yet laid out. It falls back to this
        // view's width, then the screen width.
        int width = this.yuanxingContainer.getWidth();
        if (width <= 0) {
            width = this.getWidth();
            if (width <= 0) {
                width = this.getResources().getDisplayMetrics().widthPixels;
            }
        }

        int childCount = this.yuanxingContainer.getChildCount();
        int itemCount = 0;
        int totalHeight = 0;

        for (int index = 0; index < childCount; index++) {
            View child = this.yuanxingContainer.getChildAt(index);

            if (child.getVisibility() != 8) {
                // The check runs before a child is added, so dividers after the last counted item
                // are left out. With 2.5, two items count in full, the third counts at half, and
                // then 3 >= 2.5 stops the loop.
                if (maxItems > 0.0F && itemCount >= maxItems) {
                    return totalHeight;
                }

                int height;

                if (child.getHeight() > 0) {
                    height = child.getHeight();
                } else {
                    height = child.getMeasuredHeight();
                }

                if (height <= 0) {
                    ViewGroup.LayoutParams params = child.getLayoutParams();
                    // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED. Width is forced, and
                    // height is fixed only when the layout params give a positive pixel height, as
                    // the added dividers do.
                    int widthSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                    int heightSpec;
                    if (params != null && params.height > 0) {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, 1073741824);
                    } else {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    }

                    child.measure(widthSpec, heightSpec);
                    height = child.getMeasuredHeight();
                }

                if (height <= 0) {
                    // One child that still has no height makes the whole result 0, which
                    // updateVisibleHeight treats as wrap content.
                    return 0;
                }

                boolean isWordItem;
                // Word items are told apart from divider views by holding a word TextView. Only
                // word items count toward maxItems.
                if (child.findViewById(R.id.yuanxingWord) == null && child.findViewById(R.id.yuanxingWord2) == null) {
                    isWordItem = false;
                } else {
                    isWordItem = true;
                }

                if (maxItems > 0.0F && isWordItem) {
                    // With maxItems 2.5 and itemCount 2, remaining is 0.5, so a 120px item adds
                    // 60.
                    float remaining = maxItems - (float)itemCount;
                    if (remaining < 1.0F) {
                        height = (int)((float)height * remaining);
                    }

                    totalHeight += height;
                    ++itemCount;
                } else {
                    totalHeight += height;
                }
            }
        }

        return totalHeight;
    }

    /**
     * Sets the scroll view's height to the capped sum, or to -2 (WRAP_CONTENT) when there is no
     * cap or the sum is 0. setLayoutParams then requests a new layout.
     */
    private final void updateVisibleHeight() {
        ViewGroup.LayoutParams layoutParams = this.yuanxingScrollView.getLayoutParams();
        if (layoutParams != null) {
            if (this.maxVisibleItemCount > 0.0F) {
                int yuanxingHeight = this.getYuanxingHeight(this.maxVisibleItemCount);
                int height;
                if (yuanxingHeight <= 0) {
                    height = -2;
                } else {
                    height = yuanxingHeight;
                }

                layoutParams.height = height;
            } else {
                layoutParams.height = -2;
            }

            this.yuanxingScrollView.setLayoutParams(layoutParams);
        }
    }

    // Removes the items added after the first three children
    private final void clearExtraViews() {
        if (this.yuanxingContainer.getChildCount() > 3) {
            // The count removed is everything from index 3 on: seven children remove four.
            this.yuanxingContainer.removeViews(3, this.yuanxingContainer.getChildCount() - 3);
        }
    }

    /**
     * Called from an item's click listener with a non-empty word.
     */
    public interface WordCallback {
        void jumpToDictDetail(@NotNull String word);
    }
}
