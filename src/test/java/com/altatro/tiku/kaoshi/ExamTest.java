package com.altatro.tiku.kaoshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.model.ViewExamType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

import app.exam.result.AudioListener;
import app.exam.result.AudioPlayer;
import app.media.StorageFileUtils;

import app.home.HomeItem;
import app.home.HomeMenuAdapter;

/** The exam screen, opened the way a category of the exam home opens it. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @Test
    public void categoryExamWithoutTheServerShowsThereAreNoQuestions() throws Exception {
        Activity main = StartProgram.start(true);
        ExamActivity.startExamDetailed(main, "", ViewExamType.CATEGORIES, "t1", "", "Reading", "Part 1", 5);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = exam.findViewById(R.id.exam_message_text);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(exam.getString(R.string.stringNoQuestions), message.getText().toString());
        assertEquals(exam.getString(R.string.stringNoQuestions), ShadowToast.getTextOfLatestToast());
        assertTrue(exam.getSupportFragmentManager().findFragmentById(R.id.exam_container) == null);
    }

    @Test
    public void aQuestionSoundWhoseSavedFileFailsPlaysFromItsAddress() throws Exception {
        StartProgram.start(true);
        String url = "http://localhost/exam/listening.mp3";
        File saved;
        try {
            saved = StorageFileUtils.getAudioFileName(url);
        } catch (UnsatisfiedLinkError engine) {
            // the exam folder is named, then its no-media mark stops at the engine stand-in, which leaves it native
            saved = StorageFileUtils.getAudioFileName(url);
        }
        // the saved copy of the sound is there but does not load, so the player falls back to the sound's address
        assertTrue(saved.exists());
        ShadowMediaPlayer.addException(DataSource.toDataSource(saved.getAbsolutePath()), new IOException("damaged file"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, -1));
        AudioPlayer audio = AudioPlayer.getInstance();
        java.lang.reflect.Field field = AudioPlayer.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        ShadowMediaPlayer player = shadowOf((MediaPlayer) field.get(audio));
        // as a device's player does, a call in a state that does not allow it ends in an error
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        Exception[] failed = {null};
        try {
            audio.play(url, new AudioListener() {
                @Override
                public void onAudioComplete() {
                }

                @Override
                public void onError(Exception e) {
                    failed[0] = e;
                }

                @Override
                public void progressChanged(int duration, int position) {
                }
            });
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
            assertTrue(audio.isPlaying());
            assertTrue(failed[0] == null);
        } finally {
            player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.SILENT);
            audio.release();
        }
    }

    @Test
    public void examHomeShowsItsFirstSectionWhileTheOthersAreMissing() throws Exception {
        Activity main = StartProgram.start(true);
        ExpandableListView list = new ExpandableListView(main);
        HomeMenuAdapter adapter = new HomeMenuAdapter();
        list.setAdapter(adapter);
        adapter.setData(main, List.of(List.of(new HomeItem(0, "Recite", "",
                R.drawable.drawableWordTransIcon1, R.drawable.drawableId2131231856))));
        assertEquals(1, adapter.getGroupCount());
    }
}
