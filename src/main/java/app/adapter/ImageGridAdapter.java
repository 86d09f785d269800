/*
 * Shows a grid of square image cells, four to a row, sized from the screen width. Position 0, or
 * any null item, is an add tile whose tap calls the listener's onFinishSelection. Every other cell
 * loads the image at basePath joined with its item, and shows a check icon. Tapping the image or
 * the icon asks the listener's toggleSelection for that same full path, then sets the icon and
 * tint from the answer. When a cell is bound, shouldIntercept decides whether it starts marked.
 * With no listener set, taps change nothing.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.codec.ByteStringDecoder;

import ui.widget.BaseListAdapter;
import ui.widget.ViewHolder;

public class ImageGridAdapter extends BaseListAdapter<String> {

    /**
     * Prefix put in front of each item, so image loading and every listener call see the same full
     * path.
     */
    private String basePath;
    private BaseListAdapter.ItemActionListener listener;
    private int itemWidth;
    private int itemHeight;

    public ImageGridAdapter(Activity context, List<String> data, int layoutId, String filePath) {
        super(context, true, data, layoutId);
        this.basePath = filePath;
        int screenWidth = EuUtil.getScreenWidth(context);
        // Four columns and five 5dp gaps; e.g. a 1080px screen at density 3 gives 15px gaps, so
        // (1080 - 75) / 4 = 251 after integer division, and height equals width.
        itemWidth = (screenWidth - EuUtil.dpToPx(context, 5.0) * 5) / 4;
        itemHeight = itemWidth;
    }

    /**
     * Joins the prefix, a decoded string and the item; taps and bind-time checks all rebuild the
     * key through here, so they must stay identical.
     */
    private String buildPath(String path2) {
        return basePath + ByteStringDecoder.decode(new byte[]{},new byte[]{}) + path2;
    }


    /**
     * Clearing the filter when not tinted keeps a reused view from keeping a previous cell's tint.
     */
    private void applyTint(ImageView imageView, boolean tint, int color) {
        if (tint) {
            imageView.setColorFilter(color);
        } else {
            imageView.setColorFilter(null);
        }
    }

    /**
     * Every position gets its own view type, and convert relies on type 0 to find the add tile at
     * position 0.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The type count tracks the item count, so each position-based type stays within range.
        return getCount();
    }

    @Override
    public void convert(final ViewHolder helper, final String item) {
        // Resets the icon to off before this cell's state is applied again, so a bound view starts
        // unselected.
        helper.setImageResource2(R.id.checkIcon, R.drawable.iconOff);
        final ImageView image = (ImageView) helper.getView(R.id.itemImage);
        // Forces both the parent and the image to the computed square; if either layout is not a
        // RelativeLayout, the cast throws, the trace is printed and the layout's own size stays.
        try {
            ViewGroup parent = (ViewGroup) image.getParent();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parent.getLayoutParams();
            if (params != null) {
                params.height = itemHeight;
                params.width = itemWidth;
                parent.setLayoutParams(params);
            }
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) image.getLayoutParams();
            if (params2 != null) {
                params2.height = itemHeight;
                params2.width = itemWidth;
                image.setLayoutParams(params2);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        final ImageView checkIcon = (ImageView) helper.getView(R.id.checkIcon);
        // Cleared up front, so only a tap or shouldIntercept below can tint this cell.
        image.setColorFilter(null);
        // Add tile: its click listener replaces any selection handler, and the check icon is
        // hidden and made inert.
        if (item == null || getItemViewType(helper.getPosition()) == 0) {
            helper.setImageResource2(R.id.itemImage, R.drawable.iconAdd);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFinishSelection();
                    }
                }
            });
            helper.setBackgroundRes(R.id.itemImage, R.color.itemBackground);
            checkIcon.setOnClickListener(null);
            checkIcon.setVisibility(View.GONE);
        } else {
            helper.setBackgroundRes(R.id.itemImage, R.color.itemBackground);
            checkIcon.setVisibility(View.VISIBLE);
            helper.setImageUrl(R.id.itemImage, buildPath(item));
            // The icon and the image share the same toggle; toggleSelection's result is the new
            // state, so true gives the on icon plus the decoded tint, and false gives off and no
            // tint.
            checkIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (listener.toggleSelection(buildPath(item))) {
                            checkIcon.setImageResource(R.drawable.iconOn);
                            applyTint(image, true, Color.parseColor(ByteStringDecoder.decode(new byte[]{},new byte[]{})));
                        } else {
                            checkIcon.setImageResource(R.drawable.iconOff);
                            applyTint(image, false, 0);
                        }
                    }
                }
            });
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (listener.toggleSelection(buildPath(item))) {
                            checkIcon.setImageResource(R.drawable.iconOn);
                            applyTint(image, true, Color.parseColor(ByteStringDecoder.decode(new byte[]{},new byte[]{})));
                        } else {
                            checkIcon.setImageResource(R.drawable.iconOff);
                            applyTint(image, false, 0);
                        }
                    }
                }
            });
            // Restores the marked state when the cell is bound, with the same path key that the
            // toggles use.
            if (listener != null && listener.shouldIntercept(buildPath(item))) {
                checkIcon.setImageResource(R.drawable.iconOn);
                applyTint(image, true, Color.parseColor(ByteStringDecoder.decode(new byte[]{},new byte[]{})));
            }
        }
    }

    /**
     * The click handlers read this field when clicked, so a listener set after binding still takes
     * effect.
     */
    public void setListener(BaseListAdapter.ItemActionListener listener) {
        this.listener = listener;
    }
}
