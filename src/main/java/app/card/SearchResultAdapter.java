/*
 * Drives a RecyclerView that lists word entries and section headings, with an optional
 * daily-sentence header row at position 0. The constructor reads two display preferences,
 * registers with DictStartPageContent and pulls in any sentence already loaded; onSuccess pulls it
 * again on the main thread later. getItemViewType picks one of three view types,
 * onCreateViewHolder inflates the matching layout and wires its clicks, and onBindViewHolder fills
 * the nested ItemViewHolder from the ListViewItem or DBIndex at that position. toggleEmptyItem
 * keeps showHeader and the items list in step by inserting or removing DBIndex.EMPTY_LIST_ITEM at
 * index 0, so positions and the item count stay aligned with the header.
 */
package app.card;

import androidx.annotation.DrawableRes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.media.PlayAnimHelper;
import com.altatro.daily.widget.RecordingActivity;
import com.altatro.dict.DBIndex;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.model.DictStartPageContent;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashSet;

import app.codec.ChildClickListener;
import app.codec.DecoderFacade;
import app.codec.Config2;
import app.listeners.HostController;
import app.media.CrashLogger;
import app.prefs.BaseApplication;
import app.ui.HostCheck;

import androidx.core.content.ContextCompat;

/**
 * The items list passed in is stored as is, and mergeItems, toggleEmptyItem and the delete menu
 * edit it in place, so any other holder of the same list sees those edits too.
 */
public final class SearchResultAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.ItemViewHolder> implements DictStartPageContent.StartCallBack {
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_SECTION = 1;
    /**
     * Used for the daily-sentence header, which getItemViewType returns only for position 0 while
     * showHeader is true.
     */
    public static final int VIEW_TYPE_EMPTY = 2;

    ArrayList<ListViewItem> items;
    private Context context;
    private Activity activity;
    /**
     * System font scale read once in the constructor and copied into every holder that
     * onCreateViewHolder builds.
     */
    private float fontScale;
    /**
     * Both display flags default to true and are reread from preferences in setData, so a changed
     * setting takes effect on the next data refresh.
     */
    private boolean showFullExplanation;
    private boolean showHistoryCount;
    private HostController fragment;
    /**
     * Daily sentence taken from DictStartPageContent; it stays null until one is loaded, and
     * toggleEmptyItem will not enable the header while it is null.
     */
    private DailyPagersModel sentence;
    private ChildClickListener clickListener;
    /**
     * -1 means no row is selected; updateItemBackground compares row positions against it.
     */
    private int selectedPosition = -1;
    /**
     * When true, long clicks are consumed so no context menu appears, and the dictionary-name
     * highlight is skipped in binding; setData sets it from isFavorite.
     */
    private boolean readOnly;
    /**
     * Starts true, so position 0 is treated as the header until toggleEmptyItem recomputes the
     * flag.
     */
    boolean showHeader = true;

    /**
     * The host's activity must be available here, because its resources are read at once for the
     * font scale. The callback is registered before loadSentence runs, so the sentence is picked
     * up both when it was ready before construction and when it arrives afterwards.
     */
    public SearchResultAdapter(HostController mainFragment, ArrayList<ListViewItem> items, boolean readOnly, ChildClickListener listener) {
        this.fragment = mainFragment;
        this.activity = fragment.getActivity();
        this.context = fragment.getContext();
        this.fontScale = activity.getResources().getConfiguration().fontScale;
        this.items = items;
        showFullExplanation = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        showHistoryCount = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        this.readOnly = readOnly;
        this.clickListener = listener;

        DictStartPageContent.addCallBack(this);
        loadSentence();
    }

