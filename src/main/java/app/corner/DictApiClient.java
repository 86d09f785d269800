/*
 * Loads images through Universal Image Loader with request headers attached, and sends dictionary
 * and grammar requests through DictApi. Image calls funnel into displayImageWithOptions, whose
 * default options carry the headers from buildImageHeaders and turn on memory and disk caching.
 * Each request method fills a Config2 URL template with its arguments and picks a response class
 * for parsing. It then wraps the caller's listener in a BaseCallback that forwards either the
 * parsed result, or the failure code and exception, through HostCheck.postResult or
 * HostCheck.postFailure. Apart from its singleton instance, the client keeps no state.
 */
package app.corner;

import android.widget.ImageView;

import com.altatro.dict.R;
import com.altatro.dict.DictApi;
import com.altatro.dict.model.VoiceData;
import com.altatro.dict.model.VoiceVoteUpDown;
import com.altatro.dict.util.JniApi;
import com.altatro.sentence.SentenceCategory;
import com.altatro.topics.io.entities.GrammarCategory;
import com.altatro.topics.io.entities.GrammarItem;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import app.codec.Config2;
import app.codec.DecoderFacade;
import app.codec.BaseCallback;

import app.ui.HostCheck;
import app.ui.NativeFileBridge;
import com.altatro.dict.AccountManager;

import ui.image.CircleTransformation;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import okhttp3.Call;

public class DictApiClient {

    /**
     * Created on the first call to getInstance and then kept for the life of the process.
     */
    private static DictApiClient instance = null;

    private DictApiClient() {
    }

    /**
     * 使用 {@link CircleTransformation} 显示图片
     */
    public static void displayImage(String url, int roundCircleRadius, ImageView imageView){
        // The headers are rebuilt on each call because one of their values depends on the URL; the
        // circle displayer receives the radius unchanged.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .extraForDownloader(buildImageHeaders(url))
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new CircleTransformation(roundCircleRadius))
                .build();

