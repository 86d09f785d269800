/*
 * Records and plays back a spoken answer for one question page. The layout is inflated once, and
 * each refresh re-looks up its views into the shared SoundViews holder, sizes the recorder area
 * from the screen height, and points the recorder at a file path derived from the question id.
 * When a recording ends, the path is saved as the answer through the callback, the item is
 * re-bound, and the hidden playback controls are shown and bound to that file. A question must
 * have been set through showQuestion before refresh runs, because refresh reads question.qid and
 * question._index.
 */
package app.question.view;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.tiku.view.SoundAmplitudeViewWrapper;
import com.altatro.utils.EuUtil;

import app.audio.AudioBinder;

import app.media.StorageFileUtils;

import androidx.core.content.ContextCompat;

import app.exam.views.SoundViews;

public class AudioQuestionView extends BaseQuestionView {

    View rootView;
    final SoundViews holder = new SoundViews();

    @Override
    public View createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = container.getContext();
        // The view is built without attaching it to the container, and then refresh runs at once
        // so the page is usable before the delayed refresh from onPageVisible fires.
        rootView = LayoutInflater.from(context).inflate(R.layout.audioQuestionLayout, container, false);
        refresh();
        return rootView;
    }

    @Override
    public void onPageDestroyed() {
        super.onPageDestroyed();
        holder.amplitudeView.stopRecording();
    }

    @Override
    public void reloadPage() {
        super.reloadPage();
        bindItemText(holder, "", question.qid);
    }

    @Override
    public void refresh() {

        // Before createPageView there is nothing to bind, so a refresh posted early returns here.
        if (rootView == null) {
            return;
        }

        View bottomLayout = rootView.findViewById(R.id.bottomLayout);

        // The header, score and analysis fields of the holder are filled from the bottom section
        // only; the recorder and player fields are set just below.
        bindViews(bottomLayout, holder);
        View amplitudeContainer = (RelativeLayout) rootView.findViewById(R.id.amplitudeContainer);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) amplitudeContainer.getLayoutParams();
        // recorder area takes 13/32 of the screen height
        params.height = EuUtil.getScreenHeight((Activity) context) * 13 / 32;
        amplitudeContainer.setLayoutParams(params);

        holder.amplitudeView = (SoundAmplitudeViewWrapper) rootView.findViewById(R.id.amplitudeView);
        holder.playerLayout = (LinearLayout) rootView.findViewById(R.id.playerLayout);
        holder.playButton = (ImageView) rootView.findViewById(R.id.playIcon);

        holder.playButton.getBackground().setColorFilter(EuUtil.getThemeColor(context), PorterDuff.Mode.SRC_IN);

        holder.timeText = (TextView) rootView.findViewById(R.id.timeText);
        holder.progressBar = (SeekBar) rootView.findViewById(R.id.progressBar);
        Drawable temp = ContextCompat.getDrawable(context, R.drawable.seekThumb);
        if (temp != null) {
            temp.setColorFilter(EuUtil.getThemeColor(context), PorterDuff.Mode.SRC_IN);
            holder.progressBar.setThumb(temp);
        }

        // Storing the holder on the root lets other code get the bound views from the page view.
        rootView.setTag(holder);

        // Playback stays hidden on every refresh until the end() callback reports a finished
        // recording.
        holder.playerLayout.setVisibility(View.INVISIBLE);

        // The path depends only on the question id, so each refresh of the same question points
        // the recorder at the same file.
        final String audioPath = StorageFileUtils.getLocalAudioPath(question.qid);
        holder.amplitudeView.setRecordPath(audioPath);
        holder.amplitudeView.setRecordListener(new SoundAmplitudeViewWrapper.RecordListener() {
            @Override
            public void start() {

            }

            @Override
            public void end() {
                // The answer value is the file path, saved with a time of 0, and then the item is
                // re-bound so it reflects the saved answer before the player is shown.
                listener.saveAnswerWithTime(question._index, audioPath, 0);
                bindItemText(holder, "", question.qid);
                holder.playerLayout.setVisibility(View.VISIBLE);
                AudioBinder.bindPlayer(holder, audioPath);
            }
        });

        bindItemText(holder, "", question.qid);
    }
}
