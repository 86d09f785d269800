/*
 * Holds the display settings of one online dictionary and builds a lookup URL for a word from its
 * URL template.
 */
package com.altatro.dict;

import strings.StringDecoder;

import app.ui.HostCheck;

public class DicOnlineInfo {
	public int dictID;
	public String dicName;
	public int color;
	public boolean visible;
	public boolean official;
	public String rawUrl;
	/**
	 * Replaces every occurrence of the decoded marker text in rawUrl with the word encoded by
	 * HostCheck.encodeUrl; rawUrl must be set first.
	 */
	public String wordUrl(String word) {
		return rawUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
				HostCheck.encodeUrl(word));
	}
}
