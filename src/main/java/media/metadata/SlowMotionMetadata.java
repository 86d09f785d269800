package media.metadata;

import org.jetbrains.annotations.Nullable;

import androidx.media3.common.Format;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import androidx.media3.common.Metadata;
import androidx.media3.common.MediaMetadata;

import androidx.media3.common.util.UnstableApi;
import common.Strings;

import checks.Assertions;

import collect.ComparisonChain;

@UnstableApi
public final class SlowMotionMetadata implements Metadata.Entry {

  /** Slow motion segment. */
  public static final class Segment {
    public static final Comparator<Segment> ORDER =
        (a, b) ->
            ComparisonChain.start()
                .compare(a.startTimeMs, b.startTimeMs)
                .compare(a.endTimeMs, b.endTimeMs)
                .compare(a.speedDivisor, b.speedDivisor)
                .result();

    /** Start time of the slow motion section in milliseconds. */
    public final long startTimeMs;

    /** End time of the slow motion section in milliseconds. */
    public final long endTimeMs;

    public final int speedDivisor;

    /**
     * Creates an instance.
     *
     * @param startTimeMs Start time of the slow motion section in milliseconds.
     * @param endTimeMs End time of the slow motion section in milliseconds, after the start time.
     * @param speedDivisor Factor by which the speed is divided in the slow motion section.
     */
    public Segment(long startTimeMs, long endTimeMs, int speedDivisor) {
      Assertions.checkArgument(startTimeMs < endTimeMs);
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.speedDivisor = speedDivisor;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      Segment segment = (Segment) o;
      return startTimeMs == segment.startTimeMs
          && endTimeMs == segment.endTimeMs
          && speedDivisor == segment.speedDivisor;
    }

    @Override
    public int hashCode() {
      return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
    }

    @Override
    public String toString() {
      return Strings.format(
          "Segment: startTimeMs=%d, endTimeMs=%d, speedDivisor=%d",
          startTimeMs, endTimeMs, speedDivisor);
    }
  }

  /** Slow motion segments. */
  public final List<Segment> segments;

  /**
   * Creates an instance.
   *
   * @param segments a list of slow motion segments. The segments must not overlap.
   */
  public SlowMotionMetadata(List<Segment> segments) {
    this.segments = segments;
    Assertions.checkArgument(!hasUnorderedSegments(segments));
  }

  private static boolean hasUnorderedSegments(List<Segment> segments) {
    if (segments.isEmpty()) {
      return false;
    }
    long lastEndTimeMs = segments.get(0).endTimeMs;
    for (int i = 1; i < segments.size(); i++) {
      if (segments.get(i).startTimeMs < lastEndTimeMs) {
        return true;
      }
      lastEndTimeMs = segments.get(i).endTimeMs;
    }
    return false;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SlowMotionMetadata other = (SlowMotionMetadata) o;
    return this.segments.equals(other.segments);
  }

  @Override
  public int hashCode() {
    return segments.hashCode();
  }

  @Override
  public String toString() {
    return "SlowMotion: segments=" + segments;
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
