/*
 * Runs a sign-in for the required scopes and reports the outcome to a SignInCallbacks. connect
 * replaces any earlier client with a new one from the client factory and registers this object as
 * both its connection callbacks and its failure listener. It then connects that client or, when no
 * scopes are required, posts an EmptyScopesRunnable instead. Once connected, the client is asked
 * to sign in; the response arrives on a binder thread and is posted to the handler as a
 * SignInResultRunnable. handleSignInResponse turns a response into exactly one onAccountAndScopes
 * or onFailed call and then disconnects the sign-in client.
 */
package app.connection;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

import app.common.ClientSettings;
import androidx.core.util.Preconditions;

import api.Api;
import api.SearchTask;

import callback.BaseSignInCallbacks;

import signin.BaseCallback;
import signin.SignInClients;

public final class SignInCoordinator extends BaseSignInCallbacks implements SearchTask.ConnectionCallbacks, SearchTask.OnConnectionFailedListener {
    private static final Api.ClientBuilder DEFAULT_CLIENT_FACTORY = SignInClients.CLIENT_BUILDER;
    private final Context context;
    private final Handler handler;
    private final ClientSettings clientSettings;
    private final Set scopes;
    private final Api.ClientBuilder clientFactory;
    /**
     * Both this field and callbacks stay null until connect runs, so the connection callback
     * methods below must not be reached before it.
     */
    private BaseCallback signInClient;
    private SignInCallbacks callbacks;

    /**
     * Static accessor for code elsewhere in the package; it returns null before connect.
     */
    static SignInCallbacks getCallbacks(SignInCoordinator coordinator) {
        return coordinator.callbacks;
    }

    static void handleSignInResponse(SignInCoordinator coordinator, zak response) {
        ConnectionResult result = response.ؠ();
        // Two checks in turn: first the sign-in result, then the nested resolve-account result,
        // which must be present; a failure in either one goes to onFailed.
        if (result.މ()) {
            zav resolveResponse = Preconditions.checkNotNull(response.ހ());
            ConnectionResult resolveResult = resolveResponse.ؠ();
            if (!resolveResult.މ()) {
                String message = String.valueOf(resolveResult);
                Exception exception = new Exception();
                // The new Exception exists only to give Log.wtf a stack trace for a sign-in that
                // passed but whose resolve step failed.
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(message), exception);
                coordinator.callbacks.onFailed(resolveResult);
                coordinator.signInClient.disconnect();
                return;
            }

            // On success, the account from the resolve response is passed along with the scopes
            // read at construction.
            coordinator.callbacks.onAccountAndScopes(resolveResponse.ހ(), coordinator.scopes);
        } else {
            coordinator.callbacks.onFailed(result);
        }

        coordinator.signInClient.disconnect();
    }

    @WorkerThread
    public SignInCoordinator(Context context, Handler handler, @NonNull ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = Preconditions.checkNotNull(clientSettings, "ClientSettings must not be null");
        this.scopes = clientSettings.getRequiredScopes();
        this.clientFactory = DEFAULT_CLIENT_FACTORY;
    }

    @Override
    @WorkerThread
    public final void onConnected(@Nullable Bundle bundle) {
        this.signInClient.signIn(this);
    }

    @Override
    @WorkerThread
    public final void onConnectionSuspended(int cause) {
        this.callbacks.onSuspended(cause);
    }

    @Override
    @WorkerThread
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        this.callbacks.onFailed(result);
    }

    public final void disconnectClient() {
        Api.Client client = this.signInClient;
        if (client != null) {
            client.disconnect();
        }

    }

    @WorkerThread
    public final void connect(SignInCallbacks callbacks) {
        BaseCallback previousClient = this.signInClient;
        if (previousClient != null) {
            previousClient.disconnect();
        }

        // The session id is this object's identity hash, set on the settings before the client is
        // built from them.
        this.clientSettings.setSessionId(System.identityHashCode(this));
        Api.ClientBuilder clientFactory = this.clientFactory;
        Context context = this.context;
        Handler handler = this.handler;
        ClientSettings clientSettings = this.clientSettings;
        // Passing this twice is what routes the client's connect and failure events to onConnected
        // and onConnectionFailed below.
        this.signInClient = (BaseCallback) clientFactory.buildClient(context, handler.getLooper(), clientSettings, clientSettings.getPriority(), this, this);
        this.callbacks = callbacks;
        // Example: null or empty scopes skip connectClient, so no sign-in runs and an
        // EmptyScopesRunnable is posted instead.
        if (this.scopes != null && !this.scopes.isEmpty()) {
            this.signInClient.connectClient();
        } else {
            this.handler.post(new EmptyScopesRunnable(this));
        }
    }

    @Override
    @BinderThread
    public final void onSignInComplete(zak response) {
        // Runs on a binder thread, so the response is handed to the handler thread rather than
        // handled here.
        SignInResultRunnable runnable = new SignInResultRunnable(this, response);
        this.handler.post(runnable);
    }

}
