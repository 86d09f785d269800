/*
 * Shows a horizontally scrolling row of text tabs in which the selected tab is drawn scaled up, in
 * the selected color and optionally bold, and keeps that row in step with a ViewPager or an
 * OnTabClickListener. Every tab is a TextView inside one LinearLayout child. setViewPager builds
 * the tabs from the adapter's titles, and insertTab, appendTab and removeTab change them later.
 * While the pager is dragged, fadeOutTab and fadeInTab move scale and color between neighbouring
 * tabs. A click runs its own 200 ms animation and sets tabClicked so the pager callbacks do not
 * undo it, and selectTab finally settles the selected look and scrolls the chosen tab to the
 * center.
 */
package com.altatro.recite.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;

public class ScaleTabLayout extends HorizontalScrollView {

    private static final int DEFAULT_NORMAL_COLOR = 0xFF888888;
    private static final int DEFAULT_SELECTED_COLOR = 0xFF000000;
    private int normalColor;
    private int selectedColor;
    private float selectedTextSize;
    private float normalTextSize;
    private float tabSpacing = 0;
    private float startMargin = 0;  // 首个tab左侧距离
    private float endMargin = 0;    // 最后一个tab右侧距离
    private boolean boldSelected = true;    // 选中的tab是否加粗
    private LinearLayout tabContainer;
    private ViewPager viewPager;
    private OnTabClickListener onTabClickListener;
    /**
     * Index of the tab treated as selected; selectTab sets it, removeTab shifts it, and
     * handleTabClick reads it as the tab to shrink.
     */
    private int currentIndex = 0;
    /**
     * Every constructor overwrites this in readAttributes with selectedTextSize / normalTextSize.
     */
    private float selectedScale = 1.3f;
    private boolean tabClicked = false;

    public ScaleTabLayout(Context context) {
        super(context);
        readAttributes(null);
        initTabContainer();
    }

