/*
 * Field-only record of playback data for one line: hash, duration, audio and video URLs, source
 * channel and media, and word subtitles with start times and offsets. The nested classes mirror
 * that nesting, and sourceTitle, hasVideo and playUrl are native instance helpers.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.List;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class WordLijuVideoPlayInfo {
    static {
        NativeUtil.classes3Ini0(504);
    }

    public String hash;
    public SourceInfo source_info;
    public double duration;
    public String line;
    public String audio_url;
    public String video_url;
    public List<WordSubtitle> word_subtitle;

    public native String sourceTitle();

    public native boolean hasVideo();

    public native String playUrl();

    @MarkerAnnotation
    public static class WordSubtitle {
        public String sent_id;
        public String word;
        public double start;
        public int offset;
    }

    @MarkerAnnotation
    public static class SourceInfo {
        public Channel channel;
        public Media media;
    }

    @MarkerAnnotation
    public static class Channel {
        public String name;
    }

    @MarkerAnnotation
    public static class Media {
        public String title;
        public String uuid;
    }
}
