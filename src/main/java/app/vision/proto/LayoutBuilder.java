/*
 * A builder whose constructor passes Layout's shared default instance to LiteMessageBuilder.
 */
package app.vision.proto;

public final class LayoutBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {

  LayoutBuilder() {
    super(Layout.defaultInstance);
  }

}
