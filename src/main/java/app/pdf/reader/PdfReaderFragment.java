/*
 * Opens a PDF with MuPDF, shows it in a MuPDFReaderView, and handles text selection, notes, ink
 * tools, bookmarks and saved reading position around it. initListeners opens the document and
 * either asks for a password or goes straight to setupDocument, which wires the page adapter, the
 * page listener, the ink toolbar and the thumbnail bar. The field core is the state most methods
 * share, and many of them return early or do nothing while it is null. Selecting text opens a
 * TextActionPopup whose choices come back through onActionSelected, and note edits come back
 * through onActivityResult. Reading position goes to BookPositionTable on pause and is read back
 * in initViews, while bookmarks are keyed by getBookPath2 and the displayed page index.
 */
package app.pdf.reader;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;
import com.altatro.epubkit.EpubSettings;
import com.altatro.epubkit.model.BookMarkImp;
import com.altatro.epubkit.model.sqlite.BookMarkTable;
import com.altatro.epubkit.model.sqlite.BookPositionTable;
import com.altatro.pdf.Annotation;
import com.altatro.pdf.Hit;
import com.altatro.pdf.ICallBack;
import com.altatro.pdf.MuPDFCore;
import com.altatro.pdf.MuPDFPageAdapter;
import com.altatro.pdf.MuPDFPageView;
import com.altatro.pdf.MuPDFReaderView;
import com.altatro.pdf.MuPDFReaderViewListener;
import com.altatro.pdf.OutlineActivityData;
import com.altatro.pdf.OutlineItem;
import com.altatro.pdf.PageView;
import com.altatro.pdf.ReaderView;
import com.altatro.pdf.SearchTaskResult;
import com.altatro.reader.activity.EditActivity;
import com.altatro.reader.activity.ReaderListActivity;
import com.altatro.reader.model.BookTypeEnum;
import com.altatro.reader.widget.ColorPickerView;
import com.altatro.reader.widget.MultiTextView;
import com.altatro.reader.widget.ThumbnailBar;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strings.StringDecoder;

import app.ui.HostCheck;

import reader.core.ActionListener;
import reader.core.EpubUtil;
import reader.core.ReaderView2;
import reader.core.SelectionAction;

import app.prefs2.PrefsUtil;

import app.settings.DialogPrefs;
import settings.DisplayMode;
import app.settings.PdfMgr;

import app.popup.TextActionPopup;

import app.media.AppExecutors;

import app.reader.base.BaseReaderFragment;

import app.reader2.BookType;

import app.strokes.Stroke;

/**
 * PDF 阅读器，基于 MuPDF，支持手写笔记
 */
public final class PdfReaderFragment extends BaseReaderFragment implements ActionListener {

    /**
     * The open MuPDF document. It is null until initListeners opens it, stays null if opening
     * failed, and can also be replaced through setCore.
     */
    private MuPDFCore core;

    /**
     * Whether the ink toolbar is shown. toggleEditMode flips it, and updateToolbarVisibility and
     * setTwoPageMode read it to decide what to show.
     */
    private boolean editMode = false;

    /**
     * Android recreates fragments through a public no-argument constructor, so no state is set
     * here; the book is supplied later through openBook.
     */
    public PdfReaderFragment() {

    }

