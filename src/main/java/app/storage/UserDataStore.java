/*
 * Stores and reads exam data through a content provider, forwards network requests to the shared
 * DictApiClient, and keeps two process-wide in-memory maps. The query helpers each read column 0
 * of the first row matching a coid and fall back to 0 or null. The fetch methods wrap the caller's
 * Callback in a typed wrapper with a cache mode before handing it to the client. hasUploadResult
 * fills uploadResultCache, and getUploadResult reads through that cache. loadCollectedLists fills
 * collectedListCache asynchronously, and toggleCollectedQid and mapQidsToUuid read and edit it in
 * place, so their results depend on an earlier load or toggle.
 */
package app.storage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.altatro.dict.model.AnswersCardModel;
import com.altatro.dict.model.CollectedListModel;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.SimulationModel;
import com.altatro.dict.model.UploadResultModel;
import com.altatro.dict.service.DictDownloadService;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.util.JniApi;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.codec.DecoderFacade;

import app.network.callback.CategoriesCallback;
import app.network.callback.ExamTypeCallback;
import app.network.callback.QuestionNodeCallback;
import app.network.callback.CollectedListCallback;
import app.network.callback.UploadResultCallback;
import app.network.callback.SimulationCallback;

import app.exam.data.UploadContract;

import app.media.StorageFileUtils;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import okhttp3.Request;

public class UserDataStore {
  /**
   * Upload results keyed by exam id for the life of the process; a key mapped to null records a
   * database lookup that found no row, so containsKey and get must be read together.
   */
  private static final HashMap<String, UploadResultModel> uploadResultCache =
      new HashMap<String, UploadResultModel>();
  /**
   * Collection lists per coid, filled by loadCollectedLists and edited in place by
   * toggleCollectedQid; this class never writes these edits back.
   */
  private static final HashMap<String, ArrayList<CollectedListModel>> collectedListCache =
      new HashMap<String, ArrayList<CollectedListModel>>();

  /**
   * Result interface the typed network wrappers report to; on failure it receives the request and
   * the IOException instead of a result.
   */
  public static interface Callback<T> {
    public void onSuccess(T result);

    public void onFailure(Request response, IOException e);
  }

  public static void saveSettingPair(String key, String value) {
    DictApiClient.getInstance().saveValue(key, value);
  }

  /**
   * Clears the record through updateExamRecord, writing empty strings for the last qid and answers
   * card and zero for the index, end time and spent time.
   */
  public static void resetExamRecord(ContentResolver cr, String coid) {
    UserDataStore.updateExamRecord(cr, coid, "", "", 0, 0, 0);
  }

  public static void savePreference(String key, String value) {
    DictApiClient.getInstance().setPreference(key, value);
  }

  public static void saveAnswerPair(String qid, String json) {
    DictApiClient.getInstance().reportEvent(qid, json);
  }

  public static void startAudioDownload(Context context, String id,
      ArrayList<String> url_addresss) {
    // The intent's component uses the app context from JniApi, while the passed context is the one
    // that starts the service.
    Intent intent = new Intent(JniApi.getAppContext(), DictDownloadService.class);
    // One destination path per URL in the same order, so index k of both lists describes the same
    // file; an empty URL list still starts the service with two empty lists.
    ArrayList<String> dest_paths = new ArrayList<String>();
    for (int k = 0; k < url_addresss.size(); k++) {
      File dest_path = StorageFileUtils.getAudioFileName(url_addresss.get(k));
      dest_paths.add(dest_path.getAbsolutePath());
    }
    intent.putStringArrayListExtra(DecoderFacade.decode(new byte[] {}, new byte[] {}), url_addresss);
    intent.putStringArrayListExtra(DecoderFacade.decode(new byte[] {}, new byte[] {}), dest_paths);
    intent.putExtra(DecoderFacade.decode(new byte[] {}, new byte[] {}), true);
    intent.putExtra(DecoderFacade.decode(new byte[] {}, new byte[] {}), id);
    context.startService(intent);
  }

