/*
 * Adds no members; all behavior is inherited from WXCallbackActivity.
 */
package com.altatro.recite.de.wxapi;

public class WXEntryActivity extends com.umeng.socialize.weixin.view.WXCallbackActivity {
}
