/*
 * Settings page for a user-defined AI translation model, built on ToolbarFragment. The fragment
 * holds one TransEngineModel and edits it in place. Its static handlers take the fragment plus the
 * event arguments, then either write straight into model fields such as useTransVip, modelName and
 * showReasonerDetail, or open dialogs and pages. View setup, listener binding, the dialogs and
 * model-list fetching are native instance methods. Package-level accessors give the helper
 * listeners and callbacks in this package access to the model, the name and temperature views, and
 * updateModel.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import app.callbacks.ToolbarFragment;
import app.codec.DecoderFacade;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.pref.SuggestionActivity;
import com.altatro.dict.model.AiTransStyleBase;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.ui.widget.RadioWithSubTitleView;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.utils.EuUtil;

import java.util.List;

//AI 自定义标准模型的设置页面
public class AiModelSettingsFragment extends ToolbarFragment {

    /**
     * Lets a host learn when this page closes. The instance is held in the public closeListener
     * field.
     */
    public interface OnCloseListener {
        void onClose();
    }

    /**
     * Both strings are built once in the static block by DecoderFacade.decode and are shared by
     * every instance.
     */
    public static final String TEXT_PRIMARY;
    public static final String TEXT_SECONDARY;
    private View rootView;
    private TransEngineModel model;
    private java.util.List<AiTransStyleBase> styles;
    private android.widget.TextView modelNameView;
    private Button actionButton;
    private androidx.appcompat.widget.SwitchCompat reasonerSwitch;
    private android.widget.TextView temperatureView;
    private boolean pending = false;
    public OnCloseListener closeListener;
    public boolean changed = false;
    public boolean inDialog = false;

    static {
        // Runs before the two constants are assigned, so it completes before either string is
        // decoded.
        NativeUtil.classes2Ini0(1441);
        TEXT_PRIMARY = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        TEXT_SECONDARY = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Acts only when the option becomes checked; an uncheck event changes nothing. It sets
     * useTransVip to true, unchecks the tapped view, and then calls updateVipState(false).
     */
    public static void onVipOptionChecked(AiModelSettingsFragment fragment, RadioWithSubTitleView view, boolean checked, String text) {
        if (checked) {
            fragment.model.useTransVip = true;
            view.setChecked(false);
            fragment.updateVipState(false);
        }
    }

    /**
     * Positive-button handler of the model-name dialog. An empty input shows a toast and returns,
     * so the model, the label and the keyboard stay as they were. A name made only of spaces is
     * not empty and is accepted.
     */
    public static void onModelNameConfirmed(AiModelSettingsFragment fragment, EditText input, DialogInterface dialog, int which) {
        if (input.getText().toString().isEmpty()) {
            EuUtil.toast(fragment.getContext(), fragment.getString(R.string.model_name_empty));
            return;
        }
        String name = input.getText().toString();
        fragment.modelNameView.setText(name);
        TransEngineModel engineModel = fragment.model;
        engineModel.modelName = name;
        // The last user-defined name is the one being edited
        if (!engineModel.user_define_model_names.isEmpty()) {
            List<String> user_define_model_names = fragment.model.user_define_model_names;
            // Overwrites the final entry without changing the list length. For example, with three
            // names, index 2 is replaced.
            user_define_model_names.set(user_define_model_names.size() - 1, name);
        }
        // The keyboard is hidden only on the accepted path; the empty-name path returns before
        // this line.
        EuUtil.hideKeyboard(fragment.getContext(), input);
    }

    public static void onStyleClick(AiModelSettingsFragment fragment, View view) {
        fragment.showStyleDialog();
    }

    public static void onEngineClick(AiModelSettingsFragment fragment, View view) {
        fragment.showEngineDialog();
    }

    public static void onModelNameClick(AiModelSettingsFragment fragment, View view) {
        fragment.showModelNameDialog();
    }

    // Puts the seek bar back to the model's current temperature
    public static void onTemperatureReset(AiModelSettingsFragment fragment, SeekBar temperatureSeek, int scale, View view) {
        // Progress is the temperature times scale, cut toward zero by the int cast. With scale
        // 100, a temperature of 0.75 gives 75 and 0.759 also gives 75.
        temperatureSeek.setProgress((int) (fragment.model.onlineInfo.temperature * scale));
    }

    public static void onModelNameDialogDismissed(AiModelSettingsFragment fragment, EditText input, DialogInterface dialog) {
        EuUtil.hideKeyboard(fragment.getContext(), input);
    }

    /**
     * Writes the switch state into the model with no view update. The switch and the model
     * therefore agree only while nothing else writes the flag.
     */
    public static void onReasonerSwitchChanged(AiModelSettingsFragment fragment, CompoundButton button, boolean showReasonerDetail) {
        fragment.model.showReasonerDetail = showReasonerDetail;
    }

    public static void onHelperClick(AiModelSettingsFragment fragment, View view) {
        SuggestionActivity.openSuggestion(fragment.getActivity());
    }

    /**
     * Mirror of onVipOptionChecked. On check it sets useTransVip to false, unchecks the tapped
     * view and calls updateVipState(true). An uncheck does nothing.
     */
    public static void onNonVipOptionChecked(AiModelSettingsFragment fragment, RadioWithSubTitleView view, boolean checked, String text) {
        if (checked) {
            fragment.model.useTransVip = false;
            view.setChecked(false);
            fragment.updateVipState(true);
        }
    }

    public static void onFetchClick(AiModelSettingsFragment fragment, View view) {
        fragment.fetchModelList();
    }

    /**
     * The dialog and which arguments are ignored. The page is opened from the fragment's hosting
     * activity.
     */
    public static void onDialogPositiveClick(AiModelSettingsFragment fragment, DialogInterface dialog, int which) {
        EuUtil.openPage(fragment.getActivity());
    }

    /**
     * The checked flag is ignored. The url opens in the in-app web view titled with
     * R.string.web_title in BROWSER mode.
     */
    public static void onLinkClick(AiModelSettingsFragment fragment, boolean checked, String url) {
        DictCommonWebViewActivity.open(fragment.getActivity(), url, fragment.getString(R.string.web_title), ContentMode.BROWSER);
    }

    /**
     * Package-level access to the private model for helper classes in this package.
     */
    static TransEngineModel access$2000(AiModelSettingsFragment fragment) {
        return fragment.model;
    }

    static TextView access$2400(AiModelSettingsFragment fragment) {
        return fragment.modelNameView;
    }

    /**
     * Lets helper classes trigger the private updateModel with a model name and a vip string.
     */
    static void access$2500(AiModelSettingsFragment fragment, String modelName, String vip) {
        fragment.updateModel(modelName, vip);
    }

    static TextView access$2600(AiModelSettingsFragment fragment) {
        return fragment.temperatureView;
    }

    private native void updateModel(String modelName, String vip);

    private native void setupViews();

    private native void bindListeners();

    private native void fetchModelList();

    private native void updateVipState(boolean enabled);

    private native void showDetailDialog();

    private native void showModelNameDialog();

    private native void showEngineDialog();

    private native void showStyleDialog();

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native boolean shouldShowToolbar();

}