  /**
   * Returns column 0 of the first row matching coid as a long, or 0 when the cursor is null or
   * empty or the query throws, so a missing row and a stored 0 look the same.
   */
  public static long queryTimestamp(ContentResolver cr, String coid) {
    Uri uri = UploadContract.getResultUri();
    Cursor cursor = null;
    try {
      cursor =
          cr.query(uri, new String[] {}, null, new String[] { coid }, null);
      if (cursor == null || !cursor.moveToNext()) {
        return 0;
      }
      long spent = cursor.getLong(0);
      return spent;
    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    } finally {
      // Runs on every path, including the early returns, so the cursor is always closed.
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Parses column 0 of the first matching row as JSON into an AnswersCardModel; no row, null or
   * empty text, or any query or parse exception gives null.
   */
  public static AnswersCardModel queryAnswersCard(ContentResolver cr, String coid) {
    Uri uri = UploadContract.getResultUri();
    Cursor cursor = null;
    try {
      cursor =
          cr.query(uri, new String[] {}, null, new String[] { coid }, null);
      if (cursor == null || !cursor.moveToNext()) {
        return null;
      }
      String json = cursor.getString(0);
      if (TextUtils.isEmpty(json)) {
        return null;
      }
      Gson gson = new Gson();
      AnswersCardModel cards = gson.fromJson(json, AnswersCardModel.class);
      return cards;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  public static HashMap<Integer, Long> queryTimeMap(ContentResolver cr, String coid) {
    Uri uri = UploadContract.getResultUri();
    Cursor cursor = null;
    try {
      cursor =
          cr.query(uri, new String[] {}, null, new String[] { coid }, null);
      if (cursor == null || !cursor.moveToNext()) {
        return null;
      }
      String json = cursor.getString(0);
      if (TextUtils.isEmpty(json)) {
        return null;
      }
      Gson gson = new Gson();
      // Gson needs the TypeToken because the generic types are erased at runtime; JSON such as
      // {"3": 1500} becomes a map from 3 to 1500L.
      Type type = new TypeToken<HashMap<Integer, Long>>() {
      }.getType();
      HashMap<Integer, Long> time_dict = gson.fromJson(json, type);
      return time_dict;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Same lookup as queryTimestamp: column 0 of the first matching row as a long, with 0 for no row
   * or any exception.
   */
  public static long queryLongValue(ContentResolver cr, String coid) {
    Uri uri = UploadContract.getResultUri();
    Cursor cursor = null;
    try {
      cursor = cr.query(uri, new String[] {}, null, new String[] { coid }, null);
      if (cursor == null || !cursor.moveToNext()) {
        return 0;
      }
      long value = cursor.getLong(0);
      return value;
    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  public static void fetchUserData(Context context, boolean canCached, String token,
      Callback callback) {
    // canCached selects cache mode 4, otherwise 0; the wrapper carries the context, the mode and
    // the caller's callback, and the token goes to getMemberPrivileges.
    int cacheMode = canCached ? 4 : 0;
    CategoriesCallback wrapper = new CategoriesCallback(context, cacheMode, callback);
    DictApiClient.getInstance().getMemberPrivileges(wrapper, token);
  }

  public static void fetchUserDataForced(Context context, boolean cacheFirst, String token,
      Callback callback) {
    // The mode is fixed at 4 here, and the token goes to loadMessages through the same
    // CategoriesCallback wrapper type.
    int cacheMode = 4;
    CategoriesCallback wrapper = new CategoriesCallback(context, cacheMode, callback);
    DictApiClient.getInstance().loadMessages(wrapper, token);
  }

  /**
   * Inverts the cached lists into a map from qid to list uuid; a qid in several lists ends up with
   * the last list iterated, so q1 in list A and then list B maps to B. Nothing cached for coid
   * gives an empty map.
   */
  public static HashMap<String, String> mapQidsToUuid(String coid) {
    HashMap<String, String> qidToList = new HashMap<String, String>();
    ArrayList<CollectedListModel> collectedLists = collectedListCache.get(coid);
    if (collectedLists != null) {
      for (CollectedListModel collectedList : collectedLists) {
        for (String qid : collectedList.qids) {
          qidToList.put(qid, collectedList.uuid);
        }
      }
    }
    return qidToList;
  }

  /**
   * Integer form of the same lookup, returning 0 when there is no row or the query throws.
   */
  public static int queryInt(ContentResolver cr, String coid) {
    Uri uri = UploadContract.getResultUri();
    Cursor cursor = null;
    try {
      cursor = cr.query(uri, new String[] {}, null, new String[] { coid }, null);
      if (cursor == null || !cursor.moveToNext()) {
        return 0;
      }
      int value = cursor.getInt(0);
      return value;
    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  public static void fetchExamTypes(Context context, boolean canCached, Callback<ExamTypeModel[]> callback) {
    int cacheMode = canCached ? 4 : 0;
    ExamTypeCallback wrapper = new ExamTypeCallback(context, cacheMode, callback);
    DictApiClient.getInstance().loadProfile(wrapper);
  }

  public static void fetchQuestion(Context context, boolean canCached,
      Map<String, String> params, Callback<QuestionNode> callback, String token) {
    int cacheMode = canCached ? 4 : 0;
    QuestionNodeCallback wrapper = new QuestionNodeCallback(context, cacheMode, callback);
    // The params are sent through postForm together with the token, and the reply goes to the
    // QuestionNodeCallback wrapper.
    DictApiClient.getInstance().postForm(wrapper, params, token);
  }

  public static QuestionNode queryQuestionNode(Context context, String coid) {
    // Reads from the score URI rather than the result URI; the text in column 0 is handed to
    // QuestionNode.prase, and any exception gives null.
    Uri uri = UploadContract.getScoreUri();
    Cursor cursor = null;
    try {
      ContentResolver cr = context.getContentResolver();
      cursor =
          cr.query(uri, new String[] {}, null, new String[] { coid }, null);
      if (cursor == null || !cursor.moveToNext()) {
        return null;
      }
      String json = cursor.getString(0);
      QuestionNode node = new QuestionNode().prase(json);
      return node;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  public static UploadResultModel getUploadResult(Context context, String coid) {
    // A cached null is returned directly without querying again.
    if (uploadResultCache.containsKey(coid)) {
      return uploadResultCache.get(coid);
    }
    ContentResolver cr = context.getContentResolver();
    // When hasUploadResult returns true it has already cached a non-null model, so the recursive
    // call is answered from the cache and recurses at most once.
    if (hasUploadResult(cr, coid)) {
      return getUploadResult(context, coid);
    } else {
      return null;
    }
  }

  public static void fetchSimulations(Context context, boolean canCached, String[] tids,
      Callback<SimulationModel> callback) {
    int cacheMode = canCached ? 4 : 0;
    SimulationCallback wrapper = new SimulationCallback(context, cacheMode, callback);
    // Each tid in the array is passed to batchRequest, with the cache mode picked from canCached
    // as in the other fetches.
    DictApiClient.getInstance().batchRequest(wrapper, tids);
  }

  public static void fetchUploadStatus(Context context, boolean cacheFirst, String exam_id,
      Callback callback) {
    // Always mode 4; the exam id is passed to loadNotices through a CategoriesCallback.
    int cacheMode = 4;
    CategoriesCallback wrapper = new CategoriesCallback(context, cacheMode, callback);
    DictApiClient.getInstance().loadNotices(wrapper, exam_id);
  }

  // Looks the result up in the cache first; a miss in the database is cached as null.
  public static boolean hasUploadResult(ContentResolver cr, String exam_id) {
    // A cached null answers false without touching the database.
    if (uploadResultCache.containsKey(exam_id)) {
      return uploadResultCache.get(exam_id) != null;
    }
    Uri uri = UploadContract.getHistoryUri();
    Cursor cursor = null;
    try {
      cursor =
          cr.query(uri, new String[] { DecoderFacade.decode(new byte[] {}, new byte[] {}),
              DecoderFacade.decode(new byte[] {}, new byte[] {}),
              DecoderFacade.decode(new byte[] {}, new byte[] {})
          }, null, new String[] { exam_id }, null);
      if (cursor == null || !cursor.moveToNext()) {
        // Caching null makes later calls skip the query for this exam id until saveUploadResult
        // stores a model.
        uploadResultCache.put(exam_id, null);
        return false;
      } else {
        String value = cursor.getString(0);
        long createtime = cursor.getLong(1);
        Gson gson = new Gson();
        UploadResultModel result = gson.fromJson(value, UploadResultModel.class);
        // The creation time from column 1 overwrites whatever createtime the parsed JSON set.
        result.createtime = createtime;
        uploadResultCache.put(exam_id, result);
        return true;
      }
    } catch (Exception e) {
      // This path caches nothing, so the next call queries the database again.
      e.printStackTrace();
      return false;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  public static void loadCollectedLists(Context context, final String coid) {
    // Runs asynchronously: onSuccess replaces the cached lists for coid only when the result is
    // non-null, and a failure leaves any earlier cache in place.
    CollectedListCallback wrapper =
        new CollectedListCallback(context, new Callback<ArrayList<CollectedListModel>>() {
          @Override
          public void onSuccess(ArrayList<CollectedListModel> result) {
            if (result != null) {
              collectedListCache.put(coid, result);
            }
          }

          @Override
          public void onFailure(Request error, IOException exception) {
          }

        });
    DictApiClient.getInstance().loadRecords(wrapper, coid);
  }

  public static void updateExamRecord(ContentResolver cr, String coid, String last_qid,
      String last_answers_card, int last_question_index, long last_endtime, long spent) {
    ContentValues values =
        UploadContract.buildRecordValues(coid, last_qid, last_answers_card,
            last_question_index, last_endtime, spent);
    Uri uri = UploadContract.getResultUri();
    // Updates only the rows matched by coid; when none match, nothing is inserted.
    cr.update(uri, values, null, new String[] { coid });
  }

  // Updates the stored value for the key, inserting a new row when nothing was updated.
  public static void saveOrInsertRecord(ContentResolver cr, String key, String value) {
    ContentValues values = UploadContract.buildKeyValues(value);
    Uri uri = UploadContract.getScoreUri();
    int result =
        cr.update(uri, values,
            String.format(DecoderFacade.decode(new byte[] {}, new byte[] {}),
                DecoderFacade.decode(new byte[] {}, new byte[] {})),
            new String[] { key });
    // Zero updated rows means no row holds the key yet, so a row carrying both the key and the
    // value is inserted.
    if (result == 0) {
      ContentValues new_values = UploadContract.buildPairValues(key, value);
      cr.insert(uri, new_values);
    }
  }

  public static void saveUploadResult(ContentResolver cr, String exam_id,
      UploadResultModel model) {
    // The cache entry is keyed by model.exam_id, so a later hasUploadResult or getUploadResult for
    // that id is answered without a query; the exam_id parameter goes to buildResultValues beside
    // it.
    uploadResultCache.put(model.exam_id, model);
    ContentValues values = UploadContract.buildResultValues(model.exam_id, exam_id, model);
    Uri uri = UploadContract.getHistoryUri();
    cr.insert(uri, values);
  }

  public static void downloadFile(Context context, boolean canCached, String url,
      String path, Callback callback) {
    UploadResultCallback wrapper = new UploadResultCallback(context, callback, url);
    // Both fields are set before the request is issued, so the wrapper already carries them when
    // the client reports back.
    wrapper.cacheResult = canCached;
    wrapper.type = 4;
    DictApiClient.getInstance().loadWithParams(wrapper, url, path);
  }

  // Removes the qid from the list with the given uuid if present, otherwise adds it.
  public static void toggleCollectedQid(String coid, String uuid, String qid) {
    ArrayList<CollectedListModel> collectedLists = collectedListCache.get(coid);
    // An empty container is cached first so that a list created below becomes part of the cache.
    if (collectedLists == null) {
      collectedLists = new ArrayList<CollectedListModel>();
      collectedListCache.put(coid, collectedLists);
    }
    for (CollectedListModel one_list : collectedLists) {
      if (one_list.uuid.equals(uuid)) {
        for (String collected_qid : one_list.qids) {
          if (collected_qid.equals(qid)) {
            one_list.qids.remove(qid);
            // Returning right after the removal ends the for-each loop, which would otherwise keep
            // iterating over a list changed during iteration.
            return;
          }
        }
        // The uuid matched but the qid was absent, so it is appended to that list.
        one_list.qids.add(qid);
        return;
      }
    }
    // No list has this uuid, so a new one holding only the qid is appended.
    CollectedListModel new_list = new CollectedListModel();
    new_list.uuid = uuid;
    new_list.qids = new ArrayList<String>();
    new_list.qids.add(qid);
    collectedLists.add(new_list);
  }
}
