/*
 * A builder whose constructor passes Margins' shared default instance to LiteMessageBuilder.
 */
package app.vision.proto;

public final class MarginsBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {

  MarginsBuilder() {
    super(Margins.defaultInstance);
  }

}
