/*
 * Defines a constant int and two string keys: an intent action for managing apps and an extra
 * naming a preselected filter, all marked Keep.
 */
package app.constants;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

@Keep
public interface AppConstants {
    @Keep
    int FILTER_TYPE = 2;
    @NonNull
    @Keep
    String MANAGE_APPS_ACTION = "com.google.android.gms.plus.action.MANAGE_APPS";
    @NonNull
    @Keep
    String PRESELECTED_FILTER_EXTRA = "com.google.android.gms.extras.PRESELECTED_FILTER";
}
