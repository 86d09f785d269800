package reactive;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.operators.SimpleQueue;

import io.reactivex.rxjava3.internal.util.QueueDrain;
import io.reactivex.rxjava3.internal.util.QueueDrainHelper;

/**
 * Base class for emitting values through a queue to the downstream
 * while making sure there is only one drain routine running.
 *
 * @param <T>   the source value type
 * @param <U>   the intermediate type the queue holds
 * @param <V>   the downstream value type
 */
public abstract class QueueDrainObserver<T, U, V>
        extends PaddedDrainState
        implements Observer<T>, QueueDrain<U, V> {


    protected final Observer<? super V> downstream;
    protected final SimpleQueue<U> queue;
    protected volatile boolean done;
    protected Throwable error;
    protected volatile boolean cancelled;
    //主流程块...排队，出队依次处理...
    public QueueDrainObserver(Observer<? super V> actual, SimpleQueue<U> queue) {
        this.downstream = actual;
        this.queue = queue;
    }

    @Override
    public final boolean isDone() {
        return done;
    }

    @Override
    public final boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final Throwable getError() {
        return error;
    }

    @Override
    public final int leave(int m) {
        // Adds m (negative to release work) and returns the new count. A result of 0 means no work
        // is pending and the drain may exit.
        return wip.addAndGet(m);
    }

    @Override
    public final boolean enter() {
        // True only for the caller that moves wip from 0, which makes it the single drainer.
        return wip.getAndIncrement() == 0;
    }

    @Override
    public void accept(Observer<? super V> a, U v) {

    }

    /**
     * Delivers the value to the downstream directly if no drain is running,
     * otherwise queues it; then drains whatever is left in the queue.
     *
     * @param v        the value to emit
     * @param delayError if true, the queue is drained using an error-delay strategy
     * @param dispose the disposable handed to the drain loop
     */
    protected final void fastPathEmit(U v, boolean delayError, Disposable dispose) {

        final Observer<? super V> a = downstream;
        final SimpleQueue<U> q = queue;

        //1. 没有任务，  2.提交成功之后，才允许执行
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            accept(a, v);
            // A non-zero result means other threads queued values meanwhile, so this thread must
            // drain them.
            if (leave(-1) == 0) {
                return;
            }
        } else {
            //排队....
            q.offer(v);
            if (!enter()) {
                return;
            }
        }

        // 处理队列中剩余的值
        QueueDrainHelper.drainLoop(q, a, delayError, dispose, this);
    }


    /**
     * Delivers the value to the downstream directly only if no drain is running
     * and the queue is empty, otherwise queues it to keep the order; then drains
     * whatever is left in the queue.
     *
     * @param v        the value to emit
     * @param delayError if true, the queue is drained using an error-delay strategy
     * @param dispose the disposable handed to the drain loop
     */
    protected final void fastPathOrderedEmit(U v, boolean delayError, Disposable dispose) {

        final Observer<? super V> a = downstream;
        final SimpleQueue<U> q = queue;
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            // Earlier values are still waiting, so v goes behind them to keep order. This thread
            // still holds wip and drains.
            if (q.isEmpty()) {
                accept(a, v);
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                q.offer(v);
            }
        } else {
            q.offer(v);
            if (!enter()) {
                return;
            }
        }

        QueueDrainHelper.drainLoop(q, a, delayError, dispose, this);
    }

}
