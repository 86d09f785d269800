package com.altatro.dict.model;

import android.text.TextUtils;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

public class SpeakingQuestionModel {
    public String Id;
    public String Question;
    public String Translation;
    public CharSequence aiToneTrans;
    public boolean isStreamOutput;
    public String myAnswer;
    public boolean myAnswerShowing;
    public String postRecordJson;
    public boolean readEssay;
    public boolean readQuestionContent;
    public boolean readTone;
    public String tone;
    public CharSequence toneEvaluate;
    public boolean translating;
    // AI helper: the model essay (English) or the tone of the user's Chinese input
    public boolean enableBtnHelper;
    public boolean descriptionByCN;
    public String essay;
    public int essayIndex;
    public String essayTrans;
    public CharSequence essayEvaluate;
    public String inputChinese;
    public String inputChineseTrans;
    public String aiHelperCNTransTone;
    public String aiHelperCNTransToneTrans;
    public boolean aiHelperCNTransToneFinished;
    public CharSequence essayInputCNEvaluate;

    /** What a voice evaluation was made of; its ordinal travels as the eval dialog's text type. */
    public enum EvaluateType {
        EssayInputCN, Essay, Tone
    }

    public String getPostRecordJson() {
        return postRecordJson;
    }

    /** Whether the text the helper shows now (Chinese-input tone or essay) has its translation. */
    public boolean hasAIHelperTrans() {
        return !TextUtils.isEmpty(descriptionByCN ? aiHelperCNTransToneTrans : essayTrans);
    }

    /** The essay as html, ending with a link that asks for the next essay. */
    public String getAiHelperDisplay() {
        if (TextUtils.isEmpty(essay)) {
            return "";
        }
        return TextUtils.htmlEncode(essay).replace("\n", "<br>") + " <a href=\"next\">"
                + JniApi.getAppContext().getString(R.string.ai_helper_next_essay) + "</a>";
    }
}
