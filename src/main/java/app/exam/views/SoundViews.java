/*
 * Adds audio playback controls to the shared question-view holder: a play button, a time label,
 * the player layout, an amplitude view and a seek bar for progress.
 */
package app.exam.views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.altatro.tiku.view.SoundAmplitudeViewWrapper;

public class SoundViews extends ExamViews {
    public ImageView playButton;
    public TextView timeText;
    public LinearLayout playerLayout;
    public SoundAmplitudeViewWrapper amplitudeView;
    public SeekBar progressBar;

}
