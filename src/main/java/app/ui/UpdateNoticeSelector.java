/*
 * Picks the first update notice whose uuid is not in a stored set of seen ids. It returns null
 * when the array is null or empty, when every notice is already stored, or when the stored
 * last-time value falls on today. When FeatureFlags.isAnyFlagCOrD is true the notice is simply
 * returned. Otherwise it is also sent as an extra on a local broadcast first. Nothing is written
 * back to preferences here.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.altatro.dict.model.AppUpdateNoticeModel;

import java.util.Date;
import java.util.HashSet;

import broadcast.BroadcastHelper;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.DecoderFacade;

import app.media.DateUtils;

public class UpdateNoticeSelector {
    public static AppUpdateNoticeModel selectNotice(Context context, AppUpdateNoticeModel[] noticeModels) {
        if (noticeModels == null || noticeModels.length <= 0) {
            return null;
        }

        // 取第一个不在已记录集合中的notice
        HashSet<String> noticeStrings = (HashSet<String>) BaseApplication.preferences.getStringSet(DecoderFacade.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        // For example, uuids [a,b,c] with the stored set {a} selects b.
        AppUpdateNoticeModel model = null;
        for (AppUpdateNoticeModel item : noticeModels) {
            if (!noticeStrings.contains(item.uuid)) {
                model = item;
                break;
            }
        }
        if (model == null) {
            return null;
        }

        // 记录的日期是今天则不提示
        long lastTimeDay = BaseApplication.preferences.getLong(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0L);
        if (DateUtils.isToday(new Date(lastTimeDay))) {
            return null;
        }

        if (FeatureFlags.isAnyFlagCOrD(context)) {
            return model;
        }

        // The broadcast is sent only on the path where neither flag applies, and the same model is
        // returned on both paths.
        Intent intent = new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), model);
        BroadcastHelper.getInstance(context).sendLocalBroadcast(intent);

        return model;
    }
}
