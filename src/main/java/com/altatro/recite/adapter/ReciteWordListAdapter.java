/*
 * Shows recite cards as a RecyclerView list, either flat or grouped under expandable header rows
 * by unit, first letter or memory level, and keeps the current highlight, multi-select set and
 * per-database expanded groups. The constructor reads display flags and the saved highlight from
 * shared preferences, then applyData builds mData from the card list through one of the grouping
 * methods and restores expansion. convert binds card rows through bindCard and bindCardText and
 * binds header rows inline. Clicks, swipes and the public toggles change the shared fields
 * (selectedCards, selectedInfo, pendingCard, show flags) and then request a rebind with notify
 * calls. saveExpandState and saveGroupInfo write state back so a later adapter can restore it.
 */
package com.altatro.recite.adapter;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.LandeZa;
import com.altatro.recite.ui.ReciteHomeFragment;
import com.altatro.recite.ui.ReciteWordListActivity;
import com.altatro.recite.widget.ReciteLevelView;
import com.altatro.recite.widget.XSwipeLayout;
import com.altatro.utils.EuUtil;

import app.codec.DecoderFacade;
import app.codec.DictLookup;
import app.config.ReciteHelper;
import app.device.JsonHelper;
import app.media.MarkerAnnotation;
import app.prefs.BaseApplication;
import app.ui.DictReader;

import callbacks.ResultCallback;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * Item types are TYPE_CARD for LandeZa rows and TYPE_GROUP for GroupItem header rows; grouped
 * lists mix both in mData, with a group's cards placed after its header only while it is expanded.
 */
