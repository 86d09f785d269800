/*
 * Stateless helpers for a book reader, reached through one shared instance: date formatting,
 * highlight colour lookup, reader settings kept as JSON, text sharing, book-format checks by path
 * and unzipping. saveConfig and loadConfig are a pair. saveConfig writes five settings under the
 * preference key "config". loadConfig hands that JSON to Config and falls back to a default Config
 * when the key is absent or the JSON is malformed. Format checks compare a lower-cased path
 * suffix, and the epub check can also look inside the zip container.
 */
package reader.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

import com.altatro.epubkit.Config;
import com.altatro.epubkit.R;
import com.altatro.dict.util.JniApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;

public final class EpubUtil {

    /**
     * The only instance, because the constructor is private.
     */
    public static final EpubUtil INSTANCE = new EpubUtil();

    private EpubUtil() {
    }

    /**
     * A zero time yields "" rather than the 1970 epoch. Seconds are turned into milliseconds, so
     * 60 becomes new Date(60000), formatted in the default locale and time zone. A new formatter
     * is built on every call, so no formatter instance is shared between calls.
     */
    @SuppressLint({"SimpleDateFormat"})
    public final String formatTime(String dataFormat, long seconds) {
        if (seconds == 0) {
            return "";
        }
        // seconds is a long, so the multiplication by 1000 is done in long arithmetic.
        String format = new SimpleDateFormat(dataFormat).format(new Date(seconds * 1000));
        return format;
    }

    /**
     * Plain names and "highlight-" names map to the same colour pair, e.g. "blue" and
     * "highlight-blue". Any other value falls back to yellow. type must be non-null, since a
     * switch on a null String throws NullPointerException.
     */
    public final int getHighlightColor(Context context, String type, boolean isNightMode) {
        int colorRes;
        switch (type) {
            case "orange":
                colorRes = isNightMode ? R.color.highlight_orange_night : R.color.highlight_orange;
                break;
            case "violet":
                colorRes = isNightMode ? R.color.highlight_violet_night : R.color.highlight_violet;
                break;
            case "yellow":
                colorRes = isNightMode ? R.color.highlight_yellow_night : R.color.highlight_yellow;
                break;
            case "red":
                colorRes = isNightMode ? R.color.highlight_red_night : R.color.highlight_red;
                break;
            case "blue":
                colorRes = isNightMode ? R.color.highlight_blue_night : R.color.highlight_blue;
                break;
            case "pink":
                colorRes = isNightMode ? R.color.highlight_pink_night : R.color.highlight_pink;
                break;
            case "green":
                colorRes = isNightMode ? R.color.highlight_green_night : R.color.highlight_green;
                break;
            case "highlight-blue":
                colorRes = isNightMode ? R.color.highlight_blue_night : R.color.highlight_blue;
                break;
            case "highlight-pink":
                colorRes = isNightMode ? R.color.highlight_pink_night : R.color.highlight_pink;
                break;
            case "highlight-orange":
                colorRes = isNightMode ? R.color.highlight_orange_night : R.color.highlight_orange;
                break;
            case "highlight-violet":
                colorRes = isNightMode ? R.color.highlight_violet_night : R.color.highlight_violet;
                break;
            case "highlight-yellow":
                colorRes = isNightMode ? R.color.highlight_yellow_night : R.color.highlight_yellow;
                break;
            case "highlight-red":
                colorRes = isNightMode ? R.color.highlight_red_night : R.color.highlight_red;
                break;
            case "highlight-green":
                colorRes = isNightMode ? R.color.highlight_green_night : R.color.highlight_green;
                break;
            default:
                colorRes = isNightMode ? R.color.highlight_yellow_night : R.color.highlight_yellow;
                break;
        }
        // Resolves the chosen resource id to an ARGB colour int through the given context.
        return ContextCompat.getColor(context, colorRes);
    }

    public final Config loadConfig(Context context) {
        Config config;
        // A null default means a missing key skips parsing and yields a default Config.
        String string = PreferenceStore.getString(context, "config", null);
        if (string != null) {
            try {
                JSONObject jSONObject = new JSONObject(string);
                config = new Config(jSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
                config = new Config();
            }
        } else {
            config = new Config();
        }
        return config;
    }

    /**
     * Encodes the top-left corner and size. For example, Rect(10, 20, 110, 70) gives x 10, y 20,
     * width 100 and height 50.
     */
    public final String rectToJson(Rect rect) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("x", rect.left);
        jSONObject.put("y", rect.top);
        jSONObject.put("width", rect.width());
        jSONObject.put("height", rect.height());
        String string = jSONObject.toString();
        return string;
    }

