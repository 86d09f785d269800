/*
 * Drives a RecyclerView list where the user picks vocabulary candidates to import, grouped into a
 * words section (vocab_type 1) and one section for every other type. updateItems splits the
 * incoming list into sections, rebuildRows flattens them into header and item rows, and the
 * RecyclerView callbacks bind those rows through the section and item indices they carry.
 * Selection lives in one shared set of string keys built from type and word, so it survives
 * reloads. Header check boxes, item check boxes, item clicks and setAllSelected all edit that set,
 * refresh only check boxes through a payload, and call the onChanged callback. Row indices point
 * into sections, so rebuildRows must run after any change to sections or to their expansion.
 */
package app.vocab;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.dict.VocabItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.codec.DecoderFacade;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Adapter over two row kinds; callers create it with a context and a change callback, feed it with
 * updateItems, and read the result with getSelectedItems, getSelectedCount and isAllSelected.
 */
@SourceDebugExtension("SMAP\nVocabCandidateImportAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabCandidateImportAdapter.kt\ncom/altatro/dict/vocab/VocabCandidateImportAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,264:1\n774#2:265\n865#2,2:266\n774#2:268\n865#2,2:269\n1869#2,2:271\n1869#2:273\n1869#2,2:274\n1870#2:276\n1869#2,2:277\n1869#2:280\n1869#2,2:281\n1870#2:283\n1869#2,2:284\n360#2,7:286\n1878#2,3:293\n1740#2,3:296\n1878#2,2:299\n1878#2,3:301\n1880#2:304\n1#3:279\n*S KotlinDebug\n*F\n+ 1 VocabCandidateImportAdapter.kt\ncom/altatro/dict/vocab/VocabCandidateImportAdapter\n*L\n77#1:265\n77#1:266,2\n78#1:268\n78#1:269,2\n87#1:271,2\n89#1:273\n90#1:274,2\n89#1:276\n106#1:277,2\n123#1:280\n124#1:281,2\n123#1:283\n202#1:284,2\n216#1:286,7\n223#1:293,3\n235#1:296,3\n240#1:299,2\n243#1:301,3\n240#1:304\n*E\n")
public final class VocabCandidateImportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to load the no-explanation string in bindItem.
     */
    @NotNull
    private final Context context;

    /**
     * Called after every selection change and after updateItems, so the host can refresh counts or
     * buttons; expanding or collapsing a section does not call it.
     */
    @NotNull
    private final Function0<Unit> onChanged;

    /**
     * Holds at most two sections, words first, rebuilt on each updateItems; every row index refers
     * into this list.
     */
    @NotNull
    private final List<Section> sections;

    /**
     * Flat list the RecyclerView sees: positions map one to one onto these rows, and the list is
     * only valid right after rebuildRows.
     */
    @NotNull
    private final List<Row> rows;

    /**
     * Stores keys from selectionKey, not the items themselves, so a selection survives a reload
     * with new item objects of the same type and word; items sharing type and word share one key
     * and are selected together.
     */
    @NotNull
    private final LinkedHashSet<String> selectedKeys;
    /**
     * vocab_type value that sends an item to the words section; any other value sends it to the
     * second section.
     */
    private static final int VOCAB_TYPE_WORD = 1;
    /**
     * Type recorded on the second section, though its items keep their own vocab_type values
     * inside their keys.
     */
    private static final int VOCAB_TYPE_OTHER = 0;
    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    // Payload for partial rebinds that only refresh the check boxes.
    @NotNull
    private static final String PAYLOAD_CHANGED = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    /**
     * Static handle that exposes the two vocab type constants to other code.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Gives callers the type value that marks an item as a word.
         */
        public final int getVocabTypeWord() {
            return VocabCandidateImportAdapter.VOCAB_TYPE_WORD;
        }

        public final int getVocabTypeOther() {
            return VocabCandidateImportAdapter.VOCAB_TYPE_OTHER;
        }

        /**
         * Constructor with an unused marker argument; it only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Base of the two row kinds held in rows; each row stores indices rather than data and is
     * resolved against sections at bind time.
     */
    private static abstract class Row {

        /**
         * Row for a section's title, item count and select-all check box.
         */
        public static final class HeaderRow extends Row {
            private final int sectionIndex;

            public HeaderRow(int i) {
                super(null);
                this.sectionIndex = i;
            }

            /**
             * Copy helper: when bit 1 of the mask is set, sectionIndex comes from the source row
             * instead of the argument.
             */
            public static HeaderRow copy$default(HeaderRow headerRow, int i, int i2, Object obj) {
                if ((i2 & 1) != 0) {
                    i = headerRow.sectionIndex;
                }
                return headerRow.copy(i);
            }

            public final int component1() {
                return this.sectionIndex;
            }

            @NotNull
            public final HeaderRow copy(int i) {
                return new HeaderRow(i);
            }

            /**
             * Rows compare by value, so two headers for the same section are equal.
             */
            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof HeaderRow)) {
                    return false;
                }
                return this.sectionIndex == ((HeaderRow) other).sectionIndex;
            }

            @Override
            public int hashCode() {
                return this.sectionIndex;
            }

            @Override
            @NotNull
            public java.lang.String toString() {
                // Text form: a decoded prefix, the index and a closing parenthesis.
                return DecoderFacade.decode(new byte[]{},
                        new byte[]{}) + this.sectionIndex + ")";
            }

            public final int getSectionIndex() {
                return this.sectionIndex;
            }
        }

        /**
         * Row for one item, addressed by its section and by its position inside that section's
         * item list.
         */
        public static final class ItemRow extends Row {
            private final int sectionIndex;
            private final int itemIndex;

            public ItemRow(int i, int i2) {
                super(null);
                this.sectionIndex = i;
                this.itemIndex = i2;
            }

            /**
             * Bit 1 of the mask keeps sectionIndex and bit 2 keeps itemIndex from the source; for
             * example, mask 2 with arguments (4, 9) on row (1, 3) yields row (4, 3).
             */
            public static ItemRow copy$default(ItemRow itemRow, int i, int i2, int i3, Object obj) {
                if ((i3 & 1) != 0) {
                    i = itemRow.sectionIndex;
                }
                if ((i3 & 2) != 0) {
                    i2 = itemRow.itemIndex;
                }
                return itemRow.copy(i, i2);
            }

            public final int component1() {
                return this.sectionIndex;
            }

            public final int component2() {
                return this.itemIndex;
            }

            @NotNull
            public final ItemRow copy(int i, int i2) {
                return new ItemRow(i, i2);
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ItemRow)) {
                    return false;
                }
                ItemRow itemRow = (ItemRow) other;
                if (this.sectionIndex != itemRow.sectionIndex) {
                    return false;
                }
                return this.itemIndex == itemRow.itemIndex;
            }

            @Override
            public int hashCode() {
                // Combines both indices; for example, section 2 and item 5 give 2 * 31 + 5 = 67.
                return (this.sectionIndex * 31) + this.itemIndex;
            }

            @Override
            @NotNull
            public java.lang.String toString() {
                // Text form: decoded labels around both indices, closed by a parenthesis.
                return DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.sectionIndex
                        + DecoderFacade.decode(new byte[]{},
                        new byte[]{}) + this.itemIndex + ")";
            }

            public final int getItemIndex() {
                return this.itemIndex;
            }

            public final int getSectionIndex() {
                return this.sectionIndex;
            }
        }

        private Row() {
        }

        /**
         * Constructor with an unused marker argument, reached by the subclasses' super(null)
         * calls.
         */
        public Row(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * One group of candidates: its type, its title string resource, its items in input order, and
     * whether those items are shown.
     */
    private static final class Section {
        private final int vocabType;
        private final int titleRes;

        @NotNull
        private final List<VocabItem> items;
        /**
         * The only mutable field; toggleSection flips it and rebuildRows reads it.
         */
        private boolean expanded;

        public Section(int i, int i2, @NotNull List<VocabItem> items, boolean z) {
            // Fails fast if items is null.
            Intrinsics.checkNotNullParameter(items, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            this.vocabType = i;
            this.titleRes = i2;
            this.items = items;
            this.expanded = z;
        }

        public final int component1() {
            return this.vocabType;
        }

        public final int component2() {
            return this.titleRes;
        }

        @NotNull
        public final List<VocabItem> component3() {
            return this.items;
        }

        public final boolean component4() {
            return this.expanded;
        }

        @NotNull
        public final Section copy(int i, int i2, @NotNull List<VocabItem> items, boolean z) {
            Intrinsics.checkNotNullParameter(items, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            return new Section(i, i2, items, z);
        }

        /**
         * Mask bits 1, 2, 4 and 8 take vocabType, titleRes, items and expanded from the source
         * section instead of the arguments.
         */
        public static Section copy$default(Section section, int i, int i2, List list, boolean z, int i3, Object obj) {
            if ((i3 & 1) != 0) {
                i = section.vocabType;
            }
            if ((i3 & 2) != 0) {
                i2 = section.titleRes;
            }
            if ((i3 & 4) != 0) {
                list = section.items;
            }
            if ((i3 & 8) != 0) {
                z = section.expanded;
            }
            return section.copy(i, i2, list, z);
        }

        /**
         * Value equality over all four fields, including the item list and the expanded flag.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Section)) {
                return false;
            }
            Section section = (Section) other;
            if (this.vocabType != section.vocabType) {
                return false;
            }
            if (this.titleRes != section.titleRes) {
                return false;
            }
            if (!Intrinsics.areEqual(this.items, section.items)) {
                return false;
            }
            return this.expanded == section.expanded;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier hash over all four fields, so the hash changes whenever
            // expanded changes.
            return (((((this.vocabType * 31) + this.titleRes) * 31) + this.items.hashCode()) * 31) + java.lang.Boolean.hashCode(this.expanded);
        }

        @Override
        @NotNull
        public java.lang.String toString() {
            // Text form: decoded labels between the four field values, closed by a parenthesis.
            return DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.vocabType + DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.titleRes
                    + DecoderFacade.decode(new byte[]{},
                    new byte[]{}) + this.items + DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.expanded + ")";
        }

        public final void setExpanded(boolean z) {
            this.expanded = z;
        }

        public final int getVocabType() {
            return this.vocabType;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        // Sections are expanded unless told otherwise.
        public Section(int i, int i2, List list, boolean z, int i3, DefaultConstructorMarker constructorMarker) {
            // With mask bit 8 set, the z argument is ignored and expanded becomes true;
            // updateItems passes false with mask 8, so every new section starts expanded.
            this(i, i2, list, (i3 & 8) != 0 ? true : z);
        }

        @NotNull
        public final List<VocabItem> getItems() {
            return this.items;
        }

        public final boolean isExpanded() {
            return this.expanded;
        }
    }

    /**
     * Holds the header's check box, title and count views, looked up once when the view is
     * created.
     */
    private static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final CheckBox checkBox;

        @NotNull
        private final TextView titleView;

        @NotNull
        private final TextView countView;

        public HeaderViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // Each lookup is checked right away, so a layout missing one of these ids fails here
            // rather than during binding.
            View viewFindViewById = view.findViewById(R.id.header_checkbox);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            this.checkBox = (CheckBox) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.header_title);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            this.titleView = (TextView) viewFindViewById2;
            View viewFindViewById3 = view.findViewById(R.id.header_count);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            this.countView = (TextView) viewFindViewById3;
        }

        @NotNull
        public final CheckBox getCheckBox() {
            return this.checkBox;
        }

        @NotNull
        public final TextView getTitleView() {
            return this.titleView;
        }

        @NotNull
        public final TextView getCountView() {
            return this.countView;
        }
    }

    /**
     * Holds an item's check box, word view and explanation view, looked up once when the view is
     * created.
     */
    private static final class ItemViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final CheckBox checkBox;

        @NotNull
        private final TextView wordView;

        @NotNull
        private final TextView expView;

        public ItemViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            View viewFindViewById = view.findViewById(R.id.item_checkbox);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            this.checkBox = (CheckBox) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.item_word);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            this.wordView = (TextView) viewFindViewById2;
            View viewFindViewById3 = view.findViewById(R.id.item_exp);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            this.expView = (TextView) viewFindViewById3;
        }

        @NotNull
        public final CheckBox getCheckBox() {
            return this.checkBox;
        }

        @NotNull
        public final TextView getWordView() {
            return this.wordView;
        }

        @NotNull
        public final TextView getExpView() {
            return this.expView;
        }
    }

    /**
     * Starts empty; nothing is shown until updateItems fills sections and rows.
     */
    public VocabCandidateImportAdapter(@NotNull Context context, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(function0, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.context = context;
        this.onChanged = function0;
        this.sections = new ArrayList();
        this.rows = new ArrayList();
        this.selectedKeys = new LinkedHashSet<>();
    }

    /**
     * Full bind of a header: title, an item count such as "(3)" for three items, the expanded
     * state on the title, a click to expand or collapse, and a check box that is checked only when
     * every item of the section is selected.
     */
    private final void bindHeader(HeaderViewHolder holder, Row.HeaderRow row) {
        Section section = this.sections.get(row.getSectionIndex());
        holder.getTitleView().setText(section.getTitleRes());
        holder.getCountView().setText("(" + section.getItems().size() + ")");
        // The selected state marks expansion; jumping the drawables keeps a recycled view from
        // animating in from another section's state.
        holder.getTitleView().setSelected(section.isExpanded());
        holder.getTitleView().jumpDrawablesToCurrentState();
        holder.itemView.setOnClickListener(view -> onHeaderClick(this, row, view));
        // The listener is removed before setChecked so that setting the state from data does not
        // fire it; otherwise binding a partly selected section would run setSectionSelected(false)
        // and clear its items.
        holder.getCheckBox().setOnCheckedChangeListener(null);
        holder.getCheckBox().setChecked(isSectionFullySelected(row.getSectionIndex()));
        holder.getCheckBox().setOnCheckedChangeListener((compoundButton, z) -> onHeaderCheckedChanged(this, row, compoundButton, z));
    }

    /**
     * A click anywhere on the header expands or collapses the section.
     */
    private static final void onHeaderClick(VocabCandidateImportAdapter vocabCandidateImportAdapter, Row.HeaderRow headerRow, View view) {
        vocabCandidateImportAdapter.toggleSection(headerRow.getSectionIndex());
    }

    /**
     * The user toggled the header box, so every item of the section is selected or cleared.
     */
    private static final void onHeaderCheckedChanged(VocabCandidateImportAdapter vocabCandidateImportAdapter, Row.HeaderRow headerRow, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        vocabCandidateImportAdapter.setSectionSelected(headerRow.getSectionIndex(), z);
    }

    /**
     * Returns true only when the section has items and every item's key is selected; an empty
     * section reports false, so its header box stays clear.
     */
    private final boolean isSectionFullySelected(int sectionIndex) {
        Section section = this.sections.get(sectionIndex);
        if (section.getItems().isEmpty()) {
            return false;
        }
        List<VocabItem> listItemList = section.getItems();
        if ((listItemList instanceof Collection) && listItemList.isEmpty()) {
            return true;
        }
        Iterator<VocabItem> it = listItemList.iterator();
        while (it.hasNext()) {
            // Stops at the first item whose key is missing.
            if (!this.selectedKeys.contains(selectionKey((VocabItem) it.next()))) {
                return false;
            }
        }
        return true;
    }

    // Refreshes the header row of the given section, if it is shown.
    private final void notifySectionChanged(int sectionIndex) {
        // Linear search for the header row; i ends as the header's position, or -1 when no header
        // is found.
        int i = 0;
        Iterator<Row> it = this.rows.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            Row next = it.next();
            if ((next instanceof Row.HeaderRow) && ((Row.HeaderRow) next).getSectionIndex() == sectionIndex) {
                break;
            }
            i++;
        }
        // Only a header present in rows is refreshed, and the payload means only its check box is
        // rebound.
        if (i >= 0) {
            notifyItemChanged(i, PAYLOAD_CHANGED);
        }
    }

    /**
     * Refreshes the check box of each shown item of the section; a collapsed section has no item
     * rows, so nothing is notified for it.
     */
    private final void notifyItemsOfSectionChanged(int sectionIndex) {
        int i = 0;
        for (Object obj : this.rows) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Row row = (Row) obj;
            if ((row instanceof Row.ItemRow) && ((Row.ItemRow) row).getSectionIndex() == sectionIndex) {
                notifyItemChanged(i, PAYLOAD_CHANGED);
            }
            i = i2;
        }
    }

    // Flattens the sections into rows: a header per section, followed by its items when expanded.
    private final void rebuildRows() {
        // Example: a words section with 3 items, expanded, and an others section with 2 items,
        // collapsed, give rows H0, I(0,0), I(0,1), I(0,2), H1, five rows in all.
        this.rows.clear();
        int i = 0;
        for (Object obj : this.sections) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Section section = (Section) obj;
            this.rows.add(new Row.HeaderRow(i));
            if (section.isExpanded()) {
                int i3 = 0;
                for (Object obj2 : section.getItems()) {
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    this.rows.add(new Row.ItemRow(i, i3));
                    i3 = i4;
                }
            }
            i = i2;
        }
    }

    /**
     * The row count changes by the number of items in the section, so the whole list is reset
     * rather than updated by position.
     */
    private final void toggleSection(int sectionIndex) {
        this.sections.get(sectionIndex).setExpanded(!this.sections.get(sectionIndex).isExpanded());
        rebuildRows();
        notifyDataSetChanged();
    }

    /**
     * Adds or removes the keys of all items in the section, including items hidden by a collapsed
     * section, then refreshes the shown items, the header and the host.
     */
    private final void setSectionSelected(int sectionIndex, boolean selected) {
        for (VocabItem vocabItem : this.sections.get(sectionIndex).getItems()) {
            String strSelectionKey = selectionKey(vocabItem);
            if (selected) {
                this.selectedKeys.add(strSelectionKey);
            } else {
                this.selectedKeys.remove(strSelectionKey);
            }
        }
        notifyItemsOfSectionChanged(sectionIndex);
        notifySectionChanged(sectionIndex);
        this.onChanged.invoke();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Counts rows, so a collapsed section adds only its header.
        return this.rows.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Maps the row kind to a view type; a row of neither kind throws.
        Row row = this.rows.get(position);
        if (row instanceof Row.HeaderRow) {
            return VIEW_TYPE_HEADER;
        }
        if (row instanceof Row.ItemRow) {
            return VIEW_TYPE_ITEM;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Full bind, also reached from the payload overload when no check-box payload is present;
        // it dispatches on the holder type.
        Intrinsics.checkNotNullParameter(holder, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        if (holder instanceof HeaderViewHolder) {
            Object obj = this.rows.get(position);
            // Checks that the row is non-null before the cast; the holder type came from
            // getItemViewType for this same position.
            Intrinsics.checkNotNull(obj, DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            bindHeader((HeaderViewHolder) holder, (Row.HeaderRow) obj);
        } else if (holder instanceof ItemViewHolder) {
            Object obj2 = this.rows.get(position);
            Intrinsics.checkNotNull(obj2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            bindItem((ItemViewHolder) holder, (Row.ItemRow) obj2);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Any view type other than the header type gets the item layout.
        Intrinsics.checkNotNullParameter(parent, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            // attachToRoot is false because RecyclerView attaches the view itself.
            View viewInflate = layoutInflaterFrom.inflate(R.layout.item_vocab_candidate_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewInflate, DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            return new HeaderViewHolder(viewInflate);
        }
        View viewInflate2 = layoutInflaterFrom.inflate(R.layout.item_vocab_candidate, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate2, DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        return new ItemViewHolder(viewInflate2);
    }

    @NotNull
    public final ArrayList<VocabItem> getSelectedItems() {
        ArrayList<VocabItem> arrayList = new ArrayList<>();
        for (Section section : this.sections) {
            for (VocabItem vocabItem : section.getItems()) {
                if (this.selectedKeys.contains(selectionKey(vocabItem))) {
                    arrayList.add(vocabItem);
                }
            }
        }
        return arrayList;
    }

    /**
     * Counts distinct selected keys, not items.
     */
    public final int getSelectedCount() {
        return this.selectedKeys.size();
    }

    /**
     * Sums item counts across sections; for example, 3 words plus 2 others give 5.
     */
    public final int getTotalItemCount() {
        Iterator<Section> it = this.sections.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ((Section) it.next()).getItems().size();
        }
        return i;
    }

    /**
     * Returns false for an empty list; otherwise it compares the number of selected keys with the
     * number of items.
     */
    public final boolean isAllSelected() {
        int totalItemCount = getTotalItemCount();
        return totalItemCount > 0 && this.selectedKeys.size() == totalItemCount;
    }

    /**
     * Rebuilds the set from scratch: it stays empty for false or gets every item's key for true,
     * then every row's check box is refreshed and the host is told.
     */
    public final void setAllSelected(boolean selected) {
        this.selectedKeys.clear();
        if (selected) {
            for (Section section : this.sections) {
                for (VocabItem vocabItem : section.getItems()) {
                    this.selectedKeys.add(selectionKey(vocabItem));
                }
            }
        }
        // A payload over all positions refreshes headers and items without a full rebind.
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_CHANGED);
        this.onChanged.invoke();
    }

    /**
     * Replaces the data: it splits result by vocab_type, rebuilds sections and selection, resets
     * the list, then calls the host. For example, types 1, 2, 1, 0 give a words section with the
     * two type-1 items in order and a second section holding the type-2 and type-0 items.
     */
    public final void updateItems(@NotNull List<? extends VocabItem> result, boolean selectAll) {
        Intrinsics.checkNotNullParameter(result, DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        // Snapshot of the old keys, taken before selectedKeys is cleared below, so the else branch
        // can carry over the selections that still apply.
        LinkedHashSet linkedHashSet = new LinkedHashSet(this.selectedKeys);
        this.sections.clear();
        Object wordList = new ArrayList();
        for (Object obj : result) {
            if (((VocabItem) obj).vocab_type == VOCAB_TYPE_WORD) {
                ((Collection) wordList).add(obj);
            }
        }
        List listList = CollectionsKt.toList((Iterable) wordList);
        Object otherList = new ArrayList();
        for (Object obj2 : result) {
            if (((VocabItem) obj2).vocab_type != VOCAB_TYPE_WORD) {
                ((Collection) otherList).add(obj2);
            }
        }
        List listList2 = CollectionsKt.toList((Iterable) otherList);
        // Empty groups get no section, so with no words the other section sits at index 0, and an
        // empty result leaves no rows at all.
        if (!listList.isEmpty()) {
            this.sections.add(new Section(VOCAB_TYPE_WORD, R.string.vocab_candidate_words, listList, false, 8, null));
        }
        if (!listList2.isEmpty()) {
            this.sections.add(new Section(VOCAB_TYPE_OTHER, R.string.vocab_candidate_others, listList2, false, 8, null));
        }
        // Keys of items no longer present are dropped in both branches.
        this.selectedKeys.clear();
        if (selectAll) {
            for (Section section : this.sections) {
                for (VocabItem vocabItem : section.getItems()) {
                    this.selectedKeys.add(selectionKey(vocabItem));
                }
            }
        } else {
            // Keep the previous selection for items that are still present.
            for (Section section2 : this.sections) {
                for (VocabItem vocabItem2 : section2.getItems()) {
                    String strSelectionKey = selectionKey(vocabItem2);
                    if (linkedHashSet.contains(strSelectionKey)) {
                        this.selectedKeys.add(strSelectionKey);
                    }
                }
            }
        }
        // Rows are rebuilt before notifying so that getItemCount matches the new sections.
        rebuildRows();
        notifyDataSetChanged();
        this.onChanged.invoke();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position, @NotNull List<Object> payloads) {
        // Payload bind: when the check-box payload is present, only check boxes are rebound and
        // text and click listeners stay as they were.
        Intrinsics.checkNotNullParameter(holder, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(payloads, DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        if (payloads.contains(PAYLOAD_CHANGED)) {
            if (holder instanceof HeaderViewHolder) {
                Object obj = this.rows.get(position);
                Intrinsics.checkNotNull(obj, DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
                rebindHeaderCheckBox((HeaderViewHolder) holder, (Row.HeaderRow) obj);
            } else if (holder instanceof ItemViewHolder) {
                Object obj2 = this.rows.get(position);
                Intrinsics.checkNotNull(obj2, DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
                bindCheckBox((ItemViewHolder) holder, (Row.ItemRow) obj2);
            }
            return;
        }
        // Without that payload, the base class falls through to the two-argument onBindViewHolder
        // for a full bind.
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Same check-box binding as in bindHeader, used by payload refreshes; the listener is detached
     * while the state is set.
     */
    private final void rebindHeaderCheckBox(HeaderViewHolder holder, Row.HeaderRow row) {
        holder.getCheckBox().setOnCheckedChangeListener(null);
        holder.getCheckBox().setChecked(isSectionFullySelected(row.getSectionIndex()));
        holder.getCheckBox().setOnCheckedChangeListener((compoundButton, z) -> onReboundHeaderCheckedChanged(this, row, compoundButton, z));
    }

    /**
     * Selects or clears the whole section, as the header box listener in bindHeader does.
     */
    private static final void onReboundHeaderCheckedChanged(VocabCandidateImportAdapter vocabCandidateImportAdapter, Row.HeaderRow headerRow, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        vocabCandidateImportAdapter.setSectionSelected(headerRow.getSectionIndex(), z);
    }

    /**
     * Full bind of an item: its word (empty when null), its explanation, a click listener and its
     * check box.
     */
    private final void bindItem(ItemViewHolder holder, Row.ItemRow row) {
        CharSequence charSequence;
        VocabItem vocabItem = this.sections.get(row.getSectionIndex()).getItems().get(row.getItemIndex());
        String strWord = vocabItem.word();
        holder.getWordView().setText(strWord == null ? "" : strWord);
        String strExp = vocabItem.exp();
        if (strExp == null) {
            strExp = "";
        }
        TextView expView = holder.getExpView();
        // The explanation falls back to the no_explanation string when it is null or empty, is
        // parsed as HTML when it contains the marker string, and is shown as plain text otherwise.
        if (TextUtils.isEmpty(strExp)) {
            charSequence = this.context.getString(R.string.no_explanation);
        } else if (StringsKt.contains(strExp, DecoderFacade.decode(new byte[]{}, new byte[]{}), false)) {
            charSequence = Html.fromHtml(strExp);
        } else {
            charSequence = strExp;
        }
        expView.setText(charSequence);
        // Clicking the row toggles the item's selection, just as tapping its check box does.
        holder.itemView.setOnClickListener(view -> onItemClick(this, vocabItem, holder, row, view));
        bindCheckBox(holder, row);
    }

    private static final void onItemClick(VocabCandidateImportAdapter vocabCandidateImportAdapter, VocabItem vocabItem, ItemViewHolder itemViewHolder, Row.ItemRow itemRow, View view) {
        // Flips the item's key, then refreshes the item's own check box, the section header and
        // the host.
        String strSelectionKey = vocabCandidateImportAdapter.selectionKey(vocabItem);
        if (vocabCandidateImportAdapter.selectedKeys.contains(strSelectionKey)) {
            vocabCandidateImportAdapter.selectedKeys.remove(strSelectionKey);
        } else {
            vocabCandidateImportAdapter.selectedKeys.add(strSelectionKey);
        }
        // -1 is RecyclerView's no-position value for a holder no longer tied to a position; the
        // item refresh is then skipped, but the header and the host are still updated.
        if (itemViewHolder.getAdapterPosition() != -1) {
            vocabCandidateImportAdapter.notifyItemChanged(itemViewHolder.getAdapterPosition(), PAYLOAD_CHANGED);
        }
        vocabCandidateImportAdapter.notifySectionChanged(itemRow.getSectionIndex());
        vocabCandidateImportAdapter.onChanged.invoke();
    }

    private final void bindCheckBox(ItemViewHolder holder, Row.ItemRow row) {
        // Sets the item box from the selection set with the listener detached, so binding does not
        // change the selection.
        final VocabItem vocabItem = this.sections.get(row.getSectionIndex()).getItems().get(row.getItemIndex());
        holder.getCheckBox().setOnCheckedChangeListener(null);
        holder.getCheckBox().setChecked(this.selectedKeys.contains(selectionKey(vocabItem)));
        holder.getCheckBox().setOnCheckedChangeListener((compoundButton, z) -> onItemCheckedChanged(this, vocabItem, row, compoundButton, z));
    }

    private static final void onItemCheckedChanged(VocabCandidateImportAdapter vocabCandidateImportAdapter, VocabItem vocabItem, Row.ItemRow itemRow, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        // The user toggled an item box, which already shows the new state, so only the header is
        // refreshed to update its all-selected box.
        String strSelectionKey = vocabCandidateImportAdapter.selectionKey(vocabItem);
        if (z) {
            vocabCandidateImportAdapter.selectedKeys.add(strSelectionKey);
        } else {
            vocabCandidateImportAdapter.selectedKeys.remove(strSelectionKey);
        }
        vocabCandidateImportAdapter.notifySectionChanged(itemRow.getSectionIndex());
        vocabCandidateImportAdapter.onChanged.invoke();
    }

    // Selection key of an item: its vocab type and word, e.g. "1:word".
    private final String selectionKey(VocabItem vocabItem) {
        // A null word counts as empty, so an item of type 1 with no word gets the key "1:".
        String str = vocabItem.word();
        if (str == null) {
            str = "";
        }
        return vocabItem.vocab_type + ":" + str;
    }
}
