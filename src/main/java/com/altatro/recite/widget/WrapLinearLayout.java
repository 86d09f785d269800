/*
 * Lays out its first two children side by side, and stacks them vertically when their combined
 * natural width plus horizontal margins exceeds the width left after padding. On each measure
 * pass, onMeasure first restores each child's margins from a per-slot snapshot, measures natural
 * widths, picks the orientation, and then lets LinearLayout do the real measuring. Margins are
 * zeroed only in the stacked case, so the snapshot is what lets a later pass return to a
 * horizontal row with the original margins. With fewer than two children it behaves as a plain
 * LinearLayout.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WrapLinearLayout extends LinearLayout {

    /**
     * Slots 0 and 1 hold the params object last seen on the first and second child; a different
     * instance triggers a fresh snapshot.
     */
    private final ViewGroup.MarginLayoutParams[] cachedParams = new ViewGroup.MarginLayoutParams[2];
    /**
     * Per slot, the left, right, start and end margins, in that order.
     */
    private final int[][] savedMargins = new int[2][4];


    public WrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 测量子视图宽度
     * 确保文本视图能够准确计算文本宽度和内边距
     *
     * @param child the target child to measure
     */
    private int measureChildWidth(View child) {
        if (child.getVisibility() == View.GONE) {
            return 0;
        }

        if (child instanceof TextView) {
            final TextView textView = (TextView) child;
            // Uses the single-line width of the whole text, rounded up, plus the compound padding,
            // so the test reflects the width needed to avoid wrapping rather than a
            // width-constrained measurement.
            return (int) Math.ceil(Layout.getDesiredWidth(textView.getText(), textView.getPaint()))
                    + textView.getCompoundPaddingLeft()
                    + textView.getCompoundPaddingRight();
        }

        // Non-text children are measured unconstrained to get their natural width; super.onMeasure
        // measures them again afterwards with the real specs.
        child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return child.getMeasuredWidth();
    }

    /**
     * 获取子视图水平方向上的边距
     *
     * @param child the target child to get margin
     */
    private int getHorizontalMargins(View child) {
        final ViewGroup.LayoutParams rawParams = child.getLayoutParams();
        if (rawParams instanceof MarginLayoutParams) {
            final MarginLayoutParams params = (MarginLayoutParams) rawParams;
            return params.leftMargin + params.rightMargin;
        }
        return 0;
    }

    /**
     * 清除子视图的边距
     *
     * @param child the target child to clear
     */
    private void clearMargins(View child) {
        final ViewGroup.LayoutParams rawParams = child.getLayoutParams();
        if (rawParams instanceof MarginLayoutParams) {
            final MarginLayoutParams params = (MarginLayoutParams) rawParams;
            params.rightMargin = 0;
            params.leftMargin = 0;
            params.setMarginStart(0);
            params.setMarginEnd(0);
        }
    }

    /**
     * 保存和恢复边距
     * 确保在布局计算过程中边距的一致性
     *
     * @param child the target child to save and restore margins
     * @param index the index of the child
     */
    private void saveAndRestoreMargins(View child, int index) {
        final ViewGroup.LayoutParams rawParams = child.getLayoutParams();
        if (rawParams instanceof MarginLayoutParams) {
            final MarginLayoutParams params = (MarginLayoutParams) rawParams;
            // The identity check means a snapshot is taken only for a new params object, so
            // margins zeroed by clearMargins are never saved as the originals.
            if (cachedParams[index] != params) {
                cachedParams[index] = params;
                savedMargins[index][0] = params.leftMargin;
                savedMargins[index][1] = params.rightMargin;
                savedMargins[index][2] = params.getMarginStart();
                savedMargins[index][3] = params.getMarginEnd();
            }
            // Restores on every pass, so each orientation decision starts from the original
            // margins.
            params.leftMargin = savedMargins[index][0];
            params.rightMargin = savedMargins[index][1];
            params.setMarginStart(savedMargins[index][2]);
            params.setMarginEnd(savedMargins[index][3]);
        }
    }

    /**
     * 测量视图
     * 如果宽度过大则进行换行
     *
     * @param widthMeasureSpec 宽度测量规范
     * @param heightMeasureSpec 高度测量规范
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final View firstView = getChildAt(0);
        final View secondView = getChildAt(1);

        if (firstView == null || secondView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        saveAndRestoreMargins(firstView, 0);
        saveAndRestoreMargins(secondView, 1);

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width never causes stacking. Otherwise padding is subtracted and the
        // result is clamped at 0. For example, size 300 with padding 16+16 leaves 268; children of
        // 150+10 and 100+10 total 270, which is more than 268, so they stack.
        final int availableWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE :
                Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
        final int totalWidth = measureChildWidth(firstView) + getHorizontalMargins(firstView)
                + measureChildWidth(secondView) + getHorizontalMargins(secondView);

        // 总宽度超过可用宽度
        // 使子视图换行
        if (firstView.getVisibility() == VISIBLE &&
                secondView.getVisibility() == VISIBLE &&
                totalWidth > availableWidth) {
            // Margins are dropped only for the stacked layout; the next pass puts them back
            // through saveAndRestoreMargins.
            clearMargins(firstView);
            clearMargins(secondView);
            setOrientation(VERTICAL);
        } else {
            setOrientation(HORIZONTAL);
        }
        // The orientation has to be set before this call, because LinearLayout measures according
        // to it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