        displayImageWithOptions(url, imageView, options);
    }

    /**
     * 显示图片统一入口，options 为 null 时使用默认配置
     */
    public static void displayImageWithOptions(String url, ImageView imageView, DisplayImageOptions options) {
        DisplayImageOptions options2 = options;
        // Only a null argument triggers the defaults; options that are passed in are used as
        // given, whether or not they carry headers.
        if(options == null){
            options2 = new DisplayImageOptions.Builder()
                    .extraForDownloader(buildImageHeaders(url))
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
        }

        ImageLoader.getInstance().displayImage(url, imageView, options2);
    }

    /**
     * 构造图片的请求头
     */
    public static HashMap<String, String> buildImageHeaders(String url) {
        // A new map is built for each image request.
        HashMap<String, String> header = new HashMap<>();
        // Two of the puts carry the current access token from AccountManager; the third value is
        // derived from the parsed URL.
        header.put(
                DecoderFacade.decode(
                        new byte[0],
                        new byte[0]),
                AccountManager.getAccessToken());
        header.put(
                DecoderFacade.decode(
                        new byte[0],
                        new byte[0]),
                AccountManager.getAccessToken());
        // A malformed URL skips only the third entry: the exception is printed, and the map is
        // returned with just the token entries.
        try {
            header.put(
                    DecoderFacade.decode(
                            new byte[0],
                            new byte[0]),
                    NativeFileBridge.hostHeaderValue(new URI(url)));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return header;
    }

    /**
     * @return the singleton instance
     */
    public synchronized static DictApiClient getInstance() {
        // Synchronized so that concurrent first calls cannot create two instances.
        if (instance == null) {
            instance = new DictApiClient();
        }
        return instance;
    }

    /**
     * 投票声音
     *
     * @param word 单词
     * @param voicename 声音的名称
     */
    public void voteVoice(String word, String voicename, String net,
                          final BaseCallback<VoiceVoteUpDown> listener){
        // The word is URL-encoded and the app id is read from resources; voicename and net go into
        // the template as given.
        DictApi.getInstance().getJson(

                String.format(Config2.encodedText27,
                        JniApi.getAppContext().getString(R.string.appId),
                        HostCheck.encodeUrl(word),
                        voicename,
                        net),

                VoiceVoteUpDown.class, new BaseCallback<VoiceVoteUpDown>() {
            @Override
            public void onResult(VoiceVoteUpDown result) {
                // Results and failures pass through HostCheck rather than reaching the listener
                // directly; every request method below uses the same wrapping.
                HostCheck.postResult(listener, result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                HostCheck.postFailure(listener, code, e);
            }
        });
    }

    /**
     * 查找声音文件
     *
     * @param word 单词
     */
    public void fetchVoiceData(String word, boolean isUK,
                               final BaseCallback<VoiceData> listener){
        // Unlike voteVoice, this uses getJsonRetry. Its last argument is 0 when isUK is true and 4
        // otherwise, so isUK false passes 4.
        DictApi.getInstance().getJsonRetry(

                String.format(Config2.encodedText26,
                        JniApi.getAppContext().getString(R.string.appId),
                        HostCheck.encodeUrl(word)),

                VoiceData.class, new BaseCallback<VoiceData>() {
            @Override
            public void onResult(VoiceData result) {
                HostCheck.postResult(listener, result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                HostCheck.postFailure(listener, code, e);
            }
        }, isUK ? 0 : 4);
    }

    /**
     * 按照日期获取全部句型
     */
    public Call fetchGrammarItems(String date,
                                      final BaseCallback<GrammarItem[]> listener){
        // Returns the okhttp3 Call from getJsonRetry, so the caller can keep or cancel the
        // request; the date is URL-encoded and 4 is passed as the last argument.
        return DictApi.getInstance().getJsonRetry(

                String.format(Config2.encodedText47,
                        HostCheck.encodeUrl(date)),
                GrammarItem[].class,

                new BaseCallback<GrammarItem[]>() {
                    @Override
                    public void onResult(GrammarItem[] result) {
                        HostCheck.postResult(listener, result);
                    }

                    @Override
                    public void onFailure(int code, Exception e) {
                        HostCheck.postFailure(listener, code, e);
                    }
                }, 4);
    }

    /**
     * 获取句型分类
     */
    public void fetchGrammarCategories(final BaseCallback<GrammarCategory[]> listener){
        // The template is used directly, with no formatting, because this request takes no
        // parameters.
        DictApi.getInstance().getJson(

                Config2.encodedText45,
                GrammarCategory[].class,

                new BaseCallback<GrammarCategory[]>() {
                    @Override
                    public void onResult(GrammarCategory[] result) {
                        HostCheck.postResult(listener, result);
                    }

                    @Override
                    public void onFailure(int code, Exception e) {
                        HostCheck.postFailure(listener, code, e);
                    }
                });
    }

    /**
     * 获取某个分类的句型
     *
     * @param dateStamp 日期字符串
     * @param categoryId 分类的ID
     */
    public void fetchGrammarItemsByCategory(String dateStamp, int categoryId,
                                            final BaseCallback<GrammarItem[]> listener){
        // Here dateStamp goes into the template without URL encoding, and categoryId is formatted
        // as given.
        DictApi.getInstance().getJson(

                String.format(Config2.encodedText46,
                        dateStamp,
                        categoryId),

                GrammarItem[].class,

                new BaseCallback<GrammarItem[]>() {
                    @Override
                    public void onResult(GrammarItem[] result) {
                        HostCheck.postResult(listener, result);
                    }

                    @Override
                    public void onFailure(int code, Exception e) {
                        HostCheck.postFailure(listener, code, e);
                    }
                });
    }

    /** 获取例句分类 */
    public void fetchSentenceCategories(final BaseCallback listener){
        // The listener is a raw BaseCallback, so the parsed SentenceCategory array reaches it
        // without a compile-time type check.
        DictApi.getInstance().getJson(

                Config2.encodedText44,
                SentenceCategory[].class,

                new BaseCallback<SentenceCategory[]>() {
                    @Override
                    public void onResult(SentenceCategory[] result) {
                        HostCheck.postResult(listener, result);
                    }

                    @Override
                    public void onFailure(int code, Exception e) {
                        HostCheck.postFailure(listener, code, e);
                    }
                });
    }

}
