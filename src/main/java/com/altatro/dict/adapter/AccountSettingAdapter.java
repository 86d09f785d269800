/*
 * Binds the account and settings list, a multi-type list in which type 1 is the user header, type
 * 2 is the record row and type 0 is a plain setting entry. onBindViewHolder saves the holders at
 * positions 0 and 1 before convert runs. bindUserHeader and bindRecordInfo then work on those
 * saved holders, not on the holder passed to convert, and because they are public, callers can
 * refresh those rows without a new bind. Setting rows decide which top line, gap and divider to
 * hide by matching their title against localized strings, with separate rules for pad mode.
 */
package com.altatro.dict.adapter;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.daily.IOUtils;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.HistoryRecordActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

import app.prefs.FeatureFlags;

import app.codec.DictLookup;
import app.codec.DecoderFacade;

import app.card.ItemEntity;

import app.ui.NativeDialogHelper;

import app.media.AvatarHelper;

import androidx.core.content.ContextCompat;

public final class AccountSettingAdapter extends BaseMultiItemQuickAdapter<ItemEntity, BaseViewHolder> {
    /**
     * When this is null, every title comparison in convert compares against null, so no non-null
     * title matches, and both open helpers do nothing.
     */
    private final Activity activity;
    /**
     * The holder bound at position 0, set by onBindViewHolder; while it is null, both
     * bindUserHeader and bindRecordInfo return without doing anything.
     */
    private BaseViewHolder firstHolder;
    /**
     * The holder bound at position 1; bindRecordInfo writes the record date and count into it.
     */
    private BaseViewHolder secondHolder;

    public AccountSettingAdapter(List<ItemEntity> list, Activity activity) {
        super(list);
        this.activity = activity;
        // These type numbers are the same ones convert branches on, with 0 as the default setting
        // row.
        addItemType(1, R.layout.item_account_user);
        addItemType(2, R.layout.item_account_record);
        addItemType(0, R.layout.item_account_setting);
    }

    /**
     * Target of the record row's tap lambda for logged-in users; it does nothing if the adapter
     * has no activity.
     */
    private static void openHistoryRecord(AccountSettingAdapter adapter, View view) {
        Activity activity = adapter.activity;
        if (activity != null) {
            activity.startActivity(new Intent(adapter.activity, HistoryRecordActivity.class));
        }
    }

    /**
     * Target of the record row's tap lambda for logged-out users; like openHistoryRecord, it skips
     * the launch when the activity is null.
     */
    private static void openLogin(AccountSettingAdapter adapter, View view) {
        Activity activity = adapter.activity;
        if (activity != null) {
            activity.startActivity(new Intent(adapter.activity, LoginActivity.class));
        }
    }

