/*
 * User-created style: the constructor sets lang from an app string resource, and setType stores
 * TYPE_USER (2).
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

/**
 * 用户自定义的提示词
 */
public class AiUserTransStyle extends AiTransComplexStyle {

    static {
        NativeUtil.classes3Ini0(34);
    }

    public AiUserTransStyle() {
        this.lang = JniApi.getAppContext().getString(R.string.ai_trans_zhcn_desc);
    }

    @Override
    public void setType() {
        type = TYPE_USER;
    }
}
