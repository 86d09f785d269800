package app.util;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * An operation that accepts two input arguments and returns no result.
 *
 * @param <T> the type of the first argument
 * @param <U> the type of the second argument
 */
@Keep
public interface BiAction<T, U> {
  /**
   * Performs this operation on the given arguments.
   *
   * @param p1 the first input argument
   * @param p2 the second input argument
   */
  @Keep
  void accept(@NonNull T p1, @NonNull U p2);
}
