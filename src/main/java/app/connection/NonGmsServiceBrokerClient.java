/*
 * Binds to an Android service named either by a ComponentName or by a package plus an action, and
 * exposes that binding through the Api.Client contract. connect builds the Intent and calls
 * bindService. The system then calls onServiceConnected or onServiceDisconnected, and each posts
 * its state change to the handler, so service and connecting are written only on the handler's
 * thread, which the checked methods require. The DirHelper callbacks hear about connections and
 * losses, while the failure listener hears when a bind is refused. Account, sign-in, scope and
 * feature methods return empty, false or zero values or do nothing.
 */
package app.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.u2bc;
import com.google.android.gms.common.internal.u2bf;
import com.google.android.gms.common.internal.u2c6;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

import androidx.annotation.Keep;

import api.Api;

import androidx.core.util.Preconditions;

import app.os.MainHandler;

@Keep
public final class NonGmsServiceBrokerClient implements Api.Client, ServiceConnection {
    private static final String TAG = "\u02bc\u02ce";
    private final Context context;
    private final Handler handler;
    /**
     * Told of each connection and each loss of the service; a refused bind goes to
     * connectionFailedListener instead.
     */
    private final DirHelper connectionCallbacks;
    private final OnConnectionFailedListener connectionFailedListener;
    @Nullable
    private final String packageName;
    @Nullable
    private final String action;
    @Nullable
    private final ComponentName componentName;
    /**
     * True from an accepted bindService call until the connection arrives, the service is lost, or
     * disconnect runs.
     */
    private boolean connecting = false;
    @Nullable
    private IBinder service;
    @Nullable
    private String disconnectReason = null;
    @Nullable
    private String accountName;

    @Keep
    public NonGmsServiceBrokerClient(@NonNull Context context, @NonNull Looper looper, @NonNull ComponentName componentName, @NonNull DirHelper connectionCallbacks, @NonNull OnConnectionFailedListener connectionFailedListener) {
        this(context, looper, null, null, componentName, connectionCallbacks, connectionFailedListener);
    }

    @Keep
    public NonGmsServiceBrokerClient(@NonNull Context context, @NonNull Looper looper, @NonNull String packageName, @NonNull String action, @NonNull DirHelper connectionCallbacks, @NonNull OnConnectionFailedListener connectionFailedListener) {
        this(context, looper, packageName, action, null, connectionCallbacks, connectionFailedListener);
    }

    /**
     * Worked cases for the check below: package and action with no component give false != true
     * and pass; a component alone gives true != false and passes; a package with no action and no
     * component gives true != true and throws, as do all three together (false != false).
     */
    private NonGmsServiceBrokerClient(Context context, Looper looper, @Nullable String packageName, @Nullable String action, @Nullable ComponentName componentName, DirHelper connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.handler = new MainHandler(looper);
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        // Either package and action, or a component, must be given - never both.
        if ((packageName == null || action == null) != (componentName == null)) {
            this.packageName = packageName;
            this.action = action;
            this.componentName = componentName;
        } else {
            throw new AssertionError("Must specify either package or component, but not both");
        }
    }

    /**
     * Throws IllegalStateException unless called on the thread of the handler's looper; connect,
     * disconnect and the state getters all start with it.
     */
    @WorkerThread
    private final void checkOnHandlerThread() {
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
    }

    @WorkerThread
    @Override
    public final void disconnect() {
        checkOnHandlerThread();
        String.valueOf(this.service);

        // This lets disconnect run twice or before any connect, since the state below is reset
        // either way.
        try {
            this.context.unbindService(this);
        } catch (IllegalArgumentException e) {
            // Not bound; nothing to unbind.
        }

        // No callback fires here; only onServiceDisconnected reports a loss to
        // connectionCallbacks.
        this.connecting = false;
        this.service = null;
    }

    @NonNull
    @Override
    public final Intent getSignInIntent() {
        return new Intent();
    }

    @WorkerThread
    @Override
    public final boolean isConnected() {
        checkOnHandlerThread();
        return this.service != null;
    }

