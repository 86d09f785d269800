/*
 * Completable observer that keeps its upstream Disposable in itself as an AtomicReference.
 * Completion only marks it disposed; an error marks it disposed and forwards the error, wrapped in
 * OnErrorNotImplementedException, to RxJavaPlugins.onError. isDisposed and dispose read and update
 * that same reference.
 */
package reactive;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.CompletableObserver;

import exceptions.OnErrorNotImplementedException;

import observers.HasException;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * A completable observer that ignores completion and reports errors
 * to the global error handler.
 */
public final class AtomicDisposableObserver extends AtomicReference<Disposable>
        implements CompletableObserver, Disposable, HasException {


    private static final long serialVersionUID = -7545121636549663526L;


    @Override
    public void onComplete() {
        // After a terminal event the upstream needs no disposal, only the DISPOSED marker, so
        // isDisposed then returns true.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public boolean hasException() {
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // If this observer was already disposed, DisposableHelper.set disposes the incoming d
        // instead of keeping it.
        DisposableHelper.set(this, d);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }


}
