/*
 * Connects the script of a writing web page to the app. The page sends its paragraph keys and the
 * grammar suggestions for each paragraph. The class merges these into one ordered suggestion list
 * and serves it through the data source interface. It also passes loading state, word count,
 * cursor and scroll events on to the web view's grammar callback. Other calls answer the page
 * through a LoadCallback: a client config, an AI request handed to DownloadManager, and an article
 * saved in or read from shared preferences. The flat list is rebuilt from the paragraph list and
 * suggestion map whenever either of them changes.
 */
package com.altatro.dict.dsbridge;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DownloadManager;
import com.altatro.dict.model.AiGrammarDataSource;
import com.altatro.dict.model.AiGrammarItemModel;
import com.altatro.dict.model.AiGrammarParagraphModel;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.StringDecoder;

import app.prefs.BaseApplication;

import app.media.MarkerAnnotation;
import app.media.AppExecutors;

import ui.callback.MenuActions;
import ui.callback.LoadCallback;

import app.codec.BaseCallback;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MarkerAnnotation
public class WriterJsBridgeApi extends JsBridgeApi implements AiGrammarDataSource {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Paragraph keys in page order. sendParagraphList replaces this list with a new one rather
     * than clearing it, so a list returned earlier by getParagraphs keeps the old keys.
     */
    public List<String> paragraphList = new ArrayList<>();
    /**
     * Suggestions keyed by paragraph key. An entry whose key has left paragraphList stays in the
     * map, but the rebuild skips it.
     */
    public HashMap<String, AiGrammarParagraphModel> paragraphSuggestions = new HashMap<>();
    /**
     * Derived list, filled only by UpdateGrammarSuggestions. removeItem edits it directly, so a
     * removed item comes back at the next rebuild from the map.
     */
    public List<AiGrammarItemModel> grammarSuggestions = new ArrayList<>();
    AiWriterWebView parentWebView;

    public WriterJsBridgeApi(AiWriterWebView o) {
        super();
        parentWebView = o;
    }

    /**
     * Walks paragraphList in order and appends each paragraph's suggestions. For example, with
     * keys [a, b], where only b has a model holding 2 items, the result is b's 2 items. A key
     * listed twice adds its suggestions twice.
     */
    private void UpdateGrammarSuggestions() {
        grammarSuggestions.clear();
        for (int i = 0; i < paragraphList.size(); i++) {
            String keyItem = paragraphList.get(i);
            AiGrammarParagraphModel paragrapModel = paragraphSuggestions.get(keyItem);
            if (paragrapModel != null) {
                grammarSuggestions.addAll(paragrapModel.suggestions());
            }
        }

    }

    @Override
    public void removeItem(@NonNull AiGrammarItemModel item) {
        grammarSuggestions.remove(item);
    }

    @Override
    public int getTotalSuggestionsCount() {
        return grammarSuggestions.size();
    }

    @NonNull
    @Override
    public List<String> getParagraphs() {
        return paragraphList;
    }

    @NonNull
    @Override
    public List<AiGrammarItemModel> getAiGrammarList() {
        return grammarSuggestions;
    }

    @Override
    public AiGrammarItemModel getAiGrammarItem(@NonNull String uuid) {
        // Linear scan that returns the first item with a matching uuid, or null when none matches.
        for (int i = 0; i < grammarSuggestions.size(); i++) {
            if (uuid.equals(grammarSuggestions.get(i).getUuid())) {
                return grammarSuggestions.get(i);
            }
        }
        return null;
    }

