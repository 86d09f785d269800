/*
 * Bottom sheet fragment that hosts an AI model settings screen for one translation engine, given
 * as a JSON string and a display name. The constructor copies both into the fragment arguments,
 * and onViewCreated reads them back from there. onViewCreated titles the sheet and embeds an
 * AiModelSettingsFragment as a child that receives the JSON. Both the close icon and the child's
 * close callback dismiss the sheet. onStart expands the sheet each time it starts, and a height
 * set beforehand sizes the content container.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.codec.DecoderFacade;

import app.listeners.AiModelSettingsFragment;

import androidx.core.content.ContextCompat;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransEngineConfigDetailDialogFragment extends BottomSheetDialogFragment implements ViewFinder2 {
    /**
     * 0 keeps the layout's height; a positive value is applied to the container in onViewCreated,
     * so it must be set before the view is created.
     */
    private int dialogHeight;
    @NotNull
    private String engineJson;
    @NotNull
    private String engineName;
    @NotNull
    private ViewCache viewCache;

    // Used when Android re-creates the sheet; the engine comes back from the arguments in onViewCreated
    public TransEngineConfigDetailDialogFragment() {
        this("", "");
    }

    public TransEngineConfigDetailDialogFragment(@NotNull String engineJson, @NotNull String engineName) {
        super();

        // Both parameters are checked for null, throwing before any field is set.
        Intrinsics.checkNotNullParameter(engineJson, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(engineName, DecoderFacade.decode(new byte[]{}, new byte[]{}));

        this.engineJson = engineJson;
        this.engineName = engineName;

        this.viewCache = new ViewCache();

        final Bundle engine = new Bundle();
        // These keys must match the ones read in onViewCreated.
        engine.putString("engineJson", engineJson);
        engine.putString("engineName", engineName);
        this.setArguments(engine);
    }

    public final void expand() {
        // Needs a live dialog: checkNotNull throws if called before the dialog exists or after it
        // is gone, and the cast relies on the fragment's dialog being a BottomSheetDialog.
        final Dialog dialog = this.getDialog();
        Intrinsics.checkNotNull(dialog, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull CachedViewFinder viewFinder, int viewId, @NotNull Class<T> viewType) {
        Intrinsics.checkNotNullParameter(viewFinder, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(viewType, DecoderFacade.decode(new byte[]{}, new byte[]{}));

        // Delegates to this instance's ViewCache.
        return this.viewCache.findViewByIdCached(viewFinder, viewId, viewType);
    }

    public final int getDialogHeight() {
        return this.dialogHeight;
    }

    @NotNull
    public final String getEngineJson() {
        return this.engineJson;
    }

    @NotNull
    public final String getEngineName() {
        return this.engineName;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, DecoderFacade.decode(new byte[]{}, new byte[]{}));

        // attachToRoot is false because the fragment machinery attaches the returned view.
        final View v = inflater.inflate(R.layout.ז, container, false);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the sheet reopens fully expanded, for example after the app
        // returns from the background.
        this.expand();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, DecoderFacade.decode(new byte[]{}, new byte[]{}));

        super.onViewCreated(view, savedInstanceState);
        // Arguments override the fields; a missing key gives an empty string.
        this.engineJson = this.requireArguments().getString("engineJson", "");
        this.engineName = this.requireArguments().getString("engineName", "");
        final Bundle args = new Bundle();
        // The child receives the engine JSON under a key decoded at runtime.
        args.putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), this.engineJson);
        final TextView titleView = view.findViewById(R.id.t9);
        final ImageView closeView = view.findViewById(R.id.Ѓ);
        titleView.setText(this.engineName);
        closeView.setOnClickListener(v -> this.dismiss());

        final FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        final int containerId = R.id.ݞ;
        final AiModelSettingsFragment settingsFragment = new AiModelSettingsFragment();
        settingsFragment.setArguments(args);
        // inDialog and closeListener are set before the commit so the child has them when it is
        // created; closing from the child dismisses this whole sheet.
        settingsFragment.inDialog = true;
        settingsFragment.closeListener = new AiModelSettingsFragment.OnCloseListener() {

            @Override
            public void onClose() {
                TransEngineConfigDetailDialogFragment.this.dismiss();
            }
        };
        // commit() schedules the add, so the child is not yet attached when this line returns.
        transaction.add(containerId, settingsFragment).commit();

        final View container = view.findViewById(R.id.ࡌ);
        // A night mode value above 0 switches the container, title and close icon to the night
        // colors; otherwise the layout's colors stay.
        if (EuUtil.getNightMode() > 0) {
            container.setBackgroundColor(container.getContext().getColor(R.color.ࢨ));
            titleView.setTextColor(ContextCompat.getColor(container.getContext(), R.color.ȉ));
            closeView.setColorFilter(ContextCompat.getColor(container.getContext(), R.color.ȉ));
        }

        if (this.dialogHeight > 0) {
            final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            Intrinsics.checkNotNull(layoutParams, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // Writes into the existing params object; setDialogHeight(1200) before the view is
            // created makes the container 1200 px tall.
            layoutParams.height = this.dialogHeight;
        }

    }

    /**
     * Only affects a view created afterwards, since onViewCreated is the only place that reads it.
     */
    public final void setDialogHeight(int dialogHeight) {
        this.dialogHeight = dialogHeight;
    }

}
