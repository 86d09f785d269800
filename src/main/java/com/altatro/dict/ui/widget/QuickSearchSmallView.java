/*
 * Draws a small floating button, placed through a WindowManager, that the user can tap, long-press
 * or drag across the screen to point at something. onTouchEvent runs a state machine over
 * TouchMode. A press below the icon's top starts TOUCH_DOWN and schedules a long press after 500
 * ms. Moving past the touch slop switches to TOUCH_MOVE, moves the window with the finger and,
 * when the finger slows, reports the point under the select image to the OnTouchListener. On
 * release the window is clamped to the screen and its position saved to preferences, and a slide
 * to the nearest edge follows 5 s later. setParams must be called before any touch or layout code
 * runs, since all of it writes to mParams.
 */
package com.altatro.dict.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altatro.admin.AppSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.utils.DisplayUtils;

import app.codec.Config2;

public class QuickSearchSmallView extends LinearLayout {
    /**
     * TOUCH_DOWN is pressed but not yet moved past the slop, TOUCH_MOVE is dragging, LONG_CLICK
     * means the 500 ms long press fired, and NONE means the press began above the icon and is
     * ignored until release.
     */
    public enum TouchMode {TOUCH_DOWN, LONG_CLICK, TOUCH_MOVE, NONE}

    /** Where the search result panel opens relative to the picked text; its ordinal is stored under Config2.pickPositionKey. */
    public enum PickPosition {TOP, BOTTOM}

