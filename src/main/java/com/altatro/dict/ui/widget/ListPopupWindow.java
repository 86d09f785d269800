/*
 * Shows a single-choice list of strings in a popup anchored under a view, with an optional header
 * and footer. A tap on a list row, through either the ListView item click or the row's own
 * CheckedTextView click, goes to updateCheckStatus, which checks the row, stores selectIndex,
 * dismisses the popup and reports the choice through popListMenuClick. Header and footer taps
 * dismiss the popup and report through popListMenuCustomClick. The adapter reads sourceList and
 * selectIndex on each getView, so setSelection and setSourceList refresh the rows from this shared
 * state.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.altatro.dict.R;

import java.util.List;

import app.codec.DecoderFacade;

import com.altatro.dict.DictApiClient;

/**
 * 描述 列表选择弹出编辑
 */

public class ListPopupWindow extends PopupWindow {

    /**
     * Strings shown in the list; indices into it are what the callbacks receive as positions.
     */
    private List<String> sourceList;

    private View contentView;

    private View headerView;

    private View footerView;

    private ListView listView;

    private Activity activity;

    /**
     * Index into sourceList of the checked row; nothing checks it against the list size when it is
     * set.
     */
    private int selectIndex;

    private Adapter adapter;

    private PopClickCallback callback;

