package app.vision.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/** protobuf-javalite's MessageLiteOrBuilder, as the messages and builders here name it. */
public interface MessageOrBuilder extends MessageLiteOrBuilder {
}
