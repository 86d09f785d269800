/*
 * Immutable value holder for logging options, comparing and hashing its library name, enable flag
 * and event type.
 */
package app.codec2;

final class LoggingOptionsValue extends LoggingOptions {
  private final boolean enableFirelog;
  private final String libraryName;
  private final int firelogEventType;

  /**
   * The stored fields are libraryName, enableFirelog and firelogEventType; markerType is not kept.
   */
  LoggingOptionsValue(String libraryName, boolean enableFirelog, int firelogEventType, MarkerType markerType) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else {
      boolean result;
      if (o instanceof LoggingOptions) {
        LoggingOptions other = (LoggingOptions)o;
        // Equality accepts any LoggingOptions, not only this class. libraryName must be non-null,
        // because equals and hashCode both dereference it.
        if (this.libraryName.equals(other.getLibraryName()) && this.enableFirelog == other.getEnableFirelog() && this.firelogEventType == other.getFirelogEventType()) {
          result = true;
          return result;
        }
      }

      result = false;
      return result;
    }
  }

  @Override
  public int hashCode() {
    // The hash is built by multiply-and-xor with 1000003. The boolean contributes 1231 for true
    // and 1237 for false, matching Boolean.hashCode. Two equal instances therefore hash alike.
    return ((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ (this.enableFirelog ? 1231 : 1237)) * 1000003 ^ this.firelogEventType;
  }

  @Override
  public String toString() {
    String name = this.libraryName;
    boolean firelogEnabled = this.enableFirelog;
    int eventType = this.firelogEventType;
    // Presizes the builder for the fixed text plus the name. String.valueOf turns a null name into
    // "null", so the length lookup cannot fail.
    StringBuilder builder = new StringBuilder(111 + String.valueOf(name).length());
    builder.append("MLKitLoggingOptions{libraryName=");
    builder.append(name);
    builder.append(", enableFirelog=");
    builder.append(firelogEnabled);
    builder.append(", firelogEventType=");
    builder.append(eventType);
    builder.append("}");
    return builder.toString();
  }

  @Override
  public int getFirelogEventType() {
    return this.firelogEventType;
  }

  @Override
  public String getLibraryName() {
    return this.libraryName;
  }

  @Override
  public boolean getEnableFirelog() {
    return this.enableFirelog;
  }
}
