/*
 * A builder whose constructor passes Token's shared default instance to LiteMessageBuilder.
 */
package app.vision.proto;

public final class TokenBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {

  TokenBuilder() {
    super(Token.defaultInstance);
  }

}