    public ScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initTabContainer();
    }

    public ScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initTabContainer();
    }

    /**
     * Interpolates between two ARGB colors. Alpha is mixed linearly, while each RGB channel is
     * raised to the power 2.2, mixed, then raised back by 1/2.2, so midpoints come out brighter
     * than a plain byte average. Example: ratio 0.5 between channel values 0 and 255 gives 255 *
     * 0.5^(1/2.2) ≈ 186, not 128. Ratio 0 returns from and ratio 1 returns to, up to rounding.
     */
    private int blendColor(float ratio, int from, int to) {
        float fA = ((from >> 24) & 0xff) / 255f;
        float fR = (float) Math.pow(((from >> 16) & 0xff) / 255f, 2.2);
        float fG = (float) Math.pow(((from >> 8) & 0xff) / 255f, 2.2);
        float fB = (float) Math.pow(((from) & 0xff) / 255f, 2.2);
        float tA = ((to >> 24) & 0xff) / 255f;
        float tR = (float) Math.pow(((to >> 16) & 0xff) / 255f, 2.2);
        float tG = (float) Math.pow(((to >> 8) & 0xff) / 255f, 2.2);
        float tB = (float) Math.pow(((to) & 0xff) / 255f, 2.2);
        float a = fA + ratio * (tA - fA);
        float r = (float) (255 * Math.pow(fR + ratio * (tR - fR), 1.0 / 2.2));
        float g = (float) (255 * Math.pow(fG + ratio * (tG - fG), 1.0 / 2.2));
        float b = (float) (255 * Math.pow(fB + ratio * (tB - fB), 1.0 / 2.2));
        // Callers pass ratios in 0..1 (pager offsets or the 1 to 0 animator), which keeps each
        // rounded channel within 0..255 before it is shifted into place.
        return Math.round(a * 255) << 24 | Math.round(r) << 16 | Math.round(g) << 8
                | Math.round(b);
    }

    public void setCurrentItem(int position) {
        selectTab(position);
    }

    /**
     * Settles the final look for position and scrolls it to the center. Unless a click animation
     * is running, every tab is first reset to normal scale, color and face, and then the chosen
     * tab gets the selected scale and color. During a click the animator has already drawn these,
     * so only the bold face and the scroll are applied.
     */
    private void selectTab(int position) {
        TextView curView = (TextView) tabContainer.getChildAt(position);
        // getChildAt returns null for an index with no tab, so such positions are ignored and
        // currentIndex keeps its value.
        if (curView == null)
            return;
        if (!tabClicked) {
            int count = tabContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                fadeInTab(i, 0f);
                if (boldSelected) {
                    TextView tv = (TextView) tabContainer.getChildAt(i);
                    if (tv != null) {
                        tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            }
            curView.setScaleX(selectedScale);
            curView.setScaleY(selectedScale);
            curView.setTextColor(selectedColor);
        }
        if (boldSelected) {
            curView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // Scroll target that puts the tab's center at the view's center: a tab at left 300 with
        // width 100 in a 400-wide view gives 350 - 200 = 150.
        int dx = (int) (curView.getLeft() + curView.getWidth() / 2 - getWidth() * 0.5);
        smoothScrollTo(dx, 0);
        currentIndex = position;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * Moves a tab from normal toward selected as positionOffset goes from 0 to 1: scale is 1 +
     * (selectedScale - 1) * offset and the color is blended the same way. With selectedScale 1.3,
     * offset 0.5 gives 1.15, and offset 0 is the plain reset that selectTab uses.
     */
    private void fadeInTab(int position, float positionOffset) {
        View tabView = tabContainer.getChildAt(position);
        if (tabView != null) {
            TextView tabTitle = (TextView) tabView;
            float scale = 1 + (selectedScale - 1) * positionOffset;
            tabTitle.setScaleX(scale);
            tabTitle.setScaleY(scale);
            int color = blendColor(positionOffset, normalColor, selectedColor);
            tabTitle.setTextColor(color);
        }
    }

    /**
     * Reads the styleable attributes, falling back to the default colors and dimension resources;
     * attrs is null for the one-argument constructor.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.scaleTabAttrs);
        normalColor = ta.getColor(R.styleable.scaleTabAttrs_scaleTabNormalColor, DEFAULT_NORMAL_COLOR);
        selectedColor = ta.getColor(R.styleable.scaleTabAttrs_scaleTabSelectedColor, DEFAULT_SELECTED_COLOR);
        normalTextSize = ta.getDimension(R.styleable.scaleTabAttrs_scaleTabNormalTextSize,
                getResources().getDimension(R.dimen.scaleTabDefaultNormalTextSize));
        selectedTextSize = ta.getDimension(R.styleable.scaleTabAttrs_scaleTabSelectedTextSize,
                getResources().getDimension(R.dimen.scaleTabDefaultSelectedTextSize));
        tabSpacing = ta.getDimension(R.styleable.scaleTabAttrs_scaleTabSpacing,
                getResources().getDimension(R.dimen.scaleTabDefaultSpacing));
        float defMargin = getResources().getDimension(R.dimen.scaleTabDefaultMargin);
        startMargin = ta.getDimension(R.styleable.scaleTabAttrs_scaleTabStartMargin, defMargin);
        endMargin = ta.getDimension(R.styleable.scaleTabAttrs_scaleTabEndMargin, defMargin);
        boldSelected = ta.getBoolean(R.styleable.scaleTabAttrs_scaleTabBoldSelected, true);
        // The selected look comes from scaling text drawn at normalTextSize, so for example 20 px
        // selected over 16 px normal gives a scale of 1.25.
        selectedScale = selectedTextSize / normalTextSize;
        ta.recycle();
    }

    /**
     * Does nothing for a pager without an adapter. Otherwise it registers the listener that drives
     * the drag animation and selection, then appends one tab per page titled with String.valueOf
     * of the page title, so a null title shows as "null". The tab at currentIndex starts selected,
     * and the tabs are added after any already present.
     */
    public void setViewPager(ViewPager pager) {
        if (pager.getAdapter() == null)
            return;
        viewPager = pager;
        pager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    // True from the start of a user drag until the pager reports idle.
                    private boolean dragging;

                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels) {
                        // only animate while the user drags the pager, not after a tab click
                        if (dragging && !tabClicked) {
                            // position is the page being scrolled away from and positionOffset the
                            // fraction toward position + 1, so that tab shrinks while the next one
                            // grows.
                            fadeOutTab(position, positionOffset);
                            if (position + 1 < tabContainer.getChildCount()) {
                                fadeInTab(position + 1, positionOffset);
                            }
                        }
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Called both for drags and for setCurrentItem, including the call made by
                        // handleTabClick.
                        selectTab(i);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            // Idle ends a drag as well as a pager-driven click, which re-enables
                            // the drag animation.
                            tabClicked = false;
                            dragging = false;
                        } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                            dragging = true;
                        }
                    }
                });

        PagerAdapter adapter = pager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            int leftOrRightMargin = -1;     // -1 for middle item, 0 for first item, 1 for last item
            if (i == 0) {
                leftOrRightMargin = 0;
            } else if (i == adapter.getCount() - 1) {
                leftOrRightMargin = 1;
            }
            tabContainer.addView(createTab(i,
                    String.valueOf(adapter.getPageTitle(i)),
                    leftOrRightMargin,
                    i == currentIndex));
        }
    }

    /**
     * Builds one tab at normal size and color, switched to the selected scale, color and face when
     * selected. Margin type 0 (the first tab from setViewPager) gets a left margin of half the
     * width the scaling adds. Index 0 with type -1 (a tab inserted at the front) gets startMargin.
     * Type 1 (the last tab) gets only endMargin, and any other tab gets only tabSpacing on the
     * right.
     */
    private TextView createTab(final int index, String title, int leftOrRightMargin,
                               boolean selected) {
        TextView textView = new TextView(getContext());
        textView.setText(title);
        // Size is set in pixels before measureText below, so the measurement uses the normal text
        // size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        textView.setTextColor(normalColor);
        if (selected) {
            textView.setScaleX(selectedScale);
            textView.setScaleY(selectedScale);
            textView.setTextColor(selectedColor);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (boldSelected && selected) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        if (index == 0 || leftOrRightMargin == 0) {
            if (leftOrRightMargin == 0) {
                // Scaling pivots at the tab's center, so the first tab would spill half its added
                // width past the left edge. For a 100 px title at scale 1.3, this reserves (100 *
                // 0.3) / 2 = 15 px.
                int leadingSpace = (int) (textView.getPaint().measureText(title) *
                        (selectedScale - 1)) / 2;
                params.leftMargin = leadingSpace;
            } else {
                params.leftMargin = (int) startMargin;
            }
            params.rightMargin = (int) tabSpacing;
        } else if (leftOrRightMargin == 1) {
            params.rightMargin = (int) endMargin;
        } else {
            params.rightMargin = (int) tabSpacing;
        }
        textView.setLayoutParams(params);
        // The index is looked up at click time rather than captured, so it stays correct after
        // tabs are inserted or removed in front of this one.
        textView.setOnClickListener(v -> {
            int i = tabContainer.indexOfChild(v);
            handleTabClick(i);
        });
        return textView;
    }

    /**
     * Reverse of fadeInTab: offset 0 leaves the tab at selectedScale and the selected color, and
     * offset 1 brings it to scale 1 and the normal color; at 0.5, 1.3 + (1 - 1.3) * 0.5 = 1.15.
     */
    private void fadeOutTab(int position, float positionOffset) {
        View tabView = tabContainer.getChildAt(position);
        if (tabView != null && tabView instanceof TextView) {
            float curScale = selectedScale + (1 - selectedScale) * positionOffset;
            tabView.setScaleX(curScale);
            tabView.setScaleY(curScale);
            int color = blendColor(positionOffset, selectedColor, normalColor);
            ((TextView) tabView).setTextColor(color);
        }
    }

    /**
     * The single LinearLayout holds every tab, since HorizontalScrollView accepts only one direct
     * child.
     */
    private void initTabContainer() {
        tabContainer = new LinearLayout(getContext());
        tabContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(tabContainer);
    }

    /**
     * Inserts a tab at ix, which must lie in 0..child count, and adjusts neighbour margins.
     * Inserting at 0 clears the old first tab's left margin, and any other index gives the current
     * last tab a tabSpacing right margin in place of endMargin. The new tab is built with type -1,
     * so at index 0 it gets startMargin plus tabSpacing, and elsewhere only tabSpacing.
     */
    public void insertTab(int ix, String title, boolean select) {
        if (tabContainer.getChildCount() > 0) {
            if (ix == 0) {
                View oldFirstTab = tabContainer.getChildAt(0);
                ViewGroup.LayoutParams params = oldFirstTab.getLayoutParams();
                if (params != null) {
                    // createTab gives tabs LinearLayout.LayoutParams, which extend
                    // MarginLayoutParams, so the cast holds for them.
                    ViewGroup.MarginLayoutParams marginParams
                            = (ViewGroup.MarginLayoutParams) params;
                    marginParams.leftMargin = 0;
                    oldFirstTab.setLayoutParams(marginParams);
                }
            } else {
                if (tabContainer.getChildCount() > 0) {
                    View oldLastTab = tabContainer.getChildAt(
                            tabContainer.getChildCount() - 1);
                    ViewGroup.LayoutParams params = oldLastTab.getLayoutParams();
                    if (params != null) {
                        ViewGroup.MarginLayoutParams marginParams
                                = (ViewGroup.MarginLayoutParams) params;
                        marginParams.rightMargin = (int) tabSpacing;
                        oldLastTab.setLayoutParams(marginParams);
                    }
                }
            }
        }
        tabContainer.addView(createTab(ix, title, -1, select), ix);
        // Selection goes through selectTab, which resets the other tabs and scrolls to the new
        // one.
        if (select)
            setCurrentItem(ix);
    }

    /**
     * Inserting at the child count places the tab after the last one.
     */
    public void appendTab(String title, boolean selected) {
        insertTab(tabContainer.getChildCount(), title, selected);
    }

    /*
     * get tab view
     *
     * @param index tab index
     * @return tab view ,if index is less than 0 or more than the index
     * of last tab ,null will be returned
     * */
    TextView getTabView(int index) {
        View v = tabContainer.getChildAt(index);
        return v == null || !(v instanceof TextView) ? null : (TextView) v;
    }

    /**
     * Keeps currentIndex on the same tab when an earlier tab is removed: removing 1 while 3 is
     * current makes it 2. Removing the current tab itself leaves the index on whichever tab moves
     * into its place.
     */
    public void removeTab(int i) {
        tabContainer.removeViewAt(i);
        if (i < currentIndex)
            currentIndex--;
    }

    /**
     * Handles a tab tap by notifying the listener if one is set, or else moving the pager; a tap
     * on the current tab stops there. Otherwise the previous tab loses bold and a 200 ms animator
     * drives a value from 1 to 0, which grows the clicked tab through fadeOutTab and shrinks the
     * previous one through fadeInTab. Selection is then finished by onPageSelected in pager mode,
     * or by the animator's end listener in listener mode.
     */
    public void handleTabClick(int clickIndex) {
        final int prevIndex = currentIndex;
        // tabClicked is true only when a different tab is clicked. While it stays true, drag
        // animation and the reset loop in selectTab are skipped, until the pager reports
        // SCROLL_STATE_IDLE or, with a click listener set, the click animation ends.
        tabClicked = prevIndex != clickIndex;
        if (onTabClickListener != null) {
            // A set listener takes precedence, and in that case the pager is not moved here.
            onTabClickListener.onTabClick(clickIndex);
        } else if (viewPager != null) {
            viewPager.setCurrentItem(clickIndex);
        }
        if (!tabClicked) {
            return;
        }
        if (boldSelected) {
            final TextView tabView = (TextView) tabContainer.getChildAt(prevIndex);
            if (tabView != null) {
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        // At value 1 the clicked tab is normal and the previous one selected; at 0 the roles have
        // swapped.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(200);
        animator.addUpdateListener(valueAnimator -> {
            float ratio = (float) valueAnimator.getAnimatedValue();
            fadeOutTab(clickIndex, ratio);
            fadeInTab(prevIndex, ratio);
        });
        if (onTabClickListener != null) {
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // tabClicked is still true here, so selectTab only bolds and scrolls and keeps
                    // the animated end state; clearing the flag afterwards re-enables the reset
                    // loop.
                    selectTab(clickIndex);
                    tabClicked = false;
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
        animator.start();
    }

    /**
     * Receives the clicked index; when set, handleTabClick calls it instead of moving the pager.
     */
    interface OnTabClickListener {
        void onTabClick(int clickIndex);
    }
}
