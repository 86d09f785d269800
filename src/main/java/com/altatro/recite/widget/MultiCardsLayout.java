/*
 * Shows a stack of study cards as one ViewGroup: the last child is the draggable top card, and the
 * children beneath it are drawn as narrower, higher cards that grow and drop toward the top slot
 * as the drag progresses. Touches, a fling, swipeTo and goToPage all set shared offsetX/offsetY
 * and dragProgress, which continueScroll advances frame by frame and onLayout turns into
 * positions. When an exit animation ends, dismissTopCard reshuffles views through the
 * LandeZaPresenter, reports the card to the CardMovedListener, and refills and prefetches only
 * inside that listener's callback. Dismissal, restore and key handling do nothing until setAdapter
 * has supplied a presenter. showNextCard puts a previous card back on top and sets isRestoring,
 * which changes what the next dismissal does.
 */
package com.altatro.recite.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.cardview.widget.CardView;

import com.altatro.dict.R;
import com.altatro.recite.model.LandeZa;
import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.utils.EuUtil;

import app.codec.DecoderFacade;

import app.ui.ScanThrottle;

import app.recite.ui2.LandeZaPresenter;

import callbacks.ResultCallback;

public class MultiCardsLayout extends ViewGroup {
    /**
     * Direction codes kept in direction, passed to onDirectionChanged and onCardDismissed, and
     * accepted by swipeTo and goToPage.
     */
    public static final int DIRECTION_TOP = 17;
    public static final int DIRECTION_LEFT = 18;
    public static final int DIRECTION_BOTTOM = 19;
    public static final int DIRECTION_RIGHT = 20;
    /**
     * Each level below the top shrinks width by 12% and height by 3% (SCALE_STEP / 4), so at level
     * 2 scaleX is 0.76 and the height factor is 0.94.
     */
    private static final float SCALE_STEP = 0.12f;
    /**
     * Top card rotation in degrees at full horizontal drag; dragRatioX of -0.5 gives -4 degrees.
     */
    private static final float MAX_ROTATION = 8.0f;
    /**
     * Compared against velocities from computeCurrentVelocity(1000, ...), so the unit is pixels
     * per second.
     */
    private static final int FLING_VELOCITY_THRESHOLD = 3000;
    private static final int MAX_VISIBLE_CARDS = 3;
    /**
     * About 0.364: a |dx|/|dy| above this means the movement is more than 20 degrees away from
     * vertical and is treated as horizontal.
     */
    private static final double TAN_20_DEG = Math.tan(Math.toRadians(20.0));
    /**
     * Static, so each new instance overwrites it in initDefaults and all instances share the last
     * value.
     */
    private static int touchSlop;
    /**
     * Vertical step in pixels between stacked cards, set to 5dp in initDefaults and shared by all
     * instances.
     */
    private static int stackOffset;
    // 动画期间拦截触摸事件
    private boolean isAnimating = false;
    /**
     * Upper bound passed to computeCurrentVelocity so a fling speed can't exceed the platform
     * maximum.
     */
    private int maxFlingVelocity;
    private Activity hostActivity;
    private LandeZaPresenter adapter;
    /**
     * View reused by showNextCard for the restored card; it is obtained once and then removed and
     * re-added on each call.
     */
    private View nextCardView;
    /**
     * Last chosen exit direction, one of the DIRECTION_ codes, read by dismissTopCard when
     * notifying the listener.
     */
    private int direction;
    /**
     * When true, intercepting is off and onLayout stretches every child over the whole view,
     * without drag offset.
     */
    public boolean fullScreen = false;
    private VelocityTracker velocityTracker;
    private Scroller scroller;
    /**
     * Press position and latest touch position in this view's coordinates; onRelease picks the
     * exit direction from their difference.
     */
    private float downX, downY, touchX, touchY;
    /**
     * Top card displacement from its resting place, written by touch moves and by the Scroller
     * each frame.
     */
    private float offsetX, offsetY;
    /**
     * Drag distance divided by maxDistance and clamped, so it runs from 0 to 1; onLayout uses it
     * to lift the stack.
     */
    private float dragProgress = 0f;
    /**
     * Horizontal drag divided by maxDistance, clamped to -1..1; it drives rotation and horizontal
     * progress.
     */
    private float dragRatioX = 0f;
    /**
     * lastDragging keeps isDragging from the moment of the last dismissal; needsMeasure is set by
     * requestRemeasure and cleared at the start of each onLayout.
     */
    private boolean isDragging, lastDragging, isCgDb, needsMeasure;
    /**
     * Top card rectangle from the last onLayout; a gesture drags only when its ACTION_DOWN falls
     * inside it.
     */
    private RectF cardBounds;
    private boolean canIntercept = true;
    private boolean canInterceptVertical = true;
    /**
     * Set on the first move past the slop when vertical intercepting is off, so the choice of
     * horizontal or vertical is made once per gesture.
     */
    private boolean directionLocked;
    private boolean touchStartedInCard = false;
    private boolean isTracking = false;
    /**
     * A third of the width, set in onSizeChanged; the drag distance at which progress reaches 1
     * and release alone dismisses.
     */
    private float maxDistance;
    /**
     * Cached bounds, so continueScroll and onTouchEvent can call onLayout directly with the last
     * values.
     */
    private int layoutLeft, layoutTop, layoutRight, layoutBottom;
    private LandeZa currentCard, nextCard;
    private CardMovedListener movedListener;
    /**
     * Set by showNextCard; makes the next dismissal keep currentCard, skip the view swap and take
     * the restore branch of its callback.
     */
    private boolean isRestoring;
    private int lastWidthSpec, lastHeightSpec;
    private boolean banAnim;
    /**
     * End offsets of the last exit animation; showNextCard uses them as the start values of its
     * entry animation.
     */
    private int exitX, exitY;
    private boolean throttleEnabled;

