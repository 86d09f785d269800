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
import app.codec.ResultListener;

import app.ui.AppUtils;
import app.ui.NativeFileBridge;
import app.ui.HashMapFactory;

import ui.image.CircleTransformation;

import imageloader.DisplayOptions;
import imageloader.ImageLoader;

import tasks.EvalTask;

public class DictApiClient {

    private static DictApiClient instance = null;

    private DictApiClient() {
    }

    /**
     * 使用 {@link CircleTransformation} 显示图片
     */
    public static void displayImage(String url, int roundCircleRadius, ImageView imageView){
        DisplayOptions options = new DisplayOptions.Builder()
                .headers(buildImageHeaders(url))
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .transformation(new CircleTransformation(roundCircleRadius))
                .build();

        displayImageWithOptions(url, imageView, options);
    }

    /**
     * 显示图片统一入口，options 为 null 时使用默认配置
     */
    public static void displayImageWithOptions(String url, ImageView imageView, DisplayOptions options) {
        DisplayOptions options2 = options;
        if(options == null){
            options2 = new DisplayOptions.Builder()
                    .headers(buildImageHeaders(url))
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
        HashMap<String, String> header = HashMapFactory.create();
        header.put(
                DecoderFacade.decode(
                        new byte[0],
                        new byte[0]),
                DictApi.getInstance().getAuthToken());
        header.put(
                DecoderFacade.decode(
                        new byte[0],
                        new byte[0]),
                DictApi.getInstance().getAuthToken());
        try {
            header.put(
                    DecoderFacade.decode(
                            new byte[0],
                            new byte[0]),
                    NativeFileBridge.fromUri(new URI(url)));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return header;
    }

    /**
     * @return the singleton instance
     */
    public synchronized static DictApiClient getInstance() {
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
                          final ResultListener<VoiceVoteUpDown> listener){
        DictApi.getInstance().request(

                String.format(Config2.encodedText27,
                        JniApi.getAppContext().getString(R.string.appId),
                        AppUtils.encodeUrl(word),
                        voicename,
                        net),

                VoiceVoteUpDown.class, new ResultListener<VoiceVoteUpDown>() {
            @Override
            public void onResult(VoiceVoteUpDown result) {
                AppUtils.postResult(listener, result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                AppUtils.postFailure(listener, code, e);
            }
        });
    }

    /**
     * 查找声音文件
     *
     * @param word 单词
     */
    public void fetchVoiceData(String word, boolean isUK,
                               final ResultListener<VoiceData> listener){
        DictApi.getInstance().requestWithRetry(

                String.format(Config2.encodedText26,
                        JniApi.getAppContext().getString(R.string.appId),
                        AppUtils.encodeUrl(word)),

                VoiceData.class, new ResultListener<VoiceData>() {
            @Override
            public void onResult(VoiceData result) {
                AppUtils.postResult(listener, result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                AppUtils.postFailure(listener, code, e);
            }
        }, isUK ? 0 : 4);
    }

    /**
     * 按照日期获取全部句型
     */
    public EvalTask fetchGrammarItems(String date,
                                      final ResultListener<GrammarItem[]> listener){
        return DictApi.getInstance().requestWithRetry(

                String.format(Config2.encodedText47,
                        AppUtils.encodeUrl(date)),
                GrammarItem[].class,

                new ResultListener<GrammarItem[]>() {
                    @Override
                    public void onResult(GrammarItem[] result) {
                        AppUtils.postResult(listener, result);
                    }

                    @Override
                    public void onFailure(int code, Exception e) {
                        AppUtils.postFailure(listener, code, e);
                    }
                }, 4);
    }

    /**
     * 获取句型分类
     */
    public void fetchGrammarCategories(final ResultListener<GrammarCategory[]> listener){
        DictApi.getInstance().request(

                Config2.encodedText45,
                GrammarCategory[].class,

                new ResultListener<GrammarCategory[]>() {
                    @Override
                    public void onResult(GrammarCategory[] result) {
                        AppUtils.postResult(listener, result);
                    }

                    @Override
                    public void onFailure(int code, Exception e) {
                        AppUtils.postFailure(listener, code, e);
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
                                            final ResultListener<GrammarItem[]> listener){
        DictApi.getInstance().request(

                String.format(Config2.encodedText46,
                        dateStamp,
                        categoryId),

                GrammarItem[].class,

                new ResultListener<GrammarItem[]>() {
                    @Override
                    public void onResult(GrammarItem[] result) {
                        AppUtils.postResult(listener, result);
                    }

                    @Override
                    public void onFailure(int code, Exception e) {
                        AppUtils.postFailure(listener, code, e);
                    }
                });
    }

    /** 获取例句分类 */
    public void fetchSentenceCategories(final ResultListener listener){
        DictApi.getInstance().request(

                Config2.encodedText44,
                SentenceCategory[].class,

                new ResultListener<SentenceCategory[]>() {
                    @Override
                    public void onResult(SentenceCategory[] result) {
                        AppUtils.postResult(listener, result);
                    }

                    @Override
                    public void onFailure(int code, Exception e) {
                        AppUtils.postFailure(listener, code, e);
                    }
                });
    }

}
