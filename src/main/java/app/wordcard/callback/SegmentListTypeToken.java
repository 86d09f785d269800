/*
 * Captures List<TextSegment> for Gson, which WordCardSegments.Ϳ uses to parse the stored segment
 * JSON.
 */
package app.wordcard.callback;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class SegmentListTypeToken extends TypeToken<List<TextSegment>> {
}
