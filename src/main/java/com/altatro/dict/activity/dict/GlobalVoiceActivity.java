package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.Pronounce;

import java.util.HashMap;
import java.util.List;

import app.ui.PrefListUtils;
import ui.MapUtil;

public class GlobalVoiceActivity extends BaseActivity {
	static {
		NativeUtil.classes2Ini0(537);
	}

	private List<Pronounce> pronounceList = PrefListUtils.newArrayList();
	private HashMap<Pronounce, Boolean> checkedStates = MapUtil.newHashMap();
	private VoiceAdapter voiceAdapter;
	private View emptyView;
	private String voiceKey;

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onDestroy();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	private native void ຠ();

	private native void ຨ();

	private native void ຩ(final Pronounce pronounce, final int position, final String value);

	class VoiceAdapter extends BaseAdapter {
		static {
			NativeUtil.classes2Ini0(1645);
		}

		private VoiceAdapter() {
		}

		@Override
		public native int getCount();

		@Override
		public native Object getItem(final int position);

		@Override
		public native long getItemId(final int position);

		@Override
		public native boolean areAllItemsEnabled();

		@Override
		public native boolean isEnabled(final int position);

		@Override
		public native View getView(final int position, View convertView, final ViewGroup parent);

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
