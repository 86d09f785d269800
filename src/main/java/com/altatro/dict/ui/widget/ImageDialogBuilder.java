/*
 * Collects the content of a dialog (title, subtitle, image or Lottie animation, and up to three
 * buttons) through chained setters, then builds and shows an AlertDialog from an inflated layout.
 * The setters only store fields. `init` copies them into the inflated view, and `showDialog` sizes
 * the window after it is shown. The root view is inflated once and cached, so a view obtained from
 * `inflate` beforehand is the one shown. A layout must be chosen with `setView` or a `default*`
 * method before showing. The last dialog shown is kept so `dismiss` can close it.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.R;
import com.altatro.utils.EuUtil;

import strings.StringDecoder;

import app.ui.HostCheck;

import app.media.CrashLogger;

import androidx.core.content.ContextCompat;

public class ImageDialogBuilder {
    private String title = null;
    private String subTitle = null;
    private String animFileName = null;
    /**
     * Button text, listener and highlight flag share one slot index: `BUTTON_LEFT`, `BUTTON_RIGHT`
     * or `BUTTON_CENTER`. A slot stays null until its setter is called.
     */
    private String[] buttonString = new String[3];
    private boolean[] highLightText = new boolean[3];
    private View.OnClickListener[] buttonClickListener = new View.OnClickListener[3];
    private Dialog dialog = null;
    private View rootView = null;
    private int layoutId = 0;
    private int imgResId = 0;
    private int highLightColor = Color.BLACK;
    private static final int BUTTON_LEFT = 0;
    private static final int BUTTON_RIGHT = 1;
    private static final int BUTTON_CENTER = 2;
    // 双按钮也只显示一个
    private boolean twoButtonShowSingle = false;
    private SpannableString subTitleSpan = null;
    private int subTitleGravity = Gravity.CENTER;
    private ImageView.ScaleType scaleType = null;
    private int resizeWidth = 0;
    private boolean needPadding = true;
    private boolean isDoubleButton = false;
    private boolean mCancelable = true;
    private boolean vocabulary = false;
    /**
     * Applies the text, listener and highlight color of one slot to a view. The color is only ever
     * set, so a button without highlight keeps the layout's own text color.
     */
    private void bind(TextView btn, int index) {
        btn.setText(buttonString[index]);
        btn.setOnClickListener(buttonClickListener[index]);
        if (highLightText[index]) {
            btn.setTextColor(highLightColor);
        }
    }
    /**
     * The image and animation views are optional in the layout and are skipped when absent. The
     * title view is used without a null check, so a layout lacking `R.id.title` would throw here.
     */
    private void init(View v) {

        if (imgResId > 0) {
            ImageView imgView = v.findViewById(R.id.img_int);
            if (imgView != null) {
                imgView.setVisibility(View.VISIBLE);
                imgView.setImageResource(imgResId);

                // Only two-button layouts with padding turned off get their image margins cleared.
                // In vocabulary mode the image height is also set so it keeps the drawable's
                // aspect ratio at the dialog width.
                if (isDoubleButton && !needPadding) {
                    FrameLayout.LayoutParams imgLP = (FrameLayout.LayoutParams) imgView.getLayoutParams();
                    imgLP.setMargins(0,0,0,0);

                    if (vocabulary) {
                        Bitmap bitmap = EuUtil.drawableToBitmap(ContextCompat.getDrawable(imgView.getContext(), imgResId));
                        int value = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // For a 600x400 bitmap the ratio is 1.5, so a 300dp width gives a height
                        // of 200dp, converted to pixels.
                        final float ratio =  value*1.0f/height;

                        // Uses the same 300dp fallback as the window width in `showDialog`, so the
                        // image spans the dialog.
                        int width = (int)(resizeWidth > 0 ? resizeWidth : 300);

                        imgLP.height = (int)(EuUtil.dpToPx(imgView.getContext(), width) * 1.0f / ratio); //set height to image height


                        // On a non-light theme the image is dimmed: alpha 0.5 in night mode and
                        // 0.7 otherwise.
                        if (!EuUtil.isLightTheme()) {
                            if (EuUtil.isNightMode()) {
                                imgView.setAlpha(0.5f);
                            } else {
                                imgView.setAlpha(0.7f);
                            }

                        }
                    }
                    imgView.setLayoutParams(imgLP);

                }

                if (scaleType != null) {
                    imgView.setScaleType(scaleType);
                }
            }
        }
        if (!TextUtils.isEmpty(this.animFileName)) {
            LottieAnimationView animView = v.findViewById(R.id.animation_view);
            if (animView != null) {
                // Any failure loading or playing the animation is swallowed, so the dialog still
                // shows without it.
                try {
                    animView.setVisibility(View.VISIBLE);
                    animView.loop(false);
                    animView.setAnimation(animFileName);
                    animView.playAnimation();
                } catch (Exception e) {

                }
            }
        }

        TextView txtTitle = (TextView) v.findViewById(R.id.title);
        txtTitle.setText(this.title);
        if (v.findViewById(R.id.txt_sub_title) != null) {
            TextView txtSubTitle = (TextView) v.findViewById(R.id.txt_sub_title);
            // A spannable subtitle takes precedence over the plain string when both are set.
            txtSubTitle.setText(subTitleSpan == null ? subTitle : subTitleSpan);
            // Gravity is applied only when it differs from `CENTER`; otherwise the layout's own
            // gravity is kept.
            if (this.subTitleGravity != Gravity.CENTER) {
                txtSubTitle.setGravity(subTitleGravity);
            }
        }

        // A center button overrides left and right. Otherwise the left slot is bound to the
        // `CenterButton` view and the right slot to `RightButton`. Both are bound only when left
        // text exists.
        if (buttonString[BUTTON_CENTER] != null) {
            bind((TextView) v.findViewById(R.id.CenterButton), BUTTON_CENTER);
        } else {
            if (buttonString[BUTTON_LEFT] != null) {
                // With `twoButtonShowSingle` the left button's view is hidden, so only the right
                // button appears.
                if (twoButtonShowSingle) {
                    v.findViewById(R.id.CenterButton).setVisibility(View.GONE);
                } else {
                    bind((TextView) v.findViewById(R.id.CenterButton), BUTTON_LEFT);
                }
                bind((TextView) v.findViewById(R.id.RightButton), BUTTON_RIGHT);
            }
        }

    }

    public ImageDialogBuilder setTitle(String s) {
        title = s;
        return this;
    }

    public ImageDialogBuilder setSubTitle(String s) {
        subTitle = s;
        return this;
    }

    public ImageDialogBuilder setAnimFileName(String s) {
        animFileName = s;
        return this;
    }

    /**
     * Calling a button setter again for the same slot replaces the earlier text, listener and
     * flag.
     */
    private ImageDialogBuilder setButton(String buttonText, View.OnClickListener listener, int type, boolean showHighLight) {
        buttonString[type] = buttonText;
        buttonClickListener[type] = listener;
        highLightText[type] = showHighLight;
        return this;
    }

    public ImageDialogBuilder leftButton(String buttonText, View.OnClickListener listener, boolean showHighLight) {
        return setButton(buttonText, listener, BUTTON_LEFT, showHighLight);
    }

    public ImageDialogBuilder rightButton(String buttonText, View.OnClickListener listener, boolean showHighLight) {
        return setButton(buttonText, listener, BUTTON_RIGHT, showHighLight);
    }

    public ImageDialogBuilder centerButton(String buttonText, View.OnClickListener listener, boolean showHighLight) {
        return setButton(buttonText, listener, BUTTON_CENTER, showHighLight);
    }

    public ImageDialogBuilder highLightColor(int color) {
        this.highLightColor = color;
        return this;
    }

    public ImageDialogBuilder setView(int layoutRes) {
        layoutId = layoutRes;
        return this;
    }

    /**
     * Leaves `isDoubleButton` false, so the margin and resize handling for the image in `init`
     * never runs for this layout.
     */
    public ImageDialogBuilder defaultSingleButtonDialog() {
        setView(R.layout.fragment_image_dialog_onebtn);
        return this;
    }

    public ImageDialogBuilder defaultTingTwoButtonDialog() {
        // Enables the image margin and resize handling in `init` when padding is turned off.
        isDoubleButton = true;
        setView(R.layout.fragment_image_dialog_ting_twobtn);
        return this;
    }

    public ImageDialogBuilder defaultTwoButtonDialog() {
        isDoubleButton = true;
        setView(R.layout.fragment_image_dialog_twobtn);
        return this;
    }

    public ImageDialogBuilder setImage(int resId) {
        imgResId = resId;
        return this;
    }

    public ImageDialogBuilder setTwoButtonShowSingle(boolean twoButtonShowSingle) {
        this.twoButtonShowSingle = twoButtonShowSingle;
        return this;
    }

    public ImageDialogBuilder setSubTitleSpan(SpannableString subTitleSpan) {
        this.subTitleSpan = subTitleSpan;
        return this;
    }

    public ImageDialogBuilder setSubTitleGravity(int gravity) {
        this.subTitleGravity = gravity;
        return this;
    }

    public ImageDialogBuilder setScaleType(ImageView.ScaleType type) {
        this.scaleType = type;
        return this;
    }

    public ImageDialogBuilder setResizeWidth(int width) {
        resizeWidth = width;
        return this;
    }

    public ImageDialogBuilder setNeedPadding(boolean needPadding) {
        this.needPadding = needPadding;
        return this;
    }

    public ImageDialogBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    /**
     * Has an effect only with a two-button default layout, `needPadding` false and an image set.
     */
    public ImageDialogBuilder setVocabulary(boolean vocabulary) {
        this.vocabulary = vocabulary;
        return this;
    }

    public Dialog showDialog(Activity activity) {
        return showDialog(activity, false);
    }

    /**
     * Returns null when the activity is not alive, when the dialog has no window, or when
     * inflation failed. Otherwise it returns the shown dialog, which is also kept for `dismiss`.
     */
    public Dialog showDialog(Activity activity, boolean shouldExpand) {
        if (!HostCheck.isActivityAlive(activity)) {
            return null;
        }
        AlertDialog.Builder builder = new  AlertDialog.Builder(activity);
        AlertDialog d = builder.create();
        d.setCanceledOnTouchOutside(true);
        if (d.getWindow() == null) {
            return null;
        }
        boolean isNight = EuUtil.isNightMode();
        d.getWindow().setBackgroundDrawableResource(isNight ? R.drawable.dialog_round_bg_night : R.drawable.dialog_round_bg);


        if (layoutId != 0) {
            // Reuses a view already inflated through `inflate`, keeping any changes a caller made
            // to it.
            if (rootView == null) {
                inflate(activity);
            }
            if (rootView == null) {
                return null;
            }
            init(rootView);
            d.setView(rootView);
        }

        View container = rootView.findViewById(R.id.normalContainer);
        // On tablet layouts the container background becomes transparent and the image gets a 1px
        // padding.
        if (container != null && EuUtil.isTabletLayout()) {
            container.setBackgroundResource(R.drawable.image_dialog_bg_transparent);
            ImageView img = container.findViewById(R.id.img_int);
            if (img != null) {
                img.setPadding(1, 1, 1, 1);
            }
        }

        d.setCancelable(mCancelable);
        d.show();
        // Width and height are written into the window attributes after `show()`. The width is
        // `resizeWidth` dp, or 300dp when unset.
        WindowManager.LayoutParams lp = d.getWindow().getAttributes();
        lp.width = EuUtil.dpToPx(activity, resizeWidth > 0 ? resizeWidth : 300);
        // The base height is 380 when an image or animation is present or expansion is requested,
        // and 200 otherwise; more is then added for subtitle lines.
        int height = (shouldExpand || imgResId != 0 || !TextUtils.isEmpty(animFileName)) ? 380 : 200;
        if (subTitle != null) {
            if (twoButtonShowSingle) {
                final float scale = activity.getResources().getDisplayMetrics().density;
                // This uses integer division: a 45-character subtitle gives 45/20 = 2, so 2 * 7 *
                // density is added.
                height += subTitle.length() / 20 * (7 * scale);
            } else {
                int lineCount = subTitle.split("\n").length;
                // Only lines beyond the first add height. For "a\nb\nc" the split gives 3, so two
                // steps of `dpToPx(7)` are added.
                lineCount = Math.max(0, lineCount - 1);
                height += EuUtil.dpToPx(activity, 7) * lineCount;
            }
        }
        if (subTitleSpan != null) {
            // Unlike the plain subtitle, every line of the spannable adds a step, including the
            // first.
            int lineCount = subTitleSpan.toString().split("\n").length;
            height += EuUtil.dpToPx(activity, 7) * lineCount;
        }
        // The accumulated height is passed through `dpToPx` before it is applied to the window.
        lp.height = EuUtil.dpToPx(activity, height);
        d.getWindow().setAttributes(lp);
        dialog = d;
        return dialog;
    }


    public void dismiss() {
        // Does nothing until a call to `showDialog` has succeeded.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Inflate the context view so button can be managed
     * by this builder
     *
     * @param activity activity where context view is placed
     * @return View the view set
     */
    public View inflate(Activity activity) {
        // Inflates at most once. If inflation throws, `rootView` stays null and a message with the
        // activity class name is logged, so callers receive null.
        if (rootView == null) {
            try {
                rootView = activity.getLayoutInflater().inflate(layoutId, null);
            } catch (Exception e) {
                if (activity != null) {
                    CrashLogger.logMessage(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            activity.getClass().getName()));
                }
            }
        }
        return rootView;
    }
}
