/*
 * Shows one vocabulary item in a fragment and lets the user step to the previous or next item
 * across the sections of a native section list. onCreate restores the current section and item
 * indices from saved state or the launching intent. On a fresh start only, it places a fragment
 * built from the intent's VocabItem. canMove and move both rely on findAdjacentPosition, which
 * reads native section counts under a lock on CustomizeManager.class. move loads the neighbouring
 * item through JniApi and swaps in a new fragment, updating the indices only when the load
 * succeeds; onSaveInstanceState keeps the indices across recreation.
 */
package com.altatro.dict.vocab;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.codec.ByteStringDecoder;
import app.codec.CustomizeManager;
import com.altatro.R;
import com.altatro.dict.VocabItem;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.util.JniApi;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

public final class VocabSourceViewActivity extends BaseActivity implements ActivityLauncher.Navigator, ViewFinder2 {
    /**
     * Current position in the section list; -1 means unknown, in which case findAdjacentPosition
     * returns null and navigation is disabled.
     */
    private int sectionIndex = -1;
    private int itemIndex = -1;
    @NotNull
    public static final String EXTRA_SECTION_INDEX = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    @NotNull
    public static final String EXTRA_ITEM_INDEX = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    @NotNull
    private ViewCache viewCache = new ViewCache();
    @NotNull
    private static final String STATE_SECTION_INDEX = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    @NotNull
    private static final String STATE_ITEM_INDEX = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    @NotNull
    public static final Companion Companion = new Companion(null);

    public VocabSourceViewActivity() {
        super();
    }

    @Nullable
    @Override
    public final <T extends View> T findViewByIdCached(@NotNull
    CachedViewFinder $this$findViewByIdCached, int id, @NotNull
    Class<T> type) {
        return this.viewCache.findViewByIdCached($this$findViewByIdCached, id, type);
    }

    @Override
    protected void onCreate(@Nullable
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ࢯ);
        setEdgeToEdge(R.id.న);
        setAppToolBar(getString(R.string.sb));
        // Stored indices take precedence when saved state exists; the intent extras are read only
        // on first creation and default to -1 when absent.
        this.sectionIndex = savedInstanceState != null ? savedInstanceState.getInt(STATE_SECTION_INDEX) : getIntent().getIntExtra(EXTRA_SECTION_INDEX, -1);
        this.itemIndex = savedInstanceState != null ? savedInstanceState.getInt(STATE_ITEM_INDEX) : getIntent().getIntExtra(EXTRA_ITEM_INDEX, -1);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // placed only on first creation.
        if (savedInstanceState == null) {
            // The typed getParcelableExtra overload exists from API 33; older releases use the
            // untyped call with a cast. The item may be null if the extra is missing.
            VocabItem item = Build.VERSION.SDK_INT >= 33 ? getIntent().getParcelableExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), VocabItem.class) : (VocabItem)getIntent().getParcelableExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            getSupportFragmentManager().beginTransaction().replace(R.id.ο, ActivityLauncher.Companion.newInstance(item)).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(@NotNull
    Bundle outState) {
        outState.putInt(STATE_SECTION_INDEX, this.sectionIndex);
        outState.putInt(STATE_ITEM_INDEX, this.itemIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean canMove(int delta) {
        // Runs the same neighbour search as move without loading the item, taking the lock and
        // reading native counts on each call.
        return this.findAdjacentPosition(delta) != null;
    }

    @Override
    public void move(int delta) {
        Pair<Integer, Integer> next = this.findAdjacentPosition(delta);
        if (next != null) {
            VocabItem vocabItem = new VocabItem();
            boolean found;
            // The item is fetched under the same lock that guards the section counts read in
            // findAdjacentPosition.
            synchronized (CustomizeManager.class) {
                found = JniApi.GetVocabItemAtPos(CustomizeManager.getSectionsPtr(), next.getFirst().intValue(),
                        next.getSecond().intValue(), vocabItem, JniApi.ptr_DicLib(), JniApi.ptr_cg(), true);
            }
            // When the native lookup fails, the indices and the shown fragment stay unchanged.
            if (found) {
                this.sectionIndex = next.getFirst().intValue();
                this.itemIndex = next.getSecond().intValue();
                getSupportFragmentManager().beginTransaction().replace(R.id.ο, ActivityLauncher.Companion.newInstance(vocabItem)).commit();
            }
        }
    }

    /**
     * Finds the (section, item) position before the current one when delta is negative,
     * otherwise the one after it, skipping empty sections; null if there is none.
     */
    private final Pair<Integer, Integer> findAdjacentPosition(int delta) {
        if (sectionIndex < 0 || itemIndex < 0) return null;
        Pair<Integer, Integer> nextItem = null;
        synchronized (CustomizeManager.class) {
            long l = CustomizeManager.getSectionsPtr();
            int totalSections = JniApi.CusSectionsSize(l);
            // A sectionIndex at or beyond the current section count yields null rather than
            // reading an out-of-range section.
            if (sectionIndex < totalSections) {
                // Only the sign of delta matters: any negative value steps back one item, and zero
                // or any positive value steps forward one.
                if (delta < 0) {
                    if (itemIndex > 0) {
                        nextItem = TuplesKt.to(sectionIndex, itemIndex - 1);
                    } else {
                        // Example: at (2, 0), with section 1 empty and section 0 holding 4 items,
                        // the loop skips section 1 and returns (0, 3); if every earlier section is
                        // empty, the result stays null.
                        for (int i2 = sectionIndex - 1; i2 >= 0; --i2) {
                            int count = JniApi.CusSectionsListCountAtPos(l, i2);
                            if (count > 0) {
                                nextItem = TuplesKt.to(i2, count - 1);
                                break;
                            }
                        }
                    }
                } else {
                    int currentSize = JniApi.CusSectionsListCountAtPos(l, sectionIndex);
                    // Example: at (1, 4) in a section of 5 items, itemIndex + 1 equals the size,
                    // so the search moves to the first later non-empty section and returns its
                    // item 0.
                    if (itemIndex + 1 < currentSize) {
                        nextItem = TuplesKt.to(sectionIndex, itemIndex + 1);
                    } else {
                        for (int i3 = sectionIndex + 1; i3 < totalSections; ++i3) {
                            if (JniApi.CusSectionsListCountAtPos(l, i3) > 0) {
                                nextItem = TuplesKt.to(i3, 0);
                                break;
                            }
                        }
                    }
                }
            }
        }
        return nextItem;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
