/*
 * Lists online translation engines in a RecyclerView. onCreate sets up a vertical list, shows a
 * progress dialog and requests the AI translation config; the callback in
 * TranslateEngineOnlineActivity$1 can then rebuild engineItems and install an EngineAdapter
 * through showConfig. Each EngineItem wraps either a model or a title together with one of three
 * view types, and the adapter maps those types to layouts. Tapping a row's check either opens the
 * engine, records a new selection in shared preferences, or starts the dictionary detail screen
 * for bridge engines with request code 1001.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.DicInfo;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.pref.DictDetailActivity;
import com.altatro.dict.model.AiTransConfig;
import com.altatro.dict.model.AiTransModel;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.service.DictManager;

import java.util.ArrayList;
import java.util.List;

import app.prefs.BaseApplication;
import app.ui.AiTranslator;

import app.codec.ByteStringDecoder;

public class TranslateEngineOnlineActivity extends BaseActivity {
	public static final String NAME;

	/**
	 * Starts false; while it is false, tapping an LLM row's check always opens the engine instead
	 * of selecting it.
	 */
	private boolean hasSelection = false;

	/**
	 * Package-private so the callback can clear it, and the same list object is handed to each
	 * EngineAdapter.
	 */
	ArrayList<EngineItem> engineItems = new ArrayList<>();

	private ArrayList<String> selectedIds = new ArrayList<>();

	static {
		NativeUtil.classes2Ini0(1755);
		NAME = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
	}

	static String access$getSelectedId(TranslateEngineOnlineActivity activity) {
		return activity.getSelectedId();
	}

	/**
	 * An inner class, so each item keeps a reference to its activity. One constructor sets
	 * llmModel and the other sets title, and neither sets engineModel.
	 */
	class EngineItem implements MultiItemEntity {
		/**
		 * These values are the view types registered in EngineAdapter; TYPE_BRIDGE and
		 * TYPE_BRIDGE_DETAIL share a single layout.
		 */
		private static final int TYPE_LLM = 0;
		private static final int TYPE_BRIDGE = 1;
		private static final int TYPE_BRIDGE_DETAIL = 2;

		public String title;
		public AiTransModel llmModel;

		public TransEngineModel engineModel;

		public int itemType;

		static {
			NativeUtil.classes2Ini0(266);
		}

		@Override
		public native int getItemType();

		public EngineItem(AiTransModel model, int type) {
			this.llmModel = model;
			this.itemType = type;
		}

		public EngineItem(String title, int type) {
			this.title = title;
			this.itemType = type;
		}
	}

	class EngineAdapter extends BaseMultiItemQuickAdapter<EngineItem, BaseViewHolder> {
		/**
		 * -1 means no row has been checked yet.
		 */
		private int checkedPosition = -1;

		static {
			NativeUtil.classes2Ini0(256);
		}

		/**
		 * BaseMultiItemQuickAdapter picks each row's layout by matching the item's getItemType
		 * against these registrations.
		 */
		public EngineAdapter(List<EngineItem> data) {
			super(data);
			addItemType(EngineItem.TYPE_LLM, R.layout.item_trans_engine_llm);
			addItemType(EngineItem.TYPE_BRIDGE, R.layout.item_trans_engine_bridge);
			addItemType(EngineItem.TYPE_BRIDGE_DETAIL, R.layout.item_trans_engine_bridge);
		}

		@Override
		protected native void convert(BaseViewHolder helper, EngineItem item);

		/**
		 * Gives the static click helpers, which receive the adapter as a parameter, a way to reach
		 * the enclosing activity.
		 */
		private TranslateEngineOnlineActivity getActivity() {
			return TranslateEngineOnlineActivity.this;
		}

		/**
		 * Opens the item's engine and passes along the current hasSelection flag.
		 */
		public static void onEditClick(EngineAdapter engineAdapter, EngineItem item, View v) {
			TranslateEngineOnlineActivity activity = engineAdapter.getActivity();
			activity.openEngine(item, activity.hasSelection);
		}

		/**
		 * For an LLM engine, a tap opens the engine unless hasSelection is true and the item's id
		 * is selected. In that case it moves the check to the tapped row, or does nothing if that
		 * row is already checked. Example: with row 2 checked, tapping row 5 redraws row 2, sets
		 * checkedPosition to 5, ticks row 5 and saves its id. For a bridge engine, a tap starts
		 * DictDetailActivity, and any other engine is ignored.
		 */
		public static void onItemCheckClick(EngineAdapter engineAdapter, EngineItem item, BaseViewHolder baseViewHolder, View v) {
			if (item.llmModel.isLLMEngine()) {
				if (!engineAdapter.getActivity().hasSelection || !engineAdapter.getActivity().isSelectedId(String.valueOf(item.engineModel.id))) {
					TranslateEngineOnlineActivity activity = engineAdapter.getActivity();
					activity.openEngine(item, activity.hasSelection);
					return;
				}
				if (engineAdapter.checkedPosition != baseViewHolder.getLayoutPosition()) {
					// Redraws the previously checked row so convert can show it unticked.
					engineAdapter.notifyItemChanged(engineAdapter.checkedPosition);
					engineAdapter.checkedPosition = baseViewHolder.getLayoutPosition();
					baseViewHolder.setChecked(R.id.engine_checkbox, true);
					// apply() updates the in-memory preferences at once and writes them to disk in
					// the background.
					BaseApplication.preferences.edit()
							.putString(ByteStringDecoder.decode(new byte[]{},
							new byte[]{}), String.valueOf(item.engineModel.id)).apply();
					return;
				}
			} else if (item.llmModel.isBridgeEngine()) {
				Intent intent = new Intent(engineAdapter.getActivity(), DictDetailActivity.class);
				DicInfo dicInfo = item.llmModel.getDicInfo();
				intent.putExtra(ByteStringDecoder.decode(new byte[]{},
						new byte[]{}), dicInfo);
				// The extra is the negation of hasDict, so it is true when the dictionary is not
				// installed yet.
				boolean installed = DictManager.hasDict(String.valueOf(dicInfo.dictID));
				intent.putExtra(ByteStringDecoder.decode(new byte[]{},
						new byte[]{}), !installed);
				// Request code 1001 lets onActivityResult tell this result apart from others.
				engineAdapter.getActivity().startActivityForResult(intent, 1001);
			}
		}
	}

	final native void setEngineAdapter(EngineAdapter engineAdapter);

	final native void applyConfig(AiTransConfig config);

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * The layout manager is set before any adapter exists, because the adapter arrives later from
	 * the config callback. The progress dialog shown here is dismissed in that callback's
	 * showConfig and onFailure.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recycler_list);
		((RecyclerView) findViewById(R.id.recycler_view)).setLayoutManager(new LinearLayoutManager(this));
		showBaseProgressDialog();
		AiTranslator.fetchAiTransConfig(new TranslateEngineOnlineActivity$1(this));
	}

	private native boolean isSelectedId(String selId);

	private native void buildEngineItems();

	private native String getSelectedId();

	private native void openEngine(EngineItem item, boolean isOneSet);

	private native void saveSelection();
}
