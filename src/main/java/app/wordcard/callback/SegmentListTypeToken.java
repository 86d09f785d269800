package app.wordcard.callback;

import java.util.List;

import app.reflect.TypeToken;

class SegmentListTypeToken extends TypeToken<List<TextSegment>> {
}
