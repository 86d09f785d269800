/*
 * Resolves the source and target languages of a translation request and fills in a shared result
 * object, which it hands to a listener. queryLanguagePair is the entry point. It normalizes both
 * codes and either identifies the source language on the device with ML Kit or uses the given one.
 * The resolved pair then goes to resolveLangPair, which checks each language in turn and then
 * translates through a remote client. Each failure or unsupported case marks the result handled,
 * sets a localized message as its text, and delivers it through the same listener.
 */
package app.ui;

import androidx.annotation.NonNull;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

import strings.StringDecoder;

import app.codec.BaseCallback;

import app.media.Language;
import app.media.LanguageSettings;

import app.translate.DefaultLangs;
import app.translate.DetectRequest;
import app.translate.TranslateCall;
import app.translate.TranslateClient;
import app.translate.TranslateRequest;

import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentifier;

import app.langmodel.TranslateService;

public final class LangResolver {

    private static final String DETECT_CODE = StringDecoder.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$
    private static final String UNIDENTIFIED_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$
    private static final String GROUP_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$
    private static final String BUILT_IN_CODE = StringDecoder.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    /**
     * Copied once into an unmodifiable set, so callers of getSupportedLanguages cannot change the
     * codes that normalization accepts.
     */
    private static final Set<String> SUPPORTED_LANGS =
            Collections.unmodifiableSet(new HashSet<>(DefaultLangs.supportedCodes()));

    private interface LanguageCheckCallback {
        void onChecked(boolean supported);
    }

    private LangResolver() {
    }

    /**
     * Used when on-device language identification fails or yields no usable code.
     */
    private static RemoteApi.RemoteApiResult applyFailure(RemoteApi.RemoteApiResult result) {
        result.handled = true;
        result.resultText = JniApi.getAppContext().getString(R.string.h5);
        return result;
    }

