/*
 * Captures the full generic type AnnotateModel through Gson's TypeToken, so the type is kept at
 * runtime, and holds the owning activity.
 */
package com.altatro.dict.activity.dict;

import com.altatro.dict.model.AnnotateModel;

import com.google.gson.reflect.TypeToken;

class AnnotateEditActivity$1 extends TypeToken<AnnotateModel> {
  final AnnotateEditActivity activity;


  AnnotateEditActivity$1( final AnnotateEditActivity activity) {
    super();
    this.activity = activity;
  }
}
