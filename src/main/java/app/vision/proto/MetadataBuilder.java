/*
 * A builder whose constructor passes Metadata's shared default instance to LiteMessageBuilder.
 */
package app.vision.proto;

public final class MetadataBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {

  MetadataBuilder() {
    super(Metadata.defaultInstance);
  }

}
