/*
 * Adapts a mixed list of TopicItem rows into five row layouts for an AI chat prompt screen:
 * section titles, topic tiles with a badge, a topic card with the current chat agent, up to four
 * recent chat-history entries, and an embedded book list. convert dispatches on the row's view
 * type to a bind helper. The helpers read shared state: the agents list given through setAgents,
 * the lazily created history manager, and values in BaseApplication.preferences. Taps are
 * forwarded to whichever listeners were registered, and each forward does nothing while its
 * listener is still null. The Companion keeps a saved book list in preferences as JSON and reads
 * and rewrites it.
 */
package com.altatro.dict.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.ChatHistoryModel;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.core.view.ViewGroupKt;

import app.prefs.BaseApplication;

import app.codec.ByteStringDecoder;

import app.card.TopicItem;

import app.device.JsonHelper;

import app.ui.AIChatHistoryManager;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nAiChatPromptAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiChatPromptAdapter.kt\ncom/altatro/dict/adapter/AiChatPromptAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,378:1\n1#2:379\n*E\n"})
public final class AiChatPromptAdapter extends BaseMultiItemQuickAdapter<TopicItem, BaseViewHolder> {

    // Agents shown on the topic card; starts empty, and while it is empty bindTopic leaves the
    // agent views unbound.
    @NonNull
    private ArrayList<PromptDataModel.AiChatAgent> agents;

    @NonNull
    private final Context context;

    // Receives the index of a tapped history slot; null until setItemClickListener is called.
    @Nullable
    private OnItemClickListener itemClickListener;

    // Receives taps on the extra text view of the topic card; taps are ignored while this is null.
    @Nullable
    private View.OnClickListener moreClickListener;

    // The history manager is created on the first call to getHistoryModel, so rows without history
    // slots never create it.
    @NonNull
    private final Lazy historyModel$delegate = LazyKt.lazy(() -> historyModel_delegate$lambda$0());

    // Receives the whole agents list when the agent strip or current avatar is tapped.
    @Nullable
    private OnAgentsSelectListener agentListener;

    // Shared with every nested BookAdapter, and also called for refresh taps on title and
    // book-list rows.
    @Nullable
    private BookAdapter.BookItemListener bookListener;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    // Holds the preference-backed book list helpers, which need no adapter instance.
    @NonNull
    public static final Companion Companion = new Companion(null);

    // Every call returns the same manager instance, so history size and list are read from one
    // source.
    private final AIChatHistoryManager getHistoryModel() {
        return (AIChatHistoryManager) this.historyModel$delegate.getValue();
    }

    public interface OnAgentsSelectListener {
        void onAgentsSelected(@NonNull ArrayList<PromptDataModel.AiChatAgent> agents);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    // Rows are matched to layouts by the item's type value, from 1 to 5; convert uses the same
    // numbers in its switch.
    public AiChatPromptAdapter(@NonNull List<TopicItem> list, @NonNull Context context) {
        super(list);
        this.context = context;
        this.agents = new ArrayList<>();
        addItemType(1, R.layout.ț);
        addItemType(2, R.layout.ո);
        addItemType(3, R.layout.ၐ);
        addItemType(4, R.layout.ཟ);
        addItemType(5, R.layout.ཙ);
    }

