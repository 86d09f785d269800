/*
 * A builder whose constructor passes Threshold's shared default instance to LiteMessageBuilder.
 */
package app.vision.proto;

public final class ThresholdBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {

  ThresholdBuilder() {
    super(Threshold.defaultInstance);
  }

}
