/*
 * Shows one day's sentence page. setContent, called from the base onCreateView, binds the date,
 * sentence, translation, image and buttons, then loadWebData renders the explanation HTML in an
 * ExplainWebView that turns clicked links into word selections. The three sound buttons share one
 * listener, and playingItem records which one is playing, so any later tap stops playback rather
 * than starting a second stream. Text and theme colors captured on the first play are restored on
 * stop. onDetach calls clean, which stops audio and destroys the web view.
 */
package com.altatro.daily;

import androidx.annotation.LayoutRes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.media.ListenPlayer;
import com.altatro.daily.media.PlayerStateCallback;
import com.altatro.daily.widget.DailySearchActivity;
import com.altatro.daily.widget.RecordingActivity;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.wordcard.WordCardActivity;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.utils.EuUtil;

import java.net.URLDecoder;

import app.codec.DictLookup;
import app.codec.DecoderFacade;

import app.ui.DictHelper;
import app.ui.HostCheck;

import com.squareup.picasso.Picasso;

import androidx.core.content.ContextCompat;

public class DailyItemWebFragment extends DailyItemFragment implements View.OnClickListener {

    /**
     * Length of a decoded URL prefix; shouldOverrideUrlLoading strips this many characters from
     * matching URLs to get the word.
     */
    private final int cmdLength = DecoderFacade.decode(new byte[]{}, new byte[]{}).length();
    private DailyPagersModel mData;
    ExplainWebView mWebView;
    private RelativeLayout bottomExplain;
    private ViewGroup normal;
    private ViewGroup slow;
    private View explain;
    private View playingItem;
    private int textColor = 0;
    private int themeColor = 0;
    /**
     * Acts as a toggle. When nothing is playing, the tapped view becomes playingItem and playback
     * starts. Otherwise any tap, even on a different button, only stops the current playback.
     */
    private View.OnClickListener soundlistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (playingItem == null) {
                playingItem = v;
                startPlay();
            } else {
                //暂停
                stopPlay();
            }
        }
    };
    /**
     * Completion and error both go through stopPlay so the button's color and icon are reset;
     * progress updates are ignored.
     */
    private PlayerStateCallback callback = new PlayerStateCallback() {
        @Override
        public void onAudioComplete() {
            stopPlay();
        }

        @Override
        public void onError(Exception e) {
            stopPlay();
        }

        @Override
        public void progressChanged(int currentPosition, int duration) {

        }
    };

    /**
     * Index 0 of getCompoundDrawables is the left drawable; it is tinted with the theme color and
     * set back as the only compound drawable.
     */
    private void filterColor(TextView tv) {
        Drawable drawable = tv.getCompoundDrawables()[0];
        int color = EuUtil.getThemeColor(getContext());
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * setLayoutRes can replace this, but only a call made before onCreateView takes effect,
     * because getLayoutRes is read there.
     */
    int layoutRes = R.layout.daily_item_web;

    /**
     * With null data the content stays an empty string, so the web view still loads, with nothing
     * in it.
     */
    private void loadWebData(final ViewGroup root, final DailyPagersModel data) {

        mWebView = (ExplainWebView) root.findViewById(R.id.explain_web_view);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.initWebViewClient(DailyItemWebFragment.this, getActivity(), ContentMode.BROWSER);
        if (EuUtil.isLightTheme()){
            root.setBackgroundColor(getResources().getColor(R.color.daily_background_light));
        }else if (EuUtil.isDarkTheme()){
            root.setBackgroundColor(getResources().getColor(R.color.daily_background_dark));
        }

        String linkColor = EuUtil.getThemeString(getContext(), R.attr.dailyLinkColor);

        String content = "";
        if (data != null) {
            // The decoded template receives the theme link color and the explanation with every
            // match of a decoded pattern removed; a non-null model is expected to have a non-null
            // explain.
            content = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), linkColor, data.explain.replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), ""));
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only URLs starting with the decoded prefix are handled: the rest is URL-decoded
                // and set as the selected text before the action parameters are applied.
                if (url.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    final String word = url.substring(cmdLength);
                    mWebView.client.setSelectedText(URLDecoder.decode(word));
                    mWebView.setActionParams(3, false);
                }
                // Returning true for every URL means the web view never navigates away from the
                // loaded content.
                return true;
            }
        });
        // The decoded arguments are the base URL, MIME type and encoding passed to
        // loadDataWithBaseURL; the history URL is null.
        mWebView.loadDataWithBaseURL(DecoderFacade.decode(new byte[]{}, new byte[]{}), content, DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}), null);
    }

    @Override
    int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Sent to DailySearchActivity as KEY_ITEM_INDEX; set from outside through setItemIndex.
     */
    private int itemIndex;

    @Override
    public void onClick(View v) {
        // The record and search buttons both check that the host activity is alive before starting
        // anything.
        if (v.getId() == R.id.record_button) {
            FragmentActivity activity = getActivity();
            if (HostCheck.isActivityAlive(activity)) {
                Intent rec = new Intent(activity,RecordingActivity.class);
                rec.putExtra(RecordingActivity.INTENT_DATA,mData);
                rec.putExtra(RecordingActivity.INTENT_RECORDING_DAILY_SENTENCE_TYPE,true);
                RecordingActivity.startActivity(activity, rec,null);
            }
        } else if (v.getId() == R.id.search_bar) {
            Activity activity = getActivity();
            if (HostCheck.isActivityAlive(activity)) {
                Intent search = new Intent(activity, DailySearchActivity.class);
                search.putExtra(DailySearchActivity.KEY_ITEM_INDEX, itemIndex);
                // Started from the activity with request code 0, so the result is delivered to the
                // activity, not to this fragment.
                activity.startActivityForResult(search, 0);
            }
        } else if (v.getId() == R.id.word_card_button){
            // The word card needs a model with a non-empty sentence; the sentence is passed as
            // both the word and its display text, and the image is passed twice.
            if (mData != null && !TextUtils.isEmpty(mData.line)) {
                FragmentActivity activity = getActivity();
                String word = mData.line;
                WordCardActivity.startWordCardFull(activity, word, word, mData.img, EuUtil.processText(mData.linecn), String.format(getString(R.string.word_card_source_format), getString(R.string.daily_sentence)), null, null,mData.explain, mData.img,WordCardItem.CATEGORY_DICT_LIJU,true);
            }
        }
    }

    /**
     * When animal is true, the animated playing drawable is tinted and started; otherwise the
     * static idle drawable is tinted. If getDrawable returns null, the ImageView is left
     * unchanged.
     */
    private void refreshColorFilter(ImageView imageView, final int color, final boolean animal) {
        if (animal) {
            AnimationDrawable drawable = (AnimationDrawable) ContextCompat.getDrawable(imageView.getContext(), R.drawable.daily_sound_playing);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                imageView.setImageDrawable(drawable);
                drawable.start();
            }
        } else {
            Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.daily_sound_idle);
            if (drawable != null) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                imageView.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Normal and slow containers are only ever hidden here, never re-shown. The explain button and
     * the bottom explain bar are always shown or hidden together. A null model leaves the layout's
     * own visibility.
     */
    private void showSound() {
        if (mData == null) {
            return;
        }
        if (TextUtils.isEmpty(mData.mp3url)) {
            normal.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mData.mp3url_slow)) {
            slow.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mData.mp3url_explain)) {
            explain.setVisibility(View.GONE);
            bottomExplain.setVisibility(View.GONE);
        } else {
            explain.setVisibility(View.VISIBLE);
            bottomExplain.setVisibility(View.VISIBLE);
        }
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public void setLayoutRes(@LayoutRes  int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /**
     * The URL is chosen by the id of playingItem; any id other than normal or slow falls through
     * to the explain URL.
     */
    private void startPlay() {
        if (mData == null) {
            return;
        }
        ListenPlayer player = ListenPlayer.getListenPlayer();
        final int pid = playingItem.getId();
        String url;
        if (pid == R.id.sound_normal) {
            url = mData.mp3url;
        } else if (pid == R.id.sound_slow) {
            url = mData.mp3url_slow;
        } else {
            url = mData.mp3url_explain;
        }


        ImageView imageView;
        if (playingItem instanceof ImageView) {
            imageView = (ImageView) playingItem;
        } else {
            // Containers must hold the icon ImageView at child 0 and the label TextView at child
            // 1.
            ViewGroup group = (ViewGroup) playingItem;
            TextView tv = (TextView) group.getChildAt(1);
            // Zero means the colors have not been captured yet. The first container play stores
            // the label's own color and the theme color, and later plays reuse them; stopPlay
            // restores textColor.
            if (textColor == 0) {
                textColor = tv.getCurrentTextColor();
                themeColor = EuUtil.getThemeColor(getContext());
            }
            tv.setTextColor(themeColor);
            imageView = (ImageView) group.getChildAt(0);
        }
        refreshColorFilter(imageView, themeColor, true);
        // With the debug flag set, the slow button plays the normal URL with the flag true instead
        // of the slow URL.
        if (pid == R.id.sound_slow && DictLookup.debugWebEnabled) {
            player.play(mData.mp3url, true, callback);
        } else {
            player.play(url, false, callback);
        }
    }

    /**
     * Does nothing, not even pausing the player, when nothing is playing or the fragment is no
     * longer added. Otherwise it restores the label color, shows the idle icon tinted with
     * iconNormalColor, clears playingItem, then pauses the shared player.
     */
    private void stopPlay() {
        if (playingItem == null) {
            return;
        }
        if (!isAdded()){
            return;
        }
        ImageView imageView;
        if (playingItem instanceof ImageView) {
            imageView = (ImageView) playingItem;
        } else {
            ViewGroup group = (ViewGroup) playingItem;
            TextView tv = (TextView) group.getChildAt(1);
            tv.setTextColor(textColor);
            imageView = (ImageView) group.getChildAt(0);
        }
        TypedValue typedValue = getIconNormalColorFilter(R.attr.iconNormalColor);
        if (typedValue != null) {
            refreshColorFilter(imageView, typedValue.data, false);
        }
        playingItem = null;
        ListenPlayer.getListenPlayer().pause();
    }

    /**
     * Returns null once there is no context. Otherwise it resolves the theme attribute with
     * resolveRefs true, so data holds the final color value.
     */
    private TypedValue getIconNormalColorFilter(int id) {
        if (getContext()==null) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(id, typedValue, true);
        return typedValue;
    }


    /**
     * Before the web view is destroyed it is sent to a decoded URL. Any exception is swallowed,
     * and mWebView is only nulled after a successful destroy, which makes a second call skip this
     * block.
     */
    public void clean() {
        stopPlay();
        if (mWebView != null) {
            try {
                mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                mWebView.destroy();
                mWebView = null;
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        clean();
    }

    /**
     * normal, slow, explain and bottomExplain are assigned before showSound, which reads them.
     * With null data, only the sound views, the background and the empty web content are set up.
     */
    @Override
    void setContent(ViewGroup root, DailyPagersModel data) {
        mData = data;
        normal = (ViewGroup) root.findViewById(R.id.sound_normal);
        slow = (ViewGroup) root.findViewById(R.id.sound_slow);
        explain = root.findViewById(R.id.sound_explain);
        bottomExplain = (RelativeLayout) root.findViewById(R.id.bottom_explain);
        normal.setOnClickListener(soundlistener);
        slow.setOnClickListener(soundlistener);
        explain.setOnClickListener(soundlistener);
        showSound();
        if (EuUtil.isLightTheme()){
            root.setBackgroundColor(getResources().getColor(R.color.daily_background_light));
        }else if (EuUtil.isDarkTheme()){
            root.setBackgroundColor(getResources().getColor(R.color.daily_background_dark));
        }
        if (data != null) {
            try {
                // The formatted date is split on spaces: piece 0 goes to the primary view and
                // piece 1 to the secondary view. Any failure, such as fewer than two pieces, is
                // printed and leaves both views as inflated.
                String[] dateStrs = DictHelper.createDateFormat(getString(R.string.daily_date_format), DecoderFacade.decode(new byte[]{}, new byte[]{})).format(mData.addDate).split(" ");
                ((TextView) root.findViewById(R.id.date_primary)).setText(dateStrs[0]);
                ((TextView) root.findViewById(R.id.date_secondary)).setText(dateStrs[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both sound icons get the idle drawable tinted with dailySoundIconColor; if there is
            // no context, they keep the layout's images.
            TypedValue value = getIconNormalColorFilter(R.attr.dailySoundIconColor);
            if (value != null) {
                refreshColorFilter((ImageView) root.findViewById(R.id.sound_icon_first), value.data, false);
                refreshColorFilter((ImageView) root.findViewById(R.id.sound_icon_second), value.data, false);
            }
            ((AppCompatTextView) root.findViewById(R.id.sentence_text)).setText(mData.line);
            ((AppCompatTextView) root.findViewById(R.id.sentence_translation)).setText(EuUtil.processText(mData.linecn));
            RoundImageView image = (RoundImageView) root.findViewById(R.id.sentence_image);
            // Because the base class fills an empty img with its fallback before setContent runs,
            // Picasso always receives that value rather than an empty string.
            Picasso.with(root.getContext()).load(mData.img).into(image);
            TextView tv = (TextView) root.findViewById(R.id.record_button);
            EuUtil.setTextPadding(tv, 16, 6);
            tv.setOnClickListener(this);
            View searchBar = root.findViewById(R.id.search_bar);
            searchBar.setOnClickListener(this);

            TextView wordCard = (TextView) root.findViewById(R.id.word_card_button);
            wordCard.setVisibility(View.VISIBLE);
            wordCard.setOnClickListener(this);
        }
        // Runs even when data is null, so the web view is always set up and loaded.
        loadWebData(root, data);
    }
}