    /**
     * Each constructor ends in initDefaults, which creates the Scroller and VelocityTracker used
     * by touch handling.
     */
    public MultiCardsLayout(Context context) {
        super(context);
        initDefaults();
    }

    public MultiCardsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public MultiCardsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    // 创建卡片占位视图
    private CardView getPlaceholderView() {
        // Placeholders are plain CardViews; onLayout treats any CardView child as a back card and
        // any other child as the real top card.
        CardView cardView = new CardView(getContext());
        cardView.setCardBackgroundColor(EuUtil.getAttrColor(getContext(), R.attr.attrBackCardColor));
        cardView.setCardElevation(0);
        cardView.setRadius(EuUtil.dpToPx(10.0));
        return cardView;
    }

    // 为当前最上层卡片绑定 ViewHolder 数据
    private void setAdapterCardViewHolder(int i) {
        // A negative index, which occurs when the layout is empty, binds nothing.
        if (i < 0) return;
        View cardView = getChildAt(i);
        adapter.attachCardView(cardView);
    }

    // 在顶部或底部添加卡片视图，控制层级与可点击状态
    private void addCardView(boolean isTop, View cardView) {
        if (cardView == null) return;
        // Added cards start disabled; onLayout enables only the non-CardView top card.
        cardView.setEnabled(false);
        // A view can have only one parent, so addView would throw if the view were still attached
        // elsewhere.
        if (cardView.getParent() != null) {
            ((ViewGroup) cardView.getParent()).removeView(cardView);
        }
        // Index 0 is drawn first and sits at the bottom of the stack; an appended child is drawn
        // last and becomes the top card.
        if (isTop)
            addView(cardView, 0);
        else
            addView(cardView);
    }

    private void addCardOnTop(View cardView) {
        addCardView(false, cardView);
    }

    private void addCardBelow(View cardView) {
        addCardView(true, cardView);
    }

    // 预取下一张卡片，并回调完成
    private void prefetchCard(ResultCallback callback) {
        // With no children nothing is fetched and the callback is not called; otherwise the
        // callback reports true whatever the fetch returned.
        if (getChildCount() == 0) return;
        adapter.fetchCard(false, (success, card) -> {
            nextCard = card;
            callback.onResult(true, null);
        });
    }

    public void setAdapter(LandeZaPresenter adapter, ResultCallback callback) {
        if (adapter == null) return;
        this.adapter = adapter;
        removeAllViews();
        // The card count is capped by what the presenter reports: with 5 it is 3, made of two
        // placeholders inserted at index 0 and then the real view appended on top; with 1 only the
        // real view is added; with 0 the layout stays empty and the callback is not reached.
        int maxCardCount = Math.min(MAX_VISIBLE_CARDS, adapter.getCardPosition());
        for (int i = 0; i < maxCardCount; i++) {
            if (i == maxCardCount - 1) {
                addCardOnTop(adapter.obtainCardView(null, this));
            } else {
                addCardBelow(getPlaceholderView());
            }
        }
        setAdapterCardViewHolder(getChildCount() - 1);
        prefetchCard(callback);
    }

