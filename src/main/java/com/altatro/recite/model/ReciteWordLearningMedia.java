/*
 * Holds a media URL with subtitle lines and derives the time span they cover.
 */
package com.altatro.recite.model;

import com.altatro.utils.playcontrol.MediaSubtitle;

import java.util.ArrayList;

import app.codec.DecoderFacade;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class ReciteWordLearningMedia {

	public String url;
	public ArrayList<MediaSubtitle> lrc;
	public int media_type;//频道类型

	public String timestamp() {
		try {
			// Joins the first line's first timestamp and the last line's last timestamp with a
			// decoded separator; a null lrc or an empty timestamps list throws inside the try and
			// yields null.
			if (lrc.size() < 1)
				return null;
			String startTime = lrc.get(0).timestamps.get(0);
			String endTime = lrc.get(lrc.size() - 1).timestamps.get(lrc.get(lrc.size() - 1).timestamps.size() - 1);
			return startTime + DecoderFacade.decode(new byte[]{},new byte[]{}) + endTime;
		} catch (Exception e) {

		}
		return null;
	}
}