    /** Sets the spinner up over the pick positions: one title per position, the chosen ordinal saved under Config2.pickPositionKey. */
    public static void initPickPositionSpinner(EuSpinner spinner, String[] names, EuSpinner.OnItemSelectedListener listener) {
        // Spinner values are the index strings, so two names give "0" and "1", which match the
        // PickPosition ordinals when the names follow the enum order.
        String[] values = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            values[i] = String.valueOf(i);
        }
        spinner.spKey(Config2.pickPositionKey).valueType(EuSpinner.TYPE_INT).titleList(names).valueList(values)
                .defaultValuePos(PickPosition.TOP.ordinal()).selectedListener(listener).build();
    }

    public static interface OnTouchListener {
        void onTouchMove(int x, int y, boolean isFirst);

        void onTouchMoveFinish(int x, int y);

        void onAnimEnd();

        void onShowMenu(int x, int y, View dragEndView);
    }

    public interface QuickSwipeListener {
        void onQuickSwipe();
    }

    /**
     * Static, so the last constructed instance sets them from the inner layout's declared size.
     */
    public static int viewWidth;
    public static int viewHeight;
    public int statusBarHeight, navigationBarHeight;
    private static int touchSlop;
    private ImageView quickSearchImage;
    private ImageView selectImg;
    private WindowManager windowManager;
    private WindowManager.LayoutParams mParams;
    private float xInView;
    private float yInView;
    private float xInScreen;
    private float yInScreen;
    private float xDownInScreen;
    private float yDownInScreen;
    private VelocityTracker mVelocityTracker;
    /**
     * Icon top in view coordinates, read on the first press; -1 means it has not been read yet.
     */
    private int quickSearchImageTop = -1;
    private Enum<TouchMode> lastTouchMode = TouchMode.NONE;
    /**
     * In pixels per second, since velocity is computed over 1000 ms; at or below this on both axes
     * the drag counts as paused.
     */
    private int minVelocity = 10;
    private int cacheResId = -1;
    private Runnable longClickRunable, mSlideRunable, touchDelayRunnable;
    private float stopX, stopY;
    private OnTouchListener touchListener;
    /**
     * Set when a drag starts and cleared by the first paused-drag report, so only that report
     * passes isFirst as true.
     */
    public boolean isCapture;
    ValueAnimator animator;// 贴边动画

    public QuickSearchSmallView(Context context, QuickSearchSmallView.OnTouchListener listener) {
        super(context);
        // Reports the centre of the select image in screen coordinates, e.g. a view at (300, 800)
        // with a 40x40 image gives (320, 820); it runs only if the finger is within the touch slop
        // of the recorded stop point on at least one axis.
        touchDelayRunnable = () -> {
            if ((Math.abs(xInScreen - stopX) < touchSlop || Math.abs(yInScreen - stopY) < touchSlop) && touchListener != null) {
                int[] loc = getLocation();
                boolean isFirst = isCapture;
                isCapture = false;
                touchListener.onTouchMove(loc[0] + selectImg.getWidth() / 2, loc[1] + selectImg.getHeight() / 2, isFirst);
            }
        };
        this.touchListener = listener;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.dict_quicksearch_smallview, this);
        View view = findViewById(R.id.quick_small_lay);
        viewWidth = view.getLayoutParams().width;
        viewHeight = view.getLayoutParams().height;
        quickSearchImage = (ImageView) findViewById(R.id.app_icon_img);
        selectImg = (ImageView) findViewById(R.id.word_select_img);
        changeSearchIcon(true);
        updateImageState(1);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mSlideRunable = () -> {
            animToEdge();
        };
        longClickRunable = () -> {
            checkLongTouch();
        };
    }

    /**
     * The long press does the reverse of a tap: with the long-touch search preference on (the
     * default) it opens the search, otherwise it shows the menu. Setting LONG_CLICK keeps the
     * later ACTION_UP from also running a tap or drag end.
     */
    private boolean checkLongTouch() {
        lastTouchMode = TouchMode.LONG_CLICK;
        if (enableLongTouchSearch()) {
            showSearch();
        } else {
            if (touchListener != null) {
                int[] loc = getLocation();
                touchListener.onShowMenu(loc[0], loc[1], this);
            }
        }
        return true;
    }

    private boolean enableLongTouchSearch() {
        return AppSettings.prefs.getBoolean("QuickSearchSmallView_LongTouchSearch", true);
    }

    /**
     * Clamps mParams into the screen, applies it and saves it. The bottom limit keeps 50 dp free:
     * on a 1920 px screen with a 100 px view and 50 dp = 150 px, y is capped at 1670. Errors from
     * the layout update, such as when the view is not attached, are swallowed and nothing is
     * saved.
     */
    private void fixOffset(Point screenSize) {
        if (mParams.x < 0) {
            mParams.x = 0;
        }
        int height = getHeight();
        int width = getWidth();
        int x = mParams.x;
        if (x > screenSize.x - width) {
            mParams.x = screenSize.x - width;
        }
        if (mParams.y < 0) {
            mParams.y = 0;
        }
        mParams.y = Math.min(mParams.y, screenSize.y - height - DisplayUtils.dpToPx(getContext(), 50.0));
        try {
            windowManager.updateViewLayout(this, mParams);
            savePosition();
        } catch (Exception e) {
            // ignore this exception
        }
    }

    private int[] getLocation() {
        int[] locs = new int[2];
        getLocationOnScreen(locs);
        return locs;
    }

    private void showSearch() {
        // 弹出大悬浮框
        openQuickSearchBar();
        changeSearchIcon(true);
        updateImageState(1);
    }

    /**
     * Starting an activity from a non-Activity context needs NEW_TASK; the extra marks the launch
     * as coming from this floating view.
     */
    private void openQuickSearchBar() {
        Intent intent = new Intent(getContext(), QuickSearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fromFloatingWindow", true);
        getContext().startActivity(intent);
    }

    /**
     * Runs on every press. It stops any pending or running edge slide so the slide does not fight
     * the new drag, then finishes the top activity when it is one of the two named panels, so a
     * second tap closes the panel.
     */
    private void prepareDeal() {
        getHandler().removeCallbacks(mSlideRunable);
        if (animator != null) {
            animator.cancel();
        }
        Activity activity = AppSettings.topActivity();
        if (activity == null) {
            return;
        }
        String activityName = activity.getLocalClassName();
        if (activityName == null) {
            return;
        }
        // 处理一下点击弹出的界面，再次点击移除该界面
        if (activityName.endsWith("PeldeniaActivity") || activityName.endsWith("PickWordDialogActivity")) {
            activity.finish();
        }
    }

    /**
     * A tap does the reverse of the long press: it shows the menu when long-touch search is on and
     * opens the search otherwise.
     */
    private void singleClick() {
        if (longClickRunable != null) {
            quickSearchImage.removeCallbacks(longClickRunable);
        }
        if (!enableLongTouchSearch()) {
            showSearch();
        } else {
            if (touchListener != null) {
                int[] loc = getLocation();
                touchListener.onShowMenu(loc[0], loc[1], this);
            }
        }
    }

    /**
     * Moves the window with the finger. Only when both axis speeds fall to 10 px/s or less does it
     * record the stop point and post a report 10 ms later, replacing any report still pending, so
     * a slow finger is reported once rather than on every event.
     */
    private void touchMove(VelocityTracker velocityTracker) {
        changeSearchIcon(false);
        updateViewPosition();
        float yVelocity = Math.abs(velocityTracker.getYVelocity());
        float xVelocity = Math.abs(velocityTracker.getXVelocity());
        if (xVelocity > minVelocity || yVelocity > minVelocity) {
            return;
        } else {
            stopX = xInScreen;
            stopY = yInScreen;
            removeTouchDelayTask();
            getHandler().postDelayed(touchDelayRunnable, 10);
        }
    }

    private void touchMoveComplete() {
        if (touchListener != null) {
            int[] loc = getLocation();
            touchListener.onTouchMoveFinish(loc[0] + selectImg.getWidth() / 2, loc[1] + selectImg.getHeight() / 2);
        }
    }

    private void updateViewPosition() {
        // Subtracting the press offset inside the view keeps the same point of the view under the
        // finger.
        mParams.x = (int) (xInScreen - xInView);
        mParams.y = (int) (yInScreen - yInView);

        // 减掉偏移
        int[] offsetValue = new int[2];
        // Only x gets the correction from QuickSearchWindowManager; y is used as is.
        QuickSearchWindowManager.calculateOffset(offsetValue);
        mParams.x -= offsetValue[0];
        windowManager.updateViewLayout(this, mParams);
    }

    /** Runs the edge animation once the view has been laid out in its window. */
    public void postAnim() {
        post(this::animToEdge);
    }

    // 贴边动画
    public void animToEdge() {
        // Does nothing when auto reset is off, when a slide is already running, or when the view
        // is at the left edge or within half its width of the right edge.
        if (!AppSettings.prefs.getBoolean("QuickSearchSmallView_AutoResetPos", true)) {
            return;
        }
        if (animator != null && animator.isRunning()) {
            return;
        }
        final Point screenSize = QuickSearchWindowManager.getScreenWindowSize();
        if (mParams.x <= 0 || mParams.x >= (screenSize.x - getWidth() / 2)) {
            return;
        }

        int targetX;
        // Picks the nearer edge by the view centre: on a 1080 px screen with a 120 px view, x =
        // 400 gives a centre of 460 < 540, so the target is 0; x = 600 gives 660, so the target is
        // 960.
        if ((mParams.x + getWidth() / 2) > screenSize.x / 2) {
            targetX = screenSize.x - getWidth();
        } else {
            targetX = 0;
        }
        animator = ValueAnimator.ofInt(mParams.x, targetX).setDuration(300);
        animator.addUpdateListener(animation -> {
            // Each frame goes through fixOffset, which clamps, applies and saves the position.
            mParams.x = (int) animation.getAnimatedValue();
            fixOffset(screenSize);
        });
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs after cancel(), since ValueAnimator calls onAnimationEnd after
                // onAnimationCancel.
                if (touchListener != null) {
                    touchListener.onAnimEnd();
                }
                savePosition();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * true hides the select image for the resting look and false shows it while dragging;
     * INVISIBLE keeps its measured size, so getSelectImgHeight still returns it.
     */
    public void changeSearchIcon(boolean isDragDisplay) {
        if (selectImg == null) return;
        if (isDragDisplay) {
            selectImg.setVisibility(View.INVISIBLE);
        } else {
            selectImg.setVisibility(View.VISIBLE);
        }
    }

    public int getSelectImgHeight() {
        return selectImg.getHeight();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Stops the slide first, then re-clamps to the new screen size and slides to an edge at
        // once.
        getHandler().removeCallbacks(mSlideRunable);
        if (animator != null) {
            animator.cancel();
        }
        super.onConfigurationChanged(newConfig);
        final Point screenSize = QuickSearchWindowManager.getScreenWindowSize();
        fixOffset(screenSize);
        animToEdge();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels pending slide work before detaching, then releases the velocity tracker obtained
        // in the constructor.
        getHandler().removeCallbacks(mSlideRunable);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event feeds the tracker, so ACTION_MOVE can compute a velocity.
        mVelocityTracker.addMovement(event);
        VelocityTracker velocityTracker = mVelocityTracker;
        switch (event.getAction()) {
            // A cancel restores the resting look and slides to an edge at once, without the 5 s
            // wait and without reporting a tap or a drag end.
            case MotionEvent.ACTION_CANCEL:
                getHandler().removeCallbacks(longClickRunable);
                QuickSearchWindowManager.removeCoverAndBubble();
                changeSearchIcon(true);
                updateImageState(1);
                fixOffset(QuickSearchWindowManager.getScreenWindowSize());
                getHandler().post(mSlideRunable);
                break;
            case MotionEvent.ACTION_UP:
                QuickSearchWindowManager.removeCoverAndBubble();
                changeSearchIcon(true);
                updateImageState(1);
                fixOffset(QuickSearchWindowManager.getScreenWindowSize());
                // The 5 s delay leaves the button where it was dropped for a while before it
                // slides to an edge.
                getHandler().postDelayed(mSlideRunable, 5000);
                savePosition();
                // LONG_CLICK and NONE end here with no further action.
                if (lastTouchMode == TouchMode.TOUCH_MOVE) {
                    touchMoveComplete();
                } else if (lastTouchMode == TouchMode.TOUCH_DOWN) {
                    singleClick();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                prepareDeal();
                xInView = event.getX();
                yInView = event.getY();
                if (quickSearchImageTop < 0) {
                    quickSearchImageTop = quickSearchImage.getTop();
                }
                // A press above the icon is not handled; NONE makes ACTION_MOVE ignore the rest of
                // the gesture.
                if (yInView < quickSearchImageTop) {
                    lastTouchMode = TouchMode.NONE;
                    break;
                }
                xDownInScreen = event.getRawX();
                yDownInScreen = event.getRawY();
                stopX = event.getRawX();
                stopY = event.getRawY();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                lastTouchMode = TouchMode.TOUCH_DOWN;
                // Full opacity while pressed; each release path sets the alpha back to 0.4.
                updateImageState(0);
                getHandler().postDelayed(longClickRunable, 500);
                break;
            case MotionEvent.ACTION_MOVE:
                // Units of 1000 give pixels per second, matching minVelocity.
                velocityTracker.computeCurrentVelocity(1000);
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                if (lastTouchMode == TouchMode.TOUCH_MOVE) {
                    // 移动屏幕
                    touchMove(velocityTracker);
                } else if (lastTouchMode == TouchMode.TOUCH_DOWN && (Math.abs(xInScreen - xDownInScreen) > touchSlop || Math.abs(yInScreen - yDownInScreen) > touchSlop)) {
                    // Crossing the touch slop on either axis turns the press into a drag and drops
                    // the pending long press, so the long-press action cannot fire mid-drag.
                    lastTouchMode = TouchMode.TOUCH_MOVE;
                    // 开始截屏
                    isCapture = true;
                    if (longClickRunable != null) {
                        quickSearchImage.removeCallbacks(longClickRunable);
                    }
                }
                break;
        }
        return true;
    }

    public void removeTouchDelayTask() {
        getHandler().removeCallbacks(touchDelayRunnable);
    }

    /**
     * Restores the saved position. The default x of the full screen width is clamped by fixOffset
     * to the right edge, and the default y is three quarters down, e.g. 1440 on a 1920 px screen.
     * mParams must already be set by setParams.
     */
    public void resetPosition(Context context, WindowManager windowManager) {
        int screenW = windowManager.getDefaultDisplay().getWidth();
        int screenH = windowManager.getDefaultDisplay().getHeight();
        mParams.x = AppSettings.prefs.getInt("QuickSearchSmallViewX", screenW);
        mParams.y = AppSettings.prefs.getInt("QuickSearchSmallViewY", screenH * 3 / 4);
        fixOffset(QuickSearchWindowManager.getScreenWindowSize());
    }

    public void savePosition() {
        AppSettings.prefs.edit()
                .putInt("QuickSearchSmallViewX", mParams.x)
                .putInt("QuickSearchSmallViewY", mParams.y).apply();
    }

    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;
        // Clamping is posted because getWidth and getHeight are 0 until layout.
        post(() -> {
            fixOffset(QuickSearchWindowManager.getScreenWindowSize());
        });
    }

    /**
     * 0 gives full opacity and 1 gives 40%; other values leave the alpha unchanged.
     */
    public void updateImageState(int state) {
        switch (state) {
            case 0:
                quickSearchImage.setAlpha(1f);
                break;
            case 1:
                quickSearchImage.setAlpha(0.4f);
                break;
            default:
                break;
        }
    }

    private QuickSwipeListener swipeListener;
    private boolean fullScreenMode;

    public OnTouchListener getTouchListener() {
        return touchListener;
    }

    public void setTouchListener(OnTouchListener listener) {
        touchListener = listener;
    }

    public QuickSwipeListener getSwipeListener() {
        return swipeListener;
    }

    public void setSwipeListener(QuickSwipeListener listener) {
        swipeListener = listener;
    }

    public void setFullScreenMode(boolean fullScreen) {
        fullScreenMode = fullScreen;
    }
}
