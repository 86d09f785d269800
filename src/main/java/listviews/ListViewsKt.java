package listviews;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

import o0ooo.u2bbu1d35;

import app.chat.base.u2bbuff9e;

import oOoOoO.u2c6u2cf;

/**
 * Ids here resolve against com.altatro.R, not the com.altatro.dict.R used by the other finder
 * classes.
 */
public final class ListViewsKt {
    public static final ProgressBar findProgressBar(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.list_progress_bar, ProgressBar.class);
    }

    public static final RecyclerView findRecyclerView(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.list_recycler_view, RecyclerView.class);
    }
}
