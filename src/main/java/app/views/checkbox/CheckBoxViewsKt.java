/*
 * Finds the CheckBox with id R.id.checkBox under a given root View through a single
 * ViewFinder.findViewById call, after rejecting a null receiver.
 */
package app.views.checkbox;

import android.view.View;
import android.widget.CheckBox;

import com.altatro.dict.R;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CheckBoxViewsKt {
    public static final CheckBox findCheckBox(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.checkBox, CheckBox.class);
    }
}
