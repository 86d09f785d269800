/*
 * Backs an expandable word list whose groups and rows are read from a native section list through
 * JniApi, using the handle from CustomizeManager.getSectionsPtr(). Each row item is cached in
 * itemList under a JSON key built from its title, group and child number, so per-row state such as
 * the explanation toggle and fetched translations outlives view rebinding. Global display flags
 * are loaded from preferences and changed through the change* methods; each change rebinds every
 * row. In multi-pick mode, selectedIds holds the chosen rows under the same keys. Rows bound with
 * an empty compact explanation queue their word for a debounced batch request to AiTranslator, and
 * the results are written back into the cached items.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.R;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import strings.StringDecoder;

import app.prefs.BaseApplication;

import app.codec.CustomizeManager;
import app.codec.DictLookup;
import app.codec.BaseCallback;

import app.ui.DictReader;
import app.ui.AiTranslator;
import app.ui.HostCheck;

import callbacks.ResultCallback;

import app.media.LanguageSettings;
import app.media.Language;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomizeExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * 单词item文字大小 sp
     **/
    public static final int WORD_ITEM_WORD_SIZE_UNIT_SP = 16;
    /**
     * 单词解释item文字大小 sp
     **/
    public static final int WORD_ITEM_EXPLAIN_SIZE_UNIT_SP = 13;
    /**
     * Largest number of words sent in one translation request; any extra words stay pending for
     * the next flush.
     */
    private static final int BATCH_TRANSLATE_SIZE = 100;
    /**
     * Debounce delay: each newly queued word restarts this timer, so a burst of row binds leads to
     * a single flush 200 ms after the last bind.
     */
    private static final long BATCH_TRANSLATE_DELAY_MS = 200L;
    /**
     * Shows row and group checkboxes. Toggled only by startMultiplePick and finishMultiplePick,
     * and both of those clear the selection.
     */
    boolean isMultiplePickMode = false;
    private Activity context;
    private Context contextFragment;
    private FloatingGroupExpandableListView listView;
    private ResultCallback booleanCallback;
    /**
     * Order type passed to switchList, or -1 before the first call; the value 2 gives the
     * checkboxes a wider end margin.
     */
    private int myOrderType = -1;
    /**
     * System font scale read once at construction; values above 1 enlarge the minimum row height
     * in getChildView.
     */
    private float fontScale = 1;
    /**
     * 存储每个单词的解释已经是否展开状态
     */
    private LinkedHashMap<String, CustomizeListItem> itemList = new LinkedHashMap<String, CustomizeListItem>();

    // 存储选中的项位置
    private LinkedHashMap<String, CustomizeListItem> selectedIds = new LinkedHashMap<String, CustomizeListItem>();

    private String countString;

    private GroupTitleClickListener mGroupTitleClickListener;
    private WordSelectedChangeListener mWordSelectedChangeListener;

    /**
     * Points to this same instance; switchList notifies through it.
     */
    private CustomizeExpandableListAdapter customizeExpandableListAdapter;
    /**
     * Handler on the main looper. Debounced flushes and the translation completion both run
     * through it, so the queue sets and itemList are changed on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Words waiting for a request, in insertion order; the set ignores duplicates.
     */
    private final LinkedHashSet<String> pendingTranslationWords = new LinkedHashSet<>();
    /**
     * Words already in a running request; enqueueTranslation skips them so one word is not
     * requested twice.
     */
    private final LinkedHashSet<String> translatingWords = new LinkedHashSet<>();
    /**
     * One shared Runnable instance, so removeCallbacks in enqueueTranslation can cancel the timer
     * it posted earlier.
     */
    private final Runnable batchTranslationTask = this::flushPendingTranslations;
    /**
     * True while a request is in flight; flushPendingTranslations returns early while it is set,
     * so only one batch runs at a time.
     */
    private boolean batchTranslationRunning;

    // 显示释义
    boolean showExp;
    // 显示问
    boolean showExplainQuestion;
    // 显示音标
    boolean showExplainPhonic;
    // 显示Index
    boolean showExplainOrder;
    // 显示全部的释义
    boolean showFullExplain;
    // 显示例句的开关
    boolean showWordContext;

    /**
     * Reads each display flag from preferences with its default: explanation and question on,
     * phonetic, order and full explanation off.
     */
    public CustomizeExpandableListAdapter(Activity context, Context contextFragment) {
        this.context = context;
        this.contextFragment = contextFragment;
        customizeExpandableListAdapter = this;
        fontScale = context.getResources().getConfiguration().fontScale;
        countString = context.getString(R.string.ϭ);

        showExp = BaseApplication.preferences.getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        showExplainQuestion = BaseApplication.preferences.getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        showExplainPhonic = BaseApplication.preferences.getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        showExplainOrder = BaseApplication.preferences.getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        showFullExplain = BaseApplication.preferences.getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Passes isInit true so the context flag is set without calling notifyDataSetChanged
        // during construction.
        updateShowWordContext(true);
    }

    /**
     * Searches the cached items in order and clears the note cache of only the first one whose
     * word matches. The list is rebound only when that item's explanation is showing, because the
     * note is visible only then.
     */
    public void refreshNote(String dictWord) {
        if (itemList.isEmpty())
            return;
        for (CustomizeListItem customizeListItem : itemList.values()) {
            if (customizeListItem.idx != null
                    && customizeListItem.idx.word != null
                    && customizeListItem.idx.word.equals(dictWord)) {
                customizeListItem.clearNoteCache();
                if (customizeListItem.showExp) {
                    notifyDataSetChanged();
                }
                break;
            }
        }
    }

    public void setmWordSelectedChangeListener(WordSelectedChangeListener mWordSelectedChangeListener) {
        this.mWordSelectedChangeListener = mWordSelectedChangeListener;
    }

    /**
     * Sets the global flag and copies it onto every cached item, replacing any per-row toggles
     * made with the speech button. Items cached later take the flag in getChild.
     */
    public void changeExpMode(boolean val) {
        showExp = val;
        for (Map.Entry<String, CustomizeListItem> entry : itemList.entrySet()) {
            entry.getValue().showExp = showExp;
        }
        notifyDataSetChanged();
    }

    /**
     * Like the other change* methods below, does nothing when the value is unchanged, so no rebind
     * is triggered.
     */
    public void changeExplainShowPhonicMode(boolean val) {
        if (val == showExplainPhonic) {
            return;
        }
        showExplainPhonic = val;
        notifyDataSetChanged();
    }

    public void changeExplainShowOrderMode(boolean val) {
        if (val == showExplainOrder) {
            return;
        }
        showExplainOrder = val;
        notifyDataSetChanged();
    }

    public void changeExplainShowQuestionMode(boolean val) {
        if (val == showExplainQuestion) {
            return;
        }
        showExplainQuestion = val;
        notifyDataSetChanged();
    }

    public void changeExplainFullMode(boolean val) {
        if (val == showFullExplain) {
            return;
        }
        showFullExplain = val;
        notifyDataSetChanged();
    }

    public void setListView(FloatingGroupExpandableListView listView) {
        this.listView = listView;
    }

    /**
     * False when no list view is set or there are fewer than two groups, so isGroupExpanded is
     * never asked about a missing group.
     */
    public boolean isSecondGroupExpanded() {
        if (listView != null && getGroupCount() >= 2) {
            return listView.isGroupExpanded(1);
        }
        return false;
    }

    /**
     * 展开所有分组
     */
    public void expandAllGroups() {
        // Does nothing until setListView has been called.
        if (listView != null) {
            for (int i = 0; i < getGroupCount(); i++) {
                listView.expandGroup(i);
            }
        }
    }

    /**
     * 折叠所有分组
     */
    public void collapseAllGroups() {
        // Also does nothing without a list view.
        if (listView != null) {
            for (int i = 0; i < getGroupCount(); i++) {
                listView.collapseGroup(i);
            }
        }
    }

    /**
     * 将展平位置转换为 {groupPosition, childPosition}
     */
    public int[] findGroupAndChildByFlatPosition(int flatPosition) {
        // Every child is counted whether its group is expanded or not. Example: group 0 has 2
        // children, so flat 0 gives {0,-1}, flat 1 gives {0,0}, flat 2 gives {0,1} and flat 3
        // gives {1,-1}. Returns null when flatPosition is past the last row or negative.
        int pos = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            if (pos == flatPosition) {
                return new int[]{g, -1};
            }
            pos++; // 这个 group header 占1个位置

            int childCount = getChildrenCount(g);
            for (int c = 0; c < childCount; c++) {
                if (pos == flatPosition) {
                    return new int[]{g, c};
                }
                pos++;
            }
        }
        return null;
    }


    /**
     * Holds the row's views, found once by id, for refreshExplain, setSpaceSize and the checkbox
     * code.
     */
    public static class ViewHolder {
        public View itemView;
        public View rootView;
        public ImageView speechBtn;
        public TextView word;
        public TextView explain;
        public TextView note;
        public CheckBox checkbox;
        public TextView count;
        public TextView noteTitle;
        public TextView exampleLine;
        public TextView exampleLineTitle;
        public TextView contextLineTitle;
        public TextView contextLine;
        public LinearLayout llWordTitleView;
        public LinearLayout llWordNoteAndContextView;
        public View wordExpBottomSpace;

        public ViewHolder(View view) {
            itemView = view;
            rootView = view.findViewById(R.id.স);
            speechBtn = ((ImageView) view.findViewById(R.id.څ));
            word = ((TextView) view.findViewById(R.id.ర));
            count = (((TextView) view.findViewById(R.id.ग)));
            explain = ((TextView) view.findViewById(R.id.ड़));
            note = ((TextView) view.findViewById(R.id.ߋ));
            noteTitle = ((TextView) view.findViewById(R.id.ऊ));
            exampleLineTitle = (((TextView) view.findViewById(R.id.Ⴗ)));
            exampleLine = (((TextView) view.findViewById(R.id.ь)));
            contextLineTitle = ((TextView) view.findViewById(R.id.ډ));
            contextLine = (((TextView) view.findViewById(R.id.Į)));
            checkbox = ((CheckBox) view.findViewById(R.id.E1));
            llWordTitleView = ((LinearLayout) view.findViewById(R.id.α));
            llWordNoteAndContextView = ((LinearLayout) view.findViewById(R.id.Ё));
            wordExpBottomSpace = view.findViewById(R.id.й);
        }
    }


    /**
     * Builds an empty item of the type the current section kind needs and asks the native side to
     * fill it for this position. If the fill fails, the unfilled item is returned without being
     * cached.
     */
    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        CustomizeListItem item = null;
        if (CustomizeManager.sectionsKind == 4L) {
            // 单词语料
            item = WordCardItem.emptyItem();
        } else {
            item = new CustomizeListItem();
        }
        synchronized (CustomizeManager.class) {
            if (!JniApi.CusSectionsListObjectAtPos(CustomizeManager.getSectionsPtr(), groupPosition, childPosition,
                    item, JniApi.ptr_DicLib(), JniApi.ptr_cg())) {
                return item;
            }
        }

        // When a cached item already exists for the key, it is returned and the item just filled
        // is dropped. This keeps the row's showExp toggle and any translated compactExp across
        // rebinds.
        String position = this.getPositions(item.idx.getTitle(), groupPosition, childPosition);

        if (itemList.get(position) != null) {
            return itemList.get(position);
        }
        // A new item starts with the current global explanation flag.
        item.showExp = showExp;
        itemList.put(position, item);
        return itemList.get(position);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Binds one word row: picks the compact or full layout, fills the texts through
     * refreshExplain, and wires up the speech button and checkbox.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater =
                context.getLayoutInflater().cloneInContext(contextFragment);
        int showLayoutId = R.layout.ˤ;
        if (showFullExplain) {
            showLayoutId = R.layout.ʼ;
        }
        // The layout can change with showFullExplain, so a new row view is inflated on every call.
        convertView = inflater.inflate(showLayoutId, null);
        ViewHolder holder;
        if (convertView.getTag() == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 字体放大时增加条目最小高度
        if (fontScale > 1) {
            // Example: at fontScale 1.3 the minimum height is 58 dp worth of pixels times 1.3,
            // about 75 dp, with the fraction dropped.
            holder.itemView.setMinimumHeight((int) (EuUtil.dp2px(58) * fontScale));
        }

        final CustomizeListItem item = (CustomizeListItem) getChild(groupPosition, childPosition);

        final String positions = this.getPositions(item.idx.getTitle(), groupPosition, childPosition);

        // One-based row number inside the group, formatted with a string decoded at runtime.
        final String index = String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}), childPosition + 1);
        if (CustomizedListFragment.showCount) { // 显示词频
            setCount(holder.count, item.idx.getHistorySearchCount());
        } else {
            // Passing 0 hides the count view, because setCount hides any value of 2 or less.
            setCount(holder.count, 0);
        }

        final ViewHolder finalHolder = holder;
        final CustomizeListItem finalItem = item;
        refreshExplain(finalHolder, finalItem, index);
        // Queues a translation only when the explanation is showing and the compact explanation is
        // still empty; flushPendingTranslations later fills compactExp.
        if (item.showExp && TextUtils.isEmpty(item.idx.compactExp)) {
            enqueueTranslation(item.idx.word);
        }

        holder.speechBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DictReader.getInstance2().readText(finalItem.idx.getTitle(), true, false, context);
                // When explanations are off globally, tapping the speech button also toggles this
                // row's own explanation and redraws only this row.
                if (!showExp) {
                    finalItem.showExp = !finalItem.showExp;
                    refreshExplain(finalHolder, finalItem, index);
                }
            }
        });

        if (isMultiplePickMode) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) holder.checkbox.getLayoutParams();
            // Order type 2 gets a 30 dp end margin, other types get 10 dp.
            if (myOrderType == 2) {
                layoutParams.setMarginEnd(EuUtil.dip2px(context, 30));
            } else {
                layoutParams.setMarginEnd(EuUtil.dip2px(context, 10));
            }
            holder.checkbox.setLayoutParams(layoutParams);
            holder.checkbox.setVisibility(View.VISIBLE);
            // The checked state comes from selectedIds, not from the view, so a rebound row shows
            // the right state.
            holder.checkbox.setChecked(this.containsSelectedWordIds(positions));
            holder.checkbox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    updateItemStatus(finalItem, groupPosition, childPosition, finalHolder.checkbox);
                }
            });
        } else {
            holder.checkbox.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each native section call in this class locks CustomizeManager.class, so reads of the
        // shared section list never overlap with other code holding the same lock.
        synchronized (CustomizeManager.class) {
            int count = JniApi.CusSectionsListCountAtPos(CustomizeManager.getSectionsPtr(), groupPosition);
            return count;
        }
    }

    /**
     * Reads the context-line preference again. After construction it rebinds only when the value
     * actually changed.
     */
    public void updateShowWordContext(boolean isInit) {
        boolean showContext = BaseApplication.preferences.getBoolean(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), true);
        if (isInit) {
            showWordContext = showContext;
            return;
        }
        if (showContext == showWordContext) {
            return;
        }
        showWordContext = showContext;
        notifyDataSetChanged();
    }

    /**
     * Fills the title and explanation for every layout. The note, example and context views are
     * filled only for the full-explain layout.
     */
    private void refreshExplain(final ViewHolder finalHolder, final CustomizeListItem finalItem, final String index) {
        setWordTitle(index, finalHolder.word, finalItem.idx.getTitle(), finalItem.idx.getExp(), finalItem.showExp);
        boolean showCompactExplain = setExp(finalHolder.explain, finalItem, index);
        if (!showFullExplain) {
            return;
        }
        String noteFormatSpanned = finalItem.getNoteFormatTxt();
        // The note shows only when the row is expanded and its formatted note text is not empty;
        // the note title follows the same rule.
        boolean showNodeInfo = finalItem.showExp && !TextUtils.isEmpty(noteFormatSpanned);
        finalHolder.note.setText(Html.fromHtml(noteFormatSpanned));
        finalHolder.note.setVisibility(showNodeInfo ? View.VISIBLE : View.GONE);
        finalHolder.noteTitle.setVisibility(showNodeInfo ? View.VISIBLE : View.GONE);

        String lineText = null;
        boolean showExampleLine = false;
        if (finalItem instanceof WordCardItem) {
            WordCardItem wordCard = ((WordCardItem) finalItem);
            String exampleSentence = wordCard.exampleSentence != null
                    ? wordCard.exampleSentence.trim()
                    : "";
            String word = wordCard.word();
            // An example sentence that is identical to the word itself is not shown.
            boolean isExampleSameAsWord = !TextUtils.isEmpty(word) && exampleSentence.equals(word);
            showExampleLine = finalItem.showExp
                    && !TextUtils.isEmpty(exampleSentence)
                    && !isExampleSameAsWord;
            if (showExampleLine) {
                lineText = exampleSentence;
                String translation = wordCard.translation();
                // The translation goes on a second line, unless it is empty or repeats the
                // sentence.
                if (!TextUtils.isEmpty(translation) && !translation.equals(exampleSentence)) {
                    lineText = lineText + "\n" + translation;
                }
            }
        }
        finalHolder.exampleLineTitle.setVisibility(showExampleLine ? View.VISIBLE : View.GONE);
        finalHolder.exampleLine.setVisibility(showExampleLine ? View.VISIBLE : View.GONE);
        if (showExampleLine) {
            finalHolder.exampleLine.setText(lineText);
        }

        boolean showRating = showWordContext && finalItem.showExp;
        // The study rating is fetched only when it would be shown. An empty context line hides the
        // rating.
        String ratingText = showRating ? CustomizeManager.getStudyRating(finalItem.idx).contextLine() : null;
        if (TextUtils.isEmpty(ratingText)) {
            showRating = false;
        }
        // The shared note/context container is shown when at least one of its three parts is
        // visible.
        boolean showNoteOrContext = showNodeInfo || showRating || showExampleLine;
        finalHolder.llWordNoteAndContextView.setVisibility(showNoteOrContext ? View.VISIBLE : View.GONE);
        if (showRating) {
            finalHolder.contextLineTitle.setVisibility(View.VISIBLE);
            finalHolder.contextLine.setVisibility(View.VISIBLE);
            // Newlines are removed from the context line before the title is highlighted in it.
            finalHolder.contextLine.setText(EuUtil.highlightContext(
                    finalHolder.itemView.getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ratingText.replace("\n", ""),
                    finalItem.idx.getTitle()));
        } else {
            finalHolder.contextLineTitle.setVisibility(View.GONE);
            finalHolder.contextLine.setVisibility(View.GONE);
        }
        // Spacing depends on whether the compact explanation and the lower block are visible.
        setSpaceSize(finalHolder, showCompactExplain, showNoteOrContext);
    }


    @Override
    public Object getGroup(int groupPosition) {
        synchronized (CustomizeManager.class) {
            // The group label comes from the native section name; prefixSectionPosition casts it
            // to String.
            return JniApi.CusSectionsNameAtPos(CustomizeManager.getSectionsPtr(), groupPosition);
        }
    }

    @Override
    public int getGroupCount() {
        synchronized (CustomizeManager.class) {
            int count = JniApi.CusSectionsSize(CustomizeManager.getSectionsPtr());
            return count;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Reuses convertView. The title shows the section name and its child count, and a tap on it is
     * passed to GroupTitleClickListener with the expansion state the view was bound with.
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, final ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = context.getLayoutInflater().cloneInContext(contextFragment);
            convertView = inflater.inflate(R.layout.ʹ, null);
        }
        try {
            final View.OnClickListener onClickListener;
            final TextView titleTV = (TextView) convertView.findViewById(R.id.ۂ);
            final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.ɹ);
            int padding = EuUtil.dip2px(context, 15);
            titleTV.setPadding(padding, padding, padding, padding);

            titleTV.setText(getGroup(groupPosition).toString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getChildrenCount(groupPosition)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            titleTV.setSelected(isExpanded);
            titleTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mGroupTitleClickListener != null) {
                        mGroupTitleClickListener.onTitleClick(isExpanded, groupPosition);
                    }
                }
            });

            // Outside multi-pick mode the checkbox is hidden and unchecked, and no click listener
            // is set on it.
            if (isMultiplePickMode) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
                checkBox.setChecked(false);
                return convertView;
            }
            // The group box is checked when every child is selected. A group with no children also
            // counts as fully selected, because 0 equals 0.
            boolean isCurrentGroupSelected = curGroupSelectedCount(groupPosition) == getChildrenCount(groupPosition);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
            if (myOrderType == 2) {
                layoutParams.setMarginEnd(EuUtil.dip2px(context, 20));
            } else {
                layoutParams.setMarginEnd(0);
            }
            checkBox.setLayoutParams(layoutParams);
            checkBox.setChecked(isCurrentGroupSelected);
            // Skips the checkbox animation, so a reused group view shows its state at once.
            checkBox.jumpDrawablesToCurrentState();
            onClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The box has already toggled when onClick runs, so isChecked is the new state
                    // to apply to the whole group.
                    boolean isChecked = checkBox.isChecked();
                    for (int i = 0; i < getChildrenCount(groupPosition); i++) {
                        if (isChecked) {
                            // Adds children through selectAllWords, which skips children that are
                            // already selected.
                            selectAllWords(groupPosition, i);
                        } else {
                            removeSelectedWordIds(getPositions(((CustomizeListItem) getChild(groupPosition, i)).idx.getTitle(), groupPosition, i));
                        }
                    }
                    if (mWordSelectedChangeListener != null) {
                        mWordSelectedChangeListener.onWordSelectedChange(getSelectedSize());
                    }

                    // Instead of a full rebind, updates only the child rows now on screen that
                    // belong to this group, mapping each flat position to the child view at the
                    // same offset from the first visible one.
                    int startP = listView.getFirstVisiblePosition();
                    int endP = listView.getLastVisiblePosition();
                    for (int i = startP; i <= endP; i++) {
                        long pos = listView.getExpandableListPosition(i);
                        int type = ExpandableListView.getPackedPositionType(pos);
                        int group = ExpandableListView.getPackedPositionGroup(pos);

                        if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                            if (group == groupPosition) {
                                int index = i - startP; // 计算在可视区域中的 index
                                View listItem = parent.getChildAt(index);
                                if (listItem != null) {
                                    CheckBox checkbox = listItem.findViewById(R.id.E1);
                                    checkbox.setChecked(checkBox.isChecked());
                                }
                            }
                        }
                    }
                }
            };

            checkBox.setOnClickListener(onClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Builds the row key used by both itemList and selectedIds from the title and both positions.
     * The same word at another position gets a different key. A JSONException is only printed, and
     * the object built so far is still returned.
     */
    private String getPositions(String word, int nGroupPos, int nChildPos) {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), word);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nGroupPos);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nChildPos);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Keys come back in the order that addSelectedWordIds arranged in the map.
     */
    public Object[] getSelectedPositions() {
        return selectedIds.keySet().toArray();
    }

    /**
     * Returns the live selection map, not a copy, so changes to it change this adapter's
     * selection.
     */
    public LinkedHashMap<String, CustomizeListItem> getSelectedHashMap() {
        return selectedIds;
    }

    public interface WordSelectedChangeListener {
        void onWordSelectedChange(int selectedCount);
    }

    /**
     * Returns a new list holding the selected items in selection-map order.
     */
    public ArrayList<CustomizeListItem> getSelectedArrayList() {
        ArrayList<CustomizeListItem> selectedArrayList = new ArrayList<CustomizeListItem>();
        selectedArrayList.addAll(selectedIds.values());
        return selectedArrayList;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 统计一个groupPosition下被选中的单词数量
     */
    private int curGroupSelectedCount(int groupPosition) {
        // Calls getChild for each child, which also fills the itemList cache for the whole group.
        int selectedCount = 0;
        for (int i = 0; i < getChildrenCount(groupPosition); i++) {
            CustomizeListItem dataItem = (CustomizeListItem) getChild(groupPosition, i);
            String positions = this.getPositions(dataItem.idx.getTitle(), groupPosition, i);
            if (containsSelectedWordIds(positions)) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    /**
     * Select-all calls, and the first selection, are appended directly. Otherwise the new key is
     * compared with the last key's stored group and child numbers. If the new position is at or
     * before that last position, the new key is placed just before it; if it is after, the new key
     * is appended. Example: last key at group 1, child 5; selecting group 1, child 2 gives the
     * order ..., (1,2), (1,5).
     */
    private void addSelectedWordIds(String position, CustomizeListItem item, int groupPosition, int childPosition, boolean isFrontList) {
        int selectedSize = selectedIds.keySet().size();
        if (isFrontList || selectedSize <= 0) {
            selectedIds.put(position, item);
            return;
        }
        try {
            // Decodes the last key back to JSON to read two integers, compared below as the last
            // group and child position. A parse failure is only printed, and then the new key is
            // not added.
            String lastCheckKey = selectedIds.keySet().toArray()[selectedSize - 1].toString();
            JSONObject jsonObjectOfLastKey = new JSONObject(lastCheckKey);
            int lastGroupPosition = jsonObjectOfLastKey.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int lastChildPosition = jsonObjectOfLastKey.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (groupPosition <= lastGroupPosition && (groupPosition != lastGroupPosition || childPosition <= lastChildPosition)) {
                CustomizeListItem lastCheckItem = selectedIds.get(lastCheckKey);
                if (lastCheckItem != null) {
                    // Removing the last entry and putting it back moves it behind the new one in
                    // the LinkedHashMap order.
                    selectedIds.remove(lastCheckKey);
                    selectedIds.put(position, item);
                    selectedIds.put(lastCheckKey, lastCheckItem);
                }
            } else {
                selectedIds.put(position, item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void removeSelectedWordIds(String position) {
        selectedIds.remove(position);
    }


    public void clearSelectedWordIds() {
        selectedIds.clear();
    }

    private boolean containsSelectedWordIds(String position) {
        return selectedIds.containsKey(position);
    }

    public int getSelectedSize() {
        return selectedIds.size();
    }

    /**
     * Stores the order type, reloads the native sections, then rebinds the list. A non-empty
     * searchKey turns search mode on. itemList is not cleared here, so a cached item is reused
     * only when its title, group and child number all match.
     */
    public void switchList(final int section, final int type, final long state, final String searchKey) {
        myOrderType = type;
        boolean isSearch = !TextUtils.isEmpty(searchKey);
        CustomizeManager.loadCustomizeSections(
                type, section, isSearch, searchKey, state, false);
        customizeExpandableListAdapter.notifyDataSetChanged();
    }

    public void startMultiplePick() {
        isMultiplePickMode = true;
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public void setCount(TextView tv, int count) {
        // Counts of 2 or less are hidden. Example: 3 is shown through the format string from
        // resources, and 2 hides the view.
        if (count <= 2) {
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setText(String.format(countString, count));
        tv.setVisibility(View.VISIBLE);
    }

    public void finishMultiplePick() {
        isMultiplePickMode = false;
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the first group whose name matches the section ignoring case, or -1 when none does.
     */
    public int prefixSectionPosition(String section) {
        for (int i = 0; i < getGroupCount(); i++) {
            if (section.equalsIgnoreCase((String) getGroup(i))) {
                return i;
            }
        }
        return -1;
    }

    public void setOnCheckListener(ResultCallback listener) {
        this.booleanCallback = listener;
    }

    /**
     * Toggles one row in the selection, reports the new size to the listener, then sets the
     * checkbox from the map so the view matches the stored state.
     */
    public void updateItemStatus(final CustomizeListItem finalItem, final int groupPosition, final int
            childPosition, final CheckBox cb) {
        String position = this.getPositions(finalItem.idx.getTitle(), groupPosition, childPosition);
        if (containsSelectedWordIds(position)) {
            removeSelectedWordIds(position);
        } else {
            addSelectedWordIds(position, finalItem, groupPosition, childPosition, false);
        }
        if (mWordSelectedChangeListener != null) {
            mWordSelectedChangeListener.onWordSelectedChange(getSelectedSize());
        }
        cb.setChecked(containsSelectedWordIds(position));

        return;
    }

    /**
     * Only adds and never removes; it takes the append path in addSelectedWordIds because
     * isFrontList is true.
     */
    public void selectAllWords(int groupNum, int childNum) {
        CustomizeListItem dataItem = (CustomizeListItem) getChild(groupNum, childNum);
        String position = this.getPositions(dataItem.idx.getTitle(), groupNum, childNum);
        if (!containsSelectedWordIds(position)) {
            addSelectedWordIds(position, dataItem, groupNum, childNum, true);
        }
        return;
    }

    /**
     * With no compact explanation and no lower block: the title needs at least 38 dp, word padding
     * is 2 dp and the bottom space is 0. With either one: no minimum height, 6 dp padding and a 6
     * dp bottom space. A lower block without a compact explanation loses its 6 dp top padding.
     */
    private void setSpaceSize(ViewHolder finalHolder, boolean hasExp, boolean hasNote) {
        boolean hasNoteOrExp = hasExp || hasNote;
        finalHolder.llWordTitleView.setMinimumHeight(hasNoteOrExp ? 0 : EuUtil.dp2px(38f));
        int topPadding = EuUtil.dp2px(6f);
        if (!hasExp && hasNote) {
            topPadding = 0;
        }
        finalHolder.llWordNoteAndContextView.setPadding(0, topPadding, 0, 0);
        int wordTitlePadding = hasNoteOrExp ? EuUtil.dp2px(6f) : EuUtil.dp2px(2f);
        finalHolder.word.setPadding(0, wordTitlePadding, 0, wordTitlePadding);
        ViewGroup.LayoutParams bottomSpaceLayoutParams = finalHolder.wordExpBottomSpace.getLayoutParams();
        bottomSpaceLayoutParams.height = hasNoteOrExp ? EuUtil.dp2px(6f) : EuUtil.dp2px(0);
        finalHolder.wordExpBottomSpace.setLayoutParams(bottomSpaceLayoutParams);
    }

    /**
     * 显示单词title
     */
    private void setWordTitle(String index, TextView explain, String word, String
            exp, boolean showExp) {
        // The title is hidden when the row is expanded, shows neither question nor phonetic, and
        // has an explanation; that explanation line then carries the row. setExp shows the index
        // in the same case.
        if (showExp && !showExplainQuestion && !showExplainPhonic && !TextUtils.isEmpty(exp)) {
            explain.setVisibility(View.GONE);
        } else {
            explain.setVisibility(View.VISIBLE);
            if (!showExplainOrder) {
                index = "";
            }
            String tmpExplainStr = "";
            if (showExp) {
                // With the question flag on, the word plus a space leads the title. Without it,
                // the word is used only when there is no explanation. Otherwise the title keeps
                // only the index and any phonetic.
                if (showExplainQuestion) {
                    tmpExplainStr = word + " ";
                }
                if (showExp && !showExplainQuestion && TextUtils.isEmpty(exp)) {
                    tmpExplainStr = word;
                }
                // 序号和单词部分的结束位置，音标不计入
                int wordEndIndx = (index + tmpExplainStr).length();
                if (showExplainPhonic) {
                    tmpExplainStr = tmpExplainStr + DictLookup.getOrgPhoneticLine(word);
                }
                tmpExplainStr = index + tmpExplainStr;
                SpannableStringBuilder builder = new SpannableStringBuilder(tmpExplainStr);
                int todayEndIndx = tmpExplainStr.length();
                // Clamps the word end to the text length so the span ranges stay valid.
                if (wordEndIndx > todayEndIndx) {
                    wordEndIndx = todayEndIndx;
                }
                try {
                    if (showExplainQuestion) {
                        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, wordEndIndx,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(EuUtil.getAttrColor(context, R.attr.ț)),
                                0, wordEndIndx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        builder.setSpan(new ForegroundColorSpan(EuUtil.getAttrColor(context, R.attr.ट)),
                                0, wordEndIndx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // The text after the word part, which is the phonetic when shown, is drawn at
                    // the 13 sp explanation size and the secondary color.
                    builder.setSpan(new AbsoluteSizeSpan((int) EuUtil.sp2px(context, WORD_ITEM_EXPLAIN_SIZE_UNIT_SP)),
                            wordEndIndx, todayEndIndx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    builder.setSpan(new ForegroundColorSpan(EuUtil.getAttrColor(context, R.attr.ट)), wordEndIndx, todayEndIndx,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                explain.setTypeface(null, Typeface.NORMAL);
                explain.setText(builder);
                boolean hasExpLabel = !TextUtils.isEmpty(tmpExplainStr);
                // Hides the title when nothing was built, for example when the index is off, the
                // question flag is off and an explanation exists.
                explain.setVisibility(hasExpLabel ? View.VISIBLE : View.GONE);
            } else {
                // A collapsed row shows the index and word in bold.
                explain.setTypeface(null, Typeface.BOLD);
                explain.setText(index + word);
            }

        }
    }

    public void setmGroupTitleClickListener(GroupTitleClickListener mGroupTitleClickListener) {
        this.mGroupTitleClickListener = mGroupTitleClickListener;
    }

    public interface GroupTitleClickListener {
        void onTitleClick(boolean isExpand, int groupPosition);
    }

    /**
     * 设置中英文解释的显示及隐藏
     */
    private boolean setExp(TextView explainTV, CustomizeListItem item, String index) {
        // Returns whether the explanation line is visible, which setSpaceSize uses. The row index
        // goes before the explanation only when the order flag is on and the title shows neither
        // question nor phonetic.
        String exp = item.idx.getExp();
        if (item.showExp && !TextUtils.isEmpty(exp)) {
            explainTV.setVisibility(View.VISIBLE);
            boolean showExplainIndex = false;
            if (showExplainOrder && !showExplainQuestion && !showExplainPhonic) {
                showExplainIndex = true;
            }
            // An explanation that contains a marker string decoded at runtime is parsed as HTML;
            // other text is set as is.
            if (exp.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                explainTV.setText(showExplainIndex ? index + Html.fromHtml(exp) : Html.fromHtml(exp));
            } else {
                explainTV.setText(showExplainIndex ? index + exp : exp);
            }
            return true;
        } else {
            explainTV.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Trims the word and ignores empty words and words that are already pending or in flight. Each
     * accepted word restarts the debounce timer.
     */
    private void enqueueTranslation(String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        word = word.trim();
        if (TextUtils.isEmpty(word)
                || pendingTranslationWords.contains(word)
                || translatingWords.contains(word)) {
            return;
        }
        pendingTranslationWords.add(word);
        mainHandler.removeCallbacks(batchTranslationTask);
        mainHandler.postDelayed(batchTranslationTask, BATCH_TRANSLATE_DELAY_MS);
    }

    /**
     * Takes the first pending word's HostCheck.isSingleLineType result as the batch direction and
     * collects up to 100 pending words with the same result. Words with the other result stay
     * pending until a later flush. Example: for pending words a, B, c where only B differs from a,
     * this request sends a and c, and B goes next.
     */
    private void flushPendingTranslations() {
        if (batchTranslationRunning || pendingTranslationWords.isEmpty()) {
            return;
        }
        String firstWord = pendingTranslationWords.iterator().next();
        boolean chineseToEnglish = HostCheck.isSingleLineType(firstWord);
        ArrayList<String> requestWords = new ArrayList<>();
        for (String word : pendingTranslationWords) {
            if (HostCheck.isSingleLineType(word) != chineseToEnglish) {
                continue;
            }
            requestWords.add(word);
            if (requestWords.size() >= BATCH_TRANSLATE_SIZE) {
                break;
            }
        }
        // Moves the batch from pending to in flight before the request starts, so binds during the
        // request do not queue these words again.
        pendingTranslationWords.removeAll(requestWords);
        translatingWords.addAll(requestWords);
        batchTranslationRunning = true;
        final HashMap<String, String> translations = new HashMap<>();
        try {
            // The source and target languages both follow the batch flag.
            String srcLang = chineseToEnglish ? Language.CHINESE.getLabel() : Language.ENGLISH.getLabel();
            String dstLang = chineseToEnglish
                    ? JniApi.getAppContext().getString(R.string.Ϳ)
                    : LanguageSettings.getDefaultLanguageName();
            // onResult only aggregates translated words; the completion callback applies them on the main thread.
            BaseCallback<AiTranslator.AIChatItem> resultListener = new BaseCallback<AiTranslator.AIChatItem>() {
                @Override
                public void onResult(AiTranslator.AIChatItem result) {
                    if (result == null || result.words == null || result.translations == null) {
                        return;
                    }
                    // Pairs words with translations by index, up to the shorter list; words with
                    // an empty translation are skipped.
                    int count = Math.min(result.words.size(), result.translations.size());
                    for (int index = 0; index < count; index++) {
                        String translation = result.translations.get(index);
                        if (TextUtils.isEmpty(translation)) {
                            continue;
                        }
                        translations.put(result.words.get(index), translation);
                    }
                }

                @Override
                public void onFailure(int ret, Exception e) {

                }
            };
            AiTranslator.translate(
                    srcLang,
                    dstLang,
                    0,
                    requestWords,
                    AiTranslator.TranslateMode.WORDS,
                    resultListener,
                    (isOk, msg) -> {
                        mainHandler.post(() -> {
                            // Runs on the main thread. Clears the in-flight words, then fills
                            // compactExp only on cached items whose compactExp is still empty,
                            // matching on the item's exact word.
                            translatingWords.removeAll(requestWords);
                            boolean changed = false;
                            if (!translations.isEmpty()) {
                                for (CustomizeListItem item : itemList.values()) {
                                    if (item.idx == null || !TextUtils.isEmpty(item.idx.compactExp)) {
                                        continue;
                                    }
                                    String translation = translations.get(item.idx.word);
                                    if (TextUtils.isEmpty(translation)) {
                                        continue;
                                    }
                                    item.idx.compactExp = translation;
                                    changed = true;
                                }
                            }
                            // The running flag is cleared before any pending words are posted
                            // again, so the next flush is not blocked.
                            batchTranslationRunning = false;
                            if (changed) {
                                notifyDataSetChanged();
                            }
                            if (!pendingTranslationWords.isEmpty()) {
                                mainHandler.post(batchTranslationTask);
                            }
                        });
                    });
        } catch (Exception e) {
            // If starting the request throws, in-flight state is reset so these words can be
            // queued again on a later bind, and any other pending words are still sent.
            translatingWords.removeAll(requestWords);
            batchTranslationRunning = false;
            if (!pendingTranslationWords.isEmpty()) {
                mainHandler.post(batchTranslationTask);
            }
        }
    }
}
