/*
 * Connects a SoundViews display to one audio file. A separate MediaPlayer is prepared
 * asynchronously only to read the duration; it writes the starting time text, and then it is
 * released. The play button pauses or starts playback through the shared AudioPlayer singleton.
 * The singleton's callbacks update the time text and the progress bar. They also set the button
 * background level, which is 1 while progress arrives and 0 on pause, completion or error.
 */
package app.audio;

import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

import app.codec.ByteStringDecoder;

import app.ui.PopupShower;
import app.ui.DictHelper;

import app.exam.result.AudioPlayer;
import app.exam.result.AudioListener;

import app.exam.views.SoundViews;

public class AudioBinder {

    /**
     * The same path feeds both the duration probe and the playback started by the button.
     */
    public static void bindPlayer(final SoundViews display, final String path) {
        //获取录音文件的信息
        final MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Converts milliseconds to whole seconds; e.g. 95400 ms gives 95.
                    int totalTime = mediaPlayer.getDuration() / 1000;
                    String timeInfo = DictHelper.formatDuration(0) + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + DictHelper.formatDuration(totalTime);
                    display.timeText.setText(timeInfo);
                    // This player is only a probe for metadata, so it is freed once the duration
                    // is shown.
                    mediaPlayer.pause();
                    mediaPlayer.release();
                }

            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // If setDataSource fails, the time text is left as it was, but the play button is
            // still bound below.
            e.printStackTrace();
        }
        display.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击播放时，如果在播放时，可以做暂停功能
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().pause();
                    display.playButton.getBackground().setLevel(0);
                }
                //点击播放时，如果没有在播放时，可以做播放功能
                else {
                    AudioPlayer.getInstance().play(path, new AudioListener() {
                        @Override
                        public void onAudioComplete() {
                            // progressChanged set the max in seconds, so setting progress to max
                            // shows the bar full.
                            display.progressBar.setProgress(display.progressBar.getMax());
                            display.playButton.getBackground().setLevel(0);
                        }

                        @Override
                        public void onError(Exception e) {
                            display.playButton.getBackground().setLevel(0);
                            // The third argument is a duration code of 0.
                            PopupShower.showToast(display.playButton.getContext(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        }

                        @Override
                        public void progressChanged(int duration, int position) {
                            display.playButton.getBackground().setLevel(1);
                            // Both values turn from ms into seconds, and the bar uses seconds too;
                            // e.g. duration 125000 and position 61500 give max 125 and progress
                            // 61.
                            int totalTime = duration / 1000;
                            int curTime = position / 1000;
                            String timeInfo = DictHelper.formatDuration(curTime) + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + DictHelper.formatDuration(totalTime);
                            display.timeText.setText(timeInfo);
                            display.progressBar.setMax(totalTime);
                            display.progressBar.setProgress(curTime);

                        }
                    });
                }
            }
        });
    }

    /**
     * Ignores null; when not visible it uses GONE, so the view gives up its layout space.
     */
    public static void setViewVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        if (visible)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

}
