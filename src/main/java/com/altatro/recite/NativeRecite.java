/*
 * Wraps one open recite book, held as the handle pDb, and forwards every card, statistics and
 * configuration call to native methods or to ReciteBooks with that handle. getInstance picks the
 * shared object: the special-list instance while specialListOn is set and one exists, otherwise a
 * lazily created default instance. A second, static handle for the word-info cache is opened on
 * first use and shared by all instances, and network results from DictApi and DictApiClient are
 * written into either that cache or the current book. Slow work is posted to a per-instance
 * HandlerThread, and some results are passed back through AppExecutors to the main thread. A book
 * must be opened with openDb, openDbById or ensureDbOpened before card calls; some methods return
 * empty values while pDb is 0, and others pass the 0 handle straight through.
 */
package com.altatro.recite;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.altatro.dict.DictApi;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteAnswerEase;
import com.altatro.recite.model.LandeZa;
import com.altatro.recite.model.LandeZaLiJuInfo;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteStatistic;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import broadcast.BroadcastHelper;
import dictengine.ReciteBooks;

import app.prefs.BaseApplication;

import app.codec.BaseCallback;
import app.codec.DecoderFacade;

import app.ui.ConfirmListener;
import app.ui.DictHelper;

import callbacks.ResultCallback;
import callbacks.ResultCallback2;

import app.config.ResultListener;

import app.media.AppExecutors;
import app.media.DateUtils;
import app.media.StorageFileUtils;

