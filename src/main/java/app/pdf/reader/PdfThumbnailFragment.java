/*
 * Shows a RecyclerView grid whose items are the indices 0 to n-1 of either the open document's
 * pages or its saved bookmarks, and returns the tapped item to the host activity as its result.
 * onViewCreated reads the mode from the fragment arguments into displayMode, then setupGrid sizes
 * the columns from the display metrics, fills the item lists and attaches a ThumbnailAdapter.
 * setupGrid runs again on each configuration change and rebuilds the layout manager, decoration
 * and adapter each time. The page count, the bookmark directory and stopping rendering all go
 * through the shared PdfMgr singleton, whose core must be loaded before pages mode is shown.
 */
package app.pdf.reader;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.R;
import com.altatro.epubkit.model.BookMarkImp;
import com.altatro.epubkit.model.sqlite.BookMarkTable;
import com.altatro.pdf.MuPDFCore;
import com.altatro.reader.adapter.ThumbnailAdapter;
import com.altatro.reader.adapter.ThumbnailAdapter.DisplayMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import strings.StringDecoder;

import app.settings.DialogPrefs;
import app.settings.PdfMgr;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.collections.IntIterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;

import app.popup.GridSpacingDecoration;

/**
 * Shows either a grid of PDF page thumbnails or the list of bookmarks, depending on the
 * mode passed in the fragment arguments. Tapping an item returns it to the hosting
 * activity as the result and finishes it.
 */
@SourceDebugExtension({"SMAP\nPdfThumbnailFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PdfThumbnailFragment.kt\ncom/altatro/reader/fragment/PdfThumbnailFragment\n+ 2 CatalogueLayout.kt\nkotlinx/android/synthetic/main/catalogue_layout/CatalogueLayoutKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,115:1\n13#2:116\n9#2:117\n13#2:120\n9#2:121\n13#2:122\n9#2:123\n13#2:124\n9#2:125\n13#2:130\n9#2:131\n11#2:132\n9#2:133\n1869#3,2:118\n1869#3,2:126\n1869#3,2:128\n*S KotlinDebug\n*F\n+ 1 PdfThumbnailFragment.kt\ncom/altatro/reader/fragment/PdfThumbnailFragment\n*L\n52#1:116\n52#1:117\n63#1:120\n63#1:121\n64#1:122\n64#1:123\n71#1:124\n71#1:125\n83#1:130\n83#1:131\n90#1:132\n90#1:133\n52#1:118,2\n76#1:126,2\n81#1:128,2\n*E\n"}
)
public final class PdfThumbnailFragment extends Fragment implements ViewFinder2 {
   // Only MODE_BOOKMARKS is tested in onViewCreated, so 0 and any other value, or a missing
   // argument, all give pages mode.
   private static final int MODE_PAGES = 0;
   private static final int MODE_BOOKMARKS = 1;
   @NotNull
   public static final PdfThumbnailFragment.Companion Companion = new PdfThumbnailFragment.Companion((DefaultConstructorMarker)null);
   // Bundle key that onViewCreated looks up; callers read it through Companion.getMODE_ARG_KEY
   // when building the arguments.
   @NotNull
   private static final String MODE_ARG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
   // Starts as PAGES and is reassigned in both branches of onViewCreated, so a value set earlier
   // through setDisplayMode is replaced there and only counts for a later setupGrid.
   @NotNull
   private ThumbnailAdapter.DisplayMode displayMode;
   // Backs findViewByIdCached; every recycler_view lookup in setupGrid goes through it with this
   // fragment as the owner.
   @NotNull
   private ViewCache delegate;

   public PdfThumbnailFragment() {
      this.displayMode = DisplayMode.PAGES;
      this.delegate = new ViewCache();
   }

