package com.altatro.topics.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.util.CollectionUtil;
import com.altatro.dict.util.CodecUtil;
import com.altatro.topics.album.imageloader.AlbumBrowseActivity;
import com.altatro.utils.PermissionHelper;
import com.altatro.utils.record.AudioRecorder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * One onClick serves the send, voice, image and voice-reset buttons, and it tells them apart by
 * view id.
 */
public class MessageInputToolBox extends RelativeLayout implements View.OnClickListener {

    // 最长录音时间
    private int maxRecordMs = 2 * 60 * 1000;
    /**
     * Handler for the delayed recording UI work and the volume polling; release() drops every
     * callback still pending on it.
     */
    private Handler handler = new Handler();
    /**
     * Stops the recorder when run; stopRecorder removes any pending post of this task.
     */
    private Runnable stopRecordTask = new Runnable() {

        @Override
        public void run() {
            stopRecorder();
        }
    };
    /**
     * Polls the recorder amplitude and reposts itself, so the volume icon updates every 300 ms
     * until stopRecorder or release removes it; startRecorder starts the loop.
     */
    private Runnable volumeUpdater = new Runnable() {
        public void run() {
            double volume = recorder.getAmplitude();
            updateVolumeIcon(volume);

            // repeat this Runnable every UPDATE_INTERVAL_MS
            handler.postDelayed(volumeUpdater, UPDATE_INTERVAL_MS);
        }
    };
    /**
     * The trailing "add" tile is left out only when the selected count equals this value;
     * setMaxImageSelectCount changes it for the next rebuild.
     */
    private int maxImageCount = 4;
    private ImageView volumeImage;
    private ImageView recordImage;
    private LinearLayout cancelHint;
    private ImageView cancelAnimImage;
    private View recordView;
    private ImageView imageButton;
    private ImageView voiceButton;
    private MessageInputCallback inputCallback;
    private ImageView imageRedDot;
    private ImageView voiceRedDot;
    private View imageAttachView;
    private View bottomLayout;
    private EditText messageEdit;
    private Button recordButton;
    private LinearLayout voiceRcdHintLoading;
    private LinearLayout voiceRcdHintRecording;
    private LinearLayout voiceRcdHintTooShort;
    /**
     * Set by finishRecord for 500 ms while the too-short hint is shown, so a late
     * showRecordingHint does not replace that hint.
     */
    private boolean showingTooShort = false;
    private AudioRecorder recorder;
    /**
     * recordStartTime is set in startRecord and recordStopTime in finishRecord; their difference
     * gives voiceDuration.
     */
    private long recordStartTime;
    private long recordStopTime;
    /**
     * voiceDuration holds the whole seconds of this widget's own recording, and voiceLength holds
     * the length given to setVoiceRecord; deleteVoiceFile sets both to 0, and startRecorder sets
     * voiceLength to 0.
     */
    private long voiceDuration;
    private long voiceLength;
    /**
     * Only setVoiceRecord sets this path, and getAttachments uses it only while voiceLength is
     * above 0.
     */
    private String voicePath;
    /**
     * Name of the current recording inside the temp directory, built from the start time in
     * milliseconds plus ".mp3".
     */
    private String fileName;
    /**
     * The widget keeps this list and updateImageViews refills it; getSelectedDataList returns the
     * same object, so callers see later changes.
     */
    private ArrayList<String> selectedImages = new ArrayList<String>();
    private LinearLayout selectedImageLayout;
    private VoicePlayerView voiceResultView;
    private View voiceActionLayout;
    private View voiceResultLayout;
    private View voiceRecordLayout;
    private Button sendButton;
    /**
     * When true, the next focus change of the text field does not collapse the panels; the focus
     * listener sets it back to false after every event.
     */
    private boolean ignoreFocusChange;
    /**
     * Ends the recording when maxRecordMs runs out; it is cancelled on finger release and in
     * release().
     */
    private CountDownTimer recordTimer;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, so a permission grant that arrives
     * after the finger is lifted does not start recording.
     */
    private boolean recordTouchDown;

