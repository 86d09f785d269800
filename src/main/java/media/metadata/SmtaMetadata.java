package media.metadata;

import org.jetbrains.annotations.Nullable;

import androidx.media3.common.Format;

import androidx.media3.common.Metadata;
import androidx.media3.common.MediaMetadata;

import androidx.media3.common.util.UnstableApi;

import com.google.common.primitives.Floats;

/**
 * A {@link Metadata.Entry} that holds smta metadata.
 */
@UnstableApi
public final class SmtaMetadata implements Metadata.Entry {

  /** The capture frame rate of the video. */
  public final float captureFrameRate;

  /** The number of SVC temporal layers. */
  public final int svcTemporalLayerCount;

  /**
   * Creates a new SmtaMetadata with the given metadata values.
   *
   * @param captureFrameRate The capture frame rate of the video.
   * @param svcTemporalLayerCount The number of SVC temporal layers.
   */
  public SmtaMetadata(float captureFrameRate, int svcTemporalLayerCount) {
    this.captureFrameRate = captureFrameRate;
    this.svcTemporalLayerCount = svcTemporalLayerCount;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SmtaMetadata other = (SmtaMetadata) o;

    return captureFrameRate == other.captureFrameRate
        && svcTemporalLayerCount == other.svcTemporalLayerCount;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + Floats.hashCode(captureFrameRate);
    result = 31 * result + svcTemporalLayerCount;
    return result;
  }

  @Override
  public String toString() {
    return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount=" + svcTemporalLayerCount;
  }

  @Override
  public void populateMediaMetadata(MediaMetadata.Builder builder) {
    Metadata.Entry.super.populateMediaMetadata(builder);
  }

  @Override
  public Format getWrappedMetadataFormat() {
    return Metadata.Entry.super.getWrappedMetadataFormat();
  }

  @Override
  public byte[] getWrappedMetadataBytes() {
    return Metadata.Entry.super.getWrappedMetadataBytes();
  }
}
