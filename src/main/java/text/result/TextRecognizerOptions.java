package text.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.Executor;

import androidx.annotation.Keep;

/**
 * The options used to create a {@link TextRecognizer}.
 */
public interface TextRecognizerOptions {

    /**
     * Format values 1 to 5 and level values 6 to 8 form one numbering, with no value shared
     * between the two groups.
     */
    int FORMAT_DEFAULT = 1;
    int FORMAT_SPARSE = 2;
    int FORMAT_DENSE = 3;
    int FORMAT_SINGLE_LINE = 4;
    int FORMAT_MULTI_LINE = 5;
    @Keep
    int LEVEL_FAST = 6;
    @Keep
    int LEVEL_ACCURATE = 7;

    @Keep
    int LEVEL_EXACT = 8;

    /**
     * Marks the int value returned by {@link #getLevel()}.
     */
    @Retention(value = RetentionPolicy.CLASS)
    @interface Category { }

    /**
     * Returns the Executor to be used, or null if none is set.
     */
    @Nullable
    @Keep
    Executor getExecutor();

    @NonNull
    @Keep
    String getLanguageHint();

    @NonNull
    @Keep
    String getModelName();

    @Keep
    boolean isEnabled();

    @Keep
    int getTimeoutMillis();

    @NonNull
    @Keep
    String getCacheDirectory();

    @NonNull
    @Keep
    String getTag();

    /**
     * Category has class-file retention only, so it cannot be read by reflection at runtime.
     */
    @Keep
    @Category
    int getLevel();

    @NonNull
    @Keep
    String getSource();

}
