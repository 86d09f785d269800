package com.altatro.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.media.ListenPlayer;
import com.altatro.daily.media.PlayerStateCallback;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Date;

/** The daily sentence, opened as its home-screen widget opens it. */
@RunWith(RobolectricTestRunner.class)
public class DailyTest {

    @Test
    public void dailySentenceWithoutTheServerAndNothingStoredSaysLoadFailed() throws Exception {
        Activity main = StartProgram.start(true);
        Intent intent = new Intent(main, NewDailyActivity.class).setFlags(268468224);
        NewDailyActivity daily = Robolectric.buildActivity(NewDailyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(daily.getString(R.string.loadFailed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageStoredAsTheServerReplyIsStoredIsReadBackByTheDailyScreen() throws Exception {
        Activity main = StartProgram.start(true);
        NewDailyApi.initApi(main.getApplicationContext());
        DailyPagersModel page = new DailyPagersModel();
        page.id = "7";
        page.line = "Every day is a new day.";
        page.addDate = new Date();
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        operations.add(DailyStorage.mapperPagers(main.getContentResolver(), page));
        main.getContentResolver().applyBatch(main.getPackageName(), operations);
        assertEquals(page.line, DailyStorage.getLastDayPager(main.getContentResolver()).line);
        // the screen puts the stored page up; its view stops at RoundImageView's hidden colour
        Intent intent = new Intent(main, NewDailyActivity.class).setFlags(268468224);
        NewDailyActivity daily = Robolectric.buildActivity(NewDailyActivity.class, intent).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(daily.getSupportFragmentManager().getFragments().get(0) instanceof DailyItemWebFragment);
    }

    @Test
    public void aSoundThatFailsToLoadEndsWithoutTouchingTheResetPlayer() throws Exception {
        String url = "http://localhost/daily.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, -1));
        ListenPlayer listen = ListenPlayer.getListenPlayer();
        java.lang.reflect.Field field = ListenPlayer.class.getDeclaredField("mPlayer");
        field.setAccessible(true);
        ShadowMediaPlayer player = shadowOf((MediaPlayer) field.get(listen));
        // as a device's player does, a call in a state that does not allow it ends in an error event
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        int[] completed = {0};
        try {
            listen.play(url, false, new PlayerStateCallback() {
                @Override
                public void onAudioComplete() {
                    completed[0]++;
                    listen.pause(); // as the daily screen's stopPlay does
                }

                @Override
                public void onError(Exception e) {
                }

                @Override
                public void progressChanged(int currentPosition, int duration) {
                }
            });
            player.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0); // the load fails
            for (int i = 0; i < 3; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertEquals(1, completed[0]);
        } finally {
            player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.SILENT);
            listen.destory();
        }
    }
}
