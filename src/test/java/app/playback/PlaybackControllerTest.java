package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceHolder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.player3.BufferingListener;
import app.player3.ErrorListener;
import app.player3.Player;
import app.player3.VideoSizeListener;

/** Replaying a clip a set number of times once it has played to its end. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackControllerTest {

    /** A player at a settable position; records where each play starts. */
    static class FakePlayer implements Player {
        long position;
        boolean playing;
        BufferingListener listener;
        final List<Integer> starts = new ArrayList<>();

        public void setOnVideoSizeChanged(VideoSizeListener l) {}
        public int getCurrentPosition() { return (int) position; }
        public long getDuration() { return 1000; }
        public long getBufferedPosition() { return position; }
        public boolean isPlaying() { return playing; }
        public int getVideoWidth() { return 0; }
        public int getVideoHeight() { return 0; }
        public void setSpeed(float f) {}
        public void seekTo(int msec) {}
        public void release() {}
        public void setDataSource(String path) {}
        public void setDisplay(SurfaceHolder sh) {}
        public void setLooping(boolean looping) { playing = looping; }
        public Player withErrorListener(ErrorListener l) { return this; }
        public Player withVideoSizeListener(VideoSizeListener l) { return this; }
        public Player withBufferingListener(BufferingListener l) { listener = l; return this; }
        public void selectTrack(int start, boolean play) { starts.add(start); position = start; playing = play; }
    }

    private final FakePlayer player = new FakePlayer();
    private final List<String> plays = new ArrayList<>();
    private PlaybackController controller;

    @Before
    public void setUp() {
        controller = PlaybackController.getInstanceFor("lesson.mp4").setPlayer(player).setMaxRetries(2)
                .setRetryListener((played, max) -> plays.add(played + "/" + max));
        controller.play("lesson.mp4", true);
        player.listener.onBufferingUpdate(3);
    }

    @After
    public void tearDown() {
        controller.release();
    }

    private void playToEnd() {
        player.position = 1000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void aFinishedClipIsReplayedUntilItHasPlayedTheSetTimes() {
        playToEnd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        playToEnd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(Arrays.asList("1/2", "2/2"), plays);
        assertEquals(Arrays.asList(0, 0), player.starts);
    }

    @Test
    public void positionAndFinishFollowThePlayHeadNotTheBufferedData() {
        FakePlayer buffering = new FakePlayer() {
            @Override
            public long getBufferedPosition() { return position + 800; }
        };
        PlaybackController clip = PlaybackController.getInstanceFor("buffered.mp4").setPlayer(buffering);
        clip.play("buffered.mp4", true);
        buffering.position = 300;
        assertEquals(300, clip.getClipPosition());
        assertFalse(clip.isCompleted());
    }

    @Test
    public void resetCancelsAPendingReplay() {
        playToEnd();
        controller.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(Arrays.asList(0), player.starts);
    }
}
