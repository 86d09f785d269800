/*
 * Sits between an upstream source and a downstream Observer, passing events through while calling
 * onSubscribeAction when the upstream arrives and onDisposeAction on dispose. The upstream field
 * doubles as the terminal flag: onComplete, onError and dispose each swap it to DISPOSED, so only
 * the first of them reaches the downstream or runs the dispose callback.
 */
package reactive;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observer;

import exceptions.Exceptions;

import functions.Consumer;
import functions.ScheduledTask;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import helpers.EndConsumerHelper;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Forwards events to the downstream observer and runs callbacks
 * on subscription and on dispose.
 *
 * @param <T> the value type
 */
public final class CallbackObserver<T> implements Observer<T>, Disposable {

    final Observer<? super T> downstream;
    final Consumer<? super Disposable> onSubscribeAction;
    final ScheduledTask onDisposeAction;

    Disposable upstream;

    /**
     * Wraps the given callbacks around the downstream observer.
     *
     * @param actual            the real downstream observer
     * @param onSubscribe       the callback for onSubscribe
     * @param onDispose         the callback for dispose
     */
    public CallbackObserver(
            Observer<? super T> actual,
            Consumer<? super Disposable> onSubscribe,
            ScheduledTask onDispose) {
        this.downstream = actual;
        this.onSubscribeAction = onSubscribe;
        this.onDisposeAction = onDispose;
    }

    @Override
    public void onComplete() {
        Disposable d = upstream;
        if (d != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        Disposable d = upstream;
        if (d != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        } else {
            // An error arriving after termination goes to the global handler, so the downstream
            // still sees at most one terminal event.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onNext(T t) {
        // Values are forwarded without checking upstream for DISPOSED.
        downstream.onNext(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            onSubscribeAction.accept(d);
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Other failures dispose the new subscription, mark this
            // observer terminated and report ex to the downstream through EndConsumerHelper,
            // skipping normal subscription.
            Exceptions.throwIfFatal(ex);
            d.dispose();
            upstream = DisposableHelper.DISPOSED;
            EndConsumerHelper.error(ex, downstream);
            return;
        }
        // validate rejects a second subscription when upstream is already set, so the downstream
        // receives onSubscribe at most once, with this observer as its Disposable.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void dispose() {
        Disposable d = upstream;
        if (d != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            // upstream is marked before the callback runs, so a reentrant dispose returns at once.
            // A failing callback is reported globally, and d is still disposed afterwards.
            try {
                onDisposeAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
            d.dispose();
        }
    }
}
