/*
 * Declares a message whose value field holds at most one of three message types, with valueCase
 * naming which one is set. The has and get accessors read only these two fields, and dynamicMethod
 * also reads and stores a memoized initialization byte.
 */
package app.vision.proto;

public final class Envelope extends LiteMessage implements LiteMessageOrBuilder {
  static final Envelope defaultInstance;
  private Object value;
  private int valueCase = 0;
  /**
   * Starts at 2, a value the default branch never writes, since it writes only 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  private Envelope() {}

  @Override
  protected final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    switch (method) {
      case 4: {
        return new Envelope();
      }

      case 5: {
        return new EnvelopeBuilder();
      }

      case 6: {
        return defaultInstance;
      }

      case 1: {
        byte isInitialized = memoizedIsInitialized;
        return isInitialized;
      }

      case 3: {
        Object[] info = { "", "", SearchLoadListener.class, Range.class, Sort.class };
        return LiteMessage.newMessageInfo(
            defaultInstance,
            "",
            info);
      }

      default: {
        // Any other request stores whether the message counts as initialized.
        arg0 = arg0 == null ? (byte) 0 : (byte) 1;
        memoizedIsInitialized = (byte) arg0;
        return null;
      }
    }
  }

  static {

    Envelope mEnvelope = new Envelope();
    defaultInstance = mEnvelope;

    LiteMessage.registerDefaultInstance(Envelope.class, mEnvelope);
  }

  public static Envelope getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * True only for valueCase 1, the one case in which getFirst returns the stored object rather
   * than a default.
   */
  public final boolean hasFirst() {
    return valueCase == 1;
  }

  /**
   * Returns value only when valueCase is 3, so with valueCase 2 it returns Sort's default instance
   * instead.
   */
  public final Sort getThird() {
    if (valueCase == 3) {
       return (Sort) value;
    }
    return Sort.getDefaultInstance();
  }

  public final Range getSecond() {
    if (valueCase == 2) {
       return (Range) value;
    }
    return Range.getDefaultInstance();
  }

  public final SearchLoadListener getFirst() {
    if (valueCase == 1) {
       return (SearchLoadListener) value;
    }
    return SearchLoadListener.getDefaultInstance();
  }

  public final boolean hasThird() {
    return valueCase == 3;
  }
}
