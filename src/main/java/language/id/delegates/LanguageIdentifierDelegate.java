/*
 * Contract for a language-identification backend: load, release, and an identify call that returns
 * languages for a text given a confidence threshold.
 */
package language.id.delegates;

import androidx.annotation.NonNull;

import com.google.mlkit.nl.languageid.IdentifiedLanguage;

import java.util.List;

import androidx.annotation.Keep;

import errors.IdentificationException;

@Keep
public interface LanguageIdentifierDelegate {
    @Keep
    void load() throws IdentificationException;

    @Keep
    void release();

    @Keep
    @NonNull
    List<IdentifiedLanguage> identify(
            @NonNull String input, float confidenceThreshold) throws IdentificationException;
}
