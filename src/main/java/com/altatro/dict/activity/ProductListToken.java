package com.altatro.dict.activity;

import com.altatro.dict.model.EuProductModel;

import java.util.ArrayList;

import reflect.TypeHolder;

public final class ProductListToken 
  extends TypeHolder<ArrayList<EuProductModel>>
{
  ProductListToken() {}
}
