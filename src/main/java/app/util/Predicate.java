package app.util;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

/**
 * Functor that enforces some property on its input.
 */
@Keep
public interface Predicate<T> {
  /**
   * Returns true if the supplied argument matches the predicate and false otherwise.
   */
  @Keep
  boolean apply(@NonNull T obj);
}