   @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull CachedViewFinder owner, int id, @NotNull Class<T> viewClass) {
      Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(viewClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The result is nullable, but setupGrid dereferences it directly, so catalogue_layout must
      // contain a RecyclerView with id recycler_view.
      return this.delegate.findViewByIdCached(owner, id, viewClass);
   }

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // No parent is passed, so the view is not attached here; the fragment manager adds the
      // returned view to the container.
      View view = inflater.inflate(R.layout.catalogue_layout, (ViewGroup)null);
      return view;
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
      super.onViewCreated(view, savedInstanceState);
      BaseBundle arguments = this.getArguments();
      Object mode;
      if (arguments != null) {
         Object value = arguments.get(MODE_ARG_KEY);
         mode = value;
      } else {
         mode = null;
      }

      // The stored value must equal the boxed Integer 1; a 1 stored as another numeric type, such
      // as a Long, does not match and falls back to pages.
      if (Intrinsics.areEqual(mode, MODE_BOOKMARKS)) {
         this.displayMode = DisplayMode.BOOKMARKS;
      } else {
         this.displayMode = DisplayMode.PAGES;
      }

      this.setupGrid();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Runs after the superclass call; stops rendering on the shared PdfMgr regardless of which
      // mode was shown.
      PdfMgr.INSTANCE.stopRendering();
   }

   @Override
   public void onConfigurationChanged(@NotNull Configuration newConfig) {
      Intrinsics.checkNotNullParameter(newConfig, StringDecoder.decode(new byte[]{}, new byte[]{}));
      super.onConfigurationChanged(newConfig);
      // Rebuilding here makes the column count and cell size follow the new display width and
      // height, and also reloads the page count or bookmarks.
      this.setupGrid();
   }

   private final void setupGrid() {
      Intrinsics.checkNotNull(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
      RecyclerView recyclerView = this.findViewByIdCached(this, R.id.recycler_view, RecyclerView.class);
      // The decoration count is read once before the loop; on the first setup it is zero and
      // nothing is removed.
      Iterator iterator = RangesKt.until(0, recyclerView.getItemDecorationCount()).iterator();

      // drop the decorations added by a previous setup before adding a new one
      while(iterator.hasNext()) {
         int it = ((IntIterator)iterator).nextInt();
         Intrinsics.checkNotNull(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.findViewByIdCached(this, R.id.recycler_view, RecyclerView.class).removeItemDecorationAt(it);
      }

      int shortSide = Math.min(this.getResources().getDisplayMetrics().widthPixels, this.getResources().getDisplayMetrics().heightPixels);
      // Three columns is kept when width is the short side, as in portrait.
      int columns = 3;
      // in landscape, fit as many cells as three cells take up in the short side
      if (shortSide == this.getResources().getDisplayMetrics().heightPixels) {
         // Example with height 1080, width 1920 and spacing 10: cell = (1080 - 40) / 3 = 346, so
         // columns = 1920 / 346 = 5. A square screen also takes this branch.
         int cell = (shortSide - this.getResources().getDimensionPixelSize(R.dimen.thumbnail_spacing) * 4) / 3;
         columns = this.getResources().getDisplayMetrics().widthPixels / cell;
      }

      // Width left after columns + 1 gaps, split evenly; the example above gives (1920 - 60) / 5 =
      // 372, and portrait 1080 wide gives (1080 - 40) / 3 = 346.
      int cellSize = (this.getResources().getDisplayMetrics().widthPixels - this.getResources().getDimensionPixelSize(R.dimen.thumbnail_spacing) * (columns + 1)) / columns;
      Intrinsics.checkNotNull(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
      recyclerView = this.findViewByIdCached(this, R.id.recycler_view, RecyclerView.class);
      // A new GridLayoutManager replaces any earlier one, so the column count always matches the
      // value just computed.
      recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), columns));
      Intrinsics.checkNotNull(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
      recyclerView = this.findViewByIdCached(this, R.id.recycler_view, RecyclerView.class);
      // Uses the same spacing dimension as the cell-size formula so that the cells and their gaps
      // add up to the screen width.
      recyclerView.addItemDecoration(new GridSpacingDecoration(columns, this.getResources().getDimensionPixelSize(R.dimen.thumbnail_spacing), true));
      Intrinsics.checkNotNull(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.findViewByIdCached(this, R.id.recycler_view, RecyclerView.class).setHasFixedSize(true);
      // In both modes items holds positions 0 to n-1, while bookMarkItems stays an empty list in
      // pages mode.
      List<Integer> items = new ArrayList<>();
      List<BookMarkImp> bookMarkItems = new ArrayList<>();
      if (this.displayMode == DisplayMode.PAGES) {
         MuPDFCore core = PdfMgr.INSTANCE.getCore();
         // Throws if PdfMgr has no core yet, so a document must be open before the grid is shown
         // in pages mode.
         Intrinsics.checkNotNull(core);
         iterator = RangesKt.until(0, core.countPages()).iterator();

         while(iterator.hasNext()) {
            items.add(Integer.valueOf(((IntIterator)iterator).nextInt()));
         }
      } else if (this.displayMode == DisplayMode.BOOKMARKS) {
         // Bookmarks are read from the table for PdfMgr's base directory on every setup, so newly
         // added ones show after a rebuild.
         bookMarkItems = BookMarkTable.getAllBookMark(PdfMgr.INSTANCE.getBaseDir());
         Intrinsics.checkNotNullExpressionValue(bookMarkItems, StringDecoder.decode(new byte[]{}, new byte[]{}));
         iterator = RangesKt.until(0, bookMarkItems.size()).iterator();

         while(iterator.hasNext()) {
            items.add(Integer.valueOf(((IntIterator)iterator).nextInt()));
         }
      }

      Intrinsics.checkNotNull(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
      recyclerView = this.findViewByIdCached(this, R.id.recycler_view, RecyclerView.class);
      // cellSize is passed in so the adapter can size each item to the width computed above.
      ThumbnailAdapter adapter = new ThumbnailAdapter(R.layout.item_thumbnail, items, bookMarkItems, cellSize, this.displayMode);
      PdfThumbnailFragment fragment = this;
      adapter.setOnItemClickListener((clickedAdapter, itemView, position) -> setupGrid$lambda(adapter, fragment, clickedAdapter, itemView, position));
      if (this.displayMode == DisplayMode.BOOKMARKS) {
         // An empty bookmark list shows the empty_bookmarks text instead of a blank grid; pages
         // mode gets no empty view.
         DialogPrefs.setEmptyViewWithText(adapter, this.getContext(), R.string.empty_bookmarks);
      }

      recyclerView.setAdapter(adapter);
   }

   @NotNull
   public final ThumbnailAdapter.DisplayMode getDisplayMode() {
      return this.displayMode;
   }

   // Affects the grid only when setupGrid runs next, for example on a configuration change, since
   // onViewCreated overwrites it.
   public final void setDisplayMode(@NotNull ThumbnailAdapter.DisplayMode displayMode) {
      Intrinsics.checkNotNullParameter(displayMode, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.displayMode = displayMode;
   }

   // returns the tapped item to the hosting activity and closes it
   private static final void setupGrid$lambda(ThumbnailAdapter adapter, PdfThumbnailFragment fragment, BaseQuickAdapter clickedAdapter, View view, int position) {
      // A click after the fragment is detached finds no activity and is ignored.
      Activity activity = fragment.getActivity();
      if (activity != null) {
         Intent intent = new Intent();
         String key = StringDecoder.decode(new byte[]{}, new byte[]{});
         Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
         // The host activity must implement CachedViewFinder and hold a recycler_view whose
         // adapter is a ThumbnailAdapter, or the casts below throw.
         CachedViewFinder finder = (CachedViewFinder)activity;
         RecyclerView.Adapter recyclerAdapter = finder.findViewByIdCached(finder, R.id.recycler_view, RecyclerView.class).getAdapter();
         Intrinsics.checkNotNull(recyclerAdapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
         // The extra is the adapter's item at the clicked position, which is the page or bookmark
         // index stored in items.
         intent.putExtra(key, ((ThumbnailAdapter)recyclerAdapter).getItemAt(position));
         Unit unit = Unit.INSTANCE;
         // -1 is Activity.RESULT_OK; the result is set before finish so the caller receives it.
         activity.setResult(-1, intent);
         activity.finish();
      }
   }

   // Static getters that the Companion methods forward to for the three private constants.
   public static final int access$getMODE_PAGES$cp() {
      return MODE_PAGES;
   }

   public static final String access$getMODE_ARG_KEY$cp() {
      return MODE_ARG_KEY;
   }

   public static final int access$getMODE_BOOKMARKS$cp() {
      return MODE_BOOKMARKS;
   }

   // Holder through which other classes read the argument key and the two mode values when
   // building this fragment's arguments.
   public static final class Companion {
      public final int getMODE_PAGES() {
         return access$getMODE_PAGES$cp();
      }

      @NotNull
      public final String getMODE_ARG_KEY() {
         return access$getMODE_ARG_KEY$cp();
      }

      public final int getMODE_BOOKMARKS() {
         return access$getMODE_BOOKMARKS$cp();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
