/*
 * Adapts the language dialog's selection callback to a TransBaseFragment. Each selected Language
 * is handed, together with the stored fragment, to the static
 * TransBaseFragment.onTargetLanguageSelected, which receives its owner explicitly.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.media.Language;

import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;

/**
 * Language-selection callback bound to one TransBaseFragment.
 */
public final class LanguageSelectCallback implements DictLanguageSelectDialog.LanguageSelectCallback {
    public final TransBaseFragment owner;

    static {
        NativeUtil.classes2Ini0(957);
    }

    public LanguageSelectCallback(TransBaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelect(Language language) {
        TransBaseFragment.onTargetLanguageSelected(owner, language);
    }
}
