/*
 * A row model for a multi-type topic list, where getItemType selects the layout from the TYPE_
 * constants 1 to 5. Each row carries a title, an optional topic model and a list of books. The
 * expanded flag is the only field with a setter. The six-argument constructor substitutes an empty
 * book list when its mask marks books as left out.
 */
package app.card;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

import app.codec.DecoderFacade;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopicItem implements MultiItemEntity {

    public static final int TYPE_1 = 1;

    public static final int TYPE_2 = 2;

    public static final int TYPE_3 = 3;

    public static final int TYPE_4 = 4;

    public static final int TYPE_5 = 5;

    @NotNull
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);

    private final int itemType;

    @NotNull
    private final String title;

    @Nullable
    private final PromptDataModel.TopicModel topic;

    @NotNull
    private final ArrayList<PromptDataModel.Book> books;

    private boolean expanded;

    @Override
    public int getItemType() {
        return this.itemType;
    }

    /**
     * getItemType 的别名
     */
    public final int getTypeCode() {
        return getItemType();
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final PromptDataModel.TopicModel getTopic() {
        return this.topic;
    }

    @NotNull
    public final ArrayList<PromptDataModel.Book> getBooks() {
        return this.books;
    }

    public TopicItem(
        int itemType,
        @NotNull String title,
        @Nullable PromptDataModel.TopicModel topic,
        @NotNull ArrayList<PromptDataModel.Book> books
    ) {
        // Title and books must be non-null and throw before any field is set, while topic may be
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
            title,
            DecoderFacade.decode(new byte[0], new byte[0])
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
            books,
            DecoderFacade.decode(new byte[0], new byte[0])
        );
        this.itemType = itemType;
        this.title = title;
        this.topic = topic;
        // The list is stored as given, so whoever built it can still add or remove books that
        // getBooks then shows.
        this.books = books;
    }

    // bit 8 of the mask means books was omitted and defaults to an empty list
    public TopicItem(
        int itemType,
        String title,
        PromptDataModel.TopicModel topic,
        ArrayList books,
        int i,
        kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker
    ) {
        // With a mask of 8, or any mask with that bit set such as 12, the books argument is
        // ignored even if non-null. With a mask of 0 it is passed on and must be non-null.
        this(itemType, title, topic, (i & 8) != 0 ? new ArrayList() : books);
    }

    /**
     * Starts false, since no constructor sets it.
     */
    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setExpanded(boolean z) {
        this.expanded = z;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
