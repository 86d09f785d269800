/*
 * Pages through sentence cards for a ViewPager, one card per LandeZaLiJuInfo, with the keyword
 * highlighted in each sentence. Each card shows its translation, or hides it behind a reveal
 * button, depending on the mode, a preference flag and per-item flags. The card's click handlers
 * set those per-item flags on the item itself, so a revealed state survives page rebuilds. Because
 * getItemPosition always returns POSITION_NONE, every notifyDataSetChanged rebuilds all live
 * pages, and applyPendingRefresh relies on this to redraw cards after clearing the pendingRefresh
 * flag. setPrimaryItem records the visible page and position that playCurrent, applyPendingRefresh
 * and the channel dialog use.
 */
package app.recite.ui2;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.altatro.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;
import com.altatro.dict.ui.widget.SentenceViewPager;
import com.altatro.recite.model.LandeZaLiJuInfo;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.prefs.BaseApplication;

import app.codec.DecoderFacade;

import app.worddialog.WordActionDialog;

import app.ui.LayoutUtil;
import app.ui.HostCheck;

import app.config.ReciteHelper;

import app.media.AppLauncher;

import broadcast.BroadcastHelper;

public class SentenceCardPagerAdapter extends PagerAdapter {

    /**
     * Mode values: translation mode may hide the translation, and mask mode may also mask the
     * sentence text.
     */
    public static final int MODE_TRANSLATION = 0;
    public static final int MODE_MASK = 1;
    private Context context;
    private int mode;
    private List<LandeZaLiJuInfo> items;

    private WordActionDialog shareHelper;

    /**
     * While true, every newly built card in translation mode starts with its translation hidden;
     * applyPendingRefresh clears it once.
     */
    private boolean pendingRefresh = false;

    /**
     * Channel label of the current page, refreshed in setPrimaryItem and returned by
     * getFooterView.
     */
    private View footerView;

    private View currentPage;

    /**
     * Stays -1 until the first setPrimaryItem and returns to -1 after updateItems, so the next
     * primary page is measured again.
     */
    private int currentPosition = -1;

    private String keyword;

    /**
     * Optional padding applied to each card as it is created; cards already built keep their old
     * padding.
     */
    private Rect padding;

