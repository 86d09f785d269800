package com.altatro.dict.remotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;

import com.altatro.dict.model.WordLijuVideoPlayInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.player.SimplePlayer;

/** The word-video player and its subtitle line. */
@RunWith(RobolectricTestRunner.class)
public class RemotionPlaybackTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void videoThatEndsWithoutRepeatStopsAndShowsThePlayOverlay() {
        RemotionVideoController controller = new RemotionVideoController(context);
        View overlay = new View(context);
        overlay.setVisibility(View.GONE);
        ReflectionHelpers.setField(controller, "overlayView", overlay);
        SimplePlayer player = ReflectionHelpers.getField(controller, "player");
        List<SimplePlayer.PlayerListener> listeners = ReflectionHelpers.getField(player, "listeners");
        listeners.get(0).onStateChanged(true, SimplePlayer.PLAYBACK_STATE_ENDED);
        assertFalse(controller.isBusy());
        assertEquals(View.VISIBLE, overlay.getVisibility());
    }

    @Test
    public void subtitleHighlightsTheWordSpokenAtThePlayerPosition() {
        List<WordLijuVideoPlayInfo.WordSubtitle> words = new ArrayList<>();
        for (String word : new String[] {"one", "two", "three"}) {
            WordLijuVideoPlayInfo.WordSubtitle subtitle = new WordLijuVideoPlayInfo.WordSubtitle();
            subtitle.word = word;
            subtitle.start = words.size();
            words.add(subtitle);
        }
        HighlightTextView view = new HighlightTextView(context);
        new SubtitleHighlighter(view, words, "one two three", null).highlightAt(1500);
        assertEquals(4, (int) ReflectionHelpers.getField(view, "highlightStart"));
    }
}
