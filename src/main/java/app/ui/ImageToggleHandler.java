/*
 * Drives a play button as a small state machine on a Handler bound to the constructing thread's
 * Looper. The mode (normal or recite) comes from a shared boolean preference. Taps post MSG_TICK
 * or MSG_STOP to this Handler rather than acting directly, and each accepted MSG_TICK calls
 * listener.onStep and counts a repeat. In recite mode checkRepeatLimit, called from outside after
 * a step, either posts another tick after 500 ms or, once the preference-loaded limit is reached,
 * posts MSG_STOP. refreshIcon redraws the button from playing and mode after state changes.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.ImageView;

import com.altatro.dict.R;
import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.utils.EuUtil;

import java.lang.ref.WeakReference;

import app.codec.Config2;
import app.prefs.BaseApplication;

/**
 * 图片按钮切换状态机。
 * 管理两种模式:
 *   - MODE_NORMAL: 点击播放一次
 *   - MODE_RECITE: 点击切换播放/停止, 支持重复次数限制
 *
 * 弱引用(WeakReference<ImageView>)持有按钮, 避免内存泄漏。
 */
public class ImageToggleHandler extends Handler {
    /**
     * Called from this handler: onStep for each accepted tick, onModeChanged only from toggleMode.
     */
    public interface ActionListener {
        void onStep();
        void onModeChanged();
    }

    public static final int MODE_NORMAL = 1;
    public static final int MODE_RECITE = 2;
    public static final int MSG_TICK = 1;
    public static final int MSG_STOP = 2;

    public static final int ACTION_NORMAL = 1;
    public static final int ACTION_RECITE = 2;

    int mode;
    /**
     * Set true by advance when recite playback starts; cleared only when MSG_STOP is handled or
     * when stop() or reset() runs.
     */
    boolean playing;
    /**
     * 0 means no limit; a nonzero value is loaded from preferences only when recite is enabled.
     */
    int repeatLimit;
    /**
     * Incremented once per delivered tick and reset to 0 by loadCounters, MSG_STOP and stop.
     */
    int repeatCount;

    // 长按行为: ACTION_RECITE 时执行 longPressAction, 否则切换模式
    int clickMode = ACTION_NORMAL;
    WeakReference<ImageView> imageRef;
    public ActionListener listener;
    Runnable longPressAction;

    public ImageToggleHandler(ImageView view, ActionListener listener) {
        // Uses ACTION_NORMAL with no long-press action, so a long press toggles the mode.
        this(view, listener, ACTION_NORMAL, null);
    }

    /** 从 Prefs 加载模式 */
    private void loadModeFromPrefs() {
        boolean isReciteMode = BaseApplication.preferences.getBoolean(Config2.encodedText106, false);
        this.mode = isReciteMode ? MODE_RECITE : MODE_NORMAL;
    }

    private void setupClickListeners() {
        ImageView view = imageRef.get();
        if (view == null) return;
        refreshIcon();
        view.setOnClickListener(v -> {
            // Counters and mode are refreshed from preferences first so advance acts on the
            // current setting. In normal mode a tap while playing only stops playback.
            loadCounters();
            syncMode();
            boolean isReciteMode = BaseApplication.preferences.getBoolean(Config2.encodedText106, false);
            if (!isReciteMode && isPlaying()) { sendEmptyMessage(MSG_STOP); return; }
            int result = advance();
            // Normal mode returns 0, so the icon is left unchanged for a one-shot tick.
            if (result == ACTION_NORMAL || result == ACTION_RECITE) refreshIcon();
        });
        // Otherwise the mode is flipped opposite to the stored preference for this one advance.
        // That is skipped when recite is stored and playback is running. The preference is not
        // written, so the next tap's syncMode returns to the stored mode. Returning true consumes
        // the long press.
        view.setOnLongClickListener(v -> {
            if (clickMode == ACTION_RECITE) {
                if (longPressAction != null) {
                    longPressAction.run();
                }
            } else {
                boolean isReciteMode = BaseApplication.preferences.getBoolean(Config2.encodedText106, false);
                if (!isReciteMode || !isPlaying()) {
                    loadCounters();
                    setMode(isReciteMode ? MODE_NORMAL : MODE_RECITE);
                    advance();
                }
            }
            return true;
        });
    }

    /**
     * 加载重复限制和计数
     */
    private void loadCounters() {
        boolean isReciteMode = BaseApplication.preferences.getBoolean(Config2.encodedText106, false);
        // With recite off repeatLimit is 0, so checkRepeatLimit never stops on a count.
        repeatLimit = isReciteMode ? BaseApplication.preferences.getInt(Config2.encodedText107, 0) : 0;
        repeatCount = 0;
    }

    /** 判断是否是在背诵页面*/
    private boolean isReciteScreen() {
        ImageView view = imageRef.get();
        if (view == null) return false;
        return view.getContext() instanceof ReciteLearningActivity;
    }

    private void refreshIcon() {
            ImageView view = imageRef.get();
            if (view == null) return;
            int color = EuUtil.getThemeAttrColor(view.getContext(), R.attr.attrId2130969039);
            int icon;
            // Playing takes priority over mode, so the playing icon shows whenever playing is
            // true, whatever the mode.
            if ( playing){
                icon = R.drawable.drawableRecitePlaying;
            }else if (mode == MODE_RECITE){
                icon = R.drawable.drawableReciteMode;
            }else{
                icon = R.drawable.drawableNormalMode;
            }

            setIcon(view, color, icon);
        }

