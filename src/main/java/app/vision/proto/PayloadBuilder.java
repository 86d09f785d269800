/*
 * A builder whose constructor passes Payload's shared default instance to LiteMessageBuilder.
 */
package app.vision.proto;

public final class PayloadBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {

  PayloadBuilder() {
    super(Payload.defaultInstance);
  }

}
