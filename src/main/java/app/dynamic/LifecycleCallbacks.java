/*
 * Lifecycle hooks a delegate implements so a host can forward fragment lifecycle events to it;
 * LifecycleDispatcher runs queued PendingAction steps against an instance once one arrives.
 */
package app.dynamic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

@Keep
public interface LifecycleCallbacks {

    @Keep
    void onCreate(@Nullable Bundle bundle);

    /**
     * Must return a View; the annotations allow the container and the saved state to be null.
     */
    @NonNull
    @Keep
    View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle);

    @Keep
    void onDestroy();

    @Keep
    void onDestroyView();

    @Keep
    void onInflate(@NonNull Activity activity, @NonNull Bundle bundle, @Nullable Bundle bundle2);

    @Keep
    void onLowMemory();

    @Keep
    void onPause();

    @Keep
    void onResume();

    @Keep
    void onSaveInstanceState(@NonNull Bundle bundle);

    @Keep
    void onStart();

    @Keep
    void onStop();

}
