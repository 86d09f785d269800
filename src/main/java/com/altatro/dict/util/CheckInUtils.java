/*
 * Keeps a local store of check-in records for each check-in type as one JSON string in app
 * settings, keyed by date, and submits them to the server. Every read goes through
 * loadAndMergeRecords, which parses the stored string, drops records older than seven days and can
 * merge one new record. saveCheckIn is the only path that writes the result back. submitCheckIn
 * saves a record as STATUS_NEW, sends it with a tab-separated snapshot of the store, and saves it
 * again as STATUS_DONE with the server's date on success. submitPending collects pending entries
 * and submits them one after another through submitChain.
 */
package com.altatro.dict.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.altatro.dict.CheckInManager;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.model.CheckInResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.codec.DecoderFacade;
import app.codec.BaseCallback;

import callbacks.ResultCallback;

import app.media.RomSettingsHelper;
import app.media.DateUtils;

import checkin.CheckInApi;

import org.json.JSONObject;

/**
 * 签到记录的本地缓存与提交工具类。
 *
 * 本地缓存为一个 JSONObject，以日期为键，每个值为一条签到记录。
 */
public class CheckInUtils {

    /**
     * Record status codes: submitCheckIn stores STATUS_NEW before the request, marks the outgoing
     * payload STATUS_SUBMITTING, and stores STATUS_DONE once the server returns a check-in date.
     */
    private static final int STATUS_NEW = 0;
    private static final int STATUS_PENDING = 1;
    private static final int STATUS_SUBMITTING = 2;
    public static final int STATUS_DONE = 3;

    /**
     * 依次提交默认类型下的待提交签到记录。
     */
    public static void uploadAll() {
        submitPending(CheckInApi.CheckInType.DEFAULT);
    }

    /**
     * 依次提交指定类型下的待提交签到记录。
     */
    public static void submitPending(CheckInApi.CheckInType checkInType) {
        // The pending list is a snapshot taken once, so saves made by the submissions in the chain
        // do not change it.
        List<String> pending = getPendingWords(checkInType);
        submitChain(pending, 0, checkInType);
    }

    /**
     * 将本地签到记录序列化为字符串。
     */
    public static String formatCheckIns(CheckInApi.CheckInType checkInType) {
        // Passing null loads and prunes without merging anything, and nothing is written back.
        JSONObject jobj = loadAndMergeRecords(null, checkInType);
        return toDisplayString(jobj);
    }

