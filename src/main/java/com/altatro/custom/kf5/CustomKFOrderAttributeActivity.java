/*
 * Shows the custom user fields of one ticket in a list. The ticket id comes from the launching
 * intent's "id" extra, or 0 when absent, and is given to an OrderAttributePresenter created
 * through the loader. Once the loader delivers it, one load starts, and the presenter's result is
 * appended to the list that backs the adapter set up in initWidgets.
 */
package com.altatro.custom.kf5;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.loader.content.Loader;

import com.kf5.sdk.R;
import com.kf5.sdk.ticket.entity.UserField;
import com.kf5.sdk.system.mvp.presenter.PresenterFactory;
import com.kf5.sdk.system.mvp.presenter.PresenterLoader;
import com.kf5.sdk.ticket.adapter.UserFieldAdapter;
import com.kf5.sdk.ticket.mvp.presenter.OrderAttributePresenter;
import com.kf5.sdk.ticket.mvp.usecase.TicketUseCaseFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import ticketview.OrderAttributeView;

public class CustomKFOrderAttributeActivity extends CustomKFBaseActivity<OrderAttributePresenter, OrderAttributeView> implements OrderAttributeView, View.OnClickListener {
    @Override
    public void onLoadFinished(Loader<OrderAttributePresenter> loader, OrderAttributePresenter instance) {
        super.onLoadFinished(loader, instance);
        isShowDialog = true;
        presenter.loadData();
    }

    @Override
    public int getTicketId() {
        return getIntent().getIntExtra("id", 0);
    }

    /**
     * userFields is created here and shared with the adapter, so onUserFieldsLoaded must add to
     * this same list for the rows to appear.
     */
    @Override
    protected void initWidgets() {
        super.initWidgets();
        returnImg = findViewById(R.id.kf5_return_img);
        returnImg.setOnClickListener(this);
        listView = findViewById(R.id.kf5_activity_order_attr_list_view);
        userFields = new ArrayList<>();
        userFieldAdapter = new UserFieldAdapter(context, userFields);
        listView.setAdapter(userFieldAdapter);
    }

    @Override
    public Loader<OrderAttributePresenter> onCreateLoader(int i, Bundle bundle) {
        return new PresenterLoader<>(this, new PresenterFactory<OrderAttributePresenter>() {
            @Override
            public OrderAttributePresenter create() {
                return new OrderAttributePresenter(TicketUseCaseFactory.createOrderAttributeUseCase());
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
    public void showError(int code, String error) {
        super.showError(code, error);
        showToast(error);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kf5_activity_order_attribute;
    }

    /**
     * A TimerTask serves here only as a Runnable for the UI thread. Fields are appended, not
     * replaced, so a second delivery would add to the rows already shown.
     */
    @Override
    public void onUserFieldsLoaded(final List<UserField> userFields) {
        runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                CustomKFOrderAttributeActivity.this.userFields.addAll(userFields);
                userFieldAdapter.notifyDataSetChanged();
            }
        });
    }

    private ListView listView;
    private UserFieldAdapter userFieldAdapter;
    private List<UserField> userFields;
    private ImageView returnImg;
}
