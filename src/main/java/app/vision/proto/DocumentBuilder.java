/*
 * A builder whose constructor passes Document's shared default instance to LiteMessageBuilder.
 */
package app.vision.proto;

public final class DocumentBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {

  DocumentBuilder() {
    super(Document.defaultInstance);
  }

}
