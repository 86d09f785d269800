/*
 * Base screen for the question-bank activities: subclasses supply a layout, and onCreate wires a
 * back action on the action bar and, for three specific activity classes, an exam-type filter.
 * Tapping the filter rotates the arrow and opens a modal drop-down of distinct exam-type titles.
 * Choosing a title stores the matching id in ExamPrefs and reloads collected lists for it. Only
 * when the id actually changed does it refresh the title and notify the registered
 * TypeChangeListener. It also holds one shared ProgressDialog and offers toast and title helpers.
 */
package com.altatro.tiku.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.codec.DecoderFacade;
import app.home.SelectableStringAdapter;
import app.media.ExamPrefs;
import app.storage.UserDataStore;
import app.ui.HostCheck;
import app.ui.ToastHelper;
import app.audio.AudioBinder;

public abstract class TiKuBaseActivity extends BaseActivity implements View.OnClickListener {

    public static final String DECODED_STRING = DecoderFacade.decode(new byte[]{}, new byte[]{});

    public String examType;

    /**
     * Single listener slot: setTypeChangeListener replaces any earlier listener, so only the last
     * registered receiver is notified of type changes.
     */
    public TypeChangeListener typeChangeListener;
    private TextView titleView;
    private LinearLayout filterContainer;
    private ImageView arrowView;
    public interface TypeChangeListener {
        void onExamTypeChanged();
    }

    /**
     * Shared by showProgressDialog and dismissProgressDialog; it stays non-null after dismissal,
     * so dismissProgressDialog can be called repeatedly.
     */
    ProgressDialog progressDialog = null;

    public abstract int getLayoutId();

    /**
     * Matches by title, not id, so with duplicate titles the first model in ExamPrefs order always
     * wins. The id is stored and collected lists are reloaded even when the type is unchanged.
     * Only a real change updates the title and calls the listener, and an unknown title does
     * nothing.
     */
    private void selectExamType(String title) {
        boolean changed = false;
        for (ExamTypeModel examType : ExamPrefs.getExamTypes()) {
            if (examType.title.equals(title)) {
                // Must be computed before putCurrentId overwrites the stored id, or it would
                // always be false.
                changed = !ExamPrefs.getCurrentId().equals(examType.id);
                ExamPrefs.putCurrentId(examType.id);
                UserDataStore.loadCollectedLists(this, examType.id);
                break;
            }
        }
        if (changed) {
            updateTitle();
            if (typeChangeListener != null) {
                typeChangeListener.onExamTypeChanged();
            }
        }
    }

    /**
     * Keeps first-seen order and drops repeated titles, so popup positions index this list rather
     * than ExamPrefs.getExamTypes().
     */
    private List<String> getExamTypeTitles() {
        List<String> titles = new ArrayList<>();
        for (ExamTypeModel examType : ExamPrefs.getExamTypes()) {
            if (!titles.contains(examType.title)) {
                titles.add(examType.title);
            }
        }
        return titles;
    }

    private void showExamTypePopup(View parent) {
        // When there is no network connection, no popup is shown.
        if (HostCheck.isNetworkConnected(this)) {
            final ListPopupWindow dropDownList = new ListPopupWindow(this);
            List<String> titles = getExamTypeTitles();
            SelectableStringAdapter typesAdapter = new SelectableStringAdapter(titles, ExamPrefs.getCurrentTitle());
            dropDownList.setAdapter(typesAdapter);
            dropDownList.setAnchorView(parent);
            dropDownList.setWidth(EuUtil.dpToPx(this, 68.0));
            dropDownList.setModal(true);
            // Moves the list left by 78dp in pixels minus the arrow's measured width; for example
            // 200px and 20px give an offset of -180px.
            dropDownList.setHorizontalOffset(-1 * (EuUtil.dpToPx(this, 78.0) - arrowView.getMeasuredWidth()));
            dropDownList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // titles is the snapshot taken when this popup was built, so the clicked
                    // position maps into that same list.
                    selectExamType(titles.get(position));
                    dropDownList.dismiss();
                }
            });
            dropDownList.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the 180-degree rotation applied by the filter click, whether the
                    // popup closes by selection or by tapping outside.
                    arrowView.setRotation(0);
                }
            });
            dropDownList.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The action bar is optional; when present its clicks reach onClick below, which treats
        // them as back.
        RelativeLayout actionBar = (RelativeLayout) findViewById(R.id.resId2131298432);
        if (actionBar != null) {
            actionBar.setOnClickListener(this);
        }
        filterContainer = findViewById(R.id.filterContainer);
        arrowView = findViewById(R.id.arrow);
        titleView = (TextView) findViewById(R.id.titleView);
        if (filterContainer != null) {
            // Only these three subclasses show the filter; any other subclass gets the container
            // hidden and no title update.
            boolean showFilter = this instanceof TiKuMainActivity ||
                    this instanceof CollectedListActivity || this instanceof SimulationsActivity;
            AudioBinder.setViewVisible(filterContainer, showFilter);
            if (showFilter) {
                filterContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        arrowView.setRotation(180);
                        showExamTypePopup(arrowView);
                    }
                });
                updateTitle();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.resId2131298432 == v.getId()
        ) {
            onBackPressed();
        }
    }

    public void setTypeChangeListener(TypeChangeListener listener) {
        this.typeChangeListener = listener;
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public TextView getActionTextView() {
        return (TextView) findViewById(R.id.resId133);
    }

    public void updateTitle() {
        if (titleView != null) {
            titleView.setText(ExamPrefs.getCurrentTitle());
        }
    }

    /**
     * Returns early while a dialog is showing, so repeated calls never stack dialogs and the
     * visible message is not changed. The dialog is not cancellable, so only dismissProgressDialog
     * closes it.
     */
    protected void showProgressDialog(String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(this, 3);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(msg);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void showToast(String text) {
        ToastHelper.showToast(TiKuBaseActivity.this, text, Toast.LENGTH_SHORT);
    }
}
