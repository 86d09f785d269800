/*
 * Binds a flattened category tree to a RecyclerView list, one CategoryNode per row, with each row
 * indented by its depth from treeNodeHelper. Tapping the expand toggle flips the node's expanded
 * flag; so does tapping the row area while the toggle is visible. notifyItemExpand then inserts or
 * removes the node's descendant rows in mData directly after it. It also saves the whole flattened
 * order through JniApi. convert binds each row and rewires its click listeners, because holders
 * are recycled.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.TreeNodeAdapter;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.prefs.FeatureFlags;

import app.codec.CategoryNode;

import app.ui.CategoryTree;

import kotlin.jvm.internal.Intrinsics;

public final class StudyListDictAdapter extends BaseMultiItemQuickAdapter<CategoryNode, BaseViewHolder> {
    /**
     * The list handed to the base adapter, exposed through getDictList.
     */
    private final List<CategoryNode> dictList;
    private final CategoryTree treeNodeHelper;

    public StudyListDictAdapter(List<CategoryNode> list, CategoryTree categoryTree) {
        super(list);
        this.dictList = list;
        this.treeNodeHelper = categoryTree;
        // Every row is registered as type 0, so all items share this layout.
        addItemType(0, R.layout.studyListDictItem);
    }

    /**
     * Expects the node's expanded flag to have been toggled already and i to be the node's current
     * row; it reads the new state to choose between collapsing and expanding.
     */
    private final void notifyItemExpand(CategoryNode node, int i) {
        // Leaf nodes change nothing, and the order is not saved for them.
        if (node.getChildren().isEmpty()) {
            return;
        }
        if (!node.isExpanded()) {
            // The end of the node's subtree defaults to the list end, for when no later row leaves
            // the subtree.
            int size = this.mData.size();
            int i2 = i + 1;
            int size2 = this.mData.size();
            for (int i3 = i2; i3 < size2; i3++) {
                // The first later row at the same depth or shallower starts the next subtree. With
                // the node at row 2 and depth 1, rows 3 and 4 at depth 2 and row 5 at depth 1,
                // size becomes 5.
                if (this.mData.get(i3).getDepth() <= node.getDepth()) {
                    size = i3;
                    break;
                }
            }
            this.mData.removeAll(this.mData.subList(i2, size)); // 删除中间的扁平数据
            // size - i - 1 is the number of rows from i + 1 to size - 1, which is two in the
            // example above.
            this.notifyItemRangeRemoved(i2, size - i - 1);  // 删除子节点的视图
        } else {
            // 展开当前节点会显示其所有子孙节点
            ArrayList<CategoryNode> childList = CategoryTree.flattenDescendants(node);
            int i2 = i + 1;
            Intrinsics.checkNotNull(childList);
            // Inserted directly after the node, so each subtree stays under its parent in the flat
            // list.
            this.mData.addAll(i2, childList);
            this.notifyItemRangeInserted(i2, childList.size());  // 添加子节点的视图
        }
        // 保存扁平列表
        JniApi.saveCusCategoryListOrder(JniApi.ptr_Customize(), new ArrayList<>(treeNodeHelper.flattenAll()));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryNode node) {
        // Null items are left unbound.
        if (node == null) {
            return;
        }
        // 取节点在树中的深度
        int depth = treeNodeHelper.levelOf(node.id);
        // The indent is 50px per level below the top: depth 1 gets 0 and depth 3 gets 100.
        baseViewHolder.itemView.setPadding((depth - 1) * 50, 0, 0, 0);
        if (depth==1) {
            // Top-level rows drop the tree line entirely (GONE), while deeper rows show it.
            baseViewHolder.setGone(R.id.treeNodeLine, false);
        } else {
            baseViewHolder.setVisible(R.id.treeNodeLine, true);
        }
        // Set on every bind, so the recycled holder's listeners capture this row's node.
        this.setExpandListener(baseViewHolder, node);
        TreeNodeAdapter.ExpandHandler expandHandler = TreeNodeAdapter.Companion;
        Context context = baseViewHolder.itemView.getContext();
        expandHandler.bindItemView(baseViewHolder, node, context);
        baseViewHolder.setText(R.id.categoryName, node.name);

        int nodeCount = node.count();
        int i2 = R.id.categoryNumber;
        String string = baseViewHolder.itemView.getContext().getString(R.string.categoryCountFormat);
        // Puts node.count() into the localized count pattern.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(nodeCount)}, 1));
        baseViewHolder.setText(i2, format);
        // For nodes that are not default, the tag is hidden but keeps its space (INVISIBLE).
        baseViewHolder.setVisible(R.id.categoryOther, node.isDefault);
        // 根据选中状态改变文字颜色
        if (node.isSelect) {
            baseViewHolder.setTextColor(R.id.categoryName, EuUtil.getThemeColor(mContext));
            ((ImageView) baseViewHolder.getView(R.id.treeNodeLine)).setColorFilter(EuUtil.getThemeColor(mContext));
        } else {
            baseViewHolder.setTextColor(R.id.categoryName, EuUtil.getAttrColor(mContext, R.attr.colorTextNormal));
            ((ImageView) baseViewHolder.getView(R.id.treeNodeLine)).setColorFilter(EuUtil.getAttrColor(mContext, R.attr.colorTextNormal));
        }

        baseViewHolder.setChecked(R.id.categoryCheckbox, node.isSelect);
        EuUtil.setTextViewBorder((TextView) baseViewHolder.getView(R.id.categoryOther), EuUtil.getThemeColor(mContext), 4.0f, 1.0f);
        // Checkbox clicks are routed to the adapter's item-child click listener rather than
        // handled here.
        baseViewHolder.addOnClickListener(R.id.categoryCheckbox);
        View view = baseViewHolder.getView(R.id.itemContainer);
        // When FeatureFlags.isAnyFlagCOrD returns true, the container uses the flagged background
        // attribute.
        if (FeatureFlags.isAnyFlagCOrD(baseViewHolder.itemView.getContext())) {
            view.setBackgroundColor(EuUtil.getAttrColor(baseViewHolder.itemView.getContext(), R.attr.attrBackgroundFlagged));

        } else {
            view.setBackgroundColor(EuUtil.getAttrColor(baseViewHolder.itemView.getContext(), R.attr.attrBackground));

        }
    }

    public final List<CategoryNode> getDictList() {
        return this.dictList;
    }

    public final CategoryTree getTreeNodeHelper() {
        return this.treeNodeHelper;
    }

    public final void setExpandListener(BaseViewHolder baseViewHolder, CategoryNode node) {
        StudyListDictAdapter adapter = this;
        baseViewHolder.getView(R.id.expandToggle).setOnClickListener(v -> {
            if (node == null) {
                return;
            }
            boolean hasChildren = !node.getChildren().isEmpty();
            if (hasChildren) {
                // The flag must change before notifyItemExpand, which reads it to choose expand or
                // collapse.
                node.setExpanded(!node.isExpanded());
                // The layout position gives the row as currently shown, after any earlier inserts
                // or removals.
                adapter.notifyItemExpand(node, baseViewHolder.getLayoutPosition());
                TreeNodeAdapter.ExpandHandler expandHandler = TreeNodeAdapter.Companion;
                Context context = baseViewHolder.itemView.getContext();
                // Rebinds the toggle views so they show the new expanded state.
                expandHandler.bindItemView(baseViewHolder, node, context);
            }
        });
        View view = baseViewHolder.getView(R.id.itemClickArea);
        if (view != null) {
            view.setOnClickListener(v -> {
                // A row click counts as a toggle click only while the toggle is visible; otherwise
                // it does nothing.
                if (baseViewHolder.getView(R.id.expandToggle).getVisibility() == View.VISIBLE) {
                    baseViewHolder.getView(R.id.expandToggle).performClick();
                }
            });
        }
    }
}
