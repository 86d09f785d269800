/*
 * A builder whose constructor passes Preferences' shared default instance to LiteMessageBuilder.
 */
package app.vision.proto;

public final class PreferencesBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {

  PreferencesBuilder() {
    super(Preferences.defaultInstance);
  }
}
