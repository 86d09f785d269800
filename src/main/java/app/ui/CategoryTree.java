/*
 * Turns a flat list of CategoryItem records into a parent/child tree of CategoryNode objects and
 * produces flattened depth-first lists for display. build clears the id index, wraps each item,
 * links every node to the node whose id equals its parent_id, then walks each root in list order.
 * filterVisible and flattenDescendants use each node's expanded state to choose which nodes show.
 * The idToNode index is shared state: register, getById, levelOf, isRoot and flattenAll all read
 * or change it, so their results depend on the last build and any later register calls.
 */
package app.ui;

import com.altatro.dict.CategoryItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.codec.CategoryNode;

public class CategoryTree {

    /**
     * Maps node id to node in insertion order. With duplicate ids the later node replaces the
     * earlier one, and flattenAll takes its roots in this order.
     */
    private final LinkedHashMap<Long, CategoryNode> idToNode = new LinkedHashMap<>();

    /**
     * 组装树结构（建立父子关系）
     */
    private ArrayList<CategoryNode> assembleTree(ArrayList<CategoryNode> categories) {
        // Every node is indexed before any linking, so a child listed before its parent still
        // finds that parent in the second pass.
        for (int i = 0; i < categories.size(); i++) {
            CategoryNode node = categories.get(i);
            idToNode.put(node.id, node);
        }
        for (int i = 0; i < categories.size(); i++) {
            CategoryNode node = categories.get(i);
            // A node whose parent_id is its own id is skipped so it never becomes its own child.
            // Nodes whose parent id is not indexed stay unlinked and later count as roots.
            if (idToNode.containsKey(node.parent_id) && idToNode.get(node.parent_id) != node) {
                CategoryNode parent = idToNode.get(node.parent_id);
                if (parent != null) {
                    parent.addChild(node);
                    node.setParentNode(parent);
                }
            }
        }
        return categories;
    }

    /**
     * 从列表创建所有节点
     */
    public static ArrayList<CategoryNode> wrap(ArrayList<CategoryItem> items) {
        ArrayList<CategoryNode> nodes = new ArrayList<>();
        for (CategoryItem item : items) {
            CategoryNode node = new CategoryNode(item);
            nodes.add(node);
        }
        return nodes;
    }

    /**
     * Appends the node, then every descendant depth-first in child order, whatever their expanded
     * state. For example, root A with children B (which has child C) and D gives A, B, C, D.
     */
    public static void addFlattened(ArrayList<CategoryNode> flat, CategoryNode categoryNode) {
        flat.add(categoryNode);
        if (!categoryNode.isLeaf()) {
            for (int i = 0; i < categoryNode.getChildren().size(); i++) {
                CategoryNode tmpNode = categoryNode.getChildren().get(i);
                addFlattened(flat, tmpNode);
            }
        }
    }

    /**
     * 拍平已展开的子孙节点
     */
    public static ArrayList<CategoryNode> flattenDescendants(CategoryNode parent) {
        // Unlike addFlattened, the parent itself is left out, and a child's subtree is added only
        // if that child is expanded. Collapsed children still appear, but their descendants do
        // not.
        ArrayList<CategoryNode> result = new ArrayList<>();
        ArrayList<CategoryNode> children = parent.getChildren();
        for (int i = 0; i < children.size(); i++) {
            CategoryNode child = children.get(i);
            result.add(child);
            // 如果孩子展开，递归添加孙子节点（直接拼接子列表）
            if (child.isExpanded()) {
                ArrayList<CategoryNode> subList = flattenDescendants(child);
                result.addAll(subList);
            }
        }
        return result;
    }

    public void register(CategoryNode node){
        idToNode.put(node.id, node);
    }
    /**
     * 从原始列表构建树并返回拍平后的节点列表
     */
    public ArrayList<CategoryNode> build(ArrayList<CategoryItem> source) {
        // Clearing first drops nodes from an earlier build, so getById, isRoot and flattenAll see
        // only this source.
        idToNode.clear();
        ArrayList<CategoryNode> nodes = wrap(source);
        return flattenRoots(nodes);
    }

    /**
     * 根据展开状态过滤可见节点：顶层默认可显示，子层需所有祖先均展开
     */
    public ArrayList<CategoryNode> filterVisible(ArrayList<CategoryNode> allNodes) {
        ArrayList<CategoryNode> visible = new ArrayList<>();
        for (int i = 0; i < allNodes.size(); i++) {
            CategoryNode node = allNodes.get(i);
            boolean root = isRoot(node);
            // Roots always show. Any other node shows only if CategoryNode.isAllAncestorsExpanded
            // is true for it.
            if (root || node.isAllAncestorsExpanded()) {
                visible.add(node);
            }
        }
        return visible;
    }

    public CategoryNode getById(long id) {
        return idToNode.get(id);
    }

    public int levelOf(long id) {
        CategoryNode node = idToNode.get(id);
        // An id that is not in the index reports depth 1.
        return node != null ? node.getDepth() : 1;
    }

    public ArrayList<CategoryNode> filterRoots(ArrayList<CategoryNode> all) {
        ArrayList<CategoryNode> roots = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            CategoryNode node = all.get(i);
            if (isRoot(node)) roots.add(node);
        }
        return roots;
    }

    public ArrayList<CategoryNode> flattenRoots(ArrayList<CategoryNode> source) {
        ArrayList<CategoryNode> flat = new ArrayList<>();
        ArrayList<CategoryNode> all = assembleTree(source);
        ArrayList<CategoryNode> roots = filterRoots(all);
        for (int i = 0; i < roots.size(); i++) {
            CategoryNode root = roots.get(i);
            addFlattened(flat, root);
        }
        return flat;
    }
    public ArrayList<CategoryNode> flattenAll() {
        ArrayList<CategoryNode> flat = new ArrayList<>();
        if(idToNode.isEmpty()){
            return flat;
        }
        // Copies the map values, so roots come in the index's insertion order, including nodes
        // added through register.
        ArrayList<CategoryNode> all = new ArrayList<>(idToNode.values());
        ArrayList<CategoryNode> roots = filterRoots(all);
        for (int i = 0; i < roots.size(); i++) {
            CategoryNode root = roots.get(i);
            addFlattened(flat, root);
        }
        return flat;
    }
    public boolean isRoot(CategoryNode node) {
        // A node is a root if its parent_id is -1, if its parent id is not in the index, or if its
        // parent_id is its own id. For example, parent_id 7 with no node 7 indexed makes the node
        // a root.
        return node.parent_id == -1L || !idToNode.containsKey(node.parent_id) || node.id == node.parent_id;
    }
}
