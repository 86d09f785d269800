/*
 * Shows a tree of CategoryNode objects as a flat list of rows, where a row's indent comes from its
 * depth and expanding a row inserts its descendants right below it, so mData is kept in
 * parent-before-children order. Users toggle rows, long-press a row for a context menu, or
 * long-press a handle to drag it. During a drag the ItemTouchHelper callback records the node and
 * start row in onSelectedChanged and stashes the rows of an expanded node in pendingChildren.
 * onMove then shifts the row or marks a neighbour as dropTarget. clearView nests the node with
 * dropOnto, or re-parents it from its new neighbours' depths with moveDraggedItem, and
 * flushPendingChildren puts the stashed rows back. defaultPosition tracks the single row flagged
 * isDefault across inserts and rebinds.
 */
package com.altatro.dict.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import strings.StringDecoder;

import app.codec.CategoryNode;


import app.ui.CategoryTree;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;

/**
 * Drag and drop adapter for a tree of nodes.
 */
@SourceDebugExtension("SMAP\nTreeNodeAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TreeNodeAdapter.kt\ncom/altatro/dict/util/TreeNodeAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,606:1\n295#2,2:607\n*S KotlinDebug\n*F\n+ 1 TreeNodeAdapter.kt\ncom/altatro/dict/util/TreeNodeAdapter\n*L\n201#1:607,2\n*E\n")
public class TreeNodeAdapter extends BaseMultiItemQuickAdapter<CategoryNode, BaseViewHolder> {
    /**
     * True from onSelectedChanged picking up a holder until clearView; while set, a handle
     * long-press does not start another drag.
     */
    private boolean dragging;
    /**
     * Built in setupDragHelper; startDrag does nothing while this is still null.
     */
    @Nullable
    private ItemTouchHelper itemTouchHelper;
    @NotNull
    private final Activity activity;
    /**
     * Layout position of the last long-pressed row, or -1; consumeContextMenuPosition hands it out
     * once and resets it.
     */
    private int contextMenuPosition;
    /**
     * Row index where the current drag began, or -1 outside a drag; clearView compares it with the
     * final index to tell whether the row moved.
     */
    private int dragStartPosition;
    /**
     * Index in mData of the row whose isDefault flag is set, or -1; convert overwrites it whenever
     * it binds a default row.
     */
    private int defaultPosition;

    /**
     * Flattened list built in the constructor, or the caller's list itself when flattening is
     * turned off.
     */
    @NotNull
    private ArrayList<CategoryNode> originalData;

    /**
     * List handed to setNewData; expandOrCollapse looks the node up here by position but edits
     * mData.
     */
    @NotNull
    private ArrayList<CategoryNode> visibleData;

    /**
     * CategoryTree instance used for flattening and visibility filtering in the constructor and
     * refreshVisibleData, for filterRoots in flattenTree and for register in addItem.
     */
    @NotNull
    private final CategoryTree treeHelper;

    /**
     * Descendant rows taken out of mData when an expanded node is picked up for dragging;
     * flushPendingChildren re-inserts them after the drop and empties the list.
     */
    @NotNull
    private final ArrayList<CategoryNode> pendingChildren;

    /**
     * Node being dragged, set in onSelectedChanged and cleared to null at the end of clearView.
     */
    @Nullable
    private CategoryNode draggedItem;

    /**
     * Node the dragged row should become a child of; onMove sets it when the overlap ratio lies
     * between 0.5 and 0.8, and clearView then calls dropOnto instead of moveDraggedItem.
     */
    @Nullable
    private CategoryNode dropTarget;

    /**
     * Single ExpandHandler whose bindItemView is shared by convert, onToggleClick and the drag
     * start.
     */
    @NotNull
    public static final ExpandHandler Companion = new ExpandHandler(null);

    /**
     * List driven by this adapter: the drag helper attaches to it, addItem scrolls it, and the
     * reset methods walk its child views.
     */
    @Nullable
    private RecyclerView recyclerView;

    /**
     * Only view type; the constructor registers it with the row layout.
     */
    public static final int TYPE_ITEM = 0;

    /**
     * The static methods from here to access$setDropTargetOf are bridges that let the anonymous
     * ItemTouchHelper.Callback in setupDragHelper read and change this adapter's private fields
     * and methods; each one only forwards.
     */
    public static final float access$getOverlapRatio(TreeNodeAdapter adapter, View view, View view2) {
        return adapter.computeOverlapRatio(view, view2);
    }

    public static final void access$resetChildElevationOf(TreeNodeAdapter adapter) {
        adapter.resetChildElevation();
    }

    public static final void access$resetChildBackgroundOf(TreeNodeAdapter adapter) {
        adapter.resetChildBackground();
    }

    public static final Context access$contextOf(TreeNodeAdapter adapter) {
        return adapter.mContext;
    }

    public static final List access$dataOf(TreeNodeAdapter adapter) {
        return adapter.mData;
    }

    public static final CategoryNode access$draggedItemOf(TreeNodeAdapter adapter) {
        return adapter.draggedItem;
    }

    public static final int access$dragStartPositionOf(TreeNodeAdapter adapter) {
        return adapter.dragStartPosition;
    }

    public static final CategoryNode access$dropTargetOf(TreeNodeAdapter adapter) {
        return adapter.dropTarget;
    }

    public static final void access$flushPendingChildrenOf(TreeNodeAdapter adapter) {
        adapter.flushPendingChildren();
    }

    public static final void access$moveDraggedItemOf(TreeNodeAdapter adapter, int i) {
        adapter.moveDraggedItem(i);
    }

