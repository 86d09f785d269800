/*
 * Lays out EuBookMeta covers at a width the caller supplies, showing either a text cover or a
 * cover image depending on the row's item type, with the book name underneath. Cover height and
 * title width are derived from that width, so every cell keeps the same proportions. In selection
 * mode each cell shows a checkbox whose state is read from selectedItems, and toggleSelection
 * updates that set by position.
 */
package com.altatro.dict.adapter;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.codec.DecoderFacade;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.EuBookMeta;
import com.altatro.dict.ui.widget.CoverTextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BookCenterAdapter extends BaseMultiItemQuickAdapter<EuBookMeta, BaseViewHolder> {

    /**
     * Item type values that the constructor maps to the image and text cover layouts.
     */
    public static int TYPE_IMAGE = 0;
    public static int TYPE_TEXT = 1;

    /**
     * Assigned directly to LayoutParams.width, so it is in pixels; every other size below is a
     * fraction of it.
     */
    private int itemWidth = 0;
    private SparseArray<Bitmap> bitmapCache = new SparseArray<>();
    public boolean selectable = false;
    /**
     * Membership relies on EuBookMeta's equals and hashCode. The set is left as is when selection
     * mode is turned off, so turning it back on shows the earlier choices.
     */
    public Set<EuBookMeta> selectedItems = new HashSet<>();

    public BookCenterAdapter(@Nullable List<EuBookMeta> data, int itemWidth) {
        super(data);
        addItemType(TYPE_IMAGE, R.layout.layoutBookCenterImage);
        addItemType(TYPE_TEXT, R.layout.layoutBookCenterText);
        this.itemWidth = itemWidth;
    }

    public void clearBitmapCache() {
        bitmapCache.clear();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EuBookMeta item) {
        LinearLayout coverLayout = (LinearLayout)helper.getView(R.id.itemContainer);
        // Set on every bind because rows are recycled across items.
        coverLayout.getLayoutParams().width = itemWidth;

        if ( helper.getItemViewType() == TYPE_TEXT ) {
            CoverTextView coverTextView = helper.getView(R.id.coverText);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)coverTextView.getLayoutParams();
            // Cover height is the width times 0.8 divided by 0.76, truncated: a 300 px cell gives
            // 240 / 0.76 = 315.78, so 315 px.
            lp.height = (int)(itemWidth * 0.8/0.76);
            coverTextView.setLayoutParams(lp);
            String title = item.getName();
            int index = title.lastIndexOf(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // An index of 0 or -1 keeps the full name, so a name that starts with the match is
            // never cut down to nothing.
            if ( index > 0 ) {
                // keep only the part before the last match
                title  = title.substring(0,index);
            }
            helper.setText(R.id.coverText,title);
        } else {
            ImageView coverImage = helper.getView(R.id.coverImage);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)coverImage.getLayoutParams();
            lp.height = (int)(itemWidth * 0.8/0.76);
            coverImage.setLayoutParams(lp);

            String path = item.getCoverImage();
            // With an empty path, nothing is requested from Glide.
            if (!TextUtils.isEmpty(path)) {
                Glide.with(coverImage).load(item.getCoverImage()).into(coverImage);
            }
        }

        CheckBox checkBox = helper.getView(R.id.checkBox);
        // Removes the default check mark so that the background drawable alone shows the checked
        // state.
        checkBox.setButtonDrawable(null);
        checkBox.setBackgroundResource(R.drawable.drawableCheckBackground);

        // Visibility and check state are reset on each bind, so recycled cells don't carry another
        // item's state.
        if ( this.selectable ) {
            checkBox.setVisibility(View.VISIBLE);
            boolean is = selectedItems.contains(item);
            checkBox.setChecked(is);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        TextView title = helper.getView(R.id.textBookName);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)title.getLayoutParams();
        // The title takes 80% of the cell with a 10% margin on each side, which fills it exactly:
        // for 300 px that is 240 + 30 + 30.
        lp.width = (int)(itemWidth * 0.8);
        lp.leftMargin = (int)(itemWidth *0.1);
        lp.rightMargin = (int)(itemWidth *0.1);

        title.setLayoutParams(lp);
        title.setText(item.getName());
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        // Rebinds every row so all checkboxes appear or vanish at once.
        notifyDataSetChanged();
    }

    /**
     * position indexes mData directly, so an index outside the list throws from List.get; only
     * that one row is rebound.
     */
    public void toggleSelection(int position) {
        if (mData == null) return;
        EuBookMeta item = mData.get(position);
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
        } else {
            selectedItems.add(item);
        }
        notifyItemChanged(position);
    }

}
