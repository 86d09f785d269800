/*
 * Receives a sign-in outcome: an account and a set of scopes (either may be null) on success, a
 * ConnectionResult on failure, or a suspension cause.
 */
package app.connection;

import org.jetbrains.annotations.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.u2c6;

import java.util.Set;

@WorkerThread
public interface SignInCallbacks {
    void onAccountAndScopes(@Nullable u2c6 account, @Nullable Set scopes);

    void onFailed(ConnectionResult result);

    void onSuspended(int cause);
}
