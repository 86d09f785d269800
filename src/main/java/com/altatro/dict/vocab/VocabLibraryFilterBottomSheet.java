/*
 * Shows a bottom-sheet dialog of tag chips laid out in grids, lets the user toggle them, and
 * writes the checked tag ids back to the application's shared preferences on confirm.
 * onViewCreated binds the views and button listeners, then fills a vertical container with two
 * sections: a fixed pair of options, and the visible word-level tags followed by a "more" chip.
 * Each section is a RecyclerView whose adapter holds mutable TagItem objects, and selection lives
 * only in those items until confirm walks every grid and stores one joined id string per grid's
 * preference key. The "more" chip opens a tag configuration sheet and rebuilds its grid when that
 * sheet is dismissed.
 */
package com.altatro.dict.vocab;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import app.prefs.BaseApplication;

import app.codec.DecoderFacade;

import androidx.core.content.ContextCompat;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nVocabLibraryFilterBottomSheet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabLibraryFilterBottomSheet.kt\ncom/altatro/dict/vocab/VocabLibraryFilterBottomSheet\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,298:1\n1869#2:299\n1870#2:301\n774#2:302\n865#2,2:303\n1563#2:305\n1634#2,3:306\n774#2:309\n865#2,2:310\n1563#2:312\n1634#2,3:313\n774#2:316\n865#2,2:317\n1563#2:319\n1634#2,3:320\n1869#2,2:323\n1#3:300\n*S KotlinDebug\n*F\n+ 1 VocabLibraryFilterBottomSheet.kt\ncom/altatro/dict/vocab/VocabLibraryFilterBottomSheet\n*L\n140#1:299\n140#1:301\n216#1:302\n216#1:303,2\n217#1:305\n217#1:306,3\n235#1:309\n235#1:310,2\n235#1:312\n235#1:313,3\n257#1:316\n257#1:317,2\n258#1:319\n258#1:320,3\n276#1:323,2\n*E\n")
public final class VocabLibraryFilterBottomSheet extends BottomSheetDialogFragment implements ViewFinder2 {
   /**
    * Column counts for the tag grids. The code itself uses matching literals: 4 as the starting
    * spanCount, and 6 or 8 in test mode depending on whether the device is a tablet.
    */
   public static final int DEFAULT_SPAN_COUNT = 4;
   public static final int TABLET_SPAN_COUNT = 8;
   public static final int PHONE_SPAN_COUNT = 6;
   /**
    * Preference key given to both items of the basic section, so saveSelections stores that grid's
    * checked ids under this key.
    */
   @NotNull
   public static final String PREF_KEY = DecoderFacade.decode(new byte[]{}, new byte[]{});
   /**
    * Id stored for the first fixed option when it is checked; SECOND_TAG_ID plays the same role
    * for the second option.
    */
   @NotNull
   private static final String FIRST_TAG_ID = DecoderFacade.decode(new byte[]{}, new byte[]{});
   @NotNull
   private static final String SECOND_TAG_ID = DecoderFacade.decode(new byte[]{}, new byte[]{});
   @NotNull
   public static final VocabLibraryFilterBottomSheet.Companion Companion = new VocabLibraryFilterBottomSheet.Companion((DefaultConstructorMarker)null);
   /**
    * Column count read each time a grid's GridLayoutManager is created; bindViews may change it,
    * so it must run before addSections.
    */
   private int spanCount = 4;
   @NotNull
   private ViewCache viewFinder = new ViewCache();
   /**
    * This container and the three buttons below are assigned in bindViews; they stay null until
    * onViewCreated, so listeners, sections, clearing and saving all depend on that call having
    * happened first.
    */
   private LinearLayout contentContainer;
   private Button confirmButton;
   private Button clearButton;
   private View closeButton;
   @Nullable
   private Function0<Unit> callback;

