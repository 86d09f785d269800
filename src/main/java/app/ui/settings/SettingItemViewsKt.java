/*
 * Static lookups over a setting item's root View: each rejects a null root, then asks
 * ViewFinder.findViewById for one fixed id and its widget class and returns the result. One
 * returns the enclosing SettingItemLayout, two return MultiTextSwitchCompat widgets and twelve
 * return plain SwitchCompat toggles numbered 1 to 12. Nothing is cached or shared between calls,
 * so they can run in any order and as often as needed.
 */
package app.ui.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.altatro.dict.R;
import com.altatro.recite.widget.MultiTextSwitchCompat;
import com.altatro.recite.widget.SettingItemLayout;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Lookup helpers for the setting item layout. Each one is bound to a single id from the
 * com.altatro.dict R class and passes the expected widget class along. If a widget's type changes
 * in the layout, the class here must change too.
 */
public final class SettingItemViewsKt {
    /**
     * Returns the container typed as SettingItemLayout; the switch lookups below search from the
     * same root View they are given, not from this layout, so they do not need this call first.
     */
    public static final SettingItemLayout findSettingItemLayout(@NotNull View view) {
        // Fails with an exception when the root is null, before ViewFinder sees it; every method
        // in this class begins with the same check.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.settingItemLayout, SettingItemLayout.class);
    }

    /**
     * Typed as MultiTextSwitchCompat rather than SwitchCompat; the multiTextSwitch and
     * switchCompat suffixes are separate sequences, so multiTextSwitch1 and switchCompat1 are two
     * different ids.
     */
    public static final MultiTextSwitchCompat findMultiTextSwitch1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.multiTextSwitch1, MultiTextSwitchCompat.class);
    }

    /**
     * switchCompat1 through switchCompat12 follow one pattern, but nothing derives the id from the
     * number, so adding another toggle means a new id in the layout and a new method here naming
     * it.
     */
    public static final SwitchCompat findSwitchCompat1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.switchCompat1, SwitchCompat.class);
    }

    public static final MultiTextSwitchCompat findMultiTextSwitch2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.multiTextSwitch2, MultiTextSwitchCompat.class);
    }

    public static final SwitchCompat findSwitchCompat2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.switchCompat2, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchCompat3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.switchCompat3, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchCompat4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.switchCompat4, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchCompat5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.switchCompat5, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchCompat6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.switchCompat6, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchCompat7(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.switchCompat7, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchCompat8(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.switchCompat8, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchCompat9(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.switchCompat9, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchCompat10(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.switchCompat10, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchCompat11(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.switchCompat11, SwitchCompat.class);
    }

    /**
     * Highest-numbered toggle; the suffix in the method name and the one in R.id must agree,
     * because a mismatch would hand back a different switch without any error.
     */
    public static final SwitchCompat findSwitchCompat12(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.switchCompat12, SwitchCompat.class);
    }
}
