/*
 * Shows the list of reading notes for either an EPUB or a PDF book inside a host activity, picking
 * the mode from a note-type argument. In EPUB mode the list is built from a user data model that
 * comes back through an EventBus callback. It merges legacy HighLightTable rows that are not yet
 * migrated with annotation items, then sorts them newest first. In PDF mode notes arrive from
 * PdfMgr and are applied on the RecyclerView's thread. Tapping a note hands a location back to the
 * activity through setResult and closes it, and a confirmed long press deletes the note. The
 * backing lists are the adapters' own data, so each change is followed by notifyDataSetChanged and
 * updateNoteCount.
 */
package app.pdf.reader;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.R;
import com.altatro.epubkit.model.FoliateCustomizeItem;
import com.altatro.epubkit.model.FoliateSyncIdBase;
import com.altatro.epubkit.model.HighlightImpl;
import com.altatro.epubkit.model.ReaderFoliateUserDataModel;
import com.altatro.epubkit.model.ReaderObsoleteAnnotation;
import com.altatro.epubkit.model.event.UpdateHighlightEvent;
import com.altatro.epubkit.model.event.UserDataModelEvent;
import com.altatro.epubkit.model.sqlite.HighLightTable;
import com.altatro.pdf.MuPDFCore;
import com.altatro.reader.adapter.EpubNoteAdapter;
import com.altatro.reader.adapter.PdfNoteAdapter;
import com.altatro.reader.model.PdfNote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import strings.StringDecoder;

import app.ui.ToastHelper;

import app.settings.DialogPrefs;
import app.settings.PdfMgr;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;

import kotlin.comparisons.ComparisonsKt;

/**
 * Implements ViewFinder2 by handing every id lookup to its own viewFinder cache instance.
 */
@SourceDebugExtension("SMAP\nPdfEpubNoteFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PdfEpubNoteFragment.kt\ncom/altatro/reader/fragment/PdfEpubNoteFragment\n+ 2 FragmentPdfEpubNoteLayout.kt\nkotlinx/android/synthetic/main/fragment_pdf_epub_note_layout/FragmentPdfEpubNoteLayoutKt\n*L\n1#1,215:1\n20#2:216\n16#2:217\n20#2:218\n16#2:219\n13#2:220\n9#2:221\n13#2:222\n9#2:223\n20#2:224\n16#2:225\n*S KotlinDebug\n*F\n+ 1 PdfEpubNoteFragment.kt\ncom/altatro/reader/fragment/PdfEpubNoteFragment\n*L\n57#1:216\n57#1:217\n172#1:218\n172#1:219\n204#1:220\n204#1:221\n205#1:222\n205#1:223\n180#1:224\n180#1:225\n*E\n")
public final class PdfEpubNoteFragment extends Fragment implements ViewFinder2 {

    @NotNull
    public static final String TYPE_EPUB = StringDecoder.decode(new byte[] {}, new byte[] {});

    @NotNull
    public static final String TYPE_PDF = StringDecoder.decode(new byte[] {}, new byte[] {});

    @NotNull
    public static final String KEY_NOTE_TYPE = StringDecoder.decode(new byte[] {}, new byte[] {});

    @NotNull
    public static final String KEY_BOOK_ID = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Holds the factory that builds a configured fragment with its arguments bundle.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Set only in PDF mode and null otherwise, which is why the PDF load callback checks it before
     * notifying.
     */
    @Nullable
    private PdfNoteAdapter pdfAdapter;

    /**
     * Same list object the PdfNoteAdapter displays, so click and long-click positions index
     * straight into it and its order must match the adapter's.
     */
    @NotNull
    private List<PdfNote> pdfNotes = new ArrayList<>();

    /**
     * Same list object the EpubNoteAdapter displays; each entry is either a legacy highlight
     * without a customize item or a wrapper around a FoliateCustomizeItem.
     */
    @NotNull
    private List<HighlightImpl> epubHighlights = new ArrayList<>();

    @NotNull
    private ViewCache viewFinder = new ViewCache();

    /**
     * Falls back to TYPE_EPUB both when no arguments bundle is attached and when the key is
     * absent, so callers always get a non-null type.
     */
    private final String getNoteType() {
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString(KEY_NOTE_TYPE, TYPE_EPUB) : null;
        return string == null ? TYPE_EPUB : string;
    }

