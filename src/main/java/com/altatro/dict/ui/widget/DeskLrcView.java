/*
 * Shows lyric text in a floating overlay window that the user can drag up and down, lock so
 * touches pass through, restyle and dismiss. One instance is kept in static fields. showInternal
 * builds it once, adds it to the WindowManager and schedules its controls to hide. updateView
 * later moves it and re-applies the lock flags and alpha read from preferences. Touches on the
 * view or its lyric text reach onTouchEvent, which drags the window or toggles the controls, while
 * showControl, hideControl and hideRunnable share a delayed auto-hide. Colour, font size and
 * vertical position are kept in shared preferences and restored by the constructor.
 */
package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import strings.StringDecoder;

import app.prefs.BaseApplication;

import app.ui.ToastHelper;

import app.media.RomSettingsHelper;

import androidx.core.content.ContextCompat;

public class DeskLrcView extends FrameLayout {
    public static final int LRC_SHOW_TYPE_ARTICLE = 1;
    public static final int LRC_SHOW_TYPE_WORD = 0;
    private static final int DEFAULT_TEXT_FONT_SIZE_INDEX = 1;
    public static final int NOTIFY_ID = 1133;
    /**
     * Static and shared by every instance; showInternal and setTranslationVisible overwrite it on
     * each call.
     */
    public static int lrcShowType = 0;
    public static WindowManager wm;
    /**
     * Built in showInternal and reused by updateView and onTouchEvent, so those run only after a
     * show has set it; the isShow checks guard this.
     */
    public static WindowManager.LayoutParams mLayoutParams;
    /**
     * Single view reused by every show call until clearLrcView drops it.
     */
    public static DeskLrcView mDeskView;
    public static boolean isShow = false;
    public static boolean isCanceled = false;
    /**
     * Opacity used while locked on API 31 and above, where the platform passes touches through an
     * overlay from another app only when its opacity is at most 0.8.
     */
    private static float LOCK_ALPHA = 0.8f;
    private boolean filterMoveEvent = false;
    protected boolean showNotification = true;
    int currentX = 0;
    /**
     * Window y offset from the top; replaced in the constructor by the stored value, which also
     * defaults to 600.
     */
    int currentY = 600;
    /**
     * Font sizes picked by textSizeIndex, which the size buttons keep within 0 to 3.
     */
    float textSize[] = new float[]{16, 18, 20, 24};
    int textSizeIndex = DEFAULT_TEXT_FONT_SIZE_INDEX;
    private View root;
    private View viewParent;
    private View viewControl;
    private View topControl;
    private View line;
    private StrokeTextView mTextView;
    private View closeButton;
    private View openSettingButton;
    public View preLineButton;
    public View playButton;
    public View nextLineButton;
    private View settingView;
    private View container;
    private View logo;
    public View lockButton;
    private final String KEY_PREF_LAST_DESKLRC_COLOR_INDEX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String KEY_PREF_LAST_DESKLRC_FONT_INDEX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public View switchTranslation;
    private ImageView[] colorImageView;
    private int[] colors = {R.color.colorSwatch0, R.color.colorSwatch1, R.color.colorSwatch2, R.color.colorSwatch3, R.color.colorSwatch4};
    /**
     * Index into colors of the selected swatch, or -1 when none is selected and the text is white.
     */
    private int colorIndex = -1;
    private boolean isSettingOpen = false;
    private boolean hideControl;
    @SuppressLint("ClickableViewAccessibility")
    protected DeskLrcView(final Context context, int showType) {
        super(context);

        removeCallbacks(hideRunnable);
        DeskLrcView.lrcShowType = showType;

        // Inflating with this as the root attaches the layout to this FrameLayout, so root is this
        // view and every findViewById below searches the inflated tree.
        root = inflate(context, R.layout.deskLrcView, this);
        settingView = root.findViewById(R.id.settingView);
        topControl = root.findViewById(R.id.topControl);
        line = root.findViewById(R.id.line);
        switchTranslation = root.findViewById(R.id.switchTranslation);
        closeButton = root.findViewById(R.id.closeButton);
        viewParent = root.findViewById(R.id.viewParent);
        container = root.findViewById(R.id.container);
        container.setBackgroundResource(R.drawable.deskLrcBackground);
        viewControl = viewParent.findViewById(R.id.viewControl);
        mTextView = root.findViewById(R.id.lrcText);
        preLineButton = viewParent.findViewById(R.id.preLineButton);
        playButton = viewParent.findViewById(R.id.playButton);
        nextLineButton = viewParent.findViewById(R.id.nextLineButton);
        openSettingButton = viewParent.findViewById(R.id.openSettingButton);
        lockButton = viewParent.findViewById(R.id.lockButton);
        logo = root.findViewById(R.id.logo);
        logo.setBackgroundResource(R.drawable.deskLrcLogo);
        setTranslationVisible(showType);

        colorImageView = new ImageView[5];
        colorImageView[0] = settingView.findViewById(R.id.colorView0);
        colorImageView[1] = settingView.findViewById(R.id.colorView1);
        colorImageView[2] = settingView.findViewById(R.id.colorView2);
        colorImageView[3] = settingView.findViewById(R.id.colorView3);
        colorImageView[4] = settingView.findViewById(R.id.colorView4);
        for (int i = 0; i < colorImageView.length; i++) {
            colorImageView[i].getBackground().setColorFilter(ContextCompat.getColor(context, colors[i]), PorterDuff.Mode.SRC_ATOP);
            if (i == 1) {
                colorImageView[i].setImageResource(R.drawable.colorViewBorder);
            }
        }
        // The stored colour index defaults to 0, and only an index inside colors is applied.
        int selColorIndex = getLocalColor(context);
        if (selColorIndex > -1 && selColorIndex < colors.length) {
            selectedColor(selColorIndex, ContextCompat.getColor(context, colors[selColorIndex]));
        }
        int fontIdx = getLocalFontSize(getContext());
        textSizeIndex = fontIdx;
        mTextView.setTextSize(textSize[fontIdx]);

        // Forwards touches on the lyric text to this view's handler, so dragging on the text also
        // moves the window.
        mTextView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {


                return onTouchEvent(event);
            }
        });


        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks on views hidden by hideControl are ignored.
                if (v.getVisibility() != VISIBLE) {

                    return;
                }
                int id = v.getId();
                // Each handled click restarts the auto-hide timer through showControl before the
                // branch runs.
                showControl();
                if (id == R.id.topControl) {
                    Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
                    if (launchIntent != null) {
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(launchIntent);
                    }
                } else if (id == R.id.closeButton) {
                    disMiss();
                    DeskLrcView.isCanceled = true;
                } else if (id == R.id.openSettingButton) {
                    isSettingOpen = !isSettingOpen;
                    if (isSettingOpen) {

                        // Cancels the timer that showControl has just posted, so the panel that is
                        // being opened stays visible.
                        viewParent.removeCallbacks(hideRunnable);
                        settingView.setVisibility(VISIBLE);
                    } else {
                        settingView.setVisibility(GONE);
                    }

                } else if (id == R.id.textSizeUp) {
                    // Pre-increment and then clamp: at index 3, ++ gives 4 and min(4, 3) keeps it
                    // at 3.
                    textSizeIndex = Math.min(++textSizeIndex, textSize.length - 1);
                    mTextView.setTextSize(textSize[textSizeIndex]);
                    saveLocalFontSize(getContext(), textSizeIndex);
                } else if (id == R.id.textSizeDown) {
                    // Same clamp at the low end: at 0, -- gives -1 and max(-1, 0) keeps it at 0.
                    textSizeIndex = Math.max(--textSizeIndex, 0);
                    mTextView.setTextSize(textSize[textSizeIndex]);
                    saveLocalFontSize(getContext(), textSizeIndex);
                }
            }

        };
        topControl.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        openSettingButton.setOnClickListener(clickListener);
        settingView.findViewById(R.id.textSizeUp).setOnClickListener(clickListener);
        settingView.findViewById(R.id.textSizeDown).setOnClickListener(clickListener);
        LinearLayout colorGroup = root.findViewById(R.id.colorGroup);
        for (int i = 0; i < colorGroup.getChildCount(); i++) {
            // Stops at colors.length so that every tag set below is a valid index into colors and
            // colorImageView.
            if (i >= colors.length)
                break;
            View child = colorGroup.getChildAt(i);

            child.setTag(i);
            child.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {
                        // The tag set in the loop gives the child's position, which is the swatch
                        // index.
                        int i = (int) v.getTag();

                        selectedColor(i, ContextCompat.getColor(context, colors[i]));
                        saveLocalColor(context, i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Restores the last saved window y; updateView writes the same key on every move.
        currentY = BaseApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 600);
    }

    private static float getLockAlpha() {
        // Reduced opacity is used only when locked and on API 31 or later; in every other case the
        // window is fully opaque.
        if (lockLrcOpen() && Build.VERSION.SDK_INT >= 31) {
            return LOCK_ALPHA;
        }
        return 1.f;
    }

    private static int getWindowTouchableFlag() {
        if (lockLrcOpen()) {
            // Locked: touches pass through the lyric window
            return WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        } else {
            // Unlocked, the window takes touches that land on it, while NOT_TOUCH_MODAL sends
            // touches outside it to the windows below and NOT_FOCUSABLE keeps key focus away from
            // it.
            return WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }

    }

    /**
     * Lock state is read from the application preferences on each call, so a change there takes
     * effect at the next updateView.
     */
    private static Boolean lockLrcOpen() {
        return BaseApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    private int getLocalColor(Context context) {

        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_PREF_LAST_DESKLRC_COLOR_INDEX, 0);
    }

    private int getLocalFontSize(Context context) {

        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_PREF_LAST_DESKLRC_FONT_INDEX, DEFAULT_TEXT_FONT_SIZE_INDEX);
    }

    private void saveLocalColor(Context context, int index) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_PREF_LAST_DESKLRC_COLOR_INDEX, index).apply();
    }

    private void saveLocalFontSize(Context context, int index) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_PREF_LAST_DESKLRC_FONT_INDEX, index).apply();
    }


    /**
     * Clears the mark on the previous swatch, with swatch 1 getting its border drawable back, and
     * then toggles: picking the selected swatch again sets white text with no selection, and any
     * other index colours the text and marks that swatch.
     */
    private void selectedColor(int index, int color) {
        if (colorIndex != -1) {
            colorImageView[colorIndex].setImageResource(colorIndex == 1 ? R.drawable.colorViewBorder : 0);
        }
        if (colorIndex == index) {
            mTextView.setTextColor(Color.WHITE);
            colorIndex = -1;
            return;
        }
        mTextView.setTextColor(color);
        colorIndex = index;
        colorImageView[colorIndex].setImageResource(colorIndex == 0 ? R.drawable.firstColorSelected : R.drawable.colorSelected);
    }

    public static DeskLrcView show(Context context) {
        return show(context, LRC_SHOW_TYPE_ARTICLE);
    }

    public static DeskLrcView show(Context context, int showType) {
        return showInternal(context, showType);
    }

    /**
     * Returns the existing view at once if it is already shown. Otherwise it adds the view to the
     * window manager, or updates its layout if it is still attached. On any exception it shows a
     * toast and returns null, so callers must handle null.
     */
    private static DeskLrcView showInternal(Context context, int showType) {
        lrcShowType = showType;
        if (mDeskView == null) mDeskView = new DeskLrcView(context, showType);
        if (isShow) return mDeskView;


        wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Picks the overlay window type by API level, with 26 as the boundary.
        int FLAG = Build.VERSION.SDK_INT >= 26 ? 2038 : 2003;
        // Full width and content height, with touch flags that follow the current lock state.
        mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, FLAG,
                getWindowTouchableFlag(), PixelFormat.TRANSLUCENT);
        mLayoutParams.gravity = Gravity.TOP;
        mLayoutParams.x = mDeskView.currentX();
        mLayoutParams.y = mDeskView.currentY();

        mLayoutParams.alpha = getLockAlpha();
        try {
            if (mDeskView.getParent() != null) {
                wm.updateViewLayout(mDeskView, mLayoutParams);
            } else {
                wm.addView(mDeskView, mLayoutParams);
            }
            isShow = true;
            isCanceled = false;
            // Hides the controls 4 seconds after showing; hideRunnable skips this if the window
            // was dismissed or settings are open by then.
            new Handler(Looper.getMainLooper()).postDelayed(mDeskView.hideRunnable, 4000);
            return mDeskView;
        } catch (Exception e) {

            ToastHelper.showToastRes(context, R.string.floatWindowError, Toast.LENGTH_SHORT);
            isShow = false;
            isCanceled = false;
            return null;
        }
    }

    private int currentX() {
        return currentX;
    }

    private int currentY() {
        return currentY;
    }

    /**
     * Uses the top field as the new y, keeps x at 0 and saves y. It also re-applies the flags and
     * alpha, which is how a lock change reaches the window. If the update fails, the view is
     * marked not shown.
     */
    private void updateView() {
        currentY = (int) top;
        currentX = 0;

        mLayoutParams.x = 0;
        mLayoutParams.y = currentY;
        BaseApplication.preferences.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), currentY).apply();
        try {
            mLayoutParams.flags = getWindowTouchableFlag();
            mLayoutParams.alpha = getLockAlpha();
            wm.updateViewLayout(mDeskView, mLayoutParams);
        } catch (Exception e) {
            isShow = false;
            ToastHelper.showToastRes(getContext(), R.string.floatWindowError, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Cancels the notification with NOTIFY_ID and sets showNotification again, so the next
     * lockDeskLrcNotification call goes ahead.
     */
    public void clearDeskLrcNotification() {
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        notificationManager.cancel(NOTIFY_ID);
        showNotification = true;
    }

    public void disMiss() {
        try {
            // A failure here, for example when the view is not attached, is ignored and the view
            // is still marked hidden.
            wm.removeView(mDeskView);
        } catch (Exception e) {
        }
        isShow = false;
    }

    public void lockDesk() {

        if (isShow) {
            // Copies the current y into top first, so updateView re-applies the lock flags without
            // moving the window.
            top = mLayoutParams.y;
            updateView();
            hideControl();
        }
    }

    public void unlockDesk() {
        unlockDesk(true);
    }

    public void unlockDesk(boolean tip) {
        clearDeskLrcNotification();


        if (isShow) {
            top = mLayoutParams.y;
            updateView();
            if (tip) {
                ToastHelper.showToast(getContext().getApplicationContext(), getContext().getString(R.string.floatWindowUnlocked), Toast.LENGTH_SHORT);
            }
        }
    }

    public interface OnLockDeskLrcListener {
        void onLock(Intent intent);
    }

    /**
     * Goes ahead only once until clearDeskLrcNotification resets the flag. It builds an intent
     * limited to this package with the given action and passes it to the listener, if one is set.
     */
    public void lockDeskLrcNotification(String lockDeskLrcAction, OnLockDeskLrcListener onLockDeskLrcListener) {
        if (!shouldShowNotification()) return;

        Intent intent = new Intent();
        intent.setAction(lockDeskLrcAction);
        intent.setPackage(getContext().getPackageName());
        if (onLockDeskLrcListener != null) onLockDeskLrcListener.onLock(intent);
        showNotification = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until the window is shown, mLayoutParams may be unset, so the default handling is used
        // instead.
        if (!isShow) return super.onTouchEvent(event);
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                viewParent.removeCallbacks(hideRunnable);

                event.getX();
                event.getY();

                // Saves the raw touch point and the window position at the start of a gesture,
                // plus whether the controls were visible, which a tap later toggles.
                oldx = event.getRawX();
                oldy = event.getRawY();
                left = mLayoutParams.x;
                top = mLayoutParams.y;
                hideControl = viewControl.getVisibility() == VISIBLE;
                downtime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_MOVE:
                if (!lockLrcOpen()) {
                    // Moves by the raw-coordinate change since the last event: window y 600, down
                    // at rawY 1000 and move to 1050 gives top = 600 - (1000 - 1050) = 650.
                    top = top - (oldy - event.getRawY());
                    left = left - (oldx - event.getRawX());
                    oldy = event.getRawY();
                    oldx = event.getRawX();
                    updateView();
                } else {
                    float dx = event.getRawX() - oldx;
                    float dy = event.getRawY() - oldy;
                    // Marks a move while locked once the finger is more than 50 px from the down
                    // point; dx 30 and dy 40 give exactly 50, which does not count.
                    if (Math.sqrt(dx * dx + dy * dy) > 50) {
                        filterMoveEvent = true;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                filterMoveEvent = false;
                // A release within 200 ms of the down counts as a tap and toggles the controls,
                // but only when unlocked. A longer press schedules a hide in 3 seconds unless
                // settings are open.
                if (System.currentTimeMillis() - downtime < 200) {
                    if (!lockLrcOpen()) {
                        if (hideControl) {
                            hideControl();
                        } else {
                            showControl();
                        }
                    }
                } else {
                    if (!isSettingOpen) {
                        viewParent.postDelayed(hideRunnable, 3000);
                    }
                }

            // ACTION_UP falls through to here, and the event then goes to the default handling.
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private float top = 0;
    private float left = 0;
    private float oldx = 0;
    private float oldy = 0;
    private long downtime;

    public void showControl() {
        // Cancels any pending hide before posting a new one, so only the latest 3-second delay is
        // in effect.
        viewParent.removeCallbacks(hideRunnable);
        container.setBackgroundResource(R.drawable.deskLrcBackground);
        mTextView.setBackgroundColor(Color.TRANSPARENT);
        viewControl.setVisibility(VISIBLE);
        closeButton.setVisibility(VISIBLE);
        topControl.setVisibility(VISIBLE);
        line.setVisibility(VISIBLE);
        // Brings the settings panel back only if hideControl found it open.
        if (showSettingView) {
            settingView.setVisibility(VISIBLE);
        }
        viewParent.postDelayed(hideRunnable, 3000);
    }

    private boolean showSettingView;

    private void hideControl() {
        container.setBackground(null);
        viewParent.setBackgroundColor(0);
        // Records whether settings were open so that showControl can restore them.
        showSettingView = settingView.getVisibility() == VISIBLE;
        settingView.setVisibility(GONE);
        viewControl.setVisibility(GONE);
        closeButton.setVisibility(GONE);
        topControl.setVisibility(GONE);
        line.setVisibility(GONE);
    }

    private Runnable hideRunnable = new Runnable() {

        @Override
        public void run() {
            // Does nothing once the window is dismissed or while the settings panel is open.
            if (isShow && !isSettingOpen) {
                hideControl();
            }
        }
    };

    public void setLRC(String strLRC) {


        // Sends the text through EuUtil.formatLyric before it is drawn with a stroke.
        strLRC = EuUtil.formatLyric(strLRC);
        mTextView.setStrokeText(strLRC);
    }

    public static void clearLrcView() {
        // Drops only the static reference and does not remove the view from the window; the next
        // show builds a new view.
        mDeskView = null;
    }

    public static boolean checkFloatWindowPermission(Context context) {
        return EuUtil.hasFloatWindowPermission(context);
    }

    /**
     * Needs an Activity to host the dialog. The positive button opens the overlay permission
     * settings through RomSettingsHelper, and both buttons close the dialog.
     */
    public static void askForFloatWindowPermission(final Activity context) {
        new AlertDialog.Builder(context).setTitle(R.string.floatPermissionTitle)
                .setPositiveButton(context.getString(R.string.floatPermissionPositive), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        RomSettingsHelper.openSettings(context);
                        dialog.dismiss();
                    }
                }).setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Word mode hides the translation toggle. Any other type shows it, with an on or off icon
     * taken from a stored boolean.
     */
    public void setTranslationVisible(int lrcShowType) {
        DeskLrcView.lrcShowType = lrcShowType;
        // Guards calls made before the toggle view has been found.
        if (switchTranslation == null) return;
        if (lrcShowType == LRC_SHOW_TYPE_WORD) {
            switchTranslation.setVisibility(View.GONE);
        } else {
            switchTranslation.setVisibility(View.VISIBLE);
            boolean viewTranslation = BaseApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            if (viewTranslation) {
                ((ImageView) switchTranslation).setImageResource(R.drawable.translationOn);
            } else {
                ((ImageView) switchTranslation).setImageResource(R.drawable.translationOff);
            }
        }

    }

    public boolean shouldShowNotification() {
        return showNotification;
    }
}
