/*
 * Resizes text and icons in Android views from two process-wide font settings, one for primary and
 * one for secondary views. A setting of 0 means no override: each text-size method returns without
 * touching views while its setting is 0. The tree walks cache each TextView's first-seen sp size
 * in a view tag and always scale from it, so reruns after a setting change do not compound. The
 * icon helpers read a TextView's current text size, so they reflect text sizes set before they
 * run.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

/**
 * 全局文字大小叠加工具类
 */
public class LayoutUtil {

    // 主模块字号
    public static int primaryOffset = 0;
    // 副模块字号
    public static int secondaryOffset = 0;

    // 恢复默认 - 重置所有文字偏移为0
    public static void resetOffsets() {
        // After this every text-size method here returns early, leaving views at whatever size
        // they already have.
        primaryOffset = 0;
        secondaryOffset = 0;
    }

    // 对单个数值应用主模块偏移
    public static float applyPrimaryOffset(float value, int defaultDp) {
        // A non-zero offset replaces defaultDp as the base and keeps the value's distance from it:
        // value 14, defaultDp 16, primaryOffset 20 gives 20 + (14 - 16) = 18.
        return (primaryOffset == 0) ? value : (primaryOffset + (value - defaultDp));
    }

    // 对单个数值应用副模块偏移
    public static float applySecondaryOffset(float value, int defaultDp) {
        return (secondaryOffset == 0) ? value : (secondaryOffset + (value - defaultDp));
    }

    // fontSize 是否 >= 18
    public static boolean isSecondaryAtLeast18() {
        // Compares the setting itself, so 0 (unset) is false.
        return secondaryOffset >= 18;
    }

    // fontSize 是否等于 32
    public static boolean isSecondaryIs32() {
        return secondaryOffset == 32;
    }