    @WorkerThread
    @Override
    public final boolean isConnecting() {
        checkOnHandlerThread();
        return this.connecting;
    }

    @Override
    public final void onServiceConnected(@NonNull ComponentName name, @NonNull IBinder service) {
        // Posting moves the update onto the thread that isConnected and getService check; until
        // the runnable runs, they still see the old state.
        this.handler.post(() -> {
            this.connecting = false;
            this.service = service;
            String.valueOf(service);
            Bundle bundle = new Bundle();
            this.connectionCallbacks.onConnected(bundle);
        });
    }

    @Override
    public final void onServiceDisconnected(@NonNull ComponentName name) {
        this.handler.post(() -> {
            this.connecting = false;
            this.service = null;
            // Reports a suspension with cause 1; the binding is not released, so the system may
            // deliver onServiceConnected again.
            this.connectionCallbacks.onConnectionSuspended(1);
        });
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return false;
    }

    @WorkerThread
    @Override
    public final void disconnectWithReason(@NonNull String reason) {
        // The reason is stored first so that getDisconnectReason returns it after the disconnect.
        checkOnHandlerThread();
        this.disconnectReason = reason;
        this.disconnect();
    }

    @NonNull
    @Override
    public final String getServicePackageName() {
        // Example: a client built from a ComponentName has a null packageName, so the component's
        // package is returned; the constructor check ensures componentName is non-null whenever
        // packageName is null.
        String packageName = this.packageName;
        if (packageName != null) {
            return packageName;
        }
        Preconditions.checkNotNull(this.componentName);
        return this.componentName.getPackageName();
    }

    @WorkerThread
    @Override
    public final void connect(@NonNull u2bc.u2bd callbacks) {
        checkOnHandlerThread();
        String.valueOf(this.service);
        // Reconnecting while connected first drops the old binding and records a reason; any
        // exception from that step is swallowed so the new bind still goes ahead.
        if (this.isConnected()) {
            try {
                this.disconnectWithReason("connect() called when already connected");
            } catch (Exception ignored) {
            }
        }

        boolean bound;
        try {
            Intent intent = new Intent();
            if (this.componentName != null) {
                intent.setComponent(this.componentName);
            } else {
                intent.setPackage(this.packageName).setAction(this.action);
            }

            // connecting mirrors bindService's result, so it is true only when the bind was
            // accepted.
            bound = this.context.bindService(intent, this, u2bf.Ԫ());
            this.connecting = bound;
        } catch (SecurityException e) {
            this.connecting = false;
            this.service = null;
            throw e;
        }

        // A refused bind is reported to the failure listener as ConnectionResult code 16 rather
        // than thrown.
        if (!bound) {
            this.service = null;
            this.connectionFailedListener.onConnectionFailed(new ConnectionResult(16));
        }

        String.valueOf(this.service);
    }

    @NonNull
    @Override
    public final Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public final boolean usesClientTelemetry() {
        return false;
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Nullable
    @Override
    public final IBinder getBinder() {
        return null;
    }

    @NonNull
    @Override
    public final Set<Scope> getScopes() {
        return Collections.EMPTY_SET;
    }

    @Override
    public final void applyAccountScopes(@Nullable u2c6 account, @Nullable Set<Scope> scopes) {

    }

    @Override
    public final void setCallbacks(@NonNull u2bc.u2bf callbacks) {

    }

    @Override
    public final void dump(@NonNull String prefix, @Nullable FileDescriptor fd, @NonNull PrintWriter writer, @Nullable String[] args) {

    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @NonNull
    @Override
    public final Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    @Nullable
    @Override
    public final String getDisconnectReason() {
        return this.disconnectReason;
    }

    /**
     * Null until the posted connection update has run, and again after a disconnect or loss of the
     * service; callable only on the handler thread.
     */
    @Nullable
    @Keep
    @WorkerThread
    public IBinder getService() {
        this.checkOnHandlerThread();
        return this.service;
    }

    public final void setAccountName(@Nullable String accountName) {
        this.accountName = accountName;
    }
}
