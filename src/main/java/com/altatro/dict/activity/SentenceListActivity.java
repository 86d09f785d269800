/*
 * Activity that hosts SentenceFragment in fragment_container, adding it under SentenceFragment.TAG
 * only on first creation.
 */
package com.altatro.dict.activity;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

public class SentenceListActivity 
  extends BaseActivity
{
  static
  {
    NativeUtil.classes2Ini0(560);
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_sentence_list);
    // A null bundle marks a fresh start; on recreation the fragment manager restores the existing
    // fragment, and adding again would stack a second copy.
    if (paramBundle == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new SentenceFragment(), SentenceFragment.TAG).commit();
    }
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
  }
}
