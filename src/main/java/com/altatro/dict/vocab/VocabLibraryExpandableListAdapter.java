/*
 * Loads vocabulary sections from CustomizeManager and the native JniApi and shows them in an
 * Android expandable list, with each section as a group and each vocabulary item as a child.
 * reloadLibrary turns filter preferences into arguments for CustomizeManager.loadVocabSections.
 * reloadSections then copies section titles and items into the parallel lists groupTitles and
 * sectionItems. Selection is kept as positional "<group>_<child>" keys in selectedKeys. Child
 * checkboxes, group checkboxes, selectAll and the selection-mode switches edit that set, refresh
 * the list and notify the Listener. The Companion reads comma-separated filter preferences and
 * decides whether a single item passes the rating and tag filters.
 */
package com.altatro.dict.vocab;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.VocabItem;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.prefs.BaseApplication;

import app.codec.ByteStringDecoder;
import app.codec.CustomizeManager;
import app.codec.DictLookup;

import app.ui.DictReader;

import app.vocab.VocabTagDisplayHelper;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapter backed by two parallel lists plus a positional selection set. Every method that changes
 * data or selection ends with notifyDataSetChanged, so the ExpandableListView binds its rows again
 * and redraws checkboxes from selectedKeys.
 */
@SourceDebugExtension("SMAP\nVocabLibraryExpandableListAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabLibraryExpandableListAdapter.kt\ncom/altatro/dict/vocab/VocabLibraryExpandableListAdapter\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,406:1\n37#2:407\n36#2,3:408\n1617#3,9:411\n1869#3:420\n1870#3:422\n1626#3:423\n1617#3,9:424\n1869#3:433\n1870#3:435\n1626#3:436\n1#4:421\n1#4:434\n*S KotlinDebug\n*F\n+ 1 VocabLibraryExpandableListAdapter.kt\ncom/altatro/dict/vocab/VocabLibraryExpandableListAdapter\n*L\n139#1:407\n139#1:408,3\n302#1:411,9\n302#1:420\n302#1:422\n302#1:423\n306#1:424,9\n306#1:433\n306#1:435\n306#1:436\n302#1:421\n306#1:434\n*E\n")
public final class VocabLibraryExpandableListAdapter extends BaseExpandableListAdapter {

   @NotNull
   private static final String optionKeyA = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Checked against the saved filter set in reloadLibrary; if present, the matching flag passed
    * to loadVocabSections is turned on.
    */
   @NotNull
   private static final String optionKeyB = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Checked the same way as optionKeyB and passed as the last flag to loadVocabSections.
    */
   @NotNull
   private static final String optionKeyC = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
   @NotNull
   private final Activity activity;
   /**
    * Insertion order is kept, so getSelectedGroupIndices and getSelectedChildIndices report keys
    * in the order they were selected. Keys are positions, not item identities, so they are pruned
    * or cleared whenever positions can shift.
    */
   @NotNull
   private final LinkedHashSet<String> selectedKeys;
   /**
    * Index i here and index i in sectionItems describe the same section. reloadSections and
    * removeItem always change both lists together.
    */
   @NotNull
   private final List<String> groupTitles;
   @NotNull
   private final List<List<VocabItem>> sectionItems;
   /**
    * Decides whether group and child checkboxes are shown; read on every row bind.
    */
   private boolean selectionMode;
   @NotNull
   public static final VocabLibraryExpandableListAdapter.Companion Companion = new VocabLibraryExpandableListAdapter.Companion((DefaultConstructorMarker)null);
   @Nullable
   private VocabLibraryExpandableListAdapter.Listener listener;
   /**
    * Only stored and returned here; the adapter's own views do not call it.
    */
   @Nullable
   private Function3<? super VocabItem, ? super Integer, ? super Integer, Unit> onItemAction;


   /**
    * The activity is used to inflate rows, load drawables, resolve the theme tint and format
    * strings. Both lists start empty, so the group count is zero until reloadLibrary runs.
    */
   public VocabLibraryExpandableListAdapter(@NotNull Activity activity) {
      super();
      this.activity = activity;
      this.selectedKeys = new LinkedHashSet<>();
      this.groupTitles = new ArrayList<>();
      this.sectionItems = new ArrayList<>();
   }

