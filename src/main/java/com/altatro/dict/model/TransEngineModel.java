/*
 * Describes one translation engine: id, name, description, version and request type (normal, LLM,
 * bridge or offline), with engine data in onlineInfo or bridgeInfo. It can be built from an online
 * AiTransModel, from a dictionary (always bridge), or as one of three built-ins chosen by number.
 * Custom API URL, key and model-name fields sit alongside. JSON conversion, error checks and final
 * URL and model choice are native. temperature defaults to 0.3.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.DicInfo;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.List;

import strings.StringDecoder;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class TransEngineModel {

    public static final float DEFAULT_TEMP = 0.3f;

    public static final int TRANSLATE_ENGINE_REQUEST_TYPE_NORMAL = 0;
    public static final int TRANSLATE_ENGINE_REQUEST_TYPE_LLM = 1;
    public static final int TRANSLATE_ENGINE_REQUEST_TYPE_BRIDGE = 2;
    public static final int TRANSLATE_ENGINE_REQUEST_TYPE_OFFLINE = 3;

    static final String CONFIG_APIKEY_GLM_FREE_API_ID;

    private static final String CUSTOM_ENGINE_ID_SUFFIX;

    public float temperature = DEFAULT_TEMP;

    public boolean useTransVip = true; // 会员接口
    public boolean showReasonerDetail = true; // 是否展示推理结果
    public List<String> user_define_model_names;
    public String customApiUrl;
    public String customApiKey;
    public String engineId;
    public boolean visible;

    public int id;
    public String version;
    public int requestType;
    public String name;
    public String desc;

    public DicInfo bridgeInfo;

    public AiTransModel onlineInfo;

    public String modelName;
    public String style;

    static {
        NativeUtil.classes3Ini0(214);
        CONFIG_APIKEY_GLM_FREE_API_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        CUSTOM_ENGINE_ID_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * version becomes the model's version as text through concatenation with "". model.id must be
     * non-null, since contains is called on it.
     */
    public TransEngineModel(AiTransModel model) {
        this.onlineInfo = model;
        id = model.dictId();
        engineId = model.id;
        name = model.name;
        desc = model.desc;
        user_define_model_names = model.user_define_model_names;
        version = "" + model.version;
        // Stays NORMAL unless one of the two substring checks matches. The bridge check runs
        // first, so an id matching both becomes BRIDGE.
        requestType = TRANSLATE_ENGINE_REQUEST_TYPE_NORMAL;
        if (model.id.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            requestType = TRANSLATE_ENGINE_REQUEST_TYPE_BRIDGE;
        } else if (model.id.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            requestType = TRANSLATE_ENGINE_REQUEST_TYPE_LLM;
        }
    }

    /**
     * Sets only id, name, request type and bridgeInfo; onlineInfo stays null, unlike every other
     * filled-in constructor.
     */
    public TransEngineModel(DicInfo dictionary) {
        id = dictionary.dictID;
        name = dictionary.DicName;
        requestType = TRANSLATE_ENGINE_REQUEST_TYPE_BRIDGE;
        this.bridgeInfo = dictionary;
    }

    // Built-in engines: 0 is the default engine, 1 the LLM engine, 2 the offline engine.
    public TransEngineModel(int engineType) {
        // Any other number sets nothing here. That leaves id 0 and requestType 0, which equals
        // NORMAL, but name and onlineInfo null. For example, 5 yields an unnamed normal engine
        // with id 0.
        if (engineType == 0) {
            id = 0;
            name = JniApi.getAppContext().getString(R.string.trans_engine_default_name);
            desc = JniApi.getAppContext().getString(R.string.trans_engine_default_desc);
            version = EuUtil.getTransEngineVersion(JniApi.getAppContext());
            requestType = TRANSLATE_ENGINE_REQUEST_TYPE_NORMAL;
            onlineInfo = new AiTransModel();
        } else if (engineType == 1) {
            id = 1;
            name = JniApi.getAppContext().getString(R.string.trans_engine_llm_name);
            desc = JniApi.getAppContext().getString(R.string.trans_engine_llm_desc);
            version = EuUtil.getModelEngineVersion(JniApi.getAppContext());
            requestType = TRANSLATE_ENGINE_REQUEST_TYPE_LLM;
            onlineInfo = new AiTransModel();
            // Of the built-ins, only the LLM engine sets support_trans_vip here.
            onlineInfo.support_trans_vip = true;
        } else if (engineType == 2) {
            // The offline engine gets no description and takes the same version source as the LLM
            // engine.
            id = 2;
            name = JniApi.getAppContext().getString(R.string.trans_engine_offline_name);
            version = EuUtil.getModelEngineVersion(JniApi.getAppContext());
            requestType = TRANSLATE_ENGINE_REQUEST_TYPE_OFFLINE;
            onlineInfo = new AiTransModel();
        }
    }

    /**
     * Keeps the field initial values: temperature 0.3, useTransVip and showReasonerDetail true,
     * and other fields null, 0 or false.
     */
    public TransEngineModel() {}

    public native boolean isBuiltInEngine();

    public native String getEngineNameTitle();

    public native String checkError();

    public native String toJson();

    public static native TransEngineModel fromJson(String json);

    public native boolean shouldUseAltatroAiRequest();

    public native TransEngineModel prepareEmptyCustomEngine();

    public native String generateCustomEngineId();

    public native boolean needUpdateEngineId();

    public native boolean useZhipuEngineAPI();

    public native String finalApiUrl();

    public native String finalModelName();

}
