/*
 * Carries a word's learning data (example sentences, listening media, phrases) and enriches it
 * with a local dictionary lookup. fillLocalPhonAndExp must run before getPlayExplainObservable,
 * which returns null until local_exp is set. Both playback methods wrap a TTS call in an
 * Observable that completes when speech finishes.
 */
package com.altatro.recite.model;

import org.jetbrains.annotations.Nullable;

import android.content.Context;

import com.altatro.dict.DBIndex;
import com.altatro.dict.activity.wordcard.model.WordCardPhonModel;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

import app.codec.DictLookup;
import app.codec.DecoderFacade;

import app.media.MarkerAnnotation;

import app.speech.TtsManager;

import io.reactivex.rxjava3.core.Observable;

//新词学习返回
@MarkerAnnotation
public class ReciteWordLearningDetail {

	public String word;//当前单词
	public ArrayList<LandeZaLiJuInfo> liju;//例句
	public ArrayList<ReciteWordLearningMedia> media;//听力
	public ArrayList<RecitePhrase> phrases;//短语
	public WordCardPhonModel local_phon;//本地音标
	public String local_exp;//本地释义
	public DBIndex local_dbIndex;

	/**
	 * 新词学习填充本地检索数据
	 */
	public void fillLocalPhonAndExp(Context context) {
		// Runs the lookup only once; later calls return early because local_dbIndex is already
		// set.
		if (local_dbIndex == null) {
			local_dbIndex = new DBIndex();
			// When no dictionary entry is found, a placeholder index holds the word, an empty
			// compact explanation and 8 ORed into tag, so getExp and the phonetic build below
			// still run.
			if (!DictLookup.findFirstDicIndex(word, false, local_dbIndex, false)) {
				local_dbIndex.word = word;
				local_dbIndex.compactExp = "";
				local_dbIndex.tag |= 8;
			}
			local_exp = local_dbIndex.getExp(true, false, true);
			local_phon = new WordCardPhonModel();
			local_phon.buildPhoneticDetail(context, local_dbIndex);
		}
	}

	//播放本地释义
	@Nullable
	public Observable<Object> getPlayExplainObservable() {
		if (local_exp == null) return null;
		// Completes on the TTS callback whether or not speech succeeded and never emits an item;
		// each subscription starts a new speak call.
		return Observable.create(v -> TtsManager.getInstance().speakTextWithCallback(local_exp.replaceAll(DecoderFacade.decode(new byte[]{},new byte[]{}), DecoderFacade.decode(new byte[]{},new byte[]{})), false,false,JniApi.getAppContext(),(isSpeakSuccess, ttsId) -> v.onComplete()));
	}
	//播放词
	public Observable<Object> getPlayWordObservable() {
		return Observable.create(v -> TtsManager.getInstance().speakTextWithCallback(word, false,false,JniApi.getAppContext(),(isSpeakSuccess, ttsId) -> v.onComplete()));
	}

	public boolean isVideoMedia() {
		// Only the first media entry's type decides the result.
		return media != null && !media.isEmpty() && media.get(0).media_type == 4;
	}
}
