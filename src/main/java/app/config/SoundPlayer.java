/*
 * Keeps one shared SoundPool for two sonification clips and stores their sample IDs in
 * ReciteLearningActivity's static fields for later playSound calls.
 */
package app.config;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.altatro.dict.R;
import com.altatro.recite.ui.ReciteLearningActivity;

public class SoundPlayer {
    public static SoundPool soundPool;
    /**
     * Failures are logged, including a pool that was never loaded, and the field is then nulled.
     */
    public static void release(){
        try {
            soundPool.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        soundPool = null;
    }
    public static void loadSounds(Context context) {
        // 使用新的 AudioAttributes API
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // 使用 SoundPool.Builder 来设置属性
        soundPool = new SoundPool.Builder()
                .setMaxStreams(10) // 同时播放的最大音频个数
                .setAudioAttributes(audioAttributes)
                .build();
        // The sample IDs returned by load are the values playSound expects as soundNumber.
        ReciteLearningActivity.sLastCount = soundPool.load(context, R.raw.recite_sound_primary, 1);
        ReciteLearningActivity.sLastIndex = soundPool.load(context, R.raw.recite_sound_secondary, 1);
    }

    public static void  playSound(int soundNumber) {
        try {
            // Plays at 60% volume on both channels, priority 1, no loop and normal rate; a null
            // pool throws inside the try and is only logged.
            soundPool.play(soundNumber, 0.6f, 0.6f, 1, 0, 1.0f);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
