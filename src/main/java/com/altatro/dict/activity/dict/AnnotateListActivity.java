/*
 * Activity listing annotations from three parallel lists of models, ids and texts plus a DBIndex,
 * with creation and the adapter's counting, view types and binding all native. The access$ methods
 * give the nested adapter and its listeners read access to these private fields.
 * AnnotateViewHolder looks up a row's title, subtitle, time, icon and delete views once, when the
 * holder is made.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.AnnotateModel;

import java.util.ArrayList;
import java.util.List;

public class AnnotateListActivity extends BaseActivity {

    /**
     * Final lists, so their references never change; the adapter and listeners read them through
     * the access$ methods.
     */
    private final List<AnnotateModel> annotateList = new ArrayList<>();

    private final List<String> idList = new ArrayList<>();

    private final List<String> textList = new ArrayList<>();

    private DBIndex dbIndex;

    static {
        NativeUtil.classes2Ini0(67);
    }

    static List access$2000(AnnotateListActivity activity) {
        return activity.annotateList;
    }

    static List access$2400(AnnotateListActivity activity) {
        return activity.textList;
    }

    static List access$2500(AnnotateListActivity activity) {
        return activity.idList;
    }

    static DBIndex access$2600(AnnotateListActivity activity) {
        return activity.dbIndex;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native boolean ຒ();

    private static class AnnotateViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView titleView;

        AppCompatTextView subtitleView;

        AppCompatTextView timeView;

        ImageView iconView;

        ImageView deleteButton;

        /**
         * Each findViewById runs once per holder, so a recycled row reuses these references; a
         * missing id leaves its field null.
         */
        public AnnotateViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.annotate_title);
            subtitleView = itemView.findViewById(R.id.annotate_subtitle);
            timeView = itemView.findViewById(R.id.annotate_time);
            iconView = itemView.findViewById(R.id.annotate_icon);
            deleteButton = itemView.findViewById(R.id.annotate_delete);
        }
    }

    /**
     * Inner rather than static, so each adapter is tied to one AnnotateListActivity; its
     * constructor is private.
     */
    class AnnotateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static {
            NativeUtil.classes2Ini0(448);
        }

        private AnnotateListAdapter() {}

        @Override
        public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

        @Override
        public native int getItemCount();

        @Override
        public native int getItemViewType(int position);
    }
}
