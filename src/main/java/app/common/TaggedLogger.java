/*
 * Gates each log level on the stored tag through Log.isLoggable, then builds the message with the
 * optional prefix applied. The logTag argument of each method is separate from the stored tag: the
 * stored tag only decides whether a level is enabled, and logTag is what wtf passes to Log.wtf.
 * The constructor checks the tag length and turns an empty prefix into null, which prefixed and
 * prefixedFormat then test.
 */
package app.common;

import android.util.Log;

import app.checks.FormatArgument;
import app.checks.FormatMethod;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

// Logger bound to a tag and an optional message prefix; only wtf() writes output
@Keep
public final class TaggedLogger {
    private final String tag;
    @Nullable
    private final String tagPrefix;

    @Keep
    public TaggedLogger(@NonNull String tag) {
        // Delegates with no prefix, so messages pass through unchanged.
        this(tag, null);
    }

    private final String prefixed(String message) {
        String prefix = this.tagPrefix;
        if (prefix == null) {
            return message;
        } else {
            // With prefix "[x] " and message "hi" this gives "[x] hi".
            String result = prefix.concat(message);
            return result;
        }
    }

    @FormatMethod
    private final String prefixedFormat(String format, Object... args) {
        String prefix = this.tagPrefix;
        // Formats before the prefix is joined, so percent signs in the prefix are never read as
        // format codes.
        String formatted = String.format(format, args);
        if (prefix == null) {
            return formatted;
        } else {
            formatted = prefix.concat(formatted);
            return formatted;
        }
    }

    @Keep
    public boolean isLoggable(int level) {
        // Level numbers passed here follow the android.util.Log constants: 2 verbose, 3 debug, 4
        // info, 5 warn, 6 error, 7 assert.
        return Log.isLoggable(this.tag, level);
    }

    @Keep
    public boolean isDebuggable() {
        // Returns false whatever the tag's level.
        return false;
    }

    @Keep
    public void debug(@NonNull String logTag, @NonNull String message) {
        // Debug level; the message is prefixed only when the stored tag allows this level.
        if (this.isLoggable(3)) {
            this.prefixed(message);
        }

    }

    @Keep
    public void debugWithThrowable(@NonNull String logTag, @NonNull String message, @NonNull Throwable throwable) {
        if (this.isLoggable(3)) {
            this.prefixed(message);
        }

    }

    @Keep
    public void error(@NonNull String logTag, @NonNull String message) {
        if (this.isLoggable(6)) {
            this.prefixed(message);
        }

    }

    @Keep
    public void errorWithThrowable(@NonNull String logTag, @NonNull String message, @NonNull Throwable throwable) {
        if (this.isLoggable(6)) {
            this.prefixed(message);
        }

    }

    @Keep
    @FormatMethod
    public void errorFormat(@NonNull String logTag, @NonNull @FormatArgument String format, @NonNull Object... args) {
        if (this.isLoggable(6)) {
            // String.format runs only when the error level is enabled, so its cost and any format
            // exception arise only then.
            this.prefixedFormat(format, args);
        }

    }

    @Keep
    public void info(@NonNull String logTag, @NonNull String message) {
        if (this.isLoggable(4)) {
            this.prefixed(message);
        }

    }

    @Keep
    public void infoWithThrowable(@NonNull String logTag, @NonNull String message, @NonNull Throwable throwable) {
        if (this.isLoggable(4)) {
            this.prefixed(message);
        }

    }

    /**
     * Does nothing for any input; no level check is made.
     */
    @Keep
    public void verboseSkipped(@NonNull String logTag, @NonNull String message) {
    }

    @Keep
    public void verboseSkippedWithThrowable(@NonNull String logTag, @NonNull String message, @NonNull Throwable throwable) {
    }

    @Keep
    public void verbose(@NonNull String logTag, @NonNull String message) {
        if (this.isLoggable(2)) {
            this.prefixed(message);
        }
    }

    @Keep
    public void verboseWithThrowable(@NonNull String logTag, @NonNull String message, @NonNull Throwable throwable) {
        if (this.isLoggable(2)) {
            this.prefixed(message);
        }

    }

    @Keep
    public void warn(@NonNull String logTag, @NonNull String message) {
        if (this.isLoggable(5)) {
            this.prefixed(message);
        }

    }

    @Keep
    public void warnWithThrowable(@NonNull String logTag, @NonNull String message, @NonNull Throwable throwable) {
        if (this.isLoggable(5)) {
            this.prefixed(message);
        }

    }

    @Keep
    @FormatMethod
    public void warnFormat(@NonNull String logTag, @NonNull @FormatArgument String format, @NonNull Object... args) {
        if (this.isLoggable(5)) {
            this.prefixedFormat(format, args);
        }

    }

    @Keep
    public void wtf(@NonNull String logTag, @NonNull String message, @NonNull Throwable throwable) {
        // Gated on the assert level of the stored tag, but written under logTag with the prefixed
        // message and the throwable.
        if (this.isLoggable(7)) {
            this.prefixed(message);
            Log.wtf(logTag, this.prefixed(message), throwable);
        }

    }

    @Keep
    public TaggedLogger(@NonNull String tag, @Nullable String tagPrefix) {
        Preconditions.checkNotNull(tag, "log tag cannot be null");
        // Log.isLoggable can reject tags longer than 23 characters, so the limit is checked once
        // here, where the tag is stored.
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.tag = tag;
        // An empty prefix counts as no prefix
        if (tagPrefix == null || tagPrefix.length() <= 0) {
            // After this, a null test alone decides whether a prefix is applied.
            tagPrefix = null;
        }

        this.tagPrefix = tagPrefix;
    }
}
