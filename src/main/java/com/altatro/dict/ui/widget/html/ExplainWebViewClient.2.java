package com.altatro.dict.ui.widget.html;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.model.ExplainSection;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import codec.AppConstants;
import codec.Config;
import app.codec.CustomizeManager;
import app.codec.DictLookup;
import app.codec.DecoderFacade;
import app.prefs.BaseApplication;
import app.ui.AiTranslator;
import app.ui.AppUtils;
import dict.online.OlnExplainCallback;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import broadcast.BroadcastHelper;
import json.JsonParser;
import reflect.TypeToken;

public class ExplainWebViewClient extends DictResWebViewClient {
    public static final String HIGHLIGHT_COLOR_YELLOW = DecoderFacade.decode(new byte[]{}, new byte[]{});

    final ExplainWebView mWebView;

    public HtmlExplain htmlExplain = new HtmlExplain();
    public CustomizeListItem currentCusItem;

    public Stack<DBIndex> jumpHistory;

    public DBIndex currentIdx = null;

    public boolean olnDataProcessed = false;

    private final ContentMode contentMode;

    private String mSelectedText;
    public boolean textChanged;
    private void changeStrikeAttribute(final String id, final String kind, boolean add) {
        mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}) + id +
                DecoderFacade.decode(new byte[]{}, new byte[]{}) + kind +
                DecoderFacade.decode(new byte[]{}, new byte[]{}) + add +
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    final String customizeContextJsonForCurrentStudyWord() {
        if (!(null != currentCusItem && currentCusItem.rating > 0)) {
            return null;
        }

        if (!BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true)) {
            return null;
        }

        return currentCusItem.contextJson;
    }

    /**
     * 删除高亮记录及其图片和语音附件
     */
    private void deleteHighlightItems(String keysJson) {
        Set<String> highlightKeys = new LinkedHashSet<String>();
        try {
            String keys = new JsonParser().fromJson(keysJson, String.class);
            if (!TextUtils.isEmpty(keys)) {
                for (String i : keys.split(DecoderFacade.decode(new byte[]{ 57 }, new byte[]{}))) {
                    if (!TextUtils.isEmpty(i)) {
                        highlightKeys.add(i);
                    }
                }
            }
        } catch (Exception e) {
        }
        if (!highlightKeys.isEmpty()) {
            List<CornerAttachment> attachments = new ArrayList<>();
            for (String i : highlightKeys) {
                try {
                    String keys[] = CustomizeManager.splitHighlightItem(currentIdx, i);
                    AnnotateModel dic = (AnnotateModel) new JsonParser().fromJsonType(keys[1], new TypeToken<AnnotateModel>() {}.getType());
                    if (null != dic) {
                        if (null != dic.image_list) {
                            attachments.addAll(dic.image_list);
                        }
                        if (null != dic.voice_list) {
                            attachments.addAll(dic.voice_list);
                        }
                    }
                } catch (Exception e) {
                }
            }
            if (!attachments.isEmpty()) {
                DictApi.getInstance();
                DictApiClient.deleteAttachments(attachments, null);
            }
            for (String i : highlightKeys) {
                try {
                    CustomizeManager.eraseHighlightItem(currentIdx, i);
                } catch (Exception e) {
                }
            }
        }
    }

    private String getLastHighLightColor() {
        return BaseApplication.preferences.getString(Config.highlightColorKey, HIGHLIGHT_COLOR_YELLOW);
    }

    private interface OnTextResult {
        void onResult();
    }

    private void getSelectText(final OnTextResult result) {
        mWebView.evaluateJavascript(DecoderFacade.decode(new byte[]{}, new byte[]{}), html -> {
                    try {
                        html = URLDecoder.decode(html, DecoderFacade.decode(new byte[]{}, new byte[]{}))
                                .replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
                    } catch (UnsupportedEncodingException e4) {
                        e4.printStackTrace();
                        html = null;
                    }
                    if (null != html && html.length() > 0) {
                        mSelectedText = html;
                        textChanged = true;
                        mWebView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                result.onResult();
                            }
                        }, 300);
                    }
                });
    }

    private Context getContext() {
        if (null != activity) {
            return activity;
        } else if (null != fragment) {
            return fragment.getActivity();
        }
        return JniApi.getAppContext();
    }

    /**
     * webview中注入javascript文件
     */
    private void injectScriptFile(WebView view, String script) {
        InputStream input;
        try {
            input = getContext().getAssets().open(script);
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            // String-ify the script byte-array using BASE64 encoding flag
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            view.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}) + encoded +
                    DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    private boolean isThirdPartUrl(final String url) {
        return !url.startsWith(AppConstants.baseUrl);
    }

    private boolean invalidIgnore() {
        return contentMode.isBrowserMode() || contentMode == ContentMode.VOCABULARY;
    }

    private boolean ignoreUrl(String dataString) {
        if (!TextUtils.isEmpty(dataString) &&
                dataString.contains(
                        DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            if (dataString
                    .contains(DecoderFacade.decode(new byte[]{}, new byte[]{})))
                return true;
            if (invalidIgnore())
                return false;
            return dataString.contains(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }



    private void injectOnlineExplain(OnlineDicData data, boolean kinds) {
        if (data.fullPage) {
            mWebView.loadDataWithBaseURL(DecoderFacade.decode(new byte[]{}, new byte[]{}), data.exp,
                    DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}), null);
        } else {
            if (data.sectionStyle == 0) {
                String generateInjectScript = JniApi.generateInjectScript(data.exp, data.appendHtml, data.uuid,
                        false);
                mWebView.evaluateJavascript(generateInjectScript, null);
            } else {
                String generateInjectScript = JniApi.generateInjectScript(data.exp, data.appendHtml,
                        data.sectionChildId(), kinds);
                mWebView.evaluateJavascript(generateInjectScript, null);
            }
            if (null != data.javascript && data.javascript.length() > 0) {
                data.javascript = data.javascript.replace(
                        DecoderFacade.decode(new byte[]{}, new byte[]{}), data.uuid);
                mWebView.evaluateJavascript(data.javascript, null);
            }
        }
    }

    final void loadOnlineDictResult(boolean success, OnlineDicData data) {
        /*
         * 只有数据有效才处理 并且需要是当前单词
         */
        if (success && null != data.exp && null != data.word && currentIdx.word.equalsIgnoreCase(data.word) &&
                data.exp.length() > 0) {
            if (!data.appendHtml) {
                // fix order
                int gid = BaseApplication.preferences.getInt(Config.dicGroupIdKey, DicGroupInfo.UNKNOWN_GROUPID);
                int srcOrderIndex = JniApi.expOrderIndex(JniApi.ptr_DicLib(), gid, data.libId);
                int j;
                for (j = htmlExplain.expSection.size() - 1; j >= 0; --j) {
                    int order = JniApi.expOrderIndex(JniApi.ptr_DicLib(), gid, htmlExplain.expSection.get(j).libId);
                    if (srcOrderIndex == order) {
                        htmlExplain.expSection.remove(j);
                        break;
                    } else if (htmlExplain.expSection.get(j).title.equals(DecoderFacade.decode(new byte[]{},
                            new byte[]{}))
                            && data.sectionName.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                        htmlExplain.expSection.remove(j);
                        break;
                    } else if (srcOrderIndex > order) {
                        // 找到要求的位置, 开始修改列表
                        break;
                    }
                }
                ExplainSection explainSection = new ExplainSection(data.sectionName, data.sectionId(), data.libId);

                htmlExplain.expSection.add(Math.min(j + 1, htmlExplain.expSection.size()), explainSection);

                BroadcastHelper.getInstance(getContext()).send(new Intent(Config.explainSectionsChangedAction));

                if (null != currentCusItem && null != currentCusItem.highLight) {
                    mWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setHighLight(currentCusItem.highLight, mWebView, data.sectionId());
                        }
                    }, 500);
                }
            }
            if (0 != data.sectionStyle &&
                    !data.appendHtml && !data.loadOnExpand) {
                String jsonSectionStr = JniApi.getOlnExpSectionHtml(data);
                jsonSectionStr = AppUtils.flattenText(jsonSectionStr);
                mWebView.evaluateJavascript(
                        DecoderFacade.decode(new byte[]{}, new byte[]{})
                                + data.uuid + DecoderFacade.decode(new byte[]{}, new byte[]{}) + jsonSectionStr
                                + DecoderFacade.decode(new byte[]{}, new byte[]{})
                                + data.appendHtml + DecoderFacade.decode(new byte[]{}, new byte[]{}),
                        null);
            } else {
                injectOnlineExplain(data, false);
            }
        }
    }

    /**
     * 加载在线词典
     */
    private void loadOnlineDicts() {
        if (null != htmlExplain && htmlExplain.olnData.size() != 0 && !olnDataProcessed) {
            for (int i = 0; i < htmlExplain.olnData.size(); i++) {
                if (!htmlExplain.olnData.get(i).loadOnExpand) {
                    loadOnlineDict(htmlExplain.olnData.get(i));
                }
            }
            olnDataProcessed = true;
        }
    }

    /**
     * 加载一个在线词典
     */
    private void loadOnlineDict(OnlineDicData data) {
        if (!TextUtils.isEmpty(data.pluginName) &&
                data.pluginName.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            AiTranslator.runPluginExplain(data, new IOnlineExplainCallback() {
                @Override
                public void onExplainResult(boolean success, OnlineDicData response) {
                    loadOnlineDictResult(success, response);
                }
            });
        } else if (!TextUtils.isEmpty(data.pluginName)) {
            DictLookup.fetchOnlineExplain(data, new IOnlineExplainCallback() {
                @Override
                public void onExplainResult(boolean success, OnlineDicData response) {
                    loadOnlineDictResult(success, response);
                }
            });
        } else if (data.libId == -10) {
            loadOnlineTranslationResult(data);
        } else {
            DictApi.getInstance().requestOnline(new OlnExplainCallback(activity, data, new IOnlineExplainCallback() {
                @Override
                public void onExplainResult(boolean success, OnlineDicData response) {
                    loadOnlineDictResult(success, response);
                }
            }));
        }
    }

    private void loadOnlineTranslationResult(OnlineDicData data) {
        List<TransEngineModel> engines = AiTranslator.getTransEngines();
        for (int i = 0; i < engines.size(); i++) {
            TransEngineModel em = engines.get(i);
            // inject
            String sep = DecoderFacade.decode(new byte[]{}, new byte[]{}) + em.id;
            String initHtml = JniApi.getExpSection(data.libId, sep, em.name, "", 0);
            if(i == 0) {
                initHtml = DecoderFacade.decode(new byte[]{}, new byte[]{}) + data.uuid +DecoderFacade.decode(new byte[]{}, new byte[]{}) + initHtml;
            }
            String generateInjectScript = JniApi.generateInjectScript(initHtml, true, data.uuid, false);
            mWebView.evaluateJavascript(generateInjectScript, null);
        }
        AiTranslator.AIChatItem chatItem = new AiTranslator.AIChatItem(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}), data.word);
        chatItem.prepare();
        // Single Jump
        if (contentMode == ContentMode.DICT && null != jumpHistory && jumpHistory.size() == 1) {
            chatItem.mode = AiTranslator.TranslateMode.SINGLE_JUMP;
        } else {
            chatItem.mode = AiTranslator.TranslateMode.DEFAULT;
        }
        AiTranslator.translateWithEngines(engines, chatItem, new IOnlineExplainCallback() {
            @Override
            public void onExplainResult(boolean success, OnlineDicData response) {
                loadOnlineDictResult(success, response);
            }
        });
    }

    private void loadWikiStyle() {
        String template = BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        template = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), EuUtil.getUserAgent(), template);
        mWebView.loadUrl(template);
        mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

}