   /**
    * Toggles the rating: any positive value becomes 0, and zero or below becomes 1 (rating 3
    * becomes 0). The change is stored through CustomizeManager first, then copied onto the
    * in-memory item. Only this row's icon is redrawn, with no full list refresh.
    */
   private static final void onRatingClicked(VocabItem item, VocabLibraryExpandableListAdapter adapter, ImageView ratingImage, View clicked) {
      int newRating;
      if(item.rating > 0) {
         newRating = 0;
      } else {
         newRating = 1;
      }

      CustomizeManager.setVocabRatings(CollectionsKt.listOf(item), newRating);
      item.rating = newRating;
      adapter.updateRatingIcon(ratingImage, newRating > 0);
   }

   /**
    * Sends the item's headword to the shared DictReader to be spoken.
    */
   private static final void onSpeakClicked(VocabItem item, View clicked) {
      DictReader.getInstance2().tryRead(item.idx.word);
   }

   /**
    * After the key is updated, the whole list is refreshed so the parent group checkbox
    * re-evaluates isGroupFullySelected; the listener is told afterwards.
    */
   private static final void onChildCheckedChanged(VocabLibraryExpandableListAdapter adapter, String childKey, CompoundButton button, boolean isChecked) {
      if(isChecked) {
         adapter.selectedKeys.add(childKey);
      } else {
         adapter.selectedKeys.remove(childKey);
      }

      adapter.notifyDataSetChanged();
      Listener listener = adapter.listener;
      if(listener != null) {
         listener.onChanged();
      }

   }

   /**
    * Group toggles select or clear every child of that group at once.
    */
   private static final void onGroupCheckedChanged(VocabLibraryExpandableListAdapter adapter, int groupPosition, CompoundButton button, boolean isChecked) {
      adapter.setGroupSelected(groupPosition, isChecked);
   }

   // Selection keys have the form "<group>_<child>".
   private final String childKey(int groupPosition, int childPosition) {
      // Group 2, child 5 gives "2_5"; parseChildKey splits it back into (2, 5).
      return groupPosition + "_" + childPosition;
   }

   /**
    * An empty group counts as not selected, so its checkbox stays unchecked. Otherwise every child
    * position from 0 to count-1 needs its key in selectedKeys.
    */
   private final boolean isGroupFullySelected(int groupPosition) {
      int count = this.getChildrenCount(groupPosition);
      if(count == 0) {
         return false;
      }

      for(int i = 0; i < count; i++) {
         if(!this.selectedKeys.contains(this.childKey(groupPosition, i))) {
            return false;
         }
      }

      return true;
   }

   /**
    * Static entry point for Java callers; it applies the same preference-based filter as
    * Companion.matchesFilter.
    */
   @JvmStatic
   public static final boolean isItemVisible(@NotNull VocabItem item) {
      return Companion.matchesFilter(item);
   }

   /**
    * Returns null when the first or second part is missing or not an integer: "3_4" gives (3, 4),
    * "3_x" gives null. Parts after the second are ignored, so "1_2_3" gives (1, 2).
    */
   private final Pair<Integer, Integer> parseChildKey(String key) {
      List<String> parts = StringsKt.split(key, new char[]{'_'}, false, 0);
      String groupPart = CollectionsKt.getOrNull(parts, 0);
      if(groupPart != null) {
         Integer groupIndex = StringsKt.toIntOrNull(groupPart);
         if(groupIndex != null) {
            String childPart = CollectionsKt.getOrNull(parts, 1);
            if(childPart != null) {
               Integer childIndex = StringsKt.toIntOrNull(childPart);
               if(childIndex != null) {
                  return TuplesKt.to(groupIndex, childIndex);
               }
            }
         }
      }

      return null;
   }