    public SentenceCardPagerAdapter(Context context, int mode, String keyword, boolean pendingRefresh, List<LandeZaLiJuInfo> items) {
        this.context = context;
        this.keyword=keyword;
        this.mode = mode;
        this.items = items;
        this.pendingRefresh = pendingRefresh;
    }
    private void playClip(int pos) {
        // Does nothing when pos is past the end of the list; the host activity is taken from the
        // current page, so a primary item must already have been set.
        if (items.size() > pos) {
            LandeZaLiJuInfo info = items.get(pos);
            Activity activity = HostCheck.findActivity(currentPage);
            AppLauncher.sendTextToApp(info.mediaid, info.timespan, info.channelid, R.string.stringSourceLabel,activity);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager drop and recreate every page on notifyDataSetChanged instead of keeping
        // the existing ones.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View layoutSentenceCard = LayoutInflater.from(this.context).inflate(com.altatro.dict.R.layout.layoutSentenceCard, container,
                false);

        if (padding != null) {
            layoutSentenceCard.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }

        final SelectableActionMenuTextView source = (SelectableActionMenuTextView) layoutSentenceCard.findViewById(com.altatro.dict.R.id.idSentenceText);
        final TextView trans = (TextView) layoutSentenceCard.findViewById(com.altatro.dict.R.id.idTransText);
        final View viewShowTrans = layoutSentenceCard.findViewById(com.altatro.dict.R.id.idShowTrans);
        final TextView titleSource = (TextView) layoutSentenceCard.findViewById(com.altatro.dict.R.id.idSourceText);
        final TextView titleSentence = (TextView) layoutSentenceCard.findViewById(com.altatro.dict.R.id.idSourceLabel);
        final TextView channelTitle = (TextView) layoutSentenceCard.findViewById(com.altatro.dict.R.id.idChannelLabel);
        final View channelContainer = layoutSentenceCard.findViewById(com.altatro.dict.R.id.idChannelContainer);
        if (items == null) {
            return container;
        }
        final LandeZaLiJuInfo info = items.get(position);
        final boolean isDarkMode = EuUtil.isNightTheme();
        if (isDarkMode) {
            // The night theme uses highlightHtml and the day theme the context-based legacy
            // variant; both produce HTML that Html.fromHtml turns into styled text.
            source.setText(Html.fromHtml(EuUtil.highlightHtml(info.sentence, this.keyword, "", true)));
        } else {
            source.setText(Html.fromHtml(EuUtil.highlightHtmlLegacy(this.context, info.sentence, this.keyword)));
        }
        // The channel row is shown only when the item has a channel name, which is displayed after
        // the channel prefix string.
        if (!TextUtils.isEmpty(info.channelname)) {
            channelContainer.setVisibility(View.VISIBLE);
            channelTitle.setText(this.context.getResources().getString(com.altatro.dict.R.string.stringChannelPrefix) + EuUtil
                    .sanitizeText(info.channelname));
        } else {
            channelContainer.setVisibility(View.GONE);
        }
        if (this.mode == MODE_TRANSLATION) {
            // The translation is visible when the preference (default true) is on or the user
            // already revealed it on this item, but a pending refresh overrides both and keeps the
            // reveal button shown. For example, with the preference off and no earlier click, the
            // translation is hidden and the button is visible.
            boolean isVisible = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
            if (!info.showTransStateByUserClick && !isVisible) {
                isVisible = false;
            } else {
                isVisible = true;
            }
            // 如果需要刷新，则强制隐藏翻译。。
            if (pendingRefresh) {
                isVisible = false;
            }
            if (pendingRefresh) {
                viewShowTrans.setVisibility(View.VISIBLE);
            } else {
                viewShowTrans.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            }
            if (isVisible) {
                trans.setVisibility(View.VISIBLE);
                trans.setText(info.transHtml(this.context, isDarkMode));
            } else {
                // With no translation below it, the sentence is centered vertically.
                source.setGravity(Gravity.CENTER_VERTICAL);
                trans.setVisibility(View.GONE);
            }
        } else if (this.mode == MODE_MASK) {
            // In mask mode, the sentence is masked only when its preference is off and the user
            // has not revealed this item; the translation is shown when its own preference is on
            // or the user revealed it.
            source.setMaskMode(!(BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true) || info.showSourceStateByUserClick));
            boolean spe = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
            if (spe || info.showTransStateByUserClick) {
                spe = true;
            } else {
                spe = false;
            }
            viewShowTrans.setVisibility(spe ? View.GONE : View.VISIBLE);
            if (spe) {
                trans.setVisibility(View.VISIBLE);
                trans.setText(info.transHtml(this.context, isDarkMode));
            } else {
                source.setGravity(Gravity.CENTER_VERTICAL);
                trans.setVisibility(View.GONE);
            }
        }



        // Revealing sets the item flag, so a later rebuild of this card keeps the translation
        // visible unless a refresh is pending.
        viewShowTrans.setOnClickListener(v -> {
            info.showTransStateByUserClick = true;
            trans.setText(info.transHtml(this.context, isDarkMode));
            trans.setVisibility(View.VISIBLE);
            viewShowTrans.setVisibility(View.GONE);
        });
        // Text resizing applies only when a positive primary offset is set; a secondary offset of
        // 18 or more also resets line spacing to a 1.0 multiplier.
        if (LayoutUtil.primaryOffset > 0) {
            ImageView channelIcon = (ImageView) layoutSentenceCard.findViewById(com.altatro.dict.R.id.idChannelIcon);
            LayoutUtil.resetPrimaryTextSize(source);
            LayoutUtil.resetSecondaryTextSize(trans);
            LayoutUtil.applySecondaryTextSize(-2, 25, channelTitle, titleSource, titleSentence);
            LayoutUtil.sizeIconToText(channelIcon, channelTitle, 13.0F, 12.0F);
            if (LayoutUtil.secondaryOffset >= 18) {
                trans.setLineSpacing(0, (float) 1.0);
            }
        }

