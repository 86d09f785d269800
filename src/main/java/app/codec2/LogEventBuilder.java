/*
 * Log event that takes extension options and metadata, then turns itself into bytes.
 */
package app.codec2;

public interface LogEventBuilder {
  byte[] toBytes(int protocolBufferSize, boolean shouldCompress);

  LogEventBuilder withExtension(OptionsBuilder extensionInfo);

  String getLogSourceName();

  LogEventBuilder withMetadata(Metadata metadata);
}