    public LandeZaPresenter getAdapter() {
        return adapter;
    }

    // 拖动比例限制在 [-1,1]
    private float clampRatio(float input) {
        // With width 900, maxDistance is 300, so a drag of 150 gives 0.5 and a drag of -450 is
        // clamped to -1.
        float ratio = input / maxDistance;
        return ratio >= 0
                ? Math.min(ratio, 1f)
                : Math.max(ratio, -1f);
    }

    // 主循环：依据 Scroller 插帧，更新进度并触发布局
    private void continueScroll() {
        // Runs once per 16 ms through postDelayed while the Scroller is moving, and stops
        // re-posting itself once it has finished.
        if (scroller.computeScrollOffset()) {
            offsetX = scroller.getCurrX();
            offsetY = scroller.getCurrY();

            dragProgress = clampRatio((float) Math.hypot(offsetX, offsetY));
            dragRatioX = clampRatio(offsetX);
            if (isDragging && adapter != null) {
                adapter.updateSlideAlpha(dragProgress);
            }
            // Calls onLayout directly instead of requestLayout, so each frame only moves children
            // and skips a measure pass.
            onLayout(false, layoutLeft, layoutTop, layoutRight, layoutBottom);
            postDelayed(this::continueScroll, 16);
        } else if (scroller.isFinished()) {
            if (movedListener != null) {
                movedListener.onHorizontalProgress(0f);
                movedListener.onVerticalProgress(0f);
            }
            // Only the snap-back scroll ends exactly at 0,0, so here the card returned home and
            // nothing is dismissed.
            if (offsetX == 0 && offsetY == 0) {
                dragProgress = 0;
                dragRatioX = 0;
                if (adapter != null) {
                    adapter.updateSlideAlpha(0f);
                }
                isDragging = false;
                // The delay keeps touches swallowed for another 100 ms after the card settles
                // back.
                postDelayed(() -> isAnimating = false, 100);
                return;
            }
            // An exit animation finished: offsets are reset before dismissTopCard, so the next
            // layout puts the new top card at rest.
            offsetX = 0;
            offsetY = 0;
            dragProgress = 0;
            dragRatioX = 0;
            dismissTopCard();
            isAnimating = false;
        }
    }

