/*
 * A builder whose constructor passes Rule's shared default instance to
 * ExtendableLiteMessageBuilder.
 */
package app.vision.proto;

public final class RuleBuilder extends ExtendableLiteMessageBuilder implements LiteMessageOrBuilder {

  RuleBuilder() {
    super(Rule.defaultInstance);
  }

}