    // ===== 生命周期 =====
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cached lookup may return null here, which is checked, and the page bitmaps are
        // released before the shared manager is closed.
        MuPDFReaderView rv = findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class);
        if (rv != null) rv.releaseAllBitmaps();
        // setupDocument gives PdfMgr this fragment's core and base directory, so that singleton's
        // state is closed when the fragment goes away.
        PdfMgr.INSTANCE.close();
    }

    /**
     * Reacts only to a result with request code 30 and RESULT_OK. The ids 1 and 2 it checks are
     * the same values onActionSelected passes to EditActivity for creating and for editing a note.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the value of Activity.RESULT_OK.
        if (resultCode == -1 && requestCode == 30) {
            String income = (data != null) ? data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
            // A missing text extra becomes an empty note so the page-view calls below never
            // receive null.
            if (income == null) income = "";
            // The id falls back to 1 when the extra is absent, and it is null only when data
            // itself is null; in that case neither branch runs, but the cleanup below still does.
            Integer requestId = (data != null)
                    ? Integer.valueOf(data.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1)) : null;
            MuPDFPageView pageView = (MuPDFPageView) findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getCurrentView();
            // For id 1, an already selected text annotation gets its note replaced; otherwise a
            // new TEXT markup is created on the selection, carrying the returned text.
            if (requestId != null && requestId == 1) {
                if (pageView.isTextAnnotation()) pageView.updateSelectionNote(income, false, false);
                else pageView.markupSelection(Annotation.Type.TEXT, income);
            } else if (requestId != null && requestId == 2) {
                pageView.updateSelectionNote(income, false, false);
            }
            // Cleanup runs for every RESULT_OK with code 30, including ids other than 1 and 2, so
            // the selection, the popup and the PdfMgr notes are always cleared afterwards.
            pageView.deselectAnnotation();
            pageView.deselectText();
            deselectPageContent();
            PdfMgr.INSTANCE.clearNotes();
        }
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Refresh only when a document is open and the adapter exists, so a rotation before
        // setupDocument has finished only rebuilds the thumbnail bar.
        setupThumbnailBar();
        if (core != null && findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getAdapter() != null)
            findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).refresh(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The picker is paused first, then the current page index is saved as the position with a
        // height of 0; initViews reads back only that index.
        findViewByIdCached(this, R.id.color_picker, ColorPickerView.class).pause();
        onPageSizeChanged(findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getDisplayedViewIndex(), 0);
    }

    // ===== UI 初始化 =====

    private void setupDocument() {
        // PdfMgr is set up before the null check, so it still receives a null core when opening
        // failed.
        PdfMgr.INSTANCE.setCore(core);
        PdfMgr.INSTANCE.setBaseDir(getBookPath2());
        Context context = getContext();
        if (context != null) {
            PdfMgr.INSTANCE.init(context, getBookId());
        }

        // On a failed open, an error dialog is shown whose button finishes the host activity; the
        // return keeps the adapter, listeners and toolbar from being set up.
        if (core == null) {
            Context errorContext = getContext();
            if (errorContext != null)
                EpubSettings.showErrorDialog(errorContext, com.altatro.pdfkit.R.string.open_file_failed,
                        (DialogInterface dialog, int whichButton) -> {
                            Activity activity = getActivity();
                            if (activity != null) activity.finish();
                        });
            return;
        }

        // The adapter's action-menu listener opens and closes the shared TextActionPopup. Passing
        // this fragment as the popup listener is what routes the chosen action to
        // onActionSelected.
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setAdapter(new MuPDFPageAdapter(getContext(), core, new PageView.onActionMenuListener() {
            @Override
            public void closeActionMenu() {
                TextActionPopup.getInstance().dismiss();
            }

            @Override
            public void openActionMenu(float centerX, float bottomY, boolean showDelete, String text, String selectedText) {
                // The anchor coordinates are truncated to int, so for example a centerX of 120.7
                // anchors at 120.
                TextActionPopup.getInstance().reset()
                        .setSelectedText(selectedText)
                        .setShowDelete(showDelete)
                        .setNoteText(text)
                        .setListener(PdfReaderFragment.this)
                        .show(getActivity(), findViewByIdCached(PdfReaderFragment.this, R.id.pdf_reader_view, MuPDFReaderView.class),
                                (int) centerX, (int) bottomY);
            }
        }));
        // A tap on the page hides the toolbar, and each page change refreshes the page number and
        // the thumbnail bar.
        findViewByIdCached(PdfReaderFragment.this, R.id.pdf_reader_view, MuPDFReaderView.class).setListener(new MuPDFReaderViewListener() {
            @Override
            public void onTapMainDocArea() {
                setToolbarVisible(false);
            }

            @Override
            public void onDocMotion() {
            }

            @Override
            public void onHit(Hit item) {

            }

            @Override
            public void onMoveToChild(int pageNumber) {
                // 更新页码指示器
                updatePageIndicator(pageNumber);
            }
        });

        // The indicator starts at index 0, which is shown to the user as page 1.
        updatePageIndicator(0);
        // Setup runs between the two mode calls. The true call hides the bottom bar and edit
        // toolbar on a black background, and the later false call shows the bottom bar on the
        // theme background once the toolbar and thumbnail bar are ready.
        setTwoPageMode(true);

        // 初始化笔迹工具按钮
        setupToolbar();

        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setMode(MuPDFReaderView.Mode.Viewing);
        setupThumbnailBar();
        setTwoPageMode(false);

        PdfMgr.INSTANCE.clearNotes();
        // The title is the last path segment of the book id, so "/books/a.pdf" shows as "a.pdf".
        findViewByIdCached(this, R.id.title_text, TextView.class).setText(new File(getBookId()).getName());

        // One second after setup, any dirty state the core reports is cleared. The check is
        // skipped if the fragment has detached or the core is gone.
        AppExecutors.mainHandler.postDelayed(() -> {
            if (getContext() != null && core != null && core.hasChanges()) core.resetDirty();
        }, 1000);
    }



    /**
     * The four drawing buttons share one listener. toolViews collects pen, marker, highlighter and
     * the color tab but not the eraser, so the eraser is unchecked in the listener itself rather
     * than in uncheckOtherTools.
     */
    private void setupToolbar() {

        // 选择笔
        findViewByIdCached(this, R.id.tool_pen, MultiTextView.class).setOnClickListener(toolClickListener);
        // 选择划线
        findViewByIdCached(this, R.id.tool_marker, MultiTextView.class).setOnClickListener(toolClickListener);
        // 荧光笔
        findViewByIdCached(this, R.id.tool_highlighter, MultiTextView.class).setOnClickListener(toolClickListener);
        // 橡皮擦
        findViewByIdCached(this, R.id.tool_eraser, MultiTextView.class).setOnClickListener(toolClickListener);

        toolViews.add(findViewByIdCached(this, R.id.tool_pen, MultiTextView.class));
        toolViews.add(findViewByIdCached(this, R.id.tool_marker, MultiTextView.class));
        toolViews.add(findViewByIdCached(this, R.id.tool_highlighter, MultiTextView.class));
        toolViews.add(findViewByIdCached(this, R.id.tool_color, MultiTextView.class));

        // 切换颜色面板
        findViewByIdCached(this, R.id.tool_color, MultiTextView.class).setOnTabClick((index) -> {
            // The color panel follows the color tab's checked state. INVISIBLE keeps its layout
            // space reserved while it is hidden.
            findViewByIdCached(this, R.id.color_panel, RelativeLayout.class).setVisibility(
                    findViewByIdCached(this, R.id.tool_color, MultiTextView.class).isChecked() ? View.VISIBLE : View.INVISIBLE);
        });

        // 颜色选择器 - 选择默认红色
        findViewByIdCached(this, R.id.color_picker, ColorPickerView.class).setColor(
                PrefsUtil.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), Color.RED));
        // The refresh is posted so it runs on a later main-thread pass, after the stored color has
        // been applied to the picker.
        findViewByIdCached(this, R.id.color_picker, ColorPickerView.class).post(() -> {
            findViewByIdCached(this, R.id.color_picker, ColorPickerView.class).refresh();
        });
        findViewByIdCached(this, R.id.color_picker, ColorPickerView.class).setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onStartTrackingTouch(ColorPickerView pickerView) {

            }

            @Override
            public void onColorChanged(ColorPickerView pickerView, int newColor) {
                // A picked color goes straight to the reader's ink, and the tool icons are redrawn
                // so they show it.
                findViewByIdCached(PdfReaderFragment.this, R.id.pdf_reader_view, MuPDFReaderView.class).setInkColor(newColor);
                resetToolStates();
            }

            @Override
            public void onStopTrackingTouch(ColorPickerView pickerView) {

            }
        });
    }

    /**
     * Always resets the reader to viewing mode first. In edit mode it hides the color tab when the
     * ink channel is on, applies the ink color, and restores the last tool, which can switch the
     * reader back to drawing.
     */
    private void updateToolbarVisibility() {
        findViewByIdCached(this, R.id.edit_toolbar, LinearLayout.class).setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setMode(MuPDFReaderView.Mode.Viewing);

        if (editMode) {
            if (EuUtil.isInkChannelEnabled()) {
                findViewByIdCached(this, R.id.tool_color, MultiTextView.class).setVisibility(View.GONE);
            }
            findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).configInkColor();

            restoreToolSelection();
        }
    }


    /**
     * The bar's maximum is the page count. Only user drags seek: each change cancels the pending
     * seekRunnable and posts it again 100 ms later, so a quick drag across many pages loads only
     * the last one. The setProgress calls from updatePageIndicator arrive with fromUser false, so
     * they do not seek again.
     */
    private void setupThumbnailBar() {
        if (core != null) {
            findViewByIdCached(this, R.id.thumbnail_bar, ThumbnailBar.class).setPageMaxSize(core.countPages());
            findViewByIdCached(this, R.id.thumbnail_bar, ThumbnailBar.class).setOnSeekBarChangeListener(new ThumbnailBar.EmptySeekBarListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    super.onProgressChanged(seekBar, progress, fromUser);
                    if (fromUser) {
                        findViewByIdCached(PdfReaderFragment.this, R.id.thumbnail_bar, ThumbnailBar.class).removeCallbacks(seekRunnable);
                        findViewByIdCached(PdfReaderFragment.this, R.id.thumbnail_bar, ThumbnailBar.class).postDelayed(seekRunnable, 100);
                    }
                }
            });
        }
    }

    // ===== 文档相关 =====

    public final void gotoPage(final int index) {
        // The children are rebuilt right away and again after 2 seconds. The search result is
        // cleared at that second point, and the second rebuild is skipped if the fragment has
        // detached by then.
        setDisplayedPage(index);
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).resetupChildren();
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).postDelayed(() -> {
            SearchTaskResult.set(null);
            if (getContext() == null) return;
            findViewByIdCached(PdfReaderFragment.this, R.id.pdf_reader_view, MuPDFReaderView.class).resetupChildren();
        }, 2000);
    }

    /**
     * Ignored until setupDocument has set an adapter, so a page requested before then, or after a
     * failed open, is dropped.
     */
    public final void setDisplayedPage(int page) {
        if (findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getAdapter() == null) return;
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setDisplayedViewIndex(page);
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).refresh(false);
    }

    // ===== 工具栏逻辑 =====

    private final Runnable seekRunnable = () -> {
        // The bar's progress is used directly as the 0-based page index, matching the
        // setProgress(currentPage) call in updatePageIndicator.
        setDisplayedPage(findViewByIdCached(this, R.id.thumbnail_bar, ThumbnailBar.class).getProgress());
    };

    /**
     * Reads the button's checked state at click time. A checked tool puts the reader into drawing
     * mode, and an unchecked one returns it to viewing mode; in both cases the other tools are
     * then unchecked.
     */
    private View.OnClickListener toolClickListener = view -> {
        if (view instanceof MultiTextView) {
            MultiTextView toolTextView = (MultiTextView) view;
            boolean checked = toolTextView.isChecked();

            if (checked) {
                findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setMode(MuPDFReaderView.Mode.Drawing);
                // 设置对应的画笔宽度
                int viewId = toolTextView.getId();
                // Pen, marker and highlighter each store their DisplayMode, which
                // restoreToolSelection reads back later, and set that mode's stroke width; the
                // eraser sets neither.
                if (viewId == R.id.tool_pen) {
                    if (getContext() != null) DialogPrefs.setPrefMode(getContext(), DisplayMode.PEN);
                    findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setPaintStrockWidth(DisplayMode.PEN.getWidth());
                } else if (viewId == R.id.tool_marker) {
                    if (getContext() != null) DialogPrefs.setPrefMode(getContext(), DisplayMode.MARKER);
                    findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setPaintStrockWidth(DisplayMode.MARKER.getWidth());
                } else if (viewId == R.id.tool_highlighter) {
                    if (getContext() != null) DialogPrefs.setPrefMode(getContext(), DisplayMode.HIGHLIGHTER);
                    findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setPaintStrockWidth(DisplayMode.HIGHLIGHTER.getWidth());
                }

                // 设置橡皮擦状态
                if (toolTextView.getId() == R.id.tool_eraser) {
                    // Checking any other tool turns the eraser off and unchecks its button. This
                    // is needed because the eraser is not in toolViews.
                    findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setEraserMode(true);
                } else {
                    findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setEraserMode(false);
                    findViewByIdCached(this, R.id.tool_eraser, MultiTextView.class).setChecked(false);
                }
            } else {
                findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setMode(MuPDFReaderView.Mode.Viewing);
            }

            uncheckOtherTools(toolTextView);
        }
    };

    /**
     * Tools are compared by view id. The color tab is never unchecked here, so its panel stays
     * open while the user switches tools.
     */
    private void uncheckOtherTools(final MultiTextView except) {
        for (MultiTextView tool : toolViews) {
            if (tool.getId() != except.getId() && tool.isChecked()) {
                if (tool.getId() != R.id.tool_color) tool.setChecked(false);
            }
        }
    }

    /**
     * Only redraws the icons; no checked state changes.
     */
    private void resetToolStates() {
        for (MultiTextView stateTool : toolViews) {
            stateTool.updateDrawable();
        }
    }

    /**
     * Maps the stored mode to its button, checks it, and calls the click listener directly, so
     * width and drawing mode are applied just as if the user had tapped it. A null or unmatched
     * mode leaves every tool unchecked.
     */
    private void restoreToolSelection() {
        if (getContext() == null) return;
        DisplayMode mode = DialogPrefs.getStoredMode(getContext());
        if (mode == null) return;
        MultiTextView toolTV = null;
        switch (mode) {
            case PEN:
                toolTV = findViewByIdCached(this, R.id.tool_pen, MultiTextView.class);
                break;
            case MARKER:
                toolTV = findViewByIdCached(this, R.id.tool_marker, MultiTextView.class);
                break;
            case HIGHLIGHTER:
                toolTV = findViewByIdCached(this, R.id.tool_highlighter, MultiTextView.class);
                break;
            default:
                break;
        }
        if (toolTV != null) {
            toolTV.setChecked(true);
            toolClickListener.onClick(toolTV);
        }
    }

    // ===== 辅助方法 =====

    @NotNull
    public final float[] parseColorToFloats(@NotNull final String colorHex) {
        // Alpha is dropped. For example, "#FF8000" gives 1.0, about 0.502 (128/255) and 0.0.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        int color = Color.parseColor(colorHex);
        return new float[]{
                (float) Color.red(color) / 255.0F,
                (float) Color.green(color) / 255.0F,
                (float) Color.blue(color) / 255.0F
        };
    }

    /**
     * The core's highlight color is set first so that the following call uses it. A selected
     * annotation is recolored through the true flag, and otherwise a TEXT markup with an empty
     * note is created on the selected text.
     */
    private void applyHighlight(float[] color) {
        if (core != null) core.setHighLightColor(color);
        if (isAnnotationSelected()) {
            MuPDFPageView pageView = (MuPDFPageView) findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getCurrentView();
            pageView.updateSelectionNote("", true, false);
        } else {
            MuPDFPageView pageView = (MuPDFPageView) findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getCurrentView();
            pageView.markupSelection(Annotation.Type.TEXT, "");
        }
        deselectPageContent();
        PdfMgr.INSTANCE.clearNotes();
    }

    /**
     * Looks at the page view currently displayed only.
     */
    private boolean isAnnotationSelected() {
        MuPDFPageView pageView = (MuPDFPageView) findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getCurrentView();
        if (pageView.hasSelectedAnnotation()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Closes the popup and clears both annotation and text selection on the current page.
     */
    private void deselectPageContent() {
        TextActionPopup.getInstance().dismiss();
        MuPDFReaderView reader = findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class);
        MuPDFPageView pageView = (MuPDFPageView) reader.getCurrentView();
        pageView.deselectAnnotation();
        pageView.deselectText();
    }

    // ===== 页码指示器 =====

    public final void updatePageIndicator(int currentPage) {
        // Does nothing without a core. The format receives a 1-based page and the total, so index
        // 4 in a 10-page file is shown with 5 and 10. The ready callback is invoked on every page
        // change, not just the first.
        if (core != null) {

            String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    currentPage + 1, core.countPages());
            findViewByIdCached(this, R.id.page_number_text, TextView.class).setText(msg);
            // sync thumbnail
            findViewByIdCached(this, R.id.thumbnail_bar, ThumbnailBar.class).setProgress(currentPage);
            Function0<Unit> onReadyCallback = getOnReadyCallback();
            if (onReadyCallback != null) {
                onReadyCallback.invoke();
            }
        }
    }

    // ===== 密码相关 =====

    private void showPasswordDialog() {
        // OK checks the password: a correct one runs setupDocument, and a wrong one shows a toast
        // and opens a new dialog. The loop ends only on a correct password or on Cancel, which
        // finishes the host activity.
        Activity activity = getActivity();
        final EditText passwordView = new EditText(activity);
        passwordView.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        // The transformation method masks the typed characters on screen.
        passwordView.setTransformationMethod(new PasswordTransformationMethod());
        passwordView.requestFocus();

        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle(R.string.password_title);
        alert.setView(passwordView);
        alert.setPositiveButton(R.string.ok,
                (DialogInterface dialog, int which) -> {
                    if (core.authenticatePassword(passwordView.getText().toString()))
                        setupDocument();
                    else {
                        Toast.makeText(getActivity(), R.string.wrong_password, Toast.LENGTH_SHORT).show();
                        showPasswordDialog();
                    }
                }
        );
        alert.setNegativeButton(R.string.cancel, (DialogInterface dialog, int which) -> {
            Activity hostActivity = getActivity();
            if (hostActivity != null) hostActivity.finish();
        });
        alert.show();
    }

    // ===== 文档打开 =====

    private MuPDFCore openDocument(String path) {
        // Any exception or OutOfMemoryError makes this return null, and initListeners then stores
        // that null in core. A successful open clears the outline data held for the previous
        // document.
        try {
            this.core = new MuPDFCore(getContext(), path);
            OutlineActivityData.set(null);
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
        return this.core;
    }

    // ===== ActionListener 回调 =====

    @Override
    public void showLevelwordWindow(@NotNull String word) {
    }

    @Override
    public void showTextSelection(@Nullable String selectedText, @Nullable String contextText, @NotNull int[] locationInput) {
    }

    @Override
    public void showNoteDialog(int id, int pageNumber, boolean showDeleteBtn, @NotNull String selectedText, @NotNull String btnText, @Nullable String noteTextInput) {
    }

    /**
     * The four highlight actions differ only in the color string they parse. EDIT_NOTE launches
     * the editor with id 2 and the selected text, CREATE_NOTE with id 1 and an empty text, and
     * DEFINE forwards only when the context implements ReaderView2. Any other SelectionAction
     * value throws.
     */
    @Override
    public void onActionSelected(@NotNull SelectionAction action, @NotNull String selectedText, @Nullable String noteText) {
        switch (action) {
            case ACTION_HIGH_LIGHT_YELLOW:
                applyHighlight(parseColorToFloats(StringDecoder.decode(new byte[]{}, new byte[]{})));
                break;
            case ACTION_HIGH_LIGHT_PINK:
                applyHighlight(parseColorToFloats(StringDecoder.decode(new byte[]{}, new byte[]{})));
                break;
            case ACTION_HIGH_LIGHT_GREEN:
                applyHighlight(parseColorToFloats(StringDecoder.decode(new byte[]{}, new byte[]{})));
                break;
            case ACTION_HIGH_LIGHT_BLUE:
                applyHighlight(parseColorToFloats(StringDecoder.decode(new byte[]{}, new byte[]{})));
                break;
            case ACTION_COPY:
                HostCheck.copyToClipboard(getActivity(), selectedText);
                break;
            case ACTION_EDIT_NOTE:
                EditActivity.Companion.start(getContext(), this, 2, selectedText);
                break;
            case ACTION_CREATE_NOTE:
                EditActivity.Companion.start(getContext(), this, 1, "");
                break;
            case ACTION_SHARE:
                EpubUtil.INSTANCE.shareText(getContext(), selectedText);
                break;
            case ACTION_DEFINE:
                Context context = getContext();
                ReaderView2 readerActionListener = context instanceof ReaderView2 ? (ReaderView2) context : null;
                if (readerActionListener != null) {
                    readerActionListener.showTextSelection(selectedText, noteText, new int[]{0, 0});
                }
                break;
            case ACTION_DELETE:
                // Deletes the selected annotation, clears the text selection and the PdfMgr notes,
                // then closes the popup.
                final MuPDFPageView pageView = (MuPDFPageView) findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getCurrentView();
                pageView.deleteSelectedAnnotation();
                pageView.deselectText();
                PdfMgr.INSTANCE.clearNotes();
                TextActionPopup.getInstance().dismiss();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // ===== 基类方法实现 =====

    // 笔迹工具列表
    private List<MultiTextView> toolViews = new ArrayList<>();

    /**
     * Always reports false.
     */
    @Override
    public boolean isBookLoaded() {
        return false;
    }

    /**
     * With true, the bottom bar and edit toolbar are hidden and the page background turns black.
     * With false, the bottom bar is shown, the edit toolbar only in edit mode, and the theme's
     * reader background is used; if the theme cannot be read, the TypedValue data stays 0, which
     * is a fully transparent color.
     */
    @Override
    public void setTwoPageMode(boolean needTwoPageMode) {
        findViewByIdCached(this, R.id.bottom_bar, RelativeLayout.class).setVisibility(needTwoPageMode ? View.INVISIBLE : View.VISIBLE);

        findViewByIdCached(this, R.id.edit_toolbar, LinearLayout.class).setVisibility(
                needTwoPageMode || !editMode ? View.INVISIBLE : View.VISIBLE);
        if (needTwoPageMode) findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setBackgroundColor(Color.BLACK);
        else {
            TypedValue color = new TypedValue();
            Context theme = getContext();
            if (theme != null && theme.getTheme() != null) {
                theme.getTheme().resolveAttribute(R.attr.reader_background, color, true);
            }
            int backgroundColor = color.data;
            findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void reloadContent() {
        // Removes the bookmark for the displayed page, using the same book key, page-as-section
        // and 0 that showMenu saves with.
        BookMarkTable.deleteMark(getBookPath2(), findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getDisplayedViewIndex(), 0);
    }

    @Override
    public void onSearchStart() {
    }

    @Override
    public void onSearchEnd() {
        // Reapplies the scroll direction from the current vertical-mode setting, then redraws.
        ReaderView readerView = findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class);
        readerView.setHorizontalScrolling(!EpubSettings.isVerticalMode(getActivity()));
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).invalidate();
    }

    @Override
    @NotNull
    public String getTitle() {
        return new File(getBookId()).getName();
    }

    @Override
    @NotNull
    public String getBookPath2() {
        // Bookmarks, saved positions and the PdfMgr base directory are all keyed by this value,
        // which is built from the file name alone.
        String fileName = new File(getBookId()).getName();
        return DialogPrefs.transformText(fileName);
    }

    @Override
    public float getFontScale() {
        // Returns reading progress as a fraction, so page index 4 of 10 gives 5/10 = 0.5. It
        // returns 0 when there is no adapter or no pages, which also avoids dividing by zero.
        if (findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getAdapter() != null
                && !findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getAdapter().isEmpty()) {
            return (1f * (findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getDisplayedViewIndex() + 1))
                    / findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getAdapter().getCount();
        }
        return 0f;
    }

    @Override
    public boolean isPageScrollable() {
        return findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).hasChanges();
    }

    @Override
    public boolean isLoaded() {
        // True when the displayed page already has a bookmark under the key that showMenu uses.
        return BookMarkTable.isMarked(getBookPath2(),
                findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getDisplayedViewIndex(), 0);
    }

    @Override
    public boolean isFullscreen() {
        // True only when an open document has an outline.
        boolean hasOutline = false;
        if (core != null)
            hasOutline = core.hasOutline();
        return hasOutline;
    }

    @Override
    public void showMenu() {
        // Adds a bookmark for the displayed page unless one exists. The id is a random UUID, and
        // the page is fixed at 0 so the key matches isLoaded and reloadContent.
        if (isLoaded()) return;
        BookMarkImp mark = new BookMarkImp();
        mark.setMarkId(UUID.randomUUID().toString());
        mark.setBookId(getBookPath2());
        mark.setSection(findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getDisplayedViewIndex());
        mark.setPage(0);
        BookMarkTable.saveMark(mark);
    }

    @Override
    public void hideMenu2() {
    }

    @Override
    public void attachHost(@NotNull Activity host) {

    }

    @Override
    public void showSettings() {
    }

    @Override
    public void openBook(@NotNull String bookId, @NotNull BookType type) {
        // Only records the id and type; the document is opened later in initListeners.
        setBookId(bookId);
        setBookType(type);
    }

    @Override
    public void initViews() {
        // The saved position's first element is the page index, read as a Number. If the adapter
        // is not set yet, setDisplayedPage ignores it.
        final Object sectionId = BookPositionTable.getLastPosition(getBookPath2(),
                BookTypeEnum.PDF.getValue()).first;

        setDisplayedPage(((Number) sectionId).intValue());
    }

    @Override
    public void setCallback2(@NotNull ICallBack saveCallback) {
        // The callback is handed to the reader view along with the save request.
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).saveChanges(saveCallback);
    }

    @Override
    public void onPageSizeChanged(int section, int readerHeight) {
        // Stores the section and height under the PDF book type, which initViews reads back.
        BookPositionTable.savePosition(getBookPath2(), section, readerHeight, BookTypeEnum.PDF.getValue());
    }

    @Override
    public void initListeners() {
        // Does nothing when there is no book id. Strokes are cleared before opening so none carry
        // over from another book. A document that needs a password defers setupDocument to the
        // dialog, and a failed open still goes to setupDocument, which shows the error.
        if (TextUtils.isEmpty(getBookId())) return;
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).isInkChannel = EuUtil.isInkChannelEnabled();
        ReaderView readerView = findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class);
        readerView.setHorizontalScrolling(!EpubSettings.isVerticalMode(getActivity()));
        Stroke.clearAll();
        core = openDocument(getBookId());
        if (core != null && core.needsPassword()) {
            showPasswordDialog();
        } else setupDocument();
    }

    public final boolean getEditMode() {
        return this.editMode;
    }

    /**
     * Falls back to an empty array when there is no core or no outline. The items travel to the
     * list activity through the static OutlineActivityData holder.
     */
    public final void openOutline(@NotNull Activity activity) {
        OutlineItem[] items;
        if (core == null || (items = core.getOutline()) == null) {
            items = new OutlineItem[0];
        }
        OutlineActivityData.get().items = items;
        ReaderListActivity.Companion.start(activity, getBookType());
    }

    // getters and setters
    @NotNull
    public final Runnable getSeekRunnable() {
        return this.seekRunnable;
    }

    @Nullable
    public final MuPDFCore getCore() {
        return this.core;
    }

    public final void setCore(@Nullable MuPDFCore items) {
        this.core = items;
    }

    @NotNull
    public final View.OnClickListener getToolClickListener() {
        return this.toolClickListener;
    }

    public final void setToolClickListener(@NotNull View.OnClickListener listener) {
        // Buttons bound in setupToolbar keep the listener they were given; a new one affects only
        // restoreToolSelection and later setupToolbar calls.
        this.toolClickListener = listener;
    }

    @NotNull
    public final List<MultiTextView> getToolViews() {
        return this.toolViews;
    }

    public final void setToolViews(@NotNull List<MultiTextView> toolViews) {
        // setupToolbar appends to whichever list is current when it runs.
        this.toolViews = toolViews;
    }

    public final boolean isEditMode() {
        return this.editMode;
    }

    public final void setEditMode(boolean editMode2) {
        this.editMode = editMode2;
    }

    public final void toggleEditMode() {
        // XOR with true flips the flag: false becomes true and true becomes false. The toolbar is
        // then updated to match.
        this.editMode ^= true;
        updateToolbarVisibility();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pdf_reader;
    }


}
