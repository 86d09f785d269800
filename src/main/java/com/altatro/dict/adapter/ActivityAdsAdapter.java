/*
 * Shows a list of ad images and skips any item that lacks either an image URL or a source URL.
 * Each image gets one of two layouts, chosen by test mode or premium status. It then loads through
 * Picasso, and a tap passes the activity and model to DictHelper.handleAdClick.
 */
package com.altatro.dict.adapter;


import androidx.annotation.NonNull;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.AdResponseModel;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.prefs.BaseApplication;

import app.ui.DictHelper;

import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActivityAdsAdapter extends BaseQuickAdapter<AdResponseModel, BaseViewHolder> {
    private Activity activity;
    /**
     * Set once to EuUtil.dp(40.0) and subtracted from the screen width to size the full-width
     * images.
     */
    private int horizontalPadding;
    private int screenWidth;

    public ActivityAdsAdapter(int layoutResId, @androidx.annotation.Nullable @Nullable List<AdResponseModel> data, Activity activity) {
        super(layoutResId, data);
        this.horizontalPadding = EuUtil.dp(40.0);
        this.activity = activity;
        this.screenWidth = EuUtil.getScreenWidth(activity);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, AdResponseModel model) {
        // An item missing either URL is left as the layout inflated it, with no image load and no
        // click listener.
        if (model != null && !TextUtils.isEmpty(model.image_url) && !TextUtils.isEmpty(model.source_url)) {
            RoundImageView adImage = (RoundImageView) helper.getView(R.id.adImage);
            if (BaseApplication.isTestMode || EuUtil.isPremium(this.activity)) {
                adImage.setRadius(EuUtil.dp(10.0));
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) adImage.getLayoutParams();
                // -2 is WRAP_CONTENT; every item except the last gets a right margin of
                // EuUtil.dp(20.0), so the final item has no trailing gap.
                layoutParams2.width = -2;
                layoutParams2.setMargins(0, 0, helper.getLayoutPosition() != this.mData.size() - 1 ? EuUtil.dp(20.0) : 0, 0);
                adImage.setLayoutParams(layoutParams2);
                adImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                adImage.setRadius(0);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) adImage.getLayoutParams();
                // The width fills the screen minus the padding, and the height keeps an 88:335
                // ratio; for example, a width of 670 px gives 670 / 335 * 88 = 176 px.
                lp.width = this.screenWidth - this.horizontalPadding;
                lp.height = (int) (((float) lp.width) * 1.0f / 335.0f * 88.0f);
                adImage.setLayoutParams(lp);
                adImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            Picasso.with(this.activity).load(model.image_url).into(adImage);
            adImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    DictHelper.handleAdClick(ActivityAdsAdapter.this.activity, model);
                }
            });
        }
    }
}
