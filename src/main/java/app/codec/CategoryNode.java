/*
 * Builds a category tree on top of CategoryItem for a multi-type list adapter: each node holds an
 * ordered child list, an optional parent link and a view type. Expansion lives in the inherited
 * expand_state field, where 0 means expanded. setParentNode keeps parent_id in step with the
 * parent link, and removeFromParent clears both sides. addChild never sets the child's parent, so
 * setParentNode must be called separately before getDepth or ancestor checks can see the link.
 */
package app.codec;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.CategoryItem;

import java.util.ArrayList;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Category tree node used as a multi-type list item. */
public final class CategoryNode extends CategoryItem implements MultiItemEntity {
    @NotNull
    private final ArrayList<CategoryNode> children = new ArrayList<>();

    @Nullable
    private CategoryNode parentNode;

    /**
     * View type returned by getItemType; stays 0 unless the two-argument constructor or setType
     * sets it.
     */
    private int type;

    public CategoryNode(long id, long parentId, @NotNull String name, int expandState) {
        super(id, parentId, name, expandState);
        Intrinsics.checkNotNull(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public CategoryNode(@NotNull CategoryItem item) {
        this(item.id, item.parent_id, item.name, item.expand_state);
        Intrinsics.checkNotNull(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(item.name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Selection flags are copied here because the four-value constructor only carries id,
        // parent id, name and expand state.
        isDefault = item.isDefault;
        isSelect = item.isSelect;
    }

    public CategoryNode(@NotNull CategoryItem item, int type) {
        this(item);
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public final void addChild(@NotNull CategoryNode child) {
        Intrinsics.checkNotNull(child, StringDecoder.decode(new byte[]{}, new byte[]{}));
        children.add(child);
    }

    public final void addChild(@NotNull CategoryNode child, int index) {
        Intrinsics.checkNotNull(child, StringDecoder.decode(new byte[]{}, new byte[]{}));
        children.add(index, child);
    }

    public final int indexOf(@NotNull CategoryNode child) {
        Intrinsics.checkNotNull(child, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return children.indexOf(child);
    }

    @NotNull
    public final ArrayList<CategoryNode> getChildren() {
        return children;
    }

    /**
     * Recurses up parent links: a root returns 1, its child 2, a grandchild 3.
     */
    public final int getDepth() {
        CategoryNode parent = parentNode;
        if (parent == null) {
            return 1;
        } else {
            Intrinsics.checkNotNull(parent);
            return parent.getDepth() + 1;
        }
    }

    @Nullable
    public final CategoryNode getParentNode() {
        return parentNode;
    }

    public final int getType() {
        return type;
    }

    public final boolean isExpanded() {
        // Any value other than 0, such as the 1 written by setExpanded(false), counts as
        // collapsed.
        return expand_state == 0;
    }

    public final boolean isLeaf() {
        return getChildren().size() == 0;
    }

    /**
     * Checks ancestors only, never this node itself. Example: parent expanded, grandparent
     * collapsed, and the loop stops at the grandparent and returns false.
     */
    public final boolean isAllAncestorsExpanded() {
        CategoryNode ancestor = parentNode;
        if (ancestor == null) {
            return true;
        }
        for (; ancestor != null; ancestor = ancestor.parentNode) {
            if (!ancestor.isExpanded()) {
                return false;
            }
        }
        return true;
    }

    public final void removeChild(@NotNull CategoryNode child) {
        Intrinsics.checkNotNull(child, StringDecoder.decode(new byte[]{}, new byte[]{}));
        children.remove(child);
    }

    public final boolean removeFromParent() {
        CategoryNode parent = parentNode;
        if (parent != null) {
            Intrinsics.checkNotNull(parent);
            // Unlinks both directions: the parent's list drops this node by equality, then
            // parentNode clears and parent_id becomes -1.
            parent.removeChild(this);
            setParentNode(null);
            return true;
        }
        return false;
    }

    public final void setChildAt(@NotNull CategoryNode child, int index) {
        Intrinsics.checkNotNull(child, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An index at or past the end is ignored, so this only replaces an existing slot and never
        // appends.
        if (index < children.size()) {
            children.set(index, child);
        }
    }

    public final void setExpanded(boolean expanded) {
        expand_state = expanded ? 0 : 1;
    }

    public final void setParentNode(@Nullable CategoryNode parent) {
        // A parent equal to this node is treated like null: the node is detached and parent_id set
        // to -1.
        boolean ancestorCycle = parent != null && Intrinsics.areEqual(parent, this);
        if (parent != null && !ancestorCycle) {
            parentNode = parent;
            parent_id = parent.id;
        } else {
            parent_id = -1L;
            parentNode = null;
        }
    }

    public final void setType(int type) {
        this.type = type;
    }
}
