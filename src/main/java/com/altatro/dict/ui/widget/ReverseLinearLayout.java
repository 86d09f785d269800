/*
 * A vertical LinearLayout that protects its second child's height. After the normal layout pass,
 * if there are exactly two children and together they are taller than the container, the first
 * child's height is cut so the second keeps its needed height. The change goes through the
 * children's layout params, so it takes effect on the following layout pass.
 */
package com.altatro.dict.ui.widget;

import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ReverseLinearLayout extends LinearLayout {

    public ReverseLinearLayout(Context context) {
        super(context);
    }

    public ReverseLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReverseLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Shrinks the first child so that the second child keeps its full height.
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With any other child count or a horizontal orientation this behaves like a plain
        // LinearLayout.
        if (getChildCount() == 2 && getOrientation() == LinearLayout.VERTICAL) {
            if (getMeasuredHeight() > 0) {

                View v1 = getChildAt(0);
                View v2 = getChildAt(1);
                // The needed height is the larger of the measured height and the declared minimum
                // height.
                int v2MinHeight = Math.max(v2.getMeasuredHeight(), v2.getMinimumHeight());
                if (v2MinHeight > 0) {
                    // Example: container 500, first child 400, second needs 150; 550 is over 500,
                    // so the first child is set to 500 minus 150, giving 350.
                    if (v1.getMeasuredHeight() + v2MinHeight > getMeasuredHeight()) {
                        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) v1.getLayoutParams();
                        layoutParams1.height = getMeasuredHeight() - v2MinHeight;
                        // Setting params requests another layout; there 350 plus 150 is not over
                        // 500, so the branch stops firing.
                        v1.setLayoutParams(layoutParams1);

                        LinearLayout.LayoutParams layoutParams2 = (LayoutParams) v2.getLayoutParams();
                        // The second child's margins are cleared so they do not push it past the
                        // container edge.
                        layoutParams2.setMargins(0,0,0,0);
                        v2.setLayoutParams(layoutParams2);
                    }
                }
            }
        }
    }
}
