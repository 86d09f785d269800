package com.altatro.dict.activity.trans;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.model.TransBookMarkConfigModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import bookmark.callback.OblaNoBrowserItemClickListener;

/** The bookmark groups; tapping one hands its path back to the screen that asked. */
public class OblaNoBrowserFragment extends androidx.fragment.app.Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.trans_bookmark_group_browser_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TransBookMarkConfigModel config = BookmarkEditActivity.loadConfigModel();
        BookmarkLocationAdapter adapter = new BookmarkLocationAdapter(config.rootBookMarkGroups != null
                ? config.rootBookMarkGroups : new ArrayList<>());
        adapter.setOnItemClickListener(new OblaNoBrowserItemClickListener(this, adapter));
        RecyclerView list = view.findViewById(R.id.groupList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    public void pickGroup(TransBookMarkConfigModel.OblaNo group) {
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(BookmarkEditActivity.getKeyThree(), group.path));
        requireActivity().finish();
    }

    public static class BookmarkLocationAdapter extends BaseQuickAdapter<TransBookMarkConfigModel.OblaNo, BaseViewHolder> {
        public BookmarkLocationAdapter(List<TransBookMarkConfigModel.OblaNo> groups) {
            super(R.layout.item_trans_bookmark, groups);
        }

        @Override
        protected void convert(BaseViewHolder holder, TransBookMarkConfigModel.OblaNo group) {
            holder.setText(R.id.tvName, group.name);
        }
    }
}
