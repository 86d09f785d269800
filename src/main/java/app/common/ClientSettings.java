/*
 * Holds the settings a client connection is built with: an optional account, required scopes,
 * per-API optional settings, a gravity value, an optional view, package and real client names, a
 * priority and a session id that can be set later. The full constructor wraps the required scopes
 * read-only and puts empty collections in place of null ones. It puts a default priority in place
 * of a null one and computes once the union of required scopes with every API's extra scopes.
 * Getters hand out the stored sets, and getScopesForApi merges on demand for a single API. The
 * nested Builder collects account, scopes and names and passes them to that constructor with no
 * API settings, zero gravity and no view.
 */
package app.common;

import app.collection.ScopeSet;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import app.api.Api;
import app.api.ApiClient;

import app.common.Priority;

import app.checks.ChainableBuilder;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

@Keep
public final class ClientSettings {
    @Nullable
    private final Account account;
    /**
     * Read-only view of the required scopes, or the shared empty set when none were given.
     */
    private final Set scopes;
    private final Map optionalApiSettings;
    private final int gravity;
    private final String clientPackage;
    private final String realClientName;
    @Nullable
    private final View view;
    private final Priority priority;
    /**
     * Required scopes plus the scopes of every entry in optionalApiSettings, fixed at
     * construction.
     */
    private final Set allScopes;
    /**
     * The only mutable field; it stays null until setSessionId is called.
     */
    private Integer sessionId;

    @Keep
    public ClientSettings(@NonNull Account account, @NonNull Set<Scope> scopes,
            @NonNull Map<Api<?>, ApiSettings> optionalApiSettings, int gravity, @Nullable View view,
            @NonNull String clientPackage, @NonNull String realClientName,
            @Nullable Priority priority) {
        // Passes false for the trailing flag, which the full constructor does not read.
        this(account, scopes, optionalApiSettings, gravity, view, clientPackage,
                realClientName, priority, false);
    }

    @NonNull
    @Keep
    public static ClientSettings createDefault(@NonNull Context context) {
        return new ApiClient.Builder(context).buildClientSettings();
    }

    @androidx.annotation.Nullable
    @Keep
    public Account getAccount() {
        return this.account;
    }

    @androidx.annotation.Nullable
    @Deprecated
    @Keep
    public String getAccountName() {
        Account account = this.account;
        String name;
        if (account != null) {
            name = account.name;
        } else {
            name = null;
        }

        return name;
    }

    @NonNull
    @Keep
    public Account getAccountOrDefault() {
        Account account = this.account;
        // With no stored account, a new placeholder account of type com.google is created on each
        // call rather than kept.
        return account != null ? account : new Account("<<default account>>", "com.google");
    }

    @NonNull
    @Keep
    public Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    @NonNull
    @Keep
    public Set<Scope> getScopesForApi(@NonNull Api<?> api) {
        Set requiredScopes;
        // A missing entry and an entry with no scopes are treated alike.
        ApiSettings settings = (ApiSettings) this.optionalApiSettings.get(api);
        if (settings == null || settings.scopes.isEmpty()) {
            requiredScopes = this.scopes;
            // Returns the stored read-only set itself, with no copy made.
            return requiredScopes;
        } else {
            requiredScopes = this.scopes;
            // Copies into a new set so the stored required scopes are left untouched; e.g.
            // required {a} with API scopes {b, a} gives {a, b}.
            Set merged = (Set) (new HashSet(requiredScopes));
            merged.addAll(settings.scopes);
            return merged;
        }
    }

    @Keep
    public int getGravity() {
        return this.gravity;
    }

    @NonNull
    @Keep
    public String getClientPackage() {
        return this.clientPackage;
    }

    @NonNull
    @Keep
    public Set<Scope> getRequiredScopes() {
        return this.scopes;
    }

    @androidx.annotation.Nullable
    @Keep
    public View getView() {
        return this.view;
    }

    @NonNull
    public final Priority getPriority() {
        return this.priority;
    }

    @androidx.annotation.Nullable
    public final Integer getSessionId() {
        return this.sessionId;
    }

    @androidx.annotation.Nullable
    public final String getRealClientName() {
        return this.realClientName;
    }

    @NonNull
    public final Map getOptionalApiSettings() {
        return this.optionalApiSettings;
    }

    public final void setSessionId(@NonNull Integer sessionId) {
        this.sessionId = sessionId;
    }

    public ClientSettings(@Nullable Account account,
            @NonNull Set scopes,
            @NonNull Map optionalApiSettings,
            int gravity, @Nullable View view,
            @NonNull String clientPackage,
            @NonNull String realClientName,
            @Nullable Priority priority,
            boolean unusedFlag) {

        // Account
        this.account = account;

        // Scopes
        Set tmpScopes;
        if (scopes == null) {
            // A null scope set becomes the shared empty set, so every getter returns a non-null
            // set.
            tmpScopes = Collections.EMPTY_SET;
        } else {
            tmpScopes = Collections.unmodifiableSet(scopes);
        }
        this.scopes = tmpScopes;

        // Optional api settings
        if (optionalApiSettings == null) {
            // A null map becomes the empty map, so the lookup in getScopesForApi and the loop
            // below need no null checks.
            optionalApiSettings = Collections.EMPTY_MAP;
        }
        this.optionalApiSettings = optionalApiSettings;

        // View
        this.view = view;

        // Gravity
        this.gravity = gravity;

        // Client package
        this.clientPackage = clientPackage;

        // Real client name
        this.realClientName = realClientName;

        // Priority
        this.priority = priority != null ? priority : Priority.DEFAULT;

        // All scopes
        Set mergedScopes = new HashSet(this.scopes);

        // Add the scopes of every optional api
        for (Object settings : optionalApiSettings.values()) {
            // Each API's extra scopes are added in turn; duplicates collapse in the set, e.g.
            // required {a} with API scopes {b} and {a, c} gives {a, b, c}.
            mergedScopes.addAll(((ApiSettings) settings).scopes);
        }

        this.allScopes = Collections.unmodifiableSet(mergedScopes);
    }

    @Keep
    public static final class Builder {
        @Nullable
        private Account account;
        private ScopeSet scopes;
        private String realClientName;
        private String clientName;
        private final Priority priority = Priority.DEFAULT;

        @NonNull
        @Keep
        public ClientSettings build() {
            // Null API settings make the constructor use the empty map, so allScopes equals the
            // required scopes; clientName becomes the client package.
            return new ClientSettings(this.account, scopes, null, 0, null, this.clientName, this.realClientName,
                    this.priority, false);
        }

        @NonNull
        @Keep
        @ChainableBuilder
        public Builder setClientName(@NonNull String clientName) {
            this.clientName = clientName;
            return this;
        }

        @NonNull
        @ChainableBuilder
        public final Builder addScopes(@NonNull Collection scopes) {
            // The scope set is created lazily on the first addScopes call; if addScopes is never
            // called, null reaches the constructor and becomes the empty set.
            if (this.scopes == null) {
                ScopeSet tmp = new ScopeSet<>();
                this.scopes = tmp;
            }

            this.scopes.addAll(scopes);
            return this;
        }

        @NonNull
        @ChainableBuilder
        public final Builder setAccount(@Nullable Account account) {
            this.account = account;
            return this;
        }

        @NonNull
        @ChainableBuilder
        public final Builder setRealClientName(@NonNull String realClientName) {
            this.realClientName = realClientName;
            return this;
        }
    }
}
