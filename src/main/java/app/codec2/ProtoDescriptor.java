/*
 * Immutable snapshot of eleven optional settings, read once from an OptionsBuilder through its
 * static readers.
 */
package app.codec2;

import org.jetbrains.annotations.Nullable;

public final class ProtoDescriptor {
  private final String name;
  private final String description;
  private final String unit;
  private final String version;
  private final Mode source;
  private final String category;
  private final Boolean flagA;
  private final Boolean flagB;
  private final Boolean flagC;
  private final Integer intA;
  private final Integer intB;

  ProtoDescriptor(OptionsBuilder builder, Options options) {
    this.name = OptionsBuilder.readName(builder);
    this.description = OptionsBuilder.readLabel(builder);
    this.unit = OptionsBuilder.readPrefix(builder);
    this.version = OptionsBuilder.readSuffix(builder);
    this.source = OptionsBuilder.readMode(builder);
    this.category = OptionsBuilder.readTag(builder);
    this.flagA = OptionsBuilder.readStrict(builder);
    this.flagB = OptionsBuilder.readLenient(builder);
    this.flagC = OptionsBuilder.readVerbose(builder);
    this.intA = OptionsBuilder.readMaxSize(builder);
    this.intB = OptionsBuilder.readLimit(builder);
  }

  @Rank(
      rank = 8
  )
  @Nullable
  public final Mode getSource() {
    return this.source;
  }

  @Rank(
      rank = 10
  )
  @Nullable
  public final Boolean getFlagA() {
    return this.flagA;
  }

  @Rank(
      rank = 12
  )
  @Nullable
  public final Boolean getFlagC() {
    return this.flagC;
  }

  @Rank(
      rank = 11
  )
  @Nullable
  public final Boolean getFlagB() {
    return this.flagB;
  }

  @Rank(
      rank = 13
  )
  @Nullable
  public final Integer getIntA() {
    return this.intA;
  }

  @Rank(
      rank = 14
  )
  @Nullable
  public final Integer getIntB() {
    return this.intB;
  }

  /**
   * Rank 1 is the lowest number assigned in this class.
   */
  @Rank(
      rank = 1
  )
  @Nullable
  public final String getName() {
    return this.name;
  }

  @Rank(
      rank = 2
  )
  @Nullable
  public final String getDescription() {
    return this.description;
  }

  @Rank(
      rank = 9
  )
  @Nullable
  public final String getCategory() {
    return this.category;
  }

  @Rank(
      rank = 4
  )
  @Nullable
  public final String getUnit() {
    return this.unit;
  }

  @Rank(
      rank = 5
  )
  @Nullable
  public final String getVersion() {
    return this.version;
  }
}
