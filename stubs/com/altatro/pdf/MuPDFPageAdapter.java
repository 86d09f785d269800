package com.altatro.pdf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Stand-in for the MuPDF viewer's page adapter (the viewer library is not served by any
 * registry): one MuPDFPageView per page of the document.
 */
public class MuPDFPageAdapter extends BaseAdapter {
    private final Context context;
    private final MuPDFCore core;
    private final PageView.onActionMenuListener actionMenuListener;

    public MuPDFPageAdapter(Context context, MuPDFCore core, PageView.onActionMenuListener actionMenuListener) {
        this.context = context;
        this.core = core;
        this.actionMenuListener = actionMenuListener;
    }

    public MuPDFCore getCore() {
        return core;
    }

    @Override
    public int getCount() {
        return core.countPages();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MuPDFPageView pageView = convertView instanceof MuPDFPageView ? (MuPDFPageView) convertView
                : new MuPDFPageView(context, core, actionMenuListener);
        pageView.setPage(position);
        return pageView;
    }
}
