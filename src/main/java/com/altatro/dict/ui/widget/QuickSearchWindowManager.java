/*
 * Manages the floating windows of a quick-search overlay: a small draggable window, a translucent
 * cover that highlights word rectangles, a popup bubble with a compact dictionary explanation, and
 * two invisible anchor views. All state is static, so the class acts as one shared manager for the
 * process. The WindowManager cached by getWindowManager is used directly by coverMultiRect,
 * showBubble and the removal methods, so a Context-taking method such as createSmallWindow has to
 * run before them. The anchors report real on-screen positions, which getScreenWindowSize and
 * calculateOffset use to size the cover and shift the bubble. The cover and the bubble each
 * remember their last rectangle so that repeated requests can be skipped, and the removal methods
 * clear that memory.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.altatro.dict.service.QuickSearchSmallViewService;
import com.altatro.dict.ui.widget.bubble.ArrowDirection;
import com.altatro.dict.ui.widget.bubble.BubbleLayout;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.prefs.BaseApplication;

import app.codec.Config2;
import app.codec.DictLookup;
import app.codec.DecoderFacade;

import app.device.DeviceInfo;

import app.media.RomSettingsHelper;

import debug.DebugLog;

public class QuickSearchWindowManager {

    /**
     * Filled lazily by getWindowManager from the first Context it is given; several methods use
     * this field directly instead of calling the getter.
     */
    private static WindowManager mWindowManager;

    private static QuickSearchCoverView mParaCocerView;
    private static WindowManager.LayoutParams mCoverParams;
    /**
     * Set by coverMultiRect and cleared only by removeCoverAndBubble; while it is true, new cover
     * requests are ignored.
     */
    public static boolean isCovered = false;
    private static QuickSearchSmallView smallWindow;
    private static WindowManager.LayoutParams smallWindowParams;
    /**
     * The word rectangle currently covered; coverSingleRect compares against it with equals to
     * skip repeated requests.
     */
    public static Rect lastWordHintRect;
    /**
     * Last rectangle a bubble was requested for; showBubble skips an equal rectangle, and
     * removeBubble resets it only when the bubble was attached.
     */
    static Rect lastBubbleRect ;
    /**
     * The bubble text is measured at this width minus twice the padding, e.g. 150 - 2*8 = 134 dp.
     */
    private static int BUBBLE_WIDTH_IN_DP = 150;
    private static int BUBBLE_PADDING_IN_DP = 8;

    static WindowManager.LayoutParams bubbleParams;
    static BubbleLayout bubbleLayout;
    static TextView textView;

    static View mScreenAnchorViewStart; //左上角一块区域，实时更新绝对位置
    static View mScreenAnchorViewEnd; //右侧一列区域


    /**
     * True whenever the view object exists, even if adding it to the window manager failed in
     * createSmallWindow.
     */
    public static boolean isWindowShowing() {
        return smallWindow != null;
    }

    public static void updateViewBackground(int state) {
        if (smallWindow != null) {
            smallWindow.updateImageState(state);
        }

    }

    /**
     * 创建一个绝对准确的坐标锚点对象
     * 返回视图的屏幕尺寸
     *
     */
    public static Point getRealDeviceSize(Context context) {
        // On the first call the anchors are only being created and not yet measured, so the plain
        // window size is returned. Later calls raise x to the top row's measured width and y to
        // the right column's measured height whenever these are larger than the display metrics.
        if (mScreenAnchorViewStart == null || mScreenAnchorViewEnd == null) {
            createTwoCornerWindow(context);
        } else {
            Point size = getScreenWindowSize();
            if (mScreenAnchorViewStart.getMeasuredWidth() > size.x) {
                size.x = mScreenAnchorViewStart.getMeasuredWidth();
            }
            if (mScreenAnchorViewEnd.getMeasuredHeight() > size.y) {
                size.y = mScreenAnchorViewEnd.getMeasuredHeight();
            }
            return size;
        }
        return getScreenWindowSize();
    }


    /**
     * Starts from the real display metrics. When the end anchor exists, it may replace them with a
     * size derived from where that one-pixel column actually sits on screen.
     */
    public static Point getScreenWindowSize() {
        WindowManager wm =
                (WindowManager) JniApi.getAppContext().getSystemService(
                        DecoderFacade.decode(new byte[]{},new byte[]{}));

        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        Point info = new Point(metrics.widthPixels, metrics.heightPixels);
        int[] location = new int[2];
        if (mScreenAnchorViewEnd != null) {
            mScreenAnchorViewEnd.getLocationOnScreen(location);
            // The column hugs the top-end corner, so its y plus one is stored as the status bar
            // offset, and its x plus one approximates the usable width.
            int statusBarOffset = location[1] + 1;
            EuUtil.setStatusBarOffset(JniApi.getAppContext(), statusBarOffset);
            if (location[0] > 0) {
                int statusHeight = EuUtil.getStatusBarHeight(JniApi.getAppContext());
                // Candidate size: width is the anchor x + 1, height is the status bar height +
                // anchor y + 1.
                Point pInfo = new Point(location[0] + 1, statusHeight + location[1] + 1);
                DebugLog.log(DecoderFacade.decode(new byte[]{},new byte[]{}),DecoderFacade.decode(new byte[]{},new byte[]{})+info+" "+pInfo);

                // Metrics that are wider but shorter than the candidate are kept as they are.
                if (info.x > pInfo.x && info.y < pInfo.y) {
                    return info;
                }
                // The candidate wins only if it exceeds the metrics by more than a tenth in either
                // dimension on the vendor-specific ROM, e.g. with metrics 1080 wide it needs a
                // width above 1080 + 108 = 1188.
                if ((info.x + info.x / 10 < pInfo.x || info.y + info.y / 10 < pInfo.y)
                        && RomSettingsHelper.isVendorX2()) {
                    return pInfo;
                }
            }
        }

        DebugLog.log(DecoderFacade.decode(new byte[]{},new byte[]{}),DecoderFacade.decode(new byte[]{},new byte[]{})+info);
        return info;
    }

    /**
     * Adds both anchors once; they are always created together, so checking the start anchor
     * covers the end anchor too. They are transparent, untouchable and unfocusable, so input
     * passes through them.
     */
    public static void createTwoCornerWindow(Context context) {
        WindowManager manager = getWindowManager(context);
        if (mScreenAnchorViewStart == null) {

            mScreenAnchorViewStart = new View(context);
            mScreenAnchorViewEnd = new View(context);
            mScreenAnchorViewStart.setBackgroundColor(Color.TRANSPARENT);
            mScreenAnchorViewEnd.setBackgroundColor(Color.TRANSPARENT);
            // One params object is reused for both views and changed between the two addView
            // calls, from a full-width one-pixel row at top-start to a one-pixel full-height
            // column at top-end.
            WindowManager.LayoutParams anchorParam = EuUtil.createAnchorLayoutParams();
            anchorParam.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            anchorParam.gravity = Gravity.TOP | Gravity.START;
            anchorParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
            anchorParam.height = 1;

            try {
                //左上角
                manager.addView(mScreenAnchorViewStart, anchorParam);
                //右侧
                anchorParam.width = 1;
                anchorParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
                anchorParam.gravity = Gravity.TOP | Gravity.END;
                manager.addView(mScreenAnchorViewEnd, anchorParam);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Cached after the first call; later Contexts are ignored.
     */
    private static WindowManager getWindowManager(Context context) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(
                    DecoderFacade.decode(new byte[]{},new byte[]{}));
        }
        return mWindowManager;
    }


    /**
     * An equal rectangle is ignored. Otherwise the old cover and bubble are torn down first, which
     * resets isCovered so that the delegated coverMultiRect call is not skipped.
     */
    public static void coverSingleRect(Context context, Rect activeRect, Rect windowRect, boolean isMeasured) {
        if (activeRect.equals(lastWordHintRect)) {
            return;
        }
        removeCoverAndBubble();
        lastWordHintRect = activeRect;
        List<Rect> activeRects = new ArrayList<>();
        activeRects.add(activeRect);
        coverMultiRect(context, activeRects, windowRect, isMeasured);
    }

    public static void coverMultiRect(Context context, List<Rect> activeRects, Rect windowRect, boolean isMeasured) {
        if (isCovered) {
            return;
        }
        Point point = getRealDeviceSize(context);
        // The cover spans the size from getRealDeviceSize from the top-start corner and is not
        // touchable, so taps reach the app below it. The type given to the constructor is replaced
        // on the next lines.
        mCoverParams = new WindowManager.LayoutParams(point.x, point.y,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                (WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE),
                PixelFormat.TRANSLUCENT);
        mCoverParams.gravity = Gravity.TOP | Gravity.START;
        mCoverParams.type = EuUtil.getWindowType();
        mParaCocerView = new QuickSearchCoverView(
                context);
        mParaCocerView.setmDatas(activeRects, windowRect, isMeasured);
        try {
            mWindowManager.addView(mParaCocerView, mCoverParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set even when addView throws, so later covers stay blocked until removeCoverAndBubble
        // runs.
        isCovered = true;
    }

    public static QuickSearchSmallView createSmallWindow(Context context, QuickSearchSmallView.OnTouchListener listener) {
        WindowManager windowManager = getWindowManager(context);
        // Anchors are ensured here because bubble offsets and screen sizing read them while the
        // small window exists.
        createTwoCornerWindow(context);
        if (smallWindow == null) {
            smallWindow = new QuickSearchSmallView(context, listener);
            // The params are built once and reused by later recreations, including updateZOrder,
            // so the position persists.
            if (smallWindowParams == null) {
                smallWindowParams = new WindowManager.LayoutParams();
                smallWindowParams.type = EuUtil.getWindowType();

                smallWindowParams.format = PixelFormat.RGBA_8888;
                smallWindowParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

                smallWindowParams.gravity = Gravity.TOP | Gravity.START;

                smallWindowParams.width = QuickSearchSmallView.viewWidth;
                smallWindowParams.height = QuickSearchSmallView.viewHeight;
                // 默认位置：屏幕右侧、3/4 高度处
                Point realSize = new Point();
                windowManager.getDefaultDisplay().getSize(realSize);
                // Saved coordinates win. Without them the window sits at the right edge, three
                // quarters down, e.g. 1080x2400 gives x = 1080, y = 1800.
                smallWindowParams.x = BaseApplication.preferences.getInt(Config2.smallWindowXKey, realSize.x);
                smallWindowParams.y = BaseApplication.preferences.getInt(Config2.smallWindowYKey, realSize.y * 3 / 4);
            }
            smallWindow.setParams(smallWindowParams);
            try {
                windowManager.addView(smallWindow, smallWindowParams);
            } catch (Exception e) {
                // If the window cannot be added, a boolean flag in the default shared preferences
                // is set to false, and the view object is still kept and returned.
                SharedPreferences sp = PreferenceManager
                        .getDefaultSharedPreferences(JniApi.getAppContext());
                sp.edit().putBoolean(DecoderFacade.decode(new byte[]{},new byte[]{}), false).apply();
            }
        }
        return smallWindow;
    }


    /**
     * Removes the small window, then both anchors, then clears the service's reference. The single
     * try means a failure in an earlier step skips the later ones.
     */
    public static void removeSmallWindow(Context context) {
        try {
            if (smallWindow != null) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(smallWindow);
                smallWindow = null;
            }
            if (mScreenAnchorViewStart != null) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mScreenAnchorViewStart);
                windowManager.removeView(mScreenAnchorViewEnd);
                mScreenAnchorViewStart = mScreenAnchorViewEnd = null;
            }
            QuickSearchSmallViewService.clearSmallView();
        } catch (Exception ignored) {
        }
    }

    public static void savePosition() {
        if (smallWindow != null) {
            smallWindow.savePosition();
        }
    }

    public static void resetPosition(Context context) {
        if (smallWindow != null) {
            smallWindow.resetPosition(context,getWindowManager(context));
        }
    }

    /**
     * Skips an equal rectangle or a disabled bubble preference. Otherwise it replaces any attached
     * bubble, fills in the word and its explanation, sizes the bubble, positions it next to the
     * rectangle and adds it.
     */
    public static void showBubble(Rect rect, String word) {
        if (rect.equals(lastBubbleRect) || !BaseApplication.preferences.getBoolean(
                Config2.bubbleEnabledKey, true)) {
            return;
        }
        lastBubbleRect = rect;
        // The same BubbleLayout instance is reused, so it must be detached before it is added
        // again.
        if (bubbleLayout != null&&bubbleLayout.isAttachedToWindow()) {
            mWindowManager.removeView(bubbleLayout);
        }

        // Built once on the application context with rounded, semi-transparent black styling and a
        // three-line centered TextView.
        if (bubbleLayout == null || textView == null) {
            bubbleLayout = new BubbleLayout(JniApi.getAppContext());
            bubbleLayout.setCornersRadius(EuUtil.dpToPx(JniApi.getAppContext(), 10));
            bubbleLayout.setBubbleColor(Color.argb(0xab, 0x00, 0x00, 0x00));
            bubbleLayout.setForegroundGravity(Gravity.CENTER);
            textView = new TextView(JniApi.getAppContext());
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(3);
            int padding = EuUtil.dpToPx(JniApi.getAppContext(), BUBBLE_PADDING_IN_DP);
            textView.setPadding(padding, padding, padding, padding);
            bubbleLayout.addView(textView);
        }
        // With an empty word or explanation the bubble stays detached, but lastBubbleRect is
        // already updated, so the same rectangle is not retried.
        if (TextUtils.isEmpty(word)) {
            return;
        }
        String explain = DictLookup.getCompactExplain(word, false);
        if (TextUtils.isEmpty(explain)) {
            return;
        }

        textView.setText(word + DecoderFacade.decode(new byte[]{},new byte[]{}) + explain);

        // Width is capped at the inner bubble width and height is unconstrained. The window height
        // is then the larger of the content plus 16 dp of padding and 100 dp.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(EuUtil.dpToPx(JniApi.getAppContext(), BUBBLE_WIDTH_IN_DP - BUBBLE_PADDING_IN_DP * 2),
                View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthSpec, heightSpec);
        int contentHeight = textView.getMeasuredHeight();

        int height = Math.max(contentHeight + EuUtil.dpToPx(JniApi.getAppContext(), BUBBLE_PADDING_IN_DP * 2),
                EuUtil.dpToPx(JniApi.getAppContext(), 100));
        if (bubbleParams == null) {
            bubbleParams = new WindowManager.LayoutParams();
            // TYPE_PHONE before API 26 and TYPE_APPLICATION_OVERLAY from API 26, where the older
            // overlay types are no longer allowed for apps.
            if (Build.VERSION.SDK_INT < 26) {
                bubbleParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                bubbleParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            bubbleParams.format = PixelFormat.RGBA_8888;
            bubbleParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

            bubbleParams.gravity = Gravity.TOP | Gravity.START;

            bubbleParams.width = EuUtil.dpToPx(JniApi.getAppContext(), BUBBLE_WIDTH_IN_DP);

        }

        bubbleParams.height = height;
        // Near the top (under 150 dp) there is no room above the word, so the bubble goes beside
        // it: to the right when the word's center is in the left half of the screen, to the left
        // otherwise, and vertically centered on the word.
        if (rect.top < EuUtil.dpToPx(JniApi.getAppContext(), 150)) {
            if (rect.left + (rect.width() / 2) < DeviceInfo.screenWidth / 2) {
                //左侧
                bubbleLayout.setArrowDirection(ArrowDirection.LEFT_CENTER);
                bubbleParams.x = rect.right;
            } else {
                bubbleLayout.setArrowDirection(ArrowDirection.RIGHT_CENTER);
                bubbleParams.x = rect.left - bubbleParams.width;
            }
            bubbleParams.y = rect.top + (rect.height() / 2) - bubbleParams.height / 2;
        } else {
            // Otherwise the bubble sits directly above the word, centered on it, and the arrow is
            // moved when the bubble would cross a screen edge.
            bubbleLayout.setArrowDirection(ArrowDirection.BOTTOM);
            //点的是中间位置
            bubbleParams.x = rect.left + (rect.width() / 2) - bubbleParams.width / 2;
            if (bubbleParams.x < 0) {
                // Past the left edge, the arrow is placed at the word's center x.
                bubbleLayout.setArrowPosition(rect.left + (rect.width() / 2));
            } else if (bubbleParams.x > DeviceInfo.screenWidth - bubbleParams.width) {
                //点在右边
                bubbleLayout.setArrowPosition(bubbleParams.width -
                        (DeviceInfo.screenWidth - (rect.left + (rect.width() / 2))) + bubbleLayout.getArrowWidth() / 2f);
            } else {
                bubbleLayout.setArrowPosition(bubbleParams.width / 2 - bubbleLayout.getArrowWidth() / 2f);
            }

            bubbleParams.y = rect.top - bubbleParams.height;

        }
        // 按锚点在屏幕上的偏移修正 x 坐标
        int[] offset = new int[2];
        // Subtracts the start anchor's on-screen x so the bubble lines up with where top-start
        // windows actually land. Without an anchor the offset stays zero.
        calculateOffset(offset);
        bubbleParams.x -= offset[0];
        try {
            mWindowManager.addView(bubbleLayout, bubbleParams);
        } catch (Exception e) {
        }
    }

    /**
     * Requires an array of exactly two elements and throws otherwise; the contents are left
     * unchanged when there is no anchor.
     */
    public static void calculateOffset(int[] offset) {
        if (offset.length != 2) {
            throw new IllegalArgumentException(DecoderFacade.decode(new byte[]{},new byte[]{}));
        }
        if (mScreenAnchorViewStart != null) {
            mScreenAnchorViewStart.getLocationOnScreen(offset);
        }
    }

    /**
     * lastBubbleRect is cleared only when a bubble was actually attached.
     */
    public static void removeBubble() {
        if (bubbleLayout != null&&bubbleLayout.isAttachedToWindow()) {
            mWindowManager.removeView(bubbleLayout);
            lastBubbleRect = null;
        }
    }

    /**
     * The bubble is always removed. Cover state, including isCovered, is reset only when a cover
     * view exists.
     */
    public static void removeCoverAndBubble() {
        removeBubble();
        if (mParaCocerView == null) {
            return;
        }
        mWindowManager.removeView(mParaCocerView);
        lastWordHintRect = null;
        mParaCocerView = null;
        isCovered = false;

    }

    /**
     * Recreates the small window so it is stacked above overlays added after it. The new view
     * keeps the old one's context, touch and swipe listeners and the shared params, so it
     * reappears at the same position, and it is registered with the service.
     */
    public static void updateZOrder() {
        if (smallWindow == null) {
            return;
        }
        try {
            Context context = smallWindow.getContext();
            QuickSearchSmallView.OnTouchListener mOnTouchListener = smallWindow.getTouchListener();
            QuickSearchSmallView.QuickSwipeListener swipeListener = smallWindow.getSwipeListener();

            WindowManager wm = getWindowManager(context);
            wm.removeView(smallWindow);

            smallWindow = new QuickSearchSmallView(context, mOnTouchListener);

            smallWindow.setFullScreenMode(QuickSearchSmallViewService.isFullScreen);
            smallWindow.setSwipeListener(swipeListener);
            mWindowManager.addView(smallWindow, smallWindowParams);
            smallWindow.setParams(smallWindowParams);
            smallWindow.postAnim();
            QuickSearchSmallViewService.setSmallView(smallWindow);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
