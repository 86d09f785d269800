/*
 * Declares a message with a list of items, a Preferences reference and a float scale.
 * dynamicMethod serves new instances, builders, message info and the registered default instance.
 */
package app.vision.proto;

import com.google.protobuf.Internal;

public final class Options extends LiteMessage implements LiteMessageOrBuilder {
  static final Options defaultInstance;
  private int bitField0;
  private Internal.ProtobufList items = LiteMessage.emptyObjectList();
  /**
   * Left null in new instances, the default instance included.
   */
  private Preferences preferences;
  /**
   * Starts at 0F because it has no initializer.
   */
  private float scale_;

  private Options() {}

  @Override
  protected final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    switch (method) {
      case 4: {
        return new Options();
      }

      case 5: {
        return new OptionsBuilder();
      }

      case 6: {
        return defaultInstance;
      }

      case 1: {
        return (byte) 1;
      }

      case 3: {
        Object[] info = { "", "", "", OptionItem.class, "" };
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

    Options mOptions = new Options();
    defaultInstance = mOptions;

    LiteMessage.registerDefaultInstance(Options.class, mOptions);
  }
}
