/*
 * Drives an exam screen on top of ActivityLauncher by moving through passages (tiku items) and
 * their questions using the indices held in state. It plays a passage's shared audio through
 * audioPlayer and keeps the view's play state and progress in step with it. A favorites map is
 * loaded at startExam; favorite toggles update the view and that map first, then persist through
 * UserDataStore under a key built by composeKey. Questions deleted during the session are
 * remembered in removedQuestionIds, so onAnswerChanged can show a removed notice when they come
 * into view again.
 */
package com.altatro.tiku.kaoshi;

import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.ViewExamType;

import java.util.HashMap;
import java.util.HashSet;

import app.codec.DecoderFacade;

import app.exam.result.AudioListener;

import app.storage.UserDataStore;

public class ExamPresenter2 extends ActivityLauncher {
    /**
     * Listener handed to audioPlayer.play for passage audio only; playQuestionAudio passes null
     * instead, so completion, error and progress callbacks here come from the passage track.
     */
    private final AudioListener audioListener2 = new AudioListener() {
        @Override
        public void onAudioComplete() {
            view.setAudioPlaying(false);
        }

        @Override
        public void onError(Exception e) {
            e.printStackTrace();
            host.showToast(R.string.audioError);
        }

        @Override
        public void progressChanged(int now, int length) {
            // While the user drags the seek bar, player progress is not pushed to the view, so the
            // thumb is not pulled back. Positions arrive in milliseconds and are shown in seconds,
            // e.g. 65400 ms shows as 65.
            if (!seeking) {
                view.setAudioProgress(now / 1000, length / 1000);
            }
        }
    };
    /**
     * Main-looper handler used only to clear seeking after a drag ends.
     */
    private Handler handler2 = new Handler(Looper.getMainLooper());
    /**
     * Set by a user drag and cleared 300 ms after the touch is released; read by both the seek
     * listener and progressChanged.
     */
    private boolean seeking = false;

    private Runnable resetSeekingRunnable = new Runnable() {
        @Override
        public void run() {
            seeking = false;
        }
    };

    // 记录本次移除的题目 ID
    private HashSet<String> removedQuestionIds = new HashSet<>();

