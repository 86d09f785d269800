/*
 * Shows one passage (TikuItemModel): its HTML content in a WebView, an optional passage audio bar,
 * and its questions as QuestionFragment pages in a ViewPager. User actions go to the
 * ActivityLauncher controller: page selections call onAnswerChanged, button taps call
 * playTikuAudio or replayQuestionAudio, and the seek bar is handed over through onSeekChanged. The
 * WebView serves locally stored images and turns links with a decoded prefix into an image
 * preview. tikuItem must be set before onCreateView runs, because page setup reads its questions.
 * rootView is kept, so the layout and pager are built once per fragment instance.
 */
package com.altatro.tiku.kaoshi;

import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.ImagePreviewActivity;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.model.TikuItemModel;
import com.altatro.tiku.view.QuestionAreaViewPager;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import androidx.fragment.app.FragmentPagerAdapter;

import app.codec.DecoderFacade;

import app.ui.DictHelper;
import app.ui.HostCheck;

import app.media.StorageFileUtils;

import app.exam.result.QuestionFragment;

// Fragment showing a TikuItem, with its questions in a ViewPager
public class TikuQuestionFragment extends Fragment {
    /**
     * The passage being shown; onCreateView reads tikuItem.questions without a null check, so it
     * must be set before the view is created.
     */
    TikuItemModel tikuItem;
    /**
     * Receives every user action from this fragment and its question pages. setController
     * re-points existing pages and the pager when the controller is replaced.
     */
    ActivityLauncher controller;

    /// >>> audio player related

    public ImageView playButton;
    public AnimationDrawable audioAnimation;
    public TextView timeText;
    SeekBar seekBar;


    /**
     * Routes the two audio buttons to the controller; the replay button plays the current
     * question's audio, and the play button toggles the passage audio.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.replayButton:
                    controller.replayQuestionAudio();
                    break;
                case R.id.playButton:
                    controller.playTikuAudio();
                    break;
                default:
                    break;
            }
        }
    };

    /// >>> show questions (QuestionFragment)

    ViewPager viewPager;
    public final static String LOG_TAG = DecoderFacade.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$
    View rootView;
    /**
     * Filled as the adapter's getItem creates pages, so entries for pages not yet created stay
     * null; the loops over it check each entry for null.
     */
    QuestionFragment[] questionFragments;
    /**
     * Checked against the last three characters of each intercepted URL in loadLocalImage.
     */
    private final String imageExtensions = DecoderFacade.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    FragmentPagerAdapter pagerAdapter;

    /**
     * Returns a response that streams a locally stored copy of the URL's image, or null so the
     * WebView loads the URL normally. It returns null when the URL's last three characters occur
     * in imageExtensions, when StorageFileUtils finds no existing file, or when opening the file
     * throws.
     */
    private WebResourceResponse loadLocalImage(String url) {
        if (imageExtensions.contains(url.substring(url.length() - 3, url.length()))) {
            return null;
        }
        File imageFile = StorageFileUtils.getImageFileName(url);
        if (imageFile == null || !imageFile.exists()) {
            return null;
        }

        try {
            FileInputStream fis = new FileInputStream(imageFile);
            return new WebResourceResponse(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}), fis);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebView contentWebView = (WebView) rootView.findViewById(R.id.webView);
        // Every request tries the local image first. URLs starting with the decoded prefix open
        // the remainder in ImagePreviewActivity, and the WebView does not navigate.
        contentWebView.setWebViewClient(new WebViewClient() {
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                WebResourceResponse result = loadLocalImage(request.getUrl().toString());
                return result != null ? result : super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    openImagePreview(url.substring(DecoderFacade.decode(new byte[]{}, new byte[]{}).length()), getActivity());
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });

