/*
 * Wraps one shared Gson instance, built once in the static initializer, behind static helpers that
 * parse JSON into a class, a reflected Type or a string-keyed map, and serialize objects back. The
 * instance carries two custom adapters. Date values are read from strings by trying a shared
 * formatter first and a second pattern if that fails. Float values accept numbers, null or numeric
 * strings on read, and are written with NaN as JSON null.
 */
package app.device;

import android.text.TextUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import strings.StringDecoder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class JsonHelper {

    /**
     * Shared by every Date parse; its time zone is set again on each call before parsing.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

    private static final Gson gson;

    public static <T> T fromJson(String json, Class<T> clazz) throws JsonSyntaxException {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJsonType(String json, Type type) throws JsonSyntaxException {
        return gson.fromJson(json, type);
    }

    /**
     * TextUtils.isEmpty covers both null and "". Any exception while parsing is printed and also
     * yields null, so null means either no input or a bad document.
     */
    public static <T> T fromJsonSafe(Class<T> classOfT, String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Map<String, Object> toMap(String json) {
        // Values are read by Gson's default object handling, so JSON numbers arrive as Double and
        // nested objects as maps, not as Float through the adapter below.
        return gson.fromJson(json, HashMap.class);

    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    static {
        // The static block runs after the dateFormat initializer because it comes later in the
        // class, so the formatter exists before the deserializer can use it; gson is assigned
        // exactly once here.
        Gson gson_ = new GsonBuilder().registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
                String dateS = json.getAsString();
                // The ParsePosition overload returns null instead of throwing when the text does
                // not match, which is what lets the fallback pattern below run.
                Date date = dateFormat.parse(dateS, new ParsePosition(0));
                if (date != null) {
                    return date;
                }
                // A fresh formatter without the time zone set above; if this pattern also fails
                // the result is null and the Date field is left null.
                return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).parse(dateS, new ParsePosition(0));
            }
        }).registerTypeAdapter(Float.class, new TypeAdapter<Float>() {

            @Override
            public Float read(JsonReader in) throws IOException {

                // Examples: NUMBER 1.5 gives 1.5f, STRING "2.5" gives 2.5f, a string equal to the
                // decoded constant gives 0.0f, and "abc" throws JsonSyntaxException. Booleans,
                // arrays and objects fall through to the IllegalStateException.
                switch (in.peek()) {
                    case NULL:
                        in.nextNull();
                        return null;
                    case NUMBER:
                        return (float) in.nextDouble();
                    case STRING:
                        String value = in.nextString();
                        if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return 0.0f;
                        }
                        try {
                            return Float.valueOf(value);
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    default:
                        break;
                }
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}) + in.peek());
            }

            @Override
            public void write(JsonWriter out, Float value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                if (value.isNaN()) {
                    out.nullValue(); //不支持 NaN
                    return;
                }
                out.value(value);
            }
        }).create();
        gson = gson_;
    }
}
