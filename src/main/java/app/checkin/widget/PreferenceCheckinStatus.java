/*
 * Supplies the widget's data by reading the default SharedPreferences first and falling back to
 * the cached check-in response in AccountManager. Count and streak follow the same rule: return a
 * stored value above zero, else the response's value above zero, else 0. The last date comes from
 * a stored string parsed by parseDate, with getLatestCheckinDate used when parsing yields null. A
 * single shared instance is used because the class holds no state.
 */
package app.checkin.widget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.CheckInManager;
import com.altatro.dict.AccountManager;

import java.util.Date;

import app.codec.Config2;
import app.codec.DecoderFacade;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PreferenceCheckinStatus implements CheckinWidgetSource {

    @NonNull
    public static final PreferenceCheckinStatus INSTANCE = new PreferenceCheckinStatus();

    private PreferenceCheckinStatus() {
    }

    @Override
    @NonNull
    public Intent getLaunchIntent(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return MainTabActivity.Companion.getLaunchIntent(context);
    }

    @Override
    public boolean isCheckedIn(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Today's check-in status is taken from CheckInManager rather than from preferences; the
        // context is only checked for null.
        return CheckInManager.hasCheckedInToday();
    }

    @Override
    public int getIconRes(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing or non-positive stored count falls through to the response, so a preference of
        // 0 never hides a server count.
        int i = defaultSharedPreferences.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
        if (i > 0) {
            return i;
        }
        CheckInResponse checkInResponse = AccountManager.getCheckInResponse();
        if (checkInResponse != null) {
            // A null response and a count of zero or less both end in 0, which buildViewState
            // treats as no count.
            int i2 = checkInResponse.count;
            if (i2 > 0) {
                return i2;
            }
        }
        return 0;
    }

    @Override
    public int getStreakDays(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Same fallback order as the count, using the continuous-days preference and the
        // response's continuous field.
        int i = PreferenceManager.getDefaultSharedPreferences(context).getInt(Config2.CHECKIN_CONTINUOUS_KEY, 0);
        if (i > 0) {
            return i;
        }
        CheckInResponse checkInResponse = AccountManager.getCheckInResponse();
        if (checkInResponse != null) {
            int i2 = checkInResponse.continuous;
            if (i2 > 0) {
                return i2;
            }
        }
        return 0;
    }

    @Override
    @Nullable
    public Date getLastCheckinDate(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Date dateParseDate = CheckinWidgetDataKt.parseDate(defaultSharedPreferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), ""));
        // A stored date is preferred; the other source is consulted only when the stored string is
        // absent or does not parse.
        return dateParseDate == null ? CheckinWidgetDataKt.getLatestCheckinDate() : dateParseDate;
    }
}