    /**
     * The result code is 5 on both paths, but only an entry with a customize item puts its CFI in
     * the intent and closes the activity here. A legacy entry is converted to a
     * ReaderObsoleteAnnotation and posted as an UpdateHighlightEvent, and closing is left to that
     * event's callback.
     */
    private static final void onEpubItemClick$lambda$2(EpubNoteAdapter epubAdapter, PdfEpubNoteFragment fragment, RecyclerView recyclerView, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            HighlightImpl note = fragment.epubHighlights.get(i);
            FoliateSyncIdBase customizeItem = note.getFoliateCustomizeItem();
            Intent intent = new Intent();
            if (note.getFoliateCustomizeItem() == null) {
                ReaderObsoleteAnnotation curAnnotation = ReaderObsoleteAnnotation.Companion.from(note);
                EventBus.getDefault().post(new UpdateHighlightEvent(curAnnotation, it -> onEpubItemClick$lambda$2$lambda$0(activity, recyclerView, it)));
            } else {
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), customizeItem.getCfi());
            }

            Unit unit = Unit.INSTANCE;
            activity.setResult(5, intent);
            // The legacy path does not finish here, so a failed open keeps the activity on screen
            // to show the toast.
            if (customizeItem != null) {
                activity.finish();
            }
        }
    }

    /**
     * Receives the outcome of the legacy-highlight update: success closes the activity, failure
     * keeps it open and shows the open_note_failed message.
     */
    private static final void onEpubItemClick$lambda$2$lambda$0(FragmentActivity activity, RecyclerView recyclerView, boolean it) {
        if (it) {
            activity.finish();
        } else {
            ToastHelper.showToastRes(recyclerView.getContext(), R.string.open_note_failed, 0);
        }
    }

    /**
     * Returns true even when no dialog can be shown, so the long press counts as handled. Deletion
     * waits for the positive button of the confirm dialog, and the negative handler does nothing.
     */
    private static final boolean onEpubItemLongClick$lambda$6(EpubNoteAdapter epubAdapter, RecyclerView recyclerView, PdfEpubNoteFragment fragment, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        Context context = recyclerView.getContext();
        if (context != null) {
            DialogPrefs.showConfirmDialogRes(
                    context,
                    R.string.delete_note_confirm,
                    (dialog, which) -> onEpubItemLongClick$lambda$6$lambda$4(fragment, i, baseQuickAdapter, dialog, which),
                    (dialog, which) -> onEpubItemLongClick$lambda$6$lambda$5(dialog, which),
                    R.style.ConfirmDialogStyle
            );
        }
        return true;
    }

    /**
     * Position i is captured when the dialog opens, so the list must not shift before the user
     * confirms. A legacy highlight leaves the list only if its row is deleted by UUID from
     * HighLightTable. An annotation item is sent as an UpdateHighlightEvent carrying its CFI and
     * dropped from the list regardless of the outcome.
     */
    private static final void onEpubItemLongClick$lambda$6$lambda$4(PdfEpubNoteFragment fragment, int i, BaseQuickAdapter<?, ?> baseQuickAdapter, DialogInterface dialog, int which) {
        FoliateSyncIdBase customizeItem = fragment.epubHighlights.get(i).getFoliateCustomizeItem();
        if (customizeItem == null) {
            if (HighLightTable.deleteHighlightByUuid(fragment.epubHighlights.get(i).getUUID())) {
                fragment.epubHighlights.remove(i);
                baseQuickAdapter.notifyDataSetChanged();
                fragment.updateNoteCount();
            }
        } else {
            EventBus.getDefault().post(new UpdateHighlightEvent(customizeItem.getCfi()));
            fragment.epubHighlights.remove(i);
            baseQuickAdapter.notifyDataSetChanged();
            fragment.updateNoteCount();
        }
    }

    /**
     * Cancel handler; dismissing the dialog leaves the note untouched.
     */
    private static final void onEpubItemLongClick$lambda$6$lambda$5(DialogInterface dialog, int which) {
    }

    /**
     * Returns the tapped note's page with result code -1 (Activity.RESULT_OK) and closes the host
     * activity; nothing happens once the fragment is detached.
     */
    private static final void onPdfItemClick$lambda$8(PdfNoteAdapter pdfAdapter, PdfEpubNoteFragment fragment, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), fragment.pdfNotes.get(i).getPage());
            Unit unit = Unit.INSTANCE;
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    /**
     * Same confirm flow as the EPUB long press, always reporting the press as handled.
     */
    private static final boolean onPdfItemLongClick$lambda$12(PdfNoteAdapter pdfAdapter, RecyclerView recyclerView, PdfEpubNoteFragment fragment, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        Context context = recyclerView.getContext();
        if (context != null) {
            DialogPrefs.showConfirmDialogRes(
                    context,
                    R.string.delete_note_confirm,
                    (dialog, which) -> onPdfItemLongClick$lambda$12$lambda$10(fragment, i, baseQuickAdapter, dialog, which),
                    (dialog, which) -> onPdfItemLongClick$lambda$12$lambda$11(dialog, which),
                    R.style.ConfirmDialogStyle
            );
        }

        return true;
    }

    /**
     * The annotation is removed from the open MuPDF document by page and annotation index only
     * when PdfMgr has a core. The list entry is removed either way, then the adapter and the
     * counter are refreshed.
     */
    private static final void onPdfItemLongClick$lambda$12$lambda$10(PdfEpubNoteFragment fragment, int i, BaseQuickAdapter<?, ?> baseQuickAdapter, DialogInterface dialog, int which) {
        MuPDFCore muPDFCore = PdfMgr.INSTANCE.getCore();
        if (muPDFCore != null) {
            muPDFCore.deleteAnnotation(fragment.pdfNotes.get(i).getPage(), fragment.pdfNotes.get(i).getAnnotationIndex());
        }
        fragment.pdfNotes.remove(i);
        baseQuickAdapter.notifyDataSetChanged();
        fragment.updateNoteCount();
    }

    /**
     * Cancel handler; nothing is deleted.
     */
    private static final void onPdfItemLongClick$lambda$12$lambda$11(DialogInterface dialog, int which) {
    }

    /**
     * Appends to epubHighlights without clearing, so the caller clears it first. Legacy highlights
     * for the old book id come first, with rows flagged as migrated skipped. Each annotation item
     * is then wrapped in a new HighlightImpl, and a null annotation list counts as empty.
     */
    private static final void onViewCreated$lambda$14(PdfEpubNoteFragment fragment, ReaderFoliateUserDataModel userDataModel) {
        // Old highlights that have not been migrated yet
        for (HighlightImpl highlight : HighLightTable.getAllHighlights(userDataModel.getOldBookId())) {
            if (!highlight.isMigrate()) {
                fragment.epubHighlights.add(highlight);
            }
        }

        ArrayList<FoliateCustomizeItem> annotationList = userDataModel.getAnnotationList();
        for (FoliateCustomizeItem item : annotationList == null ? new ArrayList<FoliateCustomizeItem>() : annotationList) {
            HighlightImpl highlight = new HighlightImpl();
            highlight.setFoliateCustomizeItem(item);
            fragment.epubHighlights.add(highlight);
        }
    }

    /**
     * Skips the update once the fragment has no context. Otherwise it posts the list change to the
     * note RecyclerView, so it runs on the main thread after any pending layout.
     */
    private static final Unit loadPdfNotes$lambda$18(PdfEpubNoteFragment fragment, boolean reset, List notes) {
        if (fragment.getContext() == null) {
            return Unit.INSTANCE;
        }
        fragment.findViewByIdCached(fragment, R.id.note_list, RecyclerView.class).post(() -> loadPdfNotes$lambda$18$lambda$16(reset, fragment, notes));
        return Unit.INSTANCE;
    }

    /**
     * With reset true the batch replaces the list, otherwise it is appended. For example, 3
     * existing notes plus a batch of 2 gives 3+2=5 when reset is false, and 2 when reset is true.
     */
    private static final void loadPdfNotes$lambda$18$lambda$16(boolean reset, PdfEpubNoteFragment fragment, List notes) {
        if (reset) {
            fragment.pdfNotes.clear();
        }
        fragment.pdfNotes.addAll(notes);
        RecyclerView.Adapter<?> adapter = fragment.pdfAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        fragment.updateNoteCount();
    }

    /**
     * Counts whichever list matches the current mode and writes it through the note_count_format
     * string. The label is shown only when the count is positive: 0 gives visibility 8 (GONE), and
     * 4 gives 0 (VISIBLE) with the text formatted from 4. Does nothing when detached.
     */
    private final void updateNoteCount() {
        if (getContext() != null) {
            int count = Intrinsics.areEqual(getNoteType(), TYPE_EPUB) ? this.epubHighlights.size() : this.pdfNotes.size();
            TextView countTv = this.findViewByIdCached(this, R.id.note_count, TextView.class);
            if (countTv != null) {
                StringCompanionObject formatHelper = StringCompanionObject.INSTANCE;
                String format = this.getString(R.string.note_count_format);
                // Wraps the count in a one-element varargs array for String.format.
                String text = String.format(format, Arrays.copyOf(new Object[] { count }, 1));
                countTv.setText(text);
            }

            TextView countView = this.findViewByIdCached(this, R.id.note_count, TextView.class);
            if (countView != null) {
                countView.setVisibility(count > 0 ? 0 : 8);
            }
        }
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull CachedViewFinder thisRef, int id, @NotNull Class<T> viewType) {
        return this.viewFinder.findViewByIdCached(thisRef, id, viewType);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_pdf_epub_note_layout, null);
    }

    /**
     * In PDF mode this calls stopNotes, the counterpart of the requestNotes call made in
     * onViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Intrinsics.areEqual(TYPE_PDF, this.getNoteType())) {
            PdfMgr.INSTANCE.stopNotes();
        }

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the layout contains note_list; the layout manager must be set before an adapter
        // can lay out rows.
        RecyclerView recyclerView = this.findViewByIdCached(this, R.id.note_list, RecyclerView.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        String noteType = this.getNoteType();
        // A note type matching neither constant leaves the list with no adapter and loads nothing
        // below.
        if (Intrinsics.areEqual(noteType, TYPE_PDF)) {
            PdfNoteAdapter pdfAdapter = new PdfNoteAdapter(R.layout.item_pdf_note, this.pdfNotes);
            this.pdfAdapter = pdfAdapter;
            // Listeners capture the fragment and the RecyclerView so the callbacks can reach the
            // backing lists and a Context later.
            pdfAdapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> onPdfItemClick$lambda$8(pdfAdapter, this, baseQuickAdapter, itemView, position));
            pdfAdapter.setOnItemLongClickListener((baseQuickAdapter, itemView, position) -> onPdfItemLongClick$lambda$12(pdfAdapter, recyclerView, this, baseQuickAdapter, itemView, position));
            DialogPrefs.setEmptyViewWithText(pdfAdapter, recyclerView.getContext(), R.string.no_notes);
            recyclerView.setAdapter(pdfAdapter);
        } else if (Intrinsics.areEqual(noteType, TYPE_EPUB)) {
            EpubNoteAdapter adapter = new EpubNoteAdapter(R.layout.item_epub_note, this.epubHighlights);
            adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> onEpubItemClick$lambda$2(adapter, this, recyclerView, baseQuickAdapter, itemView, position));
            adapter.setOnItemLongClickListener((baseQuickAdapter, itemView, position) -> onEpubItemLongClick$lambda$6(adapter, recyclerView, this, baseQuickAdapter, itemView, position));
            DialogPrefs.setEmptyViewWithText(adapter, recyclerView.getContext(), R.string.no_notes);
            recyclerView.setAdapter(adapter);
        }

        // EPUB data is loaded only when a book id argument is present. The list is cleared, and
        // the posted event's callback fills it through onViewCreated$lambda$14. The sort, refresh
        // and count that follow act on whatever the callback added by the time post returns.
        String currentType = this.getNoteType();
        if (Intrinsics.areEqual(currentType, TYPE_EPUB)) {
            Bundle arguments = this.getArguments();
            if (arguments != null && arguments.getString(KEY_BOOK_ID) != null) {
                this.epubHighlights.clear();
                EventBus.getDefault().post(new UserDataModelEvent(model -> onViewCreated$lambda$14(this, model)));
                // Newest highlights first
                CollectionsKt.sortWith(this.epubHighlights, new Comparator<HighlightImpl>() {
                    @Override
                    public final int compare(HighlightImpl a, HighlightImpl b) {
                        // Arguments are reversed to give descending order: dates 5 and 9 put 9
                        // first. compareValues ranks null below any value, so undated entries end
                        // up last.
                        return ComparisonsKt.compareValues(b.getDate(), a.getDate());
                    }
                });
                RecyclerView.Adapter<?> adapter = this.findViewByIdCached(this, R.id.note_list, RecyclerView.class).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                this.updateNoteCount();
            }
        } else if (Intrinsics.areEqual(currentType, TYPE_PDF)) {
            // The callback may deliver several batches, each with its own reset flag.
            PdfMgr.INSTANCE.requestNotes((reset, notes) -> loadPdfNotes$lambda$18(this, (boolean) reset, notes));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument entry point: when bit 2 of mask is set, bookId was not supplied and the
         * default book id replaces it.
         */
        public static Fragment newInstance$default(Companion companion, String noteType, String bookId, int mask, Object unused) {
            return companion.newInstance(noteType, (mask & 2) != 0 ? "" : bookId);
        }

        @NotNull
        public final Fragment newInstance(@NotNull String noteType, @NotNull String bookId) {
            Fragment fragment = new PdfEpubNoteFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), noteType);
            bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), bookId);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }
    }
}