    // 初始化默认配置值与滚动器、速度追踪器
    private void initDefaults() {
        // Three boolean preferences give the starting values of banAnim (falling back to EuUtil's
        // default), fullScreen and throttleEnabled.
        banAnim = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getBoolean(DecoderFacade.decode(new byte[]{},
                        new byte[]{}), EuUtil.isBanAnimDefault());
        fullScreen = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getBoolean(DecoderFacade.decode(new byte[]{},
                        new byte[]{}), false);
        maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        throttleEnabled = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getBoolean(DecoderFacade.decode(new byte[]{},
                        new byte[]{}), false);
        stackOffset = EuUtil.dpToPxInt(getContext(), 5.0);
        cardBounds = new RectF();
        // A single tracker serves every gesture; onRelease clears it after reading the velocities.
        velocityTracker = VelocityTracker.obtain();
        // A linear interpolator moves the card at constant speed during exit and snap-back.
        scroller = new Scroller(getContext(), new LinearInterpolator());
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private boolean isInCardBounds(MotionEvent event) {
        return cardBounds.contains(event.getX(), event.getY());
    }

    // 替换将被滑动的卡片视图，返回被替换出去的视图
    private View replaceChildAt(int index, View cardView) {
        // While restoring, nothing is swapped and null is returned, so the stack layout stays as
        // showNextCard left it.
        if (index < 0 || isRestoring) return null;
        // On an empty layout the given view is returned without being added; dismissTopCard then
        // adds it itself from its callback.
        if (getChildCount() == 0) return cardView;
        View topCard = getChildAt(index);
        removeViewAt(index);
        if (cardView != null)
            addView(cardView, index);
        return topCard;
    }

    // 有卡时将指定卡片加载到当前视图
    private void loadCardIfAny(LandeZa card) {
        if (getChildCount() == 0 || card == null) return;
        adapter.loadCard(card, true, (success, card1) -> {
        });
    }

    private void dismissTopCard() {
        // Skipped when the host Activity is finishing, so no views change and the listener is not
        // called during teardown.
        if (adapter == null || (hostActivity != null && hostActivity.isFinishing())) return;
        int childCount = getChildCount(), topIndex = childCount - 1;
        if (topIndex < 0) return;
        // The slot just under the top card: with three children [P0, P1, Top] it is 1, so Top is
        // removed, P1 is swapped for the presenter's view to give [P0, V], and P1 is kept to be
        // re-added at the bottom.
        int placeholderIndex = Math.max(childCount - 2, 0);
        adapter.updateSlideAlpha(0f);
        // Saved before isDragging is reset so isLastDragging can report whether this dismissal
        // came from a drag.
        lastDragging = isDragging;
        isDragging = false;
        View topView = getChildAt(topIndex);
        View placeholder = adapter.obtainCardView(topView, this);
        removeView(topView);
        final View replacedView = replaceChildAt(placeholderIndex, placeholder);
        // A restore keeps the card that showNextCard reloaded; any other dismissal advances to the
        // prefetched card.
        if (!isRestoring || currentCard == null) {
            currentCard = nextCard;
        }
        if (movedListener != null) {
            // The refill and prefetch happen only in this callback, so a listener that never calls
            // back leaves the stack as it is.
            movedListener.onCardDismissed(currentCard, direction, new ResultCallback() {
                @Override
                public void onResult(boolean success, String errMsg) {
                    // A restore only rebinds the top view and reloads nextCard, then clears the
                    // flag; it skips the refill and the prefetch.
                    if (isRestoring) {
                        isRestoring = false;
                        setAdapterCardViewHolder(getChildCount() - 1);
                        loadCardIfAny(nextCard);
                        return;
                    }
                    if (adapter.getCardPosition() > getChildCount()) {
                        // With one child the swap returned the new view itself, so it is added on
                        // top of the now-empty layout; otherwise the recycled placeholder goes to
                        // the bottom.
                        View cardView = replacedView == null ? getPlaceholderView() : replacedView;
                        if (getChildCount() == 0) {
                            addCardOnTop(cardView);
                        } else {
                            addCardBelow(cardView);
                        }
                    }
                    // onSettled comes only after the prefetch callback, and that only runs while
                    // children exist.
                    prefetchCard(new ResultCallback() {
                        @Override
                        public void onResult(boolean success, String errMsg) {
                            if (movedListener != null)
                                movedListener.onSettled();
                        }
                    });
                }
            });
        }
    }

    // 拖动/快速滑动释放后的处理与动画启动
    private void onRelease() {
        isTracking = false;
        isAnimating = true;
        // Velocities come out in pixels per second, capped at maxFlingVelocity, and the tracker is
        // cleared for the next gesture.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        float vx = velocityTracker.getXVelocity();
        float vy = velocityTracker.getYVelocity();
        velocityTracker.clear();
        int startX = (int) offsetX;
        int startY = (int) offsetY;
        // The card leaves when the drag reached a third of the width or when either velocity
        // passes 3000 px/s; otherwise it springs back.
        if (dragProgress >= 1f || Math.abs(vx) > FLING_VELOCITY_THRESHOLD || Math.abs(vy) > FLING_VELOCITY_THRESHOLD) {
            // The direction comes from the total displacement since the press, not from velocity:
            // dx 100 and dy -200 give 0.5 > 0.364, so RIGHT, while dx 50 and dy 200 give 0.25, so
            // BOTTOM.
            float dx = touchX - downX;
            float dy = touchY - downY;
            float toX, toY;
            if (dx > 0 && dy > 0) {
                direction = dx / dy > TAN_20_DEG ? DIRECTION_RIGHT : DIRECTION_BOTTOM;
            } else if (dx > 0 && dy < 0) {
                direction = dx / -dy > TAN_20_DEG ? DIRECTION_RIGHT : DIRECTION_TOP;
            } else if (dx < 0 && dy > 0) {
                direction = -dx / dy > TAN_20_DEG ? DIRECTION_LEFT : DIRECTION_BOTTOM;
            } else if (dx < 0 && dy < 0) {
                // Both values are negative here, so dx / dy is already positive.
                direction = dx / dy > TAN_20_DEG ? DIRECTION_LEFT : DIRECTION_TOP;
            } else {
                // Pure axis moves: a dx of 0 lets the sign of dy decide, with 0 falling to TOP.
                if (dx == 0) {
                    direction = dy > 0 ? DIRECTION_BOTTOM : DIRECTION_TOP;
                } else {
                    direction = dx > 0 ? DIRECTION_RIGHT : DIRECTION_LEFT;
                }
            }
            // startScroll treats these as distances from the current offset; LEFT and RIGHT also
            // travel a full height up or down by the sign of dy, so horizontal exits leave
            // diagonally.
            switch (direction) {
                case DIRECTION_TOP:
                    toX = 0;
                    toY = -getHeight();
                    break;
                case DIRECTION_RIGHT:
                    toX = getWidth();
                    toY = dy > 0 ? getHeight() : -getHeight();
                    break;
                case DIRECTION_BOTTOM:
                    toX = 0;
                    toY = getHeight();
                    break;
                case DIRECTION_LEFT:
                    toX = -getWidth();
                    toY = dy > 0 ? getHeight() : -getHeight();
                    break;
                default:
                    toX = dx;
                    toY = dy;
            }
            exitX = (int) toX;
            exitY = (int) toY;
            scroller.startScroll(startX, startY, (int) toX, (int) toY, 200);
            if (movedListener != null) {
                movedListener.onDirectionChanged(direction);
            }
        } else {
            // Negating the start offset brings the card back to exactly 0,0 in 100 ms, which
            // continueScroll takes as a return without dismissal.
            int dx = -startX, dy = -startY;
            scroller.startScroll(startX, startY, dx, dy, 100);
        }
        continueScroll();
    }

    // 支持 MarginLayoutParams 的布局参数检查
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any other params are converted through generateLayoutParams, because onMeasure, onLayout
        // and setChildBottomMargin cast to MarginLayoutParams.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // The constructor copies width and height; margins are copied only when the source already
        // carries them.
        MarginLayoutParams marginLayoutParams = new MarginLayoutParams(p);
        if (p instanceof MarginLayoutParams) {
            MarginLayoutParams sourcePage = (MarginLayoutParams) p;
            marginLayoutParams.setMargins(
                    sourcePage.leftMargin,
                    sourcePage.topMargin,
                    sourcePage.rightMargin,
                    sourcePage.bottomMargin);
        }
        return marginLayoutParams;
    }

