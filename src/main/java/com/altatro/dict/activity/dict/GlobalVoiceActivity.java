/*
 * Lists pronunciations for a word named in the launching Intent, using a ListView backed by
 * VoiceAdapter over pronounceList, with an empty view shown while that list has no entries.
 * onCreate reads the key, wires the adapter and empty view, then ຠ asks DictApiClient for the
 * voice data with a VoiceLoadListener, which shows a toast on failure. The adapter reads
 * pronounceList directly, so changes to the list appear only after the adapter is notified.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.Pronounce;

import java.util.HashMap;
import java.util.List;

import app.codec.Config2;
import app.corner.DictApiClient;
import app.ui.PrefListUtils;
import ui.MapUtil;

public class GlobalVoiceActivity extends BaseActivity {
	static {
		NativeUtil.classes2Ini0(537);
	}

	/**
	 * Shared with VoiceAdapter: its size is the row count and its index is the row position.
	 */
	private List<Pronounce> pronounceList = PrefListUtils.newArrayList();
	/**
	 * HashMap lookups go by Pronounce's equals and hashCode.
	 */
	private HashMap<Pronounce, Boolean> checkedStates = MapUtil.newHashMap();
	private VoiceAdapter voiceAdapter;
	private View emptyView;
	private String voiceKey;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_global_voice);
		// Passed to the fetch as is, even when null because the extra is absent.
		voiceKey = getIntent().getStringExtra(Config2.EXTRA_WORD);
		voiceAdapter = new VoiceAdapter();
		emptyView = findViewById(R.id.tv_voice_empty);
		ListView list = findViewById(R.id.lv_voices);
		// With the empty view registered, the ListView shows it whenever getCount returns zero.
		list.setEmptyView(emptyView);
		list.setAdapter(voiceAdapter);
		ຠ();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	private void ຠ() {
		// The response is delivered to a VoiceLoadListener holding this activity.
		DictApiClient.getInstance().fetchVoiceData(voiceKey, true, new VoiceLoadListener(this));
	}

	private native void ຨ();

	private native void ຩ(final Pronounce pronounce, final int position, final String value);

	class VoiceAdapter extends BaseAdapter {
		static {
			NativeUtil.classes2Ini0(1645);
		}

		private VoiceAdapter() {
		}

		@Override
		public int getCount() {
			return pronounceList.size();
		}

		@Override
		public Object getItem(final int position) {
			return pronounceList.get(position);
		}

		@Override
		public long getItemId(final int position) {
			// The id is just the position, so ids do not stay with an entry if the list is
			// reordered.
			return position;
		}

		@Override
		public boolean areAllItemsEnabled() {
			// Claims every row is enabled, even though isEnabled is answered per position.
			return true;
		}

		@Override
		public native boolean isEnabled(final int position);

		@Override
		public native View getView(final int position, View convertView, final ViewGroup parent);

		/**
		 * Caches one row's child views so they are not looked up again when a row is recycled; the
		 * row click listeners take the holder too.
		 */
		class ViewHolder {
			View itemView;
			View playArea;
			ImageView flagIcon;
			TextView countryLabel;
			TextView accentLabel;
			View speakerButton;
			ProgressBar loadingBar;
			View voteUpArea;
			View voteDownArea;
			ImageView voteIcon;
			TextView upCountText;
			TextView downCountText;
			View divider;

			private ViewHolder() {
			}
		}
	}
}
