package app.vision.proto;

/** MessageOrBuilder under the name these messages and builders use. */
public interface LiteMessageOrBuilder extends MessageOrBuilder {
}
