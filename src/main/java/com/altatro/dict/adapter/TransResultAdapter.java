/*
 * Shows remote translation results as list rows, giving each row a title, an optional style label
 * and an editable text area. convert fills in a default title from item.type, looks up the engine
 * for that type and decides whether the style label is shown, then calls bindContent for the
 * loading state, the text, markup and action links. Tapping the style label opens a bottom-sheet
 * list of styles. Picking a different style saves the engine, clears the item and retranslates it,
 * and the result is written back on the main thread before a partial refresh. onBindViewHolder
 * handles PAYLOAD_REFRESH by rerunning only bindContent.
 */
package com.altatro.dict.adapter;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.model.AiTransStyleBase;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.dict.ui.widget.EditTextCursorWatcher;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.prefs.BaseApplication;

import app.codec.DecoderFacade;
import app.codec.BaseCallback;

import app.adapters.GenericListAdapter;

import app.ui.DictHelper;
import app.ui.HostCheck;
import app.ui.RemoteApi;
import app.ui.ScanThrottle;

import callbacks.ResultCallback;

import app.media.AppExecutors;

public class TransResultAdapter extends BaseQuickAdapter<RemoteApi.RemoteApiResult, BaseViewHolder> {

    /**
     * Passed to the text view on every bindContent call and stays null until setTextSelectListener
     * is called.
     */
    private EditTextCursorWatcher.onTextSelectListener textSelectListener;

    /**
     * When true, every bind focuses the text view and puts the cursor at the end.
     */
    private boolean autoFocus = false;

    public TransResultAdapter(@Nullable List<RemoteApi.RemoteApiResult> data) {
        super(R.layout.ࠂ, data);
    }

    /**
     * Returns true only when the engine map holds a non-null model with onlineInfo and
     * disable_use_styles is false. A missing entry, a null model or null onlineInfo all give
     * false.
     */
    private boolean isStyleSupported(int id) {
        if (RemoteApi.getEngineMap().containsKey(id)) {
            TransEngineModel engine = (TransEngineModel) RemoteApi.getEngineMap().get(id);
            if (engine != null && engine.onlineInfo != null) {
                return !engine.onlineInfo.disable_use_styles;
            }
        }
        return false;
    }

    private void onStyleClick(BaseViewHolder holder, TransEngineModel engine, RemoteApi.RemoteApiResult item, View v) {
        // ScanThrottle decides from the current time and the tapped view's id whether this tap
        // proceeds.
        if (ScanThrottle.shouldRun(System.currentTimeMillis(), v.getId())) {
            // The position is captured before the dialog opens, so the first callback and the
            // success path refresh the row that was tapped.
            final int adapterPosition = holder.getAdapterPosition();
            showStyleDialog(engine, item, mContext,
                    (runCallback, errMsg) -> {
                        if (runCallback) {
                            notifyItemChanged(adapterPosition);
                        }
                    }, new BaseCallback<RemoteApi.RemoteApiResult>() {
                        @Override
                        public void onResult(RemoteApi.RemoteApiResult result) {
                            if (result != null) {
                                // The content change and the refresh are both posted to the main
                                // thread, and a null result leaves the row untouched.
                                AppExecutors.instance.runOnMain(() -> {
                                    item.content = result.content;
                                    // The payload limits the rebind to bindContent, leaving the
                                    // title and style label as they are.
                                    notifyItemChanged(adapterPosition, PAYLOAD_REFRESH);
                                });
                            }
                        }

                        @Override
                        public void onFailure(int errCode, Exception e) {
                            AppExecutors.instance.runOnMain(() -> {
                                // On failure the content is emptied and the row gets a full rebind
                                // at its current position.
                                item.content = "";
                                notifyItemChanged(holder.getAdapterPosition());
                            });
                        }
                    });
        }
    }

