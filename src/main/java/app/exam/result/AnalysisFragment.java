/*
 * Shows the exam's current question as either its analysis text with an audio play button or its
 * audio transcript, depending on the mode passed to bindExam. bindExam must run before the view is
 * created, because onCreateView calls updateContent, which reads the bound ExamPresenter. The
 * inflated view is kept in rootView and reused when the view is recreated. The button asks the
 * presenter to toggle playback and shows the result through startAudio or stopAudio.
 */
package app.exam.result;

import org.jetbrains.annotations.Nullable;

import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.tiku.kaoshi.ExamPresenter;

public class AnalysisFragment extends Fragment {
    public static final int TYPE_ANALYSIS = 0;
    public static final int TYPE_AUDIO = 1;

    /**
     * Static, so every instance shares it; it holds the item index last scrolled to the top, and
     * starting at -1 means any non-negative index differs on the first update.
     */
    public static int lastItemIndex = -1;

    public int mode = TYPE_ANALYSIS;
    private ExamPresenter examController;

    private View rootView;
    private TextView contentText;
    private View audioButton;
    private ImageView audioIcon;
    private TextView audioLabel;
    private ScrollView scrollView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_analysis, container, false);
            contentText = (TextView) rootView.findViewById(R.id.contentText);
            audioButton = rootView.findViewById(R.id.audioButton);
            audioIcon = (ImageView) audioButton.findViewById(R.id.audioIcon);
            // The same background is later cast to AnimationDrawable, so the layout must give the
            // icon an animated background or startAudio throws.
            audioIcon.getBackground().setColorFilter(0xffffffff, PorterDuff.Mode.SRC_ATOP);
            audioLabel = (TextView) audioButton.findViewById(R.id.audioLabel);

            scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);

            if (mode != TYPE_ANALYSIS) {
                audioButton.setVisibility(View.GONE);
            }

            audioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mode == TYPE_ANALYSIS) {
                        // The boolean returned by playAudio sets the icon state: true shows the
                        // playing label and animation, false resets to the idle label.
                        if (examController.playAudio()) {
                            startAudio();
                        } else {
                            stopAudio();
                        }
                    } else {
                        examController.onResume();
                    }
                }
            });
        }
        updateContent();
        return rootView;
    }

    public void updateContent() {
        // Nothing happens until onCreateView has inflated the views, and that call runs this
        // method again.
        if (contentText == null) return;
        if (mode == TYPE_ANALYSIS) {
            contentText.setText(examController.getCurrentQuestion().analyze.content);
            if (TextUtils.isEmpty(examController.getCurrentQuestion().analyze.audio_url)) {
                audioButton.setVisibility(View.GONE);
            } else {
                audioButton.setVisibility(View.VISIBLE);
            }
        }
        if (mode == TYPE_AUDIO) {
            // Uses the question's own transcript, and falls back to the current item's when the
            // question's is null or empty.
            if (!TextUtils.isEmpty(examController.getCurrentQuestion().audio_original_text)) {
                contentText.setText(examController.getCurrentQuestion().audio_original_text);
            } else {
                contentText.setText(examController.getCurrentTikuItem().audio_original_text);
            }
        }
        // Scroll back to the top only when the current item has changed
        if (scrollView != null && examController != null && examController.examState != null && examController.examState.mCurrentTikuItemIndex() != lastItemIndex) {
            // The scroll is posted so it runs after the text change; moving from item 2 to item 3
            // scrolls once and stores 3, and a second refresh on item 3 keeps the position.
            scrollView.post(() -> scrollView.scrollTo(0, 0));
            lastItemIndex = examController.examState.mCurrentTikuItemIndex();
        }
    }

    public void bindExam(ExamPresenter controller, int mode) {
        this.examController = controller;
        this.mode = mode;
    }

    public void startAudio() {
        audioLabel.setText(R.string.audioPlaying);
        ((AnimationDrawable) audioIcon.getBackground()).start();
    }

    public void stopAudio() {
        // Unlike startAudio, errors here, such as a call before the view exists, are printed and
        // swallowed.
        try {
            audioLabel.setText(R.string.audioPlay);
            ((AnimationDrawable) audioIcon.getBackground()).stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