    /** 把图标缩放为指定 dp 大小并居中显示 */
    private void applyIconPadding(ImageView view, int icon_size) {
        int sz = EuUtil.dpToPx(view.getContext(), icon_size);
        Drawable icon = view.getDrawable();
        // Wrapping the current drawable in a single-layer LayerDrawable lets it be sized to sz by
        // sz and centered, independent of the view's bounds.
        LayerDrawable padded = new LayerDrawable(new Drawable[]{icon});
        padded.setLayerSize(0, sz, sz);
        padded.setLayerGravity(0, Gravity.CENTER);
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setImageDrawable(padded);
    }

    private void setIcon(ImageView view, int color, int icon) {
        view.setImageResource(icon);
        if (isReciteScreen()){
            // 单位:dp
            applyIconPadding(view,22);
        }

        // Reads the drawable after any padding, so the tint lands on the wrapper that is actually
        // displayed.
        EuUtil.tintDrawable(view.getDrawable(), color);
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        switch (msg.what) {
            case MSG_TICK:
                // Groups as (recite and playing) or normal: a tick that arrives in recite mode
                // after playback stopped is ignored, while normal mode always steps.
                if (mode == MODE_RECITE && playing || mode == MODE_NORMAL) {
                    if (listener != null) { listener.onStep(); repeatCount++; }
                }
                break;
            case MSG_STOP:
                playing = false;
                repeatCount = 0;
                refreshIcon();
                break;
        }
    }

    public boolean isPlaying() { return playing; }

    /** 从 Prefs 同步模式 */
    public void syncMode() {
        boolean isReciteMode = BaseApplication.preferences.getBoolean(Config2.encodedText106, false);
        int newMode = isReciteMode ? MODE_RECITE : MODE_NORMAL;
        // setMode only assigns the field; the icon is not redrawn here.
        if (mode == newMode) return;
        setMode(newMode);
    }




    /** 背诵模式下切换播放/停止(返回 1 开始, 2 停止); 普通模式下播放一次(返回 0) */
    public int advance() {
        // In recite mode the first call posts a tick and sets playing. The next call posts
        // MSG_STOP, and playing stays true until that message is handled. Called on the handler's
        // thread, playing is already true when the first tick is handled.
        if (mode == MODE_RECITE) {
            if (!playing) { sendEmptyMessage(MSG_TICK); playing = true; return ACTION_NORMAL; }
            else { sendEmptyMessage(MSG_STOP); return ACTION_RECITE; }
        } else if (mode == MODE_NORMAL) {
            sendEmptyMessage(MSG_TICK);
        }
        return 0;
    }

    /** 绑定 ImageView 点击事件 */
    public void attach(ImageView view) {
        imageRef = new WeakReference<>(view);

        setupClickListeners();
    }

    public boolean isActive() { return mode == MODE_RECITE && playing; }

    public void reset() {
        // 1 and 2 are MSG_TICK and MSG_STOP. Dropping queued ones first keeps an old tick or stop
        // from acting after the restart.
        removeMessages(1); removeMessages(2);
        playing = false;
        loadCounters();        // 重新加载重复限制和计数
        syncMode();            // 模式不同则切换模式
        advance();             // 执行当前模式的动作
        refreshIcon();
    }

    public void stop() {
        // Unlike MSG_STOP, this clears state at once and discards anything still queued.
        removeMessages(1); removeMessages(2);
        playing = false;
        repeatCount = 0;
        syncMode();
        refreshIcon();
    }

    /** 播放中时停止 */
    public void stopIfPlaying() {
        // Goes through the queue, so isPlaying stays true until the message is handled.
        if (isPlaying()) sendEmptyMessage(MSG_STOP);
    }

    /** 直接设置模式, 不重置状态 */
    public void setMode(int mode) { this.mode = mode; }

    /** 检查重复限制, 未达上限则延迟重播 */
    public void checkRepeatLimit() {
        // Example with limit 3: ticks raise repeatCount to 1, 2 and 3. The checks after the first
        // two each post a tick 500 ms later, and the check after the third sees 3 >= 3 and stops.
        // With limit 0 a tick is rescheduled every 500 ms until stopped.
        if (mode == MODE_RECITE && playing) {
            if (repeatLimit > 0 && repeatCount >= repeatLimit) {
                ImageView view = imageRef.get();
                if (view != null) {
                    int color = EuUtil.getThemeAttrColor(view.getContext(), R.attr.attrId2130969039);
                    // Shows the recite-mode icon immediately, before the queued MSG_STOP clears
                    // playing and redraws.
                    setIcon(view, color, R.drawable.drawableReciteMode);
                }
                sendEmptyMessage(2); // MSG_STOP
            } else {
                sendEmptyMessageDelayed(1, 500);
            }
        }
    }

    /**
     * 不在背诵播放中时, 按 Prefs 同步模式并通知监听器
     */
    public void toggleMode() {
        // Acts only when not in recite playback. It resyncs when playing in normal mode or when
        // mode differs from the preference, then notifies the listener.
        if (!isActive()) {
            if (playing || mode != (BaseApplication.preferences.getBoolean(Config2.encodedText106, false) ? MODE_RECITE : MODE_NORMAL)) {
                this.mode = BaseApplication.preferences.getBoolean(Config2.encodedText106, false) ? MODE_RECITE : MODE_NORMAL;
                refreshIcon();
                if (listener != null) listener.onModeChanged();
            }
        }
    }

    /**
     * 构造方法（显式指定长按行为） clickMode 为 2 时长按执行 longPressAction；否则长按切换模式
     */
    public ImageToggleHandler(ImageView view, ActionListener listener, int clickMode, Runnable longPressAction) {
        this.imageRef = new WeakReference<>(view);
        this.listener = listener;
        this.clickMode = clickMode;
        this.longPressAction = longPressAction;
        // Mode is read before the listeners are set so the first refreshIcon draws the stored
        // mode.
        loadModeFromPrefs();
        setupClickListeners();
    }

}