        contentWebView.getSettings().setJavaScriptEnabled(true);
        // Content is loaded only when html_content is non-empty; otherwise the WebView stays
        // blank.
        if (tikuItem != null && !TextUtils.isEmpty(tikuItem.html_content)) {
            contentWebView.loadDataWithBaseURL(DecoderFacade.decode(new byte[]{}, new byte[]{}), tikuItem.html_content, DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}), null);
        }
    }

    /**
     * Posted to the pager's queue, so it runs after pending layout work. It jumps to the
     * controller's current index without animation, then calls stopDelegate on every page created
     * so far.
     */
    private void syncPagerState() {
        if (questionFragments == null || viewPager == null) {
            return;
        }
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (viewPager != null) {
                    viewPager.setCurrentItem(controller.getCurrentIndex(), false);
                }
                for (QuestionFragment questionFragment : questionFragments) {
                    if (questionFragment != null) {
                        questionFragment.stopDelegate();
                    }
                }
            }
        });
    }

    /**
     * Does nothing if the activity is no longer alive or the keyboard is shown. Otherwise it opens
     * the preview with an int extra of 0 and a one-element attachment list holding the URL.
     */
    public static void openImagePreview(String url, Activity activity) {
        if (!HostCheck.isActivityAlive(activity) || DictHelper.isKeyboardShown(activity)) {
            return;
        }
        final CornerAttachment attachment = new CornerAttachment();
        attachment.url = url;
        ArrayList<CornerAttachment> list = new ArrayList<>();
        list.add(attachment);

        final Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), list);
        activity.startActivity(intent);
    }

    @Nullable
    @Override
    public View getView() {
        return super.getView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is recreated, the saved rootView is returned as it is, so the setup below
        // runs once per instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layoutTikuQuestion, container, false);
            viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
            audioAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.audioAnimationDrawable);
            // The audio bar starts hidden; setupAudioPlayer shows it only when the passage has an
            // audio_url and the controller is not in simulation.
            rootView.findViewById(R.id.audioLayout).setVisibility(View.GONE);

            if (controller != null && !controller.isSimulation()) {
                setupAudioPlayer();
            }

            setupWebView();

            // Sized to the passage's question count and filled as the adapter creates pages.
            questionFragments = new QuestionFragment[tikuItem.questions.length];
            pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return tikuItem != null ? tikuItem.questions.length : 0;
                }

                @Override
                public Fragment getItem(int position) {
                    QuestionFragment questionFragment = new QuestionFragment();
                    // Outside simulation, creating a page for a question with its own audio stops
                    // the play-button animation.
                    if (!TextUtils.isEmpty(tikuItem.questions[position].audio_url) && !controller.isSimulation()) {
                        audioAnimation.stop();
                    }
                    questionFragment.setQuestion(tikuItem.questions[position]);
                    questionFragment.setListener(controller);
                    questionFragments[position] = questionFragment;
                    return questionFragment;
                }
            };
            viewPager.setAdapter(pagerAdapter);
            // Keeps up to two pages on each side of the current one alive, so nearby questions
            // keep their state while swiping.
            viewPager.setOffscreenPageLimit(tikuItem != null ? 2 : 0);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each selection informs the controller first. The selected page then resumes its
                // analysis if it has been created; the length check guards positions beyond the
                // array.
                controller.onAnswerChanged(position);
                if (questionFragments != null && questionFragments.length > position) {
                    QuestionFragment fragment = questionFragments[position];
                    if (fragment != null) {
                        fragment.resumeAnalysis();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The cast requires the layout's pager to be a QuestionAreaViewPager, which the controller
        // then observes.
        QuestionAreaViewPager pager = (QuestionAreaViewPager) viewPager;
        pager.setObserver(controller);

        if (playButton != null) {
            playButton.setOnClickListener(clickListener);
        }
    }

    /// >>> audio player

    public void setupAudioPlayer() {
        // Shows the audio bar only for passages with an audio_url and hands the seek bar to the
        // controller. A short-lived MediaPlayer is used only to learn the track length: once
        // prepared, it shows that duration with 0 played and releases the player. refresh and
        // setTikuItemAndRefresh call this again, each time creating a new player.
        if (!TextUtils.isEmpty(tikuItem.audio_url)) {
            View audioLayout = rootView.findViewById(R.id.audioLayout);
            seekBar = (SeekBar) audioLayout.findViewById(R.id.audioSeekBar);
            playButton = (ImageView) audioLayout.findViewById(R.id.playButton);
            if (playButton != null) {
                playButton.setOnClickListener(clickListener);
            }
            if (getContext() != null) {
                playButton.getBackground().setColorFilter(
                        EuUtil.getThemeColor(getContext()),
                        PorterDuff.Mode.SRC_IN);
            }
            timeText = (TextView) audioLayout.findViewById(R.id.audioTimeText);
            audioLayout.setVisibility(View.VISIBLE);
            controller.onSeekChanged(seekBar);
            final MediaPlayer audioPlayer = new MediaPlayer();
            try {
                audioPlayer.setDataSource(tikuItem.audio_url);
                audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // The duration arrives in milliseconds, e.g. 183000 ms shows as a total of
                        // 183 seconds.
                        updateAudioProgress(mp.getDuration() / 1000, 0);
                        audioPlayer.pause();
                        audioPlayer.release();
                    }
                });
                audioPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            rootView.findViewById(R.id.audioLayout).setVisibility(View.GONE);
        }
    }

    public void playCurrentAudio() {
        // Indexes by the controller's current question, so the page at that index must already
        // have been created by the adapter.
        QuestionFragment current = questionFragments[controller.getCurrentIndex()];
        current.refreshDelegate();
    }

    public void updateAudioProgress(int total, int played) {
        // The seek bar range and position are in seconds. The text shows played time, then total,
        // each formatted by DictHelper.formatDuration and joined by a decoded separator. A null
        // seekBar means no audio bar was set up, so nothing is updated.
        if (seekBar == null) {
            return;
        }
        if (total == 0) {
            seekBar.setProgress(0);
        }
        seekBar.setMax(total);
        seekBar.setProgress(played);
        String timeDesp = DictHelper.formatDuration(played) + DecoderFacade.decode(new byte[]{}, new byte[]{}) + DictHelper.formatDuration(total);
        timeText.setText(timeDesp);
    }

    public void refresh() {
        // Acts only once the pager adapter exists. Outside simulation it redoes the audio setup,
        // then moves the pager to the controller's index.
        if (pagerAdapter != null) {
            if (!controller.isSimulation()) {
                setupAudioPlayer();
            }
            syncPagerState();
        }
    }

    public void setTikuItem(final TikuItemModel tikuItem) {
        this.tikuItem = tikuItem;
    }

    /**
     * Swaps tikuItem and redoes the audio setup outside simulation. It does not notify the pager
     * adapter, so pages already created keep their questions.
     */
    public void setTikuItemAndRefresh(final TikuItemModel tikuItem) {
        setTikuItem(tikuItem);
        if (!controller.isSimulation()) {
            setupAudioPlayer();
        }
    }

    public void setController(final ActivityLauncher controller) {
        this.controller = controller;
        // Re-points the pages and the pager that already exist, so a replaced controller receives
        // their events.
        if (this.questionFragments != null) {
            for (QuestionFragment element : this.questionFragments) {
                if (element != null) {
                    element.setListener(this.controller);
                }
            }
        }
        if (this.viewPager != null) {
            ((QuestionAreaViewPager) this.viewPager).setObserver(this.controller);
        }
    }

    public void setPlayButtonLevel(int level) {
        // The level selects a state of the play button's background drawable; it is ignored until
        // the audio bar has set playButton.
        if (playButton == null) {
            return;
        }
        playButton.getBackground().setLevel(level);
    }
}
