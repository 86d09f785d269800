/*
 * Shows a fixed-size recall dialog whose purchase button label and purchase value come from a JSON
 * string kept in the app preferences. Clicking the button shows a toast when that value is empty,
 * runs a login check first when no account is logged in, or otherwise goes straight to the
 * purchase, which calls the callback's buy and dismisses. The close icon calls the callback's
 * cancel and does not dismiss the dialog itself.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.R;
import app.media.AvatarHelper;
import com.altatro.dict.AccountManager;
import com.altatro.utils.EuUtil;

import app.prefs.BaseApplication;

import app.codec.Config2;
import app.codec.DecoderFacade;

import org.json.JSONObject;

public final class VIPRecallDialog extends AlertDialog {
    private final Activity mContext;
    private final VipRecallCallback vipRecallCallback;

    public VIPRecallDialog(final Activity mContext, final VipRecallCallback vipRecallCallback) {
        super(mContext, R.style.RecallDialog);
        this.mContext = mContext;
        this.vipRecallCallback = vipRecallCallback;
    }

    public final Activity getMContext() {
        return this.mContext;
    }

    public final VipRecallCallback getVipRecallCallback() {
        return this.vipRecallCallback;
    }

    private final void openDirectPurchase(final String s) {
        this.getVipRecallCallback().buy();
        this.dismiss();
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_vip_recall);

        final int dpToPx = EuUtil.dpToPx(this.getContext(), 45.0);
        final int screenWidth = EuUtil.screenWidth(this.mContext);
        final int dpToPx2 = EuUtil.dpToPx(this.getContext(), 506.0);
        final Window window = this.getWindow();
        if (window != null) {
            // Width is the screen width minus a 45dp margin per side: on a 1080px screen at
            // density 3 that is 1080 - 2*135 = 810px, with a fixed height of 506dp.
            window.setLayout(screenWidth - 2 * dpToPx, dpToPx2);
        }

        final ImageView imageView = (ImageView) this.findViewById(R.id.closeRecallDialog);
        if (imageView != null) {
            imageView.setOnClickListener(v -> vipRecallCallback.cancel());
        }

        try {
            // A missing preference yields an empty string, which the JSONObject constructor
            // rejects; that and any missing key land in the catch below, leaving the button with
            // its layout text and no click listener.
            final JSONObject jsonObject = new JSONObject(BaseApplication.preferences.getString(Config2.VIP_RECALL_CONFIG, ""));
            final String string = jsonObject.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            final String string2 = jsonObject.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            final Button button = (Button) this.findViewById(R.id.recallPurchaseButton);
            if (button != null) {
                button.setText(string);
                button.setOnClickListener(v -> {
                    if (string2.length() == 0) {
                        Toast.makeText(mContext, DecoderFacade.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The purchase needs a logged-in account
                    if (!AccountManager.isLoggedIn()) {
                        // The purchase runs only after the login check reports success; a failed
                        // check does nothing further.
                        AvatarHelper.checkLogin(mContext, (success, message) -> {
                            if (success) {
                                openDirectPurchase(string2);
                            }
                        });
                        return;
                    }
                    openDirectPurchase(string2);
                });
            }
        }
        catch (Exception ex) {
            // Errors are only logged; the dialog still shows.
            ex.printStackTrace();
        }
    }

    public interface VipRecallCallback
    {
        void buy();

        void cancel();
    }
}
