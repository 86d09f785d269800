/*
 * Shows a list of EuProductModel entries in a RecyclerView. onCreate inflates the layout, sets the
 * toolbar title, attaches the lazily built EuMoreAppsAdapter and asks DictApiClient for text. That
 * request passes a ProductsLoader callback holding the list view and this activity. The adapter is
 * constructed over the activity's own products list, and view lookups go through a per-activity
 * ViewCache.
 */
package com.altatro.dict.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.altatro.dict.DictApiClient;
import app.codec.DecoderFacade;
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
  /**
   * Starts empty and is the list handed to the adapter by ຒ.
   */
  private final ArrayList<EuProductModel> products = new ArrayList<>();
  /**
   * The value is computed on the first getValue() call and reused afterwards; ຑ casts it to
   * EuMoreAppsAdapter, so MoreProductsInvoker has to produce one.
   */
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
    
    /**
     * Each row is inflated from item_more_app; convert, which binds a model to its row, is native.
     */
    public EuMoreAppsAdapter(ArrayList<EuProductModel> paramArrayList)
    {
      super(R.layout.item_more_app, paramArrayList);
    }
    
    @Override
    protected native void convert(BaseViewHolder paramBaseViewHolder, EuProductModel paramEuProductModel);
  }
  
  /**
   * Passes all four arguments unchanged to the private ຓ.
   */
  public static void handleProductClick(EuMoreProductsIntroActivity paramActivity, BaseQuickAdapter paramAdapter, View paramView, int paramInt)
  {
    ຓ(paramActivity, paramAdapter, paramView, paramInt);
  }
  
  /**
   * Returns ຒ(activity), a new adapter on every call, unlike ຑ, which returns the single lazy
   * instance.
   */
  public static EuMoreAppsAdapter createAdapter(EuMoreProductsIntroActivity paramActivity)
  {
    return ຒ(paramActivity);
  }
  
  private static final EuMoreAppsAdapter ຒ(EuMoreProductsIntroActivity paramActivity)
  {
    return new EuMoreAppsAdapter(paramActivity.products);
  }
  
  private static final native void ຓ(EuMoreProductsIntroActivity paramActivity, BaseQuickAdapter paramAdapter, View paramView, int paramInt);
  
  @Override
  public final <T extends View> T findViewByIdCached(CachedViewFinder paramCachedViewFinder, int paramInt, Class<T> paramClass)
  {
    return viewCache.findViewByIdCached(paramCachedViewFinder, paramInt, paramClass);
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // The layout must be set before the lookups below, which read views from it.
    setContentView(R.layout.activity_more_products);
    setAppToolBar(getString(R.string.more_products_title));
    RecyclerView recyclerView = findViewByIdCached(this, R.id.more_products_list, RecyclerView.class);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Calling ຑ here creates the lazy adapter, so it exists before ProductsLoader can receive a
    // result.
    recyclerView.setAdapter(ຑ());
    // The request key comes from DecoderFacade.decode. ProductsLoader gets the RecyclerView and
    // this activity so its onFailure can hide the list and reveal more_products_empty.
    DictApiClient.getInstance().getText(DecoderFacade.decode(new byte[]{}, new byte[]{}), new ProductsLoader(recyclerView, this));
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
  }
  
  public final native ArrayList<EuProductModel> ຐ();
  
  /**
   * Returns the one adapter held by the lazy field, creating it on the first call.
   */
  public final EuMoreAppsAdapter ຑ()
  {
    return (EuMoreAppsAdapter) adapter.getValue();
  }
}
