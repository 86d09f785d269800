/*
 * Handles search-list responses. parseWords turns the body into DBIndex list items in a layout
 * chosen by searchMode, and onResponse posts them to the SearchListCallback on the UI thread while
 * the activity is alive. A failed body read or a failed request reports false with a null list. It
 * may also show one shared confirm dialog or a toast.
 */
package dict.online;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.model.DBIndexOnline;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.utils.EuUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringDecoder;

import app.codec.DictLookup;

import app.ui.HostCheck;
import app.ui.ConfirmListener;

import callbacks.BaseCallback;

import com.google.gson.Gson;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchTask extends BaseCallback {
  public DictLookup.SearchListCallback listener;
  public int searchMode;
  public String query;
  private Activity activity;
  public int[] sectionIds;

  public SearchTask(Activity activity, String word, int[] sectionIds, int mode, DictLookup.SearchListCallback listener) {
    this.activity = activity;
    this.searchMode = mode;
    this.query = word;
    this.listener = listener;
    this.sectionIds = sectionIds;
  }

  /**
   * Modes 1, 2, 3 and 5 read a Gson array of DBIndexOnline, mode 4 reads JSON objects carrying a
   * library id, and mode 0 reads a plain string array. Any other mode, or a parse exception,
   * returns whatever items were added before it, possibly none.
   */
  public static ArrayList<ListViewItem> parseWords(String query, int mode, String responseBody) {
    ArrayList<ListViewItem> result = new ArrayList<>();
    try {
      Gson jsonParser = new Gson();
      // Normalize the response body before parsing
      responseBody = responseBody.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{-33}, new byte[]{}))
          .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (mode == 1 || mode == 2 || mode == 3 || mode == 5) {
        DBIndexOnline[] words = jsonParser.fromJson(responseBody, DBIndexOnline[].class);
        for (DBIndexOnline o : words) {
          DBIndex index = new DBIndex();
          index.word = o.value;
          index.olnRecordId = o.recordid;
          // Modes 2 and 3 leave compactExp unset.
          if (mode != 2 && mode != 3) {
            index.compactExp = o.label;
          }
          index.olnCgformidx = o.cgformidx;
          index.lazyLoad = true;

          // The record type becomes -9999, 0, or -9990 (the last only in mode 2); an unmatched
          // type keeps the DBIndex default.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(o.recordtype)) {
            index.recordType = -9999;
          } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(o.recordtype)) {
            index.recordType = 0;
          } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(o.recordtype) && mode == 2) {
            index.recordType = -9990;
          }
          // Only the first matching tag string takes effect; four of them set tag bits 4, 1, 8 and
          // 2, and one sets isInStudyList. Bit 8 is the bit NetworkTask turns into cacheOnly.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(o.tag)) {
            index.tag |= 4;
          } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(o.tag)) {
            index.isInStudyList = true;
          } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(o.tag)) {
            index.tag |= 1;
          } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(o.tag)) {
            index.tag |= 8;
          } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(o.tag)) {
            index.tag |= 2;
          }
          // An exact match of the query goes to the top, after a leading record of non-negative type
          if (((index.tag & 4) != 0) && index.word.equals(query)) {
            // Example: if item 0 already has record type 0, the exact match goes to position 1; if
            // the list is empty or item 0 has type -9999, it goes to position 0. Each later exact
            // match is inserted the same way, ahead of earlier ones.
            if (result.size() > 0 && result.get(0).getRecordType() >= 0) {
              result.add(1, index);
            } else {
              result.add(0, index);
            }
          } else {
            result.add(index);
          }
        }
      } else if (mode == 4) {
        JSONArray r = new JSONArray(responseBody);
        for (int i = 0; i < r.length(); i++) {
          JSONObject j = r.getJSONObject(i);
          DBIndex index = new DBIndex();
          // Every mode-4 item carries tag bit 0x80.
          index.tag |= 0x80;
          index.word = j.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
          index.compactExp = j.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
          index.libID = j.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
          // anchorPos is a decoded prefix, the library id and a decoded suffix. It then gets the
          // distinct regex captures from the cleaned compactExp appended; they come from a
          // HashSet, so their joined order is not fixed.
          index.anchorPos = StringDecoder.decode(new byte[]{}, new byte[]{}) + index.libID + StringDecoder.decode(new byte[]{}, new byte[]{});
          HashSet<String> uniqStrs = new HashSet<String>();
          String pure = index.compactExp.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ");
          Pattern pp = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
          Matcher mm = pp.matcher(pure);
          while (mm.find()) {
            uniqStrs.add(mm.group(1));
          }
          if (uniqStrs.size() > 0) {
            index.anchorPos += TextUtils.join(StringDecoder.decode(new byte[]{}, new byte[]{}), uniqStrs);
          }
          result.add(index);
        }
      } else if (mode == 0) {
        String[] sfxs = jsonParser.fromJson(responseBody, String[].class);
        for (String value : sfxs) {
          DBIndex index = new DBIndex();
          // Mode-0 items carry tag bit 2 and only a word.
          index.tag |= 2;
          index.word = value;
          result.add(index);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public void onResponse(Response response) {
    try {
      // Parsing runs on the callback thread, and only delivery moves to the UI thread; if the
      // activity is gone, the results are dropped.
      final ArrayList<ListViewItem> results = parseWords(query, searchMode, response.body().string());
      if (HostCheck.isActivityAlive(activity)) {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            listener.onSearchComplete(true, query, results, searchMode);
          }
        });
      }
    } catch (IOException e) {
      e.printStackTrace();
      if (HostCheck.isActivityAlive(activity)) {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            listener.onSearchComplete(false, query, null, searchMode);
            showPrompt();
          }
        });
      }
    }
  }

  /**
   * Static, so it is shared by every SearchTask and allows only one prompt at a time; confirm and
   * cancel both clear it.
   */
  public static boolean dialogShown = false;

  private void showPrompt() {
    if (!dialogShown) {
      dialogShown = true;
      EuUtil.showConfirmDialog(activity, activity.getString(R.string.prompt_title), activity.getString(R.string.prompt_message), activity.getString(R.string.prompt_confirm), activity.getString(android.R.string.cancel), new ConfirmListener() {
        @Override
        public void doConfirmAction(int who) {
          dialogShown = false;
          try {
            // The activity to open is found at run time by a decoded class name.
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(activity, c);
            activity.startActivity(intent);
          } catch (Exception e) {
          }
        }

        @Override
        public void doCancelAction() {
          dialogShown = false;
        }
      });
    }
  }

  @Override
  public void onFailure(Request response, IOException e) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The prompt or toast appears only when DictApiClient.getCounter() returns 0: mode 1 shows
        // the dialog, modes 2 and 3 show a toast, and other modes show nothing. The listener is
        // told in every case.
        if (DictApiClient.getCounter() == 0) {

          if (searchMode == 1) {
            showPrompt();
          } else if (searchMode == 3 || searchMode == 2) {
            try {
              EuUtil.showToast(activity, activity.getString(R.string.search_failed));
            } catch (Exception e) {
            }
          }
        }
        listener.onSearchComplete(false, query, null, searchMode);
      }
    });
  }
}
