/*
 * Shows a tabbed list screen for a book being read, with a row of text tabs and one container that
 * holds a single fragment at a time. onCreate reads the book type, file path and optional start
 * tab from the launching intent and builds five tabs for PDF or four for other types. It also
 * routes tab selection to showTab. showTab creates the fragment for a position on first use,
 * caches it for this activity, and swaps it into the container. The last shown position is kept
 * per book type in a static map that outlives the activity, so a later launch with no explicit tab
 * reopens it.
 */
package com.altatro.reader.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import app.pdf.reader.EpubMarkFragment;
import app.pdf.reader.PdfCatalogueFragment;
import app.pdf.reader.PdfEpubNoteFragment;
import app.pdf.reader.PdfThumbnailFragment;
import app.pdf.reader.SearchFragment;
import app.reader2.BookType;

import com.altatro.R;
import com.altatro.utils.EuUtil;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import strings.StringDecoder;

import viewcache.CachedViewFinder;

import viewcache.ViewCache;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;

@SourceDebugExtension("SMAP\nReaderListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReaderListActivity.kt\ncom/altatro/reader/activity/ReaderListActivity\n+ 2 ActivityReaderList.kt\nkotlinx/android/synthetic/main/activity_reader_list/ActivityReaderListKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,148:1\n11#2:149\n9#2:150\n18#2:152\n16#2,3:153\n18#2:157\n16#2:158\n18#2:159\n16#2:160\n18#2:161\n16#2:162\n1869#3:151\n1870#3:156\n1#4:163\n*S KotlinDebug\n*F\n+ 1 ReaderListActivity.kt\ncom/altatro/reader/activity/ReaderListActivity\n*L\n43#1:149\n43#1:150\n67#1:152\n67#1:153,3\n69#1:157\n69#1:158\n88#1:159\n88#1:160\n91#1:161\n91#1:162\n56#1:151\n56#1:156\n*E\n")
public final class ReaderListActivity extends BaseActivity implements CachedViewFinder {
    /**
     * Static, so it lives for the whole process and is shared by every instance. It is keyed by
     * book type, so PDF and other types keep separate positions, and it is not persisted.
     */
    private static final Map<BookType, Integer> lastTabByType = new LinkedHashMap();
    public static final Companion Companion = new Companion(null);
    @Nullable
    private String filePath;
    /**
     * Fragments already built by this activity, keyed by tab position. Each entry is created on
     * the first visit to that tab and reused on later visits.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    private ViewCache viewFinder = new ViewCache();
    @NotNull
    private BookType type = BookType.TYPE_PDF;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Puts only the book type into the intent. The file path and tab index extras are left
         * unset, so an activity opened this way gets a null path and falls back to the remembered
         * tab. It is launched for a result with request code 1.
         */
        public final void start(@NotNull Activity activity, @NotNull BookType bookType) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(bookType, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(activity, ReaderListActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bookType);
            activity.startActivityForResult(intent, 1);
        }
    }

    /**
     * The back button behaves exactly like the system back action.
     */
    private static final void onBackClick(ReaderListActivity readerListActivity, View view) {
        readerListActivity.onBackPressed();
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull CachedViewFinder cachedViewFinder, int id, @NotNull Class<T> clazz) {
        Intrinsics.checkNotNullParameter(cachedViewFinder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Delegates to the per-activity view cache, so the repeated lookups of the tab layout
        // below go through it.
        return this.viewFinder.findViewByIdCached(cachedViewFinder, id, clazz);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_reader_list);
        Intrinsics.checkNotNull(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.findViewByIdCached(this, R.id.back_button, ImageView.class).setOnClickListener(view -> ReaderListActivity.onBackClick(this, view));
        // The book type extra is required: if it is missing, the null check below throws before
        // the screen is usable.
        Serializable serializable = this.getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(serializable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.type = (BookType) serializable;
        this.filePath = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The base order is catalogue, then bookmark. For PDF, thumbnail is inserted in front;
        // note and search are then appended. showTab's switch depends on these resulting
        // positions.
        List<String> list = CollectionsKt.mutableListOf(new String[]{this.getString(R.string.reader_tab_catalogue), this.getString(R.string.reader_tab_bookmark)});
        if (this.type == BookType.TYPE_PDF) {
            String string = this.getString(R.string.reader_tab_thumbnail);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
            list.add(0, string);
        }
        String string = this.getString(R.string.reader_tab_note);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(string);
        String string2 = this.getString(R.string.reader_tab_search);
        Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(string2);
        for (String title : list) {
            TextView textView = new TextView(this);
            // 17 is Gravity.CENTER. The size below is in raw pixels (unit 0), converted by EuUtil,
            // with the thumbnail label one step smaller than the rest.
            textView.setGravity(17);
            textView.setText(title);
            textView.setTextSize(0, EuUtil.textSizeToPx(this, Intrinsics.areEqual(title, this.getString(R.string.reader_tab_thumbnail)) ? 13.0 : 14.0));
            textView.getPaint().setFakeBoldText(true);
            textView.setTextColor(EuUtil.getThemeColor(this, R.attr.reader_tab_text_color));
            Intrinsics.checkNotNull(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Tabs are added before the selection listener is attached, so TabLayout's automatic
            // selection of the first added tab does not call showTab.
            this.findViewByIdCached(this, R.id.tab_layout, TabLayout.class).addTab(this.findViewByIdCached(this, R.id.tab_layout, TabLayout.class).newTab().setCustomView(textView));
        }
        Intrinsics.checkNotNull(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.findViewByIdCached(this, R.id.tab_layout, TabLayout.class).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){

            @Override
            public void onTabSelected(@NotNull TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The position indexes the same title list built above, which showTab interprets
                // according to the book type.
                ReaderListActivity.this.showTab(tab.getPosition());
            }

            // Unselect and reselect are ignored, so reselecting a tab keeps the current fragment.
            @Override
            public void onTabUnselected(@NotNull TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(@NotNull TabLayout.Tab tab) {
            }
        });
        // An explicit tab index in the intent wins and is used as given; -1 means it is absent.
        // Otherwise the remembered position for this type is clamped into range: for example, a
        // stored 7 with five tabs becomes 4. A type with no stored position starts at 0.
        int tabIndex = this.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        if (tabIndex == -1) {
            Integer savedIndex = lastTabByType.get(this.type);
            int lastIndex = savedIndex != null ? savedIndex : 0;
            Intrinsics.checkNotNull(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tabIndex = RangesKt.coerceIn(lastIndex, 0, this.findViewByIdCached(this, R.id.tab_layout, TabLayout.class).getTabCount() - 1);
        }
        // The fragment is shown directly, then the matching tab is selected. If that tab is not
        // already the current one, the listener calls showTab again, which reuses the cached
        // fragment.
        this.showTab(tabIndex);
        Intrinsics.checkNotNull(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TabLayout.Tab tab = this.findViewByIdCached(this, R.id.tab_layout, TabLayout.class).getTabAt(tabIndex);
        if (tab != null) {
            tab.select();
        }
    }

    // Tab positions map to different fragments for PDF and other book types.
    public final void showTab(int position) {
        // The position is recorded before any fragment is built, so it is remembered even when no
        // fragment can be created for it.
        lastTabByType.put(this.type, position);
        if (this.fragments.get(position) == null) {
            switch (position) {
                // For PDF this is thumbnails in pages mode; for other types it is the catalogue.
                case 0: {
                    if (this.type == BookType.TYPE_PDF) {
                        SparseArray<Fragment> sparseArray = this.fragments;
                        Fragment fragment = new PdfThumbnailFragment();
                        Bundle bundle = new Bundle();
                        PdfThumbnailFragment.Companion companion = PdfThumbnailFragment.Companion;
                        bundle.putInt(companion.getMODE_ARG_KEY(), companion.getMODE_PAGES());
                        fragment.setArguments(bundle);
                        sparseArray.put(position, fragment);
                        break;
                    }
                    this.fragments.put(position, PdfCatalogueFragment.FACTORY.newInstance(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    break;
                }
                // For non-PDF types, the bookmark fragment needs a string extra from the intent.
                // When that extra is absent, nothing is cached and the container is left
                // unchanged.
                case 1: {
                    if (this.type == BookType.TYPE_PDF) {
                        this.fragments.put(position, PdfCatalogueFragment.FACTORY.newInstance(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                    }
                    String stringExtra = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (stringExtra != null) {
                        this.fragments.put(position, EpubMarkFragment.Companion.newInstance(stringExtra));
                    }
                    break;
                }
                // PDF reuses the thumbnail fragment in bookmarks mode. Other types get the note
                // fragment, again only when the intent extra is present.
                case 2: {
                    if (this.type == BookType.TYPE_PDF) {
                        SparseArray<Fragment> sparseArray = this.fragments;
                        Fragment fragment = new PdfThumbnailFragment();
                        Bundle bundle = new Bundle();
                        PdfThumbnailFragment.Companion companion = PdfThumbnailFragment.Companion;
                        bundle.putInt(companion.getMODE_ARG_KEY(), companion.getMODE_BOOKMARKS());
                        fragment.setArguments(bundle);
                        sparseArray.put(position, fragment);
                        break;
                    }
                    String stringExtra = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (stringExtra != null) {
                        this.fragments.put(position, PdfEpubNoteFragment.Companion.newInstance(StringDecoder.decode(new byte[]{}, new byte[]{}), stringExtra));
                    }
                    break;
                }
                // For PDF this is the note list; other types get search with mode 1 and the
                // activity's file path, which may be null.
                case 3: {
                    if (this.type == BookType.TYPE_PDF) {
                        this.fragments.put(position, PdfEpubNoteFragment.Companion.newInstance$default(PdfEpubNoteFragment.Companion, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null));
                        break;
                    }
                    this.fragments.put(position, SearchFragment.Companion.newInstance(1, this.filePath));
                    break;
                }
                // Only PDF has a fifth tab, so for other types position 4 creates nothing.
                case 4: {
                    if (this.type != BookType.TYPE_PDF) break;
                    this.fragments.put(position, SearchFragment.Companion.newInstance$default(SearchFragment.Companion, 2, null, 2, null));
                }
            }
        }
        // Guards positions that produced no fragment, so replace is never called with null.
        if (this.fragments.get(position) == null) {
            return;
        }
        // replace removes whatever fragment the container held and adds the cached one; commit
        // schedules the change instead of running it immediately.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, this.fragments.get(position)).commit();
    }
}
