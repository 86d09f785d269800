/*
 * Shows the bookmarks of one EPUB book in a list and hands the chosen one back to the host
 * activity. onViewCreated builds an adapter over the shared bookmarks list and then calls
 * loadBookmarks. That method posts a UserDataModelEvent whose callback, mergeUserData, appends the
 * model's bookmarks and the unmigrated local ones, then refreshes the adapter. A tap sets a result
 * on the activity and finishes it; a confirmed long press deletes the bookmark both from its store
 * and from the list.
 */
package app.pdf.reader;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.R;
import com.altatro.epubkit.EpubSettings;
import com.altatro.epubkit.LocalBroadcaster;
import com.altatro.epubkit.model.BookMarkImp;
import com.altatro.epubkit.model.BookMarkWrapper;
import com.altatro.epubkit.model.FoliateBookmarkModel;
import com.altatro.epubkit.model.ReaderFoliateUserDataModel;
import com.altatro.epubkit.model.TOCLinkWrapper;
import com.altatro.epubkit.model.event.RemoveCustomizeItemEvent;
import com.altatro.epubkit.model.event.UserDataModelEvent;
import com.altatro.epubkit.model.sqlite.BookMarkTable;
import com.altatro.reader.adapter.EpubMarkAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import strings.StringDecoder;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;

import app.settings.DialogPrefs;

/**
 * Implements ViewFinder2 by delegating every cached lookup to its own ViewCache instance.
 */
@SourceDebugExtension("SMAP\nEpubMarkFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EpubMarkFragment.kt\ncom/altatro/reader/fragment/EpubMarkFragment\n+ 2 ReaderFragmentEpubMark.kt\nkotlinx/android/synthetic/main/reader_fragment_epub_mark/ReaderFragmentEpubMarkKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,131:1\n13#2:132\n9#2:133\n13#2:134\n9#2:135\n1869#3,2:136\n*S KotlinDebug\n*F\n+ 1 EpubMarkFragment.kt\ncom/altatro/reader/fragment/EpubMarkFragment\n*L\n50#1:132\n50#1:133\n51#1:134\n51#1:135\n119#1:136,2\n*E\n")
public final class EpubMarkFragment extends Fragment implements ViewFinder2 {

    /**
     * Holds the newInstance factory; it is built through the marker constructor with a null
     * argument.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Null until onViewCreated runs, which is why mergeUserData and the delete listener check it
     * before notifying.
     */
    @Nullable
    private EpubMarkAdapter adapter;

