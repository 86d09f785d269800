/*
 * Models a phrase as three nested levels: the phrase text, its sub-phrases with their
 * explanations, and each sub-phrase's example sentences paired with translations.
 */
package com.altatro.recite.model;

import java.util.ArrayList;

import app.media.MarkerAnnotation;

//短语
@MarkerAnnotation
public class RecitePhrase {

	public String phrase;//短语
	public ArrayList<ReciteSubPhrase> sub_phrases;//子短语

	@MarkerAnnotation
	public class ReciteSubPhrase {
		public String exp;//子短语
		public String en_exp;
		public ArrayList<RecitePhraseSentence> sentences;//子短语例句
	}

	@MarkerAnnotation
	public class RecitePhraseSentence {
		public String sentence;//例句
		public String exp;//例句翻译
	}
}
