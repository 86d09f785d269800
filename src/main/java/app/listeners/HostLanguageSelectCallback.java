/*
 * Language callback for DictLanguageSelectDialog that forwards each chosen Language to
 * TransBaseFragment.onSourceLanguageSelected along with the stored fragment. Every selection made
 * through this instance therefore reaches that one static handler.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;

import app.media.Language;

public final class HostLanguageSelectCallback implements DictLanguageSelectDialog.LanguageSelectCallback {
    public final TransBaseFragment host;

    static {
        NativeUtil.classes2Ini0(461);
    }

    public HostLanguageSelectCallback(TransBaseFragment host) {
        this.host = host;
    }

    @Override
    public final void onSelect(Language language) {
        TransBaseFragment.onSourceLanguageSelected(host, language);
    }
}