    public final Activity getMActivity() {
        return activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemEntity item) {
        int itemViewType = holder.getItemViewType();
        // Types 1 and 2 return right after their own binding, so the divider rule at the end runs
        // only for setting rows.
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                try {
                    // Uses firstHolder rather than holder; onBindViewHolder has already set
                    // firstHolder to this holder when the row is at position 0. Any exception is
                    // caught and dropped, and the list goes on binding other rows.
                    bindUserHeader();
                } catch (Exception e) {
                    // binding failures are ignored
                }
            } else if (itemViewType == 2) {
                try {
                    // Dark mode only swaps the background of the record container; in light mode
                    // the layout keeps its own background.
                    if (EuUtil.isDarkMode()) {
                        holder.getView(R.id.record_container).setBackgroundResource(R.drawable.bg_record_dark);
                    }
                    bindRecordInfo();
                } catch (Exception e) {
                    // binding failures are ignored
                }
            }
            return;
        }
        holder.setImageDrawable(R.id.setting_icon, ContextCompat.getDrawable(mContext, item.getIconRes()));
        holder.setText(R.id.setting_title, item.getTitle());
        // In pad mode each title check is a separate if, and only the clear-cache row gets a size
        // text; the phone branch below is an else-if chain in which the first match wins.
        if (FeatureFlags.isPadMode(activity)) {
            if (Objects.equals(item.getTitle(), activity != null ? activity.getString(R.string.settings_general) : null)) {
                holder.setGone(R.id.group_gap, true);
            }
            if (Objects.equals(item.getTitle(), activity != null ? activity.getString(R.string.settings_download) : null)) {
                holder.setGone(R.id.item_top_line, true);
            }
            if (Objects.equals(item.getTitle(), activity != null ? activity.getString(R.string.settings_sync) : null)) {
                holder.setGone(R.id.item_top_line, true);
            }
            if (Objects.equals(item.getTitle(), activity != null ? activity.getString(R.string.settings_account) : null)
                    && FeatureFlags.isLandscape(activity)) {
                holder.setGone(R.id.item_top_line, true);
            }
            if (Objects.equals(item.getTitle(), activity != null ? activity.getString(R.string.settings_clear_cache) : null)) {
                // The cache size is computed on every bind of this row, so the text reflects the
                // cache at the time the row is drawn.
                holder.setText(R.id.cache_size, IOUtils.calculateCacheSize(activity));
                holder.setVisible(R.id.cache_size, true);
            }
        } else {
            String aboutTitle;
            // The about entry's title takes one of two forms: the base string plus a suffix when
            // the version is shown, or a separate about-us string; the chain compares against
            // whichever form applies.
            if (NativeDialogHelper.isVersionShown()) {
                StringBuilder builder = new StringBuilder();
                builder.append(activity != null ? activity.getString(R.string.settings_about) : null);
                builder.append(activity != null ? activity.getString(R.string.settings_about_suffix) : null);
                aboutTitle = builder.toString();
            } else {
                aboutTitle = activity != null ? activity.getString(R.string.settings_about_us) : null;
            }
            if (Objects.equals(item.getTitle(), activity != null ? activity.getString(R.string.settings_preferences) : null)) {
                holder.setGone(R.id.group_gap, true);
            } else if (Objects.equals(item.getTitle(), activity != null ? activity.getString(R.string.settings_help) : null)) {
                holder.setGone(R.id.item_top_line, true);
            } else if (Objects.equals(item.getTitle(), activity != null ? activity.getString(R.string.settings_feedback) : null)) {
                holder.setGone(R.id.item_top_line, true);
            } else if (Objects.equals(item.getTitle(), aboutTitle)) {
                holder.setGone(R.id.item_top_line, true);
            } else if (Objects.equals(item.getTitle(), activity != null ? activity.getString(R.string.settings_about) : null)) {
                holder.setGone(R.id.item_top_line, false);
                holder.setGone(R.id.item_divider, true);
            } else {
                holder.setGone(R.id.item_top_line, false);
                holder.setGone(R.id.item_divider, false);
            }
        }
        // This last-row check runs after every title rule and has the final say on the divider:
        // hidden on the last item and shown otherwise, so in an 8-item list only position 7 hides
        // it.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.setGone(R.id.item_divider, true);
            return;
        }
        holder.setGone(R.id.item_divider, false);
    }

    public final BaseViewHolder getFirstHolder() {
        return firstHolder;
    }

    public final BaseViewHolder getSecondHolder() {
        return secondHolder;
    }

    /**
     * Logged in, the header shows the avatar, name, level and arrow and hides the login hint;
     * logged out, it does the reverse and shows the default avatar.
     */
    public final void bindUserHeader() {
        BaseViewHolder holder = firstHolder;
        if (holder == null) {
            return;
        }
        if (UserSessionApi.isLoggedIn()) {
            AvatarHelper.loadAvatarIfAvailable((ImageView) holder.getView(R.id.user_avatar), true);
            holder.setVisible(R.id.user_name, true);
            holder.setVisible(R.id.user_level, true);
            holder.setVisible(R.id.user_arrow, true);
            holder.setVisible(R.id.login_hint, false);
            holder.setText(R.id.user_name, UserSessionApi.getUserName());
            TextView levelView = (TextView) holder.getView(R.id.user_level);
            String userInfo = UserSessionApi.getUserInfo();
            String userType = UserSessionApi.getUserType();
            levelView.setVisibility(View.VISIBLE);
            // userType is checked against three decoded values in turn, each mapped to a level
            // string; the first match sets the text and returns. If none matches, a non-empty
            // userInfo is shown instead; otherwise the level view is hidden, undoing the VISIBLE
            // set just above.
            if (Objects.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}), userType)) {
                levelView.setText(JniApi.getAppContext().getString(R.string.user_type_vip));
                return;
            }
            if (Objects.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}), userType)) {
                levelView.setText(JniApi.getAppContext().getString(R.string.user_type_premium));
                return;
            }
            if (Objects.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}), userType)) {
                levelView.setText(JniApi.getAppContext().getString(R.string.user_type_trial));
                return;
            }
            if (!TextUtils.isEmpty(userInfo)) {
                levelView.setText(UserSessionApi.getUserInfo());
                return;
            }
            levelView.setVisibility(View.GONE);
            return;
        }
        holder.setImageResource(R.id.user_avatar, R.drawable.default_avatar);
        holder.setVisible(R.id.login_hint, true);
        holder.setVisible(R.id.user_name, false);
        holder.setVisible(R.id.user_level, false);
        holder.setVisible(R.id.user_arrow, false);
    }

    public final void bindRecordInfo() {
        // Pad mode leaves the record row untouched, and the method also waits until firstHolder
        // exists; after that it writes only into secondHolder.
        if (FeatureFlags.isPadMode(activity) || firstHolder == null) {
            return;
        }
        BaseViewHolder holder = secondHolder;
        // The time is read as a long from default shared preferences; both 0, the default when the
        // key is absent, and a logged-out user lead to the record_never_synced string.
        long time = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext())
                .getLong(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0L);
        if (UserSessionApi.isLoggedIn() && time != 0L) {
            // The pattern comes from a decoded string; format receives the boxed Long, which
            // SimpleDateFormat treats as epoch milliseconds.
            Format format = new SimpleDateFormat(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            holder.setText(R.id.record_date, format.format(Long.valueOf(time)));
        } else {
            holder.setText(R.id.record_date, mContext.getString(R.string.record_never_synced));
        }
        String unit;
        // The unit is appended only when the language is Chinese; for other languages the count
        // appears as the bare number.
        if (EuUtil.isChineseLanguage(mContext)) {
            unit = mContext.getString(R.string.record_count_unit);
        } else {
            unit = "";
        }
        // Logged-in users see the search count, and a tap opens history; logged-out users see 0,
        // and a tap opens login. The listener is replaced on every bind, so the tap action follows
        // the current login state.
        if (UserSessionApi.isLoggedIn()) {
            holder.setText(R.id.record_count, DictLookup.getSearchCount() + unit);
            holder.getView(R.id.record_count_layout).setOnClickListener(view -> openHistoryRecord(this, view));
            return;
        }
        holder.setText(R.id.record_count, "0" + unit);
        holder.getView(R.id.record_count_layout).setOnClickListener(view -> openLogin(this, view));
    }

    public final void setFirstHolder(BaseViewHolder holder) {
        firstHolder = holder;
    }

    public final void setSecondHolder(BaseViewHolder holder) {
        secondHolder = holder;
    }

    /**
     * Saves the holders at positions 0 and 1 before super runs, because super calls convert, which
     * reaches bindUserHeader and bindRecordInfo, and those two read these fields.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position == 0) {
            firstHolder = holder;
        }
        if (position == 1) {
            secondHolder = holder;
        }
        super.onBindViewHolder(holder, position);
    }
}
