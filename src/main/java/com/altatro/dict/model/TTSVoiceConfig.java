/*
 * Nested voice configuration. It holds a list of voice groups, each with an id, a default voice
 * and a voice list. Each Voice carries an engine id, gendre, name and example string.
 */
package com.altatro.dict.model;

import java.util.List;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class TTSVoiceConfig {

    @MarkerAnnotation
    public static class TTSVoices {

        @MarkerAnnotation
        public static class Voice {
            public String engine_id;
            public String gendre;
            public String name;
            public String example;
        }

        public Voice default_voice;
        public String id;
        public List<Voice> voices;
    }

    public List<TTSVoices> tts_voices;
}
