/*
 * Declares a message with a single content slot and a contentCase integer. New instances start
 * with content null and contentCase 0, and the static block registers the default instance.
 */
package app.vision.proto;

public final class Payload extends LiteMessage implements LiteMessageOrBuilder {
  static final Payload defaultInstance;
  private Object content;
  private int contentCase = 0;

  private Payload() {}

  @Override
  protected final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    switch (method) {
      case 4: {
        return new Payload();
      }

      case 5: {
        return new PayloadBuilder();
      }

      case 6: {
        return defaultInstance;
      }

      case 1: {
        return (byte) 1;
      }

      case 3: {
        // Margins and Threshold appear as classes in the descriptor array, as the message types
        // content can refer to.
        Object[] info = { "", "", Margins.class, Threshold.class };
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

    Payload mPayload = new Payload();
    defaultInstance = mPayload;

    LiteMessage.registerDefaultInstance(Payload.class, mPayload);
  }
}
