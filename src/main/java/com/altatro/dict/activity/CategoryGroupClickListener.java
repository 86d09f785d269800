/*
 * Click listener that holds a CategoryItemAdapter and a View, both fixed in the constructor; its
 * onClick is a native method.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class CategoryGroupClickListener 
  implements View.OnClickListener
{
  final SentenceCategoryItemListActivity.CategoryItemAdapter adapter;
  final View view;
  
  static
  {
    NativeUtil.classes2Ini0(1748);
  }
  
  CategoryGroupClickListener(SentenceCategoryItemListActivity.CategoryItemAdapter paramCategoryItemAdapter, View paramView)
  {
    adapter = paramCategoryItemAdapter;
    view = paramView;
  }
  
  @Override
  public native void onClick(View paramView);
}
