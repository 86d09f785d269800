package com.altatro.dict.activity.pref;

import com.altatro.dict.R;
import listeners.SpeechSettingClickListener;
import listeners.SpeechSettingToggleListener;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DicInfo;

import java.util.ArrayList;

import app.prefs.BaseApplication;

import app.codec.ChildClickListener;
import app.codec.DecoderFacade;
import codec.SettingKeys;

import app.card.BaseRecyclerAdapter;
import app.card.DictItemHolder;

import app.ui.AudioRouteManager;

import broadcast.BroadcastHelper;

public class SpeechSettingActivity extends com.altatro.dict.activity.BaseActivity {

    public static final int REQUEST_CODE_TTS = 101;
    private View footerView;
    private androidx.recyclerview.widget.ItemTouchHelper layoutManager;
    private DicInfo dicInfo;
    private boolean ttsEnabled;
    private RecyclerView recyclerView;
    private TextToSpeech tts;
    private DicInfoAdapter adapter = null;
    private ArrayList<DicInfo> dicList = null;
    private String prefKey = DecoderFacade.decode(new byte[]{}, new byte[]{});

    static {
        NativeUtil.classes2Ini0(660);
    }

    public static void ignoreResult(boolean success, String message) {
    }

    public static void onOptionsClick(SpeechSettingActivity activity, View view) {
        activity.showTtsOptions();
    }

    public static void onSpeechToggleChanged(SpeechSettingActivity activity, CompoundButton buttonView, boolean isChecked) {
        BaseApplication.preferences.edit().putBoolean(SettingKeys.KEY_SPEECH_ENABLED, isChecked).apply();
        activity.applyTtsSwitch(isChecked);
        BroadcastHelper.getInstance(activity).sendBroadcast(new Intent(SettingKeys.ACTION_SPEECH_SETTING_CHANGED));
    }

    public static void onAutoSpeakChanged(CompoundButton buttonView, boolean isChecked) {
        BaseApplication.preferences.edit().putBoolean(SettingKeys.KEY_AUTO_SPEAK, isChecked).apply();
    }

    public static void onSpeechSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        BaseApplication.preferences.edit().putBoolean(SettingKeys.KEY_SPEECH_SWITCH, isChecked).apply();
    }

    public static void onAutoSpeakerChanged(CompoundButton compoundButton, boolean b) {
        AudioRouteManager.getInstance().setAutoSpeakerPref(b);
    }

    public static void onSpeakerChanged(CompoundButton compoundButton, boolean b) {
        AudioRouteManager.getInstance().setSpeakerPref(b);
    }

    private native void showTtsOptions();

    private native String voiceNameOf(DicInfo dic);

    private native void refreshList();

    private native void initTts();

    private void applyTtsSwitch(boolean checked) {
        ttsEnabled = checked;
        recyclerView.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speech_setting);
        setAppToolBar(getString(R.string.ttsSettings));
        recyclerView = findViewById(R.id.speech_dict_list);
        CompoundButton speech = findViewById(R.id.speech_enabled);
        speech.setChecked(BaseApplication.preferences.getBoolean(SettingKeys.KEY_SPEECH_ENABLED, true));
        speech.setOnCheckedChangeListener(new SpeechSettingToggleListener(this));
        CompoundButton autoSpeak = findViewById(R.id.speech_auto_speak);
        autoSpeak.setChecked(BaseApplication.preferences.getBoolean(SettingKeys.KEY_AUTO_SPEAK, false));
        autoSpeak.setOnCheckedChangeListener(SpeechSettingActivity::onAutoSpeakChanged);
        CompoundButton speechSwitch = findViewById(R.id.speech_switch);
        speechSwitch.setChecked(BaseApplication.preferences.getBoolean(SettingKeys.KEY_SPEECH_SWITCH, false));
        speechSwitch.setOnCheckedChangeListener(SpeechSettingActivity::onSpeechSwitchChanged);
        footerView = findViewById(R.id.speech_options);
        footerView.setOnClickListener(new SpeechSettingClickListener(this));
        applyTtsSwitch(speech.isChecked());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public native ArrayList<String> getVoiceNames();

    public native void applyDicSetting(boolean ondestroy, DicInfo dic);

    private class DicInfoAdapter extends BaseRecyclerAdapter {

        private ArrayList<DicInfo> dicList;

        static {
            NativeUtil.classes2Ini0(1423);
        }

        DicInfoAdapter(ArrayList<DicInfo> dicList) {
            super();
            this.dicList = dicList;
            setItemClickListener(new ChildClickListener() {
                static {
                    NativeUtil.classes2Ini0(244);
                }

                @Override
                public native void onChildClick(View view, int position);
            });
        }

        @Override
        public native int getItemCount();

        @Override
        public native void onBindViewHolder(BaseRecyclerAdapter.ItemViewHolder holder, int position);

        @Override
        public native DictItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public native void setDicList(ArrayList<DicInfo> dicList);
    }

    class InitTask extends AsyncTask<Object, Intent, Boolean> {

        static {
            NativeUtil.classes2Ini0(1376);
        }

        private InitTask() {
        }

        public static void onLoaded(InitTask task, boolean success, String message) {
            task.outerActivity().applyDicSetting(true, null);
        }

        @Override
        protected native Boolean doInBackground(Object... params);

        @Override
        protected native void onPostExecute(Boolean result);

        private SpeechSettingActivity outerActivity() {
            return SpeechSettingActivity.this;
        }
    }

    private class TtsInitListener implements TextToSpeech.OnInitListener {

        static {
            NativeUtil.classes2Ini0(1378);
        }

        public static void onResultIgnored(boolean success, String message) {
        }

        @Override
        public native void onInit(int status);
    }
}