    private int recordState = 1;
    // 1 - 未录制
    // 2 - 录制中
    private static final int UPDATE_INTERVAL_MS = 300;

    /**
     * Each constructor only inflates the layout into this view; children are looked up in
     * onFinishInflate, which the framework calls when the view is inflated from XML.
     */
    public MessageInputToolBox(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.message_input_layout, this);
    }

    public MessageInputToolBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.message_input_layout, this);
    }

    public MessageInputToolBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.message_input_layout, this);
    }

    /**
     * The argument is copied into selectedImages after a clear, so passing selectedImages itself
     * leaves it empty; for that reason the remove handler passes a copy.
     */
    private void updateImageViews(ArrayList<String> imageList) {
        selectedImages.clear();
        selectedImages.addAll(imageList);
        try {
            selectedImageLayout.removeAllViews();
            // With no images the strip holds a single "add" tile, tagged "add", and the image red
            // dot is hidden.
            if (!CollectionUtil.isNotEmpty(selectedImages)) {
                View convertView = LayoutInflater.from(getContext()).inflate(
                        R.layout.choose_imageview, selectedImageLayout, false);
                final ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
                convertView.setTag("add");

                // The image loader loads thumbnails asynchronously at a 120x120 target, and the
                // bitmap is set in the completion callback.
                ImageSize imageSize = new ImageSize(120, 120);
                ImageLoader.getInstance().loadImage("drawable://" + R.drawable.album_add, imageSize,
                        DisplayImageOptions.createSimple(),
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                imageView.setImageBitmap(loadedImage);
                            }
                        });

                imageView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (inputCallback != null) {
                            inputCallback.onAddImage();
                        }
                    }
                });
                selectedImageLayout.addView(convertView);
                setRedDotVisible(ViewKind.IMAGE, false);
                return;
            }

            // One tile per path, each with its remove icon made visible.
            for (final String imagePath : selectedImages) {
                View convertView = LayoutInflater.from(getContext()).inflate(
                        R.layout.choose_imageview, selectedImageLayout, false);
                final ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
                convertView.findViewById(R.id.image_remove).setVisibility(View.VISIBLE);
                selectedImageLayout.addView(convertView);
                ImageSize imageSize = new ImageSize(120, 120);
                ImageLoader.getInstance().loadImage(imagePath, imageSize,
                        DisplayImageOptions.createSimple(),
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                imageView.setImageBitmap(loadedImage);
                            }
                        });
                // Removes the entry and this tile, then updates the red dot from whatever images
                // remain.
                convertView.findViewById(R.id.image_remove).setOnClickListener(
                        new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                try {
                                    // The path is removed by value, so the first equal entry goes.
                                    // When the list becomes empty or no "add" tile is left, the
                                    // grid is rebuilt so an "add" tile shows.
                                    selectedImages.remove(imagePath);
                                    selectedImageLayout.removeView((View) v.getParent());
                                    setRedDotVisible(ViewKind.IMAGE, CollectionUtil.isNotEmpty(selectedImages));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (!CollectionUtil.isNotEmpty(selectedImages)
                                        || selectedImageLayout.findViewWithTag("add") == null) {
                                    setLocalImages(new ArrayList<String>(selectedImages));
                                }
                            }
                        });
                // Opens the album browser over a copy of the current list, starting at the first
                // index equal to this path.
                imageView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            ArrayList<String> uriList = new ArrayList<String>();
                            for (String uri : selectedImages) {
                                uriList.add(uri);
                            }

                            Intent intent = new Intent(v.getContext(), AlbumBrowseActivity.class);
                            intent.putStringArrayListExtra("IMAGES", uriList);
                            intent.putExtra("IMAGES_POSITION",
                                    uriList.indexOf(imagePath));
                            intent.putExtra("IMAGES_ONLINE", true);
                            v.getContext().startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            }
            View addImage = selectedImageLayout.findViewWithTag("add");
            if (addImage != null) {
                selectedImageLayout.removeView(addImage);
            }

            // With images present the image panel is opened: updateLayoutState hides both panels,
            // and setVoiceLayoutVisible then shows the image panel and bottom area. The flag keeps
            // the clearFocus from triggering resetPanels, which would close the panel again.
            if (CollectionUtil.isNotEmpty(selectedImages)) {
                ignoreFocusChange = true;
                messageEdit.clearFocus();
                hideKeyboard(getContext(), messageEdit);

                updateLayoutState(false, true, false);
                setVoiceLayoutVisible(false, false);

                ignoreFocusChange = false;

                setRedDotVisible(ViewKind.IMAGE, true);
            }

            // At the limit no "add" tile is appended; for example, with maxImageCount 4 and four
            // paths the strip shows only the four thumbnails.
            if (selectedImages.size() == maxImageCount) {
                return;
            }

            // Below the limit a trailing "add" tile follows the thumbnails, and tapping it asks
            // the callback to add images.
            View convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.choose_imageview, selectedImageLayout, false);
            final ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag("add");

            ImageSize imageSize = new ImageSize(120, 120);
            ImageLoader.getInstance().loadImage("drawable://" + R.drawable.album_add, imageSize,
                    DisplayImageOptions.createSimple(),
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            imageView.setImageBitmap(loadedImage);
                        }
                    });

            imageView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (inputCallback != null) {
                        inputCallback.onAddImage();
                    }
                }
            });
            selectedImageLayout.addView(convertView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the temp recording and zeroes both voiceLength and voiceDuration, so hasVoice
     * returns false afterwards; voicePath is left as it was.
     */
    private void deleteVoiceFile() {
        try {
            File file = new File(buildTempPath(fileName));
            if (file.exists()) {
                file.delete();
            }

            if (voiceLength > 0) {
                voiceLength = 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        voiceDuration = 0;
    }

    /**
     * Joins the LocalStorage temp directory and the given name with a slash.
     */
    private String buildTempPath(String fileName) {
        return LocalStorage.getTempPath() + "/" + fileName;
    }

    /**
     * && binds tighter than ||, so this is true when the temp file exists with voiceDuration above
     * 0, or whenever voiceLength is above 0. For example, after setVoiceRecord(path, 5) it is true
     * even with no temp file.
     */
    private boolean hasVoice() {
        try {
            File recordFile = new File(buildTempPath(fileName));
            if (recordFile.exists() && voiceDuration > 0 || voiceLength > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the InputMethodManager result, or false when the service is not available.
     */
    public static Boolean hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }

    /**
     * Runs from onFinishInflate. imageRedDot and selectedImageLayout must be found before
     * setLocalImages, which draws the initial "add" tile and hides the red dot.
     */
    @SuppressLint("ClickableViewAccessibility")
	private void initViews() {
        messageEdit = (EditText) findViewById(R.id.action_edtMsg);
        sendButton = (Button) findViewById(R.id.action_send);

        voiceButton = (ImageView) findViewById(R.id.action_voice);
        imageButton = (ImageView) findViewById(R.id.action_image);
        imageRedDot = (ImageView) findViewById(R.id.action_image_red);
        voiceRedDot = (ImageView) findViewById(R.id.action_voice_red);
        bottomLayout = findViewById(R.id.bottomHideLayout);
        imageAttachView = findViewById(R.id.image_attach_view);

        selectedImageLayout = (LinearLayout) findViewById(R.id.selected_image_layout);
        this.setLocalImages(selectedImages);

        findViewById(R.id.voice_result_button_rest).setOnClickListener(this);

        sendButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        messageEdit.clearFocus();

        // Any focus gain or loss of the text field that is not flagged closes both panels through
        // resetPanels(false, true).
        messageEdit.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!ignoreFocusChange) {
                    resetPanels(false, true);
                }

                ignoreFocusChange = false;
            }
        });

        voiceActionLayout = findViewById(R.id.voice_action_layout);
        recordButton = (Button) findViewById(R.id.btn_rcd);
        voiceResultView = (VoicePlayerView) findViewById(R.id.voice_result_view);
        voiceRecordLayout = findViewById(R.id.voice_record_layout);
        voiceResultLayout = findViewById(R.id.voice_result_layout);

        // 设置按钮的OnTouch事件
        recordButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int[] location = new int[2];
                recordButton.getLocationInWindow(location); // 获取在当前窗口内的绝对坐标
                int btn_rc_Y = location[1];
                int[] del_location = new int[2];
                cancelHint.getLocationInWindow(del_location);
                int del_Y = del_location[1];
                int del_x = del_location[0];
                // The touch point is converted to window coordinates by adding the button's window
                // position; for example, a button at y 1800 with event y -300 gives touchY 1500,
                // which lies above the button.
                float touchX = location[0] + event.getX();
                float touchY = location[1] + event.getY();
                // A press is acted on only while idle. It fails early with a toast when external
                // storage is missing and returns false, so the rest of that gesture goes
                // unreported; otherwise it asks for the microphone permission.
                if (event.getAction() == MotionEvent.ACTION_DOWN && recordState == 1) {
                    if (!Environment.getExternalStorageDirectory().exists()) {
                        Toast.makeText(getContext(), getContext().getString(R.string.alert_msg_unmount_usb), Toast.LENGTH_LONG)
                                .show();
                        return false;
                    }
                    // Set before the request because the grant callback may come after the finger
                    // is lifted.
                    recordTouchDown = true;
                    PermissionHelper.newInstance()
                            .onGranted(list -> onPermissionGranted(list))
                            .setRequestCode(1)
                            .setRationale(getContext().getString(R.string.permission_reason_record))
                            .setDeniedMessage(getContext().getString(R.string.permission_reason_record_refuse))
                            .request(CodecUtil.findActivity(v), com.yanzhenjie.permission.Permission.Group.MICROPHONE);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // The timer is cancelled first so its onFinish cannot run finishRecord a
                    // second time after this release.
                    recordTouchDown = false;
                    if (recordTimer != null) {
                        recordTimer.cancel();
                    }
                    recordButton.setBackgroundResource(R.drawable.voice_rcd_btn_nor);
                    // While recording, a release inside the cancel hint's bounds discards the
                    // recording; any other release finishes it through finishRecord.
                    if (recordState == 2) {
                        boolean touchInCancel = touchY >= del_Y
                                && touchY <= del_Y + cancelHint.getHeight()
                                && touchX >= del_x
                                && touchX <= del_x + cancelHint.getWidth();
                        if (touchInCancel) {
                            recordView.setVisibility(View.GONE);
                            recordImage.setVisibility(View.VISIBLE);
                            cancelHint.setVisibility(View.GONE);
                            stopRecorder();
                            recordState = 1;

                            deleteVoiceFile();
                            return false;
                        }

                        return finishRecord();
                    } else if (!hasVoice()) {
                        recordView.setVisibility(View.GONE);
                        recordImage.setVisibility(View.VISIBLE);
                        cancelHint.setVisibility(View.GONE);
                        stopRecorder();
                        recordState = 1;

                        deleteVoiceFile();
                        return false;
                    }
                }
                // A move while recording: a finger above the button's top edge shows the cancel
                // styling, and a finger within the cancel hint's bounds also gets the focused
                // background and the animation.
                if (recordState == 2) {
                    if (touchY < btn_rc_Y) {// 手势按下的位置不在语音录制按钮的范围内
                        Animation mLitteAnimation = AnimationUtils.loadAnimation(
                                getContext(), R.anim.cancel_rc);
                        Animation mBigAnimation = AnimationUtils.loadAnimation(
                                getContext(), R.anim.cancel_rc2);
                        recordImage.setVisibility(View.GONE);
                        cancelHint.setVisibility(View.GONE);
                        cancelHint.setBackgroundResource(R.drawable.voice_rcd_cancel_bg);
                        if (touchY >= del_Y
                                && touchY <= del_Y + cancelHint.getHeight()
                                && touchX >= del_x
                                && touchX <= del_x + cancelHint.getWidth()) {
                            cancelHint
                                    .setBackgroundResource(R.drawable.voice_rcd_cancel_bg_focused);
                            cancelAnimImage.startAnimation(mLitteAnimation);
                            cancelAnimImage.startAnimation(mBigAnimation);
                        }
                    } else {
                        recordImage.setVisibility(View.VISIBLE);
                        cancelHint.setVisibility(View.GONE);
                        cancelHint.setBackgroundResource(0);
                    }
                    // Returning true keeps the gesture's later move and up events coming to this
                    // listener.
                    return true;
                }

                return true;
            }

            // Permission callback; recording starts only if the button is still held.
            private void onPermissionGranted(List request) {
                if (recordTouchDown) {
                    startRecord();
                }
            }
        });
    }

    /**
     * Posted 300 ms after startRecord to swap the loading hint for the recording hint.
     */
    private void showRecordingHint() {
        if (!showingTooShort) {
            voiceRcdHintLoading.setVisibility(View.GONE);
            voiceRcdHintRecording.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the recorder and measures the recording in whole seconds. It is called on release and
     * when the timer runs out, and it sets recordState back to idle so a later release takes the
     * no-recording branch.
     */
    private boolean finishRecord() {
        try {
            voiceRcdHintRecording.setVisibility(View.GONE);
            stopRecorder();
            recordStopTime = System.currentTimeMillis();
            recordState = 1;

            // Integer division truncates; for example, 900 ms gives 0 and counts as too short,
            // while 2500 ms gives 2.
            voiceDuration = (recordStopTime - recordStartTime) / 1000;
            // A recording shorter than a second shows the too-short hint for 500 ms, then hides
            // the overlay, deletes the file and returns false.
            if (voiceDuration < 1) {
                showingTooShort = true;
                voiceRcdHintLoading.setVisibility(View.GONE);
                voiceRcdHintRecording.setVisibility(View.GONE);
                voiceRcdHintTooShort.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        voiceRcdHintTooShort.setVisibility(View.GONE);
                        recordView.setVisibility(View.GONE);
                        showingTooShort = false;
                    }
                }, 500);
                deleteVoiceFile();
                return false;
            }

            recordView.setVisibility(View.GONE);

            System.err.print("time:" + voiceDuration);

            File voiceFile = new File(buildTempPath(fileName));
            // The result panel and the voice red dot appear only when the recorded file exists,
            // but true is returned either way.
            if (voiceFile.exists()) {
                updateLayoutState(true, false, false);
                voiceResultView.show(buildTempPath(fileName),
                        voiceDuration);

                setRedDotVisible(ViewKind.VOICE, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    private static enum ViewKind {
        IMAGE, VOICE
    }

    ;

    /**
     * The dot is VISIBLE when visible is true and GONE otherwise; exceptions, for example from a
     * view not yet looked up, are only printed.
     */
    private void setRedDotVisible(ViewKind kind, boolean visible) {
        try {
            switch (kind) {
                case IMAGE:
                    imageRedDot.setVisibility(visible ? View.VISIBLE : View.GONE);
                    break;
                case VOICE:
                    voiceRedDot.setVisibility(visible ? View.VISIBLE : View.GONE);
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Order: pressed button and loading hint, a 300 ms post for the recording hint, a new
     * countdown replacing any old one, a fresh file name, the recorder start, and only then
     * recordState 2.
     */
    private void startRecord() {
        recordButton.setBackgroundResource(R.drawable.voice_rcd_btn_pressed);
        recordView.setVisibility(View.VISIBLE);

        voiceRcdHintLoading.setVisibility(View.VISIBLE);
        voiceRcdHintRecording.setVisibility(View.GONE);
        voiceRcdHintTooShort.setVisibility(View.GONE);

        handler.postDelayed(() -> showRecordingHint(), 300);

        if (recordTimer != null) {
            recordTimer.cancel();
        }
        final long startTime = System.currentTimeMillis();
        // Ticks every 100 ms only to print the elapsed seconds; when maxRecordMs (two minutes)
        // runs out, onFinish shows a toast and finishes the recording.
        recordTimer = new CountDownTimer(maxRecordMs, 100) {

            @Override
            public void onTick(long millisUntilFinished) {
                long time = System.currentTimeMillis();
                long seconds = (time - startTime) / 1000;
                System.out.print(String.format("%02d", seconds));
            }

            @Override
            public void onFinish() {
                Toast.makeText(
                        getContext(),
                        getContext().getString(R.string.topic_record_finish),
                        Toast.LENGTH_SHORT).show();
                finishRecord();
            }
        }.start();

        recordImage.setVisibility(View.GONE);
        cancelHint.setVisibility(View.GONE);

        recordStartTime = System.currentTimeMillis();
        fileName = recordStartTime + ".mp3";
        voiceDuration = 0;
        startRecorder(buildTempPath(fileName));

        recordState = 2;
    }

    /**
     * Resets any setVoiceRecord length, starts writing to the file and schedules the first volume
     * poll after 300 ms.
     */
    private void startRecorder(String file) {
        voiceLength = 0;
        recorder.start(file);
        handler.postDelayed(volumeUpdater, UPDATE_INTERVAL_MS);
    }

    /**
     * Callbacks are removed before recorder.stop() so the poller does not read the amplitude of a
     * stopped recorder; the volume icon returns to its lowest level.
     */
    private void stopRecorder() {
        handler.removeCallbacks(stopRecordTask);
        handler.removeCallbacks(volumeUpdater);

        recorder.stop();
        volumeImage.setImageResource(R.drawable.amp1);
    }

    /**
     * Always hides the voice panel. finish=true hides the image panel, and the bottom area as well
     * when isVoiceBtn is true; finish=false shows the image panel and the bottom area.
     */
    private void setVoiceLayoutVisible(boolean finish, boolean isVoiceBtn) {
        try {
            voiceActionLayout.setVisibility(View.GONE);
            if (finish) {
                if (isVoiceBtn) {
                    bottomLayout.setVisibility(View.GONE);
                }
                imageAttachView.setVisibility(View.GONE);
            } else {
                imageAttachView.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always hides the image panel. finish=true hides the voice panel, and the bottom area as well
     * when isVoiceBtn is true; otherwise it shows the voice panel with the result view when
     * resultMode is true, or the record view when it is false.
     */
    private void updateLayoutState(boolean resultMode, boolean finish, boolean isVoiceBtn) {
        try {
            imageAttachView.setVisibility(View.GONE);
            if (finish) {
                if (isVoiceBtn) {
                    bottomLayout.setVisibility(View.GONE);
                }
                voiceActionLayout.setVisibility(View.GONE);
            } else {
                if (resultMode) {
                    voiceRecordLayout.setVisibility(View.GONE);
                    voiceResultLayout.setVisibility(View.VISIBLE);
                } else {
                    voiceRecordLayout.setVisibility(View.VISIBLE);
                    voiceResultLayout.setVisibility(View.GONE);
                }

                voiceActionLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The amplitude is truncated to an int and mapped in pairs: 0-1 gives amp1 and so on up to
     * 10-11 for amp6, and every other value, including 12 or more and negatives, gives amp7; for
     * example, 5.8 becomes 5 and gives amp3.
     */
    private void updateVolumeIcon(double volume) {
        switch ((int) volume) {
            case 0:
            case 1:
                volumeImage.setImageResource(R.drawable.amp1);
                break;
            case 2:
            case 3:
                volumeImage.setImageResource(R.drawable.amp2);
                break;

            case 4:
            case 5:
                volumeImage.setImageResource(R.drawable.amp3);
                break;
            case 6:
            case 7:
                volumeImage.setImageResource(R.drawable.amp4);
                break;
            case 8:
            case 9:
                volumeImage.setImageResource(R.drawable.amp5);
                break;
            case 10:
            case 11:
                volumeImage.setImageResource(R.drawable.amp6);
                break;
            default:
                volumeImage.setImageResource(R.drawable.amp7);
                break;
        }
    }

    /**
     * Puts the voice first and then each image in selection order, and returns null rather than an
     * empty array when there is nothing or an exception occurs.
     */
    public CornerAttachment[] getAttachments() {
        try {
            ArrayList<CornerAttachment> attachments = CollectionUtil.newArrayList();
            if (hasVoice()) {
                // A voice set through setVoiceRecord uses voicePath and voiceLength. Otherwise the
                // temp file named by fileName and the whole-second voiceDuration are used.
                if (voiceLength > 0) {
                    attachments.add(new CornerAttachment(voicePath, (int) voiceLength, CornerAttachment.AttachmentType.AUDIO));
                } else {
                    attachments.add(new CornerAttachment(buildTempPath(fileName), (int) voiceDuration, CornerAttachment.AttachmentType.AUDIO));
                }
            }
            if (CollectionUtil.isNotEmpty(selectedImages)) {
                for (String u : selectedImages) {
                    attachments.add(new CornerAttachment(u, CornerAttachment.AttachmentType.IMAGE));
                }
            }
            if (CollectionUtil.isNotEmpty(attachments)) {
                return attachments.toArray(new CornerAttachment[attachments.size()]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public EditText getMessageEditText() {
        return messageEdit;
    }

    public ArrayList<String> getSelectedDataList() {
        return selectedImages;
    }

    /**
     * Send passes the text and attachments to the callback without clearing them; reset or
     * clearInput clears them.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_send) {
            try {

                if (inputCallback != null) {
                    inputCallback.onSend(messageEdit.getText().toString(), getAttachments());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            messageEdit.clearFocus();
            hideKeyboard(getContext(), messageEdit);
        } else if (v.getId() == R.id.action_voice) {
            // clearFocus reports synchronously, so setting the flag back to false right after it
            // affects only this focus change.
            ignoreFocusChange = true;
            messageEdit.clearFocus();
            hideKeyboard(getContext(), messageEdit);

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    boolean visible = voiceActionLayout.getVisibility() != View.GONE;
                    updateLayoutState(hasVoice(), visible, visible);
                    if (visible) {
                        setVoiceLayoutVisible(true, true);
                    }
                }
            }, 25);

            ignoreFocusChange = false;
        } else if (v.getId() == R.id.action_image) {
            // With no images, the callback is asked to add some instead of opening an empty panel.
            if (!CollectionUtil.isNotEmpty(getSelectedDataList())) {
                messageEdit.clearFocus();
                hideKeyboard(getContext(), messageEdit);
                if (inputCallback != null) {
                    inputCallback.onAddImage();
                }
            } else {
                ignoreFocusChange = true;
                messageEdit.clearFocus();
                hideKeyboard(getContext(), messageEdit);

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The image panel toggles: if open, setVoiceLayoutVisible(true, false)
                        // hides it and updateLayoutState then hides the bottom area; if closed, it
                        // is shown and the voice panel is hidden.
                        boolean visible = imageAttachView.getVisibility() != View.GONE;
                        setVoiceLayoutVisible(visible, false);
                        if (visible) {
                            updateLayoutState(false, true, true);
                        }
                    }
                }, 25);

                ignoreFocusChange = false;
            }
        } else if (v.getId() == R.id.voice_result_button_rest) {
            // The voice reset returns the panel to record mode, deletes the recording and hides
            // the voice red dot.
            updateLayoutState(false, false, false);

            deleteVoiceFile();
            setRedDotVisible(ViewKind.VOICE, false);
        }
    }

    public void setMaxImageSelectCount(int maxCount) {
        maxImageCount = maxCount;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setMessageInputCallback(MessageInputCallback callback) {
        this.inputCallback = callback;
    }

    /**
     * Must be called before any touch on the record button, because the handler reads cancelHint
     * on every event; each call also creates a new AudioRecorder.
     */
    public void setupRecordView(View recordView) {
        this.recordView = recordView;
        volumeImage = (ImageView) recordView.findViewById(R.id.volume);
        recordImage = (ImageView) recordView.findViewById(R.id.img1);
        cancelAnimImage = (ImageView) recordView.findViewById(R.id.sc_img1);
        cancelHint = (LinearLayout) recordView.findViewById(R.id.del_re);

        voiceRcdHintRecording = (LinearLayout) recordView.findViewById(R.id.voice_rcd_hint_rcding);
        voiceRcdHintLoading = (LinearLayout) recordView.findViewById(R.id.voice_rcd_hint_loading);
        voiceRcdHintTooShort = (LinearLayout) recordView.findViewById(R.id.voice_rcd_hint_tooshort);

        recorder = new AudioRecorder();
    }

    /**
     * Clears the text and keyboard, closes the panels, empties the images back to a single "add"
     * tile, deletes the voice and hides both red dots.
     */
    public void reset() {
        try {
            messageEdit.setText("");
            messageEdit.clearFocus();
            hideKeyboard(this.getContext(), messageEdit);
        } catch (Exception e) {
            e.printStackTrace();
        }

        resetPanels(true, false);

        if (CollectionUtil.isNotEmpty(selectedImages)) {
            selectedImages.clear();
        }

        setLocalImages(selectedImages);
        deleteVoiceFile();

        setRedDotVisible(ViewKind.IMAGE, false);
        setRedDotVisible(ViewKind.VOICE, false);
    }

    public void resetPanels(boolean hidekeyboard, boolean hidePnKeybored) {
        try {
            // These two calls hide the image panel, the voice panel and the bottom area.
            setVoiceLayoutVisible(true, true);
            updateLayoutState(false, true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (hidekeyboard) {
                hideKeyboard(this.getContext(), messageEdit);
            }

            if (hidePnKeybored && (imageAttachView.getVisibility() != View.GONE || voiceActionLayout.getVisibility() != View.GONE)) {
                setVoiceLayoutVisible(true, false);
                updateLayoutState(false, true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Stops recording and pending work when the screen closes. */
    public void release() {
        // A null token removes every pending runnable on this handler, including the volume poll,
        // the delayed recording hint and the too-short hide.
        handler.removeCallbacksAndMessages(null);
        if (recordTimer != null) {
            recordTimer.cancel();
        }
        if (recorder != null) {
            recorder.stop();
        }
    }

    public void hideInputViews() {
        messageEdit.setVisibility(View.GONE);
        sendButton.setVisibility(View.GONE);
    }

    /**
     * 设置选择的图片
     *
     * @param list
     */
    public void setImagesWithPrefix(String prefix, ArrayList<String> list) {
        if (!TextUtils.isEmpty(prefix))
            for (int i = 0; i < list.size(); i++) {
                list.set(i, list.get(i).contains(":") ? list.get(i) : prefix.concat(list.get(i)));
            }
        updateImageViews(list);
    }


    /**
     * 设置选择的图片 (拍照或者选择本地图片)
     *
     * @param list
     */
    @Deprecated
    public void setLocalImages(ArrayList<String> list) {
        setImagesWithPrefix("file:///", list);
    }


    /**
     * reset already hides the keyboard; it is hidden once more here.
     */
    public void clearInput() {
        this.reset();
        hideKeyboard(getContext(), getMessageEditText());
    }

    /**
     * Returns the InputMethodManager result, or false when the service is not available.
     */
    public Boolean showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            return imm.showSoftInput(view, 0);
        }
        return false;
    }

    /**
     * onSend receives a null attachments array when there is nothing to attach, since
     * getAttachments returns null in that case.
     */
    public static interface MessageInputCallback {
        public void onSend(String message, CornerAttachment... attachments);

        public void onAddImage();
    }

    /**
     * Ignored when the path is empty or the length is below 1. It does not open the voice panel,
     * but it makes hasVoice true, so the next voice-button tap opens the panel in result mode.
     */
    public void setVoiceRecord(String voiceDataForResult, long voiceLengthForResult) {
        if (!TextUtils.isEmpty(voiceDataForResult) && voiceLengthForResult >= 1) {
            voicePath = voiceDataForResult;
            voiceLength = voiceLengthForResult;

            voiceResultView.show(voicePath, voiceLength);
            setRedDotVisible(ViewKind.VOICE, true);
        }
    }
}
