package com.altatro.dict;

import strings.StringDecoder;

import app.ui.AppUtils;

public class DicOnlineInfo {
	public int dictID;
	public String dicName;
	public int color;
	public boolean visible;
	public boolean official;
	public String rawUrl;
	public String wordUrl(String word) {
		return rawUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
				AppUtils.encodeUrl(word));
	}
}
