package com.altatro.dict.activity;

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
  public native void onFailure(int paramInt, Exception paramException);
  
  @Override
  public native void onResult(String paramString);
}