    /**
     * 设置 TextView 的复合图标尺寸，随 textSize 按sqrt比例缩放。
     * iconSide = iconSideRatioDen * sqrt(textSize / textSideRatioDen)
     *
     * @param textView         目标TextView
     * @param textSideRatioDen 文字大小的分母
     * @param iconSideRatioDen 基准图标尺寸（dp）
     */
    public static void setDrawableSize(TextView textView,
                                       float textSideRatioDen,
                                       float iconSideRatioDen) {
        if (textView == null) return;

        // Relative drawables are used if start or end is set; otherwise the absolute set is read,
        // and the matching setter writes them back.
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        boolean isRelative = false;

        if (drawables[0] != null || drawables[2] != null) {
            isRelative = true;
        } else {
            drawables = textView.getCompoundDrawables();
        }

        // getTextSize is in pixels, so dividing by scaledDensity gives sp; the icon then grows
        // with the square root: 36sp text, textSideRatioDen 16 and iconSideRatioDen 20 give
        // sqrt(2.25) = 1.5 and a 30dp icon.
        float textSizeDp = textView.getTextSize()
                / textView.getResources().getDisplayMetrics().scaledDensity;
        float scale = (float) Math.sqrt(textSizeDp / textSideRatioDen);
        int finalIconSize = EuUtil.dpToPx(
                textView.getContext(),
                scale * iconSideRatioDen
        );

        boolean hasChanged = false;
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setBounds(0, 0, finalIconSize, finalIconSize);
                hasChanged = true;
            }
        }

        // Setting the drawables again makes the TextView apply the new square bounds.
        if (hasChanged) {
            if (isRelative) {
                textView.setCompoundDrawablesRelative(
                        drawables[0], drawables[1], drawables[2], drawables[3]
                );
            } else {
                textView.setCompoundDrawables(
                        drawables[0], drawables[1], drawables[2], drawables[3]
                );
            }
        }
    }

    /**
     * 根据展示的textView的大小，动态调整iconView的大小
     *
     * @param iconView    要改变的icon
     * @param textView    参照textSize的textView
     * @param textSizeDen 文字大小的分母
     * @param iconSizeDp  基准图标尺寸（dp）
     */
    public static void sizeIconToText(ImageView iconView,
                                      TextView textView,
                                      float textSizeDen,
                                      float iconSizeDp) {
        if (iconView == null || textView == null) return;


        ViewGroup.LayoutParams params = iconView.getLayoutParams();
        // No layout params means nothing to resize, so the icon is left unchanged.
        if (params == null) return;

        float scale = (float) Math.sqrt(
                textView.getTextSize() / iconView.getResources().getDisplayMetrics().scaledDensity / textSizeDen
        );
        int finalSize = EuUtil.dpToPx(iconView.getContext(), iconSizeDp * scale);

        // Width and height get the same value, and setLayoutParams makes the new size take effect
        // in layout.
        params.height = params.width = finalSize;
        iconView.setLayoutParams(params);

    }

    /**
     * 对主模块TextView设置统一字号，自动叠加offset。
     *
     * @param baseSp 原始字号（sp）
     * @param max    最大字号限制（0 = 无上限）
     * @param views  要设置的TextView数组
     */
    public static void applyPrimaryTextSize(int baseSp, int max, TextView... views) {
        // Here the offset is added to baseSp rather than used as a base: baseSp 2, offset 16, max
        // 17 gives 18, capped to 17; max 0 means no cap.
        if (views == null || primaryOffset == 0) return;
        for (TextView tv : views) {
            if (tv == null) continue;
            int size = baseSp + primaryOffset;
            if (max > 0 && size > max) size = max;
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these sizes ignore the user's font scale,
            // unlike the COMPLEX_UNIT_SP calls in the tree walks.
            tv.setTextSize(1, size);
        }
    }

    /**
     * 不限最大字号地设置主模块TextView字号。
     */
    public static void applyPrimaryTextSizeNoMax(int baseSp, TextView... views) {
        applyPrimaryTextSize(baseSp, 0, views);
    }

    public static void resetPrimaryTextSize(TextView... views) {
        // With baseSp 0 the size becomes primaryOffset itself, e.g. 18dp for an offset of 18.
        applyPrimaryTextSizeNoMax(0, views);
    }

    /**
     * 递归遍历 View 树，对所有 TextView 叠加主模块 offset
     *
     * @param view       根 View
     * @param defaultSp  原始默认字号
     */
    public static void scaleViewText(View view, int defaultSp) {
        scaleViewTextWithMax(view, defaultSp, 0);
    }

    public static void scaleViewTextWithMax(View view, int defaultSp, int maxSp) {
        if (view == null || primaryOffset == 0) return;
        // EditText extends TextView, so it must be excluded before the TextView branch to keep
        // input fields at their size.
        if (view instanceof EditText) return;

        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            float origin;
            // The first visit caches the view's sp size; later calls scale from it: original 14,
            // default 16, offset 20 gives 18, and a later offset 22 gives 20, not the 24 that
            // rescaling 18 would give.
            Object tag = tv.getTag(R.id.tag_primary_text_size);
            if (tag instanceof Float) {
                origin = (Float) tag;
            } else {
                float spSize = tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity;
                tv.setTag(R.id.tag_primary_text_size, spSize);
                origin = spSize;
            }
            float scaled = applyPrimaryOffset(origin, defaultSp);
            if (maxSp > 0 && scaled > maxSp) {
                scaled = maxSp;
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaled);
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                scaleViewTextWithMax(vg.getChildAt(i), defaultSp, maxSp);
            }
        }
    }

    /**
     * 对副模块TextView设置统一字号，自动叠加offset。
     *
     * @param origSp 叠加的字号（sp）
     * @param minSp  最大字号限制（0 = 无上限）
     * @param views  要设置的TextView数组
     */
    public static void applySecondaryTextSize(int origSp, int minSp, TextView... views) {
        // minSp is an upper cap when positive: origSp 2, offset 18, minSp 16 gives 20, lowered to
        // 16; unit 1 is dp as in applyPrimaryTextSize.
        if (views == null || secondaryOffset == 0) return;
        for (TextView tv : views) {
            if (tv == null) continue;
            int size = origSp + secondaryOffset;
            if (minSp > 0 && size > minSp) size = minSp;
            tv.setTextSize(1, size);
        }
    }

    /**
     * 将副模块TextView字号设为当前副模块字号。
     */
    public static void resetSecondaryTextSize(TextView... views) {
        // Makes each size equal secondaryOffset, in dp.
        applySecondaryTextSize(0, 0, views);
    }

    /**
     * 递归遍历 View 树，对所有 TextView 叠加副模块 offset
     */
    public static void scaleSecondaryViewText(View view, int factor1, int defaultSp, int factor2) {
        // Uses its own tag key, so a view walked by both primary and secondary methods keeps a
        // separate original for each.
        if (view == null || secondaryOffset == 0) return;
        if (view instanceof EditText) return;

        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            float origin;
            Object tag = tv.getTag(R.id.tag_secondary_text_size);
            if (tag instanceof Float) {
                origin = (Float) tag;
            } else {
                float spSize = tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity;
                tv.setTag(R.id.tag_secondary_text_size, spSize);
                origin = spSize;
            }
            // factor1 is added after the offset and factor2 caps the result when positive:
            // original 12, default 14, offset 18, factor1 2 gives 18 + (12 - 14) + 2 = 18.
            float scaled = applySecondaryOffset(origin, defaultSp) + factor1;
            if (factor2 > 0 && scaled > factor2) {
                scaled = factor2;
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaled);
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                scaleSecondaryViewText(vg.getChildAt(i), factor1, defaultSp, factor2);
            }
        }
    }

    /**
     * 主模块版本的 scaleSecondaryViewText：递归叠加主模块 offset
     */
    public static void scalePrimaryViewText(View view, int factor1, int defaultSp, int factor2) {
        if (view == null || primaryOffset == 0) return;
        if (view instanceof EditText) return;

        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            Object tag = tv.getTag(R.id.tag_primary_text_size);
            // Shares its tag with scaleViewTextWithMax, so each walk reuses an original cached by
            // the other; rewriting a cached value changes nothing.
            float origin = tag instanceof Float ? (Float) tag
                    : tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity;
            tv.setTag(R.id.tag_primary_text_size, origin);
            float scaled = applyPrimaryOffset(origin, defaultSp) + factor1;
            if (factor2 > 0 && scaled > factor2) {
                scaled = factor2;
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaled);
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                scalePrimaryViewText(vg.getChildAt(i), factor1, defaultSp, factor2);
            }
        }
    }
}
