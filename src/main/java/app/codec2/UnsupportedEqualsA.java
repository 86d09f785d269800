/*
 * Every equals or hashCode call throws, because throw null raises a NullPointerException.
 */
package app.codec2;

import org.jetbrains.annotations.Nullable;

public final class UnsupportedEqualsA {
  @Override
  public final boolean equals(@Nullable Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
