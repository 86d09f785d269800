/*
 * A builder whose constructor passes Header's shared default instance to LiteMessageBuilder.
 */
package app.vision.proto;

public final class HeaderBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {

  HeaderBuilder() {
    super(Header.defaultInstance);
  }

}
