/*
 * Builds a bottom dialog from a fixed layout in which the close and cancel buttons both dismiss
 * it, and restyles its backgrounds when a feature flag is set. The constructor inflates and
 * installs the content view. onCreate runs later and changes views found in that content and in
 * the delegate's container.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog;

import app.prefs.FeatureFlags;

import app.codec.DecoderFacade;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BottomActionDialog extends DictBaseBottomDialog {


    public BottomActionDialog(@NotNull Activity context) {
        super(context);
        // Throws on a null activity with a decoded message, though super has already received the
        // reference.
        Intrinsics.checkNotNull(context, DecoderFacade.decode(new byte[]{},
                                                                 new byte[]{}));
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.bottomActionLayout, null);
        setContentView(view);
        final BottomActionDialog dialog = this;
        View button = view.findViewById(R.id.closeButton);
        // Either button may be absent from the layout, so each listener is attached only when
        // findViewById finds the button.
        if (button != null) {
            button.setOnClickListener(v -> dialog.dismiss());
        }
        button = view.findViewById(R.id.cancelButton);
        if (button != null) {
            button.setOnClickListener(v -> dialog.dismiss());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is read through the dialog's own context. When the flag is false, both
        // inherited backgrounds stay as they are.
        if (FeatureFlags.hasFlagStringC(getContext())) {
            View vDialogRoot = findViewById(R.id.dialogRoot);
            if (vDialogRoot != null) {
                // The root's background is cleared so that the container background set below
                // shows through instead.
                vDialogRoot.setBackground(null);
            }
            FrameLayout flParent = (FrameLayout) getDelegate().findViewById(R.id.bottomSheetContainer);
            if (flParent != null) {
                flParent.setBackgroundResource(R.drawable.bottomSheetBackground);
            }
        }
    }

    /**
     * The empty body means an orientation change does no work in this dialog.
     */
    @Override
    public void onScreenOrientationChanged() {
    }

}
