package langid.api;

import androidx.annotation.NonNull;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.mlkit.nl.languageid.IdentifiedLanguage;

import java.io.Closeable;
import java.util.List;

import app.cache.AudioCache;

import app.lifecycle.Releasable;

import app.tasks.Task;

/**
 * The language identifier interface. It is responsible for detecting the dominant language from the
 * input text
 *
 */
public interface LanguageIdentifier extends Closeable, AudioCache, Releasable {

    /** The ISO code for undetermined language */
    @NonNull
    String UNDETERMINED_TAG = "und";

    /** The default confidence threshold */
    float DEFAULT_CONFIDENCE = 0.5f;

    /** Specifies small difference between 0 and 1 of the confidence value when comparing */
    float EPSILON = 0.01f;


    /**
     * Finds the most-probable language of the input text.
     *
     * @param text the input text
     * @return a task that will return the code of the most-probable language
     */
    @NonNull
    Task<String> identifyLanguage(@NonNull String text);

    /**
     * Identifies possible languages of the input text along with each language's confidence.
     *
     * @param text the input text
     * @return a task that will return the identified languages
     */
    @NonNull
    Task<List<IdentifiedLanguage>> identifyPossibleLanguages(@NonNull String text);

    /** Releases resources after language identification. */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void close();
}
