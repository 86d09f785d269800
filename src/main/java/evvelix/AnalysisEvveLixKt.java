package evvelix;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import o0ooo.u2bbu1d35;

import app.chat.base.u2bbuff9e;

import oOoOoO.u2c6u2cf;

/**
 * Each helper pairs one resource id with the view class it is typed as. The id, not the method
 * name, decides which view is returned.
 */
public final class AnalysisEvveLixKt {
    public static final AppButton findAppButton(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.appButton, AppButton.class);
    }

    public static final ImageButton findImageButton(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        // Uses R.id.sheetImageButton, not the R.id.imageButton used by the time sheet, so a layout
        // used with this helper must carry that id.
        return u2bbu1d35.Ϳ(view, R.id.sheetImageButton, ImageButton.class);
    }

    public static final View findPlainView(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.plainView, View.class);
    }

    public static final ConstraintLayout findConstraintLayout(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.constraintLayout, ConstraintLayout.class);
    }

    public static final RecyclerView findRecyclerView(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.recyclerView, RecyclerView.class);
    }

    public static final TextView findTextView(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.textView, TextView.class);
    }
}
