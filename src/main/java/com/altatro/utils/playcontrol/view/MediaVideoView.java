/*
 * Video player widget that inflates a layout holding a surface, two seek bars, time labels, a play
 * button, a center Lottie animation or cover button, and two subtitle lines, and binds them to a
 * PlaybackController fetched through getPlayer(). initView registers this view for the
 * controller's progress, retry, video-size and buffering callbacks and as the surface holder's
 * callback, so the controller's display follows the surface lifecycle. Player callbacks end in
 * refreshUi, which updates either the full time views or the compact progress depending on
 * autoHideControls, then picks the subtitle matching the current position. The subtitle color,
 * size, gravity and highlight-word setters only store values that updateSubtitle reads the next
 * time it draws a line.
 */
package com.altatro.utils.playcontrol.view;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.utils.EuUtil;
import com.altatro.utils.playcontrol.MediaSubtitle;

import java.util.List;

import strings.StringDecoder;

import app.playback.PlaybackNotifier;

import app.playback.PlaybackController;
import app.player3.SizeListener;
import app.player3.ProgressListener;
import app.player3.BufferingListener;
import app.player3.VideoSizeListener;

import anim.ViewAnimationBuilder;

import androidx.core.content.ContextCompat;

public class MediaVideoView extends FrameLayout implements ProgressListener, SurfaceHolder.Callback, BufferingListener, SizeListener, VideoSizeListener {
   private CardView videoCard;

   private SurfaceView surfaceView;

   /**
    * Optional receiver of onSizeChanged, forwarded from the player; when null nothing is
    * forwarded.
    */
   protected SizeListener playbackListener;

   private TextView originView;

   private TextView translationView;

   private FrameLayout controlsOverlay;

   private SeekBar progressBar;

   private AppCompatSeekBar miniProgressBar;

   private TextView currentTimeView;

   private TextView totalTimeView;

   private TextView timeView;

   private AppButton playButton;

   private LottieAnimationView centerAnimation;

   private ImageButton centerButton;
   /**
    * When true, the center ImageButton shows play state through its selected flag instead of the
    * Lottie animation; set by setCoverStateWithIcon.
    */
   private boolean coverMode = false;

   protected List<MediaSubtitle> subtitles;

   /**
    * Start time of each subtitle, parsed from its first timestamp, at the same index as subtitles;
    * updateSubtitle matches positions against it.
    */
   protected int[] subtitleTimes;

   /**
    * Guards startCenterAnimation so the pausing update listener is added to the Lottie view only
    * once.
    */
   private boolean centerAnimating = false;

   long startPosition = 0L;

   /**
    * Both the center click handler and the main seek bar require this to act.
    */
   private boolean touchEnabled = true;

   /**
    * Cleared by the fade animation's update callback once the animated value reaches its target;
    * read by the overlay click handler.
    */
   private volatile boolean overlayAnimating = false;

   /**
    * Required, together with touchEnabled, for the center click to toggle playback and for main
    * seek bar drags to seek.
    */
   private boolean seekEnabled = true;

   /**
    * Word passed to EuUtil.highlightKeyword for the original-language line; when empty the plain
    * text is shown.
    */
   private String highlightWord = "";

   private int highlightColor = Color.BLACK;

   private int originTextColor = Color.BLACK;

   private int translationTextColor = Color.BLACK;

   private int originGravity = Gravity.CENTER;

   private int translationGravity = Gravity.CENTER;

   private int originTextSize = 20;

   private int translationTextSize = 15;

   /**
    * Set when the user pauses through the center control; cleared when the center control resumes,
    * when playVideo proceeds, and when a new source is set.
    */
   private boolean userPaused = false;

   /**
    * Selects the control style: true updates the full time views and fades the overlay, false
    * updates the mini progress bar, timeView and play button.
    */
   private boolean autoHideControls = true;

   public boolean isUserPaused() {
      return this.userPaused;
   }