import trace.TraceLog;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeRecite {
    /**
     * Book type codes; the value 7 also appears as a literal in the ReciteDBInfo that
     * openDefaultCustomDb builds.
     */
    public static final int DB_TYPE_LOCAL = 0;
    public static final int DB_TYPE_ONLINE = 1;
    public static final int DB_TYPE_CG = 2;
    public static final int DB_TYPE_EXTRA = 3;
    public static final int DB_TYPE_CUSTOM = 7;
    /**
     * Card type filters for getTodayFinishedCardList: -1 is used by getTodayFinishedCardsAll, 1
     * and 2 by the new and review variants and by the today-finished counts.
     */
    public static final int CARD_TYPE_ALL = -1;
    public static final int CARD_TYPE_NEW = 1;
    public static final int CARD_TYPE_REVIEW = 2;
    public static final int RESULT_FAILED = -1;
    public static final int RESULT_CANCELLED = -2;
    public static final int NEW_WORD_ORDER_RANDOM = 0;
    public static final int NEW_WORD_ORDER_FIFO = 1;
    /**
     * Status filters for getCardList; only 5 (unit) makes it read a saved unit range, getAllCards
     * uses 0, and newCardCount counts cards whose status is 1.
     */
    public static final int CARD_STATUS_ALL = 0;
    public static final int CARD_STATUS_NEW = 1;
    public static final int CARD_STATUS_LEARNING = 2;
    public static final int CARD_STATUS_REVIEW = 3;
    public static final int CARD_STATUS_COMPLETE = 4;
    public static final int CARD_STATUS_UNIT = 5;
    /**
     * Side flags are single bits so they can be ORed: DEFAULT 3 is WORD|PHONETIC (1|2), and FULL 7
     * adds EXPLAIN (1|2|4).
     */
    public static final int CARD_SIDE_WORD = 1;
    public static final int CARD_SIDE_PHONETIC = 2;
    public static final int CARD_SIDE_EXPLAIN = 4;
    public static final int CARD_SIDE_EXAMPLE = 8;
    public static final int CARD_SIDE_IMAGE = 16;
    public static final int CARD_SIDE_AUDIO = 32;
    public static final int CARD_SIDE_NOTE = 64;
    public static final int CARD_SIDE_DEFAULT = 3;
    public static final int CARD_SIDE_FULL = 7;
    /**
     * Level codes; the changeLevel methods pass the level through unchanged, and no range check is
     * made here.
     */
    public static final int LEVEL_UNFAMILIAR = 1;
    public static final int LEVEL_VAGUE = 2;
    public static final int LEVEL_FAMILIAR = 3;
    public static final int LEVEL_KNOWN = 4;
    public static final int LEVEL_MASTERED = 99;

    /**
     * Created on the first getInstance call and kept for the life of the process; releaseInstances
     * leaves it open.
     */
    private static NativeRecite defaultInstance; // 默认单词列表
    /**
     * Replaced by each startSpecialList call and set to null by releaseInstances.
     */
    private static NativeRecite specialInstance; // 特殊单词列表
    /**
     * getInstance returns specialInstance only while this is true and specialInstance is non-null;
     * within this class it is only ever cleared, in releaseInstances.
     */
    public static boolean specialListOn;
    /**
     * Shared word-info cache handle, 0 until getWobCacheDb opens it.
     */
    private static long cacheDB; // 单词附带信息缓存
    /**
     * Handle of the book this instance has open; 0 means none, and closeDb and detachDb both reset
     * it to 0.
     */
    private long pDb;
    /**
     * Opens the cache on the first call and returns the same handle afterwards for as long as it
     * is nonzero.
     */
    public static long getWobCacheDb() { if(cacheDB==0) cacheDB = openWordInfoCache(); return cacheDB; }
    /**
     * Both helpers go through getWobCacheDb, so the cache is opened before the first write.
     */
    public static boolean importWordInfoCache(String word, String text) { return importWordInfoCacheResource(getWobCacheDb(), word, text); }
    public static void addWordInfoTagsCache(String word,String tags,String text) { addWordInfoTagsCache(getWobCacheDb(), word, tags, text); }

    /**
     * Set on the instance that calls startSpecialList, not on the new special instance it creates.
     */
    public String specialListName; // 特殊单词列表名
    public String specialListID; // 特殊单词列表ID

    /**
     * Starts with no book; openDb or openDbById must follow before card calls.
     */
    public NativeRecite() {
        this.pDb = 0;
    }

    /**
     * The fetch into the current book runs asynchronously, so the tagged fetch for today's cards
     * starts without waiting for the callback.
     */
    public static void syncWordInfoForCards(List<String> fIds, final ResultCallback callback){
        String tags = "";
        fetchWordInfo(fIds, true, callback);
        // An empty preference value means no tags are configured, so only the untagged fetch above
        // takes place.
        tags = BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
        if (!tags.isEmpty()) {
            fetchMissingWordInfo(getTodayCardQuestions(), tags);
        }
    }
    /**
     * Uses getInstance, so while a special list is active the questions come from that list
     * instead of the default book.
     */
    public static List<String> getTodayCardQuestions() {
        NativeRecite recite = NativeRecite.getInstance();
        List<String> questions = new ArrayList<>();
        List<LandeZa> cardList = new ArrayList<>();
        // 全部卡片
        cardList.addAll(recite.getTodayNewCardList());
        cardList.addAll(recite.getTodayReviewCardList());
        cardList.addAll(recite.getTodayFinishedCardsAll(false));
        // 最多取约500个单词
        for (LandeZa card : cardList) {
            // The size check runs before each add, so up to 501 questions are collected: at size
            // 500 one more is added, and the loop stops at 501.
            if (questions.size() > 500) break;
            questions.add(card.question);
        }
        return questions;
    }
    /**
     * An empty id list succeeds at once with a null result and sends no request. Otherwise all ids
     * go out as one query, and openDB decides whether the reply goes into the current book or into
     * the shared cache.
     */
    private static void fetchWordInfo(List<String> fIds, boolean openDB, final ResultCallback callback) {
        if (fIds.isEmpty()) {
            if (callback != null) callback.onResult(true, null);
            return;
        }
        // All ids are joined into a single string with a separator from DecoderFacade; the same
        // joined string is passed back to the import call as the id string.
        final String joined = TextUtils.join(DecoderFacade.decode(new byte[]{}, new byte[]{}), fIds);
        // A final copy for the anonymous callback to read.
        final boolean reciteMode = openDB;
        DictApi.getInstance().queryWordInfo(joined, new BaseCallback<String>() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                if (callback != null) callback.onResult(false, "");
            }
            @Override
            public void onResult(String resStr) {
                // getInstance is called when the reply arrives, so the data goes to whichever
                // instance is current then, which may differ from the one current when the request
                // was sent.
                if (reciteMode) NativeRecite.getInstance().importReciteWordInfo(joined, resStr);
                else NativeRecite.importWordInfoCache(joined, resStr);
                if (callback != null) callback.onResult(true, "");
                // The broadcast is sent after the callback, on every successful reply.
                Intent intent = new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                BroadcastHelper.with(BaseApplication.appContext).send(intent);
            }
        });
    }

    /**
     * Sends one request per word whose tagged cache entry is empty; words already cached are
     * skipped. Failures and parse errors are dropped, so no completion signal is given.
     */
    public static void fetchMissingWordInfo(List<String> fIds, String tags) {
        for (final String w : fIds) {
            String cached = getWordInfoOrTags(w, tags);
            if (TextUtils.isEmpty(cached)) {
                DictApiClient.getInstance().fetchWordInfoText(w, tags, new BaseCallback<String>() {
                    @Override
                    public void onResult(String text) {
                        // The reply text is stored under the same word and tags that were looked
                        // up, so the next call finds it and skips the request.
                        try { NativeRecite.cacheWordInfoTags(w, tags, text); } catch (Exception e) {}
                    }
                    @Override
                    public void onFailure(int code, Exception ex) {}
                });
            }
        }
    }

    // 缓存附带信息
    public static void syncWordInfo(List<String> fIds) {
        // Only one path runs: with tags configured, missing words are fetched per word with those
        // tags; without tags, all ids go into the shared cache in one untagged request with no
        // callback.
        String tags = "";
        tags = BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
        if (!tags.isEmpty()) {
            fetchMissingWordInfo(fIds, tags);
            return;
        }
        fetchWordInfo(fIds, false, null);
    }

    /**
     * content must be the text of a JSON array; it is stored wrapped in an object under one key,
     * so "[1,2]" becomes an object whose single member holds [1,2]. Text that is not an array
     * throws JSONException, which is swallowed, and nothing is stored.
     */
    public static void cacheWordInfoTags(String word, String tags, String content) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(DecoderFacade.decode(new byte[]{}, new byte[]{}), new JSONArray(content));
            addWordInfoTagsCache(word, tags, obj.toString());
        } catch (Exception e) {}
    }

    // 获取缓存的附带信息
    public static String getWordInfo(String word) {
        return getWordInfoOrTags(word, "");
    }
    /**
     * An empty tags string selects the untagged cache entry and any other value selects the tagged
     * entry; tags must not be null, since isEmpty is called on it.
     */
    public static String getWordInfoOrTags(String word, String tags) {
        String content = "";
        if (tags.isEmpty()) { content = getWordInfoCache(getWobCacheDb(), word); }
        else content = getWordInfoTagsCache(getWobCacheDb(), word, tags);
        return content;
    }
    /**
     * getWobCacheDb is called first so that the cache is opened before it is cleared.
     */
    public static void clearWordInfo() {
        getWobCacheDb();
        if (cacheDB != 0) clearWordInfoCache(cacheDB);
    }

    /**
     * Returns an empty list for null or empty json, for a missing key and for malformed text.
     * useFirstList picks which of two array keys is read, and each element's string is wrapped as
     * one LandeZaLiJuInfo.
     */
    public static ArrayList<LandeZaLiJuInfo> parseLiJuList(String json, boolean useFirstList) {
        ArrayList<LandeZaLiJuInfo> liJuList = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONArray jsonArray = new JSONObject(json).getJSONArray(useFirstList
                        ? DecoderFacade.decode(new byte[]{}, new byte[]{})
                        : DecoderFacade.decode(new byte[]{}, new byte[]{}));
                for (int i = 0; i < jsonArray.length(); i++) {
                    liJuList.add(new LandeZaLiJuInfo(jsonArray.getString(i)));
                }
                // Shuffled on every call, so two parses of the same json usually return different
                // orders.
                Collections.shuffle(liJuList);
                return liJuList;
            } catch (JSONException e) {
                // If an element fails partway through, the items added so far are returned
                // unshuffled.
                e.printStackTrace();
                return liJuList;
            }
        }
        return liJuList;
    }

    /**
     * Reads the list id from the book's metaInfo JSON and requests the word list with 0, -1 and
     * the book's create time. A metaInfo without that key, or text that is not JSON, reports false
     * at once on the caller's thread. callback must be non-null on every path.
     */
    public static void loadBookWordList(ReciteDBInfo info, final ResultCallback callback) {
        try {
            String listId = new JSONObject(info.metaInfo).getString(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            DictApi.getInstance().fetchBookWordList(listId, 0, -1, info.cfg_createTime, new BaseCallback<Response>() {
                @Override
                public void onFailure(int statusCode, Exception error) {
                    callback.onResult(false, null);
                }

                @Override
                public void onResult(Response response) {
                    try {
                        // The whole body is read into bytes and parsed into the current instance's
                        // book; a parse failure, or the false returned when no book is open, still
                        // leads to the true result below.
                        NativeRecite.getInstance().parseBookWordList(response.body().string().getBytes());
                    } catch (Exception e) {}
                    callback.onResult(true, null);
                }
            });
        } catch (Exception e) {
            callback.onResult(false, null);
        }
    }

    /**
     * Each instance gets its own thread on first need, and every Runnable posted to handler runs
     * on it one after another in posting order.
     */
    private void initHandler() {
        HandlerThread handlerThread = new HandlerThread(
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Null until the first asynchronous call; each such call runs initHandler first when it is
     * still null.
     */
    private Handler handler; // 使用handler确保在后台线程执行

    /**
     * Wraps a handle that already exists; startSpecialList uses this for the special list.
     */
    public NativeRecite(long p) {
        this.pDb = p;
    }

    /**
     * closeDb runs when the object is collected, so a handle still held in pDb is passed to
     * closeReciteDb then; after detachDb it passes 0.
     */
    @Override
    protected void finalize() throws Throwable {
        closeDb();
        super.finalize();
    }

    public boolean isDbOpen() { return pDb!=0;}
    /**
     * The special-list check runs before any locking; the default instance is created once under
     * the class lock, with a second null check inside it so that only one is made when two threads
     * race.
     */
    public static NativeRecite getInstance() {
        if (specialListOn && specialInstance != null) return specialInstance; // 特殊列表
        if (defaultInstance == null) {
            synchronized (NativeRecite.class) {
                if (defaultInstance == null) {
                    defaultInstance = new NativeRecite();
                }
            }
        }
        return defaultInstance;
    }

    public static String getDefaultDbPath(ReciteDBInfo dbInfo) {
        return getReciteDbDefaultPath(dbInfo);
    }
    /**
     * Returns true only when the path is non-empty, the file exists and File.delete succeeds; a
     * missing file gives false.
     */
    public static boolean deleteDbFile(ReciteDBInfo dbInfo) {
        String filepath = getDbPath(dbInfo);
        if(!TextUtils.isEmpty(filepath)){
            File file = new File(filepath);
            if(file.exists()){
                try {
                    return file.delete();
                }catch (Exception e){
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Checks and opens the getInstance object, not necessarily this one. It returns true when that
     * book is already open, and otherwise tries the book described in a saved preference.
     */
    public boolean ensureDbOpened() {
        if (!getInstance().isDbOpen()) {
            String db = BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
            if (!TextUtils.isEmpty(db)) {
                ReciteDBInfo info = new ReciteDBInfo(db);
                // A cfg_db_id of -1 means the saved description names no book, so the method
                // returns false without opening anything.
                if (info.cfg_db_id != -1) {
                    return getInstance().openDb(info, false);
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The list is built from this instance's open book. specialInstance is replaced even when the
     * native call returns 0, in which case false is returned; specialListOn is not set here.
     */
    public boolean startSpecialList(String listName, String id, ArrayList<String> cusWords) {
        this.specialListName = listName;
        this.specialListID = id;
        long p = createSpecialLearningList(pDb, id, cusWords);
        specialInstance = new NativeRecite(p);
        return p != 0;
    }

    public boolean openDb(ReciteDBInfo dbInfo, boolean forceOlder) {
        if (pDb != 0) {
            ReciteDBInfo cf = getDbInfo();
            // Reopening is skipped when the open book has the same id and list type and, for
            // vocabulary books, also the same name; any other case opens the book anew.
            if (cf.cfg_db_id == dbInfo.cfg_db_id && cf.cfg_dbListType == dbInfo.cfg_dbListType) {
                if (!dbInfo.isVocabDb()) return true;
                if (TextUtils.equals(cf.cfg_dbName, dbInfo.cfg_dbName)) return true;
            }
        }
        // pDb is replaced by the new handle. Only info and forceOlder reach ReciteBooks.open; the
        // dictionary, customize and cache handles are not used by openReciteDbWithIfo.
        pDb = openReciteDbWithIfo(dbInfo, forceOlder, JniApi.ptr_DicLib(), JniApi.ptr_Customize(), getWobCacheDb());
        return pDb != 0;
    }

    public void testCompleteRecite() {
        if (pDb == 0) return;
        testReciteNormalComplete(pDb, JniApi.ptr_DicLib());
    }
    public void repairDb() {
        if (!isDbOpen()) return;
        repairReciteDb(pDb);
    }
    /**
     * Resets the handle after closing so that later calls see no book open.
     */
    public void closeDb() {
        closeReciteDb(pDb);
        pDb = 0;
    }

    // 只丢弃数据库指针，不关闭
    public void detachDb() {
        // releaseInstances uses this after closeSpecialListDB has received the special handle, so
        // closeDb and finalize get 0 for it instead.
        pDb = 0;
    }

    /**
     * Does nothing unless both instances exist. The default instance stays open, while the special
     * one is detached, dropped and the flag cleared, so getInstance returns the default instance
     * afterwards.
     */
    public static void releaseInstances() {
        if (defaultInstance == null || specialInstance == null) return;
        closeSpecialListDB(defaultInstance.pDb, specialInstance.pDb);
        specialInstance.detachDb();
        specialInstance = null;
        specialListOn = false;
    }

    /**
     * An open book with the same id reports success at once, on the caller's thread. Otherwise the
     * book is opened from a local file, and if that fails it is downloaded, opened and filled
     * before the callback runs on the main thread.
     */
    public void openDbById(long objectId, final ResultCallback callback){
        if(pDb!=0){
            ReciteDBInfo cf = getDbInfo();
            if(cf.cfg_db_id == objectId){
                callback.onResult(true,null);
                return;
            }
        }
        // The name is the id in decimal, so id 42 gives the name "42".
        final ReciteDBInfo info = new ReciteDBInfo(objectId,String.valueOf(objectId),6);
        pDb = openReciteDbWithIfo(info, false, JniApi.ptr_DicLib(), JniApi.ptr_Customize(), getWobCacheDb());
        if(pDb!=0){
            callback.onResult(true,null);
        }else{
            //从服务器下载后再打开
            DictApi.getInstance().downloadDb(info.cfg_db_id, new BaseCallback<byte[]>() {
                @Override
                public void onResult(byte[] result) {
                    // The downloaded data is imported through getInstance, and the callback
                    // reports true whatever openReciteDbWithIfo and importDbData return.
                    pDb = openReciteDbWithIfo(info, true, JniApi.ptr_DicLib(), JniApi.ptr_Customize(), getWobCacheDb());
                    NativeRecite.getInstance().importDbData(info,result);
                    AppExecutors.instance.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(true,null);
                        }
                    });
                }

                @Override
                public void onFailure(int statusCode, final Exception error) {
                    AppExecutors.instance.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            // error must be non-null, because its message is read.
                            callback.onResult(false,error.getMessage());
                        }
                    });
                }
            });
        }
    }
    /**
     * Opens the custom book of the signed-in account, or of a fallback account name when none is
     * signed in, so each account has its own file.
     */
    public boolean openDefaultCustomDb(boolean forceOlder) {
        String account = UserSessionApi.getUserName();
        if (TextUtils.isEmpty(account)) account = DecoderFacade.decode(new byte[]{}, new byte[]{});
        String path = DecoderFacade.decode(new byte[]{}, new byte[]{});
        // The path is a resource prefix, then a fixed middle part, then the account name.
        path = JniApi.getAppContext().getString(R.string.customDbPrefix) + path + account;

        ReciteDBInfo info = new ReciteDBInfo(7, path, 7);
        return openDb(info,forceOlder);
    }
    /**
     * The level codes go unchanged to ReciteBooks.setLevel, selecting the card by id here and by
     * question text in the next method.
     */
    public void changeLevel(LandeZa card, int level){
        changeCardLevel(pDb, card.id, level);
    }
    public void changeLevelByQuestion(String question, int level){
        changeCardLevelByQuestion(pDb, question, level);
    }
    /**
     * One setLevel call per id; an empty array changes nothing.
     */
    public void changeLevelsOfCards(int[] ids, int level){
        changeCardsLevel(pDb, ids, level);
    }
    /**
     * Builds a new object on each call from the open book's current settings, so callers see
     * changes made since the last call.
     */
    public ReciteDBInfo getDbInfo() {
        ReciteDBInfo infoResult = new ReciteDBInfo();
        getDBInfo(pDb, infoResult);
        return infoResult;
    }
    public String getCurrentDbFilePath(){
        return getCurrentDbPath(pDb);
    }

    public static ArrayList<ReciteDBInfo> getExtraDbList() {
        ArrayList<ReciteDBInfo> infoList = new ArrayList<ReciteDBInfo>();
        getExtraDbReciteDbList(JniApi.ptr_DicLib(), infoList);
        return infoList;
    }
    /**
     * Sorts newest first by cfg_createTime. Equal times compare as -1 both ways, and any exception
     * the sort throws is caught, leaving the list in whatever order it has at that point.
     */
    public static ArrayList<ReciteDBInfo> getLocalDbListSorted() {
        ArrayList<ReciteDBInfo> infoList = new ArrayList<ReciteDBInfo>();
        getLocalReciteDbList(infoList);
        try {
            Collections.sort(infoList, (lhs, rhs) -> {
                if (lhs.cfg_createTime < rhs.cfg_createTime) {
                    return 1;
                }
                return -1;
            });
        } catch (Exception e) {
        }
        return infoList;
    }

    /**
     * Writes the book as HTML on the caller's thread. The file name joins the book name with a
     * date key from DateUtils.toDateKey and is passed through StorageFileUtils.formatFileName.
     */
    public void exportReciteHtml2(Activity activity, BaseCallback<String> callback) {
        String name = "";
        name = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), getDbInfo().cfg_dbName + DecoderFacade.decode(new byte[]{}, new byte[]{}) + DateUtils.toDateKey(null));
        name = StorageFileUtils.formatFileName(name);
        File folder;
        // With scoped storage the file goes to app-private external storage; otherwise it goes to
        // the public Downloads folder.
        if (LocalStorage.scopedStorageEnabled) {
            folder = LocalStorage.getExternalStoragePrivateWithEudb(activity);
        } else {
            folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        folder.mkdirs();
        File file = new File(folder, name);
        // An older export with the same name is deleted first, so the new file replaces it.
        if (file.exists()) file.delete();
        boolean result = exportReciteHtml(pDb, file.getAbsolutePath());
        // The callback is called only when activity is non-null, on success and on failure alike.
        if (!result && activity != null) {
            callback.onFailure(1, new Exception(activity.getString(R.string.export_failed)));
        }
        if (result && activity != null) {
            callback.onResult(file.getAbsolutePath());
        }
    }

    public boolean importCgDb(ReciteDBInfo info, byte data[],int[] unitSelect){
        return importCgList(pDb, JniApi.ptr_cg(),info,data,unitSelect);
    }

    public void resetDb() {
        resetReciteDb(pDb);
    }
    public void resetSyncState() {
        resetSyncData(pDb);
    }
    public void resetTraining() {
        resetTrainingMode(pDb);
    }
    /**
     * Both append methods do nothing while no book is open.
     */
    public void appendMoreCards() {
        if (pDb == 0) return;
        addMoreCards(pDb);
    }
    public void appendMoreNewCards() {
        if (pDb == 0) return;
        addMoreNewCards(pDb);
    }

    /**
     * Returns null, not an empty statistic, when no book is open.
     */
    public ReciteStatistic getStatistic() {
        if (pDb == 0) return null;
        ReciteStatistic statistic = new ReciteStatistic();
        getStatisticData(pDb, statistic);
        return statistic;
    }

    /**
     * Returns null when no book is open; the token goes unchanged to the native call.
     */
    public byte[] getSyncDataBytes(String token) {
        if (pDb == 0) return null;
        return getSyncData(pDb, token);
    }
    public boolean parseSyncDataBytes(String token, byte[] buf) {
        return parseSyncData(pDb, token, buf);
    }

    /**
     * The answer is written on the handler thread, so answers are applied in the order they were
     * posted. A null card or one with id -1 is skipped, but the callback still gets true, on the
     * handler thread.
     */
    public void answerCardAsync(final LandeZa landeZa, final ReciteAnswerEase answerLevel, final int second,
                                final ResultCallback callback) {
        if (handler == null) this.initHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (landeZa != null && landeZa.id != -1) {
                    // pDb is read when the Runnable runs, not when it is posted. Only the id, the
                    // answer value and the duration reach ReciteBooks.answer.
                    answerCard(pDb, landeZa.id, answerLevel.value(), landeZa.level, landeZa.status, landeZa.reciteDuration());
                }
                callback.onResult(true, null);
            }
        });
    }

    public void answerCardByWord(final String word, final ReciteAnswerEase answerLevel, final int second,
                                 final ResultCallback callback) {
        // The lookup runs on the caller's thread; only the answer is moved to the handler thread.
        LandeZa landeZa = getCardByWord(word);
        if (landeZa == null) return;
        answerCardAsync(landeZa, answerLevel, second, callback);
    }

    /**
     * Writes on the caller's thread and returns true in every case, even when the card is skipped.
     */
    public boolean answerCardSync(LandeZa card, ReciteAnswerEase answerLevel) {
        if (card != null && card.id != -1) {
            answerCard(pDb, card.id, answerLevel.value(), card.level, card.status, card.reciteDuration());
        }
        return true;
    }

    /**
     * The five lists are passed in order to calcLearningWordList, whose parameter names treat the
     * first as input and the other four as result lists.
     */
    public boolean calcLearningWords(ArrayList<String> pendingWords, ArrayList<String> dueWords,
                                     ArrayList<String> doneTodayWords, ArrayList<String> completeWords, ArrayList<String> normalWords) {
        return calcLearningWordList(pDb, pendingWords, dueWords, doneTodayWords, completeWords, normalWords);
    }
    /**
     * Both checks return false while no book is open.
     */
    public boolean canAddMoreCardsNow() { if (pDb==0) return false; return canAddMoreCards(pDb); }
    public boolean canAddMoreNewCardsNow() { if (pDb==0) return false; return canAddMoreNewCards(pDb); }

    /**
     * An empty word or a closed book returns false before any native call.
     */
    public boolean addCustomVocabCard(String queryWord) {
        if (TextUtils.isEmpty(queryWord)) return false;
        if (!isDbOpen()) return false;
        return addOrUpdateVocabCard(pDb, JniApi.ptr_Customize(), queryWord);
    }

    public boolean autoBackup() {
        return doAutoBackup(pDb);
    }

    /**
     * The backup runs on the handler thread after any answers posted before it, and the callback
     * is called on that thread.
     */
    public void manualBackup(final ResultCallback callback) {
        if (handler == null) this.initHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean performResult = doManualBackup(pDb);
                callback.onResult(performResult, null);
            }
        });
    }

    public void importXmlList(final String filepath, final ResultCallback callback) {
        if (handler == null) this.initHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean result = importXMLList(pDb, filepath);
                // The server refresh is started only for a signed-in user, and its result is
                // ignored.
                if (UserSessionApi.isLoggedIn()) {
                    DictApi.getInstance().refreshDb(getDbInfo().cfg_dbName, new BaseCallback() {
                        @Override
                        public void onFailure(int statusCode, Exception error) {
                        }
                        @Override
                        public void onResult(Object result) {
                        }
                    });
                }
                // The result reflects the XML import alone and is reported without waiting for the
                // server refresh.
                callback.onResult(result, null);
            }
        });
    }

    public String exportWidget() { return exportWidgetJson(pDb, JniApi.ptr_DicLib()); }

    /**
     * Returns a new object in every case; a failed lookup leaves it as constructed, so callers
     * cannot tell a missing card by a null result.
     */
    public LandeZa getCardById(int cardId) {
        LandeZa landeZa = new LandeZa();
        getLandeZa(pDb, cardId, landeZa);
        return landeZa;
    }

    /**
     * Like getCardById, this returns a non-null object even when no card has the word.
     */
    public LandeZa getCardByWord(String word) {
        LandeZa landeZa = new LandeZa();
        getLandeZaByWord(pDb, word, landeZa);
        return landeZa;
    }

    public String getCardImagePath(String word) {
        return getLandeZaImagePath(pDb, word);
    }

    public boolean hasImage(String query) { return isImageExist(pDb, query); }

    public int getNewCardCount() { return newCardCount(pDb); }

    // 状态为5时按保存的单元范围筛选
    public ArrayList<LandeZa> getCardList(int per_page, int status, int limit, boolean prepareToStudy) {
        // For status 5 the saved start and end units are read from preferences; every other status
        // uses 0 and 0.
        ArrayList<LandeZa> landeZaList = new ArrayList<LandeZa>();
        int startUnit = 0, endUnit = 0;
        if (status == 5) {
            startUnit = BaseApplication.preferences.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
            endUnit = BaseApplication.preferences.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
        }
        // getLandeZaList passes only status and limit on to ReciteBooks.list, so getAllCards
        // (status 0, limit -1) reaches it as list(p, list, 0, -1).
        getLandeZaList(pDb, landeZaList, per_page, status, limit, prepareToStudy, startUnit, endUnit);
        return landeZaList;
    }

    public ArrayList<String> getCardListNeedingResourceInfo() {
        ArrayList<String> landeZaList = new ArrayList<String>();
        getLandeZaListShouldFetchResourceInfo(pDb, landeZaList);
        return landeZaList;
    }

    /**
     * onlyKnown is passed through as the native call's entireDB argument.
     */
    public ArrayList<String[]> getCardListNeedingImages(boolean onlyKnown) {
        ArrayList<String[]> landeZaList = new ArrayList<String[]>();
        getLandeZaListShouldDownloadImage(pDb, landeZaList, onlyKnown);
        return landeZaList;
    }

    /**
     * Duplicate words in the book show up once in the returned set.
     */
    public HashSet<String> getCardWordSet() {
        ArrayList<String> landeZaList = new ArrayList<String>();
        getLandeZaWordList(pDb, landeZaList);
        HashSet<String> set = new HashSet<String>(landeZaList);
        return set;
    }

    public double getProgress() {
        return progress(pDb);
    }

    /**
     * The progress is computed on the AppExecutors pool and delivered on the main thread. pDb is
     * read from this instance when the task runs.
     */
    public void getProgressAsync(final ResultCallback2<Double> callback) {
        final NativeRecite recite = this;
        AppExecutors.instance.execute(new Runnable() {
            public void run() {
                final double progress = progress(recite.pDb);
                AppExecutors.mainHandler.post(new Runnable() {
                    public void run() {
                        if (callback != null) callback.onResult(true, progress);
                    }
                });
            }
        });
    }

    /**
     * The card is fetched on the handler thread, after any answers posted earlier, and the
     * callback gets true with the card on that thread. Trace events are logged before posting and
     * after the fetch.
     */
    public void getNextCardAsync(final ResultCallback2<LandeZa> callback) {
        if (handler == null) this.initHandler();
        TraceLog.logEvent(DecoderFacade.decode(new byte[]{}, new byte[]{}),DecoderFacade.decode(new byte[]{}, new byte[]{}));
        handler.post(new Runnable() {
            @Override
            public void run() {
                LandeZa landeZa = new LandeZa();
                // The boolean that getNextCard returns is ignored, so the callback gets a card
                // object even when no next card was found.
                getNextCard(pDb, JniApi.ptr_DicLib(), landeZa);
                TraceLog.logEvent(DecoderFacade.decode(new byte[]{}, new byte[]{}),DecoderFacade.decode(new byte[]{}, new byte[]{}));
                callback.onResult(true, landeZa);
            }
        });
    }

    public ArrayList<LandeZa> getTodayCompletedCardList(int statusFilter) {
        ArrayList<LandeZa> landeZaList = new ArrayList<LandeZa>();
        if (pDb == 0) return landeZaList;
        getTodayCompletedCards(pDb, landeZaList, statusFilter);
        return landeZaList;
    }

    /**
     * Runs a second lookup by id and copies only the answer into the given card.
     */
    public void loadCardAnswer(LandeZa landeZa) {
        if (pDb == 0) return;
        landeZa.answer = getCardAnswer(pDb, landeZa.id);
    }

    public int getTodayTouchedCount() {
        return todayTouchedCount(pDb);
    }
    public int getTrainingRemainCount() { return trainingRemainCardCount(pDb); }
    public int getTrainingTouchedCount() { return trainingTouchedCardCount(pDb); }
    public int getTrainingAvailableCount() { return trainingAvailableCardCount(pDb); }
    public double getTrainingCorrectPercent() { return trainingCorrectPercent(pDb); }
    public ArrayList<LandeZa> getTodayPendingCardList() {
        ArrayList<LandeZa> landeZaList = new ArrayList<LandeZa>();
        if (!isDbOpen()) return landeZaList;
        // Due cards are appended first and today's new cards after them, in the same list.
        getTodayPendingCards(pDb, landeZaList, 1);
        return landeZaList;
    }
    public int getTodayFinishedCount(boolean includeSpecialList) {
        return todayFinishedCount(pDb, includeSpecialList);
    }
    /**
     * The empty list on a closed book is a new list each time, so callers may modify it.
     */
    public List<LandeZa> getFinishedTrainingCardList() {
        if (pDb == 0) return new ArrayList<LandeZa>();
        ArrayList<LandeZa> pending = new ArrayList<LandeZa>();
        getFinishedTrainingCards(pDb, pending);
        return pending;
    }
    /**
     * Mode 0 is the default sort; the other two methods pick cards by id list, and by round and id
     * list.
     */
    public void prepareTrainingCardsDefault() {
        prepareTrainingCards(pDb, 0);
    }
    public void prepareTrainingCardsWithMode(int sort) {
        prepareTrainingCards(pDb, sort);
    }
    public void prepareTrainingCardsForIds(int[] idList) {
        prepareTrainingCardsByIds(pDb, idList);
    }
    public void prepareTrainingCardsForRound(int round, int[] idList) {
        prepareTrainingCardsByRoundIds(pDb, round, idList);
    }

    public int getTotalCardCount() {
        return totalCardCount(pDb);
    }
    /**
     * Today's time is counted from the start of today and the total from timestamp 0; both come
     * from ReciteBooks.reciteTime.
     */
    public int getTodayReciteTime() { return todayReciteTime(pDb); }
    public int getTotalReciteTime() { return totalReciteTime(pDb); }
    public int getTotalBrowseTime() { return totalBrowseTime(pDb); }

    // 提前准备好今日的新卡和旧卡
    public void prepareTodayCards() {
        prepareCardsToday(pDb);
    }

    /**
     * Each int array element is filled by the native call.
     */
    public ArrayList<int[]> getDailyCompleteStats() {
        ArrayList<int[]> results = new ArrayList<int[]>();
        getDailyCardsAndCompleteDays(pDb, results);
        return results;
    }

    public int getTodayFinishedNewCount() {
        return todayFinishedNewCardCount(pDb);
    }

    public int getTodayFinishedReviewCount() {
        return todayFinishedReviewCardCount(pDb);
    }

    public int getPendingNewCount() { return pendingNewCardCount(pDb); }
    public int getPendingNewCountNextDay() { return pendingNewCardCountNextDay(pDb); }
    public int getPendingDueCount() { return pendingDueCardCount(pDb); }
    public int getPendingDueCountNextDay() { return pendingDueCardCountNextDay(pDb); }

    /**
     * The value is stored as cfg_newword_order; the constants NEW_WORD_ORDER_RANDOM (0) and
     * NEW_WORD_ORDER_FIFO (1) are the two shown codes.
     */
    public void setNewWordOrder(int fifo) {
        setDBInfoNewWordOrder(pDb, fifo);
    }

    /**
     * These setters write to the open book with no check for an open book.
     */
    public void setDailyNewWordCount(int value) {
        setDBInfoDailyNewWordCount(pDb, value);
    }

    public void setListType(int type) {
        setDBInfoListType(pDb, type);
    }

    public void setMaxReviewCount(int count) {
        setDBInfoMaxReviewCount(pDb, count);
    }

    public void setPreferBookExplain(boolean prefer) {
        setDBInfoPreferBookExplain(pDb, prefer);
    }

    public void setUnitOverride(int unit) {
        setDBInfoUnitOverride(pDb, unit);
    }

    /**
     * Empty or null json is ignored, so the book's settings stay unchanged.
     */
    public void setDbInfoJson(String json) {
        if (TextUtils.isEmpty(json)) return;
        setDbInfoWithJson(pDb, json);
    }

    /**
     * Writes every setting of dbInfo back to the open book through ReciteBooks.saveInfo.
     */
    public void saveAdvancedConfig(ReciteDBInfo dbInfo) {
        saveReciteDBAdvCfgFromJava(pDb, dbInfo);
    }

    public void resetExplainCache() {
        resetExplainCandidates(pDb);
    }

    public void undoLastAnswer() {
        revertLastAnswer(pDb);
    }

    /**
     * The words are the questions of cards finished today, in the order ReciteBooks.finishedToday
     * returns them.
     */
    public List<String> getWordsForLiJuVideo(List<String> videoList) {
        if (pDb == 0) return new ArrayList<String>();
        ArrayList<String> words = new ArrayList<String>();
        ArrayList<String> videos = new ArrayList<String>();
        getWordsForWordLiJuVideo(pDb, words, videos);
        // videoList may be null, in which case only the word list is returned.
        if (videoList != null) videoList.addAll(videos);
        return words;
    }


    public List<LandeZa> getTodayNewCardList() {
        if (pDb == 0) return new ArrayList<LandeZa>();
        ArrayList<LandeZa> pending = new ArrayList<LandeZa>();
        getTodayNewCards(pDb, pending);
        return pending;
    }

    public List<LandeZa> getTodayReviewCardList() {
        if (pDb == 0) return new ArrayList<LandeZa>();
        ArrayList<LandeZa> pending = new ArrayList<LandeZa>();
        getTodayReviewCards(pDb, pending);
        return pending;
    }

    public int getTodaySpecialFinishedNewCount() { return todaySpecialFinishedNewCardCount(pDb); }
    public int getTotalImageUrlCount() { return totalImageUrlCount(pDb); }

    /**
     * cardType -1 returns all of today's finished cards, 1 only new ones and 2 only review ones.
     */
    public ArrayList<LandeZa> getTodayFinishedCardList(boolean isReciteRecent, int cardType){
        if (pDb == 0) return new ArrayList<LandeZa>();
        ArrayList<LandeZa> pending = new ArrayList<LandeZa>();
        getTodayFinishedCards(pDb, pending, isReciteRecent, cardType);
        return pending;
    }
    public List<LandeZa> getTodayFinishedCardsAll(boolean isReciteRecent) {
        return getTodayFinishedCardList(isReciteRecent, -1);
    }
    public ArrayList<LandeZa> getTodayFinishedNewCardList() {
        return getTodayFinishedCardList(false, 1);
    }
    public ArrayList<LandeZa> getTodayFinishedReviewCardList() {
        return getTodayFinishedCardList(false, 2);
    }
    public void updateCusCards() { updateCusListCards(pDb, JniApi.ptr_Customize()); }
    public void updateCgCards(int[] unitSelect)    { updateCgListCards(pDb, JniApi.ptr_cg(),unitSelect); }

    /**
     * Takes one of three paths: a cg book whose cfg_whichcg contains a marker from DecoderFacade
     * is imported with a unit list; any other cg book is imported with a one-element zero array;
     * every other book is imported as text.
     */
    public boolean importDbData(ReciteDBInfo dbInfo, byte data[]){
        if (dbInfo.isCgDb() && dbInfo.cfg_whichcg != null && dbInfo.cfg_whichcg.contains(DecoderFacade.decode(new byte[]{-47}, new byte[]{}))) {
            String[] split = dbInfo.cfg_whichcg.split(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            int[] unit = new int[split.length];
            for (int i = 0; i < split.length; i++) {
                // Each part must be an integer, or Integer.valueOf throws; parts "3", "0" and "-2"
                // become units 3, 0 and 0, since only positive numbers are kept.
                int h = Integer.valueOf(split[i]);
                if (h > 0) unit[i] = h;
            }
            return importCgDb(dbInfo, data, unit);
        }
        if (dbInfo.isCgDb()) {
            int[] noUnit = new int[1];
            return importCgDb(dbInfo, data, noUnit);
        }
        // The bytes are decoded with the platform default charset before the text import.
        String stringData = new String(data);
        return importOnlineList(pDb,dbInfo,stringData);
    }

    /**
     * Does nothing for a null activity. Confirming calls onComplete, then runs the import on a new
     * thread and reports through onResult from that thread; cancelling calls neither method.
     */
    public void confirmImportExtraDb(ReciteDBInfo info, final Activity activity, final ResultListener resultListener){
        if (activity == null) return;
        DictHelper.showConfirmDialog(activity,activity.getString(R.string.import_extra_db_title),activity.getString(R.string.import_extra_db_message),activity.getString(android.R.string.ok),activity.getString(android.R.string.cancel),new ConfirmListener(){
            @Override
            public void doConfirmAction(int value) {
                resultListener.onComplete();
                new Thread(() -> {
                    if (importLocalExtraDb(JniApi.ptr_DicLib(),getWobCacheDb(),(int)info.cfg_db_id)){
                        // After a successful import this instance's book is closed and reopened
                        // from info, so that openDb does not skip the reopen because the id is the
                        // same.
                        closeDb();
                        openDb(info,false);
                        resultListener.onResult(true,null);
                    }else{
                        resultListener.onResult(false,null);
                    }
                }).start();
            }

            @Override
            public void doCancelAction() {

            }
        });
    }

    public void finishTraining() { finishTrainingMode(pDb); }
    public String getCheckInData() {
        if (pDb == 0) return "";
        return getCheckInJson(pDb);
    }
    /**
     * The id string and the reply text go unchanged to the native import into the open book.
     */
    public boolean importReciteWordInfo(final String idString, String result) {
        return importReciteWordInfoResource(pDb, idString, result);
    }
    /**
     * Returns false while no book is open, without reading data.
     */
    public boolean parseBookWordList(byte[] data) {
        if (pDb == 0) return false;
        return parseBookWordListResult(pDb, data);
    }
    public ArrayList<String> parseMemoryWords() {
        ArrayList<String> words = new ArrayList<String>();
        parseMemoryResult(pDb, JniApi.ptr_Customize(), words);
        return words;
    }
    public ArrayList<String> getPendingNewWordList() {
        ArrayList<String> words = new ArrayList<String>();
        // Asks the native call for 30 pending new words.
        getPendingNewWords(pDb, words, 30);
        return words;
    }
    public void setNewWordLearningDisabled(boolean disabled) { disableNewWordLearning(pDb, disabled); }

    /**
     * The aliases below forward to the methods named in their bodies with the same arguments.
     */
    public static NativeRecite instance() {
        return getInstance();
    }

    public ReciteDBInfo getCurrentDb() {
        return getDbInfo();
    }

    public static boolean deleteDb(ReciteDBInfo dbInfo) {
        return deleteDbFile(dbInfo);
    }

    public static void clearCache() {
        clearWordInfo();
    }

    /** Fetches a shared book's word list again, the way it was first loaded. */
    public static void syncSharedDb(ReciteDBInfo info, ResultCallback callback) {
        // Callback rules are those of loadBookWordList, including a true result after a failed
        // parse.
        loadBookWordList(info, callback);
    }

    public boolean importWords(ReciteDBInfo dbInfo, byte[] data) {
        return importDbData(dbInfo, data);
    }

    /** Opens the book with that id (downloading it if needed). */
    public void loadBook(long bookId, ResultCallback callback) {
        openDbById(bookId, callback);
    }

    /**
     * Does nothing while no book is open.
     */
    public void refresh() {
        if (pDb != 0) prepareCardsToday(pDb);
    }

    /** Studies just these cards next. */
    public void updateWordIds(int[] wordIds) {
        if (pDb != 0) prepareTrainingCardsByIds(pDb, wordIds);
    }

    /**
     * These getters return 0 while no book is open instead of passing a 0 handle on.
     */
    public int getNewWordCount() { return pDb == 0 ? 0 : pendingNewCardCount(pDb); }
    public int getDueCount() { return pDb == 0 ? 0 : pendingDueCardCount(pDb); }
    /**
     * Learned cards are all cards minus those whose status is new: 120 cards with 45 new gives 75.
     */
    public int getLearnedCount() { return pDb == 0 ? 0 : totalCardCount(pDb) - newCardCount(pDb); }
    public int getTodayCount() { return pDb == 0 ? 0 : todayFinishedCount(pDb, specialListOn); }
    public int getTodayNewWordCount() { return pDb == 0 ? 0 : todayFinishedNewCardCount(pDb); }
    public int getTodayReviewWordCount() { return pDb == 0 ? 0 : todayFinishedReviewCardCount(pDb); }
    public double getRevisionProgress() { return pDb == 0 ? 0 : progress(pDb); }
    public int getMasteredCount(boolean includeSpecial) { return pDb == 0 ? 0 : masteredCardCount(pDb, includeSpecial); }

    /** Today's finished share of today's cards, 1 when nothing is left. */
    public double getCompletionRatio() {
        if (pDb == 0) return 1.0;
        int done = todayFinishedCount(pDb, specialListOn);
        // With 20 done, 5 due and 15 new, total is 40 and the ratio is 0.5; when all three are 0
        // the ratio is 1.0.
        int total = done + pendingDueCardCount(pDb) + pendingNewCardCount(pDb);
        return total == 0 ? 1.0 : (double) done / total;
    }

    /** A daily goal is set when the book asks for new words each day. */
    public boolean isGoalEnabled() {
        // Reads fresh settings on each call; a count of 0 or less means no goal.
        return pDb != 0 && getDbInfo().cfg_daily_newword_count > 0;
    }

    public String getImagePath(String word) {
        return pDb == 0 ? null : getLandeZaImagePath(pDb, word);
    }

    public void setOverrideBookUnitSupport(int support) {
        if (pDb != 0) setDBInfoUnitOverride(pDb, support);
    }

    /** The sound-effect option of the recite screens. */
    public void setOptionEnabled(boolean enabled) {
        // Stored in the shared preferences under a fixed key, separate from any book.
        BaseApplication.preferences.edit().putBoolean("recite_sound_effect", enabled).apply();
    }

    public void saveConfig() {
        // Writes the settings just read back to the same book.
        if (pDb != 0) saveReciteDBAdvCfgFromJava(pDb, getDbInfo());
    }

    /** Repairs the open book on the recite thread, then reports on the main thread. */
    public void runTask(final ResultCallback callback) {
        if (handler == null) this.initHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (pDb != 0) repairReciteDb(pDb);
                AppExecutors.instance.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        // pDb is read on the main thread when this runs, so a book closed in the
                        // meantime reports false.
                        callback.onResult(pDb != 0, null);
                    }
                });
            }
        });
    }

    public List<LandeZa> getAllCards() {
        return getCardList(0, CARD_STATUS_ALL, -1, false);
    }

    /**
     * Returns the same list as getTodayReviewCardList.
     */
    public List<LandeZa> getDueCards(boolean isReciteRecent) {
        return getTodayReviewCardList();
    }

    public List<LandeZa> getFavoriteCards() {
        ArrayList<LandeZa> list = new ArrayList<LandeZa>();
        if (pDb != 0) getFavoriteCardList(pDb, list);
        return list;
    }

    /**
     * All four ordering arguments go unchanged to the native call; nothing is filled while no book
     * is open.
     */
    public List<LandeZa> getCardsByOrder(int orderBy, int timeRange, int rangeType, boolean isReverse) {
        ArrayList<LandeZa> list = new ArrayList<LandeZa>();
        if (pDb != 0) getLandeZaListByOrder(pDb, list, orderBy, timeRange, rangeType, isReverse);
        return list;
    }

    /**
     * The count comes from ReciteBooks.mastered for the handle.
     */
    private static int masteredCardCount(long p, boolean includeSpecial) {
        return ReciteBooks.mastered(p);
    }
    private static native void getFavoriteCardList(long p, List<LandeZa> landeZaList);
    private static native void getLandeZaListByOrder(long p, List<LandeZa> landeZaList, int orderBy, int timeRange,
                                                     int rangeType, boolean isReverse);
    private static native void addMoreCards(long p);
    private static native void addMoreNewCards(long p);
    private static native boolean addOrUpdateVocabCard(long p, long pCus, String queryWord);
    private static native void addWordInfoTagsCache(long p, String word, String tags, String wordInfo);
    /**
     * Only the card id, level and duration reach ReciteBooks.answer.
     */
    private static void answerCard(long p, int cardId, int level, int orig_level, int orig_status, long duration) {
        ReciteBooks.answer(p, cardId, level, duration);
    }
    private static native boolean calcLearningWordList(long p, ArrayList<String> toLearnInputWords, ArrayList<String> listPendingLearnResult, ArrayList<String> listLearnedTodayResult, ArrayList<String> listFullLearnedResult, ArrayList<String> listFullReviewResult);
    private static native boolean canAddMoreCards(long p);
    private static native boolean canAddMoreNewCards(long p);
    /**
     * The string passed as the second argument tells ReciteBooks.setLevel whether the key is a
     * card id or a word.
     */
    private static void changeCardLevel(long p, int cardID, int level) {
        ReciteBooks.setLevel(p, "id", cardID, level);
    }
    private static void changeCardLevelByQuestion(long p, String question, int level) {
        ReciteBooks.setLevel(p, "word", question, level);
    }
    /**
     * One setLevel call per id, in array order.
     */
    private static void changeCardsLevel(long p, int[] cardIDs, int level) {
        for (int id : cardIDs) ReciteBooks.setLevel(p, "id", id, level);
    }
    public static native boolean checkCgReciteAnswer(String input, String a, boolean ignoreCase);
    private static native void clearWordInfoCache(long p);
    private static void closeReciteDb(long p) {
    }
    private static native void closeSpecialListDB(long p, long pSpecial);
    private static native long createSpecialLearningList(long p, String listId, ArrayList<String> listWordsToLearn);
    public static boolean dbExist(ReciteDBInfo info) {
        return ReciteBooks.exists(info);
    }
    private static native boolean disableNewWordLearning(long p, boolean disabled);
    private static native boolean doAutoBackup(long p);
    private static native boolean doManualBackup(long p);
    private static native boolean exportReciteHtml(long p, String filepath);
    private static native String exportWidgetJson(long p, long ptrDicLib);
    private static native void finishTrainingMode(long p);
    /**
     * Looks the card up into a new object and returns only its answer field.
     */
    private static String getCardAnswer(long p, int cardId) {
        LandeZa card = new LandeZa();
        ReciteBooks.byId(p, cardId, card);
        return card.answer;
    }
    public static native void getCgReciteData(long p, String uuid, ArrayList<String> keys, ArrayList<String> values, ArrayList<String> tags);
    private static native String getCheckInJson(long p);
    private static native String getCurrentDbPath(long p);
    private static void getDBInfo(long p, ReciteDBInfo info) {
        ReciteBooks.fillInfo(p, info);
    }
    private static native void getDailyCardsAndCompleteDays(long p, ArrayList<int[]> list);
    private static native String getDbPath(ReciteDBInfo dbInfo);
    private static native void getExtraDbReciteDbList(long p, ArrayList<ReciteDBInfo> infoList);
    private static native void getFinishedTrainingCards(long p, List<LandeZa> landeZaList);
    private static void getLocalReciteDbList(ArrayList<ReciteDBInfo> infoList) {
        ReciteBooks.listBooks(infoList);
    }
    /**
     * The card is filled by ReciteBooks.nextCard; the dictionary handle is not used.
     */
    private static boolean getNextCard(long p, long ptrDicLib, LandeZa landeZa) {
        return ReciteBooks.nextCard(p, landeZa);
    }
    private static native boolean getPendingNewWords(long p, ArrayList<String> wordList, int count);
    /**
     * The boolean from ReciteBooks tells whether the lookup filled the card; the public wrappers
     * drop it.
     */
    private static boolean getLandeZa(long p, int cardId, LandeZa landeZa) {
        return ReciteBooks.byId(p, cardId, landeZa);
    }
    private static boolean getLandeZaByWord(long p, String word, LandeZa landeZa) {
        return ReciteBooks.byWord(p, word, landeZa);
    }
    private static native String getLandeZaImagePath(long p, String word);
    /**
     * Only status and limit reach ReciteBooks.list; per_page, overall and the unit range stay
     * here.
     */
    private static void getLandeZaList(long p, ArrayList<LandeZa> landeZaList,
                                                 int per_page, int status, int limit, boolean overall, int start, int end) {
        ReciteBooks.list(p, landeZaList, status, limit);
    }
    private static native void getLandeZaListShouldDownloadImage(long p, ArrayList<String[]> list, boolean entireDB);
    private static native void getLandeZaListShouldFetchResourceInfo(long p, ArrayList<String> words);
    private static native void getLandeZaWordList(long p, ArrayList<String> list);
    private static native String getReciteDbDefaultPath(ReciteDBInfo dbInfo);
    private static void getStatisticData(long p, ReciteStatistic statistic) {
        ReciteBooks.statistic(p, statistic);
    }
    private static native byte[] getSyncData(long p, String token);
    /**
     * Passes 0 as the type to ReciteBooks.finishedToday.
     */
    private static void getTodayCompletedCards(long p, List<LandeZa> landeZaList, int status) {
        ReciteBooks.finishedToday(p, landeZaList, 0);
    }
    /**
     * The type goes through as given, so -1, 1 and 2 select all, new and review cards.
     */
    private static void getTodayFinishedCards(long p, List<LandeZa> landeZaList, boolean reciteRecent, int type) {
        ReciteBooks.finishedToday(p, landeZaList, type);
    }
    private static void getTodayNewCards(long p, List<LandeZa> landeZaList) {
        ReciteBooks.newToday(p, landeZaList);
    }
    /**
     * Due cards are appended before new cards to the same list.
     */
    private static void getTodayPendingCards(long p, List<LandeZa> landeZaList, int type) {
        ReciteBooks.dueToday(p, landeZaList);
        ReciteBooks.newToday(p, landeZaList);
    }
    private static void getTodayReviewCards(long p, List<LandeZa> landeZaList) {
        ReciteBooks.dueToday(p, landeZaList);
    }
    private static native String getWordInfoCache(long p, String word);
    private static native String getWordInfoTagsCache(long p, String word, String tags);
    /**
     * Collects the questions of cards finished today; the video list is not filled here.
     */
    private static void getWordsForWordLiJuVideo(long p, List<String> wordList, List<String> videoList) {
        ArrayList<LandeZa> cards = new ArrayList<LandeZa>();
        ReciteBooks.finishedToday(p, cards, 0);
        for (LandeZa card : cards) wordList.add(card.question);
    }
    private static native boolean importCgList(long p, long pCg, ReciteDBInfo info, byte[] raw, int[] indexArray);
    static native boolean importLocalExtraDb(long p, long pWordInfo, int dicId);
    private static boolean importOnlineList(long p ,ReciteDBInfo info, String data) {
        return ReciteBooks.importWords(p, data);
    }
    private static native boolean importReciteWordInfoResource(long p, String idString, String result);
    private static native boolean importWordInfoCacheResource(long p, String word, String text);
    private static native boolean importXMLList(long p, String filePath);
    private static native boolean isImageExist(long p, String word);
    /**
     * Counts cards whose status is CARD_STATUS_NEW.
     */
    private static int newCardCount(long p) {
        return ReciteBooks.countStatus(p, CARD_STATUS_NEW);
    }
    /**
     * Only info and forceOlder are passed to ReciteBooks.open.
     */
    private static long openReciteDbWithIfo(ReciteDBInfo info, boolean forceOlder, long pDic, long pCus, long pWordInfo) {
        return ReciteBooks.open(info, forceOlder);
    }
    /**
     * Returns 1, which getWobCacheDb keeps as the nonzero cache handle after the first call.
     */
    private static long openWordInfoCache() {
        return 1;
    }
    private static native boolean parseBookWordListResult(long p, byte[] tarData);
    private static native boolean parseMemoryResult(long p, long pCus, ArrayList<String> wordList);
    private static native boolean parseSyncData(long p, String token, byte[] buf);
    private static native boolean parseSyncDataStr(long p, String token, String json);
    /**
     * Due and new pending counts come straight from ReciteBooks for the handle.
     */
    private static int pendingDueCardCount(long p) {
        return ReciteBooks.pendingDue(p);
    }
    private static native int pendingDueCardCountNextDay(long p);
    private static int pendingNewCardCount(long p) {
        return ReciteBooks.pendingNew(p);
    }
    private static native int pendingNewCardCountNextDay(long p);
    private static void prepareCardsToday(long p) {
    }
    private static native void prepareTrainingCards(long p, int sort);
    private static native void prepareTrainingCardsByIds(long p, int[] idArray);
    private static native void prepareTrainingCardsByRoundIds(long p, int round, int[] idArray);
    /**
     * The ratio comes from ReciteBooks.progress.
     */
    private static double progress(long p) {
        return ReciteBooks.progress(p);
    }
    private static native void repairReciteDb(long p);
    private static native void resetExplainCandidates(long p);
    private static native void resetReciteDb(long p);
    private static native void resetSyncData(long p);
    private static native void resetTrainingMode(long p);
    private static native void revertLastAnswer(long p);
    /**
     * The settings object is passed whole to ReciteBooks.saveInfo.
     */
    private static void saveReciteDBAdvCfgFromJava(long p, ReciteDBInfo dbInfo) {
        ReciteBooks.saveInfo(p, dbInfo);
    }
    /**
     * The daily new-word count goes to its own ReciteBooks method, while the next two setters use
     * setInfo with a field name.
     */
    private static void setDBInfoDailyNewWordCount(long p, int maxCount) {
        ReciteBooks.setDailyNew(p, maxCount);
    }
    private static native void setDBInfoListType(long p, int listType);
    private static void setDBInfoMaxReviewCount(long p, int maxReviewCount) {
        ReciteBooks.setInfo(p, "cfg_max_review_count", maxReviewCount);
    }
    private static void setDBInfoNewWordOrder(long p, int order) {
        ReciteBooks.setInfo(p, "cfg_newword_order", order);
    }
    private static native void setDBInfoPreferBookExplain(long p, boolean preferBook);
    private static native void setDBInfoUnitOverride(long p, int unit);
    private static native void setDbInfoWithJson(long p, String json);
    private static native boolean testReciteNormalComplete(long p, long pDic);
    /**
     * Today's bounds come from ReciteBooks, and todayReciteTime uses the start bound.
     */
    public static long todayBeginTimeStamp() {
        return ReciteBooks.todayBegin();
    }
    public static long todayEndTimeStamp() {
        return ReciteBooks.todayEnd();
    }
    /**
     * Passes type 0 to the count variant of ReciteBooks.finishedToday; the new and review counts
     * below pass 1 and 2.
     */
    private static int todayFinishedCount(long p, boolean specialRecite) {
        return ReciteBooks.finishedToday(p, 0);
    }
    private static int todayFinishedNewCardCount(long p) {
        return ReciteBooks.finishedToday(p, CARD_TYPE_NEW);
    }
    private static int todayFinishedReviewCardCount(long p) {
        return ReciteBooks.finishedToday(p, CARD_TYPE_REVIEW);
    }
    /**
     * Recite time counted from the start of today.
     */
    private static int todayReciteTime(long p) {
        return ReciteBooks.reciteTime(p, ReciteBooks.todayBegin());
    }
    private static int todaySpecialFinishedNewCardCount(long p) {
        return ReciteBooks.finishedToday(p, CARD_TYPE_NEW);
    }
    private static native int todayTouchedCount(long p);
    private static native int totalBrowseTime(long p);
    /**
     * Total count comes from ReciteBooks.total; getLearnedCount subtracts newCardCount from it.
     */
    private static int totalCardCount(long p) {
        return ReciteBooks.total(p);
    }
    private static native int totalImageUrlCount(long p);
    /**
     * Starting at timestamp 0 counts every recorded session.
     */
    private static int totalReciteTime(long p) {
        return ReciteBooks.reciteTime(p, 0);
    }
    private static native int trainingAvailableCardCount(long p);
    private static native double trainingCorrectPercent(long p);
    private static native int trainingRemainCardCount(long p);
    private static native int trainingTouchedCardCount(long p);
    private static native void updateCgListCards(long p, long pCg, int[] unitSelect);
    private static native void updateCusListCards(long p, long pCus);
}
