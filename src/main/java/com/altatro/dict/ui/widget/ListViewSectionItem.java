/*
 * A list entry that marks a section heading: it reports itself as a section of type 1, returns its
 * title as both title and word, and gives null or zero for the other fields.
 */
package com.altatro.dict.ui.widget;

public class ListViewSectionItem implements ListViewItem {

	public String title;
	public int hintColor;

	public ListViewSectionItem(String title) {
		this.title = title;
	}

	@Override
	public String getDictName() {
		return null;
	}

	@Override
	public String getExp() {
		return null;
	}

	@Override
	public String getIdxTag() {
		return null;
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	@Override
	public String getOrgWord() {
		return title;
	}

	@Override
	public int getRecordType() {
		// The record type is the hintColor field, which is zero unless set.
		return hintColor;
	}

	@Override
	public boolean isSection() {
		return true;
	}

	@Override
	public int getType() {
		return 1;
	}

	@Override
	public int getHistorySearchCount() {
		return 0;
	}

}
