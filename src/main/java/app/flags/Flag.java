/*
 * Defines typed configuration flags, each with a name and a default, created through the of*
 * factories that pick a subclass per value type. get returns a value set by setValue if there is
 * one. Otherwise it asks the subclass's loadValue, with StrictMode disk reads allowed for the
 * duration and a second attempt under the process's own identity when the first throws
 * SecurityException. clear drops a set value so get loads again.
 */
package app.flags;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Binder;
import android.os.StrictMode;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import app.deprecation.DeprecationInfo;
import androidx.annotation.Keep;

@Keep
public abstract class Flag<T> {

    @NonNull
    protected final String name;
    @NonNull
    protected final Object defaultValue;

    @Nullable
    private Object cachedValue = null;

    private static final Object LOCK = new Object();

    @ResultIgnorabilityUnspecified
    @Keep
    public static boolean isOverridden() {
        synchronized (LOCK) {
            return false;
        }
    }

    @NonNull
    @Keep
    public static Flag<Float> ofFloat(@NonNull String name, @NonNull Float defaultValue) {
        return new FloatFlag(name, defaultValue);
    }

    @NonNull
    @Keep
    public static Flag<Integer> ofInteger(@NonNull String name, @NonNull Integer defaultValue) {
        return new IntegerFlag(name, defaultValue);
    }

    @NonNull
    @Keep
    public static Flag<Long> ofLong(@NonNull String name, @NonNull Long defaultValue) {
        return new LongFlag(name, defaultValue);
    }

    @NonNull
    @Keep
    public static Flag<String> ofString(@NonNull String name, @NonNull String defaultValue) {
        return new StringFlag(name, defaultValue);
    }

    @NonNull
    @Keep
    public static Flag<Boolean> ofBoolean(@NonNull String name, boolean defaultValue) {
        // The primitive default is boxed to Boolean here.
        return new BooleanFlag(name, defaultValue);
    }

    protected Flag(
            @NonNull String name,
            @NonNull Object defaultValue
    ) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    protected abstract @NonNull Object loadValue(@NonNull String name);

    @NonNull
    @Keep
    @SuppressWarnings("unchecked")
    public final T get() {
        Object cached = cachedValue;
        if (cached != null) {
            return (T) cached;
        }

        // The previous policy is kept so the finally block can restore it after loading, whichever
        // path exits.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        // Lock is only taken and released, loading runs outside of it
        synchronized (LOCK) {
        }
        synchronized (LOCK) {
        }
        Object value;
        try {
            value = loadValue(name);
        } catch (SecurityException e) {
            // Retry under this process's own identity
            long token = Binder.clearCallingIdentity();
            try {
                value = loadValue(name);
            } finally {
                // Restoring in finally puts the caller's identity back even if the retry also
                // throws.
                Binder.restoreCallingIdentity(token);
            }
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
        return (T) value;
    }

    @Keep
    @Deprecated
    @DeprecationInfo(replacement = "this.get()")
    @NonNull
    public final T getCompat() {
        return get();
    }

    @Keep
    @VisibleForTesting
    public void setValue(@NonNull T value) {
        cachedValue = value;
        synchronized (Flag.LOCK) {
            synchronized (Flag.LOCK) {
            }
        }
    }

    @Keep
    @VisibleForTesting
    public void clear() {
        cachedValue = null;
    }
}