   /**
    * Appends to groupTitles and sectionItems and does not clear them, so callers must clear first,
    * as reloadLibrary does. The native sections are read into local lists while holding the lock
    * on CustomizeManager.class. The adapter's own lists are only touched after the lock is
    * released.
    */
   private final void reloadSections() {
      List<String> sectionTitles = new ArrayList<>();
      List<List<VocabItem>> sectionItemLists = new ArrayList<>();
      synchronized(CustomizeManager.class) {
         long sections = CustomizeManager.getSectionsPtr();
         // The section pointer and count come from the state built by the preceding
         // loadVocabSections call.
         int sectionCount = JniApi.CusSectionsSize(sections);

         for(int sectionIndex = 0; sectionIndex < sectionCount; ++sectionIndex) {
            String title = JniApi.CusSectionsNameAtPos(sections, sectionIndex);
            // A section with no native name gets a fixed prefix followed by its index, so index 2
            // gets the prefix then "2".
            if(title == null) {
               title = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + sectionIndex;
            }

            sectionTitles.add(title);
            List<VocabItem> items = new ArrayList<>();
            int count = JniApi.CusSectionsListCountAtPos(sections, sectionIndex);

            for(int itemIndex = 0; itemIndex < count; ++itemIndex) {
               // A new VocabItem is made for each position and filled in place by the native call,
               // so no two rows share one object.
               VocabItem vocabItem = new VocabItem();
               JniApi.GetVocabItemAtPos(sections, sectionIndex, itemIndex, vocabItem, JniApi.ptr_DicLib(), JniApi.ptr_cg(), false);
               items.add(vocabItem);
            }

            sectionItemLists.add(items);
         }

         Unit unit = Unit.INSTANCE;
      }

      this.groupTitles.addAll(sectionTitles);
      this.sectionItems.addAll(sectionItemLists);
      // Drop selections that no longer point at a loaded item.
      CollectionsKt.removeAll(this.selectedKeys, key -> shouldDropSelection(this, key));
   }

   /**
    * Decides whether a key must be dropped after a reload. Keys that do not parse are dropped. For
    * example, with two sections loaded, "5_0" is dropped, and "1_9" is dropped when section 1
    * holds nine or fewer items.
    */
   private static final boolean shouldDropSelection(VocabLibraryExpandableListAdapter adapter, String key) {
      Pair<Integer, Integer> parsed = adapter.parseChildKey(key);
      if(parsed == null) {
         return true;
      } else {
         int groupIndex = parsed.getFirst().intValue();
         int childIndex = parsed.getSecond().intValue();
         return groupIndex >= adapter.sectionItems.size() || childIndex >= adapter.sectionItems.get(groupIndex).size();
      }
   }

   /**
    * Kotlin default-argument entry point: when bit 0 of mask is set, the caller left out select
    * and it becomes true. marker is not read.
    */
   public static void selectAllDefault(VocabLibraryExpandableListAdapter adapter, boolean select, int mask, Object marker) {
      if((mask & 1) != 0) {
         select = true;
      }

      adapter.selectAll(select);
   }

   /**
    * Adds or removes the key of each child from 0 to count-1. An out-of-range group has count 0,
    * so nothing changes except the refresh and the listener call.
    */
   private final void setGroupSelected(int groupPosition, boolean select) {
      int count = this.getChildrenCount(groupPosition);

      for(int i = 0; i < count; i++) {
         String key = this.childKey(groupPosition, i);
         if(select) {
            this.selectedKeys.add(key);
         } else {
            this.selectedKeys.remove(key);
         }
      }

      this.notifyDataSetChanged();
      Listener listener = this.listener;
      if(listener != null) {
         listener.onChanged();
      }

   }

   /**
    * The filled star drops any color filter left on a reused view. The outline star is tinted with
    * the theme's ratingStarTint. mutate() gives this view its own drawable state, so the tint does
    * not spread to other views that use the same resource. If the drawable cannot be loaded, the
    * plain outline resource is used untinted.
    */
   private final void updateRatingIcon(ImageView ratingImage, boolean filled) {
      if(filled) {
         ratingImage.clearColorFilter();
         ratingImage.setImageResource(R.drawable.star_filled);
         return;
      }

      Drawable starDrawable = ContextCompat.getDrawable(this.activity, R.drawable.star_outline);
      Drawable tinted;
      if(starDrawable != null) {
         tinted = starDrawable.mutate();
      } else {
         tinted = null;
      }

      if(tinted != null) {
         tinted.setTint(EuUtil.getThemeColor(this.activity, R.attr.ratingStarTint));
         ratingImage.setImageDrawable(tinted);
         return;
      }

      ratingImage.clearColorFilter();
      ratingImage.setImageResource(R.drawable.star_outline);
   }

   @Override
   @NotNull
   public VocabItem getChild(int groupPosition, int childPosition) {
      return this.sectionItems.get(groupPosition).get(childPosition);
   }

