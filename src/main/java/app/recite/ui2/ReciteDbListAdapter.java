/*
 * Backs a two-level expandable list of recite word databases: each key of the child map becomes a
 * group header, and each value list holds the ReciteDBInfo rows under it. The constructor builds
 * the group name list from the map keys, and both group and child lookups index the map through
 * that list, so the two must stay in step. Child rows are bound by buildChildView, which reuses a
 * cached ViewHolder and fills the title, word count, cover, subtitle, price and description. It
 * then passes the row to the bindChildExtras hook for subclasses, and row clicks go to the
 * listener set through setListener.
 */
package app.recite.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteDbMetaInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.bumptech.glide.request.RequestOptions;

import app.codec.DecoderFacade;

/**
 * 词库列表
 */

public abstract class ReciteDbListAdapter extends BaseExpandableListAdapter {

    /**
     * Callbacks for a database row; buildChildView wires only onItemClick, passing the
     * ReciteDBInfo found at the clicked group and child position.
     */
    public interface OnReciteDbActionListener {
        void onItemClick(ReciteDBInfo reciteDBInfo);

        void onItemLongClick(ReciteDBInfo reciteDBInfo);
    }

    protected Context context;
    OnReciteDbActionListener listener;
    /**
     * 标题数组.
     */
    protected List<String> groupNames;
    /**
     * 所有行的内容. 此map中的key, 对应groupNames中的元素. key = groupNames中的元素
     * <br>Map<String, List<Object>>
     */
    protected Map<String, List<Object>> childData;
    /**
     * Header text color, picked once in the constructor from the dark or light group title color,
     * so a theme change affects only an adapter built afterwards.
     */
    protected int titleColor;

    /**
     * When true, each header shows an up arrow while expanded and a down arrow while collapsed;
     * when false, no right-side drawable is set.
     */
    boolean showArrows = false;  // 是否显示右侧的箭头

    public ReciteDbListAdapter(Context context, Map<String, List<Object>> childDataMap) {
        this.context = context;
        this.childData = childDataMap;
        // Must run before any group lookup, because getGroupCount and getGroupView read
        // groupNames, which stays null until this call.
        buildGroupNames();
        this.titleColor = EuUtil.isDarkTheme() ? context.getResources().getColor(R.color.colorGroupTitleDark)
                : context.getResources().getColor(R.color.colorGroupTitle);
    }

