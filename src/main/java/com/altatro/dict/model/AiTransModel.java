/*
 * Describes one translation engine through public fields: feature flags, identity and display
 * text, a temperature that starts at 0.3, and a type string. The static block runs before the
 * decoded string constants below because static initialisers execute in source order. The query
 * methods report the engine kind, VIP-only status and dictionary id, and they generate or check
 * the engine id.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;

import java.util.List;

import strings.StringDecoder;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class AiTransModel {

    static {
        NativeUtil.classes3Ini0(483);
    }

    public static final String TYPE_OPENAI = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_BRIDGE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CUSTOM_ENGINE_ONLINE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CUSTOM_ENGINE_LOCAL_ID_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * All support_ flags default to false, so an engine supports none of these features unless the
     * flags are assigned.
     */
    public boolean support_free_user;
    public boolean support_trans_vip;
    public boolean support_user_define;
    public boolean support_user_define_api_url;
    public boolean support_user_define_api_key;
    public String icon;
    public List<String> user_define_model_names;
    public String user_define_api_url;
    public int version;
    public String id;
    public String name;
    public String desc;
    public String promotion = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Each engine starts at temperature 0.3 unless the field is assigned afterwards.
     */
    public float temperature = 0.3f;

    // 关闭推荐风格开关
    public boolean disable_use_styles;
    // 不允许用户修改模型温度值
    public boolean disable_use_temperature;
    public boolean support_reasoner_engine;
    public String type;

    // 是否为大语言模型
    public native boolean isLLMEngine();

    // 是否为自定义模型
    public native boolean isCustomizedEngine();

    // 是否自定义模型离线版
    public native boolean isLocalCustomizedEngine();

    // 是否自定义模型在线版
    public native boolean isOnlineCustomizedEngine();

    // 是否为接口中转模型
    public native boolean isBridgeEngine();

    // 是否是vip才可用模型
    public native boolean isTransVipOnly();

    // 获取词典id
    public native int dictId();

    // 获取词典信息
    public native DicInfo getDicInfo();

    public native String generateCustomAiTransEngineId();

    // 判断是否需要更新模型id
    public native boolean needUpdateEngineId();

    public native int getPromotionInt();

    public native String getZhipuApiUrl();
}