    /**
     * 拦截触摸事件用于判定是否进入拖动模式
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The guards are checked in order: disabled or full screen never intercept, an animation
        // intercepts everything, and a skipped presenter leaves touches to the children.
        if (!canIntercept) return false;
        if (fullScreen) return false;
        if (isAnimating) return true;
        if (adapter != null && adapter.isSkipped()) return false;
        touchX = ev.getX();
        touchY = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                directionLocked = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Nothing is taken until the finger passes the touch slop on either axis.
                if (Math.abs(touchX - downX) > touchSlop || Math.abs(touchY - downY) > touchSlop) {
                    // With vertical intercepting off, the first move past the slop decides once: a
                    // mostly vertical move stays with the children, and later moves in the same
                    // gesture never intercept.
                    if (!canInterceptVertical) {
                        if (!directionLocked) {
                            directionLocked = true;
                            if (Math.abs(touchX - downX) < Math.abs(touchY - downY)) {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // The move is rewritten as ACTION_DOWN and passed to onTouchEvent, so the drag
                    // origin is the slop-crossing point and the card does not jump by the slop.
                    ev.setAction(MotionEvent.ACTION_DOWN);
                    onTouchEvent(ev);
                    return true;
                }
                break;
            default:
        }
        return false;
    }

    // 布局子 View：顶层卡片跟随拖动偏移，其余为等比叠层
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Clearing needsMeasure here means requestRemeasure affects only measure passes before the
        // next layout.
        needsMeasure = false;
        layoutLeft = left;
        layoutTop = top;
        layoutRight = right;
        layoutBottom = bottom;
        int cc = getChildCount();
        int mc = getWidth(), hc = getHeight();
        if (cc == 0) {
            cardBounds.setEmpty();
            return;
        }
        for (int i = 0; i < cc; i++) {
            View child = getChildAt(i);
            boolean isCard = child instanceof CardView;
            CardView cardView = isCard
                    ? (CardView) child
                    : (CardView) child.findViewById(R.id.card_view);
            // The pivot is the bottom center, so rotation and scaling hinge on the card's bottom
            // edge.
            child.setPivotX(mc / 2f);
            child.setPivotY(hc);
            // Rotation, scale and enabled state are reset each pass because this runs every drag
            // frame.
            child.setRotation(0f);
            child.setScaleX(1f);
            child.setEnabled(false);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int childRight = right - lp.rightMargin;
            // level is 0 for the top card and grows toward the bottom of the stack.
            float level = cc - 1 - i;
            // With stackOffset 15 and topMargin 30, a level-2 card sits at top 0 at rest and at 15
            // when dragProgress is 1, moving one step toward the slot above.
            int childTop = (int) (lp.topMargin - stackOffset * (level - dragProgress));
            int childBottom = childTop + (int) (child.getMeasuredHeight() * (1 - level * SCALE_STEP / 4));
            if (fullScreen) {
                child.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
                continue;
            }
            // Only the real card view follows the offset, takes the front color and rotation, and
            // sets cardBounds for touch hit-testing.
            if (!isCard) {
                child.setEnabled(true);
                int l = (int) (childLeft + offsetX);
                int r = childRight - childLeft + l;
                int t = (int) (childTop + offsetY);
                int b = childBottom - childTop + t;
                cardView.setCardBackgroundColor(EuUtil.getAttrColor(getContext(), R.attr.attrFrontCardColor));
                child.layout(l, t, r, b);
                child.setRotation(dragRatioX * MAX_ROTATION);
                cardBounds.set(l, t, r, b);
                continue;
            }
            cardView.setCardBackgroundColor(EuUtil.getAttrColor(getContext(), R.attr.attrBackCardColor));
            child.layout(childLeft, childTop, childRight, childBottom);
            // Back cards widen as the drag grows: level 1 goes from 0.88 at rest to 1.0 at full
            // progress.
            child.setScaleX(1 - (level - dragProgress) * SCALE_STEP);
        }
    }

    // 计算自身尺寸，必要时重新测量卡片
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view always takes the sizes given, whatever the spec mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);

        // After requestRemeasure, children are measured again only for a non-zero, changed spec;
        // otherwise they are measured on every pass.
        if (needsMeasure) {
            if (width == 0 || height == 0) return;
            if (lastWidthSpec == widthMeasureSpec && lastHeightSpec == heightMeasureSpec) return;
            lastWidthSpec = widthMeasureSpec;
            lastHeightSpec = heightMeasureSpec;
        }
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // At least two stack steps of top margin let a level-2 card rise by 2 * stackOffset
            // without going above the view.
            lp.topMargin = Math.max(lp.topMargin, stackOffset * 2);
            child.measure(
                    MeasureSpec.makeMeasureSpec(width - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - getPaddingBottom() - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division happens before the conversion to float: a width of 1000 gives 333.
        maxDistance = w / 3;
    }

    // 手势事件处理：跟随手指拖动或抬手后执行动画
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed during animations so the moving card can't be grabbed.
        if (isAnimating) return true;
        if (!canIntercept) return false;
        // super runs first so the view's own click handling still sees every event.
        boolean superEventHandled = super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchStartedInCard = isInCardBounds(event);
            isTracking = true;
        }
        // Gestures that start outside the top card, or events after onRelease cleared isTracking,
        // only get the super result.
        if (!touchStartedInCard || !isTracking) return superEventHandled;
        velocityTracker.addMovement(event);
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = touchX - downX;
                float dy = touchY - downY;
                offsetX = dx;
                offsetY = dy;
                dragProgress = clampRatio((float) Math.sqrt((Math.pow(dx, 2) + Math.pow(dy, 2))));
                dragRatioX = clampRatio(dx);
                // A dy of 0 gives infinity and reads as horizontal; with both values 0 the result
                // is NaN, the comparison is false, and vertical progress is reported.
                float angle = Math.abs(dx) / Math.abs(dy);
                isDragging = true;
                if (movedListener != null) {
                    if (angle > TAN_20_DEG) {
                        movedListener.onHorizontalProgress(dragRatioX);
                    } else {
                        movedListener.onVerticalProgress(clampRatio(dy));
                    }
                }
                if (adapter != null) {
                    adapter.updateSlideAlpha(dragProgress);
                }
                onLayout(false, layoutLeft, layoutTop, layoutRight, layoutBottom);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Cancel is handled like a lift, so an interrupted gesture still animates out or
                // back.
                onRelease();
            default:
                break;
        }
        return true;
    }

    /** Sends the top card away toward a DIRECTION_ side, as a swipe that way would. */
    public void goToPage(int toDirection) {
        // Ignored while animating or when there is no card to send away.
        if (isAnimating || getChildCount() == 0) return;
        direction = toDirection;
        if (movedListener != null) {
            movedListener.onDirectionChanged(direction);
        }
        // With animations banned the card is dismissed at once, without any progress callbacks.
        if (banAnim) {
            dismissTopCard();
            return;
        }
        // Only the matching axis moves, so unlike a released swipe the exit is never diagonal.
        int toX = direction == DIRECTION_LEFT ? -getWidth() : direction == DIRECTION_RIGHT ? getWidth() : 0;
        int toY = direction == DIRECTION_TOP ? -getHeight() : direction == DIRECTION_BOTTOM ? getHeight() : 0;
        exitX = toX;
        exitY = toY;
        isAnimating = true;
        scroller.startScroll(0, 0, toX, toY, 200);
        continueScroll();
    }

