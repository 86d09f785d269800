package media.metadata;

import annotations.Nullable2;

import androidx.media3.common.u2bb;

import container.MetadataContainer;
import container.MetadataPopulator;
import container.MetadataUtil;

import common.ExperimentalApi;

import primitives.Floats;

/**
 * A {@link MetadataContainer.MetadataEntry} that holds smta metadata.
 */
@ExperimentalApi
public final class SmtaMetadata implements MetadataContainer.MetadataEntry {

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
  public boolean equals(@Nullable2 Object o) {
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
  public void populateMediaMetadata(MetadataPopulator.Builder builder) {
    MetadataUtil.populateMediaMetadata(this, builder);
  }

  @Override
  public u2bb getWrappedMetadataFormat() {
    return MetadataUtil.getWrappedMetadataFormat(this);
  }

  @Override
  public byte[] getWrappedMetadataBytes() {
    return MetadataUtil.getWrappedMetadataBytes(this);
  }
}
