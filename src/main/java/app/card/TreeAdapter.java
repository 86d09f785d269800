/*
 * Backs a ListView of tree rows: titles, icon rows, checkable rows, and a folder row that embeds a
 * RecyclerView listing the folder's children. Taps on rows, on a title's subtitle and on nested
 * child rows all reach onClick. For attached items, onClick clears checks in the tapped item's
 * group, checks that item and reports it to the OnSelectListener. The inner adapter uses the
 * CategoryTree from setTreeManager to indent child rows and to expand or collapse them in place,
 * then saves the flattened category order through JniApi. The nested list stays empty until
 * setRoot runs, which getView does for each folder row.
 */
package app.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.TreeNodeAdapter;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import app.codec.CategoryNode;

import app.ui.CategoryTree;

@SuppressWarnings("all")
public class TreeAdapter extends BaseAdapter implements View.OnClickListener {

  /**
   * These bound the folder row's height in pixels, and 0 or less means unbounded. maxHeight also
   * caps the parent height inside computeHeight.
   */
  public int minHeight=0;
  public int maxHeight=0;

  // Height left for the folder list after the title and normal rows
  private int computeHeight(ViewGroup parent) {
    // Example: a parent measured at 900px with maxHeight 600, plus rows converting to 84, 84 and
    // 100 px, leaves 332. Folder and checkable rows add nothing, and the result goes negative when
    // the rows exceed the parent.
    int requiredHeight = 0;
    Context context = parent.getContext();
    int parentHeight = parent.getMeasuredHeight();
    
    if (maxHeight > 0) {
      // An unmeasured parent (0) takes maxHeight as is; otherwise the smaller of the two is used.
      parentHeight = parentHeight > 0 ? Math.min(parentHeight, maxHeight) : maxHeight;
    }
    for (TreeItem item : items) {
      switch (item.viewType) {
        case TreeItem.TYPE_NORMAL:
          requiredHeight += EuUtil.dip2px(context, 42);
          break;
        case TreeItem.TYPE_TITLE:
          requiredHeight +=  EuUtil.dip2px(context, 50);
          break;
          default:
            break;
      }
    }
    return parentHeight - requiredHeight;
  }

  public static class TreeItem {
    /**
     * These values double as view-type indexes from getItemViewType, so each must stay below the 5
     * returned by getViewTypeCount.
     */
    public static final int TYPE_NORMAL    = 0;
    public static final int TYPE_TITLE     = 2;
    public static final int TYPE_FOLDER    = 3;
    public static final int TYPE_CHECKABLE = 4;
    public int viewType = 0;
    public String title;
    public int    color;
    public long   itemId;
    /**
     * When an attached item is tapped, items sharing its groupId lose their checks. withItemId
     * sets this field, and addChild and linkGroup copy it.
     */
    long   groupId;
    public int iconRes;
    public String subtitle;
    public long   subtitleId;
    public boolean checked=false;
    /**
     * Only attached items accept setChecked, and only they show a check in getView and onClick.
     */
    public boolean attached=false;
    public long categoryId;
    public TreeItem parent;
    /**
     * This is null until addChild runs on a folder.
     */
    List<TreeItem> children;

    public TreeItem(int iconRes, String title) {
      this(TYPE_NORMAL, iconRes, title);
    }

    public TreeItem(String title) {
      this(TYPE_TITLE, 0, title);
    }

    public TreeItem() {
      this(TYPE_FOLDER, 0, "");
    }

    public TreeItem(int viewType, int iconRes, String title) {
      this.viewType = viewType;
      this.iconRes = iconRes;
      this.title = title;
      // A plain row with icon 0 becomes checkable, so TreeItem(0, "x") is TYPE_CHECKABLE.
      if (viewType == TreeItem.TYPE_NORMAL && iconRes == 0) {
        this.viewType = TreeItem.TYPE_CHECKABLE;
      }
    }

    @Override
    public int hashCode() {
      // Hashes by title alone, so a null title throws NullPointerException here.
      return title.hashCode();
    }

