/*
 * Shows translation history as list rows, each built from a pair of source text and result text,
 * and can add a small hint text row above the list. convert replaces matches of a decoded pattern
 * with line breaks in both strings and hides the result view when the result is empty. It hands
 * the result view to LinkTextView for restyling when the raw result contains a decoded marker.
 */
package com.altatro.dict.adapter;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.LinkTextView;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.codec.DecoderFacade;

public class TransHistoryAdapter extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {

    public TransHistoryAdapter(@Nullable List<Pair<String, String>> data) {
        super(R.layout.ແ, data);
    }

    /**
     * A null context falls back to the application context. Padding is derived from one 10dp
     * value: if dp2px(10) gives 30px, the left padding is 45px, the top is 60px, and the right and
     * bottom are 30px.
     */
    public void addHintHeader(Context context) {
        TextView headerView = new TextView(context == null ? JniApi.getAppContext() : context);
        String hint = JniApi.getAppContext().getString(R.string.ஊ);
        headerView.setText(hint);
        headerView.setTextSize(13);
        int padding = EuUtil.dp2px(10.0);

        headerView.setPadding((int) (padding * 1.5f), padding * 2, padding, padding);
        headerView.setTextColor(EuUtil.getAttrColor(headerView.getContext(), R.attr.ཟ));

        addHeaderView(headerView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Pair<String, String> item) {
        String source = item.first.replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), "\n");
        String result = item.second.replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), "\n");
        helper.setText(R.id.ఙ, source);
        helper.setText(R.id.c7, result);
        if (TextUtils.isEmpty(result)) {
            helper.setGone(R.id.c7, false);
        } else {
            helper.setGone(R.id.c7, true);
        }
        // This tests the unmodified item.second, and stripUnderlines is given that raw text too,
        // not the newline-replaced copy shown above.
        if (item.second.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            TextView tv = helper.getView(R.id.c7);
            LinkTextView.stripUnderlines(mContext, tv, item.second, 15);
        }
        // The row's child view with this id is reported through the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.ؤ);
    }
}