    /**
     * Attached to the fragment's seek bar through onSeekChanged. The bar works in seconds, so
     * lastProgress is multiplied by 1000 before seekTo.
     */
    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        private int lastProgress = 0;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                lastProgress = progress;
                view.setAudioProgress(audioPlayer.getDuration() / 1000, lastProgress);
                seeking = true;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            DecoderFacade.decode(new byte[]{}, new byte[]{});
            DecoderFacade.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // If the passage audio is already the current track, jump to the dragged second;
            // otherwise start the passage through playTikuAudio, which does not apply the dragged
            // position.
            if (seeking) {
                String url = questionNode.getTiku(state.mCurrentTikuItemIndex()).audio_url;
                if (audioPlayer.isCurrent(url)) {
                    audioPlayer.seekTo(lastProgress * 1000);
                } else {
                    playTikuAudio();
                }
            }
            // seeking stays true for 300 ms after release, so progressChanged keeps skipping view
            // updates during that window.
            handler2.postDelayed(resetSeekingRunnable, 300);
        }
    };
    /**
     * Maps each favorited qid to its passage id. It is filled by loadFavorites in startExam and
     * changed in place by toggleCollected; it is null before startExam.
     */
    private HashMap<String, String> favoriteQuestions;

    public ExamPresenter2(ExamState state, QuestionNode node, AnswersCardResultModel[] models, ExamPresenter host) {
        super(state, node, models, host);
    }

    /**
     * Storage key for one question, built by joining the section id and the question id between
     * three decoded strings. markCollected, unmarkCollected and deleteCurrentQuestion all use it,
     * so changing the format changes which stored entries they reach.
     */
    private String composeKey(String section, String question) {
        return DecoderFacade.decode(new byte[]{}, new byte[]{}) + section + DecoderFacade.decode(new byte[]{}, new byte[]{}) + question + DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    private void playQuestionAudio(int no) {
        String url = questionNode.getTiku(state.mCurrentTikuItemIndex()).questions[no].audio_url;
        audioPlayer.play(url, null);
    }

    private void loadFavorites() {
        // load all collected questions to map keyed by qid
        this.favoriteQuestions = UserDataStore.mapQidsToUuid(state.examType);
    }

    @Override
    public boolean isSelectable(int which, boolean current) {
        return true;
    }

    @Override
    public void onAnswerChanged(int questionIndex) {
        try {
            // Returns early when the pager reports the question that is already current and
            // ignoreNextSelection is not set. Otherwise the index is stored and the progress,
            // favorite star and question view are refreshed.
            if (state.mCurrentQuestionIndex() == questionIndex && !ignoreNextSelection) {
                ignoreNextSelection = false;
                return;
            }
            state.mCurrentQuestionIndex(questionIndex);
            // current is the position that questionNode computes for this passage and question,
            // and total is questionNode's overall question count.
            int current = questionNode.getQuestionIndex(state.mCurrentTikuItemIndex(),
                    state.mCurrentQuestionIndex());
            int total = questionNode.questionSize();
            view.updateProgress(current, total);
            String qid = questionNode.getTiku(state.mCurrentTikuItemIndex()).
                    questions[state.mCurrentQuestionIndex()].qid;
            // prepare to show existing favorite status
            view.setCollected(this.favoriteQuestions.containsKey(qid));
            view.resetAnswerView();
            view.updateCurrentQuestion();
            onQuestionShown();

            // 检查当前题目是否是本次会话中已被移除的题目
            if (removedQuestionIds.contains(qid)) {
                host.view.showRemoved();
            } else if (state.viewExamType == ViewExamType.WRONG) {
                host.view.showWrongBanner();
            }
        } catch (Exception ignored) {
        }
    }

    public void onQuestionShown() {
        // dummy method.
    }

    @Override
    public void setCurrentIndex(int tikuIndex) {
        // Pauses the current passage audio before switching, since each passage has its own
        // audio_url.
        stopAudio();
        state.mCurrentTikuItemIndex(tikuIndex);
        host.view.showTitle(state.getCurrentExamTitle());
    }

    @Override
    public void markCollected() {
        // Persists a favorite by saving the composed key and toggling the qid in the stored
        // collection. toggleCollected calls it after updating the in-memory map.
        String qid = questionNode.getTiku(state.mCurrentTikuItemIndex())
                .questions[state.mCurrentQuestionIndex()].qid;
        String section = questionNode.getTiku(state.mCurrentTikuItemIndex()).id;

        String key = composeKey(section, qid);
        UserDataStore.saveSettingPair(state.examType, key);
        UserDataStore.toggleCollectedQid(state.examType, section, qid);
    }

    @Override
    public boolean canSwitchTo(int position) {
        return true;
    }

    @Override
    public boolean checkNextAllowed(int newIndex) {
        // Blocks moving past the last passage: with 5 passages, index 4 shows the noNextItem toast
        // and returns false. newIndex is not consulted.
        if (state.mCurrentTikuItemIndex() + 1 >= questionNode.tikuItemSize()) {
            host.showToast(R.string.noNextItem);
            return false;
        }
        return true;
    }

    @Override
    public void unmarkCollected() {
        String qid = questionNode.getTiku(state.mCurrentTikuItemIndex())
                .questions[state.mCurrentQuestionIndex()].qid;
        String section = questionNode.getTiku(state.mCurrentTikuItemIndex())
                .id;

        String key = composeKey(section, qid);
        // Mirrors markCollected, but records the key through savePreference before
        // toggleCollectedQid flips the stored state.
        UserDataStore.savePreference(state.examType, key);
        UserDataStore.toggleCollectedQid(state.examType, section, qid);
    }

    @Override
    public void startExam() {
        super.startExam();
        loadFavorites();
    }

    @Override
    public void playTikuAudio() {
        String url = questionNode.getTiku(state.mCurrentTikuItemIndex()).audio_url;
        // Acts as a toggle on the loaded track: it resumes when stopped and pauses otherwise. A
        // different track is started with audioListener2, so its progress and completion reach the
        // view.
        if (audioPlayer.isCurrent(url)) {
            if (audioPlayer.isStopped()) {
                audioPlayer.resume();
                view.setAudioPlaying(true);
            } else {
                audioPlayer.pause();
                view.setAudioPlaying(false);
            }
        } else {
            audioPlayer.play(url, audioListener2);
            view.setAudioPlaying(true);
        }
    }

    @Override
    public void replayQuestionAudio() {
        playQuestionAudio(state.mCurrentQuestionIndex());
    }

    @Override
    public void startTimer() {

    }

    @Override
    public void stopTimer() {

    }

    @Override
    public void previousQuestion() {
        // At a passage's first question, steps to the last question of the previous passage, e.g.
        // from passage 3 question 0 to the final index of passage 2. At passage 0 question 0
        // nothing happens.
        if (state.mCurrentQuestionIndex() == 0) {
            if (state.mCurrentTikuItemIndex() - 1 < 0) {
                return;
            }
            moveTo(state.mCurrentTikuItemIndex() - 1, questionNode.getTiku(state.mCurrentTikuItemIndex() - 1).questions.length - 1);
        } else {
            moveTo(state.mCurrentTikuItemIndex(), state.mCurrentQuestionIndex() - 1);
        }
    }

    @Override
    public void onSeekChanged(SeekBar seekBar) {
        seekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    @Override
    public void toggleCollected() {
        String qid = questionNode.getTiku(state.mCurrentTikuItemIndex())
                .questions[state.mCurrentQuestionIndex()].qid;
        String section = questionNode.getTiku(state.mCurrentTikuItemIndex()).id;

        // The map decides the direction of the toggle. The view and the map change before
        // persistence, so the star flips immediately.
        if (favoriteQuestions.containsKey(qid)) {
            // show as not collected right away
            view.setCollected(false);
            favoriteQuestions.remove(qid);

            unmarkCollected();
        } else {
            // show as collected right away
            view.setCollected(true);
            favoriteQuestions.put(qid, section);

            markCollected();
        }
    }

    // 删除当前做错的主题
    public void deleteCurrentQuestion() {
        String qid = questionNode.getTiku(state.mCurrentTikuItemIndex()).questions[state.mCurrentQuestionIndex()].qid;
        // Recorded before anything else, so onAnswerChanged can recognize the qid if it is shown
        // again this session. The key is then saved and deleteItem is called with the current
        // passage index.
        removedQuestionIds.add(qid);
        String section = questionNode.getTiku(state.mCurrentTikuItemIndex()).
                id;
        String key = composeKey(section, qid);
        UserDataStore.saveAnswerPair(state.examType, key);
        questionNode.deleteItem(state.mCurrentTikuItemIndex());
    }

    public void stopAudio() {
        // Pauses rather than releasing the track, and only when the player reports it is not
        // stopped.
        if (!audioPlayer.isStopped()) {
            audioPlayer.pause();
            view.setAudioPlaying(false);
        }
    }
}
