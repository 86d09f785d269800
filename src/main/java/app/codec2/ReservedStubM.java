/*
 * Final class whose equals and hashCode both throw NullPointerException when called.
 */
package app.codec2;

import org.jetbrains.annotations.Nullable;

public final class ReservedStubM {
  @Override
  public final boolean equals(@Nullable Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
