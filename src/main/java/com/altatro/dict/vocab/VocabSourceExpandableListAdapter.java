/*
 * Backs a two-level expandable list in which each group is one vocabulary source item and its
 * children are the sentence triples parsed from that item's source context. setItems rebuilds the
 * group list, and the list widget then asks for counts, groups and child views through the adapter
 * methods. Group rows load a source icon through Glide with session headers, keeping decoded icon
 * states in a per-adapter cache. Child rows open a word action dialog whose delete callback asks
 * confirmDelete first, then drops the child from both the in-memory list and the item's stored
 * JSON context.
 */
package com.altatro.dict.vocab;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.altatro.R;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.VocabSourceItem;
import com.altatro.dict.WordCardItem;
import com.altatro.utils.EuUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.request.RequestListener;

import app.codec.Config2;
import app.codec.DecoderFacade;

import app.worddialog.WordActionDialog;

import app.ui.HostCheck;
import app.ui.NativeFileBridge;

import app.vocab.VocabSourceUtils;
import app.vocab.StringTriple;

import app.media.DateUtils;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

@SourceDebugExtension("SMAP\nVocabSourceViewFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabSourceViewFragment.kt\ncom/altatro/dict/vocab/VocabSourceExpandableListAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,507:1\n1563#2:508\n1634#2,3:509\n1#3:512\n*S KotlinDebug\n*F\n+ 1 VocabSourceViewFragment.kt\ncom/altatro/dict/vocab/VocabSourceExpandableListAdapter\n*L\n282#1:508\n282#1:509,3\n*E\n")
final class VocabSourceExpandableListAdapter extends BaseExpandableListAdapter {
    @NotNull
    private final Activity activity;
    /**
     * Called with the source item and child position before a child is removed; removal goes ahead
     * only when it returns true.
     */
    @NotNull
    private final Function2<VocabSourceItem, Integer, Boolean> confirmDelete;
    /**
     * Each bundle pairs a source item with a mutable list of its parsed sentences, so removeChild
     * can delete entries in place.
     */
    @NotNull
    private final List<VocabSourceBundle> groups;
    /**
     * Maps an icon URL to the constant state of its last loaded drawable; entries are added on
     * each successful load and nothing here removes them.
     */
    @NotNull
    private final Map<String, Drawable.ConstantState> drawableCache;
    /**
     * The dialog helper is built on first use, so no dialog exists until a child row's delete view
     * is tapped.
     */
    @NotNull
    private final Lazy helperLazy;

    public VocabSourceExpandableListAdapter(@NotNull Activity activity, @NotNull Function2<? super VocabSourceItem, ? super Integer, Boolean> confirmDelete) {
        super();
        this.activity = activity;
        this.confirmDelete = (Function2<VocabSourceItem, Integer, Boolean>) confirmDelete;
        this.groups = new ArrayList<>();
        this.drawableCache = new LinkedHashMap<>();
        VocabSourceExpandableListAdapter vocabSourceExpandableListAdapter = this;
        this.helperLazy = LazyKt.lazy(() -> createHelper(vocabSourceExpandableListAdapter));
    }

    /**
     * Lets the anonymous Glide listener in getGroupView write into the private icon cache.
     */
    public static final Map getDrawableCache(VocabSourceExpandableListAdapter adapter) {
        return adapter.drawableCache;
    }

