/*
 * Receives a delegate of type T, a LifecycleCallbacks, once it exists.
 */
package app.dynamic;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

@Keep
public interface DelegateListener<T extends LifecycleCallbacks> {

    @Keep
    void onDelegate(@NonNull T t);

}
