/*
 * Binds a list of chat agents into rows, each showing name, description, avatar, optional tag
 * chips and a background that highlights the position set through setSelectedPosition. Two
 * separate markers are kept: selectedPosition is an adapter field that picks the row background,
 * while each item's own selected flag marks that its voice sample is playing and dims the avatar
 * backdrop. Tapping a row stops any current audio, then either clears that item's flag or starts
 * its sample through playAgentVoice, whose callback clears the flag again. getSelectedAgentJson
 * serializes the agent found from selectedPosition.
 */
package com.altatro.dict.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.FlowLayout;

import java.util.List;

import app.codec.AppConstants;
import app.codec.DictLookup;
import app.codec.DecoderFacade;

import app.card.ChatAgentItem;

import app.ui.DictReader;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import callbacks.ResultCallback;

public final class AiChatAgentAdapter extends BaseMultiItemQuickAdapter<ChatAgentItem, BaseViewHolder> {

    @NotNull
    private final List<ChatAgentItem> chatAgents;

    @NotNull
    private final Context context;
    /**
     * Layout position whose row gets the highlighted background; -1 matches no row, since layout
     * positions are not negative.
     */
    private int selectedPosition;

    public AiChatAgentAdapter(@NotNull List<ChatAgentItem> list, @NotNull Context context) {
        super(list);
        Intrinsics.checkNotNullParameter(list, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.chatAgents = list;
        this.context = context;
        selectedPosition = -1;
        // Maps item view type 1 to the agent row layout.
        addItemType(1, R.layout.agentItemLayout);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(@NotNull BaseViewHolder holder,
                           @NotNull final ChatAgentItem item) {

        Intrinsics.checkNotNullParameter(holder, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, DecoderFacade.decode(new byte[]{}, new byte[]{}));

        RelativeLayout rootView = holder.getView(R.id.agentItemRoot);

        // Compares the holder's current layout position, not the item, with selectedPosition, so
        // the highlight stays on a position and is redrawn by notifyDataSetChanged when that
        // position changes.
        rootView.setBackground(holder.getLayoutPosition() == selectedPosition
                ? (context != null ? context.getDrawable(R.drawable.selectedItemBackground) : null)
                : (context != null ? context.getDrawable(R.drawable.itemBackground) : null)
        );

        String tag = item.getAgent().getTag();
        // Tag chips are rebuilt only when the tag string is non-null and non-empty.
        if (tag != null && tag.length() != 0) {
            bindTags(holder, item);
        }

        TextView nameText = holder.getView(R.id.agentNameId);
        String name = item.getAgent().getName();
        nameText.setText(name != null ? name : "");

        TextView descText = holder.getView(R.id.descViewId);
        String desc = item.getAgent().getDesc();
        descText.setText(desc != null ? desc : "");

        // The avatar string goes through a text replacement before Glide loads it into the avatar
        // view; a null avatar passes null to Glide.
        Glide.with(context)
                .load(item.getAgent().getImg_avatar() != null
                        ? StringsKt.replace(item.getAgent().getImg_avatar(), DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}), false)
                        : null)
                .into((ImageView) holder.getView(R.id.agentAvatarId));

        Drawable bgDrawable = context.getDrawable(R.drawable.avatarBgDrawable);
        // Sets the avatar backdrop to alpha 127 of 255 while the sample plays and back to full 255
        // otherwise; both branches assert that the drawable loaded.
        if (item.isSelected()) {
            Intrinsics.checkNotNull(bgDrawable);
            bgDrawable.setAlpha(0x7F);
        } else {
            Intrinsics.checkNotNull(bgDrawable);
            bgDrawable.setAlpha(0xFF);
        }

        ((ImageView) holder.getView(R.id.avatarBgId)).setBackground(bgDrawable);

        final AiChatAgentAdapter adapter = this;
        // The listener is set again on every bind, so it captures the item and holder of this
        // bind.
        holder.getView(R.id.agentClickId).setOnClickListener(clickView ->
            onAgentClick(adapter,item,holder,clickView)
        );
    }

    private static final void onAgentClick(AiChatAgentAdapter $this, ChatAgentItem item,BaseViewHolder holder,View clickView){
        // Audio from an earlier tap is stopped before the flag changes; tapping an item that is
        // already playing only clears its flag and redraws that row.
        $this.stopPron();
        if (item.isSelected()) {
            item.setSelected(false);
            $this.notifyItemChanged(holder.getLayoutPosition());
        } else {
            $this.playAgentVoice(holder, item);
        }

    }

    @NotNull
    public final List<ChatAgentItem> getChatAgents() {
        return chatAgents;
    }

    @NotNull
    public final Context getAgentContext() {
        return context;
    }

    private final void bindTags(BaseViewHolder holder, ChatAgentItem item) {

        FlowLayout flowLayout = holder.getView(R.id.tagFlowId);
        // Clears chips left from an earlier bind, because a reused view keeps its children.
        flowLayout.removeAllViews();

        flowLayout.setWidthMode(0);
        flowLayout.setHeightMode(1);
        flowLayout.setHorizontalSpacing(4);
        flowLayout.setVerticalSpacing(4);

        String tag = item.getAgent().getTag();
        Intrinsics.checkNotNull(tag);
        // Each piece of the split tag becomes one inflated text chip, appended in order.
        for (String element : StringsKt.split(tag, new String[]{}, false, 0)) {
            View inflated = LayoutInflater.from(context).inflate(R.layout.tagItemLayout, flowLayout, false);
            Intrinsics.checkNotNull(inflated, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            TextView textView = (TextView) inflated;
            textView.setText(element);
            flowLayout.addView(textView);
        }

    }

    @NotNull
    public final String getSelectedAgentJson() {
        // The list index is one less than the stored position, e.g. selectedPosition 3 reads
        // chatAgents.get(2), so a position of at least 1 must have been set first.
        String jsonParser = new Gson().toJson(chatAgents.get(selectedPosition - 1).getAgent());
        Intrinsics.checkNotNullExpressionValue(jsonParser, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return jsonParser;
    }

    /**
     * Stops both the reader's speech and the lookup player, so whichever one is sounding ends.
     */
    public final void stopPron() {
        DictReader.getInstance2().stopReading();
        DictLookup.stopPlayerSilently();
    }

    // Marks only this agent as playing, then reads its voice sample and clears the mark when done
    @SuppressLint("NotifyDataSetChanged")
    private final void playAgentVoice(BaseViewHolder holder, ChatAgentItem item) {

        // Clearing every flag before setting this one leaves at most one item marked, and the full
        // refresh redraws any row that was dimmed.
        for (ChatAgentItem other: chatAgents){
            other.setSelected(false);
        }

        item.setSelected(true);
        notifyDataSetChanged();

        DictReader.getInstance2().speakWithEngine(
                item.getAgent().getVoice_test(),
                item.getAgent().getVoice(),
                false,
                this.context,
                new ResultCallback(){
                    @Override
                    public void onResult(boolean success, String url) {
                        // Runs whatever the success value is, so the playing mark is cleared after
                        // every result.
                        item.setSelected(false);
                        notifyItemChanged(holder.getLayoutPosition());
                    }
                },
                AppConstants.speechSpeedKeyChat1);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setSelectedPosition(int position) {

        // An unchanged position returns early and skips a full refresh.
        if (position == selectedPosition){
            return;
        }

        selectedPosition = position;
        notifyDataSetChanged();
    }
}