    /**
     * Answers the page with a JSON object holding three flags set to true, a network type text and
     * the app version code. If anything throws, the exception is dropped and callBack is not
     * called.
     */
    @JavascriptInterface
    public void getClientConfig(Object o, final LoadCallback<JSONObject> callBack) {
        try {
            JSONObject resultObj = new JSONObject();
            resultObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            resultObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            resultObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            // A positive network state picks the first text even on Wi-Fi. The isWifi check runs
            // only when the state is zero or below.
            resultObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    EuUtil.getNetworkState() > 0
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : EuUtil.isWifi() ?
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            resultObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.getVersionCode(parentWebView.getContext()));
            callBack.onSuccess(resultObj);
        } catch (Exception e) {
        }
    }

    /**
     * Reports a failure as a successful callback whose object is parsed from fixed text, the error
     * code and the exception's toString. A null exception adds empty text. If the text does not
     * parse, only the stack trace is printed and callBack is not called.
     */
    final void sendErrorMsg(final LoadCallback<JSONObject> callBack , int errorCode , Exception responseError0) {
        try {
           StringBuilder result = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorCode).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(responseError0 == null ? "" : responseError0.toString()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
           JSONObject responseError = new JSONObject(result.toString());
           callBack.onSuccess(responseError);
         }catch (JSONException e) {
           e.printStackTrace();
        }
    }

  @JavascriptInterface
  public void getOpenaiResponse(Object o, final LoadCallback<JSONObject> callBack) {
    // Any argument that is not a JSONObject returns without answering the page.
    if (o instanceof JSONObject) {
      try {
        JSONObject obj = (JSONObject)o;
        String apiKey = obj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String prompt = obj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DownloadManager.getInstance().openaiRequest(apiKey, prompt,"", false, new BaseCallback<AiWriterBuilder.AiWriterResponse>() {
              @Override
              public void onFailure(int errorCode , Exception responseError0) {
                sendErrorMsg(callBack, errorCode,responseError0);
              }

              @Override
              public void onResult(AiWriterBuilder.AiWriterResponse result) {
                 // A result that needs a purchase is reported as an error carrying the result's
                 // code and message. The grammar menu is then reset on the main thread, because
                 // WebView bridge calls arrive off the UI thread.
                 if (result.needPurchase()) {
                   sendErrorMsg(callBack, result.code ,new Exception(result.getMessage()));
                   if (parentWebView.grammarCallback != null) {
                     AppExecutors.instance.runOnMain(() -> parentWebView.grammarCallback.reset());
                   }
                   return;
                 }
                 try {
                   // On success, the page gets a nested object from the response. If that key is
                   // missing, the page gets an error with code 0.
                   JSONObject responseObj = result.obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                   callBack.onSuccess(responseObj);
                 } catch (JSONException e) {
                   sendErrorMsg(callBack,0,e);

                 }

              }
            }
            , true);
      } catch (Exception e) {
        // Failures while reading the key or prompt, or while starting the request, are reported
        // with code 0.
        sendErrorMsg(callBack, 0, e);
      }
    }
  }

    @JavascriptInterface 
    // 注意！！！ 更改js函数名的时候， app也需要更改
    public void sendParagraphList(Object o) {
        if (o instanceof JSONArray) {
            JSONArray array = (JSONArray) o;
            // Building a fresh list and then rebuilding drops the suggestions of paragraphs that
            // are gone from the flat list. The callback is dismissed afterwards.
            paragraphList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                paragraphList.add(array.optString(i));
            }
            UpdateGrammarSuggestions();
            MenuActions c = parentWebView.grammarCallback;
            if (c != null) {
                c.dismiss();
            }
        }

    }

    @JavascriptInterface
    public void sendParagraphSuggestions(Object o) {
        if (o instanceof JSONObject) {
            JSONObject obj = (JSONObject) o;
            try {

                String lastDataKey = obj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                JSONObject suggestionsObj = obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AiGrammarParagraphModel paragrapModel = new AiGrammarParagraphModel(suggestionsObj);
                // A second call with the same key replaces that paragraph's earlier model.
                paragraphSuggestions.put(lastDataKey, paragrapModel);

                UpdateGrammarSuggestions();
                MenuActions c = parentWebView.grammarCallback;
                if (c != null) {
                    c.dismiss();
                }
            } catch (JSONException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                e.getMessage();
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    
    // 注意！！！ 更改js函数名的时候， app也需要更改
    public void sendLoadingSuggestionState(Object o) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        o.toString();
        if (parentWebView.grammarCallback != null) {
            AppExecutors.instance.runOnMain(() -> {
                // Loading is true only when the argument's string form equals one fixed text. The
                // comparison runs on the main thread inside the posted task.
                boolean isLoading = o.toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                parentWebView.grammarCallback.setVisible(isLoading);
            });
        }
    }

    @JavascriptInterface
    public void sendArticleItem(Object obj, LoadCallback<String> callBack) {
        // Stores the article as its string form under one preferences key. getArticleItem reads
        // back from it, and apply writes asynchronously.
        BaseApplication.preferences.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString()).apply();
    }

    @JavascriptInterface
    public void forceShowKeyboard(){
         // The overload with no argument shows the keyboard for the web view. The one-argument
         // overload only logs.
         EuUtil.showKeyboard(parentWebView.getContext(),parentWebView);
    }

    @JavascriptInterface
    public void getArticleItem(Object obj, LoadCallback<String> callBack) {
        // Returns an empty string when no article has been saved.
        String lastData = BaseApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        callBack.onSuccess(lastData);
    }

    @JavascriptInterface
    public void forceShowKeyboard(Object obj) {
        Log.d(TAG , StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  @JavascriptInterface
  public void getTextAreaReadOnly(Object obj, LoadCallback<Boolean> callBack) {
    Log.d(TAG , StringDecoder.decode(new byte[]{}, new byte[]{}));
  }


    @JavascriptInterface
    // 注意！！！ 更改js函数名的时候， app也需要更改
    public void sendSuggestionAtCursor(Object o) {
        Log.d(TAG , StringDecoder.decode(new byte[]{}, new byte[]{}) + o.toString());
        if (parentWebView != null) {
            // Asks the web view for the flagged text. Non-empty content turns on the custom menu
            // and is kept as the selected text, and the callback's checked state follows that
            // flag.
            parentWebView.fetchFlagText(false, (success,content) -> {
                        parentWebView.customMenuEnabled = !TextUtils.isEmpty(content);
                        parentWebView.selectedText = content;
                        MenuActions c = parentWebView.grammarCallback;
                        if (c != null) {
                            c.setChecked(parentWebView.customMenuEnabled);
                        }
            });
          }

    }

    @JavascriptInterface
    public void sendSelectedSuggestionPopover(Object o) {
    
    }

    @JavascriptInterface
    // 注意！！！ 更改js函数名的时候， app也需要更改
    public void sendTotalWordCount(Object o) {
        MenuActions c = parentWebView.grammarCallback;
        if (c != null) {
            if (o != null) {
                // Expects a decimal integer. Text that is not an integer throws
                // NumberFormatException out of the bridge call.
                c.setTitleRes(Integer.parseInt(o.toString()));
            }
        }
    }

    @JavascriptInterface
    
    // 注意！！！ 更改js函数名的时候， app也需要更改
    public void sendScrollToSuggestion(Object o) {
        Log.d(TAG , StringDecoder.decode(new byte[]{}, new byte[]{}) + o.toString());
        if (parentWebView.grammarCallback != null) {
            // The string is taken before posting. The main thread then parses it as a suggestion
            // item and uses the item's uuid as the callback title. Malformed JSON only prints a
            // stack trace.
            String dataStr = o.toString();
            AppExecutors.instance.runOnMain(() -> {
                try {
                    JSONObject obj = new JSONObject(dataStr);
                    AiGrammarItemModel item = new AiGrammarItemModel(obj);
                    parentWebView.grammarCallback.setTitle(item.getUuid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }


    }

}