    // Static entry point for Java callers; it only delegates to the Companion.
    @JvmStatic
    @NonNull
    public static final ArrayList<PromptDataModel.Book> loadBooks() {
        return Companion.loadBooks();
    }

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    // Stores the caller's list itself, so later changes the caller makes to that list show up on
    // the next bind.
    public final void setAgents(@NonNull ArrayList<PromptDataModel.AiChatAgent> agents) {
        Intrinsics.checkNotNullParameter(agents, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        this.agents = agents;
    }

    // Only one agent listener is kept; a second call replaces the first.
    public final void setAgentsSelectListener(@NonNull OnAgentsSelectListener listener) {
        Intrinsics.checkNotNullParameter(listener, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        this.agentListener = listener;
    }

    public final void setBookListener(@NonNull BookAdapter.BookItemListener bookListener) {
        Intrinsics.checkNotNullParameter(bookListener, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        this.bookListener = bookListener;
    }

    public final void setItemClickListener(@NonNull OnItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        this.itemClickListener = listener;
    }

    public final void setMoreClickListener(@NonNull View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        this.moreClickListener = listener;
    }

    // Called for each visible row; the view type picked here must match the number used with
    // addItemType in the constructor.
    @Override
    protected void convert(@NonNull BaseViewHolder holder, @Nullable final TopicItem item) {
        Intrinsics.checkNotNullParameter(holder, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        switch (holder.getItemViewType()) {
            case 1:
                bindTitle(holder, item);
                break;
            case 2:
                TextView title = (TextView) holder.getView(R.id.Fa);
                ImageView icon = (ImageView) holder.getView(R.id.ߡ);
                // A missing item or topic leaves the tile as it was last bound, because a recycled
                // holder keeps its old text and image.
                final PromptDataModel.TopicModel topic = item != null ? item.getTopic() : null;
                if (topic != null) {
                    title.setText(topic.getTitle());
                    ((RequestBuilder) Glide.with(this.context).load(topic.getIcon()).error(R.drawable.ǚ)).into(icon);
                    // The badge count comes from a preference key made of a fixed prefix plus the
                    // topic id, and is 0 when no value is stored.
                    int badgeCount = BaseApplication.preferences.getInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + topic.getId(), 0);
                    // The badge's visibility follows whether the count is non-zero; a count of 3
                    // shows the text "+3".
                    holder.setGone(R.id.ຯ, badgeCount != 0);
                    holder.setText(R.id.ຯ, "+" + badgeCount);
                    break;
                }
                break;
            case 3:
                // Topic cards are bound only when a topic is present, because bindTopic asserts it
                // is not null.
                if (item != null && item.getTopic() != null) {
                    bindTopic(holder, item);
                    break;
                }
                break;
            case 4:
                TextView emptyText = (TextView) holder.getView(R.id.fd);
                emptyText.setText(this.context.getString(R.string.ྌ));
                // The history container must hold at least four children, since getChildAt is
                // called for indexes 0 to 3.
                final LinearLayout emptyHistory = (LinearLayout) holder.getView(R.id.Ά);
                // The layout holds four history slots; unused ones are hidden
                for (int i = 0; i < 4; i++) {
                    // With a history size of 2, slots 0 and 1 are shown and bound, and slots 2 and
                    // 3 are set to GONE.
                    if (i < getHistoryModel().getHistorySize()) {
                        emptyHistory.getChildAt(i).setVisibility(0);
                        View childAt = emptyHistory.getChildAt(i);
                        Intrinsics.checkNotNullExpressionValue(childAt, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Entries are taken in list order, so slot i always shows history entry i.
                        Object obj = getHistoryModel().getHistoryList().get(i);
                        Intrinsics.checkNotNullExpressionValue(obj, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        bindHistoryItem(childAt, (ChatHistoryModel.HistoryItem) obj);
                    } else {
                        emptyHistory.getChildAt(i).setVisibility(8);
                    }
                }
                Intrinsics.checkNotNull(emptyHistory);
                // A listener is set on every child, hidden ones included; the reported index is
                // looked up when the tap happens.
                Iterator<View> it = ViewGroupKt.getChildren(emptyHistory).iterator();
                while (it.hasNext()) {
                    final View child = it.next();
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            AiChatPromptAdapter.convert$lambda$9$lambda$8(AiChatPromptAdapter.this, emptyHistory, child, view);
                        }
                    });
                }
                break;
            case 5:
                // Book rows are bound only when the item has at least one book; an empty or null
                // collection leaves the row as it was.
                if (item != null) {
                    Collection books = item.getBooks();
                    if (books != null && !books.isEmpty()) {
                        bindBookList(holder, item);
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    // Returns the agent saved in preferences if there is one; otherwise it picks the first agent
    // whose status is 1, saves it and returns it. It returns null when nothing is saved and no
    // agent is active.
    private final PromptDataModel.AiChatAgent getSelectedAgent() {
        // A missing preference reads as an empty string, which the length check below treats as
        // "no saved agent".
        String selectedAgent = BaseApplication.preferences.getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), "");
        Intrinsics.checkNotNull(selectedAgent);
        boolean hasSelectedAgent = selectedAgent.length() > 0;
        if (hasSelectedAgent) {
            // The saved JSON is parsed again on every call, and it is not compared with the
            // current agents list.
            return (PromptDataModel.AiChatAgent) new Gson().fromJson(selectedAgent, PromptDataModel.AiChatAgent.class);
        }
        // Fall back to the first agent marked active and remember it
        Iterator<PromptDataModel.AiChatAgent> it = this.agents.iterator();
        Intrinsics.checkNotNullExpressionValue(it, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        while (it.hasNext()) {
            PromptDataModel.AiChatAgent agent = it.next();
            Intrinsics.checkNotNullExpressionValue(agent, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            PromptDataModel.AiChatAgent agent2 = agent;
            Integer status = agent2.getStatus();
            // An agent with a null status is skipped just like one with any status other than 1.
            if (status != null && status.intValue() == 1) {
                BaseApplication.preferences.edit()
                        .putString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(agent2)).apply();
                return agent2;
            }
        }
        return null;
    }

    // Shows the title and switches the two extra views together, using the item's expanded flag; a
    // null item counts as collapsed.
    private final void bindTitle(BaseViewHolder holder, TopicItem item) {
        TextView emptyText = (TextView) holder.getView(R.id.fd);
        emptyText.setText(item != null ? item.getTitle() : null);
        if (item == null || !item.isExpanded()) {
            holder.setGone(R.id.D2, false);
            holder.setGone(R.id.മ, false);
        } else {
            holder.setGone(R.id.D2, true);
            holder.setGone(R.id.മ, true);
        }
        TextView moreBooksText = (TextView) holder.getView(R.id.D2);
        // The listener is set again on every bind, so a recycled holder always points at this
        // adapter's current bookListener.
        moreBooksText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AiChatPromptAdapter.bindTitle$lambda$18$lambda$17(AiChatPromptAdapter.this, view);
            }
        });
    }

    // Looks up the book listener when the tap happens, so a listener set after binding still
    // receives it.
    private static final void bindTitle$lambda$18$lambda$17(AiChatPromptAdapter this$0, View it) {
        BookAdapter.BookItemListener bookItemListener = this$0.bookListener;
        if (bookItemListener != null) {
            bookItemListener.onRefresh();
        }
    }

    // Fills the topic text and, only when agents exist, the agent name, portrait, three small
    // avatars and click handlers. The caller must make sure item.getTopic() is not null.
    private final void bindTopic(BaseViewHolder holder, TopicItem item) {
        TextView topicTitle = (TextView) holder.getView(R.id.Fa);
        TextView topicSubTitle = (TextView) holder.getView(R.id.Bc);
        TextView agentName = (TextView) holder.getView(R.id.Ϗ);
        View agents = holder.getView(R.id.ࢹ);
        ImageView currentAvatar = (ImageView) holder.getView(R.id.ȍ);
        PromptDataModel.TopicModel topic = item.getTopic();
        Intrinsics.checkNotNull(topic);
        topicTitle.setText(topic.getTitle());
        PromptDataModel.TopicModel topic2 = item.getTopic();
        Intrinsics.checkNotNull(topic2);
        String subtitle = topic2.getSubtitle();
        // A null subtitle is shown as empty text so that an older value on a recycled view is
        // cleared.
        if (subtitle == null) {
            subtitle = "";
        }
        topicSubTitle.setText(subtitle);
        if (!this.agents.isEmpty()) {
            // Uses the selected agent if getSelectedAgent returns one, otherwise the first agent
            // in the list.
            agentName.setText(getSelectedAgent() != null ? getSelectedAgent().getName() : this.agents.get(0).getName());
            RequestManager with = Glide.with(this.context);
            String img_portrait = getSelectedAgent() != null ? getSelectedAgent().getImg_portrait() : this.agents.get(0).getImg_portrait();
            with.load(img_portrait).into(currentAvatar);
            // The three small avatars always come from the first three list entries, whichever
            // agent is selected.
            Glide.with(this.context).load(this.agents.get(0).getImg_avatar()).into((ImageView) holder.getView(R.id.ʵ));
            // With only one agent, this and the next slot are given a null model instead of an
            // index that would be out of range.
            Glide.with(this.context).load(this.agents.size() > 1 ? this.agents.get(1).getImg_avatar() : null).into((ImageView) holder.getView(R.id.ʱ));
            // After the avatars load, the surrounding layout is moved to the top of its parent's
            // drawing order.
            Glide.with(this.context).load(this.agents.size() > 2 ? this.agents.get(2).getImg_avatar() : null).into((ImageView) holder.getView(R.id.ʸ));
            ((RelativeLayout) holder.getView(R.id.ჼ)).bringToFront();
            // The agent strip and the current avatar both open the same agent selection with the
            // full list.
            agents.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AiChatPromptAdapter.bindTopic$lambda$24$lambda$19(AiChatPromptAdapter.this, view);
                }
            });
            currentAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AiChatPromptAdapter.bindTopic$lambda$24$lambda$21$lambda$20(AiChatPromptAdapter.this, view);
                }
            });
            TextView extraText = (TextView) holder.getView(R.id.ܖ);
            extraText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AiChatPromptAdapter.bindTopic$lambda$24$lambda$23$lambda$22(AiChatPromptAdapter.this, view);
                }
            });
            // The custom color is used only when at least one custom color is configured;
            // otherwise the layout's own color stays.
            if (EuUtil.getCustomColorCount() > 0) {
                holder.setTextColor(R.id.ܖ, EuUtil.getCustomColor(this.context));
            }
        }
    }

    // Passes the adapter's current agents list, not a copy, to the listener.
    private static final void bindTopic$lambda$24$lambda$19(AiChatPromptAdapter this$0, View it) {
        OnAgentsSelectListener onAgentsSelectListener = this$0.agentListener;
        if (onAgentsSelectListener != null) {
            onAgentsSelectListener.onAgentsSelected(this$0.agents);
        }
    }

    private static final void bindTopic$lambda$24$lambda$21$lambda$20(AiChatPromptAdapter this$0, View it) {
        OnAgentsSelectListener onAgentsSelectListener = this$0.agentListener;
        if (onAgentsSelectListener != null) {
            onAgentsSelectListener.onAgentsSelected(this$0.agents);
        }
    }

    // Forwards the tapped view itself, so the receiver can tell which view was clicked.
    private static final void bindTopic$lambda$24$lambda$23$lambda$22(AiChatPromptAdapter this$0, View it) {
        View.OnClickListener onClickListener = this$0.moreClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(it);
        }
    }

    // Each bind builds a new vertical list and a new BookAdapter for the item's books and connects
    // the shared book listener when one is set.
    private final void bindBookList(BaseViewHolder holder, final TopicItem item) {
        RecyclerView bookList = (RecyclerView) holder.getView(R.id.ඩ);
        bookList.setLayoutManager(new LinearLayoutManager(this.context));
        // The nested adapter gets the item's book collection directly, so it shows the same
        // objects the TopicItem holds.
        final BookAdapter adapter = new BookAdapter(item.getBooks(), this.context, false, false, 12, null);
        BookAdapter.BookItemListener bookItemListener = this.bookListener;
        if (bookItemListener != null) {
            adapter.setListener(bookItemListener);
        }
        bookList.setAdapter(adapter);
        TextView moreBooksText = (TextView) holder.getView(R.id.D2);
        moreBooksText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AiChatPromptAdapter.bindBookList$lambda$29$lambda$28(AiChatPromptAdapter.this, view);
            }
        });
    }

    // A tap on the "more" view of the book row asks the book listener to refresh, in the same way
    // as the title row.
    private static final void bindBookList$lambda$29$lambda$28(AiChatPromptAdapter this$0, View it) {
        BookAdapter.BookItemListener bookItemListener = this$0.bookListener;
        if (bookItemListener != null) {
            bookItemListener.onRefresh();
        }
    }

    // The index is worked out at tap time from the child's position in its container, from 0 to 3,
    // and matches the history entry bound there.
    private static final void convert$lambda$9$lambda$8(AiChatPromptAdapter this$0, LinearLayout $emptyHistory, View $child, View v) {
        OnItemClickListener onItemClickListener = this$0.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onClick($emptyHistory.indexOfChild($child));
        }
    }

    // Creates the manager with no arguments; runs once, on the first getHistoryModel call.
    private static final AIChatHistoryManager historyModel_delegate$lambda$0() {
        return new AIChatHistoryManager();
    }

    // Fills one history slot from an entry's topic model: the marker view, the title and the icon.
    private final void bindHistoryItem(View view, ChatHistoryModel.HistoryItem item) {
        TextView what = (TextView) view.findViewById(R.id.S9);
        // The marker is INVISIBLE for entries of type 0, keeping its space in the layout, and
        // VISIBLE for any other type.
        what.setVisibility(item.getType() == 0 ? 4 : 0);
        TextView topicSubTitle = (TextView) view.findViewById(R.id.Bc);
        String title = item.getModel().getTopicModel().getTitle();
        // A null title becomes empty text so that a reused slot never shows an earlier entry's
        // title.
        if (title == null) {
            title = "";
        }
        topicSubTitle.setText(title);
        ImageView topicIcon = (ImageView) view.findViewById(R.id.ߡ);
        ((RequestBuilder) Glide.with(this.context).load(item.getModel().getTopicModel().getIcon()).error(R.drawable.ǚ)).into(topicIcon);
    }

    // All methods read the list from preferences on every call, so there is no cached copy that
    // could go stale.
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @JvmStatic
        @NonNull
        public final ArrayList<PromptDataModel.Book> loadBooks() {
            // Without the stored key the result is an empty list, so callers never need to handle
            // null.
            if (!BaseApplication.preferences.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new ArrayList<>();
            }
            // The stored JSON is read as a list of books, using the TypeToken to keep the element
            // type.
            Object fromJsonType = JsonHelper.fromJsonType(BaseApplication.preferences.getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ""), new TypeToken<ArrayList<PromptDataModel.Book>>() {
            }.getType());
            Intrinsics.checkNotNullExpressionValue(fromJsonType, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return (ArrayList) fromJsonType;
        }

        /**
         * Returns true as soon as any stored book has an id equal to the given one; an empty store
         * gives false.
         */
        public final boolean containsBook(@NonNull String id) {
            Intrinsics.checkNotNullParameter(id, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Iterator<PromptDataModel.Book> it = loadBooks().iterator();
            Intrinsics.checkNotNullExpressionValue(it, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            while (it.hasNext()) {
                PromptDataModel.Book book = it.next();
                Intrinsics.checkNotNullExpressionValue(book, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                if (Intrinsics.areEqual(book.getId(), id)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Type 0 removes the book with the same id, type 1 adds it when missing;
         * the resulting list is saved back to the preferences.
         */
        public final void updateBook(@NonNull PromptDataModel.Book book, int type) {
            Intrinsics.checkNotNullParameter(book, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // Starts from the current stored list, so changes made in between by other callers are
            // kept.
            ArrayList<PromptDataModel.Book> books = loadBooks();
            if (type == 0) {
                Iterator<PromptDataModel.Book> it = books.iterator();
                Intrinsics.checkNotNullExpressionValue(it, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                while (it.hasNext()) {
                    PromptDataModel.Book b = it.next();
                    Intrinsics.checkNotNullExpressionValue(b, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    PromptDataModel.Book b2 = b;
                    if (Intrinsics.areEqual(b2.getId(), book.getId())) {
                        // Only the first book with a matching id is removed; the loop stops right
                        // after the removal so the iterator is not advanced again.
                        books.remove(b2);
                        break;
                    }
                }
            } else if (type == 1) {
                Iterator<PromptDataModel.Book> it2 = books.iterator();
                Intrinsics.checkNotNullExpressionValue(it2, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                while (it2.hasNext()) {
                    PromptDataModel.Book b3 = it2.next();
                    Intrinsics.checkNotNullExpressionValue(b3, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (Intrinsics.areEqual(b3.getId(), book.getId())) {
                        // Returning here skips the save, so adding a book that is already there
                        // writes nothing; adding id "b" to a list with ids a and c stores a, c, b.
                        return;
                    }
                }
                books.add(book);
            }
            // Any type other than 0 or 1 changes nothing, but the unchanged list is still written
            // back.
            BaseApplication.preferences.edit().putString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), JsonHelper.toJson(books)).apply();
        }
    }
}
