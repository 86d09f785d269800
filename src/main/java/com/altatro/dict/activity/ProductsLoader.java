/*
 * Callback for the products text request started by EuMoreProductsIntroActivity.onCreate. It keeps
 * the RecyclerView and the activity so either outcome can update the screen. onResult is native;
 * onFailure replaces the list with the more_products_empty view.
 */
package com.altatro.dict.activity;

import android.view.View;
import com.altatro.dict.R;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.BaseCallback;

public final class ProductsLoader
  implements BaseCallback<String>
{
  final RecyclerView recyclerView;
  final EuMoreProductsIntroActivity activity;
  
  static
  {
    NativeUtil.classes2Ini0(1759);
  }
  
  ProductsLoader(RecyclerView paramRecyclerView, EuMoreProductsIntroActivity paramEuMoreProductsIntroActivity)
  {
    recyclerView = paramRecyclerView;
    activity = paramEuMoreProductsIntroActivity;
  }
  
  @Override
  public void onFailure(int paramInt, Exception paramException)
  {
    // The error code and exception are ignored, so every failure shows the same empty view and
    // removes the list from layout.
    activity.findViewById(R.id.more_products_empty).setVisibility(View.VISIBLE);
    recyclerView.setVisibility(View.GONE);
  }
  
  @Override
  public native void onResult(String paramString);
}
