/*
 * Stream helpers for closing without raising IOException, copying one stream into another through
 * a fixed buffer, reading a whole stream into a byte array, and checking for a gzip header.
 * readBytes and readBytesAndClose delegate to copyStreamBuffered, which runs the copy loop and the
 * optional closing.
 */
package app.util;

import android.os.ParcelFileDescriptor;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

import javax.annotation.Nullable;

import androidx.annotation.Keep;
import com.google.android.gms.common.internal.ShowFirstParty;
import androidx.core.util.Preconditions;
import androidx.annotation.NonNull;

/** Silly, but handy collection of general purpose IO-specific utils that copy some of the Java. */
@Deprecated
@Keep
@ShowFirstParty
public final class IoUtils {

  private IoUtils() {}

  @Keep
  public static void closeQuietly(@Nullable Closeable closeable) {
    // null is ignored, and an IOException from close is dropped so cleanup code cannot throw.
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        // ignore
      }
    }
  }

  /**
   * Copies <code>source</code> into <code>sink</code> with buffer size 1024 without closing
   * the streams.
   */
  @Keep
  @Deprecated
  @ResultIgnorabilityUnspecified
  public static long copyStream(@NonNull InputStream source, @NonNull OutputStream sink)
      throws IOException {
    return copyStreamBuffered(source, sink, /* closeStreams= */ false, /* bufferSize= */ 1024);
  }

  /**
   * Reads stream from <code>source</code> into <code>sink</code> with specified buffer size.
   * Optionally closes both streams.
   */
  @Keep
  @Deprecated
  @ResultIgnorabilityUnspecified
  public static long copyStreamBuffered(
      @NonNull InputStream source, @NonNull OutputStream sink, boolean closeStreams,
      int bufferSize) throws IOException {
    byte[] buffer = new byte[bufferSize];
    long totalBytesCopied = 0;
    try {
      while (true) {
        // read may return fewer bytes than asked; only count bytes are written and added, so a
        // 2500-byte source with buffer 1024 copies 1024, 1024, then 452, and returns 2500.
        int count = source.read(buffer, /* byteOffset= */ 0, bufferSize);
        if (count == -1) {
          break;
        }
        totalBytesCopied += count;
        sink.write(buffer, /* byteOffset= */ 0, count);
      }
      return totalBytesCopied;
    } finally {
      // Runs after success and after an exception alike, and uses closeQuietly so a failing close
      // cannot hide the original exception.
      if (closeStreams) {
        closeQuietly(source);
        closeQuietly(sink);
      }
    }
  }

  /**
   * Returns {@code true} if {@code bytes} starts with the gzip magic number.
   */
  @Keep
  public static boolean isGzipped(@NonNull byte[] bytes) {
    // Needs at least two bytes; the first two are combined low byte first, matching how GZIP_MAGIC
    // is defined, and masked with 0xff so negative bytes do not sign-extend.
    if (bytes.length > 1 &&
        (((bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8)) == GZIPInputStream.GZIP_MAGIC)) {
      return true;
    }
    return false;
  }

  @Keep
  @Deprecated
  public static @NonNull
  byte[] readBytes(@NonNull InputStream source) throws IOException {
    // Always closes the source, even when reading fails.
    return readBytesAndClose(source, /* closeStream= */ true);
  }

  @Keep
  @Deprecated
  public static @NonNull
  byte[] readBytesAndClose(@NonNull InputStream source, boolean closeStream) throws IOException {
    ByteArrayOutputStream sink = new ByteArrayOutputStream();
    copyStreamBuffered(source, sink, closeStream, /* bufferSize= */ 1024);
    return sink.toByteArray();
  }

  @Keep
  public static void closeQuietly(@Nullable ParcelFileDescriptor pfd) {
    if (pfd != null) {
      try {
        pfd.close();
      } catch (IOException e) {
        // ignore
      }
    }
  }

  @Keep
  @Deprecated
  public static @NonNull
  byte[] readAllBytes(@NonNull InputStream source) throws IOException {
    ByteArrayOutputStream sink = new ByteArrayOutputStream();
    Preconditions.checkNotNull(source);
    Preconditions.checkNotNull(sink);

    // Reads in 4096-byte chunks until end of stream; unlike readBytes it never closes source.
    byte[] buf = new byte[4096];
    int n;
    while ((n = source.read(buf)) != -1) {
      sink.write(buf, 0, n);
    }
    return sink.toByteArray();
  }
}
