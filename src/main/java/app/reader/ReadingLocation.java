/*
 * Holds a mutable reading position made of optional CFI, id, CSS selector and XPath strings, plus
 * an optional progression and position, and converts it to and from JSON. toJson writes only the
 * non-null fields, and Factory.fromJson, reached through Companion, reads back only the keys that
 * are present, so an unset field travels as an absent key. toString builds a JSON-shaped text by
 * hand. The eight-argument constructor takes a bit mask that nulls selected arguments; mask 63
 * nulls all six.
 */
package app.reader;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.net.JsonConvertible;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ReadingLocation 表示阅读位置的“坐标”：
 * CFI、段落 ID、CSS 选择器、XPath，以及进度（progression）和位置（position）统一收纳在一起，
 * 并可与 JSON 互相转换。
 */
@SourceDebugExtension("SMAP\ncommon.kt\nKotlin\n*S Kotlin\n*F\n+ 1 common.kt\ncom/altatro/epubkit/LocationsCompact\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,95:1\n1#2:96\n*E\n")
public final class ReadingLocation implements JsonConvertible, Serializable {
  /**
   * Companion is the single Factory through which callers reach fromJson.
   */
  public static final @NotNull Factory Companion = new Factory(null);

  private @Nullable String cfi;
  private @Nullable String id;
  private @Nullable String cssSelector;
  private @Nullable String xpath;
  private @Nullable Double progression;
  private @Nullable Long position;

  /**
   * Optional fields each add a trailing comma, while progression and position are always written,
   * as quoted text and without escaping. For example, with only position 5 set, the result is {
   * "progression": "null" , "position": "5" }.
   */
  @Override
  public @NotNull String toString() {
    String r = "{";
    if (this.id != null) {
        // This assigns rather than appends, which gives the same prefix because r still holds only
        // "{" at this point.
        r = "{ \"id\": \"" + this.id+"\" ,";
    }
    if (this.cfi != null) {
        r += " \"cfi\": \""+this.cfi+"\" ,";
    }
    if (this.cssSelector != null) {
        r += " \"cssSelector\": \""+this.cssSelector+"\" ,";
    }

    if (this.xpath != null) {
        r += " \"xpath\": \""+this.xpath+"\" ,";
    }

    // These two are written unconditionally, so an unset value shows as the quoted word null.
    r += " \"progression\": \"" + this.progression+"\" ,";
    r += " \"position\": \"" + this.position+"\" ";
    r += "}";
    return r;
  }

  @Override
  @NotNull
    public JSONObject toJson() throws JSONException {
        // Each field is added only when non-null, so an empty location serializes to {}.
        JSONObject obj = new JSONObject();
        if (id != null) {
            obj.putOpt("id", id);
        }
        if (cfi != null) {
            obj.putOpt("cfi", cfi);
        }

        if (cssSelector != null) {
            obj.putOpt("cssSelector", cssSelector);
        }
        if (xpath != null) {
            obj.putOpt("xpath", xpath);
        }

        if (progression != null) {
            // progression goes in as a number and position as a long, matching the getDouble and
            // getLong reads in fromJson.
            obj.putOpt("progression", progression);
        }
        if (position != null) {
            obj.putOpt("position", position);
        }
        return obj;
    }

  public static final class Factory {
    private Factory() {}

    /**
     * The marker argument is ignored; this constructor only delegates to the private one so
     * Companion can be built.
     */
    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final @NotNull ReadingLocation fromJson(@NotNull JSONObject json) throws JSONException {
      Intrinsics.checkNotNull(json, "json");
      // Starts from an all-null location: 63 is 0b111111, which clears all six arguments.
      ReadingLocation result = new ReadingLocation(null, null, null, null, null, null, 63, null);
      if (json.has("id")) {
        result.setId(json.getString("id"));
      }
      if (json.has("cfi")) {
        result.setCfi(json.getString("cfi"));
      }
      if (json.has("cssSelector")) {
        result.setCssSelector(json.getString("cssSelector"));
      }
      if (json.has("xpath")) {
        result.setXpath(json.getString("xpath"));
      }
      if (json.has("progression")) {
        // getDouble and getLong throw JSONException if the value cannot be converted to a number,
        // which aborts the whole parse rather than skipping the field.
        result.setProgression(json.getDouble("progression"));
      }
      if (json.has("position")) {
        result.setPosition(json.getLong("position"));
      }
      return result;
    }
  }
  public final @Nullable String getId() {
    return id;
  }
  public final void setId(@Nullable String id) {
    this.id = id;
  }
  public final @Nullable String getXpath() {
    return xpath;
  }
  public final void setXpath(@Nullable String xpath) {
    this.xpath = xpath;
  }
  public final @Nullable String getCssSelector() {
    return cssSelector;
  }
  public final void setCssSelector(@Nullable String cssSelector) {
    this.cssSelector = cssSelector;
  }
  public final @Nullable String getCfi() {
    return cfi;
  }
  public final void setCfi(@Nullable String cfi) {
    this.cfi = cfi;
  }
  public final @Nullable Double getProgression() {
    return progression;
  }
  public final void setProgression(@Nullable Double progression) {
    this.progression = progression;
  }
  public final @Nullable Long getPosition() {
    return position;
  }
  public final void setPosition(@Nullable Long position) {
    this.position = position;
  }

    /**
     * Mask 63 makes every field null.
     */
    public ReadingLocation() {
        this(null, null, null, null, null, null, 63, null);
    }

    public ReadingLocation(@Nullable String cfi, @Nullable String id,
                           @Nullable String cssSelector, @Nullable String xpath,
                           @Nullable Double progression, @Nullable Long position) {
        this.cfi = cfi;
        this.id = id;
        this.cssSelector = cssSelector;
        this.xpath = xpath;
        this.progression = progression;
        this.position = position;
    }

    // 每个置位的 defaults 位把对应参数替换为 null
    public ReadingLocation(String cfi, String id, String cssSelector, String xpath,
                           Double progression, Long position, int defaults,
                           DefaultConstructorMarker marker) {
        // Bit i nulls the i-th argument. For example, defaults 0x11 (17) nulls cfi and progression
        // and keeps the other four.
        this((defaults & 1) != 0 ? null : cfi, (defaults & 2) != 0 ? null : id,
                (defaults & 4) != 0 ? null : cssSelector, (defaults & 8) != 0 ? null : xpath,
                (defaults & 0x10) != 0 ? null : progression, (defaults & 0x20) != 0 ? null : position);
    }

}