        final LinearLayout cardContainer = (LinearLayout) layoutSentenceCard.findViewById(com.altatro.dict.R.id.idCardContainer);
        cardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SentenceCardPagerAdapter.this.openItem(position);
            }
        });
        // A masked sentence is unmasked on the first tap, and that choice is remembered on the
        // item; otherwise the tap is forwarded to the card container, which opens the item.
        source.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (source.isMaskMode()) {
                    info.showSourceStateByUserClick = true;
                    source.setMaskMode(false);
                } else {
                    cardContainer.setPressed(true);
                    cardContainer.performClick();
                    cardContainer.setPressed(false);
                }
            }
        });
        // Tapping the translation likewise forwards a pressed click to the card container.
        trans.setOnClickListener(v -> {
            cardContainer.setPressed(true);
            cardContainer.performClick();
            cardContainer.setPressed(false);
        });
        // The dialog is created once, on first use, from the current page's activity; the path
        // joins mediaid and timespan with a bar, so "a" and "b" give "a|b".
        channelContainer.setOnClickListener(v -> {
            if (shareHelper == null){
                Activity activity=HostCheck.findActivity(currentPage);
                shareHelper=new WordActionDialog(activity);
            }
            LandeZaLiJuInfo sentenceInfo=items.get(position);
            String path=sentenceInfo.mediaid+"|"+sentenceInfo.timespan;
            shareHelper.show(sentenceInfo.hash,path,DecoderFacade.decode(new byte[]{}, new byte[]{}),HostCheck.normalizeWhitespace(sentenceInfo.sentence),this.keyword,sentenceInfo.transText(true), sentenceInfo.channelname, WordCardItem.CATEGORY_TING);
        });
        container.addView(layoutSentenceCard);
        return layoutSentenceCard;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The page is stored on every call, but measureCurrentView runs only when the position
        // changes, which updateItems forces by resetting currentPosition.
        currentPage = (View) object;
        if (this.currentPosition != position) {
            SentenceViewPager viewPager = (SentenceViewPager) container;
            this.currentPosition = position;
            viewPager.measureCurrentView(this.currentPage);
        }
        this.footerView = this.currentPage.findViewById(com.altatro.dict.R.id.idChannelLabel);
    }

    /**
     * An empty list is ignored and the old items stay; this method does not call
     * notifyDataSetChanged.
     */
    public void updateItems(List<LandeZaLiJuInfo> items) {
        if (items.size() > 0) {
            this.items = items;
            this.currentPosition = -1;
        }
    }

    public View getFooterView() {
        return footerView;
    }

    /**
     * Plays the card audio for the whole list starting at position, then sends a broadcast through
     * BroadcastHelper whose action comes from DecoderFacade; does nothing when there are no items.
     */
    public void openItem(int position) {
        if (this.items != null) {
            ReciteHelper.playCardAudio(this.items, true, position);
            Intent exp = new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            BroadcastHelper.getInstance(this.context).sendBroadcast(exp);
        }
    }

    public void playCurrent() {
        // Skips when no page has been made primary yet or when the position is outside the list.
        if (this.currentPosition >= 0 && this.currentPosition < items.size()) {
            openItem(this.currentPosition);
        }
    }

    public void setItemPadding(Rect padding) {
        this.padding = padding;
    }

    /**
     * Runs at most once per pending refresh: it first updates the current page directly according
     * to the preference, then notifyDataSetChanged rebuilds all pages with the flag now cleared.
     */
    public void applyPendingRefresh() {
        if (!pendingRefresh) {
            return;
        }
        pendingRefresh = false;
        if (currentPage != null) {
            boolean isVisible = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
            TextView trans = (TextView) currentPage.findViewById(com.altatro.dict.R.id.idTransText);
            View viewShowTrans = currentPage.findViewById(com.altatro.dict.R.id.idShowTrans);
            if (isVisible) {
                LandeZaLiJuInfo info = items.get(this.currentPosition);
                trans.setText(info.transHtml(this.context, EuUtil.isNightTheme()));
                trans.setVisibility(View.VISIBLE);
                viewShowTrans.setVisibility(View.GONE);
            } else {
                viewShowTrans.setVisibility(View.VISIBLE);
            }
        }
        notifyDataSetChanged();
    }
}
