/*
 * Contract through which a caller gets, for a given Context, an icon resource, a nullable last
 * check-in date, a streak day count, the checked-in state and an Intent to launch.
 */
package app.checkin.widget;

import android.content.Context;
import android.content.Intent;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckinWidgetSource {
    int getIconRes(@NotNull Context context);

    @Nullable
    Date getLastCheckinDate(@NotNull Context context);

    int getStreakDays(@NotNull Context context);

    boolean isCheckedIn(@NotNull Context context);

    @NotNull
    Intent getLaunchIntent(@NotNull Context context);
}
