/*
 * Shows one saved vocabulary entry: a header with the word, phonetics, a short explanation, tags
 * and a rating star, above an expandable list of the sentences it was saved from. onCreate takes
 * the entry from the fragment arguments. onViewCreated then reloads the stored copy by word, binds
 * the header, builds the list and its adapters, wires navigation and fills the list, in that
 * order, because later steps read fields set by earlier ones. Previous/next buttons go through the
 * hosting activity when it implements Navigator. Rating toggles and source deletions are written
 * through CustomizeManager and reported back with an OK activity result.
 */
package com.altatro.dict.vocab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.altatro.R;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictNavigator;
import com.altatro.dict.VocabItem;
import com.altatro.dict.VocabSourceItem;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.dict.ui.widget.PhoneticGroupView;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.codec.CustomizeManager;
import app.codec.DecoderFacade;
import app.codec.DictLookup;

import app.callbacks.ToolbarFragment;

import app.ui.HostCheck;
import app.ui.DictReader;

import app.vocab.VocabTagDisplayHelper;

import androidx.core.content.ContextCompat;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nVocabSourceViewFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabSourceViewFragment.kt\ncom/altatro/dict/vocab/VocabSourceViewFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,507:1\n1#2:508\n*E\n")
public final class ActivityLauncher extends ToolbarFragment implements ViewFinder2 {
    /**
     * Step passed to Navigator for moving back; setupNavigation and onPreviousClick use the
     * literal -1 with the same meaning.
     */
    public static final int DIRECTION_PREVIOUS = -1;
    /**
     * Step passed to Navigator for moving forward; the navigation code uses the literal 1
     * directly.
     */
    public static final int DIRECTION_NEXT = 1;
    /**
     * Bundle key that onCreate reads the VocabItem from.
     */
    @NotNull
    public static final String ARG_ITEM = DecoderFacade.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the factory newInstance, which builds the fragment with its arguments already set.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Adapter for the source sentences. It is created in setupListView and then read by
     * loadSources and by the expand/collapse refresh callbacks.
     */
    private VocabSourceExpandableListAdapter sourceAdapter;
    /**
     * The list view is given this wrapper rather than sourceAdapter itself. Data changes are still
     * reported on sourceAdapter.
     */
    private WrapperExpandableListAdapter wrapperAdapter;
    /**
     * Entry being shown. onCreate sets it from the arguments and onViewCreated may replace it with
     * the stored copy. onRatingClick updates its rating in place.
     */
    private VocabItem vocabItem;
    /**
     * Set in onViewCreated; every view lookup goes through it, so the binding methods may only run
     * after that.
     */
    private View rootView;
    /**
     * The source list found under R.id.source_list; set in setupListView before any listener or
     * loadSources uses it.
     */
    private FloatingGroupExpandableListView listView;
    /**
     * Backing store for findViewByIdCached.
     */
    @NotNull
    private ViewCache cache = new ViewCache();