   @Override
   @Nullable
   public final <T extends View> T findViewByIdCached(@NotNull CachedViewFinder host, int id, @NotNull Class<T> cls) {
      // Delegates every lookup to the shared ViewCache instance.
      return this.viewFinder.findViewByIdCached(host, id, cls);
   }

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // Clones the inflater with the activity wrapped in the dialog theme from EuUtil, so theme
      // attributes in the layout resolve against that theme rather than the fragment's default
      // context.
      return inflater.cloneInContext(new ContextThemeWrapper(this.requireActivity(), EuUtil.getDialogThemeResId())).inflate(R.layout.fragment_vocab_library_filter, container, false);
   }

   @Override
   public void onStart() {
      // Height is adjusted after super.onStart, once the dialog has been started.
      super.onStart();
      VocabCollectionSettingsFragment.Companion.adjustSheetHeight(this);
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Order matters: views must be bound before listeners are attached to the buttons and before
      // sections are added to the container using spanCount.
      this.bindViews(view);
      this.bindListeners();
      this.addSections();
   }

   private final void bindViews(View view) {
      this.contentContainer = (LinearLayout)view.findViewById(R.id.filter_container);
      this.confirmButton = (Button)view.findViewById(R.id.confirm_button);
      this.clearButton = (Button)view.findViewById(R.id.clear_button);
      this.closeButton = view.findViewById(R.id.close_button);
      // Only in test mode does the grid widen, to 6 columns on phones and 8 on tablets; otherwise
      // spanCount keeps its initial 4.
      if (BaseApplication.isTestMode) {
         this.spanCount = !EuUtil.isTablet(this.requireContext()) ? 6 : 8;
      }

   }

   /**
    * The basic section gets two unchecked fixed items sharing PREF_KEY; restoreSelections inside
    * addSection then checks whichever of them are saved. The tag section is built with a null set,
    * so buildTagItems reads the saved selection itself.
    */
   private final void addSections() {
      String sectionTitle = this.getString(R.string.filter_section_basic);
      String firstLabel = this.getString(R.string.filter_option_first);
      // Mask 16 makes the bridging constructor force more to false, while the explicit false for
      // selected is kept.
      TagItem firstItem = new TagItem(firstLabel, FIRST_TAG_ID, PREF_KEY, false, false, 16, (DefaultConstructorMarker)null);
      String secondLabel = this.getString(R.string.filter_option_second);
      TagItem secondItem = new TagItem(secondLabel, SECOND_TAG_ID, PREF_KEY, false, false, 16, (DefaultConstructorMarker)null);
      this.addSection(sectionTitle, CollectionsKt.listOf(new TagItem[]{firstItem, secondItem}));
      String tagSectionTitle = this.getString(R.string.filter_section_tags);
      this.addSection(tagSectionTitle, this.buildTagItems((Set<String>)null));
   }

   // Adds a bold section header followed by a grid of selectable tags.
   private final void addSection(String title, List<TagItem> tags) {
      TextView titleView = new TextView(this.requireContext());
      titleView.setText((CharSequence)title);
      titleView.setTypeface(Typeface.DEFAULT_BOLD);
      titleView.setTextColor(EuUtil.getThemeColor(this.requireContext(), R.attr.primaryTextColor));
      titleView.setTextSize(13.0F);
      // Layout params are read only after addView, which gives the title default LinearLayout
      // params; that makes the cast valid and lets the 18dp top and 10dp bottom margins apply.
      this.contentContainer.addView((View)titleView);
      LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams)titleView.getLayoutParams();
      titleParams.setMargins(0, EuUtil.dpToPx(this.requireContext(), 18.0), 0, EuUtil.dpToPx(this.requireContext(), 10.0));
      // Saved selections are applied before the adapter is created, so the first bind already
      // shows checked chips; this step only checks items and never unchecks them.
      this.restoreSelections(tags);
      RecyclerView tagList = this.createTagRecyclerView(tags);
      this.contentContainer.addView((View)tagList);
      LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams)tagList.getLayoutParams();
      listParams.bottomMargin = EuUtil.dpToPx(this.requireContext(), 12.0);
   }

   private final RecyclerView createTagRecyclerView(final List<TagItem> tags) {
      final RecyclerView recyclerView = new RecyclerView(this.requireContext());
      // All four colours are resolved once per grid and captured by the adapter; the checked
      // background switches to the night colour when night mode is on.
      final int checkedBackgroundColor = ContextCompat.getColor(this.requireContext(), EuUtil.isNightMode() ? R.color.tag_checked_background_night : R.color.tag_checked_background);
      final int uncheckedBackgroundColor = EuUtil.getThemeColor(this.requireContext(), R.attr.tagBackgroundColor);
      final int checkedTextColor = EuUtil.getAccentColor(this.requireContext());
      final int uncheckedTextColor = EuUtil.getThemeColor(this.requireContext(), R.attr.primaryTextColor);
      recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), this.spanCount));
      // Every cell, including the last in a row, gets a 10dp gap on its right and bottom.
      recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
         @Override
         public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
            outRect.right = EuUtil.dpToPx(VocabLibraryFilterBottomSheet.this.requireContext(), 10.0);
            outRect.bottom = EuUtil.dpToPx(VocabLibraryFilterBottomSheet.this.requireContext(), 10.0);
         }
      });
      final VocabLibraryFilterBottomSheet sheet = this;
      // Clicks change the TagItem objects in the adapter's data, and clearSelections and
      // saveSelections later read the same objects through getData.
      final BaseQuickAdapter<TagItem, BaseViewHolder> tagAdapter = new BaseQuickAdapter<TagItem, BaseViewHolder>(R.layout.item_vocab_filter_tag, tags) {
         @Override
         protected void convert(@NotNull BaseViewHolder holder, @Nullable VocabLibraryFilterBottomSheet.TagItem item) {
            // A null item binds nothing, leaving the reused view as it was.
            if (item != null) {
               RoundTextView tagTextView = (RoundTextView)holder.getView(R.id.tag_text);
               tagTextView.setText((CharSequence)item.getLabel());
               // Checked state alone drives background, text colour and boldness, so each rebind
               // after a toggle fully repaints the chip.
               tagTextView.setBackgroundColor(item.isChecked() ? checkedBackgroundColor : uncheckedBackgroundColor);
               tagTextView.setTextColor(item.isChecked() ? checkedTextColor : uncheckedTextColor);
               tagTextView.setTextBold(item.isChecked());
            }

         }
      };
      // The "more" chip never toggles; it opens the configuration sheet for this adapter. Any
      // other chip flips its selection and only its row is rebound, for example tapping an
      // unchecked chip at position 2 sets it checked and notifyItemChanged(2) redraws it in the
      // checked colours.
      tagAdapter.setOnItemClickListener((r, v, pos) -> {
         if (tagAdapter.getData().get(pos).isMoreItem()) {
            sheet.showConfigSheet(tagAdapter);
         } else {
            tagAdapter.getData().get(pos).setSelected(!tagAdapter.getData().get(pos).isChecked());
            tagAdapter.notifyItemChanged(pos);
         }

      });
      recyclerView.setAdapter(tagAdapter);
      // 2 is View.OVER_SCROLL_NEVER, so the nested grid shows no overscroll glow.
      recyclerView.setOverScrollMode(2);
      return recyclerView;
   }

   // Builds an item per visible tag plus a trailing "more" entry; with no ids given, the saved selection is used.
   private final List<TagItem> buildTagItems(Set<String> selectedIds) {
      // Every item built here carries this key, which is also where the saved selection is read
      // from when no ids are passed in.
      final String prefKey = DecoderFacade.decode(new byte[]{}, new byte[]{});
      final Set<String> selected;
      if (selectedIds == null) {
         String saved = BaseApplication.preferences.getString(prefKey, "");
         // Splits the saved string on commas and drops empty parts, so a saved "a,,b" gives {"a",
         // "b"} and a missing or empty value gives an empty set.
         Iterable<String> parts = (Iterable<String>)StringsKt.split(saved == null ? "" : saved, new char[]{','}, false, 0);
         Collection<String> nonEmptyParts = new ArrayList<>();

         for(String part : parts) {
            if (part.length() > 0) {
               nonEmptyParts.add(part);
            }
         }

         selected = CollectionsKt.toSet(nonEmptyParts);
      } else {
         selected = selectedIds;
      }

      List<WordLevelTagManager.Tag> visibleTags = WordLevelTagManager.getVisibleTags();
      Collection<TagItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleTags, 10));

      // One item per visible tag, in the order getVisibleTags returns them, checked when its id is
      // in the chosen set.
      for(WordLevelTagManager.Tag tag : visibleTags) {
         String title = tag.title;
         String id = tag.id;
         boolean isSelected = selected.contains(tag.id);
         items.add(new TagItem(title, id, prefKey, isSelected, false, 16, (DefaultConstructorMarker)null));
      }

      List<TagItem> tagItems = CollectionsKt.toMutableList(items);
      String moreLabel = this.getString(R.string.filter_tag_more);
      String moreId = WordLevelTagManager.MORE_TAG_ID;
      // The trailing "more" item uses the five-argument constructor with more set to true and
      // starts unchecked; saveSelections and showConfigSheet skip it when collecting ids.
      tagItems.add(new TagItem(moreLabel, moreId, prefKey, false, true));
      return tagItems;
   }

   /**
    * The whole list is keyed by its first item's preference key, and an empty list is left
    * untouched. For each non-empty saved id the first item with an equal id is checked and unknown
    * ids are ignored; for example, saved "x,y" against items x and z checks x only.
    */
   private final void restoreSelections(List<TagItem> tags) {
      if (!tags.isEmpty()) {
         String prefKey = tags.get(0).getPrefKey();
         String saved = BaseApplication.preferences.getString(prefKey, "");
         Iterator<String> savedIds = ((Iterable<String>)StringsKt.split(saved == null ? "" : saved, new char[]{','}, false, 0)).iterator();

         while(savedIds.hasNext()) {
            String savedId = savedIds.next();
            if (savedId.length() > 0) {
               TagItem match = null;

               for(TagItem item : tags) {
                  if (Intrinsics.areEqual(item.getTagId(), savedId)) {
                     match = item;
                     break;
                  }
               }

               if (match != null) {
                  match.setSelected(true);
               }
            }
         }
      }

   }

   private final void bindListeners() {
      // Confirm saves first, then runs the callback so it can read the new preferences, then
      // dismisses.
      this.confirmButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            VocabLibraryFilterBottomSheet.this.saveSelections();
            Function0<Unit> listener = VocabLibraryFilterBottomSheet.this.callback;
            if (listener != null) {
               listener.invoke();
            }

            VocabLibraryFilterBottomSheet.this.dismiss();
         }
      });
      // Clearing only resets in-memory items; nothing is written unless confirm is pressed
      // afterwards.
      this.clearButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            VocabLibraryFilterBottomSheet.this.clearSelections();
         }
      });
      // Closing dismisses without saving, so any toggles made in this session are dropped.
      this.closeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            VocabLibraryFilterBottomSheet.this.dismiss();
         }
      });
   }

   // Unchecks every tag in every section grid.
   private final void clearSelections() {
      // Only direct children are examined; title TextViews are skipped, and a grid is redrawn only
      // if at least one item was actually unchecked.
      int childCount = this.contentContainer.getChildCount();

      for(int i = 0; i < childCount; ++i) {
         View child = this.contentContainer.getChildAt(i);
         if (child instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView)child).getAdapter();
            BaseQuickAdapter<TagItem, BaseViewHolder> tagAdapter;
            if (adapter instanceof BaseQuickAdapter) {
               tagAdapter = (BaseQuickAdapter<TagItem, BaseViewHolder>)adapter;
            } else {
               tagAdapter = null;
            }

            if (tagAdapter != null) {
               List<TagItem> items = tagAdapter.getData();
               if (items != null) {
                  boolean changed = false;

                  for(TagItem item : items) {
                     if (item.isChecked()) {
                        item.setSelected(false);
                        changed = true;
                     }
                  }

                  if (changed) {
                     tagAdapter.notifyDataSetChanged();
                  }
               }
            }
         }
      }

   }

   /**
    * One editor collects all grids and is applied once at the end. Each grid is stored under its
    * first item's key as the joined ids of its checked items other than "more"; a grid with
    * nothing checked writes an empty string, which restoreSelections later reads back as no
    * selection.
    */
   private final void saveSelections() {
      SharedPreferences.Editor editor = BaseApplication.preferences.edit();
      int childCount = this.contentContainer.getChildCount();

      for(int i = 0; i < childCount; ++i) {
         View child = this.contentContainer.getChildAt(i);
         if (child instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView)child).getAdapter();
            BaseQuickAdapter<TagItem, BaseViewHolder> tagAdapter;
            if (adapter instanceof BaseQuickAdapter) {
               tagAdapter = (BaseQuickAdapter<TagItem, BaseViewHolder>)adapter;
            } else {
               tagAdapter = null;
            }

            if (tagAdapter != null) {
               List<TagItem> items = tagAdapter.getData();
               if (items != null && !items.isEmpty()) {
                  String prefKey = items.get(0).getPrefKey();
                  List<TagItem> checkedItems = new ArrayList<>();

                  for(TagItem item : items) {
                     if (item.isChecked() && !item.isMoreItem()) {
                        checkedItems.add(item);
                     }
                  }

                  Collection<String> checkedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));
                  Iterator<TagItem> iterator = checkedItems.iterator();

                  while(iterator.hasNext()) {
                     checkedIds.add(iterator.next().getTagId());
                  }

                  // joinToString uses an empty prefix and postfix and a limit of -1, so every
                  // checked id is written and the "..." truncation marker is never used.
                  editor.putString(prefKey, CollectionsKt.joinToString(checkedIds, DecoderFacade.decode(new byte[]{}, new byte[]{}), "", "", -1, "...", null));
               }
            }
         }
      }

      // apply updates the in-memory preferences at once and writes to disk in the background, so
      // the callback sees the new values.
      editor.apply();
   }

   /**
    * Snapshots the ids checked in this grid, excluding the "more" item, before the configuration
    * sheet can change which tags are visible.
    */
   private final void showConfigSheet(final BaseQuickAdapter<TagItem, BaseViewHolder> tagAdapter) {
      List<TagItem> items = tagAdapter.getData();
      List<TagItem> checkedItems = new ArrayList<>();

      for(TagItem item : items) {
         if (item.isChecked() && !item.isMoreItem()) {
            checkedItems.add(item);
         }
      }

      Collection<String> checkedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));
      Iterator<TagItem> iterator = checkedItems.iterator();

      while(iterator.hasNext()) {
         checkedIds.add(iterator.next().getTagId());
      }

      final Set<String> oldSelected = CollectionsKt.toSet(checkedIds);
      WordLevelTagConfigBottomSheet sheet = new WordLevelTagConfigBottomSheet();
      // When the configuration sheet closes, the grid's data is replaced with items rebuilt from
      // the visible tags, passing buildTagItems the old selection minus the newly visible ids. The
      // sheet height is then readjusted because the number of rows may have changed.
      sheet.setOnDismissCallback(() -> {
         Set<String> newVisibleIds = WordLevelTagManager.getVisibleTagIds();
         Set<String> offScreenIds = SetsKt.minus(oldSelected, newVisibleIds);
         tagAdapter.setNewData(this.buildTagItems(offScreenIds));
         VocabCollectionSettingsFragment.Companion.adjustSheetHeight(this);
      });
      // Shown through the parent fragment manager, the same manager that holds this sheet, rather
      // than this fragment's child manager.
      sheet.show(this.getParentFragmentManager(), DecoderFacade.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Replaces any earlier callback; only the most recently set one runs on confirm.
    */
   public final void setCallback(@NotNull Function0<Unit> callback) {
      this.callback = callback;
   }

   /**
    * Holds no members; it exists only to back the static Companion field.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * One chip in a grid: title is the label shown, id is what gets saved, and groupKey is the
    * preference key for its grid. selected is the only mutable field, and equals and hashCode
    * include it, so an item's hash changes whenever it is toggled.
    */
   public static final class TagItem {
      @NotNull
      private final String title;
      @NotNull
      private final String id;
      @NotNull
      private final String groupKey;
      private boolean selected;
      private final boolean more;

      public TagItem(@NotNull String title, @NotNull String id, @NotNull String groupKey, boolean selected, boolean more) {
         this.title = title;
         this.id = id;
         this.groupKey = groupKey;
         this.selected = selected;
         this.more = more;
      }

      /**
       * component1 through component5 return the fields in constructor order.
       */
      @NotNull
      public final String component1() {
         return this.title;
      }

      @NotNull
      public final String component2() {
         return this.id;
      }

      @NotNull
      public final String component3() {
         return this.groupKey;
      }

      public final boolean component4() {
         return this.selected;
      }

      public final boolean component5() {
         return this.more;
      }

      @NotNull
      public final VocabLibraryFilterBottomSheet.TagItem copy(@NotNull String title, @NotNull String id, @NotNull String groupKey, boolean selected, boolean more) {
         return new VocabLibraryFilterBottomSheet.TagItem(title, id, groupKey, selected, more);
      }

      /**
       * Each mask bit keeps the existing value for one field: 1 title, 2 id, 4 groupKey, 8
       * selected, 16 more. For example, mask 8 copies the item's current selection while taking
       * the other four arguments as given.
       */
      public static VocabLibraryFilterBottomSheet.TagItem copy$default(VocabLibraryFilterBottomSheet.TagItem item, String title, String id, String groupKey, boolean selected, boolean more, int mask, Object marker) {
         if ((mask & 1) != 0) {
            title = item.title;
         }

         if ((mask & 2) != 0) {
            id = item.id;
         }

         if ((mask & 4) != 0) {
            groupKey = item.groupKey;
         }

         if ((mask & 8) != 0) {
            selected = item.selected;
         }

         if ((mask & 16) != 0) {
            more = item.more;
         }

         return item.copy(title, id, groupKey, selected, more);
      }

      @Override
      @NotNull
      public String toString() {
         // Builds the text from constant pieces interleaved with all five fields in declaration
         // order.
         return DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.title + DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.id + DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.groupKey + DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.selected + DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.more + ")";
      }

      @Override
      public int hashCode() {
         // Combines all five fields with the usual multiply-by-31 fold, consistent with equals.
         return (((this.title.hashCode() * 31 + this.id.hashCode()) * 31 + this.groupKey.hashCode()) * 31 + Boolean.hashCode(this.selected)) * 31 + Boolean.hashCode(this.more);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         // Identity short-circuits to true; otherwise equality requires the same type and all five
         // fields equal.
         if (this != other) {
            if (other instanceof VocabLibraryFilterBottomSheet.TagItem) {
               VocabLibraryFilterBottomSheet.TagItem item = (VocabLibraryFilterBottomSheet.TagItem)other;
               if (Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.groupKey, item.groupKey) && this.selected == item.selected && this.more == item.more) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @NotNull
      public final String getPrefKey() {
         return this.groupKey;
      }

      public final boolean isChecked() {
         return this.selected;
      }

      public final void setSelected(boolean selected) {
         this.selected = selected;
      }

      @NotNull
      public final String getLabel() {
         return this.title;
      }

      @NotNull
      public final String getTagId() {
         return this.id;
      }

      public final boolean isMoreItem() {
         return this.more;
      }

      /**
       * Bit 8 forces selected to false and bit 16 forces more to false, ignoring the passed
       * values. The callers here pass mask 16, so their selected argument is kept and more is
       * always false.
       */
      public TagItem(String title, String id, String groupKey, boolean selected, boolean more, int mask, DefaultConstructorMarker marker) {
         this(title, id, groupKey, (mask & 8) != 0 ? false : selected, (mask & 16) != 0 ? false : more);
      }
   }
}