    /**
     * 加载本地缓存 → 清理超过 7 天的记录 → 合并新数据 → 返回 JSONObject（不写回）。
     */
    private static JSONObject loadAndMergeRecords(JSONObject newRecord,
                                                  CheckInApi.CheckInType checkInType) {
        // saveCheckIn writes under this same key, so reads and writes share one store per check-in
        // type.
        String key = CheckInManager.buildKey(DecoderFacade.decode(new byte[]{}, new byte[]{}), checkInType);
        String data = JniApi.getAppSetting(key);
        JSONObject checkInRecord = new JSONObject();
        if (!TextUtils.isEmpty(data)) {
            try {
                // Stored data that cannot be parsed is logged and replaced by an empty object,
                // which the next save then overwrites.
                checkInRecord = new JSONObject(data);
            } catch (Exception e) { e.printStackTrace(); }
        }

        // Step 1: 清理超过 7 天的记录
        long todayStartSec = DateUtils.truncateToDay(new Date()).getTime() / 1000;
        // The cutoff is the start of today minus 604,800 seconds. With todayStartSec at
        // 1,700,000,000 it is 1,699,395,200, and records stamped earlier are removed.
        long cutoffSec = todayStartSec - 7 * 24 * 60 * 60;
        Iterator<String> keys = checkInRecord.keys();
        while (keys.hasNext()) {
            try {
                String dateKey = keys.next();
                JSONObject subRecord = checkInRecord.getJSONObject(dateKey);
                // A record without this integer field throws, is logged and is kept rather than
                // pruned.
                int timestamp = subRecord.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                if (timestamp < cutoffSec) {
                    keys.remove();
                }
            } catch (Exception e) { e.printStackTrace(); }
        }

        // Step 2: 合并新记录
        if (newRecord != null && newRecord.has(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            try {
                String dateKey = newRecord.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(dateKey)) {
                    // Fields are carried over only when a record already exists under the same
                    // date key.
                    if (checkInRecord.has(dateKey) && newRecord.has(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                        JSONObject existing = checkInRecord.getJSONObject(dateKey);
                        // When the incoming integer equals STATUS_NEW, the stored record's integer
                        // is copied in instead, so a fresh save does not reset a value that has
                        // already advanced.
                        if (newRecord.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{})) == STATUS_NEW
                                && existing.has(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                            newRecord.put(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                                    existing.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                        }
                        // An empty incoming string is likewise filled from the stored record, so
                        // an earlier non-empty value survives a save made with an empty one.
                        if (newRecord.has(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                                && TextUtils.isEmpty(newRecord.getString(DecoderFacade.decode(new byte[]{}, new byte[]{})))
                                && existing.has(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                            newRecord.put(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                                    existing.getString(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                        }
                    }
                    // 优先使用转换后的日期作为键，转换失败时沿用原值
                    String displayDate = DateUtils.compactToDisplay(dateKey);
                    // If the conversion yields an empty string, the raw key is used.
                    String finalKey = !TextUtils.isEmpty(displayDate) ? displayDate : dateKey;
                    checkInRecord.put(finalKey, newRecord);
                }
            } catch (Exception e) { e.printStackTrace(); }
        }

        // Callers other than saveCheckIn discard this result, so their pruning and merging stay in
        // memory only.
        return checkInRecord;
    }

    /**
     * 获取所有待提交的签到记录。
     */
    public static List<String> getPendingWords(CheckInApi.CheckInType checkInType) {
        List<String> pendingDates = new ArrayList<>();
        JSONObject checkInRecord = loadAndMergeRecords(null, checkInType);
        Iterator<String> keys = checkInRecord.keys();
        while (keys.hasNext()) {
            try {
                String dateKey = keys.next();
                JSONObject subRecord = checkInRecord.getJSONObject(dateKey);
                // Records whose string field here is non-empty are skipped. For the rest another
                // string field is collected, and records missing it are logged and left out.
                if (subRecord.has(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                        && !TextUtils.isEmpty(subRecord.getString(DecoderFacade.decode(new byte[]{}, new byte[]{})))) {
                    continue;
                }
                pendingDates.add(subRecord.getString(DecoderFacade.decode(new byte[]{}, new byte[]{})));
            } catch (Exception e) { e.printStackTrace(); }
        }
        return pendingDates;
    }

    /**
     * Each call registers a new receiver, which is not kept anywhere. It starts DictApi
     * synchronization when either of two decoded actions arrives, provided the app context is set.
     */
    public static void registerSyncReceiver(Context context) {
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (JniApi.getAppContext() != null) {
                    DictApi.getInstance().startSync();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter() {
            {
                addAction(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
                addAction(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
            }
        };

        // Apps targeting API 34 must state whether a runtime-registered receiver is exported.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from the app itself.
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    /**
     * The callback receives true only when the server returns a non-empty check-in date. Every
     * other outcome reports false with an empty message.
     */
    public static void submitCheckIn(final String wordKey,
                                     CheckInApi.CheckInType checkInType,
                                     final ResultCallback callback) {
        JSONObject jobj = new JSONObject();
        try {
            // A key that already matches the date pattern is sent unchanged; any other key is
            // converted to display form.
            String formattedWordKey = DateUtils.matchesDatePattern(wordKey) ?
                    wordKey : DateUtils.compactToDisplay(wordKey);
            // The store snapshot is formatted before this call's own save below is applied.
            jobj.put(DecoderFacade.decode(new byte[]{}, new byte[]{}), DateUtils.getTimeZoneOffsetHours())
                    .put(DecoderFacade.decode(new byte[]{}, new byte[]{}), STATUS_SUBMITTING)
                    .put(DecoderFacade.decode(new byte[]{}, new byte[]{}), formattedWordKey)
                    .put(DecoderFacade.decode(new byte[]{}, new byte[]{}), formatCheckIns(checkInType));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The timestamp is in seconds since the epoch, cast to int. The same value is reused for
        // both saves, so the record's timestamp stays the same on success.
        final int timestamp = (int) (System.currentTimeMillis() / 1000);
        // The record is saved first with an empty date, so it exists locally even if the request
        // fails.
        saveCheckIn(wordKey, timestamp, STATUS_NEW, "", checkInType);
        DictApiClient.checkIn(jobj, new BaseCallback<CheckInResponse>() {
            @Override
            public void onResult(CheckInResponse response) {
                // A missing response or an empty check-in date counts as failure and leaves the
                // local record as it was saved above.
                if (response == null || TextUtils.isEmpty(response.checkin_date)) {
                    callback.onResult(false, "");
                } else {
                    saveCheckIn(wordKey, timestamp, STATUS_DONE,
                            response.checkin_date, checkInType);
                    callback.onResult(true, "");
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onResult(false, "");
            }
        });
    }

    private static void submitChain(final List<String> wordKeys, final int index,
                                    CheckInApi.CheckInType checkInType) {
        // The chain stops on an empty list or past the last index. Each submission starts only
        // from the previous one's callback, whatever its result, so submissions never overlap.
        if (wordKeys.isEmpty() || index >= wordKeys.size()) {
            return;
        }
        submitCheckIn(wordKeys.get(index), checkInType, (result, msg) -> {
            submitChain(wordKeys, index + 1, checkInType);
        });
    }

    public static void saveCheckIn(final String wordKey, int timestamp, int status,
                                   String date, CheckInApi.CheckInType checkInType) {
        JSONObject checkIn = new JSONObject();
        try {
            checkIn.put(DecoderFacade.decode(new byte[]{}, new byte[]{}), wordKey);
            checkIn.put(DecoderFacade.decode(new byte[]{}, new byte[]{}), timestamp);
            checkIn.put(DecoderFacade.decode(new byte[]{}, new byte[]{}), status);
            checkIn.put(DecoderFacade.decode(new byte[]{}, new byte[]{}), date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Merging also prunes old records, and the whole store is then written back as one string.
        JSONObject checkInRecord = loadAndMergeRecords(checkIn, checkInType);
        JniApi.setAppSetting(CheckInManager.buildKey(DecoderFacade.decode(new byte[]{}, new byte[]{}), checkInType),
                checkInRecord.toString());
    }

    /**
     * 将 JSON 格式化为以制表符和换行分隔的字符串。
     */
    private static String toDisplayString(JSONObject jobj) {
        // Each record becomes one line: its key, then up to three tab-separated values. Two full
        // records give k1\tA\tB\tC\r\nk2\tD\tE\tF. Entries that are not objects are logged and
        // produce no line.
        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = jobj.keys();
        boolean isFirst = true;
        while (keys.hasNext()) {
            try {
                String key = keys.next();
                JSONObject value = jobj.getJSONObject(key);
                // CRLF is added before every line except the first, so the output has no trailing
                // line break.
                if (!isFirst) {
                    sb.append("\r\n");
                }
                isFirst = false;
                sb.append(key).append("\t");
                if (value.has(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    sb.append(value.get(DecoderFacade.decode(new byte[]{}, new byte[]{}))).append("\t");
                }
                if (value.has(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    sb.append(value.get(DecoderFacade.decode(new byte[]{}, new byte[]{}))).append("\t");
                }
                if (value.has(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    sb.append(value.get(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
        return sb.toString();
    }

}
