/*
 * Shows a list of catalogue entries in a RecyclerView, in one of two modes read from the
 * fragment's arguments. In table-of-contents mode it posts a CatalogueEvent on the default
 * EventBus, and the event's callback refills the list, marks the selected href and scrolls to the
 * matching entry. In outline mode it copies the title and level of each item held by
 * OutlineActivityData. Both loaders refill the same list that is given to the adapter in
 * onViewCreated, and loading starts only after that adapter is attached. A tap finishes the host
 * activity with a result: the outline item's page with code -1, or the TOC item's href with code
 * 3.
 */
package app.pdf.reader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.R;
import com.altatro.epubkit.model.Catalogue;
import com.altatro.epubkit.model.TOCItem;
import com.altatro.epubkit.model.event.CatalogueEvent;
import com.altatro.pdf.OutlineActivityData;
import com.altatro.pdf.OutlineItem;
import com.altatro.reader.adapter.CatalogueAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.settings.DialogPrefs;

import strings.StringDecoder;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

@SourceDebugExtension("SMAP\nPdfCatalogueFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PdfCatalogueFragment.kt\ncom/altatro/reader/fragment/PdfCatalogueFragment\n+ 2 CatalogueLayout.kt\nkotlinx/android/synthetic/main/catalogue_layout/CatalogueLayoutKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,125:1\n13#2:126\n9#2:127\n13#2:128\n9#2:129\n13#2:134\n9#2:135\n13#2:136\n9#2:137\n13#2:138\n9#2:139\n13#2:147\n9#2:148\n11228#3:130\n11563#3,3:131\n360#4,7:140\n*S KotlinDebug\n*F\n+ 1 PdfCatalogueFragment.kt\ncom/altatro/reader/fragment/PdfCatalogueFragment\n*L\n52#1:126\n52#1:127\n53#1:128\n53#1:129\n99#1:134\n99#1:135\n116#1:136\n116#1:137\n107#1:138\n107#1:139\n115#1:147\n115#1:148\n98#1:130\n98#1:131,3\n113#1:140,7\n*E\n")
public final class PdfCatalogueFragment extends Fragment implements ViewFinder2 {
    /**
     * Mode value that selects the outline list. getMode, loadData and onItemClick compare it with
     * Intrinsics.areEqual.
     */
    @NonNull
    public static final String MODE_OUTLINE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    @NonNull
    public static final String MODE_TOC = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Key under which getMode looks up the mode in the arguments bundle.
     */
    @NonNull
    public static final String ARG_MODE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Static holder whose newInstance builds a fragment with its mode already set.
     */
    @NonNull
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);
    /**
     * Loaders clear and refill this object in place. It is the list passed to the CatalogueAdapter
     * constructor, and click positions index into it.
     */
    @NonNull
    private List<Catalogue> catalogues = new ArrayList<>();
    /**
     * Every findViewByIdCached call in this class is served through this cache.
     */
    @NonNull
    private ViewCache viewCache = new ViewCache();

    /**
     * Falls back to MODE_TOC when the arguments are missing or hold no string under ARG_MODE, so a
     * fragment made without the factory acts as a TOC list.
     */
    private final String getMode() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String mode = arguments.getString(ARG_MODE, MODE_TOC);
            if (mode != null) {
                return mode;
            }
        }
        return MODE_TOC;
    }

    /**
     * A mode equal to neither constant loads nothing and leaves the list as it is.
     */
    private final void loadData() {
        String mode = getMode();
        if (Intrinsics.areEqual(mode, (Object) MODE_TOC)) {
            requestCatalogue();
        } else if (Intrinsics.areEqual(mode, (Object) MODE_OUTLINE)) {
            loadOutlineItems();
        }
    }

    /**
     * The lambda captures this fragment, and whoever handles the event can call applyCatalogue
     * with the entries and the href to highlight.
     */
    private final void requestCatalogue() {
        PdfCatalogueFragment fragment = this;
        EventBus.getDefault().post(new CatalogueEvent((catalogueList, selectedHref) ->
            applyCatalogue(fragment, catalogueList, selectedHref)
        ));
    }

    /**
     * Finds the first entry that is a TOCItem with an href equal to selectedHref. Plain Catalogue
     * entries are counted but never match. For example, with [Catalogue, TOCItem a, TOCItem b] and
     * selectedHref b, the loop stops with counter 2.
     */
    private static final void applyCatalogue(PdfCatalogueFragment fragment, ArrayList catalogueList, String selectedHref) {
        Intrinsics.checkNotNullParameter(catalogueList, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(selectedHref, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing and then adding keeps the list object itself the same.
        fragment.catalogues.clear();
        fragment.catalogues.addAll(catalogueList);
        RecyclerView recyclerView = fragment.findViewByIdCached(fragment, R.id.catalogueList, RecyclerView.class);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            if (adapter instanceof CatalogueAdapter) {
                ((CatalogueAdapter) adapter).setSelectedHref(selectedHref);
            }
            adapter.notifyDataSetChanged();
        }
        List<Catalogue> catalogueItems = fragment.catalogues;
        // -1 means no entry matched, and in that case no scroll is scheduled.
        int selectedIndex = -1;
        int counter = 0;
        for (Catalogue catalogue : catalogueItems) {
            if ((catalogue instanceof TOCItem) && Intrinsics.areEqual(((TOCItem) catalogue).getHref(), selectedHref)) {
                selectedIndex = counter;
                break;
            }
            counter++;
        }
        // selectedIndex is reassigned in the loop, so this copy is what lets the lambda capture
        // the value.
        int selectedPosition = selectedIndex;
        if (selectedPosition >= 0) {
            Runnable scrollTask = () ->
                scrollToPosition(fragment, selectedPosition)
            ;
            // Posting defers the scroll to the view's message queue, so it runs after this method
            // returns and the data change has had a chance to be laid out.
            recyclerView.post(scrollTask);
        }
    }

    /**
     * Looks the list up again when the task runs. The scroll only happens with a
     * LinearLayoutManager, and offset 0 puts the item at the top edge.
     */
    private static final void scrollToPosition(PdfCatalogueFragment fragment, int selectedPosition) {
        RecyclerView.LayoutManager layoutManager = fragment.findViewByIdCached(fragment, R.id.catalogueList, RecyclerView.class).getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPositionWithOffset(selectedPosition, 0);
        }
    }

    /**
     * The list is cleared even when items is null, so a missing outline leaves it empty.
     */
    private final void loadOutlineItems() {
        this.catalogues.clear();
        OutlineItem[] items = OutlineActivityData.get().items;
        if (items != null) {
            List<Catalogue> list = this.catalogues;
            Collection destination = new ArrayList<>(items.length);
            // Each item maps in array order to a Catalogue of its title and level, so list
            // position n stays items[n]. onItemClick relies on this when it reads
            // items[position].page.
            for (OutlineItem item : items) {
                Catalogue catalogue = new Catalogue(item.title, item.level);
                destination.add(catalogue);
            }
            list.addAll(destination);
            RecyclerView recyclerView = findViewByIdCached(this, R.id.catalogueList, RecyclerView.class);
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads the mode on every tap. In outline mode the tapped position is also stored in the
     * shared OutlineActivityData before the page is returned. In TOC mode each entry is expected
     * to be a TOCItem, and a null entry is ignored.
     */
    private static final void onItemClick(CatalogueAdapter catalogueAdapter, PdfCatalogueFragment fragment, BaseQuickAdapter clickedAdapter, View clickedView, int position) {
        String mode = fragment.getMode();
        if (Intrinsics.areEqual(mode, (Object) MODE_OUTLINE)) {
            OutlineActivityData.get().position = position;
            Activity activity = fragment.getActivity();
            if (activity != null) {
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), OutlineActivityData.get().items[position].page);
                Unit unit = Unit.INSTANCE;
                // -1 is Activity.RESULT_OK. The caller receives the page of the tapped outline
                // item.
                activity.setResult(-1, intent);
                activity.finish();
            }
        } else if (Intrinsics.areEqual(mode, (Object) MODE_TOC)) {
            TOCItem tocItem = (TOCItem) fragment.catalogues.get(position);
            if (tocItem != null) {
                Activity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    Intent intent2 = new Intent();
                    intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            tocItem.getHref());
                    Unit unit2 = Unit.INSTANCE;
                    // Code 3 tells the caller that the extra holds an href rather than a page.
                    activity2.setResult(3, intent2);
                    activity2.finish();
                }
            }
        }
    }

    @Nullable
    @Override
    public final <T extends View> T findViewByIdCached(@NonNull CachedViewFinder container, int resId, @NonNull Class<T> type) {
        Intrinsics.checkNotNullParameter(container, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The container is passed through so the cache can resolve the id against it.
        return this.viewCache.findViewByIdCached(container, resId, type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With a null parent the layout root comes back unattached, and the fragment framework
        // attaches it.
        return inflater.inflate(R.layout.catalogue_layout, (ViewGroup) null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        // A LinearLayoutManager is what lets scrollToPosition apply an offset.
        findViewByIdCached(this, R.id.catalogueList, RecyclerView.class).setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView = findViewByIdCached(this, R.id.catalogueList, RecyclerView.class);
        CatalogueAdapter adapter = new CatalogueAdapter(R.layout.catalogue_item, this.catalogues);
        PdfCatalogueFragment fragment = this;
        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) ->
            onItemClick(adapter, fragment, baseQuickAdapter, itemView, position)
        );
        // Gives the adapter a text view for when the list has no entries.
        DialogPrefs.setEmptyViewWithText(adapter, getContext(), R.string.emptyCatalogue);
        recyclerView.setAdapter(adapter);
        // Runs last so the adapter is already attached when a loader calls notifyDataSetChanged,
        // including when the TOC callback arrives at once.
        loadData();
    }

    @NonNull
    public final List<Catalogue> getCatalogues() {
        return this.catalogues;
    }

    /**
     * Swaps the list that later loads fill and that clicks index into.
     */
    public final void setCatalogues(@NonNull List<Catalogue> catalogues) {
        Intrinsics.checkNotNullParameter(catalogues, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.catalogues = catalogues;
    }

    /**
     * The public constructor with the marker only delegates to the private one.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Keeping the mode in the arguments bundle means getMode still finds it when the system
         * recreates the fragment.
         */
        @NonNull
        public final PdfCatalogueFragment newInstance(@NonNull String mode) {
            Intrinsics.checkNotNullParameter(mode, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PdfCatalogueFragment fragment = new PdfCatalogueFragment();
            Bundle arguments = new Bundle();
            arguments.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
            fragment.setArguments(arguments);
            return fragment;
        }

        // Bit 0 of the mask selects the default mode instead of the given one
        public static PdfCatalogueFragment newInstance$default(Factory factory, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return factory.newInstance(str);
        }
    }
}
