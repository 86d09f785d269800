/*
 * Edits the annotation note of one dictionary entry. onCreate inflates the layout named by
 * getLayoutId, initView finds the title, editor and save button, and bindData loads the note for
 * the DBIndex passed in the launch intent. Every text change re-checks the save button, which is
 * enabled only while the editor text differs from the loaded note. Saving writes the text through
 * JniApi and finishes with RESULT_OK. Many public static helpers take the activity as a parameter,
 * so nested listeners and callbacks can reach its private fields and methods; many members are
 * declared native.
 */
package com.altatro.dict.activity.dict;

import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NativeUtil;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DBIndex;
import app.codec.CustomizeManager;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.utils.EuUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.prefs.BaseApplication;

import app.codec.DecoderFacade;

import callbacks.ResultCallback2;

import listeners.ImagePickListener;

import app.ui.ToastHelper;
import app.ui.HostCheck;

import app.recorder.VoiceRecorder;

public class AnnotateEditActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
  private static final float PADDING_DP = 38f;
  private static final float ROW_HEIGHT_DP = 38f;
  private static final float TEXT_SIZE_DP = 16f;
  private static final float HINT_SIZE_DP = 15f;
  private static final float THUMB_SIZE = 96f;

  private static final int TITLE_TEXT_SIZE = 18;

  /**
   * Intent extra key for the DBIndex. launchEditor writes it, and bindData and saveContent read it
   * back. It is assigned once, in the static block.
   */
  public static final String DECODED_TEXT_FIRST;
  /**
   * Intent extra key for the boolean hideAdd flag that launchEditor passes.
   */
  public static final String DECODED_TEXT_SECOND;
  private static final int TEXT_SIZE_SMALL = 19;

  private static final int ATTACHMENT_COLUMNS = 17;

  private static final int MAX_ATTACHMENT_ROWS = 4;
  public static final int MODE_READ = 0;
  public static final int MODE_EDIT = 1;
  public static final String DECODED_TEXT_THIRD;
  public static final int REQUEST_PICK_IMAGE = 4;
  private static int sequence;
  private static final int ICON_PADDING = 20;


  /**
   * Background job that holds the attachment list and the handler it can post results to; its run
   * method is declared native.
   */
  static class AttachmentLoadTask implements Runnable {
    List<CornerAttachment> attachmentsResult;
    ActivityHandler handler;

    static {
      NativeUtil.classes2Ini0(863);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are
     * visible to the task.
     */
    public AttachmentLoadTask(List<CornerAttachment> attachments, ActivityHandler handler) {
      this.attachmentsResult = attachments;
      this.handler = handler;
    }

    @Override
    public native void run();
  }

  /**
   * Keeps the activity only weakly, so a queued message does not keep a destroyed activity
   * reachable. The implicit no-arg Handler constructor binds to the calling thread's Looper, so it
   * must be built on a thread that has one.
   */
  private static class ActivityHandler extends Handler {

    private final WeakReference<AnnotateEditActivity> activityRef;

    static {
      NativeUtil.classes2Ini0(868);
    }

    protected ActivityHandler(AnnotateEditActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public native void handleMessage(Message msg);
  }

  protected VoiceRecorder progressDialog;

  protected String sourceText;

  protected View rootView;

  private View contentView;

  private RecyclerView recyclerView;

  private AppCompatTextView titleView;

  private AppCompatEditText editText;

  private GridLayout gridLayout;

  private AppCompatTextView hintView;

  private TextView statusView;

  private CheckBox checkBox;

  private boolean isRecording = false;

  private boolean isEditing = false;

  private boolean isPlaying = false;

  private boolean isSaving = false;

  /**
   * Reset to false by the static clearLoading helper.
   */
  private boolean isLoading = false;

  private AnnotateModel annotateModel;

  private ArrayList<CornerAttachment> attachments;

  private MediaPlayer mediaPlayer;

  /**
   * Id of the request now in effect. collapseIfExpanded and collapseIfCurrent collapse the panel
   * only when the id they receive matches this one, so replies to older requests are ignored.
   */
  private int currentRequest = 0;

  private final List<String> itemList = new ArrayList<>();

  /**
   * Built during field initialization with this activity passed in, so it exists before onCreate
   * runs.
   */
  private ResultCallback2<List<Uri>> imagePickCallback = new ImagePickListener(this);

  private PopupWindow popupWindow;

  private int requestCode;

  private AttachmentMenuLongClickListener longClickListener;

  private AudioPlayerClickListener audioClickListener;

  private AttachmentLongClickListener attachmentLongClickListener;

  private SaveClickListener saveListener;

  private String pendingText;

  private int pendingPosition;

  private LinearLayout linearLayout;

  private ActivityHandler activityHandler;

  protected ArrayList<CornerAttachment> selectedAttachments;

  protected long startTime;
  private String currentText;

  /**
   * Item decoration whose divider paint takes its color from a theme attribute of the enclosing
   * activity when it is constructed.
   */
  private class AttachmentItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint dividerPaint = new Paint();

    static {
      NativeUtil.classes2Ini0(862);
    }

    AttachmentItemDecoration() {
      dividerPaint.setColor(EuUtil.getAttrColor(AnnotateEditActivity.this, R.attr.ࢹ));
    }

    @Override
    public native void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);

    @Override
    public native void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state);
  }

  class AudioPlayerClickListener implements View.OnClickListener {
    private TextView durationView;

    static {
      NativeUtil.classes2Ini0(854);
    }

    @Override
    public native void onClick(View v);
  }

  class AttachmentLongClickListener implements View.OnLongClickListener {

    static {
      NativeUtil.classes2Ini0(935);
    }

    private native void showItemMenu(View view, CornerAttachment attachment);

    @Override
    public native boolean onLongClick(View v);
  }

  /**
   * Save button handler that initView registers; a click goes straight to saveContent.
   */
  private class SaveClickListener implements View.OnClickListener {

    static {
      NativeUtil.classes2Ini0(865);
    }

    @Override
    public void onClick(View v) {
      saveContent();
    }
  }

  class AttachmentMenuLongClickListener implements View.OnLongClickListener {

    static {
      NativeUtil.classes2Ini0(867);
    }

    private native void showItemMenu(View view, CornerAttachment attachment);

    @Override
    public native boolean onLongClick(View v);
  }
  static {
    // Runs once at class load, before any instance or launchEditor can use the three keys. The
    // NativeUtil call comes first, then each key is decoded.
    NativeUtil.classes2Ini0(1177);
    DECODED_TEXT_FIRST = DecoderFacade.decode(new byte[]{}, new byte[]{});
    DECODED_TEXT_SECOND = DecoderFacade.decode(new byte[]{}, new byte[]{});
    DECODED_TEXT_THIRD = DecoderFacade.decode(new byte[]{}, new byte[]{});
  }

  public AnnotateEditActivity() {
  }

  /**
   * All three checks short-circuit in order. For example, with currentRequest 4, a call with
   * request 3 does nothing, and a call with 4 collapses the panel only if it is expanded.
   */
  public static void collapseIfExpanded(AnnotateEditActivity activity, int request) {
    if (HostCheck.isActivityAlive(activity) && request == activity.currentRequest && activity.isPanelExpanded()) {
      activity.collapsePanel();
    }
  }

  public static void refreshSaveButton(AnnotateEditActivity activity) {
    activity.updateSaveButton();
  }

  /**
   * Lets callbacks outside the class clear the loading flag.
   */
  public static void clearLoading(AnnotateEditActivity activity) {
    activity.isLoading = false;
  }

  public static void postToast(AnnotateEditActivity activity, String message) {
    activity.showToast(message);
  }

  /**
   * Finishes the activity only when success is true. On failure nothing happens, and the message
   * is not used.
   */
  public static void onSaveResult(AnnotateEditActivity activity, boolean success, String message) {
    if (success) {
      activity.onSaveSuccess();
    }
  }

  /**
   * Starts the editor with plain startActivity, so no result comes back to the caller. bindData
   * and saveContent dereference the DBIndex with no null check, so the index extra must always be
   * set.
   */
  public static void launchEditor(Context context, DBIndex index, boolean hideAdd) {
    Intent intent = new Intent(context, AnnotateEditActivity.class);
    intent.putExtra(DECODED_TEXT_SECOND, hideAdd);
    intent.putExtra(DECODED_TEXT_FIRST, index);
    context.startActivity(intent);
  }

  /**
   * Inserts first, so the attachment refresh sees the inserted text.
   */
  public static void insertTextAndRefresh(AnnotateEditActivity activity, String text) {
    activity.insertText(text);
    activity.refreshAttachments();
  }

  /**
   * Forwards the raw list regardless of the success flag. The list must hold Uri elements, because
   * onImagesPicked takes a List of Uri.
   */
  public static void onImagesResult(AnnotateEditActivity activity, boolean success, List uris) {
    activity.onImagesPicked(uris);
  }

  public static void refreshLayoutIfEffective(AnnotateEditActivity activity) {
    if (!HostCheck.isActivityAlive(activity)) {
      return;
    }
    activity.refreshLayout();
  }

  public static void refreshSaveButtonOnUi(AnnotateEditActivity activity) {
    activity.updateSaveButton();
  }

  /**
   * Scrolls to x 0 and to the editor's bottom edge. For example, an editor bottom of 640 px
   * scrolls to y 640. It does nothing if the activity is gone or either view is null.
   */
  public static void scrollToEditor(AnnotateEditActivity activity) {
    if (HostCheck.isActivityAlive(activity)) {
      View scrollView = activity.findViewById(R.id.ੴ);
      if (scrollView != null) {
        View editor = activity.editText;
        if (editor != null) {
          scrollView.scrollTo(0, editor.getBottom());
        }
      }
    }
  }

  public static void showRecordPanelFor(AnnotateEditActivity activity) {
    activity.showRecordPanel();
  }

  /**
   * Unlike collapseIfExpanded, this does not check whether the panel is expanded first.
   */
  public static void collapseIfCurrent(AnnotateEditActivity activity, int request) {
    if (!HostCheck.isActivityAlive(activity) || request != activity.currentRequest) {
      return;
    }
    activity.collapsePanel();
  }

  /**
   * A logged-out user who ticks the box has it unchecked again and sees a toast, and nothing is
   * stored. Any other change is saved with apply, which writes asynchronously.
   */
  public static void onCheckChanged(AnnotateEditActivity activity, CompoundButton button, boolean isChecked) {
    if (!UserSessionApi.isLoggedIn() && isChecked) {
      activity.checkBox.setChecked(false);
      ToastHelper.showToast(activity, activity.getString(R.string.ן), 0);
      return;
    }
    BaseApplication.preferences.edit().putBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), isChecked).apply();
  }

  /**
   * Must run after setContentView, or the lookups return null. The watcher is attached here,
   * before bindData sets the text, so loading the note already runs the save-button check.
   */
  private void initView() {
    titleView = findViewById(R.id.annotate_title);
    editText = findViewById(R.id.annotate_edit);
    editText.addTextChangedListener(this);
    saveListener = new SaveClickListener();
    findViewById(R.id.annotate_save).setOnClickListener(saveListener);
  }

  private static native void removeSpans(Editable editable, Class<? extends CharacterStyle> spanType);

  private native int getEditorHeight();

  private native void setupToolbar();

  private native void collapsePanel();

  private native boolean isPanelExpanded();

  private native void expandPanel();

  private native int getPanelHeight();

  public static native String spannedToHtml(Spanned text);

  private native void insertText(String text);

  /**
   * The save button's enabled state comes from here. For example, a loaded note "abc" and editor
   * text "abc " give true; setting the text back to "abc" gives false.
   */
  private boolean hasChanges() {
    return !getCurrentText().equals(sourceText);
  }

  public static native void deleteAnnotation(DBIndex index, String word);

  private native boolean isContentEmpty();

  /**
   * Reads the index again from the intent and writes the current text. It finishes right away,
   * since updateAnnotation returns nothing to check.
   */
  private void saveContent() {
    DBIndex index = getIntent().getParcelableExtra(DECODED_TEXT_FIRST);
    updateAnnotation(index, index.word, getCurrentText(), null);
    onSaveSuccess();
  }

  private native void stopPlayback();

  private native void setEditing(boolean editing);

  private native void showMoreMenu();

  public static native void syncAnnotations(Context context, DBIndex index, boolean force);

  private native void showRecordPanel();

  private native void refreshLayout();

  /**
   * sourceText is set before editText.setText, so the watcher compares against the loaded note. A
   * null note becomes an empty string, so an empty editor counts as unchanged.
   */
  private void bindData() {
    DBIndex index = getIntent().getParcelableExtra(DECODED_TEXT_FIRST);
    titleView.setText(index.word);
    String note = CustomizeManager.getAnnoNote(index);
    sourceText = note == null ? "" : note;
    editText.setText(sourceText);
    updateSaveButton();
  }

  private native int getToolbarHeight();

  private native int getScreenHeight();

  private native void hideKeyboard();

  private native boolean isKeyboardShown();

  private native boolean isTouchInsideView(View view, int x, int y);

  private native void refreshAttachments();

  public static native void insertAnnotation(DBIndex index, String word, String content, String extra);

  private native void addAttachmentView(CornerAttachment attachment);

  private native void loadAttachments();

  private native boolean restoreState(Bundle savedInstanceState);

  private native boolean checkPermissions();

  private native void showLoadingDialog();

  private native void onImagesPicked(List<Uri> uris);

  private native void showError(String message);

  /**
   * Only index and content reach JniApi.setAnnoNote, together with three pointers from JniApi;
   * word and extra are not used.
   */
  public static void updateAnnotation(DBIndex index, String word, String content, String extra) {
    JniApi.setAnnoNote(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), index, content);
  }

  private native void showToast(String message);

  private String getCurrentText() {
    return editText.getText().toString();
  }

  public static native String formatAnnotation(String word, String content, String extra, boolean flag);

  public static native String mergeAnnotation(String word, String content, String extra);

  @Nullable
  private native int[] getSelectionRange();

  private native void dismissLoadingDialog();

  /**
   * Runs on every edit, so typing the original text back disables the save button again.
   */
  @Override
  public void afterTextChanged(Editable s) {
    updateSaveButton();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected native void onActivityResult(int requestCode, int resultCode, Intent data);

  @Override
  public native void onBackPressed();

  @Override
  public native void onClick(View v);

  @Override
  public native void onConfigurationChanged(Configuration newConfig);

  /**
   * Order matters: the layout must exist before initView finds views, and bindData needs the views
   * initView stored.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    initView();
    bindData();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public native boolean onKeyUp(int keyCode, KeyEvent event);

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  protected native void openAttachmentMenu();

  /**
   * Looks up the button on each call, so it needs the content view already set; it enables the
   * button exactly when hasChanges returns true.
   */
  protected void updateSaveButton() {
    findViewById(R.id.annotate_save).setEnabled(hasChanges());
  }

  /**
   * RESULT_OK reaches a caller only if the activity was started for a result.
   */
  protected void onSaveSuccess() {
    setResult(RESULT_OK);
    finish();
  }

  protected native void onAttachmentsChanged();

  protected native void onAttachmentRemoved(CornerAttachment attachment);

  /**
   * Subclasses can supply another layout, but it must contain annotate_title, annotate_edit and
   * annotate_save, because initView and updateSaveButton look them up.
   */
  protected int getLayoutId() {
    return R.layout.activity_annotate_edit;
  }
}
