/*
 * Holds one example sentence, built either from a JSON string or from a WordCardItem, and renders
 * its translation for display. The JSON constructor reads each field under a key produced by
 * DecoderFacade.decode and substitutes defaults for absent or null values. The word-card
 * constructor copies the card's fields and sets isWordCard. Translation text flows through
 * transText into transHtml, which formats it with EuUtil and parses the result as HTML.
 */
package com.altatro.recite.model;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.altatro.dict.WordCardItem;
import com.altatro.utils.EuUtil;

import app.codec.DecoderFacade;

import app.ui.HostCheck;

import app.media.MarkerAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@MarkerAnnotation
public class LandeZaLiJuInfo {

	public String channelid;
	public String channelname;

	public String mediaid;
	public String itemtype;
	public String sentence;
	public String timespan;
	public String mp3url;

	public String trans;

	public String hash; //例句的哈希值

	public int order; //例句的顺序

	public boolean showTransStateByUserClick; //翻译是否显示的状态，由用户点击控制
	public boolean showSourceStateByUserClick;//原音展开的状态，由用户点击控制

	public LandeZaLiJuInfo() {
	}

	/**
	 * Set only by the WordCardItem constructor; the JSON and no-argument constructors leave it
	 * false.
	 */
	public boolean	isWordCard;

	public LandeZaLiJuInfo(String str) {
		// If the string is not valid JSON, the JSONObject constructor throws before any field is
		// assigned, so every field keeps its Java default: order 0 and every String null rather
		// than empty.
		try {
			JSONObject dictpJo = new JSONObject(str);
			// org.json isNull is true for both a missing key and an explicit null, so either case
			// gives order 1 and empty strings below; a non-numeric order throws JSONException and
			// skips all later assignments.
			order = dictpJo.isNull(DecoderFacade.decode(new byte[]{},new byte[]{}))?1:dictpJo.getInt(DecoderFacade.decode(new byte[]{},new byte[]{}));
			hash = dictpJo.isNull(DecoderFacade.decode(new byte[]{},new byte[]{}))?"":dictpJo.getString(DecoderFacade.decode(new byte[]{},new byte[]{}));
			mediaid = dictpJo.isNull(DecoderFacade.decode(new byte[]{},new byte[]{}))?"":dictpJo.getString(DecoderFacade.decode(new byte[]{},new byte[]{}));
			itemtype = dictpJo.isNull(DecoderFacade.decode(new byte[]{},new byte[]{}))?"":dictpJo.getString(DecoderFacade.decode(new byte[]{},new byte[]{}));
			mp3url = dictpJo.isNull(DecoderFacade.decode(new byte[]{},new byte[]{}))?"":dictpJo.getString(DecoderFacade.decode(new byte[]{},new byte[]{}));
			sentence = dictpJo.isNull(DecoderFacade.decode(new byte[]{},new byte[]{}))?"":dictpJo.getString(DecoderFacade.decode(new byte[]{},new byte[]{}));
			timespan = dictpJo.isNull(DecoderFacade.decode(new byte[]{},new byte[]{}))?"":dictpJo.getString(DecoderFacade.decode(new byte[]{},new byte[]{}));
			trans = dictpJo.isNull(DecoderFacade.decode(new byte[]{},new byte[]{}))?"":dictpJo.getString(DecoderFacade.decode(new byte[]{},new byte[]{}));
			channelid = dictpJo.isNull(DecoderFacade.decode(new byte[]{},new byte[]{}))?"":dictpJo.getString(DecoderFacade.decode(new byte[]{},new byte[]{}));
			channelname = dictpJo.isNull(DecoderFacade.decode(new byte[]{},new byte[]{}))?"":dictpJo.getString(DecoderFacade.decode(new byte[]{},new byte[]{}));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public LandeZaLiJuInfo(WordCardItem info) {
		this.isWordCard = true;
		mediaid = info.articleId;
		sentence = info.exampleSentence;
		timespan = info.timestamp;
		trans = info.translation();
		channelid = info.channelId;
		channelname = info.channelName;
		// Falls back to the article name when the card has no channel name; order, hash, itemtype
		// and mp3url stay unset on this path.
		if (TextUtils.isEmpty(channelname)) {
			channelname = info.articleName;
		}
	}

	//是否是听力例句类型
	public boolean isTingLiju() {
		return !TextUtils.isEmpty(mediaid) && !TextUtils.isEmpty(sentence) && !TextUtils.isEmpty(timespan);
	}

	public Spanned transHtml(Context context, boolean isWrap) {
		// Always passes the translation without whitespace normalization; isWrap and an empty
		// string go to EuUtil.formatTrans before HTML parsing.
		return Html.fromHtml(EuUtil.formatTrans(context, transText(false), "", isWrap));
	}

	public Spanned transHtml(Context context) {
		return transHtml(context, false);
	}

	public String transText(boolean disableBr2nl) {
		if (disableBr2nl) {
			return EuUtil.unescape(HostCheck.normalizeWhitespace(trans));
		} else {
			return EuUtil.unescape(trans);
		}
	}
}