    @Override
    public int getGroupCount() {
        // Returns 0 both before the names are built and when the map had no keys.
        return (null == groupNames || groupNames.isEmpty()) ? 0 : groupNames.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView titleView;
        // A recycled header is reused as is; only a newly created TextView gets layout params,
        // bold text, the title color, 20dp vertical padding and a 19dp size.
        if (null != convertView) {
            titleView = (TextView) convertView;
        } else {
            titleView = new TextView(context);
            titleView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams
                    .WRAP_CONTENT));
            titleView.setGravity(Gravity.CENTER_VERTICAL);
            titleView.getPaint().setFakeBoldText(true);
            titleView.setTextColor(titleColor);
            int basicPadding = EuUtil.dpToPx(context, 20);
            titleView.setPadding(0, basicPadding, 0, basicPadding);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
        }
        // Clears left and right padding while keeping whatever top and bottom padding the view
        // already has.
        titleView.setPadding(0, titleView.getPaddingTop(), 0, titleView.getPaddingBottom());
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, showArrows ? (isExpanded ? R.drawable.drawableArrowUp :
                R.drawable.drawableArrowDown) : 0, 0);
        titleView.setText(EuUtil.sanitizeText(groupNames.get(groupPosition)));
        if (isExpanded) {
            titleView.setBackgroundColor(EuUtil.resolveAttrColor(titleView.getContext(), R.attr.attrHeaderBackground));
        }
        return titleView;
    }

    protected void buildGroupNames() {
        // Reuses the existing list object when there is one, so anything holding that list sees
        // the refreshed names; group order is the iteration order of the map's key set, which
        // depends on the Map implementation passed in.
        List<String> listGroupNames = (null == groupNames ? new ArrayList<String>() : groupNames);
        groupNames = listGroupNames;
        groupNames.clear();
        Set<String> set = childData.keySet();
        for (String key : set) {
            groupNames.add(key);
        }
    }

    // 核心：渲染item view
    protected View buildChildView(final int groupPosition, final int childPosition, View convertView) {
        ViewHolder holder = null;
        // Reuse requires the recycled view's tag to be a ViewHolder; any other view is discarded,
        // and a new row is inflated with its child views looked up once and cached in the tag.
        if (null != convertView && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // item根布局
            convertView = LayoutInflater.from(context).inflate(R.layout.layoutChildItem, null);
            holder = new ViewHolder();
            holder.cover = (ImageView) convertView.findViewById(R.id.idChildCover);
            holder.title = (TextView) convertView.findViewById(R.id.idChildTitle);
            holder.subtitle = (TextView) convertView.findViewById(R.id.idChildSubtitle);
            holder.wordCount = (TextView) convertView.findViewById(R.id.idChildWordCount);
            holder.description = (TextView) convertView.findViewById(R.id.idChildDescription);
            holder.statusText = (TextView) convertView.findViewById(R.id.idChildStatus);
            holder.priceTag = (RoundTextView) convertView.findViewById(R.id.idPriceTag);
            holder.container = (LinearLayout) convertView.findViewById(R.id.idContainer);
            holder.groupTag = (RoundTextView) convertView.findViewById(R.id.idGroupTag);

            convertView.setTag(holder);
        }
        // The click listener is set on every bind so its captured positions match the row's
        // current data; the item is looked up again at click time, and any exception, such as a
        // failed cast, is printed rather than thrown.
        convertView.setOnClickListener(v -> {
            try {
                ReciteDBInfo reciteDBInfo = (ReciteDBInfo) childData.get(groupNames.get(groupPosition)).get
                        (childPosition);
                listener.onItemClick(reciteDBInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // All binding steps share one try block, so an exception in one field stops the remaining
        // fields from updating but still lets bindChildExtras and the id assignment run.
        try {
            applyChildPadding(groupPosition, childPosition, convertView);

            final ReciteDBInfo reciteDBInfo = (ReciteDBInfo) childData.get(groupNames.get(groupPosition)).get
                    (childPosition);
            // The group tag is shown only when the groups string is non-null and non-empty.
            holder.groupTag.setVisibility(TextUtils.isEmpty(reciteDBInfo.groups) ? View.GONE : View.VISIBLE);
            holder.title.setText(EuUtil.sanitizeText(reciteDBInfo.cfg_dbName));

            // info, 拿到词库的额外信息bean对象
            ReciteDbMetaInfo infoBean = reciteDBInfo.getMetaBean();
            // Word count is shown only when meta info exists and the count is positive; the text
            // is the label string, then the string returned by DecoderFacade.decode, then the
            // number.
            if (infoBean != null && infoBean.wordcount > 0L) {
                holder.wordCount.setVisibility(View.VISIBLE);
                holder.wordCount.setText(context.getString(R.string.stringWordCount) + DecoderFacade
                        .decode(new byte[]{}, new byte[]{})
                        + String.valueOf(infoBean.wordcount));
            } else {
                holder.wordCount.setVisibility(View.GONE);
            }

            // cover封面
            RequestOptions options = new RequestOptions().placeholder(R.drawable
                    .drawablePlaceholder);
            // Falls back to the bundled default cover when there is no meta info or no image URL;
            // the placeholder is shown while Glide loads either source.
            Object coverRes = (infoBean != null && null != infoBean.image_url) ? infoBean.image_url : R.drawable.drawableDefaultCover;
            RequestManager requestManager = Glide.with(context);
            RequestBuilder<Drawable> requestBuilder0 = requestManager.load(coverRes);
            RequestBuilder<Drawable> requestBuilder = requestBuilder0.apply(options);
            requestBuilder.into(holder.cover);

            // subtitle
            if ((infoBean != null && infoBean.need_add_image_title) || null == infoBean) {
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(EuUtil.sanitizeText(reciteDBInfo.cfg_dbName));
            } else {
                holder.subtitle.setVisibility(View.GONE);
            }

            // price
            if (reciteDBInfo.price > 0.0) {
                holder.priceTag.setText(reciteDBInfo.needPurchase() ? context.getString(R.string.stringNeedPurchase) : context
                        .getString(R.string.stringPurchased));
                holder.priceTag.setVisibility(View.VISIBLE);
                if (EuUtil.useLegacyTint()) {
                    holder.priceTag.setBackgroundColor(Color.parseColor(reciteDBInfo.needPurchase() ? DecoderFacade
                            .decode(new byte[]{}, new byte[]{}) : DecoderFacade.decode(new byte[]{}, new byte[]{})));
                } else {
                    holder.priceTag.setBackgroundColor(Color.parseColor(reciteDBInfo.needPurchase() ? DecoderFacade
                            .decode(new byte[]{}, new byte[]{}) : DecoderFacade.decode(new byte[]{}, new byte[]{})));
                }
            } else {
                holder.priceTag.setVisibility(View.GONE);
            }

            // description
            if (!TextUtils.isEmpty(reciteDBInfo.cfg_dbDescription)) {
                holder.description.setVisibility(View.VISIBLE);
                holder.description.setText(EuUtil.sanitizeText(reciteDBInfo.cfg_dbDescription));
            } else {
                holder.description.setVisibility(View.GONE);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The subclass hook runs after the base binding, even when that binding threw.
        bindChildExtras(holder, groupPosition, childPosition, convertView);

        // The row id is the hash of the two positions written next to each other; for example,
        // group 1 and child 2 give the string "12" and its hashCode.
        convertView.setId((String.valueOf(groupPosition) + String.valueOf(childPosition)).hashCode());
        return convertView;
    }

    /**
     * Returns null instead of throwing when the group has no list or childPosition is at or past
     * the end of that list.
     */
    protected Object getChildItem(int groupPosition, int childPosition) {
        List<Object> childList = childData.get(groupNames.get(groupPosition));
        Object item = null;
        if (null != childList && childList.size() > childPosition) {
            item = childList.get(childPosition);
        }
        return item;
    }

    protected void applyChildPadding(final int groupPosition, final int childPosition, View convertView) {
        // The first child in a group gets no top padding and every later child gets 24dp, while
        // left, right and bottom padding stay as they were.
        if (childPosition == 0) {
            convertView.setPadding(convertView.getPaddingLeft(), 0, convertView.getPaddingRight(), convertView
                    .getPaddingBottom());
        } else {
            convertView.setPadding(convertView.getPaddingLeft(), EuUtil.dpToPx(context, 24), convertView
                    .getPaddingRight(), convertView.getPaddingBottom());
        }
    }

    public void setListener(OnReciteDbActionListener listener) {
        this.listener = listener;
    }

    /**
     * Empty by default; subclasses override it to fill fields such as statusText and container,
     * which the base class looks up but never sets.
     */
    public void bindChildExtras(ViewHolder holder, final int groupPosition, final int childPosition, View convertView) {

    }

    /**
     * Holds the row's child views in the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        ImageView cover;
        TextView title;
        TextView subtitle;
        TextView wordCount;
        TextView description;
        TextView statusText;
        RoundTextView priceTag;
        LinearLayout container;

        RoundTextView groupTag;
    }

    public void setShowArrows(boolean showArrows) {
        this.showArrows = showArrows;
    }
}
