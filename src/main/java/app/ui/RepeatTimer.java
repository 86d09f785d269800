/*
 * Counts one tick per second on a java.util.Timer background thread while running is true. Each
 * tick's formatted time and count is posted to a listener on the main thread through
 * AppExecutors.mainHandler. The Timer and its single TimerTask are created lazily on first access,
 * normally from start(), and kept for the object's lifetime. pause and resume only flip the
 * running flag, so the task keeps firing but skips counting while paused. Elapsed time is derived
 * from tickCount times period.
 */
package app.ui;

import com.altatro.utils.EuUtil;

import java.util.Timer;
import java.util.TimerTask;

import app.media.AppExecutors;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 每秒计数一次的计时器。
 * 支持暂停、继续功能。
 * 需要调用 stop() 销毁 Timer。
 * <p>
 * 时间获取：使用 getElapsedSeconds() 获取经过的秒数
 * 状态检查：使用 isRunning() 判断计时器是否在运行
 * 基本功能：start(), pause(), resume(), stop()
 */
public final class RepeatTimer {

    /**
     * Tick interval in milliseconds, also used to convert tickCount into elapsedMillis.
     */
    private final long period = 1000L;
    private boolean running;
    private int tickCount;
    /**
     * Recomputed by formatTime and getElapsedSeconds, so it can be stale until one of them or a
     * setter runs.
     */
    private long elapsedMillis;
    @Nullable
    private RepeatTimer.TickListener listener;
    @NotNull
    private final Lazy timerHolder = LazyKt.lazy(() -> createTimer());
    @NotNull
    private final Lazy taskHolder = LazyKt.lazy(() -> createTask(this));

    private static Timer createTimer() {
        return new Timer();
    }

    private static TimerTask createTask(RepeatTimer timer) {
        return new TimerTask() {
            @Override
            public void run() {
                // The count is read and posted before it is incremented. Ticks at 0 s, 1 s and 2 s
                // after start deliver counts 0, 1 and 2 with times for 0, 1000 and 2000 ms.
                if (timer.isRunning()) {
                    String time = timer.formatTime();
                    int count = timer.getTickCount();
                    AppExecutors.mainHandler.post(() -> dispatchTick(timer, time, count));
                    int current = timer.getTickCount();
                    timer.setTickCount(current + 1);
                }
            }
        };
    }

    // 在主线程把计时结果交给监听器
    private static void dispatchTick(RepeatTimer timer, String time, int count) {
        TickListener listener = timer.getListener();
        if (listener != null) {
            listener.onTick(time, count);
        }
    }

    @NotNull
    public final String formatTime() {
        // int times long is computed as long: 90 ticks give 90000 ms.
        elapsedMillis = this.tickCount * this.period;
        String time = EuUtil.formatMillis(elapsedMillis);
        return time;
    }

    public final int getElapsedSeconds() {
        elapsedMillis = this.tickCount * this.period;
        // Same derivation, truncated to whole seconds: 90 ticks give 90.
        return (int) (this.elapsedMillis / 1000);
    }

    @NotNull
    public final TimerTask getTask() {
        Lazy holder = this.taskHolder;
        TimerTask task = (TimerTask) holder.getValue();
        return task;
    }

    @NotNull
    public final Timer getTimer() {
        Lazy holder = this.timerHolder;
        Timer timer = (Timer) holder.getValue();
        return timer;
    }

    public final long getElapsedMillis() {
        long millis = this.elapsedMillis;
        return millis;

    }



    public final long getTotalMillis() {
        return this.getElapsedSeconds() * 1000L;
    }

    public final long getPeriod() {
        return this.period;
    }

    public final int getTickCount() {
        return this.tickCount;
    }

    public final boolean isRunning() {
        return this.running;
    }

    @Nullable
    public final RepeatTimer.TickListener getListener() {
        return this.listener;
    }



    /**
     * The scheduled task keeps firing every period; it just skips counting and dispatching.
     */
    public final void pause() {
        this.running = false;

    }


    public final void resume() {
        this.running = true;
    }

    public final void setSeconds(int seconds) {
        // Example: setSeconds(75) sets 75000 ms and tickCount 75, so the next dispatched count is
        // 75.
        this.elapsedMillis = seconds * 1000L;
        this.tickCount = seconds * 1000 / (int)this.period;

    }


    public final void setElapsedMillis(long millis) {
        this.elapsedMillis = millis;

    }

    public final void setTickCount(int tickCount) {
        this.tickCount = tickCount;

    }


    public final void setRunning(boolean running) {
        this.running = running;
    }

    public final void setListener(@Nullable RepeatTimer.TickListener listener) {
        this.listener = listener;
    }

    public final void start() {
        this.running = true;
        // First run is immediate, then every period. java.util.Timer throws IllegalStateException
        // if the same task is scheduled again or the timer was cancelled, so this works once per
        // instance.
        this.getTimer().schedule(this.getTask(), 0L, this.period);
    }

    public final void stop() {
        this.running = false;
        // cancel stops further runs and ends the timer thread; purge removes cancelled tasks from
        // its queue.
        this.getTimer().cancel();
        this.getTimer().purge();
    }

    /**
     * Called on the main thread with the formatted time and the tick count read before it was
     * incremented.
     */
    public interface TickListener {
        void onTick(@NotNull String currentTime, int tickCount);
    }


}
