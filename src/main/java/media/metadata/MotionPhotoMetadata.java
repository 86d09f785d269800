package media.metadata;

import annotations.Nullable2;

import androidx.media3.common.u2bb;

import container.MetadataContainer;
import container.MetadataPopulator;
import container.MetadataUtil;

import common.ExperimentalApi;

import primitives.SearchTask;

/**
 * A {@link MetadataContainer.MetadataEntry} that contains the information of a motion photo.
 */
@Deprecated
@ExperimentalApi
public class MotionPhotoMetadata implements MetadataContainer.MetadataEntry {

  /** Starting position of the photo. */
  public final long photoStartPosition;

  /** Photo size. */
  public final long photoSize;

  /** Presentation timestamp of the photo in microseconds. */
  public final long photoPresentationTimestampUs;

  /** Starting position of the embedded video. */
  public final long videoStartPosition;

  /** Embedded video size. */
  public final long videoSize;

  /**
   * Creates an instance.
   *
   * @param photoStartPosition The photo start position.
   * @param photoSize The photo size.
   * @param photoPresentationTimestampUs Presentation timestamp of the photo in microseconds.
   * @param videoStartPosition The video start position.
   * @param videoSize The video size.
   */
  public MotionPhotoMetadata(
      long photoStartPosition,
      long photoSize,
      long photoPresentationTimestampUs,
      long videoStartPosition,
      long videoSize) {
    this.photoStartPosition = photoStartPosition;
    this.photoSize = photoSize;
    this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    this.videoStartPosition = videoStartPosition;
    this.videoSize = videoSize;
  }

  @Override
  public boolean equals(@Nullable2 Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MotionPhotoMetadata other = (MotionPhotoMetadata) o;
    return photoStartPosition == other.photoStartPosition
        && photoSize == other.photoSize
        && photoPresentationTimestampUs == other.photoPresentationTimestampUs
        && videoStartPosition == other.videoStartPosition
        && videoSize == other.videoSize;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + SearchTask.hashLong(photoStartPosition);
    result = 31 * result + SearchTask.hashLong(photoSize);
    result = 31 * result + SearchTask.hashLong(photoPresentationTimestampUs);
    result = 31 * result + SearchTask.hashLong(videoStartPosition);
    result = 31 * result + SearchTask.hashLong(videoSize);
    return result;
  }

  @Override
  public String toString() {
    return "Motion photo metadata: photoStartPosition="
        + photoStartPosition
        + ", photoSize="
        + photoSize
        + ", photoPresentationTimestampUs="
        + photoPresentationTimestampUs
        + ", videoStartPosition="
        + videoStartPosition
        + ", videoSize="
        + videoSize;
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