    /**
     * When both languages are unsupported, the message names both. Otherwise it names only the
     * unsupported one, so a call with fromUnsupported=false and toUnsupported=true uses the
     * target's name. A formatted line built from a further resource is then appended.
     */
    private static RemoteApi.RemoteApiResult describeLangPair(
            RemoteApi.RemoteApiResult result, String from, String to,
            boolean fromUnsupported, boolean toUnsupported) {
        result.handled = true;

        final Context context = JniApi.getAppContext();
        // The raw fromLang from the result is preferred over the resolved code. When it holds the
        // detect code, the name falls back to the detected language instead.
        final String fromName = resolveLanguageName(result.fromLang, from);
        final String toName = resolveLanguageName(result.toLang, to);
        String text = fromUnsupported && toUnsupported
                ? context.getString(R.string.m5, fromName, toName)
                : context.getString(R.string.n5, fromUnsupported ? fromName : toName);
        text += String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                context.getString(R.string.e5));
        result.resultText = text;
        return result;
    }

    private static RemoteApi.RemoteApiResult applyLookupFailure(RemoteApi.RemoteApiResult result) {
        result.handled = true;
        result.resultText = JniApi.getAppContext().getString(R.string.r5);
        return result;
    }

    private static RemoteApi.RemoteApiResult applyUnsupported(RemoteApi.RemoteApiResult result) {
        result.handled = true;
        result.resultText = JniApi.getAppContext().getString(R.string.p5);
        return result;
    }

    /**
     * The built-in code is reported as supported without a remote call. Other codes go through the
     * translate service's detect request. A remote error bypasses the callback and delivers a
     * lookup failure straight to the listener, ending the chain.
     */
    private static void checkLanguage(
            String code, LanguageCheckCallback callback, RemoteApi.RemoteApiResult result,
            BaseCallback<RemoteApi.RemoteApiResult> listener) {
        if (isBuiltInLanguage(code)) {
            callback.onChecked(true);
            return;
        }

        final DetectRequest request = new DetectRequest.Builder(code).build();
        TranslateService.getInstance()
                .detect(request)
                .onSuccess(callback::onChecked)
                .onError(e -> listener.onResult(applyLookupFailure(result)));
    }

    private static void resolveLangPair(
            RemoteApi.RemoteApiResult result, @Nullable String fromLang, String toLang,
            BaseCallback<RemoteApi.RemoteApiResult> listener) {
        // Only exact members of the supported set pass here. A code that normalized to the group
        // prefix passes only if that prefix is itself in the set.
        if (TextUtils.isEmpty(fromLang) || !SUPPORTED_LANGS.contains(fromLang)) {
            listener.onResult(applyUnsupported(result));
            return;
        }
        // Identical codes skip both checks and the remote call, and the source text is echoed as
        // the result.
        if (fromLang.equals(toLang)) {
            result.resultText = result.sourceText;
            listener.onResult(result);
            return;
        }

        // The checks are nested, so the target is checked only after the source check succeeds.
        // Translation starts only when both are supported.
        checkLanguage(fromLang, fromSupported ->
                checkLanguage(toLang, toSupported -> {
                    final boolean fromUnsupported = !fromSupported;
                    final boolean toUnsupported = !toSupported;
                    if (!fromSupported || !toSupported) {
                        listener.onResult(describeLangPair(result, fromLang, toLang,
                                fromUnsupported, toUnsupported));
                    } else {
                        fetchTranslation(result, fromLang, toLang, listener);
                    }
                }, result, listener), result, listener);
    }

    private static void detectLanguage(
            RemoteApi.RemoteApiResult result, String toLang,
            BaseCallback<RemoteApi.RemoteApiResult> listener) {
        // The identifier is closed in both the success and failure listeners, so each call creates
        // and releases its own client.
        final LanguageIdentifier identifier = LanguageIdentification.getClient();
        identifier.identifyLanguage(result.sourceText)
                .addOnSuccessListener(rawLang -> {
                    identifier.close();
                    final String fromLang = normalizeLanguage(rawLang);
                    // Detection fails on the raw unidentified marker, on a code that does not
                    // normalize to anything, or on one that normalizes to the detect code.
                    if (UNIDENTIFIED_RESULT.equals(rawLang)
                            || TextUtils.isEmpty(fromLang)
                            || DETECT_CODE.equals(fromLang)) {
                        listener.onResult(applyFailure(result));
                    } else {
                        resolveLangPair(result, fromLang, toLang, listener);
                    }
                })
                .addOnFailureListener(e -> {
                    identifier.close();
                    listener.onResult(applyFailure(result));
                });
    }

    @NonNull
    private static String resolveLanguageName(
            @Nullable String lang, @NonNull String fallbackLang) {
        // An empty or detect-code lang falls back to fallbackLang. If the chosen code does not
        // parse to a Language, the fallback code itself is returned instead of a display name.
        String languageName = fallbackLang;
        if (!TextUtils.isEmpty(lang) && !DETECT_CODE.equalsIgnoreCase(lang)) {
            languageName = lang;
        }

        final Language lang2 = LanguageSettings.parseLanguage(languageName);
        return lang2 != null ? lang2.getName() : fallbackLang;
    }

    public static Set<String> getSupportedLanguages() {
        return SUPPORTED_LANGS;
    }

    public static boolean isBuiltInLanguage(@Nullable String lang) {
        return BUILT_IN_CODE.equals(lang);
    }

    /**
     * True for any code that normalizes to a set member or to the group prefix. It is false for
     * null, empty, unknown or detect codes.
     */
    public static boolean isSupportedLanguage(@Nullable String language) {
        final String normalized = normalizeLanguage(language);
        return !TextUtils.isEmpty(normalized) && !DETECT_CODE.equals(normalized);
    }

    /**
     * Underscores become dashes before matching. The detect-code match ignores case, but set
     * lookups are case-sensitive. For example, "pt_BR" becomes "pt-BR"; if that is absent but "pt"
     * is in the set, the part before the first dash gives "pt". A leading dash (dashIndex 0) skips
     * the base-language fallback, and null is returned.
     */
    @Nullable
    public static String normalizeLanguage(@Nullable String code) {
        if (TextUtils.isEmpty(code)) return null;

        final String normalized = code.replace('_', '-');
        if (DETECT_CODE.equalsIgnoreCase(normalized)) {
            return DETECT_CODE;
        }
        if (normalized.startsWith(GROUP_PREFIX)) {
            return GROUP_PREFIX;
        }
        if (SUPPORTED_LANGS.contains(normalized)) {
            return normalized;
        }

        final int dashIndex = normalized.indexOf('-');
        if (dashIndex > 0) {
            final String baseLang = normalized.substring(0, dashIndex);
            if (baseLang.startsWith(GROUP_PREFIX)) {
                return GROUP_PREFIX;
            }
            if (SUPPORTED_LANGS.contains(baseLang)) {
                return baseLang;
            }
        }

        return null;
    }

    /**
     * The call is closed before the listener runs on both success and error, and the translated
     * text replaces resultText on the same result object.
     */
    private static void fetchTranslation(
            RemoteApi.RemoteApiResult result, String fromLang, String toLang,
            BaseCallback<RemoteApi.RemoteApiResult> listener) {
        final TranslateRequest request =
                new TranslateRequest.Builder().source(fromLang).target(toLang).build();
        final TranslateCall call = TranslateClient.create(request);
        call.text(result.sourceText)
                .onSuccess(translated -> {
                    call.close();
                    result.resultText = translated;
                    listener.onResult(result);
                })
                .onError(e -> {
                    call.close();
                    listener.onResult(applyLookupFailure(result));
                });
    }

    /**
     * Sets mode and title on the result before any check, so every path, including early returns,
     * delivers them.
     */
    public static void queryLanguagePair(
            RemoteApi.RemoteApiResult result, BaseCallback<RemoteApi.RemoteApiResult> listener) {
        result.mode = 2;
        result.title = JniApi.getAppContext().getString(R.string.b5);

        // Empty source text finishes at once with empty text and is not marked handled.
        if (TextUtils.isEmpty(result.sourceText)) {
            result.resultText = "";
            listener.onResult(result);
            return;
        }

        final String toLang = normalizeLanguage(result.toLang);
        // The target must be concrete, because detection applies only to the source language.
        if (TextUtils.isEmpty(toLang) || DETECT_CODE.equals(toLang)) {
            listener.onResult(applyUnsupported(result));
            return;
        }

        final String fromLang = normalizeLanguage(result.fromLang);
        // A null or unknown source code is not rejected here; resolveLangPair then reports it as
        // unsupported.
        if (DETECT_CODE.equals(fromLang)) {
            detectLanguage(result, toLang, listener);
        } else {
            resolveLangPair(result, fromLang, toLang, listener);
        }
    }
}