   /**
    * All three constructors end in initView, so inflation and player wiring happen however the
    * view is created.
    */
   public MediaVideoView(@NonNull Context context) {
      super(context);
      this.initView(context);
   }

   public MediaVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      this.initView(context);
   }

   public MediaVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initView(context);
   }

   /**
    * Position from the controller's getCurrentPosition; refreshUi passes it to updateSubtitle,
    * while the seek bars are driven by getClipPosition, which getCurrentTime returns.
    */
   public long getCurrentPosition() {
      return this.getPlayer().getCurrentPosition();
   }

   public long getCurrentTime() {
      return this.getPlayer().getClipPosition();
   }

   /**
    * The controller is reset and this view registered as its progress, retry, video-size and
    * buffering listener before any child view is looked up; most callbacks null-check the views
    * they touch.
    */
   protected void initView(Context context) {
      LayoutInflater.from(context).inflate(R.layout.layoutMediaVideo, this, true);
      this
         .getPlayer()
         .reset()
         .ensurePlayer()
         .setProgressListener(this)
         .setRetryListener(this)
         .withVideoSizeListener(this)
         .withBufferingListener(this);
      this.videoCard = findViewById(R.id.videoCard);
      this.currentTimeView = findViewById(R.id.currentTimeView);
      this.totalTimeView = findViewById(R.id.totalTimeView);
      this.progressBar = findViewById(R.id.progressBar);
      this.playButton = findViewById(R.id.playButton);
      this.miniProgressBar = findViewById(R.id.miniProgressBar);
      this.timeView = findViewById(R.id.timeView);
      this.originView = findViewById(R.id.originView);
      this.translationView = findViewById(R.id.translationView);
      this.surfaceView = findViewById(R.id.surfaceView);
      // Remove-then-add leaves a single registration of this view on the holder; surfaceCreated
      // and surfaceDestroyed then attach and detach the controller's display.
      this.surfaceView.getHolder().removeCallback(this);
      this.surfaceView.getHolder().addCallback(this);
      this.centerButton = findViewById(R.id.centerButton);
      this.centerAnimation = findViewById(R.id.centerAnimation);
      this.centerAnimation.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Shared by the Lottie animation and the cover button. It first makes the overlay fully
      // opaque; then, if touch and seek are enabled, it pauses a playing video and marks it
      // user-paused, or otherwise dispatches a notifier event, rewinds a completed clip, and calls
      // setLooping(true) as playVideo does.
      View.OnClickListener centerClickListener = clicked -> {
         this.fadeControls(true, 1.0F);
         if (this.touchEnabled) {
            if (this.seekEnabled) {
               this.startCenterAnimation();
               if (this.getPlayer().isPlaying()) {
                  this.pauseVideo();
                  this.userPaused = true;
               } else {
                  PlaybackNotifier.getInstance().dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                  // Only a clip the controller reports as completed is sent back to track 0; a
                  // merely paused one keeps its track.
                  if (!this.getPlayer().isPlaying() && this.getPlayer().isCompleted()) {
                     this.getPlayer().selectTrack(0, true);
                  }

                  this.getPlayer().setLooping(true);
                  this.userPaused = false;
                  // Because the handler set alpha to 1 on entry, fadeControls(false) animates from
                  // 1 to 1 - 1 = 0, hiding the overlay over 300 ms.
                  if (this.autoHideControls) {
                     this.fadeControls(false, 0.0F);
                  }
               }
            }
         }
      };
      this.centerAnimation.setOnClickListener(centerClickListener);
      this.centerButton.setOnClickListener(centerClickListener);
      this.controlsOverlay = findViewById(R.id.controlsOverlay);
      this.controlsOverlay.setOnClickListener(clicked -> {
         // The condition passes whenever touch is enabled, and otherwise only while no fade is
         // running.
         if (!this.overlayAnimating || this.touchEnabled) {
            this.fadeControls(false, 0.0F);
         }
      });
      this.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // A user drag on a hidden overlay, alpha exactly 0, brings it back to full opacity
            // before the seek happens.
            if (fromUser && MediaVideoView.this.controlsOverlay != null && MediaVideoView.this.controlsOverlay.getAlpha() == 0.0F) {
               MediaVideoView.this.fadeControls(true, 1.0F);
            }

            if (fromUser && MediaVideoView.this.touchEnabled) {
               if (MediaVideoView.this.seekEnabled) {
                  PlaybackNotifier.getInstance().dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                  // The progress value goes straight to selectTrack; onBufferingUpdate sets the
                  // bar's max to the clip duration, so progress is in the same units as
                  // getClipPosition.
                  MediaVideoView.this.getPlayer().selectTrack(progress, true);
                  MediaVideoView.this.refreshUi();
               }
            }
         }
         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
         }
      });
      this.miniProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Unlike the main bar, the mini bar seeks on any user change without checking
            // touchEnabled or seekEnabled.
            if (fromUser) {
               PlaybackNotifier.getInstance().dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
               MediaVideoView.this.getPlayer().selectTrack(progress, true);
               MediaVideoView.this.refreshUi();
            }
         }
         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
         }
      });
   }

   /**
    * With show true the overlay jumps straight to the given alpha, unanimated. With show false the
    * alpha argument is ignored and the overlay animates from its current alpha to the complement
    * over 300 ms: from 1 it goes to 0, from 0 to 1, and from 0.3 it would go to 0.7.
    */
   private void fadeControls(boolean show, float alpha) {
      if (show) {
         this.controlsOverlay.setAlpha(alpha);
         return;
      }

      float current = this.controlsOverlay.getAlpha();
      float target = 1.0F - current;
      ViewAnimationBuilder.animate(this.controlsOverlay)
              .update((v, val) -> {
                 v.setAlpha(val);
                 if (val == target) this.overlayAnimating = false;
              }, current, target)
              .duration(300L)
              .start();
   }

   /**
    * The Boolean tag records the state last drawn, so the drawable is swapped only when playing
    * changes, and a missing tag forces the first draw; the pause icon shows while playing, the
    * other icon otherwise.
    */
   private void updatePlayButton(boolean playing) {
      if (this.playButton != null) {
         if (this.playButton.getTag() == null || !this.playButton.getTag().equals(playing)) {
            this.playButton.setTag(playing);
            Drawable drawable = this.getTintedDrawable(playing ? R.drawable.drawablePause : R.drawable.drawableAlt);
            this.playButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
         }
      }
   }

   /**
    * Loads and tints each drawable resource once, keyed by its id in drawableCache, and returns
    * the cached instance afterwards; SRC_IN paints the theme's attrTint color only where the icon
    * is opaque.
    */
   private Drawable getTintedDrawable(int drawable) {
      if (this.drawableCache.get(drawable, null) == null) {
         Drawable input = ContextCompat.getDrawable(this.getContext(), drawable);
         input.setColorFilter(EuUtil.getThemeColor(this.getContext(), R.attr.attrTint), PorterDuff.Mode.SRC_IN);
         this.drawableCache.put(drawable, input);
      }

      return this.drawableCache.get(drawable);
   }

   /**
    * In cover mode the button's selected state mirrors playing. Otherwise the Lottie view's
    * Boolean tag holds the last state, and only a change moves the animation: it jumps to progress
    * 0 when playing or 0.5 when not, then resumes, and the listener from startCenterAnimation
    * pauses it near the midpoint or end while the player reports playing.
    */
   private void updateCenterAnimation(boolean playing) {
      if (coverMode) {
         if (this.centerButton != null) {
            this.centerButton.setSelected(playing);
         }
      } else if (this.centerAnimation != null) {
         if (!Boolean.valueOf(playing).equals(this.centerAnimation.getTag())) {
            this.startCenterAnimation();
            this.centerAnimation.setTag(playing);
            this.centerAnimation.pauseAnimation();
            this.centerAnimation.setProgress(playing ? 0.0F : 0.5F);
            this.centerAnimation.resumeAnimation();
         }
      }
   }

   /**
    * Adds the update listener at most once, guarded by centerAnimating; the flag is never cleared
    * here.
    */
   private void startCenterAnimation() {
      if (!this.centerAnimating) {
         this.centerAnimating = true;
         // Stops the animation at its middle or final frame while the video plays
         this.centerAnimation.addAnimatorUpdateListener(animator -> {
            float value = (float)animator.getAnimatedValue();
            // Near the midpoint means within 0.05 of 0.5, so values from 0.45 to 0.55 qualify,
            // while the end must be within 0.001 of 1.0; the non-short-circuit | and & evaluate
            // isPlaying on every frame.
            boolean nearHalf = Math.abs(value - 0.5) < 0.05;
            if ((nearHalf | Math.abs(value - 1.0F) < 0.001) & this.getPlayer().isPlaying()) {
               this.centerAnimation.pauseAnimation();
            }
         });
      }
   }

   /**
    * Delegates with -1, which fails the positive-id check, so the button keeps its current image.
    */
   public MediaVideoView setCoverState(boolean isCoverState) {
      return this.setCoverStateWithIcon(isCoverState, -1);
   }

   /**
    * Records cover mode even if the child views are missing; visibility is swapped only when both
    * exist, and the icon is set only for a positive resource id.
    */
   public MediaVideoView setCoverStateWithIcon(boolean isCoverState, int iconResId) {
      this.coverMode = isCoverState;
      if (this.centerAnimation != null && this.centerButton != null) {
         if (isCoverState) {
            this.centerAnimation.setVisibility(GONE);
            if (iconResId > 0) {
               this.centerButton.setImageResource(iconResId);
            }

            this.centerButton.setVisibility(VISIBLE);
         } else {
            this.centerButton.setVisibility(GONE);
            this.centerAnimation.setVisibility(VISIBLE);
         }
      }

      return this;
   }

   /**
    * Used when autoHideControls is true: writes the formatted duration and position and moves the
    * main seek bar to the clip position, truncated to int.
    */
   private void updateTimeViews() {
      if (this.totalTimeView != null) {
         this.totalTimeView.setText(this.getPlayer().getFormattedDuration());
      }

      if (this.currentTimeView != null) {
         this.currentTimeView.setText(this.getPlayer().getFormattedPosition());
      }

      if (this.progressBar != null) {
         this.progressBar.setProgress((int)this.getPlayer().getClipPosition());
      }
   }

   /**
    * Used when autoHideControls is false: moves the mini bar, fills timeView by formatting
    * position and duration into a decoded format string, and refreshes the play button icon.
    */
   private void updateProgress() {
      if (this.miniProgressBar != null) {
         this.miniProgressBar.setProgress((int)this.getPlayer().getClipPosition());
      }

      if (this.timeView != null) {
         this.timeView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{this.getPlayer().getFormattedPosition(), this.getPlayer().getFormattedDuration()}));
      }

      this.updatePlayButton(this.getPlayer().isPlaying());
   }

   /**
    * Looks the controller up on every call by a decoded key; the view keeps no reference of its
    * own, so every method here acts on whatever instance getInstanceFor returns for that key.
    */
   public PlaybackController getPlayer() {
      return PlaybackController.getInstanceFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Reads the card's measured height, so the result is 0 until the view has been measured.
    */
   public int getVideoFrameHeight() {
      View frame = this.findViewById(R.id.videoCard);
      return frame.getMeasuredHeight();
   }

   public void setHighLightColor(int color) {
      this.highlightColor = color;
   }

   public void setHighLightWord(String word) {
      this.highlightWord = word;
   }

   public void setOriginTxtGravity(int gravity) {
      this.originGravity = gravity;
   }

   public void setTranslationTxtGravity(int gravity) {
      this.translationGravity = gravity;
   }

   @Override
   public void surfaceCreated(SurfaceHolder holder) {
      this.getPlayer().setDisplay(holder);
   }

   @Override
   public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
   }

   @Override
   public void surfaceDestroyed(SurfaceHolder holder) {
      this.getPlayer().setDisplay(null);
   }

   @Override
   public void onBufferingUpdate(int status) {
      if (status == 3) {
         if (this.progressBar != null) {
            this.progressBar.setMax((int)this.getPlayer().getClipDuration());
         }

         if (this.miniProgressBar != null) {
            this.miniProgressBar.setMax((int)this.getPlayer().getClipDuration());
         }

         if (this.centerAnimation != null) {
            this.updateCenterAnimation(this.getPlayer().isPlaying());
         }
      }
   }

   @Override
   public void onVideoSizeChanged(int width, int height, float referenceRatio) {
      int measuredWidth = this.getMeasuredWidth();
      int measuredHeight = this.getMeasuredHeight();

      ConstraintLayout constraints = this.findViewById(R.id.videoLayout);
      if (constraints != null) {
         measuredWidth -= constraints.getPaddingLeft() + constraints.getPaddingRight();
         measuredHeight -= constraints.getPaddingTop() + constraints.getPaddingBottom();
      }

      // A zero or negative space, a ratio of 0, or a missing surface or holder leaves the surface
      // size unchanged.
      if (measuredHeight > 0 && measuredWidth > 0) {
         if (referenceRatio != 0.0F && this.surfaceView != null) {
            SurfaceHolder holder = this.surfaceView.getHolder();
            if (holder != null) {
               float screenRatio = 1.0F * (float)measuredHeight / (float)measuredWidth;
               if (screenRatio > referenceRatio) {
                  measuredHeight = (int)((float)measuredWidth * referenceRatio);
               } else {
                  measuredWidth = (int)((float)measuredHeight / referenceRatio);
               }

               // Both the buffer size and the layout params get the fitted size, so the view and
               // the frames drawn into it match.
               holder.setFixedSize(measuredWidth, measuredHeight);
               ViewGroup.LayoutParams params = this.surfaceView.getLayoutParams();
               params.width = measuredWidth;
               params.height = measuredHeight;
               this.surfaceView.setLayoutParams(params);
            }
         }
      }
   }

   @Override
   public void onSizeChanged(int width, int height) {
      if (!this.autoHideControls) {
         this.updatePlayButton(false);
      }

      this.updateCenterAnimation(false);
      if (this.playbackListener != null) {
         this.playbackListener.onSizeChanged(width, height);
      }

      if (this.autoHideControls) {
         boolean isPlayerReady = width >= height;
         if (isPlayerReady) {
            this.fadeControls(false, 1.0F);
         }
      }
   }

   @Override
   public void onProgress(long progress, long times) {
      this.refreshUi();
   }

   /**
    * Clearing dimensionRatio drops the card's fixed aspect ratio; the cast requires the card's
    * parent to be a ConstraintLayout.
    */
   public MediaVideoView clearVideoConstraint() {
      if (this.videoCard == null) {
         return this;
      } else {
         ConstraintLayout.LayoutParams cardParams = (ConstraintLayout.LayoutParams)this.findViewById(R.id.videoCard).getLayoutParams();
         cardParams.dimensionRatio = null;
         this.videoCard.setLayoutParams(cardParams);
         return this;
      }
   }

   public MediaVideoView setCardColor(int color) {
      if (this.videoCard == null) {
         return this;
      }
      this.videoCard.setCardBackgroundColor(color);
      return this;
   }

   /**
    * Makes both the card and videoLayout match their parents' height; the card params are cast to
    * ConstraintLayout.LayoutParams.
    */
   public MediaVideoView setFullHeight() {
      if (this.videoCard == null) {
         return this;
      }

      ConstraintLayout.LayoutParams cardParams = (ConstraintLayout.LayoutParams)this.videoCard.getLayoutParams();
      cardParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
      this.videoCard.setLayoutParams(cardParams);

      ConstraintLayout overlay = this.findViewById(R.id.videoLayout);
      ViewGroup.LayoutParams overlayParams = overlay.getLayoutParams();
      overlayParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
      overlay.setLayoutParams(overlayParams);
      return this;
   }

   /**
    * Padding on videoLayout also shrinks the space that onVideoSizeChanged fits the surface into.
    */
   public void setSubtitlePadding(int left, int top, int right, int bottom) {
      ConstraintLayout overlay = this.findViewById(R.id.videoLayout);
      overlay.setPadding(left, top, right, bottom);
   }

   /**
    * Holds tinted drawables by resource id for getTintedDrawable; as a field initializer it exists
    * before initView runs.
    */
   private SparseArray<Drawable> drawableCache = new SparseArray();

   /**
    * Hides the video card, shows coverLayout and makes playButton toggle playback: pausing sets
    * the not-playing icon, while playing dispatches a notifier event, calls playVideo(true) and
    * sets the playing icon directly instead of waiting for updateProgress.
    */
   public void showCover() {
      this.findViewById(R.id.videoCard).setVisibility(GONE);
      this.findViewById(R.id.coverLayout).setVisibility(VISIBLE);
      this.findViewById(R.id.playButton).setOnClickListener(clicked -> {
         if (this.getPlayer().isPlaying()) {
            this.pauseVideo();
            this.updatePlayButton(false);
         } else {
            PlaybackNotifier.getInstance().dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.playVideo(true);
            this.updatePlayButton(true);
         }
      });
   }

   /**
    * Acts only if the center animation exists and the controller reports playing; it then calls
    * setLooping(false) and switches the center control to not playing, leaving userPaused to
    * callers.
    */
   public void pauseVideo() {
      if (this.centerAnimation != null) {
         if (this.getPlayer().isPlaying()) {
            this.getPlayer().setLooping(false);
            this.updateCenterAnimation(false);
         }
      }
   }

   /**
    * A null or empty subtitlePath skips setClip, which otherwise runs before play; the lines shown
    * in this view come from setSubtitles, not from this path.
    */
   public void setVideoSource(String videoPath, String subtitlePath, boolean autoPlay) {
      if (!TextUtils.isEmpty(subtitlePath)) {
         this.getPlayer().setClip(subtitlePath);
      }

      this.getPlayer().play(videoPath, autoPlay);
      this.userPaused = false;
   }

   public void setVideoSourceWithoutSubtitle(String videoPath, boolean autoPlay) {
      this.setVideoSource(videoPath, null, autoPlay);
   }

   /**
    * Proceeds only if the center animation exists and either resetTrack is set or the clip is not
    * completed; otherwise it falls back to pauseVideo. A playing controller returns at once, and a
    * completed clip is restarted only with resetTrack before setLooping(true) and the center
    * control switch to playing.
    */
   public void playVideo(boolean resetTrack) {
      if (this.centerAnimation != null && (resetTrack || !this.getPlayer().isCompleted())) {
         if (this.getPlayer().isPlaying()) {
            return;
         }

         if (resetTrack && this.getPlayer().isCompleted()) {
            this.getPlayer().restart();
         }

         this.getPlayer().setLooping(true);
         this.updateCenterAnimation(true);
         this.userPaused = false;
      } else {
         this.pauseVideo();
      }
   }

   public MediaVideoView setPlaybackSpeed(int speed) {
      this.getPlayer().seekTo(speed);
      return this;
   }

   public MediaVideoView setAutoHideControls(boolean autoHideControls) {
      this.autoHideControls = autoHideControls;
      return this;
   }

   /**
    * Null leaves the existing subtitles in place. Otherwise currentSubtitleIndex is reset so the
    * next match is drawn, each entry's first timestamp is parsed into subtitleTimes, and
    * subtitleLayout is shown.
    */
   public MediaVideoView setSubtitles(List<MediaSubtitle> subtitles) {
      if (subtitles == null) {
         return this;
      } else {
         this.subtitles = subtitles;
         this.currentSubtitleIndex = -1;
         this.subtitleTimes = new int[subtitles.size()];

         for(int index = 0; index < subtitles.size(); ++index) {
            String timestamp = (String)subtitles.get(index).timestamps.get(0);
            this.subtitleTimes[index] = EuUtil.parseTimestamp(timestamp);
         }

         this.findViewById(R.id.subtitleLayout).setVisibility(VISIBLE);
         return this;
      }
   }

   public MediaVideoView setPlaybackListener(SizeListener listener) {
      this.playbackListener = listener;
      return this;
   }

   public MediaVideoView setOriginTextColor(int color) {
      this.originTextColor = color;
      return this;
   }

   public MediaVideoView setOriginTextSize(int size) {
      this.originTextSize = size;
      return this;
   }

   public MediaVideoView setPlayerVolume(int retries) {
      this.getPlayer().setMaxRetries(retries);
      return this;
   }

   public MediaVideoView setTranslationTextColor(int color) {
      this.translationTextColor = color;
      return this;
   }

   public MediaVideoView setTranslationTextSize(int size) {
      this.translationTextSize = size;
      return this;
   }

   /**
    * Index of the subtitle last drawn, -1 when none; lets updateSubtitle skip redrawing the same
    * line.
    */
   private int currentSubtitleIndex = -1;

   /**
    * Scans subtitleTimes in order and takes the first start time within 100 ms of timeMillis on
    * either side; with no such entry the current text stays. With starts 0, 2500 and 5000, a time
    * of 2450 selects index 1, while 3000 matches nothing.
    */
   public void updateSubtitle(long timeMillis) {
      if (this.subtitles != null && this.subtitles.size() != 0) {
         if (this.subtitleTimes != null && this.subtitleTimes.length != 0) {
            for(int i = 0; i < this.subtitleTimes.length; ++i) {
               long diff = Math.abs((long)this.subtitleTimes[i] - timeMillis);
               if (diff < 100L) {
                  if (this.currentSubtitleIndex == i) {
                     return;
                  }

                  this.currentSubtitleIndex = i;
                  MediaSubtitle subtitle = (MediaSubtitle)this.subtitles.get(i);
                  // With a highlight word the original text goes through EuUtil.highlightKeyword
                  // and is parsed as HTML; otherwise the raw text is used.
                  CharSequence displayText = TextUtils.isEmpty(this.highlightWord) ? subtitle.origintext : Html.fromHtml(EuUtil.highlightKeyword(this.getContext(), subtitle.origintext, this.highlightWord));
                  this.originView.setText(displayText);
                  this.originView.setTextColor(this.originTextColor);
                  this.originView.setTextSize((float)this.originTextSize);
                  this.originView.setGravity(this.originGravity);
                  this.translationView.setText(EuUtil.formatTranslation(subtitle.translation));
                  this.translationView.setTextSize((float)this.translationTextSize);
                  this.translationView.setTextColor(this.translationTextColor);
                  this.translationView.setGravity(this.translationGravity);
                  // GONE removes the translation line from layout when the subtitle has no
                  // translation text, so it takes no space.
                  this.translationView.setVisibility(TextUtils.isEmpty(subtitle.translation) ? GONE : VISIBLE);
                  return;
               }
            }
         }
      }
   }

   /**
    * Reverse of showCover: shows the card and hides coverLayout, leaving the playButton listener
    * in place.
    */
   public void showVideoView() {
      this.findViewById(R.id.videoCard).setVisibility(VISIBLE);
      this.findViewById(R.id.coverLayout).setVisibility(GONE);
   }

   /**
    * Called on each onProgress tick and after user seeks; the control style picks which views
    * update, then the subtitle is matched against getCurrentPosition.
    */
   protected void refreshUi() {
      if (this.autoHideControls) {
         this.updateTimeViews();
      } else {
         this.updateProgress();
      }

      this.updateSubtitle(this.getCurrentPosition());
   }
}
