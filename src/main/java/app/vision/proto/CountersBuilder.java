/*
 * A builder whose constructor passes Counters' shared default instance to LiteMessageBuilder.
 */
package app.vision.proto;

public final class CountersBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {

  CountersBuilder() {
    super(Counters.defaultInstance);
  }

}
