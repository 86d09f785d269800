/*
 * A builder whose constructor passes Note's shared default instance to LiteMessageBuilder.
 */
package app.vision.proto;

public final class NoteBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {

  NoteBuilder() {
    super(Note.defaultInstance);
  }

}