    public static final void access$setDraggingOf(TreeNodeAdapter adapter, boolean z) {
        adapter.dragging = z;
    }

    public static final void access$elevateHolderOf(TreeNodeAdapter adapter, BaseViewHolder baseViewHolder) {
        adapter.elevateHolder(baseViewHolder);
    }

    public static final void access$highlightHolderOf(TreeNodeAdapter adapter, BaseViewHolder baseViewHolder) {
        adapter.highlightHolder(baseViewHolder);
    }

    public static final void access$setDraggedItemOf(TreeNodeAdapter adapter, CategoryNode categoryNode) {
        adapter.draggedItem = categoryNode;
    }

    public static final void access$setDragStartPositionOf(TreeNodeAdapter adapter, int i) {
        adapter.dragStartPosition = i;
    }

    public static final void access$setDropTargetOf(TreeNodeAdapter adapter, CategoryNode categoryNode) {
        adapter.dropTarget = categoryNode;
    }

    /**
     * Runs through View.post from addItem, so the scroll to row 0 happens on a later turn of the
     * message loop, after the insert notification has been handled.
     */
    private static final void scrollToTop(TreeNodeAdapter adapter) {
        RecyclerView recyclerView = adapter.recyclerView;
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    /** Share of {@code view}'s height that overlaps {@code other} on screen. */
    private final float computeOverlapRatio(View other, View view) {
        // Worked example: dragged row spans top 100 to bottom 200 and the target spans 150 to 250
        // with height 100, so min(200,250) minus max(100,150) gives 50 and the ratio is 0.5; rows
        // that do not overlap give a negative span, which is clamped to 0. The span is truncated
        // to int before the division.
        Rect rect = new Rect();
        other.getGlobalVisibleRect(rect);
        Rect rect2 = new Rect();
        view.getGlobalVisibleRect(rect2);
        return (float)(int)Math.max(0.0, Math.min(rect.bottom, rect2.bottom) - Math.max(rect.top, rect2.top)) / (float)view.getHeight();
    }

    /**
     * Only child views currently attached to the RecyclerView are visited, not every adapter item;
     * this undoes elevateHolder after a drop and does nothing when there is no RecyclerView or
     * layout manager.
     */
    private final void resetChildElevation() {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager recyclerView2 = recyclerView != null ? (RecyclerView.LayoutManager)recyclerView.getLayoutManager() : null;
        if (recyclerView2 != null) {
            ViewGroup viewGroup;
            viewGroup = this.recyclerView;
            Intrinsics.checkNotNull(viewGroup);
            int n = viewGroup.getChildCount();
            for (int i = 0; i < n; ++i) {
                final ViewGroup recyclerView3 = this.recyclerView;
                Intrinsics.checkNotNull(recyclerView3);
                final View child = recyclerView3.getChildAt(i);
                final View other = child;
                other.setElevation(0.0f);
                other.setTranslationZ(0.0f);
            }
        }
    }

    /**
     * Gives every attached child the color resolveAttrColor returns for the first attribute, which
     * undoes highlightHolder; highlightHolder uses a different attribute. The color is resolved
     * again on each loop pass.
     */
    private final void resetChildBackground() {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager recyclerView2 = recyclerView != null ? (RecyclerView.LayoutManager)recyclerView.getLayoutManager() : null;
        if (recyclerView2 != null) {
            ViewGroup viewGroup;
            viewGroup = this.recyclerView;
            Intrinsics.checkNotNull(viewGroup);
            int n = viewGroup.getChildCount();
            for (int i = 0; i < n; ++i) {
                viewGroup = this.recyclerView;
                Intrinsics.checkNotNull(viewGroup);
                int resolveAttrColor = EuUtil.resolveAttrColor(this.activity, R.attr.ࢷ);
                viewGroup.getChildAt(i).setBackgroundColor(resolveAttrColor);
            }
        }
    }

    /**
     * Leaf nodes ignore the tap. The flag is flipped before expandOrCollapse because that method
     * inserts rows when isExpanded is now true and removes them when it is false.
     */
    private static final void onToggleClick(CategoryNode categoryNode, TreeNodeAdapter adapter, BaseViewHolder baseViewHolder, View view) {
        if (categoryNode.getChildren().isEmpty()) {
            return;
        }
        categoryNode.setExpanded(!categoryNode.isExpanded());
        // bl is true, so collapsed rows are dropped instead of going into pendingChildren, which
        // belongs to drags only.
        adapter.expandOrCollapse(baseViewHolder.getLayoutPosition(), true);
        ExpandHandler handler = Companion;
        Context context = adapter.mContext;
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        handler.bindItemView(baseViewHolder, categoryNode, context);
    }

    /**
     * The position is stored before the menu opens so the menu handler can fetch it through
     * consumeContextMenuPosition; returning true consumes the long-press.
     */
    private static final boolean onItemLongClick(TreeNodeAdapter adapter, BaseViewHolder baseViewHolder, View view) {
        adapter.contextMenuPosition = baseViewHolder.getLayoutPosition();
        baseViewHolder.getView(R.id.Α).showContextMenu();
        return true;
    }

    /**
     * A long-press on the handle starts a manual drag only when no drag is running; the press is
     * always consumed.
     */
    private static final boolean onHandleLongClick(TreeNodeAdapter adapter, BaseViewHolder baseViewHolder, View view) {
        if (!adapter.dragging) {
            adapter.startDrag(baseViewHolder);
        }
        return true;
    }

    /**
     * n and n2 are the depths of the rows above and below the drop slot, and n3 is the slot
     * itself. When the row above is deeper (say depth 3 over depth 2), the node joins the parent
     * of the row below, right after prevNode in that parent's children; if prevNode is not among
     * them, indexOf gives -1 and the node goes first.
     */
    private final void relocateItem(CategoryNode child, CategoryNode prevNode, CategoryNode nextNode, int n, int n2, int n3) {
        CategoryNode categoryNode = n > n2 ? nextNode : prevNode;
        if (Intrinsics.areEqual(categoryNode, nextNode)) {
            CategoryNode categoryNode2 = nextNode.getParentNode();
            if (categoryNode2 != null) {
                categoryNode2.addChild(child, categoryNode2.getChildren().indexOf(prevNode) + 1);
                child.setParentNode(categoryNode2);
            }
        } else if (Intrinsics.areEqual(nextNode.getParentNode(), prevNode)) {
            this.insertAfterSubtree(child, n3, n);
        }
    }

    /**
     * Used when the drop lands on the last row: n is the index of the row above and n2 the dragged
     * node's old depth. The node is appended to the parent of the row above, unless either depth
     * is 1.
     */
    private final void attachToPreviousParent(CategoryNode child, int n, int n2) {
        int n3 = this.mData.get(n).getDepth();
        if (n2 != 1 && n3 != 1) {
            CategoryNode categoryNode = this.mData.get(n).getParentNode();
            if (categoryNode != null) {
                categoryNode.addChild(child);
                child.setParentNode(categoryNode);
            }
        }
    }

    /**
     * n is the drop index, which must have rows on both sides, and n2 is the node's depth before
     * it was detached. Equal neighbour depths, for example 2 and 2, make the node a sibling placed
     * right after the row above. Otherwise the neighbour whose depth matches the old depth picks
     * the helper, and relocateItem handles the case where neither matches.
     */
    private final void relocateBetweenNeighbors(CategoryNode child, int n, int n2) {
        CategoryNode categoryNode = this.mData.get(n - 1);
        CategoryNode categoryNode2 = this.mData.get(n + 1);
        int n3 = categoryNode.getDepth();
        int n4 = categoryNode2.getDepth();
        if (n3 == n4) {
            CategoryNode categoryNode3 = categoryNode.getParentNode();
            if (categoryNode3 != null) {
                categoryNode3.addChild(child, categoryNode3.getChildren().indexOf(categoryNode) + 1);
                child.setParentNode(categoryNode3);
            }
        } else if (n3 == n2) {
            Intrinsics.checkNotNull(categoryNode);
            Intrinsics.checkNotNull(categoryNode2);
            this.reparentItem(child, categoryNode, categoryNode2, n, n3);
        } else if (n4 == n2) {
            Intrinsics.checkNotNull(categoryNode2);
            Intrinsics.checkNotNull(categoryNode);
            this.insertAfterSibling(child, categoryNode2, categoryNode);
        } else {
            Intrinsics.checkNotNull(categoryNode);
            Intrinsics.checkNotNull(categoryNode2);
            this.relocateItem(child, categoryNode, categoryNode2, n3, n4, n);
        }
    }

    /**
     * Despite its name, parentNode is the row below the drop; the node joins that row's parent
     * just after siblingNode, the row above, or at index 0 when siblingNode is not one of that
     * parent's children.
     */
    private final void insertAfterSibling(CategoryNode child, CategoryNode parentNode, CategoryNode siblingNode) {
        CategoryNode categoryNode = parentNode.getParentNode();
        if (categoryNode != null) {
            int n = categoryNode.getChildren().indexOf(siblingNode) + 1;
            categoryNode.addChild(child, n);
            child.setParentNode(categoryNode);
        }
    }

    /**
     * First appends the node to the parent of the row above. If the row below is a child of the
     * row above, the node's row is also moved past that subtree, with n as the drop index and n2
     * as the depth of the row above.
     */
    private final void reparentItem(CategoryNode child, CategoryNode orphanedNode, CategoryNode siblingNode, int n, int n2) {
        CategoryNode categoryNode;
        CategoryNode categoryNode2 = orphanedNode.getParentNode();
        if (categoryNode2 != null) {
            categoryNode2.addChild(child);
            child.setParentNode(categoryNode2);
        }
        if (Intrinsics.areEqual(categoryNode = siblingNode.getParentNode(), orphanedNode)) {
            this.insertAfterSubtree(child, n, n2);
        }
    }

    /**
     * Static entry point for Java callers; forwards to Companion.bindItemView.
     */
    @JvmStatic
    public static final void bindItemView(@NotNull RecyclerView.ViewHolder viewHolder, @NotNull CategoryNode categoryNode,
            @NotNull Context context) {
        Companion.bindItemView(viewHolder, categoryNode, context);
    }

    /** Moves the node to the end of the subtree that follows the given position. */
    private final void insertAfterSubtree(CategoryNode child, int n, int n2) {
        // Walks the indices after n until a row at depth n2 or shallower ends the subtree.
        // Example: depths [1,2,3,3,2] with n=1 and n2=2 skip indices 2 and 3 and stop at 4, so n3
        // becomes 3.
        Iterator iterator = RangesKt.until(n + 1, this.mData.size()).iterator();
        Object object;
        int index;
        do {
            if (!iterator.hasNext()) {
                object = null;
                break;
            }
            object = iterator.next();
            index = ((Number) object).intValue();
        } while (this.mData.get(index).getDepth() > n2);
        Integer found = (Integer) object;
        int n3;
        if (found != null) {
            n3 = found.intValue() - 1;
        } else {
            // No row ended the scan, so the subtree runs to the end of the list.
            n3 = this.mData.size();
        }
        // Removing first shrinks the list; when no row ended the scan, n3 is then larger than the
        // size, so the node is appended to the end.
        this.mData.remove(child);
        if (this.mData.size() < n3) {
            this.mData.add(child);
        } else {
            this.mData.add(n3, child);
        }
        this.notifyDataSetChanged();
    }

    /** Re-inserts the children that were hidden while their parent was dragged. */
    private final void flushPendingChildren() {
        if (!this.pendingChildren.isEmpty()) {
            CategoryNode categoryNode = this.draggedItem;
            if (categoryNode != null) {
                // The node can be missing from the rows when dropOnto removed it under a collapsed
                // target; its stashed rows are then not shown and it is marked collapsed.
                if (this.mData.contains(categoryNode)) {
                    int position = this.getData().indexOf(categoryNode);
                    this.notifyItemChanged(position);
                    categoryNode.setExpanded(true);
                    List<CategoryNode> data = this.getData();
                    int start = position + 1;
                    // The stashed rows go directly under the node's final row, so its subtree
                    // follows it to the new place.
                    data.addAll(start, this.pendingChildren);
                    this.notifyItemRangeInserted(start, this.pendingChildren.size());
                } else {
                    categoryNode.setExpanded(false);
                }
            }
            // Cleared on every flush that had rows, even when draggedItem is null, so a stash
            // never carries over to the next drag.
            this.pendingChildren.clear();
        }
    }

    /**
     * n is the dragged node's final index in mData. The depth is read before detachItem because
     * detaching can change it.
     */
    private final void moveDraggedItem(int n) {
        CategoryNode categoryNode = this.draggedItem;
        if (categoryNode != null) {
            int n2 = categoryNode.getDepth();
            this.detachItem(categoryNode);
            // Index 0 leaves the node detached, as a top-level entry. The last index takes the
            // parent from the row above, and any other index looks at both neighbours.
            if (n != 0) {
                if (n == this.mData.size() - 1) {
                    this.attachToPreviousParent(categoryNode, n - 1, n2);
                } else {
                    this.relocateBetweenNeighbors(categoryNode, n, n2);
                }
            }
            // convert indents by depth, so a node whose depth changed is rebound to update its
            // padding.
            if (n2 != categoryNode.getDepth()) {
                this.notifyItemChanged(n);
            }
        }
    }

    /**
     * Lifts the picked-up row above the others; only called for the drag action state, and reset
     * by resetChildElevation in clearView.
     */
    private final void elevateHolder(BaseViewHolder baseViewHolder) {
        View view = baseViewHolder.itemView;
        view.setElevation(16.0f);
        view.setTranslationZ(16.0f);
    }

    /**
     * Colors the row that onMove has chosen as the drop parent; resetChildBackground restores
     * every attached row.
     */
    private final void highlightHolder(BaseViewHolder baseViewHolder) {
        int n = EuUtil.resolveAttrColor(this.activity, R.attr.ཟ);
        baseViewHolder.itemView.setBackgroundColor(n);
    }

    /**
     * Starts a drag from code after a handle long-press; it does nothing if setupDragHelper has
     * not run yet.
     */
    private final void startDrag(BaseViewHolder baseViewHolder) {
        ItemTouchHelper helper = this.itemTouchHelper;
        if (helper != null) {
            helper.startDrag(baseViewHolder);
        }
    }

    /**
     * When bl is true the roots are flattened by treeHelper and then filtered for visibility;
     * otherwise the same list serves as both originalData and visibleData. recyclerView must be
     * set before setupDragHelper, which attaches to it.
     */
    public TreeNodeAdapter(@NotNull ArrayList<CategoryNode> arrayList, @NotNull Activity activity, @NotNull RecyclerView recyclerView, boolean bl) {
        this(activity);
        Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bl) {
            ArrayList<CategoryNode> arrayList2 = this.treeHelper.flattenRoots(arrayList);
            Intrinsics.checkNotNullExpressionValue(arrayList2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.originalData = arrayList2;
            ArrayList<CategoryNode> arrayList3 = this.treeHelper.filterVisible(this.originalData);
            Intrinsics.checkNotNullExpressionValue(arrayList3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.visibleData = arrayList3;
        } else {
            this.originalData = arrayList;
            this.visibleData = arrayList;
        }
        this.recyclerView = recyclerView;
        this.setupDragHelper();
        this.setNewData(this.visibleData);
    }

    /**
     * A null parent adds the node as the top row; otherwise it becomes a child of the parent and
     * gets a row only when that parent is expanded.
     */
    public final void addItem(@NotNull CategoryNode categoryNode, @Nullable CategoryNode categoryNode2) {
        Intrinsics.checkNotNullParameter(categoryNode, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (categoryNode2 == null) {
            int size = this.mData.size();
            int position = this.defaultPosition;
            // Inserting at 0 pushes every row down by one, so a non-default node moves the saved
            // default, for example from 3 to 4. A new default node instead clears the old flag at
            // its old index before the insert, and convert records position 0 when it binds the
            // new row.
            if (position >= 0 && position < size) {
                if (categoryNode.isDefault) {
                    this.mData.get(position).isDefault = false;
                    this.notifyItemChanged(this.defaultPosition);
                } else {
                    ++position;
                    this.defaultPosition = position;
                }
            }
            this.mData.add(0, categoryNode);
            this.notifyItemInserted(0);
            this.treeHelper.register(categoryNode);
            View view = this.recyclerView;
            if (view != null) {
                TreeNodeAdapter adapter = this;
                view.post(() -> TreeNodeAdapter.scrollToTop(adapter));
            }
            return;
        }
        // addChild runs before the index is worked out, so flattenDescendants already sees the new
        // child; the insert index is the parent's row plus the size of that list, and the next
        // line recomputes the same value for the notification.
        categoryNode2.addChild(categoryNode);
        categoryNode.setParentNode(categoryNode2);
        this.treeHelper.register(categoryNode);
        if (categoryNode2.isExpanded()) {
            this.mData.add(this.mData.indexOf(categoryNode2) + CategoryTree.flattenDescendants(categoryNode2).size(), categoryNode);
            this.notifyItemInserted(this.mData.indexOf(categoryNode2) + CategoryTree.flattenDescendants(categoryNode2).size());
        }
        // The parent row is refreshed in both cases so its expand indicator can change.
        this.notifyItemChanged(this.mData.indexOf(categoryNode2));
    }

    /**
     * Rebuilds the rows from the tree itself (flattenTree, then filterVisible) and replaces the
     * adapter data in one go.
     */
    public final void refreshVisibleData() {
        ArrayList<CategoryNode> arrayList = this.flattenTree();
        ArrayList<CategoryNode> arrayList2 = this.treeHelper.filterVisible(arrayList);
        Intrinsics.checkNotNullExpressionValue(arrayList2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.visibleData = arrayList2;
        this.setNewData(this.visibleData);
    }

    /**
     * Clears the flag on the saved row without notifying any row; a saved value other than -1 must
     * still be a valid index.
     */
    public final void clearDefault() {
        if (this.defaultPosition != -1) {
            this.mData.get(this.defaultPosition).isDefault = false;
        }
        this.defaultPosition = -1;
    }

    /** Removes the node and hands its children over to its parent. */
    public final void removeItem(@NotNull CategoryNode categoryNode) {
        Intrinsics.checkNotNullParameter(categoryNode, StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<CategoryNode> list = this.mData;
        Intrinsics.checkNotNullExpressionValue(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The node must be in the rows; otherwise indexOf gives -1 and the removal throws.
        int n = list.indexOf(categoryNode);
        ArrayList<CategoryNode> children = categoryNode.getChildren();
        if (children.isEmpty()) {
            list.remove(n);
            this.notifyItemRemoved(n);
            this.detachItem(categoryNode);
            return;
        }
        CategoryNode parentNode = categoryNode.getParentNode();
        // Each child is given the removed node's parent; when the node was top-level that parent
        // is null and the children become roots.
        Iterator<CategoryNode> iterator = children.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, StringDecoder.decode(new byte[]{}, new byte[]{}));
        while (iterator.hasNext()) {
            Object object = iterator.next();
            Intrinsics.checkNotNullExpressionValue(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
            CategoryNode child = (CategoryNode) object;
            child.setParentNode(parentNode);
            if (parentNode != null) {
                parentNode.addChild(child);
            }
        }
        // An expanded node already has its children's rows below it, so only its own row goes. A
        // collapsed node's direct children are first inserted after it and then take its index
        // once it is removed.
        if (categoryNode.isExpanded()) {
            list.remove(n);
        } else {
            list.addAll(n + 1, children);
            list.remove(n);
        }
        // Detaching happens after the children have moved, and a full refresh covers both the row
        // edits and the parent's changed state.
        this.detachItem(categoryNode);
        this.notifyDataSetChanged();
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    public final int getDefaultPosition() {
        return this.defaultPosition;
    }

    /**
     * Reset to -1 after each read so a later menu action cannot reuse a stale position.
     */
    public final int consumeContextMenuPosition() {
        int n = this.contextMenuPosition;
        this.contextMenuPosition = -1;
        return n;
    }

    @NotNull
    public final ArrayList<CategoryNode> flattenTree() {
        ArrayList<CategoryNode> arrayList = new ArrayList<CategoryNode>();
        // filterRoots is given a copy of the current rows, and addFlattened then appends each
        // returned node into the result.
        Iterator<CategoryNode> iterator = this.treeHelper.filterRoots(new ArrayList<>(this.mData)).iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, StringDecoder.decode(new byte[]{}, new byte[]{}));
        while (iterator.hasNext()) {
            CategoryTree.addFlattened(arrayList, iterator.next());
        }
        return arrayList;
    }

    /**
     * Nests categoryNode (the dragged node) as the first child of categoryNode2 (the target); a
     * null dragged node does nothing.
     */
    public final void dropOnto(@Nullable CategoryNode categoryNode, @NotNull CategoryNode categoryNode2) {
        Intrinsics.checkNotNullParameter(categoryNode2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (categoryNode != null) {
            int n = this.mData.indexOf(categoryNode);
            int n2 = this.mData.indexOf(categoryNode2);
            // When the dragged row sits above the target, the two swap, so the child's row ends up
            // below its new parent. Example: target at 2 and dragged at 1 leave the target at 1
            // and the dragged node at 2.
            if (n < n2) {
                Collections.swap(this.mData, n, n2);
                this.notifyItemMoved(n, n2);
            }
            this.detachItem(categoryNode);
            categoryNode2.addChild(categoryNode, 0);
            categoryNode.setParentNode(categoryNode2);
            // Gaining a first child auto-expands the target so the new child stays visible.
            if (categoryNode2.getChildren().size() == 1) {
                categoryNode2.setExpanded(true);
            }
            if (categoryNode2.isExpanded()) {
                this.notifyItemChanged(n);
            } else {
                // Under a collapsed target the dragged row is taken out of the list, and
                // flushPendingChildren later sees it missing.
                int n3 = this.getData().indexOf(categoryNode);
                this.getData().remove(categoryNode);
                this.notifyItemRemoved(n3);
            }
            this.notifyItemChanged(n2);
        }
    }

    /**
     * Clears the flag on the old row if it is in range, then sets it on row n if n is in range;
     * passing -1 only clears the current flag, and defaultPosition keeps its old value.
     */
    public final void selectDefault(int n) {
        int n2 = this.defaultPosition;
        if (n2 != -1 && n2 < this.mData.size()) {
            this.mData.get(this.defaultPosition).isDefault = false;
            this.notifyItemChanged(this.defaultPosition);
        }
        if (n != -1 && n < this.mData.size()) {
            this.defaultPosition = n;
            this.mData.get(this.defaultPosition).isDefault = true;
            this.notifyItemChanged(this.defaultPosition);
        }
    }

    /**
     * Default-argument entry: bit 2 of mask means bl was omitted and becomes true; a non-null
     * marker is rejected.
     */
    public static void expandOrCollapse$default(TreeNodeAdapter adapter, int n, boolean bl, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        adapter.expandOrCollapse(n, (mask & 2) != 0 ? true : bl);
    }

    /**
     * Shows or hides the descendants of the node at the position; collapsed rows are
     * kept aside when {@code bl} is false so they can be restored after a drag.
     */
    public final void expandOrCollapse(int n, boolean bl) {
        Object object = this.visibleData.get(n);
        Intrinsics.checkNotNullExpressionValue(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        CategoryNode categoryNode = (CategoryNode)object;
        if (categoryNode.getChildren().isEmpty()) {
            return;
        }
        // The caller flips isExpanded first, so true here means the descendants must be inserted
        // after the node; with bl false nothing is inserted.
        if (categoryNode.isExpanded()) {
            if (bl) {
                ArrayList<CategoryNode> arrayList = CategoryTree.flattenDescendants(categoryNode);
                Intrinsics.checkNotNull(arrayList);
                this.mData.addAll(n + 1, arrayList);
                this.notifyItemRangeInserted(n + 1, arrayList.size());
            }
        } else {
            // Finds the end of the subtree as the first later row that is no deeper than the node.
            // Example: depths [1,2,3,1] with n=0 stop at index 3, so rows 1 and 2 are removed and
            // the count is 3-0-1=2.
            int n2 = this.mData.size();
            int n3 = n2;
            for (int i = n + 1; i < n2; ++i) {
                if (this.mData.get(i).getDepth() <= categoryNode.getDepth()) {
                    n3 = i;
                    break;
                }
            }
            if (!bl) {
                // The stash is copied from the sublist view before the rows are removed.
                this.pendingChildren.addAll(this.mData.subList(n + 1, n3));
            }
            List<CategoryNode> range = this.mData.subList(n + 1, n3);
            this.mData.removeAll(range);
            this.notifyItemRangeRemoved(n + 1, n3 - n - 1);
        }
    }

    /**
     * The parent is read before removeFromParent and its row is refreshed afterwards so its expand
     * indicator matches its new children.
     */
    public final void detachItem(@NotNull CategoryNode categoryNode) {
        Intrinsics.checkNotNullParameter(categoryNode, StringDecoder.decode(new byte[]{}, new byte[]{}));
        CategoryNode parentNode = categoryNode.getParentNode();
        categoryNode.removeFromParent();
        if (parentNode != null) {
            this.notifyItemChanged(this.mData.indexOf(parentNode));
        }
    }

    /**
     * Sets the index only; no isDefault flag or row changes here.
     */
    public final void setDefaultPosition(int n) {
        this.defaultPosition = n;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull CategoryNode categoryNode) {
        Intrinsics.checkNotNullParameter(baseViewHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(categoryNode, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Binding a default row also updates defaultPosition, which keeps it correct after rows
        // shift; that row's marker view gets a border in the selection color.
        if (categoryNode.isDefault) {
            this.defaultPosition = baseViewHolder.getLayoutPosition();
            EuUtil.setSelectionBorder((View)baseViewHolder.getView(R.id.ࡌ), EuUtil.selectionColor(this.activity), 2.0f, 1.0f);
            baseViewHolder.setVisible(R.id.ࡌ, true);
        } else {
            baseViewHolder.setGone(R.id.ࡌ, false);
        }
        Context context = this.mContext;
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Companion.bindItemView(baseViewHolder, categoryNode, context);
        View view = baseViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Indents 50 pixels per level below the top: depth 1 gets 0 and depth 3 gets 100.
        view.setPadding((categoryNode.getDepth() - 1) * 50, 0, 0, 0);
        baseViewHolder.setText(R.id.ত, categoryNode.name);
        TreeNodeAdapter adapter = this;
        // Listeners are set again on every bind so they capture the current node and holder. A tap
        // on the row view toggles it and a long-press opens the menu, while the long-press on the
        // separate handle view starts a drag.
        baseViewHolder.getView(R.id.Α).setOnClickListener(clicked -> TreeNodeAdapter.onToggleClick(categoryNode, adapter, baseViewHolder, clicked));
        baseViewHolder.getView(R.id.Α).setOnLongClickListener(clicked -> TreeNodeAdapter.onItemLongClick(adapter, baseViewHolder, clicked));
        baseViewHolder.getView(R.id.Ⴅ).setOnLongClickListener(clicked -> TreeNodeAdapter.onHandleLongClick(adapter, baseViewHolder, clicked));
    }

    private final void setupDragHelper() {
        // Callback that turns ItemTouchHelper events into tree changes through the bridge methods
        // above.
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            // Joins the names of all rows with the decoded separator, with no prefix, postfix or
            // limit.
            private final String dataNames() {
                List<CategoryNode> data = TreeNodeAdapter.this.getData();
                Intrinsics.checkNotNullExpressionValue(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return CollectionsKt.joinToString((Iterable) data,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "",
                        "", -1, "...", (Function1<CategoryNode, CharSequence>) node -> nodeName(node));
            }

            private static final CharSequence nodeName(CategoryNode node) {
                String name = node.name;
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return name;
            }

            // With one candidate it is taken directly, skipping the default distance-based choice.
            @Override
            public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder viewHolder, List<RecyclerView.ViewHolder> list, int n, int n2) {
                Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list.size() == 1) {
                    return list.get(0);
                }
                return super.chooseDropTarget(viewHolder, list, n, n2);
            }

            // The final index is read before any change. A marked dropTarget takes priority over a
            // plain move, and stashed rows are flushed only after the tree edit so they follow the
            // node's final row; the drag state and visuals are reset last.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                super.clearView(recyclerView, viewHolder);
                TreeNodeAdapter.access$setDraggingOf(TreeNodeAdapter.this, false);
                viewHolder.itemView.setAlpha(1.0f);
                int n = TreeNodeAdapter.access$dataOf(TreeNodeAdapter.this).indexOf(TreeNodeAdapter.access$draggedItemOf(TreeNodeAdapter.this));
                if (TreeNodeAdapter.access$dropTargetOf(TreeNodeAdapter.this) != null) {
                    TreeNodeAdapter adapter = TreeNodeAdapter.this;
                    CategoryNode categoryNode = TreeNodeAdapter.access$draggedItemOf(adapter);
                    CategoryNode categoryNode2 = TreeNodeAdapter.access$dropTargetOf(TreeNodeAdapter.this);
                    Intrinsics.checkNotNull(categoryNode2);
                    adapter.dropOnto(categoryNode, categoryNode2);
                } else if (n != TreeNodeAdapter.access$dragStartPositionOf(TreeNodeAdapter.this)) {
                    TreeNodeAdapter.access$moveDraggedItemOf(TreeNodeAdapter.this, n);
                }
                TreeNodeAdapter.access$flushPendingChildrenOf(TreeNodeAdapter.this);
                TreeNodeAdapter.access$setDragStartPositionOf(TreeNodeAdapter.this, -1);
                TreeNodeAdapter.access$setDraggedItemOf(TreeNodeAdapter.this, null);
                TreeNodeAdapter.access$resetChildElevationOf(TreeNodeAdapter.this);
                TreeNodeAdapter.access$resetChildBackgroundOf(TreeNodeAdapter.this);
            }

            // The dragged row must cross 30 percent of a neighbour before onMove is considered.
            @Override
            public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
                Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return 0.3f;
            }

            // 15 combines the up, down, left and right drag flags; swipe flags are 0, so onSwiped
            // is never used.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
                Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(viewHolder2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                int n = viewHolder2.getAdapterPosition();
                int n2 = viewHolder.getAdapterPosition();
                TreeNodeAdapter adapter = TreeNodeAdapter.this;
                View view = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
                View view2 = viewHolder2.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                float overlapRatio = TreeNodeAdapter.access$getOverlapRatio(adapter, view, view2);
                if (n == n2) {
                    return true;
                }
                // A jump of more than one row moves the dragged node straight to the target index,
                // with no nesting check.
                if (Math.abs(n - n2) > 1) {
                    TreeNodeAdapter.this.getData().remove(TreeNodeAdapter.access$draggedItemOf(TreeNodeAdapter.this));
                    TreeNodeAdapter.this.getData().add(n, TreeNodeAdapter.access$draggedItemOf(TreeNodeAdapter.this));
                    TreeNodeAdapter.this.notifyItemMoved(n2, n);
                    return true;
                }
                // A partial overlap marks the target as the new parent; a large one swaps the rows.
                double ratio = overlapRatio;
                // A ratio of exactly 0.5 or 0.8 takes none of the branches. Example: 0.6 marks and
                // colors the target, while 0.9 clears any target and swaps the two rows.
                if (ratio < 0.5) {
                    TreeNodeAdapter.access$setDropTargetOf(TreeNodeAdapter.this, null);
                    TreeNodeAdapter.access$resetChildBackgroundOf(TreeNodeAdapter.this);
                }
                if (ratio > 0.5 && ratio < 0.8) {
                    TreeNodeAdapter adapter1 = TreeNodeAdapter.this;
                    // The target node is read from mData at index n, the row under the dragged
                    // one.
                    TreeNodeAdapter.access$setDropTargetOf(adapter1, (CategoryNode)TreeNodeAdapter.access$dataOf(adapter1).get(n));
                    TreeNodeAdapter.access$highlightHolderOf(TreeNodeAdapter.this, (BaseViewHolder)viewHolder2);
                } else if (ratio > 0.8) {
                    TreeNodeAdapter.access$setDropTargetOf(TreeNodeAdapter.this, null);
                    TreeNodeAdapter.access$resetChildBackgroundOf(TreeNodeAdapter.this);
                    Collections.swap(TreeNodeAdapter.this.getData(), n2, n);
                    TreeNodeAdapter.this.notifyItemMoved(n2, n);
                }
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            // Only a picked-up holder is handled here; when the drag ends, the callback receives
            // null and the cleanup happens in clearView.
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int n) {
                super.onSelectedChanged(viewHolder, n);
                if (viewHolder != null) {
                    TreeNodeAdapter.access$setDraggingOf(TreeNodeAdapter.this, true);
                    viewHolder.itemView.setAlpha(0.9f);
                    // The start position is stored first because the dragged node is then looked
                    // up by it.
                    TreeNodeAdapter.access$setDragStartPositionOf(TreeNodeAdapter.this, viewHolder.getLayoutPosition());
                    TreeNodeAdapter adapter = TreeNodeAdapter.this;
                    TreeNodeAdapter.access$setDraggedItemOf(adapter,
                            (CategoryNode)TreeNodeAdapter.access$dataOf(adapter).get(TreeNodeAdapter.access$dragStartPositionOf(TreeNodeAdapter.this)));
                    // An expanded node is collapsed while it is dragged; its rows come back in clearView.
                    if (((CategoryNode)TreeNodeAdapter.access$dataOf(TreeNodeAdapter.this)
                            .get(TreeNodeAdapter.access$dragStartPositionOf(TreeNodeAdapter.this))).isExpanded()) {
                        ((CategoryNode)TreeNodeAdapter.access$dataOf(TreeNodeAdapter.this)
                                .get(TreeNodeAdapter.access$dragStartPositionOf(TreeNodeAdapter.this))).expand_state = 1;
                        // The indicator is rebound before the rows are removed.
                        ExpandHandler handler = TreeNodeAdapter.Companion;
                        BaseViewHolder holder = (BaseViewHolder)viewHolder;
                        Object object = TreeNodeAdapter.access$dataOf(TreeNodeAdapter.this)
                                .get(TreeNodeAdapter.access$dragStartPositionOf(TreeNodeAdapter.this));
                        Intrinsics.checkNotNullExpressionValue(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CategoryNode categoryNode = (CategoryNode)object;
                        Context context = TreeNodeAdapter.access$contextOf(TreeNodeAdapter.this);
                        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        handler.bindItemView(holder, categoryNode, context);
                        TreeNodeAdapter adapter1 = TreeNodeAdapter.this;
                        // bl is false so the removed rows go into pendingChildren;
                        // expandOrCollapse removes rows only if isExpanded now returns false.
                        adapter1.expandOrCollapse(TreeNodeAdapter.access$dragStartPositionOf(adapter1), false);
                    }
                    // Action state 2 is ItemTouchHelper.ACTION_STATE_DRAG, so only a real drag
                    // lifts the row.
                    if (n == 2) {
                        TreeNodeAdapter.access$elevateHolderOf(TreeNodeAdapter.this, (BaseViewHolder)viewHolder);
                    }
                }
            }
        });
        // Stored before attaching so startDrag can reach it as soon as rows are bound.
        this.itemTouchHelper = helper;
        helper.attachToRecyclerView(this.recyclerView);
    }

    /**
     * Default-argument entry: bit 8 of n means the fourth argument was omitted, so flattening
     * defaults to true.
     */
    public TreeNodeAdapter(ArrayList arrayList, Activity activity, RecyclerView recyclerView, boolean bl, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(arrayList, activity, recyclerView, (n & 8) != 0 ? true : bl);
    }

    /**
     * Starts with no data; the list constructor replaces it through setNewData. Each position
     * field starts at -1, meaning none.
     */
    public TreeNodeAdapter(@NotNull Activity activity) {
        super(null);
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        this.addItemType(TYPE_ITEM, R.layout.ı);
        this.treeHelper = new CategoryTree();
        this.contextMenuPosition = -1;
        this.dragStartPosition = -1;
        this.defaultPosition = -1;
        this.originalData = new ArrayList<>();
        this.visibleData = new ArrayList<>();
        this.pendingChildren = new ArrayList<>();
    }

    /**
     * Holds bindItemView so it can be called without an adapter instance; Companion is its single
     * instance.
     */
    public static final class ExpandHandler {
        public ExpandHandler(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /** Updates the spacer and the expand indicator of a row. */
        @JvmStatic
        public final void bindItemView(@NotNull RecyclerView.ViewHolder viewHolder, @NotNull CategoryNode categoryNode, @NotNull Context context) {
            Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(categoryNode, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            View topSpace = viewHolder.itemView.findViewById(R.id.ס);
            if (topSpace != null) {
                // 8 is View.GONE and 0 is View.VISIBLE: the spacer shows only on rows without a
                // parent.
                topSpace.setVisibility((categoryNode.getParentNode() != null) ? 8 : 0);
            }
            ImageView disclosureView = (ImageView) viewHolder.itemView.findViewById(R.id.ӛ);
            if (disclosureView != null) {
                // The indicator is likewise shown only on rows without a parent.
                disclosureView.setVisibility(!(categoryNode.getParentNode() != null) ? 0 : 8);
                // One drawable marks an expanded node that has children; leaves and collapsed
                // nodes get the other one.
                disclosureView.setImageResource(categoryNode.isExpanded() && !categoryNode.getChildren().isEmpty() ? R.drawable.Ƿ : R.drawable.ປ);
            }
        }

        /**
         * Reached only through the DefaultConstructorMarker constructor used for Companion.
         */
        private ExpandHandler() {
        }
    }
}