   @Override
   public long getChildId(int groupPosition, int childPosition) {
      return (long)childPosition;
   }

   @Override
   @NotNull
   public View getChildView(int groupPosition, int childPosition, boolean isLastChild, @Nullable View convertView, @Nullable ViewGroup parent) {
      View view;
      if(convertView == null) {
         view = this.activity.getLayoutInflater().inflate(R.layout.item_vocab_library_child, parent, false);
      } else {
         view = convertView;
      }

      VocabItem item = this.getChild(groupPosition, childPosition);
      String childKey = this.childKey(groupPosition, childPosition);
      TextView wordView = (TextView)view.findViewById(R.id.word);
      TextView phoneticView = (TextView)view.findViewById(R.id.phonetic);
      TextView explainView = (TextView)view.findViewById(R.id.explain);
      ImageView ratingImage = (ImageView)view.findViewById(R.id.rating);
      ImageView speakBtn = (ImageView)view.findViewById(R.id.speak);
      CheckBox selectCheck = (CheckBox)view.findViewById(R.id.select_check);
      LinearLayout tagsLayout = (LinearLayout)view.findViewById(R.id.tags_layout);
      TextView countText = (TextView)view.findViewById(R.id.source_count);
      TextView sourceLabel = (TextView)view.findViewById(R.id.source_label);
      DBIndex wordIndex = item.idx;
      String word;
      // A missing index or headword shows as an empty word instead of failing.
      if(wordIndex == null || (word = wordIndex.word) == null) {
         word = "";
      }

      wordView.setText(word);
      DBIndex phoneticIndex = item.idx;
      String phoneticWord;
      if(phoneticIndex == null || (phoneticWord = phoneticIndex.word) == null) {
         phoneticWord = "";
      }

      // The phonetic line is looked up from the headword through DictLookup, not stored on the
      // item.
      phoneticView.setText(DictLookup.getOrgPhoneticLine(phoneticWord));
      String raw = "";
      CharSequence explainText = raw;
      DBIndex explainIndex = item.idx;
      if(explainIndex != null) {
         String exp = explainIndex.getExp();
         if(exp != null) {
            raw = exp;
            explainText = raw;
         }
      }

      // The explanation is parsed as HTML only when it contains a specific marker string;
      // otherwise it is set as plain text. A missing explanation shows as empty.
      explainView.setText(StringsKt.contains(explainText, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false)
            ? Html.fromHtml(raw) : explainText);
      VocabTagDisplayHelper.INSTANCE.bindTagViews(tagsLayout, item, 4, 11.0F);
      // The source count is formatted into the vocab_source_count string, and sourceLabel gets the
      // same text.
      countText.setText(this.activity.getString(R.string.vocab_source_count, String.valueOf(item.sourceCount())));
      sourceLabel.setText(countText.getText());
      this.updateRatingIcon(ratingImage, item.rating > 0);
      // Click listeners are replaced on every bind so they capture this row's item and ImageView,
      // not those of an earlier use of the recycled view.
      ratingImage.setOnClickListener(clicked -> onRatingClicked(item, this, ratingImage, clicked));
      speakBtn.setOnClickListener(clicked -> onSpeakClicked(item, clicked));
      // 0 is View.VISIBLE and 8 is View.GONE; checkboxes take up no space outside selection mode.
      int visibility = 0;
      if(!this.selectionMode) {
         visibility = 8;
      }

      selectCheck.setVisibility(visibility);
      // The old listener is removed before setChecked. Otherwise restoring the state of a recycled
      // row would fire onChildCheckedChanged with the previous row's key.
      selectCheck.setOnCheckedChangeListener(null);
      selectCheck.setChecked(this.selectedKeys.contains(childKey));
      selectCheck.setOnCheckedChangeListener((button, isChecked) -> onChildCheckedChanged(this, childKey, button, isChecked));
      return view;
   }

