/*
 * Shows a single-choice list of options for one shared preference and writes the chosen option
 * back to storage. The static with* helpers fill an arguments Bundle. onAttach reads that Bundle,
 * resolves the string-array resources, loads the stored value into selectedValue and wires the
 * host activity's ok button. onCreateView then builds one radio button per value and checks the
 * one that matches selectedValue. A checked button is saved at once unless showAction is set, in
 * which case it waits for the ok button, and the fragment reacts to changes of its own key by
 * resetting caches and sending broadcasts.
 */
package app.prefs3;

import org.jetbrains.annotations.Nullable;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import broadcast.BroadcastHelper;

import strings.StringDecoder;

import app.codec.CustomizeManager;

import app.media.LanguageSettings;
import app.screen.BaseFragment;

public class RadioPreferenceFragment extends BaseFragment implements
        SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Bundle keys that the with* helpers write under and onAttach reads back; both sides must use
     * these same constants or the arguments are lost.
     */
    private static final String ARG_KEY = StringDecoder.decode(new byte[] {},
            new byte[] {});
    private static final String ARG_VALUES_RES_ID = StringDecoder.decode(new byte[] {},
            new byte[] {});
    private static final String ARG_LABELS_RES_ID = StringDecoder.decode(new byte[] {},
            new byte[] {});
    private static final String ARG_ICON_RES_IDS = StringDecoder.decode(new byte[] {},
            new byte[] {});
    private static final String ARG_TITLE_RES_ID = StringDecoder.decode(new byte[] {},
            new byte[] {});
    private static final String ARG_SELECTED_INDEX = StringDecoder.decode(new byte[] {},
            new byte[] {});
    private static final String ARG_SHOW_ACTION = StringDecoder.decode(new byte[] {},
            new byte[] {});

    private String prefKey;
    private int selectedIndex;

    private String[] values;
    /**
     * Value string of the checked option; it starts as the stored preference value, is replaced on
     * every check, and is what the ok button saves.
     */
    String selectedValue;
    private String[] labels;
    private int[] iconResIds;
    /**
     * -1 means no title, and onCreateView then hides the title view.
     */
    private int titleResId = -1;
    private boolean showAction;

    private SharedPreferences prefs;
    /**
     * One listener is shared by all radio buttons and reads the chosen value from the button's tag
     * set in bindButton; the button being unchecked in the group fires with false and is ignored.
     */
    private CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                selectedValue = (String) buttonView.getTag();
                // With showAction the write is deferred to the ok button; otherwise the choice is
                // persisted immediately.
                if (!showAction) {
                    if (isNumericValue(selectedValue)) {
                        putIntPref(prefKey, Integer.valueOf(selectedValue));
                    } else {
                        putStringPref(prefKey, selectedValue);

                        // Two specific keys get an extra step after the string write: one sends a
                        // broadcast, the other resets the native target language to the default
                        // language name.
                        if (StringDecoder.decode(new byte[] {}, new byte[] {})
                                .equals(prefKey)) {
                            BroadcastHelper.getInstance(getContext()).send(
                                    new Intent(StringDecoder.decode(new byte[] {},
                                            new byte[] {})));
                        } else if (StringDecoder.decode(new byte[] {}, new byte[] {})
                                .equals(prefKey)) {
                            JniApi.setTargetLang(LanguageSettings
                                    .getDefaultLanguageName());
                        }

                    }
                }
            }
        }
    };

    /**
     * Needs labels, and iconResIds when given, to have at least as many entries as values. Only
     * the left drawable is replaced, while top, right and bottom keep what the layout set. The
     * listener is attached before setChecked, so checking the stored option here already fires
     * checkListener, which with showAction false writes the same value again.
     */
    private void bindButton(int index, RadioButton rb) {
        Drawable[] drawables = rb.getCompoundDrawables();
        if (null != iconResIds) {
            rb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(iconResIds[index]),
                    drawables[1], drawables[2], drawables[3]);
        }

        rb.setText(labels[index]);
        rb.setTag(values[index]);
        rb.setOnCheckedChangeListener(checkListener);
        if (selectedValue.equals(values[index])) {
            rb.setChecked(true);
        }
    }

    /**
     * One specific key is not read from prefs but from CustomizeManager, and defValue is ignored
     * for it; putIntPref routes the same key the same way.
     */
    private int getIntPref(String key, int defValue) {
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(key))
            return CustomizeManager.getMaxHistoryCount();
        return prefs.getInt(key, defValue);
    }

    private String getStringPref(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    // Whether the current preference stores its value as an int rather than a string.
    private boolean isNumericValue(String value) {
        // The key is checked first: two keys are always treated as strings and one as an int,
        // whatever the value. Any other value counts as numeric if it holds only digits after a
        // decoded substring is removed from it.
        if (StringDecoder.decode(new byte[] {}, new byte[] {})
                .equals(prefKey)
                || StringDecoder.decode(new byte[] {}, new byte[] {})
                        .equals(prefKey))
            return false;
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(prefKey))
            return true;
        return TextUtils.isDigitsOnly(value.replace(StringDecoder
                .decode(new byte[] {},
                        new byte[] {}),
                ""));
    }

    private void putIntPref(String key, int value) {
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(key)) {
            CustomizeManager.setMaxHistoryCount(value);
        } else {
            // apply() writes to disk asynchronously but updates the in-memory values at once, so
            // registered listeners, this fragment included, see the change right away.
            prefs.edit().putInt(key, value).apply();
        }
    }

    private void putStringPref(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Each with* helper stores one argument in the given Bundle and returns that same Bundle, so
     * calls can be chained before setArguments.
     */
    public static Bundle withSelectedIndex(Bundle args, int selectedIndex) {
        args.putInt(ARG_SELECTED_INDEX, selectedIndex);
        return args;
    }

    public static Bundle withTitleResId(Bundle args, int titleResId) {
        // Zero is not stored, so onAttach falls back to -1 and the title stays hidden.
        if (titleResId != 0) {
            args.putInt(ARG_TITLE_RES_ID, titleResId);
        }
        return args;
    }

    public static Bundle withShowAction(Bundle args, boolean showAction) {
        args.putBoolean(ARG_SHOW_ACTION, showAction);
        return args;
    }

    public static Bundle withKey(Bundle args, String key) {
        args.putString(ARG_KEY, key);
        return args;
    }

    public static Bundle withValuesResId(Bundle args, int valuesResId) {
        args.putInt(ARG_VALUES_RES_ID, valuesResId);
        return args;
    }

    public static Bundle withIconResIds(Bundle args, int[] iconResIds) {
        args.putIntArray(ARG_ICON_RES_IDS, iconResIds);
        return args;
    }

    public static Bundle withLabelsResId(Bundle args, int labelsResId) {
        args.putInt(ARG_LABELS_RES_ID, labelsResId);
        return args;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Arguments must be set before attach. The key, values and labels resource ids are
        // required, and the other arguments have defaults.
        Bundle bundle = getArguments();
        prefKey = bundle.getString(ARG_KEY);
        values = activity.getResources().getStringArray(
                bundle.getInt(ARG_VALUES_RES_ID));
        labels = activity.getResources().getStringArray(
                bundle.getInt(ARG_LABELS_RES_ID));
        iconResIds = bundle.getIntArray(ARG_ICON_RES_IDS);
        titleResId = bundle.getInt(ARG_TITLE_RES_ID, -1);
        showAction = bundle.getBoolean(ARG_SHOW_ACTION, false);

        // selectedIndex only chooses the fallback used when nothing is stored, defaulting to the
        // first entry. Example: values {"10","20"}, index 1 and no stored int give getIntPref(key,
        // 20), so selectedValue is "20".
        selectedIndex = bundle.getInt(ARG_SELECTED_INDEX, 0);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        if (isNumericValue(values[selectedIndex])) {
            // If the key holds a string, getInt throws ClassCastException and the catch re-reads
            // it as a string; a parseInt failure on the fallback also lands here.
            try {
                selectedValue = String.valueOf(getIntPref(prefKey,
                        Integer.parseInt(values[selectedIndex])));
            } catch (Exception e) {
                selectedValue = getStringPref(prefKey, values[selectedIndex]);
            }
        } else {
            selectedValue = getStringPref(prefKey, values[selectedIndex]);
        }
        // Registered here and removed in onDestroy, so changes to this key are handled for the
        // fragment's whole attached life.
        prefs.registerOnSharedPreferenceChangeListener(this);

        // The ok button belongs to the host activity's layout, not this fragment's view. It is
        // made visible only when showAction is set and is otherwise left as the layout defines it.
        View ok = activity.findViewById(R.id.ok_button);
        if (showAction)
            ok.setVisibility(View.VISIBLE);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same int-or-string rule as the check listener, so the ok button and an immediate
                // save store the value in the same form.
                if (isNumericValue(selectedValue)) {
                    putIntPref(prefKey, Integer.valueOf(selectedValue));
                } else {
                    putStringPref(prefKey, selectedValue);
                }

                // One key also clears the dictionary cache; every save then refreshes the main
                // view.
                if (prefKey.equals(StringDecoder.decode(new byte[] {}, new byte[] {})))
                    EuUtil.clearDictCache();
                EuUtil.refreshMainView(getActivity());
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_radio_preference, container, false);
        TextView tv = (TextView) root.findViewById(R.id.title);
        if (titleResId != -1) {
            tv.setText(titleResId);
        } else {
            tv.setVisibility(View.GONE);
        }
        RadioGroup rg = (RadioGroup) root.findViewById(R.id.radio_group);
        // Buttons are inserted at index i in value order, so group position i matches values[i]
        // and labels[i].
        for (int i = 0; i < values.length; i++) {
            final RadioButton rb = (RadioButton) inflater.inflate(R.layout.item_radio_button, rg, false);
            rg.addView(rb, i, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            bindButton(i, rb);
        }
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onAttach so a destroyed fragment stops receiving
        // preference callbacks.
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only changes to this fragment's own key are handled, including the writes the fragment
        // makes itself. Three keys reset the cache and each sends its own broadcast, one key
        // pushes an int into the native dictionary library, and any other key just broadcasts with
        // the key as an extra.
        if (prefKey.equals(key)) {
            if (StringDecoder.decode(new byte[] {}, new byte[] {})
                    .equals(key)
                    || StringDecoder.decode(new byte[] {}, new byte[] {})
                            .equals(key)) {
                EuUtil.resetCache();
                BroadcastHelper.getInstance(getActivity()).send(
                        new Intent(StringDecoder.decode(
                                new byte[] {},
                                new byte[] {})));
            } else if (StringDecoder.decode(new byte[] {}, new byte[] {})
                    .equals(key)) {
                EuUtil.resetCache();
                BroadcastHelper.getInstance(getActivity()).send(
                        new Intent(StringDecoder.decode(
                                new byte[] {},
                                new byte[] {})));
            } else if (StringDecoder
                    .decode(new byte[] {},
                            new byte[] {})
                    .equals(key)) {
                EuUtil.resetCache();
                BroadcastHelper
                        .getInstance(getActivity())
                        .send(
                                new Intent(
                                        StringDecoder
                                                .decode(
                                                        new byte[] {},
                                                        new byte[] {})));
            } else if (StringDecoder.decode(
                            new byte[] {},
                            new byte[] {})
                    .equals(key)) {
                // The count is read under a decoded key that need not be the changed one, and it
                // defaults to 3 when absent; the broadcast that follows carries the changed key as
                // an extra.
                JniApi.setAutoExpandDictCount(JniApi.ptr_DicLib(), sharedPreferences
                        .getInt(StringDecoder
                                .decode(new byte[] {},
                                        new byte[] {}),
                                3));

                Intent intent = new Intent(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), key);
                BroadcastHelper.getInstance(getActivity()).send(intent);
            } else {
                // Fallback for any other key: a single broadcast naming the changed key, so
                // listeners elsewhere can decide what to refresh.
                Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), key);
                BroadcastHelper.getInstance(getActivity()).send(intent);
            }
        }
    }

    /**
     * Returns false for every back press, so this fragment never claims it.
     */
    @Override
    public boolean handleBackPress() {
        return false;
    }

}