    public void setBanAnim(boolean banAnim) {
        this.banAnim = banAnim;
    }

    public void setCanIntercept(boolean canIntercept) {
        this.canIntercept = canIntercept;
    }

    public void setCanInterceptVertical(boolean canInterceptVertical) {
        // False leaves mostly vertical gestures to the children; see the direction lock in
        // onInterceptTouchEvent.
        this.canInterceptVertical = canInterceptVertical;
    }

    public void setChildBottomMargin(int bottomMargin) {
        // Applies only to the current children; cards added later keep the bottom margin they
        // already carry.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            MarginLayoutParams params = (MarginLayoutParams) getChildAt(i).getLayoutParams();
            params.bottomMargin = bottomMargin;
        }
        requestLayout();
    }

    public void setHostActivity(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    public void setIsCgDb(boolean isCgDb) {
        this.isCgDb = isCgDb;
    }

    public void setOnCardMovedListener(CardMovedListener listener) {
        movedListener = listener;
    }

    // 键盘驱动映射：选择项点击或触发滑动
    public boolean handleKeyUp(int keyCode, KeyEvent event) {
        // Keys are ignored until the presenter has a view holder with a choice group.
        if (adapter == null || adapter.getViewHolder() == null || adapter.getViewHolder().choiceGroup == null)
            return false;
        // In the answer stage the arrow keys swipe the card, unless the explanation is showing.
        if (adapter.isAnswerStage() && !adapter.isSkipped()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (!adapter.isExplainShown())
                        swipeTo(DIRECTION_LEFT);
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (!adapter.isExplainShown())
                        swipeTo(DIRECTION_RIGHT);
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (!adapter.isExplainShown()) {
                        swipeTo(DIRECTION_TOP);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (!adapter.isExplainShown()) {
                        swipeTo(DIRECTION_BOTTOM);
                    }
                    break;
                default:
                    break;
            }
            return super.onKeyUp(keyCode, event);
        }
        // Non-choice recite types leave every other key to the default handling.
        if (!ReciteLearningActivity.isChoiceType(adapter.reciteType)) return super.onKeyUp(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // For choice types all four arrow keys are consumed, but only right does anything: it
            // clicks the presenter's next view.
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                adapter.nextView.performClick();
            }
            return true;
        }
        int index;
        switch (keyCode) {
            case KeyEvent.KEYCODE_A:
                index = 0;
                break;
            case KeyEvent.KEYCODE_B:
                index = 1;
                break;
            case KeyEvent.KEYCODE_C:
                index = 2;
                break;
            case KeyEvent.KEYCODE_D:
                index = 3;
                break;
            default:
                index = -1;
        }
        // A to D select the first to fourth choice; for any other key the index is -1, getChildAt
        // returns null, and nothing is clicked.
        View answerView = adapter.getViewHolder().choiceGroup.getChildAt(index);
        if (answerView != null)
            answerView.performClick();
        return super.onKeyUp(keyCode, event);
    }

    public boolean isLastDragging() {
        // True when a touch drag was in progress at the moment of the last dismissal.
        return lastDragging;
    }

    // 触发强制重新测量与布局缓存清理
    public void requestRemeasure() {
        // Clearing the cached specs makes the next non-zero measure pass re-measure children even
        // if the spec has not changed.
        needsMeasure = true;
        lastWidthSpec = lastHeightSpec = 0;
    }

    // 程序触发方向滑动（键盘或控件事件）
    public void swipeTo(int direction) {
        // Also covers the 300 ms wait below, since isAnimating is set before the scroll starts.
        if (isAnimating) {
            return;
        }
        this.direction = direction;
        int toX = 0, toY = 0;
        switch (this.direction) {
            case DIRECTION_TOP:
                toY -= getHeight();
                // Each case first pushes full progress (-1 or 1) so the listener shows the end
                // state before the card moves.
                if (movedListener != null) {
                    movedListener.onVerticalProgress(-1f);
                }
                break;
            case DIRECTION_LEFT:
                // 开启节流时，短时间内重复左滑被忽略
                if (!ScanThrottle.shouldRunAfter(System.currentTimeMillis(), 18, 1000L) && throttleEnabled) {
                    return;
                }
                toX -= getWidth();
                if (movedListener != null) {
                    movedListener.onHorizontalProgress(-1f);
                }
                break;
            case DIRECTION_BOTTOM:
                toY += getHeight();
                if (movedListener != null) {
                    movedListener.onVerticalProgress(1f);
                }
                break;
            case DIRECTION_RIGHT:
                toX += getWidth();
                if (movedListener != null) {
                    movedListener.onHorizontalProgress(1f);
                }
                break;
            // An unknown direction moves nothing but is still reported through onDirectionChanged.
            default:
        }
        if (movedListener != null) {
            movedListener.onDirectionChanged(this.direction);
        }
        if (banAnim) {
            // With animations banned, progress is reset and the card is dismissed after 10 ms
            // instead of animating.
            postDelayed(() -> {
                if (movedListener != null) {
                    movedListener.onHorizontalProgress(0f);
                    movedListener.onVerticalProgress(0f);
                }
                dismissTopCard();
            }, 10);
            return;
        }
        exitX = toX;
        exitY = toY;
        isAnimating = true;
        int finalToX = toX, finalToY = toY;
        // The scroll starts after 300 ms and then runs for 300 ms, so a keyed swipe takes about
        // 600 ms in all.
        postDelayed(() -> {
            scroller.startScroll(0, 0, finalToX, finalToY, 300);
            continueScroll();
        }, 300);
    }

    // 在卡片堆顶添加并反向入场动画（用于返回前卡）
    public boolean showNextCard() {
        // Returns false without changes when there is no presenter, the host is finishing, or the
        // presenter reports no position.
        if (adapter == null || (hostActivity != null && hostActivity.isFinishing())) return false;
        if (nextCardView != null)
            removeView(nextCardView);
        ObjectAnimator animatorX = null, animatorY = null;
        if (adapter.getCardPosition() > 0) {
            if (nextCardView == null) {
                nextCardView = adapter.obtainCardView(nextCardView, this);
                if (nextCardView == null) return false;
            }
            // In full screen the restored card loses its rounded corners so it fills the view edge
            // to edge.
            if (nextCardView instanceof CardView && fullScreen) {
                ((CardView) nextCardView).setRadius(0);
            }
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setTarget(nextCardView);
            if (!banAnim) {
                // The entry animates two float properties of the view from the last exit point
                // (exitX, exitY) back to rest over 500 ms; with animations banned the empty set
                // just starts.
                animatorX = ObjectAnimator.ofFloat(nextCardView, DecoderFacade.decode(new byte[]{}, new byte[]{}), exitX, 1);
                animatorY = ObjectAnimator.ofFloat(nextCardView, DecoderFacade.decode(new byte[]{}, new byte[]{}), exitY, 0);
            }
            if (animatorX != null && animatorY != null) {
                animatorSet.play(animatorX).with(animatorY);
            }
            animatorSet.setDuration(500);
            animatorSet.start();
            // Added last so it becomes the top card, then bound and loaded with currentCard.
            addView(nextCardView);
            setAdapterCardViewHolder(getChildCount() - 1);
            loadCardIfAny(currentCard);
            // Makes the next dismissTopCard keep currentCard and take the restore branch of its
            // callback.
            isRestoring = true;
            return true;
        }
        return false;
    }

    /**
     * onCardDismissed must call its callback for the stack to be refilled; progress values run
     * from -1 to 1, and onSettled follows the prefetch after a normal dismissal.
     */
    public interface CardMovedListener {
        void onCardDismissed(LandeZa landeZa, int direction, ResultCallback callback);
        void onHorizontalProgress(float ratio);
        void onVerticalProgress(float ratio);
        void onDirectionChanged(int direction);
        void onSettled();
    }
}
