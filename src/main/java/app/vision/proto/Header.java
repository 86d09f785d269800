/*
 * Declares a message with a name, a label, a version number, a list of integer ids and a list of
 * entries. dynamicMethod answers requests by code, and the static block builds and registers the
 * default instance.
 */
package app.vision.proto;

import com.google.protobuf.Internal;

public final class Header extends LiteMessage implements LiteMessageOrBuilder {
  static final Header defaultInstance;
  private int bitField0;
  private String name = "";
  private Internal.IntList ids = LiteMessage.emptyNumberList();
  private int version;
  private String label = "";
  private Internal.ProtobufList entries = LiteMessage.emptyObjectList();

  private Header() {}

  @Override
  protected final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    switch (method) {
      case 4: {
        return new Header();
      }

      case 5: {
        return new HeaderBuilder();
      }

      case 6: {
        return defaultInstance;
      }

      case 1: {
        return (byte) 1;
      }

      // The message info ties the default instance to a schema string and this descriptor array,
      // and LiteMessage interprets both.
      case 3: {
        Object[] info = { "", "", "", "", "", "" };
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

    Header mHeader = new Header();
    defaultInstance = mHeader;

    LiteMessage.registerDefaultInstance(Header.class, mHeader);
  }
}