    // Wires the previous/next buttons to the hosting activity and the context button to the sentence view.
    private final void setupNavigation() {
        // The activity acts as navigator only if it implements Navigator; otherwise navigator is
        // null and both buttons end up disabled.
        FragmentActivity activity = getActivity();
        View view = null;
        Navigator navigator;
        if (activity instanceof Navigator) {
            navigator = (Navigator) activity;
        } else {
            navigator = null;
        }
        // Accessing rootView before onViewCreated set it throws rather than returning null.
        View root = rootView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            root = null;
        }
        View viewById = root.findViewById(R.id.prev_button);
        View root2 = rootView;
        if (root2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            root2 = null;
        }
        View viewById2 = root2.findViewById(R.id.next_button);
        // Each button is enabled only when the navigator reports a move in that direction as
        // possible, e.g. canMove(-1) false on the first entry leaves Previous disabled.
        viewById.setEnabled(navigator != null && navigator.canMove(-1));
        viewById2.setEnabled(navigator != null && navigator.canMove(1));
        // Disabled buttons are dimmed to 30% opacity so their state is visible.
        viewById.setAlpha(viewById.isEnabled() ? 1.0f : 0.3f);
        viewById2.setAlpha(viewById2.isEnabled() ? 1.0f : 0.3f);
        // The navigator is captured once here, so the click handlers keep using the activity seen
        // at setup time.
        final Navigator target = navigator;
        viewById.setOnClickListener(v -> onPreviousClick(target, v));
        viewById2.setOnClickListener(v -> onNextClick(target, v));
        View root3 = rootView;
        if (root3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } else {
            view = root3;
        }
        // The context button opens the sentence view for the current entry through onContextClick.
        view.findViewById(R.id.open_context_button).setOnClickListener(v -> onContextClick(this, v));
    }

    private static final void onPreviousClick(Navigator navigator, View view) {
        // Without a navigator the click does nothing; the button is already disabled in that case.
        if (navigator != null) {
            navigator.move(-1);
        }
    }

    private static final void onNextClick(Navigator navigator, View view) {
        // Same rule as onPreviousClick, stepping forward by 1.
        if (navigator != null) {
            navigator.move(1);
        }
    }

    /**
     * Opens the sentence view only when the fragment's context is an Activity and the entry has an
     * index with a non-blank word; any other case returns silently.
     */
    private static final void onContextClick(ActivityLauncher fragment, View view) {
        Context context = fragment.getContext();
        String sentence = null;
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            CustomizeListItem item = fragment.vocabItem;
            if (item == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                item = null;
            }
            DBIndex idx = item.idx;
            if (idx != null) {
                String word = idx.word;
                if (word != null) {
                    // A blank word is treated like a missing one, so nothing is opened.
                    if (StringsKt.isBlank(word)) {
                        word = null;
                    }
                    if (word != null) {
                        VocabItem vocabItem3 = fragment.vocabItem;
                        if (vocabItem3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                            vocabItem3 = null;
                        }
                        List<VocabSourceItem> sources = vocabItem3.sources;
                        // A null sources list throws here instead of being treated as empty.
                        Intrinsics.checkNotNullExpressionValue(sources, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                        // Only the first source is consulted for the sentence.
                        VocabSourceItem vocabSourceItem = CollectionsKt.firstOrNull(sources);
                        if (vocabSourceItem != null) {
                            String word_in_context = vocabSourceItem.getWord_in_context();
                            if (word_in_context != null) {
                                if (!StringsKt.isBlank(word_in_context)) {
                                    sentence = word_in_context;
                                }
                                if (sentence == null) {
                                    sentence = word;
                                }
                            } else {
                                sentence = word;
                            }
                        } else {
                            sentence = word;
                        }
                        // Passes the word, the chosen sentence and the index's own context field
                        // to the sentence view.
                        DictNavigator.openHtmlViewForSentence(activity, word, sentence, idx.context, true);
                    }
                }
            }
        }
    }

    /**
     * Fills the header views from vocabItem. All views are looked up through rootView, so this
     * requires onViewCreated to have stored it.
     */
    private final void bindHeader() {
        View root = rootView;
        // 8 is View.GONE. It is used below when neither the explanation nor any tags are shown.
        int hidden = 8;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            root = null;
        }
        TextView textView = (TextView) root.findViewById(R.id.word_text);
        View root2 = rootView;
        if (root2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            root2 = null;
        }
        PhoneticGroupView phoneticView = (PhoneticGroupView) root2.findViewById(R.id.phonetic_view);
        View root3 = rootView;
        if (root3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            root3 = null;
        }
        TextView textView2 = (TextView) root3.findViewById(R.id.explain_text);
        View root4 = rootView;
        if (root4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            root4 = null;
        }
        LinearLayout linearLayout = (LinearLayout) root4.findViewById(R.id.tag_layout);
        View root5 = rootView;
        if (root5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            root5 = null;
        }
        View viewById = root5.findViewById(R.id.explain_container);
        View root6 = rootView;
        if (root6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            root6 = null;
        }
        ImageButton imageButton = (ImageButton) root6.findViewById(R.id.rating_button);
        CustomizeListItem item = vocabItem;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            item = null;
        }
        DBIndex idx = item.idx;
        String word;
        if (idx != null) {
            word = idx.word;
        } else {
            word = null;
        }
        // A missing word is displayed as an empty string rather than null.
        String explain = "";
        if (word == null) {
            word = "";
        }
        CustomizeListItem item1 = vocabItem;
        if (item1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            item1 = null;
        }
        DBIndex idx1 = item1.idx;
        String compactExp;
        if (idx1 != null) {
            compactExp = idx1.compactExp;
        } else {
            compactExp = null;
        }
        // The stored compact explanation is preferred. An empty or missing one falls through to
        // the dictionary lookup below.
        if (compactExp != null) {
            explain = compactExp;
        }
        if (explain.length() == 0) {
            CustomizeListItem item2 = vocabItem;
            if (item2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                item2 = null;
            }
            DBIndex idx2 = item2.idx;
            // Looks the explanation up by word. The word may be null here when the entry has no
            // index.
            explain = DictLookup.getCompactExplainFast(idx2 != null ? idx2.word : null, true, false, true);
            Intrinsics.checkNotNullExpressionValue(explain, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        // The explanation text used below is this normalized form, not the raw text.
        String normalizeExplain = DictLookup.normalizeExplain(explain, false);
        Intrinsics.checkNotNullExpressionValue(normalizeExplain, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        textView.setText(word);
        CustomizeListItem item2 = vocabItem;
        if (item2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            item2 = null;
        }
        DBIndex idx2 = item2.idx;
        // The phonetic view is shown only when the entry has an index. Otherwise it is set to GONE
        // (8).
        if (idx2 != null) {
            phoneticView.setVisibility(0);
            // Phonetic text is drawn at size 14 in the theme's phonetic color.
            phoneticView.setAppearance(14.0f, EuUtil.getThemeColor(requireContext(), R.attr.phoneticColor));
            VocabItem vocabItem3 = vocabItem;
            if (vocabItem3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                vocabItem3 = null;
            }
            // The second argument is true only for entries whose vocab_type is 1.
            phoneticView.setSpeechView(idx2, vocabItem3.vocab_type == 1);
        } else {
            phoneticView.setVisibility(8);
        }
        // If the normalized text contains the marker string from DecoderFacade, it is rendered as
        // HTML through HostCheck.fromHtml; otherwise it is set as plain text.
        textView2.setText(StringsKt.contains(normalizeExplain, DecoderFacade.decode(new byte[]{}, new byte[]{}), false) ? HostCheck.fromHtml(normalizeExplain) : normalizeExplain);
        boolean blank = StringsKt.isBlank(normalizeExplain);
        // A blank explanation hides the explanation text but not necessarily its container.
        textView2.setVisibility(!blank ? 0 : 8);
        VocabTagDisplayHelper instance = VocabTagDisplayHelper.INSTANCE;
        Intrinsics.checkNotNull(linearLayout);
        VocabItem vocabItem6 = vocabItem;
        if (vocabItem6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            vocabItem6 = null;
        }
        // Binds the entry's tags into the tag layout. The returned flag feeds the container's
        // visibility on the next line.
        boolean bindTagsDefault = VocabTagDisplayHelper.bindTagsDefault(instance, linearLayout, vocabItem6, 0, 4, null);
        // The explanation container stays visible (0) if there is a non-blank explanation or the
        // tag binding returned true, and is GONE only when both are absent.
        viewById.setVisibility(!blank || bindTagsDefault ? 0 : hidden);
        Intrinsics.checkNotNull(imageButton);
        bindRatingButton(imageButton);
    }

    /**
     * Shows a filled star for any rating above 0. The click handler gets this button so it can
     * redraw the same view.
     */
    private final void bindRatingButton(ImageButton imageButton) {
        CustomizeListItem item = vocabItem;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            item = null;
        }
        setRatingIcon(imageButton, item.rating > 0);
        imageButton.setOnClickListener(view -> onRatingClick(this, imageButton, view));
    }

    // Toggles the rating between 0 and 1 and reports the change to the hosting activity.
    private static final void onRatingClick(ActivityLauncher fragment, ImageButton imageButton, View view) {
        CustomizeListItem item = fragment.vocabItem;
        CustomizeListItem target = null;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            item = null;
        }
        // Any positive rating counts as rated, so a rating of 3 toggles to 0 and a rating of 0
        // toggles to 1.
        int rating = item.rating;
        int newRating;
        if (rating > 0) {
            newRating = 0;
        } else {
            newRating = 1;
        }
        VocabItem vocabItem2 = fragment.vocabItem;
        if (vocabItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            vocabItem2 = null;
        }
        // The new rating is written through CustomizeManager before the in-memory item is updated,
        // so the stored and displayed states match after the click.
        CustomizeManager.setVocabRatings(CollectionsKt.listOf(vocabItem2), newRating);
        CustomizeListItem vocabItem3 = fragment.vocabItem;
        if (vocabItem3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } else {
            target = vocabItem3;
        }
        target.rating = newRating;
        fragment.setRatingIcon(imageButton, newRating > 0);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // Reports RESULT_OK (-1) with a boolean extra set to true to whoever started the
            // hosting activity.
            activity.setResult(-1,
                    new Intent()
                    .putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), true));
        }
    }

    /**
     * Called by the adapter when a source is deleted; n is the position the adapter passes along.
     * Returns false without touching storage when the entry has no non-blank word.
     */
    private final boolean deleteSource(VocabSourceItem vocabSourceItem, int n) {
        CustomizeListItem item = vocabItem;
        VocabItem owner = null;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            item = null;
        }
        DBIndex idx = item.idx;
        if (idx != null) {
            String word = idx.word;
            if (word != null) {
                if (StringsKt.isBlank(word)) {
                    word = null;
                }
                if (word != null) {
                    String source_link = vocabSourceItem.getSource_link();
                    // A source without a link is erased using an empty link string.
                    if (source_link == null) {
                        source_link = "";
                    }
                    VocabItem vocabItem2 = vocabItem;
                    if (vocabItem2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    } else {
                        owner = vocabItem2;
                    }
                    // Erases the sentence identified by word, link, the entry's vocab type and
                    // position n. The result goes back to the adapter as the delete callback's
                    // return value.
                    boolean eraseVocabSentence = CustomizeManager.eraseVocabSentence(word, source_link, owner.vocab_type, n);
                    if (eraseVocabSentence) {
                        Activity activity = getActivity();
                        // The activity result is set to OK only when the erase succeeded.
                        if (activity != null) {
                            activity.setResult(-1);
                        }
                    }
                    return eraseVocabSentence;
                }
            }
        }
        return false;
    }

    /**
     * Builds the source list. The adapter must exist and be attached before loadSources runs,
     * since that method fills it and expands its groups.
     */
    private final void setupListView() {
        View root = rootView;
        ExpandableListView expandableListView = null;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            root = null;
        }
        View viewById = root.findViewById(R.id.source_list);
        Intrinsics.checkNotNullExpressionValue(viewById, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        listView = (FloatingGroupExpandableListView) viewById;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Adapts the delete callback to the adapter's two-argument function type. The adapter gets
        // back the Boolean result of deleteSource.
        Function2<VocabSourceItem, Integer, Boolean> onDelete = (item, position) -> onDeleteSource(this, item, (int) position);
        sourceAdapter = new VocabSourceExpandableListAdapter(activity, onDelete);
        VocabSourceExpandableListAdapter adapter = sourceAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            adapter = null;
        }
        wrapperAdapter = new WrapperExpandableListAdapter(adapter);
        FloatingGroupExpandableListView list = listView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            list = null;
        }
        WrapperExpandableListAdapter wrapper = wrapperAdapter;
        if (wrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            wrapper = null;
        }
        list.setAdapter(wrapper);
        FloatingGroupExpandableListView list2 = listView;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            list2 = null;
        }
        // Group clicks toggle the group by hand, and the handler returns true so the list does not
        // toggle it a second time.
        list2.setOnGroupClickListener((parent, v, groupPosition, id) -> onGroupClick(this, parent, v, groupPosition, id));
        ExpandableListView list3 = listView;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            list3 = null;
        }
        // Child clicks are consumed with no action.
        list3.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> onChildClick(parent, v, groupPosition, childPosition, id));
        ExpandableListView list4 = listView;
        if (list4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            list4 = null;
        }
        // After a collapse or expand, the adapter is refreshed on a posted message so the list
        // finishes its own update first.
        list4.setOnGroupCollapseListener(groupPosition -> onGroupCollapse(this, groupPosition));
        ExpandableListView list5 = listView;
        if (list5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } else {
            expandableListView = list5;
        }
        expandableListView.setOnGroupExpandListener(groupPosition -> onGroupExpand(this, groupPosition));
    }

    private static final boolean onDeleteSource(ActivityLauncher fragment, VocabSourceItem vocabSourceItem, int n) {
        // Throws if the adapter passes a null item.
        Intrinsics.checkNotNullParameter(vocabSourceItem, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return fragment.deleteSource(vocabSourceItem, n);
    }

    private static final boolean onGroupClick(ActivityLauncher fragment, ExpandableListView parent, View view, int groupPosition, long id) {
        ExpandableListView list = fragment.listView;
        ExpandableListView target = null;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            list = null;
        }
        // Flips the group's state: an expanded group collapses and a collapsed one expands. The
        // method always returns true to mark the click handled.
        if (list.isGroupExpanded(groupPosition)) {
            ExpandableListView list2 = fragment.listView;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            } else {
                target = list2;
            }
            target.collapseGroup(groupPosition);
        } else {
            ExpandableListView list2 = fragment.listView;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            } else {
                target = list2;
            }
            target.expandGroup(groupPosition);
        }
        return true;
    }

    private static final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        return true;
    }

    private static final void onGroupCollapse(ActivityLauncher fragment, int groupPosition) {
        View list = fragment.listView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            list = null;
        }
        // The refresh is posted rather than run inline, so it happens after the collapse has been
        // applied.
        list.post(() -> refreshAfterCollapse(fragment));
    }

    private static final void refreshAfterCollapse(ActivityLauncher fragment) {
        BaseExpandableListAdapter adapter = fragment.sourceAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            adapter = null;
        }
        // Tells the list that every group may need rebinding after the collapse.
        adapter.notifyDataSetChanged();
    }

    private static final void onGroupExpand(ActivityLauncher fragment, int groupPosition) {
        View list = fragment.listView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            list = null;
        }
        // Same deferral as onGroupCollapse, for expansion.
        list.post(() -> refreshAfterExpand(fragment));
    }

    private static final void refreshAfterExpand(ActivityLauncher fragment) {
        BaseExpandableListAdapter adapter = fragment.sourceAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            adapter = null;
        }
        // Tells the list that every group may need rebinding after the expansion.
        adapter.notifyDataSetChanged();
    }

    /**
     * Puts the entry's sources into the adapter, then expands every group so all sources start
     * open. With no sources, the group count is 0 and nothing is expanded.
     */
    private final void loadSources() {
        VocabSourceExpandableListAdapter adapter = sourceAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            adapter = null;
        }
        VocabItem item = vocabItem;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            item = null;
        }
        List<VocabSourceItem> sources = item.sources;
        // A null sources list throws here instead of producing an empty list.
        Intrinsics.checkNotNullExpressionValue(sources, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        adapter.setItems(sources);
        VocabSourceExpandableListAdapter adapter1 = sourceAdapter;
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            adapter1 = null;
        }
        // The group count is read after setItems, so it reflects the new sources.
        int groupCount = adapter1.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            ExpandableListView list = listView;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                list = null;
            }
            list.expandGroup(i);
        }
    }

    /**
     * A rated item shows the filled star with any color filter cleared. An unrated item shows the
     * outline star tinted with the theme's rating color.
     */
    private final void setRatingIcon(ImageView imageView, boolean rated) {
        if (rated) {
            imageView.clearColorFilter();
            imageView.setImageResource(R.drawable.ic_star_filled);
            return;
        }
        // mutate() gives this drawable its own state, so the tint below does not change other
        // users of the same outline resource.
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_outline);
        Drawable mutate;
        if (drawable != null) {
            mutate = drawable.mutate();
        } else {
            mutate = null;
        }
        if (mutate != null) {
            mutate.setTint(EuUtil.getThemeColor(requireContext(), R.attr.ratingIconColor));
            imageView.setImageDrawable(mutate);
            return;
        }
        // Fallback when the outline drawable could not be loaded: it is set by resource id without
        // a tint.
        imageView.clearColorFilter();
        imageView.setImageResource(R.drawable.ic_star_outline);
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull CachedViewFinder cachedViewFinder, int n, @NotNull Class<T> clazz) {
        Intrinsics.checkNotNullParameter(cachedViewFinder, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(clazz, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return cache.findViewByIdCached(cachedViewFinder, n, clazz);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments vocabItem stays unset and later access throws. newInstance always sets
        // arguments.
        Bundle arguments = getArguments();
        if (arguments != null) {
            VocabItem parcelable;
            // API 33 and later use the typed getParcelable; older versions use the untyped call
            // and a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = arguments.getParcelable(ARG_ITEM, VocabItem.class);
                if (parcelable == null) {
                    // A missing item becomes an empty VocabItem, so the views bind with empty
                    // values rather than failing.
                    parcelable = new VocabItem();
                }
            } else {
                parcelable = (VocabItem) arguments.getParcelable(ARG_ITEM);
                if (parcelable == null) {
                    parcelable = new VocabItem();
                }
            }
            vocabItem = parcelable;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_vocab_source_view, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops DictReader's reading when the fragment is destroyed.
        DictReader.getInstance2().stopReading();
    }

    @Override
    public void onViewCreated(@NotNull View rootView, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(rootView, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(rootView, bundle);
        this.rootView = rootView;
        CustomizeListItem item = vocabItem;
        String storedWord = null;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            item = null;
        }
        DBIndex idx = item.idx;
        String word;
        if (idx != null) {
            word = idx.word;
        } else {
            word = null;
        }
        if (word == null) {
            word = "";
        }
        // The stored copy is looked up only when the argument item has a non-blank word.
        if (!StringsKt.isBlank(word)) {
            // Reload the stored entry so the view shows the latest saved data.
            VocabItem stored = new VocabItem();
            // The native lookup fills stored while holding the CustomizeManager class lock.
            synchronized (CustomizeManager.class) {
                JniApi.getVocabItemByWord(JniApi.ptr_Customize(), stored, word);
            }
            DBIndex storedIdx = stored.idx;
            if (storedIdx != null) {
                storedWord = storedIdx.word;
            }
            // The stored copy replaces the argument item only if it came back with a non-blank
            // word. Otherwise the item from the arguments is kept.
            if (!StringsKt.isBlank(storedWord == null ? "" : storedWord)) {
                vocabItem = stored;
            }
        }
        bindHeader();
        setupListView();
        setupNavigation();
        loadSources();
    }

    @Override
    public boolean shouldShowToolbar() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return true;
    }

    public static final class Companion {
        /**
         * Delegates to the private no-argument constructor; the marker is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ActivityLauncher newInstance(@Nullable VocabItem vocabItem) {
            // The item is passed through the fragment arguments and read back in onCreate. A null
            // item there becomes an empty VocabItem.
            ActivityLauncher activityLauncher = new ActivityLauncher();
            Bundle arguments = new Bundle();
            arguments.putParcelable(DecoderFacade.decode(new byte[]{}, new byte[]{}), vocabItem);
            activityLauncher.setArguments(arguments);
            return activityLauncher;
        }

        private Companion() {}
    }

    /**
     * Implemented by the hosting activity. canMove decides whether the -1 and 1 buttons are
     * enabled, and move performs the step.
     */
    public interface Navigator {
        boolean canMove(int p0);

        void move(int p0);
    }
}
