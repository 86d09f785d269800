package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.EuProductModel;

import java.util.ArrayList;

import app.callbacks.MoreProductsInvoker;

import kotlin.Lazy;
import kotlin.LazyKt;


import viewcache.CachedViewFinder;
import viewcache.ViewCache;

public final class EuMoreProductsIntroActivity 
  extends BaseActivity 
  implements CachedViewFinder
{
  private final ArrayList<EuProductModel> products = new ArrayList<>();
  private final Lazy adapter = LazyKt.lazy(new MoreProductsInvoker(this));
  private ViewCache viewCache = new ViewCache();
  
  static
  {
    NativeUtil.classes2Ini0(437);
  }
  
  public static final class EuMoreAppsAdapter 
    extends BaseQuickAdapter<EuProductModel, BaseViewHolder>
  {
    static
    {
      NativeUtil.classes2Ini0(224);
    }
    
    public EuMoreAppsAdapter(ArrayList<EuProductModel> paramArrayList)
    {
      super(R.layout.item_more_app, paramArrayList);
    }
    
    @Override
    protected native void convert(BaseViewHolder paramBaseViewHolder, EuProductModel paramEuProductModel);
  }
  
  public static void handleProductClick(EuMoreProductsIntroActivity paramActivity, BaseQuickAdapter paramAdapter, View paramView, int paramInt)
  {
    ຓ(paramActivity, paramAdapter, paramView, paramInt);
  }
  
  public static EuMoreAppsAdapter createAdapter(EuMoreProductsIntroActivity paramActivity)
  {
    return ຒ(paramActivity);
  }
  
  private static final native EuMoreAppsAdapter ຒ(EuMoreProductsIntroActivity paramActivity);
  
  private static final native void ຓ(EuMoreProductsIntroActivity paramActivity, BaseQuickAdapter paramAdapter, View paramView, int paramInt);
  
  @Override
  public final native <T extends View> T findViewByIdCached(CachedViewFinder paramCachedViewFinder, int paramInt, Class<T> paramClass);
  
  @Override
  protected native void onCreate(Bundle paramBundle);
  
  @Override
  protected native void onResume();
  
  public final native ArrayList<EuProductModel> ຐ();
  
  public final native EuMoreAppsAdapter ຑ();
}
