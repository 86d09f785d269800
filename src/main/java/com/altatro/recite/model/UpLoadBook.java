/*
 * Models a word-book upload as a name, an intro and a words map. It also defines a Word pair type
 * and a SimpleModel that wraps a DBIndex with a selection flag.
 */
package com.altatro.recite.model;

import com.altatro.dict.DBIndex;

import java.util.Map;

import com.google.gson.annotations.Expose;

public class UpLoadBook {

	/**
	 * 上传生词本所需words
	 */
	public static class Word {

		public Word() {
		}

		public Word(String word, String exp) {
			this.word = word;
			this.exp = exp;
		}

		@Expose(serialize = true,deserialize = true)
		public String	word;
		@Expose(serialize = true,deserialize = true)
		public String	exp;
	}

	/**
	 * 轻量模型
	 */
	public static class SimpleModel {

		/**
		 * A SimpleModel built without arguments starts selected.
		 */
		public SimpleModel() {
			this.isChecked = true;
		}

		public SimpleModel(DBIndex dbIndex, boolean checked) {
			this.dbIndex = dbIndex;
			isChecked = checked;
		}

		@Expose(serialize = false,deserialize = false)
		public DBIndex dbIndex;
		//是否被选中
		@Expose(serialize = false,deserialize = false)
		public boolean isChecked;
	}

	public String	name;
	public String	intro;
	public Map<String,String>	words;
}
