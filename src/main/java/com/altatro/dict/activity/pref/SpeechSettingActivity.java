/*
 * Speech settings screen with three switches stored in BaseApplication.preferences, a footer row
 * that opens TtsSettingActivity, and a list of dictionaries showing the TTS voice each one uses.
 * onCreate restores the switches, wires their listeners, sets the list's visibility and creates
 * the TextToSpeech engine. The list is filled only after TtsInitListener sees SUCCESS, because
 * refreshList needs the engine's voice names. It is rebuilt whenever a screen launched with
 * REQUEST_CODE_TTS returns. onDestroy shuts the engine down.
 */
package com.altatro.dict.activity.pref;

import com.altatro.dict.R;
import listeners.SpeechSettingClickListener;
import listeners.SpeechSettingToggleListener;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DicInfo;

import java.util.ArrayList;

import app.prefs.BaseApplication;

import app.codec.ChildClickListener;
import app.codec.DictLookup;
import app.codec.DecoderFacade;
import codec.SettingKeys;

import app.card.BaseRecyclerAdapter;
import app.card.DictItemHolder;

import app.ui.AudioRouteManager;

import broadcast.BroadcastHelper;

public class SpeechSettingActivity extends com.altatro.dict.activity.BaseActivity {

    /**
     * Shared by TtsSettingActivity and the per-dictionary SpeechTTSVoiceSettingActivity, so
     * returning from either one rebuilds the list.
     */
    public static final int REQUEST_CODE_TTS = 101;
    private View footerView;
    private androidx.recyclerview.widget.ItemTouchHelper layoutManager;
    private DicInfo dicInfo;
    /**
     * Mirrors the speech toggle and is written only by applyTtsSwitch.
     */
    private boolean ttsEnabled;
    private RecyclerView recyclerView;
    private TextToSpeech tts;
    /**
     * Stays null until the first refreshList. That call creates the adapter and attaches it, with
     * a layout manager, once.
     */
    private DicInfoAdapter adapter = null;
    /**
     * Replaced on every refreshList, and the adapter receives the same list reference.
     */
    private ArrayList<DicInfo> dicList = null;
    private String prefKey = DecoderFacade.decode(new byte[]{}, new byte[]{});

    static {
        NativeUtil.classes2Ini0(660);
    }

    public static void ignoreResult(boolean success, String message) {
    }

    /**
     * Static entry that takes the activity explicitly and opens the TTS options screen for a
     * result.
     */
    public static void onOptionsClick(SpeechSettingActivity activity, View view) {
        activity.showTtsOptions();
    }

    /**
     * The preference is saved first, then the list is shown or hidden, then
     * ACTION_SPEECH_SETTING_CHANGED is broadcast. apply() updates the in-memory preferences at
     * once, so a receiver that reads them sees the new value before the disk write finishes.
     */
    public static void onSpeechToggleChanged(SpeechSettingActivity activity, CompoundButton buttonView, boolean isChecked) {
        BaseApplication.preferences.edit().putBoolean(SettingKeys.KEY_SPEECH_ENABLED, isChecked).apply();
        activity.applyTtsSwitch(isChecked);
        BroadcastHelper.getInstance(activity).sendBroadcast(new Intent(SettingKeys.ACTION_SPEECH_SETTING_CHANGED));
    }

    /**
     * Saves the auto-speak flag only. Nothing else on this screen changes and nothing is
     * broadcast.
     */
    public static void onAutoSpeakChanged(CompoundButton buttonView, boolean isChecked) {
        BaseApplication.preferences.edit().putBoolean(SettingKeys.KEY_AUTO_SPEAK, isChecked).apply();
    }

