package media.metadata;

import org.jetbrains.annotations.Nullable;

import androidx.media3.common.Format;

import androidx.media3.common.Metadata;
import androidx.media3.common.MediaMetadata;

import androidx.media3.common.util.UnstableApi;

import primitives.SearchTask;

/**
 * A {@link Metadata.Entry} that contains the information of a motion photo.
 */
@Deprecated
@UnstableApi
public class MotionPhotoMetadata implements Metadata.Entry {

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
  public boolean equals(@Nullable Object o) {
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