    @SuppressWarnings("deprecation")
    public ListPopupWindow(final Activity activity, List<String> resource,
                           View header, int selectIndex, final PopClickCallback clickCallback) {
        super(activity);

        DictApiClient.ensureInit();
        callback = clickCallback;

        this.activity = activity;

        this.selectIndex = selectIndex;

        sourceList = resource;

        // The inflater is fetched by a decoded service name.
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(
                DecoderFacade.decode(new byte[]{}, new byte[]{}));

        contentView = layoutInflater.inflate(R.layout.popup_list_window, null);

        // 选择列表
        listView = (ListView) contentView.findViewById(R.id.popup_list_view);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // The header is added before setAdapter because on older Android releases ListView rejects
        // headers added after it.
        if (header != null) {
            setHeaderView(header);
        }

        adapter = new Adapter();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                try {
                    // A header tap reports 0 and a footer tap reports 1 to popListMenuCustomClick.
                    if (v == headerView) {
                        close();
                        clickCallback.popListMenuCustomClick(0);
                        return;
                    }
                    if (v == footerView) {
                        close();
                        clickCallback.popListMenuCustomClick(1);
                        return;
                    }
                    // Positions past the list only dismiss the popup.
                    if (position > sourceList.size()) {
                        close();
                        return;
                    }

                    // ListView positions count the header, so with a header the first string row
                    // arrives as position 1 and maps to index 0.
                    int realPosition = (listView.getHeaderViewsCount() > 0) ? position - 1
                            : position;
                    updateCheckStatus(v, realPosition);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });

        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the popup window dismisses it and is consumed.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    close();
                    return true;
                }
                return false;
            }
        });

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        try {
            // A fully transparent ColorDrawable gives the popup a background without drawing
            // anything.
            setBackgroundDrawable(new ColorDrawable(0x00000000));
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(contentView);
    }

    /**
     * Binds sourceList to popup_list_item rows; it is built from the list in place at creation,
     * which is why setSourceList makes a new one.
     */
    class Adapter extends ArrayAdapter<String> {
        Adapter() {
            super(activity, R.layout.popup_list_item, sourceList);
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            View row = convertView;

            // Reuses a recycled row when one is given and inflates only when there is none.
            if (convertView == null) {
                LayoutInflater inflater = activity.getLayoutInflater();
                row = inflater.inflate(R.layout.popup_list_item, parent, false);
            }

            // An out-of-range position returns the row without filling it.
            if (sourceList == null || sourceList.isEmpty()
                    || position >= sourceList.size()) {
                return row;
            }

            CheckedTextView checkTxtView = (CheckedTextView) row.findViewById(R.id.popup_item_check);
            checkTxtView.setText(sourceList.get(position));
            // A row is checked only when its adapter position equals selectIndex.
            checkTxtView.setChecked(selectIndex == position);
            final View clickedRow = row;
            // The CheckedTextView takes taps itself, so this listener leads to the same
            // updateCheckStatus as the item click, using the adapter position, which needs no
            // header offset.
            checkTxtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateCheckStatus(clickedRow, position);
                }
            });
            return row;
        }

    }

    /**
     * Unchecks each visible row, then toggles the tapped one, which was just unchecked, so it ends
     * up checked; rows without the check view, such as a header or footer, are skipped. The popup
     * is then dismissed and the callback gets the position and its string. That lookup is outside
     * the try, so a position past the list throws.
     */
    private void updateCheckStatus(View v, int position) {
        selectIndex = position;

        try {
            // 去掉其他选择状态
            int count = listView.getChildCount();
            for (int i = 0; i < count; i++) {
                CheckedTextView txtView = (CheckedTextView) listView.getChildAt(i).findViewById(R.id.popup_item_check);
                if (txtView != null) {
                    txtView.setChecked(false);
                }
            }

            // 处理当前选择状态
            CheckedTextView checkTxtView = (CheckedTextView) v.findViewById(R.id.popup_item_check);
            checkTxtView.toggle();

        } catch (Exception e) {
            e.printStackTrace();
        }
        close();
        DecoderFacade.decode(new byte[]{}, new byte[]{});
        DecoderFacade.decode(new byte[]{}, new byte[]{});
        if (callback != null) {
            callback.popListMenuClick(type, position, sourceList.get(position));
        }

    }

    /**
     * Dismisses, printing rather than throwing if dismissal fails.
     */
    public void close() {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list and an empty list both count as zero.
     */
    public int getCount() {
        if (sourceList == null || sourceList.isEmpty()) {
            return 0;
        } else {
            return sourceList.size();
        }

    }

    public int getSelectedItemPosition() {
        return selectIndex;
    }

    public String getTitle() {

        // An index past the end gives an empty title.
        return selectIndex < sourceList.size() ? sourceList.get(selectIndex)
                : "";
    }

    /**
     * Sets the footer only when the list exists; any failure is dropped silently.
     */
    public void setFooterView(View v) {
        try {

            if (listView != null) {

                footerView = v;
                listView.addFooterView(footerView);

            }

        } catch (Exception e) {
        }

    }

    public void setHeaderView(View v) {
        try {
            if (listView == null) {
                return;
            }

            headerView = v;
            listView.addHeaderView(headerView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the index, redraws the rows so the check mark moves, and reports the string at that
     * index unless the list is empty; no dismissal or popListMenuClick happens here.
     */
    public void setSelection(int position) {
        this.selectIndex = position;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (callback != null && !sourceList.isEmpty()) {
            callback.popListMenuUpdateCallback(sourceList.get(position));
        }

    }

    public void setSourceList(List<String> list) {
        this.sourceList = list;
        adapter = new Adapter();
        listView.setAdapter(adapter);
    }

    public void showPopViewAction(View v, int width) {

        // A null anchor shows nothing.
        if (v != null) {

            try {
                // A width of 300 sets the popup to 300 and the list to 298; zero or a negative
                // width keeps the current sizes.
                if (width > 0) {
                    setWidth(width);
                    ViewGroup.LayoutParams lp = listView.getLayoutParams();
                    if (lp != null) {
                        lp.width = width - 2;
                        listView.setLayoutParams(lp);
                        listView.requestLayout();
                    }
                }

                showAsDropDown(v);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private int type;

    /**
     * popListMenuClick receives a list choice, popListMenuCustomClick receives 0 for the header
     * and 1 for the footer, and popListMenuUpdateCallback receives the string chosen through
     * setSelection.
     */
    public interface PopClickCallback {

        void popListMenuClick(int type, int position, String value);

        void popListMenuCustomClick(int position);

        void popListMenuUpdateCallback(String value);

    }

}
