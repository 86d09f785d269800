/*
 * A row model for a multi-type adapter, where getItemType selects the row layout from the TYPE_
 * constants 0 to 4. Data rows carry an id, a count and a name. The three-argument constructor
 * builds a settings row with an icon and a title, leaving id and count at zero. getTitle and
 * getName return the same name field.
 */
package app.card;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.codec.DecoderFacade;

import org.jetbrains.annotations.NotNull;

public final class ItemEntity implements MultiItemEntity {

    public static final int TYPE_0 = 0;

    public static final int TYPE_1 = 1;

    public static final int TYPE_2 = 2;

    public static final int TYPE_3 = 3;

    public static final int TYPE_4 = 4;

    @NotNull
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);

    private final int itemType;

    private final long id;

    private final int count;

    @NotNull
    private final String name;

    private int iconRes;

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

    public final long getId() {
        return this.id;
    }

    public final int getCount() {
        return this.count;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    /** The name shown as the row's title. */
    @NotNull
    public final String getTitle() {
        return this.name;
    }

    /** A settings row: its icon and title. */
    public ItemEntity(int itemType, int iconRes, @NotNull String title) {
        // Delegating first still applies the name null check; iconRes is set afterwards because
        // the main constructor leaves it at 0.
        this(itemType, 0L, 0, title);
        this.iconRes = iconRes;
    }

    public ItemEntity(int itemType, long id, int count, @NotNull String name) {
        // A null name throws here before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
            name,
            DecoderFacade.decode(new byte[0], new byte[0])
        );
        this.itemType = itemType;
        this.id = id;
        this.count = count;
        this.name = name;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
