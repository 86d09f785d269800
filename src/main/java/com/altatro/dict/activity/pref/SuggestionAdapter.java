/*
 * List adapter for the help screen. convert sets each row's text and icon from its SimpleModel and
 * gives the row a SuggestionClickListener carrying the model's id. onItemClick dispatches on an
 * integer. 0 and 7 go through PasswordGate before showing a dialog, 1 shows the help URL in a
 * dialog, and 2 opens the support center or asks the user to log in. 3 opens network analysis, 5
 * starts app rating, 6 clears a reset flag and shows progress, and 8 copies text to the clipboard.
 * Any other value does nothing.
 */
package com.altatro.dict.activity.pref;

import android.widget.ImageView;
import android.widget.TextView;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.model.SimpleModel;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.card.ListBaseAdapter;
import app.codec.AppConstants;
import app.codec.DecoderFacade;
import app.codec.Config2;
import app.media.AppRater;
import app.ui.HostCheck;
import app.ui.PasswordGate;
import app.ui.ProgressHelper;

class SuggestionAdapter extends ListBaseAdapter<SimpleModel> {

    final SuggestionActivity activity;

    static {
        NativeUtil.classes2Ini0(355);
    }

    /**
     * The activity is kept for dialogs and navigation. The context and list go to the base
     * adapter, which binds the same list SuggestionActivity fills.
     */
    SuggestionAdapter(final SuggestionActivity activity, Context mycontext, List saved, int savedLayoutId) {
        super(mycontext, saved, savedLayoutId);
        this.activity = activity;
    }

    /**
     * Message and title both come from string resources, and the title is passed as a resource id.
     */
    public static void onFeedbackClick(SuggestionAdapter customAdapterForFeedback) {
        SuggestionActivity activity = customAdapterForFeedback.activity;
        activity.showToast(activity.getString(R.string.suggestion_message), R.string.suggestion_title);
    }

    public static void onHelpClick(SuggestionAdapter customAdapterForHelp) {
        customAdapterForHelp.activity.showToast(DecoderFacade.decode(new byte[]{}, new byte[]{}), R.string.help_title);
    }

    public static void onItemClick(SuggestionAdapter customAdapterForItemClicks, int position, View view) {
        switch (position) {
            case 0:
                // Passes two callbacks: one shows the feedback dialog, the other is the empty
                // onDummyClick.
                PasswordGate.requireAccessForIntent(customAdapterForItemClicks.activity, null,
                        () -> onFeedbackClick(customAdapterForItemClicks), () -> onDummyClick());
                return;
            case 1:
                // The dialog's message is the URL text itself, after fillUrlParams.
                customAdapterForItemClicks.activity.showToast(
                        HostCheck.fillUrlParams(DecoderFacade.decode(new byte[]{}, new byte[]{})), R.string.online_help_title);
                return;
            case 2:
                {
                    // Without a session, the confirm dialog is shown and LoginConfirmListener
                    // handles the answer; nothing opens yet.
                    if (!UserSessionApi.isLoggedIn()) {
                        SuggestionActivity activity = customAdapterForItemClicks.activity;
                        EuUtil.showConfirmDialog(activity, activity.getString(R.string.login_dialog_title),
                                customAdapterForItemClicks.activity.getString(R.string.login_dialog_message),
                                customAdapterForItemClicks.activity.getString(R.string.login_dialog_confirm),
                                customAdapterForItemClicks.activity.getString(R.string.login_dialog_cancel),
                                new LoginConfirmListener(customAdapterForItemClicks));
                        return;
                    }
                    String url = AppConstants.accountQuestionListUrl;
                    // With a token present, the URL becomes url, then a decoded separator, then
                    // the token run through encodeUrl. A null or empty token leaves the base URL.
                    // fillUrlParams is applied to the result either way.
                    String fullUrl = !TextUtils.isEmpty(UserSessionApi.getUserToken())
                            ? url + DecoderFacade.decode(new byte[]{}, new byte[]{}) + HostCheck.encodeUrl(UserSessionApi.getUserToken()) : url;
                    DictCommonWebViewActivity.open(customAdapterForItemClicks.activity, HostCheck.fillUrlParams(fullUrl),
                            customAdapterForItemClicks.activity.getString(R.string.support_center), ContentMode.SUPPORT);
                    return;
                }
            case 3:
                Intent net = new Intent(customAdapterForItemClicks.activity, EuNetAnalysisActivity.class);
                customAdapterForItemClicks.activity.startActivity(net);
                return;
            case 5:
                AppRater.launchRating(customAdapterForItemClicks.activity);
                return;
            case 6:
                // Writes false to KEY_RESET_SETTING in the default shared preferences, then
                // redraws the list and starts a ProgressHelper.
                PreferenceManager.getDefaultSharedPreferences(customAdapterForItemClicks.activity).edit()
                        .putBoolean(Config2.KEY_RESET_SETTING, false).apply();
                customAdapterForItemClicks.activity.adapter.notifyDataSetChanged();
                new ProgressHelper(customAdapterForItemClicks.activity).ԯ(false, true);
                return;
            case 7:
                // Same gate as case 0, but here the callbacks show the help dialog or do nothing.
                PasswordGate.requireAccessForIntent(customAdapterForItemClicks.activity, null,
                        () -> onHelpClick(customAdapterForItemClicks), () -> onSkipClick());
                return;
            case 8:
                HostCheck.copyToClipboard(customAdapterForItemClicks.activity.getApplicationContext(),
                        customAdapterForItemClicks.activity.getString(R.string.clipboard_text));
                return;
            // Covers 4 and any value no case handles.
            default:
                return;
        }
    }

    public static void onDummyClick() {
    }

    public static void onSkipClick() {
    }

    @Override
    public void convert(ListBaseAdapter.CommonViewHolder mHolder, SimpleModel item, int pos) {
        ((TextView) mHolder.findView(R.id.suggestion_text)).setText(item.getText());
        ((ImageView) mHolder.findView(R.id.suggestion_icon)).setImageResource(item.getImageResId());
        // A fresh listener is created on each bind because row views are reused. It carries the
        // item's id rather than the position, so it matches the ids loadItems assigned.
        mHolder.getConvertView().setOnClickListener(new SuggestionClickListener(this, item.id()));
    }
}
