/*
 * Shows a word's example sentences as a numbered vertical list inside an inflated card. Each
 * constructor calls initView to find the list. bindDetail either hides the card or attaches a
 * fresh adapter whose convert step fills each row with the highlighted sentence and its
 * translation. When a row has a channel name, convert also wires a label click that opens one
 * shared dialog, and a play button that broadcasts a playback event before asking ReciteHelper to
 * play that row.
 */
package com.altatro.recite.widget.recite;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.recite.model.LandeZaLiJuInfo;
import com.altatro.recite.model.ReciteWordLearningDetail;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.codec.DecoderFacade;
import app.config.ReciteHelper;
import app.playback.PlaybackNotifier;
import app.ui.HostCheck;
import app.worddialog.WordActionDialog;

public class ReciteLijuCard extends FrameLayout {
    /**
     * Shared by all rows of this card and created only on the first channel-label click, so later
     * clicks reuse the same dialog.
     */
    WordActionDialog audioPlayer;
    private RecyclerView recyclerView;

    public ReciteLijuCard(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public void bindDetail(ReciteWordLearningDetail data) {
        final List<LandeZaLiJuInfo> itemDatas = data.liju;
        // A null recyclerView means the layout had no list view; the card then stays hidden
        // instead of failing.
        if (recyclerView == null || itemDatas == null || itemDatas.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // A new layout manager and adapter are set on every bind, so binding again replaces the
        // earlier rows rather than appending to them.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new BaseQuickAdapter<LandeZaLiJuInfo, BaseViewHolder>(R.layout.item_recite_liju, data.liju) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, final LandeZaLiJuInfo item) {
                Context context = helper.itemView.getContext();
                // getAdapterPosition is zero-based, so the first row shows 1 followed by the
                // decoded suffix.
                helper.setText(R.id.recite_liju_index, (helper.getAdapterPosition() + 1) + DecoderFacade.decode(new byte[]{}, new byte[]{}));
                helper.setText(R.id.recite_liju_sentence, Html.fromHtml(EuUtil.highlightWord(context, item.sentence, data.word)));
                helper.setText(R.id.recite_liju_translation, item.transHtml(mContext));

                // Rows are recycled, so visibility is set both ways here; otherwise a row with no
                // channel could keep the label of an earlier item.
                boolean hasChannelName = !TextUtils.isEmpty(item.channelname);
                helper.getView(R.id.recite_liju_channel).setVisibility(hasChannelName ? VISIBLE : GONE);
                if (hasChannelName) {
                    String channelname = context.getResources().getString(R.string.recite_liju_source) + EuUtil.formatChannel(item.channelname);
                    int textColor = EuUtil.isNightMode() ? R.drawable.ic_recite_liju_channel_night : R.drawable.ic_recite_liju_channel;
                    EuUtil.setClickableLabel(context, (TextView) helper.getView(R.id.recite_liju_channel), channelname, textColor);
                    helper.getView(R.id.recite_liju_channel).setOnClickListener(view -> {
                        // The dialog is created lazily on the first click
                        if (audioPlayer == null) {
                            Activity activity = HostCheck.findActivity(view);
                            audioPlayer = new WordActionDialog(activity);
                        }
                        // The clip key joins media id and time span with a pipe, e.g. mediaid 12
                        // and timespan 3-5 give "12|3-5".
                        String clip = item.mediaid + "|" + item.timespan;
                        audioPlayer.show(item.hash, clip, DecoderFacade.decode(new byte[]{}, new byte[]{}), HostCheck.normalizeWhitespace(item.sentence), data.word, item.transText(true), item.channelname, WordCardItem.CATEGORY_TING);
                    });

                    helper.getView(R.id.recite_liju_play).setOnClickListener((v) -> {
                        // The event reaches registered listeners, such as ReciteVideoCard's
                        // onEvent, before playback starts; the whole list is passed with the
                        // clicked row's current position.
                        PlaybackNotifier.getInstance().dispatchEvent(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                        ReciteHelper.playCardAudio(itemDatas, true, helper.getAdapterPosition());
                    });
                }

            }
        });
    }

    void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_recite_liju_card, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.recite_liju_list);
    }


    public ReciteLijuCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReciteLijuCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