    public static void onSpeechSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        BaseApplication.preferences.edit().putBoolean(SettingKeys.KEY_SPEECH_SWITCH, isChecked).apply();
    }

    /**
     * Both speaker handlers store their flag through the AudioRouteManager singleton instead of
     * the shared preferences.
     */
    public static void onAutoSpeakerChanged(CompoundButton compoundButton, boolean b) {
        AudioRouteManager.getInstance().setAutoSpeakerPref(b);
    }

    public static void onSpeakerChanged(CompoundButton compoundButton, boolean b) {
        AudioRouteManager.getInstance().setSpeakerPref(b);
    }

    private void showTtsOptions() {
        startActivityForResult(new Intent(this, TtsSettingActivity.class), REQUEST_CODE_TTS);
    }

    /**
     * A null or empty engine name falls back to the tts_voice_default string. Otherwise the stored
     * name is shown as text.
     */
    private String voiceNameOf(DicInfo dic) {
        return TextUtils.isEmpty(dic.ttsVoiceEngineName) ? getString(R.string.tts_voice_default) : dic.ttsVoiceEngineName.toString();
    }

    /**
     * Collects the name of every voice the engine reports and asks DictLookup for the matching
     * speech dictionaries. The first call builds the adapter; later calls swap the list and
     * notify, so the layout manager is set up only once.
     */
    private void refreshList() {
        dicList = DictLookup.getSpeechDicList(getVoiceNames());
        if (adapter == null) {
            adapter = new DicInfoAdapter(dicList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setDicList(dicList);
        }
    }

    private void initTts() {
        // The engine binds asynchronously. Until onInit reports SUCCESS the list has no adapter
        // and shows nothing.
        tts = new TextToSpeech(this, new TtsInitListener());
    }

    /**
     * GONE also removes the list's space from the layout, not just its drawing.
     */
    private void applyTtsSwitch(boolean checked) {
        ttsEnabled = checked;
        recyclerView.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored, so a cancelled child screen still triggers a rebuild.
        if (requestCode == REQUEST_CODE_TTS) {
            refreshList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speech_setting);
        setAppToolBar(getString(R.string.ttsSettings));
        recyclerView = findViewById(R.id.speech_dict_list);
        CompoundButton speech = findViewById(R.id.speech_enabled);
        // Defaults when nothing is stored: speech on, auto-speak off, speech switch off.
        speech.setChecked(BaseApplication.preferences.getBoolean(SettingKeys.KEY_SPEECH_ENABLED, true));
        // Each listener is attached after setChecked, so restoring the saved state does not fire
        // it and rewrite or rebroadcast the preference.
        speech.setOnCheckedChangeListener(new SpeechSettingToggleListener(this));
        CompoundButton autoSpeak = findViewById(R.id.speech_auto_speak);
        autoSpeak.setChecked(BaseApplication.preferences.getBoolean(SettingKeys.KEY_AUTO_SPEAK, false));
        autoSpeak.setOnCheckedChangeListener(SpeechSettingActivity::onAutoSpeakChanged);
        CompoundButton speechSwitch = findViewById(R.id.speech_switch);
        speechSwitch.setChecked(BaseApplication.preferences.getBoolean(SettingKeys.KEY_SPEECH_SWITCH, false));
        speechSwitch.setOnCheckedChangeListener(SpeechSettingActivity::onSpeechSwitchChanged);
        footerView = findViewById(R.id.speech_options);
        // The footer click goes through SpeechSettingClickListener, which is given this activity.
        footerView.setOnClickListener(new SpeechSettingClickListener(this));
        // Needed because the restore above ran before the listener existed, so
        // onSpeechToggleChanged never applied the initial visibility.
        applyTtsSwitch(speech.isChecked());
        // Runs last, after recyclerView is found, because a successful init calls refreshList,
        // which sets the adapter on that view.
        initTts();
    }

    @Override
    protected void onDestroy() {
        // tts is always set in onCreate, so there is an engine to release here. This runs before
        // the superclass teardown.
        tts.shutdown();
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

    /**
     * getVoices can return null, for example before the engine is ready or after it fails. The
     * result is then an empty list rather than null. Example: two installed voices give a
     * two-element list of their names.
     */
    public ArrayList<String> getVoiceNames() {
        ArrayList<String> names = new ArrayList<>();
        if (tts.getVoices() != null) {
            for (Voice voice : tts.getVoices()) {
                names.add(voice.getName());
            }
        }
        return names;
    }

    public native void applyDicSetting(boolean ondestroy, DicInfo dic);

    /**
     * Adapter over its own list reference, which setDicList replaces. Tapping a row opens
     * SpeechTTSVoiceSettingActivity for that dictionary with REQUEST_CODE_TTS, so the outer list
     * is rebuilt when that screen returns.
     */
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
                public void onChildClick(View view, int position) {
                    Intent intent = new Intent(SpeechSettingActivity.this, SpeechTTSVoiceSettingActivity.class);
                    // The DicInfo at the tapped position is passed as the extra under a decoded
                    // key, so the position must still fall inside the current list.
                    intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), DicInfoAdapter.this.dicList.get(position));
                    startActivityForResult(intent, REQUEST_CODE_TTS);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dicList.size();
        }

        @Override
        public void onBindViewHolder(BaseRecyclerAdapter.ItemViewHolder holder, int position) {
            // The title is the dictionary name, and the subtitle is its engine voice name or the
            // default label from voiceNameOf.
            DicInfo dic = dicList.get(position);
            ((DictItemHolder) holder).setTitle(dic.DicName);
            ((DictItemHolder) holder).subtitleView.setText(voiceNameOf(dic));
        }

        @Override
        public DictItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false so that RecyclerView adds the inflated row itself.
            DictItemHolder holder = new DictItemHolder(getLayoutInflater().inflate(R.layout.dict_mng_dict_item, parent, false));
            holder.setClickListener(listener);
            return holder;
        }

        /**
         * notifyDataSetChanged redraws every row, since no per-item difference is computed.
         */
        public void setDicList(ArrayList<DicInfo> dicList) {
            this.dicList = dicList;
            notifyDataSetChanged();
        }
    }

    /**
     * Background task whose work and result handling are native. onLoaded applies dictionary
     * settings on the outer activity with ondestroy true and no specific dictionary.
     */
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

        /**
         * Gives the static onLoaded access to the enclosing activity instance.
         */
        private SpeechSettingActivity outerActivity() {
            return SpeechSettingActivity.this;
        }
    }

    /**
     * Engine-ready listener created by initTts.
     */
    private class TtsInitListener implements TextToSpeech.OnInitListener {

        static {
            NativeUtil.classes2Ini0(1378);
        }

        public static void onResultIgnored(boolean success, String message) {
        }

        @Override
        public void onInit(int status) {
            // Any status other than SUCCESS leaves the list unpopulated, and nothing retries.
            if (status == TextToSpeech.SUCCESS) {
                refreshList();
            }
        }
    }
}
