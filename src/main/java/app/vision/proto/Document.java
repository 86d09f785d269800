/*
 * Declares a message type with text fields, three colour byte strings and four Annotation
 * references. dynamicMethod serves new instances, builders, the default instance and message info,
 * and the static block registers the default.
 */
package app.vision.proto;

import com.google.protobuf.ByteString;

public final class Document extends LiteMessage implements LiteMessageOrBuilder {
  static final Document defaultInstance;
  private int bitField0;
  private String title = "";
  private ByteString titleColor;
  private String subtitle = "";
  private ByteString subtitleColor;
  private String author = "";
  private ByteString authorColor;
  private String date = "";
  private String summary = "";
  private Annotation head;
  private Annotation body;
  private Annotation footer;
  private Annotation appendix;

  private Document() {
    // The colour fields start as ByteString.EMPTY in the constructor, so every instance, the
    // default included, has them non-null, while the Annotation fields stay null.
    titleColor = ByteString.EMPTY;
    subtitleColor = ByteString.EMPTY;
    authorColor = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    switch (method) {
      case 4: {
        return new Document();
      }

      case 5: {
        return new DocumentBuilder();
      }

      case 6: {
        return defaultInstance;
      }

      // Returns the constant 1 whatever the fields hold, with no memoized state kept.
      case 1: {
        return (byte) 1;
      }

      case 3: {
        Object[] info = { "", "", "", "", "", "", "", "", "", "", "", "", "" };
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

    Document mDocument = new Document();
    defaultInstance = mDocument;

    LiteMessage.registerDefaultInstance(Document.class, mDocument);
  }
}
