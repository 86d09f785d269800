package com.altatro.custom.kf5;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.loader.content.Loader;

import com.kf5.sdk.R;
import com.kf5.sdk.ticket.entity.UserField;
import com.kf5.sdk.ticket.mvp.presenter.u2c8;
import com.kf5.sdk.ticket.mvp.usecase.u2c6;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import views.OrderAttributeView;

/**
 * Shows the user fields of one ticket, whose id arrives in the "id" extra.
 */
public class CustomKFOrderAttributeActivity extends CustomKFBaseActivity<u2c8, OrderAttributeView> implements OrderAttributeView, View.OnClickListener {
    @Override
    public void onLoadFinished(Loader<u2c8> loader, u2c8 instance) {
        super.onLoadFinished(loader, instance);
        Ԩ = true;
        // Fields are requested only after the loader has delivered the presenter.
        presenter.ށ();
    }

    @Override
    public int getTicketId() {
        // Falls back to 0 when the extra is missing.
        return getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void ٴ() {
        super.ٴ();
        returnImg = findViewById(R.id.kf5_return_img);
        returnImg.setOnClickListener(this);
        listView = findViewById(R.id.kf5_activity_order_attr_list_view);
        // The list must exist before the adapter that wraps it.
        userFields = new ArrayList<>();
        userFieldAdapter = new com.kf5.sdk.ticket.adapter.u2bf(Ϳ, userFields);
        listView.setAdapter(userFieldAdapter);
    }

    @Override
    public Loader<u2c8> onCreateLoader(int i, Bundle bundle) {
        return new com.kf5.sdk.system.mvp.presenter.u2be<>(this, new com.kf5.sdk.system.mvp.presenter.u2bd<u2c8>() {
            @Override
            public u2c8 Ϳ() {
                return new u2c8(u2c6.Ԩ());
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.kf5_return_img) {
            finish();
        }
    }

    @Override
    public void ࣃ(int code, String error) {
        super.ࣃ(code, error);
        ࠨ(error);
    }

    @Override
    protected int ॱ() {
        return R.layout.kf5_activity_order_attribute;
    }

    @Override
    public void onUserFieldsLoaded(final List<UserField> userFields) {
        // The TimerTask is only used as a Runnable here and is never scheduled.
        runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                // Appends rather than replaces, so a repeated callback shows the fields twice.
                CustomKFOrderAttributeActivity.this.userFields.addAll(userFields);
                userFieldAdapter.notifyDataSetChanged();
            }
        });
    }

    private ListView listView;
    private com.kf5.sdk.ticket.adapter.u2bf userFieldAdapter;
    private List<UserField> userFields;
    private ImageView returnImg;
}
