package com.altatro.utils.playcontrol;

import java.io.Serializable;
import java.util.List;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class MediaSubtitle implements Serializable {
	public String origintext;
	public int type;
	public List<String> timestamps;
	public String translation;
}
