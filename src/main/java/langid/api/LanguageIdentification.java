package langid.api;

import androidx.annotation.NonNull;

import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

import androidx.core.util.Preconditions;

import app.component.ComponentRegistry;

/**
 * Factory for creating {@link LanguageIdentifier} clients.
 *
 */
public class LanguageIdentification {

    /**
     * Private so the class is used only through its static factories.
     */
    private LanguageIdentification() {
        // Hide the sole constructor
    }

    /**
     * Returns an {@link LanguageIdentifier} object, that can be used to identify the dominant language in an input text using default
     * options.
     *
     * @return an {@link LanguageIdentifier} instance
     */
    @NonNull
    public static LanguageIdentifier getClient() {
        // Same lookup as getClientWithOptions, but passing DEFAULT rather than caller-supplied
        // options.
        return ComponentRegistry.getInstance().getComponent(LanguageIdentifierImpl.u2bb.class).Ϳ(LanguageIdentificationOptions.DEFAULT);
    }

    /**
     * Returns an {@link LanguageIdentifier} object, that can be used to identify the dominant language in an input text using custom
     * {@link LanguageIdentificationOptions}.
     *
     * @param languageIdentificationOptions custom LanguageIdentificationOptions
     * @return an {@link LanguageIdentifier} instance
     */
    @NonNull
    public static LanguageIdentifier getClientWithOptions(@NonNull LanguageIdentificationOptions languageIdentificationOptions) {
        // Rejects null here, before the options reach the registry component.
        Preconditions.checkNotNull(languageIdentificationOptions, "LanguageIdentificationOptions can not be null");
        return ComponentRegistry.getInstance().getComponent(LanguageIdentifierImpl.u2bb.class).Ϳ(languageIdentificationOptions);
    }
}
