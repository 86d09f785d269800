/*
 * Binds skin choices, held as FlaggedItem entries, to preview tiles that each show a name, a
 * preview image and a selection mark. Tile width follows imageWidth, and height is scaled by the
 * fixed 112 by 170 base ratio, so previews keep their shape when the caller changes the width. The
 * CUSTOM skin previews the image at EuUtil.getThemeImagePath when that file exists, and a bundled
 * fallback otherwise. Taps on the image are routed to the adapter's child-click listener.
 */
package com.altatro.dict.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.codec.DecoderFacade;
import kotlin.jvm.internal.Intrinsics;
import app.card.FlaggedItem;
import app.card.ItemData;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeThemeSkinAdapter extends BaseQuickAdapter<FlaggedItem, BaseViewHolder> {

    /**
     * Base width and height only define the preview's aspect ratio; neither is used as a size on
     * its own.
     */
    private final int baseWidth;
    private final double baseHeight;
    /**
     * Starts equal to baseWidth; setImageWidth changes it for rows bound afterwards.
     */
    private int imageWidth;

    public HomeThemeSkinAdapter(@NotNull List<FlaggedItem> list, int layoutResId) {
        super(layoutResId, list);
        Intrinsics.checkNotNullParameter(list, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.baseWidth = 112;
        this.baseHeight = 170.0d;
        this.imageWidth = 112;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable FlaggedItem flaggedItem) {
        Intrinsics.checkNotNullParameter(baseViewHolder, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // A null item leaves the recycled row untouched.
        if (flaggedItem == null) {
            return;
        }
        // Selection drives both the mark and the image border, so the two always agree.
        baseViewHolder.setVisible(R.id.selectedMark, flaggedItem.isSelected());
        RoundImageView roundImageView = (RoundImageView) baseViewHolder.getView(R.id.skinImage);
        roundImageView.setRequireBorder(flaggedItem.isSelected());
        ViewGroup.LayoutParams layoutParams = roundImageView.getLayoutParams();
        layoutParams.width = this.imageWidth;
        // Height is the width times 170 / 112, truncated: the default 112 gives 170, and 200 gives
        // 303.57, so 303.
        layoutParams.height = (int) (layoutParams.width * (this.baseHeight / this.baseWidth));
        // Each ItemData case sets its own name string and preview drawable.
        switch (flaggedItem.getItem()) {
            case DEFAULT:
                baseViewHolder.setText(R.id.skinName, R.string.stringSkinDefault);
                Glide.with(this.mContext).load(Integer.valueOf(R.drawable.drawableSkinDefault)).into((ImageView) baseViewHolder.getView(R.id.skinImage));
                break;
            case THEME_3:
                baseViewHolder.setText(R.id.skinName, R.string.stringSkinTheme3);
                Glide.with(this.mContext).load(Integer.valueOf(R.drawable.drawableSkinTheme3)).into((ImageView) baseViewHolder.getView(R.id.skinImage));
                break;
            case THEME_4:
                baseViewHolder.setText(R.id.skinName, R.string.stringSkinTheme4);
                Glide.with(this.mContext).load(Integer.valueOf(R.drawable.drawableSkinTheme4)).into((ImageView) baseViewHolder.getView(R.id.skinImage));
                break;
            case THEME_5:
                baseViewHolder.setText(R.id.skinName, R.string.stringSkinTheme5);
                Glide.with(this.mContext).load(Integer.valueOf(R.drawable.drawableSkinTheme5)).into((ImageView) baseViewHolder.getView(R.id.skinImage));
                break;
            case THEME_6:
                baseViewHolder.setText(R.id.skinName, R.string.stringSkinTheme6);
                Glide.with(this.mContext).load(Integer.valueOf(R.drawable.drawableSkinTheme6)).into((ImageView) baseViewHolder.getView(R.id.skinImage));
                break;
            case CUSTOM:
                baseViewHolder.setText(R.id.skinName, R.string.stringSkinCustom);
                // The file check runs on every bind, so a custom image that is saved or deleted
                // later shows up on the next rebind.
                if (flaggedItem.getItem() == ItemData.CUSTOM && new File(EuUtil.getThemeImagePath()).exists()) {
                    Glide.with(this.mContext).load(Drawable.createFromPath(EuUtil.getThemeImagePath())).into((ImageView) baseViewHolder.getView(R.id.skinImage));
                    break;
                } else {
                    Glide.with(this.mContext).load(Integer.valueOf(R.drawable.drawableSkinCustomFallback)).into((ImageView) baseViewHolder.getView(R.id.skinImage));
                    break;
                }
            // Throws NoWhenBranchMatchedException for any ItemData value not handled above.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Registers skinImage for BaseQuickAdapter's child-click callback, which receives the
        // clicked position.
        baseViewHolder.addOnClickListener(R.id.skinImage);
    }

    public final double getBaseHeight() {
        return this.baseHeight;
    }

    public final int getBaseWidth() {
        return this.baseWidth;
    }

    public final int getImageWidth() {
        return this.imageWidth;
    }

    /**
     * Does not notify the adapter; rows already bound keep their old size until they are rebound.
     */
    public final void setImageWidth(int width) {
        this.imageWidth = width;
    }
}
