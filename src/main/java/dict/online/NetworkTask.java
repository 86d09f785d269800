/*
 * Turns the online response for one DBIndex into an HtmlExplain through native JniApi builders and
 * passes it to the ExplainCallback on the main thread. onResponse reads the body, and parseExplain
 * builds the explanation from it. If the result is not marked usable, fetchLocal builds it from
 * local data alone. onFailure also goes to fetchLocal on the main thread. fetchLocal swaps in a
 * built-in error page and reports false when the native output equals a decoded marker string.
 */
package dict.online;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.util.JniApi;

import java.io.IOException;

import strings.StringDecoder;

import app.prefs.BaseApplication;

import app.codec.DictLookup;

import callbacks.BaseCallback;

import app.media.AppExecutors;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class NetworkTask extends BaseCallback {

  public DBIndex index;
  public int searchMode;
  public DictLookup.ExplainCallback listener;
  public int[] sectionIds;
  /**
   * True when the index's tag has the bit with value 8 set; it is assigned only in the
   * constructor.
   */
  public boolean cacheOnly;

  public NetworkTask(Context context, DBIndex idx, int mode, int[] sectionIds, DictLookup.ExplainCallback listener) {
    index = idx;
    searchMode = mode;
    this.listener = listener;
    this.sectionIds = sectionIds;
    if ((idx.tag & 8) != 0) cacheOnly = true;
  }

  /**
   * Returns an HtmlExplain whose statusCode is 1 once either builder has produced HTML; if an
   * exception is thrown first, the partly filled object is returned with its statusCode unchanged.
   */
  private static HtmlExplain parseExplain(DBIndex idx, String result, int mode, int[] sectionIds) {
    HtmlExplain explain = new HtmlExplain();
    try {
      if (!TextUtils.isEmpty(result)) {
        JSONObject jsobj = new JSONObject(result);
        explain.word = jsobj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int errcode = jsobj.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A nonzero code sends the raw JSON to an online builder: the CG builder when isCg() is
        // true, otherwise the full HTML builder, which also fills expSection and olnData on the
        // same explain object.
        if (errcode != 0) {
          explain.statusCode = 1;
          if (idx.isCg() == true) {
            explain.html = JniApi.getCGExplainJson(result, explain.word, JniApi.isCht, false);
          } else {
            explain.html = JniApi
                .getHTMLExplainJson(JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(), idx, explain, result, explain.expSection, explain.olnData, JniApi.isCht, mode, sectionIds,
                    !BaseApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
          }
        }
      }
      // Fall back to the explanation built without the online result
      if (explain.statusCode != 1) {
        explain.html = JniApi
            .getHTMLExplain(JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(), idx, explain, explain.expSection, explain.olnData, JniApi.isCht, mode, sectionIds,
                !BaseApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
        // Marking status 1 here tells onResponse to deliver this result instead of rebuilding it
        // locally.
        explain.statusCode = 1;
      }
    } catch (Exception e) {
    }
    return explain;
  }

  @Override
  public void onResponse(Response response) {
    try {
      String result = response.body().string();
      final HtmlExplain explain = parseExplain(this.index, result, this.searchMode, this.sectionIds);
      // A status other than 1 can only come from an exception inside parseExplain, so the
      // explanation is rebuilt without the online data.
      if (explain.statusCode == 1) {
        AppExecutors.instance.runOnMain(() -> listener.onResult(true, index, explain));
      } else {
        fetchLocal(false);
      }
    } catch (IOException e) {
      // A failed body read only logs the error, and the listener is not called.
      e.printStackTrace();
    }
  }

  @Override
  public void onFailure(Request response, IOException e) {
    AppExecutors.instance.runOnMain(() -> fetchLocal(false));
  }

  /**
   * Builds the explanation locally and reports it to the listener.
   */
  public void fetchLocal(boolean cache) {
    if (cache) {
      // retryCount on DictLookup goes up only when cache is true, and both callers in this file
      // pass false.
      DictLookup.retryCount += 1;
    }
    HtmlExplain localExp = new HtmlExplain();
    // sectionIds is passed as null here, unlike in parseExplain.
    localExp.html = JniApi
        .getHTMLExplain(JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(), index, localExp, localExp.expSection, localExp.olnData, JniApi.isCht, this.searchMode, null,
            !BaseApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
    boolean failed = localExp.html.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // With no listener, the HTML is built and then dropped.
    if (listener == null) {
      return;
    }
    if (!failed) {
      AppExecutors.instance.runOnMain(() -> listener.onResult(true, index, localExp));
    } else {
      localExp.statusCode = -1;
      localExp.html =
          "<!doctype html><html><head>" +
              "\t<title>error</title>" +
              "\t<meta charset=\"utf-8\">" +
              "\t<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, initial-scale=1.0, user-scalable=no\">" +
              "\t<style type=\"text/css\">" +
              "\tbody{text-align: center; padding:170px 20px 0 20px; }" +
              "\tp{color:#484848; }" +
              "\ta{font-size:15px; color:#3c78e7; }" +
              "\t</style></head><body>" +
              "\t<p>获取单词内容失败，可能是网络异常或无法连接服务器。</p>" +
              "\t<a onclick='window.location=\"cmd://dict/refresh\"'>刷新页面</a> <br><p>您也可以下载离线词库。</p> <a onclick='window.location=\"cmd://install_dict\"'>下载离线词库</a>" +
              "</body></html>";
      AppExecutors.instance.runOnMain(() -> listener.onResult(false, index, localExp));
    }
  }

}