    // Builds the icon request with the session headers attached.
    private final GlideUrl createLoadRequest(String url) {
        // The host header value is derived from the parsed URL, so a malformed URL raises a
        // URISyntaxException, which is rethrown unchecked.
        try {
            String string2 = DictApiClient.getInstance().getSessionId();
            LazyHeaders request = new LazyHeaders.Builder()
                    .addHeader(DecoderFacade.decode(new byte[]{}, new byte[]{}), NativeFileBridge.hostHeaderValue(new URI(url)))
                    .addHeader(DecoderFacade.decode(new byte[]{}, new byte[]{}), string2)
                    .addHeader(DecoderFacade.decode(new byte[]{}, new byte[]{}), string2)
                    .addHeader(DecoderFacade.decode(new byte[]{}, new byte[]{}), DateUtils.getTimeZoneOffsetHours()).build();
            return new GlideUrl(url, request);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Zero or negative times yield an empty label, so the row shows no time.
     */
    private final String formatAddTime(long value) {
        if (value <= 0L) {
            return "";
        }
        // Values below 10^12 are seconds, not milliseconds.
        String string2 = DateUtils.formatTimestamp(value < 1000000000000L ? value * 1000L : value);
        return string2;
    }

    /**
     * Fires when the whole child row is tapped, passing the sentence's first and third parts along
     * with the item's source link.
     */
    private static final void onLinkClick(StringTriple info, VocabSourceItem source, View view) {
        DictApiClient.getInstance().fetchTingLiju(info.component1(), source.getSource_link(), info.component3(), null, null);
    }

    /**
     * Has the same effect as a row tap, so the source link view and the row body behave alike.
     */
    private static final void onSourceLinkClick(StringTriple info, VocabSourceItem source, View view) {
        DictApiClient.getInstance().fetchTingLiju(info.component1(), source.getSource_link(), info.component3(), null, null);
    }

    private static final void onWordExplainClick(VocabSourceItem source, StringTriple info, VocabSourceExpandableListAdapter adapter, int childPosition, int groupPosition, View it) {
        String string2 = source.getSource_link();
        // Blank or missing links become null so listOfNotNull drops them from the joined text.
        String sourceLink = string2 == null || StringsKt.isBlank(string2) ? null : string2;
        String sourceText = info.component3();
        // A limit of -1 means no truncation; with a link but blank source text, the result is just
        // the link with no separator.
        String joined = CollectionsKt.joinToString((Iterable) CollectionsKt.listOfNotNull(new String[]{sourceLink, !StringsKt.isBlank(sourceText) ? sourceText : null}),
                DecoderFacade.decode(new byte[]{}, new byte[]{}), "", "", -1, "...", null);
        WordActionDialog helper = adapter.getHelper();
        String app = source.getApp();
        // Line breaks are stripped after whitespace normalization so the dialog gets the sentence
        // as one line.
        String content = HostCheck.normalizeWhitespace(info.component1());
        // The last argument runs the confirm-then-remove step, so deletion happens only through
        // the dialog's action.
        helper.ކ(null, joined, app, StringsKt.replace(StringsKt.replace(content, "\n", "", false), "\r", "", false),
                source.getWord(), info.component2(), "", WordCardItem.CATEGORY_TING,
                () -> confirmAndRemoveChild(adapter, source, childPosition, groupPosition));
    }

    private static final void confirmAndRemoveChild(VocabSourceExpandableListAdapter adapter, VocabSourceItem source, int childPosition, int groupPosition) {
        // The confirmDelete callback decides; when it returns false, the list and stored context
        // stay as they are.
        if (adapter.confirmDelete.invoke(source, childPosition).booleanValue()) {
            adapter.removeChild(groupPosition, childPosition);
        }
    }

    private final WordActionDialog getHelper() {
        return (WordActionDialog) this.helperLazy.getValue();
    }

    /**
     * Out-of-range group or child positions are ignored silently, since the dialog callback may
     * fire after the list has changed.
     */
    private final void removeChild(int groupPosition, int childPosition) {
        VocabSourceBundle bundle = CollectionsKt.getOrNull(this.groups, groupPosition);
        if (bundle == null) {
            return;
        }
        if (childPosition < 0 || childPosition >= bundle.component2().size()) {
            return;
        }
        bundle.component2().remove(childPosition);
        // The group is dropped once it has no children left; otherwise the same index is removed
        // from the JSON array, which keeps the stored context aligned with the parsed list.
        if (bundle.component2().isEmpty()) {
            this.groups.remove(groupPosition);
        } else {
            this.removeSourceContext(bundle.component1(), childPosition);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Edits the item's source context JSON in place; a missing field, an out-of-range index or
     * unparseable JSON leaves the context unchanged, and parse errors are only printed.
     */
    private final void removeSourceContext(VocabSourceItem source, int childPosition) {
        String string2 = source.getSource_context();
        try {
            if (string2 != null) {
                JSONObject jSONObject = new JSONObject(string2);
                JSONArray jSONArray2 = jSONObject.optJSONArray(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                if (jSONArray2 != null) {
                    if (childPosition >= 0 && childPosition < jSONArray2.length()) {
                        jSONArray2.remove(childPosition);
                        source.setSource_context(jSONObject.toString());
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Ids are plain positions, matching hasStableIds returning false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    @NotNull
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, @Nullable View convertView, @Nullable ViewGroup parent) {
        View view2;
        // Rows are recycled, so every field and listener below is reset on each bind to avoid
        // showing a previous child's data.
        if (convertView == null) {
            view2 = this.activity.getLayoutInflater().inflate(R.layout.item_vocab_source_child, parent, false);
        } else {
            view2 = convertView;
        }
        final VocabSourceItem source = this.getGroup(groupPosition).component1();
        StringTriple info = this.getChild(groupPosition, childPosition);
        View container = view2.findViewById(R.id.child_container);
        TextView indexView = (TextView) view2.findViewById(R.id.index);
        TextView contentView = (TextView) view2.findViewById(R.id.content);
        TextView contextView = (TextView) view2.findViewById(R.id.source_context);
        View sourceLinkView = view2.findViewById(R.id.source_link);
        View deleteView = view2.findViewById(R.id.delete);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // Keeps existing FrameLayout params; any other kind is replaced with match-parent width
        // and wrap-content height.
        FrameLayout.LayoutParams params = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        container.setLayoutParams(params == null ? new FrameLayout.LayoutParams(-1, -2) : params);
        // The first child gets 20dp of top padding and the others 14dp, which separates the
        // children from the group header.
        container.setPadding(container.getPaddingLeft(), EuUtil.dpToPx(this.activity, childPosition == 0 ? 20.0 : 14.0), container.getPaddingRight(), container.getPaddingBottom());
        // The index shown is one-based, so child 0 displays as 1.
        indexView.setText(String.valueOf(childPosition + 1));
        contentView.setText(EuUtil.formatLabel(this.activity, DecoderFacade.decode(new byte[]{}, new byte[]{}), info.component1(), ""));
        // The context line is shown only when the second part has content, flattened to one line;
        // otherwise it is removed from layout with GONE.
        if (!StringsKt.isBlank(info.component2())) {
            String trimmed = HostCheck.normalizeWhitespace(info.component2());
            contextView.setText(StringsKt.replace(StringsKt.replace(trimmed, "\n", " ", false), "\r", "", false));
            contextView.setVisibility(0);
        } else {
            contextView.setVisibility(8);
        }
        container.setOnClickListener(view -> onLinkClick(info, source, view));
        sourceLinkView.setOnClickListener(view -> onSourceLinkClick(info, source, view));
        // The positions are captured at bind time; removeChild rechecks them because the list may
        // shrink before the tap.
        deleteView.setOnClickListener(view -> onWordExplainClick(source, info, this, childPosition, groupPosition, view));
        return view2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Unlike getChild and getGroup, an invalid group position yields zero here instead of
        // throwing.
        VocabSourceBundle vocabSourceBundle = CollectionsKt.getOrNull(this.groups, groupPosition);
        if (vocabSourceBundle != null) {
            List<StringTriple> list = vocabSourceBundle.component2();
            if (list != null) {
                return list.size();
            }
        }
        return 0;
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    @NotNull
    public View getGroupView(int groupPosition, boolean isExpanded, @Nullable View convertView, @Nullable ViewGroup parent) {
        if (convertView == null) {
            convertView = this.activity.getLayoutInflater().inflate(R.layout.item_vocab_source_group, parent, false);
        }
        final VocabSourceItem item = this.getGroup(groupPosition).component1();
        TextView infoView = (TextView) convertView.findViewById(R.id.source_info);
        TextView timeView = (TextView) convertView.findViewById(R.id.add_time);
        ImageView leftIconView = (ImageView) convertView.findViewById(R.id.source_icon);
        ImageView arrowView = (ImageView) convertView.findViewById(R.id.arrow);
        LinearLayout body = (LinearLayout) convertView.findViewById(R.id.body);
        infoView.setText(item.getSource_info());
        // add_time goes through formatAddTime, which accepts both seconds and milliseconds.
        timeView.setText(this.formatAddTime(item.getAdd_time()));
        // Only items that are ting and have a non-blank source link get a fetched icon; all others
        // fall back to the default drawable.
        if (item.isTing() && item.getSource_link() != null && !StringsKt.isBlank(item.getSource_link())) {
            leftIconView.setVisibility(0);
            // The formatted URL serves as both the request URL and the cache key.
            String cacheKey = String.format(Config2.sourceIconUrlFormat, Arrays.copyOf(new Object[]{item.getSource_link()}, 1));
            Object object = leftIconView.getTag();
            // The view's tag records which URL it last started loading, so rebinding the same row
            // to the same item skips a new request and avoids flicker.
            if (!Intrinsics.areEqual(object instanceof String ? (String) object : null, cacheKey)) {
                leftIconView.setTag(cacheKey);
                // A cached copy of the icon serves as placeholder while it reloads.
                Drawable cachedDrawable = null;
                Drawable.ConstantState constantState = this.drawableCache.get(cacheKey);
                if (constantState != null) {
                    // newDrawable plus mutate gives this view its own drawable instance, so
                    // changes to it do not spread to other rows that share the cached state.
                    Drawable drawable = constantState.newDrawable(leftIconView.getResources());
                    if (drawable != null) {
                        cachedDrawable = drawable.mutate();
                    }
                }
                RequestBuilder requestBuilder = ((RequestBuilder) ((RequestBuilder) Glide.with(leftIconView).load(this.createLoadRequest(cacheKey)).placeholder(R.drawable.ic_source_default)).dontAnimate()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Drawable.ConstantState resourceState = resource.getConstantState();
                        if (resourceState != null) {
                            // Returning false from both callbacks lets Glide still set the
                            // resource or error drawable on the view as usual.
                            VocabSourceExpandableListAdapter.getDrawableCache(VocabSourceExpandableListAdapter.this).put(cacheKey, resourceState);
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                });
                // With a cached copy, the placeholder is the last icon seen for this URL; without
                // one, a failed load shows the default icon.
                if (cachedDrawable != null) {
                    requestBuilder.placeholder(cachedDrawable);
                } else {
                    requestBuilder.error(R.drawable.ic_source_default);
                }
                requestBuilder.into(leftIconView);
            }
        } else {
            // Clearing the tag makes sure a later bind to a ting item reloads its icon and does
            // not match a stale key.
            leftIconView.setTag(null);
            Glide.with(leftIconView).load(R.drawable.ic_source_default).into(leftIconView);
            leftIconView.setVisibility(0);
        }
        // The arrow turns 90 degrees when the group is expanded.
        arrowView.setRotation(isExpanded ? 90.0f : 0.0f);
        // The body section is always hidden in group rows.
        body.setVisibility(8);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    @NotNull
    public StringTriple getChild(int groupPosition, int childPosition) {
        // Throws IndexOutOfBoundsException for invalid positions; callers must use positions
        // within the current counts.
        return this.groups.get(groupPosition).component2().get(childPosition);
    }

    @Override
    @NotNull
    public VocabSourceBundle getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    /**
     * Replaces all groups in input order; a null source context is parsed as an empty string, so
     * such an item still forms a group with whatever sentences parsing an empty string yields.
     */
    public final void setItems(@NotNull List<VocabSourceItem> items) {
        this.groups.clear();
        Iterable<VocabSourceItem> iterable = items;
        Collection<VocabSourceBundle> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (VocabSourceItem vocabSourceItem : iterable) {
            String string2 = vocabSourceItem.getSource_context();
            String string3 = string2 == null ? "" : string2;
            // A mutable copy is kept because removeChild deletes from this list.
            destination.add(new VocabSourceBundle(vocabSourceItem, CollectionsKt.toMutableList((Collection) VocabSourceUtils.parseSentences(string3))));
        }
        this.groups.addAll(destination);
        this.notifyDataSetChanged();
    }

    /**
     * Used only by helperLazy, so it runs at most once per adapter.
     */
    private static final WordActionDialog createHelper(VocabSourceExpandableListAdapter vocabSourceExpandableListAdapter) {
        return new WordActionDialog(vocabSourceExpandableListAdapter.activity);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