public class ReciteWordListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_CARD = 0;

    public static final int TYPE_GROUP = 1;

    private Activity activity;

    private List<LandeZa> cards;

    /**
     * 6 groups by unit, 2 by first letter and 100 by level; any other value gives a flat list (see
     * applyDataWithFilter).
     */
    public int groupMode;

    /**
     * Bit mask checked in changeLevel with bit 1 for level 0 and bit 4 for level 99, and passed on
     * to the play activity.
     */
    public int filterFlags;

    public int dataSource;

    private SelectionListener listener;

    /**
     * Card whose answer was last toggled by a tap; filter hands it to the host activity through
     * dispatchPendingCard and then clears it.
     */
    private LandeZa pendingCard;

    /**
     * True while mData holds a keyword-filtered subset, so saveExpandState doesn't overwrite the
     * stored groups with the all-expanded filter view.
     */
    private boolean filtering;

    private boolean selectionMode;

    /**
     * Whether mData holds GroupItem headers; several methods use it to choose between header-aware
     * and plain index handling.
     */
    private boolean grouped = false;

    /**
     * Group to expand when no saved expand state exists, taken from the saved highlight.
     */
    private int initialGroupPos = 0;

    private boolean rememberExpanded = false;

    private final Gson gson = new Gson();

    /**
     * Last known "all answers shown" state; toggleShowAnswer flips it and updateAllExpandedFlag
     * syncs it with the cards.
     */
    private boolean allExpanded;

    private float fontScale = 1.0f;

    private boolean showQuestionFirst;

    private boolean showPhonic;

    private boolean showOrder;

    private boolean showNote;

    private boolean showContext;

    /**
     * Multi-select set keyed by card id, so a card is counted once however many rows or groups
     * show it.
     */
    private HashMap<Integer, LandeZa> selectedCards = new HashMap<>();

    /**
     * grouped must be set before applyDisplaySettings, which numbers cards only in flat mode;
     * applyData then replaces mData, and the header and card layouts are registered after it.
     */
    public ReciteWordListAdapter(Activity act, List data, int groupMode, int dataSource, int filterFlags, boolean rememberExpanded) {
        super(data);
        // The system font scale is kept so bindCardText can raise the row's minimum height for
        // large text.
        fontScale = act.getResources().getConfiguration().fontScale;
        showQuestionFirst = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        // The default for the phonetic flag depends on DictLookup's variant and debug flags when
        // no preference is stored.
        showPhonic = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), (DictLookup.isVariantA || DictLookup.debugWebEnabled));
        showOrder = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        showNote = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        showContext = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        activity = act;
        cards = data;
        this.groupMode = groupMode;
        this.dataSource = dataSource;
        this.filterFlags = filterFlags;
        this.rememberExpanded = rememberExpanded;
        grouped = groupMode == 6
                || groupMode == 2
                || groupMode == 100;
        // The saved highlight both preselects a row and picks the group opened by default.
        WordWithGroupInfo info = loadSavedGroupInfo();
        selectedInfo = info;
        initialGroupPos = info != null ? info.groupPos : 0;
        applyDisplaySettings();
        applyData(data);
        addItemType(TYPE_CARD, R.layout.ગ);
        addItemType(TYPE_GROUP, R.layout.Ե);
    }

    /**
     * Buckets cards by EuUtil.getInitialChar of the first question character; LinkedHashMap keeps
     * groups in order of first appearance and groupPos is that creation index. Cards with an empty
     * question are skipped and appear in no group. Each card's orderInGroup becomes its 1-based
     * place in its group, e.g. the third card starting with the same initial gets 3.
     */
    private List groupByInitial(List<LandeZa> cards) {
        LinkedHashMap<Character, GroupItem> map = new LinkedHashMap<>();
        for (int idx = 0; idx < cards.size(); idx++) {
            if (!TextUtils.isEmpty(cards.get((int) idx).question)) {
                Character init = EuUtil.getInitialChar(cards.get((int) idx).question.charAt(0));
                GroupItem group = map.get(init);
                if (group == null) {
                    group = new GroupItem(init.toString(), map.size());
                    map.put(init, group);
                }
                LandeZa current = cards.get((int) idx);
                group.addSubItem(current);
                current.orderInGroup = group.getSubItems().size();
            }
        }
        // Every group has at least one card here, since groups are only created when a card is
        // added; the title gets the separator, the card count and a closing piece that
        // refreshGroupCounts later rebuilds.
        for (GroupItem group : map.values()) {
            if (group.hasSubItem()) {
                group.title = group.title
                        + DecoderFacade.decode(new byte[]{}, new byte[]{})
                        + group.getSubItems().size()
                        + DecoderFacade.decode(new byte[]{}, new byte[]{});
            }
        }
        return new ArrayList(map.values());
    }

    /**
     * Level buckets are capped: 99 and above share group 99 and 4 to 98 share group 4, so a card
     * at level 7 joins group 4 and one at 120 joins group 99, while 0 to 3 keep their own groups.
     */
    private List groupByLevel(List<LandeZa> cards) {
        LinkedHashMap<Integer, GroupItem> map = new LinkedHashMap<>();
        for (int idx = 0; idx < cards.size(); idx++) {
            int level = cards.get(idx).level;
            if (level >= 99) {
                level = 99;
            } else if (level >= 4) {
                level = 4;
            }
            GroupItem group = map.get(level);
            if (group == null) {
                // levelTitle applies the same thresholds, so each bucket title matches its key.
                group = new GroupItem(levelTitle(activity, level), map.size());
                map.put(level, group);
            }
            LandeZa current = cards.get(idx);
            group.addSubItem(current);
            current.orderInGroup = group.getSubItems().size();
        }
        for (GroupItem group : map.values()) {
            if (group.hasSubItem()) {
                group.title = group.title
                        + DecoderFacade.decode(new byte[]{}, new byte[]{})
                        + group.getSubItems().size()
                        + DecoderFacade.decode(new byte[]{}, new byte[]{});
            }
        }
        return new ArrayList(map.values());
    }

    /**
     * Unit names from the database metadata are created first with keys 0..n-1, so groupPos equals
     * the unit index and units keep database order even when they hold no cards.
     */
    private List groupByUnit(List<LandeZa> cards) {
        LinkedHashMap<Integer, GroupItem> map = new LinkedHashMap<>();
        JSONArray arr = NativeRecite.getInstance().getDbInfo().getMetaBean().unit_name;
        try {
            for (int j = 0; j < arr.length(); j++) {
                map.put(j, new GroupItem(arr.get(j).toString(), map.size()));
            }
        } catch (Exception ignore) {
        }
        for (int idx = 0; idx < cards.size(); idx++) {
            int order = cards.get(idx).unit;
            GroupItem group = map.get(order);
            if (group == null) {
                // Units missing from the name list get a formatted title with a 1-based number,
                // e.g. unit 4 is shown as number 5, and are appended after the named units.
                group = new GroupItem(JniApi.getAppContext().getString(R.string.ಛ, order + 1), map.size());
                map.put(order, group);
            }
            LandeZa current = cards.get(idx);
            group.addSubItem(current);
            current.orderInGroup = group.getSubItems().size();
        }
        // With zero or one unit, no headers are built and the flat card list is returned as mData.
        if (map.size() <= 1) {
            return cards;
        }
        // Empty named units are left out here, so the kept groups' groupPos values can skip
        // numbers, e.g. 0, 2, 3 when unit 1 has no cards.
        List<GroupItem> tuples = new ArrayList<>();
        for (GroupItem group : map.values()) {
            if (group.hasSubItem()) {
                tuples.add(group);
                group.title = group.title
                        + DecoderFacade.decode(new byte[]{}, new byte[]{})
                        + group.getSubItems().size()
                        + DecoderFacade.decode(new byte[]{}, new byte[]{});
            }
        }
        return tuples;
    }

    /**
     * Binds one card row; every listener captures this item and holder, so each rebind replaces
     * the listeners from the previous card bound to the recycled view.
     */
    private void bindCard(@NonNull BaseViewHolder helper, LandeZa item) {
        TextView question = helper.getView(R.id.qe);
        TextView answer = helper.getView(R.id.se);
        ViewGroup root = helper.getView(R.id.ŝ);
        // lazyLoad runs before the text is built so buildCardTexts sees the card's loaded content.
        item.lazyLoad();
        // The row is highlighted only when both id and question match the remembered selection, so
        // a different card reusing the id isn't highlighted.
        root.setSelected(selectedInfo != null && selectedInfo.wordId == item.id && selectedInfo.word.equals(item.question));
        bindCardText(root, question, answer, item);
        ReciteLevelView levelView = helper.getView(R.id.Ό);
        levelView.setCurrentLevel(item.level);

        // Tapping the level indicator or the open button opens the play screen at this card and
        // moves the highlight to it.
        helper.setOnClickListener(R.id.Ό, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWordCard(item.id);
                selectPosition(helper.getLayoutPosition());
            }
        });
        helper.setVisible(R.id.ર, !selectionMode);
        helper.setOnClickListener(R.id.ર, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWordCard(item.id);
                selectPosition(helper.getLayoutPosition());
            }
        });
        // The speaker icon reads the question aloud and also moves the highlight.
        helper.setOnClickListener(R.id.ཆ, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DictReader.getInstance2().tryRead(item.question);
                selectPosition(helper.getLayoutPosition());
            }
        });
        // Both branches use the same background; only the label differs between mastered cards
        // (level 4 or more) and the rest.
        if (item.level >= 4) {
            helper.setText(R.id.Ec, mContext.getString(R.string.Ƞ));
            helper.setBackgroundColor(R.id.Ec, EuUtil.getCardBackgroundColor(mContext));
        } else {
            helper.setText(R.id.Ec, mContext.getString(R.string.Ⴊ));
            helper.setBackgroundColor(R.id.Ec, EuUtil.getCardBackgroundColor(mContext));
        }
        // The row root is an XSwipeLayout; swiping is disabled during multi-select so swipes don't
        // fight checkbox taps.
        XSwipeLayout swipeLayout = (XSwipeLayout) helper.itemView;
        swipeLayout.setCanSwipe(!selectionMode);
        swipeLayout.setOnRemoveListener(new XSwipeLayout.OnRemoveListener() {
            @Override
            public void onRemove(XSwipeLayout layout) {
                // A swipe flips the card between known and new: level 4 or higher goes to 0,
                // anything lower goes to 99, e.g. level 2 becomes 99.
                int newLevel = item.level >= 4 ? 0 : 99;
                NativeRecite.getInstance().changeLevelsOfCards(new int[]{item.id}, newLevel);
                // The level is written to the native store first, then changeLevel decides whether
                // the row leaves the list or only rebinds.
                changeLevel(newLevel, item, helper.getLayoutPosition());
            }
        });
        // In selection mode both the checkbox and the whole row toggle membership in
        // selectedCards; the row tap also reports the new count to the listener.
        if (selectionMode) {
            CheckBox checkBox = helper.getView(R.id.ii);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(selectedCards.containsKey(item.id));
            checkBox.setOnClickListener(v -> {
                if (!selectedCards.containsKey(item.id)) {
                    selectedCards.put(item.id, item);
                } else {
                    selectedCards.remove(item.id);
                }
                notifyItemChanged(helper.getAdapterPosition());
            });
            swipeLayout.setOnClickListener(v -> {
                if (!selectedCards.containsKey(item.id)) {
                    selectedCards.put(item.id, item);
                } else {
                    selectedCards.remove(item.id);
                }
                if (listener != null) {
                    listener.onSelectionChanged(selectedCards.size());
                }
                notifyItemChanged(helper.getAdapterPosition());
            });
        } else {
            helper.getView(R.id.ii).setVisibility(View.GONE);
            // Outside selection mode a row tap shows or hides the answer, reads the word aloud
            // only when revealing it, and records the card as pendingCard.
            swipeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.showingExp = !item.showingExp;
                    pendingCard = item;
                    if (item.showingExp) {
                        DictReader.getInstance2().tryRead(item.question);
                    }
                    selectPosition(helper.getLayoutPosition());
                    // Text is rebound directly on the captured views so the answer appears without
                    // waiting for a full rebind.
                    bindCardText(root, question, answer, item);
                }
            });
        }
    }

    /**
     * Returns an empty string when the database info can't be read; the expand-state methods treat
     * that as "don't persist".
     */
    private String getCurrentDbId() {
        try {
            return String.valueOf(NativeRecite.getInstance().getDbInfo().cfg_db_id);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A stored sort preference of 3 disables restoring the saved highlight; otherwise the saved
     * JSON is parsed and any parse error yields null.
     */
    private WordWithGroupInfo loadSavedGroupInfo() {
        int sort = BaseApplication.preferences.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 6);
        if (sort == 3) {
            return null;
        }
        String loadJson = BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        try {
            WordWithGroupInfo tmp = JsonHelper.fromJson(loadJson, WordWithGroupInfo.class);
            return tmp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Level 0 or below, 99 or above and 4 to 98 each get a fixed string; only levels 1 to 3 use
     * the formatted template, e.g. level 2 yields the template filled with 2.
     */
    public static String levelTitle(Context context, int level) {
        String titleTemplate = String.format(context.getString(R.string.ଆ), level);
        if (level <= 0) {
            return context.getString(R.string.ౘ);
        }
        if (level >= 99) {
            return context.getString(R.string.Ҿ);
        }
        if (level >= 4) {
            return context.getString(R.string.Ы);
        }
        return titleTemplate;
    }

    /**
     * An empty group counts as fully selected, since the loop finds no unselected card.
     */
    private boolean allSubItemsSelected(List<LandeZa> wordsInGroup) {
        for (LandeZa wo : wordsInGroup) {
            if (!selectedCards.containsKey(wo.id)) {
                return false;
            }
        }
        return true;
    }

    private void applyData(List data) {
        applyDataWithFilter(data, false);
    }

    /**
     * grouped is set true up front and reset only in the flat branch. A filtered view opens every
     * group so all matches are visible; otherwise saved expansion is restored, falling back to
     * initialGroupPos.
     */
    private void applyDataWithFilter(List data, boolean isFiltering) {
        filtering = isFiltering;
        grouped = true;
        switch (groupMode) {
            case 6:
                mData = groupByUnit(data);
                break;
            case 2:
                mData = groupByInitial(data);
                break;
            case 100:
                mData = groupByLevel(data);
                break;
            default:
                mData = data;
                grouped = false;
                return;
        }
        if (isFiltering) {
            expandEveryGroup();
            return;
        }
        if (!restoreExpandState()) {
            expand(initialGroupPos);
        }
    }

    /**
     * The stored JSON maps a database id to the groupPos values of expanded groups; an absent,
     * unparsable or null result becomes an empty map so callers can always read and update it.
     */
    private HashMap<String, ArrayList<Integer>> loadExpandState() {
        String json = BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(json)) {
            try {
                Type type = new TypeToken<HashMap<String, ArrayList<Integer>>>() {
                }.getType();
                HashMap<String, ArrayList<Integer>> map = (HashMap<String, ArrayList<Integer>>) gson.fromJson(json, type);
                if (map != null) {
                    return map;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new HashMap<>();
    }

    /**
     * Moves the question and speaker between the collapsed layout, where the question is centred
     * vertically in the row, and the expanded layout, where the question sits below the divider
     * view; -1 clears a ConstraintLayout constraint.
     */
    private void applyLayoutParams(boolean expand, boolean showDivider, ViewGroup root) {
        TextView question = root.findViewById(R.id.qe);
        TextView answer = root.findViewById(R.id.se);
        ConstraintLayout.LayoutParams questionLp = (ConstraintLayout.LayoutParams) question.getLayoutParams();
        ConstraintLayout.LayoutParams answerLp = (ConstraintLayout.LayoutParams) answer.getLayoutParams();
        View divider = root.findViewById(R.id.k0);
        View tailSpace = root.findViewById(R.id.j0);
        View speakerIcon = root.findViewById(R.id.ཆ);
        ConstraintLayout.LayoutParams speakerLp = (ConstraintLayout.LayoutParams) speakerIcon.getLayoutParams();
        if (expand) {
            questionLp.topToBottom = divider.getId();
            questionLp.topToTop = -1;
            questionLp.bottomToBottom = -1;
            ConstraintLayout.LayoutParams dividerLp = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
            ConstraintLayout.LayoutParams tailSpaceLp = (ConstraintLayout.LayoutParams) tailSpace.getLayoutParams();
            // With notes shown the answer may wrap freely and spacing is 12dp/6dp; without notes
            // the answer is cut to one ellipsized line and spacing drops to 5dp/4dp.
            answer.setMaxLines(showDivider ? Integer.MAX_VALUE : 1);
            answer.setEllipsize(showDivider ? null : TextUtils.TruncateAt.END);
            dividerLp.height = EuUtil.dpToPx(showDivider ? 12.0 : 5.0);
            tailSpaceLp.height = EuUtil.dpToPx(showDivider ? 12.0 : 5.0);
            speakerLp.topToTop = showDivider ? question.getId() : root.getId();
            speakerLp.bottomToBottom = showDivider ? question.getId() : root.getId();
            speakerLp.bottomToTop = -1;
            answerLp.setMargins(0, EuUtil.dpToPx(showDivider ? 6.0 : 4.0), 0, 0);
        } else {
            questionLp.topToTop = root.getId();
            questionLp.bottomToBottom = root.getId();
            questionLp.topToBottom = -1;
            speakerLp.topToTop = root.getId();
            speakerLp.bottomToBottom = root.getId();
            speakerLp.bottomToTop = -1;
        }
        // The speaker and question params are reassigned so the constraint changes are applied.
        speakerIcon.setLayoutParams(speakerLp);
        question.setLayoutParams(questionLp);
    }

    /**
     * Returns false when nothing was restored, so applyDataWithFilter expands the default group
     * instead. Each expand inserts that group's cards right after its header, and the loop
     * re-reads the list size, so the inserted card rows are passed over as non-group entries.
     */
    private boolean restoreExpandState() {
        if (rememberExpanded && grouped) {
            String dbId = getCurrentDbId();
            if (TextUtils.isEmpty(dbId)) {
                return false;
            }
            HashMap<String, ArrayList<Integer>> state = loadExpandState();
            List<Integer> pos = state.get(dbId);
            if (pos == null) {
                return false;
            }
            // A remembered highlight inside a group that isn't saved as expanded is dropped, so no
            // collapsed group keeps a hidden highlight.
            if (selectedInfo != null && !pos.contains(selectedInfo.groupPos)) {
                // reset
                selectedInfo = null;
            }
            for (int idx = 0; idx < getData().size(); idx++) {
                MultiItemEntity entity = getData().get(idx);
                if (entity instanceof GroupItem) {
                    GroupItem group = (GroupItem) entity;
                    if (pos.contains(group.groupPos) && !group.isExpanded()) {
                        expand(idx, false, true);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Saves the expanded headers of the current database and keeps other databases' entries by
     * merging into the loaded map.
     */
    private void saveExpandState() {
        if (rememberExpanded && !filtering && grouped) {
            String dbId = getCurrentDbId();
            if (TextUtils.isEmpty(dbId)) {
                return;
            }
            ArrayList<Integer> pos = new ArrayList<>();
            for (MultiItemEntity entity : getData()) {
                if (entity instanceof GroupItem) {
                    GroupItem group = (GroupItem) entity;
                    if (group.isExpanded()) {
                        pos.add(group.groupPos);
                    }
                }
            }
            HashMap<String, ArrayList<Integer>> state = loadExpandState();
            state.put(dbId, pos);
            BaseApplication.preferences.edit().putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), gson.toJson(state)).apply();
        }
    }

    /**
     * In grouped mode the host opens the card's detail; in flat mode it receives the card's index
     * in cards, which is -1 when the card is no longer in the list. The host activity is cast to
     * ReciteWordListActivity.
     */
    private void dispatchPendingCard() {
        if (activity != null && pendingCard != null) {
            if (grouped) {
                ((ReciteWordListActivity) activity).openCardDetail(pendingCard);
            } else {
                int index = cards.indexOf(pendingCard);
                ((ReciteWordListActivity) activity).onModeChanged(index);
            }
            pendingCard = null;
        }
    }

    /**
     * Renders a card's question and answer in its hidden or revealed form, then shows the note and
     * context sections and adjusts layout. The serial is built from orderInGroup, so it is only
     * correct after grouping or applyDisplaySettings has numbered the cards.
     */
    private void bindCardText(ViewGroup root, TextView question, TextView answer, LandeZa item) {
        String serial = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), item.orderInGroup);
        // Large font scales raise the row's minimum height, e.g. a scale of 1.3 gives 58dp × 1.3.
        if (fontScale > 1.0f) {
            root.setMinimumHeight((int) (EuUtil.dpToPx(58.0) * fontScale));
        }
        int defaultTextColor = EuUtil.resolveThemeColor(mContext, R.attr.ၐ);
        if (item.showingExp) {
            answer.setVisibility(View.VISIBLE);
            question.setTypeface(null, Typeface.NORMAL);
            // buildCardTexts yields the question line in slot 0 and the answer in slot 1.
            String[] split = ReciteHelper.buildCardTexts(item);
            if (item.showingExpQuestion) {
                try {
                    SpannableStringBuilder builder = new SpannableStringBuilder(split[0]);
                    // The bold primary-colour span covers the question, plus the serial when order
                    // is shown, and the rest of the first line is drawn smaller in a secondary
                    // colour. For a 3-letter question with a 2-character serial, startLen is 5; if
                    // the first line is only 4 characters long it is clamped to 4 so setSpan stays
                    // in range.
                    int startLen = (item.showingExpOrder ? (serial.length() + item.question.length()) : item.question.length());
                    startLen = startLen > split[0].length() ? split[0].length() : startLen;
                    builder.setSpan(new StyleSpan(Typeface.BOLD), 0, startLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(defaultTextColor), 0, startLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan((int) EuUtil.spToPx(mContext, 13.0f)), startLen, split[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(EuUtil.resolveThemeColor(mContext, R.attr.Ɔ)), startLen, split[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    question.setText(builder);
                } catch (Exception e) {
                    question.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    question.setTextColor(defaultTextColor);
                    question.setText(split[0]);
                }
            } else {
                question.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                question.setTextColor(defaultTextColor);
                question.setText(split[0]);
            }
            question.setHorizontallyScrolling(true);
            answer.setText(split[1]);
            // An empty answer hides the answer view.
            if (TextUtils.isEmpty(split[1])) {
                answer.setVisibility(View.GONE);
            }
        } else {
            // Hidden answers show only the question, in bold, with the serial prefixed when order
            // is shown.
            answer.setVisibility(View.GONE);
            String string = item.showingExpOrder ? serial + item.question : item.question;
            question.setTypeface(null, Typeface.BOLD);
            question.setText(string);
            question.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            question.setTextColor(defaultTextColor);
            question.setHorizontallyScrolling(false);
        }
        ViewGroup noteGroup = root.findViewById(R.id.ฮ);
        ViewGroup wordGroup = root.findViewById(R.id.Ǔ);
        // The note shows only when the answer is revealed, notes are switched on and the card has
        // a note; note text is parsed as HTML.
        if (item.showingExp && showNote) {
            boolean hide = TextUtils.isEmpty(item.getWordNote());
            noteGroup.setVisibility(hide ? View.GONE : View.VISIBLE);
            if (!hide) {
                ((TextView) root.findViewById(R.id.te)).setText(Html.fromHtml(item.getWordNote()));
            }
        } else {
            noteGroup.setVisibility(View.GONE);
        }
        // Context lines also require showNote and a revealed answer, in addition to showContext
        // and a non-empty context line.
        boolean showContextText = showContext && item.showingExp && showNote;
        if (showContextText && TextUtils.isEmpty(item.getContextLine())) {
            showContextText = false;
        }
        if (showContextText) {
            wordGroup.setVisibility(View.VISIBLE);
            ((TextView) root.findViewById(R.id.re)).setText(EuUtil.highlightContext(mContext, DecoderFacade.decode(new byte[]{}, new byte[]{}), item.getContextLine(), item.question));
        } else {
            wordGroup.setVisibility(View.GONE);
        }
        applyLayoutParams(item.showingExp, showNote, root);
        // Each bind rechecks whether all cards are revealed, so the host's "show all" state
        // follows individual taps.
        updateAllExpandedFlag();
    }

    private void updateLevel(int level) {
        changeLevel(level, null, -1);
    }

    /**
     * filterFlag is 1 for level 0 and 4 for any other level. When filterFlags lacks that bit, the
     * changed cards no longer belong in this list and are removed, e.g. filterFlags 1 with a card
     * moved to 99 removes it. Otherwise only the one card's level is updated in place and its row
     * rebound.
     */
    private void changeLevel(int level, LandeZa item, int pos) {
        int filterFlag = (level == 0 ? 1 : 4);
        if ((filterFlags & filterFlag) != filterFlag) {
            // A null item means a bulk change: every selected card that is still a top-level row
            // is removed.
            if (item == null) {
                for (LandeZa card : selectedCards.values()) {
                    if (getData().contains(card)) {
                        // 删除
                        removeCard(card);
                    }
                }
            } else {
                removeCard(item);
            }
            // Header counts are rebuilt after removals so titles show the remaining card counts.
            refreshGroupCounts();
        } else {
            if (item != null && pos >= 0) {
                item.level = level;
                notifyItemChanged(pos);
            }
        }
    }

    /**
     * Positions that don't hold a card (headers or out of range) leave the highlight unchanged. A
     * full refresh is needed when a previous highlight exists, because its row position isn't
     * tracked.
     */
    private void selectPosition(int position) {
        WordWithGroupInfo info = buildWordInfo(position);
        if (info == null) {
            return;
        }
        if (selectedInfo != null) {
            notifyDataSetChanged();
        }
        selectedInfo = info;
        notifyItemChanged(position);
    }

    /**
     * Each title is cut at the first separator added by the grouping methods and gets the current
     * sub-item count, e.g. a group that had 10 cards and lost one now shows 9.
     */
    private void refreshGroupCounts() {
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof GroupItem) {
                GroupItem group = (GroupItem) entity;
                String oldTitle = group.title;
                String title = oldTitle.substring(0, oldTitle.indexOf(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                title += DecoderFacade.decode(new byte[]{}, new byte[]{});
                group.title = title + group.getSubItems().size() + DecoderFacade.decode(new byte[]{}, new byte[]{});
                notifyItemChanged(getData().indexOf(entity));
            }
        }
    }

    public boolean toggleNote() {
        showNote = !showNote;
        notifyDataSetChanged();
        return showNote;
    }

    /**
     * Applies one checked state to all cards of a group. Visible rows are refreshed only when the
     * group is expanded, starting after the header at startPosition; the listener hears about the
     * new count only in selection mode.
     */
    public void selectRange(List<LandeZa> cards, int startPosition, boolean selected, boolean showSubItems) {
        if (showSubItems) {
            for (LandeZa card : cards) {
                int id = card.id;
                if (selectedCards.containsKey(id)) {
                    if (!selected) {
                        selectedCards.remove(id);
                    }
                } else {
                    if (selected) {
                        selectedCards.put(id, card);
                    }
                }
            }
            // 改变一组卡片
            notifyItemRangeChanged(startPosition, cards.size() + startPosition - 1);
        } else {
            for (LandeZa card : cards) {
                int id = card.id;
                if (selectedCards.containsKey(id)) {
                    if (!selected) {
                        selectedCards.remove(id);
                    }
                } else {
                    if (selected) {
                        selectedCards.put(id, card);
                    }
                }
            }
        }
        if (listener != null && selectionMode) {
            listener.onSelectionChanged(selectedCards.size());
        }
    }

    /**
     * These toggles apply to every card in cards, including those hidden by a filter or inside
     * collapsed groups, then rebind everything.
     */
    public boolean toggleShowAnswer() {
        allExpanded = !allExpanded;
        for (LandeZa item : cards) {
            item.showingExp = allExpanded;
        }
        notifyDataSetChanged();
        return allExpanded;
    }

    public boolean setShowOrder(boolean order) {
        showOrder = order;
        for (LandeZa item : cards) {
            item.showingExpOrder = showOrder;
        }
        notifyDataSetChanged();
        return showOrder;
    }

    public boolean setShowPhonic(boolean phonic) {
        showPhonic = phonic;
        for (LandeZa item : cards) {
            item.showingExpPhonic = showPhonic;
        }
        notifyDataSetChanged();
        return showPhonic;
    }

    public boolean setShowQuestion(boolean question) {
        showQuestionFirst = question;
        for (LandeZa item : cards) {
            item.showingExpQuestion = showQuestionFirst;
        }
        notifyDataSetChanged();
        return showQuestionFirst;
    }

    /**
     * In grouped mode pos indexes mData and header rows aren't toggled; the nearest header above
     * is then refreshed with a payload so its group checkbox reflects the change. In flat mode pos
     * indexes cards directly, which holds because mData is the card list itself there.
     */
    public void toggleSelect(int pos) {
        LandeZa word;
        if (grouped) {
            MultiItemEntity entity = mData.get(pos);
            if (entity instanceof LandeZa) {
                word = (LandeZa) entity;
                int id = word.id;
                if (selectedCards.containsKey(id)) {
                    selectedCards.remove(id);
                } else {
                    selectedCards.put(id, word);
                }
            }
            for (int idx = pos; idx >= 0; idx--) {
                if (mData.get(idx) instanceof GroupItem) {
                    notifyItemChanged(idx, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    break;
                }
            }
        } else {
            word = cards.get(pos);
            int id = word.id;
            if (selectedCards.containsKey(id)) {
                selectedCards.remove(id);
            } else {
                selectedCards.put(id, cards.get(pos));
            }
        }
        if (listener != null && selectionMode) {
            listener.onSelectionChanged(selectedCards.size());
        }
        notifyItemChanged(pos);
    }

    /**
     * Forgets expanded groups for the current database only; other databases' entries stay.
     */
    public void clearExpandState() {
        String dbId = getCurrentDbId();
        if (TextUtils.isEmpty(dbId)) {
            return;
        }
        HashMap<String, ArrayList<Integer>> state = loadExpandState();
        state.remove(dbId);
        BaseApplication.preferences.edit().putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), gson.toJson(state)).apply();
    }

    /**
     * Collapsing removes the group's cards from the list, so later headers move up and the loop
     * reaches them at the lower indices.
     */
    public void collapseEveryGroup() {
        if (!grouped) {
            return;
        }
        for (int idx = 0; idx < getData().size(); idx++) {
            MultiItemEntity entity = getData().get(idx);
            if (entity instanceof GroupItem) {
                GroupItem group = (GroupItem) entity;
                if (group.isExpanded()) {
                    collapse(idx, false, true);
                }
            }
        }
        saveExpandState();
    }

    /**
     * Card rows go to bindCard; header rows are bound here with title, expand state and group
     * checkbox.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_CARD:
                bindCard(baseViewHolder, (LandeZa) multiItemEntity);
                break;
            case TYPE_GROUP:
                GroupItem item = (GroupItem) multiItemEntity;
                baseViewHolder.setText(R.id.Հ, item.title);
                baseViewHolder.setChecked(R.id.Հ, item.isExpanded());
                CheckBox checkBox = baseViewHolder.getView(R.id.ၑ);
                checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
                checkBox.setChecked(allSubItemsSelected(item.getSubItems()));
                // The group checkbox applies its new state to every card in the group; the card
                // rows start one position after the header. Empty groups are ignored.
                checkBox.setOnClickListener(v -> {
                    if (item.getSubItems() == null || item.getSubItems().size() == 0) {
                        return;
                    }
                    boolean selected = checkBox.isChecked();
                    selectRange(item.getSubItems(), baseViewHolder.getLayoutPosition() + 1, selected, item.isExpanded());
                });
                // Tapping a header toggles it and stores the new expand state right away.
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = baseViewHolder.getAdapterPosition();
                        if (item.isExpanded()) {
                            collapse(pos, false, true);
                        } else {
                            expand(pos, false, true);
                        }
                        saveExpandState();
                    }
                });
                break;
        }
    }

    /**
     * Payload refreshes sent by toggleSelect update only the header checkbox, without rebinding
     * titles or listeners.
     */
    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, MultiItemEntity entity, @NonNull List<Object> payloads) {
        super.convertPayloads(holder, entity, payloads);
        // 有局部刷新内容
        if (!payloads.isEmpty() && TYPE_GROUP == holder.getItemViewType()) {
            GroupItem item = (GroupItem) entity;
            CheckBox checkBox = holder.getView(R.id.ၑ);
            checkBox.setChecked(allSubItemsSelected(item.getSubItems()));
        }
    }

    public void clearSavedGroupInfo() {
        BaseApplication.preferences.edit().remove(DecoderFacade.decode(new byte[]{}, new byte[]{})).apply();
    }

    /**
     * With filtering set this also skips persistence, since saveExpandState checks the flag.
     */
    public void expandEveryGroup() {
        if (!grouped) {
            return;
        }
        for (int idx = 0; idx < getData().size(); idx++) {
            MultiItemEntity entity = getData().get(idx);
            if (entity instanceof GroupItem) {
                GroupItem group = (GroupItem) entity;
                if (!group.isExpanded()) {
                    expand(idx, false, true);
                }
            }
        }
        saveExpandState();
    }

    /**
     * groupPos here counts header rows in display order from 0, which can differ from
     * GroupItem.groupPos after empty unit groups are dropped; returns null in flat mode or when
     * there are fewer headers.
     */
    public GroupItem getGroupItem(int groupPos) {
        if (!grouped) {
            return null;
        }
        int keeper = -1;
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof GroupItem) {
                keeper++;
                if (keeper == groupPos) {
                    return (GroupItem) entity;
                }
            }
        }
        return null;
    }

    /**
     * Finds the first card row whose checkbox view is currently bound and returns its left and
     * right edges; {0, 0} outside selection mode or when no such view exists.
     */
    public int[] getCheckBoxBounds() {
        if (!selectionMode) {
            return new int[]{0, 0};
        }
        int bounds[] = new int[2];
        for (int idx = 0; idx < mData.size(); idx++) {
            if (getItemViewType(idx) == TYPE_CARD) {
                View checkBox = getViewByPosition(idx, R.id.ii);
                if (checkBox != null) {
                    bounds[0] = checkBox.getLeft();
                    bounds[1] = checkBox.getRight();
                    break;
                }
            }
        }
        return bounds;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Ids come in HashMap iteration order; getSelectedIds returns them in card-list order instead.
     */
    public ArrayList<Integer> getSelectedIdSet() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Integer id : selectedCards.keySet()) {
            ids.add(id);
        }
        return ids;
    }

    public ArrayList<Integer> getSelectedIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int idx = 0; idx < cards.size(); idx++) {
            if (selectedCards.containsKey(cards.get(idx).id)) {
                ids.add(cards.get(idx).id);
            }
        }
        return ids;
    }

    public ArrayList<String> getSelectedQuestions() {
        ArrayList<String> words = new ArrayList<>();
        for (int idx = 0; idx < cards.size(); idx++) {
            if (selectedCards.containsKey(cards.get(idx).id)) {
                words.add(cards.get(idx).question);
            }
        }
        return words;
    }

    /**
     * One entry per selected card in card-list order: the cleaned stored answer, else a compact
     * dictionary explanation of the question, else the raw answer.
     */
    public ArrayList<String> getSelectedAnswers() {
        ArrayList<String> explains = new ArrayList<>();
        for (int idx = 0; idx < cards.size(); idx++) {
            LandeZa card = cards.get(idx);
            if (selectedCards.containsKey(card.id)) {
                NativeRecite.getInstance().loadCardAnswer(card);
                String answer = ReciteHelper.cleanText(card.answer);
                if (TextUtils.isEmpty(answer)) {
                    answer = DictLookup.getCompactExplain(card.question, true);
                }
                if (TextUtils.isEmpty(answer)) {
                    answer = card.answer;
                }
                explains.add(answer);
            }
        }
        return explains;
    }

    public ArrayList<LandeZa> getSelectedCards() {
        ArrayList<LandeZa> cards = new ArrayList<>();
        for (LandeZa card : selectedCards.values()) {
            cards.add(card);
        }
        return cards;
    }

    public int getSelectedCount() {
        return selectedCards.size();
    }

    /**
     * Returns null for headers and out-of-range positions. childPos is orderInGroup made 0-based,
     * and groupPos comes from the nearest header above; in a flat list it stays 0.
     */
    public WordWithGroupInfo buildWordInfo(int position) {
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        if (getItemViewType(position) == TYPE_GROUP) {
            return null;
        }
        MultiItemEntity entity = mData.get(position);
        if (!(entity instanceof LandeZa)) {
            return null;
        }
        LandeZa item = (LandeZa) entity;
        WordWithGroupInfo info = new WordWithGroupInfo();
        info.wordId = item.id;
        info.word = item.question;
        info.childPos = item.orderInGroup - 1;
        for (int idx = position; idx >= 0; idx--) {
            if (mData.get(idx) instanceof GroupItem) {
                info.groupPos = ((GroupItem) mData.get(idx)).groupPos;
                break;
            }
        }
        return info;
    }

    public boolean isInSelectionMode() {
        return selectionMode;
    }

    /**
     * Counts header rows from 1 and reports whether the second one is expanded; false in flat mode
     * or with fewer than two groups.
     */
    public boolean isSecondGroupExpanded() {
        if (!grouped) {
            return false;
        }
        int keeper = 0;
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof GroupItem) {
                keeper++;
                if (keeper == 2) {
                    return ((GroupItem) entity).isExpanded();
                }
            }
        }
        return false;
    }

    /**
     * Compares counts only; an empty list is never "all selected".
     */
    public boolean isAllSelected() {
        if (cards.isEmpty()) {
            return false;
        }
        return cards.size() == selectedCards.size();
    }

    public boolean isAllExpanded() {
        return allExpanded;
    }

    /**
     * Ignored in selection mode so taps only toggle selection. The host may provide a different
     * play activity; a wid of -1 adds no card id extra, and only ReciteWordListActivity hosts get
     * a result with request code 103.
     */
    public void openWordCard(int wid) {
        if (selectionMode) return;
        Class<?> playActivityClass = WordCardPlayActivity.class;
        if (activity instanceof ReciteWordListActivity) {
            playActivityClass = ((ReciteWordListActivity) activity).getPlayActivityClass();
        }
        Intent intent = new Intent(activity, playActivityClass);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 5);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), filterFlags);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), dataSource);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        if (wid != -1) {
            intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), wid);
        }
        if (activity instanceof ReciteWordListActivity) {
            activity.startActivityForResult(intent, 103);
        } else {
            activity.startActivity(intent);
        }
    }

    // 应用当前显示设置
    public void applyDisplaySettings() {
        // Flat lists number cards 1..n in list order; grouped lists keep the per-group numbers set
        // by the grouping methods.
        int orderInGroup = 0;
        for (LandeZa wo : cards) {
            wo.showingExpQuestion = showQuestionFirst;
            wo.showingExpPhonic = showPhonic;
            wo.showingExpOrder = showOrder;
            if (!grouped) {
                wo.orderInGroup = ++orderInGroup;
            }
        }
    }

    /**
     * Only the first revealed card with this question is rebound; hidden cards are skipped since
     * their answer isn't shown.
     */
    public void refreshItemByQuestion(String word) {
        if (mData.isEmpty()) {
            return;
        }
        for (MultiItemEntity entity : mData) {
            if (entity instanceof LandeZa) {
                LandeZa item = (LandeZa) entity;
                if (item.question.equals(word) && item.showingExp) {
                    notifyItemChanged(mData.indexOf(entity));
                    return;
                }
            }
        }
    }

    /**
     * Removes the target from the top-level list when present there; otherwise searches each
     * expandable row's sub-items, so a card in a collapsed group is removed from that group.
     */
    public void removeEntityRecursive(List<MultiItemEntity> data, MultiItemEntity target) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (data.contains(target)) {
            data.remove(target);
            return;
        }
        for (MultiItemEntity part : data) {
            if (part instanceof IExpandable) {
                List<MultiItemEntity> children = ((IExpandable) part).getSubItems();
                removeEntityRecursive(children, target);
            }
        }
    }

    /**
     * Removing a visible row goes through the adapter's remove. In flat mode mData is cards
     * itself, so sizes match and nothing more is needed; in grouped mode the first card with the
     * same question is also removed from cards. The listener receives mData.size(), which counts
     * header rows too.
     */
    public void removeCard(MultiItemEntity entity) {
        int index = getData().indexOf(entity);
        if (index >= 0) {
            remove(index);
            // 同步删除数据列表
            if (getData().size() != cards.size()) {
                for (int idx = 0; idx < cards.size(); idx++) {
                    if (cards.get(idx).question.equals(((LandeZa) entity).question)) {
                        cards.remove(idx);
                        break;
                    }
                }
            }
        } else {
            // 递归删除
            removeEntityRecursive(getData(), entity);
        }
        ReciteHomeFragment.refreshHomeData();
        if (listener != null) {
            listener.onItemCountChanged(mData.size());
        }
    }

    /**
     * Header row whose sub-items are the group's cards; getLevel 0 marks it as top level for the
     * expandable adapter.
     */
    public static class GroupItem extends AbstractExpandableItem<LandeZa> implements MultiItemEntity {

        /**
         * Index at which the grouping method created this group; saved expand state and
         * WordWithGroupInfo refer to groups by this value.
         */
        public int groupPos;

        public String title;

        public GroupItem(String title, int groupPos) {
            this.title = title;
            this.groupPos = groupPos;
        }

        @Override
        public int getItemType() {
            return TYPE_GROUP;
        }

        @Override
        public int getLevel() {
            return 0;
        }

    }

    /**
     * Persists the current highlight as JSON; loadSavedGroupInfo reads it back when the next
     * adapter is built.
     */
    public void saveGroupInfo() {
        if (selectedInfo == null) {
            return;
        }
        BaseApplication.preferences.edit().putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), JsonHelper.toJson(selectedInfo)).apply();
    }

    /**
     * An empty keyword restores the full list with its saved expansion. Otherwise cards are kept
     * when the accent-stripped question starts with the accent-stripped keyword, and every
     * resulting group is opened. pendingCard is cleared only while filtering, so clearing the
     * keyword hands the last tapped card to the host.
     */
    public void filter(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            applyData(cards);
        } else {
            pendingCard = null;
            List<LandeZa> filtered = new ArrayList<>();
            for (int idx = 0; idx < cards.size(); idx++) {
                LandeZa item = cards.get(idx);
                if (item.question != null && keyword != null && JniApi.removeAccentForIndex(item.question).startsWith(JniApi.removeAccentForIndex(keyword))) {
                    filtered.add(item);
                }
            }
            applyDataWithFilter(filtered, true);
        }
        notifyDataSetChanged();
        dispatchPendingCard();
    }

    /**
     * When every card is already selected the set is cleared; otherwise all cards are added.
     */
    public void toggleSelectAll() {
        if (selectedCards.size() == cards.size()) {
            selectedCards.clear();
        } else {
            LandeZa word;
            for (int idx = 0; idx < cards.size(); idx++) {
                word = cards.get(idx);
                selectedCards.put(word.id, word);
            }
        }
        if (listener != null && selectionMode) {
            listener.onSelectionChanged(selectedCards.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Entering selection mode starts from an empty set; leaving keeps the set as it was.
     */
    public void setSelectionMode(boolean active) {
        selectionMode = active;
        if (selectionMode) {
            selectedCards.clear();
        }
        notifyDataSetChanged();
    }

    public void setSelectionListener(SelectionListener l) {
        listener = l;
    }

    /**
     * Visible cards, in a flat list or an expanded group, are highlighted through selectPosition.
     * A card inside a collapsed group gets its highlight set directly and its header row rebound.
     */
    public void selectCardById(int id) {
        for (int pos = 0; pos < mData.size(); pos++) {
            MultiItemEntity entity = mData.get(pos);
            if (entity instanceof LandeZa && ((LandeZa) entity).id == id) {
                // 未分组
                selectPosition(pos);
                return;
            }
            if (entity instanceof GroupItem) {
                GroupItem group = (GroupItem) entity;
                if (!group.isExpanded()) {
                    List<LandeZa> questions = group.getSubItems();
                    for (LandeZa card : questions) {
                        if (card.id == id) {
                            if (selectedInfo != null) {
                                notifyDataSetChanged();
                            }
                            selectedInfo = new WordWithGroupInfo();
                            selectedInfo.wordId = card.id;
                            selectedInfo.word = card.question;
                            selectedInfo.groupPos = group.groupPos;
                            selectedInfo.childPos = card.orderInGroup - 1;
                            notifyItemChanged(pos);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the selection is empty; otherwise writes the new level for all selected
     * ids in one native call, reports success, then removes or keeps rows through changeLevel.
     */
    public void changeLevelOfSelected(int level, ResultCallback callback) {
        if (selectedCards.size() > 0) {
            int[] ids = new int[selectedCards.size()];
            int kep = 0;
            for (LandeZa card : selectedCards.values()) {
                ids[kep++] = card.id;
            }
            NativeRecite.getInstance().changeLevelsOfCards(ids, level);
            callback.onResult(true, null);
            updateLevel(level);
        }
    }

    /**
     * The flag changes only when every card is revealed or every card is hidden; a mix leaves it
     * as it was. With no cards both counts equal 0, so it ends false.
     */
    public void updateAllExpandedFlag() {
        int expandCount = 0;
        int shrinkCount = 0;
        for (LandeZa card : cards) {
            if (card.showingExp) {
                expandCount++;
            } else {
                shrinkCount++;
            }
        }
        if (expandCount == cards.size()) {
            allExpanded = true;
        }
        if (shrinkCount == cards.size()) {
            allExpanded = false;
        }
    }

    /**
     * Remembers the highlighted card by id and question, with its group's groupPos and its 0-based
     * place in that group.
     */
    @MarkerAnnotation
    public static class WordWithGroupInfo {

        public int groupPos;

        public int childPos;


        public String bookId;

        public int wordId;

        public String word;

        /**
         * Adds the group position and the child position.
         */
        public int getItemPos() {
            return groupPos + childPos;
        }

    }

    /**
     * onSelectionChanged receives the number of selected cards; onItemCountChanged receives the
     * row count of mData after a removal.
     */
    public interface SelectionListener {

        void onSelectionChanged(int count);

        void onItemCountChanged(int count);

    }

    /**
     * Currently highlighted card; seeded from preferences in the constructor and replaced by
     * selectPosition or selectCardById.
     */
    public WordWithGroupInfo selectedInfo;
}
