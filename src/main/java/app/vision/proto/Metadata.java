/*
 * Declares a message holding one list of tags, starting as the shared empty object list. The
 * static block creates and registers its default instance, which case 6 returns.
 */
package app.vision.proto;

import com.google.protobuf.Internal;

public final class Metadata extends LiteMessage implements LiteMessageOrBuilder {
  static final Metadata defaultInstance;
  private Internal.ProtobufList tags = LiteMessage.emptyObjectList();

  private Metadata() {}

  @Override
  protected final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    switch (method) {
      case 4: {
        return new Metadata();
      }

      case 5: {
        return new MetadataBuilder();
      }

      case 6: {
        return defaultInstance;
      }

      case 1: {
        return (byte) 1;
      }

      case 3: {
        // Options.class in the descriptor array points the tags list at Options messages.
        Object[] info = { "", Options.class };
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

    Metadata mMetadata = new Metadata();
    defaultInstance = mMetadata;

    LiteMessage.registerDefaultInstance(Metadata.class, mMetadata);
  }
}
