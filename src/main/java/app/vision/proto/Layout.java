/*
 * Declares a message holding one list of rows, starting as the shared empty object list.
 * dynamicMethod serves instances, builders and message info, and the static block registers the
 * default.
 */
package app.vision.proto;

import com.google.protobuf.Internal;

public final class Layout extends LiteMessage implements LiteMessageOrBuilder {
  static final Layout defaultInstance;
  private Internal.ProtobufList rows = LiteMessage.emptyObjectList();

  private Layout() {}

  @Override
  protected final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    switch (method) {
      case 4: {
        return new Layout();
      }

      case 5: {
        return new LayoutBuilder();
      }

      case 6: {
        return defaultInstance;
      }

      case 1: {
        return (byte) 1;
      }

      case 3: {
        // The descriptor array names Header as its only class, which ties the rows list to Header
        // messages.
        Object[] info = { "", Header.class };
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

    Layout mLayout = new Layout();
    defaultInstance = mLayout;

    LiteMessage.registerDefaultInstance(Layout.class, mLayout);
  }
}
