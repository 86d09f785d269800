package app.data;

import androidx.annotation.NonNull;

/**
 * An object that can hand out a frozen copy of its data.
 *
 * @param <T> the type of the frozen copy.
 */
public interface Freezable<T> {
    /**
     * Returns an instance of the class to pull data from, which is suitable to be kept in memory
     * for asynchronous use without requiring external synchronization.
     */
    @NonNull T freeze();

    /**
     * Checks to see whether or not this object contains valid data.
     *
     * @return whether or not this object contains data in a valid state.
     */
    boolean isDataValid();
}
