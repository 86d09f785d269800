/*
 * Gson type token capturing ArrayList<EuProductModel>, a generic type that type erasure keeps a
 * plain Class from expressing.
 */
package com.altatro.dict.activity;

import com.altatro.dict.model.EuProductModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class ProductListToken 
  extends TypeToken<ArrayList<EuProductModel>>
{
  ProductListToken() {}
}