    /**
     * The same list object is handed to the adapter, so every add or remove here must be followed
     * by a notify call for the list on screen to match. It holds both FoliateBookmarkModel entries
     * and wrappers around local BookMarkImp records.
     */
    @NotNull
    private List<BookMarkWrapper> bookmarks = new ArrayList();
    @NotNull
    private ViewCache viewCache = new ViewCache();

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull CachedViewFinder finder, int id, @NotNull Class<T> viewClass) {
        return viewCache.findViewByIdCached(finder, id, viewClass);
    }

    /**
     * Returns early once the list has any entries, so running onViewCreated again on the same
     * instance does not add duplicates. It also stops when the arguments are absent or the string
     * read from them is empty.
     */
    private final void loadBookmarks() {
        if (!((Collection) this.bookmarks).isEmpty()) {
            return;
        }
        BaseBundle arguments = getArguments();
        if (TextUtils.isEmpty(arguments != null ? arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null)) {
            return;
        }
        EpubMarkFragment epubMarkFragment = this;
        // 请求当前书籍的用户数据，返回后合并书签
        EventBus.getDefault().post(new UserDataModelEvent(model -> EpubMarkFragment.mergeUserData(epubMarkFragment, model)));
    }

    /**
     * Model bookmarks go first and local marks after them, so list positions follow that order.
     * The adapter is notified only if the list ended up non-empty; otherwise the empty view stays.
     */
    private static final void mergeUserData(EpubMarkFragment fragment, ReaderFoliateUserDataModel model) {

        List<TOCLinkWrapper> tocLinks;
        if (model.getBookmarkList() != null) {
            ArrayList<FoliateBookmarkModel> bookmarkList = model.getBookmarkList();
            // Since the list is an ArrayList, the instanceof test always passes, and this comes
            // down to adding only when the list is non-empty.
            if (!(bookmarkList instanceof Collection) || !((Collection) bookmarkList).isEmpty()) {
                List targetList = fragment.bookmarks;
                ArrayList<FoliateBookmarkModel> newBookmarks = model.getBookmarkList();
                Intrinsics.checkNotNull(newBookmarks);
                targetList.addAll(newBookmarks);
            }
        }
        // 本地数据库中尚未迁移的旧书签
        ArrayList localMarks = new ArrayList();
        // Records flagged as migrated are skipped; only the rest are shown.
        for (BookMarkImp bookMarkImp : BookMarkTable.getAllBookMark(model.getOldBookId())) {
            if (!bookMarkImp.isMigrate()) {
                localMarks.add(bookMarkImp);
            }
        }
        tocLinks = LocalBroadcaster.INSTANCE.getTocLinks();
        // When the TOC list is empty, every local mark is dropped, because there is no link to
        // pair it with.
        if (!((Collection) tocLinks).isEmpty() && !localMarks.isEmpty()) {
            Iterator iterator = localMarks.iterator();
            while (iterator.hasNext()) {
                BookMarkImp mark = (BookMarkImp) iterator.next();
                // Clamps the section to the last TOC entry. For example, section 7 with 5 TOC
                // links gives min(7, 4) = 4, so the mark is paired with the final link.
                int index = Math.min(mark.getSection(), tocLinks.size() - 1);
                fragment.bookmarks.add(new BookMarkWrapper(mark, ((TOCLinkWrapper) tocLinks.get(index)).getTocLink()));
            }
        }
        if (!((Collection) fragment.bookmarks).isEmpty()) {
            EpubMarkAdapter epubMarkAdapter = fragment.adapter;
            if (epubMarkAdapter != null) {
                epubMarkAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A FoliateBookmarkModel sends its CFI string. Any other entry sends the section and page of
     * its local mark, with -1 for each when there is no local mark. Nothing happens when the
     * fragment has no activity.
     */
    private static final void onBookmarkClick(EpubMarkAdapter markAdapter, EpubMarkFragment fragment, BaseQuickAdapter quickAdapter, View itemView, int position) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            BookMarkWrapper bookMarkWrapper = (BookMarkWrapper) fragment.bookmarks.get(position);
            if (bookMarkWrapper instanceof FoliateBookmarkModel) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ((FoliateBookmarkModel) bookMarkWrapper).getCfi());
            } else {
                String sectionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                BookMarkImp markLocal = bookMarkWrapper.getMarkLocal();
                intent.putExtra(sectionKey, markLocal != null ? markLocal.getSection() : -1);
                String pageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                BookMarkImp pageMark = bookMarkWrapper.getMarkLocal();
                intent.putExtra(pageKey, pageMark != null ? pageMark.getPage() : -1);
            }
            Unit unit = Unit.INSTANCE;
            // Result code 2 together with the extras is what the host activity gets once finish()
            // closes it.
            activity.setResult(2, intent);
            activity.finish();
        }
    }

    /**
     * Only shows a confirmation dialog; the delete happens inside the dialog's listener. The
     * method returns true even without a context, so the long press is always consumed and no item
     * click follows.
     */
    private static final boolean onBookmarkLongClick(EpubMarkAdapter markAdapter, EpubMarkFragment fragment, BaseQuickAdapter quickAdapter, View itemView, final int position) {
        Context context = fragment.getContext();
        if (context != null) {

            DialogInterface.OnClickListener listener;
            listener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    // Uses the position captured at long-press time and reads the list again when
                    // the user confirms.
                    BookMarkWrapper bookMarkWrapper = (BookMarkWrapper) fragment.bookmarks.get(position);
                    if (bookMarkWrapper instanceof FoliateBookmarkModel) {
                        // A synced bookmark is not deleted here; a RemoveCustomizeItemEvent
                        // carrying its sync id is posted for some receiver to handle.
                        EventBus.getDefault().post(new RemoveCustomizeItemEvent(((FoliateBookmarkModel) bookMarkWrapper).getSync_id()));
                    } else {
                        BookMarkImp markLocal = bookMarkWrapper.getMarkLocal();
                        if (markLocal != null) {
                            // A local mark is deleted from the table by book id, section and page
                            // together.
                            BookMarkTable.deleteMark(markLocal.getBookId(), markLocal.getSection(), markLocal.getPage());
                        }
                    }
                    // The list must change before notifyItemRemoved, because the adapter reads
                    // this same list to work out the new item count.
                    fragment.bookmarks.remove(position);
                    EpubMarkAdapter epubMarkAdapter = fragment.adapter;
                    if (epubMarkAdapter != null) {
                        epubMarkAdapter.notifyItemRemoved(position);
                    }
                }
            };
            EpubSettings.showAlertDialog(context, R.string.delete_bookmark_confirm, listener);

        }
        return true;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing a null parent means the layout_* attributes on the layout's root are not
        // resolved against a container.
        return inflater.inflate(R.layout.reader_fragment_epub_mark, null);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This first lookup fills the cache, so the next line gets the same RecyclerView without
        // searching the tree again.
        findViewByIdCached(this, R.id.recycler_view, RecyclerView.class).setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView = findViewByIdCached(this, R.id.recycler_view, RecyclerView.class);
        // The adapter gets the fragment's own list reference, not a copy.
        EpubMarkAdapter epubMarkAdapter = new EpubMarkAdapter(R.layout.item_epub_mark, this.bookmarks);
        this.adapter = epubMarkAdapter;
        EpubMarkFragment epubMarkFragment = this;
        epubMarkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View itemView, int position) {
                EpubMarkFragment.onBookmarkClick(epubMarkAdapter, epubMarkFragment, baseQuickAdapter, itemView, position);
            }
        });
        epubMarkAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View itemView, int position) {
                return EpubMarkFragment.onBookmarkLongClick(epubMarkAdapter, epubMarkFragment, baseQuickAdapter, itemView, position);
            }
        });
        // The empty-bookmarks text shows whenever the list has no entries, including while merging
        // has not yet happened.
        DialogPrefs.setEmptyViewWithText(epubMarkAdapter, getContext(), R.string.empty_bookmarks);
        recyclerView.setAdapter(this.adapter);
        // Called only after the adapter is stored and attached, so a merge that arrives afterwards
        // can refresh it.
        loadBookmarks();
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final Fragment newInstance(@NotNull String bookId) {
            EpubMarkFragment epubMarkFragment = new EpubMarkFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bookId);
            epubMarkFragment.setArguments(bundle);
            return epubMarkFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
