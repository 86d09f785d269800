/*
 * Supplies static getters that fetch the camera capture screen's views by resource id, with one
 * public getter per view for an Activity and one for a Fragment, plus a private one taking a
 * CachedViewFinder. Each public getter rejects a null receiver, casts it to CachedViewFinder and
 * passes the id and expected view class to findViewByIdCached. The private getters already hold a
 * CachedViewFinder, so they skip both the null check and the cast. This class keeps no state of
 * its own; anything shared between calls lives in the receiver object.
 */
package app.camera.capture;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.camera.ScanBoxView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.annotation.NonNull;

/**
 * Cached view accessors for the camera capture layout. Each view has an
 * accessor for an Activity, one for a Fragment and one for the cache owner itself.
 */
@SourceDebugExtension("SMAP\nActivityCameraCapture.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityCameraCapture.kt\nkotlinx/android/synthetic/main/activity_camera_capture/ActivityCameraCaptureKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 ActivityCameraCapture.kt\nkotlinx/android/synthetic/main/activity_camera_capture/ActivityCameraCaptureKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class ActivityCameraCaptureKt {
    /**
     * Works only on an Activity that also implements CachedViewFinder. Any other Activity makes
     * the cast below throw ClassCastException before any lookup is attempted.
     */
    public static final ImageButton getFirstImageButton(@NonNull Activity $this$firstImageButton) {
        // A null receiver fails here, and the message names the parameter as the extension
        // receiver "<this>", so the failure never reaches the lookup call.
        Intrinsics.checkNotNullParameter($this$firstImageButton, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$firstImageButton;
        // The finder is both the object the method runs on and its first argument. The class token
        // ImageButton.class must agree with the declared return type, because it is what types the
        // result.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.firstImageButton, ImageButton.class);
    }

    /**
     * Same steps as the Activity form. Here the Fragment subclass itself, not its host Activity,
     * must implement CachedViewFinder, or the cast throws ClassCastException.
     */
    public static final ImageButton getFirstImageButton(@NonNull Fragment $this$firstImageButton) {
        Intrinsics.checkNotNullParameter($this$firstImageButton, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$firstImageButton;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.firstImageButton, ImageButton.class);
    }

    /**
     * For callers that already hold a CachedViewFinder there is no null check and no cast. A null
     * argument therefore fails as a NullPointerException on the method call itself.
     */
    private static final ImageButton getFirstImageButton(CachedViewFinder $this$firstImageButton) {
        return $this$firstImageButton.findViewByIdCached($this$firstImageButton, R.id.firstImageButton, ImageButton.class);
    }

    /**
     * Both image-button getters return ImageButton, so only the id tells them apart. Swapping
     * R.id.firstImageButton and R.id.secondImageButton would still compile but would return the
     * other button.
     */
    public static final ImageButton getSecondImageButton(@NonNull Activity $this$secondImageButton) {
        Intrinsics.checkNotNullParameter($this$secondImageButton, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$secondImageButton;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.secondImageButton, ImageButton.class);
    }

    /**
     * Fragment form for the second image button. The cast precondition is the same as for the
     * first one.
     */
    public static final ImageButton getSecondImageButton(@NonNull Fragment $this$secondImageButton) {
        Intrinsics.checkNotNullParameter($this$secondImageButton, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$secondImageButton;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.secondImageButton, ImageButton.class);
    }

    private static final ImageButton getSecondImageButton(CachedViewFinder $this$secondImageButton) {
        return $this$secondImageButton.findViewByIdCached($this$secondImageButton, R.id.secondImageButton, ImageButton.class);
    }

    /**
     * Returns the widget under R.id.button as a Button. If the layout's widget type changes, the
     * Button.class token and the Button return type must change together.
     */
    public static final Button getButton(@NonNull Activity $this$button) {
        Intrinsics.checkNotNullParameter($this$button, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$button;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.button, Button.class);
    }

    /**
     * Fragment form of the Button lookup. It follows the same null check, cast and delegation
     * order.
     */
    public static final Button getButton(@NonNull Fragment $this$button) {
        Intrinsics.checkNotNullParameter($this$button, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$button;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.button, Button.class);
    }

    private static final Button getButton(CachedViewFinder $this$button) {
        return $this$button.findViewByIdCached($this$button, R.id.button, Button.class);
    }

    /**
     * Returns R.id.linearLayout typed as LinearLayout through the LinearLayout.class token.
     */
    public static final LinearLayout getLinearLayout(@NonNull Activity $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$linearLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.linearLayout, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@NonNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$linearLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.linearLayout, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout(CachedViewFinder $this$linearLayout) {
        return $this$linearLayout.findViewByIdCached($this$linearLayout, R.id.linearLayout, LinearLayout.class);
    }

    /**
     * firstTextView and secondTextView share the TextView type. As with the image buttons, only
     * the id passed here decides which one comes back.
     */
    public static final TextView getFirstTextView(@NonNull Activity $this$firstTextView) {
        Intrinsics.checkNotNullParameter($this$firstTextView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$firstTextView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.firstTextView, TextView.class);
    }

    public static final TextView getFirstTextView(@NonNull Fragment $this$firstTextView) {
        Intrinsics.checkNotNullParameter($this$firstTextView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$firstTextView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.firstTextView, TextView.class);
    }

    private static final TextView getFirstTextView(CachedViewFinder $this$firstTextView) {
        return $this$firstTextView.findViewByIdCached($this$firstTextView, R.id.firstTextView, TextView.class);
    }

    /**
     * Second text view lookup. Its id is R.id.secondTextView, and the class token matches the
     * first text view's.
     */
    public static final TextView getSecondTextView(@NonNull Activity $this$secondTextView) {
        Intrinsics.checkNotNullParameter($this$secondTextView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$secondTextView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.secondTextView, TextView.class);
    }

    public static final TextView getSecondTextView(@NonNull Fragment $this$secondTextView) {
        Intrinsics.checkNotNullParameter($this$secondTextView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$secondTextView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.secondTextView, TextView.class);
    }

    private static final TextView getSecondTextView(CachedViewFinder $this$secondTextView) {
        return $this$secondTextView.findViewByIdCached($this$secondTextView, R.id.secondTextView, TextView.class);
    }

    /**
     * Returns the container under R.id.frameLayout, typed by FrameLayout.class.
     */
    public static final FrameLayout getFrameLayout(@NonNull Activity $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$frameLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.frameLayout, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout(@NonNull Fragment $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$frameLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.frameLayout, FrameLayout.class);
    }

    private static final FrameLayout getFrameLayout(CachedViewFinder $this$frameLayout) {
        return $this$frameLayout.findViewByIdCached($this$frameLayout, R.id.frameLayout, FrameLayout.class);
    }

    /**
     * Returns the container under R.id.relativeLayout, typed by RelativeLayout.class.
     */
    public static final RelativeLayout getRelativeLayout(@NonNull Activity $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$relativeLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.relativeLayout, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@NonNull Fragment $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$relativeLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.relativeLayout, RelativeLayout.class);
    }

    private static final RelativeLayout getRelativeLayout(CachedViewFinder $this$relativeLayout) {
        return $this$relativeLayout.findViewByIdCached($this$relativeLayout, R.id.relativeLayout, RelativeLayout.class);
    }

    /**
     * PreviewView is the CameraX view type from androidx.camera.view. This getter only returns it
     * and does no camera binding of its own.
     */
    public static final PreviewView getPreviewView(@NonNull Activity $this$previewView) {
        Intrinsics.checkNotNullParameter($this$previewView, "<this>");
        // The cast runs on every call, since this class stores no looked-up view between calls.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$previewView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.previewView, PreviewView.class);
    }

    public static final PreviewView getPreviewView(@NonNull Fragment $this$previewView) {
        Intrinsics.checkNotNullParameter($this$previewView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$previewView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.previewView, PreviewView.class);
    }

    private static final PreviewView getPreviewView(CachedViewFinder $this$previewView) {
        return $this$previewView.findViewByIdCached($this$previewView, R.id.previewView, PreviewView.class);
    }

    /**
     * ScanBoxView comes from the app's own camera package. It goes through the same lookup path as
     * the platform widgets, with ScanBoxView.class typing the result.
     */
    public static final ScanBoxView getScanBoxView(@NonNull Activity $this$scanBoxView) {
        Intrinsics.checkNotNullParameter($this$scanBoxView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$scanBoxView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.scanBoxView, ScanBoxView.class);
    }

    /**
     * Fragment form for the scan box. A Fragment that does not implement CachedViewFinder fails at
     * the cast, not at the lookup.
     */
    public static final ScanBoxView getScanBoxView(@NonNull Fragment $this$scanBoxView) {
        Intrinsics.checkNotNullParameter($this$scanBoxView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$scanBoxView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.scanBoxView, ScanBoxView.class);
    }

    private static final ScanBoxView getScanBoxView(CachedViewFinder $this$scanBoxView) {
        return $this$scanBoxView.findViewByIdCached($this$scanBoxView, R.id.scanBoxView, ScanBoxView.class);
    }

    /**
     * This Toolbar is the androidx.appcompat widget, not android.widget.Toolbar. The import, the
     * return type and the class token must all stay on the appcompat type.
     */
    public static final Toolbar getToolbar(@NonNull Activity $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$toolbar;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.toolbar, Toolbar.class);
    }

    /**
     * Fragment form for the toolbar, with the same null check and cast as the Activity form.
     */
    public static final Toolbar getToolbar(@NonNull Fragment $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$toolbar;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.toolbar, Toolbar.class);
    }

    /**
     * Private overload for the toolbar. Like the other private ones, it skips the receiver checks
     * that the Activity and Fragment forms perform.
     */
    private static final Toolbar getToolbar(CachedViewFinder $this$toolbar) {
        return $this$toolbar.findViewByIdCached($this$toolbar, R.id.toolbar, Toolbar.class);
    }
}