   @Override
   public int getChildrenCount(int groupPosition) {
      // Out-of-range groups report 0 children instead of throwing. isGroupFullySelected,
      // setGroupSelected and the selection loops rely on this.
      List<VocabItem> items = CollectionsKt.getOrNull(this.sectionItems, groupPosition);
      int count;
      if(items != null) {
         count = items.size();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   @NotNull
   public Object getGroup(int groupPosition) {
      // Returns the boxed position only; the title is read from groupTitles in getGroupView.
      return Integer.valueOf(groupPosition);
   }

   @Override
   public int getGroupCount() {
      return this.groupTitles.size();
   }

   @Override
   public long getGroupId(int groupPosition) {
      return (long)groupPosition;
   }

   @Override
   @NotNull
   public View getGroupView(int groupPosition, boolean isExpanded, @Nullable View convertView, @Nullable ViewGroup parent) {
      View view;
      if(convertView == null) {
         view = this.activity.getLayoutInflater().inflate(R.layout.item_vocab_library_group, parent, false);
      } else {
         view = convertView;
      }

      TextView titleView = (TextView)view.findViewById(R.id.group_title);
      TextView countView = (TextView)view.findViewById(R.id.group_count);
      CheckBox groupCheck = (CheckBox)view.findViewById(R.id.group_check);
      String title = CollectionsKt.getOrNull(this.groupTitles, groupPosition);
      titleView.setText(title == null
            ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + groupPosition : title);
      countView.setText("(" + this.getChildrenCount(groupPosition) + ")");
      titleView.setSelected(isExpanded);
      titleView.jumpDrawablesToCurrentState();
      int visibility = 0;
      if(!this.selectionMode) {
         visibility = 8;
      }

      groupCheck.setVisibility(visibility);
      groupCheck.setOnCheckedChangeListener(null);
      groupCheck.setChecked(this.isGroupFullySelected(groupPosition));
      groupCheck.setOnCheckedChangeListener((button, isChecked) -> onGroupCheckedChanged(this, groupPosition, button, isChecked));
      return view;
   }

   @Override
   public boolean hasStableIds() {
      // Ids are positions that shift when removeItem deletes a child or group, so they are not
      // stable.
      return false;
   }

   @Override
   public boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
   }

   /**
    * Starts each selection session with an empty set; the listener is not called.
    */
   public final void enterSelectionMode() {
      this.selectionMode = true;
      this.selectedKeys.clear();
      this.notifyDataSetChanged();
   }

   /**
    * Hides checkboxes and discards the selection, again without calling the listener.
    */
   public final void exitSelectionMode() {
      this.selectionMode = false;
      this.selectedKeys.clear();
      this.notifyDataSetChanged();
   }

   @Nullable
   public final Function3<VocabItem, Integer, Integer, Unit> getOnItemAction() {
      return (Function3<VocabItem, Integer, Integer, Unit>)this.onItemAction;
   }

   @NotNull
   public final int[] getSelectedGroupIndices() {
      Collection<Integer> indices = new ArrayList<>();

      for(String key : this.selectedKeys) {
         Pair<Integer, Integer> parsed = this.parseChildKey(key);
         Integer index;
         if(parsed != null) {
            index = parsed.component1();
         } else {
            index = null;
         }

         if(index != null) {
            indices.add(index);
         }
      }

      return CollectionsKt.toIntArray(indices);
   }

   public final int getSelectedCount() {
      return this.selectedKeys.size();
   }

   @NotNull
   public final List<VocabItem> getSelectedItems() {
      ArrayList<VocabItem> result = new ArrayList<>();
      int groupCount = this.getGroupCount();

      for(int group = 0; group < groupCount; group++) {
         int children = this.getChildrenCount(group);

         for(int child = 0; child < children; child++) {
            if(this.selectedKeys.contains(this.childKey(group, child))) {
               result.add(this.getChild(group, child));
            }
         }
      }

      return result;
   }

   @NotNull
   public final int[] getSelectedChildIndices() {
      Collection<Integer> indices = new ArrayList<>();

      for(String key : this.selectedKeys) {
         Pair<Integer, Integer> parsed = this.parseChildKey(key);
         Integer index;
         if(parsed != null) {
            index = parsed.component2();
         } else {
            index = null;
         }

         if(index != null) {
            indices.add(index);
         }
      }

      return CollectionsKt.toIntArray(indices);
   }

   /**
    * Compares the number of keys with the total number of children; with no children at all the
    * result is false. The result is exact only while every key points at a loaded item, which
    * reloadSections pruning and removeItem clearing keep true.
    */
   public final boolean isAllSelected() {
      int groupCount = this.getGroupCount();
      int total = 0;

      for(int i = 0; i < groupCount; ++i) {
         total += this.getChildrenCount(i);
      }

      return total > 0 && this.selectedKeys.size() == total;
   }

   public final boolean getSelectionMode() {
      return this.selectionMode;
   }

   /**
    * Clears both lists, then builds the loadVocabSections arguments. Tag filters are read only
    * when dateInt is 0. The single-filter flag is true only when exactly one saved filter exists.
    * Search is used only when group is non-empty. The two option flags come from the saved
    * filters. selectedKeys is not cleared here; reloadSections drops keys that no longer fit.
    * onDataReady reports whether at least one section was loaded.
    */
   public final void reloadLibrary(int dicID, @NotNull String group, long dateInt) {
      this.groupTitles.clear();
      this.sectionItems.clear();
      Collection<String> filterTags = dateInt == 0L
            ? Companion.readFilterSet(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
            : SetsKt.emptySet();
      Set<String> savedFilters = Companion.loadSavedFilters();
      boolean singleTagFilter = !savedFilters.isEmpty() && savedFilters.size() < 2;
      boolean preferenceFlag = BaseApplication.preferences.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false);
      boolean useSearch = !TextUtils.isEmpty(group);
      String[] tags = filterTags.toArray(new String[0]);
      String[] emptyFirst = new String[0];
      String[] emptySecond = new String[0];
      boolean hasOptionB = savedFilters.contains(optionKeyB);
      boolean hasOptionC = savedFilters.contains(optionKeyC);
      CustomizeManager.loadVocabSections(dicID, useSearch, group, dateInt, false, preferenceFlag, tags, emptyFirst, emptySecond, singleTagFilter, hasOptionB, hasOptionC);
      this.reloadSections();
      this.notifyDataSetChanged();
      Listener listener = this.listener;
      if(listener != null) {
         boolean hasGroups = this.getGroupCount() > 0;
         listener.onDataReady(hasGroups);
      }

   }

   /**
    * Returns false without changes for an unknown group or a child position outside 0 to size-1. A
    * section left empty is removed together with its title so the parallel lists stay aligned. All
    * selections are cleared because later positions shift and their keys would point at other
    * items. Only the adapter's lists change here.
    */
   public final boolean removeItem(int groupPosition, int childPosition) {
      List<VocabItem> items = CollectionsKt.getOrNull(this.sectionItems, groupPosition);
      if(items == null) {
         return false;
      }

      if(childPosition >= 0 && childPosition < items.size()) {
         items.remove(childPosition);
         if(items.isEmpty()) {
            this.sectionItems.remove(groupPosition);
            this.groupTitles.remove(groupPosition);
         }

         this.selectedKeys.clear();
         this.notifyDataSetChanged();
         Listener listener = this.listener;
         if(listener != null) {
            listener.onChanged();
         }

         return true;
      }

      return false;
   }

   /**
    * Always clears first, so selectAll(false) empties the selection and selectAll(true) rebuilds a
    * key for every loaded child.
    */
   public final void selectAll(boolean select) {
      this.selectedKeys.clear();
      if(select) {
         int groupCount = this.getGroupCount();

         for(int group = 0; group < groupCount; group++) {
            int children = this.getChildrenCount(group);

            for(int child = 0; child < children; child++) {
               this.selectedKeys.add(this.childKey(group, child));
            }
         }
      }

      this.notifyDataSetChanged();
      Listener listener = this.listener;
      if(listener != null) {
         listener.onChanged();
      }

   }

   /**
    * Unlike enterSelectionMode and exitSelectionMode, this keeps the current selection and does
    * not refresh the list.
    */
   public final void setSelectionMode(boolean selectionMode) {
      this.selectionMode = selectionMode;
   }

   public final void setListener(@Nullable Listener listener) {
      this.listener = listener;
   }

   public final void setOnItemAction(@Nullable Function3<? super VocabItem, ? super Integer, ? super Integer, Unit> onItemAction) {
      this.onItemAction = onItemAction;
   }

   @SourceDebugExtension("SMAP\nVocabLibraryExpandableListAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabLibraryExpandableListAdapter.kt\ncom/altatro/dict/vocab/VocabLibraryExpandableListAdapter$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,406:1\n1563#2:407\n1634#2,3:408\n774#2:411\n865#2,2:412\n1563#2:414\n1634#2,3:415\n774#2:418\n865#2,2:419\n*S KotlinDebug\n*F\n+ 1 VocabLibraryExpandableListAdapter.kt\ncom/altatro/dict/vocab/VocabLibraryExpandableListAdapter$Companion\n*L\n67#1:407\n67#1:408,3\n68#1:411\n68#1:412,2\n87#1:414\n87#1:415,3\n88#1:418\n88#1:419,2\n*E\n")
   public static final class Companion {

      private Companion() {}

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Saved filters are read from a fixed preference key on each call, with no caching.
       */
      private final Set<String> loadSavedFilters() {
         return this.readFilterSet(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      // Reads a comma separated preference value as a set of trimmed, non-empty entries.
      private final Set<String> readFilterSet(String key) {
         // A missing value is read as "", so " a, ,b,a " gives {a, b} and an absent preference
         // gives an empty set.
         String stored = BaseApplication.preferences.getString(key, "");
         List<String> parts = StringsKt.split(stored == null ? "" : stored, new char[]{','}, false, 0);
         ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));

         for(String part : parts) {
            trimmed.add(StringsKt.trim(part).toString());
         }

         Collection<String> nonEmpty = new ArrayList<>();
         Iterator<String> iterator = trimmed.iterator();

         while(iterator.hasNext()) {
            String value = iterator.next();
            if(value.length() > 0) {
               nonEmpty.add(value);
            }
         }

         Set<String> filters = CollectionsKt.toSet(nonEmpty);
         // For one particular key the result is narrowed to tag ids that WordLevelTagManager
         // reports as visible, so hidden tags never act as filters.
         if(key.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Set<String> visibleTagIds = WordLevelTagManager.getVisibleTagIds();
            return CollectionsKt.intersect(filters, visibleTagIds);
         }

         return filters;
      }

      /**
       * The rating rule applies only when exactly one saved filter exists. One saved value passes
       * only rated items (rating > 0), another passes only unrated ones. Tags are then split on
       * commas, trimmed, and empty entries are dropped. With an empty tagFilter every item that
       * passes the rating rule is accepted.
       */
      private final boolean matchesTags(VocabItem item, Set<String> tagFilter, Set<String> savedFilters) {
         if(!savedFilters.isEmpty() && savedFilters.size() < 2) {
            int rated;
            if(item.rating > 0) {
               rated = 1;
            } else {
               rated = 0;
            }

            if(savedFilters.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) && rated == 0) {
               return false;
            }

            if(savedFilters.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) && rated != 0) {
               return false;
            }
         }

         String tags = item.tags;
         Set<String> tagSet = null;
         if(tags != null) {
            List<String> parts = StringsKt.split(tags, new char[]{','}, false, 0);
            if(parts != null) {
               ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));

               for(String part : parts) {
                  trimmed.add(StringsKt.trim(part).toString());
               }

               Collection<String> nonEmpty = new ArrayList<>();
               Iterator<String> iterator = trimmed.iterator();

               while(iterator.hasNext()) {
                  String value = iterator.next();
                  if(value.length() > 0) {
                     nonEmpty.add(value);
                  }
               }

               tagSet = CollectionsKt.toMutableSet(nonEmpty);
            }
         }

         if(tagSet == null) {
            tagSet = new LinkedHashSet<>();
         }

         if(!tagFilter.isEmpty()) {
            // An untagged item of vocab_type 0 gets a placeholder tag, so a filter containing that
            // placeholder can match it.
            if(item.vocab_type == 0 && tagSet.isEmpty()) {
               tagSet.add(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The item passes when it shares at least one tag with the filter.
            if(CollectionsKt.intersect(tagSet, tagFilter).isEmpty()) {
               return false;
            }
         }

         return true;
      }

      @JvmStatic
      public final boolean matchesFilter(@NotNull VocabItem item) {
         Set<String> tagFilter = item.vocab_type == 0
               ? this.readFilterSet(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
               : SetsKt.emptySet();
         Set<String> savedFilters = this.loadSavedFilters();
         return this.matchesTags(item, tagFilter, savedFilters);
      }
   }

   /**
    * onChanged follows selection edits and removals; onDataReady follows reloadLibrary and says
    * whether any group was loaded.
    */
   public interface Listener {

      void onChanged();

      void onDataReady(boolean hasGroups);
   }
}
