/*
 * Lists backup files in a RecyclerView through a BackupFileAdapter, whose rows are
 * BackupFileHolder views showing a file name. View setup, loading the files, deleting one and
 * onCreate are implemented natively, and the activity keeps its own list of files separate from
 * the adapter's field.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.DictBaseActivity;

import java.io.File;
import java.util.ArrayList;

import app.codec.ChildClickListener;

import app.card.BaseRecyclerAdapter;

public class DictCfgBackupActivity extends DictBaseActivity {
    /**
     * Created eagerly as an empty list, so it is non-null before any files are loaded.
     */
    private ArrayList<File> backupFiles = new ArrayList<File>();
    private RecyclerView recyclerView;

    static {
        NativeUtil.classes2Ini0(1742);
    }

    private native void initView();

    private native void loadBackupFiles();

    private native void deleteBackupFile(File file);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private class BackupFileAdapter extends BaseRecyclerAdapter {

        /**
         * Assigned only through the native setFiles; the constructor leaves it null.
         */
        private ArrayList<File> files;

        static {
            NativeUtil.classes2Ini0(879);
        }

        BackupFileAdapter() {
            // Registered at construction, so every adapter has a click handler before rows are
            // bound; the handler is implemented natively.
            setItemClickListener(new ChildClickListener(){
                static {
                    NativeUtil.classes2Ini0(1737);
                }

                @Override
                public native void onChildClick(View view, int position);
            });
        }

        @Override
        public native BackupFileHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(ItemViewHolder holder, int position);

        @Override
        public native int getItemCount();

        public native void setFiles(ArrayList<File> files);
    }

    /**
     * Row holder for one backup file; it finds its name view once and handles its own row clicks.
     */
    private class BackupFileHolder extends BaseRecyclerAdapter.ItemViewHolder {
        private TextView fileNameView;

        static {
            NativeUtil.classes2Ini0(878);
        }

        public BackupFileHolder(View itemView) {
            super(itemView);
            fileNameView = itemView.findViewById(R.id.file_name);
            // Passing this compiles only because ItemViewHolder implements View.OnClickListener,
            // so a click on the whole row goes to the holder.
            itemView.setOnClickListener(this);
        }

        public native void setFileName(String fileName);
    }
}
