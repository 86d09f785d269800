/*
 * Contract for factories that DelegateSelectingFactory ranks by priority before picking one.
 */
package language.id.delegates;

import androidx.annotation.NonNull;

import android.content.Context;

import androidx.annotation.Keep;

import langid.api.LanguageIdentificationOptions;

import common.Priority;

@Keep
public interface IdentifierDelegateFactory {
    /**
     * Higher values win the selection.
     */
    @Priority
    @Keep
    int getPriority();

    @Keep
    @NonNull
    LanguageIdentifierDelegate createDelegate(
            @NonNull Context context, @NonNull LanguageIdentificationOptions options);
}
