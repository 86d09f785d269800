package app.player2;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Passing video size changes to the registered listeners. */
@RunWith(RobolectricTestRunner.class)
public class ExoMediaPlayerTest {

    @Test
    public void aListenerSetThroughSetOnVideoSizeChangedReceivesSizes() {
        ExoMediaPlayer player = new ExoMediaPlayer();
        List<String> sizes = new ArrayList<>();
        player.setOnVideoSizeChanged((width, height, ratio) -> sizes.add(width + "x" + height));
        player.onVideoInputFormatChanged(new Format.Builder().setWidth(640).setHeight(360).build());
        assertEquals(List.of("640x360"), sizes);
    }

    @Test
    public void theSizeThePlayerReportsDuringPlaybackReachesTheListeners() {
        ExoMediaPlayer player = new ExoMediaPlayer();
        List<String> sizes = new ArrayList<>();
        player.withVideoSizeListener((width, height, ratio) -> sizes.add(width + "x" + height + " " + ratio));
        player.onVideoSizeChanged(new VideoSize(400, 300));
        assertEquals(List.of("400x300 0.75"), sizes);
    }
}
