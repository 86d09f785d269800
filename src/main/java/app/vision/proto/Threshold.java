/*
 * Declares a message with a single float ratio that defaults to 0.01F. dynamicMethod serves
 * instances, builders, message info and the registered default instance.
 */
package app.vision.proto;

public final class Threshold extends LiteMessage implements LiteMessageOrBuilder {
  static final Threshold defaultInstance;
  private int bitField0;
  /**
   * The initializer runs in every instance, so a fresh or default Threshold holds 0.01F, not 0.
   */
  private float ratio = 0.01F;

  private Threshold() {}

  @Override
  protected final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    switch (method) {
      case 4: {
        return new Threshold();
      }

      case 5: {
        return new ThresholdBuilder();
      }

      case 6: {
        return defaultInstance;
      }

      // Returns the constant 1 whatever ratio holds.
      case 1: {
        return (byte) 1;
      }

      case 3: {
        Object[] info = { "", "" };
        return LiteMessage.newMessageInfo(
            defaultInstance,
            "",
            info);
      }

      default: {
        return null;
      }
    }
  }

  static {

    Threshold mThreshold = new Threshold();
    defaultInstance = mThreshold;

    LiteMessage.registerDefaultInstance(Threshold.class, mThreshold);
  }
}
