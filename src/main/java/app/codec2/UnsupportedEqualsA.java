package app.codec2;

import annotations.Nullable2;

public final class UnsupportedEqualsA {
  @Override
  public final boolean equals(@Nullable2 Object obj) {
    // throw null raises NullPointerException, so equals and hashCode always fail.
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