    private void bindContent(@NonNull BaseViewHolder helper, RemoteApi.RemoteApiResult item, TransEngineModel engine) {
        TextView name = helper.getView(R.id.Ė);
        TextView style = helper.getView(R.id.E9);
        // A LOADING item hides the title, style label and content container and shows only the
        // loading string. Other items restore the title and container, but style visibility is
        // left to convert.
        if (item.apiType == RemoteApi.RemoteApiType.LOADING) {
            name.setVisibility(View.GONE);
            style.setVisibility(View.GONE);
            helper.getView(R.id.ۮ).setVisibility(View.GONE);
            helper.getView(R.id.ia).setVisibility(View.VISIBLE);
            String loadingString = JniApi.getAppContext().getString(R.string.q6);
            helper.setText(R.id.ia, loadingString);
        } else {
            name.setVisibility(View.VISIBLE);
            helper.getView(R.id.ۮ).setVisibility(View.VISIBLE);
            helper.getView(R.id.ia).setVisibility(View.GONE);
        }
        EditTextCursorWatcher text = helper.getView(R.id.ఙ);
        // Expanded items are capped at 220dp and others are unbounded. Padding and height are
        // reapplied only when the cap actually changes.
        int maxHeight = item.expanded ? EuUtil.dp2px(220.0) : Integer.MAX_VALUE;
        if (text.getMaxHeight() != maxHeight) {
            text.setPadding(0, EuUtil.dp2px(15.0), 0, EuUtil.dp2px(5.0));
            text.setMaxHeight(maxHeight);
        }
        String showText = item.content;
        // Empty content on a finished item returns here, so the text is not set and the links,
        // focus and listener below are skipped. An unfinished item shows a placeholder string
        // instead.
        if (TextUtils.isEmpty(showText)) {
            if (item.finished) {
                return;
            }
            showText = mContext.getString(com.altatro.R.string.ಳ);
        } else {
            showText = showText.replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), "\n").trim();
        }
        // Text containing markup is processed by HostCheck and rendered as HTML, while plain text
        // is set directly. setTextKeepState preserves the view's saved state.
        if (HostCheck.containsMarkup(showText)) {
            showText = HostCheck.processText(showText, -1, false);
            text.setTextKeepState(Html.fromHtml(showText));
        } else {
            text.setTextKeepState(showText);
        }
        // Posted so the cursor is moved to the end only after the new text is in place.
        text.post(() -> text.setSelection(text.getText().length()));
        // Only for the two flagged engine kinds or engine id 2, and only when the raw content
        // contains the decoded marker, are clickable spans added. Their codes open the login,
        // purchase or offline-engine screens, and any other code does nothing.
        if (engine.shouldUseAltatroAiRequest() || engine.useZhipuEngineAPI() || engine.id == 2) {
            if (item.content != null && item.content.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                text.setPadding(0, EuUtil.dp2px(15.0), 0, EuUtil.dp2px(5.0));
                EuUtil.setClickableText(text, item.content, (src, code) -> {
                    if (code.equals(RemoteApi.LOGIN_ACTION)) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (code.equals(RemoteApi.PURCHASE_ACTION)) {
                        DictHelper.startPurchaseOrLogin(BaseApplication.getCurrentActivity());
                    } else if (code.equals(RemoteApi.OFFLINE_ACTION)) {
                        mContext.startActivity(new Intent(mContext, OfflineTranslationEngineActivity.class));
                    }
                });
            }
        }
        if (this.autoFocus) {
            text.requestFocus();
            text.setSelection(text.length());
        }
        text.setListener(this.textSelectListener);
    }

    /**
     * The style list is built from RemoteApi.getStyles with the engine's current style
     * preselected, and the third adapter argument is whether the host is a MainTabActivity.
     * Choosing the style already in use only closes the dialog.
     */
    private void showStyleDialog(TransEngineModel engine, RemoteApi.RemoteApiResult item, Context fragmentActivity, ResultCallback callback, BaseCallback<RemoteApi.RemoteApiResult> listener) {
        CommonBottomSheetDialog dialog = new CommonBottomSheetDialog(fragmentActivity);
        List<GenericListAdapter.TextItem> list = new ArrayList<>();
        for (AiTransStyleBase style : RemoteApi.getStyles()) {
            list.add(new GenericListAdapter.TextItem(style.name, style.id));
        }
        GenericListAdapter adapter = new GenericListAdapter(list, fragmentActivity, fragmentActivity instanceof MainTabActivity);
        adapter.selectedValue = engine.style;
        dialog.setDialogListMode(CommonBottomSheetDialog.CONTENT_TYPE_LIST, "", adapter);
        dialog.setContentListItemClickListenerV2(new CommonBottomSheetDialog.OnContentListItemClickListenerV2() {
            @Override
            public void onItemClick(Object selected) {
                if (selected instanceof GenericListAdapter.TextItem) {
                    GenericListAdapter.TextItem innerItem = (GenericListAdapter.TextItem) selected;
                    if (innerItem.value.equals(engine.style)) {
                        return;
                    }
                    // Order matters here: the style is saved, the row is told to redraw, the item
                    // is persisted, its content is cleared so the rebind shows the placeholder,
                    // and only then is the retranslation started with the listener.
                    engine.style = innerItem.value;
                    RemoteApi.saveModel(engine);
                    AppExecutors.instance.runOnMain(() -> {
                        if (callback != null) {
                            callback.onResult(true, "");
                        }
                    });
                    RemoteApi.persistItem(item);
                    item.content = "";
                    RemoteApi.retranslate(engine, item, listener);
                }
                // Runs for every click, including selections that are not TextItems.
                dialog.dialogDismiss();
            }

            @Override
            public void onCancel() {
            }
        });
        // Limits the sheet's height to about ten list items.
        dialog.maxHeightWithItemCount = 10;
        dialog.showDialog();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RemoteApi.RemoteApiResult item) {
        if (item == null) {
            return;
        }
        TextView name = helper.getView(R.id.Ė);
        TextView style = helper.getView(R.id.E9);
        // A null or 0 type counts as the default. A null type is set to 0 only when the title is
        // empty. Empty titles become Q4 for type 0, Z4 for 1 and g5 for 2, and any other type
        // keeps its empty title.
        boolean hasChinese = item.type == null || item.type == 0;
        if (TextUtils.isEmpty(item.title)) {
            if (item.type == null) {
                item.type = 0;
            }
            if (hasChinese) {
                item.title = JniApi.getAppContext().getString(R.string.Q4);
            } else if (item.type == 1) {
                item.title = JniApi.getAppContext().getString(R.string.Z4);
            } else if (item.type == 2) {
                item.title = JniApi.getAppContext().getString(R.string.g5);
            }
        }
        name.setText(item.title);
        TransEngineModel model = RemoteApi.getEngine(item.type);
        // With no engine for the type, the row gets only its title, with no style setup, content
        // binding or child-click registration.
        if (model == null) {
            return;
        }
        // requestType 1 is the only case that caps the title width at 280dp, shows the style name
        // and allows the style label to appear.
        boolean isOfflineEngine = model.requestType == 1;
        boolean styleSupported = isOfflineEngine && isStyleSupported(model.id);
        if (isOfflineEngine) {
            name.setMaxWidth(EuUtil.dp2px(280.0));
        } else {
            name.setMaxWidth(Integer.MAX_VALUE);
        }
        style.setVisibility(styleSupported ? View.VISIBLE : View.GONE);
        // Reattached on every bind so the lambda captures this row's current item and model.
        style.setOnClickListener(v -> onStyleClick(helper, model, item, v));
        if (isOfflineEngine) {
            style.setText(RemoteApi.getStyleById(model.style).name);
        }

        bindContent(helper, item, model);
        // These child ids are reported through the adapter's child-click listener.
        helper.addOnClickListener(R.id.ཆ, R.id.ɪ, R.id.ა, R.id.ཛ);
    }

    public void setTextSelectListener(EditTextCursorWatcher.onTextSelectListener listener) {
        this.textSelectListener = listener;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    // Payload that rebinds only the content area of an item
    public static final Object PAYLOAD_REFRESH = new Object();

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        for (Object payload : payloads) {
            if (PAYLOAD_REFRESH.equals(payload)) {
                RemoteApi.RemoteApiResult item = mData.get(position);
                TransEngineModel engine = RemoteApi.getEngine(item.type);
                bindContent(holder, item, engine);
                break;
            }
        }
    }
}
