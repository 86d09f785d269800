package langid.api;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import androidx.annotation.Keep;

import app.common.ObjectUtils;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Options for configuring a LanguageIdentifier client.
 *
 */
public class LanguageIdentificationOptions {
    /**
     * Both fields are null, so this equals any options built without calling a setter.
     */
    @NonNull
    public static final LanguageIdentificationOptions DEFAULT = new Builder().build();

    @Nullable
    private final Float threshold;
    @Nullable
    private final Executor executor;

    /**
     * Builder for {@link LanguageIdentificationOptions}
     */
    public static class Builder {
        @Nullable
        private Float threshold;
        @Nullable
        private Executor executor;

        public Builder() {
        }

        /**
         * Builds the LanguageIdentificationOptions instance based on {@link LanguageIdentificationOptions.Builder}
         *
         * @return LanguageIdentificationOptions based on the specifications from the builder
         */
        @NonNull
        public LanguageIdentificationOptions build() {
            // Fields never set stay null, meaning no threshold or executor was chosen.
            return new LanguageIdentificationOptions(threshold, executor, null);
        }

        /**
         * Set the minimal confidence required by the client.
         *
         * @param threshold the minimal confidence required by the client, it should be between 0 and 1
         * @return the same {@link LanguageIdentificationOptions.Builder} instance
         */
        @NonNull
        public Builder setThreshold(float threshold) {
            // Bounds are inclusive, so 0 and 1 pass. NaN fails both comparisons and is rejected.
            Preconditions.checkArgument(threshold >= 0 && threshold <= 1, "Threshold value %f should be between 0 and 1", threshold);
            this.threshold = threshold;
            return this;
        }

        /**
         * Set the Executor used by the client.
         *
         * @param executor the executor to use, must not be null
         * @return the same {@link LanguageIdentificationOptions.Builder} instance
         */
        @NonNull
        public Builder setExecutor(@NonNull Executor executor) {
            // Checked at runtime because the annotation alone does not stop a null argument.
            Preconditions.checkArgument(executor != null, "Custom executor should not be null");
            this.executor = executor;
            return this;
        }
    }

    /**
     * The marker argument is ignored, and the builder always passes null. Only threshold and
     * executor are stored, and equals and hashCode compare exactly these two.
     */
    LanguageIdentificationOptions(@Nullable Float threshold, @Nullable Executor executor, LanguageIdOptionsMarker marker) {
        this.threshold = threshold;
        this.executor = executor;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LanguageIdentificationOptions)) {
            return false;
        }
        LanguageIdentificationOptions that = (LanguageIdentificationOptions) object;

        return ObjectUtils.equal(that.threshold, threshold) && ObjectUtils.equal(that.executor, executor);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal options hash alike.
        return ObjectUtils.hash(threshold, executor);
    }

    /**
     * Returns the minimal confidence threshold
     *
     * @return the threshold, or null if not set
     */
    @Keep
    @Nullable
    public Float getThreshold() {
        return threshold;
    }

    /**
     * Returns the executor used by the client
     *
     * @return the executor, or null if not set
     */
    @Keep
    @Nullable
    public Executor getExecutor() {
        return executor;
    }
}
