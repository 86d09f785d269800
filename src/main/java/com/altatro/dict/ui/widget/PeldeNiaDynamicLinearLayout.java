/*
 * Lets the user drag and resize the panel that holds this LinearLayout by rewriting its parent's
 * layout params: margins when the parent sits in an activity layout, or x/y through
 * WindowManager.updateViewLayout when the parent is a window view. onInterceptTouchEvent waits for
 * the first move past the touch slop, then childNeedMoveEvent hit-tests the down point to choose
 * between giving the gesture to a child, STATE_MOVE or STATE_SCALE. onTouchEvent then passes
 * raw-coordinate deltas to moveView or scaleView. Each move, scale or resize is clamped to the
 * device size by checkViewBoundInActivity or checkViewBoundInWindow, which also write back
 * oldPositionX/Y. The outer geometry lives in oldPositionX/Y and oldWidth/oldHeight:
 * onAttachedToWindow restores it from SharedPreferences, and saveCurrentLocation stores it on
 * release and detach.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictLoadingActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import app.codec.Config2;
import app.codec.ByteStringDecoder;

import app.device.DeviceInfo;

public class PeldeNiaDynamicLinearLayout extends LinearLayout {

    /**
     * Passed to the bound checks: CHECK_TYPE_MOVE shifts the panel back when it crosses the right
     * or bottom edge, while any other value shrinks it instead.
     */
    private final int CHECK_TYPE_MOVE = 0;
    private final int CHECK_TYPE_SCALE = 1;
    private final int CHECK_TYPE_RESIZE = 2;
    /**
     * Values of state, chosen by childNeedMoveEvent and read by onTouchEvent; with -1 no drag or
     * scale is applied.
     */
    private static final int STATE_MOVE = 1;
    private static final int STATE_SCALE = 2;
    /**
     * Last raw pointer position; onTouchEvent measures each move from it and then replaces it, so
     * offsets are per event, not cumulative.
     */
    private float oldX;
    private float oldY;
    private int state = -1;
    /**
     * isChecked makes the hit test run once per gesture, and intercept keeps its answer for every
     * later event of that gesture.
     */
    private boolean isChecked;
    private boolean intercept;
    /**
     * Raw screen coordinates of ACTION_DOWN, used for both the slop test and the child hit test.
     */
    private float downX;
    private float downY;
    private WindowManager windowManager;
    /**
     * Position of the parent view (left/top margins, or window x/y); it may be negative so this
     * layout's own margin can sit off-screen.
     */
    private int oldPositionX;
    private int oldPositionY;
    /**
     * Outer size of the parent, margins included; zero means no size has been known or saved yet.
     */
    private int oldWidth;
    private int oldHeight;
    /**
     * Static, so every constructor overwrites the value shared by all instances.
     */
    private static int mTouchSlop;
    /**
     * Set to 300dp here; onAttachedToWindow adds this layout's margins once its params exist.
     */
    private int minWidth;// 默认最小宽度
    private int minHeight;// 默认最小高度
    /**
     * Gesture phase, reusing MotionEvent constants: ACTION_DOWN until the finger passes the slop,
     * then ACTION_MOVE.
     */
    private int mode = -1;

    /**
     * Cached screen size; zero means not yet computed, which makes getDeviceWidth/getDeviceHeight
     * call initScreenBound.
     */
    private int screenHeight = 0;
    private int screenWidth = 0;
    /**
     * Filled in onWindowFocusChanged with the root view's on-screen position; the parameter of
     * setViewPosition has the same name and hides this field there.
     */
    private int[] screenCoords = new int[2];
    private SharedPreferences mSharedPreferences;

    /**
     * Margins are not known yet, so the minimums are plain 300dp. Preferences come from
     * JniApi.getAppContext(), not from the view's context.
     */
    public PeldeNiaDynamicLinearLayout(Context context) {
        super(context);
        minWidth = EuUtil.convertDpToPixel(getContext(), 300.0);
        minHeight = EuUtil.convertDpToPixel(getContext(), 300.0);
        // The service named by the decoded string is cast to WindowManager; onAttachedToWindow
        // fetches it again.
        windowManager = (WindowManager) context.getSystemService(ByteStringDecoder.decode(new byte[]{},
                new byte[]{}));
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext());
    }

    /**
     * Same setup as the one-argument constructor, used when the layout is inflated from XML.
     */
    public PeldeNiaDynamicLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        minWidth = EuUtil.convertDpToPixel(getContext(), 300.0);
        minHeight = EuUtil.convertDpToPixel(getContext(), 300.0);
        windowManager = (WindowManager) context.getSystemService(ByteStringDecoder.decode(new byte[]{},
                new byte[]{}));
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext());
    }

    /**
     * Intercepts in three steps: DOWN records the start, the first MOVE past the slop switches
     * mode, and the next MOVE runs the hit test. For example, with a slop of 16px, a down at
     * (100,200) and a move to (110,220) give |dy| = 20 > 16, so mode becomes ACTION_MOVE, but this
     * event still returns false. Returning true sends the rest of the gesture to onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                oldX = downX;
                oldY = downY;

                // Resetting these flags keeps the previous gesture's decision from carrying over.
                mode = MotionEvent.ACTION_DOWN;
                isChecked = false;
                intercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MotionEvent.ACTION_DOWN) {
                    if (Math.abs(ev.getRawX() - downX) > mTouchSlop || Math.abs(ev.getRawY() - downY) > mTouchSlop) {
                        mode = MotionEvent.ACTION_MOVE;
                    }
                } else if (mode == MotionEvent.ACTION_MOVE) {
                    if (!isChecked) {
                        // A true result means a list child should receive the events, so the
                        // layout does not intercept.
                        intercept = !childNeedMoveEvent();
                        isChecked = true;
                        // Restarting the drag origin here means the distance used to pass the slop
                        // is not applied as a sudden jump.
                        oldX = ev.getRawX();
                        oldY = ev.getRawY();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Saves on release even when a child handled the gesture.
                saveCurrentLocation();
                break;
        }
        return intercept;
    }

    /**
     * Position is always written. Size is written only when positive, so an unknown zero never
     * overwrites a stored size. Each put is its own asynchronous apply.
     */
    private void saveCurrentLocation() {
        mSharedPreferences.edit().putInt(Config2.encodedText74, oldPositionY).apply();
        mSharedPreferences.edit().putInt(Config2.encodedText75, oldPositionX).apply();
        if (oldHeight > 0)
            mSharedPreferences.edit().putInt(Config2.encodedText78, oldHeight).apply();
        if (oldWidth > 0)
            mSharedPreferences.edit().putInt(Config2.encodedText79, oldWidth).apply();
    }

    /**
     * Also hides the top list.
     */
    public void hideDictList() {
        findViewById(R.id.peldenia_diclist).setVisibility(View.GONE);
        hideTopList();
    }

    public void hideTopList() {
        findViewById(R.id.peldenia_toplist).setVisibility(GONE);
    }

    /**
     * 检查事件是否传递给list,并隐藏词典列表。
     */
    private boolean childNeedMoveEvent() {
        // Hit-tests the down point, not the current one. Example: a child placed at screen
        // (50,400), sized 300x100, gives the frame (50,400)-(350,500), which contains a down at
        // (120,450). The first child containing the point decides the result. If no child contains
        // it, state stays -1 and false is returned, so the layout intercepts but ignores the
        // moves.
        int x = (int) downX;
        int y = (int) downY;
        state = -1;
        Rect frame = new Rect();
        int count = getChildCount();
        final int[] location = new int[2];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // On-screen coordinates match the getRawX/getRawY values stored in downX/downY.
            child.getLocationOnScreen(location);
            frame.left = location[0];
            frame.top = location[1];
            frame.right = frame.left + child.getWidth();
            frame.bottom = frame.top + child.getHeight();
            if (frame.contains(x, y)) {
                // A child with this tag takes the gesture: the dict list is hidden and true is
                // returned.
                if (ByteStringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(child.getTag())) {
                    //该事件传递给list,
                    //事件为滑动事件。
                    hideDictList();
                    return true;
                } else if (ByteStringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(child.getTag())) {
                    state = STATE_SCALE;
                    return false;
                }
                state = STATE_MOVE;
                return false;
            }
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        windowManager = (WindowManager) getContext().getSystemService(ByteStringDecoder.decode(new byte[]{},
                new byte[]{}));
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        minWidth = EuUtil.convertDpToPixel(getContext(), 300.0) + layoutParams.leftMargin + layoutParams.rightMargin;
        minHeight = EuUtil.convertDpToPixel(getContext(), 300.0) + layoutParams.topMargin + layoutParams.bottomMargin;
        //读取历史大小和位置
        oldHeight = mSharedPreferences.getInt(Config2.encodedText78, 0);
        oldWidth = mSharedPreferences.getInt(Config2.encodedText79, 0);
        oldPositionY = mSharedPreferences.getInt(Config2.encodedText74, 0);
        oldPositionX = mSharedPreferences.getInt(Config2.encodedText75, 0);

        // oldHeight is raised to at least minHeight first, so with a positive minimum only a zero
        // oldWidth leads into the default branch.
        oldHeight = Math.max(oldHeight, minHeight);
        if (oldWidth == 0 || oldHeight == 0) {
            // Default width is 1.2×minWidth in portrait and 1.6× in landscape, capped at the
            // screen width. Example: minWidth 920 on a 1080x2340 screen gives min(1104, 1080) =
            // 1080.
            if (getDeviceWidth() < getDeviceHeight()) {
                oldWidth = (int) Math.min(minWidth * 1.2, getDeviceWidth());
            } else {
                oldWidth = (int) Math.min(minWidth * 1.6, getDeviceWidth());
            }
            // Puts this layout's left margin off-screen so its content starts at x = 0.
            oldPositionX = -layoutParams.leftMargin;
        } else {
            oldWidth = Math.max(oldWidth, minWidth);
        }
        // This view's own params exclude its margins, so they are subtracted from the outer size.
        if (oldHeight > 0)
            layoutParams.height = oldHeight - layoutParams.topMargin - layoutParams.bottomMargin;
        if (oldWidth > 0)
            layoutParams.width = oldWidth - layoutParams.leftMargin - layoutParams.rightMargin;

        // resizeWindow() returns early unless the window helper reports fullscreen.
        initViewPosition();
        resizeWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        saveCurrentLocation();
        super.onDetachedFromWindow();
    }

    /**
     * 初始化浮动窗口当前位置
     */
    private void initViewPosition() {
        // The parent's params type picks the mode: window params get x/y through updateViewLayout,
        // and anything else gets margins.
        View rootView = (View) this.getParent();
        ViewGroup.LayoutParams rootLayoutParam = rootView.getLayoutParams();
        if (viewInWindow()) {
            WindowManager.LayoutParams viewLayoutParams = (WindowManager.LayoutParams) rootLayoutParam;
            viewLayoutParams.x = oldPositionX;
            viewLayoutParams.y = oldPositionY;
            windowManager.updateViewLayout(rootView, viewLayoutParams);
        } else {
            ViewGroup.MarginLayoutParams viewLayoutParams = (MarginLayoutParams) rootLayoutParam;
            viewLayoutParams.leftMargin = oldPositionX;
            viewLayoutParams.topMargin = oldPositionY;
            rootView.setLayoutParams(rootLayoutParam);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        getRootView().getLocationOnScreen(screenCoords);
    }

    /**
     * 根据坐标设置窗口新的位置
     *
     * @param screenCoords 屏幕坐标 (x, y)
     */
    public void setViewPosition(int[] screenCoords) {
        // The coordinates are treated as dp and converted. Placement tries below first, then
        // above. Example at 3x density: (100,200) gives x = 300 and y = 600, topMax = 510 and
        // bottomTarget = 810. With oldHeight 1000 on a 2340 screen, 1810 < 2340, so Y = 810. If
        // the panel fits in neither place, Y keeps its old value.
        int y = EuUtil.dpToPixel(screenCoords[1]);
        int x = EuUtil.dpToPixel(screenCoords[0]);
        int topMax = y - EuUtil.dpToPixel(30.0);// 设置词典窗口最大上边界
        int bottomTarget = y + EuUtil.dpToPixel(70.0);// 词典窗口 下部位置试探
        View rootView = (View) this.getParent();
        // Only the activity-layout mode is handled; in window mode the call changes nothing.
        if (!viewInWindow()) {
            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) rootView.getLayoutParams();
            if (oldHeight + bottomTarget < getDeviceHeight()) {
                oldPositionY = bottomTarget;
            } else if (oldHeight < topMax) {//首先放在下，放不下放在上
                oldPositionY = topMax - oldHeight;
            }
            // Centres the panel horizontally on x; the bound check then pulls a negative left edge
            // back to -leftBoundary.
            oldPositionX = x - oldWidth / 2;
            initViewPosition();
            checkViewBoundInActivity(layoutParams, CHECK_TYPE_MOVE);
            saveCurrentLocation();
        }
    }

    /**
     * Any params that are not MarginLayoutParams count as window mode, and the casts to
     * WindowManager.LayoutParams elsewhere depend on this test.
     */
    private boolean viewInWindow() {
        View rootView = (View) this.getParent();
        ViewGroup.LayoutParams rootLayoutParam = rootView.getLayoutParams();
        return !(rootLayoutParam instanceof MarginLayoutParams);
    }

    /**
     * 获取设备屏幕宽度
     */
    public int getDeviceWidth() {
        if (screenWidth != 0) {
            return screenWidth;
        }
        initScreenBound();
        return screenWidth;
    }

    /**
     * 获取当前设备屏幕的高度
     */
    public int getDeviceHeight() {
        if (screenHeight != 0) {
            return screenHeight;
        }
        initScreenBound();
        return screenHeight;
    }

    /**
     * Activity mode prefers DeviceInfo values and asks EuUtil only when they are zero, which
     * requires the context to be an Activity.
     */
    private void initScreenBound() {
        if (!viewInWindow()) {
            if (DeviceInfo.screenWidth == 0) {
                screenWidth = EuUtil.getScreenWidth((Activity) getContext());
            } else {
                screenWidth = DeviceInfo.screenWidth;
            }
            if (DeviceInfo.screenHeight == 0) {
                screenHeight = EuUtil.getScreenHeight((Activity) getContext());
            } else {
                screenHeight = DeviceInfo.screenHeight;
            }
        } else {
            // 在窗口模式 全屏时,尺寸为全屏尺寸
            updateScreenSizeByAnchorView();
            // updateScreenSizeByAnchorView fills the cache first, so while those sizes are
            // non-zero the bound checks inside resizeWindow read the cache instead of coming back
            // here.
            resizeWindow();
        }
    }

    /**
     * 在窗口模式中 尺寸根据全屏状态来确定
     */
    private void updateScreenSizeByAnchorView() {
        // In fullscreen the real device size is used; otherwise createTwoCornerWindow is called
        // and the size is read from DeviceInfo.
        if (DictLoadingActivity.WindowHelper.isFullscreen()) {
            Point p = QuickSearchWindowManager.getRealDeviceSize(getContext());
            screenWidth = p.x;
            screenHeight = p.y;
        } else {
            QuickSearchWindowManager.createTwoCornerWindow(getContext());
            screenWidth = DeviceInfo.screenWidth;
            screenHeight = DeviceInfo.screenHeight;
        }
    }

    /**
     * Clamps the parent's margin params in place. root holds this layout's own params, whose left
     * and right margins let the parent extend past the screen edge by that amount. Example: screen
     * width 1080, right margin 10, width 1100 and leftMargin 0 give rightThreshold 1090 > 1080.
     * CHECK_TYPE_MOVE then sets leftMargin to 1080 - 1100 + 10 = -10, while the other types set
     * width to 1080 - 0 + 10 = 1090.
     */
    private void checkViewBoundInActivity(MarginLayoutParams viewLayoutParams, int checkType) {
        MarginLayoutParams root = (MarginLayoutParams) getLayoutParams();
        int leftBoundary = root.leftMargin;
        int rightBoundary = root.rightMargin;
        int leftThreshold = viewLayoutParams.leftMargin + leftBoundary;
        int rightThreshold = viewLayoutParams.leftMargin + viewLayoutParams.width - rightBoundary;
        // Both thresholds are computed before this correction, so the checks below still use the
        // unclamped left edge.
        if (leftThreshold < 0) {//左侧超出屏幕边界判断
            viewLayoutParams.leftMargin = -leftBoundary;
        }
        if (leftThreshold > getDeviceWidth()) {
            viewLayoutParams.leftMargin = getDeviceWidth() - viewLayoutParams.width + rightBoundary;
        } else if (rightThreshold > getDeviceWidth()) {
            if (checkType == CHECK_TYPE_MOVE) {
                viewLayoutParams.leftMargin = getDeviceWidth() - viewLayoutParams.width + rightBoundary;
            } else {
                viewLayoutParams.width = getDeviceWidth() - viewLayoutParams.leftMargin + rightBoundary;
            }
            if (viewLayoutParams.width < minWidth) {
                viewLayoutParams.width = minWidth;
                viewLayoutParams.leftMargin = getDeviceWidth() - viewLayoutParams.width + rightBoundary;
            }
        }
        // The top gets no margin allowance and is clamped at 0.
        if (viewLayoutParams.topMargin < 0) {
            viewLayoutParams.topMargin = 0;
        }
        if (viewLayoutParams.topMargin > getDeviceHeight()) {
            viewLayoutParams.topMargin = getDeviceHeight() - viewLayoutParams.height;
        } else if (viewLayoutParams.topMargin + viewLayoutParams.height > getDeviceHeight()) {
            if (checkType == CHECK_TYPE_MOVE) {
                viewLayoutParams.topMargin = getDeviceHeight() - viewLayoutParams.height;
            } else {
                viewLayoutParams.height = getDeviceHeight() - viewLayoutParams.topMargin;
            }
            // If shrinking would go below the minimum, the minimum is restored and the panel is
            // pinned to the bottom edge.
            if (viewLayoutParams.height < minHeight) {
                viewLayoutParams.height = minHeight;
                viewLayoutParams.topMargin = getDeviceHeight() - viewLayoutParams.height;
            }
        }
        // Written back so the next saveCurrentLocation stores the clamped position.
        oldPositionY = viewLayoutParams.topMargin;
        oldPositionX = viewLayoutParams.leftMargin;
    }

    /**
     * Applies the same rules as checkViewBoundInActivity to window x/y instead of margins.
     */
    private void checkViewBoundInWindow(WindowManager.LayoutParams viewLayoutParams, int checkType) {
        MarginLayoutParams root = (MarginLayoutParams) getLayoutParams();
        int leftBoundary = root.leftMargin;
        int rightBoundary = root.rightMargin;
        int leftThreshold = viewLayoutParams.x + leftBoundary;
        int rightThreshold = viewLayoutParams.x + viewLayoutParams.width - rightBoundary;
        if (leftThreshold < 0) {//左侧超出屏幕边界判断
            viewLayoutParams.x = -leftBoundary;
        }
        if (leftThreshold > getDeviceWidth()) {
            viewLayoutParams.x = getDeviceWidth() - viewLayoutParams.width + rightBoundary;
        } else if (rightThreshold > getDeviceWidth()) {
            if (checkType == CHECK_TYPE_MOVE) {
                viewLayoutParams.x = getDeviceWidth() - viewLayoutParams.width + rightBoundary;
            } else {
                viewLayoutParams.width = getDeviceWidth() - viewLayoutParams.x + rightBoundary;
            }
            if (viewLayoutParams.width < minWidth) {
                viewLayoutParams.width = minWidth;
                viewLayoutParams.x = getDeviceWidth() - viewLayoutParams.width + rightBoundary;
            }
        }
        if (viewLayoutParams.y < 0) {
            viewLayoutParams.y = 0;
        }
        if (viewLayoutParams.y > getDeviceHeight()) {
            viewLayoutParams.y = getDeviceHeight() - viewLayoutParams.height;
        } else if (viewLayoutParams.y + viewLayoutParams.height > getDeviceHeight()) {
            if (checkType == CHECK_TYPE_MOVE) {
                viewLayoutParams.y = getDeviceHeight() - viewLayoutParams.height;
            } else {
                viewLayoutParams.height = getDeviceHeight() - viewLayoutParams.y;
            }
            if (viewLayoutParams.height < minHeight) {
                viewLayoutParams.height = minHeight;
                viewLayoutParams.y = getDeviceHeight() - viewLayoutParams.height;
            }
        }
        oldPositionX = viewLayoutParams.x;
        oldPositionY = viewLayoutParams.y;
    }

    /**
     * Runs once the gesture is intercepted, or when no child consumed it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //根据上面拦截的结果来决定是否要处理该事件
        //处理move事件
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float offsetX = event.getRawX() - oldX;
                float offsetY = event.getRawY() - oldY;
                oldX = event.getRawX();
                oldY = event.getRawY();
                ViewGroup.MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
                int h = getHeight();
                // Replaces any MATCH_PARENT or WRAP_CONTENT in this view's params with its current
                // pixel size.
                params.height = h;
                params.width = getWidth();

                switch (state) {
                    case STATE_MOVE:
                        moveView(offsetX, offsetY);
                        break;
                    case STATE_SCALE:
                        scaleView(offsetX, offsetY);
                        break;
                    default:
                        break;
                }
            }
            break;
            case MotionEvent.ACTION_UP:
                saveCurrentLocation();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Without the flag, resizing happens only in fullscreen.
     */
    private void resizeWindow() {
        resizeWindow(false);
    }

    /**
     * 调整窗口大小和放置位置进行调整
     */
    public void resizeWindow(boolean widthfit) {
        // Skipped unless fullscreen or forced by widthfit.
        if (!DictLoadingActivity.WindowHelper.isFullscreen() && widthfit == false) {
            return;
        }
        View rootView = (View) this.getParent();
        ViewGroup.MarginLayoutParams containLayoutParams = (MarginLayoutParams) getLayoutParams();
        ViewGroup.LayoutParams viewGroupLayoutParams = rootView.getLayoutParams();
        // 窗口模式下宽度 适应窗口时处理为自适应窗口
        if (viewGroupLayoutParams.height == LayoutParams.WRAP_CONTENT || viewGroupLayoutParams.width == LayoutParams.WRAP_CONTENT) {
            viewGroupLayoutParams.width = oldWidth;
            viewGroupLayoutParams.height = oldHeight;
        }
        if (!viewInWindow()) {
            // CHECK_TYPE_RESIZE shrinks the panel at the right and bottom edges rather than moving
            // it.
            checkViewBoundInActivity((MarginLayoutParams) viewGroupLayoutParams, CHECK_TYPE_RESIZE);
            rootView.setLayoutParams(viewGroupLayoutParams);
        } else {
            checkViewBoundInWindow((WindowManager.LayoutParams) viewGroupLayoutParams, CHECK_TYPE_RESIZE);
            // updateViewLayout is called only while the root is attached.
            if (rootView.isAttachedToWindow())
                windowManager.updateViewLayout(rootView, viewGroupLayoutParams);
        }
        // Inner size is the outer size minus margins. Example: an outer width of 1090 with margins
        // of 10 and 10 gives 1070.
        containLayoutParams.width = viewGroupLayoutParams.width - containLayoutParams.leftMargin - containLayoutParams.rightMargin;
        containLayoutParams.height = viewGroupLayoutParams.height - containLayoutParams.topMargin - containLayoutParams.bottomMargin;
        oldWidth = viewGroupLayoutParams.width;// 原始宽度调整
        oldHeight = viewGroupLayoutParams.height;
        setLayoutParams(containLayoutParams);
        rootView.setLayoutParams(viewGroupLayoutParams);// 不去调整位置
    }

    /**
     * Compound assignment of float offsets to int fields truncates each step. Example: leftMargin
     * 100 plus 2.7 becomes 102, and the 0.7 is not carried over because oldX has already moved on.
     */
    private void moveView(float offsetX, float offsetY) {
        View rootView = (View) this.getParent();
        if (!viewInWindow()) {
            ViewGroup.MarginLayoutParams viewLayoutParams = (MarginLayoutParams) rootView.getLayoutParams();
            viewLayoutParams.leftMargin += offsetX;
            viewLayoutParams.topMargin += offsetY;
            checkViewBoundInActivity(viewLayoutParams, CHECK_TYPE_MOVE);
            rootView.setLayoutParams(viewLayoutParams);
            oldPositionY = viewLayoutParams.topMargin;
            oldPositionX = viewLayoutParams.leftMargin;
        } else {
            WindowManager.LayoutParams viewLayoutParams = (WindowManager.LayoutParams) rootView.getLayoutParams();
            viewLayoutParams.x += offsetX;
            viewLayoutParams.y += offsetY;
            checkViewBoundInWindow(viewLayoutParams, CHECK_TYPE_MOVE);
            windowManager.updateViewLayout(rootView, viewLayoutParams);
            oldPositionY = viewLayoutParams.y;
            oldPositionX = viewLayoutParams.x;
        }
    }

    /**
     * Offsets are truncated to int before being added to the parent's outer size. Example: a width
     * of 920 with an offset of -50 gives 870, which is raised back to minWidth 920.
     * CHECK_TYPE_SCALE then shrinks the panel rather than moving it at the right and bottom edges.
     */
    private void scaleView(float offsetX, float offsetY) {
        View rootView = (View) this.getParent();
        ViewGroup.MarginLayoutParams containLayoutParams = (MarginLayoutParams) getLayoutParams();
        ViewGroup.LayoutParams viewGroupLayoutParams = rootView.getLayoutParams();
        viewGroupLayoutParams.width += (int) offsetX;
        viewGroupLayoutParams.height += (int) offsetY;
        if (viewGroupLayoutParams.height < minHeight) {
            viewGroupLayoutParams.height = minHeight;
        }
        if (viewGroupLayoutParams.width < minWidth) {
            viewGroupLayoutParams.width = minWidth;
        }
        if (!viewInWindow()) {
            checkViewBoundInActivity((MarginLayoutParams) viewGroupLayoutParams, CHECK_TYPE_SCALE);
        } else {
            checkViewBoundInWindow((WindowManager.LayoutParams) viewGroupLayoutParams, CHECK_TYPE_SCALE);
        }
        // Saved outer size follows the clamped values, and the inner params are derived from it.
        oldWidth = viewGroupLayoutParams.width;// 原始宽度调整
        oldHeight = viewGroupLayoutParams.height;
        containLayoutParams.width = oldWidth - containLayoutParams.leftMargin - containLayoutParams.rightMargin;
        containLayoutParams.height = oldHeight - containLayoutParams.topMargin - containLayoutParams.bottomMargin;
        setLayoutParams(containLayoutParams);
        // The update path matches the mode chosen by viewInWindow.
        if (!viewInWindow()) {
            rootView.setLayoutParams(viewGroupLayoutParams);
        } else {
            windowManager.updateViewLayout(rootView, viewGroupLayoutParams);
        }
    }

    /**
     * @param forceResize 是否强制调整窗口大小
     */
    public void updateWidthAndHeight(final boolean forceResize) {
        // Delayed by 100ms and run on the UI thread. The screen cache is refreshed: activity mode
        // asks EuUtil directly without checking DeviceInfo, and window mode goes through the
        // anchor update. resizeWindow is then called with forceResize, so with false only
        // fullscreen resizes.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!viewInWindow()) {
                    screenWidth = EuUtil.getScreenWidth((Activity) getContext());
                    screenHeight = EuUtil.getScreenHeight((Activity) getContext());
                } else {
                    updateScreenSizeByAnchorView();
                }
                resizeWindow(forceResize);
            }
        }, 100);
    }
}
