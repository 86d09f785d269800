/*
 * Keeps a list of text segments as JSON in an app setting, through JniApi and Gson. Ϳ reads and
 * parses the setting and falls back to a new empty list. Ԫ serializes a whole list back under the
 * same kind of decoded key. Ԩ is native.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;
import java.util.List;

import com.altatro.dict.util.JniApi;
import com.google.gson.Gson;

import app.codec.ByteStringDecoder;
import app.codec.Config2;

public class WordCardSegments {
    /**
     * Seven rows, built in the static block: rows 4 and 5 pair a Config2 string with a decoded
     * string, and the other five are empty.
     */
    private static final String[][] segmentTable;

    public static List<TextSegment> Ϳ() {
        // Gson returns null for a null or empty JSON string; the next line turns that into an
        // empty list, so callers never receive null.
        List<TextSegment> list = new Gson().fromJson(JniApi.getAppSetting(ByteStringDecoder.decode( new byte[] {}, new byte[] {} )), new SegmentListTypeToken().getType());
        return list != null ? list : ԩ();
    }

    public static void Ԫ(final List<TextSegment> list) {
        // Replaces the stored value with the whole list. A null list is written as JSON null,
        // which Ϳ later reads back as an empty list.
        JniApi.setAppSetting(ByteStringDecoder.decode( new byte[] {}, new byte[] {} ), new Gson().toJson(list));
    }

    public static native boolean Ԩ(final List<TextSegment> list);

    /**
     * Builds a new mutable list on each call, so callers may add to what Ϳ returns.
     */
    private static List<TextSegment> ԩ() {
        return new ArrayList<>();
    }

    static {
        NativeUtil.classes2Ini0(824);
        segmentTable = new String[][] { new String[0], new String[0], new String[0], new String[0], { Config2.configText25, ByteStringDecoder.decode( new byte[] {}, new byte[] {} ) }, { Config2.configText26, ByteStringDecoder.decode( new byte[] {}, new byte[] {} ) }, new String[0] };
    }

}