    /**
     * Overwrites the whole "config" entry with font, size, night mode and both directions. If a
     * put fails, nothing is stored and the previous entry stays.
     */
    public final void saveConfig(Context context, Config config) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("font", config.getFont());
            jSONObject.put("font_size", config.getFontSize());
            jSONObject.put("is_night_mode", config.isNightMode());
            // Both directions are stored as their toString form, so whatever reads them back must
            // parse that same text.
            jSONObject.put("allowed_direction", config.getAllowedDirection().toString());
            jSONObject.put("direction", config.getDirection().toString());
            PreferenceStore.putString(context, "config", jSONObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a plain-text ACTION_SEND intent in a chooser titled with the share_title string.
     */
    public final void shareText(Context context, String text) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, context.getResources().getText(R.string.share_title)));
    }

    /**
     * Lower-casing makes the check case-insensitive, so "Book.AZW3" matches.
     */
    public final boolean isAzw3File(String path) {
        Locale locale = Locale.getDefault();
        String lowerCase = path.toLowerCase(locale);
        return lowerCase.endsWith(".azw3");
    }

    public final boolean isDocxFile(String path) {
        Locale locale = Locale.getDefault();
        String lowerCase = path.toLowerCase(locale);
        return lowerCase.endsWith(".docx");
    }

    /**
     * A path ending in "epub" in any case returns true at once. Without isDefineMimeType only the
     * suffix counts. Otherwise the file is opened as a zip and its "mimetype" entry must hold
     * exactly the epub media type.
     */
    public final boolean isEpubFile(String path, boolean isDefineMimeType) {
        boolean isEpub = false;
        Locale locale = Locale.getDefault();
        String lowerCase = path.toLowerCase(locale);
        if (lowerCase.endsWith("epub")) {
            return true;
        }
        if (!isDefineMimeType) {
            return false;
        }
        File file = new File(path);
        // Missing, empty or non-regular files are rejected before any stream is opened.
        if (!file.exists() || file.length() == 0 || !file.isFile()) {
            return false;
        }
        // Otherwise look for the epub "mimetype" entry inside the zip container.
        try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(path))) {
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry != null) {
                    String name = nextEntry.getName();
                    // Only the first entry named "mimetype" is read, in full, and compared
                    // byte-for-byte after UTF-8 decoding. Extra whitespace makes the match fail.
                    if ("mimetype".equals(name)) {
                        ByteArrayOutputStream content = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        int count;
                        // read returns -1 at the end of the current entry, not of the whole
                        // archive.
                        while ((count = zipInputStream.read(buffer)) != -1) {
                            content.write(buffer, 0, count);
                        }
                        isEpub = "application/epub+zip".equals(new String(content.toByteArray(), StandardCharsets.UTF_8));
                        break;
                    }
                } else {
                    // The archive ran out of entries without a "mimetype" entry.
                    isEpub = false;
                    break;
                }
            }
            return isEpub;
        } catch (Exception e) {
            e.printStackTrace();
            // Returns the value reached so far, so an exception raised after the comparison, for
            // example while closing, keeps that result.
            return isEpub;
        }
    }

    public final boolean isFb2File(String path) {
        Locale locale = Locale.getDefault();
        String lowerCase = path.toLowerCase(locale);
        return lowerCase.endsWith(".fb2");
    }

    public final boolean isMobiFile(String path) {
        Locale locale = Locale.getDefault();
        String lowerCase = path.toLowerCase(locale);
        return lowerCase.endsWith(".mobi");
    }

    public final boolean isTxtFile(String path) {
        Locale locale = Locale.getDefault();
        String lowerCase = path.toLowerCase(locale);
        return lowerCase.endsWith(".txt");
    }

    /**
     * Delegates to the native JniApi.unZipFile with fixed false and "" arguments and returns its
     * result unchanged.
     */
    public final boolean unzipFile(String zipFileString, String outPathString) {
        return JniApi.unZipFile(zipFileString, outPathString, false, "");
    }
}
