/*
 * Binds a normal and a slow play button to one DailyPagersModel. The left button plays mp3url. The
 * right button plays mp3url_slow, or mp3url at reduced speed when DictLookup.debugWebEnabled is
 * set. playingItem records the active button, and one click listener starts, stops or switches
 * between them. stopPlay restores the gray text and static icon and pauses the shared
 * ListenPlayer. The callback given to the player calls stopPlay when audio completes or fails, so
 * the icon resets itself.
 */
package com.altatro.daily.media;

import androidx.annotation.NonNull;

import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import app.codec.DictLookup;

import androidx.core.content.ContextCompat;

/**
 * 控制正常/慢速两个播放按钮的图标动画与播放
 */
public class PlayAnimHelper {
    DailyPagersModel mModel;

    TextView leftButton;
    TextView rightButton;
    //当前正在播放的那个
    TextView playingItem;

    public PlayAnimHelper(@NonNull DailyPagersModel model, @NonNull TextView left, @NonNull TextView right) {
        mModel = model;
        leftButton = left;
        rightButton = right;
        left.setOnClickListener(listener);
        right.setOnClickListener(listener);
        //以左侧按钮的文字颜色作为默认颜色
        grayColor = leftButton.getCurrentTextColor();
        themeColor = EuUtil.getThemeColor(leftButton.getContext(), R.attr.attrThemeColor);
        resetPlayIcon(leftButton, grayColor);
        resetPlayIcon(rightButton, grayColor);
    }

    int grayColor;
    int themeColor;

    /**
     * 在button左侧添加一个小图标
     */
    private void resetPlayIcon(TextView button, int color) {
        Drawable drawable = ContextCompat.getDrawable(button.getContext(), R.drawable.drawablePlayIcon);
        if (drawable != null) {
            int size = EuUtil.dpToPx(button.getContext(), 16d);
            int pad = EuUtil.dpToPx(button.getContext(), 6d);
            drawable.setBounds(0, 0, size, size);
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            button.setCompoundDrawables(drawable, null, null, null);
            button.setCompoundDrawablePadding(pad);
        }
    }

    /**
     * Completion and errors both end in stopPlay; progress updates are ignored.
     */
    private PlayerStateCallback callback = new PlayerStateCallback() {
        @Override
        public void onAudioComplete() {
            stopPlay();
        }

        @Override
        public void onError(Exception e) {
            stopPlay();
        }

        @Override
        public void progressChanged(int currentPosition, int duration) {

        }
    };
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (playingItem == null) {
                //无播放
                playingItem = (TextView) v;
                startPlay();
            } else if (playingItem == v) {
                //再次点击暂停
                stopPlay();
            } else {
                // Switching buttons stops first, so the old button is reset and the player paused
                // before the other button's audio starts.
                if (playingItem == leftButton) {
                    stopPlay();
                    playingItem = rightButton;
                    startPlay();
                } else {
                    stopPlay();
                    playingItem = leftButton;
                    startPlay();
                }
            }
        }
    };

    /**
     * Requires playingItem to be set. The animated drawable is shown at its intrinsic size and
     * tinted with the theme color.
     */
    void startPlay() {
        ListenPlayer player = ListenPlayer.getListenPlayer();
        String path = "";
        if (playingItem == leftButton) {
            path = mModel.mp3url;
        } else {
            path = mModel.mp3url_slow;
        }
        TextView item = playingItem;
        item.setTextColor(themeColor);
        AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(item.getContext(), R.drawable.drawablePlayingAnim);
        if (animationDrawable != null) {
            animationDrawable.setBounds(0, 0, animationDrawable.getMinimumWidth(), animationDrawable.getMinimumHeight());
            item.setCompoundDrawables(animationDrawable, null, null, null);
        }
        // Read back from the view, so if the animation could not be loaded the current start
        // drawable is used. The player is called only when the button has a start drawable.
        AnimationDrawable cdrawable = (AnimationDrawable) item.getCompoundDrawables()[0];
        if (cdrawable != null) {
            cdrawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            cdrawable.start();
            // With the debug flag, the right button plays the normal file slowed down by
            // ListenPlayer instead of the slow file.
            if (playingItem == rightButton && DictLookup.debugWebEnabled) {
                //动态减速播放
                player.play(mModel.mp3url, true, callback);
            } else {
                player.play(path, false, callback);
            }
        }
    }

    /**
     * Does nothing when no button is active.
     */
    void stopPlay() {
        if (playingItem == null) {
            return;
        }
        AnimationDrawable cdrawable = (AnimationDrawable) playingItem.getCompoundDrawables()[0];
        cdrawable.stop();
        cdrawable.setColorFilter(grayColor, PorterDuff.Mode.SRC_ATOP);
        playingItem.setTextColor(grayColor);
        // selectDrawable(0) shows the first animation frame before resetPlayIcon replaces the
        // drawable with the static icon.
        cdrawable.selectDrawable(0);
        resetPlayIcon(playingItem, grayColor);
        // Cleared before pause because pause calls onAudioComplete, which calls stopPlay again;
        // the null check then returns at once.
        playingItem = null;
        ListenPlayer.getListenPlayer().pause();
    }
}
