/*
 * onCreate loads the engines from AiTranslator into a draggable adapter and wires item clicks,
 * child clicks and two text actions to listener objects. A row click opens a screen chosen by the
 * engine's request type, a delete click removes the engine and saves the list, and a checkbox tap
 * flips visibility in the model. onPause writes the adapter's current list back, so the changes
 * are kept when the screen is left.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.pref.DictDetailActivity;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.ui.widget.SlideLayout;
import com.altatro.dict.util.JniApi;

import app.listeners.TranslationEngineClickListener1;
import app.listeners.TranslationEngineClickListener2;
import app.listeners.TranslationEngineItemChildClickListener;
import app.listeners.TranslationEngineItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.codec.DecoderFacade;

import app.ui.ToastHelper;
import app.ui.AiTranslator;

/**
 * Lists the translation engines, which can be reordered, shown or hidden and removed.
 */
public class TranslationEngineActivity extends BaseActivity {
    public static final String EXTRA_DATA;

    /**
     * Request codes passed to startActivityForResult, so the result handler can tell which screen
     * replied: online engines, dictionary detail or engine detail.
     */
    public static final int REQUEST_ONLINE_ENGINE = 1000;
    public static final int REQUEST_DICT_DETAIL = 1001;
    public static final int REQUEST_ENGINE_DETAIL = 1002;

    static {
        NativeUtil.classes2Ini0(1163);
        EXTRA_DATA = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Binds each engine as a checkbox row plus a delete control that is registered for child
     * clicks.
     */
    private class TranslationEngineAdapter extends BaseItemDraggableAdapter<TransEngineModel, BaseViewHolder> {
        static {
            NativeUtil.classes2Ini0(1105);
        }

        public TranslationEngineAdapter(List<TransEngineModel> data) {
            super(R.layout.Т, data);
        }

        public static void toggleVisible(TransEngineModel model, CheckBox checkbox, View view) {
            // XOR-assigning true flips the flag and yields the new value; for example, visible
            // false becomes true and the box is checked. Setting the box after its own toggle
            // keeps the box and the model in step.
            checkbox.setChecked(model.visible ^= true);
        }

        @Override
        protected void convert(BaseViewHolder helper, TransEngineModel item) {
            CheckBox checkbox = helper.getView(R.id.cb_engine_visible);
            checkbox.setText(item.name);
            checkbox.setChecked(item.visible);
            checkbox.setOnClickListener(v -> toggleVisible(item, checkbox, v));
            // Makes the delete view report through the adapter's item child click listener, which
            // is set in onCreate.
            helper.addOnClickListener(R.id.ƚ);
        }
    }

    /**
     * Starts empty; onCreate replaces its data with the stored engines.
     */
    private TranslationEngineAdapter adapter = new TranslationEngineAdapter(new ArrayList<>());
    private String pendingText = "";

    public static void openOnlineEngines(TranslationEngineActivity activity, View view) {
        activity.startActivityForResult(new Intent(activity, TranslateEngineOnlineActivity.class), REQUEST_ONLINE_ENGINE);
    }

    public static void onEngineChildClick(TranslationEngineActivity activity, BaseQuickAdapter baseAdapter, View view, int position) {
        // Only the delete view is handled; other child clicks do nothing.
        if (view.getId() == R.id.ƚ) {
            // When removal succeeds, the row is taken out of the data list before
            // notifyItemRemoved, so the list and the adapter agree. The shortened list is then
            // saved at once.
            if (AiTranslator.removeEngine(activity.adapter.getItem(position))) {
                activity.adapter.getData().remove(position);
                activity.adapter.notifyItemRemoved(position);
                AiTranslator.saveEngines(activity.adapter.getData());
                return;
            }
            ((SlideLayout) activity.adapter.getViewByPosition(position, R.id.ܗ)).restoreDeleteBtnHide();
        }
    }

    public static void onEngineClick(TranslationEngineActivity activity, BaseQuickAdapter baseAdapter, View view, int position) {
        TransEngineModel model = activity.adapter.getData().get(position);
        int requestType = model.requestType;
        // Type 2 opens dictionary detail only for ids above 100. For example, type 2 with id 100
        // matches no branch and nothing happens, as with any type other than 1, 2 or 3.
        if (requestType == 2 && model.id > 100) {
            Intent intent = new Intent(activity, DictDetailActivity.class);
            intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), model.bridgeInfo);
            activity.startActivityForResult(intent, REQUEST_DICT_DETAIL);
            return;
        }
        // Type 3 opens the offline engine screen without waiting for a result.
        if (requestType == 3) {
            activity.startActivity(new Intent(activity, OfflineTranslationEngineActivity.class));
            return;
        }
        if (requestType == 1) {
            // Type 1 needs a user token; if the token is empty, a toast is shown and no screen
            // opens.
            if (AiTranslator.getUserToken().isEmpty()) {
                ToastHelper.show(activity, R.string.տ, 0);
                return;
            }
            Intent intent = new Intent(JniApi.getAppContext(), TranslateEngineDetailActivity.class);
            // The engine is passed as JSON, and the reply comes back under REQUEST_ENGINE_DETAIL.
            intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), model.toJson());
            activity.startActivityForResult(intent, REQUEST_ENGINE_DETAIL);
        }
    }

    public static void openAddedStyles(TranslationEngineActivity activity, View view) {
        activity.startActivity(new Intent(activity, TransStylesAddedActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translation_engine);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setNewData(AiTranslator.getTransEngines());
        adapter.setOnItemClickListener(new TranslationEngineItemClickListener(this));
        adapter.setOnItemChildClickListener(new TranslationEngineItemChildClickListener(this));
        list.setAdapter(adapter);
        findViewById(R.id.tv_add_online_engine).setOnClickListener(new TranslationEngineClickListener1(this));
        findViewById(R.id.tv_added_styles).setOnClickListener(new TranslationEngineClickListener2(this));
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void ຒ(boolean enabled);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the adapter's current order and visibility flags each time the screen is paused.
        AiTranslator.saveEngines(adapter.getData());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