    /**
     * Copies the shared sentence only when it is non-null, so a sentence already held is never
     * cleared, and then asks the host to refresh its sentence display.
     */
    private void loadSentence() {
        if (DictStartPageContent.singleInstance().sentence != null) {
            sentence = DictStartPageContent.singleInstance().sentence;
            fragment.refreshSentence();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && showHeader) {
            return VIEW_TYPE_EMPTY;
        } else {
            return items.get(position).isSection() ? VIEW_TYPE_SECTION : VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onSuccess() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadSentence();
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.ItemViewHolder vh, int position) {
        ItemViewHolder holder = ((ItemViewHolder) vh);
        if (position == 0 && showHeader) {
            // The header is rebound only when its holder already carries a sentenceModel that
            // differs from the current sentence; otherwise the content bound in
            // ItemViewHolder.create stays.
            if (holder.sentenceModel != null && holder.sentenceModel != sentence) {
                ItemViewHolder.bindSentence(holder, sentence);
            }
        } else {
            ListViewItem item = items.get(position);
            if (item.isSection()) {
                holder.setTitle(item.getTitle());
                if (holder.iconView != null) {
                    // recordType doubles as a colour here: a nonzero value is applied as the
                    // icon's colour filter, while zero hides the icon.
                    if (item.getRecordType() != 0) {
                        holder.iconView.setImageResource(R.drawable.drawableSectionIcon);
                        holder.iconView.setColorFilter(item.getRecordType());
                        holder.iconView.setVisibility(View.VISIBLE);
                    } else {
                        holder.iconView.setVisibility(View.GONE);
                    }
                }
            } else {
                DBIndex dbIndex = (DBIndex) item;
                holder.setWord(dbIndex.getTitle());
                holder.setTag(dbIndex.getIdxTag());
                // Entries with recordType -9993 show a prefix string before the title and no
                // explanation at all.
                if (dbIndex.recordType == -9993) {
                    holder.setWord(activity.getString(R.string.stringWordPrefix) + " " + dbIndex.getTitle());
                    holder.setExplanation("");
                } else if (!showFullExplanation && (dbIndex.tag & 128) == 0) {
                    if (dbIndex.recordType >= 0) {
                        holder.setExplanation(dbIndex.compactExp);
                    } else if ((dbIndex.tag & 4) != 0) {
                        holder.setExplanation(activity.getString(R.string.stringNoExplanation));
                    } else {
                        holder.setExplanation("");
                    }
                } else {
                    holder.setExplanation(dbIndex.getExp());
                }
                // With the count setting off, 0 is passed on, and setHistoryCount hides the count
                // for any value below 2.
                if (showHistoryCount) {
                    holder.setHistoryCount(dbIndex.getHistorySearchCount());
                    setItemColors(holder, dbIndex, dbIndex.getHistorySearchCount());
                } else {
                    holder.setHistoryCount(0);
                    setItemColors(holder, dbIndex, 0);
                }
                // This runs after setWord, so when it applies it replaces the text set earlier,
                // including the prefixed form of -9993 entries. Example: title "run" with a
                // dictionary name appended gives spans from index 3 to the end, drawn in the
                // accent colour at 0.6 times the size.
                if (!readOnly) {
                    if (fragment.isHighlightEnabled()) {
                        String highlight = (dbIndex).getDictName();
                        if (!TextUtils.isEmpty(highlight)) {
                            int start = (dbIndex).getTitle().length();
                            SpannableString sp = new SpannableString((dbIndex).getTitle() + highlight);
                            sp.setSpan(new ForegroundColorSpan(EuUtil.getThemeColor(fragment.getContext(), R.attr.attrAccentColor)), start, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sp.setSpan(new RelativeSizeSpan(0.6f), start, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((ItemViewHolder) holder).wordView.setText(sp);
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds new items whose lower-cased title is not already present, comparing against the
     * lower-cased original words of current items with type bit 8 clear; items with bit 8 set do
     * not block a match. Titles from newItems are not added to the set, so repeats within newItems
     * are all inserted. No notify call is made here, so the caller has to refresh the view.
     */
    public void mergeItems(final ArrayList<ListViewItem> newItems, String searchWord) {
        HashSet<String> set = new HashSet<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            if ((items.get(i).getType() & 8) == 0) {
                set.add(items.get(i).getOrgWord().toLowerCase());
            }
        }
        for (int i = 0; i < newItems.size(); i++) {
            String key = newItems.get(i).getTitle().toLowerCase();
            if (!set.contains(key)) {
                // The first new item goes to the very front only when its lower-cased title equals
                // searchWord exactly and the current first item has recordType -9999 and type 0; a
                // searchWord with capitals never matches here.
                if (i == 0 && key.equals(searchWord) && items.get(i).getRecordType() == -9999 && items.get(i).getType() == 0) {
                    items.add(0, newItems.get(i));
                } else {
                    // Other new items land at index i + 6, clamped to the current size. Example:
                    // with 4 items, i = 0 gives min(4, 6) = 4, an append; with 20 items, i = 2
                    // gives index 8.
                    items.add(Math.min(Math.max(0, items.size()), i + 6), newItems.get(i));
                }
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SECTION) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.layoutSearchSection, parent, false);
            ItemViewHolder vh = new ItemViewHolder(itemView);
            vh.fontScale = this.fontScale;
            if (vh.actionView != null) {
                // Section rows with an action view open page 1 through EuUtil.openPage.
                vh.actionView.setOnClickListener(v -> EuUtil.openPage(activity, 1));
            }
            return vh;
        } else if (viewType == VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.layoutSearchItem, parent, false);
            ItemViewHolder vh = new ItemViewHolder(itemView);
            vh.fontScale = this.fontScale;
            // Only word rows get the click listener and the delete context menu.
            bindContextMenu(vh);
            return vh;
        } else {
            // ItemViewHolder.create binds the current sentence at once, so sentence must be
            // non-null by now; toggleEmptyItem only turns the header on when it is.
            ItemViewHolder holder = ItemViewHolder.create(parent, sentence);
            holder.fontScale = this.fontScale;
            View listenBtn = holder.itemView.findViewById(R.id.idListenButton);
            View recordBtn = holder.itemView.findViewById(R.id.idRecordButton);// 录音
            // Both the listen button and the sentence line report to clickListener as listenBtn at
            // position 0, so the listener cannot tell them apart. The record button starts
            // RecordingActivity with the sentence and the daily-sentence flag set.
            View.OnClickListener onClickListener = v -> {
                int id = v.getId();
                if (id == R.id.idListenButton || id == R.id.idLine) {
                    clickListener.onChildClick(listenBtn, 0);
                } else if (id == R.id.idRecordButton) {
                    Intent intentRecordVideo = new Intent(activity, RecordingActivity.class);
                    intentRecordVideo.putExtra(RecordingActivity.INTENT_DATA, sentence);
                    intentRecordVideo.putExtra(RecordingActivity.INTENT_RECORDING_DAILY_SENTENCE_TYPE, true);
                    RecordingActivity.startActivity(activity, intentRecordVideo, null);
                }
            };
            listenBtn.setOnClickListener(onClickListener);
            recordBtn.setOnClickListener(onClickListener);
            holder.itemView.findViewById(R.id.idLine).setOnClickListener(onClickListener);
            return holder;
        }
    }

    /**
     * Posts a {@link RecyclerView.Adapter#notifyDataSetChanged()} to the
     * recycler view, posting again while it is still computing a layout.
     *
     * @param recyclerView The RecyclerView to post to
     * @param adapter      The adapter to notify
     */
    protected void notifyWhenNotComputing(final RecyclerView recyclerView,
                                          final RecyclerView.Adapter adapter) {
        // RecyclerView throws IllegalStateException if notified while it is computing a layout, so
        // the check runs in a posted task and re-posts itself until layout is done, with no limit
        // on retries.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (!recyclerView.isComputingLayout()) {
                    adapter.notifyDataSetChanged();
                } else {
                    notifyWhenNotComputing(recyclerView, adapter);
                }
            }
        });
    }

    private void bindContextMenu(ItemViewHolder holder) {
        holder.setClickListener(clickListener);
        holder.itemView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
                menu.add(R.string.stringDeleteItem)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                // getAdapterPosition returns -1 once the holder is no longer
                                // bound, and then the click is consumed with no change. Otherwise
                                // the position is shifted by 2 with the header and 1 without to
                                // give the index in the native history list; example: position 5
                                // with the header erases index 3. The adapter list itself is
                                // edited at the unshifted position.
                                int index = 0;
                                try {
                                    index = holder.getAdapterPosition();
                                    if (index == -1) {
                                        return true;
                                    }
                                    if (showHeader) {
                                        index = index - 2;
                                    } else {
                                        index = index - 1;
                                    }
                                    JniApi.eraseHistoryListItem(JniApi.ptr_Customize(), index);
                                    items.remove(holder.getAdapterPosition());
                                    notifyItemRemoved(holder.getAdapterPosition());
                                    return true;
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    String log = showHeader + DecoderFacade.decode(new byte[]{}, new byte[]{}) + holder.getAdapterPosition() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + index + DecoderFacade.decode(new byte[]{}, new byte[]{}) + items.size();
                                    CrashLogger.logMessage(log);
                                    throw new ArrayIndexOutOfBoundsException(log);
                                }
                            }
                        }
                        );
            }

        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A consumed long click shows no context menu
                return readOnly;
            }
        });
    }

    /**
     * Replaces the list reference and reads both preferences again before the full refresh.
     * showHeader is left as it was, so if it is true and the new list lacks the placeholder, its
     * first entry is drawn as the header until toggleEmptyItem reinserts the placeholder.
     */
    public void setData(ArrayList<ListViewItem> aList, boolean isFavorite) {
        // refresh
        showFullExplanation = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        showHistoryCount = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);

        items = aList;
        readOnly = isFavorite;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * The row equal to selectedPosition gets the selected background colour and every other row
     * the normal item colour.
     */
    private void updateItemBackground(int position, View currentItem) {
        if (position == selectedPosition) {
            currentItem.setBackgroundColor(activity.getResources().getColor(R.color.colorSelectedBackground));
        } else {
            currentItem.setBackgroundColor(activity.getResources().getColor(R.color.colorItemBackground));
        }
    }

    /**
     * Study-list entries only get their own icon and return early, keeping whatever text colour
     * the view had. Tag bits are tested in the order 256, 4, 2, 1 or 16, 8, and the first match
     * wins; example: tag 6 is handled by bit 4 and tag 17 by bit 1. Highlight branches leave the
     * icon untouched. Any exception, such as a missing icon view, is printed and swallowed.
     */
    public void setItemColors(ItemViewHolder holder, DBIndex wItem, int historyCount) {
        try {
            if (wItem.isInStudyList) {
                holder.iconView.setImageResource(R.drawable.drawableInStudyList);
                return;
            }
            final int black = EuUtil.getThemeColor(context, R.attr.attrTextColor);
            // recordType -9990 entries get normal text and the record icon whatever their tag
            // bits.
            if (wItem.recordType == -9990) {
                holder.wordView.setTextColor(black);
                setTintedImage(holder.iconView, R.drawable.drawableRecordIcon);
                return;
            }
            final int highlight = EuUtil.getThemeColor(activity, R.attr.attrHighlightColor);

            if ((wItem.tag & 256) != 0) {
                holder.wordView.setTextColor(highlight);
            } else if ((wItem.tag & 4) != 0) {
                holder.wordView.setTextColor(highlight);
            } else if ((wItem.tag & 2) != 0) {
                holder.wordView.setTextColor(highlight);
            } else if ((wItem.tag & 1) != 0 || (wItem.tag & 16) != 0) {
                holder.wordView.setTextColor(black);
                setTintedImage(holder.iconView, R.drawable.drawableDefaultIcon);
            } else if ((wItem.tag & 8) != 0) {
                holder.wordView.setTextColor(highlight);
            } else {
                holder.wordView.setTextColor(black);
                setTintedImage(holder.iconView, R.drawable.drawableGlyph70);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When EuUtil.getDirection() is positive the drawable is tinted with the theme accent colour;
     * otherwise it is shown untinted.
     */
    private void setTintedImage(ImageView icon, @DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(activity, resId);
        if (EuUtil.getDirection() > 0) {
            int color = EuUtil.getThemeColor(activity, R.attr.attrAccentColor);
            icon.setImageDrawable(EuUtil.tintDrawable(drawable, color));
        } else {
            icon.setImageDrawable(drawable);
        }
    }

    /**
     * The header is shown only when requested, a sentence is loaded and the daily preference is on
     * (default true). The placeholder is checked by identity at index 0 before inserting, so
     * repeated calls never stack copies, and it is removed only when it is actually there.
     * Notifications go through notifyWhenNotComputing because this may be called during layout.
     * Returns the resulting header flag.
     */
    public boolean toggleEmptyItem(boolean show, RecyclerView recyclerView) {
        showHeader = show && sentence != null && isDailyEnabled();
        if (showHeader) {
            if (items.size() == 0) {
                items.add(0, DBIndex.EMPTY_LIST_ITEM);
                notifyWhenNotComputing(recyclerView, this);
            } else if (items.get(0) != DBIndex.EMPTY_LIST_ITEM) {
                items.add(0, DBIndex.EMPTY_LIST_ITEM);
                notifyWhenNotComputing(recyclerView, this);
            }
        } else {
            if (items.size() != 0 && items.get(0) == DBIndex.EMPTY_LIST_ITEM) {
                items.remove(0);
                notifyWhenNotComputing(recyclerView, this);
            }
        }
        return showHeader;
    }

    private boolean isDailyEnabled() {
        return BaseApplication.preferences.getBoolean(Config2.dailyEnabledKey, true);
    }

    /**
     * One holder class serves all three layouts; views a layout lacks stay null, which is why
     * callers check iconView, wordView and actionView before use.
     */
    static class ItemViewHolder extends BaseRecyclerAdapter.ItemViewHolder {

        public int itemType;
        public float fontScale = 1;
        public TextView wordView;
        public ImageView actionView;

        private TextView explanationView;
        private TextView countView;
        private TextView tagView;
        private TextView titleView;
        private ImageView iconView;
        private View spacerView;

        /**
         * Read from resources by the first holder built and then reused by every holder.
         */
        private static String countFormat;
        /**
         * Compared with the adapter's sentence in onBindViewHolder to decide whether the header
         * must be rebound.
         */
        public DailyPagersModel sentenceModel;

        /**
         * Used for section and word rows: the whole row forwards clicks to this holder, and the
         * word is set in the app typeface in bold.
         */
        public ItemViewHolder(final View v) {
            super(v);
            v.setOnClickListener(this);
            titleView = (TextView) v.findViewById(R.id.idTitle);
            spacerView = v.findViewById(R.id.idSpacer);
            wordView = (TextView) v.findViewById(R.id.idWord);
            if (wordView != null) {
                Typeface typeface = MainApplication.getTypeface(v.getContext());
                wordView.setTypeface(typeface, Typeface.BOLD);
            }
            explanationView = (TextView) v.findViewById(R.id.idExplanation);
            countView = (TextView) v.findViewById(R.id.idCount);
            tagView = (TextView) v.findViewById(R.id.idTag);
            iconView = (ImageView) v.findViewById(R.id.idIcon);
            actionView = v.findViewById(R.id.idAction);

            if (countFormat == null) countFormat = v.getResources().getString(R.string.stringCountFormat);
        }

        /**
         * Used only by create for the header layout: none of the row views are looked up, so those
         * fields stay null, and viewType is ignored.
         */
        private ItemViewHolder(View itemView, int viewType) {
            super(itemView);
        }

        public static ItemViewHolder create(ViewGroup parent, DailyPagersModel model) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutDailySentence, parent, false);
            ItemViewHolder holder = new ItemViewHolder(itemView, 0);
            bindSentence(holder, model);
            return holder;
        }

        /**
         * Fills the header from the sentence: the line, the formatted translation and the
         * formatted date added. The no-mp3 view is hidden when mp3url is empty. The PlayAnimHelper
         * is built with the two play buttons and not kept here, and the record button's touch area
         * is enlarged by 16 and 6.
         */
        public static void bindSentence(ItemViewHolder holder, DailyPagersModel sentence) {
            final View view = holder.itemView;
            ((TextView) view.findViewById(R.id.idLine)).setText(sentence.line);
            ((TextView) view.findViewById(R.id.idLineCn)).setText(EuUtil.formatText(sentence.linecn));
            TextView playLeftBtn = ((TextView) view.findViewById(R.id.idPlayLeft));
            TextView playRightBtn = ((TextView) view.findViewById(R.id.idPlayRight));
            TextView recordBtn = ((TextView) view.findViewById(R.id.idRecordButton));//录音按钮
            // no mp3 notice
            if (TextUtils.isEmpty(sentence.mp3url)) {
                view.findViewById(R.id.idNoMp3).setVisibility(View.GONE);
            }
            // 显示添加时间
            String dateStr = HostCheck.formatDate(view.getContext().getString(com.altatro.R.string.stringDateAdded), sentence.addDate);
            ((TextView) view.findViewById(R.id.idAddDate)).setText(dateStr);

            new PlayAnimHelper(sentence, playLeftBtn, playRightBtn);
            EuUtil.expandTouchArea(recordBtn, 16, 6);
        }


        /**
         * Counts below 2 hide the count. The spacer's right margin is 10dp without a count and
         * 64dp with one, to leave room for it; in debug mode outside test mode both side margins
         * are 4dp instead. Example: count 3 is shown through countFormat with a stroke in the
         * theme count colour.
         */
        public void setHistoryCount(int count) {
            if (count < 2) {
                countView.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams a = (ViewGroup.MarginLayoutParams) spacerView.getLayoutParams();
                if(BaseApplication.isDebugMode&&!BaseApplication.isTestMode) {
                    a.setMargins(EuUtil.dpToPx(spacerView.getContext(),4.0), a.topMargin, EuUtil.dpToPx(spacerView.getContext(),4.0), a.bottomMargin);
                }else{
                    a.setMargins(a.leftMargin, a.topMargin, EuUtil.dpToPx(spacerView.getContext(),10.0), a.bottomMargin);
                }
                spacerView.setLayoutParams(a);
            } else {
                countView.setVisibility(View.VISIBLE);
                countView.setText(String.format(countFormat, count));
                EuUtil.setTextStroke(countView, EuUtil.getThemeColor(countView.getContext(), R.attr.attrCountColor), 2.0F, 1.0F);
                ViewGroup.MarginLayoutParams a = (ViewGroup.MarginLayoutParams) spacerView.getLayoutParams();
                if(BaseApplication.isDebugMode&&!BaseApplication.isTestMode) {
                    a.setMargins(EuUtil.dpToPx(spacerView.getContext(),4.0), a.topMargin, EuUtil.dpToPx(spacerView.getContext(),4.0), a.bottomMargin);
                }else{
                    a.setMargins(a.leftMargin, a.topMargin, EuUtil.dpToPx(spacerView.getContext(),64.0), a.bottomMargin);
                }
            }
        }

        /**
         * A non-empty explanation is shown with the word aligned to the bottom; an empty one hides
         * the explanation and centres the word vertically. Text containing the marker string gets
         * two replacements on API 24 and above, chosen by EuUtil.getDirection(), and is then
         * rendered as HTML; other text is shown as plain text.
         */
        public void setExplanation(String explanationText) {
            if (!TextUtils.isEmpty(explanationText)) {
                wordView.setGravity(Gravity.BOTTOM);
                explanationView.setVisibility(View.VISIBLE);
                if (explanationText.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        if (EuUtil.getDirection() > 0) {
                            String convert = DecoderFacade.decode(new byte[]{}, new byte[]{});
                            String coverTo = DecoderFacade.decode(new byte[]{}, new byte[]{});
                            String convert2 = DecoderFacade.decode(new byte[]{}, new byte[]{});
                            String coverTo2 = DecoderFacade.decode(new byte[]{}, new byte[]{});

                            explanationText = explanationText.replace(convert, coverTo).replace(convert2, coverTo2);
                        } else {
                            String convert = DecoderFacade.decode(new byte[]{}, new byte[]{});
                            String coverTo = DecoderFacade.decode(new byte[]{}, new byte[]{});
                            String convert2 = DecoderFacade.decode(new byte[]{}, new byte[]{});
                            String coverTo2 = DecoderFacade.decode(new byte[]{}, new byte[]{});

                            explanationText = explanationText.replace(convert, coverTo).replace(convert2, coverTo2);
                        }
                    }
                    explanationView.setText(HostCheck.fromHtml(explanationText));
                } else {
                    explanationView.setText(explanationText);
                }
            } else {
                wordView.setGravity(Gravity.CENTER_VERTICAL);
                explanationView.setVisibility(View.GONE);
            }
        }

        public void setTitle(String sectionTitle) {
            titleView.setText(sectionTitle);
        }

        /**
         * An empty tag hides the tag view. A tag containing the marker string gets four
         * replacements in order and is rendered with Html.fromHtml; any other tag is shown as
         * plain text.
         */
        public void setTag(String idxTag) {
            if (TextUtils.isEmpty(idxTag)) {
                tagView.setVisibility(View.GONE);
            } else {
                if (idxTag.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    String convert = DecoderFacade.decode(new byte[]{}, new byte[]{});
                    String coverTo = DecoderFacade.decode(new byte[]{}, new byte[]{});
                    String convert2 = DecoderFacade.decode(new byte[]{}, new byte[]{});
                    String coverTo2 = DecoderFacade.decode(new byte[]{}, new byte[]{});
                    String convert3 = DecoderFacade.decode(new byte[]{}, new byte[]{});
                    String coverTo3 = DecoderFacade.decode(new byte[]{}, new byte[]{});
                    String convert4 = DecoderFacade.decode(new byte[]{}, new byte[]{});
                    String coverTo4 = DecoderFacade.decode(new byte[]{}, new byte[]{});

                    idxTag = idxTag.replace(convert, coverTo).replace(convert2, coverTo2).replace(convert3, coverTo3).replace(convert4, coverTo4);
                    tagView.setText(Html.fromHtml(idxTag));
                } else {
                    tagView.setText(idxTag);
                }
                tagView.setVisibility(View.VISIBLE);
            }
        }

        public void setWord(String title) {
            wordView.setText(title);
        }
    }
}
