package app.dynamic;

import annotation.NonNull;

import keep.Keep;

/**
 * Receives the delegate of type T once it is available.
 */
@Keep
public interface DelegateListener<T extends LifecycleCallbacks> {

    @Keep
    void onDelegate(@NonNull T t);

}
