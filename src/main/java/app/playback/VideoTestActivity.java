/*
 * Test screen with two entry points: onCreate sets up the controller behind the layout's media
 * view and gives the view a source, while doTestPlayAudio plays through a per-resource controller
 * and shows a toast each time a play finishes.
 */
package app.playback;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.R;
import com.altatro.utils.playcontrol.view.MediaVideoView;

import strings.StringDecoder;

import app.ui.PopupShower;

/**
 * Test screen for audio and video playback.
 */
public class VideoTestActivity extends AppCompatActivity {
    public void doTestPlayAudio(View view) {
        // reset sets the max retries back to one, so this chain plays the source once, with no
        // clip, and the toast shows after that single play.
        PlaybackController.getInstanceFor(StringDecoder.decode(new byte[] {}, new byte[] {})).reset()
                .resetClip().setRetryListener((s, c) -> PopupShower.showToastRes(this, R.string.playback_finished, Toast.LENGTH_SHORT))
                .play(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_test);
        MediaVideoView mediaVideoView = findViewById(R.id.media_video_view);
        PlaybackController playback = mediaVideoView.getPlayer();
        // With three, the controller replays after the first and second finished plays and stops
        // after the third, since it replays only while the incremented count stays below three.
        playback.setMaxRetries(3).setSpeed(2f);
        mediaVideoView.setVideoSource(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}), true);
    }
}