    /**
     * Whichever item has a non-zero groupId passes it to the other and to the other's children,
     * marking those children attached and unchecked; this item wins when both have one. If neither
     * has a group, it throws. Both items end up attached and item unchecked, while this item's
     * checked flag is untouched.
     */
    public void linkGroup(TreeItem item) {
      if (groupId != 0) {
        item.groupId = groupId;
        if (item.children != null) {
          for (TreeItem cur:item.children) {
            cur.groupId=groupId;
            cur.attached=true;
            cur.checked=false;
          }
        }
      } else if (item.groupId != 0) {
        groupId = item.groupId;
        if (children != null) {
          for (TreeItem child:children) {
            child.groupId=groupId;
            child.attached=true;
            child.checked=false;
          }
        }
      } else {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      item.attached=true;
      this.attached=true;
      item.checked=false;
    }

    public void addChild(TreeItem item) {
      // Only a folder may take children, and a folder may not be a child; both cases throw.
      if (item.viewType == TYPE_FOLDER) {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (viewType != TYPE_FOLDER) {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      if (children == null) {
        children = new ArrayList<>();
      }
      children.add(item);
      // The item is appended before it is removed from its old parent. When that parent is this
      // folder, remove drops the earlier entry, which moves the item to the end.
      if (item.parent != null) {
        item.parent.children.remove(item);
      }
      // The group flows from folder to child, or from child to folder when the folder has none.
      if (groupId != 0) {
        item.groupId = groupId;
      } else if (item.groupId != 0) {
        groupId = item.groupId;
      } else {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      item.parent = this;
    }

    public String getTitle() {
      return title;
    }

    public void setChecked(boolean clicked) {
      // Unattached items ignore the call.
      if (!attached) {
        return;
      }
      this.checked = clicked;
    }

    /**
     * Both ids are set, so the item becomes the head of its own group; an id of 0 leaves it
     * without a group.
     */
    public TreeItem withItemId(long itemId) {
      this.itemId = itemId;
      this.groupId = itemId;
      return this;
    }

    /**
     * In getView, a non-zero subtitleId makes a title's subtitle tappable.
     */
    public void setSubtitle(String subtitle, long subtitleId) {
      this.subtitle = subtitle;
      this.subtitleId = subtitleId;
    }

    public int getChildCount() {
      return children == null ? 0 : children.size();
    }

    public TreeItem getChild(int i) {
      // Indexes past the end give null, but a negative index still throws.
      return children == null || children.size() <= i ? null : children.get(i);
    }
  }

  private CategoryTree treeManager;
  private LayoutInflater inflater;
  /**
   * Holds the category id of the last checked child row, or -1 after a title tap. Rows created on
   * expand start checked when their category matches it.
   */
  private Long           selectedId   = -1L;
  protected List<TreeItem> items;
  /**
   * One inner adapter is shared by every folder row view and is rebound through setRoot in each
   * getView.
   */
  private   TreeRecyclerAdapter childAdapter=new TreeRecyclerAdapter(null);
  public    TreeAdapter(Context context, List<TreeItem> data) {
    inflater=LayoutInflater.from(context);
    // A null list becomes an empty one, so getCount can rely on a non-null list.
    items= data == null ? new ArrayList<>() : data;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id.
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).viewType;
  }

  @Override
  public int getViewTypeCount() {
    // Must exceed the largest viewType (TYPE_CHECKABLE, which is 4), because ListView recycles
    // views per type.
    return 5;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TreeAdapter.TreeItem data = items.get(position);
    switch (data.viewType) {
      case TreeItem.TYPE_FOLDER:
        // The nested list is set up once per inflated folder view, and a recycled folder view
        // keeps its layout manager and adapter.
        if (convertView == null) {
          convertView = inflater.inflate(R.layout.item_tree_folder, parent, false);
          RecyclerView list = convertView.findViewById(R.id.childRecyclerId);
          list.setLayoutManager(new LinearLayoutManager(list.getContext()));
          list.setAdapter(childAdapter);
        }
        // The height is recomputed on every bind: the space left after the other rows, raised to
        // minHeight, then capped at a positive computeHeight when maxHeight is set. Example: 200
        // left with minHeight 300 gives 300, then min(300, 200) = 200.
        ViewGroup.LayoutParams params = convertView.getLayoutParams();
        params.height = computeHeight(parent);
        if (minHeight > 0) {
          params.height = Math.max(minHeight, params.height);
        }
        if (maxHeight > 0) {
          int height = computeHeight(parent);
          if (height>0) {
            params.height = Math.min(params.height,height);
          }
        }
        convertView.setLayoutParams(params);
        // Points the shared inner adapter at this folder, which picks up selectedId and refreshes
        // the nested list.
        childAdapter.setRoot(data);
        // Folder rows skip the title, icon and click wiring below.
        return convertView;
      case TreeItem.TYPE_TITLE:
        convertView = convertView != null ? convertView : inflater.inflate(R.layout.item_tree_title, parent, false);
        break;
      case TreeItem.TYPE_NORMAL:
        convertView = convertView != null ? convertView : inflater.inflate(R.layout.item_tree_row, parent, false);
        break;
      case TreeItem.TYPE_CHECKABLE:
        convertView = convertView != null ? convertView : inflater.inflate(R.layout.item_tree_row, parent, false);
        break;
        default:
          convertView = convertView != null ? convertView : inflater.inflate(R.layout.item_tree_row, parent, false);
    }

    // Every layout needs titleText. The icon and arrow are used only on row types, and title rows
    // touch only the subtitle views.
    TextView titleTxt = convertView.findViewById(R.id.titleText);
    ImageView iconView = convertView.findViewById(R.id.iconViewId);
    ImageView arrow = convertView.findViewById(R.id.arrowViewId);
    titleTxt.setText(data.title);
    switch (data.viewType) {
      case TreeItem.TYPE_CHECKABLE:
      case TreeItem.TYPE_NORMAL:
        iconView.setImageResource(data.iconRes);
        convertView.getBackground().setLevel(0);
        break;
        default:
    }
    switch (data.viewType) {
      case TreeItem.TYPE_TITLE:
        // A subtitle with a non-zero subtitleId gets an arrow and a tap handler. Its tag is a
        // title-type TreeItem, so onClick treats the tap as a title tap.
        if (!TextUtils.isEmpty(data.subtitle)) {
          View subtt = convertView.findViewById(R.id.subtitleLayout);
          subtt.setVisibility(View.VISIBLE);
          TextView cntTxt = subtt.findViewById(R.id.subtitleText);
          cntTxt.setText(data.subtitle);
          if (data.subtitleId != 0) {
            subtt.findViewById(R.id.subtitleArrow).setVisibility(View.VISIBLE);
            // The tag item is created once per subtitle view and rewritten on later binds, so a
            // recycled view takes the new text and id.
            if (subtt.getTag() == null) {
              subtt.setTag(new TreeItem(data.subtitle));
            }
            TreeItem ecItem = (TreeItem) subtt.getTag();
            ecItem.title = data.subtitle;
            ecItem.withItemId(data.subtitleId);
            subtt.setTag(ecItem);
            subtt.setOnClickListener(this);
          } else {
            subtt.findViewById(R.id.subtitleArrow).setVisibility(View.GONE);
          }
        } else {
          convertView.findViewById(R.id.subtitleLayout).setVisibility(View.GONE);
        }
        break;
        case TreeItem.TYPE_CHECKABLE:
          // Only attached, checked items replace the icon with the check mark.
          if (data.attached && data.checked) {
            iconView.setImageResource(R.drawable.ic_tree_checked);
          }
          break;
          default:
            // INVISIBLE rather than GONE keeps the arrow's space, so the text does not shift.
            if (data.attached) {
              arrow.setVisibility(data.checked ? View.VISIBLE : View.INVISIBLE);
            }
    }

    // onClick reads this tag to find the tapped item.
    convertView.setTag(items.get(position));
    convertView.setOnClickListener(this);
    return convertView;
  }

  @Override
  public void onClick(View v) {
    // With no listener set, taps change no checks either.
    if (selectListener == null) {
      return;
    }
    TreeItem data = (TreeItem) v.getTag();
    // Title and subtitle taps clear selectedId and report unchecked without touching any checks.
    if (data.viewType == TreeItem.TYPE_TITLE) {
      selectedId = -1L;
      selectListener.onItemSelected(data, false);
      return;
    }
    // Top-level items with the tapped item's groupId are unchecked, along with all children of any
    // folder in that group. The tapped item is then checked directly, which leaves one check per
    // group.
    if (data.attached) {
      long group = data.groupId;
      for (TreeItem item : items) {
        if (item.groupId == group) {
          if (item.viewType == TreeItem.TYPE_FOLDER) {
            if (item.children != null) {
              for (TreeItem subItem : item.children) {
                subItem.checked = false;
              }
            }
          }
          item.checked = false;
        }
      }
      data.checked = true;
      // Only items with a parent, that is folder children, record their categoryId.
      if (data.parent != null) {
        selectedId = data.categoryId;
      }
      // The outer refresh reruns getView for the folder row, whose setRoot also refreshes the
      // nested list.
      notifyDataSetChanged();
    }
    // Unattached items are reported with their unchanged checked flag.
    selectListener.onItemSelected(data, data.checked);
  }

  public void setItems(ArrayList<TreeItem> items) {
    // A null list is ignored and the current items are kept.
    if (items == null) {
      return;
    }
    this.items = items;
    notifyDataSetChanged();
  }

  protected OnSelectListener selectListener;

  public void setSelectListener(OnSelectListener listener) {
    this.selectListener = listener;
  }

  public void selectItem(int group, int itemId) {
    // All checks are cleared at the top level and one level into folders. Then the last match in
    // scan order is checked, where a folder's own match comes after its children, and this
    // bypasses the attached rule. With no match nothing is redrawn or reported; otherwise
    // selectListener must already be set.
    TreeItem selectedItem = null;
    for (TreeItem item : items) {
      if (item.viewType == TreeItem.TYPE_FOLDER) {
        if (item.children != null) {
          for (TreeItem subItem : item.children) {
            subItem.checked = false;
            if (subItem.itemId == itemId && subItem.groupId == group) {
              selectedItem = subItem;
            }
          }
        }
      }
      if (item.itemId == itemId && item.groupId == group) {
        selectedItem = item;
      }
      item.checked = false;
    }
    if (selectedItem != null) {
      selectedItem.checked = true;
      notifyDataSetChanged();
      selectListener.onItemSelected(selectedItem, selectedItem.checked);
    }
  }

  public void setTreeManager(CategoryTree tree) {
    // Without a tree, child rows have no node: they get level 1, a hidden expand button and no
    // expand handler.
    this.treeManager = tree;
  }

  public interface OnSelectListener {
    boolean onItemSelected(TreeItem item, boolean checked);
  }

  public interface RefreshListener {
    void onRefresh();
  }

  public interface ItemsProvider {
    ArrayList<TreeAdapter.TreeItem> getItems();
  }

  private class TreeRecyclerAdapter extends BaseRecyclerAdapter {
    /**
     * Holds the children created on expand and carries the CATEGORY_GROUP_ID group. addChild and
     * linkGroup copy that group to each new child, and setting it as parent lets onClick record
     * the child's categoryId.
     */
    TreeItem root;
    /**
     * The folder whose children list is shown; expand and collapse edit that list directly.
     */
    TreeItem parentItem;

    TreeRecyclerAdapter(TreeItem root) {
      // A non-folder or null argument leaves parentItem null, so the list is empty until setRoot.
      this.root=new TreeItem().withItemId(CustomizedListFragment.CATEGORY_GROUP_ID);
      if (root == null || root.viewType != TreeItem.TYPE_FOLDER) {
        return;
      }
      this.parentItem = root;
    }
    
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Every child uses the row layout. The holder's own click handler is replaced in
      // onBindViewHolder.
      return new ItemViewHolder(inflater.inflate(R.layout.item_tree_row, parent, false));
    }

    /**
     * Runs after the node's expanded flag has flipped. Collapsing removes the following rows up to
     * the next one at the same or a shallower depth, and expanding inserts the flattened
     * descendants right after the row. A leaf changes nothing and saves nothing.
     */
    private void notifyItemExpand(CategoryNode node, int layoutPosition) {
      if (node.getChildren().isEmpty()) {
        return;
      }
      
      if (!node.isExpanded()) {
        // Collapse: remove the deeper rows shown below this node
        int startIndex = layoutPosition; // 从当前位置后开始查找
        int endIndex = getItemCount();
        // Example: a depth-1 node at position 2, with rows 3 and 4 at depth 2 and row 5 at depth
        // 1, gives endIndex 5 and removes 5-2-1 = 2 rows. Each row's categoryId must resolve in
        // treeManager.
        for (int i = startIndex + 1; i < getItemCount(); i++) {
          CategoryNode tempNode = treeManager.getById(parentItem.children.get(i).categoryId);

          if (tempNode.getDepth() <= node.getDepth()) {
            endIndex = i;
            break;
          }
        }
        // Clearing the subList view removes the rows from children itself.
        parentItem.children.subList(startIndex + 1, endIndex).clear();
        this.notifyItemRangeRemoved(startIndex + 1, endIndex - layoutPosition - 1);
      } else {
        var toInsert = new ArrayList<TreeItem>();
        List<CategoryNode> children = CategoryTree.flattenDescendants(node);
        for (var item : children) {
          var child = new CustomizedListFragment.CategoryTreeItem(R.drawable.ic_tree_checked, item.name).withCategory(item).withItemId(0L);
          child.categoryId = item.id;
          // addChild gives the row root's group and makes root its parent, and linkGroup marks it
          // attached so setChecked takes effect.
          root.addChild(child);
          root.linkGroup(child);
          child.setChecked(selectedId == item.id);
          toInsert.add(child);
        }
        parentItem.children.addAll(layoutPosition + 1, toInsert);
        // children.size() equals toInsert's size, so the notified range matches the inserted rows.
        this.notifyItemRangeInserted(layoutPosition + 1, children.size());
      }
      saveOrder();
    }
    
    private void saveOrder() {
      // Both expand and collapse persist the order of the whole flattened tree, passed as a new
      // list.
      JniApi.saveCusCategoryListOrder(JniApi.ptr_Customize(), new ArrayList<>(treeManager.flattenAll()));
    }
    
    @Override
    public int getItemCount() {
      return parentItem == null ? 0 : parentItem.getChildCount();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
      final View itemView = holder.itemView;
      final TreeAdapter.TreeItem data = parentItem.children.get(position);
      // The child item becomes the tag, so onClick handles nested taps the same way as outer ones.
      itemView.setTag(parentItem.children.get(position));
      itemView.setOnClickListener(TreeAdapter.this);
      Drawable bg = itemView.getBackground();
      bg.setLevel(0);
      ImageView iconView = itemView.findViewById(R.id.iconViewId);
      ImageView arrow = itemView.findViewById(R.id.arrowViewId);
      View expandButton = holder.itemView.findViewById(R.id.expandButtonId);
      CategoryNode node=null;
      int level;
      if (treeManager != null) {
        node = treeManager.getById(data.categoryId);
        level = treeManager.levelOf(data.categoryId);
      } else {
        level=1;
      }
      View root=itemView.findViewById(R.id.rightPanelId);
      
      RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) root.getLayoutParams();
      if (node != null) {
        TreeNodeAdapter.Companion.bindItemView(holder,node,JniApi.getAppContext());
        setupExpandClick(holder, node);
      } else {
        if (expandButton != null) {
          expandButton.setVisibility(View.GONE);
        }
      }
      // Expand-button visibility is read after bindItemView and setupExpandClick, so it reflects
      // what binding chose.
      relativeLayout.rightMargin = EuUtil.dpToPx(expandButton != null && expandButton.getVisibility() == View.VISIBLE ? 6.0 : 16.0);
      root.setLayoutParams(relativeLayout);
      iconView.setImageResource(data.iconRes);
      TextView titleTxt = itemView.findViewById(R.id.titleText);
      titleTxt.setText(data.getTitle());
      // Each level below 1 adds 50px to the 15dp left padding; for example, level 3 gives 15dp
      // plus 100px.
      itemView.setPadding(EuUtil.dpToPx(15.0)+(level-1)* 50, itemView.getPaddingTop(), itemView.getPaddingEnd(), itemView.getPaddingBottom());
      // Only category 4 tints its icon with the item's color; other rows clear any tint on the
      // reused view.
      if (data.categoryId == 4) {
        iconView.setColorFilter(data.color);
      } else {
        iconView.clearColorFilter();
      }
      // Checkable rows switch between the check mark and their own icon. Other rows show the arrow
      // only when checked and remove it from layout otherwise.
      if (data.attached) {
        if (data.viewType == TreeItem.TYPE_CHECKABLE) {
          if (data.checked) {
            ImageView iv = itemView.findViewById(R.id.iconViewId);
            iv.setImageResource(R.drawable.ic_tree_checked);
          } else {
            ImageView iv = itemView.findViewById(R.id.iconViewId);
            iv.setImageResource(data.iconRes);
          }
        } else {
          arrow.setVisibility(data.checked ? View.VISIBLE : View.GONE);
        }
      }
    }

    private void setupExpandClick(RecyclerView.ViewHolder holder, CategoryNode node) {
      // A new listener is set on each bind and captures that bind's node. The layout position is
      // read at tap time, after any earlier inserts or removals.
      holder.itemView.findViewById(R.id.expandButtonId).setOnClickListener(v -> {
        if (node.getChildren().isEmpty()) {
          return;
        }
        // The flag flips first because notifyItemExpand reads isExpanded to choose between
        // inserting and removing. Afterwards the row is rebound to redraw its expand state.
        boolean newState = !node.isExpanded();
        node.setExpanded(newState);
        notifyItemExpand(node, holder.getLayoutPosition());
        TreeNodeAdapter.bindItemView(holder,node,JniApi.getAppContext());
      });
    }

    public void setRoot(TreeItem data) {
      // data must have a non-null children list. The last checked child whose category is not -1
      // becomes selectedId.
      parentItem = data;
      for (TreeItem item:parentItem.children) {
        if (item.checked && item.categoryId!=-1) {
          selectedId=item.categoryId;
        }
      }
      // A full refresh is used because the new folder may share nothing with the previous one.
      notifyDataSetChanged();
    }
  }
}
